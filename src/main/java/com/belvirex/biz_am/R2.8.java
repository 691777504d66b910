package com.belvirex.biz_am;

import androidx.annotation.StyleableRes;

/**
 * Holds only compile-time int constants, and nothing in the class reads or changes state. Java
 * copies the literal value of each "static final int" into every class that uses it. So after
 * changing a value here, every class that references it must be recompiled, or it will keep the
 * old number.
 */
public final class R2 {
  /**
   * Every field in this nested class is a public static final int with a literal value, so each
   * one is a constant expression. That means code can use them as switch case labels and as
   * annotation arguments. Within this class every value is distinct, and the values run without
   * gaps from 30119 to 30383 in the order they are declared.
   */
  public static final class styleable {

    @StyleableRes
    public static final int SearchView_searchHintIcon = 30119;

    @StyleableRes
    public static final int SearchView_searchIcon = 30120;

    @StyleableRes
    public static final int SearchView_submitBackground = 30121;

    @StyleableRes
    public static final int SearchView_suggestionRowLayout = 30122;

    @StyleableRes
    public static final int SearchView_voiceIcon = 30123;

    /**
     * The fields are grouped by the prefix before the first underscore, and each group takes a
     * block of consecutive values. Section uses 30124 to 30130, which is seven fields. Inserting a
     * field in the middle would shift every value after it unless the later values were renumbered
     * by hand.
     */
    @StyleableRes
    public static final int Section_indexPrefixes = 30124;

    @StyleableRes
    public static final int Section_noIndex = 30125;

    @StyleableRes
    public static final int Section_schemaOrgProperty = 30126;

    @StyleableRes
    public static final int Section_sectionFormat = 30127;

    @StyleableRes
    public static final int Section_sectionId = 30128;

    @StyleableRes
    public static final int Section_sectionWeight = 30129;

    @StyleableRes
    public static final int Section_subsectionSeparator = 30130;

    /**
     * SectionFeature is its own prefix, not part of Section, so featureType gets its own value,
     * 30131. It continues the run directly after Section_subsectionSeparator at 30130.
     */
    @StyleableRes
    public static final int SectionFeature_featureType = 30131;

    @StyleableRes
    public static final int SeekBar_disabledProgressAlpha = 30132;

    @StyleableRes
    public static final int SeekBar_foregroundPrimaryColor = 30133;

    @StyleableRes
    public static final int SeekBar_foregroundPrimaryDisableColor = 30134;

    @StyleableRes
    public static final int SeekBar_iconPrimaryColor = 30135;

    @StyleableRes
    public static final int SeekBar_maxMiddle = 30136;

    @StyleableRes
    public static final int SeekBar_middleEnabled = 30137;

    @StyleableRes
    public static final int SeekBar_minMiddle = 30138;

    @StyleableRes
    public static final int SeekBar_progressBackgroundDrawable = 30139;

    @StyleableRes
    public static final int SeekBarPreference_adjustable = 30140;

    /**
     * Names that contain "_android_" are separate constants with their own values.
     * SeekBarPreference_android_layout is 30141, and it does not share a value with any constant
     * whose name lacks the "android" part.
     */
    @StyleableRes
    public static final int SeekBarPreference_android_layout = 30141;

    @StyleableRes
    public static final int SeekBarPreference_android_max = 30142;

    @StyleableRes
    public static final int SeekBarPreference_min = 30143;

    @StyleableRes
    public static final int SeekBarPreference_seekBarIncrement = 30144;

    @StyleableRes
    public static final int SeekBarPreference_showSeekBarValue = 30145;

    @StyleableRes
    public static final int SeekBarPreference_updatesContinuously = 30146;

    @StyleableRes
    public static final int ShapeAppearance_cornerFamily = 30147;

    @StyleableRes
    public static final int ShapeAppearance_cornerFamilyBottomLeft = 30148;

    @StyleableRes
    public static final int ShapeAppearance_cornerFamilyBottomRight = 30149;

    @StyleableRes
    public static final int ShapeAppearance_cornerFamilyTopLeft = 30150;

    @StyleableRes
    public static final int ShapeAppearance_cornerFamilyTopRight = 30151;

    @StyleableRes
    public static final int ShapeAppearance_cornerSize = 30152;

    @StyleableRes
    public static final int ShapeAppearance_cornerSizeBottomLeft = 30153;

    @StyleableRes
    public static final int ShapeAppearance_cornerSizeBottomRight = 30154;

