/*
 * Base for screens that page between fragments under a sliding tab strip. onCreate inflates the
 * layout from getLayoutId, binds the strip and pager, and registers the page-change listener.
 * initViews builds the adapter from the subclass's titles and fragments, then styles the pager and
 * strip. Subclasses supply those two arrays and may override pageSelected to react when the page
 * changes.
 */
package com.valleto.user.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.TypedValue;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.valleto.activity.BaseActivity;
import com.valleto.adapter.AdapterForViewPager;
import com.valleto.fragment.BaseFragment;
import com.valleto.user.R;
import com.valleto.widget.PagerSlidingTabStrip;

public abstract class ViewPagerActivity extends BaseActivity{ @InjectView(R.id
        .view_pager_main_id) protected PagerSlidingTabStrip tabStrip; @InjectView(R.id
        .news_index_viewpager_id) protected ViewPager pager; protected
        AdapterForViewPager adapter; @Override public void onCreate(Bundle savedInstanceState){
        // Binding has to come before setEvent, which dereferences tabStrip; a subclass layout
        // without either id fails here.
        super.onCreate(savedInstanceState); setContentView(getLayoutId()); ButterKnife.inject(this);
        setEvent(); } protected int getLayoutId(){ return R.layout.view_pager_layout; } protected
        abstract SparseArray<BaseFragment> getViewPagerContent(); protected abstract String[]
        getViewPagerTitle(); @Override protected void initViews(){ setViewPagerAdapter();
        // The adapter is set on the pager before initViewPager attaches the strip to it.
        initViewPager(); } private void initViewPager(){ int pageMargin = (int) TypedValue
        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        // The 4dp margin scales with density, e.g. 8 px at density 2.0, truncated to int. An
        // offscreen limit of 2 keeps two pages on each side alive, up to five at once. Tab text is
        // 18sp, converted with the user's font scale.
        pager.setPageMargin(pageMargin); pager.setOffscreenPageLimit(2); tabStrip.setViewPager
        (pager); DisplayMetrics dm = getResources().getDisplayMetrics(); int tabTextSize = (int)
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, dm); tabStrip.setTextSize
        (tabTextSize); } private void setViewPagerAdapter(){ adapter = new AdapterForViewPager
        (getSupportFragmentManager(), getViewPagerTitle(), getViewPagerContent()); pager.setAdapter
        (adapter); } protected void setEvent(){ tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener(){
        // The listener sits on the tab strip, not the pager, and only onPageSelected is forwarded,
        // to pageSelected, which does nothing unless overridden.
        @Override public void onPageScrolled(int i, float v, int i2){ } @Override public void
        onPageSelected(int i){ pageSelected(i); } @Override public void
        onPageScrollStateChanged(int i){ } }); } protected void pageSelected(int i){ }}
