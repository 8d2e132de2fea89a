/*
 * Screen for activating a card from a card number and an activation code. The confirm button
 * checks that neither field is empty and then posts both values. The response handler shows a
 * confirmation dialog on SUCCESS and a toast with the server's description otherwise, and records
 * the outcome in isSuccess. The dialog's yes button then finishes the screen or clears both
 * fields. The clear button empties whichever field last changed focus.
 */
package com.valleto.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.dialog.SimpleMessageDialog;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIResult;
import com.valleto.http.LYunAPIResultStatus;
import com.valleto.user.R;
import com.valleto.user.bean.request.ActiviteYunCardRequest;
import com.valleto.user.http.LYunAPIResponseHandler;
import com.valleto.util.ToastUtil;

/**
 * YUN卡激活
 * 
 *
 */
public class ActiviteYunCardActivity extends GlobalTitleBarActivity implements View.OnClickListener,SimpleMessageDialog.OnItemClickListener {
	
	@InjectView(R.id.activity_card_number)
	EditText mCardNumber;
	@InjectView(R.id.activity_number)
	EditText mNumber;
	@InjectView(R.id.activity_btn_yes)
	Button mYes;
	@InjectView(R.id.activity_btn_clean)
	Button mClean;

	/**
	 * 0 means no field has changed focus yet, 1 the card number field, 2 the activation code
	 * field.
	 */
	private int mLastFocusedField = 0;
	private SimpleMessageDialog messageDialog;
	/**
	 * Written only by the response handler and read by OnYesClick, so it holds the outcome of the
	 * latest response.
	 */
	private boolean isSuccess;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_activite_yun_card);
		// Injection has to follow setContentView so the views exist, and it has to come before the
		// focus listeners below use the fields.
		ButterKnife.inject(this);
		mTitleTitle.setText("激活YUN卡");
		mTitleFunction.setVisibility(View.INVISIBLE);
		
		mCardNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// hasFocus is ignored, so losing focus also marks this field.
				mLastFocusedField = 1;
			}
		});
		mNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				mLastFocusedField = 2;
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
	@OnClick({R.id.activity_btn_yes,R.id.activity_btn_clean})
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.activity_btn_yes:
			messageDialog = new SimpleMessageDialog(this);
			// Only exactly empty text is rejected; a field holding just spaces passes and is sent.
			if (mCardNumber.getText().toString().equals("") || mNumber.getText().toString().equals("")) {
				ToastUtil.showTips(this,1,"卡号或者激活码错误，请重新输入");
			}else {
				String cardNo = mCardNumber.getText().toString();
				String activiteNo = mNumber.getText().toString();
				activiteCard(cardNo, activiteNo);
			}
			break;
		case R.id.activity_btn_clean:
			// While the value is still 0, pressing clear does nothing.
			if (mLastFocusedField == 1) {
				mCardNumber.setText("");
			} else if (mLastFocusedField == 2) {
				mNumber.setText("");
			}
			break;
		default:
			break;
		}
	}
	/**
	 * 激活YunKa
	 * 
	 * @param cardNo
	 * @param activateNo
	 */ 
	private void activiteCard(String cardNo, String activateNo) {
		// Both handler callbacks call dismiss() to pair with this show().
		show();
		ActiviteYunCardRequest cardrequest = new ActiviteYunCardRequest();
		cardrequest.setActivateNo(activateNo);
		cardrequest.setCardNo(cardNo);
		LYunAPIClient.getClient(this).post("https://api.service.example:8444/api/activeYunKa.json", cardrequest,
				mAcitiviteCardResponseHandler);
	}
	private LYunAPIResponseHandler mAcitiviteCardResponseHandler = new LYunAPIResponseHandler() {
		@Override
		protected void onSuccess(LYunAPIResult result) {
			dismiss();
			// Because RESULT_IS_NULL is also 0, an empty result takes this success branch as well.
			if (result.getStatus() == LYunAPIResultStatus.SUCCESS) {
				messageDialog = new SimpleMessageDialog(ActiviteYunCardActivity.this);
				messageDialog.setInfo("您的YUN卡已激活！\n卡种：YUN卫士卡\n您可在<钱包>中查看");
				// The activity gets this dialog's button clicks through OnYesClick.
				messageDialog.setOnItemClickListener(ActiviteYunCardActivity.this);
				messageDialog.setBtnCancelVisibility(View.GONE);
				messageDialog.show();
				isSuccess = true;
			} else {

				ToastUtil.showTips(getApplication(), 1, result.getDescribe());
				isSuccess = false;
			}
		}

		@Override
		protected void onError(VolleyError error) {
			// On a network error the indicator is dismissed, but no message appears and isSuccess
			// keeps its previous value.
			dismiss();
		}

	};
	@Override
	public void OnYesClick(View v) {
		// RESULT_OK is set in both branches, so the caller sees it whether or not activation
		// succeeded.
		setResult(RESULT_OK);
		if (!isSuccess) { // 激活失败
			if (messageDialog != null && messageDialog.isShowing()) {
				messageDialog.dismiss();
			}
			mCardNumber.setText("");
			mNumber.setText("");
		}else {
			finish();
		}
	}

	@Override
	public void OnCancelClick(View v) {

	}
}
