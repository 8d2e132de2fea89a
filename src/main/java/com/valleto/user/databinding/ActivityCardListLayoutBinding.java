/*
 * Binds the card-list layout's three views (a RelativeLayout root, a LinearLayout and a
 * RecyclerView) to a UserServiceCardListViewModel. setMvvm stores the model and subscribes to it.
 * onFieldChange sends each observed change to a handler that ORs one bit into mDirtyFlags.
 * executeBindings later snapshots and clears those bits, re-reads only the model fields whose bits
 * are set, and pushes the values to the views through ViewBindingAdapter. mDirtyFlags is shared by
 * these paths and is only touched under the instance lock, and instances come from the static
 * inflate or bind methods, which check the layout's root tag.
 */
package com.valleto.user.databinding;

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

import com.valleto.adapter.BaseRecyclerAdapter;
import com.valleto.library.mvvm.bindingadapter.recyclerview.ViewBindingAdapter;
import com.valleto.user.viewmodel.ServiceCardItemViewModel;
import com.valleto.user.viewmodel.UserServiceCardListViewModel;

import java.util.List;

public class ActivityCardListLayoutBinding extends ViewDataBinding {

    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable

    private static final SparseIntArray sViewsWithIds = null;

    @NonNull

    private final android.widget.RelativeLayout relativeLayout;

    @NonNull

    private final android.widget.LinearLayout linearLayout;

    @NonNull

    private final android.support.v7.widget.RecyclerView recyclerView;

    @Nullable

    private UserServiceCardListViewModel mMvvm;

    /**
     * Bit mask of pending work: 0x1 bgNullVisible, 0x2 notifyData, 0x4 listVisible, 0x8 adapter,
     * 0x10 the view model itself, 0x20 footerLayout, 0x40 full rebind. The initial -1 is replaced
     * by 0x40 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityCardListLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // The 6 is the number of observable slots, local ids 0 to 5, that updateRegistration and
        // onFieldChange refer to.
        super(bindingComponent, root, 6);

        // Collects the 3 tagged views of the layout into an array indexed by binding position;
        // both lookup tables are null, so no id-only views or included layouts are mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.relativeLayout = ((android.widget.RelativeLayout) bindings[0]);

        // Once the view is held in a field its binding tag is no longer needed, so it is cleared;
        // the root is re-tagged by setRootTag below.
        this.relativeLayout.setTag(null);

        this.linearLayout = ((android.widget.LinearLayout) bindings[1]);

        this.linearLayout.setTag(null);

        this.recyclerView = ((android.support.v7.widget.RecyclerView) bindings[2]);

        this.recyclerView.setTag(null);

        setRootTag(root);

        // Schedules a first full bind, so the views show the model, or the null defaults if no
        // model is set yet.
        invalidateAll();

    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            // Assigns rather than ORs: 0x40 alone is enough, because every mask tested in
            // executeBindings contains it, so all six view updates run.
            mDirtyFlags = 0x40L;

        }

        requestRebind();

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }

    @Override

    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;

        // Only variable id 3 is accepted; any other id returns false so the caller knows the
        // variable is not part of this layout, and a non-null value of the wrong type fails the
        // cast.
        if (3 == variableId) {

            setMvvm((UserServiceCardListViewModel) variable);

        }

        else {

            variableSet = false;

        }

        return variableSet;

    }

    public void setMvvm(@Nullable UserServiceCardListViewModel Mvvm) {

        // Puts the new model in slot 4, replacing whatever object was registered there before.
        updateRegistration(4, Mvvm);

        this.mMvvm = Mvvm;

        synchronized(this) {

            // 0x10 is part of every mask in executeBindings, so a new model causes all six of its
            // fields to be re-read and the nested observables to be re-registered.
            mDirtyFlags |= 0x10L;

        }

        notifyPropertyChanged(3);

        super.requestRebind();

    }

    @Nullable

    public UserServiceCardListViewModel getMvvm() {

        return mMvvm;

    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // localFieldId is the slot passed to updateRegistration: 4 is the model, while 0, 1, 2, 3
        // and 5 are the nested observables registered in executeBindings. The return value says
        // whether a rebind is needed.
        switch (localFieldId) {

            case 0 :

                return onChangeMvvmBgNullVisible((ObservableInt) object, fieldId);

            case 1 :

                return onChangeMvvmNotifyData((ObservableField<List<ServiceCardItemViewModel>>) object, fieldId);

            case 2 :

                return onChangeMvvmListVisible((ObservableInt) object, fieldId);

            case 3 :

                return onChangeMvvmAdapter((ObservableField<BaseRecyclerAdapter>) object, fieldId);

            case 4 :

                return onChangeMvvm((UserServiceCardListViewModel) object, fieldId);

            case 5 :

                return onChangeMvvmFooterLayout((ObservableInt) object, fieldId);

        }

        return false;

    }

    private boolean onChangeMvvmBgNullVisible(ObservableInt MvvmBgNullVisible, int fieldId) {

        // Only fieldId 0, the id ObservableInt and ObservableField report when their value is set,
        // marks the bit; any other id is ignored and returns false.
        if (fieldId == 0) {

            synchronized(this) {

                    mDirtyFlags |= 0x1L;

            }

            return true;

        }

        return false;

    }

    private boolean onChangeMvvmNotifyData(ObservableField<List<ServiceCardItemViewModel>> MvvmNotifyData, int fieldId) {

        if (fieldId == 0) {

            synchronized(this) {

                    mDirtyFlags |= 0x2L;

            }

            return true;

        }

        return false;

    }

    private boolean onChangeMvvmListVisible(ObservableInt MvvmListVisible, int fieldId) {

        if (fieldId == 0) {

            synchronized(this) {

                    mDirtyFlags |= 0x4L;

            }

            return true;

        }

        return false;

    }

    private boolean onChangeMvvmAdapter(ObservableField<BaseRecyclerAdapter> MvvmAdapter, int fieldId) {

        if (fieldId == 0) {

            synchronized(this) {

                    mDirtyFlags |= 0x8L;

            }

            return true;

        }

        return false;

    }

    /**
     * Only a whole-object change of the model (fieldId 0) marks 0x10; changes reported under a
     * specific property id do not cause a rebind.
     */
    private boolean onChangeMvvm(UserServiceCardListViewModel Mvvm, int fieldId) {

        if (fieldId == 0) {

            synchronized(this) {

                    mDirtyFlags |= 0x10L;

            }

            return true;

        }

        return false;

    }

