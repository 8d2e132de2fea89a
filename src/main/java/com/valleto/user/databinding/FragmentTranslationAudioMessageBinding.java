/*
 * Connects the fragment_translation_audio_message layout to a TranslationAudioMessageViewModel: it
 * holds references to the layout's views, listens to the view model's observable fields and pushes
 * their values and commands into those views. Each observable gets a local id from 0 to 5 and a
 * matching bit in mDirtyFlags (0x1 placeholder, 0x2 target language, 0x4 translator name, 0x8 view
 * model, 0x10 avatar, 0x20 time), with 0x40 meaning rebind everything. Change callbacks only set
 * bits and request a rebind; executeBindings later takes and clears the flags and updates only the
 * views whose bits are set. Instances come from the static inflate and bind factories, which
 * require the layout's root tag.
 */
package com.valleto.user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valleto.user.R;
import com.valleto.user.viewmodel.TranslationAudioMessageViewModel;

public class FragmentTranslationAudioMessageBinding extends android.databinding.ViewDataBinding  {

    /**
     * No layouts are included, so mapBindings gets null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the plus icon and options layout ids to binding slots 9 and 10; these two views are
        // found by id rather than by binding tag, so their tags are never cleared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.translation_audio_message_plus, 9);
        sViewsWithIds.put(R.id.translation_audio_message_options, 10);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout translationAudioMessage;
    @NonNull
    public final com.netease.nim.uikit.common.ui.imageview.CircleImageView translationAudioMessageAvatar;
    @NonNull
    public final android.widget.TextView translationAudioMessageInfo;
    @NonNull
    public final android.widget.LinearLayout translationAudioMessageOptions;
    @NonNull
    public final android.widget.ImageView translationAudioMessagePlus;
    @NonNull
    public final android.widget.RelativeLayout translationAudioMessageSwitch;
    @NonNull
    public final android.widget.TextView translationAudioMessageUsername;
    // variables
    @Nullable
    private TranslationAudioMessageViewModel mMvvm;

    /**
     * Checkboxes in slots 3 to 5 and the time label in slot 8 are bound views without ids, so they
     * are held privately and reached only through executeBindings.
     */
    @NonNull
    private final android.widget.CheckBox mboundView3;
    @NonNull
    private final android.widget.CheckBox mboundView4;
    @NonNull
    private final android.widget.CheckBox mboundView5;
    @NonNull
    private final com.valleto.roundrectview.RoundRectTextView mboundView8;
    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll replaces it with 0x40
     * before the first pass; guarded by synchronized(this) on every read and write.
     */
    private long mDirtyFlags = -1;

    public FragmentTranslationAudioMessageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of observable slots, matching local field ids 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6);
        // Walks the view tree into an array of 11 slots; slot 0 is the root, tagged views fill
        // their indexes and slots 9 and 10 come from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (com.valleto.roundrectview.RoundRectTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.translationAudioMessage = (android.widget.RelativeLayout) bindings[0];
        this.translationAudioMessage.setTag(null);
        this.translationAudioMessageAvatar = (com.netease.nim.uikit.common.ui.imageview.CircleImageView) bindings[6];
        this.translationAudioMessageAvatar.setTag(null);
        this.translationAudioMessageInfo = (android.widget.TextView) bindings[1];
        this.translationAudioMessageInfo.setTag(null);
        // Slots 9 and 10 get no setTag(null) because they were never given a binding tag.
        this.translationAudioMessageOptions = (android.widget.LinearLayout) bindings[10];
        this.translationAudioMessagePlus = (android.widget.ImageView) bindings[9];
        this.translationAudioMessageSwitch = (android.widget.RelativeLayout) bindings[2];
        this.translationAudioMessageSwitch.setTag(null);
        this.translationAudioMessageUsername = (android.widget.TextView) bindings[7];
        this.translationAudioMessageUsername.setTag(null);
        setRootTag(root);
        // Schedules the first full binding so the views show the view model's state once one is
        // set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x40, since the full-rebind bit makes every branch in
     * executeBindings run regardless of the other bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to clear it.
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
     * Only variable id 3 is accepted, as the view model; any other id returns false and nothing
     * changes. A wrong object type for id 3 fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setMvvm((TranslationAudioMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMvvm(@Nullable TranslationAudioMessageViewModel Mvvm) {
        // Registers the new view model as observable slot 3 so its notifications reach
        // onChangeMvvm; passing null drops the registration to the old one.
        updateRegistration(3, Mvvm);
        this.mMvvm = Mvvm;
        synchronized(this) {
            // Bit 0x8 is in every branch mask of executeBindings, so a new view model refreshes
            // every view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public TranslationAudioMessageViewModel getMvvm() {
        return mMvvm;
    }

    /**
     * Routes a notification by the slot it was registered under; the cast matches the type
     * registered in that slot. Unknown slots return false, leaving flags untouched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMvvmAvatarPlaceHolder((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeMvvmTargetLanguage((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeMvvmTranslatorName((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeMvvm((TranslationAudioMessageViewModel) object, fieldId);
            case 4 :
                return onChangeMvvmTranslatorAvatar((android.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeMvvmTranslationTime((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with property id 0 marks the slot dirty and returns true; any other
     * property id is ignored. The other handlers below follow the same rule with their own bit.
     */
    private boolean onChangeMvvmAvatarPlaceHolder(android.databinding.ObservableInt MvvmAvatarPlaceHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmTargetLanguage(android.databinding.ObservableField<String> MvvmTargetLanguage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmTranslatorName(android.databinding.ObservableField<String> MvvmTranslatorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Because only property id 0 counts, a notification naming one specific view model property
     * does not trigger a rebind here.
     */
    private boolean onChangeMvvm(TranslationAudioMessageViewModel Mvvm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmTranslatorAvatar(android.databinding.ObservableField<String> MvvmTranslatorAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvvmTranslationTime(android.databinding.ObservableField<String> MvvmTranslationTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the view model's fields for every dirty group, refreshes listener registrations, then
     * applies the results to the views in a second phase.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change arriving during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mvvmAvatarPlaceHolderGet = 0;
        android.databinding.ObservableInt mvvmAvatarPlaceHolder = null;
        android.databinding.ObservableField<String> mvvmTargetLanguage = null;
        java.lang.String mvvmTargetLanguageGet = null;
        java.lang.String javaLangStringMvvmTargetLanguage = null;
        java.lang.String javaLangStringMvvmTranslatorName = null;
        android.databinding.ObservableField<String> mvvmTranslatorName = null;
        java.lang.String mvvmTranslatorNameGet = null;
        java.lang.String javaLangStringMvvmTranslatorNameJavaLangString = null;
        com.valleto.library.mvvm.command.RelayCommand<java.lang.Boolean> mvvmOnMuteCheckCommand = null;
        com.valleto.library.mvvm.command.RelayCommand mvvmOnSwitchClicked = null;
        com.valleto.library.mvvm.command.RelayCommand<java.lang.Boolean> mvvmOnHangUpCheckCommand = null;
        com.valleto.library.mvvm.command.RelayCommand<java.lang.Boolean> mvvmOnHandFreeCheckCommand = null;
        java.lang.String mvvmTranslatorAvatarGet = null;
        TranslationAudioMessageViewModel mvvm = mMvvm;
        android.databinding.ObservableField<String> mvvmTranslatorAvatar = null;
        java.lang.String mvvmTranslationTimeGet = null;
        android.databinding.ObservableField<String> mvvmTranslationTime = null;

        // 0x7f covers all seven bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {

                // 0x59 is 0x40, 0x10, 0x08 and 0x01: a full rebind, a new avatar, a new view model
                // or a new placeholder each reload the avatar.
                if ((dirtyFlags & 0x59L) != 0) {

                        if (mvvm != null) {
                            // read mvvm.avatarPlaceHolder
                            mvvmAvatarPlaceHolder = mvvm.avatarPlaceHolder;
                            // read mvvm.translatorAvatar
                            mvvmTranslatorAvatar = mvvm.translatorAvatar;
                        }
                        // Re-registers slots 0 and 4 against the current fields; when the view
                        // model is null both are null and the old listeners are dropped.
                        updateRegistration(0, mvvmAvatarPlaceHolder);
                        updateRegistration(4, mvvmTranslatorAvatar);

                        if (mvvmAvatarPlaceHolder != null) {
                            // read mvvm.avatarPlaceHolder.get()
                            mvvmAvatarPlaceHolderGet = mvvmAvatarPlaceHolder.get();
                        }
                        if (mvvmTranslatorAvatar != null) {
                            // read mvvm.translatorAvatar.get()
                            mvvmTranslatorAvatarGet = mvvmTranslatorAvatar.get();
                        }
                }
                // 0x4a reacts to the target language bit, a new view model or a full rebind; the
                // label is a fixed prefix plus the language, and a null value gives the prefix
                // followed by "null".
                if ((dirtyFlags & 0x4aL) != 0) {

                        if (mvvm != null) {
                            // read mvvm.targetLanguage
                            mvvmTargetLanguage = mvvm.targetLanguage;
                        }
                        updateRegistration(1, mvvmTargetLanguage);

                        if (mvvmTargetLanguage != null) {
                            // read mvvm.targetLanguage.get()
                            mvvmTargetLanguageGet = mvvmTargetLanguage.get();
                        }


                        // read ("服务分类：") + (mvvm.targetLanguage.get())
                        javaLangStringMvvmTargetLanguage = ("服务分类：") + (mvvmTargetLanguageGet);
                }
                // 0x4c groups the translator name with view model and full rebind; for a name "A"
                // the username text becomes the fixed prefix, "A", then the fixed suffix, and a
                // null name is concatenated as "null".
                if ((dirtyFlags & 0x4cL) != 0) {

                        if (mvvm != null) {
                            // read mvvm.translatorName
                            mvvmTranslatorName = mvvm.translatorName;
                        }
                        updateRegistration(2, mvvmTranslatorName);

                        if (mvvmTranslatorName != null) {
                            // read mvvm.translatorName.get()
                            mvvmTranslatorNameGet = mvvmTranslatorName.get();
                        }


                        // read ("律师") + (mvvm.translatorName.get())
                        javaLangStringMvvmTranslatorName = ("律师") + (mvvmTranslatorNameGet);


                        // read (("律师") + (mvvm.translatorName.get())) + ("为您服务")
                        javaLangStringMvvmTranslatorNameJavaLangString = (javaLangStringMvvmTranslatorName) + ("为您服务");
                }
                // Commands have no observable slot of their own, so 0x48 refreshes them only when
                // the view model changes or on a full rebind.
                if ((dirtyFlags & 0x48L) != 0) {

                        if (mvvm != null) {
                            // read mvvm.onMuteCheckCommand
                            mvvmOnMuteCheckCommand = mvvm.onMuteCheckCommand;
                            // read mvvm.onSwitchClicked
                            mvvmOnSwitchClicked = mvvm.onSwitchClicked;
                            // read mvvm.onHangUpCheckCommand
                            mvvmOnHangUpCheckCommand = mvvm.onHangUpCheckCommand;
                            // read mvvm.onHandFreeCheckCommand
                            mvvmOnHandFreeCheckCommand = mvvm.onHandFreeCheckCommand;
                        }
                }
                // 0x68 combines the translation time bit with view model and full rebind; the
                // value is passed unchanged to the time label.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (mvvm != null) {
                            // read mvvm.translationTime
                            mvvmTranslationTime = mvvm.translationTime;
                        }
                        updateRegistration(5, mvvmTranslationTime);

                        if (mvvmTranslationTime != null) {
                            // read mvvm.translationTime.get()
                            mvvmTranslationTimeGet = mvvmTranslationTime.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x48L) != 0) {

            // With a null view model the commands stay null and null is handed to each adapter.
            com.valleto.library.mvvm.bindingadapter.checkbox.ViewBindAdapter.setOnCheckedListener(this.mboundView3, mvvmOnMuteCheckCommand);
            com.valleto.library.mvvm.bindingadapter.checkbox.ViewBindAdapter.setOnCheckedListener(this.mboundView4, mvvmOnHangUpCheckCommand);
            com.valleto.library.mvvm.bindingadapter.checkbox.ViewBindAdapter.setOnCheckedListener(this.mboundView5, mvvmOnHandFreeCheckCommand);
            com.valleto.library.mvvm.bindingadapter.view.ViewBindingAdapter.clickCommand(this.translationAudioMessageSwitch, mvvmOnSwitchClicked);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mvvmTranslationTimeGet);
        }
        if ((dirtyFlags & 0x59L) != 0) {

            // A null view model passes a null URL and placeholder 0; the two trailing commands are
            // always null here.
            com.valleto.library.mvvm.bindingadapter.image.ViewBindingAdapter.loadImage(this.translationAudioMessageAvatar, mvvmTranslatorAvatarGet, mvvmAvatarPlaceHolderGet, (com.valleto.library.mvvm.command.RelayCommand) null, (com.valleto.library.mvvm.command.RelayCommand) null);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.translationAudioMessageInfo, javaLangStringMvvmTargetLanguage);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.translationAudioMessageUsername, javaLangStringMvvmTranslatorNameJavaLangString);
        }
    }

    /**
     * Delegates to the four-argument version with the default binding component.
     */
    @NonNull
    public static FragmentTranslationAudioMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout under the given parent and returns the binding attached
     * to its root.
     */
    @NonNull
    public static FragmentTranslationAudioMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentTranslationAudioMessageBinding>inflate(inflater, R.layout.fragment_translation_audio_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTranslationAudioMessageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachment off, then checks and binds the root through bind.
     */
    @NonNull
    public static FragmentTranslationAudioMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_translation_audio_message, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentTranslationAudioMessageBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTranslationAudioMessageBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout root carries this tag, so any other view, including one with a null tag, is
        // rejected with a RuntimeException naming the tag it found.
        if (!"layout/fragment_translation_audio_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTranslationAudioMessageBinding(bindingComponent, view);
    }
}
