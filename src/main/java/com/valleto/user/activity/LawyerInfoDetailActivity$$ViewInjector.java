/*
 * Binds the views of the LawyerInfoDetailActivity layout to the activity's fields and sets up its
 * click handling. inject looks up every id in source, so it has to run after the content view
 * exists. It assigns eighteen fields and gives three of those views a listener that forwards to
 * the activity's onClick. reset clears the same eighteen fields so the activity stops holding the
 * views.
 */
package com.valleto.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valleto.user.R;
import com.valleto.user.view.tagview.TagListView;

/**
 * Typed on the activity subclass so the assignments below reach its package-visible fields
 * directly, with no reflection; the activity and this class share a package.
 */
public class LawyerInfoDetailActivity$$ViewInjector<T extends LawyerInfoDetailActivity>
		implements ButterKnife.Injector<T> {

	/**
	 * Each pair of steps looks a view up by id and then casts it to the field's declared type.
	 * findRequiredView throws when the id is absent from source, and the quoted description names
	 * the field in that error, so a layout missing any of these ids fails here instead of later
	 * with a null field.
	 */
	@Override
	public void inject(ButterKnife.Finder finder, final T target, Object source) {
		// Reused for every lookup; it only carries the found view to its cast and, for the
		// clickable views, to the listener setup that follows.
		View view;
		view = finder.findRequiredView(source, R.id.lawyer_info_detail_avatar, "field 'mAvatar'");
		target.mAvatar = finder.castView(view, R.id.lawyer_info_detail_avatar, "field 'mAvatar'");
		view = finder.findRequiredView(source, R.id.lawyer_info_detail_username, "field 'mlUsername'");
		target.mlUsername = finder.castView(view, R.id.lawyer_info_detail_username, "field 'mlUsername'");
		view = finder.findRequiredView(source, R.id.lawyer_info_detail_auth, "field 'mAuth'");
		target.mAuth = finder.castView(view, R.id.lawyer_info_detail_auth, "field 'mAuth'");
		view = finder.findRequiredView(source, R.id.lawyer_info_detail_validate_info, "field 'mValidateInfo'");
		target.mValidateInfo = finder.castView(view, R.id.lawyer_info_detail_validate_info, "field 'mValidateInfo'");
		view = finder.findRequiredView(source, R.id.lawyer_info_detail_emp_years, "field 'mEmpYears'");
		target.mEmpYears = finder.castView(view, R.id.lawyer_info_detail_emp_years, "field 'mEmpYears'");
		view = finder.findRequiredView(source, R.id.lawyer_info_detail_good_at, "field 'mGoodAt'");
		target.mGoodAt = finder.castView(view, R.id.lawyer_info_detail_good_at, "field 'mGoodAt'");
		view = finder.findRequiredView(source, R.id.lawyer_info_detail_good_at_label, "field 'mGoodAtLabel'");
		target.mGoodAtLabel = finder.castView(view, R.id.lawyer_info_detail_good_at_label, "field 'mGoodAtLabel'");
		view = finder.findRequiredView(source, R.id.lawyer_info_detail_phone, "field 'mPhone'");
		target.mPhone = finder.castView(view, R.id.lawyer_info_detail_phone, "field 'mPhone'");
		view = finder.findRequiredView(source, R.id.lawyer_info_detail_area, "field 'mArea'");
		target.mArea = finder.castView(view, R.id.lawyer_info_detail_area, "field 'mArea'");
		// The description names both the field and onClick because this view is both; the same
		// shape repeats for the two buttons below.
		view = finder.findRequiredView(source, R.id.lawyer_info_detail_blog, "field 'mBlog' and method 'onClick'");
		target.mBlog = finder.castView(view, R.id.lawyer_info_detail_blog, "field 'mBlog'");
		// The debouncing listener drops rapid repeat clicks before calling target.onClick, which
		// then dispatches on the view id; target is final so the anonymous class can capture it.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.lawyer_info_detail_btn1, "field 'mBtn1' and method 'onClick'");
		target.mBtn1 = finder.castView(view, R.id.lawyer_info_detail_btn1, "field 'mBtn1'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.lawyer_info_detail_btn2, "field 'mBtn2' and method 'onClick'");
		target.mBtn2 = finder.castView(view, R.id.lawyer_info_detail_btn2, "field 'mBtn2'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.lawyer_info_detail_area_container, "field 'mAreaContainer'");
		target.mAreaContainer = finder.castView(view, R.id.lawyer_info_detail_area_container, "field 'mAreaContainer'");
		view = finder.findRequiredView(source, R.id.lawyer_info_detail_lawyer_container, "field 'mLawyerContainer'");
		target.mLawyerContainer = finder.castView(view, R.id.lawyer_info_detail_lawyer_container, "field 'mLawyerContainer'");
		view = finder.findRequiredView(source, R.id.lawyer_info_detail, "field 'mlawyer'");
		target.mlawyer = finder.castView(view, R.id.lawyer_info_detail, "field 'mlawyer'");
		view = finder.findRequiredView(source, R.id.lawyer_info_detail_price, "field 'mlawyerprice'");
		target.mlawyerprice = finder.castView(view, R.id.lawyer_info_detail_price, "field 'mlawyerprice'");
		// The translator panel and its price row are bound alongside the lawyer ones; the activity
		// toggles the two panels' visibility against each other.
		view = finder.findRequiredView(source, R.id.translator_info_detail, "field 'mtranslator'");
		target.mtranslator = finder.castView(view, R.id.translator_info_detail, "field 'mtranslator'");
		view = finder.findRequiredView(source, R.id.translator_info_detail_price, "field 'mtranslatorprice'");
		target.mtranslatorprice = finder.castView(view, R.id.translator_info_detail_price, "field 'mtranslatorprice'");
	}

	/**
	 * Nulls exactly the fields inject assigned. The click listeners set in inject stay on the
	 * views; only the activity's references to them are dropped.
	 */
	@Override
	public void reset(T target) {
		target.mAvatar = null;
		target.mlUsername = null;
		target.mAuth = null;
		target.mValidateInfo = null;
		target.mEmpYears = null;
		target.mGoodAt = null;
		target.mGoodAtLabel = null;
		target.mPhone = null;
		target.mArea = null;
		target.mBlog = null;
		target.mBtn1 = null;
		target.mBtn2 = null;
		target.mAreaContainer = null;
		target.mLawyerContainer = null;
		target.mlawyer = null;
		target.mlawyerprice = null;
		target.mtranslator = null;
		target.mtranslatorprice = null;
	}
}
