package com.valleto.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes a photo with the device's camera app and returns it as a JPEG file in the cache: RESULT_OK
 * with its path in the "path" extra. Cancelled, or when the file can't be written, it returns
 * RESULT_CANCELED.
 */
public class CameraActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState == null) {
			startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 0);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Bitmap photo = data == null ? null : (Bitmap) data.getParcelableExtra("data");
		if (resultCode == RESULT_OK && photo != null) {
			File file = new File(getCacheDir(), System.currentTimeMillis() + "camera.jpg");
			try {
				FileOutputStream out = new FileOutputStream(file);
				boolean written = photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
				out.close();
				if (!written) {
					throw new IOException("Could not write " + file.getPath());
				}
				setResult(RESULT_OK, new Intent().putExtra("path", file.getPath()));
			} catch (IOException e) {
				e.printStackTrace();
				file.delete();
			}
		}
		finish();
	}
}
