package com.belvirex.biz_am;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;

/**
 * Resource ids grouped by resource type, one nested class per type. Every field is a static final
 * int set from a literal, so it is a compile-time constant. javac copies the number into each
 * class that reads it, so a change here has no effect on those classes until they are recompiled.
 * Because they are constants, the fields can also serve as annotation arguments and as switch case
 * labels. Two fields with the same value in one switch would fail to compile as duplicate labels,
 * so values must stay unique across the whole class, not just within one nested class.
 */
public final class R2 {
    /**
     * Animation ids run from 1 to 216, one per entry in name order, with no gaps. The array group
     * starts at 217, so no anim value equals any array value.
     */
    public static final class anim {
        @AnimRes
        public static final int abc_fade_in = 1;
        @AnimRes
        public static final int abc_fade_out = 2;
        @AnimRes
        public static final int abc_grow_fade_in_from_bottom = 3;
        @AnimRes
        public static final int abc_popup_enter = 4;
        @AnimRes
        public static final int abc_popup_exit = 5;
        @AnimRes
        public static final int abc_shrink_fade_out_from_bottom = 6;
        @AnimRes
        public static final int abc_slide_in_bottom = 7;
        @AnimRes
        public static final int abc_slide_in_top = 8;
        @AnimRes
        public static final int abc_slide_out_bottom = 9;
        @AnimRes
        public static final int abc_slide_out_top = 10;
        @AnimRes
        public static final int abc_tooltip_enter = 11;
        @AnimRes
        public static final int abc_tooltip_exit = 12;
        @AnimRes
        public static final int accelerate_quart = 13;
        @AnimRes
        public static final int accelerate_sextic = 14;
        @AnimRes
        public static final int action_bar_fade_in = 15;
        @AnimRes
        public static final int action_bar_fade_out = 16;
        @AnimRes
        public static final int action_menu_in = 17;
        @AnimRes
        public static final int action_menu_item_in = 18;
        @AnimRes
        public static final int actionsheet_dialog_in = 19;
        @AnimRes
        public static final int actionsheet_dialog_out = 20;
        @AnimRes
        public static final int activity_push_left_in = 21;
        @AnimRes
        public static final int activity_push_left_out = 22;
        @AnimRes
        public static final int activity_push_right_in = 23;
        @AnimRes
        public static final int activity_push_right_out = 24;
        @AnimRes
        public static final int adgain_dialog_slide_in_bottom = 25;
        @AnimRes
        public static final int adgain_dialog_slide_out_bottom = 26;
        @AnimRes
        public static final int aliuser_menu_enter = 27;
        @AnimRes
        public static final int aliuser_menu_out = 28;
        @AnimRes
        public static final int beizi_download_confirm_dialog_slide_right_in = 29;
        @AnimRes
        public static final int beizi_download_confirm_dialog_slide_up = 30;
        @AnimRes
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 31;
        @AnimRes
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 32;
        @AnimRes
        public static final int btn_checkbox_to_checked_icon_null_animation = 33;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 34;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 35;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 36;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 37;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 38;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 39;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 40;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 41;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 42;
        @AnimRes
        public static final int bullet_bottom_dialog_enter = 43;
        @AnimRes
        public static final int bullet_bottom_dialog_exit = 44;
        @AnimRes
        public static final int button_anim = 45;
        @AnimRes
        public static final int catalyst_fade_in = 46;
        @AnimRes
        public static final int catalyst_fade_out = 47;
        @AnimRes
        public static final int catalyst_push_up_in = 48;
        @AnimRes
        public static final int catalyst_push_up_out = 49;
        @AnimRes
        public static final int catalyst_slide_down = 50;
        @AnimRes
        public static final int catalyst_slide_up = 51;
        @AnimRes
        public static final int cj_pay_activity_add_in_animation = 52;
        @AnimRes
        public static final int cj_pay_activity_fade_in_animation = 53;
        @AnimRes
        public static final int cj_pay_activity_fade_out_animation = 54;
        @AnimRes
        public static final int cj_pay_activity_remove_out_animation = 55;
        @AnimRes
        public static final int cj_pay_expo_easeout_interpolator = 56;
        @AnimRes
        public static final int cj_pay_fragment_down_out_animation = 57;
        @AnimRes
        public static final int cj_pay_fragment_up_in_animation = 58;
        @AnimRes
        public static final int cj_pay_quadratic_easein_interpolator = 59;
        @AnimRes
        public static final int cj_pay_slide_in_from_bottom_with_bezier = 60;
        @AnimRes
        public static final int cj_pay_slide_out_to_bottom_with_bezier = 61;
        @AnimRes
        public static final int cj_pay_slide_right_in = 62;
        @AnimRes
        public static final int decelerate_factor_interpolator = 63;
        @AnimRes
        public static final int decelerate_low_factor_interpolator = 64;
        @AnimRes
        public static final int decelerate_quart = 65;
        @AnimRes
        public static final int decelerate_sextic = 66;
        @AnimRes
        public static final int design_bottom_sheet_slide_in = 67;
        @AnimRes
        public static final int design_bottom_sheet_slide_out = 68;
        @AnimRes
        public static final int design_fab_in = 69;
        @AnimRes
        public static final int design_fab_out = 70;
        @AnimRes
        public static final int design_snackbar_in = 71;
        @AnimRes
        public static final int design_snackbar_out = 72;
        @AnimRes
        public static final int dialog_enter = 73;
        @AnimRes
        public static final int dialog_exit = 74;
        @AnimRes
        public static final int dialog_in_anim = 75;
        @AnimRes
        public static final int dialog_out_anim = 76;
        @AnimRes
        public static final int dm_sdk_common_alpha_anim_in = 77;
        @AnimRes
        public static final int dm_sdk_common_alpha_anim_out = 78;
        @AnimRes
        public static final int dm_sdk_common_translate_in = 79;
        @AnimRes
        public static final int dm_sdk_common_translate_out = 80;
        @AnimRes
        public static final int down_to_up_in = 81;
        @AnimRes
        public static final int down_to_up_out = 82;
        @AnimRes
        public static final int download_confirm_dialog_slide_right_in = 83;
        @AnimRes
        public static final int download_confirm_dialog_slide_up = 84;
        @AnimRes
        public static final int drop_down_popup_enter = 85;
        @AnimRes
        public static final int drop_down_popup_exit = 86;
        @AnimRes
        public static final int ec_alpha_in = 87;
        @AnimRes
        public static final int ec_alpha_out = 88;
        @AnimRes
        public static final int ec_base_enter = 89;
        @AnimRes
        public static final int ec_base_exit = 90;
        @AnimRes
        public static final int ec_bottom_in = 91;
        @AnimRes
        public static final int ec_bottom_out = 92;
        @AnimRes
        public static final int ec_commerce_activity_in = 93;
        @AnimRes
        public static final int ec_commerce_activity_out = 94;
        @AnimRes
        public static final int ec_commerce_pre_out = 95;
        @AnimRes
        public static final int ec_pop_bottom_in = 96;
        @AnimRes
        public static final int ec_pop_bottom_out = 97;
        @AnimRes
        public static final int ec_pop_slide_in = 98;
        @AnimRes
        public static final int ec_pop_slide_out = 99;
        @AnimRes
        public static final int ec_slide_in = 100;
        @AnimRes
        public static final int ec_slide_out = 101;
        @AnimRes
        public static final int ec_zoom_in = 102;
        @AnimRes
        public static final int ec_zoom_out = 103;
        @AnimRes
        public static final int fanti_ad_fade_bottom_in = 104;
        @AnimRes
        public static final int fanti_ad_fade_bottom_out = 105;
        @AnimRes
        public static final int fanti_anim_slide_down = 106;
        @AnimRes
        public static final int fanti_anim_slide_interpolator = 107;
        @AnimRes
        public static final int fanti_anim_slide_up = 108;
        @AnimRes
        public static final int fragment_close_enter = 109;
        @AnimRes
        public static final int fragment_close_exit = 110;
        @AnimRes
        public static final int fragment_fade_enter = 111;
        @AnimRes
        public static final int fragment_fade_exit = 112;
        @AnimRes
        public static final int fragment_fast_out_extra_slow_in = 113;
        @AnimRes
        public static final int fragment_open_enter = 114;
        @AnimRes
        public static final int fragment_open_exit = 115;
        @AnimRes
        public static final int grow_from_bottom = 116;
        @AnimRes
        public static final int grow_from_bottomleft_to_topright = 117;
        @AnimRes
        public static final int grow_from_bottomright_to_topleft = 118;
        @AnimRes
        public static final int grow_from_top = 119;
        @AnimRes
        public static final int grow_from_topleft_to_bottomright = 120;
        @AnimRes
        public static final int grow_from_topright_to_bottomleft = 121;
        @AnimRes
        public static final int h_fragment_enter = 122;
        @AnimRes
        public static final int h_fragment_exit = 123;
        @AnimRes
        public static final int h_fragment_pop_enter = 124;
        @AnimRes
        public static final int h_fragment_pop_exit = 125;
        @AnimRes
        public static final int hiad_anim_fade_in = 126;
        @AnimRes
        public static final int hiad_anim_fade_out = 127;
        @AnimRes
        public static final int hiad_close = 128;
        @AnimRes
        public static final int hiad_open = 129;
        @AnimRes
        public static final int immersion_menu_enter = 130;
        @AnimRes
        public static final int immersion_menu_exit = 131;
        @AnimRes
        public static final int ipd_anim_slide_up = 132;
        @AnimRes
        public static final int ksad_host_slide_in_from_bottom = 133;
        @AnimRes
        public static final int ksad_host_slide_out_to_bottom = 134;
        @AnimRes
        public static final int left_to_right_in = 135;
        @AnimRes
        public static final int left_to_right_out = 136;
        @AnimRes
        public static final int mbridge_anim_bottom_dialog_in = 137;
        @AnimRes
        public static final int mbridge_anim_bottom_dialog_out = 138;
        @AnimRes
        public static final int mbridge_reward_activity_open = 139;
        @AnimRes
        public static final int mbridge_reward_activity_stay = 140;
        @AnimRes
        public static final int mimo_anim_in = 141;
        @AnimRes
        public static final int mimo_anim_out = 142;
        @AnimRes
        public static final int mimo_scale = 143;
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_in = 144;
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_out = 145;
        @AnimRes
        public static final int mtrl_card_lowers_interpolator = 146;
        @AnimRes
        public static final int no_anim = 147;
        @AnimRes
        public static final int page_rn_loading_rotate = 148;
        @AnimRes
        public static final int pop_exit_no_anim = 149;
        @AnimRes
        public static final int right_to_left_in = 150;
        @AnimRes
        public static final int right_to_left_out = 151;
        @AnimRes
        public static final int scale_enter = 152;
        @AnimRes
        public static final int scale_exit = 153;
        @AnimRes
        public static final int scale_in_center = 154;
        @AnimRes
        public static final int scale_out_center = 155;
        @AnimRes
        public static final int shopping_popup_fade_in = 156;
        @AnimRes
        public static final int shopping_popup_fade_out = 157;
        @AnimRes
        public static final int shrink_from_bottom = 158;
        @AnimRes
        public static final int shrink_from_bottomleft_to_topright = 159;
        @AnimRes
        public static final int shrink_from_bottomright_to_topleft = 160;
        @AnimRes
        public static final int shrink_from_top = 161;
        @AnimRes
        public static final int shrink_from_topleft_to_bottomright = 162;
        @AnimRes
        public static final int shrink_from_topright_to_bottomleft = 163;
        @AnimRes
        public static final int sig_dialog_slide_in_bottom = 164;
        @AnimRes
        public static final int sig_dialog_slide_out_bottom = 165;
        @AnimRes
        public static final int slide_down = 166;
        @AnimRes
        public static final int slide_in_bottom = 167;
        @AnimRes
        public static final int slide_in_left = 168;
        @AnimRes
        public static final int slide_in_right = 169;
        @AnimRes
        public static final int slide_out_bottom = 170;
        @AnimRes
        public static final int slide_out_left = 171;
        @AnimRes
        public static final int slide_out_right = 172;
        @AnimRes
        public static final int slide_right_in = 173;
        @AnimRes
        public static final int slide_still = 174;
        @AnimRes
        public static final int slide_up = 175;
        @AnimRes
        public static final int swipe_back_enter = 176;
        @AnimRes
        public static final int swipe_back_exit = 177;
        @AnimRes
        public static final int swipe_back_exit_still = 178;
        @AnimRes
        public static final int tobid_dialog_slide_in_bottom = 179;
        @AnimRes
        public static final int tobid_dialog_slide_out_bottom = 180;
        @AnimRes
        public static final int tooltip_enter = 181;
        @AnimRes
        public static final int tooltip_exit = 182;
        @AnimRes
        public static final int tt_dislike_animation_dismiss = 183;
        @AnimRes
        public static final int tt_dislike_animation_show = 184;
        @AnimRes
        public static final int tt_fade_out = 185;
        @AnimRes
        public static final int tt_loading_two_icon_scale = 186;
        @AnimRes
        public static final int tt_text_animation_x_in = 187;
        @AnimRes
        public static final int tt_text_animation_y_in = 188;
        @AnimRes
        public static final int tt_text_animation_y_out = 189;
        @AnimRes
        public static final int ttlive_alpha_in = 190;
        @AnimRes
        public static final int ttlive_alpha_out = 191;
        @AnimRes
        public static final int ttlive_dialog_popup_enter = 192;
        @AnimRes
        public static final int ttlive_dialog_popup_exit = 193;
        @AnimRes
        public static final int ttlive_popup_enter = 194;
        @AnimRes
        public static final int ttlive_popup_exit = 195;
        @AnimRes
        public static final int ttlive_slide_in_bottom = 196;
        @AnimRes
        public static final int ttlive_slide_in_bottom_fast = 197;
        @AnimRes
        public static final int ttlive_slide_in_bottom_normal = 198;
        @AnimRes
        public static final int ttlive_slide_in_left = 199;
        @AnimRes
        public static final int ttlive_slide_in_right = 200;
        @AnimRes
        public static final int ttlive_slide_in_top = 201;
        @AnimRes
        public static final int ttlive_slide_out_bottom = 202;
        @AnimRes
        public static final int ttlive_slide_out_bottom_fast = 203;
        @AnimRes
        public static final int ttlive_slide_out_bottom_normal = 204;
        @AnimRes
        public static final int ttlive_slide_out_left = 205;
        @AnimRes
        public static final int ttlive_slide_out_right = 206;
        @AnimRes
        public static final int ttlive_slide_out_top = 207;
        @AnimRes
        public static final int up_to_down_in = 208;
        @AnimRes
        public static final int up_to_down_out = 209;
        @AnimRes
        public static final int v_fragment_enter = 210;
        @AnimRes
        public static final int v_fragment_exit = 211;
        @AnimRes
        public static final int v_fragment_pop_enter = 212;
        @AnimRes
        public static final int v_fragment_pop_exit = 213;
        @AnimRes
        public static final int vf_anim_in = 214;
        @AnimRes
        public static final int vf_anim_out = 215;
        /**
         * This is the highest anim value, 216. Giving a new anim entry 217 would duplicate
         * AlarmFrequencyLevel and break any switch or lookup that mixes the two groups.
         */
        @AnimRes
        public static final int zj_confirm_dialog_slide_up = 216;
    }

