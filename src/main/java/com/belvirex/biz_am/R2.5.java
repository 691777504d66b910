package com.belvirex.biz_am;
import androidx.annotation.StyleableRes;

/**
 * Every field here is a static final int with a constant initializer, so Java copies the number
 * into each class that reads it. Changing a value here without recompiling those readers leaves
 * them holding the old number.
 */
public final class R2 {
  /**
   * Being constant expressions, these fields can be used as switch case labels and as annotation
   * element values. The lowercase nested name makes references read R2.styleable.Name, the same
   * shape as Android's R.styleable.
   */
  public static final class styleable {
    @StyleableRes
    public static final int MaterialTimePicker_keyboardIcon = 29389;

    @StyleableRes
    public static final int MaterialToolbar_navigationIconTint = 29390;

    @StyleableRes
    public static final int MaterialToolbar_subtitleCentered = 29391;

    @StyleableRes
    public static final int MaterialToolbar_titleCentered = 29392;

    @StyleableRes
    public static final int MenuGroup_android_checkableBehavior = 29393;

    @StyleableRes
    public static final int MenuGroup_android_enabled = 29394;

    @StyleableRes
    public static final int MenuGroup_android_id = 29395;

    @StyleableRes
    public static final int MenuGroup_android_menuCategory = 29396;

    @StyleableRes
    public static final int MenuGroup_android_orderInCategory = 29397;

    @StyleableRes
    public static final int MenuGroup_android_visible = 29398;

    /**
     * MenuItem owns 23 consecutive values, 29399 through 29421. Fields with and without the
     * android_ infix are separate attributes with separate numbers.
     */
    @StyleableRes
    public static final int MenuItem_actionLayout = 29399;

    @StyleableRes
    public static final int MenuItem_actionProviderClass = 29400;

    @StyleableRes
    public static final int MenuItem_actionViewClass = 29401;

    @StyleableRes
    public static final int MenuItem_alphabeticModifiers = 29402;

    @StyleableRes
    public static final int MenuItem_android_alphabeticShortcut = 29403;

    @StyleableRes
    public static final int MenuItem_android_checkable = 29404;

    @StyleableRes
    public static final int MenuItem_android_checked = 29405;

    @StyleableRes
    public static final int MenuItem_android_enabled = 29406;

    @StyleableRes
    public static final int MenuItem_android_icon = 29407;

    @StyleableRes
    public static final int MenuItem_android_id = 29408;

    @StyleableRes
    public static final int MenuItem_android_menuCategory = 29409;

    @StyleableRes
    public static final int MenuItem_android_numericShortcut = 29410;

    @StyleableRes
    public static final int MenuItem_android_onClick = 29411;

    @StyleableRes
    public static final int MenuItem_android_orderInCategory = 29412;

    @StyleableRes
    public static final int MenuItem_android_title = 29413;

    @StyleableRes
    public static final int MenuItem_android_titleCondensed = 29414;

    @StyleableRes
    public static final int MenuItem_android_visible = 29415;

    @StyleableRes
    public static final int MenuItem_contentDescription = 29416;

    @StyleableRes
    public static final int MenuItem_iconTint = 29417;

    @StyleableRes
    public static final int MenuItem_iconTintMode = 29418;

    @StyleableRes
    public static final int MenuItem_numericModifiers = 29419;

    @StyleableRes
    public static final int MenuItem_showAsAction = 29420;

    @StyleableRes
    public static final int MenuItem_tooltipText = 29421;

    @StyleableRes
    public static final int MenuView_android_headerBackground = 29422;

    @StyleableRes
    public static final int MenuView_android_horizontalDivider = 29423;

    @StyleableRes
    public static final int MenuView_android_itemBackground = 29424;

    @StyleableRes
    public static final int MenuView_android_itemIconDisabledAlpha = 29425;

    @StyleableRes
    public static final int MenuView_android_itemTextAppearance = 29426;

    @StyleableRes
    public static final int MenuView_android_preserveIconSpacing = 29427;

    @StyleableRes
    public static final int MenuView_android_verticalDivider = 29428;

    @StyleableRes
    public static final int MenuView_android_windowAnimationStyle = 29429;

    @StyleableRes
    public static final int MenuView_preserveIconSpacing = 29430;

    @StyleableRes
    public static final int MenuView_subMenuArrow = 29431;

