/*
 * Connects LoginFragment's seven view fields to its inflated layout. inject looks up each id in
 * source, casts the view to the field's type and stores it in the field. For the login,
 * forget-password, register and third-party views it also installs a click listener that forwards
 * to target.onClick. reset clears every field again, and LoginFragment calls it from
 * onDestroyView.
 */
package com.valleto.user.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.valleto.user.R;

public class LoginFragment$$ViewInjector<T extends com.valleto.user.fragment.LoginFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at once if the id is missing from source, and the quoted text names
    // the affected field in the error, so a layout change shows up here and not later as a null
    // field.
    view = finder.findRequiredView(source, R.id.login_et_phone, "field 'mPhone'");
    target.mPhone = finder.castView(view, R.id.login_et_phone, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.login_et_password, "field 'mPassword'");
    target.mPassword = finder.castView(view, R.id.login_et_password, "field 'mPassword'");
    view = finder.findRequiredView(source, R.id.login_auto_login, "field 'mAutoLogin'");
    target.mAutoLogin = finder.castView(view, R.id.login_auto_login, "field 'mAutoLogin'");
    view = finder.findRequiredView(source, R.id.login_btn_login, "field 'mLogin' and method 'onClick'");
    target.mLogin = finder.castView(view, R.id.login_btn_login, "field 'mLogin'");
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap cannot, for example, start two logins; each of the four
    // listeners passes the tapped view to the same onClick.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.login_forget_password, "field 'mForgetPassword' and method 'onClick'");
    target.mForgetPassword = finder.castView(view, R.id.login_forget_password, "field 'mForgetPassword'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.login_regist_by_phone, "field 'mRegistByPhone' and method 'onClick'");
    target.mRegistByPhone = finder.castView(view, R.id.login_regist_by_phone, "field 'mRegistByPhone'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.login_thrid_party_login, "field 'mThridPartyLogin' and method 'onClick'");
    target.mThridPartyLogin = finder.castView(view, R.id.login_thrid_party_login, "field 'mThridPartyLogin'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls all seven fields so the fragment does not keep views alive after its view is destroyed;
   * any new field bound in inject needs a matching line here.
   */
  @Override public void reset(T target) {
    target.mPhone = null;
    target.mPassword = null;
    target.mAutoLogin = null;
    target.mLogin = null;
    target.mForgetPassword = null;
    target.mRegistByPhone = null;
    target.mThridPartyLogin = null;
  }
}
