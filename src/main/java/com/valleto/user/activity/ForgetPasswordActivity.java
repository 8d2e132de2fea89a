/*
 * Runs a two-step password reset as two launches of the same activity. In step 1 the user enters a
 * phone number and requests an SMS code, which takes two chained requests: a random code is
 * fetched, then sent back with the number. The user then submits the code, and on a zero status
 * the activity restarts itself with the step-2 and userName extras and finishes. In step 2 the
 * same two text fields become new-password inputs, and the reset request is sent for that
 * userName. A Handler counts down about sixty seconds before the SMS button works again.
 */
package com.valleto.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIResult;
import com.valleto.user.R;
import com.valleto.user.bean.request.CheckSMSCodeRequest;
import com.valleto.user.bean.request.ResetPasswordRequest;
import com.valleto.user.bean.request.SMSCodeRandomRequest;
import com.valleto.user.bean.request.SMSCodeRequest;
import com.valleto.user.bean.response.SMSCodeResponse;
import com.valleto.user.http.LYunAPIResponseHandler;
import com.valleto.util.ToastUtil;
import com.valleto.util.Validator;

/**
 * Forgot password class, this page has two steps
 * <p/>
 * 1.Enter the phone number, and get the verification code
 * 2.Modify the password
 */
public class ForgetPasswordActivity extends GlobalTitleBarActivity {
    // Enter Phone Number.
    @InjectView(R.id.forget_password_et_frist)
    EditText mEtFrist;
    // Enter the verification code.
    @InjectView(R.id.forget_password_et_second)
    EditText mEtSecond;
    // Get authentication code button
    @InjectView(R.id.forget_password_btn_send_sms_code)
    TextView mSendSmsCode;
    // Next button
    @InjectView(R.id.forget_password_btn_next)
    Button mBtnNext;

    /**
     * The current step
     */
    private int mStep;
    /**
     * Phone
     */
    private String mUserName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        ButterKnife.inject(this);

        // The title bar's function button is hidden, which is why onFunctionClick below does
        // nothing.
        mTitleFunction.setVisibility(View.INVISIBLE);
        setTitleWhiteTheme();

