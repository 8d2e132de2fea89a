/*
 * Sets the pay password in two stages on one screen. The send button asks for an SMS code sent to
 * the user name, which is used as the phone number. The next button first has the server check the
 * code; once the code is accepted, step 1 is hidden and step 2's password fields appear. Every
 * request goes through post, whose integer tells the shared callback which stage answered.
 */
package com.valleto.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIResult;
import com.valleto.user.AppApplication;
import com.valleto.user.R;
import com.valleto.user.bean.request.CheckSMSCodeRequest;
import com.valleto.user.bean.request.ResetPayPswRequest;
import com.valleto.user.bean.request.SMSCodeRequest;
import com.valleto.user.http.LYunAPIResponseHandler;
import com.valleto.user.http.LYunLawyerAPI;

/**
 * 设置支付密码: first an SMS code to the user's phone, checked by the server, then the new 6-digit
 * pay password twice. Ends with RESULT_OK once the server has set it.
 */
public class WalletSetPayPswStep1Activity extends GlobalTitleBarActivity implements View.OnClickListener {

	private EditText mCode;
	private EditText mPsw;
	private EditText mPswAgain;
	private View mStep2;
	private Button mNext;
	/**
	 * The user name serves as the mobile number: it receives the SMS, is checked with the code,
	 * and is shown masked.
	 */
	private String userName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wallet_set_pay_psw);
		setTitleWhiteTheme();
		mTitleTitle.setText("设置支付密码");
		mTitleFunction.setVisibility(View.INVISIBLE);
		// The next line masks the middle digits, so "12345678901" shows as "123****8901"; a name
		// shorter than seven characters makes substring throw.
		userName = AppApplication.getInstance().getUserInfo().getUserName();
		((TextView) findViewById(R.id.wallet_set_pay_psw_phone)).setText("验证码将发送到" + userName.substring(0, 3) + "****" + userName.substring(7));
		mCode = (EditText) findViewById(R.id.wallet_set_pay_psw_code);
		mPsw = (EditText) findViewById(R.id.wallet_set_pay_psw_new);
		mPswAgain = (EditText) findViewById(R.id.wallet_set_pay_psw_again);
		mStep2 = findViewById(R.id.wallet_set_pay_psw_step2);
		mNext = (Button) findViewById(R.id.wallet_set_pay_psw_next);
		mNext.setOnClickListener(this);
		findViewById(R.id.wallet_set_pay_psw_send).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.wallet_set_pay_psw_send) {
			SMSCodeRequest sms = new SMSCodeRequest();
			sms.setMobileNum(userName);
			// 3-设置支付密码
			sms.setOpType("3");
			post(0, LYunLawyerAPI.REQUEST_SMS_CODE, sms);
		} else if (mStep2.getVisibility() != View.VISIBLE) {
			if (mCode.getText().length() == 0) {
				toast("请输入验证码！", 2);
				return;
			}
			CheckSMSCodeRequest check = new CheckSMSCodeRequest();
			check.setUserName(userName);
			check.setValidateNo(mCode.getText().toString());
			post(1, LYunLawyerAPI.RESET_PAY_PSW_CHECK_SMS_CODE, check);
		} else {
			String psw = mPsw.getText().toString();
			// Exactly six digits are required: "012345" passes, while "12345" and "12345a" fail.
			if (!psw.matches("\\d{6}")) {
				toast("支付密码为6位数字！", 2);
			} else if (!psw.equals(mPswAgain.getText().toString())) {
				toast("两次输入的支付密码不一致！", 2);
			} else {
				ResetPayPswRequest reset = new ResetPayPswRequest();
				reset.setPayPwd(psw);
				post(2, LYunLawyerAPI.RESET_PAY_PSW, reset);
			}
		}
	}

	/** request: 0 the SMS code, 1 the code check, 2 the new pay password. */
	private void post(final int request, String url, Object bean) {
		// This show is paired with the dismiss at the start of both callbacks.
		show();
		LYunAPIClient.getClient(this).post(url, bean, new LYunAPIResponseHandler() {
			@Override
			protected void onSuccess(LYunAPIResult result) {
				dismiss();
				// Any non-zero status shows the server's message and leaves the stage unchanged.
				if (result.getStatus() != 0) {
					toast(result.getDescribe(), 2);
				} else if (request == 0) {
					toast("验证码已成功发送到您的手机！", 3);
				} else if (request == 1) {
					findViewById(R.id.wallet_set_pay_psw_step1).setVisibility(View.GONE);
					// Only a successful code check reaches this line, so the password fields
					// become usable only after the server accepts the code.
					mStep2.setVisibility(View.VISIBLE);
					mNext.setText("确定");
				} else {
					toast("支付密码设置成功！", 0);
					setResult(RESULT_OK);
					finish();
				}
			}

			@Override
			protected void onError(VolleyError error) {
				dismiss();
			}
		});
	}

	@Override
	protected void onBackClick(View v) {
		finish();
	}

	@Override
	protected void onTitleClick(View v) {
	}

	@Override
	protected void onFunctionClick(View v) {
	}
}
