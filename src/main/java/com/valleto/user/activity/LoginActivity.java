/*
 * Hosts LoginFragment and decides where a successful login goes. Without a real name, the user
 * goes to ChangeNickNameActivity, and its result closes this screen. Otherwise this screen
 * finishes, opening MainActivity first unless it was started for a result. A third-party login
 * sends the SDK's uid and media type through LoginModel. If no account is bound, it opens
 * BindAccountActivity, whose RESULT_OK counts as a login. Other results go to the fragment.
 */
package com.valleto.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.user.AppApplication;
import com.valleto.user.R;
import com.valleto.user.bean.request.LoginRequest;
import com.valleto.user.fragment.LoginFragment;
import com.valleto.user.http.LYunLawyerAPI;
import com.valleto.user.model.LoginModel;

/**
 * 登录: hosts LoginFragment. After a login the user sets a nickname first if there is none, then
 * goes back to the screen that asked for the login (started for a result), or else home. A
 * third-party account that no account is bound to goes to BindAccountActivity.
 */
public class LoginActivity extends GlobalTitleBarActivity implements LoginFragment.LoginSuccessLinstener {

	private static final int REQUEST_CODE_BIND = 2;

	private LoginFragment mLoginFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		setTitleWhiteTheme();
		mTitleTitle.setText("登录");
		mTitleFunction.setVisibility(View.INVISIBLE);
		mLoginFragment = LoginFragment.newInstance();
		getSupportFragmentManager().beginTransaction().replace(R.id.login_content, mLoginFragment).commit();
	}

	@Override
	public void onLoginSuccess() {
		// An empty real name counts as no nickname. isFromSetting is true when a caller is waiting
		// for a result.
		if (TextUtils.isEmpty(AppApplication.getInstance().getUserInfo().getRealName())) {
			startActivityForResult(new Intent(this, ChangeNickNameActivity.class).putExtra("isFromSetting", getCallingActivity() != null), LoginFragment.REQUEST_CODE_SETNICK);
		} else {
			// getCallingActivity is non-null only when this screen was started with
			// startActivityForResult. In that case finishing returns to the caller; otherwise the
			// home screen is opened first.
			if (getCallingActivity() == null) {
				openActivity(MainActivity.class);
			}
			finish();
		}
	}

	@Override
	public void onThridPartyLoginSuccess(Bundle bundle, final SHARE_MEDIA mediaType) {
		final String uid = bundle.getString("uid");
		LoginRequest request = new LoginRequest();
		// The media type is sent as the SHARE_MEDIA ordinal, so its value depends on the enum's
		// declaration order.
		request.setShareMedia(mediaType.ordinal());
		request.setUid(uid);
		new LoginModel(new LoginModel.LoginEventListener() {
			@Override
			public void onLoginSuccess() {
				dismiss();
				LoginActivity.this.onLoginSuccess();
			}

			@Override
			public void onMessage(String msg) {
				show(msg);
			}

			@Override
			public void onLoginError(String msg) {
				dismiss();
				toast(msg, 2);
			}

			// The same uid and media ordinal are passed on, so BindAccountActivity can bind the
			// third-party account.
			@Override
			public void onUserNotExits() {
				dismiss();
				Intent intent = new Intent(LoginActivity.this, BindAccountActivity.class);
				intent.putExtra("share_media", mediaType.ordinal());
				intent.putExtra("uid", uid);
				startActivityForResult(intent, REQUEST_CODE_BIND);
			}
		}).login(LYunLawyerAPI.THIRD_PARTY_LOGIN, request, null);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result code ends this screen, including a cancel.
		if (requestCode == LoginFragment.REQUEST_CODE_SETNICK) {
			// ChangeNickNameActivity has opened the home itself, or closed for the screen that asked.
			finish();
		} else if (requestCode == REQUEST_CODE_BIND) {
			if (resultCode == RESULT_OK) {
				onLoginSuccess();
			}
		} else {
			// Request codes this activity does not own are forwarded to LoginFragment.
			mLoginFragment.onActivityResult(requestCode, resultCode, data);
		}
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
