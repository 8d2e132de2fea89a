package com.valleto.user.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.valleto.Constants;
import com.valleto.activity.UploadInformationActivity;
import com.valleto.user.http.LYunLawyerAPI;

import java.io.File;
import java.io.IOException;

/**
 * Records a new audio leave-message with the microphone and uploads it like a video message. The
 * button starts and stops the recording; a new recording replaces the last one.
 */
public class AudioMessageDetalActivity extends UploadInformationActivity {

	private MediaRecorder mRecorder;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mTitleTitle.setText("音频留言");
		mFileButton.setText("开始录音");
	}

	@Override
	public void onClick(View v) {
		if (mRecorder != null) {
			stopRecording();
			return;
		}
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.RECORD_AUDIO}, 0);
			return;
		}
		mFile = new File(Constants.Path.CACHE_DIR + "audio_message.amr");
		mRecorder = new MediaRecorder();
		mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
		mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
		mRecorder.setOutputFile(mFile.getPath());
		try {
			mRecorder.prepare();
			mRecorder.start();
			mFileButton.setText("停止录音");
		} catch (IOException e) {
			mRecorder.release();
			mRecorder = null;
			toast("无法录音", 2);
		}
	}

	private void stopRecording() {
		try {
			mRecorder.stop();
		} catch (RuntimeException e) {
			// stop() fails when no audio has been captured yet, and the file holds no recording
			mFile = null;
		}
		mRecorder.release();
		mRecorder = null;
		mFileButton.setText("重新录音");
	}

	@Override
	protected String getUploadApi() {
		return LYunLawyerAPI.REQUEST_MESSAGE_ADD_AUDIO;
	}

	@Override
	protected void onFunctionClick(View v) {
		if (mRecorder != null) {
			stopRecording();
		}
		super.onFunctionClick(v);
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (mRecorder != null) {
			stopRecording();
		}
	}
}
