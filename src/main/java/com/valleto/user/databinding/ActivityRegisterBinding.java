/*
 * Binds the registration screen's views to a RegisterViewModel. The password and confirm-password
 * fields sync both ways with the model's string fields. Two clear icons take their visibility from
 * the model's int fields and share one click listener. The button and a text view pass their
 * clicks to model commands. Model changes set bits in mDirtyFlags through onFieldChange and its
 * helpers; executeBindings then reads and clears those bits under the instance lock and updates
 * only the matching views, while typed edits flow back through the two InverseBindingListeners
 * into the model, and no model values reach the views until setMvvm is called.
 */
package com.valleto.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import android.widget.TextView;

import com.valleto.library.mvvm.bindingadapter.edittext.ViewBindingAdapter;
import com.valleto.library.mvvm.command.RelayCommand;
import com.valleto.user.R;
import com.valleto.user.viewmodel.RegisterViewModel;

/**
 * Each public view field is non-null once the constructor has run; mboundView1 is the private text
 * view whose clicks go to the agreement command.
 */
public class ActivityRegisterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout activityLayoutRoot;
    @NonNull
    public final ImageView clearText2;
    @NonNull
    public final ImageView clearText3;
    @NonNull
    public final EditText editConfirmPassword;
    @NonNull
    public final EditText editPassword;
    @NonNull
    public final Button loginButton;
    @Nullable
    private RegisterViewModel mMvvm;
    private OnClickListenerImpl mClearClickListener;
    /**
     * Runs when the confirm-password text changes and writes the new text into the model's
     * confirmPassword field; it does nothing when no model is set or that field is null.
     */
    private InverseBindingListener confirmPasswordTextChanged = new InverseBindingListener() {
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ActivityRegisterBinding.this.editConfirmPassword);
            RegisterViewModel mMvvm = ActivityRegisterBinding.this.mMvvm;
            ObservableField<String> observableField = null;
            boolean z2 = mMvvm != null;
            if (z2) {
                observableField = mMvvm.confirmPassword;
                z2 = observableField != null;
                if (z2) {
                    observableField.set(textString);
                }
            }
        }
    };
    /**
     * Same as confirmPasswordTextChanged, but copies editPassword's text into the model's password
     * field.
     */
    private InverseBindingListener passwordTextChanged = new InverseBindingListener() {
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ActivityRegisterBinding.this.editPassword);
            RegisterViewModel mMvvm = ActivityRegisterBinding.this.mMvvm;
            ObservableField<String> observableField = null;
            boolean z2 = mMvvm != null;
            if (z2) {
                observableField = mMvvm.password;
                z2 = observableField != null;
                if (z2) {
                    observableField.set(textString);
                }
            }
        }
    };
    /**
     * Bits tracking what executeBindings must refresh: 1 password, 2 confirmPassword, 4
     * clearVisible2, 8 the model itself, 16 clearVisible3, 32 a full rebind. Starting at -1 sets
     * every bit until the constructor's invalidateAll replaces the value with 32.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final TextView mboundView1;

    /**
     * One instance is reused across rebinds; setValue swaps the model it forwards clicks to
     * instead of creating a new listener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private RegisterViewModel value;

        public OnClickListenerImpl setValue(RegisterViewModel mvvm) {
            this.value = mvvm;
            // Returns null for a null model, so the clear icons are given no listener rather than
            // one whose value is null.
            return mvvm == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onClearClick(arg0);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the count of observable slots, matching the ids 0 to 4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5);
        // Collects the layout's seven views into an array by binding index; that index, not the
        // field order, decides which view each field receives.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.activityLayoutRoot = (LinearLayout) bindings[0];
        // Clears the tag the layout used to locate this view during mapBindings.
        this.activityLayoutRoot.setTag(null);
        this.clearText2 = (ImageView) bindings[2];
        this.clearText2.setTag(null);
        this.clearText3 = (ImageView) bindings[4];
        this.clearText3.setTag(null);
        this.editConfirmPassword = (EditText) bindings[3];
        this.editConfirmPassword.setTag(null);
        this.editPassword = (EditText) bindings[1];
        this.editPassword.setTag(null);
        this.loginButton = (Button) bindings[5];
        this.loginButton.setTag(null);
        this.mboundView1 = (TextView) bindings[6];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass, which also installs the text watchers.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns the full-rebind bit rather than ORing it in; every mask tested in
            // executeBindings includes 32, so this alone refreshes all views.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = this.mDirtyFlags != 0;
            return z;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        // Only variable id 3, the model, is accepted; any other id returns false so the caller
        // knows the variable is not part of this layout.
        if (3 == variableId) {
            setMvvm((RegisterViewModel) variable);
        } else {
            z = false;
        }
        return z;
    }

    public void setMvvm(@Nullable RegisterViewModel Mvvm) {
        // Registers the new model in slot 3 so its own property changes reach onChangeMvvm; the
        // registration on any previous model is replaced.
        updateRegistration(3, Mvvm);
        this.mMvvm = Mvvm;
        synchronized (this) {
            // Bit 8 is in every mask except the 32-only one, so one rebind re-reads all of the
            // model's fields and rewires the commands and clear listener.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public RegisterViewModel getMvvm() {
        return this.mMvvm;
    }

    /**
     * Called when a registered observable changes; localFieldId is the slot passed to
     * updateRegistration. Returns true only when a dirty bit was set, which leads to a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMvvmPassword((ObservableField) object, fieldId);
            case 1:
                return onChangeMvvmConfirmPassword((ObservableField) object, fieldId);
            case 2:
                return onChangeMvvmClearVisible2((ObservableInt) object, fieldId);
            case 3:
                return onChangeMvvm((RegisterViewModel) object, fieldId);
            case 4:
                return onChangeMvvmClearVisible3((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMvvmPassword(ObservableField<String> MvvmPassword, int fieldId) {
        // fieldId 0 means the whole value changed; any other id leaves the flags alone and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMvvmConfirmPassword(ObservableField<String> MvvmConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMvvmClearVisible2(ObservableInt MvvmClearVisible2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMvvm(RegisterViewModel Mvvm, int fieldId) {
        // Only a whole-object change marks bit 8; a change reported for a single property id of
        // the model is ignored here.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMvvmClearVisible3(ObservableInt MvvmClearVisible3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int mMvvmClearVisible2Get = 0;
        String mMvvmConfirmPasswordGet = null;
        String mMvvmPasswordGet = null;
        ObservableField<String> mMvvmPassword = null;
        ObservableField<String> mMvvmConfirmPassword = null;
        int mMvvmClearVisible3Get = 0;
        RelayCommand<ViewBindingAdapter.TextChangeData> mMvvmEditTextCommand = null;
        RelayCommand mMvvmOnAgreement = null;
        View.OnClickListener clearClickListener = null;
        ObservableInt mMvvmClearVisible2 = null;
        RegisterViewModel mMvvm = this.mMvvm;
        RelayCommand mMvvmOnRegisterButtonClick = null;
        ObservableInt mMvvmClearVisible3 = null;
        // 63 covers all six bits; nothing from the model is read unless some bit is set.
        if ((dirtyFlags & 63) != 0) {
            // 41 is 32|8|1: a full rebind, a new model, or a password change. For example, flags
            // of 1 re-read only the password, while flags of 8 enter every block in this section.
            if ((dirtyFlags & 41) != 0) {
                if (mMvvm != null) {
                    mMvvmPassword = mMvvm.password;
                }
                // Re-registers slot 0 even with null, so a replaced or removed field stops sending
                // changes here.
                updateRegistration(0, mMvvmPassword);
                if (mMvvmPassword != null) {
                    mMvvmPasswordGet = mMvvmPassword.get();
                }
            }
            if ((dirtyFlags & 42) != 0) {
                if (mMvvm != null) {
                    mMvvmConfirmPassword = mMvvm.confirmPassword;
                }
                updateRegistration(1, mMvvmConfirmPassword);
                if (mMvvmConfirmPassword != null) {
                    mMvvmConfirmPasswordGet = mMvvmConfirmPassword.get();
                }
            }
            // 40 is 32|8: the commands and the clear listener change only with the model or on a
            // full rebind. With a null model they all stay null and are cleared from the views
            // below.
            if ((dirtyFlags & 40) != 0 && mMvvm != null) {
                mMvvmEditTextCommand = mMvvm.editTextCommand;
                mMvvmOnAgreement = mMvvm.onAgreement;
                OnClickListenerImpl listener;
                if (this.mClearClickListener == null) {
                    listener = new OnClickListenerImpl();
                    this.mClearClickListener = listener;
                } else {
                    listener = this.mClearClickListener;
                }
                clearClickListener = listener.setValue(mMvvm);
                mMvvmOnRegisterButtonClick = mMvvm.onRegisterButtonClick;
            }
            if ((dirtyFlags & 44) != 0) {
                if (mMvvm != null) {
                    mMvvmClearVisible2 = mMvvm.clearVisible2;
                }
                updateRegistration(2, mMvvmClearVisible2);
                if (mMvvmClearVisible2 != null) {
                    mMvvmClearVisible2Get = mMvvmClearVisible2.get();
                }
            }
            if ((dirtyFlags & 56) != 0) {
                if (mMvvm != null) {
                    mMvvmClearVisible3 = mMvvm.clearVisible3;
                }
                updateRegistration(4, mMvvmClearVisible3);
                if (mMvvmClearVisible3 != null) {
                    mMvvmClearVisible3Get = mMvvmClearVisible3.get();
                }
            }
        }
        if ((dirtyFlags & 40) != 0) {
            // Passing a null listener here removes click handling from both icons.
            this.clearText2.setOnClickListener(clearClickListener);
            this.clearText3.setOnClickListener(clearClickListener);
            ViewBindingAdapter.editTextCommand(this.editConfirmPassword, null, null, mMvvmEditTextCommand);
            ViewBindingAdapter.editTextCommand(this.editPassword, null, null, mMvvmEditTextCommand);
            com.valleto.library.mvvm.bindingadapter.view.ViewBindingAdapter.clickCommand(this.loginButton, mMvvmOnRegisterButtonClick);
            com.valleto.library.mvvm.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView1, mMvvmOnAgreement);
        }
        if ((dirtyFlags & 44) != 0) {
            // The int goes straight to setVisibility, so the model's values must be valid View
            // visibility constants; with no model the value is 0.
            this.clearText2.setVisibility(mMvvmClearVisible2Get);
        }
        if ((dirtyFlags & 56) != 0) {
            this.clearText3.setVisibility(mMvvmClearVisible3Get);
        }
        if ((dirtyFlags & 42) != 0) {
            TextViewBindingAdapter.setText(this.editConfirmPassword, mMvvmConfirmPasswordGet);
        }
        // Watchers are attached only on a full rebind; the inverse listeners they call read mMvvm
        // at call time, so swapping the model needs no new watcher.
        if ((dirtyFlags & 32) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editConfirmPassword, null, null, null, this.confirmPasswordTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.editPassword, null, null, null, this.passwordTextChanged);
        }
        if ((dirtyFlags & 41) != 0) {
            // setText skips text equal to what the field already shows, so the value just pushed
            // by passwordTextChanged does not rewrite the field.
            TextViewBindingAdapter.setText(this.editPassword, mMvvmPasswordGet);
        }
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil with the default component; when root is given, the
        // parent's layout params apply.
        return ActivityRegisterBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRegisterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityRegisterBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the new view through its root tag check.
        return ActivityRegisterBinding.bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return ActivityRegisterBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this root tag; any other view throws
        // instead of being bound to the wrong layout.
        if ("layout/activity_register_0".equals(view.getTag())) {
            return new ActivityRegisterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
