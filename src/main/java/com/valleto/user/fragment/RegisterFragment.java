/*
 * Registers an account from phone, SMS code and password, then signs the user in and moves on to
 * the nickname screen. One click handler serves both buttons and checks the phone first for either
 * of them. The send-code button runs a two-step exchange: it fetches a random code, then requests
 * the SMS with it. The confirm button checks the password and then calls register, which posts to
 * the plain or the binding endpoint depending on the host intent's "uid" extra.
 */
package com.valleto.user.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.valleto.fragment.BaseFragment;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIResult;
import com.valleto.user.R;
import com.valleto.user.activity.ChangeNickNameActivity;
import com.valleto.user.bean.request.RegisterRequest;
import com.valleto.user.bean.request.SMSCodeRandomRequest;
import com.valleto.user.bean.request.SMSCodeRequest;
import com.valleto.user.bean.response.RegisterResponse;
import com.valleto.user.bean.response.SMSCodeResponse;
import com.valleto.user.http.LYunAPIResponseHandler;
import com.valleto.user.http.LYunLawyerAPI;
import com.valleto.user.model.LoginModel;
import com.valleto.util.Validator;

/**
 * 注册: phone, SMS code and password. When the host was opened for a third-party account
 * ("share_media", "uid"), the new account is bound to it. Afterwards the user sets a nickname.
 */
public class RegisterFragment extends BaseFragment {

	private EditText mPhone;
	private EditText mSmsCode;
	private EditText mPassword;

	@Override
	protected int onCreateViewByLayoutId() {
		return R.layout.fragment_register;
	}

	@Override
	protected void findView() {
		mPhone = (EditText) currentView.findViewById(R.id.register_phone);
		mSmsCode = (EditText) currentView.findViewById(R.id.register_sms_code);
		mPassword = (EditText) currentView.findViewById(R.id.register_password);
		currentView.findViewById(R.id.register_send_sms_code).setOnClickListener(this);
		currentView.findViewById(R.id.register_ok).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		String phone = mPhone.getText().toString();
		String password = mPassword.getText().toString();
		// The phone is checked before the button is known, so an invalid number blocks both
		// sending a code and registering.
		if (!Validator.isMobileNO(phone)) {
			currentActivity.toast("请输入正确的手机号！", 2);
		} else if (v.getId() == R.id.register_send_sms_code) {
			requestSMSCode(phone);
		} else if (password.length() < 6 || password.length() > 18 || Validator.isPassword(password) == -1) {
			currentActivity.toast("密码为6-18位字母、数字或符号！", 2);
		} else {
			register(phone, mSmsCode.getText().toString(), password);
		}
	}

	/**
	 * The second request needs the random code returned by the first, so the SMS request is sent
	 * only from inside the first success callback. A nonzero status stops the chain and shows the
	 * server's message.
	 */
	private void requestSMSCode(final String phone) {
		SMSCodeRandomRequest request = new SMSCodeRandomRequest();
		request.setMobileNum(phone);
		LYunAPIClient.getClient(getActivity()).post(LYunLawyerAPI.REQUEST_RANDOM_SMS_CODE, request, new TypeToken<LYunAPIResult<String>>() {
		}.getType(), new LYunAPIResponseHandler() {
			@Override
			protected void onSuccess(LYunAPIResult aPIResult) {
				if (aPIResult.getStatus() != 0) {
					currentActivity.toast(aPIResult.getDescribe(), 2);
					return;
				}
				SMSCodeRequest request = new SMSCodeRequest();
				request.setMobileNum(phone);
				request.setOpType("1");
				request.setRandomCode((String) aPIResult.getContent());
				LYunAPIClient.getClient(getActivity()).post(LYunLawyerAPI.REQUEST_SMS_CODE, request, new TypeToken<LYunAPIResult<SMSCodeResponse>>() {
				}.getType(), new LYunAPIResponseHandler() {
					@Override
					protected void onSuccess(LYunAPIResult aPIResult) {
						if (aPIResult.getStatus() == 0) {
							currentActivity.toast("验证码已成功发送到您的手机！", 3);
						} else {
							currentActivity.toast(aPIResult.getDescribe(), 2);
						}
					}

					@Override
					protected void onError(VolleyError error) {
						currentActivity.toast("网络异常，请稍后重试！", 2);
					}
				});
			}

			@Override
			protected void onError(VolleyError error) {
				currentActivity.toast("网络异常，请稍后重试！", 2);
			}
		});
	}

	private void register(String phone, String smsCode, final String password) {
		Intent intent = getActivity().getIntent();
		String uid = intent.getStringExtra("uid");
		RegisterRequest request = new RegisterRequest();
		request.setUserName(phone);
		request.setPassword(password);
		request.setValidateNo(smsCode);
		// A null uid means an ordinary registration. Any uid turns the call into
		// register-and-bind, with share_media defaulting to 0 when absent.
		if (uid != null) {
			request.setShareMedia(intent.getIntExtra("share_media", 0));
			request.setUid(uid);
		}
		// The progress display is dismissed on a failed status, a network error and on login
		// success or error, and onMessage calls show with a message in between.
		currentActivity.show();
		LYunAPIClient.getClient(getActivity()).post(uid == null ? LYunLawyerAPI.REGISTER : LYunLawyerAPI.REGISTER_AND_BIND, request, new TypeToken<LYunAPIResult<RegisterResponse>>() {
		}.getType(), new LYunAPIResponseHandler() {
			@Override
			protected void onSuccess(LYunAPIResult aPIResult) {
				if (aPIResult.getStatus() != 0) {
					currentActivity.dismiss();
					currentActivity.toast(aPIResult.getDescribe(), 2);
					return;
				}
				// The user name and token key from the registration answer are handed to loggedIn
				// together with the typed password.
				RegisterResponse response = (RegisterResponse) aPIResult.getContent();
				new LoginModel(new LoginModel.LoginEventListener() {
					@Override
					public void onLoginSuccess() {
						currentActivity.dismiss();
						// The nickname screen is started before the host finishes, so the user
						// lands on it rather than on the previous screen.
						startActivity(new Intent(getActivity(), ChangeNickNameActivity.class));
						getActivity().finish();
					}

					@Override
					public void onMessage(String msg) {
						currentActivity.show(msg);
					}

					@Override
					public void onLoginError(String msg) {
						currentActivity.dismiss();
						currentActivity.toast(msg, 2);
					}

					@Override
					public void onUserNotExits() {
					}
				}).loggedIn(response.getUserName(), response.getTokenKey(), password);
			}

			@Override
			protected void onError(VolleyError error) {
				currentActivity.dismiss();
			}
		});
	}
}
