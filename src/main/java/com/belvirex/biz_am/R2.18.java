package com.belvirex.biz_am;

import androidx.annotation.StringRes;

/**
 * Generated resource ID constants. The nested {@code string} class holds string resource IDs.
 */
public final class R2 {
  /**
   * Each constant is static final with a constant initializer, so it is a compile-time constant.
   * javac copies the value into every class that reads it, which means a changed value here has no
   * effect on callers already compiled until they are recompiled as well. Being constants, they
   * can also serve as switch case labels and annotation arguments, which a plain static field
   * could not. All 326 values are distinct, so a switch over them never has two equal labels.
   */
  public static final class string {
    @StringRes
    public static final int title_publication_resolution = 0x6207;
    @StringRes
    public static final int title_publication_settings = 0x6208;
    @StringRes
    public static final int title_publish_address = 0x6209;
    @StringRes
    public static final int title_publish_address_configuration = 0x620a;
    @StringRes
    public static final int title_publish_period = 0x620b;
    @StringRes
    public static final int title_publish_period_steps = 0x620c;
    @StringRes
    public static final int title_publish_ttl = 0x620d;
    /**
     * title_publlish_address is its own entry, 0x620e, five above title_publish_address (0x6209).
     * Swapping one name for the other reads a different resource. It sorts after title_publish_ttl
     * because 'l' follows 'i' at the fifth letter of "publ...".
     */
    @StringRes
    public static final int title_publlish_address = 0x620e;
    /**
     * Like the entry above, title_publlish_address_status (0x620f) is a separate ID. It sits next
     * to title_publlish_address because the shared prefix keeps the two together.
     */
    @StringRes
    public static final int title_publlish_address_status = 0x620f;
    @StringRes
    public static final int title_reset_network = 0x6210;
    @StringRes
    public static final int title_reset_node = 0x6211;
    @StringRes
    public static final int title_retransmission = 0x6212;
    @StringRes
    public static final int title_retransmit_count = 0x6213;
    @StringRes
    public static final int title_security_credentials = 0x6214;
    @StringRes
    public static final int title_select_app_key = 0x6215;
    @StringRes
    public static final int title_src_address = 0x6216;
    @StringRes
    public static final int title_subscription_addresses = 0x6217;
    @StringRes
    public static final int title_subscription_addresses_configuration = 0x6218;
    @StringRes
    public static final int title_subscription_status = 0x6219;
    @StringRes
    public static final int title_transaction_failed = 0x621a;
    @StringRes
    public static final int title_ttl = 0x621b;
    @StringRes
    public static final int title_unicast_address = 0x621c;
    @StringRes
    public static final int title_vendor_model_controls = 0x621d;
    /**
     * "to" sorts after every title_ name because 'o' follows 'i'. So the step from 0x621d to
     * 0x621e is only an alphabet boundary, with no grouping implied.
     */
    @StringRes
    public static final int to = 0x621e;
    @StringRes
    public static final int to_be_used = 0x621f;
    @StringRes
    public static final int to_clear_log_cache = 0x6220;
    @StringRes
    public static final int to_navigation = 0x6221;
    @StringRes
    public static final int to_open = 0x6222;
    @StringRes
    public static final int to_recommend = 0x6223;
    @StringRes
    public static final int to_setting = 0x6224;
    @StringRes
    public static final int to_switch_wifi = 0x6225;
    @StringRes
    public static final int to_system_wifi_page = 0x6226;
    @StringRes
    public static final int toast_cloud_storage_code_471 = 0x6227;
    @StringRes
    public static final int toast_code_false_back = 0x6228;
    @StringRes
    public static final int toast_generate_qr_code_failed = 0x6229;
    @StringRes
    public static final int toast_get_data_failed = 0x622a;
    @StringRes
    public static final int toast_gimbal_calibration = 0x622b;
    @StringRes
    public static final int toast_input_6_20_password = 0x622c;
    @StringRes
    public static final int toast_input_more_20_password = 0x622d;
    @StringRes
    public static final int toast_phone_is_empty = 0x622e;
    @StringRes
    public static final int toast_please_input_6_code = 0x622f;
    @StringRes
    public static final int toast_please_input_phone_number = 0x6230;
    @StringRes
    public static final int toast_report_bug_item = 0x6231;
    @StringRes
    public static final int toast_set_password_failed = 0x6232;
    @StringRes
    public static final int toast_success_change_password = 0x6233;
    @StringRes
    public static final int toast_success_get_code = 0x6234;
    @StringRes
    public static final int today = 0x6235;
    @StringRes
    public static final int token_empty_please_login_again = 0x6236;
    @StringRes
    public static final int token_expires_will_login_again = 0x6237;
    @StringRes
    public static final int token_verification_failed = 0x6238;
    @StringRes
    public static final int tomorrow = 0x6239;
    @StringRes
    public static final int too_many_incorrect_pwd_entries = 0x623a;
    @StringRes
    public static final int too_old = 0x623b;
    @StringRes
    public static final int top_device = 0x623c;
    @StringRes
    public static final int total = 0x623d;
    @StringRes
    public static final int total_cloud_storage = 0x623e;
    @StringRes
    public static final int total_flow = 0x623f;
    @StringRes
    public static final int totally_unselected = 0x6240;
    @StringRes
    public static final int tp_ad = 0x6241;
    /**
     * tp_close_video (0x6242) and tp_close_video1 (0x6243) are two separate entries. The trailing
     * digit does not make one an alias of the other, and a shorter name always sorts before a
     * longer name that extends it.
     */
    @StringRes
    public static final int tp_close_video = 0x6242;
    @StringRes
    public static final int tp_close_video1 = 0x6243;
    @StringRes
    public static final int tp_keep_play = 0x6244;
    @StringRes
    public static final int tp_loading = 0x6245;
    @StringRes
    public static final int tp_lost_reward = 0x6246;
    @StringRes
    public static final int tp_skip = 0x6247;
    @StringRes
    public static final int traffic_details = 0x6248;
    @StringRes
    public static final int traffic_query = 0x6249;
    @StringRes
    public static final int traffic_recharge = 0x624a;
    @StringRes
    public static final int traffic_usage = 0x624b;
    @StringRes
    public static final int transfer_device = 0x624c;
    @StringRes
    public static final int transfer_device_prompt1 = 0x624d;
    @StringRes
    public static final int transfer_device_prompt2 = 0x624e;
    @StringRes
    public static final int transfer_device_prompt3 = 0x624f;
    @StringRes
    public static final int transfer_device_prompt4 = 0x6250;
    @StringRes
    public static final int transfer_device_prompt5 = 0x6251;
    @StringRes
    public static final int transfer_device_success = 0x6252;
    @StringRes
    public static final int transfer_device_to_other_user = 0x6253;
    @StringRes
    public static final int transition_direction = 0x6254;
    @StringRes
    public static final int transition_duration = 0x6255;
    @StringRes
    public static final int transition_time = 0x6256;
    @StringRes
    public static final int transition_time_interval = 0x6257;
    @StringRes
    public static final int transition_type = 0x6258;
    @StringRes
    public static final int try_again = 0x6259;
    @StringRes
    public static final int try_again_later = 0x625a;
    @StringRes
    public static final int try_network_again = 0x625b;
    @StringRes
    public static final int trying_to_upgrade = 0x625c;
    /**
     * tt_00_00 sorts before tt_ad because ASCII digits (48–57) come before lowercase letters. That
     * is why it takes the lowest tt_ value, 0x625d.
     */
    @StringRes
    public static final int tt_00_00 = 0x625d;
    @StringRes
    public static final int tt_ad = 0x625e;
    @StringRes
    public static final int tt_ad_clicked_text = 0x625f;
    @StringRes
    public static final int tt_ad_close_text = 0x6260;
    @StringRes
    public static final int tt_ad_data_error = 0x6261;
    @StringRes
    public static final int tt_ad_is_closed = 0x6262;
    @StringRes
    public static final int tt_ad_logo_txt = 0x6263;
    @StringRes
    public static final int tt_ad_showed_text = 0x6264;
    @StringRes
    public static final int tt_adslot_empty = 0x6265;
    @StringRes
    public static final int tt_adslot_id_error = 0x6266;
    @StringRes
    public static final int tt_adslot_size_empty = 0x6267;
    @StringRes
    public static final int tt_adtype_not_match_rit = 0x6268;
    @StringRes
    public static final int tt_agg_page_close = 0x6269;
    @StringRes
    public static final int tt_app_empty = 0x626a;
    @StringRes
    public static final int tt_app_name = 0x626b;
    @StringRes
    public static final int tt_app_privacy_dialog_title = 0x626c;
    @StringRes
    public static final int tt_appdownloader_button_cancel_download = 0x626d;
    @StringRes
    public static final int tt_appdownloader_button_queue_for_wifi = 0x626e;
    @StringRes
    public static final int tt_appdownloader_button_start_now = 0x626f;
    @StringRes
    public static final int tt_appdownloader_download_percent = 0x6270;
    @StringRes
    public static final int tt_appdownloader_download_remaining = 0x6271;
    @StringRes
    public static final int tt_appdownloader_download_unknown_title = 0x6272;
    @StringRes
    public static final int tt_appdownloader_duration_hours = 0x6273;
    @StringRes
    public static final int tt_appdownloader_duration_minutes = 0x6274;
    @StringRes
    public static final int tt_appdownloader_duration_seconds = 0x6275;
    @StringRes
    public static final int tt_appdownloader_jump_unknown_source = 0x6276;
    /**
     * tt_appdownloader_label_cancel (0x6277) is one of several cancel-like names. The others are
     * tt_cancel (0x62a1), tt_label_cancel (0x62e5) and tt_mediation_label_cancel (0x62fe). Each
     * has a different value, so picking one over another selects a different resource even when
     * the names look interchangeable.
     */
    @StringRes
    public static final int tt_appdownloader_label_cancel = 0x6277;
    @StringRes
    public static final int tt_appdownloader_label_cancel_directly = 0x6278;
    /**
     * tt_appdownloader_label_ok (0x6279), tt_label_ok (0x62e6) and tt_mediation_label_ok (0x62ff)
     * are likewise three distinct IDs.
     */
    @StringRes
    public static final int tt_appdownloader_label_ok = 0x6279;
    @StringRes
    public static final int tt_appdownloader_label_reserve_wifi = 0x627a;
    @StringRes
    public static final int tt_appdownloader_notification_download = 0x627b;
    @StringRes
    public static final int tt_appdownloader_notification_download_complete_open = 0x627c;
    @StringRes
    public static final int tt_appdownloader_notification_download_complete_with_install = 0x627d;
    @StringRes
    public static final int tt_appdownloader_notification_download_complete_without_install = 0x627e;
    @StringRes
    public static final int tt_appdownloader_notification_download_continue = 0x627f;
    @StringRes
    public static final int tt_appdownloader_notification_download_delete = 0x6280;
    @StringRes
    public static final int tt_appdownloader_notification_download_failed = 0x6281;
    @StringRes
    public static final int tt_appdownloader_notification_download_install = 0x6282;
    @StringRes
    public static final int tt_appdownloader_notification_download_open = 0x6283;
    @StringRes
    public static final int tt_appdownloader_notification_download_pause = 0x6284;
    @StringRes
    public static final int tt_appdownloader_notification_download_restart = 0x6285;
    @StringRes
    public static final int tt_appdownloader_notification_download_resume = 0x6286;
    @StringRes
    public static final int tt_appdownloader_notification_download_space_failed = 0x6287;
    @StringRes
    public static final int tt_appdownloader_notification_download_waiting_net = 0x6288;
    @StringRes
    public static final int tt_appdownloader_notification_download_waiting_wifi = 0x6289;
    @StringRes
    public static final int tt_appdownloader_notification_downloading = 0x628a;
    @StringRes
    public static final int tt_appdownloader_notification_install_finished_open = 0x628b;
    @StringRes
    public static final int tt_appdownloader_notification_insufficient_space_error = 0x628c;
    @StringRes
    public static final int tt_appdownloader_notification_need_wifi_for_size = 0x628d;
    @StringRes
    public static final int tt_appdownloader_notification_no_internet_error = 0x628e;
    @StringRes
    public static final int tt_appdownloader_notification_no_wifi_and_in_net = 0x628f;
    @StringRes
    public static final int tt_appdownloader_notification_paused_in_background = 0x6290;
    @StringRes
    public static final int tt_appdownloader_notification_pausing = 0x6291;
    @StringRes
    public static final int tt_appdownloader_notification_prepare = 0x6292;
    @StringRes
    public static final int tt_appdownloader_notification_request_btn_no = 0x6293;
    @StringRes
    public static final int tt_appdownloader_notification_request_btn_yes = 0x6294;
    @StringRes
    public static final int tt_appdownloader_notification_request_message = 0x6295;
    @StringRes
    public static final int tt_appdownloader_notification_request_title = 0x6296;
    @StringRes
    public static final int tt_appdownloader_notification_waiting_download_complete_handler = 0x6297;
    @StringRes
    public static final int tt_appdownloader_resume_in_wifi = 0x6298;
    @StringRes
    public static final int tt_appdownloader_tip = 0x6299;
    @StringRes
    public static final int tt_appdownloader_wifi_recommended_body = 0x629a;
    @StringRes
    public static final int tt_appdownloader_wifi_recommended_title = 0x629b;
    @StringRes
    public static final int tt_appdownloader_wifi_required_body = 0x629c;
    @StringRes
    public static final int tt_appdownloader_wifi_required_title = 0x629d;
    @StringRes
    public static final int tt_application_detail = 0x629e;
    @StringRes
    public static final int tt_auto_play_cancel_text = 0x629f;
    @StringRes
    public static final int tt_banner_ad_load_image_error = 0x62a0;
    @StringRes
    public static final int tt_cancel = 0x62a1;
    @StringRes
    public static final int tt_change_other = 0x62a2;
    @StringRes
    public static final int tt_choose_language = 0x62a3;
    /**
     * tt_click_replay (0x62a4) and tt_click_to_replay (0x62a5) are adjacent but distinct. Neither
     * value stands in for the other.
     */
    @StringRes
    public static final int tt_click_replay = 0x62a4;
    @StringRes
    public static final int tt_click_to_replay = 0x62a5;
    @StringRes
    public static final int tt_comment_num = 0x62a6;
    @StringRes
    public static final int tt_comment_num_backup = 0x62a7;
    @StringRes
    public static final int tt_comment_score = 0x62a8;
    @StringRes
    public static final int tt_common_download_app_detail = 0x62a9;
    @StringRes
    public static final int tt_common_download_app_privacy = 0x62aa;
    @StringRes
    public static final int tt_common_download_cancel = 0x62ab;
    @StringRes
    public static final int tt_confirm_download = 0x62ac;
    @StringRes
    public static final int tt_confirm_download_have_app_name = 0x62ad;
    @StringRes
    public static final int tt_content_type = 0x62ae;
    @StringRes
    public static final int tt_count_down_view = 0x62af;
    @StringRes
    public static final int tt_dislike_comment_hint = 0x62b0;
    @StringRes
    public static final int tt_dislike_feedback_repeat = 0x62b1;
    @StringRes
    public static final int tt_dislike_feedback_success = 0x62b2;
    @StringRes
    public static final int tt_dislike_header_tv_back = 0x62b3;
    @StringRes
    public static final int tt_dislike_header_tv_title = 0x62b4;
    @StringRes
    public static final int tt_dislike_other_suggest = 0x62b5;
    @StringRes
    public static final int tt_dislike_other_suggest_out = 0x62b6;
    @StringRes
    public static final int tt_dislike_submit = 0x62b7;
    @StringRes
    public static final int tt_display_error = 0x62b8;
    @StringRes
    public static final int tt_download = 0x62b9;
    @StringRes
    public static final int tt_download_finish = 0x62ba;
    @StringRes
    public static final int tt_ecomm_page_reward_acquire = 0x62bb;
    @StringRes
    public static final int tt_ecomm_page_reward_slide_tip = 0x62bc;
    @StringRes
    public static final int tt_ecomm_page_reward_tip = 0x62bd;
    @StringRes
    public static final int tt_ensure_exit = 0x62be;
    @StringRes
    public static final int tt_error_access_method_pass = 0x62bf;
    @StringRes
    public static final int tt_error_ad_able_false_msg = 0x62c0;
    @StringRes
    public static final int tt_error_ad_sec_false_msg = 0x62c1;
    @StringRes
    public static final int tt_error_ad_type = 0x62c2;
    @StringRes
    public static final int tt_error_adtype_differ = 0x62c3;
    @StringRes
    public static final int tt_error_apk_sign_check_error = 0x62c4;
    @StringRes
    public static final int tt_error_bidding_type = 0x62c5;
    @StringRes
    public static final int tt_error_code_adcount_error = 0x62c6;
    @StringRes
    public static final int tt_error_code_click_event_error = 0x62c7;
    @StringRes
    public static final int tt_error_device_ip = 0x62c8;
    @StringRes
    public static final int tt_error_empty_content = 0x62c9;
    @StringRes
    public static final int tt_error_image_size = 0x62ca;
    @StringRes
    public static final int tt_error_interstitial_version = 0x62cb;
    @StringRes
    public static final int tt_error_media_id = 0x62cc;
    @StringRes
    public static final int tt_error_media_type = 0x62cd;
    @StringRes
    public static final int tt_error_new_register_limit = 0x62ce;
    @StringRes
    public static final int tt_error_origin_ad_error = 0x62cf;
    @StringRes
    public static final int tt_error_package_name = 0x62d0;
    @StringRes
    public static final int tt_error_redirect = 0x62d1;
    @StringRes
    public static final int tt_error_request_invalid = 0x62d2;
    @StringRes
    public static final int tt_error_slot_id_app_id_differ = 0x62d3;
    @StringRes
    public static final int tt_error_splash_ad_type = 0x62d4;
    @StringRes
    public static final int tt_error_union_os_error = 0x62d5;
    @StringRes
    public static final int tt_error_union_sdk_too_old = 0x62d6;
    @StringRes
    public static final int tt_error_unknow = 0x62d7;
    @StringRes
    public static final int tt_error_update_version = 0x62d8;
    @StringRes
    public static final int tt_error_verify_reward = 0x62d9;
    @StringRes
    public static final int tt_feedback = 0x62da;
    @StringRes
    public static final int tt_feedback_experience_text = 0x62db;
    @StringRes
    public static final int tt_feedback_submit_text = 0x62dc;
    @StringRes
    public static final int tt_feedback_thank_text = 0x62dd;
    @StringRes
    public static final int tt_frequent_call_erroe = 0x62de;
    @StringRes
    public static final int tt_full_screen_skip_tx = 0x62df;
    @StringRes
    public static final int tt_get_reward = 0x62e0;
    @StringRes
    public static final int tt_image_download_apk = 0x62e1;
    @StringRes
    public static final int tt_init_setting_config_not_complete = 0x62e2;
    @StringRes
    public static final int tt_insert_ad_load_image_error = 0x62e3;
    @StringRes
    public static final int tt_install = 0x62e4;
    @StringRes
    public static final int tt_label_cancel = 0x62e5;
    @StringRes
    public static final int tt_label_ok = 0x62e6;
    @StringRes
    public static final int tt_lack_android_manifest_configuration = 0x62e7;
    @StringRes
    public static final int tt_live_back_btn = 0x62e8;
    @StringRes
    public static final int tt_live_fans_text = 0x62e9;
    @StringRes
    public static final int tt_live_feed_btn = 0x62ea;
    @StringRes
    public static final int tt_live_feed_logo = 0x62eb;
    @StringRes
    public static final int tt_live_finish = 0x62ec;
    @StringRes
    public static final int tt_live_full_reward_btn = 0x62ed;
    @StringRes
    public static final int tt_live_loading_btn = 0x62ee;
    @StringRes
    public static final int tt_live_loading_text = 0x62ef;
    @StringRes
    public static final int tt_live_watch_text = 0x62f0;
    @StringRes
    public static final int tt_load_creative_icon_error = 0x62f1;
    @StringRes
    public static final int tt_load_creative_icon_response_error = 0x62f2;
    @StringRes
    public static final int tt_load_failed_text = 0x62f3;
    @StringRes
    public static final int tt_load_success_text = 0x62f4;
    @StringRes
    public static final int tt_loading_language = 0x62f5;
    @StringRes
    public static final int tt_logo_cn = 0x62f6;
    @StringRes
    public static final int tt_logo_en = 0x62f7;
    @StringRes
    public static final int tt_mediation_format_adapter_name = 0x62f8;
    @StringRes
    public static final int tt_mediation_format_error_msg = 0x62f9;
    @StringRes
    public static final int tt_mediation_format_no_ad_error_msg = 0x62fa;
    @StringRes
    public static final int tt_mediation_format_setting_error_msg = 0x62fb;
    @StringRes
    public static final int tt_mediation_format_show_success_msg = 0x62fc;
    @StringRes
    public static final int tt_mediation_format_success_msg = 0x62fd;
    @StringRes
    public static final int tt_mediation_label_cancel = 0x62fe;
    @StringRes
    public static final int tt_mediation_label_ok = 0x62ff;
    /**
     * The sequence carries from 0x62ff to 0x6300 here with the same step of one. No entry is
     * skipped at the byte boundary.
     */
    @StringRes
    public static final int tt_mediation_permission_denied = 0x6300;
    @StringRes
    public static final int tt_mediation_request_permission_descript_external_storage = 0x6301;
    @StringRes
    public static final int tt_mediation_request_permission_descript_location = 0x6302;
    @StringRes
    public static final int tt_mediation_request_permission_descript_read_phone_state = 0x6303;
    /**
     * tt_msgPlayable follows the tt_mediation_ names because 's' comes after 'e'. Its capital P
     * would only affect order against other names starting with tt_msg.
     */
    @StringRes
    public static final int tt_msgPlayable = 0x6304;
    @StringRes
    public static final int tt_multiple_ad_indicator = 0x6305;
    /**
     * tt_negtiveBtnBtnText (0x6306) comes before tt_negtive_txt (0x6307) because uppercase 'B'
     * (66) sorts below '_' (95) in ASCII. Case counts in this ordering.
     */
    @StringRes
    public static final int tt_negtiveBtnBtnText = 0x6306;
    @StringRes
    public static final int tt_negtive_txt = 0x6307;
    @StringRes
    public static final int tt_net_error = 0x6308;
    @StringRes
    public static final int tt_no_ad = 0x6309;
    @StringRes
    public static final int tt_no_ad_parse = 0x630a;
    @StringRes
    public static final int tt_no_network = 0x630b;
    @StringRes
    public static final int tt_no_thank_you = 0x630c;
    @StringRes
    public static final int tt_open_app_detail_developer = 0x630d;
    @StringRes
    public static final int tt_open_app_detail_privacy = 0x630e;
    @StringRes
    public static final int tt_open_app_detail_privacy_list = 0x630f;
    @StringRes
    public static final int tt_open_app_name = 0x6310;
    @StringRes
    public static final int tt_open_app_version = 0x6311;
    @StringRes
    public static final int tt_open_landing_page_app_name = 0x6312;
    @StringRes
    public static final int tt_parse_fail = 0x6313;
    @StringRes
    public static final int tt_permission_denied = 0x6314;
    @StringRes
    public static final int tt_permission_list = 0x6315;
    @StringRes
    public static final int tt_playable_btn_play = 0x6316;
    /**
     * Three names share the prefix tt_postive, in this order: tt_postiveBtnText (0x6317), then
     * tt_postiveBtnTextPlayable (0x6318), because the shorter name sorts first, then
     * tt_postive_txt (0x6319), because uppercase sorts before '_'.
     */
    @StringRes
    public static final int tt_postiveBtnText = 0x6317;
    @StringRes
    public static final int tt_postiveBtnTextPlayable = 0x6318;
    @StringRes
    public static final int tt_postive_txt = 0x6319;
    @StringRes
    public static final int tt_privacy_back = 0x631a;
    @StringRes
    public static final int tt_privacy_policy = 0x631b;
    @StringRes
    public static final int tt_privacy_start_download = 0x631c;
    @StringRes
    public static final int tt_privacy_title = 0x631d;
    @StringRes
    public static final int tt_quit = 0x631e;
    @StringRes
    public static final int tt_reder_ad_load_timeout = 0x631f;
    @StringRes
    public static final int tt_render_diff_template_invalid = 0x6320;
    @StringRes
    public static final int tt_render_fail_meta_invalid = 0x6321;
    @StringRes
    public static final int tt_render_fail_template_parse_error = 0x6322;
    @StringRes
    public static final int tt_render_fail_timeout = 0x6323;
    @StringRes
    public static final int tt_render_fail_unknown = 0x6324;
    @StringRes
    public static final int tt_render_main_template_invalid = 0x6325;
    @StringRes
    public static final int tt_render_render_parse_error = 0x6326;
    @StringRes
    public static final int tt_request_body_error = 0x6327;
    @StringRes
    public static final int tt_request_pb_error = 0x6328;
    @StringRes
    public static final int tt_request_permission_descript_external_storage = 0x6329;
    @StringRes
    public static final int tt_request_permission_descript_location = 0x632a;
    @StringRes
    public static final int tt_request_permission_descript_read_phone_state = 0x632b;
    @StringRes
    public static final int tt_retain_tips_message = 0x632c;
    @StringRes
    public static final int tt_reward_auto_jump_live = 0x632d;
    @StringRes
    public static final int tt_reward_empty = 0x632e;
    @StringRes
    public static final int tt_reward_feedback = 0x632f;
    @StringRes
    public static final int tt_reward_full_skip = 0x6330;
    @StringRes
    public static final int tt_reward_full_skip_count_down = 0x6331;
    @StringRes
    public static final int tt_reward_live_dialog_btn_text = 0x6332;
    @StringRes
    public static final int tt_reward_live_dialog_cancel_count_down_text = 0x6333;
    @StringRes
    public static final int tt_reward_live_dialog_cancel_text = 0x6334;
    @StringRes
    public static final int tt_reward_live_grant = 0x6335;
    @StringRes
    public static final int tt_reward_msg = 0x6336;
    @StringRes
    public static final int tt_reward_screen_skip_tx = 0x6337;
    @StringRes
    public static final int tt_reward_slip_up_lp_tip = 0x6338;
    @StringRes
    public static final int tt_reward_slip_up_tip = 0x6339;
    @StringRes
    public static final int tt_reward_slip_up_tip2 = 0x633a;
    @StringRes
    public static final int tt_reward_video_show_error = 0x633b;
    /**
     * tt_ror_code_show_event_error sorts by its name as written, after tt_reward_video_show_error
     * and before tt_skip_ad_time_text, since "ro" follows "re" and precedes "sk".
     */
    @StringRes
    public static final int tt_ror_code_show_event_error = 0x633c;
    @StringRes
    public static final int tt_skip_ad_time_text = 0x633d;
    @StringRes
    public static final int tt_slide_up_3d = 0x633e;
    @StringRes
    public static final int tt_splash_ad_load_image_error = 0x633f;
    @StringRes
    public static final int tt_splash_backup_ad_btn = 0x6340;
    @StringRes
    public static final int tt_splash_backup_ad_title = 0x6341;
    @StringRes
    public static final int tt_splash_brush_mask_hint = 0x6342;
    @StringRes
    public static final int tt_splash_brush_mask_title = 0x6343;
    @StringRes
    public static final int tt_splash_cache_expired_error = 0x6344;
    @StringRes
    public static final int tt_splash_cache_parse_error = 0x6345;
    @StringRes
    public static final int tt_splash_click_bar_text = 0x6346;
    @StringRes
    public static final int tt_splash_default_click_shake = 0x6347;
    @StringRes
    public static final int tt_splash_not_have_cache_error = 0x6348;
    @StringRes
    public static final int tt_splash_rock_desc = 0x6349;
    @StringRes
    public static final int tt_splash_rock_text = 0x634a;
    @StringRes
    public static final int tt_splash_rock_top = 0x634b;
    /**
     * This is the highest value, 0x634c. IDs follow name order, so a name inserted anywhere above
     * and numbered the same way shifts every later value up by one. For example, this entry would
     * become 0x634d, and callers compiled against the old inlined value would then read the
     * neighbouring entry.
     */
    @StringRes
    public static final int tt_splash_rock_top_text = 0x634c;
  }
}
