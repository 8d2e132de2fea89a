/*
 * Confirms a charge or a withdrawal of the passed amount against a single card number held in
 * mNumber. That number comes from the default-card extra, from WalletCardActivity, or from the
 * user's typing. The flag isChargeOrWithDraw drives the title, the button text, which request is
 * built and the success message. Both requests answer through the shared mHandler.
 */
package com.valleto.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.dialog.InputPayPswDialog;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIResult;
import com.valleto.user.R;
import com.valleto.user.bean.request.WalletChargeMoneyRequest;
import com.valleto.user.bean.request.WalletWithdrawRequest;
import com.valleto.user.bean.response.WalletCardResponse;
import com.valleto.user.bean.response.WalletQueryDefaultCardResponse;
import com.valleto.user.http.LYunAPIResponseHandler;
import com.valleto.user.http.LYunLawyerAPI;

import java.text.DecimalFormat;

/**
 * 充值或提现，银行卡: the "sum" of the step before, with the default card ("wallet_defalt_card") or
 * another one picked from the card list. A withdrawal asks for the pay password and is paid out of
 * the wallet; a charge is an order the bank pays, and the wallet grows once the bank confirms it.
 * Ends with RESULT_OK once the server took it.
 */
public class WalletChargeHasCardActivity extends GlobalTitleBarActivity implements View.OnClickListener, InputPayPswDialog.OnPswOkListener {

	/**
	 * Request code for WalletCardActivity; onActivityResult applies a result only when it carries
	 * this code together with RESULT_OK.
	 */
	private static final int REQUEST_CARD = 1;
	private TextView mCardView;
	/** The card's number; typed in only where no card was given (WalletChargeStep2Activity). */
	private EditText mNumber;
	private double sum;
	/**
	 * 0 means a charge; any other value means a withdrawal.
	 */
	private int isChargeOrWithDraw;
	private InputPayPswDialog mPswDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wallet_charge_card);
		setTitleWhiteTheme();
		isChargeOrWithDraw = getIntent().getIntExtra("isChargeOrWithDraw", 0);
		// Both extras default to 0 when missing, which gives a charge of 0.00.
		sum = getIntent().getDoubleExtra("sum", 0);
		String msg = isChargeOrWithDraw == 0 ? "充值" : "提现";
		mTitleTitle.setText(msg);
		mTitleFunction.setVisibility(View.INVISIBLE);
		((TextView) findViewById(R.id.wallet_charge_card_sum)).setText(msg + "金额：" + new DecimalFormat("#0.00").format(sum) + "元");
		Button yes = (Button) findViewById(R.id.wallet_charge_card_yes);
		yes.setText("确认" + msg);
		yes.setOnClickListener(this);
		mCardView = (TextView) findViewById(R.id.wallet_charge_card_info);
		mCardView.setOnClickListener(this);
		mNumber = (EditText) findViewById(R.id.wallet_charge_card_number);
		String card = getIntent().getStringExtra("wallet_defalt_card");
		// Without a default card the number field is shown for typing. With one, the JSON extra is
		// parsed by Gson and its card is filled in.
		if (card == null) {
			mNumber.setVisibility(View.VISIBLE);
		} else {
			WalletQueryDefaultCardResponse defaultCard = new Gson().fromJson(card, WalletQueryDefaultCardResponse.class);
			setCard(defaultCard.getBankname() + " " + defaultCard.getCardType(), defaultCard.getCardId());
		}
		mPswDialog = new InputPayPswDialog(this);
		mPswDialog.setOnPswOkListener(this);
	}

	private void setCard(String bank, String number) {
		// Only the last four digits are shown, so "6222021234567890" gives "尾号7890"; a number
		// shorter than four characters makes substring throw. The full number goes into mNumber,
		// which both requests read.
		mCardView.setText(bank + " 尾号" + number.substring(number.length() - 4) + "（更换）");
		mNumber.setText(number);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_CARD && resultCode == RESULT_OK) {
			// The picked card arrives as a JSON string in the "wallet_card" extra.
			WalletCardResponse card = new Gson().fromJson(data.getStringExtra("wallet_card"), WalletCardResponse.class);
			setCard(card.getBankName() + " " + card.getCardType(), card.getCardId());
		}
	}

	@Override
	public void onClick(View v) {
		if (v == mCardView) {
			startActivityForResult(new Intent(this, WalletCardActivity.class).putExtra("isRequestCard", true), REQUEST_CARD);
		} else if (!mNumber.getText().toString().matches("\\d{16,19}")) {
			toast("请输入正确的银行卡号！", 2);
		} else if (isChargeOrWithDraw != 0) {
			// A withdrawal waits for the pay password, and onPswOk sends the request once the
			// password is entered.
			mPswDialog.show();
		} else {
			WalletChargeMoneyRequest request = new WalletChargeMoneyRequest();
			request.setCardId(mNumber.getText().toString());
			request.setId("0");
			// The amount is sent as the double's string form, so 100 becomes "100.0".
			request.setTradeNum("" + sum);
			request.setBusinessType(1);
			show();
			LYunAPIClient.getClient(this).post(LYunLawyerAPI.WALLET_CHARGE_MONEY, request, mHandler);
		}
	}

	@Override
	public void onPswOk(String psw) {
		WalletWithdrawRequest request = new WalletWithdrawRequest();
		request.setCardId(mNumber.getText().toString());
		request.setWithdrawMoney("" + sum);
		request.setPayPwd(psw);
		show("正在提现...");
		LYunAPIClient.getClient(this).post(LYunLawyerAPI.WALLET_WITHDRAW_MONEY, request, mHandler);
	}

	/**
	 * On status 0 the screen finishes with RESULT_OK. On a non-zero status or a network error it
	 * stays open with the same card and amount.
	 */
	private LYunAPIResponseHandler mHandler = new LYunAPIResponseHandler() {
		@Override
		protected void onSuccess(LYunAPIResult result) {
			dismiss();
			if (result.getStatus() == 0) {
				toast(isChargeOrWithDraw == 0 ? "充值订单已提交，银行确认后到账" : "提现成功！", 0);
				setResult(RESULT_OK);
				finish();
			} else {
				toast(result.getDescribe(), 2);
			}
		}

		@Override
		protected void onError(VolleyError error) {
			dismiss();
		}
	};

	@Override
	protected void onBackClick(View v) {
		finish();
	}

	@Override
	protected void onTitleClick(View v) {
	}

	@Override
	protected void onFunctionClick(View v) {
	}
}
