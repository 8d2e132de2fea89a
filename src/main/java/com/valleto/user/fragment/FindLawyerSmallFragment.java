/*
 * Lists lawyers in a scrolling list with pull-to-refresh and load-more. Requests go through the
 * host FindLawyerActivity's getLawyerList(page, refresh), which answers through onRefreshSuccess
 * or onRefreshFail. nextPage and totalPages carry the paging state between those calls. Tapping a
 * row opens the lawyer's detail screen and tapping an avatar opens a chat. The host can also start
 * a refresh or scroll the list through the public methods.
 */
package com.valleto.user.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.valleto.easemob.activity.ChatActivity;
import com.valleto.fragment.BaseFragment;
import com.valleto.user.R;
import com.valleto.user.activity.FindLawyerActivity;
import com.valleto.user.activity.LawyerInfoDetailActivity;
import com.valleto.user.adapter.FindLawyerAdapter;
import com.valleto.user.bean.response.FindLawyerV2Response;
import com.valleto.util.ToastUtil;
import com.valleto.widget.PullToRefreshLayout;

import java.util.List;

public class FindLawyerSmallFragment extends BaseFragment implements PullToRefreshLayout
		.OnRefreshListener, FindLawyerActivity.onDataRefreshEventListener, FindLawyerAdapter
		.OnItemClickListener {

	@InjectView(R.id.find_lawyer_list_container)
	PullToRefreshLayout mPullToRefreshLayout;

	@InjectView(R.id.find_lawyer_list)
	ListView mListView;

	private FindLawyerAdapter mAdapter;

	private boolean refresh;

	private int nextPage = 0;

	private int totalPages = 1;

	public static FindLawyerSmallFragment newInstance() {
		FindLawyerSmallFragment fragment = new FindLawyerSmallFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
			savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.activity_find_lawyer_small, null);
		ButterKnife.inject(this, view);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mAdapter = new FindLawyerAdapter(getActivity());
		mListView.setAdapter(mAdapter);
		mPullToRefreshLayout.setOnRefreshListener(this);
		// Calls the fragment's own onRefresh directly, so page 0 is requested as soon as the view
		// exists, with no pull gesture.
		onRefresh(mPullToRefreshLayout);

		mAdapter.setOnItemClickListener(this);
		mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView absListView, int scrollState) {
				switch (scrollState) {
					//当停止滚动的时候
					case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
						if (getActivity() instanceof FindLawyerActivity) {
							// When scrolling stops past row 20, the host is asked to show its top
							// view; otherwise it is hidden.
							if (mListView.getLastVisiblePosition() > 20) {
								((FindLawyerActivity) getActivity()).setTopVisible(View.VISIBLE);
							} else {
								((FindLawyerActivity) getActivity()).setTopVisible(View.GONE);
							}
						}
						break;
				}
			}

			@Override
			public void onScroll(AbsListView absListView, int firstVisibleItem, int
					visibleItemCount, int totalItemCount) {
			}
		});
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.reset(this);
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		refresh = true;
		nextPage = 0;
		if (getActivity() != null) {
			((FindLawyerActivity) getActivity()).getLawyerList(nextPage, refresh);
		}
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		refresh = false;
		// With nothing left to load, the indicator is stopped with a fail status and a tip is
		// shown, since no request goes out.
		if (nextPage >= totalPages) {
			stopRefreshOrLoadMore(mPullToRefreshLayout, STOP_ALL, REFRESH_FAIL);
			ToastUtil.showTips(getActivity(), 2, "没有更多了！");
		} else {
			if (getActivity() != null) {
				((FindLawyerActivity) getActivity()).getLawyerList(nextPage, refresh);
			}
		}
	}

	@Override
	public void onRefreshSuccess(List<FindLawyerV2Response> datas, int totalPages, int
			totalCount) {
		// nextPage counts responses: after page 0 arrives, load-more asks for page 1. With
		// totalPages 3, pages 0, 1 and 2 can be loaded.
		nextPage++;
		this.totalPages = totalPages;
		// The adapter's data is replaced with the list passed in.
		mAdapter.setDatas(datas);
		mAdapter.notifyDataSetChanged();
		// Any NullPointerException while stopping the indicator is swallowed; the adapter is
		// already updated by then.
		try {
			stopRefreshOrLoadMore(mPullToRefreshLayout, STOP_ALL, REFRESH_SUCCEED);
		} catch (NullPointerException ignored) {
		}
	}

	@Override
	public void onRefreshFail() {
		try {
			stopRefreshOrLoadMore(mPullToRefreshLayout, STOP_ALL, REFRESH_FAIL);
		} catch (NullPointerException ignored) {
		}
	}

	@Override
	public void onClick(View view, int position) {
		Intent intent = new Intent(getActivity(),
				LawyerInfoDetailActivity.class);
		// The position indexes the adapter's current data.
		intent.putExtra("userName", mAdapter.getItem(position).getUserName());
		startActivity(intent);
	}

	@Override
	public void onClickAvatar(View view, int position) {
		// The chat receives the lawyer's user name as its userId extra.
		startActivity(new Intent(getActivity(), ChatActivity.class)
				.putExtra("userId", mAdapter.getItem(position).getUserName()));
	}

	/**
	 * 自动刷新
	 */
	public void autoRefresh() {
		// Does nothing while the view is not created or has been destroyed.
		if (mPullToRefreshLayout != null) {
			mPullToRefreshLayout.autoRefresh();
		}
	}

	public ListView getListView() {
		return mListView != null ? mListView : null;
	}

	public void setListViewPosition(int i) {
		if (mListView != null) {
			mListView.setSelection(i);
			mListView.smoothScrollToPosition(i);
		}
	}
}
