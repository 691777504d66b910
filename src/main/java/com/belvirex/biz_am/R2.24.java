package com.belvirex.biz_am;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

/**
 * Holds resource ids as static final int constants. Because they are compile-time constants, they
 * can appear where Java requires constants, such as annotation arguments and switch case labels.
 * Java also copies each value into every class that reads it. After a value changes, every user
 * must be recompiled, or it keeps the old number.
 */
public final class R2 {

  /**
   * Every entry here is a color resource id, not a color. The int is a handle that must be
   * resolved through resources before it can be drawn. Using it directly as a packed color paints
   * whatever the id bits happen to encode.
   */
  public static final class color {
    @ColorRes
    public static final int A_orange = 3207;

    @ColorRes
    public static final int C_00_00_00 = 3208;

    @ColorRes
    public static final int C_00_8B_F9 = 3209;

    @ColorRes
    public static final int C_00_96_FF = 3210;

    @ColorRes
    public static final int C_00_AA_EE = 3211;

    @ColorRes
    public static final int C_00_CD_FC = 3212;

    @ColorRes
    public static final int C_010101 = 3213;

    @ColorRes
    public static final int C_01_99_FB = 3214;

    @ColorRes
    public static final int C_03_00_00 = 3215;

    @ColorRes
    public static final int C_0A0A0A = 3216;

    @ColorRes
    public static final int C_101010 = 3217;

    @ColorRes
    public static final int C_1A_1A_1A = 3218;

    @ColorRes
    public static final int C_1C1D1F = 3219;

    @ColorRes
    public static final int C_1C_1C_1C = 3220;

    @ColorRes
    public static final int C_1D_D4_19 = 3221;

    @ColorRes
    public static final int C_1F_1F_1F = 3222;

    @ColorRes
    public static final int C_24_24_24 = 3223;

    @ColorRes
    public static final int C_25_25_25 = 3224;

    /**
     * Names here differ in how many digit groups they carry. The id says nothing about that: each
     * name is a separate lookup key, whatever its shape.
     */
    @ColorRes
    public static final int C_26_CC_CC_CC = 3225;

    @ColorRes
    public static final int C_33_00_00_00 = 3226;

    @ColorRes
    public static final int C_34_34_34 = 3227;

    @ColorRes
    public static final int C_34_89_FF = 3228;

    @ColorRes
    public static final int C_36_A1_36 = 3229;

    @ColorRes
    public static final int C_37_37_37 = 3230;

    @ColorRes
    public static final int C_3E_3E_3E = 3231;

    @ColorRes
    public static final int C_40_00_00_00 = 3232;

    @ColorRes
    public static final int C_42_40_3E = 3233;

    @ColorRes
    public static final int C_4C_B7_FF = 3234;

    @ColorRes
    public static final int C_4D_00_00_00 = 3235;

    @ColorRes
    public static final int C_4D_33_33_33 = 3236;

    @ColorRes
    public static final int C_4E_4E_4E = 3237;

    @ColorRes
    public static final int C_53_53_53 = 3238;

    @ColorRes
    public static final int C_54_54_54 = 3239;

    @ColorRes
    public static final int C_58_58_58 = 3240;

    @ColorRes
    public static final int C_66_00_00_00 = 3241;

    @ColorRes
    public static final int C_66_FF_7F_50 = 3242;

    @ColorRes
    public static final int C_66_FF_FF_FF = 3243;

    @ColorRes
    public static final int C_6C_6C_6C = 3244;

    @ColorRes
    public static final int C_6D_6D_6D = 3245;

    @ColorRes
    public static final int C_73_73_73 = 3246;

    @ColorRes
    public static final int C_75_75_75 = 3247;

    @ColorRes
    public static final int C_7A_7A_7A = 3248;

    @ColorRes
    public static final int C_7F_7F_7F = 3249;

    @ColorRes
    public static final int C_80_33_33_33 = 3250;

    @ColorRes
    public static final int C_83_83_83 = 3251;

    @ColorRes
    public static final int C_86_86_86 = 3252;

    @ColorRes
    public static final int C_89_89_89 = 3253;
  }

  /**
   * Every entry here is a dimension resource id, not a size. A pixel or scaled value has to be
   * read from resources through the id. Doing arithmetic on the int itself gives a number with no
   * relation to the layout.
   */
  public static final class dimen {
    @DimenRes
    public static final int mtrl_slider_label_padding = 7164;

