package com.belvirex.biz_am;
import androidx.annotation.StringRes;

/**
 * Holds string resource ids as plain int constants. Every field is static final with a literal
 * initializer, so each one is a compile-time constant. Java copies such values into the classes
 * that read them when those classes are compiled, so a changed value here has no effect on callers
 * until they are recompiled as well.
 */
public final class R2 {

  /**
   * Every id here goes up by exactly one from the previous field, in alphabetical order of field
   * name. It runs from 0x4d3b (19771) at the top to 0x4e8a (20106) at the bottom, which is 336
   * consecutive values with no gaps and no duplicates. A new entry must keep its value unique
   * within this class, or two names would resolve to the same string.
   */
  public static final class string {
    @StringRes
    public static final int cannot_select_connected_wifi = 0x4d3b;

    @StringRes
    public static final int cannot_use_real_name = 0x4d3c;

    @StringRes
    public static final int cant_use_device = 0x4d3d;

    @StringRes
    public static final int capture = 0x4d3e;

    @StringRes
    public static final int capture_fail = 0x4d3f;

    @StringRes
    public static final int capture_had_save_2_album = 0x4d40;

    @StringRes
    public static final int car_detect_switch = 0x4d41;

    @StringRes
    public static final int car_detection_sensitivity = 0x4d42;

    @StringRes
    public static final int card_number = 0x4d43;

    @StringRes
    public static final int card_playback = 0x4d44;

    @StringRes
    public static final int card_record = 0x4d45;

    @StringRes
    public static final int card_title = 0x4d46;

    @StringRes
    public static final int carry_on = 0x4d47;

    @StringRes
    public static final int cast_casting_to_device = 0x4d48;

    @StringRes
    public static final int cast_closed_captions = 0x4d49;

    @StringRes
    public static final int cast_closed_captions_unavailable = 0x4d4a;

    @StringRes
    public static final int cast_disconnect = 0x4d4b;

    @StringRes
    public static final int cast_expanded_controller_background_image = 0x4d4c;

    @StringRes
    public static final int cast_expanded_controller_loading = 0x4d4d;

    @StringRes
    public static final int cast_forward = 0x4d4e;

    @StringRes
    public static final int cast_forward_10 = 0x4d4f;

    @StringRes
    public static final int cast_forward_30 = 0x4d50;

    @StringRes
    public static final int cast_intro_overlay_button_text = 0x4d51;

    @StringRes
    public static final int cast_invalid_stream_duration_text = 0x4d52;

    @StringRes
    public static final int cast_invalid_stream_position_text = 0x4d53;

    @StringRes
    public static final int cast_mute = 0x4d54;

    @StringRes
    public static final int cast_notification_connected_message = 0x4d55;

    @StringRes
    public static final int cast_notification_connecting_message = 0x4d56;

    @StringRes
    public static final int cast_notification_disconnect = 0x4d57;

    @StringRes
    public static final int cast_pause = 0x4d58;

    @StringRes
    public static final int cast_play = 0x4d59;

    @StringRes
    public static final int cast_rewind = 0x4d5a;

    @StringRes
    public static final int cast_rewind_10 = 0x4d5b;

    @StringRes
    public static final int cast_rewind_30 = 0x4d5c;

    @StringRes
    public static final int cast_seek_bar = 0x4d5d;

    @StringRes
    public static final int cast_skip_next = 0x4d5e;

    @StringRes
    public static final int cast_skip_prev = 0x4d5f;

    @StringRes
    public static final int cast_stop = 0x4d60;

    @StringRes
    public static final int cast_stop_live_stream = 0x4d61;

    @StringRes
    public static final int cast_tracks_chooser_dialog_audio = 0x4d62;

    @StringRes
    public static final int cast_tracks_chooser_dialog_cancel = 0x4d63;

    @StringRes
    public static final int cast_tracks_chooser_dialog_default_track_name = 0x4d64;

    @StringRes
    public static final int cast_tracks_chooser_dialog_no_audio_tracks = 0x4d65;

    @StringRes
    public static final int cast_tracks_chooser_dialog_no_text_tracks = 0x4d66;

    @StringRes
    public static final int cast_tracks_chooser_dialog_no_tracks_available = 0x4d67;

    @StringRes
    public static final int cast_tracks_chooser_dialog_none = 0x4d68;

    @StringRes
    public static final int cast_tracks_chooser_dialog_ok = 0x4d69;

