/*
 * Declares one @NotifyThis callback that takes a plain observable and an int type.
 */
package com.valleto.user.viewmodel.watchdog;

import android.databinding.BaseObservable;

import net.funol.databinding.watchdog.annotations.NotifyThis;

public interface IAgreementViewModelCallbacks {
    /**
     * 协议返回
     */
    @NotifyThis
    void backResult(BaseObservable observable, int type);
}
