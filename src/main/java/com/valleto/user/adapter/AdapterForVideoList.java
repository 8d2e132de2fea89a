/*
 * Binds video module rows with an optional picture, the title and an optional content line, and
 * each optional view is hidden when its source text is empty.
 */
package com.valleto.user.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.valleto.adapter.CommonAdapter;
import com.valleto.adapter.ViewHolder;
import com.valleto.user.R;
import com.valleto.user.bean.response.newslist.InformationTypeContent;
import com.valleto.util.L;
import com.valleto.util.StringUtils;

import java.util.List;

/** 视频模块二级页面Adapter */
public class AdapterForVideoList extends CommonAdapter<InformationTypeContent> {

    /** 请于调用处使用带adapterData的构造函数 */
    public AdapterForVideoList(Context context, List<InformationTypeContent> adapterData,
            int itemLayoutId) {
        super(context, adapterData, itemLayoutId);
        L.e("AdapterForVideoList");
    }

    @Override public void convert(ViewHolder helper, final InformationTypeContent item) {
        // StringUtils.isEmpty guards the picture and TextUtils.isEmpty guards the content. In both
        // cases the else branch hides the view, so the row does not keep the previous item's
        // picture or text.
        if (!StringUtils.isEmpty(item.getPicture())){
            helper.setVisibility(R.id.news_list_right_image, true);
            helper.setImageByUrl(R.id.news_list_right_image, item.getPicture());
        } else {
            helper.setVisibility(R.id.news_list_right_image, false);
        }
        helper.setText(R.id.news_list_item_title, item.getTitle());
        if (!TextUtils.isEmpty(item.getContent())) {
            helper.setVisibility(R.id.news_list_item_title_content, true);
            helper.setText(R.id.news_list_item_title_content,item.getContent());
        } else {
            helper.setVisibility(R.id.news_list_item_title_content, false);
        }
    }


}
