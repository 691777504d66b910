package com.belvirex.biz;

import androidx.annotation.IdRes;

/*
 * This file is an excerpt of the resource class R2. It shows one part of the
 * nested id class, holding a run of view id constants. The rest of the class is in other files.
 */
public final class R2 {

  /**
   * Each id is a static final int set from a literal, so it is a compile-time constant. It can be
   * used in annotation arguments and in switch case labels, and javac copies the number into every
   * class that reads it. A changed value reaches a caller only after that caller is recompiled.
   * Across this run each value is one more than the one before, and the names are in ASCII order:
   * uppercase before underscore before lowercase. So "goSearchBtn" comes before "gone", "ic_Close"
   * before "icon", and "llContent" before "ll_action". To keep both orders, a name added in the
   * middle moves every later value up by one. Values must also stay unique within the class. A
   * switch over ids that holds two equal constants fails to compile with a duplicate case label,
   * and a lookup by id cannot tell the two apart.
   */
  public static final class id {
    @IdRes
    public static final int flip = 0x1a01;

    @IdRes
    public static final int floating = 0x1a02;

    @IdRes
    public static final int focusCrop = 0x1a03;

    @IdRes
    public static final int forever = 0x1a04;

    @IdRes
    public static final int fps_text = 0x1a05;

    @IdRes
    public static final int fragment_container_view_tag = 0x1a06;

    @IdRes
    public static final int fullscreen_iv = 0x1a07;

    @IdRes
    public static final int function_fl = 0x1a08;

    @IdRes
    public static final int function_iv = 0x1a09;

    @IdRes
    public static final int function_tv = 0x1a0a;

    @IdRes
    public static final int ghost_view = 0x1a0b;

    @IdRes
    public static final int ghost_view_holder = 0x1a0c;

    @IdRes
    public static final int glide_custom_view_target_tag = 0x1a0d;

    @IdRes
    public static final int glide_tag_id = 0x1a0e;

    @IdRes
    public static final int goSearchBtn = 0x1a0f;

    @IdRes
    public static final int gone = 0x1a10;

    @IdRes
    public static final int google_wallet_classic = 0x1a11;

    @IdRes
    public static final int google_wallet_grayscale = 0x1a12;

    @IdRes
    public static final int google_wallet_monochrome = 0x1a13;

    @IdRes
    public static final int grayscale = 0x1a14;

    @IdRes
    public static final int group_divider = 0x1a15;

    @IdRes
    public static final int group_list_item_accessoryView = 0x1a16;

    @IdRes
    public static final int group_list_item_detailTextView = 0x1a17;

    @IdRes
    public static final int group_list_item_holder_after_title = 0x1a18;

    @IdRes
    public static final int group_list_item_holder_before_accessory = 0x1a19;

    @IdRes
    public static final int group_list_item_imageView = 0x1a1a;

    @IdRes
    public static final int group_list_item_textView = 0x1a1b;

    @IdRes
    public static final int group_list_item_tips_dot = 0x1a1c;

    @IdRes
    public static final int group_list_item_tips_new = 0x1a1d;

    @IdRes
    public static final int group_list_section_header_textView = 0x1a1e;

    @IdRes
    public static final int guide1 = 0x1a1f;

    @IdRes
    public static final int guide2 = 0x1a20;

    @IdRes
    public static final int guide_line = 0x1a21;

    @IdRes
    public static final int guideline = 0x1a22;

    @IdRes
    public static final int header_title = 0x1a23;

    @IdRes
    public static final int hear_voice_tv_dialog = 0x1a24;

    @IdRes
    public static final int hierarchy = 0x1a25;

    @IdRes
    public static final int hms_message_text = 0x1a26;

    @IdRes
    public static final int hms_progress_bar = 0x1a27;

    @IdRes
    public static final int hms_progress_text = 0x1a28;

    @IdRes
    public static final int holo_dark = 0x1a29;

    @IdRes
    public static final int holo_light = 0x1a2a;

    @IdRes
    public static final int home = 0x1a2b;

    @IdRes
    public static final int homeAsUp = 0x1a2c;

    @IdRes
    public static final int honorRequest = 0x1a2d;

    @IdRes
    public static final int horizontal = 0x1a2e;

    /**
     * hour_from is 0x1a2f and hour_to is 0x1a32, three apart. hour_pv and hour_text sort between
     * them, so a pair of ids that belong together is not kept adjacent, and their difference
     * carries no meaning.
     */
    @IdRes
    public static final int hour_from = 0x1a2f;

