package com.belvirex.biz_am;

import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;

/**
 * Holder of int constants only, grouped by resource kind in nested classes. Every field is static
 * final with a literal value, so each one is a compile-time constant. It can be used as an
 * annotation attribute or a switch case label, where a plain static field would not compile. Javac
 * copies the number into every class that reads it. If a value here changes, classes compiled
 * against the old number keep it until they are rebuilt too.
 */
public final class R2 {

  /**
   * Bool constants run from 3183 to 3206 with no gaps, 24 entries in all. That range does not
   * overlap the attr block (264 to 546) or the color block (5266 to 5279). So among the shown
   * constants, a bool value never equals an attr or color value.
   */
  public static final class bool {
    @BoolRes
    public static final int abc_action_bar_embed_tabs = 3183;
    @BoolRes
    public static final int abc_action_bar_embed_tabs_pre_jb = 3184;
    @BoolRes
    public static final int abc_action_bar_expanded_action_views_exclusive = 3185;
    @BoolRes
    public static final int abc_allow_stacked_button_bar = 3186;
    @BoolRes
    public static final int abc_config_actionMenuItemAllCaps = 3187;
    @BoolRes
    public static final int abc_config_allowActionMenuItemTextWithIcon = 3188;
    @BoolRes
    public static final int abc_config_closeDialogWhenTouchOutside = 3189;
    @BoolRes
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 3190;
    @BoolRes
    public static final int abc_split_action_bar_is_narrow = 3191;
    @BoolRes
    public static final int action_bar_embed_tabs = 3192;
    @BoolRes
    public static final int action_bar_tight_title = 3193;
    @BoolRes
    public static final int alihacore_test = 3194;
    @BoolRes
    public static final int alihaprotocol_test = 3195;
    @BoolRes
    public static final int check_widget_anim_enable = 3196;
    @BoolRes
    public static final int config_materialPreferenceIconSpaceReserved = 3197;
    @BoolRes
    public static final int enable_system_alarm_service_default = 3198;
    @BoolRes
    public static final int enable_system_foreground_service_default = 3199;
    @BoolRes
    public static final int enable_system_job_service_default = 3200;
    @BoolRes
    public static final int mtrl_btn_textappearance_all_caps = 3201;
    @BoolRes
    public static final int preference_item_bg_enable_variablePadding = 3202;
    @BoolRes
    public static final int spinner_popup_item_bg_enable_variablePadding = 3203;
    @BoolRes
    public static final int tbrest_test = 3204;
    /**
     * Names are kept exactly as written. Code elsewhere refers to them by these identifiers, so
     * renaming one breaks each of those references at compile time.
     */
    @BoolRes
    public static final int treat_as_land = 3205;
    @BoolRes
    public static final int workmanager_test_configuration = 3206;
  }

