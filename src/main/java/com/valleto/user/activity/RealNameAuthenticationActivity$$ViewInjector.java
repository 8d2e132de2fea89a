/*
 * Binds RealNameAuthenticationActivity's widgets. inject finds each view by its layout id in
 * source through the Finder, casts it to the type of the target's field, and stores it on the
 * target. For clickable ids it also attaches a listener that forwards to target.onClick. Every
 * listener passes along the clicked View, so onClick tells the controls apart by getId. reset
 * later clears the stored references but leaves the listeners on the views.
 */
package com.valleto.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valleto.user.R;

public class RealNameAuthenticationActivity$$ViewInjector<T extends RealNameAuthenticationActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with the quoted description when an id is absent from source, so the
   * layout must contain every id used here. The description strings only feed that error message.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.real_name_auth_promt, "field 'mPromt'");
    target.mPromt = finder.castView(view, R.id.real_name_auth_promt, "field 'mPromt'");
    view = finder.findRequiredView(source, R.id.real_name_auth_name, "field 'mName'");
    target.mName = finder.castView(view, R.id.real_name_auth_name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.real_name_auth_gender, "field 'mGender' and method 'onClick'");
    target.mGender = finder.castView(view, R.id.real_name_auth_gender, "field 'mGender'");
    // The debouncing base ignores further clicks until the earlier one has gone through, so a
    // rapid double tap reaches onClick once. Each clickable view below uses the same pattern.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.real_name_auth_location, "field 'mLocation' and method 'onClick'");
    target.mLocation = finder.castView(view, R.id.real_name_auth_location, "field 'mLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.real_name_auth_birthday, "field 'mBirthday' and method 'onClick'");
    target.mBirthday = finder.castView(view, R.id.real_name_auth_birthday, "field 'mBirthday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.real_name_auth_idcard, "field 'mIdcard' and method 'onClick'");
    target.mIdcard = finder.castView(view, R.id.real_name_auth_idcard, "field 'mIdcard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.real_name_auth_ic_no, "field 'mIdcardNo'");
    target.mIdcardNo = finder.castView(view, R.id.real_name_auth_ic_no, "field 'mIdcardNo'");
    view = finder.findRequiredView(source, R.id.real_name_auth_enter, "field 'mEnter' and method 'onClick'");
    target.mEnter = finder.castView(view, R.id.real_name_auth_enter, "field 'mEnter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.real_name_auth_idcard_add_pic, "field 'mAddIdCardPic' and method 'onClick'");
    target.mAddIdCardPic = finder.castView(view, R.id.real_name_auth_idcard_add_pic, "field 'mAddIdCardPic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The skip button is wired to onClick only. No field holds it, so reset has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.real_name_auth_skip, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Drops the nine widget references so the target no longer points at its views. Listeners set in
   * inject stay attached.
   */
  @Override public void reset(T target) {
    target.mPromt = null;
    target.mName = null;
    target.mGender = null;
    target.mLocation = null;
    target.mBirthday = null;
    target.mIdcard = null;
    target.mIdcardNo = null;
    target.mEnter = null;
    target.mAddIdCardPic = null;
  }
}