    @IdRes
    public static final int hour_pv = 0x1a30;

    @IdRes
    public static final int hour_text = 0x1a31;

    @IdRes
    public static final int hour_to = 0x1a32;

    @IdRes
    public static final int html = 0x1a33;

    @IdRes
    public static final int hybrid = 0x1a34;

    @IdRes
    public static final int icNotifyLeft = 0x1a35;

    /**
     * "ic_Close" keeps its capital C. The uppercase letter does not affect its place, because the
     * underscore already sorts it after "icNotifyLeft" (N before _) and before "icon" (_ before
     * o).
     */
    @IdRes
    public static final int ic_Close = 0x1a36;

    @IdRes
    public static final int icon = 0x1a37;

    @IdRes
    public static final int icon_bird = 0x1a38;

    @IdRes
    public static final int icon_cloud = 0x1a39;

    @IdRes
    public static final int icon_event = 0x1a3a;

    @IdRes
    public static final int icon_group = 0x1a3b;

    @IdRes
    public static final int icon_only = 0x1a3c;

    @IdRes
    public static final int icon_uri = 0x1a3d;

    @IdRes
    public static final int icon_view = 0x1a3e;

    @IdRes
    public static final int ifRoom = 0x1a3f;

    @IdRes
    public static final int ignore = 0x1a40;

    @IdRes
    public static final int ignoreRequest = 0x1a41;

    @IdRes
    public static final int ilop_pagestart_default_country_name = 0x1a42;

    @IdRes
    public static final int image = 0x1a43;

    @IdRes
    public static final int imageV = 0x1a44;

    @IdRes
    public static final int img_close = 0x1a45;

    @IdRes
    public static final int img_cloud_storage = 0x1a46;

    @IdRes
    public static final int img_customer = 0x1a47;

    @IdRes
    public static final int img_device_binding = 0x1a48;

    @IdRes
    public static final int img_device_state = 0x1a49;

    @IdRes
    public static final int img_feedback = 0x1a4a;

    @IdRes
    public static final int img_icon = 0x1a4b;

    @IdRes
    public static final int img_iv = 0x1a4c;

    @IdRes
    public static final int img_offline_bg = 0x1a4d;

    @IdRes
    public static final int img_pic = 0x1a4e;

    @IdRes
    public static final int img_qrcode = 0x1a4f;

    @IdRes
    public static final int img_select = 0x1a50;

    @IdRes
    public static final int img_top = 0x1a51;

    @IdRes
    public static final int incompressible = 0x1a52;

    @IdRes
    public static final int index_entity_types = 0x1a53;

    @IdRes
    public static final int indicator_arrow = 0x1a54;

    @IdRes
    public static final int indicator_container = 0x1a55;

    @IdRes
    public static final int info = 0x1a56;

    @IdRes
    public static final int inline = 0x1a57;

    @IdRes
    public static final int input = 0x1a58;

    @IdRes
    public static final int input_box = 0x1a59;

    @IdRes
    public static final int input_history = 0x1a5a;

    @IdRes
    public static final int input_share_account_et = 0x1a5b;

    @IdRes
    public static final int instant_message = 0x1a5c;

    @IdRes
    public static final int intent_action = 0x1a5d;

    @IdRes
    public static final int intent_activity = 0x1a5e;

    @IdRes
    public static final int intent_data = 0x1a5f;

    @IdRes
    public static final int intent_data_id = 0x1a60;

    @IdRes
    public static final int intent_extra_data = 0x1a61;

    @IdRes
    public static final int invisible = 0x1a62;

    @IdRes
    public static final int inward = 0x1a63;

    @IdRes
    public static final int ip = 0x1a64;

    @IdRes
    public static final int is_binding_iv = 0x1a65;

    @IdRes
    public static final int is_binding_tv = 0x1a66;

    @IdRes
    public static final int isb_progress = 0x1a67;

    @IdRes
    public static final int isexpand = 0x1a68;

    @IdRes
    public static final int italic = 0x1a69;

    /**
     * item1 through item4 hold four consecutive values, 0x1a6a to 0x1a6d, so item4 − item1 = 3
     * here. That gap comes only from the names sorting next to each other. Any name that sorts
     * between them would take one of these values and shift the rest, so code must not reach one
     * of these ids by adding to another.
     */
    @IdRes
    public static final int item1 = 0x1a6a;

