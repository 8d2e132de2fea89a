/*
 * Binds the four views of the card-detail screen into fields of a YunCardDetailActivity by
 * resource id, casting each view to its field's type. reset nulls the same four fields.
 */
package com.valleto.user.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valleto.user.R;

public class YunCardDetailActivity$$ViewInjector<T extends com.valleto.user.activity.YunCardDetailActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.yun_card_detail_img, "field 'mImg'");
    target.mImg = finder.castView(view, R.id.yun_card_detail_img, "field 'mImg'");
    view = finder.findRequiredView(source, R.id.yun_card_detail_name, "field 'mName'");
    target.mName = finder.castView(view, R.id.yun_card_detail_name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.yun_card_detail_no, "field 'mNO'");
    target.mNO = finder.castView(view, R.id.yun_card_detail_no, "field 'mNO'");
    // The description field is a WebView, so the cast here yields a WebView for the HTML content.
    view = finder.findRequiredView(source, R.id.yun_card_detail_discribe, "field 'mDiscribe'");
    target.mDiscribe = finder.castView(view, R.id.yun_card_detail_discribe, "field 'mDiscribe'");
  }

  /**
   * Clears every field set by inject, one for one.
   */
  @Override public void reset(T target) {
    target.mImg = null;
    target.mName = null;
    target.mNO = null;
    target.mDiscribe = null;
  }
}
