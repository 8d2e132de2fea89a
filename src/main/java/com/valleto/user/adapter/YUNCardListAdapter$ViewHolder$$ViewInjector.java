/*
 * Binds the seven child views of a card list row to a YUNCardListAdapter.ViewHolder. inject finds
 * each view by resource id within source, casts it to the holder field's type and stores it. reset
 * nulls all seven fields. Every lookup is required, so a layout lacking any of these ids fails
 * during inject instead of leaving a field null.
 */
package com.valleto.user.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valleto.user.R;

public class YUNCardListAdapter$ViewHolder$$ViewInjector<T extends YUNCardListAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.yun_card_item_backg, "field 'mCardBg'");
    // castView converts the found View to the field's declared type, which is ImageView here.
    target.mCardBg = finder.castView(view, R.id.yun_card_item_backg, "field 'mCardBg'");
    view = finder.findRequiredView(source, R.id.yun_card_item_name, "field 'mCardName'");
    target.mCardName = finder.castView(view, R.id.yun_card_item_name, "field 'mCardName'");
    view = finder.findRequiredView(source, R.id.yun_card_item_num, "field 'mCardNum'");
    target.mCardNum = finder.castView(view, R.id.yun_card_item_num, "field 'mCardNum'");
    view = finder.findRequiredView(source, R.id.yun_card_item_face_value, "field 'mCardValue'");
    target.mCardValue = finder.castView(view, R.id.yun_card_item_face_value, "field 'mCardValue'");
    view = finder.findRequiredView(source, R.id.yun_card_item_activity, "field 'mCardStatus'");
    target.mCardStatus = finder.castView(view, R.id.yun_card_item_activity, "field 'mCardStatus'");
    view = finder.findRequiredView(source, R.id.yun_card_item_time, "field 'mCardTime'");
    target.mCardTime = finder.castView(view, R.id.yun_card_item_time, "field 'mCardTime'");
    view = finder.findRequiredView(source, R.id.yun_card_item_bottom, "field 'mBottomView'");
    // mBottomView is a plain View, so it is stored without a cast.
    target.mBottomView = view;
  }

  @Override public void reset(T target) {
    target.mCardBg = null;
    target.mCardName = null;
    target.mCardNum = null;
    target.mCardValue = null;
    target.mCardStatus = null;
    target.mCardTime = null;
    target.mBottomView = null;
  }
}
