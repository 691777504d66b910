package com.belvirex.biz;

import androidx.annotation.StyleableRes;

// Nested styleable constants, which map style attribute names to their resource indices.
public final class R2 {
  /**
   * Every constant below is a static final int, so the compiler copies its value into each class
   * that reads it. Code that uses these values must be recompiled when they change, or it keeps
   * the old numbers. Because they are compile-time constants, they can also serve as annotation
   * arguments and switch case labels.
   */
  public static final class styleable {
    /**
     * The values run from 0x4093 (16531) to 0x41a0 (16800). That is 0x41a0 - 0x4093 + 1 = 270
     * values for the 270 constants here, with no gap and no repeat, so each value names exactly
     * one attribute. A new constant has to take a value outside this range, or the values after it
     * must be shifted.
     */
    @StyleableRes
    public static final int SwipeToLoadLayout_default_to_loading_more_scrolling_duration = 0x4093;

    @StyleableRes
    public static final int SwipeToLoadLayout_default_to_refreshing_scrolling_duration = 0x4094;

    @StyleableRes
    public static final int SwipeToLoadLayout_drag_ratio = 0x4095;

    @StyleableRes
    public static final int SwipeToLoadLayout_load_more_complete_delay_duration = 0x4096;

    @StyleableRes
    public static final int SwipeToLoadLayout_load_more_complete_to_default_scrolling_duration = 0x4097;

    @StyleableRes
    public static final int SwipeToLoadLayout_load_more_enabled = 0x4098;

    @StyleableRes
    public static final int SwipeToLoadLayout_load_more_final_drag_offset = 0x4099;

    @StyleableRes
    public static final int SwipeToLoadLayout_load_more_trigger_offset = 0x409a;

    @StyleableRes
    public static final int SwipeToLoadLayout_refresh_complete_delay_duration = 0x409b;

    @StyleableRes
    public static final int SwipeToLoadLayout_refresh_complete_to_default_scrolling_duration = 0x409c;

    @StyleableRes
    public static final int SwipeToLoadLayout_refresh_enabled = 0x409d;

    @StyleableRes
    public static final int SwipeToLoadLayout_refresh_final_drag_offset = 0x409e;

    @StyleableRes
    public static final int SwipeToLoadLayout_refresh_trigger_offset = 0x409f;

    @StyleableRes
    public static final int SwipeToLoadLayout_release_to_loading_more_scrolling_duration = 0x40a0;

    @StyleableRes
    public static final int SwipeToLoadLayout_release_to_refreshing_scrolling_duration = 0x40a1;

    @StyleableRes
    public static final int SwipeToLoadLayout_swipe_style = 0x40a2;

    @StyleableRes
    public static final int SwipeToLoadLayout_swiping_to_load_more_to_default_scrolling_duration = 0x40a3;

    @StyleableRes
    public static final int SwipeToLoadLayout_swiping_to_refresh_to_default_scrolling_duration = 0x40a4;

    /**
     * The part before the first underscore is the styleable group, here SwitchCompat. An android_
     * infix marks an attribute from the platform namespace. Such an attribute is still a separate
     * constant from any same-named attribute without the infix.
     */
    @StyleableRes
    public static final int SwitchCompat_android_textOff = 0x40a5;

    @StyleableRes
    public static final int SwitchCompat_android_textOn = 0x40a6;

    @StyleableRes
    public static final int SwitchCompat_android_thumb = 0x40a7;

    @StyleableRes
    public static final int SwitchCompat_showText = 0x40a8;

    @StyleableRes
    public static final int SwitchCompat_splitTrack = 0x40a9;

    @StyleableRes
    public static final int SwitchCompat_switchMinWidth = 0x40aa;

    @StyleableRes
    public static final int SwitchCompat_switchPadding = 0x40ab;

    @StyleableRes
    public static final int SwitchCompat_switchTextAppearance = 0x40ac;

    @StyleableRes
    public static final int SwitchCompat_thumbTextPadding = 0x40ad;