    @StringRes
    public static final int cast_tracks_chooser_dialog_subtitles = 0x4d6a;

    @StringRes
    public static final int cast_unmute = 0x4d6b;

    @StringRes
    public static final int catalyst_copy_button = 0x4d6c;

    @StringRes
    public static final int catalyst_debugjs = 0x4d6d;

    @StringRes
    public static final int catalyst_debugjs_nuclide = 0x4d6e;

    @StringRes
    public static final int catalyst_debugjs_nuclide_failure = 0x4d6f;

    @StringRes
    public static final int catalyst_debugjs_off = 0x4d70;

    @StringRes
    public static final int catalyst_dismiss_button = 0x4d71;

    @StringRes
    public static final int catalyst_element_inspector = 0x4d72;

    @StringRes
    public static final int catalyst_heap_capture = 0x4d73;

    @StringRes
    public static final int catalyst_hot_module_replacement = 0x4d74;

    @StringRes
    public static final int catalyst_hot_module_replacement_off = 0x4d75;

    @StringRes
    public static final int catalyst_jsload_error = 0x4d76;

    @StringRes
    public static final int catalyst_live_reload = 0x4d77;

    @StringRes
    public static final int catalyst_live_reload_off = 0x4d78;

    @StringRes
    public static final int catalyst_loading_from_url = 0x4d79;

    @StringRes
    public static final int catalyst_perf_monitor = 0x4d7a;

    @StringRes
    public static final int catalyst_perf_monitor_off = 0x4d7b;

    @StringRes
    public static final int catalyst_poke_sampling_profiler = 0x4d7c;

    @StringRes
    public static final int catalyst_reload_button = 0x4d7d;

    @StringRes
    public static final int catalyst_reloadjs = 0x4d7e;

    @StringRes
    public static final int catalyst_remotedbg_error = 0x4d7f;

    @StringRes
    public static final int catalyst_remotedbg_message = 0x4d80;

    @StringRes
    public static final int catalyst_report_button = 0x4d81;

    @StringRes
    public static final int catalyst_settings = 0x4d82;

    @StringRes
    public static final int catalyst_settings_title = 0x4d83;

    @StringRes
    public static final int centre = 0x4d84;

    @StringRes
    public static final int chang_wifi_success_please_wait = 0x4d85;

    @StringRes
    public static final int change_clarity = 0x4d86;

    @StringRes
    public static final int change_loading = 0x4d87;

    @StringRes
    public static final int change_password = 0x4d88;

    @StringRes
    public static final int change_phone_number_registration = 0x4d89;

    @StringRes
    public static final int change_the_device_password = 0x4d8a;

    @StringRes
    public static final int change_weblive_pwd = 0x4d8b;

    @StringRes
    public static final int change_wifi_failed = 0x4d8c;

    @StringRes
    public static final int character_counter_content_description = 0x4d8d;

    @StringRes
    public static final int character_counter_overflowed_content_description = 0x4d8e;

    @StringRes
    public static final int character_counter_pattern = 0x4d8f;

    @StringRes
    public static final int charging = 0x4d90;

    @StringRes
    public static final int check_WiFi_password = 0x4d91;

    @StringRes
    public static final int check_area_set = 0x4d92;

    @StringRes
    public static final int check_face_error_most = 0x4d93;

    @StringRes
    public static final int check_face_error_recapture = 0x4d94;

    @StringRes
    public static final int check_face_error_retry = 0x4d95;

    @StringRes
    public static final int check_face_ing = 0x4d96;

    @StringRes
    public static final int check_not_good = 0x4d97;

    @StringRes
    public static final int check_phone_network_and_try_again = 0x4d98;

    @StringRes
    public static final int check_sd_status = 0x4d99;

    @StringRes
    public static final int check_update = 0x4d9a;

    @StringRes
    public static final int check_well_done = 0x4d9b;

    @StringRes
    public static final int china_telecom_iot_real_name_registration = 0x4d9c;

    /**
     * The chinese_day_* ids follow string sort order of their names, not numeric order of the day.
     * chinese_day_1 is 0x4d9d and chinese_day_10 is 0x4d9e, while chinese_day_2 is 0x4da8. So
     * computing "chinese_day_1 + (day - 1)" gives the wrong string for every day from 2 on: for
     * day 2 it yields 0x4d9e, which is chinese_day_10. Look each day up by name, for example
     * through an explicit array, rather than by adding an offset.
     */
    @StringRes
    public static final int chinese_day_1 = 0x4d9d;

