/*
 * Title-bar screen that reuses the login layout and puts a RegisterFragment into its login_content
 * container, using replace so whatever that container held is swapped out. Only the back button
 * acts, and it closes the screen.
 */
package com.valleto.user.activity;

import android.os.Bundle;
import android.view.View;

import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.user.R;
import com.valleto.user.fragment.RegisterFragment;

/**
 * 手机注册: hosts RegisterFragment.
 */
public class RegisterActivity extends GlobalTitleBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		setTitleWhiteTheme();
		mTitleTitle.setText("注册");
		mTitleFunction.setVisibility(View.INVISIBLE);
		getSupportFragmentManager().beginTransaction().replace(R.id.login_content, new RegisterFragment()).commit();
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
