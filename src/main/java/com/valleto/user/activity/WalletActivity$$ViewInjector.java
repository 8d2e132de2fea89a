/*
 * Binds the wallet screen's back button, list, list container, monthly income and outgoing labels,
 * balance and overview views onto the activity by id. Clicks on the back button go to the
 * activity's onClick through a debouncing listener. reset nulls all seven fields.
 */
package com.valleto.user.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valleto.user.R;

/**
 * Every lookup is required, so each id must be present in the layout the activity inflates, or
 * injection throws naming the field. Only the back button receives a listener; the other six views
 * are just cast to their field types and assigned. DebouncingOnClickListener drops clicks that
 * arrive in quick succession, so a double tap reaches onClick once.
 */
public class WalletActivity$$ViewInjector<T extends WalletActivity> implements ButterKnife.Injector<T> { @Override public void inject(ButterKnife.Finder finder, final T target, Object source){ View view; view = finder.findRequiredView(source, R.id.title_back, "field 'mTitleBack' and method " + "'onClick'"); target.mTitleBack = finder.castView(view, R.id.title_back, "field 'mTitleBack'"); view.setOnClickListener(new DebouncingOnClickListener(){ @Override public void doClick(android.view.View p0){ target.onClick(p0); } }); view = finder.findRequiredView(source, R.id.wallet_list, "field 'mWalletList'"); target.mWalletList = finder.castView(view, R.id.wallet_list, "field 'mWalletList'"); view = finder.findRequiredView(source, R.id.wallet_list_container, "field 'mWalletListContainer'"); target.mWalletListContainer = finder.castView(view, R.id.wallet_list_container, "field" + " 'mWalletListContainer'"); view = finder.findRequiredView(source, R.id.wallet_overview_month_income, "field " + "'mMonthIncome'"); target.mMonthIncome = finder.castView(view, R.id.wallet_overview_month_income, "field " + "'mMonthIncome'"); view = finder.findRequiredView(source, R.id.wallet_overview_month_out, "field 'mMonthOut'"); target.mMonthOut = finder.castView(view, R.id.wallet_overview_month_out, "field " + "'mMonthOut'"); view = finder.findRequiredView(source, R.id.wallet_overview_balance, "field 'mBalance'"); target.mBalance = finder.castView(view, R.id.wallet_overview_balance, "field " + "'mBalance'"); view = finder.findRequiredView(source, R.id.wallet_overview_big, "field " + "'mWalletOverviewBig'"); target.mWalletOverviewBig = finder.castView(view, R.id.wallet_overview_big, "field " + "'mWalletOverviewBig'"); } @Override public void reset(T target){ target.mTitleBack = null; target.mWalletList = null; target.mWalletListContainer = null; target.mMonthIncome = null; target.mMonthOut = null; target.mBalance = null; target.mWalletOverviewBig = null; } }
