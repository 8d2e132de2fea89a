package com.valleto.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import com.valleto.R;

/**
 * Picks a day on year, month and day wheels. Confirm closes the dialog and tells the listener,
 * with months counted from 1.
 */
public class DatePickerDialog extends Dialog implements View.OnClickListener {

	public interface OnTimeSetListener {
		void timeSet(int year, int month, int day);
	}

	private final DatePicker picker;
	private OnTimeSetListener listener;

	public DatePickerDialog(Context context) {
		super(context, R.style.LibDialog);
		setContentView(R.layout.lib_dialog_date_picker);
		picker = (DatePicker) findViewById(R.id.lib_date_picker);
		findViewById(R.id.lib_dialog_cancel).setOnClickListener(this);
		findViewById(R.id.lib_dialog_ok).setOnClickListener(this);
	}

	public void setTimeSetListener(OnTimeSetListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		dismiss();
		if (v.getId() == R.id.lib_dialog_ok) {
			listener.timeSet(picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth());
		}
	}
}
