/*
 * Binds a ServiceCardViewModel, held in mMvvm, to the item_service_card layout, passing the string
 * in the model's image field to the library's loadImage adapter for the ImageView. mDirtyFlags
 * holds three bits: 0x1 for image, 0x2 for the model and 0x4 for a full rebind. Any set bit leads
 * executeBindings to re-read image, re-register it and load it again. The inflate and bind
 * factories build instances only after checking the root tag.
 */
package com.valleto.user.databinding;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valleto.user.R;
import com.valleto.user.viewmodel.ServiceCardViewModel;

public class ItemServiceCardBinding extends android.databinding.ViewDataBinding {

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
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    // variables
    @Nullable
    private ServiceCardViewModel mMvvm;

    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemServiceCardBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for image and 1 for the model itself.
        super(bindingComponent, root, 2);
        // sViewsWithIds is null because both bound views come from the layout's bindings, which
        // fill slots 0 and 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit. It assigns rather than ORs, replacing any pending bits.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted. Other ids return false, and a value of the wrong type
        // makes the cast throw.
        if (3 == variableId) {
            setMvvm((ServiceCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMvvm(@Nullable ServiceCardViewModel Mvvm) {
        // Slot 1 watches the model, so a change it reports with field id 0 sets 0x2 through
        // onChangeMvvm.
        updateRegistration(1, Mvvm);
        this.mMvvm = Mvvm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public ServiceCardViewModel getMvvm() {
        return mMvvm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0x1 and slot 1 to bit 0x2. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeMvvmImage((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeMvvm((ServiceCardViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMvvmImage(ObservableField<java.lang.String> MvvmImage, int fieldId) {
        // Only field id 0 marks image dirty, and other ids leave the view unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMvvm(ServiceCardViewModel Mvvm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets changes during this pass set bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mvvmImageGet = null;
        android.databinding.ObservableField<java.lang.String> mvvmImage = null;
        com.valleto.user.viewmodel.ServiceCardViewModel mvvm = mMvvm;

        // 0x7 covers all three bits, so a new model, an image change or a full rebind each take
        // this path.
        if ((dirtyFlags & 0x7L) != 0) {


                if (mvvm != null) {
                    // read Mvvm.image
                    mvvmImage = mvvm.image;
                }
                // Runs even when mvvm is null, so slot 0 follows the current model's image
                // observable, or none.
                updateRegistration(0, mvvmImage);


            // With no model or no image observable, mvvmImageGet stays null and null is what
            // loadImage receives.
            if (mvvmImage != null) {
                // read Mvvm.image.get()
                mvvmImageGet = mvvmImage.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same 0x7 mask as the read above, so an image is loaded on every pass that
            // has any dirty bit.
            com.valleto.library.mvvm.bindingadapter.image.ViewBindingAdapter.loadImage(this.mboundView1, mvvmImageGet, 0, (com.valleto.library.mvvm.command.RelayCommand) null, (com.valleto.library.mvvm.command.RelayCommand) null);
        }
    }
    // flag mapping
        //flag 0 (0x1L)mvvm.image
        //flag 1 (0x2L)mvvm
        //flag 2 (0x4L)null
    // flag mapping end

    // Instance Binders
    @NonNull
    public static ItemServiceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemServiceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemServiceCardBinding>inflate(inflater, R.layout.item_service_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemServiceCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemServiceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_service_card, null, false), bindingComponent);
    }

    @NonNull
    public static ItemServiceCardBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemServiceCardBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_service_card_0". Any other view throws
        // RuntimeException before the constructor runs.
        if (!"layout/item_service_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemServiceCardBinding(bindingComponent, view);
    }
}
