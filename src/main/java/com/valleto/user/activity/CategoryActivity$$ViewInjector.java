/*
 * Binds the category screen's main frame layout into the activity's mainLayout field and clears it
 * on reset.
 */
package com.valleto.user.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.valleto.user.R;

public class CategoryActivity$$ViewInjector<T extends CategoryActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_pager_main_id, "field 'mainLayout'");
    target.mainLayout = finder.castView(view, R.id.view_pager_main_id, "field 'mainLayout'");
  }

  @Override public void reset(T target) {
    target.mainLayout = null;
  }
}
