/*
 * Binds the activity_user_setting layout to a UserSettingViewModel held in mMvvm. The constructor
 * finds four views through mapBindings and calls invalidateAll. setMvvm stores a model and marks
 * it dirty, and executeBindings later pushes appVersion's text and two RelayCommand click handlers
 * into the views. Changes are tracked as bits in mDirtyFlags under synchronized(this): observable
 * slot 0 follows the model's appVersion field and slot 1 follows the model itself. executeBindings
 * takes and clears all bits, then touches only the views whose mask overlaps them.
 */
package com.valleto.user.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valleto.user.viewmodel.UserSettingViewModel;

public class ActivityUserSettingBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts and no id table, so every view held here is found through its binding
     * tag.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    public final android.widget.TextView userSettingModifyPsw;
    @Nullable
    private UserSettingViewModel mMvvm;

    /**
     * Starts with all bits set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1;
    public ActivityUserSettingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots: slot 0 for appVersion and slot 1 for the model,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Reads the 4 tagged views of the layout into an array indexed 0 to 3; each one is then
        // cast and its tag cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.userSettingModifyPsw = (android.widget.TextView) bindings[1];
        this.userSettingModifyPsw.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; both masks tested in executeBindings (0x7 and 0x6)
                // contain it, so every bound view is set on the next pass.
                mDirtyFlags = 0x4L;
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
        // Only id 3 is accepted; any other id changes nothing and returns false.
        boolean variableSet = true;
        // 3 is the binding id of the "mvvm" variable
        if (3 == variableId) {
            setMvvm((UserSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMvvm(@Nullable UserSettingViewModel Mvvm) {
        // Moves slot 1 onto the new model, so a whole-object change on it reaches onChangeMvvm;
        // with null, executeBindings writes null text and null commands.
        updateRegistration(1, Mvvm);
        this.mMvvm = Mvvm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies this binding's own listeners that variable 3 changed before the rebind is
        // requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public UserSettingViewModel getMvvm() {
        return mMvvm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an observable callback by slot number; an unknown slot returns false and marks
        // nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeMvvmAppVersion((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeMvvm((UserSettingViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Any field id other than 0 returns false, so only whole-object changes of appVersion request
     * a refresh.
     */
    private boolean onChangeMvvmAppVersion(ObservableField<String> MvvmAppVersion, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which both masks in executeBindings include, so a model-level change refreshes
     * the text and the commands.
     */
    private boolean onChangeMvvm(UserSettingViewModel Mvvm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a change flagged while the views are
        // updated below is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mvvmAppVersionGet = null;
        com.valleto.library.mvvm.command.RelayCommand mvvmOnLogoutButtonClick = null;
        com.valleto.user.viewmodel.UserSettingViewModel mvvm = mMvvm;
        com.valleto.library.mvvm.command.RelayCommand mvvmOnModifyPasswordButtonClick = null;
        android.databinding.ObservableField<java.lang.String> mvvmAppVersion = null;

        // 0x7 covers all three bits. Example: only appVersion fired, so the flags are 0x1; 0x1 &
        // 0x7 is nonzero and the text updates, while 0x1 & 0x6 is zero and the commands are left
        // alone.
        if ((dirtyFlags & 0x7L) != 0) {

                if (mvvm != null) {
                    // read mvvm.appVersion
                    mvvmAppVersion = mvvm.appVersion;
                }
                // Runs even when the field is null, keeping slot 0 pointed at whatever field the
                // current model has.
                updateRegistration(0, mvvmAppVersion);

                if (mvvmAppVersion != null) {
                    // read mvvm.appVersion.get()
                    mvvmAppVersionGet = mvvmAppVersion.get();
                }
        }
        // The commands are plain fields, not observables, so only a model change (0x2) or a full
        // refresh (0x4) re-reads them.
        if ((dirtyFlags & 0x6L) != 0) {

                if (mvvm != null) {
                    // read mvvm.onLogoutButtonClick
                    mvvmOnLogoutButtonClick = mvvm.onLogoutButtonClick;
                    // read mvvm.onModifyPasswordButtonClick
                    mvvmOnModifyPasswordButtonClick = mvvm.onModifyPasswordButtonClick;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mvvmAppVersionGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.valleto.library.mvvm.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView3, mvvmOnLogoutButtonClick);
            com.valleto.library.mvvm.bindingadapter.view.ViewBindingAdapter.clickCommand(this.userSettingModifyPsw, mvvmOnModifyPasswordButtonClick);
        }
    }

    @NonNull
    public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityUserSettingBinding)android.databinding.DataBindingUtil.<ActivityUserSettingBinding>inflate(inflater, com.valleto.user.R.layout.activity_user_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds through the tag check in bind.
        return bind(inflater.inflate(com.valleto.user.R.layout.activity_user_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityUserSettingBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserSettingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string; a view from another layout throws instead
        // of being cast to the wrong views.
        if (!"layout/activity_user_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserSettingBinding(bindingComponent, view);
    }
}
