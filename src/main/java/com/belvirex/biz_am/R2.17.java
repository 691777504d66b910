package com.belvirex.biz_am;
import androidx.annotation.StringRes;

/**
 * Holds int constants for string resources, grouped in a nested class so that callers write
 * R2.string.<name>. Every field is static final with a constant initializer, so each one is a
 * compile-time constant. Callers copy the value into their own code when they compile, and can use
 * it in switch case labels and annotation arguments. If a value here changes, every class that
 * reads it must be recompiled, or it keeps the old number.
 */
public final class R2 {

    /**
     * The lowercase class name is intentional: it matches the resource type, so references read
     * R2.string.<name>. Renaming it would break every such reference.
     */
    public static final class string {

        @StringRes
        public static final int com_lenovo_lsf_string_getting_captcha_with_point = 0x00005081;

        @StringRes
        public static final int com_lenovo_lsf_string_getting_failure = 0x00005082;

        @StringRes
        public static final int com_lenovo_lsf_string_google = 0x00005083;

        @StringRes
        public static final int com_lenovo_lsf_string_has_already_set_safemail = 0x00005084;

        @StringRes
        public static final int com_lenovo_lsf_string_has_associated_phone = 0x00005085;

        @StringRes
        public static final int com_lenovo_lsf_string_has_band_safemail = 0x00005086;

        @StringRes
        public static final int com_lenovo_lsf_string_invalid_account = 0x00005087;

        @StringRes
        public static final int com_lenovo_lsf_string_invalid_param_request = 0x00005088;

        @StringRes
        public static final int com_lenovo_lsf_string_invalid_username = 0x00005089;

        @StringRes
        public static final int com_lenovo_lsf_string_is_binding = 0x0000508a;

        @StringRes
        public static final int com_lenovo_lsf_string_is_registing = 0x0000508b;

        @StringRes
        public static final int com_lenovo_lsf_string_is_setting = 0x0000508c;

        @StringRes
        public static final int com_lenovo_lsf_string_is_unbanding = 0x0000508d;

        @StringRes
        public static final int com_lenovo_lsf_string_login_failuer = 0x0000508e;

        @StringRes
        public static final int com_lenovo_lsf_string_login_provicy_tip = 0x0000508f;

        @StringRes
        public static final int com_lenovo_lsf_string_login_success = 0x00005090;

        @StringRes
        public static final int com_lenovo_lsf_string_modifying_password = 0x00005091;

        @StringRes
        public static final int com_lenovo_lsf_string_month = 0x00005092;

        @StringRes
        public static final int com_lenovo_lsf_string_msg_of_captcha_send_to_your_phone = 0x00005093;

        @StringRes
        public static final int com_lenovo_lsf_string_my_account = 0x00005094;

        @StringRes
        public static final int com_lenovo_lsf_string_my_account_with_title = 0x00005095;

        @StringRes
        public static final int com_lenovo_lsf_string_next_step = 0x00005096;

        @StringRes
        public static final int com_lenovo_lsf_string_no_account = 0x00005097;

        @StringRes
        public static final int com_lenovo_lsf_string_no_net_work = 0x00005098;

        @StringRes
        public static final int com_lenovo_lsf_string_offical_website = 0x00005099;

        @StringRes
        public static final int com_lenovo_lsf_string_ok_and_login = 0x0000509a;

        @StringRes
        public static final int com_lenovo_lsf_string_password_hint_text = 0x0000509b;

        @StringRes
        public static final int com_lenovo_lsf_string_password_hint_text1 = 0x0000509c;

        @StringRes
        public static final int com_lenovo_lsf_string_password_is_empty = 0x0000509d;

        @StringRes
        public static final int com_lenovo_lsf_string_password_pattern_is_wrong = 0x0000509e;

        @StringRes
        public static final int com_lenovo_lsf_string_phone_sms_code = 0x0000509f;

        @StringRes
        public static final int com_lenovo_lsf_string_phone_voice_code = 0x000050a0;

        @StringRes
        public static final int com_lenovo_lsf_string_please_input_catcha = 0x000050a1;

        @StringRes
        public static final int com_lenovo_lsf_string_please_input_lost_password_account = 0x000050a2;

