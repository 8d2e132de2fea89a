/*
 * Fills each audio list row through CommonAdapter's convert callback: the title is always set, and
 * the content line is shown only when the item has content.
 */
package com.valleto.user.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.valleto.adapter.CommonAdapter;
import com.valleto.adapter.ViewHolder;
import com.valleto.user.R;
import com.valleto.user.bean.response.newslist.InformationTypeContent;

import java.util.List;

/**
 * 音频模块二级页面Adapter
 * 
 */
public class AdapterForAudioList extends CommonAdapter<InformationTypeContent> {

	/**
     * 请于调用处使用带adapterData的构造函数
     */
	public AdapterForAudioList(Context context,List<InformationTypeContent> adapterData, int itemLayoutId) {
		super(context, adapterData, itemLayoutId);
	}

	@Override
	public void convert(ViewHolder helper, InformationTypeContent item) {
		helper.setText(R.id.audio_list_item_title, item.getTitle());
		if (!TextUtils.isEmpty(item.getContent())) {
			helper.setVisibility(R.id.audio_list_item_content, true);
			helper.setText(R.id.audio_list_item_content, item.getContent());
		} else {
			// Hiding the view here keeps a row from still showing a content line that was made
			// visible for an earlier item.
			helper.setVisibility(R.id.audio_list_item_content, false);
		}
	}
}
