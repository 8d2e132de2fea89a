package com.valleto.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.valleto.util.LYunImageLoader;

/**
 * One row of a CommonAdapter: its views, found once by id, and the position it shows.
 */
public class ViewHolder {

	private final SparseArray<View> views = new SparseArray<View>();

	private final View convertView;

	private int position;

	private ViewHolder(View convertView) {
		this.convertView = convertView;
		convertView.setTag(this);
	}

	static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
		ViewHolder holder = convertView == null
				? new ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false))
				: (ViewHolder) convertView.getTag();
		holder.position = position;
		return holder;
	}

	public View getConvertView() {
		return convertView;
	}

	public int getPosition() {
		return position;
	}

	@SuppressWarnings("unchecked")
	public <V extends View> V getView(int viewId) {
		View view = views.get(viewId);
		if (view == null) {
			view = convertView.findViewById(viewId);
			views.put(viewId, view);
		}
		return (V) view;
	}

	/**
	 * Inflates the ViewStub once and gives the inflated view, also on later binds of this row.
	 */
	public View viewStubInflate(int viewStubId) {
		View view = views.get(viewStubId);
		if (view == null) {
			view = ((ViewStub) convertView.findViewById(viewStubId)).inflate();
			views.put(viewStubId, view);
		}
		return view;
	}

	public ViewHolder setText(int viewId, String text) {
		((TextView) getView(viewId)).setText(text);
		return this;
	}

	/**
	 * Shows the view, or hides it (GONE) when visible is false.
	 */
	public ViewHolder setVisibility(int viewId, boolean visible) {
		getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
		return this;
	}

	/**
	 * Hides the view (GONE).
	 */
	public ViewHolder setVisibility(int viewId) {
		return setVisibility(viewId, false);
	}

	public ViewHolder setOnClick(int viewId, View.OnClickListener listener) {
		getView(viewId).setOnClickListener(listener);
		return this;
	}

	public ViewHolder setImageByUrl(int viewId, String url) {
		LYunImageLoader.displayImage(url, (ImageView) getView(viewId));
		return this;
	}

	/**
	 * Shows the default avatar while loading and when the picture fails.
	 */
	public void displayAvatar(ImageView view, String url) {
		LYunImageLoader.displayAvatar(url, view);
	}

	/**
	 * Like displayAvatar, with no default avatar.
	 */
	public void displayAvatarNone(ImageView view, String url) {
		LYunImageLoader.displayImage(url, view);
	}
}
