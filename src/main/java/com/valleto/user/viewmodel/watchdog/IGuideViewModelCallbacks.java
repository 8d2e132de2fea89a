/*
 * Declares one @NotifyThis callback that takes a plain observable and an int type for the skip
 * result.
 */
package com.valleto.user.viewmodel.watchdog;

import android.databinding.BaseObservable;

import net.funol.databinding.watchdog.annotations.NotifyThis;

public interface IGuideViewModelCallbacks {
    @NotifyThis
    void skipResult(BaseObservable observable,int type);
}