    @IdRes
    public static final int item2 = 0x1a6b;

    @IdRes
    public static final int item3 = 0x1a6c;

    @IdRes
    public static final int item4 = 0x1a6d;

    @IdRes
    public static final int item_enter_view = 0x1a6e;

    @IdRes
    public static final int item_face_layout = 0x1a6f;

    @IdRes
    public static final int item_react_wheelview_parrent = 0x1a70;

    @IdRes
    public static final int item_react_wheelview_unit_tv = 0x1a71;

    @IdRes
    public static final int item_react_wheelview_wheelview = 0x1a72;

    @IdRes
    public static final int item_touch_helper_previous_elevation = 0x1a73;

    @IdRes
    public static final int item_voice_warm_setting_fm = 0x1a74;

    @IdRes
    public static final int iv_add = 0x1a75;

    @IdRes
    public static final int iv_alarm_msg_list = 0x1a76;

    @IdRes
    public static final int iv_album_select = 0x1a77;

    @IdRes
    public static final int iv_arrow_history_video = 0x1a78;

    @IdRes
    public static final int iv_arrow_set = 0x1a79;

    @IdRes
    public static final int iv_arrow_share = 0x1a7a;

    @IdRes
    public static final int iv_back = 0x1a7b;

    @IdRes
    public static final int iv_background = 0x1a7c;

    @IdRes
    public static final int iv_backs = 0x1a7d;

    @IdRes
    public static final int iv_backup_cloud = 0x1a7e;

    @IdRes
    public static final int iv_banner = 0x1a7f;

    @IdRes
    public static final int iv_bg = 0x1a80;

    @IdRes
    public static final int iv_ble_wifi_offline = 0x1a81;

    @IdRes
    public static final int iv_capacity = 0x1a82;

    @IdRes
    public static final int iv_change_play_model = 0x1a83;

    @IdRes
    public static final int iv_check = 0x1a84;

    @IdRes
    public static final int iv_close = 0x1a85;

    @IdRes
    public static final int iv_cloud_list_time = 0x1a86;

    @IdRes
    public static final int iv_cloud_tips_icon = 0x1a87;

    @IdRes
    public static final int iv_collection = 0x1a88;

    @IdRes
    public static final int iv_delete = 0x1a89;

    @IdRes
    public static final int iv_device = 0x1a8a;

    @IdRes
    public static final int iv_download = 0x1a8b;

    @IdRes
    public static final int iv_error_link = 0x1a8c;

    @IdRes
    public static final int iv_face = 0x1a8d;

    @IdRes
    public static final int iv_foot_view_add = 0x1a8e;

    @IdRes
    public static final int iv_head = 0x1a8f;

    @IdRes
    public static final int iv_head_layout = 0x1a90;

    @IdRes
    public static final int iv_icon = 0x1a91;

    @IdRes
    public static final int iv_img = 0x1a92;

    @IdRes
    public static final int iv_intelligent_type = 0x1a93;

    @IdRes
    public static final int iv_item_check = 0x1a94;

    @IdRes
    public static final int iv_item_cloud_list = 0x1a95;

    @IdRes
    public static final int iv_item_cloud_storage_bg = 0x1a96;

    @IdRes
    public static final int iv_item_delete_video = 0x1a97;

    @IdRes
    public static final int iv_item_list_bg = 0x1a98;

    @IdRes
    public static final int iv_loading_animation = 0x1a99;

    @IdRes
    public static final int iv_modify = 0x1a9a;

    @IdRes
    public static final int iv_next_page = 0x1a9b;

    @IdRes
    public static final int iv_no_data = 0x1a9c;

    @IdRes
    public static final int iv_online_server = 0x1a9d;

    @IdRes
    public static final int iv_online_server_hide = 0x1a9e;

    @IdRes
    public static final int iv_open_light = 0x1a9f;

    @IdRes
    public static final int iv_port_stream = 0x1aa0;

    @IdRes
    public static final int iv_pre_page = 0x1aa1;

    @IdRes
    public static final int iv_record_picture = 0x1aa2;

    @IdRes
    public static final int iv_return_back = 0x1aa3;

    @IdRes
    public static final int iv_scan_qrcode = 0x1aa4;

    @IdRes
    public static final int iv_scan_qrcode_layout = 0x1aa5;

    @IdRes
    public static final int iv_select = 0x1aa6;

