/*
 * Binds a service-card detail screen to a ServiceCardDetailViewModel. It maps 32 views from the
 * activity_service_card_detail layout and watches 27 observable fields of the view model, plus the
 * view model itself. From them it sets titles, visibilities and the click listener of the buy
 * button. Each watched object owns one bit in a shared dirty word: change callbacks set bits under
 * the object's lock, and executeBindings snapshots and clears the word, re-reads only the dirty
 * observables and writes only the views that depend on them. The static inflate and bind methods
 * build instances, and setMvvm or setVariable supplies the view model that the next pass reads.
 */
package com.valleto.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valleto.roundrectview.RoundRectTextView;
import com.valleto.user.R;
import com.valleto.user.viewmodel.ServiceCardDetailViewModel;

/**
 * Holds the mapped views, the current view model, one reusable click listener and a dirty word of
 * 29 used bits. Bit n for n from 0 to 27 belongs to observer slot n, slot 5 being the view model
 * itself, and bit 28 (0x10000000) means rebind everything. All reads and writes of the word happen
 * inside synchronized(this), so callbacks from other threads and the binding pass do not lose
 * bits.
 */
public class ActivityServiceCardDetailBinding extends ViewDataBinding {
    
    /**
     * No included sub-layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the binding array, for views located by id rather than by a layout
     * tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the bottom bar is located by id; it lands in slot 31, the last of the 32 slots, and
        // it is the one mapped view whose tag the constructor leaves untouched.
        sViewsWithIds.put(R.id.service_card_detail_bottom, 31);
    }
    // views
    @NonNull
    public final RoundRectTextView cardDetailBuy;
    /**
     * Layout root in slot 0; it is the view handed to setRootTag.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Shares its visibility with mboundView9; both follow visibilityDocService.
     */
    @NonNull
    private final RoundRectTextView mboundView10;
    /**
     * Receives both a title (from legalInstrumentsDraftTimes) and a visibility (from
     * visibilityLegalInstrumentsDraftTimes), updated in separate blocks.
     */
    @NonNull
    private final TextView mboundView11;
    /**
     * Only its visibility is bound, always equal to that of mboundView11.
     */
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    /**
     * Only its visibility is bound, paired with mboundView13.
     */
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    /**
     * Plain View whose visibility follows visibilityLectureService, together with mboundView18.
     */
    @NonNull
    private final View mboundView17;
    @NonNull
    private final RoundRectTextView mboundView18;
    @NonNull
    private final TextView mboundView19;
    /**
     * Shows the name text, built as prefix + name + suffix without makeTitle.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final TextView mboundView22;
    /**
     * Plain View paired with mboundView24; both follow visibilityOverseaService.
     */
    @NonNull
    private final View mboundView23;
    @NonNull
    private final RoundRectTextView mboundView24;
    @NonNull
    private final TextView mboundView25;
    @NonNull
    private final TextView mboundView26;
    @NonNull
    private final TextView mboundView27;
    @NonNull
    private final TextView mboundView28;
    @NonNull
    private final TextView mboundView29;
    /**
     * Its only binding is visibility from visibilityDomesticService; it has no partner view.
     */
    @NonNull
    private final RoundRectTextView mboundView3;
    @NonNull
    private final TextView mboundView30;
    /**
     * Gets its text from totalTime and its visibility from visibilityTotalTimes; the two are
     * driven by different dirty bits.
     */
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
    /**
     * Plain View paired with mboundView10 under visibilityDocService.
     */
    @NonNull
    private final View mboundView9;
    /**
     * Public and mapped by id, but no value from the view model is ever written to it here.
     */
    @NonNull
    public final LinearLayout serviceCardDetailBottom;
    // variables
    @Nullable
    private ServiceCardDetailViewModel mMvvm;
    // listeners
    private OnClickListenerImpl mMvvmOnClickViewAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * The 28 passed to the base class is the number of observer slots, matching ids 0 to 27 used
     * by updateRegistration and onFieldChange.
     */
    public ActivityServiceCardDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 28);
        // mapBindings walks the view tree once and fills a 32-slot array. Tagged views land at the
        // index encoded in their tag, and the bottom bar lands at the slot sViewsWithIds gives it;
        // the casts below assume the layout puts matching view types at those indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.cardDetailBuy = (RoundRectTextView) bindings[1];
        // Each tag is needed only for the mapping step, so it is cleared once the view is held in
        // its field.
        this.cardDetailBuy.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (RoundRectTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (RoundRectTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (View) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (RoundRectTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (RoundRectTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (TextView) bindings[30];
        this.mboundView30.setTag(null);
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
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        this.serviceCardDetailBottom = (LinearLayout) bindings[31];
        // Associates this binding with the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets the full-rebind bit so the first pass writes every view, even if no view model has
        // been set yet.
        invalidateAll();
    }
    /**
     * Assigns 0x10000000 rather than OR-ing it in. No pending change is lost, because every mask
     * tested in executeBindings contains bit 28, so the next pass recomputes everything regardless
     * of the other bits.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000000L;
        }
        requestRebind();
    }
    /**
     * True from the moment any callback, setter or invalidateAll sets a bit until executeBindings
     * copies the word and resets it to zero.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Accepts only variable id 3, the same id setMvvm announces through notifyPropertyChanged. Any
     * other id returns false and changes nothing. An object given under id 3 that is not a
     * ServiceCardDetailViewModel fails the cast with ClassCastException, and null is passed
     * through to setMvvm.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setMvvm((ServiceCardDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the slot-5 observer from the previous view model to the new one before storing it;
     * null simply drops the observer. It then sets bit 0x20. Since 0x20 is part of every compute
     * and apply mask, the next pass re-reads all 27 fields from the new object and rewrites every
     * view and the click listener.
     */
    public void setMvvm(@Nullable ServiceCardDetailViewModel Mvvm) {
        updateRegistration(5, Mvvm);
        this.mMvvm = Mvvm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of this binding that variable 3 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(3);
        // Only schedules executeBindings; views are updated later, not inside this call.
        super.requestRebind();
    }
    @Nullable
    public ServiceCardDetailViewModel getMvvm() {
        return mMvvm;
    }

    /**
     * Called by the base class when an object registered under localFieldId reports a change. Each
     * case casts to the type that slot was registered with and forwards to a handler that sets bit
     * localFieldId in the dirty word. For example, slot 12 sets 0x1000 (1 shifted left 12).
     * Returning true makes the base class schedule a rebind. An id outside 0 to 27 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMvvmOnlineSeniorCounselAdviceTimes((ObservableInt) object, fieldId);
            case 1 :
                return onChangeMvvmVisibilityOverseasLawyerServiceConsultationTimes((ObservableInt) object, fieldId);
            case 2 :
                return onChangeMvvmVisibilityFeaturedTopicLectureTimes((ObservableInt) object, fieldId);
            case 3 :
                return onChangeMvvmVisibilityOverseaService((ObservableInt) object, fieldId);
            case 4 :
                return onChangeMvvmVisibilityContractInstrumentTranslationTimes((ObservableInt) object, fieldId);
            case 5 :
                return onChangeMvvm((ServiceCardDetailViewModel) object, fieldId);
            case 6 :
                return onChangeMvvmVisibilityDocService((ObservableInt) object, fieldId);
            case 7 :
                return onChangeMvvmOverseasCaseConsignTimes((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeMvvmLegalLectureTimes((ObservableInt) object, fieldId);
            case 9 :
                return onChangeMvvmOverseasLawyerServiceConsultationTimes((ObservableInt) object, fieldId);
            case 10 :
                return onChangeMvvmLegalInstrumentsDraftTimes((ObservableInt) object, fieldId);
            case 11 :
                return onChangeMvvmVisibilityLawyerLetterDraftTimes((ObservableInt) object, fieldId);
            case 12 :
                return onChangeMvvmContractInstrumentTranslationTimes((ObservableInt) object, fieldId);
            case 13 :
                return onChangeMvvmVisibilityOverseasCaseConsignTimes((ObservableInt) object, fieldId);
            case 14 :
                return onChangeMvvmFeaturedTopicLectureTimes((ObservableInt) object, fieldId);
            case 15 :
                return onChangeMvvmLegalInstrumentsReviewTimes((ObservableInt) object, fieldId);
            case 16 :
                return onChangeMvvmVisibilityCaseConsignTimes((ObservableInt) object, fieldId);
            case 17 :
                return onChangeMvvmVisibilityTotalTimes((ObservableInt) object, fieldId);
            case 18 :
                return onChangeMvvmVisibilityLectureService((ObservableInt) object, fieldId);
            case 19 :
                return onChangeMvvmVisibilityLegalInstrumentsReviewTimes((ObservableInt) object, fieldId);
            case 20 :
                return onChangeMvvmVisibilityOnlineSeniorCounselAdviceTimes((ObservableInt) object, fieldId);
            case 21 :
                return onChangeMvvmCaseConsignTimes((ObservableField<String>) object, fieldId);
            case 22 :
                return onChangeMvvmVisibilityDomesticService((ObservableInt) object, fieldId);
            case 23 :
                return onChangeMvvmVisibilityLegalLectureTimes((ObservableInt) object, fieldId);
            case 24 :
                return onChangeMvvmLawyerLetterDraftTimes((ObservableInt) object, fieldId);
            case 25 :
                return onChangeMvvmName((ObservableField<String>) object, fieldId);
            case 26 :
                return onChangeMvvmVisibilityLegalInstrumentsDraftTimes((ObservableInt) object, fieldId);
            case 27 :
                return onChangeMvvmTotalTime((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, bit 0x1. Reacts only to property id 0, which ObservableInt reports on every set, and
     * ignores other ids. Bit 0x1 drives the title of mboundView5 alone.
     */
    private boolean onChangeMvvmOnlineSeniorCounselAdviceTimes(ObservableInt MvvmOnlineSeniorCounselAdviceTimes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: a change here rewrites the visibility of mboundView27 and mboundView28.
     */
    private boolean onChangeMvvmVisibilityOverseasLawyerServiceConsultationTimes(ObservableInt MvvmVisibilityOverseasLawyerServiceConsultationTimes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: controls visibility of mboundView21 and mboundView22.
     */
    private boolean onChangeMvvmVisibilityFeaturedTopicLectureTimes(ObservableInt MvvmVisibilityFeaturedTopicLectureTimes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: controls visibility of mboundView23 and mboundView24.
     */
    private boolean onChangeMvvmVisibilityOverseaService(ObservableInt MvvmVisibilityOverseaService, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: controls visibility of mboundView25 and mboundView26.
     */
    private boolean onChangeMvvmVisibilityContractInstrumentTranslationTimes(ObservableInt MvvmVisibilityContractInstrumentTranslationTimes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is the view model itself, bit 0x20. Only a whole-object notification (id 0) counts;
     * it marks every dependent value dirty, because 0x20 is in every mask. Notifications for a
     * single property id return false and trigger nothing here.
     */
    private boolean onChangeMvvm(ServiceCardDetailViewModel Mvvm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: controls visibility of mboundView9 and mboundView10.
     */
    private boolean onChangeMvvmVisibilityDocService(ObservableInt MvvmVisibilityDocService, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: a String field; ObservableField also reports id 0 on set, and the change
     * rebuilds the mboundView29 title.
     */
    private boolean onChangeMvvmOverseasCaseConsignTimes(ObservableField<String> MvvmOverseasCaseConsignTimes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: rebuilds the mboundView19 title.
     */
    private boolean onChangeMvvmLegalLectureTimes(ObservableInt MvvmLegalLectureTimes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: rebuilds the mboundView27 title.
     */
    private boolean onChangeMvvmOverseasLawyerServiceConsultationTimes(ObservableInt MvvmOverseasLawyerServiceConsultationTimes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: rebuilds the mboundView11 title.
     */
    private boolean onChangeMvvmLegalInstrumentsDraftTimes(ObservableInt MvvmLegalInstrumentsDraftTimes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: controls visibility of mboundView13 and mboundView14.
     */
    private boolean onChangeMvvmVisibilityLawyerLetterDraftTimes(ObservableInt MvvmVisibilityLawyerLetterDraftTimes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: rebuilds the mboundView25 title.
     */
    private boolean onChangeMvvmContractInstrumentTranslationTimes(ObservableInt MvvmContractInstrumentTranslationTimes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: controls visibility of mboundView29 and mboundView30.
     */
    private boolean onChangeMvvmVisibilityOverseasCaseConsignTimes(ObservableInt MvvmVisibilityOverseasCaseConsignTimes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000: rebuilds the mboundView21 title.
     */
    private boolean onChangeMvvmFeaturedTopicLectureTimes(ObservableInt MvvmFeaturedTopicLectureTimes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000: rebuilds the mboundView15 title.
     */
    private boolean onChangeMvvmLegalInstrumentsReviewTimes(ObservableInt MvvmLegalInstrumentsReviewTimes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000: controls visibility of mboundView7 and mboundView8.
     */
    private boolean onChangeMvvmVisibilityCaseConsignTimes(ObservableInt MvvmVisibilityCaseConsignTimes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000: controls visibility of mboundView4 only.
     */
    private boolean onChangeMvvmVisibilityTotalTimes(ObservableInt MvvmVisibilityTotalTimes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000: controls visibility of mboundView17 and mboundView18.
     */
    private boolean onChangeMvvmVisibilityLectureService(ObservableInt MvvmVisibilityLectureService, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, bit 0x80000: controls visibility of mboundView15 and mboundView16.
     */
    private boolean onChangeMvvmVisibilityLegalInstrumentsReviewTimes(ObservableInt MvvmVisibilityLegalInstrumentsReviewTimes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, bit 0x100000: controls visibility of mboundView5 and mboundView6.
     */
    private boolean onChangeMvvmVisibilityOnlineSeniorCounselAdviceTimes(ObservableInt MvvmVisibilityOnlineSeniorCounselAdviceTimes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, bit 0x200000: a String field that rebuilds the mboundView7 title.
     */
    private boolean onChangeMvvmCaseConsignTimes(ObservableField<String> MvvmCaseConsignTimes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, bit 0x400000: controls visibility of mboundView3.
     */
    private boolean onChangeMvvmVisibilityDomesticService(ObservableInt MvvmVisibilityDomesticService, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23, bit 0x800000: controls visibility of mboundView19 and mboundView20.
     */
    private boolean onChangeMvvmVisibilityLegalLectureTimes(ObservableInt MvvmVisibilityLegalLectureTimes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24, bit 0x1000000: rebuilds the mboundView13 title.
     */
    private boolean onChangeMvvmLawyerLetterDraftTimes(ObservableInt MvvmLawyerLetterDraftTimes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25, bit 0x2000000: a String field that rebuilds the mboundView2 name text.
     */
    private boolean onChangeMvvmName(ObservableField<String> MvvmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26, bit 0x4000000: controls visibility of mboundView11 and mboundView12.
     */
    private boolean onChangeMvvmVisibilityLegalInstrumentsDraftTimes(ObservableInt MvvmVisibilityLegalInstrumentsDraftTimes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27, bit 0x8000000: a String field that rebuilds the mboundView4 title.
     */
    private boolean onChangeMvvmTotalTime(ObservableField<String> MvvmTotalTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when the base class performs a scheduled rebind. It works in two phases: first, for
     * each observable whose mask hits the snapshot, it reads the field from the view model,
     * re-registers the observer, reads the value and builds display text. Then it writes views
     * under the same masks. Values outside the dirty set are never read, so a single counter
     * change costs one read and one view update.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The word is copied and zeroed under the lock, so a change that arrives during the pass
        // sets a fresh bit and schedules another pass instead of being swallowed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults matter. A visibility left at 0 equals View.VISIBLE, and a title left null is
        // what setText receives, so with no view model every bound section becomes visible with an
        // empty title.
        ObservableInt mvvmOnlineSeniorCounselAdviceTimes = null;
        SpannableString mvvmMakeTitleMboundView11AndroidStringCardLegalInstrumentsDraftMvvmLegalInstrumentsDraftTimesMboundView11AndroidStringCardUnitCi = null;
        String mvvmOverseasCaseConsignTimesGet = null;
        ObservableInt mvvmVisibilityOverseasLawyerServiceConsultationTimes = null;
        ObservableInt mvvmVisibilityFeaturedTopicLectureTimes = null;
        ObservableInt mvvmVisibilityOverseaService = null;
        int mvvmLegalInstrumentsReviewTimesGet = 0;
        SpannableString mvvmMakeTitleMboundView7AndroidStringCardCaseConsignMvvmCaseConsignTimesMboundView7AndroidStringCardUnitZhe = null;
        String mvvmTotalTimeGet = null;
        View.OnClickListener mvvmOnClickViewAndroidViewViewOnClickListener = null;
        int mvvmLegalInstrumentsDraftTimesGet = 0;
        int mvvmVisibilityContractInstrumentTranslationTimesGet = 0;
        int mvvmVisibilityDocServiceGet = 0;
        int mvvmVisibilityDomesticServiceGet = 0;
        int mvvmVisibilityCaseConsignTimesGet = 0;
        int mvvmVisibilityLectureServiceGet = 0;
        ObservableInt mvvmVisibilityContractInstrumentTranslationTimes = null;
        int mvvmContractInstrumentTranslationTimesGet = 0;
        String mboundView2AndroidStringCardNamePrefixMvvmNameMboundView2AndroidStringCardNameSuffix = null;
        // Read once, so the whole pass uses a single view model even if setMvvm replaces mMvvm
        // meanwhile.
        ServiceCardDetailViewModel mvvm = mMvvm;
        ObservableInt mvvmVisibilityDocService = null;
        SpannableString mvvmMakeTitleMboundView29AndroidStringCardOverseaCaseConsignMvvmOverseasCaseConsignTimesMboundView29AndroidStringCardUnitZhe = null;
        int mvvmFeaturedTopicLectureTimesGet = 0;
        int mvvmVisibilityLegalInstrumentsDraftTimesGet = 0;
        ObservableField<String> mvvmOverseasCaseConsignTimes = null;
        ObservableInt mvvmLegalLectureTimes = null;
        ObservableInt mvvmOverseasLawyerServiceConsultationTimes = null;
        int mvvmVisibilityLawyerLetterDraftTimesGet = 0;
        ObservableInt mvvmLegalInstrumentsDraftTimes = null;
        int mvvmLawyerLetterDraftTimesGet = 0;
        int mvvmLegalLectureTimesGet = 0;
        String mvvmNameGet = null;
        SpannableString mvvmMakeTitleMboundView5AndroidStringCardOnlineSeniorCounselAdviceMboundView5AndroidStringCardOnlineSeniorCounselAdvicePrefixMvvmOnlineSeniorCounselAdviceTimesMboundView5AndroidStringCardOnlineSeniorCounselAdviceSuffix = null;
        String mvvmCaseConsignTimesGet = null;
        ObservableInt mvvmVisibilityLawyerLetterDraftTimes = null;
        int mvvmOnlineSeniorCounselAdviceTimesGet = 0;
        int mvvmVisibilityOverseasCaseConsignTimesGet = 0;
        SpannableString mvvmMakeTitleMboundView21AndroidStringCardFeatureTopicLectureMvvmFeaturedTopicLectureTimesMboundView21AndroidStringCardUnitCi = null;
        SpannableString mvvmMakeTitleMboundView19AndroidStringCardLegalLectureMvvmLegalLectureTimesMboundView19AndroidStringCardUnitCi = null;
        ObservableInt mvvmContractInstrumentTranslationTimes = null;
        ObservableInt mvvmVisibilityOverseasCaseConsignTimes = null;
        int mvvmVisibilityFeaturedTopicLectureTimesGet = 0;
        SpannableString mvvmMakeTitleMboundView13AndroidStringCardLawyerLetterDraftMvvmLawyerLetterDraftTimesMboundView13AndroidStringCardUnitFen = null;
        SpannableString mvvmMakeTitleMboundView15AndroidStringCardLegalInstrumentsReviewMvvmLegalInstrumentsReviewTimesMboundView15AndroidStringCardUnitCi = null;
        int mvvmVisibilityLegalLectureTimesGet = 0;
        SpannableString mvvmMakeTitleMboundView25AndroidStringCardContractInstrumentTranslationMvvmContractInstrumentTranslationTimesMboundView25AndroidStringCardUnitCi = null;
        SpannableString mvvmMakeTitleMboundView27AndroidStringCardOverseaLawyerConsultationMvvmOverseasLawyerServiceConsultationTimesMboundView27AndroidStringCardUnitCi = null;
        int mvvmVisibilityOverseasLawyerServiceConsultationTimesGet = 0;
        int mvvmVisibilityTotalTimesGet = 0;
        ObservableInt mvvmFeaturedTopicLectureTimes = null;
        ObservableInt mvvmLegalInstrumentsReviewTimes = null;
        ObservableInt mvvmVisibilityCaseConsignTimes = null;
        ObservableInt mvvmVisibilityTotalTimes = null;
        ObservableInt mvvmVisibilityLectureService = null;
        int mvvmOverseasLawyerServiceConsultationTimesGet = 0;
        ObservableInt mvvmVisibilityLegalInstrumentsReviewTimes = null;
        SpannableString mvvmMakeTitleMboundView4AndroidStringCardTotalTimeMboundView4AndroidStringCardTotalTimePrefixMvvmTotalTimeMboundView4AndroidStringCardTotalTimeSuffix = null;
        ObservableInt mvvmVisibilityOnlineSeniorCounselAdviceTimes = null;
        ObservableField<String> mvvmCaseConsignTimes = null;
        int mvvmVisibilityLegalInstrumentsReviewTimesGet = 0;
        ObservableInt mvvmVisibilityDomesticService = null;
        ObservableInt mvvmVisibilityLegalLectureTimes = null;
        int mvvmVisibilityOnlineSeniorCounselAdviceTimesGet = 0;
        ObservableInt mvvmLawyerLetterDraftTimes = null;
        ObservableField<String> mvvmName = null;
        ObservableInt mvvmVisibilityLegalInstrumentsDraftTimes = null;
        int mvvmVisibilityOverseaServiceGet = 0;
        ObservableField<String> mvvmTotalTime = null;

        // 0x1fffffff covers bits 0 through 28, that is, any dirty bit at all. With an empty
        // snapshot nothing is read, and since every apply mask lies within these bits, no view is
        // written either.
        if ((dirtyFlags & 0x1fffffffL) != 0) {


            // Mask 0x10000021 is bit 0 (this counter), bit 5 (view model) and bit 28 (full
            // rebind). For example, if only the counter changed, the snapshot is 0x1; 0x1 &
            // 0x10000021 = 0x1, so this block and the mboundView5 text update run, while every
            // other block is skipped.
            if ((dirtyFlags & 0x10000021L) != 0) {
                    if (mvvm != null) {
                        // read mvvm.onlineSeniorCounselAdviceTimes
                        mvvmOnlineSeniorCounselAdviceTimes = mvvm.onlineSeniorCounselAdviceTimes;
                    }
                    // Registering on every pass moves the observer onto whatever object the view
                    // model now holds in this field, releasing any previous one; with no view
                    // model the slot is passed null.
                    updateRegistration(0, mvvmOnlineSeniorCounselAdviceTimes);

                // If the field or the view model is null, the count stays 0, and the title is
                // still built with the digit 0.
                if (mvvmOnlineSeniorCounselAdviceTimes != null) {
                    // read mvvm.onlineSeniorCounselAdviceTimes.get()
                    mvvmOnlineSeniorCounselAdviceTimesGet = mvvmOnlineSeniorCounselAdviceTimes.get();
                }


                    // read (@string/card_online_senior_counsel_advice_prefix) + (mvvm.onlineSeniorCounselAdviceTimes.get())
                    String mboundView5AndroidStringCardOnlineSeniorCounselAdvicePrefixMvvmOnlineSeniorCounselAdviceTimes = ((mboundView5.getResources().getString(R.string.card_online_senior_counsel_advice_prefix)) + (mvvmOnlineSeniorCounselAdviceTimesGet));
                    // read ((@string/card_online_senior_counsel_advice_prefix) + (mvvm.onlineSeniorCounselAdviceTimes.get())) + (@string/card_online_senior_counsel_advice_suffix)
                    String mboundView5AndroidStringCardOnlineSeniorCounselAdvicePrefixMvvmOnlineSeniorCounselAdviceTimesMboundView5AndroidStringCardOnlineSeniorCounselAdviceSuffix = ((mboundView5AndroidStringCardOnlineSeniorCounselAdvicePrefixMvvmOnlineSeniorCounselAdviceTimes) + (mboundView5.getResources().getString(R.string.card_online_senior_counsel_advice_suffix)));
                    // The count text is prefix resource + count + suffix resource, so a count of 3
                    // gives the prefix, then "3", then the suffix; makeTitle then combines it with
                    // the label resource into a SpannableString. Without a view model makeTitle is
                    // skipped and the title stays null.
                    if (mvvm != null) {
                        // read mvvm.makeTitle(@string/card_online_senior_counsel_advice, ((@string/card_online_senior_counsel_advice_prefix) + (mvvm.onlineSeniorCounselAdviceTimes.get())) + (@string/card_online_senior_counsel_advice_suffix))
                        mvvmMakeTitleMboundView5AndroidStringCardOnlineSeniorCounselAdviceMboundView5AndroidStringCardOnlineSeniorCounselAdvicePrefixMvvmOnlineSeniorCounselAdviceTimesMboundView5AndroidStringCardOnlineSeniorCounselAdviceSuffix = mvvm.makeTitle(mboundView5.getResources().getString(R.string.card_online_senior_counsel_advice), mboundView5AndroidStringCardOnlineSeniorCounselAdvicePrefixMvvmOnlineSeniorCounselAdviceTimesMboundView5AndroidStringCardOnlineSeniorCounselAdviceSuffix);
                    }
            }
            // Mask 0x10000022: bit 1 plus the view-model and full-rebind bits. The value read here
            // is applied as visibility to mboundView27 and mboundView28.
            if ((dirtyFlags & 0x10000022L) != 0) {
                    if (mvvm != null) {
                        // read mvvm.visibilityOverseasLawyerServiceConsultationTimes
                        mvvmVisibilityOverseasLawyerServiceConsultationTimes = mvvm.visibilityOverseasLawyerServiceConsultationTimes;
                    }
                    updateRegistration(1, mvvmVisibilityOverseasLawyerServiceConsultationTimes);

                if (mvvmVisibilityOverseasLawyerServiceConsultationTimes != null) {
                    // read mvvm.visibilityOverseasLawyerServiceConsultationTimes.get()
                    mvvmVisibilityOverseasLawyerServiceConsultationTimesGet = mvvmVisibilityOverseasLawyerServiceConsultationTimes.get();
                }
            }
            // Mask 0x10000024: bit 2 plus the shared bits; the value is applied to mboundView21
            // and mboundView22.
            if ((dirtyFlags & 0x10000024L) != 0) {
                    if (mvvm != null) {
                        // read mvvm.visibilityFeaturedTopicLectureTimes
                        mvvmVisibilityFeaturedTopicLectureTimes = mvvm.visibilityFeaturedTopicLectureTimes;
                    }
                    updateRegistration(2, mvvmVisibilityFeaturedTopicLectureTimes);

                if (mvvmVisibilityFeaturedTopicLectureTimes != null) {
                    // read mvvm.visibilityFeaturedTopicLectureTimes.get()
                    mvvmVisibilityFeaturedTopicLectureTimesGet = mvvmVisibilityFeaturedTopicLectureTimes.get();
                }
            }
            // Mask 0x10000028: bit 3 plus the shared bits; the value is applied to mboundView23
            // and mboundView24.
            if ((dirtyFlags & 0x10000028L) != 0) {
                    if (mvvm != null) {
                        // read mvvm.visibilityOverseaService
                        mvvmVisibilityOverseaService = mvvm.visibilityOverseaService;
                    }
                    updateRegistration(3, mvvmVisibilityOverseaService);

                if (mvvmVisibilityOverseaService != null) {
                    // read mvvm.visibilityOverseaService.get()
                    mvvmVisibilityOverseaServiceGet = mvvmVisibilityOverseaService.get();
                }
            }

                // Only a new view model or a full rebind (0x10000020) touches the click target.
                // One listener object is kept and re-pointed with setValue instead of creating one
                // per pass. With no view model the local stays null, and the buy button's listener
                // is set to null.
                if ((dirtyFlags & 0x10000020L) != 0) {
                    if (mvvm != null) {
                        // read mvvm::onClickView
                        if (this.mMvvmOnClickViewAndroidViewViewOnClickListener == null) {
                            // Created on the first pass that has a view model, then reused for
                            // every later view model.
                            this.mMvvmOnClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // For a non-null view model, setValue returns the listener itself, which
                        // is always the case inside this branch.
                        mvvmOnClickViewAndroidViewViewOnClickListener = this.mMvvmOnClickViewAndroidViewViewOnClickListener.setValue(mvvm);
                    }
            }
            // Mask 0x10000030: bit 4 plus the shared bits; the value is applied to mboundView25
            // and mboundView26.
            if ((dirtyFlags & 0x10000030L) != 0) {
                    if (mvvm != null) {
                        // read mvvm.visibilityContractInstrumentTranslationTimes
                        mvvmVisibilityContractInstrumentTranslationTimes = mvvm.visibilityContractInstrumentTranslationTimes;
                    }
                    updateRegistration(4, mvvmVisibilityContractInstrumentTranslationTimes);

                if (mvvmVisibilityContractInstrumentTranslationTimes != null) {
                    // read mvvm.visibilityContractInstrumentTranslationTimes.get()
                    mvvmVisibilityContractInstrumentTranslationTimesGet = mvvmVisibilityContractInstrumentTranslationTimes.get();
                }
            }
            // Mask 0x10000060: bit 6 plus the shared bits; the value is applied to both
            // mboundView9 and mboundView10.
            if ((dirtyFlags & 0x10000060L) != 0) {
                    if (mvvm != null) {
                        // read mvvm.visibilityDocService
                        mvvmVisibilityDocService = mvvm.visibilityDocService;
                    }
                    updateRegistration(6, mvvmVisibilityDocService);

                if (mvvmVisibilityDocService != null) {
                    // read mvvm.visibilityDocService.get()
                    mvvmVisibilityDocServiceGet = mvvmVisibilityDocService.get();
                }
            }
            // Mask 0x100000a0: bit 7 plus the shared bits. This count is a String, not an int, and
            // is joined with a unit resource. If the string is null, Java concatenation inserts
            // the four letters null before the unit.
            if ((dirtyFlags & 0x100000a0L) != 0) {
                    if (mvvm != null) {
                        // read mvvm.overseasCaseConsignTimes
                        mvvmOverseasCaseConsignTimes = mvvm.overseasCaseConsignTimes;
                    }
                    updateRegistration(7, mvvmOverseasCaseConsignTimes);

                if (mvvmOverseasCaseConsignTimes != null) {
                    // read mvvm.overseasCaseConsignTimes.get()
                    mvvmOverseasCaseConsignTimesGet = mvvmOverseasCaseConsignTimes.get();
                }


                    // read (mvvm.overseasCaseConsignTimes.get()) + (@string/card_unit_zhe)
                    String mvvmOverseasCaseConsignTimesMboundView29AndroidStringCardUnitZhe = ((mvvmOverseasCaseConsignTimesGet) + (mboundView29.getResources().getString(R.string.card_unit_zhe)));
                    // Label resource and count text are handed to makeTitle; the result becomes
                    // the mboundView29 text.
                    if (mvvm != null) {
                        // read mvvm.makeTitle(@string/card_oversea_case_consign, (mvvm.overseasCaseConsignTimes.get()) + (@string/card_unit_zhe))
                        mvvmMakeTitleMboundView29AndroidStringCardOverseaCaseConsignMvvmOverseasCaseConsignTimesMboundView29AndroidStringCardUnitZhe = mvvm.makeTitle(mboundView29.getResources().getString(R.string.card_oversea_case_consign), mvvmOverseasCaseConsignTimesMboundView29AndroidStringCardUnitZhe);
                    }
            }
            // Mask 0x10000120: bit 8 plus the shared bits. The count is joined with the
            // card_unit_ci resource and turned into the mboundView19 title.
            if ((dirtyFlags & 0x10000120L) != 0) {
                    if (mvvm != null) {
                        // read mvvm.legalLectureTimes
                        mvvmLegalLectureTimes = mvvm.legalLectureTimes;
                    }
                    updateRegistration(8, mvvmLegalLectureTimes);

                if (mvvmLegalLectureTimes != null) {
                    // read mvvm.legalLectureTimes.get()
                    mvvmLegalLectureTimesGet = mvvmLegalLectureTimes.get();
                }


                    // read (mvvm.legalLectureTimes.get()) + (@string/card_unit_ci)
                    String mvvmLegalLectureTimesMboundView19AndroidStringCardUnitCi = ((mvvmLegalLectureTimesGet) + (mboundView19.getResources().getString(R.string.card_unit_ci)));
                    if (mvvm != null) {
                        // read mvvm.makeTitle(@string/card_legal_lecture, (mvvm.legalLectureTimes.get()) + (@string/card_unit_ci))
                        mvvmMakeTitleMboundView19AndroidStringCardLegalLectureMvvmLegalLectureTimesMboundView19AndroidStringCardUnitCi = mvvm.makeTitle(mboundView19.getResources().getString(R.string.card_legal_lecture), mvvmLegalLectureTimesMboundView19AndroidStringCardUnitCi);
                    }
            }
            // Mask 0x10000220: bit 9 plus the shared bits. The int count plus the card_unit_ci
            // resource becomes the mboundView27 title.
            if ((dirtyFlags & 0x10000220L) != 0) {
                    if (mvvm != null) {
                        // read mvvm.overseasLawyerServiceConsultationTimes
                        mvvmOverseasLawyerServiceConsultationTimes = mvvm.overseasLawyerServiceConsultationTimes;
                    }
                    updateRegistration(9, mvvmOverseasLawyerServiceConsultationTimes);

                if (mvvmOverseasLawyerServiceConsultationTimes != null) {
                    // read mvvm.overseasLawyerServiceConsultationTimes.get()
                    mvvmOverseasLawyerServiceConsultationTimesGet = mvvmOverseasLawyerServiceConsultationTimes.get();
                }


                    // read (mvvm.overseasLawyerServiceConsultationTimes.get()) + (@string/card_unit_ci)
                    String mvvmOverseasLawyerServiceConsultationTimesMboundView27AndroidStringCardUnitCi = ((mvvmOverseasLawyerServiceConsultationTimesGet) + (mboundView27.getResources().getString(R.string.card_unit_ci)));
                    if (mvvm != null) {
                        // read mvvm.makeTitle(@string/card_oversea_lawyer_consultation, (mvvm.overseasLawyerServiceConsultationTimes.get()) + (@string/card_unit_ci))
                        mvvmMakeTitleMboundView27AndroidStringCardOverseaLawyerConsultationMvvmOverseasLawyerServiceConsultationTimesMboundView27AndroidStringCardUnitCi = mvvm.makeTitle(mboundView27.getResources().getString(R.string.card_oversea_lawyer_consultation), mvvmOverseasLawyerServiceConsultationTimesMboundView27AndroidStringCardUnitCi);
                    }
            }
            // Mask 0x10000420: bit 10 plus the shared bits. Builds the mboundView11 title from the
            // count and the card_unit_ci resource.
            if ((dirtyFlags & 0x10000420L) != 0) {
                    if (mvvm != null) {
                        // read mvvm.legalInstrumentsDraftTimes
                        mvvmLegalInstrumentsDraftTimes = mvvm.legalInstrumentsDraftTimes;
                    }
                    updateRegistration(10, mvvmLegalInstrumentsDraftTimes);

                if (mvvmLegalInstrumentsDraftTimes != null) {
                    // read mvvm.legalInstrumentsDraftTimes.get()
                    mvvmLegalInstrumentsDraftTimesGet = mvvmLegalInstrumentsDraftTimes.get();
                }


                    // read (mvvm.legalInstrumentsDraftTimes.get()) + (@string/card_unit_ci)
                    String mvvmLegalInstrumentsDraftTimesMboundView11AndroidStringCardUnitCi = ((mvvmLegalInstrumentsDraftTimesGet) + (mboundView11.getResources().getString(R.string.card_unit_ci)));
                    if (mvvm != null) {
                        // read mvvm.makeTitle(@string/card_legal_instruments_draft, (mvvm.legalInstrumentsDraftTimes.get()) + (@string/card_unit_ci))
                        mvvmMakeTitleMboundView11AndroidStringCardLegalInstrumentsDraftMvvmLegalInstrumentsDraftTimesMboundView11AndroidStringCardUnitCi = mvvm.makeTitle(mboundView11.getResources().getString(R.string.card_legal_instruments_draft), mvvmLegalInstrumentsDraftTimesMboundView11AndroidStringCardUnitCi);
                    }
            }
            // Mask 0x10000820: bit 11 plus the shared bits; the value is applied to mboundView13
            // and mboundView14.
            if ((dirtyFlags & 0x10000820L) != 0) {
                    if (mvvm != null) {
                        // read mvvm.visibilityLawyerLetterDraftTimes
                        mvvmVisibilityLawyerLetterDraftTimes = mvvm.visibilityLawyerLetterDraftTimes;
                    }
                    updateRegistration(11, mvvmVisibilityLawyerLetterDraftTimes);

                if (mvvmVisibilityLawyerLetterDraftTimes != null) {
                    // read mvvm.visibilityLawyerLetterDraftTimes.get()
                    mvvmVisibilityLawyerLetterDraftTimesGet = mvvmVisibilityLawyerLetterDraftTimes.get();
                }
            }
            // Mask 0x10001020: bit 12 plus the shared bits. Builds the mboundView25 title with the
            // card_unit_ci resource.
            if ((dirtyFlags & 0x10001020L) != 0) {
                    if (mvvm != null) {
                        // read mvvm.contractInstrumentTranslationTimes
                        mvvmContractInstrumentTranslationTimes = mvvm.contractInstrumentTranslationTimes;
                    }
                    updateRegistration(12, mvvmContractInstrumentTranslationTimes);

                if (mvvmContractInstrumentTranslationTimes != null) {
                    // read mvvm.contractInstrumentTranslationTimes.get()
                    mvvmContractInstrumentTranslationTimesGet = mvvmContractInstrumentTranslationTimes.get();
                }


                    // read (mvvm.contractInstrumentTranslationTimes.get()) + (@string/card_unit_ci)
                    String mvvmContractInstrumentTranslationTimesMboundView25AndroidStringCardUnitCi = ((mvvmContractInstrumentTranslationTimesGet) + (mboundView25.getResources().getString(R.string.card_unit_ci)));
                    if (mvvm != null) {
                        // read mvvm.makeTitle(@string/card_contract_instrument_translation, (mvvm.contractInstrumentTranslationTimes.get()) + (@string/card_unit_ci))
                        mvvmMakeTitleMboundView25AndroidStringCardContractInstrumentTranslationMvvmContractInstrumentTranslationTimesMboundView25AndroidStringCardUnitCi = mvvm.makeTitle(mboundView25.getResources().getString(R.string.card_contract_instrument_translation), mvvmContractInstrumentTranslationTimesMboundView25AndroidStringCardUnitCi);
                    }
            }
            // Mask 0x10002020: bit 13 plus the shared bits; the value is applied to mboundView29
            // and mboundView30.
            if ((dirtyFlags & 0x10002020L) != 0) {
                    if (mvvm != null) {
                        // read mvvm.visibilityOverseasCaseConsignTimes
                        mvvmVisibilityOverseasCaseConsignTimes = mvvm.visibilityOverseasCaseConsignTimes;
                    }
                    updateRegistration(13, mvvmVisibilityOverseasCaseConsignTimes);

                if (mvvmVisibilityOverseasCaseConsignTimes != null) {
                    // read mvvm.visibilityOverseasCaseConsignTimes.get()
                    mvvmVisibilityOverseasCaseConsignTimesGet = mvvmVisibilityOverseasCaseConsignTimes.get();
                }
            }
            // Mask 0x10004020: bit 14 plus the shared bits. Builds the mboundView21 title with the
            // card_unit_ci resource.
            if ((dirtyFlags & 0x10004020L) != 0) {
                    if (mvvm != null) {
                        // read mvvm.featuredTopicLectureTimes
                        mvvmFeaturedTopicLectureTimes = mvvm.featuredTopicLectureTimes;
                    }
                    updateRegistration(14, mvvmFeaturedTopicLectureTimes);

                if (mvvmFeaturedTopicLectureTimes != null) {
                    // read mvvm.featuredTopicLectureTimes.get()
                    mvvmFeaturedTopicLectureTimesGet = mvvmFeaturedTopicLectureTimes.get();
                }


                    // read (mvvm.featuredTopicLectureTimes.get()) + (@string/card_unit_ci)
                    String mvvmFeaturedTopicLectureTimesMboundView21AndroidStringCardUnitCi = ((mvvmFeaturedTopicLectureTimesGet) + (mboundView21.getResources().getString(R.string.card_unit_ci)));
                    if (mvvm != null) {
                        // read mvvm.makeTitle(@string/card_feature_topic_lecture, (mvvm.featuredTopicLectureTimes.get()) + (@string/card_unit_ci))
                        mvvmMakeTitleMboundView21AndroidStringCardFeatureTopicLectureMvvmFeaturedTopicLectureTimesMboundView21AndroidStringCardUnitCi = mvvm.makeTitle(mboundView21.getResources().getString(R.string.card_feature_topic_lecture), mvvmFeaturedTopicLectureTimesMboundView21AndroidStringCardUnitCi);
                    }
            }
            // Mask 0x10008020: bit 15 plus the shared bits. Builds the mboundView15 title with the
            // card_unit_ci resource.
            if ((dirtyFlags & 0x10008020L) != 0) {
                    if (mvvm != null) {
                        // read mvvm.legalInstrumentsReviewTimes
                        mvvmLegalInstrumentsReviewTimes = mvvm.legalInstrumentsReviewTimes;
                    }
                    updateRegistration(15, mvvmLegalInstrumentsReviewTimes);

                if (mvvmLegalInstrumentsReviewTimes != null) {
                    // read mvvm.legalInstrumentsReviewTimes.get()
                    mvvmLegalInstrumentsReviewTimesGet = mvvmLegalInstrumentsReviewTimes.get();
                }


                    // read (mvvm.legalInstrumentsReviewTimes.get()) + (@string/card_unit_ci)
                    String mvvmLegalInstrumentsReviewTimesMboundView15AndroidStringCardUnitCi = ((mvvmLegalInstrumentsReviewTimesGet) + (mboundView15.getResources().getString(R.string.card_unit_ci)));
                    if (mvvm != null) {
                        // read mvvm.makeTitle(@string/card_legal_instruments_review, (mvvm.legalInstrumentsReviewTimes.get()) + (@string/card_unit_ci))
                        mvvmMakeTitleMboundView15AndroidStringCardLegalInstrumentsReviewMvvmLegalInstrumentsReviewTimesMboundView15AndroidStringCardUnitCi = mvvm.makeTitle(mboundView15.getResources().getString(R.string.card_legal_instruments_review), mvvmLegalInstrumentsReviewTimesMboundView15AndroidStringCardUnitCi);
                    }
            }
            // Mask 0x10010020: bit 16 plus the shared bits; the value is applied to mboundView7
            // and mboundView8.
            if ((dirtyFlags & 0x10010020L) != 0) {
                    if (mvvm != null) {
                        // read mvvm.visibilityCaseConsignTimes
                        mvvmVisibilityCaseConsignTimes = mvvm.visibilityCaseConsignTimes;
                    }
                    updateRegistration(16, mvvmVisibilityCaseConsignTimes);

                if (mvvmVisibilityCaseConsignTimes != null) {
                    // read mvvm.visibilityCaseConsignTimes.get()
                    mvvmVisibilityCaseConsignTimesGet = mvvmVisibilityCaseConsignTimes.get();
                }
            }
            // Mask 0x10020020: bit 17 plus the shared bits; the value is applied to mboundView4
            // alone.
            if ((dirtyFlags & 0x10020020L) != 0) {
                    if (mvvm != null) {
                        // read mvvm.visibilityTotalTimes
                        mvvmVisibilityTotalTimes = mvvm.visibilityTotalTimes;
                    }
                    updateRegistration(17, mvvmVisibilityTotalTimes);

                if (mvvmVisibilityTotalTimes != null) {
                    // read mvvm.visibilityTotalTimes.get()
                    mvvmVisibilityTotalTimesGet = mvvmVisibilityTotalTimes.get();
                }
            }
            // Mask 0x10040020: bit 18 plus the shared bits; the value is applied to mboundView17
            // and mboundView18.
            if ((dirtyFlags & 0x10040020L) != 0) {
                    if (mvvm != null) {
                        // read mvvm.visibilityLectureService
                        mvvmVisibilityLectureService = mvvm.visibilityLectureService;
                    }
                    updateRegistration(18, mvvmVisibilityLectureService);

                if (mvvmVisibilityLectureService != null) {
                    // read mvvm.visibilityLectureService.get()
                    mvvmVisibilityLectureServiceGet = mvvmVisibilityLectureService.get();
                }
            }
            // Mask 0x10080020: bit 19 plus the shared bits; the value is applied to mboundView15
            // and mboundView16.
            if ((dirtyFlags & 0x10080020L) != 0) {
                    if (mvvm != null) {
                        // read mvvm.visibilityLegalInstrumentsReviewTimes
                        mvvmVisibilityLegalInstrumentsReviewTimes = mvvm.visibilityLegalInstrumentsReviewTimes;
                    }
                    updateRegistration(19, mvvmVisibilityLegalInstrumentsReviewTimes);

                if (mvvmVisibilityLegalInstrumentsReviewTimes != null) {
                    // read mvvm.visibilityLegalInstrumentsReviewTimes.get()
                    mvvmVisibilityLegalInstrumentsReviewTimesGet = mvvmVisibilityLegalInstrumentsReviewTimes.get();
                }
            }
            // Mask 0x10100020: bit 20 plus the shared bits; the value is applied to mboundView5
            // and mboundView6.
            if ((dirtyFlags & 0x10100020L) != 0) {
                    if (mvvm != null) {
                        // read mvvm.visibilityOnlineSeniorCounselAdviceTimes
                        mvvmVisibilityOnlineSeniorCounselAdviceTimes = mvvm.visibilityOnlineSeniorCounselAdviceTimes;
                    }
                    updateRegistration(20, mvvmVisibilityOnlineSeniorCounselAdviceTimes);

                if (mvvmVisibilityOnlineSeniorCounselAdviceTimes != null) {
                    // read mvvm.visibilityOnlineSeniorCounselAdviceTimes.get()
                    mvvmVisibilityOnlineSeniorCounselAdviceTimesGet = mvvmVisibilityOnlineSeniorCounselAdviceTimes.get();
                }
            }
            // Mask 0x10200020: bit 21 plus the shared bits. Like bit 7, this count is a String
            // joined with the card_unit_zhe resource, so a null value shows as null followed by
            // the unit in the mboundView7 title.
            if ((dirtyFlags & 0x10200020L) != 0) {
                    if (mvvm != null) {
                        // read mvvm.caseConsignTimes
                        mvvmCaseConsignTimes = mvvm.caseConsignTimes;
                    }
                    updateRegistration(21, mvvmCaseConsignTimes);

                if (mvvmCaseConsignTimes != null) {
                    // read mvvm.caseConsignTimes.get()
                    mvvmCaseConsignTimesGet = mvvmCaseConsignTimes.get();
                }


                    // read (mvvm.caseConsignTimes.get()) + (@string/card_unit_zhe)
                    String mvvmCaseConsignTimesMboundView7AndroidStringCardUnitZhe = ((mvvmCaseConsignTimesGet) + (mboundView7.getResources().getString(R.string.card_unit_zhe)));
                    if (mvvm != null) {
                        // read mvvm.makeTitle(@string/card_case_consign, (mvvm.caseConsignTimes.get()) + (@string/card_unit_zhe))
                        mvvmMakeTitleMboundView7AndroidStringCardCaseConsignMvvmCaseConsignTimesMboundView7AndroidStringCardUnitZhe = mvvm.makeTitle(mboundView7.getResources().getString(R.string.card_case_consign), mvvmCaseConsignTimesMboundView7AndroidStringCardUnitZhe);
                    }
            }
            // Mask 0x10400020: bit 22 plus the shared bits; the value is applied to mboundView3
            // only.
            if ((dirtyFlags & 0x10400020L) != 0) {
                    if (mvvm != null) {
                        // read mvvm.visibilityDomesticService
                        mvvmVisibilityDomesticService = mvvm.visibilityDomesticService;
                    }
                    updateRegistration(22, mvvmVisibilityDomesticService);

                if (mvvmVisibilityDomesticService != null) {
                    // read mvvm.visibilityDomesticService.get()
                    mvvmVisibilityDomesticServiceGet = mvvmVisibilityDomesticService.get();
                }
            }
            // Mask 0x10800020: bit 23 plus the shared bits; the value is applied to mboundView19
            // and mboundView20.
            if ((dirtyFlags & 0x10800020L) != 0) {
                    if (mvvm != null) {
                        // read mvvm.visibilityLegalLectureTimes
                        mvvmVisibilityLegalLectureTimes = mvvm.visibilityLegalLectureTimes;
                    }
                    updateRegistration(23, mvvmVisibilityLegalLectureTimes);

                if (mvvmVisibilityLegalLectureTimes != null) {
                    // read mvvm.visibilityLegalLectureTimes.get()
                    mvvmVisibilityLegalLectureTimesGet = mvvmVisibilityLegalLectureTimes.get();
                }
            }
            // Mask 0x11000020: bit 24 plus the shared bits. Unlike the other int counts, this one
            // is joined with the card_unit_fen resource before makeTitle builds the mboundView13
            // title.
            if ((dirtyFlags & 0x11000020L) != 0) {
                    if (mvvm != null) {
                        // read mvvm.lawyerLetterDraftTimes
                        mvvmLawyerLetterDraftTimes = mvvm.lawyerLetterDraftTimes;
                    }
                    updateRegistration(24, mvvmLawyerLetterDraftTimes);

                if (mvvmLawyerLetterDraftTimes != null) {
                    // read mvvm.lawyerLetterDraftTimes.get()
                    mvvmLawyerLetterDraftTimesGet = mvvmLawyerLetterDraftTimes.get();
                }


                    // read (mvvm.lawyerLetterDraftTimes.get()) + (@string/card_unit_fen)
                    String mvvmLawyerLetterDraftTimesMboundView13AndroidStringCardUnitFen = ((mvvmLawyerLetterDraftTimesGet) + (mboundView13.getResources().getString(R.string.card_unit_fen)));
                    if (mvvm != null) {
                        // read mvvm.makeTitle(@string/card_lawyer_letter_draft, (mvvm.lawyerLetterDraftTimes.get()) + (@string/card_unit_fen))
                        mvvmMakeTitleMboundView13AndroidStringCardLawyerLetterDraftMvvmLawyerLetterDraftTimesMboundView13AndroidStringCardUnitFen = mvvm.makeTitle(mboundView13.getResources().getString(R.string.card_lawyer_letter_draft), mvvmLawyerLetterDraftTimesMboundView13AndroidStringCardUnitFen);
                    }
            }
            // Mask 0x12000020: bit 25 plus the shared bits. The name text is a plain String,
            // prefix + name + suffix, without makeTitle, so it is built even when there is no view
            // model. In that case, or when name holds null, the word null appears between prefix
            // and suffix.
            if ((dirtyFlags & 0x12000020L) != 0) {
                    if (mvvm != null) {
                        // read mvvm.name
                        mvvmName = mvvm.name;
                    }
                    updateRegistration(25, mvvmName);

                if (mvvmName != null) {
                    // read mvvm.name.get()
                    mvvmNameGet = mvvmName.get();
                }
                    // read (@string/card_name_prefix) + (mvvm.name.get())
                    String mboundView2AndroidStringCardNamePrefixMvvmName = ((mboundView2.getResources().getString(R.string.card_name_prefix)) + (mvvmNameGet));
                    // read ((@string/card_name_prefix) + (mvvm.name.get())) + (@string/card_name_suffix)
                    mboundView2AndroidStringCardNamePrefixMvvmNameMboundView2AndroidStringCardNameSuffix = ((mboundView2AndroidStringCardNamePrefixMvvmName) + (mboundView2.getResources().getString(R.string.card_name_suffix)));
            }
            // Mask 0x14000020: bit 26 plus the shared bits; the value is applied to mboundView11
            // and mboundView12.
            if ((dirtyFlags & 0x14000020L) != 0) {
                    if (mvvm != null) {
                        // read mvvm.visibilityLegalInstrumentsDraftTimes
                        mvvmVisibilityLegalInstrumentsDraftTimes = mvvm.visibilityLegalInstrumentsDraftTimes;
                    }
                    updateRegistration(26, mvvmVisibilityLegalInstrumentsDraftTimes);

                if (mvvmVisibilityLegalInstrumentsDraftTimes != null) {
                    // read mvvm.visibilityLegalInstrumentsDraftTimes.get()
                    mvvmVisibilityLegalInstrumentsDraftTimesGet = mvvmVisibilityLegalInstrumentsDraftTimes.get();
                }
            }
            // Mask 0x18000020: bit 27 plus the shared bits. The String total is wrapped in its own
            // prefix and suffix resources, then passed to makeTitle with the card_total_time
            // label. Null handling follows the name block, except that the title stays null
            // without a view model.
            if ((dirtyFlags & 0x18000020L) != 0) {
                    if (mvvm != null) {
                        // read mvvm.totalTime
                        mvvmTotalTime = mvvm.totalTime;
                    }
                    updateRegistration(27, mvvmTotalTime);

                if (mvvmTotalTime != null) {
                    // read mvvm.totalTime.get()
                    mvvmTotalTimeGet = mvvmTotalTime.get();
                }
                    // read (@string/card_total_time_prefix) + (mvvm.totalTime.get())
                    String mboundView4AndroidStringCardTotalTimePrefixMvvmTotalTime = ((mboundView4.getResources().getString(R.string.card_total_time_prefix)) + (mvvmTotalTimeGet));
                    // read ((@string/card_total_time_prefix) + (mvvm.totalTime.get())) + (@string/card_total_time_suffix)
                    String mboundView4AndroidStringCardTotalTimePrefixMvvmTotalTimeMboundView4AndroidStringCardTotalTimeSuffix = ((mboundView4AndroidStringCardTotalTimePrefixMvvmTotalTime) + (mboundView4.getResources().getString(R.string.card_total_time_suffix)));
                    if (mvvm != null) {
                        // read mvvm.makeTitle(@string/card_total_time, ((@string/card_total_time_prefix) + (mvvm.totalTime.get())) + (@string/card_total_time_suffix))
                        mvvmMakeTitleMboundView4AndroidStringCardTotalTimeMboundView4AndroidStringCardTotalTimePrefixMvvmTotalTimeMboundView4AndroidStringCardTotalTimeSuffix = mvvm.makeTitle(mboundView4.getResources().getString(R.string.card_total_time), mboundView4AndroidStringCardTotalTimePrefixMvvmTotalTimeMboundView4AndroidStringCardTotalTimeSuffix);
                    }
            }
        }
        // Each apply block repeats its compute mask exactly, so a view is written only when its
        // value was recomputed in this pass. The pairing must be kept when editing: applying under
        // a mask whose value was not computed would write a default, 0 (View.VISIBLE) or a null
        // title.
        if ((dirtyFlags & 0x10000020L) != 0) {

            this.cardDetailBuy.setOnClickListener(mvvmOnClickViewAndroidViewViewOnClickListener);
        }
        // One visibility value drives both views of the pair.
        if ((dirtyFlags & 0x10000060L) != 0) {

            this.mboundView10.setVisibility(mvvmVisibilityDocServiceGet);
            this.mboundView9.setVisibility(mvvmVisibilityDocServiceGet);
        }
        // mboundView11 has two independent blocks: its text follows bit 10 and its visibility
        // follows bit 26, so a count change does not rewrite visibility, and the reverse.
        if ((dirtyFlags & 0x10000420L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, mvvmMakeTitleMboundView11AndroidStringCardLegalInstrumentsDraftMvvmLegalInstrumentsDraftTimesMboundView11AndroidStringCardUnitCi);
        }
        if ((dirtyFlags & 0x14000020L) != 0) {

            this.mboundView11.setVisibility(mvvmVisibilityLegalInstrumentsDraftTimesGet);
            this.mboundView12.setVisibility(mvvmVisibilityLegalInstrumentsDraftTimesGet);
        }
        // Same split as mboundView11: the text follows bit 24 and the visibility below follows bit
        // 11.
        if ((dirtyFlags & 0x11000020L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView13, mvvmMakeTitleMboundView13AndroidStringCardLawyerLetterDraftMvvmLawyerLetterDraftTimesMboundView13AndroidStringCardUnitFen);
        }
        if ((dirtyFlags & 0x10000820L) != 0) {

            this.mboundView13.setVisibility(mvvmVisibilityLawyerLetterDraftTimesGet);
            this.mboundView14.setVisibility(mvvmVisibilityLawyerLetterDraftTimesGet);
        }
        if ((dirtyFlags & 0x10008020L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView15, mvvmMakeTitleMboundView15AndroidStringCardLegalInstrumentsReviewMvvmLegalInstrumentsReviewTimesMboundView15AndroidStringCardUnitCi);
        }
        if ((dirtyFlags & 0x10080020L) != 0) {

            this.mboundView15.setVisibility(mvvmVisibilityLegalInstrumentsReviewTimesGet);
            this.mboundView16.setVisibility(mvvmVisibilityLegalInstrumentsReviewTimesGet);
        }
        // mboundView17 and mboundView18 receive visibility only; neither has text bound here.
        if ((dirtyFlags & 0x10040020L) != 0) {

            this.mboundView17.setVisibility(mvvmVisibilityLectureServiceGet);
            this.mboundView18.setVisibility(mvvmVisibilityLectureServiceGet);
        }
        if ((dirtyFlags & 0x10000120L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView19, mvvmMakeTitleMboundView19AndroidStringCardLegalLectureMvvmLegalLectureTimesMboundView19AndroidStringCardUnitCi);
        }
        if ((dirtyFlags & 0x10800020L) != 0) {

            this.mboundView19.setVisibility(mvvmVisibilityLegalLectureTimesGet);
            this.mboundView20.setVisibility(mvvmVisibilityLegalLectureTimesGet);
        }
        // Written even without a view model, because the name text is built without makeTitle.
        if ((dirtyFlags & 0x12000020L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringCardNamePrefixMvvmNameMboundView2AndroidStringCardNameSuffix);
        }
        if ((dirtyFlags & 0x10004020L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView21, mvvmMakeTitleMboundView21AndroidStringCardFeatureTopicLectureMvvmFeaturedTopicLectureTimesMboundView21AndroidStringCardUnitCi);
        }
        if ((dirtyFlags & 0x10000024L) != 0) {

            this.mboundView21.setVisibility(mvvmVisibilityFeaturedTopicLectureTimesGet);
            this.mboundView22.setVisibility(mvvmVisibilityFeaturedTopicLectureTimesGet);
        }
        // visibilityOverseaService drives the plain View mboundView23 and the rounded text view
        // mboundView24 together.
        if ((dirtyFlags & 0x10000028L) != 0) {

            this.mboundView23.setVisibility(mvvmVisibilityOverseaServiceGet);
            this.mboundView24.setVisibility(mvvmVisibilityOverseaServiceGet);
        }
        if ((dirtyFlags & 0x10001020L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView25, mvvmMakeTitleMboundView25AndroidStringCardContractInstrumentTranslationMvvmContractInstrumentTranslationTimesMboundView25AndroidStringCardUnitCi);
        }
        if ((dirtyFlags & 0x10000030L) != 0) {

            this.mboundView25.setVisibility(mvvmVisibilityContractInstrumentTranslationTimesGet);
            this.mboundView26.setVisibility(mvvmVisibilityContractInstrumentTranslationTimesGet);
        }
        if ((dirtyFlags & 0x10000220L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView27, mvvmMakeTitleMboundView27AndroidStringCardOverseaLawyerConsultationMvvmOverseasLawyerServiceConsultationTimesMboundView27AndroidStringCardUnitCi);
        }
        if ((dirtyFlags & 0x10000022L) != 0) {

            this.mboundView27.setVisibility(mvvmVisibilityOverseasLawyerServiceConsultationTimesGet);
            this.mboundView28.setVisibility(mvvmVisibilityOverseasLawyerServiceConsultationTimesGet);
        }
        if ((dirtyFlags & 0x100000a0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView29, mvvmMakeTitleMboundView29AndroidStringCardOverseaCaseConsignMvvmOverseasCaseConsignTimesMboundView29AndroidStringCardUnitZhe);
        }
        if ((dirtyFlags & 0x10002020L) != 0) {

            this.mboundView29.setVisibility(mvvmVisibilityOverseasCaseConsignTimesGet);
            this.mboundView30.setVisibility(mvvmVisibilityOverseasCaseConsignTimesGet);
        }
        // Single view; visibilityDomesticService has no partner view.
        if ((dirtyFlags & 0x10400020L) != 0) {

            this.mboundView3.setVisibility(mvvmVisibilityDomesticServiceGet);
        }
        // mboundView4 text follows bit 27, while its visibility below follows bit 17.
        if ((dirtyFlags & 0x18000020L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, mvvmMakeTitleMboundView4AndroidStringCardTotalTimeMboundView4AndroidStringCardTotalTimePrefixMvvmTotalTimeMboundView4AndroidStringCardTotalTimeSuffix);
        }
        if ((dirtyFlags & 0x10020020L) != 0) {

            this.mboundView4.setVisibility(mvvmVisibilityTotalTimesGet);
        }
        // The mask matches the compute block at the top of the pass, bit 0 plus the shared bits.
        if ((dirtyFlags & 0x10000021L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, mvvmMakeTitleMboundView5AndroidStringCardOnlineSeniorCounselAdviceMboundView5AndroidStringCardOnlineSeniorCounselAdvicePrefixMvvmOnlineSeniorCounselAdviceTimesMboundView5AndroidStringCardOnlineSeniorCounselAdviceSuffix);
        }
        if ((dirtyFlags & 0x10100020L) != 0) {

            this.mboundView5.setVisibility(mvvmVisibilityOnlineSeniorCounselAdviceTimesGet);
            this.mboundView6.setVisibility(mvvmVisibilityOnlineSeniorCounselAdviceTimesGet);
        }
        if ((dirtyFlags & 0x10200020L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, mvvmMakeTitleMboundView7AndroidStringCardCaseConsignMvvmCaseConsignTimesMboundView7AndroidStringCardUnitZhe);
        }
        if ((dirtyFlags & 0x10010020L) != 0) {

            this.mboundView7.setVisibility(mvvmVisibilityCaseConsignTimesGet);
            this.mboundView8.setVisibility(mvvmVisibilityCaseConsignTimesGet);
        }
    }
    /**
     * Uses the default binding component from DataBindingUtil.
     */
    @NonNull
    public static ActivityServiceCardDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates activity_service_card_detail through DataBindingUtil, which creates the binding;
     * root and attachToRoot keep their LayoutInflater meaning.
     */
    @NonNull
    public static ActivityServiceCardDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityServiceCardDetailBinding)android.databinding.DataBindingUtil.<ActivityServiceCardDetailBinding>inflate(inflater, com.valleto.user.R.layout.activity_service_card_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Parentless variant using the default binding component.
     */
    @NonNull
    public static ActivityServiceCardDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityServiceCardDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root through the tag
        // check in bind.
        return bind(inflater.inflate(com.valleto.user.R.layout.activity_service_card_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityServiceCardDetailBinding bind(@NonNull android.view.View view) {
        // Binds an existing view using the default binding component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityServiceCardDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag equals this marker string; any other tag, including none,
        // throws RuntimeException naming the tag found. A match always creates a new binding
        // rather than looking up an existing one.
        if (!"layout/activity_service_card_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityServiceCardDetailBinding(bindingComponent, view);
    }
    /* Listener Stub Implementations */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model to forward clicks to, re-pointed by executeBindings on each view-model change
         * or full rebind.
         */
        private com.valleto.user.viewmodel.ServiceCardDetailViewModel value;
        /**
         * Returns null for a null view model, so the caller installs no listener; otherwise
         * returns this same object, which lets one instance be reused across view models.
         */
        public OnClickListenerImpl setValue(com.valleto.user.viewmodel.ServiceCardDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Reads the view model at click time, so re-pointing with setValue takes effect without
         * setting the listener on the button again.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickView(arg0); 
        }
    }
}
