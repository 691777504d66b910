package com.belvirex.biz;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;

// Resource identifier constants for the attr, array and anim resource groups.
public final class R2 {
    /**
     * Declaration order does not set the numbers. This group is declared first, yet its values 110
     * to 136 continue straight on from the last anim value, 109. Inserting an anim name therefore
     * shifts every array number by one.
     */
    public static final class array {

        /**
         * Sorting is by character code, so capitalised names come before lower-case ones. 'A' to
         * 'Z' are 0x41 to 0x5A and 'a' to 'z' are 0x61 to 0x7A, which is why every capitalised
         * array name is numbered below arr_publication_resolution (133).
         */
        @ArrayRes
        public static final int AlarmFrequencyLevel = 110;
        /**
         * A name ending in Value sorts directly after its base name, so each pair holds
         * consecutive numbers, here 110 and 111.
         */
        @ArrayRes
        public static final int AlarmFrequencyLevelValue = 111;
        @ArrayRes
        public static final int DayNightMode = 112;
        @ArrayRes
        public static final int DayNightModeValue = 113;
        @ArrayRes
        public static final int ImageFlipState = 114;
        @ArrayRes
        public static final int ImageFlipStateValue = 115;
        /**
         * This entry has no Value partner, so the pairs after it start on an odd number:
         * MotionDetectSensitivity is 117, not 118. A base name's number says nothing about its
         * partner except that the partner is one higher.
         */
        @ArrayRes
        public static final int LockMbqVol = 116;
        @ArrayRes
        public static final int MotionDetectSensitivity = 117;
        @ArrayRes
        public static final int MotionDetectSensitivityValue = 118;
        @ArrayRes
        public static final int PersonDetectSensitivity = 119;
        @ArrayRes
        public static final int PersonDetectSensitivityValue = 120;
        @ArrayRes
        public static final int RecordMode = 121;
        @ArrayRes
        public static final int RecordModeValue = 122;
        @ArrayRes
        public static final int StorageRecordMode = 123;
        @ArrayRes
        public static final int StorageRecordModeValue = 124;
        @ArrayRes
        public static final int StorageStatus = 125;
        @ArrayRes
        public static final int StorageStatusValue = 126;
        @ArrayRes
        public static final int StreamVideoQuality = 127;
        @ArrayRes
        public static final int StreamVideoQualityValue = 128;
        @ArrayRes
        public static final int SubStreamVideoQuality = 129;
        @ArrayRes
        public static final int SubStreamVideoQualityValue = 130;
        @ArrayRes
        public static final int VoiceDetectionSensitivity = 131;
        @ArrayRes
        public static final int VoiceDetectionSensitivityValue = 132;
        /**
         * This is the first lower-case array name, so it follows VoiceDetectionSensitivityValue
         * (132) even though "arr" would precede "Voice" in a case-insensitive sort.
         */
        @ArrayRes
        public static final int arr_publication_resolution = 133;
        @ArrayRes
        public static final int cast_expanded_controller_default_control_buttons = 134;
        /**
         * The two cast_* entries sit next to each other only because "expanded" sorts before
         * "mini". Their numbers, 134 and 135, carry no other relation.
         */
        @ArrayRes
        public static final int cast_mini_controller_default_control_buttons = 135;
        /**
         * This is the highest array value, 136. The anim and array groups together use exactly 1
         * to 136 with no gaps.
         */
        @ArrayRes
        public static final int tick_below_text_length_10 = 136;
    }

    /**
     * Numbers run from 1 upward in strict character-code order of the names, one per entry: 109
     * entries, ending at vf_anim_in 108 and vf_anim_out 109. Adding or removing a name renumbers
     * every later entry here and in array, so callers compiled against the old values stop
     * matching.
     */
    public static final class anim {

