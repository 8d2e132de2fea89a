/*
 * Binds the activity_waitting_for_translator layout to a WaitingForTranslatorViewModel in mMvvm.
 * It pushes the model's status text, a countdown shown with an S suffix, and three
 * RelayCommand<Boolean> listeners for the check boxes. Observable slot 0 follows status, slot 1
 * the model and slot 2 countDownTime; their callbacks set bits 0x1, 0x2 and 0x4 in mDirtyFlags,
 * and invalidateAll sets 0x8. setMvvm or a callback requests a rebind, and executeBindings takes
 * and clears the bits under the lock, then updates only views whose mask includes one of them.
 */
package com.valleto.user.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valleto.user.R;
import com.valleto.user.viewmodel.WaitingForTranslatorViewModel;

public class ActivityWaittingForTranslatorBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three layout ids to array indexes 6, 7 and 8; these views carry no expressions, so
        // mapBindings finds them by id and the constructor does not clear their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.waiting_for_translator_options, 6);
        sViewsWithIds.put(R.id.waiting_for_translator_time_bg, 7);
        sViewsWithIds.put(R.id.waiting_for_translator_time_anim, 8);
    }
    @NonNull
    public final android.widget.RelativeLayout activityWaittingForTranslator;
    @NonNull
    private final android.widget.CheckBox mboundView2;
    @NonNull
    private final android.widget.CheckBox mboundView3;
    @NonNull
    private final android.widget.CheckBox mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.LinearLayout waitingForTranslatorOptions;
    @NonNull
    public final android.widget.TextView waitingForTranslatorStatus;
    @NonNull
    public final android.widget.ImageView waitingForTranslatorTimeAnim;
    @NonNull
    public final android.widget.ImageView waitingForTranslatorTimeBg;
    @Nullable
    private WaitingForTranslatorViewModel mMvvm;

    private long mDirtyFlags = -1;
    public ActivityWaittingForTranslatorBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots: 0 for status, 1 for the model and 2 for countDownTime, matching
        // the cases of onFieldChange.
        super(bindingComponent, root, 3);
        // Nine array entries: indexes 0 to 5 are tagged views, and 6 to 8 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.activityWaittingForTranslator = (android.widget.RelativeLayout) bindings[0];
        this.activityWaittingForTranslator.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.waitingForTranslatorOptions = (android.widget.LinearLayout) bindings[6];
        this.waitingForTranslatorStatus = (android.widget.TextView) bindings[1];
        this.waitingForTranslatorStatus.setTag(null);
        this.waitingForTranslatorTimeAnim = (android.widget.ImageView) bindings[8];
        this.waitingForTranslatorTimeBg = (android.widget.ImageView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it lies in every mask executeBindings tests (0xf,
                // 0xa, 0xb, 0xe), so all bound views are set on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of the "mvvm" variable
        if (3 == variableId) {
            setMvvm((WaitingForTranslatorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMvvm(@Nullable WaitingForTranslatorViewModel Mvvm) {
        // Slot 1 now watches the new model; a null model yields null status text, null listeners
        // and a countdown text of 0S.
        updateRegistration(1, Mvvm);
        this.mMvvm = Mvvm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public WaitingForTranslatorViewModel getMvvm() {
        return mMvvm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot sets its own bit; any slot beyond 2 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMvvmStatus((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeMvvm((WaitingForTranslatorViewModel) object, fieldId);
            case 2 :
                return onChangeMvvmCountDownTime((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMvvmStatus(ObservableField<String> MvvmStatus, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvm(WaitingForTranslatorViewModel Mvvm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 lies only in masks 0xf and 0xe, so a countdown tick rewrites only the countdown
     * text.
     */
    private boolean onChangeMvvmCountDownTime(ObservableInt MvvmCountDownTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Locked read-and-clear, so a bit set during the updates below survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mvvmStatusGet = null;
        int mvvmCountDownTimeGet = 0;
        com.valleto.library.mvvm.command.RelayCommand<Boolean> mvvmOnMuteCheckCommand = null;
        android.databinding.ObservableField<java.lang.String> mvvmStatus = null;
        com.valleto.library.mvvm.command.RelayCommand<Boolean> mvvmOnHangUpCheckCommand = null;
        com.valleto.library.mvvm.command.RelayCommand<Boolean> mvvmOnHandFreeCheckCommand = null;
        com.valleto.user.viewmodel.WaitingForTranslatorViewModel mvvm = mMvvm;
        android.databinding.ObservableInt mvvmCountDownTime = null;
        java.lang.String mvvmCountDownTimeJavaLangStringS = null;

        // 0xf is the union of all bits; the three inner tests pick which model members to read.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xa is model plus full refresh: the three commands are plain fields, re-read only
            // when the model is replaced or everything is refreshed.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (mvvm != null) {
                        // read mvvm.onMuteCheckCommand
                        mvvmOnMuteCheckCommand = mvvm.onMuteCheckCommand;
                        // read mvvm.onHangUpCheckCommand
                        mvvmOnHangUpCheckCommand = mvvm.onHangUpCheckCommand;
                        // read mvvm.onHandFreeCheckCommand
                        mvvmOnHandFreeCheckCommand = mvvm.onHandFreeCheckCommand;
                    }
            }
            // 0xb adds the status bit, so a status change (0x1) re-reads status without touching
            // the commands or the countdown.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (mvvm != null) {
                        // read mvvm.status
                        mvvmStatus = mvvm.status;
                    }
                    // Done even when status is null, so slot 0 tracks the field of the current
                    // model.
                    updateRegistration(0, mvvmStatus);

                    if (mvvmStatus != null) {
                        // read mvvm.status.get()
                        mvvmStatusGet = mvvmStatus.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (mvvm != null) {
                        // read mvvm.countDownTime
                        mvvmCountDownTime = mvvm.countDownTime;
                    }
                    // Same for slot 2, so later set() calls on the countdown reach
                    // onChangeMvvmCountDownTime.
                    updateRegistration(2, mvvmCountDownTime);

                    if (mvvmCountDownTime != null) {
                        // read mvvm.countDownTime.get()
                        mvvmCountDownTimeGet = mvvmCountDownTime.get();
                    }

                    // Appends S to the int; 30 becomes 30S, and with no model or no countDownTime
                    // field the value stays 0 and the text is 0S.
                    mvvmCountDownTimeJavaLangStringS = (mvvmCountDownTimeGet)  + "S";
            }
        }
        // Listeners are set under the same 0xa mask used to read them, so they are never
        // overwritten with values that were not read.
        if ((dirtyFlags & 0xaL) != 0) {
            com.valleto.library.mvvm.bindingadapter.checkbox.ViewBindAdapter.setOnCheckedListener(this.mboundView2, mvvmOnMuteCheckCommand);
            com.valleto.library.mvvm.bindingadapter.checkbox.ViewBindAdapter.setOnCheckedListener(this.mboundView3, mvvmOnHangUpCheckCommand);
            com.valleto.library.mvvm.bindingadapter.checkbox.ViewBindAdapter.setOnCheckedListener(this.mboundView4, mvvmOnHandFreeCheckCommand);
        }
        // Uses 0xe, the mask under which the countdown string was built.
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mvvmCountDownTimeJavaLangStringS);
        }
        // Uses 0xb, the mask under which status was read.
        if ((dirtyFlags & 0xbL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.waitingForTranslatorStatus, mvvmStatusGet);
        }
    }

    @NonNull
    public static ActivityWaittingForTranslatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWaittingForTranslatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityWaittingForTranslatorBinding)android.databinding.DataBindingUtil.<ActivityWaittingForTranslatorBinding>inflate(inflater, com.valleto.user.R.layout.activity_waitting_for_translator, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWaittingForTranslatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWaittingForTranslatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through the tag check in bind.
        return bind(inflater.inflate(com.valleto.user.R.layout.activity_waitting_for_translator, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWaittingForTranslatorBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWaittingForTranslatorBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag string throws rather than being bound to the
        // wrong views.
        if (!"layout/activity_waitting_for_translator_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWaittingForTranslatorBinding(bindingComponent, view);
    }
}
