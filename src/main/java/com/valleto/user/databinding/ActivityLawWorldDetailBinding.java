/*
 * Binds the views of a law world detail layout to a LawWorldDetailViewModel through Android data
 * binding. setMvvm (or setVariable) stores the view model and observes it as local object 7.
 * onFieldChange sends change callbacks from the nine observed objects to handlers that each set
 * one bit in mDirtyFlags. executeBindings later reads and clears those bits to decide which values
 * to read again and which views to write. Bit 0x200, set by invalidateAll, is part of every mask
 * tested there and so forces a full rebind, and every access to mDirtyFlags holds a lock on this
 * binding.
 */
package com.valleto.user.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valleto.library.mvvm.command.RelayCommand;
import com.valleto.user.R;
import com.valleto.user.viewmodel.LawWorldDetailViewModel;

public class ActivityLawWorldDetailBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views that have ids but no bound expressions, mapped to slots 9, 10 and 11 of the array that
   * mapBindings returns; slots 0 to 8 hold the views that expressions write to.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.law_world_detail_top, 9);
    sViewsWithIds.put(R.id.law_world_detail_divider, 10);
    sViewsWithIds.put(R.id.law_world_detail_good_at_label, 11);
  }
  // views
  @NonNull
  public final android.view.View lawWorldDetailDivider;
  @NonNull
  public final android.widget.TextView lawWorldDetailGoodAtLabel;
  @NonNull
  public final android.widget.TextView lawWorldDetailName;
  @NonNull
  public final android.widget.RelativeLayout lawWorldDetailTop;
  @NonNull
  public final com.valleto.roundrectview.RoundRectTextView lawWorldDetailYears;
  /**
   * Root and other unnamed views that expressions write to; the digit in each name is the view's
   * slot in the mapBindings array.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final com.valleto.roundrectview.RoundRectTextView mboundView4;
  @NonNull
  private final com.valleto.roundrectview.RoundRectTextView mboundView5;
  @NonNull
  private final com.valleto.roundrectview.RoundRectTextView mboundView6;
  @NonNull
  private final com.valleto.widget.CircleImageView mboundView7;
  @NonNull
  private final android.widget.TextView mboundView8;
  // variables
  @Nullable
  private LawWorldDetailViewModel mMvvm;

  // Status bits
  private long mDirtyFlags = -1L;
  
  /**
   * Passing 9 to the superclass reserves local observable ids 0 to 8, the same ids that
   * onFieldChange switches on and executeBindings registers. The 12 is the number of view slots
   * read from the layout. Bound views get their tag cleared, and the final invalidateAll replaces
   * the starting flags of -1 with 0x200, so the first executeBindings pass fills every view.
   */
  public ActivityLawWorldDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 9);
    final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
    this.lawWorldDetailDivider = (android.view.View) bindings[10];
    this.lawWorldDetailGoodAtLabel = (android.widget.TextView) bindings[11];
    this.lawWorldDetailName = (android.widget.TextView) bindings[2];
    this.lawWorldDetailName.setTag(null);
    this.lawWorldDetailTop = (android.widget.RelativeLayout) bindings[9];
    this.lawWorldDetailYears = (com.valleto.roundrectview.RoundRectTextView) bindings[3];
    this.lawWorldDetailYears.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (com.valleto.roundrectview.RoundRectTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (com.valleto.roundrectview.RoundRectTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (com.valleto.roundrectview.RoundRectTextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (com.valleto.widget.CircleImageView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets only the full-rebind bit 0x200 and discards other pending bits; that is enough because
   * every mask tested in executeBindings includes 0x200.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  /**
   * Returns true while any bit is set, that is, from a change or an invalidateAll until the next
   * executeBindings pass zeroes the flags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Only variable id 3 is accepted, and it is routed to setMvvm; any other id leaves the binding
   * unchanged and returns false, so the caller knows the value was not applied. A value of the
   * wrong type fails at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (3 == variableId) {
        setMvvm((LawWorldDetailViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * Registering the new view model as local object 7 moves the listener off any previous view
   * model, so that object's later changes no longer reach this binding. Bit 0x80 appears in every
   * mask tested in executeBindings, so setting a view model makes every field and the back command
   * be read again.
   */
  public void setMvvm(@Nullable LawWorldDetailViewModel Mvvm) {
    updateRegistration(7, Mvvm);
    this.mMvvm = Mvvm;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Nullable
  public LawWorldDetailViewModel getMvvm() {
    return mMvvm;
  }

  /**
   * Dispatches a change callback by the local id given at registration. Ids 0 to 2 are the three
   * domin visibility ints, 3 is the avatar placeholder, 4, 6 and 8 are the domin strings, 5 is the
   * data response and 7 is the view model itself. Any other id returns false and marks nothing.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMvvmDomin2Visibility((android.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeMvvmDomin3Visibility((android.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeMvvmDomin1Visibility((android.databinding.ObservableInt) object, fieldId);
      case 3 :
        return onChangeMvvmAvatarPlaceHolder((android.databinding.ObservableInt) object, fieldId);
      case 4 :
        return onChangeMvvmDomin3((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeMvvmData((android.databinding.ObservableField<com.valleto.user.api.response.LawWorldResponse>) object, fieldId);
      case 6 :
        return onChangeMvvmDomin2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 7 :
        return onChangeMvvm((LawWorldDetailViewModel) object, fieldId);
      case 8 :
        return onChangeMvvmDomin1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * The handlers below all follow one rule: only fieldId 0 sets the handler's bit and returns
   * true, so the base class schedules a rebind; a change reported under any other field id is
   * ignored. The bits run from 0x1 to 0x100 in the same order as local ids 0 to 8.
   */
  private boolean onChangeMvvmDomin2Visibility(android.databinding.ObservableInt MvvmDomin2Visibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMvvmDomin3Visibility(android.databinding.ObservableInt MvvmDomin3Visibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMvvmDomin1Visibility(android.databinding.ObservableInt MvvmDomin1Visibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMvvmAvatarPlaceHolder(android.databinding.ObservableInt MvvmAvatarPlaceHolder, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMvvmDomin3(android.databinding.ObservableField<java.lang.String> MvvmDomin3, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMvvmData(android.databinding.ObservableField<com.valleto.user.api.response.LawWorldResponse> MvvmData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMvvmDomin2(android.databinding.ObservableField<java.lang.String> MvvmDomin2, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Callbacks from the view model object itself share bit 0x80 with setMvvm, so they cause
   * everything the view model supplies to be read again.
   */
  private boolean onChangeMvvm(LawWorldDetailViewModel Mvvm, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMvvmDomin1(android.databinding.ObservableField<java.lang.String> MvvmDomin1, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  /**
   * Copying and zeroing the flags inside the lock means that changes arriving while views are
   * being written set fresh bits for the next pass instead of being lost.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int mvvmDomin2VisibilityGet = 0;
    android.databinding.ObservableInt mvvmDomin2Visibility = null;
    int mvvmDomin3VisibilityGet = 0;
    android.databinding.ObservableInt mvvmDomin3Visibility = null;
    int mvvmDomin1VisibilityGet = 0;
    android.databinding.ObservableInt mvvmDomin1Visibility = null;
    java.lang.String lawWorldDetailYearsAndroidStringLawyerLocationMvvmDataGetGetArea = null;
    com.valleto.library.mvvm.command.RelayCommand mvvmOnBackClick = null;
    java.lang.String mvvmDataGetGetUserImg = null;
    int mvvmAvatarPlaceHolderGet = 0;
    android.databinding.ObservableInt mvvmAvatarPlaceHolder = null;
    java.lang.String mvvmDataGetGetIntroduction = null;
    java.lang.String mvvmDataGetGetArea = null;
    java.lang.String mvvmDomin3Get = null;
    android.databinding.ObservableField<java.lang.String> mvvmDomin3 = null;
    com.valleto.user.api.response.LawWorldResponse mvvmDataGet = null;
    java.lang.String mvvmDomin2Get = null;
    android.databinding.ObservableField<com.valleto.user.api.response.LawWorldResponse> mvvmData = null;
    LawWorldDetailViewModel mvvm = mMvvm;
    java.lang.String mvvmDomin1Get = null;
    java.lang.String mvvmDataGetGetRealName = null;
    android.databinding.ObservableField<java.lang.String> mvvmDomin2 = null;
    android.databinding.ObservableField<java.lang.String> mvvmDomin1 = null;

    // 0x3ff covers all ten bits, so this guard skips the reads only when nothing is dirty.
    if ((dirtyFlags & 0x3ffL) != 0) {


        // Each read block uses a mask made of its own source bit plus 0x80 and 0x200.
        // updateRegistration is called even when the field is null, which moves or clears the
        // listener for that local id, so a replaced view model stops driving these views. Values
        // stay at 0 or null when there is no view model.
        if ((dirtyFlags & 0x281L) != 0) {

                if (mvvm != null) {
                    // read mvvm.domin2Visibility
                    mvvmDomin2Visibility = mvvm.domin2Visibility;
                }
                updateRegistration(0, mvvmDomin2Visibility);


                if (mvvmDomin2Visibility != null) {
                    // read mvvm.domin2Visibility.get()
                    mvvmDomin2VisibilityGet = mvvmDomin2Visibility.get();
                }
        }
        if ((dirtyFlags & 0x282L) != 0) {

                if (mvvm != null) {
                    // read mvvm.domin3Visibility
                    mvvmDomin3Visibility = mvvm.domin3Visibility;
                }
                updateRegistration(1, mvvmDomin3Visibility);


                if (mvvmDomin3Visibility != null) {
                    // read mvvm.domin3Visibility.get()
                    mvvmDomin3VisibilityGet = mvvmDomin3Visibility.get();
                }
        }
        // For example, when only domin1Visibility changes the flags are 0x4. Since 0x4 & 0x284 is
        // nonzero, this block reads the value again, while every other block's mask misses 0x4 and
        // that block is skipped.
        if ((dirtyFlags & 0x284L) != 0) {

                if (mvvm != null) {
                    // read mvvm.domin1Visibility
                    mvvmDomin1Visibility = mvvm.domin1Visibility;
                }
                updateRegistration(2, mvvmDomin1Visibility);


                if (mvvmDomin1Visibility != null) {
                    // read mvvm.domin1Visibility.get()
                    mvvmDomin1VisibilityGet = mvvmDomin1Visibility.get();
                }
        }
        if ((dirtyFlags & 0x280L) != 0) {

                if (mvvm != null) {
                    // read mvvm.onBackClick
                    mvvmOnBackClick = mvvm.onBackClick;
                }
        }
        // The avatar placeholder (bit 0x8) and the data response (bit 0x20) are read together
        // because the image load below needs both; the mvvmDataGet read here is also used by the
        // next block.
        if ((dirtyFlags & 0x2a8L) != 0) {


                if (mvvm != null) {
                    // read mvvm.avatarPlaceHolder
                    mvvmAvatarPlaceHolder = mvvm.avatarPlaceHolder;
                    // read mvvm.data
                    mvvmData = mvvm.data;
                }
                updateRegistration(3, mvvmAvatarPlaceHolder);
                updateRegistration(5, mvvmData);


                if (mvvmAvatarPlaceHolder != null) {
                    // read mvvm.avatarPlaceHolder.get()
                    mvvmAvatarPlaceHolderGet = mvvmAvatarPlaceHolder.get();
                }
                if (mvvmData != null) {
                    // read mvvm.data.get()
                    mvvmDataGet = mvvmData.get();
                }


                if (mvvmDataGet != null) {
                    // read mvvm.data.get().getUserImg()
                    mvvmDataGetGetUserImg = mvvmDataGet.getUserImg();
                }
        }
        // This block does not read mvvm.data itself. Its mask 0x2a0 is contained in 0x2a8, so
        // whenever it runs the block above has already filled mvvmDataGet. The location text is
        // the lawyer_location string resource followed directly by the area.
        if ((dirtyFlags & 0x2a0L) != 0) {



                if (mvvmDataGet != null) {
                    // read mvvm.data.get().getIntroduction()
                    mvvmDataGetGetIntroduction = mvvmDataGet.getIntroduction();
                    // read mvvm.data.get().getArea()
                    mvvmDataGetGetArea = mvvmDataGet.getArea();
                    // read mvvm.data.get().getRealName()
                    mvvmDataGetGetRealName = mvvmDataGet.getRealName();
                }


                // read @string/lawyer_location
                lawWorldDetailYearsAndroidStringLawyerLocationMvvmDataGetGetArea = lawWorldDetailYears.getResources().getString(R.string.lawyer_location)
                    + mvvmDataGetGetArea;
        }
        if ((dirtyFlags & 0x290L) != 0) {

                if (mvvm != null) {
                    // read mvvm.domin3
                    mvvmDomin3 = mvvm.domin3;
                }
                updateRegistration(4, mvvmDomin3);


                if (mvvmDomin3 != null) {
                    // read mvvm.domin3.get()
                    mvvmDomin3Get = mvvmDomin3.get();
                }
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

                if (mvvm != null) {
                    // read mvvm.domin2
                    mvvmDomin2 = mvvm.domin2;
                }
                updateRegistration(6, mvvmDomin2);


                if (mvvmDomin2 != null) {
                    // read mvvm.domin2.get()
                    mvvmDomin2Get = mvvmDomin2.get();
                }
        }
        // domin1 uses bit 0x100, so its mask is 0x380 rather than following the pattern of the
        // other domin strings.
        if ((dirtyFlags & 0x380L) != 0) {

                if (mvvm != null) {
                    // read mvvm.domin1
                    mvvmDomin1 = mvvm.domin1;
                }
                updateRegistration(8, mvvmDomin1);


                if (mvvmDomin1 != null) {
                    // read mvvm.domin1.get()
                    mvvmDomin1Get = mvvmDomin1.get();
                }
        }
    }
    // Writes run after all reads, and each uses the same mask as the read that produced its value,
    // so a view is touched only when its source may have changed. The name, location and
    // introduction all come from the data response.
    if ((dirtyFlags & 0x2a0L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.lawWorldDetailName, mvvmDataGetGetRealName);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.lawWorldDetailYears, lawWorldDetailYearsAndroidStringLawyerLocationMvvmDataGetGetArea);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mvvmDataGetGetIntroduction);
    }
    if ((dirtyFlags & 0x280L) != 0) {

        // Binds the back command to clicks on view 1 through the library adapter; when no view
        // model is set, the command passed is null.
        com.valleto.library.mvvm.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView1, mvvmOnBackClick);
    }
    if ((dirtyFlags & 0x380L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mvvmDomin1Get);
    }
    // Visibility ints go straight to setVisibility; with no view model the default 0 is passed,
    // which Android treats as VISIBLE.
    if ((dirtyFlags & 0x284L) != 0) {

        this.mboundView4.setVisibility(mvvmDomin1VisibilityGet);
    }
    if ((dirtyFlags & 0x2c0L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mvvmDomin2Get);
    }
    if ((dirtyFlags & 0x281L) != 0) {

        this.mboundView5.setVisibility(mvvmDomin2VisibilityGet);
    }
    if ((dirtyFlags & 0x290L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mvvmDomin3Get);
    }
    if ((dirtyFlags & 0x282L) != 0) {

        this.mboundView6.setVisibility(mvvmDomin3VisibilityGet);
    }
    // The image load runs again when the data response or the placeholder changes; both click
    // command arguments are null, so no callbacks are supplied.
    if ((dirtyFlags & 0x2a8L) != 0) {

        com.valleto.library.mvvm.bindingadapter.image.ViewBindingAdapter.loadImage(this.mboundView7, mvvmDataGetGetUserImg, mvvmAvatarPlaceHolderGet, (RelayCommand) null, (RelayCommand) null);
    }
  }

  /**
   * Uses the default DataBindingComponent and lets DataBindingUtil inflate the layout and create
   * the binding.
   */
  @NonNull
  public static ActivityLawWorldDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityLawWorldDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (ActivityLawWorldDetailBinding)DataBindingUtil.<ActivityLawWorldDetailBinding>inflate(inflater, com.valleto.user.R.layout.activity_law_world_detail, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityLawWorldDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates without a parent and without attaching, then binds the new root directly through
   * bind.
   */
  @NonNull
  public static ActivityLawWorldDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.valleto.user.R.layout.activity_law_world_detail, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityLawWorldDetailBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The root must carry the tag layout/activity_law_world_detail_0, which marks this layout's
   * root. Any other tag, including none, throws before a binding is built.
   */
  @NonNull
  public static ActivityLawWorldDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    if (!"layout/activity_law_world_detail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityLawWorldDetailBinding(bindingComponent, view);
  }
}
