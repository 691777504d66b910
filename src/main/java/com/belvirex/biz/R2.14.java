package com.belvirex.biz;

import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;

/**
 * Holds only public static final int constants with literal values, so each one is a compile-time
 * constant. Java copies such values into every class that reads them, so a class compiled against
 * an old value keeps that value until it is recompiled too. Being constants also lets them appear
 * as annotation arguments and as switch case labels, which a non-final field could not.
 */
public final class R2{

  /**
   * Attribute constants, numbered 137 to 399 with no gaps: 263 entries, one per number. Their
   * order is plain character-code order of the names: upper-case letters sort before '_', and '_'
   * sorts before lower-case letters. Each entry is one more than the entry above it.
   */
  public static final class attr {
    /**
     * First attribute and lowest value in this class. If a name that sorts earlier is inserted
     * above it, every value below shifts up by one, and every class that reads them must be
     * recompiled.
     */
    @AttrRes
    public static final int BtnSpacing                                                              = 137;
    @AttrRes
    public static final int BtnWidth                                                                = 138;
    @AttrRes
    public static final int QMUIButtonStyle                                                         = 139;
    @AttrRes
    public static final int QMUICommonListItemViewStyle                                             = 140;
    @AttrRes
    public static final int QMUIGroupListSectionViewStyle                                           = 141;
    @AttrRes
    public static final int QMUILoadingStyle                                                        = 142;
    @AttrRes
    public static final int QMUIPullLayoutStyle                                                     = 143;
    @AttrRes
    public static final int QMUIPullLoadMoreStyle                                                   = 144;
    @AttrRes
    public static final int QMUIPullRefreshLayoutStyle                                              = 145;
    @AttrRes
    public static final int QMUIQQFaceStyle                                                         = 146;
    @AttrRes
    public static final int QMUIRadiusImageViewStyle                                                = 147;
    @AttrRes
    public static final int QMUISeekBarStyle                                                        = 148;
    @AttrRes
    public static final int QMUISliderStyle                                                         = 149;
    @AttrRes
    public static final int QMUISliderThumbStyle                                                    = 150;
    @AttrRes
    public static final int QMUITabSegmentStyle                                                     = 151;
    @AttrRes
    public static final int QMUITipNewStyle                                                         = 152;
    @AttrRes
    public static final int QMUITipPointStyle                                                       = 153;
    @AttrRes
    public static final int QMUITopBarStyle                                                         = 154;
    /**
     * SwipeBackLayoutStyle (155) is the last upper-case name. Its next neighbour, actionBarDivider
     * (156), starts lower case, because 'S' sorts before 'a' by character code.
     */
    @AttrRes
    public static final int SwipeBackLayoutStyle                                                    = 155;
    @AttrRes
    public static final int actionBarDivider                                                        = 156;
    @AttrRes
    public static final int actionBarItemBackground                                                 = 157;
    @AttrRes
    public static final int actionBarPopupTheme                                                     = 158;
    @AttrRes
    public static final int actionBarSize                                                           = 159;
    @AttrRes
    public static final int actionBarSplitStyle                                                     = 160;
    @AttrRes
    public static final int actionBarStyle                                                          = 161;
    @AttrRes
    public static final int actionBarTabBarStyle                                                    = 162;
    @AttrRes
    public static final int actionBarTabStyle                                                       = 163;
    @AttrRes
    public static final int actionBarTabTextStyle                                                   = 164;
    @AttrRes
    public static final int actionBarTheme                                                          = 165;
    @AttrRes
    public static final int actionBarWidgetTheme                                                    = 166;
    @AttrRes
    public static final int actionButtonStyle                                                       = 167;
    @AttrRes
    public static final int actionDropDownStyle                                                     = 168;
    @AttrRes
    public static final int actionImageTintList                                                     = 169;
    @AttrRes
    public static final int actionLayout                                                            = 170;
    @AttrRes
    public static final int actionMenuTextAppearance                                                = 171;
    @AttrRes
    public static final int actionMenuTextColor                                                     = 172;
    @AttrRes
    public static final int actionModeBackground                                                    = 173;
    @AttrRes
    public static final int actionModeCloseButtonStyle                                              = 174;
    @AttrRes
    public static final int actionModeCloseContentDescription                                       = 175;
    @AttrRes
    public static final int actionModeCloseDrawable                                                 = 176;
    @AttrRes
    public static final int actionModeCopyDrawable                                                  = 177;
    @AttrRes
    public static final int actionModeCutDrawable                                                   = 178;
    @AttrRes
    public static final int actionModeFindDrawable                                                  = 179;
    @AttrRes
    public static final int actionModePasteDrawable                                                 = 180;
    @AttrRes
    public static final int actionModePopupWindowStyle                                              = 181;
    @AttrRes
    public static final int actionModeSelectAllDrawable                                             = 182;
    @AttrRes
    public static final int actionModeShareDrawable                                                 = 183;
    @AttrRes
    public static final int actionModeSplitBackground                                               = 184;
    @AttrRes
    public static final int actionModeStyle                                                         = 185;
    @AttrRes
    public static final int actionModeTheme                                                         = 186;
    @AttrRes
    public static final int actionModeWebSearchDrawable                                             = 187;
    @AttrRes
    public static final int actionOverflowButtonStyle                                               = 188;
    @AttrRes
    public static final int actionOverflowMenuStyle                                                 = 189;
    @AttrRes
    public static final int actionProviderClass                                                     = 190;
    @AttrRes
    public static final int actionTextColorAlpha                                                    = 191;
    @AttrRes
    public static final int actionTextTintList                                                      = 192;
    @AttrRes
    public static final int actionViewClass                                                         = 193;
    @AttrRes
    public static final int activityChooserViewStyle                                                = 194;
    @AttrRes
    public static final int actualImageResource                                                     = 195;
    @AttrRes
    public static final int actualImageScaleType                                                    = 196;
    @AttrRes
    public static final int actualImageUri                                                          = 197;
    @AttrRes
    public static final int adSize                                                                  = 198;
    @AttrRes
    public static final int adSizes                                                                 = 199;
    @AttrRes
    public static final int adUnitId                                                                = 200;
    /**
     * The ordering compares character by character: alertDialogTheme (204) comes before
     * ali_sdk_openaccount_attrs_fill_password_text (205) because 'e' sorts before 'i'. That in
     * turn comes before allowShortcuts (233) because 'i' sorts before 'l'.
     */
    @AttrRes
    public static final int alertDialogButtonGroupStyle                                             = 201;
    @AttrRes
    public static final int alertDialogCenterButtons                                                = 202;
    @AttrRes
    public static final int alertDialogStyle                                                        = 203;
    @AttrRes
    public static final int alertDialogTheme                                                        = 204;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_fill_password_text                            = 205;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_fill_password_text_color                      = 206;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_hint                                          = 207;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_historyViewId                                 = 208;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_inputType                                     = 209;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_input_box_clear_btn_color                     = 210;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_input_maxLength                               = 211;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_leftIconText                                  = 212;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_login_oauth_1_bg                              = 213;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_login_oauth_2_bg                              = 214;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_login_oauth_3_bg                              = 215;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_login_oauth_4_bg                              = 216;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_login_oauth_5_bg                              = 217;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_login_oauth_plateform                         = 218;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_login_oauth_text_color                        = 219;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_login_oauth_text_text_color                   = 220;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_login_other_plateform_login_text_color        = 221;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_login_register_text_color                     = 222;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_login_reset_password_text_color               = 223;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_main_bg                                       = 224;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_next_step_bg                                  = 225;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_send_sms_code_color                           = 226;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_storeKey                                      = 227;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_title_bar_back_text_color                     = 228;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_title_bar_bg                                  = 229;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_title_bar_text_color                          = 230;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_title_bar_title                               = 231;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_title_bar_visibility                          = 232;
    @AttrRes
    public static final int allowShortcuts                                                          = 233;
    @AttrRes
    public static final int allowStacking                                                           = 234;
    /**
     * A name that is a prefix of another sorts first: alpha (235) comes before alphabeticModifiers
     * (236).
     */
    @AttrRes
    public static final int alpha                                                                   = 235;
    @AttrRes
    public static final int alphabeticModifiers                                                     = 236;
    @AttrRes
    public static final int altSrc                                                                  = 237;
    @AttrRes
    public static final int ambientEnabled                                                          = 238;
    @AttrRes
    public static final int animate_relativeTo                                                      = 239;
    @AttrRes
    public static final int animationMode                                                           = 240;
    @AttrRes
    public static final int appBarLayoutStyle                                                       = 241;
    /**
     * appTheme (242) comes before app_action_back_icon (243) because 'T' sorts before '_'.
     * applyMotionScene (254) follows app_action_stroke_width (253) because '_' sorts before 'l'.
     */
    @AttrRes
    public static final int appTheme                                                                = 242;
    @AttrRes
    public static final int app_action_back_icon                                                    = 243;
    @AttrRes
    public static final int app_action_dot_num_bg                                                   = 244;
    @AttrRes
    public static final int app_action_front_icon                                                   = 245;
    @AttrRes
    public static final int app_action_icon_bg                                                      = 246;
    @AttrRes
    public static final int app_action_icon_color                                                   = 247;
    @AttrRes
    public static final int app_action_icon_padding                                                 = 248;
    @AttrRes
    public static final int app_action_icon_size                                                    = 249;
    @AttrRes
    public static final int app_action_num_color                                                    = 250;
    @AttrRes
    public static final int app_action_num_size                                                     = 251;
    @AttrRes
    public static final int app_action_stroke_color                                                 = 252;
    @AttrRes
    public static final int app_action_stroke_width                                                 = 253;
    @AttrRes
    public static final int applyMotionScene                                                        = 254;
    @AttrRes
    public static final int arcMode                                                                 = 255;
    @AttrRes
    public static final int arrowHeadLength                                                         = 256;
    @AttrRes
    public static final int arrowShaftLength                                                        = 257;
    @AttrRes
    public static final int attributeName                                                           = 258;
    @AttrRes
    public static final int autoAdjustTextSize                                                      = 259;
    @AttrRes
    public static final int autoCompleteTextViewStyle                                               = 260;
    @AttrRes
    public static final int autoSizeMaxTextSize                                                     = 261;
    @AttrRes
    public static final int autoSizeMinTextSize                                                     = 262;
    @AttrRes
    public static final int autoSizePresetSizes                                                     = 263;
    @AttrRes
    public static final int autoSizeStepGranularity                                                 = 264;
    @AttrRes
    public static final int autoSizeTextType                                                        = 265;
    @AttrRes
    public static final int autoTransition                                                          = 266;
    /**
     * The same rule places backgroundTintMode (278) before background_view (279).
     */
    @AttrRes
    public static final int background                                                              = 267;
    @AttrRes
    public static final int backgroundColor                                                         = 268;
    @AttrRes
    public static final int backgroundImage                                                         = 269;
    @AttrRes
    public static final int backgroundInsetBottom                                                   = 270;
    @AttrRes
    public static final int backgroundInsetEnd                                                      = 271;
    @AttrRes
    public static final int backgroundInsetStart                                                    = 272;
    @AttrRes
    public static final int backgroundInsetTop                                                      = 273;
    @AttrRes
    public static final int backgroundOverlayColorAlpha                                             = 274;
    @AttrRes
    public static final int backgroundSplit                                                         = 275;
    @AttrRes
    public static final int backgroundStacked                                                       = 276;
    @AttrRes
    public static final int backgroundTint                                                          = 277;
    @AttrRes
    public static final int backgroundTintMode                                                      = 278;
    @AttrRes
    public static final int background_view                                                         = 279;
    @AttrRes
    public static final int badgeGravity                                                            = 280;
    @AttrRes
    public static final int badgeStyle                                                              = 281;
    @AttrRes
    public static final int badgeTextColor                                                          = 282;
    @AttrRes
    public static final int barLength                                                               = 283;
    @AttrRes
    public static final int barrierAllowsGoneWidgets                                                = 284;
    @AttrRes
    public static final int barrierDirection                                                        = 285;
    @AttrRes
    public static final int barrierMargin                                                           = 286;
    @AttrRes
    public static final int batteryColor                                                            = 287;
    @AttrRes
    public static final int batteryOrientation                                                      = 288;
    @AttrRes
    public static final int batteryPower                                                            = 289;
    @AttrRes
    public static final int behavior_autoHide                                                       = 290;
    @AttrRes
    public static final int behavior_autoShrink                                                     = 291;
    @AttrRes
    public static final int behavior_draggable                                                      = 292;
    @AttrRes
    public static final int behavior_expandedOffset                                                 = 293;
    @AttrRes
    public static final int behavior_fitToContents                                                  = 294;
    @AttrRes
    public static final int behavior_halfExpandedRatio                                              = 295;
    @AttrRes
    public static final int behavior_hideable                                                       = 296;
    @AttrRes
    public static final int behavior_overlapTop                                                     = 297;
    @AttrRes
    public static final int behavior_peekHeight                                                     = 298;
    @AttrRes
    public static final int behavior_saveFlags                                                      = 299;
    @AttrRes
    public static final int behavior_skipCollapsed                                                  = 300;
    @AttrRes
    public static final int bg_image                                                                = 301;
    @AttrRes
    public static final int bga_pb_isCapRounded                                                     = 302;
    @AttrRes
    public static final int bga_pb_isHiddenText                                                     = 303;
    @AttrRes
    public static final int bga_pb_mode                                                             = 304;
    @AttrRes
    public static final int bga_pb_radius                                                           = 305;
    @AttrRes
    public static final int bga_pb_reachedColor                                                     = 306;
    @AttrRes
    public static final int bga_pb_reachedHeight                                                    = 307;
    @AttrRes
    public static final int bga_pb_startAngle                                                       = 308;
    @AttrRes
    public static final int bga_pb_textColor                                                        = 309;
    @AttrRes
    public static final int bga_pb_textMargin                                                       = 310;
    @AttrRes
    public static final int bga_pb_textSize                                                         = 311;
    @AttrRes
    public static final int bga_pb_unReachedColor                                                   = 312;
    @AttrRes
    public static final int bga_pb_unReachedHeight                                                  = 313;
    /**
     * bl_activated_textColor (314) comes before bl_active_textColor (315) because "activat" and
     * "active" first differ at 'a' versus 'e'.
     */
    @AttrRes
    public static final int bl_activated_textColor                                                  = 314;
    @AttrRes
    public static final int bl_active_textColor                                                     = 315;
    @AttrRes
    public static final int bl_anim_auto_start                                                      = 316;
    @AttrRes
    public static final int bl_checkable_drawable                                                   = 317;
    @AttrRes
    public static final int bl_checkable_gradient_angle                                             = 318;
    @AttrRes
    public static final int bl_checkable_gradient_centerColor                                       = 319;
    @AttrRes
    public static final int bl_checkable_gradient_centerX                                           = 320;
    @AttrRes
    public static final int bl_checkable_gradient_centerY                                           = 321;
    @AttrRes
    public static final int bl_checkable_gradient_endColor                                          = 322;
    @AttrRes
    public static final int bl_checkable_gradient_gradientRadius                                    = 323;
    @AttrRes
    public static final int bl_checkable_gradient_startColor                                        = 324;
    @AttrRes
    public static final int bl_checkable_gradient_type                                              = 325;
    @AttrRes
    public static final int bl_checkable_gradient_useLevel                                          = 326;
    @AttrRes
    public static final int bl_checkable_solid_color                                                = 327;
    @AttrRes
    public static final int bl_checkable_stroke_color                                               = 328;
    @AttrRes
    public static final int bl_checkable_textColor                                                  = 329;
    @AttrRes
    public static final int bl_checked_button_drawable                                              = 330;
    @AttrRes
    public static final int bl_checked_drawable                                                     = 331;
    @AttrRes
    public static final int bl_checked_gradient_angle                                               = 332;
    @AttrRes
    public static final int bl_checked_gradient_centerColor                                         = 333;
    @AttrRes
    public static final int bl_checked_gradient_centerX                                             = 334;
    @AttrRes
    public static final int bl_checked_gradient_centerY                                             = 335;
    @AttrRes
    public static final int bl_checked_gradient_endColor                                            = 336;
    @AttrRes
    public static final int bl_checked_gradient_gradientRadius                                      = 337;
    @AttrRes
    public static final int bl_checked_gradient_startColor                                          = 338;
    @AttrRes
    public static final int bl_checked_gradient_type                                                = 339;
    @AttrRes
    public static final int bl_checked_gradient_useLevel                                            = 340;
    @AttrRes
    public static final int bl_checked_solid_color                                                  = 341;
    @AttrRes
    public static final int bl_checked_stroke_color                                                 = 342;
    @AttrRes
    public static final int bl_checked_textColor                                                    = 343;
    @AttrRes
    public static final int bl_corners_bottomLeftRadius                                             = 344;
    @AttrRes
    public static final int bl_corners_bottomRadius                                                 = 345;
    @AttrRes
    public static final int bl_corners_bottomRightRadius                                            = 346;
    @AttrRes
    public static final int bl_corners_leftRadius                                                   = 347;
    @AttrRes
    public static final int bl_corners_radius                                                       = 348;
    @AttrRes
    public static final int bl_corners_rightRadius                                                  = 349;
    @AttrRes
    public static final int bl_corners_topLeftRadius                                                = 350;
    @AttrRes
    public static final int bl_corners_topRadius                                                    = 351;
    @AttrRes
    public static final int bl_corners_topRightRadius                                               = 352;
    @AttrRes
    public static final int bl_duration                                                             = 353;
    /**
     * Digit suffixes sort as text, not as numbers: item0 = 354 and item1 = 355, then item10 to
     * item14 take 356 to 360, and item2 only gets 361. So itemN does not equal item0 + N. Reading
     * these by arithmetic on the suffix gives the wrong constant.
     */
    @AttrRes
    public static final int bl_duration_item0                                                       = 354;
    @AttrRes
    public static final int bl_duration_item1                                                       = 355;
    /**
     * bl_duration_item10 is 356, two above item0 (354), not ten above it.
     */
    @AttrRes
    public static final int bl_duration_item10                                                      = 356;
    @AttrRes
    public static final int bl_duration_item11                                                      = 357;
    @AttrRes
    public static final int bl_duration_item12                                                      = 358;
    @AttrRes
    public static final int bl_duration_item13                                                      = 359;
    @AttrRes
    public static final int bl_duration_item14                                                      = 360;
    /**
     * bl_duration_item2 is 361, seven above item0 (354), because item10 to item14 sort ahead of
     * it.
     */
    @AttrRes
    public static final int bl_duration_item2                                                       = 361;
    @AttrRes
    public static final int bl_duration_item3                                                       = 362;
    @AttrRes
    public static final int bl_duration_item4                                                       = 363;
    @AttrRes
    public static final int bl_duration_item5                                                       = 364;
    @AttrRes
    public static final int bl_duration_item6                                                       = 365;
    @AttrRes
    public static final int bl_duration_item7                                                       = 366;
    @AttrRes
    public static final int bl_duration_item8                                                       = 367;
    @AttrRes
    public static final int bl_duration_item9                                                       = 368;
    @AttrRes
    public static final int bl_enabled_drawable                                                     = 369;
    @AttrRes
    public static final int bl_enabled_gradient_angle                                               = 370;
    @AttrRes
    public static final int bl_enabled_gradient_centerColor                                         = 371;
    @AttrRes
    public static final int bl_enabled_gradient_centerX                                             = 372;
    @AttrRes
    public static final int bl_enabled_gradient_centerY                                             = 373;
    @AttrRes
    public static final int bl_enabled_gradient_endColor                                            = 374;
    @AttrRes
    public static final int bl_enabled_gradient_gradientRadius                                      = 375;
    @AttrRes
    public static final int bl_enabled_gradient_startColor                                          = 376;
    @AttrRes
    public static final int bl_enabled_gradient_type                                                = 377;
    @AttrRes
    public static final int bl_enabled_gradient_useLevel                                            = 378;
    @AttrRes
    public static final int bl_enabled_solid_color                                                  = 379;
    @AttrRes
    public static final int bl_enabled_stroke_color                                                 = 380;
    @AttrRes
    public static final int bl_enabled_textColor                                                    = 381;
    @AttrRes
    public static final int bl_expanded_textColor                                                   = 382;
    @AttrRes
    public static final int bl_focused_activated                                                    = 383;
    @AttrRes
    public static final int bl_focused_drawable                                                     = 384;
    @AttrRes
    public static final int bl_focused_gradient_angle                                               = 385;
    @AttrRes
    public static final int bl_focused_gradient_centerColor                                         = 386;
    @AttrRes
    public static final int bl_focused_gradient_centerX                                             = 387;
    @AttrRes
    public static final int bl_focused_gradient_centerY                                             = 388;
    @AttrRes
    public static final int bl_focused_gradient_endColor                                            = 389;
    @AttrRes
    public static final int bl_focused_gradient_gradientRadius                                      = 390;
    @AttrRes
    public static final int bl_focused_gradient_startColor                                          = 391;
    @AttrRes
    public static final int bl_focused_gradient_type                                                = 392;
    @AttrRes
    public static final int bl_focused_gradient_useLevel                                            = 393;
    @AttrRes
    public static final int bl_focused_hovered                                                      = 394;
    @AttrRes
    public static final int bl_focused_solid_color                                                  = 395;
    @AttrRes
    public static final int bl_focused_stroke_color                                                 = 396;
    @AttrRes
    public static final int bl_focused_textColor                                                    = 397;
    /**
     * bl_frame_drawable_item0 and item1 follow the same text ordering. Any item10 added later
     * would land between them and shift item1.
     */
    @AttrRes
    public static final int bl_frame_drawable_item0                                                 = 398;
    /**
     * Last and highest attribute value. Numbers 400 to 2208 are used by no constant in this file,
     * so nothing here collides with the bool range below.
     */
    @AttrRes
    public static final int bl_frame_drawable_item1                                                 = 399;
  }
  /**
   * Bool constants, numbered 2209 to 2225: 17 entries, contiguous, in the same character-code
   * order and stepping by one. The whole range lies above the attribute range and below the color
   * range, so no number here is shared with another nested class.
   */
  public static final class bool {
    @BoolRes
    public static final int abc_action_bar_embed_tabs                                               = 2209;
    /**
     * A name that is a prefix of another sorts first: abc_action_bar_embed_tabs (2209) comes
     * before abc_action_bar_embed_tabs_pre_jb (2210).
     */
    @BoolRes
    public static final int abc_action_bar_embed_tabs_pre_jb                                        = 2210;
    @BoolRes
    public static final int abc_action_bar_expanded_action_views_exclusive                          = 2211;
    @BoolRes
    public static final int abc_allow_stacked_button_bar                                            = 2212;
    @BoolRes
    public static final int abc_config_actionMenuItemAllCaps                                        = 2213;
    @BoolRes
    public static final int abc_config_allowActionMenuItemTextWithIcon                              = 2214;
    @BoolRes
    public static final int abc_config_closeDialogWhenTouchOutside                                  = 2215;
    @BoolRes
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent                         = 2216;
    @BoolRes
    public static final int abc_split_action_bar_is_narrow                                          = 2217;
    /**
     * alihacore_test (2218) comes after abc_split_action_bar_is_narrow (2217) because "ab" sorts
     * before "al". Each step is still exactly one.
     */
    @BoolRes
    public static final int alihacore_test                                                          = 2218;
    @BoolRes
    public static final int alihaprotocol_test                                                      = 2219;
    @BoolRes
    public static final int enable_system_alarm_service_default                                     = 2220;
    @BoolRes
    public static final int enable_system_foreground_service_default                                = 2221;
    @BoolRes
    public static final int enable_system_job_service_default                                       = 2222;
    @BoolRes
    public static final int mtrl_btn_textappearance_all_caps                                        = 2223;
    @BoolRes
    public static final int tbrest_test                                                             = 2224;
    /**
     * Last and highest bool value. Numbers 2226 to 3263 are used by no constant in this file.
     */
    @BoolRes
    public static final int workmanager_test_configuration                                          = 2225;
  }
  /**
   * Color constants, numbered 3264 to 3299: 36 entries, contiguous, stepping by one in the same
   * character-code order of names. This range starts above the bool range, so a given number
   * identifies at most one constant here.
   */
  public static final class color {
    @ColorRes
    public static final int toolbar_title                                                           = 3264;
    @ColorRes
    public static final int toolbar_title_bg                                                        = 3265;
    @ColorRes
    public static final int tooltip_background_dark                                                 = 3266;
    @ColorRes
    public static final int tooltip_background_light                                                = 3267;
    @ColorRes
    public static final int top_notify_tips_bg_color                                                = 3268;
    @ColorRes
    public static final int translucent_white                                                       = 3269;
    /**
     * transparent (3270) comes before transparent_color (3271) and transparent_half (3272),
     * because a prefix sorts first.
     */
    @ColorRes
    public static final int transparent                                                             = 3270;
    @ColorRes
    public static final int transparent_color                                                       = 3271;
    @ColorRes
    public static final int transparent_half                                                        = 3272;
    @ColorRes
    public static final int txt_gray                                                                = 3273;
    @ColorRes
    public static final int ui_nav_bar_color_accent                                                 = 3274;
    @ColorRes
    public static final int ui_nav_bar_color_control                                                = 3275;
    @ColorRes
    public static final int upsdk_blue_text_007dff                                                  = 3276;
    @ColorRes
    public static final int upsdk_category_button_select_pressed                                    = 3277;
    @ColorRes
    public static final int upsdk_white                                                             = 3278;
    @ColorRes
    public static final int used_memory_capacity_color                                              = 3279;
    /**
     * The wallet_ entries run from 3280 to 3294 without gaps. A new wallet_ name inserted among
     * them would push every later value, up to white, up by one.
     */
    @ColorRes
    public static final int wallet_bright_foreground_disabled_holo_light                            = 3280;
    @ColorRes
    public static final int wallet_bright_foreground_holo_dark                                      = 3281;
    @ColorRes
    public static final int wallet_bright_foreground_holo_light                                     = 3282;
    @ColorRes
    public static final int wallet_dim_foreground_disabled_holo_dark                                = 3283;
    @ColorRes
    public static final int wallet_dim_foreground_holo_dark                                         = 3284;
    @ColorRes
    public static final int wallet_dim_foreground_inverse_disabled_holo_dark                        = 3285;
    @ColorRes
    public static final int wallet_dim_foreground_inverse_holo_dark                                 = 3286;
    @ColorRes
    public static final int wallet_highlighted_text_holo_dark                                       = 3287;
    @ColorRes
    public static final int wallet_highlighted_text_holo_light                                      = 3288;
    @ColorRes
    public static final int wallet_hint_foreground_holo_dark                                        = 3289;
    @ColorRes
    public static final int wallet_hint_foreground_holo_light                                       = 3290;
    @ColorRes
    public static final int wallet_holo_blue_light                                                  = 3291;
    @ColorRes
    public static final int wallet_link_text_light                                                  = 3292;
    @ColorRes
    public static final int wallet_primary_text_holo_light                                          = 3293;
    @ColorRes
    public static final int wallet_secondary_text_holo_dark                                         = 3294;
    /**
     * waring (3295) follows wallet_secondary_text_holo_dark (3294) because "wal" sorts before
     * "war". It comes before warn_btn_disable_text_color (3296) because "wari" sorts before
     * "warn".
     */
    @ColorRes
    public static final int waring                                                                  = 3295;
    @ColorRes
    public static final int warn_btn_disable_text_color                                             = 3296;
    @ColorRes
    public static final int warn_btn_text_color                                                     = 3297;
    @ColorRes
    public static final int web_guard_tips                                                          = 3298;
    /**
     * Last and highest color value, and the highest value in the file. Any constant added after it
     * in name order would get 3300, and nothing else here changes.
     */
    @ColorRes
    public static final int white                                                                   = 3299;
  }
}
