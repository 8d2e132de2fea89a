/*
 * Binds a toolbar layout to a GeneralToolbarViewModel.ToolbarViewModel: it holds the layout's
 * Toolbar root and its five TextViews, and pushes the model's observable text, click listeners,
 * drawables, text colour and visibilities onto them. Each observable read from the model is
 * registered under a local id from 0 to 13, and each id owns one bit in mDirtyFlags. A change on
 * an observable arrives through onFieldChange, sets that bit and asks for a rebind.
 * executeBindings then takes and clears the bits and re-reads and reapplies only the values whose
 * masks match. setMvvm and invalidateAll set bits that every mask includes, so either of them
 * refreshes every view.
 */
package com.valleto.library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valleto.library.R;
import com.valleto.library.mvvm.viewmodel.GeneralToolbarViewModel;

/**
 * Only a view tagged "layout/toolbar_general_0" can be wrapped, and bind checks that tag before
 * construction; the inflate overloads all end in DataBindingUtil or bind.
 */
public class ToolbarGeneralBinding extends ViewDataBinding {

    /**
     * Null means the layout pulls in no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the bindings array for views that carry no binding tag; here only
     * the title container, which is placed at slot 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_container, 6);
    }

    @NonNull
    public final android.widget.TextView titleBack;

    @NonNull
    public final android.widget.RelativeLayout titleContainer;

    @NonNull
    public final android.widget.TextView titleDivider;

    @NonNull
    public final android.widget.TextView titleFuction;

    @NonNull
    public final android.widget.TextView titleFuctionLeft;

    @NonNull
    public final android.widget.TextView titleTitle;

    /**
     * Slot 0 of the bindings array, the root Toolbar of the layout.
     */
    @NonNull
    private final android.support.v7.widget.Toolbar mboundView0;
    /**
     * Kept as the binding's only variable; it is read once per executeBindings pass, and null
     * makes every bound value fall back to null or 0.
     */
    @Nullable
    private GeneralToolbarViewModel.ToolbarViewModel mMvvm;
    /**
     * Bits 0x1 to 0x2000 follow the local observable ids 0 to 13 (0x100 is the model itself, id
     * 8), and 0x4000 means "rebind everything". Starting at -1 sets every bit, so the first pass
     * sees all views as dirty before the constructor's invalidateAll narrows it to 0x4000.
     */
    private long mDirtyFlags = -1L;