    @StyleableRes
    public static final int SwitchCompat_thumbTint = 0x40ae;

    @StyleableRes
    public static final int SwitchCompat_thumbTintMode = 0x40af;

    @StyleableRes
    public static final int SwitchCompat_track = 0x40b0;

    @StyleableRes
    public static final int SwitchCompat_trackTint = 0x40b1;

    @StyleableRes
    public static final int SwitchCompat_trackTintMode = 0x40b2;

    /**
     * SwitchItemView takes fourteen consecutive values, 0x40b3 through 0x40c0. Within one group,
     * values rise in the same order as the declarations.
     */
    @StyleableRes
    public static final int SwitchItemView_switchItemViewCheckedIconDrawable = 0x40b3;

    @StyleableRes
    public static final int SwitchItemView_switchItemViewContent = 0x40b4;

    @StyleableRes
    public static final int SwitchItemView_switchItemViewContentMaxLines = 0x40b5;

    @StyleableRes
    public static final int SwitchItemView_switchItemViewContentTextSize = 0x40b6;

    @StyleableRes
    public static final int SwitchItemView_switchItemViewContentVisible = 0x40b7;

    @StyleableRes
    public static final int SwitchItemView_switchItemViewDefaultChecked = 0x40b8;

    @StyleableRes
    public static final int SwitchItemView_switchItemViewLeftImgDrawable = 0x40b9;

    @StyleableRes
    public static final int SwitchItemView_switchItemViewLeftImgHigh = 0x40ba;

    @StyleableRes
    public static final int SwitchItemView_switchItemViewLeftImgVisible = 0x40bb;

    @StyleableRes
    public static final int SwitchItemView_switchItemViewLeftImgWidth = 0x40bc;

    @StyleableRes
    public static final int SwitchItemView_switchItemViewTitle = 0x40bd;

    @StyleableRes
    public static final int SwitchItemView_switchItemViewTitleTextColor = 0x40be;

    @StyleableRes
    public static final int SwitchItemView_switchItemViewTitleTextSize = 0x40bf;

    @StyleableRes
    public static final int SwitchItemView_switchItemViewUnCheckedIconDrawable = 0x40c0;

    @StyleableRes
    public static final int SwitchMaterial_useMaterialThemeColors = 0x40c1;

    @StyleableRes
    public static final int SwitchView_hasShadow = 0x40c2;

    @StyleableRes
    public static final int SwitchView_isOpened = 0x40c3;

    @StyleableRes
    public static final int SwitchView_primaryColor = 0x40c4;

    @StyleableRes
    public static final int SwitchView_primaryColorDark = 0x40c5;

    @StyleableRes
    public static final int TabItem_android_icon = 0x40c6;

    @StyleableRes
    public static final int TabItem_android_layout = 0x40c7;

    @StyleableRes
    public static final int TabItem_android_text = 0x40c8;

    @StyleableRes
    public static final int TabLayout_tabBackground = 0x40c9;

    @StyleableRes
    public static final int TabLayout_tabContentStart = 0x40ca;

    @StyleableRes
    public static final int TabLayout_tabGravity = 0x40cb;

    @StyleableRes
    public static final int TabLayout_tabIconTint = 0x40cc;

    @StyleableRes
    public static final int TabLayout_tabIconTintMode = 0x40cd;

    @StyleableRes
    public static final int TabLayout_tabIndicator = 0x40ce;

    @StyleableRes
    public static final int TabLayout_tabIndicatorAnimationDuration = 0x40cf;

    @StyleableRes
    public static final int TabLayout_tabIndicatorAnimationMode = 0x40d0;

    @StyleableRes
    public static final int TabLayout_tabIndicatorColor = 0x40d1;

    @StyleableRes
    public static final int TabLayout_tabIndicatorFullWidth = 0x40d2;

    @StyleableRes
    public static final int TabLayout_tabIndicatorGravity = 0x40d3;

    @StyleableRes
    public static final int TabLayout_tabIndicatorHeight = 0x40d4;

    @StyleableRes
    public static final int TabLayout_tabInlineLabel = 0x40d5;

