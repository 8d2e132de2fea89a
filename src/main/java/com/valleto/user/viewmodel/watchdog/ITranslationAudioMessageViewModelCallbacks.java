/*
 * Declares four @NotifyThis callbacks for an audio call screen, each with an int action: boolean
 * observables for hanging up, hands-free and muting local audio, and a plain observable for
 * switching to message mode.
 */
package com.valleto.user.viewmodel.watchdog;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;

import net.funol.databinding.watchdog.annotations.NotifyThis;

public interface ITranslationAudioMessageViewModelCallbacks {
    @NotifyThis
    void hangUpAudioCall(ObservableBoolean item, int action);

    @NotifyThis
    void switchMessageMode(BaseObservable object, int action);

    @NotifyThis
    void handFreeMode(ObservableBoolean item,int action);

    @NotifyThis
    void muteLocalAudio(ObservableBoolean item,int action);
}
