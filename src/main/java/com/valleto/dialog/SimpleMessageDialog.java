/*
 * A two-button message dialog whose cancel and yes buttons share one listener. The listener
 * dismisses the dialog first, then calls OnYesClick for yes and OnCancelClick for cancel, if an
 * OnItemClickListener is set. The setters change the message, the button labels and the cancel
 * button's visibility at any time after construction.
 */
package com.valleto.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.valleto.R;

/**
 * A message with a cancel and a confirm button. Either button closes the dialog, then tells the
 * listener.
 */
public class SimpleMessageDialog extends Dialog {

	public interface OnItemClickListener {
		void OnYesClick(View v);

		void OnCancelClick(View v);
	}

	private final TextView info;
	private final TextView cancel;
	private final TextView yes;
	private OnItemClickListener listener;

	public SimpleMessageDialog(Context context) {
		super(context, R.style.LibDialog);
		setContentView(R.layout.lib_dialog_simple_message);
		info = (TextView) findViewById(R.id.lib_simple_message_info);
		cancel = (TextView) findViewById(R.id.lib_simple_message_cancel);
		yes = (TextView) findViewById(R.id.lib_simple_message_yes);
		View.OnClickListener click = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				// With no listener set, either button only closes the dialog.
				if (listener == null) {
					return;
				}
				if (v == yes) {
					listener.OnYesClick(v);
				} else {
					listener.OnCancelClick(v);
				}
			}
		};
		cancel.setOnClickListener(click);
		yes.setOnClickListener(click);
	}

	public SimpleMessageDialog(Context context, String info) {
		this(context);
		setInfo(info);
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	public void setInfo(String info) {
		this.info.setText(info);
	}

	/**
	 * Passing View.GONE leaves yes as the only way to close the dialog by a button.
	 */
	public void setBtnCancelVisibility(int visibility) {
		cancel.setVisibility(visibility);
	}

	public void setCancelBtnText(String text) {
		cancel.setText(text);
	}

	public void setYesBtnText(String text) {
		yes.setText(text);
	}
}
