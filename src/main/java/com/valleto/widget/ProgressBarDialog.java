package com.valleto.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.valleto.R;

/**
 * A spinner with a message. The back key cancels it; a touch outside does not.
 */
public class ProgressBarDialog extends Dialog {

	private TextView message;

	public ProgressBarDialog(Context context) {
		super(context, R.style.LibDialog);
		setContentView(R.layout.lib_dialog_progress);
		message = (TextView) findViewById(R.id.lib_progress_message);
		setCanceledOnTouchOutside(false);
	}

	public void setMessage(String msg) {
		message.setText(msg);
	}
}
