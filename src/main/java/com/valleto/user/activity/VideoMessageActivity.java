/*
 * Lists video messages by reusing the media message screen: it supplies the list endpoint and an
 * adapter built on the video item layout. It sets isVideo before calling the parent onCreate, so
 * the flag is already true while that runs.
 */
package com.valleto.user.activity;

import android.os.Bundle;

import com.valleto.adapter.CommonAdapter;
import com.valleto.user.R;
import com.valleto.user.adapter.AdapterForVideoMessage;
import com.valleto.user.bean.response.MediaMessageResponse;

public class VideoMessageActivity extends MediaMessageActivity<MediaMessageResponse> { @Override
    protected String getListApi(){ return "https://service.example:8444/api/query-video-message-list.json"; } @Override public
    void onCreate(Bundle savedInstanceState){ isVideo = true; super.onCreate(savedInstanceState);
    } @Override protected CommonAdapter<MediaMessageResponse> getAdapterInstance(){ return new
    AdapterForVideoMessage(this, data2Adapter, R.layout.video_message_item); }}
