/*
 * Binds news comment rows, where each item's flag chooses between a title row (flag 1) and a
 * comment row. Only the content, a fixed name text and a date text are filled in.
 */
package com.valleto.user.adapter;

import android.content.Context;

import com.valleto.adapter.CommonAdapter;
import com.valleto.adapter.ViewHolder;
import com.valleto.user.R;
import com.valleto.user.bean.response.comment.CommentContent;
import com.valleto.util.LYunUtils;

import java.util.List;

/** 新闻页面的 */
public class AdapterForNewsComment extends CommonAdapter<CommentContent> {

    public static final int TYPE_TITLE = 1;
    /**
     * A TYPE_COUNT of 2 means getFlag must return 0 or 1 for getItemViewType to stay in range.
     */
    private static final int TYPE_COUNT = 2;

    /** 请于调用处使用带adapterData的构造函数 */
    public AdapterForNewsComment(Context context, List adapterData, int itemLayoutId) {
        super(context, adapterData, itemLayoutId);
    }

    @Override public void convert(ViewHolder helper, CommentContent item) {
        // getItemViewType at the holder's position returns the same flag, so the visible layout
        // matches the row type given to the list.
        if (getItemViewType(helper.getPosition()) == TYPE_TITLE) {
            helper.setVisibility(R.id.comment_content_layout, false);
            helper.setVisibility(R.id.comment_title_layout, true);
            helper.setVisibility(R.id.commenter_content, false);
        } else {
            helper.setVisibility(R.id.comment_content_layout, true);
            helper.setVisibility(R.id.comment_title_layout, false);
            helper.setVisibility(R.id.commenter_content, true);
        }
        //! 其他字段接口还没有
        helper.setText(R.id.commenter_content, item.getContent());
        helper.setText(R.id.commenter_name, "接口没有评论者名字");
        helper.setText(R.id.comment_date, LYunUtils.formatDate(item.getUser_alisa()));
    }

    @Override public int getItemViewType(int position) {
        return getItem(position).getFlag();
    }

    @Override public int getViewTypeCount() {
        return TYPE_COUNT;
    }
}
