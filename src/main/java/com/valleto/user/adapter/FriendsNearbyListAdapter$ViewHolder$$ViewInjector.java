/*
 * Binds the six views of a nearby-friends row into a FriendsNearbyListAdapter.ViewHolder. inject
 * finds each required id in the row view, casts it to the field's type (image, text or rating bar)
 * and assigns it, and reset nulls all six.
 */
package com.valleto.user.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valleto.user.R;

public class FriendsNearbyListAdapter$ViewHolder$$ViewInjector<T extends com.valleto.user.adapter.FriendsNearbyListAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If an id is absent from the row or its view does not match the field type, the finder fails
    // and reports the quoted field description.
    view = finder.findRequiredView(source, R.id.friends_nearby_list_avatar, "field 'mAvatar'");
    target.mAvatar = finder.castView(view, R.id.friends_nearby_list_avatar, "field 'mAvatar'");
    view = finder.findRequiredView(source, R.id.friends_nearby_list_name, "field 'mName'");
    target.mName = finder.castView(view, R.id.friends_nearby_list_name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.friends_nearby_list_distance, "field 'mDistance'");
    target.mDistance = finder.castView(view, R.id.friends_nearby_list_distance, "field 'mDistance'");
    view = finder.findRequiredView(source, R.id.friends_nearby_list_rating, "field 'mRating'");
    target.mRating = finder.castView(view, R.id.friends_nearby_list_rating, "field 'mRating'");
    view = finder.findRequiredView(source, R.id.friends_nearby_list_skills, "field 'mSkills'");
    target.mSkills = finder.castView(view, R.id.friends_nearby_list_skills, "field 'mSkills'");
    view = finder.findRequiredView(source, R.id.friends_nearby_list_divider, "field 'mDivider'");
    target.mDivider = finder.castView(view, R.id.friends_nearby_list_divider, "field 'mDivider'");
  }

  /**
   * Clearing the fields drops the holder's references to the row's views.
   */
  public void reset(T target) {
    target.mAvatar = null;
    target.mName = null;
    target.mDistance = null;
    target.mRating = null;
    target.mSkills = null;
    target.mDivider = null;
  }
}
