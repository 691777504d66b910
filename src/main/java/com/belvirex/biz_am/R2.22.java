package com.belvirex.biz_am;

// Resource ID constants; the nested drawable class maps drawable names to their numeric IDs.
public final class R2 {
    /**
     * Holds 292 drawable IDs, from 11225 through 11516 with no gaps, assigned in ascending order
     * of field name. Each field is a static final int set to a literal, so it is a compile-time
     * constant. The compiler copies the number into every class that reads it. Changing a value
     * here only reaches other classes once they are recompiled. Being constants, these fields can
     * also serve as switch case labels and annotation arguments, which a non-final or computed
     * field could not.
     */
    public static final class drawable {
        /**
         * The DrawableRes annotation marks the int as a drawable resource reference. Lint can then
         * flag it when it is passed where another resource kind or a plain number is expected. The
         * check runs only at build time, so any int still compiles and runs.
         */
        @androidx.annotation.DrawableRes
        public static final int tobid_image_ad_close_no_bg = 11225;
        @androidx.annotation.DrawableRes
        public static final int tobid_image_ad_logo_bd = 11226;
        @androidx.annotation.DrawableRes
        public static final int tobid_image_ad_logo_ks = 11227;
        @androidx.annotation.DrawableRes
        public static final int tobid_image_ad_logo_mtg = 11228;
        @androidx.annotation.DrawableRes
        public static final int tobid_image_ad_logo_sg = 11229;
        @androidx.annotation.DrawableRes
        public static final int tobid_image_ad_logo_tap = 11230;
        @androidx.annotation.DrawableRes
        public static final int tobid_image_ad_logo_tt = 11231;
        @androidx.annotation.DrawableRes
        public static final int tobid_image_ad_logo_ylh = 11232;
        @androidx.annotation.DrawableRes
        public static final int tobid_image_ad_shake = 11233;
        @androidx.annotation.DrawableRes
        public static final int tobid_image_ad_sound_off = 11234;
        @androidx.annotation.DrawableRes
        public static final int tobid_image_ad_sound_on = 11235;
        @androidx.annotation.DrawableRes
        public static final int tobid_shape_close_bt = 11236;
        @androidx.annotation.DrawableRes
        public static final int tobid_shape_cta_bt = 11237;
        @androidx.annotation.DrawableRes
        public static final int tobid_shape_shake_bg = 11238;
        @androidx.annotation.DrawableRes
        public static final int tobid_shape_shake_bg_red = 11239;
        @androidx.annotation.DrawableRes
        public static final int tobid_shape_shake_text = 11240;
        @androidx.annotation.DrawableRes
        public static final int tobid_shape_skip_bt = 11241;
        @androidx.annotation.DrawableRes
        public static final int tobid_shape_view_bg = 11242;
        @androidx.annotation.DrawableRes
        public static final int tobid_shape_web_bg = 11243;
        /**
         * Numbering follows plain string order across prefixes, so the tobid_ group is followed by
         * tooltip_, topping_, tp_, transparent_ and then tt_. For example, tobid_shape_web_bg is
         * 11243 and tooltip_frame_dark is 11244, because "tob" sorts before "too".
         */
        @androidx.annotation.DrawableRes
        public static final int tooltip_frame_dark = 11244;
        @androidx.annotation.DrawableRes
        public static final int tooltip_frame_light = 11245;
        @androidx.annotation.DrawableRes
        public static final int topping_device_icon = 11246;
        /**
         * tp_ad (11247) comes before tp_adx_close_bg (11248) because a name sorts ahead of any
         * longer name it is a prefix of. The same rule puts tt_ad_logo (11314) before
         * tt_ad_logo_backup (11315).
         */
        @androidx.annotation.DrawableRes
        public static final int tp_ad = 11247;
        @androidx.annotation.DrawableRes
        public static final int tp_adx_close_bg = 11248;
        @androidx.annotation.DrawableRes
        public static final int tp_adx_close_n = 11249;
        @androidx.annotation.DrawableRes
        public static final int tp_adx_close_p = 11250;
        @androidx.annotation.DrawableRes
        public static final int tp_bg_bottom_clickbtn = 11251;
        @androidx.annotation.DrawableRes
        public static final int tp_bg_countdown = 11252;
        @androidx.annotation.DrawableRes
        public static final int tp_bg_inter_countdown = 11253;
        @androidx.annotation.DrawableRes
        public static final int tp_bg_internative_clickbtn = 11254;
        @androidx.annotation.DrawableRes
        public static final int tp_bg_internative_icon = 11255;
        @androidx.annotation.DrawableRes
        public static final int tp_bg_internative_image = 11256;
        @androidx.annotation.DrawableRes
        public static final int tp_bg_internative_layout = 11257;
        @androidx.annotation.DrawableRes
        public static final int tp_icon = 11258;
        @androidx.annotation.DrawableRes
        public static final int tp_img_cover = 11259;
        @androidx.annotation.DrawableRes
        public static final int tp_img_express_closed = 11260;
        @androidx.annotation.DrawableRes
        public static final int tp_img_express_white_closed = 11261;
        @androidx.annotation.DrawableRes
        public static final int tp_img_native_slide = 11262;
        @androidx.annotation.DrawableRes
        public static final int tp_img_slide = 11263;
        @androidx.annotation.DrawableRes
        public static final int tp_img_swing = 11264;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_ad_privacy = 11265;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_ad_tips = 11266;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_arrow = 11267;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_bg_action = 11268;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_bg_bottom_clickbtn = 11269;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_bg_bottom_cta = 11270;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_bg_bottom_download_confirm_btn = 11271;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_bg_bottom_skip = 11272;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_bg_countdown = 11273;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_bg_fullscreen_cover = 11274;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_bg_leftright_white = 11275;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_bg_radius_white = 11276;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_btn_bg_pressed = 11277;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_btn_close_pressed = 11278;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_btn_skip_pressed = 11279;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_btn_splash_jump = 11280;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_download_confirm_close = 11281;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_fullscreen_offsideclose = 11282;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_fullscreen_outsideclose = 11283;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_img_ad = 11284;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_img_click = 11285;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_img_fullscreen_slide = 11286;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_ttd_black = 11287;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_ttd_gray = 11288;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_video_mute = 11289;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_video_no_mute = 11290;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_video_skip = 11291;
        @androidx.annotation.DrawableRes
        public static final int tp_internative_adchoice_ad = 11292;
        @androidx.annotation.DrawableRes
        public static final int tp_internative_icon_close = 11293;
        /**
         * transparent_circle (11294) sits between the tp_ and tt_ groups, because "tr" sorts after
         * "tp" and before "tt".
         */
        @androidx.annotation.DrawableRes
        public static final int transparent_circle = 11294;
        /**
         * The tt_ entries run from 11295 to 11516 and make up 222 of the 292 IDs. New names among
         * them keep the alphabetical pattern only if every later number shifts up by one.
         */
        @androidx.annotation.DrawableRes
        public static final int tt_ad_arrow_backward = 11295;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_arrow_backward_wrapper = 11296;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_arrow_forward = 11297;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_arrow_forward_wrapper = 11298;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_bg_header_gradient = 11299;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_closed_background_300_250 = 11300;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_closed_background_320_50 = 11301;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_closed_logo_red = 11302;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_cover_btn_begin_bg = 11303;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_download_progress_bar_horizontal = 11304;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_feedback = 11305;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_landing_loading_three_left = 11306;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_landing_loading_three_mid = 11307;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_landing_loading_three_right = 11308;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_link = 11309;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_loading_rect = 11310;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_loading_three_left = 11311;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_loading_three_mid = 11312;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_loading_three_right = 11313;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_logo = 11314;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_logo_backup = 11315;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_logo_bg = 11316;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_logo_new = 11317;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_logo_reward_full = 11318;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_logo_small = 11319;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_refresh = 11320;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_report_info_bg = 11321;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_report_info_button_bg = 11322;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_skip_btn_bg = 11323;
        /**
         * The trailing digit is part of the name, so tt_ad_skip_btn_bg2 (11324) directly follows
         * tt_ad_skip_btn_bg (11323).
         */
        @androidx.annotation.DrawableRes
        public static final int tt_ad_skip_btn_bg2 = 11324;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_threedots = 11325;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_xmark = 11326;
        @androidx.annotation.DrawableRes
        public static final int tt_adapter_baidu_logo = 11327;
        @androidx.annotation.DrawableRes
        public static final int tt_adapter_gdt_logo = 11328;
        @androidx.annotation.DrawableRes
        public static final int tt_adapter_ks_logo = 11329;
        @androidx.annotation.DrawableRes
        public static final int tt_adl_action_bg = 11330;
        @androidx.annotation.DrawableRes
        public static final int tt_adl_action_new_bg = 11331;
        @androidx.annotation.DrawableRes
        public static final int tt_adl_download_progress_bar_horizontal = 11332;
        @androidx.annotation.DrawableRes
        public static final int tt_adl_download_progress_bar_horizontal_new = 11333;
        @androidx.annotation.DrawableRes
        public static final int tt_adl_install_action_bg = 11334;
        @androidx.annotation.DrawableRes
        public static final int tt_app_detail_back_btn = 11335;
        @androidx.annotation.DrawableRes
        public static final int tt_app_detail_black = 11336;
        @androidx.annotation.DrawableRes
        public static final int tt_app_detail_info = 11337;
        @androidx.annotation.DrawableRes
        public static final int tt_app_open_top_bg = 11338;
        @androidx.annotation.DrawableRes
        public static final int tt_appdownloader_action_bg = 11339;
        @androidx.annotation.DrawableRes
        public static final int tt_appdownloader_action_new_bg = 11340;
        @androidx.annotation.DrawableRes
        public static final int tt_appdownloader_ad_detail_download_progress = 11341;
        @androidx.annotation.DrawableRes
        public static final int tt_appdownloader_detail_download_success_bg = 11342;
        @androidx.annotation.DrawableRes
        public static final int tt_appdownloader_download_progress_bar_horizontal = 11343;
        @androidx.annotation.DrawableRes
        public static final int tt_appdownloader_download_progress_bar_horizontal_new = 11344;
        @androidx.annotation.DrawableRes
        public static final int tt_appdownloader_download_progress_bar_horizontal_night = 11345;
        @androidx.annotation.DrawableRes
        public static final int tt_arrow_down = 11346;
        @androidx.annotation.DrawableRes
        public static final int tt_arrow_left = 11347;
        @androidx.annotation.DrawableRes
        public static final int tt_arrow_right = 11348;
        @androidx.annotation.DrawableRes
        public static final int tt_arrow_up = 11349;
        @androidx.annotation.DrawableRes
        public static final int tt_back_video = 11350;
        @androidx.annotation.DrawableRes
        public static final int tt_backup_btn_1 = 11351;
        @androidx.annotation.DrawableRes
        public static final int tt_backup_btn_2 = 11352;
        @androidx.annotation.DrawableRes
        public static final int tt_blue_hand = 11353;
        @androidx.annotation.DrawableRes
        public static final int tt_browser_download_selector = 11354;
        @androidx.annotation.DrawableRes
        public static final int tt_browser_progress_style = 11355;
        @androidx.annotation.DrawableRes
        public static final int tt_button_back = 11356;
        @androidx.annotation.DrawableRes
        public static final int tt_button_blue_back = 11357;
        @androidx.annotation.DrawableRes
        public static final int tt_circle_solid_mian = 11358;
        @androidx.annotation.DrawableRes
        public static final int tt_close_btn = 11359;
        @androidx.annotation.DrawableRes
        public static final int tt_close_move_detail = 11360;
        @androidx.annotation.DrawableRes
        public static final int tt_close_move_details_normal = 11361;
        @androidx.annotation.DrawableRes
        public static final int tt_close_move_details_pressed = 11362;
        @androidx.annotation.DrawableRes
        public static final int tt_comment_tv = 11363;
        @androidx.annotation.DrawableRes
        public static final int tt_copy_privacy_url_btn = 11364;
        @androidx.annotation.DrawableRes
        public static final int tt_coupon_bg = 11365;
        @androidx.annotation.DrawableRes
        public static final int tt_custom_dialog_bg = 11366;
        @androidx.annotation.DrawableRes
        public static final int tt_detail_video_btn_bg = 11367;
        @androidx.annotation.DrawableRes
        public static final int tt_dislike_bottom_seletor = 11368;
        @androidx.annotation.DrawableRes
        public static final int tt_dislike_cancle_bg_selector = 11369;
        @androidx.annotation.DrawableRes
        public static final int tt_dislike_dialog_bg = 11370;
        @androidx.annotation.DrawableRes
        public static final int tt_dislike_icon = 11371;
        @androidx.annotation.DrawableRes
        public static final int tt_dislike_icon2 = 11372;
        @androidx.annotation.DrawableRes
        public static final int tt_dislike_icon_inter_night = 11373;
        @androidx.annotation.DrawableRes
        public static final int tt_dislike_icon_night = 11374;
        @androidx.annotation.DrawableRes
        public static final int tt_dislike_middle_seletor = 11375;
        @androidx.annotation.DrawableRes
        public static final int tt_dislike_top_bg = 11376;
        @androidx.annotation.DrawableRes
        public static final int tt_dislike_top_seletor = 11377;
        @androidx.annotation.DrawableRes
        public static final int tt_download_btn_bg = 11378;
        @androidx.annotation.DrawableRes
        public static final int tt_download_corner_bg = 11379;
        @androidx.annotation.DrawableRes
        public static final int tt_download_dialog_btn_bg = 11380;
        @androidx.annotation.DrawableRes
        public static final int tt_ecomm_page_backup_img = 11381;
        @androidx.annotation.DrawableRes
        public static final int tt_ecomm_page_btn_bg = 11382;
        @androidx.annotation.DrawableRes
        public static final int tt_ecomm_page_line = 11383;
        @androidx.annotation.DrawableRes
        public static final int tt_enlarge_video = 11384;
        @androidx.annotation.DrawableRes
        public static final int tt_forward_video = 11385;
        @androidx.annotation.DrawableRes
        public static final int tt_full_reward_loading_progress_style = 11386;
        @androidx.annotation.DrawableRes
        public static final int tt_ic_back_light = 11387;
        @androidx.annotation.DrawableRes
        public static final int tt_ic_top_again_bg = 11388;
        @androidx.annotation.DrawableRes
        public static final int tt_ic_top_arrow_right = 11389;
        @androidx.annotation.DrawableRes
        public static final int tt_icon_live_video = 11390;
        @androidx.annotation.DrawableRes
        public static final int tt_im_fs_handle = 11391;
        @androidx.annotation.DrawableRes
        public static final int tt_im_fs_tip = 11392;
        @androidx.annotation.DrawableRes
        public static final int tt_interact_circle = 11393;
        @androidx.annotation.DrawableRes
        public static final int tt_interact_four_transparent_round_rect = 11394;
        @androidx.annotation.DrawableRes
        public static final int tt_interact_oval = 11395;
        @androidx.annotation.DrawableRes
        public static final int tt_interact_round_rect = 11396;
        @androidx.annotation.DrawableRes
        public static final int tt_interact_round_rect_stroke = 11397;
        @androidx.annotation.DrawableRes
        public static final int tt_item_background_material = 11398;
        @androidx.annotation.DrawableRes
        public static final int tt_landingpage_loading_1_progress_style = 11399;
        @androidx.annotation.DrawableRes
        public static final int tt_landingpage_loading_text_rect = 11400;
        @androidx.annotation.DrawableRes
        public static final int tt_leftbackbutton_titlebar_photo_preview = 11401;
        @androidx.annotation.DrawableRes
        public static final int tt_leftbackicon_selector = 11402;
        @androidx.annotation.DrawableRes
        public static final int tt_leftbackicon_selector_for_dark = 11403;
        @androidx.annotation.DrawableRes
        public static final int tt_lefterbackicon_titlebar = 11404;
        @androidx.annotation.DrawableRes
        public static final int tt_lefterbackicon_titlebar_for_dark = 11405;
        @androidx.annotation.DrawableRes
        public static final int tt_lefterbackicon_titlebar_press = 11406;
        @androidx.annotation.DrawableRes
        public static final int tt_lefterbackicon_titlebar_press_for_dark = 11407;
        @androidx.annotation.DrawableRes
        public static final int tt_lefterbackicon_titlebar_press_wrapper = 11408;
        @androidx.annotation.DrawableRes
        public static final int tt_live_ad_loading_btn_status = 11409;
        @androidx.annotation.DrawableRes
        public static final int tt_live_ad_status_icon = 11410;
        @androidx.annotation.DrawableRes
        public static final int tt_live_avatar_bg = 11411;
        @androidx.annotation.DrawableRes
        public static final int tt_live_feed_status_icon = 11412;
        @androidx.annotation.DrawableRes
        public static final int tt_live_icon_red = 11413;
        @androidx.annotation.DrawableRes
        public static final int tt_live_loading = 11414;
        @androidx.annotation.DrawableRes
        public static final int tt_live_video_loading_progress = 11415;
        @androidx.annotation.DrawableRes
        public static final int tt_lu_backup_img = 11416;
        @androidx.annotation.DrawableRes
        public static final int tt_mute = 11417;
        @androidx.annotation.DrawableRes
        public static final int tt_mute_btn_bg = 11418;
        @androidx.annotation.DrawableRes
        public static final int tt_mute_wrapper = 11419;
        @androidx.annotation.DrawableRes
        public static final int tt_new_pause_video = 11420;
        @androidx.annotation.DrawableRes
        public static final int tt_new_pause_video_press = 11421;
        @androidx.annotation.DrawableRes
        public static final int tt_new_play_video = 11422;
        @androidx.annotation.DrawableRes
        public static final int tt_normalscreen_loading = 11423;
        @androidx.annotation.DrawableRes
        public static final int tt_open_app_detail_download_btn_bg = 11424;
        @androidx.annotation.DrawableRes
        public static final int tt_open_app_detail_list_item = 11425;
        @androidx.annotation.DrawableRes
        public static final int tt_pangle_ad_close_btn_bg = 11426;
        @androidx.annotation.DrawableRes
        public static final int tt_pangle_ad_close_drawable = 11427;
        @androidx.annotation.DrawableRes
        public static final int tt_pangle_ad_mute_btn_bg = 11428;
        @androidx.annotation.DrawableRes
        public static final int tt_pangle_banner_btn_bg = 11429;
        @androidx.annotation.DrawableRes
        public static final int tt_pangle_btn_bg = 11430;
        @androidx.annotation.DrawableRes
        public static final int tt_pangle_close_icon = 11431;
        @androidx.annotation.DrawableRes
        public static final int tt_pangle_logo_white = 11432;
        @androidx.annotation.DrawableRes
        public static final int tt_pangle_star_empty_bg = 11433;
        @androidx.annotation.DrawableRes
        public static final int tt_pangle_star_full_bg = 11434;
        @androidx.annotation.DrawableRes
        public static final int tt_play_movebar_textpage = 11435;
        @androidx.annotation.DrawableRes
        public static final int tt_playable_btn_bk = 11436;
        @androidx.annotation.DrawableRes
        public static final int tt_playable_game_icon = 11437;
        @androidx.annotation.DrawableRes
        public static final int tt_playable_progress_style = 11438;
        @androidx.annotation.DrawableRes
        public static final int tt_privacy_back_icon = 11439;
        @androidx.annotation.DrawableRes
        public static final int tt_privacy_bg = 11440;
        @androidx.annotation.DrawableRes
        public static final int tt_privacy_btn_bg = 11441;
        @androidx.annotation.DrawableRes
        public static final int tt_privacy_progress_style = 11442;
        @androidx.annotation.DrawableRes
        public static final int tt_privacy_webview_bg = 11443;
        @androidx.annotation.DrawableRes
        public static final int tt_ratingbar_empty_star2 = 11444;
        @androidx.annotation.DrawableRes
        public static final int tt_ratingbar_full_star2 = 11445;
        @androidx.annotation.DrawableRes
        public static final int tt_refreshing_video_textpage = 11446;
        @androidx.annotation.DrawableRes
        public static final int tt_refreshing_video_textpage_normal = 11447;
        @androidx.annotation.DrawableRes
        public static final int tt_refreshing_video_textpage_pressed = 11448;
        @androidx.annotation.DrawableRes
        public static final int tt_retain_gift = 11449;
        @androidx.annotation.DrawableRes
        public static final int tt_reward_again_gift = 11450;
        @androidx.annotation.DrawableRes
        public static final int tt_reward_auth_gold_icon = 11451;
        @androidx.annotation.DrawableRes
        public static final int tt_reward_box_time_bg = 11452;
        @androidx.annotation.DrawableRes
        public static final int tt_reward_browse_multi_icon = 11453;
        @androidx.annotation.DrawableRes
        public static final int tt_reward_chest_box = 11454;
        @androidx.annotation.DrawableRes
        public static final int tt_reward_chest_btn_bg = 11455;
        @androidx.annotation.DrawableRes
        public static final int tt_reward_chest_gift2 = 11456;
        @androidx.annotation.DrawableRes
        public static final int tt_reward_chest_gift_open2 = 11457;
        @androidx.annotation.DrawableRes
        public static final int tt_reward_chest_tip = 11458;
        @androidx.annotation.DrawableRes
        public static final int tt_reward_coin = 11459;
        @androidx.annotation.DrawableRes
        public static final int tt_reward_countdown_bg = 11460;
        @androidx.annotation.DrawableRes
        public static final int tt_reward_dislike_icon = 11461;
        @androidx.annotation.DrawableRes
        public static final int tt_reward_full_feedback = 11462;
        @androidx.annotation.DrawableRes
        public static final int tt_reward_full_mute = 11463;
        @androidx.annotation.DrawableRes
        public static final int tt_reward_full_new_bar_bg = 11464;
        @androidx.annotation.DrawableRes
        public static final int tt_reward_full_new_bar_btn_bg = 11465;
        @androidx.annotation.DrawableRes
        public static final int tt_reward_full_unmute = 11466;
        @androidx.annotation.DrawableRes
        public static final int tt_reward_full_video_backup_btn_bg = 11467;
        @androidx.annotation.DrawableRes
        public static final int tt_reward_video_download_btn_bg = 11468;
        @androidx.annotation.DrawableRes
        public static final int tt_right_arrow = 11469;
        @androidx.annotation.DrawableRes
        public static final int tt_saas_close = 11470;
        @androidx.annotation.DrawableRes
        public static final int tt_seek_progress = 11471;
        @androidx.annotation.DrawableRes
        public static final int tt_seek_thumb = 11472;
        @androidx.annotation.DrawableRes
        public static final int tt_seek_thumb_fullscreen = 11473;
        @androidx.annotation.DrawableRes
        public static final int tt_seek_thumb_fullscreen_press = 11474;
        @androidx.annotation.DrawableRes
        public static final int tt_seek_thumb_fullscreen_selector = 11475;
        @androidx.annotation.DrawableRes
        public static final int tt_seek_thumb_normal = 11476;
        @androidx.annotation.DrawableRes
        public static final int tt_seek_thumb_press = 11477;
        @androidx.annotation.DrawableRes
        public static final int tt_shadow_btn_back = 11478;
        @androidx.annotation.DrawableRes
        public static final int tt_shadow_btn_back_withoutnight = 11479;
        @androidx.annotation.DrawableRes
        public static final int tt_shadow_fullscreen_top = 11480;
        @androidx.annotation.DrawableRes
        public static final int tt_shadow_lefterback_titlebar = 11481;
        @androidx.annotation.DrawableRes
        public static final int tt_shadow_lefterback_titlebar_press = 11482;
        @androidx.annotation.DrawableRes
        public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 11483;
        @androidx.annotation.DrawableRes
        public static final int tt_shadow_lefterback_titlebar_withoutnight = 11484;
        @androidx.annotation.DrawableRes
        public static final int tt_shop_page_red_bag = 11485;
        @androidx.annotation.DrawableRes
        public static final int tt_shop_page_return = 11486;
        @androidx.annotation.DrawableRes
        public static final int tt_shrink_fullscreen = 11487;
        @androidx.annotation.DrawableRes
        public static final int tt_shrink_video = 11488;
        @androidx.annotation.DrawableRes
        public static final int tt_skip_btn = 11489;
        @androidx.annotation.DrawableRes
        public static final int tt_skip_btn_wrapper = 11490;
        /**
         * The frame names sort as text, not by the number at the end. tt_slide_up_1 is 11491 and
         * tt_slide_up_10 through tt_slide_up_15 take 11492 to 11497, so tt_slide_up_2 is 11498 and
         * tt_slide_up_9 is 11505. Code that walks the frames by adding an offset to tt_slide_up_1
         * gets the order 1, 10, 11, 12, 13, 14, 15, 2, 3, 4, 5, 6, 7, 8, 9. Picking each field by
         * name keeps the numeric order.
         */
        @androidx.annotation.DrawableRes
        public static final int tt_slide_up_1 = 11491;
        @androidx.annotation.DrawableRes
        public static final int tt_slide_up_10 = 11492;
        @androidx.annotation.DrawableRes
        public static final int tt_slide_up_11 = 11493;
        @androidx.annotation.DrawableRes
        public static final int tt_slide_up_12 = 11494;
        @androidx.annotation.DrawableRes
        public static final int tt_slide_up_13 = 11495;
        @androidx.annotation.DrawableRes
        public static final int tt_slide_up_14 = 11496;
        @androidx.annotation.DrawableRes
        public static final int tt_slide_up_15 = 11497;
        /**
         * This is the first ID after the two-digit frames. Its value 11498 is 7 more than
         * tt_slide_up_1 because six names, 10 through 15, sort between them.
         */
        @androidx.annotation.DrawableRes
        public static final int tt_slide_up_2 = 11498;
        @androidx.annotation.DrawableRes
        public static final int tt_slide_up_3 = 11499;
        @androidx.annotation.DrawableRes
        public static final int tt_slide_up_4 = 11500;
        @androidx.annotation.DrawableRes
        public static final int tt_slide_up_5 = 11501;
        @androidx.annotation.DrawableRes
        public static final int tt_slide_up_6 = 11502;
        @androidx.annotation.DrawableRes
        public static final int tt_slide_up_7 = 11503;
        @androidx.annotation.DrawableRes
        public static final int tt_slide_up_8 = 11504;
        @androidx.annotation.DrawableRes
        public static final int tt_slide_up_9 = 11505;
        @androidx.annotation.DrawableRes
        public static final int tt_splash_ad_backup_bg = 11506;
        @androidx.annotation.DrawableRes
        public static final int tt_splash_ad_backup_btn_bg = 11507;
        @androidx.annotation.DrawableRes
        public static final int tt_splash_arrow = 11508;
        @androidx.annotation.DrawableRes
        public static final int tt_splash_brush_bg = 11509;
        @androidx.annotation.DrawableRes
        public static final int tt_splash_card_btn_bg = 11510;
        @androidx.annotation.DrawableRes
        public static final int tt_splash_card_close = 11511;
        @androidx.annotation.DrawableRes
        public static final int tt_splash_card_feedback_bg = 11512;
        @androidx.annotation.DrawableRes
        public static final int tt_splash_card_shake = 11513;
        @androidx.annotation.DrawableRes
        public static final int tt_splash_click_bar_go = 11514;
        @androidx.annotation.DrawableRes
        public static final int tt_splash_hand = 11515;
        /**
         * tt_splash_hand2 (11516) is the last and highest ID in this class. A name sorting after
         * it would take 11517 if the no-gap pattern continues.
         */
        @androidx.annotation.DrawableRes
        public static final int tt_splash_hand2 = 11516;
    }

}
