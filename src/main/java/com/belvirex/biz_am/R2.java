package com.belvirex.biz_am;

import androidx.annotation.StyleableRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StringRes;
import androidx.annotation.IdRes;
import androidx.annotation.DimenRes;
import androidx.annotation.ColorRes;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;

/**
 * Resource ids for ButterKnife (R2): every member is a compile-time constant.
 */
public final class R2 {
  public static final class styleable {
        /**
         * The first value shown is 27882, and values increase by one down to 28125 before the gap.
         * No entry here holds zero or a negative number.
         */
        @StyleableRes
        public static final int AppCompatTheme_popupMenuStyle = 27882;

        @StyleableRes
        public static final int AppCompatTheme_popupWindowStyle = 27883;

        @StyleableRes
        public static final int AppCompatTheme_radioButtonStyle = 27884;

        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyle = 27885;

        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyleIndicator = 27886;

        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyleSmall = 27887;

        @StyleableRes
        public static final int AppCompatTheme_searchViewStyle = 27888;

        @StyleableRes
        public static final int AppCompatTheme_seekBarStyle = 27889;

        @StyleableRes
        public static final int AppCompatTheme_selectableItemBackground = 27890;

        @StyleableRes
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 27891;

        @StyleableRes
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 27892;

        @StyleableRes
        public static final int AppCompatTheme_spinnerStyle = 27893;

        @StyleableRes
        public static final int AppCompatTheme_switchStyle = 27894;

        @StyleableRes
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 27895;

        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItem = 27896;

        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 27897;

        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItemSmall = 27898;

        @StyleableRes
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 27899;

        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 27900;

        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 27901;

        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 27902;

        @StyleableRes
        public static final int AppCompatTheme_textColorAlertDialogListItem = 27903;

        @StyleableRes
        public static final int AppCompatTheme_textColorSearchUrl = 27904;

        @StyleableRes
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 27905;

        @StyleableRes
        public static final int AppCompatTheme_toolbarStyle = 27906;

        @StyleableRes
        public static final int AppCompatTheme_tooltipForegroundColor = 27907;

        @StyleableRes
        public static final int AppCompatTheme_tooltipFrameBackground = 27908;

        @StyleableRes
        public static final int AppCompatTheme_viewInflaterClass = 27909;

        @StyleableRes
        public static final int AppCompatTheme_windowActionBar = 27910;

        @StyleableRes
        public static final int AppCompatTheme_windowActionBarOverlay = 27911;

        @StyleableRes
        public static final int AppCompatTheme_windowActionModeOverlay = 27912;

        @StyleableRes
        public static final int AppCompatTheme_windowFixedHeightMajor = 27913;

        @StyleableRes
        public static final int AppCompatTheme_windowFixedHeightMinor = 27914;

        @StyleableRes
        public static final int AppCompatTheme_windowFixedWidthMajor = 27915;

        @StyleableRes
        public static final int AppCompatTheme_windowFixedWidthMinor = 27916;

        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMajor = 27917;

        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMinor = 27918;

        @StyleableRes
        public static final int AppCompatTheme_windowNoTitle = 27919;

        @StyleableRes
        public static final int ArrowPopupView_backgroundLeft = 27920;

        @StyleableRes
        public static final int ArrowPopupView_backgroundRight = 27921;

        @StyleableRes
        public static final int ArrowPopupView_bottomArrow = 27922;

        @StyleableRes
        public static final int ArrowPopupView_bottomLeftArrow = 27923;

        @StyleableRes
        public static final int ArrowPopupView_bottomRightArrow = 27924;

        @StyleableRes
        public static final int ArrowPopupView_contentBackground = 27925;

        @StyleableRes
        public static final int ArrowPopupView_leftArrow = 27926;

        @StyleableRes
        public static final int ArrowPopupView_rightArrow = 27927;

        @StyleableRes
        public static final int ArrowPopupView_titleBackground = 27928;

        @StyleableRes
        public static final int ArrowPopupView_topArrow = 27929;

        @StyleableRes
        public static final int ArrowPopupView_topArrowWithTitle = 27930;

        @StyleableRes
        public static final int ArrowPopupView_topLeftArrow = 27931;

        @StyleableRes
        public static final int ArrowPopupView_topRightArrow = 27932;

        /**
         * The bga_pb_ segment repeats inside each name after the group prefix and must be kept
         * when referring to these constants. The group spans 27933 through 27944, which is twelve
         * entries.
         */
        @StyleableRes
        public static final int BGAProgressBar_bga_pb_isCapRounded = 27933;

        @StyleableRes
        public static final int BGAProgressBar_bga_pb_isHiddenText = 27934;

        @StyleableRes
        public static final int BGAProgressBar_bga_pb_mode = 27935;

        @StyleableRes
        public static final int BGAProgressBar_bga_pb_radius = 27936;

        @StyleableRes
        public static final int BGAProgressBar_bga_pb_reachedColor = 27937;

        @StyleableRes
        public static final int BGAProgressBar_bga_pb_reachedHeight = 27938;

        @StyleableRes
        public static final int BGAProgressBar_bga_pb_startAngle = 27939;

        @StyleableRes
        public static final int BGAProgressBar_bga_pb_textColor = 27940;

        @StyleableRes
        public static final int BGAProgressBar_bga_pb_textMargin = 27941;

        @StyleableRes
        public static final int BGAProgressBar_bga_pb_textSize = 27942;

        @StyleableRes
        public static final int BGAProgressBar_bga_pb_unReachedColor = 27943;

        @StyleableRes
        public static final int BGAProgressBar_bga_pb_unReachedHeight = 27944;

        /**
         * These two names differ only by the android_ segment, yet they are separate constants
         * with different values, 27945 and 27946. They are not interchangeable. The same holds for
         * the android_ and plain variants under CheckBoxPreference_.
         */
        @StyleableRes
        public static final int BackgroundStyle_android_selectableItemBackground = 27945;

        @StyleableRes
        public static final int BackgroundStyle_selectableItemBackground = 27946;

        @StyleableRes
        public static final int Badge_backgroundColor = 27947;

        @StyleableRes
        public static final int Badge_badgeGravity = 27948;

        @StyleableRes
        public static final int Badge_badgeTextColor = 27949;

        @StyleableRes
        public static final int Badge_horizontalOffset = 27950;

        @StyleableRes
        public static final int Badge_maxCharacterCount = 27951;

        @StyleableRes
        public static final int Badge_number = 27952;

        @StyleableRes
        public static final int Badge_verticalOffset = 27953;

        @StyleableRes
        public static final int BannerView_adId = 27954;

        @StyleableRes
        public static final int BannerView_bannerSize = 27955;

        @StyleableRes
        public static final int BaseProgressIndicator_android_indeterminate = 27956;

        @StyleableRes
        public static final int BaseProgressIndicator_hideAnimationBehavior = 27957;

        @StyleableRes
        public static final int BaseProgressIndicator_indicatorColor = 27958;

        @StyleableRes
        public static final int BaseProgressIndicator_minHideDelay = 27959;

        @StyleableRes
        public static final int BaseProgressIndicator_showAnimationBehavior = 27960;

        @StyleableRes
        public static final int BaseProgressIndicator_showDelay = 27961;

        @StyleableRes
        public static final int BaseProgressIndicator_trackColor = 27962;

        @StyleableRes
        public static final int BaseProgressIndicator_trackCornerRadius = 27963;

        @StyleableRes
        public static final int BaseProgressIndicator_trackThickness = 27964;

        @StyleableRes
        public static final int Battery_batteryColor = 27965;

        @StyleableRes
        public static final int Battery_batteryOrientation = 27966;

        @StyleableRes
        public static final int Battery_batteryPower = 27967;

        /**
         * The group name itself ends in Style, and every suffix begins with adScope. Both parts
         * must be kept when referring to these constants.
         */
        @StyleableRes
        public static final int BeiZiCircleProgressViewStyle_adScopeCircleColor = 27968;

        @StyleableRes
        public static final int BeiZiCircleProgressViewStyle_adScopeRadius = 27969;

        @StyleableRes
        public static final int BeiZiCircleProgressViewStyle_adScopeRingBgColor = 27970;

        @StyleableRes
        public static final int BeiZiCircleProgressViewStyle_adScopeRingColor = 27971;

        @StyleableRes
        public static final int BeiZiCircleProgressViewStyle_adScopeStrokeWidth = 27972;

        @StyleableRes
        public static final int BeiZiCircleProgressViewStyle_adScopeTextColor = 27973;

        @StyleableRes
        public static final int BeiZi_BackArrowView_beizi_bav_arrow_style = 27974;

        @StyleableRes
        public static final int BeiZi_BackArrowView_beizi_bav_color = 27975;

        @StyleableRes
        public static final int BeiZi_BackArrowView_beizi_bav_stroke_width = 27976;

        /**
         * The same attribute suffix repeats under several prefixes, each with its own value. For
         * example, backgroundTint is 27977 under BottomAppBar_, 27988 under BottomNavigationView_
         * and 28002 under BottomSheetBehavior_Layout_. A lookup must use the constant whose prefix
         * matches the attribute group being read.
         */
        @StyleableRes
        public static final int BottomAppBar_backgroundTint = 27977;

        @StyleableRes
        public static final int BottomAppBar_elevation = 27978;

        @StyleableRes
        public static final int BottomAppBar_fabAlignmentMode = 27979;

        @StyleableRes
        public static final int BottomAppBar_fabAnimationMode = 27980;

        @StyleableRes
        public static final int BottomAppBar_fabCradleMargin = 27981;

        @StyleableRes
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 27982;

        @StyleableRes
        public static final int BottomAppBar_fabCradleVerticalOffset = 27983;

        @StyleableRes
        public static final int BottomAppBar_hideOnScroll = 27984;

        @StyleableRes
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 27985;

        @StyleableRes
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 27986;

        @StyleableRes
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 27987;

        @StyleableRes
        public static final int BottomNavigationView_backgroundTint = 27988;

        @StyleableRes
        public static final int BottomNavigationView_elevation = 27989;

        @StyleableRes
        public static final int BottomNavigationView_itemBackground = 27990;

        @StyleableRes
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 27991;

        @StyleableRes
        public static final int BottomNavigationView_itemIconSize = 27992;

        @StyleableRes
        public static final int BottomNavigationView_itemIconTint = 27993;

        @StyleableRes
        public static final int BottomNavigationView_itemRippleColor = 27994;

        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceActive = 27995;

        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceInactive = 27996;

        @StyleableRes
        public static final int BottomNavigationView_itemTextColor = 27997;

        @StyleableRes
        public static final int BottomNavigationView_labelVisibilityMode = 27998;

        @StyleableRes
        public static final int BottomNavigationView_menu = 27999;

        /**
         * The group prefix itself contains an underscore, as with BottomSheetBehavior_Layout_ here
         * and BeiZi_BackArrowView_ further up. Splitting a constant name at its first underscore
         * therefore does not yield its group.
         */
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_android_elevation = 28000;

        @StyleableRes
        public static final int BottomSheetBehavior_Layout_android_maxWidth = 28001;

        @StyleableRes
        public static final int BottomSheetBehavior_Layout_backgroundTint = 28002;

        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 28003;

        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 28004;

        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 28005;

        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 28006;

        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 28007;

        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 28008;

        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 28009;

        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 28010;

        @StyleableRes
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 28011;

        @StyleableRes
        public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 28012;

        @StyleableRes
        public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 28013;

        @StyleableRes
        public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 28014;

        @StyleableRes
        public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 28015;

        @StyleableRes
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 28016;

        @StyleableRes
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 28017;

        @StyleableRes
        public static final int ButtonBarLayout_allowStacking = 28018;

        /**
         * Suffixes in this group begin with an upper-case CJ, unlike most others here. Because
         * Java names are case-sensitive, references must match this spelling exactly.
         */
        @StyleableRes
        public static final int CJCircularProgressView_CJBackColor = 28019;

        @StyleableRes
        public static final int CJCircularProgressView_CJBackWidth = 28020;

        @StyleableRes
        public static final int CJCircularProgressView_CJProgColor = 28021;

        @StyleableRes
        public static final int CJCircularProgressView_CJProgFirstColor = 28022;

        @StyleableRes
        public static final int CJCircularProgressView_CJProgStartColor = 28023;

        @StyleableRes
        public static final int CJCircularProgressView_CJProgWidth = 28024;

        @StyleableRes
        public static final int CJCircularProgressView_CJProgress = 28025;

        @StyleableRes
        public static final int Capability_queryPatterns = 28026;

        @StyleableRes
        public static final int Capability_shortcutMatchRequired = 28027;

        @StyleableRes
        public static final int CardLayout_layoutRadius = 28028;

        @StyleableRes
        public static final int CardView_android_minHeight = 28029;

        @StyleableRes
        public static final int CardView_android_minWidth = 28030;

        @StyleableRes
        public static final int CardView_cardBackgroundColor = 28031;

        @StyleableRes
        public static final int CardView_cardCornerRadius = 28032;

        @StyleableRes
        public static final int CardView_cardElevation = 28033;

        @StyleableRes
        public static final int CardView_cardMaxElevation = 28034;

        @StyleableRes
        public static final int CardView_cardPreventCornerOverlap = 28035;

        @StyleableRes
        public static final int CardView_cardUseCompatPadding = 28036;

        @StyleableRes
        public static final int CardView_contentPadding = 28037;

        @StyleableRes
        public static final int CardView_contentPaddingBottom = 28038;

        @StyleableRes
        public static final int CardView_contentPaddingLeft = 28039;

        @StyleableRes
        public static final int CardView_contentPaddingRight = 28040;

        @StyleableRes
        public static final int CardView_contentPaddingTop = 28041;

        @StyleableRes
        public static final int Carousel_carousel_backwardTransition = 28042;

        @StyleableRes
        public static final int Carousel_carousel_emptyViewsBehavior = 28043;

        @StyleableRes
        public static final int Carousel_carousel_firstView = 28044;

        @StyleableRes
        public static final int Carousel_carousel_forwardTransition = 28045;

        @StyleableRes
        public static final int Carousel_carousel_infinite = 28046;

        @StyleableRes
        public static final int Carousel_carousel_nextState = 28047;

        @StyleableRes
        public static final int Carousel_carousel_previousState = 28048;

        @StyleableRes
        public static final int Carousel_carousel_touchUpMode = 28049;

        @StyleableRes
        public static final int Carousel_carousel_touchUp_dampeningFactor = 28050;

        @StyleableRes
        public static final int Carousel_carousel_touchUp_velocityThreshold = 28051;

        /**
         * castControlButtons appears again under CastMiniController_ with value 28059, separate
         * from the 28052 here. Reading one group with the other's constant gives a different
         * index.
         */
        @StyleableRes
        public static final int CastExpandedController_castControlButtons = 28052;

        @StyleableRes
        public static final int CastIntroOverlay_castBackgroundColor = 28053;

        @StyleableRes
        public static final int CastIntroOverlay_castButtonBackgroundColor = 28054;

        @StyleableRes
        public static final int CastIntroOverlay_castButtonText = 28055;

        @StyleableRes
        public static final int CastIntroOverlay_castButtonTextAppearance = 28056;

        @StyleableRes
        public static final int CastIntroOverlay_castFocusRadius = 28057;

        @StyleableRes
        public static final int CastIntroOverlay_castTitleTextAppearance = 28058;

        @StyleableRes
        public static final int CastMiniController_castControlButtons = 28059;

        @StyleableRes
        public static final int CastMiniController_castShowImageThumbnail = 28060;

        @StyleableRes
        public static final int CastMiniController_castSubtitleTextAppearance = 28061;

        @StyleableRes
        public static final int CastMiniController_castTitleTextAppearance = 28062;

        /**
         * The android_-prefixed entries (28063 to 28065) and the unprefixed ones (28066 to 28068)
         * share suffixes, but each pair has two values. Code that handles both spellings must read
         * both constants.
         */
        @StyleableRes
        public static final int CheckBoxPreference_android_disableDependentsState = 28063;

        @StyleableRes
        public static final int CheckBoxPreference_android_summaryOff = 28064;

        @StyleableRes
        public static final int CheckBoxPreference_android_summaryOn = 28065;

        @StyleableRes
        public static final int CheckBoxPreference_disableDependentsState = 28066;

        @StyleableRes
        public static final int CheckBoxPreference_summaryOff = 28067;

        @StyleableRes
        public static final int CheckBoxPreference_summaryOn = 28068;

        /**
         * All fourteen names in this group repeat the checkItemView segment after the prefix,
         * covering 27933-style consecutive numbering from 28069 through 28082.
         */
        @StyleableRes
        public static final int CheckItemView_checkItemViewCheckedIconDrawable = 28069;

        @StyleableRes
        public static final int CheckItemView_checkItemViewContent = 28070;

        @StyleableRes
        public static final int CheckItemView_checkItemViewContentMaxLines = 28071;

        @StyleableRes
        public static final int CheckItemView_checkItemViewContentTextColor = 28072;

        @StyleableRes
        public static final int CheckItemView_checkItemViewContentTextSize = 28073;

        @StyleableRes
        public static final int CheckItemView_checkItemViewContentVisible = 28074;

        @StyleableRes
        public static final int CheckItemView_checkItemViewDefaultChecked = 28075;

        @StyleableRes
        public static final int CheckItemView_checkItemViewLeftImgDrawable = 28076;

        @StyleableRes
        public static final int CheckItemView_checkItemViewLeftImgHigh = 28077;

        @StyleableRes
        public static final int CheckItemView_checkItemViewLeftImgVisible = 28078;

        @StyleableRes
        public static final int CheckItemView_checkItemViewLeftImgWidth = 28079;

        @StyleableRes
        public static final int CheckItemView_checkItemViewTitle = 28080;

        @StyleableRes
        public static final int CheckItemView_checkItemViewTitleTextSize = 28081;

        @StyleableRes
        public static final int CheckItemView_checkItemViewUnCheckedIconDrawable = 28082;

        /**
         * Every name here repeats checkwidget_ after the group prefix, so a reference needs both
         * parts. The group spans 28083 through 28092, which is ten entries.
         */
        @StyleableRes
        public static final int CheckWidgetDrawable_checkwidget_backgroundDisableAlpha = 28083;

        @StyleableRes
        public static final int CheckWidgetDrawable_checkwidget_backgroundNormalAlpha = 28084;

        @StyleableRes
        public static final int CheckWidgetDrawable_checkwidget_checkOnAlphaBackgroundColor = 28085;

        @StyleableRes
        public static final int CheckWidgetDrawable_checkwidget_checkOnBackgroundColor = 28086;

        @StyleableRes
        public static final int CheckWidgetDrawable_checkwidget_checkOnForegroundColor = 28087;

        @StyleableRes
        public static final int CheckWidgetDrawable_checkwidget_disableBackgroundColor = 28088;

        @StyleableRes
        public static final int CheckWidgetDrawable_checkwidget_strokeColor = 28089;

        @StyleableRes
        public static final int CheckWidgetDrawable_checkwidget_strokeDisableAlpha = 28090;

        @StyleableRes
        public static final int CheckWidgetDrawable_checkwidget_strokeNormalAlpha = 28091;

        @StyleableRes
        public static final int CheckWidgetDrawable_checkwidget_touchAnimEnable = 28092;

        @StyleableRes
        public static final int CheckedTextView_android_checkMark = 28093;

        @StyleableRes
        public static final int CheckedTextView_checkMarkCompat = 28094;

        @StyleableRes
        public static final int CheckedTextView_checkMarkTint = 28095;

        @StyleableRes
        public static final int CheckedTextView_checkMarkTintMode = 28096;

        /**
         * Chip_ and ChipGroup_ are separate prefixes, so, for example, Chip_checkedIcon and
         * ChipGroup_checkedChip belong to different groups. They must not be mixed when reading
         * one group.
         */
        @StyleableRes
        public static final int Chip_android_checkable = 28097;

        @StyleableRes
        public static final int Chip_android_ellipsize = 28098;

        @StyleableRes
        public static final int Chip_android_maxWidth = 28099;

        @StyleableRes
        public static final int Chip_android_text = 28100;

        @StyleableRes
        public static final int Chip_android_textAppearance = 28101;

        @StyleableRes
        public static final int Chip_android_textColor = 28102;

        @StyleableRes
        public static final int Chip_android_textSize = 28103;

        @StyleableRes
        public static final int Chip_checkedIcon = 28104;

        @StyleableRes
        public static final int Chip_checkedIconEnabled = 28105;

        @StyleableRes
        public static final int Chip_checkedIconTint = 28106;

        @StyleableRes
        public static final int Chip_checkedIconVisible = 28107;

        @StyleableRes
        public static final int Chip_chipBackgroundColor = 28108;

        @StyleableRes
        public static final int Chip_chipCornerRadius = 28109;

        @StyleableRes
        public static final int Chip_chipEndPadding = 28110;

        @StyleableRes
        public static final int Chip_chipIcon = 28111;

        @StyleableRes
        public static final int Chip_chipIconEnabled = 28112;

        @StyleableRes
        public static final int Chip_chipIconSize = 28113;

        @StyleableRes
        public static final int Chip_chipIconTint = 28114;

        @StyleableRes
        public static final int Chip_chipIconVisible = 28115;

        @StyleableRes
        public static final int Chip_chipMinHeight = 28116;

        @StyleableRes
        public static final int Chip_chipMinTouchTargetSize = 28117;

        @StyleableRes
        public static final int Chip_chipStartPadding = 28118;

        @StyleableRes
        public static final int Chip_chipStrokeColor = 28119;

        @StyleableRes
        public static final int Chip_chipStrokeWidth = 28120;

        @StyleableRes
        public static final int Chip_chipSurfaceColor = 28121;

        @StyleableRes
        public static final int Chip_closeIcon = 28122;

        @StyleableRes
        public static final int Chip_closeIconEnabled = 28123;

        @StyleableRes
        public static final int Chip_closeIconEndPadding = 28124;

        @StyleableRes
        public static final int Chip_closeIconSize = 28125;

        /**
         * The numbering jumps here from 28125 to 28139, leaving 28126 through 28138 unused in this
         * class. Constants sharing a prefix are consecutive elsewhere, such as ArrowPopupView_
         * running from 27920 to 27932. Still, no constant should be computed from another by
         * adding an offset; always refer to each one by name.
         */
        @StyleableRes
        public static final int ChipGroup_checkedChip = 28139;

        @StyleableRes
        public static final int ChipGroup_chipSpacing = 28140;

        @StyleableRes
        public static final int ChipGroup_chipSpacingHorizontal = 28141;

        @StyleableRes
        public static final int ChipGroup_chipSpacingVertical = 28142;

        @StyleableRes
        public static final int ChipGroup_selectionRequired = 28143;

        @StyleableRes
        public static final int ChipGroup_singleLine = 28144;

        @StyleableRes
        public static final int ChipGroup_singleSelection = 28145;

    
        /**
         * These are constant expressions, not plain static fields. That lets them appear in switch
         * case labels and annotation values. Removing final or initializing from a method call
         * would break any such use.
         */
        public static final int Chip_closeIconStartPadding = 28126;
        public static final int Chip_closeIconTint = 28127;
        public static final int Chip_closeIconVisible = 28128;
        public static final int Chip_ensureMinTouchTargetSize = 28129;
        public static final int Chip_hideMotionSpec = 28130;
        public static final int Chip_iconEndPadding = 28131;
        public static final int Chip_iconStartPadding = 28132;
        public static final int Chip_rippleColor = 28133;
        public static final int Chip_shapeAppearance = 28134;
        public static final int Chip_shapeAppearanceOverlay = 28135;
        public static final int Chip_showMotionSpec = 28136;
        public static final int Chip_textEndPadding = 28137;
        public static final int Chip_textStartPadding = 28138;
        /**
         * The numbers jump from 28138 to 28146 here. Values are not contiguous from one owner
         * prefix to the next, so code must not find an entry by adding an offset to another entry
         * from a different group.
         */
        public static final int CircleImageView_civ_border_color = 28146;
        public static final int CircleImageView_civ_border_overlay = 28147;
        public static final int CircleImageView_civ_border_width = 28148;
        public static final int CircleImageView_civ_fill_color = 28149;
        public static final int CircleProgressViewStyle_adScopeCircleColor = 28150;
        public static final int CircleProgressViewStyle_adScopeRadius = 28151;
        public static final int CircleProgressViewStyle_adScopeRingBgColor = 28152;
        public static final int CircleProgressViewStyle_adScopeRingColor = 28153;
        public static final int CircleProgressViewStyle_adScopeStrokeWidth = 28154;
        public static final int CircleProgressViewStyle_adScopeTextColor = 28155;
        /**
         * Within one prefix the values rise by one in source order. For example, crvInitRadius is
         * 28156 and crvStartColor is 28159, three names apart. This only holds inside a group
         * where the shown order and values agree.
         */
        public static final int CircleRipplesView_crvInitRadius = 28156;
        public static final int CircleRipplesView_crvRippleCount = 28157;
        public static final int CircleRipplesView_crvRippleDelay = 28158;
        public static final int CircleRipplesView_crvStartColor = 28159;
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 28160;
        public static final int CircularProgressIndicator_indicatorInset = 28161;
        public static final int CircularProgressIndicator_indicatorSize = 28162;
        public static final int ClockFaceView_clockFaceBackgroundColor = 28163;
        public static final int ClockFaceView_clockNumberTextColor = 28164;
        public static final int ClockHandView_clockHandColor = 28165;
        public static final int ClockHandView_materialCircleRadius = 28166;
        public static final int ClockHandView_selectorSize = 28167;
        public static final int CloudGuideView_cloudGuideBtnBackground = 28168;
        public static final int CloudGuideView_cloudGuideBtnText = 28169;
        public static final int CloudGuideView_cloudGuideBtnTextColor = 28170;
        public static final int CloudGuideView_cloudGuideBtnWidth = 28171;
        public static final int CloudGuideView_cloudGuideIcon = 28172;
        public static final int CloudGuideView_cloudGuideIconHeigh = 28173;
        public static final int CloudGuideView_cloudGuideIconWidth = 28174;
        public static final int CloudGuideView_cloudGuideSubTitleText = 28175;
        public static final int CloudGuideView_cloudGuideTitleText = 28176;
        public static final int CloudGuideView_cloudGuideTitleTextColor = 28177;
        public static final int CloudGuideView_cloudGuideTitleTextSize = 28178;
        /**
         * Source order does not match numeric order. These two Layout entries sit here with 28199
         * and 28200, yet the entries below with the shorter prefix start at 28179. Sort order
         * follows the names, so a new name can fall between existing ones without taking the next
         * free number.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 28199;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 28200;
        /**
         * This run goes from 28179 to 28198 and ends just below 28199, where the Layout entries
         * above begin. The two sets do not overlap, and each number in 28179..28200 is used once.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 28179;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 28180;
        public static final int CollapsingToolbarLayout_contentScrim = 28181;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 28182;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 28183;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 28184;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 28185;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 28186;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 28187;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 28188;
        public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 28189;
        public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 28190;
        public static final int CollapsingToolbarLayout_maxLines = 28191;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 28192;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 28193;
        public static final int CollapsingToolbarLayout_statusBarScrim = 28194;
        public static final int CollapsingToolbarLayout_title = 28195;
        public static final int CollapsingToolbarLayout_titleCollapseMode = 28196;
        public static final int CollapsingToolbarLayout_titleEnabled = 28197;
        public static final int CollapsingToolbarLayout_toolbarId = 28198;
        /**
         * The android_-prefixed names and the plain names are separate entries with distinct
         * values. ColorStateListItem_alpha is 28201 and ColorStateListItem_android_alpha is 28202,
         * so one cannot stand in for the other.
         */
        public static final int ColorStateListItem_alpha = 28201;
        public static final int ColorStateListItem_android_alpha = 28202;
        public static final int ColorStateListItem_android_color = 28203;
        public static final int ColorStateListItem_android_lStar = 28204;
        public static final int ColorStateListItem_lStar = 28205;
        /**
         * This single-entry group holds 28206, between ColorStateListItem ending at 28205 and
         * CompoundButton starting at 28207.
         */
        public static final int CompatTextView_textAllCaps = 28206;
        public static final int CompoundButton_android_button = 28207;
        public static final int CompoundButton_buttonCompat = 28208;
        public static final int CompoundButton_buttonTint = 28209;
        public static final int CompoundButton_buttonTintMode = 28210;
        /**
         * There is a second gap here, from 28210 to 28336. As at the earlier gap, the start of a
         * group cannot be computed from where the previous group ended.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 28336;
        public static final int ConstraintLayout_Layout_android_layout_height = 28337;
        public static final int ConstraintLayout_Layout_android_layout_margin = 28338;
        public static final int ConstraintLayout_Layout_android_layout_marginBottom = 28339;
        public static final int ConstraintLayout_Layout_android_layout_marginEnd = 28340;
        public static final int ConstraintLayout_Layout_android_layout_marginHorizontal = 28341;
        public static final int ConstraintLayout_Layout_android_layout_marginLeft = 28342;
        public static final int ConstraintLayout_Layout_android_layout_marginRight = 28343;
        public static final int ConstraintLayout_Layout_android_layout_marginStart = 28344;
        public static final int ConstraintLayout_Layout_android_layout_marginTop = 28345;
        public static final int ConstraintLayout_Layout_android_layout_marginVertical = 28346;
        public static final int ConstraintLayout_Layout_android_layout_width = 28347;
        public static final int ConstraintLayout_Layout_android_maxHeight = 28348;
        public static final int ConstraintLayout_Layout_android_maxWidth = 28349;
        public static final int ConstraintLayout_Layout_android_minHeight = 28350;
        public static final int ConstraintLayout_Layout_android_minWidth = 28351;
        public static final int ConstraintLayout_Layout_android_orientation = 28352;
        public static final int ConstraintLayout_Layout_android_padding = 28353;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 28354;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 28355;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 28356;
        public static final int ConstraintLayout_Layout_android_paddingRight = 28357;
        public static final int ConstraintLayout_Layout_android_paddingStart = 28358;
        public static final int ConstraintLayout_Layout_android_paddingTop = 28359;
        public static final int ConstraintLayout_Layout_android_visibility = 28360;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 28361;
        public static final int ConstraintLayout_Layout_barrierDirection = 28362;
        public static final int ConstraintLayout_Layout_barrierMargin = 28363;
        public static final int ConstraintLayout_Layout_chainUseRtl = 28364;
        public static final int ConstraintLayout_Layout_circularflow_angles = 28365;
        public static final int ConstraintLayout_Layout_circularflow_defaultAngle = 28366;
        public static final int ConstraintLayout_Layout_circularflow_defaultRadius = 28367;
        public static final int ConstraintLayout_Layout_circularflow_radiusInDP = 28368;
        public static final int ConstraintLayout_Layout_circularflow_viewCenter = 28369;
        /**
         * Names in this group can differ only by case or suffix, such as constraint_referenced_ids
         * and constraint_referenced_tags. Each still has its own value, so renaming or merging one
         * shifts nothing else but changes every reader of that name.
         */
        public static final int ConstraintLayout_Layout_constraintSet = 28370;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 28371;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 28372;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 28373;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 28374;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 28375;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 28376;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 28377;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 28378;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 28379;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 28380;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 28381;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 28382;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 28383;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 28384;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 28385;
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 28386;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 28387;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 28388;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 28389;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 28390;
        public static final int ConstraintLayout_Layout_guidelineUseRtl = 28391;
        public static final int ConstraintLayout_Layout_layoutDescription = 28392;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 28393;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 28394;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 28395;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 28396;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBottomOf = 28397;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toTopOf = 28398;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 28399;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 28400;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 28401;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 28402;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 28403;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 28404;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 28405;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 28406;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 28407;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 28408;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 28409;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 28410;
        public static final int ConstraintLayout_Layout_layout_constraintHeight = 28411;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 28412;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 28413;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 28414;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 28415;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 28416;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 28417;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 28418;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 28419;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 28420;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 28421;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 28422;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 28423;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 28424;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 28425;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 28426;
        public static final int ConstraintLayout_Layout_layout_constraintTag = 28427;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 28428;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 28429;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 28430;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 28431;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 28432;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 28433;
        public static final int ConstraintLayout_Layout_layout_constraintWidth = 28434;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 28435;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 28436;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 28437;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 28438;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 28439;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 28440;
        public static final int ConstraintLayout_Layout_layout_goneMarginBaseline = 28441;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 28442;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 28443;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 28444;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 28445;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 28446;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 28447;
        public static final int ConstraintLayout_Layout_layout_marginBaseline = 28448;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 28449;
        public static final int ConstraintLayout_Layout_layout_wrapBehaviorInParent = 28450;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange = 28451;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets = 28452;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet = 28453;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId = 28454;
        /**
         * These three names differ only slightly: placeholder_content, placeholder_emptyVisibility
         * and placeholder_placeholder_emptyVisibility. They map to 28455, 28456 and 28457, so
         * picking the wrong one silently reads a different entry.
         */
        public static final int ConstraintLayout_placeholder_content = 28455;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 28456;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 28457;
        /**
         * ConstraintOverride repeats several attribute names from ConstraintLayout_Layout, such as
         * android_elevation at 28459 here and 28336 there. The owner prefix is part of the
         * identity, so entries with the same suffix under different owners are not
         * interchangeable.
         */
        public static final int ConstraintOverride_android_alpha = 28458;
        public static final int ConstraintOverride_android_elevation = 28459;
        public static final int ConstraintOverride_android_id = 28460;
        public static final int ConstraintOverride_android_layout_height = 28461;
        public static final int ConstraintOverride_android_layout_marginBottom = 28462;
        public static final int ConstraintOverride_android_layout_marginEnd = 28463;
        public static final int ConstraintOverride_android_layout_marginLeft = 28464;
        public static final int ConstraintOverride_android_layout_marginRight = 28465;
        public static final int ConstraintOverride_android_layout_marginStart = 28466;
        public static final int ConstraintOverride_android_layout_marginTop = 28467;
        public static final int ConstraintOverride_android_layout_width = 28468;
        public static final int ConstraintOverride_android_maxHeight = 28469;
        public static final int ConstraintOverride_android_maxWidth = 28470;
        public static final int ConstraintOverride_android_minHeight = 28471;
        public static final int ConstraintOverride_android_minWidth = 28472;
        public static final int ConstraintOverride_android_orientation = 28473;
        public static final int ConstraintOverride_android_rotation = 28474;
        public static final int ConstraintOverride_android_rotationX = 28475;
        public static final int ConstraintOverride_android_rotationY = 28476;
        public static final int ConstraintOverride_android_scaleX = 28477;
        public static final int ConstraintOverride_android_scaleY = 28478;
        public static final int ConstraintOverride_android_transformPivotX = 28479;
        public static final int ConstraintOverride_android_transformPivotY = 28480;
        public static final int ConstraintOverride_android_translationX = 28481;
        public static final int ConstraintOverride_android_translationY = 28482;
        public static final int ConstraintOverride_android_translationZ = 28483;
        public static final int ConstraintOverride_android_visibility = 28484;
        public static final int ConstraintOverride_animateCircleAngleTo = 28485;
        public static final int ConstraintOverride_animateRelativeTo = 28486;
        public static final int ConstraintOverride_barrierAllowsGoneWidgets = 28487;
        /**
         * This is the highest value shown. No value appears twice in this class, so code that maps
         * an int back to one of these names gets at most one match.
         */
        public static final int ConstraintOverride_barrierDirection = 28488;
    
        /**
         * The androidx StyleableRes annotation marks the int as a styleable resource index, which
         * lets lint flag the value when it is passed where another resource kind is expected. The
         * annotation does not change the value and does not stop plain int arithmetic on it.
         */
        @StyleableRes
        public static final int Constraint_android_alpha = 28211;
        @StyleableRes
        public static final int Constraint_android_elevation = 28212;
        @StyleableRes
        public static final int Constraint_android_id = 28213;
        @StyleableRes
        public static final int Constraint_android_layout_height = 28214;
        @StyleableRes
        public static final int Constraint_android_layout_marginBottom = 28215;
        @StyleableRes
        public static final int Constraint_android_layout_marginEnd = 28216;
        @StyleableRes
        public static final int Constraint_android_layout_marginLeft = 28217;
        @StyleableRes
        public static final int Constraint_android_layout_marginRight = 28218;
        @StyleableRes
        public static final int Constraint_android_layout_marginStart = 28219;
        @StyleableRes
        public static final int Constraint_android_layout_marginTop = 28220;
        @StyleableRes
        public static final int Constraint_android_layout_width = 28221;
        @StyleableRes
        public static final int Constraint_android_maxHeight = 28222;
        @StyleableRes
        public static final int Constraint_android_maxWidth = 28223;
        @StyleableRes
        public static final int Constraint_android_minHeight = 28224;
        @StyleableRes
        public static final int Constraint_android_minWidth = 28225;
        @StyleableRes
        public static final int Constraint_android_orientation = 28226;
        @StyleableRes
        public static final int Constraint_android_rotation = 28227;
        @StyleableRes
        public static final int Constraint_android_rotationX = 28228;
        @StyleableRes
        public static final int Constraint_android_rotationY = 28229;
        @StyleableRes
        public static final int Constraint_android_scaleX = 28230;
        @StyleableRes
        public static final int Constraint_android_scaleY = 28231;
        @StyleableRes
        public static final int Constraint_android_transformPivotX = 28232;
        @StyleableRes
        public static final int Constraint_android_transformPivotY = 28233;
        @StyleableRes
        public static final int Constraint_android_translationX = 28234;
        @StyleableRes
        public static final int Constraint_android_translationY = 28235;
        @StyleableRes
        public static final int Constraint_android_translationZ = 28236;
        @StyleableRes
        public static final int Constraint_android_visibility = 28237;
        /**
         * Constraint_animateRelativeTo and Constraint_animate_relativeTo differ only by an
         * underscore and have different values, 28239 and 28240. They are separate entries, so the
         * exact spelling must be kept when referring to either one.
         */
        @StyleableRes
        public static final int Constraint_animateCircleAngleTo = 28238;
        @StyleableRes
        public static final int Constraint_animateRelativeTo = 28239;
        @StyleableRes
        public static final int Constraint_animate_relativeTo = 28240;
        @StyleableRes
        public static final int Constraint_barrierAllowsGoneWidgets = 28241;
        @StyleableRes
        public static final int Constraint_barrierDirection = 28242;
        @StyleableRes
        public static final int Constraint_barrierMargin = 28243;
        @StyleableRes
        public static final int Constraint_chainUseRtl = 28244;
        @StyleableRes
        public static final int Constraint_constraint_referenced_ids = 28245;
        @StyleableRes
        public static final int Constraint_constraint_referenced_tags = 28246;
        @StyleableRes
        public static final int Constraint_drawPath = 28247;
        @StyleableRes
        public static final int Constraint_flow_firstHorizontalBias = 28248;
        @StyleableRes
        public static final int Constraint_flow_firstHorizontalStyle = 28249;
        @StyleableRes
        public static final int Constraint_flow_firstVerticalBias = 28250;
        @StyleableRes
        public static final int Constraint_flow_firstVerticalStyle = 28251;
        @StyleableRes
        public static final int Constraint_flow_horizontalAlign = 28252;
        @StyleableRes
        public static final int Constraint_flow_horizontalBias = 28253;
        @StyleableRes
        public static final int Constraint_flow_horizontalGap = 28254;
        @StyleableRes
        public static final int Constraint_flow_horizontalStyle = 28255;
        @StyleableRes
        public static final int Constraint_flow_lastHorizontalBias = 28256;
        @StyleableRes
        public static final int Constraint_flow_lastHorizontalStyle = 28257;
        @StyleableRes
        public static final int Constraint_flow_lastVerticalBias = 28258;
        @StyleableRes
        public static final int Constraint_flow_lastVerticalStyle = 28259;
        @StyleableRes
        public static final int Constraint_flow_maxElementsWrap = 28260;
        @StyleableRes
        public static final int Constraint_flow_verticalAlign = 28261;
        /**
         * The ConstraintOverride block runs from 28489 to 28565, which is 77 consecutive values.
         * The same attribute name carries a different value under each prefix: barrierMargin is
         * 28243 under Constraint, 28489 here and 28600 under ConstraintSet. Always use the field
         * with the prefix of the styleable being read.
         */
        @StyleableRes
        public static final int ConstraintOverride_barrierMargin = 28489;
        @StyleableRes
        public static final int ConstraintOverride_chainUseRtl = 28490;
        @StyleableRes
        public static final int ConstraintOverride_constraint_referenced_ids = 28491;
        @StyleableRes
        public static final int ConstraintOverride_drawPath = 28492;
        @StyleableRes
        public static final int ConstraintOverride_flow_firstHorizontalBias = 28493;
        @StyleableRes
        public static final int ConstraintOverride_flow_firstHorizontalStyle = 28494;
        @StyleableRes
        public static final int ConstraintOverride_flow_firstVerticalBias = 28495;
        @StyleableRes
        public static final int ConstraintOverride_flow_firstVerticalStyle = 28496;
        @StyleableRes
        public static final int ConstraintOverride_flow_horizontalAlign = 28497;
        @StyleableRes
        public static final int ConstraintOverride_flow_horizontalBias = 28498;
        @StyleableRes
        public static final int ConstraintOverride_flow_horizontalGap = 28499;
        @StyleableRes
        public static final int ConstraintOverride_flow_horizontalStyle = 28500;
        @StyleableRes
        public static final int ConstraintOverride_flow_lastHorizontalBias = 28501;
        @StyleableRes
        public static final int ConstraintOverride_flow_lastHorizontalStyle = 28502;
        @StyleableRes
        public static final int ConstraintOverride_flow_lastVerticalBias = 28503;
        @StyleableRes
        public static final int ConstraintOverride_flow_lastVerticalStyle = 28504;
        @StyleableRes
        public static final int ConstraintOverride_flow_maxElementsWrap = 28505;
        @StyleableRes
        public static final int ConstraintOverride_flow_verticalAlign = 28506;
        @StyleableRes
        public static final int ConstraintOverride_flow_verticalBias = 28507;
        @StyleableRes
        public static final int ConstraintOverride_flow_verticalGap = 28508;
        @StyleableRes
        public static final int ConstraintOverride_flow_verticalStyle = 28509;
        @StyleableRes
        public static final int ConstraintOverride_flow_wrapMode = 28510;
        @StyleableRes
        public static final int ConstraintOverride_guidelineUseRtl = 28511;
        @StyleableRes
        public static final int ConstraintOverride_layout_constrainedHeight = 28512;
        @StyleableRes
        public static final int ConstraintOverride_layout_constrainedWidth = 28513;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintBaseline_creator = 28514;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintBottom_creator = 28515;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintCircleAngle = 28516;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintCircleRadius = 28517;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintDimensionRatio = 28518;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintGuide_begin = 28519;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintGuide_end = 28520;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintGuide_percent = 28521;
        /**
         * ConstraintOverride has both the plain layout_constraintHeight and the suffixed forms
         * (_default, _max, _min, _percent). ConstraintSet has only the suffixed forms, so code
         * that reads the plain name has no ConstraintSet counterpart.
         */
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintHeight = 28522;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintHeight_default = 28523;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintHeight_max = 28524;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintHeight_min = 28525;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintHeight_percent = 28526;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintHorizontal_bias = 28527;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintHorizontal_chainStyle = 28528;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintHorizontal_weight = 28529;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintLeft_creator = 28530;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintRight_creator = 28531;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintTag = 28532;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintTop_creator = 28533;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintVertical_bias = 28534;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintVertical_chainStyle = 28535;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintVertical_weight = 28536;
        /**
         * As with height, the plain layout_constraintWidth entry appears only under
         * ConstraintOverride, while ConstraintSet has only the suffixed width forms.
         */
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintWidth = 28537;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintWidth_default = 28538;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintWidth_max = 28539;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintWidth_min = 28540;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintWidth_percent = 28541;
        @StyleableRes
        public static final int ConstraintOverride_layout_editor_absoluteX = 28542;
        @StyleableRes
        public static final int ConstraintOverride_layout_editor_absoluteY = 28543;
        @StyleableRes
        public static final int ConstraintOverride_layout_goneMarginBaseline = 28544;
        @StyleableRes
        public static final int ConstraintOverride_layout_goneMarginBottom = 28545;
        @StyleableRes
        public static final int ConstraintOverride_layout_goneMarginEnd = 28546;
        @StyleableRes
        public static final int ConstraintOverride_layout_goneMarginLeft = 28547;
        @StyleableRes
        public static final int ConstraintOverride_layout_goneMarginRight = 28548;
        @StyleableRes
        public static final int ConstraintOverride_layout_goneMarginStart = 28549;
        @StyleableRes
        public static final int ConstraintOverride_layout_goneMarginTop = 28550;
        @StyleableRes
        public static final int ConstraintOverride_layout_marginBaseline = 28551;
        @StyleableRes
        public static final int ConstraintOverride_layout_wrapBehaviorInParent = 28552;
        @StyleableRes
        public static final int ConstraintOverride_motionProgress = 28553;
        @StyleableRes
        public static final int ConstraintOverride_motionStagger = 28554;
        /**
         * motionTarget appears only under ConstraintOverride. None of the three prefixes shares
         * this entry.
         */
        @StyleableRes
        public static final int ConstraintOverride_motionTarget = 28555;
        @StyleableRes
        public static final int ConstraintOverride_pathMotionArc = 28556;
        @StyleableRes
        public static final int ConstraintOverride_pivotAnchor = 28557;
        @StyleableRes
        public static final int ConstraintOverride_polarRelativeTo = 28558;
        @StyleableRes
        public static final int ConstraintOverride_quantizeMotionInterpolator = 28559;
        @StyleableRes
        public static final int ConstraintOverride_quantizeMotionPhase = 28560;
        @StyleableRes
        public static final int ConstraintOverride_quantizeMotionSteps = 28561;
        @StyleableRes
        public static final int ConstraintOverride_transformPivotTarget = 28562;
        @StyleableRes
        public static final int ConstraintOverride_transitionEasing = 28563;
        @StyleableRes
        public static final int ConstraintOverride_transitionPathRotate = 28564;
        @StyleableRes
        public static final int ConstraintOverride_visibilityMode = 28565;
        /**
         * The ConstraintSet block runs from 28566 to 28688, which is 123 consecutive values, the
         * largest of the three prefixes. It immediately follows the last ConstraintOverride value,
         * 28565.
         */
        @StyleableRes
        public static final int ConstraintSet_android_alpha = 28566;
        @StyleableRes
        public static final int ConstraintSet_android_elevation = 28567;
        @StyleableRes
        public static final int ConstraintSet_android_id = 28568;
        @StyleableRes
        public static final int ConstraintSet_android_layout_height = 28569;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginBottom = 28570;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginEnd = 28571;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginLeft = 28572;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginRight = 28573;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginStart = 28574;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginTop = 28575;
        @StyleableRes
        public static final int ConstraintSet_android_layout_width = 28576;
        @StyleableRes
        public static final int ConstraintSet_android_maxHeight = 28577;
        @StyleableRes
        public static final int ConstraintSet_android_maxWidth = 28578;
        @StyleableRes
        public static final int ConstraintSet_android_minHeight = 28579;
        @StyleableRes
        public static final int ConstraintSet_android_minWidth = 28580;
        @StyleableRes
        public static final int ConstraintSet_android_orientation = 28581;
        /**
         * android_pivotX and android_pivotY appear only under ConstraintSet. Because they sort
         * between orientation and rotation, every ConstraintSet value after them sits two higher
         * than its position in the Constraint list would suggest. For example, android_rotation is
         * 28227 under Constraint (17th entry) but 28584 under ConstraintSet (19th entry).
         */
        @StyleableRes
        public static final int ConstraintSet_android_pivotX = 28582;
        @StyleableRes
        public static final int ConstraintSet_android_pivotY = 28583;
        @StyleableRes
        public static final int ConstraintSet_android_rotation = 28584;
        @StyleableRes
        public static final int ConstraintSet_android_rotationX = 28585;
        @StyleableRes
        public static final int ConstraintSet_android_rotationY = 28586;
        @StyleableRes
        public static final int ConstraintSet_android_scaleX = 28587;
        @StyleableRes
        public static final int ConstraintSet_android_scaleY = 28588;
        @StyleableRes
        public static final int ConstraintSet_android_transformPivotX = 28589;
        @StyleableRes
        public static final int ConstraintSet_android_transformPivotY = 28590;
        @StyleableRes
        public static final int ConstraintSet_android_translationX = 28591;
        @StyleableRes
        public static final int ConstraintSet_android_translationY = 28592;
        @StyleableRes
        public static final int ConstraintSet_android_translationZ = 28593;
        @StyleableRes
        public static final int ConstraintSet_android_visibility = 28594;
        @StyleableRes
        public static final int ConstraintSet_animateCircleAngleTo = 28595;
        @StyleableRes
        public static final int ConstraintSet_animateRelativeTo = 28596;
        @StyleableRes
        public static final int ConstraintSet_animate_relativeTo = 28597;
        @StyleableRes
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 28598;
        @StyleableRes
        public static final int ConstraintSet_barrierDirection = 28599;
        @StyleableRes
        public static final int ConstraintSet_barrierMargin = 28600;
        @StyleableRes
        public static final int ConstraintSet_chainUseRtl = 28601;
        /**
         * constraintRotate and deriveConstraintsFrom exist only under ConstraintSet, so the
         * ConstraintSet values after each of them are offset by one more step against the
         * Constraint list.
         */
        @StyleableRes
        public static final int ConstraintSet_constraintRotate = 28602;
        @StyleableRes
        public static final int ConstraintSet_constraint_referenced_ids = 28603;
        @StyleableRes
        public static final int ConstraintSet_constraint_referenced_tags = 28604;
        @StyleableRes
        public static final int ConstraintSet_deriveConstraintsFrom = 28605;
        @StyleableRes
        public static final int ConstraintSet_drawPath = 28606;
        @StyleableRes
        public static final int ConstraintSet_flow_firstHorizontalBias = 28607;
        @StyleableRes
        public static final int ConstraintSet_flow_firstHorizontalStyle = 28608;
        @StyleableRes
        public static final int ConstraintSet_flow_firstVerticalBias = 28609;
        @StyleableRes
        public static final int ConstraintSet_flow_firstVerticalStyle = 28610;
        @StyleableRes
        public static final int ConstraintSet_flow_horizontalAlign = 28611;
        @StyleableRes
        public static final int ConstraintSet_flow_horizontalBias = 28612;
        @StyleableRes
        public static final int ConstraintSet_flow_horizontalGap = 28613;
        @StyleableRes
        public static final int ConstraintSet_flow_horizontalStyle = 28614;
        @StyleableRes
        public static final int ConstraintSet_flow_lastHorizontalBias = 28615;
        @StyleableRes
        public static final int ConstraintSet_flow_lastHorizontalStyle = 28616;
        @StyleableRes
        public static final int ConstraintSet_flow_lastVerticalBias = 28617;
        @StyleableRes
        public static final int ConstraintSet_flow_lastVerticalStyle = 28618;
        @StyleableRes
        public static final int ConstraintSet_flow_maxElementsWrap = 28619;
        @StyleableRes
        public static final int ConstraintSet_flow_verticalAlign = 28620;
        @StyleableRes
        public static final int ConstraintSet_flow_verticalBias = 28621;
        @StyleableRes
        public static final int ConstraintSet_flow_verticalGap = 28622;
        @StyleableRes
        public static final int ConstraintSet_flow_verticalStyle = 28623;
        @StyleableRes
        public static final int ConstraintSet_flow_wrapMode = 28624;
        @StyleableRes
        public static final int ConstraintSet_guidelineUseRtl = 28625;
        @StyleableRes
        public static final int ConstraintSet_layout_constrainedHeight = 28626;
        @StyleableRes
        public static final int ConstraintSet_layout_constrainedWidth = 28627;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBaseline_creator = 28628;
        /**
         * The layout_constraint..._to...Of anchor attributes appear only under ConstraintSet in
         * this class. ConstraintOverride lists only the _creator variants for the same edges, so
         * anchor lookups must use the ConstraintSet fields.
         */
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 28629;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBaseline_toBottomOf = 28630;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBaseline_toTopOf = 28631;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_creator = 28632;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 28633;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 28634;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintCircle = 28635;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintCircleAngle = 28636;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintCircleRadius = 28637;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintDimensionRatio = 28638;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 28639;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 28640;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_begin = 28641;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_end = 28642;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_percent = 28643;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_default = 28644;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_max = 28645;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_min = 28646;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_percent = 28647;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 28648;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 28649;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 28650;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_creator = 28651;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 28652;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 28653;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintRight_creator = 28654;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 28655;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 28656;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 28657;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 28658;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTag = 28659;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTop_creator = 28660;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 28661;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 28662;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_bias = 28663;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 28664;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_weight = 28665;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_default = 28666;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_max = 28667;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_min = 28668;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_percent = 28669;
        @StyleableRes
        public static final int ConstraintSet_layout_editor_absoluteX = 28670;
        @StyleableRes
        public static final int ConstraintSet_layout_editor_absoluteY = 28671;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginBaseline = 28672;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginBottom = 28673;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginEnd = 28674;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginLeft = 28675;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginRight = 28676;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginStart = 28677;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginTop = 28678;
        @StyleableRes
        public static final int ConstraintSet_layout_marginBaseline = 28679;
        @StyleableRes
        public static final int ConstraintSet_layout_wrapBehaviorInParent = 28680;
        @StyleableRes
        public static final int ConstraintSet_motionProgress = 28681;
        @StyleableRes
        public static final int ConstraintSet_motionStagger = 28682;
        @StyleableRes
        public static final int ConstraintSet_pathMotionArc = 28683;
        @StyleableRes
        public static final int ConstraintSet_pivotAnchor = 28684;
        @StyleableRes
        public static final int ConstraintSet_polarRelativeTo = 28685;
        @StyleableRes
        public static final int ConstraintSet_quantizeMotionSteps = 28686;
        @StyleableRes
        public static final int ConstraintSet_transitionEasing = 28687;
        /**
         * This is the highest value in the class, 28688. A new ConstraintSet attribute that sorts
         * after transitionPathRotate would take the next value, while one that sorts earlier moves
         * every field below its position up by one.
         */
        @StyleableRes
        public static final int ConstraintSet_transitionPathRotate = 28688;
    
            @StyleableRes
            public static final int Constraint_flow_verticalBias = 0x6e66;
            @StyleableRes
            public static final int Constraint_flow_verticalGap = 0x6e67;
            @StyleableRes
            public static final int Constraint_flow_verticalStyle = 0x6e68;
            @StyleableRes
            public static final int Constraint_flow_wrapMode = 0x6e69;
            @StyleableRes
            public static final int Constraint_guidelineUseRtl = 0x6e6a;
            @StyleableRes
            public static final int Constraint_layout_constrainedHeight = 0x6e6b;
            @StyleableRes
            public static final int Constraint_layout_constrainedWidth = 0x6e6c;
            @StyleableRes
            public static final int Constraint_layout_constraintBaseline_creator = 0x6e6d;
            @StyleableRes
            public static final int Constraint_layout_constraintBaseline_toBaselineOf = 0x6e6e;
            @StyleableRes
            public static final int Constraint_layout_constraintBaseline_toBottomOf = 0x6e6f;
            @StyleableRes
            public static final int Constraint_layout_constraintBaseline_toTopOf = 0x6e70;
            @StyleableRes
            public static final int Constraint_layout_constraintBottom_creator = 0x6e71;
            @StyleableRes
            public static final int Constraint_layout_constraintBottom_toBottomOf = 0x6e72;
            @StyleableRes
            public static final int Constraint_layout_constraintBottom_toTopOf = 0x6e73;
            @StyleableRes
            public static final int Constraint_layout_constraintCircle = 0x6e74;
            @StyleableRes
            public static final int Constraint_layout_constraintCircleAngle = 0x6e75;
            @StyleableRes
            public static final int Constraint_layout_constraintCircleRadius = 0x6e76;
            @StyleableRes
            public static final int Constraint_layout_constraintDimensionRatio = 0x6e77;
            @StyleableRes
            public static final int Constraint_layout_constraintEnd_toEndOf = 0x6e78;
            @StyleableRes
            public static final int Constraint_layout_constraintEnd_toStartOf = 0x6e79;
            @StyleableRes
            public static final int Constraint_layout_constraintGuide_begin = 0x6e7a;
            @StyleableRes
            public static final int Constraint_layout_constraintGuide_end = 0x6e7b;
            @StyleableRes
            public static final int Constraint_layout_constraintGuide_percent = 0x6e7c;
            @StyleableRes
            public static final int Constraint_layout_constraintHeight = 0x6e7d;
            @StyleableRes
            public static final int Constraint_layout_constraintHeight_default = 0x6e7e;
            @StyleableRes
            public static final int Constraint_layout_constraintHeight_max = 0x6e7f;
            @StyleableRes
            public static final int Constraint_layout_constraintHeight_min = 0x6e80;
            @StyleableRes
            public static final int Constraint_layout_constraintHeight_percent = 0x6e81;
            @StyleableRes
            public static final int Constraint_layout_constraintHorizontal_bias = 0x6e82;
            @StyleableRes
            public static final int Constraint_layout_constraintHorizontal_chainStyle = 0x6e83;
            @StyleableRes
            public static final int Constraint_layout_constraintHorizontal_weight = 0x6e84;
            @StyleableRes
            public static final int Constraint_layout_constraintLeft_creator = 0x6e85;
            @StyleableRes
            public static final int Constraint_layout_constraintLeft_toLeftOf = 0x6e86;
            @StyleableRes
            public static final int Constraint_layout_constraintLeft_toRightOf = 0x6e87;
            @StyleableRes
            public static final int Constraint_layout_constraintRight_creator = 0x6e88;
            @StyleableRes
            public static final int Constraint_layout_constraintRight_toLeftOf = 0x6e89;
            @StyleableRes
            public static final int Constraint_layout_constraintRight_toRightOf = 0x6e8a;
            @StyleableRes
            public static final int Constraint_layout_constraintStart_toEndOf = 0x6e8b;
            @StyleableRes
            public static final int Constraint_layout_constraintStart_toStartOf = 0x6e8c;
            @StyleableRes
            public static final int Constraint_layout_constraintTag = 0x6e8d;
            @StyleableRes
            public static final int Constraint_layout_constraintTop_creator = 0x6e8e;
            @StyleableRes
            public static final int Constraint_layout_constraintTop_toBottomOf = 0x6e8f;
            @StyleableRes
            public static final int Constraint_layout_constraintTop_toTopOf = 0x6e90;
            @StyleableRes
            public static final int Constraint_layout_constraintVertical_bias = 0x6e91;
            @StyleableRes
            public static final int Constraint_layout_constraintVertical_chainStyle = 0x6e92;
            @StyleableRes
            public static final int Constraint_layout_constraintVertical_weight = 0x6e93;
            @StyleableRes
            public static final int Constraint_layout_constraintWidth = 0x6e94;
            @StyleableRes
            public static final int Constraint_layout_constraintWidth_default = 0x6e95;
            @StyleableRes
            public static final int Constraint_layout_constraintWidth_max = 0x6e96;
            @StyleableRes
            public static final int Constraint_layout_constraintWidth_min = 0x6e97;
            @StyleableRes
            public static final int Constraint_layout_constraintWidth_percent = 0x6e98;
            @StyleableRes
            public static final int Constraint_layout_editor_absoluteX = 0x6e99;
            @StyleableRes
            public static final int Constraint_layout_editor_absoluteY = 0x6e9a;
            @StyleableRes
            public static final int Constraint_layout_goneMarginBaseline = 0x6e9b;
            @StyleableRes
            public static final int Constraint_layout_goneMarginBottom = 0x6e9c;
            @StyleableRes
            public static final int Constraint_layout_goneMarginEnd = 0x6e9d;
            @StyleableRes
            public static final int Constraint_layout_goneMarginLeft = 0x6e9e;
            @StyleableRes
            public static final int Constraint_layout_goneMarginRight = 0x6e9f;
            @StyleableRes
            public static final int Constraint_layout_goneMarginStart = 0x6ea0;
            @StyleableRes
            public static final int Constraint_layout_goneMarginTop = 0x6ea1;
            @StyleableRes
            public static final int Constraint_layout_marginBaseline = 0x6ea2;
            @StyleableRes
            public static final int Constraint_layout_wrapBehaviorInParent = 0x6ea3;
            @StyleableRes
            public static final int Constraint_motionProgress = 0x6ea4;
            @StyleableRes
            public static final int Constraint_motionStagger = 0x6ea5;
            @StyleableRes
            public static final int Constraint_pathMotionArc = 0x6ea6;
            @StyleableRes
            public static final int Constraint_pivotAnchor = 0x6ea7;
            @StyleableRes
            public static final int Constraint_polarRelativeTo = 0x6ea8;
            @StyleableRes
            public static final int Constraint_quantizeMotionInterpolator = 0x6ea9;
            @StyleableRes
            public static final int Constraint_quantizeMotionPhase = 0x6eaa;
            @StyleableRes
            public static final int Constraint_quantizeMotionSteps = 0x6eab;
            @StyleableRes
            public static final int Constraint_transformPivotTarget = 0x6eac;
            @StyleableRes
            public static final int Constraint_transitionEasing = 0x6ead;
            @StyleableRes
            public static final int Constraint_transitionPathRotate = 0x6eae;
            /**
             * The next value in the class is 0x7011, not 0x6eb0. Values are not one continuous
             * sequence across the whole class.
             */
            @StyleableRes
            public static final int Constraint_visibilityMode = 0x6eaf;
            /**
             * These CoordinatorLayout_Layout_ fields hold 0x7013 through 0x7019. The two plain
             * CoordinatorLayout_ fields listed after them hold the lower values 0x7011 and 0x7012.
             */
            @StyleableRes
            public static final int CoordinatorLayout_Layout_android_layout_gravity = 0x7013;
            @StyleableRes
            public static final int CoordinatorLayout_Layout_layout_anchor = 0x7014;
            @StyleableRes
            public static final int CoordinatorLayout_Layout_layout_anchorGravity = 0x7015;
            @StyleableRes
            public static final int CoordinatorLayout_Layout_layout_behavior = 0x7016;
            @StyleableRes
            public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0x7017;
            @StyleableRes
            public static final int CoordinatorLayout_Layout_layout_insetEdge = 0x7018;
            @StyleableRes
            public static final int CoordinatorLayout_Layout_layout_keyline = 0x7019;
            /**
             * This field is listed after the Layout_ entries but holds 0x7011, the lowest value of
             * the second run. Sorting by name and sorting by value disagree here.
             */
            @StyleableRes
            public static final int CoordinatorLayout_keylines = 0x7011;
            @StyleableRes
            public static final int CoordinatorLayout_statusBarBackground = 0x7012;
            /**
             * Corpus_ continues at 0x701a, directly after CoordinatorLayout_Layout_layout_keyline
             * at 0x7019. The CoordinatorLayout entries therefore fill 0x7011–0x7019 with no holes.
             */
            @StyleableRes
            public static final int Corpus_contentProviderUri = 0x701a;
            @StyleableRes
            public static final int Corpus_corpusId = 0x701b;
            @StyleableRes
            public static final int Corpus_corpusVersion = 0x701c;
            @StyleableRes
            public static final int Corpus_documentMaxAgeSecs = 0x701d;
            @StyleableRes
            public static final int Corpus_perAccountTemplate = 0x701e;
            @StyleableRes
            public static final int Corpus_schemaOrgType = 0x701f;
            @StyleableRes
            public static final int Corpus_semanticallySearchable = 0x7020;
            @StyleableRes
            public static final int Corpus_trimmable = 0x7021;
            @StyleableRes
            public static final int CustomAttribute_attributeName = 0x7022;
            @StyleableRes
            public static final int CustomAttribute_customBoolean = 0x7023;
            @StyleableRes
            public static final int CustomAttribute_customColorDrawableValue = 0x7024;
            @StyleableRes
            public static final int CustomAttribute_customColorValue = 0x7025;
            @StyleableRes
            public static final int CustomAttribute_customDimension = 0x7026;
            @StyleableRes
            public static final int CustomAttribute_customFloatValue = 0x7027;
            @StyleableRes
            public static final int CustomAttribute_customIntegerValue = 0x7028;
            @StyleableRes
            public static final int CustomAttribute_customPixelDimension = 0x7029;
            @StyleableRes
            public static final int CustomAttribute_customReference = 0x702a;
            @StyleableRes
            public static final int CustomAttribute_customStringValue = 0x702b;
            @StyleableRes
            public static final int CustomAttribute_methodName = 0x702c;
            @StyleableRes
            public static final int CustomCastTheme_castExpandedControllerStyle = 0x702d;
            @StyleableRes
            public static final int CustomCastTheme_castIntroOverlayStyle = 0x702e;
            @StyleableRes
            public static final int CustomCastTheme_castMiniControllerStyle = 0x702f;
            @StyleableRes
            public static final int CustomWalletTheme_toolbarTextColorStyle = 0x7030;
            @StyleableRes
            public static final int CustomWalletTheme_windowTransitionStyle = 0x7031;
            /**
             * DatePicker_lunarCalendar (0x7034) and DateTimePicker_lunarCalendar (0x7045) share
             * the attribute name but are separate constants with different values. Code reading
             * one group must use that group's constant.
             */
            @StyleableRes
            public static final int DatePicker_calendarViewShown = 0x7032;
            @StyleableRes
            public static final int DatePicker_endYear = 0x7033;
            @StyleableRes
            public static final int DatePicker_lunarCalendar = 0x7034;
            @StyleableRes
            public static final int DatePicker_maxDate = 0x7035;
            @StyleableRes
            public static final int DatePicker_minDate = 0x7036;
            @StyleableRes
            public static final int DatePicker_showDay = 0x7037;
            @StyleableRes
            public static final int DatePicker_showMonth = 0x7038;
            @StyleableRes
            public static final int DatePicker_showYear = 0x7039;
            @StyleableRes
            public static final int DatePicker_spinnersShown = 0x703a;
            @StyleableRes
            public static final int DatePicker_startYear = 0x703b;
            @StyleableRes
            public static final int DateTimePicker_dt_dividerColor = 0x703c;
            @StyleableRes
            public static final int DateTimePicker_dt_layout = 0x703d;
            @StyleableRes
            public static final int DateTimePicker_dt_normalTextSize = 0x703e;
            @StyleableRes
            public static final int DateTimePicker_dt_selectTextSize = 0x703f;
            @StyleableRes
            public static final int DateTimePicker_dt_selectedTextBold = 0x7040;
            @StyleableRes
            public static final int DateTimePicker_dt_showLabel = 0x7041;
            @StyleableRes
            public static final int DateTimePicker_dt_textBold = 0x7042;
            @StyleableRes
            public static final int DateTimePicker_dt_textColor = 0x7043;
            @StyleableRes
            public static final int DateTimePicker_dt_themeColor = 0x7044;
            /**
             * This field is the DateTimePicker copy of lunarCalendar. It is not interchangeable
             * with DatePicker_lunarCalendar.
             */
            @StyleableRes
            public static final int DateTimePicker_lunarCalendar = 0x7045;
            @StyleableRes
            public static final int DefaultLoadingView_dlvText = 0x7046;
            @StyleableRes
            public static final int DesignTheme_bottomSheetDialogTheme = 0x7047;
            @StyleableRes
            public static final int DesignTheme_bottomSheetStyle = 0x7048;
            @StyleableRes
            public static final int DesignTheme_textColorError = 0x7049;
            /**
             * The android_-prefixed fields (0x704a–0x704f) and the unprefixed fields with the same
             * suffix (0x7050–0x7055) are distinct constants. For example,
             * DialogPreference_android_dialogIcon is 0x704a while DialogPreference_dialogIcon is
             * 0x7050. Picking the wrong one reads a different entry.
             */
            @StyleableRes
            public static final int DialogPreference_android_dialogIcon = 0x704a;
            @StyleableRes
            public static final int DialogPreference_android_dialogLayout = 0x704b;
            @StyleableRes
            public static final int DialogPreference_android_dialogMessage = 0x704c;
            @StyleableRes
            public static final int DialogPreference_android_dialogTitle = 0x704d;
            @StyleableRes
            public static final int DialogPreference_android_negativeButtonText = 0x704e;
            @StyleableRes
            public static final int DialogPreference_android_positiveButtonText = 0x704f;
            /**
             * This is the unprefixed counterpart of DialogPreference_android_dialogIcon. Its value
             * is exactly 6 above that one, matching the six android_ fields before it.
             */
            @StyleableRes
            public static final int DialogPreference_dialogIcon = 0x7050;
            @StyleableRes
            public static final int DialogPreference_dialogLayout = 0x7051;
            @StyleableRes
            public static final int DialogPreference_dialogMessage = 0x7052;
            @StyleableRes
            public static final int DialogPreference_dialogTitle = 0x7053;
            @StyleableRes
            public static final int DialogPreference_negativeButtonText = 0x7054;
            @StyleableRes
            public static final int DialogPreference_positiveButtonText = 0x7055;
            @StyleableRes
            public static final int DrawableStates_state_first_h = 0x7056;
            @StyleableRes
            public static final int DrawableStates_state_first_v = 0x7057;
            @StyleableRes
            public static final int DrawableStates_state_last_h = 0x7058;
            @StyleableRes
            public static final int DrawableStates_state_last_v = 0x7059;
            @StyleableRes
            public static final int DrawableStates_state_middle_h = 0x705a;
            @StyleableRes
            public static final int DrawableStates_state_middle_v = 0x705b;
            @StyleableRes
            public static final int DrawableStates_state_single_h = 0x705c;
            @StyleableRes
            public static final int DrawableStates_state_single_v = 0x705d;
            @StyleableRes
            public static final int DrawerArrowToggle_arrowHeadLength = 0x705e;
            @StyleableRes
            public static final int DrawerArrowToggle_arrowShaftLength = 0x705f;
            @StyleableRes
            public static final int DrawerArrowToggle_barLength = 0x7060;
            @StyleableRes
            public static final int DrawerArrowToggle_color = 0x7061;
            @StyleableRes
            public static final int DrawerArrowToggle_drawableSize = 0x7062;
            @StyleableRes
            public static final int DrawerArrowToggle_gapBetweenBars = 0x7063;
            @StyleableRes
            public static final int DrawerArrowToggle_spinBars = 0x7064;
            @StyleableRes
            public static final int DrawerArrowToggle_thickness = 0x7065;
            @StyleableRes
            public static final int DropDownPreference_adapter = 0x7066;
            @StyleableRes
            public static final int DropDownPreference_entries = 0x7067;
            @StyleableRes
            public static final int DropDownPreference_entryIcons = 0x7068;
            @StyleableRes
            public static final int DropDownPreference_entrySummaries = 0x7069;
            @StyleableRes
            public static final int DropDownPreference_entryValues = 0x706a;
            /**
             * EditTextPreference_useSimpleSummaryProvider holds 0x706c, yet it is listed before
             * EditText_textHandleAndCursorColor at 0x706b. Name order puts "EditTextPreference"
             * first, and value order does not.
             */
            @StyleableRes
            public static final int EditTextPreference_useSimpleSummaryProvider = 0x706c;
            /**
             * This field holds 0x706b, one below the field listed above it.
             */
            @StyleableRes
            public static final int EditText_textHandleAndCursorColor = 0x706b;
            @StyleableRes
            public static final int EnterItemView_enterItemViewContent = 0x706d;
            @StyleableRes
            public static final int EnterItemView_enterItemViewContentMaxLines = 0x706e;
            @StyleableRes
            public static final int EnterItemView_enterItemViewContentTextSize = 0x706f;
            @StyleableRes
            public static final int EnterItemView_enterItemViewContentVisible = 0x7070;
            @StyleableRes
            public static final int EnterItemView_enterItemViewExplanation = 0x7071;
            @StyleableRes
            public static final int EnterItemView_enterItemViewLeftImgDrawable = 0x7072;
            @StyleableRes
            public static final int EnterItemView_enterItemViewLeftImgHigh = 0x7073;
            @StyleableRes
            public static final int EnterItemView_enterItemViewLeftImgVisible = 0x7074;
            @StyleableRes
            public static final int EnterItemView_enterItemViewLeftImgWidth = 0x7075;
            @StyleableRes
            public static final int EnterItemView_enterItemViewRightArrowTextViewVisible = 0x7076;
            @StyleableRes
            public static final int EnterItemView_enterItemViewTitle = 0x7077;
            @StyleableRes
            public static final int EnterItemView_enterItemViewTitleMaxLines = 0x7078;
            @StyleableRes
            public static final int EnterItemView_enterItemViewTitleTextSize = 0x7079;
            @StyleableRes
            public static final int ExpandableActionItemView_app_action_back_icon = 0x707a;
            @StyleableRes
            public static final int ExpandableActionItemView_app_action_dot_num_bg = 0x707b;
            @StyleableRes
            public static final int ExpandableActionItemView_app_action_front_icon = 0x707c;
            @StyleableRes
            public static final int ExpandableActionItemView_app_action_icon_bg = 0x707d;
            @StyleableRes
            public static final int ExpandableActionItemView_app_action_icon_color = 0x707e;
            @StyleableRes
            public static final int ExpandableActionItemView_app_action_icon_padding = 0x707f;
            @StyleableRes
            public static final int ExpandableActionItemView_app_action_icon_size = 0x7080;
            @StyleableRes
            public static final int ExpandableActionItemView_app_action_num_color = 0x7081;
            @StyleableRes
            public static final int ExpandableActionItemView_app_action_num_size = 0x7082;
            @StyleableRes
            public static final int ExpandableActionItemView_app_action_stroke_color = 0x7083;
            @StyleableRes
            public static final int ExpandableActionItemView_app_action_stroke_width = 0x7084;
            /**
             * The two Behavior_Layout_ fields hold 0x708b and 0x708c, after the six
             * ExtendedFloatingActionButton_ fields at 0x7085–0x708a that follow them in the
             * listing.
             */
            @StyleableRes
            public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 0x708b;
            @StyleableRes
            public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 0x708c;
            @StyleableRes
            public static final int ExtendedFloatingActionButton_collapsedSize = 0x7085;
            /**
             * ExtendedFloatingActionButton_elevation (0x7086) and FloatingActionButton_elevation
             * (0x70a2) are separate values. The shared suffix does not make them the same
             * constant.
             */
            @StyleableRes
            public static final int ExtendedFloatingActionButton_elevation = 0x7086;
            @StyleableRes
            public static final int ExtendedFloatingActionButton_extendMotionSpec = 0x7087;
            @StyleableRes
            public static final int ExtendedFloatingActionButton_hideMotionSpec = 0x7088;
            @StyleableRes
            public static final int ExtendedFloatingActionButton_showMotionSpec = 0x7089;
            @StyleableRes
            public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 0x708a;
            @StyleableRes
            public static final int Fanti_IconTextView_iconHeight = 0x708d;
            @StyleableRes
            public static final int Fanti_IconTextView_iconWidth = 0x708e;
            @StyleableRes
            public static final int FeatureParam_paramName = 0x708f;
            @StyleableRes
            public static final int FeatureParam_paramValue = 0x7090;
            @StyleableRes
            public static final int FilterSortTabView_android_text = 0x7091;
            @StyleableRes
            public static final int FilterSortTabView_arrowFilterSortTabView = 0x7092;
            @StyleableRes
            public static final int FilterSortTabView_descending = 0x7093;
            @StyleableRes
            public static final int FilterSortTabView_filterSortTabViewTextColor = 0x7094;
            @StyleableRes
            public static final int FilterSortTabView_indicatorVisibility = 0x7095;
            @StyleableRes
            public static final int FilterSortView_android_enabled = 0x7096;
            @StyleableRes
            public static final int FilterSortView_filterSortTabViewCoverBg = 0x7097;
            @StyleableRes
            public static final int FilterSortView_filterSortTabViewFollowTouch = 0x7098;
            @StyleableRes
            public static final int FilterSortView_filterSortViewBackground = 0x7099;
            @StyleableRes
            public static final int FixedTextView_ftvMaxLine = 0x709a;
            @StyleableRes
            public static final int FixedTextView_ftvMinTextSize = 0x709b;
            @StyleableRes
            public static final int FixedTextView_ftvText = 0x709c;
            @StyleableRes
            public static final int FixedTextView_ftvTextColor = 0x709d;
            /**
             * FloatingActionButton_Behavior_Layout_behavior_autoHide holds 0x70b1, the top of the
             * FloatingActionButton range. The fields listed after it run from 0x709e up to 0x70b0.
             */
            @StyleableRes
            public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0x70b1;
            /**
             * The FloatingActionButton_ fields below cover 0x709e–0x70b0, which is 0x12 + 1 = 19
             * values. Together with the Behavior_ field above, they fill 0x709e–0x70b1 with no
             * holes.
             */
            @StyleableRes
            public static final int FloatingActionButton_android_enabled = 0x709e;
            @StyleableRes
            public static final int FloatingActionButton_backgroundTint = 0x709f;
            @StyleableRes
            public static final int FloatingActionButton_backgroundTintMode = 0x70a0;
            @StyleableRes
            public static final int FloatingActionButton_borderWidth = 0x70a1;
            @StyleableRes
            public static final int FloatingActionButton_elevation = 0x70a2;
            @StyleableRes
            public static final int FloatingActionButton_ensureMinTouchTargetSize = 0x70a3;
            @StyleableRes
            public static final int FloatingActionButton_fabColor = 0x70a4;
            @StyleableRes
            public static final int FloatingActionButton_fabCustomSize = 0x70a5;
            @StyleableRes
            public static final int FloatingActionButton_fabShadowEnabled = 0x70a6;
            @StyleableRes
            public static final int FloatingActionButton_fabSize = 0x70a7;
            @StyleableRes
            public static final int FloatingActionButton_hideMotionSpec = 0x70a8;
            @StyleableRes
            public static final int FloatingActionButton_hoveredFocusedTranslationZ = 0x70a9;
            @StyleableRes
            public static final int FloatingActionButton_maxImageSize = 0x70aa;
            @StyleableRes
            public static final int FloatingActionButton_pressedTranslationZ = 0x70ab;
            @StyleableRes
            public static final int FloatingActionButton_rippleColor = 0x70ac;
            @StyleableRes
            public static final int FloatingActionButton_shapeAppearance = 0x70ad;
            @StyleableRes
            public static final int FloatingActionButton_shapeAppearanceOverlay = 0x70ae;
            @StyleableRes
            public static final int FloatingActionButton_showMotionSpec = 0x70af;
            @StyleableRes
            public static final int FloatingActionButton_useCompatPadding = 0x70b0;
            @StyleableRes
            public static final int FlowLayout_itemSpacing = 0x70b2;
            @StyleableRes
            public static final int FlowLayout_lineSpacing = 0x70b3;
            /**
             * FontFamilyFont_ fields hold 0x70bb–0x70c4, above the FontFamily_ fields at
             * 0x70b4–0x70ba that are listed after them.
             */
            @StyleableRes
            public static final int FontFamilyFont_android_font = 0x70bb;
            @StyleableRes
            public static final int FontFamilyFont_android_fontStyle = 0x70bc;
            @StyleableRes
            public static final int FontFamilyFont_android_fontVariationSettings = 0x70bd;
            @StyleableRes
            public static final int FontFamilyFont_android_fontWeight = 0x70be;
            @StyleableRes
            public static final int FontFamilyFont_android_ttcIndex = 0x70bf;
            /**
             * FontFamilyFont_font (0x70c0) is distinct from FontFamilyFont_android_font (0x70bb).
             * The android_ and unprefixed fields sit five apart throughout this group. For
             * example, fontWeight is 0x70c3 and android_fontWeight is 0x70be.
             */
            @StyleableRes
            public static final int FontFamilyFont_font = 0x70c0;
            @StyleableRes
            public static final int FontFamilyFont_fontStyle = 0x70c1;
            @StyleableRes
            public static final int FontFamilyFont_fontVariationSettings = 0x70c2;
            @StyleableRes
            public static final int FontFamilyFont_fontWeight = 0x70c3;
            @StyleableRes
            public static final int FontFamilyFont_ttcIndex = 0x70c4;
            /**
             * The FontFamily_ fields take the seven values 0x70b4 through 0x70ba. FontFamilyFont_
             * starts at the next value, 0x70bb.
             */
            @StyleableRes
            public static final int FontFamily_fontProviderAuthority = 0x70b4;
            @StyleableRes
            public static final int FontFamily_fontProviderCerts = 0x70b5;
            @StyleableRes
            public static final int FontFamily_fontProviderFetchStrategy = 0x70b6;
            @StyleableRes
            public static final int FontFamily_fontProviderFetchTimeout = 0x70b7;
            @StyleableRes
            public static final int FontFamily_fontProviderPackage = 0x70b8;
            @StyleableRes
            public static final int FontFamily_fontProviderQuery = 0x70b9;
            @StyleableRes
            public static final int FontFamily_fontProviderSystemFontFamily = 0x70ba;
            @StyleableRes
            public static final int ForegroundLinearLayout_android_foreground = 0x70c5;
            @StyleableRes
            public static final int ForegroundLinearLayout_android_foregroundGravity = 0x70c6;
            @StyleableRes
            public static final int ForegroundLinearLayout_foregroundInsidePadding = 0x70c7;
            /**
             * Fragment_android_id holds 0x70c8. The next field shown is
             * FragmentContainerView_android_name at 0x70cb, so 0x70c9 and 0x70ca are not assigned
             * to any field in this class.
             */
            @StyleableRes
            public static final int Fragment_android_id = 0x70c8;
            /**
             * From 0x7011 to 0x70cc there are 0xbb + 1 = 188 values. With 0x70c9 and 0x70ca
             * skipped, that leaves 186, which is the number of fields from
             * CoordinatorLayout_Layout_android_layout_gravity to the end.
             */
            @StyleableRes
            public static final int FragmentContainerView_android_name = 0x70cb;
            /**
             * Every value in this class is distinct. That must stay true if these constants are
             * ever used together as case labels in one switch, because Java rejects duplicate case
             * labels at compile time.
             */
            @StyleableRes
            public static final int FragmentContainerView_android_tag = 0x70cc;
        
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
  
        @StyleableRes
        public static final int PlaceholderDrawablePadding_android_bottom = 29656;
        @StyleableRes
        public static final int PlaceholderDrawablePadding_android_left = 29657;
        @StyleableRes
        public static final int PlaceholderDrawablePadding_android_right = 29658;
        @StyleableRes
        public static final int PlaceholderDrawablePadding_android_top = 29659;
        @StyleableRes
        public static final int PlaceholderDrawableSize_android_height = 29660;
        @StyleableRes
        public static final int PlaceholderDrawableSize_android_width = 29661;
        /**
         * PopupWindow and PopupWindowBackgroundState are separate groups despite the shared
         * prefix. A name is matched whole, not by prefix.
         */
        @StyleableRes
        public static final int PopupWindow_android_popupAnimationStyle = 29662;
        @StyleableRes
        public static final int PopupWindow_android_popupBackground = 29663;
        @StyleableRes
        public static final int PopupWindow_overlapAnchor = 29664;
        @StyleableRes
        public static final int PopupWindowBackgroundState_state_above_anchor = 29665;
        /**
         * BtnSpacing and BtnWidth start with capital letters and sit ahead of the lower-case names
         * of the same group. Use the spelling exactly as it stands, because field names are
         * case-sensitive.
         */
        @StyleableRes
        public static final int PowerfulEditText_BtnSpacing = 29666;
        @StyleableRes
        public static final int PowerfulEditText_BtnWidth = 29667;
        @StyleableRes
        public static final int PowerfulEditText_borderStyle = 29668;
        @StyleableRes
        public static final int PowerfulEditText_clearDrawable = 29669;
        @StyleableRes
        public static final int PowerfulEditText_invisibleDrawable = 29670;
        @StyleableRes
        public static final int PowerfulEditText_isShowPassword = 29671;
        @StyleableRes
        public static final int PowerfulEditText_styleColor = 29672;
        @StyleableRes
        public static final int PowerfulEditText_visibleDrawable = 29673;
        @StyleableRes
        public static final int Preference_allowDividerAbove = 29674;
        @StyleableRes
        public static final int Preference_allowDividerBelow = 29675;
        /**
         * Framework and app attributes with the same name are separate constants.
         * Preference_android_defaultValue here is 29676, while Preference_defaultValue further
         * down is 29692. Pick the one that matches the namespace used in the layout or style.
         */
        @StyleableRes
        public static final int Preference_android_defaultValue = 29676;
        @StyleableRes
        public static final int Preference_android_dependency = 29677;
        @StyleableRes
        public static final int Preference_android_enabled = 29678;
        @StyleableRes
        public static final int Preference_android_fragment = 29679;
        @StyleableRes
        public static final int Preference_android_icon = 29680;
        @StyleableRes
        public static final int Preference_android_iconSpaceReserved = 29681;
        @StyleableRes
        public static final int Preference_android_key = 29682;
        @StyleableRes
        public static final int Preference_android_layout = 29683;
        @StyleableRes
        public static final int Preference_android_order = 29684;
        @StyleableRes
        public static final int Preference_android_persistent = 29685;
        @StyleableRes
        public static final int Preference_android_selectable = 29686;
        @StyleableRes
        public static final int Preference_android_shouldDisableView = 29687;
        @StyleableRes
        public static final int Preference_android_singleLineTitle = 29688;
        @StyleableRes
        public static final int Preference_android_summary = 29689;
        @StyleableRes
        public static final int Preference_android_title = 29690;
        @StyleableRes
        public static final int Preference_android_widgetLayout = 29691;
        @StyleableRes
        public static final int Preference_defaultValue = 29692;
        @StyleableRes
        public static final int Preference_dependency = 29693;
        @StyleableRes
        public static final int Preference_enableCopying = 29694;
        @StyleableRes
        public static final int Preference_enabled = 29695;
        @StyleableRes
        public static final int Preference_fragment = 29696;
        @StyleableRes
        public static final int Preference_icon = 29697;
        @StyleableRes
        public static final int Preference_iconSpaceReserved = 29698;
        @StyleableRes
        public static final int Preference_isPreferenceVisible = 29699;
        @StyleableRes
        public static final int Preference_key = 29700;
        @StyleableRes
        public static final int Preference_layout = 29701;
        @StyleableRes
        public static final int Preference_order = 29702;
        @StyleableRes
        public static final int Preference_persistent = 29703;
        @StyleableRes
        public static final int Preference_selectable = 29704;
        @StyleableRes
        public static final int Preference_shouldDisableView = 29705;
        @StyleableRes
        public static final int Preference_singleLineTitle = 29706;
        @StyleableRes
        public static final int Preference_summary = 29707;
        @StyleableRes
        public static final int Preference_title = 29708;
        @StyleableRes
        public static final int Preference_widgetLayout = 29709;
        /**
         * PreferenceFragment and PreferenceFragmentCompat carry the same four attribute names
         * under different numbers, 29710 to 29713 and 29714 to 29717. The two sets are not
         * interchangeable.
         */
        @StyleableRes
        public static final int PreferenceFragment_allowDividerAfterLastItem = 29710;
        @StyleableRes
        public static final int PreferenceFragment_android_divider = 29711;
        @StyleableRes
        public static final int PreferenceFragment_android_dividerHeight = 29712;
        @StyleableRes
        public static final int PreferenceFragment_android_layout = 29713;
        @StyleableRes
        public static final int PreferenceFragmentCompat_allowDividerAfterLastItem = 29714;
        @StyleableRes
        public static final int PreferenceFragmentCompat_android_divider = 29715;
        @StyleableRes
        public static final int PreferenceFragmentCompat_android_dividerHeight = 29716;
        @StyleableRes
        public static final int PreferenceFragmentCompat_android_layout = 29717;
        @StyleableRes
        public static final int PreferenceGroup_android_orderingFromXml = 29718;
        @StyleableRes
        public static final int PreferenceGroup_initialExpandedChildrenCount = 29719;
        @StyleableRes
        public static final int PreferenceGroup_orderingFromXml = 29720;
        /**
         * The android_maxHeight and android_maxWidth pair is 29721 and 29722, while the plain
         * maxHeight and maxWidth pair below is 29723 and 29724.
         */
        @StyleableRes
        public static final int PreferenceImageView_android_maxHeight = 29721;
        @StyleableRes
        public static final int PreferenceImageView_android_maxWidth = 29722;
        @StyleableRes
        public static final int PreferenceImageView_maxHeight = 29723;
        @StyleableRes
        public static final int PreferenceImageView_maxWidth = 29724;
        @StyleableRes
        public static final int PreferenceTheme_checkBoxPreferenceStyle = 29725;
        @StyleableRes
        public static final int PreferenceTheme_dialogPreferenceStyle = 29726;
        @StyleableRes
        public static final int PreferenceTheme_dropdownPreferenceStyle = 29727;
        @StyleableRes
        public static final int PreferenceTheme_editTextPreferenceStyle = 29728;
        @StyleableRes
        public static final int PreferenceTheme_preferenceCategoryStyle = 29729;
        @StyleableRes
        public static final int PreferenceTheme_preferenceCategoryTitleTextAppearance = 29730;
        @StyleableRes
        public static final int PreferenceTheme_preferenceFragmentCompatStyle = 29731;
        @StyleableRes
        public static final int PreferenceTheme_preferenceFragmentListStyle = 29732;
        @StyleableRes
        public static final int PreferenceTheme_preferenceFragmentStyle = 29733;
        @StyleableRes
        public static final int PreferenceTheme_preferenceInformationStyle = 29734;
        @StyleableRes
        public static final int PreferenceTheme_preferenceScreenStyle = 29735;
        @StyleableRes
        public static final int PreferenceTheme_preferenceStyle = 29736;
        @StyleableRes
        public static final int PreferenceTheme_preferenceTheme = 29737;
        @StyleableRes
        public static final int PreferenceTheme_seekBarPreferenceStyle = 29738;
        @StyleableRes
        public static final int PreferenceTheme_switchPreferenceCompatStyle = 29739;
        @StyleableRes
        public static final int PreferenceTheme_switchPreferenceStyle = 29740;
        @StyleableRes
        public static final int ProgressBar_indeterminateFramesCount = 29741;
        @StyleableRes
        public static final int ProgressBar_indeterminateFramesDuration = 29742;
        @StyleableRes
        public static final int PropertySet_android_alpha = 29743;
        @StyleableRes
        public static final int PropertySet_android_visibility = 29744;
        @StyleableRes
        public static final int PropertySet_layout_constraintTag = 29745;
        @StyleableRes
        public static final int PropertySet_motionProgress = 29746;
        @StyleableRes
        public static final int PropertySet_visibilityMode = 29747;
        @StyleableRes
        public static final int PtgPlaceholderImageView_ptg_cornerRadius = 29748;
        @StyleableRes
        public static final int PtgPlaceholderImageView_ptg_placeholderBackgroundColor = 29749;
        @StyleableRes
        public static final int PtgPlaceholderImageView_ptg_placeholderText = 29750;
        @StyleableRes
        public static final int PtgPlaceholderImageView_ptg_placeholderTextColor = 29751;
        @StyleableRes
        public static final int PtgPlaceholderImageView_ptg_placeholderTextSize = 29752;
        @StyleableRes
        public static final int PtgRoundFrameLayoutStyle_ptg_clip_background = 29753;
        @StyleableRes
        public static final int PtgRoundFrameLayoutStyle_ptg_clip_padding = 29754;
        @StyleableRes
        public static final int PtgRoundFrameLayoutStyle_ptg_round_as_circle = 29755;
        @StyleableRes
        public static final int PtgRoundFrameLayoutStyle_ptg_round_corner = 29756;
        @StyleableRes
        public static final int PtgRoundFrameLayoutStyle_ptg_round_corner_bottom_left = 29757;
        @StyleableRes
        public static final int PtgRoundFrameLayoutStyle_ptg_round_corner_bottom_right = 29758;
        @StyleableRes
        public static final int PtgRoundFrameLayoutStyle_ptg_round_corner_top_left = 29759;
        @StyleableRes
        public static final int PtgRoundFrameLayoutStyle_ptg_round_corner_top_right = 29760;
        @StyleableRes
        public static final int PtgRoundFrameLayoutStyle_ptg_round_stroke_color = 29761;
        @StyleableRes
        public static final int PtgRoundFrameLayoutStyle_ptg_round_stroke_width = 29762;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_collapsedTitleGravity = 29763;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_collapsedTitleTextAppearance = 29764;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_contentScrim = 29765;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleGravity = 29766;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMargin = 29767;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginBottom = 29768;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginEnd = 29769;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginStart = 29770;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginTop = 29771;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleTextAppearance = 29772;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_followTopBarCommonSkin = 29773;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_scrimAnimationDuration = 29774;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_scrimVisibleHeightTrigger = 29775;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_statusBarScrim = 29776;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_title = 29777;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_titleEnabled = 29778;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_topBarId = 29779;
        /**
         * This _Layout group is a group of its own, separate from QMUICollapsingTopBarLayout
         * above, and its numbers continue the same sequence.
         */
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_Layout_qmui_layout_collapseMode = 29780;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_Layout_qmui_layout_collapseParallaxMultiplier = 29781;
        @StyleableRes
        public static final int QMUICommonListItemView_qmui_accessory_type = 29782;
        @StyleableRes
        public static final int QMUICommonListItemView_qmui_common_list_detail_color = 29783;
        @StyleableRes
        public static final int QMUICommonListItemView_qmui_common_list_title_color = 29784;
        @StyleableRes
        public static final int QMUICommonListItemView_qmui_orientation = 29785;
        @StyleableRes
        public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_custom_space_index = 29786;
        @StyleableRes
        public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_justify_content = 29787;
        @StyleableRes
        public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_height = 29788;
        @StyleableRes
        public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_space = 29789;
        @StyleableRes
        public static final int QMUIDialogActionStyleDef_android_background = 29790;
        @StyleableRes
        public static final int QMUIDialogActionStyleDef_android_gravity = 29791;
        @StyleableRes
        public static final int QMUIDialogActionStyleDef_android_minWidth = 29792;
        @StyleableRes
        public static final int QMUIDialogActionStyleDef_android_textColor = 29793;
        @StyleableRes
        public static final int QMUIDialogActionStyleDef_android_textSize = 29794;
        @StyleableRes
        public static final int QMUIDialogActionStyleDef_android_textStyle = 29795;
        @StyleableRes
        public static final int QMUIDialogActionStyleDef_qmui_dialog_action_button_padding_horizontal = 29796;
        @StyleableRes
        public static final int QMUIDialogActionStyleDef_qmui_dialog_action_icon_space = 29797;
        @StyleableRes
        public static final int QMUIDialogActionStyleDef_qmui_dialog_negative_action_text_color = 29798;
        @StyleableRes
        public static final int QMUIDialogActionStyleDef_qmui_dialog_positive_action_text_color = 29799;
        @StyleableRes
        public static final int QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_drawable = 29800;
        /**
         * The same attribute name, qmui_dialog_menu_item_check_mark_margin_hor, also appears under
         * QMUIDialogMenuMarkDef as 29808. Here under QMUIDialogMenuCheckDef it is 29801, so the
         * group prefix decides which constant is meant.
         */
        @StyleableRes
        public static final int QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_mark_margin_hor = 29801;
        /**
         * The android_paddingBottom and android_paddingTop entries are framework attributes. The
         * qmui_ entries after them in this group are separate names with their own numbers.
         */
        @StyleableRes
        public static final int QMUIDialogMenuContainerStyleDef_android_paddingBottom = 29802;
        @StyleableRes
        public static final int QMUIDialogMenuContainerStyleDef_android_paddingTop = 29803;
        @StyleableRes
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_padding_bottom_when_action_exist = 29804;
        @StyleableRes
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_padding_top_when_title_exist = 29805;
        @StyleableRes
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_single_padding_vertical = 29806;
        @StyleableRes
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_item_height = 29807;
        @StyleableRes
        public static final int QMUIDialogMenuMarkDef_qmui_dialog_menu_item_check_mark_margin_hor = 29808;
        @StyleableRes
        public static final int QMUIDialogMenuMarkDef_qmui_dialog_menu_item_mark_drawable = 29809;
        @StyleableRes
        public static final int QMUIDialogMenuTextStyleDef_android_gravity = 29810;
        @StyleableRes
        public static final int QMUIDialogMenuTextStyleDef_android_textColor = 29811;
        @StyleableRes
        public static final int QMUIDialogMenuTextStyleDef_android_textSize = 29812;
        @StyleableRes
        public static final int QMUIDialogMessageTvCustomDef_qmui_paddingTopWhenNotTitle = 29813;
        @StyleableRes
        public static final int QMUIDialogTitleTvCustomDef_qmui_paddingBottomWhenNotContent = 29814;
        @StyleableRes
        public static final int QMUIEmptyView_qmui_btn_text = 29815;
        @StyleableRes
        public static final int QMUIEmptyView_qmui_detail_text = 29816;
        @StyleableRes
        public static final int QMUIEmptyView_qmui_show_loading = 29817;
        @StyleableRes
        public static final int QMUIEmptyView_qmui_title_text = 29818;
        @StyleableRes
        public static final int QMUIFloatLayout_android_gravity = 29819;
        @StyleableRes
        public static final int QMUIFloatLayout_android_maxLines = 29820;
        @StyleableRes
        public static final int QMUIFloatLayout_qmui_childHorizontalSpacing = 29821;
        @StyleableRes
        public static final int QMUIFloatLayout_qmui_childVerticalSpacing = 29822;
        @StyleableRes
        public static final int QMUIFloatLayout_qmui_maxNumber = 29823;
        @StyleableRes
        public static final int QMUIFontFitTextView_qmui_maxTextSize = 29824;
        @StyleableRes
        public static final int QMUIFontFitTextView_qmui_minTextSize = 29825;
        @StyleableRes
        public static final int QMUILayout_android_maxHeight = 29826;
        @StyleableRes
        public static final int QMUILayout_android_maxWidth = 29827;
        @StyleableRes
        public static final int QMUILayout_android_minHeight = 29828;
        @StyleableRes
        public static final int QMUILayout_android_minWidth = 29829;
        @StyleableRes
        public static final int QMUILayout_qmui_borderColor = 29830;
        @StyleableRes
        public static final int QMUILayout_qmui_borderWidth = 29831;
        @StyleableRes
        public static final int QMUILayout_qmui_bottomDividerColor = 29832;
        @StyleableRes
        public static final int QMUILayout_qmui_bottomDividerHeight = 29833;
        @StyleableRes
        public static final int QMUILayout_qmui_bottomDividerInsetLeft = 29834;
        @StyleableRes
        public static final int QMUILayout_qmui_bottomDividerInsetRight = 29835;
        @StyleableRes
        public static final int QMUILayout_qmui_hideRadiusSide = 29836;
        @StyleableRes
        public static final int QMUILayout_qmui_leftDividerColor = 29837;
        @StyleableRes
        public static final int QMUILayout_qmui_leftDividerInsetBottom = 29838;
        @StyleableRes
        public static final int QMUILayout_qmui_leftDividerInsetTop = 29839;
        @StyleableRes
        public static final int QMUILayout_qmui_leftDividerWidth = 29840;
        @StyleableRes
        public static final int QMUILayout_qmui_outerNormalColor = 29841;
        @StyleableRes
        public static final int QMUILayout_qmui_outlineExcludePadding = 29842;
        @StyleableRes
        public static final int QMUILayout_qmui_outlineInsetBottom = 29843;
        @StyleableRes
        public static final int QMUILayout_qmui_outlineInsetLeft = 29844;
        @StyleableRes
        public static final int QMUILayout_qmui_outlineInsetRight = 29845;
        @StyleableRes
        public static final int QMUILayout_qmui_outlineInsetTop = 29846;
        @StyleableRes
        public static final int QMUILayout_qmui_radius = 29847;
        @StyleableRes
        public static final int QMUILayout_qmui_rightDividerColor = 29848;
        @StyleableRes
        public static final int QMUILayout_qmui_rightDividerInsetBottom = 29849;
        @StyleableRes
        public static final int QMUILayout_qmui_rightDividerInsetTop = 29850;
        @StyleableRes
        public static final int QMUILayout_qmui_rightDividerWidth = 29851;
        @StyleableRes
        public static final int QMUILayout_qmui_shadowAlpha = 29852;
        @StyleableRes
        public static final int QMUILayout_qmui_shadowElevation = 29853;
        @StyleableRes
        public static final int QMUILayout_qmui_showBorderOnlyBeforeL = 29854;
        @StyleableRes
        public static final int QMUILayout_qmui_topDividerColor = 29855;
        @StyleableRes
        public static final int QMUILayout_qmui_topDividerHeight = 29856;
        @StyleableRes
        public static final int QMUILayout_qmui_topDividerInsetLeft = 29857;
        @StyleableRes
        public static final int QMUILayout_qmui_topDividerInsetRight = 29858;
        @StyleableRes
        public static final int QMUILayout_qmui_useThemeGeneralShadowElevation = 29859;
        @StyleableRes
        public static final int QMUILinkTextView_qmui_linkBackgroundColor = 29860;
        @StyleableRes
        public static final int QMUILinkTextView_qmui_linkTextColor = 29861;
        @StyleableRes
        public static final int QMUILoadingView_android_color = 29862;
        @StyleableRes
        public static final int QMUILoadingView_qmui_loading_view_size = 29863;
        /**
         * Like the other _Layout groups, this one is distinct from a group without the suffix.
         */
        @StyleableRes
        public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_miniContentProtectionSize = 29864;
        @StyleableRes
        public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_priority = 29865;
        @StyleableRes
        public static final int QMUIProgressBar_android_textColor = 29866;
        @StyleableRes
        public static final int QMUIProgressBar_android_textSize = 29867;
        @StyleableRes
        public static final int QMUIProgressBar_qmui_background_color = 29868;
        @StyleableRes
        public static final int QMUIProgressBar_qmui_max_value = 29869;
        @StyleableRes
        public static final int QMUIProgressBar_qmui_progress_color = 29870;
        @StyleableRes
        public static final int QMUIProgressBar_qmui_stroke_round_cap = 29871;
        @StyleableRes
        public static final int QMUIProgressBar_qmui_stroke_width = 29872;
        @StyleableRes
        public static final int QMUIProgressBar_qmui_type = 29873;
        @StyleableRes
        public static final int QMUIProgressBar_qmui_value = 29874;
        @StyleableRes
        public static final int QMUIPullLayout_qmui_pull_enable_edge = 29875;
        /**
         * QMUIPullLayout has a single attribute of its own, 29875, and the QMUIPullLayout_Layout
         * entries from 29876 to 29886 form a separate group.
         */
        @StyleableRes
        public static final int QMUIPullLayout_Layout_qmui_action_view_init_offset = 29876;
        @StyleableRes
        public static final int QMUIPullLayout_Layout_qmui_can_over_pull = 29877;
        @StyleableRes
        public static final int QMUIPullLayout_Layout_qmui_is_target = 29878;
        @StyleableRes
        public static final int QMUIPullLayout_Layout_qmui_need_receive_fling_from_target_view = 29879;
        @StyleableRes
        public static final int QMUIPullLayout_Layout_qmui_pull_edge = 29880;
        @StyleableRes
        public static final int QMUIPullLayout_Layout_qmui_pull_rate = 29881;
        @StyleableRes
        public static final int QMUIPullLayout_Layout_qmui_received_fling_fraction = 29882;
        @StyleableRes
        public static final int QMUIPullLayout_Layout_qmui_scroll_speed_per_pixel = 29883;
        @StyleableRes
        public static final int QMUIPullLayout_Layout_qmui_scroll_to_trigger_offset_after_touch_up = 29884;
        @StyleableRes
        public static final int QMUIPullLayout_Layout_qmui_target_view_trigger_offset = 29885;
        @StyleableRes
        public static final int QMUIPullLayout_Layout_qmui_trigger_until_scroll_to_trigger_offset = 29886;
        /**
         * This is the highest value in the class, 29887. A number given to a new field must stay
         * outside 29656 through 29887 to remain distinct from every field here.
         */
        @StyleableRes
        public static final int QMUIPullLoadMoreView_qmui_pull_load_more_arrow = 29887;
    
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

  public static final class style {
    @StyleRes
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x65c2;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog = 0x65c3;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x65c4;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x65c5;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x65c6;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x65c7;

    @StyleRes
    public static final int Base_Theme_MaterialComponents = 0x65c8;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Bridge = 0x65c9;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_CompactMenu = 0x65ca;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog = 0x65cb;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 0x65cc;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 0x65cd;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 0x65ce;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 0x65cf;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 0x65d0;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light = 0x65d1;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 0x65d2;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 0x65d3;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x65d4;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 0x65d5;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 0x65d6;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 0x65d7;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 0x65d8;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 0x65d9;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 0x65da;

    /**
     * Mixed-case names such as this one are kept exactly as they appear in the resource name. Only
     * dots become underscores, so a lookup by name must match this spelling and case.
     */
    @StyleRes
    public static final int Base_Theme_QiaoAnZhiLian = 0x65db;

    @StyleRes
    public static final int Base_Translucent = 0x65dc;

    @StyleRes
    public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 0x65dd;

    @StyleRes
    public static final int Base_V11_Theme_AppCompat_Dialog = 0x65de;

    @StyleRes
    public static final int Base_V11_Theme_AppCompat_Light_Dialog = 0x65df;

    @StyleRes
    public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 0x65e0;

    @StyleRes
    public static final int Base_V12_Widget_AppCompat_EditText = 0x65e1;

    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x65e2;

    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 0x65e3;

    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x65e4;

    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x65e5;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents = 0x65e6;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 0x65e7;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 0x65e8;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 0x65e9;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light = 0x65ea;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 0x65eb;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x65ec;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 0x65ed;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 0x65ee;

    @StyleRes
    public static final int Base_V14_Widget_Design_AppBarLayout = 0x65ef;

    @StyleRes
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x65f0;

    @StyleRes
    public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x65f1;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat = 0x65f2;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Dialog = 0x65f3;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Light = 0x65f4;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x65f5;

    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents = 0x65f6;

    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents_Dialog = 0x65f7;

    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents_Light = 0x65f8;

    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 0x65f9;

    @StyleRes
    public static final int Base_V21_Widget_Design_AppBarLayout = 0x65fa;

    @StyleRes
    public static final int Base_V22_Theme_AppCompat = 0x65fb;

    @StyleRes
    public static final int Base_V22_Theme_AppCompat_Light = 0x65fc;

    @StyleRes
    public static final int Base_V23_Theme_AppCompat = 0x65fd;

    @StyleRes
    public static final int Base_V23_Theme_AppCompat_Light = 0x65fe;

    @StyleRes
    public static final int Base_V26_Theme_AppCompat = 0x65ff;

    /**
     * At this point the low byte wraps from 0xff to 0x00 and the second byte moves from 0x65 to
     * 0x66. The sequence stays unbroken, since 0x65ff + 1 = 0x6600.
     */
    @StyleRes
    public static final int Base_V26_Theme_AppCompat_Light = 0x6600;

    @StyleRes
    public static final int Base_V26_Widget_AppCompat_Toolbar = 0x6601;

    @StyleRes
    public static final int Base_V26_Widget_Design_AppBarLayout = 0x6602;

    @StyleRes
    public static final int Base_V28_Theme_AppCompat = 0x6603;

    @StyleRes
    public static final int Base_V28_Theme_AppCompat_Light = 0x6604;

    @StyleRes
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x6605;

    @StyleRes
    public static final int Base_V7_Theme_AppCompat = 0x6606;

    @StyleRes
    public static final int Base_V7_Theme_AppCompat_Dialog = 0x6607;

    @StyleRes
    public static final int Base_V7_Theme_AppCompat_Light = 0x6608;

    @StyleRes
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x6609;

    @StyleRes
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x660a;

    @StyleRes
    public static final int Base_V7_Widget_AppCompat_EditText = 0x660b;

    @StyleRes
    public static final int Base_V7_Widget_AppCompat_Toolbar = 0x660c;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar = 0x660d;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x660e;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x660f;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x6610;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x6611;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionButton = 0x6612;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x6613;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x6614;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionMode = 0x6615;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActivityChooserView = 0x6616;

    @StyleRes
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x6617;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button = 0x6618;

    @StyleRes
    public static final int Base_Widget_AppCompat_ButtonBar = 0x6619;

    @StyleRes
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x661a;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Borderless = 0x661b;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x661c;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x661d;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Colored = 0x661e;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Small = 0x661f;

    @StyleRes
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x6620;

    @StyleRes
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x6621;

    @StyleRes
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x6622;

    @StyleRes
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x6623;

    @StyleRes
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x6624;

    @StyleRes
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x6625;

    @StyleRes
    public static final int Base_Widget_AppCompat_EditText = 0x6626;

    @StyleRes
    public static final int Base_Widget_AppCompat_ImageButton = 0x6627;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar = 0x6628;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x6629;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x662a;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x662b;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x662c;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x662d;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x662e;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x662f;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListMenuView = 0x6630;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListPopupWindow = 0x6631;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListView = 0x6632;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListView_DropDown = 0x6633;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListView_Menu = 0x6634;

    @StyleRes
    public static final int Base_Widget_AppCompat_PopupMenu = 0x6635;

    @StyleRes
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x6636;

    @StyleRes
    public static final int Base_Widget_AppCompat_PopupWindow = 0x6637;

    @StyleRes
    public static final int Base_Widget_AppCompat_ProgressBar = 0x6638;

    @StyleRes
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x6639;

    @StyleRes
    public static final int Base_Widget_AppCompat_RatingBar = 0x663a;

    @StyleRes
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 0x663b;

    @StyleRes
    public static final int Base_Widget_AppCompat_RatingBar_Small = 0x663c;

    @StyleRes
    public static final int Base_Widget_AppCompat_SearchView = 0x663d;

    @StyleRes
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x663e;

    @StyleRes
    public static final int Base_Widget_AppCompat_SeekBar = 0x663f;

    @StyleRes
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 0x6640;

    @StyleRes
    public static final int Base_Widget_AppCompat_Spinner = 0x6641;

    @StyleRes
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x6642;

    @StyleRes
    public static final int Base_Widget_AppCompat_TextView = 0x6643;

    @StyleRes
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x6644;

    @StyleRes
    public static final int Base_Widget_AppCompat_Toolbar = 0x6645;

    @StyleRes
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x6646;

    @StyleRes
    public static final int Base_Widget_Design_AppBarLayout = 0x6647;

    @StyleRes
    public static final int Base_Widget_Design_TabLayout = 0x6648;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 0x6649;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_CheckedTextView = 0x664a;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_Chip = 0x664b;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 0x664c;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_PopupMenu = 0x664d;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 0x664e;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x664f;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 0x6650;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_Slider = 0x6651;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_Snackbar = 0x6652;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_TextInputEditText = 0x6653;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_TextInputLayout = 0x6654;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_TextView = 0x6655;

    /**
     * Library styles and app-local styles sit in one shared sequence with no marker between them.
     * An id's range does not show which kind of style it is, only its name does.
     */
    @StyleRes
    public static final int BeiZiAlertDialogStyle = 0x6656;

    @StyleRes
    public static final int BeiZiDialogStyle = 0x6657;

    @StyleRes
    public static final int BeiZiDownloadConfirmDialogAnimationRight = 0x6658;

    @StyleRes
    public static final int BeiZiDownloadConfirmDialogAnimationUp = 0x6659;

    @StyleRes
    public static final int BeiZiDownloadConfirmDialogFullScreen = 0x665a;

    @StyleRes
    public static final int BeiZiTheme = 0x665b;

    @StyleRes
    public static final int BeiZiTheme_Transparent = 0x665c;

    @StyleRes
    public static final int BitRateStyle = 0x665d;

    @StyleRes
    public static final int BottomAnimation = 0x665e;

    @StyleRes
    public static final int BottomDialogAnimation = 0x665f;

    @StyleRes
    public static final int BottomDialogStyle = 0x6660;

    @StyleRes
    public static final int BottomSheetStyleWrapper = 0x6661;

    @StyleRes
    public static final int Bullet_Bottom_Dialog_Animation = 0x6662;

    @StyleRes
    public static final int ButtonBase_Compat = 0x6663;

    @StyleRes
    public static final int Button_Compat = 0x6664;

    /**
     * CJStyle_Dialog sorts before CalendarDatePickerDialog because uppercase 'J' (0x4a) comes
     * before lowercase 'a' (0x61). The same rule places every all-capitals prefix ahead of
     * mixed-case names that share its first letter.
     */
    @StyleRes
    public static final int CJStyle_Dialog = 0x6665;

    @StyleRes
    public static final int CalendarDatePickerDialog = 0x6666;

    @StyleRes
    public static final int CalendarDatePickerStyle = 0x6667;

    /**
     * CardView, CardView_Dark and CardView_Light take consecutive values, 0x6668 to 0x666a. Their
     * ids are not linked in any way beyond that order, and a style's parent is not encoded in its
     * number.
     */
    @StyleRes
    public static final int CardView = 0x6668;

    @StyleRes
    public static final int CardView_Dark = 0x6669;

    @StyleRes
    public static final int CardView_Light = 0x666a;

    @StyleRes
    public static final int CastExpandedController = 0x666b;

    @StyleRes
    public static final int CastIntroOverlay = 0x666c;

    @StyleRes
    public static final int CastMiniController = 0x666d;

    @StyleRes
    public static final int ChangeMobile = 0x666e;

    @StyleRes
    public static final int CheckWidgetDrawable = 0x666f;

    @StyleRes
    public static final int CheckWidgetDrawable_CheckBox = 0x6670;

    @StyleRes
    public static final int CheckWidgetDrawable_RadioButton = 0x6671;

    @StyleRes
    public static final int ClockTimePickerDialog = 0x6672;

    @StyleRes
    public static final int ClockTimePickerStyle = 0x6673;

    @StyleRes
    public static final int CustomCastTheme = 0x6674;

    @StyleRes
    public static final int CustomProgressDialog = 0x6675;

    @StyleRes
    public static final int DatePickerDialog = 0x6676;

    @StyleRes
    public static final int DateTimePicker_BottomSheetDialog = 0x6677;

    @StyleRes
    public static final int DialogAnimationFade = 0x6678;

    @StyleRes
    public static final int DialogAnimationRight = 0x6679;

    @StyleRes
    public static final int DialogAnimationSlide = 0x667a;

    @StyleRes
    public static final int DialogAnimationUp = 0x667b;

    @StyleRes
    public static final int DialogFullScreen = 0x667c;

    @StyleRes
    public static final int DialogTheme = 0x667d;

    @StyleRes
    public static final int DialogThemeTransparent = 0x667e;

    @StyleRes
    public static final int Dialog_BottomSheet_Transparent = 0x667f;

    @StyleRes
    public static final int DownloadConfirmDialogAnimationRight = 0x6680;

    @StyleRes
    public static final int DownloadConfirmDialogAnimationUp = 0x6681;

    @StyleRes
    public static final int DownloadConfirmDialogFullScreen = 0x6682;

    @StyleRes
    public static final int DropDownListViewBase_Compat = 0x6683;

    @StyleRes
    public static final int DropDownListView_Compat = 0x6684;

    @StyleRes
    public static final int ECBaseDialogFragmentAnimation = 0x6685;

    @StyleRes
    public static final int ECBottomInWindowAnimation = 0x6686;

    @StyleRes
    public static final int ECBottomOutWindowAnimation = 0x6687;

    @StyleRes
    public static final int ECHalfScreenAnchorV4Anime = 0x6688;

    @StyleRes
    public static final int ECSlideInWindowAnimation = 0x6689;

    @StyleRes
    public static final int ECSlideOutWindowAnimation = 0x668a;

    @StyleRes
    public static final int EC_Widget_Design_BottomSheet_Modal = 0x668b;

    @StyleRes
    public static final int EditDialog = 0x668c;

    @StyleRes
    public static final int EditTextBase_Compat = 0x668d;

    @StyleRes
    public static final int EditTextStyle = 0x668e;

    @StyleRes
    public static final int EditText_Compat = 0x668f;

    @StyleRes
    public static final int EmailRegister = 0x6690;

    @StyleRes
    public static final int EmailResetPassword = 0x6691;

    @StyleRes
    public static final int EmptyTheme = 0x6692;

    @StyleRes
    public static final int ExpandAnimation = 0x6693;

    @StyleRes
    public static final int Fanti_AppTheme_NoActionBar = 0x6694;

    @StyleRes
    public static final int Fanti_NoActionBar_BottomDialog = 0x6695;

    @StyleRes
    public static final int Fanti_NoActionBar_DialogAnimation = 0x6696;

    @StyleRes
    public static final int Fanti_Theme_Transparent = 0x6697;

    @StyleRes
    public static final int FillPassword = 0x6698;

    @StyleRes
    public static final int GridViewBase_Compat = 0x6699;

    @StyleRes
    public static final int GridView_Compat = 0x669a;

    @StyleRes
    public static final int HIAD_App_Allow_Install_msg_text = 0x669b;

    @StyleRes
    public static final int HIAD_App_Allow_Install_title_text = 0x669c;

    @StyleRes
    public static final int HIAD_Permissions_child_text = 0x669d;

    @StyleRes
    public static final int HIAD_Permissions_parent_text = 0x669e;

    @StyleRes
    public static final int HIAD_Permissions_title_text = 0x669f;

    @StyleRes
    public static final int HIAD_Video_Buffer_ProgressBar = 0x66a0;

    @StyleRes
    public static final int HIAD_ad_source_text = 0x66a1;

    @StyleRes
    public static final int HIAD_share_dialog = 0x66a2;

    @StyleRes
    public static final int HiAdBaseThemeNoActionBar = 0x66a3;

    @StyleRes
    public static final int HiAdThemeNoActionBar = 0x66a4;

    /**
     * Fully uppercase names are kept as they are, and they sort by character code among the other
     * names. Here the leading 'I' places IPD_ entries after the HIAD_ and HiAd entries and before
     * ImageButtonBase_Compat.
     */
    @StyleRes
    public static final int IPD_ANIM_UP = 0x66a5;

    @StyleRes
    public static final int IPD_APPCOMPAT_TRANSLUCENT = 0x66a6;

    @StyleRes
    public static final int IPD_FULL_SCREEN_DIALOG = 0x66a7;

    @StyleRes
    public static final int IPD_INTL_DIALOG_THEME = 0x66a8;

    @StyleRes
    public static final int ImageButtonBase_Compat = 0x66a9;

    @StyleRes
    public static final int ImageButton_Compat = 0x66aa;

    @StyleRes
    public static final int InstitialTranspant = 0x66ab;

    @StyleRes
    public static final int Internal_MenuWindow_Theme = 0x66ac;

    @StyleRes
    public static final int Internal_MenuWindow_Theme_Dark = 0x66ad;

    @StyleRes
    public static final int Internal_MenuWindow_Theme_Light = 0x66ae;

    @StyleRes
    public static final int JadWebTheme = 0x66af;

    @StyleRes
    public static final int JuTuiWebTheme = 0x66b0;

    @StyleRes
    public static final int LenovoSDKDialog = 0x66b1;

    @StyleRes
    public static final int LinkSwitch = 0x66b2;

    @StyleRes
    public static final int ListViewBase_Compat = 0x66b3;

    @StyleRes
    public static final int ListView_Compat = 0x66b4;

    @StyleRes
    public static final int LivePromotionNoAnimationStyle = 0x66b5;

    @StyleRes
    public static final int LoadingTheme = 0x66b6;

    @StyleRes
    public static final int Login = 0x66b7;

    @StyleRes
    public static final int LoginDialogTheme = 0x66b8;

    @StyleRes
    public static final int LoginWithSmsCode = 0x66b9;

    @StyleRes
    public static final int MBridgeAppTheme = 0x66ba;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents = 0x66bb;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 0x66bc;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 0x66bd;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 0x66be;

    /**
     * Last field in the block, at 0x66bf (26303). A field added after it with the same step of one
     * would take 0x66c0. The block has no sentinel or count field, so code that needs to know the
     * range must rely on these first and last values.
     */
    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 0x66bf;
  
    /**
     * The annotation only lets lint flag an int that is not marked as a style reference when it is
     * used where this one is expected. Nothing is checked at runtime, so any int still compiles
     * into these slots.
     */
    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked=0x66c0;
    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel=0x66c1;
    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked=0x66c2;
    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text=0x66c3;
    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked=0x66c4;
    @StyleRes
    public static final int MeishuDownloadDialog=0x66c5;
    @StyleRes
    public static final int MeishuFullScreen=0x66c6;
    @StyleRes
    public static final int MessengerButton=0x66c7;
    @StyleRes
    public static final int MessengerButtonText=0x66c8;
    @StyleRes
    public static final int MessengerButtonText_Blue=0x66c9;
    @StyleRes
    public static final int MessengerButtonText_Blue_Large=0x66ca;
    @StyleRes
    public static final int MessengerButtonText_Blue_Small=0x66cb;
    @StyleRes
    public static final int MessengerButtonText_White=0x66cc;
    @StyleRes
    public static final int MessengerButtonText_White_Large=0x66cd;
    @StyleRes
    public static final int MessengerButtonText_White_Small=0x66ce;
    @StyleRes
    public static final int MessengerButton_Blue=0x66cf;
    @StyleRes
    public static final int MessengerButton_Blue_Large=0x66d0;
    @StyleRes
    public static final int MessengerButton_Blue_Small=0x66d1;
    @StyleRes
    public static final int MessengerButton_White=0x66d2;
    @StyleRes
    public static final int MessengerButton_White_Large=0x66d3;
    @StyleRes
    public static final int MessengerButton_White_Small=0x66d4;
    @StyleRes
    public static final int MimoDialogStyle=0x66d5;
    @StyleRes
    public static final int Miuix_AppCompat_CheckBoxStyle=0x66d6;
    @StyleRes
    public static final int Miuix_AppCompat_RadioButtonStyle=0x66d7;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance=0x66d8;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_AlertDialogListItem=0x66d9;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_AlertDialogListItem_MultiChoice=0x66da;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_AlertDialogListItem_SingleChoice=0x66db;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_BlankPage=0x66dc;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_DialogTitle=0x66dd;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_EditItemLabel=0x66de;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_Large=0x66df;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_List=0x66e0;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_List_GroupHeader=0x66e1;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_List_Primary=0x66e2;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_List_Secondary=0x66e3;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_List_Secondary_Preference=0x66e4;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_Medium=0x66e5;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_Medium_Dialog=0x66e6;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_Medium_Dialog_Dark=0x66e7;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_Medium_Dialog_Light=0x66e8;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_Medium_MenuList=0x66e9;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_PreferenceCategory=0x66ea;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_PreferenceList=0x66eb;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_PreferenceRight=0x66ec;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_Small=0x66ed;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_Small_MenuList=0x66ee;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_Spinner=0x66ef;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_Spinner_Integrated=0x66f0;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_Widget=0x66f1;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_Widget_ActionButton=0x66f2;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_Widget_ActionMode=0x66f3;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_Widget_ActionMode_Button=0x66f4;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_Widget_ActionMode_Title=0x66f5;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_Widget_ActionMode_Title_Button=0x66f6;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_Widget_Button=0x66f7;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_Widget_EditText=0x66f8;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_Widget_EditText_Search=0x66f9;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_Widget_List=0x66fa;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_Widget_List_Secondary=0x66fb;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_WindowTitle=0x66fc;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_WindowTitle_Expand=0x66fd;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_WindowTitle_Large=0x66fe;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_WindowTitle_Large_Subtitle=0x66ff;
    /**
     * Numbering carries straight across the low-byte wrap, 0x66ff + 1 = 0x6700. The high byte
     * therefore marks no group boundary, and the Miuix_AppCompat_TextAppearance names span both
     * 0x66 and 0x67.
     */
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_WindowTitle_Subtitle=0x6700;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_WindowTitle_Subtitle_Expand=0x6701;
    @StyleRes
    public static final int Miuix_DropDownPopupList=0x6702;
    @StyleRes
    public static final int Miuix_DropDownPopupList_Dark=0x6703;
    @StyleRes
    public static final int Miuix_DropDownPopupList_DayNight=0x6704;
    @StyleRes
    public static final int Miuix_DropdownItem=0x6705;
    @StyleRes
    public static final int Miuix_DropdownItem_Dark=0x6706;
    @StyleRes
    public static final int Miuix_DropdownItem_DayNight=0x6707;
    @StyleRes
    public static final int Miuix_GuidePopupText=0x6708;
    @StyleRes
    public static final int Miuix_GuidePopupText_Dark=0x6709;
    @StyleRes
    public static final int Miuix_GuidePopupText_DayNight=0x670a;
    @StyleRes
    public static final int Miuix_Preference=0x670b;
    @StyleRes
    public static final int Miuix_PreferenceFragment=0x670c;
    @StyleRes
    public static final int Miuix_Preference_Category=0x670d;
    @StyleRes
    public static final int Miuix_Preference_Category_Checkable=0x670e;
    @StyleRes
    public static final int Miuix_Preference_Category_Radio=0x670f;
    @StyleRes
    public static final int Miuix_Preference_CheckBoxPreference=0x6710;
    @StyleRes
    public static final int Miuix_Preference_DialogPreference=0x6711;
    @StyleRes
    public static final int Miuix_Preference_DialogPreference_EditTextPreference=0x6712;
    @StyleRes
    public static final int Miuix_Preference_DropDown=0x6713;
    @StyleRes
    public static final int Miuix_Preference_PreferenceScreen=0x6714;
    @StyleRes
    public static final int Miuix_Preference_RadioButtonPreference=0x6715;
    @StyleRes
    public static final int Miuix_Preference_SeekBarPreference=0x6716;
    @StyleRes
    public static final int Miuix_Preference_SwitchPreference=0x6717;
    @StyleRes
    public static final int Miuix_Preference_SwitchPreferenceCompat=0x6718;
    @StyleRes
    public static final int Miuix_Preference_TextPreference=0x6719;
    /**
     * A name that is a prefix of others sorts first. Here that puts the bare
     * Miuix_Spring_TextAppearance (0x671a) before its _indicator and _trigger variants.
     */
    @StyleRes
    public static final int Miuix_Spring_TextAppearance=0x671a;
    @StyleRes
    public static final int Miuix_Spring_TextAppearance_indicator=0x671b;
    @StyleRes
    public static final int Miuix_Spring_TextAppearance_trigger=0x671c;
    @StyleRes
    public static final int MobileCountrySelector=0x671d;
    @StyleRes
    public static final int MyBotDialog=0x671e;
    @StyleRes
    public static final int MySwitchStyle=0x671f;
    @StyleRes
    public static final int MyTranslucentTheme=0x6720;
    @StyleRes
    public static final int NoActionBarTheme=0x6721;
    @StyleRes
    public static final int NoPasswordLogin=0x6722;
    @StyleRes
    public static final int OauthSdkTheme=0x6723;
    @StyleRes
    public static final int OctopusAlertDialogStyle=0x6724;
    @StyleRes
    public static final int OctopusAppTheme_NoActionBarFullScreen=0x6725;
    @StyleRes
    public static final int OctopusDialogStyle=0x6726;
    @StyleRes
    public static final int OctopusDialogStyleTran=0x6727;
    @StyleRes
    public static final int OctopusTheme=0x6728;
    @StyleRes
    public static final int OctopusThemeTranslucent=0x6729;
    @StyleRes
    public static final int OctopusTheme_Black=0x672a;
    @StyleRes
    public static final int OpenAccountDefault=0x672b;
    @StyleRes
    public static final int OpenAccountGeneralEditText=0x672c;
    @StyleRes
    public static final int OpenAccountQrLogin=0x672d;
    @StyleRes
    public static final int PageRnTheme=0x672e;
    @StyleRes
    public static final int PanoTimeStyle=0x672f;
    @StyleRes
    public static final int PaySdkNoneAnimation=0x6730;
    @StyleRes
    public static final int PaySdkTransParentTheme=0x6731;
    /**
     * The Platform_ names keep the same ASCII order. Platform_AppCompat (0x6732) and
     * Platform_AppCompat_Light (0x6733) come before the Platform_MaterialComponents names, and the
     * Platform_V11 through Platform_V25 pairs follow Platform_ThemeOverlay_AppCompat_Light
     * (0x673a) because 'V' sorts after 'T'.
     */
    @StyleRes
    public static final int Platform_AppCompat=0x6732;
    @StyleRes
    public static final int Platform_AppCompat_Light=0x6733;
    @StyleRes
    public static final int Platform_MaterialComponents=0x6734;
    @StyleRes
    public static final int Platform_MaterialComponents_Dialog=0x6735;
    @StyleRes
    public static final int Platform_MaterialComponents_Light=0x6736;
    @StyleRes
    public static final int Platform_MaterialComponents_Light_Dialog=0x6737;
    @StyleRes
    public static final int Platform_ThemeOverlay_AppCompat=0x6738;
    @StyleRes
    public static final int Platform_ThemeOverlay_AppCompat_Dark=0x6739;
    @StyleRes
    public static final int Platform_ThemeOverlay_AppCompat_Light=0x673a;
    @StyleRes
    public static final int Platform_V11_AppCompat=0x673b;
    @StyleRes
    public static final int Platform_V11_AppCompat_Light=0x673c;
    @StyleRes
    public static final int Platform_V14_AppCompat=0x673d;
    @StyleRes
    public static final int Platform_V14_AppCompat_Light=0x673e;
    @StyleRes
    public static final int Platform_V21_AppCompat=0x673f;
    @StyleRes
    public static final int Platform_V21_AppCompat_Light=0x6740;
    @StyleRes
    public static final int Platform_V25_AppCompat=0x6741;
    @StyleRes
    public static final int Platform_V25_AppCompat_Light=0x6742;
    @StyleRes
    public static final int Platform_Widget_AppCompat_Spinner=0x6743;
    @StyleRes
    public static final int PopupMenu_Style_Dark=0x6744;
    @StyleRes
    public static final int PopupMenu_Style_DayNight=0x6745;
    @StyleRes
    public static final int PopupMenu_Style_Light=0x6746;
    @StyleRes
    public static final int PopupWindowFadeAnimationStyle=0x6747;
    /**
     * Preference (0x6748) comes first, then the PreferenceXxx names up to
     * PreferenceThemeOverlay_v14_Material (0x6751). All the Preference_ names follow from 0x6752,
     * because '_' sorts above the capital letters that follow "Preference" in the other names.
     */
    @StyleRes
    public static final int Preference=0x6748;
    @StyleRes
    public static final int PreferenceCategoryTitleTextStyle=0x6749;
    @StyleRes
    public static final int PreferenceFragment=0x674a;
    @StyleRes
    public static final int PreferenceFragmentList=0x674b;
    @StyleRes
    public static final int PreferenceFragmentList_Material=0x674c;
    @StyleRes
    public static final int PreferenceFragment_Material=0x674d;
    @StyleRes
    public static final int PreferenceSummaryTextStyle=0x674e;
    @StyleRes
    public static final int PreferenceThemeOverlay=0x674f;
    @StyleRes
    public static final int PreferenceThemeOverlay_v14=0x6750;
    @StyleRes
    public static final int PreferenceThemeOverlay_v14_Material=0x6751;
    @StyleRes
    public static final int Preference_Category=0x6752;
    @StyleRes
    public static final int Preference_Category_Checkable=0x6753;
    @StyleRes
    public static final int Preference_Category_Material=0x6754;
    @StyleRes
    public static final int Preference_Category_Radio=0x6755;
    @StyleRes
    public static final int Preference_CheckBoxPreference=0x6756;
    @StyleRes
    public static final int Preference_CheckBoxPreference_Material=0x6757;
    @StyleRes
    public static final int Preference_DialogPreference=0x6758;
    @StyleRes
    public static final int Preference_DialogPreference_EditTextPreference=0x6759;
    @StyleRes
    public static final int Preference_DialogPreference_EditTextPreference_Material=0x675a;
    @StyleRes
    public static final int Preference_DialogPreference_Material=0x675b;
    @StyleRes
    public static final int Preference_DropDown=0x675c;
    @StyleRes
    public static final int Preference_DropDown_Material=0x675d;
    @StyleRes
    public static final int Preference_Information=0x675e;
    @StyleRes
    public static final int Preference_Information_Material=0x675f;
    @StyleRes
    public static final int Preference_Material=0x6760;
    @StyleRes
    public static final int Preference_PreferenceScreen=0x6761;
    @StyleRes
    public static final int Preference_PreferenceScreen_Material=0x6762;
    @StyleRes
    public static final int Preference_RadioButtonPreference=0x6763;
    @StyleRes
    public static final int Preference_SeekBarPreference=0x6764;
    @StyleRes
    public static final int Preference_SeekBarPreference_Material=0x6765;
    @StyleRes
    public static final int Preference_SwitchPreference=0x6766;
    @StyleRes
    public static final int Preference_SwitchPreferenceCompat=0x6767;
    @StyleRes
    public static final int Preference_SwitchPreferenceCompat_Material=0x6768;
    @StyleRes
    public static final int Preference_SwitchPreference_Material=0x6769;
    @StyleRes
    public static final int Preference_TextPreference=0x676a;
    @StyleRes
    public static final int PullProgressBar=0x676b;
    @StyleRes
    public static final int PushTheme=0x676c;
    /**
     * The same ordering rule splits this group. QMUI (0x676d) and the QMUITextAppearance names
     * (0x676e to 0x6774) come before every QMUI_ name, which starts at 0x6775.
     */
    @StyleRes
    public static final int QMUI=0x676d;
    @StyleRes
    public static final int QMUITextAppearance=0x676e;
    @StyleRes
    public static final int QMUITextAppearance_GridItem=0x676f;
    @StyleRes
    public static final int QMUITextAppearance_GridItem_Small=0x6770;
    @StyleRes
    public static final int QMUITextAppearance_ListItem=0x6771;
    @StyleRes
    public static final int QMUITextAppearance_Title=0x6772;
    @StyleRes
    public static final int QMUITextAppearance_Title_Gray=0x6773;
    @StyleRes
    public static final int QMUITextAppearance_Title_Large=0x6774;
    @StyleRes
    public static final int QMUI_Animation=0x6775;
    @StyleRes
    public static final int QMUI_Animation_PopDownMenu=0x6776;
    @StyleRes
    public static final int QMUI_Animation_PopDownMenu_Center=0x6777;
    @StyleRes
    public static final int QMUI_Animation_PopDownMenu_Left=0x6778;
    @StyleRes
    public static final int QMUI_Animation_PopDownMenu_Right=0x6779;
    @StyleRes
    public static final int QMUI_Animation_PopUpMenu=0x677a;
    @StyleRes
    public static final int QMUI_Animation_PopUpMenu_Center=0x677b;
    @StyleRes
    public static final int QMUI_Animation_PopUpMenu_Left=0x677c;
    @StyleRes
    public static final int QMUI_Animation_PopUpMenu_Right=0x677d;
    @StyleRes
    public static final int QMUI_Animation_Scale=0x677e;
    @StyleRes
    public static final int QMUI_BaseDialog=0x677f;
    @StyleRes
    public static final int QMUI_BottomSheet=0x6780;
    @StyleRes
    public static final int QMUI_BottomSheet_Cancel=0x6781;
    @StyleRes
    public static final int QMUI_BottomSheet_Grid=0x6782;
    @StyleRes
    public static final int QMUI_BottomSheet_Grid_Text=0x6783;
    @StyleRes
    public static final int QMUI_BottomSheet_List=0x6784;
    @StyleRes
    public static final int QMUI_BottomSheet_List_Text=0x6785;
    @StyleRes
    public static final int QMUI_BottomSheet_Title=0x6786;
    @StyleRes
    public static final int QMUI_CollapsingTopBarLayoutCollapsed=0x6787;
    @StyleRes
    public static final int QMUI_CollapsingTopBarLayoutExpanded=0x6788;
    @StyleRes
    public static final int QMUI_CommonListItemView=0x6789;
    @StyleRes
    public static final int QMUI_Compat=0x678a;
    @StyleRes
    public static final int QMUI_Compat_NoActionBar=0x678b;
    @StyleRes
    public static final int QMUI_Dialog=0x678c;
    @StyleRes
    public static final int QMUI_Dialog_Action=0x678d;
    @StyleRes
    public static final int QMUI_Dialog_ActionContainer=0x678e;
    @StyleRes
    public static final int QMUI_Dialog_EditContent=0x678f;
    @StyleRes
    public static final int QMUI_Dialog_MenuContainer=0x6790;
    @StyleRes
    public static final int QMUI_Dialog_MenuItem=0x6791;
    @StyleRes
    public static final int QMUI_Dialog_MessageContent=0x6792;
    @StyleRes
    public static final int QMUI_Dialog_Title=0x6793;
    @StyleRes
    public static final int QMUI_GroupListSectionView=0x6794;
    @StyleRes
    public static final int QMUI_Loading=0x6795;
    @StyleRes
    public static final int QMUI_Loading_White=0x6796;
    @StyleRes
    public static final int QMUI_NoActionBar=0x6797;
    @StyleRes
    public static final int QMUI_PullLayout=0x6798;
    @StyleRes
    public static final int QMUI_PullLoadMore=0x6799;
    @StyleRes
    public static final int QMUI_PullRefreshLayout=0x679a;
    @StyleRes
    public static final int QMUI_QQFaceView=0x679b;
    @StyleRes
    public static final int QMUI_RadiusImageView=0x679c;
    @StyleRes
    public static final int QMUI_RoundButton=0x679d;
    @StyleRes
    public static final int QMUI_SeekBar=0x679e;
    @StyleRes
    public static final int QMUI_Slider=0x679f;
    @StyleRes
    public static final int QMUI_SliderThumb=0x67a0;
    @StyleRes
    public static final int QMUI_TabSegment=0x67a1;
    @StyleRes
    public static final int QMUI_TabSegment_SignCount=0x67a2;
    @StyleRes
    public static final int QMUI_TipDialog=0x67a3;
    @StyleRes
    public static final int QMUI_TipNew=0x67a4;
    @StyleRes
    public static final int QMUI_TipPoint=0x67a5;
    @StyleRes
    public static final int QMUI_TopBar=0x67a6;
    @StyleRes
    public static final int Register=0x67a7;
    @StyleRes
    public static final int RegisterFillPassword=0x67a8;
    @StyleRes
    public static final int ResetOATaoPassword=0x67a9;
    @StyleRes
    public static final int ResetPassword=0x67aa;
    @StyleRes
    public static final int ResetPasswordFillPassword=0x67ab;
    @StyleRes
    public static final int RtlOverlay_DialogWindowTitle_AppCompat=0x67ac;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=0x67ad;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=0x67ae;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=0x67af;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=0x67b0;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=0x67b1;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=0x67b2;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=0x67b3;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=0x67b4;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=0x67b5;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=0x67b6;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=0x67b7;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=0x67b8;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=0x67b9;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=0x67ba;
    /**
     * RtlUnderlay_ names follow all RtlOverlay_ names because 'U' sorts after 'O'. Both groups
     * still share the one consecutive run of values.
     */
    @StyleRes
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton=0x67bb;
    @StyleRes
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=0x67bc;
    @StyleRes
    public static final int SDKBaseTheme=0x67bd;
    @StyleRes
    public static final int SDKTheme=0x67be;
    @StyleRes
    public static final int SKUPanelDialogAnimation=0x67bf;
    @StyleRes
    public static final int SendSmsCode=0x67c0;
    @StyleRes
    public static final int ShapeAppearanceOverlay=0x67c1;
    @StyleRes
    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize=0x67c2;
    @StyleRes
    public static final int ShapeAppearanceOverlay_BottomRightCut=0x67c3;
    @StyleRes
    public static final int ShapeAppearanceOverlay_Cut=0x67c4;
    @StyleRes
    public static final int ShapeAppearanceOverlay_DifferentCornerSize=0x67c5;
    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet=0x67c6;
    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip=0x67c7;
    
        @StyleRes
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton=0x67c8;
        @StyleRes
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton=0x67c9;
        @StyleRes
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=0x67ca;
        @StyleRes
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen=0x67cb;
        @StyleRes
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year=0x67cc;
        @StyleRes
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox=0x67cd;
        @StyleRes
        public static final int ShapeAppearanceOverlay_TopLeftCut=0x67ce;
        @StyleRes
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize=0x67cf;
        /**
         * This entry follows the ShapeAppearanceOverlay_ group because ASCII puts uppercase
         * letters before the underscore: 'O' is 0x4F and '_' is 0x5F. That makes
         * ShapeAppearanceOverlay_... sort ahead of ShapeAppearance_.... A plain alphabetic sort
         * that ignores punctuation would order these differently and break the one-per-step value
         * run.
         */
        @StyleRes
        public static final int ShapeAppearance_MaterialComponents=0x67d0;
        @StyleRes
        public static final int ShapeAppearance_MaterialComponents_LargeComponent=0x67d1;
        @StyleRes
        public static final int ShapeAppearance_MaterialComponents_MediumComponent=0x67d2;
        @StyleRes
        public static final int ShapeAppearance_MaterialComponents_SmallComponent=0x67d3;
        @StyleRes
        public static final int ShapeAppearance_MaterialComponents_Test=0x67d4;
        @StyleRes
        public static final int ShapeAppearance_MaterialComponents_Tooltip=0x67d5;
        @StyleRes
        public static final int ShareBottomSheetDialog=0x67d6;
        @StyleRes
        public static final int SimpleLoadViewStyle=0x67d7;
        @StyleRes
        public static final int SlideAnimation=0x67d8;
        @StyleRes
        public static final int SmsEditText=0x67d9;
        @StyleRes
        public static final int SmsEditText_phone=0x67da;
        @StyleRes
        public static final int SpinnerDatePickerDialog=0x67db;
        @StyleRes
        public static final int SpinnerDatePickerStyle=0x67dc;
        @StyleRes
        public static final int SpinnerTimePickerDialog=0x67dd;
        @StyleRes
        public static final int SpinnerTimePickerStyle=0x67de;
        @StyleRes
        public static final int SplashTheme=0x67df;
        @StyleRes
        public static final int StoreAppBottomSheetStyle=0x67e0;
        @StyleRes
        public static final int Style_Transparent=0x67e1;
        @StyleRes
        public static final int SwipeBackLayout=0x67e2;
        @StyleRes
        public static final int TestStyleWithLineHeight=0x67e3;
        @StyleRes
        public static final int TestStyleWithLineHeightAppearance=0x67e4;
        @StyleRes
        public static final int TestStyleWithThemeLineHeightAttribute=0x67e5;
        @StyleRes
        public static final int TestStyleWithoutLineHeight=0x67e6;
        @StyleRes
        public static final int TestThemeWithLineHeight=0x67e7;
        @StyleRes
        public static final int TestThemeWithLineHeightDisabled=0x67e8;
        /**
         * Names beginning with Test sort after TestThemeWithLineHeightDisabled, since the
         * underscore at position 5 comes after the uppercase 'T' and 'S' in the entries above.
         * They are constants like any other here, and their values continue the same run, 0x67e9
         * through 0x67ed.
         */
        @StyleRes
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=0x67e9;
        @StyleRes
        public static final int Test_Theme_MaterialComponents_MaterialCalendar=0x67ea;
        @StyleRes
        public static final int Test_Widget_MaterialComponents_MaterialCalendar=0x67eb;
        @StyleRes
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day=0x67ec;
        @StyleRes
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected=0x67ed;
        /**
         * The same ASCII rule places TextAppearanceBase ahead of every TextAppearance_ name,
         * because 'B' (0x42) sorts before '_' (0x5F). Its value 0x67ee is the one right after
         * 0x67ed above.
         */
        @StyleRes
        public static final int TextAppearanceBase=0x67ee;
        @StyleRes
        public static final int TextAppearance_AppCompat=0x67ef;
        @StyleRes
        public static final int TextAppearance_AppCompat_Base_CompactMenu_Dialog=0x67f0;
        @StyleRes
        public static final int TextAppearance_AppCompat_Base_SearchResult=0x67f1;
        @StyleRes
        public static final int TextAppearance_AppCompat_Base_SearchResult_Subtitle=0x67f2;
        @StyleRes
        public static final int TextAppearance_AppCompat_Base_SearchResult_Title=0x67f3;
        @StyleRes
        public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Large=0x67f4;
        @StyleRes
        public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Small=0x67f5;
        @StyleRes
        public static final int TextAppearance_AppCompat_Body1=0x67f6;
        @StyleRes
        public static final int TextAppearance_AppCompat_Body2=0x67f7;
        @StyleRes
        public static final int TextAppearance_AppCompat_Button=0x67f8;
        @StyleRes
        public static final int TextAppearance_AppCompat_Caption=0x67f9;
        @StyleRes
        public static final int TextAppearance_AppCompat_Display1=0x67fa;
        @StyleRes
        public static final int TextAppearance_AppCompat_Display2=0x67fb;
        @StyleRes
        public static final int TextAppearance_AppCompat_Display3=0x67fc;
        @StyleRes
        public static final int TextAppearance_AppCompat_Display4=0x67fd;
        @StyleRes
        public static final int TextAppearance_AppCompat_Headline=0x67fe;
        @StyleRes
        public static final int TextAppearance_AppCompat_Inverse=0x67ff;
        /**
         * 0x67ff + 1 carries into 0x6800. This is an ordinary next value in the run, not the start
         * of a separate block, so the entries before and after still differ by exactly one.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_Large=0x6800;
        @StyleRes
        public static final int TextAppearance_AppCompat_Large_Inverse=0x6801;
        @StyleRes
        public static final int TextAppearance_AppCompat_Light_Base_SearchResult=0x6802;
        @StyleRes
        public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Subtitle=0x6803;
        @StyleRes
        public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Title=0x6804;
        @StyleRes
        public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Large=0x6805;
        @StyleRes
        public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Small=0x6806;
        @StyleRes
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=0x6807;
        @StyleRes
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title=0x6808;
        @StyleRes
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x6809;
        @StyleRes
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x680a;
        @StyleRes
        public static final int TextAppearance_AppCompat_Medium=0x680b;
        @StyleRes
        public static final int TextAppearance_AppCompat_Medium_Inverse=0x680c;
        @StyleRes
        public static final int TextAppearance_AppCompat_Menu=0x680d;
        @StyleRes
        public static final int TextAppearance_AppCompat_Notification=0x680e;
        @StyleRes
        public static final int TextAppearance_AppCompat_Notification_Info=0x680f;
        @StyleRes
        public static final int TextAppearance_AppCompat_Notification_Info_Media=0x6810;
        @StyleRes
        public static final int TextAppearance_AppCompat_Notification_Line2=0x6811;
        @StyleRes
        public static final int TextAppearance_AppCompat_Notification_Line2_Media=0x6812;
        @StyleRes
        public static final int TextAppearance_AppCompat_Notification_Media=0x6813;
        @StyleRes
        public static final int TextAppearance_AppCompat_Notification_Time=0x6814;
        @StyleRes
        public static final int TextAppearance_AppCompat_Notification_Time_Media=0x6815;
        @StyleRes
        public static final int TextAppearance_AppCompat_Notification_Title=0x6816;
        @StyleRes
        public static final int TextAppearance_AppCompat_Notification_Title_Media=0x6817;
        @StyleRes
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle=0x6818;
        @StyleRes
        public static final int TextAppearance_AppCompat_SearchResult_Title=0x6819;
        @StyleRes
        public static final int TextAppearance_AppCompat_Small=0x681a;
        @StyleRes
        public static final int TextAppearance_AppCompat_Small_Inverse=0x681b;
        @StyleRes
        public static final int TextAppearance_AppCompat_Subhead=0x681c;
        @StyleRes
        public static final int TextAppearance_AppCompat_Subhead_Inverse=0x681d;
        @StyleRes
        public static final int TextAppearance_AppCompat_Title=0x681e;
        @StyleRes
        public static final int TextAppearance_AppCompat_Title_Inverse=0x681f;
        @StyleRes
        public static final int TextAppearance_AppCompat_Tooltip=0x6820;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=0x6821;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x6822;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x6823;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=0x6824;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x6825;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x6826;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=0x6827;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=0x6828;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=0x6829;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Menu=0x682a;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle=0x682b;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle_Inverse=0x682c;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title=0x682d;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title_Inverse=0x682e;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle=0x682f;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle_Inverse=0x6830;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title=0x6831;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title_Inverse=0x6832;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Base_DropDownItem=0x6833;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button=0x6834;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0x6835;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button_Colored=0x6836;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse=0x6837;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_DropDownItem=0x6838;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=0x6839;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=0x683a;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=0x683b;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Switch=0x683c;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x683d;
        /**
         * TextAppearance_BaseDialog_... follows the whole TextAppearance_AppCompat_... group
         * because comparison is character by character. 'B' in BaseDialog is compared with 'A' in
         * AppCompat at the same position and sorts after it.
         */
        @StyleRes
        public static final int TextAppearance_BaseDialog_Button=0x683e;
        @StyleRes
        public static final int TextAppearance_BaseDialog_Button_Neutral=0x683f;
        @StyleRes
        public static final int TextAppearance_CastIntroOverlay_Button=0x6840;
        @StyleRes
        public static final int TextAppearance_CastIntroOverlay_Title=0x6841;
        @StyleRes
        public static final int TextAppearance_CastMiniController_Subtitle=0x6842;
        @StyleRes
        public static final int TextAppearance_CastMiniController_Title=0x6843;
        @StyleRes
        public static final int TextAppearance_Compat_Notification=0x6844;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Info=0x6845;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Info_Media=0x6846;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Line2=0x6847;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Line2_Media=0x6848;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Media=0x6849;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Time=0x684a;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Time_Media=0x684b;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Title=0x684c;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Title_Media=0x684d;
        @StyleRes
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded=0x684e;
        @StyleRes
        public static final int TextAppearance_Design_Counter=0x684f;
        @StyleRes
        public static final int TextAppearance_Design_Counter_Overflow=0x6850;
        @StyleRes
        public static final int TextAppearance_Design_Error=0x6851;
        @StyleRes
        public static final int TextAppearance_Design_HelperText=0x6852;
        @StyleRes
        public static final int TextAppearance_Design_Hint=0x6853;
        @StyleRes
        public static final int TextAppearance_Design_Placeholder=0x6854;
        @StyleRes
        public static final int TextAppearance_Design_Prefix=0x6855;
        @StyleRes
        public static final int TextAppearance_Design_Snackbar_Message=0x6856;
        @StyleRes
        public static final int TextAppearance_Design_Suffix=0x6857;
        @StyleRes
        public static final int TextAppearance_Design_Tab=0x6858;
        /**
         * Entries from here through TextAppearance_Widget_AppCompat_Toolbar_Title keep the same
         * ordering. A name that shares a prefix with another but is shorter comes first, as
         * TextAppearance_DropDownPopupListItem (0x6859) does before its _SingleChoice variants
         * (0x685a, 0x685b).
         */
        @StyleRes
        public static final int TextAppearance_DropDownPopupListItem=0x6859;
        @StyleRes
        public static final int TextAppearance_DropDownPopupListItem_SingleChoice=0x685a;
        @StyleRes
        public static final int TextAppearance_DropDownPopupListItem_SingleChoice_Dark=0x685b;
        @StyleRes
        public static final int TextAppearance_GuidePopupItem=0x685c;
        @StyleRes
        public static final int TextAppearance_GuidePopupItem_Dark=0x685d;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Badge=0x685e;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Body1=0x685f;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Body2=0x6860;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Button=0x6861;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Caption=0x6862;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Chip=0x6863;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Headline1=0x6864;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Headline2=0x6865;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Headline3=0x6866;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Headline4=0x6867;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Headline5=0x6868;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Headline6=0x6869;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Overline=0x686a;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Subtitle1=0x686b;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Subtitle2=0x686c;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Tab=0x686d;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_TimePicker_Title=0x686e;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Tooltip=0x686f;
        @StyleRes
        public static final int TextAppearance_StatusBar_EventContent=0x6870;
        @StyleRes
        public static final int TextAppearance_StatusBar_EventContent_Info=0x6871;
        @StyleRes
        public static final int TextAppearance_StatusBar_EventContent_Line2=0x6872;
        @StyleRes
        public static final int TextAppearance_StatusBar_EventContent_Time=0x6873;
        @StyleRes
        public static final int TextAppearance_StatusBar_EventContent_Title=0x6874;
        @StyleRes
        public static final int TextAppearance_Widget_AppCompat_Base_ExpandedMenu_Item=0x6875;
        @StyleRes
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x6876;
        @StyleRes
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x6877;
        @StyleRes
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=0x6878;
        @StyleRes
        public static final int TextView_Compat=0x6879;
        /**
         * Theme is the shortest name with this prefix, so it sorts before every longer one and
         * takes 0x687a. ThemeOverlayColorAccentRed follows at 0x687b because 'C' sorts before '_'.
         * Only then do the ThemeOverlay_ names begin, at 0x687c.
         */
        @StyleRes
        public static final int Theme=0x687a;
        @StyleRes
        public static final int ThemeOverlayColorAccentRed=0x687b;
        @StyleRes
        public static final int ThemeOverlay_AppCompat=0x687c;
        @StyleRes
        public static final int ThemeOverlay_AppCompat_ActionBar=0x687d;
        @StyleRes
        public static final int ThemeOverlay_AppCompat_Dark=0x687e;
        @StyleRes
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar=0x687f;
        @StyleRes
        public static final int ThemeOverlay_AppCompat_DayNight=0x6880;
        @StyleRes
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=0x6881;
        @StyleRes
        public static final int ThemeOverlay_AppCompat_Dialog=0x6882;
        @StyleRes
        public static final int ThemeOverlay_AppCompat_Dialog_Alert=0x6883;
        @StyleRes
        public static final int ThemeOverlay_AppCompat_Light=0x6884;
        /**
         * ThemeOverlay_Design_... lands between the AppCompat and MaterialComponents overlays
         * because the character after the underscore decides: 'A' < 'D' < 'M'.
         */
        @StyleRes
        public static final int ThemeOverlay_Design_TextInputEditText=0x6885;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents=0x6886;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_ActionBar=0x6887;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary=0x6888;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface=0x6889;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView=0x688a;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox=0x688b;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x688c;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x688d;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x688e;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary=0x688f;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface=0x6890;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog=0x6891;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dark=0x6892;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=0x6893;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog=0x6894;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dialog=0x6895;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=0x6896;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=0x6897;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Light=0x6898;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog=0x6899;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=0x689a;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x689b;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=0x689c;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date=0x689d;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar=0x689e;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text=0x689f;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day=0x68a0;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=0x68a1;
        /**
         * ThemeOverlay_MaterialComponents_MaterialCalendar sorts after the MaterialAlertDialog
         * names because 'C' follows 'A' at the point where the two prefixes diverge. The shorter
         * MaterialCalendar name still precedes its _Fullscreen variant.
         */
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar=0x68a2;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen=0x68a3;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText=0x68a4;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=0x68a5;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=0x68a6;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=0x68a7;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x68a8;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TimePicker=0x68a9;
        /**
         * This is the last entry, so its value 0x68aa is the top of the run. A name that sorts
         * after it would take 0x68ab, and nothing above needs to move.
         */
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display=0x68aa;
    
    @StyleRes
    public static final int Widget_ArrowPopupView=0x69f8;

    /**
     * The Dark and DayNight variants sit directly after their base name because they extend that
     * name. Each takes the next value, so 0x69f8, 0x69f9 and 0x69fa run in order.
     */
    @StyleRes
    public static final int Widget_ArrowPopupView_Dark=0x69f9;

    @StyleRes
    public static final int Widget_ArrowPopupView_DayNight=0x69fa;

    @StyleRes
    public static final int Widget_AutoCompleteTextView=0x69fb;

    @StyleRes
    public static final int Widget_AutoCompleteTextView_Search=0x69fc;

    @StyleRes
    public static final int Widget_Button=0x69fd;

    /**
     * ButterBar comes before Button_Dialog in this list. In ASCII 'B' (0x42) sorts before '_'
     * (0x5F), so "ButtonBar" takes 0x69fe and "Button_Dialog" takes 0x69ff.
     */
    @StyleRes
    public static final int Widget_ButtonBar=0x69fe;

    @StyleRes
    public static final int Widget_Button_Dialog=0x69ff;

    /**
     * The low byte rolls over here, from 0x69ff to 0x6a00. The run stays contiguous across the
     * boundary.
     */
    @StyleRes
    public static final int Widget_Button_Dialog_Default=0x6a00;

    @StyleRes
    public static final int Widget_Button_Inline=0x6a01;

    @StyleRes
    public static final int Widget_Button_Inline_Delete=0x6a02;

    @StyleRes
    public static final int Widget_Button_Inline_Detail=0x6a03;

    @StyleRes
    public static final int Widget_Button_Inline_Expand=0x6a04;

    @StyleRes
    public static final int Widget_Button_Inline_Shrink=0x6a05;

    @StyleRes
    public static final int Widget_Button_Negative=0x6a06;

    @StyleRes
    public static final int Widget_Button_Positive=0x6a07;

    @StyleRes
    public static final int Widget_Button_Primary=0x6a08;

    @StyleRes
    public static final int Widget_Button_Rect=0x6a09;

    @StyleRes
    public static final int Widget_Button_Rect_BlankPage=0x6a0a;

    @StyleRes
    public static final int Widget_Button_Rect_BlankPage_Dark=0x6a0b;

    @StyleRes
    public static final int Widget_Button_Rect_BlankPage_Light=0x6a0c;

    @StyleRes
    public static final int Widget_Button_Warning=0x6a0d;

    @StyleRes
    public static final int Widget_Compat_NotificationActionContainer=0x6a0e;

    @StyleRes
    public static final int Widget_Compat_NotificationActionText=0x6a0f;

    @StyleRes
    public static final int Widget_CompoundButton=0x6a10;

    @StyleRes
    public static final int Widget_CompoundButton_CheckBox=0x6a11;

    @StyleRes
    public static final int Widget_CompoundButton_CheckBox_Dialog=0x6a12;

    @StyleRes
    public static final int Widget_CompoundButton_CheckBox_Dialog_Dark=0x6a13;

    @StyleRes
    public static final int Widget_CompoundButton_CheckBox_Expand=0x6a14;

    @StyleRes
    public static final int Widget_CompoundButton_RadioButton=0x6a15;

    @StyleRes
    public static final int Widget_CompoundButton_RadioButton_Circle=0x6a16;

    /**
     * Widget_Dark follows every Widget_CompoundButton name because 'D' sorts after 'C'. It still
     * comes before Widget_DatePicker, since "Dark" is less than "Date" at the fourth letter.
     */
    @StyleRes
    public static final int Widget_Dark=0x6a17;

    @StyleRes
    public static final int Widget_Dark_AutoCompleteTextView_Search=0x6a18;

    @StyleRes
    public static final int Widget_DatePicker=0x6a19;

    @StyleRes
    public static final int Widget_DateTimePicker=0x6a1a;

    @StyleRes
    public static final int Widget_Design_AppBarLayout=0x6a1b;

    @StyleRes
    public static final int Widget_Design_BottomNavigationView=0x6a1c;

    @StyleRes
    public static final int Widget_Design_BottomSheet_Modal=0x6a1d;

    @StyleRes
    public static final int Widget_Design_CollapsingToolbar=0x6a1e;

    @StyleRes
    public static final int Widget_Design_CoordinatorLayout=0x6a1f;

    @StyleRes
    public static final int Widget_Design_FloatingActionButton=0x6a20;

    @StyleRes
    public static final int Widget_Design_NavigationView=0x6a21;

    @StyleRes
    public static final int Widget_Design_ScrimInsetsFrameLayout=0x6a22;

    @StyleRes
    public static final int Widget_Design_Snackbar=0x6a23;

    @StyleRes
    public static final int Widget_Design_TabLayout=0x6a24;

    @StyleRes
    public static final int Widget_Design_TextInputEditText=0x6a25;

    @StyleRes
    public static final int Widget_Design_TextInputLayout=0x6a26;

    @StyleRes
    public static final int Widget_DialogTitle=0x6a27;

    @StyleRes
    public static final int Widget_DropDownItem=0x6a28;

    @StyleRes
    public static final int Widget_DropDownItem_Spinner=0x6a29;

    @StyleRes
    public static final int Widget_DropdownSelector=0x6a2a;

    @StyleRes
    public static final int Widget_DropdownSelector_Spinner=0x6a2b;

    @StyleRes
    public static final int Widget_DropdownSelector_Spinner_Integrated=0x6a2c;

    @StyleRes
    public static final int Widget_EditText=0x6a2d;

    @StyleRes
    public static final int Widget_EditText_Clearable=0x6a2e;

    @StyleRes
    public static final int Widget_EditText_Dark=0x6a2f;

    @StyleRes
    public static final int Widget_EditText_Dark_Clearable=0x6a30;

    @StyleRes
    public static final int Widget_EditText_DayNight=0x6a31;

    @StyleRes
    public static final int Widget_EditText_Dialog=0x6a32;

    @StyleRes
    public static final int Widget_EditText_Search=0x6a33;

    @StyleRes
    public static final int Widget_FilterSortTabView=0x6a34;

    @StyleRes
    public static final int Widget_FilterSortTabView_Dark=0x6a35;

    @StyleRes
    public static final int Widget_FilterSortTabView_DayNight=0x6a36;

    @StyleRes
    public static final int Widget_FilterSortView=0x6a37;

    @StyleRes
    public static final int Widget_FilterSortView_Dark=0x6a38;

    @StyleRes
    public static final int Widget_FilterSortView_DayNight=0x6a39;

    @StyleRes
    public static final int Widget_FloatingActionButton=0x6a3a;

    @StyleRes
    public static final int Widget_FloatingActionButton_Dark=0x6a3b;

    @StyleRes
    public static final int Widget_GuidePopupView=0x6a3c;

    @StyleRes
    public static final int Widget_GuidePopupView_Dark=0x6a3d;

    @StyleRes
    public static final int Widget_GuidePopupView_DayNight=0x6a3e;

    @StyleRes
    public static final int Widget_ListMenuItem_Dark=0x6a3f;

    @StyleRes
    public static final int Widget_ListMenuItem_Light=0x6a40;

    @StyleRes
    public static final int Widget_ListPopupWindow=0x6a41;

    @StyleRes
    public static final int Widget_ListView=0x6a42;

    @StyleRes
    public static final int Widget_ListView_Item=0x6a43;

    @StyleRes
    public static final int Widget_ListView_Item_DoubleLine=0x6a44;

    @StyleRes
    public static final int Widget_ListView_Item_DoubleLine_SmallPadding=0x6a45;

    @StyleRes
    public static final int Widget_ListView_Item_GroupHeader=0x6a46;

    @StyleRes
    public static final int Widget_ListView_Item_Immersion=0x6a47;

    @StyleRes
    public static final int Widget_ListView_Item_SingleLine=0x6a48;

    @StyleRes
    public static final int Widget_ListView_Item_SingleLine_SmallPadding=0x6a49;

    @StyleRes
    public static final int Widget_ListView_Item_TripleLine=0x6a4a;

    @StyleRes
    public static final int Widget_ListView_Item_TripleLine_SmallPadding=0x6a4b;

    /**
     * The MaterialComponents names start here at 0x6a4c and continue to the end of this group.
     * Every value in this group is higher than any AppCompat value below, because "Ap" sorts
     * before "Ar".
     */
    @StyleRes
    public static final int Widget_MaterialComponents_ActionBar_Primary=0x6a4c;

    @StyleRes
    public static final int Widget_MaterialComponents_ActionBar_PrimarySurface=0x6a4d;

    @StyleRes
    public static final int Widget_MaterialComponents_ActionBar_Solid=0x6a4e;

    @StyleRes
    public static final int Widget_MaterialComponents_ActionBar_Surface=0x6a4f;

    @StyleRes
    public static final int Widget_MaterialComponents_AppBarLayout_Primary=0x6a50;

    @StyleRes
    public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface=0x6a51;

    @StyleRes
    public static final int Widget_MaterialComponents_AppBarLayout_Surface=0x6a52;

    @StyleRes
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox=0x6a53;

    @StyleRes
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x6a54;

    @StyleRes
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x6a55;

    @StyleRes
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x6a56;

    @StyleRes
    public static final int Widget_MaterialComponents_Badge=0x6a57;

    @StyleRes
    public static final int Widget_MaterialComponents_BottomAppBar=0x6a58;

    @StyleRes
    public static final int Widget_MaterialComponents_BottomAppBar_Colored=0x6a59;

    @StyleRes
    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface=0x6a5a;

    @StyleRes
    public static final int Widget_MaterialComponents_BottomNavigationView=0x6a5b;

    @StyleRes
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored=0x6a5c;

    @StyleRes
    public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface=0x6a5d;

    @StyleRes
    public static final int Widget_MaterialComponents_BottomSheet=0x6a5e;

    @StyleRes
    public static final int Widget_MaterialComponents_BottomSheet_Modal=0x6a5f;

    @StyleRes
    public static final int Widget_MaterialComponents_Button=0x6a60;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_Icon=0x6a61;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_OutlinedButton=0x6a62;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon=0x6a63;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton=0x6a64;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog=0x6a65;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush=0x6a66;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=0x6a67;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton_Icon=0x6a68;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar=0x6a69;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_UnelevatedButton=0x6a6a;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon=0x6a6b;

    @StyleRes
    public static final int Widget_MaterialComponents_CardView=0x6a6c;

    @StyleRes
    public static final int Widget_MaterialComponents_CheckedTextView=0x6a6d;

    /**
     * ChipGroup takes a lower value than Chip_Action for the same reason as ButtonBar: 'G' sorts
     * before '_'.
     */
    @StyleRes
    public static final int Widget_MaterialComponents_ChipGroup=0x6a6e;

    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Action=0x6a6f;

    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Choice=0x6a70;

    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Entry=0x6a71;

    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Filter=0x6a72;

    @StyleRes
    public static final int Widget_MaterialComponents_CircularProgressIndicator=0x6a73;

    @StyleRes
    public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall=0x6a74;

    @StyleRes
    public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium=0x6a75;

    @StyleRes
    public static final int Widget_MaterialComponents_CircularProgressIndicator_Small=0x6a76;

    @StyleRes
    public static final int Widget_MaterialComponents_CollapsingToolbar=0x6a77;

    @StyleRes
    public static final int Widget_MaterialComponents_CompoundButton_CheckBox=0x6a78;

    @StyleRes
    public static final int Widget_MaterialComponents_CompoundButton_RadioButton=0x6a79;

    @StyleRes
    public static final int Widget_MaterialComponents_CompoundButton_Switch=0x6a7a;

    @StyleRes
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton=0x6a7b;

    @StyleRes
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon=0x6a7c;

    @StyleRes
    public static final int Widget_MaterialComponents_FloatingActionButton=0x6a7d;

    /**
     * Light_ActionBar_Solid falls between FloatingActionButton and LinearProgressIndicator ("Fl" <
     * "Li" < "Lin"). It is kept apart from the other ActionBar entries near 0x6a4c, and its value
     * follows that placement.
     */
    @StyleRes
    public static final int Widget_MaterialComponents_Light_ActionBar_Solid=0x6a7e;

    @StyleRes
    public static final int Widget_MaterialComponents_LinearProgressIndicator=0x6a7f;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup=0x6a80;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar=0x6a81;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Day=0x6a82;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView=0x6a83;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid=0x6a84;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected=0x6a85;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today=0x6a86;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen=0x6a87;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton=0x6a88;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton=0x6a89;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider=0x6a8a;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout=0x6a8b;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection=0x6a8c;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen=0x6a8d;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle=0x6a8e;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton=0x6a8f;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Item=0x6a90;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton=0x6a91;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView=0x6a92;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Year=0x6a93;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton=0x6a94;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected=0x6a95;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today=0x6a96;

    /**
     * NavigationRailView_Colored, at 0x6a98, is the highest id in the class. A value above it
     * would extend the run; one below it would collide with an existing id.
     */
    @StyleRes
    public static final int Widget_MaterialComponents_NavigationRailView=0x6a97;

    @StyleRes
    public static final int Widget_MaterialComponents_NavigationRailView_Colored=0x6a98;

    /**
     * This AppCompat group runs from 0x69a7 to 0x69f7: 0x69f7 - 0x69a7 = 0x50 = 80 steps, so 81
     * ids. It is placed after the MaterialComponents entries in the source, yet numerically it
     * comes first.
     */
    @StyleRes
    public static final int Widget_AppCompat_Button_Borderless=0x69a7;

    @StyleRes
    public static final int Widget_AppCompat_Button_Borderless_Colored=0x69a8;

    @StyleRes
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=0x69a9;

    @StyleRes
    public static final int Widget_AppCompat_Button_Colored=0x69aa;

    @StyleRes
    public static final int Widget_AppCompat_Button_Small=0x69ab;

    @StyleRes
    public static final int Widget_AppCompat_CompoundButton_CheckBox=0x69ac;

    @StyleRes
    public static final int Widget_AppCompat_CompoundButton_RadioButton=0x69ad;

    @StyleRes
    public static final int Widget_AppCompat_CompoundButton_Switch=0x69ae;

    @StyleRes
    public static final int Widget_AppCompat_DrawerArrowToggle=0x69af;

    @StyleRes
    public static final int Widget_AppCompat_DropDownItem_Spinner=0x69b0;

    @StyleRes
    public static final int Widget_AppCompat_EditText=0x69b1;

    @StyleRes
    public static final int Widget_AppCompat_ImageButton=0x69b2;

    /**
     * The Light_ names sort after DropDownItem, EditText and ImageButton because 'L' sorts after
     * 'D', 'E' and 'I'. Light_Base_ names come after Light_AutoCompleteTextView, since "Au" <
     * "Ba".
     */
    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar=0x69b3;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_Solid=0x69b4;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=0x69b5;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabBar=0x69b6;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=0x69b7;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabText=0x69b8;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x69b9;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabView=0x69ba;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=0x69bb;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionButton=0x69bc;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode=0x69bd;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionButton_Overflow=0x69be;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionMode_Inverse=0x69bf;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActivityChooserView=0x69c0;

    @StyleRes
    public static final int Widget_AppCompat_Light_AutoCompleteTextView=0x69c1;

    @StyleRes
    public static final int Widget_AppCompat_Light_Base_ActionBar=0x69c2;

    @StyleRes
    public static final int Widget_AppCompat_Light_Base_ActionBar_Solid=0x69c3;

    @StyleRes
    public static final int Widget_AppCompat_Light_Base_ActionBar_Solid_Inverse=0x69c4;

    @StyleRes
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar=0x69c5;

    @StyleRes
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar_Inverse=0x69c6;

    @StyleRes
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabText=0x69c7;

    @StyleRes
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabText_Inverse=0x69c8;

    @StyleRes
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabView=0x69c9;

    @StyleRes
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabView_Inverse=0x69ca;

    @StyleRes
    public static final int Widget_AppCompat_Light_Base_ActionButton=0x69cb;

    @StyleRes
    public static final int Widget_AppCompat_Light_Base_ActionButton_CloseMode=0x69cc;

    @StyleRes
    public static final int Widget_AppCompat_Light_Base_ActionButton_Overflow=0x69cd;

    @StyleRes
    public static final int Widget_AppCompat_Light_Base_ActionMode_Inverse=0x69ce;

    @StyleRes
    public static final int Widget_AppCompat_Light_Base_ActivityChooserView=0x69cf;

    @StyleRes
    public static final int Widget_AppCompat_Light_Base_AutoCompleteTextView=0x69d0;

    @StyleRes
    public static final int Widget_AppCompat_Light_Base_DropDownItem_Spinner=0x69d1;

    @StyleRes
    public static final int Widget_AppCompat_Light_Base_ListPopupWindow=0x69d2;

    @StyleRes
    public static final int Widget_AppCompat_Light_Base_ListView_DropDown=0x69d3;

    @StyleRes
    public static final int Widget_AppCompat_Light_Base_PopupMenu=0x69d4;

    @StyleRes
    public static final int Widget_AppCompat_Light_Base_Spinner=0x69d5;

    @StyleRes
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner=0x69d6;

    @StyleRes
    public static final int Widget_AppCompat_Light_ListPopupWindow=0x69d7;

    @StyleRes
    public static final int Widget_AppCompat_Light_ListView_DropDown=0x69d8;

    @StyleRes
    public static final int Widget_AppCompat_Light_PopupMenu=0x69d9;

    @StyleRes
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow=0x69da;

    @StyleRes
    public static final int Widget_AppCompat_Light_SearchView=0x69db;

    @StyleRes
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=0x69dc;

    /**
     * ListMenuView follows every Light_ name because "Lis" sorts after "Lig". Its value, 0x69dd,
     * continues directly from Light_Spinner_DropDown_ActionBar at 0x69dc.
     */
    @StyleRes
    public static final int Widget_AppCompat_ListMenuView=0x69dd;

    @StyleRes
    public static final int Widget_AppCompat_ListPopupWindow=0x69de;

    @StyleRes
    public static final int Widget_AppCompat_ListView=0x69df;

    @StyleRes
    public static final int Widget_AppCompat_ListView_DropDown=0x69e0;

    @StyleRes
    public static final int Widget_AppCompat_ListView_Menu=0x69e1;

    @StyleRes
    public static final int Widget_AppCompat_NotificationActionContainer=0x69e2;

    @StyleRes
    public static final int Widget_AppCompat_NotificationActionText=0x69e3;

    @StyleRes
    public static final int Widget_AppCompat_PopupMenu=0x69e4;

    @StyleRes
    public static final int Widget_AppCompat_PopupMenu_Overflow=0x69e5;

    @StyleRes
    public static final int Widget_AppCompat_PopupWindow=0x69e6;

    @StyleRes
    public static final int Widget_AppCompat_ProgressBar=0x69e7;

    @StyleRes
    public static final int Widget_AppCompat_ProgressBar_Horizontal=0x69e8;

    @StyleRes
    public static final int Widget_AppCompat_RatingBar=0x69e9;

    @StyleRes
    public static final int Widget_AppCompat_RatingBar_Indicator=0x69ea;

    @StyleRes
    public static final int Widget_AppCompat_RatingBar_Small=0x69eb;

    @StyleRes
    public static final int Widget_AppCompat_SearchView=0x69ec;

    @StyleRes
    public static final int Widget_AppCompat_SearchView_ActionBar=0x69ed;

    @StyleRes
    public static final int Widget_AppCompat_SeekBar=0x69ee;

    @StyleRes
    public static final int Widget_AppCompat_SeekBar_Discrete=0x69ef;

    @StyleRes
    public static final int Widget_AppCompat_Spinner=0x69f0;

    @StyleRes
    public static final int Widget_AppCompat_Spinner_DropDown=0x69f1;

    @StyleRes
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=0x69f2;

    @StyleRes
    public static final int Widget_AppCompat_Spinner_Underlined=0x69f3;

    @StyleRes
    public static final int Widget_AppCompat_TextView=0x69f4;

    @StyleRes
    public static final int Widget_AppCompat_TextView_SpinnerItem=0x69f5;

    @StyleRes
    public static final int Widget_AppCompat_Toolbar=0x69f6;

    /**
     * This is the last AppCompat id, 0x69f7. It is exactly one below Widget_ArrowPopupView at
     * 0x69f8, which is what joins the two groups into one gap-free run.
     */
    @StyleRes
    public static final int Widget_AppCompat_Toolbar_Button_Navigation=0x69f7;
  
        @StyleRes
        public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 0x6A99;
        @StyleRes
        public static final int Widget_MaterialComponents_NavigationRailView_Compact = 0x6A9A;
        @StyleRes
        public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 0x6A9B;
        @StyleRes
        public static final int Widget_MaterialComponents_NavigationView = 0x6A9C;
        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu = 0x6A9D;
        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 0x6A9E;
        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x6A9F;
        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 0x6AA0;
        @StyleRes
        public static final int Widget_MaterialComponents_ProgressIndicator = 0x6AA1;
        @StyleRes
        public static final int Widget_MaterialComponents_ShapeableImageView = 0x6AA2;
        @StyleRes
        public static final int Widget_MaterialComponents_Slider = 0x6AA3;
        @StyleRes
        public static final int Widget_MaterialComponents_Snackbar = 0x6AA4;
        @StyleRes
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 0x6AA5;
        @StyleRes
        public static final int Widget_MaterialComponents_Snackbar_TextView = 0x6AA6;
        @StyleRes
        public static final int Widget_MaterialComponents_TabLayout = 0x6AA7;
        @StyleRes
        public static final int Widget_MaterialComponents_TabLayout_Colored = 0x6AA8;
        @StyleRes
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 0x6AA9;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 0x6AAA;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x6AAB;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 0x6AAC;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x6AAD;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 0x6AAE;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 0x6AAF;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 0x6AB0;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 0x6AB1;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 0x6AB2;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 0x6AB3;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 0x6AB4;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 0x6AB5;
        @StyleRes
        public static final int Widget_MaterialComponents_TextView = 0x6AB6;
        @StyleRes
        public static final int Widget_MaterialComponents_TimePicker = 0x6AB7;
        @StyleRes
        public static final int Widget_MaterialComponents_TimePicker_Button = 0x6AB8;
        @StyleRes
        public static final int Widget_MaterialComponents_TimePicker_Clock = 0x6AB9;
        @StyleRes
        public static final int Widget_MaterialComponents_TimePicker_Display = 0x6ABA;
        @StyleRes
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 0x6ABB;
        @StyleRes
        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 0x6ABC;
        @StyleRes
        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 0x6ABD;
        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar = 0x6ABE;
        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar_Primary = 0x6ABF;
        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 0x6AC0;
        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar_Surface = 0x6AC1;
        @StyleRes
        public static final int Widget_MaterialComponents_Tooltip = 0x6AC2;
        @StyleRes
        public static final int Widget_MessageView = 0x6AC3;
        @StyleRes
        public static final int Widget_MessageView_Error = 0x6AC4;
        @StyleRes
        public static final int Widget_MessageView_Error_Dark = 0x6AC5;
        @StyleRes
        public static final int Widget_MessageView_Error_DayNight = 0x6AC6;
        @StyleRes
        public static final int Widget_MessageView_Guide = 0x6AC7;
        @StyleRes
        public static final int Widget_MessageView_Guide_Dark = 0x6AC8;
        @StyleRes
        public static final int Widget_MessageView_Guide_DayNight = 0x6AC9;
        @StyleRes
        public static final int Widget_MessageView_Warning = 0x6ACA;
        @StyleRes
        public static final int Widget_MessageView_Warning_Dark = 0x6ACB;
        @StyleRes
        public static final int Widget_MessageView_Warning_DayNight = 0x6ACC;
        @StyleRes
        public static final int Widget_NumberPicker = 0x6ACD;
        @StyleRes
        public static final int Widget_NumberPicker_Dark = 0x6ACE;
        @StyleRes
        public static final int Widget_NumberPicker_DayNight = 0x6ACF;
        @StyleRes
        public static final int Widget_NumberPicker_Large_Dark = 0x6AD0;
        @StyleRes
        public static final int Widget_NumberPicker_Large_Light = 0x6AD1;
        @StyleRes
        public static final int Widget_NumberPicker_Medium_Dark = 0x6AD2;
        @StyleRes
        public static final int Widget_NumberPicker_Medium_Light = 0x6AD3;
        @StyleRes
        public static final int Widget_PopupWindow = 0x6AD4;
        @StyleRes
        public static final int Widget_PreferenceIcon = 0x6AD5;
        @StyleRes
        public static final int Widget_PreferenceItem = 0x6AD6;
        @StyleRes
        public static final int Widget_PreferenceItem_Radio = 0x6AD7;
        @StyleRes
        public static final int Widget_ProgressBar = 0x6AD8;
        @StyleRes
        public static final int Widget_ProgressBar_Dark = 0x6AD9;
        @StyleRes
        public static final int Widget_ProgressBar_Horizontal = 0x6ADA;
        @StyleRes
        public static final int Widget_ProgressBar_Horizontal_Dark = 0x6ADB;
        @StyleRes
        public static final int Widget_ProgressBar_Horizontal_DayNight = 0x6ADC;
        @StyleRes
        public static final int Widget_ProgressBar_Light = 0x6ADD;
        @StyleRes
        public static final int Widget_ProgressBar_Small = 0x6ADE;
        @StyleRes
        public static final int Widget_ProgressBar_Small_Dark = 0x6ADF;
        @StyleRes
        public static final int Widget_ProgressBar_Small_Light = 0x6AE0;
        @StyleRes
        public static final int Widget_RatingBar = 0x6AE1;
        @StyleRes
        public static final int Widget_RatingBar_Indicator = 0x6AE2;
        @StyleRes
        public static final int Widget_RatingBar_Large = 0x6AE3;
        @StyleRes
        public static final int Widget_RatingBar_Small = 0x6AE4;
        @StyleRes
        public static final int Widget_SearchActionMode = 0x6AE5;
        @StyleRes
        public static final int Widget_SearchActionMode_Input = 0x6AE6;
        @StyleRes
        public static final int Widget_SeekBar = 0x6AE7;
        @StyleRes
        public static final int Widget_SeekBar_Dark = 0x6AE8;
        @StyleRes
        public static final int Widget_SeekBar_DayNight = 0x6AE9;
        @StyleRes
        public static final int Widget_SeekBar_Light = 0x6AEA;
        @StyleRes
        public static final int Widget_SlidingButton = 0x6AEB;
        @StyleRes
        public static final int Widget_SlidingButton_Dark = 0x6AEC;
        @StyleRes
        public static final int Widget_SlidingButton_DayNight = 0x6AED;
        @StyleRes
        public static final int Widget_Spinner = 0x6AEE;
        @StyleRes
        public static final int Widget_StateEditText = 0x6AEF;
        @StyleRes
        public static final int Widget_StateEditText_Dark = 0x6AF0;
        @StyleRes
        public static final int Widget_StateEditText_DayNight = 0x6AF1;
        @StyleRes
        public static final int Widget_StateEditText_Light = 0x6AF2;
        @StyleRes
        public static final int Widget_Support_CoordinatorLayout = 0x6AF3;
        @StyleRes
        public static final int Widget_TextAppearance_AlphabetIndexer_Overlay = 0x6AF4;
        /**
         * Names here follow plain character order, in which every uppercase letter sorts before
         * every lowercase one. That is why WipersDialogTheme still sits among the uppercase names
         * and adgain_base_theme opens the lowercase block.
         */
        @StyleRes
        public static final int WipersDialogTheme = 0x6AF5;
        @StyleRes
        public static final int adgain_base_theme = 0x6AF6;
        @StyleRes
        public static final int adgain_custom_dialog = 0x6AF7;
        @StyleRes
        public static final int adgain_custom_fullscreen_dialog = 0x6AF8;
        @StyleRes
        public static final int adgain_dialog_window_anim = 0x6AF9;
        @StyleRes
        public static final int adgain_land_theme = 0x6AFA;
        @StyleRes
        public static final int adgain_transparent_lang = 0x6AFB;
        @StyleRes
        public static final int adgain_transparent_style = 0x6AFC;
        @StyleRes
        public static final int adx_downloader_translucent_dialog = 0x6AFD;
        @StyleRes
        public static final int aliuser_default_bg = 0x6AFE;
        @StyleRes
        public static final int aliuser_login_button_style = 0x6AFF;
        /**
         * The hex carry from 0x6AFF to 0x6B00 is still a step of one (27391 to 27392), so the
         * sequence has no gap here.
         */
        @StyleRes
        public static final int aliuser_text_24 = 0x6B00;
        @StyleRes
        public static final int aliuser_text_32 = 0x6B01;
        @StyleRes
        public static final int aliuser_text_dark_gray_32 = 0x6B02;
        @StyleRes
        public static final int aliuser_text_gray_28 = 0x6B03;
        @StyleRes
        public static final int aliuser_text_gray_32 = 0x6B04;
        @StyleRes
        public static final int aliuser_text_light_gray_24 = 0x6B05;
        @StyleRes
        public static final int aliuser_text_white_28 = 0x6B06;
        @StyleRes
        public static final int aliuser_text_white_32 = 0x6B07;
        @StyleRes
        public static final int aliuser_text_white_42 = 0x6B08;
        @StyleRes
        public static final int anythink_myoffer_banner_close_view = 0x6B09;
        @StyleRes
        public static final int anythink_myoffer_banner_privacy_text_style = 0x6B0A;
        @StyleRes
        public static final int anythink_myoffer_banner_versionname_text_style = 0x6B0B;
        @StyleRes
        public static final int anythink_myoffer_feedback_dialog = 0x6B0C;
        @StyleRes
        public static final int anythink_myoffer_feedback_textview_style = 0x6B0D;
        @StyleRes
        public static final int anythink_myoffer_feedback_textview_style_land = 0x6B0E;
        @StyleRes
        public static final int anythink_myoffer_feedback_title = 0x6B0F;
        @StyleRes
        public static final int anythink_myoffer_half_screen = 0x6B10;
        @StyleRes
        public static final int anythink_myoffer_half_screen_fit_by_o = 0x6B11;
        @StyleRes
        public static final int anythink_myoffer_single_line = 0x6B12;
        @StyleRes
        public static final int anythink_myoffer_single_line_nofontpadding = 0x6B13;
        @StyleRes
        public static final int anythink_style_full_screen_translucent_dialog = 0x6B14;
        @StyleRes
        public static final int anythink_system_dialog = 0x6B15;
        @StyleRes
        public static final int bd_activity_dialog_theme = 0x6B16;
        @StyleRes
        public static final int bd_custom_notification_text = 0x6B17;
        @StyleRes
        public static final int bd_custom_notification_title = 0x6B18;
        @StyleRes
        public static final int bd_custom_progress_bar = 0x6B19;
        @StyleRes
        public static final int beizi_ad_custom_dialog = 0x6B1A;
        @StyleRes
        public static final int beizi_custom_dialog = 0x6B1B;
        @StyleRes
        public static final int bottom_sheet_anime = 0x6B1C;
        @StyleRes
        public static final int btn_ble_blue = 0x6B1D;
        @StyleRes
        public static final int btn_ble_canle_add = 0x6B1E;
        @StyleRes
        public static final int btn_ble_canle_add_gray = 0x6B1F;
        @StyleRes
        public static final int btn_ble_canle_add_not_fill = 0x6B20;
        @StyleRes
        public static final int btn_ble_retry = 0x6B21;
        @StyleRes
        public static final int btn_ble_retry_not_fill = 0x6B22;
        @StyleRes
        public static final int btn_clickable_blue = 0x6B23;
        @StyleRes
        public static final int btn_clickable_blue_delete = 0x6B24;
        @StyleRes
        public static final int btn_clickable_blue_new = 0x6B25;
        @StyleRes
        public static final int btn_clickable_blue_share = 0x6B26;
        @StyleRes
        public static final int btn_clickable_gray = 0x6B27;
        @StyleRes
        public static final int btn_clickable_gray_blue = 0x6B28;
        @StyleRes
        public static final int btn_clickable_gray_share = 0x6B29;
        @StyleRes
        public static final int btn_default_theme_always_active_style = 0x6B2A;
        @StyleRes
        public static final int btn_default_theme_style = 0x6B2B;
        @StyleRes
        public static final int btn_i_know = 0x6B2C;
        @StyleRes
        public static final int btn_unclickable_gray = 0x6B2D;
        @StyleRes
        public static final int btn_warn_delete = 0x6B2E;
        @StyleRes
        public static final int btn_warn_delete_always_active = 0x6B2F;
        @StyleRes
        public static final int com_facebook_activity_theme = 0x6B30;
        @StyleRes
        public static final int com_facebook_auth_dialog = 0x6B31;
        @StyleRes
        public static final int com_facebook_auth_dialog_instructions_textview = 0x6B32;
        @StyleRes
        public static final int com_facebook_button = 0x6B33;
        @StyleRes
        public static final int com_facebook_button_like = 0x6B34;
        @StyleRes
        public static final int com_facebook_button_send = 0x6B35;
        @StyleRes
        public static final int com_facebook_button_share = 0x6B36;
        @StyleRes
        public static final int com_facebook_loginview_default_style = 0x6B37;
        @StyleRes
        public static final int com_lenovo_lsf_button = 0x6B38;
        @StyleRes
        public static final int com_lenovo_lsf_button_commit = 0x6B39;
        @StyleRes
        public static final int com_lenovo_lsf_button_commit_blue = 0x6B3A;
        @StyleRes
        public static final int com_lenovo_lsf_button_send = 0x6B3B;
        @StyleRes
        public static final int com_lenovo_lsf_common_relativelayout = 0x6B3C;
        @StyleRes
        public static final int com_lenovo_lsf_content = 0x6B3D;
        @StyleRes
        public static final int com_lenovo_lsf_content_left = 0x6B3E;
        @StyleRes
        public static final int com_lenovo_lsf_divider_content = 0x6B3F;
        @StyleRes
        public static final int com_lenovo_lsf_divider_line = 0x6B40;
        @StyleRes
        public static final int com_lenovo_lsf_divider_title = 0x6B41;
        @StyleRes
        public static final int com_lenovo_lsf_edit = 0x6B42;
        @StyleRes
        public static final int com_lenovo_lsf_head_text = 0x6B43;
        @StyleRes
        public static final int com_lenovo_lsf_login_tilt_textview = 0x6B44;
        @StyleRes
        public static final int com_lenovo_lsf_login_title_back_imageview = 0x6B45;
        @StyleRes
        public static final int com_lenovo_lsf_login_title_logo_imageview = 0x6B46;
        @StyleRes
        public static final int com_lenovo_lsf_regist_editext_hint_style = 0x6B47;
        @StyleRes
        public static final int com_lenovo_lsf_setting_icon = 0x6B48;
        @StyleRes
        public static final int com_lenovo_lsf_setting_item = 0x6B49;
        @StyleRes
        public static final int com_lenovo_lsf_setting_item_feed = 0x6B4A;
        @StyleRes
        public static final int com_lenovo_lsf_setting_item_title = 0x6B4B;
        @StyleRes
        public static final int com_lenovo_lsf_text = 0x6B4C;
        @StyleRes
        public static final int com_lenovo_lsf_text_edit = 0x6B4D;
        @StyleRes
        public static final int com_lenovo_lsf_text_error = 0x6B4E;
        @StyleRes
        public static final int com_lenovo_lsf_text_hint = 0x6B4F;
        @StyleRes
        public static final int com_lenovo_lsf_text_limit = 0x6B50;
        @StyleRes
        public static final int com_lenovo_lsf_text_resend = 0x6B51;
        @StyleRes
        public static final int com_lenovo_lsf_text_tip = 0x6B52;
        @StyleRes
        public static final int com_lenovo_lsf_text_white = 0x6B53;
        @StyleRes
        public static final int com_lenovo_lsf_theme_dialog = 0x6B54;
        @StyleRes
        public static final int com_lenovo_lsf_ui = 0x6B55;
        @StyleRes
        public static final int com_lenovo_lsf_ui_dialog = 0x6B56;
        @StyleRes
        public static final int com_lenovo_lsf_ui_no_title = 0x6B57;
        @StyleRes
        public static final int com_lenovo_lsf_ui_no_title_transparent = 0x6B58;
        @StyleRes
        public static final int com_lenovo_lsf_verifycode_title_textview = 0x6B59;
        @StyleRes
        public static final int commerce_dialog_dim_non_enter_animation = 0x6B5A;
        /**
         * Underscore (0x5F) sorts before any lowercase letter, so every com_ name comes before
         * commerce_ and commonDialog. Mixed camel case and underscore names follow the same rule.
         */
        @StyleRes
        public static final int commonDialog = 0x6B5B;
        @StyleRes
        public static final int dialog = 0x6B5C;
        @StyleRes
        public static final int dialog_play_guide = 0x6B5D;
        @StyleRes
        public static final int dm_ads_ad_tip_textview = 0x6B5E;
        @StyleRes
        public static final int dm_ads_button_blue_style = 0x6B5F;
        @StyleRes
        public static final int dm_ads_feed_logo_image = 0x6B60;
        @StyleRes
        public static final int dm_ads_feed_parent_style = 0x6B61;
        @StyleRes
        public static final int dm_ads_feed_title_textview = 0x6B62;
        @StyleRes
        public static final int dm_ads_shake_image_style = 0x6B63;
        @StyleRes
        public static final int dm_ads_shake_text_style = 0x6B64;
        @StyleRes
        public static final int dm_ads_skip_btn_style = 0x6B65;
        @StyleRes
        public static final int dm_sdk_common_dialog_alpha_anim = 0x6B66;
        @StyleRes
        public static final int dm_sdk_common_dialog_style = 0x6B67;
        @StyleRes
        public static final int ec_plugin_progress_dialog = 0x6B68;
        @StyleRes
        public static final int ec_sku_prerender_dialog_anim = 0x6B69;
        @StyleRes
        public static final int fanti_text_view_2a = 0x6B6A;
        @StyleRes
        public static final int fanti_text_view_3a = 0x6B6B;
        @StyleRes
        public static final int fanti_text_view_5c = 0x6B6C;
        @StyleRes
        public static final int gt_base_theme = 0x6B6D;
        @StyleRes
        public static final int gt_dialog_window_anim = 0x6B6E;
        @StyleRes
        public static final int gt_land_theme = 0x6B6F;
        @StyleRes
        public static final int gt_transparent_lang = 0x6B70;
        @StyleRes
        public static final int gt_transparent_style = 0x6B71;
        @StyleRes
        public static final int jad_native_insert_dialog = 0x6B72;
        @StyleRes
        public static final int ksad_Base_V14_Widget_Design_KSAppBarLayout = 0x6B73;
        @StyleRes
        public static final int ksad_Base_V21_Widget_Design_KSAppBarLayout = 0x6B74;
        @StyleRes
        public static final int ksad_Base_V26_Widget_Design_KSAppBarLayout = 0x6B75;
        @StyleRes
        public static final int ksad_Base_Widget_Design_KSAppBarLayout = 0x6B76;
        @StyleRes
        public static final int ksad_LiveSubscriberAvatar = 0x6B77;
        @StyleRes
        public static final int ksad_RewardCardBtnInstall = 0x6B78;
        @StyleRes
        public static final int ksad_RewardCardTag = 0x6B79;
        @StyleRes
        public static final int ksad_RewardCardTagWhite = 0x6B7A;
        @StyleRes
        public static final int ksad_Theme = 0x6B7B;
        @StyleRes
        public static final int ksad_Theme_CustomTranslucent = 0x6B7C;
        @StyleRes
        public static final int ksad_Theme_Dialog_Popup_ContainerTransparent = 0x6B7D;
        @StyleRes
        public static final int ksad_Theme_Dialog_Translucent = 0x6B7E;
        @StyleRes
        public static final int ksad_Theme_Slide = 0x6B7F;
        @StyleRes
        public static final int ksad_Widget_Design_KSADCoordinatorLayout = 0x6B80;
        @StyleRes
        public static final int ksad_Widget_Design_KSAppBarLayout = 0x6B81;
        @StyleRes
        public static final int leak_canary_LeakCanary_Base = 0x6B82;
        @StyleRes
        public static final int leak_canary_Theme_Transparent = 0x6B83;
        @StyleRes
        public static final int link_loading_fulldialog = 0x6B84;
        @StyleRes
        public static final int login_autocomplete_drop = 0x6B85;
        @StyleRes
        public static final int lywm_trans_theme = 0x6B86;
        @StyleRes
        public static final int main_menu_animStyle = 0x6B87;
        @StyleRes
        public static final int mbridge_common_activity_style = 0x6B88;
        @StyleRes
        public static final int mbridge_dialog_fullscreen_bottom = 0x6B89;
        @StyleRes
        public static final int mbridge_download_bottom_dialog_style = 0x6B8A;
        @StyleRes
        public static final int mbridge_reward_theme = 0x6B8B;
        @StyleRes
        public static final int mbridge_transparent_common_activity_style = 0x6B8C;
        @StyleRes
        public static final int mbridge_transparent_theme = 0x6B8D;
        @StyleRes
        public static final int myDialog = 0x6B8E;
        @StyleRes
        public static final int permission_PermissionActivity = 0x6B8F;
        @StyleRes
        public static final int progress_style = 0x6B90;
        /**
         * A name that is a prefix of another sorts first, so progress_style takes the lower id and
         * progress_style2 the next one.
         */
        @StyleRes
        public static final int progress_style2 = 0x6B91;
        @StyleRes
        public static final int ptg_style_activity_dialog = 0x6B92;
        @StyleRes
        public static final int ptg_style_alert_dialog = 0x6B93;
        @StyleRes
        public static final int ptg_style_progress_bar = 0x6B94;
        @StyleRes
        public static final int quick_option_dialog = 0x6B95;
        @StyleRes
        public static final int redboxButton = 0x6B96;
        @StyleRes
        public static final int sdm_myoffer_banner_close_view = 0x6B97;
        @StyleRes
        public static final int sdm_myoffer_banner_privacy_text_style = 0x6B98;
        @StyleRes
        public static final int sdm_myoffer_banner_versionname_text_style = 0x6B99;
        @StyleRes
        public static final int sdm_myoffer_feedback_dialog = 0x6B9A;
        @StyleRes
        public static final int sdm_myoffer_feedback_textview_style = 0x6B9B;
        @StyleRes
        public static final int sdm_myoffer_feedback_textview_style_land = 0x6B9C;
        @StyleRes
        public static final int sdm_myoffer_feedback_title = 0x6B9D;
        @StyleRes
        public static final int sdm_myoffer_half_screen = 0x6B9E;
        @StyleRes
        public static final int sdm_myoffer_half_screen_fit_by_o = 0x6B9F;
        @StyleRes
        public static final int sdm_myoffer_single_line = 0x6BA0;
        @StyleRes
        public static final int sdm_myoffer_single_line_nofontpadding = 0x6BA1;
        @StyleRes
        public static final int sdm_style_full_screen_translucent_dialog = 0x6BA2;
        @StyleRes
        public static final int sdm_system_dialog = 0x6BA3;
        @StyleRes
        public static final int setting_height_50 = 0x6BA4;
        @StyleRes
        public static final int setting_height_50_arrow = 0x6BA5;
        @StyleRes
        public static final int setting_height_50_text_left = 0x6BA6;
        @StyleRes
        public static final int setting_height_50_text_left1 = 0x6BA7;
        @StyleRes
        public static final int setting_height_50_text_right = 0x6BA8;
        @StyleRes
        public static final int sig_base_theme = 0x6BA9;
        @StyleRes
        public static final int sig_custom_dialog = 0x6BAA;
        @StyleRes
        public static final int sig_custom_fullscreen_dialog = 0x6BAB;
        @StyleRes
        public static final int sig_dialog_window_anim = 0x6BAC;
        /**
         * This is the last entry. 0x6BAD minus 0x6A99 is 0x114, or 276, so the class holds 277 ids
         * in one unbroken run.
         */
        @StyleRes
        public static final int sig_land_theme = 0x6BAD;
    
  }

  public static final class string {
    @StringRes
    public static final int cannot_select_connected_wifi = 0x4d3b;

    @StringRes
    public static final int cannot_use_real_name = 0x4d3c;

    @StringRes
    public static final int cant_use_device = 0x4d3d;

    @StringRes
    public static final int capture = 0x4d3e;

    @StringRes
    public static final int capture_fail = 0x4d3f;

    @StringRes
    public static final int capture_had_save_2_album = 0x4d40;

    @StringRes
    public static final int car_detect_switch = 0x4d41;

    @StringRes
    public static final int car_detection_sensitivity = 0x4d42;

    @StringRes
    public static final int card_number = 0x4d43;

    @StringRes
    public static final int card_playback = 0x4d44;

    @StringRes
    public static final int card_record = 0x4d45;

    @StringRes
    public static final int card_title = 0x4d46;

    @StringRes
    public static final int carry_on = 0x4d47;

    @StringRes
    public static final int cast_casting_to_device = 0x4d48;

    @StringRes
    public static final int cast_closed_captions = 0x4d49;

    @StringRes
    public static final int cast_closed_captions_unavailable = 0x4d4a;

    @StringRes
    public static final int cast_disconnect = 0x4d4b;

    @StringRes
    public static final int cast_expanded_controller_background_image = 0x4d4c;

    @StringRes
    public static final int cast_expanded_controller_loading = 0x4d4d;

    @StringRes
    public static final int cast_forward = 0x4d4e;

    @StringRes
    public static final int cast_forward_10 = 0x4d4f;

    @StringRes
    public static final int cast_forward_30 = 0x4d50;

    @StringRes
    public static final int cast_intro_overlay_button_text = 0x4d51;

    @StringRes
    public static final int cast_invalid_stream_duration_text = 0x4d52;

    @StringRes
    public static final int cast_invalid_stream_position_text = 0x4d53;

    @StringRes
    public static final int cast_mute = 0x4d54;

    @StringRes
    public static final int cast_notification_connected_message = 0x4d55;

    @StringRes
    public static final int cast_notification_connecting_message = 0x4d56;

    @StringRes
    public static final int cast_notification_disconnect = 0x4d57;

    @StringRes
    public static final int cast_pause = 0x4d58;

    @StringRes
    public static final int cast_play = 0x4d59;

    @StringRes
    public static final int cast_rewind = 0x4d5a;

    @StringRes
    public static final int cast_rewind_10 = 0x4d5b;

    @StringRes
    public static final int cast_rewind_30 = 0x4d5c;

    @StringRes
    public static final int cast_seek_bar = 0x4d5d;

    @StringRes
    public static final int cast_skip_next = 0x4d5e;

    @StringRes
    public static final int cast_skip_prev = 0x4d5f;

    @StringRes
    public static final int cast_stop = 0x4d60;

    @StringRes
    public static final int cast_stop_live_stream = 0x4d61;

    @StringRes
    public static final int cast_tracks_chooser_dialog_audio = 0x4d62;

    @StringRes
    public static final int cast_tracks_chooser_dialog_cancel = 0x4d63;

    @StringRes
    public static final int cast_tracks_chooser_dialog_default_track_name = 0x4d64;

    @StringRes
    public static final int cast_tracks_chooser_dialog_no_audio_tracks = 0x4d65;

    @StringRes
    public static final int cast_tracks_chooser_dialog_no_text_tracks = 0x4d66;

    @StringRes
    public static final int cast_tracks_chooser_dialog_no_tracks_available = 0x4d67;

    @StringRes
    public static final int cast_tracks_chooser_dialog_none = 0x4d68;

    @StringRes
    public static final int cast_tracks_chooser_dialog_ok = 0x4d69;

    @StringRes
    public static final int cast_tracks_chooser_dialog_subtitles = 0x4d6a;

    @StringRes
    public static final int cast_unmute = 0x4d6b;

    @StringRes
    public static final int catalyst_copy_button = 0x4d6c;

    @StringRes
    public static final int catalyst_debugjs = 0x4d6d;

    @StringRes
    public static final int catalyst_debugjs_nuclide = 0x4d6e;

    @StringRes
    public static final int catalyst_debugjs_nuclide_failure = 0x4d6f;

    @StringRes
    public static final int catalyst_debugjs_off = 0x4d70;

    @StringRes
    public static final int catalyst_dismiss_button = 0x4d71;

    @StringRes
    public static final int catalyst_element_inspector = 0x4d72;

    @StringRes
    public static final int catalyst_heap_capture = 0x4d73;

    @StringRes
    public static final int catalyst_hot_module_replacement = 0x4d74;

    @StringRes
    public static final int catalyst_hot_module_replacement_off = 0x4d75;

    @StringRes
    public static final int catalyst_jsload_error = 0x4d76;

    @StringRes
    public static final int catalyst_live_reload = 0x4d77;

    @StringRes
    public static final int catalyst_live_reload_off = 0x4d78;

    @StringRes
    public static final int catalyst_loading_from_url = 0x4d79;

    @StringRes
    public static final int catalyst_perf_monitor = 0x4d7a;

    @StringRes
    public static final int catalyst_perf_monitor_off = 0x4d7b;

    @StringRes
    public static final int catalyst_poke_sampling_profiler = 0x4d7c;

    @StringRes
    public static final int catalyst_reload_button = 0x4d7d;

    @StringRes
    public static final int catalyst_reloadjs = 0x4d7e;

    @StringRes
    public static final int catalyst_remotedbg_error = 0x4d7f;

    @StringRes
    public static final int catalyst_remotedbg_message = 0x4d80;

    @StringRes
    public static final int catalyst_report_button = 0x4d81;

    @StringRes
    public static final int catalyst_settings = 0x4d82;

    @StringRes
    public static final int catalyst_settings_title = 0x4d83;

    @StringRes
    public static final int centre = 0x4d84;

    @StringRes
    public static final int chang_wifi_success_please_wait = 0x4d85;

    @StringRes
    public static final int change_clarity = 0x4d86;

    @StringRes
    public static final int change_loading = 0x4d87;

    @StringRes
    public static final int change_password = 0x4d88;

    @StringRes
    public static final int change_phone_number_registration = 0x4d89;

    @StringRes
    public static final int change_the_device_password = 0x4d8a;

    @StringRes
    public static final int change_weblive_pwd = 0x4d8b;

    @StringRes
    public static final int change_wifi_failed = 0x4d8c;

    @StringRes
    public static final int character_counter_content_description = 0x4d8d;

    @StringRes
    public static final int character_counter_overflowed_content_description = 0x4d8e;

    @StringRes
    public static final int character_counter_pattern = 0x4d8f;

    @StringRes
    public static final int charging = 0x4d90;

    @StringRes
    public static final int check_WiFi_password = 0x4d91;

    @StringRes
    public static final int check_area_set = 0x4d92;

    @StringRes
    public static final int check_face_error_most = 0x4d93;

    @StringRes
    public static final int check_face_error_recapture = 0x4d94;

    @StringRes
    public static final int check_face_error_retry = 0x4d95;

    @StringRes
    public static final int check_face_ing = 0x4d96;

    @StringRes
    public static final int check_not_good = 0x4d97;

    @StringRes
    public static final int check_phone_network_and_try_again = 0x4d98;

    @StringRes
    public static final int check_sd_status = 0x4d99;

    @StringRes
    public static final int check_update = 0x4d9a;

    @StringRes
    public static final int check_well_done = 0x4d9b;

    @StringRes
    public static final int china_telecom_iot_real_name_registration = 0x4d9c;

    /**
     * The chinese_day_* ids follow string sort order of their names, not numeric order of the day.
     * chinese_day_1 is 0x4d9d and chinese_day_10 is 0x4d9e, while chinese_day_2 is 0x4da8. So
     * computing "chinese_day_1 + (day - 1)" gives the wrong string for every day from 2 on: for
     * day 2 it yields 0x4d9e, which is chinese_day_10. Look each day up by name, for example
     * through an explicit array, rather than by adding an offset.
     */
    @StringRes
    public static final int chinese_day_1 = 0x4d9d;

    @StringRes
    public static final int chinese_day_10 = 0x4d9e;

    @StringRes
    public static final int chinese_day_11 = 0x4d9f;

    @StringRes
    public static final int chinese_day_12 = 0x4da0;

    @StringRes
    public static final int chinese_day_13 = 0x4da1;

    @StringRes
    public static final int chinese_day_14 = 0x4da2;

    @StringRes
    public static final int chinese_day_15 = 0x4da3;

    @StringRes
    public static final int chinese_day_16 = 0x4da4;

    @StringRes
    public static final int chinese_day_17 = 0x4da5;

    @StringRes
    public static final int chinese_day_18 = 0x4da6;

    @StringRes
    public static final int chinese_day_19 = 0x4da7;

    /**
     * chinese_day_2 sits after all of 10 through 19, at 0x4da8. Likewise chinese_day_3 (0x4db3)
     * follows chinese_day_20 through chinese_day_29, and chinese_day_4 through chinese_day_9 close
     * the run at 0x4db5 to 0x4dba. The block covers days 1 to 30 only; there is no chinese_day_31.
     */
    @StringRes
    public static final int chinese_day_2 = 0x4da8;

    @StringRes
    public static final int chinese_day_20 = 0x4da9;

    @StringRes
    public static final int chinese_day_21 = 0x4daa;

    @StringRes
    public static final int chinese_day_22 = 0x4dab;

    @StringRes
    public static final int chinese_day_23 = 0x4dac;

    @StringRes
    public static final int chinese_day_24 = 0x4dad;

    @StringRes
    public static final int chinese_day_25 = 0x4dae;

    @StringRes
    public static final int chinese_day_26 = 0x4daf;

    @StringRes
    public static final int chinese_day_27 = 0x4db0;

    @StringRes
    public static final int chinese_day_28 = 0x4db1;

    @StringRes
    public static final int chinese_day_29 = 0x4db2;

    @StringRes
    public static final int chinese_day_3 = 0x4db3;

    @StringRes
    public static final int chinese_day_30 = 0x4db4;

    @StringRes
    public static final int chinese_day_4 = 0x4db5;

    @StringRes
    public static final int chinese_day_5 = 0x4db6;

    @StringRes
    public static final int chinese_day_6 = 0x4db7;

    @StringRes
    public static final int chinese_day_7 = 0x4db8;

    @StringRes
    public static final int chinese_day_8 = 0x4db9;

    @StringRes
    public static final int chinese_day_9 = 0x4dba;

    /**
     * chinese_day_elementary sorts after chinese_day_9, so it is the last id of the day block
     * (0x4dbb). It is not part of the 1 to 30 sequence.
     */
    @StringRes
    public static final int chinese_day_elementary = 0x4dbb;

    /**
     * The eleven chinese_digit_* ids, zero through ten, are ordered by the English word: eight
     * (0x4dbc), five, four, nine, one, seven, six, ten, three, two, zero (0x4dc6). A digit value
     * cannot be turned into its id by offset from chinese_digit_zero or chinese_digit_one.
     * chinese_digit_zero is the highest id of the group, not the lowest.
     */
    @StringRes
    public static final int chinese_digit_eight = 0x4dbc;

    @StringRes
    public static final int chinese_digit_five = 0x4dbd;

    @StringRes
    public static final int chinese_digit_four = 0x4dbe;

    @StringRes
    public static final int chinese_digit_nine = 0x4dbf;

    @StringRes
    public static final int chinese_digit_one = 0x4dc0;

    @StringRes
    public static final int chinese_digit_seven = 0x4dc1;

    @StringRes
    public static final int chinese_digit_six = 0x4dc2;

    @StringRes
    public static final int chinese_digit_ten = 0x4dc3;

    @StringRes
    public static final int chinese_digit_three = 0x4dc4;

    @StringRes
    public static final int chinese_digit_two = 0x4dc5;

    @StringRes
    public static final int chinese_digit_zero = 0x4dc6;

    /**
     * chinese_leap and chinese_month are separate single entries, placed between the digit and
     * month groups only because of name order.
     */
    @StringRes
    public static final int chinese_leap = 0x4dc7;

    @StringRes
    public static final int chinese_month = 0x4dc8;

    /**
     * The twelve chinese_month_* ids are alphabetical by English month name, from april (0x4dc9)
     * to september (0x4dd4). january is 0x4dcd, the fifth id, and february is 0x4dcc, the fourth.
     * So "january + monthIndex" does not step through the calendar.
     */
    @StringRes
    public static final int chinese_month_april = 0x4dc9;

    @StringRes
    public static final int chinese_month_august = 0x4dca;

    @StringRes
    public static final int chinese_month_december = 0x4dcb;

    @StringRes
    public static final int chinese_month_february = 0x4dcc;

    @StringRes
    public static final int chinese_month_january = 0x4dcd;

    @StringRes
    public static final int chinese_month_july = 0x4dce;

    @StringRes
    public static final int chinese_month_june = 0x4dcf;

    @StringRes
    public static final int chinese_month_march = 0x4dd0;

    @StringRes
    public static final int chinese_month_may = 0x4dd1;

    @StringRes
    public static final int chinese_month_november = 0x4dd2;

    @StringRes
    public static final int chinese_month_october = 0x4dd3;

    @StringRes
    public static final int chinese_month_september = 0x4dd4;

    /**
     * The twelve chinese_symbol_animals_* ids are alphabetical by English animal name, from
     * chicken (0x4dd5) to tiger (0x4de0). They do not follow any cyclic order of the animals.
     * Mapping a year or cycle position to one of these needs an explicit table, not an offset from
     * the first id.
     */
    @StringRes
    public static final int chinese_symbol_animals_chicken = 0x4dd5;

    @StringRes
    public static final int chinese_symbol_animals_cow = 0x4dd6;

    @StringRes
    public static final int chinese_symbol_animals_dog = 0x4dd7;

    @StringRes
    public static final int chinese_symbol_animals_dragon = 0x4dd8;

    @StringRes
    public static final int chinese_symbol_animals_horse = 0x4dd9;

    @StringRes
    public static final int chinese_symbol_animals_monkey = 0x4dda;

    @StringRes
    public static final int chinese_symbol_animals_mouse = 0x4ddb;

    @StringRes
    public static final int chinese_symbol_animals_pig = 0x4ddc;

    @StringRes
    public static final int chinese_symbol_animals_rabbit = 0x4ddd;

    @StringRes
    public static final int chinese_symbol_animals_sheep = 0x4dde;

    @StringRes
    public static final int chinese_symbol_animals_snake = 0x4ddf;

    @StringRes
    public static final int chinese_symbol_animals_tiger = 0x4de0;

    @StringRes
    public static final int chip_text = 0x4de1;

    @StringRes
    public static final int choic_device = 0x4de2;

    @StringRes
    public static final int choose_2_or_5_wifi = 0x4de3;

    @StringRes
    public static final int choose_2_wifi = 0x4de4;

    @StringRes
    public static final int choose_alarm_push_rate = 0x4de5;

    @StringRes
    public static final int choose_files = 0x4de6;

    @StringRes
    public static final int choose_other_distribution_methods = 0x4de7;

    @StringRes
    public static final int choose_other_way = 0x4de8;

    @StringRes
    public static final int choose_time_period = 0x4de9;

    /**
     * choose_wifi (0x4dea) and choose_wifi1 (0x4deb) are distinct constants with different ids.
     * Swapping one for the other selects a different string.
     */
    @StringRes
    public static final int choose_wifi = 0x4dea;

    @StringRes
    public static final int choose_wifi1 = 0x4deb;

    @StringRes
    public static final int choose_wifi_connect = 0x4dec;

    @StringRes
    public static final int chosen_files = 0x4ded;

    @StringRes
    public static final int claim_now = 0x4dee;

    @StringRes
    public static final int claim_traffic_fail = 0x4def;

    @StringRes
    public static final int claim_traffic_success = 0x4df0;

    @StringRes
    public static final int claim_valid_date = 0x4df1;

    @StringRes
    public static final int clear_loading = 0x4df2;

    @StringRes
    public static final int clear_log = 0x4df3;

    @StringRes
    public static final int clear_log_cache = 0x4df4;

    @StringRes
    public static final int clear_success = 0x4df5;

    @StringRes
    public static final int clear_text_end_icon_content_description = 0x4df6;

    @StringRes
    public static final int clearable_edittext_clear_description = 0x4df7;

    @StringRes
    public static final int click_add_device = 0x4df8;

    @StringRes
    public static final int click_add_device_str = 0x4df9;

    @StringRes
    public static final int click_copy = 0x4dfa;

    @StringRes
    public static final int click_fast_try_again_after_a_while = 0x4dfb;

    @StringRes
    public static final int click_goto = 0x4dfc;

    @StringRes
    public static final int click_here_to_set_up_the_camera_function = 0x4dfd;

    @StringRes
    public static final int click_modify = 0x4dfe;

    @StringRes
    public static final int click_next_step_that_you_read_and_agree = 0x4dff;

    @StringRes
    public static final int click_notification_message = 0x4e00;

    @StringRes
    public static final int click_retry = 0x4e01;

    @StringRes
    public static final int click_setting_look_intelligent = 0x4e02;

    @StringRes
    public static final int click_setting_to_setting = 0x4e03;

    @StringRes
    public static final int click_so_fast = 0x4e04;

    @StringRes
    public static final int click_to_buy_cloud_storage = 0x4e05;

    @StringRes
    public static final int click_to_edit = 0x4e06;

    @StringRes
    public static final int click_to_jump_to_the_details_page = 0x4e07;

    @StringRes
    public static final int click_to_power_on = 0x4e08;

    @StringRes
    public static final int click_to_unbind = 0x4e09;

    @StringRes
    public static final int click_to_upload = 0x4e0a;

    @StringRes
    public static final int click_to_use = 0x4e0b;

    @StringRes
    public static final int click_to_use_now = 0x4e0c;

    @StringRes
    public static final int click_to_view_details = 0x4e0d;

    @StringRes
    public static final int click_too_fast = 0x4e0e;

    @StringRes
    public static final int click_try = 0x4e0f;

    @StringRes
    public static final int click_unbind = 0x4e10;

    @StringRes
    public static final int click_upgrade_device = 0x4e11;

    @StringRes
    public static final int click_view_instructional_video = 0x4e12;

    @StringRes
    public static final int close = 0x4e13;

    @StringRes
    public static final int close_ad = 0x4e14;

    @StringRes
    public static final int close_auto_focus_description = 0x4e15;

    @StringRes
    public static final int close_auto_focus_mode = 0x4e16;

    @StringRes
    public static final int close_cloud_storage_not_upload_video = 0x4e17;

    @StringRes
    public static final int close_detect_switch_tips = 0x4e18;

    @StringRes
    public static final int close_diagnosis_mode = 0x4e19;

    @StringRes
    public static final int close_diagnosis_tips = 0x4e1a;

    @StringRes
    public static final int close_humanoid_detection_tips = 0x4e1b;

    @StringRes
    public static final int close_light = 0x4e1c;

    @StringRes
    public static final int close_motion_detection_cloud_storage_will_close = 0x4e1d;

    @StringRes
    public static final int close_privacy_hide = 0x4e1e;

    @StringRes
    public static final int close_will_not_receive_alarm_msg = 0x4e1f;

    @StringRes
    public static final int cloud_advantage = 0x4e20;

    @StringRes
    public static final int cloud_clause = 0x4e21;

    @StringRes
    public static final int cloud_device_untying = 0x4e22;

    @StringRes
    public static final int cloud_dialog_tip = 0x4e23;

    @StringRes
    public static final int cloud_expire = 0x4e24;

    @StringRes
    public static final int cloud_expire_soon = 0x4e25;

    @StringRes
    public static final int cloud_limited_period = 0x4e26;

    /**
     * The cloud_line* ids sort by the full name, so cloud_line2_4_1 to cloud_line2_4_3 (0x4e2e to
     * 0x4e30) fall between cloud_line2_4 (0x4e2d) and cloud_line2_5 (0x4e31). Code that walks
     * cloud_line2_0 to cloud_line2_5 by adding one to the id would also pass through those three.
     */
    @StringRes
    public static final int cloud_line1_0 = 0x4e27;

    @StringRes
    public static final int cloud_line1_1 = 0x4e28;

    @StringRes
    public static final int cloud_line2_0 = 0x4e29;

    @StringRes
    public static final int cloud_line2_1 = 0x4e2a;

    @StringRes
    public static final int cloud_line2_2 = 0x4e2b;

    @StringRes
    public static final int cloud_line2_3 = 0x4e2c;

    @StringRes
    public static final int cloud_line2_4 = 0x4e2d;

    @StringRes
    public static final int cloud_line2_4_1 = 0x4e2e;

    @StringRes
    public static final int cloud_line2_4_2 = 0x4e2f;

    @StringRes
    public static final int cloud_line2_4_3 = 0x4e30;

    @StringRes
    public static final int cloud_line2_5 = 0x4e31;

    @StringRes
    public static final int cloud_line3_0 = 0x4e32;

    @StringRes
    public static final int cloud_line3_1 = 0x4e33;

    @StringRes
    public static final int cloud_line3_2 = 0x4e34;

    @StringRes
    public static final int cloud_line4_0 = 0x4e35;

    @StringRes
    public static final int cloud_line4_1 = 0x4e36;

    @StringRes
    public static final int cloud_line4_2 = 0x4e37;

    /**
     * cloud_line_cause and cloud_line_time come after every cloud_line<n>_* entry, because '_'
     * sorts after the digits in these names.
     */
    @StringRes
    public static final int cloud_line_cause = 0x4e38;

    @StringRes
    public static final int cloud_line_time = 0x4e39;

    @StringRes
    public static final int cloud_not_opened = 0x4e3a;

    @StringRes
    public static final int cloud_package_expire_time = 0x4e3b;

    @StringRes
    public static final int cloud_package_open_time = 0x4e3c;

    @StringRes
    public static final int cloud_package_surplus_time = 0x4e3d;

    @StringRes
    public static final int cloud_package_type = 0x4e3e;

    @StringRes
    public static final int cloud_playback = 0x4e3f;

    @StringRes
    public static final int cloud_playback_desc = 0x4e40;

    @StringRes
    public static final int cloud_server_clause = 0x4e41;

    @StringRes
    public static final int cloud_storage = 0x4e42;

    @StringRes
    public static final int cloud_storage_almost_expired = 0x4e43;

    @StringRes
    public static final int cloud_storage_buy = 0x4e44;

    @StringRes
    public static final int cloud_storage_enable_prompt = 0x4e45;

    @StringRes
    public static final int cloud_storage_enable_prompt1 = 0x4e46;

    @StringRes
    public static final int cloud_storage_enable_prompt2 = 0x4e47;

    @StringRes
    public static final int cloud_storage_exception = 0x4e48;

    /**
     * cloud_storage_expired (0x4e49) and cloud_storage_expired_ with a trailing underscore
     * (0x4e4a) are two separate constants with adjacent ids. Only the name tells them apart.
     */
    @StringRes
    public static final int cloud_storage_expired = 0x4e49;

    @StringRes
    public static final int cloud_storage_expired_ = 0x4e4a;

    @StringRes
    public static final int cloud_storage_expired_need_renew = 0x4e4b;

    @StringRes
    public static final int cloud_storage_expired_renew_try_again = 0x4e4c;

    @StringRes
    public static final int cloud_storage_favorites = 0x4e4d;

    @StringRes
    public static final int cloud_storage_onpause = 0x4e4e;

    @StringRes
    public static final int cloud_storage_opened = 0x4e4f;

    @StringRes
    public static final int cloud_storage_opened_not_support_paid = 0x4e50;

    @StringRes
    public static final int cloud_storage_service = 0x4e51;

    @StringRes
    public static final int cloud_storage_service_has_expired = 0x4e52;

    @StringRes
    public static final int cloud_storage_service_will_expire = 0x4e53;

    @StringRes
    public static final int cloud_storage_set_renew = 0x4e54;

    @StringRes
    public static final int cloud_storage_switch = 0x4e55;

    @StringRes
    public static final int cloud_storage_unbind_prompt = 0x4e56;

    @StringRes
    public static final int cloud_storage_unbind_prompt1 = 0x4e57;

    @StringRes
    public static final int cloud_storage_upload_failed = 0x4e58;

    @StringRes
    public static final int cloud_storage_using = 0x4e59;

    @StringRes
    public static final int cloud_storage_video = 0x4e5a;

    @StringRes
    public static final int cloud_storage_video_open = 0x4e5b;

    @StringRes
    public static final int cloud_suggest = 0x4e5c;

    @StringRes
    public static final int cloud_to_buy = 0x4e5d;

    @StringRes
    public static final int cloud_to_opened = 0x4e5e;

    @StringRes
    public static final int cloud_video = 0x4e5f;

    @StringRes
    public static final int cloud_video_charge = 0x4e60;

    @StringRes
    public static final int cloud_video_list = 0x4e61;

    @StringRes
    public static final int cloud_video_upload_exception = 0x4e62;

    @StringRes
    public static final int cm = 0x4e63;

    @StringRes
    public static final int code_is_repeat = 0x4e64;

    @StringRes
    public static final int code_stream_switch_fail = 0x4e65;

    /**
     * The com_alibaba_sdk_android_openaccount_*, com_facebook_* and com_lenovo_lsf_* entries use
     * the same id sequence as the app's own strings. Their ids sit in this one contiguous run
     * rather than in a separate range.
     */
    @StringRes
    public static final int com_alibaba_sdk_android_openaccount_back_message = 0x4e66;

    @StringRes
    public static final int com_alibaba_sdk_android_openaccount_close_message = 0x4e67;

    @StringRes
    public static final int com_alibaba_sdk_android_openaccount_google_activity_invalid = 0x4e68;

    @StringRes
    public static final int com_alibaba_sdk_android_openaccount_google_fail = 0x4e69;

    @StringRes
    public static final int com_alibaba_sdk_android_openaccount_google_service_not_available = 0x4e6a;

    @StringRes
    public static final int com_alibaba_sdk_android_openaccount_more_message = 0x4e6b;

    @StringRes
    public static final int com_alibaba_sdk_android_openaccount_twitter_fail = 0x4e6c;

    @StringRes
    public static final int com_facebook_device_auth_instructions = 0x4e6d;

    @StringRes
    public static final int com_facebook_image_download_unknown_error = 0x4e6e;

    @StringRes
    public static final int com_facebook_internet_permission_error_message = 0x4e6f;

    @StringRes
    public static final int com_facebook_internet_permission_error_title = 0x4e70;

    @StringRes
    public static final int com_facebook_like_button_liked = 0x4e71;

    @StringRes
    public static final int com_facebook_like_button_not_liked = 0x4e72;

    @StringRes
    public static final int com_facebook_loading = 0x4e73;

    @StringRes
    public static final int com_facebook_loginview_cancel_action = 0x4e74;

    @StringRes
    public static final int com_facebook_loginview_log_in_button = 0x4e75;

    @StringRes
    public static final int com_facebook_loginview_log_in_button_continue = 0x4e76;

    @StringRes
    public static final int com_facebook_loginview_log_in_button_long = 0x4e77;

    @StringRes
    public static final int com_facebook_loginview_log_out_action = 0x4e78;

    @StringRes
    public static final int com_facebook_loginview_log_out_button = 0x4e79;

    @StringRes
    public static final int com_facebook_loginview_logged_in_as = 0x4e7a;

    @StringRes
    public static final int com_facebook_loginview_logged_in_using_facebook = 0x4e7b;

    @StringRes
    public static final int com_facebook_send_button_text = 0x4e7c;

    @StringRes
    public static final int com_facebook_share_button_text = 0x4e7d;

    @StringRes
    public static final int com_facebook_smart_device_instructions = 0x4e7e;

    @StringRes
    public static final int com_facebook_smart_device_instructions_or = 0x4e7f;

    @StringRes
    public static final int com_facebook_smart_login_confirmation_cancel = 0x4e80;

    @StringRes
    public static final int com_facebook_smart_login_confirmation_continue_as = 0x4e81;

    @StringRes
    public static final int com_facebook_smart_login_confirmation_title = 0x4e82;

    @StringRes
    public static final int com_facebook_tooltip_default = 0x4e83;

    @StringRes
    public static final int com_lenovo_lsf_about = 0x4e84;

    @StringRes
    public static final int com_lenovo_lsf_account_binding_description = 0x4e85;

    @StringRes
    public static final int com_lenovo_lsf_account_binding_error = 0x4e86;

    @StringRes
    public static final int com_lenovo_lsf_account_binding_exists_account_description = 0x4e87;

    @StringRes
    public static final int com_lenovo_lsf_account_binding_input_description = 0x4e88;

    @StringRes
    public static final int com_lenovo_lsf_account_binding_password = 0x4e89;

    /**
     * com_lenovo_lsf_account_binding_progress_description holds the highest id in this class,
     * 0x4e8a (20106).
     */
    @StringRes
    public static final int com_lenovo_lsf_account_binding_progress_description = 0x4e8a;
  
    @StringRes public static final int com_lenovo_lsf_account_binding_welcome = 0x4e8b;
    @StringRes public static final int com_lenovo_lsf_account_has_binding_antheor = 0x4e8c;
    @StringRes public static final int com_lenovo_lsf_account_link_third_accout_timeout = 0x4e8d;
    @StringRes public static final int com_lenovo_lsf_account_manager = 0x4e8e;
    @StringRes public static final int com_lenovo_lsf_account_profile_gender_female = 0x4e8f;
    @StringRes public static final int com_lenovo_lsf_account_profile_gender_male = 0x4e90;
    @StringRes public static final int com_lenovo_lsf_account_settings = 0x4e91;
    @StringRes public static final int com_lenovo_lsf_accountinfo_realname = 0x4e92;
    @StringRes public static final int com_lenovo_lsf_active = 0x4e93;
    @StringRes public static final int com_lenovo_lsf_active_account = 0x4e94;
    @StringRes public static final int com_lenovo_lsf_active_string_verifycode_sms = 0x4e95;
    @StringRes public static final int com_lenovo_lsf_active_string_verifycode_sms_union = 0x4e96;
    @StringRes public static final int com_lenovo_lsf_activing = 0x4e97;
    @StringRes public static final int com_lenovo_lsf_activing_success = 0x4e98;
    @StringRes public static final int com_lenovo_lsf_address_all = 0x4e99;
    @StringRes public static final int com_lenovo_lsf_address_choose = 0x4e9a;
    @StringRes public static final int com_lenovo_lsf_address_gps = 0x4e9b;
    @StringRes public static final int com_lenovo_lsf_address_locating = 0x4e9c;
    @StringRes public static final int com_lenovo_lsf_address_title = 0x4e9d;
    @StringRes public static final int com_lenovo_lsf_alias_not_null = 0x4e9e;
    @StringRes public static final int com_lenovo_lsf_alias_used = 0x4e9f;
    @StringRes public static final int com_lenovo_lsf_app_copyright = 0x4ea0;
    @StringRes public static final int com_lenovo_lsf_app_copyright_bottom = 0x4ea1;
    @StringRes public static final int com_lenovo_lsf_auto_oneKeyLogin_application_no_permissions = 0x4ea2;
    @StringRes public static final int com_lenovo_lsf_auto_oneKeyLogin_times_more_than_limit = 0x4ea3;
    @StringRes public static final int com_lenovo_lsf_avatartoo_often = 0x4ea4;
    @StringRes public static final int com_lenovo_lsf_bind_email = 0x4ea5;
    @StringRes public static final int com_lenovo_lsf_bind_phone = 0x4ea6;
    @StringRes public static final int com_lenovo_lsf_bind_third = 0x4ea7;
    @StringRes public static final int com_lenovo_lsf_binding_account_name_facebook = 0x4ea8;
    @StringRes public static final int com_lenovo_lsf_binding_account_name_google = 0x4ea9;
    @StringRes public static final int com_lenovo_lsf_binding_account_name_qq = 0x4eaa;
    @StringRes public static final int com_lenovo_lsf_binding_account_name_sina = 0x4eab;
    @StringRes public static final int com_lenovo_lsf_binding_account_phone_num = 0x4eac;
    @StringRes public static final int com_lenovo_lsf_binding_another_account = 0x4ead;
    @StringRes public static final int com_lenovo_lsf_binding_string_account = 0x4eae;
    @StringRes public static final int com_lenovo_lsf_camera_failure = 0x4eaf;
    @StringRes public static final int com_lenovo_lsf_change_string_changepassword = 0x4eb0;
    @StringRes public static final int com_lenovo_lsf_change_string_completed = 0x4eb1;
    @StringRes public static final int com_lenovo_lsf_change_string_confirm = 0x4eb2;
    @StringRes public static final int com_lenovo_lsf_change_string_modifyccount = 0x4eb3;
    @StringRes public static final int com_lenovo_lsf_change_string_newpassword = 0x4eb4;
    @StringRes public static final int com_lenovo_lsf_change_string_oldpassword = 0x4eb5;
    @StringRes public static final int com_lenovo_lsf_change_string_setpassword = 0x4eb6;
    @StringRes public static final int com_lenovo_lsf_check_password_repeat = 0x4eb7;
    @StringRes public static final int com_lenovo_lsf_check_password_rules = 0x4eb8;
    @StringRes public static final int com_lenovo_lsf_check_password_space_first_last = 0x4eb9;
    @StringRes public static final int com_lenovo_lsf_check_password_special = 0x4eba;
    @StringRes public static final int com_lenovo_lsf_check_text_provicy = 0x4ebb;
    @StringRes public static final int com_lenovo_lsf_choose_location_title = 0x4ebc;
    @StringRes public static final int com_lenovo_lsf_commit_login = 0x4ebd;
    @StringRes public static final int com_lenovo_lsf_common_msg_loading = 0x4ebe;
    @StringRes public static final int com_lenovo_lsf_common_msg_recode = 0x4ebf;
    @StringRes public static final int com_lenovo_lsf_common_msg_recode_send = 0x4ec0;
    @StringRes public static final int com_lenovo_lsf_common_msg_revoicecode = 0x4ec1;
    @StringRes public static final int com_lenovo_lsf_common_msg_smscode = 0x4ec2;
    @StringRes public static final int com_lenovo_lsf_common_msg_voicecode = 0x4ec3;
    @StringRes public static final int com_lenovo_lsf_common_save_success = 0x4ec4;
    @StringRes public static final int com_lenovo_lsf_country_area = 0x4ec5;
    @StringRes public static final int com_lenovo_lsf_country_area_text = 0x4ec6;
    @StringRes public static final int com_lenovo_lsf_country_select_title = 0x4ec7;
    @StringRes public static final int com_lenovo_lsf_deputy_unset = 0x4ec8;
    @StringRes public static final int com_lenovo_lsf_device_management = 0x4ec9;
    @StringRes public static final int com_lenovo_lsf_dialog_title_tip = 0x4eca;
    @StringRes public static final int com_lenovo_lsf_email_login = 0x4ecb;
    @StringRes public static final int com_lenovo_lsf_email_send_prefix = 0x4ecc;
    @StringRes public static final int com_lenovo_lsf_email_send_suffix = 0x4ecd;
    @StringRes public static final int com_lenovo_lsf_erro_password = 0x4ece;
    @StringRes public static final int com_lenovo_lsf_error_account_used = 0x4ecf;
    @StringRes public static final int com_lenovo_lsf_error_email = 0x4ed0;
    @StringRes public static final int com_lenovo_lsf_error_email_format = 0x4ed1;
    @StringRes public static final int com_lenovo_lsf_error_empty_phone = 0x4ed2;
    @StringRes public static final int com_lenovo_lsf_error_empty_verycode = 0x4ed3;
    @StringRes public static final int com_lenovo_lsf_error_hadbind = 0x4ed4;
    @StringRes public static final int com_lenovo_lsf_error_net_exception = 0x4ed5;
    @StringRes public static final int com_lenovo_lsf_error_phone = 0x4ed6;
    @StringRes public static final int com_lenovo_lsf_error_phone_detail = 0x4ed7;
    @StringRes public static final int com_lenovo_lsf_error_pwd_format = 0x4ed8;
    @StringRes public static final int com_lenovo_lsf_error_regist_default = 0x4ed9;
    @StringRes public static final int com_lenovo_lsf_error_smscode_format = 0x4eda;
    @StringRes public static final int com_lenovo_lsf_error_uname_psw = 0x4edb;
    @StringRes public static final int com_lenovo_lsf_error_update_account_name_default = 0x4edc;
    /**
     * The four-digit suffixes on these names are part of the identifier text only, and they skip
     * values. For example, 0101 is followed by 0103, and 0232 through 0403 are absent. Code that
     * builds a field or resource name from a number cannot assume every suffix in a range has an
     * entry here. The identifier values themselves stay consecutive across the skipped suffixes:
     * 0x4ede for 0101, then 0x4edf for 0103.
     */
    @StringRes public static final int com_lenovo_lsf_error_uss_0100 = 0x4edd;
    @StringRes public static final int com_lenovo_lsf_error_uss_0101 = 0x4ede;
    @StringRes public static final int com_lenovo_lsf_error_uss_0103 = 0x4edf;
    @StringRes public static final int com_lenovo_lsf_error_uss_0104 = 0x4ee0;
    @StringRes public static final int com_lenovo_lsf_error_uss_0105 = 0x4ee1;
    @StringRes public static final int com_lenovo_lsf_error_uss_0106 = 0x4ee2;
    @StringRes public static final int com_lenovo_lsf_error_uss_0107 = 0x4ee3;
    @StringRes public static final int com_lenovo_lsf_error_uss_0108 = 0x4ee4;
    @StringRes public static final int com_lenovo_lsf_error_uss_0110 = 0x4ee5;
    @StringRes public static final int com_lenovo_lsf_error_uss_0111 = 0x4ee6;
    @StringRes public static final int com_lenovo_lsf_error_uss_0112 = 0x4ee7;
    @StringRes public static final int com_lenovo_lsf_error_uss_0113 = 0x4ee8;
    @StringRes public static final int com_lenovo_lsf_error_uss_0120 = 0x4ee9;
    @StringRes public static final int com_lenovo_lsf_error_uss_0121 = 0x4eea;
    @StringRes public static final int com_lenovo_lsf_error_uss_0122 = 0x4eeb;
    @StringRes public static final int com_lenovo_lsf_error_uss_0123 = 0x4eec;
    @StringRes public static final int com_lenovo_lsf_error_uss_0124 = 0x4eed;
    @StringRes public static final int com_lenovo_lsf_error_uss_0125 = 0x4eee;
    @StringRes public static final int com_lenovo_lsf_error_uss_0126 = 0x4eef;
    @StringRes public static final int com_lenovo_lsf_error_uss_0127 = 0x4ef0;
    @StringRes public static final int com_lenovo_lsf_error_uss_0131 = 0x4ef1;
    @StringRes public static final int com_lenovo_lsf_error_uss_0135 = 0x4ef2;
    @StringRes public static final int com_lenovo_lsf_error_uss_0140 = 0x4ef3;
    @StringRes public static final int com_lenovo_lsf_error_uss_0141 = 0x4ef4;
    @StringRes public static final int com_lenovo_lsf_error_uss_0150 = 0x4ef5;
    @StringRes public static final int com_lenovo_lsf_error_uss_0151 = 0x4ef6;
    @StringRes public static final int com_lenovo_lsf_error_uss_0160 = 0x4ef7;
    @StringRes public static final int com_lenovo_lsf_error_uss_0161 = 0x4ef8;
    @StringRes public static final int com_lenovo_lsf_error_uss_0162 = 0x4ef9;
    @StringRes public static final int com_lenovo_lsf_error_uss_0163 = 0x4efa;
    @StringRes public static final int com_lenovo_lsf_error_uss_0164 = 0x4efb;
    @StringRes public static final int com_lenovo_lsf_error_uss_0170 = 0x4efc;
    @StringRes public static final int com_lenovo_lsf_error_uss_0180 = 0x4efd;
    @StringRes public static final int com_lenovo_lsf_error_uss_0181 = 0x4efe;
    @StringRes public static final int com_lenovo_lsf_error_uss_0190 = 0x4eff;
    @StringRes public static final int com_lenovo_lsf_error_uss_0191 = 0x4f00;
    @StringRes public static final int com_lenovo_lsf_error_uss_0193 = 0x4f01;
    @StringRes public static final int com_lenovo_lsf_error_uss_0194 = 0x4f02;
    @StringRes public static final int com_lenovo_lsf_error_uss_0195 = 0x4f03;
    @StringRes public static final int com_lenovo_lsf_error_uss_0200 = 0x4f04;
    @StringRes public static final int com_lenovo_lsf_error_uss_0201 = 0x4f05;
    @StringRes public static final int com_lenovo_lsf_error_uss_0210 = 0x4f06;
    @StringRes public static final int com_lenovo_lsf_error_uss_0211 = 0x4f07;
    @StringRes public static final int com_lenovo_lsf_error_uss_0212 = 0x4f08;
    @StringRes public static final int com_lenovo_lsf_error_uss_0213 = 0x4f09;
    @StringRes public static final int com_lenovo_lsf_error_uss_0214 = 0x4f0a;
    @StringRes public static final int com_lenovo_lsf_error_uss_0215 = 0x4f0b;
    @StringRes public static final int com_lenovo_lsf_error_uss_0220 = 0x4f0c;
    @StringRes public static final int com_lenovo_lsf_error_uss_0221 = 0x4f0d;
    @StringRes public static final int com_lenovo_lsf_error_uss_0222 = 0x4f0e;
    @StringRes public static final int com_lenovo_lsf_error_uss_0230 = 0x4f0f;
    @StringRes public static final int com_lenovo_lsf_error_uss_0231 = 0x4f10;
    /**
     * The suffix jumps from 0231 to 0404 here, yet the identifier moves only from 0x4f10 to
     * 0x4f11. Identifier order follows the sorted names and carries no relation to the size of the
     * suffix.
     */
    @StringRes public static final int com_lenovo_lsf_error_uss_0404 = 0x4f11;
    @StringRes public static final int com_lenovo_lsf_error_uss_0530 = 0x4f12;
    @StringRes public static final int com_lenovo_lsf_error_uss_0531 = 0x4f13;
    @StringRes public static final int com_lenovo_lsf_error_uss_0532 = 0x4f14;
    @StringRes public static final int com_lenovo_lsf_error_uss_0540 = 0x4f15;
    @StringRes public static final int com_lenovo_lsf_error_uss_0542 = 0x4f16;
    @StringRes public static final int com_lenovo_lsf_error_uss_0550 = 0x4f17;
    @StringRes public static final int com_lenovo_lsf_error_uss_0551 = 0x4f18;
    @StringRes public static final int com_lenovo_lsf_error_uss_0560 = 0x4f19;
    @StringRes public static final int com_lenovo_lsf_error_uss_0605 = 0x4f1a;
    @StringRes public static final int com_lenovo_lsf_error_uss_0606 = 0x4f1b;
    @StringRes public static final int com_lenovo_lsf_error_uss_0607 = 0x4f1c;
    @StringRes public static final int com_lenovo_lsf_error_uss_0608 = 0x4f1d;
    @StringRes public static final int com_lenovo_lsf_error_uss_0700 = 0x4f1e;
    @StringRes public static final int com_lenovo_lsf_error_uss_0701 = 0x4f1f;
    @StringRes public static final int com_lenovo_lsf_error_uss_0801 = 0x4f20;
    @StringRes public static final int com_lenovo_lsf_error_verifycode_exception = 0x4f21;
    @StringRes public static final int com_lenovo_lsf_error_wrong_answer = 0x4f22;
    @StringRes public static final int com_lenovo_lsf_error_wrong_email = 0x4f23;
    @StringRes public static final int com_lenovo_lsf_error_wrong_phone = 0x4f24;
    @StringRes public static final int com_lenovo_lsf_feed_commit = 0x4f25;
    @StringRes public static final int com_lenovo_lsf_feed_has_commit = 0x4f26;
    @StringRes public static final int com_lenovo_lsf_feedback = 0x4f27;
    @StringRes public static final int com_lenovo_lsf_feedback_not_null = 0x4f28;
    @StringRes public static final int com_lenovo_lsf_feedback_title = 0x4f29;
    @StringRes public static final int com_lenovo_lsf_findpwd_mail_subtitle = 0x4f2a;
    @StringRes public static final int com_lenovo_lsf_findpwd_phone_subtitle = 0x4f2b;
    @StringRes public static final int com_lenovo_lsf_findpwd_pwd_hint = 0x4f2c;
    @StringRes public static final int com_lenovo_lsf_findpwd_subtitle = 0x4f2d;
    @StringRes public static final int com_lenovo_lsf_findpwd_subtitle2 = 0x4f2e;
    @StringRes public static final int com_lenovo_lsf_findpwd_subtitle3 = 0x4f2f;
    @StringRes public static final int com_lenovo_lsf_findpwd_title = 0x4f30;
    @StringRes public static final int com_lenovo_lsf_forgetfail_string_empty_verify_code = 0x4f31;
    @StringRes public static final int com_lenovo_lsf_forgetsuccess_string_login = 0x4f32;
    @StringRes public static final int com_lenovo_lsf_gallery_failure = 0x4f33;
    @StringRes public static final int com_lenovo_lsf_get_appkey_error = 0x4f34;
    @StringRes public static final int com_lenovo_lsf_get_appkey_progress = 0x4f35;
    @StringRes public static final int com_lenovo_lsf_get_email_verifycode = 0x4f36;
    @StringRes public static final int com_lenovo_lsf_get_phone_verifycode = 0x4f37;
    @StringRes public static final int com_lenovo_lsf_get_third_token_fail = 0x4f38;
    @StringRes public static final int com_lenovo_lsf_i_know = 0x4f39;
    @StringRes public static final int com_lenovo_lsf_idauth_auth_guide = 0x4f3a;
    @StringRes public static final int com_lenovo_lsf_idauth_auth_mail = 0x4f3b;
    @StringRes public static final int com_lenovo_lsf_idauth_auth_phone = 0x4f3c;
    @StringRes public static final int com_lenovo_lsf_idauth_auth_subguide = 0x4f3d;
    @StringRes public static final int com_lenovo_lsf_idauth_subtitle = 0x4f3e;
    @StringRes public static final int com_lenovo_lsf_idauth_subtitle_tip = 0x4f3f;
    @StringRes public static final int com_lenovo_lsf_idauth_title = 0x4f40;
    @StringRes public static final int com_lenovo_lsf_info_auth = 0x4f41;
    @StringRes public static final int com_lenovo_lsf_info_change_pwd = 0x4f42;
    @StringRes public static final int com_lenovo_lsf_info_guard = 0x4f43;
    @StringRes public static final int com_lenovo_lsf_info_guard_highlight = 0x4f44;
    @StringRes public static final int com_lenovo_lsf_info_guard_subtitle = 0x4f45;
    @StringRes public static final int com_lenovo_lsf_info_modify = 0x4f46;
    @StringRes public static final int com_lenovo_lsf_info_profile = 0x4f47;
    @StringRes public static final int com_lenovo_lsf_info_rate_normal = 0x4f48;
    @StringRes public static final int com_lenovo_lsf_info_rate_normal_tip = 0x4f49;
    @StringRes public static final int com_lenovo_lsf_info_rate_strong = 0x4f4a;
    @StringRes public static final int com_lenovo_lsf_info_rate_strong_tip = 0x4f4b;
    @StringRes public static final int com_lenovo_lsf_info_rate_weak = 0x4f4c;
    @StringRes public static final int com_lenovo_lsf_info_rate_weak_tip = 0x4f4d;
    @StringRes public static final int com_lenovo_lsf_info_realname = 0x4f4e;
    @StringRes public static final int com_lenovo_lsf_info_safemail = 0x4f4f;
    @StringRes public static final int com_lenovo_lsf_info_safephone = 0x4f50;
    @StringRes public static final int com_lenovo_lsf_info_saferate = 0x4f51;
    @StringRes public static final int com_lenovo_lsf_info_set = 0x4f52;
    @StringRes public static final int com_lenovo_lsf_info_subtitle_bind_tip = 0x4f53;
    @StringRes public static final int com_lenovo_lsf_info_title = 0x4f54;
    @StringRes public static final int com_lenovo_lsf_info_unbind = 0x4f55;
    @StringRes public static final int com_lenovo_lsf_init_countdown_text = 0x4f56;
    @StringRes public static final int com_lenovo_lsf_input_email = 0x4f57;
    @StringRes public static final int com_lenovo_lsf_input_imgcode = 0x4f58;
    @StringRes public static final int com_lenovo_lsf_input_password = 0x4f59;
    @StringRes public static final int com_lenovo_lsf_input_verify_code = 0x4f5a;
    @StringRes public static final int com_lenovo_lsf_lenovo_address = 0x4f5b;
    @StringRes public static final int com_lenovo_lsf_lenovo_alias = 0x4f5c;
    @StringRes public static final int com_lenovo_lsf_lenovo_avatar = 0x4f5d;
    @StringRes public static final int com_lenovo_lsf_lenovo_avatar_camera = 0x4f5e;
    @StringRes public static final int com_lenovo_lsf_lenovo_avatar_gallery = 0x4f5f;
    @StringRes public static final int com_lenovo_lsf_lenovo_birthday = 0x4f60;
    @StringRes public static final int com_lenovo_lsf_lenovo_gender = 0x4f61;
    @StringRes public static final int com_lenovo_lsf_lenovo_name = 0x4f62;
    @StringRes public static final int com_lenovo_lsf_lenovo_service = 0x4f63;
    @StringRes public static final int com_lenovo_lsf_lenovouser_app_name = 0x4f64;
    @StringRes public static final int com_lenovo_lsf_lenovouser_btn_cancel = 0x4f65;
    @StringRes public static final int com_lenovo_lsf_lenovouser_btn_ok = 0x4f66;
    @StringRes public static final int com_lenovo_lsf_lenovouser_btn_retry = 0x4f67;
    @StringRes public static final int com_lenovo_lsf_lenovouser_email_format_error = 0x4f68;
    /**
     * Names are ordered as strings, not by their trailing number. Because of that, login_error1
     * (0x4f69) is followed by error10 through error13 (0x4f6a to 0x4f6d), and only then by error2
     * (0x4f6e). Identifiers therefore cannot be computed from the trailing number, for example as
     * base + n. Each name must be referenced directly.
     */
    @StringRes public static final int com_lenovo_lsf_lenovouser_login_error1 = 0x4f69;
    @StringRes public static final int com_lenovo_lsf_lenovouser_login_error10 = 0x4f6a;
    @StringRes public static final int com_lenovo_lsf_lenovouser_login_error11 = 0x4f6b;
    @StringRes public static final int com_lenovo_lsf_lenovouser_login_error12 = 0x4f6c;
    @StringRes public static final int com_lenovo_lsf_lenovouser_login_error13 = 0x4f6d;
    /**
     * error2 sits after error13 and before error20 because "2" sorts before "20" as text. Its
     * identifier is 0x4f6e, not error1 + 1.
     */
    @StringRes public static final int com_lenovo_lsf_lenovouser_login_error2 = 0x4f6e;
    @StringRes public static final int com_lenovo_lsf_lenovouser_login_error20 = 0x4f6f;
    @StringRes public static final int com_lenovo_lsf_lenovouser_login_error21 = 0x4f70;
    @StringRes public static final int com_lenovo_lsf_lenovouser_login_error22 = 0x4f71;
    @StringRes public static final int com_lenovo_lsf_lenovouser_login_error23 = 0x4f72;
    /**
     * error3 through error8 follow the two-digit error2x entries. The sequence has no error9
     * entry, so a numeric loop over 1..13 would hit names that do not exist here.
     */
    @StringRes public static final int com_lenovo_lsf_lenovouser_login_error3 = 0x4f73;
    @StringRes public static final int com_lenovo_lsf_lenovouser_login_error4 = 0x4f74;
    @StringRes public static final int com_lenovo_lsf_lenovouser_login_error5 = 0x4f75;
    @StringRes public static final int com_lenovo_lsf_lenovouser_login_error6 = 0x4f76;
    @StringRes public static final int com_lenovo_lsf_lenovouser_login_error7 = 0x4f77;
    @StringRes public static final int com_lenovo_lsf_lenovouser_login_error8 = 0x4f78;
    @StringRes public static final int com_lenovo_lsf_lenovouser_login_networkfailure = 0x4f79;
    @StringRes public static final int com_lenovo_lsf_lenovouser_login_progess = 0x4f7a;
    @StringRes public static final int com_lenovo_lsf_lenovouser_login_resends = 0x4f7b;
    @StringRes public static final int com_lenovo_lsf_lenovouser_login_resendst = 0x4f7c;
    @StringRes public static final int com_lenovo_lsf_lenovouser_login_resendst1 = 0x4f7d;
    @StringRes public static final int com_lenovo_lsf_lenovouser_login_resendst2 = 0x4f7e;
    @StringRes public static final int com_lenovo_lsf_lenovouser_onekey_error_titlt = 0x4f7f;
    @StringRes public static final int com_lenovo_lsf_lenovouser_onekey_imeiinvalid = 0x4f80;
    @StringRes public static final int com_lenovo_lsf_lenovouser_phonenumber_format_error = 0x4f81;
    /**
     * The register_error names carry only the suffixes 1, 3, 5 and 6. The identifiers still run
     * consecutively from 0x4f82 to 0x4f85, so an identifier gives no hint about which suffixes
     * exist.
     */
    @StringRes public static final int com_lenovo_lsf_lenovouser_register_error1 = 0x4f82;
    @StringRes public static final int com_lenovo_lsf_lenovouser_register_error3 = 0x4f83;
    @StringRes public static final int com_lenovo_lsf_lenovouser_register_error5 = 0x4f84;
    @StringRes public static final int com_lenovo_lsf_lenovouser_register_error6 = 0x4f85;
    @StringRes public static final int com_lenovo_lsf_lenovouser_register_sendfailure = 0x4f86;
    @StringRes public static final int com_lenovo_lsf_lenovouser_userinfo_and = 0x4f87;
    /**
     * Last identifier in the holder, 0x4f88. A resource whose name sorts after this one would take
     * 0x4f89 and push every later identifier in the module's numbering up by one.
     */
    @StringRes public static final int com_lenovo_lsf_lenovouser_userinfo_createlegalt = 0x4f88;
  
        @StringRes
        public static final int com_lenovo_lsf_string_getting_captcha_with_point = 0x00005081;

        @StringRes
        public static final int com_lenovo_lsf_string_getting_failure = 0x00005082;

        @StringRes
        public static final int com_lenovo_lsf_string_google = 0x00005083;

        @StringRes
        public static final int com_lenovo_lsf_string_has_already_set_safemail = 0x00005084;

        @StringRes
        public static final int com_lenovo_lsf_string_has_associated_phone = 0x00005085;

        @StringRes
        public static final int com_lenovo_lsf_string_has_band_safemail = 0x00005086;

        @StringRes
        public static final int com_lenovo_lsf_string_invalid_account = 0x00005087;

        @StringRes
        public static final int com_lenovo_lsf_string_invalid_param_request = 0x00005088;

        @StringRes
        public static final int com_lenovo_lsf_string_invalid_username = 0x00005089;

        @StringRes
        public static final int com_lenovo_lsf_string_is_binding = 0x0000508a;

        @StringRes
        public static final int com_lenovo_lsf_string_is_registing = 0x0000508b;

        @StringRes
        public static final int com_lenovo_lsf_string_is_setting = 0x0000508c;

        @StringRes
        public static final int com_lenovo_lsf_string_is_unbanding = 0x0000508d;

        @StringRes
        public static final int com_lenovo_lsf_string_login_failuer = 0x0000508e;

        @StringRes
        public static final int com_lenovo_lsf_string_login_provicy_tip = 0x0000508f;

        @StringRes
        public static final int com_lenovo_lsf_string_login_success = 0x00005090;

        @StringRes
        public static final int com_lenovo_lsf_string_modifying_password = 0x00005091;

        @StringRes
        public static final int com_lenovo_lsf_string_month = 0x00005092;

        @StringRes
        public static final int com_lenovo_lsf_string_msg_of_captcha_send_to_your_phone = 0x00005093;

        @StringRes
        public static final int com_lenovo_lsf_string_my_account = 0x00005094;

        @StringRes
        public static final int com_lenovo_lsf_string_my_account_with_title = 0x00005095;

        @StringRes
        public static final int com_lenovo_lsf_string_next_step = 0x00005096;

        @StringRes
        public static final int com_lenovo_lsf_string_no_account = 0x00005097;

        @StringRes
        public static final int com_lenovo_lsf_string_no_net_work = 0x00005098;

        @StringRes
        public static final int com_lenovo_lsf_string_offical_website = 0x00005099;

        @StringRes
        public static final int com_lenovo_lsf_string_ok_and_login = 0x0000509a;

        @StringRes
        public static final int com_lenovo_lsf_string_password_hint_text = 0x0000509b;

        @StringRes
        public static final int com_lenovo_lsf_string_password_hint_text1 = 0x0000509c;

        @StringRes
        public static final int com_lenovo_lsf_string_password_is_empty = 0x0000509d;

        @StringRes
        public static final int com_lenovo_lsf_string_password_pattern_is_wrong = 0x0000509e;

        @StringRes
        public static final int com_lenovo_lsf_string_phone_sms_code = 0x0000509f;

        @StringRes
        public static final int com_lenovo_lsf_string_phone_voice_code = 0x000050a0;

        @StringRes
        public static final int com_lenovo_lsf_string_please_input_catcha = 0x000050a1;

        @StringRes
        public static final int com_lenovo_lsf_string_please_input_lost_password_account = 0x000050a2;

        @StringRes
        public static final int com_lenovo_lsf_string_please_input_new_email = 0x000050a3;

        @StringRes
        public static final int com_lenovo_lsf_string_please_input_new_phone_number = 0x000050a4;

        @StringRes
        public static final int com_lenovo_lsf_string_please_input_phone_number = 0x000050a5;

        @StringRes
        public static final int com_lenovo_lsf_string_please_input_your_new_phone_number = 0x000050a6;

        @StringRes
        public static final int com_lenovo_lsf_string_qq = 0x000050a7;

        @StringRes
        public static final int com_lenovo_lsf_string_regist_sucess_and_login = 0x000050a8;

        @StringRes
        public static final int com_lenovo_lsf_string_regist_sucess_and_login_with_point = 0x000050a9;

        @StringRes
        public static final int com_lenovo_lsf_string_registed_done = 0x000050aa;

        @StringRes
        public static final int com_lenovo_lsf_string_registed_send = 0x000050ab;

        @StringRes
        public static final int com_lenovo_lsf_string_registed_tips = 0x000050ac;

        @StringRes
        public static final int com_lenovo_lsf_string_registed_title = 0x000050ad;

        @StringRes
        public static final int com_lenovo_lsf_string_repeated_request_failed = 0x000050ae;

        @StringRes
        public static final int com_lenovo_lsf_string_resend = 0x000050af;

        @StringRes
        public static final int com_lenovo_lsf_string_same_password = 0x000050b0;

        @StringRes
        public static final int com_lenovo_lsf_string_select_valid_date = 0x000050b1;

        @StringRes
        public static final int com_lenovo_lsf_string_send_again = 0x000050b2;

        @StringRes
        public static final int com_lenovo_lsf_string_send_sms_authen_code = 0x000050b3;

        @StringRes
        public static final int com_lenovo_lsf_string_send_verify_email = 0x000050b4;

        @StringRes
        public static final int com_lenovo_lsf_string_send_verify_message = 0x000050b5;

        @StringRes
        public static final int com_lenovo_lsf_string_sending_captch = 0x000050b6;

        @StringRes
        public static final int com_lenovo_lsf_string_set_password_for_your_lenovo_account = 0x000050b7;

        @StringRes
        public static final int com_lenovo_lsf_string_set_safemail = 0x000050b8;

        @StringRes
        public static final int com_lenovo_lsf_string_set_safemail_description = 0x000050b9;

        @StringRes
        public static final int com_lenovo_lsf_string_set_safemail_description1 = 0x000050ba;

        @StringRes
        public static final int com_lenovo_lsf_string_set_safemail_input_mail_hint = 0x000050bb;

        @StringRes
        public static final int com_lenovo_lsf_string_set_safemail_ok = 0x000050bc;

        @StringRes
        public static final int com_lenovo_lsf_string_set_safemail_tips = 0x000050bd;

        @StringRes
        public static final int com_lenovo_lsf_string_set_your_new_password = 0x000050be;

        @StringRes
        public static final int com_lenovo_lsf_string_set_your_password_for_security = 0x000050bf;

        @StringRes
        public static final int com_lenovo_lsf_string_setting_new_password_is = 0x000050c0;

        @StringRes
        public static final int com_lenovo_lsf_string_setting_uki_info = 0x000050c1;

        @StringRes
        public static final int com_lenovo_lsf_string_sina_webo = 0x000050c2;

        @StringRes
        public static final int com_lenovo_lsf_string_title_regist_by_mail = 0x000050c3;

        @StringRes
        public static final int com_lenovo_lsf_string_title_regist_by_phone = 0x000050c4;

        @StringRes
        public static final int com_lenovo_lsf_string_unset_safemail = 0x000050c5;

        @StringRes
        public static final int com_lenovo_lsf_string_use_email_registe = 0x000050c6;

        @StringRes
        public static final int com_lenovo_lsf_string_user_not_exist = 0x000050c7;

        @StringRes
        public static final int com_lenovo_lsf_string_user_save_info_successful = 0x000050c8;

        @StringRes
        public static final int com_lenovo_lsf_string_username_has_exist = 0x000050c9;

        @StringRes
        public static final int com_lenovo_lsf_string_verify_message_has_send_to_your_phone = 0x000050ca;

        @StringRes
        public static final int com_lenovo_lsf_string_voice_code_fail_msg = 0x000050cb;

        @StringRes
        public static final int com_lenovo_lsf_string_voice_code_msg = 0x000050cc;

        @StringRes
        public static final int com_lenovo_lsf_string_voice_code_subtitle = 0x000050cd;

        @StringRes
        public static final int com_lenovo_lsf_string_voice_code_title = 0x000050ce;

        @StringRes
        public static final int com_lenovo_lsf_string_wrong_captcha = 0x000050cf;

        @StringRes
        public static final int com_lenovo_lsf_string_wrong_password = 0x000050d0;

        @StringRes
        public static final int com_lenovo_lsf_string_wrong_tgt = 0x000050d1;

        @StringRes
        public static final int com_lenovo_lsf_string_wrong_verify_code = 0x000050d2;

        @StringRes
        public static final int com_lenovo_lsf_string_year = 0x000050d3;

        @StringRes
        public static final int com_lenovo_lsf_sure_password = 0x000050d4;

        @StringRes
        public static final int com_lenovo_lsf_tgt_error = 0x000050d5;

        @StringRes
        public static final int com_lenovo_lsf_third_apps = 0x000050d6;

        @StringRes
        public static final int com_lenovo_lsf_third_bind = 0x000050d7;

        @StringRes
        public static final int com_lenovo_lsf_third_token_time_out = 0x000050d8;

        @StringRes
        public static final int com_lenovo_lsf_third_unbind = 0x000050d9;

        @StringRes
        public static final int com_lenovo_lsf_thirdaccount_has_binding_antheor_lenovoid = 0x000050da;

        @StringRes
        public static final int com_lenovo_lsf_thirdbind_bind = 0x000050db;

        @StringRes
        public static final int com_lenovo_lsf_thirdbind_bind_qq = 0x000050dc;

        @StringRes
        public static final int com_lenovo_lsf_thirdbind_bind_reg = 0x000050dd;

        @StringRes
        public static final int com_lenovo_lsf_thirdbind_bind_sina = 0x000050de;

        @StringRes
        public static final int com_lenovo_lsf_thirdbind_bind_wechat = 0x000050df;

        @StringRes
        public static final int com_lenovo_lsf_thirdbind_change_account = 0x000050e0;

        @StringRes
        public static final int com_lenovo_lsf_thirdbind_had_bind = 0x000050e1;

        @StringRes
        public static final int com_lenovo_lsf_thirdbind_phone_email = 0x000050e2;

        @StringRes
        public static final int com_lenovo_lsf_thirdbind_registed = 0x000050e3;

        @StringRes
        public static final int com_lenovo_lsf_thirdbind_sub_mail = 0x000050e4;

        @StringRes
        public static final int com_lenovo_lsf_thirdbind_sub_phone = 0x000050e5;

        @StringRes
        public static final int com_lenovo_lsf_thirdbind_subtitle = 0x000050e6;

        @StringRes
        public static final int com_lenovo_lsf_thirdbind_title = 0x000050e7;

        @StringRes
        public static final int com_lenovo_lsf_thirdbind_unregisted = 0x000050e8;

        @StringRes
        public static final int com_lenovo_lsf_tip_input_phone = 0x000050e9;

        @StringRes
        public static final int com_lenovo_lsf_title_about = 0x000050ea;

        @StringRes
        public static final int com_lenovo_lsf_title_account_info = 0x000050eb;

        @StringRes
        public static final int com_lenovo_lsf_title_account_setting = 0x000050ec;

        @StringRes
        public static final int com_lenovo_lsf_title_bindthird_qq = 0x000050ed;

        @StringRes
        public static final int com_lenovo_lsf_title_bindthird_sina = 0x000050ee;

        @StringRes
        public static final int com_lenovo_lsf_title_regist = 0x000050ef;

        @StringRes
        public static final int com_lenovo_lsf_title_update_account_name = 0x000050f0;

        @StringRes
        public static final int com_lenovo_lsf_toast_provicy = 0x000050f1;

        @StringRes
        public static final int com_lenovo_lsf_tobindtips_qq = 0x000050f2;

        @StringRes
        public static final int com_lenovo_lsf_tobindtips_sina = 0x000050f3;

        @StringRes
        public static final int com_lenovo_lsf_ui_name = 0x000050f4;

        @StringRes
        public static final int com_lenovo_lsf_unbind = 0x000050f5;

        @StringRes
        public static final int com_lenovo_lsf_unbind_cancel = 0x000050f6;

        @StringRes
        public static final int com_lenovo_lsf_unbind_confirm = 0x000050f7;

        @StringRes
        public static final int com_lenovo_lsf_unbind_content_mail = 0x000050f8;

        @StringRes
        public static final int com_lenovo_lsf_unbind_content_phone = 0x000050f9;

        @StringRes
        public static final int com_lenovo_lsf_unbind_doing = 0x000050fa;

        @StringRes
        public static final int com_lenovo_lsf_unbind_failed = 0x000050fb;

        @StringRes
        public static final int com_lenovo_lsf_unbind_success = 0x000050fc;

        @StringRes
        public static final int com_lenovo_lsf_unbindaccount_title = 0x000050fd;

        @StringRes
        public static final int com_lenovo_lsf_unbindtips_qq = 0x000050fe;

        @StringRes
        public static final int com_lenovo_lsf_unbindtips_sina = 0x000050ff;

        /**
         * This shows the one-step rule across a change in the second byte: 0x000050ff is followed
         * by 0x00005100, that is 20735 then 20736. No value is skipped at the boundary.
         */
        @StringRes
        public static final int com_lenovo_lsf_unrealname = 0x00005100;

        @StringRes
        public static final int com_lenovo_lsf_update = 0x00005101;

        @StringRes
        public static final int com_lenovo_lsf_username_not_null = 0x00005102;

        @StringRes
        public static final int com_lenovo_lsf_vb_center = 0x00005103;

        /**
         * com_lenovo_lsf_verify, com_lenovo_lsf_verify1 and com_lenovo_lsf_verify2 are three
         * separate constants with three values, 0x00005104 to 0x00005106. The numeric suffix is
         * part of the name, not an index, so no suffix can be computed from another at runtime.
         */
        @StringRes
        public static final int com_lenovo_lsf_verify = 0x00005104;

        @StringRes
        public static final int com_lenovo_lsf_verify1 = 0x00005105;

        @StringRes
        public static final int com_lenovo_lsf_verify2 = 0x00005106;

        @StringRes
        public static final int com_lenovo_lsf_verify_lenovo_email = 0x00005107;

        @StringRes
        public static final int com_lenovo_lsf_verify_lenovo_email_tips = 0x00005108;

        @StringRes
        public static final int com_lenovo_lsf_verifycode = 0x00005109;

        @StringRes
        public static final int com_lenovo_lsf_verifycode1 = 0x0000510a;

        /**
         * Each numbered verifycode entry has a matching _detail entry with the next value. For
         * example, com_lenovo_lsf_verifycode1 is 0x0000510a and com_lenovo_lsf_verifycode1_detail
         * is 0x0000510b. The pairs are still separate constants, so each one must be referenced by
         * its own name.
         */
        @StringRes
        public static final int com_lenovo_lsf_verifycode1_detail = 0x0000510b;

        @StringRes
        public static final int com_lenovo_lsf_verifycode2 = 0x0000510c;

        @StringRes
        public static final int com_lenovo_lsf_verifycode2_detail = 0x0000510d;

        @StringRes
        public static final int com_lenovo_lsf_verifycode3 = 0x0000510e;

        @StringRes
        public static final int com_lenovo_lsf_verifycode3_detail = 0x0000510f;

        @StringRes
        public static final int com_lenovo_lsf_verifycode_common = 0x00005110;

        @StringRes
        public static final int com_lenovo_lsf_verifycode_sended_to_email = 0x00005111;

        @StringRes
        public static final int com_lenovo_lsf_verifycode_sended_to_phone = 0x00005112;

        @StringRes
        public static final int com_lenovo_lsf_verifylink = 0x00005113;

        @StringRes
        public static final int com_lenovo_lsf_verifylink_login = 0x00005114;

        @StringRes
        public static final int com_lenovo_lsf_weblogin = 0x00005115;

        @StringRes
        public static final int com_lenovo_lsf_weblogin_cancel = 0x00005116;

        @StringRes
        public static final int com_lenovo_lsf_weblogin_confirm = 0x00005117;

        @StringRes
        public static final int com_lenovo_lsf_webview_error_text1 = 0x00005118;

        @StringRes
        public static final int com_lenovo_lsf_webview_error_text2 = 0x00005119;

        @StringRes
        public static final int com_lenovo_lsf_webview_error_text3 = 0x0000511a;

        @StringRes
        public static final int com_lenovo_lsf_webview_error_text4 = 0x0000511b;

        @StringRes
        public static final int com_lenovo_lsf_webview_refresh = 0x0000511c;

        @StringRes
        public static final int com_lenovo_lsf_webview_ssl_continue = 0x0000511d;

        @StringRes
        public static final int com_lenovo_lsf_webview_ssl_invalid = 0x0000511e;

        @StringRes
        public static final int com_lenovo_lsft_string_my_account_unset = 0x0000511f;

        /**
         * This prefix is spelled com_lenvo, unlike the com_lenovo entries above. The name sorts
         * after them because 'v' follows 'o', which is why it comes after
         * com_lenovo_lsft_string_my_account_unset.
         */
        @StringRes
        public static final int com_lenvo_lsf_string_current_email = 0x00005120;

        /**
         * com_lenvo_lsf_string_please_input_new_email (0x00005121) and
         * com_lenovo_lsf_string_please_input_new_email (0x000050a3) differ only in the prefix
         * spelling. They hold different values, so using one in place of the other gives a
         * different id.
         */
        @StringRes
        public static final int com_lenvo_lsf_string_please_input_new_email = 0x00005121;

        @StringRes
        public static final int common_causes = 0x00005122;

        /**
         * The common_google_play_services_* names follow straight after common_causes, in the same
         * ascending order. No gap in value marks where one naming group ends and the next begins.
         */
        @StringRes
        public static final int common_google_play_services_enable_button = 0x00005123;

        @StringRes
        public static final int common_google_play_services_enable_text = 0x00005124;

        @StringRes
        public static final int common_google_play_services_enable_title = 0x00005125;

        @StringRes
        public static final int common_google_play_services_install_button = 0x00005126;

        @StringRes
        public static final int common_google_play_services_install_text = 0x00005127;

        @StringRes
        public static final int common_google_play_services_install_text_phone = 0x00005128;

        @StringRes
        public static final int common_google_play_services_install_text_tablet = 0x00005129;

        @StringRes
        public static final int common_google_play_services_install_title = 0x0000512a;

        @StringRes
        public static final int common_google_play_services_notification_channel_name = 0x0000512b;

        @StringRes
        public static final int common_google_play_services_notification_ticker = 0x0000512c;

        @StringRes
        public static final int common_google_play_services_unknown_issue = 0x0000512d;

        @StringRes
        public static final int common_google_play_services_unsupported_text = 0x0000512e;

        @StringRes
        public static final int common_google_play_services_unsupported_title = 0x0000512f;

        @StringRes
        public static final int common_google_play_services_update_button = 0x00005130;

        @StringRes
        public static final int common_google_play_services_update_text = 0x00005131;

        @StringRes
        public static final int common_google_play_services_update_title = 0x00005132;

        @StringRes
        public static final int common_google_play_services_updating_text = 0x00005133;

        @StringRes
        public static final int common_google_play_services_updating_title = 0x00005134;

        @StringRes
        public static final int common_google_play_services_wear_update_text = 0x00005135;

        @StringRes
        public static final int common_open_on_phone = 0x00005136;

        @StringRes
        public static final int common_problem = 0x00005137;

        @StringRes
        public static final int common_signin_button_text = 0x00005138;

        @StringRes
        public static final int common_signin_button_text_long = 0x00005139;

        @StringRes
        public static final int common_tools = 0x0000513a;

        @StringRes
        public static final int communication_heart_cycle = 0x0000513b;

        @StringRes
        public static final int communication_heart_max = 0x0000513c;

        @StringRes
        public static final int communication_heart_video_id = 0x0000513d;

        @StringRes
        public static final int communication_heart_video_max = 0x0000513e;

        @StringRes
        public static final int company = 0x0000513f;

        @StringRes
        public static final int compat_uik_icon_message = 0x00005140;

        @StringRes
        public static final int compat_uik_icon_more_vertical = 0x00005141;

        @StringRes
        public static final int component_cancel = 0x00005142;

        @StringRes
        public static final int component_set_up = 0x00005143;

        @StringRes
        public static final int component_unopened_location_service = 0x00005144;

        @StringRes
        public static final int component_unopened_location_service_des = 0x00005145;

        @StringRes
        public static final int computer_client = 0x00005146;

        @StringRes
        public static final int computer_client2 = 0x00005147;

        @StringRes
        public static final int configuration_complete_summary = 0x00005148;

        @StringRes
        public static final int configuration_details_4g = 0x00005149;

        @StringRes
        public static final int configuration_state = 0x0000514a;

        @StringRes
        public static final int configure = 0x0000514b;

        @StringRes
        public static final int configured = 0x0000514c;

        @StringRes
        public static final int confirm = 0x0000514d;

        @StringRes
        public static final int confirm_cancel = 0x0000514e;

        @StringRes
        public static final int confirm_close = 0x0000514f;

        @StringRes
        public static final int confirm_copy_iccid = 0x00005150;

        @StringRes
        public static final int confirm_copy_serial_number = 0x00005151;

        @StringRes
        public static final int confirm_delete_select = 0x00005152;

        @StringRes
        public static final int confirm_deleting_the_device = 0x00005153;

        @StringRes
        public static final int confirm_device_network_is_abnormal = 0x00005154;

        /**
         * These two names differ only by the trailing 1 and hold neighbouring values, 0x00005155
         * and 0x00005156. Swapping them gives a valid but different id, and nothing at compile
         * time reports it.
         */
        @StringRes
        public static final int confirm_equipment_newspaper_qr_code_scanning_succeeded = 0x00005155;

        @StringRes
        public static final int confirm_equipment_newspaper_qr_code_scanning_succeeded1 = 0x00005156;

        @StringRes
        public static final int confirm_exit = 0x00005157;

        @StringRes
        public static final int confirm_heard_qr_code_scan_success = 0x00005158;

        @StringRes
        public static final int confirm_i_know = 0x00005159;

        @StringRes
        public static final int confirm_log_out = 0x0000515a;

        @StringRes
        public static final int confirm_new_password = 0x0000515b;

        @StringRes
        public static final int confirm_pwd_different = 0x0000515c;

        @StringRes
        public static final int confirm_set = 0x0000515d;

        @StringRes
        public static final int confirm_switch = 0x0000515e;

        @StringRes
        public static final int confirm_to_delete_this_screen = 0x0000515f;

        @StringRes
        public static final int confirm_to_remove_the_device_from_the_group = 0x00005160;

        @StringRes
        public static final int confirm_uninstall = 0x00005161;

        @StringRes
        public static final int confirm_uninstall_desc = 0x00005162;

        @StringRes
        public static final int confirm_upgrade = 0x00005163;

        @StringRes
        public static final int confirm_use = 0x00005164;

        @StringRes
        public static final int congratulations_1 = 0x00005165;

        @StringRes
        public static final int congratulations_2 = 0x00005166;

        @StringRes
        public static final int connect_camera = 0x00005167;

        @StringRes
        public static final int connect_error_please_close_re_enter = 0x00005168;

        @StringRes
        public static final int connect_failed = 0x00005169;

        @StringRes
        public static final int connect_not_device_wifi = 0x0000516a;

        @StringRes
        public static final int connect_other_wifi = 0x0000516b;

        @StringRes
        public static final int connected = 0x0000516c;

        @StringRes
        public static final int connected_device = 0x0000516d;

        @StringRes
        public static final int connected_device_not_support_local_view = 0x0000516e;

        @StringRes
        public static final int connection_is_normal = 0x0000516f;

        @StringRes
        public static final int connstus_connected = 0x00005170;

        @StringRes
        public static final int connstus_connecting = 0x00005171;

        @StringRes
        public static final int connstus_disconnect = 0x00005172;

        @StringRes
        public static final int console_message = 0x00005173;

        @StringRes
        public static final int contact_customer_service = 0x00005174;

        @StringRes
        public static final int contact_information = 0x00005175;

        @StringRes
        public static final int content_description = 0x00005176;

        @StringRes
        public static final int continue_recharge = 0x00005177;

        @StringRes
        public static final int continue_reminding = 0x00005178;

        @StringRes
        public static final int continue_uninstall = 0x00005179;

        @StringRes
        public static final int continuous_flashing = 0x0000517a;

        @StringRes
        public static final int conversion_pixel = 0x0000517b;

        @StringRes
        public static final int conversion_pixel_delay = 0x0000517c;

        @StringRes
        public static final int conversion_pixel_fail = 0x0000517d;

        @StringRes
        public static final int conversion_pixel_success = 0x0000517e;

        @StringRes
        public static final int copied_to_the_clipboard = 0x0000517f;

        @StringRes
        public static final int copy = 0x00005180;

        @StringRes
        public static final int copy_icccid_more_convenient_share = 0x00005181;

        @StringRes
        public static final int copy_iccid_success = 0x00005182;

        @StringRes
        public static final int copy_phone_number_success = 0x00005183;

        @StringRes
        public static final int copy_serial_number_more_convenient_share = 0x00005184;

        @StringRes
        public static final int copy_serial_number_success = 0x00005185;

        @StringRes
        public static final int copy_toast_msg = 0x00005186;

        @StringRes
        public static final int countdown_in_device_connection = 0x00005187;

        @StringRes
        public static final int country_region_of_device_use = 0x00005188;

        @StringRes
        public static final int country_region_of_device_use_tips = 0x00005189;

        @StringRes
        public static final int coupons_history_record = 0x0000518a;

        @StringRes
        public static final int cowelf_phone_number = 0x0000518b;

        @StringRes
        public static final int cpc_download_pause = 0x0000518c;

        @StringRes
        public static final int create_calendar_event = 0x0000518d;

        @StringRes
        public static final int create_calendar_message = 0x0000518e;

        @StringRes
        public static final int create_calendar_title = 0x0000518f;

        @StringRes
        public static final int cruise_mode = 0x00005190;

        @StringRes
        public static final int cruise_period = 0x00005191;

        @StringRes
        public static final int cruise_set = 0x00005192;

        @StringRes
        public static final int cruise_switch = 0x00005193;

        @StringRes
        public static final int cruise_time_interval = 0x00005194;

        @StringRes
        public static final int cruise_time_interval_tips = 0x00005195;

        @StringRes
        public static final int cry_detect_sensitivity_title = 0x00005196;

        /**
         * cry_detect_switch (0x00005197) and cry_detection_switch (0x00005199) have near-identical
         * names but separate values. cry_detection (0x00005198) sits between them because of how
         * the names sort.
         */
        @StringRes
        public static final int cry_detect_switch = 0x00005197;

        @StringRes
        public static final int cry_detection = 0x00005198;

        @StringRes
        public static final int cry_detection_switch = 0x00005199;

        @StringRes
        public static final int cry_sound_detection = 0x0000519a;

        @StringRes
        public static final int cry_sound_detection_sensitivity = 0x0000519b;

        @StringRes
        public static final int crying_detection_video = 0x0000519c;

        @StringRes
        public static final int ct = 0x0000519d;

        @StringRes
        public static final int cu = 0x0000519e;

        @StringRes
        public static final int current_card_type_not_match = 0x0000519f;

        @StringRes
        public static final int current_connect_device = 0x000051a0;

        /**
         * This is the last entry, at 0x000051a1 (20897). The class holds 289 constants in all:
         * 0x51a1 − 0x5081 = 0x120 = 288, plus one for the first entry. A new entry placed after
         * this one keeps the one-step rule only if its value is 0x000051a2.
         */
        @StringRes
        public static final int current_in_mobile_data_network = 0x000051a1;
    
    @StringRes
    public static final int title_publication_resolution = 0x6207;
    @StringRes
    public static final int title_publication_settings = 0x6208;
    @StringRes
    public static final int title_publish_address = 0x6209;
    @StringRes
    public static final int title_publish_address_configuration = 0x620a;
    @StringRes
    public static final int title_publish_period = 0x620b;
    @StringRes
    public static final int title_publish_period_steps = 0x620c;
    @StringRes
    public static final int title_publish_ttl = 0x620d;
    /**
     * title_publlish_address is its own entry, 0x620e, five above title_publish_address (0x6209).
     * Swapping one name for the other reads a different resource. It sorts after title_publish_ttl
     * because 'l' follows 'i' at the fifth letter of "publ...".
     */
    @StringRes
    public static final int title_publlish_address = 0x620e;
    /**
     * Like the entry above, title_publlish_address_status (0x620f) is a separate ID. It sits next
     * to title_publlish_address because the shared prefix keeps the two together.
     */
    @StringRes
    public static final int title_publlish_address_status = 0x620f;
    @StringRes
    public static final int title_reset_network = 0x6210;
    @StringRes
    public static final int title_reset_node = 0x6211;
    @StringRes
    public static final int title_retransmission = 0x6212;
    @StringRes
    public static final int title_retransmit_count = 0x6213;
    @StringRes
    public static final int title_security_credentials = 0x6214;
    @StringRes
    public static final int title_select_app_key = 0x6215;
    @StringRes
    public static final int title_src_address = 0x6216;
    @StringRes
    public static final int title_subscription_addresses = 0x6217;
    @StringRes
    public static final int title_subscription_addresses_configuration = 0x6218;
    @StringRes
    public static final int title_subscription_status = 0x6219;
    @StringRes
    public static final int title_transaction_failed = 0x621a;
    @StringRes
    public static final int title_ttl = 0x621b;
    @StringRes
    public static final int title_unicast_address = 0x621c;
    @StringRes
    public static final int title_vendor_model_controls = 0x621d;
    /**
     * "to" sorts after every title_ name because 'o' follows 'i'. So the step from 0x621d to
     * 0x621e is only an alphabet boundary, with no grouping implied.
     */
    @StringRes
    public static final int to = 0x621e;
    @StringRes
    public static final int to_be_used = 0x621f;
    @StringRes
    public static final int to_clear_log_cache = 0x6220;
    @StringRes
    public static final int to_navigation = 0x6221;
    @StringRes
    public static final int to_open = 0x6222;
    @StringRes
    public static final int to_recommend = 0x6223;
    @StringRes
    public static final int to_setting = 0x6224;
    @StringRes
    public static final int to_switch_wifi = 0x6225;
    @StringRes
    public static final int to_system_wifi_page = 0x6226;
    @StringRes
    public static final int toast_cloud_storage_code_471 = 0x6227;
    @StringRes
    public static final int toast_code_false_back = 0x6228;
    @StringRes
    public static final int toast_generate_qr_code_failed = 0x6229;
    @StringRes
    public static final int toast_get_data_failed = 0x622a;
    @StringRes
    public static final int toast_gimbal_calibration = 0x622b;
    @StringRes
    public static final int toast_input_6_20_password = 0x622c;
    @StringRes
    public static final int toast_input_more_20_password = 0x622d;
    @StringRes
    public static final int toast_phone_is_empty = 0x622e;
    @StringRes
    public static final int toast_please_input_6_code = 0x622f;
    @StringRes
    public static final int toast_please_input_phone_number = 0x6230;
    @StringRes
    public static final int toast_report_bug_item = 0x6231;
    @StringRes
    public static final int toast_set_password_failed = 0x6232;
    @StringRes
    public static final int toast_success_change_password = 0x6233;
    @StringRes
    public static final int toast_success_get_code = 0x6234;
    @StringRes
    public static final int today = 0x6235;
    @StringRes
    public static final int token_empty_please_login_again = 0x6236;
    @StringRes
    public static final int token_expires_will_login_again = 0x6237;
    @StringRes
    public static final int token_verification_failed = 0x6238;
    @StringRes
    public static final int tomorrow = 0x6239;
    @StringRes
    public static final int too_many_incorrect_pwd_entries = 0x623a;
    @StringRes
    public static final int too_old = 0x623b;
    @StringRes
    public static final int top_device = 0x623c;
    @StringRes
    public static final int total = 0x623d;
    @StringRes
    public static final int total_cloud_storage = 0x623e;
    @StringRes
    public static final int total_flow = 0x623f;
    @StringRes
    public static final int totally_unselected = 0x6240;
    @StringRes
    public static final int tp_ad = 0x6241;
    /**
     * tp_close_video (0x6242) and tp_close_video1 (0x6243) are two separate entries. The trailing
     * digit does not make one an alias of the other, and a shorter name always sorts before a
     * longer name that extends it.
     */
    @StringRes
    public static final int tp_close_video = 0x6242;
    @StringRes
    public static final int tp_close_video1 = 0x6243;
    @StringRes
    public static final int tp_keep_play = 0x6244;
    @StringRes
    public static final int tp_loading = 0x6245;
    @StringRes
    public static final int tp_lost_reward = 0x6246;
    @StringRes
    public static final int tp_skip = 0x6247;
    @StringRes
    public static final int traffic_details = 0x6248;
    @StringRes
    public static final int traffic_query = 0x6249;
    @StringRes
    public static final int traffic_recharge = 0x624a;
    @StringRes
    public static final int traffic_usage = 0x624b;
    @StringRes
    public static final int transfer_device = 0x624c;
    @StringRes
    public static final int transfer_device_prompt1 = 0x624d;
    @StringRes
    public static final int transfer_device_prompt2 = 0x624e;
    @StringRes
    public static final int transfer_device_prompt3 = 0x624f;
    @StringRes
    public static final int transfer_device_prompt4 = 0x6250;
    @StringRes
    public static final int transfer_device_prompt5 = 0x6251;
    @StringRes
    public static final int transfer_device_success = 0x6252;
    @StringRes
    public static final int transfer_device_to_other_user = 0x6253;
    @StringRes
    public static final int transition_direction = 0x6254;
    @StringRes
    public static final int transition_duration = 0x6255;
    @StringRes
    public static final int transition_time = 0x6256;
    @StringRes
    public static final int transition_time_interval = 0x6257;
    @StringRes
    public static final int transition_type = 0x6258;
    @StringRes
    public static final int try_again = 0x6259;
    @StringRes
    public static final int try_again_later = 0x625a;
    @StringRes
    public static final int try_network_again = 0x625b;
    @StringRes
    public static final int trying_to_upgrade = 0x625c;
    /**
     * tt_00_00 sorts before tt_ad because ASCII digits (48–57) come before lowercase letters. That
     * is why it takes the lowest tt_ value, 0x625d.
     */
    @StringRes
    public static final int tt_00_00 = 0x625d;
    @StringRes
    public static final int tt_ad = 0x625e;
    @StringRes
    public static final int tt_ad_clicked_text = 0x625f;
    @StringRes
    public static final int tt_ad_close_text = 0x6260;
    @StringRes
    public static final int tt_ad_data_error = 0x6261;
    @StringRes
    public static final int tt_ad_is_closed = 0x6262;
    @StringRes
    public static final int tt_ad_logo_txt = 0x6263;
    @StringRes
    public static final int tt_ad_showed_text = 0x6264;
    @StringRes
    public static final int tt_adslot_empty = 0x6265;
    @StringRes
    public static final int tt_adslot_id_error = 0x6266;
    @StringRes
    public static final int tt_adslot_size_empty = 0x6267;
    @StringRes
    public static final int tt_adtype_not_match_rit = 0x6268;
    @StringRes
    public static final int tt_agg_page_close = 0x6269;
    @StringRes
    public static final int tt_app_empty = 0x626a;
    @StringRes
    public static final int tt_app_name = 0x626b;
    @StringRes
    public static final int tt_app_privacy_dialog_title = 0x626c;
    @StringRes
    public static final int tt_appdownloader_button_cancel_download = 0x626d;
    @StringRes
    public static final int tt_appdownloader_button_queue_for_wifi = 0x626e;
    @StringRes
    public static final int tt_appdownloader_button_start_now = 0x626f;
    @StringRes
    public static final int tt_appdownloader_download_percent = 0x6270;
    @StringRes
    public static final int tt_appdownloader_download_remaining = 0x6271;
    @StringRes
    public static final int tt_appdownloader_download_unknown_title = 0x6272;
    @StringRes
    public static final int tt_appdownloader_duration_hours = 0x6273;
    @StringRes
    public static final int tt_appdownloader_duration_minutes = 0x6274;
    @StringRes
    public static final int tt_appdownloader_duration_seconds = 0x6275;
    @StringRes
    public static final int tt_appdownloader_jump_unknown_source = 0x6276;
    /**
     * tt_appdownloader_label_cancel (0x6277) is one of several cancel-like names. The others are
     * tt_cancel (0x62a1), tt_label_cancel (0x62e5) and tt_mediation_label_cancel (0x62fe). Each
     * has a different value, so picking one over another selects a different resource even when
     * the names look interchangeable.
     */
    @StringRes
    public static final int tt_appdownloader_label_cancel = 0x6277;
    @StringRes
    public static final int tt_appdownloader_label_cancel_directly = 0x6278;
    /**
     * tt_appdownloader_label_ok (0x6279), tt_label_ok (0x62e6) and tt_mediation_label_ok (0x62ff)
     * are likewise three distinct IDs.
     */
    @StringRes
    public static final int tt_appdownloader_label_ok = 0x6279;
    @StringRes
    public static final int tt_appdownloader_label_reserve_wifi = 0x627a;
    @StringRes
    public static final int tt_appdownloader_notification_download = 0x627b;
    @StringRes
    public static final int tt_appdownloader_notification_download_complete_open = 0x627c;
    @StringRes
    public static final int tt_appdownloader_notification_download_complete_with_install = 0x627d;
    @StringRes
    public static final int tt_appdownloader_notification_download_complete_without_install = 0x627e;
    @StringRes
    public static final int tt_appdownloader_notification_download_continue = 0x627f;
    @StringRes
    public static final int tt_appdownloader_notification_download_delete = 0x6280;
    @StringRes
    public static final int tt_appdownloader_notification_download_failed = 0x6281;
    @StringRes
    public static final int tt_appdownloader_notification_download_install = 0x6282;
    @StringRes
    public static final int tt_appdownloader_notification_download_open = 0x6283;
    @StringRes
    public static final int tt_appdownloader_notification_download_pause = 0x6284;
    @StringRes
    public static final int tt_appdownloader_notification_download_restart = 0x6285;
    @StringRes
    public static final int tt_appdownloader_notification_download_resume = 0x6286;
    @StringRes
    public static final int tt_appdownloader_notification_download_space_failed = 0x6287;
    @StringRes
    public static final int tt_appdownloader_notification_download_waiting_net = 0x6288;
    @StringRes
    public static final int tt_appdownloader_notification_download_waiting_wifi = 0x6289;
    @StringRes
    public static final int tt_appdownloader_notification_downloading = 0x628a;
    @StringRes
    public static final int tt_appdownloader_notification_install_finished_open = 0x628b;
    @StringRes
    public static final int tt_appdownloader_notification_insufficient_space_error = 0x628c;
    @StringRes
    public static final int tt_appdownloader_notification_need_wifi_for_size = 0x628d;
    @StringRes
    public static final int tt_appdownloader_notification_no_internet_error = 0x628e;
    @StringRes
    public static final int tt_appdownloader_notification_no_wifi_and_in_net = 0x628f;
    @StringRes
    public static final int tt_appdownloader_notification_paused_in_background = 0x6290;
    @StringRes
    public static final int tt_appdownloader_notification_pausing = 0x6291;
    @StringRes
    public static final int tt_appdownloader_notification_prepare = 0x6292;
    @StringRes
    public static final int tt_appdownloader_notification_request_btn_no = 0x6293;
    @StringRes
    public static final int tt_appdownloader_notification_request_btn_yes = 0x6294;
    @StringRes
    public static final int tt_appdownloader_notification_request_message = 0x6295;
    @StringRes
    public static final int tt_appdownloader_notification_request_title = 0x6296;
    @StringRes
    public static final int tt_appdownloader_notification_waiting_download_complete_handler = 0x6297;
    @StringRes
    public static final int tt_appdownloader_resume_in_wifi = 0x6298;
    @StringRes
    public static final int tt_appdownloader_tip = 0x6299;
    @StringRes
    public static final int tt_appdownloader_wifi_recommended_body = 0x629a;
    @StringRes
    public static final int tt_appdownloader_wifi_recommended_title = 0x629b;
    @StringRes
    public static final int tt_appdownloader_wifi_required_body = 0x629c;
    @StringRes
    public static final int tt_appdownloader_wifi_required_title = 0x629d;
    @StringRes
    public static final int tt_application_detail = 0x629e;
    @StringRes
    public static final int tt_auto_play_cancel_text = 0x629f;
    @StringRes
    public static final int tt_banner_ad_load_image_error = 0x62a0;
    @StringRes
    public static final int tt_cancel = 0x62a1;
    @StringRes
    public static final int tt_change_other = 0x62a2;
    @StringRes
    public static final int tt_choose_language = 0x62a3;
    /**
     * tt_click_replay (0x62a4) and tt_click_to_replay (0x62a5) are adjacent but distinct. Neither
     * value stands in for the other.
     */
    @StringRes
    public static final int tt_click_replay = 0x62a4;
    @StringRes
    public static final int tt_click_to_replay = 0x62a5;
    @StringRes
    public static final int tt_comment_num = 0x62a6;
    @StringRes
    public static final int tt_comment_num_backup = 0x62a7;
    @StringRes
    public static final int tt_comment_score = 0x62a8;
    @StringRes
    public static final int tt_common_download_app_detail = 0x62a9;
    @StringRes
    public static final int tt_common_download_app_privacy = 0x62aa;
    @StringRes
    public static final int tt_common_download_cancel = 0x62ab;
    @StringRes
    public static final int tt_confirm_download = 0x62ac;
    @StringRes
    public static final int tt_confirm_download_have_app_name = 0x62ad;
    @StringRes
    public static final int tt_content_type = 0x62ae;
    @StringRes
    public static final int tt_count_down_view = 0x62af;
    @StringRes
    public static final int tt_dislike_comment_hint = 0x62b0;
    @StringRes
    public static final int tt_dislike_feedback_repeat = 0x62b1;
    @StringRes
    public static final int tt_dislike_feedback_success = 0x62b2;
    @StringRes
    public static final int tt_dislike_header_tv_back = 0x62b3;
    @StringRes
    public static final int tt_dislike_header_tv_title = 0x62b4;
    @StringRes
    public static final int tt_dislike_other_suggest = 0x62b5;
    @StringRes
    public static final int tt_dislike_other_suggest_out = 0x62b6;
    @StringRes
    public static final int tt_dislike_submit = 0x62b7;
    @StringRes
    public static final int tt_display_error = 0x62b8;
    @StringRes
    public static final int tt_download = 0x62b9;
    @StringRes
    public static final int tt_download_finish = 0x62ba;
    @StringRes
    public static final int tt_ecomm_page_reward_acquire = 0x62bb;
    @StringRes
    public static final int tt_ecomm_page_reward_slide_tip = 0x62bc;
    @StringRes
    public static final int tt_ecomm_page_reward_tip = 0x62bd;
    @StringRes
    public static final int tt_ensure_exit = 0x62be;
    @StringRes
    public static final int tt_error_access_method_pass = 0x62bf;
    @StringRes
    public static final int tt_error_ad_able_false_msg = 0x62c0;
    @StringRes
    public static final int tt_error_ad_sec_false_msg = 0x62c1;
    @StringRes
    public static final int tt_error_ad_type = 0x62c2;
    @StringRes
    public static final int tt_error_adtype_differ = 0x62c3;
    @StringRes
    public static final int tt_error_apk_sign_check_error = 0x62c4;
    @StringRes
    public static final int tt_error_bidding_type = 0x62c5;
    @StringRes
    public static final int tt_error_code_adcount_error = 0x62c6;
    @StringRes
    public static final int tt_error_code_click_event_error = 0x62c7;
    @StringRes
    public static final int tt_error_device_ip = 0x62c8;
    @StringRes
    public static final int tt_error_empty_content = 0x62c9;
    @StringRes
    public static final int tt_error_image_size = 0x62ca;
    @StringRes
    public static final int tt_error_interstitial_version = 0x62cb;
    @StringRes
    public static final int tt_error_media_id = 0x62cc;
    @StringRes
    public static final int tt_error_media_type = 0x62cd;
    @StringRes
    public static final int tt_error_new_register_limit = 0x62ce;
    @StringRes
    public static final int tt_error_origin_ad_error = 0x62cf;
    @StringRes
    public static final int tt_error_package_name = 0x62d0;
    @StringRes
    public static final int tt_error_redirect = 0x62d1;
    @StringRes
    public static final int tt_error_request_invalid = 0x62d2;
    @StringRes
    public static final int tt_error_slot_id_app_id_differ = 0x62d3;
    @StringRes
    public static final int tt_error_splash_ad_type = 0x62d4;
    @StringRes
    public static final int tt_error_union_os_error = 0x62d5;
    @StringRes
    public static final int tt_error_union_sdk_too_old = 0x62d6;
    @StringRes
    public static final int tt_error_unknow = 0x62d7;
    @StringRes
    public static final int tt_error_update_version = 0x62d8;
    @StringRes
    public static final int tt_error_verify_reward = 0x62d9;
    @StringRes
    public static final int tt_feedback = 0x62da;
    @StringRes
    public static final int tt_feedback_experience_text = 0x62db;
    @StringRes
    public static final int tt_feedback_submit_text = 0x62dc;
    @StringRes
    public static final int tt_feedback_thank_text = 0x62dd;
    @StringRes
    public static final int tt_frequent_call_erroe = 0x62de;
    @StringRes
    public static final int tt_full_screen_skip_tx = 0x62df;
    @StringRes
    public static final int tt_get_reward = 0x62e0;
    @StringRes
    public static final int tt_image_download_apk = 0x62e1;
    @StringRes
    public static final int tt_init_setting_config_not_complete = 0x62e2;
    @StringRes
    public static final int tt_insert_ad_load_image_error = 0x62e3;
    @StringRes
    public static final int tt_install = 0x62e4;
    @StringRes
    public static final int tt_label_cancel = 0x62e5;
    @StringRes
    public static final int tt_label_ok = 0x62e6;
    @StringRes
    public static final int tt_lack_android_manifest_configuration = 0x62e7;
    @StringRes
    public static final int tt_live_back_btn = 0x62e8;
    @StringRes
    public static final int tt_live_fans_text = 0x62e9;
    @StringRes
    public static final int tt_live_feed_btn = 0x62ea;
    @StringRes
    public static final int tt_live_feed_logo = 0x62eb;
    @StringRes
    public static final int tt_live_finish = 0x62ec;
    @StringRes
    public static final int tt_live_full_reward_btn = 0x62ed;
    @StringRes
    public static final int tt_live_loading_btn = 0x62ee;
    @StringRes
    public static final int tt_live_loading_text = 0x62ef;
    @StringRes
    public static final int tt_live_watch_text = 0x62f0;
    @StringRes
    public static final int tt_load_creative_icon_error = 0x62f1;
    @StringRes
    public static final int tt_load_creative_icon_response_error = 0x62f2;
    @StringRes
    public static final int tt_load_failed_text = 0x62f3;
    @StringRes
    public static final int tt_load_success_text = 0x62f4;
    @StringRes
    public static final int tt_loading_language = 0x62f5;
    @StringRes
    public static final int tt_logo_cn = 0x62f6;
    @StringRes
    public static final int tt_logo_en = 0x62f7;
    @StringRes
    public static final int tt_mediation_format_adapter_name = 0x62f8;
    @StringRes
    public static final int tt_mediation_format_error_msg = 0x62f9;
    @StringRes
    public static final int tt_mediation_format_no_ad_error_msg = 0x62fa;
    @StringRes
    public static final int tt_mediation_format_setting_error_msg = 0x62fb;
    @StringRes
    public static final int tt_mediation_format_show_success_msg = 0x62fc;
    @StringRes
    public static final int tt_mediation_format_success_msg = 0x62fd;
    @StringRes
    public static final int tt_mediation_label_cancel = 0x62fe;
    @StringRes
    public static final int tt_mediation_label_ok = 0x62ff;
    /**
     * The sequence carries from 0x62ff to 0x6300 here with the same step of one. No entry is
     * skipped at the byte boundary.
     */
    @StringRes
    public static final int tt_mediation_permission_denied = 0x6300;
    @StringRes
    public static final int tt_mediation_request_permission_descript_external_storage = 0x6301;
    @StringRes
    public static final int tt_mediation_request_permission_descript_location = 0x6302;
    @StringRes
    public static final int tt_mediation_request_permission_descript_read_phone_state = 0x6303;
    /**
     * tt_msgPlayable follows the tt_mediation_ names because 's' comes after 'e'. Its capital P
     * would only affect order against other names starting with tt_msg.
     */
    @StringRes
    public static final int tt_msgPlayable = 0x6304;
    @StringRes
    public static final int tt_multiple_ad_indicator = 0x6305;
    /**
     * tt_negtiveBtnBtnText (0x6306) comes before tt_negtive_txt (0x6307) because uppercase 'B'
     * (66) sorts below '_' (95) in ASCII. Case counts in this ordering.
     */
    @StringRes
    public static final int tt_negtiveBtnBtnText = 0x6306;
    @StringRes
    public static final int tt_negtive_txt = 0x6307;
    @StringRes
    public static final int tt_net_error = 0x6308;
    @StringRes
    public static final int tt_no_ad = 0x6309;
    @StringRes
    public static final int tt_no_ad_parse = 0x630a;
    @StringRes
    public static final int tt_no_network = 0x630b;
    @StringRes
    public static final int tt_no_thank_you = 0x630c;
    @StringRes
    public static final int tt_open_app_detail_developer = 0x630d;
    @StringRes
    public static final int tt_open_app_detail_privacy = 0x630e;
    @StringRes
    public static final int tt_open_app_detail_privacy_list = 0x630f;
    @StringRes
    public static final int tt_open_app_name = 0x6310;
    @StringRes
    public static final int tt_open_app_version = 0x6311;
    @StringRes
    public static final int tt_open_landing_page_app_name = 0x6312;
    @StringRes
    public static final int tt_parse_fail = 0x6313;
    @StringRes
    public static final int tt_permission_denied = 0x6314;
    @StringRes
    public static final int tt_permission_list = 0x6315;
    @StringRes
    public static final int tt_playable_btn_play = 0x6316;
    /**
     * Three names share the prefix tt_postive, in this order: tt_postiveBtnText (0x6317), then
     * tt_postiveBtnTextPlayable (0x6318), because the shorter name sorts first, then
     * tt_postive_txt (0x6319), because uppercase sorts before '_'.
     */
    @StringRes
    public static final int tt_postiveBtnText = 0x6317;
    @StringRes
    public static final int tt_postiveBtnTextPlayable = 0x6318;
    @StringRes
    public static final int tt_postive_txt = 0x6319;
    @StringRes
    public static final int tt_privacy_back = 0x631a;
    @StringRes
    public static final int tt_privacy_policy = 0x631b;
    @StringRes
    public static final int tt_privacy_start_download = 0x631c;
    @StringRes
    public static final int tt_privacy_title = 0x631d;
    @StringRes
    public static final int tt_quit = 0x631e;
    @StringRes
    public static final int tt_reder_ad_load_timeout = 0x631f;
    @StringRes
    public static final int tt_render_diff_template_invalid = 0x6320;
    @StringRes
    public static final int tt_render_fail_meta_invalid = 0x6321;
    @StringRes
    public static final int tt_render_fail_template_parse_error = 0x6322;
    @StringRes
    public static final int tt_render_fail_timeout = 0x6323;
    @StringRes
    public static final int tt_render_fail_unknown = 0x6324;
    @StringRes
    public static final int tt_render_main_template_invalid = 0x6325;
    @StringRes
    public static final int tt_render_render_parse_error = 0x6326;
    @StringRes
    public static final int tt_request_body_error = 0x6327;
    @StringRes
    public static final int tt_request_pb_error = 0x6328;
    @StringRes
    public static final int tt_request_permission_descript_external_storage = 0x6329;
    @StringRes
    public static final int tt_request_permission_descript_location = 0x632a;
    @StringRes
    public static final int tt_request_permission_descript_read_phone_state = 0x632b;
    @StringRes
    public static final int tt_retain_tips_message = 0x632c;
    @StringRes
    public static final int tt_reward_auto_jump_live = 0x632d;
    @StringRes
    public static final int tt_reward_empty = 0x632e;
    @StringRes
    public static final int tt_reward_feedback = 0x632f;
    @StringRes
    public static final int tt_reward_full_skip = 0x6330;
    @StringRes
    public static final int tt_reward_full_skip_count_down = 0x6331;
    @StringRes
    public static final int tt_reward_live_dialog_btn_text = 0x6332;
    @StringRes
    public static final int tt_reward_live_dialog_cancel_count_down_text = 0x6333;
    @StringRes
    public static final int tt_reward_live_dialog_cancel_text = 0x6334;
    @StringRes
    public static final int tt_reward_live_grant = 0x6335;
    @StringRes
    public static final int tt_reward_msg = 0x6336;
    @StringRes
    public static final int tt_reward_screen_skip_tx = 0x6337;
    @StringRes
    public static final int tt_reward_slip_up_lp_tip = 0x6338;
    @StringRes
    public static final int tt_reward_slip_up_tip = 0x6339;
    @StringRes
    public static final int tt_reward_slip_up_tip2 = 0x633a;
    @StringRes
    public static final int tt_reward_video_show_error = 0x633b;
    /**
     * tt_ror_code_show_event_error sorts by its name as written, after tt_reward_video_show_error
     * and before tt_skip_ad_time_text, since "ro" follows "re" and precedes "sk".
     */
    @StringRes
    public static final int tt_ror_code_show_event_error = 0x633c;
    @StringRes
    public static final int tt_skip_ad_time_text = 0x633d;
    @StringRes
    public static final int tt_slide_up_3d = 0x633e;
    @StringRes
    public static final int tt_splash_ad_load_image_error = 0x633f;
    @StringRes
    public static final int tt_splash_backup_ad_btn = 0x6340;
    @StringRes
    public static final int tt_splash_backup_ad_title = 0x6341;
    @StringRes
    public static final int tt_splash_brush_mask_hint = 0x6342;
    @StringRes
    public static final int tt_splash_brush_mask_title = 0x6343;
    @StringRes
    public static final int tt_splash_cache_expired_error = 0x6344;
    @StringRes
    public static final int tt_splash_cache_parse_error = 0x6345;
    @StringRes
    public static final int tt_splash_click_bar_text = 0x6346;
    @StringRes
    public static final int tt_splash_default_click_shake = 0x6347;
    @StringRes
    public static final int tt_splash_not_have_cache_error = 0x6348;
    @StringRes
    public static final int tt_splash_rock_desc = 0x6349;
    @StringRes
    public static final int tt_splash_rock_text = 0x634a;
    @StringRes
    public static final int tt_splash_rock_top = 0x634b;
    /**
     * This is the highest value, 0x634c. IDs follow name order, so a name inserted anywhere above
     * and numbered the same way shifts every later value up by one. For example, this entry would
     * become 0x634d, and callers compiled against the old inlined value would then read the
     * neighbouring entry.
     */
    @StringRes
    public static final int tt_splash_rock_top_text = 0x634c;
  
  }

  public static final class id {
        @IdRes
        public static final int iv_back = 0x34e1;
        /**
         * iv_backgound and iv_background are two separate constants with separate values, 0x34e2
         * and 0x34e3. Code that asks for one of them never gets the other.
         */
        @IdRes
        public static final int iv_backgound = 0x34e2;
        @IdRes
        public static final int iv_background = 0x34e3;
        @IdRes
        public static final int iv_backs = 0x34e4;
        @IdRes
        public static final int iv_backup_cloud = 0x34e5;
        @IdRes
        public static final int iv_banner = 0x34e6;
        @IdRes
        public static final int iv_bg = 0x34e7;
        @IdRes
        public static final int iv_capacity = 0x34e8;
        @IdRes
        public static final int iv_change_play_model = 0x34e9;
        @IdRes
        public static final int iv_check = 0x34ea;
        @IdRes
        public static final int iv_clear = 0x34eb;
        @IdRes
        public static final int iv_click = 0x34ec;
        @IdRes
        public static final int iv_close = 0x34ed;
        @IdRes
        public static final int iv_cloud_list_time = 0x34ee;
        @IdRes
        public static final int iv_collection = 0x34ef;
        @IdRes
        public static final int iv_common_img = 0x34f0;
        @IdRes
        public static final int iv_common_img_confirm = 0x34f1;
        @IdRes
        public static final int iv_constellatory = 0x34f2;
        @IdRes
        public static final int iv_delete = 0x34f3;
        @IdRes
        public static final int iv_detail_back = 0x34f4;
        @IdRes
        public static final int iv_download = 0x34f5;
        @IdRes
        public static final int iv_download_app_logo = 0x34f6;
        @IdRes
        public static final int iv_error_link = 0x34f7;
        @IdRes
        public static final int iv_face = 0x34f8;
        @IdRes
        public static final int iv_feed_ad_icon = 0x34f9;
        @IdRes
        public static final int iv_feed_ad_material = 0x34fa;
        @IdRes
        public static final int iv_feed_platform_logo = 0x34fb;
        @IdRes
        public static final int iv_feed_shake_gif = 0x34fc;
        @IdRes
        public static final int iv_foot_view_add = 0x34fd;
        @IdRes
        public static final int iv_gift = 0x34fe;
        @IdRes
        public static final int iv_head = 0x34ff;
        /**
         * The step of one carries across the low byte here. iv_head is 0x34ff and iv_head_layout
         * is 0x3500. Any code that assumes the high byte stays fixed within this list would break
         * at this point.
         */
        @IdRes
        public static final int iv_head_layout = 0x3500;
        @IdRes
        public static final int iv_icon = 0x3501;
        @IdRes
        public static final int iv_icon2 = 0x3502;
        @IdRes
        public static final int iv_imag_virfycode = 0x3503;
        @IdRes
        public static final int iv_image = 0x3504;
        @IdRes
        public static final int iv_imageview = 0x3505;
        @IdRes
        public static final int iv_img = 0x3506;
        @IdRes
        public static final int iv_interstitial_ad_icon = 0x3507;
        @IdRes
        public static final int iv_interstitial_ad_material = 0x3508;
        @IdRes
        public static final int iv_interstitial_ad_material_bg = 0x3509;
        @IdRes
        public static final int iv_interstitial_platform_logo = 0x350a;
        @IdRes
        public static final int iv_interstitial_shake_gif = 0x350b;
        @IdRes
        public static final int iv_intro_divider = 0x350c;
        @IdRes
        public static final int iv_item_check = 0x350d;
        @IdRes
        public static final int iv_item_cloud_storage_bg = 0x350e;
        @IdRes
        public static final int iv_item_delete_video = 0x350f;
        @IdRes
        public static final int iv_launcher = 0x3510;
        @IdRes
        public static final int iv_lenovo_logo = 0x3511;
        @IdRes
        public static final int iv_loading = 0x3512;
        @IdRes
        public static final int iv_loading_animation = 0x3513;
        @IdRes
        public static final int iv_login_facebook = 0x3514;
        @IdRes
        public static final int iv_login_google = 0x3515;
        @IdRes
        public static final int iv_login_qq = 0x3516;
        @IdRes
        public static final int iv_login_sina = 0x3517;
        @IdRes
        public static final int iv_login_wechat = 0x3518;
        @IdRes
        public static final int iv_modify = 0x3519;
        @IdRes
        public static final int iv_next_page = 0x351a;
        @IdRes
        public static final int iv_no_data = 0x351b;
        @IdRes
        public static final int iv_one = 0x351c;
        @IdRes
        public static final int iv_online_server = 0x351d;
        @IdRes
        public static final int iv_online_server_hide = 0x351e;
        @IdRes
        public static final int iv_open_light = 0x351f;
        @IdRes
        public static final int iv_otherlogin_divider_phone = 0x3520;
        @IdRes
        public static final int iv_otherlogin_divider_phone1 = 0x3521;
        @IdRes
        public static final int iv_otherlogin_divider_phone2 = 0x3522;
        @IdRes
        public static final int iv_permission_divider = 0x3523;
        @IdRes
        public static final int iv_port_stream = 0x3524;
        @IdRes
        public static final int iv_pre_page = 0x3525;
        @IdRes
        public static final int iv_privacy_back = 0x3526;
        @IdRes
        public static final int iv_privacy_divider = 0x3527;
        @IdRes
        public static final int iv_progress_dialog_tips = 0x3528;
        @IdRes
        public static final int iv_pull = 0x3529;
        @IdRes
        public static final int iv_qrocde_back = 0x352a;
        @IdRes
        public static final int iv_refresh = 0x352b;
        @IdRes
        public static final int iv_regist_by_mail_visible_password = 0x352c;
        @IdRes
        public static final int iv_return_back = 0x352d;
        @IdRes
        public static final int iv_ringt_arrow = 0x352e;
        @IdRes
        public static final int iv_safe_png = 0x352f;
        @IdRes
        public static final int iv_scan_qrcode = 0x3530;
        @IdRes
        public static final int iv_scan_qrcode_layout = 0x3531;
        @IdRes
        public static final int iv_select = 0x3532;
        @IdRes
        public static final int iv_service_downgrade = 0x3533;
        @IdRes
        public static final int iv_shake_template = 0x3534;
        @IdRes
        public static final int iv_share_high_light = 0x3535;
        @IdRes
        public static final int iv_slide_down_arrow = 0x3536;
        @IdRes
        public static final int iv_small_yellow_notify_close = 0x3537;
        @IdRes
        public static final int iv_speak = 0x3538;
        @IdRes
        public static final int iv_speak_anim = 0x3539;
        @IdRes
        public static final int iv_splash_image = 0x353a;
        @IdRes
        public static final int iv_start = 0x353b;
        @IdRes
        public static final int iv_state = 0x353c;
        @IdRes
        public static final int iv_switch_clarity = 0x353d;
        @IdRes
        public static final int iv_three = 0x353e;
        @IdRes
        public static final int iv_thumb = 0x353f;
        @IdRes
        public static final int iv_time = 0x3540;
        @IdRes
        public static final int iv_time_stamp = 0x3541;
        @IdRes
        public static final int iv_tips = 0x3542;
        /**
         * The order is by character code, not ignoring case. Capital N (0x4e) sorts before
         * lowercase p (0x70), so iv_toNext (0x3543) comes right before iv_top_bg (0x3544).
         */
        @IdRes
        public static final int iv_toNext = 0x3543;
        @IdRes
        public static final int iv_top_bg = 0x3544;
        @IdRes
        public static final int iv_two = 0x3545;
        @IdRes
        public static final int iv_type = 0x3546;
        @IdRes
        public static final int iv_version_divider = 0x3547;
        @IdRes
        public static final int iv_video = 0x3548;
        @IdRes
        public static final int iv_voice = 0x3549;
        @IdRes
        public static final int iv_whistling_noise = 0x354a;
        /**
         * The iv_ entries end at iv_whistling_noise, 0x354a, and the jad_ entries continue the
         * same sequence with no break. A prefix change does not restart the numbering.
         */
        @IdRes
        public static final int jad_banner_close = 0x354b;
        @IdRes
        public static final int jad_banner_image = 0x354c;
        @IdRes
        public static final int jad_banner_pointId = 0x354d;
        @IdRes
        public static final int jad_feed_close = 0x354e;
        @IdRes
        public static final int jad_feed_download = 0x354f;
        @IdRes
        public static final int jad_feed_image = 0x3550;
        @IdRes
        public static final int jad_feed_image0 = 0x3551;
        @IdRes
        public static final int jad_feed_image1 = 0x3552;
        @IdRes
        public static final int jad_feed_image2 = 0x3553;
        @IdRes
        public static final int jad_feed_source = 0x3554;
        @IdRes
        public static final int jad_feed_title = 0x3555;
        @IdRes
        public static final int jad_glide_custom_view_target_tag = 0x3556;
        @IdRes
        public static final int jad_inserstitial_img = 0x3557;
        @IdRes
        public static final int jad_interstitial_close = 0x3558;
        @IdRes
        public static final int jad_logo = 0x3559;
        @IdRes
        public static final int jad_native_insert_ad_root = 0x355a;
        @IdRes
        public static final int jad_rl_ad_image = 0x355b;
        @IdRes
        public static final int jad_splash_click_area_container = 0x355c;
        @IdRes
        public static final int jad_splash_container = 0x355d;
        @IdRes
        public static final int jad_splash_image = 0x355e;
        @IdRes
        public static final int jad_splash_skip_btn = 0x355f;
        @IdRes
        public static final int jad_splash_video_image = 0x3560;
        @IdRes
        public static final int jad_splash_video_thumbnail = 0x3561;
        @IdRes
        public static final int jad_src = 0x3562;
        @IdRes
        public static final int jad_text_video_preloaded = 0x3563;
        @IdRes
        public static final int jad_toolbar_back = 0x3564;
        @IdRes
        public static final int jad_toolbar_back_1 = 0x3565;
        @IdRes
        public static final int jad_toolbar_title = 0x3566;
        @IdRes
        public static final int jad_tv_video_count = 0x3567;
        @IdRes
        public static final int jad_video_lottie = 0x3568;
        @IdRes
        public static final int jad_video_skip_btn = 0x3569;
        @IdRes
        public static final int jad_video_texture_view = 0x356a;
        @IdRes
        public static final int jad_webView = 0x356b;
        @IdRes
        public static final int jumpToEnd = 0x356c;
        @IdRes
        public static final int jumpToStart = 0x356d;
        /**
         * Capitalised names follow the same character-code rule. ksad_AvenirNextBold through
         * ksad_SIYuan (0x356e to 0x3574) sort before ksad_activity_apk_info_area_native (0x3575),
         * even though a case-blind sort would put them elsewhere.
         */
        @IdRes
        public static final int ksad_AvenirNextBold = 0x356e;
        @IdRes
        public static final int ksad_AvenirNextBoldItalic = 0x356f;
        @IdRes
        public static final int ksad_DIN = 0x3570;
        @IdRes
        public static final int ksad_HYQiHei75S = 0x3571;
        @IdRes
        public static final int ksad_HYQiHei80S = 0x3572;
        @IdRes
        public static final int ksad_HYQiHei90S = 0x3573;
        @IdRes
        public static final int ksad_SIYuan = 0x3574;
        @IdRes
        public static final int ksad_activity_apk_info_area_native = 0x3575;
        @IdRes
        public static final int ksad_ad_biserial_info_container = 0x3576;
        @IdRes
        public static final int ksad_ad_btn_sub_title = 0x3577;
        @IdRes
        public static final int ksad_ad_btn_title = 0x3578;
        @IdRes
        public static final int ksad_ad_cover = 0x3579;
        @IdRes
        public static final int ksad_ad_desc = 0x357a;
        @IdRes
        public static final int ksad_ad_desc_layout = 0x357b;
        @IdRes
        public static final int ksad_ad_developer_text = 0x357c;
        @IdRes
        public static final int ksad_ad_dislike = 0x357d;
        @IdRes
        public static final int ksad_ad_dislike_logo = 0x357e;
        @IdRes
        public static final int ksad_ad_download_container = 0x357f;
        @IdRes
        public static final int ksad_ad_endcard_appdesc = 0x3580;
        @IdRes
        public static final int ksad_ad_endcard_appname = 0x3581;
        @IdRes
        public static final int ksad_ad_endcard_appversion = 0x3582;
        @IdRes
        public static final int ksad_ad_endcard_close_root = 0x3583;
        @IdRes
        public static final int ksad_ad_endcard_icon = 0x3584;
        @IdRes
        public static final int ksad_ad_endcard_line = 0x3585;
        @IdRes
        public static final int ksad_ad_endcard_logo = 0x3586;
        @IdRes
        public static final int ksad_ad_endcard_second = 0x3587;
        @IdRes
        public static final int ksad_ad_endcard_title_view = 0x3588;
        @IdRes
        public static final int ksad_ad_h5_container = 0x3589;
        @IdRes
        public static final int ksad_ad_image = 0x358a;
        @IdRes
        public static final int ksad_ad_image_left = 0x358b;
        @IdRes
        public static final int ksad_ad_image_mid = 0x358c;
        @IdRes
        public static final int ksad_ad_image_right = 0x358d;
        @IdRes
        public static final int ksad_ad_info = 0x358e;
        @IdRes
        public static final int ksad_ad_interstitial_logo = 0x358f;
        @IdRes
        public static final int ksad_ad_label_play_bar = 0x3590;
        @IdRes
        public static final int ksad_ad_land_page_native = 0x3591;
        @IdRes
        public static final int ksad_ad_light_convert_btn = 0x3592;
        @IdRes
        public static final int ksad_ad_normal_container = 0x3593;
        @IdRes
        public static final int ksad_ad_normal_convert_btn = 0x3594;
        @IdRes
        public static final int ksad_ad_normal_des = 0x3595;
        @IdRes
        public static final int ksad_ad_normal_logo = 0x3596;
        @IdRes
        public static final int ksad_ad_normal_title = 0x3597;
        @IdRes
        public static final int ksad_ad_novel_container = 0x3598;
        @IdRes
        public static final int ksad_ad_title = 0x3599;
        @IdRes
        public static final int ksad_app_ad_desc = 0x359a;
        @IdRes
        public static final int ksad_app_container = 0x359b;
        @IdRes
        public static final int ksad_app_desc = 0x359c;
        @IdRes
        public static final int ksad_app_download = 0x359d;
        @IdRes
        public static final int ksad_app_download_btn = 0x359e;
        @IdRes
        public static final int ksad_app_download_count = 0x359f;
        @IdRes
        public static final int ksad_app_icon = 0x35a0;
        @IdRes
        public static final int ksad_app_introduce = 0x35a1;
        @IdRes
        public static final int ksad_app_name = 0x35a2;
        @IdRes
        public static final int ksad_app_score = 0x35a3;
        @IdRes
        public static final int ksad_app_title = 0x35a4;
        @IdRes
        public static final int ksad_author_animator = 0x35a5;
        @IdRes
        public static final int ksad_author_animator2 = 0x35a6;
        @IdRes
        public static final int ksad_author_arrow_down = 0x35a7;
        @IdRes
        public static final int ksad_author_btn_follow = 0x35a8;
        @IdRes
        public static final int ksad_author_icon = 0x35a9;
        @IdRes
        public static final int ksad_author_icon_frame = 0x35aa;
        @IdRes
        public static final int ksad_author_icon_layout = 0x35ab;
        @IdRes
        public static final int ksad_author_icon_outer = 0x35ac;
        @IdRes
        public static final int ksad_author_name_txt = 0x35ad;
        @IdRes
        public static final int ksad_author_name_txt_landscape = 0x35ae;
        @IdRes
        public static final int ksad_auto_close_btn = 0x35af;
        @IdRes
        public static final int ksad_auto_close_text = 0x35b0;
        @IdRes
        public static final int ksad_back_icon = 0x35b1;
        @IdRes
        public static final int ksad_banner_base_content = 0x35b2;
        @IdRes
        public static final int ksad_banner_button_base = 0x35b3;
        @IdRes
        public static final int ksad_banner_item_button = 0x35b4;
        @IdRes
        public static final int ksad_banner_item_close = 0x35b5;
        @IdRes
        public static final int ksad_banner_item_content = 0x35b6;
        @IdRes
        public static final int ksad_banner_item_des = 0x35b7;
        @IdRes
        public static final int ksad_banner_item_image = 0x35b8;
        @IdRes
        public static final int ksad_banner_item_image_bg = 0x35b9;
        @IdRes
        public static final int ksad_banner_item_info = 0x35ba;
        @IdRes
        public static final int ksad_banner_item_title = 0x35bb;
        @IdRes
        public static final int ksad_banner_logo = 0x35bc;
        @IdRes
        public static final int ksad_blur_end_cover = 0x35bd;
        @IdRes
        public static final int ksad_blur_video_cover = 0x35be;
        @IdRes
        public static final int ksad_card_ad_desc = 0x35bf;
        @IdRes
        public static final int ksad_card_app_close = 0x35c0;
        @IdRes
        public static final int ksad_card_app_container = 0x35c1;
        @IdRes
        public static final int ksad_card_app_desc = 0x35c2;
        @IdRes
        public static final int ksad_card_app_download_btn = 0x35c3;
        @IdRes
        public static final int ksad_card_app_download_count = 0x35c4;
        @IdRes
        public static final int ksad_card_app_icon = 0x35c5;
        @IdRes
        public static final int ksad_card_app_name = 0x35c6;
        @IdRes
        public static final int ksad_card_app_score = 0x35c7;
        @IdRes
        public static final int ksad_card_app_score_container = 0x35c8;
        @IdRes
        public static final int ksad_card_close = 0x35c9;
        @IdRes
        public static final int ksad_card_h5_container = 0x35ca;
        @IdRes
        public static final int ksad_card_h5_open_btn = 0x35cb;
        @IdRes
        public static final int ksad_card_logo = 0x35cc;
        @IdRes
        public static final int ksad_card_tips_root = 0x35cd;
        @IdRes
        public static final int ksad_card_tips_title = 0x35ce;
        @IdRes
        public static final int ksad_card_tips_view = 0x35cf;
        @IdRes
        public static final int ksad_center = 0x35d0;
        @IdRes
        public static final int ksad_click_mask = 0x35d1;
        @IdRes
        public static final int ksad_close_btn = 0x35d2;
        @IdRes
        public static final int ksad_comment_edit = 0x35d3;
        @IdRes
        public static final int ksad_comment_edit_bg = 0x35d4;
        @IdRes
        public static final int ksad_comment_edit_count = 0x35d5;
        @IdRes
        public static final int ksad_comment_edit_layout = 0x35d6;
        @IdRes
        public static final int ksad_comment_send = 0x35d7;
        @IdRes
        public static final int ksad_comment_send_tv = 0x35d8;
        @IdRes
        public static final int ksad_common_app_action = 0x35d9;
        @IdRes
        public static final int ksad_common_app_card_land_stub = 0x35da;
        @IdRes
        public static final int ksad_common_app_card_root = 0x35db;
        @IdRes
        public static final int ksad_common_app_card_stub = 0x35dc;
        @IdRes
        public static final int ksad_common_app_desc = 0x35dd;
        @IdRes
        public static final int ksad_common_app_desc2 = 0x35de;
        @IdRes
        public static final int ksad_common_app_icon = 0x35df;
        @IdRes
        public static final int ksad_common_app_install_container = 0x35e0;
        @IdRes
        public static final int ksad_common_app_logo = 0x35e1;
        @IdRes
        public static final int ksad_common_app_name = 0x35e2;
        @IdRes
        public static final int ksad_common_app_tags = 0x35e3;
        @IdRes
        public static final int ksad_compliance_left_view = 0x35e4;
        @IdRes
        public static final int ksad_compliance_right_view = 0x35e5;
        @IdRes
        public static final int ksad_compliance_splash_endcard = 0x35e6;
        @IdRes
        public static final int ksad_compliance_view = 0x35e7;
        @IdRes
        public static final int ksad_container = 0x35e8;
        @IdRes
        public static final int ksad_container_coordinator_layout = 0x35e9;
        @IdRes
        public static final int ksad_content = 0x35ea;
        @IdRes
        public static final int ksad_continue_btn = 0x35eb;
        @IdRes
        public static final int ksad_coupon_dialog_bg = 0x35ec;
        @IdRes
        public static final int ksad_coupon_dialog_btn_action = 0x35ed;
        @IdRes
        public static final int ksad_coupon_dialog_card = 0x35ee;
        @IdRes
        public static final int ksad_coupon_dialog_content = 0x35ef;
        @IdRes
        public static final int ksad_coupon_dialog_desc = 0x35f0;
        @IdRes
        public static final int ksad_coupon_dialog_title = 0x35f1;
        @IdRes
        public static final int ksad_data_flow_container = 0x35f2;
        @IdRes
        public static final int ksad_data_flow_play_btn = 0x35f3;
        @IdRes
        public static final int ksad_data_flow_play_tip = 0x35f4;
        @IdRes
        public static final int ksad_demo_webview = 0x35f5;
        @IdRes
        public static final int ksad_detail_call_btn = 0x35f6;
        @IdRes
        public static final int ksad_detail_close_btn = 0x35f7;
        @IdRes
        public static final int ksad_detail_reward_deep_task_view = 0x35f8;
        @IdRes
        public static final int ksad_detail_reward_deep_task_view_playend = 0x35f9;
        @IdRes
        public static final int ksad_detail_reward_icon = 0x35fa;
        @IdRes
        public static final int ksad_download_bar = 0x35fb;
        @IdRes
        public static final int ksad_download_bar_cover = 0x35fc;
        @IdRes
        public static final int ksad_download_container = 0x35fd;
        @IdRes
        public static final int ksad_download_control_bg_image = 0x35fe;
        @IdRes
        public static final int ksad_download_control_btn = 0x35ff;
        @IdRes
        public static final int ksad_download_control_view = 0x3600;
        @IdRes
        public static final int ksad_download_icon = 0x3601;
        @IdRes
        public static final int ksad_download_install = 0x3602;
        @IdRes
        public static final int ksad_download_name = 0x3603;
        @IdRes
        public static final int ksad_download_percent_num = 0x3604;
        @IdRes
        public static final int ksad_download_progress = 0x3605;
        @IdRes
        public static final int ksad_download_progress_cover = 0x3606;
        @IdRes
        public static final int ksad_download_size = 0x3607;
        @IdRes
        public static final int ksad_download_status = 0x3608;
        @IdRes
        public static final int ksad_download_tips_web_card_webView = 0x3609;
        @IdRes
        public static final int ksad_download_title_view = 0x360a;
        @IdRes
        public static final int ksad_draw_author_icon = 0x360b;
        @IdRes
        public static final int ksad_draw_h5_logo = 0x360c;
        @IdRes
        public static final int ksad_draw_live_base_stub = 0x360d;
        @IdRes
        public static final int ksad_draw_live_card_bg = 0x360e;
        @IdRes
        public static final int ksad_draw_live_end = 0x360f;
        @IdRes
        public static final int ksad_draw_live_end_app_name = 0x3610;
        @IdRes
        public static final int ksad_draw_live_end_text = 0x3611;
        @IdRes
        public static final int ksad_draw_live_frame_bg = 0x3612;
        @IdRes
        public static final int ksad_draw_live_kwai_logo = 0x3613;
        @IdRes
        public static final int ksad_draw_live_shop_stub = 0x3614;
        @IdRes
        public static final int ksad_draw_origin_live_base1 = 0x3615;
        @IdRes
        public static final int ksad_draw_origin_live_relative = 0x3616;
        @IdRes
        public static final int ksad_draw_origin_live_root = 0x3617;
        @IdRes
        public static final int ksad_draw_tailframe_logo = 0x3618;
        @IdRes
        public static final int ksad_draw_tk_container = 0x3619;
        @IdRes
        public static final int ksad_draw_video_container = 0x361a;
        @IdRes
        public static final int ksad_end_close_btn = 0x361b;
        @IdRes
        public static final int ksad_end_left_call_btn = 0x361c;
        @IdRes
        public static final int ksad_end_reward_icon = 0x361d;
        @IdRes
        public static final int ksad_end_reward_icon_layout = 0x361e;
        @IdRes
        public static final int ksad_end_right_call_btn = 0x361f;
        @IdRes
        public static final int ksad_exit_intercept_content = 0x3620;
        @IdRes
        public static final int ksad_exit_intercept_content_layout = 0x3621;
        @IdRes
        public static final int ksad_exit_intercept_dialog_layout = 0x3622;
        @IdRes
        public static final int ksad_fans_count = 0x3623;
        @IdRes
        public static final int ksad_fans_hot_icon = 0x3624;
        @IdRes
        public static final int ksad_feed_ad_label = 0x3625;
        @IdRes
        public static final int ksad_feed_ad_video_container = 0x3626;
        @IdRes
        public static final int ksad_feed_biserial_image = 0x3627;
        @IdRes
        public static final int ksad_feed_biserial_video = 0x3628;
        @IdRes
        public static final int ksad_feed_bottombar_container = 0x3629;
        @IdRes
        public static final int ksad_feed_logo = 0x362a;
        @IdRes
        public static final int ksad_feed_novel_image = 0x362b;
        @IdRes
        public static final int ksad_feed_novel_video = 0x362c;
        @IdRes
        public static final int ksad_feed_shake_bg = 0x362d;
        @IdRes
        public static final int ksad_feed_shake_icon = 0x362e;
        @IdRes
        public static final int ksad_feed_video_container = 0x362f;
        @IdRes
        public static final int ksad_foreground_cover = 0x3630;
        @IdRes
        public static final int ksad_fragment_container = 0x3631;
        @IdRes
        public static final int ksad_h5_ad_desc = 0x3632;
        @IdRes
        public static final int ksad_h5_container = 0x3633;
        /**
         * This is the last entry, 0x3634. The next value in sequence would be 0x3635.
         */
        @IdRes
        public static final int ksad_h5_desc = 0x3634;
    
        @IdRes
        public static final int ksad_h5_open = 0x3635;
        /**
         * Values climb by exactly one in the alphabetical order of the names. Adding a name in the
         * middle therefore means renumbering everything after it, and every class that inlined the
         * old numbers must then be recompiled.
         */
        @IdRes
        public static final int ksad_h5_open_btn = 0x3636;
        @IdRes
        public static final int ksad_h5_open_cover = 0x3637;
        @IdRes
        public static final int ksad_half_bottom_container = 0x3638;
        @IdRes
        public static final int ksad_half_container_content_fragment = 0x3639;
        @IdRes
        public static final int ksad_hand = 0x363a;
        @IdRes
        public static final int ksad_hand_slide_hand = 0x363b;
        @IdRes
        public static final int ksad_hand_slide_tail = 0x363c;
        @IdRes
        public static final int ksad_image_container = 0x363d;
        @IdRes
        public static final int ksad_info_container = 0x363e;
        @IdRes
        public static final int ksad_inside_circle = 0x363f;
        @IdRes
        public static final int ksad_install_cancel = 0x3640;
        @IdRes
        public static final int ksad_install_tips_close = 0x3641;
        @IdRes
        public static final int ksad_install_tips_content = 0x3642;
        @IdRes
        public static final int ksad_install_tips_icon = 0x3643;
        @IdRes
        public static final int ksad_install_tips_install = 0x3644;
        @IdRes
        public static final int ksad_install_tv = 0x3645;
        @IdRes
        public static final int ksad_interstitial_aggregate_convert = 0x3646;
        @IdRes
        public static final int ksad_interstitial_aggregate_cut = 0x3647;
        @IdRes
        public static final int ksad_interstitial_aggregate_refresh = 0x3648;
        @IdRes
        public static final int ksad_interstitial_auto_close = 0x3649;
        @IdRes
        public static final int ksad_interstitial_close_outer = 0x364a;
        @IdRes
        public static final int ksad_interstitial_count_down = 0x364b;
        @IdRes
        public static final int ksad_interstitial_desc = 0x364c;
        @IdRes
        public static final int ksad_interstitial_download_btn = 0x364d;
        @IdRes
        public static final int ksad_interstitial_full_bg = 0x364e;
        @IdRes
        public static final int ksad_interstitial_intercept_app_icon = 0x364f;
        @IdRes
        public static final int ksad_interstitial_intercept_app_title = 0x3650;
        @IdRes
        public static final int ksad_interstitial_intercept_dialog_btn_continue = 0x3651;
        @IdRes
        public static final int ksad_interstitial_intercept_dialog_btn_deny = 0x3652;
        @IdRes
        public static final int ksad_interstitial_intercept_dialog_desc = 0x3653;
        @IdRes
        public static final int ksad_interstitial_intercept_dialog_detail = 0x3654;
        @IdRes
        public static final int ksad_interstitial_logo = 0x3655;
        @IdRes
        public static final int ksad_interstitial_mute = 0x3656;
        @IdRes
        public static final int ksad_interstitial_name = 0x3657;
        @IdRes
        public static final int ksad_interstitial_native = 0x3658;
        @IdRes
        public static final int ksad_interstitial_native_container = 0x3659;
        @IdRes
        public static final int ksad_interstitial_native_video_container = 0x365a;
        @IdRes
        public static final int ksad_interstitial_play_end = 0x365b;
        @IdRes
        public static final int ksad_interstitial_playable_timer = 0x365c;
        @IdRes
        public static final int ksad_interstitial_playing = 0x365d;
        @IdRes
        public static final int ksad_interstitial_tail_frame = 0x365e;
        @IdRes
        public static final int ksad_interstitial_toast_container = 0x365f;
        @IdRes
        public static final int ksad_interstitial_video_blur = 0x3660;
        @IdRes
        public static final int ksad_js_container = 0x3661;
        @IdRes
        public static final int ksad_js_full_card = 0x3662;
        @IdRes
        public static final int ksad_js_interact = 0x3663;
        @IdRes
        public static final int ksad_js_live_card = 0x3664;
        @IdRes
        public static final int ksad_js_reward_card = 0x3665;
        @IdRes
        public static final int ksad_js_reward_image_card = 0x3666;
        @IdRes
        public static final int ksad_js_task = 0x3667;
        @IdRes
        public static final int ksad_js_tk_back_dialog = 0x3668;
        @IdRes
        public static final int ksad_js_topfloor = 0x3669;
        @IdRes
        public static final int ksad_kwad_titlebar = 0x366a;
        @IdRes
        public static final int ksad_kwad_titlebar_title = 0x366b;
        @IdRes
        public static final int ksad_kwad_web_navi_back = 0x366c;
        @IdRes
        public static final int ksad_kwad_web_navi_close = 0x366d;
        @IdRes
        public static final int ksad_kwad_web_title_bar = 0x366e;
        @IdRes
        public static final int ksad_land_page_logo = 0x366f;
        @IdRes
        public static final int ksad_land_page_root = 0x3670;
        @IdRes
        public static final int ksad_landing_page_container = 0x3671;
        @IdRes
        public static final int ksad_landing_page_root = 0x3672;
        @IdRes
        public static final int ksad_landing_page_webview = 0x3673;
        @IdRes
        public static final int ksad_left_slide = 0x3674;
        @IdRes
        public static final int ksad_live_actionbar_btn = 0x3675;
        @IdRes
        public static final int ksad_live_ad_container = 0x3676;
        @IdRes
        public static final int ksad_live_author_icon = 0x3677;
        @IdRes
        public static final int ksad_live_bg_img = 0x3678;
        @IdRes
        public static final int ksad_live_comments_container = 0x3679;
        @IdRes
        public static final int ksad_live_comments_recyclerview = 0x367a;
        @IdRes
        public static final int ksad_live_container = 0x367b;
        @IdRes
        public static final int ksad_live_end_bg_mantle = 0x367c;
        @IdRes
        public static final int ksad_live_end_bottom_action_btn = 0x367d;
        @IdRes
        public static final int ksad_live_end_bottom_action_btn_landscape = 0x367e;
        @IdRes
        public static final int ksad_live_end_bottom_des_btn = 0x367f;
        @IdRes
        public static final int ksad_live_end_bottom_des_btn_landscape = 0x3680;
        @IdRes
        public static final int ksad_live_end_bottom_divider = 0x3681;
        @IdRes
        public static final int ksad_live_end_bottom_divider_landscape = 0x3682;
        @IdRes
        public static final int ksad_live_end_bottom_title = 0x3683;
        @IdRes
        public static final int ksad_live_end_bottom_title_landscape = 0x3684;
        @IdRes
        public static final int ksad_live_end_detail_layout = 0x3685;
        @IdRes
        public static final int ksad_live_end_detail_layout_landscape = 0x3686;
        @IdRes
        public static final int ksad_live_end_detail_like_person_count = 0x3687;
        @IdRes
        public static final int ksad_live_end_detail_like_person_count_landscape = 0x3688;
        @IdRes
        public static final int ksad_live_end_detail_watch_person_count = 0x3689;
        @IdRes
        public static final int ksad_live_end_detail_watch_person_count_landscape = 0x368a;
        @IdRes
        public static final int ksad_live_end_detail_watch_time = 0x368b;
        @IdRes
        public static final int ksad_live_end_detail_watch_time_landscape = 0x368c;
        @IdRes
        public static final int ksad_live_end_page_author_icon = 0x368d;
        @IdRes
        public static final int ksad_live_end_page_author_icon_landscape = 0x368e;
        @IdRes
        public static final int ksad_live_end_page_bg = 0x368f;
        @IdRes
        public static final int ksad_live_end_page_bg_landscape = 0x3690;
        @IdRes
        public static final int ksad_live_end_page_close_btn = 0x3691;
        @IdRes
        public static final int ksad_live_end_page_layout_root = 0x3692;
        @IdRes
        public static final int ksad_live_end_page_layout_root_landscape = 0x3693;
        @IdRes
        public static final int ksad_live_end_text = 0x3694;
        @IdRes
        public static final int ksad_live_end_top_divider = 0x3695;
        @IdRes
        public static final int ksad_live_end_top_divider_landscape = 0x3696;
        @IdRes
        public static final int ksad_live_end_txt = 0x3697;
        @IdRes
        public static final int ksad_live_end_txt_landscape = 0x3698;
        @IdRes
        public static final int ksad_live_frag_root = 0x3699;
        @IdRes
        public static final int ksad_live_history_comment_tip_background_view = 0x369a;
        @IdRes
        public static final int ksad_live_history_comment_tip_container_view = 0x369b;
        @IdRes
        public static final int ksad_live_history_comment_tip_text_view = 0x369c;
        @IdRes
        public static final int ksad_live_horizontal_swipe_layout = 0x369d;
        @IdRes
        public static final int ksad_live_subscribe_dialog_btn_close = 0x369e;
        @IdRes
        public static final int ksad_live_subscribe_dialog_btn_continue = 0x369f;
        @IdRes
        public static final int ksad_live_subscribe_dialog_btn_deny = 0x36a0;
        @IdRes
        public static final int ksad_live_subscribe_dialog_content = 0x36a1;
        @IdRes
        public static final int ksad_live_subscribe_dialog_content_txt = 0x36a2;
        @IdRes
        public static final int ksad_live_subscribe_dialog_icon = 0x36a3;
        @IdRes
        public static final int ksad_live_subscribe_dialog_title = 0x36a4;
        @IdRes
        public static final int ksad_live_subscribe_dialog_vide_detail = 0x36a5;
        @IdRes
        public static final int ksad_live_subscribe_end_btn_close = 0x36a6;
        @IdRes
        public static final int ksad_live_subscribe_end_btn_subscribe = 0x36a7;
        @IdRes
        public static final int ksad_live_subscribe_end_icon = 0x36a8;
        @IdRes
        public static final int ksad_live_subscribe_end_root = 0x36a9;
        @IdRes
        public static final int ksad_live_subscribe_end_start_time = 0x36aa;
        @IdRes
        public static final int ksad_live_subscribe_end_subscribe_count = 0x36ab;
        @IdRes
        public static final int ksad_live_subscribe_end_title = 0x36ac;
        @IdRes
        public static final int ksad_live_test_request = 0x36ad;
        @IdRes
        public static final int ksad_live_video_container = 0x36ae;
        @IdRes
        public static final int ksad_logo_container = 0x36af;
        @IdRes
        public static final int ksad_logo_icon = 0x36b0;
        @IdRes
        public static final int ksad_logo_text = 0x36b1;
        @IdRes
        public static final int ksad_manual_tips_view = 0x36b2;
        @IdRes
        public static final int ksad_merchant_web_container = 0x36b3;
        @IdRes
        public static final int ksad_message_toast_txt = 0x36b4;
        @IdRes
        public static final int ksad_middle_end_card = 0x36b5;
        @IdRes
        public static final int ksad_middle_end_card_webview_container = 0x36b6;
        @IdRes
        public static final int ksad_multi_ad_container = 0x36b7;
        @IdRes
        public static final int ksad_multi_ad_indicator = 0x36b8;
        @IdRes
        public static final int ksad_native_container_stub = 0x36b9;
        @IdRes
        public static final int ksad_native_tk_container = 0x36ba;
        @IdRes
        public static final int ksad_no_title_common_content_layout = 0x36bb;
        @IdRes
        public static final int ksad_no_title_common_content_text = 0x36bc;
        @IdRes
        public static final int ksad_no_title_common_dialog_layout = 0x36bd;
        @IdRes
        public static final int ksad_no_title_common_negative_btn = 0x36be;
        @IdRes
        public static final int ksad_no_title_common_positive_btn = 0x36bf;
        @IdRes
        public static final int ksad_normal_text = 0x36c0;
        @IdRes
        public static final int ksad_origin_live_bottom_layout = 0x36c1;
        @IdRes
        public static final int ksad_origin_live_bottom_text = 0x36c2;
        @IdRes
        public static final int ksad_outside_circle = 0x36c3;
        @IdRes
        public static final int ksad_play_detail_top_toolbar = 0x36c4;
        @IdRes
        public static final int ksad_play_end_top_toolbar = 0x36c5;
        @IdRes
        public static final int ksad_play_end_web_card_container = 0x36c6;
        @IdRes
        public static final int ksad_play_right_area = 0x36c7;
        @IdRes
        public static final int ksad_play_right_area_bg_img = 0x36c8;
        @IdRes
        public static final int ksad_play_right_area_container = 0x36c9;
        @IdRes
        public static final int ksad_play_web_card_webView = 0x36ca;
        @IdRes
        public static final int ksad_playabale_end_blur_img = 0x36cb;
        @IdRes
        public static final int ksad_playabale_end_btn_action = 0x36cc;
        @IdRes
        public static final int ksad_playabale_end_btn_container = 0x36cd;
        @IdRes
        public static final int ksad_playabale_end_card = 0x36ce;
        @IdRes
        public static final int ksad_playabale_end_content = 0x36cf;
        @IdRes
        public static final int ksad_playabale_end_desc = 0x36d0;
        @IdRes
        public static final int ksad_playabale_end_icon = 0x36d1;
        @IdRes
        public static final int ksad_playabale_end_title = 0x36d2;
        @IdRes
        public static final int ksad_playabale_logo = 0x36d3;
        @IdRes
        public static final int ksad_playabale_middle_divider = 0x36d4;
        @IdRes
        public static final int ksad_playabale_try = 0x36d5;
        @IdRes
        public static final int ksad_playabel_pre_tips_icon = 0x36d6;
        @IdRes
        public static final int ksad_playabel_pre_tips_text = 0x36d7;
        @IdRes
        public static final int ksad_playable_activity_root = 0x36d8;
        @IdRes
        public static final int ksad_playable_end_stub = 0x36d9;
        @IdRes
        public static final int ksad_playable_end_tags = 0x36da;
        @IdRes
        public static final int ksad_playable_pre_tips_root = 0x36db;
        @IdRes
        public static final int ksad_playable_pre_tips_stub = 0x36dc;
        @IdRes
        public static final int ksad_playable_webview = 0x36dd;
        @IdRes
        public static final int ksad_playend_native_container = 0x36de;
        @IdRes
        public static final int ksad_playend_native_jinniu = 0x36df;
        @IdRes
        public static final int ksad_pre_form_card = 0x36e0;
        @IdRes
        public static final int ksad_preload_left_container = 0x36e1;
        @IdRes
        public static final int ksad_preload_right_container = 0x36e2;
        @IdRes
        public static final int ksad_preview_topbar_close = 0x36e3;
        @IdRes
        public static final int ksad_preview_topbar_progress = 0x36e4;
        @IdRes
        public static final int ksad_preview_topbar_reward_count = 0x36e5;
        @IdRes
        public static final int ksad_preview_topbar_reward_gift_icon = 0x36e6;
        @IdRes
        public static final int ksad_preview_topbar_reward_tips = 0x36e7;
        @IdRes
        public static final int ksad_preview_webview_container = 0x36e8;
        @IdRes
        public static final int ksad_product_price = 0x36e9;
        @IdRes
        public static final int ksad_progress_bar = 0x36ea;
        @IdRes
        public static final int ksad_progress_bg = 0x36eb;
        @IdRes
        public static final int ksad_push_ad_contaiber = 0x36ec;
        @IdRes
        public static final int ksad_recycler_container = 0x36ed;
        @IdRes
        public static final int ksad_recycler_view = 0x36ee;
        @IdRes
        public static final int ksad_reward_apk_info_card_h5 = 0x36ef;
        @IdRes
        public static final int ksad_reward_apk_info_card_native_container = 0x36f0;
        @IdRes
        public static final int ksad_reward_apk_info_card_root = 0x36f1;
        @IdRes
        public static final int ksad_reward_apk_info_desc = 0x36f2;
        @IdRes
        public static final int ksad_reward_apk_info_desc_2 = 0x36f3;
        @IdRes
        public static final int ksad_reward_apk_info_icon = 0x36f4;
        @IdRes
        public static final int ksad_reward_apk_info_install_action = 0x36f5;
        @IdRes
        public static final int ksad_reward_apk_info_install_container = 0x36f6;
        @IdRes
        public static final int ksad_reward_apk_info_install_start = 0x36f7;
        @IdRes
        public static final int ksad_reward_apk_info_name = 0x36f8;
        @IdRes
        public static final int ksad_reward_apk_info_score = 0x36f9;
        @IdRes
        public static final int ksad_reward_apk_info_stub = 0x36fa;
        @IdRes
        public static final int ksad_reward_apk_info_tags = 0x36fb;
        @IdRes
        public static final int ksad_reward_app_download_btn = 0x36fc;
        @IdRes
        public static final int ksad_reward_btn_for_live_cover = 0x36fd;
        @IdRes
        public static final int ksad_reward_close_extend_dialog_btn_continue = 0x36fe;
        @IdRes
        public static final int ksad_reward_close_extend_dialog_btn_deny = 0x36ff;
        @IdRes
        public static final int ksad_reward_close_extend_dialog_gift = 0x3700;
        @IdRes
        public static final int ksad_reward_close_extend_dialog_play_time_tips = 0x3701;
        @IdRes
        public static final int ksad_reward_deep_task_count_down = 0x3702;
        @IdRes
        public static final int ksad_reward_deep_task_count_down_playend = 0x3703;
        @IdRes
        public static final int ksad_reward_deep_task_sound_switch = 0x3704;
        @IdRes
        public static final int ksad_reward_jinniu_btn_buy = 0x3705;
        @IdRes
        public static final int ksad_reward_jinniu_card = 0x3706;
        @IdRes
        public static final int ksad_reward_jinniu_coupon = 0x3707;
        @IdRes
        public static final int ksad_reward_jinniu_coupon_layout = 0x3708;
        @IdRes
        public static final int ksad_reward_jinniu_coupon_prefix = 0x3709;
        @IdRes
        public static final int ksad_reward_jinniu_desc = 0x370a;
        @IdRes
        public static final int ksad_reward_jinniu_dialog_btn_close = 0x370b;
        @IdRes
        public static final int ksad_reward_jinniu_dialog_btn_continue = 0x370c;
        @IdRes
        public static final int ksad_reward_jinniu_dialog_btn_deny = 0x370d;
        @IdRes
        public static final int ksad_reward_jinniu_dialog_desc = 0x370e;
        @IdRes
        public static final int ksad_reward_jinniu_dialog_detail = 0x370f;
        @IdRes
        public static final int ksad_reward_jinniu_dialog_icon = 0x3710;
        @IdRes
        public static final int ksad_reward_jinniu_dialog_play_time_tips = 0x3711;
        @IdRes
        public static final int ksad_reward_jinniu_dialog_title = 0x3712;
        @IdRes
        public static final int ksad_reward_jinniu_end_btn_buy = 0x3713;
        @IdRes
        public static final int ksad_reward_jinniu_end_btn_vide_detail = 0x3714;
        @IdRes
        public static final int ksad_reward_jinniu_end_card = 0x3715;
        @IdRes
        public static final int ksad_reward_jinniu_end_card_root = 0x3716;
        @IdRes
        public static final int ksad_reward_jinniu_end_desc = 0x3717;
        @IdRes
        public static final int ksad_reward_jinniu_end_icon = 0x3718;
        @IdRes
        public static final int ksad_reward_jinniu_end_price = 0x3719;
        @IdRes
        public static final int ksad_reward_jinniu_end_title = 0x371a;
        @IdRes
        public static final int ksad_reward_jinniu_icon = 0x371b;
        @IdRes
        public static final int ksad_reward_jinniu_light_sweep = 0x371c;
        @IdRes
        public static final int ksad_reward_jinniu_price = 0x371d;
        @IdRes
        public static final int ksad_reward_jinniu_price_layout = 0x371e;
        @IdRes
        public static final int ksad_reward_jinniu_right_label = 0x371f;
        @IdRes
        public static final int ksad_reward_jinniu_root = 0x3720;
        @IdRes
        public static final int ksad_reward_jinniu_text_area = 0x3721;
        @IdRes
        public static final int ksad_reward_jinniu_title = 0x3722;
        @IdRes
        public static final int ksad_reward_land_page_open_colon = 0x3723;
        @IdRes
        public static final int ksad_reward_land_page_open_desc = 0x3724;
        @IdRes
        public static final int ksad_reward_land_page_open_minute = 0x3725;
        @IdRes
        public static final int ksad_reward_land_page_open_second = 0x3726;
        @IdRes
        public static final int ksad_reward_land_page_open_tip = 0x3727;
        @IdRes
        public static final int ksad_reward_live_kwai_logo = 0x3728;
        @IdRes
        public static final int ksad_reward_live_subscribe_badge = 0x3729;
        @IdRes
        public static final int ksad_reward_live_subscribe_btn_follow = 0x372a;
        @IdRes
        public static final int ksad_reward_live_subscribe_count = 0x372b;
        @IdRes
        public static final int ksad_reward_live_subscribe_desc = 0x372c;
        @IdRes
        public static final int ksad_reward_live_subscribe_follower_area = 0x372d;
        @IdRes
        public static final int ksad_reward_live_subscribe_follower_icon1 = 0x372e;
        @IdRes
        public static final int ksad_reward_live_subscribe_follower_icon2 = 0x372f;
        @IdRes
        public static final int ksad_reward_live_subscribe_follower_icon3 = 0x3730;
        @IdRes
        public static final int ksad_reward_live_subscribe_icon = 0x3731;
        @IdRes
        public static final int ksad_reward_live_subscribe_kwai_logo = 0x3732;
        @IdRes
        public static final int ksad_reward_live_subscribe_name = 0x3733;
        @IdRes
        public static final int ksad_reward_live_subscribe_right = 0x3734;
        @IdRes
        public static final int ksad_reward_live_subscribe_root = 0x3735;
        @IdRes
        public static final int ksad_reward_live_subscribe_stub = 0x3736;
        @IdRes
        public static final int ksad_reward_order_btn_buy = 0x3737;
        @IdRes
        public static final int ksad_reward_order_card = 0x3738;
        @IdRes
        public static final int ksad_reward_order_coupon = 0x3739;
        @IdRes
        public static final int ksad_reward_order_coupon_list = 0x373a;
        @IdRes
        public static final int ksad_reward_order_dialog_btn_close = 0x373b;
        @IdRes
        public static final int ksad_reward_order_dialog_btn_deny = 0x373c;
        @IdRes
        public static final int ksad_reward_order_dialog_btn_view_detail = 0x373d;
        @IdRes
        public static final int ksad_reward_order_dialog_desc = 0x373e;
        @IdRes
        public static final int ksad_reward_order_dialog_icon = 0x373f;
        @IdRes
        public static final int ksad_reward_order_end_btn_buy = 0x3740;
        @IdRes
        public static final int ksad_reward_order_end_btn_close = 0x3741;
        @IdRes
        public static final int ksad_reward_order_end_card = 0x3742;
        @IdRes
        public static final int ksad_reward_order_end_card_root = 0x3743;
        @IdRes
        public static final int ksad_reward_order_end_desc = 0x3744;
        @IdRes
        public static final int ksad_reward_order_end_icon = 0x3745;
        @IdRes
        public static final int ksad_reward_order_end_price = 0x3746;
        @IdRes
        public static final int ksad_reward_order_end_title = 0x3747;
        @IdRes
        public static final int ksad_reward_order_icon = 0x3748;
        @IdRes
        public static final int ksad_reward_order_kwai_logo = 0x3749;
        @IdRes
        public static final int ksad_reward_order_price = 0x374a;
        @IdRes
        public static final int ksad_reward_order_root = 0x374b;
        @IdRes
        public static final int ksad_reward_order_text_area = 0x374c;
        @IdRes
        public static final int ksad_reward_order_title = 0x374d;
        @IdRes
        public static final int ksad_reward_origin_live_base1 = 0x374e;
        @IdRes
        public static final int ksad_reward_origin_live_base_stub = 0x374f;
        @IdRes
        public static final int ksad_reward_origin_live_end_page_stub = 0x3750;
        @IdRes
        public static final int ksad_reward_origin_live_end_page_stub_landscape = 0x3751;
        @IdRes
        public static final int ksad_reward_origin_live_relative = 0x3752;
        @IdRes
        public static final int ksad_reward_origin_live_root = 0x3753;
        @IdRes
        public static final int ksad_reward_origin_live_shop_stub = 0x3754;
        @IdRes
        public static final int ksad_reward_play_layout = 0x3755;
        @IdRes
        public static final int ksad_reward_preview_hand_slide = 0x3756;
        @IdRes
        public static final int ksad_reward_preview_hand_slide_container = 0x3757;
        @IdRes
        public static final int ksad_reward_preview_logo = 0x3758;
        @IdRes
        public static final int ksad_reward_preview_topbar = 0x3759;
        @IdRes
        public static final int ksad_reward_right_arrow = 0x375a;
    
  }

  public static final class drawable {
    /**
     * The annotation covers only the field declared just below it, which is why every constant
     * repeats it. Tools that read androidx annotations, such as lint, check drawable arguments
     * only against annotated fields. A field added without the annotation is no longer checked
     * where a drawable reference is expected.
     */
    @androidx.annotation.DrawableRes
    public static final int ksad_seekbar_btn_slider_gray=0x24c1;

    /**
     * Because these are constant expressions, they can serve as switch case labels. If two fields
     * in this group shared a value, a switch naming both would not compile, because its case
     * labels would be duplicates. Keep every value distinct.
     */
    @androidx.annotation.DrawableRes
    public static final int ksad_shake_center_bg=0x24c2;

    @androidx.annotation.DrawableRes
    public static final int ksad_shake_layout_bg=0x24c3;

    @androidx.annotation.DrawableRes
    public static final int ksad_shake_tips_bg=0x24c4;

    @androidx.annotation.DrawableRes
    public static final int ksad_shake_tips_icon_bg=0x24c5;

    @androidx.annotation.DrawableRes
    public static final int ksad_skip_view_bg=0x24c6;

    @androidx.annotation.DrawableRes
    public static final int ksad_slide_hand=0x24c7;

    @androidx.annotation.DrawableRes
    public static final int ksad_slide_hand_bg=0x24c8;

    @androidx.annotation.DrawableRes
    public static final int ksad_slide_square_bg_shape=0x24c9;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_actionbar_bg=0x24ca;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_base_arrows=0x24cb;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_bg_slide=0x24cc;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_default_bgimg=0x24cd;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_default_icon=0x24ce;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_down_highlight_arrow=0x24cf;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_endcard_btn_bg=0x24d0;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_endcard_close=0x24d1;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_endcard_close_bg=0x24d2;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_endcard_giftbox=0x24d3;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_endcard_title=0x24d4;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_float_white_bg=0x24d5;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_hand=0x24d6;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_hand_lb=0x24d7;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_hand_lt=0x24d8;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_hand_rb=0x24d9;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_hand_rt=0x24da;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_left_highlight_arrow=0x24db;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_logo=0x24dc;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_logo_bg=0x24dd;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_mute=0x24de;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_mute_pressed=0x24df;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_right_highlight_arrow=0x24e0;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_rotate_combo_left_arrow=0x24e1;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_rotate_combo_phone=0x24e2;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_rotate_combo_right_arrow=0x24e3;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_rotate_type_two=0x24e4;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_shake_combo_border=0x24e5;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_shake_combo_button=0x24e6;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_side_bg=0x24e7;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_slide_animation_hand=0x24e8;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_slide_round_bg=0x24e9;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_slide_round_white_bg=0x24ea;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_slide_square_bg=0x24eb;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_slide_tag=0x24ec;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_sound_selector=0x24ed;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_unmute=0x24ee;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_unmute_pressed=0x24ef;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_up_highlight_arrow=0x24f0;

    @androidx.annotation.DrawableRes
    public static final int ksad_splash_vplus_close=0x24f1;

    @androidx.annotation.DrawableRes
    public static final int ksad_split_mini_video_close_btn=0x24f2;

    @androidx.annotation.DrawableRes
    public static final int ksad_star_checked=0x24f3;

    @androidx.annotation.DrawableRes
    public static final int ksad_star_half=0x24f4;

    @androidx.annotation.DrawableRes
    public static final int ksad_star_unchecked=0x24f5;

    @androidx.annotation.DrawableRes
    public static final int ksad_tips_card_bg=0x24f6;

    @androidx.annotation.DrawableRes
    public static final int ksad_toast_corner_bg=0x24f7;

    @androidx.annotation.DrawableRes
    public static final int ksad_toast_success=0x24f8;

    @androidx.annotation.DrawableRes
    public static final int ksad_toast_text=0x24f9;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_actionbar_app_progress=0x24fa;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_actionbar_cover_bg=0x24fb;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_actionbar_cover_normal=0x24fc;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_actionbar_cover_pressed=0x24fd;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_actionbar_h5_bg=0x24fe;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_app_12_bg=0x24ff;

    /**
     * The count rises by exactly one across the byte boundary: 0x24ff is followed by 0x2500, so no
     * number is skipped here. The 12, 16 and 20 in these three names have no link to their values,
     * which are 0x24ff, 0x2500 and 0x2501.
     */
    @androidx.annotation.DrawableRes
    public static final int ksad_video_app_16_bg=0x2500;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_app_20_bg=0x2501;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_btn_bg=0x2502;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_closedialog_bg=0x2503;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_install_bg=0x2504;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_play_165=0x2505;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_play_176=0x2506;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_player_back_btn=0x2507;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_player_exit_fullscreen_btn=0x2508;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_player_fullscreen_btn=0x2509;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_player_pause_btn=0x250a;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_player_pause_center=0x250b;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_player_play_btn=0x250c;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_progress=0x250d;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_progress_normal=0x250e;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_reward_deep_task_icon=0x250f;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_reward_icon=0x2510;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_skip_icon=0x2511;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_sound_close=0x2512;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_sound_open=0x2513;

    @androidx.annotation.DrawableRes
    public static final int ksad_video_sound_selector=0x2514;

    @androidx.annotation.DrawableRes
    public static final int ksad_web_exit_intercept_dialog_bg=0x2515;

    @androidx.annotation.DrawableRes
    public static final int ksad_web_exit_intercept_negative_btn_bg=0x2516;

    @androidx.annotation.DrawableRes
    public static final int ksad_web_exit_intercept_positive_btn_bg=0x2517;

    @androidx.annotation.DrawableRes
    public static final int ksad_web_reward_task_img=0x2518;

    @androidx.annotation.DrawableRes
    public static final int ksad_web_reward_task_text_bg=0x2519;

    @androidx.annotation.DrawableRes
    public static final int ksad_web_tip_bar_close_button=0x251a;

    /**
     * Where the name prefix changes, the values continue without a gap, from 0x251a to 0x251b.
     * Numbering follows the sorted order of the names, not any grouping by prefix, so the prefixes
     * mark no separate number ranges.
     */
    @androidx.annotation.DrawableRes
    public static final int landscape_audio_off=0x251b;

    @androidx.annotation.DrawableRes
    public static final int landscape_audio_on=0x251c;

    @androidx.annotation.DrawableRes
    public static final int landscape_reduction=0x251d;

    @androidx.annotation.DrawableRes
    public static final int landscape_shotscreen_bg=0x251e;

    @androidx.annotation.DrawableRes
    public static final int landscape_shotscreen_bg_selected=0x251f;

    /**
     * A name that is a prefix of the names after it sorts first. So launch takes 0x2520 before
     * launch_bottom_icon takes 0x2521, and inserting a name keeps this ordering rule.
     */
    @androidx.annotation.DrawableRes
    public static final int launch=0x2520;

    @androidx.annotation.DrawableRes
    public static final int launch_bottom_icon=0x2521;

    @androidx.annotation.DrawableRes
    public static final int launch_center_icon=0x2522;

    @androidx.annotation.DrawableRes
    public static final int launch_top_bg=0x2523;

    @androidx.annotation.DrawableRes
    public static final int layer_msg_tab_indicator=0x2524;

    @androidx.annotation.DrawableRes
    public static final int layer_msg_tab_indicator_wrapper=0x2525;

    @androidx.annotation.DrawableRes
    public static final int leak_canary_icon=0x2526;

    @androidx.annotation.DrawableRes
    public static final int leak_canary_notification=0x2527;

    @androidx.annotation.DrawableRes
    public static final int leak_canary_toast_background=0x2528;

    @androidx.annotation.DrawableRes
    public static final int light_icon=0x2529;

    @androidx.annotation.DrawableRes
    public static final int line_d2d2d2=0x252a;

    @androidx.annotation.DrawableRes
    public static final int link_simplelaodview_loading_default_icon=0x252b;

    @androidx.annotation.DrawableRes
    public static final int link_simplelaodview_loadtip_default_icon=0x252c;

    @androidx.annotation.DrawableRes
    public static final int link_simpleloadview_loading_default_bg=0x252d;

    @androidx.annotation.DrawableRes
    public static final int link_switch_checked=0x252e;

    @androidx.annotation.DrawableRes
    public static final int linkage_guidance=0x252f;

    @androidx.annotation.DrawableRes
    public static final int live_loading_anim=0x2530;

    @androidx.annotation.DrawableRes
    public static final int live_loading_background=0x2531;

    @androidx.annotation.DrawableRes
    public static final int ll_vertical_divider=0x2532;

    @androidx.annotation.DrawableRes
    public static final int load_fail_page_icon=0x2533;

    @androidx.annotation.DrawableRes
    public static final int loadding=0x2534;

    @androidx.annotation.DrawableRes
    public static final int loading_new_icon=0x2535;

    @androidx.annotation.DrawableRes
    public static final int location=0x2536;

    @androidx.annotation.DrawableRes
    public static final int lock_anti_tamper_alarm=0x2537;

    @androidx.annotation.DrawableRes
    public static final int lock_children_go_out=0x2538;

    @androidx.annotation.DrawableRes
    public static final int lock_cloud_video_bottom_icon=0x2539;

    @androidx.annotation.DrawableRes
    public static final int lock_cloud_video_top_icon=0x253a;

    @androidx.annotation.DrawableRes
    public static final int lock_hostage_alarm=0x253b;

    @androidx.annotation.DrawableRes
    public static final int lock_package_front_of_door=0x253c;

    @androidx.annotation.DrawableRes
    public static final int lock_system_freeze=0x253d;

    @androidx.annotation.DrawableRes
    public static final int login_bg_selecter=0x253e;

    @androidx.annotation.DrawableRes
    public static final int login_edittext_normal=0x253f;

    @androidx.annotation.DrawableRes
    public static final int login_edittext_selected=0x2540;

    @androidx.annotation.DrawableRes
    public static final int login_edittext_selector=0x2541;

    @androidx.annotation.DrawableRes
    public static final int logo_text_background=0x2542;

    @androidx.annotation.DrawableRes
    public static final int ly_background_down_time=0x2543;

    @androidx.annotation.DrawableRes
    public static final int ly_bg_circular_bead_blue=0x2544;

    @androidx.annotation.DrawableRes
    public static final int ly_bg_circular_bead_white=0x2545;

    @androidx.annotation.DrawableRes
    public static final int ly_bg_constellatory=0x2546;

    @androidx.annotation.DrawableRes
    public static final int ly_bg_enhance_video_down=0x2547;

    @androidx.annotation.DrawableRes
    public static final int ly_bg_round_reward_look=0x2548;

    @androidx.annotation.DrawableRes
    public static final int ly_constellatory_progress=0x2549;

    @androidx.annotation.DrawableRes
    public static final int ly_constellatory_progress_bg=0x254a;

    @androidx.annotation.DrawableRes
    public static final int ly_gdt_splash_bg=0x254b;

    @androidx.annotation.DrawableRes
    public static final int ly_splash_click_bg=0x254c;

    @androidx.annotation.DrawableRes
    public static final int main_personal_information_bg=0x254d;

    @androidx.annotation.DrawableRes
    public static final int main_show_device_setting=0x254e;

    @androidx.annotation.DrawableRes
    public static final int main_show_device_share=0x254f;

    /**
     * These names carry a size and colour suffix as plain text; the values still follow only
     * sorted order, from 0x2550 to 0x2559 across this run of ten fields.
     */
    @androidx.annotation.DrawableRes
    public static final int material_cursor_drawable=0x2550;

    @androidx.annotation.DrawableRes
    public static final int material_ic_calendar_black_24dp=0x2551;

    @androidx.annotation.DrawableRes
    public static final int material_ic_clear_black_24dp=0x2552;

    @androidx.annotation.DrawableRes
    public static final int material_ic_edit_black_24dp=0x2553;

    @androidx.annotation.DrawableRes
    public static final int material_ic_keyboard_arrow_left_black_24dp=0x2554;

    @androidx.annotation.DrawableRes
    public static final int material_ic_keyboard_arrow_next_black_24dp=0x2555;

    @androidx.annotation.DrawableRes
    public static final int material_ic_keyboard_arrow_previous_black_24dp=0x2556;

    @androidx.annotation.DrawableRes
    public static final int material_ic_keyboard_arrow_right_black_24dp=0x2557;

    @androidx.annotation.DrawableRes
    public static final int material_ic_menu_arrow_down_black_24dp=0x2558;

    @androidx.annotation.DrawableRes
    public static final int material_ic_menu_arrow_up_black_24dp=0x2559;

    /**
     * A new prefix starts here and the sequence again goes on by one, from 0x2559 to 0x255a. A
     * value alone cannot tell which prefix a field carries; only its name can.
     */
    @androidx.annotation.DrawableRes
    public static final int mbridge_banner_close=0x255a;

    @androidx.annotation.DrawableRes
    public static final int mbridge_bottom_media_control=0x255b;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_alertview_bg=0x255c;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_alertview_cancel_bg=0x255d;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_alertview_cancel_bg_nor=0x255e;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_alertview_cancel_bg_pressed=0x255f;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_alertview_confirm_bg=0x2560;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_alertview_confirm_bg_nor=0x2561;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_alertview_confirm_bg_pressed=0x2562;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_backward=0x2563;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_backward_disabled=0x2564;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_backward_nor=0x2565;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_backward_selected=0x2566;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_btn_shake=0x2567;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_circle_50black=0x2568;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_end_animation=0x2569;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_exits=0x256a;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_exits_nor=0x256b;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_exits_selected=0x256c;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_feedback_btn_bg=0x256d;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_feedback_choice_btn_bg=0x256e;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_feedback_choice_btn_bg_nor=0x256f;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_feedback_choice_btn_bg_pressed=0x2570;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_feedback_dialog_view_bg=0x2571;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_feedback_dialog_view_btn_bg=0x2572;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_forward=0x2573;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_forward_disabled=0x2574;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_forward_nor=0x2575;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_forward_selected=0x2576;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_head=0x2577;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_highlight=0x2578;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_progress=0x2579;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_progress_drawable=0x257a;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_progress_icon=0x257b;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_refresh=0x257c;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_refresh_nor=0x257d;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_refresh_selected=0x257e;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cm_tail=0x257f;

    @androidx.annotation.DrawableRes
    public static final int mbridge_cpb_background=0x2580;

    @androidx.annotation.DrawableRes
    public static final int mbridge_demo_star_nor=0x2581;

    @androidx.annotation.DrawableRes
    public static final int mbridge_demo_star_sel=0x2582;

    @androidx.annotation.DrawableRes
    public static final int mbridge_download_message_dialog_button_shape=0x2583;

    @androidx.annotation.DrawableRes
    public static final int mbridge_download_message_dialog_close=0x2584;

    @androidx.annotation.DrawableRes
    public static final int mbridge_download_message_dialog_expand=0x2585;

    @androidx.annotation.DrawableRes
    public static final int mbridge_download_message_dialog_hide=0x2586;

    @androidx.annotation.DrawableRes
    public static final int mbridge_download_message_dialog_line_shape=0x2587;

    @androidx.annotation.DrawableRes
    public static final int mbridge_download_message_dialog_star_sel=0x2588;

    @androidx.annotation.DrawableRes
    public static final int mbridge_download_message_dilaog_star_nor=0x2589;

    @androidx.annotation.DrawableRes
    public static final int mbridge_download_notice_content_icon_download=0x258a;

    @androidx.annotation.DrawableRes
    public static final int mbridge_download_progress_drawable=0x258b;

    @androidx.annotation.DrawableRes
    public static final int mbridge_downlod_diaolog_background=0x258c;

    @androidx.annotation.DrawableRes
    public static final int mbridge_finger_media_control=0x258d;

    @androidx.annotation.DrawableRes
    public static final int mbridge_ic_action_accept=0x258e;

    @androidx.annotation.DrawableRes
    public static final int mbridge_ic_action_cancel=0x258f;

    @androidx.annotation.DrawableRes
    public static final int mbridge_icon_click_circle=0x2590;

    @androidx.annotation.DrawableRes
    public static final int mbridge_icon_click_hand=0x2591;

    @androidx.annotation.DrawableRes
    public static final int mbridge_icon_play_bg=0x2592;

    @androidx.annotation.DrawableRes
    public static final int mbridge_interstitial_close=0x2593;

    @androidx.annotation.DrawableRes
    public static final int mbridge_interstitial_over=0x2594;

    @androidx.annotation.DrawableRes
    public static final int mbridge_native_advanced_close_icon=0x2595;

    @androidx.annotation.DrawableRes
    public static final int mbridge_native_bg_loading_camera=0x2596;

    @androidx.annotation.DrawableRes
    public static final int mbridge_nativex_close=0x2597;

    @androidx.annotation.DrawableRes
    public static final int mbridge_nativex_cta_land_nor=0x2598;

    @androidx.annotation.DrawableRes
    public static final int mbridge_nativex_cta_land_pre=0x2599;

    @androidx.annotation.DrawableRes
    public static final int mbridge_nativex_cta_por_nor=0x259a;

    @androidx.annotation.DrawableRes
    public static final int mbridge_nativex_cta_por_pre=0x259b;

    @androidx.annotation.DrawableRes
    public static final int mbridge_nativex_full_land_close=0x259c;

    @androidx.annotation.DrawableRes
    public static final int mbridge_nativex_full_protial_close=0x259d;

    @androidx.annotation.DrawableRes
    public static final int mbridge_nativex_fullview_background=0x259e;

    @androidx.annotation.DrawableRes
    public static final int mbridge_nativex_pause=0x259f;

    @androidx.annotation.DrawableRes
    public static final int mbridge_nativex_play=0x25a0;

    @androidx.annotation.DrawableRes
    public static final int mbridge_nativex_play_bg=0x25a1;

    @androidx.annotation.DrawableRes
    public static final int mbridge_nativex_play_progress=0x25a2;

    /**
     * The eight numbered entries are adjacent, so soundN equals 0x25a2 + N. For example, sound1 is
     * 0x25a3, sound5 is 0x25a7 and sound8 is 0x25aa. Past N = 8 the sum lands on the next name,
     * mbridge_nativex_sound_animation at 0x25ab, and not on a ninth numbered entry.
     */
    @androidx.annotation.DrawableRes
    public static final int mbridge_nativex_sound1=0x25a3;

    @androidx.annotation.DrawableRes
    public static final int mbridge_nativex_sound2=0x25a4;

    @androidx.annotation.DrawableRes
    public static final int mbridge_nativex_sound3=0x25a5;

    @androidx.annotation.DrawableRes
    public static final int mbridge_nativex_sound4=0x25a6;

    @androidx.annotation.DrawableRes
    public static final int mbridge_nativex_sound5=0x25a7;

    @androidx.annotation.DrawableRes
    public static final int mbridge_nativex_sound6=0x25a8;

    @androidx.annotation.DrawableRes
    public static final int mbridge_nativex_sound7=0x25a9;

    @androidx.annotation.DrawableRes
    public static final int mbridge_nativex_sound8=0x25aa;

    @androidx.annotation.DrawableRes
    public static final int mbridge_nativex_sound_animation=0x25ab;

    @androidx.annotation.DrawableRes
    public static final int mbridge_nativex_sound_bg=0x25ac;

    @androidx.annotation.DrawableRes
    public static final int mbridge_nativex_sound_close=0x25ad;

    @androidx.annotation.DrawableRes
    public static final int mbridge_nativex_sound_open=0x25ae;

    @androidx.annotation.DrawableRes
    public static final int mbridge_order_layout_list_bg=0x25af;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_activity_ad_end_land_des_rl_hot=0x25b0;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_close=0x25b1;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_close_ec=0x25b2;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_end_close_shape_oval=0x25b3;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_end_land_shape=0x25b4;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_end_pager_logo=0x25b5;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_end_shape_oval=0x25b6;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_flag_cn=0x25b7;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_flag_en=0x25b8;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_more_offer_default_bg=0x25b9;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_notice=0x25ba;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_popview_close=0x25bb;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_shape_choice=0x25bc;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_shape_choice_rl=0x25bd;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_shape_end_pager=0x25be;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_shape_mf_selector=0x25bf;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_shape_mof_like_normal=0x25c0;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_shape_mof_like_pressed=0x25c1;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_shape_order=0x25c2;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_shape_order_history=0x25c3;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_shape_progress=0x25c4;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_shape_videoend_buttonbg=0x25c5;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_sound_close=0x25c6;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_sound_open=0x25c7;

    /**
     * Landscape and portrait variants sit next to each other because their names differ only at
     * the end. For example, the arabia pair is 0x25c8 and 0x25c9. That adjacency comes from
     * sorting and would break if a name were inserted between them.
     */
    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_two_title_arabia_land=0x25c8;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_two_title_arabia_por=0x25c9;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_two_title_en_land=0x25ca;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_two_title_en_por=0x25cb;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_two_title_france_land=0x25cc;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_two_title_france_por=0x25cd;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_two_title_germany_land=0x25ce;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_two_title_germany_por=0x25cf;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_two_title_japan_land=0x25d0;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_two_title_japan_por=0x25d1;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_two_title_korea_land=0x25d2;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_two_title_korea_por=0x25d3;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_two_title_russian_land=0x25d4;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_two_title_russian_por=0x25d5;

    /**
     * The zh entry has no land or por suffix, so it sorts before zh_trad and takes 0x25d6, one
     * below zh_trad at 0x25d7.
     */
    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_two_title_zh=0x25d6;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_two_title_zh_trad=0x25d7;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_user=0x25d8;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_vast_end_close=0x25d9;

    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_vast_end_ok=0x25da;

    /**
     * This is the last value of the run. 0x25db − 0x24c1 = 0x11a = 282 steps, so the group holds
     * 283 values with no gaps and no repeats. A new name placed in sorted order would shift every
     * later value to keep that sequence.
     */
    @androidx.annotation.DrawableRes
    public static final int mbridge_reward_video_icon=0x25db;
  
        /**
         * The DrawableRes annotation marks the int as a drawable resource reference. Lint can then
         * flag it when it is passed where another resource kind or a plain number is expected. The
         * check runs only at build time, so any int still compiles and runs.
         */
        @androidx.annotation.DrawableRes
        public static final int tobid_image_ad_close_no_bg = 11225;
        @androidx.annotation.DrawableRes
        public static final int tobid_image_ad_logo_bd = 11226;
        @androidx.annotation.DrawableRes
        public static final int tobid_image_ad_logo_ks = 11227;
        @androidx.annotation.DrawableRes
        public static final int tobid_image_ad_logo_mtg = 11228;
        @androidx.annotation.DrawableRes
        public static final int tobid_image_ad_logo_sg = 11229;
        @androidx.annotation.DrawableRes
        public static final int tobid_image_ad_logo_tap = 11230;
        @androidx.annotation.DrawableRes
        public static final int tobid_image_ad_logo_tt = 11231;
        @androidx.annotation.DrawableRes
        public static final int tobid_image_ad_logo_ylh = 11232;
        @androidx.annotation.DrawableRes
        public static final int tobid_image_ad_shake = 11233;
        @androidx.annotation.DrawableRes
        public static final int tobid_image_ad_sound_off = 11234;
        @androidx.annotation.DrawableRes
        public static final int tobid_image_ad_sound_on = 11235;
        @androidx.annotation.DrawableRes
        public static final int tobid_shape_close_bt = 11236;
        @androidx.annotation.DrawableRes
        public static final int tobid_shape_cta_bt = 11237;
        @androidx.annotation.DrawableRes
        public static final int tobid_shape_shake_bg = 11238;
        @androidx.annotation.DrawableRes
        public static final int tobid_shape_shake_bg_red = 11239;
        @androidx.annotation.DrawableRes
        public static final int tobid_shape_shake_text = 11240;
        @androidx.annotation.DrawableRes
        public static final int tobid_shape_skip_bt = 11241;
        @androidx.annotation.DrawableRes
        public static final int tobid_shape_view_bg = 11242;
        @androidx.annotation.DrawableRes
        public static final int tobid_shape_web_bg = 11243;
        /**
         * Numbering follows plain string order across prefixes, so the tobid_ group is followed by
         * tooltip_, topping_, tp_, transparent_ and then tt_. For example, tobid_shape_web_bg is
         * 11243 and tooltip_frame_dark is 11244, because "tob" sorts before "too".
         */
        @androidx.annotation.DrawableRes
        public static final int tooltip_frame_dark = 11244;
        @androidx.annotation.DrawableRes
        public static final int tooltip_frame_light = 11245;
        @androidx.annotation.DrawableRes
        public static final int topping_device_icon = 11246;
        /**
         * tp_ad (11247) comes before tp_adx_close_bg (11248) because a name sorts ahead of any
         * longer name it is a prefix of. The same rule puts tt_ad_logo (11314) before
         * tt_ad_logo_backup (11315).
         */
        @androidx.annotation.DrawableRes
        public static final int tp_ad = 11247;
        @androidx.annotation.DrawableRes
        public static final int tp_adx_close_bg = 11248;
        @androidx.annotation.DrawableRes
        public static final int tp_adx_close_n = 11249;
        @androidx.annotation.DrawableRes
        public static final int tp_adx_close_p = 11250;
        @androidx.annotation.DrawableRes
        public static final int tp_bg_bottom_clickbtn = 11251;
        @androidx.annotation.DrawableRes
        public static final int tp_bg_countdown = 11252;
        @androidx.annotation.DrawableRes
        public static final int tp_bg_inter_countdown = 11253;
        @androidx.annotation.DrawableRes
        public static final int tp_bg_internative_clickbtn = 11254;
        @androidx.annotation.DrawableRes
        public static final int tp_bg_internative_icon = 11255;
        @androidx.annotation.DrawableRes
        public static final int tp_bg_internative_image = 11256;
        @androidx.annotation.DrawableRes
        public static final int tp_bg_internative_layout = 11257;
        @androidx.annotation.DrawableRes
        public static final int tp_icon = 11258;
        @androidx.annotation.DrawableRes
        public static final int tp_img_cover = 11259;
        @androidx.annotation.DrawableRes
        public static final int tp_img_express_closed = 11260;
        @androidx.annotation.DrawableRes
        public static final int tp_img_express_white_closed = 11261;
        @androidx.annotation.DrawableRes
        public static final int tp_img_native_slide = 11262;
        @androidx.annotation.DrawableRes
        public static final int tp_img_slide = 11263;
        @androidx.annotation.DrawableRes
        public static final int tp_img_swing = 11264;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_ad_privacy = 11265;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_ad_tips = 11266;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_arrow = 11267;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_bg_action = 11268;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_bg_bottom_clickbtn = 11269;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_bg_bottom_cta = 11270;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_bg_bottom_download_confirm_btn = 11271;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_bg_bottom_skip = 11272;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_bg_countdown = 11273;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_bg_fullscreen_cover = 11274;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_bg_leftright_white = 11275;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_bg_radius_white = 11276;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_btn_bg_pressed = 11277;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_btn_close_pressed = 11278;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_btn_skip_pressed = 11279;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_btn_splash_jump = 11280;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_download_confirm_close = 11281;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_fullscreen_offsideclose = 11282;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_fullscreen_outsideclose = 11283;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_img_ad = 11284;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_img_click = 11285;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_img_fullscreen_slide = 11286;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_ttd_black = 11287;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_ttd_gray = 11288;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_video_mute = 11289;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_video_no_mute = 11290;
        @androidx.annotation.DrawableRes
        public static final int tp_inner_video_skip = 11291;
        @androidx.annotation.DrawableRes
        public static final int tp_internative_adchoice_ad = 11292;
        @androidx.annotation.DrawableRes
        public static final int tp_internative_icon_close = 11293;
        /**
         * transparent_circle (11294) sits between the tp_ and tt_ groups, because "tr" sorts after
         * "tp" and before "tt".
         */
        @androidx.annotation.DrawableRes
        public static final int transparent_circle = 11294;
        /**
         * The tt_ entries run from 11295 to 11516 and make up 222 of the 292 IDs. New names among
         * them keep the alphabetical pattern only if every later number shifts up by one.
         */
        @androidx.annotation.DrawableRes
        public static final int tt_ad_arrow_backward = 11295;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_arrow_backward_wrapper = 11296;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_arrow_forward = 11297;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_arrow_forward_wrapper = 11298;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_bg_header_gradient = 11299;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_closed_background_300_250 = 11300;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_closed_background_320_50 = 11301;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_closed_logo_red = 11302;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_cover_btn_begin_bg = 11303;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_download_progress_bar_horizontal = 11304;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_feedback = 11305;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_landing_loading_three_left = 11306;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_landing_loading_three_mid = 11307;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_landing_loading_three_right = 11308;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_link = 11309;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_loading_rect = 11310;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_loading_three_left = 11311;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_loading_three_mid = 11312;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_loading_three_right = 11313;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_logo = 11314;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_logo_backup = 11315;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_logo_bg = 11316;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_logo_new = 11317;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_logo_reward_full = 11318;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_logo_small = 11319;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_refresh = 11320;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_report_info_bg = 11321;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_report_info_button_bg = 11322;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_skip_btn_bg = 11323;
        /**
         * The trailing digit is part of the name, so tt_ad_skip_btn_bg2 (11324) directly follows
         * tt_ad_skip_btn_bg (11323).
         */
        @androidx.annotation.DrawableRes
        public static final int tt_ad_skip_btn_bg2 = 11324;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_threedots = 11325;
        @androidx.annotation.DrawableRes
        public static final int tt_ad_xmark = 11326;
        @androidx.annotation.DrawableRes
        public static final int tt_adapter_baidu_logo = 11327;
        @androidx.annotation.DrawableRes
        public static final int tt_adapter_gdt_logo = 11328;
        @androidx.annotation.DrawableRes
        public static final int tt_adapter_ks_logo = 11329;
        @androidx.annotation.DrawableRes
        public static final int tt_adl_action_bg = 11330;
        @androidx.annotation.DrawableRes
        public static final int tt_adl_action_new_bg = 11331;
        @androidx.annotation.DrawableRes
        public static final int tt_adl_download_progress_bar_horizontal = 11332;
        @androidx.annotation.DrawableRes
        public static final int tt_adl_download_progress_bar_horizontal_new = 11333;
        @androidx.annotation.DrawableRes
        public static final int tt_adl_install_action_bg = 11334;
        @androidx.annotation.DrawableRes
        public static final int tt_app_detail_back_btn = 11335;
        @androidx.annotation.DrawableRes
        public static final int tt_app_detail_black = 11336;
        @androidx.annotation.DrawableRes
        public static final int tt_app_detail_info = 11337;
        @androidx.annotation.DrawableRes
        public static final int tt_app_open_top_bg = 11338;
        @androidx.annotation.DrawableRes
        public static final int tt_appdownloader_action_bg = 11339;
        @androidx.annotation.DrawableRes
        public static final int tt_appdownloader_action_new_bg = 11340;
        @androidx.annotation.DrawableRes
        public static final int tt_appdownloader_ad_detail_download_progress = 11341;
        @androidx.annotation.DrawableRes
        public static final int tt_appdownloader_detail_download_success_bg = 11342;
        @androidx.annotation.DrawableRes
        public static final int tt_appdownloader_download_progress_bar_horizontal = 11343;
        @androidx.annotation.DrawableRes
        public static final int tt_appdownloader_download_progress_bar_horizontal_new = 11344;
        @androidx.annotation.DrawableRes
        public static final int tt_appdownloader_download_progress_bar_horizontal_night = 11345;
        @androidx.annotation.DrawableRes
        public static final int tt_arrow_down = 11346;
        @androidx.annotation.DrawableRes
        public static final int tt_arrow_left = 11347;
        @androidx.annotation.DrawableRes
        public static final int tt_arrow_right = 11348;
        @androidx.annotation.DrawableRes
        public static final int tt_arrow_up = 11349;
        @androidx.annotation.DrawableRes
        public static final int tt_back_video = 11350;
        @androidx.annotation.DrawableRes
        public static final int tt_backup_btn_1 = 11351;
        @androidx.annotation.DrawableRes
        public static final int tt_backup_btn_2 = 11352;
        @androidx.annotation.DrawableRes
        public static final int tt_blue_hand = 11353;
        @androidx.annotation.DrawableRes
        public static final int tt_browser_download_selector = 11354;
        @androidx.annotation.DrawableRes
        public static final int tt_browser_progress_style = 11355;
        @androidx.annotation.DrawableRes
        public static final int tt_button_back = 11356;
        @androidx.annotation.DrawableRes
        public static final int tt_button_blue_back = 11357;
        @androidx.annotation.DrawableRes
        public static final int tt_circle_solid_mian = 11358;
        @androidx.annotation.DrawableRes
        public static final int tt_close_btn = 11359;
        @androidx.annotation.DrawableRes
        public static final int tt_close_move_detail = 11360;
        @androidx.annotation.DrawableRes
        public static final int tt_close_move_details_normal = 11361;
        @androidx.annotation.DrawableRes
        public static final int tt_close_move_details_pressed = 11362;
        @androidx.annotation.DrawableRes
        public static final int tt_comment_tv = 11363;
        @androidx.annotation.DrawableRes
        public static final int tt_copy_privacy_url_btn = 11364;
        @androidx.annotation.DrawableRes
        public static final int tt_coupon_bg = 11365;
        @androidx.annotation.DrawableRes
        public static final int tt_custom_dialog_bg = 11366;
        @androidx.annotation.DrawableRes
        public static final int tt_detail_video_btn_bg = 11367;
        @androidx.annotation.DrawableRes
        public static final int tt_dislike_bottom_seletor = 11368;
        @androidx.annotation.DrawableRes
        public static final int tt_dislike_cancle_bg_selector = 11369;
        @androidx.annotation.DrawableRes
        public static final int tt_dislike_dialog_bg = 11370;
        @androidx.annotation.DrawableRes
        public static final int tt_dislike_icon = 11371;
        @androidx.annotation.DrawableRes
        public static final int tt_dislike_icon2 = 11372;
        @androidx.annotation.DrawableRes
        public static final int tt_dislike_icon_inter_night = 11373;
        @androidx.annotation.DrawableRes
        public static final int tt_dislike_icon_night = 11374;
        @androidx.annotation.DrawableRes
        public static final int tt_dislike_middle_seletor = 11375;
        @androidx.annotation.DrawableRes
        public static final int tt_dislike_top_bg = 11376;
        @androidx.annotation.DrawableRes
        public static final int tt_dislike_top_seletor = 11377;
        @androidx.annotation.DrawableRes
        public static final int tt_download_btn_bg = 11378;
        @androidx.annotation.DrawableRes
        public static final int tt_download_corner_bg = 11379;
        @androidx.annotation.DrawableRes
        public static final int tt_download_dialog_btn_bg = 11380;
        @androidx.annotation.DrawableRes
        public static final int tt_ecomm_page_backup_img = 11381;
        @androidx.annotation.DrawableRes
        public static final int tt_ecomm_page_btn_bg = 11382;
        @androidx.annotation.DrawableRes
        public static final int tt_ecomm_page_line = 11383;
        @androidx.annotation.DrawableRes
        public static final int tt_enlarge_video = 11384;
        @androidx.annotation.DrawableRes
        public static final int tt_forward_video = 11385;
        @androidx.annotation.DrawableRes
        public static final int tt_full_reward_loading_progress_style = 11386;
        @androidx.annotation.DrawableRes
        public static final int tt_ic_back_light = 11387;
        @androidx.annotation.DrawableRes
        public static final int tt_ic_top_again_bg = 11388;
        @androidx.annotation.DrawableRes
        public static final int tt_ic_top_arrow_right = 11389;
        @androidx.annotation.DrawableRes
        public static final int tt_icon_live_video = 11390;
        @androidx.annotation.DrawableRes
        public static final int tt_im_fs_handle = 11391;
        @androidx.annotation.DrawableRes
        public static final int tt_im_fs_tip = 11392;
        @androidx.annotation.DrawableRes
        public static final int tt_interact_circle = 11393;
        @androidx.annotation.DrawableRes
        public static final int tt_interact_four_transparent_round_rect = 11394;
        @androidx.annotation.DrawableRes
        public static final int tt_interact_oval = 11395;
        @androidx.annotation.DrawableRes
        public static final int tt_interact_round_rect = 11396;
        @androidx.annotation.DrawableRes
        public static final int tt_interact_round_rect_stroke = 11397;
        @androidx.annotation.DrawableRes
        public static final int tt_item_background_material = 11398;
        @androidx.annotation.DrawableRes
        public static final int tt_landingpage_loading_1_progress_style = 11399;
        @androidx.annotation.DrawableRes
        public static final int tt_landingpage_loading_text_rect = 11400;
        @androidx.annotation.DrawableRes
        public static final int tt_leftbackbutton_titlebar_photo_preview = 11401;
        @androidx.annotation.DrawableRes
        public static final int tt_leftbackicon_selector = 11402;
        @androidx.annotation.DrawableRes
        public static final int tt_leftbackicon_selector_for_dark = 11403;
        @androidx.annotation.DrawableRes
        public static final int tt_lefterbackicon_titlebar = 11404;
        @androidx.annotation.DrawableRes
        public static final int tt_lefterbackicon_titlebar_for_dark = 11405;
        @androidx.annotation.DrawableRes
        public static final int tt_lefterbackicon_titlebar_press = 11406;
        @androidx.annotation.DrawableRes
        public static final int tt_lefterbackicon_titlebar_press_for_dark = 11407;
        @androidx.annotation.DrawableRes
        public static final int tt_lefterbackicon_titlebar_press_wrapper = 11408;
        @androidx.annotation.DrawableRes
        public static final int tt_live_ad_loading_btn_status = 11409;
        @androidx.annotation.DrawableRes
        public static final int tt_live_ad_status_icon = 11410;
        @androidx.annotation.DrawableRes
        public static final int tt_live_avatar_bg = 11411;
        @androidx.annotation.DrawableRes
        public static final int tt_live_feed_status_icon = 11412;
        @androidx.annotation.DrawableRes
        public static final int tt_live_icon_red = 11413;
        @androidx.annotation.DrawableRes
        public static final int tt_live_loading = 11414;
        @androidx.annotation.DrawableRes
        public static final int tt_live_video_loading_progress = 11415;
        @androidx.annotation.DrawableRes
        public static final int tt_lu_backup_img = 11416;
        @androidx.annotation.DrawableRes
        public static final int tt_mute = 11417;
        @androidx.annotation.DrawableRes
        public static final int tt_mute_btn_bg = 11418;
        @androidx.annotation.DrawableRes
        public static final int tt_mute_wrapper = 11419;
        @androidx.annotation.DrawableRes
        public static final int tt_new_pause_video = 11420;
        @androidx.annotation.DrawableRes
        public static final int tt_new_pause_video_press = 11421;
        @androidx.annotation.DrawableRes
        public static final int tt_new_play_video = 11422;
        @androidx.annotation.DrawableRes
        public static final int tt_normalscreen_loading = 11423;
        @androidx.annotation.DrawableRes
        public static final int tt_open_app_detail_download_btn_bg = 11424;
        @androidx.annotation.DrawableRes
        public static final int tt_open_app_detail_list_item = 11425;
        @androidx.annotation.DrawableRes
        public static final int tt_pangle_ad_close_btn_bg = 11426;
        @androidx.annotation.DrawableRes
        public static final int tt_pangle_ad_close_drawable = 11427;
        @androidx.annotation.DrawableRes
        public static final int tt_pangle_ad_mute_btn_bg = 11428;
        @androidx.annotation.DrawableRes
        public static final int tt_pangle_banner_btn_bg = 11429;
        @androidx.annotation.DrawableRes
        public static final int tt_pangle_btn_bg = 11430;
        @androidx.annotation.DrawableRes
        public static final int tt_pangle_close_icon = 11431;
        @androidx.annotation.DrawableRes
        public static final int tt_pangle_logo_white = 11432;
        @androidx.annotation.DrawableRes
        public static final int tt_pangle_star_empty_bg = 11433;
        @androidx.annotation.DrawableRes
        public static final int tt_pangle_star_full_bg = 11434;
        @androidx.annotation.DrawableRes
        public static final int tt_play_movebar_textpage = 11435;
        @androidx.annotation.DrawableRes
        public static final int tt_playable_btn_bk = 11436;
        @androidx.annotation.DrawableRes
        public static final int tt_playable_game_icon = 11437;
        @androidx.annotation.DrawableRes
        public static final int tt_playable_progress_style = 11438;
        @androidx.annotation.DrawableRes
        public static final int tt_privacy_back_icon = 11439;
        @androidx.annotation.DrawableRes
        public static final int tt_privacy_bg = 11440;
        @androidx.annotation.DrawableRes
        public static final int tt_privacy_btn_bg = 11441;
        @androidx.annotation.DrawableRes
        public static final int tt_privacy_progress_style = 11442;
        @androidx.annotation.DrawableRes
        public static final int tt_privacy_webview_bg = 11443;
        @androidx.annotation.DrawableRes
        public static final int tt_ratingbar_empty_star2 = 11444;
        @androidx.annotation.DrawableRes
        public static final int tt_ratingbar_full_star2 = 11445;
        @androidx.annotation.DrawableRes
        public static final int tt_refreshing_video_textpage = 11446;
        @androidx.annotation.DrawableRes
        public static final int tt_refreshing_video_textpage_normal = 11447;
        @androidx.annotation.DrawableRes
        public static final int tt_refreshing_video_textpage_pressed = 11448;
        @androidx.annotation.DrawableRes
        public static final int tt_retain_gift = 11449;
        @androidx.annotation.DrawableRes
        public static final int tt_reward_again_gift = 11450;
        @androidx.annotation.DrawableRes
        public static final int tt_reward_auth_gold_icon = 11451;
        @androidx.annotation.DrawableRes
        public static final int tt_reward_box_time_bg = 11452;
        @androidx.annotation.DrawableRes
        public static final int tt_reward_browse_multi_icon = 11453;
        @androidx.annotation.DrawableRes
        public static final int tt_reward_chest_box = 11454;
        @androidx.annotation.DrawableRes
        public static final int tt_reward_chest_btn_bg = 11455;
        @androidx.annotation.DrawableRes
        public static final int tt_reward_chest_gift2 = 11456;
        @androidx.annotation.DrawableRes
        public static final int tt_reward_chest_gift_open2 = 11457;
        @androidx.annotation.DrawableRes
        public static final int tt_reward_chest_tip = 11458;
        @androidx.annotation.DrawableRes
        public static final int tt_reward_coin = 11459;
        @androidx.annotation.DrawableRes
        public static final int tt_reward_countdown_bg = 11460;
        @androidx.annotation.DrawableRes
        public static final int tt_reward_dislike_icon = 11461;
        @androidx.annotation.DrawableRes
        public static final int tt_reward_full_feedback = 11462;
        @androidx.annotation.DrawableRes
        public static final int tt_reward_full_mute = 11463;
        @androidx.annotation.DrawableRes
        public static final int tt_reward_full_new_bar_bg = 11464;
        @androidx.annotation.DrawableRes
        public static final int tt_reward_full_new_bar_btn_bg = 11465;
        @androidx.annotation.DrawableRes
        public static final int tt_reward_full_unmute = 11466;
        @androidx.annotation.DrawableRes
        public static final int tt_reward_full_video_backup_btn_bg = 11467;
        @androidx.annotation.DrawableRes
        public static final int tt_reward_video_download_btn_bg = 11468;
        @androidx.annotation.DrawableRes
        public static final int tt_right_arrow = 11469;
        @androidx.annotation.DrawableRes
        public static final int tt_saas_close = 11470;
        @androidx.annotation.DrawableRes
        public static final int tt_seek_progress = 11471;
        @androidx.annotation.DrawableRes
        public static final int tt_seek_thumb = 11472;
        @androidx.annotation.DrawableRes
        public static final int tt_seek_thumb_fullscreen = 11473;
        @androidx.annotation.DrawableRes
        public static final int tt_seek_thumb_fullscreen_press = 11474;
        @androidx.annotation.DrawableRes
        public static final int tt_seek_thumb_fullscreen_selector = 11475;
        @androidx.annotation.DrawableRes
        public static final int tt_seek_thumb_normal = 11476;
        @androidx.annotation.DrawableRes
        public static final int tt_seek_thumb_press = 11477;
        @androidx.annotation.DrawableRes
        public static final int tt_shadow_btn_back = 11478;
        @androidx.annotation.DrawableRes
        public static final int tt_shadow_btn_back_withoutnight = 11479;
        @androidx.annotation.DrawableRes
        public static final int tt_shadow_fullscreen_top = 11480;
        @androidx.annotation.DrawableRes
        public static final int tt_shadow_lefterback_titlebar = 11481;
        @androidx.annotation.DrawableRes
        public static final int tt_shadow_lefterback_titlebar_press = 11482;
        @androidx.annotation.DrawableRes
        public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 11483;
        @androidx.annotation.DrawableRes
        public static final int tt_shadow_lefterback_titlebar_withoutnight = 11484;
        @androidx.annotation.DrawableRes
        public static final int tt_shop_page_red_bag = 11485;
        @androidx.annotation.DrawableRes
        public static final int tt_shop_page_return = 11486;
        @androidx.annotation.DrawableRes
        public static final int tt_shrink_fullscreen = 11487;
        @androidx.annotation.DrawableRes
        public static final int tt_shrink_video = 11488;
        @androidx.annotation.DrawableRes
        public static final int tt_skip_btn = 11489;
        @androidx.annotation.DrawableRes
        public static final int tt_skip_btn_wrapper = 11490;
        /**
         * The frame names sort as text, not by the number at the end. tt_slide_up_1 is 11491 and
         * tt_slide_up_10 through tt_slide_up_15 take 11492 to 11497, so tt_slide_up_2 is 11498 and
         * tt_slide_up_9 is 11505. Code that walks the frames by adding an offset to tt_slide_up_1
         * gets the order 1, 10, 11, 12, 13, 14, 15, 2, 3, 4, 5, 6, 7, 8, 9. Picking each field by
         * name keeps the numeric order.
         */
        @androidx.annotation.DrawableRes
        public static final int tt_slide_up_1 = 11491;
        @androidx.annotation.DrawableRes
        public static final int tt_slide_up_10 = 11492;
        @androidx.annotation.DrawableRes
        public static final int tt_slide_up_11 = 11493;
        @androidx.annotation.DrawableRes
        public static final int tt_slide_up_12 = 11494;
        @androidx.annotation.DrawableRes
        public static final int tt_slide_up_13 = 11495;
        @androidx.annotation.DrawableRes
        public static final int tt_slide_up_14 = 11496;
        @androidx.annotation.DrawableRes
        public static final int tt_slide_up_15 = 11497;
        /**
         * This is the first ID after the two-digit frames. Its value 11498 is 7 more than
         * tt_slide_up_1 because six names, 10 through 15, sort between them.
         */
        @androidx.annotation.DrawableRes
        public static final int tt_slide_up_2 = 11498;
        @androidx.annotation.DrawableRes
        public static final int tt_slide_up_3 = 11499;
        @androidx.annotation.DrawableRes
        public static final int tt_slide_up_4 = 11500;
        @androidx.annotation.DrawableRes
        public static final int tt_slide_up_5 = 11501;
        @androidx.annotation.DrawableRes
        public static final int tt_slide_up_6 = 11502;
        @androidx.annotation.DrawableRes
        public static final int tt_slide_up_7 = 11503;
        @androidx.annotation.DrawableRes
        public static final int tt_slide_up_8 = 11504;
        @androidx.annotation.DrawableRes
        public static final int tt_slide_up_9 = 11505;
        @androidx.annotation.DrawableRes
        public static final int tt_splash_ad_backup_bg = 11506;
        @androidx.annotation.DrawableRes
        public static final int tt_splash_ad_backup_btn_bg = 11507;
        @androidx.annotation.DrawableRes
        public static final int tt_splash_arrow = 11508;
        @androidx.annotation.DrawableRes
        public static final int tt_splash_brush_bg = 11509;
        @androidx.annotation.DrawableRes
        public static final int tt_splash_card_btn_bg = 11510;
        @androidx.annotation.DrawableRes
        public static final int tt_splash_card_close = 11511;
        @androidx.annotation.DrawableRes
        public static final int tt_splash_card_feedback_bg = 11512;
        @androidx.annotation.DrawableRes
        public static final int tt_splash_card_shake = 11513;
        @androidx.annotation.DrawableRes
        public static final int tt_splash_click_bar_go = 11514;
        @androidx.annotation.DrawableRes
        public static final int tt_splash_hand = 11515;
        /**
         * tt_splash_hand2 (11516) is the last and highest ID in this class. A name sorting after
         * it would take 11517 if the no-gap pattern continues.
         */
        @androidx.annotation.DrawableRes
        public static final int tt_splash_hand2 = 11516;
    
  }

  public static final class dimen {
    /**
     * Every field is a static final int set from a constant, so Java treats it as a compile-time
     * constant. The compiler copies the number into each class that reads it. A changed value only
     * reaches callers once they are recompiled. These fields can also serve as switch case labels
     * and annotation arguments.
     */
    @DimenRes
    public static final int dp_151 = 0x1672;

    @DimenRes
    public static final int dp_152 = 0x1673;

    @DimenRes
    public static final int dp_153 = 0x1674;

    @DimenRes
    public static final int dp_154 = 0x1675;

    @DimenRes
    public static final int dp_155 = 0x1676;

    @DimenRes
    public static final int dp_156 = 0x1677;

    @DimenRes
    public static final int dp_157 = 0x1678;

    @DimenRes
    public static final int dp_158 = 0x1679;

    @DimenRes
    public static final int dp_159 = 0x167a;

    /**
     * Fields are ordered by comparing names as text, not as numbers. So dp_16 (0x167b) sits
     * between dp_159 (0x167a) and dp_160 (0x167c), and takes the next value in the run.
     */
    @DimenRes
    public static final int dp_16 = 0x167b;

    @DimenRes
    public static final int dp_160 = 0x167c;

    @DimenRes
    public static final int dp_161 = 0x167d;

    @DimenRes
    public static final int dp_162 = 0x167e;

    @DimenRes
    public static final int dp_163 = 0x167f;

    @DimenRes
    public static final int dp_164 = 0x1680;

    @DimenRes
    public static final int dp_165 = 0x1681;

    @DimenRes
    public static final int dp_166 = 0x1682;

    @DimenRes
    public static final int dp_167 = 0x1683;

    @DimenRes
    public static final int dp_168 = 0x1684;

    @DimenRes
    public static final int dp_169 = 0x1685;

    /**
     * This follows the same text ordering. dp_17 (0x1686) comes after dp_169 (0x1685), because
     * "dp_17" is shorter and matches "dp_17x" up to its end.
     */
    @DimenRes
    public static final int dp_17 = 0x1686;

    @DimenRes
    public static final int dp_170 = 0x1687;

    @DimenRes
    public static final int dp_171 = 0x1688;

    @DimenRes
    public static final int dp_172 = 0x1689;

    @DimenRes
    public static final int dp_173 = 0x168a;

    @DimenRes
    public static final int dp_174 = 0x168b;

    @DimenRes
    public static final int dp_175 = 0x168c;

    @DimenRes
    public static final int dp_176 = 0x168d;

    @DimenRes
    public static final int dp_177 = 0x168e;

    @DimenRes
    public static final int dp_178 = 0x168f;

    @DimenRes
    public static final int dp_179 = 0x1690;

    @DimenRes
    public static final int dp_18 = 0x1691;

    @DimenRes
    public static final int dp_180 = 0x1692;

    @DimenRes
    public static final int dp_181 = 0x1693;

    @DimenRes
    public static final int dp_182 = 0x1694;

    @DimenRes
    public static final int dp_183 = 0x1695;

    @DimenRes
    public static final int dp_184 = 0x1696;

    @DimenRes
    public static final int dp_185 = 0x1697;

    @DimenRes
    public static final int dp_186 = 0x1698;

    @DimenRes
    public static final int dp_187 = 0x1699;

    @DimenRes
    public static final int dp_188 = 0x169a;

    @DimenRes
    public static final int dp_189 = 0x169b;

    @DimenRes
    public static final int dp_19 = 0x169c;

    @DimenRes
    public static final int dp_190 = 0x169d;

    @DimenRes
    public static final int dp_191 = 0x169e;

    @DimenRes
    public static final int dp_192 = 0x169f;

    @DimenRes
    public static final int dp_193 = 0x16a0;

    @DimenRes
    public static final int dp_194 = 0x16a1;

    @DimenRes
    public static final int dp_195 = 0x16a2;

    @DimenRes
    public static final int dp_196 = 0x16a3;

    @DimenRes
    public static final int dp_197 = 0x16a4;

    @DimenRes
    public static final int dp_198 = 0x16a5;

    @DimenRes
    public static final int dp_199 = 0x16a6;

    /**
     * An underscore ('_', 0x5F) sorts after every digit (0x30 to 0x39). So dp_1_5 falls after
     * dp_199 (0x16a6) and before dp_2 (0x16a8), taking 0x16a7.
     */
    @DimenRes
    public static final int dp_1_5 = 0x16a7;

    @DimenRes
    public static final int dp_2 = 0x16a8;

    @DimenRes
    public static final int dp_20 = 0x16a9;

    @DimenRes
    public static final int dp_200 = 0x16aa;

    @DimenRes
    public static final int dp_201 = 0x16ab;

    @DimenRes
    public static final int dp_202 = 0x16ac;

    @DimenRes
    public static final int dp_203 = 0x16ad;

    @DimenRes
    public static final int dp_204 = 0x16ae;

    @DimenRes
    public static final int dp_205 = 0x16af;

    @DimenRes
    public static final int dp_206 = 0x16b0;

    @DimenRes
    public static final int dp_207 = 0x16b1;

    @DimenRes
    public static final int dp_208 = 0x16b2;

    @DimenRes
    public static final int dp_209 = 0x16b3;

    @DimenRes
    public static final int dp_21 = 0x16b4;

    @DimenRes
    public static final int dp_210 = 0x16b5;

    @DimenRes
    public static final int dp_211 = 0x16b6;

    @DimenRes
    public static final int dp_212 = 0x16b7;

    @DimenRes
    public static final int dp_213 = 0x16b8;

    @DimenRes
    public static final int dp_214 = 0x16b9;

    @DimenRes
    public static final int dp_215 = 0x16ba;

    @DimenRes
    public static final int dp_216 = 0x16bb;

    @DimenRes
    public static final int dp_217 = 0x16bc;

    @DimenRes
    public static final int dp_218 = 0x16bd;

    @DimenRes
    public static final int dp_219 = 0x16be;

    @DimenRes
    public static final int dp_22 = 0x16bf;

    @DimenRes
    public static final int dp_220 = 0x16c0;

    @DimenRes
    public static final int dp_221 = 0x16c1;

    @DimenRes
    public static final int dp_222 = 0x16c2;

    @DimenRes
    public static final int dp_223 = 0x16c3;

    @DimenRes
    public static final int dp_224 = 0x16c4;

    @DimenRes
    public static final int dp_225 = 0x16c5;

    @DimenRes
    public static final int dp_226 = 0x16c6;

    @DimenRes
    public static final int dp_227 = 0x16c7;

    @DimenRes
    public static final int dp_228 = 0x16c8;

    @DimenRes
    public static final int dp_229 = 0x16c9;

    @DimenRes
    public static final int dp_23 = 0x16ca;

    @DimenRes
    public static final int dp_230 = 0x16cb;

    @DimenRes
    public static final int dp_231 = 0x16cc;

    @DimenRes
    public static final int dp_232 = 0x16cd;

    @DimenRes
    public static final int dp_233 = 0x16ce;

    @DimenRes
    public static final int dp_234 = 0x16cf;

    @DimenRes
    public static final int dp_235 = 0x16d0;

    @DimenRes
    public static final int dp_236 = 0x16d1;

    @DimenRes
    public static final int dp_237 = 0x16d2;

    @DimenRes
    public static final int dp_238 = 0x16d3;

    @DimenRes
    public static final int dp_239 = 0x16d4;

    @DimenRes
    public static final int dp_24 = 0x16d5;

    @DimenRes
    public static final int dp_240 = 0x16d6;

    @DimenRes
    public static final int dp_241 = 0x16d7;

    @DimenRes
    public static final int dp_242 = 0x16d8;

    @DimenRes
    public static final int dp_243 = 0x16d9;

    @DimenRes
    public static final int dp_244 = 0x16da;

    @DimenRes
    public static final int dp_245 = 0x16db;

    @DimenRes
    public static final int dp_246 = 0x16dc;

    @DimenRes
    public static final int dp_247 = 0x16dd;

    @DimenRes
    public static final int dp_248 = 0x16de;

    @DimenRes
    public static final int dp_249 = 0x16df;

    @DimenRes
    public static final int dp_25 = 0x16e0;

    @DimenRes
    public static final int dp_250 = 0x16e1;

    @DimenRes
    public static final int dp_251 = 0x16e2;

    @DimenRes
    public static final int dp_252 = 0x16e3;

    @DimenRes
    public static final int dp_253 = 0x16e4;

    @DimenRes
    public static final int dp_254 = 0x16e5;

    @DimenRes
    public static final int dp_255 = 0x16e6;

    @DimenRes
    public static final int dp_256 = 0x16e7;

    @DimenRes
    public static final int dp_257 = 0x16e8;

    @DimenRes
    public static final int dp_258 = 0x16e9;

    @DimenRes
    public static final int dp_259 = 0x16ea;

    @DimenRes
    public static final int dp_26 = 0x16eb;

    @DimenRes
    public static final int dp_260 = 0x16ec;

    @DimenRes
    public static final int dp_261 = 0x16ed;

    @DimenRes
    public static final int dp_262 = 0x16ee;

    @DimenRes
    public static final int dp_263 = 0x16ef;

    @DimenRes
    public static final int dp_264 = 0x16f0;

    @DimenRes
    public static final int dp_265 = 0x16f1;

    @DimenRes
    public static final int dp_266 = 0x16f2;

    @DimenRes
    public static final int dp_267 = 0x16f3;

    @DimenRes
    public static final int dp_268 = 0x16f4;

    @DimenRes
    public static final int dp_269 = 0x16f5;

    @DimenRes
    public static final int dp_27 = 0x16f6;

    @DimenRes
    public static final int dp_270 = 0x16f7;

    @DimenRes
    public static final int dp_271 = 0x16f8;

    @DimenRes
    public static final int dp_272 = 0x16f9;

    @DimenRes
    public static final int dp_273 = 0x16fa;

    @DimenRes
    public static final int dp_274 = 0x16fb;

    @DimenRes
    public static final int dp_275 = 0x16fc;

    @DimenRes
    public static final int dp_276 = 0x16fd;

    @DimenRes
    public static final int dp_277 = 0x16fe;

    @DimenRes
    public static final int dp_278 = 0x16ff;

    @DimenRes
    public static final int dp_279 = 0x1700;

    @DimenRes
    public static final int dp_28 = 0x1701;

    @DimenRes
    public static final int dp_280 = 0x1702;

    @DimenRes
    public static final int dp_281 = 0x1703;

    @DimenRes
    public static final int dp_282 = 0x1704;

    @DimenRes
    public static final int dp_283 = 0x1705;

    @DimenRes
    public static final int dp_284 = 0x1706;

    @DimenRes
    public static final int dp_285 = 0x1707;

    @DimenRes
    public static final int dp_286 = 0x1708;

    @DimenRes
    public static final int dp_287 = 0x1709;

    @DimenRes
    public static final int dp_288 = 0x170a;

    @DimenRes
    public static final int dp_289 = 0x170b;

    @DimenRes
    public static final int dp_29 = 0x170c;

    @DimenRes
    public static final int dp_290 = 0x170d;

    @DimenRes
    public static final int dp_291 = 0x170e;

    @DimenRes
    public static final int dp_292 = 0x170f;

    @DimenRes
    public static final int dp_293 = 0x1710;

    @DimenRes
    public static final int dp_294 = 0x1711;

    @DimenRes
    public static final int dp_295 = 0x1712;

    @DimenRes
    public static final int dp_296 = 0x1713;

    @DimenRes
    public static final int dp_297 = 0x1714;

    @DimenRes
    public static final int dp_298 = 0x1715;

    @DimenRes
    public static final int dp_299 = 0x1716;

    /**
     * The same underscore rule places dp_2_5 (0x1717) after dp_299 (0x1716) and before dp_3
     * (0x1718).
     */
    @DimenRes
    public static final int dp_2_5 = 0x1717;

    @DimenRes
    public static final int dp_3 = 0x1718;

    @DimenRes
    public static final int dp_30 = 0x1719;

    @DimenRes
    public static final int dp_300 = 0x171a;

    @DimenRes
    public static final int dp_301 = 0x171b;

    @DimenRes
    public static final int dp_302 = 0x171c;

    @DimenRes
    public static final int dp_303 = 0x171d;

    @DimenRes
    public static final int dp_304 = 0x171e;

    @DimenRes
    public static final int dp_305 = 0x171f;

    @DimenRes
    public static final int dp_306 = 0x1720;

    @DimenRes
    public static final int dp_307 = 0x1721;

    @DimenRes
    public static final int dp_308 = 0x1722;

    @DimenRes
    public static final int dp_309 = 0x1723;

    @DimenRes
    public static final int dp_31 = 0x1724;

    @DimenRes
    public static final int dp_310 = 0x1725;

    @DimenRes
    public static final int dp_311 = 0x1726;

    @DimenRes
    public static final int dp_312 = 0x1727;

    @DimenRes
    public static final int dp_313 = 0x1728;

    @DimenRes
    public static final int dp_314 = 0x1729;

    @DimenRes
    public static final int dp_315 = 0x172a;

    @DimenRes
    public static final int dp_316 = 0x172b;

    @DimenRes
    public static final int dp_317 = 0x172c;

    @DimenRes
    public static final int dp_318 = 0x172d;

    @DimenRes
    public static final int dp_319 = 0x172e;

    @DimenRes
    public static final int dp_32 = 0x172f;

    @DimenRes
    public static final int dp_320 = 0x1730;

    @DimenRes
    public static final int dp_321 = 0x1731;

    @DimenRes
    public static final int dp_322 = 0x1732;

    @DimenRes
    public static final int dp_323 = 0x1733;

    @DimenRes
    public static final int dp_324 = 0x1734;

    @DimenRes
    public static final int dp_325 = 0x1735;

    @DimenRes
    public static final int dp_326 = 0x1736;

    @DimenRes
    public static final int dp_327 = 0x1737;

    @DimenRes
    public static final int dp_328 = 0x1738;

    @DimenRes
    public static final int dp_329 = 0x1739;

    @DimenRes
    public static final int dp_33 = 0x173a;

    @DimenRes
    public static final int dp_330 = 0x173b;

    @DimenRes
    public static final int dp_331 = 0x173c;

    @DimenRes
    public static final int dp_332 = 0x173d;

    @DimenRes
    public static final int dp_333 = 0x173e;

    @DimenRes
    public static final int dp_334 = 0x173f;

    @DimenRes
    public static final int dp_335 = 0x1740;

    @DimenRes
    public static final int dp_336 = 0x1741;

    @DimenRes
    public static final int dp_337 = 0x1742;

    @DimenRes
    public static final int dp_338 = 0x1743;

    @DimenRes
    public static final int dp_339 = 0x1744;

    @DimenRes
    public static final int dp_34 = 0x1745;

    @DimenRes
    public static final int dp_340 = 0x1746;

    @DimenRes
    public static final int dp_341 = 0x1747;

    @DimenRes
    public static final int dp_342 = 0x1748;

    @DimenRes
    public static final int dp_343 = 0x1749;

    @DimenRes
    public static final int dp_344 = 0x174a;

    @DimenRes
    public static final int dp_345 = 0x174b;

    @DimenRes
    public static final int dp_346 = 0x174c;

    @DimenRes
    public static final int dp_347 = 0x174d;

    @DimenRes
    public static final int dp_348 = 0x174e;

    @DimenRes
    public static final int dp_349 = 0x174f;

    @DimenRes
    public static final int dp_35 = 0x1750;

    @DimenRes
    public static final int dp_350 = 0x1751;

    @DimenRes
    public static final int dp_351 = 0x1752;

    @DimenRes
    public static final int dp_352 = 0x1753;

    @DimenRes
    public static final int dp_353 = 0x1754;

    @DimenRes
    public static final int dp_354 = 0x1755;

    @DimenRes
    public static final int dp_355 = 0x1756;

    @DimenRes
    public static final int dp_356 = 0x1757;

    @DimenRes
    public static final int dp_357 = 0x1758;

    @DimenRes
    public static final int dp_358 = 0x1759;

    @DimenRes
    public static final int dp_359 = 0x175a;

    @DimenRes
    public static final int dp_36 = 0x175b;

    @DimenRes
    public static final int dp_360 = 0x175c;

    /**
     * Names skip from dp_360 to dp_365 and then dp_370, yet the values stay consecutive: dp_360 is
     * 0x175c and dp_365 is 0x175d. A field's value cannot be worked out from the number in its
     * name. It has to be read from here.
     */
    @DimenRes
    public static final int dp_365 = 0x175d;

    @DimenRes
    public static final int dp_37 = 0x175e;

    @DimenRes
    public static final int dp_370 = 0x175f;

    @DimenRes
    public static final int dp_38 = 0x1760;

    @DimenRes
    public static final int dp_39 = 0x1761;

    /**
     * This is the underscore rule again. dp_3_5 (0x1762) follows dp_39 (0x1761) and precedes dp_4
     * (0x1763).
     */
    @DimenRes
    public static final int dp_3_5 = 0x1762;

    @DimenRes
    public static final int dp_4 = 0x1763;

    @DimenRes
    public static final int dp_40 = 0x1764;

    /**
     * dp_400 (0x1765) sits between dp_40 and dp_41 because ordering is by text. It is not a sign
     * of a numeric range.
     */
    @DimenRes
    public static final int dp_400 = 0x1765;

    @DimenRes
    public static final int dp_41 = 0x1766;

    @DimenRes
    public static final int dp_410 = 0x1767;

    @DimenRes
    public static final int dp_42 = 0x1768;

    @DimenRes
    public static final int dp_422 = 0x1769;

    @DimenRes
    public static final int dp_43 = 0x176a;

    @DimenRes
    public static final int dp_44 = 0x176b;

    @DimenRes
    public static final int dp_45 = 0x176c;

    @DimenRes
    public static final int dp_46 = 0x176d;

    @DimenRes
    public static final int dp_47 = 0x176e;

    @DimenRes
    public static final int dp_472 = 0x176f;

    @DimenRes
    public static final int dp_48 = 0x1770;

    @DimenRes
    public static final int dp_49 = 0x1771;

    /**
     * dp_4_5 (0x1772) follows dp_49 (0x1771) and precedes dp_5 (0x1773), by the same underscore
     * ordering.
     */
    @DimenRes
    public static final int dp_4_5 = 0x1772;

    @DimenRes
    public static final int dp_5 = 0x1773;

    @DimenRes
    public static final int dp_50 = 0x1774;

    @DimenRes
    public static final int dp_500 = 0x1775;

    @DimenRes
    public static final int dp_51 = 0x1776;

    @DimenRes
    public static final int dp_52 = 0x1777;

    @DimenRes
    public static final int dp_53 = 0x1778;

    @DimenRes
    public static final int dp_54 = 0x1779;

    @DimenRes
    public static final int dp_55 = 0x177a;

    @DimenRes
    public static final int dp_56 = 0x177b;

    @DimenRes
    public static final int dp_57 = 0x177c;

    @DimenRes
    public static final int dp_58 = 0x177d;

    @DimenRes
    public static final int dp_59 = 0x177e;

    @DimenRes
    public static final int dp_6 = 0x177f;

    @DimenRes
    public static final int dp_60 = 0x1780;

    @DimenRes
    public static final int dp_600 = 0x1781;

    @DimenRes
    public static final int dp_61 = 0x1782;

    @DimenRes
    public static final int dp_62 = 0x1783;

    @DimenRes
    public static final int dp_63 = 0x1784;

    @DimenRes
    public static final int dp_64 = 0x1785;

    @DimenRes
    public static final int dp_640 = 0x1786;

    @DimenRes
    public static final int dp_65 = 0x1787;

    @DimenRes
    public static final int dp_66 = 0x1788;

    @DimenRes
    public static final int dp_67 = 0x1789;

    @DimenRes
    public static final int dp_68 = 0x178a;

    @DimenRes
    public static final int dp_69 = 0x178b;

    @DimenRes
    public static final int dp_7 = 0x178c;

    @DimenRes
    public static final int dp_70 = 0x178d;

    @DimenRes
    public static final int dp_71 = 0x178e;

    @DimenRes
    public static final int dp_72 = 0x178f;

    @DimenRes
    public static final int dp_720 = 0x1790;

    @DimenRes
    public static final int dp_73 = 0x1791;

    @DimenRes
    public static final int dp_74 = 0x1792;

    @DimenRes
    public static final int dp_75 = 0x1793;

    @DimenRes
    public static final int dp_76 = 0x1794;

    @DimenRes
    public static final int dp_77 = 0x1795;

    @DimenRes
    public static final int dp_78 = 0x1796;

    @DimenRes
    public static final int dp_79 = 0x1797;

    @DimenRes
    public static final int dp_8 = 0x1798;

    @DimenRes
    public static final int dp_80 = 0x1799;

    @DimenRes
    public static final int dp_81 = 0x179a;

    @DimenRes
    public static final int dp_82 = 0x179b;

    @DimenRes
    public static final int dp_83 = 0x179c;

    @DimenRes
    public static final int dp_84 = 0x179d;

    @DimenRes
    public static final int dp_85 = 0x179e;

    @DimenRes
    public static final int dp_86 = 0x179f;

    @DimenRes
    public static final int dp_87 = 0x17a0;

    @DimenRes
    public static final int dp_88 = 0x17a1;

    @DimenRes
    public static final int dp_89 = 0x17a2;

    @DimenRes
    public static final int dp_9 = 0x17a3;

    @DimenRes
    public static final int dp_90 = 0x17a4;

    @DimenRes
    public static final int dp_91 = 0x17a5;

    @DimenRes
    public static final int dp_92 = 0x17a6;

    @DimenRes
    public static final int dp_93 = 0x17a7;

    @DimenRes
    public static final int dp_94 = 0x17a8;

    @DimenRes
    public static final int dp_95 = 0x17a9;

    @DimenRes
    public static final int dp_96 = 0x17aa;

    @DimenRes
    public static final int dp_97 = 0x17ab;

    @DimenRes
    public static final int dp_98 = 0x17ac;

    @DimenRes
    public static final int dp_99 = 0x17ad;

    /**
     * 'm' (0x6D) sorts after '9', so the dp_m_ group comes after dp_99 (0x17ad). Within the group,
     * text order again puts dp_m_10 and dp_m_12 before dp_m_2, giving 0x17ae to 0x17b6 over nine
     * fields.
     */
    @DimenRes
    public static final int dp_m_1 = 0x17ae;

    @DimenRes
    public static final int dp_m_10 = 0x17af;

    @DimenRes
    public static final int dp_m_12 = 0x17b0;

    @DimenRes
    public static final int dp_m_2 = 0x17b1;

    @DimenRes
    public static final int dp_m_20 = 0x17b2;

    @DimenRes
    public static final int dp_m_30 = 0x17b3;

    @DimenRes
    public static final int dp_m_5 = 0x17b4;

    @DimenRes
    public static final int dp_m_60 = 0x17b5;

    @DimenRes
    public static final int dp_m_8 = 0x17b6;

    /**
     * "dr" sorts after "dp", so this name starts the non-dp_ entries. It continues the run at
     * 0x17b7, one above dp_m_8.
     */
    @DimenRes
    public static final int drop_down_menu_shadow_alpha = 0x17b7;

    @DimenRes
    public static final int edit_height = 0x17b8;

    @DimenRes
    public static final int edit_text_clear_icon_padding = 0x17b9;

    @DimenRes
    public static final int emui_master_body_2 = 0x17ba;

    @DimenRes
    public static final int emui_master_subtitle = 0x17bb;

    @DimenRes
    public static final int fab_margin = 0x17bc;

    @DimenRes
    public static final int fake_landscape_screen_minor_size = 0x17bd;

    /**
     * The double underscore in this name sorts before "fanti_ad" because '_' (0x5F) is below 'a'
     * (0x61). That is why it leads the fanti entries at 0x17be.
     */
    @DimenRes
    public static final int fanti__column_spacing = 0x17be;

    @DimenRes
    public static final int fanti_ad_bottom_view_close_margin_right = 0x17bf;

    @DimenRes
    public static final int fanti_ad_bottom_view_close_wh = 0x17c0;

    @DimenRes
    public static final int fanti_ad_bottom_view_margin_left = 0x17c1;

    @DimenRes
    public static final int fanti_ad_bottom_view_tv_ad_name_margin_left = 0x17c2;

    @DimenRes
    public static final int fanti_ad_iv_logo_margin = 0x17c3;

    @DimenRes
    public static final int fanti_ad_iv_logo_wh = 0x17c4;

    @DimenRes
    public static final int fanti_browser_default_height = 0x17c5;

    @DimenRes
    public static final int fanti_browser_menu_text_size = 0x17c6;

    @DimenRes
    public static final int fanti_browser_more_item_height = 0x17c7;

    @DimenRes
    public static final int fanti_browser_more_item_width = 0x17c8;

    @DimenRes
    public static final int fanti_browser_popmenu_image_margin_right = 0x17c9;

    @DimenRes
    public static final int fanti_browser_popmenu_padding_left = 0x17ca;

    @DimenRes
    public static final int fanti_close_pop_radius = 0x17cb;

    @DimenRes
    public static final int fanti_dialog_button_height = 0x17cc;

    @DimenRes
    public static final int fanti_dialog_div_margin_top = 0x17cd;

    @DimenRes
    public static final int fanti_dialog_msg_margin_lr = 0x17ce;

    @DimenRes
    public static final int fanti_dialog_msg_margin_top = 0x17cf;

    @DimenRes
    public static final int fanti_dialog_title_margin_lr = 0x17d0;

    @DimenRes
    public static final int fanti_dialog_title_margin_top = 0x17d1;

    @DimenRes
    public static final int fanti_dialog_width = 0x17d2;

    /**
     * fanti_dim_5, _6 and _8 take 0x17d3 to 0x17d5 with no gap, although the names skip 7. Values
     * follow position, not the number in the name.
     */
    @DimenRes
    public static final int fanti_dim_5 = 0x17d3;

    @DimenRes
    public static final int fanti_dim_6 = 0x17d4;

    @DimenRes
    public static final int fanti_dim_8 = 0x17d5;

    @DimenRes
    public static final int fanti_error_pop_radius = 0x17d6;

    /**
     * The big, middle and small groups appear in text order of their group names, not by any size
     * order. Values run 0x17d7 through 0x17e0.
     */
    @DimenRes
    public static final int fanti_font_size_big1 = 0x17d7;

    @DimenRes
    public static final int fanti_font_size_big2 = 0x17d8;

    @DimenRes
    public static final int fanti_font_size_big3 = 0x17d9;

    @DimenRes
    public static final int fanti_font_size_middle1 = 0x17da;

    @DimenRes
    public static final int fanti_font_size_middle2 = 0x17db;

    @DimenRes
    public static final int fanti_font_size_middle3 = 0x17dc;

    @DimenRes
    public static final int fanti_font_size_middle4 = 0x17dd;

    @DimenRes
    public static final int fanti_font_size_small1 = 0x17de;

    @DimenRes
    public static final int fanti_font_size_small2 = 0x17df;

    @DimenRes
    public static final int fanti_font_size_small3 = 0x17e0;

    @DimenRes
    public static final int fanti_margin_left = 0x17e1;

    @DimenRes
    public static final int fanti_margin_right = 0x17e2;

    @DimenRes
    public static final int fanti_paster_bt_corner_size = 0x17e3;

    @DimenRes
    public static final int fanti_popup_button_text_l = 0x17e4;

    @DimenRes
    public static final int fanti_popup_maintitle = 0x17e5;

    @DimenRes
    public static final int fanti_popup_text = 0x17e6;

    @DimenRes
    public static final int fanti_radius_large = 0x17e7;

    /**
     * This is the last field, at 0x17e8. Because the run is contiguous and name-sorted, inserting
     * a new field in its sorted place while keeping the run unbroken means adding one to the value
     * of every field after it. Any caller compiled against the old values keeps the old numbers
     * until it is rebuilt.
     */
    @DimenRes
    public static final int fanti_resource_size_0_dot_5 = 0x17e8;
  
    @DimenRes
    public static final int mtrl_slider_label_padding = 7164;

    @DimenRes
    public static final int mtrl_slider_label_radius = 7165;

    @DimenRes
    public static final int mtrl_slider_label_square_side = 7166;

    @DimenRes
    public static final int mtrl_slider_thumb_elevation = 7167;

    @DimenRes
    public static final int mtrl_slider_thumb_radius = 7168;

    @DimenRes
    public static final int mtrl_slider_track_height = 7169;

    @DimenRes
    public static final int mtrl_slider_track_side_padding = 7170;

    @DimenRes
    public static final int mtrl_slider_track_top = 7171;

    @DimenRes
    public static final int mtrl_slider_widget_height = 7172;

    @DimenRes
    public static final int mtrl_snackbar_action_text_color_alpha = 7173;

    @DimenRes
    public static final int mtrl_snackbar_background_corner_radius = 7174;

    @DimenRes
    public static final int mtrl_snackbar_background_overlay_color_alpha = 7175;

    @DimenRes
    public static final int mtrl_snackbar_margin = 7176;

    @DimenRes
    public static final int mtrl_snackbar_message_margin_horizontal = 7177;

    @DimenRes
    public static final int mtrl_snackbar_padding_horizontal = 7178;

    @DimenRes
    public static final int mtrl_switch_thumb_elevation = 7179;

    @DimenRes
    public static final int mtrl_textinput_box_bottom_offset = 7180;

    @DimenRes
    public static final int mtrl_textinput_box_corner_radius_medium = 7181;

    @DimenRes
    public static final int mtrl_textinput_box_corner_radius_small = 7182;

    @DimenRes
    public static final int mtrl_textinput_box_label_cutout_padding = 7183;

    @DimenRes
    public static final int mtrl_textinput_box_padding_end = 7184;

    @DimenRes
    public static final int mtrl_textinput_box_stroke_width_default = 7185;

    @DimenRes
    public static final int mtrl_textinput_box_stroke_width_focused = 7186;

    @DimenRes
    public static final int mtrl_textinput_counter_margin_start = 7187;

    @DimenRes
    public static final int mtrl_textinput_end_icon_margin_start = 7188;

    @DimenRes
    public static final int mtrl_textinput_outline_box_expanded_padding = 7189;

    @DimenRes
    public static final int mtrl_textinput_start_icon_margin_end = 7190;

    @DimenRes
    public static final int mtrl_toolbar_default_height = 7191;

    @DimenRes
    public static final int mtrl_tooltip_arrowSize = 7192;

    @DimenRes
    public static final int mtrl_tooltip_cornerSize = 7193;

    @DimenRes
    public static final int mtrl_tooltip_minHeight = 7194;

    @DimenRes
    public static final int mtrl_tooltip_minWidth = 7195;

    @DimenRes
    public static final int mtrl_tooltip_padding = 7196;

    @DimenRes
    public static final int mtrl_transition_shared_axis_slide_distance = 7197;

    @DimenRes
    public static final int notification_action_icon_size = 7198;

    @DimenRes
    public static final int notification_action_text_size = 7199;

    @DimenRes
    public static final int notification_big_circle_margin = 7200;

    @DimenRes
    public static final int notification_content_margin_start = 7201;

    @DimenRes
    public static final int notification_large_icon_height = 7202;

    @DimenRes
    public static final int notification_large_icon_width = 7203;

    @DimenRes
    public static final int notification_main_column_padding_top = 7204;

    @DimenRes
    public static final int notification_media_narrow_margin = 7205;

    @DimenRes
    public static final int notification_right_icon_size = 7206;

    @DimenRes
    public static final int notification_right_side_padding_top = 7207;

    @DimenRes
    public static final int notification_small_icon_background_padding = 7208;

    @DimenRes
    public static final int notification_small_icon_size_as_large = 7209;

    @DimenRes
    public static final int notification_subtext_size = 7210;

    @DimenRes
    public static final int notification_top_pad = 7211;

    @DimenRes
    public static final int notification_top_pad_large_text = 7212;

    /**
     * These entries sit in the same id range as the other dimensions and are looked up the same
     * way. Their prefix does not give them a separate numbering.
     */
    @DimenRes
    public static final int place_autocomplete_button_padding = 7213;

    @DimenRes
    public static final int place_autocomplete_powered_by_google_height = 7214;

    @DimenRes
    public static final int place_autocomplete_powered_by_google_start = 7215;

    @DimenRes
    public static final int place_autocomplete_prediction_height = 7216;

    @DimenRes
    public static final int place_autocomplete_prediction_horizontal_margin = 7217;

    @DimenRes
    public static final int place_autocomplete_prediction_primary_text = 7218;

    @DimenRes
    public static final int place_autocomplete_prediction_secondary_text = 7219;

    @DimenRes
    public static final int place_autocomplete_progress_horizontal_margin = 7220;

    @DimenRes
    public static final int place_autocomplete_progress_size = 7221;

    @DimenRes
    public static final int place_autocomplete_separator_start = 7222;

    @DimenRes
    public static final int preference_dropdown_padding_start = 7223;

    @DimenRes
    public static final int preference_icon_minWidth = 7224;

    @DimenRes
    public static final int preference_seekbar_padding_horizontal = 7225;

    @DimenRes
    public static final int preference_seekbar_padding_vertical = 7226;

    @DimenRes
    public static final int preference_seekbar_value_minWidth = 7227;

    @DimenRes
    public static final int qmui_btn_border_width = 7228;

    @DimenRes
    public static final int qmui_btn_text_size = 7229;

    @DimenRes
    public static final int qmui_content_padding_horizontal = 7230;

    @DimenRes
    public static final int qmui_content_spacing_horizontal = 7231;

    @DimenRes
    public static final int qmui_dialog_radius = 7232;

    @DimenRes
    public static final int qmui_group_list_section_header_footer_padding_vertical = 7233;

    /**
     * This field and the text_size one below it differ only in spelling. They are still distinct
     * entries with distinct ids (7234 and 7235). Changing one has no effect on places that read
     * the other.
     */
    @DimenRes
    public static final int qmui_group_list_section_header_footer_textSize = 7234;

    /**
     * See the textSize entry above. Callers pick one of the two spellings, so both must stay
     * unless every user is moved.
     */
    @DimenRes
    public static final int qmui_group_list_section_header_footer_text_size = 7235;

    @DimenRes
    public static final int qmui_list_divider_height = 7236;

    @DimenRes
    public static final int qmui_list_divider_height_negative = 7237;

    @DimenRes
    public static final int qmui_list_item_height = 7238;

    @DimenRes
    public static final int qmui_list_item_height_higher = 7239;

    @DimenRes
    public static final int qmui_list_item_inset_left = 7240;

    @DimenRes
    public static final int qmui_rv_swipe_action_escape_max_velocity = 7241;

    @DimenRes
    public static final int qmui_rv_swipe_action_escape_velocity = 7242;

    @DimenRes
    public static final int qmui_switch_size = 7243;

    @DimenRes
    public static final int qmui_tab_segment_indicator_height = 7244;

    @DimenRes
    public static final int qmui_tab_segment_text_size = 7245;

    @DimenRes
    public static final int qmui_tab_sign_count_view_min_size = 7246;

    @DimenRes
    public static final int qmui_tab_sign_count_view_min_size_with_text = 7247;

    @DimenRes
    public static final int qmui_tips_point_size = 7248;

    @DimenRes
    public static final int rn_tab_radius = 7249;

    @DimenRes
    public static final int sapi_sdk_text_size = 7250;

    @DimenRes
    public static final int sapi_sdk_title_left_btn_text_size = 7251;

    @DimenRes
    public static final int sapi_sdk_title_right_btn_text_size = 7252;

    @DimenRes
    public static final int sapi_sdk_title_text_size = 7253;

    @DimenRes
    public static final int sdm_confirm_dialog_btn_height = 7254;

    @DimenRes
    public static final int sdm_confirm_dialog_margin = 7255;

    @DimenRes
    public static final int sdm_confirm_dialog_text_size_large = 7256;

    @DimenRes
    public static final int sdm_confirm_dialog_text_size_normal = 7257;

    @DimenRes
    public static final int sdm_myoffer_ad_choice_margin_bottom = 7258;

    @DimenRes
    public static final int sdm_myoffer_ad_choice_margin_right = 7259;

    @DimenRes
    public static final int sdm_myoffer_ad_choice_margin_right_media_view = 7260;

    @DimenRes
    public static final int sdm_myoffer_banner_ad_logo_height = 7261;

    @DimenRes
    public static final int sdm_myoffer_banner_ad_logo_height_l = 7262;

    @DimenRes
    public static final int sdm_myoffer_banner_ad_logo_height_s = 7263;

    @DimenRes
    public static final int sdm_myoffer_banner_ad_logo_height_xs = 7264;

    @DimenRes
    public static final int sdm_myoffer_banner_ad_logo_width = 7265;

    @DimenRes
    public static final int sdm_myoffer_banner_ad_logo_width_l = 7266;

    @DimenRes
    public static final int sdm_myoffer_banner_ad_logo_width_s = 7267;

    @DimenRes
    public static final int sdm_myoffer_banner_ad_logo_width_xs = 7268;

    @DimenRes
    public static final int sdm_myoffer_half_screen_button_size = 7269;

    @DimenRes
    public static final int sdm_myoffer_half_screen_desc_size_landscape = 7270;

    @DimenRes
    public static final int sdm_myoffer_half_screen_desc_size_portrait = 7271;

    @DimenRes
    public static final int sdm_myoffer_half_screen_feedback_button_padding_left_right = 7272;

    @DimenRes
    public static final int sdm_myoffer_half_screen_feedback_button_padding_top_bottom = 7273;

    @DimenRes
    public static final int sdm_myoffer_half_screen_icon_size = 7274;

    @DimenRes
    public static final int sdm_myoffer_half_screen_title_size_landscape = 7275;

    @DimenRes
    public static final int sdm_myoffer_half_screen_title_size_portrait = 7276;

    @DimenRes
    public static final int sdm_myoffer_landscape_banner_cta_max_width = 7277;

    @DimenRes
    public static final int sdm_myoffer_landscape_banner_cta_padding_horizontal = 7278;

    @DimenRes
    public static final int sdm_myoffer_normal_ad_logo_height = 7279;

    @DimenRes
    public static final int sdm_myoffer_normal_ad_logo_width = 7280;

    @DimenRes
    public static final int sdm_myoffer_panel_text_size_large = 7281;

    @DimenRes
    public static final int sdm_myoffer_panel_text_size_middle = 7282;

    @DimenRes
    public static final int sdm_myoffer_panel_text_size_small = 7283;

    @DimenRes
    public static final int sdm_myoffer_splash_cta_height = 7284;

    @DimenRes
    public static final int sdm_myoffer_splash_cta_padding_horizontal = 7285;

    @DimenRes
    public static final int sdm_myoffer_splash_cta_padding_horizontal_v2 = 7286;

    @DimenRes
    public static final int sdm_myoffer_splash_cta_text_size = 7287;

    @DimenRes
    public static final int sdm_myoffer_spread_max_distance_large = 7288;

    @DimenRes
    public static final int sdm_myoffer_spread_max_distance_normal = 7289;

    @DimenRes
    public static final int sdm_myoffer_template_margin_bottom = 7290;

    @DimenRes
    public static final int sdm_myoffer_template_margin_white = 7291;

    @DimenRes
    public static final int second_list_title_text_size = 7292;

    @DimenRes
    public static final int select_text_size = 7293;

    @DimenRes
    public static final int shadow_width = 7294;

    @DimenRes
    public static final int size_12 = 7295;

    @DimenRes
    public static final int sliding_button_border = 7296;

    @DimenRes
    public static final int slidingmenu_offset = 7297;

    @DimenRes
    public static final int slidingmenu_offset_left = 7298;

    /**
     * String order puts sp_10 to sp_48 first and sp_6 to sp_9 last, so the numeric suffixes do not
     * rise with the ids. The same holds for the va_height entries further down. Do not assume that
     * a larger suffix means a larger id.
     */
    @DimenRes
    public static final int sp_10 = 7299;

    @DimenRes
    public static final int sp_11 = 7300;

    @DimenRes
    public static final int sp_12 = 7301;

    @DimenRes
    public static final int sp_13 = 7302;

    @DimenRes
    public static final int sp_14 = 7303;

    @DimenRes
    public static final int sp_15 = 7304;

    @DimenRes
    public static final int sp_16 = 7305;

    @DimenRes
    public static final int sp_17 = 7306;

    @DimenRes
    public static final int sp_18 = 7307;

    @DimenRes
    public static final int sp_19 = 7308;

    @DimenRes
    public static final int sp_20 = 7309;

    @DimenRes
    public static final int sp_21 = 7310;

    @DimenRes
    public static final int sp_22 = 7311;

    @DimenRes
    public static final int sp_23 = 7312;

    @DimenRes
    public static final int sp_24 = 7313;

    @DimenRes
    public static final int sp_25 = 7314;

    @DimenRes
    public static final int sp_28 = 7315;

    @DimenRes
    public static final int sp_30 = 7316;

    @DimenRes
    public static final int sp_32 = 7317;

    @DimenRes
    public static final int sp_34 = 7318;

    @DimenRes
    public static final int sp_36 = 7319;

    @DimenRes
    public static final int sp_38 = 7320;

    @DimenRes
    public static final int sp_40 = 7321;

    @DimenRes
    public static final int sp_42 = 7322;

    @DimenRes
    public static final int sp_48 = 7323;

    @DimenRes
    public static final int sp_6 = 7324;

    @DimenRes
    public static final int sp_7 = 7325;

    @DimenRes
    public static final int sp_8 = 7326;

    @DimenRes
    public static final int sp_9 = 7327;

    @DimenRes
    public static final int split_action_bar_overlay_height = 7328;

    @DimenRes
    public static final int statusbar_view_height = 7329;

    @DimenRes
    public static final int subject_title_start_margin = 7330;

    @DimenRes
    public static final int subtitle_corner_radius = 7331;

    @DimenRes
    public static final int subtitle_outline_width = 7332;

    @DimenRes
    public static final int subtitle_shadow_offset = 7333;

    @DimenRes
    public static final int subtitle_shadow_radius = 7334;

    /**
     * Entries with a test_ prefix are ordinary members with ids in the same continuous run.
     * Removing one still shifts nothing else, because every value is fixed in its own declaration.
     */
    @DimenRes
    public static final int test_mtrl_calendar_day_cornerSize = 7335;

    @DimenRes
    public static final int test_navigation_bar_active_item_max_width = 7336;

    @DimenRes
    public static final int test_navigation_bar_active_item_min_width = 7337;

    @DimenRes
    public static final int test_navigation_bar_active_text_size = 7338;

    @DimenRes
    public static final int test_navigation_bar_elevation = 7339;

    @DimenRes
    public static final int test_navigation_bar_height = 7340;

    @DimenRes
    public static final int test_navigation_bar_icon_size = 7341;

    @DimenRes
    public static final int test_navigation_bar_item_max_width = 7342;

    @DimenRes
    public static final int test_navigation_bar_item_min_width = 7343;

    @DimenRes
    public static final int test_navigation_bar_label_padding = 7344;

    @DimenRes
    public static final int test_navigation_bar_shadow_height = 7345;

    @DimenRes
    public static final int test_navigation_bar_text_size = 7346;

    @DimenRes
    public static final int text_size = 7347;

    @DimenRes
    public static final int text_size_normal = 7348;

    @DimenRes
    public static final int tg_margin_padding_left_10 = 7349;

    @DimenRes
    public static final int tg_margin_padding_left_15 = 7350;

    @DimenRes
    public static final int tg_margin_padding_right_15 = 7351;

    @DimenRes
    public static final int third_title_text_size = 7352;

    @DimenRes
    public static final int thumb_corner_radius = 7353;

    @DimenRes
    public static final int thumb_height = 7354;

    @DimenRes
    public static final int thumb_width = 7355;

    @DimenRes
    public static final int timeline_pointer_thick = 7356;

    @DimenRes
    public static final int timeline_scale_space = 7357;

    @DimenRes
    public static final int timeline_time_offset = 7358;

    @DimenRes
    public static final int timeline_timetext_size = 7359;

    @DimenRes
    public static final int timelinepicker_text_size = 7360;

    @DimenRes
    public static final int tooltip_corner_radius = 7361;

    @DimenRes
    public static final int tooltip_horizontal_padding = 7362;

    @DimenRes
    public static final int tooltip_margin = 7363;

    @DimenRes
    public static final int tooltip_precise_anchor_extra_offset = 7364;

    @DimenRes
    public static final int tooltip_precise_anchor_threshold = 7365;

    @DimenRes
    public static final int tooltip_vertical_padding = 7366;

    @DimenRes
    public static final int tooltip_y_offset_non_touch = 7367;

    @DimenRes
    public static final int tooltip_y_offset_touch = 7368;

    @DimenRes
    public static final int tt_download_dialog_marginHorizontal = 7369;

    @DimenRes
    public static final int tt_video_container_maxheight = 7370;

    @DimenRes
    public static final int tt_video_container_minheight = 7371;

    @DimenRes
    public static final int tt_video_cover_padding_horizon = 7372;

    @DimenRes
    public static final int tt_video_cover_padding_vertical = 7373;

    @DimenRes
    public static final int txt_size_dialog_btn = 7374;

    @DimenRes
    public static final int txt_size_dialog_content = 7375;

    @DimenRes
    public static final int txt_size_dialog_title = 7376;

    @DimenRes
    public static final int ui_nav_bar_control_size = 7377;

    @DimenRes
    public static final int ui_nav_bar_height = 7378;

    @DimenRes
    public static final int ui_nav_bar_image_control_margins = 7379;

    @DimenRes
    public static final int ui_nav_bar_nav_back_size = 7380;

    @DimenRes
    public static final int ui_nav_bar_title_size = 7381;

    @DimenRes
    public static final int ui_nav_menu_view_inset_end_icon = 7382;

    @DimenRes
    public static final int ui_nav_menu_view_inset_end_text = 7383;

    @DimenRes
    public static final int ui_nav_menu_view_inset_start_icon = 7384;

    @DimenRes
    public static final int ui_nav_menu_view_inset_start_text = 7385;

    @DimenRes
    public static final int un_select_text_size = 7386;

    @DimenRes
    public static final int upsdk_margin_l = 7387;

    @DimenRes
    public static final int upsdk_margin_m = 7388;

    @DimenRes
    public static final int upsdk_margin_xs = 7389;

    @DimenRes
    public static final int upsdk_master_body_2 = 7390;

    @DimenRes
    public static final int upsdk_master_subtitle = 7391;

    @DimenRes
    public static final int va_btn_height = 7392;

    @DimenRes
    public static final int va_btn_height_48 = 7393;

    @DimenRes
    public static final int va_btn_width = 7394;

    @DimenRes
    public static final int va_btn_width_200 = 7395;

    /**
     * As with the sp entries, va_height_1 is followed by va_height_10 and va_height_2 comes after
     * va_height_16. The ids follow string order, not the number in the name.
     */
    @DimenRes
    public static final int va_height_1 = 7396;

    @DimenRes
    public static final int va_height_10 = 7397;

    @DimenRes
    public static final int va_height_14 = 7398;

    @DimenRes
    public static final int va_height_15 = 7399;

    @DimenRes
    public static final int va_height_16 = 7400;

    @DimenRes
    public static final int va_height_2 = 7401;

    @DimenRes
    public static final int va_height_20 = 7402;

    @DimenRes
    public static final int va_height_28 = 7403;

    @DimenRes
    public static final int va_height_3 = 7404;

    @DimenRes
    public static final int va_height_5 = 7405;

    @DimenRes
    public static final int va_height_70 = 7406;

    @DimenRes
    public static final int va_height_8 = 7407;

    @DimenRes
    public static final int va_height_9 = 7408;

    @DimenRes
    public static final int va_my_text_size_13 = 7409;

    @DimenRes
    public static final int va_my_text_size_17 = 7410;

    @DimenRes
    public static final int va_my_title_bar_btn_width = 7411;

    @DimenRes
    public static final int va_my_title_bar_height = 7412;

    @DimenRes
    public static final int va_my_title_bar_secondary_text_size = 7413;

    @DimenRes
    public static final int va_my_title_bar_text_size = 7414;

    @DimenRes
    public static final int va_nav_bar_back_width = 7415;

    @DimenRes
    public static final int va_nav_bar_height = 7416;

    @DimenRes
    public static final int va_nav_bar_share_height = 7417;

    @DimenRes
    public static final int va_nav_bar_share_width = 7418;

    @DimenRes
    public static final int va_nav_bar_width = 7419;
  
  }

  public static final class color {
    @ColorRes
    public static final int A_orange = 3207;

    @ColorRes
    public static final int C_00_00_00 = 3208;

    @ColorRes
    public static final int C_00_8B_F9 = 3209;

    @ColorRes
    public static final int C_00_96_FF = 3210;

    @ColorRes
    public static final int C_00_AA_EE = 3211;

    @ColorRes
    public static final int C_00_CD_FC = 3212;

    @ColorRes
    public static final int C_010101 = 3213;

    @ColorRes
    public static final int C_01_99_FB = 3214;

    @ColorRes
    public static final int C_03_00_00 = 3215;

    @ColorRes
    public static final int C_0A0A0A = 3216;

    @ColorRes
    public static final int C_101010 = 3217;

    @ColorRes
    public static final int C_1A_1A_1A = 3218;

    @ColorRes
    public static final int C_1C1D1F = 3219;

    @ColorRes
    public static final int C_1C_1C_1C = 3220;

    @ColorRes
    public static final int C_1D_D4_19 = 3221;

    @ColorRes
    public static final int C_1F_1F_1F = 3222;

    @ColorRes
    public static final int C_24_24_24 = 3223;

    @ColorRes
    public static final int C_25_25_25 = 3224;

    /**
     * Names here differ in how many digit groups they carry. The id says nothing about that: each
     * name is a separate lookup key, whatever its shape.
     */
    @ColorRes
    public static final int C_26_CC_CC_CC = 3225;

    @ColorRes
    public static final int C_33_00_00_00 = 3226;

    @ColorRes
    public static final int C_34_34_34 = 3227;

    @ColorRes
    public static final int C_34_89_FF = 3228;

    @ColorRes
    public static final int C_36_A1_36 = 3229;

    @ColorRes
    public static final int C_37_37_37 = 3230;

    @ColorRes
    public static final int C_3E_3E_3E = 3231;

    @ColorRes
    public static final int C_40_00_00_00 = 3232;

    @ColorRes
    public static final int C_42_40_3E = 3233;

    @ColorRes
    public static final int C_4C_B7_FF = 3234;

    @ColorRes
    public static final int C_4D_00_00_00 = 3235;

    @ColorRes
    public static final int C_4D_33_33_33 = 3236;

    @ColorRes
    public static final int C_4E_4E_4E = 3237;

    @ColorRes
    public static final int C_53_53_53 = 3238;

    @ColorRes
    public static final int C_54_54_54 = 3239;

    @ColorRes
    public static final int C_58_58_58 = 3240;

    @ColorRes
    public static final int C_66_00_00_00 = 3241;

    @ColorRes
    public static final int C_66_FF_7F_50 = 3242;

    @ColorRes
    public static final int C_66_FF_FF_FF = 3243;

    @ColorRes
    public static final int C_6C_6C_6C = 3244;

    @ColorRes
    public static final int C_6D_6D_6D = 3245;

    @ColorRes
    public static final int C_73_73_73 = 3246;

    @ColorRes
    public static final int C_75_75_75 = 3247;

    @ColorRes
    public static final int C_7A_7A_7A = 3248;

    @ColorRes
    public static final int C_7F_7F_7F = 3249;

    @ColorRes
    public static final int C_80_33_33_33 = 3250;

    @ColorRes
    public static final int C_83_83_83 = 3251;

    @ColorRes
    public static final int C_86_86_86 = 3252;

    @ColorRes
    public static final int C_89_89_89 = 3253;
  
        /**
         * Numbering starts at 4479 and rises by exactly one per field down to 4705, with no gaps
         * or repeats. That gives 4705 - 4479 + 1 = 227 ids for 227 fields. The order follows the
         * names sorted as plain strings, for example button_text_color_dark (4517) before
         * button_text_color_guide_dark (4518). Inserting a name while keeping the run contiguous
         * moves every later value by one. Any caller compiled against the old numbers then holds
         * an id that now belongs to a neighbouring name.
         */
        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_arrow_right_fill_color_dark=4479;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_arrow_right_fill_color_light=4480;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_arrow_right_normal_fill_color_dark=4481;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_arrow_right_normal_fill_color_light=4482;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_arrow_right_pressed_fill_color_dark=4483;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_arrow_right_pressed_fill_color_light=4484;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_background_dark=4485;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_background_light=4486;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_black=4487;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_blank_page_button_text_color_dark=4488;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_blank_page_button_text_color_light=4489;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_blank_page_text_color_dark=4490;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_blank_page_text_color_light=4491;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_blur_bg_mix_color_dark=4492;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_blur_bg_mix_color_light=4493;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_bright_foreground_dark=4494;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_bright_foreground_dark_disabled=4495;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_bright_foreground_light=4496;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_bright_foreground_light_disabled=4497;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_btn_bg_color_dark=4498;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_btn_bg_color_light=4499;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_btn_bg_primary_color_dark=4500;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_btn_bg_primary_color_light=4501;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_button_bg_color_normal_dark=4502;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_button_bg_color_normal_light=4503;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_button_bg_color_pressed_dark=4504;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_button_bg_color_pressed_light=4505;

        /**
         * The warn and warning families use different stems in this class. Button backgrounds use
         * button_bg_color_warn_* (4506 to 4511) and button text uses button_text_color_warning_*
         * (4532 to 4535). A lookup built from one stem will not find the other.
         */
        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_button_bg_color_warn_disabled_dark=4506;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_button_bg_color_warn_disabled_light=4507;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_button_bg_color_warn_normal_dark=4508;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_button_bg_color_warn_normal_light=4509;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_button_bg_color_warn_pressed_dark=4510;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_button_bg_color_warn_pressed_light=4511;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_button_bg_primary_color_disabled_dark=4512;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_button_bg_primary_color_disabled_light=4513;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_button_bg_primary_color_normal_dark=4514;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_button_bg_primary_color_normal_light=4515;

        /**
         * Only a _dark name exists for button_border_color in this group, so no _light partner can
         * be picked from here.
         */
        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_button_border_color_dark=4516;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_button_text_color_dark=4517;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_button_text_color_guide_dark=4518;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_button_text_color_guide_disabled_dark=4519;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_button_text_color_guide_disabled_light=4520;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_button_text_color_guide_light=4521;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_button_text_color_guide_normal_dark=4522;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_button_text_color_guide_normal_light=4523;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_button_text_color_light=4524;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_button_text_color_negative_dark=4525;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_button_text_color_negative_light=4526;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_button_text_color_positive_disabled_dark=4527;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_button_text_color_positive_disabled_light=4528;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_button_text_color_positive_light=4529;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_button_text_color_positive_normal_dark=4530;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_button_text_color_positive_normal_light=4531;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_button_text_color_warning_disabled_dark=4532;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_button_text_color_warning_disabled_light=4533;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_button_text_color_warning_normal_dark=4534;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_button_text_color_warning_normal_light=4535;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_button_text_dark=4536;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_button_text_light=4537;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_checkable_btn_text_color_stable_dark=4538;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_checkable_btn_text_color_stable_light=4539;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_checkable_btn_text_dark=4540;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_checkable_btn_text_light=4541;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_checkbox_btn_disable_background_color_dark=4542;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_checkbox_btn_disable_background_color_light=4543;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_checkbox_btn_on_background_color_dark=4544;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_checkbox_btn_on_background_color_light=4545;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_checkbox_btn_on_foreground_color_dark=4546;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_checkbox_btn_on_foreground_color_light=4547;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_checkbox_btn_stroke_color_dark=4548;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_checkbox_btn_stroke_color_light=4549;

        /**
         * checked_disabled_text has only a _light entry, while checked_text has both _dark (4551)
         * and _light (4552). Code that picks a variant by theme cannot assume each pair is
         * complete here.
         */
        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_checked_disabled_text_light=4550;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_checked_text_dark=4551;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_checked_text_light=4552;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_context_menu_item_bg_color_normal_dark=4553;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_context_menu_item_bg_color_normal_light=4554;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_context_menu_item_bg_color_pressed_dark=4555;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_context_menu_item_bg_color_pressed_light=4556;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_context_menu_separate_item_bg_color_dark=4557;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_context_menu_separate_item_bg_color_light=4558;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_date_picker_lunar_text_color=4559;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_dialog_bg_color_dark=4560;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_dialog_bg_color_light=4561;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_dialog_button_divider_line_light=4562;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_dialog_checkbox_text_color_dark=4563;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_dialog_checkbox_text_color_light=4564;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_dialog_list_text_color_disabled_dark=4565;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_dialog_list_text_color_disabled_light=4566;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_dialog_list_text_color_normal_dark=4567;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_dialog_list_text_color_normal_light=4568;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_dialog_list_text_color_pressed_dark=4569;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_dialog_list_text_color_pressed_light=4570;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_dialog_list_text_dark=4571;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_dialog_list_text_dark_single_choice=4572;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_dialog_list_text_light=4573;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_dialog_list_text_light_single_choice=4574;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_dialog_message_text_color_dark=4575;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_dialog_message_text_color_light=4576;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_dialog_simple_list_title_color_dark=4577;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_dialog_simple_list_title_color_light=4578;

        /**
         * dialog_title_text_color has a form with no theme suffix (4579) and a _dark form (4580),
         * but no _light form. The unsuffixed id is the only one here that can stand in the light
         * position.
         */
        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_dialog_title_text_color=4579;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_dialog_title_text_color_dark=4580;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_dim_foreground_dark=4581;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_dim_foreground_dark_disabled=4582;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_dim_foreground_light=4583;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_dim_foreground_light_disabled=4584;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_disabled_text_dark=4585;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_disabled_text_light=4586;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_divider_line_dark=4587;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_divider_line_light=4588;

        /**
         * The spelling "backgroud" is part of the field name as declared. Callers must use it
         * exactly, since a corrected spelling names no field here and fails to compile.
         */
        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_dropdown_popup_backgroud_color_dark=4589;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_dropdown_popup_backgroud_color_light=4590;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_dropdown_popup_list_item_bg_checked_dark=4591;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_dropdown_popup_list_item_bg_checked_light=4592;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_dropdown_popup_list_item_bg_dark=4593;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_dropdown_popup_list_item_bg_light=4594;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_dropdown_popup_list_item_bg_normal_dark=4595;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_dropdown_popup_list_item_bg_normal_light=4596;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_dropdown_popup_list_item_bg_pressed_dark=4597;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_dropdown_popup_list_item_bg_pressed_light=4598;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_dropdown_popup_list_text_color_checked_dark=4599;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_dropdown_popup_list_text_color_checked_light=4600;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_dropdown_popup_list_text_color_disabled_dark=4601;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_dropdown_popup_list_text_color_disabled_light=4602;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_dropdown_popup_list_text_color_normal_dark=4603;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_dropdown_popup_list_text_color_normal_light=4604;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_dropdown_popup_list_text_color_pressed_dark=4605;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_dropdown_popup_list_text_color_pressed_light=4606;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_dropdown_popup_list_text_dark=4607;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_dropdown_popup_list_text_light=4608;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_edit_text_bg_color_dark=4609;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_edit_text_bg_color_light=4610;

        /**
         * edit_text_border_color and edit_text_border_color_error have no theme suffix at all
         * (4611, 4612), unlike their neighbours. The same id is used whichever theme is active.
         */
        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_edit_text_border_color=4611;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_edit_text_border_color_error=4612;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_edit_text_dialog_bg_solid_dark=4613;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_edit_text_dialog_bg_solid_light=4614;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_edit_text_dialog_bg_stroke_dark=4615;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_edit_text_dialog_bg_stroke_light=4616;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_edit_text_dialog_color_disabled_dark=4617;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_edit_text_dialog_color_disabled_light=4618;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_edit_text_dialog_color_normal_dark=4619;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_edit_text_dialog_color_normal_light=4620;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_edit_text_dialog_dark=4621;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_edit_text_dialog_light=4622;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_edit_text_search_bg_color_dark=4623;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_edit_text_search_bg_color_light=4624;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_edit_text_search_color_dark=4625;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_edit_text_search_color_light=4626;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_edit_text_search_hint_color_dark=4627;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_edit_text_search_hint_color_light=4628;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_fab_color_dark=4629;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_fab_color_light=4630;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_filter_sort_arrow_view_color_dark=4631;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_filter_sort_arrow_view_color_light=4632;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_filter_sort_tab_view_background_normal_dark=4633;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_filter_sort_tab_view_background_normal_light=4634;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_filter_sort_tab_view_background_pressed_dark=4635;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_filter_sort_tab_view_background_pressed_light=4636;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_filter_sort_tab_view_bg_color_dark=4637;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_filter_sort_tab_view_bg_color_light=4638;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_filter_sort_tab_view_bg_dark=4639;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_filter_sort_tab_view_bg_light=4640;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_filter_sort_tab_view_text_dark=4641;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_filter_sort_tab_view_text_disable_dark=4642;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_filter_sort_tab_view_text_disable_light=4643;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_filter_sort_tab_view_text_light=4644;

        /**
         * filter_sort_tab_view_text_normal (4645) and text_selected (4650) carry no theme suffix.
         * They sit beside _normal_dark and _normal_light forms (4646, 4647), so three distinct ids
         * share the "normal" stem.
         */
        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_filter_sort_tab_view_text_normal=4645;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_filter_sort_tab_view_text_normal_dark=4646;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_filter_sort_tab_view_text_normal_light=4647;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_filter_sort_tab_view_text_pressed_dark=4648;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_filter_sort_tab_view_text_pressed_light=4649;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_filter_sort_tab_view_text_selected=4650;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_filter_sort_view_bg_color_dark=4651;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_filter_sort_view_bg_color_light=4652;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_guide_popup_background_dark=4653;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_guide_popup_background_light=4654;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_guide_popup_item_text_dark=4655;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_guide_popup_item_text_light=4656;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_guide_popup_paint_dark=4657;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_guide_popup_paint_light=4658;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_guide_popup_text_dark=4659;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_guide_popup_text_light=4660;

        /**
         * handle_and_cursor_color is another unsuffixed id (4661), with one value for both themes.
         */
        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_handle_and_cursor_color=4661;

        /**
         * The highlight family is uneven. disabled and pressed exist only as _light (4662, 4665),
         * while normal has both _dark (4663) and _light (4664).
         */
        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_highlight_disabled_light=4662;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_highlight_normal_dark=4663;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_highlight_normal_light=4664;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_highlight_pressed_light=4665;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_highlighted_text_dark=4666;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_highlighted_text_light=4667;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_hint_edit_text_color_dark=4668;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_hint_edit_text_color_light=4669;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_hint_edit_text_dialog_color_dark=4670;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_hint_edit_text_dialog_color_light=4671;

        /**
         * The mixed-case segment "fillColor" is part of the declared name. Java field names are
         * case sensitive, so fillcolor would not resolve.
         */
        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_ic_visible_fillColor_dark=4672;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_ic_visible_fillColor_light=4673;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_icon_foreground_color_dark=4674;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_icon_foreground_color_light=4675;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_immersion_text_color_disable_dark=4676;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_immersion_text_color_disable_light=4677;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_immersion_text_color_normal_dark=4678;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_immersion_text_color_normal_light=4679;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_immersion_text_color_pressed_dark=4680;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_immersion_text_color_pressed_light=4681;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_immersion_text_dark=4682;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_immersion_text_light=4683;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_integrated_spinner_text_color_dark=4684;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_integrated_spinner_text_color_disable_dark=4685;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_integrated_spinner_text_color_disable_light=4686;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_integrated_spinner_text_color_light=4687;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_integrated_spinner_text_color_normal_dark=4688;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_integrated_spinner_text_color_normal_light=4689;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_link_text_dark=4690;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_link_text_light=4691;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_list_item_bg_color_checked_dark=4692;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_list_item_bg_color_checked_light=4693;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_list_item_bg_color_dark=4694;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_list_item_bg_color_light=4695;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_list_item_bg_color_pressed_dark=4696;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_list_item_bg_color_pressed_light=4697;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_list_item_bg_dialog_color_checked_dark=4698;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_list_item_bg_dialog_color_checked_light=4699;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_list_item_bg_dialog_color_dark=4700;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_list_item_bg_dialog_color_light=4701;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_list_item_bg_dialog_color_normal_dark=4702;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_list_item_bg_dialog_color_normal_light=4703;

        /**
         * This is the last id in the group (4705). A name added after it in sort order continues
         * the run at 4706, and no earlier value moves.
         */
        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_list_item_bg_multichoice_color_checked_dark=4704;

        @androidx.annotation.ColorRes
        public static final int miuix_appcompat_list_item_bg_multichoice_color_checked_light=4705;

    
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
  
		@AttrRes
		public static final int itemTextAppearanceInactive = 0x00000607;
		@AttrRes
		public static final int itemTextColor = 0x00000608;
		@AttrRes
		public static final int key = 0x00000609;
		@AttrRes
		public static final int keyPositionType = 0x0000060a;
		@AttrRes
		public static final int keyboardIcon = 0x0000060b;
		@AttrRes
		public static final int keylines = 0x0000060c;
		@AttrRes
		public static final int ksad_SeekBarBackground = 0x0000060d;
		@AttrRes
		public static final int ksad_SeekBarDefaultIndicator = 0x0000060e;
		@AttrRes
		public static final int ksad_SeekBarDefaultIndicatorPass = 0x0000060f;
		@AttrRes
		public static final int ksad_SeekBarDisplayProgressText = 0x00000610;
		@AttrRes
		public static final int ksad_SeekBarHeight = 0x00000611;
		@AttrRes
		public static final int ksad_SeekBarLimitProgressText100 = 0x00000612;
		@AttrRes
		public static final int ksad_SeekBarPaddingBottom = 0x00000613;
		@AttrRes
		public static final int ksad_SeekBarPaddingLeft = 0x00000614;
		@AttrRes
		public static final int ksad_SeekBarPaddingRight = 0x00000615;
		@AttrRes
		public static final int ksad_SeekBarPaddingTop = 0x00000616;
		@AttrRes
		public static final int ksad_SeekBarProgress = 0x00000617;
		@AttrRes
		public static final int ksad_SeekBarProgressTextColor = 0x00000618;
		@AttrRes
		public static final int ksad_SeekBarProgressTextMargin = 0x00000619;
		@AttrRes
		public static final int ksad_SeekBarProgressTextSize = 0x0000061a;
		@AttrRes
		public static final int ksad_SeekBarRadius = 0x0000061b;
		@AttrRes
		public static final int ksad_SeekBarSecondProgress = 0x0000061c;
		@AttrRes
		public static final int ksad_SeekBarShowProgressText = 0x0000061d;
		@AttrRes
		public static final int ksad_SeekBarThumb = 0x0000061e;
		@AttrRes
		public static final int ksad_SeekBarWidth = 0x0000061f;
		@AttrRes
		public static final int ksad_action_bar_bg_color = 0x00000620;
		@AttrRes
		public static final int ksad_action_bar_height = 0x00000621;
		@AttrRes
		public static final int ksad_autoStartMarquee = 0x00000622;
		@AttrRes
		public static final int ksad_background = 0x00000623;
		@AttrRes
		public static final int ksad_backgroundDrawable = 0x00000624;
		@AttrRes
		public static final int ksad_behavior_overlapTop = 0x00000625;
		@AttrRes
		public static final int ksad_bottomLeftCorner = 0x00000626;
		@AttrRes
		public static final int ksad_cerv_enableBottomFadingEdge = 0x00000627;
		@AttrRes
		public static final int ksad_cerv_enableLeftFadingEdge = 0x00000628;
		@AttrRes
		public static final int ksad_cerv_enableRightFadingEdge = 0x00000629;
		@AttrRes
		public static final int ksad_cerv_enableTopFadingEdge = 0x0000062a;
		@AttrRes
		public static final int ksad_clickable = 0x0000062b;
		@AttrRes
		public static final int ksad_clipBackground = 0x0000062c;
		@AttrRes
		public static final int ksad_color = 0x0000062d;
		@AttrRes
		public static final int ksad_color_change_range = 0x0000062e;
		@AttrRes
		public static final int ksad_dashGap = 0x0000062f;
		@AttrRes
		public static final int ksad_dashLength = 0x00000630;
		@AttrRes
		public static final int ksad_dashThickness = 0x00000631;
		@AttrRes
		public static final int ksad_default_color = 0x00000632;
		@AttrRes
		public static final int ksad_dot_distance = 0x00000633;
		@AttrRes
		public static final int ksad_dot_height = 0x00000634;
		@AttrRes
		public static final int ksad_dot_selected_width = 0x00000635;
		@AttrRes
		public static final int ksad_dot_unselected_width = 0x00000636;
		@AttrRes
		public static final int ksad_downloadLeftTextColor = 0x00000637;
		@AttrRes
		public static final int ksad_downloadRightTextColor = 0x00000638;
		@AttrRes
		public static final int ksad_downloadTextColor = 0x00000639;
		@AttrRes
		public static final int ksad_downloadTextSize = 0x0000063a;
		@AttrRes
		public static final int ksad_downloadingFormat = 0x0000063b;
		@AttrRes
		public static final int ksad_enableBottomShadow = 0x0000063c;
		@AttrRes
		public static final int ksad_enableLeftShadow = 0x0000063d;
		@AttrRes
		public static final int ksad_enableRebound = 0x0000063e;
		@AttrRes
		public static final int ksad_enableRightShadow = 0x0000063f;
		@AttrRes
		public static final int ksad_enableTopShadow = 0x00000640;
		@AttrRes
		public static final int ksad_expanded = 0x00000641;
		@AttrRes
		public static final int ksad_extraFixedSize = 0x00000642;
		@AttrRes
		public static final int ksad_flingConsumeViewId = 0x00000643;
		@AttrRes
		public static final int ksad_font_name = 0x00000644;
		@AttrRes
		public static final int ksad_font_weight = 0x00000645;
		@AttrRes
		public static final int ksad_halfstart = 0x00000646;
		@AttrRes
		public static final int ksad_headerFlingNested = 0x00000647;
		@AttrRes
		public static final int ksad_height_color = 0x00000648;
		@AttrRes
		public static final int ksad_innerCirclePadding = 0x00000649;
		@AttrRes
		public static final int ksad_innerCircleStrokeColor = 0x0000064a;
		@AttrRes
		public static final int ksad_innerCircleStrokeWidth = 0x0000064b;
		@AttrRes
		public static final int ksad_is_left_slide = 0x0000064c;
		@AttrRes
		public static final int ksad_keyboardNavigationCluster = 0x0000064d;
		/**
		 * Shares its tail with keylines higher up, but the prefixed name is a separate constant
		 * with its own value, 0x0000064e against 0x0000060c. Picking the wrong one compiles and
		 * type-checks, because both are plain ints carrying the same annotation.
		 */
		@AttrRes
		public static final int ksad_keylines = 0x0000064e;
		@AttrRes
		public static final int ksad_labelRadius = 0x0000064f;
		/**
		 * The ksad_layout_ group repeats names that appear again unprefixed further down. For
		 * example, ksad_layout_anchor is 0x00000650 while layout_anchor is 0x000006c1, so code
		 * comparing ids has to use whichever one the view actually reads.
		 */
		@AttrRes
		public static final int ksad_layout_anchor = 0x00000650;
		@AttrRes
		public static final int ksad_layout_anchorGravity = 0x00000651;
		@AttrRes
		public static final int ksad_layout_behavior = 0x00000652;
		@AttrRes
		public static final int ksad_layout_dodgeInsetEdges = 0x00000653;
		@AttrRes
		public static final int ksad_layout_gravity = 0x00000654;
		@AttrRes
		public static final int ksad_layout_insetEdge = 0x00000655;
		@AttrRes
		public static final int ksad_layout_keyline = 0x00000656;
		@AttrRes
		public static final int ksad_layout_scrollFlags = 0x00000657;
		@AttrRes
		public static final int ksad_layout_scrollInterpolator = 0x00000658;
		@AttrRes
		public static final int ksad_leftTopCorner = 0x00000659;
		@AttrRes
		public static final int ksad_marqueeSpeed = 0x0000065a;
		@AttrRes
		public static final int ksad_orientation = 0x0000065b;
		@AttrRes
		public static final int ksad_outerRadius = 0x0000065c;
		@AttrRes
		public static final int ksad_outerStrokeColor = 0x0000065d;
		@AttrRes
		public static final int ksad_outerStrokeWidth = 0x0000065e;
		@AttrRes
		public static final int ksad_privacy_color = 0x0000065f;
		@AttrRes
		public static final int ksad_progressDrawable = 0x00000660;
		@AttrRes
		public static final int ksad_pstsAverageWidth = 0x00000661;
		@AttrRes
		public static final int ksad_pstsDividerColor = 0x00000662;
		@AttrRes
		public static final int ksad_pstsDividerPadding = 0x00000663;
		@AttrRes
		public static final int ksad_pstsIndicatorColor = 0x00000664;
		@AttrRes
		public static final int ksad_pstsIndicatorCorner = 0x00000665;
		@AttrRes
		public static final int ksad_pstsIndicatorHeight = 0x00000666;
		@AttrRes
		public static final int ksad_pstsIndicatorMarginBottom = 0x00000667;
		@AttrRes
		public static final int ksad_pstsIndicatorPadding = 0x00000668;
		@AttrRes
		public static final int ksad_pstsIndicatorPaddingBottom = 0x00000669;
		@AttrRes
		public static final int ksad_pstsIndicatorPaddingLeft = 0x0000066a;
		@AttrRes
		public static final int ksad_pstsIndicatorPaddingRight = 0x0000066b;
		@AttrRes
		public static final int ksad_pstsIndicatorPaddingTop = 0x0000066c;
		@AttrRes
		public static final int ksad_pstsIndicatorWidth = 0x0000066d;
		@AttrRes
		public static final int ksad_pstsIndicatorWidthFitText = 0x0000066e;
		@AttrRes
		public static final int ksad_pstsRainbowIndicator = 0x0000066f;
		@AttrRes
		public static final int ksad_pstsScrollOffset = 0x00000670;
		@AttrRes
		public static final int ksad_pstsScrollSelectedTabToCenter = 0x00000671;
		@AttrRes
		public static final int ksad_pstsShouldExpand = 0x00000672;
		@AttrRes
		public static final int ksad_pstsShouldOverScroll = 0x00000673;
		@AttrRes
		public static final int ksad_pstsTabBackground = 0x00000674;
		@AttrRes
		public static final int ksad_pstsTabPaddingLeft = 0x00000675;
		@AttrRes
		public static final int ksad_pstsTabPaddingLeftRight = 0x00000676;
		@AttrRes
		public static final int ksad_pstsTabPaddingRight = 0x00000677;
		@AttrRes
		public static final int ksad_pstsTextAllCaps = 0x00000678;
		@AttrRes
		public static final int ksad_pstsUnderlineColor = 0x00000679;
		@AttrRes
		public static final int ksad_pstsUnderlineHeight = 0x0000067a;
		@AttrRes
		public static final int ksad_radius = 0x0000067b;
		@AttrRes
		public static final int ksad_ratio = 0x0000067c;
		@AttrRes
		public static final int ksad_reboundMaxOffset = 0x0000067d;
		@AttrRes
		public static final int ksad_reboundViewId = 0x0000067e;
		@AttrRes
		public static final int ksad_rightBottomCorner = 0x0000067f;
		@AttrRes
		public static final int ksad_shadowColor = 0x00000680;
		@AttrRes
		public static final int ksad_shadowSize = 0x00000681;
		@AttrRes
		public static final int ksad_shakeIcon = 0x00000682;
		@AttrRes
		public static final int ksad_shakeViewStyle = 0x00000683;
		@AttrRes
		public static final int ksad_show_clickable_underline = 0x00000684;
		@AttrRes
		public static final int ksad_sideRadius = 0x00000685;
		@AttrRes
		public static final int ksad_solidColor = 0x00000686;
		@AttrRes
		public static final int ksad_starCount = 0x00000687;
		@AttrRes
		public static final int ksad_starEmpty = 0x00000688;
		@AttrRes
		public static final int ksad_starFill = 0x00000689;
		@AttrRes
		public static final int ksad_starHalf = 0x0000068a;
		@AttrRes
		public static final int ksad_starImageHeight = 0x0000068b;
		@AttrRes
		public static final int ksad_starImagePadding = 0x0000068c;
		@AttrRes
		public static final int ksad_starImageWidth = 0x0000068d;
		@AttrRes
		public static final int ksad_state_collapsed = 0x0000068e;
		@AttrRes
		public static final int ksad_state_collapsible = 0x0000068f;
		@AttrRes
		public static final int ksad_statusBarBackground = 0x00000690;
		@AttrRes
		public static final int ksad_strokeColor = 0x00000691;
		@AttrRes
		public static final int ksad_strokeSize = 0x00000692;
		@AttrRes
		public static final int ksad_text = 0x00000693;
		@AttrRes
		public static final int ksad_textAppearance = 0x00000694;
		@AttrRes
		public static final int ksad_textColor = 0x00000695;
		@AttrRes
		public static final int ksad_textDrawable = 0x00000696;
		@AttrRes
		public static final int ksad_textIsSelected = 0x00000697;
		@AttrRes
		public static final int ksad_textLeftBottomRadius = 0x00000698;
		@AttrRes
		public static final int ksad_textLeftTopRadius = 0x00000699;
		@AttrRes
		public static final int ksad_textNoBottomStroke = 0x0000069a;
		@AttrRes
		public static final int ksad_textNoLeftStroke = 0x0000069b;
		@AttrRes
		public static final int ksad_textNoRightStroke = 0x0000069c;
		@AttrRes
		public static final int ksad_textNoTopStroke = 0x0000069d;
		@AttrRes
		public static final int ksad_textNormalSolidColor = 0x0000069e;
		@AttrRes
		public static final int ksad_textNormalTextColor = 0x0000069f;
		@AttrRes
		public static final int ksad_textPressedSolidColor = 0x000006a0;
		@AttrRes
		public static final int ksad_textRadius = 0x000006a1;
		@AttrRes
		public static final int ksad_textRightBottomRadius = 0x000006a2;
		@AttrRes
		public static final int ksad_textRightTopRadius = 0x000006a3;
		@AttrRes
		public static final int ksad_textSelectedTextColor = 0x000006a4;
		@AttrRes
		public static final int ksad_textSize = 0x000006a5;
		@AttrRes
		public static final int ksad_textStrokeColor = 0x000006a6;
		@AttrRes
		public static final int ksad_textStrokeWidth = 0x000006a7;
		@AttrRes
		public static final int ksad_textStyle = 0x000006a8;
		@AttrRes
		public static final int ksad_topRightCorner = 0x000006a9;
		@AttrRes
		public static final int ksad_totalStarCount = 0x000006aa;
		@AttrRes
		public static final int ksad_touchscreenBlocksFocus = 0x000006ab;
		@AttrRes
		public static final int ksad_typeface = 0x000006ac;
		@AttrRes
		public static final int ksad_use_fake_bold = 0x000006ad;
		@AttrRes
		public static final int ksad_verticalRadius = 0x000006ae;
		@AttrRes
		public static final int ksad_width_in_landscape = 0x000006af;
		/**
		 * Follows every ksad_ field because the names are ordered by character code, with 'k'
		 * before 'l'. Uppercase sorts before lowercase, so lStar with its 'S' comes before
		 * labelBehavior with its 'a'.
		 */
		@AttrRes
		public static final int lStar = 0x000006b0;
		@AttrRes
		public static final int labelBehavior = 0x000006b1;
		@AttrRes
		public static final int labelPadding = 0x000006b2;
		@AttrRes
		public static final int labelStyle = 0x000006b3;
		@AttrRes
		public static final int labelTextColor = 0x000006b4;
		@AttrRes
		public static final int labelVisibilityMode = 0x000006b5;
		@AttrRes
		public static final int lastBaselineToBottomHeight = 0x000006b6;
		/**
		 * These four bounds values are consecutive, 0x000006b7 through 0x000006ba, yet each is an
		 * independent constant. Their order here says nothing about the order in which any reader
		 * consumes them.
		 */
		@AttrRes
		public static final int latLngBoundsNorthEastLatitude = 0x000006b7;
		@AttrRes
		public static final int latLngBoundsNorthEastLongitude = 0x000006b8;
		@AttrRes
		public static final int latLngBoundsSouthWestLatitude = 0x000006b9;
		@AttrRes
		public static final int latLngBoundsSouthWestLongitude = 0x000006ba;
		/**
		 * The bare name layout comes first, then names that extend it: 'D', 'M', 'R' and 'S' sort
		 * before '_', which sorts before lowercase. That places layoutScanImage at 0x000006c0
		 * directly ahead of layout_anchor at 0x000006c1.
		 */
		@AttrRes
		public static final int layout = 0x000006bb;
		@AttrRes
		public static final int layoutDescription = 0x000006bc;
		@AttrRes
		public static final int layoutDuringTransition = 0x000006bd;
		@AttrRes
		public static final int layoutManager = 0x000006be;
		@AttrRes
		public static final int layoutRadius = 0x000006bf;
		@AttrRes
		public static final int layoutScanImage = 0x000006c0;
		/**
		 * Unprefixed counterpart of ksad_layout_anchor; the two values differ even though the
		 * attribute names match after the prefix.
		 */
		@AttrRes
		public static final int layout_anchor = 0x000006c1;
		@AttrRes
		public static final int layout_anchorGravity = 0x000006c2;
		@AttrRes
		public static final int layout_behavior = 0x000006c3;
		@AttrRes
		public static final int layout_collapseMode = 0x000006c4;
		@AttrRes
		public static final int layout_collapseParallaxMultiplier = 0x000006c5;
		@AttrRes
		public static final int layout_constrainedHeight = 0x000006c6;
		@AttrRes
		public static final int layout_constrainedWidth = 0x000006c7;
		@AttrRes
		public static final int layout_constraintBaseline_creator = 0x000006c8;
		@AttrRes
		public static final int layout_constraintBaseline_toBaselineOf = 0x000006c9;
		@AttrRes
		public static final int layout_constraintBaseline_toBottomOf = 0x000006ca;
		@AttrRes
		public static final int layout_constraintBaseline_toTopOf = 0x000006cb;
		@AttrRes
		public static final int layout_constraintBottom_creator = 0x000006cc;
		@AttrRes
		public static final int layout_constraintBottom_toBottomOf = 0x000006cd;
		@AttrRes
		public static final int layout_constraintBottom_toTopOf = 0x000006ce;
		@AttrRes
		public static final int layout_constraintCircle = 0x000006cf;
		@AttrRes
		public static final int layout_constraintCircleAngle = 0x000006d0;
		@AttrRes
		public static final int layout_constraintCircleRadius = 0x000006d1;
		@AttrRes
		public static final int layout_constraintDimensionRatio = 0x000006d2;
		@AttrRes
		public static final int layout_constraintEnd_toEndOf = 0x000006d3;
		@AttrRes
		public static final int layout_constraintEnd_toStartOf = 0x000006d4;
		/**
		 * The three guide entries begin, end and percent are separate constants, 0x000006d5
		 * through 0x000006d7. Nothing here ties them together or rules out reading more than one.
		 */
		@AttrRes
		public static final int layout_constraintGuide_begin = 0x000006d5;
		@AttrRes
		public static final int layout_constraintGuide_end = 0x000006d6;
		@AttrRes
		public static final int layout_constraintGuide_percent = 0x000006d7;
		@AttrRes
		public static final int layout_constraintHeight = 0x000006d8;
		@AttrRes
		public static final int layout_constraintHeight_default = 0x000006d9;
		@AttrRes
		public static final int layout_constraintHeight_max = 0x000006da;
		@AttrRes
		public static final int layout_constraintHeight_min = 0x000006db;
		@AttrRes
		public static final int layout_constraintHeight_percent = 0x000006dc;
		@AttrRes
		public static final int layout_constraintHorizontal_bias = 0x000006dd;
		@AttrRes
		public static final int layout_constraintHorizontal_chainStyle = 0x000006de;
		@AttrRes
		public static final int layout_constraintHorizontal_weight = 0x000006df;
		@AttrRes
		public static final int layout_constraintLeft_creator = 0x000006e0;
		@AttrRes
		public static final int layout_constraintLeft_toLeftOf = 0x000006e1;
		@AttrRes
		public static final int layout_constraintLeft_toRightOf = 0x000006e2;
		@AttrRes
		public static final int layout_constraintRight_creator = 0x000006e3;
		@AttrRes
		public static final int layout_constraintRight_toLeftOf = 0x000006e4;
		@AttrRes
		public static final int layout_constraintRight_toRightOf = 0x000006e5;
		@AttrRes
		public static final int layout_constraintStart_toEndOf = 0x000006e6;
		@AttrRes
		public static final int layout_constraintStart_toStartOf = 0x000006e7;
		@AttrRes
		public static final int layout_constraintTag = 0x000006e8;
		@AttrRes
		public static final int layout_constraintTop_creator = 0x000006e9;
		@AttrRes
		public static final int layout_constraintTop_toBottomOf = 0x000006ea;
		@AttrRes
		public static final int layout_constraintTop_toTopOf = 0x000006eb;
		@AttrRes
		public static final int layout_constraintVertical_bias = 0x000006ec;
		@AttrRes
		public static final int layout_constraintVertical_chainStyle = 0x000006ed;
		@AttrRes
		public static final int layout_constraintVertical_weight = 0x000006ee;
		@AttrRes
		public static final int layout_constraintWidth = 0x000006ef;
		@AttrRes
		public static final int layout_constraintWidth_default = 0x000006f0;
		@AttrRes
		public static final int layout_constraintWidth_max = 0x000006f1;
		@AttrRes
		public static final int layout_constraintWidth_min = 0x000006f2;
		@AttrRes
		public static final int layout_constraintWidth_percent = 0x000006f3;
		@AttrRes
		public static final int layout_dodgeInsetEdges = 0x000006f4;
		@AttrRes
		public static final int layout_editor_absoluteX = 0x000006f5;
		@AttrRes
		public static final int layout_editor_absoluteY = 0x000006f6;
		@AttrRes
		public static final int layout_goneMarginBaseline = 0x000006f7;
		@AttrRes
		public static final int layout_goneMarginBottom = 0x000006f8;
		@AttrRes
		public static final int layout_goneMarginEnd = 0x000006f9;
		@AttrRes
		public static final int layout_goneMarginLeft = 0x000006fa;
		@AttrRes
		public static final int layout_goneMarginRight = 0x000006fb;
		@AttrRes
		public static final int layout_goneMarginStart = 0x000006fc;
		@AttrRes
		public static final int layout_goneMarginTop = 0x000006fd;
		@AttrRes
		public static final int layout_insetEdge = 0x000006fe;
		@AttrRes
		public static final int layout_keyline = 0x000006ff;
		/**
		 * The step from layout_keyline at 0x000006ff to this field at 0x00000700 is still a single
		 * increment. Values are counted straight through, with no gap or reset at a round hex
		 * number.
		 */
		@AttrRes
		public static final int layout_marginBaseline = 0x00000700;
		@AttrRes
		public static final int layout_optimizationLevel = 0x00000701;
		@AttrRes
		public static final int layout_scrollFlags = 0x00000702;
		@AttrRes
		public static final int layout_scrollInterpolator = 0x00000703;
		@AttrRes
		public static final int layout_wrapBehaviorInParent = 0x00000704;
		@AttrRes
		public static final int leftArrow = 0x00000705;
		@AttrRes
		public static final int left_image = 0x00000706;
		@AttrRes
		public static final int level = 0x00000707;
		@AttrRes
		public static final int liftOnScroll = 0x00000708;
		@AttrRes
		public static final int liftOnScrollTargetViewId = 0x00000709;
		@AttrRes
		public static final int lightImage = 0x0000070a;
		@AttrRes
		public static final int limitBoundsTo = 0x0000070b;
		@AttrRes
		public static final int lineColor = 0x0000070c;
		@AttrRes
		public static final int lineHeight = 0x0000070d;
		@AttrRes
		public static final int lineLength = 0x0000070e;
		@AttrRes
		public static final int lineSpacing = 0x0000070f;
		@AttrRes
		public static final int linearProgressIndicatorStyle = 0x00000710;
		@AttrRes
		public static final int listChoiceBackgroundIndicator = 0x00000711;
		@AttrRes
		public static final int listChoiceIndicatorMultipleAnimated = 0x00000712;
		@AttrRes
		public static final int listChoiceIndicatorSingleAnimated = 0x00000713;
		@AttrRes
		public static final int listDividerAlertDialog = 0x00000714;
		@AttrRes
		public static final int listItemLayout = 0x00000715;
		@AttrRes
		public static final int listLayout = 0x00000716;
		@AttrRes
		public static final int listMenuBackground = 0x00000717;
		@AttrRes
		public static final int listMenuItemStyle = 0x00000718;
		@AttrRes
		public static final int listMenuViewStyle = 0x00000719;
		@AttrRes
		public static final int listPopupItemBackground = 0x0000071a;
		@AttrRes
		public static final int listPopupWindowStyle = 0x0000071b;
		@AttrRes
		public static final int listPreferredItemHeight = 0x0000071c;
		@AttrRes
		public static final int listPreferredItemHeightLarge = 0x0000071d;
		@AttrRes
		public static final int listPreferredItemHeightSmall = 0x0000071e;
		@AttrRes
		public static final int listPreferredItemPaddingEnd = 0x0000071f;
		@AttrRes
		public static final int listPreferredItemPaddingLeft = 0x00000720;
		@AttrRes
		public static final int listPreferredItemPaddingRight = 0x00000721;
		@AttrRes
		public static final int listPreferredItemPaddingStart = 0x00000722;
		@AttrRes
		public static final int listViewGroupHeaderBackground = 0x00000723;
		@AttrRes
		public static final int listViewGroupHeaderTextColor = 0x00000724;
		@AttrRes
		public static final int listViewItemBackground = 0x00000725;
		/**
		 * The underscore sorts after every uppercase letter, so list_secondary_text_shadow follows
		 * listViewItemBackground even though the dotted-free reading order might suggest
		 * otherwise.
		 */
		@AttrRes
		public static final int list_secondary_text_shadow = 0x00000726;
		@AttrRes
		public static final int liteMode = 0x00000727;
		@AttrRes
		public static final int load_landing_page_in_background = 0x00000728;
		@AttrRes
		public static final int load_more_complete_delay_duration = 0x00000729;
		@AttrRes
		public static final int load_more_complete_to_default_scrolling_duration = 0x0000072a;
		@AttrRes
		public static final int load_more_enabled = 0x0000072b;
		@AttrRes
		public static final int load_more_final_drag_offset = 0x0000072c;
		@AttrRes
		public static final int load_more_trigger_offset = 0x0000072d;
		@AttrRes
		public static final int logo = 0x0000072e;
		@AttrRes
		public static final int logoDescription = 0x0000072f;
		/**
		 * lottieAnimationViewStyle comes before the lottie_ group because 'A' is lower in
		 * character code than '_'.
		 */
		@AttrRes
		public static final int lottieAnimationViewStyle = 0x00000730;
		@AttrRes
		public static final int lottie_autoPlay = 0x00000731;
		@AttrRes
		public static final int lottie_cacheComposition = 0x00000732;
		@AttrRes
		public static final int lottie_clipToCompositionBounds = 0x00000733;
		@AttrRes
		public static final int lottie_colorFilter = 0x00000734;
		@AttrRes
		public static final int lottie_defaultFontFileExtension = 0x00000735;
		@AttrRes
		public static final int lottie_enableMergePathsForKitKatAndAbove = 0x00000736;
		@AttrRes
		public static final int lottie_fallbackRes = 0x00000737;
		@AttrRes
		public static final int lottie_fileName = 0x00000738;
		@AttrRes
		public static final int lottie_ignoreDisabledSystemAnimations = 0x00000739;
		@AttrRes
		public static final int lottie_imageAssetsFolder = 0x0000073a;
		@AttrRes
		public static final int lottie_loop = 0x0000073b;
		@AttrRes
		public static final int lottie_progress = 0x0000073c;
		/**
		 * Last attribute field, at 0x0000073d. A field appended after it that follows the same
		 * pattern would take 0x0000073e, and its name would need to sort after lottie_rawRes to
		 * keep the order intact.
		 */
		@AttrRes
		public static final int lottie_rawRes = 0x0000073d;
	
        @AttrRes
        public static final int vAutoShowInputBoard = 3125;
        @AttrRes
        public static final int vBackgroundColor = 3126;
        @AttrRes
        public static final int vBackgroundResource = 3127;
        @AttrRes
        public static final int vCursorDrawable = 3128;
        @AttrRes
        public static final int vLineColor = 3129;
        @AttrRes
        public static final int vLineHeight = 3130;
        @AttrRes
        public static final int vTextColor = 3131;
        @AttrRes
        public static final int vTextCount = 3132;
        @AttrRes
        public static final int vTextSize = 3133;
        @AttrRes
        public static final int vWidth = 3134;
        @AttrRes
        public static final int vWidthPercent = 3135;
        /**
         * This field's name is values, a plain word that is easy to mistake for a local or a
         * method. Refer to it with its enclosing class, for example R2.attr.values, so it stays
         * unambiguous.
         */
        @AttrRes
        public static final int values = 3136;
        @AttrRes
        public static final int verticalOffset = 3137;
        @AttrRes
        public static final int video_scale_type = 3138;
        @AttrRes
        public static final int viewAspectRatio = 3139;
        @AttrRes
        public static final int viewInflaterClass = 3140;
        @AttrRes
        public static final int viewTransitionMode = 3141;
        @AttrRes
        public static final int viewTransitionOnCross = 3142;
        @AttrRes
        public static final int viewTransitionOnNegativeCross = 3143;
        @AttrRes
        public static final int viewTransitionOnPositiveCross = 3144;
        @AttrRes
        public static final int visibilityMode = 3145;
        @AttrRes
        public static final int visibleDrawable = 3146;
        @AttrRes
        public static final int visibleItemNum = 3147;
        @AttrRes
        public static final int voiceIcon = 3148;
        @AttrRes
        public static final int warmth = 3149;
        @AttrRes
        public static final int waveDecay = 3150;
        @AttrRes
        public static final int waveOffset = 3151;
        @AttrRes
        public static final int wavePeriod = 3152;
        @AttrRes
        public static final int wavePhase = 3153;
        @AttrRes
        public static final int waveShape = 3154;
        @AttrRes
        public static final int waveVariesBy = 3155;
        @AttrRes
        public static final int widgetLayout = 3156;
        @AttrRes
        public static final int windowActionBar = 3157;
        @AttrRes
        public static final int windowActionBarMovable = 3158;
        @AttrRes
        public static final int windowActionBarOverlay = 3159;
        @AttrRes
        public static final int windowActionModeOverlay = 3160;
        @AttrRes
        public static final int windowContentMask = 3161;
        @AttrRes
        public static final int windowDisablePreview = 3162;
        @AttrRes
        public static final int windowFixedHeightMajor = 3163;
        @AttrRes
        public static final int windowFixedHeightMinor = 3164;
        @AttrRes
        public static final int windowFixedWidthMajor = 3165;
        @AttrRes
        public static final int windowFixedWidthMinor = 3166;
        @AttrRes
        public static final int windowLayoutMode = 3167;
        @AttrRes
        public static final int windowMaxHeightMajor = 3168;
        @AttrRes
        public static final int windowMaxHeightMinor = 3169;
        @AttrRes
        public static final int windowMaxWidthMajor = 3170;
        @AttrRes
        public static final int windowMaxWidthMinor = 3171;
        @AttrRes
        public static final int windowMinWidthMajor = 3172;
        @AttrRes
        public static final int windowMinWidthMinor = 3173;
        @AttrRes
        public static final int windowNoTitle = 3174;
        @AttrRes
        public static final int windowSearchMask = 3175;
        @AttrRes
        public static final int windowSplitActionBar = 3176;
        @AttrRes
        public static final int windowTransitionStyle = 3177;
        @AttrRes
        public static final int windowTranslucentStatus = 3178;
        @AttrRes
        public static final int yearSelectedStyle = 3179;
        @AttrRes
        public static final int yearStyle = 3180;
        @AttrRes
        public static final int yearTodayStyle = 3181;
        /**
         * This is the highest attr value, 3182.
         */
        @AttrRes
        public static final int zOrderOnTop = 3182;
    
  }

  public static final class anim {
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
        public static final int accelerate_quart = 13;
        @AnimRes
        public static final int accelerate_sextic = 14;
        @AnimRes
        public static final int action_bar_fade_in = 15;
        @AnimRes
        public static final int action_bar_fade_out = 16;
        @AnimRes
        public static final int action_menu_in = 17;
        @AnimRes
        public static final int action_menu_item_in = 18;
        @AnimRes
        public static final int actionsheet_dialog_in = 19;
        @AnimRes
        public static final int actionsheet_dialog_out = 20;
        @AnimRes
        public static final int activity_push_left_in = 21;
        @AnimRes
        public static final int activity_push_left_out = 22;
        @AnimRes
        public static final int activity_push_right_in = 23;
        @AnimRes
        public static final int activity_push_right_out = 24;
        @AnimRes
        public static final int adgain_dialog_slide_in_bottom = 25;
        @AnimRes
        public static final int adgain_dialog_slide_out_bottom = 26;
        @AnimRes
        public static final int aliuser_menu_enter = 27;
        @AnimRes
        public static final int aliuser_menu_out = 28;
        @AnimRes
        public static final int beizi_download_confirm_dialog_slide_right_in = 29;
        @AnimRes
        public static final int beizi_download_confirm_dialog_slide_up = 30;
        @AnimRes
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 31;
        @AnimRes
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 32;
        @AnimRes
        public static final int btn_checkbox_to_checked_icon_null_animation = 33;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 34;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 35;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 36;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 37;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 38;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 39;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 40;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 41;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 42;
        @AnimRes
        public static final int bullet_bottom_dialog_enter = 43;
        @AnimRes
        public static final int bullet_bottom_dialog_exit = 44;
        @AnimRes
        public static final int button_anim = 45;
        @AnimRes
        public static final int catalyst_fade_in = 46;
        @AnimRes
        public static final int catalyst_fade_out = 47;
        @AnimRes
        public static final int catalyst_push_up_in = 48;
        @AnimRes
        public static final int catalyst_push_up_out = 49;
        @AnimRes
        public static final int catalyst_slide_down = 50;
        @AnimRes
        public static final int catalyst_slide_up = 51;
        @AnimRes
        public static final int cj_pay_activity_add_in_animation = 52;
        @AnimRes
        public static final int cj_pay_activity_fade_in_animation = 53;
        @AnimRes
        public static final int cj_pay_activity_fade_out_animation = 54;
        @AnimRes
        public static final int cj_pay_activity_remove_out_animation = 55;
        @AnimRes
        public static final int cj_pay_expo_easeout_interpolator = 56;
        @AnimRes
        public static final int cj_pay_fragment_down_out_animation = 57;
        @AnimRes
        public static final int cj_pay_fragment_up_in_animation = 58;
        @AnimRes
        public static final int cj_pay_quadratic_easein_interpolator = 59;
        @AnimRes
        public static final int cj_pay_slide_in_from_bottom_with_bezier = 60;
        @AnimRes
        public static final int cj_pay_slide_out_to_bottom_with_bezier = 61;
        @AnimRes
        public static final int cj_pay_slide_right_in = 62;
        @AnimRes
        public static final int decelerate_factor_interpolator = 63;
        @AnimRes
        public static final int decelerate_low_factor_interpolator = 64;
        @AnimRes
        public static final int decelerate_quart = 65;
        @AnimRes
        public static final int decelerate_sextic = 66;
        @AnimRes
        public static final int design_bottom_sheet_slide_in = 67;
        @AnimRes
        public static final int design_bottom_sheet_slide_out = 68;
        @AnimRes
        public static final int design_fab_in = 69;
        @AnimRes
        public static final int design_fab_out = 70;
        @AnimRes
        public static final int design_snackbar_in = 71;
        @AnimRes
        public static final int design_snackbar_out = 72;
        @AnimRes
        public static final int dialog_enter = 73;
        @AnimRes
        public static final int dialog_exit = 74;
        @AnimRes
        public static final int dialog_in_anim = 75;
        @AnimRes
        public static final int dialog_out_anim = 76;
        @AnimRes
        public static final int dm_sdk_common_alpha_anim_in = 77;
        @AnimRes
        public static final int dm_sdk_common_alpha_anim_out = 78;
        @AnimRes
        public static final int dm_sdk_common_translate_in = 79;
        @AnimRes
        public static final int dm_sdk_common_translate_out = 80;
        @AnimRes
        public static final int down_to_up_in = 81;
        @AnimRes
        public static final int down_to_up_out = 82;
        @AnimRes
        public static final int download_confirm_dialog_slide_right_in = 83;
        @AnimRes
        public static final int download_confirm_dialog_slide_up = 84;
        @AnimRes
        public static final int drop_down_popup_enter = 85;
        @AnimRes
        public static final int drop_down_popup_exit = 86;
        @AnimRes
        public static final int ec_alpha_in = 87;
        @AnimRes
        public static final int ec_alpha_out = 88;
        @AnimRes
        public static final int ec_base_enter = 89;
        @AnimRes
        public static final int ec_base_exit = 90;
        @AnimRes
        public static final int ec_bottom_in = 91;
        @AnimRes
        public static final int ec_bottom_out = 92;
        @AnimRes
        public static final int ec_commerce_activity_in = 93;
        @AnimRes
        public static final int ec_commerce_activity_out = 94;
        @AnimRes
        public static final int ec_commerce_pre_out = 95;
        @AnimRes
        public static final int ec_pop_bottom_in = 96;
        @AnimRes
        public static final int ec_pop_bottom_out = 97;
        @AnimRes
        public static final int ec_pop_slide_in = 98;
        @AnimRes
        public static final int ec_pop_slide_out = 99;
        @AnimRes
        public static final int ec_slide_in = 100;
        @AnimRes
        public static final int ec_slide_out = 101;
        @AnimRes
        public static final int ec_zoom_in = 102;
        @AnimRes
        public static final int ec_zoom_out = 103;
        @AnimRes
        public static final int fanti_ad_fade_bottom_in = 104;
        @AnimRes
        public static final int fanti_ad_fade_bottom_out = 105;
        @AnimRes
        public static final int fanti_anim_slide_down = 106;
        @AnimRes
        public static final int fanti_anim_slide_interpolator = 107;
        @AnimRes
        public static final int fanti_anim_slide_up = 108;
        @AnimRes
        public static final int fragment_close_enter = 109;
        @AnimRes
        public static final int fragment_close_exit = 110;
        @AnimRes
        public static final int fragment_fade_enter = 111;
        @AnimRes
        public static final int fragment_fade_exit = 112;
        @AnimRes
        public static final int fragment_fast_out_extra_slow_in = 113;
        @AnimRes
        public static final int fragment_open_enter = 114;
        @AnimRes
        public static final int fragment_open_exit = 115;
        @AnimRes
        public static final int grow_from_bottom = 116;
        @AnimRes
        public static final int grow_from_bottomleft_to_topright = 117;
        @AnimRes
        public static final int grow_from_bottomright_to_topleft = 118;
        @AnimRes
        public static final int grow_from_top = 119;
        @AnimRes
        public static final int grow_from_topleft_to_bottomright = 120;
        @AnimRes
        public static final int grow_from_topright_to_bottomleft = 121;
        @AnimRes
        public static final int h_fragment_enter = 122;
        @AnimRes
        public static final int h_fragment_exit = 123;
        @AnimRes
        public static final int h_fragment_pop_enter = 124;
        @AnimRes
        public static final int h_fragment_pop_exit = 125;
        @AnimRes
        public static final int hiad_anim_fade_in = 126;
        @AnimRes
        public static final int hiad_anim_fade_out = 127;
        @AnimRes
        public static final int hiad_close = 128;
        @AnimRes
        public static final int hiad_open = 129;
        @AnimRes
        public static final int immersion_menu_enter = 130;
        @AnimRes
        public static final int immersion_menu_exit = 131;
        @AnimRes
        public static final int ipd_anim_slide_up = 132;
        @AnimRes
        public static final int ksad_host_slide_in_from_bottom = 133;
        @AnimRes
        public static final int ksad_host_slide_out_to_bottom = 134;
        @AnimRes
        public static final int left_to_right_in = 135;
        @AnimRes
        public static final int left_to_right_out = 136;
        @AnimRes
        public static final int mbridge_anim_bottom_dialog_in = 137;
        @AnimRes
        public static final int mbridge_anim_bottom_dialog_out = 138;
        @AnimRes
        public static final int mbridge_reward_activity_open = 139;
        @AnimRes
        public static final int mbridge_reward_activity_stay = 140;
        @AnimRes
        public static final int mimo_anim_in = 141;
        @AnimRes
        public static final int mimo_anim_out = 142;
        @AnimRes
        public static final int mimo_scale = 143;
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_in = 144;
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_out = 145;
        @AnimRes
        public static final int mtrl_card_lowers_interpolator = 146;
        @AnimRes
        public static final int no_anim = 147;
        @AnimRes
        public static final int page_rn_loading_rotate = 148;
        @AnimRes
        public static final int pop_exit_no_anim = 149;
        @AnimRes
        public static final int right_to_left_in = 150;
        @AnimRes
        public static final int right_to_left_out = 151;
        @AnimRes
        public static final int scale_enter = 152;
        @AnimRes
        public static final int scale_exit = 153;
        @AnimRes
        public static final int scale_in_center = 154;
        @AnimRes
        public static final int scale_out_center = 155;
        @AnimRes
        public static final int shopping_popup_fade_in = 156;
        @AnimRes
        public static final int shopping_popup_fade_out = 157;
        @AnimRes
        public static final int shrink_from_bottom = 158;
        @AnimRes
        public static final int shrink_from_bottomleft_to_topright = 159;
        @AnimRes
        public static final int shrink_from_bottomright_to_topleft = 160;
        @AnimRes
        public static final int shrink_from_top = 161;
        @AnimRes
        public static final int shrink_from_topleft_to_bottomright = 162;
        @AnimRes
        public static final int shrink_from_topright_to_bottomleft = 163;
        @AnimRes
        public static final int sig_dialog_slide_in_bottom = 164;
        @AnimRes
        public static final int sig_dialog_slide_out_bottom = 165;
        @AnimRes
        public static final int slide_down = 166;
        @AnimRes
        public static final int slide_in_bottom = 167;
        @AnimRes
        public static final int slide_in_left = 168;
        @AnimRes
        public static final int slide_in_right = 169;
        @AnimRes
        public static final int slide_out_bottom = 170;
        @AnimRes
        public static final int slide_out_left = 171;
        @AnimRes
        public static final int slide_out_right = 172;
        @AnimRes
        public static final int slide_right_in = 173;
        @AnimRes
        public static final int slide_still = 174;
        @AnimRes
        public static final int slide_up = 175;
        @AnimRes
        public static final int swipe_back_enter = 176;
        @AnimRes
        public static final int swipe_back_exit = 177;
        @AnimRes
        public static final int swipe_back_exit_still = 178;
        @AnimRes
        public static final int tobid_dialog_slide_in_bottom = 179;
        @AnimRes
        public static final int tobid_dialog_slide_out_bottom = 180;
        @AnimRes
        public static final int tooltip_enter = 181;
        @AnimRes
        public static final int tooltip_exit = 182;
        @AnimRes
        public static final int tt_dislike_animation_dismiss = 183;
        @AnimRes
        public static final int tt_dislike_animation_show = 184;
        @AnimRes
        public static final int tt_fade_out = 185;
        @AnimRes
        public static final int tt_loading_two_icon_scale = 186;
        @AnimRes
        public static final int tt_text_animation_x_in = 187;
        @AnimRes
        public static final int tt_text_animation_y_in = 188;
        @AnimRes
        public static final int tt_text_animation_y_out = 189;
        @AnimRes
        public static final int ttlive_alpha_in = 190;
        @AnimRes
        public static final int ttlive_alpha_out = 191;
        @AnimRes
        public static final int ttlive_dialog_popup_enter = 192;
        @AnimRes
        public static final int ttlive_dialog_popup_exit = 193;
        @AnimRes
        public static final int ttlive_popup_enter = 194;
        @AnimRes
        public static final int ttlive_popup_exit = 195;
        @AnimRes
        public static final int ttlive_slide_in_bottom = 196;
        @AnimRes
        public static final int ttlive_slide_in_bottom_fast = 197;
        @AnimRes
        public static final int ttlive_slide_in_bottom_normal = 198;
        @AnimRes
        public static final int ttlive_slide_in_left = 199;
        @AnimRes
        public static final int ttlive_slide_in_right = 200;
        @AnimRes
        public static final int ttlive_slide_in_top = 201;
        @AnimRes
        public static final int ttlive_slide_out_bottom = 202;
        @AnimRes
        public static final int ttlive_slide_out_bottom_fast = 203;
        @AnimRes
        public static final int ttlive_slide_out_bottom_normal = 204;
        @AnimRes
        public static final int ttlive_slide_out_left = 205;
        @AnimRes
        public static final int ttlive_slide_out_right = 206;
        @AnimRes
        public static final int ttlive_slide_out_top = 207;
        @AnimRes
        public static final int up_to_down_in = 208;
        @AnimRes
        public static final int up_to_down_out = 209;
        @AnimRes
        public static final int v_fragment_enter = 210;
        @AnimRes
        public static final int v_fragment_exit = 211;
        @AnimRes
        public static final int v_fragment_pop_enter = 212;
        @AnimRes
        public static final int v_fragment_pop_exit = 213;
        @AnimRes
        public static final int vf_anim_in = 214;
        @AnimRes
        public static final int vf_anim_out = 215;
        /**
         * This is the highest anim value, 216. Giving a new anim entry 217 would duplicate
         * AlarmFrequencyLevel and break any switch or lookup that mixes the two groups.
         */
        @AnimRes
        public static final int zj_confirm_dialog_slide_up = 216;
    
  }

  public static final class array {
        /**
         * Many names here come in pairs: a name and the same name ending in Value. Each of the two
         * has its own id, and nothing in this class links them or checks that the two arrays match
         * in length or order.
         */
        @ArrayRes
        public static final int AlarmFrequencyLevel = 217;
        @ArrayRes
        public static final int AlarmFrequencyLevelValue = 218;
        @ArrayRes
        public static final int DayNightMode = 219;
        @ArrayRes
        public static final int DayNightModeValue = 220;
        @ArrayRes
        public static final int ImageFlipState = 221;
        @ArrayRes
        public static final int ImageFlipStateValue = 222;
        @ArrayRes
        public static final int LockMbqVol = 223;
        @ArrayRes
        public static final int MotionDetectSensitivity = 224;
        @ArrayRes
        public static final int MotionDetectSensitivityValue = 225;
        @ArrayRes
        public static final int PersonDetectSensitivity = 226;
        @ArrayRes
        public static final int PersonDetectSensitivityValue = 227;
        @ArrayRes
        public static final int RecordMode = 228;
        @ArrayRes
        public static final int RecordModeValue = 229;
        @ArrayRes
        public static final int StorageRecordMode = 230;
        @ArrayRes
        public static final int StorageRecordModeValue = 231;
        @ArrayRes
        public static final int StorageStatus = 232;
        @ArrayRes
        public static final int StorageStatusValue = 233;
        @ArrayRes
        public static final int StreamVideoQuality = 234;
        @ArrayRes
        public static final int StreamVideoQualityValue = 235;
        @ArrayRes
        public static final int SubStreamVideoQuality = 236;
        @ArrayRes
        public static final int SubStreamVideoQualityValue = 237;
        @ArrayRes
        public static final int VoiceDetectionSensitivity = 238;
        @ArrayRes
        public static final int VoiceDetectionSensitivityValue = 239;
        @ArrayRes
        public static final int alphabet_table = 240;
        @ArrayRes
        public static final int alphabet_table_with_starred = 241;
        @ArrayRes
        public static final int am_pms = 242;
        @ArrayRes
        public static final int arr_publication_resolution = 243;
        @ArrayRes
        public static final int cast_expanded_controller_default_control_buttons = 244;
        @ArrayRes
        public static final int cast_mini_controller_default_control_buttons = 245;
        @ArrayRes
        public static final int chinese_days = 246;
        @ArrayRes
        public static final int chinese_digits = 247;
        @ArrayRes
        public static final int chinese_leap_months = 248;
        @ArrayRes
        public static final int chinese_months = 249;
        @ArrayRes
        public static final int chinese_symbol_animals = 250;
        @ArrayRes
        public static final int detailed_am_pms = 251;
        @ArrayRes
        public static final int earthly_branches = 252;
        @ArrayRes
        public static final int emails = 253;
        @ArrayRes
        public static final int eras = 254;
        @ArrayRes
        public static final int heavenly_stems = 255;
        @ArrayRes
        public static final int months = 256;
        @ArrayRes
        public static final int months_short = 257;
        @ArrayRes
        public static final int months_shortest = 258;
        @ArrayRes
        public static final int solar_terms = 259;
        @ArrayRes
        public static final int tick_below_text_length_10 = 260;
        @ArrayRes
        public static final int week_days = 261;
        @ArrayRes
        public static final int week_days_short = 262;
        /**
         * This is the highest array value, 263. The ids used so far span 1 to 263 and 3125 to
         * 3182, and a new entry in any group must take a number outside both ranges.
         */
        @ArrayRes
        public static final int week_days_shortest = 263;
    
  }

}
