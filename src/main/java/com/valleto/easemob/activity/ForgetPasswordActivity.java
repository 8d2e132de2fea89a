/*
 * Runs a two-step password reset, with the screen chosen by the "step" extra. In step 1 the send
 * button asks the server to text a code to the phone number and starts a resend countdown on
 * mCountDownHandler, and the next button has the server check the phone number and code. When the
 * check passes, the activity starts a fresh copy of itself with step 2 and the phone number as
 * userName, then finishes. Step 2 reuses the same two fields as new password and repeat, validates
 * them locally, posts the reset for mUserName and closes on success.
 */
package com.valleto.easemob.activity;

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
import com.valleto.R;
import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIResult;
import com.valleto.user.bean.request.CheckSMSCodeRequest;
import com.valleto.user.bean.request.ResetPasswordRequest;
import com.valleto.user.bean.request.SMSCodeRequest;
import com.valleto.user.bean.response.SMSCodeResponse;
import com.valleto.user.http.LYunAPIResponseHandler;
import com.valleto.util.ToastUtil;
import com.valleto.util.Validator;

public class ForgetPasswordActivity extends GlobalTitleBarActivity {


    /**
     * Screen mode read from the "step" extra; 1 is the phone-and-code screen and any other value
     * is the new-password screen.
     */
    private int mStep;
    /**
     * Account whose password is reset in step 2: the phone number that passed checkSMSCode. It
     * stays null when the activity starts without extras.
     */
    private String mUserName;


    @InjectView(R.id.forget_password_et_frist)
    EditText mEtFrist;
    @InjectView(R.id.forget_password_et_second)
    EditText mEtSecond;
    @InjectView(R.id.forget_password_btn_send_sms_code)
    TextView mSendSmsCode;
    @InjectView(R.id.forget_password_btn_next)
    Button mBtnNext;


    /**
     * Step 1 handler shared by the send-code and next buttons, told apart by view id. The next
     * button sends both fields as typed, and the server decides whether the code matches the
     * number.
     */
    private View.OnClickListener mStepFristOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.forget_password_btn_send_sms_code:
                    String phone = mEtFrist.getText().toString();
                    // The empty case is caught first, so the invalid-number toast only appears for
                    // text that Validator.isMobileNO rejects.
                    if ("".equals(phone)) {
                        ToastUtil.showTips(getApplicationContext(), 2, "请输入手机号！");
                        break;
                    }

                    if (!Validator.isMobileNO(phone)) {
                        ToastUtil.showTips(getApplicationContext(), 2, "请输入正确的手机号！");
                        break;
                    }

                    requestSMSCode(phone);
                    break;

                case R.id.forget_password_btn_next:
                    checkSMSCode(mEtFrist.getText().toString(), mEtSecond.getText().toString());

