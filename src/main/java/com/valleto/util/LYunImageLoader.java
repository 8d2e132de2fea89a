package com.valleto.util;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.valleto.R;

/**
 * Shows pictures with Universal-Image-Loader, which AppApplication sets up. A bare picture name
 * is fetched from the image server; a full URL ("https://…", "file://…") is used as it is.
 */
public class LYunImageLoader {

	private static final String IMAGE_URL = "https://images.example:8444/api/user-img.htm?name=";

	private static final DisplayImageOptions AVATAR = options(R.drawable.lib_default_avatar, R.drawable.lib_default_avatar);

	private static final DisplayImageOptions PLAIN = options(0, 0);

	public static void displayImage(String url, ImageView view) {
		display(url, view, PLAIN);
	}

	/**
	 * Shows the default avatar while loading and when the picture fails.
	 */
	public static void displayAvatar(String url, ImageView view) {
		display(url, view, AVATAR);
	}

	public static void displayImage(String url, ImageView view, int loadingResId, int failResId) {
		display(url, view, options(loadingResId, failResId));
	}

	private static DisplayImageOptions options(int loadingResId, int failResId) {
		return new DisplayImageOptions.Builder().showImageOnLoading(loadingResId).showImageForEmptyUri(failResId)
				.showImageOnFail(failResId).cacheInMemory(true).cacheOnDisk(true).build();
	}

	private static void display(String url, ImageView view, DisplayImageOptions options) {
		if (url != null && url.length() > 0 && !url.contains("://")) {
			url = IMAGE_URL + url;
		}
		ImageLoader.getInstance().displayImage(url, view, options);
	}
}
