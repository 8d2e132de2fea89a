/*
 * Binds the three views of the payment-rules screen onto the activity's fields and sends clicks on
 * the agree and disagree buttons to its onClick. inject looks up each id in the given source and
 * casts the view to the field's type. For the two buttons it also installs a debouncing listener.
 * reset clears the same three fields so the activity stops holding the views after unbinding.
 */
package com.valleto.user.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valleto.user.R;

/**
 * findRequiredView throws with the quoted field description when an id is absent, so every id here
 * must exist in the layout the target inflates.
 */
public class TranslatorPaymentRulesActivity$$ViewInjector<T extends TranslatorPaymentRulesActivity>
        implements ButterKnife.Injector<T> { @Override public void inject(ButterKnife.Finder finder,
        final T target, Object source) { View
        view; view = finder.findRequiredView(source, R.id.translator_payment_rules_show_later,
        "field 'mShowLater'"); target.mShowLater = finder.castView(view, R.id
        .translator_payment_rules_show_later, "field 'mShowLater'"); view = finder
        .findRequiredView(source, R.id.translator_payment_rules_agree, "field 'mAgree' and method " +
                "'onClick'"); target.mAgree = finder.castView(view, R.id
        .translator_payment_rules_agree, "field 'mAgree'"); view.setOnClickListener(new
        DebouncingOnClickListener(){ @Override public void doClick(android.view.View p0){ target
        .onClick(p0); } }); view = finder.findRequiredView(source, R.id
        .translator_payment_rules_disagree, "field 'mDisagree' and method " +
                "'onClick'"); target.mDisagree = finder.castView(view, R.id
                .translator_payment_rules_disagree, "field 'mDisagree'"); view.setOnClickListener
                (new DebouncingOnClickListener(){ @Override public void doClick(android.view.View
                                                                                        p0){ target
        .onClick(p0); } }); } @Override public void reset(T
                                                               target){ target.mShowLater = null;
        target.mAgree = null; target.mDisagree = null; } }
