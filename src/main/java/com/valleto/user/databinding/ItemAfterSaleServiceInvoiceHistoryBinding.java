/*
 * Binds one list-item layout to an after-sale invoice-history view model, filling one image and
 * five text views from six observable string fields on the model. Each observable field, and the
 * model itself, owns one bit of mDirtyFlags. Change callbacks set those bits through
 * onFieldChange, and executeBindings snapshots and clears the mask, re-reads only the fields whose
 * bits are set, re-registers listeners on them, and writes the matching views. Instances come from
 * the static inflate and bind factories, and bind requires the root view to carry this layout's
 * tag.
 */
package com.valleto.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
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
import android.widget.TextView;

import com.valleto.library.mvvm.bindingadapter.image.ViewBindingAdapter;
import com.valleto.user.R;
import com.valleto.user.viewmodel.AfterSaleServiceInvoiceHistoryViewModel;

public class ItemAfterSaleServiceInvoiceHistoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starting at -1 sets every bit, so a rebind is pending until the constructor's invalidateAll
     * narrows the mask to 0x80.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final ImageView mboundView1;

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

    @Nullable
    private AfterSaleServiceInvoiceHistoryViewModel mMvvm;

    public ItemAfterSaleServiceInvoiceHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the count of observable slots this binding tracks, local field ids 0 through 6,
        // one per updateRegistration slot.
        super(bindingComponent, root, 7);
        // The null include and id tables mean the returned array holds only the seven tagged
        // views, indexed 0 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate the view, so the view no longer
        // carries layout metadata.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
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
        setRootTag(root);
        // Forces the first executeBindings to read every field and write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 is part of every mask in executeBindings
                // (0x85, 0x86, 0x8c, 0x94, 0xa4, 0xc4) and so already covers all six reads and
                // writes.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a rebind is pending; this binding has no child bindings to
            // check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of the "mvvm" variable
        if (3 == variableId) {
            setMvvm((AfterSaleServiceInvoiceHistoryViewModel) variable);
        }
        else {
            // Unknown ids report false so the caller can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setMvvm(@Nullable AfterSaleServiceInvoiceHistoryViewModel Mvvm) {
        // Moves the listener in slot 2 from the old model to the new one; a null model just drops
        // it.
        updateRegistration(2, Mvvm);
        this.mMvvm = Mvvm;
        synchronized(this) {
            // Bit 0x4 is in every field mask, so swapping the model re-reads all six fields.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that variable id 3 (mvvm) changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public AfterSaleServiceInvoiceHistoryViewModel getMvvm() {
        return mMvvm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each case sets its own dirty bit
        // and returns true, which makes the base class schedule a rebind; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeMvvmOrderId((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeMvvmCardName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeMvvm((AfterSaleServiceInvoiceHistoryViewModel) object, fieldId);
            case 3 :
                return onChangeMvvmTradeTime((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeMvvmCardImg((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeMvvmInvoiceTime((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeMvvmCardPrice((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMvvmOrderId(ObservableField<String> MvvmOrderId, int fieldId) {
        // Only fieldId 0 counts, the whole-object id that ObservableField raises when its value is
        // set; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmCardName(ObservableField<String> MvvmCardName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change on the model marks it dirty; the individual fields report through
     * their own slots.
     */
    private boolean onChangeMvvm(AfterSaleServiceInvoiceHistoryViewModel Mvvm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmTradeTime(ObservableField<String> MvvmTradeTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmCardImg(ObservableField<String> MvvmCardImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmInvoiceTime(ObservableField<String> MvvmInvoiceTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmCardPrice(ObservableField<String> MvvmCardPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives mid-rebind sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mvvmOrderIdGet = null;
        android.databinding.ObservableField<java.lang.String> mvvmOrderId = null;
        java.lang.String mvvmCardNameGet = null;
        java.lang.String mvvmTradeTimeGet = null;
        android.databinding.ObservableField<java.lang.String> mvvmCardName = null;
        com.valleto.user.viewmodel.AfterSaleServiceInvoiceHistoryViewModel mvvm = mMvvm;
        android.databinding.ObservableField<java.lang.String> mvvmTradeTime = null;
        java.lang.String mvvmCardImgGet = null;
        android.databinding.ObservableField<java.lang.String> mvvmCardImg = null;
        android.databinding.ObservableField<java.lang.String> mvvmInvoiceTime = null;
        java.lang.String mvvmInvoiceTimeGet = null;
        android.databinding.ObservableField<java.lang.String> mvvmCardPrice = null;
        java.lang.String mvvmCardPriceGet = null;

        // 0xff covers all eight bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x85 is orderId (0x1) plus mvvm (0x4) plus invalidate-all (0x80). If only cardName
            // changed, the mask is 0x2, and 0x2 & 0x85 is 0, so orderId is neither re-read nor
            // written.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (mvvm != null) {
                        // read mvvm.orderId
                        mvvmOrderId = mvvm.orderId;
                    }
                    // Registers even when the field is null, so a listener left on a previous
                    // model's field is dropped.
                    updateRegistration(0, mvvmOrderId);


                    // With a null model or field the value stays null, and the view is then given
                    // null.
                    if (mvvmOrderId != null) {
                        // read mvvm.orderId.get()
                        mvvmOrderIdGet = mvvmOrderId.get();
                    }
            }
            // 0x86 is cardName (0x2) plus mvvm and invalidate-all.
            if ((dirtyFlags & 0x86L) != 0) {

                    if (mvvm != null) {
                        // read mvvm.cardName
                        mvvmCardName = mvvm.cardName;
                    }
                    updateRegistration(1, mvvmCardName);


                    if (mvvmCardName != null) {
                        // read mvvm.cardName.get()
                        mvvmCardNameGet = mvvmCardName.get();
                    }
            }
            // 0x8c is tradeTime (0x8) plus mvvm and invalidate-all.
            if ((dirtyFlags & 0x8cL) != 0) {

                    if (mvvm != null) {
                        // read mvvm.tradeTime
                        mvvmTradeTime = mvvm.tradeTime;
                    }
                    updateRegistration(3, mvvmTradeTime);


                    if (mvvmTradeTime != null) {
                        // read mvvm.tradeTime.get()
                        mvvmTradeTimeGet = mvvmTradeTime.get();
                    }
            }
            // 0x94 is cardImg (0x10) plus mvvm and invalidate-all.
            if ((dirtyFlags & 0x94L) != 0) {

                    if (mvvm != null) {
                        // read mvvm.cardImg
                        mvvmCardImg = mvvm.cardImg;
                    }
                    updateRegistration(4, mvvmCardImg);


                    if (mvvmCardImg != null) {
                        // read mvvm.cardImg.get()
                        mvvmCardImgGet = mvvmCardImg.get();
                    }
            }
            // 0xa4 is invoiceTime (0x20) plus mvvm and invalidate-all.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (mvvm != null) {
                        // read mvvm.invoiceTime
                        mvvmInvoiceTime = mvvm.invoiceTime;
                    }
                    updateRegistration(5, mvvmInvoiceTime);


                    if (mvvmInvoiceTime != null) {
                        // read mvvm.invoiceTime.get()
                        mvvmInvoiceTimeGet = mvvmInvoiceTime.get();
                    }
            }
            // 0xc4 is cardPrice (0x40) plus mvvm and invalidate-all.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (mvvm != null) {
                        // read mvvm.cardPrice
                        mvvmCardPrice = mvvm.cardPrice;
                    }
                    updateRegistration(6, mvvmCardPrice);


                    if (mvvmCardPrice != null) {
                        // read mvvm.cardPrice.get()
                        mvvmCardPriceGet = mvvmCardPrice.get();
                    }
            }
        }
        // Each view write uses the same mask as its read, so a view is touched only when its local
        // was recomputed in this pass. Otherwise the still-null local would blank a view whose
        // field did not change.
        if ((dirtyFlags & 0x94L) != 0) {

            // The cardImg string goes to the project's image adapter rather than a platform
            // setter.
            ViewBindingAdapter.setImageUrl(this.mboundView1, mvvmCardImgGet);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, mvvmCardNameGet);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, mvvmTradeTimeGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, mvvmCardPriceGet);
        }
        // The view order does not follow the field ids: orderId lands in mboundView5, and
        // cardPrice in mboundView4.
        if ((dirtyFlags & 0x85L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, mvvmOrderIdGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, mvvmInvoiceTimeGet);
        }
    }
    @NonNull
    public static ItemAfterSaleServiceInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAfterSaleServiceInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the item layout under the optional parent and returns the binding that
        // DataBindingUtil creates for its root.
        return (ItemAfterSaleServiceInvoiceHistoryBinding)DataBindingUtil.<ItemAfterSaleServiceInvoiceHistoryBinding>inflate(inflater, com.valleto.user.R.layout.item_after_sale_service_invoice_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAfterSaleServiceInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAfterSaleServiceInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then runs the same tag check and construction as
        // bind.
        return bind(inflater.inflate(com.valleto.user.R.layout.item_after_sale_service_invoice_history, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAfterSaleServiceInvoiceHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAfterSaleServiceInvoiceHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view that is not the root of this exact layout, including a null tag, and
        // names the tag it found.
        if (!"layout/item_after_sale_service_invoice_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAfterSaleServiceInvoiceHistoryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mvvm.orderId
        flag 1 (0x2L): mvvm.cardName
        flag 2 (0x4L): mvvm
        flag 3 (0x8L): mvvm.tradeTime
        flag 4 (0x10L): mvvm.cardImg
        flag 5 (0x20L): mvvm.invoiceTime
        flag 6 (0x40L): mvvm.cardPrice
        flag 7 (0x80L): null
    flag mapping end*/
}
