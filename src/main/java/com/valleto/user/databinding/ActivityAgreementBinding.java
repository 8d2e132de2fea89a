/*
 * Connects an AgreementViewModel to the agreement screen's views: a top bar whose visibility
 * follows an int, a back image that runs a command, a title text, and a WebView whose JavaScript
 * switch, URL and client choice come from observable fields. Each observable source owns one bit
 * in mDirtyFlags, which is set when the view model is assigned or when a field it holds reports a
 * change. executeBindings takes and clears those bits under the object's lock, re-reads only the
 * sources whose bit is set, and pushes the values into the views through binding adapters. The
 * static inflate and bind methods build an instance from the layout, and bind checks the root tag
 * first.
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
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valleto.library.mvvm.command.RelayCommand;
import com.valleto.user.R;
import com.valleto.user.viewmodel.AgreementViewModel;

public class ActivityAgreementBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final WebView mboundView4;
    @NonNull
    public final RelativeLayout layoutHeightTop;
    @Nullable
    private AgreementViewModel mMvvm;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x40, a bit
     * that every mask tested in executeBindings includes, so the first pass binds all views.
     */
    private long mDirtyFlags = -1L;

    public ActivityAgreementBinding(@NonNull final DataBindingComponent bindingComponent,
                                    @NonNull final View root) {
        // The 6 is the count of observable slots, ids 0 to 5. These match the cases of
        // onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 6);
        // mapBindings walks the root and returns the views indexed 0 to 4. Each view's tag is then
        // cleared with setTag(null) once it has been taken into a field.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layoutHeightTop = (RelativeLayout) bindings[1];
        this.layoutHeightTop.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (WebView) bindings[4];
        this.mboundView4.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0x40 alone is enough: each mask below contains
            // it.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still due, including one left by a field change that has
            // not yet been handled.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted, and any other id returns false so the caller knows the
        // value was not taken. A value of the wrong type fails the cast.
        if (3 == variableId) {
            setMvvm((AgreementViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMvvm(@Nullable AgreementViewModel Mvvm) {
        // Registers on the view model itself under slot 5. A whole-object change it reports then
        // arrives in onFieldChange as case 5 and sets bit 0x20 again.
        updateRegistration(5, Mvvm);
        this.mMvvm = Mvvm;
        synchronized (this) {
            // Bit 0x20 is in every mask that reads a field of mvvm, so assigning a new view model,
            // or null, refreshes all five outputs.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public AgreementViewModel getMvvm() {
        return mMvvm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. An unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeMvvmTopVisible((ObservableInt) object, fieldId);
            case 1:
                return onChangeMvvmJsEnabled((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeMvvmIsClient((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeMvvmMWebView((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeMvvmTitleName((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeMvvm((AgreementViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMvvmTopVisible(ObservableInt MvvmTopVisible, int fieldId) {
        // Observable fields report a value change with field id 0, so only that id sets bit 0x1.
        // Returning true tells the base class to schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeMvvmJsEnabled(ObservableField<Boolean> MvvmJsEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeMvvmIsClient(ObservableField<Boolean> MvvmIsClient, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeMvvmMWebView(ObservableField<String> MvvmMWebView, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeMvvmTitleName(ObservableField<String> MvvmTitleName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeMvvm(AgreementViewModel Mvvm, int fieldId) {
        // Only a notification for the whole object counts. A property-specific id from the view
        // model returns false and sets nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that lands while the views are being
        // updated sets a fresh bit. That change then gets its own later pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RelayCommand mvvmOnBack = null;
        ObservableInt mvvmTopVisible = null;
        ObservableField<Boolean> mvvmJsEnabled = null;
        java.lang.Boolean mvvmJsEnabledGet = null;
        ObservableField<Boolean> mvvmIsClient = null;
        java.lang.String mvvmTitleNameGet = null;
        ObservableField<String> mvvmMWebView = null;
        java.lang.String mvvmMWebViewGet = null;
        java.lang.Boolean mvvmIsClientGet = null;
        // Read once, so every read in this pass uses the same view model even if setMvvm runs
        // meanwhile.
        com.valleto.user.viewmodel.AgreementViewModel mvvm = mMvvm;
        int mvvmTopVisibleGet = 0;
        ObservableField<String> mvvmTitleName = null;

        // 0x7f covers bits 0 to 6. With none set, nothing is read and each write below is skipped
        // too.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x60L) != 0) {

                if (mvvm != null) {
                    // read mvvm.onBack
                    mvvmOnBack = mvvm.onBack;
                }
            }
            // Example: if only topVisible changed, dirtyFlags is 0x1. 0x61 & 0x1 is nonzero, so
            // this block runs, while 0x62 & 0x1 is zero and the WebView settings are left alone.
            if ((dirtyFlags & 0x61L) != 0) {

                if (mvvm != null) {
                    // read mvvm.topVisible
                    mvvmTopVisible = mvvm.topVisible;
                }
                // Re-registering slot 0 on each read moves the listener to whatever field the
                // current view model holds. A replaced view model's field therefore stops driving
                // this view.
                updateRegistration(0, mvvmTopVisible);


                if (mvvmTopVisible != null) {
                    // read mvvm.topVisible.get()
                    mvvmTopVisibleGet = mvvmTopVisible.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (mvvm != null) {
                    // read mvvm.JsEnabled
                    mvvmJsEnabled = mvvm.JsEnabled;
                }
                updateRegistration(1, mvvmJsEnabled);


                if (mvvmJsEnabled != null) {
                    // read mvvm.JsEnabled.get()
                    mvvmJsEnabledGet = mvvmJsEnabled.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (mvvm != null) {
                    // read mvvm.isClient
                    mvvmIsClient = mvvm.isClient;
                }
                updateRegistration(2, mvvmIsClient);


                if (mvvmIsClient != null) {
                    // read mvvm.isClient.get()
                    mvvmIsClientGet = mvvmIsClient.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (mvvm != null) {
                    // read mvvm.mWebView
                    mvvmMWebView = mvvm.mWebView;
                }
                updateRegistration(3, mvvmMWebView);


                if (mvvmMWebView != null) {
                    // read mvvm.mWebView.get()
                    mvvmMWebViewGet = mvvmMWebView.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (mvvm != null) {
                    // read mvvm.titleName
                    mvvmTitleName = mvvm.titleName;
                }
                updateRegistration(4, mvvmTitleName);


                if (mvvmTitleName != null) {
                    // read mvvm.titleName.get()
                    mvvmTitleNameGet = mvvmTitleName.get();
                }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The int goes to setVisibility unchanged. With no view model or no field it stays 0,
            // which is View.VISIBLE.
            this.layoutHeightTop.setVisibility(mvvmTopVisibleGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.valleto.library.mvvm.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView2, mvvmOnBack);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // With no view model or no field, the title passed here is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mvvmTitleNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // On a full pass the three WebView calls run in this order: JavaScript setting, then
            // URL, then client choice. Their Boolean and String values may be null when mvvm or a
            // field is null.
            com.valleto.library.mvvm.bindingadapter.webview.ViewBindingAdapter.setJavaScriptEnabled(this.mboundView4, mvvmJsEnabledGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.valleto.library.mvvm.bindingadapter.webview.ViewBindingAdapter.loadUrl(this.mboundView4, mvvmMWebViewGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.valleto.library.mvvm.bindingadapter.webview.ViewBindingAdapter.setWebViewClient(this.mboundView4, mvvmIsClientGet);
        }
    }

    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull final LayoutInflater inflater,
                                                   @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull final LayoutInflater inflater,
                                                   @Nullable final ViewGroup root, final boolean attachToRoot,
                                                   @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_agreement and returns its binding, attaching
        // to root only when attachToRoot is true.
        return (ActivityAgreementBinding) DataBindingUtil.<ActivityAgreementBinding>inflate(inflater, R.layout.activity_agreement, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull final LayoutInflater inflater,
                                                   @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.activity_agreement, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAgreementBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAgreementBinding bind(@NonNull final View view,
                                                @Nullable final DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with no tag,
        // throws before any view is cast.
        if (!"layout/activity_agreement_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAgreementBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mvvm.topVisible
        flag 1 (0x2L): mvvm.JsEnabled
        flag 2 (0x4L): mvvm.isClient
        flag 3 (0x8L): mvvm.mWebView
        flag 4 (0x10L): mvvm.titleName
        flag 5 (0x20L): mvvm
        flag 6 (0x40L): null
    flag mapping end*/
}
