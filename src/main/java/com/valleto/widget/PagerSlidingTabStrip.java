/*
 * Builds a row of text tabs from a ViewPager's adapter and draws a coloured line under them that
 * follows the pager's scrolling. setViewPager must be called after the pager has its adapter,
 * because the tabs are made from getCount and getPageTitle at that moment. onPageScrolled records
 * the page and fraction in current and offset, scrolls the strip and asks for a redraw. onDraw
 * then places the line from these values. Each pager event is also passed to the listener, if one
 * is set.
 */
package com.valleto.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valleto.R;
import com.valleto.util.Dimension;

/**
 * One tab per page of a ViewPager, titled by the adapter's page titles; a tap on a tab turns to its
 * page, and a line under the tabs follows the pager as it scrolls. The strip listens to the pager
 * itself and passes the pager's events on to the listener given by setOnPageChangeListener.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

	/**
	 * The tabs container holds one TextView per page, with child index equal to page index.
	 */
	private final LinearLayout tabs;
	private final Paint indicator = new Paint();
	private final int indicatorHeight;
	private final int tabPadding;
	private int textSize;
	private ViewPager pager;
	private ViewPager.OnPageChangeListener listener;
	/**
	 * current and offset are the page whose tab is left of the line and the fraction (0 to 1) of
	 * the way to the next tab.
	 */
	private int current;
	private float offset;

	public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
		// fillViewport stretches the tabs to the full width when they are narrower than the strip.
		setFillViewport(true);
		setHorizontalScrollBarEnabled(false);
		// View groups skip onDraw by default, and the line is drawn in onDraw.
		setWillNotDraw(false);
		tabs = new LinearLayout(context);
		addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		indicator.setColor(getResources().getColor(R.color.lib_title_bg));
		indicatorHeight = Dimension.dp2px(context, 3);
		tabPadding = Dimension.dp2px(context, 12);
		// The default text size is 14 sp, converted once to pixels, because the tabs set their
		// size in pixels.
		textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
	}

	public void setViewPager(ViewPager pager) {
		this.pager = pager;
		pager.addOnPageChangeListener(this);
		PagerAdapter adapter = pager.getAdapter();
		tabs.removeAllViews();
		for (int i = 0; i < adapter.getCount(); i++) {
			TextView tab = new TextView(getContext());
			tab.setText(adapter.getPageTitle(i));
			tab.setGravity(Gravity.CENTER);
			tab.setPadding(tabPadding, 0, tabPadding, 0);
			tab.setTextColor(getResources().getColor(R.color.lib_text_dark));
			tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			final int page = i;
			tab.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					PagerSlidingTabStrip.this.pager.setCurrentItem(page);
				}
			});
			// With weight 1, any extra width is shared equally among the tabs.
			tabs.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1));
		}
		// This places the line under the page that is already showing before any scroll happens.
		current = pager.getCurrentItem();
	}

	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		this.listener = listener;
	}

	/** @param textSize in pixels */
	public void setTextSize(int textSize) {
		this.textSize = textSize;
		for (int i = 0; i < tabs.getChildCount(); i++) {
			((TextView) tabs.getChildAt(i)).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		current = position;
		offset = positionOffset;
		View tab = tabs.getChildAt(position);
		// The scroll keeps the line's current spot centred in the strip. For example, a tab at
		// left 200 and width 100, offset 0.5 and a strip width of 400 give 200 + 50 - 150 = 100.
		// HorizontalScrollView clamps the value to its scroll range.
		scrollTo(tab.getLeft() + (int) (positionOffset * tab.getWidth()) - (getWidth() - tab.getWidth()) / 2, 0);
		invalidate();
		if (listener != null) {
			listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	@Override
	public void onPageSelected(int position) {
		if (listener != null) {
			listener.onPageSelected(position);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (listener != null) {
			listener.onPageScrollStateChanged(state);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// This stops the drawing when there are no tabs, because current is 0 while the tab count
		// is 0.
		if (current >= tabs.getChildCount()) {
			return;
		}
		View tab = tabs.getChildAt(current);
		float left = tab.getLeft(), right = tab.getRight();
		// getChildAt returns null past the last tab. The line then stays at the last tab's edges.
		View next = tabs.getChildAt(current + 1);
		if (next != null) {
			// The edges move toward the next tab by offset. For example, with a tab at 0 to 100,
			// the next at 100 to 250 and an offset of 0.3, the line runs from 30 to 145.
			left += offset * (next.getLeft() - left);
			right += offset * (next.getRight() - right);
		}
		canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicator);
	}
}
