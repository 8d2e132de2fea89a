/*
 * Declares two @NotifyThis user-setting callbacks: a boolean observable for navigating to login,
 * and a plain observable for opening password modification.
 */
package com.valleto.user.viewmodel.watchdog;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;

import net.funol.databinding.watchdog.annotations.NotifyThis;

public interface IUserSettingViewModelCallbacks {
    @NotifyThis
    void navigateLogin(ObservableBoolean item, int action);

    @NotifyThis
    void onNavigationModifyPassword(BaseObservable object,int action);
}
