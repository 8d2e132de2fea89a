/*
 * Shows an audio item: media type 64 selects kind 3.
 */
package com.valleto.user.news.audio;

import com.valleto.user.news.MediaDetailActivity;

/**
 * 音频详情.
 */
public class AudioDetailActivity extends MediaDetailActivity {

	public AudioDetailActivity() {
		super(64);
	}
}
