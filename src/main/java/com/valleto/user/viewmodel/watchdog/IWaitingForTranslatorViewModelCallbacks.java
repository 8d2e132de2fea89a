/*
 * Declares one @NotifyThis callback that reports a canceled order with a String message observable
 * and an int action.
 */
package com.valleto.user.viewmodel.watchdog;

import android.databinding.ObservableField;

import net.funol.databinding.watchdog.annotations.NotifyThis;

public interface IWaitingForTranslatorViewModelCallbacks {
    @NotifyThis
    void onOrderCanceled(ObservableField<String> msg,int action);
}
