package com.valleto.user.view.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;

import com.valleto.widget.PullToRefreshLayout;

/**
 * Holds one scrolling view given in the layout. Pulled down at its top it calls onHeaderRefresh;
 * pulled up at its bottom, only while load-more is enabled (off until setLoadMoreEnable(true)),
 * onFooterRefresh. onHeaderRefreshComplete and onFooterRefreshComplete end them.
 */
public class PullToRefreshView extends PullToRefreshLayout {

	public interface OnHeaderRefreshListener {
		void onHeaderRefresh(PullToRefreshView view);
	}

	public interface OnFooterRefreshListener {
		void onFooterRefresh(PullToRefreshView view);
	}

	private OnHeaderRefreshListener headerListener;
	private OnFooterRefreshListener footerListener;
	private boolean loadMoreEnable;

	public PullToRefreshView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(PullToRefreshLayout layout) {
				headerListener.onHeaderRefresh(PullToRefreshView.this);
			}

			@Override
			public void onLoadMore(PullToRefreshLayout layout) {
				footerListener.onFooterRefresh(PullToRefreshView.this);
			}
		});
	}

	public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
		headerListener = listener;
	}

	public void setOnFooterRefreshListener(OnFooterRefreshListener listener) {
		footerListener = listener;
	}

	public void onHeaderRefreshComplete() {
		refreshFinish(SUCCEED);
	}

	public void onFooterRefreshComplete() {
		loadmoreFinish(SUCCEED);
	}

	public void setLoadMoreEnable(boolean enable) {
		loadMoreEnable = enable;
	}

	@Override
	protected boolean canPull(boolean down) {
		return down || loadMoreEnable;
	}
}