    @DimenRes
    public static final int mtrl_slider_label_radius = 7165;

    @DimenRes
    public static final int mtrl_slider_label_square_side = 7166;

    @DimenRes
    public static final int mtrl_slider_thumb_elevation = 7167;

    @DimenRes
    public static final int mtrl_slider_thumb_radius = 7168;

    @DimenRes
    public static final int mtrl_slider_track_height = 7169;

    @DimenRes
    public static final int mtrl_slider_track_side_padding = 7170;

    @DimenRes
    public static final int mtrl_slider_track_top = 7171;

    @DimenRes
    public static final int mtrl_slider_widget_height = 7172;

    @DimenRes
    public static final int mtrl_snackbar_action_text_color_alpha = 7173;

    @DimenRes
    public static final int mtrl_snackbar_background_corner_radius = 7174;

    @DimenRes
    public static final int mtrl_snackbar_background_overlay_color_alpha = 7175;

    @DimenRes
    public static final int mtrl_snackbar_margin = 7176;

    @DimenRes
    public static final int mtrl_snackbar_message_margin_horizontal = 7177;

    @DimenRes
    public static final int mtrl_snackbar_padding_horizontal = 7178;

    @DimenRes
    public static final int mtrl_switch_thumb_elevation = 7179;

    @DimenRes
    public static final int mtrl_textinput_box_bottom_offset = 7180;

    @DimenRes
    public static final int mtrl_textinput_box_corner_radius_medium = 7181;

    @DimenRes
    public static final int mtrl_textinput_box_corner_radius_small = 7182;

    @DimenRes
    public static final int mtrl_textinput_box_label_cutout_padding = 7183;

    @DimenRes
    public static final int mtrl_textinput_box_padding_end = 7184;

    @DimenRes
    public static final int mtrl_textinput_box_stroke_width_default = 7185;

    @DimenRes
    public static final int mtrl_textinput_box_stroke_width_focused = 7186;

    @DimenRes
    public static final int mtrl_textinput_counter_margin_start = 7187;

    @DimenRes
    public static final int mtrl_textinput_end_icon_margin_start = 7188;

    @DimenRes
    public static final int mtrl_textinput_outline_box_expanded_padding = 7189;

    @DimenRes
    public static final int mtrl_textinput_start_icon_margin_end = 7190;

    @DimenRes
    public static final int mtrl_toolbar_default_height = 7191;

    @DimenRes
    public static final int mtrl_tooltip_arrowSize = 7192;

    @DimenRes
    public static final int mtrl_tooltip_cornerSize = 7193;

    @DimenRes
    public static final int mtrl_tooltip_minHeight = 7194;

    @DimenRes
    public static final int mtrl_tooltip_minWidth = 7195;

    @DimenRes
    public static final int mtrl_tooltip_padding = 7196;

    @DimenRes
    public static final int mtrl_transition_shared_axis_slide_distance = 7197;

    @DimenRes
    public static final int notification_action_icon_size = 7198;

    @DimenRes
    public static final int notification_action_text_size = 7199;

    @DimenRes
    public static final int notification_big_circle_margin = 7200;

    @DimenRes
    public static final int notification_content_margin_start = 7201;

    @DimenRes
    public static final int notification_large_icon_height = 7202;

    @DimenRes
    public static final int notification_large_icon_width = 7203;

    @DimenRes
    public static final int notification_main_column_padding_top = 7204;

    @DimenRes
    public static final int notification_media_narrow_margin = 7205;

    @DimenRes
    public static final int notification_right_icon_size = 7206;

    @DimenRes
    public static final int notification_right_side_padding_top = 7207;

    @DimenRes
    public static final int notification_small_icon_background_padding = 7208;

    @DimenRes
    public static final int notification_small_icon_size_as_large = 7209;

    @DimenRes
    public static final int notification_subtext_size = 7210;

    @DimenRes
    public static final int notification_top_pad = 7211;

    @DimenRes
    public static final int notification_top_pad_large_text = 7212;

    /**
     * These entries sit in the same id range as the other dimensions and are looked up the same
     * way. Their prefix does not give them a separate numbering.
     */
    @DimenRes
    public static final int place_autocomplete_button_padding = 7213;