    @IdRes
    public static final int iv_service_downgrade = 0x1aa7;

    @IdRes
    public static final int iv_share_high_light = 0x1aa8;

    @IdRes
    public static final int iv_small_yellow_notify_close = 0x1aa9;

    @IdRes
    public static final int iv_speak = 0x1aaa;

    @IdRes
    public static final int iv_speak_anim = 0x1aab;

    @IdRes
    public static final int iv_state = 0x1aac;

    @IdRes
    public static final int iv_switch_clarity = 0x1aad;

    @IdRes
    public static final int iv_thumb = 0x1aae;

    @IdRes
    public static final int iv_time = 0x1aaf;

    @IdRes
    public static final int iv_time_stamp = 0x1ab0;

    @IdRes
    public static final int iv_tips = 0x1ab1;

    @IdRes
    public static final int iv_top_bg = 0x1ab2;

    @IdRes
    public static final int iv_type = 0x1ab3;

    @IdRes
    public static final int iv_warm = 0x1ab4;

    @IdRes
    public static final int iv_whistling_noise = 0x1ab5;

    @IdRes
    public static final int jumpToEnd = 0x1ab6;

    @IdRes
    public static final int jumpToStart = 0x1ab7;

    @IdRes
    public static final int l_line = 0x1ab8;

    @IdRes
    public static final int labelGroup = 0x1ab9;

    @IdRes
    public static final int labeled = 0x1aba;

    @IdRes
    public static final int large = 0x1abb;

    @IdRes
    public static final int largeLabel = 0x1abc;

    @IdRes
    public static final int large_icon_uri = 0x1abd;

    @IdRes
    public static final int layout = 0x1abe;

    @IdRes
    public static final int layout_4g = 0x1abf;

    @IdRes
    public static final int layout_open_light = 0x1ac0;

    @IdRes
    public static final int layout_playback = 0x1ac1;

    @IdRes
    public static final int learn = 0x1ac2;

    @IdRes
    public static final int left = 0x1ac3;

    @IdRes
    public static final int leftToRight = 0x1ac4;

    @IdRes
    public static final int left_center = 0x1ac5;

    @IdRes
    public static final int left_icon = 0x1ac6;

    @IdRes
    public static final int letterText = 0x1ac7;

    @IdRes
    public static final int level_view_container = 0x1ac8;

    @IdRes
    public static final int light = 0x1ac9;

    /**
     * "linOffLine" sorts before every "lin_" name because 'O' (0x4f) is below '_' (0x5f). A
     * lowercase "linoffline" would instead land after "line_view" and move every later value.
     */
    @IdRes
    public static final int linOffLine = 0x1aca;

    @IdRes
    public static final int lin_alien_sound = 0x1acb;

    @IdRes
    public static final int lin_content = 0x1acc;

    @IdRes
    public static final int lin_data_card_switching = 0x1acd;

    @IdRes
    public static final int lin_event = 0x1ace;

    /**
     * lin_event_type1 through lin_event_type4 take 0x1acf to 0x1ad2. The entries after them (face,
     * move, package, person, pet) follow by name, so they continue at 0x1ad3. Their order is set
     * by spelling, not by any grouping of event kinds.
     */
    @IdRes
    public static final int lin_event_type1 = 0x1acf;

    @IdRes
    public static final int lin_event_type2 = 0x1ad0;

    @IdRes
    public static final int lin_event_type3 = 0x1ad1;

    @IdRes
    public static final int lin_event_type4 = 0x1ad2;

    @IdRes
    public static final int lin_event_type_face = 0x1ad3;

    @IdRes
    public static final int lin_event_type_move = 0x1ad4;

    @IdRes
    public static final int lin_event_type_package = 0x1ad5;

    @IdRes
    public static final int lin_event_type_person = 0x1ad6;

    @IdRes
    public static final int lin_event_type_pet = 0x1ad7;

    @IdRes
    public static final int lin_item = 0x1ad8;

    @IdRes
    public static final int lin_not_reminding_anymore = 0x1ad9;

    @IdRes
    public static final int lin_original_sound = 0x1ada;

    @IdRes
    public static final int lin_power_on_prompt = 0x1adb;

    @IdRes
    public static final int lin_remaining_days = 0x1adc;

    /**
     * lin_reply1 through lin_reply4 run from 0x1add to 0x1ae0, a gap of 3. Arithmetic between them
     * holds only while no name sorts inside the run.
     */
    @IdRes
    public static final int lin_reply1 = 0x1add;