    private boolean onChangeMvvmFooterLayout(ObservableInt MvvmFooterLayout, int fieldId) {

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

        // Taking the flags and zeroing them under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {

            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }



        // Defaults used when the model or one of its fields is null: ints stay 0, which is
        // View.VISIBLE for the two visibility calls, and references stay null.
        int MvvmBgNullVisibleGet = 0;

        android.support.v7.widget.RecyclerView.LayoutManager MvvmRecyclerViewLayoutManager = null;

        ObservableInt MvvmBgNullVisible = null;

        ObservableField<List<ServiceCardItemViewModel>> MvvmNotifyData = null;

        List<ServiceCardItemViewModel> MvvmNotifyDataGet = null;

        ObservableInt MvvmListVisible = null;

        int MvvmFooterLayoutGet = 0;

        ObservableField<com.valleto.adapter.BaseRecyclerAdapter> MvvmAdapter = null;

        com.valleto.user.viewmodel.UserServiceCardListViewModel Mvvm = mMvvm;

        com.valleto.adapter.BaseRecyclerAdapter MvvmAdapterGet = null;

        int MvvmListVisibleGet = 0;

        ObservableInt MvvmFooterLayout = null;



        // 0x7f covers every bit. Each inner block tests its own field's bit together with 0x50
        // (model replaced or full rebind).
        if ((dirtyFlags & 0x7fL) != 0) {





                // recyclerViewLayoutManager is a plain field, not an observable, so it is only
                // re-read when the model is replaced or everything is invalidated.
                if ((dirtyFlags & 0x50L) != 0) {

                        if (Mvvm != null) {

                                // read Mvvm.recyclerViewLayoutManager

                                MvvmRecyclerViewLayoutManager = Mvvm.recyclerViewLayoutManager;

                        }

                }

                if ((dirtyFlags & 0x51L) != 0) {



                        if (Mvvm != null) {

                                // read Mvvm.bgNullVisible

                                MvvmBgNullVisible = Mvvm.bgNullVisible;

                        }

                        // Re-registering slot 0 moves the listener to the observable held by the
                        // current model, so after the model is replaced, updates from the old
                        // model's observable stop.
                        updateRegistration(0, MvvmBgNullVisible);





                        if (MvvmBgNullVisible != null) {

                                // read Mvvm.bgNullVisible.get()

                                MvvmBgNullVisibleGet = MvvmBgNullVisible.get();

                        }

                }

                if ((dirtyFlags & 0x52L) != 0) {



                        if (Mvvm != null) {

                                // read Mvvm.notifyData

                                MvvmNotifyData = Mvvm.notifyData;

                        }

                        updateRegistration(1, MvvmNotifyData);





                        if (MvvmNotifyData != null) {

                                // read Mvvm.notifyData.get()

                                MvvmNotifyDataGet = MvvmNotifyData.get();

                        }

                }

                if ((dirtyFlags & 0x54L) != 0) {



                        if (Mvvm != null) {

                                // read Mvvm.listVisible

                                MvvmListVisible = Mvvm.listVisible;

                        }

                        updateRegistration(2, MvvmListVisible);





                        if (MvvmListVisible != null) {

                                // read Mvvm.listVisible.get()

                                MvvmListVisibleGet = MvvmListVisible.get();

                        }

                }

                if ((dirtyFlags & 0x58L) != 0) {



                        if (Mvvm != null) {

                                // read Mvvm.adapter

                                MvvmAdapter = Mvvm.adapter;

                        }

                        updateRegistration(3, MvvmAdapter);





                        if (MvvmAdapter != null) {

                                // read Mvvm.adapter.get()

                                MvvmAdapterGet = MvvmAdapter.get();

                        }

                }

                if ((dirtyFlags & 0x70L) != 0) {

                        if (Mvvm != null) {

                                // read Mvvm.footerLayout

                                MvvmFooterLayout = Mvvm.footerLayout;

                        }

                        updateRegistration(5, MvvmFooterLayout);

                        if (MvvmFooterLayout != null) {

                                // read Mvvm.footerLayout.get()

                                MvvmFooterLayoutGet = MvvmFooterLayout.get();

                        }

                }

        }

