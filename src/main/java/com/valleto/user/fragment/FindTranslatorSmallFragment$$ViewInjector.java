/*
 * Binds a FindTranslatorSmallFragment's pull-to-refresh container and list view to the views with
 * matching ids in the given source. A missing view fails inside inject, and reset clears both
 * fields again.
 */
package com.valleto.user.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.valleto.user.R;

public class FindTranslatorSmallFragment$$ViewInjector<T extends com.valleto.user.fragment.FindTranslatorSmallFragment> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.find_lawyer_list_container, "field 'mPullToRefreshLayout'");
    target.mPullToRefreshLayout = finder.castView(view, R.id.find_lawyer_list_container, "field 'mPullToRefreshLayout'");
    view = finder.findRequiredView(source, R.id.find_lawyer_list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.find_lawyer_list, "field 'mListView'");
  }

  /**
   * Nulls the same two fields that inject sets, so no views are held once the fragment's view is
   * destroyed.
   */
  @Override public void reset(T target) {
    target.mPullToRefreshLayout = null;
    target.mListView = null;
  }
}
