/*
 * Binds the pager and the two page-number text views of a FindLawyerBigFragment layout to its
 * fields. inject looks up each view by id, so a missing id or a view of the wrong type fails as
 * soon as the view is injected. reset nulls all three fields so the fragment keeps no views after
 * its view is gone.
 */
package com.valleto.user.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valleto.user.R;
import com.valleto.user.view.jazzyViewPager.JazzyViewPager;

public class FindLawyerBigFragment$$ViewInjector<T extends com.valleto.user.fragment
                .FindLawyerBigFragment>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.find_lawyer_big_pager,
                "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.find_lawyer_big_pager,
                "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.page_num_now, "field 'now_text'");
        target.now_text = finder.castView(view, R.id.page_num_now, "field 'now_text'");
        view = finder.findRequiredView(source, R.id.page_num_sum, "field 'sum_text'");
        target.sum_text = finder.castView(view, R.id.page_num_sum, "field 'sum_text'");
    }

    @Override
    public void reset(T target) {
        target.viewPager = null;
        target.now_text = null;
        target.sum_text = null;
    }
}