    /**
     * The android_text suffix also appears under MotionLabel, NumberPicker and OverflowMenuButton,
     * each with its own number (29432 here, then 29503, 29576 and 29648). The owner prefix decides
     * which one a caller needs.
     */
    @StyleableRes
    public static final int MessageView_android_text = 29432;

    @StyleableRes
    public static final int MessageView_android_textColor = 29433;

    @StyleableRes
    public static final int MessageView_closable = 29434;

    @StyleableRes
    public static final int MessageView_closeBackground = 29435;

    @StyleableRes
    public static final int MiuixAppcompatAlphabetIndexer_miuixAppCompatOverlayTextAppearance = 29436;

    @StyleableRes
    public static final int MiuixAppcompatAlphabetIndexer_miuixAppcompatDrawOverlay = 29437;

    @StyleableRes
    public static final int MiuixAppcompatAlphabetIndexer_miuixAppcompatIndexerMinWidth = 29438;

    @StyleableRes
    public static final int MiuixAppcompatAlphabetIndexer_miuixAppcompatIndexerTable = 29439;

    @StyleableRes
    public static final int MiuixAppcompatAlphabetIndexer_miuixAppcompatIndexerTextColorList = 29440;

    @StyleableRes
    public static final int MiuixAppcompatAlphabetIndexer_miuixAppcompatIndexerTextSize = 29441;

    @StyleableRes
    public static final int MiuixAppcompatAlphabetIndexer_miuixAppcompatOverlayBackground = 29442;

    @StyleableRes
    public static final int MiuixAppcompatAlphabetIndexer_miuixAppcompatOverlayTextColor = 29443;

    @StyleableRes
    public static final int MiuixAppcompatAlphabetIndexer_miuixAppcompatOverlayTextSize = 29444;

    @StyleableRes
    public static final int MiuixManifest_level = 29445;

    @StyleableRes
    public static final int MiuixManifest_moduleContent = 29446;

    @StyleableRes
    public static final int MiuixManifest_name = 29447;

    @StyleableRes
    public static final int MiuixManifestModule_dependencyType = 29448;

    @StyleableRes
    public static final int MiuixManifestModule_maxLevel = 29449;

    @StyleableRes
    public static final int MiuixManifestModule_minLevel = 29450;

    @StyleableRes
    public static final int MiuixManifestModule_name = 29451;

    @StyleableRes
    public static final int MiuixManifestModule_targetLevel = 29452;

    /**
     * These use the same level names as the module group just above but hold different numbers.
     * For example, maxLevel is 29449 there and 29453 here.
     */
    @StyleableRes
    public static final int MiuixManifestUsesSdk_maxLevel = 29453;

    @StyleableRes
    public static final int MiuixManifestUsesSdk_minLevel = 29454;

    @StyleableRes
    public static final int MiuixManifestUsesSdk_targetLevel = 29455;

    @StyleableRes
    public static final int MiuixSmoothContainerDrawable_android_bottomLeftRadius = 29456;

    @StyleableRes
    public static final int MiuixSmoothContainerDrawable_android_bottomRightRadius = 29457;

    @StyleableRes
    public static final int MiuixSmoothContainerDrawable_android_radius = 29458;

    @StyleableRes
    public static final int MiuixSmoothContainerDrawable_android_topLeftRadius = 29459;

    @StyleableRes
    public static final int MiuixSmoothContainerDrawable_android_topRightRadius = 29460;

    @StyleableRes
    public static final int MiuixSmoothContainerDrawable_miuix_strokeColor = 29461;

    @StyleableRes
    public static final int MiuixSmoothContainerDrawable_miuix_strokeWidth = 29462;

    /**
     * This group repeats the seven attribute names of the drawable group above, each 7 higher. For
     * example, bottomLeftRadius is 29456 there and 29463 here, and strokeWidth is 29462 there and
     * 29469 here.
     */
    @StyleableRes
    public static final int MiuixSmoothFrameLayout_android_bottomLeftRadius = 29463;

    @StyleableRes
    public static final int MiuixSmoothFrameLayout_android_bottomRightRadius = 29464;

    @StyleableRes
    public static final int MiuixSmoothFrameLayout_android_radius = 29465;

    @StyleableRes
    public static final int MiuixSmoothFrameLayout_android_topLeftRadius = 29466;

    @StyleableRes
    public static final int MiuixSmoothFrameLayout_android_topRightRadius = 29467;

    @StyleableRes
    public static final int MiuixSmoothFrameLayout_miuix_strokeColor = 29468;

