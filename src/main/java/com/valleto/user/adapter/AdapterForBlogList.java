/*
 * Renders blog entries in a list through convert. Each row gets an optional picture, author name,
 * comment and store counts, title, avatar, plain-text remark, creation date and a grade star
 * image. The avatar source depends on isBlogCenter: when it is set, every row shows the single
 * headImg given through setHeadImg; otherwise each row shows the item's own user image. Tapping
 * the avatar opens BlogCenterActivity for that item's user, and each row's type comes from the
 * item's template type.
 */
package com.valleto.user.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.valleto.activity.BaseActivity;
import com.valleto.adapter.CommonAdapter;
import com.valleto.adapter.ViewHolder;
import com.valleto.user.R;
import com.valleto.user.bean.response.newslist.InformationTypeContent;
import com.valleto.user.blog.BlogCenterActivity;
import com.valleto.user.util.LYunImageLoader;
import com.valleto.user.util.Utils;
import com.valleto.util.LYunUtils;
import com.valleto.util.ToastUtil;

import java.util.List;

/**
 * 博客适配器
 * 
 */
public class AdapterForBlogList extends CommonAdapter<InformationTypeContent> {

    /**
     * These are the three template type values; VIEW_TYPE_COUNT is one past the largest, giving 3
     * for getViewTypeCount.
     */
    private final int TYPE_IMAGE = 0;
    private final int TYPE_AUDIO = 1;
    private final int TYPE_VIDEO = 2;
    private final int VIEW_TYPE_COUNT = TYPE_VIDEO + 1;
    /**
     * When true, avatars come from headImg rather than from each item, so setHeadImg must be
     * called before rows bind or they fall back to def_photo.
     */
    private boolean  isBlogCenter;

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    private String headImg;

    /**
     * 请于调用处使用带adapterData的构造函数
     */
    public AdapterForBlogList(Context context, List<InformationTypeContent> adapterData, int itemLayoutId) {
        super(context, adapterData, itemLayoutId);
    }

    public boolean isBlogCenter() {
        return isBlogCenter;
    }

    public void setIsBlogCenter(boolean isBlogCenter) {
        this.isBlogCenter = isBlogCenter;
    }

    @Override
    public void convert(ViewHolder helper, final InformationTypeContent item) {
        // The image view is looked up inside the view returned for the stub, and it is hidden when
        // the item has no picture name.
        View imgView = helper.viewStubInflate(R.id.blog_listview_item_singel_img_viewStub);
        ImageView img = (ImageView) imgView.findViewById(R.id.information_detail_singel_img);
        if (!TextUtils.isEmpty(item.getPicture())) {
            img.setVisibility(View.VISIBLE);
            LYunImageLoader.displayImage("https://images.example:8444/api/user-img.htm?name=" + item.getPicture(),img);
            initVideoView(imgView);
        }else{
            img.setVisibility(View.GONE);
        }

       helper.setOnClick(R.id.blog_list_view_head_img, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(item.getUserName())) {
                    // The cast throws unless the adapter was built with a BaseActivity as its
                    // context; the bundle carries the item's user name to BlogCenterActivity.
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

        helper.setText(R.id.blog_list_view_realName, item.getRealName());
        helper.setText(R.id.news_detail_view_oppose, item.getCommentCount()+"");
        helper.setText(R.id.news_detail_view_support, item.getStoreCount() + "");
        if (!TextUtils.isEmpty(item.getTitle())) {
            helper.setVisibility(R.id.blog_list_view_item_title, true);
            helper.setText(R.id.blog_list_view_item_title, item.getTitle());
        } else {
            helper.setVisibility(R.id.blog_list_view_item_title, false);
        }

        ImageView headView = helper.getView(R.id.blog_list_view_head_img);
        // In blog-center mode every row shows the same headImg through displayAvatarNone, with
        // def_photo when headImg is null or empty.
        if(isBlogCenter){
            if(!TextUtils.isEmpty(headImg)){
                helper.displayAvatarNone(headView,headImg);
            }else{
                headView.setImageResource(R.drawable.def_photo);
            }
        }else{
            if (!TextUtils.isEmpty(item.getUserImg())) {
                helper.displayAvatar(headView, item.getUserImg());
            } else {
                headView.setImageResource(R.drawable.def_photo);
            }
        }

        if (!TextUtils.isEmpty(item.getRemark())){
            helper.setVisibility(R.id.bolg_list_view_item_content_tv,true);
            // The remark is parsed as HTML by Html.fromHtml, and toString keeps only its text, so
            // tags do not appear in the row.
            helper.setText(R.id.bolg_list_view_item_content_tv, Html.fromHtml(item.getRemark()).toString());
        }else{
            helper.setVisibility(R.id.bolg_list_view_item_content_tv);
        }

        if (item.getCreateDate()!=null){
            helper.setText(R.id.blog_list_view_create_date, LYunUtils.formatDate(item.getCreateDate().getTime()));
        }else{
            helper.setText(R.id.blog_list_view_create_date, "");
        }
        ImageView score = helper.getView(R.id.blog_list_view_star);
        // Utils.getLevelByScore turns the lawyer grade into the drawable id shown as the star
        // image.
        score.setImageResource(Utils.getLevelByScore(item.getLawyerGrade()));
    }

    @Override
    public int getItemViewType(int position) {
        // The list requires this value to lie between 0 and getViewTypeCount() minus one, so
        // getTemplateType must return 0, 1 or 2.
        return getItem(position).getTemplateType();
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    private void initVideoView(View view) {

    }

    private void initAudioView(View view) {
    }

    private void initImgView(View view) {
    }

}
