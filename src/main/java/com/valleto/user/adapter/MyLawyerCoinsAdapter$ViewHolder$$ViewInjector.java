/*
 * Binds the five view fields of MyLawyerCoinsAdapter.ViewHolder to child views of a coins list
 * row, and clears them again. ButterKnife.inject in that holder's constructor uses this class, so
 * every field must match an id in the row layout.
 */
package com.valleto.user.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valleto.user.R;

public class MyLawyerCoinsAdapter$ViewHolder$$ViewInjector<T extends com.valleto.user.adapter.MyLawyerCoinsAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    /**
     * For each field, findRequiredView looks the id up in source and fails with the quoted field
     * description if it is absent. castView then converts the view to the field's declared type,
     * so a missing id or wrong widget type fails here rather than at first use.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
        view = (android.view.View) finder.findRequiredView(source, R.id.my_lawyer_coins_way, "field 'mCoinsWay'");
        target.mCoinsWay = finder.castView(view, R.id.my_lawyer_coins_way, "field 'mCoinsWay'");
        view = (android.view.View) finder.findRequiredView(source, R.id.my_lawyer_coins_time, "field 'mCoinsTime'");
        target.mCoinsTime = finder.castView(view, R.id.my_lawyer_coins_time, "field 'mCoinsTime'");
        view = (android.view.View) finder.findRequiredView(source, R.id.my_lawyer_coins_label, "field 'mCoinsLabel'");
        target.mCoinsLabel = finder.castView(view, R.id.my_lawyer_coins_label, "field 'mCoinsLabel'");
        view = (android.view.View) finder.findRequiredView(source, R.id.my_lawyer_coins_num, "field 'mCoinsNum'");
        target.mCoinsNum = finder.castView(view, R.id.my_lawyer_coins_num, "field 'mCoinsNum'");
        view = (android.view.View) finder.findRequiredView(source, R.id.my_lawyer_coins_divider, "field 'mCoinsDivider'");
        target.mCoinsDivider = finder.castView(view, R.id.my_lawyer_coins_divider, "field 'mCoinsDivider'");
    }

    /**
     * Nulls every bound field so the holder stops referencing the row's views.
     */
    @Override public void reset(T target) {
        target.mCoinsWay = null;
        target.mCoinsTime = null;
        target.mCoinsLabel = null;
        target.mCoinsNum = null;
        target.mCoinsDivider = null;
    }
}
