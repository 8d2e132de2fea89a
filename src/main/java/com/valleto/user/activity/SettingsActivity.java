/*
 * Binds five switches to the shared Settings object, changes the account password, and logs out.
 * Each switch takes its value from Settings before its listener is attached, and onCheckedChanged
 * writes every change straight back, choosing the setter by view id. The password change posts the
 * old and new passwords with the session token and stores the new one in UserInfo only on status
 * 0. Logout clears UserInfo's session state before it closes the kept screens and opens the login.
 */
package com.valleto.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.android.volley.VolleyError;
import com.easemob.chat.EMChatManager;
import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIResult;
import com.valleto.user.AppApplication;
import com.valleto.user.R;
import com.valleto.user.config.Settings;
import com.valleto.user.config.UserInfo;
import com.valleto.user.http.LYunAPIResponseHandler;
import com.valleto.user.http.LYunLawyerAPI;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置: the switches kept in Settings, changing the password, and logging out.
 */
public class SettingsActivity extends GlobalTitleBarActivity implements CompoundButton.OnCheckedChangeListener,
		View.OnClickListener {

	private Settings settings;
	private EditText mOldPassword;
	private EditText mNewPassword;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);
		mTitleTitle.setText("设置");
		mTitleFunction.setVisibility(View.INVISIBLE);
		settings = AppApplication.getInstance().getSettings();
		initSwitch(R.id.settings_mute, settings.isMuteMode());
		initSwitch(R.id.settings_wifi_images, settings.isLoadImageOnlyWifi());
		initSwitch(R.id.settings_night, settings.isNightMode());
		initSwitch(R.id.settings_push, settings.isReceivePush());
		initSwitch(R.id.settings_payment_rules, settings.isAlwaysShowTranslatorPaymentRules());
		mOldPassword = (EditText) findViewById(R.id.settings_old_password);
		mNewPassword = (EditText) findViewById(R.id.settings_new_password);
		findViewById(R.id.settings_change_password).setOnClickListener(this);
		findViewById(R.id.settings_logout).setOnClickListener(this);
	}

	/**
	 * The checked state is set before the listener is attached, so the initial value read from
	 * Settings is not echoed back through onCheckedChanged.
	 */
	private void initSwitch(int id, boolean checked) {
		CompoundButton button = (CompoundButton) findViewById(id);
		button.setChecked(checked);
		button.setOnCheckedChangeListener(this);
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean checked) {
		switch (button.getId()) {
			case R.id.settings_mute:
				settings.setMuteMode(checked);
				break;
			case R.id.settings_wifi_images:
				settings.setLoadImageOnlyWifi(checked);
				break;
			case R.id.settings_night:
				settings.setNightMode(checked);
				break;
			case R.id.settings_push:
				settings.setReceivePush(checked);
				break;
			case R.id.settings_payment_rules:
				settings.setAlwaysShowTranslatorPaymentRules(checked);
				break;
			default:
				break;
		}
	}

	@Override
	public void onClick(View v) {
		// Only two views register this listener, so any click other than logout comes from the
		// change-password button.
		if (v.getId() == R.id.settings_logout) {
			logout();
		} else {
			changePassword();
		}
	}

	private void changePassword() {
		// These are captured as final for the callback. The new password is read now, so the value
		// stored on success is the one that was sent, even if the field changes while the request
		// runs.
		final UserInfo userInfo = AppApplication.getInstance().getUserInfo();
		final String newPassword = mNewPassword.getText().toString();
		Map<String, String> request = new HashMap<String, String>();
		request.put("userName", userInfo.getUserName());
		request.put("tokenKey", userInfo.getTokenKey());
		request.put("password", mOldPassword.getText().toString());
		request.put("newPassword", newPassword);
		// This show is paired with the dismiss at the start of both callbacks.
		show();
		LYunAPIClient.getClient(this).post(LYunLawyerAPI.MODIFY_PSW, request, new LYunAPIResponseHandler() {
			@Override
			protected void onSuccess(LYunAPIResult result) {
				dismiss();
				if (result.getStatus() == 0) {
					// SplashActivity's auto-login reads this stored password, so updating it keeps
					// the next automatic login working after the change.
					userInfo.setPassword(newPassword);
					mOldPassword.setText("");
					mNewPassword.setText("");
					toast("密码修改成功", 0);
				} else {
					toast(result.getDescribe(), 2);
				}
			}

			@Override
			protected void onError(VolleyError error) {
				dismiss();
				toast("密码修改失败", 2);
			}
		});
	}

	/**
	 * Forgets the session and the password, turns auto-login off, leaves the chat, closes the screens kept by AppApplication.addActivity
	 * and opens the login.
	 */
	private void logout() {
		UserInfo userInfo = AppApplication.getInstance().getUserInfo();
		userInfo.setLogined(false);
		userInfo.setTokenKey(null);
		userInfo.setPassword(null);
		// With logined false and auto-login off, SplashActivity.openMain goes straight to the home
		// screen without logging in again.
		userInfo.setAutoLogin(false);
		EMChatManager.getInstance().logout();
		// The kept screens are closed before the login opens, and finish then closes this screen
		// too, so nothing from the old session stays on the back stack.
		AppApplication.getInstance().finishActivities();
		startActivity(new Intent(this, LoginActivity.class));
		finish();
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
