/*
 * Binds the transfer screen's views into the activity's fields and wires its confirm button, for
 * ButterKnife to use when the activity injects itself. inject looks up each view by id in the
 * source, casts it to the field's type and stores it; reset clears the same six fields so the
 * views can be released.
 */
package com.valleto.user.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valleto.user.R;

public class WalletTransfersActivity$$ViewInjector<T extends WalletTransfersActivity> implements ButterKnife.Injector<T> {
    /**
     * target is final so the anonymous click listener below can call back into it; each quoted
     * description names the field in the error raised when a required view is missing from the
     * layout.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.wallet_transfer_avatar, "field 'mAvatar'");
        target.mAvatar = finder.castView(view, R.id.wallet_transfer_avatar, "field 'mAvatar'");
        view = finder.findRequiredView(source, R.id.wallet_transfer_user_name, "field 'mUserName'");
        target.mUserName = finder.castView(view, R.id.wallet_transfer_user_name, "field 'mUserName'");
        view = finder.findRequiredView(source, R.id.wallet_transfer_phone, "field 'mPhone'");
        target.mPhone = finder.castView(view, R.id.wallet_transfer_phone, "field 'mPhone'");
        view = finder.findRequiredView(source, R.id.wallet_transfer_amount, "field 'mAmount'");
        target.mAmount = finder.castView(view, R.id.wallet_transfer_amount, "field 'mAmount'");
        view = finder.findRequiredView(source, R.id.wallet_transfer_remarks, "field 'mRemarks'");
        target.mRemarks = finder.castView(view, R.id.wallet_transfer_remarks, "field 'mRemarks'");
        view = finder.findRequiredView(source, R.id.wallet_transfer_btn_yes, "field 'mBtnYes' and method 'onClick'");
        target.mBtnYes = finder.castView(view, R.id.wallet_transfer_btn_yes, "field 'mBtnYes'");
        // The debouncing listener drops clicks that arrive in quick succession, so a fast double
        // tap reaches onClick once.
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(
              View p0
            ) {
              target.onClick(p0);
            }
          });
    }

    @Override public void reset(T target) {
        target.mAvatar = null;
        target.mUserName = null;
        target.mPhone = null;
        target.mAmount = null;
        target.mRemarks = null;
        target.mBtnYes = null;
    }
}
