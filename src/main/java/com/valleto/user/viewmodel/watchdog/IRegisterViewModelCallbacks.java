/*
 * Declares five @NotifyThis registration callbacks, each with an int action: a success signal, a
 * String result message, a Throwable on failure, a boolean for the progress dialog, and an
 * observable Intent carrying the agreement result.
 */
package com.valleto.user.viewmodel.watchdog;

import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import net.funol.databinding.watchdog.annotations.NotifyThis;

public interface IRegisterViewModelCallbacks {
    @NotifyThis
    void onRegisterSuccess(BaseObservable observable,int action);

    @NotifyThis
    void onRegisterResult(ObservableField<String> msg,int action);

    @NotifyThis
    void onRegisterFailed(ObservableField<Throwable> msg,int action);

    @NotifyThis
    void progressDialogShow(ObservableBoolean show,int action);

    @NotifyThis
    void onAgreementResult(ObservableField<Intent> intentObservableField,int action);
}
