package com.belvirex.biz;

import androidx.annotation.StyleableRes;

/**
 * Holds only compile-time int constants and no behaviour. Every field is public static final with
 * a literal value, so the compiler copies each value into any class that reads it. If a value
 * changes here, every such class must be rebuilt, or it keeps the old number.
 */
public final class R2 {
  /**
   * The entries are sorted by name, and within this listing each value is one more than the one
   * before it, except for one skipped gap. As a result, renaming, inserting or removing an entry
   * by hand moves the numbers of all later entries. These fields are constant expressions, so they
   * can also be used as switch case labels and annotation arguments, where the non-final field of
   * a resource class could not.
   */
  public static final class styleable {
    @StyleableRes
    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginTop = 16054;

    @StyleableRes
    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleTextAppearance = 16055;

    @StyleableRes
    public static final int QMUICollapsingTopBarLayout_qmui_followTopBarCommonSkin = 16056;

    @StyleableRes
    public static final int QMUICollapsingTopBarLayout_qmui_scrimAnimationDuration = 16057;

    @StyleableRes
    public static final int QMUICollapsingTopBarLayout_qmui_scrimVisibleHeightTrigger = 16058;

    @StyleableRes
    public static final int QMUICollapsingTopBarLayout_qmui_statusBarScrim = 16059;

    @StyleableRes
    public static final int QMUICollapsingTopBarLayout_qmui_title = 16060;

    @StyleableRes
    public static final int QMUICollapsingTopBarLayout_qmui_titleEnabled = 16061;

    @StyleableRes
    public static final int QMUICollapsingTopBarLayout_qmui_topBarId = 16062;

    /**
     * The numbering skips 16063 and 16064 here. The QMUICollapsingTopBarLayout run ends at 16062
     * and the QMUICommonListItemView run begins at 16065, so index arithmetic across two groups
     * cannot assume the values are contiguous.
     */
    @StyleableRes
    public static final int QMUICommonListItemView_qmui_accessory_type = 16065;

    @StyleableRes
    public static final int QMUICommonListItemView_qmui_common_list_detail_color = 16066;

    @StyleableRes
    public static final int QMUICommonListItemView_qmui_common_list_title_color = 16067;

    @StyleableRes
    public static final int QMUICommonListItemView_qmui_orientation = 16068;

    @StyleableRes
    public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_custom_space_index = 16069;

    @StyleableRes
    public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_justify_content = 16070;

    @StyleableRes
    public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_height = 16071;

    @StyleableRes
    public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_space = 16072;

    /**
     * When a name has an android_ part, that attribute comes from the platform namespace. When it
     * has a qmui_ part, the attribute is declared by the library. Both kinds share one numbering
     * sequence within a group.
     */
    @StyleableRes
    public static final int QMUIDialogActionStyleDef_android_background = 16073;

    @StyleableRes
    public static final int QMUIDialogActionStyleDef_android_gravity = 16074;

    @StyleableRes
    public static final int QMUIDialogActionStyleDef_android_minWidth = 16075;

    @StyleableRes
    public static final int QMUIDialogActionStyleDef_android_textColor = 16076;

    @StyleableRes
    public static final int QMUIDialogActionStyleDef_android_textSize = 16077;

    @StyleableRes
    public static final int QMUIDialogActionStyleDef_android_textStyle = 16078;

    @StyleableRes
    public static final int QMUIDialogActionStyleDef_qmui_dialog_action_button_padding_horizontal = 16079;

    @StyleableRes
    public static final int QMUIDialogActionStyleDef_qmui_dialog_action_icon_space = 16080;

    @StyleableRes
    public static final int QMUIDialogActionStyleDef_qmui_dialog_negative_action_text_color = 16081;

    @StyleableRes
    public static final int QMUIDialogActionStyleDef_qmui_dialog_positive_action_text_color = 16082;

    /**
     * QMUIDialogMenuCheckDef and QMUIDialogMenuMarkDef both have a
     * qmui_dialog_menu_item_check_mark_margin_hor entry, with the values 16084 and 16091. They are
     * separate constants and cannot be swapped, because each one belongs to its own group.
     */
    @StyleableRes
    public static final int QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_drawable = 16083;

    @StyleableRes
    public static final int QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_mark_margin_hor = 16084;

