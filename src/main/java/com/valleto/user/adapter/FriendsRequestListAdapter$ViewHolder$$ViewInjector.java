/*
 * Binds the four views of a friend-request row to their holder fields by resource id. inject looks
 * up each view through the ButterKnife finder as a required view, then casts it to the field's
 * declared type. The quoted field name goes with each call so any failure can name the binding.
 * reset sets the same four fields back to null.
 */
package com.valleto.user.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valleto.user.R;
import com.valleto.widget.CircleImageView;

public class FriendsRequestListAdapter$ViewHolder$$ViewInjector<T extends FriendsRequestListAdapter.ViewHolder> implements ButterKnife.Injector<T>{
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.request_friends_avatar, "field 'mAvatar'");
    target.mAvatar = finder.castView(view, R.id.request_friends_avatar, "field 'mAvatar'");
    view = finder.findRequiredView(source, R.id.request_friends_user_name, "field 'mUserName'");
    target.mUserName = finder.castView(view, R.id.request_friends_user_name, "field 'mUserName'");
    view = finder.findRequiredView(source, R.id.request_friends_validate_msg, "field 'mValidateMsg'");
    target.mValidateMsg = finder.castView(view, R.id.request_friends_validate_msg, "field 'mValidateMsg'");
    // The accept button field is bound to the search_friends_add_friends id, so the request row
    // layout must define a view with that id.
    view = finder.findRequiredView(source, R.id.search_friends_add_friends, "field 'mAccept'");
    target.mAccept = finder.castView(view, R.id.search_friends_add_friends, "field 'mAccept'");
  }

  @Override public void reset(T target) {
    target.mAvatar = null;
    target.mUserName = null;
    target.mValidateMsg = null;
    target.mAccept = null;
  }
}
