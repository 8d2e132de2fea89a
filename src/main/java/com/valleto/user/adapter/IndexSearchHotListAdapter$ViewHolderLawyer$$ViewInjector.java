/*
 * Binds the four views of a small lawyer-list row to a ViewHolderLawyer. inject finds each one as
 * a required view by its item_find_lawyer id and casts it to the field's declared type: three
 * TextViews and an ImageView avatar. reset sets each of those fields back to null.
 */
package com.valleto.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valleto.user.R;

public class IndexSearchHotListAdapter$ViewHolderLawyer$$ViewInjector<T extends IndexSearchHotListAdapter.ViewHolderLawyer> implements ButterKnife.Injector<T>{
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_find_lawyer_user_name, "field 'mUserName'");
    target.mUserName = finder.castView(view, R.id.item_find_lawyer_user_name, "field 'mUserName'");
    view = finder.findRequiredView(source, R.id.item_find_lawyer_adept, "field 'mAdept'");
    target.mAdept = finder.castView(view, R.id.item_find_lawyer_adept, "field 'mAdept'");
    view = finder.findRequiredView(source, R.id.item_find_lawyer_price, "field 'mPrice'");
    target.mPrice = finder.castView(view, R.id.item_find_lawyer_price, "field 'mPrice'");
    // The cast target comes from the mAvatar field, which is declared as ImageView in
    // ViewHolderLawyer.
    view = finder.findRequiredView(source, R.id.item_find_lawyer_avatar, "field 'mAvatar'");
    target.mAvatar = finder.castView(view, R.id.item_find_lawyer_avatar, "field 'mAvatar'");
  }

  @Override public void reset(T target) {
    target.mUserName = null;
    target.mAdept = null;
    target.mPrice = null;
    target.mAvatar = null;
  }
}