    @StyleableRes
    public static final int QMUIDialogMenuContainerStyleDef_android_paddingBottom = 16085;

    @StyleableRes
    public static final int QMUIDialogMenuContainerStyleDef_android_paddingTop = 16086;

    @StyleableRes
    public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_padding_bottom_when_action_exist = 16087;

    @StyleableRes
    public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_padding_top_when_title_exist = 16088;

    @StyleableRes
    public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_single_padding_vertical = 16089;

    @StyleableRes
    public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_item_height = 16090;

    @StyleableRes
    public static final int QMUIDialogMenuMarkDef_qmui_dialog_menu_item_check_mark_margin_hor = 16091;

    @StyleableRes
    public static final int QMUIDialogMenuMarkDef_qmui_dialog_menu_item_mark_drawable = 16092;

    @StyleableRes
    public static final int QMUIDialogMenuTextStyleDef_android_gravity = 16093;

    @StyleableRes
    public static final int QMUIDialogMenuTextStyleDef_android_textColor = 16094;

    @StyleableRes
    public static final int QMUIDialogMenuTextStyleDef_android_textSize = 16095;

    @StyleableRes
    public static final int QMUIDialogMessageTvCustomDef_qmui_paddingTopWhenNotTitle = 16096;

    @StyleableRes
    public static final int QMUIDialogTitleTvCustomDef_qmui_paddingBottomWhenNotContent = 16097;

    @StyleableRes
    public static final int QMUIEmptyView_qmui_btn_text = 16098;

    @StyleableRes
    public static final int QMUIEmptyView_qmui_detail_text = 16099;

    @StyleableRes
    public static final int QMUIEmptyView_qmui_show_loading = 16100;

    @StyleableRes
    public static final int QMUIEmptyView_qmui_title_text = 16101;

    /**
     * Attribute names repeat across groups with different numbers. For example, android_maxLines
     * is 16103 under QMUIFloatLayout and 16190 under QMUIQQFaceView, and qmui_radius is 16130
     * under QMUILayout and 16221 under QMUIRoundButton. The group prefix must match the group
     * being read.
     */
    @StyleableRes
    public static final int QMUIFloatLayout_android_gravity = 16102;

    @StyleableRes
    public static final int QMUIFloatLayout_android_maxLines = 16103;

    @StyleableRes
    public static final int QMUIFloatLayout_qmui_childHorizontalSpacing = 16104;

    @StyleableRes
    public static final int QMUIFloatLayout_qmui_childVerticalSpacing = 16105;

    @StyleableRes
    public static final int QMUIFloatLayout_qmui_maxNumber = 16106;

    @StyleableRes
    public static final int QMUIFontFitTextView_qmui_maxTextSize = 16107;

    @StyleableRes
    public static final int QMUIFontFitTextView_qmui_minTextSize = 16108;

    /**
     * The QMUILayout group is the largest one here. It runs from 16109 to 16142, which is 34
     * consecutive entries.
     */
    @StyleableRes
    public static final int QMUILayout_android_maxHeight = 16109;

    @StyleableRes
    public static final int QMUILayout_android_maxWidth = 16110;

    @StyleableRes
    public static final int QMUILayout_android_minHeight = 16111;

    @StyleableRes
    public static final int QMUILayout_android_minWidth = 16112;

    @StyleableRes
    public static final int QMUILayout_qmui_borderColor = 16113;

    @StyleableRes
    public static final int QMUILayout_qmui_borderWidth = 16114;

    @StyleableRes
    public static final int QMUILayout_qmui_bottomDividerColor = 16115;

    @StyleableRes
    public static final int QMUILayout_qmui_bottomDividerHeight = 16116;

    @StyleableRes
    public static final int QMUILayout_qmui_bottomDividerInsetLeft = 16117;

    @StyleableRes
    public static final int QMUILayout_qmui_bottomDividerInsetRight = 16118;

    @StyleableRes
    public static final int QMUILayout_qmui_hideRadiusSide = 16119;

    @StyleableRes
    public static final int QMUILayout_qmui_leftDividerColor = 16120;

    @StyleableRes
    public static final int QMUILayout_qmui_leftDividerInsetBottom = 16121;

    @StyleableRes
    public static final int QMUILayout_qmui_leftDividerInsetTop = 16122;

