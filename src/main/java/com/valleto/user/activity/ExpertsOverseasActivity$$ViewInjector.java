/*
 * Binds ExpertsOverseasActivity's six overseas-expert buttons to its fields. Only the lawyer
 * button gets a click listener, which forwards to the activity's onClick. Each lookup is required,
 * so the layout must contain every id listed. reset nulls all six fields after unbinding.
 */
package com.valleto.user.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valleto.user.R;

public class ExpertsOverseasActivity$$ViewInjector<T extends ExpertsOverseasActivity> implements ButterKnife.Injector<T> {
  
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.expert_overseas_lawyer, "field 'mLawyer' and method 'onClick'");
    target.mLawyer = finder.castView(view, R.id.expert_overseas_lawyer, "field 'mLawyer'");
    // This debounced listener passes the clicked view on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.expert_overseas_study, "field 'mStudy'");
    target.mStudy = finder.castView(view, R.id.expert_overseas_study, "field 'mStudy'");
    view = finder.findRequiredView(source, R.id.expert_overseas_property, "field 'mProperty'");
    target.mProperty = finder.castView(view, R.id.expert_overseas_property, "field 'mProperty'");
    view = finder.findRequiredView(source, R.id.expert_overseas_investment, "field 'mInvestment'");
    target.mInvestment = finder.castView(view, R.id.expert_overseas_investment, "field 'mInvestment'");
    view = finder.findRequiredView(source, R.id.expert_overseas_insurance, "field 'mInsurance'");
    target.mInsurance = finder.castView(view, R.id.expert_overseas_insurance, "field 'mInsurance'");
    // Bound as a field only; clicks on this button are not routed anywhere here.
    view = finder.findRequiredView(source, R.id.expert_overseas_more, "field 'mMore'");
    target.mMore = finder.castView(view, R.id.expert_overseas_more, "field 'mMore'");
  }

  /**
   * Clears the same six fields that inject set, in the same order.
   */
  @Override public void reset(T target) {
    target.mLawyer = null;
    target.mStudy = null;
    target.mProperty = null;
    target.mInvestment = null;
    target.mInsurance = null;
    target.mMore = null;
  }
}
