/*
 * Binds a wallet screen's layout to a WalletMainViewModel. The model's unUserTime text goes to a
 * text view, and its refresh and load-more results go to a pull-to-refresh layout. A click command
 * goes to the charge button, and an adapter, a layout-manager command and list data go to a pull
 * recycler view. Setting the model, or a change in any of its five observable fields, ORs a bit
 * into mDirtyFlags and schedules a rebind. executeBindings later takes and clears those bits,
 * re-reads only the affected values, re-registers observers and pushes the values to the views.
 * The static inflate and bind methods build an instance from the activity_wallet_main layout.
 */
package com.valleto.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valleto.adapter.BaseRecyclerAdapter;
import com.valleto.library.mvvm.bindingadapter.pulltorefreshlayout.ViewBindAdapter;
import com.valleto.library.mvvm.bindingadapter.view.ViewBindingAdapter;
import com.valleto.library.mvvm.command.RelayCommand;
import com.valleto.library.mvvm.viewmodel.ViewModel;
import com.valleto.user.R;
import com.valleto.user.viewmodel.WalletMainViewModel;
import com.valleto.widget.refresh.PullRecyclerView;
import com.valleto.widget.refresh.PullToRefreshLayout;

import java.util.List;

public class ActivityWalletMainBinding extends ViewDataBinding {

    /**
     * Both are null because the layout includes no other layouts and has no views found by id
     * alone, so mapBindings locates every view through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * These private views are filled from the bindings array in the constructor and are written
     * only by executeBindings; pullListView is the one view exposed to callers.
     */
    @NonNull
    private final LinearLayout boundLinearLayout;
    @NonNull
    private final TextView boundUnUserTimeText;
    @NonNull
    private final PullToRefreshLayout boundRefreshLayout;
    @NonNull
    private final Button boundChargeButton;
    @NonNull
    public final PullRecyclerView pullListView;

    /**
     * The current model, which may be null; when it is null, every bound value falls back to null
     * or 0 on the next rebind.
     */
    @Nullable
    private WalletMainViewModel mMvvm;
    /*
     * flag 0 (0x1L): mvvm.recorderAdapter
     * flag 1 (0x2L): mvvm.refreshResult
     * flag 2 (0x4L): mvvm.notifyData
     * flag 3 (0x8L): mvvm.loadMoreResult
     * flag 4 (0x10L): mvvm
     * flag 5 (0x20L): mvvm.unUserTime
     * flag 6 (0x40L): invalidate all
     */
    private long mDirtyFlags = -1;