    @StyleableRes
    public static final int QMUILayout_qmui_leftDividerWidth = 16123;

    @StyleableRes
    public static final int QMUILayout_qmui_outerNormalColor = 16124;

    @StyleableRes
    public static final int QMUILayout_qmui_outlineExcludePadding = 16125;

    @StyleableRes
    public static final int QMUILayout_qmui_outlineInsetBottom = 16126;

    @StyleableRes
    public static final int QMUILayout_qmui_outlineInsetLeft = 16127;

    @StyleableRes
    public static final int QMUILayout_qmui_outlineInsetRight = 16128;

    @StyleableRes
    public static final int QMUILayout_qmui_outlineInsetTop = 16129;

    @StyleableRes
    public static final int QMUILayout_qmui_radius = 16130;

    @StyleableRes
    public static final int QMUILayout_qmui_rightDividerColor = 16131;

    @StyleableRes
    public static final int QMUILayout_qmui_rightDividerInsetBottom = 16132;

    @StyleableRes
    public static final int QMUILayout_qmui_rightDividerInsetTop = 16133;

    @StyleableRes
    public static final int QMUILayout_qmui_rightDividerWidth = 16134;

    @StyleableRes
    public static final int QMUILayout_qmui_shadowAlpha = 16135;

    @StyleableRes
    public static final int QMUILayout_qmui_shadowElevation = 16136;

    @StyleableRes
    public static final int QMUILayout_qmui_showBorderOnlyBeforeL = 16137;

    @StyleableRes
    public static final int QMUILayout_qmui_topDividerColor = 16138;

    @StyleableRes
    public static final int QMUILayout_qmui_topDividerHeight = 16139;

    @StyleableRes
    public static final int QMUILayout_qmui_topDividerInsetLeft = 16140;

    @StyleableRes
    public static final int QMUILayout_qmui_topDividerInsetRight = 16141;

    @StyleableRes
    public static final int QMUILayout_qmui_useThemeGeneralShadowElevation = 16142;

    @StyleableRes
    public static final int QMUILinkTextView_qmui_linkBackgroundColor = 16143;

    @StyleableRes
    public static final int QMUILinkTextView_qmui_linkTextColor = 16144;

    @StyleableRes
    public static final int QMUILoadingView_android_color = 16145;

    @StyleableRes
    public static final int QMUILoadingView_qmui_loading_view_size = 16146;

    /**
     * Groups ending in _Layout, such as QMUIPriorityLinearLayout_Layout and QMUIPullLayout_Layout,
     * are kept apart from groups without that suffix. QMUIPullLayout_qmui_pull_enable_edge at
     * 16158 sits just before the QMUIPullLayout_Layout run, which spans 16159 to 16169.
     */
    @StyleableRes
    public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_miniContentProtectionSize = 16147;

    @StyleableRes
    public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_priority = 16148;

    @StyleableRes
    public static final int QMUIProgressBar_android_textColor = 16149;

    @StyleableRes
    public static final int QMUIProgressBar_android_textSize = 16150;

    @StyleableRes
    public static final int QMUIProgressBar_qmui_background_color = 16151;

    @StyleableRes
    public static final int QMUIProgressBar_qmui_max_value = 16152;

    @StyleableRes
    public static final int QMUIProgressBar_qmui_progress_color = 16153;

    @StyleableRes
    public static final int QMUIProgressBar_qmui_stroke_round_cap = 16154;

    @StyleableRes
    public static final int QMUIProgressBar_qmui_stroke_width = 16155;

    @StyleableRes
    public static final int QMUIProgressBar_qmui_type = 16156;

    @StyleableRes
    public static final int QMUIProgressBar_qmui_value = 16157;

    @StyleableRes
    public static final int QMUIPullLayout_qmui_pull_enable_edge = 16158;

    @StyleableRes
    public static final int QMUIPullLayout_Layout_qmui_action_view_init_offset = 16159;

    @StyleableRes
    public static final int QMUIPullLayout_Layout_qmui_can_over_pull = 16160;

    @StyleableRes
    public static final int QMUIPullLayout_Layout_qmui_is_target = 16161;

    @StyleableRes
    public static final int QMUIPullLayout_Layout_qmui_need_receive_fling_from_target_view = 16162;

