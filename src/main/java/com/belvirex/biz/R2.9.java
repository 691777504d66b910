package com.belvirex.biz;

import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

/**
 * Each nested class holds int constants for one resource type. Every field is static final and set
 * from a literal, so it is a compile-time constant. It can be an annotation argument or a switch
 * case label, and javac copies the number into every class that reads it. A changed value
 * therefore reaches only code that is recompiled; classes built earlier keep the old number.
 */
public final class R2 {

    /**
     * The ranges of the nested classes do not overlap: layout covers 7793 to 7953, menu 8331 to
     * 8337, plurals 8338, and string 13301 to 13446. The single plurals value directly follows the
     * last menu value, so numbering runs across types rather than restarting in each class. Any
     * new value has to avoid every range already taken.
     */
    public static final class plurals {
        /**
         * The annotation tells Android lint that this int names a plurals resource, so passing it
         * where a layout, menu or string reference is expected is flagged at build time. It has no
         * effect at run time, and the compiler accepts the mix because every field is a plain int.
         */
        @PluralsRes
        public static final int mtrl_badge_content_description = 8338;
    }

    /**
     * Within a class the values are consecutive and follow the field names in ASCII order.
     * ali_sdk_openaccount_menu is 8331 and aliuser_login_menu is 8332, up to navigation_menu at
     * 8337. Adding a name between two others means renumbering every later field to keep that
     * rule; editing one number alone breaks the sequence.
     */
    public static final class menu {
        @MenuRes
        public static final int ali_sdk_openaccount_menu = 8331;
        @MenuRes
        public static final int aliuser_login_menu = 8332;
        @MenuRes
        public static final int example_menu = 8333;
        /**
         * example_menu2 sorts straight after example_menu because the shorter name is a prefix of
         * the longer one, giving 8333 and 8334.
         */
        @MenuRes
        public static final int example_menu2 = 8334;
        @MenuRes
        public static final int menu_main = 8335;
        @MenuRes
        public static final int message_menu = 8336;
        @MenuRes
        public static final int navigation_menu = 8337;
    }