    @StyleableRes
    public static final int MiuixSmoothFrameLayout_miuix_strokeWidth = 29469;

    /**
     * This group holds only the two stroke attributes, 29470 and 29471, which are distinct from
     * the stroke fields of the two groups above.
     */
    @StyleableRes
    public static final int MiuixSmoothGradientDrawable_miuix_strokeColor = 29470;

    @StyleableRes
    public static final int MiuixSmoothGradientDrawable_miuix_strokeWidth = 29471;

    @StyleableRes
    public static final int MockView_mock_diagonalsColor = 29472;

    @StyleableRes
    public static final int MockView_mock_label = 29473;

    @StyleableRes
    public static final int MockView_mock_labelBackgroundColor = 29474;

    @StyleableRes
    public static final int MockView_mock_labelColor = 29475;

    @StyleableRes
    public static final int MockView_mock_showDiagonals = 29476;

    @StyleableRes
    public static final int MockView_mock_showLabel = 29477;

    @StyleableRes
    public static final int Motion_animateCircleAngleTo = 29478;

    @StyleableRes
    public static final int Motion_animateRelativeTo = 29479;

    /**
     * This field is separate from Motion_animateRelativeTo two entries up. The names differ only
     * by an underscore, and the values are 29479 and 29480.
     */
    @StyleableRes
    public static final int Motion_animate_relativeTo = 29480;

    @StyleableRes
    public static final int Motion_drawPath = 29481;

    @StyleableRes
    public static final int Motion_motionPathRotate = 29482;

    @StyleableRes
    public static final int Motion_motionStagger = 29483;

    @StyleableRes
    public static final int Motion_pathMotionArc = 29484;

    @StyleableRes
    public static final int Motion_quantizeMotionInterpolator = 29485;

    @StyleableRes
    public static final int Motion_quantizeMotionPhase = 29486;

    @StyleableRes
    public static final int Motion_quantizeMotionSteps = 29487;

    @StyleableRes
    public static final int Motion_transitionEasing = 29488;

    @StyleableRes
    public static final int MotionEffect_motionEffect_alpha = 29489;

    @StyleableRes
    public static final int MotionEffect_motionEffect_end = 29490;

    @StyleableRes
    public static final int MotionEffect_motionEffect_move = 29491;

    @StyleableRes
    public static final int MotionEffect_motionEffect_start = 29492;

    @StyleableRes
    public static final int MotionEffect_motionEffect_strict = 29493;

    @StyleableRes
    public static final int MotionEffect_motionEffect_translationX = 29494;

    @StyleableRes
    public static final int MotionEffect_motionEffect_translationY = 29495;

    @StyleableRes
    public static final int MotionEffect_motionEffect_viewTransition = 29496;

    @StyleableRes
    public static final int MotionHelper_onHide = 29497;

    @StyleableRes
    public static final int MotionHelper_onShow = 29498;

    /**
     * MotionLabel spans 29499 to 29523, 25 fields. It mixes android_ attributes with its own text
     * and texture attributes.
     */
    @StyleableRes
    public static final int MotionLabel_android_autoSizeTextType = 29499;

    @StyleableRes
    public static final int MotionLabel_android_fontFamily = 29500;

    @StyleableRes
    public static final int MotionLabel_android_gravity = 29501;

    @StyleableRes
    public static final int MotionLabel_android_shadowRadius = 29502;

    @StyleableRes
    public static final int MotionLabel_android_text = 29503;

    @StyleableRes
    public static final int MotionLabel_android_textColor = 29504;

    @StyleableRes
    public static final int MotionLabel_android_textSize = 29505;

    @StyleableRes
    public static final int MotionLabel_android_textStyle = 29506;

    @StyleableRes
    public static final int MotionLabel_android_typeface = 29507;

    @StyleableRes
    public static final int MotionLabel_borderRound = 29508;

    @StyleableRes
    public static final int MotionLabel_borderRoundPercent = 29509;

    @StyleableRes
    public static final int MotionLabel_scaleFromTextSize = 29510;

    @StyleableRes
    public static final int MotionLabel_textBackground = 29511;

    @StyleableRes
    public static final int MotionLabel_textBackgroundPanX = 29512;

    @StyleableRes
    public static final int MotionLabel_textBackgroundPanY = 29513;

    @StyleableRes
    public static final int MotionLabel_textBackgroundRotate = 29514;