        /**
         * Every field is a static final int initialised from a literal, so it is a compile-time
         * constant. Java copies the number into each caller's bytecode, and a changed value takes
         * effect only after callers are recompiled. Being constants, they are also legal as switch
         * case labels and annotation arguments.
         */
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
        public static final int actionsheet_dialog_in = 13;
        @AnimRes
        public static final int actionsheet_dialog_out = 14;
        @AnimRes
        public static final int activity_push_left_in = 15;
        @AnimRes
        public static final int activity_push_left_out = 16;
        @AnimRes
        public static final int activity_push_right_in = 17;
        @AnimRes
        public static final int activity_push_right_out = 18;
        @AnimRes
        public static final int aliuser_menu_enter = 19;
        @AnimRes
        public static final int aliuser_menu_out = 20;
        @AnimRes
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 21;
        @AnimRes
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 22;
        @AnimRes
        public static final int btn_checkbox_to_checked_icon_null_animation = 23;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 24;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 25;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 26;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 27;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 28;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 29;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 30;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 31;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 32;
        @AnimRes
        public static final int catalyst_fade_in = 33;
        @AnimRes
        public static final int catalyst_fade_out = 34;
        @AnimRes
        public static final int catalyst_push_up_in = 35;
        @AnimRes
        public static final int catalyst_push_up_out = 36;
        @AnimRes
        public static final int catalyst_slide_down = 37;
        @AnimRes
        public static final int catalyst_slide_up = 38;
        @AnimRes
        public static final int decelerate_factor_interpolator = 39;
        @AnimRes
        public static final int decelerate_low_factor_interpolator = 40;
        @AnimRes
        public static final int design_bottom_sheet_slide_in = 41;
        @AnimRes
        public static final int design_bottom_sheet_slide_out = 42;
        @AnimRes
        public static final int design_fab_in = 43;
        @AnimRes
        public static final int design_fab_out = 44;
        @AnimRes
        public static final int design_snackbar_in = 45;
        @AnimRes
        public static final int design_snackbar_out = 46;
        @AnimRes
        public static final int dialog_in_anim = 47;
        @AnimRes
        public static final int dialog_out_anim = 48;
        @AnimRes
        public static final int down_to_up_in = 49;
        @AnimRes
        public static final int down_to_up_out = 50;
        @AnimRes
        public static final int fragment_close_enter = 51;
        @AnimRes
        public static final int fragment_close_exit = 52;
        @AnimRes
        public static final int fragment_fade_enter = 53;
        @AnimRes
        public static final int fragment_fade_exit = 54;
        @AnimRes
        public static final int fragment_fast_out_extra_slow_in = 55;
        @AnimRes
        public static final int fragment_open_enter = 56;
        @AnimRes
        public static final int fragment_open_exit = 57;
        /**
         * By the same prefix rule, grow_from_bottom (58) precedes grow_from_bottomleft_to_topright
         * (59). The shrink_from_* entries, 82 to 87, follow the same pattern.
         */
        @AnimRes
        public static final int grow_from_bottom = 58;
        @AnimRes
        public static final int grow_from_bottomleft_to_topright = 59;
        @AnimRes
        public static final int grow_from_bottomright_to_topleft = 60;
        @AnimRes
        public static final int grow_from_top = 61;
        @AnimRes
        public static final int grow_from_topleft_to_bottomright = 62;
        @AnimRes
        public static final int grow_from_topright_to_bottomleft = 63;
        /**
         * The h_fragment_* entries, 64 to 67, and the v_fragment_* entries, 104 to 107, each run
         * enter, exit, pop_enter, pop_exit. This is alphabetical order ('e' < 'p'), not the order
         * in which any transition plays.
         */
        @AnimRes
        public static final int h_fragment_enter = 64;
        @AnimRes
        public static final int h_fragment_exit = 65;
        @AnimRes
        public static final int h_fragment_pop_enter = 66;
        @AnimRes
        public static final int h_fragment_pop_exit = 67;
        @AnimRes
        public static final int left_to_right_in = 68;
        @AnimRes
        public static final int left_to_right_out = 69;
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_in = 70;
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_out = 71;
        @AnimRes
        public static final int mtrl_card_lowers_interpolator = 72;
        @AnimRes
        public static final int no_anim = 73;
        @AnimRes
        public static final int page_rn_loading_rotate = 74;
        @AnimRes
        public static final int pop_exit_no_anim = 75;
        @AnimRes
        public static final int right_to_left_in = 76;
        @AnimRes
        public static final int right_to_left_out = 77;
        @AnimRes
        public static final int scale_enter = 78;
        @AnimRes
        public static final int scale_exit = 79;
        @AnimRes
        public static final int scale_in_center = 80;
        @AnimRes
        public static final int scale_out_center = 81;
        @AnimRes
        public static final int shrink_from_bottom = 82;
        @AnimRes
        public static final int shrink_from_bottomleft_to_topright = 83;
        @AnimRes
        public static final int shrink_from_bottomright_to_topleft = 84;
        @AnimRes
        public static final int shrink_from_top = 85;
        @AnimRes
        public static final int shrink_from_topleft_to_bottomright = 86;
        @AnimRes
        public static final int shrink_from_topright_to_bottomleft = 87;
        @AnimRes
        public static final int slide_down = 88;
        @AnimRes
        public static final int slide_in_bottom = 89;
        @AnimRes
        public static final int slide_in_left = 90;
        @AnimRes
        public static final int slide_in_right = 91;
        @AnimRes
        public static final int slide_out_bottom = 92;
        @AnimRes
        public static final int slide_out_left = 93;
        @AnimRes
        public static final int slide_out_right = 94;
        @AnimRes
        public static final int slide_still = 95;
        @AnimRes
        public static final int slide_up = 96;
        @AnimRes
        public static final int swipe_back_enter = 97;
        @AnimRes
        public static final int swipe_back_exit = 98;
        /**
         * swipe_back_exit_still (99) follows swipe_back_exit (98) by the prefix rule. Removing
         * either one shifts the numbers from 99 onward.
         */
        @AnimRes
        public static final int swipe_back_exit_still = 99;
        @AnimRes
        public static final int tooltip_enter = 100;
        @AnimRes
        public static final int tooltip_exit = 101;
        @AnimRes
        public static final int up_to_down_in = 102;
        @AnimRes
        public static final int up_to_down_out = 103;
        @AnimRes
        public static final int v_fragment_enter = 104;
        @AnimRes
        public static final int v_fragment_exit = 105;
        @AnimRes
        public static final int v_fragment_pop_enter = 106;
        @AnimRes
        public static final int v_fragment_pop_exit = 107;
        @AnimRes
        public static final int vf_anim_in = 108;
        @AnimRes
        public static final int vf_anim_out = 109;
    }

