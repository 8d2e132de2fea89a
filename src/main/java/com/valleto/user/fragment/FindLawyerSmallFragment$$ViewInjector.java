/*
 * Binds the pull-to-refresh container and the list view of FindLawyerSmallFragment's layout to its
 * fields, failing at inject time if either id is missing or holds another view type. reset sets
 * both fields back to null so the fragment keeps no views once its view is destroyed.
 */
package com.valleto.user.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.valleto.user.R;
import com.valleto.widget.PullToRefreshLayout;

public class FindLawyerSmallFragment$$ViewInjector<T extends com.valleto.user.fragment
                .FindLawyerSmallFragment>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.find_lawyer_list_container,
                "field 'mPullToRefreshLayout'");
        target.mPullToRefreshLayout = finder.castView(view, R.id
                .find_lawyer_list_container, "field 'mPullToRefreshLayout'");
        view = finder.findRequiredView(source, R.id.find_lawyer_list, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.find_lawyer_list, "field " +
                "'mListView'");
    }

    @Override
    public void reset(T target) {
        target.mPullToRefreshLayout = null;
        target.mListView = null;
    }
}