        try {
            // getExtras() is null when the activity starts without extras, so this chained call
            // throws and the catch falls back to step 1. mUserName then stays null; only step 2
            // reads it.
            mStep = getIntent().getExtras().getInt("step", 1);
            mUserName = getIntent().getExtras().getString("userName");
        } catch (NullPointerException e) {
            mStep = 1;
        } finally {
            // finally runs on both paths, so the views are always set up for whichever step was
            // resolved.
            setUpUI(mStep);
        }
    }

    /**
     * Any value other than 1 is treated as step 2. That step masks both text fields as passwords,
     * hides the SMS button and rewires Next to the second-step listener. In step 1 both buttons
     * share one listener, which tells them apart by view id.
     */
    public void setUpUI(int step) {
        if (step == 1) {
            mBtnNext.setText("下一步");
            mSendSmsCode.setOnClickListener(mStepFristOnClickListener);
            mBtnNext.setOnClickListener(mStepFristOnClickListener);

        } else {
            mEtFrist.setHint("新密码");
            mEtFrist.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mEtSecond.setHint("重复密码");
            mEtSecond.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mSendSmsCode.setVisibility(View.GONE);
            mBtnNext.setText("完成");
            mBtnNext.setOnClickListener(mStepSecondOnClickListener);
        }

        mTitleTitle.setText("忘记密码");
    }

    /**
     * Click listener for the first step
     */
    private View.OnClickListener mStepFristOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Dispatches by view id because the same listener instance is attached to both the SMS
            // button and Next.
            switch (v.getId()) {
                case R.id.forget_password_btn_send_sms_code:
                    String phone = mEtFrist.getText().toString();
                    // Empty input gets its own message before the format check, and only a number
                    // accepted by Validator.isMobileNO reaches the network.
                    if ("".equals(phone)) {
                        ToastUtil.showTips(getApplicationContext(), 2, "请输入手机号！");
                    } else if (!Validator.isMobileNO(phone)) {
                        ToastUtil.showTips(getApplicationContext(), 2, "请输入正确的手机号！");
                    } else {
                        requestSMSCode(phone);
                    }
                    break;

                case R.id.forget_password_btn_next:
                    // No local check is made here; the number and code are sent as typed, and the
                    // server's status decides whether step 2 starts.
                    checkSMSCode(mEtFrist.getText().toString(), mEtSecond.getText().toString());
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Click listener for the second step
     */
    private View.OnClickListener mStepSecondOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.forget_password_btn_next:
                    String psw = mEtFrist.getText().toString();
                    String repsw = mEtSecond.getText().toString();
                    // Checks run in order and stop at the first failure: empty, mismatch, too
                    // short, too long, then Validator.isPassword. Accepted lengths are 6 to 18
                    // inclusive. For example, "abc12" (5 characters) and a 19-character entry are
                    // both rejected before the format check.
                    if ("".equals(psw) || "".equals(repsw)) {
                        ToastUtil.showTips(getApplicationContext(), 2, "请将信息填写完整！");
                    } else if (!psw.equals(repsw)) {
                        ToastUtil.showTips(getApplicationContext(), 2, "两次密码必须相同！");
                    } else if (psw.length() < 6) {
                        ToastUtil.showTips(getApplicationContext(), 2, "密码长度不能小于6位！");
                    } else if (psw.length() > 18) {
                        ToastUtil.showTips(getApplicationContext(), 2, "密码长度超过18位");
                    } else if (Validator.isPassword(psw) == -1) {
                        ToastUtil.showTips(getApplicationContext(), 2, "密码格式不正确！");
                    } else {
                        // mUserName comes from the step-2 intent extras and holds the phone number
                        // entered in step 1.
                        resetPassword(mUserName, psw);
                    }
                    break;

                default:
                    break;
            }
        }
    };
    /**
     * This variable controls how long after the reset after sending the verification code
     */
    private int count = 59;

    /**
     * Drives the resend countdown with one message per second, using the field count. Each message
     * shows count and then decrements it. When a message finds count at 0, it restores the click
     * listener and resets count to 59. Starting from 59, the label shows 59 down to 1, and the
     * button works again on the sixtieth tick, about 60 seconds after the SMS was sent.
     */
    private Handler mCountDownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (count == 0) {
                mSendSmsCode.setOnClickListener(mStepFristOnClickListener);
                mSendSmsCode.setText("重新发送验证码");
                count = 59;
            } else {
                mSendSmsCode.setText(count + "秒后重新发送验证码");
                count--;
                // Reposting from inside handleMessage keeps the countdown going; it stops only at
                // the count==0 branch or when onDestroy clears the queue.
                mCountDownHandler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    };

    /**
     * Send Verification Code Interface
     *
     * @param phone
     */
    public void requestSMSCode(final String phone) {
        // The first request fetches a random code for the number; its String content is used only
        // as input to the second request.
        SMSCodeRandomRequest request = new SMSCodeRandomRequest();
        request.setMobileNum(phone);
        LYunAPIClient.getClient(this)
                .post("https://api.service.example:8444/api/app-query-randomCode.json", request,
                        new TypeToken<LYunAPIResult<String>>() {
                        }.getType(), new LYunAPIResponseHandler() {

                    @Override
                    protected void onSuccess(LYunAPIResult result) {
                        // The cast to String matches the LYunAPIResult<String> type given for the
                        // first request.
                        String randomCode = (String) result.getContent();
                        SMSCodeRequest requestSMSCode = new SMSCodeRequest();
                        requestSMSCode.setMobileNum(phone);
                        // The second request carries the phone number, op type "2" and the random
                        // code just received, so the SMS is sent only after both requests succeed.
                        requestSMSCode.setOpType("2");
                        requestSMSCode.setRandomCode(randomCode);
                        LYunAPIClient.getClient(ForgetPasswordActivity.this)
                                .post("https://api.service.example:8444/api/app-validate-service.json",
                                        requestSMSCode, new TypeToken<LYunAPIResult<SMSCodeResponse>>() {
                                }.getType(), new LYunAPIResponseHandler() {

                                    @Override
                                    protected void onSuccess(LYunAPIResult result) {
                                        if (result.getStatus() == 0) {
                                            // With the listener removed, taps on the SMS button do
                                            // nothing until the countdown handler reattaches it.
                                            mSendSmsCode.setOnClickListener(null);
                                            ToastUtil.showTips(getApplicationContext(), 3, "验证码已成功发送到您的手机！");
                                            // Starts the countdown one second later, and the first
                                            // tick shows 59.
                                            mCountDownHandler.sendEmptyMessageDelayed(0, 1000);
                                        } else {
                                            ToastUtil.showTips(getApplicationContext(),
                                                    2, result.getDescribe());
                                        }
                                    }

                                    @Override
                                    protected void onError(VolleyError error) {
                                        ToastUtil.showTips(getApplicationContext(), 2, "网络异常，请稍后重试！");
                                    }
                                });

                    }

                    @Override
                    protected void onError(VolleyError error) {
                        ToastUtil.showTips(getApplicationContext(), 2, "网络异常，请稍后重试！");
                    }
                });
    }

    /**
     * Sends the entered number as userName, together with the code. On status 0 it opens a new
     * instance of this activity in step 2 with that userName and finishes this one, so Back does
     * not return to step 1.
     */
    public void checkSMSCode(final String userName, final String smsCode) {
        CheckSMSCodeRequest checkSMSCodeRequest = new CheckSMSCodeRequest();
        checkSMSCodeRequest.setUserName(userName);
        checkSMSCodeRequest.setValidateNo(smsCode);

        LYunAPIClient.getClient(this)
                .post("https://api.service.example:8444/api/app-reset-check.json", checkSMSCodeRequest,
                        new LYunAPIResponseHandler() {
                            @Override
                            protected void onSuccess(LYunAPIResult result) {

                                if (result.getStatus() == 0) {
                                    Intent intent = new Intent();
                                    intent.setClass(ForgetPasswordActivity.this, ForgetPasswordActivity.class);
                                    intent.putExtra("step", 2);
                                    intent.putExtra("userName", userName);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    ToastUtil.showTips(getApplicationContext(),
                                            2, result.getDescribe());
                                }
                            }

                            @Override
                            protected void onError(VolleyError error) {
                                ToastUtil.showTips(getApplicationContext(), 2, "网络异常，请稍后重试！");
                            }
                        }
                );
    }

    /**
     * Posts the new password for userName. On status 0 it shows a success tip and finishes;
     * otherwise it shows the server's describe text, and network errors get a generic tip.
     */
    public void resetPassword(final String userName, final String password) {
        ResetPasswordRequest resetPasswordRequest = new ResetPasswordRequest();
        resetPasswordRequest.setUserName(userName);
        resetPasswordRequest.setPassword(password);

        LYunAPIClient.getClient(this)
                .post("https://api.service.example:8444/api/app-reset-password.json", resetPasswordRequest,
                        new LYunAPIResponseHandler() {
                            @Override
                            protected void onSuccess(LYunAPIResult result) {
                                if (result.getStatus() == 0) {
                                    ToastUtil.showTips(getApplicationContext(), 0, "密码重置成功！");
                                    finish();
                                } else {
                                    ToastUtil.showTips(getApplicationContext(),
                                            2, result.getDescribe());
                                }
                            }

                            @Override
                            protected void onError(VolleyError error) {
                                ToastUtil.showTips(getApplicationContext(), 2, "网络异常，请稍后重试！");
                            }
                        });
    }

    @Override
    protected void onDestroy() {
        // Drops pending countdown messages so no tick updates views after the activity is
        // destroyed.
        mCountDownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onBackClick(View v) {
        this.finish();
    }

    @Override
    protected void onTitleClick(View v) {
    }

    @Override
    protected void onFunctionClick(View v) {
    }

}
