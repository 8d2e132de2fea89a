/*
 * Binds the four views of the find-lawyer grid item into a MainIndexFindLawyerAdapter.ViewHolder.
 * inject looks up each ID under the source view through ButterKnife's Finder, casts the view to
 * the field's type and stores it, and reset sets the same fields back to null. ButterKnife.inject
 * in the holder's constructor is what reaches this class.
 */
package com.valleto.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valleto.user.R;

public class MainIndexFindLawyerAdapter$ViewHolder$$ViewInjector<T extends MainIndexFindLawyerAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the ID is absent, and the quoted
    // field name is used in that failure's message.
    view = finder.findRequiredView(source, R.id.find_lawyer_name, "field 'mName'");
    target.mName = finder.castView(view, R.id.find_lawyer_name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.find_lawyer_rating, "field 'mRating'");
    target.mRating = finder.castView(view, R.id.find_lawyer_rating, "field 'mRating'");
    view = finder.findRequiredView(source, R.id.find_lawyer_avatar, "field 'mAvatar'");
    target.mAvatar = finder.castView(view, R.id.find_lawyer_avatar, "field 'mAvatar'");
    view = finder.findRequiredView(source, R.id.find_lawyer_skills, "field 'mSkills'");
    target.mSkills = finder.castView(view, R.id.find_lawyer_skills, "field 'mSkills'");
  }

  @Override public void reset(T target) {
    target.mName = null;
    target.mRating = null;
    target.mAvatar = null;
    target.mSkills = null;
  }
}