        @StringRes
        public static final int com_lenovo_lsf_string_please_input_new_email = 0x000050a3;

        @StringRes
        public static final int com_lenovo_lsf_string_please_input_new_phone_number = 0x000050a4;

        @StringRes
        public static final int com_lenovo_lsf_string_please_input_phone_number = 0x000050a5;

        @StringRes
        public static final int com_lenovo_lsf_string_please_input_your_new_phone_number = 0x000050a6;

        @StringRes
        public static final int com_lenovo_lsf_string_qq = 0x000050a7;

        @StringRes
        public static final int com_lenovo_lsf_string_regist_sucess_and_login = 0x000050a8;

        @StringRes
        public static final int com_lenovo_lsf_string_regist_sucess_and_login_with_point = 0x000050a9;

        @StringRes
        public static final int com_lenovo_lsf_string_registed_done = 0x000050aa;

        @StringRes
        public static final int com_lenovo_lsf_string_registed_send = 0x000050ab;

        @StringRes
        public static final int com_lenovo_lsf_string_registed_tips = 0x000050ac;

        @StringRes
        public static final int com_lenovo_lsf_string_registed_title = 0x000050ad;

        @StringRes
        public static final int com_lenovo_lsf_string_repeated_request_failed = 0x000050ae;

        @StringRes
        public static final int com_lenovo_lsf_string_resend = 0x000050af;

        @StringRes
        public static final int com_lenovo_lsf_string_same_password = 0x000050b0;

        @StringRes
        public static final int com_lenovo_lsf_string_select_valid_date = 0x000050b1;

        @StringRes
        public static final int com_lenovo_lsf_string_send_again = 0x000050b2;

        @StringRes
        public static final int com_lenovo_lsf_string_send_sms_authen_code = 0x000050b3;

        @StringRes
        public static final int com_lenovo_lsf_string_send_verify_email = 0x000050b4;

        @StringRes
        public static final int com_lenovo_lsf_string_send_verify_message = 0x000050b5;

        @StringRes
        public static final int com_lenovo_lsf_string_sending_captch = 0x000050b6;

        @StringRes
        public static final int com_lenovo_lsf_string_set_password_for_your_lenovo_account = 0x000050b7;

        @StringRes
        public static final int com_lenovo_lsf_string_set_safemail = 0x000050b8;

        @StringRes
        public static final int com_lenovo_lsf_string_set_safemail_description = 0x000050b9;

        @StringRes
        public static final int com_lenovo_lsf_string_set_safemail_description1 = 0x000050ba;

        @StringRes
        public static final int com_lenovo_lsf_string_set_safemail_input_mail_hint = 0x000050bb;

        @StringRes
        public static final int com_lenovo_lsf_string_set_safemail_ok = 0x000050bc;

        @StringRes
        public static final int com_lenovo_lsf_string_set_safemail_tips = 0x000050bd;

        @StringRes
        public static final int com_lenovo_lsf_string_set_your_new_password = 0x000050be;

        @StringRes
        public static final int com_lenovo_lsf_string_set_your_password_for_security = 0x000050bf;

        @StringRes
        public static final int com_lenovo_lsf_string_setting_new_password_is = 0x000050c0;

        @StringRes
        public static final int com_lenovo_lsf_string_setting_uki_info = 0x000050c1;

        @StringRes
        public static final int com_lenovo_lsf_string_sina_webo = 0x000050c2;

        @StringRes
        public static final int com_lenovo_lsf_string_title_regist_by_mail = 0x000050c3;

        @StringRes
        public static final int com_lenovo_lsf_string_title_regist_by_phone = 0x000050c4;

        @StringRes
        public static final int com_lenovo_lsf_string_unset_safemail = 0x000050c5;

        @StringRes
        public static final int com_lenovo_lsf_string_use_email_registe = 0x000050c6;

        @StringRes
        public static final int com_lenovo_lsf_string_user_not_exist = 0x000050c7;

        @StringRes
        public static final int com_lenovo_lsf_string_user_save_info_successful = 0x000050c8;

        @StringRes
        public static final int com_lenovo_lsf_string_username_has_exist = 0x000050c9;

