package com.valleto.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.valleto.R;

/**
 * Asks for the 6-digit pay password. Once six digits are in, the dialog closes and tells the
 * listener. Each show starts with an empty field.
 */
public class InputPayPswDialog extends Dialog {

	public interface OnPswOkListener {
		void onPswOk(String psw);
	}

	private final EditText psw;
	private OnPswOkListener listener;

	public InputPayPswDialog(Context context) {
		super(context, R.style.LibDialog);
		setContentView(R.layout.dialog_input_pay_psw);
		psw = (EditText) findViewById(R.id.input_pay_psw);
		psw.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.length() == 6) {
					dismiss();
					if (listener != null) {
						listener.onPswOk(s.toString());
					}
				}
			}
		});
	}

	public void setOnPswOkListener(OnPswOkListener listener) {
		this.listener = listener;
	}

	@Override
	public void show() {
		psw.setText("");
		super.show();
	}
}
