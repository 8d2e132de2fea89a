/*
 * Declares five @NotifyThis wallet-charge callbacks, each with an int action: a boolean that shows
 * or hides a dialog, a String to show as text, a WalletChargeWxPayResponse for wxPay, a String for
 * aliPay, and a finish signal.
 */
package com.valleto.user.viewmodel.watchdog;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.valleto.user.api.response.WalletChargeWxPayResponse;

import net.funol.databinding.watchdog.annotations.NotifyThis;

public interface IWalletChargeViewModelCallbacks {
    @NotifyThis
    void isShowDialog(ObservableBoolean booleen, int action);

    @NotifyThis
    void showText(ObservableField<String> command, int action);

    @NotifyThis
    void wxPay(ObservableField<WalletChargeWxPayResponse> response, int action);

    @NotifyThis
    void aliPay(ObservableField<String> s, int action);

    @NotifyThis
    void doFinish(BaseObservable obj, int action);
}
