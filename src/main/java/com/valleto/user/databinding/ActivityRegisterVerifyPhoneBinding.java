/*
 * Connects the phone-verification layout's views to a RegisterVerifyPhoneViewModel in both
 * directions. The static inflate and bind methods build an instance from a layout view. The
 * constructor picks six views out by index, creates two text listeners and schedules a full
 * rebind. setMvvm and the per-field change handlers record what changed as bits in mDirtyFlags.
 * executeBindings later takes and clears those bits under the object's lock, re-reads only the
 * affected view-model fields and pushes them to the views, while text typed into the two edit
 * fields is written back into the view model's username and smscode fields.
 */
package com.valleto.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valleto.library.mvvm.bindingadapter.edittext.ViewBindingAdapter;
import com.valleto.library.mvvm.command.RelayCommand;
import com.valleto.user.R;
import com.valleto.user.viewmodel.RegisterVerifyPhoneViewModel;

public class ActivityRegisterVerifyPhoneBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout activityLayoutRoot;
    @NonNull
    public final ImageView clearText1;
    @NonNull
    public final EditText editSmscode;
    /**
     * Copies editSmscode's text into mvvm.smscode whenever the user edits it; attached in
     * executeBindings.
     */
    private InverseBindingListener editSmscodeandroidTextAttrChanged;
    @NonNull
    public final EditText editUsername;
    private InverseBindingListener editUsernameandroidTextAttrChanged;
    @NonNull
    public final Button loginButton;
    /**
     * The button whose text, clickability and background all come from the view model; it is kept
     * private, unlike the other views.
     */
    @NonNull
    private final Button mboundView4;
    @Nullable
    private RegisterVerifyPhoneViewModel mMvvm;
    /**
     * Bit layout: 1 clickable, 2 username, 4 mSendSmsCode, 8 clearVisible, 16 the view model
     * itself, 32 smscode, 64 full invalidation; every access holds the object's lock.
     */
    private long mDirtyFlags;

    public ActivityRegisterVerifyPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves six observable slots, matching local ids 0 to 5 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 6);
        this.editSmscodeandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityRegisterVerifyPhoneBinding.this.editSmscode);
                // The typed text reaches the view model only when both the view model and its
                // smscode field are non-null; otherwise it is dropped and the field stays
                // unchanged.
                RegisterVerifyPhoneViewModel mvvm = ActivityRegisterVerifyPhoneBinding.this.mMvvm;
                boolean mvvmJavaLangObjectNull = false;
                if (mvvm != null) {
                    mvvmJavaLangObjectNull = true;
                }
                if (mvvmJavaLangObjectNull) {
                    ObservableField<String> mvvmSmscode = mvvm.smscode;
                    boolean mvvmSmscodeJavaLangObjectNull = false;
                    if (mvvmSmscode != null) {
                        mvvmSmscodeJavaLangObjectNull = true;
                    }
                    if (mvvmSmscodeJavaLangObjectNull) {
                        mvvmSmscode.set(callbackArg_0);
                    }
                }
            }
        };
        this.editUsernameandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                // Same path as the sms-code listener, targeting mvvm.username instead.
                String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityRegisterVerifyPhoneBinding.this.editUsername);
                RegisterVerifyPhoneViewModel mvvm = ActivityRegisterVerifyPhoneBinding.this.mMvvm;
                boolean mvvmJavaLangObjectNull = false;
                if (mvvm != null) {
                    mvvmJavaLangObjectNull = true;
                }
                if (mvvmJavaLangObjectNull) {
                    ObservableField<String> mvvmUsername = mvvm.username;
                    boolean mvvmUsernameJavaLangObjectNull = false;
                    if (mvvmUsername != null) {
                        mvvmUsernameJavaLangObjectNull = true;
                    }
                    if (mvvmUsernameJavaLangObjectNull) {
                        mvvmUsername.set(callbackArg_0);
                    }
                }
            }
        };
        // Overwritten by invalidateAll below, so the bits that are actually pending start out as
        // just 64.
        this.mDirtyFlags = -1;
        // Six views come back by index: 0 root layout, 1 username field, 2 clear icon, 3 sms-code
        // field, 4 sms button, 5 login button.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.activityLayoutRoot = (LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been located.
        this.activityLayoutRoot.setTag(null);
        this.clearText1 = (ImageView) bindings[2];
        this.clearText1.setTag(null);
        this.editSmscode = (EditText) bindings[3];
        this.editSmscode.setTag(null);
        this.editUsername = (EditText) bindings[1];
        this.editUsername.setTag(null);
        this.loginButton = (Button) bindings[5];
        this.loginButton.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view and installs the
        // text watchers.
        invalidateAll();
    }

    /**
     * Assigns 64 rather than OR-ing it in; because 64 is part of every mask tested in
     * executeBindings, all of its branches run on the next pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    /**
     * True while any change bit is still waiting for executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 3 is accepted; any other id returns false with no effect. A value of
        // the wrong type makes the cast throw.
        if (3 != variableId) {
            return false;
        }
        setMvvm((RegisterVerifyPhoneViewModel) variable);
        return true;
    }

    public void setMvvm(@Nullable RegisterVerifyPhoneViewModel Mvvm) {
        // Slot 4 now observes the new view model, so notifications from a previous one stop
        // reaching this binding.
        updateRegistration(4, Mvvm);
        this.mMvvm = Mvvm;
        synchronized (this) {
            // Bit 16 appears in masks 80, 81, 82, 84, 88 and 112, so every view-model value is
            // re-read; the watchers, gated by 64 alone, are not reattached.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public RegisterVerifyPhoneViewModel getMvvm() {
        return this.mMvvm;
    }

    /**
     * Routes a notification from observable slot localFieldId to the handler that sets that slot's
     * dirty bit; true means something was marked for rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMvvmClickable((ObservableField) object, fieldId);
            case 1:
                return onChangeMvvmUsername((ObservableField) object, fieldId);
            case 2:
                return onChangeMvvmMSendSmsCode((ObservableField) object, fieldId);
            case 3:
                return onChangeMvvmClearVisible((ObservableInt) object, fieldId);
            case 4:
                return onChangeMvvm((RegisterVerifyPhoneViewModel) object, fieldId);
            case 5:
                return onChangeMvvmSmscode((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMvvmClickable(ObservableField<Boolean> Mvvmclickable, int fieldId) {
        // Only a fieldId of 0 marks the field dirty; any other property id is ignored and returns
        // false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeMvvmUsername(ObservableField<String> Mvvmusername, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeMvvmMSendSmsCode(ObservableField<String> MvvmmSendSmsCode, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeMvvmClearVisible(ObservableInt MvvmclearVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeMvvm(RegisterVerifyPhoneViewModel Mvvm, int fieldId) {
        // Changes to individual properties of the view model (non-zero fieldId) do not trigger a
        // rebind here; only fieldId 0 does.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeMvvmSmscode(ObservableField<String> Mvvmsmscode, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String mvvmSmscodeGet;
        boolean androidDatabindingDynamicUtilSafeUnboxMvvmClickableGet;
        RelayCommand mvvmOnClearClick = null;
        RelayCommand mvvmOnGetSMSCodeButtonClick = null;
        RelayCommand mvvmOnNextButtonClick = null;
        RelayCommand<ViewBindingAdapter.TextChangeData> mvvmEditTextCommand = null;
        // Snapshot then clear under the lock, so a change arriving while views are being updated
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        mvvmSmscodeGet = null;
        androidDatabindingDynamicUtilSafeUnboxMvvmClickableGet = false;
        int mvvmClearVisibleGet = 0;
        String mvvmUsernameGet = null;
        String mvvmMSendSmsCodeGet = null;
        ObservableField<String> mvvmSmscode = null;
        ObservableField<String> mvvmUsername = null;
        ObservableInt mvvmClearVisible = null;
        ObservableField<String> mvvmMSendSmsCode = null;
        Boolean mvvmClickableGet = null;
        ObservableField<Boolean> mvvmClickable = null;
        Drawable mvvmClickableMboundView4AndroidDrawableBtnGetMsgCodeEnableBgMboundView4AndroidDrawableBtnGetMsgCodeDisableBg = null;
        RegisterVerifyPhoneViewModel mvvm = this.mMvvm;
        // 127 covers all seven defined bits; when none are set, nothing is read and no view is
        // touched.
        if ((127 & dirtyFlags) != 0) {
            // 80 is 64 or 16: the four commands are re-read only on full invalidation or a new
            // view model, and stay null if the view model is null.
            if ((80 & dirtyFlags) != 0 && mvvm != null) {
                mvvmOnNextButtonClick = mvvm.onNextButtonClick;
                mvvmOnGetSMSCodeButtonClick = mvvm.onGetSMSCodeButtonClick;
                mvvmOnClearClick = mvvm.onClearClick;
                mvvmEditTextCommand = mvvm.editTextCommand;
            }
            // 81 adds bit 1. Re-registering slot 0 moves observation onto the current clickable
            // field; safeUnbox turns a null value or a missing view model into false, which
            // selects the disabled background.
            if ((81 & dirtyFlags) != 0) {
                if (mvvm != null) {
                    mvvmClickable = mvvm.clickable;
                }
                updateRegistration(0, mvvmClickable);
                if (mvvmClickable != null) {
                    mvvmClickableGet = (Boolean) mvvmClickable.get();
                }
                androidDatabindingDynamicUtilSafeUnboxMvvmClickableGet = DynamicUtil.safeUnbox(mvvmClickableGet);
                if ((81 & dirtyFlags) != 0) {
                    if (androidDatabindingDynamicUtilSafeUnboxMvvmClickableGet) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                // Example: clickable holding true gives the enable background; null or false gives
                // the disable one.
                if (androidDatabindingDynamicUtilSafeUnboxMvvmClickableGet) {
                    mvvmClickableMboundView4AndroidDrawableBtnGetMsgCodeEnableBgMboundView4AndroidDrawableBtnGetMsgCodeDisableBg = getDrawableFromResource(this.mboundView4, R.drawable.btn_get_msg_code_enable_bg);
                } else {
                    mvvmClickableMboundView4AndroidDrawableBtnGetMsgCodeEnableBgMboundView4AndroidDrawableBtnGetMsgCodeDisableBg = getDrawableFromResource(this.mboundView4, R.drawable.btn_get_msg_code_disable_bg);
                }
            }
            // 82 adds bit 2; re-registers slot 1 on the current username field before reading it.
            if ((82 & dirtyFlags) != 0) {
                if (mvvm != null) {
                    mvvmUsername = mvvm.username;
                }
                updateRegistration(1, mvvmUsername);
                if (mvvmUsername != null) {
                    mvvmUsernameGet = (String) mvvmUsername.get();
                }
            }
            // 84 adds bit 4; the sms button's label is read from mSendSmsCode through slot 2.
            if ((84 & dirtyFlags) != 0) {
                if (mvvm != null) {
                    mvvmMSendSmsCode = mvvm.mSendSmsCode;
                }
                updateRegistration(2, mvvmMSendSmsCode);
                if (mvvmMSendSmsCode != null) {
                    mvvmMSendSmsCodeGet = (String) mvvmMSendSmsCode.get();
                }
            }
            // 88 adds bit 8; if the view model or field is null the value stays 0, which is
            // View.VISIBLE, so the clear icon is shown.
            if ((88 & dirtyFlags) != 0) {
                if (mvvm != null) {
                    mvvmClearVisible = mvvm.clearVisible;
                }
                updateRegistration(3, mvvmClearVisible);
                if (mvvmClearVisible != null) {
                    mvvmClearVisibleGet = mvvmClearVisible.get();
                }
            }
            // 112 adds bit 32 for the smscode field, observed through slot 5.
            if ((112 & dirtyFlags) != 0) {
                if (mvvm != null) {
                    mvvmSmscode = mvvm.smscode;
                }
                updateRegistration(5, mvvmSmscode);
                if (mvvmSmscode != null) {
                    mvvmSmscodeGet = (String) mvvmSmscode.get();
                }
            }
        }
        if ((88 & dirtyFlags) != 0) {
            this.clearText1.setVisibility(mvvmClearVisibleGet);
        }
        if ((80 & dirtyFlags) != 0) {
            // With a null view model these calls receive null commands; both edit fields share the
            // same editTextCommand.
            com.valleto.library.mvvm.bindingadapter.view.ViewBindingAdapter.clickCommand(this.clearText1, mvvmOnClearClick);
            ViewBindingAdapter.editTextCommand(this.editSmscode, (RelayCommand) null, (RelayCommand) null, mvvmEditTextCommand);
            ViewBindingAdapter.editTextCommand(this.editUsername, (RelayCommand) null, (RelayCommand) null, mvvmEditTextCommand);
            com.valleto.library.mvvm.bindingadapter.view.ViewBindingAdapter.clickCommand(this.loginButton, mvvmOnNextButtonClick);
            com.valleto.library.mvvm.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView4, mvvmOnGetSMSCodeButtonClick);
        }
        if ((112 & dirtyFlags) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, which
            // keeps the text watcher's write-back from looping.
            TextViewBindingAdapter.setText(this.editSmscode, mvvmSmscodeGet);
        }
        // Watchers are installed only on bit 64, i.e. after invalidateAll; setMvvm does not need
        // to redo this because the listeners look up mMvvm when they fire.
        if ((64 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editSmscode, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.editSmscodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editUsername, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.editUsernameandroidTextAttrChanged);
        }
        if ((82 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.editUsername, mvvmUsernameGet);
        }
        if ((81 & dirtyFlags) != 0) {
            // Clickability and background switch together from the same unboxed value, so a
            // disabled button also looks disabled.
            this.mboundView4.setClickable(androidDatabindingDynamicUtilSafeUnboxMvvmClickableGet);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, mvvmClickableMboundView4AndroidDrawableBtnGetMsgCodeEnableBgMboundView4AndroidDrawableBtnGetMsgCodeDisableBg);
        }
        if ((84 & dirtyFlags) != 0) {
            // Runs on bits 4, 16 or 64; a null mSendSmsCode value passes null to setText.
            TextViewBindingAdapter.setText(this.mboundView4, mvvmMSendSmsCodeGet);
        }
    }

    @NonNull
    public static ActivityRegisterVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the optional parent and returns the binding it
        // creates for it.
        return (ActivityRegisterVerifyPhoneBinding) DataBindingUtil.inflate(inflater, R.layout.activity_register_verify_phone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRegisterVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks and binds the resulting view through bind.
        return bind(inflater.inflate(R.layout.activity_register_verify_phone, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRegisterVerifyPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterVerifyPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag identifies the expected layout; any other tag, including null, ends in a
        // RuntimeException that reports the tag found.
        if ("layout/activity_register_verify_phone_0".equals(view.getTag())) {
            return new ActivityRegisterVerifyPhoneBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Neither table is needed, since the layout has no includes and no id-only views.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
