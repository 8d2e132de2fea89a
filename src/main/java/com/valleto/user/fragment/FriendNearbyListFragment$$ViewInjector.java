/*
 * Binds the nearby list fragment's three view fields from its layout and clears them again. inject
 * looks up each view by id, treating a missing view as an error, and casts it to the field's type.
 * reset sets the same fields back to null.
 */
package com.valleto.user.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.valleto.user.R;
import com.valleto.widget.PullToRefreshLayout;

public class FriendNearbyListFragment$$ViewInjector<T extends FriendNearbyListFragment> implements ButterKnife.Injector<T> {
  /**
   * The quoted field names are descriptions used only in error messages when a view is missing or
   * of the wrong type. The lookups run in the order the fields are declared in the fragment.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.friends_nearby_list_container, "field 'mPullToRefreshLayout'");
    target.mPullToRefreshLayout = finder.castView(view, R.id.friends_nearby_list_container, "field 'mPullToRefreshLayout'");
    view = finder.findRequiredView(source, R.id.friends_nearby_list_container_list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.friends_nearby_list_container_list, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.over_limit_layout, "field 'over_layout'");
    target.over_layout = finder.castView(view, R.id.over_limit_layout, "field 'over_layout'");
  }

  /**
   * Called when the fragment's view is torn down, so the fragment stops holding references to
   * views that no longer exist.
   */
  @Override public void reset(T target) {
    target.mPullToRefreshLayout = null;
    target.mListView = null;
    target.over_layout = null;
  }
}
