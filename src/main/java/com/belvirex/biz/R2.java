package com.belvirex.biz;

import androidx.annotation.StyleableRes;

/**
 * Holds the styleable resource ID constants for Material and related view components.
 */
public final class R2 {
    /**
     * Every member here is a public static final int, so each is a compile-time constant that
     * javac copies into the classes that use it. Changing a value here does not reach already
     * compiled callers until they are rebuilt. Because they are constant expressions, these names
     * can also serve as switch case labels and annotation arguments.
     */
    public static final class styleable {
        @StyleableRes
        public static final int MaterialButton_backgroundTint = 0x3dad;
        @StyleableRes
        public static final int MaterialButton_backgroundTintMode = 0x3dae;
        @StyleableRes
        public static final int MaterialButton_cornerRadius = 0x3daf;
        @StyleableRes
        public static final int MaterialButton_elevation = 0x3db0;
        @StyleableRes
        public static final int MaterialButton_icon = 0x3db1;
        @StyleableRes
        public static final int MaterialButton_iconGravity = 0x3db2;
        @StyleableRes
        public static final int MaterialButton_iconPadding = 0x3db3;
        @StyleableRes
        public static final int MaterialButton_iconSize = 0x3db4;
        @StyleableRes
        public static final int MaterialButton_iconTint = 0x3db5;
        @StyleableRes
        public static final int MaterialButton_iconTintMode = 0x3db6;
        @StyleableRes
        public static final int MaterialButton_rippleColor = 0x3db7;
        @StyleableRes
        public static final int MaterialButton_shapeAppearance = 0x3db8;
        @StyleableRes
        public static final int MaterialButton_shapeAppearanceOverlay = 0x3db9;
        @StyleableRes
        public static final int MaterialButton_strokeColor = 0x3dba;
        @StyleableRes
        public static final int MaterialButton_strokeWidth = 0x3dbb;
        /**
         * Entries are ordered by name in ASCII, where 'I' sorts before '_'. That puts
         * MaterialCalendarItem above MaterialCalendar even though its values are higher: 0x3dc9
         * here against 0x3dbf for MaterialCalendar_android_windowFullscreen. Text order and
         * numeric order differ, so do not move or insert a constant by assuming its value follows
         * the line above.
         */
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetBottom = 0x3dc9;
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetLeft = 0x3dca;
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetRight = 0x3dcb;
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetTop = 0x3dcc;
        @StyleableRes
        public static final int MaterialCalendarItem_itemFillColor = 0x3dcd;
        @StyleableRes
        public static final int MaterialCalendarItem_itemShapeAppearance = 0x3dce;
        @StyleableRes
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 0x3dcf;
        @StyleableRes
        public static final int MaterialCalendarItem_itemStrokeColor = 0x3dd0;
        @StyleableRes
        public static final int MaterialCalendarItem_itemStrokeWidth = 0x3dd1;
        @StyleableRes
        public static final int MaterialCalendarItem_itemTextColor = 0x3dd2;
        /**
         * The MaterialCalendar block fills 0x3dbf through 0x3dc8. MaterialCalendarItem continues
         * directly at 0x3dc9, so numerically this block comes first despite sitting lower in the
         * file.
         */
        @StyleableRes
        public static final int MaterialCalendar_android_windowFullscreen = 0x3dbf;
        @StyleableRes
        public static final int MaterialCalendar_dayInvalidStyle = 0x3dc0;
        @StyleableRes
        public static final int MaterialCalendar_daySelectedStyle = 0x3dc1;
        @StyleableRes
        public static final int MaterialCalendar_dayStyle = 0x3dc2;
        @StyleableRes
        public static final int MaterialCalendar_dayTodayStyle = 0x3dc3;
        @StyleableRes
        public static final int MaterialCalendar_nestedScrollable = 0x3dc4;
        @StyleableRes
        public static final int MaterialCalendar_rangeFillColor = 0x3dc5;
        @StyleableRes
        public static final int MaterialCalendar_yearSelectedStyle = 0x3dc6;
        @StyleableRes
        public static final int MaterialCalendar_yearStyle = 0x3dc7;
        @StyleableRes
        public static final int MaterialCalendar_yearTodayStyle = 0x3dc8;
        /**
         * The same attribute name under different styleables gives different constants.
         * MaterialCardView_rippleColor is 0x3dd9, while MaterialButton_rippleColor is 0x3db7. Use
         * the constant whose prefix matches the styleable being read.
         */
        @StyleableRes
        public static final int MaterialCardView_android_checkable = 0x3dd3;
        @StyleableRes
        public static final int MaterialCardView_cardForegroundColor = 0x3dd4;
        @StyleableRes
        public static final int MaterialCardView_checkedIcon = 0x3dd5;
        @StyleableRes
        public static final int MaterialCardView_checkedIconMargin = 0x3dd6;
        @StyleableRes
        public static final int MaterialCardView_checkedIconSize = 0x3dd7;
        @StyleableRes
        public static final int MaterialCardView_checkedIconTint = 0x3dd8;
        @StyleableRes
        public static final int MaterialCardView_rippleColor = 0x3dd9;
        /**
         * shapeAppearance and shapeAppearanceOverlay appear under MaterialButton,
         * MaterialCardView, MaterialShape and NavigationView, each with its own value. For
         * example, MaterialShape_shapeAppearance is 0x3e03 and NavigationView_shapeAppearance is
         * 0x3e63, so the two are not interchangeable.
         */
        @StyleableRes
        public static final int MaterialCardView_shapeAppearance = 0x3dda;
        @StyleableRes
        public static final int MaterialCardView_shapeAppearanceOverlay = 0x3ddb;
        @StyleableRes
        public static final int MaterialCardView_state_dragged = 0x3ddc;
        @StyleableRes
        public static final int MaterialCardView_strokeColor = 0x3ddd;
        @StyleableRes
        public static final int MaterialCardView_strokeWidth = 0x3dde;
        @StyleableRes
        public static final int MaterialCheckBox_buttonTint = 0x3ddf;
        @StyleableRes
        public static final int MaterialCheckBox_useMaterialThemeColors = 0x3de0;
        @StyleableRes
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 0x3de1;
        @StyleableRes
        public static final int MaterialComponentsTheme_bottomSheetStyle = 0x3de2;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipGroupStyle = 0x3de3;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 0x3de4;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipStyle = 0x3de5;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorAccent = 0x3de6;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 0x3de7;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorPrimary = 0x3de8;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorPrimaryDark = 0x3de9;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorSecondary = 0x3dea;
        @StyleableRes
        public static final int MaterialComponentsTheme_editTextStyle = 0x3deb;
        @StyleableRes
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 0x3dec;
        @StyleableRes
        public static final int MaterialComponentsTheme_materialButtonStyle = 0x3ded;
        @StyleableRes
        public static final int MaterialComponentsTheme_materialCardViewStyle = 0x3dee;
        @StyleableRes
        public static final int MaterialComponentsTheme_navigationViewStyle = 0x3def;
        @StyleableRes
        public static final int MaterialComponentsTheme_scrimBackground = 0x3df0;
        @StyleableRes
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 0x3df1;
        @StyleableRes
        public static final int MaterialComponentsTheme_tabStyle = 0x3df2;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 0x3df3;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 0x3df4;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceButton = 0x3df5;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceCaption = 0x3df6;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 0x3df7;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 0x3df8;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 0x3df9;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 0x3dfa;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 0x3dfb;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 0x3dfc;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceOverline = 0x3dfd;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 0x3dfe;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 0x3dff;
        @StyleableRes
        public static final int MaterialComponentsTheme_textInputStyle = 0x3e00;
        @StyleableRes
        public static final int MaterialRadioButton_buttonTint = 0x3e01;
        @StyleableRes
        public static final int MaterialRadioButton_useMaterialThemeColors = 0x3e02;
        @StyleableRes
        public static final int MaterialShape_shapeAppearance = 0x3e03;
        @StyleableRes
        public static final int MaterialShape_shapeAppearanceOverlay = 0x3e04;
        /**
         * An android_ prefix marks an attribute from the platform android namespace, while the
         * bare name is the app's own attribute. MaterialTextAppearance_android_lineHeight (0x3e06)
         * and MaterialTextAppearance_lineHeight (0x3e07) are separate entries and must not be
         * swapped.
         */
        @StyleableRes
        public static final int MaterialTextAppearance_android_letterSpacing = 0x3e05;
        @StyleableRes
        public static final int MaterialTextAppearance_android_lineHeight = 0x3e06;
        @StyleableRes
        public static final int MaterialTextAppearance_lineHeight = 0x3e07;
        /**
         * MaterialTextView has the same android_lineHeight and lineHeight pair, at 0x3e08 and
         * 0x3e0a. These do not match the MaterialTextAppearance values above.
         */
        @StyleableRes
        public static final int MaterialTextView_android_lineHeight = 0x3e08;
        @StyleableRes
        public static final int MaterialTextView_android_textAppearance = 0x3e09;
        @StyleableRes
        public static final int MaterialTextView_lineHeight = 0x3e0a;
        @StyleableRes
        public static final int MaterialTimePicker_clockIcon = 0x3e0b;
        @StyleableRes
        public static final int MaterialTimePicker_keyboardIcon = 0x3e0c;
        @StyleableRes
        public static final int MaterialToolbar_navigationIconTint = 0x3e0d;
        /**
         * MenuGroup and MenuItem both have android_enabled, android_id, android_menuCategory,
         * android_orderInCategory and android_visible, each with its own value. For example,
         * MenuGroup_android_id is 0x3e10 and MenuItem_android_id is 0x3e1d.
         */
        @StyleableRes
        public static final int MenuGroup_android_checkableBehavior = 0x3e0e;
        @StyleableRes
        public static final int MenuGroup_android_enabled = 0x3e0f;
        @StyleableRes
        public static final int MenuGroup_android_id = 0x3e10;
        @StyleableRes
        public static final int MenuGroup_android_menuCategory = 0x3e11;
        @StyleableRes
        public static final int MenuGroup_android_orderInCategory = 0x3e12;
        @StyleableRes
        public static final int MenuGroup_android_visible = 0x3e13;
        @StyleableRes
        public static final int MenuItem_actionLayout = 0x3e14;
        @StyleableRes
        public static final int MenuItem_actionProviderClass = 0x3e15;
        @StyleableRes
        public static final int MenuItem_actionViewClass = 0x3e16;
        @StyleableRes
        public static final int MenuItem_alphabeticModifiers = 0x3e17;
        @StyleableRes
        public static final int MenuItem_android_alphabeticShortcut = 0x3e18;
        @StyleableRes
        public static final int MenuItem_android_checkable = 0x3e19;
        @StyleableRes
        public static final int MenuItem_android_checked = 0x3e1a;
        @StyleableRes
        public static final int MenuItem_android_enabled = 0x3e1b;
        @StyleableRes
        public static final int MenuItem_android_icon = 0x3e1c;
        @StyleableRes
        public static final int MenuItem_android_id = 0x3e1d;
        @StyleableRes
        public static final int MenuItem_android_menuCategory = 0x3e1e;
        @StyleableRes
        public static final int MenuItem_android_numericShortcut = 0x3e1f;
        @StyleableRes
        public static final int MenuItem_android_onClick = 0x3e20;
        @StyleableRes
        public static final int MenuItem_android_orderInCategory = 0x3e21;
        @StyleableRes
        public static final int MenuItem_android_title = 0x3e22;
        @StyleableRes
        public static final int MenuItem_android_titleCondensed = 0x3e23;
        @StyleableRes
        public static final int MenuItem_android_visible = 0x3e24;
        @StyleableRes
        public static final int MenuItem_contentDescription = 0x3e25;
        @StyleableRes
        public static final int MenuItem_iconTint = 0x3e26;
        @StyleableRes
        public static final int MenuItem_iconTintMode = 0x3e27;
        @StyleableRes
        public static final int MenuItem_numericModifiers = 0x3e28;
        @StyleableRes
        public static final int MenuItem_showAsAction = 0x3e29;
        @StyleableRes
        public static final int MenuItem_tooltipText = 0x3e2a;
        @StyleableRes
        public static final int MenuView_android_headerBackground = 0x3e2b;
        @StyleableRes
        public static final int MenuView_android_horizontalDivider = 0x3e2c;
        @StyleableRes
        public static final int MenuView_android_itemBackground = 0x3e2d;
        @StyleableRes
        public static final int MenuView_android_itemIconDisabledAlpha = 0x3e2e;
        @StyleableRes
        public static final int MenuView_android_itemTextAppearance = 0x3e2f;
        /**
         * MenuView_android_preserveIconSpacing (0x3e30) and MenuView_preserveIconSpacing (0x3e33)
         * are two different entries in the same styleable, one platform and one app namespace.
         */
        @StyleableRes
        public static final int MenuView_android_preserveIconSpacing = 0x3e30;
        @StyleableRes
        public static final int MenuView_android_verticalDivider = 0x3e31;
        @StyleableRes
        public static final int MenuView_android_windowAnimationStyle = 0x3e32;
        @StyleableRes
        public static final int MenuView_preserveIconSpacing = 0x3e33;
        @StyleableRes
        public static final int MenuView_subMenuArrow = 0x3e34;
        @StyleableRes
        public static final int MockView_mock_diagonalsColor = 0x3e35;
        @StyleableRes
        public static final int MockView_mock_label = 0x3e36;
        @StyleableRes
        public static final int MockView_mock_labelBackgroundColor = 0x3e37;
        @StyleableRes
        public static final int MockView_mock_labelColor = 0x3e38;
        @StyleableRes
        public static final int MockView_mock_showDiagonals = 0x3e39;
        @StyleableRes
        public static final int MockView_mock_showLabel = 0x3e3a;
        /**
         * MotionHelper sorts above Motion_ because 'H' precedes '_' in ASCII. Its values 0x3e41
         * and 0x3e42 still come after the Motion_ block, which runs from 0x3e3b to 0x3e40.
         */
        @StyleableRes
        public static final int MotionHelper_onHide = 0x3e41;
        @StyleableRes
        public static final int MotionHelper_onShow = 0x3e42;
        @StyleableRes
        public static final int MotionLayout_applyMotionScene = 0x3e43;
        @StyleableRes
        public static final int MotionLayout_currentState = 0x3e44;
        @StyleableRes
        public static final int MotionLayout_layoutDescription = 0x3e45;
        @StyleableRes
        public static final int MotionLayout_motionDebug = 0x3e46;
        @StyleableRes
        public static final int MotionLayout_motionProgress = 0x3e47;
        @StyleableRes
        public static final int MotionLayout_showPaths = 0x3e48;
        /**
         * The MotionScene values 0x3e49 and 0x3e4a follow directly after MotionLayout's last
         * value, 0x3e48.
         */
        @StyleableRes
        public static final int MotionScene_defaultDuration = 0x3e49;
        @StyleableRes
        public static final int MotionScene_layoutDuringTransition = 0x3e4a;
        @StyleableRes
        public static final int MotionTelltales_telltales_tailColor = 0x3e4b;
        @StyleableRes
        public static final int MotionTelltales_telltales_tailScale = 0x3e4c;
        @StyleableRes
        public static final int MotionTelltales_telltales_velocityMode = 0x3e4d;
        /**
         * The Motion_ block (0x3e3b to 0x3e40) sits numerically between MockView, which ends at
         * 0x3e3a, and MotionHelper, which starts at 0x3e41. It appears here only because of the
         * name ordering.
         */
        @StyleableRes
        public static final int Motion_animate_relativeTo = 0x3e3b;
        @StyleableRes
        public static final int Motion_drawPath = 0x3e3c;
        @StyleableRes
        public static final int Motion_motionPathRotate = 0x3e3d;
        @StyleableRes
        public static final int Motion_motionStagger = 0x3e3e;
        @StyleableRes
        public static final int Motion_pathMotionArc = 0x3e3f;
        @StyleableRes
        public static final int Motion_transitionEasing = 0x3e40;
        /**
         * The NavigationView item and shape constants are separate from the MaterialCalendarItem
         * ones with similar names. NavigationView_itemShapeAppearance is 0x3e59, and
         * MaterialCalendarItem_itemShapeAppearance is 0x3dce.
         */
        @StyleableRes
        public static final int NavigationView_android_background = 0x3e4e;
        @StyleableRes
        public static final int NavigationView_android_fitsSystemWindows = 0x3e4f;
        @StyleableRes
        public static final int NavigationView_android_maxWidth = 0x3e50;
        @StyleableRes
        public static final int NavigationView_elevation = 0x3e51;
        @StyleableRes
        public static final int NavigationView_headerLayout = 0x3e52;
        @StyleableRes
        public static final int NavigationView_itemBackground = 0x3e53;
        @StyleableRes
        public static final int NavigationView_itemHorizontalPadding = 0x3e54;
        @StyleableRes
        public static final int NavigationView_itemIconPadding = 0x3e55;
        @StyleableRes
        public static final int NavigationView_itemIconSize = 0x3e56;
        @StyleableRes
        public static final int NavigationView_itemIconTint = 0x3e57;
        @StyleableRes
        public static final int NavigationView_itemMaxLines = 0x3e58;
        @StyleableRes
        public static final int NavigationView_itemShapeAppearance = 0x3e59;
        @StyleableRes
        public static final int NavigationView_itemShapeAppearanceOverlay = 0x3e5a;
        @StyleableRes
        public static final int NavigationView_itemShapeFillColor = 0x3e5b;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetBottom = 0x3e5c;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetEnd = 0x3e5d;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetStart = 0x3e5e;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetTop = 0x3e5f;
        @StyleableRes
        public static final int NavigationView_itemTextAppearance = 0x3e60;
        @StyleableRes
        public static final int NavigationView_itemTextColor = 0x3e61;
        @StyleableRes
        public static final int NavigationView_menu = 0x3e62;
        @StyleableRes
        public static final int NavigationView_shapeAppearance = 0x3e63;
        @StyleableRes
        public static final int NavigationView_shapeAppearanceOverlay = 0x3e64;
        /**
         * The NumberPicker block is one unbroken run from 0x3e65 to 0x3e8a, 38 entries in name
         * order. Here text order and numeric order agree.
         */
        @StyleableRes
        public static final int NumberPicker_np_accessibilityDescriptionEnabled = 0x3e65;
        @StyleableRes
        public static final int NumberPicker_np_divider = 0x3e66;
        @StyleableRes
        public static final int NumberPicker_np_dividerColor = 0x3e67;
        @StyleableRes
        public static final int NumberPicker_np_dividerDistance = 0x3e68;
        @StyleableRes
        public static final int NumberPicker_np_dividerLength = 0x3e69;
        @StyleableRes
        public static final int NumberPicker_np_dividerThickness = 0x3e6a;
        @StyleableRes
        public static final int NumberPicker_np_dividerType = 0x3e6b;
        @StyleableRes
        public static final int NumberPicker_np_fadingEdgeEnabled = 0x3e6c;
        @StyleableRes
        public static final int NumberPicker_np_fadingEdgeStrength = 0x3e6d;
        @StyleableRes
        public static final int NumberPicker_np_formatter = 0x3e6e;
        @StyleableRes
        public static final int NumberPicker_np_height = 0x3e6f;
        @StyleableRes
        public static final int NumberPicker_np_hideWheelUntilFocused = 0x3e70;
        @StyleableRes
        public static final int NumberPicker_np_itemSpacing = 0x3e71;
        @StyleableRes
        public static final int NumberPicker_np_lineSpacingMultiplier = 0x3e72;
        @StyleableRes
        public static final int NumberPicker_np_max = 0x3e73;
        @StyleableRes
        public static final int NumberPicker_np_maxFlingVelocityCoefficient = 0x3e74;
        @StyleableRes
        public static final int NumberPicker_np_min = 0x3e75;
        @StyleableRes
        public static final int NumberPicker_np_order = 0x3e76;
        @StyleableRes
        public static final int NumberPicker_np_orientation = 0x3e77;
        @StyleableRes
        public static final int NumberPicker_np_scrollerEnabled = 0x3e78;
        @StyleableRes
        public static final int NumberPicker_np_selectedTextAlign = 0x3e79;
        @StyleableRes
        public static final int NumberPicker_np_selectedTextBold = 0x3e7a;
        @StyleableRes
        public static final int NumberPicker_np_selectedTextColor = 0x3e7b;
        @StyleableRes
        public static final int NumberPicker_np_selectedTextSize = 0x3e7c;
        @StyleableRes
        public static final int NumberPicker_np_selectedTextStrikeThru = 0x3e7d;
        @StyleableRes
        public static final int NumberPicker_np_selectedTextUnderline = 0x3e7e;
        @StyleableRes
        public static final int NumberPicker_np_selectedTypeface = 0x3e7f;
        @StyleableRes
        public static final int NumberPicker_np_textAlign = 0x3e80;
        @StyleableRes
        public static final int NumberPicker_np_textBold = 0x3e81;
        @StyleableRes
        public static final int NumberPicker_np_textColor = 0x3e82;
        @StyleableRes
        public static final int NumberPicker_np_textSize = 0x3e83;
        @StyleableRes
        public static final int NumberPicker_np_textStrikeThru = 0x3e84;
        @StyleableRes
        public static final int NumberPicker_np_textUnderline = 0x3e85;
        @StyleableRes
        public static final int NumberPicker_np_typeface = 0x3e86;
        @StyleableRes
        public static final int NumberPicker_np_value = 0x3e87;
        @StyleableRes
        public static final int NumberPicker_np_wheelItemCount = 0x3e88;
        @StyleableRes
        public static final int NumberPicker_np_width = 0x3e89;
        @StyleableRes
        public static final int NumberPicker_np_wrapSelectorWheel = 0x3e8a;
        @StyleableRes
        public static final int OnClick_clickAction = 0x3e8b;
        @StyleableRes
        public static final int OnClick_targetId = 0x3e8c;
        @StyleableRes
        public static final int OnSwipe_dragDirection = 0x3e8d;
        @StyleableRes
        public static final int OnSwipe_dragScale = 0x3e8e;
        @StyleableRes
        public static final int OnSwipe_dragThreshold = 0x3e8f;
        @StyleableRes
        public static final int OnSwipe_limitBoundsTo = 0x3e90;
        @StyleableRes
        public static final int OnSwipe_maxAcceleration = 0x3e91;
        @StyleableRes
        public static final int OnSwipe_maxVelocity = 0x3e92;
        @StyleableRes
        public static final int OnSwipe_moveWhenScrollAtTop = 0x3e93;
        @StyleableRes
        public static final int OnSwipe_nestedScrollFlags = 0x3e94;
        @StyleableRes
        public static final int OnSwipe_onTouchUp = 0x3e95;
        @StyleableRes
        public static final int OnSwipe_touchAnchorId = 0x3e96;
        @StyleableRes
        public static final int OnSwipe_touchAnchorSide = 0x3e97;
        @StyleableRes
        public static final int OnSwipe_touchRegionId = 0x3e98;
        @StyleableRes
        public static final int PairItemView_pairItemViewContent = 0x3e99;
        @StyleableRes
        public static final int PairItemView_pairItemViewTitle = 0x3e9a;
        @StyleableRes
        public static final int PairItemView_pairItemViewTitleWidth = 0x3e9b;
        @StyleableRes
        public static final int PasswordLevelView_password_level = 0x3e9c;
        /**
         * PopupWindowBackgroundState sorts above PopupWindow for the same ASCII reason. Its value
         * 0x3ea0 comes after the three PopupWindow values, 0x3e9d to 0x3e9f.
         */
        @StyleableRes
        public static final int PopupWindowBackgroundState_state_above_anchor = 0x3ea0;
        /**
         * The PopupWindow entries run from 0x3e9d to 0x3e9f.
         * PopupWindowBackgroundState_state_above_anchor at 0x3ea0 continues the sequence, even
         * though it is listed above them.
         */
        @StyleableRes
        public static final int PopupWindow_android_popupAnimationStyle = 0x3e9d;
        @StyleableRes
        public static final int PopupWindow_android_popupBackground = 0x3e9e;
        @StyleableRes
        public static final int PopupWindow_overlapAnchor = 0x3e9f;
        @StyleableRes
        public static final int PowerfulEditText_BtnSpacing = 0x3ea1;
        @StyleableRes
        public static final int PowerfulEditText_BtnWidth = 0x3ea2;
        @StyleableRes
        public static final int PowerfulEditText_borderStyle = 0x3ea3;
        @StyleableRes
        public static final int PowerfulEditText_clearDrawable = 0x3ea4;
        @StyleableRes
        public static final int PowerfulEditText_invisibleDrawable = 0x3ea5;
        @StyleableRes
        public static final int PowerfulEditText_isShowPassword = 0x3ea6;
        @StyleableRes
        public static final int PowerfulEditText_styleColor = 0x3ea7;
        @StyleableRes
        public static final int PowerfulEditText_visibleDrawable = 0x3ea8;
        @StyleableRes
        public static final int PropertySet_android_alpha = 0x3ea9;
        @StyleableRes
        public static final int PropertySet_android_visibility = 0x3eaa;
        @StyleableRes
        public static final int PropertySet_layout_constraintTag = 0x3eab;
        @StyleableRes
        public static final int PropertySet_motionProgress = 0x3eac;
        @StyleableRes
        public static final int PropertySet_visibilityMode = 0x3ead;
        /**
         * The QMUICollapsingTopBarLayout_Layout_ entries sort before the qmui_ ones because 'L'
         * precedes 'q' in ASCII. Numerically they come last: 0x3ebf and 0x3ec0, against 0x3eae to
         * 0x3eb5 for the entries below.
         */
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_Layout_qmui_layout_collapseMode = 0x3ebf;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_Layout_qmui_layout_collapseParallaxMultiplier = 0x3ec0;
        /**
         * This run goes from 0x3eae to 0x3eb5. The values then jump to 0x3ebf for the _Layout_
         * entries, so the two groups are not adjacent in value.
         */
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_collapsedTitleGravity = 0x3eae;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_collapsedTitleTextAppearance = 0x3eaf;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_contentScrim = 0x3eb0;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleGravity = 0x3eb1;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMargin = 0x3eb2;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginBottom = 0x3eb3;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginEnd = 0x3eb4;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginStart = 0x3eb5;
    }
}
