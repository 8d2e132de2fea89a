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

public class LawyerInfoDetailActivity$$ViewInjector<T extends LawyerInfoDetailActivity>
		implements ButterKnife.Injector<T> {

	@Override
	public void inject(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails when the layout lacks the id, and castView fails when the view
		// has a different type. A layout change that drops or retypes any of these ids breaks
		// injection.
		view = (View) finder.findRequiredView(source, R.id.lawyer_info_detail_avatar, "field 'mAvatar'");
		target.mAvatar = (ImageView) finder.castView(view, R.id.lawyer_info_detail_avatar, "field 'mAvatar'");
		view = (View) finder.findRequiredView(source, R.id.lawyer_info_detail_username, "field 'mlUsername'");
		target.mlUsername = (TextView) finder.castView(view, R.id.lawyer_info_detail_username, "field 'mlUsername'");
		view = (View) finder.findRequiredView(source, R.id.lawyer_info_detail_auth, "field 'mAuth'");
		target.mAuth = (CheckBox) finder.castView(view, R.id.lawyer_info_detail_auth, "field 'mAuth'");
		view = (View) finder.findRequiredView(source, R.id.lawyer_info_detail_validate_info, "field 'mValidateInfo'");
		target.mValidateInfo = (TextView) finder.castView(view, R.id.lawyer_info_detail_validate_info, "field 'mValidateInfo'");
		view = (View) finder.findRequiredView(source, R.id.lawyer_info_detail_emp_years, "field 'mEmpYears'");
		target.mEmpYears = (TextView) finder.castView(view, R.id.lawyer_info_detail_emp_years, "field 'mEmpYears'");
		view = (View) finder.findRequiredView(source, R.id.lawyer_info_detail_good_at, "field 'mGoodAt'");
		target.mGoodAt = (TagListView) finder.castView(view, R.id.lawyer_info_detail_good_at, "field 'mGoodAt'");
		view = (View) finder.findRequiredView(source, R.id.lawyer_info_detail_good_at_label, "field 'mGoodAtLabel'");
		target.mGoodAtLabel = (TextView) finder.castView(view, R.id.lawyer_info_detail_good_at_label, "field 'mGoodAtLabel'");
		view = (View) finder.findRequiredView(source, R.id.lawyer_info_detail_phone, "field 'mPhone'");
		target.mPhone = (TextView) finder.castView(view, R.id.lawyer_info_detail_phone, "field 'mPhone'");
		view = (View) finder.findRequiredView(source, R.id.lawyer_info_detail_area, "field 'mArea'");
		target.mArea = (TextView) finder.castView(view, R.id.lawyer_info_detail_area, "field 'mArea'");
		// The blog link and both buttons share the activity's single onClick, which switches on
		// the view id.
		view = (View) finder.findRequiredView(source, R.id.lawyer_info_detail_blog, "field 'mBlog' and method 'onClick'");
		target.mBlog = (TextView) finder.castView(view, R.id.lawyer_info_detail_blog, "field 'mBlog'");
		// DebouncingOnClickListener drops a second click that arrives before the first has been
		// handled, so a fast double tap does not start two requests.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.lawyer_info_detail_btn1, "field 'mBtn1' and method 'onClick'");
		target.mBtn1 = (Button) finder.castView(view, R.id.lawyer_info_detail_btn1, "field 'mBtn1'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.lawyer_info_detail_btn2, "field 'mBtn2' and method 'onClick'");
		target.mBtn2 = (Button) finder.castView(view, R.id.lawyer_info_detail_btn2, "field 'mBtn2'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.lawyer_info_detail_area_container, "field 'mAreaContainer'");
		target.mAreaContainer = (LinearLayout) finder.castView(view, R.id.lawyer_info_detail_area_container, "field 'mAreaContainer'");
		view = (View) finder.findRequiredView(source, R.id.lawyer_info_detail_lawyer_container, "field 'mLawyerContainer'");
		target.mLawyerContainer = (LinearLayout) finder.castView(view, R.id.lawyer_info_detail_lawyer_container, "field 'mLawyerContainer'");
		view = (View) finder.findRequiredView(source, R.id.lawyer_info_detail, "field 'mlawyer'");
		target.mlawyer = (LinearLayout) finder.castView(view, R.id.lawyer_info_detail, "field 'mlawyer'");
		view = (View) finder.findRequiredView(source, R.id.lawyer_info_detail_price, "field 'mlawyerprice'");
		target.mlawyerprice = (TextView) finder.castView(view, R.id.lawyer_info_detail_price, "field 'mlawyerprice'");
		view = (View) finder.findRequiredView(source, R.id.translator_info_detail, "field 'mtranslator'");
		target.mtranslator = (LinearLayout) finder.castView(view, R.id.translator_info_detail, "field 'mtranslator'");
		view = (View) finder.findRequiredView(source, R.id.translator_info_detail_price, "field 'mtranslatorprice'");
		target.mtranslatorprice = (TextView) finder.castView(view, R.id.translator_info_detail_price, "field 'mtranslatorprice'");
	}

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
