/*
 * Looks up the swipeable card list in the inflated layout and casts it into the activity's
 * mCardList field; reset nulls that field again.
 */
package com.valleto.user.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.valleto.user.R;
import com.valleto.widget.swipemenu.SwipeMenuListView;

public class WalletCardActivity$$ViewInjector<T extends WalletCardActivity> implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source)
  {
    View view = finder.findRequiredView(source, R.id.wallet_card_list, "field 'mCardList'");
    target.mCardList = finder.castView(view, R.id.wallet_card_list, "field 'mCardList'");
  }

  @Override
  public void reset(T target)
  {
    target.mCardList = null;
  }
}
