/*
 * Fills one address row from an AddressManageItemViewModel: the name, phone and address texts, an
 * image resource for the select marker, and one shared click listener on four views. Five
 * observable slots are watched: 0 selectBg, 1 userAddress, 2 userName, 3 the view model itself and
 * 4 phoneNum. Each slot sets its own dirty bit, from 0x1 to 0x10, and 0x20 forces a full refresh.
 * executeBindings tests masks that combine a field's bit with the model bit 0x8 and the refresh
 * bit 0x20, so a change to one field rereads and resets only the view that shows it.
 * OnClickListenerImpl is created once, then re-pointed at the current model on each rebind and
 * forwards clicks to its onViewClick.
 */
package com.valleto.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valleto.library.mvvm.bindingadapter.image.ViewBindingAdapter;
import com.valleto.user.R;
import com.valleto.user.viewmodel.AddressManageItemViewModel;

public class ItemAddressLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final TextView addressDelete;
    @NonNull
    public final TextView addressEditor;
    @NonNull
    public final TextView addressName;
    @NonNull
    public final LinearLayout addressRoot;
    @NonNull
    public final ImageView addressSelect;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // variables
    @Nullable
    private AddressManageItemViewModel mMvvm;
    // listeners
    private OnClickListenerImpl mMvvmOnViewClickAndroidViewViewOnClickListener;

    public ItemAddressLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five observable slots: the view model plus its four observable fields.
        super(bindingComponent, root, 5);
        // Seven views by position: 0 is the root row, 1 the name, 2 the phone, 3 the address, 4
        // the select image, 5 delete and 6 the editor.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.addressDelete = (TextView) bindings[5];
        this.addressDelete.setTag(null);
        this.addressEditor = (TextView) bindings[6];
        this.addressEditor.setTag(null);
        this.addressName = (TextView) bindings[1];
        this.addressName.setTag(null);
        this.addressRoot = (LinearLayout) bindings[0];
        this.addressRoot.setTag(null);
        this.addressSelect = (ImageView) bindings[4];
        this.addressSelect.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings, so this one bit reruns every
                // step.
                mDirtyFlags = 0x20L;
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
        // Only variable id 3 is accepted; any other id returns false.
        if (3 == variableId) {
            setMvvm((AddressManageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMvvm(@Nullable AddressManageItemViewModel Mvvm) {
        // The view model takes slot 3, whose changes set bit 0x8.
        updateRegistration(3, Mvvm);
        this.mMvvm = Mvvm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public AddressManageItemViewModel getMvvm() {
        return mMvvm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type registered in that slot; a mismatch between slot and cast
        // would throw ClassCastException.
        switch (localFieldId) {
            case 0 :
                return onChangeMvvmSelectBg((ObservableInt) object, fieldId);
            case 1 :
                return onChangeMvvmUserAddress((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeMvvmUserName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeMvvm((AddressManageItemViewModel) object, fieldId);
            case 4 :
                return onChangeMvvmPhoneNum((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMvvmSelectBg(ObservableInt MvvmSelectBg, int fieldId) {
        // Like the other handlers, this one only reacts to the all-properties notification,
        // fieldId 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmUserAddress(ObservableField<String> MvvmUserAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmUserName(ObservableField<String> MvvmUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvm(AddressManageItemViewModel Mvvm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmPhoneNum(ObservableField<String> MvvmPhoneNum, int fieldId) {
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
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps changes that arrive mid-pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String MvvmUserNameGet = null;
        ObservableInt MvvmSelectBg = null;
        String MvvmPhoneNumGet = null;
        View.OnClickListener MvvmOnViewClickAndroidViewViewOnClickListener = null;
        ObservableField<String> MvvmUserAddress = null;
        int MvvmSelectBgGet = 0;
        String MvvmUserAddressGet = null;
        ObservableField<String> MvvmUserName = null;
        AddressManageItemViewModel Mvvm = mMvvm;
        ObservableField<String> MvvmPhoneNum = null;

        // 0x3f is the union of all six bits, so the reads are skipped entirely when nothing is
        // dirty.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x29 is refresh 0x20, model 0x8 and selectBg 0x1. A selectBg change sets only 0x1,
            // which passes here but fails 0x28, 0x2a, 0x2c and 0x38, so only the select image is
            // rebound.
            if ((dirtyFlags & 0x29L) != 0) {
                // read Mvvm.selectBg
                if (Mvvm != null) {
                    MvvmSelectBg = Mvvm.selectBg;
                }
                updateRegistration(0, MvvmSelectBg);

                if (MvvmSelectBg != null) {
                    // read Mvvm.selectBg.get()
                    MvvmSelectBgGet = MvvmSelectBg.get();
                }
            }
            // The listener depends only on the model itself, so no field bit is part of this 0x28
            // mask.
            if ((dirtyFlags & 0x28L) != 0) {
                    // When the model is null the listener stays null and the four views lose their
                    // click listener; otherwise the one cached instance is re-pointed at the
                    // current model.
                    if (Mvvm != null) {
                        // read Mvvm::onViewClick
                        MvvmOnViewClickAndroidViewViewOnClickListener = (((mMvvmOnViewClickAndroidViewViewOnClickListener == null) ? (mMvvmOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMvvmOnViewClickAndroidViewViewOnClickListener).setValue(Mvvm));
                    }
            }
            // 0x2a is refresh, model and the userAddress bit 0x2.
            if ((dirtyFlags & 0x2aL) != 0) {
                // read Mvvm.userAddress
                if (Mvvm != null) {
                    MvvmUserAddress = Mvvm.userAddress;
                }
                updateRegistration(1, MvvmUserAddress);

                if (MvvmUserAddress != null) {
                    // read Mvvm.userAddress.get()
                    MvvmUserAddressGet = MvvmUserAddress.get();
                }
            }
            // 0x2c is refresh, model and the userName bit 0x4.
            if ((dirtyFlags & 0x2cL) != 0) {
                // read Mvvm.userName
                if (Mvvm != null) {
                    MvvmUserName = Mvvm.userName;
                }
                updateRegistration(2, MvvmUserName);

                if (MvvmUserName != null) {
                    // read Mvvm.userName.get()
                    MvvmUserNameGet = MvvmUserName.get();
                }
            }
            // 0x38 is refresh, model and the phoneNum bit 0x10.
            if ((dirtyFlags & 0x38L) != 0) {
                // read Mvvm.phoneNum
                if (Mvvm != null) {
                    MvvmPhoneNum = Mvvm.phoneNum;
                }
                updateRegistration(4, MvvmPhoneNum);

                if (MvvmPhoneNum != null) {
                    // read Mvvm.phoneNum.get()
                    MvvmPhoneNumGet = MvvmPhoneNum.get();
                }
            }
        }
        // All four views share one listener; onViewClick receives the clicked view, which is how
        // it can tell them apart.
        if ((dirtyFlags & 0x28L) != 0) {
            this.addressDelete.setOnClickListener(MvvmOnViewClickAndroidViewViewOnClickListener);
            this.addressEditor.setOnClickListener(MvvmOnViewClickAndroidViewViewOnClickListener);
            this.addressRoot.setOnClickListener(MvvmOnViewClickAndroidViewViewOnClickListener);
            this.addressSelect.setOnClickListener(MvvmOnViewClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewBindingAdapter.setText(this.addressName, MvvmUserNameGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // With no model or field the resource id stays 0.
            ViewBindingAdapter.setImageSrc(this.addressSelect, MvvmSelectBgGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The unnamed views hold the phone (index 2) and the address (index 3).
            TextViewBindingAdapter.setText(this.mboundView2, MvvmPhoneNumGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, MvvmUserAddressGet);
        }
    }

    @NonNull
    public static ItemAddressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAddressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemAddressLayoutBinding>inflate(inflater, R.layout.item_address_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAddressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_address_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAddressLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAddressLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view tagged as the root of item_address_layout; otherwise throws with the
        // tag it found.
        if (!"layout/item_address_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAddressLayoutBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The model that clicks go to; it is replaced on each rebind where the model is nonnull.
         */
        private AddressManageItemViewModel value;
        /**
         * Returns null for a null model, so the binding never attaches a listener that has no
         * model behind it.
         */
        public OnClickListenerImpl setValue(AddressManageItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view through unchanged to the model.
            this.value.onViewClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Mvvm.selectBg
        flag 1 (0x2L): Mvvm.userAddress
        flag 2 (0x4L): Mvvm.userName
        flag 3 (0x8L): Mvvm
        flag 4 (0x10L): Mvvm.phoneNum
        flag 5 (0x20L): null
    flag mapping end*/
}
