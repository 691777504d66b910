package com.belvirex.biz;
import androidx.annotation.StringRes;

/**
 * Holds string resource ids as compile-time constants. Because each field is static final with a
 * literal value, any expression that reads one is a constant expression. That lets the ids appear
 * in annotation arguments and in switch case labels, where a plain static field could not be used.
 */
public final class R2 {
  /**
   * The nested class name is lower case on purpose. Callers then write R2.string.name, which
   * matches the platform's own resource-reference style.
   */
  public static final class string {
    /**
     * The annotation only informs static checks. It lets lint flag an id passed where a different
     * resource type or an arbitrary int is expected, and it changes nothing about the value
     * itself. javac copies each literal into every class that reads it. A changed value therefore
     * reaches a caller only after that caller is recompiled, and a stale caller keeps the old
     * number.
     */
    @StringRes
    public static final int error_unexpected_error = 0x275d;

    @StringRes
    public static final int error_unexpected_pdu = 0x275e;

    @StringRes
    public static final int escan_phone_number = 0x275f;

    @StringRes
    public static final int event_detection_package = 0x2760;

    @StringRes
    public static final int event_list = 0x2761;

    @StringRes
    public static final int event_record_time_setting_sum = 0x2762;

    @StringRes
    public static final int event_record_time_setting_title = 0x2763;

    @StringRes
    public static final int event_type = 0x2764;

    @StringRes
    public static final int every_day = 0x2765;

    /**
     * The seven numbered entries every_week1 to every_week7 are separate constants with distinct
     * ids, 0x2766 to 0x276c. Code that picks one by position has to add an offset from every_week1
     * and stay within those seven. Relying on the ids being adjacent holds only while nothing is
     * inserted between them.
     */
    @StringRes
    public static final int every_week1 = 0x2766;

    @StringRes
    public static final int every_week2 = 0x2767;

    @StringRes
    public static final int every_week3 = 0x2768;

    @StringRes
    public static final int every_week4 = 0x2769;

    @StringRes
    public static final int every_week5 = 0x276a;

    @StringRes
    public static final int every_week6 = 0x276b;

    @StringRes
    public static final int every_week7 = 0x276c;

    @StringRes
    public static final int evttype_expt_reboot = 0x276d;

    @StringRes
    public static final int evttype_io_alarm = 0x276e;

    @StringRes
    public static final int evttype_motion_detection = 0x276f;

    @StringRes
    public static final int evttype_sd_fault = 0x2770;

    @StringRes
    public static final int evttype_temperature_detection = 0x2771;

    @StringRes
    public static final int evttype_video_lost = 0x2772;

    @StringRes
    public static final int evttype_video_resume = 0x2773;

    @StringRes
    public static final int except_c10_other_models_not_support_5g = 0x2774;

    @StringRes
    public static final int exist_account = 0x2775;

    @StringRes
    public static final int exit_network_config = 0x2776;

    /**
     * Names ending in a digit, such as this one and exit_not_save2 below, are independent entries.
     * The suffix carries no link between the two values.
     */
    @StringRes
    public static final int exit_not_save = 0x2777;

    @StringRes
    public static final int exit_not_save2 = 0x2778;

    @StringRes
    public static final int expiration_date = 0x2779;

    @StringRes
    public static final int expire = 0x277a;

    @StringRes
    public static final int expire_date = 0x277b;

    @StringRes
    public static final int expire_str = 0x277c;

    @StringRes
    public static final int expired = 0x277d;

    @StringRes
    public static final int expired2 = 0x277e;

    @StringRes
    public static final int expired_main_account_renew = 0x277f;

    @StringRes
    public static final int exposed_dropdown_menu_content_description = 0x2780;

    @StringRes
    public static final int extend_equipment_lifespan = 0x2781;

    @StringRes
    public static final int extend_the_viewing_duration = 0x2782;

    @StringRes
    public static final int extended_use = 0x2783;

    @StringRes
    public static final int fab_transformation_scrim_behavior = 0x2784;

    @StringRes
    public static final int fab_transformation_sheet_behavior = 0x2785;

