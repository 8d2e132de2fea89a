/*
 * Specializes NewsFragment for blogs by supplying the blog list adapter, opening
 * BlogDetailActivity for a tapped item and fetching pages from the server. loadNewsDetail builds
 * one request from the "user_name" argument, the inherited categoryId and currentPage. On success
 * it appends the page to the inherited data list and refreshes the adapter, and the inherited
 * paging object is built from the first answer's total page count.
 */
package com.valleto.user.blog.fragment;

import android.content.Intent;
import android.widget.BaseAdapter;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIResult;
import com.valleto.user.R;
import com.valleto.user.adapter.AdapterForBlogList;
import com.valleto.user.bean.request.InformationRequest;
import com.valleto.user.bean.response.InformationResponse;
import com.valleto.user.bean.response.newslist.InformationTypeContent;
import com.valleto.user.blog.BlogDetailActivity;
import com.valleto.user.http.LYunAPIResponseHandler;
import com.valleto.user.http.LYunLawyerAPI;
import com.valleto.user.news.fragment.NewsFragment;
import com.valleto.util.Paging;

/**
 * 博客列表: the blogs of one category, or of one person when the arguments carry "user_name".
 */
public class BlogFragment extends NewsFragment {

    @Override
    protected BaseAdapter createAdapter() {
        return new AdapterForBlogList(currentActivity, data, R.layout.blog_list_item);
    }

    @Override
    protected void openDetail(InformationTypeContent item) {
        Intent intent = new Intent(getActivity(), BlogDetailActivity.class);
        intent.putExtra("detail_id", item.getId());
        intent.putExtra("user_name", item.getUserName());
        startActivity(intent);
    }

    @Override
    protected void loadNewsDetail() {
        InformationRequest request = new InformationRequest();
        request.userName = getArguments().getString("user_name");
        request.id = categoryId;
        request.currentPage = currentPage;
        request.pageSize = 20;
        // A null user name means no "user_name" argument was given, so the category index endpoint
        // is used. Any name, even an empty one, selects the per-user list.
        String api = request.userName == null ? LYunLawyerAPI.QUERY_BLOG_LIST_INDEX : LYunLawyerAPI.QUERY_USER_BLOG_LIST;
        LYunAPIClient.getClient(currentActivity).post(api, request, new TypeToken<LYunAPIResult<InformationResponse>>() {
        }.getType(), new LYunAPIResponseHandler() {
            @Override
            protected void onSuccess(LYunAPIResult result) {
                if (result.getStatus() == 0) {
                    InformationResponse page = (InformationResponse) result.getContent();
                    // Paging is built only on the first successful answer, and later pages keep
                    // that first total.
                    if (paging == null) {
                        paging = new Paging(page.getTotalPages());
                    }
                    paging.pagingFinish();
                    // Pages are only appended here, and this method never clears data.
                    data.addAll(page.getData());
                    refreshData4Adapter();
                } else {
                    currentActivity.toast(result.getDescribe(), 2);
                }
                // The pull indicator is released after every answer, whatever its status, and also
                // on a network error in onError.
                pullToRefreshListView.onRefreshComplete();
            }

            @Override
            protected void onError(VolleyError error) {
                pullToRefreshListView.onRefreshComplete();
            }
        });
    }
}