        @StringRes
        public static final int com_lenovo_lsf_string_verify_message_has_send_to_your_phone = 0x000050ca;

        @StringRes
        public static final int com_lenovo_lsf_string_voice_code_fail_msg = 0x000050cb;

        @StringRes
        public static final int com_lenovo_lsf_string_voice_code_msg = 0x000050cc;

        @StringRes
        public static final int com_lenovo_lsf_string_voice_code_subtitle = 0x000050cd;

        @StringRes
        public static final int com_lenovo_lsf_string_voice_code_title = 0x000050ce;

        @StringRes
        public static final int com_lenovo_lsf_string_wrong_captcha = 0x000050cf;

        @StringRes
        public static final int com_lenovo_lsf_string_wrong_password = 0x000050d0;

        @StringRes
        public static final int com_lenovo_lsf_string_wrong_tgt = 0x000050d1;

        @StringRes
        public static final int com_lenovo_lsf_string_wrong_verify_code = 0x000050d2;

        @StringRes
        public static final int com_lenovo_lsf_string_year = 0x000050d3;

        @StringRes
        public static final int com_lenovo_lsf_sure_password = 0x000050d4;

        @StringRes
        public static final int com_lenovo_lsf_tgt_error = 0x000050d5;

        @StringRes
        public static final int com_lenovo_lsf_third_apps = 0x000050d6;

        @StringRes
        public static final int com_lenovo_lsf_third_bind = 0x000050d7;

        @StringRes
        public static final int com_lenovo_lsf_third_token_time_out = 0x000050d8;

        @StringRes
        public static final int com_lenovo_lsf_third_unbind = 0x000050d9;

        @StringRes
        public static final int com_lenovo_lsf_thirdaccount_has_binding_antheor_lenovoid = 0x000050da;

        @StringRes
        public static final int com_lenovo_lsf_thirdbind_bind = 0x000050db;

        @StringRes
        public static final int com_lenovo_lsf_thirdbind_bind_qq = 0x000050dc;

        @StringRes
        public static final int com_lenovo_lsf_thirdbind_bind_reg = 0x000050dd;

        @StringRes
        public static final int com_lenovo_lsf_thirdbind_bind_sina = 0x000050de;

        @StringRes
        public static final int com_lenovo_lsf_thirdbind_bind_wechat = 0x000050df;

        @StringRes
        public static final int com_lenovo_lsf_thirdbind_change_account = 0x000050e0;

        @StringRes
        public static final int com_lenovo_lsf_thirdbind_had_bind = 0x000050e1;

        @StringRes
        public static final int com_lenovo_lsf_thirdbind_phone_email = 0x000050e2;

        @StringRes
        public static final int com_lenovo_lsf_thirdbind_registed = 0x000050e3;

        @StringRes
        public static final int com_lenovo_lsf_thirdbind_sub_mail = 0x000050e4;

        @StringRes
        public static final int com_lenovo_lsf_thirdbind_sub_phone = 0x000050e5;

        @StringRes
        public static final int com_lenovo_lsf_thirdbind_subtitle = 0x000050e6;

        @StringRes
        public static final int com_lenovo_lsf_thirdbind_title = 0x000050e7;

        @StringRes
        public static final int com_lenovo_lsf_thirdbind_unregisted = 0x000050e8;

        @StringRes
        public static final int com_lenovo_lsf_tip_input_phone = 0x000050e9;

        @StringRes
        public static final int com_lenovo_lsf_title_about = 0x000050ea;

        @StringRes
        public static final int com_lenovo_lsf_title_account_info = 0x000050eb;

        @StringRes
        public static final int com_lenovo_lsf_title_account_setting = 0x000050ec;

        @StringRes
        public static final int com_lenovo_lsf_title_bindthird_qq = 0x000050ed;

        @StringRes
        public static final int com_lenovo_lsf_title_bindthird_sina = 0x000050ee;

        @StringRes
        public static final int com_lenovo_lsf_title_regist = 0x000050ef;

        @StringRes
        public static final int com_lenovo_lsf_title_update_account_name = 0x000050f0;

        @StringRes
        public static final int com_lenovo_lsf_toast_provicy = 0x000050f1;

