/*
 * Binds the five views of a lawyer-list row into a MainIndexListViewAdapter.ViewHolder, reached
 * through ButterKnife.inject in that holder's constructor. inject finds each ID under the source
 * view via ButterKnife's Finder and casts it to the field's type, so the avatar view must be a
 * CircleImageView. reset sets the same five fields back to null.
 */
package com.valleto.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valleto.user.R;
import com.valleto.widget.CircleImageView;

public class MainIndexListViewAdapter$ViewHolder$$ViewInjector<T extends MainIndexListViewAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: a row layout missing any of these IDs fails injection, and the
    // failure message names the field.
    view = finder.findRequiredView(source, R.id.item_find_lawyer_image, "field 'mBgImage'");
    target.mBgImage = finder.castView(view, R.id.item_find_lawyer_image, "field 'mBgImage'");
    view = finder.findRequiredView(source, R.id.item_find_lawyer_user_name, "field 'mUserName'");
    target.mUserName = finder.castView(view, R.id.item_find_lawyer_user_name, "field 'mUserName'");
    view = finder.findRequiredView(source, R.id.item_find_lawyer_adept, "field 'mAdept'");
    target.mAdept = finder.castView(view, R.id.item_find_lawyer_adept, "field 'mAdept'");
    view = finder.findRequiredView(source, R.id.item_find_lawyer_seniority, "field 'mSeniority'");
    target.mSeniority = finder.castView(view, R.id.item_find_lawyer_seniority, "field 'mSeniority'");
    view = finder.findRequiredView(source, R.id.item_find_lawyer_avatar, "field 'mAvatar'");
    target.mAvatar = finder.castView(view, R.id.item_find_lawyer_avatar, "field 'mAvatar'");
  }

  @Override public void reset(T target) {
    target.mBgImage = null;
    target.mUserName = null;
    target.mAdept = null;
    target.mSeniority = null;
    target.mAvatar = null;
  }
}