    /**
     * This group starts at 2012, not at 137 after the array block. The three ranges 1 to 109, 110
     * to 136 and 2012 to 2208 never overlap, so no two constants in this class share a value. A
     * new value must keep that true.
     */
    public static final class attr {

        @AttrRes
        public static final int switchAnimationDuration = 2012;
        @AttrRes
        public static final int switchBackground = 2013;
        @AttrRes
        public static final int switchItemViewCheckedIconDrawable = 2014;
        @AttrRes
        public static final int switchItemViewContent = 2015;
        @AttrRes
        public static final int switchItemViewContentMaxLines = 2016;
        @AttrRes
        public static final int switchItemViewContentTextSize = 2017;
        @AttrRes
        public static final int switchItemViewContentVisible = 2018;
        @AttrRes
        public static final int switchItemViewDefaultChecked = 2019;
        @AttrRes
        public static final int switchItemViewLeftImgDrawable = 2020;
        @AttrRes
        public static final int switchItemViewLeftImgHigh = 2021;
        @AttrRes
        public static final int switchItemViewLeftImgVisible = 2022;
        @AttrRes
        public static final int switchItemViewLeftImgWidth = 2023;
        @AttrRes
        public static final int switchItemViewTitle = 2024;
        @AttrRes
        public static final int switchItemViewTitleTextColor = 2025;
        @AttrRes
        public static final int switchItemViewTitleTextSize = 2026;
        @AttrRes
        public static final int switchItemViewUnCheckedIconDrawable = 2027;
        @AttrRes
        public static final int switchMinWidth = 2028;
        @AttrRes
        public static final int switchPadding = 2029;
        @AttrRes
        public static final int switchStyle = 2030;
        @AttrRes
        public static final int switchTextAppearance = 2031;
        @AttrRes
        public static final int switchThumb = 2032;
        @AttrRes
        public static final int switchThumbPadding = 2033;
        @AttrRes
        public static final int tabBackground = 2034;
        @AttrRes
        public static final int tabContentStart = 2035;
        @AttrRes
        public static final int tabGravity = 2036;
        @AttrRes
        public static final int tabIconTint = 2037;
        @AttrRes
        public static final int tabIconTintMode = 2038;
        /**
         * A name that is a prefix of another always sorts first, so tabIndicator (2039) comes
         * before tabIndicatorAnimationDuration (2040) and the other tabIndicator* entries.
         */
        @AttrRes
        public static final int tabIndicator = 2039;
        @AttrRes
        public static final int tabIndicatorAnimationDuration = 2040;
        @AttrRes
        public static final int tabIndicatorAnimationMode = 2041;
        @AttrRes
        public static final int tabIndicatorColor = 2042;
        @AttrRes
        public static final int tabIndicatorFullWidth = 2043;
        @AttrRes
        public static final int tabIndicatorGravity = 2044;
        @AttrRes
        public static final int tabIndicatorHeight = 2045;
        @AttrRes
        public static final int tabInlineLabel = 2046;
        @AttrRes
        public static final int tabMaxWidth = 2047;
        @AttrRes
        public static final int tabMinWidth = 2048;
        @AttrRes
        public static final int tabMode = 2049;
        @AttrRes
        public static final int tabPadding = 2050;
        @AttrRes
        public static final int tabPaddingBottom = 2051;
        @AttrRes
        public static final int tabPaddingEnd = 2052;
        @AttrRes
        public static final int tabPaddingStart = 2053;
        @AttrRes
        public static final int tabPaddingTop = 2054;
        @AttrRes
        public static final int tabRippleColor = 2055;
        @AttrRes
        public static final int tabSelectedTextColor = 2056;
        @AttrRes
        public static final int tabStyle = 2057;
        @AttrRes
        public static final int tabTextAppearance = 2058;
        @AttrRes
        public static final int tabTextColor = 2059;
        @AttrRes
        public static final int tabUnboundedRipple = 2060;
        @AttrRes
        public static final int targetId = 2061;
        @AttrRes
        public static final int tbBack = 2062;
        @AttrRes
        public static final int tbBackResource = 2063;
        @AttrRes
        public static final int tbTitle = 2064;
        @AttrRes
        public static final int tbTitleColor = 2065;
        @AttrRes
        public static final int telltales_tailColor = 2066;
        @AttrRes
        public static final int telltales_tailScale = 2067;
        @AttrRes
        public static final int telltales_velocityMode = 2068;
        /**
         * The single-word name sorts after every telltales_* entry ('l' < 'x') and before every
         * longer text* name, giving 2069 here and 2070 for textAllCaps.
         */
        @AttrRes
        public static final int text = 2069;
        @AttrRes
        public static final int textAllCaps = 2070;
        @AttrRes
        public static final int textAppearanceBody1 = 2071;
        @AttrRes
        public static final int textAppearanceBody2 = 2072;
        @AttrRes
        public static final int textAppearanceButton = 2073;
        @AttrRes
        public static final int textAppearanceCaption = 2074;
        @AttrRes
        public static final int textAppearanceHeadline1 = 2075;
        @AttrRes
        public static final int textAppearanceHeadline2 = 2076;
        @AttrRes
        public static final int textAppearanceHeadline3 = 2077;
        @AttrRes
        public static final int textAppearanceHeadline4 = 2078;
        @AttrRes
        public static final int textAppearanceHeadline5 = 2079;
        @AttrRes
        public static final int textAppearanceHeadline6 = 2080;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 2081;
        @AttrRes
        public static final int textAppearanceLineHeightEnabled = 2082;
        @AttrRes
        public static final int textAppearanceListItem = 2083;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 2084;
        @AttrRes
        public static final int textAppearanceListItemSmall = 2085;
        @AttrRes
        public static final int textAppearanceOverline = 2086;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 2087;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 2088;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 2089;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 2090;
        @AttrRes
        public static final int textAppearanceSubtitle1 = 2091;
        @AttrRes
        public static final int textAppearanceSubtitle2 = 2092;
        @AttrRes
        public static final int textColorAlertDialogListItem = 2093;
        @AttrRes
        public static final int textColorError = 2094;
        @AttrRes
        public static final int textColorSearchUrl = 2095;
        @AttrRes
        public static final int textEndPadding = 2096;
        @AttrRes
        public static final int textInputLayoutFocusedRectEnabled = 2097;
        @AttrRes
        public static final int textInputStyle = 2098;
        @AttrRes
        public static final int textIsDisplayable = 2099;
        @AttrRes
        public static final int textLocale = 2100;
        @AttrRes
        public static final int textStartPadding = 2101;
        @AttrRes
        public static final int theme = 2102;
        @AttrRes
        public static final int themeLineHeight = 2103;
        @AttrRes
        public static final int thickness = 2104;
        @AttrRes
        public static final int thumbColor = 2105;
        @AttrRes
        public static final int thumbElevation = 2106;
        @AttrRes
        public static final int thumbRadius = 2107;
        @AttrRes
        public static final int thumbStrokeColor = 2108;
        @AttrRes
        public static final int thumbStrokeWidth = 2109;
        @AttrRes
        public static final int thumbTextPadding = 2110;
        @AttrRes
        public static final int thumbTint = 2111;
        @AttrRes
        public static final int thumbTintMode = 2112;
        @AttrRes
        public static final int tickColor = 2113;
        @AttrRes
        public static final int tickColorActive = 2114;
        @AttrRes
        public static final int tickColorInactive = 2115;
        @AttrRes
        public static final int tickMark = 2116;
        @AttrRes
        public static final int tickMarkTint = 2117;
        @AttrRes
        public static final int tickMarkTintMode = 2118;
        @AttrRes
        public static final int tickVisible = 2119;
        @AttrRes
        public static final int tint = 2120;
        @AttrRes
        public static final int tintMode = 2121;
        @AttrRes
        public static final int title = 2122;
        @AttrRes
        public static final int titleEnabled = 2123;
        @AttrRes
        public static final int titleMargin = 2124;
        @AttrRes
        public static final int titleMarginBottom = 2125;
        @AttrRes
        public static final int titleMarginEnd = 2126;
        @AttrRes
        public static final int titleMarginStart = 2127;
        @AttrRes
        public static final int titleMarginTop = 2128;
        /**
         * The plural follows all the titleMargin* entries because 's' (0x73) sorts after 'B', 'E',
         * 'S' and 'T' (0x42 to 0x54). That gives titleMarginTop 2128 and then titleMargins 2129,
         * not a place straight after titleMargin 2124.
         */
        @AttrRes
        public static final int titleMargins = 2129;
        @AttrRes
        public static final int titleTextAppearance = 2130;
        @AttrRes
        public static final int titleTextColor = 2131;
        @AttrRes
        public static final int titleTextStyle = 2132;
        @AttrRes
        public static final int toAddressesSection = 2133;
        @AttrRes
        public static final int toolbarId = 2134;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 2135;
        @AttrRes
        public static final int toolbarStyle = 2136;
        @AttrRes
        public static final int toolbarTextColorStyle = 2137;
        @AttrRes
        public static final int tooltipForegroundColor = 2138;
        @AttrRes
        public static final int tooltipFrameBackground = 2139;
        @AttrRes
        public static final int tooltipStyle = 2140;
        @AttrRes
        public static final int tooltipText = 2141;
        /**
         * Underscore is 0x5F, which sorts above capitals and below lower-case letters. Here the
         * deciding character is 'p' against 'u', so top_max is 2142 and touchAnchorId is 2143.
         */
        @AttrRes
        public static final int top_max = 2142;
        @AttrRes
        public static final int touchAnchorId = 2143;
        @AttrRes
        public static final int touchAnchorSide = 2144;
        @AttrRes
        public static final int touchRegionId = 2145;
        @AttrRes
        public static final int track = 2146;
        @AttrRes
        public static final int trackColor = 2147;
        @AttrRes
        public static final int trackColorActive = 2148;
        @AttrRes
        public static final int trackColorInactive = 2149;
        @AttrRes
        public static final int trackCornerRadius = 2150;
        @AttrRes
        public static final int trackHeight = 2151;
        @AttrRes
        public static final int trackThickness = 2152;
        @AttrRes
        public static final int trackTint = 2153;
        @AttrRes
        public static final int trackTintMode = 2154;
        @AttrRes
        public static final int transitionDisable = 2155;
        @AttrRes
        public static final int transitionEasing = 2156;
        @AttrRes
        public static final int transitionFlags = 2157;
        @AttrRes
        public static final int transitionPathRotate = 2158;
        @AttrRes
        public static final int transitionShapeAppearance = 2159;
        @AttrRes
        public static final int triggerId = 2160;
        @AttrRes
        public static final int triggerReceiver = 2161;
        @AttrRes
        public static final int triggerSlack = 2162;
        @AttrRes
        public static final int trimmable = 2163;
        @AttrRes
        public static final int ttcIndex = 2164;
        /**
         * The ui* entries, 2165 to 2171, are ordered by the letter after "ui" (C, M, R, S, T, Z),
         * with uiZoomControls before uiZoomGestures because 'C' < 'G'.
         */
        @AttrRes
        public static final int uiCompass = 2165;
        @AttrRes
        public static final int uiMapToolbar = 2166;
        @AttrRes
        public static final int uiRotateGestures = 2167;
        @AttrRes
        public static final int uiScrollGestures = 2168;
        @AttrRes
        public static final int uiTiltGestures = 2169;
        @AttrRes
        public static final int uiZoomControls = 2170;
        @AttrRes
        public static final int uiZoomGestures = 2171;
        @AttrRes
        public static final int unitHeight = 2172;
        @AttrRes
        public static final int useCompatPadding = 2173;
        @AttrRes
        public static final int useMaterialThemeColors = 2174;
        @AttrRes
        public static final int useViewLifecycle = 2175;
        @AttrRes
        public static final int userInputSection = 2176;
        @AttrRes
        public static final int userInputTag = 2177;
        @AttrRes
        public static final int userInputValue = 2178;
        @AttrRes
        public static final int values = 2179;
        @AttrRes
        public static final int verticalOffset = 2180;
        @AttrRes
        public static final int viewAspectRatio = 2181;
        @AttrRes
        public static final int viewInflaterClass = 2182;
        @AttrRes
        public static final int visibilityMode = 2183;
        @AttrRes
        public static final int visibleDrawable = 2184;
        @AttrRes
        public static final int visibleItemNum = 2185;
        @AttrRes
        public static final int voiceIcon = 2186;
        @AttrRes
        public static final int warmth = 2187;
        @AttrRes
        public static final int waveDecay = 2188;
        @AttrRes
        public static final int waveOffset = 2189;
        @AttrRes
        public static final int wavePeriod = 2190;
        @AttrRes
        public static final int waveShape = 2191;
        @AttrRes
        public static final int waveVariesBy = 2192;
        /**
         * The window* entries, 2193 to 2204, keep Major before Minor ('a' < 'i') within each Fixed
         * and MinWidth pair, so each pair differs by one.
         */
        @AttrRes
        public static final int windowActionBar = 2193;
        @AttrRes
        public static final int windowActionBarOverlay = 2194;
        @AttrRes
        public static final int windowActionModeOverlay = 2195;
        @AttrRes
        public static final int windowFixedHeightMajor = 2196;
        @AttrRes
        public static final int windowFixedHeightMinor = 2197;
        @AttrRes
        public static final int windowFixedWidthMajor = 2198;
        @AttrRes
        public static final int windowFixedWidthMinor = 2199;
        @AttrRes
        public static final int windowMinWidthMajor = 2200;
        @AttrRes
        public static final int windowMinWidthMinor = 2201;
        @AttrRes
        public static final int windowNoTitle = 2202;
        @AttrRes
        public static final int windowSplitActionBar = 2203;
        @AttrRes
        public static final int windowTransitionStyle = 2204;
        @AttrRes
        public static final int yearSelectedStyle = 2205;
        @AttrRes
        public static final int yearStyle = 2206;
        @AttrRes
        public static final int yearTodayStyle = 2207;
        /**
         * This is the highest value in the class, 2208. The attr group spans 2012 to 2208, or 197
         * entries with no gaps.
         */
        @AttrRes
        public static final int zOrderOnTop = 2208;
    }
}
