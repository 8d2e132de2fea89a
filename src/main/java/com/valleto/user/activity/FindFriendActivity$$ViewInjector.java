/*
 * Binds FindFriendActivity's search and scan-code text views to its fields. Both get the same
 * debounced listener, which forwards to onClick, where the view id picks the action. reset nulls
 * both fields.
 */
package com.valleto.user.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valleto.user.R;

public class FindFriendActivity$$ViewInjector<T extends FindFriendActivity> implements ButterKnife.Injector<T> {
  
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.find_friends_search, "field 'mSearch' and method 'onClick'");
    target.mSearch = finder.castView(view, R.id.find_friends_search, "field 'mSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // This lookup is required: if the layout lacks this id, inject fails and the error names this
    // field and method.
    view = finder.findRequiredView(source, R.id.find_friends_scan_code, "field 'mScanCode' and method 'onClick'");
    target.mScanCode = finder.castView(view, R.id.find_friends_scan_code, "field 'mScanCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void reset(T target) {
    target.mSearch = null;
    target.mScanCode = null;
  }
}
