/*
 * A screen for entering an amount either to charge into the wallet or to withdraw from it, chosen
 * by the isChargeOrWithDraw extra. onCreate reads the extras, sets the labels and builds the
 * payment managers and dialog. onClick checks the amount and stores it in sum, then either asks
 * the server for a payment order for the selected way or, for a withdrawal, queries the default
 * bank card and opens the next screen. The response handlers dismiss the progress dialog and pass
 * the server data on. Success reaches the caller as setResult(RESULT_OK) plus finish, from the
 * Alipay callback, from onResume after WeChat Pay, or from a child screen's result.
 */
package com.valleto.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.dialog.SimpleMessageDialog;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIResult;
import com.valleto.user.R;
import com.valleto.user.bean.request.WalletChargeMoneyRequest;
import com.valleto.user.bean.request.WalletChargeWxPayRequest;
import com.valleto.user.bean.request.WalletQueryDefaultCardRequest;
import com.valleto.user.bean.response.WalletChargeMoneyResponse;
import com.valleto.user.bean.response.WalletChargeWxpayResponse;
import com.valleto.user.bean.response.WalletQueryDefaultCardResponse;
import com.valleto.user.http.LYunAPIResponseHandler;
import com.valleto.user.util.AppUtils;
import com.valleto.user.util.alipay.AliPayManager;
import com.valleto.user.util.alipay.OnPayCallBack;
import com.valleto.user.util.wxpay.WXPayManager;
import com.valleto.user.wxapi.WXPayEntryActivity;
import com.valleto.util.ToastUtil;

import java.text.DecimalFormat;

public class WalletChargeWayActivity extends GlobalTitleBarActivity implements View.OnClickListener {
    /**
     * The request code that onActivityResult matches to recognise the result of the bank-card
     * screens.
     */
    private static final int REQUEST_CHARGE = 1;
    @InjectView(R.id.wallet_charge_sum)
    EditText mChargeSum;
    @InjectView(R.id.wallet_charge_yes)
    Button mChargeYes;

    @InjectView(R.id.wallet_charge_has_card_account_balance)
    TextView mBalanceView;

    /**
     * Holds the last amount that passed every check in onClick; connectServer and
     * mQueryDefaultCardHandler read it afterwards.
     */
    private double sum;

    private SimpleMessageDialog simpleMessageDialog;

    @InjectView(R.id.wallet_charge_way_ali_icon)
    ImageView charge_ali;
    @InjectView(R.id.wallet_charge_way_allin_icon)
    ImageView charge_allin;

    /**
     * Set to 0 in onCreate and changed by the way rows; connectServer sends nothing for any other
     * value.
     */
    private int charge_way_type;//0 alipay 1 wxpay

    private AliPayManager  alipayManager;
    private WXPayManager wxPayManager;
    /**
     * Used only to show the minimum-fee text when the screen is opened from translation chat.
     */
    private Double price;
    private boolean isFromTranslation;
    private int isChargeOrWithDraw = 0;//判断充值还是提现 0充值 1提现
    @InjectView(R.id.wallet_charge_charge_text)
    TextView mText;
    private Double mBalance;
    /**
     * Set once a WeChat Pay request has been sent and never cleared, so every later onResume
     * checks the WeChat result.
     */
    private boolean isWxPay;

