/*
 * Connects MainDiscoverFragment to its inflated layout. inject looks up each view id through the
 * ButterKnife Finder, stores ten of the views in the fragment's fields, and gives the clickable
 * ones a listener that forwards to the fragment's single onClick. reset clears those ten fields
 * again. The fragment calls ButterKnife.inject in onCreateView and ButterKnife.reset in
 * onDestroyView, so the fields are non-null only between those two calls.
 */
package com.valleto.user.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.valleto.user.R;

public class MainDiscoverFragment$$ViewInjector<T extends com.valleto.user.fragment.MainDiscoverFragment> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required: if source lacks any of the fifteen ids, findRequiredView throws and
   * the bindings after it are not made. The one local view variable is reused for each id in turn.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text is not a lookup key; it only names the field and method in the error raised
    // when the id is missing.
    view = finder.findRequiredView(source, R.id.discover_lyun_email, "field 'mEmail' and method 'onClick'");
    target.mEmail = finder.castView(view, R.id.discover_lyun_email, "field 'mEmail'");
    // The debouncing listener ignores further clicks on any debounced view until the re-enable it
    // posts to the main thread has run, so a quick double tap starts one screen, not two. Every
    // listener here calls the same onClick, which tells views apart by id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.discover_around, "field 'mAround' and method 'onClick'");
    target.mAround = finder.castView(view, R.id.discover_around, "field 'mAround'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.discover_leaveword, "field 'mLeaveword' and method 'onClick'");
    target.mLeaveword = finder.castView(view, R.id.discover_leaveword, "field 'mLeaveword'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.discover_bar_code, "field 'mBarCode' and method 'onClick'");
    target.mBarCode = finder.castView(view, R.id.discover_bar_code, "field 'mBarCode'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The name label is stored but gets no listener, so taps on it do nothing.
    view = finder.findRequiredView(source, R.id.discover_username, "field 'mUserName'");
    target.mUserName = finder.castView(view, R.id.discover_username, "field 'mUserName'");
    view = finder.findRequiredView(source, R.id.discover_avatar, "field 'mAvatar' and method 'onClick'");
    target.mAvatar = finder.castView(view, R.id.discover_avatar, "field 'mAvatar'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.discover_auth, "field 'mAuth' and method 'onClick'");
    target.mAuth = finder.castView(view, R.id.discover_auth, "field 'mAuth'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.discover_lyun_tools, "field 'mTools' and method 'onClick'");
    target.mTools = finder.castView(view, R.id.discover_lyun_tools, "field 'mTools'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.discover_lyun_settings, "field 'mSettings' and method 'onClick'");
    target.mSettings = finder.castView(view, R.id.discover_lyun_settings, "field 'mSettings'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The coin balance label is likewise only stored; the fragment's getUserBalance writes into
    // it.
    view = finder.findRequiredView(source, R.id.discover_law_coins, "field 'mCoins'");
    target.mCoins = finder.castView(view, R.id.discover_law_coins, "field 'mCoins'");
    // From here on the ids are bound for clicks only: no field holds these views, so reset has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.discover_item, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.discover_lyun_wallet, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.discover_lyun_f_c, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.discover_bar_code_item, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.discover_lyun_proj_manager, "method 'onClick'");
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
   * Nulls exactly the ten fields inject filled; the click listeners stay attached to the views,
   * and callbacks that arrive later, such as the balance response, must check the fields for null.
   */
  @Override public void reset(T target) {
    target.mEmail = null;
    target.mAround = null;
    target.mLeaveword = null;
    target.mBarCode = null;
    target.mUserName = null;
    target.mAvatar = null;
    target.mAuth = null;
    target.mTools = null;
    target.mSettings = null;
    target.mCoins = null;
  }
}