    /**
     * 161 layout constants, 7793 through 7953; 7953 - 7793 + 1 = 161, so no number in the range is
     * skipped.
     */
    public static final class layout {
        /**
         * The annotation repeats on every field because a Java annotation attaches to a single
         * declaration. A field added without it still compiles but loses the lint check.
         */
        @LayoutRes
        public static final int abc_action_bar_decor = 7793;
        @LayoutRes
        public static final int abc_action_bar_decor_include = 7794;
        @LayoutRes
        public static final int abc_action_bar_decor_overlay = 7795;
        @LayoutRes
        public static final int abc_action_bar_home = 7796;
        @LayoutRes
        public static final int abc_action_bar_tab = 7797;
        @LayoutRes
        public static final int abc_action_bar_tabbar = 7798;
        @LayoutRes
        public static final int abc_action_bar_title_item = 7799;
        @LayoutRes
        public static final int abc_action_bar_up_container = 7800;
        @LayoutRes
        public static final int abc_action_bar_view_list_nav_layout = 7801;
        @LayoutRes
        public static final int abc_action_menu_item_layout = 7802;
        @LayoutRes
        public static final int abc_action_menu_layout = 7803;
        @LayoutRes
        public static final int abc_action_mode_bar = 7804;
        @LayoutRes
        public static final int abc_action_mode_close_item = 7805;
        @LayoutRes
        public static final int abc_action_mode_close_item_material = 7806;
        @LayoutRes
        public static final int abc_activity_chooser_view = 7807;
        @LayoutRes
        public static final int abc_activity_chooser_view_include = 7808;
        @LayoutRes
        public static final int abc_activity_chooser_view_list_item = 7809;
        @LayoutRes
        public static final int abc_alert_dialog_button_bar_material = 7810;
        @LayoutRes
        public static final int abc_alert_dialog_material = 7811;
        @LayoutRes
        public static final int abc_alert_dialog_title_material = 7812;
        @LayoutRes
        public static final int abc_cascading_menu_item_layout = 7813;
        @LayoutRes
        public static final int abc_container_layout = 7814;
        @LayoutRes
        public static final int abc_dialog_title_material = 7815;
        @LayoutRes
        public static final int abc_expanded_menu_layout = 7816;
        @LayoutRes
        public static final int abc_list_menu_item_checkbox = 7817;
        @LayoutRes
        public static final int abc_list_menu_item_icon = 7818;
        @LayoutRes
        public static final int abc_list_menu_item_layout = 7819;
        @LayoutRes
        public static final int abc_list_menu_item_new_tag = 7820;
        @LayoutRes
        public static final int abc_list_menu_item_radio = 7821;
        @LayoutRes
        public static final int abc_list_menu_item_text_icon = 7822;
        @LayoutRes
        public static final int abc_list_menu_item_tip = 7823;
        @LayoutRes
        public static final int abc_list_menu_item_tip_nonum = 7824;
        @LayoutRes
        public static final int abc_popup_menu_header_item_layout = 7825;
        @LayoutRes
        public static final int abc_popup_menu_item_layout = 7826;
        @LayoutRes
        public static final int abc_screen_content_include = 7827;
        @LayoutRes
        public static final int abc_screen_simple = 7828;
        @LayoutRes
        public static final int abc_screen_simple_overlay_action_mode = 7829;
        @LayoutRes
        public static final int abc_screen_toolbar = 7830;
        @LayoutRes
        public static final int abc_search_dropdown_item_icons_2line = 7831;
        @LayoutRes
        public static final int abc_search_view = 7832;
        @LayoutRes
        public static final int abc_select_dialog_material = 7833;
        @LayoutRes
        public static final int abc_tooltip = 7834;
        @LayoutRes
        public static final int activity_alog = 7835;
        @LayoutRes
        public static final int activity_alog_web = 7836;
        @LayoutRes
        public static final int activity_base = 7837;
        @LayoutRes
        public static final int activity_ble_test = 7838;
        @LayoutRes
        public static final int activity_common_h5 = 7839;
        @LayoutRes
        public static final int activity_common_problem = 7840;
        @LayoutRes
        public static final int activity_device_item = 7841;
        @LayoutRes
        public static final int activity_device_item_cowelf = 7842;
        @LayoutRes
        public static final int activity_device_item_deli = 7843;
        @LayoutRes
        public static final int activity_disclaimer_belvirex = 7844;
        @LayoutRes
        public static final int activity_endisable_service = 7845;
        @LayoutRes
        public static final int activity_head_layout = 7846;
        @LayoutRes
        public static final int activity_head_layout_white = 7847;
        @LayoutRes
        public static final int activity_main = 7848;
        @LayoutRes
        public static final int activity_privacy_policy_belvirex = 7849;
        @LayoutRes
        public static final int activity_qr_capture_layout = 7850;
        @LayoutRes
        public static final int activity_record = 7851;
        @LayoutRes
        public static final int activity_report_bug_successful = 7852;
        @LayoutRes
        public static final int activity_search_device_name_item = 7853;
        @LayoutRes
        public static final int adapter_bottom_select_item = 7854;
        @LayoutRes
        public static final int adapter_device_item = 7855;
        @LayoutRes
        public static final int alert_dialog = 7856;
        @LayoutRes
        public static final int alert_dialog_input = 7857;
        @LayoutRes
        public static final int ali_sdk_openaccount_activity_parent_default_content = 7858;
        @LayoutRes
        public static final int ali_sdk_openaccount_activity_parent_material = 7859;
        @LayoutRes
        public static final int ali_sdk_openaccount_basewebview = 7860;
        @LayoutRes
        public static final int ali_sdk_openaccount_change_mobile = 7861;
        @LayoutRes
        public static final int ali_sdk_openaccount_checkcode_input_box = 7862;
        @LayoutRes
        public static final int ali_sdk_openaccount_device_item = 7863;
        @LayoutRes
        public static final int ali_sdk_openaccount_device_manager = 7864;
        @LayoutRes
        public static final int ali_sdk_openaccount_fragment_checkcode = 7865;
        @LayoutRes
        public static final int ali_sdk_openaccount_fragment_mobile = 7866;
        @LayoutRes
        public static final int ali_sdk_openaccount_fragment_mobile_register = 7867;
        @LayoutRes
        public static final int ali_sdk_openaccount_fragment_pwd = 7868;
        @LayoutRes
        public static final int ali_sdk_openaccount_fragment_register_confirm = 7869;
        @LayoutRes
        public static final int ali_sdk_openaccount_fragment_resetpwd = 7870;
        @LayoutRes
        public static final int ali_sdk_openaccount_horizontal_frame_edge = 7871;
        @LayoutRes
        public static final int ali_sdk_openaccount_input_box = 7872;
        @LayoutRes
        public static final int ali_sdk_openaccount_input_box_with_history = 7873;
        @LayoutRes
        public static final int ali_sdk_openaccount_input_history_item = 7874;
        @LayoutRes
        public static final int ali_sdk_openaccount_login = 7875;
        @LayoutRes
        public static final int ali_sdk_openaccount_login_web_view_widget = 7876;
        @LayoutRes
        public static final int ali_sdk_openaccount_login_with_sms_code_password = 7877;
        @LayoutRes
        public static final int ali_sdk_openaccount_mail_register = 7878;
        @LayoutRes
        public static final int ali_sdk_openaccount_mail_reset_password = 7879;
        @LayoutRes
        public static final int ali_sdk_openaccount_mobile_country_item = 7880;
        @LayoutRes
        public static final int ali_sdk_openaccount_mobile_country_selector = 7881;
        @LayoutRes
        public static final int ali_sdk_openaccount_mobile_input_box = 7882;
        @LayoutRes
        public static final int ali_sdk_openaccount_next_step = 7883;
        @LayoutRes
        public static final int ali_sdk_openaccount_no_password_login = 7884;
        @LayoutRes
        public static final int ali_sdk_openaccount_oauth = 7885;
        @LayoutRes
        public static final int ali_sdk_openaccount_password_input_box = 7886;
        @LayoutRes
        public static final int ali_sdk_openaccount_password_level_view = 7887;
        @LayoutRes
        public static final int ali_sdk_openaccount_qr_login = 7888;
        @LayoutRes
        public static final int ali_sdk_openaccount_register = 7889;
        @LayoutRes
        public static final int ali_sdk_openaccount_register_fill_password = 7890;
        @LayoutRes
        public static final int ali_sdk_openaccount_register_one_step = 7891;
        @LayoutRes
        public static final int ali_sdk_openaccount_reset_oa_tao_password = 7892;
        @LayoutRes
        public static final int ali_sdk_openaccount_reset_password = 7893;
        @LayoutRes
        public static final int ali_sdk_openaccount_reset_password_fill_password = 7894;
        @LayoutRes
        public static final int ali_sdk_openaccount_sms_code_input_box = 7895;
        @LayoutRes
        public static final int ali_sdk_openaccount_title_bar = 7896;
        @LayoutRes
        public static final int ali_sdk_openaccount_toolbar = 7897;
        @LayoutRes
        public static final int ali_sdk_openaccount_vertical_frame_edge = 7898;
        @LayoutRes
        public static final int ali_sdk_openaccount_view_title_bar = 7899;
        @LayoutRes
        public static final int ali_sdk_openaccount_web_view_activity = 7900;
        /**
         * The underscore (0x5F) sorts before every lowercase letter. So the ali_user_ names (7901
         * to 7904) come after every ali_sdk_ name and before every aliuser_ name, which start at
         * 7905.
         */
        @LayoutRes
        public static final int ali_user_face_fragment = 7901;
        @LayoutRes
        public static final int ali_user_register_region = 7902;
        @LayoutRes
        public static final int ali_user_scan_fragment = 7903;
        @LayoutRes
        public static final int ali_user_sso_guide_activity = 7904;
        @LayoutRes
        public static final int aliuser_activity_container = 7905;
        @LayoutRes
        public static final int aliuser_activity_frame_content = 7906;
        @LayoutRes
        public static final int aliuser_activity_parent_default_content = 7907;
        @LayoutRes
        public static final int aliuser_activity_verification = 7908;
        @LayoutRes
        public static final int aliuser_activity_webview = 7909;
        @LayoutRes
        public static final int aliuser_alert_confirm_dialog = 7910;
        @LayoutRes
        public static final int aliuser_auth_fragment = 7911;
        @LayoutRes
        public static final int aliuser_basewebview = 7912;
        @LayoutRes
        public static final int aliuser_cbu_register_dialog = 7913;
        @LayoutRes
        public static final int aliuser_contact_list_head = 7914;
        @LayoutRes
        public static final int aliuser_fragment_bottom_menu = 7915;
        @LayoutRes
        public static final int aliuser_fragment_check_auth = 7916;
        @LayoutRes
        public static final int aliuser_fragment_mobile_login = 7917;
        @LayoutRes
        public static final int aliuser_fragment_mobile_register = 7918;
        @LayoutRes
        public static final int aliuser_fragment_num_auth_register = 7919;
        @LayoutRes
        public static final int aliuser_fragment_sns_choose = 7920;
        @LayoutRes
        public static final int aliuser_fragment_user_login = 7921;
        @LayoutRes
        public static final int aliuser_letter_popupwindow = 7922;
        @LayoutRes
        public static final int aliuser_menu_item = 7923;
        @LayoutRes
        public static final int aliuser_progress_dialog = 7924;
        @LayoutRes
        public static final int aliuser_protocol = 7925;
        @LayoutRes
        public static final int aliuser_region = 7926;
        @LayoutRes
        public static final int aliuser_register_region_fragment = 7927;
        @LayoutRes
        public static final int aliuser_toolbar = 7928;
        @LayoutRes
        public static final int aliuser_transient_notification = 7929;
        @LayoutRes
        public static final int bottom_dialog = 7930;
        @LayoutRes
        public static final int browser_actions_context_menu_page = 7931;
        @LayoutRes
        public static final int browser_actions_context_menu_row = 7932;
        @LayoutRes
        public static final int brvah_quick_view_load_more = 7933;
        @LayoutRes
        public static final int cast_expanded_controller_activity = 7934;
        @LayoutRes
        public static final int cast_help_text = 7935;
        @LayoutRes
        public static final int cast_intro_overlay = 7936;
        @LayoutRes
        public static final int cast_mini_controller = 7937;
        @LayoutRes
        public static final int cast_tracks_chooser_dialog_layout = 7938;
        @LayoutRes
        public static final int cast_tracks_chooser_dialog_row_layout = 7939;
        @LayoutRes
        public static final int check_item_view = 7940;
        @LayoutRes
        public static final int com_facebook_activity_layout = 7941;
        @LayoutRes
        public static final int com_facebook_device_auth_dialog_fragment = 7942;
        @LayoutRes
        public static final int com_facebook_login_fragment = 7943;
        @LayoutRes
        public static final int com_facebook_smart_device_dialog_fragment = 7944;
        @LayoutRes
        public static final int com_facebook_tooltip_bubble = 7945;
        @LayoutRes
        public static final int copy_success_toast = 7946;
        @LayoutRes
        public static final int custom_date_picker = 7947;
        @LayoutRes
        public static final int custom_dialog = 7948;
        @LayoutRes
        public static final int custom_toast_layout = 7949;
        @LayoutRes
        public static final int design_bottom_navigation_item = 7950;
        @LayoutRes
        public static final int design_bottom_sheet_dialog = 7951;
        @LayoutRes
        public static final int design_layout_snackbar = 7952;
        @LayoutRes
        public static final int design_layout_snackbar_include = 7953;
    }

