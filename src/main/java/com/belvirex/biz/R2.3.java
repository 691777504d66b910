package com.belvirex.biz;

import androidx.annotation.StyleableRes;

/**
 * Holds only nested constants, with no state and no methods. Apart from the numbers themselves,
 * editing it can only break callers that refer to a removed or renamed field.
 */
public final class R2 {
  /**
   * The values run without a gap from 16272 to 16530, one per field, which gives 259 constants.
   * Java does not check that they are distinct. A repeated number would still compile here, but
   * any switch that used both fields as case labels would then fail to compile.
   */
  public static final class styleable {
      /**
       * Each constant is a static final int with a literal value, so it is a compile-time
       * constant. Its number is copied into every class that reads it when that class is compiled,
       * and it may be used in annotation arguments and switch case labels. Changing a number here
       * does not reach callers that are already compiled until they are rebuilt. Reading a
       * constant also never triggers loading or initialising this class.
       */
      @StyleableRes
      public static final int QMUISkinDef_qmui_skin_text_compound_src_right = 16272;
      @StyleableRes
      public static final int QMUISkinDef_qmui_skin_text_compound_src_top = 16273;
      @StyleableRes
      public static final int QMUISkinDef_qmui_skin_text_compound_tint_color = 16274;
      @StyleableRes
      public static final int QMUISkinDef_qmui_skin_tint_color = 16275;
      @StyleableRes
      public static final int QMUISkinDef_qmui_skin_underline = 16276;
      @StyleableRes
      public static final int QMUISlider_qmui_slider_bar_constraint_thumb_in_moving = 16277;
      @StyleableRes
      public static final int QMUISlider_qmui_slider_bar_height = 16278;
      @StyleableRes
      public static final int QMUISlider_qmui_slider_bar_normal_color = 16279;
      @StyleableRes
      public static final int QMUISlider_qmui_slider_bar_padding_hor_for_thumb_shadow = 16280;
      @StyleableRes
      public static final int QMUISlider_qmui_slider_bar_padding_ver_for_thumb_shadow = 16281;
      @StyleableRes
      public static final int QMUISlider_qmui_slider_bar_progress_color = 16282;
      @StyleableRes
      public static final int QMUISlider_qmui_slider_bar_record_progress_color = 16283;
      @StyleableRes
      public static final int QMUISlider_qmui_slider_bar_thumb_size = 16284;
      @StyleableRes
      public static final int QMUISlider_qmui_slider_bar_thumb_style_attr = 16285;
      @StyleableRes
      public static final int QMUISlider_qmui_slider_bar_tick_count = 16286;
      @StyleableRes
      public static final int QMUISlider_qmui_slider_bar_use_clip_children_by_developer = 16287;
      /**
       * The android_ part marks an attribute from the platform's android namespace, and a name
       * without it belongs to the app or a library. Both kinds share one run of numbers, with no
       * separate range, as 16288 here next to 16289 shows.
       */
      @StyleableRes
      public static final int QMUITabSegment_android_textSize = 16288;
      @StyleableRes
      public static final int QMUITabSegment_qmui_tab_has_indicator = 16289;
      @StyleableRes
      public static final int QMUITabSegment_qmui_tab_icon_position = 16290;
      @StyleableRes
      public static final int QMUITabSegment_qmui_tab_indicator_height = 16291;
      @StyleableRes
      public static final int QMUITabSegment_qmui_tab_indicator_top = 16292;
      @StyleableRes
      public static final int QMUITabSegment_qmui_tab_indicator_with_follow_content = 16293;
      @StyleableRes
      public static final int QMUITabSegment_qmui_tab_mode = 16294;
      @StyleableRes
      public static final int QMUITabSegment_qmui_tab_normal_text_size = 16295;
      @StyleableRes
      public static final int QMUITabSegment_qmui_tab_select_no_animation = 16296;
      @StyleableRes
      public static final int QMUITabSegment_qmui_tab_selected_text_size = 16297;
      @StyleableRes
      public static final int QMUITabSegment_qmui_tab_space = 16298;
      @StyleableRes
      public static final int QMUITextAppearance_android_shadowColor = 16299;
      @StyleableRes
      public static final int QMUITextAppearance_android_shadowDx = 16300;
      @StyleableRes
      public static final int QMUITextAppearance_android_shadowDy = 16301;
      @StyleableRes
      public static final int QMUITextAppearance_android_shadowRadius = 16302;
      @StyleableRes
      public static final int QMUITextAppearance_android_textColor = 16303;
      @StyleableRes
      public static final int QMUITextAppearance_android_textColorHint = 16304;
      @StyleableRes
      public static final int QMUITextAppearance_android_textSize = 16305;
      @StyleableRes
      public static final int QMUITextAppearance_android_textStyle = 16306;
      @StyleableRes
      public static final int QMUITextAppearance_android_typeface = 16307;
      /**
       * This attribute has no android_ part, so it is a different constant from a platform
       * textAllCaps. It must not be swapped for one, even though the neighbouring fields in this
       * group are all platform ones.
       */
      @StyleableRes
      public static final int QMUITextAppearance_textAllCaps = 16308;
      @StyleableRes
      public static final int QMUITextCommonStyleDef_android_background = 16309;
      @StyleableRes
      public static final int QMUITextCommonStyleDef_android_drawablePadding = 16310;
      @StyleableRes
      public static final int QMUITextCommonStyleDef_android_ellipsize = 16311;
      @StyleableRes
      public static final int QMUITextCommonStyleDef_android_gravity = 16312;
      @StyleableRes
      public static final int QMUITextCommonStyleDef_android_lineSpacingExtra = 16313;
      @StyleableRes
      public static final int QMUITextCommonStyleDef_android_maxLines = 16314;
      @StyleableRes
      public static final int QMUITextCommonStyleDef_android_paddingBottom = 16315;
      @StyleableRes
      public static final int QMUITextCommonStyleDef_android_paddingLeft = 16316;
      @StyleableRes
      public static final int QMUITextCommonStyleDef_android_paddingRight = 16317;
      @StyleableRes
      public static final int QMUITextCommonStyleDef_android_paddingTop = 16318;
      @StyleableRes
      public static final int QMUITextCommonStyleDef_android_singleLine = 16319;
      @StyleableRes
      public static final int QMUITextCommonStyleDef_android_textColor = 16320;
      @StyleableRes
      public static final int QMUITextCommonStyleDef_android_textColorHint = 16321;
      @StyleableRes
      public static final int QMUITextCommonStyleDef_android_textSize = 16322;
      @StyleableRes
      public static final int QMUITextCommonStyleDef_android_textStyle = 16323;
      @StyleableRes
      public static final int QMUITopBar_android_ellipsize = 16324;
      @StyleableRes
      public static final int QMUITopBar_qmui_topbar_image_btn_height = 16325;
      @StyleableRes
      public static final int QMUITopBar_qmui_topbar_image_btn_width = 16326;
      @StyleableRes
      public static final int QMUITopBar_qmui_topbar_left_back_drawable_id = 16327;
      @StyleableRes
      public static final int QMUITopBar_qmui_topbar_subtitle_bold = 16328;
      @StyleableRes
      public static final int QMUITopBar_qmui_topbar_subtitle_color = 16329;
      @StyleableRes
      public static final int QMUITopBar_qmui_topbar_subtitle_text_size = 16330;
      @StyleableRes
      public static final int QMUITopBar_qmui_topbar_text_btn_bold = 16331;
      @StyleableRes
      public static final int QMUITopBar_qmui_topbar_text_btn_color_state_list = 16332;
      @StyleableRes
      public static final int QMUITopBar_qmui_topbar_text_btn_padding_horizontal = 16333;
      @StyleableRes
      public static final int QMUITopBar_qmui_topbar_text_btn_text_size = 16334;
      @StyleableRes
      public static final int QMUITopBar_qmui_topbar_title_bold = 16335;
      @StyleableRes
      public static final int QMUITopBar_qmui_topbar_title_color = 16336;
      @StyleableRes
      public static final int QMUITopBar_qmui_topbar_title_container_padding_horizontal = 16337;
      @StyleableRes
      public static final int QMUITopBar_qmui_topbar_title_gravity = 16338;
      @StyleableRes
      public static final int QMUITopBar_qmui_topbar_title_margin_horizontal_when_no_btn_aside = 16339;
      @StyleableRes
      public static final int QMUITopBar_qmui_topbar_title_text_size = 16340;
      @StyleableRes
      public static final int QMUITopBar_qmui_topbar_title_text_size_with_subtitle = 16341;
      @StyleableRes
      public static final int RNContainer_debuggable = 16342;
      @StyleableRes
      public static final int RadialViewGroup_materialCircleRadius = 16343;
      @StyleableRes
      public static final int RangeSlider_minSeparation = 16344;
      @StyleableRes
      public static final int RangeSlider_values = 16345;
      /**
       * Names are compared by character code, so "RecycleListView" comes before "RecyclerView"
       * because the capital L sorts before the lower-case r. In the same way "RoundProgressBar"
       * (16360) comes before "RoundedImageView" (16368).
       */
      @StyleableRes
      public static final int RecycleListView_paddingBottomNoButtons = 16346;
      @StyleableRes
      public static final int RecycleListView_paddingTopNoTitle = 16347;
      @StyleableRes
      public static final int RecyclerView_android_clipToPadding = 16348;
      @StyleableRes
      public static final int RecyclerView_android_descendantFocusability = 16349;
      @StyleableRes
      public static final int RecyclerView_android_orientation = 16350;
      @StyleableRes
      public static final int RecyclerView_fastScrollEnabled = 16351;
      @StyleableRes
      public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 16352;
      @StyleableRes
      public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 16353;
      @StyleableRes
      public static final int RecyclerView_fastScrollVerticalThumbDrawable = 16354;
      @StyleableRes
      public static final int RecyclerView_fastScrollVerticalTrackDrawable = 16355;
      @StyleableRes
      public static final int RecyclerView_layoutManager = 16356;
      @StyleableRes
      public static final int RecyclerView_reverseLayout = 16357;
      @StyleableRes
      public static final int RecyclerView_spanCount = 16358;
      @StyleableRes
      public static final int RecyclerView_stackFromEnd = 16359;
      @StyleableRes
      public static final int RoundProgressBar_circleColor = 16360;
      @StyleableRes
      public static final int RoundProgressBar_max = 16361;
      @StyleableRes
      public static final int RoundProgressBar_radius = 16362;
      @StyleableRes
      public static final int RoundProgressBar_ringBgColor = 16363;
      @StyleableRes
      public static final int RoundProgressBar_ringColor = 16364;
      @StyleableRes
      public static final int RoundProgressBar_strokeWidth = 16365;
      @StyleableRes
      public static final int RoundProgressBar_style = 16366;
      @StyleableRes
      public static final int RoundProgressBar_textIsDisplayable = 16367;
      @StyleableRes
      public static final int RoundedImageView_android_scaleType = 16368;
      @StyleableRes
      public static final int RoundedImageView_riv_border_color = 16369;
      @StyleableRes
      public static final int RoundedImageView_riv_border_width = 16370;
      @StyleableRes
      public static final int RoundedImageView_riv_corner_radius = 16371;
      @StyleableRes
      public static final int RoundedImageView_riv_corner_radius_bottom_left = 16372;
      @StyleableRes
      public static final int RoundedImageView_riv_corner_radius_bottom_right = 16373;
      @StyleableRes
      public static final int RoundedImageView_riv_corner_radius_top_left = 16374;
      @StyleableRes
      public static final int RoundedImageView_riv_corner_radius_top_right = 16375;
      @StyleableRes
      public static final int RoundedImageView_riv_mutate_background = 16376;
      @StyleableRes
      public static final int RoundedImageView_riv_oval = 16377;
      @StyleableRes
      public static final int RoundedImageView_riv_tile_mode = 16378;
      @StyleableRes
      public static final int RoundedImageView_riv_tile_mode_x = 16379;
      @StyleableRes
      public static final int RoundedImageView_riv_tile_mode_y = 16380;
      @StyleableRes
      public static final int ScrimInsetsFrameLayout_insetForeground = 16381;
      /**
       * The part of a name before the attribute can itself contain underscores, as it does here.
       * Any code that works out a group from a constant's name cannot assume the group ends at the
       * first underscore.
       */
      @StyleableRes
      public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 16382;
      /**
       * Groups do not start at any fixed number. SearchView simply continues from 16382, the last
       * value of the group before it, so its first field is 16383 and its last is 16399.
       */
      @StyleableRes
      public static final int SearchView_android_focusable = 16383;
      @StyleableRes
      public static final int SearchView_android_imeOptions = 16384;
      @StyleableRes
      public static final int SearchView_android_inputType = 16385;
      @StyleableRes
      public static final int SearchView_android_maxWidth = 16386;
      @StyleableRes
      public static final int SearchView_closeIcon = 16387;
      @StyleableRes
      public static final int SearchView_commitIcon = 16388;
      @StyleableRes
      public static final int SearchView_defaultQueryHint = 16389;
      @StyleableRes
      public static final int SearchView_goIcon = 16390;
      @StyleableRes
      public static final int SearchView_iconifiedByDefault = 16391;
      @StyleableRes
      public static final int SearchView_layout = 16392;
      @StyleableRes
      public static final int SearchView_queryBackground = 16393;
      @StyleableRes
      public static final int SearchView_queryHint = 16394;
      @StyleableRes
      public static final int SearchView_searchHintIcon = 16395;
      @StyleableRes
      public static final int SearchView_searchIcon = 16396;
      @StyleableRes
      public static final int SearchView_submitBackground = 16397;
      @StyleableRes
      public static final int SearchView_suggestionRowLayout = 16398;
      @StyleableRes
      public static final int SearchView_voiceIcon = 16399;
      /**
       * A group whose name is a prefix of another group's name comes first with all of its fields.
       * Section (16400 to 16406) is followed by SectionFeature (16407), and Snackbar (16491 to
       * 16493) by SnackbarLayout (16494). A new entry for the shorter group therefore goes before
       * the longer group's fields.
       */
      @StyleableRes
      public static final int Section_indexPrefixes = 16400;
      @StyleableRes
      public static final int Section_noIndex = 16401;
      @StyleableRes
      public static final int Section_schemaOrgProperty = 16402;
      @StyleableRes
      public static final int Section_sectionFormat = 16403;
      @StyleableRes
      public static final int Section_sectionId = 16404;
      @StyleableRes
      public static final int Section_sectionWeight = 16405;
      @StyleableRes
      public static final int Section_subsectionSeparator = 16406;
      @StyleableRes
      public static final int SectionFeature_featureType = 16407;
      @StyleableRes
      public static final int ShapeAppearance_cornerFamily = 16408;
      @StyleableRes
      public static final int ShapeAppearance_cornerFamilyBottomLeft = 16409;
      @StyleableRes
      public static final int ShapeAppearance_cornerFamilyBottomRight = 16410;
      @StyleableRes
      public static final int ShapeAppearance_cornerFamilyTopLeft = 16411;
      @StyleableRes
      public static final int ShapeAppearance_cornerFamilyTopRight = 16412;
      @StyleableRes
      public static final int ShapeAppearance_cornerSize = 16413;
      @StyleableRes
      public static final int ShapeAppearance_cornerSizeBottomLeft = 16414;
      @StyleableRes
      public static final int ShapeAppearance_cornerSizeBottomRight = 16415;
      @StyleableRes
      public static final int ShapeAppearance_cornerSizeTopLeft = 16416;
      @StyleableRes
      public static final int ShapeAppearance_cornerSizeTopRight = 16417;
      @StyleableRes
      public static final int ShapeableImageView_contentPadding = 16418;
      @StyleableRes
      public static final int ShapeableImageView_contentPaddingBottom = 16419;
      @StyleableRes
      public static final int ShapeableImageView_contentPaddingEnd = 16420;
      @StyleableRes
      public static final int ShapeableImageView_contentPaddingLeft = 16421;
      @StyleableRes
      public static final int ShapeableImageView_contentPaddingRight = 16422;
      @StyleableRes
      public static final int ShapeableImageView_contentPaddingStart = 16423;
      @StyleableRes
      public static final int ShapeableImageView_contentPaddingTop = 16424;
      @StyleableRes
      public static final int ShapeableImageView_shapeAppearance = 16425;
      @StyleableRes
      public static final int ShapeableImageView_shapeAppearanceOverlay = 16426;
      @StyleableRes
      public static final int ShapeableImageView_strokeColor = 16427;
      @StyleableRes
      public static final int ShapeableImageView_strokeWidth = 16428;
      @StyleableRes
      public static final int SignInButton_buttonSize = 16429;
      @StyleableRes
      public static final int SignInButton_colorScheme = 16430;
      @StyleableRes
      public static final int SignInButton_scopeUris = 16431;
      @StyleableRes
      public static final int SimpleDraweeView_actualImageResource = 16432;
      @StyleableRes
      public static final int SimpleDraweeView_actualImageScaleType = 16433;
      @StyleableRes
      public static final int SimpleDraweeView_actualImageUri = 16434;
      @StyleableRes
      public static final int SimpleDraweeView_backgroundImage = 16435;
      @StyleableRes
      public static final int SimpleDraweeView_fadeDuration = 16436;
      @StyleableRes
      public static final int SimpleDraweeView_failureImage = 16437;
      @StyleableRes
      public static final int SimpleDraweeView_failureImageScaleType = 16438;
      @StyleableRes
      public static final int SimpleDraweeView_overlayImage = 16439;
      @StyleableRes
      public static final int SimpleDraweeView_placeholderImage = 16440;
      @StyleableRes
      public static final int SimpleDraweeView_placeholderImageScaleType = 16441;
      @StyleableRes
      public static final int SimpleDraweeView_pressedStateOverlayImage = 16442;
      @StyleableRes
      public static final int SimpleDraweeView_progressBarAutoRotateInterval = 16443;
      @StyleableRes
      public static final int SimpleDraweeView_progressBarImage = 16444;
      @StyleableRes
      public static final int SimpleDraweeView_progressBarImageScaleType = 16445;
      @StyleableRes
      public static final int SimpleDraweeView_retryImage = 16446;
      @StyleableRes
      public static final int SimpleDraweeView_retryImageScaleType = 16447;
      @StyleableRes
      public static final int SimpleDraweeView_roundAsCircle = 16448;
      @StyleableRes
      public static final int SimpleDraweeView_roundBottomEnd = 16449;
      @StyleableRes
      public static final int SimpleDraweeView_roundBottomLeft = 16450;
      @StyleableRes
      public static final int SimpleDraweeView_roundBottomRight = 16451;
      @StyleableRes
      public static final int SimpleDraweeView_roundBottomStart = 16452;
      @StyleableRes
      public static final int SimpleDraweeView_roundTopEnd = 16453;
      @StyleableRes
      public static final int SimpleDraweeView_roundTopLeft = 16454;
      @StyleableRes
      public static final int SimpleDraweeView_roundTopRight = 16455;
      @StyleableRes
      public static final int SimpleDraweeView_roundTopStart = 16456;
      /**
       * The same character-code order holds inside a group. A capital letter sorts before a
       * lower-case one, so roundWithOverlayColor (16457) precedes roundedCornerRadius (16458).
       */
      @StyleableRes
      public static final int SimpleDraweeView_roundWithOverlayColor = 16457;
      @StyleableRes
      public static final int SimpleDraweeView_roundedCornerRadius = 16458;
      @StyleableRes
      public static final int SimpleDraweeView_roundingBorderColor = 16459;
      @StyleableRes
      public static final int SimpleDraweeView_roundingBorderPadding = 16460;
      @StyleableRes
      public static final int SimpleDraweeView_roundingBorderWidth = 16461;
      @StyleableRes
      public static final int SimpleDraweeView_viewAspectRatio = 16462;
      /**
       * Inside a group, the platform entries sort ahead of the others because "android" sorts
       * before their first letters. That puts Slider's android_ fields at 16463 to 16467 and its
       * own attributes from 16468 onward.
       */
      @StyleableRes
      public static final int Slider_android_enabled = 16463;
      @StyleableRes
      public static final int Slider_android_stepSize = 16464;
      @StyleableRes
      public static final int Slider_android_value = 16465;
      @StyleableRes
      public static final int Slider_android_valueFrom = 16466;
      @StyleableRes
      public static final int Slider_android_valueTo = 16467;
      @StyleableRes
      public static final int Slider_haloColor = 16468;
      @StyleableRes
      public static final int Slider_haloRadius = 16469;
      @StyleableRes
      public static final int Slider_labelBehavior = 16470;
      @StyleableRes
      public static final int Slider_labelStyle = 16471;
      @StyleableRes
      public static final int Slider_thumbColor = 16472;
      @StyleableRes
      public static final int Slider_thumbElevation = 16473;
      @StyleableRes
      public static final int Slider_thumbRadius = 16474;
      @StyleableRes
      public static final int Slider_thumbStrokeColor = 16475;
      @StyleableRes
      public static final int Slider_thumbStrokeWidth = 16476;
      @StyleableRes
      public static final int Slider_tickColor = 16477;
      @StyleableRes
      public static final int Slider_tickColorActive = 16478;
      @StyleableRes
      public static final int Slider_tickColorInactive = 16479;
      @StyleableRes
      public static final int Slider_tickVisible = 16480;
      @StyleableRes
      public static final int Slider_trackColor = 16481;
      @StyleableRes
      public static final int Slider_trackColorActive = 16482;
      @StyleableRes
      public static final int Slider_trackColorInactive = 16483;
      @StyleableRes
      public static final int Slider_trackHeight = 16484;
      @StyleableRes
      public static final int SlidingLayout_background_view = 16485;
      @StyleableRes
      public static final int SlidingLayout_sliding_mode = 16486;
      @StyleableRes
      public static final int SlidingLayout_sliding_pointer_mode = 16487;
      @StyleableRes
      public static final int SlidingLayout_top_max = 16488;
      @StyleableRes
      public static final int SmallBatteryView_smvCapacityTextColor = 16489;
      @StyleableRes
      public static final int SmallNotifyView_smallNotifyText = 16490;
      @StyleableRes
      public static final int Snackbar_snackbarButtonStyle = 16491;
      @StyleableRes
      public static final int Snackbar_snackbarStyle = 16492;
      @StyleableRes
      public static final int Snackbar_snackbarTextViewStyle = 16493;
      @StyleableRes
      public static final int SnackbarLayout_actionTextColorAlpha = 16494;
      @StyleableRes
      public static final int SnackbarLayout_android_maxWidth = 16495;
      @StyleableRes
      public static final int SnackbarLayout_animationMode = 16496;
      @StyleableRes
      public static final int SnackbarLayout_backgroundOverlayColorAlpha = 16497;
      @StyleableRes
      public static final int SnackbarLayout_backgroundTint = 16498;
      @StyleableRes
      public static final int SnackbarLayout_backgroundTintMode = 16499;
      @StyleableRes
      public static final int SnackbarLayout_elevation = 16500;
      @StyleableRes
      public static final int SnackbarLayout_maxActionInlineWidth = 16501;
      @StyleableRes
      public static final int Spinner_android_dropDownHorizontalOffset = 16502;
      @StyleableRes
      public static final int Spinner_android_dropDownSelector = 16503;
      @StyleableRes
      public static final int Spinner_android_dropDownVerticalOffset = 16504;
      @StyleableRes
      public static final int Spinner_android_dropDownWidth = 16505;
      @StyleableRes
      public static final int Spinner_android_entries = 16506;
      @StyleableRes
      public static final int Spinner_android_gravity = 16507;
      @StyleableRes
      public static final int Spinner_android_popupBackground = 16508;
      @StyleableRes
      public static final int Spinner_android_prompt = 16509;
      @StyleableRes
      public static final int Spinner_disableChildrenWhenDisabled = 16510;
      @StyleableRes
      public static final int Spinner_popupPromptView = 16511;
      @StyleableRes
      public static final int Spinner_popupTheme = 16512;
      @StyleableRes
      public static final int Spinner_prompt = 16513;
      @StyleableRes
      public static final int Spinner_spinnerMode = 16514;
      /**
       * This group has only two fields, 16515 and 16516, and the next group starts straight after
       * them at 16517. Size does not matter to the numbering: a group of any length takes exactly
       * as many consecutive values as it has fields.
       */
      @StyleableRes
      public static final int State_android_id = 16515;
      @StyleableRes
      public static final int State_constraints = 16516;
      @StyleableRes
      public static final int StateListDrawable_android_constantSize = 16517;
      @StyleableRes
      public static final int StateListDrawable_android_dither = 16518;
      @StyleableRes
      public static final int StateListDrawable_android_enterFadeDuration = 16519;
      @StyleableRes
      public static final int StateListDrawable_android_exitFadeDuration = 16520;
      @StyleableRes
      public static final int StateListDrawable_android_variablePadding = 16521;
      @StyleableRes
      public static final int StateListDrawable_android_visible = 16522;
      @StyleableRes
      public static final int StateListDrawableItem_android_drawable = 16523;
      @StyleableRes
      public static final int StateSet_defaultState = 16524;
      @StyleableRes
      public static final int StrokeTextView_stvStrokeColor = 16525;
      @StyleableRes
      public static final int StrokeTextView_stvStrokeWidth = 16526;
      @StyleableRes
      public static final int SwipeBackLayout_shadow_bottom = 16527;
      @StyleableRes
      public static final int SwipeBackLayout_shadow_left = 16528;
      @StyleableRes
      public static final int SwipeBackLayout_shadow_right = 16529;
      /**
       * This is the highest value, 16530. A field added after it takes the next number, 16531, so
       * the run stays free of gaps.
       */
      @StyleableRes
      public static final int SwipeBackLayout_shadow_top = 16530;
  }
}
