/*
 * List adapter that reuses rows through ViewHolder. getView gets or makes the holder for a
 * recycled row, updates its position, and lets the subclass fill it through convert. Item ids are
 * simply the positions.
 */
package com.valleto.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * List adapter over adapterData whose rows all come from itemLayoutId; subclasses fill a row in
 * convert.
 */
public abstract class CommonAdapter<T> extends android.widget.BaseAdapter {

	protected Context mContext;

	protected List<T> adapterData;

	protected int itemLayoutId;

	public CommonAdapter(Context context, List<T> adapterData, int itemLayoutId) {
		this.mContext = context;
		this.adapterData = adapterData;
		this.itemLayoutId = itemLayoutId;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list asks for no rows and getItem is never reached.
		return adapterData == null ? 0 : adapterData.size();
	}

	@Override
	public T getItem(int position) {
		return adapterData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = ViewHolder.get(mContext, convertView, parent, itemLayoutId, position);
		convert(holder, getItem(position));
		return holder.getConvertView();
	}

	public abstract void convert(ViewHolder helper, T item);
}
