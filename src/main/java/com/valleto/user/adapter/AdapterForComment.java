/*
 * Binds comment rows for a consultation page, where each item's flag picks its row type. Flag 1
 * (TYPE_TITLE) shows the title layout and hides the comment body; any other flag shows the
 * comment. The commenter name falls back from alias to real name to a masked user name, and the
 * avatar falls back to a default picture. When enableClick is set, a tap on the avatar opens
 * BlogCenterActivity for that user.
 */
package com.valleto.user.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.valleto.activity.BaseActivity;
import com.valleto.adapter.CommonAdapter;
import com.valleto.adapter.ViewHolder;
import com.valleto.user.R;
import com.valleto.user.bean.response.comment.CommentContent;
import com.valleto.user.blog.BlogCenterActivity;
import com.valleto.util.LYunUtils;
import com.valleto.util.ToastUtil;
import com.valleto.widget.CircleImageView;

import java.util.List;

/** 咨询页面的 */
public class AdapterForComment extends CommonAdapter<CommentContent> {

    public static final int TYPE_TITLE = 1;
    /**
     * Two row types means getFlag must return 0 or 1, because getItemViewType passes the flag
     * straight to the list.
     */
    private static final int TYPE_COUNT = 2;
    private boolean enableClick; //是否启动点头像进入到博客中心


    /** 请于调用处使用带adapterData的构造函数 */
    public AdapterForComment(Context context, List adapterData, int itemLayoutId,boolean enableClick) {
        super(context, adapterData, itemLayoutId);
        this.enableClick = enableClick;
    }

    @Override public void convert(ViewHolder helper, final CommentContent item) {
        // The row type is read back from the holder's position, so the flag that chose the view
        // type also chooses which layout is visible.
        if (getItemViewType(helper.getPosition()) == TYPE_TITLE) {
            helper.setVisibility(R.id.comment_content_layout, false);
            helper.setVisibility(R.id.comment_title_layout, true);
            helper.setVisibility(R.id.commenter_content, false);
        } else {
            helper.setVisibility(R.id.comment_content_layout, true);
            helper.setVisibility(R.id.comment_title_layout, false);
            helper.setVisibility(R.id.commenter_content, true);
        }
        //在无人评论的时候，此时合并显示，否则分开（隐藏指定view）显示
        helper.setVisibility(R.id.comment_reply_content_group, !item.isNoneContent);
        // isNoneContent drives two views in opposite directions: the reply group shows when it is
        // false, and the none-content view shows when it is true.
        helper.setVisibility(R.id.comment_reply_none_content,item.isNoneContent);
        helper.setText(R.id.commenter_content, item.getContent());
        if (!TextUtils.isEmpty(item.getUserAlias())) {
            helper.setText(R.id.commenter_name, item.getUserAlias());
        }else if (!TextUtils.isEmpty(item.getRealName())) {
            helper.setText(R.id.commenter_name, item.getRealName());
        } else {
            String userName=item.getUserName();
            if(!TextUtils.isEmpty(userName)){
                // An eleven-character user name keeps two characters at each end and has the
                // middle seven replaced by six asterisks. For example, "12345678901" takes
                // substring(2, 9) = "3456789" and becomes "12******01".
                if(userName.length()==11){
                    String decode=userName.substring(2,userName.length()-2);
                    userName=userName.replace(decode,"******");
                    helper.setText(R.id.commenter_name, userName);
                }else {
                    helper.setText(R.id.commenter_name, item.getUserName());
                }
            } else {
                // An empty name is written out as an empty string, so no name from an earlier row
                // remains.
                helper.setText(R.id.commenter_name, "");
            }
        }
        if (item.getCommentDate()!=null){
            helper.setText(R.id.comment_date, LYunUtils.formatDate(item.getCommentDate().getTime()));
        } else {
            helper.setText(R.id.comment_date, "");
        }

        CircleImageView headView = helper.getView(R.id.commenter_head_img);
        if (!TextUtils.isEmpty(item.getPicture())) {
            helper.displayAvatar(headView,item.getPicture());
        }else{
            headView.setImageResource(R.drawable.def_photo);
        }

        // The avatar listener is attached only when enableClick was passed as true, and the flag
        // is fixed at construction.
        if(enableClick){
            helper.setOnClick(R.id.commenter_head_img, new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if (!TextUtils.isEmpty(item.getUserName())) {
                        BaseActivity currentActivity = (BaseActivity) mContext;
                        Bundle bundle = new Bundle();
                        bundle.putString("own_key","own_key");
                        bundle.putString("user_name", item.getUserName());
                        currentActivity.openActivity(bundle, BlogCenterActivity.class);
                    } else {
                        ToastUtil.showTips(mContext, 2, "userName不可为空");
                    }
                }
            });
        }

    }

    @Override public int getItemViewType(int position) {
        return getItem(position).getFlag();
    }

    @Override public int getViewTypeCount() {
        return TYPE_COUNT;
    }
}
