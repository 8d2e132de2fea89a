/*
 * Binds the filter screen's views to the activity's fields and routes their clicks to its
 * handlers. inject looks up each view by id in the source, casts it to the field's type and, for
 * clickable views, attaches a listener that calls onClick, showMore, hidden, showMoreClassify or
 * hiddenClassify on the target. reset later clears the same eleven fields. Every lookup is
 * required, so inject must run after the layout holding all these ids is set, or it throws.
 */
package com.valleto.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valleto.user.R;
import com.valleto.widget.FixedHeightGridView;

/**
 * The type parameter lets the same bindings apply to FindLawyerFilterActivity or any subclass of
 * it.
 */
public class FindLawyerFilterActivity$$ViewInjector<T extends FindLawyerFilterActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject( final ButterKnife.Finder finder, final T target, Object source ) {
        // One local is reused for every lookup, and each step overwrites it before casting and
        // attaching a listener, so the order within a step matters.
        View view;
        // The quoted description is used only in the error message thrown when the id is missing
        // from the source.
        view = finder.findRequiredView( source, R.id.find_lawyer_filter_seekbar, "field 'mSeekbar'" );
        target.mSeekbar = finder.castView( view, R.id.find_lawyer_filter_seekbar, "field 'mSeekbar'" );
        view = finder.findRequiredView( source, R.id.find_lawyer_filter_city_choose, "field 'mcitychoose' and method 'onClick'" );
        target.mcitychoose = finder.castView( view, R.id.find_lawyer_filter_city_choose, "field 'mcitychoose'" );
        // DebouncingOnClickListener drops a click that arrives too soon after another, so a quick
        // double tap fires the handler once.
        view.setOnClickListener( new DebouncingOnClickListener() {

            @Override
            public void doClick( View v ) {
                // The clicked view is passed through because onClick switches on its id to decide
                // what to do.
                target.onClick( v );
            }
        } );
        view = finder.findRequiredView( source, R.id.find_lawyer_filter_kind, "field 'mFilterKind'" );
        target.mFilterKind = finder.castView( view, R.id.find_lawyer_filter_kind, "field 'mFilterKind'" );
        view = finder.findRequiredView( source, R.id.find_lawyer_filter_city_1, "field 'mFilterCity1'" );
        target.mFilterCity1 = finder.castView( view, R.id.find_lawyer_filter_city_1, "field 'mFilterCity1'" );
        view = finder.findRequiredView( source, R.id.find_lawyer_filter_empty_btn, "field 'mEmptyBtn' and method 'onClick'" );
        target.mEmptyBtn = finder.castView( view, R.id.find_lawyer_filter_empty_btn, "field 'mEmptyBtn'" );
        view.setOnClickListener( new DebouncingOnClickListener() {

            @Override
            public void doClick( View v ) {
                target.onClick( v );
            }
        } );
        view = finder.findRequiredView( source, R.id.find_lawyer_filter_nearby_view, "field 'mNearbyView'" );
        target.mNearbyView = finder.castView( view, R.id.find_lawyer_filter_nearby_view, "field 'mNearbyView'" );
        view = finder.findRequiredView( source, R.id.find_lawyer_search_layout, "field 'mSearchLayout' and method 'onClick'" );
        target.mSearchLayout = finder.castView( view, R.id.find_lawyer_search_layout, "field 'mSearchLayout'" );
        view.setOnClickListener( new DebouncingOnClickListener() {

            @Override
            public void doClick( View v ) {
                target.onClick( v );
            }
        } );
        // This image and the close image below form one toggle, and showMore and hidden swap which
        // of the two is visible.
        view = finder.findRequiredView( source, R.id.find_lawyer_filter_open_iv, "field 'mfilteropen' and method 'showMore'" );
        target.mfilteropen = finder.castView( view, R.id.find_lawyer_filter_open_iv, "field 'mfilteropen'" );
        view.setOnClickListener( new DebouncingOnClickListener() {

            @Override
            public void doClick( View v ) {
                target.showMore();
            }
        } );
        view = finder.findRequiredView( source, R.id.find_lawyer_filter_close_iv, "field 'mfilterclose' and method 'hidden'" );
        target.mfilterclose = finder.castView( view, R.id.find_lawyer_filter_close_iv, "field 'mfilterclose'" );
        view.setOnClickListener( new DebouncingOnClickListener() {

            @Override
            public void doClick( View v ) {
                target.hidden();
            }
        } );
        // The classify pair works the same way for the skills grid, with hiddenClassify and
        // showMoreClassify swapping the two images.
        view = finder.findRequiredView( source, R.id.find_lawyer_filter_close_iv_classify, "field 'mcloseclassify' and method 'hiddenClassify'" );
        target.mcloseclassify = finder.castView( view, R.id.find_lawyer_filter_close_iv_classify, "field 'mcloseclassify'" );
        view.setOnClickListener( new DebouncingOnClickListener() {

            @Override
            public void doClick( View v ) {
                target.hiddenClassify();
            }
        } );
        view = finder.findRequiredView( source, R.id.find_lawyer_filter_open_iv_classify, "field 'mopenclassify' and method 'showMoreClassify'" );
        target.mopenclassify = finder.castView( view, R.id.find_lawyer_filter_open_iv_classify, "field 'mopenclassify'" );
        view.setOnClickListener( new DebouncingOnClickListener() {

            @Override
            public void doClick( View v ) {
                target.showMoreClassify();
            }
        } );
        // The confirm and location views have no field and are looked up only to attach a
        // listener, but they are still required and must exist in the layout.
        view = finder.findRequiredView( source, R.id.find_lawyer_filter_yes, "method 'onClick'" );
        view.setOnClickListener( new DebouncingOnClickListener() {

            @Override
            public void doClick( View v ) {
                target.onClick( v );
            }
        } );
        view = finder.findRequiredView( source, R.id.find_lawyer_filter_GPRS, "method 'onClick'" );
        view.setOnClickListener( new DebouncingOnClickListener() {

            @Override
            public void doClick( View v ) {
                target.onClick( v );
            }
        } );
    }

    /**
     * Only the field references are cleared. Listeners set in inject stay on the views, and the
     * two views without a field are not touched.
     */
    @Override
    public void reset( T target ) {
        target.mSeekbar = null;
        target.mcitychoose = null;
        target.mFilterKind = null;
        target.mFilterCity1 = null;
        target.mEmptyBtn = null;
        target.mNearbyView = null;
        target.mSearchLayout = null;
        target.mfilteropen = null;
        target.mfilterclose = null;
        target.mcloseclassify = null;
        target.mopenclassify = null;
    }
}