    @StyleableRes
    public static final int MotionLabel_textBackgroundZoom = 29515;

    @StyleableRes
    public static final int MotionLabel_textOutlineColor = 29516;

    @StyleableRes
    public static final int MotionLabel_textOutlineThickness = 29517;

    @StyleableRes
    public static final int MotionLabel_textPanX = 29518;

    @StyleableRes
    public static final int MotionLabel_textPanY = 29519;

    @StyleableRes
    public static final int MotionLabel_textureBlurFactor = 29520;

    @StyleableRes
    public static final int MotionLabel_textureEffect = 29521;

    @StyleableRes
    public static final int MotionLabel_textureHeight = 29522;

    @StyleableRes
    public static final int MotionLabel_textureWidth = 29523;

    @StyleableRes
    public static final int MotionLayout_applyMotionScene = 29524;

    @StyleableRes
    public static final int MotionLayout_currentState = 29525;

    @StyleableRes
    public static final int MotionLayout_layoutDescription = 29526;

    @StyleableRes
    public static final int MotionLayout_motionDebug = 29527;

    @StyleableRes
    public static final int MotionLayout_motionProgress = 29528;

    @StyleableRes
    public static final int MotionLayout_showPaths = 29529;

    @StyleableRes
    public static final int MotionScene_defaultDuration = 29530;

    @StyleableRes
    public static final int MotionScene_layoutDuringTransition = 29531;

    @StyleableRes
    public static final int MotionTelltales_telltales_tailColor = 29532;

    @StyleableRes
    public static final int MotionTelltales_telltales_tailScale = 29533;

    @StyleableRes
    public static final int MotionTelltales_telltales_velocityMode = 29534;

    /**
     * The android_entries and plain entries fields are distinct, at 29535 and 29537. Likewise, the
     * two entryValues fields are 29536 and 29538.
     */
    @StyleableRes
    public static final int MultiSelectListPreference_android_entries = 29535;

    @StyleableRes
    public static final int MultiSelectListPreference_android_entryValues = 29536;

    @StyleableRes
    public static final int MultiSelectListPreference_entries = 29537;

    @StyleableRes
    public static final int MultiSelectListPreference_entryValues = 29538;

    /**
     * NavigationBarView and NavigationView below both have elevation, itemBackground,
     * itemIconSize, itemIconTint, itemTextColor and menu, each with a different value. For
     * example, menu is 29549 here and 29572 there.
     */
    @StyleableRes
    public static final int NavigationBarView_backgroundTint = 29539;

    @StyleableRes
    public static final int NavigationBarView_elevation = 29540;

    @StyleableRes
    public static final int NavigationBarView_itemBackground = 29541;

    @StyleableRes
    public static final int NavigationBarView_itemIconSize = 29542;

    @StyleableRes
    public static final int NavigationBarView_itemIconTint = 29543;

    @StyleableRes
    public static final int NavigationBarView_itemRippleColor = 29544;

    @StyleableRes
    public static final int NavigationBarView_itemTextAppearanceActive = 29545;

    @StyleableRes
    public static final int NavigationBarView_itemTextAppearanceInactive = 29546;

    @StyleableRes
    public static final int NavigationBarView_itemTextColor = 29547;

    @StyleableRes
    public static final int NavigationBarView_labelVisibilityMode = 29548;

    @StyleableRes
    public static final int NavigationBarView_menu = 29549;

    /**
     * This headerLayout (29550) is a different field from NavigationView_headerLayout (29556).
     */
    @StyleableRes
    public static final int NavigationRailView_headerLayout = 29550;

    @StyleableRes
    public static final int NavigationRailView_menuGravity = 29551;

    @StyleableRes
    public static final int NavigationView_android_background = 29552;

    @StyleableRes
    public static final int NavigationView_android_fitsSystemWindows = 29553;

    @StyleableRes
    public static final int NavigationView_android_maxWidth = 29554;

    @StyleableRes
    public static final int NavigationView_elevation = 29555;

    @StyleableRes
    public static final int NavigationView_headerLayout = 29556;

    @StyleableRes
    public static final int NavigationView_itemBackground = 29557;

    @StyleableRes
    public static final int NavigationView_itemHorizontalPadding = 29558;

    @StyleableRes
    public static final int NavigationView_itemIconPadding = 29559;

    @StyleableRes
    public static final int NavigationView_itemIconSize = 29560;

    @StyleableRes
    public static final int NavigationView_itemIconTint = 29561;

