/*
 * Declares two @NotifyThis callbacks: one passes an observable service card and its position to
 * show details, the other an ObservableDouble and position for buying.
 */
package com.valleto.user.viewmodel.watchdog;

import android.databinding.ObservableDouble;
import android.databinding.ObservableField;

import com.valleto.user.api.response.ServiceCardResponse;

import net.funol.databinding.watchdog.annotations.NotifyThis;

public interface IFragmentServiceCardViewModelCallbacks {
    @NotifyThis
    void navigateCardDetail(ObservableField<ServiceCardResponse> item,int position);

    @NotifyThis
    void buyCard(ObservableDouble item,int position);
}
