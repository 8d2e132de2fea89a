/*
 * Binds the tab strip and the pager of a paging screen onto the activity by id and casts each to
 * its field type. Both ids are required, so the layout from getLayoutId must contain them. reset
 * nulls both fields.
 */
package com.valleto.user.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.valleto.user.R;

public class ViewPagerActivity$$ViewInjector<T extends ViewPagerActivity> implements ButterKnife.Injector<T> { @Override public void inject(ButterKnife.Finder finder,
        final T target, Object source){ View view; view =
        finder.findRequiredView(source, R.id.view_pager_main_id, "field 'tabStrip'"); target
        .tabStrip = finder.castView(view, R.id.view_pager_main_id, "field " + "'tabStrip'"); view =
        finder.findRequiredView(source, R.id.news_index_viewpager_id, "field " + "'pager'"); target
        .pager = finder.castView(view, R.id.news_index_viewpager_id, "field " +
        "'pager'"); } @Override public void reset(T
        target){ target.tabStrip = null; target.pager = null; } }
