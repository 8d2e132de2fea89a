/*
 * Declares five @NotifyThis login callbacks, each with an int action: a String result message, a
 * Throwable on failure, a boolean for the progress dialog, and two plain observables for
 * navigating to password recovery or registration.
 */
package com.valleto.user.viewmodel.watchdog;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import net.funol.databinding.watchdog.annotations.NotifyThis;

public interface ILoginViewModelCallbacks {
    @NotifyThis
    void onLoginResult(ObservableField<String> msg,int action);

    @NotifyThis
    void onNavigationFindPassword(BaseObservable observable,int action);

    @NotifyThis
    void onNavigationRegister(BaseObservable observable,int action);

    @NotifyThis
    void onLoginFailed(ObservableField<Throwable> msg,int action);

    @NotifyThis
    void progressDialogShow(ObservableBoolean show,int action);
}
