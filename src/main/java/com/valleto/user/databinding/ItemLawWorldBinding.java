/*
 * Binds a LawWorldCardViewModel, held in mMvvm, to the views of the item_law_world layout.
 * mDirtyFlags records what changed, so only the views that read a changed value are refreshed.
 * Setting the model, or a change in any of its observed fields, sets a bit and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, reads only the fields whose
 * masks match, and re-registers listeners on the observables the model now holds. It then pushes
 * text, visibility and a click command to the views. Instances come from the inflate and bind
 * factories, which check the root view's layout tag before constructing.
 */
package com.valleto.user.databinding;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valleto.library.mvvm.command.RelayCommand;
import com.valleto.roundrectview.RoundRectTextView;
import com.valleto.user.R;
import com.valleto.user.api.response.LawWorldResponse;
import com.valleto.user.viewmodel.LawWorldCardViewModel;
import com.valleto.widget.TextViewEllipseEndFixed;

public class ItemLawWorldBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with an id but no binding expression are put in slots 6 to 8 of the bindings array
        // so that mapBindings can still find them. Slots 0 to 5 are filled from the bound views
        // themselves, and the constructor later clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.law_world_good_at_label, 6);
        sViewsWithIds.put(R.id.law_world_detail, 7);
        sViewsWithIds.put(R.id.law_world_card_mask, 8);
    }

    @NonNull
    public final View lawWorldCardMask;
    @NonNull
    public final TextView lawWorldDetail;
    @NonNull
    public final TextView lawWorldGoodAtLabel;
    @NonNull
    public final RoundRectTextView lawWorldYears;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final RoundRectTextView mboundView2;
    @NonNull
    private final RoundRectTextView mboundView3;
    @NonNull
    private final RoundRectTextView mboundView4;
    @NonNull
    private final TextViewEllipseEndFixed mboundView5;
    // variables
    @Nullable
    private LawWorldCardViewModel mMvvm;

    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with
     * 0x100. Bits 0x1 to 0x80 follow the flag mapping below, and 0x100 means a full rebind with no
     * single source.
     */
    private long mDirtyFlags = -1L;

    public ItemLawWorldBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of local observable slots, numbered 0 to 7 in updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 8);
        // 9 is the size of the bindings array, covering slots 0 to 8 from sViewsWithIds and the
        // bound views.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.lawWorldCardMask = (View) bindings[8];
        this.lawWorldDetail = (TextView) bindings[7];
        this.lawWorldGoodAtLabel = (TextView) bindings[6];
        this.lawWorldYears = (RoundRectTextView) bindings[1];
        // Each bound view's tag is cleared once it has been mapped. The root instead receives
        // setRootTag so that the binding can be found from it.
        this.lawWorldYears.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RoundRectTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RoundRectTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RoundRectTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextViewEllipseEndFixed) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The first executeBindings runs every branch, because 0x100 is part of every mask tested
        // there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so pending bits are replaced. 0x100 alone is enough
            // because each mask in executeBindings contains it.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the only variable this layout accepts, and any other id returns false so the
        // caller can tell it was not applied. A value that is not a LawWorldCardViewModel makes
        // the cast throw ClassCastException.
        if (3 == variableId) {
            setMvvm((LawWorldCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMvvm(@Nullable LawWorldCardViewModel Mvvm) {
        // Slot 6 listens to the model itself, so a change it reports with field id 0 arrives in
        // onChangeMvvm and sets 0x40. Passing null leaves the slot with nothing to track.
        updateRegistration(6, Mvvm);
        this.mMvvm = Mvvm;
        synchronized (this) {
            // 0x40 is in every mask used by executeBindings. A new model therefore re-reads every
            // field and re-registers every observable slot.
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners on this binding that variable id 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public LawWorldCardViewModel getMvvm() {
        return mMvvm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each case casts to the type
        // registered at that slot, and slot n maps to bit 1<<n: slot 4, data, sets 0x10. A true
        // result means the views need a rebind. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeMvvmDomin2Visibility((ObservableInt) object, fieldId);
            case 1:
                return onChangeMvvmDomin3Visibility((ObservableInt) object, fieldId);
            case 2:
                return onChangeMvvmDomin1Visibility((ObservableInt) object, fieldId);
            case 3:
                return onChangeMvvmDomin3((ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeMvvmData((ObservableField<com.valleto.user.api.response.LawWorldResponse>) object, fieldId);
            case 5:
                return onChangeMvvmDomin2((ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeMvvm((LawWorldCardViewModel) object, fieldId);
            case 7:
                return onChangeMvvmDomin1((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMvvmDomin2Visibility(ObservableInt MvvmDomin2Visibility, int fieldId) {
        // Only field id 0 marks the slot dirty. Any other id returns false and leaves the views as
        // they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMvvmDomin3Visibility(ObservableInt MvvmDomin3Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMvvmDomin1Visibility(ObservableInt MvvmDomin1Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMvvmDomin3(ObservableField<java.lang.String> MvvmDomin3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMvvmData(ObservableField<com.valleto.user.api.response.LawWorldResponse> MvvmData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMvvmDomin2(ObservableField<java.lang.String> MvvmDomin2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMvvm(LawWorldCardViewModel Mvvm, int fieldId) {
        // For the model itself only field id 0 counts. A change reported with any other id is
        // ignored, so no field is re-read.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMvvmDomin1(ObservableField<java.lang.String> MvvmDomin1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change arriving while the views
        // update sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mvvmDomin1VisibilityGet = 0;
        int mvvmDomin2VisibilityGet = 0;
        java.lang.String lawWorldYearsAndroidStringLawyerLocationMvvmDataAreaGet = null;
        java.lang.String mvvmDataIntroductionGet = null;
        java.lang.String mvvmDataAreaGet = null;
        android.databinding.ObservableInt mvvmDomin3Visibility = null;
        android.databinding.ObservableInt mvvmDomin2Visibility = null;
        java.lang.String mvvmDomin3Get = null;
        int mvvmDomin3VisibilityGet = 0;
        java.lang.String mvvmDomin2Get = null;
        android.databinding.ObservableField<java.lang.String> mvvmDomin3 = null;
        android.databinding.ObservableField<java.lang.String> mvvmDomin2 = null;
        android.databinding.ObservableField<java.lang.String> mvvmDomin1 = null;
        java.lang.String mvvmDomin1Get = null;
        android.databinding.ObservableField<LawWorldResponse> mvvmData = null;
        RelayCommand mvvmOnClick = null;
        android.databinding.ObservableInt mvvmDomin1Visibility = null;
        com.valleto.user.viewmodel.LawWorldCardViewModel mvvm = mMvvm;
        LawWorldResponse mvvmDataGet = null;

        // 0x1ff covers bits 0 to 8, every flag in the mapping, so any pending change enters this
        // block.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x141 = 0x100 | 0x40 | 0x1, so this runs on a full rebind, on a new model, or when
            // domin2Visibility alone changes. Each block below pairs 0x140 with its own bit in the
            // same way.
            if (((dirtyFlags & 0x141L) != 0)) {

                    if (mvvm != null) {
                        // read Mvvm.domin2Visibility
                        mvvmDomin2Visibility = mvvm.domin2Visibility;
                    }
                    // Registration runs even when mvvm is null, so slot 0 always tracks the
                    // observable of the current model, or none.
                    updateRegistration(0, mvvmDomin2Visibility);


                // With no model or no observable the value stays 0, which equals View.VISIBLE when
                // it reaches setVisibility below.
                if (mvvmDomin2Visibility != null) {
                    // read Mvvm.domin2Visibility.get()
                    mvvmDomin2VisibilityGet = mvvmDomin2Visibility.get();
                }
            }
            if (((dirtyFlags & 0x142L) != 0)) {

                    if (mvvm != null) {
                        // read Mvvm.domin3Visibility
                        mvvmDomin3Visibility = mvvm.domin3Visibility;
                    }
                    updateRegistration(1, mvvmDomin3Visibility);


                if (mvvmDomin3Visibility != null) {
                    // read Mvvm.domin3Visibility.get()
                    mvvmDomin3VisibilityGet = mvvmDomin3Visibility.get();
                }
            }
            if (((dirtyFlags & 0x144L) != 0)) {

                    if (mvvm != null) {
                        // read Mvvm.domin1Visibility
                        mvvmDomin1Visibility = mvvm.domin1Visibility;
                    }
                    updateRegistration(2, mvvmDomin1Visibility);


                if (mvvmDomin1Visibility != null) {
                    // read Mvvm.domin1Visibility.get()
                    mvvmDomin1VisibilityGet = mvvmDomin1Visibility.get();
                }
            }
            if (((dirtyFlags & 0x148L) != 0)) {

                    if (mvvm != null) {
                        // read Mvvm.domin3
                        mvvmDomin3 = mvvm.domin3;
                    }
                    updateRegistration(3, mvvmDomin3);


                if (mvvmDomin3 != null) {
                    // read Mvvm.domin3.get()
                    mvvmDomin3Get = mvvmDomin3.get();
                }
            }
            // 0x150 joins data's bit 0x10 with 0x140. Replacing the whole data object refreshes
            // the lawyer_location line and the introduction together.
            if (((dirtyFlags & 0x150L) != 0)) {

                    if (mvvm != null) {
                        // read Mvvm.data
                        mvvmData = mvvm.data;
                    }
                    updateRegistration(4, mvvmData);


                if (mvvmData != null) {
                    // read Mvvm.data.get()
                    mvvmDataGet = mvvmData.get();
                }


                // With no data object, the introduction and the area both stay null.
                if (mvvmDataGet != null) {
                    // read Mvvm.data.get().getIntroduction()
                    mvvmDataIntroductionGet = mvvmDataGet.getIntroduction();
                    // read Mvvm.data.get().getArea()
                    mvvmDataAreaGet = mvvmDataGet.getArea();
                }


                    // read @string/lawyer_location followed by Mvvm.data.get().getArea()
                    lawWorldYearsAndroidStringLawyerLocationMvvmDataAreaGet = lawWorldYears.getResources().getString(R.string.lawyer_location) + mvvmDataAreaGet;
            }
            if (((dirtyFlags & 0x160L) != 0)) {

                    if (mvvm != null) {
                        // read Mvvm.domin2
                        mvvmDomin2 = mvvm.domin2;
                    }
                    updateRegistration(5, mvvmDomin2);


                if (mvvmDomin2 != null) {
                    // read Mvvm.domin2.get()
                    mvvmDomin2Get = mvvmDomin2.get();
                }
            }
            // onClick is read as a plain field and gets no registration slot. It is re-read only
            // on a full rebind or a new model, that is, 0x140.
            if (((dirtyFlags & 0x140L) != 0)) {

                    if (mvvm != null) {
                        // read Mvvm.onClick
                        mvvmOnClick = mvvm.onClick;
                    }
            }
            // 0x1c0 = 0x100 | 0x80 | 0x40, with 0x80 being domin1's own bit from slot 7.
            if (((dirtyFlags & 0x1c0L) != 0)) {

                    if (mvvm != null) {
                        // read Mvvm.domin1
                        mvvmDomin1 = mvvm.domin1;
                    }
                    updateRegistration(7, mvvmDomin1);


                if (mvvmDomin1 != null) {
                    // read Mvvm.domin1.get()
                    mvvmDomin1Get = mvvmDomin1.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x150L) != 0) {

            // Both texts come from the same data object, so they share mask 0x150 and are set in
            // the same pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lawWorldYears, lawWorldYearsAndroidStringLawyerLocationMvvmDataAreaGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mvvmDataIntroductionGet);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Uses the same mask as the read of mvvmOnClick, so the root FrameLayout only gets a
            // command that was read in this pass.
            com.valleto.library.mvvm.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView0, mvvmOnClick);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mvvmDomin1Get);
        }
        // Text and visibility of each view use separate masks. A change to domin1Visibility (0x4)
        // sets visibility without setting the text again, and the reverse also holds.
        if ((dirtyFlags & 0x144L) != 0) {

            this.mboundView2.setVisibility(mvvmDomin1VisibilityGet);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mvvmDomin2Get);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.mboundView3.setVisibility(mvvmDomin2VisibilityGet);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mvvmDomin3Get);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            this.mboundView4.setVisibility(mvvmDomin3VisibilityGet);
        }
    }
    // flag mapping
        //flag 0 (0x1L)mvvm.domin2Visibility
        //flag 1 (0x2L)mvvm.domin3Visibility
        //flag 2 (0x4L)mvvm.domin1Visibility
        //flag 3 (0x8L)mvvm.domin3
        //flag 4 (0x10L)mvvm.data
        //flag 5 (0x20L)mvvm.domin2
        //flag 6 (0x40L)mvvm
        //flag 7 (0x80L)mvvm.domin1
        //flag 8 (0x100L)null
    // flag mapping end

    // Instance Binders
    @NonNull
    public static ItemLawWorldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLawWorldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<ItemLawWorldBinding>inflate(inflater, R.layout.item_law_world, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemLawWorldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLawWorldBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.item_law_world, null, false), bindingComponent);
    }

    @NonNull
    public static ItemLawWorldBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLawWorldBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_law_world_0". A view from any other layout, or
        // one without a tag, throws RuntimeException before the constructor runs.
        if (!"layout/item_law_world_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLawWorldBinding(bindingComponent, view);
    }
}