                    break;
                default:
                    break;

            }
        }
    };

    /**
     * Step 2 handler, where the first field holds the new password and the second the repeat.
     * Checks run in the order empty, mismatch, length, format, and the first failure shows its
     * toast and stops. For example, "abc12" typed twice passes the first two checks and fails the
     * length check at 5 characters.
     */
    private View.OnClickListener mStepSecondOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.forget_password_btn_next:
                    String psw = mEtFrist.getText().toString();
                    String repsw = mEtSecond.getText().toString();
                    if ("".equals(psw) || "".equals(repsw)) {
                        ToastUtil.showTips(getApplicationContext(), 2, "请将信息填写完整！");
                        break;
                    }
                    if (!psw.equals(repsw)) {
                        ToastUtil.showTips(getApplicationContext(), 2, "两次密码必须相同！");
                        break;
                    }
                    if (psw.length() < 6) {
                        ToastUtil.showTips(getApplicationContext(), 2, "密码长度不能小于6位！");
                        break;
                    }
                    // Validator.isPassword signals a rejected format by returning -1; any other
                    // return value passes.
                    if (Validator.isPassword(psw) == -1) {
                        ToastUtil.showTips(getApplicationContext(), 2, "密码格式不正确！");
                        break;
                    }
                    // mUserName was set in onCreate from the extras that checkSMSCode put on the
                    // step-2 intent.
                    resetPassword(mUserName, psw);

                    break;
                default:
                    break;

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_forget_password);

        // Must run after setContentView, which creates the views, and before setUpUI, which uses
        // the injected fields.
        ButterKnife.inject(this);

        mTitleFunction.setVisibility(View.INVISIBLE);
        setTitleWhiteTheme();

        try {
            // getInt falls back to 1 when the extra is missing. getExtras() returns null when the
            // intent has no extras, so the call throws here and is caught below.
            mStep = getIntent().getExtras().getInt("step", 1);
            mUserName = getIntent().getExtras().getString("userName");
        } catch (NullPointerException e) {
            // Without extras the screen opens at step 1 and mUserName stays null.
            mStep = 1;
        } finally {
            // Runs in finally so the listeners are wired on both the normal and the caught path.
            setUpUI(mStep);
        }
    }


    /**
     * 设置页面
     *
     * @param step
     */
    public void setUpUI(int step) {
        // Step 1 keeps the layout's own hints and input types.
        if (step == 1) {
            mBtnNext.setText("下一步");
            mSendSmsCode.setOnClickListener(mStepFristOnClickListener);
            mBtnNext.setOnClickListener(mStepFristOnClickListener);
        } else {
            // Any step other than 1 turns both fields into masked password inputs and hides the
            // send-code button, so only the next button gets a listener.
            mEtFrist.setHint("新密码");
            mEtFrist.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mEtSecond.setHint("重复密码");
            mEtSecond.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mSendSmsCode.setVisibility(View.GONE);
            mBtnNext.setText("完成");
            mBtnNext.setOnClickListener(mStepSecondOnClickListener);
        }

        mTitleTitle.setText("忘记密码");
    }


    /**
     * 发送验证码
     *
     * @param phone
     */
    public void requestSMSCode(String phone) {

        // Success starts the countdown, and no second request can be sent from the button until it
        // ends.
        SMSCodeRequest requestSMSCode = new SMSCodeRequest();
        requestSMSCode.setMobileNum(phone);
        requestSMSCode.setOpType("2");//重置密码

        LYunAPIClient.getClient(ForgetPasswordActivity.this).post("https://api.example:8444/api/app-validate-service.json",
                requestSMSCode,
                new TypeToken<LYunAPIResult<SMSCodeResponse>>() {
                }.getType(),
                new LYunAPIResponseHandler() {
                    @Override
                    protected void onSuccess(LYunAPIResult result) {
                        switch (result.getStatus()) {
                            case 0:
                                // Removing the listener makes the send button inert until the
                                // countdown handler restores it at zero.
                                mSendSmsCode.setOnClickListener(null);

                                ToastUtil.showTips(getApplicationContext(), 3, "验证码已成功发送到您的手机！");

                                // The first tick comes one second later and shows 59;
                                // mCountDownHandler re-posts itself from there.
                                mCountDownHandler.sendEmptyMessageDelayed(0, 1000);


                                break;
                            // Status 1 shows the server's own message. Statuses other than 0 and 1
                            // are ignored with no feedback.
                            case 1:
                                ToastUtil.show(getApplicationContext(), result.getDescribe());
                                break;
                            default:
                                break;
                        }
                    }

                    // A network error leaves the screen as it is and shows a toast.
                    @Override
                    protected void onError(VolleyError error) {
                        ToastUtil.showTips(getApplicationContext(), 2, "网络异常，请稍后重试！");
                    }
                });
    }

    /**
     * 检测验证码
     *
     * @param userName
     * @param smsCode
     */
    public void checkSMSCode(final String userName, String smsCode) {
        // userName is the phone number typed in step 1, and smsCode is the code from the second
        // field.
        CheckSMSCodeRequest checkSMSCodeRequest = new CheckSMSCodeRequest();
        checkSMSCodeRequest.setUserName(userName);
        checkSMSCodeRequest.setValidateNo(smsCode);
        LYunAPIClient.getClient(ForgetPasswordActivity.this).post("https://api.example:8444/api/app-reset-check.json",
                checkSMSCodeRequest,
                new LYunAPIResponseHandler() {
                    @Override
                    protected void onSuccess(LYunAPIResult result) {

                        // Any status other than 0 shows the server's description and keeps the
                        // user on the step-1 screen.
                        if (result.getStatus() == 0) {
                            Intent intent = new Intent();
                            // The new instance reads step 2 and userName in onCreate. finish()
                            // removes the step-1 screen, so going back from step 2 does not return
                            // to it.
                            intent.setClass(ForgetPasswordActivity.this, ForgetPasswordActivity.class);
                            intent.putExtra("step", 2);
                            intent.putExtra("userName", userName);
                            startActivity(intent);
                            finish();
                        } else {
                            ToastUtil.showTips(getApplicationContext(), 2, result.getDescribe());
                        }


                    }

                    @Override
                    protected void onError(VolleyError error) {
                        ToastUtil.showTips(getApplicationContext(), 2, "网络异常，请稍后重试！");
                    }
                });
    }

    /**
     * 重置密码
     *
     * @param userName
     * @param password
     */
    public void resetPassword(String userName, String password) {
        ResetPasswordRequest resetPasswordRequest = new ResetPasswordRequest();
        resetPasswordRequest.setUserName(userName);
        resetPasswordRequest.setPassword(password);
        LYunAPIClient.getClient(ForgetPasswordActivity.this).post("https://api.example:8444/api/app-reset-password.json",
                resetPasswordRequest,
                new LYunAPIResponseHandler() {
                    @Override
                    protected void onSuccess(LYunAPIResult result) {

                        // On status 0 the activity closes after the success toast. Otherwise the
                        // server's message is shown and the fields keep their input.
                        if (result.getStatus() == 0) {

                            ToastUtil.showTips(getApplicationContext(), 0, "密码重置成功！");
                            finish();
                        } else {
                            ToastUtil.showTips(getApplicationContext(), 2, result.getDescribe());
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
        // Drops pending countdown ticks so the handler does not update the views of a destroyed
        // activity.
        mCountDownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 返回按钮
     *
     * @param v
     */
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

    /**
     * Seconds left in the resend countdown. The handler decrements it on each tick and sets it
     * back to 59 at zero, so the same field serves every later countdown.
     */
    private int count = 59;

    /**
     * 计时器
     */
    private Handler mCountDownHandler = new Handler() {
        // The Handler is created during field initialisation on the UI thread, so the no-argument
        // constructor binds it to the main looper and its ticks may touch views directly.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Trace: the ticks at 1 s through 59 s show 59 down to 1. The tick at 60 s sees 0,
            // re-enables the button and resets the counter, and schedules nothing more.
            if (count == 0) {
                mSendSmsCode.setOnClickListener(mStepFristOnClickListener);
                mSendSmsCode.setText("重新发送验证码");
                count = 59;
            } else {
                mSendSmsCode.setText(count + "秒后重新发送验证码");
                count--;
                mCountDownHandler.sendEmptyMessageDelayed(0, 1000);
            }

        }
    };
}