    @StyleableRes
    public static final int TabLayout_tabMaxWidth = 0x40d6;

    @StyleableRes
    public static final int TabLayout_tabMinWidth = 0x40d7;

    @StyleableRes
    public static final int TabLayout_tabMode = 0x40d8;

    @StyleableRes
    public static final int TabLayout_tabPadding = 0x40d9;

    @StyleableRes
    public static final int TabLayout_tabPaddingBottom = 0x40da;

    @StyleableRes
    public static final int TabLayout_tabPaddingEnd = 0x40db;

    @StyleableRes
    public static final int TabLayout_tabPaddingStart = 0x40dc;

    @StyleableRes
    public static final int TabLayout_tabPaddingTop = 0x40dd;

    @StyleableRes
    public static final int TabLayout_tabRippleColor = 0x40de;

    @StyleableRes
    public static final int TabLayout_tabSelectedTextColor = 0x40df;

    @StyleableRes
    public static final int TabLayout_tabTextAppearance = 0x40e0;

    @StyleableRes
    public static final int TabLayout_tabTextColor = 0x40e1;

    @StyleableRes
    public static final int TabLayout_tabUnboundedRipple = 0x40e2;

    /**
     * TasksCompletedView spells its attribute names with mixed case, such as circle_Color and
     * stroke_Width. The names must match exactly, so they are kept as written.
     */
    @StyleableRes
    public static final int TasksCompletedView_circle_Color = 0x40e3;

    @StyleableRes
    public static final int TasksCompletedView_circle_width = 0x40e4;

    @StyleableRes
    public static final int TasksCompletedView_ring_BgColor = 0x40e5;

    @StyleableRes
    public static final int TasksCompletedView_ring_Color = 0x40e6;

    @StyleableRes
    public static final int TasksCompletedView_stroke_Width = 0x40e7;

    /**
     * TextAppearance_android_fontFamily (0x40e8) and TextAppearance_fontFamily (0x40f4) hold
     * different values. Reading one will not give the value set through the other.
     */
    @StyleableRes
    public static final int TextAppearance_android_fontFamily = 0x40e8;

    @StyleableRes
    public static final int TextAppearance_android_shadowColor = 0x40e9;

    @StyleableRes
    public static final int TextAppearance_android_shadowDx = 0x40ea;

    @StyleableRes
    public static final int TextAppearance_android_shadowDy = 0x40eb;

    @StyleableRes
    public static final int TextAppearance_android_shadowRadius = 0x40ec;

    @StyleableRes
    public static final int TextAppearance_android_textColor = 0x40ed;

    @StyleableRes
    public static final int TextAppearance_android_textColorHint = 0x40ee;

    @StyleableRes
    public static final int TextAppearance_android_textColorLink = 0x40ef;

    @StyleableRes
    public static final int TextAppearance_android_textFontWeight = 0x40f0;

    @StyleableRes
    public static final int TextAppearance_android_textSize = 0x40f1;

    @StyleableRes
    public static final int TextAppearance_android_textStyle = 0x40f2;

    @StyleableRes
    public static final int TextAppearance_android_typeface = 0x40f3;

    @StyleableRes
    public static final int TextAppearance_fontFamily = 0x40f4;

    @StyleableRes
    public static final int TextAppearance_fontVariationSettings = 0x40f5;

    @StyleableRes
    public static final int TextAppearance_textAllCaps = 0x40f6;

    @StyleableRes
    public static final int TextAppearance_textLocale = 0x40f7;

    @StyleableRes
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 0x40f8;

    /**
     * TextInputLayout is the largest group here. It runs from 0x40f9 to 0x4137, which is 0x4137 -
     * 0x40f9 + 1 = 63 constants.
     */
    @StyleableRes
    public static final int TextInputLayout_android_enabled = 0x40f9;

    @StyleableRes
    public static final int TextInputLayout_android_hint = 0x40fa;

    @StyleableRes
    public static final int TextInputLayout_android_textColorHint = 0x40fb;