    @IdRes
    public static final int lin_reply2 = 0x1ade;

    @IdRes
    public static final int lin_reply3 = 0x1adf;

    @IdRes
    public static final int lin_reply4 = 0x1ae0;

    /**
     * lin_uncle_sound is the last "lin_" name, at 0x1ae1. "line" follows at 0x1ae2 because '_'
     * sorts before 'e'.
     */
    @IdRes
    public static final int lin_uncle_sound = 0x1ae1;

    @IdRes
    public static final int line = 0x1ae2;

    @IdRes
    public static final int line1 = 0x1ae3;

    @IdRes
    public static final int line3 = 0x1ae4;

    @IdRes
    public static final int line_title = 0x1ae5;

    @IdRes
    public static final int line_view = 0x1ae6;

    @IdRes
    public static final int linear = 0x1ae7;

    @IdRes
    public static final int linear_bg = 0x1ae8;

    @IdRes
    public static final int linear_buttons = 0x1ae9;

    @IdRes
    public static final int linear_icons = 0x1aea;

    @IdRes
    public static final int linear_inside = 0x1aeb;

    @IdRes
    public static final int linear_now = 0x1aec;

    @IdRes
    public static final int liner = 0x1aed;

    @IdRes
    public static final int link_loadmore_icon = 0x1aee;

    @IdRes
    public static final int link_loadmore_loading_view = 0x1aef;

    @IdRes
    public static final int link_status_content_view = 0x1af0;

    @IdRes
    public static final int link_status_empty_icon = 0x1af1;

    @IdRes
    public static final int link_status_empty_text = 0x1af2;

    @IdRes
    public static final int link_status_empty_view = 0x1af3;

    @IdRes
    public static final int link_status_error_icon = 0x1af4;

    @IdRes
    public static final int link_status_error_retry = 0x1af5;

    @IdRes
    public static final int link_status_error_text = 0x1af6;

    @IdRes
    public static final int link_status_error_view = 0x1af7;

    @IdRes
    public static final int link_status_loading_bg = 0x1af8;

    @IdRes
    public static final int link_status_loading_icon = 0x1af9;

    @IdRes
    public static final int link_status_loading_text = 0x1afa;

    @IdRes
    public static final int link_status_loading_view = 0x1afb;

    @IdRes
    public static final int link_status_view = 0x1afc;

    @IdRes
    public static final int linkage_guidance_iv = 0x1afd;

    @IdRes
    public static final int listMode = 0x1afe;

    /**
     * 0x1aff is 6911, the highest value whose high byte is still 0x1a. The next name takes 0x1aff
     * + 1 = 0x1b00 (6912), so the step carries into the high byte. Compare ids as whole ints,
     * never by their low byte alone.
     */
    @IdRes
    public static final int list_item = 0x1aff;

    /**
     * This is the first value after the carry, 0x1b00 = 6912. It still sits exactly one above
     * list_item, so the one-per-name step holds across the byte boundary.
     */
    @IdRes
    public static final int live_monitor_layout = 0x1b00;

    @IdRes
    public static final int llContent = 0x1b01;

    @IdRes
    public static final int ll_action = 0x1b02;

    @IdRes
    public static final int ll_ball_wiper_container = 0x1b03;

    @IdRes
    public static final int ll_bottom = 0x1b04;

    @IdRes
    public static final int ll_btn_group = 0x1b05;

    @IdRes
    public static final int ll_cloud_tips = 0x1b06;

    @IdRes
    public static final int ll_content = 0x1b07;

    @IdRes
    public static final int ll_date = 0x1b08;

    @IdRes
    public static final int ll_dialog = 0x1b09;

    @IdRes
    public static final int ll_gun_wiper_container = 0x1b0a;

    @IdRes
    public static final int ll_header_back = 0x1b0b;

    @IdRes
    public static final int ll_header_fail_back = 0x1b0c;

    @IdRes
    public static final int ll_not_more = 0x1b0d;

    @IdRes
    public static final int ll_right_view = 0x1b0e;

    @IdRes
    public static final int ll_root = 0x1b0f;

    @IdRes
    public static final int ll_select = 0x1b10;

    @IdRes
    public static final int ll_small_set_show = 0x1b11;

    @IdRes
    public static final int ll_top = 0x1b12;

