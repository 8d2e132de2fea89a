/*
 * Collects the amount for a wallet top-up or a withdrawal and hands it to the next screen.
 * onCreate reads the mode, balance and optional default-card JSON from the intent and sets the
 * labels to match. A text watcher keeps the typed amount to two decimals while it is edited.
 * onClick checks the amount against the mode's limits and starts the next screen for a result.
 * onActivityResult closes this screen with RESULT_OK when that flow returns anything but a cancel.
 */
package com.valleto.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.user.R;
import com.valleto.user.bean.response.WalletQueryDefaultCardResponse;
import com.valleto.util.ToastUtil;

import java.text.DecimalFormat;

/**
 * 充值，第一步 输入金额
 */
public class WalletChargeStep1Activity extends GlobalTitleBarActivity {
    private static final int REQUEST_CHARGE = 0x1;
    @InjectView(R.id.wallet_charge_sum)
    EditText mChargeSum;
    @InjectView(R.id.wallet_charge_yes)
    Button mChargeYes;
    @InjectView(R.id.wallet_charge_has_card_account_balance)
    TextView mBalanceView;
    private WalletQueryDefaultCardResponse mWalletCard;
    /**
     * 0 means top-up and any other value means withdrawal, read from the intent extra of the same
     * name.
     */
    private int isChargeOrWithDraw;
    private Double mBalance;
    private TextWatcher mChargeSumWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            if(s.toString().contains(".")) {
                // Counts the digits after the first dot. For example, "12.345" gives 6 - 1 - 2 = 3
                // > 2, so the text is cut to its first five characters, "12.34", and the cursor
                // moves to the end.
                if(s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0,
                            s.toString().indexOf(".") + 3);
                    mChargeSum.setText(s);
                    mChargeSum.setSelection(s.length());
                }
            }
            // A lone dot becomes "0.", with the cursor placed after the dot, so the amount always
            // gets a leading zero.
            if(s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                mChargeSum.setText(s);
                mChargeSum.setSelection(2);
            }

            // Removes a leading zero that is not followed by a dot: "05" is reset to "0", while
            // "0.5" is kept.
            if(s.toString().startsWith("0")
                    && s.toString().trim().length() > 1) {
                if(!s.toString().substring(1, 2).equals(".")) {
                        mChargeSum.setText(s.subSequence(0, 1));
                        mChargeSum.setSelection(1);
                    }
            }
        }
        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_charge_step1);
        ButterKnife.inject(this);
        setTitleWhiteTheme();
        isChargeOrWithDraw = getIntent().getIntExtra("isChargeOrWithDraw", 0);
        //isChargeOrWithDraw 0是充值，否则是提现
        mBalance = getIntent().getDoubleExtra("wallet_account_balance", 0.0);
        // The card JSON is parsed only when it is present and non-empty. Otherwise mWalletCard
        // stays null and onClick opens step two instead.
        String wallet_str = getIntent().getStringExtra("wallet_defalt_card");
        if (wallet_str != null && !wallet_str.equals("")) {
            mWalletCard = new Gson().fromJson(wallet_str, WalletQueryDefaultCardResponse.class);
        }
        if(isChargeOrWithDraw == 0) {
            mTitleTitle.setText("充值");
            mBalanceView.setVisibility(View.GONE);
            mChargeYes.setText("确认充值");
        } else {
            mTitleTitle.setText("提现");
            mBalanceView.setVisibility(View.VISIBLE);
            // Shows the balance with two decimals, so 5.5 becomes "5.50". A missing extra leaves
            // the balance at 0.0.
            DecimalFormat df   = new DecimalFormat("#0.00");
            mBalanceView.setText("当前余额" + df.format(mBalance));
            mChargeYes.setText("确认转出");
        }
        mTitleFunction.setVisibility(View.INVISIBLE);
        mChargeSum.addTextChangedListener(mChargeSumWatcher);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from the next screen other than a cancel is passed up as RESULT_OK, and this
        // screen closes, so the caller sees the whole flow as finished.
        if(requestCode == REQUEST_CHARGE && resultCode != RESULT_CANCELED) {
            setResult(RESULT_OK);
            finish();
        }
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

    @OnClick(R.id.wallet_charge_yes)
    public void onClick(View view) {
        String msg = "充值";
        if(isChargeOrWithDraw != 0) {
            msg = "提现";
        }
        // Empty input is rejected before parsing. A lone dot has already become "0." through the
        // watcher, which parses to 0.0 and is then rejected by the sum <= 0 check.
        if("".equals(mChargeSum.getText().toString())) {
            ToastUtil.showTips(this, 2, "请输入正确的" + msg +"金额");
            return;
        }
        double sum = Double.parseDouble(mChargeSum.getText().toString().trim());
        if(sum <= 0.0) {
            ToastUtil.showTips(this, 2, "请输入正确的" + msg +"金额");
        } else {
            // A top-up must be from 0.01 to 100000. A withdrawal is only capped at the balance
            // passed in.
            if(isChargeOrWithDraw == 0) {
                if (sum < 0.01) {
                    ToastUtil.showTips(this, 2, "充值金额不可小于0.01元");
                    return;
                }
                if (sum > 100000) {
                    ToastUtil.showTips(this, 2, "最大充值金额为10万元");
                    return;
                }
            } else {
                if(sum > mBalance) {
                    ToastUtil.showTips(this, 2, "提现金额不能大于余额");
                    return;
                }
            }
            // With a known default card, the card JSON goes to WalletChargeHasCardActivity;
            // otherwise step two is opened. Both screens receive the amount, the mode and the
            // balance.
            Intent intent = new Intent();
            if(mWalletCard != null) {
                intent.setClass(getApplicationContext(), WalletChargeHasCardActivity.class);
                intent.putExtra("wallet_defalt_card", new Gson().toJson(mWalletCard));
            } else {
                intent.setClass(this, WalletChargeStep2Activity.class);
            }
            intent.putExtra("sum", sum);
            intent.putExtra("isChargeOrWithDraw", isChargeOrWithDraw);
            intent.putExtra("wallet_account_balance", mBalance);
            startActivityForResult(intent, REQUEST_CHARGE);
        }
    }
}
