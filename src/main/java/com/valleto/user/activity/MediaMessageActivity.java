/*
 * Abstract base for audio or video message lists that are loaded one page at a time into a
 * pull-to-refresh list. A subclass supplies the adapter and the list endpoint, and onCreate binds
 * the views, installs the adapter and loads the first page. Each load posts the user name and
 * current page and appends the returned items to data2Adapter, first clearing it if a pull-down
 * started the load. A Paging is built from the first response's total page count. Pull-down resets
 * the page through Paging and reloads, and pull-up asks Paging whether more pages exist before it
 * loads another page or shows a "no more" tip.
 */
package com.valleto.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.activity.UploadInformationActivity;
import com.valleto.adapter.CommonAdapter;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIResult;
import com.valleto.user.AppApplication;
import com.valleto.user.R;
import com.valleto.user.bean.request.MediaMessageListRequest;
import com.valleto.user.bean.response.MediaMessageInformation;
import com.valleto.user.bean.response.MediaMessageResponse;
import com.valleto.user.http.LYunAPIResponseHandler;
import com.valleto.util.Paging;
import com.valleto.util.ToastUtil;
import com.valleto.widget.refresh.PullToRefreshBase;
import com.valleto.widget.refresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * T is the row type of the adapter that a subclass returns from getAdapterInstance.
 */
public abstract class MediaMessageActivity<T> extends GlobalTitleBarActivity
        implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2<ListView> {
    protected PullToRefreshListView pullToRefreshListView;
    protected ListView listView;
    protected CommonAdapter<T> adapter;
    protected View commentView;
    /**
     * Created on the first successful page with the reported total page count and not replaced
     * afterwards, so a later change in that total is not picked up.
     */
    protected Paging paging;
    protected boolean isReset;
    protected int currentPage;
    /**
     * Set by pull-down so that the next successful load clears data2Adapter before appending. If
     * that load fails or returns no data, the flag stays set and the next successful load does the
     * clearing.
     */
    protected boolean isPullDown;
    /**
     * Left to subclasses to set. Its default of false sends the function button to the audio
     * screen.
     */
    protected boolean isVideo;
    protected List<MediaMessageResponse> data2Adapter = new ArrayList<MediaMessageResponse>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_pull_refresh_layout);
        setTitleWhiteTheme();
        mTitleFunction.setText("");
        setTitleFunctionCompoundDrawable(0, 0, R.drawable.add_icon, 0);
        findView();
        // start needs findView to run first, because it sets the adapter on the pull-to-refresh
        // list that findView looks up.
        start();
        loadListData();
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
        Bundle bundle = new Bundle();
        if (isVideo) {
            // upload type code for video
            bundle.putInt("upload_type", 69);
            openActivity(bundle, UploadInformationActivity.class);
        } else {
            openActivity(bundle, AudioMessageDetalActivity.class);
        }
    }

    protected void start() {
        adapter = getAdapterInstance();
        // A subclass returning null leaves the list without an adapter, and refreshData4Adapter
        // then does nothing.
        if (adapter != null) {
            pullToRefreshListView.setAdapter(adapter);
        }
    }

    protected abstract CommonAdapter<T> getAdapterInstance();

    protected void refreshData4Adapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    protected void findView() {
        pullToRefreshListView = (PullToRefreshListView) findViewById(R.id.common_pull_refresh_listView_layout_id);
        pullToRefreshListView.setOnRefreshListener(this);
        listView = pullToRefreshListView.getRefreshableView();
        listView.setOnItemClickListener(this);

    }

    protected abstract String getListApi();

    protected void loadListData() {
        show();
        MediaMessageListRequest request = new MediaMessageListRequest();
        request.userName = AppApplication.getInstance().getUserInfo().getUserName();
        // currentPage starts at 0 and changes only through Paging in the pull handlers. No page
        // size is sent.
        request.currentPage = currentPage;
        LYunAPIClient.getClient(this).post(getListApi(), request,
                new TypeToken<LYunAPIResult<MediaMessageInformation>>() {
                }.getType(), new LYunAPIResponseHandler() {
                    @SuppressWarnings("unchecked")
                    @Override
                    protected void onSuccess(LYunAPIResult result) {
                        // A non-zero status or empty data leaves the rows and paging unchanged,
                        // but the refresh still ends and the dialog is still dismissed below.
                        if (result.getStatus() == 0) {
                            MediaMessageInformation data = (MediaMessageInformation) result.getContent();
                            if (data != null && data.getData() != null) {
                                if (isPullDown) {
                                    data2Adapter.clear();
                                    isPullDown = false;
                                }
                                data2Adapter.addAll(data.getData());
                                if (paging == null) {
                                    paging = new Paging(data.getTotalPages());
                                }
                                // Paging is told after each page that arrives, and its isPullLoad
                                // and getCurrentPage then drive the next pull-up.
                                paging.pagingFinish();
                                refreshData4Adapter();
                            }
                        }
                        pullToRefreshListView.onRefreshComplete();
                        dismiss();
                    }

                    @Override
                    protected void onError(VolleyError error) {
                        pullToRefreshListView.onRefreshComplete();
                        dismiss();
                    }
                });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView) {
        if (paging != null) {
            // Before the first successful load there is no Paging, so currentPage keeps its value.
            currentPage = paging.reset();
        }
        isPullDown = true;
        refreshView.post(new Runnable() {
            @Override
            public void run() {
                // Restores both pull directions in case an earlier pull-up limited the list to
                // pull-from-start only.
                refreshView.setMode(PullToRefreshBase.Mode.BOTH);
            }
        });
        loadListData();
    }

    @Override
    public void onPullUpToRefresh(final PullToRefreshBase<ListView> refreshView) {
        if (paging == null) {
            // With no Paging yet, pull-up is switched off by allowing only pull-from-start.
            // Pull-down switches it back. Posting lets the change run after this refresh
            // callback returns.
            refreshView.post(new Runnable() {
                @Override
                public void run() {
                    refreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    refreshView.onRefreshComplete();
                }
            });
        } else if (paging.isPullLoad()) {
            // Paging supplies the index of the next page to request.
            currentPage = paging.getCurrentPage();
            loadListData();
        } else {
            // When Paging reports no more pages, a tip is shown and pull-up is switched off until
            // the next pull-down restores BOTH.
            ToastUtil.showTips(application, 1, "没有更多内容");
            refreshView.post(new Runnable() {
                @Override
                public void run() {
                    refreshView.onRefreshComplete();
                    refreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                }
            });
        }
    }

}