    @StyleableRes
    public static final int NavigationView_itemMaxLines = 29562;

    @StyleableRes
    public static final int NavigationView_itemShapeAppearance = 29563;

    @StyleableRes
    public static final int NavigationView_itemShapeAppearanceOverlay = 29564;

    @StyleableRes
    public static final int NavigationView_itemShapeFillColor = 29565;

    @StyleableRes
    public static final int NavigationView_itemShapeInsetBottom = 29566;

    @StyleableRes
    public static final int NavigationView_itemShapeInsetEnd = 29567;

    @StyleableRes
    public static final int NavigationView_itemShapeInsetStart = 29568;

    @StyleableRes
    public static final int NavigationView_itemShapeInsetTop = 29569;

    @StyleableRes
    public static final int NavigationView_itemTextAppearance = 29570;

    @StyleableRes
    public static final int NavigationView_itemTextColor = 29571;

    @StyleableRes
    public static final int NavigationView_menu = 29572;

    @StyleableRes
    public static final int NavigationView_shapeAppearance = 29573;

    @StyleableRes
    public static final int NavigationView_shapeAppearanceOverlay = 29574;

    /**
     * NumberPicker is the largest group: 29575 through 29620, 29620 - 29575 + 1 = 46 fields. Its
     * np_ text attributes (np_textSize at 29611), the unprefixed textSizeHint and
     * textSizeHighlight (29620 and 29619), and android_textColorHint (29578) are all separate
     * fields.
     */
    @StyleableRes
    public static final int NumberPicker_android_labelTextSize = 29575;

    @StyleableRes
    public static final int NumberPicker_android_text = 29576;

    @StyleableRes
    public static final int NumberPicker_android_textColorHighlight = 29577;

    @StyleableRes
    public static final int NumberPicker_android_textColorHint = 29578;

    @StyleableRes
    public static final int NumberPicker_labelPadding = 29579;

    @StyleableRes
    public static final int NumberPicker_labelTextColor = 29580;

    @StyleableRes
    public static final int NumberPicker_np_accessibilityDescriptionEnabled = 29581;

    @StyleableRes
    public static final int NumberPicker_np_divider = 29582;

    @StyleableRes
    public static final int NumberPicker_np_dividerColor = 29583;

    @StyleableRes
    public static final int NumberPicker_np_dividerDistance = 29584;

    @StyleableRes
    public static final int NumberPicker_np_dividerLength = 29585;

    @StyleableRes
    public static final int NumberPicker_np_dividerThickness = 29586;

    @StyleableRes
    public static final int NumberPicker_np_dividerType = 29587;

    @StyleableRes
    public static final int NumberPicker_np_fadingEdgeEnabled = 29588;

    @StyleableRes
    public static final int NumberPicker_np_fadingEdgeStrength = 29589;

    @StyleableRes
    public static final int NumberPicker_np_formatter = 29590;

    @StyleableRes
    public static final int NumberPicker_np_height = 29591;

    @StyleableRes
    public static final int NumberPicker_np_hideWheelUntilFocused = 29592;

    @StyleableRes
    public static final int NumberPicker_np_itemSpacing = 29593;

    @StyleableRes
    public static final int NumberPicker_np_lineSpacingMultiplier = 29594;

    @StyleableRes
    public static final int NumberPicker_np_max = 29595;

    @StyleableRes
    public static final int NumberPicker_np_maxFlingVelocityCoefficient = 29596;

    @StyleableRes
    public static final int NumberPicker_np_min = 29597;

    @StyleableRes
    public static final int NumberPicker_np_order = 29598;

    @StyleableRes
    public static final int NumberPicker_np_orientation = 29599;

    @StyleableRes
    public static final int NumberPicker_np_scrollerEnabled = 29600;

    @StyleableRes
    public static final int NumberPicker_np_selectedTextAlign = 29601;

    @StyleableRes
    public static final int NumberPicker_np_selectedTextBold = 29602;

    @StyleableRes
    public static final int NumberPicker_np_selectedTextColor = 29603;

    @StyleableRes
    public static final int NumberPicker_np_selectedTextSize = 29604;

    @StyleableRes
    public static final int NumberPicker_np_selectedTextStrikeThru = 29605;

    @StyleableRes
    public static final int NumberPicker_np_selectedTextUnderline = 29606;

    @StyleableRes
    public static final int NumberPicker_np_selectedTypeface = 29607;

