package com.valleto.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import java.util.List;

/**
 * RecyclerView adapter over the list it is given (kept by reference, not copied).
 */
public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

	protected Context mContext;

	protected List<T> mItems;

	protected LayoutInflater mInflater;

	public BaseAdapter(Context context, List<T> items) {
		this.mContext = context;
		this.mItems = items;
		this.mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getItemCount() {
		return mItems == null ? 0 : mItems.size();
	}

	public T getItem(int position) {
		return mItems.get(position);
	}

	/**
	 * Appends items; the caller then calls notifyDataSetChanged.
	 */
	public void addAll(List<T> items) {
		mItems.addAll(items);
	}
}
