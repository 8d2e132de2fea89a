package com.valleto.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.valleto.util.ToastUtil;
import com.valleto.widget.ProgressBarDialog;
import com.valleto.widget.PullToRefreshLayout;

/**
 * Base of the screens: a shared progress dialog (show, dismiss), tips (toast), openActivity, the
 * end of a pull-to-refresh (stopRefreshOrLoadMore), and initViews, called once onCreate is done.
 */
public class BaseActivity extends FragmentActivity {

	/** stopRefreshOrLoadMore: ends both the refresh and the load-more. */
	public static final int STOP_ALL = 0;
	public static final int REFRESH_SUCCEED = PullToRefreshLayout.SUCCEED;
	public static final int REFRESH_FAIL = PullToRefreshLayout.FAIL;

	protected ProgressBarDialog progressBar;

	protected Application application;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		application = getApplication();
		progressBar = new ProgressBarDialog(this);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		initViews();
	}

	/**
	 * Runs after the subclass's onCreate, when its views exist.
	 */
	protected void initViews() {
	}

	public void show() {
		show("加载中...");
	}

	public void show(String msg) {
		progressBar.setMessage(msg);
		if (!progressBar.isShowing()) {
			progressBar.show();
		}
	}

	public void dismiss() {
		if (progressBar.isShowing()) {
			progressBar.dismiss();
		}
	}

	/**
	 * @param type 0 success, 1 information, 2 error, 3 notice
	 */
	public void toast(String msg, int type) {
		ToastUtil.showTips(this, type, msg);
	}

	public void openActivity(Class<?> cls) {
		openActivity(null, cls);
	}

	public void openActivity(Bundle bundle, Class<?> cls) {
		Intent intent = new Intent(this, cls);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		startActivity(intent);
	}

	/**
	 * @param what   STOP_ALL
	 * @param result REFRESH_SUCCEED or REFRESH_FAIL
	 */
	protected void stopRefreshOrLoadMore(PullToRefreshLayout layout, int what, int result) {
		if (what == STOP_ALL) {
			layout.refreshFinish(result);
			layout.loadmoreFinish(result);
		}
	}
}
