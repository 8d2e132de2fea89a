/*
 * Binds a dialog layout with a message text, a divider and two buttons to a SimpleDialogViewModel,
 * copying its observable texts, colors and visibilities onto the views and routing button clicks
 * back to it. Each change notification or new view model sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits and refreshes only the views whose
 * masks overlap them. The static inflate and bind methods are the entry points, and each builds an
 * instance through the constructor, which marks everything dirty so the first pass fills every
 * view.
 */
package com.valleto.library.databinding;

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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valleto.library.mvvm.viewmodel.SimpleDialogViewModel;
import com.valleto.user.R;

/**
 * Each observable the view model exposes owns one dirty bit: bit 0 ok text, bit 1 divider
 * visibility, bit 2 cancel text, bit 3 ok color, bit 4 cancel color, bit 5 the view model itself,
 * bit 6 ok visibility, bit 7 content text, bit 8 cancel visibility, bit 9 info color, bit 10
 * invalidate-all.
 */
@SuppressWarnings("unchecked")
public class DialogSimpleMessageBinding extends ViewDataBinding {

    /**
     * Both tables stay null, so mapBindings gets no include or id table and finds the five views
     * only through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final Button simpleMessageBtnCancel;
    @NonNull
    public final TextView simpleMessageBtnDivider;
    @NonNull
    public final Button simpleMessageBtnYes;
    @NonNull
    public final TextView simpleMessageTvInfo;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Listener wrappers are created once, on the first pass with a non-null view model, and reused
     * on later passes, where only their target view model is replaced.
     */
    private OnClickListenerImpl mMvvmOnCancelClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mMvvmOnOkClickAndroidViewViewOnClickListener;
    @Nullable
    private SimpleDialogViewModel mMvvm;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces that with the
     * single invalidate-all bit.
     */
    private long mDirtyFlags = -1L;

