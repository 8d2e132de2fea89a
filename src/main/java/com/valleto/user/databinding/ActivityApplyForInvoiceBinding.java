/*
 * Keeps the invoice-application screen's nine views and an ApplyForInvoiceViewModel in sync in
 * both directions. Model to view: each observable the model exposes (address, typePersonal,
 * invoiceCode, name, and the model itself) is registered under a local id 0–4. Its change handler
 * sets one bit in mDirtyFlags, and executeBindings later takes and clears those bits and pushes
 * only the affected values into the views. View to model: three InverseBindingListener fields copy
 * the personal radio state and the two edit texts back into the model when the user changes them.
 * mDirtyFlags is shared between the change handlers and the rebind pass, so every access to it is
 * inside synchronized(this); model values appear only after setMvvm or setVariable supplies a view
 * model.
 */
package com.valleto.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valleto.library.mvvm.bindingadapter.view.ViewBindingAdapter;
import com.valleto.library.mvvm.command.RelayCommand;
import com.valleto.roundrectview.RoundRectButton;
import com.valleto.user.R;
import com.valleto.user.viewmodel.ApplyForInvoiceViewModel;

public class ActivityApplyForInvoiceBinding extends ViewDataBinding {
    /**
     * Both static tables are set to null in the static block, so mapBindings finds the views by
     * their binding tags alone, with no included layouts or id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    /**
     * These view fields are final because the constructor assigns each one exactly once from the
     * array that mapBindings returns.
     */
    @NonNull
    private final RadioButton personalRadio;
    @NonNull
    private final RadioButton companyRadio;
    @NonNull
    private final View personalDivider;
    @NonNull
    private final EditText nameEdit;
    @NonNull
    private final View invoiceDivider;
    @NonNull
    private final EditText invoiceCodeEdit;
    @NonNull
    private final TextView addressText;
    @NonNull
    private final RoundRectButton applyButton;
    /**
     * Null until setMvvm runs; every read of it in this class handles null, either by leaving the
     * model untouched or by binding default values.
     */
    @Nullable
    private ApplyForInvoiceViewModel mMvvm;
    
    /**
     * Copies the personal radio's checked state into mMvvm.typePersonal. It reads mMvvm when the
     * callback fires rather than capturing it, so a later setMvvm does not need the listener to be
     * attached again.
     */
    private InverseBindingListener personalCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMvvm.typePersonal.get()
            //         is mMvvm.typePersonal.set((boolean) callbackArg_0)
            boolean callbackArg_0 = personalRadio.isChecked();
            // localize variables for thread safety
            // mMvvm.typePersonal != null
            boolean mMvvmTypePersonalJavaLangObjectNull = false;
            // mMvvm.typePersonal
            ObservableBoolean mMvvmTypePersonal = null;
            // mMvvm
            ApplyForInvoiceViewModel mvvm = mMvvm;
            // mMvvm != null
            boolean mMvvmJavaLangObjectNull = false;

