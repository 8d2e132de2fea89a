/*
 * Binds the four views of a translator list row into a FindTranslatorAdapter.ViewHolder, reusing
 * the lawyer row ids. inject finds each required view in the row, casts it and assigns mUserName,
 * mAdept, mavatar and mprice, and reset sets all four back to null.
 */
package com.valleto.user.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valleto.user.R;

public class FindTranslatorAdapter$ViewHolder$$ViewInjector<T extends com.valleto.user.adapter.FindTranslatorAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_find_lawyer_user_name, "field 'mUserName'");
    target.mUserName = finder.castView(view, R.id.item_find_lawyer_user_name, "field 'mUserName'");
    view = finder.findRequiredView(source, R.id.item_find_lawyer_adept, "field 'mAdept'");
    target.mAdept = finder.castView(view, R.id.item_find_lawyer_adept, "field 'mAdept'");
    // The description carries the field name exactly as it is spelled, lowercase included, and the
    // finder uses it in the error when the view cannot be bound.
    view = finder.findRequiredView(source, R.id.item_find_lawyer_avatar, "field 'mavatar'");
    target.mavatar = finder.castView(view, R.id.item_find_lawyer_avatar, "field 'mavatar'");
    view = finder.findRequiredView(source, R.id.item_find_lawyer_price, "field 'mprice'");
    target.mprice = finder.castView(view, R.id.item_find_lawyer_price, "field 'mprice'");
  }

  public void reset(T target) {
    target.mUserName = null;
    target.mAdept = null;
    target.mavatar = null;
    target.mprice = null;
  }
}