    @StyleableRes
    public static final int QMUIPullLayout_Layout_qmui_pull_edge = 16163;

    @StyleableRes
    public static final int QMUIPullLayout_Layout_qmui_pull_rate = 16164;

    @StyleableRes
    public static final int QMUIPullLayout_Layout_qmui_received_fling_fraction = 16165;

    @StyleableRes
    public static final int QMUIPullLayout_Layout_qmui_scroll_speed_per_pixel = 16166;

    @StyleableRes
    public static final int QMUIPullLayout_Layout_qmui_scroll_to_trigger_offset_after_touch_up = 16167;

    @StyleableRes
    public static final int QMUIPullLayout_Layout_qmui_target_view_trigger_offset = 16168;

    @StyleableRes
    public static final int QMUIPullLayout_Layout_qmui_trigger_until_scroll_to_trigger_offset = 16169;

    @StyleableRes
    public static final int QMUIPullLoadMoreView_qmui_pull_load_more_arrow = 16170;

    @StyleableRes
    public static final int QMUIPullLoadMoreView_qmui_pull_load_more_arrow_text_gap = 16171;

    @StyleableRes
    public static final int QMUIPullLoadMoreView_qmui_pull_load_more_height = 16172;

    @StyleableRes
    public static final int QMUIPullLoadMoreView_qmui_pull_load_more_loading_size = 16173;

    @StyleableRes
    public static final int QMUIPullLoadMoreView_qmui_pull_load_more_pull_text = 16174;

    @StyleableRes
    public static final int QMUIPullLoadMoreView_qmui_pull_load_more_release_text = 16175;

    @StyleableRes
    public static final int QMUIPullLoadMoreView_qmui_pull_load_more_text_size = 16176;

    @StyleableRes
    public static final int QMUIPullLoadMoreView_qmui_skin_support_pull_load_more_arrow_tint_color = 16177;

    @StyleableRes
    public static final int QMUIPullLoadMoreView_qmui_skin_support_pull_load_more_bg_color = 16178;

    @StyleableRes
    public static final int QMUIPullLoadMoreView_qmui_skin_support_pull_load_more_loading_tint_color = 16179;

    @StyleableRes
    public static final int QMUIPullLoadMoreView_qmui_skin_support_pull_load_more_text_color = 16180;

    @StyleableRes
    public static final int QMUIPullRefreshLayout_qmui_auto_calculate_refresh_end_offset = 16181;

    @StyleableRes
    public static final int QMUIPullRefreshLayout_qmui_auto_calculate_refresh_init_offset = 16182;

    @StyleableRes
    public static final int QMUIPullRefreshLayout_qmui_equal_target_refresh_offset_to_refresh_view_height = 16183;

    @StyleableRes
    public static final int QMUIPullRefreshLayout_qmui_refresh_end_offset = 16184;

    @StyleableRes
    public static final int QMUIPullRefreshLayout_qmui_refresh_init_offset = 16185;

    @StyleableRes
    public static final int QMUIPullRefreshLayout_qmui_target_init_offset = 16186;

    @StyleableRes
    public static final int QMUIPullRefreshLayout_qmui_target_refresh_offset = 16187;

    @StyleableRes
    public static final int QMUIQQFaceView_android_ellipsize = 16188;

    @StyleableRes
    public static final int QMUIQQFaceView_android_lineSpacingExtra = 16189;

    @StyleableRes
    public static final int QMUIQQFaceView_android_maxLines = 16190;

    @StyleableRes
    public static final int QMUIQQFaceView_android_maxWidth = 16191;

    @StyleableRes
    public static final int QMUIQQFaceView_android_singleLine = 16192;

    @StyleableRes
    public static final int QMUIQQFaceView_android_text = 16193;

    @StyleableRes
    public static final int QMUIQQFaceView_android_textColor = 16194;

    @StyleableRes
    public static final int QMUIQQFaceView_android_textSize = 16195;

    @StyleableRes
    public static final int QMUIQQFaceView_qmui_more_action_bg_color = 16196;

    @StyleableRes
    public static final int QMUIQQFaceView_qmui_more_action_color = 16197;

    @StyleableRes
    public static final int QMUIQQFaceView_qmui_more_action_text = 16198;

