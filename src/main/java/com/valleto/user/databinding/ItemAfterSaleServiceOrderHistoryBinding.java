/*
 * Binds one after-sale order history row to an AfterSaleServiceOrderHistoryViewModel. The row
 * shows an image URL, four text fields, and a button whose visibility and click command come from
 * the view model. Change callbacks from the view model and from each of its six observable members
 * set one bit apiece in mDirtyFlags. A later rebind runs executeBindings, which clears the flags
 * and refreshes only the views whose bits are set. Until setMvvm (or setVariable with id 3)
 * supplies a view model, every view is bound from null or zero values.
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
import android.widget.TextView;

import com.valleto.library.mvvm.bindingadapter.image.ViewBindingAdapter;
import com.valleto.library.mvvm.command.RelayCommand;
import com.valleto.roundrectview.RoundRectButton;
import com.valleto.user.R;
import com.valleto.user.viewmodel.AfterSaleServiceOrderHistoryViewModel;

public class ItemAfterSaleServiceOrderHistoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit map of pending work: 0x1 orderId, 0x2 cardName, 0x4 the view model itself, 0x8
     * tradeTime, 0x10 cardImg, 0x20 applyForInvoiceVisibility, 0x40 cardPrice, 0x80 full rebind.
     * Outside the constructor, every read and write is synchronized on this.
     */
    private long mDirtyFlags;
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
    private final RoundRectButton mboundView6;
    /**
     * When null, every value read in executeBindings stays null or 0.
     */
    @Nullable
    private AfterSaleServiceOrderHistoryViewModel mMvvm;
    
    static {
        // With no included layouts and no id lookup table, mapBindings finds views only through
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public ItemAfterSaleServiceOrderHistoryBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 7 is the number of observable slots, matching localFieldId 0 to 6 in onFieldChange
        // and the updateRegistration calls.
        super(bindingComponent, root, 7);
        // This value is replaced straight away by invalidateAll below.
        this.mDirtyFlags = -1L;
        // The returned array holds the seven views in tag order. If a view's type differs from the
        // cast below, construction fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, ItemAfterSaleServiceOrderHistoryBinding.sIncludes, ItemAfterSaleServiceOrderHistoryBinding.sViewsWithIds);
        (this.mboundView0 = (LinearLayout) bindings[0]).setTag((Object) null);
        (this.mboundView1 = (ImageView) bindings[1]).setTag((Object) null);
        (this.mboundView2 = (TextView) bindings[2]).setTag((Object) null);
        (this.mboundView3 = (TextView) bindings[3]).setTag((Object) null);
        (this.mboundView4 = (TextView) bindings[4]).setTag((Object) null);
        (this.mboundView5 = (TextView) bindings[5]).setTag((Object) null);
        (this.mboundView6 = (RoundRectButton) bindings[6]).setTag((Object) null);
        // Stores this binding on the root view so DataBindingUtil can later look it up from that
        // view.
        this.setRootTag(root);
        // Sets the 0x80 bit and schedules the first pass, so every view is filled once.
        this.invalidateAll();
    }
    
    @NonNull
    public static ItemAfterSaleServiceOrderHistoryBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ItemAfterSaleServiceOrderHistoryBinding bind(@NonNull final View view, @Nullable final DataBindingComponent component) {
        // Only a root view carrying this exact layout tag is accepted.
        if ("layout/item_after_sale_service_order_history_0".equals(view.getTag())) {
            return new ItemAfterSaleServiceOrderHistoryBinding(component, view);
        }
        // Any other tag, null included, ends in an exception rather than a binding.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    @NonNull
    public static ItemAfterSaleServiceOrderHistoryBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ItemAfterSaleServiceOrderHistoryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent component) {
        // Inflates with no parent, so the root element's layout parameters are not applied. The
        // view still passes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_after_sale_service_order_history, (ViewGroup) null, false), component);
    }
    
    @NonNull
    public static ItemAfterSaleServiceOrderHistoryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ItemAfterSaleServiceOrderHistoryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent component) {
        return (ItemAfterSaleServiceOrderHistoryBinding) DataBindingUtil.inflate(inflater, R.layout.item_after_sale_service_order_history, root, attachToRoot, component);
    }
    
    /**
     * Only fieldId 0, a whole-object change, sets 0x4. Because 0x4 is in every mask, this
     * refreshes all seven view updates. Changes with any other property id return false and cause
     * no rebind.
     */
    private boolean onChangeMvvm(final AfterSaleServiceOrderHistoryViewModel mvvm, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Same pattern as onChangeMvvm, but 0x20 is only in mask 0xA4, so just the button visibility
     * is recomputed.
     */
    private boolean onChangeMvvmApplyForInvoiceVisibility(final ObservableInt observableInt, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * 0x10 is only in mask 0x94, so a new image URL reloads mboundView1 and nothing else.
     */
    private boolean onChangeMvvmCardImg(final ObservableField<String> observableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeMvvmCardName(final ObservableField<String> observableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeMvvmCardPrice(final ObservableField<String> observableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeMvvmOrderId(final ObservableField<String> observableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeMvvmTradeTime(final ObservableField<String> observableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Example: orderId.set(...) sets 0x1, so dirtyFlags is 0x1. Mask 0x85 matches, so orderId is
     * re-read and written to mboundView5, while 0x86, 0x8C and the other masks give zero and those
     * views are left alone.
     */
    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen together under the lock. A change arriving during this
            // pass therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, so the whole pass uses one view model even if setMvvm runs meanwhile.
        final AfterSaleServiceOrderHistoryViewModel mvvm = this.mMvvm;
        ObservableField<String> orderId = null;
        String orderIdValue = null;
        ObservableField<String> cardName = null;
        String cardNameValue = null;
        RelayCommand applyForInvoice = null;
        ObservableField<String> tradeTime = null;
        String tradeTimeValue = null;
        ObservableField<String> cardImg = null;
        String cardImgValue = null;
        ObservableInt applyForInvoiceVisibility = null;
        // Stays 0, which is View.VISIBLE, when the view model or its field is null.
        int applyForInvoiceVisibilityValue = 0;
        ObservableField<String> cardPrice = null;
        String cardPriceValue = null;
        // each mask combines the view model bit (0x4) with the bit of the observed field
        if ((dirtyFlags & 0xFFL) != 0x0L) {
            if ((dirtyFlags & 0x85L) != 0x0L) {
                if (mvvm != null) {
                    orderId = mvvm.orderId;
                }
                // Points slot 0 at the current field object, so a view model swap moves the
                // listener to the new field.
                this.updateRegistration(0, orderId);
                if (orderId != null) {
                    orderIdValue = orderId.get();
                }
            }
            if ((dirtyFlags & 0x86L) != 0x0L) {
                if (mvvm != null) {
                    cardName = mvvm.cardName;
                }
                this.updateRegistration(1, cardName);
                if (cardName != null) {
                    cardNameValue = cardName.get();
                }
            }
            // applyForInvoice is not registered in any slot. A new command object is therefore
            // picked up only when bit 0x4 or 0x80 is set.
            if ((dirtyFlags & 0x84L) != 0x0L && mvvm != null) {
                applyForInvoice = mvvm.applyForInvoice;
            }
            if ((dirtyFlags & 0x8CL) != 0x0L) {
                if (mvvm != null) {
                    tradeTime = mvvm.tradeTime;
                }
                this.updateRegistration(3, tradeTime);
                if (tradeTime != null) {
                    tradeTimeValue = tradeTime.get();
                }
            }
            if ((dirtyFlags & 0x94L) != 0x0L) {
                if (mvvm != null) {
                    cardImg = mvvm.cardImg;
                }
                this.updateRegistration(4, cardImg);
                if (cardImg != null) {
                    cardImgValue = cardImg.get();
                }
            }
            if ((dirtyFlags & 0xA4L) != 0x0L) {
                if (mvvm != null) {
                    applyForInvoiceVisibility = mvvm.applyForInvoiceVisibility;
                }
                this.updateRegistration(5, applyForInvoiceVisibility);
                if (applyForInvoiceVisibility != null) {
                    applyForInvoiceVisibilityValue = applyForInvoiceVisibility.get();
                }
            }
            if ((dirtyFlags & 0xC4L) != 0x0L) {
                if (mvvm != null) {
                    cardPrice = mvvm.cardPrice;
                }
                this.updateRegistration(6, cardPrice);
                if (cardPrice != null) {
                    cardPriceValue = cardPrice.get();
                }
            }
        }
        // The write phase uses the same masks as the read phase, so each view gets the value read
        // in this pass.
        if ((dirtyFlags & 0x94L) != 0x0L) {
            ViewBindingAdapter.setImageUrl(this.mboundView1, cardImgValue);
        }
        if ((dirtyFlags & 0x86L) != 0x0L) {
            TextViewBindingAdapter.setText((TextView) this.mboundView2, cardNameValue);
        }
        if ((dirtyFlags & 0x8CL) != 0x0L) {
            TextViewBindingAdapter.setText((TextView) this.mboundView3, tradeTimeValue);
        }
        if ((dirtyFlags & 0xC4L) != 0x0L) {
            TextViewBindingAdapter.setText((TextView) this.mboundView4, cardPriceValue);
        }
        if ((dirtyFlags & 0x85L) != 0x0L) {
            TextViewBindingAdapter.setText((TextView) this.mboundView5, orderIdValue);
        }
        if ((dirtyFlags & 0xA4L) != 0x0L) {
            // The raw int from the view model is passed straight to setVisibility.
            this.mboundView6.setVisibility(applyForInvoiceVisibilityValue);
        }
        if ((dirtyFlags & 0x84L) != 0x0L) {
            // This clickCommand adapter comes from the view package, not the image adapter
            // imported above. It may receive a null command.
            com.valleto.library.mvvm.bindingadapter.view.ViewBindingAdapter.clickCommand((View) this.mboundView6, applyForInvoice);
        }
    }
    
    @Nullable
    public AfterSaleServiceOrderHistoryViewModel getMvvm() {
        return this.mMvvm;
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. Because 0x80 is in every mask, all views are refreshed
            // regardless of other bits.
            this.mDirtyFlags = 128L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeMvvmOrderId((ObservableField<String>)object, fieldId);
            }
            case 1: {
                return this.onChangeMvvmCardName((ObservableField<String>)object, fieldId);
            }
            case 2: {
                return this.onChangeMvvm((AfterSaleServiceOrderHistoryViewModel)object, fieldId);
            }
            case 3: {
                return this.onChangeMvvmTradeTime((ObservableField<String>)object, fieldId);
            }
            case 4: {
                return this.onChangeMvvmCardImg((ObservableField<String>)object, fieldId);
            }
            case 5: {
                return this.onChangeMvvmApplyForInvoiceVisibility((ObservableInt)object, fieldId);
            }
            case 6: {
                return this.onChangeMvvmCardPrice((ObservableField<String>)object, fieldId);
            }
        }
    }
    
    public void setMvvm(@Nullable final AfterSaleServiceOrderHistoryViewModel mMvvm) {
        // Registering the view model in slot 2 routes its own change notifications to
        // onChangeMvvm.
        this.updateRegistration(2, mMvvm);
        this.mMvvm = mMvvm;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding using id 3, the same id setVariable accepts for the
        // view model.
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        switch (variableId) {
            default: {
                return false;
            }
            case 3: {
                this.setMvvm((AfterSaleServiceOrderHistoryViewModel)variable);
                return true;
            }
        }
    }
}
