/*
 * Stand-in for the QR library's camera scanner (com.zxing.activity.CaptureActivity), which no
 * registry serves; the camera is a device. Instead of the camera's picture it takes the code's text,
 * typed into a field, or a picture of a QR code given as the intent's data (decoded with zxing), and
 * hands the text to onGetScanResult.
 */
package com.zxing.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.qrcode.QRCodeReader;

public class CaptureActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout page = new LinearLayout(this);
		page.setOrientation(LinearLayout.VERTICAL);
		final EditText text = new EditText(this);
		text.setId(android.R.id.edit);
		text.setHint("二维码内容");
		Button scan = new Button(this);
		scan.setId(android.R.id.button1);
		scan.setText("扫描");
		scan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onGetScanResult(new Result(text.getText().toString(), null, null, BarcodeFormat.QR_CODE));
			}
		});
		page.addView(text);
		page.addView(scan);
		setContentView(page);
		if (getIntent().getData() != null) {
			Bitmap picture = BitmapFactory.decodeFile(getIntent().getData().getPath());
			int width = picture.getWidth(), height = picture.getHeight();
			int[] pixels = new int[width * height];
			picture.getPixels(pixels, 0, width, 0, 0, width, height);
			try {
				onGetScanResult(new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)))));
			} catch (ReaderException e) {
				Toast.makeText(this, "没有识别出二维码", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/** Called with each code read; the scanner stays open for the next one. */
	public void onGetScanResult(Result result) {
	}
}
