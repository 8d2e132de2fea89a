package com.valleto.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.valleto.R;

/**
 * One row of a CommonAdapter: its views, found once by id, and the position it shows.
 */
public class ViewHolder {

	/** Pictures named by the server are fetched here; full URLs are used as they are. */
	private static final String IMAGE_URL = "https://images.example:8444/api/user-img.htm?name=";

	private static final DisplayImageOptions AVATAR = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.lib_default_avatar).showImageForEmptyUri(R.drawable.lib_default_avatar)
			.showImageOnFail(R.drawable.lib_default_avatar).cacheInMemory(true).cacheOnDisk(true).build();

	private static final DisplayImageOptions PLAIN = new DisplayImageOptions.Builder()
			.cacheInMemory(true).cacheOnDisk(true).build();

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
		display((ImageView) getView(viewId), url, PLAIN);
		return this;
	}

	/**
	 * Shows the default avatar while loading and when the picture fails.
	 */
	public void displayAvatar(ImageView view, String url) {
		display(view, url, AVATAR);
	}

	/**
	 * Like displayAvatar, with no default avatar.
	 */
	public void displayAvatarNone(ImageView view, String url) {
		display(view, url, PLAIN);
	}

	private void display(ImageView view, String url, DisplayImageOptions options) {
		ImageLoader loader = ImageLoader.getInstance();
		if (!loader.isInited()) {
			loader.init(ImageLoaderConfiguration.createDefault(view.getContext().getApplicationContext()));
		}
		if (url != null && !url.startsWith("http")) {
			url = IMAGE_URL + url;
		}
		loader.displayImage(url, view, options);
	}
}
