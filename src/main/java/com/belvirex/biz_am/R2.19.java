package com.belvirex.biz_am;

import androidx.annotation.IdRes;

/**
 * Every field in this class is a static final int set to a literal, so Java treats it as a
 * compile-time constant. The compiler copies the number into each class that reads it rather than
 * looking it up at run time. If a value here changes, every class that uses it must be recompiled,
 * or it keeps the old number. Being constants, these fields can also appear where Java demands a
 * constant expression, such as switch case labels and annotation arguments.
 */
public final class R2 {

    /**
     * The nested class is named id, so references read R2.id.iv_back. Entries are sorted by name
     * in plain character-code order, and each value is exactly one more than the entry before it.
     * The list runs from 0x34e1 to 0x3634 with no gaps, which makes 340 entries. A name inserted
     * in sorted order and given the next number in sequence would shift every later value by one,
     * so all users would need recompiling.
     */
    public static final class id {
        @IdRes
        public static final int iv_back = 0x34e1;
        /**
         * iv_backgound and iv_background are two separate constants with separate values, 0x34e2
         * and 0x34e3. Code that asks for one of them never gets the other.
         */
        @IdRes
        public static final int iv_backgound = 0x34e2;
        @IdRes
        public static final int iv_background = 0x34e3;
        @IdRes
        public static final int iv_backs = 0x34e4;
        @IdRes
        public static final int iv_backup_cloud = 0x34e5;
        @IdRes
        public static final int iv_banner = 0x34e6;
        @IdRes
        public static final int iv_bg = 0x34e7;
        @IdRes
        public static final int iv_capacity = 0x34e8;
        @IdRes
        public static final int iv_change_play_model = 0x34e9;
        @IdRes
        public static final int iv_check = 0x34ea;
        @IdRes
        public static final int iv_clear = 0x34eb;
        @IdRes
        public static final int iv_click = 0x34ec;
        @IdRes
        public static final int iv_close = 0x34ed;
        @IdRes
        public static final int iv_cloud_list_time = 0x34ee;
        @IdRes
        public static final int iv_collection = 0x34ef;
        @IdRes
        public static final int iv_common_img = 0x34f0;
        @IdRes
        public static final int iv_common_img_confirm = 0x34f1;
        @IdRes
        public static final int iv_constellatory = 0x34f2;
        @IdRes
        public static final int iv_delete = 0x34f3;
        @IdRes
        public static final int iv_detail_back = 0x34f4;
        @IdRes
        public static final int iv_download = 0x34f5;
        @IdRes
        public static final int iv_download_app_logo = 0x34f6;
        @IdRes
        public static final int iv_error_link = 0x34f7;
        @IdRes
        public static final int iv_face = 0x34f8;
        @IdRes
        public static final int iv_feed_ad_icon = 0x34f9;
        @IdRes
        public static final int iv_feed_ad_material = 0x34fa;
        @IdRes
        public static final int iv_feed_platform_logo = 0x34fb;
        @IdRes
        public static final int iv_feed_shake_gif = 0x34fc;
        @IdRes
        public static final int iv_foot_view_add = 0x34fd;
        @IdRes
        public static final int iv_gift = 0x34fe;
        @IdRes
        public static final int iv_head = 0x34ff;
        /**
         * The step of one carries across the low byte here. iv_head is 0x34ff and iv_head_layout
         * is 0x3500. Any code that assumes the high byte stays fixed within this list would break
         * at this point.
         */
        @IdRes
        public static final int iv_head_layout = 0x3500;
        @IdRes
        public static final int iv_icon = 0x3501;
        @IdRes
        public static final int iv_icon2 = 0x3502;
        @IdRes
        public static final int iv_imag_virfycode = 0x3503;
        @IdRes
        public static final int iv_image = 0x3504;
        @IdRes
        public static final int iv_imageview = 0x3505;
        @IdRes
        public static final int iv_img = 0x3506;
        @IdRes
        public static final int iv_interstitial_ad_icon = 0x3507;
        @IdRes
        public static final int iv_interstitial_ad_material = 0x3508;
        @IdRes
        public static final int iv_interstitial_ad_material_bg = 0x3509;
        @IdRes
        public static final int iv_interstitial_platform_logo = 0x350a;
        @IdRes
        public static final int iv_interstitial_shake_gif = 0x350b;
        @IdRes
        public static final int iv_intro_divider = 0x350c;
        @IdRes
        public static final int iv_item_check = 0x350d;
        @IdRes
        public static final int iv_item_cloud_storage_bg = 0x350e;
        @IdRes
        public static final int iv_item_delete_video = 0x350f;
        @IdRes
        public static final int iv_launcher = 0x3510;
        @IdRes
        public static final int iv_lenovo_logo = 0x3511;
        @IdRes
        public static final int iv_loading = 0x3512;
        @IdRes
        public static final int iv_loading_animation = 0x3513;
        @IdRes
        public static final int iv_login_facebook = 0x3514;
        @IdRes
        public static final int iv_login_google = 0x3515;
        @IdRes
        public static final int iv_login_qq = 0x3516;
        @IdRes
        public static final int iv_login_sina = 0x3517;
        @IdRes
        public static final int iv_login_wechat = 0x3518;
        @IdRes
        public static final int iv_modify = 0x3519;
        @IdRes
        public static final int iv_next_page = 0x351a;
        @IdRes
        public static final int iv_no_data = 0x351b;
        @IdRes
        public static final int iv_one = 0x351c;
        @IdRes
        public static final int iv_online_server = 0x351d;
        @IdRes
        public static final int iv_online_server_hide = 0x351e;
        @IdRes
        public static final int iv_open_light = 0x351f;
        @IdRes
        public static final int iv_otherlogin_divider_phone = 0x3520;
        @IdRes
        public static final int iv_otherlogin_divider_phone1 = 0x3521;
        @IdRes
        public static final int iv_otherlogin_divider_phone2 = 0x3522;
        @IdRes
        public static final int iv_permission_divider = 0x3523;
        @IdRes
        public static final int iv_port_stream = 0x3524;
        @IdRes
        public static final int iv_pre_page = 0x3525;
        @IdRes
        public static final int iv_privacy_back = 0x3526;
        @IdRes
        public static final int iv_privacy_divider = 0x3527;
        @IdRes
        public static final int iv_progress_dialog_tips = 0x3528;
        @IdRes
        public static final int iv_pull = 0x3529;
        @IdRes
        public static final int iv_qrocde_back = 0x352a;
        @IdRes
        public static final int iv_refresh = 0x352b;
        @IdRes
        public static final int iv_regist_by_mail_visible_password = 0x352c;
        @IdRes
        public static final int iv_return_back = 0x352d;
        @IdRes
        public static final int iv_ringt_arrow = 0x352e;
        @IdRes
        public static final int iv_safe_png = 0x352f;
        @IdRes
        public static final int iv_scan_qrcode = 0x3530;
        @IdRes
        public static final int iv_scan_qrcode_layout = 0x3531;
        @IdRes
        public static final int iv_select = 0x3532;
        @IdRes
        public static final int iv_service_downgrade = 0x3533;
        @IdRes
        public static final int iv_shake_template = 0x3534;
        @IdRes
        public static final int iv_share_high_light = 0x3535;
        @IdRes
        public static final int iv_slide_down_arrow = 0x3536;
        @IdRes
        public static final int iv_small_yellow_notify_close = 0x3537;
        @IdRes
        public static final int iv_speak = 0x3538;
        @IdRes
        public static final int iv_speak_anim = 0x3539;
        @IdRes
        public static final int iv_splash_image = 0x353a;
        @IdRes
        public static final int iv_start = 0x353b;
        @IdRes
        public static final int iv_state = 0x353c;
        @IdRes
        public static final int iv_switch_clarity = 0x353d;
        @IdRes
        public static final int iv_three = 0x353e;
        @IdRes
        public static final int iv_thumb = 0x353f;
        @IdRes
        public static final int iv_time = 0x3540;
        @IdRes
        public static final int iv_time_stamp = 0x3541;
        @IdRes
        public static final int iv_tips = 0x3542;
        /**
         * The order is by character code, not ignoring case. Capital N (0x4e) sorts before
         * lowercase p (0x70), so iv_toNext (0x3543) comes right before iv_top_bg (0x3544).
         */
        @IdRes
        public static final int iv_toNext = 0x3543;
        @IdRes
        public static final int iv_top_bg = 0x3544;
        @IdRes
        public static final int iv_two = 0x3545;
        @IdRes
        public static final int iv_type = 0x3546;
        @IdRes
        public static final int iv_version_divider = 0x3547;
        @IdRes
        public static final int iv_video = 0x3548;
        @IdRes
        public static final int iv_voice = 0x3549;
        @IdRes
        public static final int iv_whistling_noise = 0x354a;
        /**
         * The iv_ entries end at iv_whistling_noise, 0x354a, and the jad_ entries continue the
         * same sequence with no break. A prefix change does not restart the numbering.
         */
        @IdRes
        public static final int jad_banner_close = 0x354b;
        @IdRes
        public static final int jad_banner_image = 0x354c;
        @IdRes
        public static final int jad_banner_pointId = 0x354d;
        @IdRes
        public static final int jad_feed_close = 0x354e;
        @IdRes
        public static final int jad_feed_download = 0x354f;
        @IdRes
        public static final int jad_feed_image = 0x3550;
        @IdRes
        public static final int jad_feed_image0 = 0x3551;
        @IdRes
        public static final int jad_feed_image1 = 0x3552;
        @IdRes
        public static final int jad_feed_image2 = 0x3553;
        @IdRes
        public static final int jad_feed_source = 0x3554;
        @IdRes
        public static final int jad_feed_title = 0x3555;
        @IdRes
        public static final int jad_glide_custom_view_target_tag = 0x3556;
        @IdRes
        public static final int jad_inserstitial_img = 0x3557;
        @IdRes
        public static final int jad_interstitial_close = 0x3558;
        @IdRes
        public static final int jad_logo = 0x3559;
        @IdRes
        public static final int jad_native_insert_ad_root = 0x355a;
        @IdRes
        public static final int jad_rl_ad_image = 0x355b;
        @IdRes
        public static final int jad_splash_click_area_container = 0x355c;
        @IdRes
        public static final int jad_splash_container = 0x355d;
        @IdRes
        public static final int jad_splash_image = 0x355e;
        @IdRes
        public static final int jad_splash_skip_btn = 0x355f;
        @IdRes
        public static final int jad_splash_video_image = 0x3560;
        @IdRes
        public static final int jad_splash_video_thumbnail = 0x3561;
        @IdRes
        public static final int jad_src = 0x3562;
        @IdRes
        public static final int jad_text_video_preloaded = 0x3563;
        @IdRes
        public static final int jad_toolbar_back = 0x3564;
        @IdRes
        public static final int jad_toolbar_back_1 = 0x3565;
        @IdRes
        public static final int jad_toolbar_title = 0x3566;
        @IdRes
        public static final int jad_tv_video_count = 0x3567;
        @IdRes
        public static final int jad_video_lottie = 0x3568;
        @IdRes
        public static final int jad_video_skip_btn = 0x3569;
        @IdRes
        public static final int jad_video_texture_view = 0x356a;
        @IdRes
        public static final int jad_webView = 0x356b;
        @IdRes
        public static final int jumpToEnd = 0x356c;
        @IdRes
        public static final int jumpToStart = 0x356d;
        /**
         * Capitalised names follow the same character-code rule. ksad_AvenirNextBold through
         * ksad_SIYuan (0x356e to 0x3574) sort before ksad_activity_apk_info_area_native (0x3575),
         * even though a case-blind sort would put them elsewhere.
         */
        @IdRes
        public static final int ksad_AvenirNextBold = 0x356e;
        @IdRes
        public static final int ksad_AvenirNextBoldItalic = 0x356f;
        @IdRes
        public static final int ksad_DIN = 0x3570;
        @IdRes
        public static final int ksad_HYQiHei75S = 0x3571;
        @IdRes
        public static final int ksad_HYQiHei80S = 0x3572;
        @IdRes
        public static final int ksad_HYQiHei90S = 0x3573;
        @IdRes
        public static final int ksad_SIYuan = 0x3574;
        @IdRes
        public static final int ksad_activity_apk_info_area_native = 0x3575;
        @IdRes
        public static final int ksad_ad_biserial_info_container = 0x3576;
        @IdRes
        public static final int ksad_ad_btn_sub_title = 0x3577;
        @IdRes
        public static final int ksad_ad_btn_title = 0x3578;
        @IdRes
        public static final int ksad_ad_cover = 0x3579;
        @IdRes
        public static final int ksad_ad_desc = 0x357a;
        @IdRes
        public static final int ksad_ad_desc_layout = 0x357b;
        @IdRes
        public static final int ksad_ad_developer_text = 0x357c;
        @IdRes
        public static final int ksad_ad_dislike = 0x357d;
        @IdRes
        public static final int ksad_ad_dislike_logo = 0x357e;
        @IdRes
        public static final int ksad_ad_download_container = 0x357f;
        @IdRes
        public static final int ksad_ad_endcard_appdesc = 0x3580;
        @IdRes
        public static final int ksad_ad_endcard_appname = 0x3581;
        @IdRes
        public static final int ksad_ad_endcard_appversion = 0x3582;
        @IdRes
        public static final int ksad_ad_endcard_close_root = 0x3583;
        @IdRes
        public static final int ksad_ad_endcard_icon = 0x3584;
        @IdRes
        public static final int ksad_ad_endcard_line = 0x3585;
        @IdRes
        public static final int ksad_ad_endcard_logo = 0x3586;
        @IdRes
        public static final int ksad_ad_endcard_second = 0x3587;
        @IdRes
        public static final int ksad_ad_endcard_title_view = 0x3588;
        @IdRes
        public static final int ksad_ad_h5_container = 0x3589;
        @IdRes
        public static final int ksad_ad_image = 0x358a;
        @IdRes
        public static final int ksad_ad_image_left = 0x358b;
        @IdRes
        public static final int ksad_ad_image_mid = 0x358c;
        @IdRes
        public static final int ksad_ad_image_right = 0x358d;
        @IdRes
        public static final int ksad_ad_info = 0x358e;
        @IdRes
        public static final int ksad_ad_interstitial_logo = 0x358f;
        @IdRes
        public static final int ksad_ad_label_play_bar = 0x3590;
        @IdRes
        public static final int ksad_ad_land_page_native = 0x3591;
        @IdRes
        public static final int ksad_ad_light_convert_btn = 0x3592;
        @IdRes
        public static final int ksad_ad_normal_container = 0x3593;
        @IdRes
        public static final int ksad_ad_normal_convert_btn = 0x3594;
        @IdRes
        public static final int ksad_ad_normal_des = 0x3595;
        @IdRes
        public static final int ksad_ad_normal_logo = 0x3596;
        @IdRes
        public static final int ksad_ad_normal_title = 0x3597;
        @IdRes
        public static final int ksad_ad_novel_container = 0x3598;
        @IdRes
        public static final int ksad_ad_title = 0x3599;
        @IdRes
        public static final int ksad_app_ad_desc = 0x359a;
        @IdRes
        public static final int ksad_app_container = 0x359b;
        @IdRes
        public static final int ksad_app_desc = 0x359c;
        @IdRes
        public static final int ksad_app_download = 0x359d;
        @IdRes
        public static final int ksad_app_download_btn = 0x359e;
        @IdRes
        public static final int ksad_app_download_count = 0x359f;
        @IdRes
        public static final int ksad_app_icon = 0x35a0;
        @IdRes
        public static final int ksad_app_introduce = 0x35a1;
        @IdRes
        public static final int ksad_app_name = 0x35a2;
        @IdRes
        public static final int ksad_app_score = 0x35a3;
        @IdRes
        public static final int ksad_app_title = 0x35a4;
        @IdRes
        public static final int ksad_author_animator = 0x35a5;
        @IdRes
        public static final int ksad_author_animator2 = 0x35a6;
        @IdRes
        public static final int ksad_author_arrow_down = 0x35a7;
        @IdRes
        public static final int ksad_author_btn_follow = 0x35a8;
        @IdRes
        public static final int ksad_author_icon = 0x35a9;
        @IdRes
        public static final int ksad_author_icon_frame = 0x35aa;
        @IdRes
        public static final int ksad_author_icon_layout = 0x35ab;
        @IdRes
        public static final int ksad_author_icon_outer = 0x35ac;
        @IdRes
        public static final int ksad_author_name_txt = 0x35ad;
        @IdRes
        public static final int ksad_author_name_txt_landscape = 0x35ae;
        @IdRes
        public static final int ksad_auto_close_btn = 0x35af;
        @IdRes
        public static final int ksad_auto_close_text = 0x35b0;
        @IdRes
        public static final int ksad_back_icon = 0x35b1;
        @IdRes
        public static final int ksad_banner_base_content = 0x35b2;
        @IdRes
        public static final int ksad_banner_button_base = 0x35b3;
        @IdRes
        public static final int ksad_banner_item_button = 0x35b4;
        @IdRes
        public static final int ksad_banner_item_close = 0x35b5;
        @IdRes
        public static final int ksad_banner_item_content = 0x35b6;
        @IdRes
        public static final int ksad_banner_item_des = 0x35b7;
        @IdRes
        public static final int ksad_banner_item_image = 0x35b8;
        @IdRes
        public static final int ksad_banner_item_image_bg = 0x35b9;
        @IdRes
        public static final int ksad_banner_item_info = 0x35ba;
        @IdRes
        public static final int ksad_banner_item_title = 0x35bb;
        @IdRes
        public static final int ksad_banner_logo = 0x35bc;
        @IdRes
        public static final int ksad_blur_end_cover = 0x35bd;
        @IdRes
        public static final int ksad_blur_video_cover = 0x35be;
        @IdRes
        public static final int ksad_card_ad_desc = 0x35bf;
        @IdRes
        public static final int ksad_card_app_close = 0x35c0;
        @IdRes
        public static final int ksad_card_app_container = 0x35c1;
        @IdRes
        public static final int ksad_card_app_desc = 0x35c2;
        @IdRes
        public static final int ksad_card_app_download_btn = 0x35c3;
        @IdRes
        public static final int ksad_card_app_download_count = 0x35c4;
        @IdRes
        public static final int ksad_card_app_icon = 0x35c5;
        @IdRes
        public static final int ksad_card_app_name = 0x35c6;
        @IdRes
        public static final int ksad_card_app_score = 0x35c7;
        @IdRes
        public static final int ksad_card_app_score_container = 0x35c8;
        @IdRes
        public static final int ksad_card_close = 0x35c9;
        @IdRes
        public static final int ksad_card_h5_container = 0x35ca;
        @IdRes
        public static final int ksad_card_h5_open_btn = 0x35cb;
        @IdRes
        public static final int ksad_card_logo = 0x35cc;
        @IdRes
        public static final int ksad_card_tips_root = 0x35cd;
        @IdRes
        public static final int ksad_card_tips_title = 0x35ce;
        @IdRes
        public static final int ksad_card_tips_view = 0x35cf;
        @IdRes
        public static final int ksad_center = 0x35d0;
        @IdRes
        public static final int ksad_click_mask = 0x35d1;
        @IdRes
        public static final int ksad_close_btn = 0x35d2;
        @IdRes
        public static final int ksad_comment_edit = 0x35d3;
        @IdRes
        public static final int ksad_comment_edit_bg = 0x35d4;
        @IdRes
        public static final int ksad_comment_edit_count = 0x35d5;
        @IdRes
        public static final int ksad_comment_edit_layout = 0x35d6;
        @IdRes
        public static final int ksad_comment_send = 0x35d7;
        @IdRes
        public static final int ksad_comment_send_tv = 0x35d8;
        @IdRes
        public static final int ksad_common_app_action = 0x35d9;
        @IdRes
        public static final int ksad_common_app_card_land_stub = 0x35da;
        @IdRes
        public static final int ksad_common_app_card_root = 0x35db;
        @IdRes
        public static final int ksad_common_app_card_stub = 0x35dc;
        @IdRes
        public static final int ksad_common_app_desc = 0x35dd;
        @IdRes
        public static final int ksad_common_app_desc2 = 0x35de;
        @IdRes
        public static final int ksad_common_app_icon = 0x35df;
        @IdRes
        public static final int ksad_common_app_install_container = 0x35e0;
        @IdRes
        public static final int ksad_common_app_logo = 0x35e1;
        @IdRes
        public static final int ksad_common_app_name = 0x35e2;
        @IdRes
        public static final int ksad_common_app_tags = 0x35e3;
        @IdRes
        public static final int ksad_compliance_left_view = 0x35e4;
        @IdRes
        public static final int ksad_compliance_right_view = 0x35e5;
        @IdRes
        public static final int ksad_compliance_splash_endcard = 0x35e6;
        @IdRes
        public static final int ksad_compliance_view = 0x35e7;
        @IdRes
        public static final int ksad_container = 0x35e8;
        @IdRes
        public static final int ksad_container_coordinator_layout = 0x35e9;
        @IdRes
        public static final int ksad_content = 0x35ea;
        @IdRes
        public static final int ksad_continue_btn = 0x35eb;
        @IdRes
        public static final int ksad_coupon_dialog_bg = 0x35ec;
        @IdRes
        public static final int ksad_coupon_dialog_btn_action = 0x35ed;
        @IdRes
        public static final int ksad_coupon_dialog_card = 0x35ee;
        @IdRes
        public static final int ksad_coupon_dialog_content = 0x35ef;
        @IdRes
        public static final int ksad_coupon_dialog_desc = 0x35f0;
        @IdRes
        public static final int ksad_coupon_dialog_title = 0x35f1;
        @IdRes
        public static final int ksad_data_flow_container = 0x35f2;
        @IdRes
        public static final int ksad_data_flow_play_btn = 0x35f3;
        @IdRes
        public static final int ksad_data_flow_play_tip = 0x35f4;
        @IdRes
        public static final int ksad_demo_webview = 0x35f5;
        @IdRes
        public static final int ksad_detail_call_btn = 0x35f6;
        @IdRes
        public static final int ksad_detail_close_btn = 0x35f7;
        @IdRes
        public static final int ksad_detail_reward_deep_task_view = 0x35f8;
        @IdRes
        public static final int ksad_detail_reward_deep_task_view_playend = 0x35f9;
        @IdRes
        public static final int ksad_detail_reward_icon = 0x35fa;
        @IdRes
        public static final int ksad_download_bar = 0x35fb;
        @IdRes
        public static final int ksad_download_bar_cover = 0x35fc;
        @IdRes
        public static final int ksad_download_container = 0x35fd;
        @IdRes
        public static final int ksad_download_control_bg_image = 0x35fe;
        @IdRes
        public static final int ksad_download_control_btn = 0x35ff;
        @IdRes
        public static final int ksad_download_control_view = 0x3600;
        @IdRes
        public static final int ksad_download_icon = 0x3601;
        @IdRes
        public static final int ksad_download_install = 0x3602;
        @IdRes
        public static final int ksad_download_name = 0x3603;
        @IdRes
        public static final int ksad_download_percent_num = 0x3604;
        @IdRes
        public static final int ksad_download_progress = 0x3605;
        @IdRes
        public static final int ksad_download_progress_cover = 0x3606;
        @IdRes
        public static final int ksad_download_size = 0x3607;
        @IdRes
        public static final int ksad_download_status = 0x3608;
        @IdRes
        public static final int ksad_download_tips_web_card_webView = 0x3609;
        @IdRes
        public static final int ksad_download_title_view = 0x360a;
        @IdRes
        public static final int ksad_draw_author_icon = 0x360b;
        @IdRes
        public static final int ksad_draw_h5_logo = 0x360c;
        @IdRes
        public static final int ksad_draw_live_base_stub = 0x360d;
        @IdRes
        public static final int ksad_draw_live_card_bg = 0x360e;
        @IdRes
        public static final int ksad_draw_live_end = 0x360f;
        @IdRes
        public static final int ksad_draw_live_end_app_name = 0x3610;
        @IdRes
        public static final int ksad_draw_live_end_text = 0x3611;
        @IdRes
        public static final int ksad_draw_live_frame_bg = 0x3612;
        @IdRes
        public static final int ksad_draw_live_kwai_logo = 0x3613;
        @IdRes
        public static final int ksad_draw_live_shop_stub = 0x3614;
        @IdRes
        public static final int ksad_draw_origin_live_base1 = 0x3615;
        @IdRes
        public static final int ksad_draw_origin_live_relative = 0x3616;
        @IdRes
        public static final int ksad_draw_origin_live_root = 0x3617;
        @IdRes
        public static final int ksad_draw_tailframe_logo = 0x3618;
        @IdRes
        public static final int ksad_draw_tk_container = 0x3619;
        @IdRes
        public static final int ksad_draw_video_container = 0x361a;
        @IdRes
        public static final int ksad_end_close_btn = 0x361b;
        @IdRes
        public static final int ksad_end_left_call_btn = 0x361c;
        @IdRes
        public static final int ksad_end_reward_icon = 0x361d;
        @IdRes
        public static final int ksad_end_reward_icon_layout = 0x361e;
        @IdRes
        public static final int ksad_end_right_call_btn = 0x361f;
        @IdRes
        public static final int ksad_exit_intercept_content = 0x3620;
        @IdRes
        public static final int ksad_exit_intercept_content_layout = 0x3621;
        @IdRes
        public static final int ksad_exit_intercept_dialog_layout = 0x3622;
        @IdRes
        public static final int ksad_fans_count = 0x3623;
        @IdRes
        public static final int ksad_fans_hot_icon = 0x3624;
        @IdRes
        public static final int ksad_feed_ad_label = 0x3625;
        @IdRes
        public static final int ksad_feed_ad_video_container = 0x3626;
        @IdRes
        public static final int ksad_feed_biserial_image = 0x3627;
        @IdRes
        public static final int ksad_feed_biserial_video = 0x3628;
        @IdRes
        public static final int ksad_feed_bottombar_container = 0x3629;
        @IdRes
        public static final int ksad_feed_logo = 0x362a;
        @IdRes
        public static final int ksad_feed_novel_image = 0x362b;
        @IdRes
        public static final int ksad_feed_novel_video = 0x362c;
        @IdRes
        public static final int ksad_feed_shake_bg = 0x362d;
        @IdRes
        public static final int ksad_feed_shake_icon = 0x362e;
        @IdRes
        public static final int ksad_feed_video_container = 0x362f;
        @IdRes
        public static final int ksad_foreground_cover = 0x3630;
        @IdRes
        public static final int ksad_fragment_container = 0x3631;
        @IdRes
        public static final int ksad_h5_ad_desc = 0x3632;
        @IdRes
        public static final int ksad_h5_container = 0x3633;
        /**
         * This is the last entry, 0x3634. The next value in sequence would be 0x3635.
         */
        @IdRes
        public static final int ksad_h5_desc = 0x3634;
    }
}