    @DimenRes
    public static final int place_autocomplete_powered_by_google_height = 7214;

    @DimenRes
    public static final int place_autocomplete_powered_by_google_start = 7215;

    @DimenRes
    public static final int place_autocomplete_prediction_height = 7216;

    @DimenRes
    public static final int place_autocomplete_prediction_horizontal_margin = 7217;

    @DimenRes
    public static final int place_autocomplete_prediction_primary_text = 7218;

    @DimenRes
    public static final int place_autocomplete_prediction_secondary_text = 7219;

    @DimenRes
    public static final int place_autocomplete_progress_horizontal_margin = 7220;

    @DimenRes
    public static final int place_autocomplete_progress_size = 7221;

    @DimenRes
    public static final int place_autocomplete_separator_start = 7222;

    @DimenRes
    public static final int preference_dropdown_padding_start = 7223;

    @DimenRes
    public static final int preference_icon_minWidth = 7224;

    @DimenRes
    public static final int preference_seekbar_padding_horizontal = 7225;

    @DimenRes
    public static final int preference_seekbar_padding_vertical = 7226;

    @DimenRes
    public static final int preference_seekbar_value_minWidth = 7227;

    @DimenRes
    public static final int qmui_btn_border_width = 7228;

    @DimenRes
    public static final int qmui_btn_text_size = 7229;

    @DimenRes
    public static final int qmui_content_padding_horizontal = 7230;

    @DimenRes
    public static final int qmui_content_spacing_horizontal = 7231;

    @DimenRes
    public static final int qmui_dialog_radius = 7232;

    @DimenRes
    public static final int qmui_group_list_section_header_footer_padding_vertical = 7233;

    /**
     * This field and the text_size one below it differ only in spelling. They are still distinct
     * entries with distinct ids (7234 and 7235). Changing one has no effect on places that read
     * the other.
     */
    @DimenRes
    public static final int qmui_group_list_section_header_footer_textSize = 7234;

    /**
     * See the textSize entry above. Callers pick one of the two spellings, so both must stay
     * unless every user is moved.
     */
    @DimenRes
    public static final int qmui_group_list_section_header_footer_text_size = 7235;

    @DimenRes
    public static final int qmui_list_divider_height = 7236;

    @DimenRes
    public static final int qmui_list_divider_height_negative = 7237;

    @DimenRes
    public static final int qmui_list_item_height = 7238;

    @DimenRes
    public static final int qmui_list_item_height_higher = 7239;

    @DimenRes
    public static final int qmui_list_item_inset_left = 7240;

    @DimenRes
    public static final int qmui_rv_swipe_action_escape_max_velocity = 7241;

    @DimenRes
    public static final int qmui_rv_swipe_action_escape_velocity = 7242;

    @DimenRes
    public static final int qmui_switch_size = 7243;

    @DimenRes
    public static final int qmui_tab_segment_indicator_height = 7244;

    @DimenRes
    public static final int qmui_tab_segment_text_size = 7245;

    @DimenRes
    public static final int qmui_tab_sign_count_view_min_size = 7246;

    @DimenRes
    public static final int qmui_tab_sign_count_view_min_size_with_text = 7247;

    @DimenRes
    public static final int qmui_tips_point_size = 7248;

    @DimenRes
    public static final int rn_tab_radius = 7249;

    @DimenRes
    public static final int sapi_sdk_text_size = 7250;

    @DimenRes
    public static final int sapi_sdk_title_left_btn_text_size = 7251;

    @DimenRes
    public static final int sapi_sdk_title_right_btn_text_size = 7252;

    @DimenRes
    public static final int sapi_sdk_title_text_size = 7253;

    @DimenRes
    public static final int sdm_confirm_dialog_btn_height = 7254;

    @DimenRes
    public static final int sdm_confirm_dialog_margin = 7255;

    @DimenRes
    public static final int sdm_confirm_dialog_text_size_large = 7256;

    @DimenRes
    public static final int sdm_confirm_dialog_text_size_normal = 7257;

    @DimenRes
    public static final int sdm_myoffer_ad_choice_margin_bottom = 7258;

    @DimenRes
    public static final int sdm_myoffer_ad_choice_margin_right = 7259;

