/*
 * Shows an ImageHeaderViewModel's observable headerBitmap in a zoomable image view that sits
 * inside a LinearLayout root. The constructor finds both views, clears their tags and marks
 * everything dirty. After that, setMvvm and observable callbacks set bits in mDirtyFlags and ask
 * for a rebind. executeBindings takes those bits under the lock, re-registers the observer on
 * headerBitmap and passes the current bitmap to ViewBindAdapter.setBitmap. The static inflate and
 * bind methods build instances, and bind first checks the root view's tag. Bit 0x1 is the view
 * model, 0x2 is the headerBitmap field, and 0x4 forces a full refresh.
 */
package com.valleto.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.valleto.user.R;
import com.valleto.user.bindingadapter.zoomableimageview.ViewBindAdapter;
import com.valleto.user.viewmodel.ImageHeaderViewModel;
import com.netease.nim.uikit.common.ui.imageview.MultiTouchZoomableImageView;

public class ImageHeaderLayoutBinding extends ViewDataBinding {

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
    public final MultiTouchZoomableImageView headerImage;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private ImageHeaderViewModel mMvvm;

    public ImageHeaderLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 is the number of observable slots: slot 0 watches the view model and slot 1
        // watches its headerBitmap field, matching the ids in onFieldChange.
        super(bindingComponent, root, 2);
        // Collects the two tagged views into an array by position: index 0 is the root
        // LinearLayout and index 1 is the image view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.headerImage = (MultiTouchZoomableImageView) bindings[1];
        this.headerImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes a value into the image view,
        // which is null if no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone already falls inside the 0x7 mask
                // in executeBindings and reruns every step.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false and is left untouched.
        if (3 == variableId) {
            setMvvm((ImageHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMvvm(@Nullable ImageHeaderViewModel Mvvm) {
        // Moves the slot 0 observer from the previous view model to this one, or drops it on null,
        // so whole-object change notifications reach onChangeMvvm.
        updateRegistration(0, Mvvm);
        this.mMvvm = Mvvm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public ImageHeaderViewModel getMvvm() {
        return mMvvm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; returning true tells the
        // base class that something became dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeMvvm((ImageHeaderViewModel) object, fieldId);
            case 1 :
                return onChangeMvvmHeaderBitmap((ObservableField<Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMvvm(ImageHeaderViewModel Mvvm, int fieldId) {
        // fieldId 0 is the all-properties notification, so only a whole-object change marks the
        // model dirty here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmHeaderBitmap(ObservableField<Bitmap> MvvmHeaderBitmap, int fieldId) {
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
        // Reads and clears the flags in one locked step, so a change that arrives while views are
        // updated sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Bitmap MvvmHeaderBitmapGet = null;
        ObservableField<Bitmap> MvvmHeaderBitmap = null;
        ImageHeaderViewModel Mvvm = mMvvm;

        // The 0x7 mask covers all three bits, so any change rereads the bitmap: a headerBitmap
        // change sets 0x2, and 0x2 & 0x7 = 2, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
            // read Mvvm.headerBitmap
            if (Mvvm != null) {
                MvvmHeaderBitmap = Mvvm.headerBitmap;
            }
            // Registers the observer on every pass so it follows the current ObservableField; a
            // null model or null field clears slot 1.
            updateRegistration(1, MvvmHeaderBitmap);

            if (MvvmHeaderBitmap != null) {
                // read Mvvm.headerBitmap.get()
                MvvmHeaderBitmapGet = MvvmHeaderBitmap.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model or null field passes a null bitmap to the adapter.
            ViewBindAdapter.setBitmap(this.headerImage, MvvmHeaderBitmapGet);
        }
    }

    @NonNull
    public static ImageHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ImageHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ImageHeaderLayoutBinding>inflate(inflater, R.layout.image_header_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ImageHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ImageHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.image_header_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ImageHeaderLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ImageHeaderLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not mark it as the root of image_header_layout, and
        // throws a RuntimeException with the tag it found.
        if (!"layout/image_header_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImageHeaderLayoutBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Mvvm
        flag 1 (0x2L): Mvvm.headerBitmap
        flag 2 (0x4L): null
    flag mapping end*/
}
