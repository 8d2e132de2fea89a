/*
 * Binds an add-address screen layout to an AddAddressViewModel in both directions. Observable
 * fields in the view model push text, cursor positions and icon visibility into the views, and
 * three edit-text watchers write typed text back into the view model's fields. Each change is
 * recorded as a bit in mDirtyFlags, using the flag mapping at the end of the class; setMvvm,
 * invalidateAll and the onChange handlers set these bits under a lock and then ask for a rebind.
 * executeBindings then takes and clears the bits and updates only the views whose bits are set.
 * The constructor maps the views and calls invalidateAll, so the first pass binds everything.
 */
package com.valleto.user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valleto.user.R;
import com.valleto.user.viewmodel.AddAddressViewModel;

/**
 * Holds one field per view of interest and one bound view model. Subclasses ViewDataBinding, whose
 * base class schedules executeBindings after requestRebind and routes observable callbacks to
 * onFieldChange.
 */
public class ActivityAddAddressBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts are declared, so mapBindings is given null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that have an id but no binding expression to their index in
     * the bindings array, indices 9 to 13. Views with expressions take indices 0 to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Index 9 is read back in the constructor as the LinearLayout activityLayoutRoot; indices
        // 10 to 13 become the title TextViews.
        sViewsWithIds.put(R.id.activity_layout_root, 9);
        sViewsWithIds.put(R.id.address_name_title, 10);
        sViewsWithIds.put(R.id.address_phone_title, 11);
        sViewsWithIds.put(R.id.address_title, 12);
        sViewsWithIds.put(R.id.address_imp_title, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout activityLayoutRoot;
    @NonNull
    public final android.widget.TextView addressAddress;
    @NonNull
    public final android.widget.TextView addressImpTitle;
    @NonNull
    public final android.widget.EditText addressMore;
    @NonNull
    public final android.widget.TextView addressNameTitle;
    @NonNull
    public final android.widget.EditText addressPhone;
    @NonNull
    public final android.widget.TextView addressPhoneTitle;
    @NonNull
    public final android.widget.Button addressSave;
    @NonNull
    public final android.widget.TextView addressTitle;
    @NonNull
    public final android.widget.EditText addressUsername;
    @NonNull
    public final android.widget.ImageView clearText1;
    @NonNull
    public final android.widget.ImageView clearText2;
    @NonNull
    public final android.widget.ImageView clearText3;
    /**
     * The layout's root RelativeLayout at index 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private AddAddressViewModel mMvvm;
    /**
     * Cached listener instance, created once on first use and then only given a new view model, so
     * rebinding does not allocate a new listener each time.
     */
    private OnClickListenerImpl mMvvmOnClearClickAndroidViewViewOnClickListener;
    /**
     * Reads the current text of addressMore on each edit and stores it in mvvm.moreAddress.
     * Storing the text fires slot 1's callback, sets bit 0x2 and schedules a rebind that writes
     * the same text back into the view. When mMvvm or its field is null, the edit is dropped.
     */
    private android.databinding.InverseBindingListener addressMoreandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMvvm.moreAddress.get()
            //         is mMvvm.moreAddress.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(addressMore);
            // localize Mvvm for null check
            AddAddressViewModel mvvm = mMvvm;
            // Mvvm != null
            boolean MvvmJavaLangObjectNull = false;
            // mMvvm.moreAddress
            android.databinding.ObservableField<java.lang.String> mvvmMoreAddress = null;

            MvvmJavaLangObjectNull = (mvvm) != (null);
            if (MvvmJavaLangObjectNull) {
                mvvmMoreAddress = mvvm.moreAddress;

                MvvmJavaLangObjectNull = (mvvmMoreAddress) != (null);
                if (MvvmJavaLangObjectNull) {
                    mvvmMoreAddress.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern as the listener above, for addressPhone and mvvm.phoneNum. Its store sets bit
     * 0x100 through slot 8.
     */
    private android.databinding.InverseBindingListener addressPhoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMvvm.phoneNum.get()
            //         is mMvvm.phoneNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(addressPhone);
            // localize Mvvm for null check
            AddAddressViewModel mvvm = mMvvm;
            // Mvvm != null
            boolean MvvmJavaLangObjectNull = false;
            // mMvvm.phoneNum
            android.databinding.ObservableField<java.lang.String> mvvmPhoneNum = null;

            MvvmJavaLangObjectNull = (mvvm) != (null);
            if (MvvmJavaLangObjectNull) {
                mvvmPhoneNum = mvvm.phoneNum;

                MvvmJavaLangObjectNull = (mvvmPhoneNum) != (null);
                if (MvvmJavaLangObjectNull) {
                    mvvmPhoneNum.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for addressUsername and mvvm.username. Its store sets bit 0x1 through slot 0.
     */
    private android.databinding.InverseBindingListener addressUsernameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMvvm.username.get()
            //         is mMvvm.username.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(addressUsername);
            // localize Mvvm for null check
            AddAddressViewModel mvvm = mMvvm;
            // Mvvm != null
            boolean MvvmJavaLangObjectNull = false;
            // mMvvm.username
            android.databinding.ObservableField<java.lang.String> mvvmUsername = null;

            MvvmJavaLangObjectNull = (mvvm) != (null);
            if (MvvmJavaLangObjectNull) {
                mvvmUsername = mvvm.username;

                MvvmJavaLangObjectNull = (mvvmUsername) != (null);
                if (MvvmJavaLangObjectNull) {
                    mvvmUsername.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flags, all set until the first binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Used by bind and, through DataBindingUtil, by the inflate overloads. The root passed in must
     * already carry this layout's tag.
     */
    public ActivityAddAddressBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 gives the base class ten observable registration slots, 0 to 9, matching the ids
        // used by updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 10);
        // Collects 14 views, indices 0 to 13, from the layout into one array: views with
        // expressions by their layout tags, and the others through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.activityLayoutRoot = (android.widget.LinearLayout) bindings[9];
        this.addressAddress = (android.widget.TextView) bindings[5];
        // Tags on bound views are cleared after mapping so they no longer hold the binding's
        // lookup tags. The same is done for each view with an expression below.
        this.addressAddress.setTag(null);
        this.addressImpTitle = (android.widget.TextView) bindings[13];
        this.addressMore = (android.widget.EditText) bindings[6];
        this.addressMore.setTag(null);
        this.addressNameTitle = (android.widget.TextView) bindings[10];
        this.addressPhone = (android.widget.EditText) bindings[3];
        this.addressPhone.setTag(null);
        this.addressPhoneTitle = (android.widget.TextView) bindings[11];
        this.addressSave = (android.widget.Button) bindings[8];
        this.addressSave.setTag(null);
        this.addressTitle = (android.widget.TextView) bindings[12];
        this.addressUsername = (android.widget.EditText) bindings[1];
        this.addressUsername.setTag(null);
        this.clearText1 = (android.widget.ImageView) bindings[2];
        this.clearText1.setTag(null);
        this.clearText2 = (android.widget.ImageView) bindings[4];
        this.clearText2.setTag(null);
        this.clearText3 = (android.widget.ImageView) bindings[7];
        this.clearText3.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0x400, which every mask in executeBindings
        // includes, so the first pass reads and binds every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 10 (0x400) stands for "rebind everything". It is also the only bit that
                // attaches the three text watchers. Setting it overwrites any other pending bits,
                // which is harmless because 0x400 already covers them.
                mDirtyFlags = 0x400L;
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
        // 3 is the only variable id this binding handles, the same id reported by
        // notifyPropertyChanged in setMvvm. The value is cast to AddAddressViewModel, so passing
        // another type under this id throws ClassCastException.
        if (3 == variableId) {
            setMvvm((AddAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. With a null model, executeBindings binds null texts, zero selections and zero
     * visibilities, and removes the click listeners.
     */
    public void setMvvm(@Nullable AddAddressViewModel Mvvm) {
        // Slot 7 watches the view model object itself. Registering before the field is assigned
        // moves the callback off any previous model, so a change on the old model no longer marks
        // this binding dirty.
        updateRegistration(7, Mvvm);
        this.mMvvm = Mvvm;
        synchronized(this) {
            // Bit 7 (0x80) is in every mask from 0x481 through 0x680, so swapping the model
            // re-reads all of its fields and re-registers every slot.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that variable 3 changed; super.requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public AddAddressViewModel getMvvm() {
        return mMvvm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMvvmUsername((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMvvmMoreAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMvvmClearVisible1((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeMvvmMoreSelection((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeMvvmAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMvvmUserSelection((android.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeMvvmClearVisible2((android.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeMvvm((AddAddressViewModel) object, fieldId);
            case 8 :
                return onChangeMvvmPhoneNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeMvvmClearVisible3((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks slot 0 dirty; any other property id returns false and causes no rebind.
     * The nine handlers below follow the same rule, each with its own bit.
     */
    private boolean onChangeMvvmUsername(android.databinding.ObservableField<java.lang.String> MvvmUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmMoreAddress(android.databinding.ObservableField<java.lang.String> MvvmMoreAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmClearVisible1(android.databinding.ObservableInt MvvmClearVisible1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmMoreSelection(android.databinding.ObservableInt MvvmMoreSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmAddress(android.databinding.ObservableField<java.lang.String> MvvmAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmUserSelection(android.databinding.ObservableInt MvvmUserSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmClearVisible2(android.databinding.ObservableInt MvvmClearVisible2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change reported by the view model itself sets the same bit as setMvvm, so all of its
     * fields are read again on the next pass.
     */
    private boolean onChangeMvvm(AddAddressViewModel Mvvm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmPhoneNum(android.databinding.ObservableField<java.lang.String> MvvmPhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmClearVisible3(android.databinding.ObservableInt MvvmClearVisible3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives while
            // bindings are running sets a fresh bit and gets its own pass, instead of being
            // erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mvvm
        AddAddressViewModel mvvm = mMvvm;
        // mvvm.username
        android.databinding.ObservableField<java.lang.String> mvvmUsername = null;
        // mvvm.moreAddress
        android.databinding.ObservableField<java.lang.String> mvvmMoreAddress = null;
        // mvvm.moreAddress.get()
        java.lang.String mvvmMoreAddressGet = null;
        // mvvm.clearVisible1
        android.databinding.ObservableInt mvvmClearVisible1 = null;
        // mvvm.clearVisible1.get()
        int mvvmClearVisible1Get = 0;
        // mvvm.editTextCommand
        com.valleto.library.mvvm.command.RelayCommand<com.valleto.library.mvvm.bindingadapter.edittext.ViewBindingAdapter.TextChangeData> mvvmEditTextCommand = null;
        // mvvm.moreSelection
        android.databinding.ObservableInt mvvmMoreSelection = null;
        // mvvm.address
        android.databinding.ObservableField<java.lang.String> mvvmAddress = null;
        // mvvm.moreSelection.get()
        int mvvmMoreSelectionGet = 0;
        // mvvm.address.get()
        java.lang.String mvvmAddressGet = null;
        // mvvm.userSelection
        android.databinding.ObservableInt mvvmUserSelection = null;
        // mvvm.onClearClick as click listener
        android.view.View.OnClickListener mvvmOnClearClickAndroidViewViewOnClickListener = null;
        // mvvm.clearVisible2.get()
        int mvvmClearVisible2Get = 0;
        // mvvm.clearVisible2
        android.databinding.ObservableInt mvvmClearVisible2 = null;
        // mvvm.phoneNum
        android.databinding.ObservableField<java.lang.String> mvvmPhoneNum = null;
        // mvvm.username.get()
        java.lang.String mvvmUsernameGet = null;
        // mvvm.userSelection.get()
        int mvvmUserSelectionGet = 0;
        // mvvm.phoneNum.get()
        java.lang.String mvvmPhoneNumGet = null;
        // mvvm.clearVisible3
        android.databinding.ObservableInt mvvmClearVisible3 = null;
        // mvvm.clearVisible3.get()
        int mvvmClearVisible3Get = 0;

        // 0x7ff covers bits 0 to 10, every flag, so all reads are skipped when nothing is dirty.
        // The view writes below then find no bits set either.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // 0x481 is bit 0 (username), bit 7 (mvvm) and bit 10 (all). For example, typing in
            // addressUsername sets only 0x1, so this block and the username setText run while the
            // phone and address blocks are skipped.
            if ((dirtyFlags & 0x481L) != 0) {
                if (mvvm != null) {
                    // read mvvm.username
                    mvvmUsername = mvvm.username;
                }
                // Registers even when the field is null, so slot 0 always tracks whatever object
                // mvvm.username holds now. This is what lets a replaced ObservableField keep
                // driving the view.
                updateRegistration(0, mvvmUsername);

                if (mvvmUsername != null) {
                    // read mvvm.username.get()
                    mvvmUsernameGet = mvvmUsername.get();
                }
            }
            if ((dirtyFlags & 0x482L) != 0) {
                if (mvvm != null) {
                    // read mvvm.moreAddress
                    mvvmMoreAddress = mvvm.moreAddress;
                }
                updateRegistration(1, mvvmMoreAddress);

                if (mvvmMoreAddress != null) {
                    // read mvvm.moreAddress.get()
                    mvvmMoreAddressGet = mvvmMoreAddress.get();
                }
            }
            if ((dirtyFlags & 0x484L) != 0) {
                if (mvvm != null) {
                    // read mvvm.clearVisible1
                    mvvmClearVisible1 = mvvm.clearVisible1;
                }
                updateRegistration(2, mvvmClearVisible1);

                if (mvvmClearVisible1 != null) {
                    // read mvvm.clearVisible1.get()
                    mvvmClearVisible1Get = mvvmClearVisible1.get();
                }
            }
            if ((dirtyFlags & 0x488L) != 0) {
                if (mvvm != null) {
                    // read mvvm.moreSelection
                    mvvmMoreSelection = mvvm.moreSelection;
                }
                updateRegistration(3, mvvmMoreSelection);

                if (mvvmMoreSelection != null) {
                    // read mvvm.moreSelection.get()
                    mvvmMoreSelectionGet = mvvmMoreSelection.get();
                }
            }
            if ((dirtyFlags & 0x490L) != 0) {
                if (mvvm != null) {
                    // read mvvm.address
                    mvvmAddress = mvvm.address;
                }
                updateRegistration(4, mvvmAddress);

                if (mvvmAddress != null) {
                    // read mvvm.address.get()
                    mvvmAddressGet = mvvmAddress.get();
                }
            }
            // The command and the click listener depend only on the model object, so they are
            // refreshed only when bit 7 or bit 10 is set and a model is present. Otherwise both
            // stay null.
            if (((dirtyFlags & 0x480L) != 0) && (mvvm != null)) {
                // read mvvm.editTextCommand
                mvvmEditTextCommand = mvvm.editTextCommand;
                // Reuses the cached listener and points it at the current model. setValue returns
                // null for a null model, so views would get no listener rather than one that fails
                // on click.
                mvvmOnClearClickAndroidViewViewOnClickListener = (((mMvvmOnClearClickAndroidViewViewOnClickListener == null) ? (mMvvmOnClearClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMvvmOnClearClickAndroidViewViewOnClickListener).setValue(mvvm));
            }
            if ((dirtyFlags & 0x4a0L) != 0) {
                if (mvvm != null) {
                    // read mvvm.userSelection
                    mvvmUserSelection = mvvm.userSelection;
                }
                updateRegistration(5, mvvmUserSelection);

                if (mvvmUserSelection != null) {
                    // read mvvm.userSelection.get()
                    mvvmUserSelectionGet = mvvmUserSelection.get();
                }
            }
            if ((dirtyFlags & 0x4c0L) != 0) {
                if (mvvm != null) {
                    // read mvvm.clearVisible2
                    mvvmClearVisible2 = mvvm.clearVisible2;
                }
                updateRegistration(6, mvvmClearVisible2);

                if (mvvmClearVisible2 != null) {
                    // read mvvm.clearVisible2.get()
                    mvvmClearVisible2Get = mvvmClearVisible2.get();
                }
            }
            // 0x580 is bit 8 (phoneNum) with bits 7 and 10, and 0x680 below uses bit 9 for
            // clearVisible3. Bit 8 is not next to the other field bits because bit 7 belongs to
            // the model.
            if ((dirtyFlags & 0x580L) != 0) {
                if (mvvm != null) {
                    // read mvvm.phoneNum
                    mvvmPhoneNum = mvvm.phoneNum;
                }
                updateRegistration(8, mvvmPhoneNum);

                if (mvvmPhoneNum != null) {
                    // read mvvm.phoneNum.get()
                    mvvmPhoneNumGet = mvvmPhoneNum.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                if (mvvm != null) {
                    // read mvvm.clearVisible3
                    mvvmClearVisible3 = mvvm.clearVisible3;
                }
                updateRegistration(9, mvvmClearVisible3);

                if (mvvmClearVisible3 != null) {
                    // read mvvm.clearVisible3.get()
                    mvvmClearVisible3Get = mvvmClearVisible3.get();
                }
            }
        }
        // The write phase reuses the same masks as the read phase. Each view is therefore written
        // exactly when its value was read; otherwise it would receive a default null or 0.
        if ((dirtyFlags & 0x490L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressAddress, mvvmAddressGet);
        }
        // One listener is shared by the address text, the save button and the three clear icons.
        // Each click passes the clicked view to onClearClick, which tells them apart. The same
        // editTextCommand is attached to all three edit texts.
        if ((dirtyFlags & 0x480L) != 0) {

            this.addressAddress.setOnClickListener(mvvmOnClearClickAndroidViewViewOnClickListener);
            // The two leading command arguments are passed as null; only the last one,
            // mvvm.editTextCommand, is supplied.
            com.valleto.library.mvvm.bindingadapter.edittext.ViewBindingAdapter.editTextCommand(this.addressMore, (com.valleto.library.mvvm.command.RelayCommand)null, (com.valleto.library.mvvm.command.RelayCommand)null, mvvmEditTextCommand);
            com.valleto.library.mvvm.bindingadapter.edittext.ViewBindingAdapter.editTextCommand(this.addressPhone, (com.valleto.library.mvvm.command.RelayCommand)null, (com.valleto.library.mvvm.command.RelayCommand)null, mvvmEditTextCommand);
            this.addressSave.setOnClickListener(mvvmOnClearClickAndroidViewViewOnClickListener);
            com.valleto.library.mvvm.bindingadapter.edittext.ViewBindingAdapter.editTextCommand(this.addressUsername, (com.valleto.library.mvvm.command.RelayCommand)null, (com.valleto.library.mvvm.command.RelayCommand)null, mvvmEditTextCommand);
            this.clearText1.setOnClickListener(mvvmOnClearClickAndroidViewViewOnClickListener);
            this.clearText2.setOnClickListener(mvvmOnClearClickAndroidViewViewOnClickListener);
            this.clearText3.setOnClickListener(mvvmOnClearClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x482L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressMore, mvvmMoreAddressGet);
        }
        if ((dirtyFlags & 0x488L) != 0) {

            com.valleto.library.mvvm.bindingadapter.edittext.ViewBindingAdapter.setSelection(this.addressMore, mvvmMoreSelectionGet);
        }
        // Attaches the reverse-direction watchers only when bit 10 is set, after construction or
        // invalidateAll. They read mMvvm at the moment of each edit, so swapping the model does
        // not require reattaching them.
        if ((dirtyFlags & 0x400L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressMore, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressMoreandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressPhoneandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressUsername, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressUsernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressPhone, mvvmPhoneNumGet);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressUsername, mvvmUsernameGet);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {

            com.valleto.library.mvvm.bindingadapter.edittext.ViewBindingAdapter.setSelection(this.addressUsername, mvvmUserSelectionGet);
        }
        // The ObservableInt value is passed straight to setVisibility. With no model the value
        // stays 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x484L) != 0) {

            this.clearText1.setVisibility(mvvmClearVisible1Get);
        }
        if ((dirtyFlags & 0x4c0L) != 0) {

            this.clearText2.setVisibility(mvvmClearVisible2Get);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.clearText3.setVisibility(mvvmClearVisible3Get);
        }
    }
    /**
     * A static nested class holding its target in a field, so one instance can be retargeted by
     * setValue as the bound model changes.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private AddAddressViewModel value;
        /**
         * Returning null for a null model lets the caller install "no listener" in a single
         * expression.
         */
        public OnClickListenerImpl setValue(AddAddressViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged. The field is only non-null while the listener
            // is installed through setValue.
            this.value.onClearClick(arg0); 
        }
    }
    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent and builds this binding
        // through the constructor.
        return (ActivityAddAddressBinding)android.databinding.DataBindingUtil.<ActivityAddAddressBinding>inflate(inflater, R.layout.activity_add_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then checks the root tag in bind. The caller
        // must add the returned root view to a hierarchy.
        return bind(inflater.inflate(R.layout.activity_add_address, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddAddressBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddAddressBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout's root carries this tag string. A view from any other layout, or one with no
        // tag, is rejected with a RuntimeException that reports the tag it found.
        if (!"layout/activity_add_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddAddressBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mvvm.username
        flag 1 (0x2L): mvvm.moreAddress
        flag 2 (0x4L): mvvm.clearVisible1
        flag 3 (0x8L): mvvm.moreSelection
        flag 4 (0x10L): mvvm.address
        flag 5 (0x20L): mvvm.userSelection
        flag 6 (0x40L): mvvm.clearVisible2
        flag 7 (0x80L): mvvm
        flag 8 (0x100L): mvvm.phoneNum
        flag 9 (0x200L): mvvm.clearVisible3
        flag 10 (0x400L): null
    flag mapping end*/
}
