/*
 * Shows one audio or video message in read-only form, chosen by a type and an id passed as intent
 * extras. onCreate reads the extras, sets the title by type and binds the views, then posts the
 * user name and id to either the audio or the video query endpoint. When the response content is
 * not null, the title, content and sender name are filled in and the matching media icon is made
 * visible. Taps on the icons reach a click handler whose switch has only a default branch.
 */
package com.valleto.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIResult;
import com.valleto.user.AppApplication;
import com.valleto.user.R;
import com.valleto.user.bean.request.QueryMediaMessageRequest;
import com.valleto.user.bean.response.leaveword.MediaLeaveMessageResponse;
import com.valleto.user.http.LYunAPIResponseHandler;

public class MediaLeaveMessageDetalActivity extends GlobalTitleBarActivity implements View.OnClickListener {
    /**
     * Intent extra key for the media type, read and then removed by getBundleValue.
     */
    private static final String KEY_MEDIA_TYPE = "key_media_type";
    /**
     * Intent extra key for the message id, read and then removed by getBundleValue.
     */
    private static final String KEY_MEDIA_ID = "key_media_id";
    /**
     * Title, endpoint and icon are chosen audio only for the value 1. Every other value, including
     * 0 when no extra is present, takes the video path.
     */
    private static final int TYPE_AUDIO = 1;
    private static final int TYPE_VIDEO = 2;// 音频、视频留言标志
    /*********************** 上传组件 ****************************/
    private TextView mTitle; // 上传标題
    private TextView mContent;
    private LinearLayout mRoot_control; // 整体外衣
    private FrameLayout mUpload_control; // 上传布局
    private LinearLayout mCreate_post_choose_img_view_parent_id;
    private RelativeLayout mCreate_post_choose_img_iv_parent_id;
    private ImageView mAudio;
    private ImageView mVideo;
    /**
     * Message id sent in the request. It stays 0 when the extra is absent.
     */
    private int id;
    private int type;
    private TextView shareName;
    private QueryMediaMessageRequest request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_leave_message_detal);
        // getBundleValue must run before the title is set and before loadData, because both of
        // them branch on type.
        getBundleValue();
        if (type == TYPE_AUDIO) mTitleTitle.setText("音频留言");
        else mTitleTitle.setText("视频留言");
        bindViews();
        loadData();
    }

    private void loadData() {
        String api = null;
        if (type == TYPE_AUDIO) {
            api = "https://api.service.example:8444/api/query-audio-message-list.json";
        } else {
            api = "https://api.service.example:8444/api/query-video-message-list.json";
        }
        // The request object is created once and then reused, and each call refreshes its user
        // name and id.
        if (request == null)
            request = new QueryMediaMessageRequest();
        request.userName = AppApplication.getInstance().getUserInfo().getUserName();
        request.id = id;
        LYunAPIClient.getClient(this)
                .post(api, request, new TypeToken<LYunAPIResult<MediaLeaveMessageResponse>>() {
                }.getType(), new LYunAPIResponseHandler() {
                    @Override
                    protected void onSuccess(LYunAPIResult result) {
                        // The status is not checked here. A null content leaves the views as the
                        // layout defines them.
                        MediaLeaveMessageResponse content = (MediaLeaveMessageResponse) result.getContent();
                        if (content != null)
                            bindData(content);
                    }

                    @Override
                    protected void onError(VolleyError error) {
                        Toast.makeText(MediaLeaveMessageDetalActivity.this, "加载失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void bindData(MediaLeaveMessageResponse content) {
        // Only the icon that matches the type is shown. The other icon keeps the visibility set in
        // the layout.
        if (type == TYPE_AUDIO) {
            mAudio.setVisibility(View.VISIBLE);
        } else {
            mVideo.setVisibility(View.VISIBLE);
        }
        mTitle.setText(content.messageTitle);
        mContent.setText(content.messageContent);
        shareName.setText(content.realName);
    }

    private void getBundleValue() {
        // A missing bundle or missing keys leave type and id at 0, which selects the video path.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            if (bundle.containsKey(KEY_MEDIA_TYPE)) {
                type = bundle.getInt(KEY_MEDIA_TYPE);
                bundle.remove(KEY_MEDIA_TYPE);
            }
            if (bundle.containsKey(KEY_MEDIA_ID)) {
                id = bundle.getInt(KEY_MEDIA_ID);
                bundle.remove(KEY_MEDIA_ID);
            }
        }
    }

    /**
     * Must run before any response arrives because bindData writes to these views. Both media
     * icons send their clicks to onClick.
     */
    private void bindViews() {
        mTitle = (TextView) findViewById(R.id.create_post_title_et_id);
        mContent = (TextView) findViewById(R.id.create_post_content_et_id);
        mRoot_control = (LinearLayout) findViewById(R.id.root_control);
        mCreate_post_choose_img_view_parent_id = (LinearLayout) findViewById(R.id.create_post_choose_img_view_parent_id);
        mUpload_control = (FrameLayout) findViewById(R.id.upload_control);
        shareName = (TextView) findViewById(R.id.share_name);
        mAudio = (ImageView) findViewById(R.id.iv_audio);
        mVideo = (ImageView) findViewById(R.id.iv_video);
        mAudio.setOnClickListener(this);
        mVideo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every view id falls through to the default branch, so taps on the icons do nothing.
        switch (v.getId()) {
            default:
                return;
        }
    }

    @Override
    protected void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onTitleClick(View view) {

    }

    @Override
    protected void onFunctionClick(View view) {

    }
}