        @StringRes
        public static final int com_lenovo_lsf_tobindtips_qq = 0x000050f2;

        @StringRes
        public static final int com_lenovo_lsf_tobindtips_sina = 0x000050f3;

        @StringRes
        public static final int com_lenovo_lsf_ui_name = 0x000050f4;

        @StringRes
        public static final int com_lenovo_lsf_unbind = 0x000050f5;

        @StringRes
        public static final int com_lenovo_lsf_unbind_cancel = 0x000050f6;

        @StringRes
        public static final int com_lenovo_lsf_unbind_confirm = 0x000050f7;

        @StringRes
        public static final int com_lenovo_lsf_unbind_content_mail = 0x000050f8;

        @StringRes
        public static final int com_lenovo_lsf_unbind_content_phone = 0x000050f9;

        @StringRes
        public static final int com_lenovo_lsf_unbind_doing = 0x000050fa;

        @StringRes
        public static final int com_lenovo_lsf_unbind_failed = 0x000050fb;

        @StringRes
        public static final int com_lenovo_lsf_unbind_success = 0x000050fc;

        @StringRes
        public static final int com_lenovo_lsf_unbindaccount_title = 0x000050fd;

        @StringRes
        public static final int com_lenovo_lsf_unbindtips_qq = 0x000050fe;

        @StringRes
        public static final int com_lenovo_lsf_unbindtips_sina = 0x000050ff;

        /**
         * This shows the one-step rule across a change in the second byte: 0x000050ff is followed
         * by 0x00005100, that is 20735 then 20736. No value is skipped at the boundary.
         */
        @StringRes
        public static final int com_lenovo_lsf_unrealname = 0x00005100;

        @StringRes
        public static final int com_lenovo_lsf_update = 0x00005101;

        @StringRes
        public static final int com_lenovo_lsf_username_not_null = 0x00005102;

        @StringRes
        public static final int com_lenovo_lsf_vb_center = 0x00005103;

        /**
         * com_lenovo_lsf_verify, com_lenovo_lsf_verify1 and com_lenovo_lsf_verify2 are three
         * separate constants with three values, 0x00005104 to 0x00005106. The numeric suffix is
         * part of the name, not an index, so no suffix can be computed from another at runtime.
         */
        @StringRes
        public static final int com_lenovo_lsf_verify = 0x00005104;

        @StringRes
        public static final int com_lenovo_lsf_verify1 = 0x00005105;

        @StringRes
        public static final int com_lenovo_lsf_verify2 = 0x00005106;

        @StringRes
        public static final int com_lenovo_lsf_verify_lenovo_email = 0x00005107;

        @StringRes
        public static final int com_lenovo_lsf_verify_lenovo_email_tips = 0x00005108;

        @StringRes
        public static final int com_lenovo_lsf_verifycode = 0x00005109;

        @StringRes
        public static final int com_lenovo_lsf_verifycode1 = 0x0000510a;

        /**
         * Each numbered verifycode entry has a matching _detail entry with the next value. For
         * example, com_lenovo_lsf_verifycode1 is 0x0000510a and com_lenovo_lsf_verifycode1_detail
         * is 0x0000510b. The pairs are still separate constants, so each one must be referenced by
         * its own name.
         */
        @StringRes
        public static final int com_lenovo_lsf_verifycode1_detail = 0x0000510b;

        @StringRes
        public static final int com_lenovo_lsf_verifycode2 = 0x0000510c;

        @StringRes
        public static final int com_lenovo_lsf_verifycode2_detail = 0x0000510d;

        @StringRes
        public static final int com_lenovo_lsf_verifycode3 = 0x0000510e;

        @StringRes
        public static final int com_lenovo_lsf_verifycode3_detail = 0x0000510f;

        @StringRes
        public static final int com_lenovo_lsf_verifycode_common = 0x00005110;

        @StringRes
        public static final int com_lenovo_lsf_verifycode_sended_to_email = 0x00005111;

        @StringRes
        public static final int com_lenovo_lsf_verifycode_sended_to_phone = 0x00005112;

        @StringRes
        public static final int com_lenovo_lsf_verifylink = 0x00005113;