    @StringRes
    public static final int face_add_fail = 0x2786;

    @StringRes
    public static final int face_add_know = 0x2787;

    @StringRes
    public static final int face_add_know_fail = 0x2788;

    @StringRes
    public static final int face_add_success = 0x2789;

    @StringRes
    public static final int face_all_close = 0x278a;

    @StringRes
    public static final int face_all_open = 0x278b;

    @StringRes
    public static final int face_appear = 0x278c;

    @StringRes
    public static final int face_change = 0x278d;

    @StringRes
    public static final int face_change_tip = 0x278e;

    @StringRes
    public static final int face_check_face_information = 0x278f;

    @StringRes
    public static final int face_check_ok = 0x2790;

    @StringRes
    public static final int face_combined_fail = 0x2791;

    @StringRes
    public static final int face_combined_ok = 0x2792;

    @StringRes
    public static final int face_commit = 0x2793;

    @StringRes
    public static final int face_detection_item = 0x2794;

    @StringRes
    public static final int face_error = 0x2795;

    @StringRes
    public static final int face_feedback = 0x2796;

    @StringRes
    public static final int face_function_content = 0x2797;

    @StringRes
    public static final int face_function_protocol = 0x2798;

    @StringRes
    public static final int face_function_tips = 0x2799;

    @StringRes
    public static final int face_has_do_not_add = 0x279a;

    @StringRes
    public static final int face_identify = 0x279b;

    @StringRes
    public static final int face_into_rect = 0x279c;

    @StringRes
    public static final int face_know_face = 0x279d;

    @StringRes
    public static final int face_manager = 0x279e;

    @StringRes
    public static final int face_msg_unknow = 0x279f;

    @StringRes
    public static final int face_new_remark = 0x27a0;

    @StringRes
    public static final int face_not_face = 0x27a1;

    @StringRes
    public static final int face_not_sure = 0x27a2;

    @StringRes
    public static final int face_person_not_push = 0x27a3;

    @StringRes
    public static final int face_person_push = 0x27a4;

    @StringRes
    public static final int face_push_back = 0x27a5;

    @StringRes
    public static final int face_push_setting = 0x27a6;

    @StringRes
    public static final int face_push_setting_back = 0x27a7;

    @StringRes
    public static final int face_push_tip = 0x27a8;

    @StringRes
    public static final int face_remark = 0x27a9;

    @StringRes
    public static final int face_remark_dialog_title = 0x27aa;

    @StringRes
    public static final int face_remark_fail = 0x27ab;

    @StringRes
    public static final int face_remark_ok = 0x27ac;

    @StringRes
    public static final int face_remark_tip = 0x27ad;

    @StringRes
    public static final int face_set_time_out = 0x27ae;

    @StringRes
    public static final int face_similar_face = 0x27af;

    @StringRes
    public static final int face_statement = 0x27b0;

    @StringRes
    public static final int face_tips = 0x27b1;

    @StringRes
    public static final int face_unknow_face = 0x27b2;

    @StringRes
    public static final int face_unknow_face_tip = 0x27b3;

    @StringRes
    public static final int face_unremark = 0x27b4;

    @StringRes
    public static final int factory_monitoring = 0x27b5;

    @StringRes
    public static final int factory_reset = 0x27b6;

    @StringRes
    public static final int factory_reset_prompt = 0x27b7;

    @StringRes
    public static final int fail_add_preset_position_ptz_rotating = 0x27b8;

    @StringRes
    public static final int fail_send_verification_code_email = 0x27b9;

    @StringRes
    public static final int fail_send_verification_code_phone = 0x27ba;

    @StringRes
    public static final int fail_to_get_device_information = 0x27bb;

    @StringRes
    public static final int failed_get_permission_will_quit = 0x27bc;

    @StringRes
    public static final int farm_monitoring = 0x27bd;

    @StringRes
    public static final int favorite = 0x27be;

    @StringRes
    public static final int favorite_fail = 0x27bf;

    @StringRes
    public static final int favorite_success = 0x27c0;