    /**
     * Array ids continue straight on from the anim group, from 217 to 263, which makes 47 entries.
     */
    public static final class array {
        /**
         * Many names here come in pairs: a name and the same name ending in Value. Each of the two
         * has its own id, and nothing in this class links them or checks that the two arrays match
         * in length or order.
         */
        @ArrayRes
        public static final int AlarmFrequencyLevel = 217;
        @ArrayRes
        public static final int AlarmFrequencyLevelValue = 218;
        @ArrayRes
        public static final int DayNightMode = 219;
        @ArrayRes
        public static final int DayNightModeValue = 220;
        @ArrayRes
        public static final int ImageFlipState = 221;
        @ArrayRes
        public static final int ImageFlipStateValue = 222;
        @ArrayRes
        public static final int LockMbqVol = 223;
        @ArrayRes
        public static final int MotionDetectSensitivity = 224;
        @ArrayRes
        public static final int MotionDetectSensitivityValue = 225;
        @ArrayRes
        public static final int PersonDetectSensitivity = 226;
        @ArrayRes
        public static final int PersonDetectSensitivityValue = 227;
        @ArrayRes
        public static final int RecordMode = 228;
        @ArrayRes
        public static final int RecordModeValue = 229;
        @ArrayRes
        public static final int StorageRecordMode = 230;
        @ArrayRes
        public static final int StorageRecordModeValue = 231;
        @ArrayRes
        public static final int StorageStatus = 232;
        @ArrayRes
        public static final int StorageStatusValue = 233;
        @ArrayRes
        public static final int StreamVideoQuality = 234;
        @ArrayRes
        public static final int StreamVideoQualityValue = 235;
        @ArrayRes
        public static final int SubStreamVideoQuality = 236;
        @ArrayRes
        public static final int SubStreamVideoQualityValue = 237;
        @ArrayRes
        public static final int VoiceDetectionSensitivity = 238;
        @ArrayRes
        public static final int VoiceDetectionSensitivityValue = 239;
        @ArrayRes
        public static final int alphabet_table = 240;
        @ArrayRes
        public static final int alphabet_table_with_starred = 241;
        @ArrayRes
        public static final int am_pms = 242;
        @ArrayRes
        public static final int arr_publication_resolution = 243;
        @ArrayRes
        public static final int cast_expanded_controller_default_control_buttons = 244;
        @ArrayRes
        public static final int cast_mini_controller_default_control_buttons = 245;
        @ArrayRes
        public static final int chinese_days = 246;
        @ArrayRes
        public static final int chinese_digits = 247;
        @ArrayRes
        public static final int chinese_leap_months = 248;
        @ArrayRes
        public static final int chinese_months = 249;
        @ArrayRes
        public static final int chinese_symbol_animals = 250;
        @ArrayRes
        public static final int detailed_am_pms = 251;
        @ArrayRes
        public static final int earthly_branches = 252;
        @ArrayRes
        public static final int emails = 253;
        @ArrayRes
        public static final int eras = 254;
        @ArrayRes
        public static final int heavenly_stems = 255;
        @ArrayRes
        public static final int months = 256;
        @ArrayRes
        public static final int months_short = 257;
        @ArrayRes
        public static final int months_shortest = 258;
        @ArrayRes
        public static final int solar_terms = 259;
        @ArrayRes
        public static final int tick_below_text_length_10 = 260;
        @ArrayRes
        public static final int week_days = 261;
        @ArrayRes
        public static final int week_days_short = 262;
        /**
         * This is the highest array value, 263. The ids used so far span 1 to 263 and 3125 to
         * 3182, and a new entry in any group must take a number outside both ranges.
         */
        @ArrayRes
        public static final int week_days_shortest = 263;
    }

