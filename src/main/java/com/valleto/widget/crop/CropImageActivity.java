/*
 * Reads the picture at the intent's data Uri in two passes, first for its size only and then
 * sampled down by a power of two, cuts the centred square when Crop.EXTRA_SQUARE is set, and shows
 * the result. The function button writes that bitmap as a JPEG at quality 90 to the destination
 * and returns RESULT_OK with it. Any read or write failure goes through fail, which returns
 * Crop.RESULT_ERROR with the exception for Crop.getError.
 */
package com.valleto.widget.crop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.R;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows the part of the picture that Crop keeps; "完成" writes it as a JPEG to the destination (a
 * file Uri).
 * Pictures are read at most about 2048 pixels on their shorter side.
 */
public class CropImageActivity extends GlobalTitleBarActivity {

	private Bitmap cropped;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_crop_image);
		mTitleTitle.setText("裁剪");
		mTitleFunction.setText("完成");
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// With inJustDecodeBounds set, decodeStream only fills outWidth and outHeight and
			// returns no bitmap, so this call's result is ignored.
			options.inJustDecodeBounds = true;
			decode(options);
			options.inJustDecodeBounds = false;
			options.inSampleSize = 1;
			// Doubles the sample size until the shorter side divided by it is at most 2048; for
			// 3000x5000, 3000/1 is over 2048, so it becomes 2, and 1500 stops the loop.
			while (Math.min(options.outWidth, options.outHeight) / options.inSampleSize > 2048) {
				options.inSampleSize *= 2;
			}
			Bitmap picture = decode(options);
			// decodeStream returns null for data it cannot read; turning that into an IOException
			// sends it down the same error path.
			if (picture == null) {
				throw new IOException("无法读取图片");
			}
			int side = Math.min(picture.getWidth(), picture.getHeight());
			// For a 1500x2500 bitmap, side is 1500, so the square starts at x 0 and y
			// (2500-1500)/2 = 500.
			cropped = getIntent().getBooleanExtra(Crop.EXTRA_SQUARE, false)
					? Bitmap.createBitmap(picture, (picture.getWidth() - side) / 2, (picture.getHeight() - side) / 2, side, side)
					: picture;
			((ImageView) findViewById(R.id.crop_image)).setImageBitmap(cropped);
		} catch (IOException e) {
			fail(e);
		}
	}

	/**
	 * Opens a new stream on every call because each decode pass reads the stream to its end.
	 */
	private Bitmap decode(BitmapFactory.Options options) throws IOException {
		InputStream in = getContentResolver().openInputStream(getIntent().getData());
		try {
			return BitmapFactory.decodeStream(in, null, options);
		} finally {
			in.close();
		}
	}

	private void fail(Exception e) {
		setResult(Crop.RESULT_ERROR, new Intent().putExtra(Crop.EXTRA_ERROR, e));
		finish();
	}

	@Override
	protected void onFunctionClick(View v) {
		Uri destination = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		try {
			// The destination's path is opened as a file on disk.
			OutputStream out = new FileOutputStream(destination.getPath());
			boolean written = cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.close();
			// compress returns false when it could not write the bitmap; that is reported as an
			// IOException.
			if (!written) {
				throw new IOException("无法保存图片");
			}
			setResult(RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, destination));
			finish();
		} catch (IOException e) {
			fail(e);
		}
	}

	@Override
	protected void onBackClick(View v) {
		// Ends without setResult, so the caller receives the default RESULT_CANCELED.
		finish();
	}

	@Override
	protected void onTitleClick(View v) {
	}
}
