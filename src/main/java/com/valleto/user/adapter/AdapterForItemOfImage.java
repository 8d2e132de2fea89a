/*
 * Shows each image-module item as a single text row holding the item's remarks.
 */
package com.valleto.user.adapter;

import android.content.Context;

import com.valleto.adapter.CommonAdapter;
import com.valleto.adapter.ViewHolder;
import com.valleto.user.R;
import com.valleto.user.bean.response.newslist.InformationTypeContent;

import java.util.List;

/**
 * 图片模块二级页面Adapter
 *
 */
public class AdapterForItemOfImage extends CommonAdapter<InformationTypeContent> {

    /**
     * 请于调用处使用带adapterData的构造函数
     */
    public AdapterForItemOfImage(Context context, List<InformationTypeContent> adapterData, int itemLayoutId) {
        super(context, adapterData, itemLayoutId);
    }

    @Override
    public int getCount() {
        // With eight or more items, the count is the list size read directly; below eight, the
        // base class's count is returned instead.
        return (adapterData.size() >= 8)? adapterData.size() : super.getCount() ;
    }

    @Override
    public void convert(ViewHolder helper, InformationTypeContent item) {
        helper.setText(R.id.expand_pop_window_title, item.getRemarks());
    }

}
