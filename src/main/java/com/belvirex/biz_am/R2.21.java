package com.belvirex.biz_am;

/**
 * The class is final and exposes only static members, so nothing can subclass it to add or shadow
 * constant groups. Callers reach the values through the nested class name, as in R2.drawable, not
 * through an instance.
 */
public final class R2 {

  /**
   * Each constant here is a compile-time constant, so javac copies its value into every class that
   * reads it. A number changed here reaches other code only once that code is compiled again, and
   * until then the old value stays in use there.
   */
  public static final class drawable {
    /**
     * The annotation covers only the field declared just below it, which is why every constant
     * repeats it. Tools that read androidx annotations, such as lint, check drawable arguments
     * only against annotated fields. A field added without the annotation is no longer checked
     * where a drawable reference is expected.
     */
    @androidx.annotation.DrawableRes
    public static final int ksad_seekbar_btn_slider_gray=0x24c1;

    /**
     * Because these are constant expressions, they can serve as switch case labels. If two fields
     * in this group shared a value, a switch naming both would not compile, because its case
     * labels would be duplicates. Keep every value distinct.
     */
    @androidx.annotation.DrawableRes
    public static final int ksad_shake_center_bg=0x24c2;

    @androidx.annotation.DrawableRes
    public static final int ksad_shake_layout_bg=0x24c3;

    @androidx.annotation.DrawableRes
    public static final int ksad_shake_tips_bg=0x24c4;

    @androidx.annotation.DrawableRes
    public static final int ksad_shake_tips_icon_bg=0x24c5;

    @androidx.annotation.DrawableRes
    public static final int ksad_skip_view_bg=0x24c6;

    @androidx.annotation.DrawableRes
    public static final int ksad_slide_hand=0x24c7;

    @androidx.annotation.DrawableRes
    public static final int ksad_slide_hand_bg=0x24c8;

    @androidx.annotation.DrawableRes
    public static final int ksad_slide_square_bg_shape=0x24c9;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_actionbar_bg=0x24ca;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_base_arrows=0x24cb;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_bg_slide=0x24cc;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_default_bgimg=0x24cd;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_default_icon=0x24ce;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_down_highlight_arrow=0x24cf;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_endcard_btn_bg=0x24d0;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_endcard_close=0x24d1;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_endcard_close_bg=0x24d2;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_endcard_giftbox=0x24d3;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_endcard_title=0x24d4;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_float_white_bg=0x24d5;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_hand=0x24d6;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_hand_lb=0x24d7;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_hand_lt=0x24d8;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_hand_rb=0x24d9;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_hand_rt=0x24da;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_left_highlight_arrow=0x24db;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_logo=0x24dc;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_logo_bg=0x24dd;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_mute=0x24de;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_mute_pressed=0x24df;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_right_highlight_arrow=0x24e0;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_rotate_combo_left_arrow=0x24e1;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_rotate_combo_phone=0x24e2;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_rotate_combo_right_arrow=0x24e3;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_rotate_type_two=0x24e4;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_shake_combo_border=0x24e5;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_shake_combo_button=0x24e6;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_side_bg=0x24e7;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_slide_animation_hand=0x24e8;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_slide_round_bg=0x24e9;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_slide_round_white_bg=0x24ea;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_slide_square_bg=0x24eb;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_slide_tag=0x24ec;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_sound_selector=0x24ed;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_unmute=0x24ee;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_unmute_pressed=0x24ef;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_up_highlight_arrow=0x24f0;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_vplus_close=0x24f1;

    @androidx.annotation.DrawableRes
    public static final int ksad_split_mini_video_close_btn=0x24f2;

    @androidx.annotation.DrawableRes
    public static final int ksad_star_checked=0x24f3;

    @androidx.annotation.DrawableRes
    public static final int ksad_star_half=0x24f4;

    @androidx.annotation.DrawableRes
    public static final int ksad_star_unchecked=0x24f5;

    @androidx.annotation.DrawableRes
    public static final int ksad_tips_card_bg=0x24f6;

    @androidx.annotation.DrawableRes
    public static final int ksad_toast_corner_bg=0x24f7;

    @androidx.annotation.DrawableRes
    public static final int ksad_toast_success=0x24f8;

    @androidx.annotation.DrawableRes
    public static final int ksad_toast_text=0x24f9;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_actionbar_app_progress=0x24fa;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_actionbar_cover_bg=0x24fb;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_actionbar_cover_normal=0x24fc;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_actionbar_cover_pressed=0x24fd;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_actionbar_h5_bg=0x24fe;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_app_12_bg=0x24ff;

