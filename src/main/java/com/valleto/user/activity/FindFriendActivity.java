/*
 * Add-friend screen. The search entry opens a bottom search dialog; its keyword is sent to the
 * server as a paged query, and the results fill a list adapter shown in the dialog. The scan entry
 * opens the QR code scanner. showSearchDialog creates a new dialog and adapter each time. search,
 * mSearchResultHandler and the text watcher all write to that adapter, so they rely on the dialog
 * having been opened first. Tapping a result opens the add-friend details screen for that user.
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
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIPage;
import com.valleto.http.LYunAPIResult;
import com.valleto.user.R;
import com.valleto.user.adapter.AddFriendInfoActivity;
import com.valleto.user.adapter.SearchFriendsListAdapter;
import com.valleto.user.bean.request.SearchFriendsRequest;
import com.valleto.user.bean.response.SearchFriendsResponse;
import com.valleto.user.http.LYunAPIResponseHandler;
import com.valleto.user.util.SearchDialog;
import com.valleto.util.ToastUtil;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 找朋友
 */
public class FindFriendActivity extends GlobalTitleBarActivity {

    @InjectView(R.id.find_friends_search)
    TextView mSearch;
    @InjectView(R.id.find_friends_scan_code)
    TextView mScanCode;

    /**
     * Replaced on each showSearchDialog call. The item listener reads rows from whichever adapter
     * is current.
     */
    private SearchFriendsListAdapter adapter;

    /**
     * The last keyword typed. It is the key for cancelling the previous request and the query for
     * the next one.
     */
    private String preKeyWord = "";
    /**
     * Total page count from the latest successful result; stays 0 until one arrives.
     */
    private int totalPages = 0;

    private SearchDialog searchDialog;
    private InputMethodManager inputMethodManager;

    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each edit asks the client to cancel by the previous keyword and empties the list
            // before afterTextChanged starts the new search.
            LYunAPIClient.getClient(getApplicationContext()).cancle(preKeyWord);

            FindFriendActivity.this.adapter.setDatas(null);
            FindFriendActivity.this.adapter.notifyDataSetChanged();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Stores the new keyword first so the next edit cancels this search, then requests
            // page 0.
            FindFriendActivity.this.preKeyWord = s.toString();
            search(FindFriendActivity.this.preKeyWord, 0);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_friend);
        ButterKnife.inject(this);

        mTitleTitle.setText("添加好友");
        mTitleFunction.setVisibility(View.INVISIBLE);

        // Kept for hideSoftKeyboard, which closes the keyboard once results arrive.
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @OnClick({R.id.find_friends_search, R.id.find_friends_scan_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.find_friends_search:
                showSearchDialog();
                break;
            case R.id.find_friends_scan_code:
                Intent intent = new Intent();
                intent.setClass(this, QRCodeScanActivity.class);
                startActivity(intent);
                break;
            default:
                break;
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

    private void showSearchDialog() {
        searchDialog = new SearchDialog(this, R.style.MyDialogStyleBottom);
        searchDialog.setOnSearchListener(new SearchDialog.OnSearchListener() {

            @Override
            public void onSearch(String keyword) {
                search(keyword, 0);
            }
        });
        adapter = new SearchFriendsListAdapter(this);
        searchDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //进入到添加好友详情
                Intent intent = new Intent();
                intent.setClass(getApplication(), AddFriendInfoActivity.class);
                // position indexes the adapter's current data, so it must match the rows the
                // dialog list shows.
                intent.putExtra("userName", adapter.getItem(position).getUserName());//传递好友的账号
                startActivity(intent);
            }
        });
        searchDialog.setAdapter(adapter);
        searchDialog.setCanceledOnTouchOutside(false);
        searchDialog.show();
    }

    /**
     * Requests one page of at most 20 results for keyword; every caller shown passes 0 as
     * currentPage. mSearchResultHandler handles the response.
     */
    public void search(String keyword, int currentPage) {
        SearchFriendsRequest searchFriendsRequest = new SearchFriendsRequest();
        searchFriendsRequest.setCurrentPage(currentPage);
        searchFriendsRequest.setPageSize(20);
        searchFriendsRequest.setqCondition(keyword);
        Type type = new TypeToken<LYunAPIResult<LYunAPIPage<SearchFriendsResponse>>>() {
        }.getType();
        LYunAPIClient.getClient(this).post("https://api.service.example:8444/api/query-myFriendsInfo-list.json", searchFriendsRequest, type, mSearchResultHandler);
    }

    private LYunAPIResponseHandler mSearchResultHandler = new LYunAPIResponseHandler() {

        @Override
        protected void onSuccess(
                LYunAPIResult result) {
            // Null content clears the list and shows a no-results tip. A nonzero status with
            // content present leaves the list unchanged.
            if (result.getContent() == null || result.getStatus() != 0) {
                if (result.getContent() == null) {
                    FindFriendActivity.this.adapter.setDatas(null);
                    FindFriendActivity.this.adapter.notifyDataSetChanged();
                    ToastUtil.showTips(getBaseContext(), 2, "对不起，没有找到你要的结果");
                }
            } else {
                LYunAPIPage<SearchFriendsResponse> data = (LYunAPIPage<SearchFriendsResponse>) result.getContent();
                List<SearchFriendsResponse> datas = data.getData();
                // An empty page still replaces the list below, so the dialog's list ends up empty.
                // Only a non-empty page hides the keyboard.
                if (datas == null || datas.size() <= 0) {
                    ToastUtil.showTips(getBaseContext(), 2, "对不起，没有找到你要的结果");
                } else {
                    if (searchDialog != null && searchDialog.isShowing()) {
                        hideSoftKeyboard();
                    }
                }
                // For example, a page that reports 3 total pages sets totalPages to 3, whether or
                // not that page held any rows.
                totalPages = data.getTotalPages();
                FindFriendActivity.this.adapter.setDatas(datas);
                FindFriendActivity.this.adapter.notifyDataSetChanged();
            }
        }

        @Override
        protected void onError(
                VolleyError error) {
        }
    };

    void hideSoftKeyboard() {
        // Hides the keyboard only if the dialog's soft input mode is not already hidden and some
        // view in it has focus, because the window token comes from that focused view.
        if (searchDialog.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (searchDialog.getCurrentFocus() != null)
                inputMethodManager.hideSoftInputFromWindow(searchDialog.getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