    /**
     * 146 string constants, 13301 through 13446; 13446 - 13301 + 1 = 146, again with no gaps.
     */
    public static final class string {
        @StringRes
        public static final int vsaas_txt_lan_search = 13301;
        @StringRes
        public static final int vsaas_txt_loading = 13302;
        @StringRes
        public static final int vsaas_txt_log_out = 13303;
        @StringRes
        public static final int vsaas_txt_new = 13304;
        @StringRes
        public static final int vsaas_txt_no_device = 13305;
        @StringRes
        public static final int vsaas_txt_old = 13306;
        @StringRes
        public static final int vsaas_txt_plan_management = 13307;
        @StringRes
        public static final int vsaas_txt_planning = 13308;
        @StringRes
        public static final int vsaas_txt_recording_mode = 13309;
        @StringRes
        public static final int vsaas_txt_select_qrcode = 13310;
        @StringRes
        public static final int vsaas_txt_server_no_response = 13311;
        @StringRes
        public static final int vsaas_txt_upload_cloud_success = 13312;
        @StringRes
        public static final int vsaas_txt_user = 13313;
        @StringRes
        public static final int vsaas_txt_wrong = 13314;
        @StringRes
        public static final int wait_device_reset_voice_prompt = 13315;
        @StringRes
        public static final int wait_diagnostic = 13316;
        @StringRes
        public static final int wait_download = 13317;
        @StringRes
        public static final int waiting_diagnosis_close_interrupt = 13318;
        @StringRes
        public static final int waiting_diagnosis_close_not_interrupt = 13319;
        @StringRes
        public static final int waiting_for_verification = 13320;
        @StringRes
        public static final int wake_device = 13321;
        @StringRes
        public static final int wake_device_ing = 13322;
        @StringRes
        public static final int wake_faile = 13323;
        @StringRes
        public static final int wake_up_time = 13324;
        @StringRes
        public static final int wallet_buy_button_place_holder = 13325;
        @StringRes
        public static final int want_2_feedback = 13326;
        /**
         * Numeric suffixes sort as text, not as numbers, because '0' (0x30) comes before '_'
         * (0x5F). So warm_type_1 (13327) is followed by warm_type_102, warm_type_110,
         * warm_type_113 and warm_type_116, and warm_type_1_new lands later at 13334. A base name
         * and its _new variant are not always adjacent, and the values do not rise with the suffix
         * number.
         */
        @StringRes
        public static final int warm_type_1 = 13327;
        @StringRes
        public static final int warm_type_102 = 13328;
        @StringRes
        public static final int warm_type_102_new = 13329;
        @StringRes
        public static final int warm_type_110 = 13330;
        @StringRes
        public static final int warm_type_110_new = 13331;
        @StringRes
        public static final int warm_type_113 = 13332;
        @StringRes
        public static final int warm_type_116 = 13333;
        @StringRes
        public static final int warm_type_1_new = 13334;
        @StringRes
        public static final int warm_type_200 = 13335;
        @StringRes
        public static final int warm_type_201 = 13336;
        @StringRes
        public static final int warm_type_202 = 13337;
        @StringRes
        public static final int warm_type_203 = 13338;
        /**
         * The same text ordering puts warm_type_3 (13339) before warm_type_300 to warm_type_302,
         * with warm_type_3_new after them at 13343. warm_type_5 and warm_type_5_new have no longer
         * suffixes between them, so they sit next to each other as 13344 and 13345.
         */
        @StringRes
        public static final int warm_type_3 = 13339;
        @StringRes
        public static final int warm_type_300 = 13340;
        @StringRes
        public static final int warm_type_301 = 13341;
        @StringRes
        public static final int warm_type_302 = 13342;
        @StringRes
        public static final int warm_type_3_new = 13343;
        @StringRes
        public static final int warm_type_5 = 13344;
        @StringRes
        public static final int warm_type_5_new = 13345;
        @StringRes
        public static final int warm_type_cry = 13346;
        @StringRes
        public static final int warm_type_cry_new = 13347;
        @StringRes
        public static final int warm_type_face = 13348;
        @StringRes
        public static final int warm_type_face_detection = 13349;
        @StringRes
        public static final int warm_type_none = 13350;
        @StringRes
        public static final int warm_type_none_new = 13351;
        @StringRes
        public static final int warm_type_pet = 13352;
        @StringRes
        public static final int warm_type_pet_new = 13353;
        @StringRes
        public static final int warm_type_sound = 13354;
        @StringRes
        public static final int warm_type_sound_new = 13355;
        @StringRes
        public static final int warm_type_vehicle = 13356;
        @StringRes
        public static final int warm_type_vehicle_new = 13357;
        @StringRes
        public static final int warning_sound_volume = 13358;
        @StringRes
        public static final int watch_ads_for_free_activation_1 = 13359;
        @StringRes
        public static final int watch_ads_for_free_activation_2 = 13360;
        @StringRes
        public static final int watch_cloud_storage_video = 13361;
        @StringRes
        public static final int watch_live_stream = 13362;
        @StringRes
        public static final int watch_long_time_please_protect_eyesight = 13363;
        @StringRes
        public static final int watch_video_playback = 13364;
        @StringRes
        public static final int watching_for_less_than_an_hour = 13365;
        /**
         * Uppercase letters sort before the underscore in ASCII, so weTch_tip (13366) precedes
         * we_have_no_further_information (13367). A lowercase 't' (0x74) sorts after '_', so
         * changing the case of this name would move it in the sequence.
         */
        @StringRes
        public static final int weTch_tip = 13366;
        @StringRes
        public static final int we_have_no_further_information = 13367;
        @StringRes
        public static final int web_guard1 = 13368;
        @StringRes
        public static final int web_guard2 = 13369;
        @StringRes
        public static final int web_guard_first_tips = 13370;
        @StringRes
        public static final int web_guard_title = 13371;
        @StringRes
        public static final int web_open_no_correctly = 13372;
        @StringRes
        public static final int web_page_cant_open_content = 13373;
        @StringRes
        public static final int web_page_cant_open_title = 13374;
        @StringRes
        public static final int web_password_hint = 13375;
        @StringRes
        public static final int web_view = 13376;
        @StringRes
        public static final int webpage_provided_by_qacctv = 13377;
        @StringRes
        public static final int wechat_bind = 13378;
        @StringRes
        public static final int wechat_friend = 13379;
        @StringRes
        public static final int wechat_login = 13380;
        @StringRes
        public static final int wechat_push = 13381;
        @StringRes
        public static final int wechat_unbinding_desc = 13382;
        @StringRes
        public static final int wechat_unbinding_title = 13383;
        /**
         * wednesday (13384) sorts before week because 'd' precedes 'e'. week is 13385 and week1 to
         * week7 follow as 13386 to 13392, so weekN equals week + N for N from 1 to 7.
         */
        @StringRes
        public static final int wednesday = 13384;
        @StringRes
        public static final int week = 13385;
        @StringRes
        public static final int week1 = 13386;
        @StringRes
        public static final int week2 = 13387;
        @StringRes
        public static final int week3 = 13388;
        @StringRes
        public static final int week4 = 13389;
        @StringRes
        public static final int week5 = 13390;
        @StringRes
        public static final int week6 = 13391;
        @StringRes
        public static final int week7 = 13392;
        @StringRes
        public static final int welcome_qiao_an_zhilian = 13393;
        @StringRes
        public static final int when_making_a_video_call = 13394;
        @StringRes
        public static final int whether_to_continue_or_not_content = 13395;
        @StringRes
        public static final int whether_to_continue_or_not_content2 = 13396;
        @StringRes
        public static final int whistling_noise_prompt = 13397;
        @StringRes
        public static final int wide_dynamic_range = 13398;
        @StringRes
        public static final int wifi_connect = 13399;
        @StringRes
        public static final int wifi_connect_hot = 13400;
        @StringRes
        public static final int wifi_connect_hot2 = 13401;
        @StringRes
        public static final int wifi_connect_tip = 13402;
        @StringRes
        public static final int wifi_connecting = 13403;
        @StringRes
        public static final int wifi_hint1 = 13404;
        @StringRes
        public static final int wifi_hint2 = 13405;
        @StringRes
        public static final int wifi_hint3 = 13406;
        @StringRes
        public static final int wifi_hot_hint1 = 13407;
        @StringRes
        public static final int wifi_hot_hint2 = 13408;
        @StringRes
        public static final int wifi_hot_hint2_local = 13409;
        @StringRes
        public static final int wifi_hot_hint3 = 13410;
        @StringRes
        public static final int wifi_name = 13411;
        @StringRes
        public static final int wifi_network = 13412;
        @StringRes
        public static final int wifi_not_open_tips = 13413;
        @StringRes
        public static final int wifi_not_open_tips1 = 13414;
        /**
         * wifi_passwd_null_tips (13415) precedes wifi_password (13416) because the names split at
         * 'd' (0x64) against 'w' (0x77), not at their lengths.
         */
        @StringRes
        public static final int wifi_passwd_null_tips = 13415;
        @StringRes
        public static final int wifi_password = 13416;
        @StringRes
        public static final int wifi_voice_hint1 = 13417;
        @StringRes
        public static final int wifi_voice_hint2 = 13418;
        @StringRes
        public static final int wifi_voice_hint3 = 13419;
        @StringRes
        public static final int wifi_voice_hint4 = 13420;
        @StringRes
        public static final int will_expire = 13421;
        @StringRes
        public static final int will_include_screenshots = 13422;
        @StringRes
        public static final int wipers_action = 13423;
        @StringRes
        public static final int wipers_done_tips = 13424;
        @StringRes
        public static final int wipers_run_timeout = 13425;
        @StringRes
        public static final int wipers_tips = 13426;
        @StringRes
        public static final int wipers_tips_ball = 13427;
        @StringRes
        public static final int wipers_tips_gun = 13428;
        @StringRes
        public static final int wire_connection = 13429;
        @StringRes
        public static final int wired_connect = 13430;
        @StringRes
        public static final int wired_finished_step = 13431;
        @StringRes
        public static final int wired_hint = 13432;
        @StringRes
        public static final int wx_login_bind_account = 13433;
        @StringRes
        public static final int wx_login_fail_try_phone_or_email = 13434;
        @StringRes
        public static final int year = 13435;
        @StringRes
        public static final int yes = 13436;
        @StringRes
        public static final int you_can_try = 13437;
        @StringRes
        public static final int you_can_try_following_methods = 13438;
        @StringRes
        public static final int you_read_and_agree = 13439;
        @StringRes
        public static final int yun_save_agree = 13440;
        @StringRes
        public static final int zh_helper_url = 13441;
        /**
         * zoom (13442) and zoom1 (13443) come before zoom_guide_text because '1' (0x31) sorts
         * before '_'. The three zoom_guide_text names then run 13444 to 13446 and close the string
         * range.
         */
        @StringRes
        public static final int zoom = 13442;
        @StringRes
        public static final int zoom1 = 13443;
        @StringRes
        public static final int zoom_guide_text = 13444;
        @StringRes
        public static final int zoom_guide_text_1 = 13445;
        @StringRes
        public static final int zoom_guide_text_2 = 13446;
    }
}
