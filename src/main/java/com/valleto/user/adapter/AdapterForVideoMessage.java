/*
 * Binds video message rows with the message date formatted by LYunUtils.formatDate, an optional
 * receiver label, the message title and an optional description.
 */
package com.valleto.user.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.valleto.adapter.CommonAdapter;
import com.valleto.adapter.ViewHolder;
import com.valleto.user.R;
import com.valleto.user.bean.response.MediaMessageResponse;
import com.valleto.util.LYunUtils;

import java.util.List;

/**
 * 视频留言适配器
 * 
 */
public class AdapterForVideoMessage extends CommonAdapter<MediaMessageResponse> {

    /**
     * 请于调用处使用带adapterData的构造函数
     */
    public AdapterForVideoMessage(Context context, List adapterData, int itemLayoutId) {
        super(context, adapterData, itemLayoutId);
    }

    @Override public void convert(ViewHolder helper, MediaMessageResponse item) {
        // getMessageDate must not be null here, because getTime is called on it without a check.
        helper.setText(R.id.media_message_title_date, LYunUtils.formatDate(item.getMessageDate().getTime()));
        // When a receiver is present, the label shows it after the prefix "留给" with no separator;
        // when the receiver is null or empty, the label is hidden.
        if (!TextUtils.isEmpty(item.getReceiver())) {
            helper.setVisibility(R.id.media_message_title_name, true);
            helper.setText(R.id.media_message_title_name, "留给"+item.getReceiver());
        } else {
            helper.setVisibility(R.id.media_message_title_name, false);
        }
        helper.setText(R.id.video_message_item_title, item.getMessageTitle());
        // The description is shown only when the description itself is present.
        if (!TextUtils.isEmpty(item.getDescription())) {
            helper.setVisibility(R.id.video_message_item_title_content, true);
            helper.setText(R.id.video_message_item_title_content,item.getDescription());
        } else {
            helper.setVisibility(R.id.video_message_item_title_content, false);
        }
    }


}