    @StyleableRes
    public static final int ShapeAppearance_cornerSizeTopLeft = 30155;

    @StyleableRes
    public static final int ShapeAppearance_cornerSizeTopRight = 30156;

    @StyleableRes
    public static final int ShapeableImageView_contentPadding = 30157;

    @StyleableRes
    public static final int ShapeableImageView_contentPaddingBottom = 30158;

    @StyleableRes
    public static final int ShapeableImageView_contentPaddingEnd = 30159;

    @StyleableRes
    public static final int ShapeableImageView_contentPaddingLeft = 30160;

    @StyleableRes
    public static final int ShapeableImageView_contentPaddingRight = 30161;

    @StyleableRes
    public static final int ShapeableImageView_contentPaddingStart = 30162;

    @StyleableRes
    public static final int ShapeableImageView_contentPaddingTop = 30163;

    @StyleableRes
    public static final int ShapeableImageView_shapeAppearance = 30164;

    @StyleableRes
    public static final int ShapeableImageView_shapeAppearanceOverlay = 30165;

    @StyleableRes
    public static final int ShapeableImageView_strokeColor = 30166;

    @StyleableRes
    public static final int ShapeableImageView_strokeWidth = 30167;

    @StyleableRes
    public static final int SigAdInfoView_sig_isSmall = 30168;

    @StyleableRes
    public static final int SignInButton_buttonSize = 30169;

    @StyleableRes
    public static final int SignInButton_colorScheme = 30170;

    @StyleableRes
    public static final int SignInButton_scopeUris = 30171;

    @StyleableRes
    public static final int SimpleDraweeView_actualImageResource = 30172;

    @StyleableRes
    public static final int SimpleDraweeView_actualImageScaleType = 30173;

    @StyleableRes
    public static final int SimpleDraweeView_actualImageUri = 30174;

    @StyleableRes
    public static final int SimpleDraweeView_backgroundImage = 30175;

    @StyleableRes
    public static final int SimpleDraweeView_fadeDuration = 30176;

    @StyleableRes
    public static final int SimpleDraweeView_failureImage = 30177;

    @StyleableRes
    public static final int SimpleDraweeView_failureImageScaleType = 30178;

    @StyleableRes
    public static final int SimpleDraweeView_overlayImage = 30179;

    @StyleableRes
    public static final int SimpleDraweeView_placeholderImage = 30180;

    @StyleableRes
    public static final int SimpleDraweeView_placeholderImageScaleType = 30181;

    @StyleableRes
    public static final int SimpleDraweeView_pressedStateOverlayImage = 30182;

    @StyleableRes
    public static final int SimpleDraweeView_progressBarAutoRotateInterval = 30183;

    @StyleableRes
    public static final int SimpleDraweeView_progressBarImage = 30184;

    @StyleableRes
    public static final int SimpleDraweeView_progressBarImageScaleType = 30185;

    @StyleableRes
    public static final int SimpleDraweeView_retryImage = 30186;

    @StyleableRes
    public static final int SimpleDraweeView_retryImageScaleType = 30187;

    @StyleableRes
    public static final int SimpleDraweeView_roundAsCircle = 30188;

    @StyleableRes
    public static final int SimpleDraweeView_roundBottomEnd = 30189;

    @StyleableRes
    public static final int SimpleDraweeView_roundBottomLeft = 30190;

    @StyleableRes
    public static final int SimpleDraweeView_roundBottomRight = 30191;

    @StyleableRes
    public static final int SimpleDraweeView_roundBottomStart = 30192;

    @StyleableRes
    public static final int SimpleDraweeView_roundTopEnd = 30193;

    @StyleableRes
    public static final int SimpleDraweeView_roundTopLeft = 30194;

    @StyleableRes
    public static final int SimpleDraweeView_roundTopRight = 30195;

    @StyleableRes
    public static final int SimpleDraweeView_roundTopStart = 30196;

    @StyleableRes
    public static final int SimpleDraweeView_roundWithOverlayColor = 30197;

    @StyleableRes
    public static final int SimpleDraweeView_roundedCornerRadius = 30198;

    @StyleableRes
    public static final int SimpleDraweeView_roundingBorderColor = 30199;

    @StyleableRes
    public static final int SimpleDraweeView_roundingBorderPadding = 30200;

    @StyleableRes
    public static final int SimpleDraweeView_roundingBorderWidth = 30201;

