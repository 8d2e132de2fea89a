/*
 * Binds the reset-password screen to a ResetPasswordViewModel: three EditTexts for the current and
 * two new passwords, three clear icons and a submit button. Data flows both ways. Observable
 * fields on the model set bits in a shared dirty-flag word through onFieldChange, and
 * executeBindings later copies only the affected values onto the views. Typed text flows back
 * through three InverseBindingListener instances that write into the model's fields. Until a model
 * is given through setMvvm, or setVariable with id 3, the views get only default values. The
 * dirty-flag word is shared between the change callbacks and the binding pass and is read and
 * written only under a lock on this object.
 */
package com.valleto.user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valleto.user.viewmodel.ResetPasswordViewModel;

public class ActivityResetPasswordBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both tables are null, so mapBindings in the constructor is given no included layouts and no
     * table of views known only by id.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout activityLayoutRoot;
    @NonNull
    public final android.widget.ImageView clearText1;
    @NonNull
    public final android.widget.ImageView clearText2;
    @NonNull
    public final android.widget.ImageView clearText3;
    @NonNull
    public final android.widget.EditText editNewpassword1;
    @NonNull
    public final android.widget.EditText editNewpassword2;
    @NonNull
    public final android.widget.EditText editPassword;
    @NonNull
    public final android.widget.Button loginButton;
    // variables
    @Nullable
    private ResetPasswordViewModel mMvvm;
    /**
     * Cached clear-click listener reused across binding passes; it is created on the first pass
     * that has a non-null model and re-pointed at the current model whenever the model bit is
     * dirty.
     */
    private OnClickListenerImpl mMvvmOnClearClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener editNewpassword1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the user edits the first new-password box and copies the box's text into
        // mvvm.newPassword1. The model is read once into a local, so the null check and the write
        // see the same object; if the model or its field is null, the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of mvvm.newPassword1.get()
            //         is mvvm.newPassword1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editNewpassword1);
            // localize variables for thread safety
            // mvvm
            ResetPasswordViewModel mvvm = mMvvm;
            // mvvm != null
            boolean mvvmJavaLangObjectNull = false;
            // mvvm.newPassword1
            android.databinding.ObservableField<java.lang.String> mvvmNewPassword1 = null;
            // mvvm.newPassword1 != null
            boolean mvvmNewPassword1JavaLangObjectNull = false;



            mvvmJavaLangObjectNull = (mvvm) != (null);
            if (mvvmJavaLangObjectNull) {


                mvvmNewPassword1 = mvvm.newPassword1;

                mvvmNewPassword1JavaLangObjectNull = (mvvmNewPassword1) != (null);
                if (mvvmNewPassword1JavaLangObjectNull) {




                    // If the value differs, setting the field notifies its observers, which marks
                    // bit 0x8 through onChangeMvvmNewPassword1 and schedules a pass that writes
                    // the text back into the box.
                    mvvmNewPassword1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener editNewpassword2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern as the first new-password listener, feeding mvvm.newPassword2 (local field
        // id 1, dirty bit 0x2).
        @Override
        public void onChange() {
            // Inverse of mvvm.newPassword2.get()
            //         is mvvm.newPassword2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editNewpassword2);
            // localize variables for thread safety
            // mvvm != null
            boolean mvvmJavaLangObjectNull = false;
            // mvvm.newPassword2
            android.databinding.ObservableField<java.lang.String> mvvmNewPassword2 = null;
            // mvvm
            ResetPasswordViewModel mvvm = mMvvm;
            // mvvm.newPassword2 != null
            boolean mvvmNewPassword2JavaLangObjectNull = false;



            mvvmJavaLangObjectNull = (mvvm) != (null);
            if (mvvmJavaLangObjectNull) {


                mvvmNewPassword2 = mvvm.newPassword2;

                mvvmNewPassword2JavaLangObjectNull = (mvvmNewPassword2) != (null);
                if (mvvmNewPassword2JavaLangObjectNull) {




                    mvvmNewPassword2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener editPasswordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern for the current-password box, feeding mvvm.password (local field id 0,
        // dirty bit 0x1).
        @Override
        public void onChange() {
            // Inverse of mvvm.password.get()
            //         is mvvm.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editPassword);
            // localize variables for thread safety
            // mvvm != null
            boolean mvvmJavaLangObjectNull = false;
            // mvvm
            ResetPasswordViewModel mvvm = mMvvm;
            // mvvm.password
            android.databinding.ObservableField<java.lang.String> mvvmPassword = null;
            // mvvm.password != null
            boolean mvvmPasswordJavaLangObjectNull = false;



            mvvmJavaLangObjectNull = (mvvm) != (null);
            if (mvvmJavaLangObjectNull) {


                mvvmPassword = mvvm.password;

                mvvmPasswordJavaLangObjectNull = (mvvmPassword) != (null);
                if (mvvmPasswordJavaLangObjectNull) {




                    mvvmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The dirty-flag word starts with every bit set, but invalidateAll at the end replaces it with
     * 0x80 alone. Bit layout: 0x1 password, 0x2 newPassword2, 0x4 clearVisible1, 0x8 newPassword1,
     * 0x10 clearVisible2, 0x20 the model itself, 0x40 clearVisible3, 0x80 full rebind.
     */
    public ActivityResetPasswordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of observable slots, matching the local field ids 0 to 6 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7);
        // mapBindings collects 8 views. Slots 0 to 7 are the root, current password, clear icon 1,
        // new password 1, clear icon 2, new password 2, clear icon 3 and the submit button, and
        // the casts below depend on exactly that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.activityLayoutRoot = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once it has been mapped; setRootTag afterwards ties the root
        // view to this binding.
        this.activityLayoutRoot.setTag(null);
        this.clearText1 = (android.widget.ImageView) bindings[2];
        this.clearText1.setTag(null);
        this.clearText2 = (android.widget.ImageView) bindings[4];
        this.clearText2.setTag(null);
        this.clearText3 = (android.widget.ImageView) bindings[6];
        this.clearText3.setTag(null);
        this.editNewpassword1 = (android.widget.EditText) bindings[3];
        this.editNewpassword1.setTag(null);
        this.editNewpassword2 = (android.widget.EditText) bindings[5];
        this.editNewpassword2.setTag(null);
        this.editPassword = (android.widget.EditText) bindings[1];
        this.editPassword.setTag(null);
        this.loginButton = (android.widget.Button) bindings[7];
        this.loginButton.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which attaches the text watchers and pushes default
        // values even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing, because every mask in
                // executeBindings (0xa1, 0xa2, 0xa4, 0xa0, 0xa8, 0xb0, 0xe0, 0x80) includes 0x80,
                // so this one bit makes every block run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a field change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 3 is recognised and routed to setMvvm through an unchecked cast; a
            // value of another type throws ClassCastException. Any other id returns false and
            // leaves the binding unchanged.
            if (3 == variableId) {
                setMvvm((ResetPasswordViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setMvvm(@Nullable ResetPasswordViewModel Mvvm) {
        // Registers the model itself in observable slot 5 so its own change notifications reach
        // onChangeMvvm, replacing whatever object held that slot before.
        updateRegistration(5, Mvvm);
        this.mMvvm = Mvvm;
        synchronized(this) {
            // Bit 0x20 is in every per-field mask, so a new model causes all its fields to be
            // re-read and re-registered. The text watchers stay attached and read mMvvm afresh
            // whenever text changes.
            mDirtyFlags |= 0x20L;
        }
        // 3 is the same id that setVariable accepts, so observers of this binding learn that the
        // model changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public ResetPasswordViewModel getMvvm() {
        return mMvvm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 password, 1 newPassword2, 2
        // clearVisible1, 3 newPassword1, 4 clearVisible2, 5 the model, 6 clearVisible3. An unknown
        // slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeMvvmPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMvvmNewPassword2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMvvmClearVisible1((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeMvvmNewPassword1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMvvmClearVisible2((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeMvvm((ResetPasswordViewModel) object, fieldId);
            case 6 :
                return onChangeMvvmClearVisible3((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMvvmPassword(android.databinding.ObservableField<java.lang.String> MvvmPassword, int fieldId) {
        // Only a notification with field id 0 sets the bit and returns true; any other id is
        // ignored, and false tells the caller that no rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmNewPassword2(android.databinding.ObservableField<java.lang.String> MvvmNewPassword2, int fieldId) {
        // Same rule as onChangeMvvmPassword, setting bit 0x2 for newPassword2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmClearVisible1(android.databinding.ObservableInt MvvmClearVisible1, int fieldId) {
        // Same rule, setting bit 0x4, which reaches only the clearText1 visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmNewPassword1(android.databinding.ObservableField<java.lang.String> MvvmNewPassword1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmClearVisible2(android.databinding.ObservableInt MvvmClearVisible2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvm(ResetPasswordViewModel Mvvm, int fieldId) {
        // A notification that names one specific model property (a nonzero id) is ignored. Only a
        // whole-object notification sets 0x20 and triggers a re-read of every field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmClearVisible3(android.databinding.ObservableInt MvvmClearVisible3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three visibility values default to 0 when the model or its ObservableInt is null; 0
        // is View.VISIBLE, so in that case the clear icons show.
        int mvvmClearVisible2JavaLangObjectNullMvvmClearVisible2AndroidViewViewVISIBLEViewGONE = 0;
        java.lang.String mvvmPasswordGet = null;
        android.databinding.ObservableField<java.lang.String> mvvmPassword = null;
        int mvvmClearVisible3JavaLangObjectNullMvvmClearVisible3AndroidViewViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> mvvmNewPassword2 = null;
        java.lang.String mvvmNewPassword2Get = null;
        android.databinding.ObservableInt mvvmClearVisible1 = null;
        int mvvmClearVisible1JavaLangObjectNullMvvmClearVisible1AndroidViewViewVISIBLEViewGONE = 0;
        com.valleto.library.mvvm.command.RelayCommand mvvmOnSubmitClick = null;
        com.valleto.library.mvvm.command.RelayCommand<com.valleto.library.mvvm.bindingadapter.edittext.ViewBindingAdapter.TextChangeData> mvvmEditTextCommand = null;
        android.view.View.OnClickListener mvvmOnClearClickAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> mvvmNewPassword1 = null;
        android.databinding.ObservableInt mvvmClearVisible2 = null;
        com.valleto.user.viewmodel.ResetPasswordViewModel mvvm = mMvvm;
        java.lang.String mvvmNewPassword1Get = null;
        android.databinding.ObservableInt mvvmClearVisible3 = null;

        // This section only reads from the model. Views are changed afterwards in the batch below,
        // so all of them get values from the same set of reads.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: a change to mvvm.password sets 0x1, and dirtyFlags & 0xa1 is nonzero, so
            // this block runs. The masks 0xa2, 0xa4, 0xa8, 0xb0 and 0xe0 all test zero against
            // 0x1, so their blocks are skipped and the other views are left alone.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (mvvm != null) {
                        // read mvvm.password
                        mvvmPassword = mvvm.password;
                    }
                    // Re-registering on each run moves slot 0 onto the current model's field, so a
                    // replaced field object stops driving this binding and the new one starts.
                    // When mvvm is null, the slot is registered with null.
                    updateRegistration(0, mvvmPassword);


                    if (mvvmPassword != null) {
                        // read mvvm.password.get()
                        mvvmPasswordGet = mvvmPassword.get();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (mvvm != null) {
                        // read mvvm.newPassword2
                        mvvmNewPassword2 = mvvm.newPassword2;
                    }
                    updateRegistration(1, mvvmNewPassword2);


                    if (mvvmNewPassword2 != null) {
                        // read mvvm.newPassword2.get()
                        mvvmNewPassword2Get = mvvmNewPassword2.get();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (mvvm != null) {
                        // read mvvm.clearVisible1
                        mvvmClearVisible1 = mvvm.clearVisible1;
                    }
                    updateRegistration(2, mvvmClearVisible1);


                    if (mvvmClearVisible1 != null) {
                        // read mvvm.clearVisible1.get()
                        mvvmClearVisible1JavaLangObjectNullMvvmClearVisible1AndroidViewViewVISIBLEViewGONE = mvvmClearVisible1.get();
                    }
            }
            // The mask 0xa0 holds only the model bit and the full-rebind bit. The commands and
            // click listener are plain fields with no observable slot, so they are re-read only
            // when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xa0L) != 0) {

                    if (mvvm != null) {
                        // read mvvm.onSubmitClick
                        mvvmOnSubmitClick = mvvm.onSubmitClick;
                        // read mvvm.editTextCommand
                        mvvmEditTextCommand = mvvm.editTextCommand;
                        // read mvvm::onClearClick, reusing the cached listener
                        if(mMvvmOnClearClickAndroidViewViewOnClickListener == null) {
                            mMvvmOnClearClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns null for a null model, but this line runs only with a
                        // non-null model, so here it always yields the cached listener.
                        mvvmOnClearClickAndroidViewViewOnClickListener = mMvvmOnClearClickAndroidViewViewOnClickListener.setValue(mvvm);
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (mvvm != null) {
                        // read mvvm.newPassword1
                        mvvmNewPassword1 = mvvm.newPassword1;
                    }
                    updateRegistration(3, mvvmNewPassword1);


                    if (mvvmNewPassword1 != null) {
                        // read mvvm.newPassword1.get()
                        mvvmNewPassword1Get = mvvmNewPassword1.get();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (mvvm != null) {
                        // read mvvm.clearVisible2
                        mvvmClearVisible2 = mvvm.clearVisible2;
                    }
                    updateRegistration(4, mvvmClearVisible2);


                    if (mvvmClearVisible2 != null) {
                        // read mvvm.clearVisible2.get()
                        mvvmClearVisible2JavaLangObjectNullMvvmClearVisible2AndroidViewViewVISIBLEViewGONE = mvvmClearVisible2.get();
                    }
            }
            // 0xe0 combines 0x40 (clearVisible3) with the model bit 0x20 and the full-rebind bit
            // 0x80.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (mvvm != null) {
                        // read mvvm.clearVisible3
                        mvvmClearVisible3 = mvvm.clearVisible3;
                    }
                    updateRegistration(6, mvvmClearVisible3);


                    if (mvvmClearVisible3 != null) {
                        // read mvvm.clearVisible3.get()
                        mvvmClearVisible3JavaLangObjectNullMvvmClearVisible3AndroidViewViewVISIBLEViewGONE = mvvmClearVisible3.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa4L) != 0) {
            // The int held by clearVisible1 is passed straight through as the visibility, for
            // example 8 for View.GONE.
            this.clearText1.setVisibility(mvvmClearVisible1JavaLangObjectNullMvvmClearVisible1AndroidViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // When the model is null these locals stay null, so the icons lose their click
            // listener and the text boxes and submit button are bound with null commands.
            this.clearText1.setOnClickListener(mvvmOnClearClickAndroidViewViewOnClickListener);
            this.clearText2.setOnClickListener(mvvmOnClearClickAndroidViewViewOnClickListener);
            this.clearText3.setOnClickListener(mvvmOnClearClickAndroidViewViewOnClickListener);
            // All three text boxes share the one editTextCommand; the other two command arguments
            // are always null.
            com.valleto.library.mvvm.bindingadapter.edittext.ViewBindingAdapter.editTextCommand(this.editNewpassword1, (com.valleto.library.mvvm.command.RelayCommand) null, (com.valleto.library.mvvm.command.RelayCommand) null, mvvmEditTextCommand);
            com.valleto.library.mvvm.bindingadapter.edittext.ViewBindingAdapter.editTextCommand(this.editNewpassword2, (com.valleto.library.mvvm.command.RelayCommand) null, (com.valleto.library.mvvm.command.RelayCommand) null, mvvmEditTextCommand);
            com.valleto.library.mvvm.bindingadapter.edittext.ViewBindingAdapter.editTextCommand(this.editPassword, (com.valleto.library.mvvm.command.RelayCommand) null, (com.valleto.library.mvvm.command.RelayCommand) null, mvvmEditTextCommand);
            com.valleto.library.mvvm.bindingadapter.view.ViewBindingAdapter.clickCommand(this.loginButton, mvvmOnSubmitClick);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            this.clearText2.setVisibility(mvvmClearVisible2JavaLangObjectNullMvvmClearVisible2AndroidViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.clearText3.setVisibility(mvvmClearVisible3JavaLangObjectNullMvvmClearVisible3AndroidViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // Model text is pushed into the box here; edits made in the box come back through
            // editNewpassword1androidTextAttrChanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editNewpassword1, mvvmNewPassword1Get);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Text watchers are attached only on a full rebind (0x80), never on a model change
            // alone; the listeners they call read mMvvm at event time, so they follow whichever
            // model is current.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editNewpassword1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNewpassword1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editNewpassword2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNewpassword2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editNewpassword2, mvvmNewPassword2Get);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editPassword, mvvmPasswordGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ResetPasswordViewModel value;
        /**
         * Returns null for a null model so the caller can clear click listeners; otherwise it
         * returns this same instance, now pointing at the new model.
         */
        public OnClickListenerImpl setValue(ResetPasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view, which is one of the three clear icons, to the model's
            // onClearClick.
            this.value.onClearClick(arg0); 
        }
    }

    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns the binding for
        // it.
        return android.databinding.DataBindingUtil.<ActivityResetPasswordBinding>inflate(inflater, com.valleto.user.R.layout.activity_reset_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the new view is attached nowhere, then binds it through the
        // tag check in bind.
        return bind(inflater.inflate(com.valleto.user.R.layout.activity_reset_password, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityResetPasswordBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityResetPasswordBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's binding tag. Any other view, including one with
        // no tag, fails here with a RuntimeException before a binding is built.
        if (!"layout/activity_reset_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityResetPasswordBinding(bindingComponent, view);
    }


}
