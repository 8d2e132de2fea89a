/*
 * Binds a one-line list item layout to a WalletMainPopDesItemViewModel, showing its observable
 * text in a single TextView. Setting the view model, or a change of that text, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the lock,
 * re-reads the text, moves the listener onto the current field and writes the value. The static
 * inflate and bind methods create the binding from the layout or from an inflated view.
 */
package com.valleto.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valleto.user.R;
import com.valleto.user.viewmodel.WalletMainPopDesItemViewModel;

public class ItemWalletMainPopwindowBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private WalletMainPopDesItemViewModel mMvvm;

    public ItemWalletMainPopwindowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two listener slots: 0 for the text field and 1 for the view model. mapBindings finds the
        // two tagged views, and because sViewsWithIds is null, no view is looked up by id.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bits: 0x1 text, 0x2 view model, 0x4 full refresh; the all-ones start value is replaced by
     * 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Only variable id 3 is accepted, the same id setMvvm reports through
        // notifyPropertyChanged; any other id returns false.
        if (3 == variableId) {
            setMvvm((WalletMainPopDesItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMvvm(@Nullable WalletMainPopDesItemViewModel Mvvm) {
        // Moves the slot 1 listener onto the new view model, so its change notices reach
        // onChangeMvvm and set 0x2.
        updateRegistration(1, Mvvm);
        this.mMvvm = Mvvm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public WalletMainPopDesItemViewModel getMvvm() {
        return mMvvm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMvvmText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeMvvm((WalletMainPopDesItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMvvmText(ObservableField<String> MvvmText, int fieldId) {
        // Only field id 0, the id reported when the ObservableField's value is set, counts; other
        // ids return false and set no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvm(WalletMainPopDesItemViewModel Mvvm, int fieldId) {
        // A notice about one named property of the view model has a nonzero id and is ignored
        // here, so only a whole-object change refreshes the text.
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
        synchronized(this) {
            // Reading and clearing under one lock means a change that comes during the pass
            // survives as a new bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mvvmTextGet = null;
        com.valleto.user.viewmodel.WalletMainPopDesItemViewModel mvvm = mMvvm;
        android.databinding.ObservableField<java.lang.String> mvvmText = null;

        // 0x7 holds all three bits, so any pending change re-reads the text: a text change leaves
        // 0x1, 0x1 & 0x7 is nonzero, and the view is rewritten.
        if ((dirtyFlags & 0x7L) != 0) {


                if (mvvm != null) {
                    // read mvvm.text
                    mvvmText = mvvm.text;
                }
                // Moves the slot 0 listener onto the current view model's text field; with no view
                // model the value is null and mboundView1's text is set to null.
                updateRegistration(0, mvvmText);

            if (mvvmText != null) {
                // read mvvm.text.get()
                mvvmTextGet = mvvmText.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mvvmTextGet);
        }
    }
    @NonNull
    public static ItemWalletMainPopwindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWalletMainPopwindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemWalletMainPopwindowBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_wallet_main_popwindow,
                    root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWalletMainPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWalletMainPopwindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_wallet_main_popwindow, null, false), bindingComponent);
    }
    @NonNull
    public static ItemWalletMainPopwindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWalletMainPopwindowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_wallet_main_popwindow_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWalletMainPopwindowBinding(bindingComponent, view);
    }
}
