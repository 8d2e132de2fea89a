/*
 * Lists translators in a pull-to-refresh ListView and fetches them page by page through the
 * hosting FindTranslatorActivity. Pulling down calls onRefresh, which restarts at page 0. Pulling
 * up calls onLoadMore, which asks for page nextPage or, once nextPage reaches totalPages, stops
 * with a "no more" tip. The activity answers through onRefreshSuccess, which counts the page,
 * replaces the adapter's data and ends the pull, or through onRefreshFail, which only ends the
 * pull. Tapping a row opens the detail screen, and scrolling past row 20 toggles the activity's
 * top control through setTopVisible.
 */
package com.valleto.user.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.valleto.fragment.BaseFragment;
import com.valleto.user.R;
import com.valleto.user.activity.FindTranslatorActivity;
import com.valleto.user.activity.LawyerInfoDetailActivity;
import com.valleto.user.adapter.FindTranslatorAdapter;
import com.valleto.user.bean.response.FindTranslatorListResponse;
import com.valleto.util.ToastUtil;
import com.valleto.widget.PullToRefreshLayout;

import java.util.List;

/**
 * @className：FindTranslatorSmallFragment
 * @类功能：翻译服务界面，小移动界面
 */
public class FindTranslatorSmallFragment extends BaseFragment implements PullToRefreshLayout.OnRefreshListener, FindTranslatorActivity.onDataRefreshEventListener,FindTranslatorAdapter.OnItemClickListener {
    @InjectView(R.id.find_lawyer_list_container)
    PullToRefreshLayout mPullToRefreshLayout;
    @InjectView(R.id.find_lawyer_list)
    ListView mListView;

    private FindTranslatorAdapter mAdapter;
    /**
     * Pages received since the last reset in onRefresh, which is also the index of the next page
     * to request.
     */
    private int nextPage = 0;
    private int totalPages = 1;
    private boolean refresh;

    public static FindTranslatorSmallFragment newInstance() {
        FindTranslatorSmallFragment fragment = new FindTranslatorSmallFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.activity_find_lawyer_small, null);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = new FindTranslatorAdapter(getActivity());
        mListView.setAdapter(mAdapter);
        mPullToRefreshLayout.setOnRefreshListener(this);
        // Requests the first page as soon as the view exists; the refresh listener is attached
        // just before.
        onRefresh(mPullToRefreshLayout);
        mAdapter.setOnItemClickListener(this);
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int state) {
                switch (state) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE: {

                        if (getActivity() instanceof FindTranslatorActivity) {
                            // Checked only when scrolling stops. A last visible row above 20 (for
                            // example 25) shows the top control; 20 or less hides it.
                            if (mListView.getLastVisiblePosition() > 20) {
                                ((FindTranslatorActivity) getActivity()).setTopVisible(View.VISIBLE);
                            } else {
                                ((FindTranslatorActivity) getActivity()).setTopVisible(View.GONE);
                            }
                        }
                        break;
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onClick(View view, int position) {
        Intent intent = new Intent(getActivity(), LawyerInfoDetailActivity.class);
        intent.putExtra("userName", mAdapter.getItem(position).getUserName());
        intent.putExtra("id", mAdapter.getItem(position).getId());
        intent.putExtra("isTranslator", true);
        intent.putExtra("isFromFindTran", true);
        startActivity(intent);
    }

    @Override
    public void onClickAvatar(View view, int position) {

    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        refresh = true;
        // Resets paging so the response counts as page 0; onRefreshSuccess then raises nextPage to
        // 1.
        nextPage = 0;
        if (getActivity() != null) {
            ((FindTranslatorActivity) getActivity()).getTranslatorList(nextPage, refresh);
        }

    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        refresh = false;
        // With totalPages 2, this branch runs once nextPage is 2, that is, after the second page
        // has arrived.
        if (nextPage >= totalPages) {
            stopRefreshOrLoadMore(mPullToRefreshLayout, STOP_ALL, REFRESH_FAIL);
            ToastUtil.showTips(getActivity(), 2, "没有更多了！");
        } else {
            if (getActivity() != null) {
                ((FindTranslatorActivity) getActivity()).getTranslatorList(nextPage, refresh);
            }
        }
    }

    @Override
    public void onRefreshSuccess(List<FindTranslatorListResponse> datas, int totalPages, int totalCount) {
        nextPage++;
        this.totalPages = totalPages;
        mAdapter.setDatas(datas);
        mAdapter.notifyDataSetChanged();
        // A NullPointerException while ending the pull is ignored; the adapter already holds the
        // new data by then.
        try {
            stopRefreshOrLoadMore(mPullToRefreshLayout, STOP_ALL, REFRESH_SUCCEED);
        }catch (NullPointerException ex){

        }
    }

    @Override
    public void onRefreshFail() {
        try {
            // Any exception while ending the pull is ignored. nextPage is unchanged, so the next
            // load asks for the same page.
            stopRefreshOrLoadMore(mPullToRefreshLayout, STOP_ALL, REFRESH_FAIL);
        }catch (Exception ex){

        }

    }

    public void autoRefresh() {
        // Null before the view is created and after onDestroyView resets the injected fields.
        if (mPullToRefreshLayout != null) {
            mPullToRefreshLayout.autoRefresh();
        }
    }

    public ListView getListView() {
        // Returns null while no view is bound.
        return mListView != null ? mListView : null;
    }

    public void setListViewPosition(int position) {
        if (mListView != null) {
            // Jumps with setSelection, then also smooth-scrolls to the same index; does nothing
            // without a bound view.
            mListView.setSelection(position);
            mListView.smoothScrollToPosition(position);
        }
    }
}
