/*
 * Shows nearby results as a pull-to-refresh list, while the hosting FriendsNearbyActivity fetches
 * the data. Pull-down and load-more both call the activity's getFriends with nextPage. The
 * activity reports back through onRefreshSuccess or onRefreshFail, which move the page counter and
 * stop the layout's loading indicator. A scroll listener shows a back-to-top bar once the list
 * rests past row 20. Tapping a row opens the detail screen for that row's title. The host activity
 * must be a FriendsNearbyActivity, since every fetch casts getActivity() to it.
 */
package com.valleto.user.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.valleto.fragment.BaseFragment;
import com.valleto.user.R;
import com.valleto.user.activity.FriendsNearbyActivity;
import com.valleto.user.activity.LawyerInfoDetailActivity;
import com.valleto.user.adapter.FriendsNearbyListAdapter;
import com.valleto.user.bean.response.FriendsNearbyResponse;
import com.valleto.util.ToastUtil;
import com.valleto.widget.PullToRefreshLayout;

import java.util.List;

public class FriendNearbyListFragment extends BaseFragment implements PullToRefreshLayout.OnRefreshListener,
        FriendsNearbyActivity.onDataRefreshEventListener, ListView.OnItemClickListener {

    @InjectView(R.id.friends_nearby_list_container)
    PullToRefreshLayout mPullToRefreshLayout;
    @InjectView(R.id.friends_nearby_list_container_list)
    ListView mListView;
    @InjectView(R.id.over_limit_layout)
    LinearLayout over_layout;
    private FriendsNearbyListAdapter mAdapter;
    /**
     * Passed to getFriends: true for a pull-down refresh and false for load-more.
     */
    private boolean refresh;
    /**
     * Zero-based page to request next. Only onRefreshSuccess increments it, so a failed request
     * leaves it unchanged and the same page is asked for again.
     */
    private int nextPage = 0;
    /**
     * Starts at 1, so a load-more before any response still requests page 0.
     */
    private int totalPages = 1;

    public static FriendNearbyListFragment newInstance() {
        FriendNearbyListFragment fragment = new FriendNearbyListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without a parent; the fragment manager attaches the returned view itself.
        View root = inflater.inflate(R.layout.fragment_friends_nearby_list, null);
        // Must run before onViewCreated, which uses the injected fields.
        ButterKnife.inject(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = new FriendsNearbyListAdapter(getActivity());
        mListView.setAdapter(mAdapter);
        mPullToRefreshLayout.setOnRefreshListener(this);
        mListView.setOnItemClickListener(this);
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {


            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // 当不滚动时
                switch (scrollState) {
                    // 滚动超过20条时显示回到顶部
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        // Only the resting position is checked. The bar appears when a row at
                        // index 21 or later is on screen, and hides again otherwise.
                        if (mListView.getLastVisiblePosition() > 20) {
                            over_layout.setVisibility(View.VISIBLE);
                        } else {
                            over_layout.setVisibility(View.GONE);
                        }
                        break;
                }
            }

            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }


        });
        over_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setSelection jumps to the first row at once. The smooth scroll that follows
                // targets the same row, and the bar is hidden without waiting for the next idle
                // state.
                mListView.setSelection(0);
                mListView.smoothScrollToPosition(0);
                over_layout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the injected fields are null, so callbacks that arrive later must not rely on
        // them.
        ButterKnife.reset(this);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // A refresh always restarts from page 0, whatever was loaded before.
        refresh = true;
        nextPage = 0;
        ((FriendsNearbyActivity) getActivity()).getFriends(nextPage, refresh);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        refresh = false;
        // Example: with totalPages 3 and successes on pages 0, 1 and 2, nextPage reaches 3. The
        // next load-more then stops the indicator and shows the "no more" tip instead of fetching.
        if (nextPage >= totalPages) {
            stopRefreshOrLoadMore(mPullToRefreshLayout, STOP_ALL, REFRESH_FAIL);
            ToastUtil.showTips(getActivity(), 2, "没有更多了！");
        } else {
            ((FriendsNearbyActivity) getActivity()).getFriends(nextPage, refresh);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), LawyerInfoDetailActivity.class);
        // The position is used directly as the adapter index. The row's title is sent to the
        // detail screen as "userName".
        intent.putExtra("userName", mAdapter.getItem(position).getTitle());
        startActivity(intent);
    }

    /**
     * Every success advances nextPage, a refresh included: page 0 succeeding makes it 1.
     * totalPages is taken from each response.
     */
    public void onRefreshSuccess(List<FriendsNearbyResponse> datas, int totalPages) {
        nextPage++;
        this.totalPages = totalPages;
        mAdapter.setDatas(datas);
        mAdapter.notifyDataSetChanged();
        // A NullPointerException while stopping the indicator is ignored; the adapter has already
        // been updated above.
        try {
            stopRefreshOrLoadMore(mPullToRefreshLayout, STOP_ALL, REFRESH_SUCCEED);
        }catch (NullPointerException e){
        }

    }

    @Override
    public void onRefreshFail() {
        // Stops the indicator as failed without touching nextPage, so a retry asks for the same
        // page.
        stopRefreshOrLoadMore(mPullToRefreshLayout, STOP_ALL, REFRESH_FAIL);
    }
}
