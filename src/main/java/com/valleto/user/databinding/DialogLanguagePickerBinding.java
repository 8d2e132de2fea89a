/*
 * Connects the dialog_language_picker layout (a root LinearLayout, a "completed" TextView and a
 * WheelView) to a LanguagePickerDialogViewModel. setMvvm stores and observes the view model, and
 * onFieldChange turns each observed field's change into one bit of mDirtyFlags. The requestRebind
 * calls later run executeBindings, which takes and clears the flags, reads only the affected
 * view-model fields and hands them to static binding adapters for the wheel and the text view.
 * Each read also re-registers the observable it came from, so replacing an ObservableField
 * instance on the view model moves the listener to the new instance. The inflate and bind
 * factories check the root's tag before building the binding.
 */
package com.valleto.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class DialogLanguagePickerBinding extends ViewDataBinding {

    /**
     * Both are null: this layout includes no other layouts and has no extra id-only views, so
     * mapBindings finds just the three views that carry binding tags.
     */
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
    public final android.widget.TextView textViewCompleted;
    /**
     * Root view of the layout, slot 0 of the mapped bindings; it is not exposed because nothing is
     * bound to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final kankan.wheel.widget.WheelView wheelViewLanguagePicker;
    // variables
    @Nullable
    private com.valleto.user.viewmodel.LanguagePickerDialogViewModel mMvvm;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mDirtyFlags starts as all ones, so hasPendingBindings already reports true while the
     * constructor runs; invalidateAll then narrows it to 0x100.
     */
    public DialogLanguagePickerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of observable slots, matching localFieldId 0 to 7 in onFieldChange and
        // the ids passed to updateRegistration.
        super(bindingComponent, root, 8);
        // 3 is the count of bound views; index 0 is the root, 1 the text view and 2 the wheel.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find the views, so the views' tags are
        // free for other use.
        this.mboundView0.setTag(null);
        this.textViewCompleted = (android.widget.TextView) bindings[1];
        this.textViewCompleted.setTag(null);
        this.wheelViewLanguagePicker = (kankan.wheel.widget.WheelView) bindings[2];
        this.wheelViewLanguagePicker.setTag(null);
        // Stores this binding on the root, so DataBindingUtil can look it up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is used by no observable but appears in every mask of executeBindings
                // (0x141 through 0x1c0, and 0x140), so the next pass re-reads and re-applies
                // everything.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the all-ones start value, so a binding never counts as clean before
            // its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding variable id for mvvm, the same id this class passes to
        // notifyPropertyChanged; any other id returns false to tell the caller the variable is not
        // in this layout.
        if (3 == variableId) {
            setMvvm((com.valleto.user.viewmodel.LanguagePickerDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMvvm(@Nullable com.valleto.user.viewmodel.LanguagePickerDialogViewModel Mvvm) {
        // Slot 6 watches the view model object itself; passing a new object drops the old
        // registration and passing null leaves the slot empty.
        updateRegistration(6, Mvvm);
        this.mMvvm = Mvvm;
        synchronized(this) {
            // 0x40 is part of every read mask, so a new view model makes the next pass re-read all
            // eight fields and re-register slots 0 to 7 against it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        // Only schedules a pass; the views change when executeBindings runs, not during this call.
        super.requestRebind();
    }
    @Nullable
    public com.valleto.user.viewmodel.LanguagePickerDialogViewModel getMvvm() {
        return mMvvm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each handler returns true to ask
        // for a rebind, which happens only when the observable reports field id 0, as
        // ObservableInt and ObservableField do on set.
        switch (localFieldId) {
            case 0 :
                return onChangeMvvmForeground((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeMvvmVisibleItem((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeMvvmIsCyclic((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMvvmCurrentItem((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeMvvmAdapter((android.databinding.ObservableField<com.valleto.user.adapter.LanguageTextAdapter>) object, fieldId);
            case 5 :
                return onChangeMvvmMLanguageDatas((android.databinding.ObservableField<java.util.List<com.valleto.user.api.response.FindLanguageResponse>>) object, fieldId);
            case 6 :
                return onChangeMvvm((com.valleto.user.viewmodel.LanguagePickerDialogViewModel) object, fieldId);
            case 7 :
                return onChangeMvvmChangedListener((android.databinding.ObservableField<kankan.wheel.widget.OnWheelChangedListener>) object, fieldId);
        }
        // A slot outside 0 to 7 does not mark anything and causes no rebind.
        return false;
    }
    /**
     * Bit 0x1 drives the wheel foreground block; the handlers below use 0x2 visibleItem, 0x4
     * isCyclic, 0x8 currentItem, 0x10 adapter, 0x20 mLanguageDatas, 0x40 the view model and 0x80
     * changedListener.
     */
    private boolean onChangeMvvmForeground(android.databinding.ObservableInt MvvmForeground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmVisibleItem(android.databinding.ObservableInt MvvmVisibleItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmIsCyclic(android.databinding.ObservableField<java.lang.Boolean> MvvmIsCyclic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmCurrentItem(android.databinding.ObservableInt MvvmCurrentItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmAdapter(android.databinding.ObservableField<com.valleto.user.adapter.LanguageTextAdapter> MvvmAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmMLanguageDatas(android.databinding.ObservableField<java.util.List<com.valleto.user.api.response.FindLanguageResponse>> MvvmMLanguageDatas, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification (field id 0) from the view model marks 0x40; notifications
     * naming a single property are ignored, because the layout reads the view model's fields
     * directly.
     */
    private boolean onChangeMvvm(com.valleto.user.viewmodel.LanguagePickerDialogViewModel Mvvm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmChangedListener(android.databinding.ObservableField<kankan.wheel.widget.OnWheelChangedListener> MvvmChangedListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means a change arriving during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mvvmForegroundGet = 0;
        android.databinding.ObservableInt mvvmForeground = null;
        com.valleto.user.adapter.LanguageTextAdapter mvvmAdapterGet = null;
        int mvvmVisibleItemGet = 0;
        java.lang.Boolean mvvmIsCyclicGet = null;
        android.databinding.ObservableInt mvvmVisibleItem = null;
        android.databinding.ObservableField<com.valleto.user.adapter.LanguageTextAdapter> mvvmAdapter = null;
        android.databinding.ObservableInt mvvmCurrentItem = null;
        android.databinding.ObservableField<kankan.wheel.widget.OnWheelChangedListener> mvvmChangedListener = null;
        int mvvmCurrentItemGet = 0;
        android.databinding.ObservableField<java.util.List<com.valleto.user.api.response.FindLanguageResponse>> mvvmMLanguageDatas = null;
        // The view model is read once, so the whole pass works on one object even if setMvvm runs
        // meanwhile.
        com.valleto.user.viewmodel.LanguagePickerDialogViewModel mvvm = mMvvm;
        java.util.List<com.valleto.user.api.response.FindLanguageResponse> mvvmMLanguageDatasGet = null;
        kankan.wheel.widget.OnWheelChangedListener mvvmChangedListenerGet = null;
        com.valleto.library.mvvm.command.RelayCommand mvvmOnDoneClickCommand = null;
        android.databinding.ObservableField<java.lang.Boolean> mvvmIsCyclic = null;
        boolean mvvmIsCyclicGetJavaLangBoolean = false;

        // 0x1ff is the union of all nine bits, so field reading is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x141 is foreground (0x1), view model (0x40) and invalidate (0x100); for example
            // foreground.set(5) marks only 0x1, so just this read and setWheelForeground run.
            if ((dirtyFlags & 0x141L) != 0) {

                    // read Mvvm.foreground
                    if (mvvm != null) {
                        mvvmForeground = mvvm.foreground;
                    }
                    // Registers even when the field is null, which empties slot 0; a missing view
                    // model or field leaves the value at 0.
                    updateRegistration(0, mvvmForeground);

                    // read Mvvm.foreground.get()
                    if (mvvmForeground != null) {
                        mvvmForegroundGet = mvvmForeground.get();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    // read Mvvm.visibleItem
                    if (mvvm != null) {
                        mvvmVisibleItem = mvvm.visibleItem;
                    }
                    updateRegistration(1, mvvmVisibleItem);

                    // read Mvvm.visibleItem.get()
                    if (mvvmVisibleItem != null) {
                        mvvmVisibleItemGet = mvvmVisibleItem.get();
                    }
            }
            // A missing view model, field or value leaves the cyclic flag false.
            if ((dirtyFlags & 0x144L) != 0) {

                    // read Mvvm.isCyclic
                    if (mvvm != null) {
                        // read Mvvm.isCyclic
                        mvvmIsCyclic = mvvm.isCyclic;
                    }
                    updateRegistration(2, mvvmIsCyclic);

                    // read Mvvm.isCyclic.get()
                    if (mvvmIsCyclic != null) {
                        // read Mvvm.isCyclic.get()
                        mvvmIsCyclicGet = mvvmIsCyclic.get();
                    }

                    // The null check keeps the unboxing from throwing when isCyclic holds null.
                    if (mvvmIsCyclicGet != null) {
                        // read Mvvm.isCyclic.get()
                        mvvmIsCyclicGetJavaLangBoolean = mvvmIsCyclicGet.booleanValue();
                    }
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    // read Mvvm.currentItem
                    if (mvvm != null) {
                        mvvmCurrentItem = mvvm.currentItem;
                    }
                    updateRegistration(3, mvvmCurrentItem);

                    // read Mvvm.currentItem.get()
                    if (mvvmCurrentItem != null) {
                        mvvmCurrentItemGet = mvvmCurrentItem.get();
                    }
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    // read Mvvm.adapter
                    if (mvvm != null) {
                        mvvmAdapter = mvvm.adapter;
                    }
                    updateRegistration(4, mvvmAdapter);

                    // read Mvvm.adapter.get()
                    if (mvvmAdapter != null) {
                        mvvmAdapterGet = mvvmAdapter.get();
                    }
            }
            if ((dirtyFlags & 0x160L) != 0) {

                    // read Mvvm.mLanguageDatas
                    if (mvvm != null) {
                        mvvmMLanguageDatas = mvvm.mLanguageDatas;
                    }
                    updateRegistration(5, mvvmMLanguageDatas);

                    // read Mvvm.mLanguageDatas.get()
                    if (mvvmMLanguageDatas != null) {
                        mvvmMLanguageDatasGet = mvvmMLanguageDatas.get();
                    }
            }
            // 0x1c0 is changedListener (0x80) plus the view model and invalidate bits.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // read Mvvm.changedListener
                    if (mvvm != null) {
                        mvvmChangedListener = mvvm.changedListener;
                    }
                    updateRegistration(7, mvvmChangedListener);

                    // read Mvvm.changedListener.get()
                    if (mvvmChangedListener != null) {
                        mvvmChangedListenerGet = mvvmChangedListener.get();
                    }
            }
            // onDoneClickCommand is a plain field and is never registered, so changing it on the
            // same view model is not picked up until setMvvm, a whole-object change or
            // invalidateAll sets 0x40 or 0x100.
            if ((dirtyFlags & 0x140L) != 0) {

                    // read Mvvm.onDoneClickCommand
                    if (mvvm != null) {
                        // read Mvvm.onDoneClickCommand
                        mvvmOnDoneClickCommand = mvvm.onDoneClickCommand;
                    }
            }
        }
        // Each apply block uses the same mask as its read block, so an adapter receives only
        // values read in this pass.
        if ((dirtyFlags & 0x140L) != 0) {

            com.valleto.library.mvvm.bindingadapter.view.ViewBindingAdapter.clickCommand(this.textViewCompleted, mvvmOnDoneClickCommand);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.valleto.user.bindingadapter.wheelview.ViewBindingAdapter.addChangingListener(this.wheelViewLanguagePicker, mvvmChangedListenerGet);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            com.valleto.user.bindingadapter.wheelview.ViewBindingAdapter.setCurrentItem(this.wheelViewLanguagePicker, mvvmCurrentItemGet);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            com.valleto.user.bindingadapter.wheelview.ViewBindingAdapter.setCyclic(this.wheelViewLanguagePicker, mvvmIsCyclicGetJavaLangBoolean);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            com.valleto.user.bindingadapter.wheelview.ViewBindingAdapter.setVisibleItems(this.wheelViewLanguagePicker, mvvmVisibleItemGet);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            com.valleto.user.bindingadapter.wheelview.ViewBindingAdapter.setWheelForeground(this.wheelViewLanguagePicker, mvvmForegroundGet);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            // When both bits are set, as after setMvvm, the language list reaches the wheel before
            // setViewAdapter below runs.
            com.valleto.user.dialog.LanguagePickerDialog.setLanguageDatas(this.wheelViewLanguagePicker, mvvmMLanguageDatasGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            com.valleto.user.bindingadapter.wheelview.ViewBindingAdapter.setViewAdapter(this.wheelViewLanguagePicker, mvvmAdapterGet);
        }
    }
    @NonNull
    public static DialogLanguagePickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogLanguagePickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and may attach it to root, so the returned binding's
        // root can end up as a child of that parent.
        return android.databinding.DataBindingUtil.<DialogLanguagePickerBinding>inflate(inflater, com.valleto.user.R.layout.dialog_language_picker, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogLanguagePickerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogLanguagePickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with no parent means the root's layout_ attributes are not turned into layout
        // params until it is added somewhere.
        return bind(inflater.inflate(com.valleto.user.R.layout.dialog_language_picker, null, false), bindingComponent);
    }
    @NonNull
    public static DialogLanguagePickerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogLanguagePickerBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag that marks this layout's root; a view from any other layout
        // makes the call throw a RuntimeException.
        if (!"layout/dialog_language_picker_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogLanguagePickerBinding(bindingComponent, view);
    }
}
