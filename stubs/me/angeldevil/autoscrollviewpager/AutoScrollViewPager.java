/*
 * Stand-in for me.angeldevil AutoScrollViewPager (not on Maven Central): a ViewPager that turns to
 * the next page, after the last back to the first, every interval given to startAutoScroll while
 * it is attached to a window, and reports a tap on a page to its OnPageClickListener. The scroll factor is
 * taken and not applied: pages turn at ViewPager's own speed.
 */
package me.angeldevil.autoscrollviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class AutoScrollViewPager extends ViewPager {

    public interface OnPageClickListener {
        void onPageClick(AutoScrollViewPager pager, int position);
    }

    private OnPageClickListener onPageClickListener;
    private int interval;
    private float downX, downY;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount());
            }
            postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollFactgor(double factor) {
    }

    public void startAutoScroll(int intervalMillis) {
        interval = intervalMillis;
        removeCallbacks(next);
        postDelayed(next, interval);
    }

    public void setOnPageClickListener(OnPageClickListener listener) {
        onPageClickListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (interval > 0) {
            startAutoScroll(interval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP && onPageClickListener != null) {
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (Math.abs(ev.getX() - downX) < slop && Math.abs(ev.getY() - downY) < slop) {
                onPageClickListener.onPageClick(this, getCurrentItem());
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