    @StyleableRes
    public static final int SimpleDraweeView_viewAspectRatio = 30202;

    /**
     * The Slider group starts with five "android_" fields, 30203 to 30207. After them come the
     * plain names in alphabetical order, 30208 to 30224. Within this group, every "android_" field
     * sorts ahead of every plain field.
     */
    @StyleableRes
    public static final int Slider_android_enabled = 30203;

    @StyleableRes
    public static final int Slider_android_stepSize = 30204;

    @StyleableRes
    public static final int Slider_android_value = 30205;

    @StyleableRes
    public static final int Slider_android_valueFrom = 30206;

    @StyleableRes
    public static final int Slider_android_valueTo = 30207;

    @StyleableRes
    public static final int Slider_haloColor = 30208;

    @StyleableRes
    public static final int Slider_haloRadius = 30209;

    @StyleableRes
    public static final int Slider_labelBehavior = 30210;

    @StyleableRes
    public static final int Slider_labelStyle = 30211;

    @StyleableRes
    public static final int Slider_thumbColor = 30212;

    @StyleableRes
    public static final int Slider_thumbElevation = 30213;

    @StyleableRes
    public static final int Slider_thumbRadius = 30214;

    @StyleableRes
    public static final int Slider_thumbStrokeColor = 30215;

    @StyleableRes
    public static final int Slider_thumbStrokeWidth = 30216;

    @StyleableRes
    public static final int Slider_tickColor = 30217;

    @StyleableRes
    public static final int Slider_tickColorActive = 30218;

    @StyleableRes
    public static final int Slider_tickColorInactive = 30219;

    @StyleableRes
    public static final int Slider_tickVisible = 30220;

    @StyleableRes
    public static final int Slider_trackColor = 30221;

    @StyleableRes
    public static final int Slider_trackColorActive = 30222;

    @StyleableRes
    public static final int Slider_trackColorInactive = 30223;

    @StyleableRes
    public static final int Slider_trackHeight = 30224;

    @StyleableRes
    public static final int SlidingButton_android_background = 30225;

    @StyleableRes
    public static final int SlidingButton_bar = 30226;

    @StyleableRes
    public static final int SlidingButton_barOff = 30227;

    @StyleableRes
    public static final int SlidingButton_barOn = 30228;

    @StyleableRes
    public static final int SlidingButton_frame = 30229;

    @StyleableRes
    public static final int SlidingButton_sliderOff = 30230;

    @StyleableRes
    public static final int SlidingButton_sliderOn = 30231;

    @StyleableRes
    public static final int SlidingButton_slidingBarColor = 30232;

    @StyleableRes
    public static final int SlidingLayout_background_view = 30233;

    @StyleableRes
    public static final int SlidingLayout_sliding_mode = 30234;

    @StyleableRes
    public static final int SlidingLayout_sliding_pointer_mode = 30235;

    @StyleableRes
    public static final int SlidingLayout_top_max = 30236;

    @StyleableRes
    public static final int SmallBatteryView_smvCapacityTextColor = 30237;

    @StyleableRes
    public static final int SmallNotifyView_smallNotifyText = 30238;

    @StyleableRes
    public static final int Snackbar_snackbarButtonStyle = 30239;

    @StyleableRes
    public static final int Snackbar_snackbarStyle = 30240;

    @StyleableRes
    public static final int Snackbar_snackbarTextViewStyle = 30241;

    @StyleableRes
    public static final int SnackbarLayout_actionTextColorAlpha = 30242;

    @StyleableRes
    public static final int SnackbarLayout_android_maxWidth = 30243;

    @StyleableRes
    public static final int SnackbarLayout_animationMode = 30244;

    @StyleableRes
    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 30245;

    @StyleableRes
    public static final int SnackbarLayout_backgroundTint = 30246;

    @StyleableRes
    public static final int SnackbarLayout_backgroundTintMode = 30247;

    @StyleableRes
    public static final int SnackbarLayout_elevation = 30248;

    @StyleableRes
    public static final int SnackbarLayout_maxActionInlineWidth = 30249;

    @StyleableRes
    public static final int Spinner_android_dropDownHorizontalOffset = 30250;

    @StyleableRes
    public static final int Spinner_android_dropDownSelector = 30251;

    @StyleableRes
    public static final int Spinner_android_dropDownVerticalOffset = 30252;

