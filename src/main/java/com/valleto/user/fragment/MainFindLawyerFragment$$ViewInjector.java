/*
 * Generated Butter Knife binder that looks up seven views by id in the inflated layout and assigns
 * them to the fragment's package-visible fields. It also nulls those fields again.
 * MainFindLawyerFragment calls inject through ButterKnife.inject in onCreateView and reset through
 * ButterKnife.reset in onDestroyView.
 */
package com.valleto.user.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.valleto.user.R;
import com.valleto.widget.PullToRefreshLayout;
import com.valleto.widget.PullableGridView;

/**
 * Class that injects the views into the given target for Butter Knife
 */
public class MainFindLawyerFragment$$ViewInjector<T extends MainFindLawyerFragment> implements ButterKnife.Injector<T> {
    /**
     * Each view is fetched with findRequiredView and then cast to the field's declared type. The
     * quoted field name is only used in the error message Butter Knife raises when an id is
     * missing from the layout or the view has the wrong type.
     */
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {   
        View view;
        view = finder.findRequiredView(source, R.id.find_lawyer_location, "field 'mLocation'");
        target.mLocation = finder.castView(view, R.id.find_lawyer_location, "field 'mLocation'");
        view = finder.findRequiredView(source, R.id.find_lawyer_type, "field 'mType'");
        target.mType = finder.castView(view, R.id.find_lawyer_type, "field 'mType'");
        view = finder.findRequiredView(source, R.id.find_lawyer_score, "field 'mScore'");
        target.mScore = finder.castView(view, R.id.find_lawyer_score, "field 'mScore'");
        view = finder.findRequiredView(source, R.id.find_lawyer_grid, "field 'mGrid'");
        target.mGrid = finder.castView(view, R.id.find_lawyer_grid, "field 'mGrid'");
        view = finder.findRequiredView(source, R.id.find_lawyer_list_container, "field 'mPullToRefreshLayout'");
        target.mPullToRefreshLayout = finder.castView(view, R.id.find_lawyer_list_container, "field 'mPullToRefreshLayout'");
        view = finder.findRequiredView(source, R.id.find_lawyer_no_data, "field 'mNoDataContainer'");
        target.mNoDataContainer = finder.castView(view, R.id.find_lawyer_no_data, "field 'mNoDataContainer'");
        view = finder.findRequiredView(source, R.id.find_lawyer_picker_container, "field 'mPickerContainer'");
        target.mPickerContainer = finder.castView(view, R.id.find_lawyer_picker_container, "field 'mPickerContainer'");
    }

    /**
     * Nulling the fields lets the fragment detect a destroyed view: the response handler treats a
     * null mNoDataContainer as a reason to ignore late results.
     */
    @Override
    public void reset(T target) {
        target.mLocation = null;
        target.mType = null;
        target.mScore = null;
        target.mGrid = null;
        target.mPullToRefreshLayout = null;
        target.mNoDataContainer = null;
        target.mPickerContainer = null;
    }
}