    @StyleableRes
    public static final int TextInputLayout_boxBackgroundColor = 0x40fc;

    @StyleableRes
    public static final int TextInputLayout_boxBackgroundMode = 0x40fd;

    @StyleableRes
    public static final int TextInputLayout_boxCollapsedPaddingTop = 0x40fe;

    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 0x40ff;

    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusBottomStart = 0x4100;

    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusTopEnd = 0x4101;

    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusTopStart = 0x4102;

    @StyleableRes
    public static final int TextInputLayout_boxStrokeColor = 0x4103;

    @StyleableRes
    public static final int TextInputLayout_boxStrokeErrorColor = 0x4104;

    @StyleableRes
    public static final int TextInputLayout_boxStrokeWidth = 0x4105;

    @StyleableRes
    public static final int TextInputLayout_boxStrokeWidthFocused = 0x4106;

    @StyleableRes
    public static final int TextInputLayout_counterEnabled = 0x4107;

    @StyleableRes
    public static final int TextInputLayout_counterMaxLength = 0x4108;

    @StyleableRes
    public static final int TextInputLayout_counterOverflowTextAppearance = 0x4109;

    @StyleableRes
    public static final int TextInputLayout_counterOverflowTextColor = 0x410a;

    @StyleableRes
    public static final int TextInputLayout_counterTextAppearance = 0x410b;

    @StyleableRes
    public static final int TextInputLayout_counterTextColor = 0x410c;

    @StyleableRes
    public static final int TextInputLayout_endIconCheckable = 0x410d;

    @StyleableRes
    public static final int TextInputLayout_endIconContentDescription = 0x410e;

    @StyleableRes
    public static final int TextInputLayout_endIconDrawable = 0x410f;

    @StyleableRes
    public static final int TextInputLayout_endIconMode = 0x4110;

    @StyleableRes
    public static final int TextInputLayout_endIconTint = 0x4111;

    @StyleableRes
    public static final int TextInputLayout_endIconTintMode = 0x4112;

    @StyleableRes
    public static final int TextInputLayout_errorContentDescription = 0x4113;

    @StyleableRes
    public static final int TextInputLayout_errorEnabled = 0x4114;

    @StyleableRes
    public static final int TextInputLayout_errorIconDrawable = 0x4115;

    @StyleableRes
    public static final int TextInputLayout_errorIconTint = 0x4116;

    @StyleableRes
    public static final int TextInputLayout_errorIconTintMode = 0x4117;

    @StyleableRes
    public static final int TextInputLayout_errorTextAppearance = 0x4118;

    @StyleableRes
    public static final int TextInputLayout_errorTextColor = 0x4119;

    @StyleableRes
    public static final int TextInputLayout_expandedHintEnabled = 0x411a;

    @StyleableRes
    public static final int TextInputLayout_helperText = 0x411b;

    @StyleableRes
    public static final int TextInputLayout_helperTextEnabled = 0x411c;

    @StyleableRes
    public static final int TextInputLayout_helperTextTextAppearance = 0x411d;

    @StyleableRes
    public static final int TextInputLayout_helperTextTextColor = 0x411e;

    @StyleableRes
    public static final int TextInputLayout_hintAnimationEnabled = 0x411f;

    @StyleableRes
    public static final int TextInputLayout_hintEnabled = 0x4120;

    @StyleableRes
    public static final int TextInputLayout_hintTextAppearance = 0x4121;

    @StyleableRes
    public static final int TextInputLayout_hintTextColor = 0x4122;

    @StyleableRes
    public static final int TextInputLayout_passwordToggleContentDescription = 0x4123;

    @StyleableRes
    public static final int TextInputLayout_passwordToggleDrawable = 0x4124;

    @StyleableRes
    public static final int TextInputLayout_passwordToggleEnabled = 0x4125;

    @StyleableRes
    public static final int TextInputLayout_passwordToggleTint = 0x4126;

    @StyleableRes
    public static final int TextInputLayout_passwordToggleTintMode = 0x4127;

    @StyleableRes
    public static final int TextInputLayout_placeholderText = 0x4128;