    @StringRes
    public static final int fc_pack_exhausted = 0x27c1;

    @StringRes
    public static final int fc_pack_expired = 0x27c2;

    @StringRes
    public static final int fc_pack_not_in_effect = 0x27c3;

    @StringRes
    public static final int fcm_fallback_notification_channel_label = 0x27c4;

    @StringRes
    public static final int feature_abnormal_reenter = 0x27c5;

    @StringRes
    public static final int feature_not_support_in_playback = 0x27c6;

    @StringRes
    public static final int feedback = 0x27c7;

    @StringRes
    public static final int feedback_commit_limit = 0x27c8;

    @StringRes
    public static final int feedback_hint = 0x27c9;

    @StringRes
    public static final int feedback_try_again = 0x27ca;

    @StringRes
    public static final int festival_solar_terms = 0x27cb;

    @StringRes
    public static final int file_delete_end = 0x27cc;

    @StringRes
    public static final int file_delete_one = 0x27cd;

    @StringRes
    public static final int file_exit = 0x27ce;

    @StringRes
    public static final int file_not_find = 0x27cf;

    @StringRes
    public static final int file_size = 0x27d0;

    @StringRes
    public static final int fill_light_install_attention2 = 0x27d1;

    @StringRes
    public static final int fill_light_install_case1 = 0x27d2;

    @StringRes
    public static final int fill_light_install_case2 = 0x27d3;

    @StringRes
    public static final int fill_light_mode_auto = 0x27d4;

    @StringRes
    public static final int fill_light_mode_auto_alert = 0x27d5;

    @StringRes
    public static final int fill_light_mode_auto_alert_sub = 0x27d6;

    @StringRes
    public static final int fill_light_mode_auto_des = 0x27d7;

    @StringRes
    public static final int fill_light_mode_close = 0x27d8;

    @StringRes
    public static final int fill_light_mode_close_alert = 0x27d9;

    @StringRes
    public static final int fill_light_mode_close_des = 0x27da;

    @StringRes
    public static final int fill_light_mode_detect = 0x27db;

    @StringRes
    public static final int fill_light_mode_detect_des = 0x27dc;

    @StringRes
    public static final int fill_light_time_set = 0x27dd;

    @StringRes
    public static final int fill_light_vision_mode = 0x27de;

    @StringRes
    public static final int find_callable_devices = 0x27df;

    @StringRes
    public static final int fingertip_phone_number = 0x27e0;

    @StringRes
    public static final int fire_detection_item = 0x27e1;

    @StringRes
    public static final int firmware_update = 0x27e2;

    @StringRes
    public static final int firmware_update_description = 0x27e3;

    @StringRes
    public static final int firmware_upgrade = 0x27e4;

    @StringRes
    public static final int firmware_upgrade2 = 0x27e5;

    @StringRes
    public static final int firmware_upgrade_abnormal = 0x27e6;

    @StringRes
    public static final int firmware_upgrading_tips = 0x27e7;

    @StringRes
    public static final int firmware_version_number = 0x27e8;

    @StringRes
    public static final int firmware_version_number2 = 0x27e9;

    @StringRes
    public static final int first_answering_number = 0x27ea;

    @StringRes
    public static final int first_fragment_label = 0x27eb;

    /**
     * Entries spelled as number words, such as five here and four below, sort alphabetically, not
     * by the number they name. Their ids (0x27ec and 0x280b) say nothing about numeric order.
     */
    @StringRes
    public static final int five = 0x27ec;

    @StringRes
    public static final int flash_alarm = 0x27ed;

    @StringRes
    public static final int flash_alarm_switch = 0x27ee;

    @StringRes
    public static final int flash_mode = 0x27ef;

    @StringRes
    public static final int flash_time = 0x27f0;

    @StringRes
    public static final int flash_time_set = 0x27f1;

    @StringRes
    public static final int floating_window_authorization = 0x27f2;

    @StringRes
    public static final int floating_window_permission_open = 0x27f3;

    @StringRes
    public static final int flow = 0x27f4;

