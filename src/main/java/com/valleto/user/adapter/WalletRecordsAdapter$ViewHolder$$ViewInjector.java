/*
 * Binds the five child views of a wallet record row to a WalletRecordsAdapter.ViewHolder. inject
 * looks up each view by resource id inside source and stores it in the matching holder field, and
 * reset sets those same five fields back to null.
 */
package com.valleto.user.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valleto.user.R;

public class WalletRecordsAdapter$ViewHolder$$ViewInjector<T extends WalletRecordsAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted field name is the
    // label used in that failure.
    view = finder.findRequiredView(source, R.id.wallet_record_event, "field 'mEvent'");
    target.mEvent = finder.castView(view, R.id.wallet_record_event, "field 'mEvent'");
    view = finder.findRequiredView(source, R.id.wallet_record_time, "field 'mTime'");
    target.mTime = finder.castView(view, R.id.wallet_record_time, "field 'mTime'");
    view = finder.findRequiredView(source, R.id.wallet_record_amount, "field 'mAmount'");
    target.mAmount = finder.castView(view, R.id.wallet_record_amount, "field 'mAmount'");
    view = finder.findRequiredView(source, R.id.wallet_record_divider, "field 'mDivider'");
    // mDivider is declared as a plain View, so no cast is needed.
    target.mDivider = view;
    view = finder.findRequiredView(source, R.id.wallet_record_remarks, "field 'mRemarks'");
    target.mRemarks = finder.castView(view, R.id.wallet_record_remarks, "field 'mRemarks'");
  }

  @Override public void reset(T target) {
    target.mEvent = null;
    target.mTime = null;
    target.mAmount = null;
    target.mDivider = null;
    target.mRemarks = null;
  }
}
