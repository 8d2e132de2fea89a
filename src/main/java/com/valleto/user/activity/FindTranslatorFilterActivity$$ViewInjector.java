/*
 * Looks up each of the six filter-screen views by id, casts them to the target's fields and routes
 * their clicks to the target's single onClick. Five of them are stored in fields; the GPS view
 * only gets a click listener. reset clears the stored fields again. ButterKnife.inject in the
 * activity must run this before any of those fields are used.
 */
package com.valleto.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valleto.user.R;
import com.valleto.widget.FixedHeightGridView;

public class FindTranslatorFilterActivity$$ViewInjector<T extends FindTranslatorFilterActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the layout, so a
    // missing view shows up when the screen opens rather than later.
    view = finder.findRequiredView(source, R.id.find_translator_filter_language, "field 'mLanguage'");
    target.mLanguage = finder.castView(view, R.id.find_translator_filter_language, "field 'mLanguage'");
    view = finder.findRequiredView(source, R.id.find_translator_filter_gender, "field 'mGender'");
    target.mGender = finder.castView(view, R.id.find_translator_filter_gender, "field 'mGender'");
    view = finder.findRequiredView(source, R.id.find_translator_filter_yes, "field 'mYes' and method 'onClick'");
    target.mYes = finder.castView(view, R.id.find_translator_filter_yes, "field 'mYes'");
    // The debouncing listener drops a click that follows another too quickly, so a fast double tap
    // does not call onClick twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view
        ) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.find_translator_filter_city, "field 'mCity' and method 'onClick'");
    target.mCity = finder.castView(view, R.id.find_translator_filter_city, "field 'mCity'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view
        ) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.find_translator_search_layout, "field 'mSearchLayout' and method 'onClick'");
    target.mSearchLayout = finder.castView(view, R.id.find_translator_search_layout, "field 'mSearchLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view
        ) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.find_translator_filter_empty_btn, "field 'mEmptyBtn' and method 'onClick'");
    target.mEmptyBtn = finder.castView(view, R.id.find_translator_filter_empty_btn, "field 'mEmptyBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view
        ) {
          target.onClick(view);
        }
      });
    // This view is bound for clicks only; no field keeps it.
    view = finder.findRequiredView(source, R.id.find_translator_filter_GPRS, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view
        ) {
          target.onClick(view);
        }
      });
  }

  /**
   * Only the fields are nulled; the click listeners set in inject stay on the views.
   */
  @Override public void reset(T target) {
    target.mLanguage = null;
    target.mGender = null;
    target.mYes = null;
    target.mCity = null;
    target.mSearchLayout = null;
    target.mEmptyBtn = null;
  }
}
