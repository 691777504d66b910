package com.belvirex.biz_am;

import androidx.annotation.StyleableRes;

/**
 * Styleable resource id constants for a range of views.
 */
public final class R2 {
  /**
   * Every field here is a static final int set from a literal, so it is a compile-time constant.
   * javac copies the number into each class that reads it rather than looking it up at run time. A
   * caller compiled against one value keeps that number until it is itself recompiled, so changing
   * a value here without rebuilding every dependent leaves them out of step with this class.
   */
  public static final class styleable {
    @StyleableRes
    public static final int TabLayout_tabUnboundedRipple = 30384;
    @StyleableRes
    public static final int TasksCompletedView_circle_Color = 30385;
    @StyleableRes
    public static final int TasksCompletedView_circle_width = 30386;
    @StyleableRes
    public static final int TasksCompletedView_ring_BgColor = 30387;
    @StyleableRes
    public static final int TasksCompletedView_ring_Color = 30388;
    @StyleableRes
    public static final int TasksCompletedView_stroke_Width = 30389;
    /**
     * The adgain_ and tobid_ groups carry the same five suffixes under different numbers,
     * 30390–30394 against 30395–30399. Code written against one prefix reads nothing set under the
     * other, so the prefix chosen must match the one the attributes were declared with.
     */
    @StyleableRes
    public static final int TbCircleImageView_adgain_ci_border_color = 30390;
    @StyleableRes
    public static final int TbCircleImageView_adgain_ci_border_width = 30391;
    @StyleableRes
    public static final int TbCircleImageView_adgain_ci_create_border = 30392;
    @StyleableRes
    public static final int TbCircleImageView_adgain_ci_round_radius = 30393;
    @StyleableRes
    public static final int TbCircleImageView_adgain_ci_shape_type = 30394;
    @StyleableRes
    public static final int TbCircleImageView_tobid_ci_border_color = 30395;
    @StyleableRes
    public static final int TbCircleImageView_tobid_ci_border_width = 30396;
    @StyleableRes
    public static final int TbCircleImageView_tobid_ci_create_border = 30397;
    @StyleableRes
    public static final int TbCircleImageView_tobid_ci_round_radius = 30398;
    @StyleableRes
    public static final int TbCircleImageView_tobid_ci_shape_type = 30399;
    /**
     * The lighting view pairs its prefixes the same way. It has eight adgain_ suffixes at
     * 30400–30407, and the matching tobid_ ones sit exactly eight higher at 30408–30415, so la_k
     * at 30402 pairs with 30410. la_k and la_w are separate attributes with their own ids.
     */
    @StyleableRes
    public static final int TbLightingAnimationView_adgain_la_colors = 30400;
    @StyleableRes
    public static final int TbLightingAnimationView_adgain_la_duration = 30401;
    @StyleableRes
    public static final int TbLightingAnimationView_adgain_la_k = 30402;
    @StyleableRes
    public static final int TbLightingAnimationView_adgain_la_play_mode = 30403;
    @StyleableRes
    public static final int TbLightingAnimationView_adgain_la_positions = 30404;
    @StyleableRes
    public static final int TbLightingAnimationView_adgain_la_radius = 30405;
    @StyleableRes
    public static final int TbLightingAnimationView_adgain_la_repeat = 30406;
    @StyleableRes
    public static final int TbLightingAnimationView_adgain_la_w = 30407;
    @StyleableRes
    public static final int TbLightingAnimationView_tobid_la_colors = 30408;
    @StyleableRes
    public static final int TbLightingAnimationView_tobid_la_duration = 30409;
    @StyleableRes
    public static final int TbLightingAnimationView_tobid_la_k = 30410;
    @StyleableRes
    public static final int TbLightingAnimationView_tobid_la_play_mode = 30411;
    @StyleableRes
    public static final int TbLightingAnimationView_tobid_la_positions = 30412;
    @StyleableRes
    public static final int TbLightingAnimationView_tobid_la_radius = 30413;
    @StyleableRes
    public static final int TbLightingAnimationView_tobid_la_repeat = 30414;
    @StyleableRes
    public static final int TbLightingAnimationView_tobid_la_w = 30415;
    /**
     * An android_ infix marks an attribute in the framework android: namespace. The same attribute
     * without the infix is a different attribute with its own id, as with fontFamily at 30416 here
     * and 30428 below. A value set under one name is not returned when the other is read.
     */
    @StyleableRes
    public static final int TextAppearance_android_fontFamily = 30416;
    @StyleableRes
    public static final int TextAppearance_android_shadowColor = 30417;
    @StyleableRes
    public static final int TextAppearance_android_shadowDx = 30418;
    @StyleableRes
    public static final int TextAppearance_android_shadowDy = 30419;
    @StyleableRes
    public static final int TextAppearance_android_shadowRadius = 30420;
    @StyleableRes
    public static final int TextAppearance_android_textColor = 30421;
    @StyleableRes
    public static final int TextAppearance_android_textColorHint = 30422;
    @StyleableRes
    public static final int TextAppearance_android_textColorLink = 30423;
    @StyleableRes
    public static final int TextAppearance_android_textFontWeight = 30424;
    @StyleableRes
    public static final int TextAppearance_android_textSize = 30425;
    @StyleableRes
    public static final int TextAppearance_android_textStyle = 30426;
    @StyleableRes
    public static final int TextAppearance_android_typeface = 30427;
    @StyleableRes
    public static final int TextAppearance_fontFamily = 30428;
    @StyleableRes
    public static final int TextAppearance_fontVariationSettings = 30429;
    @StyleableRes
    public static final int TextAppearance_textAllCaps = 30430;
    @StyleableRes
    public static final int TextAppearance_textLocale = 30431;
    @StyleableRes
    public static final int TextEffects_android_fontFamily = 30432;
    @StyleableRes
    public static final int TextEffects_android_shadowColor = 30433;
    @StyleableRes
    public static final int TextEffects_android_shadowDx = 30434;
    @StyleableRes
    public static final int TextEffects_android_shadowDy = 30435;
    @StyleableRes
    public static final int TextEffects_android_shadowRadius = 30436;
    @StyleableRes
    public static final int TextEffects_android_text = 30437;
    @StyleableRes
    public static final int TextEffects_android_textSize = 30438;
    @StyleableRes
    public static final int TextEffects_android_textStyle = 30439;
    @StyleableRes
    public static final int TextEffects_android_typeface = 30440;
    @StyleableRes
    public static final int TextEffects_borderRound = 30441;
    @StyleableRes
    public static final int TextEffects_borderRoundPercent = 30442;
    @StyleableRes
    public static final int TextEffects_textFillColor = 30443;
    @StyleableRes
    public static final int TextEffects_textOutlineColor = 30444;
    @StyleableRes
    public static final int TextEffects_textOutlineThickness = 30445;
    @StyleableRes
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 30446;
    /**
     * This group mixes framework attributes such as enabled, hint and minWidth with non-framework
     * ones that follow from 30452 on. Sorting here places every android_ entry of a group before
     * the rest, so the first non-framework id in a group does not come alphabetically after the
     * last framework one in plain name terms.
     */
    @StyleableRes
    public static final int TextInputLayout_android_enabled = 30447;
    @StyleableRes
    public static final int TextInputLayout_android_hint = 30448;
    @StyleableRes
    public static final int TextInputLayout_android_maxWidth = 30449;
    @StyleableRes
    public static final int TextInputLayout_android_minWidth = 30450;
    @StyleableRes
    public static final int TextInputLayout_android_textColorHint = 30451;
    @StyleableRes
    public static final int TextInputLayout_boxBackgroundColor = 30452;
    @StyleableRes
    public static final int TextInputLayout_boxBackgroundMode = 30453;
    @StyleableRes
    public static final int TextInputLayout_boxCollapsedPaddingTop = 30454;
    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 30455;
    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusBottomStart = 30456;
    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusTopEnd = 30457;
    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusTopStart = 30458;
    @StyleableRes
    public static final int TextInputLayout_boxStrokeColor = 30459;
    @StyleableRes
    public static final int TextInputLayout_boxStrokeErrorColor = 30460;
    @StyleableRes
    public static final int TextInputLayout_boxStrokeWidth = 30461;
    @StyleableRes
    public static final int TextInputLayout_boxStrokeWidthFocused = 30462;
    @StyleableRes
    public static final int TextInputLayout_counterEnabled = 30463;
    @StyleableRes
    public static final int TextInputLayout_counterMaxLength = 30464;
    @StyleableRes
    public static final int TextInputLayout_counterOverflowTextAppearance = 30465;
    @StyleableRes
    public static final int TextInputLayout_counterOverflowTextColor = 30466;
    @StyleableRes
    public static final int TextInputLayout_counterTextAppearance = 30467;
    @StyleableRes
    public static final int TextInputLayout_counterTextColor = 30468;
    @StyleableRes
    public static final int TextInputLayout_endIconCheckable = 30469;
    @StyleableRes
    public static final int TextInputLayout_endIconContentDescription = 30470;
    @StyleableRes
    public static final int TextInputLayout_endIconDrawable = 30471;
    @StyleableRes
    public static final int TextInputLayout_endIconMode = 30472;
    @StyleableRes
    public static final int TextInputLayout_endIconTint = 30473;
    @StyleableRes
    public static final int TextInputLayout_endIconTintMode = 30474;
    @StyleableRes
    public static final int TextInputLayout_errorContentDescription = 30475;
    @StyleableRes
    public static final int TextInputLayout_errorEnabled = 30476;
    @StyleableRes
    public static final int TextInputLayout_errorIconDrawable = 30477;
    @StyleableRes
    public static final int TextInputLayout_errorIconTint = 30478;
    @StyleableRes
    public static final int TextInputLayout_errorIconTintMode = 30479;
    @StyleableRes
    public static final int TextInputLayout_errorTextAppearance = 30480;
    @StyleableRes
    public static final int TextInputLayout_errorTextColor = 30481;
    @StyleableRes
    public static final int TextInputLayout_expandedHintEnabled = 30482;
    @StyleableRes
    public static final int TextInputLayout_helperText = 30483;
    @StyleableRes
    public static final int TextInputLayout_helperTextEnabled = 30484;
    @StyleableRes
    public static final int TextInputLayout_helperTextTextAppearance = 30485;
    @StyleableRes
    public static final int TextInputLayout_helperTextTextColor = 30486;
    @StyleableRes
    public static final int TextInputLayout_hintAnimationEnabled = 30487;
    @StyleableRes
    public static final int TextInputLayout_hintEnabled = 30488;
    @StyleableRes
    public static final int TextInputLayout_hintTextAppearance = 30489;
    @StyleableRes
    public static final int TextInputLayout_hintTextColor = 30490;
    /**
     * The passwordToggle and endIcon families are independent sets of ids, 30491–30495 against
     * 30469–30474. Nothing in this class links a passwordToggle constant to its endIcon
     * counterpart.
     */
    @StyleableRes
    public static final int TextInputLayout_passwordToggleContentDescription = 30491;
    @StyleableRes
    public static final int TextInputLayout_passwordToggleDrawable = 30492;
    @StyleableRes
    public static final int TextInputLayout_passwordToggleEnabled = 30493;
    @StyleableRes
    public static final int TextInputLayout_passwordToggleTint = 30494;
    @StyleableRes
    public static final int TextInputLayout_passwordToggleTintMode = 30495;
    @StyleableRes
    public static final int TextInputLayout_placeholderText = 30496;
    @StyleableRes
    public static final int TextInputLayout_placeholderTextAppearance = 30497;
    @StyleableRes
    public static final int TextInputLayout_placeholderTextColor = 30498;
    @StyleableRes
    public static final int TextInputLayout_prefixText = 30499;
    @StyleableRes
    public static final int TextInputLayout_prefixTextAppearance = 30500;
    @StyleableRes
    public static final int TextInputLayout_prefixTextColor = 30501;
    @StyleableRes
    public static final int TextInputLayout_shapeAppearance = 30502;
    @StyleableRes
    public static final int TextInputLayout_shapeAppearanceOverlay = 30503;
    @StyleableRes
    public static final int TextInputLayout_startIconCheckable = 30504;
    @StyleableRes
    public static final int TextInputLayout_startIconContentDescription = 30505;
    @StyleableRes
    public static final int TextInputLayout_startIconDrawable = 30506;
    @StyleableRes
    public static final int TextInputLayout_startIconTint = 30507;
    @StyleableRes
    public static final int TextInputLayout_startIconTintMode = 30508;
    @StyleableRes
    public static final int TextInputLayout_suffixText = 30509;
    @StyleableRes
    public static final int TextInputLayout_suffixTextAppearance = 30510;
    @StyleableRes
    public static final int TextInputLayout_suffixTextColor = 30511;
    @StyleableRes
    public static final int Theme_actionDropDownStyle = 30512;
    @StyleableRes
    public static final int Theme_dropdownListPreferredItemHeight = 30513;
    @StyleableRes
    public static final int Theme_listChoiceBackgroundIndicator = 30514;
    @StyleableRes
    public static final int Theme_panelMenuListTheme = 30515;
    @StyleableRes
    public static final int Theme_panelMenuListWidth = 30516;
    @StyleableRes
    public static final int Theme_popupMenuStyle = 30517;
    @StyleableRes
    public static final int ThemeEnforcement_android_textAppearance = 30518;
    @StyleableRes
    public static final int ThemeEnforcement_enforceMaterialTheme = 30519;
    @StyleableRes
    public static final int ThemeEnforcement_enforceTextAppearance = 30520;
    @StyleableRes
    public static final int TitleBar_tbBack = 30521;
    @StyleableRes
    public static final int TitleBar_tbBackResource = 30522;
    @StyleableRes
    public static final int TitleBar_tbTitle = 30523;
    @StyleableRes
    public static final int TitleBar_tbTitleColor = 30524;
    @StyleableRes
    public static final int Toolbar_android_gravity = 30525;
    @StyleableRes
    public static final int Toolbar_android_minHeight = 30526;
    @StyleableRes
    public static final int Toolbar_bottomDivider = 30527;
    @StyleableRes
    public static final int Toolbar_buttonGravity = 30528;
    @StyleableRes
    public static final int Toolbar_collapseContentDescription = 30529;
    @StyleableRes
    public static final int Toolbar_collapseIcon = 30530;
    @StyleableRes
    public static final int Toolbar_contentInsetEnd = 30531;
    @StyleableRes
    public static final int Toolbar_contentInsetEndWithActions = 30532;
    @StyleableRes
    public static final int Toolbar_contentInsetLeft = 30533;
    @StyleableRes
    public static final int Toolbar_contentInsetRight = 30534;
    @StyleableRes
    public static final int Toolbar_contentInsetStart = 30535;
    @StyleableRes
    public static final int Toolbar_contentInsetStartWithNavigation = 30536;
    @StyleableRes
    public static final int Toolbar_logo = 30537;
    @StyleableRes
    public static final int Toolbar_logoDescription = 30538;
    @StyleableRes
    public static final int Toolbar_maxButtonHeight = 30539;
    @StyleableRes
    public static final int Toolbar_menu = 30540;
    @StyleableRes
    public static final int Toolbar_navigationContentDescription = 30541;
    @StyleableRes
    public static final int Toolbar_navigationIcon = 30542;
    @StyleableRes
    public static final int Toolbar_popupTheme = 30543;
    @StyleableRes
    public static final int Toolbar_subtitle = 30544;
    @StyleableRes
    public static final int Toolbar_subtitleTextAppearance = 30545;
    @StyleableRes
    public static final int Toolbar_subtitleTextColor = 30546;
    @StyleableRes
    public static final int Toolbar_title = 30547;
    @StyleableRes
    public static final int Toolbar_titleMargin = 30548;
    @StyleableRes
    public static final int Toolbar_titleMarginBottom = 30549;
    @StyleableRes
    public static final int Toolbar_titleMarginEnd = 30550;
    @StyleableRes
    public static final int Toolbar_titleMarginStart = 30551;
    @StyleableRes
    public static final int Toolbar_titleMarginTop = 30552;
    /**
     * titleMargins differs from titleMargin only by the trailing s. They are distinct constants,
     * 30553 against 30548, and picking the wrong one compiles without complaint.
     */
    @StyleableRes
    public static final int Toolbar_titleMargins = 30553;
    @StyleableRes
    public static final int Toolbar_titleTextAppearance = 30554;
    @StyleableRes
    public static final int Toolbar_titleTextColor = 30555;
    @StyleableRes
    public static final int Tooltip_android_layout_margin = 30556;
    @StyleableRes
    public static final int Tooltip_android_minHeight = 30557;
    @StyleableRes
    public static final int Tooltip_android_minWidth = 30558;
    @StyleableRes
    public static final int Tooltip_android_padding = 30559;
    @StyleableRes
    public static final int Tooltip_android_text = 30560;
    @StyleableRes
    public static final int Tooltip_android_textAppearance = 30561;
    @StyleableRes
    public static final int Tooltip_backgroundTint = 30562;
    @StyleableRes
    public static final int Transform_android_elevation = 30563;
    @StyleableRes
    public static final int Transform_android_rotation = 30564;
    @StyleableRes
    public static final int Transform_android_rotationX = 30565;
    @StyleableRes
    public static final int Transform_android_rotationY = 30566;
    @StyleableRes
    public static final int Transform_android_scaleX = 30567;
    @StyleableRes
    public static final int Transform_android_scaleY = 30568;
    @StyleableRes
    public static final int Transform_android_transformPivotX = 30569;
    @StyleableRes
    public static final int Transform_android_transformPivotY = 30570;
    @StyleableRes
    public static final int Transform_android_translationX = 30571;
    @StyleableRes
    public static final int Transform_android_translationY = 30572;
    @StyleableRes
    public static final int Transform_android_translationZ = 30573;
    @StyleableRes
    public static final int Transform_transformPivotTarget = 30574;
    @StyleableRes
    public static final int Transition_android_id = 30575;
    @StyleableRes
    public static final int Transition_autoTransition = 30576;
    @StyleableRes
    public static final int Transition_constraintSetEnd = 30577;
    @StyleableRes
    public static final int Transition_constraintSetStart = 30578;
    /**
     * The same suffix under a different group is a different constant. Transition_duration is
     * 30579 while ViewTransition_duration is 30625, so only the group prefix, not the suffix,
     * selects the right one.
     */
    @StyleableRes
    public static final int Transition_duration = 30579;
    @StyleableRes
    public static final int Transition_layoutDuringTransition = 30580;
    @StyleableRes
    public static final int Transition_motionInterpolator = 30581;
    @StyleableRes
    public static final int Transition_pathMotionArc = 30582;
    @StyleableRes
    public static final int Transition_staggered = 30583;
    @StyleableRes
    public static final int Transition_transitionDisable = 30584;
    @StyleableRes
    public static final int Transition_transitionFlags = 30585;
    @StyleableRes
    public static final int UINavigationBar_actionImageTintList = 30586;
    @StyleableRes
    public static final int UINavigationBar_actionTextTintList = 30587;
    @StyleableRes
    public static final int UINavigationBar_divider = 30588;
    /**
     * Toolbar_navigationIcon (30542) and UINavigationBar_navigationIcon (30589) share a suffix but
     * not a value. The same holds for the title and divider names across these groups, so a
     * constant from one group cannot stand in for another.
     */
    @StyleableRes
    public static final int UINavigationBar_navigationIcon = 30589;
    @StyleableRes
    public static final int UINavigationBar_navigationText = 30590;
    @StyleableRes
    public static final int UINavigationBar_title = 30591;
    @StyleableRes
    public static final int UINavigationBar_titleTextStyle = 30592;
    @StyleableRes
    public static final int Variant_constraints = 30593;
    @StyleableRes
    public static final int Variant_region_heightLessThan = 30594;
    @StyleableRes
    public static final int Variant_region_heightMoreThan = 30595;
    @StyleableRes
    public static final int Variant_region_widthLessThan = 30596;
    @StyleableRes
    public static final int Variant_region_widthMoreThan = 30597;
    @StyleableRes
    public static final int VerificationView_vAutoShowInputBoard = 30598;
    @StyleableRes
    public static final int VerificationView_vBackgroundColor = 30599;
    @StyleableRes
    public static final int VerificationView_vBackgroundResource = 30600;
    @StyleableRes
    public static final int VerificationView_vCursorDrawable = 30601;
    @StyleableRes
    public static final int VerificationView_vLineColor = 30602;
    @StyleableRes
    public static final int VerificationView_vLineHeight = 30603;
    @StyleableRes
    public static final int VerificationView_vTextColor = 30604;
    @StyleableRes
    public static final int VerificationView_vTextCount = 30605;
    @StyleableRes
    public static final int VerificationView_vTextSize = 30606;
    /**
     * vWidth and vWidthPercent are two attributes with ids 30607 and 30608. Reading one does not
     * fall back to the other.
     */
    @StyleableRes
    public static final int VerificationView_vWidth = 30607;
    @StyleableRes
    public static final int VerificationView_vWidthPercent = 30608;
    /**
     * View_android_theme and View_theme name the framework and non-framework theme attributes
     * separately, at 30610 and 30613, following the android_ rule noted for TextAppearance.
     */
    @StyleableRes
    public static final int View_android_focusable = 30609;
    @StyleableRes
    public static final int View_android_theme = 30610;
    @StyleableRes
    public static final int View_paddingEnd = 30611;
    @StyleableRes
    public static final int View_paddingStart = 30612;
    @StyleableRes
    public static final int View_theme = 30613;
    @StyleableRes
    public static final int ViewBackgroundHelper_android_background = 30614;
    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTint = 30615;
    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTintMode = 30616;
    @StyleableRes
    public static final int ViewPager2_android_orientation = 30617;
    @StyleableRes
    public static final int ViewStubCompat_android_id = 30618;
    @StyleableRes
    public static final int ViewStubCompat_android_inflatedId = 30619;
    @StyleableRes
    public static final int ViewStubCompat_android_layout = 30620;
    /**
     * SharedValue and SharedValueId are two attributes with adjacent ids, 30621 and 30622, not one
     * attribute under two spellings.
     */
    @StyleableRes
    public static final int ViewTransition_SharedValue = 30621;
    @StyleableRes
    public static final int ViewTransition_SharedValueId = 30622;
    @StyleableRes
    public static final int ViewTransition_android_id = 30623;
    @StyleableRes
    public static final int ViewTransition_clearsTag = 30624;
    @StyleableRes
    public static final int ViewTransition_duration = 30625;
    @StyleableRes
    public static final int ViewTransition_ifTagNotSet = 30626;
    @StyleableRes
    public static final int ViewTransition_ifTagSet = 30627;
    @StyleableRes
    public static final int ViewTransition_motionInterpolator = 30628;
    @StyleableRes
    public static final int ViewTransition_motionTarget = 30629;
    @StyleableRes
    public static final int ViewTransition_onStateTransition = 30630;
    @StyleableRes
    public static final int ViewTransition_pathMotionArc = 30631;
    @StyleableRes
    public static final int ViewTransition_setsTag = 30632;
    @StyleableRes
    public static final int ViewTransition_transitionDisable = 30633;
    @StyleableRes
    public static final int ViewTransition_upDuration = 30634;
    @StyleableRes
    public static final int ViewTransition_viewTransitionMode = 30635;
    /**
     * WalletFragmentOptions and WalletFragmentStyle are separate groups with their own ranges,
     * 30636–30639 and 30640–30650.
     */
    @StyleableRes
    public static final int WalletFragmentOptions_appTheme = 30636;
    @StyleableRes
    public static final int WalletFragmentOptions_environment = 30637;
    @StyleableRes
    public static final int WalletFragmentOptions_fragmentMode = 30638;
    @StyleableRes
    public static final int WalletFragmentOptions_fragmentStyle = 30639;
    @StyleableRes
    public static final int WalletFragmentStyle_buyButtonAppearance = 30640;
    @StyleableRes
    public static final int WalletFragmentStyle_buyButtonHeight = 30641;
    @StyleableRes
    public static final int WalletFragmentStyle_buyButtonText = 30642;
    @StyleableRes
    public static final int WalletFragmentStyle_buyButtonWidth = 30643;
    @StyleableRes
    public static final int WalletFragmentStyle_maskedWalletDetailsBackground = 30644;
    @StyleableRes
    public static final int WalletFragmentStyle_maskedWalletDetailsButtonBackground = 30645;
    @StyleableRes
    public static final int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance = 30646;
    @StyleableRes
    public static final int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance = 30647;
    @StyleableRes
    public static final int WalletFragmentStyle_maskedWalletDetailsLogoImageType = 30648;
    @StyleableRes
    public static final int WalletFragmentStyle_maskedWalletDetailsLogoTextColor = 30649;
    @StyleableRes
    public static final int WalletFragmentStyle_maskedWalletDetailsTextAppearance = 30650;
    /**
     * This is the last group in the class, ending at 30656 on WheelView_noEmpty. An entry added
     * after it would take the next number without disturbing any existing value.
     */
    @StyleableRes
    public static final int WheelView_isCyclic = 30651;
    @StyleableRes
    public static final int WheelView_isEnable = 30652;
    @StyleableRes
    public static final int WheelView_itemNumber = 30653;
    @StyleableRes
    public static final int WheelView_lineColor = 30654;
    @StyleableRes
    public static final int WheelView_lineHeight = 30655;
    @StyleableRes
    public static final int WheelView_noEmpty = 30656;
  }
}