    /**
     * Limits the amount field to at most two decimals and a well-formed leading zero, rewriting
     * the text while it is typed.
     */
    private TextWatcher mChargeSumWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // For example, with "12.345" the length is 6 and the point is at index 2, so 6-1-2=3
            // is more than 2 and the text is cut to "12.34". setText runs this watcher again, and
            // that second pass finds nothing to trim.
            if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                mChargeSum.setText(s);
                mChargeSum.setSelection(s.length());
            }
            // A lone "." becomes "0.", and the cursor goes after the point.
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                mChargeSum.setText(s);
                mChargeSum.setSelection(2);
            }

            // A leading zero may only be followed by a point. "05" has "5" at index 1, so the
            // field is reset to "0" with the cursor at the end.
            if (s.toString().startsWith("0")
                    && s.toString().trim().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {
                    mChargeSum.setText(s.subSequence(0, 1));
                    mChargeSum.setSelection(1);
                    return;
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Status 0 means the server created an Alipay order. Its sign string goes to AliPayManager,
     * and the outcome comes back through the OnPayCallBack set in onCreate.
     */
    private LYunAPIResponseHandler mAlipayChargeResponseHandler = new LYunAPIResponseHandler() {
        @Override
        protected void onSuccess(LYunAPIResult result) {
            dismiss();

            if (result.getStatus() == 0) {
                WalletChargeMoneyResponse response = (WalletChargeMoneyResponse) result.getContent();
                alipayManager.alipay(response.getSignStr());
            } else {
                ToastUtil.showTips(getApplicationContext(), 2, "充值订单创建失败！");
            }
        }

        @Override
        protected void onError(VolleyError error) {
            // A network error only closes the progress dialog and shows no message.
            dismiss();
        }
    };

    /**
     * On status 0 the five WeChat fields from the response are handed to sendPayReq. isWxPay is
     * set so that onResume can check the outcome when the user comes back from WeChat.
     */
    private LYunAPIResponseHandler mWxPayChargeResponseHandler = new LYunAPIResponseHandler() {
        @Override
        protected void onSuccess(LYunAPIResult result) {
            dismiss();
            if (result.getStatus() == 0) {
                WalletChargeWxpayResponse response = (WalletChargeWxpayResponse) result.getContent();
                wxPayManager.sendPayReq(response.getPartnerid(), response.getPrepayid(), response.getNoncestr(), response.getTimestamp(), response.getSign());
                isWxPay = true;
            } else {
                ToastUtil.showTips(getApplicationContext(), 2, "充值订单创建失败！");
            }
        }

        @Override
        protected void onError(VolleyError error) {
            dismiss();
        }
    };

    /**
     * Any non-zero status shows the confirmation-failed message, but only when the dialog exists
     * and is not already showing.
     */
    private LYunAPIResponseHandler mAfterChargeResponseHandler = new LYunAPIResponseHandler() {
        @Override
        protected void onSuccess(LYunAPIResult result) {
            dismiss();
            if (result.getStatus() != 0) {
                if (simpleMessageDialog != null && !simpleMessageDialog.isShowing()) {
                    simpleMessageDialog.setInfo("支付结果确认失败，请稍候查询钱包余额，或联系客服！");
                    simpleMessageDialog.show();
                }
            }
        }

        @Override
        protected void onError(VolleyError error) {
            dismiss();
        }
    };

    /**
     * Status 0 opens the has-card screen with the card response sent as JSON under the key as it
     * stands. Any other status opens WalletChargeStep2Activity. Both screens get the amount,
     * balance and mode, and are started for REQUEST_CHARGE.
     */
    private LYunAPIResponseHandler mQueryDefaultCardHandler = new LYunAPIResponseHandler() {
        @Override
        protected void onSuccess(LYunAPIResult result) {
            Intent intent = new Intent();
            if (result.getStatus() == 0) {
                WalletQueryDefaultCardResponse response = (WalletQueryDefaultCardResponse) result.getContent();
                intent.setClass(getApplicationContext(), WalletChargeHasCardActivity.class);
                intent.putExtra("wallet_defalt_card", new Gson().toJson(response));
            } else {
                intent.setClass(getApplicationContext(), WalletChargeStep2Activity.class);
            }

            intent.putExtra("sum", sum);
            intent.putExtra("wallet_account_balance", mBalance);

            intent.putExtra("isChargeOrWithDraw", isChargeOrWithDraw);

            startActivityForResult(intent, REQUEST_CHARGE);

            dismiss();
        }

        @Override
        protected void onError(VolleyError error) {
            dismiss();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_charge_way);
        // Must follow setContentView, because the views are looked up in the layout that call
        // sets.
        ButterKnife.inject(this);
        setTitleWhiteTheme();
        charge_way_type = 0;
        price = getIntent().getDoubleExtra("price", 0);
        isFromTranslation = getIntent().getBooleanExtra("isFromTranslationChat", false);
        isChargeOrWithDraw = getIntent().getIntExtra("isChargeOrWithDraw", 0);
        // If the extra is missing, the balance is 0, which makes any withdrawal amount fail the
        // balance check in onClick.
        mBalance = getIntent().getDoubleExtra("wallet_account_balance", 0d);
        if (isChargeOrWithDraw == 0) {
            mTitleTitle.setText("充值");
            mBalanceView.setVisibility(View.GONE);
            mChargeYes.setText("确认充值");
        } else {
            mTitleTitle.setText("提现");
            mBalanceView.setVisibility(View.VISIBLE);
            // The balance is appended as a raw double, without the two-decimal format used for
            // price.
            mBalanceView.setText("当前余额" + mBalance);
            mChargeYes.setText("确认转出");
        }
        if (!isFromTranslation) {
            mText.setVisibility(View.GONE);
        } else {
            mText.setVisibility(View.VISIBLE);
            // "#0.00" always shows two decimals, so a price of 1.5 reads "1.50".
            DecimalFormat df = new DecimalFormat("#0.00");
            mText.setText("本服务采取预付费制，最低收费" + df.format(price) + "元/5分钟");
        }
        mTitleFunction.setVisibility(View.INVISIBLE);

        mChargeSum.addTextChangedListener(mChargeSumWatcher);

        // A successful Alipay payment returns RESULT_OK to the caller and closes this screen.
        alipayManager = new AliPayManager(this, new OnPayCallBack() {
            @Override
            public void onSuccess() {
                ToastUtil.showNewTips(WalletChargeWayActivity.this, 0, "充值成功");
                WalletChargeWayActivity.this.setResult(RESULT_OK);
                WalletChargeWayActivity.this.finish();
            }

            @Override
            public void onFailure(int result) {
                // Result codes 2 and 3 are passed over quietly, and every other failure code shows
                // the failure dialog.
                if (result == 2 || result == 3) {
                    // no message for these failure types
                } else {
                    if (simpleMessageDialog != null && !simpleMessageDialog.isShowing()) {
                        simpleMessageDialog.setInfo("支付失败！");
                        simpleMessageDialog.show();
                    }
                }
            }
        });
        wxPayManager = new WXPayManager(this);
        // The dialog is created after the Alipay callback is registered; the callbacks fire only
        // later and check for null anyway. Its cancel button is hidden, so it is a plain notice.
        simpleMessageDialog = new SimpleMessageDialog(this);
        simpleMessageDialog.setBtnCancelVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // WXPayEntryActivity.WXPAY_RESULT is read as a static field, and 0 counts as a successful
        // payment.
        if(isWxPay&&WXPayEntryActivity.WXPAY_RESULT==0){
            WalletChargeWayActivity.this.setResult(RESULT_OK);
            WalletChargeWayActivity.this.finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CHARGE) {
            // Any result other than RESULT_CANCELED from a bank-card screen counts as done and is
            // passed up as RESULT_OK.
            if (resultCode != RESULT_CANCELED) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    @OnClick({R.id.wallet_charge_yes, R.id.wallet_charge_way_allin, R.id.wallet_charge_way_ali})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wallet_charge_yes://确定充值或者提现
                String msg;
                if (isChargeOrWithDraw == 0) {
                    msg = "充值";
                } else {
                    msg = "提现";
                }
                // An empty field is caught here, before parseDouble, which cannot parse an empty
                // string.
                if ("".equals(mChargeSum.getText().toString())) {
                    ToastUtil.showTips(WalletChargeWayActivity.this, 2, "请输入正确的" + msg + "金额");
                    break;
                }
                // Input such as "0." parses to 0.0, and the check below then rejects it.
                double sum = Double.parseDouble(mChargeSum.getText().toString().trim());
                if (sum <= 0) {
                    ToastUtil.showTips(WalletChargeWayActivity.this, 2, "请输入正确的" + msg + "金额");
                    break;
                }
                if (isChargeOrWithDraw == 0) {
                    // A charge is capped at 100000, while a withdrawal is capped at the current
                    // balance.
                    if (sum > 100000) {
                        ToastUtil.showTips(WalletChargeWayActivity.this, 2, "最大充值金额为10万元");
                        break;
                    }
                } else {
                    if (sum > mBalance) {
                        ToastUtil.showTips(WalletChargeWayActivity.this, 2, "提现金额不能大于余额");
                        break;
                    }
                }
                // Saved to the field only after every check has passed, so the request methods
                // never see a rejected amount.
                this.sum = sum;
                if (isChargeOrWithDraw != 0) {
                    getDefaultBankCard();
                    break;
                }
                    if(charge_way_type == 0){
                        connectServer(mAlipayChargeResponseHandler,charge_way_type);
                    }else if(charge_way_type == 1){
                        // WeChat Pay needs the WeChat app; the check uses its package name.
                        if(AppUtils.isInstallAppByPackageName("com.tencent.mm")){
                            connectServer(mWxPayChargeResponseHandler,charge_way_type);
                        }else{
                            ToastUtil.showTips(WalletChargeWayActivity.this, 2, "目前您的微信版本过低或未安装微信，需要安装微信才能使用");
                        }
                    }
                    break;
            case R.id.wallet_charge_way_ali:
                // The selected row shows the selector icon and the other row the normal one, so
                // the icons always match charge_way_type.
                charge_ali.setImageResource(R.drawable.wallet_way_selector);
                charge_allin.setImageResource(R.drawable.wallet_way_normal);
                charge_way_type = 0;
                break;
            case R.id.wallet_charge_way_allin:
                charge_ali.setImageResource(R.drawable.wallet_way_normal);
                charge_allin.setImageResource(R.drawable.wallet_way_selector);
                charge_way_type = 1;
                break;
            default:
                break;
        }
    }

    @Override
    protected void onBackClick(View v) {
        // Closes the screen without setting a result, so the caller gets Android's default
        // RESULT_CANCELED.
        finish();
    }

    @Override
    protected void onTitleClick(View v) {

    }

    @Override
    protected void onFunctionClick(View v) {

    }

    /**
     * The caller must pair the handler with the matching type, because each handler casts the
     * content to that way's response class. A progress dialog is shown first, and each handler
     * closes it.
     */
    private void connectServer(LYunAPIResponseHandler handler,int charge_way_type) {
        show("加载中...");
        if (charge_way_type == 0) {
            WalletChargeMoneyRequest request = new WalletChargeMoneyRequest();
            request.setCardId("");
            request.setId("0");
            // Alipay gets the amount in yuan as the double's text, for example 12.5 becomes
            // "12.5".
            request.setTradeNum("" + sum);
            request.setBusinessType(1);
            LYunAPIClient.getClient(this).post("https://pay.example:8444/api/add-payMoney.json", request, new TypeToken<LYunAPIResult<WalletChargeMoneyResponse>>() {
            }.getType(), handler);
        } else if (charge_way_type == 1) {
            WalletChargeWxPayRequest request = new WalletChargeWxPayRequest();
            request.setUserIp(AppUtils.getLocalIpAddress());
            // amount in fen, rounded to avoid floating-point truncation
            request.setTradeNum((int) Math.round(sum * 100) + "");
            // For example, 0.29*100 gives 28.999999999999996 as a double, and rounding turns that
            // into 29 fen.
            LYunAPIClient.getClient(this).post("https://pay.example:8444/api/wx-payMoney.json", request, new TypeToken<LYunAPIResult<WalletChargeWxpayResponse>>() {
            }.getType(), handler);
        }

    }

    /**
     * Sends an empty request for the default card; mQueryDefaultCardHandler picks the next screen
     * from the reply.
     */
    private void getDefaultBankCard() {
        show();
        WalletQueryDefaultCardRequest request = new WalletQueryDefaultCardRequest();
        LYunAPIClient.getClient(this).post("https://pay.example:8444/api/query-user-Defaultbankcard.json", request, new TypeToken<LYunAPIResult<WalletQueryDefaultCardResponse>>() {
        }.getType(), mQueryDefaultCardHandler);
    }

}
