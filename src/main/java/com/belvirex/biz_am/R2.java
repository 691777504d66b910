package com.belvirex.biz_am;

import androidx.annotation.StyleableRes;

/**
 * Holds resource identifiers as Java compile-time constants: each is public static final int with
 * a literal value. Unlike non-final fields, they can therefore be used as annotation arguments and
 * as case labels in a switch. Because javac inlines such constants into every class that reads
 * them, a changed value only takes effect in callers once those callers are recompiled. The class
 * is final, so it cannot be subclassed.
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

    }
}