    @DimenRes
    public static final int sdm_myoffer_ad_choice_margin_right_media_view = 7260;

    @DimenRes
    public static final int sdm_myoffer_banner_ad_logo_height = 7261;

    @DimenRes
    public static final int sdm_myoffer_banner_ad_logo_height_l = 7262;

    @DimenRes
    public static final int sdm_myoffer_banner_ad_logo_height_s = 7263;

    @DimenRes
    public static final int sdm_myoffer_banner_ad_logo_height_xs = 7264;

    @DimenRes
    public static final int sdm_myoffer_banner_ad_logo_width = 7265;

    @DimenRes
    public static final int sdm_myoffer_banner_ad_logo_width_l = 7266;

    @DimenRes
    public static final int sdm_myoffer_banner_ad_logo_width_s = 7267;

    @DimenRes
    public static final int sdm_myoffer_banner_ad_logo_width_xs = 7268;

    @DimenRes
    public static final int sdm_myoffer_half_screen_button_size = 7269;

    @DimenRes
    public static final int sdm_myoffer_half_screen_desc_size_landscape = 7270;

    @DimenRes
    public static final int sdm_myoffer_half_screen_desc_size_portrait = 7271;

    @DimenRes
    public static final int sdm_myoffer_half_screen_feedback_button_padding_left_right = 7272;

    @DimenRes
    public static final int sdm_myoffer_half_screen_feedback_button_padding_top_bottom = 7273;

    @DimenRes
    public static final int sdm_myoffer_half_screen_icon_size = 7274;

    @DimenRes
    public static final int sdm_myoffer_half_screen_title_size_landscape = 7275;

    @DimenRes
    public static final int sdm_myoffer_half_screen_title_size_portrait = 7276;

    @DimenRes
    public static final int sdm_myoffer_landscape_banner_cta_max_width = 7277;

    @DimenRes
    public static final int sdm_myoffer_landscape_banner_cta_padding_horizontal = 7278;

    @DimenRes
    public static final int sdm_myoffer_normal_ad_logo_height = 7279;

    @DimenRes
    public static final int sdm_myoffer_normal_ad_logo_width = 7280;

    @DimenRes
    public static final int sdm_myoffer_panel_text_size_large = 7281;

    @DimenRes
    public static final int sdm_myoffer_panel_text_size_middle = 7282;

    @DimenRes
    public static final int sdm_myoffer_panel_text_size_small = 7283;

    @DimenRes
    public static final int sdm_myoffer_splash_cta_height = 7284;

    @DimenRes
    public static final int sdm_myoffer_splash_cta_padding_horizontal = 7285;

    @DimenRes
    public static final int sdm_myoffer_splash_cta_padding_horizontal_v2 = 7286;

    @DimenRes
    public static final int sdm_myoffer_splash_cta_text_size = 7287;

    @DimenRes
    public static final int sdm_myoffer_spread_max_distance_large = 7288;

    @DimenRes
    public static final int sdm_myoffer_spread_max_distance_normal = 7289;

    @DimenRes
    public static final int sdm_myoffer_template_margin_bottom = 7290;

    @DimenRes
    public static final int sdm_myoffer_template_margin_white = 7291;

    @DimenRes
    public static final int second_list_title_text_size = 7292;

    @DimenRes
    public static final int select_text_size = 7293;

    @DimenRes
    public static final int shadow_width = 7294;

    @DimenRes
    public static final int size_12 = 7295;

    @DimenRes
    public static final int sliding_button_border = 7296;

    @DimenRes
    public static final int slidingmenu_offset = 7297;

    @DimenRes
    public static final int slidingmenu_offset_left = 7298;

    /**
     * String order puts sp_10 to sp_48 first and sp_6 to sp_9 last, so the numeric suffixes do not
     * rise with the ids. The same holds for the va_height entries further down. Do not assume that
     * a larger suffix means a larger id.
     */
    @DimenRes
    public static final int sp_10 = 7299;

    @DimenRes
    public static final int sp_11 = 7300;

    @DimenRes
    public static final int sp_12 = 7301;

    @DimenRes
    public static final int sp_13 = 7302;

    @DimenRes
    public static final int sp_14 = 7303;

    @DimenRes
    public static final int sp_15 = 7304;

    @DimenRes
    public static final int sp_16 = 7305;

