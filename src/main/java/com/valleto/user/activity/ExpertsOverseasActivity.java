/*
 * Menu of overseas experts with a white title bar and a hidden function button. Of its six
 * buttons, only the lawyer button is handled; it opens the overseas lawyers country list. Back
 * finishes the activity, and title and function clicks do nothing.
 */
package com.valleto.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.user.R;

public class ExpertsOverseasActivity extends GlobalTitleBarActivity {

	@InjectView(R.id.expert_overseas_lawyer)
	Button mLawyer;
	@InjectView(R.id.expert_overseas_study)
	Button mStudy;
	@InjectView(R.id.expert_overseas_property)
	Button mProperty;
	@InjectView(R.id.expert_overseas_investment)
	Button mInvestment;
	@InjectView(R.id.expert_overseas_insurance)
	Button mInsurance;
	@InjectView(R.id.expert_overseas_more)
	Button mMore;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_experts_overseas);
		ButterKnife.inject(this);

		setTitleWhiteTheme();
		mTitleTitle.setText("海外专家");
		// INVISIBLE rather than GONE, so the title bar keeps the button's space.
		mTitleFunction.setVisibility(View.INVISIBLE);
	}

	@OnClick(R.id.expert_overseas_lawyer)
	public void onClick(View view) {
		Intent intent;
		// Any id other than the lawyer button falls through to default and does nothing.
		switch (view.getId()) {
		case R.id.expert_overseas_lawyer:
			intent = new Intent();
			intent.setClass(this, OverseasLawyersCountryActivity.class);
			startActivity(intent);
			break;
		default:
			break;
		}

	}

	@Override
	protected void onBackClick(View view) {
		finish();
	}

	@Override
	protected void onTitleClick(View view) {
	}

	@Override
	protected void onFunctionClick(View view) {
	}
}
