/*
 * Declares one @NotifyThis callback that carries an observable LawWorldResponse item and an int
 * type for opening its detail.
 */
package com.valleto.user.viewmodel.watchdog;

import android.databinding.ObservableField;

import com.valleto.user.api.response.LawWorldResponse;

import net.funol.databinding.watchdog.annotations.NotifyThis;

public interface ILawWorldViewModelCallbacks {
    @NotifyThis
    void navigateDetail(ObservableField<LawWorldResponse> item,int type);
}
