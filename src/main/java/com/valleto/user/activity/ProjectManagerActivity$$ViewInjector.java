/*
 * Binds proj_manager_container into the target's field on inject and clears that field on reset.
 */
package com.valleto.user.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.valleto.user.R;

public class ProjectManagerActivity$$ViewInjector<T extends ProjectManagerActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in the error raised if the view is missing.
    view = finder.findRequiredView(source, R.id.proj_manager_container, "field 'mProjManagerContainer'");
    target.mProjManagerContainer = finder.castView(view, R.id.proj_manager_container, "field 'mProjManagerContainer'");
  }

  @Override public void reset(T target) {
    target.mProjManagerContainer = null;
  }
}
