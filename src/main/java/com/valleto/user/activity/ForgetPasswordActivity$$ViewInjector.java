/*
 * Binds the four views of ForgetPasswordActivity from the layout into its fields and clears them
 * again. inject looks up each view by id as a required view and casts it to the field's type. The
 * text naming the field is passed along for the finder's failure message. reset sets the same four
 * fields back to null.
 */
package com.valleto.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valleto.user.R;

public class ForgetPasswordActivity$$ViewInjector<T extends ForgetPasswordActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.forget_password_et_frist, "field 'mEtFrist'");
    target.mEtFrist = finder.castView(view, R.id.forget_password_et_frist, "field 'mEtFrist'");
    view = finder.findRequiredView(source, R.id.forget_password_et_second, "field 'mEtSecond'");
    target.mEtSecond = finder.castView(view, R.id.forget_password_et_second, "field 'mEtSecond'");
    view = finder.findRequiredView(source, R.id.forget_password_btn_send_sms_code, "field 'mSendSmsCode'");
    target.mSendSmsCode = finder.castView(view, R.id.forget_password_btn_send_sms_code, "field 'mSendSmsCode'");
    view = finder.findRequiredView(source, R.id.forget_password_btn_next, "field 'mBtnNext'");
    target.mBtnNext = finder.castView(view, R.id.forget_password_btn_next, "field 'mBtnNext'");
  }

  /**
   * Nulls exactly the fields that inject set, so the activity keeps no view references after a
   * reset.
   */
  @Override public void reset(T target) {
    target.mEtFrist = null;
    target.mEtSecond = null;
    target.mSendSmsCode = null;
    target.mBtnNext = null;
  }
}
