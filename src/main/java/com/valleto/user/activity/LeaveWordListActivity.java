/*
 * Shows the signed-in user's messages in a pull-to-refresh list that is loaded one page at a time
 * from a remote query endpoint. Each load posts the user name, page size and current page. It
 * appends the returned items to the rows list behind the adapter, and it advances the page counter
 * only while more pages remain. Pull-down clears the rows and page counter before reloading, and
 * pull-up loads the next page. An OK return from the write screen also resets and reloads, and
 * tapping a row opens the write screen with that row's id.
 */
package com.valleto.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIResult;
import com.valleto.user.AppApplication;
import com.valleto.user.R;
import com.valleto.user.adapter.LeaveWordAdapter;
import com.valleto.user.bean.request.QueryLeaveWordListRequest;
import com.valleto.user.bean.response.QueryLeaveWordResponse;
import com.valleto.user.bean.response.leaveword.LeaveWordContent;
import com.valleto.user.http.LYunAPIResponseHandler;
import com.valleto.user.view.BaseRecyclerView;
import com.valleto.user.view.pullrefresh.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;

public class LeaveWordListActivity extends GlobalTitleBarActivity implements BaseRecyclerView.OnItemClickListener {

    /**
     * Rows shown in the list. The adapter is built with this list and is notified after each
     * change here, and onItemClick reads from it by position.
     */
    private List<LeaveWordContent> data = new ArrayList<LeaveWordContent>();
    private BaseRecyclerView mRecyclerView;
    private PullToRefreshView mPullToRefreshView;
    private int pageSize = 10;
    /**
     * Zero-based page index sent with the next request. onSuccess advances it only when more pages
     * exist, and initStatus sets it back to 0.
     */
    private int currentPage = 0;
    /**
     * Makes loadData show the progress dialog only on the first load, because it is flipped to
     * false once shown. onActivityResult sets it back to true so the reload after writing shows
     * the dialog again.
     */
    private boolean showProgress = true;
    private QueryLeaveWordListRequest queryLeaveWordListRequest;
    private LeaveWordAdapter leaveWordAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listleaveword);
        mTitleTitle.setText("文档留言");
        setTitleWhiteTheme();
        mTitleFunction.setText("");
        mTitleFunction.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.add_icon, 0);
        // initView must run before loadData because the response handler uses the adapter and the
        // refresh view that initView sets up.
        initView();
        loadData();
    }

    protected void initView() {
        mPullToRefreshView = (PullToRefreshView) findViewById(R.id.pull_view);
        mRecyclerView = (BaseRecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mPullToRefreshView.setOnFooterRefreshListener(new PullToRefreshView.OnFooterRefreshListener() {
            @Override
            public void onFooterRefresh(PullToRefreshView view) {
                // Posting with a zero delay runs the load on a later pass of the main thread,
                // after this refresh callback has returned.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData();
                    }
                }, 0);
            }
        });

        mPullToRefreshView.setOnHeaderRefreshListener(new PullToRefreshView.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(PullToRefreshView view) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // initStatus sets the page to 0 and empties the rows, so the first page
                        // replaces the old list instead of being appended to it.
                        initStatus();
                        loadData();
                    }
                }, 0);
            }
        });
        mRecyclerView.setOnItemClickListener(this);
        leaveWordAdapter = new LeaveWordAdapter(this, data);
        mRecyclerView.setAdapter(leaveWordAdapter);
    }

    private void loadData() {
        if (showProgress) {
            show();
            showProgress = !showProgress;
        }
        // A new request object is built on every call so it carries the current page. The user
        // name comes from the application's stored user info.
        queryLeaveWordListRequest = new QueryLeaveWordListRequest();
        queryLeaveWordListRequest.setUserName(AppApplication.getInstance().getUserInfo().getUserName());
        queryLeaveWordListRequest.setPageSize(pageSize);
        queryLeaveWordListRequest.setCurrentPage(currentPage);

        LYunAPIClient.getClient(this)
                .post("https://api.service.example:8444/api/query-message-list.json",
                        queryLeaveWordListRequest, new TypeToken<LYunAPIResult<QueryLeaveWordResponse>>() {
                        }.getType(), new LYunAPIResponseHandler() {
                    @Override
                    protected void onSuccess(LYunAPIResult result) {
                        // The dialog and both refresh indicators are ended before any result
                        // check, so every path through the handler stops the spinner.
                        finishFresh();
                        if (result == null) {
                            toast("连接网络失败", 2);
                            return;
                        }
                        if (result.getStatus() == 0) {
                            QueryLeaveWordResponse content = (QueryLeaveWordResponse) result.getContent();
                            // An empty page leaves the page counter and load-more state unchanged.
                            // The "no messages" toast appears only for page 0.
                            if (content == null || content.getData() == null) {
                                if (currentPage == 0) {
                                    toast("没有查到留言", 1);
                                }
                                return;
                            }
                            data.addAll(content.getData());
                            leaveWordAdapter.notifyDataSetChanged();
                            // Pages advance only while the reported total exceeds the number of
                            // pages loaded so far. For example, totalPages 2 after page 0 gives
                            // currentPage 1 with load-more still enabled.
                            if (content.getTotalPages() > currentPage + 1) {
                                currentPage++;
                                mPullToRefreshView.setLoadMoreEnable(true);
                            } else {
                                // Once the last page is in, load-more stays off until a later
                                // successful load reports further pages.
                                mPullToRefreshView.setLoadMoreEnable(false);
                            }
                        } else {
                            toast("连接网络失败", 2);
                        }
                    }

                    @Override
                    protected void onError(VolleyError error) {
                        finishFresh();
                        toast("连接网络失败", 2);
                    }
                });
    }

    /**
     * Returns to page 0 and empties the rows. Each caller follows this with loadData.
     */
    private void initStatus() {
        this.currentPage = 0;
        this.data.clear();
        leaveWordAdapter.notifyDataSetChanged();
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
        // Request code 11 is the value onActivityResult checks to decide whether to reload.
        startActivityForResult(new Intent(this, WriteMessageActivity.class), 11);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the screen started with code 11 triggers a full reload with
        // the progress dialog.
        if (requestCode == 11 && resultCode == RESULT_OK) {
            initStatus();
            showProgress = true;
            loadData();
        }
    }

    /**
     * Ends both header and footer refresh, because the caller does not track which one started the
     * load.
     */
    private void finishFresh() {
        dismiss();
        mPullToRefreshView.onHeaderRefreshComplete();
        mPullToRefreshView.onFooterRefreshComplete();
    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int postion, long id) {
        Intent intent = new Intent(this, WriteMessageActivity.class);
        Bundle bundle = new Bundle();
        // The clicked position indexes the rows list directly, and the row's id is passed to the
        // write screen under the key "id".
        bundle.putInt("id", data.get(postion).getId());
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
