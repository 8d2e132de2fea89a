/*
 * Binds the account binding screen's tab radio group and view pager into the activity.
 * findRequiredView throws if either id is missing, and reset clears both references.
 */
package com.valleto.user.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.valleto.user.R;

public class BindAccountActivity$$ViewInjector<T extends BindAccountActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bind_account_tab, "field 'mTabs'");
    target.mTabs = finder.castView(view, R.id.bind_account_tab, "field 'mTabs'");
    view = finder.findRequiredView(source, R.id.bind_account_viewpager, "field 'mViewpager'");
    target.mViewpager = finder.castView(view, R.id.bind_account_viewpager, "field 'mViewpager'");
  }

  @Override public void reset(T target) {
    target.mTabs = null;
    target.mViewpager = null;
  }
}
