package com.belvirex.biz;

import androidx.annotation.StringRes;

/**
 * Holds string resource ids as plain int constants, grouped in a nested class so call sites read
 * as R2.string.name. Every field is static final with a constant initializer, so each one is a
 * compile-time constant that javac copies into any class that uses it. Changing a value here has
 * no effect on classes already compiled against the old value until they are compiled again.
 */
public final class R2 {

    /**
     * The nested class is lowercase on purpose, so that references read R2.string.loading rather
     * than a capitalised type name. It has only static members and is never needed as an instance.
     */
    public static final class string {
        @StringRes
        public static final int light_time_set_fail = 0x00002a30;
        @StringRes
        public static final int limited_period_of_traffic = 0x00002a31;
        @StringRes
        public static final int link_description = 0x00002a32;
        @StringRes
        public static final int link_simpleloadview_default_tip = 0x00002a33;
        @StringRes
        public static final int linkage_change_camera = 0x00002a34;
        @StringRes
        public static final int linkage_correction = 0x00002a35;
        @StringRes
        public static final int linkage_correction_desc = 0x00002a36;
        @StringRes
        public static final int linkage_correction_finish = 0x00002a37;
        @StringRes
        public static final int linkage_correction_title = 0x00002a38;
        @StringRes
        public static final int linkage_finish_fail = 0x00002a39;
        /**
         * The trailing digit is part of the resource name only. linkage_finish_fail,
         * linkage_finish_fail1 and linkage_finish_fail2 are three separate ids, 0x00002a39,
         * 0x00002a3a and 0x00002a3b, and none of them is derived from another.
         */
        @StringRes
        public static final int linkage_finish_fail1 = 0x00002a3a;
        @StringRes
        public static final int linkage_finish_fail2 = 0x00002a3b;
        @StringRes
        public static final int linkage_guidance = 0x00002a3c;
        @StringRes
        public static final int linkage_gun1_tv = 0x00002a3d;
        @StringRes
        public static final int linkage_gun2_tv = 0x00002a3e;
        @StringRes
        public static final int linkage_sure_loading = 0x00002a3f;
        @StringRes
        public static final int live = 0x00002a40;
        @StringRes
        public static final int live_record_end = 0x00002a41;
        @StringRes
        public static final int live_record_save = 0x00002a42;
        @StringRes
        public static final int load_cost = 0x00002a43;
        @StringRes
        public static final int load_finish = 0x00002a44;
        @StringRes
        public static final int loading = 0x00002a45;
        @StringRes
        public static final int loading_advertisement = 0x00002a46;
        @StringRes
        public static final int loading_connect = 0x00002a47;
        @StringRes
        public static final int loading_device = 0x00002a48;
        @StringRes
        public static final int loading_new_tv = 0x00002a49;
        @StringRes
        public static final int loading_please_wait = 0x00002a4a;
        @StringRes
        public static final int loading_timeout_replay = 0x00002a4b;
        @StringRes
        public static final int loc_mode_settings = 0x00002a4c;
        @StringRes
        public static final int local_connect = 0x00002a4d;
        @StringRes
        public static final int local_connect_prompt = 0x00002a4e;
        @StringRes
        public static final int local_files = 0x00002a4f;
        @StringRes
        public static final int local_has_no_video_files = 0x00002a50;
        @StringRes
        public static final int local_login = 0x00002a51;
        @StringRes
        public static final int local_third_step = 0x00002a52;
        @StringRes
        public static final int local_wifi_disconnet = 0x00002a53;
        @StringRes
        public static final int locating = 0x00002a54;
        @StringRes
        public static final int location_failed = 0x00002a55;
        @StringRes
        public static final int location_failed_again = 0x00002a56;
        @StringRes
        public static final int location_permission_action = 0x00002a57;
        @StringRes
        public static final int location_permission_info = 0x00002a58;
        @StringRes
        public static final int location_permission_is_not_enabled = 0x00002a59;
        @StringRes
        public static final int location_permission_settings = 0x00002a5a;
        @StringRes
        public static final int location_permission_title = 0x00002a5b;
        @StringRes
        public static final int location_tracking = 0x00002a5c;
        @StringRes
        public static final int lock_account_no_permission = 0x00002a5d;
        @StringRes
        public static final int lock_add_device_failed = 0x00002a5e;
        @StringRes
        public static final int lock_add_device_timeout = 0x00002a5f;
        @StringRes
        public static final int lock_add_failed = 0x00002a60;
        @StringRes
        public static final int lock_add_new_pwd_failed = 0x00002a61;
        @StringRes
        public static final int lock_add_new_user_tip = 0x00002a62;
        @StringRes
        public static final int lock_add_new_visitor_pwd = 0x00002a63;
        @StringRes
        public static final int lock_add_one_time_pwd = 0x00002a64;
        @StringRes
        public static final int lock_add_one_user = 0x00002a65;
        @StringRes
        public static final int lock_add_pwd_success_share_tip = 0x00002a66;
        @StringRes
        public static final int lock_add_temp_pwd_failed = 0x00002a67;
        @StringRes
        public static final int lock_add_temp_pwd_success = 0x00002a68;
        @StringRes
        public static final int lock_add_temp_pwd_title = 0x00002a69;
        @StringRes
        public static final int lock_add_user = 0x00002a6a;
        @StringRes
        public static final int lock_add_user_remand_tips = 0x00002a6b;
        @StringRes
        public static final int lock_add_user_success = 0x00002a6c;
        @StringRes
        public static final int lock_adding = 0x00002a6d;
        @StringRes
        public static final int lock_administrator = 0x00002a6e;
        @StringRes
        public static final int lock_administrator_tips = 0x00002a6f;
        @StringRes
        public static final int lock_alarm_type = 0x00002a70;
        @StringRes
        public static final int lock_alarm_type_msg = 0x00002a71;
        @StringRes
        public static final int lock_all_event_video = 0x00002a72;
        @StringRes
        public static final int lock_all_type_msg = 0x00002a73;
        @StringRes
        public static final int lock_anti_tamper_alarm = 0x00002a74;
        @StringRes
        public static final int lock_app_video = 0x00002a75;
        @StringRes
        public static final int lock_app_video_tip = 0x00002a76;
        @StringRes
        public static final int lock_auto = 0x00002a77;
        @StringRes
        public static final int lock_auto_close_screen = 0x00002a78;
        @StringRes
        public static final int lock_auto_mode = 0x00002a79;
        @StringRes
        public static final int lock_auto_mode_content = 0x00002a7a;
        @StringRes
        public static final int lock_auto_mode_tip1 = 0x00002a7b;
        @StringRes
        public static final int lock_auto_mode_tip2 = 0x00002a7c;
        @StringRes
        public static final int lock_auto_night_mode_strategy_tip = 0x00002a7d;
        @StringRes
        public static final int lock_back = 0x00002a7e;
        @StringRes
        public static final int lock_back_retry_again = 0x00002a7f;
        @StringRes
        public static final int lock_back_tray_again = 0x00002a80;
        @StringRes
        public static final int lock_battery_low_tip = 0x00002a81;
        @StringRes
        public static final int lock_big_finger = 0x00002a82;
        @StringRes
        public static final int lock_ble_connecting = 0x00002a83;
        @StringRes
        public static final int lock_ble_disconnect = 0x00002a84;
        @StringRes
        public static final int lock_ble_disconnect_close_tip = 0x00002a85;
        @StringRes
        public static final int lock_ble_disconnect_tip = 0x00002a86;
        @StringRes
        public static final int lock_ble_disconnected_tip = 0x00002a87;
        @StringRes
        public static final int lock_ble_not_connected = 0x00002a88;
        /**
         * Names that differ only by a numeric suffix, as here and in lock_low_power2 and
         * lock_low_power_mode2, each get their own slot in the sequence. The digit does not select
         * a variant of the unsuffixed entry.
         */
        @StringRes
        public static final int lock_ble_not_connected2 = 0x00002a89;
        @StringRes
        public static final int lock_blue_connecting = 0x00002a8a;
        @StringRes
        public static final int lock_call_package = 0x00002a8b;
        @StringRes
        public static final int lock_call_screen = 0x00002a8c;
        @StringRes
        public static final int lock_camera1 = 0x00002a8d;
        @StringRes
        public static final int lock_camera2 = 0x00002a8e;
        @StringRes
        public static final int lock_capture_mode = 0x00002a8f;
        @StringRes
        public static final int lock_capture_mode_tip = 0x00002a90;
        @StringRes
        public static final int lock_change_now = 0x00002a91;
        @StringRes
        public static final int lock_change_save_power_tip = 0x00002a92;
        @StringRes
        public static final int lock_child_closed = 0x00002a93;
        @StringRes
        public static final int lock_child_detection = 0x00002a94;
        @StringRes
        public static final int lock_child_mode = 0x00002a95;
        @StringRes
        public static final int lock_child_open = 0x00002a96;
        @StringRes
        public static final int lock_child_outdoor = 0x00002a97;
        @StringRes
        public static final int lock_children_go_out = 0x00002a98;
        @StringRes
        public static final int lock_choose_detection_duration = 0x00002a99;
        @StringRes
        public static final int lock_choose_effective_duration = 0x00002a9a;
        @StringRes
        public static final int lock_choose_effective_duration_tip = 0x00002a9b;
        @StringRes
        public static final int lock_choose_effective_time = 0x00002a9c;
        @StringRes
        public static final int lock_choose_effective_time_tip = 0x00002a9d;
        @StringRes
        public static final int lock_choose_finger_tip = 0x00002a9e;
        @StringRes
        public static final int lock_choose_hand_please = 0x00002a9f;
        @StringRes
        public static final int lock_choose_invalid_time = 0x00002aa0;
        @StringRes
        public static final int lock_choose_invalid_time_tip = 0x00002aa1;
        @StringRes
        public static final int lock_choose_record_duration = 0x00002aa2;
        @StringRes
        public static final int lock_choose_recycle_date_tip = 0x00002aa3;
        @StringRes
        public static final int lock_choose_recycle_type_tip = 0x00002aa4;
        @StringRes
        public static final int lock_choose_which_finger_please = 0x00002aa5;
        @StringRes
        public static final int lock_close_night_mode = 0x00002aa6;
        @StringRes
        public static final int lock_cloud_tel_tip = 0x00002aa7;
        @StringRes
        public static final int lock_cloud_tip = 0x00002aa8;
        @StringRes
        public static final int lock_cloudy_not_open_tip = 0x00002aa9;
        @StringRes
        public static final int lock_cloudy_phone = 0x00002aaa;
        @StringRes
        public static final int lock_cloudy_storage = 0x00002aab;
        @StringRes
        public static final int lock_color_night_mode = 0x00002aac;
        @StringRes
        public static final int lock_color_night_mode_tip = 0x00002aad;
        @StringRes
        public static final int lock_complete = 0x00002aae;
        @StringRes
        public static final int lock_confirm_exit = 0x00002aaf;
        @StringRes
        public static final int lock_connected_timeout = 0x00002ab0;
        @StringRes
        public static final int lock_copy_pwd_success = 0x00002ab1;
        @StringRes
        public static final int lock_delete_door_car_tip = 0x00002ab2;
        @StringRes
        public static final int lock_delete_face_tip = 0x00002ab3;
        @StringRes
        public static final int lock_delete_failed = 0x00002ab4;
        @StringRes
        public static final int lock_delete_finger_tip = 0x00002ab5;
        @StringRes
        public static final int lock_delete_force_finger_tip = 0x00002ab6;
        @StringRes
        public static final int lock_delete_msg_remind = 0x00002ab7;
        @StringRes
        public static final int lock_delete_msg_remind_confirm_tip = 0x00002ab8;
        @StringRes
        public static final int lock_delete_palm_vein_tip = 0x00002ab9;
        @StringRes
        public static final int lock_delete_pwd_success = 0x00002aba;
        @StringRes
        public static final int lock_delete_pwd_tip = 0x00002abb;
        @StringRes
        public static final int lock_delete_tip_content = 0x00002abc;
        @StringRes
        public static final int lock_delete_tip_title = 0x00002abd;
        @StringRes
        public static final int lock_delete_user_tip = 0x00002abe;
        @StringRes
        public static final int lock_detection_alarm_settings_title = 0x00002abf;
        @StringRes
        public static final int lock_detection_duration = 0x00002ac0;
        @StringRes
        public static final int lock_detection_sensitivity = 0x00002ac1;
        @StringRes
        public static final int lock_detection_settings = 0x00002ac2;
        @StringRes
        public static final int lock_device_reset = 0x00002ac3;
        @StringRes
        public static final int lock_disconnected = 0x00002ac4;
        @StringRes
        public static final int lock_door_bell_setting = 0x00002ac5;
        @StringRes
        public static final int lock_door_closed = 0x00002ac6;
        @StringRes
        public static final int lock_door_hide_close = 0x00002ac7;
        @StringRes
        public static final int lock_door_open = 0x00002ac8;
        @StringRes
        public static final int lock_door_open1 = 0x00002ac9;
        @StringRes
        public static final int lock_door_setting = 0x00002aca;
        @StringRes
        public static final int lock_double_camera = 0x00002acb;
        @StringRes
        public static final int lock_down_camera = 0x00002acc;
        @StringRes
        public static final int lock_edit_msg_name = 0x00002acd;
        @StringRes
        public static final int lock_edit_msg_remind_name = 0x00002ace;
        @StringRes
        public static final int lock_edit_msg_remind_name_hint = 0x00002acf;
        @StringRes
        public static final int lock_effective_duration = 0x00002ad0;
        @StringRes
        public static final int lock_effective_time = 0x00002ad1;
        @StringRes
        public static final int lock_finger_collect_content = 0x00002ad2;
        @StringRes
        public static final int lock_finger_collect_introduce = 0x00002ad3;
        @StringRes
        public static final int lock_finger_collect_success = 0x00002ad4;
        @StringRes
        public static final int lock_finger_collect_title = 0x00002ad5;
        @StringRes
        public static final int lock_finger_has_been_registered = 0x00002ad6;
        @StringRes
        public static final int lock_finger_repeat_tip = 0x00002ad7;
        @StringRes
        public static final int lock_force_day = 0x00002ad8;
        @StringRes
        public static final int lock_force_day_tip = 0x00002ad9;
        @StringRes
        public static final int lock_force_finger_warn_tip = 0x00002ada;
        @StringRes
        public static final int lock_force_finger_warn_tip_1 = 0x00002adb;
        @StringRes
        public static final int lock_force_night = 0x00002adc;
        @StringRes
        public static final int lock_force_night_tip = 0x00002add;
        @StringRes
        public static final int lock_forced_entry_alarm = 0x00002ade;
        @StringRes
        public static final int lock_friday = 0x00002adf;
        @StringRes
        public static final int lock_front_door_package = 0x00002ae0;
        @StringRes
        public static final int lock_fw_to_large = 0x00002ae1;
        @StringRes
        public static final int lock_get_device_info_failed = 0x00002ae2;
        @StringRes
        public static final int lock_hand_mode = 0x00002ae3;
        @StringRes
        public static final int lock_hand_mode_content = 0x00002ae4;
        @StringRes
        public static final int lock_hand_mode_tip1 = 0x00002ae5;
        @StringRes
        public static final int lock_hand_mode_tip2 = 0x00002ae6;
        @StringRes
        public static final int lock_has_connected = 0x00002ae7;
        @StringRes
        public static final int lock_heard_sound_tips = 0x00002ae8;
        @StringRes
        public static final int lock_hostage_alarm = 0x00002ae9;
        @StringRes
        public static final int lock_i_know = 0x00002aea;
        @StringRes
        public static final int lock_index_finger = 0x00002aeb;
        @StringRes
        public static final int lock_input_code_complete = 0x00002aec;
        @StringRes
        public static final int lock_input_code_please = 0x00002aed;
        @StringRes
        public static final int lock_input_code_tips = 0x00002aee;
        @StringRes
        public static final int lock_input_codes_tips = 0x00002aef;
        @StringRes
        public static final int lock_input_door_card = 0x00002af0;
        @StringRes
        public static final int lock_input_door_card_success = 0x00002af1;
        @StringRes
        public static final int lock_input_door_card_tip = 0x00002af2;
        @StringRes
        public static final int lock_input_exit_tip = 0x00002af3;
        @StringRes
        public static final int lock_input_face = 0x00002af4;
        @StringRes
        public static final int lock_input_face_introduce = 0x00002af5;
        @StringRes
        public static final int lock_input_face_introduce_title = 0x00002af6;
        @StringRes
        public static final int lock_input_face_success = 0x00002af7;
        @StringRes
        public static final int lock_input_face_tip = 0x00002af8;
        @StringRes
        public static final int lock_input_failed_tip = 0x00002af9;
        @StringRes
        public static final int lock_input_failed_try_again = 0x00002afa;
        @StringRes
        public static final int lock_input_finger_bottom = 0x00002afb;
        @StringRes
        public static final int lock_input_finger_failed = 0x00002afc;
        @StringRes
        public static final int lock_input_finger_left = 0x00002afd;
        @StringRes
        public static final int lock_input_finger_more = 0x00002afe;
        @StringRes
        public static final int lock_input_finger_right = 0x00002aff;
        @StringRes
        public static final int lock_input_finger_top = 0x00002b00;
        @StringRes
        public static final int lock_input_finger_which_hand = 0x00002b01;
        @StringRes
        public static final int lock_input_force_finger = 0x00002b02;
        @StringRes
        public static final int lock_input_force_finger_introduce = 0x00002b03;
        @StringRes
        public static final int lock_input_force_finger_introduce_title = 0x00002b04;
        @StringRes
        public static final int lock_input_force_finger_special_tip = 0x00002b05;
        @StringRes
        public static final int lock_input_force_finger_success = 0x00002b06;
        @StringRes
        public static final int lock_input_interrupt = 0x00002b07;
        @StringRes
        public static final int lock_input_manager_pwd = 0x00002b08;
        @StringRes
        public static final int lock_input_palm_vein_introduce = 0x00002b09;
        @StringRes
        public static final int lock_input_palm_vein_introduce_title = 0x00002b0a;
        @StringRes
        public static final int lock_input_palm_vein_success = 0x00002b0b;
        @StringRes
        public static final int lock_input_palm_vein_tip = 0x00002b0c;
        @StringRes
        public static final int lock_input_palm_vein_title = 0x00002b0d;
        @StringRes
        public static final int lock_input_pwd = 0x00002b0e;
        @StringRes
        public static final int lock_input_pwd_at_least_six_tip = 0x00002b0f;
        @StringRes
        public static final int lock_input_pwd_is_different = 0x00002b10;
        @StringRes
        public static final int lock_input_pwd_please = 0x00002b11;
        @StringRes
        public static final int lock_input_pwd_success = 0x00002b12;
        @StringRes
        public static final int lock_input_setting_failed = 0x00002b13;
        @StringRes
        public static final int lock_input_six_pwd_tip = 0x00002b14;
        @StringRes
        public static final int lock_input_six_ten_pwd_again_tips = 0x00002b15;
        @StringRes
        public static final int lock_input_six_ten_pwd_tips = 0x00002b16;
        @StringRes
        public static final int lock_input_temp_pwd = 0x00002b17;
        @StringRes
        public static final int lock_input_temp_pwd_effective = 0x00002b18;
        @StringRes
        public static final int lock_input_temp_pwd_invalid = 0x00002b19;
        @StringRes
        public static final int lock_input_user_limit_tips = 0x00002b1a;
        @StringRes
        public static final int lock_input_user_name = 0x00002b1b;
        @StringRes
        public static final int lock_input_user_name_tips = 0x00002b1c;
        @StringRes
        public static final int lock_input_user_name_tips2 = 0x00002b1d;
        @StringRes
        public static final int lock_input_user_twenty_limit_tips = 0x00002b1e;
        @StringRes
        public static final int lock_input_which_finger = 0x00002b1f;
        @StringRes
        public static final int lock_input_which_hand_tip = 0x00002b20;
        @StringRes
        public static final int lock_input_your_hand_please = 0x00002b21;
        @StringRes
        public static final int lock_intelligent = 0x00002b22;
        @StringRes
        public static final int lock_intelligent_algorithm = 0x00002b23;
        @StringRes
        public static final int lock_invalid_time = 0x00002b24;
        @StringRes
        public static final int lock_keep_on = 0x00002b25;
        /**
         * The number in these names does not match the id. lock_left_11 is 0x00002b26 and
         * lock_left_15 is 0x00002b2a, four steps apart, because the five names sort next to each
         * other. The value 11 does not appear in either id.
         */
        @StringRes
        public static final int lock_left_11 = 0x00002b26;
        @StringRes
        public static final int lock_left_12 = 0x00002b27;
        @StringRes
        public static final int lock_left_13 = 0x00002b28;
        @StringRes
        public static final int lock_left_14 = 0x00002b29;
        @StringRes
        public static final int lock_left_15 = 0x00002b2a;
        @StringRes
        public static final int lock_left_hand = 0x00002b2b;
        @StringRes
        public static final int lock_little_finger = 0x00002b2c;
        @StringRes
        public static final int lock_low_power = 0x00002b2d;
        @StringRes
        public static final int lock_low_power2 = 0x00002b2e;
        @StringRes
        public static final int lock_low_power_mode = 0x00002b2f;
        @StringRes
        public static final int lock_low_power_mode2 = 0x00002b30;
        @StringRes
        public static final int lock_low_power_tip = 0x00002b31;
        @StringRes
        public static final int lock_manager_over_two_tip = 0x00002b32;
        @StringRes
        public static final int lock_mbq_bind_tip1 = 0x00002b33;
        @StringRes
        public static final int lock_mbq_bind_tip2 = 0x00002b34;
        @StringRes
        public static final int lock_mbq_bind_tip3 = 0x00002b35;
        @StringRes
        public static final int lock_mbq_bind_tip4 = 0x00002b36;
        @StringRes
        public static final int lock_mbq_blue_connecting = 0x00002b37;
        @StringRes
        public static final int lock_mbq_connected_tip = 0x00002b38;
        @StringRes
        public static final int lock_mbq_device_detail = 0x00002b39;
        @StringRes
        public static final int lock_mbq_enter_bind_step = 0x00002b3a;
        @StringRes
        public static final int lock_mbq_fw_update_fail = 0x00002b3b;
        @StringRes
        public static final int lock_mbq_has_admin_pwd_tip = 0x00002b3c;
        @StringRes
        public static final int lock_mbq_input_code_tip1 = 0x00002b3d;
        @StringRes
        public static final int lock_mbq_input_code_tip2 = 0x00002b3e;
        @StringRes
        public static final int lock_mbq_input_dev_name_tip = 0x00002b3f;
        @StringRes
        public static final int lock_mbq_input_finger = 0x00002b40;
        @StringRes
        public static final int lock_mbq_input_user_limit_tips = 0x00002b41;
        @StringRes
        public static final int lock_mbq_pick_proof = 0x00002b42;
        @StringRes
        public static final int lock_mbq_pwd_add_fail = 0x00002b43;
        @StringRes
        public static final int lock_mbq_pwd_add_one_minute = 0x00002b44;
        @StringRes
        public static final int lock_mbq_pwd_count_tip = 0x00002b45;
        @StringRes
        public static final int lock_mbq_pwd_max_count_tip = 0x00002b46;
        @StringRes
        public static final int lock_mbq_reset_tip = 0x00002b47;
        @StringRes
        public static final int lock_mbq_reset_title = 0x00002b48;
        @StringRes
        public static final int lock_mbq_sure_bind_tip = 0x00002b49;
        @StringRes
        public static final int lock_middle_finger = 0x00002b4a;
        @StringRes
        public static final int lock_minutes_unit = 0x00002b4b;
        @StringRes
        public static final int lock_monday = 0x00002b4c;
        @StringRes
        public static final int lock_msg_remind_tip = 0x00002b4d;
        @StringRes
        public static final int lock_mute = 0x00002b4e;
        @StringRes
        public static final int lock_new_add_failed_tip = 0x00002b4f;
        @StringRes
        public static final int lock_next = 0x00002b50;
        @StringRes
        public static final int lock_night_mode = 0x00002b51;
        @StringRes
        public static final int lock_night_mode_strategy = 0x00002b52;
        @StringRes
        public static final int lock_night_settings = 0x00002b53;
        @StringRes
        public static final int lock_night_settings_confirm = 0x00002b54;
        @StringRes
        public static final int lock_night_settings_force_close_night_tip = 0x00002b55;
        @StringRes
        public static final int lock_no_events_current = 0x00002b56;
        @StringRes
        public static final int lock_no_pwd = 0x00002b57;
        @StringRes
        public static final int lock_no_temp_pwd_data = 0x00002b58;
        @StringRes
        public static final int lock_normal_user = 0x00002b59;
        @StringRes
        public static final int lock_normal_user_tips = 0x00002b5a;
        @StringRes
        public static final int lock_offline_help_content = 0x00002b5b;
        @StringRes
        public static final int lock_one_time_invalid_tip = 0x00002b5c;
        @StringRes
        public static final int lock_one_time_pwd = 0x00002b5d;
        @StringRes
        public static final int lock_one_time_pwd_card = 0x00002b5e;
        @StringRes
        public static final int lock_open_cloud_server = 0x00002b5f;
        @StringRes
        public static final int lock_open_door_by_card = 0x00002b60;
        @StringRes
        public static final int lock_open_door_by_face = 0x00002b61;
        @StringRes
        public static final int lock_open_door_by_finger = 0x00002b62;
        @StringRes
        public static final int lock_open_door_by_palm = 0x00002b63;
        @StringRes
        public static final int lock_open_door_by_pwd = 0x00002b64;
        @StringRes
        public static final int lock_open_door_failed_by_card = 0x00002b65;
        @StringRes
        public static final int lock_open_door_failed_by_face = 0x00002b66;
        @StringRes
        public static final int lock_open_door_failed_by_finger = 0x00002b67;
        @StringRes
        public static final int lock_open_door_failed_by_palm = 0x00002b68;
        @StringRes
        public static final int lock_open_door_failed_by_pwd = 0x00002b69;
        @StringRes
        public static final int lock_open_door_record_msg = 0x00002b6a;
        @StringRes
        public static final int lock_open_door_type = 0x00002b6b;
        @StringRes
        public static final int lock_out_door_msg_remind = 0x00002b6c;
        @StringRes
        public static final int lock_out_door_msg_remind_tip = 0x00002b6d;
        @StringRes
        public static final int lock_out_door_remand = 0x00002b6e;
        @StringRes
        public static final int lock_out_door_setting_msg = 0x00002b6f;
        @StringRes
        public static final int lock_package_detection = 0x00002b70;
        @StringRes
        public static final int lock_package_front_of_door = 0x00002b71;
        @StringRes
        public static final int lock_pair_code_failed = 0x00002b72;
        @StringRes
        public static final int lock_people_detection = 0x00002b73;
        @StringRes
        public static final int lock_phone_push_msg = 0x00002b74;
        @StringRes
        public static final int lock_phone_push_msg_tip = 0x00002b75;
        @StringRes
        public static final int lock_phone_remind = 0x00002b76;
        @StringRes
        public static final int lock_phone_remind_enable_now = 0x00002b77;
        @StringRes
        public static final int lock_phone_remind_main_tip = 0x00002b78;
        @StringRes
        public static final int lock_phone_remind_not_enable = 0x00002b79;
        @StringRes
        public static final int lock_phone_remind_tip = 0x00002b7a;
        @StringRes
        public static final int lock_phone_remind_type_title = 0x00002b7b;
        @StringRes
        public static final int lock_power_cancel = 0x00002b7c;
        @StringRes
        public static final int lock_power_change_content_tip = 0x00002b7d;
        @StringRes
        public static final int lock_power_low_click_tip = 0x00002b7e;
        @StringRes
        public static final int lock_power_low_mode = 0x00002b7f;
        /**
         * Last id in the run, 0x00002b80. Any entry added after lock_power_low_mode_tip in sort
         * order would take the next value, 0x00002b81, to keep the sequence contiguous.
         */
        @StringRes
        public static final int lock_power_low_mode_tip = 0x00002b80;
    }
}
