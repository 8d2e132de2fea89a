/*
 * Translates between three things: the integer layout ids of com.valleto.user.R, the string tags
 * carried by inflated layout roots, and generated binding objects. getDataBinder takes a layout id
 * and a root view. It passes both, with the optional DataBindingComponent, to the static bind
 * method of the matching binding class, or returns null for an id it does not list. getLayoutId
 * goes the other way, turning a tag such as "layout/activity_main_0" into its R.layout value, or 0
 * when the tag is null or unknown. Every layout that getLayoutId can return also has a case in the
 * single-view getDataBinder, so a resolved tag can be passed straight on. convertBrIdToString maps
 * a small integer onto the fixed name table in InnerBrLookup, and no method touches instance
 * state.
 */
package android.databinding;

import android.view.View;

import com.valleto.library.databinding.ActivityDiyTitleBinding;
import com.valleto.library.databinding.ActivityGeneralToolbarBinding;
import com.valleto.library.databinding.ActivityMvvmBinding;
import com.valleto.library.databinding.DialogProgressBinding;
import com.valleto.library.databinding.DialogSimpleMessageBinding;
import com.valleto.library.databinding.IncludeDialogProgressbarBinding;
import com.valleto.library.databinding.ToolbarGeneralBinding;
import com.valleto.user.R;
import com.valleto.user.databinding.ActivityAccountBindingBinding;
import com.valleto.user.databinding.ActivityAddAddressBinding;
import com.valleto.user.databinding.ActivityAddressManageBinding;
import com.valleto.user.databinding.ActivityAfterSaleServiceBinding;
import com.valleto.user.databinding.ActivityAgreementBinding;
import com.valleto.user.databinding.ActivityApplyForInvoiceBinding;
import com.valleto.user.databinding.ActivityCardListLayoutBinding;
import com.valleto.user.databinding.ActivityCardTasteLayoutBinding;
import com.valleto.user.databinding.ActivityFindPasswordBinding;
import com.valleto.user.databinding.ActivityGuideBinding;
import com.valleto.user.databinding.ActivityLawWorldDetailBinding;
import com.valleto.user.databinding.ActivityLoginBinding;
import com.valleto.user.databinding.ActivityMainBinding;
import com.valleto.user.databinding.ActivityPaySuccessBinding;
import com.valleto.user.databinding.ActivityRegisterBinding;
import com.valleto.user.databinding.ActivityRegisterVerifyPhoneBinding;
import com.valleto.user.databinding.ActivityResetPasswordBinding;
import com.valleto.user.databinding.ActivityServiceCardDetailBinding;
import com.valleto.user.databinding.ActivityUserSettingBinding;
import com.valleto.user.databinding.ActivityWaittingForTranslatorBinding;
import com.valleto.user.databinding.ActivityWalletChargeBinding;
import com.valleto.user.databinding.ActivityWalletMainBinding;
import com.valleto.user.databinding.DialogCardPayBinding;
import com.valleto.user.databinding.DialogLanguagePickerBinding;
import com.valleto.user.databinding.DialogSelectImageBinding;
import com.valleto.user.databinding.FragmentHomeBinding;
import com.valleto.user.databinding.FragmentLawWorldBinding;
import com.valleto.user.databinding.FragmentRecyclerViewListBinding;
import com.valleto.user.databinding.FragmentServiceCardBinding;
import com.valleto.user.databinding.FragmentTranslationAudioMessageBinding;
import com.valleto.user.databinding.FragmentUserCenterBinding;
import com.valleto.user.databinding.ImageCropLayoutBinding;
import com.valleto.user.databinding.ImageHeaderLayoutBinding;
import com.valleto.user.databinding.ItemAddressLayoutBinding;
import com.valleto.user.databinding.ItemAfterSaleServiceInvoiceHistoryBinding;
import com.valleto.user.databinding.ItemAfterSaleServiceOrderHistoryBinding;
import com.valleto.user.databinding.ItemLawWorldBinding;
import com.valleto.user.databinding.ItemServiceCardBinding;
import com.valleto.user.databinding.ItemServiceCardItemBinding;
import com.valleto.user.databinding.ItemServiceCardLayoutBinding;
import com.valleto.user.databinding.ItemUserServiceCardLayoutBinding;
import com.valleto.user.databinding.ItemWalletMainPopwindowBinding;
import com.valleto.user.databinding.WalletMainPopubWindowBinding;
import com.valleto.user.databinding.WalletMainRecorderItemBinding;
import com.valleto.user.databinding.WxPayResultBinding;

