/*
 * Shows the signed-in user's coin balance above a paged, pull-to-refresh list of coin history
 * entries. onCreate wires up the title bar and the list, then starts an automatic refresh. A
 * refresh resets paging to page 0, posts the history request and asks the application to reload
 * user data; the balance text is set only when onRefreshSuccess is called back. The fields
 * refresh, nextPage and totalPages are set before each request and read by
 * mGetCoinsHistoryHandler, which uses them to choose between replacing and appending rows and to
 * decide whether more pages remain.
 */
package com.valleto.user.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.valleto.activity.BaseActivity;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIPage;
import com.valleto.http.LYunAPIResult;
import com.valleto.user.AppApplication;
import com.valleto.user.R;
import com.valleto.user.adapter.MyLawyerCoinsAdapter;
import com.valleto.user.bean.request.LawCoinsHistoryRequest;
import com.valleto.user.bean.response.LawCoinsHistoryResponse;
import com.valleto.user.http.LYunAPIResponseHandler;
import com.valleto.util.ToastUtil;
import com.valleto.widget.PullToRefreshLayout;
import com.valleto.widget.PullableListView;

public class MyLawyerCoinsActivity extends BaseActivity implements View.OnClickListener,
        PullToRefreshLayout.OnRefreshListener, AppApplication.UserDataRefreshListener {

    // 顶部条相关变量
    private TextView mTitleBack;
    private TextView mTitleTitle;
    private TextView mTitleFunction;
    private View mTitleContainer;
    private TextView mTitleDivider;

    // 律金币数量
    private TextView mCoinsCount;

    // 历史记录
    private PullToRefreshLayout mHistoryListContainer;
    private PullableListView mHistoryList;
    private MyLawyerCoinsAdapter adapter;
    /**
     * Zero-based page to request next; reset to 0 by onRefresh and advanced only after a
     * successful response.
     */
    private int nextPage = 0;
    /**
     * Starts at 1 so a load-more before any response still sends page 0; the server's page count
     * replaces it. Example: after pages 0 and 1 load with totalPages 2, nextPage is 2 and
     * onLoadMore stops.
     */
    private int totalPages = 1;
    /**
     * True when the pending response should replace the adapter data, false when it should be
     * appended.
     */
    private boolean refresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_my_lawyer_coins);

        // 初始化顶部条视图
        mTitleBack = (TextView) findViewById(R.id.title_back);
        mTitleBack.setOnClickListener(this);
        mTitleTitle = (TextView) findViewById(R.id.title_title);
        mTitleTitle.setOnClickListener(this);
        mTitleFunction = (TextView) findViewById(R.id.title_fuction);
        mTitleFunction.setOnClickListener(this);
        // The back button's parent is treated as the whole title bar so its background can be
        // cleared below.
        mTitleContainer = (View) mTitleBack.getParent();

        // 分割线视图从未被赋值，需判空
        if (mTitleDivider != null) {
            mTitleDivider.setVisibility(View.INVISIBLE);
        }
        mTitleFunction.setVisibility(View.INVISIBLE);
        mTitleTitle.setText("我的律金币");

        mTitleContainer.setBackgroundColor(Color.TRANSPARENT);

        // 初始化界面
        View.inflate(this, R.layout.activity_my_lawyer_coins_header, null);

        mCoinsCount = (TextView) findViewById(R.id.my_lawyer_coins);
        mHistoryListContainer = (PullToRefreshLayout) findViewById(R.id.my_lawyer_coins_list_container);
        mHistoryListContainer.setOnRefreshListener(this);
        mHistoryList = (PullableListView) findViewById(R.id.my_lawyer_coins_list);
        adapter = new MyLawyerCoinsAdapter(this);
        mHistoryList.setAdapter(adapter);
        // Starts the initial load, so the list fills without a manual pull.
        mHistoryListContainer.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground; passing this as listener routes the outcome to
        // onRefreshSuccess or onRefreshError.
        AppApplication.getInstance().refreshUserData(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        refresh = true;
        // Paging restarts at 0 so the handler's setDatas replaces all previously appended pages.
        nextPage = 0;
        getCoinsHistory(nextPage);
        AppApplication.getInstance().refreshUserData(this);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        refresh = false;
        // nextPage equals the count of pages already loaded, so reaching totalPages means nothing
        // is left to fetch.
        if (nextPage >= totalPages) {
            stopRefreshOrLoadMore(mHistoryListContainer, STOP_ALL, REFRESH_FAIL);
            ToastUtil.showTips(this, 2, "没有更多了！");
        } else {
            getCoinsHistory(nextPage);
        }
    }

    /**
     * The request carries the current user name and page; the TypeToken makes the client parse the
     * body into a result wrapping a page of history entries, which mGetCoinsHistoryHandler
     * receives.
     */
    private void getCoinsHistory(int page) {
        LawCoinsHistoryRequest lawCoinsHistoryRequest = new LawCoinsHistoryRequest();
        lawCoinsHistoryRequest.setUserName(AppApplication.getInstance().getUserInfo().getUserName());
        lawCoinsHistoryRequest.setCurrentPage(page);
        LYunAPIClient.getClient(this).post("https://api.service.example:8444/api/query-money-log-list.json", lawCoinsHistoryRequest,
                new TypeToken<LYunAPIResult<LYunAPIPage<LawCoinsHistoryResponse>>>() {
                }.getType(), mGetCoinsHistoryHandler);
    }

    private LYunAPIResponseHandler mGetCoinsHistoryHandler = new LYunAPIResponseHandler() {
        @Override
        protected void onSuccess(LYunAPIResult result) {
            // Only status 0 updates rows and paging; any other status leaves the data unchanged
            // but still ends the indicator as succeeded.
            if (result.getStatus() == 0) {
                LYunAPIPage<LawCoinsHistoryResponse> response = (LYunAPIPage<LawCoinsHistoryResponse>) result.getContent();
                // 判断是刷新操作还是加载
                if (refresh) {
                    // 刷新操作
                    adapter.setDatas(response.getData());
                } else {
                    // 加载
                    adapter.addDatas(response.getData());
                }
                adapter.notifyDataSetChanged();

                // Incremented only on success, so a failed or rejected page is requested again
                // with the same number.
                nextPage++;
                totalPages = response.getTotalPages();
            }
            stopRefreshOrLoadMore(mHistoryListContainer, STOP_ALL, REFRESH_SUCCEED);
        }

        @Override
        protected void onError(VolleyError error) {
            // Network errors stop the indicator as failed and leave nextPage unchanged.
            stopRefreshOrLoadMore(mHistoryListContainer, STOP_ALL, REFRESH_FAIL);
        }
    };

    @Override
    public void onRefreshSuccess() {
        // Appending "" converts the balance to a string for setText.
        mCoinsCount.setText(AppApplication.getInstance().getUserInfo().getLyunMoney() + "");
    }

    /**
     * Errors are ignored, so the balance keeps its previous text.
     */
    @Override
    public void onRefreshError() {
    }
}
