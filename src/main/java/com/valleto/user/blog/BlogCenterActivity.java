/*
 * Hosts a single BlogFragment under the shared title bar and passes the launching intent's extras
 * straight through as its arguments. Back finishes the screen, and the title and function taps do
 * nothing.
 */
package com.valleto.user.blog;

import android.os.Bundle;
import android.view.View;

import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.user.R;
import com.valleto.user.blog.fragment.BlogFragment;

/**
 * 博客中心: the blogs of the person named by "user_name".
 */
public class BlogCenterActivity extends GlobalTitleBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_pager_main);
		mTitleTitle.setText("博客中心");
		mTitleFunction.setVisibility(View.INVISIBLE);
		BlogFragment blogs = new BlogFragment();
		// BlogFragment reads its user name from these arguments, so the arguments have to be set
		// before the transaction commits.
		blogs.setArguments(getIntent().getExtras());
		getSupportFragmentManager().beginTransaction().replace(R.id.view_pager_main_id, blogs).commit();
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
