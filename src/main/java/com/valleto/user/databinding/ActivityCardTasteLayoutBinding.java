/*
 * Binds the card-taste layout to a ServiceCardTasteViewModel, so that clicks on the cardDetailBuy
 * TextView go to the model's onClickView. setMvvm stores and observes the model and sets a dirty
 * bit. When the model changed or everything was invalidated, executeBindings clears the bits and
 * attaches a reused OnClickListenerImpl aimed at the current model, or no listener when there is
 * no model. The top background image is only looked up by id and is never bound to data, and
 * instances come from the static inflate or bind methods, which check the layout's root tag.
 */
package com.valleto.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valleto.user.R;
import com.valleto.user.viewmodel.ServiceCardTasteViewModel;

public class ActivityCardTasteLayoutBinding extends ViewDataBinding {

    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        // Maps the view with id taste_top_bg to slot 2 of the bindings array, so mapBindings finds
        // it by id even though it has no binding tag.
        sViewsWithIds.put(R.id.taste_top_bg, 2);

    }

    // views

    @NonNull

    public final android.widget.TextView cardDetailBuy;

    @NonNull

    private final android.widget.RelativeLayout relativeLayout;

    @NonNull

    public final android.widget.ImageView tasteTopBg;

    // variables

    @Nullable

    private ServiceCardTasteViewModel mMvvm;

    /**
     * Cached listener object, created the first time it is needed and then pointed at each new
     * model by setValue instead of being reallocated.
     */
    private OnClickListenerImpl mMvvmOnClickViewAndroidViewViewOnClickListener;

    /**
     * Bits: 0x1 means the model was set or changed, and 0x2 means a full rebind. The initial -1 is
     * overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityCardTasteLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // One observable slot, local id 0, which holds the view model.
        super(bindingComponent, root, 1);

        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);


        this.cardDetailBuy = ((android.widget.TextView) bindings[1]);

        this.cardDetailBuy.setTag(null);

        this.relativeLayout = ((android.widget.RelativeLayout) bindings[0]);

        this.relativeLayout.setTag(null);

        // Its tag is left as it is, because this view was found by id rather than by a binding
        // tag.
        this.tasteTopBg = ((android.widget.ImageView) bindings[2]);

        setRootTag(root);

        invalidateAll();

    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            mDirtyFlags = 0x2L;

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

        // Accepts only id 3; other ids return false, and a value of another type fails the cast.
        if (3 == variableId) {

            setMvvm((ServiceCardTasteViewModel) variable);

        }

        else {

            variableSet = false;

        }

        return variableSet;

    }

    public void setMvvm(@Nullable ServiceCardTasteViewModel Mvvm) {

        updateRegistration(0, Mvvm);

        this.mMvvm = Mvvm;

        synchronized(this) {

            mDirtyFlags |= 0x1L;

        }

        notifyPropertyChanged(3);

        super.requestRebind();

    }

    @Nullable

    public ServiceCardTasteViewModel getMvvm() {

        return mMvvm;

    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            case 0 :

                return onChangeMvvm((ServiceCardTasteViewModel) object, fieldId);

        }

        return false;

    }

    private boolean onChangeMvvm(ServiceCardTasteViewModel Mvvm, int fieldId) {

        if (fieldId == 0) {

            synchronized(this) {

                    // A whole-object change of the model (fieldId 0) re-runs the listener binding;
                    // other field ids are ignored.
                    mDirtyFlags |= 0x1L;

            }

            return true;

        }

        return false;

    }

    @Override

    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized(this) {

            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        android.view.View.OnClickListener MvvmOnClickViewAndroidViewViewOnClickListener = null;

        com.valleto.user.viewmodel.ServiceCardTasteViewModel Mvvm = mMvvm;



        // 0x3 matches either bit. With a null model the local listener stays null, so the button
        // is left with no click listener.
        if ((dirtyFlags & 0x3L) != 0) {

            // read Mvvm::onClickView

            if (Mvvm != null) {

                if (mMvvmOnClickViewAndroidViewViewOnClickListener == null) {

                    mMvvmOnClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl();

                }

                // For a non-null model setValue returns this, so the same listener object now
                // forwards to the new model.
                MvvmOnClickViewAndroidViewViewOnClickListener = mMvvmOnClickViewAndroidViewViewOnClickListener.setValue(Mvvm);

            }

        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.cardDetailBuy.setOnClickListener(MvvmOnClickViewAndroidViewViewOnClickListener);

        }

    }

    // Listener Stub Implementations
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{

        private com.valleto.user.viewmodel.ServiceCardTasteViewModel value;

        public OnClickListenerImpl setValue(com.valleto.user.viewmodel.ServiceCardTasteViewModel value) {

            this.value = value;

            // Returning null for a null model lets the caller pass null to setOnClickListener
            // instead of a listener whose target is null.
            return value == null ? null : this;

        }

        @Override

        public void onClick(android.view.View arg0) {

            // Forwards the clicked view to the model most recently given to setValue.
            this.value.onClickView(arg0);

        }

    }

    @NonNull

    public static ActivityCardTasteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static ActivityCardTasteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {

        return (ActivityCardTasteLayoutBinding)DataBindingUtil.inflate(inflater, com.valleto.user.R.layout.activity_card_taste_layout, root, attachToRoot, bindingComponent);

    }

    @NonNull

    public static ActivityCardTasteLayoutBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static ActivityCardTasteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {

        return bind(inflater.inflate(com.valleto.user.R.layout.activity_card_taste_layout, null, false), bindingComponent);

    }

    @NonNull

    public static ActivityCardTasteLayoutBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static ActivityCardTasteLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        // Rejects any view whose tag is not this layout's root tag, throwing a RuntimeException
        // that includes the tag found.
        if (!"layout/activity_card_taste_layout_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

        }

        return new ActivityCardTasteLayoutBinding(bindingComponent, view);

    }

}
