/*
 * Declares one @NotifyThis callback for the title back click that takes a raw ObservableField and
 * an int type.
 */
package com.valleto.user.viewmodel.watchdog;

import android.databinding.ObservableField;

import net.funol.databinding.watchdog.annotations.NotifyThis;

public interface ILawWorldDetailViewModelCallbacks {
    @NotifyThis
    void onTitleBackClick(ObservableField action, int type);
}