    /**
     * The super call declares six observable slots (0 to 5), matching the registration ids used in
     * setMvvm and executeBindings. mapBindings fills a five-entry array (indexes 0 to 4) with the
     * tagged views, whose tags are then cleared once captured.
     */
    public ActivityWalletMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 6);

        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.boundLinearLayout = (LinearLayout) bindings[0];
        this.boundLinearLayout.setTag(null);
        this.boundUnUserTimeText = (TextView) bindings[1];
        this.boundUnUserTimeText.setTag(null);
        this.boundRefreshLayout = (PullToRefreshLayout) bindings[2];
        this.boundRefreshLayout.setTag(null);
        this.boundChargeButton = (Button) bindings[4];
        this.boundChargeButton.setTag(null);
        this.pullListView = (PullRecyclerView) bindings[3];
        this.pullListView.setTag(null);

        setRootTag(root);

        // Marks everything dirty, so the first executeBindings writes every view even if no model
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: every mask in executeBindings includes 0x40, so this
            // single bit forces every read and every write.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings zeroes the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is handled, the same id announced by notifyPropertyChanged in
        // setMvvm; any other id returns false so the caller knows it was not consumed.
        if (3 == variableId) {
            setMvvm((WalletMainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMvvm(@Nullable WalletMainViewModel Mvvm) {
        // Slot 4 observes the model object itself, so a whole-object notification also sets 0x10
        // through onChangeMvvm. Passing null drops the previous model's observer.
        updateRegistration(4, Mvvm);
        this.mMvvm = Mvvm;
        synchronized (this) {
            // Every mask in executeBindings includes 0x10, so a new model re-reads and
            // re-registers all five fields and rewrites every view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public WalletMainViewModel getMvvm() {
        return mMvvm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and slot n sets bit 1<<n;
        // for example, slot 5 (unUserTime) sets 0x20. Returning true tells the base class that a
        // rebind is needed.
        switch (localFieldId) {
        case 0 :
            return onChangeMvvmRecorderAdapter((ObservableField<BaseRecyclerAdapter>) object, fieldId);
        case 1 :
            return onChangeMvvmRefreshResult((ObservableInt) object, fieldId);
        case 2 :
            return onChangeMvvmNotifyData((ObservableField<List<ViewModel>>) object, fieldId);
        case 3 :
            return onChangeMvvmLoadMoreResult((ObservableInt) object, fieldId);
        case 4 :
            return onChangeMvvm((WalletMainViewModel) object, fieldId);
        case 5 :
            return onChangeMvvmUnUserTime((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMvvmRecorderAdapter(ObservableField<BaseRecyclerAdapter> MvvmRecorderAdapter, int fieldId) {
        // Only a whole-object change (BR._all) marks the slot dirty; a notification for a specific
        // property id returns false and leaves the flags untouched. The same rule holds in each
        // onChange method below.
        if (fieldId == com.valleto.user.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmRefreshResult(ObservableInt MvvmRefreshResult, int fieldId) {
        if (fieldId == com.valleto.user.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmNotifyData(ObservableField<List<ViewModel>> MvvmNotifyData, int fieldId) {
        if (fieldId == com.valleto.user.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmLoadMoreResult(ObservableInt MvvmLoadMoreResult, int fieldId) {
        if (fieldId == com.valleto.user.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvm(WalletMainViewModel Mvvm, int fieldId) {
        if (fieldId == com.valleto.user.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmUnUserTime(ObservableField<String> MvvmUnUserTime, int fieldId) {
        if (fieldId == com.valleto.user.BR._all) {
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
        // Copies and zeroes the flags under the lock, so a change arriving while views are being
        // written sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RelayCommand mMvvmOnChargeButtonClick = null;
        PullToRefreshLayout.OnRefreshListener mMvvmOnRefreshListener = null;
        RelayCommand<RecyclerView> mMvvmRecyclerViewLayoutManageCommand = null;
        int mMvvmRefreshResultGet = 0;
        int mMvvmLoadMoreResultGet = 0;
        BaseRecyclerAdapter mMvvmRecorderAdapterGet = null;
        ObservableField<BaseRecyclerAdapter> mMvvmRecorderAdapter = null;
        ObservableInt mMvvmRefreshResult = null;
        String mMvvmUnUserTimeGet = null;
        ObservableField<List<ViewModel>> mMvvmNotifyData = null;
        List<ViewModel> mMvvmNotifyDataGet = null;
        WalletMainViewModel mvvm = mMvvm;
        ObservableInt mMvvmLoadMoreResult = null;
        ObservableField<String> mMvvmUnUserTime = null;

        // 0x7f covers all seven flags, so the reads are skipped only when nothing at all is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each read block's mask is its own field bit plus 0x10 (model) and 0x40 (invalidate
            // all). For example, if only refreshResult fired, dirtyFlags is 0x2: 0x2 & 0x51 is 0,
            // so the adapter is not re-read, while 0x2 & 0x52 is nonzero, so only the refresh
            // value is read and stopRefresh runs.
            if ((dirtyFlags & 0x51L) != 0) {
                        if (mvvm != null) {
                            // read Mvvm.recorderAdapter
                            mMvvmRecorderAdapter = mvvm.recorderAdapter;
                        }
                // Re-registering here points slot 0 at the current model's field. With a null
                // model or field, the old observer is released and the adapter value stays null.
                updateRegistration(0, mMvvmRecorderAdapter);


                        if (mMvvmRecorderAdapter != null) {
                            // read Mvvm.recorderAdapter.get()
                            mMvvmRecorderAdapterGet = mMvvmRecorderAdapter.get();
                        }
            }
            // The listener, click command and layout-manager command are plain fields rather than
            // observables, so they are re-read only when the model is replaced or everything is
            // invalidated.
            if (((dirtyFlags & 0x50L) != 0) && (mvvm != null)) {
                        // read Mvvm.onChargeButtonClick
                        mMvvmOnChargeButtonClick = mvvm.onChargeButtonClick;
                        // read Mvvm.onRefreshListener
                        mMvvmOnRefreshListener = mvvm.onRefreshListener;
                        // read Mvvm.recyclerViewLayoutManageCommand
                        mMvvmRecyclerViewLayoutManageCommand = mvvm.recyclerViewLayoutManageCommand;
            }
            if ((dirtyFlags & 0x52L) != 0) {

                        if (mvvm != null) {
                            // read Mvvm.refreshResult
                            mMvvmRefreshResult = mvvm.refreshResult;
                        }
                updateRegistration(1, mMvvmRefreshResult);


                        if (mMvvmRefreshResult != null) {
                            // read Mvvm.refreshResult.get()
                            mMvvmRefreshResultGet = mMvvmRefreshResult.get();
                        }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                        if (mvvm != null) {
                            // read Mvvm.notifyData
                            mMvvmNotifyData = mvvm.notifyData;
                        }
                updateRegistration(2, mMvvmNotifyData);


                        if (mMvvmNotifyData != null) {
                            // read Mvvm.notifyData.get()
                            mMvvmNotifyDataGet = mMvvmNotifyData.get();
                        }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                        if (mvvm != null) {
                            // read Mvvm.loadMoreResult
                            mMvvmLoadMoreResult = mvvm.loadMoreResult;
                        }
                updateRegistration(3, mMvvmLoadMoreResult);


                        if (mMvvmLoadMoreResult != null) {
                            // read Mvvm.loadMoreResult.get()
                            mMvvmLoadMoreResultGet = mMvvmLoadMoreResult.get();
                        }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                        if (mvvm != null) {
                            // read Mvvm.unUserTime
                            mMvvmUnUserTime = mvvm.unUserTime;
                        }
                updateRegistration(5, mMvvmUnUserTime);


                        if (mMvvmUnUserTime != null) {
                            // read Mvvm.unUserTime.get()
                            mMvvmUnUserTimeGet = mMvvmUnUserTime.get();
                        }
            }
        }
        // All reads finish before any view is written, and each write block reuses its read
        // block's mask, so a view is only updated with a value read in this same pass.
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.boundUnUserTimeText, mMvvmUnUserTimeGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // Passes the raw int from loadMoreResult, or 0 when the model or field is null.
            ViewBindAdapter.stopLoadMore(this.boundRefreshLayout, mMvvmLoadMoreResultGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            ViewBindAdapter.onRefreshListener(this.boundRefreshLayout, mMvvmOnRefreshListener);
            ViewBindingAdapter.clickCommand(this.boundChargeButton, mMvvmOnChargeButtonClick);
            com.valleto.library.mvvm.bindingadapter.recyclerview.ViewBindingAdapter.setLayoutManage(this.pullListView, mMvvmRecyclerViewLayoutManageCommand);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            ViewBindAdapter.stopRefresh(this.boundRefreshLayout, mMvvmRefreshResultGet);
        }
        // When both this block and the next run, as on a full rebind, the adapter is set on the
        // list before setNotifyData is called.
        if ((dirtyFlags & 0x51L) != 0) {

            com.valleto.library.mvvm.bindingadapter.recyclerview.ViewBindingAdapter.setAdapter(this.pullListView, mMvvmRecorderAdapterGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            com.valleto.library.mvvm.bindingadapter.recyclerview.ViewBindingAdapter.setNotifyData(this.pullListView, mMvvmNotifyDataGet);
        }
    }

    @NonNull
    public static ActivityWalletMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWalletMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate creates the binding for this layout; attachToRoot decides
        // whether the inflated view is added to root.
        return (ActivityWalletMainBinding) DataBindingUtil.inflate(inflater, R.layout.activity_wallet_main, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWalletMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWalletMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_wallet_main, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWalletMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWalletMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag identifies a view inflated from activity_wallet_main; any other view is
        // rejected with a RuntimeException that reports the tag it found.
        if (!"layout/activity_wallet_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWalletMainBinding(bindingComponent, view);
    }
}
