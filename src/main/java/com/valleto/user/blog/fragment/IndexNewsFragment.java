/*
 * Shows the index news category as a NewsFragment list topped by a banner ViewPager, with both fed
 * by one paged POST request. newInstance puts the category id into the arguments, onCreate sets
 * the inherited isIndex flag, and each obtainMsg lets the superclass act first and then builds the
 * banner header. loadNewsDetail posts categoryId, currentPage and a page size of 20. The reply
 * reaches handleMessage as a key into LYunAPIResultQueue and is sent on to onSuccess or onError. A
 * success appends list items and refills autoScrollDatas for the banner, while success, error and
 * exceptions thrown while handling the reply all hide the progress view and end pull-to-refresh.
 */
package com.valleto.user.blog.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIResponseBaseHandler;
import com.valleto.http.LYunAPIResultQueue;
import com.valleto.http.VolleyErrorHelper;
import com.valleto.user.AppApplication;
import com.valleto.user.Constants;
import com.valleto.user.R;
import com.valleto.user.adapter.MainIndexAutoScrollViewPagerAdapter;
import com.valleto.user.bean.request.InformationRequest;
import com.valleto.user.bean.response.IndexResponse;
import com.valleto.user.bean.response.InformationResponseForIndexNews;
import com.valleto.user.news.NewsDetailActivity;
import com.valleto.user.news.fragment.NewsFragment;
import com.valleto.util.LYunUtils;
import com.valleto.util.Paging;
import com.valleto.util.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.List;

public class IndexNewsFragment extends NewsFragment {

    	/**
    	 * Banner items handed to the banner adapter; cleared when a page-0 reply arrives and
    	 * appended to by every successful reply, so the same list object stays attached to the
    	 * adapter.
    	 */
    	private List<IndexResponse> autoScrollDatas = new ArrayList<>();
    /**
     * Created in setBannerView; the success path calls notifyDataSetChanged on it, so
     * setBannerView must have run before a reply is handled.
     */
    private MainIndexAutoScrollViewPagerAdapter bannerAdapter;


    /**
     * The category id goes into the arguments bundle, which the framework keeps when it re-creates
     * the fragment, rather than into a field.
     */
    public static IndexNewsFragment newInstance(int id) {
        IndexNewsFragment fragment = new IndexNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(Constants.KEY_FOR_CATEGORY_ID, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void obtainMsg(Message msg) {
        // The superclass handles the message first; the banner header is built only after that.
        super.obtainMsg(msg);
        setBannerView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isIndex = true;
    }

    private void setBannerView() {
        // Initializes the shared ImageLoader singleton with a default configuration built from the
        // host activity.
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(getActivity()).build();
        ImageLoader.getInstance().init(configuration);

        // Inflated with no parent; the pager is then detached from the header layout because a
        // view that still has a parent cannot be added as a list header.
        LinearLayout indexHeader = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.fragment_index_header, null);
        ViewPager contentPager = (ViewPager) indexHeader.findViewById(R.id.main_index_view_pager);
        indexHeader.removeView(contentPager);
        // Keeps two pages on each side of the current one alive.
        contentPager.setOffscreenPageLimit(2);

        bannerAdapter = new MainIndexAutoScrollViewPagerAdapter(getChildFragmentManager(),null);

        contentPager.setAdapter(bannerAdapter);
        // Clicks on the pager reach onClick below, which opens the banner item currently shown.
        contentPager.setOnClickListener(this);



        // Starts the banner empty; the list is filled only by loadNewsDetail replies.
        if (autoScrollDatas.size() > 0) {
            autoScrollDatas.clear();
        }

        bannerAdapter.setDatas(autoScrollDatas);

        // A list header must carry AbsListView.LayoutParams; the height is 180 passed through
        // LYunUtils.dip2px for the current activity.
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, LYunUtils.dip2px(currentActivity, 180.f));
        contentPager.setLayoutParams(params);

        refreshListView.addHeaderView(contentPager);
    }

    @Override
    public void onClick(View v) {
        // A pager click opens the detail of the banner entry at the adapter's current item;
        // super.onClick still runs afterwards for every view, the pager included.
        switch (v.getId()) {
            case R.id.main_index_view_pager:
                enterDetail(bannerAdapter.getData(bannerAdapter.getCurrentItem()));
                break;
            default:
                break;
        }
        super.onClick(v);
    }

