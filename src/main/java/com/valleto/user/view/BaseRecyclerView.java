/*
 * Makes every row of the list clickable and long-clickable, and turns each tap into a call on the
 * listener that was set, with the row's adapter position and item id. One shared Rows object
 * handles every row: it puts itself on each row view as that row is attached to the window, then
 * sends the row's clicks on. The listeners can be set or changed at any time, because Rows reads
 * the fields only when a tap arrives.
 */
package com.valleto.user.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * A RecyclerView that reports taps and long presses on its rows with the row's adapter position
 * and item id.
 */
public class BaseRecyclerView extends RecyclerView {

	public interface OnItemClickListener {
		void onItemClick(RecyclerView parent, View view, int position, long id);
	}

	public interface OnItemLongClickListener {
		void onItemLongClick(RecyclerView parent, View view, int position, long id);
	}

	private OnItemClickListener itemClickListener;
	private OnItemLongClickListener itemLongClickListener;

	public BaseRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Each row view gets its listeners again on every attach. Recycled rows are covered too,
		// including views the adapter builds without listeners of their own.
		addOnChildAttachStateChangeListener(new Rows());
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		itemClickListener = listener;
	}

	public void setOnItemLongClickListener(OnItemLongClickListener listener) {
		itemLongClickListener = listener;
	}

	private class Rows implements OnChildAttachStateChangeListener, OnClickListener, OnLongClickListener {

		@Override
		public void onChildViewAttachedToWindow(View view) {
			view.setOnClickListener(this);
			view.setOnLongClickListener(this);
		}

		@Override
		public void onChildViewDetachedFromWindow(View view) {
		}

		/**
		 * A row that is being removed can report RecyclerView.NO_POSITION. Without stable ids,
		 * getChildItemId gives RecyclerView.NO_ID.
		 */
		@Override
		public void onClick(View view) {
			if (itemClickListener != null) {
				itemClickListener.onItemClick(BaseRecyclerView.this, view, getChildAdapterPosition(view), getChildItemId(view));
			}
		}

		/**
		 * Returning true consumes the long press, so no click follows it. Returning false leaves
		 * the press to the platform's normal handling.
		 */
		@Override
		public boolean onLongClick(View view) {
			if (itemLongClickListener == null) {
				return false;
			}
			itemLongClickListener.onItemLongClick(BaseRecyclerView.this, view, getChildAdapterPosition(view), getChildItemId(view));
			return true;
		}
	}
}