/**
 * The class is package-private, so only code in the android.databinding package can create or call
 * it, even though some of its members are public.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 14;
    /**
     * Does nothing: the class has no instance fields, so every instance answers every call the
     * same way and one instance can serve all callers.
     */
    public DataBinderMapper() {
    }

    /**
     * The layout id alone picks the binding class; the view is not inspected here, so a view
     * inflated from another layout still goes to the bind method chosen by the id. Any id with no
     * case, including the 0 that getLayoutId returns for an unknown tag, yields null. So chaining
     * getLayoutId and then getDataBinder on an unrecognised tag ends in null rather than an
     * exception thrown from this class.
     */
    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent component, View view, int layoutId) {
        // Case labels must be compile-time constants, so every R.layout value used here has to be
        // a constant field. Layouts bound by com.valleto.library classes are still looked up through
        // com.valleto.user.R. A layout missing from that R class would stop this switch from
        // compiling.
        switch(layoutId) {
                // The first seven cases bind with classes imported from
                // com.valleto.library.databinding; from activity_account_binding on, the classes
                // come from com.valleto.user.databinding. Each case is its own block ending in a
                // return, so control can never fall through into the next case.
                case R.layout.toolbar_general: {
                    return ToolbarGeneralBinding.bind(view, component);
                }
                case R.layout.activity_general_toolbar: {
                    return ActivityGeneralToolbarBinding.bind(view, component);
                }
                case R.layout.activity_mvvm: {
                    return ActivityMvvmBinding.bind(view, component);
                }
                case R.layout.activity_diy_title: {
                    return ActivityDiyTitleBinding.bind(view, component);
                }
                case R.layout.dialog_progress: {
                    return DialogProgressBinding.bind(view, component);
                }
                case R.layout.include_dialog_progressbar: {
                    return IncludeDialogProgressbarBinding.bind(view, component);
                }
                case R.layout.dialog_simple_message: {
                    return DialogSimpleMessageBinding.bind(view, component);
                }
                // From here to the end of the switch, each layout of the user module has exactly
                // one case. Adding a layout means adding a case here and a matching tag case in
                // getLayoutId, or the two lookups drift apart.
                case R.layout.activity_account_binding: {
                    return ActivityAccountBindingBinding.bind(view, component);
                }
                case R.layout.activity_add_address: {
                    return ActivityAddAddressBinding.bind(view, component);
                }
                case R.layout.activity_address_manage: {
                    return ActivityAddressManageBinding.bind(view, component);
                }
                case R.layout.activity_after_sale_service: {
                    return ActivityAfterSaleServiceBinding.bind(view, component);
                }
                case R.layout.activity_agreement: {
                    return ActivityAgreementBinding.bind(view, component);
                }
                case R.layout.activity_apply_for_invoice: {
                    return ActivityApplyForInvoiceBinding.bind(view, component);
                }
                case R.layout.activity_card_list_layout: {
                    return ActivityCardListLayoutBinding.bind(view, component);
                }
                case R.layout.activity_card_taste_layout: {
                    return ActivityCardTasteLayoutBinding.bind(view, component);
                }
                case R.layout.activity_find_password: {
                    return ActivityFindPasswordBinding.bind(view, component);
                }
                case R.layout.activity_guide: {
                    return ActivityGuideBinding.bind(view, component);
                }
                case R.layout.activity_law_world_detail: {
                    return ActivityLawWorldDetailBinding.bind(view, component);
                }
                case R.layout.activity_login: {
                    return ActivityLoginBinding.bind(view, component);
                }
                case R.layout.activity_main: {
                    return ActivityMainBinding.bind(view, component);
                }
                case R.layout.activity_pay_success: {
                    return ActivityPaySuccessBinding.bind(view, component);
                }
                case R.layout.activity_register: {
                    return ActivityRegisterBinding.bind(view, component);
                }
                case R.layout.activity_register_verify_phone: {
                    return ActivityRegisterVerifyPhoneBinding.bind(view, component);
                }
                case R.layout.activity_reset_password: {
                    return ActivityResetPasswordBinding.bind(view, component);
                }
                case R.layout.activity_service_card_detail: {
                    return ActivityServiceCardDetailBinding.bind(view, component);
                }
                case R.layout.activity_user_setting: {
                    return ActivityUserSettingBinding.bind(view, component);
                }
                case R.layout.activity_waitting_for_translator: {
                    return ActivityWaittingForTranslatorBinding.bind(view, component);
                }
                case R.layout.activity_wallet_charge: {
                    return ActivityWalletChargeBinding.bind(view, component);
                }
                case R.layout.activity_wallet_main: {
                    return ActivityWalletMainBinding.bind(view, component);
                }
                case R.layout.dialog_card_pay: {
                    return DialogCardPayBinding.bind(view, component);
                }
                case R.layout.dialog_language_picker: {
                    return DialogLanguagePickerBinding.bind(view, component);
                }
                case R.layout.dialog_select_image: {
                    return DialogSelectImageBinding.bind(view, component);
                }
                case R.layout.fragment_home: {
                    return FragmentHomeBinding.bind(view, component);
                }
                case R.layout.fragment_law_world: {
                    return FragmentLawWorldBinding.bind(view, component);
                }
                case R.layout.fragment_recycler_view_list: {
                    return FragmentRecyclerViewListBinding.bind(view, component);
                }
                case R.layout.fragment_service_card: {
                    return FragmentServiceCardBinding.bind(view, component);
                }
                case R.layout.fragment_translation_audio_message: {
                    return FragmentTranslationAudioMessageBinding.bind(view, component);
                }
                case R.layout.fragment_user_center: {
                    return FragmentUserCenterBinding.bind(view, component);
                }
                case R.layout.image_crop_layout: {
                    return ImageCropLayoutBinding.bind(view, component);
                }
                case R.layout.image_header_layout: {
                    return ImageHeaderLayoutBinding.bind(view, component);
                }
                case R.layout.item_address_layout: {
                    return ItemAddressLayoutBinding.bind(view, component);
                }
                case R.layout.item_after_sale_service_invoice_history: {
                    return ItemAfterSaleServiceInvoiceHistoryBinding.bind(view, component);
                }
                case R.layout.item_after_sale_service_order_history: {
                    return ItemAfterSaleServiceOrderHistoryBinding.bind(view, component);
                }
                case R.layout.item_law_world: {
                    return ItemLawWorldBinding.bind(view, component);
                }
                case R.layout.item_service_card: {
                    return ItemServiceCardBinding.bind(view, component);
                }
                case R.layout.item_service_card_item: {
                    return ItemServiceCardItemBinding.bind(view, component);
                }
                case R.layout.item_service_card_layout: {
                    return ItemServiceCardLayoutBinding.bind(view, component);
                }
                case R.layout.item_user_service_card_layout: {
                    return ItemUserServiceCardLayoutBinding.bind(view, component);
                }
                case R.layout.item_wallet_main_popwindow: {
                    return ItemWalletMainPopwindowBinding.bind(view, component);
                }
                case R.layout.wallet_main_popub_window: {
                    return WalletMainPopubWindowBinding.bind(view, component);
                }
                case R.layout.wallet_main_recorder_item: {
                    return WalletMainRecorderItemBinding.bind(view, component);
                }
                case R.layout.wx_pay_result: {
                    return WxPayResultBinding.bind(view, component);
                }
        }
        // Reached only when layoutId equals none of the case labels, for example 0 or an id from a
        // layout that has no binding class listed here.
        return null;
    }

    /**
     * Returns null whatever the component, view array or layout id, so a caller that takes the
     * array path gets no binding for any layout in this class. Unlike the single-view overload,
     * this method is package-private.
     */
    android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent component, View[] view, int layoutId) {
        return null;
    }
    /**
     * Uses a two-step lookup: the tag's hashCode selects a case, then an exact equals comparison
     * confirms the match. For example, "layout/activity_main_0" reaches the case that returns
     * R.layout.activity_main. A tag of null, an unlisted tag, or one that differs by case, prefix
     * or suffix returns 0. Note that 0 is also the value callers see for a null tag.
     */
    int getLayoutId(java.lang.String tag) {
        // The guard has to come first, because calling hashCode on null would throw
        // NullPointerException. Returning 0 here makes a null tag indistinguishable from an
        // unknown one.
        if (tag == null) {
            return 0;
        }
        // The hash is computed once and stored, so the switch dispatches on a single int. Each
        // case then needs only one string comparison instead of a linear scan through every tag.
        final int code = tag.hashCode();
        // A tag reaches a case body only when its hashCode equals that case constant. Two
        // different strings can share a hash, so the equals test inside each case is what rejects
        // a colliding tag. Java forbids duplicate case labels, so if a new tag ever hashed to an
        // existing constant, both equals checks would have to sit in the same case block.
        switch(code) {
            case 2005265200: {
                // The comparison is exact and case-sensitive. Every tag listed here starts with
                // "layout/" and ends with "_0", so a tag such as "layout/activity_main_1" or
                // "LAYOUT/activity_main_0" never matches any case and falls through to the final
                // return of 0.
                if(tag.equals("layout/toolbar_general_0")) {
                    return R.layout.toolbar_general;
                }
                // Leaving the switch on a failed equals check has the same effect as returning 0
                // directly, since nothing else runs before the final return statement.
                break;
            }
            // Every remaining case follows the same pattern: hash constant, exact tag check, then
            // either the R.layout value or a break. A new layout needs its tag's hashCode as the
            // label and the full tag string in the equals test.
            case -903222614: {
                if(tag.equals("layout/activity_general_toolbar_0")) {
                    return R.layout.activity_general_toolbar;
                }
                break;
            }
            case 443533340: {
                if(tag.equals("layout/activity_mvvm_0")) {
                    return R.layout.activity_mvvm;
                }
                break;
            }
            case -1251403789: {
                if(tag.equals("layout/activity_diy_title_0")) {
                    return R.layout.activity_diy_title;
                }
                break;
            }
            case -1054442928: {
                if(tag.equals("layout/dialog_progress_0")) {
                    return R.layout.dialog_progress;
                }
                break;
            }
            case -1630334404: {
                if(tag.equals("layout/include_dialog_progressbar_0")) {
                    return R.layout.include_dialog_progressbar;
                }
                break;
            }
            case 2071974365: {
                if(tag.equals("layout/dialog_simple_message_0")) {
                    return R.layout.dialog_simple_message;
                }
                break;
            }
            case -775953863: {
                if(tag.equals("layout/activity_account_binding_0")) {
                    return R.layout.activity_account_binding;
                }
                break;
            }
            case -1977069604: {
                if(tag.equals("layout/activity_add_address_0")) {
                    return R.layout.activity_add_address;
                }
                break;
            }
            case -489883572: {
                if(tag.equals("layout/activity_address_manage_0")) {
                    return R.layout.activity_address_manage;
                }
                break;
            }
            case -759182596: {
                if(tag.equals("layout/activity_after_sale_service_0")) {
                    return R.layout.activity_after_sale_service;
                }
                break;
            }
            case 1544801232: {
                if(tag.equals("layout/activity_agreement_0")) {
                    return R.layout.activity_agreement;
                }
                break;
            }
            case 174667820: {
                if(tag.equals("layout/activity_apply_for_invoice_0")) {
                    return R.layout.activity_apply_for_invoice;
                }
                break;
            }
            case -1078182472: {
                if(tag.equals("layout/activity_card_list_layout_0")) {
                    return R.layout.activity_card_list_layout;
                }
                break;
            }
            case -1766545497: {
                if(tag.equals("layout/activity_card_taste_layout_0")) {
                    return R.layout.activity_card_taste_layout;
                }
                break;
            }
            case 595575783: {
                if(tag.equals("layout/activity_find_password_0")) {
                    return R.layout.activity_find_password;
                }
                break;
            }
            case -206318910: {
                if(tag.equals("layout/activity_guide_0")) {
                    return R.layout.activity_guide;
                }
                break;
            }
            case -1050363945: {
                if(tag.equals("layout/activity_law_world_detail_0")) {
                    return R.layout.activity_law_world_detail;
                }
                break;
            }
            case -237232145: {
                if(tag.equals("layout/activity_login_0")) {
                    return R.layout.activity_login;
                }
                break;
            }
            case 423753077: {
                if(tag.equals("layout/activity_main_0")) {
                    return R.layout.activity_main;
                }
                break;
            }
            case -1480046734: {
                if(tag.equals("layout/activity_pay_success_0")) {
                    return R.layout.activity_pay_success;
                }
                break;
            }
            case 2013163103: {
                if(tag.equals("layout/activity_register_0")) {
                    return R.layout.activity_register;
                }
                break;
            }
            case 1084137994: {
                if(tag.equals("layout/activity_register_verify_phone_0")) {
                    return R.layout.activity_register_verify_phone;
                }
                break;
            }
            case -1417414393: {
                if(tag.equals("layout/activity_reset_password_0")) {
                    return R.layout.activity_reset_password;
                }
                break;
            }
            case -1744337316: {
                if(tag.equals("layout/activity_service_card_detail_0")) {
                    return R.layout.activity_service_card_detail;
                }
                break;
            }
            case 548707800: {
                if(tag.equals("layout/activity_user_setting_0")) {
                    return R.layout.activity_user_setting;
                }
                break;
            }
            case 1785091506: {
                if(tag.equals("layout/activity_waitting_for_translator_0")) {
                    return R.layout.activity_waitting_for_translator;
                }
                break;
            }
            case -1454961408: {
                if(tag.equals("layout/activity_wallet_charge_0")) {
                    return R.layout.activity_wallet_charge;
                }
                break;
            }
            case -1089049211: {
                if(tag.equals("layout/activity_wallet_main_0")) {
                    return R.layout.activity_wallet_main;
                }
                break;
            }
            case -101185508: {
                if(tag.equals("layout/dialog_card_pay_0")) {
                    return R.layout.dialog_card_pay;
                }
                break;
            }
            case -1502979628: {
                if(tag.equals("layout/dialog_language_picker_0")) {
                    return R.layout.dialog_language_picker;
                }
                break;
            }
            case 230311099: {
                if(tag.equals("layout/dialog_select_image_0")) {
                    return R.layout.dialog_select_image;
                }
                break;
            }
            case -1115993926: {
                if(tag.equals("layout/fragment_home_0")) {
                    return R.layout.fragment_home;
                }
                break;
            }
            case 1278930812: {
                if(tag.equals("layout/fragment_law_world_0")) {
                    return R.layout.fragment_law_world;
                }
                break;
            }
            case 1814967827: {
                if(tag.equals("layout/fragment_recycler_view_list_0")) {
                    return R.layout.fragment_recycler_view_list;
                }
                break;
            }
            case -658461323: {
                if(tag.equals("layout/fragment_service_card_0")) {
                    return R.layout.fragment_service_card;
                }
                break;
            }
            case 1125360023: {
                if(tag.equals("layout/fragment_translation_audio_message_0")) {
                    return R.layout.fragment_translation_audio_message;
                }
                break;
            }
            case 1331302800: {
                if(tag.equals("layout/fragment_user_center_0")) {
                    return R.layout.fragment_user_center;
                }
                break;
            }
            case 1388960481: {
                if(tag.equals("layout/image_crop_layout_0")) {
                    return R.layout.image_crop_layout;
                }
                break;
            }
            case -1822175804: {
                if(tag.equals("layout/image_header_layout_0")) {
                    return R.layout.image_header_layout;
                }
                break;
            }
            case 1207099085: {
                if(tag.equals("layout/item_address_layout_0")) {
                    return R.layout.item_address_layout;
                }
                break;
            }
            case 1658308475: {
                if(tag.equals("layout/item_after_sale_service_invoice_history_0")) {
                    return R.layout.item_after_sale_service_invoice_history;
                }
                break;
            }
            case 1940596828: {
                if(tag.equals("layout/item_after_sale_service_order_history_0")) {
                    return R.layout.item_after_sale_service_order_history;
                }
                break;
            }
            case 2118592063: {
                if(tag.equals("layout/item_law_world_0")) {
                    return R.layout.item_law_world;
                }
                break;
            }
            case -199664686: {
                if(tag.equals("layout/item_service_card_0")) {
                    return R.layout.item_service_card;
                }
                break;
            }
            case -893933662: {
                if(tag.equals("layout/item_service_card_item_0")) {
                    return R.layout.item_service_card_item;
                }
                break;
            }
            case 1749126777: {
                if(tag.equals("layout/item_service_card_layout_0")) {
                    return R.layout.item_service_card_layout;
                }
                break;
            }
            case 112045299: {
                if(tag.equals("layout/item_user_service_card_layout_0")) {
                    return R.layout.item_user_service_card_layout;
                }
                break;
            }
            case 783526539: {
                if(tag.equals("layout/item_wallet_main_popwindow_0")) {
                    return R.layout.item_wallet_main_popwindow;
                }
                break;
            }
            case 101381671: {
                if(tag.equals("layout/wallet_main_popub_window_0")) {
                    return R.layout.wallet_main_popub_window;
                }
                break;
            }
            case -1901201088: {
                if(tag.equals("layout/wallet_main_recorder_item_0")) {
                    return R.layout.wallet_main_recorder_item;
                }
                break;
            }
            case 1412919806: {
                if(tag.equals("layout/wx_pay_result_0")) {
                    return R.layout.wx_pay_result;
                }
                break;
            }
        }
        // Covers both a hash that matches no case and a matching hash whose equals check failed.
        // For example, "layout/unknown_0" ends here and yields 0, which getDataBinder then maps to
        // null.
        return 0;
    }
    /**
     * The id is used directly as an index into InnerBrLookup.sKeys. With the seven-entry table, 0
     * gives "_all", 3 gives "mvvm" and 6 gives "toolbar". 7, -1 or any larger or negative value
     * gives null.
     */
    String convertBrIdToString(int localId) {
        // Both bounds are checked, so a negative id or one past the end returns null instead of
        // throwing ArrayIndexOutOfBoundsException. The length is read at call time, so the check
        // follows the table if entries are added.
        if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
            return InnerBrLookup.sKeys[localId];
        }
        // Null signals an id outside the table; callers that print or compare the result have to
        // handle it.
        return null;
    }

    /**
     * As a nested holder class, its static array is created when the class is first initialised.
     * Under the JVM's class initialisation rules, that happens on the first call that reads sKeys
     * from convertBrIdToString, and only once.
     */
    private static class InnerBrLookup {
        /**
         * Each name's position is the id convertBrIdToString answers for it, with "_all" fixed at
         * index 0. Inserting or removing a name shifts the answer for every id after it, so new
         * names have to be appended in the order their ids are assigned.
         */
        static String[] sKeys = new String[]{
            "_all",
            "finish",
            "itemData",
            "mvvm",
            "startActivity",
            "startActivityForResult",
            "toolbar"};
    }
}
