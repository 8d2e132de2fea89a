/*
 * Lists the logged-in user's memos a page at a time, filtered by a title search, with pull-down
 * reload, pull-up paging, tap-to-open and long-press delete. Every load goes through loadData,
 * which sends currentPage, pageSize and the search text and adds the returned page through the
 * adapter built on data, the same list the click handlers index into. Reloads first reset
 * currentPage to 0 and clear data through resetList or initStatus, then call loadData, so that
 * reset-then-load order must be kept. Each load replaces mRequest, and finishFresh ends the dialog
 * and both refresh indicators after a current reply or any error.
 */
package com.valleto.user.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.adapter.BaseAdapter;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIResult;
import com.valleto.user.AppApplication;
import com.valleto.user.R;
import com.valleto.user.bean.event.MemoEvent;
import com.valleto.user.bean.request.DeleteMemoRequest;
import com.valleto.user.bean.request.QueryMemoListRequest;
import com.valleto.user.bean.response.QueryMemoListResponse;
import com.valleto.user.bean.response.memo.MemoContent;
import com.valleto.user.http.LYunAPIResponseHandler;
import com.valleto.user.mail.utils.DialogUtil;
import com.valleto.user.view.BaseRecyclerView;
import com.valleto.user.view.pullrefresh.PullToRefreshView;
import com.valleto.util.LYunUtils;
import com.valleto.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MemoListActivity extends GlobalTitleBarActivity{
    private List<MemoContent> data = new ArrayList<>();
    private PullToRefreshView mPullToRefreshView;
    private BaseRecyclerView mRecyclerView;
    private MemoListAdapter mMemoListAdapter;
    /**
     * Rows requested per load; currentPage is the zero-based page index sent with the next load.
     */
    private int pageSize = 10;
    private int currentPage = 0;
    private ProgressDialog progress;
    private View search;
    private EditText searchEdit;
    /**
     * Identity of the latest list request, compared by reference in loadData's success callback.
     */
    private QueryMemoListRequest mRequest;
    /**
     * Request code for opening the editor to create a memo; onActivityResult reloads only for this
     * code.
     */
    private final static int CODE=123;
    private InputMethodManager imm;
    private boolean showProgress = true;
    private DeleteMemoRequest memoRequest;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memo_list);
        // Without a login, the activity ends before any view or listener is set up, and the return
        // keeps loadData from running.
        if(!AppApplication.getInstance().getUserInfo().isLogined()){
            ToastUtil.showTips(this, 2, "请先登录！");
            finish();
            return;
        }
        mTitleTitle.setText("备忘录");
        mTitleFunction.setText("");
        mTitleFunction.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.project_add_icon, 0);
        initView();
        loadData();
    }
    void hideSoftKeyboard (View v) {
        // Hides the keyboard only when the window's soft input mode is not already state-hidden
        // and some view holds focus.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN && getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Same steps as initStatus: page index back to 0, rows cleared and the adapter told, so the
     * next loadData starts from the first page.
     */
    private void resetList(){
        data.clear();
        currentPage = 0;
        mMemoListAdapter.notifyDataSetChanged();
    }

    protected void initView() {
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        search = findViewById(R.id.search_ll);
        searchEdit = (EditText) findViewById(R.id.search_edit);
        searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    hideSoftKeyboard(v);
                }
            }
        });
        // Each edit of the search text clears the list before the change and loads page 0 with the
        // new text after it, so typing several characters sends several requests, and only the
        // reply to the latest one is applied.
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                resetList();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                loadData();
            }
        });
        mPullToRefreshView = (PullToRefreshView) findViewById(R.id.pull_view);
        mRecyclerView = (BaseRecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mPullToRefreshView.setOnFooterRefreshListener(new PullToRefreshView.OnFooterRefreshListener() {
            @Override
            public void onFooterRefresh(PullToRefreshView view) {
                // Posting with zero delay runs the load on a later pass of the main loop, after
                // the refresh callback has returned.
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
                        // A pull-down reload resets to page 0 and clears rows before fetching, so
                        // the list is replaced rather than appended to.
                        initStatus();
                        loadData();
                    }
                }, 0);
            }
        });
        mMemoListAdapter = new MemoListAdapter(this, data);
        mRecyclerView.setAdapter(mMemoListAdapter);
        mRecyclerView.setOnItemClickListener(new BaseRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int postion, long id) {
                // The position is used as an index into data, the list the adapter was constructed
                // with.
                MemoContent memoContent = data.get(postion);
                Intent mIntent = new Intent(MemoListActivity.this, MemoDetalActivity.class);
                // The editor receives the id under the memoId key, which makes it load and update
                // that memo instead of creating one.
                mIntent.putExtra("memoId",memoContent.getId());
                startActivity(mIntent);
            }
        });

        mRecyclerView.setOnItemLongClickListener(new BaseRecyclerView.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(RecyclerView parent, View view, final int postion, long id) {
                DialogUtil.showConfirmDialog(MemoListActivity.this,"确认删除？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteMemo(data.get(postion));
                    }
                });
            }
        });
        initProgress();
    }

    private void initProgress() {
        progress = new ProgressDialog(this);
        // Touching outside does not close the dialog; the cancel listener also dismisses it.
        progress.setCanceledOnTouchOutside(false);
        progress.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                dialog.cancel();
                dialog.dismiss();
            }
        });
        progress.setMessage(getString(R.string.pull_to_refresh_footer_refreshing_label));
    }

    private void initStatus() {
        currentPage = 0;
        data.clear();
        mMemoListAdapter.notifyDataSetChanged();
    }

    private void loadData() {
        // the progress dialog is only shown for the first load
        if (showProgress) {
            progress.show();
            showProgress = !showProgress;
        }
        // A fresh request object per load gives each call its own identity for the stale-reply
        // check below.
        final QueryMemoListRequest request = new QueryMemoListRequest();
        mRequest = request;
        mRequest.setUserName(AppApplication.getInstance().getUserInfo().getUserName());
        mRequest.setCurrentPage(currentPage);
        mRequest.setPageSize(pageSize);
        // The current search box text is sent as the title filter.
        mRequest.setTitle(searchEdit.getText().toString());
        LYunAPIClient.getClient(this).post("https://memo.example:8444/api/query-memo-list.json", mRequest, new TypeToken<LYunAPIResult<QueryMemoListResponse>>() {
        }.getType(), new LYunAPIResponseHandler() {

            @Override
            protected void onSuccess(LYunAPIResult result) {
                // A response to a request that a newer load has replaced is ignored.
                if (request != mRequest) {
                    return;
                }
                // finishFresh runs only for the current request, so a stale reply cannot end the
                // indicators of a load still in flight.
                finishFresh();
                if (result != null) {
                    if(result.getStatus()==0) {
                        QueryMemoListResponse content = (QueryMemoListResponse) result.getContent();
                        // A page with no rows adds nothing, but the paging check below still runs.
                        if(content!=null && content.getData()!=null && content.getData().size()>0) {
                            mMemoListAdapter.addAll(content.getData());
                            mMemoListAdapter.notifyDataSetChanged();
                        }
                        // currentPage advances only while the server's totalPages is greater than
                        // the number of pages loaded so far. Once it is not, footer loading is
                        // switched off so no further page is requested.
                        if (content != null && content.getTotalPages() > currentPage + 1) {
                            // Worked case with totalPages 3: the loads at pages 0 and 1 advance
                            // currentPage to 1 and then 2; the load at page 2 finds 3 > 3 false,
                            // disables footer loading and leaves currentPage at 2.
                            currentPage++;
                            mPullToRefreshView.setLoadMoreEnable(true);
                        } else {
                            mPullToRefreshView.setLoadMoreEnable(false);
                        }
                    }else{
                        ToastUtil.show(MemoListActivity.this,result.getDescribe());
                    }
                } else {
                    ToastUtil.show(MemoListActivity.this, "加载数据失败");
                }
                System.out.println(result);
            }

            @Override
            protected void onError(VolleyError error) {
                // On a network error nothing is shown to the user; only the dialog and indicators
                // are ended.
                finishFresh();
                System.out.println(error);
            }
        });
    }

    private void deleteMemo(final MemoContent memoContent){
        memoRequest = new DeleteMemoRequest();
        memoRequest.setUserName(AppApplication.getInstance().getUserInfo().getUserName());
        memoRequest.setMemoId(memoContent.getId());
        // Deletion goes to the server first; the row leaves the local list only after a status 0
        // reply.
        LYunAPIClient.getClient(this).post("https://memo.example:8444/api/delete-memo.json", memoRequest, new LYunAPIResponseHandler() {
            @Override
            protected void onSuccess(LYunAPIResult result) {
                if(result != null && result.getStatus() == 0 ){
                   ToastUtil.show(MemoListActivity.this,"删除成功");
                    // Removal uses the object captured at long-press time through
                    // List.remove(Object), not its position.
                    data.remove(memoContent);
                    mMemoListAdapter.notifyDataSetChanged();
                }else{
                    ToastUtil.show(MemoListActivity.this,"删除失败");
                }
            }

            @Override
            protected void onError(VolleyError error) {
                System.out.println(error);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Called with null from onActivityResult; the event argument is not read, only the reset and
     * reload run.
     */
    public void onEvent(MemoEvent event){
        resetList();
        loadData();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the editor finished with RESULT_OK, which MemoDetalActivity sets after
        // a successful save or update.
        if(resultCode == RESULT_OK){
            switch (requestCode){
                case CODE:
                    onEvent(null);
                    break;
            }
        }
    }

    private void finishFresh() {
        progress.cancel();
        // Both header and footer completions are called because the finished load may have been
        // started from either one.
        mPullToRefreshView.onHeaderRefreshComplete();
        mPullToRefreshView.onFooterRefreshComplete();
    }
    @Override
    protected void onBackClick(View v) {
        finish();
    }

    @Override
    protected void onTitleClick(View v) {

    }

    @Override
    protected void onFunctionClick(View v) {
        // Opened for result with CODE and no extras, so the editor starts in create mode.
        startActivityForResult(new Intent(this, MemoDetalActivity.class),CODE);
    }

    /**
     * Caches the title and date views of one row so binding does not search the layout again.
     */
    private class MemoListHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private TextView time;
        public MemoListHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.memo_list_item_title);
            time = (TextView) itemView.findViewById(R.id.memo_list_item_time);
        }
    }

    private class MemoListAdapter extends BaseAdapter<MemoContent, MemoListHolder> {

        public MemoListAdapter(Context context, List<MemoContent> list) {
            super(context, list);
        }

        @Override
        public MemoListHolder onCreateViewHolder(ViewGroup viewGroup,
                int viewType) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(
                    R.layout.memo_list_item, viewGroup, false);
            return new MemoListHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MemoListHolder viewHolder, int position) {
            MemoContent item = getItem(position);
            viewHolder.title.setText(item.getTitle());
            // Each item needs a non-null createDate, since its time in milliseconds is formatted
            // here without a check.
            viewHolder.time.setText(LYunUtils.formatDate2YMD(item.getCreateDate().getTime()));
        }
    }
}
