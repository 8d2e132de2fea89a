package com.valleto.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valleto.activity.BaseActivity;
import com.valleto.widget.PullToRefreshLayout;

/**
 * Base of the fragments. A fragment that names its layout in onCreateViewByLayoutId gets it
 * inflated into currentView, then findView and start are called; one that returns 0 (the default)
 * makes its view itself. currentActivity is the host when that is a BaseActivity.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

	/** stopRefreshOrLoadMore: ends both the refresh and the load-more. */
	public static final int STOP_ALL = BaseActivity.STOP_ALL;
	public static final int REFRESH_SUCCEED = BaseActivity.REFRESH_SUCCEED;
	public static final int REFRESH_FAIL = BaseActivity.REFRESH_FAIL;

	protected BaseActivity currentActivity;

	protected View currentView;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (context instanceof BaseActivity) {
			currentActivity = (BaseActivity) context;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		int layoutId = onCreateViewByLayoutId();
		if (layoutId == 0) {
			return null;
		}
		currentView = inflater.inflate(layoutId, container, false);
		findView();
		start();
		return currentView;
	}

	protected int onCreateViewByLayoutId() {
		return 0;
	}

	/** Looks up the views of currentView. */
	protected void findView() {
	}

	/** Starts the fragment's work once its views are found. */
	protected void start() {
	}

	@Override
	public void onClick(View v) {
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
