/*
 * Binds the pager and the two page-number text views of a FindTranslatorBigFragment to the views
 * with matching ids in the given source, and clears those fields again in reset. Each lookup is
 * required, so a missing or wrongly typed view fails inside inject rather than leaving a null
 * field.
 */
package com.valleto.user.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.valleto.user.R;

public class FindTranslatorBigFragment$$ViewInjector<T extends com.valleto.user.fragment.FindTranslatorBigFragment> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.find_lawyer_big_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.find_lawyer_big_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.page_num_now, "field 'now_text'");
    target.now_text = finder.castView(view, R.id.page_num_now, "field 'now_text'");
    view = finder.findRequiredView(source, R.id.page_num_sum, "field 'sum_text'");
    target.sum_text = finder.castView(view, R.id.page_num_sum, "field 'sum_text'");
  }

  /**
   * Nulls exactly the three fields that inject sets, so the fragment keeps no views after its view
   * is destroyed.
   */
  @Override public void reset(T target) {
    target.viewPager = null;
    target.now_text = null;
    target.sum_text = null;
  }
}
