/*
 * Shows the user's cards as a paged list with pull-to-refresh and an empty-state layout. A refresh
 * resets nextPage to 0 and sets the refresh flag, while a load-more requests nextPage unless it
 * has reached totalPages. Both paths post through getYUNCardList to one shared response handler.
 * That handler either replaces or appends the adapter's data, advances the page counters and
 * switches between the list and the empty layout. The activation screen opens from the title
 * button or the empty layout, and returning from it with RESULT_OK triggers a fresh refresh.
 */
package com.valleto.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIPage;
import com.valleto.http.LYunAPIResult;
import com.valleto.user.R;
import com.valleto.user.adapter.YUNCardListAdapter;
import com.valleto.user.bean.request.YUNCardListRequest;
import com.valleto.user.bean.request.YUNCardListResponse;
import com.valleto.user.http.LYunAPIResponseHandler;
import com.valleto.util.ToastUtil;
import com.valleto.widget.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * YUN卡列表Activity
 */
public class YunCardActivity extends GlobalTitleBarActivity implements
        PullToRefreshLayout.OnRefreshListener,
        AdapterView.OnItemClickListener {

    @InjectView(R.id.yun_card_list_container)
    PullToRefreshLayout mPullToRefreshLayout;

    @InjectView(R.id.yun_card_list_container_list)
    ListView mListView;

    @InjectView(R.id.yun_card_null_layout_main)
    RelativeLayout mNullLayout;
    @InjectView(R.id.yun_card_null_layout)
    RelativeLayout mNullLayoutClick;
    /**
     * Holds the most recent page; onSuccess reassigns it on every response instead of adding to
     * it.
     */
    private List<YUNCardListResponse> datas;
    private YUNCardListAdapter mAdapter;
    /**
     * Zero-based index of the page to request next; it only advances after a non-empty page
     * arrives.
     */
    private int nextPage = 0;
    /**
     * Starting at 1 lets a load-more before any response still request page 0. For example, with
     * totalPages 3, pages 0, 1 and 2 raise nextPage to 3, after which load-more stops.
     */
    private int totalPages = 1;
    /**
     * Request code shared by both activation entry points and matched in onActivityResult.
     */
    private int REQUEST_TO_ACTIVITY_CARD = 1000;

    // 记录是否是刷新
    private boolean refresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yun_card);
        // Must run before any injected field is touched below.
        ButterKnife.inject(this);

        mTitleTitle.setText("YUN卡");
        mTitleFunction.setText("激活YUN卡");

        datas = new ArrayList<YUNCardListResponse>();
        mAdapter = new YUNCardListAdapter(YunCardActivity.this, datas);
        mListView.setAdapter(mAdapter);
        mPullToRefreshLayout.setOnRefreshListener(this);
        // The listener is registered just above, so the automatic refresh triggered here can reach
        // onRefresh.
        mPullToRefreshLayout.autoRefresh();
        mListView.setOnItemClickListener(this);
        // Uses the same request code as onFunctionClick, so a successful activation from either
        // place reloads the list.
        mNullLayoutClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(YunCardActivity.this,
                        ActiviteYunCardActivity.class);
                startActivityForResult(intent, REQUEST_TO_ACTIVITY_CARD);
            }
        });
        hideNullBg();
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
        Intent intent = new Intent(YunCardActivity.this, ActiviteYunCardActivity.class);
        startActivityForResult(intent, REQUEST_TO_ACTIVITY_CARD);
    }

    /**
     * Shared by refresh and load-more requests; the refresh flag set before each request decides
     * how a response is applied.
     */
    private LYunAPIResponseHandler mGetYUNCardListHandler = new LYunAPIResponseHandler() {

        @Override
        protected void onSuccess(LYunAPIResult result) {
            LYunAPIPage<YUNCardListResponse> response = null;

            // Status 0 is treated as success; any other status only shows the empty layout when
            // the request was a refresh.
            if (result.getStatus() == 0) {
                if (result.getContent() != null) {
                    // The unchecked cast relies on the TypeToken passed in getYUNCardList.
                    response = (LYunAPIPage<YUNCardListResponse>) result.getContent();
                }
                if (null != response) {
                    datas = response.getData();
                } else {
                    datas = new ArrayList<YUNCardListResponse>();
                }
                // A refresh replaces the adapter contents, while a load-more appends the new page
                // to them.
                if (refresh) {
                    mAdapter.setDatas(datas);
                } else {
                    mAdapter.addDatas(datas);
                }
                // An empty page leaves nextPage and totalPages unchanged and only shows the empty
                // layout on a refresh. response is non-null in this branch, because a null
                // response leaves datas as an empty list.
                if (null != datas && datas.size() > 0) {
                    hideNullBg();
                    mAdapter.notifyDataSetChanged();
                    nextPage++;
                    totalPages = response.getTotalPages();
                } else {
                    if (refresh) {
                        showNullBg();
                    }
                }
            } else {
                if (refresh) {
                    showNullBg();
                }
            }
            // Stops both indicators on every success callback, including when the status is not 0.
            stopRefreshOrLoadMore(mPullToRefreshLayout, STOP_ALL, REFRESH_SUCCEED);
        }

        @Override
        protected void onError(VolleyError error) {
            // A failed load-more keeps the list already shown; only a failed refresh switches to
            // the empty layout.
            if (refresh) {
                showNullBg();
            }
            stopRefreshOrLoadMore(mPullToRefreshLayout, STOP_ALL, REFRESH_FAIL);
        }
    };

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        refresh = true;
        nextPage = 0;
        getYUNCardList(nextPage);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        refresh = false;

        // Once every page has been received, the indicator is stopped and a tip is shown instead
        // of sending a request.
        if (nextPage >= totalPages) {
            stopRefreshOrLoadMore(mPullToRefreshLayout, STOP_ALL, REFRESH_FAIL);
            ToastUtil.showTips(this, 2, "没有更多了！");
        } else {
            getYUNCardList(nextPage);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Intent intent = new Intent(this, YunCardDetailActivity.class);
        // Reads the item through the adapter, and its id is passed under "cardId", the key that
        // YunCardDetailActivity reads.
        YUNCardListResponse response = (YUNCardListResponse) parent.getAdapter().getItem(position);
        intent.putExtra("cardId", response.getId());
        startActivity(intent);
    }

    private void getYUNCardList(int page) {
        YUNCardListRequest request = new YUNCardListRequest();
        request.setCurrentPage(page);
        // The TypeToken carries the full generic type, so the content deserializes as a page of
        // YUNCardListResponse.
        LYunAPIClient.getClient(this).post("https://api.cardservice.example:8444/api/query-user-yunkaList.json", request,
                new TypeToken<LYunAPIResult<LYunAPIPage<YUNCardListResponse>>>() {
                }.getType(), mGetYUNCardListHandler);
    }

    /**
     * 显示Null Icon
     */
    private void showNullBg() {
        // showNullBg and hideNullBg are exact opposites, so only one of the list and the empty
        // layout is visible at a time.
        mPullToRefreshLayout.setVisibility(View.GONE);
        mNullLayout.setVisibility(View.VISIBLE);
    }

    // 隐藏Null Icon
    private void hideNullBg() {
        mPullToRefreshLayout.setVisibility(View.VISIBLE);
        mNullLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match, so a cancelled activation leaves the list untouched.
        if (resultCode == RESULT_OK && requestCode == REQUEST_TO_ACTIVITY_CARD) {
            mPullToRefreshLayout.autoRefresh();
        }
    }
}
