/*
 * Binds the user-center layout to a UserCenterFragmentViewModel. The constructor maps 18 views
 * from the inflated root and schedules a first full rebind. Setting the view model, or a change in
 * any of its five observables, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits, re-reads only the values whose bits are set, moves listeners
 * onto the current observables, and pushes the values into visibility, text and click listeners.
 * The static inflate and bind methods create instances, and bind rejects a root whose tag does not
 * belong to this layout.
 */
package com.valleto.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valleto.user.R;
import com.valleto.user.viewmodel.UserCenterFragmentViewModel;
import com.valleto.widget.CircleImageView;

public class FragmentUserCenterBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no bound
     * expression; they take slots 12–17, after the bound views in 0–11, for 18 slots in all.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_center_min, 12);
        sViewsWithIds.put(R.id.flag_line, 13);
        sViewsWithIds.put(R.id.user_center_time, 14);
        sViewsWithIds.put(R.id.flag_line_center, 15);
        sViewsWithIds.put(R.id.user_center_type, 16);
        sViewsWithIds.put(R.id.flag_line_right, 17);
    }
    public final View flagLine;
    public final View flagLineCenter;
    public final View flagLineRight;
    public final RelativeLayout layoutHeightTop;
    private final LinearLayout mboundView0;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    public final TextView userCenterAccountLayout;
    public final TextView userCenterAddressLayout;
    public final CircleImageView userCenterAvatar;
    public final TextView userCenterCardLayout;
    public final RelativeLayout userCenterMin;
    public final TextView userCenterName;
    public final TextView userCenterServiceLayout;
    public final TextView userCenterSetttingLayout;
    public final RelativeLayout userCenterTime;
    public final RelativeLayout userCenterType;
    // variables
    @Nullable
    private UserCenterFragmentViewModel mMvvm;

    // listeners
    private OnClickListenerImpl mMvvmOnViewClickAndroidViewViewOnClickListener;

    /**
     * Bit layout: 0x1 topVisible, 0x2 userNum, 0x4 userLanguage, 0x8 userTime, 0x10 userName, 0x20
     * the view model itself, 0x40 invalidate-all. Starting at -1 sets every bit, so the first
     * executeBindings rebinds everything.
     */
    private long mDirtyFlags = -1L;

    public FragmentUserCenterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves six observable slots: 0–4 for the model's observables and 5 for the model
        // itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 6);
        // Fills 18 slots from the view tree. Slots 0–11 are bound views, whose tags are cleared
        // below; 12–17 come from sViewsWithIds and keep their tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.flagLine = (View) bindings[13];
        this.flagLineCenter = (View) bindings[15];
        this.flagLineRight = (View) bindings[17];
        this.layoutHeightTop = (RelativeLayout) bindings[1];
        this.layoutHeightTop.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.userCenterAccountLayout = (TextView) bindings[8];
        this.userCenterAccountLayout.setTag(null);
        this.userCenterAddressLayout = (TextView) bindings[10];
        this.userCenterAddressLayout.setTag(null);
        this.userCenterAvatar = (CircleImageView) bindings[2];
        this.userCenterAvatar.setTag(null);
        this.userCenterCardLayout = (TextView) bindings[7];
        this.userCenterCardLayout.setTag(null);
        this.userCenterMin = (RelativeLayout) bindings[12];
        this.userCenterName = (TextView) bindings[3];
        this.userCenterName.setTag(null);
        this.userCenterServiceLayout = (TextView) bindings[11];
        this.userCenterServiceLayout.setTag(null);
        this.userCenterSetttingLayout = (TextView) bindings[9];
        this.userCenterSetttingLayout.setTag(null);
        this.userCenterTime = (RelativeLayout) bindings[14];
        this.userCenterType = (RelativeLayout) bindings[16];
        // Stores this binding on the root view so the same binding can later be looked up from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 is a bit no observable sets, and every mask tested
                // in executeBindings includes it, so every value is re-read and re-applied.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the change handlers use to set bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false so the caller knows the
        // variable was not taken.
        if (3 == variableId) {
            setMvvm((UserCenterFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMvvm(@Nullable UserCenterFragmentViewModel Mvvm) {
        // Slot 5 listens to the view model itself. Bit 0x20 is part of every mask in
        // executeBindings, so a new model re-reads all observables and replaces the click
        // listener.
        updateRegistration(5, Mvvm);
        this.mMvvm = Mvvm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public UserCenterFragmentViewModel getMvvm() {
        return mMvvm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Unknown slots return false, which
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMvvmTopVisible((ObservableInt) object, fieldId);
            case 1 :
                return onChangeMvvmUserNum((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeMvvmUserLanguage((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeMvvmUserTime((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeMvvmUserName((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeMvvm((UserCenterFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMvvmTopVisible(ObservableInt MvvmTopVisible, int fieldId) {
        // Only a notification with field id 0 marks the value dirty and returns true so a rebind
        // is scheduled; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmUserNum(ObservableField<String> MvvmUserNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmUserLanguage(ObservableField<String> MvvmUserLanguage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmUserTime(ObservableField<String> MvvmUserTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmUserName(ObservableField<String> MvvmUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvm(UserCenterFragmentViewModel Mvvm, int fieldId) {
        // A change on the model itself sets 0x20, which forces every read in executeBindings, as
        // setMvvm does.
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
        synchronized(this) {
            // Taking and clearing the bits inside the lock means a change that arrives during
            // binding sets fresh bits and leads to another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mvvmTopVisibleGet = 0;
        java.lang.String mvvmUserNumGet = null;
        android.databinding.ObservableInt mvvmTopVisible = null;
        android.view.View.OnClickListener mvvmOnViewClickAndroidViewViewOnClickListener = null;
        java.lang.String mvvmUserNameGet = null;
        android.databinding.ObservableField<java.lang.String> mvvmUserNum = null;
        java.lang.String mvvmUserLanguageGet = null;
        android.databinding.ObservableField<java.lang.String> mvvmUserLanguage = null;
        java.lang.String mvvmUserTimeGet = null;
        android.databinding.ObservableField<java.lang.String> mvvmUserTime = null;
        android.databinding.ObservableField<java.lang.String> mvvmUserName = null;
        com.valleto.user.viewmodel.UserCenterFragmentViewModel mvvm = mMvvm;

        // 0x7f covers all seven bits.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is topVisible, the model, or invalidate-all. For example, a change to userName
            // alone leaves dirtyFlags at 0x10, so only the 0x70 blocks run and visibility is not
            // touched.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (mvvm != null) {
                        // read mvvm.topVisible
                        mvvmTopVisible = mvvm.topVisible;
                    }
                    // Moves slot 0's listener to whatever observable the model now holds. When the
                    // model is null this registers null and stops listening.
                    updateRegistration(0, mvvmTopVisible);


                    // With no model or no observable, the value stays 0, which setVisibility
                    // treats as View.VISIBLE.
                    if (mvvmTopVisible != null) {
                        // read mvvm.topVisible.get()
                        mvvmTopVisibleGet = mvvmTopVisible.get();
                    }
            }
            if ((dirtyFlags & 0x60L) != 0) {

                    if (mvvm != null) {
                        // read mvvm::onViewClick
                        mvvmOnViewClickAndroidViewViewOnClickListener = (((mMvvmOnViewClickAndroidViewViewOnClickListener == null) ? (mMvvmOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMvvmOnViewClickAndroidViewViewOnClickListener).setValue(mvvm));
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (mvvm != null) {
                        // read mvvm.userNum
                        mvvmUserNum = mvvm.userNum;
                    }
                    updateRegistration(1, mvvmUserNum);


                    if (mvvmUserNum != null) {
                        // read mvvm.userNum.get()
                        mvvmUserNumGet = mvvmUserNum.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (mvvm != null) {
                        // read mvvm.userLanguage
                        mvvmUserLanguage = mvvm.userLanguage;
                    }
                    updateRegistration(2, mvvmUserLanguage);


                    if (mvvmUserLanguage != null) {
                        // read mvvm.userLanguage.get()
                        mvvmUserLanguageGet = mvvmUserLanguage.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (mvvm != null) {
                        // read mvvm.userTime
                        mvvmUserTime = mvvm.userTime;
                    }
                    updateRegistration(3, mvvmUserTime);


                    if (mvvmUserTime != null) {
                        // read mvvm.userTime.get()
                        mvvmUserTimeGet = mvvmUserTime.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (mvvm != null) {
                        // read mvvm.userName
                        mvvmUserName = mvvm.userName;
                    }
                    updateRegistration(4, mvvmUserName);


                    if (mvvmUserName != null) {
                        // read mvvm.userName.get()
                        mvvmUserNameGet = mvvmUserName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // The int is passed to setVisibility unchanged, so topVisible must hold a View
            // visibility constant.
            this.layoutHeightTop.setVisibility(mvvmTopVisibleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The three unnamed TextViews show userTime (4), userNum (5) and userLanguage (6).
            // With no model each receives null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mvvmUserTimeGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mvvmUserNumGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mvvmUserLanguageGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // All seven views share one listener, so the model's onViewClick must tell them apart
            // by the view it receives.
            this.userCenterAccountLayout.setOnClickListener(mvvmOnViewClickAndroidViewViewOnClickListener);
            this.userCenterAddressLayout.setOnClickListener(mvvmOnViewClickAndroidViewViewOnClickListener);
            this.userCenterAvatar.setOnClickListener(mvvmOnViewClickAndroidViewViewOnClickListener);
            this.userCenterCardLayout.setOnClickListener(mvvmOnViewClickAndroidViewViewOnClickListener);
            this.userCenterName.setOnClickListener(mvvmOnViewClickAndroidViewViewOnClickListener);
            this.userCenterServiceLayout.setOnClickListener(mvvmOnViewClickAndroidViewViewOnClickListener);
            this.userCenterSetttingLayout.setOnClickListener(mvvmOnViewClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // userCenterName both shows the name and takes clicks, through the 0x60 block above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userCenterName, mvvmUserNameGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model that clicks are forwarded to; replaced on each rebind that touches the model.
         */
        private UserCenterFragmentViewModel value;
        public OnClickListenerImpl setValue(UserCenterFragmentViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener and clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClick(arg0); 
        }
    }
@NonNull
    public static FragmentUserCenterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload below does the actual inflation.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserCenterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and constructs the matching binding class, hence the
        // cast.
        return (FragmentUserCenterBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_user_center, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentUserCenterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserCenterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.fragment_user_center, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentUserCenterBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserCenterBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout, or one with no tag,
        // throws a RuntimeException that includes the tag it found.
        if (!"layout/fragment_user_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserCenterBinding(bindingComponent, view);
    }
}