    @StyleableRes
    public static final int TextInputLayout_placeholderTextAppearance = 0x4129;

    @StyleableRes
    public static final int TextInputLayout_placeholderTextColor = 0x412a;

    @StyleableRes
    public static final int TextInputLayout_prefixText = 0x412b;

    @StyleableRes
    public static final int TextInputLayout_prefixTextAppearance = 0x412c;

    @StyleableRes
    public static final int TextInputLayout_prefixTextColor = 0x412d;

    @StyleableRes
    public static final int TextInputLayout_shapeAppearance = 0x412e;

    @StyleableRes
    public static final int TextInputLayout_shapeAppearanceOverlay = 0x412f;

    @StyleableRes
    public static final int TextInputLayout_startIconCheckable = 0x4130;

    @StyleableRes
    public static final int TextInputLayout_startIconContentDescription = 0x4131;

    @StyleableRes
    public static final int TextInputLayout_startIconDrawable = 0x4132;

    @StyleableRes
    public static final int TextInputLayout_startIconTint = 0x4133;

    @StyleableRes
    public static final int TextInputLayout_startIconTintMode = 0x4134;

    @StyleableRes
    public static final int TextInputLayout_suffixText = 0x4135;

    @StyleableRes
    public static final int TextInputLayout_suffixTextAppearance = 0x4136;

    /**
     * TextInputLayout_suffixTextColor, at 0x4137, is the last value before the Theme group. The
     * next value, 0x4138, is declared further down under Theme_actionDropDownStyle, not on the
     * line that follows.
     */
    @StyleableRes
    public static final int TextInputLayout_suffixTextColor = 0x4137;

    /**
     * From here the declaration order no longer matches the value order. ThemeEnforcement is
     * declared before Theme but holds the higher values, 0x413e to 0x4140, while Theme holds
     * 0x4138 to 0x413d. Code that walks these constants by position in the source, or assumes
     * neighbors differ by one, will pair the wrong values across this spot.
     */
    @StyleableRes
    public static final int ThemeEnforcement_android_textAppearance = 0x413e;

    @StyleableRes
    public static final int ThemeEnforcement_enforceMaterialTheme = 0x413f;

    @StyleableRes
    public static final int ThemeEnforcement_enforceTextAppearance = 0x4140;

    /**
     * The Theme group covers six values, 0x4138 through 0x413d. They fill the gap between
     * TextInputLayout (ending at 0x4137) and ThemeEnforcement (starting at 0x413e).
     */
    @StyleableRes
    public static final int Theme_actionDropDownStyle = 0x4138;

    @StyleableRes
    public static final int Theme_dropdownListPreferredItemHeight = 0x4139;

    @StyleableRes
    public static final int Theme_listChoiceBackgroundIndicator = 0x413a;

    @StyleableRes
    public static final int Theme_panelMenuListTheme = 0x413b;

    @StyleableRes
    public static final int Theme_panelMenuListWidth = 0x413c;

    @StyleableRes
    public static final int Theme_popupMenuStyle = 0x413d;

    /**
     * TitleBar starts at 0x4141, right after ThemeEnforcement's last value, 0x4140. From here to
     * the end of the class, declaration order and value order agree again.
     */
    @StyleableRes
    public static final int TitleBar_tbBack = 0x4141;

    @StyleableRes
    public static final int TitleBar_tbBackResource = 0x4142;

    @StyleableRes
    public static final int TitleBar_tbTitle = 0x4143;

    @StyleableRes
    public static final int TitleBar_tbTitleColor = 0x4144;

    @StyleableRes
    public static final int Toolbar_android_gravity = 0x4145;

    @StyleableRes
    public static final int Toolbar_android_minHeight = 0x4146;

    @StyleableRes
    public static final int Toolbar_bottomDivider = 0x4147;

    @StyleableRes
    public static final int Toolbar_buttonGravity = 0x4148;

    @StyleableRes
    public static final int Toolbar_collapseContentDescription = 0x4149;

