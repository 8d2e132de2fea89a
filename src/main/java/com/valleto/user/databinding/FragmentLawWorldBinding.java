/*
 * Connects a LawWorldViewModel to a layout that holds an avatar image, a name label and a
 * ViewPager of LawWorldCardViewModel pages. Setting the model, or a change reported by one of its
 * observables (items, avatar, avatarPlaceHolder, currentItem, name), only sets bits in mDirtyFlags
 * and requests a rebind. executeBindings later takes those bits and refreshes only the views whose
 * inputs changed. Each observable is watched in its own numbered slot, and onFieldChange maps that
 * slot back to its bit, so the slot numbers passed to updateRegistration and the cases in
 * onFieldChange must stay in step.
 */
package com.valleto.user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valleto.user.R;

public class FragmentLawWorldBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views found by resource id instead of by binding tag. The viewpager container carries
     * no bound value, so it is located by id and stored at index 4 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.law_world_viewpager_container, 4);
    }
    @NonNull
    public final com.valleto.widget.CircleImageView lawWorldAvatar;
    @NonNull
    public final android.widget.TextView lawWorldName;
    @NonNull
    public final android.support.v4.view.ViewPager lawWorldViewpager;
    @NonNull
    public final android.support.percent.PercentRelativeLayout lawWorldViewpagerContainer;
    /**
     * Root PercentRelativeLayout at index 0, kept so that its binding tag can be cleared.
     */
    @NonNull
    private final android.support.percent.PercentRelativeLayout mboundView0;
    /**
     * Current view model. It is null until setMvvm is called and may be set back to null, after
     * which executeBindings writes null and 0 values to the views.
     */
    @Nullable
    private com.valleto.user.viewmodel.LawWorldViewModel mMvvm;
    /**
     * One bit per input, as listed in the flag mapping at the end of the class; 0x40 means
     * everything is invalid. The all-ones start value is replaced by 0x40 as soon as the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLawWorldBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six listener slots, 0 to 5: five observables of the model plus the model itself in slot
        // 3.
        super(bindingComponent, root, 6);
        // Collects five views, indexes 0 to 4, from the tagged layout and the id table; each
        // tagged view then has its tag cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.lawWorldAvatar = (com.valleto.widget.CircleImageView) bindings[1];
        this.lawWorldAvatar.setTag(null);
        this.lawWorldName = (android.widget.TextView) bindings[2];
        this.lawWorldName.setTag(null);
        this.lawWorldViewpager = (android.support.v4.view.ViewPager) bindings[3];
        this.lawWorldViewpager.setTag(null);
        this.lawWorldViewpagerContainer = (android.support.percent.PercentRelativeLayout) bindings[4];
        this.mboundView0 = (android.support.percent.PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores the binding on the root so it can later be looked up from that view.
        setRootTag(root);
        // Queues a first full pass so the views are filled even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x40 is part of every group mask in executeBindings, so the
        // next pass rereads every input.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit still waits for executeBindings, which clears them all at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is handled; any other id is ignored and reported back as false.
        if (3 == variableId) {
            setMvvm((com.valleto.user.viewmodel.LawWorldViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMvvm(@Nullable com.valleto.user.viewmodel.LawWorldViewModel Mvvm) {
        // Watches the model in slot 3 so that its own change reports set 0x8; passing null drops
        // that watch.
        updateRegistration(3, Mvvm);
        this.mMvvm = Mvvm;
        synchronized(this) {
            // 0x8 is in every group mask, so a new model makes the next pass reread all of its
            // fields and move every listener slot onto them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.valleto.user.viewmodel.LawWorldViewModel getMvvm() {
        return mMvvm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMvvmItems((android.databinding.ObservableList<com.valleto.user.viewmodel.LawWorldCardViewModel>) object, fieldId);
            case 1 :
                return onChangeMvvmAvatarPlaceHolder((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeMvvmCurrentItem((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeMvvm((com.valleto.user.viewmodel.LawWorldViewModel) object, fieldId);
            case 4 :
                return onChangeMvvmAvatar((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMvvmName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMvvmItems(android.databinding.ObservableList<com.valleto.user.viewmodel.LawWorldCardViewModel> MvvmItems, int fieldId) {
        // Only a report with field id 0 marks the bit; reports with any other id are ignored and
        // return false, so they cause no rebind. The other handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmAvatarPlaceHolder(android.databinding.ObservableInt MvvmAvatarPlaceHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmCurrentItem(android.databinding.ObservableInt MvvmCurrentItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvm(com.valleto.user.viewmodel.LawWorldViewModel Mvvm, int fieldId) {
        // For the model, field id 0 is its whole-object change report, and it dirties the same bit
        // that setMvvm sets.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmAvatar(android.databinding.ObservableField<java.lang.String> MvvmAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmName(android.databinding.ObservableField<java.lang.String> MvvmName, int fieldId) {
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
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.valleto.user.viewmodel.LawWorldCardViewModel> mvvmItemView = null;
        com.valleto.library.mvvm.command.RelayCommand mvvmOnScrollChangeCommand = null;
        int mvvmCurrentItemGet = 0;
        android.databinding.ObservableList<com.valleto.user.viewmodel.LawWorldCardViewModel> mvvmItems = null;
        java.lang.String mvvmAvatarGet = null;
        // Every other local starts at null or 0, and those defaults reach the views whenever mMvvm
        // or one of its observables is null.
        com.valleto.user.viewmodel.LawWorldViewModel mvvm = mMvvm;
        android.databinding.ObservableInt mvvmAvatarPlaceHolder = null;
        android.databinding.ObservableInt mvvmCurrentItem = null;
        android.databinding.ObservableField<java.lang.String> mvvmAvatar = null;
        android.databinding.ObservableField<java.lang.String> mvvmName = null;
        java.lang.String mvvmNameGet = null;
        int mvvmAvatarPlaceHolderGet = 0;

        // 0x7f covers all seven bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x49 covers items, the model and full invalidation. itemView and items are read
            // together because both feed the same setAdapter call.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (mvvm != null) {
                        // read mvvm.itemView
                        mvvmItemView = mvvm.itemView;
                        // read mvvm.items
                        mvvmItems = mvvm.items;
                    }
                    // Moves slot 0 onto the current list, or clears the slot when the list is
                    // null, so that later list changes set 0x1.
                    updateRegistration(0, mvvmItems);
            }
            // 0x5a covers the placeholder, the avatar, the model and full invalidation. Both
            // values feed one loadImage call, so a change to either rereads both.
            if ((dirtyFlags & 0x5aL) != 0) {

                    if (mvvm != null) {
                        // read mvvm.avatarPlaceHolder
                        mvvmAvatarPlaceHolder = mvvm.avatarPlaceHolder;
                        // read mvvm.avatar
                        mvvmAvatar = mvvm.avatar;
                    }
                    updateRegistration(1, mvvmAvatarPlaceHolder);
                    updateRegistration(4, mvvmAvatar);


                    if (mvvmAvatarPlaceHolder != null) {
                        // read mvvm.avatarPlaceHolder.get()
                        mvvmAvatarPlaceHolderGet = mvvmAvatarPlaceHolder.get();
                    }
                    if (mvvmAvatar != null) {
                        // read mvvm.avatar.get()
                        mvvmAvatarGet = mvvmAvatar.get();
                    }
            }
            // 0x4c covers currentItem, the model and full invalidation.
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (mvvm != null) {
                        // read mvvm.currentItem
                        mvvmCurrentItem = mvvm.currentItem;
                    }
                    updateRegistration(2, mvvmCurrentItem);


                    if (mvvmCurrentItem != null) {
                        // read mvvm.currentItem.get()
                        mvvmCurrentItemGet = mvvmCurrentItem.get();
                    }
            }
            // onPageSelected is read as a plain field and is not watched, so it is picked up again
            // only under 0x48: a new model or full invalidation.
            if ((dirtyFlags & 0x48L) != 0) {

                    if (mvvm != null) {
                        // read mvvm.onPageSelected
                        mvvmOnScrollChangeCommand = mvvm.onPageSelected;
                    }
            }
            // 0x68 covers name, the model and full invalidation.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (mvvm != null) {
                        // read mvvm.name
                        mvvmName = mvvm.name;
                    }
                    updateRegistration(5, mvvmName);


                    if (mvvmName != null) {
                        // read mvvm.name.get()
                        mvvmNameGet = mvvmName.get();
                    }
            }
        }
        // Views are written only after all reads, each one under the same mask as the group that
        // read its inputs.
        if ((dirtyFlags & 0x5aL) != 0) {

            // Passes the avatar string and the placeholder int; the two trailing command arguments
            // are null.
            com.valleto.library.mvvm.bindingadapter.image.ViewBindingAdapter.loadImage(this.lawWorldAvatar, mvvmAvatarGet, mvvmAvatarPlaceHolderGet, (com.valleto.library.mvvm.command.RelayCommand) null, (com.valleto.library.mvvm.command.RelayCommand) null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.lawWorldName, mvvmNameGet);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // Pushes the page index, which is 0 when currentItem or the model is null.
            com.valleto.library.mvvm.bindingadapter.ViewPagerBindingAdapter.setCurrentItem(this.lawWorldViewpager, mvvmCurrentItemGet);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // No custom pager adapter and no page titles are supplied.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.lawWorldViewpager, mvvmItemView, mvvmItems, (me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter<com.valleto.user.viewmodel.LawWorldCardViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter.PageTitles<com.valleto.user.viewmodel.LawWorldCardViewModel>)null);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // Only the middle command argument receives the model's onPageSelected; the first and
            // last are null.
            com.valleto.library.mvvm.bindingadapter.ViewPagerBindingAdapter.onScrollChangeCommand(this.lawWorldViewpager, (com.valleto.library.mvvm.command.RelayCommand) null, (com.valleto.library.mvvm.command.RelayCommand<java.lang.Integer>) mvvmOnScrollChangeCommand, (com.valleto.library.mvvm.command.RelayCommand) null);
        }
    }
    @NonNull
    public static FragmentLawWorldBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLawWorldBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentLawWorldBinding>inflate(inflater, R.layout.fragment_law_world, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLawWorldBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLawWorldBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting view.
        return bind(inflater.inflate(R.layout.fragment_law_world, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentLawWorldBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLawWorldBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. A view inflated from any other layout fails
        // here with a RuntimeException that names its actual tag.
        if (!"layout/fragment_law_world_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLawWorldBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mvvm.items
        flag 1 (0x2L): mvvm.avatarPlaceHolder
        flag 2 (0x4L): mvvm.currentItem
        flag 3 (0x8L): mvvm
        flag 4 (0x10L): mvvm.avatar
        flag 5 (0x20L): mvvm.name
        flag 6 (0x40L): null
    flag mapping end*/
}