    @StyleableRes
    public static final int Spinner_android_dropDownWidth = 30253;

    @StyleableRes
    public static final int Spinner_android_entries = 30254;

    @StyleableRes
    public static final int Spinner_android_gravity = 30255;

    @StyleableRes
    public static final int Spinner_android_popupBackground = 30256;

    @StyleableRes
    public static final int Spinner_android_prompt = 30257;

    @StyleableRes
    public static final int Spinner_disableChildrenWhenDisabled = 30258;

    @StyleableRes
    public static final int Spinner_dropDownMaxWidth = 30259;

    @StyleableRes
    public static final int Spinner_dropDownMinWidth = 30260;

    @StyleableRes
    public static final int Spinner_popupPromptView = 30261;

    @StyleableRes
    public static final int Spinner_popupTheme = 30262;

    /**
     * Spinner_prompt at 30263 and Spinner_android_prompt at 30257 have different values, even
     * though the rest of the name is the same. Code that reads one cannot use the other in its
     * place.
     */
    @StyleableRes
    public static final int Spinner_prompt = 30263;

    @StyleableRes
    public static final int Spinner_spinnerMode = 30264;

    @StyleableRes
    public static final int Spinner_spinnerModeCompat = 30265;

    @StyleableRes
    public static final int SpringBackLayout_scrollOrientation = 30266;

    @StyleableRes
    public static final int SpringBackLayout_scrollableView = 30267;

    @StyleableRes
    public static final int SpringBackLayout_springBackMode = 30268;

    @StyleableRes
    public static final int State_android_id = 30269;

    @StyleableRes
    public static final int State_constraints = 30270;

    @StyleableRes
    public static final int StateListDrawable_android_constantSize = 30271;

    @StyleableRes
    public static final int StateListDrawable_android_dither = 30272;

    @StyleableRes
    public static final int StateListDrawable_android_enterFadeDuration = 30273;

    @StyleableRes
    public static final int StateListDrawable_android_exitFadeDuration = 30274;

    @StyleableRes
    public static final int StateListDrawable_android_variablePadding = 30275;

    @StyleableRes
    public static final int StateListDrawable_android_visible = 30276;

    @StyleableRes
    public static final int StateListDrawableItem_android_drawable = 30277;

    @StyleableRes
    public static final int StateSet_defaultState = 30278;

    @StyleableRes
    public static final int StrokeTextView_stvStrokeColor = 30279;

    @StyleableRes
    public static final int StrokeTextView_stvStrokeWidth = 30280;

    @StyleableRes
    public static final int SwipeBackLayout_shadow_bottom = 30281;

    @StyleableRes
    public static final int SwipeBackLayout_shadow_left = 30282;

    @StyleableRes
    public static final int SwipeBackLayout_shadow_right = 30283;

    @StyleableRes
    public static final int SwipeBackLayout_shadow_top = 30284;

    /**
     * The SwipeToLoadLayout field names are written in snake_case, unlike most other groups, and
     * they must be used exactly as spelled. The group covers 30285 to 30302, which is eighteen
     * fields.
     */
    @StyleableRes
    public static final int SwipeToLoadLayout_default_to_loading_more_scrolling_duration = 30285;

    @StyleableRes
    public static final int SwipeToLoadLayout_default_to_refreshing_scrolling_duration = 30286;

    @StyleableRes
    public static final int SwipeToLoadLayout_drag_ratio = 30287;

    @StyleableRes
    public static final int SwipeToLoadLayout_load_more_complete_delay_duration = 30288;

    @StyleableRes
    public static final int SwipeToLoadLayout_load_more_complete_to_default_scrolling_duration = 30289;

    @StyleableRes
    public static final int SwipeToLoadLayout_load_more_enabled = 30290;

    @StyleableRes
    public static final int SwipeToLoadLayout_load_more_final_drag_offset = 30291;

    @StyleableRes
    public static final int SwipeToLoadLayout_load_more_trigger_offset = 30292;

    @StyleableRes
    public static final int SwipeToLoadLayout_refresh_complete_delay_duration = 30293;

    @StyleableRes
    public static final int SwipeToLoadLayout_refresh_complete_to_default_scrolling_duration = 30294;

    @StyleableRes
    public static final int SwipeToLoadLayout_refresh_enabled = 30295;

    @StyleableRes
    public static final int SwipeToLoadLayout_refresh_final_drag_offset = 30296;

