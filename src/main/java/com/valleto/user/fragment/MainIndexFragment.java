/*
 * Builds the home screen list of recommended lawyers. It first fills the adapter from the cached
 * result, or from four blank rows, then posts a request for the first four lawyers and replaces
 * the rows with the answer. A successful answer is written back to the cache under the same key
 * used as the request address, and each lawyer is saved into the local user table. Errors and
 * non-zero statuses re-send the request, sharing one retry budget of five. Row taps, avatar taps
 * and the two search views each start another activity.
 */
package com.valleto.user.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.valleto.easemob.activity.ChatActivity;
import com.valleto.easemob.db.LYunUserDao;
import com.valleto.easemob.domain.LYunUser;
import com.valleto.fragment.BaseFragment;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIResult;
import com.valleto.user.R;
import com.valleto.user.activity.ExpertsInlandActivity;
import com.valleto.user.activity.ExpertsOverseasActivity;
import com.valleto.user.activity.IndexSearchActivity;
import com.valleto.user.activity.LawyerInfoDetailActivity;
import com.valleto.user.adapter.MainIndexListViewAdapter;
import com.valleto.user.bean.request.IndexRequest;
import com.valleto.user.bean.response.IndexResponse;
import com.valleto.user.http.LYunAPICacheManager;
import com.valleto.user.http.LYunAPIResponseHandler;

import java.util.ArrayList;
import java.util.List;

public class MainIndexFragment extends BaseFragment {
    /**
     * Serves both as the cache key and as the address posted to, so the cache holds the last
     * successful answer to this same request.
     */
    private static final String INDEX_CACHE_KEY = "https://app.example:8444/api/query-recLawyer-list.json";

    private ListView mList;

    private MainIndexListViewAdapter mListAdapter;

    private LinearLayout mSearchBox;
    private LinearLayout mSearchButton;

    /**
     * Factory method that creates a new instance of this fragment.
     *
     * @return A new instance of fragment MainIndexFragment.
     */
    public static MainIndexFragment newInstance() {
        MainIndexFragment fragment = new MainIndexFragment();
        Bundle args = new Bundle();     
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // initViews must run before initDatas because it creates mListAdapter, which initDatas
        // fills.
        View rootView = inflater.inflate(R.layout.fragment_index, container, false);
        initViews(rootView);
        initDatas();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
    }

    private void initDatas() {
        // If getCache yields null, the NullPointerException from getContent is caught below and
        // lawyerDatas stays null.
        @SuppressWarnings("unchecked")
        LYunAPIResult<ArrayList<IndexResponse>> lawyerCache = (LYunAPIResult<ArrayList<IndexResponse>>) LYunAPICacheManager
                .getCache(getActivity(), INDEX_CACHE_KEY, new TypeToken<LYunAPIResult<ArrayList<IndexResponse>>>() {
                }.getType());
        List<IndexResponse> lawyerDatas = null;
        try {
            lawyerDatas = lawyerCache.getContent();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // Without cached data the list still shows four placeholder rows, matching the page size
        // requested below, until the network answer replaces them.
        if (lawyerDatas == null) {
            lawyerDatas = new ArrayList<IndexResponse>();
            for (int i = 0; i < 4; i++) {
                lawyerDatas.add(new IndexResponse());
            }
        }
        mListAdapter.setDatas(lawyerDatas);
        mListAdapter.notifyDataSetChanged();
        // The request is sent even when cached rows were shown, so cached data is always followed
        // by a refresh.
        initLawyerData();
    }

    private void initViews(View view) {
        mList = (ListView) view.findViewById(R.id.main_index_list_view);
        mListAdapter = new MainIndexListViewAdapter(getActivity());
        mList.setAdapter(mListAdapter);

        mSearchBox = (LinearLayout) view.findViewById(R.id.main_index_search_box);
        mSearchButton = (LinearLayout) view.findViewById(R.id.main_index_search_button);
        
        // Both search views route to this fragment's onClick, which requires BaseFragment to act
        // as a click listener.
        mSearchBox.setOnClickListener(this);
        mSearchButton.setOnClickListener(this);
        
        mList.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                if (absListView.getFirstVisiblePosition() == 0) {
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                    int totalItemCount) {
            }
        });
        mListAdapter.setOnItemClickListener(new MainIndexListViewAdapter.OnItemClickListener() {
            
            @Override
            public void onClick(int position) {
                // Positions 0 to 2 are fixed rows: 0 does nothing, 1 opens ExpertsInlandActivity
                // and 2 opens ExpertsOverseasActivity. Every other position is treated as a lawyer
                // row, and its user name is passed to the detail screen.
                switch (position) {
                    case 0:
                        break;
                    case 1:
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), ExpertsInlandActivity.class);
                        startActivity(intent);
                        break;
                    case 2:
                        Intent mIntent = new Intent();
                        mIntent.setClass(getActivity(), ExpertsOverseasActivity.class);
                        startActivity(mIntent);
                        break;
                    default:
                        Intent detailIntent = new Intent(getActivity(), LawyerInfoDetailActivity.class);
                        detailIntent.putExtra("userName", mListAdapter.getItem(position).getUserName());
                        startActivity(detailIntent);
                }
            }

