/*
 * Binds the reason input of AddFriendInfoActivity: inject finds the required view with that id in
 * source, casts it and stores it in mReason, and reset sets the field back to null.
 */
package com.valleto.user.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valleto.user.R;

public class AddFriendInfoActivity$$ViewInjector<T extends com.valleto.user.adapter.AddFriendInfoActivity> implements ButterKnife.Injector<T> {
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.add_friend_info_reason, "field 'mReason'");
    target.mReason = finder.castView(view, R.id.add_friend_info_reason, "field 'mReason'");
  }

  public void reset(T target) {
    target.mReason = null;
  }
}