    @StringRes
    public static final int chinese_day_10 = 0x4d9e;

    @StringRes
    public static final int chinese_day_11 = 0x4d9f;

    @StringRes
    public static final int chinese_day_12 = 0x4da0;

    @StringRes
    public static final int chinese_day_13 = 0x4da1;

    @StringRes
    public static final int chinese_day_14 = 0x4da2;

    @StringRes
    public static final int chinese_day_15 = 0x4da3;

    @StringRes
    public static final int chinese_day_16 = 0x4da4;

    @StringRes
    public static final int chinese_day_17 = 0x4da5;

    @StringRes
    public static final int chinese_day_18 = 0x4da6;

    @StringRes
    public static final int chinese_day_19 = 0x4da7;

    /**
     * chinese_day_2 sits after all of 10 through 19, at 0x4da8. Likewise chinese_day_3 (0x4db3)
     * follows chinese_day_20 through chinese_day_29, and chinese_day_4 through chinese_day_9 close
     * the run at 0x4db5 to 0x4dba. The block covers days 1 to 30 only; there is no chinese_day_31.
     */
    @StringRes
    public static final int chinese_day_2 = 0x4da8;

    @StringRes
    public static final int chinese_day_20 = 0x4da9;

    @StringRes
    public static final int chinese_day_21 = 0x4daa;

    @StringRes
    public static final int chinese_day_22 = 0x4dab;

    @StringRes
    public static final int chinese_day_23 = 0x4dac;

    @StringRes
    public static final int chinese_day_24 = 0x4dad;

    @StringRes
    public static final int chinese_day_25 = 0x4dae;

    @StringRes
    public static final int chinese_day_26 = 0x4daf;

    @StringRes
    public static final int chinese_day_27 = 0x4db0;

    @StringRes
    public static final int chinese_day_28 = 0x4db1;

    @StringRes
    public static final int chinese_day_29 = 0x4db2;

    @StringRes
    public static final int chinese_day_3 = 0x4db3;

    @StringRes
    public static final int chinese_day_30 = 0x4db4;

    @StringRes
    public static final int chinese_day_4 = 0x4db5;

    @StringRes
    public static final int chinese_day_5 = 0x4db6;

    @StringRes
    public static final int chinese_day_6 = 0x4db7;

    @StringRes
    public static final int chinese_day_7 = 0x4db8;

    @StringRes
    public static final int chinese_day_8 = 0x4db9;

    @StringRes
    public static final int chinese_day_9 = 0x4dba;

    /**
     * chinese_day_elementary sorts after chinese_day_9, so it is the last id of the day block
     * (0x4dbb). It is not part of the 1 to 30 sequence.
     */
    @StringRes
    public static final int chinese_day_elementary = 0x4dbb;

    /**
     * The eleven chinese_digit_* ids, zero through ten, are ordered by the English word: eight
     * (0x4dbc), five, four, nine, one, seven, six, ten, three, two, zero (0x4dc6). A digit value
     * cannot be turned into its id by offset from chinese_digit_zero or chinese_digit_one.
     * chinese_digit_zero is the highest id of the group, not the lowest.
     */
    @StringRes
    public static final int chinese_digit_eight = 0x4dbc;

    @StringRes
    public static final int chinese_digit_five = 0x4dbd;

    @StringRes
    public static final int chinese_digit_four = 0x4dbe;

    @StringRes
    public static final int chinese_digit_nine = 0x4dbf;

    @StringRes
    public static final int chinese_digit_one = 0x4dc0;

    @StringRes
    public static final int chinese_digit_seven = 0x4dc1;

    @StringRes
    public static final int chinese_digit_six = 0x4dc2;

    @StringRes
    public static final int chinese_digit_ten = 0x4dc3;

    @StringRes
    public static final int chinese_digit_three = 0x4dc4;

    @StringRes
    public static final int chinese_digit_two = 0x4dc5;

    @StringRes
    public static final int chinese_digit_zero = 0x4dc6;

    /**
     * chinese_leap and chinese_month are separate single entries, placed between the digit and
     * month groups only because of name order.
     */
    @StringRes
    public static final int chinese_leap = 0x4dc7;

    @StringRes
    public static final int chinese_month = 0x4dc8;