    @StyleableRes
    public static final int NumberPicker_np_textAlign = 29608;

    @StyleableRes
    public static final int NumberPicker_np_textBold = 29609;

    @StyleableRes
    public static final int NumberPicker_np_textColor = 29610;

    @StyleableRes
    public static final int NumberPicker_np_textSize = 29611;

    @StyleableRes
    public static final int NumberPicker_np_textStrikeThru = 29612;

    @StyleableRes
    public static final int NumberPicker_np_textUnderline = 29613;

    @StyleableRes
    public static final int NumberPicker_np_typeface = 29614;

    @StyleableRes
    public static final int NumberPicker_np_value = 29615;

    @StyleableRes
    public static final int NumberPicker_np_wheelItemCount = 29616;

    @StyleableRes
    public static final int NumberPicker_np_width = 29617;

    @StyleableRes
    public static final int NumberPicker_np_wrapSelectorWheel = 29618;

    @StyleableRes
    public static final int NumberPicker_textSizeHighlight = 29619;

    @StyleableRes
    public static final int NumberPicker_textSizeHint = 29620;

    @StyleableRes
    public static final int OctFlickerProgressBar_octBorderWidth = 29621;

    @StyleableRes
    public static final int OctFlickerProgressBar_octLoadingColor = 29622;

    @StyleableRes
    public static final int OctFlickerProgressBar_octRadius = 29623;

    @StyleableRes
    public static final int OctFlickerProgressBar_octStopColor = 29624;

    @StyleableRes
    public static final int OctFlickerProgressBar_octTextSize = 29625;

    @StyleableRes
    public static final int OnClick_clickAction = 29626;

    @StyleableRes
    public static final int OnClick_targetId = 29627;

    /**
     * OnSwipe spans 29628 to 29646, 19 fields. The spring settings sit together from
     * springBoundary at 29639 to springStopThreshold at 29643.
     */
    @StyleableRes
    public static final int OnSwipe_autoCompleteMode = 29628;

    @StyleableRes
    public static final int OnSwipe_dragDirection = 29629;

    @StyleableRes
    public static final int OnSwipe_dragScale = 29630;

    @StyleableRes
    public static final int OnSwipe_dragThreshold = 29631;

    @StyleableRes
    public static final int OnSwipe_limitBoundsTo = 29632;

    @StyleableRes
    public static final int OnSwipe_maxAcceleration = 29633;

    @StyleableRes
    public static final int OnSwipe_maxVelocity = 29634;

    @StyleableRes
    public static final int OnSwipe_moveWhenScrollAtTop = 29635;

    @StyleableRes
    public static final int OnSwipe_nestedScrollFlags = 29636;

    @StyleableRes
    public static final int OnSwipe_onTouchUp = 29637;

    @StyleableRes
    public static final int OnSwipe_rotationCenterId = 29638;

    @StyleableRes
    public static final int OnSwipe_springBoundary = 29639;

    @StyleableRes
    public static final int OnSwipe_springDamping = 29640;

    @StyleableRes
    public static final int OnSwipe_springMass = 29641;

    @StyleableRes
    public static final int OnSwipe_springStiffness = 29642;

    @StyleableRes
    public static final int OnSwipe_springStopThreshold = 29643;

    @StyleableRes
    public static final int OnSwipe_touchAnchorId = 29644;

    @StyleableRes
    public static final int OnSwipe_touchAnchorSide = 29645;

    @StyleableRes
    public static final int OnSwipe_touchRegionId = 29646;

    @StyleableRes
    public static final int OverflowMenuButton_android_drawableTop = 29647;

    @StyleableRes
    public static final int OverflowMenuButton_android_text = 29648;

    @StyleableRes
    public static final int PPSBannerView_hiad_adId = 29649;

    @StyleableRes
    public static final int PPSBannerView_hiad_bannerSize = 29650;

    @StyleableRes
    public static final int PPSRoundCornerLayout_hiad_roundCorner = 29651;

    @StyleableRes
    public static final int PairItemView_pairItemViewContent = 29652;

    @StyleableRes
    public static final int PairItemView_pairItemViewTitle = 29653;

    @StyleableRes
    public static final int PairItemView_pairItemViewTitleWidth = 29654;

    /**
     * This is the last field. Its value, 29655, tops the consecutive range that starts at 29389.
     */
    @StyleableRes
    public static final int PasswordLevelView_password_level = 29655;
  }
}