    @IdRes
    public static final int ll_top_day = 0x1b13;

    @IdRes
    public static final int ll_week = 0x1b14;

    @IdRes
    public static final int load_error = 0x1b15;

    @IdRes
    public static final int load_fail_page_layout = 0x1b16;

    @IdRes
    public static final int load_more_load_complete_view = 0x1b17;

    @IdRes
    public static final int load_more_load_end_view = 0x1b18;

    @IdRes
    public static final int load_more_load_fail_view = 0x1b19;

    @IdRes
    public static final int load_more_loading_view = 0x1b1a;

    @IdRes
    public static final int load_progress = 0x1b1b;

    @IdRes
    public static final int loading_indicator = 0x1b1c;

    @IdRes
    public static final int loading_iv = 0x1b1d;

    @IdRes
    public static final int loading_progress = 0x1b1e;

    @IdRes
    public static final int loading_text = 0x1b1f;

    @IdRes
    public static final int loading_tv = 0x1b20;

    @IdRes
    public static final int lock_blue_icon = 0x1b21;

    @IdRes
    public static final int lock_effective_time_tv = 0x1b22;

    @IdRes
    public static final int lock_effective_tv = 0x1b23;

    @IdRes
    public static final int lock_icon_layout = 0x1b24;

    @IdRes
    public static final int lock_iv_capacity = 0x1b25;

    @IdRes
    public static final int lock_pwd_delete_img = 0x1b26;

    @IdRes
    public static final int lock_pwd_layout = 0x1b27;

    @IdRes
    public static final int lock_pwd_share_img = 0x1b28;

    @IdRes
    public static final int lock_pwd_status_tv = 0x1b29;

    @IdRes
    public static final int lock_pwd_tv = 0x1b2a;

    @IdRes
    public static final int lock_pwd_type_tv = 0x1b2b;

    @IdRes
    public static final int lock_visitor_effective_duration_title_tv = 0x1b2c;

    @IdRes
    public static final int lock_visitor_effective_duration_tv = 0x1b2d;

    @IdRes
    public static final int lock_visitor_effective_time_tv = 0x1b2e;

    @IdRes
    public static final int lock_visitor_effective_tv = 0x1b2f;

    @IdRes
    public static final int lock_visitor_pwd_delete_img = 0x1b30;

    @IdRes
    public static final int lock_visitor_pwd_layout = 0x1b31;

    @IdRes
    public static final int lock_visitor_pwd_share_img = 0x1b32;

    @IdRes
    public static final int lock_visitor_pwd_status_tv = 0x1b33;

    @IdRes
    public static final int lock_visitor_pwd_tv = 0x1b34;

    @IdRes
    public static final int lock_visitor_pwd_type_tv = 0x1b35;

    @IdRes
    public static final int lock_wifi_icon = 0x1b36;

    @IdRes
    public static final int loginContainer = 0x1b37;

    @IdRes
    public static final int login_id = 0x1b38;

    @IdRes
    public static final int login_with_sms_code = 0x1b39;

    @IdRes
    public static final int login_with_sms_code_button = 0x1b3a;

    @IdRes
    public static final int logo_only = 0x1b3b;

    @IdRes
    public static final int mail_input_box = 0x1b3c;

    @IdRes
    public static final int main = 0x1b3d;

    @IdRes
    public static final int main_container = 0x1b3e;

    @IdRes
    public static final int main_input = 0x1b3f;

    @IdRes
    public static final int masked = 0x1b40;

    @IdRes
    public static final int match_global_nicknames = 0x1b41;

    @IdRes
    public static final int match_parent = 0x1b42;

    @IdRes
    public static final int material_clock_display = 0x1b43;

    @IdRes
    public static final int material_clock_face = 0x1b44;

    @IdRes
    public static final int material_clock_hand = 0x1b45;

    @IdRes
    public static final int material_clock_period_am_button = 0x1b46;

    @IdRes
    public static final int material_clock_period_pm_button = 0x1b47;

    @IdRes
    public static final int material_clock_period_toggle = 0x1b48;

    @IdRes
    public static final int material_hour_text_input = 0x1b49;

    @IdRes
    public static final int material_hour_tv = 0x1b4a;

    @IdRes
    public static final int material_label = 0x1b4b;

    @IdRes
    public static final int material_minute_text_input = 0x1b4c;

    @IdRes
    public static final int material_minute_tv = 0x1b4d;