    @StyleableRes
    public static final int SwipeToLoadLayout_refresh_trigger_offset = 30297;

    @StyleableRes
    public static final int SwipeToLoadLayout_release_to_loading_more_scrolling_duration = 30298;

    @StyleableRes
    public static final int SwipeToLoadLayout_release_to_refreshing_scrolling_duration = 30299;

    @StyleableRes
    public static final int SwipeToLoadLayout_swipe_style = 30300;

    @StyleableRes
    public static final int SwipeToLoadLayout_swiping_to_load_more_to_default_scrolling_duration = 30301;

    @StyleableRes
    public static final int SwipeToLoadLayout_swiping_to_refresh_to_default_scrolling_duration = 30302;

    @StyleableRes
    public static final int SwitchCompat_android_textOff = 30303;

    @StyleableRes
    public static final int SwitchCompat_android_textOn = 30304;

    @StyleableRes
    public static final int SwitchCompat_android_thumb = 30305;

    @StyleableRes
    public static final int SwitchCompat_showText = 30306;

    @StyleableRes
    public static final int SwitchCompat_splitTrack = 30307;

    @StyleableRes
    public static final int SwitchCompat_switchMinWidth = 30308;

    @StyleableRes
    public static final int SwitchCompat_switchPadding = 30309;

    @StyleableRes
    public static final int SwitchCompat_switchTextAppearance = 30310;

    @StyleableRes
    public static final int SwitchCompat_thumbTextPadding = 30311;

    @StyleableRes
    public static final int SwitchCompat_thumbTint = 30312;

    @StyleableRes
    public static final int SwitchCompat_thumbTintMode = 30313;

    @StyleableRes
    public static final int SwitchCompat_track = 30314;

    @StyleableRes
    public static final int SwitchCompat_trackTint = 30315;

    @StyleableRes
    public static final int SwitchCompat_trackTintMode = 30316;

    @StyleableRes
    public static final int SwitchItemView_switchItemViewCheckedIconDrawable = 30317;

    @StyleableRes
    public static final int SwitchItemView_switchItemViewContent = 30318;

    @StyleableRes
    public static final int SwitchItemView_switchItemViewContentMaxLines = 30319;

    @StyleableRes
    public static final int SwitchItemView_switchItemViewContentTextSize = 30320;

    @StyleableRes
    public static final int SwitchItemView_switchItemViewContentVisible = 30321;

    @StyleableRes
    public static final int SwitchItemView_switchItemViewDefaultChecked = 30322;

    @StyleableRes
    public static final int SwitchItemView_switchItemViewLeftImgDrawable = 30323;

    @StyleableRes
    public static final int SwitchItemView_switchItemViewLeftImgHigh = 30324;

    @StyleableRes
    public static final int SwitchItemView_switchItemViewLeftImgVisible = 30325;

    @StyleableRes
    public static final int SwitchItemView_switchItemViewLeftImgWidth = 30326;

    @StyleableRes
    public static final int SwitchItemView_switchItemViewTitle = 30327;

    @StyleableRes
    public static final int SwitchItemView_switchItemViewTitleTextColor = 30328;

    @StyleableRes
    public static final int SwitchItemView_switchItemViewTitleTextSize = 30329;

    @StyleableRes
    public static final int SwitchItemView_switchItemViewUnCheckedIconDrawable = 30330;

    @StyleableRes
    public static final int SwitchMaterial_useMaterialThemeColors = 30331;

    @StyleableRes
    public static final int SwitchPreference_android_disableDependentsState = 30332;

    @StyleableRes
    public static final int SwitchPreference_android_summaryOff = 30333;

    @StyleableRes
    public static final int SwitchPreference_android_summaryOn = 30334;

    @StyleableRes
    public static final int SwitchPreference_android_switchTextOff = 30335;

    @StyleableRes
    public static final int SwitchPreference_android_switchTextOn = 30336;

    /**
     * SwitchPreference declares two forms of each attribute. disableDependentsState, summaryOff,
     * summaryOn, switchTextOff and switchTextOn appear once with "android_" in the name (30332 to
     * 30336) and once without it (30337 to 30341). All ten values are different.
     */
    @StyleableRes
    public static final int SwitchPreference_disableDependentsState = 30337;

    @StyleableRes
    public static final int SwitchPreference_summaryOff = 30338;

    @StyleableRes
    public static final int SwitchPreference_summaryOn = 30339;