        @StringRes
        public static final int com_lenovo_lsf_verifylink_login = 0x00005114;

        @StringRes
        public static final int com_lenovo_lsf_weblogin = 0x00005115;

        @StringRes
        public static final int com_lenovo_lsf_weblogin_cancel = 0x00005116;

        @StringRes
        public static final int com_lenovo_lsf_weblogin_confirm = 0x00005117;

        @StringRes
        public static final int com_lenovo_lsf_webview_error_text1 = 0x00005118;

        @StringRes
        public static final int com_lenovo_lsf_webview_error_text2 = 0x00005119;

        @StringRes
        public static final int com_lenovo_lsf_webview_error_text3 = 0x0000511a;

        @StringRes
        public static final int com_lenovo_lsf_webview_error_text4 = 0x0000511b;

        @StringRes
        public static final int com_lenovo_lsf_webview_refresh = 0x0000511c;

        @StringRes
        public static final int com_lenovo_lsf_webview_ssl_continue = 0x0000511d;

        @StringRes
        public static final int com_lenovo_lsf_webview_ssl_invalid = 0x0000511e;

        @StringRes
        public static final int com_lenovo_lsft_string_my_account_unset = 0x0000511f;

        /**
         * This prefix is spelled com_lenvo, unlike the com_lenovo entries above. The name sorts
         * after them because 'v' follows 'o', which is why it comes after
         * com_lenovo_lsft_string_my_account_unset.
         */
        @StringRes
        public static final int com_lenvo_lsf_string_current_email = 0x00005120;

        /**
         * com_lenvo_lsf_string_please_input_new_email (0x00005121) and
         * com_lenovo_lsf_string_please_input_new_email (0x000050a3) differ only in the prefix
         * spelling. They hold different values, so using one in place of the other gives a
         * different id.
         */
        @StringRes
        public static final int com_lenvo_lsf_string_please_input_new_email = 0x00005121;

        @StringRes
        public static final int common_causes = 0x00005122;

        /**
         * The common_google_play_services_* names follow straight after common_causes, in the same
         * ascending order. No gap in value marks where one naming group ends and the next begins.
         */
        @StringRes
        public static final int common_google_play_services_enable_button = 0x00005123;

        @StringRes
        public static final int common_google_play_services_enable_text = 0x00005124;

        @StringRes
        public static final int common_google_play_services_enable_title = 0x00005125;

        @StringRes
        public static final int common_google_play_services_install_button = 0x00005126;

        @StringRes
        public static final int common_google_play_services_install_text = 0x00005127;

        @StringRes
        public static final int common_google_play_services_install_text_phone = 0x00005128;

        @StringRes
        public static final int common_google_play_services_install_text_tablet = 0x00005129;

        @StringRes
        public static final int common_google_play_services_install_title = 0x0000512a;

        @StringRes
        public static final int common_google_play_services_notification_channel_name = 0x0000512b;

        @StringRes
        public static final int common_google_play_services_notification_ticker = 0x0000512c;

        @StringRes
        public static final int common_google_play_services_unknown_issue = 0x0000512d;

        @StringRes
        public static final int common_google_play_services_unsupported_text = 0x0000512e;

        @StringRes
        public static final int common_google_play_services_unsupported_title = 0x0000512f;

        @StringRes
        public static final int common_google_play_services_update_button = 0x00005130;

        @StringRes
        public static final int common_google_play_services_update_text = 0x00005131;

        @StringRes
        public static final int common_google_play_services_update_title = 0x00005132;

        @StringRes
        public static final int common_google_play_services_updating_text = 0x00005133;

        @StringRes
        public static final int common_google_play_services_updating_title = 0x00005134;

        @StringRes
        public static final int common_google_play_services_wear_update_text = 0x00005135;

        @StringRes
        public static final int common_open_on_phone = 0x00005136;

        @StringRes
        public static final int common_problem = 0x00005137;

        @StringRes
        public static final int common_signin_button_text = 0x00005138;

        @StringRes
        public static final int common_signin_button_text_long = 0x00005139;

        @StringRes
        public static final int common_tools = 0x0000513a;

        @StringRes
        public static final int communication_heart_cycle = 0x0000513b;

