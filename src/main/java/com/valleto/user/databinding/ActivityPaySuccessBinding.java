/*
 * Binds the pay-success screen's views to a PaySuccessDialogViewModel through a long of dirty
 * bits. Changes to the view model or to its observable fields set bits under a lock and request a
 * rebind. executeBindings then takes and clears those bits in one step, reads only the fields
 * whose bits are set, re-registers each observable it read, and pushes the values into the views.
 * The bits give one refresh group to each field, the view model and a force-all state: 0x1 image
 * URL, 0x2 top visibility, 0x4 order id, 0x8 order time, 0x10 money, 0x20 the view model itself,
 * 0x40 order user time, 0x80 everything.
 */
package com.valleto.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valleto.library.mvvm.bindingadapter.image.ViewBindingAdapter;
import com.valleto.user.R;

public class ActivityPaySuccessBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both tables stay null, so mapBindings looks for no included layouts and no views known only
     * by ID.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Created the first time a non-null view model is bound, then reused on later rebinds with
     * only its target replaced.
     */
    private OnClickListenerImpl mMvvmOnClickAndroidViewViewOnClickListener;
    /**
     * Top section whose visibility follows the view model's topVisible value; it is the only
     * public view.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutHeightTop;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Current view model; when it is null, executeBindings finds no fields to read and every view
     * gets a null or 0 value.
     */
    @Nullable
    private com.valleto.user.viewmodel.PaySuccessDialogViewModel mMvvm;

    public ActivityPaySuccessBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven observable slots are reserved, matching local field ids 0 to 6 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7);
        // Collects the eight tagged views of the layout into an array indexed 0 to 7; the casts
        // below depend on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.layoutHeightTop = (android.widget.RelativeLayout) bindings[1];
        // Clears the binding tag each view carried once its view has been located.
        this.layoutHeightTop.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so the root can later be looked up to find it.
        setRootTag(root);
        // Schedules the first full bind, so views show view-model values without any setter being
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only flag 7 is enough to refresh everything, because every refresh mask
                // below includes 0x80, for example 0xa1 = 0x80 | 0x20 | 0x1.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a change has been recorded but not yet applied to the views.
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
        // 3 is the generated id of the "mvvm" variable
        if (3 == variableId) {
            setMvvm((com.valleto.user.viewmodel.PaySuccessDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMvvm(@Nullable com.valleto.user.viewmodel.PaySuccessDialogViewModel Mvvm) {
        // Moves the view-model listener in slot 5 to the new object, so its later notifyChange
        // calls reach onChangeMvvm.
        updateRegistration(5, Mvvm);
        this.mMvvm = Mvvm;
        synchronized(this) {
            // Bit 0x20 is in every refresh mask, so a new view model refreshes all views and
            // re-registers all child observables.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the mvvm variable (id 3) changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.valleto.user.viewmodel.PaySuccessDialogViewModel getMvvm() {
        return mMvvm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMvvmImageUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMvvmTopVisible((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeMvvmOrderId((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMvvmOrderTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMvvmMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMvvm((com.valleto.user.viewmodel.PaySuccessDialogViewModel) object, fieldId);
            case 6 :
                return onChangeMvvmOrderUserTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMvvmImageUrl(android.databinding.ObservableField<java.lang.String> MvvmImageUrl, int fieldId) {
        // A field id of 0 means the whole observable changed, which is how ObservableField and
        // ObservableInt report set(); other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmTopVisible(android.databinding.ObservableInt MvvmTopVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmOrderId(android.databinding.ObservableField<java.lang.String> MvvmOrderId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmOrderTime(android.databinding.ObservableField<java.lang.String> MvvmOrderTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmMoney(android.databinding.ObservableField<java.lang.String> MvvmMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvm(com.valleto.user.viewmodel.PaySuccessDialogViewModel Mvvm, int fieldId) {
        // Only a whole-object change of the view model marks it dirty; notices for single
        // properties do not trigger a rebind here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmOrderUserTime(android.databinding.ObservableField<java.lang.String> MvvmOrderUserTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a change that arrives during this pass sets new
        // bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mvvmImageUrlGet = null;
        java.lang.String mvvmOrderIdGet = null;
        android.databinding.ObservableField<java.lang.String> mvvmOrderId = null;
        java.lang.String mvvmMoneyGet = null;
        java.lang.String mvvmOrderTimeGet = null;
        com.valleto.user.viewmodel.PaySuccessDialogViewModel mMvvm = this.mMvvm;
        android.databinding.ObservableInt mvvmTopVisible = null;
        java.lang.String mvvmOrderUserTimeGet = null;
        android.databinding.ObservableField<java.lang.String> mvvmMoney = null;
        android.databinding.ObservableField<java.lang.String> mvvmImageUrl = null;
        android.view.View.OnClickListener mvvmOnClickAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> mvvmOrderTime = null;
        int mvvmTopVisibleGet = 0;
        android.databinding.ObservableField<java.lang.String> mvvmOrderUserTime = null;

        // 0xff covers all eight bits, so the reading phase is skipped entirely when nothing is
        // dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each group runs if its own bit, 0x20 or 0x80 is set; for example a money change sets
            // 0x10, which matches 0xb0 but not 0xa1, so only the money group runs.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (mMvvm != null) {
                        // read Mvvm.imageUrl
                        mvvmImageUrl = mMvvm.imageUrl;
                    }
                    // Registering even a null field drops the listener on whatever observable held
                    // slot 0 before, so a replaced view model stops driving the views.
                    updateRegistration(0, mvvmImageUrl);


                    if (mvvmImageUrl != null) {
                        // read Mvvm.imageUrl.get()
                        mvvmImageUrlGet = mvvmImageUrl.get();
                    }
            }
            // When topVisible or the view model is null, mvvmTopVisibleGet stays 0, which is
            // View.VISIBLE, so the top section is shown by default.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (mMvvm != null) {
                        // read Mvvm.topVisible
                        mvvmTopVisible = mMvvm.topVisible;
                    }
                    updateRegistration(1, mvvmTopVisible);


                    if (mvvmTopVisible != null) {
                        // read Mvvm.topVisible.get()
                        mvvmTopVisibleGet = mvvmTopVisible.get();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (mMvvm != null) {
                        // read Mvvm.orderId
                        mvvmOrderId = mMvvm.orderId;
                    }
                    updateRegistration(2, mvvmOrderId);


                    if (mvvmOrderId != null) {
                        // read Mvvm.orderId.get()
                        mvvmOrderIdGet = mvvmOrderId.get();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (mMvvm != null) {
                        // read Mvvm.orderTime
                        mvvmOrderTime = mMvvm.orderTime;
                    }
                    updateRegistration(3, mvvmOrderTime);


                    if (mvvmOrderTime != null) {
                        // read Mvvm.orderTime.get()
                        mvvmOrderTimeGet = mvvmOrderTime.get();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (mMvvm != null) {
                        // read Mvvm.money
                        mvvmMoney = mMvvm.money;
                    }
                    updateRegistration(4, mvvmMoney);


                    if (mvvmMoney != null) {
                        // read Mvvm.money.get()
                        mvvmMoneyGet = mvvmMoney.get();
                    }
            }
            // Unlike the other groups, the listener is built only for a non-null view model;
            // otherwise it stays null and the click handler is removed.
            if ((dirtyFlags & 0xa0L) != 0 && mMvvm != null) {

                    // read Mvvm::onClick
                    mvvmOnClickAndroidViewViewOnClickListener = (((mMvvmOnClickAndroidViewViewOnClickListener == null) ? (mMvvmOnClickAndroidViewViewOnClickListener = new com.valleto.user.databinding.ActivityPaySuccessBinding.OnClickListenerImpl()) : mMvvmOnClickAndroidViewViewOnClickListener).setValue(mMvvm));
            }
            // 0xe0 adds bit 0x40 to the shared 0x20 and 0x80 bits; this group shares the same
            // masks as the text update below.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (mMvvm != null) {
                        // read Mvvm.orderUserTime
                        mvvmOrderUserTime = mMvvm.orderUserTime;
                    }
                    updateRegistration(6, mvvmOrderUserTime);


                    if (mvvmOrderUserTime != null) {
                        // read Mvvm.orderUserTime.get()
                        mvvmOrderUserTimeGet = mvvmOrderUserTime.get();
                    }
            }
        }
        // The write phase reuses each reading mask, so a view is touched only when the values it
        // shows were re-read above.
        if ((dirtyFlags & 0xa2L) != 0) {

            this.layoutHeightTop.setVisibility(mvvmTopVisibleGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Gets null when no view model is bound, which clears any earlier click handler.
            this.mboundView2.setOnClickListener(mvvmOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Passes the image URL with 0 and two null commands to the library's image adapter; a
            // null URL is passed through unchanged.
            ViewBindingAdapter.loadImage(this.mboundView3, mvvmImageUrlGet, 0, (com.valleto.library.mvvm.command.RelayCommand)null, (com.valleto.library.mvvm.command.RelayCommand)null);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            // Money text; a null string from a missing view model or field is passed on as is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mvvmMoneyGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mvvmOrderIdGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mvvmOrderTimeGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mvvmOrderUserTimeGet);
        }
    }

    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPaySuccessBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pay_success, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the root tag check still applies.
        return bind(inflater.inflate(R.layout.activity_pay_success, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPaySuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPaySuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root carries this tag only when it is the expected layout; any other view
        // would break the casts in the constructor, so it is rejected early.
        if (!"layout/activity_pay_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPaySuccessBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target that clicks are forwarded to; replaced on each rebind where the view model is
         * dirty.
         */
        private com.valleto.user.viewmodel.PaySuccessDialogViewModel value;
        public OnClickListenerImpl setValue(com.valleto.user.viewmodel.PaySuccessDialogViewModel value) {
            this.value = value;
            // Returning null for a null target lets the caller clear the click handler instead of
            // setting one that would fail.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to the view model's onClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): mvvm.imageUrl
        flag 1 (0x2L): mvvm.topVisible
        flag 2 (0x4L): mvvm.orderId
        flag 3 (0x8L): mvvm.orderTime
        flag 4 (0x10L): mvvm.money
        flag 5 (0x20L): mvvm
        flag 6 (0x40L): mvvm.orderUserTime
        flag 7 (0x80L): null
    flag mapping end*/
}
