/*
 * Fills product list rows with a picture loaded from the item's URL, a title and a subtitle.
 */
package com.valleto.user.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.valleto.adapter.CommonAdapter;
import com.valleto.adapter.ViewHolder;
import com.valleto.user.R;
import com.valleto.user.bean.response.newslist.InformationTypeContent;

import java.util.List;

/** 我家产品页面适配器 */
public class AdapterForNewsList extends CommonAdapter<InformationTypeContent> {

    /** 请于调用处使用带adapterData的构造函数 */
    public AdapterForNewsList(Context context, List<InformationTypeContent> adapterData,
            int itemLayoutId) {
        super(context, adapterData, itemLayoutId);
    }

    @Override public void convert(ViewHolder helper, InformationTypeContent item) {
        helper.setImageByUrl(R.id.news_list_right_image, item.getPicture());
        helper.setText(R.id.news_list_item_title, item.getTitle());
        // The subtitle prefers remarks and falls back to remark only when remarks is null or
        // empty, since TextUtils.isEmpty treats both the same.
        if(TextUtils.isEmpty(item.getRemarks())){
            helper.setText(R.id.news_list_item_title_content, item.getRemark());
        }else {
            helper.setText(R.id.news_list_item_title_content, item.getRemarks());
        }
    }
}
