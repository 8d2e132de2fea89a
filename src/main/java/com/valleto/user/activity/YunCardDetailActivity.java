/*
 * Shows the details of one card. onCreate reads the card id from the launching intent, the extra
 * set by the card list, and posts a detail query. The response handler fills the cover image,
 * name, number and HTML description, but only when the status is 0. Any other status, or an error,
 * leaves the views as the layout defines them.
 */
package com.valleto.user.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIResult;
import com.valleto.user.R;
import com.valleto.user.bean.request.QueryYunCardDetailRequest;
import com.valleto.user.bean.response.QueryYunCardDetailResponse;
import com.valleto.user.http.LYunAPIResponseHandler;
import com.valleto.user.util.LYunImageLoader;

/**
 * YUN卡详情Activity
 */
public class YunCardDetailActivity extends GlobalTitleBarActivity {

    @InjectView(R.id.yun_card_detail_img)
    ImageView mImg;
    @InjectView(R.id.yun_card_detail_name)
    TextView mName;
    @InjectView(R.id.yun_card_detail_no)
    TextView mNO;
    @InjectView(R.id.yun_card_detail_discribe)
    WebView mDiscribe;

    private String cardId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yun_card_detail);
        ButterKnife.inject(this);

        mTitleTitle.setText("使用说明");
        // INVISIBLE hides the title function button but keeps its space in the title bar.
        mTitleFunction.setVisibility(View.INVISIBLE);

        // Sent as is; nothing here checks for a missing extra before the request is built.
        cardId = getIntent().getStringExtra("cardId");
        QueryYunCardDetailRequest request = new QueryYunCardDetailRequest();
        request.setCardId(cardId);
        LYunAPIClient.getClient(this).post("https://api.cardservice.example:8444/api/query-user-yunkaInfo.json", request,
                new TypeToken<LYunAPIResult<QueryYunCardDetailResponse>>() {
                }.getType(), mYunCardDetailHandler);
    }

    private LYunAPIResponseHandler mYunCardDetailHandler = new LYunAPIResponseHandler() {

        @Override
        protected void onSuccess(LYunAPIResult result) {
            QueryYunCardDetailResponse response = null;

            if (result.getStatus() == 0) {
                // The cast relies on the TypeToken given to the post call in onCreate.
                response = (QueryYunCardDetailResponse) result.getContent();
                // The cover image name is appended directly as the value of the name query
                // parameter.
                LYunImageLoader.displayImage("https://api.cardservice.example:8444/api/user-img.htm?name="
                        + response.getAppFullCoverImg(), mImg);
                mName.setText("卡名：" + response.getCardName());
                mNO.setText("NO." + response.getCardNo());
                // The description is rendered as HTML markup, with the charset given as the
                // encoding argument.
                mDiscribe.loadDataWithBaseURL(null, response.getDescription(), "text/html", "UTF-8", null);
            }
        }

        @Override
        protected void onError(VolleyError error) {

        }
    };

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
