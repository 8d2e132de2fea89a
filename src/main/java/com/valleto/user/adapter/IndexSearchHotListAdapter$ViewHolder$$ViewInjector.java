/*
 * Binds the views of a hot-list row to their holder fields by resource id through the ButterKnife
 * finder. Each lookup is a required view. The two divider views are stored as plain View with no
 * cast, while the user name and adept views are cast to the TextView fields. reset sets all four
 * fields back to null.
 */
package com.valleto.user.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valleto.user.R;

public class IndexSearchHotListAdapter$ViewHolder$$ViewInjector<T extends IndexSearchHotListAdapter.ViewHolder> implements ButterKnife.Injector<T>{
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.index_hot_list_diviver_1, "field 'mDiviver1'");
    target.mDiviver1 = view;
    view = finder.findRequiredView(source, R.id.index_hot_list_diviver_2, "field 'mDiviver2'");
    target.mDiviver2 = view;
    view = finder.findRequiredView(source, R.id.index_hot_list_user_name, "field 'mUserName'");
    target.mUserName = finder.castView(view, R.id.index_hot_list_user_name, "field 'mUserName'");
    view = finder.findRequiredView(source, R.id.index_hot_list_adept, "field 'mAdept'");
    target.mAdept = finder.castView(view, R.id.index_hot_list_adept, "field 'mAdept'");
  }

  /**
   * Clears the fields in the same order inject set them.
   */
  @Override public void reset(T target) {
    target.mDiviver1 = null;
    target.mDiviver2 = null;
    target.mUserName = null;
    target.mAdept = null;
  }
}
