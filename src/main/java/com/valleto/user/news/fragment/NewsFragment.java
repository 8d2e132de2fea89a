/*
 * The base for a paged category list. onCreate reads the category id from the arguments, findView
 * sets up a list that can be pulled both ways, and start clears the data, resets the page and
 * starts the first load before attaching the adapter. Subclasses fetch currentPage in
 * loadNewsDetail. Pulling down resets and reloads; pulling up loads another page only while paging
 * allows it. paging is never assigned here, and while it is null, pulling up only shows that there
 * is nothing more. A tap opens NewsDetailActivity for the tapped item.
 */
package com.valleto.user.news.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.valleto.fragment.BaseFragment;
import com.valleto.user.AppApplication;
import com.valleto.user.Constants;
import com.valleto.user.R;
import com.valleto.user.adapter.AdapterForNewsList;
import com.valleto.user.bean.response.newslist.InformationTypeContent;
import com.valleto.user.news.NewsDetailActivity;
import com.valleto.util.Paging;
import com.valleto.util.ToastUtil;
import com.valleto.widget.refresh.PullToRefreshBase;
import com.valleto.widget.refresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯列表: the items of one category (Constants.KEY_FOR_CATEGORY_ID), pulled down to reload and up
 * for the next page. Subclasses load a page in loadNewsDetail.
 */
public abstract class NewsFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, AdapterView.OnItemClickListener {

    protected boolean isIndex;
    /**
     * -1 means that no category id was passed.
     */
    protected int categoryId = -1;
    protected int currentPage;
    protected Paging paging;
    protected List<InformationTypeContent> data = new ArrayList<InformationTypeContent>();
    protected PullToRefreshListView pullToRefreshListView;
    protected ListView refreshListView;
    private BaseAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            categoryId = getArguments().getInt(Constants.KEY_FOR_CATEGORY_ID, -1);
        }
    }

    @Override
    protected int onCreateViewByLayoutId() {
        return R.layout.common_pull_refresh_layout;
    }

    @Override
    protected void findView() {
        pullToRefreshListView = (PullToRefreshListView) currentView.findViewById(R.id.common_pull_refresh_listView_layout_id);
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        pullToRefreshListView.setOnRefreshListener(this);
        refreshListView = pullToRefreshListView.getRefreshableView();
        refreshListView.setOnItemClickListener(this);
    }

    @Override
    protected void start() {
        // Each new view (the pager rebuilds a page's view) loads the list anew from the first page.
        data.clear();
        // With no paging object the page starts at 0; otherwise paging.reset() supplies the start
        // page.
        currentPage = paging == null ? 0 : paging.reset();
        // The adapter is still unset at this point, so loadNewsDetail must not call
        // refreshData4Adapter before it returns.
        obtainMsg(Message.obtain());
        adapter = createAdapter();
        refreshListView.setAdapter(adapter);
    }

    /** Starts the first page. */
    public void obtainMsg(Message msg) {
        loadNewsDetail();
    }

    protected BaseAdapter createAdapter() {
        return new AdapterForNewsList(currentActivity, data, R.layout.news_list_item);
    }

    protected abstract void loadNewsDetail();

    protected void refreshData4Adapter() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read through the parent so that header rows do not shift the position; rows
        // that are not items are ignored.
        Object item = parent.getItemAtPosition(position);
        if (item instanceof InformationTypeContent) {
            openDetail((InformationTypeContent) item);
        }
    }

    protected void openDetail(InformationTypeContent item) {
        Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
        intent.putExtra("detail_id", item.getId());
        // user_name carries the logged-in user's name, not the item's author.
        intent.putExtra("user_name", AppApplication.getInstance().getUserInfo().getUserName());
        startActivity(intent);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        data.clear();
        // The adapter is notified right after clearing, so the old rows disappear before the
        // reload.
        refreshData4Adapter();
        currentPage = paging == null ? 0 : paging.reset();
        loadNewsDetail();
    }

    @Override
    public void onPullUpToRefresh(final PullToRefreshBase refreshView) {
        if (paging != null && paging.isPullLoad()) {
            // Pull-up loads only when paging exists and isPullLoad allows it, using the page that
            // paging reports.
            currentPage = paging.getCurrentPage();
            loadNewsDetail();
        } else {
            ToastUtil.showTips(currentActivity, 1, "没有更多内容");
            // The call is posted to the view's queue, so it runs after this refresh callback
            // returns.
            refreshView.post(new Runnable() {
                @Override
                public void run() {
                    refreshView.onRefreshComplete();
                }
            });
        }
    }
}
