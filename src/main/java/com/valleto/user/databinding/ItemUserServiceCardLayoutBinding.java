/*
 * Binds a service-card list item layout to a ServiceCardItemViewModel, so seven text views and one
 * image show eight observable values of the view model. Setting the view model, or a change in one
 * of those values, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears the bits under the lock. It re-reads only the sources whose own bit, the view-model bit
 * or the full-refresh bit is set, moves their listeners and writes the results into the views. The
 * static inflate and bind methods build an instance from the layout or from a view already
 * inflated.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valleto.user.R;
import com.valleto.user.viewmodel.ServiceCardItemViewModel;

public class ItemUserServiceCardLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have an id but no bound expression are found by id and put in slots 9 to 12
        // of the bindings array, after the nine tagged views in slots 0 to 8.
        sViewsWithIds.put(R.id.top_text, 9);
        sViewsWithIds.put(R.id.text_time, 10);
        sViewsWithIds.put(R.id.bottom_text, 11);
        sViewsWithIds.put(R.id.bottom_text1, 12);
    }
    // views
    @NonNull
    public final LinearLayout bottomText;
    @NonNull
    public final LinearLayout bottomText1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    public final LinearLayout textTime;
    @NonNull
    public final ImageView topImage;
    @NonNull
    public final LinearLayout topText;
    // variables
    @Nullable
    private ServiceCardItemViewModel mMvvm;

    public ItemUserServiceCardLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the number of listener slots, matching the slots 0 to 8 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 9);
        // Collects 13 views: slots 0 to 8 through the binding tags in the layout, and 9 to 12
        // through sViewsWithIds; a view of another type than the cast below fails with a
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.bottomText = (LinearLayout) bindings[11];
        this.bottomText1 = (LinearLayout) bindings[12];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout's tag strings were only needed to find these views, so each captured view's
        // tag is cleared; the views found by id keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.textTime = (LinearLayout) bindings[10];
        this.topImage = (ImageView) bindings[1];
        this.topImage.setTag(null);
        this.topText = (LinearLayout) bindings[9];
        setRootTag(root);
        // Schedules the first full bind, so every view is set even before any view model arrives:
        // the texts become null and topImage gets 0.
        invalidateAll();
    }
    /**
     * One bit per source: 0x1 onLineTime, 0x2 orderId, 0x4 seniorTimes, 0x8 legalInstrumentsTimes,
     * 0x10 userTime, 0x20 cardBg, 0x40 the view model itself, 0x80 tradeTime, 0x100
     * legalLectureTimes, 0x200 full refresh. The all-ones start value is replaced by 0x200 when
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x200 alone matches every mask in
                // executeBindings, so bits already pending add nothing.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is waiting for the next executeBindings pass, which is the only
            // place the bits are cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 belongs to this layout; any other id leaves the binding unchanged and
        // returns false, and a value of the wrong type fails the cast.
        if (3 == variableId) {
            setMvvm((ServiceCardItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMvvm(@Nullable ServiceCardItemViewModel Mvvm) {
        // Moves the slot 6 listener onto the new view model, so its change notices reach
        // onChangeMvvm and set 0x40.
        updateRegistration(6, Mvvm);
        this.mMvvm = Mvvm;
        synchronized(this) {
            // 0x40 is part of every source's mask, so a new view model makes all eight sources be
            // re-read and re-registered on the next pass.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that property id 3 changed, then schedules the rebind
        // that applies the new values.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public ServiceCardItemViewModel getMvvm() {
        return mMvvm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 6 is the view model, while 0 to 5, 7
        // and 8 are its fields; an unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMvvmOnLineTime((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeMvvmOrderId((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeMvvmSeniorTimes((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeMvvmLegalInstrumentsTimes((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeMvvmUserTime((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeMvvmCardBg((ObservableInt) object, fieldId);
            case 6 :
                return onChangeMvvm((ServiceCardItemViewModel) object, fieldId);
            case 7 :
                return onChangeMvvmTradeTime((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeMvvmLegalLectureTimes((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMvvmOnLineTime(ObservableField<String> MvvmOnLineTime, int fieldId) {
        // Only field id 0, the id an ObservableField reports when its value is set, marks the bit;
        // any other id returns false and sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmOrderId(ObservableField<String> MvvmOrderId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmSeniorTimes(ObservableField<String> MvvmSeniorTimes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmLegalInstrumentsTimes(ObservableField<String> MvvmLegalInstrumentsTimes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmUserTime(ObservableField<String> MvvmUserTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the ObservableInt behind the image; its bit 0x20 affects only topImage.
     */
    private boolean onChangeMvvmCardBg(ObservableInt MvvmCardBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the view model, id 0 is a notice that everything may have changed; a notice about one
     * named property has a nonzero id, sets no bit here and so refreshes nothing.
     */
    private boolean onChangeMvvm(ServiceCardItemViewModel Mvvm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmTradeTime(ObservableField<String> MvvmTradeTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmLegalLectureTimes(ObservableField<String> MvvmLegalLectureTimes, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them in one locked step, so a change that arrives
            // while the views are being written sets a fresh bit for the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mvvmOnLineTimeGet = null;
        java.lang.String mvvmOrderIdGet = null;
        java.lang.String mvvmSeniorTimesGet = null;
        android.databinding.ObservableField<java.lang.String> mvvmSeniorTimes = null;
        java.lang.String mvvmLegalInstrumentsTimesGet = null;
        java.lang.String mvvmTradeTimeGet = null;
        android.databinding.ObservableField<java.lang.String> mvvmUserTime = null;
        android.databinding.ObservableInt mvvmCardBg = null;
        java.lang.String mvvmUserTimeGet = null;
        // Read once into a local so the whole pass works on one view model even if setMvvm runs
        // during it.
        com.valleto.user.viewmodel.ServiceCardItemViewModel mvvm = mMvvm;
        android.databinding.ObservableField<java.lang.String> mvvmTradeTime = null;
        android.databinding.ObservableField<java.lang.String> mvvmLegalLectureTimes = null;
        android.databinding.ObservableField<java.lang.String> mvvmLegalInstrumentsTimes = null;
        android.databinding.ObservableField<java.lang.String> mvvmOnLineTime = null;
        int mvvmCardBgGet = 0;
        android.databinding.ObservableField<java.lang.String> mvvmOrderId = null;
        java.lang.String mvvmLegalLectureTimesGet = null;

        // 0x3ff covers all ten bits; with none set, nothing is read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is the source's own bit plus 0x40 and 0x200, e.g. 0x241 = 0x200 | 0x40 |
            // 0x1. If only orderId changed, dirtyFlags is 0x2: 0x2 & 0x242 is nonzero, so orderId
            // is re-read and mboundView2 rewritten, while 0x2 & 0x241 is 0 and onLineTime is left
            // alone.
            if (((dirtyFlags & 0x241L) != 0)) {

                    if (mvvm != null) {
                        // read mvvm.onLineTime
                        mvvmOnLineTime = mvvm.onLineTime;
                    }
                    // Registering again on each read moves the slot 0 listener to the
                    // ObservableField held by the current view model; with no view model the value
                    // passed is null and the text set below is null.
                    updateRegistration(0, mvvmOnLineTime);

                if (mvvmOnLineTime != null) {
                    // read mvvm.onLineTime.get()
                    mvvmOnLineTimeGet = mvvmOnLineTime.get();
                }
            }
            if (((dirtyFlags & 0x242L) != 0)) {

                    if (mvvm != null) {
                        // read mvvm.orderId
                        mvvmOrderId = mvvm.orderId;
                    }
                    updateRegistration(1, mvvmOrderId);

                if (mvvmOrderId != null) {
                    // read mvvm.orderId.get()
                    mvvmOrderIdGet = mvvmOrderId.get();
                }
            }
            if (((dirtyFlags & 0x244L) != 0)) {

                    if (mvvm != null) {
                        // read mvvm.seniorTimes
                        mvvmSeniorTimes = mvvm.seniorTimes;
                    }
                    updateRegistration(2, mvvmSeniorTimes);

                if (mvvmSeniorTimes != null) {
                    // read mvvm.seniorTimes.get()
                    mvvmSeniorTimesGet = mvvmSeniorTimes.get();
                }
            }
            if (((dirtyFlags & 0x248L) != 0)) {

                    if (mvvm != null) {
                        // read mvvm.legalInstrumentsTimes
                        mvvmLegalInstrumentsTimes = mvvm.legalInstrumentsTimes;
                    }
                    updateRegistration(3, mvvmLegalInstrumentsTimes);

                if (mvvmLegalInstrumentsTimes != null) {
                    // read mvvm.legalInstrumentsTimes.get()
                    mvvmLegalInstrumentsTimesGet = mvvmLegalInstrumentsTimes.get();
                }
            }
            if (((dirtyFlags & 0x250L) != 0)) {

                    if (mvvm != null) {
                        // read mvvm.userTime
                        mvvmUserTime = mvvm.userTime;
                    }
                    updateRegistration(4, mvvmUserTime);

                if (mvvmUserTime != null) {
                    // read mvvm.userTime.get()
                    mvvmUserTimeGet = mvvmUserTime.get();
                }
            }
            if (((dirtyFlags & 0x260L) != 0)) {

                    if (mvvm != null) {
                        // read mvvm.cardBg
                        mvvmCardBg = mvvm.cardBg;
                    }
                    // With no view model or no cardBg field, mvvmCardBgGet keeps its default 0,
                    // and that 0 is what topImage receives.
                    updateRegistration(5, mvvmCardBg);

                if (mvvmCardBg != null) {
                    // read mvvm.cardBg.get()
                    mvvmCardBgGet = mvvmCardBg.get();
                }
            }
            // tradeTime uses slot 7 and bit 0x80 because slot 6 and bit 0x40 belong to the view
            // model, giving mask 0x2c0 = 0x200 | 0x80 | 0x40.
            if (((dirtyFlags & 0x2c0L) != 0)) {

                    if (mvvm != null) {
                        // read mvvm.tradeTime
                        mvvmTradeTime = mvvm.tradeTime;
                    }
                    updateRegistration(7, mvvmTradeTime);

                if (mvvmTradeTime != null) {
                    // read mvvm.tradeTime.get()
                    mvvmTradeTimeGet = mvvmTradeTime.get();
                }
            }
            // legalLectureTimes uses slot 8 and bit 0x100, so its mask is 0x340 = 0x200 | 0x100 |
            // 0x40.
            if (((dirtyFlags & 0x340L) != 0)) {

                    if (mvvm != null) {
                        // read mvvm.legalLectureTimes
                        mvvmLegalLectureTimes = mvvm.legalLectureTimes;
                    }
                    updateRegistration(8, mvvmLegalLectureTimes);

                if (mvvmLegalLectureTimes != null) {
                    // read mvvm.legalLectureTimes.get()
                    mvvmLegalLectureTimesGet = mvvmLegalLectureTimes.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x242L) != 0) {

            // Views are written only after all reads, with the same masks, so a view whose source
            // bit is clear is not touched. View numbers do not follow read order: mboundView2
            // shows orderId, 3 tradeTime, 4 userTime, 5 onLineTime, 6 seniorTimes, 7
            // legalInstrumentsTimes and 8 legalLectureTimes.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mvvmOrderIdGet);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mvvmTradeTimeGet);
        }
        if ((dirtyFlags & 0x250L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mvvmUserTimeGet);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mvvmOnLineTimeGet);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mvvmSeniorTimesGet);
        }
        if ((dirtyFlags & 0x248L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mvvmLegalInstrumentsTimesGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mvvmLegalLectureTimesGet);
        }
        if ((dirtyFlags & 0x260L) != 0) {

            // The int read from cardBg goes to the library's setImageSrc for topImage; how that
            // int becomes an image is decided by that adapter.
            com.valleto.library.mvvm.bindingadapter.image.ViewBindingAdapter.setImageSrc(this.topImage, mvvmCardBgGet);
        }
    }
    @NonNull
    public static ItemUserServiceCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserServiceCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent and builds its binding; the
        // cast expects that binding to be this class.
        return (ItemUserServiceCardLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_user_service_card_layout,
                    root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemUserServiceCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserServiceCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_user_service_card_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ItemUserServiceCardLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserServiceCardLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must be this layout's tag string; a view from another layout, or one with
        // no tag at all, makes equals fail and a RuntimeException reports the tag found.
        if (!"layout/item_user_service_card_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUserServiceCardLayoutBinding(bindingComponent, view);
    }
}
