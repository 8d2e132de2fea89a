package com.valleto.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.user.R;

import java.text.DecimalFormat;

/**
 * 诉讼费计算: the court fee of a property case from the amount in dispute, by the national schedule
 * (诉讼费用交纳办法 art. 13): 50 yuan up to 10 000, then each part of the amount at its band's rate.
 */
public class SusongCalcuActivity extends GlobalTitleBarActivity implements View.OnClickListener {

	/** Upper ends of the bands and the rate of each band (the first one is the flat 50 yuan). */
	private static final double[] LIMITS = {10000, 100000, 200000, 500000, 1000000, 2000000, 5000000, 10000000, 20000000, Double.MAX_VALUE};
	private static final double[] RATES = {0, 0.025, 0.02, 0.015, 0.01, 0.009, 0.008, 0.007, 0.006, 0.005};

	private EditText mAmount;
	private TextView mResult;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_susong_calcu);
		mTitleTitle.setText("诉讼费计算");
		mTitleFunction.setVisibility(View.INVISIBLE);
		mAmount = (EditText) findViewById(R.id.susong_amount);
		mResult = (TextView) findViewById(R.id.susong_result);
		findViewById(R.id.susong_calculate).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		double amount;
		try {
			amount = Double.parseDouble(mAmount.getText().toString());
		} catch (NumberFormatException e) {
			toast("请输入争议金额", 2);
			return;
		}
		double fee = 50;
		for (int i = 1; i < LIMITS.length; i++) {
			if (amount > LIMITS[i - 1]) {
				fee += (Math.min(amount, LIMITS[i]) - LIMITS[i - 1]) * RATES[i];
			}
		}
		mResult.setText("案件受理费：" + new DecimalFormat("#0.00").format(fee) + " 元");
	}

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
