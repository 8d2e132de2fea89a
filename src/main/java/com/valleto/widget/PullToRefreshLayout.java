package com.valleto.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valleto.R;

/**
 * Holds one scrolling view (a list or grid, given in the layout) between a header and a footer of
 * its own. Pulled down while the view is at its top, the header shows; released once the header is
 * fully out, the layout calls onRefresh and keeps the header until refreshFinish. Pulled up at the
 * bottom, the footer does the same with onLoadMore and loadmoreFinish. autoRefresh starts a refresh
 * without a pull.
 */
public class PullToRefreshLayout extends RelativeLayout {

	public static final int SUCCEED = 0;
	public static final int FAIL = 1;

	private static final int IDLE = 0, REFRESHING = 1, LOADING = 2, DONE = 3;

	/** How long the result text stays before header or footer slide away. */
	private static final int RESULT_MILLIS = 500;

	public interface OnRefreshListener {
		void onRefresh(PullToRefreshLayout pullToRefreshLayout);

		void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
	}

	private OnRefreshListener listener;
	private final View head;
	private final View foot;
	private int state = IDLE;
	/** Distance of the content from its place: above 0 the header shows, below 0 the footer. */
	private float offset;
	private float lastY;
	private boolean dragging;
	private boolean pullingDown;

	public PullToRefreshLayout(Context context) {
		this(context, null);
	}

	public PullToRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		head = LayoutInflater.from(context).inflate(R.layout.lib_pull_state, this, false);
		foot = LayoutInflater.from(context).inflate(R.layout.lib_pull_state, this, false);
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		addView(head, 0);
		addView(foot);
	}

	public void autoRefresh() {
		startRefresh();
		requestLayout();
	}

	public void refreshFinish(int result) {
		finish(REFRESHING, head, result == SUCCEED ? "刷新成功" : "刷新失败");
	}

	public void loadmoreFinish(int result) {
		finish(LOADING, foot, result == SUCCEED ? "加载成功" : "加载失败");
	}

	private void startRefresh() {
		state = REFRESHING;
		setText(head, "正在刷新...", true);
		if (listener != null) {
			listener.onRefresh(this);
		}
	}

	private void startLoad() {
		state = LOADING;
		setText(foot, "正在加载...", true);
		if (listener != null) {
			listener.onLoadMore(this);
		}
	}

	private void finish(int running, View view, String text) {
		if (state != running) {
			return;
		}
		state = DONE;
		setText(view, text, false);
		postDelayed(new Runnable() {
			@Override
			public void run() {
				if (state == DONE) {
					state = IDLE;
					offset = 0;
					requestLayout();
				}
			}
		}, RESULT_MILLIS);
	}

	/** Whether a pull down (true) or up (false) may start; both may unless a subclass says otherwise. */
	protected boolean canPull(boolean down) {
		return true;
	}

	private static void setText(View view, String text, boolean busy) {
		((TextView) view.findViewById(R.id.lib_pull_text)).setText(text);
		view.findViewById(R.id.lib_pull_progress).setVisibility(busy ? VISIBLE : GONE);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		float y = ev.getY();
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				lastY = y;
				break;
			case MotionEvent.ACTION_MOVE:
				// The content follows half the finger's way.
				float dy = (y - lastY) / 2;
				lastY = y;
				View content = getChildAt(1);
				if (!dragging && state == IDLE && (dy > 0 && canPull(true) && !content.canScrollVertically(-1) || dy < 0 && canPull(false) && !content.canScrollVertically(1))) {
					dragging = true;
					pullingDown = dy > 0;
					// The content stops following this touch.
					MotionEvent cancel = MotionEvent.obtain(ev);
					cancel.setAction(MotionEvent.ACTION_CANCEL);
					super.dispatchTouchEvent(cancel);
					cancel.recycle();
				}
				if (dragging) {
					offset = pullingDown ? Math.max(0, offset + dy) : Math.min(0, offset + dy);
					if (pullingDown) {
						setText(head, offset >= head.getHeight() ? "释放立即刷新" : "下拉刷新", false);
					} else {
						setText(foot, -offset >= foot.getHeight() ? "释放立即加载" : "上拉加载更多", false);
					}
					requestLayout();
					return true;
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (dragging) {
					dragging = false;
					if (offset > 0 && offset >= head.getHeight()) {
						startRefresh();
					} else if (offset < 0 && -offset >= foot.getHeight()) {
						startLoad();
					} else {
						offset = 0;
					}
					requestLayout();
					return true;
				}
				break;
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int headHeight = head.getMeasuredHeight();
		int footHeight = foot.getMeasuredHeight();
		if (state == REFRESHING) {
			offset = headHeight;
		} else if (state == LOADING) {
			offset = -footHeight;
		}
		View content = getChildAt(1);
		int top = (int) offset;
		int bottom = top + content.getMeasuredHeight();
		int width = r - l;
		head.layout(0, top - headHeight, width, top);
		content.layout(0, top, width, bottom);
		foot.layout(0, bottom, width, bottom + footHeight);
	}
}
