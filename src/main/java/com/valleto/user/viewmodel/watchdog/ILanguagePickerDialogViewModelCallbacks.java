/*
 * Declares one @NotifyThis callback that hands over the picked language as an observable
 * FindLanguageResponse field, along with an int action.
 */
package com.valleto.user.viewmodel.watchdog;

import android.databinding.ObservableField;

import com.valleto.user.api.response.FindLanguageResponse;

import net.funol.databinding.watchdog.annotations.NotifyThis;

public interface ILanguagePickerDialogViewModelCallbacks {
    @NotifyThis
    void onLanguagePicked(ObservableField<FindLanguageResponse> languageResponse, int action);
}
