/*
 * Collects a phone number and a password and, on the confirm button, sends them to the
 * bind-account endpoint through LoginModel, together with the "share_media" and "uid" arguments.
 * LoginModel's callbacks drive the host. onMessage shows a progress message, an error dismisses it
 * and toasts the message, and success dismisses it before closing the host.
 */
package com.valleto.user.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.valleto.fragment.BaseFragment;
import com.valleto.user.R;
import com.valleto.user.bean.request.LoginRequest;
import com.valleto.user.http.LYunLawyerAPI;
import com.valleto.user.model.LoginModel;

/**
 * 绑定已有账号: logs in with phone and password and binds the third-party account to it. The host
 * then ends with RESULT_OK.
 */
public class BindAccountFragment extends BaseFragment {

	private EditText mPhone;
	private EditText mPassword;

	/**
	 * Instances must come from this factory, because onClick reads "share_media" and "uid" from
	 * the arguments set here.
	 */
	public static BindAccountFragment newInstance(int shareMedia, String uid) {
		BindAccountFragment fragment = new BindAccountFragment();
		Bundle args = new Bundle();
		args.putInt("share_media", shareMedia);
		args.putString("uid", uid);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected int onCreateViewByLayoutId() {
		return R.layout.fragment_bind_account;
	}

	@Override
	protected void findView() {
		mPhone = (EditText) currentView.findViewById(R.id.bind_phone);
		mPassword = (EditText) currentView.findViewById(R.id.bind_password);
		currentView.findViewById(R.id.bind_ok).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// No local input check is made, so an empty phone or password goes to the server as typed.
		String password = mPassword.getText().toString();
		LoginRequest request = new LoginRequest();
		request.setUserName(mPhone.getText().toString());
		request.setPassword(password);
		request.setShareMedia(getArguments().getInt("share_media"));
		request.setUid(getArguments().getString("uid"));
		new LoginModel(new LoginModel.LoginEventListener() {
			@Override
			public void onLoginSuccess() {
				currentActivity.dismiss();
				currentActivity.setResult(Activity.RESULT_OK);
				currentActivity.finish();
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

			// A missing user gets no handling on this screen.
			@Override
			public void onUserNotExits() {
			}
		}).login(LYunLawyerAPI.BIND_ACCOUNT, request, password);
	}
}