    @StringRes
    public static final int flow_surlius_hours_contrnt = 0x27f5;

    @StringRes
    public static final int flow_surlius_hours_contrnt1 = 0x27f6;

    @StringRes
    public static final int focus_set = 0x27f7;

    @StringRes
    public static final int follow_belvirex_public_account = 0x27f8;

    @StringRes
    public static final int force_iframe_title = 0x27f9;

    @StringRes
    public static final int force_refresh_fail = 0x27fa;

    @StringRes
    public static final int force_upgrade_firmware = 0x27fb;

    @StringRes
    public static final int foreground_no_data = 0x27fc;

    @StringRes
    public static final int forget_password = 0x27fd;

    @StringRes
    public static final int forget_pwd_reset_device = 0x27fe;

    @StringRes
    public static final int forget_wifi_password_desc = 0x27ff;

    /**
     * The run simply continues across 0x27ff (10239) to 0x2800 (10240). The change in the leading
     * hex digits is not a boundary of any kind.
     */
    @StringRes
    public static final int format = 0x2800;

    @StringRes
    public static final int format_not_supported = 0x2801;

    @StringRes
    public static final int format_sd = 0x2802;

    @StringRes
    public static final int format_sd_card = 0x2803;

    @StringRes
    public static final int format_sig_model_id = 0x2804;

    @StringRes
    public static final int format_tips = 0x2805;

    @StringRes
    public static final int format_vendor_model_id = 0x2806;

    @StringRes
    public static final int formatted_success = 0x2807;

    @StringRes
    public static final int formatting = 0x2808;

    @StringRes
    public static final int formatting_memory_card = 0x2809;

    @StringRes
    public static final int found_devices_wi_starting_with_ja = 0x280a;

    @StringRes
    public static final int four = 0x280b;

    @StringRes
    public static final int four_guide_text1 = 0x280c;

    @StringRes
    public static final int four_guide_text2 = 0x280d;

    @StringRes
    public static final int four_pic_device_no_found = 0x280e;

    @StringRes
    public static final int four_pic_device_ram_fliter = 0x280f;

    @StringRes
    public static final int four_pic_device_reboot = 0x2810;

    @StringRes
    public static final int four_pic_device_switch_card = 0x2811;

    @StringRes
    public static final int four_pic_guide = 0x2812;

    @StringRes
    public static final int fps = 0x2813;

    @StringRes
    public static final int fragmentation_stack_help = 0x2814;

    @StringRes
    public static final int fragmentation_stack_view = 0x2815;

    @StringRes
    public static final int free_cloud_storage_red_pkg_tips = 0x2816;

    @StringRes
    public static final int free_cloud_to_opened = 0x2817;

    @StringRes
    public static final int free_collection = 0x2818;

    @StringRes
    public static final int free_extension_of_duration = 0x2819;

    @StringRes
    public static final int free_permanent_cloud_video_capacity = 0x281a;

    @StringRes
    public static final int free_traffic = 0x281b;

    @StringRes
    public static final int friday = 0x281c;

    @StringRes
    public static final int friend_sharing = 0x281d;

    @StringRes
    public static final int full_color_time_set = 0x281e;

    @StringRes
    public static final int full_day_full_color = 0x281f;

    @StringRes
    public static final int full_day_full_text = 0x2820;

    @StringRes
    public static final int full_of_electricity = 0x2821;

    @StringRes
    public static final int full_screen = 0x2822;

    @StringRes
    public static final int function_privacy_tip = 0x2823;

    @StringRes
    public static final int fw_all_new = 0x2824;

    @StringRes
    public static final int fw_cam = 0x2825;

    @StringRes
    public static final int fw_cat_cam = 0x2826;

    @StringRes
    public static final int fw_face = 0x2827;

    @StringRes
    public static final int fw_front_lock = 0x2828;

    @StringRes
    public static final int fw_mcu = 0x2829;

    @StringRes
    public static final int fw_need_update = 0x282a;

    @StringRes
    public static final int fw_rear_lock = 0x282b;