        if ((dirtyFlags & 0x51L) != 0) {

            // Example: setting bgNullVisible to 8 sets bit 0x1. 0x1 & 0x51 is non-zero, so the
            // value is read and applied here, while 0x1 & 0x54 and 0x1 & 0x58 are zero, so the
            // RecyclerView is left alone.
            this.linearLayout.setVisibility(MvvmBgNullVisibleGet);

        }

        if ((dirtyFlags & 0x54L) != 0) {

            this.recyclerView.setVisibility(MvvmListVisibleGet);

        }

        if ((dirtyFlags & 0x58L) != 0) {

            // When several bits are set at once, as after setMvvm, the RecyclerView receives the
            // adapter, the header, the layout manager and then the data, in that order.
            ViewBindingAdapter.setAdapter(this.recyclerView, MvvmAdapterGet);

        }

        if ((dirtyFlags & 0x70L) != 0) {

            // setHeader receives the model's footerLayout int, or 0 when the model or the field is
            // null.
            ViewBindingAdapter.setHeader(this.recyclerView, MvvmFooterLayoutGet);

        }

        if ((dirtyFlags & 0x50L) != 0) {

            ViewBindingAdapter.setLayoutManager(this.recyclerView, MvvmRecyclerViewLayoutManager);

        }

        if ((dirtyFlags & 0x52L) != 0) {

            // The current list of notifyData, possibly null, is handed over whenever that
            // observable changes or the model is replaced.
            ViewBindingAdapter.setNotifyData(this.recyclerView, MvvmNotifyDataGet);

        }

    }

    @NonNull

    public static ActivityCardListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static ActivityCardListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {

        // DataBindingUtil inflates the layout and creates the binding for it; whether the view is
        // attached to root follows attachToRoot.
        return (ActivityCardListLayoutBinding)DataBindingUtil.inflate(inflater, com.valleto.user.R.layout.activity_card_list_layout, root, attachToRoot, bindingComponent);

    }

    @NonNull

    public static ActivityCardListLayoutBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static ActivityCardListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {

        // Inflates without a parent and then goes through bind, so the root tag check below
        // applies.
        return bind(inflater.inflate(com.valleto.user.R.layout.activity_card_list_layout, null, false), bindingComponent);

    }

    @NonNull

    public static ActivityCardListLayoutBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static ActivityCardListLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        // The root view must carry this layout's root tag. Any other view, or one whose tag was
        // changed, is rejected with a RuntimeException that names the tag found.
        if (!"layout/activity_card_list_layout_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

        }

        return new ActivityCardListLayoutBinding(bindingComponent, view);

    }

}