  /**
   * Attr constants run from 264 to 546 with no gaps, 283 entries in all. That is 546 - 264 + 1.
   * The order is ASCII, so names that start with an uppercase letter (BtnSpacing to
   * SwipeBackLayoutStyle, 264 to 291) come before every lowercase name.
   */
  public static final class attr {
    @AttrRes
    public static final int BtnSpacing = 264;
    @AttrRes
    public static final int BtnWidth = 265;
    @AttrRes
    public static final int CJBackColor = 266;
    @AttrRes
    public static final int CJBackWidth = 267;
    @AttrRes
    public static final int CJProgColor = 268;
    @AttrRes
    public static final int CJProgFirstColor = 269;
    @AttrRes
    public static final int CJProgStartColor = 270;
    @AttrRes
    public static final int CJProgWidth = 271;
    @AttrRes
    public static final int CJProgress = 272;
    @AttrRes
    public static final int QMUIButtonStyle = 273;
    @AttrRes
    public static final int QMUICommonListItemViewStyle = 274;
    @AttrRes
    public static final int QMUIGroupListSectionViewStyle = 275;
    @AttrRes
    public static final int QMUILoadingStyle = 276;
    @AttrRes
    public static final int QMUIPullLayoutStyle = 277;
    @AttrRes
    public static final int QMUIPullLoadMoreStyle = 278;
    @AttrRes
    public static final int QMUIPullRefreshLayoutStyle = 279;
    @AttrRes
    public static final int QMUIQQFaceStyle = 280;
    @AttrRes
    public static final int QMUIRadiusImageViewStyle = 281;
    @AttrRes
    public static final int QMUISeekBarStyle = 282;
    @AttrRes
    public static final int QMUISliderStyle = 283;
    @AttrRes
    public static final int QMUISliderThumbStyle = 284;
    @AttrRes
    public static final int QMUITabSegmentStyle = 285;
    @AttrRes
    public static final int QMUITipNewStyle = 286;
    @AttrRes
    public static final int QMUITipPointStyle = 287;
    @AttrRes
    public static final int QMUITopBarStyle = 288;
    @AttrRes
    public static final int SharedValue = 289;
    @AttrRes
    public static final int SharedValueId = 290;
    @AttrRes
    public static final int SwipeBackLayoutStyle = 291;
    /**
     * The ASCII ordering continues inside the lowercase run. actionBarAddSecretIcon gets 292 and
     * actionBarBackground gets 293, because 'A' sorts before 'B'.
     */
    @AttrRes
    public static final int actionBarAddSecretIcon = 292;
    @AttrRes
    public static final int actionBarBackground = 293;
    @AttrRes
    public static final int actionBarBlacklistIcon = 294;
    @AttrRes
    public static final int actionBarButtonIconViewStyle = 295;
    @AttrRes
    public static final int actionBarButtonTextViewStyle = 296;
    @AttrRes
    public static final int actionBarCopyIcon = 297;
    @AttrRes
    public static final int actionBarCutIcon = 298;
    @AttrRes
    public static final int actionBarDeleteIcon = 299;
    @AttrRes
    public static final int actionBarDiscardIcon = 300;
    @AttrRes
    public static final int actionBarDivider = 301;
    @AttrRes
    public static final int actionBarEditIcon = 302;
    @AttrRes
    public static final int actionBarEditMessageIcon = 303;
    @AttrRes
    public static final int actionBarEmbedTabs = 304;
    @AttrRes
    public static final int actionBarEmbededTabsBackground = 305;
    @AttrRes
    public static final int actionBarExpandBackground = 306;
    @AttrRes
    public static final int actionBarExpandState = 307;
    @AttrRes
    public static final int actionBarExpandTabBarStyle = 308;
    @AttrRes
    public static final int actionBarFavoriteIcon = 309;
    @AttrRes
    public static final int actionBarIndeterminateProgressStyle = 310;
    @AttrRes
    public static final int actionBarItemBackground = 311;
    @AttrRes
    public static final int actionBarMovableLayoutStyle = 312;
    @AttrRes
    public static final int actionBarMoveIcon = 313;
    @AttrRes
    public static final int actionBarNewIcon = 314;
    @AttrRes
    public static final int actionBarPasteIcon = 315;
    @AttrRes
    public static final int actionBarPauseIcon = 316;
    @AttrRes
    public static final int actionBarPopupTheme = 317;
    @AttrRes
    public static final int actionBarRefreshIcon = 318;
    @AttrRes
    public static final int actionBarRemoveBlacklistIcon = 319;
    @AttrRes
    public static final int actionBarRemoveSecretIcon = 320;
    @AttrRes
    public static final int actionBarRenameIcon = 321;
    @AttrRes
    public static final int actionBarResizable = 322;
    @AttrRes
    public static final int actionBarSaveIcon = 323;
    @AttrRes
    public static final int actionBarSearchIcon = 324;
    @AttrRes
    public static final int actionBarSecondaryTabBarStyle = 325;
    @AttrRes
    public static final int actionBarSendIcon = 326;
    @AttrRes
    public static final int actionBarSettingIcon = 327;
    @AttrRes
    public static final int actionBarShareIcon = 328;
    @AttrRes
    public static final int actionBarSize = 329;
    @AttrRes
    public static final int actionBarSplitBackground = 330;
    @AttrRes
    public static final int actionBarSplitStyle = 331;
    @AttrRes
    public static final int actionBarStackBackground = 332;
    @AttrRes
    public static final int actionBarStackedBackground = 333;
    @AttrRes
    public static final int actionBarStartIcon = 334;
    @AttrRes
    public static final int actionBarStickIcon = 335;
    @AttrRes
    public static final int actionBarStyle = 336;
    @AttrRes
    public static final int actionBarSubtitleColor = 337;
    @AttrRes
    public static final int actionBarTabBadgeIcon = 338;
    @AttrRes
    public static final int actionBarTabBarStyle = 339;
    @AttrRes
    public static final int actionBarTabExpandStyle = 340;
    @AttrRes
    public static final int actionBarTabSecondaryStyle = 341;
    @AttrRes
    public static final int actionBarTabStyle = 342;
    @AttrRes
    public static final int actionBarTabTextExpandStyle = 343;
    @AttrRes
    public static final int actionBarTabTextSecondaryExpandStyle = 344;
    @AttrRes
    public static final int actionBarTabTextSecondaryStyle = 345;
    @AttrRes
    public static final int actionBarTabTextStyle = 346;
    @AttrRes
    public static final int actionBarTheme = 347;
    @AttrRes
    public static final int actionBarTightTitle = 348;
    @AttrRes
    public static final int actionBarTitleColor = 349;
    @AttrRes
    public static final int actionBarUnStickIcon = 350;
    @AttrRes
    public static final int actionBarUnfavoriteIcon = 351;
    @AttrRes
    public static final int actionBarUpdateIcon = 352;
    @AttrRes
    public static final int actionBarWidgetTheme = 353;
    @AttrRes
    public static final int actionButtonStyle = 354;
    @AttrRes
    public static final int actionDropDownStyle = 355;
    @AttrRes
    public static final int actionImageTintList = 356;
    @AttrRes
    public static final int actionLayout = 357;
    @AttrRes
    public static final int actionMenuTextAppearance = 358;
    @AttrRes
    public static final int actionMenuTextColor = 359;
    @AttrRes
    public static final int actionModeAnim = 360;
    @AttrRes
    public static final int actionModeBackground = 361;
    @AttrRes
    public static final int actionModeButtonStyle = 362;
    @AttrRes
    public static final int actionModeCancelButtonStyle = 363;
    @AttrRes
    public static final int actionModeCloseButtonStyle = 364;
    @AttrRes
    public static final int actionModeCloseContentDescription = 365;
    @AttrRes
    public static final int actionModeCloseDrawable = 366;
    @AttrRes
    public static final int actionModeConfirmButtonStyle = 367;
    @AttrRes
    public static final int actionModeCopyDrawable = 368;
    @AttrRes
    public static final int actionModeCutDrawable = 369;
    @AttrRes
    public static final int actionModeFindDrawable = 370;
    @AttrRes
    public static final int actionModeOverflowButtonStyle = 371;
    @AttrRes
    public static final int actionModePasteDrawable = 372;
    @AttrRes
    public static final int actionModePopupWindowStyle = 373;
    @AttrRes
    public static final int actionModeSelectAllDrawable = 374;
    @AttrRes
    public static final int actionModeSelectButtonStyle = 375;
    @AttrRes
    public static final int actionModeShareDrawable = 376;
    @AttrRes
    public static final int actionModeSplitBackground = 377;
    @AttrRes
    public static final int actionModeStyle = 378;
    @AttrRes
    public static final int actionModeTheme = 379;
    @AttrRes
    public static final int actionModeTitleColor = 380;
    @AttrRes
    public static final int actionModeWebSearchDrawable = 381;
    @AttrRes
    public static final int actionOverflowButtonStyle = 382;
    @AttrRes
    public static final int actionOverflowMenuStyle = 383;
    @AttrRes
    public static final int actionProviderClass = 384;
    @AttrRes
    public static final int actionTextColorAlpha = 385;
    @AttrRes
    public static final int actionTextTintList = 386;
    @AttrRes
    public static final int actionViewClass = 387;
    /**
     * actionbarOverlayMaskColorOled comes after actionViewClass and every actionBar* name. A
     * lowercase 'b' sorts after every uppercase letter, so the numbering follows raw character
     * codes rather than case-insensitive order.
     */
    @AttrRes
    public static final int actionbarOverlayMaskColorOled = 388;
    @AttrRes
    public static final int actionbarSearchMaskColor = 389;
    @AttrRes
    public static final int activityChooserViewStyle = 390;
    @AttrRes
    public static final int actualImageResource = 391;
    @AttrRes
    public static final int actualImageScaleType = 392;
    @AttrRes
    public static final int actualImageUri = 393;
    @AttrRes
    public static final int adId = 394;
    @AttrRes
    public static final int adScopeCircleColor = 395;
    @AttrRes
    public static final int adScopeRadius = 396;
    @AttrRes
    public static final int adScopeRingBgColor = 397;
    @AttrRes
    public static final int adScopeRingColor = 398;
    @AttrRes
    public static final int adScopeStrokeWidth = 399;
    @AttrRes
    public static final int adScopeTextColor = 400;
    @AttrRes
    public static final int adSize = 401;
    @AttrRes
    public static final int adSizes = 402;
    @AttrRes
    public static final int adUnitId = 403;
    @AttrRes
    public static final int adapter = 404;
    @AttrRes
    public static final int adgain_ci_border_color = 405;
    @AttrRes
    public static final int adgain_ci_border_width = 406;
    @AttrRes
    public static final int adgain_ci_create_border = 407;
    @AttrRes
    public static final int adgain_ci_round_radius = 408;
    @AttrRes
    public static final int adgain_ci_shape_type = 409;
    @AttrRes
    public static final int adgain_la_colors = 410;
    @AttrRes
    public static final int adgain_la_duration = 411;
    @AttrRes
    public static final int adgain_la_k = 412;
    @AttrRes
    public static final int adgain_la_play_mode = 413;
    @AttrRes
    public static final int adgain_la_positions = 414;
    @AttrRes
    public static final int adgain_la_radius = 415;
    @AttrRes
    public static final int adgain_la_repeat = 416;
    @AttrRes
    public static final int adgain_la_w = 417;
    @AttrRes
    public static final int adjustable = 418;
    @AttrRes
    public static final int alertDialogButtonGroupStyle = 419;
    @AttrRes
    public static final int alertDialogCenterButtons = 420;
    @AttrRes
    public static final int alertDialogStyle = 421;
    @AttrRes
    public static final int alertDialogTheme = 422;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_fill_password_text = 423;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_fill_password_text_color = 424;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_hint = 425;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_historyViewId = 426;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_inputType = 427;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_input_box_clear_btn_color = 428;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_input_maxLength = 429;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_leftIconText = 430;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_login_oauth_1_bg = 431;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_login_oauth_2_bg = 432;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_login_oauth_3_bg = 433;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_login_oauth_4_bg = 434;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_login_oauth_5_bg = 435;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_login_oauth_plateform = 436;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_login_oauth_text_color = 437;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_login_oauth_text_text_color = 438;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_login_other_plateform_login_text_color = 439;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_login_register_text_color = 440;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_login_reset_password_text_color = 441;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_main_bg = 442;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_next_step_bg = 443;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_send_sms_code_color = 444;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_storeKey = 445;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_title_bar_back_text_color = 446;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_title_bar_bg = 447;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_title_bar_text_color = 448;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_title_bar_title = 449;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_title_bar_visibility = 450;
    @AttrRes
    public static final int allowDividerAbove = 451;
    @AttrRes
    public static final int allowDividerAfterLastItem = 452;
    @AttrRes
    public static final int allowDividerBelow = 453;
    @AttrRes
    public static final int allowShortcuts = 454;
    @AttrRes
    public static final int allowStacking = 455;
    @AttrRes
    public static final int alpha = 456;
    @AttrRes
    public static final int alphabeticModifiers = 457;
    @AttrRes
    public static final int altSrc = 458;
    @AttrRes
    public static final int ambientEnabled = 459;
    @AttrRes
    public static final int animateCircleAngleTo = 460;
    /**
     * An underscore sorts after the uppercase letters and before the lowercase ones. So
     * animateRelativeTo (461) comes before animate_relativeTo (462), and both fields exist as
     * separate constants.
     */
    @AttrRes
    public static final int animateRelativeTo = 461;
    @AttrRes
    public static final int animate_relativeTo = 462;
    @AttrRes
    public static final int animationMode = 463;
    @AttrRes
    public static final int appBarLayoutStyle = 464;
    /**
     * appBarLayoutStyle and appTheme come before app_action_back_icon (466) for the same reason:
     * 'B' and 'T' both sort before '_'.
     */
    @AttrRes
    public static final int appTheme = 465;
    @AttrRes
    public static final int app_action_back_icon = 466;
    @AttrRes
    public static final int app_action_dot_num_bg = 467;
    @AttrRes
    public static final int app_action_front_icon = 468;
    @AttrRes
    public static final int app_action_icon_bg = 469;
    @AttrRes
    public static final int app_action_icon_color = 470;
    @AttrRes
    public static final int app_action_icon_padding = 471;
    @AttrRes
    public static final int app_action_icon_size = 472;
    @AttrRes
    public static final int app_action_num_color = 473;
    @AttrRes
    public static final int app_action_num_size = 474;
    @AttrRes
    public static final int app_action_stroke_color = 475;
    @AttrRes
    public static final int app_action_stroke_width = 476;
    @AttrRes
    public static final int applyMotionScene = 477;
    @AttrRes
    public static final int arcMode = 478;
    @AttrRes
    public static final int arrowFilterSortTabView = 479;
    @AttrRes
    public static final int arrowHeadLength = 480;
    @AttrRes
    public static final int arrowPopupViewStyle = 481;
    @AttrRes
    public static final int arrowRightFillColor = 482;
    @AttrRes
    public static final int arrowRightStrokeColor = 483;
    @AttrRes
    public static final int arrowShaftLength = 484;
    @AttrRes
    public static final int attributeName = 485;
    @AttrRes
    public static final int autoAdjustTextSize = 486;
    @AttrRes
    public static final int autoCompleteMode = 487;
    @AttrRes
    public static final int autoCompleteTextViewStyle = 488;
    @AttrRes
    public static final int autoSizeMaxTextSize = 489;
    @AttrRes
    public static final int autoSizeMinTextSize = 490;
    @AttrRes
    public static final int autoSizePresetSizes = 491;
    @AttrRes
    public static final int autoSizeStepGranularity = 492;
    @AttrRes
    public static final int autoSizeTextType = 493;
    @AttrRes
    public static final int autoTransition = 494;
    @AttrRes
    public static final int auto_refresh_interval = 495;
    @AttrRes
    public static final int background = 496;
    @AttrRes
    public static final int backgroundColor = 497;
    @AttrRes
    public static final int backgroundImage = 498;
    @AttrRes
    public static final int backgroundInsetBottom = 499;
    @AttrRes
    public static final int backgroundInsetEnd = 500;
    @AttrRes
    public static final int backgroundInsetStart = 501;
    @AttrRes
    public static final int backgroundInsetTop = 502;
    @AttrRes
    public static final int backgroundLeft = 503;
    @AttrRes
    public static final int backgroundOverlayColorAlpha = 504;
    @AttrRes
    public static final int backgroundRight = 505;
    @AttrRes
    public static final int backgroundSplit = 506;
    @AttrRes
    public static final int backgroundStacked = 507;
    @AttrRes
    public static final int backgroundTint = 508;
    @AttrRes
    public static final int backgroundTintMode = 509;
    /**
     * background_view (510) follows backgroundTintMode (509), because '_' sorts after 'T'.
     */
    @AttrRes
    public static final int background_view = 510;
    @AttrRes
    public static final int badgeGravity = 511;
    @AttrRes
    public static final int badgeStyle = 512;
    @AttrRes
    public static final int badgeTextColor = 513;
    @AttrRes
    public static final int bannerSize = 514;
    @AttrRes
    public static final int bar = 515;
    @AttrRes
    public static final int barLength = 516;
    @AttrRes
    public static final int barOff = 517;
    @AttrRes
    public static final int barOn = 518;
    @AttrRes
    public static final int barrierAllowsGoneWidgets = 519;
    @AttrRes
    public static final int barrierDirection = 520;
    @AttrRes
    public static final int barrierMargin = 521;
    @AttrRes
    public static final int batteryColor = 522;
    @AttrRes
    public static final int batteryOrientation = 523;
    @AttrRes
    public static final int batteryPower = 524;
    @AttrRes
    public static final int behavior_autoHide = 525;
    @AttrRes
    public static final int behavior_autoShrink = 526;
    @AttrRes
    public static final int behavior_draggable = 527;
    @AttrRes
    public static final int behavior_expandedOffset = 528;
    @AttrRes
    public static final int behavior_fitToContents = 529;
    @AttrRes
    public static final int behavior_halfExpandedRatio = 530;
    @AttrRes
    public static final int behavior_hideable = 531;
    @AttrRes
    public static final int behavior_overlapTop = 532;
    @AttrRes
    public static final int behavior_peekHeight = 533;
    @AttrRes
    public static final int behavior_saveFlags = 534;
    @AttrRes
    public static final int behavior_skipCollapsed = 535;
    @AttrRes
    public static final int beizi_adSize = 536;
    @AttrRes
    public static final int beizi_adSizes = 537;
    @AttrRes
    public static final int beizi_adUnitId = 538;
    @AttrRes
    public static final int beizi_bav_arrow_style = 539;
    @AttrRes
    public static final int beizi_bav_color = 540;
    @AttrRes
    public static final int beizi_bav_stroke_width = 541;
    /**
     * bg_image (542) comes before bga_pb_isCapRounded (543), because '_' sorts before 'a'. The
     * last attr value, bga_pb_radius, is 546.
     */
    @AttrRes
    public static final int bg_image = 542;
    @AttrRes
    public static final int bga_pb_isCapRounded = 543;
    @AttrRes
    public static final int bga_pb_isHiddenText = 544;
    @AttrRes
    public static final int bga_pb_mode = 545;
    @AttrRes
    public static final int bga_pb_radius = 546;
  }

