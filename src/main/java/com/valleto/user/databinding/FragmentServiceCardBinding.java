/*
 * Binds the service card screen's views to a FragmentServiceCardViewModel: a pager of cards, a
 * three-column grid list, the card name and price texts, two click targets, and a top section
 * whose visibility comes from the model. Setting the view model, or a change in any of the seven
 * observables it exposes here, raises a bit in a shared dirty mask and asks for a rebind.
 * executeBindings then takes and clears that mask under the object's lock, re-reads only the
 * values whose bits are set, re-registers listeners on them and pushes them into the views. The
 * pager also writes back: its page change listener stores the shown page in mvvm.currentPage.
 * Instances come from the static inflate and bind methods, and the constructor ends with a full
 * invalidation so the first pass sets every view.
 */
package com.valleto.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valleto.library.mvvm.bindingadapter.ViewPagerBindingAdapter;
import com.valleto.user.R;
import com.valleto.user.viewmodel.FragmentServiceCardViewModel;

/**
 * Holds one final reference per view of the layout; the public ones are meant for callers, the
 * private mboundView ones only for this class's own use.
 */
public class FragmentServiceCardBinding extends ViewDataBinding {
    /**
     * The layout has no included sub-layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that carry an id but no binding expression, mapping each id to its slot in the
     * array mapBindings fills: 8 to 10, after the bound views at 0 to 7.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.service_card_viewpager_container, 8);
        sViewsWithIds.put(R.id.service_card_more_container, 9);
        sViewsWithIds.put(R.id.service_card_price, 10);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout layoutHeightTop;
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.valleto.roundrectview.RoundRectButton mboundView4;
    @NonNull
    public final android.widget.RelativeLayout serviceCardMoreContainer;
    @NonNull
    public final android.widget.TextView serviceCardName;
    @NonNull
    public final android.widget.RelativeLayout serviceCardPrice;
    @NonNull
    public final android.support.v7.widget.RecyclerView serviceCardRecycler;
    @NonNull
    public final android.support.v4.view.ViewPager serviceCardViewpager;
    @NonNull
    public final android.widget.RelativeLayout serviceCardViewpagerContainer;
    // variables
    @Nullable
    private FragmentServiceCardViewModel mMvvm;
    // listeners
    private android.databinding.InverseBindingListener serviceCardViewpagercurrentItemAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the pager reports a page change and copies the pager's current item into
        // mvvm.currentPage; it does nothing if no view model is set or its currentPage is null.
        // When the value differs, set on the ObservableInt notifies this binding, so flag 0x1 is
        // raised and the next pass pushes the same page back to the pager.
        @Override
        public void onChange() {
            // Inverse of mvvm.currentPage.get()
            //         is mvvm.currentPage.set( (int) ViewPagerBindingAdapter.getCurrentItemInt(serviceCardViewpager))
            int mvvmCurrentPageGet = ViewPagerBindingAdapter.getCurrentItemInt(serviceCardViewpager);
            // mvvm.currentPage
            android.databinding.ObservableInt mvvmCurrentPage = null;
            // mvvm.currentPage != null
            boolean mvvmCurrentPageJavaLangObjectNull = false;
            // mvvm
            FragmentServiceCardViewModel mvvm = mMvvm;
            // mvvm != null
            boolean mvvmJavaLangObjectNull = false;

            mvvmJavaLangObjectNull = (mvvm) != (null);
            if (mvvmJavaLangObjectNull) {

                mvvmCurrentPage = mvvm.currentPage;

                mvvmCurrentPageJavaLangObjectNull = (mvvmCurrentPage) != (null);
                if (mvvmCurrentPageJavaLangObjectNull) {

                    mvvmCurrentPage.set(((int) (mvvmCurrentPageGet)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 8 passed to the superclass is the number of observable slots (0 to 7) used with
     * updateRegistration; mapBindings walks the 11 views of the inflated tree into an array
     * indexed as the casts below expect.
     */
    public FragmentServiceCardBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 8);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.layoutHeightTop = ((android.widget.RelativeLayout) bindings[5]);
        // Bound views have their tag set to null here; the id-only views at indexes 8 to 10 are
        // left as they are.
        this.layoutHeightTop.setTag(null);
        this.mboundView0 = ((android.support.v4.widget.NestedScrollView) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((android.widget.TextView) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView3 = ((android.widget.TextView) bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView4 = ((com.valleto.roundrectview.RoundRectButton) bindings[4]);
        this.mboundView4.setTag(null);
        this.serviceCardMoreContainer = ((android.widget.RelativeLayout) bindings[9]);
        this.serviceCardName = ((android.widget.TextView) bindings[2]);
        this.serviceCardName.setTag(null);
        this.serviceCardPrice = ((android.widget.RelativeLayout) bindings[10]);
        this.serviceCardRecycler = ((android.support.v7.widget.RecyclerView) bindings[7]);
        this.serviceCardRecycler.setTag(null);
        this.serviceCardViewpager = ((android.support.v4.view.ViewPager) bindings[6]);
        this.serviceCardViewpager.setTag(null);
        this.serviceCardViewpagerContainer = ((android.widget.RelativeLayout) bindings[8]);
        // Stores this binding on the root view, then invalidateAll replaces the all-ones initial
        // mask with 0x100 so that the first executeBindings runs every section.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the mask to flag 8 alone rather than ORing it in. Dropping other pending bits loses
        // nothing, because every mask tested in executeBindings includes 0x100.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones value a new instance starts with, counts as pending.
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
        // Only variable id 3 is accepted; a value of another type makes the cast throw
        // ClassCastException, and any other id leaves state unchanged and returns false.
        if (3 == variableId) {
            setMvvm((FragmentServiceCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMvvm(@Nullable FragmentServiceCardViewModel Mvvm) {
        // Registering slot 6 first moves the change listener from the old view model to the new
        // one, or drops it when the new one is null, so the replaced model no longer marks this
        // binding dirty.
        updateRegistration(6, Mvvm);
        this.mMvvm = Mvvm;
        synchronized(this) {
            // Flag 0x40 is part of every mask except the 0x100-only one, so the next pass re-reads
            // each observable from the new model; property id 3 is then announced to observers of
            // this binding.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public FragmentServiceCardViewModel getMvvm() {
        return mMvvm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings and selects the
        // handler that casts the sender; an unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMvvmCurrentPage((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeMvvmTopVisible((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeMvvmServiceCardItemAdapter((android.databinding.ObservableField<com.valleto.adapter.BaseRecyclerAdapter>) object, fieldId);
            case 3 :
                return onChangeMvvmCardName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMvvmServiceCardViewModels((android.databinding.ObservableList<com.valleto.user.viewmodel.ServiceCardViewModel>) object, fieldId);
            case 5 :
                return onChangeMvvmServiceCardItemViewModels((android.databinding.ObservableList<com.valleto.library.mvvm.viewmodel.ViewModel>) object, fieldId);
            case 6 :
                return onChangeMvvm((FragmentServiceCardViewModel) object, fieldId);
            case 7 :
                return onChangeMvvmCardPrice((android.databinding.ObservableDouble) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMvvmCurrentPage(android.databinding.ObservableInt MvvmCurrentPage, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the bit and returns true. Each handler
        // below follows the same pattern with its own bit, as listed in the flag mapping at the
        // end.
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
    private boolean onChangeMvvmServiceCardItemAdapter(android.databinding.ObservableField<com.valleto.adapter.BaseRecyclerAdapter> MvvmServiceCardItemAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmCardName(android.databinding.ObservableField<java.lang.String> MvvmCardName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmServiceCardViewModels(android.databinding.ObservableList<com.valleto.user.viewmodel.ServiceCardViewModel> MvvmServiceCardViewModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmServiceCardItemViewModels(android.databinding.ObservableList<com.valleto.library.mvvm.viewmodel.ViewModel> MvvmServiceCardItemViewModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The view model itself counts only when it reports fieldId 0; if it notifies a single named
     * property, this returns false and no rebind is marked.
     */
    private boolean onChangeMvvm(FragmentServiceCardViewModel Mvvm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmCardPrice(android.databinding.ObservableDouble MvvmCardPrice, int fieldId) {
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
        // Reads and zeroes the mask in one locked step, so a change arriving while views are being
        // set raises bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentAttrChanged
        android.databinding.InverseBindingListener serviceCardViewpagercurrentItemAttrChanged = this.serviceCardViewpagercurrentItemAttrChanged;
        // mvvm.currentPage
        android.databinding.ObservableInt mvvmCurrentPage = null;
        // mvvm.currentPage.get()
        int mvvmCurrentPageGet = 0;
        // mvvm.topVisible
        android.databinding.ObservableInt mvvmTopVisible = null;
        // mvvm
        FragmentServiceCardViewModel mvvm = mMvvm;
        // mvvm.serviceCardItemAdapter.get()
        com.valleto.adapter.BaseRecyclerAdapter mvvmServiceCardItemAdapterGet = null;
        // mvvm.topVisible.get()
        int mvvmTopVisibleGet = 0;
        // mvvm != null
        boolean mvvmJavaLangObjectNull = false;
        // mvvm.cardName
        android.databinding.ObservableField<java.lang.String> mvvmCardName = null;
        // mvvm.cardPrice
        android.databinding.ObservableDouble mvvmCardPrice = null;
        // mvvm.cardPrice.get()
        double mvvmCardPriceGet = 0.0;
        // mvvm.serviceCardItemViewModels
        android.databinding.ObservableList<com.valleto.library.mvvm.viewmodel.ViewModel> mvvmServiceCardItemViewModels = null;
        // mvvm.onPageSelected
        com.valleto.library.mvvm.command.RelayCommand<java.lang.Integer> mvvmOnPageSelected = null;
        // mvvm.showCardDetail
        com.valleto.library.mvvm.command.RelayCommand mvvmShowCardDetail = null;
        // mvvm.serviceCardItemAdapter
        android.databinding.ObservableField<com.valleto.adapter.BaseRecyclerAdapter> mvvmServiceCardItemAdapter = null;
        // "￥"+mvvm.cardPrice.get()+"元"
        java.lang.String mvvmCardPriceJavaLangStringGet1 = null;
        // mvvm.serviceCardViewModels
        android.databinding.ObservableList<com.valleto.user.viewmodel.ServiceCardViewModel> mvvmServiceCardViewModels = null;
        // mvvm.onBuyCard
        com.valleto.library.mvvm.command.RelayCommand mvvmOnBuyCard = null;
        // mvvm.serviceCardView
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.valleto.user.viewmodel.ServiceCardViewModel> mvvmServiceCardView = null;
        // mvvm.cardName.get()
        java.lang.String mvvmCardNameGet = null;
        // "￥"+mvvm.cardPrice.get()
        java.lang.String mvvmCardPriceJavaLangObjectGet1 = null;

        // The read phase runs only if one of the nine bits is set. Each group below re-reads one
        // model value when its own bit, bit 6 (new model) or bit 8 (full pass) is set; for
        // currentPage that is 0x141 = 0x1 | 0x40 | 0x100.
        if (!((dirtyFlags & 0x1ffL) == 0L)) {

            // read mvvm != null
            mvvmJavaLangObjectNull = (mvvm) != (null);

            if ((dirtyFlags & 0x141L) != 0) {
                if (mvvmJavaLangObjectNull) {
                    // read mvvm.currentPage
                    mvvmCurrentPage = mvvm.currentPage;
                }
                // Called even with null: it moves slot 0's listener to the current ObservableInt,
                // or removes it when the model or field is missing, so stale observables stop
                // reporting; a missing observable leaves the page at 0.
                updateRegistration(0, mvvmCurrentPage);

                if (mvvmCurrentPage != null) {
                    // read mvvm.currentPage.get()
                    mvvmCurrentPageGet = mvvmCurrentPage.get();
                }
            }
            if ((dirtyFlags & 0x142L) != 0) {
                if (mvvmJavaLangObjectNull) {
                    // read mvvm.topVisible
                    mvvmTopVisible = mvvm.topVisible;
                }
                // When the model or field is absent, the value stays 0, which setVisibility reads
                // as View.VISIBLE.
                updateRegistration(1, mvvmTopVisible);

                if (mvvmTopVisible != null) {
                    // read mvvm.topVisible.get()
                    mvvmTopVisibleGet = mvvmTopVisible.get();
                }
            }
            if ((dirtyFlags & 0x144L) != 0) {
                if (mvvmJavaLangObjectNull) {
                    // read mvvm.serviceCardItemAdapter
                    mvvmServiceCardItemAdapter = mvvm.serviceCardItemAdapter;
                }
                updateRegistration(2, mvvmServiceCardItemAdapter);

                if (mvvmServiceCardItemAdapter != null) {
                    // read mvvm.serviceCardItemAdapter.get()
                    mvvmServiceCardItemAdapterGet = mvvmServiceCardItemAdapter.get();
                }
            }
            if ((dirtyFlags & 0x148L) != 0) {
                if (mvvmJavaLangObjectNull) {
                    // read mvvm.cardName
                    mvvmCardName = mvvm.cardName;
                }
                updateRegistration(3, mvvmCardName);

                if (mvvmCardName != null) {
                    // read mvvm.cardName.get()
                    mvvmCardNameGet = mvvmCardName.get();
                }
            }
            // The three commands are plain fields without an observable, so they are re-read only
            // when the model is replaced or on a full pass.
            if ((dirtyFlags & 0x140L) != 0) {
                if (mvvmJavaLangObjectNull) {
                    // read mvvm.onPageSelected
                    mvvmOnPageSelected = mvvm.onPageSelected;
                    // read mvvm.showCardDetail
                    mvvmShowCardDetail = mvvm.showCardDetail;
                    // read mvvm.onBuyCard
                    mvvmOnBuyCard = mvvm.onBuyCard;
                }
            }
            // The item binding and the card list share mask 0x150, so a change to the list also
            // re-reads serviceCardView; only the list is registered, in slot 4.
            if ((dirtyFlags & 0x150L) != 0) {
                if (mvvmJavaLangObjectNull) {
                    // read mvvm.serviceCardViewModels
                    mvvmServiceCardViewModels = mvvm.serviceCardViewModels;
                    // read mvvm.serviceCardView
                    mvvmServiceCardView = mvvm.serviceCardView;
                }
                updateRegistration(4, mvvmServiceCardViewModels);
            }
            if ((dirtyFlags & 0x160L) != 0) {
                if (mvvmJavaLangObjectNull) {
                    // read mvvm.serviceCardItemViewModels
                    mvvmServiceCardItemViewModels = mvvm.serviceCardItemViewModels;
                }
                updateRegistration(5, mvvmServiceCardItemViewModels);
            }
            // Example: a cardPrice of 12.5 gives "￥12.5" and then "￥12.5元"; Java prints a whole
            // double with a trailing .0, so 30 gives "￥30.0元", and a missing model gives "￥0.0元".
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (mvvmJavaLangObjectNull) {
                    // read mvvm.cardPrice
                    mvvmCardPrice = mvvm.cardPrice;
                }
                updateRegistration(7, mvvmCardPrice);

                if (mvvmCardPrice != null) {
                    // read mvvm.cardPrice.get()
                    mvvmCardPriceGet = mvvmCardPrice.get();
                }


                // read "￥"+mvvm.cardPrice.get()
                mvvmCardPriceJavaLangObjectGet1 = ("￥") + (mvvmCardPriceGet);


                // read ("￥"+mvvm.cardPrice.get())+("元")
                mvvmCardPriceJavaLangStringGet1 = (mvvmCardPriceJavaLangObjectGet1) + ("元");
            }
        }
        // The write phase tests the same masks as the reads, so a view is set only when its inputs
        // were re-read. The int goes straight to setVisibility, so the model must hold
        // View.VISIBLE, INVISIBLE or GONE.
        if ((dirtyFlags & 0x142L) != 0) {

            this.layoutHeightTop.setVisibility(mvvmTopVisibleGet);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Both click targets and the pager's page-selected hook receive the model's commands,
            // or null when no model is set; the pager's scroll and state hooks are always passed
            // null.
            com.valleto.library.mvvm.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView1, mvvmShowCardDetail);
            com.valleto.library.mvvm.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView4, mvvmOnBuyCard);
            com.valleto.library.mvvm.bindingadapter.ViewPagerBindingAdapter.onScrollChangeCommand(this.serviceCardViewpager, (com.valleto.library.mvvm.command.RelayCommand) null, mvvmOnPageSelected, (com.valleto.library.mvvm.command.RelayCommand) null);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mvvmCardPriceJavaLangStringGet1);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.serviceCardName, mvvmCardNameGet);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // Passes the model's recycler adapter, or null when the model or its field is missing.
            com.valleto.library.mvvm.bindingadapter.recyclerview.ViewBindingAdapter.setAdapter(this.serviceCardRecycler, mvvmServiceCardItemAdapterGet);
        }
        // Flag 8 alone is raised only by invalidateAll, so the three-column grid layout manager,
        // and the page listener that feeds the inverse listener above, are installed only on full
        // passes, starting with the one the constructor requests.
        if ((dirtyFlags & 0x100L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.serviceCardRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid((3)));
            com.valleto.library.mvvm.bindingadapter.ViewPagerBindingAdapter.addOnPageChangeListener(this.serviceCardViewpager, (com.valleto.library.mvvm.bindingadapter.ViewPagerBindingAdapter.onPageScrolled) null, (com.valleto.library.mvvm.bindingadapter.ViewPagerBindingAdapter.onPageSelected) null, (com.valleto.library.mvvm.bindingadapter.ViewPagerBindingAdapter.onPageScrollStateChanged) null, serviceCardViewpagercurrentItemAttrChanged);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            // Hands the item view model list to the recycler; this reruns when that list reports a
            // whole change (bit 0x20) or the model is replaced.
            com.valleto.library.mvvm.bindingadapter.recyclerview.ViewBindingAdapter.setNotifyData(this.serviceCardRecycler, mvvmServiceCardItemViewModels);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // Pushes mvvm.currentPage to the pager; together with the inverse listener this forms
            // a two-way binding on the page index.
            com.valleto.library.mvvm.bindingadapter.ViewPagerBindingAdapter.setCurrentItem(this.serviceCardViewpager, mvvmCurrentPageGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // Sets the pager's adapter from the model's item binding and card list, passing null
            // for both the adapter instance and the page titles.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.serviceCardViewpager, mvvmServiceCardView, mvvmServiceCardViewModels, (me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter.PageTitles) null);
        }
    }
    @NonNull
    public static FragmentServiceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentServiceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root; the returned binding
        // comes from DataBindingUtil.
        return (FragmentServiceCardBinding)android.databinding.DataBindingUtil.<FragmentServiceCardBinding>inflate(inflater, R.layout.fragment_service_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentServiceCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentServiceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the view comes back unattached and is
        // then checked and bound through bind.
        return bind(inflater.inflate(R.layout.fragment_service_card, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentServiceCardBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentServiceCardBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of fragment_service_card must carry this layout tag; a view from another
        // layout, or one whose tag was changed, makes bind throw a RuntimeException that names the
        // tag it found.
        if (!"layout/fragment_service_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentServiceCardBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mvvm.currentPage
        flag 1 (0x2L): mvvm.topVisible
        flag 2 (0x4L): mvvm.serviceCardItemAdapter
        flag 3 (0x8L): mvvm.cardName
        flag 4 (0x10L): mvvm.serviceCardViewModels
        flag 5 (0x20L): mvvm.serviceCardItemViewModels
        flag 6 (0x40L): mvvm
        flag 7 (0x80L): mvvm.cardPrice
        flag 8 (0x100L): null
    flag mapping end*/
}
