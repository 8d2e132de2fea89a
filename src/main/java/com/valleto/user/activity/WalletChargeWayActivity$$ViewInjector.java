/*
 * Binds the charge screen's views and click handlers to a WalletChargeWayActivity. inject looks up
 * each required view by id in the source, casts it into the matching field, and routes clicks on
 * the confirm button and both payment-way rows to the target's onClick. reset clears the fields
 * again. inject has to run before the target reads any of these fields.
 */
package com.valleto.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valleto.user.R;

public class WalletChargeWayActivity$$ViewInjector<T extends WalletChargeWayActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wallet_charge_sum, "field 'mChargeSum'");
    target.mChargeSum = finder.castView(view, R.id.wallet_charge_sum, "field 'mChargeSum'");
    // One lookup feeds both the mChargeYes field and its click listener, so the label names both
    // uses.
    view = finder.findRequiredView(source, R.id.wallet_charge_yes, "field 'mChargeYes' and method 'onClick'");
    target.mChargeYes = finder.castView(view, R.id.wallet_charge_yes, "field 'mChargeYes'");
    // The debouncing listener drops a second tap that arrives before the first click has been
    // handled, which keeps onClick from firing twice on a double tap.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.wallet_charge_has_card_account_balance, "field 'mBalanceView'");
    target.mBalanceView = finder.castView(view, R.id.wallet_charge_has_card_account_balance, "field 'mBalanceView'");
    view = finder.findRequiredView(source, R.id.wallet_charge_way_ali_icon, "field 'charge_ali'");
    target.charge_ali = finder.castView(view, R.id.wallet_charge_way_ali_icon, "field 'charge_ali'");
    view = finder.findRequiredView(source, R.id.wallet_charge_way_allin_icon, "field 'charge_allin'");
    target.charge_allin = finder.castView(view, R.id.wallet_charge_way_allin_icon, "field 'charge_allin'");
    view = finder.findRequiredView(source, R.id.wallet_charge_charge_text, "field 'mText'");
    target.mText = finder.castView(view, R.id.wallet_charge_charge_text, "field 'mText'");
    // The two payment-way rows get only a listener and no field, so reset does not touch them.
    view = finder.findRequiredView(source, R.id.wallet_charge_way_allin, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.wallet_charge_way_ali, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields are set back to null; the click listeners stay attached to their views.
   */
  @Override public void reset(T target) {
    target.mChargeSum = null;
    target.mChargeYes = null;
    target.mBalanceView = null;
    target.charge_ali = null;
    target.charge_allin = null;
    target.mText = null;
  }
}
