package com.valleto.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valleto.R;

/**
 * How far an upload has gone, as a bar and a percentage of the byte counts it is given.
 */
public class ProgressDialog extends Dialog {

	private final ProgressBar bar;
	private final TextView percent;
	private long max;

	public ProgressDialog(Context context) {
		super(context, R.style.LibDialog);
		setContentView(R.layout.lib_dialog_upload);
		bar = (ProgressBar) findViewById(R.id.lib_upload_bar);
		percent = (TextView) findViewById(R.id.lib_upload_percent);
		setCanceledOnTouchOutside(false);
		setProgress(0);
	}

	public void setMaxProgress(long max) {
		this.max = max;
	}

	public void setProgress(long progress) {
		int p = max > 0 ? (int) (progress * 100 / max) : 0;
		bar.setProgress(p);
		percent.setText(getContext().getString(R.string.lib_uploading, p));
	}
}
