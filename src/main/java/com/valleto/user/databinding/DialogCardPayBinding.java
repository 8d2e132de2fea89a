/*
 * Binds a payment dialog's layout to a CardPayDialogViewModel. The model's buyMoney string goes to
 * a text view, two integers drive two selection images, one listener serves two option rows, and a
 * click command is attached to the confirm view. A model change, or a change in any of its three
 * observable fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings snapshots
 * the bits, re-reads only the affected values and writes them to the views. Row clicks go through
 * a single reusable OnClickListenerImpl that holds the current model and passes the clicked view
 * to its onClickView.
 */
package com.valleto.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valleto.library.mvvm.bindingadapter.image.ViewBindingAdapter;
import com.valleto.library.mvvm.command.RelayCommand;
import com.valleto.roundrectview.RoundRectTextView;
import com.valleto.user.R;
import com.valleto.user.viewmodel.CardPayDialogViewModel;

public class DialogCardPayBinding extends ViewDataBinding {

    /**
     * Both are null: nothing is included and every view is found by binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The private views are written only by executeBindings; the three public ones are also
     * reachable by callers holding the binding.
     */
    @NonNull
    private final LinearLayout boundLinearLayout;
    @NonNull
    private final TextView boundBuyMoneyText;
    @NonNull
    private final ImageView boundAliSelectImage;
    @NonNull
    private final ImageView boundWxSelectImage;
    @NonNull
    public final RelativeLayout walletChargeAli;
    @NonNull
    public final RelativeLayout walletChargeWx;
    @NonNull
    public final RoundRectTextView walletChargeYes;

    /**
     * May be null, in which case text, images and click handlers are all cleared on the next
     * rebind.
     */
    @Nullable
    private CardPayDialogViewModel mMvvm;
    /**
     * Created on the first rebind that has a non-null model and then reused; later rebinds only
     * swap the model it forwards to.
     */
    private OnClickListenerImpl mViewClickListener;
    /*
     * flag 0 (0x1L): mvvm.buyMoney
     * flag 1 (0x2L): mvvm.wxSelect
     * flag 2 (0x4L): mvvm
     * flag 3 (0x8L): mvvm.aliSelect
     * flag 4 (0x10L): invalidate all
     */
    private long mDirtyFlags = -1;

