/*
 * Connects the fragment_home layout to a HomeFragmentViewModel. The constructor finds twelve views
 * and setMvvm stores the model. Observable changes reported through onFieldChange set bits in
 * mDirtyFlags: 0x1 selectIcon, 0x2 onRequestTranslationClickable, 0x4 imageViewModelChange, 0x8
 * backGround, 0x10 selectText, 0x20 unusedTime, 0x40 textViewModelChange, 0x80 the model itself
 * and 0x100 a full invalidate. Setters and change handlers then request a rebind. executeBindings
 * takes and clears those bits under the lock, reads only the fields whose masks match,
 * re-registers their observers and pushes the values into the views.
 */
package com.valleto.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.percent.PercentRelativeLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valleto.user.R;
import com.valleto.user.viewmodel.HomeFragmentViewModel;

/**
 * Each observable slot 0–7 pairs an onFieldChange case with one dirty bit, so adding a bound field
 * means extending the slot count, the switch, the bit set and every mask together.
 */
public class FragmentHomeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four views with no bound expression are located by resource id and placed in slots 8–11
        // of the bindings array rather than found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.center_layout, 8);
        sViewsWithIds.put(R.id.text, 9);
        sViewsWithIds.put(R.id.select_layout, 10);
        sViewsWithIds.put(R.id.relativeLayout_model, 11);
    }
    // views
    @NonNull
    public final RelativeLayout centerLayout;
    @NonNull
    public final ImageView imageViewWayChange;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    private final PercentRelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    public final RelativeLayout relativeLayoutModel;
    @NonNull
    public final RelativeLayout selectLayout;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView textViewTitleChange;
    @NonNull
    public final TextView unuserTimeText;
    // variables
    @Nullable
    private HomeFragmentViewModel mMvvm;
    // listeners
    private OnClickListenerImpl mMvvmSelectOnClickAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x100 before
     * any bind pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of observable slots, local ids 0–7, that onFieldChange dispatches on.
        super(bindingComponent, root, 8);
        // The array has 12 entries: indices 0–7 hold views that carry bindings, 8–11 the views
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.centerLayout = (RelativeLayout) bindings[8];
        this.imageViewWayChange = (ImageView) bindings[7];
        // Views that have bindings get their tag cleared once found; the id-mapped views at 8–11
        // are left as they are.
        this.imageViewWayChange.setTag(null);
        this.layout = (RelativeLayout) bindings[3];
        this.layout.setTag(null);
        this.mboundView0 = (PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.relativeLayoutModel = (RelativeLayout) bindings[11];
        this.selectLayout = (RelativeLayout) bindings[10];
        this.text = (TextView) bindings[9];
        this.textViewTitleChange = (TextView) bindings[2];
        this.textViewTitleChange.setTag(null);
        this.unuserTimeText = (TextView) bindings[6];
        this.unuserTimeText.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind pass, so views show the model state once a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed. 0x100 is part of every mask tested in
                // executeBindings (for example 0x100 & 0x181 is nonzero), so the next pass
                // refreshes every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; zero after a pass means the views
            // are current.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 3 is accepted and routed to setMvvm; other ids return false so the
        // caller learns this layout has no such variable. A non-HomeFragmentViewModel value under
        // id 3 fails the cast.
        boolean variableSet = true;
        switch(variableId) {
            case 3 :
                setMvvm((HomeFragmentViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
        }

    public void setMvvm(@Nullable HomeFragmentViewModel Mvvm) {
        // Registers a listener on the model under slot 7 so the model's own change notifications
        // reach onChangeMvvm.
        updateRegistration(7, Mvvm);
        this.mMvvm = Mvvm;
        synchronized(this) {
            // 0x80 is in every mask, so swapping the model re-reads all seven fields and rewires
            // both click handlers.
            mDirtyFlags |= 0x80L;
        }
        // Informs anyone observing this binding that variable 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public HomeFragmentViewModel getMvvm() {
        return mMvvm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0–6 are the fields registered in
        // executeBindings, 7 the model from setMvvm. A true return signals a rebind is needed;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMvvmSelectIcon((ObservableInt) object, fieldId);
            case 1 :
                return onChangeMvvmOnRequestTranslationClickable((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeMvvmImageViewModelChange((ObservableInt) object, fieldId);
            case 3 :
                return onChangeMvvmBackGround((ObservableInt) object, fieldId);
            case 4 :
                return onChangeMvvmSelectText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeMvvmUnusedTime((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeMvvmTextViewModelChange((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeMvvm((HomeFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMvvmSelectIcon(ObservableInt MvvmSelectIcon, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks the bit; any other fieldId
        // leaves flags untouched and returns false. The six handlers below follow the same pattern
        // with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmOnRequestTranslationClickable(ObservableBoolean MvvmOnRequestTranslationClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmImageViewModelChange(ObservableInt MvvmImageViewModelChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmBackGround(ObservableInt MvvmBackGround, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmSelectText(ObservableField<String> MvvmSelectText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmUnusedTime(ObservableField<String> MvvmUnusedTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmTextViewModelChange(ObservableField<String> MvvmTextViewModelChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvm(HomeFragmentViewModel Mvvm, int fieldId) {
        // The model's notifications that name a specific property id are ignored; only a
        // whole-object change re-reads every field.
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
        // Taking and zeroing the flags under one lock means a change arriving mid-pass sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values default to 0, null or false, so with a null model or null field the views receive
        // these defaults.
        int mvvmImageViewModelChangeGet = 0;
        android.databinding.ObservableInt mvvmSelectIcon = null;
        android.databinding.ObservableInt mvvmImageViewModelChange = null;
        java.lang.String mvvmSelectTextGet = null;
        android.databinding.ObservableField<java.lang.String> mvvmUnusedTime = null;
        java.lang.String mvvmUnusedTimeGet = null;
        android.databinding.ObservableField<java.lang.String> mvvmTextViewModelChange = null;
        int mvvmBackGroundGet = 0;
        int mvvmSelectIconGet = 0;
        android.databinding.ObservableField<java.lang.String> mvvmSelectText = null;
        boolean mvvmOnRequestTranslationClickableGet = false;
        com.valleto.user.viewmodel.HomeFragmentViewModel mvvm = mMvvm;
        com.valleto.library.mvvm.command.RelayCommand mvvmOnRequestTranslation = null;
        android.databinding.ObservableBoolean mvvmOnRequestTranslationClickable = null;
        android.databinding.ObservableInt mvvmBackGround = null;
        android.view.View.OnClickListener mvvmSelectOnClickAndroidViewViewOnClickListener = null;
        java.lang.String mvvmTextViewModelChangeGet = null;

        // 0x1ff is the union of all nine bits; with none set, no model field is read.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x181 is selectIcon, model and invalidate. Example: after only selectIcon changes,
            // dirtyFlags is 0x1, so just this block and the mboundView5 update run and the other
            // six fields are not read.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (mvvm != null) {
                        // read mvvm.selectIcon
                        mvvmSelectIcon = mvvm.selectIcon;
                    }
                // Runs whether the field is null or not, so slot 0 always tracks the current
                // model's selectIcon after a model swap.
                updateRegistration(0, mvvmSelectIcon);
                    if (mvvmSelectIcon != null) {
                        // read mvvm.selectIcon.get()
                        mvvmSelectIconGet = mvvmSelectIcon.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (mvvm != null) {
                        // read mvvm.onRequestTranslationClickable
                        mvvmOnRequestTranslationClickable = mvvm.onRequestTranslationClickable;
                    }
                updateRegistration(1, mvvmOnRequestTranslationClickable);
                    if (mvvmOnRequestTranslationClickable != null) {
                        // read mvvm.onRequestTranslationClickable.get()
                        mvvmOnRequestTranslationClickableGet = mvvmOnRequestTranslationClickable.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (mvvm != null) {
                        // read mvvm.imageViewModelChange
                        mvvmImageViewModelChange = mvvm.imageViewModelChange;
                    }
                updateRegistration(2, mvvmImageViewModelChange);
                    if (mvvmImageViewModelChange != null) {
                        // read mvvm.imageViewModelChange.get()
                        mvvmImageViewModelChangeGet = mvvmImageViewModelChange.get();
                    }
            }
            // 0x180 has no field bit: onRequestTranslation and the click listener are plain
            // members, not observables, so they are refreshed only on a new model or a full
            // invalidate.
            if ((dirtyFlags & 0x180L) != 0) {
                    if (mvvm != null) {
                        // read mvvm.onRequestTranslation
                        mvvmOnRequestTranslation = mvvm.onRequestTranslation;

                        // One listener instance is kept and retargeted through setValue instead of
                        // allocating a new one each pass.
                        if (mMvvmSelectOnClickAndroidViewViewOnClickListener == null) {
                            mMvvmSelectOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns null for a null model, so layout then receives a null
                        // click listener.
                        mvvmSelectOnClickAndroidViewViewOnClickListener = mMvvmSelectOnClickAndroidViewViewOnClickListener.setValue(mvvm);
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (mvvm != null) {
                        // read mvvm.backGround
                        mvvmBackGround = mvvm.backGround;
                    }
                updateRegistration(3, mvvmBackGround);
                    if (mvvmBackGround != null) {
                        // read mvvm.backGround.get()
                        mvvmBackGroundGet = mvvmBackGround.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (mvvm != null) {
                        // read mvvm.selectText
                        mvvmSelectText = mvvm.selectText;
                    }
                updateRegistration(4, mvvmSelectText);
                    if (mvvmSelectText != null) {
                        // read mvvm.selectText.get()
                        mvvmSelectTextGet = mvvmSelectText.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (mvvm != null) {
                        // read mvvm.unusedTime
                        mvvmUnusedTime = mvvm.unusedTime;
                    }
                updateRegistration(5, mvvmUnusedTime);
                    if (mvvmUnusedTime != null) {
                        // read mvvm.unusedTime.get()
                        mvvmUnusedTimeGet = mvvmUnusedTime.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (mvvm != null) {
                        // read mvvm.textViewModelChange
                        mvvmTextViewModelChange = mvvm.textViewModelChange;
                    }
                updateRegistration(6, mvvmTextViewModelChange);
                    if (mvvmTextViewModelChange != null) {
                        // read mvvm.textViewModelChange.get()
                        mvvmTextViewModelChangeGet = mvvmTextViewModelChange.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x182L) != 0) {

            // Clickability follows the observable boolean, falling back to false when the model or
            // field is null.
            this.imageViewWayChange.setClickable(mvvmOnRequestTranslationClickableGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The same image view also gets its image from the 0x184 block; click command and
            // image are updated independently by their own masks.
            com.valleto.library.mvvm.bindingadapter.view.ViewBindingAdapter.clickCommand(this.imageViewWayChange, mvvmOnRequestTranslation);
            this.layout.setOnClickListener(mvvmSelectOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The int from imageViewModelChange is handed to the library adapter as the image
            // source.
            com.valleto.library.mvvm.bindingadapter.image.ViewBindingAdapter.setImageSrc(this.imageViewWayChange, mvvmImageViewModelChangeGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The background image view receives the int from backGround through the library's
            // setImageUrl adapter.
            com.valleto.library.mvvm.bindingadapter.image.ViewBindingAdapter.setImageUrl(this.mboundView1, mvvmBackGroundGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mvvmSelectTextGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // mboundView5 shows selectIcon; its mask 0x181 matches the read block above, so value
            // and view stay in step.
            com.valleto.library.mvvm.bindingadapter.image.ViewBindingAdapter.setImageSrc(this.mboundView5, mvvmSelectIconGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitleChange, mvvmTextViewModelChangeGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // unuserTimeText shows unusedTime under mask 0x1a0, the same mask that read it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.unuserTimeText, mvvmUnusedTimeGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model whose selectOnClick receives clicks; replaced on each pass where 0x80 or 0x100
         * is set.
         */
        private HomeFragmentViewModel value;
        public OnClickListenerImpl setValue(HomeFragmentViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller install no listener at all rather
            // than one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                // Forwards the clicked view to the model; value is set whenever this listener is
                // installed, since a null model yields no listener.
                this.value.selectOnClick(arg0);
        }
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.fragment_home, optionally attaching it to root, and casts the result
        // to this binding.
        return (FragmentHomeBinding) DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks and binds the new root.
        return bind(inflater.inflate(R.layout.fragment_home, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the fragment_home layout tag; a view from any other layout, or with
        // no tag, throws a RuntimeException naming the tag found.
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and schedules the first full bind.
        return new FragmentHomeBinding(bindingComponent, view);
    }
}
