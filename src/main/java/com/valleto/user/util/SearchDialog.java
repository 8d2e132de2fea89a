/*
 * Top-anchored, full-width search dialog. Its list adapter, item click listener, text watcher and
 * search callback come in through setters and are wired into the views in onCreate. The setters
 * must therefore be called before the dialog is first shown, because later values only update
 * fields and never reach views that are already built. The search button hands the current text to
 * OnSearchListener, and the cancel button dismisses the dialog.
 */
package com.valleto.user.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.valleto.user.R;
import com.valleto.util.Dimension;
import com.valleto.util.Screen;

public class SearchDialog extends Dialog {

	private Context context;

	private BaseAdapter adapter;

	private AdapterView.OnItemClickListener onItemClickListener;

	private TextWatcher listener;

	private OnSearchListener onSearchListener;

	public SearchDialog(Context context) {
		super(context);
		this.context = context;
	}

	public SearchDialog(Context context,int theme){
		super(context, theme);
		this.context=context;
	}

	protected SearchDialog(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		this.context = context;
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	public void setAdapter(BaseAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	public void setListener(TextWatcher listener) {
		this.listener = listener;
	}

	public void setOnSearchListener(OnSearchListener onSearchListener) {
		this.onSearchListener = onSearchListener;
	}

	private void initView() {
		setContentView(R.layout.activity_search_friends);
		Window window = getWindow();
		window.setGravity(Gravity.TOP);
		// Opens the soft keyboard with the dialog, and pans the window instead of resizing it when
		// the keyboard appears.
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN|WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		window.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setAttributes(lp);
		int winHeight = Screen.getHeightPixels(context);
		// The cast requires the dialog to be built with an Activity context; any other Context
		// throws ClassCastException here.
		int statusHeight = Screen.getStatusBarHeight((Activity)context);
		int topHeight = Dimension.dp2px(context, 45f);
		// The list's minimum height is the screen height minus the status bar and a 45 dp top bar.
		// For example, a 1920 px screen with a 72 px status bar, where 45 dp converts to 135 px,
		// gives 1713 px.
		int cvheight = winHeight - statusHeight - topHeight;
		ListView refreshListView = (ListView) findViewById(R.id.search_friends_list);
		refreshListView.setMinimumHeight(cvheight);
		if(adapter != null) {
			refreshListView.setAdapter(adapter);
		}
		if(onItemClickListener != null) {
			refreshListView.setOnItemClickListener(onItemClickListener);
		}
		final EditText searchTxt = (EditText) findViewById(R.id.search_friends_info);
		// 搜索界面 取消按钮
		findViewById(R.id.search_friends_cancel).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dismiss();
					}
				});
		findViewById(R.id.search_friends_search).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if(onSearchListener != null) {
							// Sends the text as typed, untrimmed and possibly empty; with no
							// listener set, pressing search does nothing.
							onSearchListener.onSearch(searchTxt.getText().toString());
						}
					}
				});
		if (listener != null) {
			searchTxt.addTextChangedListener(listener);
		}
	}

	public interface OnSearchListener {
		void onSearch(String searchInfo);
	}

}