    /**
     * The twelve chinese_month_* ids are alphabetical by English month name, from april (0x4dc9)
     * to september (0x4dd4). january is 0x4dcd, the fifth id, and february is 0x4dcc, the fourth.
     * So "january + monthIndex" does not step through the calendar.
     */
    @StringRes
    public static final int chinese_month_april = 0x4dc9;

    @StringRes
    public static final int chinese_month_august = 0x4dca;

    @StringRes
    public static final int chinese_month_december = 0x4dcb;

    @StringRes
    public static final int chinese_month_february = 0x4dcc;

    @StringRes
    public static final int chinese_month_january = 0x4dcd;

    @StringRes
    public static final int chinese_month_july = 0x4dce;

    @StringRes
    public static final int chinese_month_june = 0x4dcf;

    @StringRes
    public static final int chinese_month_march = 0x4dd0;

    @StringRes
    public static final int chinese_month_may = 0x4dd1;

    @StringRes
    public static final int chinese_month_november = 0x4dd2;

    @StringRes
    public static final int chinese_month_october = 0x4dd3;

    @StringRes
    public static final int chinese_month_september = 0x4dd4;

    /**
     * The twelve chinese_symbol_animals_* ids are alphabetical by English animal name, from
     * chicken (0x4dd5) to tiger (0x4de0). They do not follow any cyclic order of the animals.
     * Mapping a year or cycle position to one of these needs an explicit table, not an offset from
     * the first id.
     */
    @StringRes
    public static final int chinese_symbol_animals_chicken = 0x4dd5;

    @StringRes
    public static final int chinese_symbol_animals_cow = 0x4dd6;

    @StringRes
    public static final int chinese_symbol_animals_dog = 0x4dd7;

    @StringRes
    public static final int chinese_symbol_animals_dragon = 0x4dd8;

    @StringRes
    public static final int chinese_symbol_animals_horse = 0x4dd9;

    @StringRes
    public static final int chinese_symbol_animals_monkey = 0x4dda;

    @StringRes
    public static final int chinese_symbol_animals_mouse = 0x4ddb;

    @StringRes
    public static final int chinese_symbol_animals_pig = 0x4ddc;

    @StringRes
    public static final int chinese_symbol_animals_rabbit = 0x4ddd;

    @StringRes
    public static final int chinese_symbol_animals_sheep = 0x4dde;

    @StringRes
    public static final int chinese_symbol_animals_snake = 0x4ddf;

    @StringRes
    public static final int chinese_symbol_animals_tiger = 0x4de0;

    @StringRes
    public static final int chip_text = 0x4de1;

    @StringRes
    public static final int choic_device = 0x4de2;

    @StringRes
    public static final int choose_2_or_5_wifi = 0x4de3;

    @StringRes
    public static final int choose_2_wifi = 0x4de4;

    @StringRes
    public static final int choose_alarm_push_rate = 0x4de5;

    @StringRes
    public static final int choose_files = 0x4de6;

    @StringRes
    public static final int choose_other_distribution_methods = 0x4de7;

    @StringRes
    public static final int choose_other_way = 0x4de8;

    @StringRes
    public static final int choose_time_period = 0x4de9;

    /**
     * choose_wifi (0x4dea) and choose_wifi1 (0x4deb) are distinct constants with different ids.
     * Swapping one for the other selects a different string.
     */
    @StringRes
    public static final int choose_wifi = 0x4dea;

    @StringRes
    public static final int choose_wifi1 = 0x4deb;

    @StringRes
    public static final int choose_wifi_connect = 0x4dec;

    @StringRes
    public static final int chosen_files = 0x4ded;

    @StringRes
    public static final int claim_now = 0x4dee;

    @StringRes
    public static final int claim_traffic_fail = 0x4def;

    @StringRes
    public static final int claim_traffic_success = 0x4df0;

    @StringRes
    public static final int claim_valid_date = 0x4df1;

    @StringRes
    public static final int clear_loading = 0x4df2;

    @StringRes
    public static final int clear_log = 0x4df3;

    @StringRes
    public static final int clear_log_cache = 0x4df4;

    @StringRes
    public static final int clear_success = 0x4df5;

    @StringRes
    public static final int clear_text_end_icon_content_description = 0x4df6;

    @StringRes
    public static final int clearable_edittext_clear_description = 0x4df7;

