/*
 * Binds the add-card layout's card-number field and confirm button to the activity, and routes
 * confirm clicks to the activity's onClick; reset nulls both fields again.
 */
package com.valleto.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valleto.user.R;

public class WalletAddCardActivity$$ViewInjector<T extends WalletAddCardActivity> implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source)
  {
    View cardView = finder.findRequiredView(source, R.id.wallet_add_card_card, "field 'mCard'");
    target.mCard = finder.castView(cardView, R.id.wallet_add_card_card, "field 'mCard'");
    // The description string covers both the field and the onClick binding that rely on this one
    // view.
    View yesView = finder.findRequiredView(source, R.id.wallet_add_card_yes, "field 'mYes' and method 'onClick'");
    target.mYes = finder.castView(yesView, R.id.wallet_add_card_yes, "field 'mYes'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled,
    // damping double taps on confirm.
    yesView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.onClick(view);
      }
    });
  }

  @Override
  public void reset(T target)
  {
    target.mCard = null;
    target.mYes = null;
  }
}
