/*
 * Declares two @NotifyThis callbacks for the wallet pop-up: one passes observable
 * WalletMainPopViewModel.ShowData to show, the other a boolean to dismiss.
 */
package com.valleto.user.viewmodel.watchdog;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.valleto.user.viewmodel.WalletMainPopViewModel;

import net.funol.databinding.watchdog.annotations.NotifyThis;

public interface IWalletMainPopViewModelCallbacks {
    @NotifyThis
    void isShow(ObservableField<WalletMainPopViewModel.ShowData> data, int action);

    @NotifyThis
    void isDismiss(ObservableBoolean booleen, int action);
}
