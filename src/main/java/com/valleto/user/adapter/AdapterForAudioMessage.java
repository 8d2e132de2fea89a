package com.valleto.user.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;

import com.valleto.adapter.CommonAdapter;
import com.valleto.adapter.ViewHolder;
import com.valleto.user.R;
import com.valleto.user.bean.response.MediaMessageResponse;
import com.valleto.util.StringUtils;
import com.valleto.util.ToastUtil;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 音频留言适配器
 * 
 */
public class AdapterForAudioMessage extends CommonAdapter<MediaMessageResponse> {
	
	/**
	 * One formatter is shared by every instance. SimpleDateFormat holds mutable state, so it must
	 * only be used from the UI thread. The pattern has two spaces, e.g. "03/07  14:05".
	 */
	private static SimpleDateFormat sdf = new SimpleDateFormat("MM/dd  HH:mm");
	
	/**
	 * A single player is shared by all rows. It is created on the first tap and released and
	 * nulled when playback is stopped.
	 */
	private MediaPlayer mMediaPlayer;
	
    /**
     * 请于调用处使用带adapterData的构造函数
     */
	public AdapterForAudioMessage(Context context, List adapterData, int itemLayoutId) {
		super(context, adapterData, itemLayoutId);
	}

	@Override
	public void convert(ViewHolder helper, final MediaMessageResponse item) {
		// The message date must be non-null here, because it is dereferenced without a check.
		helper.setText(R.id.media_message_title_date, sdf.format(new Date(item.getMessageDate().getTime())));
		if (!TextUtils.isEmpty(item.getReceiver())) {
			helper.setVisibility(R.id.media_message_title_name, true);
			helper.setText(R.id.media_message_title_name, "留给:"+item.getReceiver());
		} else {
			helper.setVisibility(R.id.media_message_title_name, false);
		}
		helper.setText(R.id.audio_message_item_title, item.getMessageTitle());
		// The description is shown only when a receiver is present, not when the description
		// itself is present.
		if (!TextUtils.isEmpty(item.getReceiver())) {
			helper.setVisibility(R.id.audio_message_item_title_content, true);
			helper.setText(R.id.audio_message_item_title_content, item.getDescription());
		} else {
			helper.setVisibility(R.id.audio_message_item_title_content, false);
		}
		helper.setOnClick(R.id.audio_message_player_img,new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// An empty H5 address means the media is not ready yet. The tap only shows a
				// toast.
				if(StringUtils.isEmpty(item.getH5())){
					ToastUtil.show(mContext, "转码中。。。");
					return;
				}
				if(mMediaPlayer == null){
					mMediaPlayer = new MediaPlayer();
				}
				try {
					// Each tap toggles. If nothing is playing, the player is reset and this row's
					// address is played. If anything is playing, from any row, it is stopped and
					// released. The source is prepared in the background and playback starts once it is ready.
					if (!mMediaPlayer.isPlaying()) {
						mMediaPlayer.reset();
						mMediaPlayer.setDataSource(item.getH5());
						mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
							@Override
							public void onPrepared(MediaPlayer mp) {
								mp.start();
							}
						});
						mMediaPlayer.prepareAsync();
					}else{
						mMediaPlayer.stop();
						mMediaPlayer.release();
						mMediaPlayer = null;
					}
				} catch (IOException e) {
					e.printStackTrace();
					// After a failed load the player is released and the reference is dropped, so
					// the next tap builds a fresh player.
					mMediaPlayer.release();
					mMediaPlayer = null;
				}
			}
		});
	}
}
