package com.valleto.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.valleto.widget.PullToRefreshLayout;

/**
 * A pull-to-refresh frame around one view that a subclass makes (getRefreshableView). Pulled down
 * at its top it calls onPullDownToRefresh, pulled up at its bottom onPullUpToRefresh, as far as
 * the mode allows (both pulls until setMode says otherwise); onRefreshComplete ends either.
 */
public abstract class PullToRefreshBase<T extends View> extends PullToRefreshLayout {

	public enum Mode {
		DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH
	}

	public interface OnRefreshListener2<V extends View> {
		void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

		void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
	}

	private final T refreshableView;
	private Mode mode = Mode.BOTH;

	protected PullToRefreshBase(Context context, AttributeSet attrs, T refreshableView) {
		super(context, attrs);
		this.refreshableView = refreshableView;
		addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public T getRefreshableView() {
		return refreshableView;
	}

	public void setMode(Mode mode) {
		this.mode = mode;
	}

	public void setOnRefreshListener(final OnRefreshListener2<T> listener) {
		setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(PullToRefreshLayout layout) {
				listener.onPullDownToRefresh(PullToRefreshBase.this);
			}

			@Override
			public void onLoadMore(PullToRefreshLayout layout) {
				listener.onPullUpToRefresh(PullToRefreshBase.this);
			}
		});
	}

	public void onRefreshComplete() {
		refreshFinish(SUCCEED);
		loadmoreFinish(SUCCEED);
	}

	@Override
	protected boolean canPull(boolean down) {
		return mode == Mode.BOTH || mode == (down ? Mode.PULL_FROM_START : Mode.PULL_FROM_END);
	}
}
