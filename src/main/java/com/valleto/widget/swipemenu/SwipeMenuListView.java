/*
 * Wraps each row the adapter gives in a Row that lays the row's own view over a right-aligned
 * strip of buttons. dispatchTouchEvent turns a drag that is mostly horizontal and longer than the
 * touch slop into a slide of the touched Row through Row.open, and snaps it open or shut on
 * release. Row.open also keeps the shared opened field on the row last slid open, so the next
 * ACTION_DOWN elsewhere can close it.
 */
package com.valleto.widget.swipemenu;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/**
 * A list whose rows slide left under the finger to show the buttons that the menu creator puts in
 * each row's SwipeMenu. A row left more than half open opens fully, otherwise it closes; a touch on
 * another row closes it. A tap on a button tells the listener, and the row closes unless the
 * listener returns true. Without a menu creator the rows do not slide.
 */
public class SwipeMenuListView extends ListView {

	public interface OnMenuItemClickListener {
		boolean onMenuItemClick(int position, SwipeMenu menu, int index);
	}

	/**
	 * With no creator, getView returns the adapter's views unwrapped, so touched stays null and no
	 * row slides.
	 */
	private SwipeMenuCreator creator;
	private OnMenuItemClickListener listener;
	private final int slop;
	/**
	 * startOffset is the touched row's offset at ACTION_DOWN, so dragging a row that is already
	 * open continues from where it stands.
	 */
	private float downX, downY, startOffset;
	/**
	 * touched is the Row under the finger at ACTION_DOWN, or null; opened is the row last slid
	 * open.
	 */
	private Row touched, opened;
	private boolean swiping;

	public SwipeMenuListView(Context context) {
		this(context, null);
	}

	public SwipeMenuListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		slop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setMenuCreator(SwipeMenuCreator creator) {
		this.creator = creator;
	}

	public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void setAdapter(final ListAdapter adapter) {
		// Every call except getView goes straight to the given adapter, so counts, ids, view types
		// and observers stay those of the adapter.
		super.setAdapter(new BaseAdapter() {
			@Override
			public int getCount() {
				return adapter.getCount();
			}

			@Override
			public Object getItem(int position) {
				return adapter.getItem(position);
			}

			@Override
			public long getItemId(int position) {
				return adapter.getItemId(position);
			}

			@Override
			public int getViewTypeCount() {
				return adapter.getViewTypeCount();
			}

			@Override
			public int getItemViewType(int position) {
				return adapter.getItemViewType(position);
			}

			@Override
			public boolean areAllItemsEnabled() {
				return adapter.areAllItemsEnabled();
			}

			@Override
			public boolean isEnabled(int position) {
				return adapter.isEnabled(position);
			}

			@Override
			public void registerDataSetObserver(DataSetObserver observer) {
				adapter.registerDataSetObserver(observer);
			}

			@Override
			public void unregisterDataSetObserver(DataSetObserver observer) {
				adapter.unregisterDataSetObserver(observer);
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// For a recycled Row, the adapter gets the Row's inner content to reuse, because
				// the Row is not a view it made.
				Row row = convertView instanceof Row ? (Row) convertView : null;
				View content = adapter.getView(position, row == null ? convertView : row.content, parent);
				if (creator == null) {
					return content;
				}
				// A new Row, with a fresh menu from the creator, is built only when the adapter
				// returned a different view than the Row holds.
				if (row == null || row.content != content) {
					row = new Row(content);
				}
				row.position = position;
				// Each row is bound closed, so a recycled row never shows the menu it had open at
				// another position.
				row.open(0);
				return row;
			}
		});
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		float x = ev.getX(), y = ev.getY();
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				downX = x;
				downY = y;
				// pointToPosition gives the adapter position; subtracting the first visible
				// position gives the child index, and an index outside the children gives null.
				View view = getChildAt(pointToPosition((int) x, (int) y) - getFirstVisiblePosition());
				touched = view instanceof Row ? (Row) view : null;
				// A down anywhere other than on the open row closes it.
				if (opened != null && opened != touched) {
					opened.open(0);
				}
				startOffset = touched == null ? 0 : touched.offset;
				break;
			case MotionEvent.ACTION_MOVE:
				// A swipe starts only when the horizontal distance passes both the slop and the
				// vertical distance; with slop 16, dx 20 and dy 10 start it, while dx 20 and dy 25
				// leave the touch to the list's scroll.
				if (!swiping && touched != null && Math.abs(x - downX) > slop && Math.abs(x - downX) > Math.abs(y - downY)) {
					swiping = true;
					// The list stops taking this touch as a click or a scroll.
					MotionEvent cancel = MotionEvent.obtain(ev);
					cancel.setAction(MotionEvent.ACTION_CANCEL);
					// Sent to super so the cancel reaches the list without passing through this
					// method's own handling.
					super.dispatchTouchEvent(cancel);
					cancel.recycle();
				}
				if (swiping) {
					// The offset grows as the finger moves left: starting at 0 with downX 300, x
					// 220 gives 80, and open clamps it to the menu's width.
					touched.open(startOffset + downX - x);
					return true;
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (swiping) {
					swiping = false;
					// Releasing snaps the row: with width 200, offset 120 doubled is 240 > 200 and
					// it opens fully; offset 90 gives 180 and it closes.
					touched.open(touched.offset * 2 > touched.width ? touched.width : 0);
					return true;
				}
				break;
		}
		return super.dispatchTouchEvent(ev);
	}

	/** A row's own view with its menu's buttons behind its right edge. */
	private class Row extends FrameLayout {
		final View content;
		final LinearLayout buttons;
		final SwipeMenu menu = new SwipeMenu();
		int position, width;
		float offset;

		/**
		 * Each Row asks the creator to fill its own SwipeMenu, and width becomes the sum of its
		 * items' widths.
		 */
		Row(View content) {
			super(SwipeMenuListView.this.getContext());
			this.content = content;
			creator.create(menu);
			buttons = new LinearLayout(getContext());
			List<SwipeMenuItem> items = menu.getMenuItems();
			for (int i = 0; i < items.size(); i++) {
				SwipeMenuItem item = items.get(i);
				TextView button = new TextView(getContext());
				button.setBackgroundDrawable(item.background);
				button.setGravity(Gravity.CENTER);
				button.setText(item.title);
				button.setTextSize(item.titleSize);
				button.setTextColor(item.titleColor);
				final int index = i;
				button.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// position is read at click time, so it is the position the row was last
						// bound to.
						if (listener == null || !listener.onMenuItemClick(position, menu, index)) {
							open(0);
						}
					}
				});
				buttons.addView(button, new LinearLayout.LayoutParams(item.width, LayoutParams.MATCH_PARENT));
				width += item.width;
			}
			// The buttons are added before the content, so the content is drawn above them and
			// covers them while closed.
			addView(buttons, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.RIGHT));
			addView(content);
		}

		/** Slides the row left by x pixels, at most the menu's width. */
		void open(float x) {
			// Clamped to 0..width; with width 200, x 250 gives 200 and x -30 gives 0.
			offset = Math.max(0, Math.min(width, x));
			content.setTranslationX(-offset);
			// The strip sits its full width right of its place when closed and moves in as the
			// content moves out; offset 80 of 200 puts the content at -80 and the strip at 120.
			buttons.setTranslationX(width - offset);
			buttons.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
			if (offset > 0) {
				opened = this;
			} else if (opened == this) {
				opened = null;
			}
		}
	}
}
