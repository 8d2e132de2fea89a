/*
 * Binds the guide screen's views to a GuideViewModel. The model's observable fields drive a
 * ViewPager's adapter, its page-change and touch listeners, three bottom icons, two visibility
 * values, and a skip command on two text views. Changes are tracked as bits in a dirty-flag mask:
 * each observable's change callback, setMvvm and invalidateAll set bits, then request a rebind.
 * executeBindings takes and clears the mask under the object lock, re-reads only the fields whose
 * bits are set and pushes them into the views. The static inflate and bind methods build
 * instances, and bind first checks the root view's tag.
 */
package com.valleto.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valleto.user.R;

public class ActivityGuideBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both tables are null and are passed unchanged to mapBindings in the constructor, along with
     * the count of 8 bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.support.v4.view.ViewPager mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    @Nullable
    private com.valleto.user.viewmodel.GuideViewModel mMvvm;

    /**
     * The 9 passed to super is the number of observable slots, ids 0 to 8, which
     * updateRegistration and onFieldChange use. The 8 passed to mapBindings is the number of views
     * returned, indices 0 to 7. Each view's tag is cleared after it is picked up. setRootTag links
     * the root to this binding, and invalidateAll schedules the first full bind.
     */
    public ActivityGuideBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 9);
        // The casts below depend on mapBindings returning the layout's views in this index order;
        // a layout change that reorders them breaks these casts.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v4.view.ViewPager) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // The mask starts as all ones from its field initializer; this call narrows it to the
        // single invalidate bit 0x200 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing is enough here: every mask tested in executeBindings
        // contains 0x200, so this one bit makes every field re-read. For example, 0x200 & 0x221 is
        // nonzero.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check uses the same lock that the change callbacks and executeBindings use to touch
        // the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 3 is mvvm, the same id that setMvvm passes to notifyPropertyChanged. Any other
     * id returns false and changes nothing. A value of the wrong type for id 3 throws
     * ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setMvvm((com.valleto.user.viewmodel.GuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMvvm(@Nullable com.valleto.user.viewmodel.GuideViewModel Mvvm) {
        // Slot 5 observes the model itself, so a change it reports comes back through
        // onFieldChange case 5.
        updateRegistration(5, Mvvm);
        this.mMvvm = Mvvm;
        synchronized(this) {
            // Bit 0x20 is part of every mask in executeBindings, so a new model refreshes all
            // views and moves each field registration to the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.valleto.user.viewmodel.GuideViewModel getMvvm() {
        return mMvvm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and each case hands off to
        // the handler for that slot. Unknown slots return false. A true result means a dirty bit
        // was set.
        switch (localFieldId) {
            case 0 :
                return onChangeMvvmIconBottom2((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeMvvmPageAdapter((android.databinding.ObservableField<android.support.v4.view.PagerAdapter>) object, fieldId);
            case 2 :
                return onChangeMvvmIconBottom1((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeMvvmPageChange((android.databinding.ObservableField<android.support.v4.view.ViewPager.OnPageChangeListener>) object, fieldId);
            case 4 :
                return onChangeMvvmBottomVisible((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeMvvm((com.valleto.user.viewmodel.GuideViewModel) object, fieldId);
            case 6 :
                return onChangeMvvmBottomIconVisible((android.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeMvvmIconBottom3((android.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeMvvmOnTouch((android.databinding.ObservableField<android.view.View.OnTouchListener>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its bit only when fieldId is 0, the id for a change to the whole observed
     * object; any other id returns false and nothing is marked. Slot n maps to bit 1 << n, so slot
     * 0 sets 0x1 and slot 8 sets 0x100.
     */
    private boolean onChangeMvvmIconBottom2(android.databinding.ObservableInt MvvmIconBottom2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmPageAdapter(android.databinding.ObservableField<android.support.v4.view.PagerAdapter> MvvmPageAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmIconBottom1(android.databinding.ObservableInt MvvmIconBottom1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmPageChange(android.databinding.ObservableField<android.support.v4.view.ViewPager.OnPageChangeListener> MvvmPageChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmBottomVisible(android.databinding.ObservableInt MvvmBottomVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the model itself, only fieldId 0 counts. It sets 0x20, which is in every mask, so every
     * field is re-read. Property-specific ids from the model are ignored.
     */
    private boolean onChangeMvvm(com.valleto.user.viewmodel.GuideViewModel Mvvm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmBottomIconVisible(android.databinding.ObservableInt MvvmBottomIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmIconBottom3(android.databinding.ObservableInt MvvmIconBottom3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmOnTouch(android.databinding.ObservableField<android.view.View.OnTouchListener> MvvmOnTouch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step. A change that arrives while the views
        // are being updated then sets a fresh bit for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or one of its fields is null: 0
        // for ints, null for objects.
        int MvvmIconBottom2Get = 0;
        int MvvmIconBottom1Get = 0;
        int MvvmIconBottom3Get = 0;
        com.valleto.library.mvvm.command.RelayCommand MvvmOnSkip = null;
        android.databinding.ObservableInt MvvmIconBottom2 = null;
        int MvvmBottomIconVisibleGet = 0;
        android.databinding.ObservableField<android.support.v4.view.PagerAdapter> MvvmPageAdapter = null;
        android.support.v4.view.ViewPager.OnPageChangeListener MvvmPageChangeGet = null;
        android.databinding.ObservableInt MvvmIconBottom1 = null;
        android.databinding.ObservableInt MvvmBottomVisible = null;
        android.support.v4.view.PagerAdapter MvvmPageAdapterGet = null;
        com.valleto.user.viewmodel.GuideViewModel Mvvm = mMvvm;
        android.databinding.ObservableField<android.support.v4.view.ViewPager.OnPageChangeListener> MvvmPageChange = null;
        int MvvmBottomVisibleGet = 0;
        android.databinding.ObservableInt MvvmBottomIconVisible = null;
        android.databinding.ObservableInt MvvmIconBottom3 = null;
        android.databinding.ObservableField<android.view.View.OnTouchListener> MvvmOnTouch = null;
        android.view.View.OnTouchListener MvvmOnTouchGet = null;

        // 0x3ff covers flags 0 to 9, so this block runs whenever any bit is set.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is the field's own bit OR 0x20 (model replaced) OR 0x200 (invalidate all).
            // For icon_bottom2, 0x1 | 0x20 | 0x200 = 0x221.
            if ((dirtyFlags & 0x221L) != 0) {
                if (Mvvm != null) {
                    // read Mvvm.icon_bottom2
                    MvvmIconBottom2 = Mvvm.icon_bottom2;
                }
                // Re-registering slot 0 moves observation to the current icon_bottom2 container,
                // or to none when there is no model. This keeps later changes to it arriving
                // through onFieldChange.
                updateRegistration(0, MvvmIconBottom2);
            }
            // onSkip has no observable slot, so its mask is only 0x220. Reassigning it inside the
            // model reaches the view only after the model is replaced, invalidated, or reports a
            // change with fieldId 0.
            if ((dirtyFlags & 0x220L) != 0) {
                if (Mvvm != null) {
                    // read Mvvm.onSkip
                    MvvmOnSkip = Mvvm.onSkip;
                }
            }
            if ((dirtyFlags & 0x222L) != 0) {

                if (Mvvm != null) {
                    // read Mvvm.pageAdapter
                    MvvmPageAdapter = Mvvm.pageAdapter;
                }
                updateRegistration(1, MvvmPageAdapter);
            }
            if ((dirtyFlags & 0x224L) != 0) {

                if (Mvvm != null) {
                    // read Mvvm.icon_bottom1
                    MvvmIconBottom1 = Mvvm.icon_bottom1;
                }
                updateRegistration(2, MvvmIconBottom1);
            }
            if ((dirtyFlags & 0x228L) != 0) {

                if (Mvvm != null) {
                    // read Mvvm.pageChange
                    MvvmPageChange = Mvvm.pageChange;
                }
                updateRegistration(3, MvvmPageChange);
            }
            if ((dirtyFlags & 0x230L) != 0) {

                if (Mvvm != null) {
                    // read Mvvm.bottom_visible
                    MvvmBottomVisible = Mvvm.bottom_visible;
                }
                updateRegistration(4, MvvmBottomVisible);
            }
            if ((dirtyFlags & 0x260L) != 0) {

                if (Mvvm != null) {
                    // read Mvvm.bottom_icon_visible
                    MvvmBottomIconVisible = Mvvm.bottom_icon_visible;
                }
                updateRegistration(6, MvvmBottomIconVisible);
            }
            if ((dirtyFlags & 0x2a0L) != 0) {

                if (Mvvm != null) {
                    // read Mvvm.icon_bottom3
                    MvvmIconBottom3 = Mvvm.icon_bottom3;
                }
                updateRegistration(7, MvvmIconBottom3);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if (Mvvm != null) {
                    // read Mvvm.onTouch
                    MvvmOnTouch = Mvvm.onTouch;
                }
                updateRegistration(8, MvvmOnTouch);
            }



                // This second pass unwraps the current values from the containers. A null
                // container leaves the default from above.
                if ((dirtyFlags & 0x221L) != 0) {
                    if (MvvmIconBottom2 != null) {
                        // read Mvvm.icon_bottom2.get()
                        MvvmIconBottom2Get = MvvmIconBottom2.get();
                    }
                }
                if ((dirtyFlags & 0x222L) != 0) {
                    if (MvvmPageAdapter != null) {
                        // read Mvvm.pageAdapter.get()
                        MvvmPageAdapterGet = MvvmPageAdapter.get();
                    }
                }
                if ((dirtyFlags & 0x224L) != 0) {
                    if (MvvmIconBottom1 != null) {
                        // read Mvvm.icon_bottom1.get()
                        MvvmIconBottom1Get = MvvmIconBottom1.get();
                    }
                }
                if ((dirtyFlags & 0x228L) != 0) {
                    if (MvvmPageChange != null) {
                        // read Mvvm.pageChange.get()
                        MvvmPageChangeGet = MvvmPageChange.get();
                    }
                }
                if ((dirtyFlags & 0x230L) != 0) {
                    if (MvvmBottomVisible != null) {
                        // read Mvvm.bottom_visible.get()
                        MvvmBottomVisibleGet = MvvmBottomVisible.get();
                    }
                }
                if ((dirtyFlags & 0x260L) != 0) {
                    if (MvvmBottomIconVisible != null) {
                        // read Mvvm.bottom_icon_visible.get()
                        MvvmBottomIconVisibleGet = MvvmBottomIconVisible.get();
                    }
                }
                if ((dirtyFlags & 0x2a0L) != 0) {
                    if (MvvmIconBottom3 != null) {
                        // read Mvvm.icon_bottom3.get()
                        MvvmIconBottom3Get = MvvmIconBottom3.get();
                    }
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    if (MvvmOnTouch != null) {
                        // read Mvvm.onTouch.get()
                        MvvmOnTouchGet = MvvmOnTouch.get();
                    }
                }
        }

        // The views are written only for masks that are set, so an icon change alone (bit 0x4)
        // touches only mboundView4.
        if ((dirtyFlags & 0x228L) != 0) {

            com.valleto.library.mvvm.bindingadapter.ViewPagerBindingAdapter.setPageChangeListener(this.mboundView1, MvvmPageChangeGet);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            com.valleto.library.mvvm.bindingadapter.ViewPagerBindingAdapter.setAdapter(this.mboundView1, MvvmPageAdapterGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.valleto.library.mvvm.bindingadapter.ViewPagerBindingAdapter.setTouchListener(this.mboundView1, MvvmOnTouchGet);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            // Both text views share one command, so either one triggers the same skip action.
            com.valleto.library.mvvm.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView2, MvvmOnSkip);
            com.valleto.library.mvvm.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView7, MvvmOnSkip);
        }
        if ((dirtyFlags & 0x260L) != 0) {

            // The raw int is passed straight to setVisibility, so bottom_icon_visible must hold
            // View.VISIBLE, INVISIBLE or GONE. With no model the value is 0, which is
            // View.VISIBLE.
            this.mboundView3.setVisibility(MvvmBottomIconVisibleGet);
        }
        if ((dirtyFlags & 0x224L) != 0) {

            com.valleto.library.mvvm.bindingadapter.image.ViewBindingAdapter.setImageSrc(this.mboundView4, MvvmIconBottom1Get);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            com.valleto.library.mvvm.bindingadapter.image.ViewBindingAdapter.setImageSrc(this.mboundView5, MvvmIconBottom2Get);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            com.valleto.library.mvvm.bindingadapter.image.ViewBindingAdapter.setImageSrc(this.mboundView6, MvvmIconBottom3Get);
        }
        if ((dirtyFlags & 0x230L) != 0) {

            // As with mboundView3, the int from bottom_visible goes to setVisibility unchanged,
            // and it is 0 (VISIBLE) when there is no model.
            this.mboundView7.setVisibility(MvvmBottomVisibleGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mvvm.icon_bottom2
        flag 1 (0x2L): mvvm.pageAdapter
        flag 2 (0x4L): mvvm.icon_bottom1
        flag 3 (0x8L): mvvm.pageChange
        flag 4 (0x10L): mvvm.bottom_visible
        flag 5 (0x20L): mvvm
        flag 6 (0x40L): mvvm.bottom_icon_visible
        flag 7 (0x80L): mvvm.icon_bottom3
        flag 8 (0x100L): mvvm.onTouch
        flag 9 (0x200L): null
    flag mapping end*/

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the four-argument overload does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_guide into root, attaching it only when attachToRoot
        // is true, and returns the matching binding.
        return DataBindingUtil.<ActivityGuideBinding>inflate(inflater, R.layout.activity_guide, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component on to the overload that inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // below applies.
        return bind(inflater.inflate(R.layout.activity_guide, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGuideBinding bind(@NonNull View view) {
        // Goes through the two-argument bind with the default component, so the same tag check
        // applies.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGuideBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag. Any other tag, including null,
        // throws a RuntimeException that reports the tag found.
        if (!"layout/activity_guide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGuideBinding(bindingComponent, view);
    }
}
