/*
 * Binds the search screen's four views from the layout onto the activity's fields, and sends
 * clicks on the input field and the search button to the activity's onClick. inject finds each id
 * through the finder, which fails if the view is missing, then casts it to the field's type. reset
 * clears the same four fields so the activity no longer holds the views.
 */
package com.valleto.user.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valleto.user.R;

public class IndexSearchActivity$$ViewInjector<T extends com.valleto.user.activity.IndexSearchActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.index_search_info, "field 'mSearchInfo' and method 'onClick'");
    target.mSearchInfo = finder.castView(view, R.id.index_search_info, "field 'mSearchInfo'");
    // The input field and the search button share one onClick, which tells them apart by view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.index_search_search, "field 'mSearch' and method 'onClick'");
    target.mSearch = finder.castView(view, R.id.index_search_search, "field 'mSearch'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The list and its label get no listener here because the activity sets the list's item click
    // handler itself.
    view = finder.findRequiredView(source, R.id.index_search_hot, "field 'mHotList'");
    target.mHotList = finder.castView(view, R.id.index_search_hot, "field 'mHotList'");
    view = finder.findRequiredView(source, R.id.index_search_hot_label, "field 'mHotSearchLabel'");
    target.mHotSearchLabel = finder.castView(view, R.id.index_search_hot_label, "field 'mHotSearchLabel'");
  }

  @Override public void reset(T target) {
    target.mSearchInfo = null;
    target.mSearch = null;
    target.mHotList = null;
    target.mHotSearchLabel = null;
  }
}