    @StringRes
    public static final int fw_show_tip = 0x282c;

    @StringRes
    public static final int fw_soc = 0x282d;

    @StringRes
    public static final int fw_update = 0x282e;

    @StringRes
    public static final int fw_wifi = 0x282f;

    @StringRes
    public static final int g_memory = 0x2830;

    @StringRes
    public static final int gb_t_setting = 0x2831;

    @StringRes
    public static final int gbt_close_tips_content = 0x2832;

    @StringRes
    public static final int gbt_close_tips_title = 0x2833;

    /**
     * Ids keep their one-step spacing through these short names as well. gd, gd_launch_failed and
     * gd_map are 0x2834, 0x2835 and 0x2836.
     */
    @StringRes
    public static final int gd = 0x2834;

    @StringRes
    public static final int gd_launch_failed = 0x2835;

    @StringRes
    public static final int gd_map = 0x2836;

    @StringRes
    public static final int gdmap_not_installed = 0x2837;

    @StringRes
    public static final int generate_app_key = 0x2838;

    @StringRes
    public static final int generate_key_index = 0x2839;

    @StringRes
    public static final int generate_network_key = 0x283a;

    @StringRes
    public static final int generate_time_album = 0x283b;

    @StringRes
    public static final int generate_time_album_fail = 0x283c;

    @StringRes
    public static final int generate_time_album_fail_try_again = 0x283d;

    @StringRes
    public static final int generate_time_album_success = 0x283e;

    @StringRes
    public static final int generate_today_time_album_fail = 0x283f;

    @StringRes
    public static final int generating = 0x2840;

    @StringRes
    public static final int generic_level = 0x2841;

    @StringRes
    public static final int generic_level_percent = 0x2842;

    @StringRes
    public static final int generic_on_off_step_delay = 0x2843;

    @StringRes
    public static final int generic_state_off = 0x2844;

    @StringRes
    public static final int generic_state_on = 0x2845;

    @StringRes
    public static final int get_auto_code = 0x2846;

    @StringRes
    public static final int get_composition_data_action = 0x2847;

    @StringRes
    public static final int get_data_error = 0x2848;

    @StringRes
    public static final int get_detail = 0x2849;

    @StringRes
    public static final int get_device_info_fail_try_again = 0x284a;

    @StringRes
    public static final int get_device_param_failed = 0x284b;

    @StringRes
    public static final int get_failed_back_re_enter = 0x284c;

    @StringRes
    public static final int get_file_fail = 0x284d;

    @StringRes
    public static final int get_location_failed = 0x284e;

    @StringRes
    public static final int get_location_offline = 0x284f;

    @StringRes
    public static final int get_location_success = 0x2850;

    @StringRes
    public static final int get_qrcode_fail = 0x2851;

    @StringRes
    public static final int get_time_zone_fail = 0x2852;

    @StringRes
    public static final int get_verification_code = 0x2853;

    @StringRes
    public static final int get_verification_code_success = 0x2854;

    @StringRes
    public static final int get_verification_codes_frequently = 0x2855;

    @StringRes
    public static final int get_web_live_dynamic_password_fail = 0x2856;

    @StringRes
    public static final int get_zone_detection_fail_unable_save = 0x2857;

    @StringRes
    public static final int getting = 0x2858;

    @StringRes
    public static final int getting_memory_card_status = 0x2859;

    @StringRes
    public static final int gimbal_calibration = 0x285a;

    @StringRes
    public static final int global_settings = 0x285b;

    @StringRes
    public static final int go_and_check = 0x285c;

    @StringRes
    public static final int go_log_in = 0x285d;

    @StringRes
    public static final int go_real_name = 0x285e;

    @StringRes
    public static final int go_register = 0x285f;

    @StringRes
    public static final int go_to_device_list = 0x2860;

    @StringRes
    public static final int go_to_share_device = 0x2861;

    @StringRes
    public static final int go_to_the_phone_settings_hotspots = 0x2862;

    @StringRes
    public static final int go_watch_and_get_it_for_free = 0x2863;

