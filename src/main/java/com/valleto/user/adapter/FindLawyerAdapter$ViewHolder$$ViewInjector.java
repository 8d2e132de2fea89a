/*
 * Binds the four views of a lawyer list row into a FindLawyerAdapter.ViewHolder. inject looks up
 * each required id in the row view, casts it to the field's type and assigns it, and reset nulls
 * all four so the holder no longer references the row's views.
 */
package com.valleto.user.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valleto.user.R;

public class FindLawyerAdapter$ViewHolder$$ViewInjector<T extends com.valleto.user.adapter.FindLawyerAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is the description the finder reports when the id is missing from the
    // row or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.item_find_lawyer_user_name, "field 'mUserName'");
    target.mUserName = finder.castView(view, R.id.item_find_lawyer_user_name, "field 'mUserName'");
    view = finder.findRequiredView(source, R.id.item_find_lawyer_adept, "field 'mAdept'");
    target.mAdept = finder.castView(view, R.id.item_find_lawyer_adept, "field 'mAdept'");
    view = finder.findRequiredView(source, R.id.item_find_lawyer_price, "field 'mPrice'");
    target.mPrice = finder.castView(view, R.id.item_find_lawyer_price, "field 'mPrice'");
    view = finder.findRequiredView(source, R.id.item_find_lawyer_avatar, "field 'mAvatar'");
    target.mAvatar = finder.castView(view, R.id.item_find_lawyer_avatar, "field 'mAvatar'");
  }

  public void reset(T target) {
    target.mUserName = null;
    target.mAdept = null;
    target.mPrice = null;
    target.mAvatar = null;
  }
}