    @StyleableRes
    public static final int Toolbar_collapseIcon = 0x414a;

    @StyleableRes
    public static final int Toolbar_contentInsetEnd = 0x414b;

    @StyleableRes
    public static final int Toolbar_contentInsetEndWithActions = 0x414c;

    @StyleableRes
    public static final int Toolbar_contentInsetLeft = 0x414d;

    @StyleableRes
    public static final int Toolbar_contentInsetRight = 0x414e;

    @StyleableRes
    public static final int Toolbar_contentInsetStart = 0x414f;

    @StyleableRes
    public static final int Toolbar_contentInsetStartWithNavigation = 0x4150;

    @StyleableRes
    public static final int Toolbar_logo = 0x4151;

    @StyleableRes
    public static final int Toolbar_logoDescription = 0x4152;

    @StyleableRes
    public static final int Toolbar_maxButtonHeight = 0x4153;

    @StyleableRes
    public static final int Toolbar_menu = 0x4154;

    @StyleableRes
    public static final int Toolbar_navigationContentDescription = 0x4155;

    @StyleableRes
    public static final int Toolbar_navigationIcon = 0x4156;

    @StyleableRes
    public static final int Toolbar_popupTheme = 0x4157;

    @StyleableRes
    public static final int Toolbar_subtitle = 0x4158;

    @StyleableRes
    public static final int Toolbar_subtitleTextAppearance = 0x4159;

    @StyleableRes
    public static final int Toolbar_subtitleTextColor = 0x415a;

    @StyleableRes
    public static final int Toolbar_title = 0x415b;

    @StyleableRes
    public static final int Toolbar_titleMargin = 0x415c;

    @StyleableRes
    public static final int Toolbar_titleMarginBottom = 0x415d;

    @StyleableRes
    public static final int Toolbar_titleMarginEnd = 0x415e;

    @StyleableRes
    public static final int Toolbar_titleMarginStart = 0x415f;

    @StyleableRes
    public static final int Toolbar_titleMarginTop = 0x4160;

    /**
     * Toolbar_titleMargins (0x4161) is its own constant. It is separate from Toolbar_titleMargin
     * (0x415c) and from the four per-side margins declared just above.
     */
    @StyleableRes
    public static final int Toolbar_titleMargins = 0x4161;

    @StyleableRes
    public static final int Toolbar_titleTextAppearance = 0x4162;

    @StyleableRes
    public static final int Toolbar_titleTextColor = 0x4163;

    @StyleableRes
    public static final int Tooltip_android_layout_margin = 0x4164;

    @StyleableRes
    public static final int Tooltip_android_minHeight = 0x4165;

    @StyleableRes
    public static final int Tooltip_android_minWidth = 0x4166;

    @StyleableRes
    public static final int Tooltip_android_padding = 0x4167;

    @StyleableRes
    public static final int Tooltip_android_text = 0x4168;

    @StyleableRes
    public static final int Tooltip_android_textAppearance = 0x4169;

    @StyleableRes
    public static final int Tooltip_backgroundTint = 0x416a;

    @StyleableRes
    public static final int Transform_android_elevation = 0x416b;

    @StyleableRes
    public static final int Transform_android_rotation = 0x416c;

    @StyleableRes
    public static final int Transform_android_rotationX = 0x416d;

    @StyleableRes
    public static final int Transform_android_rotationY = 0x416e;

    @StyleableRes
    public static final int Transform_android_scaleX = 0x416f;

    @StyleableRes
    public static final int Transform_android_scaleY = 0x4170;

    @StyleableRes
    public static final int Transform_android_transformPivotX = 0x4171;

    @StyleableRes
    public static final int Transform_android_transformPivotY = 0x4172;

    @StyleableRes
    public static final int Transform_android_translationX = 0x4173;

    @StyleableRes
    public static final int Transform_android_translationY = 0x4174;

    @StyleableRes
    public static final int Transform_android_translationZ = 0x4175;

    @StyleableRes
    public static final int Transition_android_id = 0x4176;

