/*
 * Shows the user's cases as a list that loads 20 rows per page, can be searched and loads the next
 * page on pull-up. Editing the search text clears the list and requests page 0 again, and
 * returning from the detail screen reloads the same way. Each request captures a generation
 * number, so replies to requests sent before the latest reset are dropped. Paging is built from
 * the first page's total page count and decides whether pull-up loads more or turns pulling off.
 */
package com.valleto.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIResult;
import com.valleto.user.AppApplication;
import com.valleto.user.R;
import com.valleto.user.adapter.MainProjectManagerAdapter;
import com.valleto.user.bean.request.QueryCaseListRequest;
import com.valleto.user.bean.response.Projectcase.ProjectCaseContent;
import com.valleto.user.bean.response.QueryCaseListResponse;
import com.valleto.user.http.LYunAPIResponseHandler;
import com.valleto.util.Paging;
import com.valleto.util.ToastUtil;
import com.valleto.widget.refresh.PullToRefreshBase;
import com.valleto.widget.refresh.PullToRefreshListView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ProjectManagerListActivity extends GlobalTitleBarActivity implements PullToRefreshBase.OnRefreshListener2 {

    /**
     * Only appended to or cleared, and shared with the adapter.
     */
    private List<ProjectCaseContent> mProjectData;

    private PullToRefreshListView mPullToRefreshListView;
    private ListView mProjectList;
    private MainProjectManagerAdapter managerAdapter;
    private EditText searchEdit;
    private InputMethodManager imm;
    private View search;

    private QueryCaseListRequest mRequest = new QueryCaseListRequest();
    /**
     * The first request asks for page 0; later page numbers come from Paging.
     */
    private int currentPage = 0;
    private int pageSize = 20;
    /**
     * Null until a reply with data arrives, so pull-up cannot page before then.
     */
    private Paging mPaging;
    /**
     * Bumped by each reset. For example, typing "a" sends a request with generation 1; typing "b"
     * resets to generation 2, so the late reply for "a" is dropped and its rows do not mix into
     * the "ab" results.
     */
    private int mListGeneration = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_project_management);
        setTitleWhiteTheme();
        mTitleTitle.setText("项目管理");
        mTitleFunction.setText("");
        if (!AppApplication.getInstance().getUserInfo().isLogined()) {
            toast("请先登录", 1);
            finish();
            // Returning keeps initView and its request from running for a user who is not logged
            // in.
            return;
        }
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView(){
        imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        search = findViewById(R.id.search_ll);
        searchEdit = (EditText) findViewById(R.id.search_edit);
        searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideSoftKeyboard();
                }
            }
        });
        mPullToRefreshListView = (PullToRefreshListView) findViewById(R.id.project_list);
        mProjectList = mPullToRefreshListView.getRefreshableView();
        mPullToRefreshListView.setOnRefreshListener(this);
        // Only pulling up from the end loads more rows.
        mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        mProjectData = new ArrayList<ProjectCaseContent>();
        managerAdapter = new MainProjectManagerAdapter(ProjectManagerListActivity.this, mProjectData);
        mProjectList.setAdapter(managerAdapter);
        mProjectList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ProjectManagerListActivity.this,ProjectManagementDetalActivity.class);
                intent.putExtra("title",mProjectData.get((int)id).getTitle());
                intent.putExtra("status",mProjectData.get((int)id).status == 1 ? true : false);
                // Request code 1 is matched in onActivityResult to reload the list.
                startActivityForResult(intent,1);
            }
        });
        prepData();
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Resetting before the change and loading after it means each edit starts again
                // from page 0 under a new generation.
                resetList();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                prepData();
            }
        });

    }

    /**
     * Also restores pull-up mode, which reaching the last page turns off, and resets Paging.
     */
    private void resetList() {
        mListGeneration++;
        mProjectData.clear();
        currentPage = 0;
        mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        if (null != mPaging) {
            mPaging.reset();
        }
        managerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code, including a plain back press, reloads the list from the start.
        if (requestCode == 1){
            resetList();
            prepData();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * hide soft keyboard
     *
     */
    void hideSoftKeyboard() {
        // Hides the keyboard only when the window is not already set to hidden input and some view
        // has focus to supply a window token.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null)
                imm.hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void prepData() {
        // The generation and page are captured at send time because a reset or a pull-up can
        // change the fields before the reply arrives.
        final int generation = mListGeneration;
        final int requestedPage = currentPage;
        mRequest.setUserName(AppApplication.getInstance().getUserInfo().getUserName());
        mRequest.setCurrentPage(currentPage);
        mRequest.setPageSize(pageSize);
        mRequest.setSearchTitle(searchEdit.getText().toString());
        Type type = new TypeToken<LYunAPIResult<QueryCaseListResponse>>() {
        }.getType();
        LYunAPIClient.getClient(ProjectManagerListActivity.this).post("https://api.service.example:8444/api/query-userCase-list.json", mRequest, type, new LYunAPIResponseHandler() {
            @Override
            protected void onSuccess(LYunAPIResult result) {
                // Ends the refresh indicator even for a dropped reply so it never stays spinning.
                mPullToRefreshListView.onRefreshComplete();
                if (generation != mListGeneration) {
                    return;
                }
                if (null != result) {
                    if (result.getStatus() == 0) {
                        QueryCaseListResponse info = (QueryCaseListResponse) result.getContent();
                        if (null != info && null != info.getData()) {
                            mProjectData.addAll(info.getData());
                            // Paging is rebuilt from the totalPages of each first-page response.
                            if (mPaging == null || requestedPage == 0) {
                                mPaging = new Paging(info.getTotalPages());
                            }
                            mPaging.pagingFinish();
                            managerAdapter.notifyDataSetChanged();
                        }
                    } else {
                        ToastUtil.show(ProjectManagerListActivity.this,"加载数据失败");
                    }
                } else {
                    ToastUtil.show(ProjectManagerListActivity.this,"加载数据失败");
                }
            }

            @Override
            protected void onError(VolleyError error) {
                // Error replies also end the refresh indicator, but only the current generation
                // shows a toast.
                System.out.println(error);
                mPullToRefreshListView.onRefreshComplete();
                if (generation == mListGeneration) {
                    ToastUtil.show(ProjectManagerListActivity.this,"加载数据失败");
                }
            }
        });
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
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Without Paging there is nothing to page through, so the mode is switched and the refresh
        // is ended in a posted task that runs after this callback returns.
        if (null == mPaging) {
            refreshView.post(new Runnable() {
                @Override
                public void run() {
                    mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    mPullToRefreshListView.onRefreshComplete();
                }
            });
        } else {
            // When Paging allows another page, its page number is stored and the reply is appended
            // to the list.
            if (mPaging.isPullLoad()) {

                currentPage = mPaging.getCurrentPage();
                prepData();
            } else {
                // With no more pages, a tip is shown and pulling is turned off until resetList
                // restores pull-up mode.
                ToastUtil.showTips(application, 1, "没有更多内容");
                refreshView.post(new Runnable() {
                    @Override
                    public void run() {
                        mPullToRefreshListView.onRefreshComplete();
                        mPullToRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
                    }
                });
            }
        }
    }
}
