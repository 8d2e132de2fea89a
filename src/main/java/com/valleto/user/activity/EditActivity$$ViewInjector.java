/*
 * Binds EditActivity's three views to its fields and connects the clear icon to its onClick
 * handler. reset releases those fields. inject must run after the layout is set. Each lookup is
 * required, and ButterKnife names the missing field in its error using the description string
 * passed with it.
 */
package com.valleto.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valleto.user.R;

public class EditActivity$$ViewInjector<T extends EditActivity> implements ButterKnife.Injector<T> {
  
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edittext_label, "field 'mEdittextLabel'");
    target.mEdittextLabel = finder.castView(view, R.id.edittext_label, "field 'mEdittextLabel'");
    view = finder.findRequiredView(source, R.id.edittext, "field 'mEdittext'");
    target.mEdittext = finder.castView(view, R.id.edittext, "field 'mEdittext'");
    view = finder.findRequiredView(source, R.id.edittext_clear, "field 'mEdittextClear' and method 'onClick'");
    target.mEdittextClear = finder.castView(view, R.id.edittext_clear, "field 'mEdittextClear'");
    // This debounced listener passes the clicked view to EditActivity.onClick, which empties the
    // text field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void reset(T target) {
    target.mEdittextLabel = null;
    target.mEdittext = null;
    target.mEdittextClear = null;
  }
}