            @Override
            public void onClickAvatar(int position) {
                // Chat is keyed by the row's user name, passed under the "userId" extra.
                startActivity(new Intent(getActivity(), ChatActivity.class).putExtra("userId", mListAdapter.getItem(position).getUserName()));
            }
        });

    }

    /**
     * Fades the view out over 500 ms and marks it GONE only when the fade ends. fillAfter keeps it
     * transparent until the end callback clears the animation. A view that is already GONE is left
     * untouched.
     */
    private void dismissView(final View view) {
        if (view.getVisibility() != View.GONE) {
            view.clearAnimation();
            AlphaAnimation aa = new AlphaAnimation(1.0f, 0.0f);
            aa.setDuration(500);
            aa.setFillAfter(true);
            view.startAnimation(aa);
            aa.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    view.clearAnimation();
                    view.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }

    }

    /**
     * Mirrors dismissView: fades from transparent to opaque over 500 ms, then sets VISIBLE. It is
     * skipped when the view is already visible.
     */
    private void showView(final View view) {
        if (view.getVisibility() != View.VISIBLE) {
            view.clearAnimation();
            AlphaAnimation aa = new AlphaAnimation(0.0f, 1.0f);
            aa.setDuration(500);
            aa.setFillAfter(true);
            view.startAnimation(aa);
            aa.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    view.clearAnimation();
                    view.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }

    }
    
    /**
     * Shared by both failure paths and never reset, so at most five extra requests are sent over
     * the fragment's life, no matter how many successes come between failures.
     */
    private int pagerRetryTimes = 5;

    private LYunAPIResponseHandler mIndexLawyerInfoHandler = new LYunAPIResponseHandler() {

        @SuppressWarnings("unchecked")
        @Override
        protected void onSuccess(LYunAPIResult result) {
            // Only status 0 counts as success; any other status, and a null result, take the retry
            // path.
            if (result != null && result.getStatus() == 0) {
                List<IndexResponse> lawyerDatas = (ArrayList<IndexResponse>) result.getContent();
                // The whole result is cached, not just the list, matching the type that initDatas
                // reads back.
                LYunAPICacheManager.putCache(getActivity(), INDEX_CACHE_KEY, result);
                mListAdapter.setDatas(lawyerDatas);
                mListAdapter.notifyDataSetChanged();
                
                // Each returned lawyer is written to the local user table with user type 1,
                // carrying its picture, real name and user name.
                if (lawyerDatas != null) {
                    LYunUserDao dao = new LYunUserDao(getActivity());
                    for (IndexResponse response : lawyerDatas) {
                        LYunUser user = new LYunUser();
                        user.setPicture(response.getPicture());
                        user.setRealName(response.getRealName());
                        user.setUserName(response.getUserName());
                        user.setUserType(1);
                        dao.saveUser(user);
                    }

                }
            } else {
                // The request is re-sent before the count drops. Starting from 5, five retries go
                // out, and the sixth consecutive failure finds 0 and stops.
                if (pagerRetryTimes > 0) {
                    initLawyerData();
                    pagerRetryTimes--;
                }

            }

        }

        @Override
        protected void onError(VolleyError error) {
            if (pagerRetryTimes > 0) {
                initLawyerData();
                pagerRetryTimes--;
            }

        }
    };

    private void initLawyerData() {
        // Asks for page 0 with four items; the answer is parsed as a list of IndexResponse and
        // delivered to mIndexLawyerInfoHandler.
        IndexRequest indexRequest = new IndexRequest();
        indexRequest.setCurrentPage(0);
        indexRequest.setPageSize(4); 
        LYunAPIClient.getClient(getActivity()).post(INDEX_CACHE_KEY, indexRequest,              
              new TypeToken<LYunAPIResult<ArrayList<IndexResponse>>>() {             
                }.getType(),
                mIndexLawyerInfoHandler);  
    }

    @Override
    public void onClick(View v) {
        // BaseFragment's handling runs first; both search views then lead to IndexSearchActivity.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.main_index_search_box:
            case R.id.main_index_search_button:
                Intent intent = new Intent();
                intent.setClass(getActivity(), IndexSearchActivity.class);
                startActivity(intent);
                break;
        }
    }
}