    @DimenRes
    public static final int sp_17 = 7306;

    @DimenRes
    public static final int sp_18 = 7307;

    @DimenRes
    public static final int sp_19 = 7308;

    @DimenRes
    public static final int sp_20 = 7309;

    @DimenRes
    public static final int sp_21 = 7310;

    @DimenRes
    public static final int sp_22 = 7311;

    @DimenRes
    public static final int sp_23 = 7312;

    @DimenRes
    public static final int sp_24 = 7313;

    @DimenRes
    public static final int sp_25 = 7314;

    @DimenRes
    public static final int sp_28 = 7315;

    @DimenRes
    public static final int sp_30 = 7316;

    @DimenRes
    public static final int sp_32 = 7317;

    @DimenRes
    public static final int sp_34 = 7318;

    @DimenRes
    public static final int sp_36 = 7319;

    @DimenRes
    public static final int sp_38 = 7320;

    @DimenRes
    public static final int sp_40 = 7321;

    @DimenRes
    public static final int sp_42 = 7322;

    @DimenRes
    public static final int sp_48 = 7323;

    @DimenRes
    public static final int sp_6 = 7324;

    @DimenRes
    public static final int sp_7 = 7325;

    @DimenRes
    public static final int sp_8 = 7326;

    @DimenRes
    public static final int sp_9 = 7327;

    @DimenRes
    public static final int split_action_bar_overlay_height = 7328;

    @DimenRes
    public static final int statusbar_view_height = 7329;

    @DimenRes
    public static final int subject_title_start_margin = 7330;

    @DimenRes
    public static final int subtitle_corner_radius = 7331;

    @DimenRes
    public static final int subtitle_outline_width = 7332;

    @DimenRes
    public static final int subtitle_shadow_offset = 7333;

    @DimenRes
    public static final int subtitle_shadow_radius = 7334;

    /**
     * Entries with a test_ prefix are ordinary members with ids in the same continuous run.
     * Removing one still shifts nothing else, because every value is fixed in its own declaration.
     */
    @DimenRes
    public static final int test_mtrl_calendar_day_cornerSize = 7335;

    @DimenRes
    public static final int test_navigation_bar_active_item_max_width = 7336;

    @DimenRes
    public static final int test_navigation_bar_active_item_min_width = 7337;

    @DimenRes
    public static final int test_navigation_bar_active_text_size = 7338;

    @DimenRes
    public static final int test_navigation_bar_elevation = 7339;

    @DimenRes
    public static final int test_navigation_bar_height = 7340;

    @DimenRes
    public static final int test_navigation_bar_icon_size = 7341;

    @DimenRes
    public static final int test_navigation_bar_item_max_width = 7342;

    @DimenRes
    public static final int test_navigation_bar_item_min_width = 7343;

    @DimenRes
    public static final int test_navigation_bar_label_padding = 7344;

    @DimenRes
    public static final int test_navigation_bar_shadow_height = 7345;

    @DimenRes
    public static final int test_navigation_bar_text_size = 7346;

    @DimenRes
    public static final int text_size = 7347;

    @DimenRes
    public static final int text_size_normal = 7348;

    @DimenRes
    public static final int tg_margin_padding_left_10 = 7349;

    @DimenRes
    public static final int tg_margin_padding_left_15 = 7350;

    @DimenRes
    public static final int tg_margin_padding_right_15 = 7351;

    @DimenRes
    public static final int third_title_text_size = 7352;

    @DimenRes
    public static final int thumb_corner_radius = 7353;

    @DimenRes
    public static final int thumb_height = 7354;

    @DimenRes
    public static final int thumb_width = 7355;

    @DimenRes
    public static final int timeline_pointer_thick = 7356;

    @DimenRes
    public static final int timeline_scale_space = 7357;

    @DimenRes
    public static final int timeline_time_offset = 7358;

    @DimenRes
    public static final int timeline_timetext_size = 7359;

    @DimenRes
    public static final int timelinepicker_text_size = 7360;

    @DimenRes
    public static final int tooltip_corner_radius = 7361;

    @DimenRes
    public static final int tooltip_horizontal_padding = 7362;

    @DimenRes
    public static final int tooltip_margin = 7363;

    @DimenRes
    public static final int tooltip_precise_anchor_extra_offset = 7364;

