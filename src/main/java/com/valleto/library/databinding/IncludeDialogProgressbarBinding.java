/*
 * Binds a progress dialog layout to a view model. The constructor looks up the root LinearLayout,
 * the title TextView, a divider View, the bottom TextView and the ProgressBar. A model passed to
 * setMvvm or setVariable then drives their text, visibility and bottom click handler. The model
 * and each of its observable fields own one bit in mDirtyFlags: change callbacks through
 * onFieldChange set bits, and executeBindings reads, clears and applies them, touching only the
 * views whose bits are set. Bit 0x40 forces a full refresh, and the static inflate and bind
 * methods build instances from an inflater or an already inflated view.
 */
package com.valleto.library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valleto.library.R;
import com.valleto.library.mvvm.viewmodel.ProgressBarDialogViewModel;

public class IncludeDialogProgressbarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 4 of the bindings array is filled by finding R.id.progressbar. The views in slots 0
        // to 3 are located by index and have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.progressbar, 4);
    }

    @NonNull
    public final TextView customImageviewProgressTitle;
    @NonNull
    public final LinearLayout customProgressRootView;
    @NonNull
    private final TextView textBottomView;
    @NonNull
    public final ProgressBar progressbar;
    // variables
    @Nullable
    private ProgressBarDialogViewModel mMvvm;

    /**
     * Created once, on the first rebind with a non-null model, and then reused; each rebind only
     * swaps the model it forwards clicks to.
     */
    private OnClickListenerImpl mMvvmOnBottomClickListener;
    @NonNull
    private final View lineView;

    /**
     * The all-ones start value never survives construction, because invalidateAll in the
     * constructor overwrites it with 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeDialogProgressbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six observable registration slots, matching localFieldId 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6);
        // Returns a five-element array holding the root (0), title (1), divider (2), bottom text
        // (3) and progress bar (4).
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.customImageviewProgressTitle = (TextView) bindings[1];
        this.customImageviewProgressTitle.setTag(null);
        this.customProgressRootView = (LinearLayout) bindings[0];
        this.customProgressRootView.setTag(null);
        this.lineView = (View) bindings[2];
        this.lineView.setTag(null);
        this.textBottomView = (TextView) bindings[3];
        this.textBottomView.setTag(null);
        this.progressbar = (ProgressBar) bindings[4];
        setRootTag(root);
        // Marks every binding dirty so the first executeBindings pass fills all views, even before
        // a model is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Every mask tested in executeBindings contains 0x40, so this
            // single bit refreshes every view.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one queued while a pass was running, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted. Any other id, whatever its value, is ignored and
        // reported as false.
        if (3 == variableId) {
            setMvvm((ProgressBarDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMvvm(@Nullable ProgressBarDialogViewModel Mvvm) {
        // Slot 5 now watches the new model; the listener on the previous model is replaced.
        updateRegistration(5, Mvvm);
        this.mMvvm = Mvvm;
        synchronized (this) {
            // Every mask in executeBindings includes 0x20, so a new model refreshes all views. For
            // example, 0x61 is 0x40, 0x20 and 0x01 combined.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public ProgressBarDialogViewModel getMvvm() {
        return mMvvm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case sets bit 1 << id.
        // For example, progressText is registered in slot 3 and sets 0x8.
        switch (localFieldId) {
            case 0:
                return onChangeMvvmTextBottomText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeMvvmLineVisibility((ObservableInt) object, fieldId);
            case 2:
                return onChangeMvvmProgressTextVisibility((ObservableInt) object, fieldId);
            case 3:
                return onChangeMvvmProgressText((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeMvvmTextBottomVisibility((ObservableInt) object, fieldId);
            case 5:
                return onChangeMvvm((ProgressBarDialogViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMvvmTextBottomText(ObservableField<String> MvvmTextBottomText, int fieldId) {
        // Only fieldId 0 marks the bit. Any other id returns false, leaving the flags unchanged
        // and requesting no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMvvmLineVisibility(ObservableInt MvvmLineVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMvvmProgressTextVisibility(ObservableInt MvvmProgressTextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMvvmProgressText(ObservableField<String> MvvmProgressText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMvvmTextBottomVisibility(ObservableInt MvvmTextBottomVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMvvm(ProgressBarDialogViewModel Mvvm, int fieldId) {
        // A change reported on the model itself sets 0x20, which refreshes all six model-driven
        // bindings just as setMvvm does.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change arriving while views are
        // being updated sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<String> MvvmTextBottomText = null;
        android.databinding.ObservableInt MvvmLineVisibility = null;
        android.databinding.ObservableInt MvvmProgressTextVisibility = null;
        android.databinding.ObservableField<String> MvvmProgressText = null;
        int MvvmProgressTextVisibilityObservableInt = 0;
        java.lang.String MvvmTextBottomTextObservableField = null;
        android.databinding.ObservableInt MvvmTextBottomVisibility = null;
        // A local copy keeps the whole pass on one model even if setMvvm runs concurrently.
        com.valleto.library.mvvm.viewmodel.ProgressBarDialogViewModel mvvm = mMvvm;
        int MvvmTextBottomVisibilityObservableInt = 0;
        int MvvmLineVisibilityObservableInt = 0;
        java.lang.String MvvmProgressTextObservableField = null;
        android.view.View.OnClickListener mvvmOnBottomClickListener = null;

        // 0x7f covers all seven flag bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is this field's own bit 0x01 plus the model bit 0x20 and the full-refresh bit
            // 0x40.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (mvvm != null) {
                        // read Mvvm.textBottomText
                        MvvmTextBottomText = mvvm.textBottomText;
                    }
                    // Re-registers slot 0 even with null. This moves the listener off an
                    // observable the old model held and onto whatever the current model exposes.
                    updateRegistration(0, MvvmTextBottomText);


                    if (MvvmTextBottomText != null) {
                        // read Mvvm.textBottomText.get()
                        MvvmTextBottomTextObservableField = MvvmTextBottomText.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (mvvm != null) {
                        // read Mvvm.lineVisibility
                        MvvmLineVisibility = mvvm.lineVisibility;
                    }
                    updateRegistration(1, MvvmLineVisibility);


                    if (MvvmLineVisibility != null) {
                        // read Mvvm.lineVisibility.get()
                        MvvmLineVisibilityObservableInt = MvvmLineVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (mvvm != null) {
                        // read Mvvm.progressTextVisibility
                        MvvmProgressTextVisibility = mvvm.progressTextVisibility;
                    }
                    updateRegistration(2, MvvmProgressTextVisibility);


                    if (MvvmProgressTextVisibility != null) {
                        // read Mvvm.progressTextVisibility.get()
                        MvvmProgressTextVisibilityObservableInt = MvvmProgressTextVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (mvvm != null) {
                        // read Mvvm.progressText
                        MvvmProgressText = mvvm.progressText;
                    }
                    updateRegistration(3, MvvmProgressText);


                    if (MvvmProgressText != null) {
                        // read Mvvm.progressText.get()
                        MvvmProgressTextObservableField = MvvmProgressText.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (mvvm != null) {
                        // read Mvvm.textBottomVisibility
                        MvvmTextBottomVisibility = mvvm.textBottomVisibility;
                    }
                    updateRegistration(4, MvvmTextBottomVisibility);


                    if (MvvmTextBottomVisibility != null) {
                        // read Mvvm.textBottomVisibility.get()
                        MvvmTextBottomVisibilityObservableInt = MvvmTextBottomVisibility.get();
                    }
            }
            // The click listener depends only on the model, so only 0x20 or 0x40 rebuild it.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (mvvm != null) {

                            if (mMvvmOnBottomClickListener == null) {
                                mMvvmOnBottomClickListener = new OnClickListenerImpl();
                            }
                            // setValue returns this instance because mvvm is non-null here.
                            mMvvmOnBottomClickListener.setValue(mvvm);
                            mvvmOnBottomClickListener = mMvvmOnBottomClickListener;
                    }
            }
        }
        // Values are applied only after all reads are done. With no model, text becomes null and
        // visibility becomes 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.customImageviewProgressTitle, MvvmProgressTextObservableField);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.customImageviewProgressTitle.setVisibility(MvvmProgressTextVisibilityObservableInt);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.lineView.setVisibility(MvvmLineVisibilityObservableInt);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textBottomView, MvvmTextBottomTextObservableField);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.textBottomView.setVisibility(MvvmTextBottomVisibilityObservableInt);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Stays null when no model is set, which removes any earlier click listener from the
            // bottom text.
            this.textBottomView.setOnClickListener(mvvmOnBottomClickListener);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.valleto.library.mvvm.viewmodel.ProgressBarDialogViewModel value;

        /**
         * Returns null for a null model so the caller can clear the listener instead of installing
         * one that forwards to nothing.
         */
        public OnClickListenerImpl setValue(com.valleto.library.mvvm.viewmodel.ProgressBarDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model that was most recently set through setValue.
            this.value.onBottomClick(arg0);
        }
    }

    @NonNull
    public static IncludeDialogProgressbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, then follows the same path as the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeDialogProgressbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout and returns the binding built by DataBindingUtil. When attachToRoot
        // is true, the view is added to root.
        return (IncludeDialogProgressbarBinding) DataBindingUtil.<IncludeDialogProgressbarBinding>inflate(inflater, com.valleto.user.R.layout.include_dialog_progressbar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeDialogProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeDialogProgressbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the tag through bind.
        return bind(inflater.inflate(com.valleto.user.R.layout.include_dialog_progressbar, null, false), bindingComponent);
    }

    @NonNull
    public static IncludeDialogProgressbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeDialogProgressbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry exactly this layout tag. Any other view fails here before the
        // constructor casts its children.
        if (!"layout/include_dialog_progressbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeDialogProgressbarBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mvvm.textBottomText
        flag 1 (0x2L): mvvm.lineVisibility
        flag 2 (0x4L): mvvm.progressTextVisibility
        flag 3 (0x8L): mvvm.progressText
        flag 4 (0x10L): mvvm.textBottomVisibility
        flag 5 (0x20L): mvvm
        flag 6 (0x40L): null
    flag mapping end*/
}