    /**
     * The count rises by exactly one across the byte boundary: 0x24ff is followed by 0x2500, so no
     * number is skipped here. The 12, 16 and 20 in these three names have no link to their values,
     * which are 0x24ff, 0x2500 and 0x2501.
     */
    @androidx.annotation.DrawableRes
    public static final int ksad_video_app_16_bg=0x2500;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_app_20_bg=0x2501;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_btn_bg=0x2502;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_closedialog_bg=0x2503;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_install_bg=0x2504;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_play_165=0x2505;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_play_176=0x2506;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_player_back_btn=0x2507;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_player_exit_fullscreen_btn=0x2508;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_player_fullscreen_btn=0x2509;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_player_pause_btn=0x250a;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_player_pause_center=0x250b;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_player_play_btn=0x250c;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_progress=0x250d;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_progress_normal=0x250e;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_reward_deep_task_icon=0x250f;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_reward_icon=0x2510;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_skip_icon=0x2511;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_sound_close=0x2512;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_sound_open=0x2513;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_sound_selector=0x2514;

    @androidx.annotation.DrawableRes
    public static final int ksad_web_exit_intercept_dialog_bg=0x2515;

    @androidx.annotation.DrawableRes
    public static final int ksad_web_exit_intercept_negative_btn_bg=0x2516;

    @androidx.annotation.DrawableRes
    public static final int ksad_web_exit_intercept_positive_btn_bg=0x2517;

    @androidx.annotation.DrawableRes
    public static final int ksad_web_reward_task_img=0x2518;

    @androidx.annotation.DrawableRes
    public static final int ksad_web_reward_task_text_bg=0x2519;

    @androidx.annotation.DrawableRes
    public static final int ksad_web_tip_bar_close_button=0x251a;

    /**
     * Where the name prefix changes, the values continue without a gap, from 0x251a to 0x251b.
     * Numbering follows the sorted order of the names, not any grouping by prefix, so the prefixes
     * mark no separate number ranges.
     */
    @androidx.annotation.DrawableRes
    public static final int landscape_audio_off=0x251b;

    @androidx.annotation.DrawableRes
    public static final int landscape_audio_on=0x251c;

    @androidx.annotation.DrawableRes
    public static final int landscape_reduction=0x251d;

    @androidx.annotation.DrawableRes
    public static final int landscape_shotscreen_bg=0x251e;

    @androidx.annotation.DrawableRes
    public static final int landscape_shotscreen_bg_selected=0x251f;

    /**
     * A name that is a prefix of the names after it sorts first. So launch takes 0x2520 before
     * launch_bottom_icon takes 0x2521, and inserting a name keeps this ordering rule.
     */
    @androidx.annotation.DrawableRes
    public static final int launch=0x2520;

    @androidx.annotation.DrawableRes
    public static final int launch_bottom_icon=0x2521;

    @androidx.annotation.DrawableRes
    public static final int launch_center_icon=0x2522;

    @androidx.annotation.DrawableRes
    public static final int launch_top_bg=0x2523;

    @androidx.annotation.DrawableRes
    public static final int layer_msg_tab_indicator=0x2524;

    @androidx.annotation.DrawableRes
    public static final int layer_msg_tab_indicator_wrapper=0x2525;

    @androidx.annotation.DrawableRes
    public static final int leak_canary_icon=0x2526;

    @androidx.annotation.DrawableRes
    public static final int leak_canary_notification=0x2527;

    @androidx.annotation.DrawableRes
    public static final int leak_canary_toast_background=0x2528;

    @androidx.annotation.DrawableRes
    public static final int light_icon=0x2529;

    @androidx.annotation.DrawableRes
    public static final int line_d2d2d2=0x252a;

    @androidx.annotation.DrawableRes
    public static final int link_simplelaodview_loading_default_icon=0x252b;

    @androidx.annotation.DrawableRes
    public static final int link_simplelaodview_loadtip_default_icon=0x252c;

    @androidx.annotation.DrawableRes
    public static final int link_simpleloadview_loading_default_bg=0x252d;

    @androidx.annotation.DrawableRes
    public static final int link_switch_checked=0x252e;

    @androidx.annotation.DrawableRes
    public static final int linkage_guidance=0x252f;

    @androidx.annotation.DrawableRes
    public static final int live_loading_anim=0x2530;

    @androidx.annotation.DrawableRes
    public static final int live_loading_background=0x2531;

    @androidx.annotation.DrawableRes
    public static final int ll_vertical_divider=0x2532;