    @StyleableRes
    public static final int QMUIQQFaceView_qmui_special_drawable_padding = 16199;

    @StyleableRes
    public static final int QMUIRadiusImageView_qmui_border_color = 16200;

    @StyleableRes
    public static final int QMUIRadiusImageView_qmui_border_width = 16201;

    @StyleableRes
    public static final int QMUIRadiusImageView_qmui_corner_radius = 16202;

    @StyleableRes
    public static final int QMUIRadiusImageView_qmui_is_circle = 16203;

    @StyleableRes
    public static final int QMUIRadiusImageView_qmui_is_oval = 16204;

    @StyleableRes
    public static final int QMUIRadiusImageView_qmui_is_touch_select_mode_enabled = 16205;

    @StyleableRes
    public static final int QMUIRadiusImageView_qmui_selected_border_color = 16206;

    @StyleableRes
    public static final int QMUIRadiusImageView_qmui_selected_border_width = 16207;

    @StyleableRes
    public static final int QMUIRadiusImageView_qmui_selected_mask_color = 16208;

    /**
     * QMUIRadiusImageView2 has eight entries, 16209 to 16216. QMUIRadiusImageView has nine,
     * because it also has qmui_is_oval, so the two groups do not line up entry for entry.
     */
    @StyleableRes
    public static final int QMUIRadiusImageView2_qmui_border_color = 16209;

    @StyleableRes
    public static final int QMUIRadiusImageView2_qmui_border_width = 16210;

    @StyleableRes
    public static final int QMUIRadiusImageView2_qmui_corner_radius = 16211;

    @StyleableRes
    public static final int QMUIRadiusImageView2_qmui_is_circle = 16212;

    @StyleableRes
    public static final int QMUIRadiusImageView2_qmui_is_touch_select_mode_enabled = 16213;

    @StyleableRes
    public static final int QMUIRadiusImageView2_qmui_selected_border_color = 16214;

    @StyleableRes
    public static final int QMUIRadiusImageView2_qmui_selected_border_width = 16215;

    @StyleableRes
    public static final int QMUIRadiusImageView2_qmui_selected_mask_color = 16216;

    /**
     * QMUIRoundButton, QMUIRoundFrameLayout, QMUIRoundLinearLayout and QMUIRoundRelativeLayout
     * each have the same nine attribute names in the same order. Each group's values are offset by
     * 9 from the previous group. For example, qmui_radius is 16221, 16230, 16239 and 16248.
     */
    @StyleableRes
    public static final int QMUIRoundButton_qmui_backgroundColor = 16217;

    @StyleableRes
    public static final int QMUIRoundButton_qmui_borderColor = 16218;

    @StyleableRes
    public static final int QMUIRoundButton_qmui_borderWidth = 16219;

    @StyleableRes
    public static final int QMUIRoundButton_qmui_isRadiusAdjustBounds = 16220;

    @StyleableRes
    public static final int QMUIRoundButton_qmui_radius = 16221;

    @StyleableRes
    public static final int QMUIRoundButton_qmui_radiusBottomLeft = 16222;

    @StyleableRes
    public static final int QMUIRoundButton_qmui_radiusBottomRight = 16223;

    @StyleableRes
    public static final int QMUIRoundButton_qmui_radiusTopLeft = 16224;

    @StyleableRes
    public static final int QMUIRoundButton_qmui_radiusTopRight = 16225;

    @StyleableRes
    public static final int QMUIRoundFrameLayout_qmui_backgroundColor = 16226;

    @StyleableRes
    public static final int QMUIRoundFrameLayout_qmui_borderColor = 16227;

    @StyleableRes
    public static final int QMUIRoundFrameLayout_qmui_borderWidth = 16228;

    @StyleableRes
    public static final int QMUIRoundFrameLayout_qmui_isRadiusAdjustBounds = 16229;

    @StyleableRes
    public static final int QMUIRoundFrameLayout_qmui_radius = 16230;

    @StyleableRes
    public static final int QMUIRoundFrameLayout_qmui_radiusBottomLeft = 16231;

    @StyleableRes
    public static final int QMUIRoundFrameLayout_qmui_radiusBottomRight = 16232;

    @StyleableRes
    public static final int QMUIRoundFrameLayout_qmui_radiusTopLeft = 16233;

