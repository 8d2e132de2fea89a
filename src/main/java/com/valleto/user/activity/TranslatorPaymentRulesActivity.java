/*
 * Shows the translator payment rules before a translation chat and, on agreement, opens the chat
 * screen. onCreate inflates and binds the layout, sets up the title bar and reads the peer's user
 * name and the pay-password flag from the launching intent. onClick stores whether the rules
 * should appear again and forwards those values to ChatActivity. Disagreeing behaves like pressing
 * back.
 */
package com.valleto.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.easemob.activity.ChatActivity;
import com.valleto.user.AppApplication;
import com.valleto.user.R;

public class TranslatorPaymentRulesActivity extends GlobalTitleBarActivity { private
    String userName; private boolean isTranslationChat; private boolean isPayPwdFlag; @InjectView(
    R.id.translator_payment_rules_show_later) CheckBox mShowLater; @InjectView(R.id
    .translator_payment_rules_agree) Button mAgree; @InjectView(R.id
    .translator_payment_rules_disagree) Button mDisagree; @Override protected void onCreate(Bundle
        savedInstanceState){ super.onCreate(savedInstanceState); setContentView(R.layout
        .activity_translator_payment_rules); ButterKnife.inject(this); setTitleWhiteTheme();
        mTitleFunction.setVisibility(View.INVISIBLE); mTitleTitle.setText("在线翻译");
        // isPayPwdFlag falls back to its own field value, false on a new instance, when the extra
        // is missing.
        userName = getIntent().getStringExtra("userName"); isTranslationChat = getIntent()
        .getBooleanExtra("isTranslationChat", false); isPayPwdFlag = getIntent()
        .getBooleanExtra("isPayPwdFlag", isPayPwdFlag); } @Override protected void onBackClick
        (View view){ finish(); } @Override protected void onFunctionClick(View view){ } @Override
        protected void onTitleClick(View view){ } @OnClick({R.id.translator_payment_rules_agree, R
        .id.translator_payment_rules_disagree}) public void onClick(View v){ switch (v.getId()){
        // The stored flag is the inverse of the checkbox: checked stores false, unchecked stores
        // true. The user name goes out under the key userId, and isTranslationChat is sent as true
        // whatever was received. Disagree clicks the title back button, which reaches onBackClick
        // and finishes.
        case R.id.translator_payment_rules_agree: AppApplication.getInstance().getSettings()
        .setAlwaysShowTranslatorPaymentRules(!mShowLater.isChecked()); Intent mIntent = new
        Intent(); mIntent.setClass(getApplication(), ChatActivity.class); mIntent.putExtra
        ("isPayPwdFlag", isPayPwdFlag); mIntent.putExtra("userId", userName); mIntent.putExtra
        ("isTranslationChat", true); startActivity(mIntent); break; case R.id
        .translator_payment_rules_disagree: mTitleBack.performClick(); break; } }}
