package com.belvirex.biz_am;

import androidx.annotation.IdRes;

/**
 * Holds Android view id constants for this package, one nested type per resource kind; only ids
 * appear here. Every field is static final and initialised with a literal, so each is a
 * compile-time constant. Java copies such constants into the bytecode of every class that reads
 * them, so changing a value here has no effect on already compiled callers until they are rebuilt
 * too.
 */
public final class R2 {
    /**
     * View ids for this package. There are 294 entries, from ksad_h5_open = 0x3635 (13877) up to
     * ksad_reward_right_arrow = 0x375a (14170). 0x375a - 0x3635 = 0x125 = 293, so the 294 values
     * form one gap-free run. Keep every value unique: two names sharing a number could not be told
     * apart by any lookup or switch on the id.
     */
    public static final class id {
        @IdRes
        public static final int ksad_h5_open = 0x3635;
        /**
         * Values climb by exactly one in the alphabetical order of the names. Adding a name in the
         * middle therefore means renumbering everything after it, and every class that inlined the
         * old numbers must then be recompiled.
         */
        @IdRes
        public static final int ksad_h5_open_btn = 0x3636;
        @IdRes
        public static final int ksad_h5_open_cover = 0x3637;
        @IdRes
        public static final int ksad_half_bottom_container = 0x3638;
        @IdRes
        public static final int ksad_half_container_content_fragment = 0x3639;
        @IdRes
        public static final int ksad_hand = 0x363a;
        @IdRes
        public static final int ksad_hand_slide_hand = 0x363b;
        @IdRes
        public static final int ksad_hand_slide_tail = 0x363c;
        @IdRes
        public static final int ksad_image_container = 0x363d;
        @IdRes
        public static final int ksad_info_container = 0x363e;
        @IdRes
        public static final int ksad_inside_circle = 0x363f;
        @IdRes
        public static final int ksad_install_cancel = 0x3640;
        @IdRes
        public static final int ksad_install_tips_close = 0x3641;
        @IdRes
        public static final int ksad_install_tips_content = 0x3642;
        @IdRes
        public static final int ksad_install_tips_icon = 0x3643;
        @IdRes
        public static final int ksad_install_tips_install = 0x3644;
        @IdRes
        public static final int ksad_install_tv = 0x3645;
        @IdRes
        public static final int ksad_interstitial_aggregate_convert = 0x3646;
        @IdRes
        public static final int ksad_interstitial_aggregate_cut = 0x3647;
        @IdRes
        public static final int ksad_interstitial_aggregate_refresh = 0x3648;
        @IdRes
        public static final int ksad_interstitial_auto_close = 0x3649;
        @IdRes
        public static final int ksad_interstitial_close_outer = 0x364a;
        @IdRes
        public static final int ksad_interstitial_count_down = 0x364b;
        @IdRes
        public static final int ksad_interstitial_desc = 0x364c;
        @IdRes
        public static final int ksad_interstitial_download_btn = 0x364d;
        @IdRes
        public static final int ksad_interstitial_full_bg = 0x364e;
        @IdRes
        public static final int ksad_interstitial_intercept_app_icon = 0x364f;
        @IdRes
        public static final int ksad_interstitial_intercept_app_title = 0x3650;
        @IdRes
        public static final int ksad_interstitial_intercept_dialog_btn_continue = 0x3651;
        @IdRes
        public static final int ksad_interstitial_intercept_dialog_btn_deny = 0x3652;
        @IdRes
        public static final int ksad_interstitial_intercept_dialog_desc = 0x3653;
        @IdRes
        public static final int ksad_interstitial_intercept_dialog_detail = 0x3654;
        @IdRes
        public static final int ksad_interstitial_logo = 0x3655;
        @IdRes
        public static final int ksad_interstitial_mute = 0x3656;
        @IdRes
        public static final int ksad_interstitial_name = 0x3657;
        @IdRes
        public static final int ksad_interstitial_native = 0x3658;
        @IdRes
        public static final int ksad_interstitial_native_container = 0x3659;
        @IdRes
        public static final int ksad_interstitial_native_video_container = 0x365a;
        @IdRes
        public static final int ksad_interstitial_play_end = 0x365b;
        @IdRes
        public static final int ksad_interstitial_playable_timer = 0x365c;
        @IdRes
        public static final int ksad_interstitial_playing = 0x365d;
        @IdRes
        public static final int ksad_interstitial_tail_frame = 0x365e;
        @IdRes
        public static final int ksad_interstitial_toast_container = 0x365f;
        @IdRes
        public static final int ksad_interstitial_video_blur = 0x3660;
        @IdRes
        public static final int ksad_js_container = 0x3661;
        @IdRes
        public static final int ksad_js_full_card = 0x3662;
        @IdRes
        public static final int ksad_js_interact = 0x3663;
        @IdRes
        public static final int ksad_js_live_card = 0x3664;
        @IdRes
        public static final int ksad_js_reward_card = 0x3665;
        @IdRes
        public static final int ksad_js_reward_image_card = 0x3666;
        @IdRes
        public static final int ksad_js_task = 0x3667;
        @IdRes
        public static final int ksad_js_tk_back_dialog = 0x3668;
        @IdRes
        public static final int ksad_js_topfloor = 0x3669;
        @IdRes
        public static final int ksad_kwad_titlebar = 0x366a;
        @IdRes
        public static final int ksad_kwad_titlebar_title = 0x366b;
        @IdRes
        public static final int ksad_kwad_web_navi_back = 0x366c;
        @IdRes
        public static final int ksad_kwad_web_navi_close = 0x366d;
        @IdRes
        public static final int ksad_kwad_web_title_bar = 0x366e;
        @IdRes
        public static final int ksad_land_page_logo = 0x366f;
        @IdRes
        public static final int ksad_land_page_root = 0x3670;
        @IdRes
        public static final int ksad_landing_page_container = 0x3671;
        @IdRes
        public static final int ksad_landing_page_root = 0x3672;
        @IdRes
        public static final int ksad_landing_page_webview = 0x3673;
        @IdRes
        public static final int ksad_left_slide = 0x3674;
        @IdRes
        public static final int ksad_live_actionbar_btn = 0x3675;
        @IdRes
        public static final int ksad_live_ad_container = 0x3676;
        @IdRes
        public static final int ksad_live_author_icon = 0x3677;
        @IdRes
        public static final int ksad_live_bg_img = 0x3678;
        @IdRes
        public static final int ksad_live_comments_container = 0x3679;
        @IdRes
        public static final int ksad_live_comments_recyclerview = 0x367a;
        @IdRes
        public static final int ksad_live_container = 0x367b;
        @IdRes
        public static final int ksad_live_end_bg_mantle = 0x367c;
        @IdRes
        public static final int ksad_live_end_bottom_action_btn = 0x367d;
        @IdRes
        public static final int ksad_live_end_bottom_action_btn_landscape = 0x367e;
        @IdRes
        public static final int ksad_live_end_bottom_des_btn = 0x367f;
        @IdRes
        public static final int ksad_live_end_bottom_des_btn_landscape = 0x3680;
        @IdRes
        public static final int ksad_live_end_bottom_divider = 0x3681;
        @IdRes
        public static final int ksad_live_end_bottom_divider_landscape = 0x3682;
        @IdRes
        public static final int ksad_live_end_bottom_title = 0x3683;
        @IdRes
        public static final int ksad_live_end_bottom_title_landscape = 0x3684;
        @IdRes
        public static final int ksad_live_end_detail_layout = 0x3685;
        @IdRes
        public static final int ksad_live_end_detail_layout_landscape = 0x3686;
        @IdRes
        public static final int ksad_live_end_detail_like_person_count = 0x3687;
        @IdRes
        public static final int ksad_live_end_detail_like_person_count_landscape = 0x3688;
        @IdRes
        public static final int ksad_live_end_detail_watch_person_count = 0x3689;
        @IdRes
        public static final int ksad_live_end_detail_watch_person_count_landscape = 0x368a;
        @IdRes
        public static final int ksad_live_end_detail_watch_time = 0x368b;
        @IdRes
        public static final int ksad_live_end_detail_watch_time_landscape = 0x368c;
        @IdRes
        public static final int ksad_live_end_page_author_icon = 0x368d;
        @IdRes
        public static final int ksad_live_end_page_author_icon_landscape = 0x368e;
        @IdRes
        public static final int ksad_live_end_page_bg = 0x368f;
        @IdRes
        public static final int ksad_live_end_page_bg_landscape = 0x3690;
        @IdRes
        public static final int ksad_live_end_page_close_btn = 0x3691;
        @IdRes
        public static final int ksad_live_end_page_layout_root = 0x3692;
        @IdRes
        public static final int ksad_live_end_page_layout_root_landscape = 0x3693;
        @IdRes
        public static final int ksad_live_end_text = 0x3694;
        @IdRes
        public static final int ksad_live_end_top_divider = 0x3695;
        @IdRes
        public static final int ksad_live_end_top_divider_landscape = 0x3696;
        @IdRes
        public static final int ksad_live_end_txt = 0x3697;
        @IdRes
        public static final int ksad_live_end_txt_landscape = 0x3698;
        @IdRes
        public static final int ksad_live_frag_root = 0x3699;
        @IdRes
        public static final int ksad_live_history_comment_tip_background_view = 0x369a;
        @IdRes
        public static final int ksad_live_history_comment_tip_container_view = 0x369b;
        @IdRes
        public static final int ksad_live_history_comment_tip_text_view = 0x369c;
        @IdRes
        public static final int ksad_live_horizontal_swipe_layout = 0x369d;
        @IdRes
        public static final int ksad_live_subscribe_dialog_btn_close = 0x369e;
        @IdRes
        public static final int ksad_live_subscribe_dialog_btn_continue = 0x369f;
        @IdRes
        public static final int ksad_live_subscribe_dialog_btn_deny = 0x36a0;
        @IdRes
        public static final int ksad_live_subscribe_dialog_content = 0x36a1;
        @IdRes
        public static final int ksad_live_subscribe_dialog_content_txt = 0x36a2;
        @IdRes
        public static final int ksad_live_subscribe_dialog_icon = 0x36a3;
        @IdRes
        public static final int ksad_live_subscribe_dialog_title = 0x36a4;
        @IdRes
        public static final int ksad_live_subscribe_dialog_vide_detail = 0x36a5;
        @IdRes
        public static final int ksad_live_subscribe_end_btn_close = 0x36a6;
        @IdRes
        public static final int ksad_live_subscribe_end_btn_subscribe = 0x36a7;
        @IdRes
        public static final int ksad_live_subscribe_end_icon = 0x36a8;
        @IdRes
        public static final int ksad_live_subscribe_end_root = 0x36a9;
        @IdRes
        public static final int ksad_live_subscribe_end_start_time = 0x36aa;
        @IdRes
        public static final int ksad_live_subscribe_end_subscribe_count = 0x36ab;
        @IdRes
        public static final int ksad_live_subscribe_end_title = 0x36ac;
        @IdRes
        public static final int ksad_live_test_request = 0x36ad;
        @IdRes
        public static final int ksad_live_video_container = 0x36ae;
        @IdRes
        public static final int ksad_logo_container = 0x36af;
        @IdRes
        public static final int ksad_logo_icon = 0x36b0;
        @IdRes
        public static final int ksad_logo_text = 0x36b1;
        @IdRes
        public static final int ksad_manual_tips_view = 0x36b2;
        @IdRes
        public static final int ksad_merchant_web_container = 0x36b3;
        @IdRes
        public static final int ksad_message_toast_txt = 0x36b4;
        @IdRes
        public static final int ksad_middle_end_card = 0x36b5;
        @IdRes
        public static final int ksad_middle_end_card_webview_container = 0x36b6;
        @IdRes
        public static final int ksad_multi_ad_container = 0x36b7;
        @IdRes
        public static final int ksad_multi_ad_indicator = 0x36b8;
        @IdRes
        public static final int ksad_native_container_stub = 0x36b9;
        @IdRes
        public static final int ksad_native_tk_container = 0x36ba;
        @IdRes
        public static final int ksad_no_title_common_content_layout = 0x36bb;
        @IdRes
        public static final int ksad_no_title_common_content_text = 0x36bc;
        @IdRes
        public static final int ksad_no_title_common_dialog_layout = 0x36bd;
        @IdRes
        public static final int ksad_no_title_common_negative_btn = 0x36be;
        @IdRes
        public static final int ksad_no_title_common_positive_btn = 0x36bf;
        @IdRes
        public static final int ksad_normal_text = 0x36c0;
        @IdRes
        public static final int ksad_origin_live_bottom_layout = 0x36c1;
        @IdRes
        public static final int ksad_origin_live_bottom_text = 0x36c2;
        @IdRes
        public static final int ksad_outside_circle = 0x36c3;
        @IdRes
        public static final int ksad_play_detail_top_toolbar = 0x36c4;
        @IdRes
        public static final int ksad_play_end_top_toolbar = 0x36c5;
        @IdRes
        public static final int ksad_play_end_web_card_container = 0x36c6;
        @IdRes
        public static final int ksad_play_right_area = 0x36c7;
        @IdRes
        public static final int ksad_play_right_area_bg_img = 0x36c8;
        @IdRes
        public static final int ksad_play_right_area_container = 0x36c9;
        @IdRes
        public static final int ksad_play_web_card_webView = 0x36ca;
        @IdRes
        public static final int ksad_playabale_end_blur_img = 0x36cb;
        @IdRes
        public static final int ksad_playabale_end_btn_action = 0x36cc;
        @IdRes
        public static final int ksad_playabale_end_btn_container = 0x36cd;
        @IdRes
        public static final int ksad_playabale_end_card = 0x36ce;
        @IdRes
        public static final int ksad_playabale_end_content = 0x36cf;
        @IdRes
        public static final int ksad_playabale_end_desc = 0x36d0;
        @IdRes
        public static final int ksad_playabale_end_icon = 0x36d1;
        @IdRes
        public static final int ksad_playabale_end_title = 0x36d2;
        @IdRes
        public static final int ksad_playabale_logo = 0x36d3;
        @IdRes
        public static final int ksad_playabale_middle_divider = 0x36d4;
        @IdRes
        public static final int ksad_playabale_try = 0x36d5;
        @IdRes
        public static final int ksad_playabel_pre_tips_icon = 0x36d6;
        @IdRes
        public static final int ksad_playabel_pre_tips_text = 0x36d7;
        @IdRes
        public static final int ksad_playable_activity_root = 0x36d8;
        @IdRes
        public static final int ksad_playable_end_stub = 0x36d9;
        @IdRes
        public static final int ksad_playable_end_tags = 0x36da;
        @IdRes
        public static final int ksad_playable_pre_tips_root = 0x36db;
        @IdRes
        public static final int ksad_playable_pre_tips_stub = 0x36dc;
        @IdRes
        public static final int ksad_playable_webview = 0x36dd;
        @IdRes
        public static final int ksad_playend_native_container = 0x36de;
        @IdRes
        public static final int ksad_playend_native_jinniu = 0x36df;
        @IdRes
        public static final int ksad_pre_form_card = 0x36e0;
        @IdRes
        public static final int ksad_preload_left_container = 0x36e1;
        @IdRes
        public static final int ksad_preload_right_container = 0x36e2;
        @IdRes
        public static final int ksad_preview_topbar_close = 0x36e3;
        @IdRes
        public static final int ksad_preview_topbar_progress = 0x36e4;
        @IdRes
        public static final int ksad_preview_topbar_reward_count = 0x36e5;
        @IdRes
        public static final int ksad_preview_topbar_reward_gift_icon = 0x36e6;
        @IdRes
        public static final int ksad_preview_topbar_reward_tips = 0x36e7;
        @IdRes
        public static final int ksad_preview_webview_container = 0x36e8;
        @IdRes
        public static final int ksad_product_price = 0x36e9;
        @IdRes
        public static final int ksad_progress_bar = 0x36ea;
        @IdRes
        public static final int ksad_progress_bg = 0x36eb;
        @IdRes
        public static final int ksad_push_ad_contaiber = 0x36ec;
        @IdRes
        public static final int ksad_recycler_container = 0x36ed;
        @IdRes
        public static final int ksad_recycler_view = 0x36ee;
        @IdRes
        public static final int ksad_reward_apk_info_card_h5 = 0x36ef;
        @IdRes
        public static final int ksad_reward_apk_info_card_native_container = 0x36f0;
        @IdRes
        public static final int ksad_reward_apk_info_card_root = 0x36f1;
        @IdRes
        public static final int ksad_reward_apk_info_desc = 0x36f2;
        @IdRes
        public static final int ksad_reward_apk_info_desc_2 = 0x36f3;
        @IdRes
        public static final int ksad_reward_apk_info_icon = 0x36f4;
        @IdRes
        public static final int ksad_reward_apk_info_install_action = 0x36f5;
        @IdRes
        public static final int ksad_reward_apk_info_install_container = 0x36f6;
        @IdRes
        public static final int ksad_reward_apk_info_install_start = 0x36f7;
        @IdRes
        public static final int ksad_reward_apk_info_name = 0x36f8;
        @IdRes
        public static final int ksad_reward_apk_info_score = 0x36f9;
        @IdRes
        public static final int ksad_reward_apk_info_stub = 0x36fa;
        @IdRes
        public static final int ksad_reward_apk_info_tags = 0x36fb;
        @IdRes
        public static final int ksad_reward_app_download_btn = 0x36fc;
        @IdRes
        public static final int ksad_reward_btn_for_live_cover = 0x36fd;
        @IdRes
        public static final int ksad_reward_close_extend_dialog_btn_continue = 0x36fe;
        @IdRes
        public static final int ksad_reward_close_extend_dialog_btn_deny = 0x36ff;
        @IdRes
        public static final int ksad_reward_close_extend_dialog_gift = 0x3700;
        @IdRes
        public static final int ksad_reward_close_extend_dialog_play_time_tips = 0x3701;
        @IdRes
        public static final int ksad_reward_deep_task_count_down = 0x3702;
        @IdRes
        public static final int ksad_reward_deep_task_count_down_playend = 0x3703;
        @IdRes
        public static final int ksad_reward_deep_task_sound_switch = 0x3704;
        @IdRes
        public static final int ksad_reward_jinniu_btn_buy = 0x3705;
        @IdRes
        public static final int ksad_reward_jinniu_card = 0x3706;
        @IdRes
        public static final int ksad_reward_jinniu_coupon = 0x3707;
        @IdRes
        public static final int ksad_reward_jinniu_coupon_layout = 0x3708;
        @IdRes
        public static final int ksad_reward_jinniu_coupon_prefix = 0x3709;
        @IdRes
        public static final int ksad_reward_jinniu_desc = 0x370a;
        @IdRes
        public static final int ksad_reward_jinniu_dialog_btn_close = 0x370b;
        @IdRes
        public static final int ksad_reward_jinniu_dialog_btn_continue = 0x370c;
        @IdRes
        public static final int ksad_reward_jinniu_dialog_btn_deny = 0x370d;
        @IdRes
        public static final int ksad_reward_jinniu_dialog_desc = 0x370e;
        @IdRes
        public static final int ksad_reward_jinniu_dialog_detail = 0x370f;
        @IdRes
        public static final int ksad_reward_jinniu_dialog_icon = 0x3710;
        @IdRes
        public static final int ksad_reward_jinniu_dialog_play_time_tips = 0x3711;
        @IdRes
        public static final int ksad_reward_jinniu_dialog_title = 0x3712;
        @IdRes
        public static final int ksad_reward_jinniu_end_btn_buy = 0x3713;
        @IdRes
        public static final int ksad_reward_jinniu_end_btn_vide_detail = 0x3714;
        @IdRes
        public static final int ksad_reward_jinniu_end_card = 0x3715;
        @IdRes
        public static final int ksad_reward_jinniu_end_card_root = 0x3716;
        @IdRes
        public static final int ksad_reward_jinniu_end_desc = 0x3717;
        @IdRes
        public static final int ksad_reward_jinniu_end_icon = 0x3718;
        @IdRes
        public static final int ksad_reward_jinniu_end_price = 0x3719;
        @IdRes
        public static final int ksad_reward_jinniu_end_title = 0x371a;
        @IdRes
        public static final int ksad_reward_jinniu_icon = 0x371b;
        @IdRes
        public static final int ksad_reward_jinniu_light_sweep = 0x371c;
        @IdRes
        public static final int ksad_reward_jinniu_price = 0x371d;
        @IdRes
        public static final int ksad_reward_jinniu_price_layout = 0x371e;
        @IdRes
        public static final int ksad_reward_jinniu_right_label = 0x371f;
        @IdRes
        public static final int ksad_reward_jinniu_root = 0x3720;
        @IdRes
        public static final int ksad_reward_jinniu_text_area = 0x3721;
        @IdRes
        public static final int ksad_reward_jinniu_title = 0x3722;
        @IdRes
        public static final int ksad_reward_land_page_open_colon = 0x3723;
        @IdRes
        public static final int ksad_reward_land_page_open_desc = 0x3724;
        @IdRes
        public static final int ksad_reward_land_page_open_minute = 0x3725;
        @IdRes
        public static final int ksad_reward_land_page_open_second = 0x3726;
        @IdRes
        public static final int ksad_reward_land_page_open_tip = 0x3727;
        @IdRes
        public static final int ksad_reward_live_kwai_logo = 0x3728;
        @IdRes
        public static final int ksad_reward_live_subscribe_badge = 0x3729;
        @IdRes
        public static final int ksad_reward_live_subscribe_btn_follow = 0x372a;
        @IdRes
        public static final int ksad_reward_live_subscribe_count = 0x372b;
        @IdRes
        public static final int ksad_reward_live_subscribe_desc = 0x372c;
        @IdRes
        public static final int ksad_reward_live_subscribe_follower_area = 0x372d;
        @IdRes
        public static final int ksad_reward_live_subscribe_follower_icon1 = 0x372e;
        @IdRes
        public static final int ksad_reward_live_subscribe_follower_icon2 = 0x372f;
        @IdRes
        public static final int ksad_reward_live_subscribe_follower_icon3 = 0x3730;
        @IdRes
        public static final int ksad_reward_live_subscribe_icon = 0x3731;
        @IdRes
        public static final int ksad_reward_live_subscribe_kwai_logo = 0x3732;
        @IdRes
        public static final int ksad_reward_live_subscribe_name = 0x3733;
        @IdRes
        public static final int ksad_reward_live_subscribe_right = 0x3734;
        @IdRes
        public static final int ksad_reward_live_subscribe_root = 0x3735;
        @IdRes
        public static final int ksad_reward_live_subscribe_stub = 0x3736;
        @IdRes
        public static final int ksad_reward_order_btn_buy = 0x3737;
        @IdRes
        public static final int ksad_reward_order_card = 0x3738;
        @IdRes
        public static final int ksad_reward_order_coupon = 0x3739;
        @IdRes
        public static final int ksad_reward_order_coupon_list = 0x373a;
        @IdRes
        public static final int ksad_reward_order_dialog_btn_close = 0x373b;
        @IdRes
        public static final int ksad_reward_order_dialog_btn_deny = 0x373c;
        @IdRes
        public static final int ksad_reward_order_dialog_btn_view_detail = 0x373d;
        @IdRes
        public static final int ksad_reward_order_dialog_desc = 0x373e;
        @IdRes
        public static final int ksad_reward_order_dialog_icon = 0x373f;
        @IdRes
        public static final int ksad_reward_order_end_btn_buy = 0x3740;
        @IdRes
        public static final int ksad_reward_order_end_btn_close = 0x3741;
        @IdRes
        public static final int ksad_reward_order_end_card = 0x3742;
        @IdRes
        public static final int ksad_reward_order_end_card_root = 0x3743;
        @IdRes
        public static final int ksad_reward_order_end_desc = 0x3744;
        @IdRes
        public static final int ksad_reward_order_end_icon = 0x3745;
        @IdRes
        public static final int ksad_reward_order_end_price = 0x3746;
        @IdRes
        public static final int ksad_reward_order_end_title = 0x3747;
        @IdRes
        public static final int ksad_reward_order_icon = 0x3748;
        @IdRes
        public static final int ksad_reward_order_kwai_logo = 0x3749;
        @IdRes
        public static final int ksad_reward_order_price = 0x374a;
        @IdRes
        public static final int ksad_reward_order_root = 0x374b;
        @IdRes
        public static final int ksad_reward_order_text_area = 0x374c;
        @IdRes
        public static final int ksad_reward_order_title = 0x374d;
        @IdRes
        public static final int ksad_reward_origin_live_base1 = 0x374e;
        @IdRes
        public static final int ksad_reward_origin_live_base_stub = 0x374f;
        @IdRes
        public static final int ksad_reward_origin_live_end_page_stub = 0x3750;
        @IdRes
        public static final int ksad_reward_origin_live_end_page_stub_landscape = 0x3751;
        @IdRes
        public static final int ksad_reward_origin_live_relative = 0x3752;
        @IdRes
        public static final int ksad_reward_origin_live_root = 0x3753;
        @IdRes
        public static final int ksad_reward_origin_live_shop_stub = 0x3754;
        @IdRes
        public static final int ksad_reward_play_layout = 0x3755;
        @IdRes
        public static final int ksad_reward_preview_hand_slide = 0x3756;
        @IdRes
        public static final int ksad_reward_preview_hand_slide_container = 0x3757;
        @IdRes
        public static final int ksad_reward_preview_logo = 0x3758;
        @IdRes
        public static final int ksad_reward_preview_topbar = 0x3759;
        @IdRes
        public static final int ksad_reward_right_arrow = 0x375a;
    }
}
