/*
 * Connects the dialog_select_image layout's two TextViews to a SelectImageDialogViewModel so that
 * clicks on either one go to the view model's onClickView. The view model takes the only observed
 * slot: a whole-object change or setMvvm sets bit 0x1, and invalidateAll sets 0x2. executeBindings
 * wraps the current view model in one reused OnClickListenerImpl and sets that listener on both
 * views; with no view model it sets null instead.
 */
package com.valleto.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class DialogSelectImageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView saveImage;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView selectImage;
    // variables
    @Nullable
    private com.valleto.user.viewmodel.SelectImageDialogViewModel mMvvm;
    // listeners
    private OnClickListenerImpl mMvvmOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogSelectImageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observable slot, the view model at slot 0.
        super(bindingComponent, root, 1);
        // Index 0 is the root, 1 is selectImage and 2 is saveImage.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Binding tags are cleared once mapBindings has used them to find the views.
        this.mboundView0.setTag(null);
        this.saveImage = (android.widget.TextView) bindings[2];
        this.saveImage.setTag(null);
        this.selectImage = (android.widget.TextView) bindings[1];
        this.selectImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is used only here and falls inside executeBindings' 0x3 mask, so the first
                // pass sets the listeners.
                mDirtyFlags = 0x2L;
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
        if (3 == variableId) {
            setMvvm((com.valleto.user.viewmodel.SelectImageDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMvvm(@Nullable com.valleto.user.viewmodel.SelectImageDialogViewModel Mvvm) {
        // Slot 0 follows the view model, so its whole-object notifications reach onChangeMvvm;
        // null empties the slot.
        updateRegistration(0, Mvvm);
        this.mMvvm = Mvvm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 3 is the mvvm variable id, also checked in setVariable.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.valleto.user.viewmodel.SelectImageDialogViewModel getMvvm() {
        return mMvvm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMvvm((com.valleto.user.viewmodel.SelectImageDialogViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (field id 0) marks 0x1; the rebind re-wraps the same view model
     * and sets the listener again.
     */
    private boolean onChangeMvvm(com.valleto.user.viewmodel.SelectImageDialogViewModel Mvvm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change during the pass
            // schedules a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valleto.user.viewmodel.SelectImageDialogViewModel mvvm = mMvvm;
        android.view.View.OnClickListener mvvmOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // The listener is created on first use and reused; setValue swaps in the current
                // view model and returns the listener itself.
                if (mvvm != null) {
                    // read Mvvm::onClickView
                    mvvmOnClickListener = (((mMvvmOnClickListener == null) ? (mMvvmOnClickListener = new OnClickListenerImpl()) : mMvvmOnClickListener).setValue(mvvm));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views share one listener; onClickView gets the clicked view, which is how the
            // two actions can be told apart.
            this.saveImage.setOnClickListener(mvvmOnClickListener);
            this.selectImage.setOnClickListener(mvvmOnClickListener);
        }
    }
    @NonNull
    public static DialogSelectImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSelectImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DialogSelectImageBinding>inflate(inflater, com.valleto.user.R.layout.dialog_select_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogSelectImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSelectImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.valleto.user.R.layout.dialog_select_image, null, false), bindingComponent);
    }
    @NonNull
    public static DialogSelectImageBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSelectImageBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/dialog_select_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSelectImageBinding(bindingComponent, view);
    }
    /**
     * Holds the view model that clicks are forwarded to; one instance per binding, updated in
     * place on each rebind.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valleto.user.viewmodel.SelectImageDialogViewModel value;
        /**
         * Returns null for a null view model, so the views would get no listener rather than one
         * that forwards to nothing.
         */
        public OnClickListenerImpl setValue(com.valleto.user.viewmodel.SelectImageDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged.
            this.value.onClickView(arg0);
        }
    }
}