    public DialogSimpleMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves 10 observable slots, matching local field ids 0 to 9 used in updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 10);
        // Index 0 is the root LinearLayout, 1 the info text, 2 the cancel button, 3 the divider
        // and 4 the ok button; clearing each tag afterwards drops the binding marker the view
        // held.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.simpleMessageBtnCancel = (Button) bindings[2];
        this.simpleMessageBtnCancel.setTag(null);
        this.simpleMessageBtnDivider = (TextView) bindings[3];
        this.simpleMessageBtnDivider.setTag(null);
        this.simpleMessageBtnYes = (Button) bindings[4];
        this.simpleMessageBtnYes.setTag(null);
        this.simpleMessageTvInfo = (TextView) bindings[1];
        this.simpleMessageTvInfo.setTag(null);
        setRootTag(root);
        // Marks all bits dirty so the first executeBindings pass writes every view, even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 is 0x400, bit 10, which appears in every mask tested in executeBindings, so
            // every view is refreshed.
            mDirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means executeBindings has not yet run for a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the mvvm variable, the same id setMvvm passes to notifyPropertyChanged; any
        // other id is refused with false.
        if (3 == variableId) {
            setMvvm((SimpleDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMvvm(@Nullable SimpleDialogViewModel Mvvm) {
        // Registers the view model in slot 5 so its own whole-object notifications reach
        // onChangeMvvm; a null argument clears that slot.
        updateRegistration(5, Mvvm);
        this.mMvvm = Mvvm;
        synchronized (this) {
            // Bit 0x20 is part of every mask, so a new or null view model rebinds every text,
            // color, visibility and listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public SimpleDialogViewModel getMvvm() {
        return mMvvm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMvvmBtnOkText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeMvvmDividerVisible((ObservableInt) object, fieldId);
            case 2:
                return onChangeMvvmBtnCancelText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeMvvmBtnYesTextColor((ObservableInt) object, fieldId);
            case 4:
                return onChangeMvvmBtnCancelTextColor((ObservableInt) object, fieldId);
            case 5:
                return onChangeMvvm((SimpleDialogViewModel) object, fieldId);
            case 6:
                return onChangeMvvmBtnOkVisible((ObservableInt) object, fieldId);
            case 7:
                return onChangeMvvmContentText((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeMvvmBtnCancelVisible((ObservableInt) object, fieldId);
            case 9:
                return onChangeMvvmInfoColor((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMvvmBtnOkText(ObservableField<String> MvvmBtnOkText, int fieldId) {
        // Only fieldId 0, a whole-value change, sets the bit; any other property id returns false
        // and the view is left as is.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMvvmDividerVisible(ObservableInt MvvmDividerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMvvmBtnCancelText(ObservableField<String> MvvmBtnCancelText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMvvmBtnYesTextColor(ObservableInt MvvmBtnYesTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMvvmBtnCancelTextColor(ObservableInt MvvmBtnCancelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMvvm(SimpleDialogViewModel Mvvm, int fieldId) {
        // Reached when the view model in slot 5 reports a whole-object change; setting 0x20 makes
        // the next pass reread every field, the same as calling setMvvm again.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMvvmBtnOkVisible(ObservableInt MvvmBtnOkVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMvvmContentText(ObservableField<String> MvvmContentText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMvvmBtnCancelVisible(ObservableInt MvvmBtnCancelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMvvmInfoColor(ObservableInt MvvmInfoColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String MvvmBtnOkTextGet = null;
        int MvvmDividerVisibleGet = 0;
        ObservableField<String> MvvmBtnOkText = null;
        ObservableInt MvvmDividerVisible = null;
        ObservableField<String> MvvmBtnCancelText = null;
        String MvvmBtnCancelTextGet = null;
        ObservableInt MvvmBtnYesTextColor = null;
        int MvvmBtnYesTextColorGet = 0;
        android.view.View.OnClickListener MvvmOnCancelClickAndroidViewViewOnClickListener = null;
        ObservableInt MvvmBtnCancelTextColor = null;
        int MvvmBtnCancelTextColorGet = 0;
        android.view.View.OnClickListener MvvmOnOkClickAndroidViewViewOnClickListener = null;
        // With a null view model no block assigns the locals, so texts are set to null, colors and
        // visibilities to 0, and both buttons get a null listener.
        SimpleDialogViewModel Mvvm = mMvvm;
        int MvvmBtnOkVisibleGet = 0;
        ObservableInt MvvmBtnOkVisible = null;
        String MvvmContentTextGet = null;
        int MvvmBtnCancelVisibleGet = 0;
        ObservableField<String> MvvmContentText = null;
        ObservableInt MvvmBtnCancelVisible = null;
        int MvvmInfoColorGet = 0;
        ObservableInt MvvmInfoColor = null;

        // 0x7ff covers bits 0 to 10; when none is set nothing is read and every later test fails
        // too.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask joins a field's own bit with 0x20 and 0x400, e.g. 0x421 = 0x400 | 0x20 |
            // 0x1, so ok text is reread when it changes, the view model changes, or everything is
            // invalidated.
            if ((dirtyFlags & 0x421L) != 0) {

                if (Mvvm != null) {
                    // read mvvm.btnOkText
                    MvvmBtnOkText = Mvvm.btnOkText;
                }
                // Runs even when the view model is null, so the slot is re-pointed at the current
                // field or cleared, and later changes to an old field stop reaching this binding.
                updateRegistration(0, MvvmBtnOkText);

                if (MvvmBtnOkText != null) {
                    // read mvvm.btnOkText.get()
                    MvvmBtnOkTextGet = MvvmBtnOkText.get();
                }
            }
            if ((dirtyFlags & 0x422L) != 0) {

                if (Mvvm != null) {
                    // read mvvm.dividerVisible
                    MvvmDividerVisible = Mvvm.dividerVisible;
                }
                updateRegistration(1, MvvmDividerVisible);

                if (MvvmDividerVisible != null) {
                    // read mvvm.dividerVisible.get()
                    MvvmDividerVisibleGet = MvvmDividerVisible.get();
                }
            }
            if ((dirtyFlags & 0x424L) != 0) {

                if (Mvvm != null) {
                    // read mvvm.btnCancelText
                    MvvmBtnCancelText = Mvvm.btnCancelText;
                }
                updateRegistration(2, MvvmBtnCancelText);

                if (MvvmBtnCancelText != null) {
                    // read mvvm.btnCancelText.get()
                    MvvmBtnCancelTextGet = MvvmBtnCancelText.get();
                }
            }
            if ((dirtyFlags & 0x428L) != 0) {

                if (Mvvm != null) {
                    // read mvvm.btnYesTextColor
                    MvvmBtnYesTextColor = Mvvm.btnYesTextColor;
                }
                updateRegistration(3, MvvmBtnYesTextColor);

                if (MvvmBtnYesTextColor != null) {
                    // read mvvm.btnYesTextColor.get()
                    MvvmBtnYesTextColorGet = MvvmBtnYesTextColor.get();
                }
            }
            // The click listeners depend only on the view model, so their mask has no field bit of
            // its own.
            if ((dirtyFlags & 0x420L) != 0) {

                if (Mvvm != null) {
                    // read mvvm::onCancelClick
                    MvvmOnCancelClickAndroidViewViewOnClickListener = (((mMvvmOnCancelClickAndroidViewViewOnClickListener == null) ? (mMvvmOnCancelClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMvvmOnCancelClickAndroidViewViewOnClickListener).setValue(Mvvm));
                }
            }
            if ((dirtyFlags & 0x430L) != 0) {

                if (Mvvm != null) {
                    // read mvvm.btnCancelTextColor
                    MvvmBtnCancelTextColor = Mvvm.btnCancelTextColor;
                }
                updateRegistration(4, MvvmBtnCancelTextColor);

                if (MvvmBtnCancelTextColor != null) {
                    // read mvvm.btnCancelTextColor.get()
                    MvvmBtnCancelTextColorGet = MvvmBtnCancelTextColor.get();
                }
            }
            if ((dirtyFlags & 0x420L) != 0) {

                if (Mvvm != null) {
                    // read mvvm::onOkClick
                    MvvmOnOkClickAndroidViewViewOnClickListener = (((mMvvmOnOkClickAndroidViewViewOnClickListener == null) ? (mMvvmOnOkClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mMvvmOnOkClickAndroidViewViewOnClickListener).setValue(Mvvm));
                }
            }
            if ((dirtyFlags & 0x460L) != 0) {

                if (Mvvm != null) {
                    // read mvvm.btnOkVisible
                    MvvmBtnOkVisible = Mvvm.btnOkVisible;
                }
                updateRegistration(6, MvvmBtnOkVisible);

                if (MvvmBtnOkVisible != null) {
                    // read mvvm.btnOkVisible.get()
                    MvvmBtnOkVisibleGet = MvvmBtnOkVisible.get();
                }
            }
            if ((dirtyFlags & 0x4a0L) != 0) {

                if (Mvvm != null) {
                    // read mvvm.contentText
                    MvvmContentText = Mvvm.contentText;
                }
                updateRegistration(7, MvvmContentText);

                if (MvvmContentText != null) {
                    // read mvvm.contentText.get()
                    MvvmContentTextGet = MvvmContentText.get();
                }
            }
            if ((dirtyFlags & 0x520L) != 0) {

                if (Mvvm != null) {
                    // read mvvm.btnCancelVisible
                    MvvmBtnCancelVisible = Mvvm.btnCancelVisible;
                }
                updateRegistration(8, MvvmBtnCancelVisible);

                if (MvvmBtnCancelVisible != null) {
                    // read mvvm.btnCancelVisible.get()
                    MvvmBtnCancelVisibleGet = MvvmBtnCancelVisible.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                if (Mvvm != null) {
                    // read mvvm.infoColor
                    MvvmInfoColor = Mvvm.infoColor;
                }
                updateRegistration(9, MvvmInfoColor);

                if (MvvmInfoColor != null) {
                    // read mvvm.infoColor.get()
                    MvvmInfoColorGet = MvvmInfoColor.get();
                }
            }
        }
        // Both buttons share the 0x420 mask, so their listeners are always replaced together.
        if ((dirtyFlags & 0x420L) != 0) {

            this.simpleMessageBtnCancel.setOnClickListener(MvvmOnCancelClickAndroidViewViewOnClickListener);
            this.simpleMessageBtnYes.setOnClickListener(MvvmOnOkClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x424L) != 0) {

            TextViewBindingAdapter.setText(this.simpleMessageBtnCancel, MvvmBtnCancelTextGet);
        }
        if ((dirtyFlags & 0x430L) != 0) {

            this.simpleMessageBtnCancel.setTextColor(MvvmBtnCancelTextColorGet);
        }
        // The value read from btnCancelVisible is passed straight to setVisibility, so the view
        // model must hold a View visibility constant there.
        if ((dirtyFlags & 0x520L) != 0) {

            this.simpleMessageBtnCancel.setVisibility(MvvmBtnCancelVisibleGet);
        }
        if ((dirtyFlags & 0x422L) != 0) {

            this.simpleMessageBtnDivider.setVisibility(MvvmDividerVisibleGet);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            TextViewBindingAdapter.setText(this.simpleMessageBtnYes, MvvmBtnOkTextGet);
        }
        if ((dirtyFlags & 0x428L) != 0) {

            this.simpleMessageBtnYes.setTextColor(MvvmBtnYesTextColorGet);
        }
        if ((dirtyFlags & 0x460L) != 0) {

            this.simpleMessageBtnYes.setVisibility(MvvmBtnOkVisibleGet);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {

            TextViewBindingAdapter.setText(this.simpleMessageTvInfo, MvvmContentTextGet);
        }
        // infoColor goes to setTextColor as a color int; with no view model the value written is
        // 0.
        if ((dirtyFlags & 0x620L) != 0) {

            this.simpleMessageTvInfo.setTextColor(MvvmInfoColorGet);
        }
    }

    @NonNull
    public static DialogSimpleMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, as every overload without one does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSimpleMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attaching to root follows attachToRoot; the returned binding is built through bind by
        // DataBindingUtil.
        return (DialogSimpleMessageBinding) DataBindingUtil.<DialogSimpleMessageBinding>inflate(inflater, R.layout.dialog_simple_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogSimpleMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSimpleMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new view.
        return bind(inflater.inflate(R.layout.dialog_simple_message, null, false), bindingComponent);
    }

    @NonNull
    public static DialogSimpleMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSimpleMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from dialog_simple_message carries this tag; any other view, or one
        // with no tag, makes bind throw a RuntimeException quoting the tag it found.
        if (!"layout/dialog_simple_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSimpleMessageBinding(bindingComponent, view);
    }
    /**
     * Wrapper for the ok button that forwards each click to the view model's onOkClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private SimpleDialogViewModel value;
        /**
         * Returns null for a null view model so a caller would set no listener; returns itself
         * otherwise, letting the wrapper be reused.
         */
        public OnClickListenerImpl1 setValue(SimpleDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls whichever view model the last setValue stored.
            this.value.onOkClick(arg0); 
        }
    }
    /**
     * Wrapper for the cancel button, forwarding each click to the view model's onCancelClick and
     * following the same setValue rule as the ok wrapper.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SimpleDialogViewModel value;
        public OnClickListenerImpl setValue(SimpleDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelClick(arg0); 
        }
    }
}
