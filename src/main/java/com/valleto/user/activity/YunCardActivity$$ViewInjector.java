/*
 * Binds the four views of the card-list screen into the matching fields of a YunCardActivity.
 * inject looks up each view by resource id through the finder and casts it to the field's type,
 * and reset clears the same four fields.
 */
package com.valleto.user.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.valleto.user.R;
import com.valleto.widget.PullToRefreshLayout;

public class YunCardActivity$$ViewInjector<T extends com.valleto.user.activity.YunCardActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the target field, so a failed lookup or cast can report which
    // field it was for.
    view = finder.findRequiredView(source, R.id.yun_card_list_container, "field 'mPullToRefreshLayout'");
    target.mPullToRefreshLayout = finder.castView(view, R.id.yun_card_list_container, "field 'mPullToRefreshLayout'");
    view = finder.findRequiredView(source, R.id.yun_card_list_container_list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.yun_card_list_container_list, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.yun_card_null_layout_main, "field 'mNullLayout'");
    target.mNullLayout = finder.castView(view, R.id.yun_card_null_layout_main, "field 'mNullLayout'");
    view = finder.findRequiredView(source, R.id.yun_card_null_layout, "field 'mNullLayoutClick'");
    target.mNullLayoutClick = finder.castView(view, R.id.yun_card_null_layout, "field 'mNullLayoutClick'");
  }

  /**
   * Nulls exactly the fields that inject assigned, so the target no longer holds references to the
   * bound views.
   */
  @Override public void reset(T target) {
    target.mPullToRefreshLayout = null;
    target.mListView = null;
    target.mNullLayout = null;
    target.mNullLayoutClick = null;
  }
}