    @StringRes
    public static final int click_add_device = 0x4df8;

    @StringRes
    public static final int click_add_device_str = 0x4df9;

    @StringRes
    public static final int click_copy = 0x4dfa;

    @StringRes
    public static final int click_fast_try_again_after_a_while = 0x4dfb;

    @StringRes
    public static final int click_goto = 0x4dfc;

    @StringRes
    public static final int click_here_to_set_up_the_camera_function = 0x4dfd;

    @StringRes
    public static final int click_modify = 0x4dfe;

    @StringRes
    public static final int click_next_step_that_you_read_and_agree = 0x4dff;

    @StringRes
    public static final int click_notification_message = 0x4e00;

    @StringRes
    public static final int click_retry = 0x4e01;

    @StringRes
    public static final int click_setting_look_intelligent = 0x4e02;

    @StringRes
    public static final int click_setting_to_setting = 0x4e03;

    @StringRes
    public static final int click_so_fast = 0x4e04;

    @StringRes
    public static final int click_to_buy_cloud_storage = 0x4e05;

    @StringRes
    public static final int click_to_edit = 0x4e06;

    @StringRes
    public static final int click_to_jump_to_the_details_page = 0x4e07;

    @StringRes
    public static final int click_to_power_on = 0x4e08;

    @StringRes
    public static final int click_to_unbind = 0x4e09;

    @StringRes
    public static final int click_to_upload = 0x4e0a;

    @StringRes
    public static final int click_to_use = 0x4e0b;

    @StringRes
    public static final int click_to_use_now = 0x4e0c;

    @StringRes
    public static final int click_to_view_details = 0x4e0d;

    @StringRes
    public static final int click_too_fast = 0x4e0e;

    @StringRes
    public static final int click_try = 0x4e0f;

    @StringRes
    public static final int click_unbind = 0x4e10;

    @StringRes
    public static final int click_upgrade_device = 0x4e11;

    @StringRes
    public static final int click_view_instructional_video = 0x4e12;

    @StringRes
    public static final int close = 0x4e13;

    @StringRes
    public static final int close_ad = 0x4e14;

    @StringRes
    public static final int close_auto_focus_description = 0x4e15;

    @StringRes
    public static final int close_auto_focus_mode = 0x4e16;

    @StringRes
    public static final int close_cloud_storage_not_upload_video = 0x4e17;

    @StringRes
    public static final int close_detect_switch_tips = 0x4e18;

    @StringRes
    public static final int close_diagnosis_mode = 0x4e19;

    @StringRes
    public static final int close_diagnosis_tips = 0x4e1a;

    @StringRes
    public static final int close_humanoid_detection_tips = 0x4e1b;

    @StringRes
    public static final int close_light = 0x4e1c;

    @StringRes
    public static final int close_motion_detection_cloud_storage_will_close = 0x4e1d;

    @StringRes
    public static final int close_privacy_hide = 0x4e1e;

    @StringRes
    public static final int close_will_not_receive_alarm_msg = 0x4e1f;

    @StringRes
    public static final int cloud_advantage = 0x4e20;

    @StringRes
    public static final int cloud_clause = 0x4e21;

    @StringRes
    public static final int cloud_device_untying = 0x4e22;

    @StringRes
    public static final int cloud_dialog_tip = 0x4e23;

    @StringRes
    public static final int cloud_expire = 0x4e24;

    @StringRes
    public static final int cloud_expire_soon = 0x4e25;

    @StringRes
    public static final int cloud_limited_period = 0x4e26;

    /**
     * The cloud_line* ids sort by the full name, so cloud_line2_4_1 to cloud_line2_4_3 (0x4e2e to
     * 0x4e30) fall between cloud_line2_4 (0x4e2d) and cloud_line2_5 (0x4e31). Code that walks
     * cloud_line2_0 to cloud_line2_5 by adding one to the id would also pass through those three.
     */
    @StringRes
    public static final int cloud_line1_0 = 0x4e27;

    @StringRes
    public static final int cloud_line1_1 = 0x4e28;

    @StringRes
    public static final int cloud_line2_0 = 0x4e29;

    @StringRes
    public static final int cloud_line2_1 = 0x4e2a;

    @StringRes
    public static final int cloud_line2_2 = 0x4e2b;

    @StringRes
    public static final int cloud_line2_3 = 0x4e2c;

    @StringRes
    public static final int cloud_line2_4 = 0x4e2d;

