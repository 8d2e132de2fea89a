package com.valleto.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.valleto.R;

/**
 * A menu at the bottom of the screen, full width, made of the caller's layout. A tap on one of the
 * given ids goes to the listener, then the menu closes.
 */
public class BottomMenuAlertDialog extends Dialog implements View.OnClickListener {

	private OnBottomMenuItemClickListener listener;

	public BottomMenuAlertDialog(Context context, int layoutResId, int[] clickableIds) {
		super(context, R.style.LibDialog);
		setContentView(layoutResId);
		for (int id : clickableIds) {
			findViewById(id).setOnClickListener(this);
		}
		getWindow().setGravity(Gravity.BOTTOM);
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	public void setOnBottomMenuItemClickListener(OnBottomMenuItemClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		listener.onBottomMenuItemClick(this, v);
		dismiss();
	}

	public interface OnBottomMenuItemClickListener {
		void onBottomMenuItemClick(BottomMenuAlertDialog dialog, View view);
	}
}
