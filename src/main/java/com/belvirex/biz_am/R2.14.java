package com.belvirex.biz_am;

import androidx.annotation.StyleRes;

/**
 * Holds style resource ids as int constants. Every field is static final with a literal value, so
 * javac copies the number into each class that reads it. A changed value therefore reaches a
 * caller only when that caller is recompiled too. Being compile-time constants also lets these
 * fields serve as annotation arguments and switch case labels.
 */
public final class R2 {

    /**
     * The ids rise by exactly one per field, from 0x6A99 to 0x6BAD, in the same order as the field
     * names. No two fields share a value, so each id maps back to a single name within this class.
     * A new entry must keep that uniqueness.
     */
    public static final class style {

        @StyleRes
        public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 0x6A99;
        @StyleRes
        public static final int Widget_MaterialComponents_NavigationRailView_Compact = 0x6A9A;
        @StyleRes
        public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 0x6A9B;
        @StyleRes
        public static final int Widget_MaterialComponents_NavigationView = 0x6A9C;
        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu = 0x6A9D;
        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 0x6A9E;
        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x6A9F;
        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 0x6AA0;
        @StyleRes
        public static final int Widget_MaterialComponents_ProgressIndicator = 0x6AA1;
        @StyleRes
        public static final int Widget_MaterialComponents_ShapeableImageView = 0x6AA2;
        @StyleRes
        public static final int Widget_MaterialComponents_Slider = 0x6AA3;
        @StyleRes
        public static final int Widget_MaterialComponents_Snackbar = 0x6AA4;
        @StyleRes
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 0x6AA5;
        @StyleRes
        public static final int Widget_MaterialComponents_Snackbar_TextView = 0x6AA6;
        @StyleRes
        public static final int Widget_MaterialComponents_TabLayout = 0x6AA7;
        @StyleRes
        public static final int Widget_MaterialComponents_TabLayout_Colored = 0x6AA8;
        @StyleRes
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 0x6AA9;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 0x6AAA;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x6AAB;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 0x6AAC;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x6AAD;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 0x6AAE;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 0x6AAF;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 0x6AB0;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 0x6AB1;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 0x6AB2;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 0x6AB3;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 0x6AB4;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 0x6AB5;
        @StyleRes
        public static final int Widget_MaterialComponents_TextView = 0x6AB6;
        @StyleRes
        public static final int Widget_MaterialComponents_TimePicker = 0x6AB7;
        @StyleRes
        public static final int Widget_MaterialComponents_TimePicker_Button = 0x6AB8;
        @StyleRes
        public static final int Widget_MaterialComponents_TimePicker_Clock = 0x6AB9;
        @StyleRes
        public static final int Widget_MaterialComponents_TimePicker_Display = 0x6ABA;
        @StyleRes
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 0x6ABB;
        @StyleRes
        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 0x6ABC;
        @StyleRes
        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 0x6ABD;
        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar = 0x6ABE;
        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar_Primary = 0x6ABF;
        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 0x6AC0;
        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar_Surface = 0x6AC1;
        @StyleRes
        public static final int Widget_MaterialComponents_Tooltip = 0x6AC2;
        @StyleRes
        public static final int Widget_MessageView = 0x6AC3;
        @StyleRes
        public static final int Widget_MessageView_Error = 0x6AC4;
        @StyleRes
        public static final int Widget_MessageView_Error_Dark = 0x6AC5;
        @StyleRes
        public static final int Widget_MessageView_Error_DayNight = 0x6AC6;
        @StyleRes
        public static final int Widget_MessageView_Guide = 0x6AC7;
        @StyleRes
        public static final int Widget_MessageView_Guide_Dark = 0x6AC8;
        @StyleRes
        public static final int Widget_MessageView_Guide_DayNight = 0x6AC9;
        @StyleRes
        public static final int Widget_MessageView_Warning = 0x6ACA;
        @StyleRes
        public static final int Widget_MessageView_Warning_Dark = 0x6ACB;
        @StyleRes
        public static final int Widget_MessageView_Warning_DayNight = 0x6ACC;
        @StyleRes
        public static final int Widget_NumberPicker = 0x6ACD;
        @StyleRes
        public static final int Widget_NumberPicker_Dark = 0x6ACE;
        @StyleRes
        public static final int Widget_NumberPicker_DayNight = 0x6ACF;
        @StyleRes
        public static final int Widget_NumberPicker_Large_Dark = 0x6AD0;
        @StyleRes
        public static final int Widget_NumberPicker_Large_Light = 0x6AD1;
        @StyleRes
        public static final int Widget_NumberPicker_Medium_Dark = 0x6AD2;
        @StyleRes
        public static final int Widget_NumberPicker_Medium_Light = 0x6AD3;
        @StyleRes
        public static final int Widget_PopupWindow = 0x6AD4;
        @StyleRes
        public static final int Widget_PreferenceIcon = 0x6AD5;
        @StyleRes
        public static final int Widget_PreferenceItem = 0x6AD6;
        @StyleRes
        public static final int Widget_PreferenceItem_Radio = 0x6AD7;
        @StyleRes
        public static final int Widget_ProgressBar = 0x6AD8;
        @StyleRes
        public static final int Widget_ProgressBar_Dark = 0x6AD9;
        @StyleRes
        public static final int Widget_ProgressBar_Horizontal = 0x6ADA;
        @StyleRes
        public static final int Widget_ProgressBar_Horizontal_Dark = 0x6ADB;
        @StyleRes
        public static final int Widget_ProgressBar_Horizontal_DayNight = 0x6ADC;
        @StyleRes
        public static final int Widget_ProgressBar_Light = 0x6ADD;
        @StyleRes
        public static final int Widget_ProgressBar_Small = 0x6ADE;
        @StyleRes
        public static final int Widget_ProgressBar_Small_Dark = 0x6ADF;
        @StyleRes
        public static final int Widget_ProgressBar_Small_Light = 0x6AE0;
        @StyleRes
        public static final int Widget_RatingBar = 0x6AE1;
        @StyleRes
        public static final int Widget_RatingBar_Indicator = 0x6AE2;
        @StyleRes
        public static final int Widget_RatingBar_Large = 0x6AE3;
        @StyleRes
        public static final int Widget_RatingBar_Small = 0x6AE4;
        @StyleRes
        public static final int Widget_SearchActionMode = 0x6AE5;
        @StyleRes
        public static final int Widget_SearchActionMode_Input = 0x6AE6;
        @StyleRes
        public static final int Widget_SeekBar = 0x6AE7;
        @StyleRes
        public static final int Widget_SeekBar_Dark = 0x6AE8;
        @StyleRes
        public static final int Widget_SeekBar_DayNight = 0x6AE9;
        @StyleRes
        public static final int Widget_SeekBar_Light = 0x6AEA;
        @StyleRes
        public static final int Widget_SlidingButton = 0x6AEB;
        @StyleRes
        public static final int Widget_SlidingButton_Dark = 0x6AEC;
        @StyleRes
        public static final int Widget_SlidingButton_DayNight = 0x6AED;
        @StyleRes
        public static final int Widget_Spinner = 0x6AEE;
        @StyleRes
        public static final int Widget_StateEditText = 0x6AEF;
        @StyleRes
        public static final int Widget_StateEditText_Dark = 0x6AF0;
        @StyleRes
        public static final int Widget_StateEditText_DayNight = 0x6AF1;
        @StyleRes
        public static final int Widget_StateEditText_Light = 0x6AF2;
        @StyleRes
        public static final int Widget_Support_CoordinatorLayout = 0x6AF3;
        @StyleRes
        public static final int Widget_TextAppearance_AlphabetIndexer_Overlay = 0x6AF4;
        /**
         * Names here follow plain character order, in which every uppercase letter sorts before
         * every lowercase one. That is why WipersDialogTheme still sits among the uppercase names
         * and adgain_base_theme opens the lowercase block.
         */
        @StyleRes
        public static final int WipersDialogTheme = 0x6AF5;
        @StyleRes
        public static final int adgain_base_theme = 0x6AF6;
        @StyleRes
        public static final int adgain_custom_dialog = 0x6AF7;
        @StyleRes
        public static final int adgain_custom_fullscreen_dialog = 0x6AF8;
        @StyleRes
        public static final int adgain_dialog_window_anim = 0x6AF9;
        @StyleRes
        public static final int adgain_land_theme = 0x6AFA;
        @StyleRes
        public static final int adgain_transparent_lang = 0x6AFB;
        @StyleRes
        public static final int adgain_transparent_style = 0x6AFC;
        @StyleRes
        public static final int adx_downloader_translucent_dialog = 0x6AFD;
        @StyleRes
        public static final int aliuser_default_bg = 0x6AFE;
        @StyleRes
        public static final int aliuser_login_button_style = 0x6AFF;
        /**
         * The hex carry from 0x6AFF to 0x6B00 is still a step of one (27391 to 27392), so the
         * sequence has no gap here.
         */
        @StyleRes
        public static final int aliuser_text_24 = 0x6B00;
        @StyleRes
        public static final int aliuser_text_32 = 0x6B01;
        @StyleRes
        public static final int aliuser_text_dark_gray_32 = 0x6B02;
        @StyleRes
        public static final int aliuser_text_gray_28 = 0x6B03;
        @StyleRes
        public static final int aliuser_text_gray_32 = 0x6B04;
        @StyleRes
        public static final int aliuser_text_light_gray_24 = 0x6B05;
        @StyleRes
        public static final int aliuser_text_white_28 = 0x6B06;
        @StyleRes
        public static final int aliuser_text_white_32 = 0x6B07;
        @StyleRes
        public static final int aliuser_text_white_42 = 0x6B08;
        @StyleRes
        public static final int anythink_myoffer_banner_close_view = 0x6B09;
        @StyleRes
        public static final int anythink_myoffer_banner_privacy_text_style = 0x6B0A;
        @StyleRes
        public static final int anythink_myoffer_banner_versionname_text_style = 0x6B0B;
        @StyleRes
        public static final int anythink_myoffer_feedback_dialog = 0x6B0C;
        @StyleRes
        public static final int anythink_myoffer_feedback_textview_style = 0x6B0D;
        @StyleRes
        public static final int anythink_myoffer_feedback_textview_style_land = 0x6B0E;
        @StyleRes
        public static final int anythink_myoffer_feedback_title = 0x6B0F;
        @StyleRes
        public static final int anythink_myoffer_half_screen = 0x6B10;
        @StyleRes
        public static final int anythink_myoffer_half_screen_fit_by_o = 0x6B11;
        @StyleRes
        public static final int anythink_myoffer_single_line = 0x6B12;
        @StyleRes
        public static final int anythink_myoffer_single_line_nofontpadding = 0x6B13;
        @StyleRes
        public static final int anythink_style_full_screen_translucent_dialog = 0x6B14;
        @StyleRes
        public static final int anythink_system_dialog = 0x6B15;
        @StyleRes
        public static final int bd_activity_dialog_theme = 0x6B16;
        @StyleRes
        public static final int bd_custom_notification_text = 0x6B17;
        @StyleRes
        public static final int bd_custom_notification_title = 0x6B18;
        @StyleRes
        public static final int bd_custom_progress_bar = 0x6B19;
        @StyleRes
        public static final int beizi_ad_custom_dialog = 0x6B1A;
        @StyleRes
        public static final int beizi_custom_dialog = 0x6B1B;
        @StyleRes
        public static final int bottom_sheet_anime = 0x6B1C;
        @StyleRes
        public static final int btn_ble_blue = 0x6B1D;
        @StyleRes
        public static final int btn_ble_canle_add = 0x6B1E;
        @StyleRes
        public static final int btn_ble_canle_add_gray = 0x6B1F;
        @StyleRes
        public static final int btn_ble_canle_add_not_fill = 0x6B20;
        @StyleRes
        public static final int btn_ble_retry = 0x6B21;
        @StyleRes
        public static final int btn_ble_retry_not_fill = 0x6B22;
        @StyleRes
        public static final int btn_clickable_blue = 0x6B23;
        @StyleRes
        public static final int btn_clickable_blue_delete = 0x6B24;
        @StyleRes
        public static final int btn_clickable_blue_new = 0x6B25;
        @StyleRes
        public static final int btn_clickable_blue_share = 0x6B26;
        @StyleRes
        public static final int btn_clickable_gray = 0x6B27;
        @StyleRes
        public static final int btn_clickable_gray_blue = 0x6B28;
        @StyleRes
        public static final int btn_clickable_gray_share = 0x6B29;
        @StyleRes
        public static final int btn_default_theme_always_active_style = 0x6B2A;
        @StyleRes
        public static final int btn_default_theme_style = 0x6B2B;
        @StyleRes
        public static final int btn_i_know = 0x6B2C;
        @StyleRes
        public static final int btn_unclickable_gray = 0x6B2D;
        @StyleRes
        public static final int btn_warn_delete = 0x6B2E;
        @StyleRes
        public static final int btn_warn_delete_always_active = 0x6B2F;
        @StyleRes
        public static final int com_facebook_activity_theme = 0x6B30;
        @StyleRes
        public static final int com_facebook_auth_dialog = 0x6B31;
        @StyleRes
        public static final int com_facebook_auth_dialog_instructions_textview = 0x6B32;
        @StyleRes
        public static final int com_facebook_button = 0x6B33;
        @StyleRes
        public static final int com_facebook_button_like = 0x6B34;
        @StyleRes
        public static final int com_facebook_button_send = 0x6B35;
        @StyleRes
        public static final int com_facebook_button_share = 0x6B36;
        @StyleRes
        public static final int com_facebook_loginview_default_style = 0x6B37;
        @StyleRes
        public static final int com_lenovo_lsf_button = 0x6B38;
        @StyleRes
        public static final int com_lenovo_lsf_button_commit = 0x6B39;
        @StyleRes
        public static final int com_lenovo_lsf_button_commit_blue = 0x6B3A;
        @StyleRes
        public static final int com_lenovo_lsf_button_send = 0x6B3B;
        @StyleRes
        public static final int com_lenovo_lsf_common_relativelayout = 0x6B3C;
        @StyleRes
        public static final int com_lenovo_lsf_content = 0x6B3D;
        @StyleRes
        public static final int com_lenovo_lsf_content_left = 0x6B3E;
        @StyleRes
        public static final int com_lenovo_lsf_divider_content = 0x6B3F;
        @StyleRes
        public static final int com_lenovo_lsf_divider_line = 0x6B40;
        @StyleRes
        public static final int com_lenovo_lsf_divider_title = 0x6B41;
        @StyleRes
        public static final int com_lenovo_lsf_edit = 0x6B42;
        @StyleRes
        public static final int com_lenovo_lsf_head_text = 0x6B43;
        @StyleRes
        public static final int com_lenovo_lsf_login_tilt_textview = 0x6B44;
        @StyleRes
        public static final int com_lenovo_lsf_login_title_back_imageview = 0x6B45;
        @StyleRes
        public static final int com_lenovo_lsf_login_title_logo_imageview = 0x6B46;
        @StyleRes
        public static final int com_lenovo_lsf_regist_editext_hint_style = 0x6B47;
        @StyleRes
        public static final int com_lenovo_lsf_setting_icon = 0x6B48;
        @StyleRes
        public static final int com_lenovo_lsf_setting_item = 0x6B49;
        @StyleRes
        public static final int com_lenovo_lsf_setting_item_feed = 0x6B4A;
        @StyleRes
        public static final int com_lenovo_lsf_setting_item_title = 0x6B4B;
        @StyleRes
        public static final int com_lenovo_lsf_text = 0x6B4C;
        @StyleRes
        public static final int com_lenovo_lsf_text_edit = 0x6B4D;
        @StyleRes
        public static final int com_lenovo_lsf_text_error = 0x6B4E;
        @StyleRes
        public static final int com_lenovo_lsf_text_hint = 0x6B4F;
        @StyleRes
        public static final int com_lenovo_lsf_text_limit = 0x6B50;
        @StyleRes
        public static final int com_lenovo_lsf_text_resend = 0x6B51;
        @StyleRes
        public static final int com_lenovo_lsf_text_tip = 0x6B52;
        @StyleRes
        public static final int com_lenovo_lsf_text_white = 0x6B53;
        @StyleRes
        public static final int com_lenovo_lsf_theme_dialog = 0x6B54;
        @StyleRes
        public static final int com_lenovo_lsf_ui = 0x6B55;
        @StyleRes
        public static final int com_lenovo_lsf_ui_dialog = 0x6B56;
        @StyleRes
        public static final int com_lenovo_lsf_ui_no_title = 0x6B57;
        @StyleRes
        public static final int com_lenovo_lsf_ui_no_title_transparent = 0x6B58;
        @StyleRes
        public static final int com_lenovo_lsf_verifycode_title_textview = 0x6B59;
        @StyleRes
        public static final int commerce_dialog_dim_non_enter_animation = 0x6B5A;
        /**
         * Underscore (0x5F) sorts before any lowercase letter, so every com_ name comes before
         * commerce_ and commonDialog. Mixed camel case and underscore names follow the same rule.
         */
        @StyleRes
        public static final int commonDialog = 0x6B5B;
        @StyleRes
        public static final int dialog = 0x6B5C;
        @StyleRes
        public static final int dialog_play_guide = 0x6B5D;
        @StyleRes
        public static final int dm_ads_ad_tip_textview = 0x6B5E;
        @StyleRes
        public static final int dm_ads_button_blue_style = 0x6B5F;
        @StyleRes
        public static final int dm_ads_feed_logo_image = 0x6B60;
        @StyleRes
        public static final int dm_ads_feed_parent_style = 0x6B61;
        @StyleRes
        public static final int dm_ads_feed_title_textview = 0x6B62;
        @StyleRes
        public static final int dm_ads_shake_image_style = 0x6B63;
        @StyleRes
        public static final int dm_ads_shake_text_style = 0x6B64;
        @StyleRes
        public static final int dm_ads_skip_btn_style = 0x6B65;
        @StyleRes
        public static final int dm_sdk_common_dialog_alpha_anim = 0x6B66;
        @StyleRes
        public static final int dm_sdk_common_dialog_style = 0x6B67;
        @StyleRes
        public static final int ec_plugin_progress_dialog = 0x6B68;
        @StyleRes
        public static final int ec_sku_prerender_dialog_anim = 0x6B69;
        @StyleRes
        public static final int fanti_text_view_2a = 0x6B6A;
        @StyleRes
        public static final int fanti_text_view_3a = 0x6B6B;
        @StyleRes
        public static final int fanti_text_view_5c = 0x6B6C;
        @StyleRes
        public static final int gt_base_theme = 0x6B6D;
        @StyleRes
        public static final int gt_dialog_window_anim = 0x6B6E;
        @StyleRes
        public static final int gt_land_theme = 0x6B6F;
        @StyleRes
        public static final int gt_transparent_lang = 0x6B70;
        @StyleRes
        public static final int gt_transparent_style = 0x6B71;
        @StyleRes
        public static final int jad_native_insert_dialog = 0x6B72;
        @StyleRes
        public static final int ksad_Base_V14_Widget_Design_KSAppBarLayout = 0x6B73;
        @StyleRes
        public static final int ksad_Base_V21_Widget_Design_KSAppBarLayout = 0x6B74;
        @StyleRes
        public static final int ksad_Base_V26_Widget_Design_KSAppBarLayout = 0x6B75;
        @StyleRes
        public static final int ksad_Base_Widget_Design_KSAppBarLayout = 0x6B76;
        @StyleRes
        public static final int ksad_LiveSubscriberAvatar = 0x6B77;
        @StyleRes
        public static final int ksad_RewardCardBtnInstall = 0x6B78;
        @StyleRes
        public static final int ksad_RewardCardTag = 0x6B79;
        @StyleRes
        public static final int ksad_RewardCardTagWhite = 0x6B7A;
        @StyleRes
        public static final int ksad_Theme = 0x6B7B;
        @StyleRes
        public static final int ksad_Theme_CustomTranslucent = 0x6B7C;
        @StyleRes
        public static final int ksad_Theme_Dialog_Popup_ContainerTransparent = 0x6B7D;
        @StyleRes
        public static final int ksad_Theme_Dialog_Translucent = 0x6B7E;
        @StyleRes
        public static final int ksad_Theme_Slide = 0x6B7F;
        @StyleRes
        public static final int ksad_Widget_Design_KSADCoordinatorLayout = 0x6B80;
        @StyleRes
        public static final int ksad_Widget_Design_KSAppBarLayout = 0x6B81;
        @StyleRes
        public static final int leak_canary_LeakCanary_Base = 0x6B82;
        @StyleRes
        public static final int leak_canary_Theme_Transparent = 0x6B83;
        @StyleRes
        public static final int link_loading_fulldialog = 0x6B84;
        @StyleRes
        public static final int login_autocomplete_drop = 0x6B85;
        @StyleRes
        public static final int lywm_trans_theme = 0x6B86;
        @StyleRes
        public static final int main_menu_animStyle = 0x6B87;
        @StyleRes
        public static final int mbridge_common_activity_style = 0x6B88;
        @StyleRes
        public static final int mbridge_dialog_fullscreen_bottom = 0x6B89;
        @StyleRes
        public static final int mbridge_download_bottom_dialog_style = 0x6B8A;
        @StyleRes
        public static final int mbridge_reward_theme = 0x6B8B;
        @StyleRes
        public static final int mbridge_transparent_common_activity_style = 0x6B8C;
        @StyleRes
        public static final int mbridge_transparent_theme = 0x6B8D;
        @StyleRes
        public static final int myDialog = 0x6B8E;
        @StyleRes
        public static final int permission_PermissionActivity = 0x6B8F;
        @StyleRes
        public static final int progress_style = 0x6B90;
        /**
         * A name that is a prefix of another sorts first, so progress_style takes the lower id and
         * progress_style2 the next one.
         */
        @StyleRes
        public static final int progress_style2 = 0x6B91;
        @StyleRes
        public static final int ptg_style_activity_dialog = 0x6B92;
        @StyleRes
        public static final int ptg_style_alert_dialog = 0x6B93;
        @StyleRes
        public static final int ptg_style_progress_bar = 0x6B94;
        @StyleRes
        public static final int quick_option_dialog = 0x6B95;
        @StyleRes
        public static final int redboxButton = 0x6B96;
        @StyleRes
        public static final int sdm_myoffer_banner_close_view = 0x6B97;
        @StyleRes
        public static final int sdm_myoffer_banner_privacy_text_style = 0x6B98;
        @StyleRes
        public static final int sdm_myoffer_banner_versionname_text_style = 0x6B99;
        @StyleRes
        public static final int sdm_myoffer_feedback_dialog = 0x6B9A;
        @StyleRes
        public static final int sdm_myoffer_feedback_textview_style = 0x6B9B;
        @StyleRes
        public static final int sdm_myoffer_feedback_textview_style_land = 0x6B9C;
        @StyleRes
        public static final int sdm_myoffer_feedback_title = 0x6B9D;
        @StyleRes
        public static final int sdm_myoffer_half_screen = 0x6B9E;
        @StyleRes
        public static final int sdm_myoffer_half_screen_fit_by_o = 0x6B9F;
        @StyleRes
        public static final int sdm_myoffer_single_line = 0x6BA0;
        @StyleRes
        public static final int sdm_myoffer_single_line_nofontpadding = 0x6BA1;
        @StyleRes
        public static final int sdm_style_full_screen_translucent_dialog = 0x6BA2;
        @StyleRes
        public static final int sdm_system_dialog = 0x6BA3;
        @StyleRes
        public static final int setting_height_50 = 0x6BA4;
        @StyleRes
        public static final int setting_height_50_arrow = 0x6BA5;
        @StyleRes
        public static final int setting_height_50_text_left = 0x6BA6;
        @StyleRes
        public static final int setting_height_50_text_left1 = 0x6BA7;
        @StyleRes
        public static final int setting_height_50_text_right = 0x6BA8;
        @StyleRes
        public static final int sig_base_theme = 0x6BA9;
        @StyleRes
        public static final int sig_custom_dialog = 0x6BAA;
        @StyleRes
        public static final int sig_custom_fullscreen_dialog = 0x6BAB;
        @StyleRes
        public static final int sig_dialog_window_anim = 0x6BAC;
        /**
         * This is the last entry. 0x6BAD minus 0x6A99 is 0x114, or 276, so the class holds 277 ids
         * in one unbroken run.
         */
        @StyleRes
        public static final int sig_land_theme = 0x6BAD;
    }
}
