/*
 * Shows the circle screen by hosting a MainBlogFragment under a white title bar, with no function
 * button or divider. It reuses the login layout and puts the fragment into that layout's
 * login_content container, replacing whatever is there.
 */
package com.valleto.user.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.user.R;
import com.valleto.user.blog.fragment.MainBlogFragment;

/**
 * 圈子
 *
 */
public class FriendCircleActivity extends GlobalTitleBarActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		mTitleTitle.setText("圈子");
		setTitleWhiteTheme();
		mTitleFunction.setVisibility(View.INVISIBLE);

		setTitleDividerVisibility(View.INVISIBLE);
		
		FragmentManager manager = getSupportFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();
		// replace is run on every onCreate, so a new fragment instance is placed each time the
		// activity is created.
		transaction.replace(R.id.login_content, MainBlogFragment.newInstance());
		transaction.commit();
	}

	@Override
	protected void onBackClick(View v) {
		this.finish();
	}

	@Override
	protected void onTitleClick(View v) {
	}

	@Override
	protected void onFunctionClick(View v) {
	}
}
