/*
 * Binds the personal-information activity's layout views to its fields and wires its click
 * handlers through ButterKnife's Injector contract. inject looks up each view by id, casts it into
 * the matching field of the target, and attaches a debounced click listener to the photo item and
 * the location item that forwards to the target's onClick. reset clears all seven fields so the
 * activity no longer holds the views.
 */
package com.valleto.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valleto.user.R;

public class PersonalInformationActivity$$ViewInjector<T extends PersonalInformationActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string goes into ButterKnife's error message if the required view is missing
    // from the layout.
    view = finder.findRequiredView(source, R.id.personal_photo_item, "field 'mphotoitem' and method 'onClick'");
    target.mphotoitem = finder.castView(view, R.id.personal_photo_item, "field 'mphotoitem'");
    // DebouncingOnClickListener drops rapid repeat clicks and delivers the rest through doClick,
    // which calls the target's onClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The name item is only bound to a field and gets no click listener.
    view = finder.findRequiredView(source, R.id.personal_name_item, "field 'mnameitem'");
    target.mnameitem = finder.castView(view, R.id.personal_name_item, "field 'mnameitem'");
    view = finder.findRequiredView(source, R.id.personal_location_item, "field 'mlocationitem' and method 'onClick'");
    target.mlocationitem = finder.castView(view, R.id.personal_location_item, "field 'mlocationitem'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.personal_name_edittext, "field 'et_nick'");
    target.et_nick = finder.castView(view, R.id.personal_name_edittext, "field 'et_nick'");
    view = finder.findRequiredView(source, R.id.personal_location, "field 'mlocation'");
    target.mlocation = finder.castView(view, R.id.personal_location, "field 'mlocation'");
    view = finder.findRequiredView(source, R.id.personal_photo, "field 'mphoto'");
    target.mphoto = finder.castView(view, R.id.personal_photo, "field 'mphoto'");
    view = finder.findRequiredView(source, R.id.personal_Prompt, "field 'mprompt'");
    target.mprompt = finder.castView(view, R.id.personal_Prompt, "field 'mprompt'");
  }

  /**
   * Sets every field assigned in inject back to null.
   */
  @Override public void reset(T target) {
    target.mphotoitem = null;
    target.mnameitem = null;
    target.mlocationitem = null;
    target.et_nick = null;
    target.mlocation = null;
    target.mphoto = null;
    target.mprompt = null;
  }
}
