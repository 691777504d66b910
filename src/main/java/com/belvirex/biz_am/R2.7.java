package com.belvirex.biz_am;

import androidx.annotation.StyleableRes;

// Generated resource constants: styleable attribute indexes for the QMUI views and other widgets.
public final class R2 {
    /**
     * Every value in this class is a compile-time constant, so Java copies it into each class that
     * reads it. After the numbers change, code that uses them must be recompiled, or it keeps the
     * old value. The values run one after another with no gaps, from 29888 to 30118, which is 231
     * constants.
     */
    public static final class styleable {
        /**
         * Blocks are ordered by widget name, and entries within a block by attribute name. So
         * adding or removing one attribute moves every later value by one. For example, one new
         * entry ahead of this line would make SearchView_queryHint 30119 instead of 30118.
         */
        @StyleableRes
        public static final int QMUIPullLoadMoreView_qmui_pull_load_more_arrow_text_gap = 29888;
        @StyleableRes
        public static final int QMUIPullLoadMoreView_qmui_pull_load_more_height = 29889;
        @StyleableRes
        public static final int QMUIPullLoadMoreView_qmui_pull_load_more_loading_size = 29890;
        @StyleableRes
        public static final int QMUIPullLoadMoreView_qmui_pull_load_more_pull_text = 29891;
        @StyleableRes
        public static final int QMUIPullLoadMoreView_qmui_pull_load_more_release_text = 29892;
        @StyleableRes
        public static final int QMUIPullLoadMoreView_qmui_pull_load_more_text_size = 29893;
        @StyleableRes
        public static final int QMUIPullLoadMoreView_qmui_skin_support_pull_load_more_arrow_tint_color = 29894;
        @StyleableRes
        public static final int QMUIPullLoadMoreView_qmui_skin_support_pull_load_more_bg_color = 29895;
        @StyleableRes
        public static final int QMUIPullLoadMoreView_qmui_skin_support_pull_load_more_loading_tint_color = 29896;
        @StyleableRes
        public static final int QMUIPullLoadMoreView_qmui_skin_support_pull_load_more_text_color = 29897;
        /**
         * This block starts right after the previous one ends, at 29897 + 1. That holds between
         * every pair of blocks in this class.
         */
        @StyleableRes
        public static final int QMUIPullRefreshLayout_qmui_auto_calculate_refresh_end_offset = 29898;
        @StyleableRes
        public static final int QMUIPullRefreshLayout_qmui_auto_calculate_refresh_init_offset = 29899;
        @StyleableRes
        public static final int QMUIPullRefreshLayout_qmui_equal_target_refresh_offset_to_refresh_view_height = 29900;
        @StyleableRes
        public static final int QMUIPullRefreshLayout_qmui_refresh_end_offset = 29901;
        @StyleableRes
        public static final int QMUIPullRefreshLayout_qmui_refresh_init_offset = 29902;
        @StyleableRes
        public static final int QMUIPullRefreshLayout_qmui_target_init_offset = 29903;
        @StyleableRes
        public static final int QMUIPullRefreshLayout_qmui_target_refresh_offset = 29904;
        /**
         * The android_ attributes come before the qmui_ attributes because the ordering compares
         * names as text and "a" sorts before "q". QMUITextAppearance and RoundedImageView follow
         * the same rule.
         */
        @StyleableRes
        public static final int QMUIQQFaceView_android_ellipsize = 29905;
        @StyleableRes
        public static final int QMUIQQFaceView_android_lineSpacingExtra = 29906;
        @StyleableRes
        public static final int QMUIQQFaceView_android_maxLines = 29907;
        @StyleableRes
        public static final int QMUIQQFaceView_android_maxWidth = 29908;
        @StyleableRes
        public static final int QMUIQQFaceView_android_singleLine = 29909;
        @StyleableRes
        public static final int QMUIQQFaceView_android_text = 29910;
        @StyleableRes
        public static final int QMUIQQFaceView_android_textColor = 29911;
        @StyleableRes
        public static final int QMUIQQFaceView_android_textSize = 29912;
        @StyleableRes
        public static final int QMUIQQFaceView_qmui_more_action_bg_color = 29913;
        @StyleableRes
        public static final int QMUIQQFaceView_qmui_more_action_color = 29914;
        @StyleableRes
        public static final int QMUIQQFaceView_qmui_more_action_text = 29915;
        @StyleableRes
        public static final int QMUIQQFaceView_qmui_special_drawable_padding = 29916;
        /**
         * Several widgets share attribute names, but each widget/attribute pair gets its own
         * value. This qmui_border_color is 29917, while QMUIRadiusImageView2_qmui_border_color is
         * 29926. Always pick the constant whose prefix matches the widget being read.
         */
        @StyleableRes
        public static final int QMUIRadiusImageView_qmui_border_color = 29917;
        @StyleableRes
        public static final int QMUIRadiusImageView_qmui_border_width = 29918;
        @StyleableRes
        public static final int QMUIRadiusImageView_qmui_corner_radius = 29919;
        @StyleableRes
        public static final int QMUIRadiusImageView_qmui_is_circle = 29920;
        @StyleableRes
        public static final int QMUIRadiusImageView_qmui_is_oval = 29921;
        @StyleableRes
        public static final int QMUIRadiusImageView_qmui_is_touch_select_mode_enabled = 29922;
        @StyleableRes
        public static final int QMUIRadiusImageView_qmui_selected_border_color = 29923;
        @StyleableRes
        public static final int QMUIRadiusImageView_qmui_selected_border_width = 29924;
        @StyleableRes
        public static final int QMUIRadiusImageView_qmui_selected_mask_color = 29925;
        /**
         * This block has eight entries and no qmui_is_oval, while the block above has nine. An
         * index that works for QMUIRadiusImageView cannot be reused here by adding a fixed offset.
         */
        @StyleableRes
        public static final int QMUIRadiusImageView2_qmui_border_color = 29926;
        @StyleableRes
        public static final int QMUIRadiusImageView2_qmui_border_width = 29927;
        @StyleableRes
        public static final int QMUIRadiusImageView2_qmui_corner_radius = 29928;
        @StyleableRes
        public static final int QMUIRadiusImageView2_qmui_is_circle = 29929;
        @StyleableRes
        public static final int QMUIRadiusImageView2_qmui_is_touch_select_mode_enabled = 29930;
        @StyleableRes
        public static final int QMUIRadiusImageView2_qmui_selected_border_color = 29931;
        @StyleableRes
        public static final int QMUIRadiusImageView2_qmui_selected_border_width = 29932;
        @StyleableRes
        public static final int QMUIRadiusImageView2_qmui_selected_mask_color = 29933;
        /**
         * The four QMUIRound* blocks list the same nine attributes in the same order, and each
         * block starts 9 after the previous one. For example, qmui_radius is 29938, 29947, 29956
         * and 29965 for Button, FrameLayout, LinearLayout and RelativeLayout. Do not rely on that
         * spacing once any of these blocks changes size.
         */
        @StyleableRes
        public static final int QMUIRoundButton_qmui_backgroundColor = 29934;
        @StyleableRes
        public static final int QMUIRoundButton_qmui_borderColor = 29935;
        @StyleableRes
        public static final int QMUIRoundButton_qmui_borderWidth = 29936;
        @StyleableRes
        public static final int QMUIRoundButton_qmui_isRadiusAdjustBounds = 29937;
        @StyleableRes
        public static final int QMUIRoundButton_qmui_radius = 29938;
        @StyleableRes
        public static final int QMUIRoundButton_qmui_radiusBottomLeft = 29939;
        @StyleableRes
        public static final int QMUIRoundButton_qmui_radiusBottomRight = 29940;
        @StyleableRes
        public static final int QMUIRoundButton_qmui_radiusTopLeft = 29941;
        @StyleableRes
        public static final int QMUIRoundButton_qmui_radiusTopRight = 29942;
        @StyleableRes
        public static final int QMUIRoundFrameLayout_qmui_backgroundColor = 29943;
        @StyleableRes
        public static final int QMUIRoundFrameLayout_qmui_borderColor = 29944;
        @StyleableRes
        public static final int QMUIRoundFrameLayout_qmui_borderWidth = 29945;
        @StyleableRes
        public static final int QMUIRoundFrameLayout_qmui_isRadiusAdjustBounds = 29946;
        @StyleableRes
        public static final int QMUIRoundFrameLayout_qmui_radius = 29947;
        @StyleableRes
        public static final int QMUIRoundFrameLayout_qmui_radiusBottomLeft = 29948;
        @StyleableRes
        public static final int QMUIRoundFrameLayout_qmui_radiusBottomRight = 29949;
        @StyleableRes
        public static final int QMUIRoundFrameLayout_qmui_radiusTopLeft = 29950;
        @StyleableRes
        public static final int QMUIRoundFrameLayout_qmui_radiusTopRight = 29951;
        @StyleableRes
        public static final int QMUIRoundLinearLayout_qmui_backgroundColor = 29952;
        @StyleableRes
        public static final int QMUIRoundLinearLayout_qmui_borderColor = 29953;
        @StyleableRes
        public static final int QMUIRoundLinearLayout_qmui_borderWidth = 29954;
        @StyleableRes
        public static final int QMUIRoundLinearLayout_qmui_isRadiusAdjustBounds = 29955;
        @StyleableRes
        public static final int QMUIRoundLinearLayout_qmui_radius = 29956;
        @StyleableRes
        public static final int QMUIRoundLinearLayout_qmui_radiusBottomLeft = 29957;
        @StyleableRes
        public static final int QMUIRoundLinearLayout_qmui_radiusBottomRight = 29958;
        @StyleableRes
        public static final int QMUIRoundLinearLayout_qmui_radiusTopLeft = 29959;
        @StyleableRes
        public static final int QMUIRoundLinearLayout_qmui_radiusTopRight = 29960;
        @StyleableRes
        public static final int QMUIRoundRelativeLayout_qmui_backgroundColor = 29961;
        @StyleableRes
        public static final int QMUIRoundRelativeLayout_qmui_borderColor = 29962;
        @StyleableRes
        public static final int QMUIRoundRelativeLayout_qmui_borderWidth = 29963;
        @StyleableRes
        public static final int QMUIRoundRelativeLayout_qmui_isRadiusAdjustBounds = 29964;
        @StyleableRes
        public static final int QMUIRoundRelativeLayout_qmui_radius = 29965;
        @StyleableRes
        public static final int QMUIRoundRelativeLayout_qmui_radiusBottomLeft = 29966;
        @StyleableRes
        public static final int QMUIRoundRelativeLayout_qmui_radiusBottomRight = 29967;
        @StyleableRes
        public static final int QMUIRoundRelativeLayout_qmui_radiusTopLeft = 29968;
        @StyleableRes
        public static final int QMUIRoundRelativeLayout_qmui_radiusTopRight = 29969;
        @StyleableRes
        public static final int QMUISeekBar_qmui_seek_bar_tick_height = 29970;
        @StyleableRes
        public static final int QMUISeekBar_qmui_seek_bar_tick_width = 29971;
        /**
         * QMUISkinDef is the largest block here, with 22 entries from 29972 to 29993.
         */
        @StyleableRes
        public static final int QMUISkinDef_qmui_skin_alpha = 29972;
        @StyleableRes
        public static final int QMUISkinDef_qmui_skin_background = 29973;
        @StyleableRes
        public static final int QMUISkinDef_qmui_skin_bg_tint_color = 29974;
        @StyleableRes
        public static final int QMUISkinDef_qmui_skin_border = 29975;
        @StyleableRes
        public static final int QMUISkinDef_qmui_skin_hint_color = 29976;
        @StyleableRes
        public static final int QMUISkinDef_qmui_skin_more_bg_color = 29977;
        @StyleableRes
        public static final int QMUISkinDef_qmui_skin_more_text_color = 29978;
        @StyleableRes
        public static final int QMUISkinDef_qmui_skin_progress_color = 29979;
        @StyleableRes
        public static final int QMUISkinDef_qmui_skin_second_text_color = 29980;
        @StyleableRes
        public static final int QMUISkinDef_qmui_skin_separator_bottom = 29981;
        @StyleableRes
        public static final int QMUISkinDef_qmui_skin_separator_left = 29982;
        @StyleableRes
        public static final int QMUISkinDef_qmui_skin_separator_right = 29983;
        @StyleableRes
        public static final int QMUISkinDef_qmui_skin_separator_top = 29984;
        @StyleableRes
        public static final int QMUISkinDef_qmui_skin_src = 29985;
        @StyleableRes
        public static final int QMUISkinDef_qmui_skin_text_color = 29986;
        @StyleableRes
        public static final int QMUISkinDef_qmui_skin_text_compound_src_bottom = 29987;
        @StyleableRes
        public static final int QMUISkinDef_qmui_skin_text_compound_src_left = 29988;
        @StyleableRes
        public static final int QMUISkinDef_qmui_skin_text_compound_src_right = 29989;
        @StyleableRes
        public static final int QMUISkinDef_qmui_skin_text_compound_src_top = 29990;
        @StyleableRes
        public static final int QMUISkinDef_qmui_skin_text_compound_tint_color = 29991;
        @StyleableRes
        public static final int QMUISkinDef_qmui_skin_tint_color = 29992;
        @StyleableRes
        public static final int QMUISkinDef_qmui_skin_underline = 29993;
        @StyleableRes
        public static final int QMUISlider_qmui_slider_bar_constraint_thumb_in_moving = 29994;
        @StyleableRes
        public static final int QMUISlider_qmui_slider_bar_height = 29995;
        @StyleableRes
        public static final int QMUISlider_qmui_slider_bar_normal_color = 29996;
        @StyleableRes
        public static final int QMUISlider_qmui_slider_bar_padding_hor_for_thumb_shadow = 29997;
        @StyleableRes
        public static final int QMUISlider_qmui_slider_bar_padding_ver_for_thumb_shadow = 29998;
        @StyleableRes
        public static final int QMUISlider_qmui_slider_bar_progress_color = 29999;
        @StyleableRes
        public static final int QMUISlider_qmui_slider_bar_record_progress_color = 30000;
        @StyleableRes
        public static final int QMUISlider_qmui_slider_bar_thumb_size = 30001;
        @StyleableRes
        public static final int QMUISlider_qmui_slider_bar_thumb_style_attr = 30002;
        @StyleableRes
        public static final int QMUISlider_qmui_slider_bar_tick_count = 30003;
        @StyleableRes
        public static final int QMUISlider_qmui_slider_bar_use_clip_children_by_developer = 30004;
        /**
         * QMUITabSegment_android_textSize (30005), QMUITextAppearance_android_textSize (30022),
         * QMUITextCommonStyleDef_android_textSize (30039) and QMUIQQFaceView_android_textSize
         * (29912) are separate values. They are not interchangeable.
         */
        @StyleableRes
        public static final int QMUITabSegment_android_textSize = 30005;
        @StyleableRes
        public static final int QMUITabSegment_qmui_tab_has_indicator = 30006;
        @StyleableRes
        public static final int QMUITabSegment_qmui_tab_icon_position = 30007;
        @StyleableRes
        public static final int QMUITabSegment_qmui_tab_indicator_height = 30008;
        @StyleableRes
        public static final int QMUITabSegment_qmui_tab_indicator_top = 30009;
        @StyleableRes
        public static final int QMUITabSegment_qmui_tab_indicator_with_follow_content = 30010;
        @StyleableRes
        public static final int QMUITabSegment_qmui_tab_mode = 30011;
        @StyleableRes
        public static final int QMUITabSegment_qmui_tab_normal_text_size = 30012;
        @StyleableRes
        public static final int QMUITabSegment_qmui_tab_select_no_animation = 30013;
        @StyleableRes
        public static final int QMUITabSegment_qmui_tab_selected_text_size = 30014;
        @StyleableRes
        public static final int QMUITabSegment_qmui_tab_space = 30015;
        @StyleableRes
        public static final int QMUITextAppearance_android_shadowColor = 30016;
        @StyleableRes
        public static final int QMUITextAppearance_android_shadowDx = 30017;
        @StyleableRes
        public static final int QMUITextAppearance_android_shadowDy = 30018;
        @StyleableRes
        public static final int QMUITextAppearance_android_shadowRadius = 30019;
        @StyleableRes
        public static final int QMUITextAppearance_android_textColor = 30020;
        @StyleableRes
        public static final int QMUITextAppearance_android_textColorHint = 30021;
        @StyleableRes
        public static final int QMUITextAppearance_android_textSize = 30022;
        @StyleableRes
        public static final int QMUITextAppearance_android_textStyle = 30023;
        @StyleableRes
        public static final int QMUITextAppearance_android_typeface = 30024;
        /**
         * textAllCaps has no android_ prefix, so it sorts after all the android_ entries in this
         * block.
         */
        @StyleableRes
        public static final int QMUITextAppearance_textAllCaps = 30025;
        @StyleableRes
        public static final int QMUITextCommonStyleDef_android_background = 30026;
        @StyleableRes
        public static final int QMUITextCommonStyleDef_android_drawablePadding = 30027;
        @StyleableRes
        public static final int QMUITextCommonStyleDef_android_ellipsize = 30028;
        @StyleableRes
        public static final int QMUITextCommonStyleDef_android_gravity = 30029;
        @StyleableRes
        public static final int QMUITextCommonStyleDef_android_lineSpacingExtra = 30030;
        @StyleableRes
        public static final int QMUITextCommonStyleDef_android_maxLines = 30031;
        @StyleableRes
        public static final int QMUITextCommonStyleDef_android_paddingBottom = 30032;
        @StyleableRes
        public static final int QMUITextCommonStyleDef_android_paddingLeft = 30033;
        @StyleableRes
        public static final int QMUITextCommonStyleDef_android_paddingRight = 30034;
        @StyleableRes
        public static final int QMUITextCommonStyleDef_android_paddingTop = 30035;
        @StyleableRes
        public static final int QMUITextCommonStyleDef_android_singleLine = 30036;
        @StyleableRes
        public static final int QMUITextCommonStyleDef_android_textColor = 30037;
        @StyleableRes
        public static final int QMUITextCommonStyleDef_android_textColorHint = 30038;
        @StyleableRes
        public static final int QMUITextCommonStyleDef_android_textSize = 30039;
        @StyleableRes
        public static final int QMUITextCommonStyleDef_android_textStyle = 30040;
        @StyleableRes
        public static final int QMUITopBar_android_ellipsize = 30041;
        @StyleableRes
        public static final int QMUITopBar_qmui_topbar_image_btn_height = 30042;
        @StyleableRes
        public static final int QMUITopBar_qmui_topbar_image_btn_width = 30043;
        @StyleableRes
        public static final int QMUITopBar_qmui_topbar_left_back_drawable_id = 30044;
        @StyleableRes
        public static final int QMUITopBar_qmui_topbar_subtitle_bold = 30045;
        @StyleableRes
        public static final int QMUITopBar_qmui_topbar_subtitle_color = 30046;
        @StyleableRes
        public static final int QMUITopBar_qmui_topbar_subtitle_text_size = 30047;
        @StyleableRes
        public static final int QMUITopBar_qmui_topbar_text_btn_bold = 30048;
        @StyleableRes
        public static final int QMUITopBar_qmui_topbar_text_btn_color_state_list = 30049;
        @StyleableRes
        public static final int QMUITopBar_qmui_topbar_text_btn_padding_horizontal = 30050;
        @StyleableRes
        public static final int QMUITopBar_qmui_topbar_text_btn_text_size = 30051;
        @StyleableRes
        public static final int QMUITopBar_qmui_topbar_title_bold = 30052;
        @StyleableRes
        public static final int QMUITopBar_qmui_topbar_title_color = 30053;
        @StyleableRes
        public static final int QMUITopBar_qmui_topbar_title_container_padding_horizontal = 30054;
        @StyleableRes
        public static final int QMUITopBar_qmui_topbar_title_gravity = 30055;
        @StyleableRes
        public static final int QMUITopBar_qmui_topbar_title_margin_horizontal_when_no_btn_aside = 30056;
        @StyleableRes
        public static final int QMUITopBar_qmui_topbar_title_text_size = 30057;
        @StyleableRes
        public static final int QMUITopBar_qmui_topbar_title_text_size_with_subtitle = 30058;
        /**
         * From here on, most widgets have only one or two constants, but the numbering stays
         * continuous with the QMUI blocks above.
         */
        @StyleableRes
        public static final int RNContainer_debuggable = 30059;
        @StyleableRes
        public static final int RadialViewGroup_materialCircleRadius = 30060;
        @StyleableRes
        public static final int RadioButtonPreference_android_layout = 30061;
        @StyleableRes
        public static final int RadioButtonPreference_android_widgetLayout = 30062;
        @StyleableRes
        public static final int RadioSetPreferenceCategory_primaryKey = 30063;
        @StyleableRes
        public static final int RangeSlider_minSeparation = 30064;
        @StyleableRes
        public static final int RangeSlider_values = 30065;
        /**
         * RecycleListView comes before RecyclerView because uppercase "L" sorts before lowercase
         * "r". In the same way, RoundRectImageView (30088) comes before RoundedImageView (30089).
         */
        @StyleableRes
        public static final int RecycleListView_paddingBottomNoButtons = 30066;
        @StyleableRes
        public static final int RecycleListView_paddingTopNoTitle = 30067;
        @StyleableRes
        public static final int RecyclerView_android_clipToPadding = 30068;
        @StyleableRes
        public static final int RecyclerView_android_descendantFocusability = 30069;
        @StyleableRes
        public static final int RecyclerView_android_orientation = 30070;
        @StyleableRes
        public static final int RecyclerView_fastScrollEnabled = 30071;
        @StyleableRes
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 30072;
        @StyleableRes
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 30073;
        @StyleableRes
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 30074;
        @StyleableRes
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 30075;
        @StyleableRes
        public static final int RecyclerView_layoutManager = 30076;
        @StyleableRes
        public static final int RecyclerView_reverseLayout = 30077;
        @StyleableRes
        public static final int RecyclerView_spanCount = 30078;
        @StyleableRes
        public static final int RecyclerView_stackFromEnd = 30079;
        @StyleableRes
        public static final int RoundProgressBar_circleColor = 30080;
        @StyleableRes
        public static final int RoundProgressBar_max = 30081;
        @StyleableRes
        public static final int RoundProgressBar_radius = 30082;
        @StyleableRes
        public static final int RoundProgressBar_ringBgColor = 30083;
        @StyleableRes
        public static final int RoundProgressBar_ringColor = 30084;
        @StyleableRes
        public static final int RoundProgressBar_strokeWidth = 30085;
        @StyleableRes
        public static final int RoundProgressBar_style = 30086;
        @StyleableRes
        public static final int RoundProgressBar_textIsDisplayable = 30087;
        /**
         * RoundRectImageView has one entry, corner. RoundedImageView starts at the very next
         * value.
         */
        @StyleableRes
        public static final int RoundRectImageView_corner = 30088;
        @StyleableRes
        public static final int RoundedImageView_android_scaleType = 30089;
        @StyleableRes
        public static final int RoundedImageView_riv_border_color = 30090;
        @StyleableRes
        public static final int RoundedImageView_riv_border_width = 30091;
        @StyleableRes
        public static final int RoundedImageView_riv_corner_radius = 30092;
        @StyleableRes
        public static final int RoundedImageView_riv_corner_radius_bottom_left = 30093;
        @StyleableRes
        public static final int RoundedImageView_riv_corner_radius_bottom_right = 30094;
        @StyleableRes
        public static final int RoundedImageView_riv_corner_radius_top_left = 30095;
        @StyleableRes
        public static final int RoundedImageView_riv_corner_radius_top_right = 30096;
        @StyleableRes
        public static final int RoundedImageView_riv_mutate_background = 30097;
        @StyleableRes
        public static final int RoundedImageView_riv_oval = 30098;
        @StyleableRes
        public static final int RoundedImageView_riv_tile_mode = 30099;
        @StyleableRes
        public static final int RoundedImageView_riv_tile_mode_x = 30100;
        @StyleableRes
        public static final int RoundedImageView_riv_tile_mode_y = 30101;
        @StyleableRes
        public static final int ScanningRelativeLayout_layoutRadius = 30102;
        @StyleableRes
        public static final int ScanningRelativeLayout_layoutScanImage = 30103;
        @StyleableRes
        public static final int ScanningView_lightImage = 30104;
        @StyleableRes
        public static final int ScrimInsetsFrameLayout_insetForeground = 30105;
        /**
         * The widget part of this name, ScrollingViewBehavior_Layout, itself contains an
         * underscore. Splitting constant names at the first underscore would give the wrong
         * widget.
         */
        @StyleableRes
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 30106;
        @StyleableRes
        public static final int SearchView_android_focusable = 30107;
        @StyleableRes
        public static final int SearchView_android_imeOptions = 30108;
        @StyleableRes
        public static final int SearchView_android_inputType = 30109;
        @StyleableRes
        public static final int SearchView_android_maxWidth = 30110;
        @StyleableRes
        public static final int SearchView_closeIcon = 30111;
        @StyleableRes
        public static final int SearchView_commitIcon = 30112;
        @StyleableRes
        public static final int SearchView_defaultQueryHint = 30113;
        @StyleableRes
        public static final int SearchView_goIcon = 30114;
        @StyleableRes
        public static final int SearchView_iconifiedByDefault = 30115;
        @StyleableRes
        public static final int SearchView_layout = 30116;
        @StyleableRes
        public static final int SearchView_queryBackground = 30117;
        /**
         * This is the highest value shown, 30118.
         */
        @StyleableRes
        public static final int SearchView_queryHint = 30118;
    }
}
