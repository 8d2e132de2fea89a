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
     * Binds the seven views to the fragment's fields by id. findRequiredView fails when the layout
     * lacks an id. The fields must stay non-private for this same-package assignment to compile.
     */
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {   
        View view;
        view = (View) finder.findRequiredView(source, R.id.find_lawyer_location, "field 'mLocation'");
        target.mLocation = (CheckBox) finder.castView(view, R.id.find_lawyer_location, "field 'mLocation'");
        view = (View) finder.findRequiredView(source, R.id.find_lawyer_type, "field 'mType'");
        target.mType = (CheckBox) finder.castView(view, R.id.find_lawyer_type, "field 'mType'");
        view = (View) finder.findRequiredView(source, R.id.find_lawyer_score, "field 'mScore'");
        target.mScore = (CheckBox) finder.castView(view, R.id.find_lawyer_score, "field 'mScore'");
        view = (View) finder.findRequiredView(source, R.id.find_lawyer_grid, "field 'mGrid'");
        target.mGrid = (PullableGridView) finder.castView(view, R.id.find_lawyer_grid, "field 'mGrid'");
        view = (View) finder.findRequiredView(source, R.id.find_lawyer_list_container, "field 'mPullToRefreshLayout'");
        target.mPullToRefreshLayout = (PullToRefreshLayout) finder.castView(view, R.id.find_lawyer_list_container, "field 'mPullToRefreshLayout'");
        view = (View) finder.findRequiredView(source, R.id.find_lawyer_no_data, "field 'mNoDataContainer'");
        target.mNoDataContainer = (LinearLayout) finder.castView(view, R.id.find_lawyer_no_data, "field 'mNoDataContainer'");
        view = (View) finder.findRequiredView(source, R.id.find_lawyer_picker_container, "field 'mPickerContainer'");
        target.mPickerContainer = (LinearLayout) finder.castView(view, R.id.find_lawyer_picker_container, "field 'mPickerContainer'");
    }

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
