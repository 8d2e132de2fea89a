/*
 * Connects a RecyclerViewViewModel to a layout in which a pull-to-refresh container wraps a
 * PullRecyclerView. Setting the model, or a change reported by one of its observables
 * (refreshResult, mRecyclerData, mLayoutManager, loadMoreResult, mRecyclerAdapter), sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later consumes those bits and reapplies only
 * the matching inputs. The refresh container receives the refresh and load-more results plus the
 * refresh listener, while the list receives the adapter, the layout manager and the data. The slot
 * numbers passed to updateRegistration must match the cases in onFieldChange, which turn a slot
 * back into its dirty bit.
 */
package com.valleto.user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valleto.user.R;

public class FragmentRecyclerViewListBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all three bound views are found through their binding tags.
        sViewsWithIds = null;
    }
    /**
     * Root RelativeLayout at index 0.
     */
    @NonNull
    public final android.widget.RelativeLayout list;
    /**
     * Refresh container at index 1. It is private because only executeBindings uses it.
     */
    @NonNull
    private final com.valleto.widget.refresh.PullToRefreshLayout mboundView1;
    @NonNull
    public final com.valleto.widget.refresh.PullRecyclerView pullListView;
    /**
     * Current model. It is null until setMvvm is called and may be reset to null, after which the
     * next pass writes null and 0 values.
     */
    @Nullable
    private com.valleto.user.viewmodel.RecyclerViewViewModel mMvvm;
    /**
     * Bits follow the flag mapping at the end of the class, with 0x40 forcing every input. The
     * all-ones start value is replaced by 0x40 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRecyclerViewListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six listener slots: five observables of the model in slots 0 to 4, and the model itself
        // in slot 5.
        super(bindingComponent, root, 6);
        // Three views, indexes 0 to 2; each has its tag cleared after lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.list = (android.widget.RelativeLayout) bindings[0];
        this.list.setTag(null);
        this.mboundView1 = (com.valleto.widget.refresh.PullToRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.pullListView = (com.valleto.widget.refresh.PullRecyclerView) bindings[2];
        this.pullListView.setTag(null);
        setRootTag(root);
        // Queues a full first pass so the views are set up before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 belongs to every group mask, so the next pass rereads everything.
                mDirtyFlags = 0x40L;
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
        // Variable id 3 is the model; any other id returns false and changes nothing.
        if (3 == variableId) {
            setMvvm((com.valleto.user.viewmodel.RecyclerViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMvvm(@Nullable com.valleto.user.viewmodel.RecyclerViewViewModel Mvvm) {
        // The model is watched in slot 5, with bit 0x20, which differs from its variable id 3;
        // null drops the watch.
        updateRegistration(5, Mvvm);
        this.mMvvm = Mvvm;
        synchronized(this) {
            // 0x20 is in every group mask, so replacing the model rereads all its fields and moves
            // every listener slot onto the new observables.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of this binding under the variable id, not the slot number.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.valleto.user.viewmodel.RecyclerViewViewModel getMvvm() {
        return mMvvm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMvvmRefreshResult((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeMvvmMRecyclerData((android.databinding.ObservableField<java.util.List<com.valleto.library.mvvm.viewmodel.ViewModel>>) object, fieldId);
            case 2 :
                return onChangeMvvmMLayoutManager((android.databinding.ObservableField<android.support.v7.widget.RecyclerView.LayoutManager>) object, fieldId);
            case 3 :
                return onChangeMvvmLoadMoreResult((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeMvvmMRecyclerAdapter((android.databinding.ObservableField<com.valleto.adapter.BaseRecyclerAdapter>) object, fieldId);
            case 5 :
                return onChangeMvvm((com.valleto.user.viewmodel.RecyclerViewViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMvvmRefreshResult(android.databinding.ObservableInt MvvmRefreshResult, int fieldId) {
        // Only a field id 0 report sets the bit; any other id is ignored. The handlers below
        // follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmMRecyclerData(android.databinding.ObservableField<java.util.List<com.valleto.library.mvvm.viewmodel.ViewModel>> MvvmMRecyclerData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmMLayoutManager(android.databinding.ObservableField<android.support.v7.widget.RecyclerView.LayoutManager> MvvmMLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmLoadMoreResult(android.databinding.ObservableInt MvvmLoadMoreResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmMRecyclerAdapter(android.databinding.ObservableField<com.valleto.adapter.BaseRecyclerAdapter> MvvmMRecyclerAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvm(com.valleto.user.viewmodel.RecyclerViewViewModel Mvvm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags for 0 under the lock, so changes made during the pass land in the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.support.v7.widget.RecyclerView.LayoutManager mvvmMLayoutManagerGet = null;
        com.valleto.widget.refresh.PullToRefreshLayout.OnRefreshListener mvvmOnRefreshListener = null;
        android.databinding.ObservableInt mvvmRefreshResult = null;
        // Defaults of null and 0 are what the views receive while mMvvm or any observable is null.
        int mvvmRefreshResultGet = 0;
        java.util.List<com.valleto.library.mvvm.viewmodel.ViewModel> mvvmMRecyclerDataGet = null;
        android.databinding.ObservableField<java.util.List<com.valleto.library.mvvm.viewmodel.ViewModel>> mvvmMRecyclerData = null;
        int mvvmLoadMoreResultGet = 0;
        com.valleto.adapter.BaseRecyclerAdapter mvvmMRecyclerAdapterGet = null;
        android.databinding.ObservableField<android.support.v7.widget.RecyclerView.LayoutManager> mvvmMLayoutManager = null;
        com.valleto.user.viewmodel.RecyclerViewViewModel mvvm = mMvvm;
        android.databinding.ObservableInt mvvmLoadMoreResult = null;
        android.databinding.ObservableField<com.valleto.adapter.BaseRecyclerAdapter> mvvmMRecyclerAdapter = null;

        // 0x7f spans all seven bits; nothing is read when none is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 covers refreshResult, the model and full invalidation.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (mvvm != null) {
                        // read mvvm.refreshResult
                        mvvmRefreshResult = mvvm.refreshResult;
                    }
                    // Points slot 0 at the current observable, or clears it when null, so that
                    // later changes set 0x1.
                    updateRegistration(0, mvvmRefreshResult);


                    if (mvvmRefreshResult != null) {
                        // read mvvm.refreshResult.get()
                        mvvmRefreshResultGet = mvvmRefreshResult.get();
                    }
            }
            // 0x62 covers mRecyclerData, the model and full invalidation; the list held inside is
            // what reaches the view.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (mvvm != null) {
                        // read mvvm.mRecyclerData
                        mvvmMRecyclerData = mvvm.mRecyclerData;
                    }
                    updateRegistration(1, mvvmMRecyclerData);


                    if (mvvmMRecyclerData != null) {
                        // read mvvm.mRecyclerData.get()
                        mvvmMRecyclerDataGet = mvvmMRecyclerData.get();
                    }
            }
            // 0x64 covers mLayoutManager, the model and full invalidation.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (mvvm != null) {
                        // read mvvm.mLayoutManager
                        mvvmMLayoutManager = mvvm.mLayoutManager;
                    }
                    updateRegistration(2, mvvmMLayoutManager);


                    if (mvvmMLayoutManager != null) {
                        // read mvvm.mLayoutManager.get()
                        mvvmMLayoutManagerGet = mvvmMLayoutManager.get();
                    }
            }
            // 0x68 covers loadMoreResult, the model and full invalidation.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (mvvm != null) {
                        // read mvvm.loadMoreResult
                        mvvmLoadMoreResult = mvvm.loadMoreResult;
                    }
                    updateRegistration(3, mvvmLoadMoreResult);


                    if (mvvmLoadMoreResult != null) {
                        // read mvvm.loadMoreResult.get()
                        mvvmLoadMoreResultGet = mvvmLoadMoreResult.get();
                    }
            }
            // 0x70 covers mRecyclerAdapter, the model and full invalidation.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (mvvm != null) {
                        // read mvvm.mRecyclerAdapter
                        mvvmMRecyclerAdapter = mvvm.mRecyclerAdapter;
                    }
                    updateRegistration(4, mvvmMRecyclerAdapter);


                    if (mvvmMRecyclerAdapter != null) {
                        // read mvvm.mRecyclerAdapter.get()
                        mvvmMRecyclerAdapterGet = mvvmMRecyclerAdapter.get();
                    }
            }
            // onRefreshListener is a plain field and is not watched, so it is refreshed only under
            // 0x60: a new model or full invalidation.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (mvvm != null) {
                        // read mvvm.onRefreshListener
                        mvvmOnRefreshListener = mvvm.onRefreshListener;
                    }
            }
        }
        // Writes follow all reads, each under the mask of its read group. On a full pass the
        // refresh container is handled first, then the list gets its adapter, layout manager and
        // data in that order.
        if ((dirtyFlags & 0x68L) != 0) {

            // Passes the load-more result, which is 0 when absent.
            com.valleto.library.mvvm.bindingadapter.pulltorefreshlayout.ViewBindAdapter.stopLoadMore(this.mboundView1, mvvmLoadMoreResultGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.valleto.library.mvvm.bindingadapter.pulltorefreshlayout.ViewBindAdapter.onRefreshListener(this.mboundView1, mvvmOnRefreshListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Passes the refresh result, which is 0 when absent.
            com.valleto.library.mvvm.bindingadapter.pulltorefreshlayout.ViewBindAdapter.stopRefresh(this.mboundView1, mvvmRefreshResultGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.valleto.library.mvvm.bindingadapter.recyclerview.ViewBindingAdapter.setAdapter(this.pullListView, mvvmMRecyclerAdapterGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.valleto.library.mvvm.bindingadapter.recyclerview.ViewBindingAdapter.setLayoutManager(this.pullListView, mvvmMLayoutManagerGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The data list goes to the list view last; it is null when mRecyclerData or the model
            // is null.
            com.valleto.library.mvvm.bindingadapter.recyclerview.ViewBindingAdapter.setNotifyData(this.pullListView, mvvmMRecyclerDataGet);
        }
    }
    @NonNull
    public static FragmentRecyclerViewListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRecyclerViewListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach choice.
        return android.databinding.DataBindingUtil.<FragmentRecyclerViewListBinding>inflate(inflater, R.layout.fragment_recycler_view_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRecyclerViewListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRecyclerViewListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the result.
        return bind(inflater.inflate(R.layout.fragment_recycler_view_list, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentRecyclerViewListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRecyclerViewListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other view fails with a RuntimeException
        // naming the tag it has.
        if (!"layout/fragment_recycler_view_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRecyclerViewListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mvvm.refreshResult
        flag 1 (0x2L): mvvm.mRecyclerData
        flag 2 (0x4L): mvvm.mLayoutManager
        flag 3 (0x8L): mvvm.loadMoreResult
        flag 4 (0x10L): mvvm.mRecyclerAdapter
        flag 5 (0x20L): mvvm
        flag 6 (0x40L): null
    flag mapping end*/
}