            // With no view model or no typePersonal field yet, the user's click is dropped instead
            // of throwing.
            mMvvmJavaLangObjectNull = (mvvm) != (null);
            if (mMvvmJavaLangObjectNull) {

                mMvvmTypePersonal = mvvm.typePersonal;

                mMvvmTypePersonalJavaLangObjectNull = (mMvvmTypePersonal) != (null);
                if (mMvvmTypePersonalJavaLangObjectNull) {

                    mMvvmTypePersonal.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the name edit text: each text change is copied into mMvvm.name, and is
     * skipped when the model or the field is null.
     */
    private InverseBindingListener nameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMvvm.name.get()
            //         is mMvvm.name.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEdit);
            // localize variables for thread safety
            // mMvvm.name != null
            boolean mMvvmNameJavaLangObjectNull = false;
            // mMvvm.name
            android.databinding.ObservableField<java.lang.String> mMvvmName = null;
            // mMvvm
            ApplyForInvoiceViewModel mvvm = mMvvm;
            // mMvvm != null
            boolean mMvvmJavaLangObjectNull = false;

            mMvvmJavaLangObjectNull = (mvvm) != (null);
            if (mMvvmJavaLangObjectNull) {

                mMvvmName = mvvm.name;

                mMvvmNameJavaLangObjectNull = (mMvvmName) != (null);
                if (mMvvmNameJavaLangObjectNull) {

                    mMvvmName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the invoice code edit text, which writes into mMvvm.invoiceCode.
     */
    private InverseBindingListener invoiceCodeTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMvvm.invoiceCode.get()
            //         is mMvvm.invoiceCode.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(invoiceCodeEdit);
            // localize variables for thread safety
            // mMvvm.invoiceCode
            android.databinding.ObservableField<java.lang.String> mMvvmInvoiceCode = null;
            // mMvvm.invoiceCode != null
            boolean mMvvmInvoiceCodeJavaLangObjectNull = false;
            // mMvvm
            ApplyForInvoiceViewModel mvvm = mMvvm;
            // mMvvm != null
            boolean mMvvmJavaLangObjectNull = false;

            mMvvmJavaLangObjectNull = (mvvm) != (null);
            if (mMvvmJavaLangObjectNull) {

                mMvvmInvoiceCode = mvvm.invoiceCode;

                mMvvmInvoiceCodeJavaLangObjectNull = (mMvvmInvoiceCode) != (null);
                if (mMvvmInvoiceCodeJavaLangObjectNull) {

                    mMvvmInvoiceCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 address, 0x2 view model, 0x4 typePersonal, 0x8 invoiceCode, 0x10 name, 0x20
     * full rebind. The constructor's invalidateAll replaces the -1 start value with 0x20.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * The casts assume bindings[0..8] hold, in order, the root RelativeLayout, the two radios, a
     * divider, the name edit, a divider, the invoice edit, the address text and the apply button.
     */
    public ActivityApplyForInvoiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of observable slots, matching the local field ids 0–4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5);
        // 9 is the view count; each setTag(null) below clears the binding tag once its view has
        // been captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = ((android.widget.RelativeLayout) bindings[0] );
        this.rootLayout.setTag(null);
        this.personalRadio = ((android.widget.RadioButton) bindings[1] );
        this.personalRadio.setTag(null);
        this.companyRadio = ((android.widget.RadioButton) bindings[2] );
        this.companyRadio.setTag(null);
        this.personalDivider = ((android.view.View) bindings[3] );
        this.personalDivider.setTag(null);
        this.nameEdit = ((android.widget.EditText) bindings[4] );
        this.nameEdit.setTag(null);
        this.invoiceDivider = ((android.view.View) bindings[5] );
        this.invoiceDivider.setTag(null);
        this.invoiceCodeEdit = ((android.widget.EditText) bindings[6] );
        this.invoiceCodeEdit.setTag(null);
        this.addressText = ((android.widget.TextView) bindings[7] );
        this.addressText.setTag(null);
        this.applyButton = ((com.valleto.roundrectview.RoundRectButton) bindings[8] );
        this.applyButton.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings with every bit test passing, which is also the pass
        // that attaches the inverse listeners.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x20 lies inside every mask tested in
                // executeBindings (0x22, 0x23, 0x26, 0x2a, 0x32, 0x3f), so this one bit makes
                // every view refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a change has been recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // 3 is the binding id of the "mvvm" variable
        if (3 == variableId) {
            setMvvm((ApplyForInvoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMvvm(@Nullable ApplyForInvoiceViewModel Mvvm) {
        // Slot 1 watches the view model object itself, so a whole-model change notification
        // reaches onChangeMvvm; passing null drops the previous model's registration.
        updateRegistration(1, Mvvm);
        this.mMvvm = Mvvm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 3 changed, then requests a rebind with bit
        // 0x2 set, which refreshes every model-derived view.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public ApplyForInvoiceViewModel getMvvm() {
        return mMvvm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local id passed to updateRegistration; returning true marks the
        // binding as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMvvmAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMvvm((ApplyForInvoiceViewModel) object, fieldId);
            case 2 :
                return onChangeMvvmTypePersonal((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeMvvmInvoiceCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMvvmName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMvvmAddress(android.databinding.ObservableField<java.lang.String> MvvmAddress, int fieldId) {
        // Only fieldId 0 is acted on, which is the whole-value change that ObservableField or
        // ObservableBoolean reports on set; for the address it sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvm(ApplyForInvoiceViewModel Mvvm, int fieldId) {
        // For the model, fieldId 0 means all of its properties changed; notifications carrying a
        // single property id are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmTypePersonal(android.databinding.ObservableBoolean MvvmTypePersonal, int fieldId) {
        // A typePersonal change sets 0x4, which drives both radios and the four toggled views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmInvoiceCode(android.databinding.ObservableField<java.lang.String> MvvmInvoiceCode, int fieldId) {
        // invoiceCode sets 0x8 and name below sets 0x10; each bit refreshes only its own edit
        // text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmName(android.databinding.ObservableField<java.lang.String> MvvmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int typePersonalVisibility = 0;
        RelayCommand mvvmChooseAddress = null;
        String mvvmAddressGet = null;
        boolean mvvmTypePersonalGet = false;
        RelayCommand mvvmApplyForInvoiceClick = null;
        ObservableField<String> mvvmAddress = null;
        int addressGravity = 0;
        ApplyForInvoiceViewModel mvvm = mMvvm;
        ObservableBoolean mvvmTypePersonal = null;
        ObservableField<String> mvvmInvoiceCode = null;
        String mvvmInvoiceCodeGet = null;
        ObservableField<String> mvvmName = null;
        boolean typePersonalNot = false;
        String mvvmNameGet = null;

        // 0x3f covers bits 0x1 through 0x20. If none is set, no model value is read, and the
        // view-update tests below all fail as well.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The two commands depend only on the model reference, so they are read again only
            // when the model changes (0x2) or on a full rebind (0x20).
            if ((dirtyFlags & 0x22L) != 0 && mvvm != null) {
                // read mMvvm.chooseAddress
                mvvmChooseAddress = mvvm.chooseAddress;
                // read mMvvm.applyForInvoiceClick
                mvvmApplyForInvoiceClick = mvvm.applyForInvoiceClick;
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (mvvm != null) {
                    // read mMvvm.address
                    mvvmAddress = mvvm.address;
                }
                // read mMvvm.address.get()
                updateRegistration(0, mvvmAddress);
                if (mvvmAddress != null) {
                    mvvmAddressGet = mvvmAddress.get();
                }

                // read TextUtils.isEmpty(mMvvm.address.get())
                boolean addressEmpty = TextUtils.isEmpty(mvvmAddressGet);
                if ((dirtyFlags & 0x23L) != 0) {
                    if (addressEmpty) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // read TextUtils.isEmpty(mMvvm.address.get()) ? android.view.Gravity.CENTER : android.view.Gravity.LEFT
                addressGravity = ((addressEmpty) ? (android.view.Gravity.CENTER) : (android.view.Gravity.LEFT));
            }
            if ((dirtyFlags & 0x26L) != 0) {
                if (mvvm != null) {
                    // read mMvvm.typePersonal
                    mvvmTypePersonal = mvvm.typePersonal;
                }
                // read mMvvm.typePersonal.get()
                updateRegistration(2, mvvmTypePersonal);
                if (mvvmTypePersonal != null) {
                    mvvmTypePersonalGet = mvvmTypePersonal.get();
                }
                if ((dirtyFlags & 0x26L) != 0) {
                    if (mvvmTypePersonalGet) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // read (mMvvm.typePersonal.get()) ? android.view.View.GONE : android.view.View.VISIBLE
                typePersonalVisibility = ((mvvmTypePersonalGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read !(mMvvm.typePersonal.get())
                typePersonalNot = !(mvvmTypePersonalGet);
            }
            // Invoice code and name follow the same pattern with slots 3 and 4; a null model or
            // field leaves the text value null.
            if ((dirtyFlags & 0x2aL) != 0) {
                if (mvvm != null) {
                    // read mMvvm.invoiceCode
                    mvvmInvoiceCode = mvvm.invoiceCode;
                }
                // read mMvvm.invoiceCode.get()
                updateRegistration(3, mvvmInvoiceCode);
                if (mvvmInvoiceCode != null) {
                    mvvmInvoiceCodeGet = mvvmInvoiceCode.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (mvvm != null) {
                    // read mMvvm.name
                    mvvmName = mvvm.name;
                }
                // read mMvvm.name.get()
                updateRegistration(4, mvvmName);
                if (mvvmName != null) {
                    mvvmNameGet = mvvmName.get();
                }
            }
        }
        if ((dirtyFlags & 0x26L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.personalRadio, mvvmTypePersonalGet);
            // companyRadio is set from the negation so the two radios always show opposite states;
            // only personalRadio has a listener that writes back to the model.
            CompoundButtonBindingAdapter.setChecked(this.companyRadio, typePersonalNot);
            this.personalDivider.setVisibility(typePersonalVisibility);
            this.nameEdit.setVisibility(typePersonalVisibility);
            this.invoiceDivider.setVisibility(typePersonalVisibility);
            this.invoiceCodeEdit.setVisibility(typePersonalVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listeners depend on no model value, so they are attached only when bit 0x20 is
            // set, at construction or after invalidateAll, not on each model change.
            CompoundButtonBindingAdapter.setListeners(this.personalRadio, (CompoundButton.OnCheckedChangeListener)null, personalCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.invoiceCodeEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, invoiceCodeTextAttrChanged);
        }
        // Runs when name (0x10), the model (0x2) or a full rebind is flagged; a null value clears
        // the field.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.nameEdit, mvvmNameGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.invoiceCodeEdit, mvvmInvoiceCodeGet);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Gravity and text are set in the same 0x23 branch, so both come from one read of the
            // address.
            this.addressText.setGravity(addressGravity);
            TextViewBindingAdapter.setText(this.addressText, mvvmAddressGet);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Connects the address text and the apply button to the model's RelayCommand objects;
            // with no model both receive null.
            ViewBindingAdapter.clickCommand(this.addressText, mvvmChooseAddress);
            ViewBindingAdapter.clickCommand(this.applyButton, mvvmApplyForInvoiceClick);
        }
    }
    @NonNull
    public static ActivityApplyForInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads that take no component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApplyForInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityApplyForInvoiceBinding)DataBindingUtil.<ActivityApplyForInvoiceBinding>inflate(inflater, R.layout.activity_apply_for_invoice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityApplyForInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApplyForInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the returned root is detached and the caller must add it
        // to a hierarchy.
        return bind(inflater.inflate(R.layout.activity_apply_for_invoice, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityApplyForInvoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApplyForInvoiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's string; a view from any other layout is refused
        // with a RuntimeException instead of being miscast.
        if (!"layout/activity_apply_for_invoice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityApplyForInvoiceBinding(bindingComponent, view);
    }
}
