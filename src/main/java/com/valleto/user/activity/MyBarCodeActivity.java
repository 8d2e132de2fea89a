/*
 * Shows the logged-in user's real name and renders a QR code of a link that carries the user name.
 * ZXing's QRCodeWriter produces a SIZE by SIZE BitMatrix, which onCreate copies into an ARGB pixel
 * array and wraps in a Bitmap for the image view. Only the back button acts; taps on the title and
 * function areas do nothing.
 */
package com.valleto.user.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.user.AppApplication;
import com.valleto.user.R;
import com.valleto.user.config.UserInfo;

/**
 * 我的二维码: my name and a QR code of the link to my blog page, which QRCodeScanActivity reads
 * back as my user name.
 */
public class MyBarCodeActivity extends GlobalTitleBarActivity {

	/**
	 * Width and height in pixels of both the encoded matrix and the bitmap, so each matrix cell
	 * maps to exactly one pixel.
	 */
	private static final int SIZE = 480;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_bar_code);
		mTitleTitle.setText("我的二维码");
		mTitleFunction.setVisibility(View.INVISIBLE);
		UserInfo userInfo = AppApplication.getInstance().getUserInfo();
		((TextView) findViewById(R.id.my_bar_code_name)).setText(userInfo.getRealName());
		BitMatrix matrix;
		try {
			matrix = new QRCodeWriter().encode("http://www.service.example/blog-lawyer.htm?userName=" + userInfo.getUserName(),
					BarcodeFormat.QR_CODE, SIZE, SIZE);
		} catch (WriterException e) {
			// A WriterException is rethrown unchecked, so a failed encode ends the activity's
			// creation rather than leaving an empty image.
			throw new IllegalStateException(e);
		}
		int[] pixels = new int[SIZE * SIZE];
		for (int y = 0; y < SIZE; y++) {
			for (int x = 0; x < SIZE; x++) {
				// The array is row-major: pixel (x, y) sits at y*SIZE+x, so (3, 1) lands at index
				// 483. This is the layout Bitmap.createBitmap expects when the stride equals the
				// width.
				pixels[y * SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
			}
		}
		((ImageView) findViewById(R.id.my_bar_code_image)).setImageBitmap(Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888));
	}

	@Override
	protected void onBackClick(View v) {
		finish();
	}

	@Override
	protected void onTitleClick(View v) {
	}

	@Override
	protected void onFunctionClick(View v) {
	}
}