    @StyleableRes
    public static final int Transition_autoTransition = 0x4177;

    @StyleableRes
    public static final int Transition_constraintSetEnd = 0x4178;

    @StyleableRes
    public static final int Transition_constraintSetStart = 0x4179;

    @StyleableRes
    public static final int Transition_duration = 0x417a;

    @StyleableRes
    public static final int Transition_layoutDuringTransition = 0x417b;

    @StyleableRes
    public static final int Transition_motionInterpolator = 0x417c;

    @StyleableRes
    public static final int Transition_pathMotionArc = 0x417d;

    @StyleableRes
    public static final int Transition_staggered = 0x417e;

    @StyleableRes
    public static final int Transition_transitionDisable = 0x417f;

    @StyleableRes
    public static final int Transition_transitionFlags = 0x4180;

    @StyleableRes
    public static final int UINavigationBar_actionImageTintList = 0x4181;

    @StyleableRes
    public static final int UINavigationBar_actionTextTintList = 0x4182;

    @StyleableRes
    public static final int UINavigationBar_divider = 0x4183;

    @StyleableRes
    public static final int UINavigationBar_navigationIcon = 0x4184;

    @StyleableRes
    public static final int UINavigationBar_navigationText = 0x4185;

    @StyleableRes
    public static final int UINavigationBar_title = 0x4186;

    @StyleableRes
    public static final int UINavigationBar_titleTextStyle = 0x4187;

    @StyleableRes
    public static final int Variant_constraints = 0x4188;

    @StyleableRes
    public static final int Variant_region_heightLessThan = 0x4189;

    @StyleableRes
    public static final int Variant_region_heightMoreThan = 0x418a;

    @StyleableRes
    public static final int Variant_region_widthLessThan = 0x418b;

    @StyleableRes
    public static final int Variant_region_widthMoreThan = 0x418c;

    /**
     * View_android_theme (0x418e) and View_theme (0x4191) are two distinct entries. A lookup by
     * one index does not return a value set under the other.
     */
    @StyleableRes
    public static final int View_android_focusable = 0x418d;

    @StyleableRes
    public static final int View_android_theme = 0x418e;

    @StyleableRes
    public static final int View_paddingEnd = 0x418f;

    @StyleableRes
    public static final int View_paddingStart = 0x4190;

    @StyleableRes
    public static final int View_theme = 0x4191;

    @StyleableRes
    public static final int ViewBackgroundHelper_android_background = 0x4192;

    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTint = 0x4193;

    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTintMode = 0x4194;

    @StyleableRes
    public static final int ViewPager2_android_orientation = 0x4195;

    /**
     * ViewStubCompat_android_id and Transition_android_id share the attribute name id but sit in
     * different groups, so their values differ (0x4196 and 0x4176). A constant must be taken from
     * the group that matches the view being styled.
     */
    @StyleableRes
    public static final int ViewStubCompat_android_id = 0x4196;

    @StyleableRes
    public static final int ViewStubCompat_android_inflatedId = 0x4197;

    @StyleableRes
    public static final int ViewStubCompat_android_layout = 0x4198;

    @StyleableRes
    public static final int WalletFragmentOptions_appTheme = 0x4199;

    @StyleableRes
    public static final int WalletFragmentOptions_environment = 0x419a;

    @StyleableRes
    public static final int WalletFragmentOptions_fragmentMode = 0x419b;

    @StyleableRes
    public static final int WalletFragmentOptions_fragmentStyle = 0x419c;

    @StyleableRes
    public static final int WalletFragmentStyle_buyButtonAppearance = 0x419d;

    @StyleableRes
    public static final int WalletFragmentStyle_buyButtonHeight = 0x419e;

    @StyleableRes
    public static final int WalletFragmentStyle_buyButtonText = 0x419f;

    /**
     * WalletFragmentStyle_buyButtonWidth holds 0x41a0, the highest value in this class. The next
     * free value is 0x41a1.
     */
    @StyleableRes
    public static final int WalletFragmentStyle_buyButtonWidth = 0x41a0;
  }
}