    /**
     * Seven views sit at binding indexes 0 to 6, and four observable slots are declared. In the
     * array the rows and images alternate: the rows are at 2 and 4, their images at 3 and 5.
     */
    public DialogCardPayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);

        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);

        this.boundLinearLayout = (LinearLayout) bindings[0];
        this.boundLinearLayout.setTag(null);
        this.boundBuyMoneyText = (TextView) bindings[1];
        this.boundBuyMoneyText.setTag(null);
        this.boundAliSelectImage = (ImageView) bindings[3];
        this.boundAliSelectImage.setTag(null);
        this.boundWxSelectImage = (ImageView) bindings[5];
        this.boundWxSelectImage.setTag(null);
        this.walletChargeAli = (RelativeLayout) bindings[2];
        this.walletChargeAli.setTag(null);
        this.walletChargeWx = (RelativeLayout) bindings[4];
        this.walletChargeWx.setTag(null);
        this.walletChargeYes = (RoundRectTextView) bindings[6];
        this.walletChargeYes.setTag(null);

        setRootTag(root);

        // Marks everything dirty, so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings contains 0x10, so this one bit forces a full read and
            // write.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is routed to setMvvm; any other id reports false.
        if (3 == variableId) {
            setMvvm((CardPayDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMvvm(@Nullable CardPayDialogViewModel Mvvm) {
        // Slot 2 watches the model object itself; passing null releases the old model's observer.
        updateRegistration(2, Mvvm);
        this.mMvvm = Mvvm;
        synchronized (this) {
            // 0x4 appears in every mask, so replacing the model rebinds all views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public CardPayDialogViewModel getMvvm() {
        return mMvvm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number from updateRegistration picks the handler, and slot n sets bit 1<<n; for
        // example, slot 3 (aliSelect) sets 0x8.
        switch (localFieldId) {
        case 0 :
            return onChangeMvvmBuyMoney((ObservableField<String>) object, fieldId);
        case 1 :
            return onChangeMvvmWxSelect((ObservableInt) object, fieldId);
        case 2 :
            return onChangeMvvm((CardPayDialogViewModel) object, fieldId);
        case 3 :
            return onChangeMvvmAliSelect((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMvvmBuyMoney(ObservableField<String> MvvmBuyMoney, int fieldId) {
        // Only a whole-object change (BR._all) marks the slot dirty; other property ids return
        // false. The same holds in each handler below.
        if (fieldId == com.valleto.user.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmWxSelect(ObservableInt MvvmWxSelect, int fieldId) {
        if (fieldId == com.valleto.user.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvm(CardPayDialogViewModel Mvvm, int fieldId) {
        if (fieldId == com.valleto.user.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmAliSelect(ObservableInt MvvmAliSelect, int fieldId) {
        if (fieldId == com.valleto.user.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes during the view updates schedule
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> mMvvmBuyMoney = null;
        int mMvvmWxSelectGet = 0;
        String mMvvmBuyMoneyGet = null;
        ObservableInt mMvvmWxSelect = null;
        View.OnClickListener mMvvmClickBindView0 = null;
        int mMvvmAliSelectGet = 0;
        CardPayDialogViewModel mvvm = mMvvm;
        ObservableInt mMvvmAliSelect = null;
        RelayCommand<View> mMvvmClickBind = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Each mask is the field's bit plus 0x4 (model) and 0x10 (invalidate all). For
            // example, an aliSelect change alone gives 0x8: 0x8 & 0x1c is nonzero, but 0x8 & 0x15
            // and 0x8 & 0x16 are both 0, so only the ali image is rewritten.
            if ((dirtyFlags & 0x15L) != 0) {

                        if (mvvm != null) {
                            // read Mvvm.buyMoney
                            mMvvmBuyMoney = mvvm.buyMoney;
                        }
                updateRegistration(0, mMvvmBuyMoney);


                        if (mMvvmBuyMoney != null) {
                            // read Mvvm.buyMoney.get()
                            mMvvmBuyMoneyGet = mMvvmBuyMoney.get();
                        }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                        if (mvvm != null) {
                            // read Mvvm.wxSelect
                            mMvvmWxSelect = mvvm.wxSelect;
                        }
                updateRegistration(1, mMvvmWxSelect);


                        if (mMvvmWxSelect != null) {
                            // read Mvvm.wxSelect.get()
                            mMvvmWxSelectGet = mMvvmWxSelect.get();
                        }
            }
            // The row listener and clickBind are read only for a non-null model. With a null model
            // both stay null, so the rows' listeners and the confirm command are cleared in the
            // write step.
            if (((dirtyFlags & 0x14L) != 0) && (mvvm != null)) {
                        // read Mvvm::onClickView
                        View.OnClickListener mvvmOnClickViewInObjectMvvmAndroidViewViewInObject = null;
                        if (mViewClickListener == null) {mViewClickListener = new OnClickListenerImpl();}
                        // setValue points the shared listener at the current model and returns the
                        // listener itself, so both rows keep receiving the same object across
                        // rebinds.
                        mvvmOnClickViewInObjectMvvmAndroidViewViewInObject = mViewClickListener.setValue(mvvm);
                        mMvvmClickBindView0 = mvvmOnClickViewInObjectMvvmAndroidViewViewInObject;
                        // read Mvvm.clickBind
                        mMvvmClickBind = mvvm.clickBind;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                        if (mvvm != null) {
                            // read Mvvm.aliSelect
                            mMvvmAliSelect = mvvm.aliSelect;
                        }
                // Keeps slot 3 observing the current model's aliSelect field, or drops the
                // observer when there is none.
                updateRegistration(3, mMvvmAliSelect);


                        if (mMvvmAliSelect != null) {
                            // read Mvvm.aliSelect.get()
                            mMvvmAliSelectGet = mMvvmAliSelect.get();
                        }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.boundBuyMoneyText, mMvvmBuyMoneyGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Passes the raw int read from aliSelect, or 0 when the model or field is null.
            ViewBindingAdapter.setImageSrc(this.boundAliSelectImage, mMvvmAliSelectGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            ViewBindingAdapter.setImageSrc(this.boundWxSelectImage, mMvvmWxSelectGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Both rows share one listener, so the view passed to onClickView is the only thing
            // telling the two apart.
            this.walletChargeAli.setOnClickListener(mMvvmClickBindView0);
            this.walletChargeWx.setOnClickListener(mMvvmClickBindView0);
            com.valleto.library.mvvm.bindingadapter.view.ViewBindingAdapter.clickBind(this.walletChargeYes, mMvvmClickBind);
        }
    }

    @NonNull
    public static DialogCardPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCardPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate creates the binding; attachToRoot controls whether the view is
        // added to root.
        return (DialogCardPayBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_card_pay, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static DialogCardPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCardPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then validates the root through bind.
        return bind(inflater.inflate(R.layout.dialog_card_pay, null, false), bindingComponent);
    }

    @NonNull
    public static DialogCardPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCardPayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not mark it as inflated from dialog_card_pay,
        // throwing a RuntimeException that includes the tag found.
        if (!"layout/dialog_card_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogCardPayBinding(bindingComponent, view);
    }

    // Forwards clicks to the view model's onClickView
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The model that clicks are forwarded to; it is replaced on each rebind through setValue.
         */
        private CardPayDialogViewModel value;
        public OnClickListenerImpl setValue(CardPayDialogViewModel value){
            this.value = value;
            // Returns null for a null model and the listener itself otherwise, so a caller setting
            // the result on a view clears the listener when there is no model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards to whichever model was set last, passing the clicked view through
            // unchanged.
            this.value.onClickView(arg0);
        }
    }
}