    @IdRes
    public static final int material_textinput_timepicker = 0x1b4e;

    @IdRes
    public static final int material_timepicker_cancel_button = 0x1b4f;

    @IdRes
    public static final int material_timepicker_container = 0x1b50;

    @IdRes
    public static final int material_timepicker_edit_text = 0x1b51;

    @IdRes
    public static final int material_timepicker_mode_button = 0x1b52;

    @IdRes
    public static final int material_timepicker_ok_button = 0x1b53;

    @IdRes
    public static final int material_timepicker_view = 0x1b54;

    @IdRes
    public static final int material_value_index = 0x1b55;

    @IdRes
    public static final int media_actions = 0x1b56;

    @IdRes
    public static final int menu_settings = 0x1b57;

    @IdRes
    public static final int message = 0x1b58;

    @IdRes
    public static final int messenger_send_button = 0x1b59;

    @IdRes
    public static final int middle = 0x1b5a;

    @IdRes
    public static final int mini = 0x1b5b;

    @IdRes
    public static final int mini_content_protection = 0x1b5c;

    /**
     * minute_from (0x1b5d) and minute_to (0x1b60) are split by minute_pv and minute_text just as
     * the hour pair is. Their gap of 3 matches the hour pair only because both pairs have the same
     * two names between them.
     */
    @IdRes
    public static final int minute_from = 0x1b5d;

    @IdRes
    public static final int minute_pv = 0x1b5e;

    @IdRes
    public static final int minute_text = 0x1b5f;

    @IdRes
    public static final int minute_to = 0x1b60;

    @IdRes
    public static final int mirror = 0x1b61;

    @IdRes
    public static final int mobile_input_box = 0x1b62;

    @IdRes
    public static final int monochrome = 0x1b63;

    @IdRes
    public static final int monospace = 0x1b64;

    @IdRes
    public static final int month_grid = 0x1b65;

    @IdRes
    public static final int month_navigation_bar = 0x1b66;

    @IdRes
    public static final int month_navigation_fragment_toggle = 0x1b67;

    @IdRes
    public static final int month_navigation_next = 0x1b68;

    @IdRes
    public static final int month_navigation_previous = 0x1b69;

    /**
     * month_pv is 0x1b6a, and month_text and month_title follow at 0x1b6b and 0x1b6c. It is not
     * placed next to hour_pv or minute_pv, because ids are spaced by name order alone.
     */
    @IdRes
    public static final int month_pv = 0x1b6a;

    @IdRes
    public static final int month_text = 0x1b6b;

    @IdRes
    public static final int month_title = 0x1b6c;

    @IdRes
    public static final int more = 0x1b6d;

    @IdRes
    public static final int more_layout = 0x1b6e;

    @IdRes
    public static final int most_view = 0x1b6f;

    @IdRes
    public static final int motion_base = 0x1b70;

    @IdRes
    public static final int mtrl_anchor_parent = 0x1b71;

    @IdRes
    public static final int mtrl_calendar_day_selector_frame = 0x1b72;

    @IdRes
    public static final int mtrl_calendar_days_of_week = 0x1b73;

    @IdRes
    public static final int mtrl_calendar_frame = 0x1b74;

    @IdRes
    public static final int mtrl_calendar_main_pane = 0x1b75;

    @IdRes
    public static final int mtrl_calendar_months = 0x1b76;

    @IdRes
    public static final int mtrl_calendar_selection_frame = 0x1b77;

    @IdRes
    public static final int mtrl_calendar_text_input_frame = 0x1b78;

    @IdRes
    public static final int mtrl_calendar_year_selector_frame = 0x1b79;

    @IdRes
    public static final int mtrl_card_checked_layer_id = 0x1b7a;

    @IdRes
    public static final int mtrl_child_content_container = 0x1b7b;

    @IdRes
    public static final int mtrl_internal_children_alpha_tag = 0x1b7c;

    @IdRes
    public static final int mtrl_motion_snapshot_view = 0x1b7d;

    @IdRes
    public static final int mtrl_picker_fullscreen = 0x1b7e;

    /**
     * This is the last id in this run: 0x1b7f, or 7039. Counting from 0x1a01 gives 0x1b7f − 0x1a01
     * + 1 = 383 constants with no gap and no repeat. A name sorting after this one in the same
     * order would take 0x1b80.
     */
    @IdRes
    public static final int mtrl_picker_header = 0x1b7f;
  }
}
