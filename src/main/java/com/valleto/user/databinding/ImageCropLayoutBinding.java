/*
 * Binds the image-crop layout's CropImageView to an ImageCropViewModel. The model and its two
 * observable fields, outPutInfo and cropBitmap, each set their own bit in mDirtyFlags when they
 * change. executeBindings then re-reads only the dirty values and passes them to
 * ViewBindAdapter.setOutPut and setBitmap. The constructor maps the two views and requests a full
 * first bind; the static inflate and bind methods create instances and check the root tag.
 */
package com.valleto.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.valleto.user.R;
import com.valleto.user.bindingadapter.zoomableimageview.ViewBindAdapter;
import com.valleto.user.viewmodel.ImageCropViewModel;
import com.netease.nim.uikit.common.ui.imageview.CropImageView;

public class ImageCropLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view here has an id without a bound expression, so there is no id table and only the
        // two bound slots exist.
        sViewsWithIds = null;
    }
    public final CropImageView cropImage;
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private ImageCropViewModel mMvvm;

    /**
     * Bit layout: 0x1 outPutInfo, 0x2 the view model, 0x4 cropBitmap, 0x8 invalidate-all. Starting
     * at -1 sets all bits for the first bind.
     */
    private long mDirtyFlags = -1L;

    public ImageCropLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots: 0 outPutInfo, 1 the model, 2 cropBitmap. Slot numbers do not
        // follow the bit order, so keep onFieldChange and the bits in step.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.cropImage = (CropImageView) bindings[1];
        this.cropImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in both masks, 0xb and 0xe, so both adapters run again.
                mDirtyFlags = 0x8L;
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
        // Only variable id 3 is accepted; other ids return false.
        if (3 == variableId) {
            setMvvm((ImageCropViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMvvm(@Nullable ImageCropViewModel Mvvm) {
        // Slot 1 watches the model itself. Its bit 0x2 is in both masks, so a new model re-reads
        // both fields.
        updateRegistration(1, Mvvm);
        this.mMvvm = Mvvm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public ImageCropViewModel getMvvm() {
        return mMvvm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMvvmOutPutInfo((ObservableField<ViewBindAdapter.OutPutInfo>) object, fieldId);
            case 1 :
                return onChangeMvvm((ImageCropViewModel) object, fieldId);
            case 2 :
                return onChangeMvvmCropBitmap((ObservableField<Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMvvmOutPutInfo(ObservableField<ViewBindAdapter.OutPutInfo> MvvmOutPutInfo, int fieldId) {
        // Only a field id 0 notification marks outPutInfo dirty; other field ids return false and
        // schedule no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvm(ImageCropViewModel Mvvm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmCropBitmap(ObservableField<Bitmap> MvvmCropBitmap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock makes changes during binding trigger another pass rather
            // than being dropped.
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<com.valleto.user.bindingadapter.zoomableimageview.ViewBindAdapter.OutPutInfo> mvvmOutPutInfo = null;
        com.valleto.user.bindingadapter.zoomableimageview.ViewBindAdapter.OutPutInfo mvvmOutPutInfoGet = null;
        android.graphics.Bitmap mvvmCropBitmapGet = null;
        com.valleto.user.viewmodel.ImageCropViewModel mvvm = mMvvm;
        android.databinding.ObservableField<android.graphics.Bitmap> mvvmCropBitmap = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is invalidate-all, the model or outPutInfo. For example, a cropBitmap change
            // alone gives 0x4, so outPutInfo is neither re-read nor passed to setOutPut.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (mvvm != null) {
                        // read mvvm.outPutInfo
                        mvvmOutPutInfo = mvvm.outPutInfo;
                    }
                    // Moves slot 0's listener to the model's current field, or to null when there
                    // is no model.
                    updateRegistration(0, mvvmOutPutInfo);


                    if (mvvmOutPutInfo != null) {
                        // read mvvm.outPutInfo.get()
                        mvvmOutPutInfoGet = mvvmOutPutInfo.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (mvvm != null) {
                        // read mvvm.cropBitmap
                        mvvmCropBitmap = mvvm.cropBitmap;
                    }
                    updateRegistration(2, mvvmCropBitmap);


                    if (mvvmCropBitmap != null) {
                        // read mvvm.cropBitmap.get()
                        mvvmCropBitmapGet = mvvmCropBitmap.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // Receives null when the model or field is missing. When both bits are dirty, the
            // output info is applied before the bitmap.
            com.valleto.user.bindingadapter.zoomableimageview.ViewBindAdapter.setOutPut(this.cropImage, mvvmOutPutInfoGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives null when there is no model or no cropBitmap field.
            com.valleto.user.bindingadapter.zoomableimageview.ViewBindAdapter.setBitmap(this.cropImage, mvvmCropBitmapGet);
        }
    }
@NonNull
    public static ImageCropLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ImageCropLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ImageCropLayoutBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.image_crop_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ImageCropLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ImageCropLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds through the tag check below.
        return bind(inflater.inflate(R.layout.image_crop_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ImageCropLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ImageCropLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any root not tagged for this layout throws a RuntimeException that shows the tag it
        // found.
        if (!"layout/image_crop_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImageCropLayoutBinding(bindingComponent, view);
    }
}