    @StyleableRes
    public static final int QMUIRoundFrameLayout_qmui_radiusTopRight = 16234;

    @StyleableRes
    public static final int QMUIRoundLinearLayout_qmui_backgroundColor = 16235;

    @StyleableRes
    public static final int QMUIRoundLinearLayout_qmui_borderColor = 16236;

    @StyleableRes
    public static final int QMUIRoundLinearLayout_qmui_borderWidth = 16237;

    @StyleableRes
    public static final int QMUIRoundLinearLayout_qmui_isRadiusAdjustBounds = 16238;

    @StyleableRes
    public static final int QMUIRoundLinearLayout_qmui_radius = 16239;

    @StyleableRes
    public static final int QMUIRoundLinearLayout_qmui_radiusBottomLeft = 16240;

    @StyleableRes
    public static final int QMUIRoundLinearLayout_qmui_radiusBottomRight = 16241;

    @StyleableRes
    public static final int QMUIRoundLinearLayout_qmui_radiusTopLeft = 16242;

    @StyleableRes
    public static final int QMUIRoundLinearLayout_qmui_radiusTopRight = 16243;

    @StyleableRes
    public static final int QMUIRoundRelativeLayout_qmui_backgroundColor = 16244;

    @StyleableRes
    public static final int QMUIRoundRelativeLayout_qmui_borderColor = 16245;

    @StyleableRes
    public static final int QMUIRoundRelativeLayout_qmui_borderWidth = 16246;

    @StyleableRes
    public static final int QMUIRoundRelativeLayout_qmui_isRadiusAdjustBounds = 16247;

    @StyleableRes
    public static final int QMUIRoundRelativeLayout_qmui_radius = 16248;

    @StyleableRes
    public static final int QMUIRoundRelativeLayout_qmui_radiusBottomLeft = 16249;

    @StyleableRes
    public static final int QMUIRoundRelativeLayout_qmui_radiusBottomRight = 16250;

    @StyleableRes
    public static final int QMUIRoundRelativeLayout_qmui_radiusTopLeft = 16251;

    @StyleableRes
    public static final int QMUIRoundRelativeLayout_qmui_radiusTopRight = 16252;

    @StyleableRes
    public static final int QMUISeekBar_qmui_seek_bar_tick_height = 16253;

    @StyleableRes
    public static final int QMUISeekBar_qmui_seek_bar_tick_width = 16254;

    /**
     * The QMUISkinDef group starts at 16255. Its last entry in this class,
     * qmui_skin_text_compound_src_left at 16271, is also the highest value listed.
     */
    @StyleableRes
    public static final int QMUISkinDef_qmui_skin_alpha = 16255;

    @StyleableRes
    public static final int QMUISkinDef_qmui_skin_background = 16256;

    @StyleableRes
    public static final int QMUISkinDef_qmui_skin_bg_tint_color = 16257;

    @StyleableRes
    public static final int QMUISkinDef_qmui_skin_border = 16258;

    @StyleableRes
    public static final int QMUISkinDef_qmui_skin_hint_color = 16259;

    @StyleableRes
    public static final int QMUISkinDef_qmui_skin_more_bg_color = 16260;

    @StyleableRes
    public static final int QMUISkinDef_qmui_skin_more_text_color = 16261;

    @StyleableRes
    public static final int QMUISkinDef_qmui_skin_progress_color = 16262;

    @StyleableRes
    public static final int QMUISkinDef_qmui_skin_second_text_color = 16263;

    @StyleableRes
    public static final int QMUISkinDef_qmui_skin_separator_bottom = 16264;

    @StyleableRes
    public static final int QMUISkinDef_qmui_skin_separator_left = 16265;

    @StyleableRes
    public static final int QMUISkinDef_qmui_skin_separator_right = 16266;

    @StyleableRes
    public static final int QMUISkinDef_qmui_skin_separator_top = 16267;

    @StyleableRes
    public static final int QMUISkinDef_qmui_skin_src = 16268;

    @StyleableRes
    public static final int QMUISkinDef_qmui_skin_text_color = 16269;

    @StyleableRes
    public static final int QMUISkinDef_qmui_skin_text_compound_src_bottom = 16270;

    @StyleableRes
    public static final int QMUISkinDef_qmui_skin_text_compound_src_left = 16271;

  }
}