    @StringRes
    public static final int cloud_line2_4_1 = 0x4e2e;

    @StringRes
    public static final int cloud_line2_4_2 = 0x4e2f;

    @StringRes
    public static final int cloud_line2_4_3 = 0x4e30;

    @StringRes
    public static final int cloud_line2_5 = 0x4e31;

    @StringRes
    public static final int cloud_line3_0 = 0x4e32;

    @StringRes
    public static final int cloud_line3_1 = 0x4e33;

    @StringRes
    public static final int cloud_line3_2 = 0x4e34;

    @StringRes
    public static final int cloud_line4_0 = 0x4e35;

    @StringRes
    public static final int cloud_line4_1 = 0x4e36;

    @StringRes
    public static final int cloud_line4_2 = 0x4e37;

    /**
     * cloud_line_cause and cloud_line_time come after every cloud_line<n>_* entry, because '_'
     * sorts after the digits in these names.
     */
    @StringRes
    public static final int cloud_line_cause = 0x4e38;

    @StringRes
    public static final int cloud_line_time = 0x4e39;

    @StringRes
    public static final int cloud_not_opened = 0x4e3a;

    @StringRes
    public static final int cloud_package_expire_time = 0x4e3b;

    @StringRes
    public static final int cloud_package_open_time = 0x4e3c;

    @StringRes
    public static final int cloud_package_surplus_time = 0x4e3d;

    @StringRes
    public static final int cloud_package_type = 0x4e3e;

    @StringRes
    public static final int cloud_playback = 0x4e3f;

    @StringRes
    public static final int cloud_playback_desc = 0x4e40;

    @StringRes
    public static final int cloud_server_clause = 0x4e41;

    @StringRes
    public static final int cloud_storage = 0x4e42;

    @StringRes
    public static final int cloud_storage_almost_expired = 0x4e43;

    @StringRes
    public static final int cloud_storage_buy = 0x4e44;

    @StringRes
    public static final int cloud_storage_enable_prompt = 0x4e45;

    @StringRes
    public static final int cloud_storage_enable_prompt1 = 0x4e46;

    @StringRes
    public static final int cloud_storage_enable_prompt2 = 0x4e47;

    @StringRes
    public static final int cloud_storage_exception = 0x4e48;

    /**
     * cloud_storage_expired (0x4e49) and cloud_storage_expired_ with a trailing underscore
     * (0x4e4a) are two separate constants with adjacent ids. Only the name tells them apart.
     */
    @StringRes
    public static final int cloud_storage_expired = 0x4e49;

    @StringRes
    public static final int cloud_storage_expired_ = 0x4e4a;

    @StringRes
    public static final int cloud_storage_expired_need_renew = 0x4e4b;

    @StringRes
    public static final int cloud_storage_expired_renew_try_again = 0x4e4c;

    @StringRes
    public static final int cloud_storage_favorites = 0x4e4d;

    @StringRes
    public static final int cloud_storage_onpause = 0x4e4e;

    @StringRes
    public static final int cloud_storage_opened = 0x4e4f;

    @StringRes
    public static final int cloud_storage_opened_not_support_paid = 0x4e50;

    @StringRes
    public static final int cloud_storage_service = 0x4e51;

    @StringRes
    public static final int cloud_storage_service_has_expired = 0x4e52;

    @StringRes
    public static final int cloud_storage_service_will_expire = 0x4e53;

    @StringRes
    public static final int cloud_storage_set_renew = 0x4e54;

    @StringRes
    public static final int cloud_storage_switch = 0x4e55;

    @StringRes
    public static final int cloud_storage_unbind_prompt = 0x4e56;

    @StringRes
    public static final int cloud_storage_unbind_prompt1 = 0x4e57;

    @StringRes
    public static final int cloud_storage_upload_failed = 0x4e58;

    @StringRes
    public static final int cloud_storage_using = 0x4e59;

    @StringRes
    public static final int cloud_storage_video = 0x4e5a;

    @StringRes
    public static final int cloud_storage_video_open = 0x4e5b;

    @StringRes
    public static final int cloud_suggest = 0x4e5c;

    @StringRes
    public static final int cloud_to_buy = 0x4e5d;

    @StringRes
    public static final int cloud_to_opened = 0x4e5e;

    @StringRes
    public static final int cloud_video = 0x4e5f;