    @androidx.annotation.DrawableRes
    public static final int load_fail_page_icon=0x2533;

    @androidx.annotation.DrawableRes
    public static final int loadding=0x2534;

    @androidx.annotation.DrawableRes
    public static final int loading_new_icon=0x2535;

    @androidx.annotation.DrawableRes
    public static final int location=0x2536;

    @androidx.annotation.DrawableRes
    public static final int lock_anti_tamper_alarm=0x2537;

    @androidx.annotation.DrawableRes
    public static final int lock_children_go_out=0x2538;

    @androidx.annotation.DrawableRes
    public static final int lock_cloud_video_bottom_icon=0x2539;

    @androidx.annotation.DrawableRes
    public static final int lock_cloud_video_top_icon=0x253a;

    @androidx.annotation.DrawableRes
    public static final int lock_hostage_alarm=0x253b;

    @androidx.annotation.DrawableRes
    public static final int lock_package_front_of_door=0x253c;

    @androidx.annotation.DrawableRes
    public static final int lock_system_freeze=0x253d;

    @androidx.annotation.DrawableRes
    public static final int login_bg_selecter=0x253e;

    @androidx.annotation.DrawableRes
    public static final int login_edittext_normal=0x253f;

    @androidx.annotation.DrawableRes
    public static final int login_edittext_selected=0x2540;

    @androidx.annotation.DrawableRes
    public static final int login_edittext_selector=0x2541;

    @androidx.annotation.DrawableRes
    public static final int logo_text_background=0x2542;

    @androidx.annotation.DrawableRes
    public static final int ly_background_down_time=0x2543;

    @androidx.annotation.DrawableRes
    public static final int ly_bg_circular_bead_blue=0x2544;

    @androidx.annotation.DrawableRes
    public static final int ly_bg_circular_bead_white=0x2545;

    @androidx.annotation.DrawableRes
    public static final int ly_bg_constellatory=0x2546;

    @androidx.annotation.DrawableRes
    public static final int ly_bg_enhance_video_down=0x2547;

    @androidx.annotation.DrawableRes
    public static final int ly_bg_round_reward_look=0x2548;

    @androidx.annotation.DrawableRes
    public static final int ly_constellatory_progress=0x2549;

    @androidx.annotation.DrawableRes
    public static final int ly_constellatory_progress_bg=0x254a;

    @androidx.annotation.DrawableRes
    public static final int ly_gdt_splash_bg=0x254b;

    @androidx.annotation.DrawableRes
    public static final int ly_splash_click_bg=0x254c;

    @androidx.annotation.DrawableRes
    public static final int main_personal_information_bg=0x254d;

    @androidx.annotation.DrawableRes
    public static final int main_show_device_setting=0x254e;

    @androidx.annotation.DrawableRes
    public static final int main_show_device_share=0x254f;

    /**
     * These names carry a size and colour suffix as plain text; the values still follow only
     * sorted order, from 0x2550 to 0x2559 across this run of ten fields.
     */
    @androidx.annotation.DrawableRes
    public static final int material_cursor_drawable=0x2550;

    @androidx.annotation.DrawableRes
    public static final int material_ic_calendar_black_24dp=0x2551;

    @androidx.annotation.DrawableRes
    public static final int material_ic_clear_black_24dp=0x2552;

    @androidx.annotation.DrawableRes
    public static final int material_ic_edit_black_24dp=0x2553;

    @androidx.annotation.DrawableRes
    public static final int material_ic_keyboard_arrow_left_black_24dp=0x2554;

    @androidx.annotation.DrawableRes
    public static final int material_ic_keyboard_arrow_next_black_24dp=0x2555;

    @androidx.annotation.DrawableRes
    public static final int material_ic_keyboard_arrow_previous_black_24dp=0x2556;

    @androidx.annotation.DrawableRes
    public static final int material_ic_keyboard_arrow_right_black_24dp=0x2557;

    @androidx.annotation.DrawableRes
    public static final int material_ic_menu_arrow_down_black_24dp=0x2558;

    @androidx.annotation.DrawableRes
    public static final int material_ic_menu_arrow_up_black_24dp=0x2559;

    /**
     * A new prefix starts here and the sequence again goes on by one, from 0x2559 to 0x255a. A
     * value alone cannot tell which prefix a field carries; only its name can.
     */
    @androidx.annotation.DrawableRes
    public static final int mbridge_banner_close=0x255a;

