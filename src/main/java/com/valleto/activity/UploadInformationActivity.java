/*
 * Sends a titled video message. The user types a title, a receiver and a description, picks a file
 * through the system content chooser, and taps the bar's function button to upload.
 * onActivityResult resolves the picked Uri to a path and keeps it in mFile. onFunctionClick builds
 * an AddMediaMessageRequest from the fields, checks the title and the file, and posts it through
 * the multipart client to getUploadApi. The callbacks drive a byte-count progress dialog and end
 * in a toast; the screen closes only on status 0.
 */
package com.valleto.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.android.volley.VolleyError;
import com.valleto.R;
import com.valleto.dialog.ProgressDialog;
import com.valleto.http.LYunAPIResult;
import com.valleto.http.LYunMultipartSupportAPIClient;
import com.valleto.user.AppApplication;
import com.valleto.user.bean.request.AddMediaMessageRequest;
import com.valleto.user.http.LYunLawyerAPI;
import com.valleto.user.http.LYunMultipartSupportRequestHandler;
import com.valleto.util.PicturePathResolveUtil;

import java.io.File;

/**
 * Uploads a video leave-message: a title, for whom, a few words and a video chosen on the device.
 * Subclasses get the file another way (onClick) and send it elsewhere (getUploadApi).
 */
public class UploadInformationActivity extends GlobalTitleBarActivity implements View.OnClickListener {

	protected EditText mTitle;
	protected EditText mReceiver;
	protected EditText mDescription;
	protected Button mFileButton;
	/**
	 * mFile stays null until a file is picked, and onFunctionClick refuses to upload while it is
	 * null or its path no longer exists.
	 */
	protected File mFile;
	private ProgressDialog mProgressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_upload_information);
		// setTitleWhiteTheme and the mTitle fields need the title bar that setContentView has just
		// built.
		setTitleWhiteTheme();
		mTitleTitle.setText("视频留言");
		mTitleFunction.setText("上传");
		mTitle = (EditText) findViewById(R.id.media_message_title);
		mReceiver = (EditText) findViewById(R.id.media_message_receiver);
		mDescription = (EditText) findViewById(R.id.media_message_description);
		mFileButton = (Button) findViewById(R.id.media_message_file);
		mFileButton.setOnClickListener(this);
		mProgressDialog = new ProgressDialog(this);
	}

	@Override
	public void onClick(View v) {
		// Opens a chooser limited to video types. The choice comes back in onActivityResult.
		startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK && data != null) {
			// PicturePathResolveUtil resolves the content Uri to a file path. A cancelled pick, or
			// one with no data, leaves any earlier file and button label as they were.
			mFile = new File(PicturePathResolveUtil.getPath(this, data.getData()));
			mFileButton.setText(mFile.getName());
		}
	}

	protected String getUploadApi() {
		return LYunLawyerAPI.REQUEST_MESSAGE_ADD_VEDIO;
	}

	@Override
	protected void onFunctionClick(View v) {
		AddMediaMessageRequest request = new AddMediaMessageRequest();
		request.userName = AppApplication.getInstance().getUserInfo().getUserName();
		request.messageTitle = mTitle.getText().toString().trim();
		request.receiver = mReceiver.getText().toString().trim();
		request.description = mDescription.getText().toString().trim();
		request.file = mFile;
		// The title is checked first, then the file. Each failed check shows an information toast
		// (type 1) and returns before anything is sent.
		if (TextUtils.isEmpty(request.messageTitle)) {
			toast("请填写标题", 1);
			return;
		}
		if (mFile == null || !mFile.exists()) {
			toast("还没有录音或视频", 1);
			return;
		}
		LYunMultipartSupportAPIClient.getClient(this).post(getUploadApi(), request, new LYunMultipartSupportRequestHandler() {
			@Override
			public void onStart() {
				mProgressDialog.show();
			}

			@Override
			public void onProgress(long transferedBytes, long totalBytes) {
				// The maximum is set again on every progress call, so the percentage follows the
				// total the client reports. For example, 300 of 1200 bytes shows 25, and a total
				// of 0 shows 0.
				mProgressDialog.setMaxProgress(totalBytes);
				mProgressDialog.setProgress(transferedBytes);
			}

			@Override
			public void onSuccess(LYunAPIResult result) {
				mProgressDialog.dismiss();
				// Status 0 means success, which shows a success toast and closes the screen. Any
				// other status shows the server's describe text as an error toast and keeps the
				// screen open with its fields.
				if (result.getStatus() == 0) {
					toast("上传成功", 0);
					finish();
				} else {
					toast(result.getDescribe(), 2);
				}
			}

			@Override
			public void onError(VolleyError error) {
				// A transport error also closes the progress dialog, so it never stays up after a
				// failed upload.
				mProgressDialog.dismiss();
				toast("上传失败", 2);
			}
		});
	}

	@Override
	protected void onBackClick(View v) {
		finish();
	}

	@Override
	protected void onTitleClick(View v) {
	}
}