    @StringRes
    public static final int cloud_video_charge = 0x4e60;

    @StringRes
    public static final int cloud_video_list = 0x4e61;

    @StringRes
    public static final int cloud_video_upload_exception = 0x4e62;

    @StringRes
    public static final int cm = 0x4e63;

    @StringRes
    public static final int code_is_repeat = 0x4e64;

    @StringRes
    public static final int code_stream_switch_fail = 0x4e65;

    /**
     * The com_alibaba_sdk_android_openaccount_*, com_facebook_* and com_lenovo_lsf_* entries use
     * the same id sequence as the app's own strings. Their ids sit in this one contiguous run
     * rather than in a separate range.
     */
    @StringRes
    public static final int com_alibaba_sdk_android_openaccount_back_message = 0x4e66;

    @StringRes
    public static final int com_alibaba_sdk_android_openaccount_close_message = 0x4e67;

    @StringRes
    public static final int com_alibaba_sdk_android_openaccount_google_activity_invalid = 0x4e68;

    @StringRes
    public static final int com_alibaba_sdk_android_openaccount_google_fail = 0x4e69;

    @StringRes
    public static final int com_alibaba_sdk_android_openaccount_google_service_not_available = 0x4e6a;

    @StringRes
    public static final int com_alibaba_sdk_android_openaccount_more_message = 0x4e6b;

    @StringRes
    public static final int com_alibaba_sdk_android_openaccount_twitter_fail = 0x4e6c;

    @StringRes
    public static final int com_facebook_device_auth_instructions = 0x4e6d;

    @StringRes
    public static final int com_facebook_image_download_unknown_error = 0x4e6e;

    @StringRes
    public static final int com_facebook_internet_permission_error_message = 0x4e6f;

    @StringRes
    public static final int com_facebook_internet_permission_error_title = 0x4e70;

    @StringRes
    public static final int com_facebook_like_button_liked = 0x4e71;

    @StringRes
    public static final int com_facebook_like_button_not_liked = 0x4e72;

    @StringRes
    public static final int com_facebook_loading = 0x4e73;

    @StringRes
    public static final int com_facebook_loginview_cancel_action = 0x4e74;

    @StringRes
    public static final int com_facebook_loginview_log_in_button = 0x4e75;

    @StringRes
    public static final int com_facebook_loginview_log_in_button_continue = 0x4e76;

    @StringRes
    public static final int com_facebook_loginview_log_in_button_long = 0x4e77;

    @StringRes
    public static final int com_facebook_loginview_log_out_action = 0x4e78;

    @StringRes
    public static final int com_facebook_loginview_log_out_button = 0x4e79;

    @StringRes
    public static final int com_facebook_loginview_logged_in_as = 0x4e7a;

    @StringRes
    public static final int com_facebook_loginview_logged_in_using_facebook = 0x4e7b;

    @StringRes
    public static final int com_facebook_send_button_text = 0x4e7c;

    @StringRes
    public static final int com_facebook_share_button_text = 0x4e7d;

    @StringRes
    public static final int com_facebook_smart_device_instructions = 0x4e7e;

    @StringRes
    public static final int com_facebook_smart_device_instructions_or = 0x4e7f;

    @StringRes
    public static final int com_facebook_smart_login_confirmation_cancel = 0x4e80;

    @StringRes
    public static final int com_facebook_smart_login_confirmation_continue_as = 0x4e81;

    @StringRes
    public static final int com_facebook_smart_login_confirmation_title = 0x4e82;

    @StringRes
    public static final int com_facebook_tooltip_default = 0x4e83;

    @StringRes
    public static final int com_lenovo_lsf_about = 0x4e84;

    @StringRes
    public static final int com_lenovo_lsf_account_binding_description = 0x4e85;

    @StringRes
    public static final int com_lenovo_lsf_account_binding_error = 0x4e86;

    @StringRes
    public static final int com_lenovo_lsf_account_binding_exists_account_description = 0x4e87;

    @StringRes
    public static final int com_lenovo_lsf_account_binding_input_description = 0x4e88;

    @StringRes
    public static final int com_lenovo_lsf_account_binding_password = 0x4e89;

    /**
     * com_lenovo_lsf_account_binding_progress_description holds the highest id in this class,
     * 0x4e8a (20106).
     */
    @StringRes
    public static final int com_lenovo_lsf_account_binding_progress_description = 0x4e8a;
  }
}
