package com.valleto.user.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;

import com.valleto.activity.BaseActivity;
import com.valleto.user.AppApplication;
import com.valleto.user.R;
import com.valleto.user.config.Settings;
import com.valleto.user.util.GuideDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页: the main tabs, one fragment each, kept while the app runs.
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

	private Fragment current;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		RadioGroup tabs = (RadioGroup) findViewById(R.id.main_tabs);
		tabs.setOnCheckedChangeListener(this);
		if (tabs.getChildCount() > 0) {
			tabs.check(tabs.getChildAt(0).getId());
		}
		showGuide();
		findViewById(R.id.main_login).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openActivity(LoginActivity.class);
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		findViewById(R.id.main_login).setVisibility(AppApplication.getInstance().getUserInfo().isLogined() ? View.GONE : View.VISIBLE);
	}

	private void showGuide() {
		Settings settings = Settings.getInstance(this);
		if (!settings.isNotFirstMain()) {
			List<Integer> images = new ArrayList<>();
			images.add(R.drawable.guide_main);
			new GuideDialog(this, images).show();
			settings.setNotFirstMain(true);
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		String tag = String.valueOf(checkedId);
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		if (current != null) {
			transaction.hide(current);
		}
		current = getSupportFragmentManager().findFragmentByTag(tag);
		if (current == null) {
			current = createTab(checkedId);
			transaction.add(R.id.main_content, current, tag);
		} else {
			transaction.show(current);
		}
		transaction.commit();
	}

	private Fragment createTab(int tabId) {
		switch (tabId) {
			default:
				throw new IllegalArgumentException("no tab " + tabId);
		}
	}
}
