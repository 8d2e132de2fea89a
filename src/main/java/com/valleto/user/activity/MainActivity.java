/*
 * Tab host of the home screen. Checking a RadioButton hides the current fragment and shows the one
 * tagged with the button's id. If no fragment has that tag yet, createTab makes one and adds it,
 * so each tab is built once and kept. The cover flow of pushed lawyers is visible only on the
 * index tab. A guide dialog shows on the first visit only. The login button shows only while
 * logged out. The screen registers itself so AppApplication.finishActivities can close it.
 */
package com.valleto.user.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.valleto.activity.BaseActivity;
import com.valleto.easemob.fragment.MainConsultFragment;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIResult;
import com.valleto.user.AppApplication;
import com.valleto.user.R;
import com.valleto.user.adapter.MainSelectAdapter;
import com.valleto.user.bean.request.IndexRequest;
import com.valleto.user.bean.response.MainLawyerOrTranslateResponse;
import com.valleto.user.blog.fragment.IndexNewsFragment;
import com.valleto.user.blog.fragment.MainBlogFragment;
import com.valleto.user.config.Settings;
import com.valleto.user.fragment.ContactsFragment;
import com.valleto.user.fragment.MainDiscoverFragment;
import com.valleto.user.fragment.MainFindLawyerFragment;
import com.valleto.user.fragment.MainIndexFragment;
import com.valleto.user.http.LYunAPIResponseHandler;
import com.valleto.user.http.LYunLawyerAPI;
import com.valleto.user.util.GuideDialog;
import com.valleto.user.view.fancycoverflow.FancyCoverFlow;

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
		AppApplication.getInstance().addActivity(this);
		RadioGroup tabs = (RadioGroup) findViewById(R.id.main_tabs);
		tabs.setOnCheckedChangeListener(this);
		// Checking the first child fires onCheckedChanged, so the first tab is created right away.
		if (tabs.getChildCount() > 0) {
			tabs.check(tabs.getChildAt(0).getId());
		}
		showGuide();
		loadPushed();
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
		// Checked on every resume, so the button hides after returning from a successful login.
		findViewById(R.id.main_login).setVisibility(AppApplication.getInstance().getUserInfo().isLogined() ? View.GONE : View.VISIBLE);
	}

	/**
	 * The lawyers and translators the server pushes, shown in a cover flow on the home tab.
	 */
	private void loadPushed() {
		LYunAPIClient.getClient(this).post(LYunLawyerAPI.MAIN_PUSH_LAWYERS_AND_TRANSLATES, new IndexRequest(),
				new TypeToken<LYunAPIResult<ArrayList<MainLawyerOrTranslateResponse>>>() {
				}.getType(), new LYunAPIResponseHandler() {
					@Override
					protected void onSuccess(LYunAPIResult result) {
						// A nonzero status or a network error leaves the cover flow without an
						// adapter.
						if (result.getStatus() == 0) {
							((FancyCoverFlow) findViewById(R.id.main_select)).setAdapter(new MainSelectAdapter(MainActivity.this, (List) result.getContent()));
						}
					}

					@Override
					protected void onError(VolleyError error) {
					}
				});
	}

	private void showGuide() {
		Settings settings = Settings.getInstance(this);
		// The flag is saved right after the guide is shown, so the guide appears only once.
		if (!settings.isNotFirstMain()) {
			List<Integer> images = new ArrayList<>();
			images.add(R.drawable.guide_main);
			new GuideDialog(this, images).show();
			settings.setNotFirstMain(true);
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		findViewById(R.id.main_select).setVisibility(checkedId == R.id.main_tab_index ? View.VISIBLE : View.GONE);
		// The checked view id serves as the fragment tag, so findFragmentByTag finds the tab added
		// earlier.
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
		// commitNow applies the transaction at once, so the next tab change finds the added
		// fragment by its tag and does not create a second one.
		transaction.commitNow();
	}

	/**
	 * Every RadioButton id in main_tabs needs a case here; any other id throws
	 * IllegalArgumentException.
	 */
	private Fragment createTab(int tabId) {
		switch (tabId) {
			case R.id.main_tab_index:
				return MainIndexFragment.newInstance();
			case R.id.main_tab_find_lawyer:
				return MainFindLawyerFragment.newInstance();
			case R.id.main_tab_news:
				return IndexNewsFragment.newInstance(1);
			case R.id.main_tab_blog:
				return MainBlogFragment.newInstance();
			case R.id.main_tab_consult:
				return MainConsultFragment.newInstance();
			case R.id.main_tab_contacts:
				return ContactsFragment.newInstance();
			case R.id.main_tab_me:
				return MainDiscoverFragment.newInstance();
			default:
				throw new IllegalArgumentException("no tab " + tabId);
		}
	}
}