    /**
     * Attribute ids run from 3125 to 3182, which makes 58 entries, and they do not follow on from
     * the array group's 263. Code must not treat the values of all groups as one unbroken range or
     * compute one id from another by offset. Within each group the values are consecutive in name
     * order, but across groups only uniqueness holds.
     */
    public static final class attr {
        @AttrRes
        public static final int vAutoShowInputBoard = 3125;
        @AttrRes
        public static final int vBackgroundColor = 3126;
        @AttrRes
        public static final int vBackgroundResource = 3127;
        @AttrRes
        public static final int vCursorDrawable = 3128;
        @AttrRes
        public static final int vLineColor = 3129;
        @AttrRes
        public static final int vLineHeight = 3130;
        @AttrRes
        public static final int vTextColor = 3131;
        @AttrRes
        public static final int vTextCount = 3132;
        @AttrRes
        public static final int vTextSize = 3133;
        @AttrRes
        public static final int vWidth = 3134;
        @AttrRes
        public static final int vWidthPercent = 3135;
        /**
         * This field's name is values, a plain word that is easy to mistake for a local or a
         * method. Refer to it with its enclosing class, for example R2.attr.values, so it stays
         * unambiguous.
         */
        @AttrRes
        public static final int values = 3136;
        @AttrRes
        public static final int verticalOffset = 3137;
        @AttrRes
        public static final int video_scale_type = 3138;
        @AttrRes
        public static final int viewAspectRatio = 3139;
        @AttrRes
        public static final int viewInflaterClass = 3140;
        @AttrRes
        public static final int viewTransitionMode = 3141;
        @AttrRes
        public static final int viewTransitionOnCross = 3142;
        @AttrRes
        public static final int viewTransitionOnNegativeCross = 3143;
        @AttrRes
        public static final int viewTransitionOnPositiveCross = 3144;
        @AttrRes
        public static final int visibilityMode = 3145;
        @AttrRes
        public static final int visibleDrawable = 3146;
        @AttrRes
        public static final int visibleItemNum = 3147;
        @AttrRes
        public static final int voiceIcon = 3148;
        @AttrRes
        public static final int warmth = 3149;
        @AttrRes
        public static final int waveDecay = 3150;
        @AttrRes
        public static final int waveOffset = 3151;
        @AttrRes
        public static final int wavePeriod = 3152;
        @AttrRes
        public static final int wavePhase = 3153;
        @AttrRes
        public static final int waveShape = 3154;
        @AttrRes
        public static final int waveVariesBy = 3155;
        @AttrRes
        public static final int widgetLayout = 3156;
        @AttrRes
        public static final int windowActionBar = 3157;
        @AttrRes
        public static final int windowActionBarMovable = 3158;
        @AttrRes
        public static final int windowActionBarOverlay = 3159;
        @AttrRes
        public static final int windowActionModeOverlay = 3160;
        @AttrRes
        public static final int windowContentMask = 3161;
        @AttrRes
        public static final int windowDisablePreview = 3162;
        @AttrRes
        public static final int windowFixedHeightMajor = 3163;
        @AttrRes
        public static final int windowFixedHeightMinor = 3164;
        @AttrRes
        public static final int windowFixedWidthMajor = 3165;
        @AttrRes
        public static final int windowFixedWidthMinor = 3166;
        @AttrRes
        public static final int windowLayoutMode = 3167;
        @AttrRes
        public static final int windowMaxHeightMajor = 3168;
        @AttrRes
        public static final int windowMaxHeightMinor = 3169;
        @AttrRes
        public static final int windowMaxWidthMajor = 3170;
        @AttrRes
        public static final int windowMaxWidthMinor = 3171;
        @AttrRes
        public static final int windowMinWidthMajor = 3172;
        @AttrRes
        public static final int windowMinWidthMinor = 3173;
        @AttrRes
        public static final int windowNoTitle = 3174;
        @AttrRes
        public static final int windowSearchMask = 3175;
        @AttrRes
        public static final int windowSplitActionBar = 3176;
        @AttrRes
        public static final int windowTransitionStyle = 3177;
        @AttrRes
        public static final int windowTranslucentStatus = 3178;
        @AttrRes
        public static final int yearSelectedStyle = 3179;
        @AttrRes
        public static final int yearStyle = 3180;
        @AttrRes
        public static final int yearTodayStyle = 3181;
        /**
         * This is the highest attr value, 3182.
         */
        @AttrRes
        public static final int zOrderOnTop = 3182;
    }
}
