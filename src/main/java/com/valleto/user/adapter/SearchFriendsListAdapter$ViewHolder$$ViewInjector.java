/*
 * Binds the four view fields of SearchFriendsListAdapter.ViewHolder to a search result row and
 * clears them again. findRequiredView fails with the quoted field description when an id is
 * absent, and castView converts each view to the field's declared type, so the avatar field
 * receives a CircleImageView.
 */
package com.valleto.user.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valleto.user.R;

public class SearchFriendsListAdapter$ViewHolder$$ViewInjector<T extends com.valleto.user.adapter.SearchFriendsListAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
        view = (android.view.View) finder.findRequiredView(source, R.id.search_friends_avatar, "field 'mAvatar'");
        target.mAvatar = finder.castView(view, R.id.search_friends_avatar, "field 'mAvatar'");
        view = (android.view.View) finder.findRequiredView(source, R.id.search_friends_user_name, "field 'mUserName'");
        target.mUserName = finder.castView(view, R.id.search_friends_user_name, "field 'mUserName'");
        view = (android.view.View) finder.findRequiredView(source, R.id.search_friends_phone, "field 'mPhone'");
        target.mPhone = finder.castView(view, R.id.search_friends_phone, "field 'mPhone'");
        view = (android.view.View) finder.findRequiredView(source, R.id.search_friends_add_friends, "field 'mAddFriends'");
        target.mAddFriends = finder.castView(view, R.id.search_friends_add_friends, "field 'mAddFriends'");
    }

    /**
     * Nulls every bound field so the holder stops referencing the row's views.
     */
    @Override public void reset(T target) {
        target.mAvatar = null;
        target.mUserName = null;
        target.mPhone = null;
        target.mAddFriends = null;
    }
}
