/*
 * Binds the find-password screen's layout to a FindPasswordViewModel in both directions. The view
 * model's username, smscode and newPassword fields fill three EditTexts. Its mSendSmsCode,
 * clickable and inputType fields set the SMS button's text, background and clickability and the
 * password field's transformation, and two RelayCommands become click handlers. Each observed
 * field owns one bit in mDirtyFlags: a change callback sets that bit and a rebind is requested,
 * then executeBindings takes the bits and refreshes only the views whose masks match. Text the
 * user types flows back into the matching fields through three InverseBindingListeners.
 */
package com.valleto.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.method.TransformationMethod;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.valleto.library.mvvm.bindingadapter.view.ViewBindingAdapter;
import com.valleto.library.mvvm.command.RelayCommand;
import com.valleto.user.R;
import com.valleto.user.viewmodel.FindPasswordViewModel;

/**
 * Holds the six views taken from the layout and one nullable view model. The mutable binding state
 * is mMvvm plus mDirtyFlags, and every read or write of mDirtyFlags is guarded by
 * synchronized(this).
 */
@SuppressWarnings("unchecked")
public class ActivityFindPasswordBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included layouts, so mapBindings receives nothing to resolve
     * for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Passed as null to mapBindings along with sIncludes; the constructor then reads only indexes
     * 0 to 5 of the result.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout activityLayoutRoot;
    /**
     * Taken from index 5 and given mvvm.onSubmitClick as its click command.
     */
    @NonNull
    public final Button loginButton;
    /**
     * Two-way bound to mvvm.username: set from the field and written back through
     * mboundView1androidTextAttrChanged.
     */
    @NonNull
    private final EditText mboundView1;
    /**
     * Two-way bound to mvvm.smscode in the same way as mboundView1.
     */
    @NonNull
    private final EditText mboundView2;
    /**
     * Button whose text comes from mvvm.mSendSmsCode and whose background, clickability and click
     * command come from mvvm.clickable and onGetSMSCodeButtonClick; it has no inverse listener.
     */
    @NonNull
    private final Button mboundView3;
    /**
     * Two-way bound to mvvm.newPassword, with its transformation taken from mvvm.inputType.
     */
    @NonNull
    private final EditText mboundView4;
    /**
     * Every read of this field checks for null; with no model, each bound text is set to null and
     * the click commands are set to null.
     */
    @Nullable
    private FindPasswordViewModel mMvvm;
    /**
     * Copies the current text of mboundView1 into mvvm.username on each edit. It is attached only
     * during a pass that carries flag 0x80.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMvvm.username.get()
            //         is mMvvm.username.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            android.databinding.ObservableField<java.lang.String> mMvvmUsername = null;
            com.valleto.user.viewmodel.FindPasswordViewModel mMvvm = ActivityFindPasswordBinding.this.mMvvm;
            boolean mMvvmJavaLangObjectNull = false;
            boolean mMvvmUsernameJavaLangObjectNull = false;

            // Both null checks must pass. Otherwise the typed text is dropped, and the model keeps
            // its old value until the next edit.
            mMvvmJavaLangObjectNull = (mMvvm) != (null);
            if (mMvvmJavaLangObjectNull) {

                mMvvmUsername = mMvvm.username;

                mMvvmUsernameJavaLangObjectNull = (mMvvmUsername) != (null);
                if (mMvvmUsernameJavaLangObjectNull) {

                    mMvvmUsername.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the username listener, writing mboundView2's text into mvvm.smscode.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMvvm.smscode.get()
            //         is mMvvm.smscode.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            boolean mMvvmSmscodeJavaLangObjectNull = false;
            com.valleto.user.viewmodel.FindPasswordViewModel mMvvm = ActivityFindPasswordBinding.this.mMvvm;
            android.databinding.ObservableField<java.lang.String> mMvvmSmscode = null;
            boolean mMvvmJavaLangObjectNull = false;

            mMvvmJavaLangObjectNull = (mMvvm) != (null);
            if (mMvvmJavaLangObjectNull) {

                mMvvmSmscode = mMvvm.smscode;

                mMvvmSmscodeJavaLangObjectNull = (mMvvmSmscode) != (null);
                if (mMvvmSmscodeJavaLangObjectNull) {

                    mMvvmSmscode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern again, writing mboundView4's text into mvvm.newPassword; inputType changes only
     * how the text is shown, so the stored value is the raw text.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMvvm.newPassword.get()
            //         is mMvvm.newPassword.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            boolean mMvvmNewPasswordJavaLangObjectNull = false;
            com.valleto.user.viewmodel.FindPasswordViewModel mMvvm = ActivityFindPasswordBinding.this.mMvvm;
            android.databinding.ObservableField<java.lang.String> mMvvmNewPassword = null;
            boolean mMvvmJavaLangObjectNull = false;

            mMvvmJavaLangObjectNull = (mMvvm) != (null);
            if (mMvvmJavaLangObjectNull) {

                mMvvmNewPassword = mMvvm.newPassword;

                mMvvmNewPasswordJavaLangObjectNull = (mMvvmNewPassword) != (null);
                if (mMvvmNewPasswordJavaLangObjectNull) {

                    mMvvmNewPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings is true from the start; the constructor's
     * invalidateAll then replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;

    public ActivityFindPasswordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves 7 observable slots, matching local field ids 0 to 6 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 7);
        // Resolves the 6 views at indexes 0 to 5; each is cast to the widget type its later
        // bindings expect.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.activityLayoutRoot = ((LinearLayout) bindings[0]);
        // Clears the layout tags on each bound view once it has been captured; the root is then
        // re-tagged with this binding by setRootTag.
        this.activityLayoutRoot.setTag(null);
        this.loginButton = ((Button) bindings[5]);
        this.loginButton.setTag(null);
        this.mboundView1 = ((EditText) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((EditText) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView3 = ((Button) bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView4 = ((EditText) bindings[4]);
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Queues the first full pass, which is also the pass that attaches the three text
        // watchers.
        invalidateAll();
    }

    /**
     * Sets only flag 7 (0x80). Every mask in executeBindings includes 0x80, so one pass refreshes
     * all views; assigning rather than OR-ing loses no work, because 0x80 already covers every
     * other bit.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        // Called outside the lock so scheduling the rebind never runs while this binding is
        // locked.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including the -1 start value before the
     * constructor finishes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 3 is the only variable this binding accepts. Any other id returns false so the caller can
     * see it was not handled, and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setMvvm(((FindPasswordViewModel) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replaces the view model and marks flag 5 (0x20). That bit is part of every refresh mask, so
     * the next pass rereads every field of the new model; a null argument clears the views.
     */
    public void setMvvm(@Nullable FindPasswordViewModel Mvvm) {
        // Moves the slot-5 listener from any old model to the new one, so later whole-model
        // notifications reach onChangeMvvm.
        updateRegistration(5, Mvvm);
        this.mMvvm = Mvvm;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // The object notified and the base requestRebind are in the base class; here they follow
        // the flag update so the pass they cause sees flag 0x20.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public FindPasswordViewModel getMvvm() {
        return mMvvm;
    }

    /**
     * localFieldId is the slot given to updateRegistration, and the cast matches what was
     * registered there. A true result means a dirty bit was set; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMvvmNewPassword(((ObservableField<java.lang.String>) object), fieldId);
            case 1:
                return onChangeMvvmInputType(((ObservableField<android.text.method.TransformationMethod>) object), fieldId);
            case 2:
                return onChangeMvvmClickable(((ObservableField<java.lang.Boolean>) object), fieldId);
            case 3:
                return onChangeMvvmUsername(((ObservableField<java.lang.String>) object), fieldId);
            case 4:
                return onChangeMvvmMSendSmsCode(((ObservableField<java.lang.String>) object), fieldId);
            case 5:
                return onChangeMvvm(((FindPasswordViewModel) object), fieldId);
            case 6:
                return onChangeMvvmSmscode(((ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a notification for the whole observable, marks flag 0 (0x1). Any other
     * property id returns false and causes no rebind.
     */
    private boolean onChangeMvvmNewPassword(ObservableField<java.lang.String> MvvmNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks flag 1 (0x2) on a whole-object change of inputType, so only the password field's
     * transformation is reapplied.
     */
    private boolean onChangeMvvmInputType(ObservableField<android.text.method.TransformationMethod> MvvmInputType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks flag 2 (0x4); the next pass recomputes both the SMS button's background and its
     * clickability.
     */
    private boolean onChangeMvvmClickable(ObservableField<java.lang.Boolean> MvvmClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks flag 3 (0x8), refreshing only mboundView1's text.
     */
    private boolean onChangeMvvmUsername(ObservableField<java.lang.String> MvvmUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks flag 4 (0x10), refreshing only mboundView3's text.
     */
    private boolean onChangeMvvmMSendSmsCode(ObservableField<java.lang.String> MvvmMSendSmsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks flag 5 (0x20) when the whole model notifies with id 0, which rereads all its fields
     * and commands. Property-specific ids return false and are ignored.
     */
    private boolean onChangeMvvm(FindPasswordViewModel Mvvm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks flag 6 (0x40), refreshing only mboundView2's text.
     */
    private boolean onChangeMvvmSmscode(ObservableField<java.lang.String> MvvmSmscode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs a pass in two phases: first it reads model values for every dirty group, then it writes
     * them to the views. A group is skipped when none of its bits are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock. A change that arrives
            // during the pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mvvm.newPassword != null
        boolean mvvmNewPasswordJavaLangObjectNull = false;
        // mvvm.newPassword.get()
        java.lang.String mvvmNewPasswordGet = null;
        // mvvm.newPassword
        android.databinding.ObservableField<java.lang.String> mvvmNewPassword = null;
        // mvvm
        com.valleto.user.viewmodel.FindPasswordViewModel mvvm = mMvvm;
        // mvvm.inputType != null
        boolean mvvmInputTypeJavaLangObjectNull = false;
        // mvvm.inputType
        android.databinding.ObservableField<android.text.method.TransformationMethod> mvvmInputType = null;
        // mvvm.inputType.get()
        android.text.method.TransformationMethod mvvmInputTypeGet = null;
        // mvvm.onSubmitClick
        RelayCommand mvvmOnSubmitClick = null;
        // mvvm.clickable != null
        boolean mvvmClickableJavaLangObjectNull = false;
        // mvvm.clickable.get()
        java.lang.Boolean mvvmClickableGet = null;
        // mvvm.onGetSMSCodeButtonClick
        RelayCommand mvvmOnGetSMSCodeButtonClick = null;
        // mvvm.username
        android.databinding.ObservableField<java.lang.String> mvvmUsername = null;
        // mvvm.mSendSmsCode.get()
        java.lang.String mvvmMSendSmsCodeGet = null;
        // mvvm.smscode.get()
        java.lang.String mvvmSmscodeGet = null;
        // mvvm.clickable
        android.databinding.ObservableField<java.lang.Boolean> mvvmClickable = null;
        // mvvm.mSendSmsCode != null
        boolean mvvmMSendSmsCodeJavaLangObjectNull = false;
        // mvvm.clickable.get() ? btn_get_msg_code_enable_bg : btn_get_msg_code_disable_bg
        Drawable mvvmClickableBoolMboundView3AndroidDrawableBtnGetMsgCodeEnableBgMvvmClickableBoolMboundView3AndroidDrawableBtnGetMsgCodeDisableBg = null;
        // mvvm.mSendSmsCode
        android.databinding.ObservableField<java.lang.String> mvvmMSendSmsCode = null;
        // mvvm.smscode
        android.databinding.ObservableField<java.lang.String> mvvmSmscode = null;
        // mvvm.username != null
        boolean mvvmUsernameJavaLangObjectNull = false;
        // mvvm.username.get()
        java.lang.String mvvmUsernameGet = null;
        // mvvm.smscode != null
        boolean mvvmSmscodeJavaLangObjectNull = false;
        // safeUnbox(mvvm.clickable.get())
        boolean mvvmClickableSafeUnboxGet = false;

        // 0xff covers flags 0 to 7, so reading happens only if some observed value, the model or a
        // full invalidation is pending.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xa1 is 0x80 | 0x20 | 0x1. For example, a newPassword-only change leaves the flags
            // at 0x1, 0x1 & 0xa1 is non-zero, and only this group is reread.
            if ((dirtyFlags & 0xa1L) != 0) {

                if (mvvm != null) {
                    // read mvvm.newPassword
                    mvvmNewPassword = mvvm.newPassword;
                }
                // Registers even when the field is null, which drops the listener on any previous
                // field object in slot 0.
                updateRegistration(0, mvvmNewPassword);

                // read mvvm.newPassword != null
                mvvmNewPasswordJavaLangObjectNull = (mvvmNewPassword) != (null);
                if (mvvmNewPasswordJavaLangObjectNull) {

                    // read mvvm.newPassword.get()
                    mvvmNewPasswordGet = mvvmNewPassword.get();
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                if (mvvm != null) {
                    // read mvvm.inputType
                    mvvmInputType = mvvm.inputType;
                }
                updateRegistration(1, mvvmInputType);

                // read mvvm.inputType != null
                mvvmInputTypeJavaLangObjectNull = (mvvmInputType) != (null);
                if (mvvmInputTypeJavaLangObjectNull) {

                    // read mvvm.inputType.get()
                    mvvmInputTypeGet = mvvmInputType.get();
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                if (mvvm != null) {
                    // read mvvm.clickable
                    mvvmClickable = mvvm.clickable;
                }
                updateRegistration(2, mvvmClickable);

                // read mvvm.clickable != null
                mvvmClickableJavaLangObjectNull = (mvvmClickable) != (null);
                if (mvvmClickableJavaLangObjectNull) {

                    // read mvvm.clickable.get()
                    mvvmClickableGet = mvvmClickable.get();
                }

                // A null clickable value unboxes to false, so a missing value gives the disabled
                // background and a non-clickable button.
                mvvmClickableSafeUnboxGet = DynamicUtil.safeUnbox(mvvmClickableGet);
                if ((dirtyFlags & 0xa4L) != 0) {
                    if (mvvmClickableSafeUnboxGet) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // Picks the enabled or disabled background from the same unboxed value that later
                // sets clickability, so the two always agree.
                if (mvvmClickableSafeUnboxGet) {
                    mvvmClickableBoolMboundView3AndroidDrawableBtnGetMsgCodeEnableBgMvvmClickableBoolMboundView3AndroidDrawableBtnGetMsgCodeDisableBg = getDrawableFromResource(mboundView3, R.drawable.btn_get_msg_code_enable_bg);
                } else {
                    mvvmClickableBoolMboundView3AndroidDrawableBtnGetMsgCodeEnableBgMvvmClickableBoolMboundView3AndroidDrawableBtnGetMsgCodeDisableBg = getDrawableFromResource(mboundView3, R.drawable.btn_get_msg_code_disable_bg);
                }
            }
            // The commands have no observable slot of their own. They are reread only when the
            // model is replaced, notifies as a whole, or everything is invalidated.
            if ((dirtyFlags & 0xa0L) != 0) {

                if (mvvm != null) {
                    // read mvvm.onGetSMSCodeButtonClick
                    mvvmOnGetSMSCodeButtonClick = mvvm.onGetSMSCodeButtonClick;
                    // read mvvm.onSubmitClick
                    mvvmOnSubmitClick = mvvm.onSubmitClick;
                }
            }
            // 0xa8 is full invalidation, model change or a username change (0x8).
            if ((dirtyFlags & 0xa8L) != 0) {

                if (mvvm != null) {
                    // read mvvm.username
                    mvvmUsername = mvvm.username;
                }
                updateRegistration(3, mvvmUsername);

                // read mvvm.username != null
                mvvmUsernameJavaLangObjectNull = (mvvmUsername) != (null);
                if (mvvmUsernameJavaLangObjectNull) {

                    // read mvvm.username.get()
                    mvvmUsernameGet = mvvmUsername.get();
                }
            }
            // 0xb0 adds flag 4 (0x10), the mSendSmsCode text.
            if ((dirtyFlags & 0xb0L) != 0) {

                if (mvvm != null) {
                    // read mvvm.mSendSmsCode
                    mvvmMSendSmsCode = mvvm.mSendSmsCode;
                }
                updateRegistration(4, mvvmMSendSmsCode);

                // read mvvm.mSendSmsCode != null
                mvvmMSendSmsCodeJavaLangObjectNull = (mvvmMSendSmsCode) != (null);
                if (mvvmMSendSmsCodeJavaLangObjectNull) {

                    // read mvvm.mSendSmsCode.get()
                    mvvmMSendSmsCodeGet = mvvmMSendSmsCode.get();
                }
            }
            // 0xe0 is 0x80 | 0x40 | 0x20, covering smscode changes as well as model replacement
            // and full invalidation.
            if ((dirtyFlags & 0xe0L) != 0) {

                if (mvvm != null) {
                    // read mvvm.smscode
                    mvvmSmscode = mvvm.smscode;
                }
                updateRegistration(6, mvvmSmscode);

                // read mvvm.smscode != null
                mvvmSmscodeJavaLangObjectNull = (mvvmSmscode) != (null);
                if (mvvmSmscodeJavaLangObjectNull) {

                    // read mvvm.smscode.get()
                    mvvmSmscodeGet = mvvmSmscode.get();
                }
            }
        }
        // Sets both click commands together, since they are read under the same mask; with a null
        // model both become null.
        if ((dirtyFlags & 0xa0L) != 0) {

            ViewBindingAdapter.clickCommand(this.loginButton, mvvmOnSubmitClick);
            ViewBindingAdapter.clickCommand(this.mboundView3, mvvmOnGetSMSCodeButtonClick);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, mvvmUsernameGet);
        }
        // Attaches the watchers only on full invalidation. Replacing the model does not reattach
        // them, and the listeners read mMvvm afresh on each edit anyway.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, mvvmSmscodeGet);
        }
        // Applies the background and clickability computed together under mask 0xa4.
        if ((dirtyFlags & 0xa4L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, mvvmClickableBoolMboundView3AndroidDrawableBtnGetMsgCodeEnableBgMvvmClickableBoolMboundView3AndroidDrawableBtnGetMsgCodeDisableBg);
            this.mboundView3.setClickable(mvvmClickableSafeUnboxGet);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, mvvmMSendSmsCodeGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, mvvmNewPasswordGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // Applies inputType's TransformationMethod to the password field; a null model or
            // value passes null to the adapter.
            com.valleto.library.mvvm.bindingadapter.edittext.ViewBindingAdapter.setInputType(this.mboundView4, mvvmInputTypeGet);
        }
    }

    /**
     * Inflates with the default binding component; DataBindingUtil decides whether to attach to
     * root.
     */
    @NonNull
    public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityFindPasswordBinding>inflate(inflater, R.layout.activity_find_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then validates the view and wraps it
        // through bind.
        return bind(inflater.inflate(R.layout.activity_find_password, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFindPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view, with any non-null component passed straight to the
     * constructor.
     */
    @NonNull
    public static ActivityFindPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. Any other value, including null, throws
        // before a binding is built, for example with the message "view tag isn't correct on
        // view:null".
        if (!"layout/activity_find_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFindPasswordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mvvm.newPassword
        flag 1 (0x2L): mvvm.inputType
        flag 2 (0x4L): mvvm.clickable
        flag 3 (0x8L): mvvm.username
        flag 4 (0x10L): mvvm.mSendSmsCode
        flag 5 (0x20L): mvvm
        flag 6 (0x40L): mvvm.smscode
        flag 7 (0x80L): null
        flag 8 (0x100L): mvvm.clickable.get() false
        flag 9 (0x200L): mvvm.clickable.get() true
    flag mapping end*/
}
