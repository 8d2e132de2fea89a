/*
 * Binds WalletChargeStep1Activity's views to its fields. inject looks up three required views by
 * id in the source, casts each to its field's type and stores it on the target. reset clears those
 * same fields back to null. The confirm button also gets its click handling here.
 */
package com.valleto.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valleto.user.R;

public class WalletChargeStep1Activity$$ViewInjector<T extends WalletChargeStep1Activity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.wallet_charge_sum, "field 'mChargeSum'");
        target.mChargeSum = finder.castView(view, R.id.wallet_charge_sum, "field 'mChargeSum'");
        view = finder.findRequiredView(source, R.id.wallet_charge_yes, "field 'mChargeYes' and method 'onClick'");
        target.mChargeYes = finder.castView(view, R.id.wallet_charge_yes, "field 'mChargeYes'");
        // The debouncing listener forwards each click it accepts on the confirm button to the
        // activity's onClick, so the activity's @OnClick method runs through this binding.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.wallet_charge_has_card_account_balance, "field 'mBalanceView'");
        target.mBalanceView = finder.castView(view, R.id.wallet_charge_has_card_account_balance, "field 'mBalanceView'");
    }

    @Override
    public void reset(T target) {
        target.mChargeSum = null;
        target.mChargeYes = null;
        target.mBalanceView = null;
    }
}