    @DimenRes
    public static final int tooltip_precise_anchor_threshold = 7365;

    @DimenRes
    public static final int tooltip_vertical_padding = 7366;

    @DimenRes
    public static final int tooltip_y_offset_non_touch = 7367;

    @DimenRes
    public static final int tooltip_y_offset_touch = 7368;

    @DimenRes
    public static final int tt_download_dialog_marginHorizontal = 7369;

    @DimenRes
    public static final int tt_video_container_maxheight = 7370;

    @DimenRes
    public static final int tt_video_container_minheight = 7371;

    @DimenRes
    public static final int tt_video_cover_padding_horizon = 7372;

    @DimenRes
    public static final int tt_video_cover_padding_vertical = 7373;

    @DimenRes
    public static final int txt_size_dialog_btn = 7374;

    @DimenRes
    public static final int txt_size_dialog_content = 7375;

    @DimenRes
    public static final int txt_size_dialog_title = 7376;

    @DimenRes
    public static final int ui_nav_bar_control_size = 7377;

    @DimenRes
    public static final int ui_nav_bar_height = 7378;

    @DimenRes
    public static final int ui_nav_bar_image_control_margins = 7379;

    @DimenRes
    public static final int ui_nav_bar_nav_back_size = 7380;

    @DimenRes
    public static final int ui_nav_bar_title_size = 7381;

    @DimenRes
    public static final int ui_nav_menu_view_inset_end_icon = 7382;

    @DimenRes
    public static final int ui_nav_menu_view_inset_end_text = 7383;

    @DimenRes
    public static final int ui_nav_menu_view_inset_start_icon = 7384;

    @DimenRes
    public static final int ui_nav_menu_view_inset_start_text = 7385;

    @DimenRes
    public static final int un_select_text_size = 7386;

    @DimenRes
    public static final int upsdk_margin_l = 7387;

    @DimenRes
    public static final int upsdk_margin_m = 7388;

    @DimenRes
    public static final int upsdk_margin_xs = 7389;

    @DimenRes
    public static final int upsdk_master_body_2 = 7390;

    @DimenRes
    public static final int upsdk_master_subtitle = 7391;

    @DimenRes
    public static final int va_btn_height = 7392;

    @DimenRes
    public static final int va_btn_height_48 = 7393;

    @DimenRes
    public static final int va_btn_width = 7394;

    @DimenRes
    public static final int va_btn_width_200 = 7395;

    /**
     * As with the sp entries, va_height_1 is followed by va_height_10 and va_height_2 comes after
     * va_height_16. The ids follow string order, not the number in the name.
     */
    @DimenRes
    public static final int va_height_1 = 7396;

    @DimenRes
    public static final int va_height_10 = 7397;

    @DimenRes
    public static final int va_height_14 = 7398;

    @DimenRes
    public static final int va_height_15 = 7399;

    @DimenRes
    public static final int va_height_16 = 7400;

    @DimenRes
    public static final int va_height_2 = 7401;

    @DimenRes
    public static final int va_height_20 = 7402;

    @DimenRes
    public static final int va_height_28 = 7403;

    @DimenRes
    public static final int va_height_3 = 7404;

    @DimenRes
    public static final int va_height_5 = 7405;

    @DimenRes
    public static final int va_height_70 = 7406;

    @DimenRes
    public static final int va_height_8 = 7407;

    @DimenRes
    public static final int va_height_9 = 7408;

    @DimenRes
    public static final int va_my_text_size_13 = 7409;

    @DimenRes
    public static final int va_my_text_size_17 = 7410;

    @DimenRes
    public static final int va_my_title_bar_btn_width = 7411;

    @DimenRes
    public static final int va_my_title_bar_height = 7412;

    @DimenRes
    public static final int va_my_title_bar_secondary_text_size = 7413;

    @DimenRes
    public static final int va_my_title_bar_text_size = 7414;

    @DimenRes
    public static final int va_nav_bar_back_width = 7415;

    @DimenRes
    public static final int va_nav_bar_height = 7416;

    @DimenRes
    public static final int va_nav_bar_share_height = 7417;

    @DimenRes
    public static final int va_nav_bar_share_width = 7418;

    @DimenRes
    public static final int va_nav_bar_width = 7419;
  }
}
