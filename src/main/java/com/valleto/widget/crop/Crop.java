package com.valleto.widget.crop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

/**
 * Crops a picture (CropImageActivity): Crop.of(source, destination).asSquare().start(activity).
 * The result arrives with REQUEST_CROP: RESULT_OK and the destination (getOutput), or
 * RESULT_ERROR and the cause (getError).
 */
public class Crop {

	public static final int REQUEST_CROP = 6709;
	public static final int RESULT_ERROR = 404;

	static final String EXTRA_SQUARE = "square";
	static final String EXTRA_ERROR = "error";

	private final Intent intent = new Intent();

	private Crop(Uri source, Uri destination) {
		intent.setData(source);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, destination);
	}

	public static Crop of(Uri source, Uri destination) {
		return new Crop(source, destination);
	}

	/** Keeps the largest centred square; without it the whole picture is kept. */
	public Crop asSquare() {
		intent.putExtra(EXTRA_SQUARE, true);
		return this;
	}

	public void start(Activity activity) {
		activity.startActivityForResult(intent.setClass(activity, CropImageActivity.class), REQUEST_CROP);
	}

	public void start(Context context, Fragment fragment) {
		fragment.startActivityForResult(intent.setClass(context, CropImageActivity.class), REQUEST_CROP);
	}

	public static Uri getOutput(Intent result) {
		return result.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
	}

	public static Throwable getError(Intent result) {
		return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
	}
}