    /**
     * 跳转到详情页
     *
     * @param item
     */
    public void enterDetail(IndexResponse item) {
        // Passes the item's info id as "detail_id" and the logged-in user name as "user_name";
        // item must be non-null. Any exception from startActivity is swallowed, so a failed launch
        // does nothing visible.
        Intent intent = new Intent();
        Bundle b = new Bundle();
        intent.setClass(getActivity(), NewsDetailActivity.class);
        b.putInt("detail_id", item.getInfoId());
        b.putString("user_name", AppApplication.getInstance().getUserInfo().getUserName());
        intent.putExtras(b);
        try {
            startActivity(intent);
        } catch (Exception e) {
        }
    }

    @Override
    protected void loadNewsDetail() {
        // A categoryId of -1 skips the request entirely, so no progress view is shown.
        if (categoryId != -1) {
            // Each completion path below calls dismiss() to pair with this show().
            currentActivity.show();

            InformationRequest requestForSubcategories = new InformationRequest();
            requestForSubcategories.id = categoryId;
            requestForSubcategories.currentPage = currentPage;
            requestForSubcategories.pageSize = 20;
            // The anonymous TypeToken subclass captures the response type so the reply is
            // deserialized as InformationResponseForIndexNews.
            LYunAPIClient.getClient(currentActivity).post("https://api.portal.example:8444/api/query-news-list.json", requestForSubcategories, new TypeToken<InformationResponseForIndexNews>() {
            }.getType(), new LYunAPIResponseBaseHandler() {
                @Override
                protected void onSuccess(Object result) {
                    InformationResponseForIndexNews response = (InformationResponseForIndexNews) result;
                    // Status 0 is success; any other status on a non-null response shows its
                    // describe text as a toast, and a null response only hides the progress view.
                    if (response != null && response.getStatus() == 0) {
                        if (result != null && response.getContent() != null) {
                            InformationResponseForIndexNews.ContentEntity entity = response.getContent();
                            // Paging is built once, from the total page count of the first
                            // successful reply; later replies reuse it and only call pagingFinish.
                            if (paging == null) {
                                paging = new Paging(entity.getTotalPages());
                            }
                            paging.pagingFinish();
                            data.addAll(entity.getData());
                            // Page 0 replaces the banner items and later pages add to them: if
                            // page 0 brings 3 banner entries the list holds 3, and if page 1
                            // brings 3 more it holds 6.
                            if (currentPage == 0) autoScrollDatas.clear();
                            autoScrollDatas.addAll(response.getLbdata());
                            bannerAdapter.notifyDataSetChanged();
                            refreshData4Adapter();
                        }
                    } else if (response != null) {
                        currentActivity.toast(response.getDescribe(), 2);
                    }
                    currentActivity.dismiss();
                    // Ends the pull-to-refresh indicator whatever the status was.
                    pullToRefreshListView.onRefreshComplete();
                }

                @Override
                protected void onError(VolleyError error) {
                    currentActivity.dismiss();
                    currentActivity.toast(error.getMessage(), 2);
                    pullToRefreshListView.onRefreshComplete();
                }

                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    try {
                        // the result is parked in the queue under the key carried by the message
                        String resultKey = msg.getData().getString("result-key");
                        switch (msg.what) {
                            case 0: {
                                InformationResponseForIndexNews result = (InformationResponseForIndexNews) LYunAPIResultQueue.getResult(resultKey);
                                onSuccess(result);
                                if (result.getStatus() == 4) {
                                }
                                break;
                            }
                            case 1: {
                                VolleyError error = (VolleyError) LYunAPIResultQueue.getResult(resultKey);
                                onError(error);
                                // Shows a second tip using VolleyErrorHelper's message, on top of
                                // the toast of the raw error message shown in onError.
                                ToastUtil.showTips(AppApplication.getInstance(), 2,
                                        VolleyErrorHelper.getMessage(AppApplication.getInstance(), error));
                                break;
                            }
                            default:
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        currentActivity.dismiss();
                        pullToRefreshListView.onRefreshComplete();
                    }
                }
            });
        }
    }
}