    @androidx.annotation.DrawableRes
    public static final int mbridge_bottom_media_control=0x255b;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_alertview_bg=0x255c;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_alertview_cancel_bg=0x255d;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_alertview_cancel_bg_nor=0x255e;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_alertview_cancel_bg_pressed=0x255f;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_alertview_confirm_bg=0x2560;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_alertview_confirm_bg_nor=0x2561;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_alertview_confirm_bg_pressed=0x2562;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_backward=0x2563;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_backward_disabled=0x2564;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_backward_nor=0x2565;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_backward_selected=0x2566;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_btn_shake=0x2567;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_circle_50black=0x2568;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_end_animation=0x2569;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_exits=0x256a;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_exits_nor=0x256b;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_exits_selected=0x256c;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_feedback_btn_bg=0x256d;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_feedback_choice_btn_bg=0x256e;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_feedback_choice_btn_bg_nor=0x256f;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_feedback_choice_btn_bg_pressed=0x2570;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_feedback_dialog_view_bg=0x2571;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_feedback_dialog_view_btn_bg=0x2572;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_forward=0x2573;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_forward_disabled=0x2574;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_forward_nor=0x2575;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_forward_selected=0x2576;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_head=0x2577;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_highlight=0x2578;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_progress=0x2579;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_progress_drawable=0x257a;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_progress_icon=0x257b;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_refresh=0x257c;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_refresh_nor=0x257d;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_refresh_selected=0x257e;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_tail=0x257f;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cpb_background=0x2580;

    @androidx.annotation.DrawableRes
    public static final int mbridge_demo_star_nor=0x2581;

    @androidx.annotation.DrawableRes
    public static final int mbridge_demo_star_sel=0x2582;

    @androidx.annotation.DrawableRes
    public static final int mbridge_download_message_dialog_button_shape=0x2583;

    @androidx.annotation.DrawableRes
    public static final int mbridge_download_message_dialog_close=0x2584;

    @androidx.annotation.DrawableRes
    public static final int mbridge_download_message_dialog_expand=0x2585;

    @androidx.annotation.DrawableRes
    public static final int mbridge_download_message_dialog_hide=0x2586;

    @androidx.annotation.DrawableRes
    public static final int mbridge_download_message_dialog_line_shape=0x2587;

    @androidx.annotation.DrawableRes
    public static final int mbridge_download_message_dialog_star_sel=0x2588;

    @androidx.annotation.DrawableRes
    public static final int mbridge_download_message_dilaog_star_nor=0x2589;

    @androidx.annotation.DrawableRes
    public static final int mbridge_download_notice_content_icon_download=0x258a;

    @androidx.annotation.DrawableRes
    public static final int mbridge_download_progress_drawable=0x258b;

    @androidx.annotation.DrawableRes
    public static final int mbridge_downlod_diaolog_background=0x258c;

    @androidx.annotation.DrawableRes
    public static final int mbridge_finger_media_control=0x258d;

    @androidx.annotation.DrawableRes
    public static final int mbridge_ic_action_accept=0x258e;

    @androidx.annotation.DrawableRes
    public static final int mbridge_ic_action_cancel=0x258f;

    @androidx.annotation.DrawableRes
    public static final int mbridge_icon_click_circle=0x2590;

    @androidx.annotation.DrawableRes
    public static final int mbridge_icon_click_hand=0x2591;

    @androidx.annotation.DrawableRes
    public static final int mbridge_icon_play_bg=0x2592;

    @androidx.annotation.DrawableRes
    public static final int mbridge_interstitial_close=0x2593;

    @androidx.annotation.DrawableRes
    public static final int mbridge_interstitial_over=0x2594;

    @androidx.annotation.DrawableRes
    public static final int mbridge_native_advanced_close_icon=0x2595;

    @androidx.annotation.DrawableRes
    public static final int mbridge_native_bg_loading_camera=0x2596;

    @androidx.annotation.DrawableRes
    public static final int mbridge_nativex_close=0x2597;

    @androidx.annotation.DrawableRes
    public static final int mbridge_nativex_cta_land_nor=0x2598;

    @androidx.annotation.DrawableRes
    public static final int mbridge_nativex_cta_land_pre=0x2599;

    @androidx.annotation.DrawableRes
    public static final int mbridge_nativex_cta_por_nor=0x259a;

    @androidx.annotation.DrawableRes
    public static final int mbridge_nativex_cta_por_pre=0x259b;

    @androidx.annotation.DrawableRes
    public static final int mbridge_nativex_full_land_close=0x259c;

    @androidx.annotation.DrawableRes
    public static final int mbridge_nativex_full_protial_close=0x259d;

    @androidx.annotation.DrawableRes
    public static final int mbridge_nativex_fullview_background=0x259e;