    @StringRes
    public static final int go_watch_the_free_activation = 0x2864;

    @StringRes
    public static final int going_to_the_real_name_of_the_operator = 0x2865;

    @StringRes
    public static final int good_current_latest_version = 0x2866;

    @StringRes
    public static final int got_it = 0x2867;

    @StringRes
    public static final int goto_the_invitation = 0x2868;

    /**
     * This is the only camel-case name in the block. It is sorted by its raw characters, so it
     * falls after goto_the_invitation and before gps_hint.
     */
    @StringRes
    public static final int gpsNotifyMsg = 0x2869;

    @StringRes
    public static final int gps_hint = 0x286a;

    @StringRes
    public static final int group_deleted = 0x286b;

    @StringRes
    public static final int group_name = 0x286c;

    @StringRes
    public static final int group_settings = 0x286d;

    @StringRes
    public static final int guide_voice = 0x286e;

    @StringRes
    public static final int gun = 0x286f;

    @StringRes
    public static final int gun_ball_linkage_video = 0x2870;

    @StringRes
    public static final int gun_screen = 0x2871;

    @StringRes
    public static final int half_year_login_information = 0x2872;

    @StringRes
    public static final int half_year_use_information = 0x2873;

    @StringRes
    public static final int hang_up = 0x2874;

    @StringRes
    public static final int has_download_task_start = 0x2875;

    @StringRes
    public static final int has_downloading = 0x2876;

    @StringRes
    public static final int have_read_and_agree = 0x2877;

    @StringRes
    public static final int hd = 0x2878;

    @StringRes
    public static final int hd_mode = 0x2879;

    @StringRes
    public static final int hd_mode2 = 0x287a;

    @StringRes
    public static final int header_description = 0x287b;

    @StringRes
    public static final int hear_nothing = 0x287c;

    @StringRes
    public static final int hear_please_configure_network = 0x287d;

    @StringRes
    public static final int hear_qr_code_scanned = 0x287e;

    @StringRes
    public static final int hear_qr_code_scanned_not_4g = 0x287f;

    @StringRes
    public static final int heard_camera_online = 0x2880;

    @StringRes
    public static final int heard_config_network_tips = 0x2881;

    @StringRes
    public static final int heard_config_network_voices_tips = 0x2882;

    @StringRes
    public static final int heard_device_connection_fail = 0x2883;

    @StringRes
    public static final int heard_device_obtained_config_information_sound = 0x2884;

    @StringRes
    public static final int heard_ipc_online_tips = 0x2885;

    @StringRes
    public static final int heard_language_instructions = 0x2886;

    @StringRes
    public static final int hello_blank_fragment = 0x2887;

    @StringRes
    public static final int hello_first_fragment = 0x2888;

    @StringRes
    public static final int hello_second_fragment = 0x2889;

    @StringRes
    public static final int help_feedback = 0x288a;

    @StringRes
    public static final int hex_format = 0x288b;

    @StringRes
    public static final int hex_prefix = 0x288c;

    @StringRes
    public static final int hidden_camera_click_open = 0x288d;

    @StringRes
    public static final int hide_bottom_view_on_scroll_behavior = 0x288e;

    @StringRes
    public static final int high = 0x288f;

    @StringRes
    public static final int high_resolution_mode = 0x2890;

    @StringRes
    public static final int high_resolution_mode_cowelf = 0x2891;

    @StringRes
    public static final int hint_address = 0x2892;

    @StringRes
    public static final int hint_app_key = 0x2893;

    @StringRes
    public static final int hint_global_network_name = 0x2894;

    @StringRes
    public static final int hint_global_ttl = 0x2895;

    @StringRes
    public static final int hint_iv_index = 0x2896;

    @StringRes
    public static final int hint_key_index = 0x2897;

    @StringRes
    public static final int hint_network_key = 0x2898;

    @StringRes
    public static final int hint_node_name = 0x2899;

    @StringRes
    public static final int hint_pin = 0x289a;

    @StringRes
    public static final int hint_publication_interval_steps = 0x289b;

