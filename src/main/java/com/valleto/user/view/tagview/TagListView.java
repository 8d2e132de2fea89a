/*
 * Makes one label view per Tag and places the labels left to right, wrapping to a new row when the
 * next one would pass the right edge. onMeasure and onLayout apply the same wrapping rule, so the
 * height that is measured matches the positions that are laid out. The view is always as wide as
 * its width spec allows.
 */
package com.valleto.user.view.tagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valleto.user.R;

import java.util.List;

/**
 * Shows tags as labels in rows, starting a new row where the next one no longer fits.
 */
public class TagListView extends ViewGroup {

	public TagListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTags(List<Tag> tags) {
		removeAllViews();
		for (Tag tag : tags) {
			// The label inherits the checked state as its selected state, so the layout's
			// selectors can highlight it.
			TextView view = (TextView) View.inflate(getContext(), R.layout.tag, null);
			view.setText(tag.getTitle());
			view.setSelected(tag.isChecked());
			addView(view);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec), x = 0, y = 0, rowHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// AT_MOST with the full width keeps a single label from being measured wider than one
			// row.
			child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);
			// The x > 0 test means the first label of a row never wraps, so a label as wide as the
			// row still gets a row of its own. For example, width 300 and labels 120, 120, 100 put
			// the third label on a second row, because 240 + 100 > 300.
			if (x > 0 && x + child.getMeasuredWidth() > width) {
				x = 0;
				y += rowHeight;
				rowHeight = 0;
			}
			x += child.getMeasuredWidth();
			rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
		}
		// The loop never adds the height of the last row to y, so it is added here. With no
		// children, the height is 0.
		setMeasuredDimension(width, y + rowHeight);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int x = 0, y = 0, rowHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// This must stay the same as the test in onMeasure, or the labels will overflow the
			// measured height.
			if (x > 0 && x + child.getMeasuredWidth() > r - l) {
				x = 0;
				y += rowHeight;
				rowHeight = 0;
			}
			child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
			x += child.getMeasuredWidth();
			rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
		}
	}
}
