/*
 * Binds the card activation screen's two input fields and two buttons from the layout into the
 * activity's fields. Both buttons send their clicks to the activity's single onClick, which tells
 * them apart by view id. reset clears the four field references.
 */
package com.valleto.user.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valleto.user.R;

/**
 * ActiviteYunCardActivity$$ViewInjector
 */
public class ActiviteYunCardActivity$$ViewInjector<T extends ActiviteYunCardActivity>
    implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing, and the quoted text names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.activity_card_number, "field 'mCardNumber'");
    target.mCardNumber = finder.castView(view, R.id.activity_card_number, "field 'mCardNumber'");
    view = finder.findRequiredView(source, R.id.activity_number, "field 'mNumber'");
    target.mNumber = finder.castView(view, R.id.activity_number, "field 'mNumber'");
    view = finder.findRequiredView(source, R.id.activity_btn_yes, "field 'mYes' and method 'onClick'");
    target.mYes = finder.castView(view, R.id.activity_btn_yes, "field 'mYes'");
    // The debouncing listener drops repeated clicks that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onClick(p0);
          }
        });
    // This button goes to the same onClick as the confirm button.
    view = finder.findRequiredView(source, R.id.activity_btn_clean, "field 'mClean' and method 'onClick'");
    target.mClean = finder.castView(view, R.id.activity_btn_clean, "field 'mClean'");
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onClick(p0);
          }
        });
  }

  /**
   * Only the field references are cleared; the click listeners stay attached to the views.
   */
  @Override public void reset(T target) {
    target.mCardNumber = null;
    target.mNumber = null;
    target.mYes = null;
    target.mClean = null;
  }
}