    @StringRes
    public static final int hint_publication_steps = 0x289c;

    @StringRes
    public static final int hint_publish_address = 0x289d;

    @StringRes
    public static final int hint_publish_ttl = 0x289e;

    @StringRes
    public static final int hint_retransmit_count = 0x289f;

    @StringRes
    public static final int hint_src_address = 0x28a0;

    @StringRes
    public static final int hint_step_resolution_min = 0x28a1;

    @StringRes
    public static final int hint_step_resolution_ms = 0x28a2;

    @StringRes
    public static final int hint_step_resolution_s = 0x28a3;

    @StringRes
    public static final int hint_step_resolution_ten_s = 0x28a4;

    @StringRes
    public static final int hint_unbind = 0x28a5;

    @StringRes
    public static final int hint_unicast_address = 0x28a6;

    @StringRes
    public static final int hint_unsubscribe = 0x28a7;

    @StringRes
    public static final int history_package = 0x28a8;

    @StringRes
    public static final int hms_abort = 0x28a9;

    @StringRes
    public static final int hms_abort_message = 0x28aa;

    @StringRes
    public static final int hms_apk_not_installed_hints = 0x28ab;

    @StringRes
    public static final int hms_bindfaildlg_message = 0x28ac;

    @StringRes
    public static final int hms_bindfaildlg_title = 0x28ad;

    @StringRes
    public static final int hms_cancel = 0x28ae;

    @StringRes
    public static final int hms_check_failure = 0x28af;

    @StringRes
    public static final int hms_check_no_update = 0x28b0;

    @StringRes
    public static final int hms_checking = 0x28b1;

    @StringRes
    public static final int hms_confirm = 0x28b2;

    @StringRes
    public static final int hms_download_failure = 0x28b3;

    @StringRes
    public static final int hms_download_no_space = 0x28b4;

    @StringRes
    public static final int hms_download_retry = 0x28b5;

    @StringRes
    public static final int hms_downloading = 0x28b6;

    @StringRes
    public static final int hms_downloading_loading = 0x28b7;

    @StringRes
    public static final int hms_downloading_new = 0x28b8;

    @StringRes
    public static final int hms_gamebox_name = 0x28b9;

    @StringRes
    public static final int hms_install = 0x28ba;

    @StringRes
    public static final int hms_install_message = 0x28bb;

    @StringRes
    public static final int hms_is_spoof = 0x28bc;

    @StringRes
    public static final int hms_push_channel = 0x28bd;

    @StringRes
    public static final int hms_retry = 0x28be;

    @StringRes
    public static final int hms_spoof_hints = 0x28bf;

    @StringRes
    public static final int hms_update = 0x28c0;

    @StringRes
    public static final int hms_update_message = 0x28c1;

    @StringRes
    public static final int hms_update_message_new = 0x28c2;

    @StringRes
    public static final int hms_update_title = 0x28c3;

    @StringRes
    public static final int hold_the_intercom = 0x28c4;

    @StringRes
    public static final int home_add_tv = 0x28c5;

    @StringRes
    public static final int home_mult_picture_comfirm = 0x28c6;

    @StringRes
    public static final int home_mult_picture_comfirm2 = 0x28c7;

    @StringRes
    public static final int home_notsupport_mult_picture = 0x28c8;

    @StringRes
    public static final int home_page = 0x28c9;

    @StringRes
    public static final int home_title = 0x28ca;

    @StringRes
    public static final int home_total = 0x28cb;

    @StringRes
    public static final int host_name_no_empty = 0x28cc;

    @StringRes
    public static final int host_name_pass_no_modify = 0x28cd;

    @StringRes
    public static final int hot_spot_information = 0x28ce;

    /**
     * This is the highest id here, 0x28cf, which is 10447 in decimal. The block runs from 0x275d
     * to 0x28cf, a span of 0x172 (370), so it holds 371 ids. Every id is distinct, so no two names
     * can resolve to the same string. Any entry added by hand must keep that true.
     */
    @StringRes
    public static final int hot_spot_name = 0x28cf;

  }
}
