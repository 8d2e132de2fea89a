/*
 * Binds ExpertsInlandActivity's six expert-category buttons to its fields. Only the lawyer and
 * translation buttons get a click listener; both route to the activity's onClick, which switches
 * on the view id. The other four are bound as fields but get no listener here. reset nulls every
 * bound field so the activity stops referring to the views after unbinding.
 */
package com.valleto.user.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valleto.user.R;

public class ExpertsInlandActivity$$ViewInjector<T extends ExpertsInlandActivity> implements ButterKnife.Injector<T> {
  
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.expert_inland_lawyer, "field 'mLawyer' and method 'onClick'");
    target.mLawyer = finder.castView(view, R.id.expert_inland_lawyer, "field 'mLawyer'");
    // This listener is debounced. It passes the clicked view on so onClick can tell the lawyer
    // button from the translation button by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.expert_inland_study, "field 'mStudy'");
    target.mStudy = finder.castView(view, R.id.expert_inland_study, "field 'mStudy'");
    view = finder.findRequiredView(source, R.id.expert_inland_property, "field 'mProperty'");
    target.mProperty = finder.castView(view, R.id.expert_inland_property, "field 'mProperty'");
    view = finder.findRequiredView(source, R.id.expert_inland_investment, "field 'mInvestment'");
    target.mInvestment = finder.castView(view, R.id.expert_inland_investment, "field 'mInvestment'");
    view = finder.findRequiredView(source, R.id.expert_inland_insurance, "field 'mInsurance'");
    target.mInsurance = finder.castView(view, R.id.expert_inland_insurance, "field 'mInsurance'");
    // The description names both a field and a method because this required view also feeds
    // onClick.
    view = finder.findRequiredView(source, R.id.expert_inland_translation, "field 'mTranslation' and method 'onClick'");
    target.mTranslation = finder.castView(view, R.id.expert_inland_translation, "field 'mTranslation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void reset(T target) {
    target.mLawyer = null;
    target.mStudy = null;
    target.mProperty = null;
    target.mInvestment = null;
    target.mInsurance = null;
    target.mTranslation = null;
  }
}
