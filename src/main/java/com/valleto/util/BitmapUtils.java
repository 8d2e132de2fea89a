package com.valleto.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

	private static final int MAX_SIDE = 1280;

	/**
	 * The picture at path, decoded at a power-of-two scale so that its longer side is at most
	 * 1280 pixels.
	 */
	public static Bitmap getimage(String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		options.inSampleSize = 1;
		while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
			options.inSampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(path, options);
	}

	/**
	 * Writes the bitmap as a PNG file; null when it cannot be written.
	 */
	public static File saveBitmap(String path, Bitmap bitmap) {
		File file = new File(path);
		try {
			FileOutputStream out = new FileOutputStream(file);
			boolean written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
			return written ? file : null;
		} catch (IOException e) {
			L.e("BitmapUtils", e);
			return null;
		}
	}
}