        @StringRes
        public static final int communication_heart_max = 0x0000513c;

        @StringRes
        public static final int communication_heart_video_id = 0x0000513d;

        @StringRes
        public static final int communication_heart_video_max = 0x0000513e;

        @StringRes
        public static final int company = 0x0000513f;

        @StringRes
        public static final int compat_uik_icon_message = 0x00005140;

        @StringRes
        public static final int compat_uik_icon_more_vertical = 0x00005141;

        @StringRes
        public static final int component_cancel = 0x00005142;

        @StringRes
        public static final int component_set_up = 0x00005143;

        @StringRes
        public static final int component_unopened_location_service = 0x00005144;

        @StringRes
        public static final int component_unopened_location_service_des = 0x00005145;

        @StringRes
        public static final int computer_client = 0x00005146;

        @StringRes
        public static final int computer_client2 = 0x00005147;

        @StringRes
        public static final int configuration_complete_summary = 0x00005148;

        @StringRes
        public static final int configuration_details_4g = 0x00005149;

        @StringRes
        public static final int configuration_state = 0x0000514a;

        @StringRes
        public static final int configure = 0x0000514b;

        @StringRes
        public static final int configured = 0x0000514c;

        @StringRes
        public static final int confirm = 0x0000514d;

        @StringRes
        public static final int confirm_cancel = 0x0000514e;

        @StringRes
        public static final int confirm_close = 0x0000514f;

        @StringRes
        public static final int confirm_copy_iccid = 0x00005150;

        @StringRes
        public static final int confirm_copy_serial_number = 0x00005151;

        @StringRes
        public static final int confirm_delete_select = 0x00005152;

        @StringRes
        public static final int confirm_deleting_the_device = 0x00005153;

        @StringRes
        public static final int confirm_device_network_is_abnormal = 0x00005154;

        /**
         * These two names differ only by the trailing 1 and hold neighbouring values, 0x00005155
         * and 0x00005156. Swapping them gives a valid but different id, and nothing at compile
         * time reports it.
         */
        @StringRes
        public static final int confirm_equipment_newspaper_qr_code_scanning_succeeded = 0x00005155;

        @StringRes
        public static final int confirm_equipment_newspaper_qr_code_scanning_succeeded1 = 0x00005156;

        @StringRes
        public static final int confirm_exit = 0x00005157;

        @StringRes
        public static final int confirm_heard_qr_code_scan_success = 0x00005158;

        @StringRes
        public static final int confirm_i_know = 0x00005159;

        @StringRes
        public static final int confirm_log_out = 0x0000515a;

        @StringRes
        public static final int confirm_new_password = 0x0000515b;

        @StringRes
        public static final int confirm_pwd_different = 0x0000515c;

        @StringRes
        public static final int confirm_set = 0x0000515d;

        @StringRes
        public static final int confirm_switch = 0x0000515e;

        @StringRes
        public static final int confirm_to_delete_this_screen = 0x0000515f;

        @StringRes
        public static final int confirm_to_remove_the_device_from_the_group = 0x00005160;

        @StringRes
        public static final int confirm_uninstall = 0x00005161;

        @StringRes
        public static final int confirm_uninstall_desc = 0x00005162;

        @StringRes
        public static final int confirm_upgrade = 0x00005163;

        @StringRes
        public static final int confirm_use = 0x00005164;

        @StringRes
        public static final int congratulations_1 = 0x00005165;

        @StringRes
        public static final int congratulations_2 = 0x00005166;

        @StringRes
        public static final int connect_camera = 0x00005167;

        @StringRes
        public static final int connect_error_please_close_re_enter = 0x00005168;

        @StringRes
        public static final int connect_failed = 0x00005169;

        @StringRes
        public static final int connect_not_device_wifi = 0x0000516a;

        @StringRes
        public static final int connect_other_wifi = 0x0000516b;

        @StringRes
        public static final int connected = 0x0000516c;

        @StringRes
        public static final int connected_device = 0x0000516d;

        @StringRes
        public static final int connected_device_not_support_local_view = 0x0000516e;

        @StringRes
        public static final int connection_is_normal = 0x0000516f;

