/*
 * Declares two @NotifyThis callbacks, each taking an ObservableInt and an int id: one for choosing
 * an address, one for invoice application success.
 */
package com.valleto.user.viewmodel.watchdog;

import android.databinding.ObservableInt;

import net.funol.databinding.watchdog.annotations.NotifyThis;

public interface IApplyForInvoiceViewModelCallbacks {
    @NotifyThis
    void onChooseAddress(ObservableInt item,int id);

    @NotifyThis
    void applyForInvoiceSuccess(ObservableInt item,int id);
}