    @androidx.annotation.DrawableRes
    public static final int mbridge_nativex_pause=0x259f;

    @androidx.annotation.DrawableRes
    public static final int mbridge_nativex_play=0x25a0;

    @androidx.annotation.DrawableRes
    public static final int mbridge_nativex_play_bg=0x25a1;

    @androidx.annotation.DrawableRes
    public static final int mbridge_nativex_play_progress=0x25a2;

    /**
     * The eight numbered entries are adjacent, so soundN equals 0x25a2 + N. For example, sound1 is
     * 0x25a3, sound5 is 0x25a7 and sound8 is 0x25aa. Past N = 8 the sum lands on the next name,
     * mbridge_nativex_sound_animation at 0x25ab, and not on a ninth numbered entry.
     */
    @androidx.annotation.DrawableRes
    public static final int mbridge_nativex_sound1=0x25a3;

    @androidx.annotation.DrawableRes
    public static final int mbridge_nativex_sound2=0x25a4;

    @androidx.annotation.DrawableRes
    public static final int mbridge_nativex_sound3=0x25a5;

    @androidx.annotation.DrawableRes
    public static final int mbridge_nativex_sound4=0x25a6;

    @androidx.annotation.DrawableRes
    public static final int mbridge_nativex_sound5=0x25a7;

    @androidx.annotation.DrawableRes
    public static final int mbridge_nativex_sound6=0x25a8;

    @androidx.annotation.DrawableRes
    public static final int mbridge_nativex_sound7=0x25a9;

    @androidx.annotation.DrawableRes
    public static final int mbridge_nativex_sound8=0x25aa;

    @androidx.annotation.DrawableRes
    public static final int mbridge_nativex_sound_animation=0x25ab;

    @androidx.annotation.DrawableRes
    public static final int mbridge_nativex_sound_bg=0x25ac;

    @androidx.annotation.DrawableRes
    public static final int mbridge_nativex_sound_close=0x25ad;

    @androidx.annotation.DrawableRes
    public static final int mbridge_nativex_sound_open=0x25ae;

    @androidx.annotation.DrawableRes
    public static final int mbridge_order_layout_list_bg=0x25af;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_activity_ad_end_land_des_rl_hot=0x25b0;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_close=0x25b1;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_close_ec=0x25b2;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_end_close_shape_oval=0x25b3;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_end_land_shape=0x25b4;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_end_pager_logo=0x25b5;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_end_shape_oval=0x25b6;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_flag_cn=0x25b7;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_flag_en=0x25b8;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_more_offer_default_bg=0x25b9;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_notice=0x25ba;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_popview_close=0x25bb;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_shape_choice=0x25bc;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_shape_choice_rl=0x25bd;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_shape_end_pager=0x25be;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_shape_mf_selector=0x25bf;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_shape_mof_like_normal=0x25c0;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_shape_mof_like_pressed=0x25c1;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_shape_order=0x25c2;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_shape_order_history=0x25c3;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_shape_progress=0x25c4;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_shape_videoend_buttonbg=0x25c5;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_sound_close=0x25c6;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_sound_open=0x25c7;

    /**
     * Landscape and portrait variants sit next to each other because their names differ only at
     * the end. For example, the arabia pair is 0x25c8 and 0x25c9. That adjacency comes from
     * sorting and would break if a name were inserted between them.
     */
    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_two_title_arabia_land=0x25c8;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_two_title_arabia_por=0x25c9;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_two_title_en_land=0x25ca;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_two_title_en_por=0x25cb;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_two_title_france_land=0x25cc;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_two_title_france_por=0x25cd;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_two_title_germany_land=0x25ce;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_two_title_germany_por=0x25cf;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_two_title_japan_land=0x25d0;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_two_title_japan_por=0x25d1;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_two_title_korea_land=0x25d2;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_two_title_korea_por=0x25d3;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_two_title_russian_land=0x25d4;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_two_title_russian_por=0x25d5;

    /**
     * The zh entry has no land or por suffix, so it sorts before zh_trad and takes 0x25d6, one
     * below zh_trad at 0x25d7.
     */
    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_two_title_zh=0x25d6;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_two_title_zh_trad=0x25d7;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_user=0x25d8;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_vast_end_close=0x25d9;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_vast_end_ok=0x25da;

    /**
     * This is the last value of the run. 0x25db − 0x24c1 = 0x11a = 282 steps, so the group holds
     * 283 values with no gaps and no repeats. A new name placed in sorted order would shift every
     * later value to keep that sequence.
     */
    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_video_icon=0x25db;
  }
}
