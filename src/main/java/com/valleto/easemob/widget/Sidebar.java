/*
 * Draws a column of index letters and, on touch, scrolls the attached ListView to the first User
 * row whose header is the touched letter. setListView must be called before the first touch.
 */
package com.valleto.easemob.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.valleto.easemob.domain.User;

/**
 * The index bar beside the contact list: touching a letter scrolls the list to the first contact
 * filed under it.
 */
public class Sidebar extends View {

	/**
	 * Holds 28 entries: a star, A to Z and #, drawn from top to bottom in equal slots.
	 */
	private static final String LETTERS = "★ABCDEFGHIJKLMNOPQRSTUVWXYZ#";

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private ListView listView;

	public Sidebar(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(Color.DKGRAY);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
	}

	public void setListView(ListView listView) {
		this.listView = listView;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float height = getHeight() / (float) LETTERS.length();
		for (int i = 0; i < LETTERS.length(); i++) {
			// Each letter gets a slot of height/28, with its baseline a quarter slot above the
			// slot's bottom; with a height of 560 the star's baseline is at 15.
			canvas.drawText(LETTERS.substring(i, i + 1), getWidth() / 2f, height * (i + 1) - height / 4, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The touch y maps to a slot, clamped to 0..27: y 100 out of 560 gives slot 5, the letter
		// E.
		int index = Math.max(0, Math.min(LETTERS.length() - 1, (int) (event.getY() * LETTERS.length() / getHeight())));
		String letter = LETTERS.substring(index, index + 1);
		ListAdapter adapter = listView.getAdapter();
		for (int position = 0; position < adapter.getCount(); position++) {
			// Every adapter item must be a User; when no row has the touched letter, the list
			// stays where it is.
			if (letter.equals(((User) adapter.getItem(position)).getHeader())) {
				listView.setSelection(position);
				break;
			}
		}
		// Returning true keeps the drag's move events coming, so sliding along the bar scrolls
		// from letter to letter.
		return true;
	}
}
