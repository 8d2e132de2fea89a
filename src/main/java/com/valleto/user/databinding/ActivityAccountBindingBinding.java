/*
 * Binds an account layout, a root LinearLayout and three TextViews, to an AccountBindingViewModel.
 * setMvvm and change callbacks from the view model or its three ObservableField<String> texts set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits,
 * re-reads only the values whose bits are set, re-registers observers on the fields it read, and
 * pushes text and one shared click listener onto the views. The static inflate and bind methods
 * create instances, with bind first checking the root view's tag.
 */
package com.valleto.user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valleto.user.R;

public class ActivityAccountBindingBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both are set to null, so mapBindings is given no included layouts and no extra id lookup
     * table.
     */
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
    public final android.widget.LinearLayout activityLayoutRoot;
    @NonNull
    public final android.widget.TextView textQq;
    @NonNull
    public final android.widget.TextView textWb;
    @NonNull
    public final android.widget.TextView textWx;
    // variables
    private com.valleto.user.viewmodel.AccountBindingViewModel mMvvm;
    /**
     * Created once and then reused across rebinds; setValue retargets it at the current view
     * model.
     */
    private OnClickListenerImpl mMvvmOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAccountBindingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of observer slots, ids 0 to 3, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4);
        // The array order differs from the field order: index 0 is the root, 1 textWb, 2 textQq, 3
        // textWx; each tag is cleared once its view is taken.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.activityLayoutRoot = (android.widget.LinearLayout) bindings[0];
        this.activityLayoutRoot.setTag(null);
        this.textQq = (android.widget.TextView) bindings[2];
        this.textQq.setTag(null);
        this.textWb = (android.widget.TextView) bindings[1];
        this.textWb.setTag(null);
        this.textWx = (android.widget.TextView) bindings[3];
        this.textWx.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 matches no field, but it is part of every mask in executeBindings
                // (0x15, 0x16, 0x14, 0x1c), so a full invalidation refreshes all texts and
                // listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id of mvvm, the same id passed to notifyPropertyChanged; any other id
        // leaves everything untouched and returns false.
        if (3 == variableId) {
            setMvvm((com.valleto.user.viewmodel.AccountBindingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMvvm(@Nullable com.valleto.user.viewmodel.AccountBindingViewModel Mvvm) {
        // Slot 2 observes the view model object itself, so its own change notifications come back
        // through onFieldChange.
        updateRegistration(2, Mvvm);
        this.mMvvm = Mvvm;
        synchronized(this) {
            // 0x4 is contained in all four masks, so a new view model rereads all three texts and
            // rebuilds the listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.valleto.user.viewmodel.AccountBindingViewModel getMvvm() {
        return mMvvm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; slots outside 0 to 3 return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeMvvmQqText((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeMvvmWxText((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeMvvm((com.valleto.user.viewmodel.AccountBindingViewModel) object, fieldId);
            case 3 :
                return onChangeMvvmWeiBoText((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMvvmQqText(android.databinding.ObservableField<String> MvvmQqText, int fieldId) {
        // Only fieldId 0 marks the bit; any other id is reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is picked up only by mask 0x15, so a qqText change refreshes textQq
                    // alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmWxText(android.databinding.ObservableField<String> MvvmWxText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvm(com.valleto.user.viewmodel.AccountBindingViewModel Mvvm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same bit as setMvvm, so a change reported by the view model rereads every
                    // derived value.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmWeiBoText(android.databinding.ObservableField<String> MvvmWeiBoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a change arriving while binding runs
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<String> MvvmQqText = null;
        java.lang.String mvvmWxText = null;
        android.view.View.OnClickListener mvvmOnClickListener = null;
        android.databinding.ObservableField<String> MvvmWxText = null;
        android.databinding.ObservableField<String> MvvmWeiBoText = null;
        com.valleto.user.viewmodel.AccountBindingViewModel mvvm = mMvvm;
        java.lang.String mvvmQqText = null;
        java.lang.String mvvmWeiBoText = null;
        com.valleto.user.viewmodel.AccountBindingViewModel mvvmOnClickListenerAndroidViewViewOnClickListener = null;

        // 0x1f covers all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 is qqText (0x1), the view model (0x4) and full invalidation (0x10); for
            // example, flags 0x1 run this block and the textQq update but skip the others.
            if ((dirtyFlags & 0x15L) != 0) {
                    // read Mvvm.qqText
                    MvvmQqText = null;
                if (mvvm != null) {
                    // read Mvvm.qqText
                    MvvmQqText = mvvm.qqText;
                }
                // Moves slot 0 onto the field just read, so later set calls on it reach
                // onFieldChange; with no view model the slot gets null.
                updateRegistration(0, MvvmQqText);


                    // read Mvvm.qqText.get()
                    mvvmQqText = null;
                // A null view model or null field leaves the text null.
                if (MvvmQqText != null) {
                    // read Mvvm.qqText.get()
                    mvvmQqText = MvvmQqText.get();
                }
            }
            // 0x16 is wxText (0x2) plus the view model and full invalidation bits.
            if ((dirtyFlags & 0x16L) != 0) {
                    // read Mvvm.wxText
                    MvvmWxText = null;
                if (mvvm != null) {
                    // read Mvvm.wxText
                    MvvmWxText = mvvm.wxText;
                }
                updateRegistration(1, MvvmWxText);


                    // read Mvvm.wxText.get()
                    mvvmWxText = null;
                if (MvvmWxText != null) {
                    // read Mvvm.wxText.get()
                    mvvmWxText = MvvmWxText.get();
                }
            }
            // The listener depends only on the view model object, so only bits 0x4 and 0x10
            // rebuild it, not text changes.
            if ((dirtyFlags & 0x14L) != 0) {



                    // read Mvvm::onClickView
                    mvvmOnClickListener = null;
                if (mvvm != null) {
                    // read (Mvvm::onClickView)::Mvvm
                    mvvmOnClickListenerAndroidViewViewOnClickListener = mvvm;
                    if (mMvvmOnClickListener == null) {
                        mMvvmOnClickListener = new OnClickListenerImpl();
                    }
                    // With a null view model this block is skipped, the listener stays null, and
                    // the three views below are given no click listener.
                    mvvmOnClickListener = mMvvmOnClickListener.setValue(mvvmOnClickListenerAndroidViewViewOnClickListener);
                }
            }
            // 0x1c is weiBoText (0x8) plus the view model and full invalidation bits.
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read Mvvm.weiBoText
                    MvvmWeiBoText = null;
                if (mvvm != null) {
                    // read Mvvm.weiBoText
                    MvvmWeiBoText = mvvm.weiBoText;
                }
                updateRegistration(3, MvvmWeiBoText);


                    // read Mvvm.weiBoText.get()
                    mvvmWeiBoText = null;
                if (MvvmWeiBoText != null) {
                    // read Mvvm.weiBoText.get()
                    mvvmWeiBoText = MvvmWeiBoText.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            // Each view is updated only when its own mask matched: textQq from qqText, textWb from
            // weiBoText, textWx from wxText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textQq, mvvmQqText);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // One listener object is shared by all three views.
            this.textQq.setOnClickListener(mvvmOnClickListener);
            this.textWb.setOnClickListener(mvvmOnClickListener);
            this.textWx.setOnClickListener(mvvmOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textWb, mvvmWeiBoText);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textWx, mvvmWxText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valleto.user.viewmodel.AccountBindingViewModel value;
        /**
         * Returns this, or null when value is null; the instance keeps value until the next call.
         */
        public OnClickListenerImpl setValue(com.valleto.user.viewmodel.AccountBindingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the view model's onClickView.
            this.value.onClickView(arg0); 
        }
    }
    @NonNull
    public static ActivityAccountBindingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads that take a parent go through DataBindingUtil.inflate; those without one
        // inflate with no parent and then go through bind.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccountBindingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityAccountBindingBinding>inflate(inflater, R.layout.activity_account_binding, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAccountBindingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccountBindingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.activity_account_binding, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAccountBindingBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccountBindingBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag this layout expects; any other tag, including null, throws a
        // RuntimeException before any binding is built.
        if (!"layout/activity_account_binding_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccountBindingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): Mvvm.qqText
        flag 1 (0x2L): Mvvm.wxText
        flag 2 (0x4L): Mvvm
        flag 3 (0x8L): Mvvm.weiBoText
        flag 4 (0x10L): null
    flag mapping end*/
}
