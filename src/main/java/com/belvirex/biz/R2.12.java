package com.belvirex.biz;

import androidx.annotation.DrawableRes;

/**
 * Holds drawable resource IDs as constant int fields. Every field is static final with a literal
 * initializer, so each one is a compile-time constant. Code that reads one gets the number copied
 * into its own class file, not a live lookup. After any value here changes, every class that uses
 * it must be recompiled, or it keeps the old number.
 */
public final class R2 {
    /**
     * Each field in this block is a drawable ID. Because the fields are compile-time constants,
     * they can be used where Java accepts only constants, such as switch case labels and
     * annotation arguments. Names run in ascending character order, and each value is exactly one
     * above the one before. The first is 0x14a8 (5288) and the last is 0x15e5 (5605), so the block
     * holds 0x15e5 - 0x14a8 + 1 = 318 IDs with no gaps.
     */
    public static final class drawable {
        @DrawableRes
        public static final int ic_screen_recording_no = 0x14a8;
        @DrawableRes
        public static final int ic_screening_cry_detection = 0x14a9;
        @DrawableRes
        public static final int ic_screening_doorbell_rings = 0x14aa;
        @DrawableRes
        public static final int ic_screening_face_checke = 0x14ab;
        @DrawableRes
        public static final int ic_screening_face_reconition = 0x14ac;
        @DrawableRes
        public static final int ic_screening_fire_check = 0x14ad;
        @DrawableRes
        public static final int ic_screening_force_alarm = 0x14ae;
        @DrawableRes
        public static final int ic_screening_gesture_check = 0x14af;
        @DrawableRes
        public static final int ic_screening_person_tracker = 0x14b0;
        @DrawableRes
        public static final int ic_screening_pet_detection = 0x14b1;
        @DrawableRes
        public static final int ic_screening_someone_appears = 0x14b2;
        @DrawableRes
        public static final int ic_screening_someone_stays = 0x14b3;
        @DrawableRes
        public static final int ic_select_small = 0x14b4;
        /**
         * A name that is a prefix of another sorts before it, so ic_select_small_20 comes right
         * after ic_select_small and takes the next value, 0x14b5.
         */
        @DrawableRes
        public static final int ic_select_small_20 = 0x14b5;
        @DrawableRes
        public static final int ic_select_small_green = 0x14b6;
        @DrawableRes
        public static final int ic_selector_arrow_left = 0x14b7;
        @DrawableRes
        public static final int ic_selector_arrow_right = 0x14b8;
        @DrawableRes
        public static final int ic_selector_land_ptz_white = 0x14b9;
        @DrawableRes
        public static final int ic_selector_phone = 0x14ba;
        @DrawableRes
        public static final int ic_selector_sound_land = 0x14bb;
        @DrawableRes
        public static final int ic_selector_sound_white = 0x14bc;
        @DrawableRes
        public static final int ic_selector_switch_bar = 0x14bd;
        @DrawableRes
        public static final int ic_selector_voice_intercom_white = 0x14be;
        /**
         * Names are kept exactly as written, even where they differ from similar names nearby,
         * such as ic_seletor_ and ic_selector_. Each name must match its drawable exactly, and
         * code refers to these exact spellings, so renaming a field here alone breaks those
         * references.
         */
        @DrawableRes
        public static final int ic_seletor_camera_reply = 0x14bf;
        @DrawableRes
        public static final int ic_seletor_camera_working_mode = 0x14c0;
        @DrawableRes
        public static final int ic_seletor_capture = 0x14c1;
        @DrawableRes
        public static final int ic_seletor_change_windows = 0x14c2;
        @DrawableRes
        public static final int ic_seletor_check_box = 0x14c3;
        @DrawableRes
        public static final int ic_seletor_collection = 0x14c4;
        @DrawableRes
        public static final int ic_seletor_full_screen = 0x14c5;
        @DrawableRes
        public static final int ic_seletor_pause_or_play = 0x14c6;
        @DrawableRes
        public static final int ic_seletor_play = 0x14c7;
        @DrawableRes
        public static final int ic_seletor_privacy_hide = 0x14c8;
        @DrawableRes
        public static final int ic_seletor_screen_recording = 0x14c9;
        @DrawableRes
        public static final int ic_seletor_screen_recording_land = 0x14ca;
        @DrawableRes
        public static final int ic_seletor_screen_recording_white = 0x14cb;
        @DrawableRes
        public static final int ic_seletor_screenshot_land = 0x14cc;
        @DrawableRes
        public static final int ic_seletor_screenshot_white = 0x14cd;
        @DrawableRes
        public static final int ic_seletor_sound = 0x14ce;
        @DrawableRes
        public static final int ic_seletor_voice_intercom = 0x14cf;
        @DrawableRes
        public static final int ic_seletor_voice_phone = 0x14d0;
        @DrawableRes
        public static final int ic_seletor_volume = 0x14d1;
        @DrawableRes
        public static final int ic_someone_appears = 0x14d2;
        @DrawableRes
        public static final int ic_someone_rang_the_doorbell = 0x14d3;
        @DrawableRes
        public static final int ic_sound_alien = 0x14d4;
        @DrawableRes
        public static final int ic_sound_disable = 0x14d5;
        @DrawableRes
        public static final int ic_sound_off = 0x14d6;
        @DrawableRes
        public static final int ic_sound_on = 0x14d7;
        @DrawableRes
        public static final int ic_sound_original = 0x14d8;
        @DrawableRes
        public static final int ic_sound_uncle = 0x14d9;
        @DrawableRes
        public static final int ic_sounder = 0x14da;
        @DrawableRes
        public static final int ic_status_view_empty = 0x14db;
        @DrawableRes
        public static final int ic_status_view_error = 0x14dc;
        @DrawableRes
        public static final int ic_twecall_idle = 0x14dd;
        @DrawableRes
        public static final int ic_unselect_small = 0x14de;
        @DrawableRes
        public static final int ic_video_call_camera = 0x14df;
        @DrawableRes
        public static final int ic_video_call_microphone = 0x14e0;
        @DrawableRes
        public static final int ic_video_call_ptz = 0x14e1;
        @DrawableRes
        public static final int ic_video_call_speaker = 0x14e2;
        @DrawableRes
        public static final int ic_video_call_switch_camera = 0x14e3;
        @DrawableRes
        public static final int ic_voice_intercom_disable = 0x14e4;
        @DrawableRes
        public static final int ic_voice_intercom_off = 0x14e5;
        @DrawableRes
        public static final int ic_voice_intercom_on = 0x14e6;
        @DrawableRes
        public static final int ic_voice_reply = 0x14e7;
        @DrawableRes
        public static final int ic_volume_max = 0x14e8;
        @DrawableRes
        public static final int ic_volume_min = 0x14e9;
        @DrawableRes
        public static final int ic_warm = 0x14ea;
        @DrawableRes
        public static final int ic_wifi_blue_18 = 0x14eb;
        @DrawableRes
        public static final int ic_work_model = 0x14ec;
        @DrawableRes
        public static final int ic_working_mode = 0x14ed;
        @DrawableRes
        public static final int ic_working_mode_false = 0x14ee;
        @DrawableRes
        public static final int ic_zoom_off = 0x14ef;
        @DrawableRes
        public static final int ic_zoom_on = 0x14f0;
        /**
         * The icon_ names start here, after every ic_ name. In character order the underscore in
         * ic_ sorts before the o in icon, so the two groups never mix. Here icon_4g takes 0x14f1,
         * the value right after ic_zoom_on at 0x14f0.
         */
        @DrawableRes
        public static final int icon_4g = 0x14f1;
        @DrawableRes
        public static final int icon_4g_exhaust = 0x14f2;
        @DrawableRes
        public static final int icon_4g_expire = 0x14f3;
        @DrawableRes
        public static final int icon_battery_charging = 0x14f4;
        @DrawableRes
        public static final int icon_battery_head = 0x14f5;
        @DrawableRes
        public static final int icon_black_arrow = 0x14f6;
        @DrawableRes
        public static final int icon_blue_bind = 0x14f7;
        @DrawableRes
        public static final int icon_call_expired = 0x14f8;
        @DrawableRes
        public static final int icon_call_open = 0x14f9;
        @DrawableRes
        public static final int icon_call_unopen = 0x14fa;
        @DrawableRes
        public static final int icon_camera_live_bottom = 0x14fb;
        @DrawableRes
        public static final int icon_camera_live_bottom_white = 0x14fc;
        @DrawableRes
        public static final int icon_camera_live_time = 0x14fd;
        @DrawableRes
        public static final int icon_camera_live_time_white = 0x14fe;
        @DrawableRes
        public static final int icon_camera_switch_svg = 0x14ff;
        /**
         * The values cross 0x1500 (5376) here, partway through the icon_ names. The hex digits
         * only show position in the sequence and do not mark a group boundary.
         */
        @DrawableRes
        public static final int icon_cat = 0x1500;
        @DrawableRes
        public static final int icon_click_to_power_on = 0x1501;
        @DrawableRes
        public static final int icon_cloud = 0x1502;
        @DrawableRes
        public static final int icon_cloud_storage = 0x1503;
        @DrawableRes
        public static final int icon_device_default = 0x1504;
        @DrawableRes
        public static final int icon_device_type1 = 0x1505;
        @DrawableRes
        public static final int icon_device_type2 = 0x1506;
        @DrawableRes
        public static final int icon_device_type3 = 0x1507;
        @DrawableRes
        public static final int icon_device_type4 = 0x1508;
        @DrawableRes
        public static final int icon_device_type5 = 0x1509;
        @DrawableRes
        public static final int icon_device_type_default = 0x150a;
        @DrawableRes
        public static final int icon_diagosis_searching = 0x150b;
        @DrawableRes
        public static final int icon_dog = 0x150c;
        @DrawableRes
        public static final int icon_edit_black = 0x150d;
        @DrawableRes
        public static final int icon_event_type_anti_theft_alarm = 0x150e;
        @DrawableRes
        public static final int icon_event_type_children_going_out = 0x150f;
        @DrawableRes
        public static final int icon_event_type_door_lock = 0x1510;
        @DrawableRes
        public static final int icon_event_type_face_detection = 0x1511;
        @DrawableRes
        public static final int icon_event_type_hostage_alarm = 0x1512;
        @DrawableRes
        public static final int icon_event_type_package_at_the_door = 0x1513;
        @DrawableRes
        public static final int icon_event_type_package_inspection = 0x1514;
        @DrawableRes
        public static final int icon_event_type_people_appears = 0x1515;
        @DrawableRes
        public static final int icon_event_type_people_call = 0x1516;
        @DrawableRes
        public static final int icon_event_type_people_person = 0x1517;
        @DrawableRes
        public static final int icon_event_type_people_sound = 0x1518;
        @DrawableRes
        public static final int icon_event_type_people_stay = 0x1519;
        @DrawableRes
        public static final int icon_event_type_pepople_vehicle = 0x151a;
        @DrawableRes
        public static final int icon_event_type_pet_detection = 0x151b;
        @DrawableRes
        public static final int icon_event_type_vehicle_detection = 0x151c;
        @DrawableRes
        public static final int icon_face = 0x151d;
        @DrawableRes
        public static final int icon_face_selected = 0x151e;
        @DrawableRes
        public static final int icon_find_pwd_top_bg1 = 0x151f;
        @DrawableRes
        public static final int icon_input_dialog_close = 0x1520;
        @DrawableRes
        public static final int icon_item_cloud_list = 0x1521;
        @DrawableRes
        public static final int icon_l2_offline = 0x1522;
        @DrawableRes
        public static final int icon_mbq_del = 0x1523;
        @DrawableRes
        public static final int icon_mbq_share = 0x1524;
        @DrawableRes
        public static final int icon_multiple_device = 0x1525;
        @DrawableRes
        public static final int icon_no_hear = 0x1526;
        @DrawableRes
        public static final int icon_open_cloud_storage_message = 0x1527;
        @DrawableRes
        public static final int icon_out_of_traffic = 0x1528;
        @DrawableRes
        public static final int icon_person = 0x1529;
        @DrawableRes
        public static final int icon_play_arrow1 = 0x152a;
        @DrawableRes
        public static final int icon_play_arrow2 = 0x152b;
        @DrawableRes
        public static final int icon_play_arrow3 = 0x152c;
        @DrawableRes
        public static final int icon_play_arrow4 = 0x152d;
        @DrawableRes
        public static final int icon_play_arrow5 = 0x152e;
        @DrawableRes
        public static final int icon_play_back = 0x152f;
        @DrawableRes
        public static final int icon_play_collection = 0x1530;
        @DrawableRes
        public static final int icon_play_download = 0x1531;
        @DrawableRes
        public static final int icon_play_shot = 0x1532;
        @DrawableRes
        public static final int icon_playback_card = 0x1533;
        @DrawableRes
        public static final int icon_playback_next = 0x1534;
        @DrawableRes
        public static final int icon_preset_add = 0x1535;
        @DrawableRes
        public static final int icon_preset_add_new = 0x1536;
        @DrawableRes
        public static final int icon_preset_close = 0x1537;
        @DrawableRes
        public static final int icon_preset_close_new = 0x1538;
        @DrawableRes
        public static final int icon_preset_edit = 0x1539;
        @DrawableRes
        public static final int icon_preset_edit_new = 0x153a;
        @DrawableRes
        public static final int icon_privacy_hide = 0x153b;
        @DrawableRes
        public static final int icon_radical_cover = 0x153c;
        @DrawableRes
        public static final int icon_record_screen = 0x153d;
        @DrawableRes
        public static final int icon_red_envelope_btn = 0x153e;
        @DrawableRes
        public static final int icon_red_envelope_close = 0x153f;
        @DrawableRes
        public static final int icon_scan_angle1 = 0x1540;
        @DrawableRes
        public static final int icon_scan_angle2 = 0x1541;
        @DrawableRes
        public static final int icon_scan_angle3 = 0x1542;
        @DrawableRes
        public static final int icon_scan_angle4 = 0x1543;
        @DrawableRes
        public static final int icon_scan_qr_code = 0x1544;
        @DrawableRes
        public static final int icon_select_small = 0x1545;
        @DrawableRes
        public static final int icon_share_camera = 0x1546;
        @DrawableRes
        public static final int icon_share_control = 0x1547;
        @DrawableRes
        public static final int icon_share_msg = 0x1548;
        @DrawableRes
        public static final int icon_share_msg_accept = 0x1549;
        @DrawableRes
        public static final int icon_share_msg_quit = 0x154a;
        @DrawableRes
        public static final int icon_share_msg_reject = 0x154b;
        @DrawableRes
        public static final int icon_share_positive = 0x154c;
        @DrawableRes
        public static final int icon_share_setting_upload = 0x154d;
        @DrawableRes
        public static final int icon_share_talk = 0x154e;
        @DrawableRes
        public static final int icon_slide_down = 0x154f;
        @DrawableRes
        public static final int icon_slide_left = 0x1550;
        @DrawableRes
        public static final int icon_slide_right = 0x1551;
        @DrawableRes
        public static final int icon_slide_up = 0x1552;
        @DrawableRes
        public static final int icon_speak = 0x1553;
        @DrawableRes
        public static final int icon_speak1 = 0x1554;
        @DrawableRes
        public static final int icon_speak2 = 0x1555;
        @DrawableRes
        public static final int icon_speak3 = 0x1556;
        @DrawableRes
        public static final int icon_speak4 = 0x1557;
        @DrawableRes
        public static final int icon_time_select = 0x1558;
        @DrawableRes
        public static final int icon_traffic_red_envelope_bg = 0x1559;
        @DrawableRes
        public static final int icon_turn_off = 0x155a;
        @DrawableRes
        public static final int icon_turn_off_blue = 0x155b;
        @DrawableRes
        public static final int icon_turn_on = 0x155c;
        @DrawableRes
        public static final int icon_turn_on_blue = 0x155d;
        @DrawableRes
        public static final int icon_unselect_small = 0x155e;
        @DrawableRes
        public static final int icon_whistling_noise = 0x155f;
        @DrawableRes
        public static final int icon_wipers_tips_bottom = 0x1560;
        @DrawableRes
        public static final int icon_zoom_add = 0x1561;
        @DrawableRes
        public static final int icon_zoom_less = 0x1562;
        /**
         * Names that begin with other prefixes keep counting from the same sequence.
         * ilop_status_view_retry_btn_outline follows icon_zoom_less with 0x1563, one above 0x1562.
         */
        @DrawableRes
        public static final int ilop_status_view_retry_btn_outline = 0x1563;
        @DrawableRes
        public static final int image_place_holder = 0x1564;
        @DrawableRes
        public static final int img_account_avatar = 0x1565;
        @DrawableRes
        public static final int img_account_avatar_bg = 0x1566;
        @DrawableRes
        public static final int img_answered = 0x1567;
        @DrawableRes
        public static final int img_appupdate = 0x1568;
        @DrawableRes
        public static final int img_ble_wifi_offline = 0x1569;
        @DrawableRes
        public static final int img_check_mark = 0x156a;
        @DrawableRes
        public static final int img_delete_device = 0x156b;
        @DrawableRes
        public static final int img_device_shutdown = 0x156c;
        @DrawableRes
        public static final int img_guide_share = 0x156d;
        @DrawableRes
        public static final int img_guilde_set = 0x156e;
        @DrawableRes
        public static final int img_no_network = 0x156f;
        @DrawableRes
        public static final int img_select_false = 0x1570;
        @DrawableRes
        public static final int img_select_true = 0x1571;
        @DrawableRes
        public static final int img_unanswered = 0x1572;
        @DrawableRes
        public static final int input_bg = 0x1573;
        @DrawableRes
        public static final int intercoming_land_img = 0x1574;
        @DrawableRes
        public static final int isb_indicator_rounded_corners = 0x1575;
        @DrawableRes
        public static final int isb_indicator_square_corners = 0x1576;
        @DrawableRes
        public static final int iv_cloud_play_next_land = 0x1577;
        @DrawableRes
        public static final int jianbianblue = 0x1578;
        @DrawableRes
        public static final int jianbianblue_line = 0x1579;
        @DrawableRes
        public static final int landscape_audio_off = 0x157a;
        @DrawableRes
        public static final int landscape_audio_on = 0x157b;
        @DrawableRes
        public static final int landscape_reduction = 0x157c;
        @DrawableRes
        public static final int landscape_shotscreen_bg = 0x157d;
        @DrawableRes
        public static final int landscape_shotscreen_bg_selected = 0x157e;
        @DrawableRes
        public static final int launch = 0x157f;
        @DrawableRes
        public static final int launch_bottom_icon = 0x1580;
        @DrawableRes
        public static final int launch_center_icon = 0x1581;
        @DrawableRes
        public static final int launch_top_bg = 0x1582;
        @DrawableRes
        public static final int layer_msg_tab_indicator = 0x1583;
        @DrawableRes
        public static final int layer_msg_tab_indicator_wrapper = 0x1584;
        @DrawableRes
        public static final int light_icon = 0x1585;
        @DrawableRes
        public static final int line_d2d2d2 = 0x1586;
        @DrawableRes
        public static final int link_simplelaodview_loading_default_icon = 0x1587;
        @DrawableRes
        public static final int link_simplelaodview_loadtip_default_icon = 0x1588;
        @DrawableRes
        public static final int link_simpleloadview_loading_default_bg = 0x1589;
        @DrawableRes
        public static final int link_switch_checked = 0x158a;
        @DrawableRes
        public static final int linkage_guidance = 0x158b;
        @DrawableRes
        public static final int ll_vertical_divider = 0x158c;
        @DrawableRes
        public static final int load_fail_page_icon = 0x158d;
        @DrawableRes
        public static final int load_h5_progress_bar = 0x158e;
        @DrawableRes
        public static final int loadding = 0x158f;
        @DrawableRes
        public static final int loading_new_icon = 0x1590;
        @DrawableRes
        public static final int location = 0x1591;
        @DrawableRes
        public static final int lock_anti_tamper_alarm = 0x1592;
        @DrawableRes
        public static final int lock_children_go_out = 0x1593;
        @DrawableRes
        public static final int lock_cloud_video_bottom_icon = 0x1594;
        @DrawableRes
        public static final int lock_cloud_video_top_icon = 0x1595;
        @DrawableRes
        public static final int lock_hostage_alarm = 0x1596;
        @DrawableRes
        public static final int lock_mbq_cover = 0x1597;
        @DrawableRes
        public static final int lock_package_front_of_door = 0x1598;
        @DrawableRes
        public static final int lock_system_freeze = 0x1599;
        @DrawableRes
        public static final int login_bg_selecter = 0x159a;
        @DrawableRes
        public static final int main_personal_information_bg = 0x159b;
        @DrawableRes
        public static final int main_show_device_setting = 0x159c;
        @DrawableRes
        public static final int main_show_device_share = 0x159d;
        /**
         * Names with a material_, mtrl_ or notification_ prefix share the sequence with the rest.
         * Their values follow alphabetical position, not where the drawable comes from, so all
         * names must stay unique across the whole block.
         */
        @DrawableRes
        public static final int material_cursor_drawable = 0x159e;
        @DrawableRes
        public static final int material_ic_calendar_black_24dp = 0x159f;
        @DrawableRes
        public static final int material_ic_clear_black_24dp = 0x15a0;
        @DrawableRes
        public static final int material_ic_edit_black_24dp = 0x15a1;
        @DrawableRes
        public static final int material_ic_keyboard_arrow_left_black_24dp = 0x15a2;
        @DrawableRes
        public static final int material_ic_keyboard_arrow_next_black_24dp = 0x15a3;
        @DrawableRes
        public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x15a4;
        @DrawableRes
        public static final int material_ic_keyboard_arrow_right_black_24dp = 0x15a5;
        @DrawableRes
        public static final int material_ic_menu_arrow_down_black_24dp = 0x15a6;
        @DrawableRes
        public static final int material_ic_menu_arrow_up_black_24dp = 0x15a7;
        @DrawableRes
        public static final int menu_item_large_bg = 0x15a8;
        @DrawableRes
        public static final int menu_item_large_bg_l2 = 0x15a9;
        @DrawableRes
        public static final int menu_item_large_bg_new = 0x15aa;
        @DrawableRes
        public static final int menu_item_large_bg_set = 0x15ab;
        @DrawableRes
        public static final int menu_item_small_bg = 0x15ac;
        @DrawableRes
        public static final int message_black_icon = 0x15ad;
        @DrawableRes
        public static final int message_default_fail_icon = 0x15ae;
        @DrawableRes
        public static final int message_item_bg = 0x15af;
        @DrawableRes
        public static final int message_readed_dis = 0x15b0;
        @DrawableRes
        public static final int message_readed_pre = 0x15b1;
        @DrawableRes
        public static final int messenger_bubble_large_blue = 0x15b2;
        @DrawableRes
        public static final int messenger_bubble_large_white = 0x15b3;
        @DrawableRes
        public static final int messenger_bubble_small_blue = 0x15b4;
        @DrawableRes
        public static final int messenger_bubble_small_white = 0x15b5;
        @DrawableRes
        public static final int messenger_button_blue_bg_round = 0x15b6;
        @DrawableRes
        public static final int messenger_button_blue_bg_selector = 0x15b7;
        @DrawableRes
        public static final int messenger_button_send_round_shadow = 0x15b8;
        @DrawableRes
        public static final int messenger_button_white_bg_round = 0x15b9;
        @DrawableRes
        public static final int messenger_button_white_bg_selector = 0x15ba;
        @DrawableRes
        public static final int msg_failed = 0x15bb;
        @DrawableRes
        public static final int mtrl_dialog_background = 0x15bc;
        @DrawableRes
        public static final int mtrl_dropdown_arrow = 0x15bd;
        @DrawableRes
        public static final int mtrl_ic_arrow_drop_down = 0x15be;
        @DrawableRes
        public static final int mtrl_ic_arrow_drop_up = 0x15bf;
        @DrawableRes
        public static final int mtrl_ic_cancel = 0x15c0;
        @DrawableRes
        public static final int mtrl_ic_error = 0x15c1;
        @DrawableRes
        public static final int mtrl_popupmenu_background = 0x15c2;
        @DrawableRes
        public static final int mtrl_popupmenu_background_dark = 0x15c3;
        @DrawableRes
        public static final int mtrl_snackbar_background = 0x15c4;
        @DrawableRes
        public static final int mtrl_tabs_default_indicator = 0x15c5;
        @DrawableRes
        public static final int much_more = 0x15c6;
        @DrawableRes
        public static final int much_more_up = 0x15c7;
        @DrawableRes
        public static final int name_edit_icon = 0x15c8;
        @DrawableRes
        public static final int navigation_empty_icon = 0x15c9;
        @DrawableRes
        public static final int no_new_event = 0x15ca;
        @DrawableRes
        public static final int no_wall_img = 0x15cb;
        @DrawableRes
        public static final int notification_action_background = 0x15cc;
        @DrawableRes
        public static final int notification_bg = 0x15cd;
        @DrawableRes
        public static final int notification_bg_low = 0x15ce;
        @DrawableRes
        public static final int notification_bg_low_normal = 0x15cf;
        @DrawableRes
        public static final int notification_bg_low_pressed = 0x15d0;
        @DrawableRes
        public static final int notification_bg_normal = 0x15d1;
        @DrawableRes
        public static final int notification_bg_normal_pressed = 0x15d2;
        @DrawableRes
        public static final int notification_icon_background = 0x15d3;
        @DrawableRes
        public static final int notification_template_icon_bg = 0x15d4;
        @DrawableRes
        public static final int notification_template_icon_low_bg = 0x15d5;
        @DrawableRes
        public static final int notification_tile_bg = 0x15d6;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 0x15d7;
        @DrawableRes
        public static final int onclick_background_color = 0x15d8;
        @DrawableRes
        public static final int openaccount_account_input_line = 0x15d9;
        @DrawableRes
        public static final int openaccount_arrowdown_normal = 0x15da;
        @DrawableRes
        public static final int openaccount_country_toast_bg = 0x15db;
        @DrawableRes
        public static final int openaccount_ic_actionbar_back = 0x15dc;
        @DrawableRes
        public static final int openaccount_ic_input_close_normal = 0x15dd;
        @DrawableRes
        public static final int openaccount_ic_search_disabled = 0x15de;
        @DrawableRes
        public static final int openaccount_ic_search_normal = 0x15df;
        @DrawableRes
        public static final int openaccount_ic_search_pressed = 0x15e0;
        @DrawableRes
        public static final int openaccount_ic_tip = 0x15e1;
        @DrawableRes
        public static final int orange_dotted_line_frame = 0x15e2;
        @DrawableRes
        public static final int page_rn_back = 0x15e3;
        @DrawableRes
        public static final int page_rn_btn_back_bg = 0x15e4;
        /**
         * The highest value in the block, 0x15e5 (5605). An ID added after this name in sorted
         * order would be 0x15e6 if the one-step pattern continues. A name that sorts earlier
         * cannot get a value inside the current run without repeating one already taken.
         */
        @DrawableRes
        public static final int page_rn_dialog_progress_bg = 0x15e5;
    }

}
