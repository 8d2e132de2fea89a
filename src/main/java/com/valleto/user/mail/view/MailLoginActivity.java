/*
 * Signs in to a mail account. onClick checks the two fields, derives the SMTP host from the
 * address domain, fills the shared AppApplication.info and runs HttpUtil.login on a background
 * thread. On the main thread it either explains a failure in a dialog, or saves the credentials,
 * opens MailInboxActivity and finishes.
 */
package com.valleto.user.mail.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.user.AppApplication;
import com.valleto.user.R;
import com.valleto.user.mail.utils.DialogUtil;
import com.valleto.user.mail.utils.HttpUtil;
import com.valleto.util.ToastUtil;

/**
 * 邮箱登录: signs in to a mail account; once the server takes it, keeps the address and password in
 * the "MAIL_ACCOUNT" preferences (the Me tab signs in with them next time) and opens the inbox.
 */
public class MailLoginActivity extends GlobalTitleBarActivity implements View.OnClickListener {

	private EditText mAddress;
	private EditText mPassword;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mail_login);
		mTitleTitle.setText("邮箱登录");
		mTitleFunction.setVisibility(View.INVISIBLE);
		mAddress = (EditText) findViewById(R.id.mail_login_address);
		mPassword = (EditText) findViewById(R.id.mail_login_password);
		findViewById(R.id.mail_login_ok).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		final String address = mAddress.getText().toString().trim();
		// Unlike the address, the password is not trimmed, so any spaces in it are kept.
		final String password = mPassword.getText().toString();
		if (address.equals("") || password.equals("")) {
			ToastUtil.showTips(this, 2, "请输入邮箱地址和密码");
			return;
		}
		AppApplication.info.setMailServerHost("smtp." + address.substring(address.lastIndexOf("@") + 1));
		AppApplication.info.setMailServerPort("25");
		AppApplication.info.setUserName(address);
		AppApplication.info.setPassword(password);
		AppApplication.info.setValidate(true);
		show("正在登录...");
		new Thread() {
			@Override
			public void run() {
				// The session is stored globally before the UI check, so MailInboxActivity reads
				// this one; null means the server refused the account or could not be reached.
				AppApplication.session = new HttpUtil().login();
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						dismiss();
						if (AppApplication.session == null) {
							DialogUtil.showPromptDialog(MailLoginActivity.this, "设置无法完成", "1.用户名或密码不正确\n2.网页邮箱设置中未开启POP3/SMTP/IMAP服务");
							return;
						}
						getSharedPreferences("MAIL_ACCOUNT", MODE_PRIVATE).edit().putString("mail_address", address)
								.putString("mail_password", password).apply();
						startActivity(new Intent(MailLoginActivity.this, MailInboxActivity.class));
						finish();
					}
				});
			}
		}.start();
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