  /**
   * Color constants run from 5266 to 5279 with no gaps, 14 entries in all, in the same ASCII
   * order. None of these values falls inside the bool or attr ranges.
   */
  public static final class color {
    @ColorRes
    public static final int wallet_dim_foreground_inverse_holo_dark = 5266;
    @ColorRes
    public static final int wallet_highlighted_text_holo_dark = 5267;
    @ColorRes
    public static final int wallet_highlighted_text_holo_light = 5268;
    @ColorRes
    public static final int wallet_hint_foreground_holo_dark = 5269;
    @ColorRes
    public static final int wallet_hint_foreground_holo_light = 5270;
    @ColorRes
    public static final int wallet_holo_blue_light = 5271;
    @ColorRes
    public static final int wallet_link_text_light = 5272;
    @ColorRes
    public static final int wallet_primary_text_holo_light = 5273;
    @ColorRes
    public static final int wallet_secondary_text_holo_dark = 5274;
    /**
     * The identifier waring is spelled as shown and is referenced by that exact name. Correcting
     * the spelling here alone turns every use of it into a compile error.
     */
    @ColorRes
    public static final int waring = 5275;
    @ColorRes
    public static final int warn_btn_disable_text_color = 5276;
    @ColorRes
    public static final int warn_btn_text_color = 5277;
    @ColorRes
    public static final int web_guard_tips = 5278;
    /**
     * white, at 5279, is the highest value in this class. A name that sorts after it would take
     * 5280 and would not shift any existing color value.
     */
    @ColorRes
    public static final int white = 5279;
  }
}
