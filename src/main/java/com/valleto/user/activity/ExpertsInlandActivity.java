/*
 * Menu of domestic experts. The lawyer button opens the lawyer finder directly, while the
 * translation button first checks the user's balance on the server. getUserBalance shows a
 * progress dialog and posts the logged-in user's name. Its handler closes that dialog on both
 * success and error before acting. If the balance is below 10, a dialog offers to continue to the
 * translator finder or to go top up; otherwise the translator finder opens at once. The progress
 * dialog is created in onCreate, so the click handlers depend on onCreate having run.
 */
package com.valleto.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.dialog.SimpleMessageDialog;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIResult;
import com.valleto.user.AppApplication;
import com.valleto.user.R;
import com.valleto.user.bean.request.UserInfoRequest;
import com.valleto.user.bean.response.UserBalanceResponse;
import com.valleto.user.http.LYunAPIResponseHandler;
import com.valleto.util.ToastUtil;
import com.valleto.widget.ProgressBarDialog;

import java.lang.reflect.Type;

public class ExpertsInlandActivity extends GlobalTitleBarActivity {

	@InjectView(R.id.expert_inland_lawyer)
	Button mLawyer;
	@InjectView(R.id.expert_inland_study)
	Button mStudy;
	@InjectView(R.id.expert_inland_property)
	Button mProperty;
	@InjectView(R.id.expert_inland_investment)
	Button mInvestment;
	@InjectView(R.id.expert_inland_insurance)
	Button mInsurance;
	@InjectView(R.id.expert_inland_translation)
	Button mTranslation;

	/**
	 * Created once in onCreate and reused for every balance request.
	 */
	private ProgressBarDialog mProgressDialog;
	/**
	 * A new dialog is made for each low-balance result. Its listener dismisses it through this
	 * field before navigating.
	 */
	private SimpleMessageDialog simpleMessageDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_experts_inland);
		ButterKnife.inject(this);

		setTitleWhiteTheme();
		mTitleTitle.setText("国内专家");
		mTitleFunction.setVisibility(View.INVISIBLE);
		mProgressDialog = new ProgressBarDialog(this);
	}

	@OnClick({ R.id.expert_inland_lawyer, R.id.expert_inland_translation })
	public void onClick(View view) {
		Intent intent;
		switch (view.getId()) {
		case R.id.expert_inland_lawyer:
			intent = new Intent();
			intent.setClass(this, FindLawyerActivity.class);
			startActivity(intent);
			break;
		case R.id.expert_inland_translation:

			getUserBalance();
			break;
		default:
			break;
		}

	}

	private void getUserBalance() {
		mProgressDialog.show();
		UserInfoRequest userInfoRequest = new UserInfoRequest();
		userInfoRequest.setUserName(AppApplication.getInstance().getUserInfo()
				.getUserName());
		// The TypeToken captures the generic result type so the client can parse the content as
		// UserBalanceResponse, which the success branch then casts to.
		Type type = new TypeToken<LYunAPIResult<UserBalanceResponse>>() {
		}.getType();
		LYunAPIClient.getClient(this).post(
				"https://api.service.example:8444/api/query-user-balance.json",
				userInfoRequest,
				type,
				new LYunAPIResponseHandler() {

					@Override
					protected void onSuccess(
							LYunAPIResult result) {
						// The dialog is dismissed only if it exists and is still on screen.
						if (mProgressDialog != null
								&& mProgressDialog.isShowing()) {
							mProgressDialog.dismiss();
						}
						// Status 0 means the request succeeded. Any other status shows the
						// server's describe text as a toast.
						if (result.getStatus() == 0) {
							UserBalanceResponse userBalanceResponse = (UserBalanceResponse) result
									.getContent();
							// The balance arrives as a string. For example, "9.5" parses to 9.5,
							// which is below 10 and shows the dialog. "10" parses to 10.0 and
							// opens the translator finder directly.
							if (Double.parseDouble(userBalanceResponse
									.getUserBalance()) < 10) {
								simpleMessageDialog = new SimpleMessageDialog(
										ExpertsInlandActivity.this);
								simpleMessageDialog
										.setInfo("该项目是收费项目，充值后才能使用");
								simpleMessageDialog.setYesBtnText("知道了");
								simpleMessageDialog.setCancelBtnText("充值");
								simpleMessageDialog
										.setOnItemClickListener(new SimpleMessageDialog.OnItemClickListener() {

											// The yes button still lets the user go on to the
											// translator finder despite the low balance.
											@Override
											public void OnYesClick(View v) {
												simpleMessageDialog.dismiss();
												Intent intent = new Intent();
												intent.setClass(
														ExpertsInlandActivity.this,
														FindTranslatorActivity.class);
												startActivity(intent);
											}

											// The cancel button is relabelled as the top-up action
											// and opens the first wallet charge step.
											@Override
											public void OnCancelClick(View v) {
												simpleMessageDialog.dismiss();
												startActivity(new Intent(
														getApplication(),
														WalletChargeStep1Activity.class));
											}
										});
								simpleMessageDialog.show();
							} else {
								Intent intent = new Intent();
								intent.setClass(ExpertsInlandActivity.this,
										FindTranslatorActivity.class);
								startActivity(intent);
							}
						} else {
							ToastUtil.show(getApplicationContext(),
									result.getDescribe());
						}
					}

					// A network failure closes the progress dialog and shows a toast.
					@Override
					protected void onError(
							VolleyError error) {
						if (mProgressDialog != null
								&& mProgressDialog.isShowing()) {
							mProgressDialog.dismiss();
						}
						ToastUtil.show(getApplicationContext(), "网络错误，请稍后重试");
					}
				});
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