        @StringRes
        public static final int connstus_connected = 0x00005170;

        @StringRes
        public static final int connstus_connecting = 0x00005171;

        @StringRes
        public static final int connstus_disconnect = 0x00005172;

        @StringRes
        public static final int console_message = 0x00005173;

        @StringRes
        public static final int contact_customer_service = 0x00005174;

        @StringRes
        public static final int contact_information = 0x00005175;

        @StringRes
        public static final int content_description = 0x00005176;

        @StringRes
        public static final int continue_recharge = 0x00005177;

        @StringRes
        public static final int continue_reminding = 0x00005178;

        @StringRes
        public static final int continue_uninstall = 0x00005179;

        @StringRes
        public static final int continuous_flashing = 0x0000517a;

        @StringRes
        public static final int conversion_pixel = 0x0000517b;

        @StringRes
        public static final int conversion_pixel_delay = 0x0000517c;

        @StringRes
        public static final int conversion_pixel_fail = 0x0000517d;

        @StringRes
        public static final int conversion_pixel_success = 0x0000517e;

        @StringRes
        public static final int copied_to_the_clipboard = 0x0000517f;

        @StringRes
        public static final int copy = 0x00005180;

        @StringRes
        public static final int copy_icccid_more_convenient_share = 0x00005181;

        @StringRes
        public static final int copy_iccid_success = 0x00005182;

        @StringRes
        public static final int copy_phone_number_success = 0x00005183;

        @StringRes
        public static final int copy_serial_number_more_convenient_share = 0x00005184;

        @StringRes
        public static final int copy_serial_number_success = 0x00005185;

        @StringRes
        public static final int copy_toast_msg = 0x00005186;

        @StringRes
        public static final int countdown_in_device_connection = 0x00005187;

        @StringRes
        public static final int country_region_of_device_use = 0x00005188;

        @StringRes
        public static final int country_region_of_device_use_tips = 0x00005189;

        @StringRes
        public static final int coupons_history_record = 0x0000518a;

        @StringRes
        public static final int cowelf_phone_number = 0x0000518b;

        @StringRes
        public static final int cpc_download_pause = 0x0000518c;

        @StringRes
        public static final int create_calendar_event = 0x0000518d;

        @StringRes
        public static final int create_calendar_message = 0x0000518e;

        @StringRes
        public static final int create_calendar_title = 0x0000518f;

        @StringRes
        public static final int cruise_mode = 0x00005190;

        @StringRes
        public static final int cruise_period = 0x00005191;

        @StringRes
        public static final int cruise_set = 0x00005192;

        @StringRes
        public static final int cruise_switch = 0x00005193;

        @StringRes
        public static final int cruise_time_interval = 0x00005194;

        @StringRes
        public static final int cruise_time_interval_tips = 0x00005195;

        @StringRes
        public static final int cry_detect_sensitivity_title = 0x00005196;

        /**
         * cry_detect_switch (0x00005197) and cry_detection_switch (0x00005199) have near-identical
         * names but separate values. cry_detection (0x00005198) sits between them because of how
         * the names sort.
         */
        @StringRes
        public static final int cry_detect_switch = 0x00005197;

        @StringRes
        public static final int cry_detection = 0x00005198;

        @StringRes
        public static final int cry_detection_switch = 0x00005199;

        @StringRes
        public static final int cry_sound_detection = 0x0000519a;

        @StringRes
        public static final int cry_sound_detection_sensitivity = 0x0000519b;

        @StringRes
        public static final int crying_detection_video = 0x0000519c;

        @StringRes
        public static final int ct = 0x0000519d;

        @StringRes
        public static final int cu = 0x0000519e;

        @StringRes
        public static final int current_card_type_not_match = 0x0000519f;

        @StringRes
        public static final int current_connect_device = 0x000051a0;

        /**
         * This is the last entry, at 0x000051a1 (20897). The class holds 289 constants in all:
         * 0x51a1 − 0x5081 = 0x120 = 288, plus one for the first entry. A new entry placed after
         * this one keeps the one-step rule only if its value is 0x000051a2.
         */
        @StringRes
        public static final int current_in_mobile_data_network = 0x000051a1;
    }
}
