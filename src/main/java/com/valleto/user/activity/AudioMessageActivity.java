package com.valleto.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.valleto.adapter.CommonAdapter;
import com.valleto.user.R;
import com.valleto.user.adapter.AdapterForAudioMessage;
import com.valleto.user.bean.response.MediaMessageResponse;

public class AudioMessageActivity extends MediaMessageActivity<MediaMessageResponse> {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mTitleTitle.setText("音频留言");
	}

	@Override
	protected String getListApi() {
		return "https://api.service.example:8444/api/query-audio-message-list.json";
	}

	@Override
	protected CommonAdapter<MediaMessageResponse> getAdapterInstance() {
		return new AdapterForAudioMessage(this, data2Adapter,
				R.layout.audio_message_item);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The row id, cast to int, is used as the index into data2Adapter, so this relies on the
		// adapter's item ids matching list positions.
		MediaMessageResponse tempResponse = data2Adapter.get((int) id);
		Intent intent = new Intent(this, MediaLeaveMessageDetalActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt("key_media_type", 1);
		bundle.putInt("key_media_id", tempResponse.getId());
		intent.putExtras(bundle);
		// Request code 0 is the one onActivityResult checks for.
		startActivityForResult(intent, 0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK && requestCode == 0) {
			// paging can be null; when it exists, the current page goes back to its reset value
			// before the reload.
			if (paging != null) {
				currentPage = paging.reset();
			}
			// Marks the coming load as a pull-down refresh rather than a next-page load.
			isPullDown = true;
			loadListData();
		}
	}
}