    /**
     * Resolves the views once, clears their binding tags and schedules the first full bind; the
     * tags are cleared after mapBindings has used them to find each view.
     */
    public ToolbarGeneralBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the number of observable slots, matching the local ids 0 to 13 handled in
        // onFieldChange.
        super(bindingComponent, root, 14);
        // 7 is the size of the bindings array: slots 0 to 5 come from tagged views and slot 6 from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.v7.widget.Toolbar) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBack = (android.widget.TextView) bindings[1];
        this.titleBack.setTag(null);
        // The container is found through sViewsWithIds by its id rather than by a binding tag, so
        // there is no tag to clear.
        this.titleContainer = (android.widget.RelativeLayout) bindings[6];
        this.titleDivider = (android.widget.TextView) bindings[5];
        this.titleDivider.setTag(null);
        this.titleFuction = (android.widget.TextView) bindings[3];
        this.titleFuction.setTag(null);
        this.titleFuctionLeft = (android.widget.TextView) bindings[4];
        this.titleFuctionLeft.setTag(null);
        this.titleTitle = (android.widget.TextView) bindings[2];
        this.titleTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Uses only bit 0x4000, which every mask in executeBindings contains, so the next pass
     * re-reads and reapplies every value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * True while any change bit is set and no executeBindings pass has yet taken and cleared the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 3 is known here and is routed to setMvvm. Any other id returns false and
     * leaves the binding untouched; a wrong object type for id 3 fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setMvvm((GeneralToolbarViewModel.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the model and marks 0x100, which every mask in executeBindings contains. As a
     * result all thirteen observables are read again from the new model and re-registered.
     */
    public void setMvvm(@Nullable GeneralToolbarViewModel.ToolbarViewModel Mvvm) {
        // Moves the change listener for slot 8 from the previous model to this one; a null model
        // leaves slot 8 with nothing to observe.
        updateRegistration(8, Mvvm);
        this.mMvvm = Mvvm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Lets anything observing this binding as an Observable learn that property id 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public GeneralToolbarViewModel.ToolbarViewModel getMvvm() {
        return mMvvm;
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the slot it was
     * registered under. The return value says whether a rebind is needed, and an unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMvvmFunction((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMvvmOnFunctionLeftClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 2 :
                return onChangeMvvmOnFunctionClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 3 :
                return onChangeMvvmFunctionImage((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeMvvmOnBackClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 5 :
                return onChangeMvvmTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeMvvmFunctionLeftImage((android.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeMvvmBackDrawable((android.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeMvvm((GeneralToolbarViewModel.ToolbarViewModel) object, fieldId);
            case 9 :
                return onChangeMvvmTextColor((android.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeMvvmDividerVisibility((android.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeMvvmBackVisibility((android.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeMvvmFunctionLeft((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeMvvmBack((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChange handler follows this pattern: only a change reported with field id 0 sets the
     * slot's bit and returns true. Any other id is ignored, so no rebind follows from it.
     */
    private boolean onChangeMvvmFunction(android.databinding.ObservableField<java.lang.String> MvvmFunction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmOnFunctionLeftClick(android.databinding.ObservableField<android.view.View.OnClickListener> MvvmOnFunctionLeftClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmOnFunctionClick(android.databinding.ObservableField<android.view.View.OnClickListener> MvvmOnFunctionClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmFunctionImage(android.databinding.ObservableInt MvvmFunctionImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmOnBackClick(android.databinding.ObservableField<android.view.View.OnClickListener> MvvmOnBackClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmTitle(android.databinding.ObservableField<java.lang.String> MvvmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmFunctionLeftImage(android.databinding.ObservableInt MvvmFunctionLeftImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmBackDrawable(android.databinding.ObservableInt MvvmBackDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change on the model object itself sets 0x100, which like setMvvm makes the next pass
     * re-read every observable on it.
     */
    private boolean onChangeMvvm(GeneralToolbarViewModel.ToolbarViewModel Mvvm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmTextColor(android.databinding.ObservableInt MvvmTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmDividerVisibility(android.databinding.ObservableInt MvvmDividerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmBackVisibility(android.databinding.ObservableInt MvvmBackVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmFunctionLeft(android.databinding.ObservableField<java.lang.String> MvvmFunctionLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmBack(android.databinding.ObservableField<java.lang.String> MvvmBack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the rebind scheduled by requestRebind. It reads only the observables whose bits are
     * dirty, re-registers them so that later changes are heard, and then writes each view property
     * whose mask matches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives while this pass
        // runs therefore sets a fresh bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mvvmFunctionGet = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> mvvmOnFunctionLeftClick = null;
        android.view.View.OnClickListener mvvmOnFunctionClickGet = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> mvvmOnFunctionClick = null;
        int mvvmFunctionImageGet = 0;
        android.databinding.ObservableField<java.lang.String> mvvmFunction = null;
        android.view.View.OnClickListener mvvmOnBackClickGet = null;
        android.databinding.ObservableField<java.lang.String> mvvmTitle = null;
        int mvvmFunctionLeftImageGet = 0;
        int mvvmBackDrawableGet = 0;
        android.databinding.ObservableInt mvvmBackDrawable = null;
        java.lang.String mvvmFunctionLeftGet = null;
        android.databinding.ObservableField<java.lang.String> mvvmFunctionLeft = null;
        java.lang.String mvvmTitleGet = null;
        java.lang.String mvvmBackGet = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> mvvmOnBackClick = null;
        android.databinding.ObservableInt mvvmTextColor = null;
        android.databinding.ObservableInt mvvmBackVisibility = null;
        android.view.View.OnClickListener mvvmOnFunctionLeftClickGet = null;
        int mvvmBackVisibilityGet = 0;
        android.databinding.ObservableInt mvvmFunctionLeftImage = null;
        int mvvmDividerVisibilityGet = 0;
        int mvvmTextColorGet = 0;
        android.databinding.ObservableField<java.lang.String> mvvmBack = null;
        android.databinding.ObservableInt mvvmFunctionImage = null;
        // The model is read once into a local, so every branch below works on the same object even
        // if setMvvm runs meanwhile.
        GeneralToolbarViewModel.ToolbarViewModel mvvm = mMvvm;
        android.databinding.ObservableInt mvvmDividerVisibility = null;

        // 0x7fff covers all fifteen bits, from 0x1 up to 0x4000; with no bit set, nothing is read
        // or written.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each mask is the observable's own bit plus 0x100 and 0x4000. For example, when only
            // the title changes, dirtyFlags is 0x20. Then 0x20 & 0x4120 is nonzero, but 0x20 &
            // 0x4101 is zero, so only the title is re-read and only titleTitle gets new text.
            if ((dirtyFlags & 0x4101L) != 0) {

                    if (mvvm != null) {
                        // read mvvm.function
                        mvvmFunction = mvvm.function;
                    }
                    // Registers this observable under slot 0 in place of whatever was there
                    // before. With a null model or field, the slot is left unwatched and the value
                    // stays null.
                    updateRegistration(0, mvvmFunction);


                    if (mvvmFunction != null) {
                        // read mvvm.function.get()
                        mvvmFunctionGet = mvvmFunction.get();
                    }
            }
            if ((dirtyFlags & 0x4102L) != 0) {

                    if (mvvm != null) {
                        // read mvvm.onFunctionLeftClick
                        mvvmOnFunctionLeftClick = mvvm.onFunctionLeftClick;
                    }
                    updateRegistration(1, mvvmOnFunctionLeftClick);


                    if (mvvmOnFunctionLeftClick != null) {
                        // read mvvm.onFunctionLeftClick.get()
                        mvvmOnFunctionLeftClickGet = mvvmOnFunctionLeftClick.get();
                    }
            }
            if ((dirtyFlags & 0x4104L) != 0) {

                    if (mvvm != null) {
                        // read mvvm.onFunctionClick
                        mvvmOnFunctionClick = mvvm.onFunctionClick;
                    }
                    updateRegistration(2, mvvmOnFunctionClick);


                    if (mvvmOnFunctionClick != null) {
                        // read mvvm.onFunctionClick.get()
                        mvvmOnFunctionClickGet = mvvmOnFunctionClick.get();
                    }
            }
            if ((dirtyFlags & 0x4108L) != 0) {

                    if (mvvm != null) {
                        // read mvvm.functionImage
                        mvvmFunctionImage = mvvm.functionImage;
                    }
                    updateRegistration(3, mvvmFunctionImage);


                    if (mvvmFunctionImage != null) {
                        // read mvvm.functionImage.get()
                        mvvmFunctionImageGet = mvvmFunctionImage.get();
                    }
            }
            if ((dirtyFlags & 0x4110L) != 0) {

                    if (mvvm != null) {
                        // read mvvm.onBackClick
                        mvvmOnBackClick = mvvm.onBackClick;
                    }
                    updateRegistration(4, mvvmOnBackClick);


                    if (mvvmOnBackClick != null) {
                        // read mvvm.onBackClick.get()
                        mvvmOnBackClickGet = mvvmOnBackClick.get();
                    }
            }
            if ((dirtyFlags & 0x4120L) != 0) {

                    if (mvvm != null) {
                        // read mvvm.title
                        mvvmTitle = mvvm.title;
                    }
                    updateRegistration(5, mvvmTitle);


                    if (mvvmTitle != null) {
                        // read mvvm.title.get()
                        mvvmTitleGet = mvvmTitle.get();
                    }
            }
            if ((dirtyFlags & 0x4140L) != 0) {

                    if (mvvm != null) {
                        // read mvvm.functionLeftImage
                        mvvmFunctionLeftImage = mvvm.functionLeftImage;
                    }
                    updateRegistration(6, mvvmFunctionLeftImage);


                    if (mvvmFunctionLeftImage != null) {
                        // read mvvm.functionLeftImage.get()
                        mvvmFunctionLeftImageGet = mvvmFunctionLeftImage.get();
                    }
            }
            if ((dirtyFlags & 0x4180L) != 0) {

                    if (mvvm != null) {
                        // read mvvm.backDrawable
                        mvvmBackDrawable = mvvm.backDrawable;
                    }
                    updateRegistration(7, mvvmBackDrawable);


                    if (mvvmBackDrawable != null) {
                        // read mvvm.backDrawable.get()
                        mvvmBackDrawableGet = mvvmBackDrawable.get();
                    }
            }
            // Text colour is one observable driving all five text views, so its mask 0x4300 gates
            // all five setTextColor calls below.
            if ((dirtyFlags & 0x4300L) != 0) {

                    if (mvvm != null) {
                        // read mvvm.textColor
                        mvvmTextColor = mvvm.textColor;
                    }
                    updateRegistration(9, mvvmTextColor);


                    if (mvvmTextColor != null) {
                        // read mvvm.textColor.get()
                        mvvmTextColorGet = mvvmTextColor.get();
                    }
            }
            if ((dirtyFlags & 0x4500L) != 0) {

                    if (mvvm != null) {
                        // read mvvm.dividerVisibility
                        mvvmDividerVisibility = mvvm.dividerVisibility;
                    }
                    updateRegistration(10, mvvmDividerVisibility);


                    if (mvvmDividerVisibility != null) {
                        // read mvvm.dividerVisibility.get()
                        mvvmDividerVisibilityGet = mvvmDividerVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x4900L) != 0) {

                    if (mvvm != null) {
                        // read mvvm.backVisibility
                        mvvmBackVisibility = mvvm.backVisibility;
                    }
                    updateRegistration(11, mvvmBackVisibility);


                    if (mvvmBackVisibility != null) {
                        // read mvvm.backVisibility.get()
                        mvvmBackVisibilityGet = mvvmBackVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x5100L) != 0) {

                    if (mvvm != null) {
                        // read mvvm.functionLeft
                        mvvmFunctionLeft = mvvm.functionLeft;
                    }
                    updateRegistration(12, mvvmFunctionLeft);


                    if (mvvmFunctionLeft != null) {
                        // read mvvm.functionLeft.get()
                        mvvmFunctionLeftGet = mvvmFunctionLeft.get();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (mvvm != null) {
                        // read mvvm.back
                        mvvmBack = mvvm.back;
                    }
                    updateRegistration(13, mvvmBack);


                    if (mvvmBack != null) {
                        // read mvvm.back.get()
                        mvvmBackGet = mvvmBack.get();
                    }
            }
        }
        // The write phase repeats the read-phase masks. A view property is touched only if its
        // value was just read; otherwise the local would still hold its null or 0 default and wipe
        // out the view.
        if ((dirtyFlags & 0x4110L) != 0) {
            this.titleBack.setOnClickListener(mvvmOnBackClickGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleBack, mvvmBackGet);
        }
        // With a null model or textColor the colour passed is 0, which is a fully transparent ARGB
        // value.
        if ((dirtyFlags & 0x4300L) != 0) {
            this.titleBack.setTextColor(mvvmTextColorGet);
            this.titleDivider.setTextColor(mvvmTextColorGet);
            this.titleFuction.setTextColor(mvvmTextColorGet);
            this.titleFuctionLeft.setTextColor(mvvmTextColorGet);
            this.titleTitle.setTextColor(mvvmTextColorGet);
        }
        // A null model gives visibility 0, which is View.VISIBLE, so the back button shows by
        // default.
        if ((dirtyFlags & 0x4900L) != 0) {
            this.titleBack.setVisibility(mvvmBackVisibilityGet);
        }
        if ((dirtyFlags & 0x4180L) != 0) {
            com.valleto.library.mvvm.bindingadapter.textview.ViewBindingAdapter.setDrawables(this.titleBack, mvvmBackDrawableGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x4500L) != 0) {
            this.titleDivider.setVisibility(mvvmDividerVisibilityGet);
        }
        if ((dirtyFlags & 0x4104L) != 0) {
            this.titleFuction.setOnClickListener(mvvmOnFunctionClickGet);
        }
        if ((dirtyFlags & 0x4101L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleFuction, mvvmFunctionGet);
        }
        if ((dirtyFlags & 0x4108L) != 0) {
            com.valleto.library.mvvm.bindingadapter.textview.ViewBindingAdapter.setDrawables(this.titleFuction, mvvmFunctionImageGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x4102L) != 0) {
            this.titleFuctionLeft.setOnClickListener(mvvmOnFunctionLeftClickGet);
        }
        if ((dirtyFlags & 0x5100L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleFuctionLeft, mvvmFunctionLeftGet);
        }
        if ((dirtyFlags & 0x4140L) != 0) {
            com.valleto.library.mvvm.bindingadapter.textview.ViewBindingAdapter.setDrawables(this.titleFuctionLeft, mvvmFunctionLeftImageGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x4120L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTitle, mvvmTitleGet);
        }
    }
    /**
     * Inflates the toolbar layout with the default binding component; attachToRoot decides whether
     * the layout is added to root.
     */
    @NonNull
    public static ToolbarGeneralBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarGeneralBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the toolbar_general layout and returns the binding created for
        // it.
        return (ToolbarGeneralBinding)DataBindingUtil.<ToolbarGeneralBinding>inflate(inflater, com.valleto.user.R.layout.toolbar_general, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ToolbarGeneralBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and not attached, then wraps the result through bind, which checks
     * the root tag.
     */
    @NonNull
    public static ToolbarGeneralBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.valleto.user.R.layout.toolbar_general, null, false), bindingComponent);
    }
    @NonNull
    public static ToolbarGeneralBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that is already inflated. The tag check rejects any view that is not the root
     * of this layout before the constructor reads its binding tags.
     */
    @NonNull
    public static ToolbarGeneralBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The message includes the actual tag found, which may be null.
        if (!"layout/toolbar_general_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToolbarGeneralBinding(bindingComponent, view);
    }
}
