/*
 * Binds the list field of OverseasLawyersCountryActivity: inject finds the required view with that
 * ID in the source, casts it and stores it in mCountryList, and reset sets the field back to null.
 */
package com.valleto.user.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.valleto.user.R;

public class OverseasLawyersCountryActivity$$ViewInjector<T extends com.valleto.user.activity.OverseasLawyersCountryActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.overseas_lawyers_country_list, "field 'mCountryList'");
    target.mCountryList = finder.castView(view, R.id.overseas_lawyers_country_list, "field 'mCountryList'");
  }

  @Override public void reset(T target) {
    target.mCountryList = null;
  }
}