    @StyleableRes
    public static final int SwitchPreference_switchTextOff = 30340;

    @StyleableRes
    public static final int SwitchPreference_switchTextOn = 30341;

    /**
     * SwitchPreferenceCompat repeats the same ten names as SwitchPreference, in the same order,
     * but with its own values from 30342 to 30351. A constant from one group cannot be swapped for
     * the matching constant from the other.
     */
    @StyleableRes
    public static final int SwitchPreferenceCompat_android_disableDependentsState = 30342;

    @StyleableRes
    public static final int SwitchPreferenceCompat_android_summaryOff = 30343;

    @StyleableRes
    public static final int SwitchPreferenceCompat_android_summaryOn = 30344;

    @StyleableRes
    public static final int SwitchPreferenceCompat_android_switchTextOff = 30345;

    @StyleableRes
    public static final int SwitchPreferenceCompat_android_switchTextOn = 30346;

    @StyleableRes
    public static final int SwitchPreferenceCompat_disableDependentsState = 30347;

    @StyleableRes
    public static final int SwitchPreferenceCompat_summaryOff = 30348;

    @StyleableRes
    public static final int SwitchPreferenceCompat_summaryOn = 30349;

    @StyleableRes
    public static final int SwitchPreferenceCompat_switchTextOff = 30350;

    @StyleableRes
    public static final int SwitchPreferenceCompat_switchTextOn = 30351;

    @StyleableRes
    public static final int SwitchView_hasShadow = 30352;

    @StyleableRes
    public static final int SwitchView_isOpened = 30353;

    @StyleableRes
    public static final int SwitchView_primaryColor = 30354;

    @StyleableRes
    public static final int SwitchView_primaryColorDark = 30355;

    @StyleableRes
    public static final int TabItem_android_icon = 30356;

    @StyleableRes
    public static final int TabItem_android_layout = 30357;

    @StyleableRes
    public static final int TabItem_android_text = 30358;

    /**
     * TabLayout does not start where TabItem ends plus a gap. It starts at 30359, directly after
     * TabItem_android_text at 30358. Its fields continue up to TabLayout_tabTextColor at 30383.
     */
    @StyleableRes
    public static final int TabLayout_tabBackground = 30359;

    @StyleableRes
    public static final int TabLayout_tabContentStart = 30360;

    @StyleableRes
    public static final int TabLayout_tabGravity = 30361;

    @StyleableRes
    public static final int TabLayout_tabIconTint = 30362;

    @StyleableRes
    public static final int TabLayout_tabIconTintMode = 30363;

    @StyleableRes
    public static final int TabLayout_tabIndicator = 30364;

    @StyleableRes
    public static final int TabLayout_tabIndicatorAnimationDuration = 30365;

    @StyleableRes
    public static final int TabLayout_tabIndicatorAnimationMode = 30366;

    @StyleableRes
    public static final int TabLayout_tabIndicatorColor = 30367;

    @StyleableRes
    public static final int TabLayout_tabIndicatorFullWidth = 30368;

    @StyleableRes
    public static final int TabLayout_tabIndicatorGravity = 30369;

    @StyleableRes
    public static final int TabLayout_tabIndicatorHeight = 30370;

    @StyleableRes
    public static final int TabLayout_tabInlineLabel = 30371;

    @StyleableRes
    public static final int TabLayout_tabMaxWidth = 30372;

    @StyleableRes
    public static final int TabLayout_tabMinWidth = 30373;

    @StyleableRes
    public static final int TabLayout_tabMode = 30374;

    @StyleableRes
    public static final int TabLayout_tabPadding = 30375;

    @StyleableRes
    public static final int TabLayout_tabPaddingBottom = 30376;

    @StyleableRes
    public static final int TabLayout_tabPaddingEnd = 30377;

    @StyleableRes
    public static final int TabLayout_tabPaddingStart = 30378;

    @StyleableRes
    public static final int TabLayout_tabPaddingTop = 30379;

    @StyleableRes
    public static final int TabLayout_tabRippleColor = 30380;

    @StyleableRes
    public static final int TabLayout_tabSelectedTextColor = 30381;

    @StyleableRes
    public static final int TabLayout_tabTextAppearance = 30382;

    /**
     * This is the highest value in the class, 30383. From 30119 to 30383 there are 265 distinct
     * values, one for each field declared here.
     */
    @StyleableRes
    public static final int TabLayout_tabTextColor = 30383;
  }
}
