/*
 * Binds four views from the activity's layout into the target's fields and sends clicks on three
 * of them to the target's single onClick method through debouncing listeners. inject runs once
 * after the content view is set, and reset clears the same four fields again.
 */
package com.valleto.user.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valleto.user.R;

public class FindLawyerActivity$$ViewInjector<T extends com.valleto.user.activity.FindLawyerActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, and the quoted text names the
    // field and method for that error message.
    view = finder.findRequiredView(source, R.id.find_lawyer_select, "field 'mSelect' and method 'onClick'");
    target.mSelect = finder.castView(view, R.id.find_lawyer_select, "field 'mSelect'");
    // DebouncingOnClickListener drops a click that comes right after one it has already handled,
    // so a fast double tap runs onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View view
        ) {
          target.onClick(view);
        }
      });
    // This view is only stored in a field and gets no click listener.
    view = finder.findRequiredView(source, R.id.find_lawyer_list_container, "field 'mPullToRefreshLayout'");
    target.mPullToRefreshLayout = finder.castView(view, R.id.find_lawyer_list_container, "field 'mPullToRefreshLayout'");
    view = finder.findRequiredView(source, R.id.find_lawyer_change, "field 'change_fragment' and method 'onClick'");
    target.change_fragment = finder.castView(view, R.id.find_lawyer_change, "field 'change_fragment'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View view
        ) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.over_limit_layout, "field 'over_layout' and method 'onClick'");
    target.over_layout = finder.castView(view, R.id.over_limit_layout, "field 'over_layout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View view
        ) {
          target.onClick(view);
        }
      });
  }

  /**
   * Nulling the fields lets the activity's views be released; listeners already set on those views
   * stay in place.
   */
  @Override public void reset(T target) {
    target.mSelect = null;
    target.mPullToRefreshLayout = null;
    target.change_fragment = null;
    target.over_layout = null;
  }
}
