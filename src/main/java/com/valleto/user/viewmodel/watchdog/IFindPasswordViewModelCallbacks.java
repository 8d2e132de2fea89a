/*
 * Declares three @NotifyThis callbacks for password recovery, each with an int action: a success
 * signal, a String result message, and a boolean observable that toggles a progress dialog.
 */
package com.valleto.user.viewmodel.watchdog;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import net.funol.databinding.watchdog.annotations.NotifyThis;

public interface IFindPasswordViewModelCallbacks {
    @NotifyThis
    void onFindPasswordSuccess(BaseObservable observable,int action);

    @NotifyThis
    void onFindPasswordResult(ObservableField<String> msg,int action);

    @NotifyThis
    void progressDialogShow(ObservableBoolean show,int action);
}
