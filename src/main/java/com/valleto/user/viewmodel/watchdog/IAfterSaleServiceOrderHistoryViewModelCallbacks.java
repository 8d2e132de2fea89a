/*
 * Declares one callback, marked @NotifyThis, that receives an observable order-history entry and
 * its list position for applying for an invoice.
 */
package com.valleto.user.viewmodel.watchdog;

import android.databinding.ObservableField;

import com.valleto.user.api.response.OrderHistoryResponse;

import net.funol.databinding.watchdog.annotations.NotifyThis;

public interface IAfterSaleServiceOrderHistoryViewModelCallbacks {
    @NotifyThis
    void navigateApplyForInvoice(ObservableField<OrderHistoryResponse> item,int position);
}
