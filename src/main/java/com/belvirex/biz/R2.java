package com.belvirex.biz;

import androidx.annotation.StyleableRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StringRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;

/**
 * Resource ids for ButterKnife (R2): every member is a compile-time constant.
 */
public final class R2 {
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
    
    @StyleableRes
    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginTop = 16054;

    @StyleableRes
    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleTextAppearance = 16055;

    @StyleableRes
    public static final int QMUICollapsingTopBarLayout_qmui_followTopBarCommonSkin = 16056;

    @StyleableRes
    public static final int QMUICollapsingTopBarLayout_qmui_scrimAnimationDuration = 16057;

    @StyleableRes
    public static final int QMUICollapsingTopBarLayout_qmui_scrimVisibleHeightTrigger = 16058;

    @StyleableRes
    public static final int QMUICollapsingTopBarLayout_qmui_statusBarScrim = 16059;

    @StyleableRes
    public static final int QMUICollapsingTopBarLayout_qmui_title = 16060;

    @StyleableRes
    public static final int QMUICollapsingTopBarLayout_qmui_titleEnabled = 16061;

    @StyleableRes
    public static final int QMUICollapsingTopBarLayout_qmui_topBarId = 16062;

    /**
     * The numbering skips 16063 and 16064 here. The QMUICollapsingTopBarLayout run ends at 16062
     * and the QMUICommonListItemView run begins at 16065, so index arithmetic across two groups
     * cannot assume the values are contiguous.
     */
    @StyleableRes
    public static final int QMUICommonListItemView_qmui_accessory_type = 16065;

    @StyleableRes
    public static final int QMUICommonListItemView_qmui_common_list_detail_color = 16066;

    @StyleableRes
    public static final int QMUICommonListItemView_qmui_common_list_title_color = 16067;

    @StyleableRes
    public static final int QMUICommonListItemView_qmui_orientation = 16068;

    @StyleableRes
    public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_custom_space_index = 16069;

    @StyleableRes
    public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_justify_content = 16070;

    @StyleableRes
    public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_height = 16071;

    @StyleableRes
    public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_space = 16072;

    /**
     * When a name has an android_ part, that attribute comes from the platform namespace. When it
     * has a qmui_ part, the attribute is declared by the library. Both kinds share one numbering
     * sequence within a group.
     */
    @StyleableRes
    public static final int QMUIDialogActionStyleDef_android_background = 16073;

    @StyleableRes
    public static final int QMUIDialogActionStyleDef_android_gravity = 16074;

    @StyleableRes
    public static final int QMUIDialogActionStyleDef_android_minWidth = 16075;

    @StyleableRes
    public static final int QMUIDialogActionStyleDef_android_textColor = 16076;

    @StyleableRes
    public static final int QMUIDialogActionStyleDef_android_textSize = 16077;

    @StyleableRes
    public static final int QMUIDialogActionStyleDef_android_textStyle = 16078;

    @StyleableRes
    public static final int QMUIDialogActionStyleDef_qmui_dialog_action_button_padding_horizontal = 16079;

    @StyleableRes
    public static final int QMUIDialogActionStyleDef_qmui_dialog_action_icon_space = 16080;

    @StyleableRes
    public static final int QMUIDialogActionStyleDef_qmui_dialog_negative_action_text_color = 16081;

    @StyleableRes
    public static final int QMUIDialogActionStyleDef_qmui_dialog_positive_action_text_color = 16082;

    /**
     * QMUIDialogMenuCheckDef and QMUIDialogMenuMarkDef both have a
     * qmui_dialog_menu_item_check_mark_margin_hor entry, with the values 16084 and 16091. They are
     * separate constants and cannot be swapped, because each one belongs to its own group.
     */
    @StyleableRes
    public static final int QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_drawable = 16083;

    @StyleableRes
    public static final int QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_mark_margin_hor = 16084;

    @StyleableRes
    public static final int QMUIDialogMenuContainerStyleDef_android_paddingBottom = 16085;

    @StyleableRes
    public static final int QMUIDialogMenuContainerStyleDef_android_paddingTop = 16086;

    @StyleableRes
    public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_padding_bottom_when_action_exist = 16087;

    @StyleableRes
    public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_padding_top_when_title_exist = 16088;

    @StyleableRes
    public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_single_padding_vertical = 16089;

    @StyleableRes
    public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_item_height = 16090;

    @StyleableRes
    public static final int QMUIDialogMenuMarkDef_qmui_dialog_menu_item_check_mark_margin_hor = 16091;

    @StyleableRes
    public static final int QMUIDialogMenuMarkDef_qmui_dialog_menu_item_mark_drawable = 16092;

    @StyleableRes
    public static final int QMUIDialogMenuTextStyleDef_android_gravity = 16093;

    @StyleableRes
    public static final int QMUIDialogMenuTextStyleDef_android_textColor = 16094;

    @StyleableRes
    public static final int QMUIDialogMenuTextStyleDef_android_textSize = 16095;

    @StyleableRes
    public static final int QMUIDialogMessageTvCustomDef_qmui_paddingTopWhenNotTitle = 16096;

    @StyleableRes
    public static final int QMUIDialogTitleTvCustomDef_qmui_paddingBottomWhenNotContent = 16097;

    @StyleableRes
    public static final int QMUIEmptyView_qmui_btn_text = 16098;

    @StyleableRes
    public static final int QMUIEmptyView_qmui_detail_text = 16099;

    @StyleableRes
    public static final int QMUIEmptyView_qmui_show_loading = 16100;

    @StyleableRes
    public static final int QMUIEmptyView_qmui_title_text = 16101;

    /**
     * Attribute names repeat across groups with different numbers. For example, android_maxLines
     * is 16103 under QMUIFloatLayout and 16190 under QMUIQQFaceView, and qmui_radius is 16130
     * under QMUILayout and 16221 under QMUIRoundButton. The group prefix must match the group
     * being read.
     */
    @StyleableRes
    public static final int QMUIFloatLayout_android_gravity = 16102;

    @StyleableRes
    public static final int QMUIFloatLayout_android_maxLines = 16103;

    @StyleableRes
    public static final int QMUIFloatLayout_qmui_childHorizontalSpacing = 16104;

    @StyleableRes
    public static final int QMUIFloatLayout_qmui_childVerticalSpacing = 16105;

    @StyleableRes
    public static final int QMUIFloatLayout_qmui_maxNumber = 16106;

    @StyleableRes
    public static final int QMUIFontFitTextView_qmui_maxTextSize = 16107;

    @StyleableRes
    public static final int QMUIFontFitTextView_qmui_minTextSize = 16108;

    /**
     * The QMUILayout group is the largest one here. It runs from 16109 to 16142, which is 34
     * consecutive entries.
     */
    @StyleableRes
    public static final int QMUILayout_android_maxHeight = 16109;

    @StyleableRes
    public static final int QMUILayout_android_maxWidth = 16110;

    @StyleableRes
    public static final int QMUILayout_android_minHeight = 16111;

    @StyleableRes
    public static final int QMUILayout_android_minWidth = 16112;

    @StyleableRes
    public static final int QMUILayout_qmui_borderColor = 16113;

    @StyleableRes
    public static final int QMUILayout_qmui_borderWidth = 16114;

    @StyleableRes
    public static final int QMUILayout_qmui_bottomDividerColor = 16115;

    @StyleableRes
    public static final int QMUILayout_qmui_bottomDividerHeight = 16116;

    @StyleableRes
    public static final int QMUILayout_qmui_bottomDividerInsetLeft = 16117;

    @StyleableRes
    public static final int QMUILayout_qmui_bottomDividerInsetRight = 16118;

    @StyleableRes
    public static final int QMUILayout_qmui_hideRadiusSide = 16119;

    @StyleableRes
    public static final int QMUILayout_qmui_leftDividerColor = 16120;

    @StyleableRes
    public static final int QMUILayout_qmui_leftDividerInsetBottom = 16121;

    @StyleableRes
    public static final int QMUILayout_qmui_leftDividerInsetTop = 16122;

    @StyleableRes
    public static final int QMUILayout_qmui_leftDividerWidth = 16123;

    @StyleableRes
    public static final int QMUILayout_qmui_outerNormalColor = 16124;

    @StyleableRes
    public static final int QMUILayout_qmui_outlineExcludePadding = 16125;

    @StyleableRes
    public static final int QMUILayout_qmui_outlineInsetBottom = 16126;

    @StyleableRes
    public static final int QMUILayout_qmui_outlineInsetLeft = 16127;

    @StyleableRes
    public static final int QMUILayout_qmui_outlineInsetRight = 16128;

    @StyleableRes
    public static final int QMUILayout_qmui_outlineInsetTop = 16129;

    @StyleableRes
    public static final int QMUILayout_qmui_radius = 16130;

    @StyleableRes
    public static final int QMUILayout_qmui_rightDividerColor = 16131;

    @StyleableRes
    public static final int QMUILayout_qmui_rightDividerInsetBottom = 16132;

    @StyleableRes
    public static final int QMUILayout_qmui_rightDividerInsetTop = 16133;

    @StyleableRes
    public static final int QMUILayout_qmui_rightDividerWidth = 16134;

    @StyleableRes
    public static final int QMUILayout_qmui_shadowAlpha = 16135;

    @StyleableRes
    public static final int QMUILayout_qmui_shadowElevation = 16136;

    @StyleableRes
    public static final int QMUILayout_qmui_showBorderOnlyBeforeL = 16137;

    @StyleableRes
    public static final int QMUILayout_qmui_topDividerColor = 16138;

    @StyleableRes
    public static final int QMUILayout_qmui_topDividerHeight = 16139;

    @StyleableRes
    public static final int QMUILayout_qmui_topDividerInsetLeft = 16140;

    @StyleableRes
    public static final int QMUILayout_qmui_topDividerInsetRight = 16141;

    @StyleableRes
    public static final int QMUILayout_qmui_useThemeGeneralShadowElevation = 16142;

    @StyleableRes
    public static final int QMUILinkTextView_qmui_linkBackgroundColor = 16143;

    @StyleableRes
    public static final int QMUILinkTextView_qmui_linkTextColor = 16144;

    @StyleableRes
    public static final int QMUILoadingView_android_color = 16145;

    @StyleableRes
    public static final int QMUILoadingView_qmui_loading_view_size = 16146;

    /**
     * Groups ending in _Layout, such as QMUIPriorityLinearLayout_Layout and QMUIPullLayout_Layout,
     * are kept apart from groups without that suffix. QMUIPullLayout_qmui_pull_enable_edge at
     * 16158 sits just before the QMUIPullLayout_Layout run, which spans 16159 to 16169.
     */
    @StyleableRes
    public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_miniContentProtectionSize = 16147;

    @StyleableRes
    public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_priority = 16148;

    @StyleableRes
    public static final int QMUIProgressBar_android_textColor = 16149;

    @StyleableRes
    public static final int QMUIProgressBar_android_textSize = 16150;

    @StyleableRes
    public static final int QMUIProgressBar_qmui_background_color = 16151;

    @StyleableRes
    public static final int QMUIProgressBar_qmui_max_value = 16152;

    @StyleableRes
    public static final int QMUIProgressBar_qmui_progress_color = 16153;

    @StyleableRes
    public static final int QMUIProgressBar_qmui_stroke_round_cap = 16154;

    @StyleableRes
    public static final int QMUIProgressBar_qmui_stroke_width = 16155;

    @StyleableRes
    public static final int QMUIProgressBar_qmui_type = 16156;

    @StyleableRes
    public static final int QMUIProgressBar_qmui_value = 16157;

    @StyleableRes
    public static final int QMUIPullLayout_qmui_pull_enable_edge = 16158;

    @StyleableRes
    public static final int QMUIPullLayout_Layout_qmui_action_view_init_offset = 16159;

    @StyleableRes
    public static final int QMUIPullLayout_Layout_qmui_can_over_pull = 16160;

    @StyleableRes
    public static final int QMUIPullLayout_Layout_qmui_is_target = 16161;

    @StyleableRes
    public static final int QMUIPullLayout_Layout_qmui_need_receive_fling_from_target_view = 16162;

    @StyleableRes
    public static final int QMUIPullLayout_Layout_qmui_pull_edge = 16163;

    @StyleableRes
    public static final int QMUIPullLayout_Layout_qmui_pull_rate = 16164;

    @StyleableRes
    public static final int QMUIPullLayout_Layout_qmui_received_fling_fraction = 16165;

    @StyleableRes
    public static final int QMUIPullLayout_Layout_qmui_scroll_speed_per_pixel = 16166;

    @StyleableRes
    public static final int QMUIPullLayout_Layout_qmui_scroll_to_trigger_offset_after_touch_up = 16167;

    @StyleableRes
    public static final int QMUIPullLayout_Layout_qmui_target_view_trigger_offset = 16168;

    @StyleableRes
    public static final int QMUIPullLayout_Layout_qmui_trigger_until_scroll_to_trigger_offset = 16169;

    @StyleableRes
    public static final int QMUIPullLoadMoreView_qmui_pull_load_more_arrow = 16170;

    @StyleableRes
    public static final int QMUIPullLoadMoreView_qmui_pull_load_more_arrow_text_gap = 16171;

    @StyleableRes
    public static final int QMUIPullLoadMoreView_qmui_pull_load_more_height = 16172;

    @StyleableRes
    public static final int QMUIPullLoadMoreView_qmui_pull_load_more_loading_size = 16173;

    @StyleableRes
    public static final int QMUIPullLoadMoreView_qmui_pull_load_more_pull_text = 16174;

    @StyleableRes
    public static final int QMUIPullLoadMoreView_qmui_pull_load_more_release_text = 16175;

    @StyleableRes
    public static final int QMUIPullLoadMoreView_qmui_pull_load_more_text_size = 16176;

    @StyleableRes
    public static final int QMUIPullLoadMoreView_qmui_skin_support_pull_load_more_arrow_tint_color = 16177;

    @StyleableRes
    public static final int QMUIPullLoadMoreView_qmui_skin_support_pull_load_more_bg_color = 16178;

    @StyleableRes
    public static final int QMUIPullLoadMoreView_qmui_skin_support_pull_load_more_loading_tint_color = 16179;

    @StyleableRes
    public static final int QMUIPullLoadMoreView_qmui_skin_support_pull_load_more_text_color = 16180;

    @StyleableRes
    public static final int QMUIPullRefreshLayout_qmui_auto_calculate_refresh_end_offset = 16181;

    @StyleableRes
    public static final int QMUIPullRefreshLayout_qmui_auto_calculate_refresh_init_offset = 16182;

    @StyleableRes
    public static final int QMUIPullRefreshLayout_qmui_equal_target_refresh_offset_to_refresh_view_height = 16183;

    @StyleableRes
    public static final int QMUIPullRefreshLayout_qmui_refresh_end_offset = 16184;

    @StyleableRes
    public static final int QMUIPullRefreshLayout_qmui_refresh_init_offset = 16185;

    @StyleableRes
    public static final int QMUIPullRefreshLayout_qmui_target_init_offset = 16186;

    @StyleableRes
    public static final int QMUIPullRefreshLayout_qmui_target_refresh_offset = 16187;

    @StyleableRes
    public static final int QMUIQQFaceView_android_ellipsize = 16188;

    @StyleableRes
    public static final int QMUIQQFaceView_android_lineSpacingExtra = 16189;

    @StyleableRes
    public static final int QMUIQQFaceView_android_maxLines = 16190;

    @StyleableRes
    public static final int QMUIQQFaceView_android_maxWidth = 16191;

    @StyleableRes
    public static final int QMUIQQFaceView_android_singleLine = 16192;

    @StyleableRes
    public static final int QMUIQQFaceView_android_text = 16193;

    @StyleableRes
    public static final int QMUIQQFaceView_android_textColor = 16194;

    @StyleableRes
    public static final int QMUIQQFaceView_android_textSize = 16195;

    @StyleableRes
    public static final int QMUIQQFaceView_qmui_more_action_bg_color = 16196;

    @StyleableRes
    public static final int QMUIQQFaceView_qmui_more_action_color = 16197;

    @StyleableRes
    public static final int QMUIQQFaceView_qmui_more_action_text = 16198;

    @StyleableRes
    public static final int QMUIQQFaceView_qmui_special_drawable_padding = 16199;

    @StyleableRes
    public static final int QMUIRadiusImageView_qmui_border_color = 16200;

    @StyleableRes
    public static final int QMUIRadiusImageView_qmui_border_width = 16201;

    @StyleableRes
    public static final int QMUIRadiusImageView_qmui_corner_radius = 16202;

    @StyleableRes
    public static final int QMUIRadiusImageView_qmui_is_circle = 16203;

    @StyleableRes
    public static final int QMUIRadiusImageView_qmui_is_oval = 16204;

    @StyleableRes
    public static final int QMUIRadiusImageView_qmui_is_touch_select_mode_enabled = 16205;

    @StyleableRes
    public static final int QMUIRadiusImageView_qmui_selected_border_color = 16206;

    @StyleableRes
    public static final int QMUIRadiusImageView_qmui_selected_border_width = 16207;

    @StyleableRes
    public static final int QMUIRadiusImageView_qmui_selected_mask_color = 16208;

    /**
     * QMUIRadiusImageView2 has eight entries, 16209 to 16216. QMUIRadiusImageView has nine,
     * because it also has qmui_is_oval, so the two groups do not line up entry for entry.
     */
    @StyleableRes
    public static final int QMUIRadiusImageView2_qmui_border_color = 16209;

    @StyleableRes
    public static final int QMUIRadiusImageView2_qmui_border_width = 16210;

    @StyleableRes
    public static final int QMUIRadiusImageView2_qmui_corner_radius = 16211;

    @StyleableRes
    public static final int QMUIRadiusImageView2_qmui_is_circle = 16212;

    @StyleableRes
    public static final int QMUIRadiusImageView2_qmui_is_touch_select_mode_enabled = 16213;

    @StyleableRes
    public static final int QMUIRadiusImageView2_qmui_selected_border_color = 16214;

    @StyleableRes
    public static final int QMUIRadiusImageView2_qmui_selected_border_width = 16215;

    @StyleableRes
    public static final int QMUIRadiusImageView2_qmui_selected_mask_color = 16216;

    /**
     * QMUIRoundButton, QMUIRoundFrameLayout, QMUIRoundLinearLayout and QMUIRoundRelativeLayout
     * each have the same nine attribute names in the same order. Each group's values are offset by
     * 9 from the previous group. For example, qmui_radius is 16221, 16230, 16239 and 16248.
     */
    @StyleableRes
    public static final int QMUIRoundButton_qmui_backgroundColor = 16217;

    @StyleableRes
    public static final int QMUIRoundButton_qmui_borderColor = 16218;

    @StyleableRes
    public static final int QMUIRoundButton_qmui_borderWidth = 16219;

    @StyleableRes
    public static final int QMUIRoundButton_qmui_isRadiusAdjustBounds = 16220;

    @StyleableRes
    public static final int QMUIRoundButton_qmui_radius = 16221;

    @StyleableRes
    public static final int QMUIRoundButton_qmui_radiusBottomLeft = 16222;

    @StyleableRes
    public static final int QMUIRoundButton_qmui_radiusBottomRight = 16223;

    @StyleableRes
    public static final int QMUIRoundButton_qmui_radiusTopLeft = 16224;

    @StyleableRes
    public static final int QMUIRoundButton_qmui_radiusTopRight = 16225;

    @StyleableRes
    public static final int QMUIRoundFrameLayout_qmui_backgroundColor = 16226;

    @StyleableRes
    public static final int QMUIRoundFrameLayout_qmui_borderColor = 16227;

    @StyleableRes
    public static final int QMUIRoundFrameLayout_qmui_borderWidth = 16228;

    @StyleableRes
    public static final int QMUIRoundFrameLayout_qmui_isRadiusAdjustBounds = 16229;

    @StyleableRes
    public static final int QMUIRoundFrameLayout_qmui_radius = 16230;

    @StyleableRes
    public static final int QMUIRoundFrameLayout_qmui_radiusBottomLeft = 16231;

    @StyleableRes
    public static final int QMUIRoundFrameLayout_qmui_radiusBottomRight = 16232;

    @StyleableRes
    public static final int QMUIRoundFrameLayout_qmui_radiusTopLeft = 16233;

    @StyleableRes
    public static final int QMUIRoundFrameLayout_qmui_radiusTopRight = 16234;

    @StyleableRes
    public static final int QMUIRoundLinearLayout_qmui_backgroundColor = 16235;

    @StyleableRes
    public static final int QMUIRoundLinearLayout_qmui_borderColor = 16236;

    @StyleableRes
    public static final int QMUIRoundLinearLayout_qmui_borderWidth = 16237;

    @StyleableRes
    public static final int QMUIRoundLinearLayout_qmui_isRadiusAdjustBounds = 16238;

    @StyleableRes
    public static final int QMUIRoundLinearLayout_qmui_radius = 16239;

    @StyleableRes
    public static final int QMUIRoundLinearLayout_qmui_radiusBottomLeft = 16240;

    @StyleableRes
    public static final int QMUIRoundLinearLayout_qmui_radiusBottomRight = 16241;

    @StyleableRes
    public static final int QMUIRoundLinearLayout_qmui_radiusTopLeft = 16242;

    @StyleableRes
    public static final int QMUIRoundLinearLayout_qmui_radiusTopRight = 16243;

    @StyleableRes
    public static final int QMUIRoundRelativeLayout_qmui_backgroundColor = 16244;

    @StyleableRes
    public static final int QMUIRoundRelativeLayout_qmui_borderColor = 16245;

    @StyleableRes
    public static final int QMUIRoundRelativeLayout_qmui_borderWidth = 16246;

    @StyleableRes
    public static final int QMUIRoundRelativeLayout_qmui_isRadiusAdjustBounds = 16247;

    @StyleableRes
    public static final int QMUIRoundRelativeLayout_qmui_radius = 16248;

    @StyleableRes
    public static final int QMUIRoundRelativeLayout_qmui_radiusBottomLeft = 16249;

    @StyleableRes
    public static final int QMUIRoundRelativeLayout_qmui_radiusBottomRight = 16250;

    @StyleableRes
    public static final int QMUIRoundRelativeLayout_qmui_radiusTopLeft = 16251;

    @StyleableRes
    public static final int QMUIRoundRelativeLayout_qmui_radiusTopRight = 16252;

    @StyleableRes
    public static final int QMUISeekBar_qmui_seek_bar_tick_height = 16253;

    @StyleableRes
    public static final int QMUISeekBar_qmui_seek_bar_tick_width = 16254;

    /**
     * The QMUISkinDef group starts at 16255. Its last entry in this class,
     * qmui_skin_text_compound_src_left at 16271, is also the highest value listed.
     */
    @StyleableRes
    public static final int QMUISkinDef_qmui_skin_alpha = 16255;

    @StyleableRes
    public static final int QMUISkinDef_qmui_skin_background = 16256;

    @StyleableRes
    public static final int QMUISkinDef_qmui_skin_bg_tint_color = 16257;

    @StyleableRes
    public static final int QMUISkinDef_qmui_skin_border = 16258;

    @StyleableRes
    public static final int QMUISkinDef_qmui_skin_hint_color = 16259;

    @StyleableRes
    public static final int QMUISkinDef_qmui_skin_more_bg_color = 16260;

    @StyleableRes
    public static final int QMUISkinDef_qmui_skin_more_text_color = 16261;

    @StyleableRes
    public static final int QMUISkinDef_qmui_skin_progress_color = 16262;

    @StyleableRes
    public static final int QMUISkinDef_qmui_skin_second_text_color = 16263;

    @StyleableRes
    public static final int QMUISkinDef_qmui_skin_separator_bottom = 16264;

    @StyleableRes
    public static final int QMUISkinDef_qmui_skin_separator_left = 16265;

    @StyleableRes
    public static final int QMUISkinDef_qmui_skin_separator_right = 16266;

    @StyleableRes
    public static final int QMUISkinDef_qmui_skin_separator_top = 16267;

    @StyleableRes
    public static final int QMUISkinDef_qmui_skin_src = 16268;

    @StyleableRes
    public static final int QMUISkinDef_qmui_skin_text_color = 16269;

    @StyleableRes
    public static final int QMUISkinDef_qmui_skin_text_compound_src_bottom = 16270;

    @StyleableRes
    public static final int QMUISkinDef_qmui_skin_text_compound_src_left = 16271;

  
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
  
        /**
         * The androidx StyleableRes annotation lets lint flag an int from here passed where
         * another kind of resource id is expected, or a plain int passed where a styleable id is
         * expected. It has no effect on the value at run time.
         */
        @StyleableRes
        public static final int WalletFragmentStyle_maskedWalletDetailsBackground = 0x000041a1;
        @StyleableRes
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonBackground = 0x000041a2;
        @StyleableRes
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance = 0x000041a3;
        @StyleableRes
        public static final int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance = 0x000041a4;
        @StyleableRes
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoImageType = 0x000041a5;
        @StyleableRes
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoTextColor = 0x000041a6;
        @StyleableRes
        public static final int WalletFragmentStyle_maskedWalletDetailsTextAppearance = 0x000041a7;
        /**
         * Fields are ordered by name in plain character order, and the values follow that order.
         * Upper-case letters sort before lower-case ones, so the WheelView group follows the
         * WalletFragmentStyle group and comes before every name starting with a lower-case letter.
         * The first WheelView field takes 0x000041a8, one past the last WalletFragmentStyle value
         * of 0x000041a7.
         */
        @StyleableRes
        public static final int WheelView_isCyclic = 0x000041a8;
        @StyleableRes
        public static final int WheelView_isEnable = 0x000041a9;
        @StyleableRes
        public static final int WheelView_itemNumber = 0x000041aa;
        @StyleableRes
        public static final int WheelView_lineColor = 0x000041ab;
        @StyleableRes
        public static final int WheelView_lineHeight = 0x000041ac;
        @StyleableRes
        public static final int WheelView_noEmpty = 0x000041ad;
        @StyleableRes
        public static final int WheelView_normalTextColor = 0x000041ae;
        @StyleableRes
        public static final int WheelView_normalTextSize = 0x000041af;
        @StyleableRes
        public static final int WheelView_scale = 0x000041b0;
        @StyleableRes
        public static final int WheelView_selectedTextColor = 0x000041b1;
        @StyleableRes
        public static final int WheelView_selectedTextSize = 0x000041b2;
        @StyleableRes
        public static final int WheelView_suffix = 0x000041b3;
        @StyleableRes
        public static final int WheelView_suffixPadding = 0x000041b4;
        @StyleableRes
        public static final int WheelView_unitHeight = 0x000041b5;
        /**
         * From here on the names start with a lower-case letter. Within the background_bl group,
         * each state prefix such as checkable, checked, enabled or focused has the same run of
         * gradient fields followed by solid_color and stroke_color. Each field is still numbered
         * one past the field before it. For example, background_bl_checkable_gradient_angle is
         * 0x000041b6 and background_bl_checkable_stroke_color is 0x000041c0.
         */
        @StyleableRes
        public static final int background_bl_checkable_gradient_angle = 0x000041b6;
        @StyleableRes
        public static final int background_bl_checkable_gradient_centerColor = 0x000041b7;
        @StyleableRes
        public static final int background_bl_checkable_gradient_centerX = 0x000041b8;
        @StyleableRes
        public static final int background_bl_checkable_gradient_centerY = 0x000041b9;
        @StyleableRes
        public static final int background_bl_checkable_gradient_endColor = 0x000041ba;
        @StyleableRes
        public static final int background_bl_checkable_gradient_gradientRadius = 0x000041bb;
        @StyleableRes
        public static final int background_bl_checkable_gradient_startColor = 0x000041bc;
        @StyleableRes
        public static final int background_bl_checkable_gradient_type = 0x000041bd;
        @StyleableRes
        public static final int background_bl_checkable_gradient_useLevel = 0x000041be;
        @StyleableRes
        public static final int background_bl_checkable_solid_color = 0x000041bf;
        @StyleableRes
        public static final int background_bl_checkable_stroke_color = 0x000041c0;
        @StyleableRes
        public static final int background_bl_checked_gradient_angle = 0x000041c1;
        @StyleableRes
        public static final int background_bl_checked_gradient_centerColor = 0x000041c2;
        @StyleableRes
        public static final int background_bl_checked_gradient_centerX = 0x000041c3;
        @StyleableRes
        public static final int background_bl_checked_gradient_centerY = 0x000041c4;
        @StyleableRes
        public static final int background_bl_checked_gradient_endColor = 0x000041c5;
        @StyleableRes
        public static final int background_bl_checked_gradient_gradientRadius = 0x000041c6;
        @StyleableRes
        public static final int background_bl_checked_gradient_startColor = 0x000041c7;
        @StyleableRes
        public static final int background_bl_checked_gradient_type = 0x000041c8;
        @StyleableRes
        public static final int background_bl_checked_gradient_useLevel = 0x000041c9;
        @StyleableRes
        public static final int background_bl_checked_solid_color = 0x000041ca;
        @StyleableRes
        public static final int background_bl_checked_stroke_color = 0x000041cb;
        /**
         * The corners fields sit between the checked and enabled groups only because of name
         * order. They are not grouped by meaning, so a value's position says nothing about which
         * attribute set uses it.
         */
        @StyleableRes
        public static final int background_bl_corners_bottomLeftRadius = 0x000041cc;
        @StyleableRes
        public static final int background_bl_corners_bottomRadius = 0x000041cd;
        @StyleableRes
        public static final int background_bl_corners_bottomRightRadius = 0x000041ce;
        @StyleableRes
        public static final int background_bl_corners_leftRadius = 0x000041cf;
        @StyleableRes
        public static final int background_bl_corners_radius = 0x000041d0;
        @StyleableRes
        public static final int background_bl_corners_rightRadius = 0x000041d1;
        @StyleableRes
        public static final int background_bl_corners_topLeftRadius = 0x000041d2;
        @StyleableRes
        public static final int background_bl_corners_topRadius = 0x000041d3;
        @StyleableRes
        public static final int background_bl_corners_topRightRadius = 0x000041d4;
        @StyleableRes
        public static final int background_bl_enabled_gradient_angle = 0x000041d5;
        @StyleableRes
        public static final int background_bl_enabled_gradient_centerColor = 0x000041d6;
        @StyleableRes
        public static final int background_bl_enabled_gradient_centerX = 0x000041d7;
        @StyleableRes
        public static final int background_bl_enabled_gradient_centerY = 0x000041d8;
        @StyleableRes
        public static final int background_bl_enabled_gradient_endColor = 0x000041d9;
        @StyleableRes
        public static final int background_bl_enabled_gradient_gradientRadius = 0x000041da;
        @StyleableRes
        public static final int background_bl_enabled_gradient_startColor = 0x000041db;
        @StyleableRes
        public static final int background_bl_enabled_gradient_type = 0x000041dc;
        @StyleableRes
        public static final int background_bl_enabled_gradient_useLevel = 0x000041dd;
        @StyleableRes
        public static final int background_bl_enabled_solid_color = 0x000041de;
        @StyleableRes
        public static final int background_bl_enabled_stroke_color = 0x000041df;
        @StyleableRes
        public static final int background_bl_focused_gradient_angle = 0x000041e0;
        @StyleableRes
        public static final int background_bl_focused_gradient_centerColor = 0x000041e1;
        @StyleableRes
        public static final int background_bl_focused_gradient_centerX = 0x000041e2;
        @StyleableRes
        public static final int background_bl_focused_gradient_centerY = 0x000041e3;
        @StyleableRes
        public static final int background_bl_focused_gradient_endColor = 0x000041e4;
        @StyleableRes
        public static final int background_bl_focused_gradient_gradientRadius = 0x000041e5;
        @StyleableRes
        public static final int background_bl_focused_gradient_startColor = 0x000041e6;
        @StyleableRes
        public static final int background_bl_focused_gradient_type = 0x000041e7;
        @StyleableRes
        public static final int background_bl_focused_gradient_useLevel = 0x000041e8;
        @StyleableRes
        public static final int background_bl_focused_solid_color = 0x000041e9;
        @StyleableRes
        public static final int background_bl_focused_stroke_color = 0x000041ea;
        /**
         * The stateless background_bl_gradient fields come after the focused group and before
         * padding because of character order: "g" sorts after "f" and before "p". Their values
         * continue the run at 0x000041eb.
         */
        @StyleableRes
        public static final int background_bl_gradient_angle = 0x000041eb;
        @StyleableRes
        public static final int background_bl_gradient_centerColor = 0x000041ec;
        @StyleableRes
        public static final int background_bl_gradient_centerX = 0x000041ed;
        @StyleableRes
        public static final int background_bl_gradient_centerY = 0x000041ee;
        @StyleableRes
        public static final int background_bl_gradient_endColor = 0x000041ef;
        @StyleableRes
        public static final int background_bl_gradient_gradientRadius = 0x000041f0;
        @StyleableRes
        public static final int background_bl_gradient_startColor = 0x000041f1;
        @StyleableRes
        public static final int background_bl_gradient_type = 0x000041f2;
        @StyleableRes
        public static final int background_bl_gradient_useLevel = 0x000041f3;
        @StyleableRes
        public static final int background_bl_padding_bottom = 0x000041f4;
        @StyleableRes
        public static final int background_bl_padding_left = 0x000041f5;
        @StyleableRes
        public static final int background_bl_padding_right = 0x000041f6;
        @StyleableRes
        public static final int background_bl_padding_top = 0x000041f7;
        @StyleableRes
        public static final int background_bl_pressed_gradient_angle = 0x000041f8;
        @StyleableRes
        public static final int background_bl_pressed_gradient_centerColor = 0x000041f9;
        @StyleableRes
        public static final int background_bl_pressed_gradient_centerX = 0x000041fa;
        @StyleableRes
        public static final int background_bl_pressed_gradient_centerY = 0x000041fb;
        @StyleableRes
        public static final int background_bl_pressed_gradient_endColor = 0x000041fc;
        @StyleableRes
        public static final int background_bl_pressed_gradient_gradientRadius = 0x000041fd;
        @StyleableRes
        public static final int background_bl_pressed_gradient_startColor = 0x000041fe;
        @StyleableRes
        public static final int background_bl_pressed_gradient_type = 0x000041ff;
        /**
         * The count crosses from 0x000041ff to 0x00004200 here. The step between neighbours is
         * still 1.
         */
        @StyleableRes
        public static final int background_bl_pressed_gradient_useLevel = 0x00004200;
        @StyleableRes
        public static final int background_bl_pressed_solid_color = 0x00004201;
        @StyleableRes
        public static final int background_bl_pressed_stroke_color = 0x00004202;
        @StyleableRes
        public static final int background_bl_ripple_color = 0x00004203;
        @StyleableRes
        public static final int background_bl_ripple_enable = 0x00004204;
        @StyleableRes
        public static final int background_bl_selected_gradient_angle = 0x00004205;
        @StyleableRes
        public static final int background_bl_selected_gradient_centerColor = 0x00004206;
        @StyleableRes
        public static final int background_bl_selected_gradient_centerX = 0x00004207;
        @StyleableRes
        public static final int background_bl_selected_gradient_centerY = 0x00004208;
        @StyleableRes
        public static final int background_bl_selected_gradient_endColor = 0x00004209;
        @StyleableRes
        public static final int background_bl_selected_gradient_gradientRadius = 0x0000420a;
        @StyleableRes
        public static final int background_bl_selected_gradient_startColor = 0x0000420b;
        @StyleableRes
        public static final int background_bl_selected_gradient_type = 0x0000420c;
        @StyleableRes
        public static final int background_bl_selected_gradient_useLevel = 0x0000420d;
        @StyleableRes
        public static final int background_bl_selected_solid_color = 0x0000420e;
        @StyleableRes
        public static final int background_bl_selected_stroke_color = 0x0000420f;
        @StyleableRes
        public static final int background_bl_shape = 0x00004210;
        @StyleableRes
        public static final int background_bl_shape_alpha = 0x00004211;
        @StyleableRes
        public static final int background_bl_size_height = 0x00004212;
        @StyleableRes
        public static final int background_bl_size_width = 0x00004213;
        @StyleableRes
        public static final int background_bl_solid_color = 0x00004214;
        @StyleableRes
        public static final int background_bl_stroke_color = 0x00004215;
        @StyleableRes
        public static final int background_bl_stroke_dashGap = 0x00004216;
        @StyleableRes
        public static final int background_bl_stroke_dashWidth = 0x00004217;
        @StyleableRes
        public static final int background_bl_stroke_position = 0x00004218;
        @StyleableRes
        public static final int background_bl_stroke_width = 0x00004219;
        /**
         * Names with the unCheckable, unChecked, unEnabled, unFocused, unPressed and unSelected
         * prefixes sort after selected, shape, size, solid and stroke. That is because "u" sorts
         * after "s". Each of these groups repeats the same 11-field layout as the groups without
         * the "un" prefix.
         */
        @StyleableRes
        public static final int background_bl_unCheckable_gradient_angle = 0x0000421a;
        @StyleableRes
        public static final int background_bl_unCheckable_gradient_centerColor = 0x0000421b;
        @StyleableRes
        public static final int background_bl_unCheckable_gradient_centerX = 0x0000421c;
        @StyleableRes
        public static final int background_bl_unCheckable_gradient_centerY = 0x0000421d;
        @StyleableRes
        public static final int background_bl_unCheckable_gradient_endColor = 0x0000421e;
        @StyleableRes
        public static final int background_bl_unCheckable_gradient_gradientRadius = 0x0000421f;
        @StyleableRes
        public static final int background_bl_unCheckable_gradient_startColor = 0x00004220;
        @StyleableRes
        public static final int background_bl_unCheckable_gradient_type = 0x00004221;
        @StyleableRes
        public static final int background_bl_unCheckable_gradient_useLevel = 0x00004222;
        @StyleableRes
        public static final int background_bl_unCheckable_solid_color = 0x00004223;
        @StyleableRes
        public static final int background_bl_unCheckable_stroke_color = 0x00004224;
        @StyleableRes
        public static final int background_bl_unChecked_gradient_angle = 0x00004225;
        @StyleableRes
        public static final int background_bl_unChecked_gradient_centerColor = 0x00004226;
        @StyleableRes
        public static final int background_bl_unChecked_gradient_centerX = 0x00004227;
        @StyleableRes
        public static final int background_bl_unChecked_gradient_centerY = 0x00004228;
        @StyleableRes
        public static final int background_bl_unChecked_gradient_endColor = 0x00004229;
        @StyleableRes
        public static final int background_bl_unChecked_gradient_gradientRadius = 0x0000422a;
        @StyleableRes
        public static final int background_bl_unChecked_gradient_startColor = 0x0000422b;
        @StyleableRes
        public static final int background_bl_unChecked_gradient_type = 0x0000422c;
        @StyleableRes
        public static final int background_bl_unChecked_gradient_useLevel = 0x0000422d;
        @StyleableRes
        public static final int background_bl_unChecked_solid_color = 0x0000422e;
        @StyleableRes
        public static final int background_bl_unChecked_stroke_color = 0x0000422f;
        @StyleableRes
        public static final int background_bl_unEnabled_gradient_angle = 0x00004230;
        @StyleableRes
        public static final int background_bl_unEnabled_gradient_centerColor = 0x00004231;
        @StyleableRes
        public static final int background_bl_unEnabled_gradient_centerX = 0x00004232;
        @StyleableRes
        public static final int background_bl_unEnabled_gradient_centerY = 0x00004233;
        @StyleableRes
        public static final int background_bl_unEnabled_gradient_endColor = 0x00004234;
        @StyleableRes
        public static final int background_bl_unEnabled_gradient_gradientRadius = 0x00004235;
        @StyleableRes
        public static final int background_bl_unEnabled_gradient_startColor = 0x00004236;
        @StyleableRes
        public static final int background_bl_unEnabled_gradient_type = 0x00004237;
        @StyleableRes
        public static final int background_bl_unEnabled_gradient_useLevel = 0x00004238;
        @StyleableRes
        public static final int background_bl_unEnabled_solid_color = 0x00004239;
        @StyleableRes
        public static final int background_bl_unEnabled_stroke_color = 0x0000423a;
        @StyleableRes
        public static final int background_bl_unFocused_gradient_angle = 0x0000423b;
        @StyleableRes
        public static final int background_bl_unFocused_gradient_centerColor = 0x0000423c;
        @StyleableRes
        public static final int background_bl_unFocused_gradient_centerX = 0x0000423d;
        @StyleableRes
        public static final int background_bl_unFocused_gradient_centerY = 0x0000423e;
        @StyleableRes
        public static final int background_bl_unFocused_gradient_endColor = 0x0000423f;
        @StyleableRes
        public static final int background_bl_unFocused_gradient_gradientRadius = 0x00004240;
        @StyleableRes
        public static final int background_bl_unFocused_gradient_startColor = 0x00004241;
        @StyleableRes
        public static final int background_bl_unFocused_gradient_type = 0x00004242;
        @StyleableRes
        public static final int background_bl_unFocused_gradient_useLevel = 0x00004243;
        @StyleableRes
        public static final int background_bl_unFocused_solid_color = 0x00004244;
        @StyleableRes
        public static final int background_bl_unFocused_stroke_color = 0x00004245;
        @StyleableRes
        public static final int background_bl_unPressed_gradient_angle = 0x00004246;
        @StyleableRes
        public static final int background_bl_unPressed_gradient_centerColor = 0x00004247;
        @StyleableRes
        public static final int background_bl_unPressed_gradient_centerX = 0x00004248;
        @StyleableRes
        public static final int background_bl_unPressed_gradient_centerY = 0x00004249;
        @StyleableRes
        public static final int background_bl_unPressed_gradient_endColor = 0x0000424a;
        @StyleableRes
        public static final int background_bl_unPressed_gradient_gradientRadius = 0x0000424b;
        @StyleableRes
        public static final int background_bl_unPressed_gradient_startColor = 0x0000424c;
        @StyleableRes
        public static final int background_bl_unPressed_gradient_type = 0x0000424d;
        @StyleableRes
        public static final int background_bl_unPressed_gradient_useLevel = 0x0000424e;
        @StyleableRes
        public static final int background_bl_unPressed_solid_color = 0x0000424f;
        @StyleableRes
        public static final int background_bl_unPressed_stroke_color = 0x00004250;
        @StyleableRes
        public static final int background_bl_unSelected_gradient_angle = 0x00004251;
        @StyleableRes
        public static final int background_bl_unSelected_gradient_centerColor = 0x00004252;
        @StyleableRes
        public static final int background_bl_unSelected_gradient_centerX = 0x00004253;
        @StyleableRes
        public static final int background_bl_unSelected_gradient_centerY = 0x00004254;
        @StyleableRes
        public static final int background_bl_unSelected_gradient_endColor = 0x00004255;
        @StyleableRes
        public static final int background_bl_unSelected_gradient_gradientRadius = 0x00004256;
        @StyleableRes
        public static final int background_bl_unSelected_gradient_startColor = 0x00004257;
        @StyleableRes
        public static final int background_bl_unSelected_gradient_type = 0x00004258;
        @StyleableRes
        public static final int background_bl_unSelected_gradient_useLevel = 0x00004259;
        @StyleableRes
        public static final int background_bl_unSelected_solid_color = 0x0000425a;
        @StyleableRes
        public static final int background_bl_unSelected_stroke_color = 0x0000425b;
        /**
         * The groups from background_button_drawable onward sort after every background_bl name,
         * because "u" sorts after "l". Their values start at 0x0000425c, one past
         * background_bl_unSelected_stroke_color.
         */
        @StyleableRes
        public static final int background_button_drawable_bl_checked_button_drawable = 0x0000425c;
        @StyleableRes
        public static final int background_button_drawable_bl_unChecked_button_drawable = 0x0000425d;
        @StyleableRes
        public static final int background_multi_selector_bl_multi_selector1 = 0x0000425e;
        @StyleableRes
        public static final int background_multi_selector_bl_multi_selector2 = 0x0000425f;
        @StyleableRes
        public static final int background_multi_selector_bl_multi_selector3 = 0x00004260;
        @StyleableRes
        public static final int background_multi_selector_bl_multi_selector4 = 0x00004261;
        @StyleableRes
        public static final int background_multi_selector_bl_multi_selector5 = 0x00004262;
        @StyleableRes
        public static final int background_multi_selector_bl_multi_selector6 = 0x00004263;
        /**
         * background_multi_selector_text sorts after background_multi_selector_bl, because "t"
         * sorts after "b" at the first differing character. All six text selectors therefore
         * follow all six plain selectors.
         */
        @StyleableRes
        public static final int background_multi_selector_text_bl_multi_text_selector1 = 0x00004264;
        @StyleableRes
        public static final int background_multi_selector_text_bl_multi_text_selector2 = 0x00004265;
        @StyleableRes
        public static final int background_multi_selector_text_bl_multi_text_selector3 = 0x00004266;
        @StyleableRes
        public static final int background_multi_selector_text_bl_multi_text_selector4 = 0x00004267;
        @StyleableRes
        public static final int background_multi_selector_text_bl_multi_text_selector5 = 0x00004268;
        @StyleableRes
        public static final int background_multi_selector_text_bl_multi_text_selector6 = 0x00004269;
        @StyleableRes
        public static final int background_press_bl_pressed_color = 0x0000426a;
        @StyleableRes
        public static final int background_press_bl_unpressed_color = 0x0000426b;
        @StyleableRes
        public static final int background_selector_bl_checkable_drawable = 0x0000426c;
        @StyleableRes
        public static final int background_selector_bl_checked_drawable = 0x0000426d;
        @StyleableRes
        public static final int background_selector_bl_enabled_drawable = 0x0000426e;
        @StyleableRes
        public static final int background_selector_bl_focused_activated = 0x0000426f;
        @StyleableRes
        public static final int background_selector_bl_focused_drawable = 0x00004270;
        @StyleableRes
        public static final int background_selector_bl_focused_hovered = 0x00004271;
        @StyleableRes
        public static final int background_selector_bl_pressed_drawable = 0x00004272;
        @StyleableRes
        public static final int background_selector_bl_selected_drawable = 0x00004273;
        @StyleableRes
        public static final int background_selector_bl_unCheckable_drawable = 0x00004274;
        @StyleableRes
        public static final int background_selector_bl_unChecked_drawable = 0x00004275;
        @StyleableRes
        public static final int background_selector_bl_unEnabled_drawable = 0x00004276;
        @StyleableRes
        public static final int background_selector_bl_unFocused_activated = 0x00004277;
        @StyleableRes
        public static final int background_selector_bl_unFocused_drawable = 0x00004278;
        @StyleableRes
        public static final int background_selector_bl_unFocused_hovered = 0x00004279;
        @StyleableRes
        public static final int background_selector_bl_unPressed_drawable = 0x0000427a;
        @StyleableRes
        public static final int background_selector_bl_unSelected_drawable = 0x0000427b;
        /**
         * The background_selector_pre_21 names sort after every other background_selector name,
         * because "p" sorts after "b". Within this group each state has a solid_color field
         * followed by a stroke_color field, and the states follow the same order as elsewhere.
         */
        @StyleableRes
        public static final int background_selector_pre_21_bl_checkable_solid_color = 0x0000427c;
        @StyleableRes
        public static final int background_selector_pre_21_bl_checkable_stroke_color = 0x0000427d;
        @StyleableRes
        public static final int background_selector_pre_21_bl_checked_solid_color = 0x0000427e;
        @StyleableRes
        public static final int background_selector_pre_21_bl_checked_stroke_color = 0x0000427f;
        @StyleableRes
        public static final int background_selector_pre_21_bl_enabled_solid_color = 0x00004280;
        @StyleableRes
        public static final int background_selector_pre_21_bl_enabled_stroke_color = 0x00004281;
        @StyleableRes
        public static final int background_selector_pre_21_bl_focused_solid_color = 0x00004282;
        @StyleableRes
        public static final int background_selector_pre_21_bl_focused_stroke_color = 0x00004283;
        @StyleableRes
        public static final int background_selector_pre_21_bl_pressed_solid_color = 0x00004284;
        @StyleableRes
        public static final int background_selector_pre_21_bl_pressed_stroke_color = 0x00004285;
        @StyleableRes
        public static final int background_selector_pre_21_bl_selected_solid_color = 0x00004286;
        @StyleableRes
        public static final int background_selector_pre_21_bl_selected_stroke_color = 0x00004287;
        @StyleableRes
        public static final int background_selector_pre_21_bl_unCheckable_solid_color = 0x00004288;
        @StyleableRes
        public static final int background_selector_pre_21_bl_unCheckable_stroke_color = 0x00004289;
        @StyleableRes
        public static final int background_selector_pre_21_bl_unChecked_solid_color = 0x0000428a;
        @StyleableRes
        public static final int background_selector_pre_21_bl_unChecked_stroke_color = 0x0000428b;
        @StyleableRes
        public static final int background_selector_pre_21_bl_unEnabled_solid_color = 0x0000428c;
        @StyleableRes
        public static final int background_selector_pre_21_bl_unEnabled_stroke_color = 0x0000428d;
        @StyleableRes
        public static final int background_selector_pre_21_bl_unFocused_solid_color = 0x0000428e;
        @StyleableRes
        public static final int background_selector_pre_21_bl_unFocused_stroke_color = 0x0000428f;
        @StyleableRes
        public static final int background_selector_pre_21_bl_unPressed_solid_color = 0x00004290;
        @StyleableRes
        public static final int background_selector_pre_21_bl_unPressed_stroke_color = 0x00004291;
        @StyleableRes
        public static final int background_selector_pre_21_bl_unSelected_solid_color = 0x00004292;
        @StyleableRes
        public static final int background_selector_pre_21_bl_unSelected_stroke_color = 0x00004293;
        /**
         * The bl_anim fields start at 0x00004294, directly after the last
         * background_selector_pre_21 value of 0x00004293.
         */
        @StyleableRes
        public static final int bl_anim_bl_anim_auto_start = 0x00004294;
        @StyleableRes
        public static final int bl_anim_bl_duration = 0x00004295;
        /**
         * Numeric suffixes are sorted as text, not as numbers. The order is item0, item1, item10
         * to item14, then item2 to item9. So an item's value cannot be found by adding its number
         * to item0's value. For example, item0 is 0x00004296 and item2 is 0x0000429d, not
         * 0x00004298.
         */
        @StyleableRes
        public static final int bl_anim_bl_duration_item0 = 0x00004296;
        @StyleableRes
        public static final int bl_anim_bl_duration_item1 = 0x00004297;
        /**
         * item10 takes the value directly after item1 because "10" sorts before "2" as text. The
         * same holds for item11 to item14 that follow it.
         */
        @StyleableRes
        public static final int bl_anim_bl_duration_item10 = 0x00004298;
        @StyleableRes
        public static final int bl_anim_bl_duration_item11 = 0x00004299;
        @StyleableRes
        public static final int bl_anim_bl_duration_item12 = 0x0000429a;
        @StyleableRes
        public static final int bl_anim_bl_duration_item13 = 0x0000429b;
        @StyleableRes
        public static final int bl_anim_bl_duration_item14 = 0x0000429c;
        /**
         * item2 comes only after all of item10 to item14 have been numbered. That is why it is
         * 0x0000429d while item1 is 0x00004297.
         */
        @StyleableRes
        public static final int bl_anim_bl_duration_item2 = 0x0000429d;
        @StyleableRes
        public static final int bl_anim_bl_duration_item3 = 0x0000429e;
        @StyleableRes
        public static final int bl_anim_bl_duration_item4 = 0x0000429f;
        @StyleableRes
        public static final int bl_anim_bl_duration_item5 = 0x000042a0;
        @StyleableRes
        public static final int bl_anim_bl_duration_item6 = 0x000042a1;
        @StyleableRes
        public static final int bl_anim_bl_duration_item7 = 0x000042a2;
        @StyleableRes
        public static final int bl_anim_bl_duration_item8 = 0x000042a3;
        @StyleableRes
        public static final int bl_anim_bl_duration_item9 = 0x000042a4;
        /**
         * The frame_drawable_item fields sort after every duration field because "f" sorts after
         * "d". item0 of this group is the last value in the class, at 0x000042a5.
         */
        @StyleableRes
        public static final int bl_anim_bl_frame_drawable_item0 = 0x000042a5;
    
    //bl_text的属性
    @StyleableRes public static final int bl_text_bl_text_gradient_startColor = 17081;
    @StyleableRes public static final int bl_text_bl_text_gradient_orientation = 17080;
    @StyleableRes public static final int bl_text_bl_text_gradient_endColor = 17079;

    //bl_other的属性
    @StyleableRes public static final int bl_other_bl_position = 17078;
    @StyleableRes public static final int bl_other_bl_function = 17077;

    //bl_anim的属性
    @StyleableRes public static final int bl_anim_bl_oneshot = 17076;
    @StyleableRes public static final int bl_anim_bl_frame_drawable_item9 = 17075;
    @StyleableRes public static final int bl_anim_bl_frame_drawable_item8 = 17074;
    @StyleableRes public static final int bl_anim_bl_frame_drawable_item7 = 17073;
    @StyleableRes public static final int bl_anim_bl_frame_drawable_item6 = 17072;
    @StyleableRes public static final int bl_anim_bl_frame_drawable_item5 = 17071;
    @StyleableRes public static final int bl_anim_bl_frame_drawable_item4 = 17070;
    @StyleableRes public static final int bl_anim_bl_frame_drawable_item3 = 17069;
    @StyleableRes public static final int bl_anim_bl_frame_drawable_item2 = 17068;
    /**
     * Because the numbering follows the text of the name, item10 (17063) comes right after item1
     * (17062), item11 to item14 take 17064 to 17067, and item2 only gets 17068. Take a frame's
     * position from the digits in its name, never from how its value compares with the others.
     */
    @StyleableRes public static final int bl_anim_bl_frame_drawable_item10 = 17063;
    @StyleableRes public static final int bl_anim_bl_frame_drawable_item14 = 17067;
    @StyleableRes public static final int bl_anim_bl_frame_drawable_item1 = 17062;
    @StyleableRes public static final int bl_anim_bl_frame_drawable_item11 = 17064;
    @StyleableRes public static final int bl_anim_bl_frame_drawable_item12 = 17065;
    @StyleableRes public static final int bl_anim_bl_frame_drawable_item13 = 17066;
    /**
     * The bl_anim heading above does not cover these; their names start with customAttrs_ and they
     * hold 17096 to 17117. They are written out of numeric order: main_bg is 17110 while the next
     * line, login_register_text_color, is 17108. login_oauth_5_bg (17103) sits just before
     * login_oauth_plateform (17104) because '5' sorts before 'p'.
     */
    @StyleableRes public static final int customAttrs_ali_sdk_openaccount_attrs_main_bg = 17110;
    @StyleableRes public static final int customAttrs_ali_sdk_openaccount_attrs_login_register_text_color = 17108;
    @StyleableRes public static final int customAttrs_ali_sdk_openaccount_attrs_login_other_plateform_login_text_color = 17107;
    @StyleableRes public static final int customAttrs_ali_sdk_openaccount_attrs_send_sms_code_color = 17112;
    @StyleableRes public static final int customAttrs_ali_sdk_openaccount_attrs_login_oauth_plateform = 17104;
    @StyleableRes public static final int customAttrs_ali_sdk_openaccount_attrs_title_bar_back_text_color = 17113;
    @StyleableRes public static final int customAttrs_ali_sdk_openaccount_attrs_title_bar_title = 17116;
    @StyleableRes public static final int customAttrs_ali_sdk_openaccount_attrs_login_oauth_3_bg = 17101;
    @StyleableRes public static final int customAttrs_ali_sdk_openaccount_attrs_title_bar_bg = 17114;
    @StyleableRes public static final int customAttrs_ali_sdk_openaccount_attrs_input_box_clear_btn_color = 17098;
    @StyleableRes public static final int customAttrs_ali_sdk_openaccount_attrs_login_oauth_2_bg = 17100;
    @StyleableRes public static final int customAttrs_ali_sdk_openaccount_attrs_login_oauth_text_text_color = 17106;
    @StyleableRes public static final int customAttrs_ali_sdk_openaccount_attrs_fill_password_text = 17096;
    @StyleableRes public static final int customAttrs_ali_sdk_openaccount_attrs_login_reset_password_text_color = 17109;
    @StyleableRes public static final int customAttrs_ali_sdk_openaccount_attrs_next_step_bg = 17111;
    @StyleableRes public static final int customAttrs_ali_sdk_openaccount_attrs_login_oauth_5_bg = 17103;
    @StyleableRes public static final int customAttrs_ali_sdk_openaccount_attrs_login_oauth_1_bg = 17099;
    @StyleableRes public static final int customAttrs_ali_sdk_openaccount_attrs_login_oauth_text_color = 17105;
    @StyleableRes public static final int customAttrs_ali_sdk_openaccount_attrs_fill_password_text_color = 17097;
    @StyleableRes public static final int customAttrs_ali_sdk_openaccount_attrs_login_oauth_4_bg = 17102;
    @StyleableRes public static final int customAttrs_ali_sdk_openaccount_attrs_title_bar_text_color = 17115;
    @StyleableRes public static final int customAttrs_ali_sdk_openaccount_attrs_title_bar_visibility = 17117;
    @StyleableRes public static final int inputHistory_ali_sdk_openaccount_attrs_leftIconText = 17136;
    @StyleableRes public static final int inputHistory_ali_sdk_openaccount_attrs_input_maxLength = 17135;
    @StyleableRes public static final int inputHistory_ali_sdk_openaccount_attrs_inputType = 17134;
    @StyleableRes public static final int inputHistory_ali_sdk_openaccount_attrs_historyViewId = 17133;
    @StyleableRes public static final int inputHistory_ali_sdk_openaccount_attrs_storeKey = 17137;
    @StyleableRes public static final int inputHistory_ali_sdk_openaccount_attrs_hint = 17132;
    /**
     * The inputBox_ values (17128 to 17131) come before the inputHistory_ values (17132 to 17137)
     * because 'B' sorts before 'H'. Both groups share the same attribute suffixes, so match a
     * field by its full name, not by its suffix.
     */
    @StyleableRes public static final int inputBox_ali_sdk_openaccount_attrs_leftIconText = 17131;
    @StyleableRes public static final int inputBox_ali_sdk_openaccount_attrs_input_maxLength = 17130;
    @StyleableRes public static final int inputBox_ali_sdk_openaccount_attrs_inputType = 17129;
    @StyleableRes public static final int inputBox_ali_sdk_openaccount_attrs_hint = 17128;
    //DeletableEditText
    @StyleableRes public static final int deletableEditText_cusInputType = 17119;
    @StyleableRes public static final int deletableEditText_cusMaxLines = 17121;
    @StyleableRes public static final int deletableEditText_cusTextColorHint = 17123;
    @StyleableRes public static final int deletableEditText_cusTextSize = 17124;
    @StyleableRes public static final int deletableEditText_cusTextColor = 17122;
    @StyleableRes public static final int deletableEditText_cusMaxLength = 17120;
    @StyleableRes public static final int deletableEditText_cusHint = 17118;
    /**
     * These snsButton_ entries sit under the DeletableEditText heading but carry their own prefix.
     * Their numbers, 17138 to 17141, come after every inputHistory_ value.
     */
    @StyleableRes public static final int snsButton_bg_image = 17138;
    @StyleableRes public static final int snsButton_left_image = 17139;
    @StyleableRes public static final int snsButton_right_color = 17140;
    @StyleableRes public static final int snsButton_right_text = 17141;
    //HorizontalTextImgView的属性
    @StyleableRes public static final int horizontal_text_img_text = 17127;
    @StyleableRes public static final int horizontal_text_img_color = 17125;
    @StyleableRes public static final int horizontal_text_img_img = 17126;
    //TextSelector的属性
    @StyleableRes public static final int text_selector_bl_unActive_textColor = 17152;
    @StyleableRes public static final int text_selector_bl_active_textColor = 17143;
    @StyleableRes public static final int text_selector_bl_unSelected_textColor = 17159;
    @StyleableRes public static final int text_selector_bl_selected_textColor = 17150;
    @StyleableRes public static final int text_selector_bl_unPressed_textColor = 17158;
    @StyleableRes public static final int text_selector_bl_checked_textColor = 17145;
    @StyleableRes public static final int text_selector_bl_checkable_textColor = 17144;
    @StyleableRes public static final int text_selector_bl_unFocused_textColor = 17157;
    @StyleableRes public static final int text_selector_bl_unExpanded_textColor = 17156;
    @StyleableRes public static final int text_selector_bl_unChecked_textColor = 17154;
    @StyleableRes public static final int text_selector_bl_expanded_textColor = 17147;
    @StyleableRes public static final int text_selector_bl_unEnabled_textColor = 17155;
    @StyleableRes public static final int text_selector_bl_unActivated_textColor = 17151;
    @StyleableRes public static final int text_selector_bl_unCheckable_textColor = 17153;
    @StyleableRes public static final int text_selector_bl_enabled_textColor = 17146;
    @StyleableRes public static final int text_selector_bl_pressed_textColor = 17149;
    @StyleableRes public static final int text_selector_bl_focused_textColor = 17148;
    @StyleableRes public static final int text_selector_bl_activated_textColor = 17142;
    //WheelView的属性
    @StyleableRes public static final int wheelview_gravity = 17160;
    /**
     * The WheelView heading covers only wheelview_gravity. The com_facebook_ entries below hold
     * 17082 to 17095, all below every customAttrs_ value, because "com_" sorts ahead of
     * "customAttrs". Within them, the like_view names take 17082 to 17087, login_view 17088 to
     * 17093 and profile_picture_view 17094 and 17095.
     */
    @StyleableRes public static final int com_facebook_login_view_com_facebook_tooltip_mode = 17093;
    @StyleableRes public static final int com_facebook_login_view_com_facebook_login_button_radius = 17089;
    @StyleableRes public static final int com_facebook_login_view_com_facebook_login_text = 17091;
    @StyleableRes public static final int com_facebook_login_view_com_facebook_confirm_logout = 17088;
    @StyleableRes public static final int com_facebook_login_view_com_facebook_login_button_transparency = 17090;
    @StyleableRes public static final int com_facebook_login_view_com_facebook_logout_text = 17092;
    @StyleableRes public static final int com_facebook_profile_picture_view_com_facebook_preset_size = 17095;
    @StyleableRes public static final int com_facebook_profile_picture_view_com_facebook_is_cropped = 17094;
    @StyleableRes public static final int com_facebook_like_view_com_facebook_object_type = 17086;
    @StyleableRes public static final int com_facebook_like_view_com_facebook_style = 17087;
    @StyleableRes public static final int com_facebook_like_view_com_facebook_horizontal_alignment = 17084;
    @StyleableRes public static final int com_facebook_like_view_com_facebook_auxiliary_view_position = 17082;
    @StyleableRes public static final int com_facebook_like_view_com_facebook_foreground_color = 17083;
    @StyleableRes public static final int com_facebook_like_view_com_facebook_object_id = 17085;
  
  }

  public static final class style {
    @StyleRes public static final int AccountDevice = 13447;
    @StyleRes public static final int ActionSheetDialogAnimation = 13448;
    @StyleRes public static final int AlertDialog_AppCompat = 13449;
    @StyleRes public static final int AlertDialog_AppCompat_Light = 13450;
    @StyleRes public static final int AliUserAppThemeBase = 13451;
    @StyleRes public static final int AliUserAppThemeLogin = 13452;
    @StyleRes public static final int AliUserButtonStyle = 13453;
    @StyleRes public static final int AliUserEditParentLayoutStyle = 13454;
    @StyleRes public static final int AliUserEditTextStyle = 13455;
    @StyleRes public static final int AliUserEditTextTheme = 13456;
    @StyleRes public static final int AliUserFuncTextAppearance = 13457;
    @StyleRes public static final int AliUserMaterialAppThemeBase = 13458;
    @StyleRes public static final int AliUserMenuAnimation = 13459;
    @StyleRes public static final int AliUserMenuTextAppearance = 13460;
    @StyleRes public static final int AliUserToolbarMenuTextStyle = 13461;
    @StyleRes public static final int AndroidThemeColorAccentYellow = 13462;
    @StyleRes public static final int Animation_AppCompat_Dialog = 13463;
    @StyleRes public static final int Animation_AppCompat_DropDownUp = 13464;
    @StyleRes public static final int Animation_AppCompat_Tooltip = 13465;
    @StyleRes public static final int Animation_Catalyst_RedBox = 13466;
    @StyleRes public static final int Animation_Design_BottomSheetDialog = 13467;
    @StyleRes public static final int Animation_MaterialComponents_BottomSheetDialog = 13468;
    @StyleRes public static final int AppBaseTheme = 13469;
    @StyleRes public static final int AppConfigTheme = 13470;
    @StyleRes public static final int AppRootTheme = 13471;
    @StyleRes public static final int AppTheme = 13472;
    @StyleRes public static final int AutoCompleteTextViewBase_Compat = 13473;
    @StyleRes public static final int AutoCompleteTextView_Compat = 13474;
    @StyleRes public static final int Base_AlertDialog_AppCompat = 13475;
    @StyleRes public static final int Base_AlertDialog_AppCompat_Light = 13476;
    @StyleRes public static final int Base_Animation_AppCompat_Dialog = 13477;
    @StyleRes public static final int Base_Animation_AppCompat_DropDownUp = 13478;
    @StyleRes public static final int Base_Animation_AppCompat_Tooltip = 13479;
    @StyleRes public static final int Base_CardView = 13480;
    @StyleRes public static final int Base_DialogWindowTitleBackground_AppCompat = 13481;
    @StyleRes public static final int Base_DialogWindowTitle_AppCompat = 13482;
    @StyleRes public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 13483;
    @StyleRes public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 13484;
    @StyleRes public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 13485;
    @StyleRes public static final int Base_TextAppearance_AppCompat = 13486;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Body1 = 13487;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Body2 = 13488;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Button = 13489;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Caption = 13490;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Display1 = 13491;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Display2 = 13492;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Display3 = 13493;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Display4 = 13494;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Headline = 13495;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Inverse = 13496;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Large = 13497;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Large_Inverse = 13498;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 13499;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 13500;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Medium = 13501;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 13502;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Menu = 13503;
    @StyleRes public static final int Base_TextAppearance_AppCompat_SearchResult = 13504;
    @StyleRes public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 13505;
    @StyleRes public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 13506;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Small = 13507;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Small_Inverse = 13508;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Subhead = 13509;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 13510;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Title = 13511;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Title_Inverse = 13512;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Tooltip = 13513;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 13514;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 13515;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 13516;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 13517;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 13518;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 13519;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 13520;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_Button = 13521;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 13522;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 13523;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 13524;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 13525;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 13526;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 13527;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 13528;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_Switch = 13529;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 13530;
    @StyleRes public static final int Base_TextAppearance_MaterialComponents_Badge = 13531;
    @StyleRes public static final int Base_TextAppearance_MaterialComponents_Button = 13532;
    @StyleRes public static final int Base_TextAppearance_MaterialComponents_Headline6 = 13533;
    @StyleRes public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 13534;
    @StyleRes public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 13535;
    @StyleRes public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 13536;
    @StyleRes public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 13537;
    @StyleRes public static final int Base_ThemeOverlay_AppCompat = 13538;
    @StyleRes public static final int Base_ThemeOverlay_AppCompat_ActionBar = 13539;
    @StyleRes public static final int Base_ThemeOverlay_AppCompat_Dark = 13540;
    @StyleRes public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 13541;
    @StyleRes public static final int Base_ThemeOverlay_AppCompat_Dialog = 13542;
    @StyleRes public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 13543;
    @StyleRes public static final int Base_ThemeOverlay_AppCompat_Light = 13544;
    @StyleRes public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 13545;
    @StyleRes public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 13546;
    @StyleRes public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 13547;
    @StyleRes public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 13548;
    @StyleRes public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 13549;
    @StyleRes public static final int Base_Theme_AppCompat = 13550;
    @StyleRes public static final int Base_Theme_AppCompat_CompactMenu = 13551;
    @StyleRes public static final int Base_Theme_AppCompat_Dialog = 13552;
    @StyleRes public static final int Base_Theme_AppCompat_DialogWhenLarge = 13553;
    @StyleRes public static final int Base_Theme_AppCompat_Dialog_Alert = 13554;
    @StyleRes public static final int Base_Theme_AppCompat_Dialog_FixedSize = 13555;
    @StyleRes public static final int Base_Theme_AppCompat_Dialog_MinWidth = 13556;
    @StyleRes public static final int Base_Theme_AppCompat_Light = 13557;
    @StyleRes public static final int Base_Theme_AppCompat_Light_DarkActionBar = 13558;
    @StyleRes public static final int Base_Theme_AppCompat_Light_Dialog = 13559;
    @StyleRes public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 13560;
    @StyleRes public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 13561;
    @StyleRes public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 13562;
    @StyleRes public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 13563;
    @StyleRes public static final int Base_Theme_MaterialComponents = 13564;
    @StyleRes public static final int Base_Theme_MaterialComponents_Bridge = 13565;
    @StyleRes public static final int Base_Theme_MaterialComponents_CompactMenu = 13566;
    @StyleRes public static final int Base_Theme_MaterialComponents_Dialog = 13567;
    @StyleRes public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 13568;
    @StyleRes public static final int Base_Theme_MaterialComponents_Dialog_Alert = 13569;
    @StyleRes public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 13570;
    @StyleRes public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 13571;
    @StyleRes public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 13572;
    @StyleRes public static final int Base_Theme_MaterialComponents_Light = 13573;
    @StyleRes public static final int Base_Theme_MaterialComponents_Light_Bridge = 13574;
    @StyleRes public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 13575;
    @StyleRes public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 13576;
    @StyleRes public static final int Base_Theme_MaterialComponents_Light_Dialog = 13577;
    @StyleRes public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 13578;
    @StyleRes public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 13579;
    @StyleRes public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 13580;
  
  }

  public static final class string {
    /**
     * The annotation only informs static checks. It lets lint flag an id passed where a different
     * resource type or an arbitrary int is expected, and it changes nothing about the value
     * itself. javac copies each literal into every class that reads it. A changed value therefore
     * reaches a caller only after that caller is recompiled, and a stale caller keeps the old
     * number.
     */
    @StringRes
    public static final int error_unexpected_error = 0x275d;

    @StringRes
    public static final int error_unexpected_pdu = 0x275e;

    @StringRes
    public static final int escan_phone_number = 0x275f;

    @StringRes
    public static final int event_detection_package = 0x2760;

    @StringRes
    public static final int event_list = 0x2761;

    @StringRes
    public static final int event_record_time_setting_sum = 0x2762;

    @StringRes
    public static final int event_record_time_setting_title = 0x2763;

    @StringRes
    public static final int event_type = 0x2764;

    @StringRes
    public static final int every_day = 0x2765;

    /**
     * The seven numbered entries every_week1 to every_week7 are separate constants with distinct
     * ids, 0x2766 to 0x276c. Code that picks one by position has to add an offset from every_week1
     * and stay within those seven. Relying on the ids being adjacent holds only while nothing is
     * inserted between them.
     */
    @StringRes
    public static final int every_week1 = 0x2766;

    @StringRes
    public static final int every_week2 = 0x2767;

    @StringRes
    public static final int every_week3 = 0x2768;

    @StringRes
    public static final int every_week4 = 0x2769;

    @StringRes
    public static final int every_week5 = 0x276a;

    @StringRes
    public static final int every_week6 = 0x276b;

    @StringRes
    public static final int every_week7 = 0x276c;

    @StringRes
    public static final int evttype_expt_reboot = 0x276d;

    @StringRes
    public static final int evttype_io_alarm = 0x276e;

    @StringRes
    public static final int evttype_motion_detection = 0x276f;

    @StringRes
    public static final int evttype_sd_fault = 0x2770;

    @StringRes
    public static final int evttype_temperature_detection = 0x2771;

    @StringRes
    public static final int evttype_video_lost = 0x2772;

    @StringRes
    public static final int evttype_video_resume = 0x2773;

    @StringRes
    public static final int except_c10_other_models_not_support_5g = 0x2774;

    @StringRes
    public static final int exist_account = 0x2775;

    @StringRes
    public static final int exit_network_config = 0x2776;

    /**
     * Names ending in a digit, such as this one and exit_not_save2 below, are independent entries.
     * The suffix carries no link between the two values.
     */
    @StringRes
    public static final int exit_not_save = 0x2777;

    @StringRes
    public static final int exit_not_save2 = 0x2778;

    @StringRes
    public static final int expiration_date = 0x2779;

    @StringRes
    public static final int expire = 0x277a;

    @StringRes
    public static final int expire_date = 0x277b;

    @StringRes
    public static final int expire_str = 0x277c;

    @StringRes
    public static final int expired = 0x277d;

    @StringRes
    public static final int expired2 = 0x277e;

    @StringRes
    public static final int expired_main_account_renew = 0x277f;

    @StringRes
    public static final int exposed_dropdown_menu_content_description = 0x2780;

    @StringRes
    public static final int extend_equipment_lifespan = 0x2781;

    @StringRes
    public static final int extend_the_viewing_duration = 0x2782;

    @StringRes
    public static final int extended_use = 0x2783;

    @StringRes
    public static final int fab_transformation_scrim_behavior = 0x2784;

    @StringRes
    public static final int fab_transformation_sheet_behavior = 0x2785;

    @StringRes
    public static final int face_add_fail = 0x2786;

    @StringRes
    public static final int face_add_know = 0x2787;

    @StringRes
    public static final int face_add_know_fail = 0x2788;

    @StringRes
    public static final int face_add_success = 0x2789;

    @StringRes
    public static final int face_all_close = 0x278a;

    @StringRes
    public static final int face_all_open = 0x278b;

    @StringRes
    public static final int face_appear = 0x278c;

    @StringRes
    public static final int face_change = 0x278d;

    @StringRes
    public static final int face_change_tip = 0x278e;

    @StringRes
    public static final int face_check_face_information = 0x278f;

    @StringRes
    public static final int face_check_ok = 0x2790;

    @StringRes
    public static final int face_combined_fail = 0x2791;

    @StringRes
    public static final int face_combined_ok = 0x2792;

    @StringRes
    public static final int face_commit = 0x2793;

    @StringRes
    public static final int face_detection_item = 0x2794;

    @StringRes
    public static final int face_error = 0x2795;

    @StringRes
    public static final int face_feedback = 0x2796;

    @StringRes
    public static final int face_function_content = 0x2797;

    @StringRes
    public static final int face_function_protocol = 0x2798;

    @StringRes
    public static final int face_function_tips = 0x2799;

    @StringRes
    public static final int face_has_do_not_add = 0x279a;

    @StringRes
    public static final int face_identify = 0x279b;

    @StringRes
    public static final int face_into_rect = 0x279c;

    @StringRes
    public static final int face_know_face = 0x279d;

    @StringRes
    public static final int face_manager = 0x279e;

    @StringRes
    public static final int face_msg_unknow = 0x279f;

    @StringRes
    public static final int face_new_remark = 0x27a0;

    @StringRes
    public static final int face_not_face = 0x27a1;

    @StringRes
    public static final int face_not_sure = 0x27a2;

    @StringRes
    public static final int face_person_not_push = 0x27a3;

    @StringRes
    public static final int face_person_push = 0x27a4;

    @StringRes
    public static final int face_push_back = 0x27a5;

    @StringRes
    public static final int face_push_setting = 0x27a6;

    @StringRes
    public static final int face_push_setting_back = 0x27a7;

    @StringRes
    public static final int face_push_tip = 0x27a8;

    @StringRes
    public static final int face_remark = 0x27a9;

    @StringRes
    public static final int face_remark_dialog_title = 0x27aa;

    @StringRes
    public static final int face_remark_fail = 0x27ab;

    @StringRes
    public static final int face_remark_ok = 0x27ac;

    @StringRes
    public static final int face_remark_tip = 0x27ad;

    @StringRes
    public static final int face_set_time_out = 0x27ae;

    @StringRes
    public static final int face_similar_face = 0x27af;

    @StringRes
    public static final int face_statement = 0x27b0;

    @StringRes
    public static final int face_tips = 0x27b1;

    @StringRes
    public static final int face_unknow_face = 0x27b2;

    @StringRes
    public static final int face_unknow_face_tip = 0x27b3;

    @StringRes
    public static final int face_unremark = 0x27b4;

    @StringRes
    public static final int factory_monitoring = 0x27b5;

    @StringRes
    public static final int factory_reset = 0x27b6;

    @StringRes
    public static final int factory_reset_prompt = 0x27b7;

    @StringRes
    public static final int fail_add_preset_position_ptz_rotating = 0x27b8;

    @StringRes
    public static final int fail_send_verification_code_email = 0x27b9;

    @StringRes
    public static final int fail_send_verification_code_phone = 0x27ba;

    @StringRes
    public static final int fail_to_get_device_information = 0x27bb;

    @StringRes
    public static final int failed_get_permission_will_quit = 0x27bc;

    @StringRes
    public static final int farm_monitoring = 0x27bd;

    @StringRes
    public static final int favorite = 0x27be;

    @StringRes
    public static final int favorite_fail = 0x27bf;

    @StringRes
    public static final int favorite_success = 0x27c0;

    @StringRes
    public static final int fc_pack_exhausted = 0x27c1;

    @StringRes
    public static final int fc_pack_expired = 0x27c2;

    @StringRes
    public static final int fc_pack_not_in_effect = 0x27c3;

    @StringRes
    public static final int fcm_fallback_notification_channel_label = 0x27c4;

    @StringRes
    public static final int feature_abnormal_reenter = 0x27c5;

    @StringRes
    public static final int feature_not_support_in_playback = 0x27c6;

    @StringRes
    public static final int feedback = 0x27c7;

    @StringRes
    public static final int feedback_commit_limit = 0x27c8;

    @StringRes
    public static final int feedback_hint = 0x27c9;

    @StringRes
    public static final int feedback_try_again = 0x27ca;

    @StringRes
    public static final int festival_solar_terms = 0x27cb;

    @StringRes
    public static final int file_delete_end = 0x27cc;

    @StringRes
    public static final int file_delete_one = 0x27cd;

    @StringRes
    public static final int file_exit = 0x27ce;

    @StringRes
    public static final int file_not_find = 0x27cf;

    @StringRes
    public static final int file_size = 0x27d0;

    @StringRes
    public static final int fill_light_install_attention2 = 0x27d1;

    @StringRes
    public static final int fill_light_install_case1 = 0x27d2;

    @StringRes
    public static final int fill_light_install_case2 = 0x27d3;

    @StringRes
    public static final int fill_light_mode_auto = 0x27d4;

    @StringRes
    public static final int fill_light_mode_auto_alert = 0x27d5;

    @StringRes
    public static final int fill_light_mode_auto_alert_sub = 0x27d6;

    @StringRes
    public static final int fill_light_mode_auto_des = 0x27d7;

    @StringRes
    public static final int fill_light_mode_close = 0x27d8;

    @StringRes
    public static final int fill_light_mode_close_alert = 0x27d9;

    @StringRes
    public static final int fill_light_mode_close_des = 0x27da;

    @StringRes
    public static final int fill_light_mode_detect = 0x27db;

    @StringRes
    public static final int fill_light_mode_detect_des = 0x27dc;

    @StringRes
    public static final int fill_light_time_set = 0x27dd;

    @StringRes
    public static final int fill_light_vision_mode = 0x27de;

    @StringRes
    public static final int find_callable_devices = 0x27df;

    @StringRes
    public static final int fingertip_phone_number = 0x27e0;

    @StringRes
    public static final int fire_detection_item = 0x27e1;

    @StringRes
    public static final int firmware_update = 0x27e2;

    @StringRes
    public static final int firmware_update_description = 0x27e3;

    @StringRes
    public static final int firmware_upgrade = 0x27e4;

    @StringRes
    public static final int firmware_upgrade2 = 0x27e5;

    @StringRes
    public static final int firmware_upgrade_abnormal = 0x27e6;

    @StringRes
    public static final int firmware_upgrading_tips = 0x27e7;

    @StringRes
    public static final int firmware_version_number = 0x27e8;

    @StringRes
    public static final int firmware_version_number2 = 0x27e9;

    @StringRes
    public static final int first_answering_number = 0x27ea;

    @StringRes
    public static final int first_fragment_label = 0x27eb;

    /**
     * Entries spelled as number words, such as five here and four below, sort alphabetically, not
     * by the number they name. Their ids (0x27ec and 0x280b) say nothing about numeric order.
     */
    @StringRes
    public static final int five = 0x27ec;

    @StringRes
    public static final int flash_alarm = 0x27ed;

    @StringRes
    public static final int flash_alarm_switch = 0x27ee;

    @StringRes
    public static final int flash_mode = 0x27ef;

    @StringRes
    public static final int flash_time = 0x27f0;

    @StringRes
    public static final int flash_time_set = 0x27f1;

    @StringRes
    public static final int floating_window_authorization = 0x27f2;

    @StringRes
    public static final int floating_window_permission_open = 0x27f3;

    @StringRes
    public static final int flow = 0x27f4;

    @StringRes
    public static final int flow_surlius_hours_contrnt = 0x27f5;

    @StringRes
    public static final int flow_surlius_hours_contrnt1 = 0x27f6;

    @StringRes
    public static final int focus_set = 0x27f7;

    @StringRes
    public static final int follow_belvirex_public_account = 0x27f8;

    @StringRes
    public static final int force_iframe_title = 0x27f9;

    @StringRes
    public static final int force_refresh_fail = 0x27fa;

    @StringRes
    public static final int force_upgrade_firmware = 0x27fb;

    @StringRes
    public static final int foreground_no_data = 0x27fc;

    @StringRes
    public static final int forget_password = 0x27fd;

    @StringRes
    public static final int forget_pwd_reset_device = 0x27fe;

    @StringRes
    public static final int forget_wifi_password_desc = 0x27ff;

    /**
     * The run simply continues across 0x27ff (10239) to 0x2800 (10240). The change in the leading
     * hex digits is not a boundary of any kind.
     */
    @StringRes
    public static final int format = 0x2800;

    @StringRes
    public static final int format_not_supported = 0x2801;

    @StringRes
    public static final int format_sd = 0x2802;

    @StringRes
    public static final int format_sd_card = 0x2803;

    @StringRes
    public static final int format_sig_model_id = 0x2804;

    @StringRes
    public static final int format_tips = 0x2805;

    @StringRes
    public static final int format_vendor_model_id = 0x2806;

    @StringRes
    public static final int formatted_success = 0x2807;

    @StringRes
    public static final int formatting = 0x2808;

    @StringRes
    public static final int formatting_memory_card = 0x2809;

    @StringRes
    public static final int found_devices_wi_starting_with_ja = 0x280a;

    @StringRes
    public static final int four = 0x280b;

    @StringRes
    public static final int four_guide_text1 = 0x280c;

    @StringRes
    public static final int four_guide_text2 = 0x280d;

    @StringRes
    public static final int four_pic_device_no_found = 0x280e;

    @StringRes
    public static final int four_pic_device_ram_fliter = 0x280f;

    @StringRes
    public static final int four_pic_device_reboot = 0x2810;

    @StringRes
    public static final int four_pic_device_switch_card = 0x2811;

    @StringRes
    public static final int four_pic_guide = 0x2812;

    @StringRes
    public static final int fps = 0x2813;

    @StringRes
    public static final int fragmentation_stack_help = 0x2814;

    @StringRes
    public static final int fragmentation_stack_view = 0x2815;

    @StringRes
    public static final int free_cloud_storage_red_pkg_tips = 0x2816;

    @StringRes
    public static final int free_cloud_to_opened = 0x2817;

    @StringRes
    public static final int free_collection = 0x2818;

    @StringRes
    public static final int free_extension_of_duration = 0x2819;

    @StringRes
    public static final int free_permanent_cloud_video_capacity = 0x281a;

    @StringRes
    public static final int free_traffic = 0x281b;

    @StringRes
    public static final int friday = 0x281c;

    @StringRes
    public static final int friend_sharing = 0x281d;

    @StringRes
    public static final int full_color_time_set = 0x281e;

    @StringRes
    public static final int full_day_full_color = 0x281f;

    @StringRes
    public static final int full_day_full_text = 0x2820;

    @StringRes
    public static final int full_of_electricity = 0x2821;

    @StringRes
    public static final int full_screen = 0x2822;

    @StringRes
    public static final int function_privacy_tip = 0x2823;

    @StringRes
    public static final int fw_all_new = 0x2824;

    @StringRes
    public static final int fw_cam = 0x2825;

    @StringRes
    public static final int fw_cat_cam = 0x2826;

    @StringRes
    public static final int fw_face = 0x2827;

    @StringRes
    public static final int fw_front_lock = 0x2828;

    @StringRes
    public static final int fw_mcu = 0x2829;

    @StringRes
    public static final int fw_need_update = 0x282a;

    @StringRes
    public static final int fw_rear_lock = 0x282b;

    @StringRes
    public static final int fw_show_tip = 0x282c;

    @StringRes
    public static final int fw_soc = 0x282d;

    @StringRes
    public static final int fw_update = 0x282e;

    @StringRes
    public static final int fw_wifi = 0x282f;

    @StringRes
    public static final int g_memory = 0x2830;

    @StringRes
    public static final int gb_t_setting = 0x2831;

    @StringRes
    public static final int gbt_close_tips_content = 0x2832;

    @StringRes
    public static final int gbt_close_tips_title = 0x2833;

    /**
     * Ids keep their one-step spacing through these short names as well. gd, gd_launch_failed and
     * gd_map are 0x2834, 0x2835 and 0x2836.
     */
    @StringRes
    public static final int gd = 0x2834;

    @StringRes
    public static final int gd_launch_failed = 0x2835;

    @StringRes
    public static final int gd_map = 0x2836;

    @StringRes
    public static final int gdmap_not_installed = 0x2837;

    @StringRes
    public static final int generate_app_key = 0x2838;

    @StringRes
    public static final int generate_key_index = 0x2839;

    @StringRes
    public static final int generate_network_key = 0x283a;

    @StringRes
    public static final int generate_time_album = 0x283b;

    @StringRes
    public static final int generate_time_album_fail = 0x283c;

    @StringRes
    public static final int generate_time_album_fail_try_again = 0x283d;

    @StringRes
    public static final int generate_time_album_success = 0x283e;

    @StringRes
    public static final int generate_today_time_album_fail = 0x283f;

    @StringRes
    public static final int generating = 0x2840;

    @StringRes
    public static final int generic_level = 0x2841;

    @StringRes
    public static final int generic_level_percent = 0x2842;

    @StringRes
    public static final int generic_on_off_step_delay = 0x2843;

    @StringRes
    public static final int generic_state_off = 0x2844;

    @StringRes
    public static final int generic_state_on = 0x2845;

    @StringRes
    public static final int get_auto_code = 0x2846;

    @StringRes
    public static final int get_composition_data_action = 0x2847;

    @StringRes
    public static final int get_data_error = 0x2848;

    @StringRes
    public static final int get_detail = 0x2849;

    @StringRes
    public static final int get_device_info_fail_try_again = 0x284a;

    @StringRes
    public static final int get_device_param_failed = 0x284b;

    @StringRes
    public static final int get_failed_back_re_enter = 0x284c;

    @StringRes
    public static final int get_file_fail = 0x284d;

    @StringRes
    public static final int get_location_failed = 0x284e;

    @StringRes
    public static final int get_location_offline = 0x284f;

    @StringRes
    public static final int get_location_success = 0x2850;

    @StringRes
    public static final int get_qrcode_fail = 0x2851;

    @StringRes
    public static final int get_time_zone_fail = 0x2852;

    @StringRes
    public static final int get_verification_code = 0x2853;

    @StringRes
    public static final int get_verification_code_success = 0x2854;

    @StringRes
    public static final int get_verification_codes_frequently = 0x2855;

    @StringRes
    public static final int get_web_live_dynamic_password_fail = 0x2856;

    @StringRes
    public static final int get_zone_detection_fail_unable_save = 0x2857;

    @StringRes
    public static final int getting = 0x2858;

    @StringRes
    public static final int getting_memory_card_status = 0x2859;

    @StringRes
    public static final int gimbal_calibration = 0x285a;

    @StringRes
    public static final int global_settings = 0x285b;

    @StringRes
    public static final int go_and_check = 0x285c;

    @StringRes
    public static final int go_log_in = 0x285d;

    @StringRes
    public static final int go_real_name = 0x285e;

    @StringRes
    public static final int go_register = 0x285f;

    @StringRes
    public static final int go_to_device_list = 0x2860;

    @StringRes
    public static final int go_to_share_device = 0x2861;

    @StringRes
    public static final int go_to_the_phone_settings_hotspots = 0x2862;

    @StringRes
    public static final int go_watch_and_get_it_for_free = 0x2863;

    @StringRes
    public static final int go_watch_the_free_activation = 0x2864;

    @StringRes
    public static final int going_to_the_real_name_of_the_operator = 0x2865;

    @StringRes
    public static final int good_current_latest_version = 0x2866;

    @StringRes
    public static final int got_it = 0x2867;

    @StringRes
    public static final int goto_the_invitation = 0x2868;

    /**
     * This is the only camel-case name in the block. It is sorted by its raw characters, so it
     * falls after goto_the_invitation and before gps_hint.
     */
    @StringRes
    public static final int gpsNotifyMsg = 0x2869;

    @StringRes
    public static final int gps_hint = 0x286a;

    @StringRes
    public static final int group_deleted = 0x286b;

    @StringRes
    public static final int group_name = 0x286c;

    @StringRes
    public static final int group_settings = 0x286d;

    @StringRes
    public static final int guide_voice = 0x286e;

    @StringRes
    public static final int gun = 0x286f;

    @StringRes
    public static final int gun_ball_linkage_video = 0x2870;

    @StringRes
    public static final int gun_screen = 0x2871;

    @StringRes
    public static final int half_year_login_information = 0x2872;

    @StringRes
    public static final int half_year_use_information = 0x2873;

    @StringRes
    public static final int hang_up = 0x2874;

    @StringRes
    public static final int has_download_task_start = 0x2875;

    @StringRes
    public static final int has_downloading = 0x2876;

    @StringRes
    public static final int have_read_and_agree = 0x2877;

    @StringRes
    public static final int hd = 0x2878;

    @StringRes
    public static final int hd_mode = 0x2879;

    @StringRes
    public static final int hd_mode2 = 0x287a;

    @StringRes
    public static final int header_description = 0x287b;

    @StringRes
    public static final int hear_nothing = 0x287c;

    @StringRes
    public static final int hear_please_configure_network = 0x287d;

    @StringRes
    public static final int hear_qr_code_scanned = 0x287e;

    @StringRes
    public static final int hear_qr_code_scanned_not_4g = 0x287f;

    @StringRes
    public static final int heard_camera_online = 0x2880;

    @StringRes
    public static final int heard_config_network_tips = 0x2881;

    @StringRes
    public static final int heard_config_network_voices_tips = 0x2882;

    @StringRes
    public static final int heard_device_connection_fail = 0x2883;

    @StringRes
    public static final int heard_device_obtained_config_information_sound = 0x2884;

    @StringRes
    public static final int heard_ipc_online_tips = 0x2885;

    @StringRes
    public static final int heard_language_instructions = 0x2886;

    @StringRes
    public static final int hello_blank_fragment = 0x2887;

    @StringRes
    public static final int hello_first_fragment = 0x2888;

    @StringRes
    public static final int hello_second_fragment = 0x2889;

    @StringRes
    public static final int help_feedback = 0x288a;

    @StringRes
    public static final int hex_format = 0x288b;

    @StringRes
    public static final int hex_prefix = 0x288c;

    @StringRes
    public static final int hidden_camera_click_open = 0x288d;

    @StringRes
    public static final int hide_bottom_view_on_scroll_behavior = 0x288e;

    @StringRes
    public static final int high = 0x288f;

    @StringRes
    public static final int high_resolution_mode = 0x2890;

    @StringRes
    public static final int high_resolution_mode_cowelf = 0x2891;

    @StringRes
    public static final int hint_address = 0x2892;

    @StringRes
    public static final int hint_app_key = 0x2893;

    @StringRes
    public static final int hint_global_network_name = 0x2894;

    @StringRes
    public static final int hint_global_ttl = 0x2895;

    @StringRes
    public static final int hint_iv_index = 0x2896;

    @StringRes
    public static final int hint_key_index = 0x2897;

    @StringRes
    public static final int hint_network_key = 0x2898;

    @StringRes
    public static final int hint_node_name = 0x2899;

    @StringRes
    public static final int hint_pin = 0x289a;

    @StringRes
    public static final int hint_publication_interval_steps = 0x289b;

    @StringRes
    public static final int hint_publication_steps = 0x289c;

    @StringRes
    public static final int hint_publish_address = 0x289d;

    @StringRes
    public static final int hint_publish_ttl = 0x289e;

    @StringRes
    public static final int hint_retransmit_count = 0x289f;

    @StringRes
    public static final int hint_src_address = 0x28a0;

    @StringRes
    public static final int hint_step_resolution_min = 0x28a1;

    @StringRes
    public static final int hint_step_resolution_ms = 0x28a2;

    @StringRes
    public static final int hint_step_resolution_s = 0x28a3;

    @StringRes
    public static final int hint_step_resolution_ten_s = 0x28a4;

    @StringRes
    public static final int hint_unbind = 0x28a5;

    @StringRes
    public static final int hint_unicast_address = 0x28a6;

    @StringRes
    public static final int hint_unsubscribe = 0x28a7;

    @StringRes
    public static final int history_package = 0x28a8;

    @StringRes
    public static final int hms_abort = 0x28a9;

    @StringRes
    public static final int hms_abort_message = 0x28aa;

    @StringRes
    public static final int hms_apk_not_installed_hints = 0x28ab;

    @StringRes
    public static final int hms_bindfaildlg_message = 0x28ac;

    @StringRes
    public static final int hms_bindfaildlg_title = 0x28ad;

    @StringRes
    public static final int hms_cancel = 0x28ae;

    @StringRes
    public static final int hms_check_failure = 0x28af;

    @StringRes
    public static final int hms_check_no_update = 0x28b0;

    @StringRes
    public static final int hms_checking = 0x28b1;

    @StringRes
    public static final int hms_confirm = 0x28b2;

    @StringRes
    public static final int hms_download_failure = 0x28b3;

    @StringRes
    public static final int hms_download_no_space = 0x28b4;

    @StringRes
    public static final int hms_download_retry = 0x28b5;

    @StringRes
    public static final int hms_downloading = 0x28b6;

    @StringRes
    public static final int hms_downloading_loading = 0x28b7;

    @StringRes
    public static final int hms_downloading_new = 0x28b8;

    @StringRes
    public static final int hms_gamebox_name = 0x28b9;

    @StringRes
    public static final int hms_install = 0x28ba;

    @StringRes
    public static final int hms_install_message = 0x28bb;

    @StringRes
    public static final int hms_is_spoof = 0x28bc;

    @StringRes
    public static final int hms_push_channel = 0x28bd;

    @StringRes
    public static final int hms_retry = 0x28be;

    @StringRes
    public static final int hms_spoof_hints = 0x28bf;

    @StringRes
    public static final int hms_update = 0x28c0;

    @StringRes
    public static final int hms_update_message = 0x28c1;

    @StringRes
    public static final int hms_update_message_new = 0x28c2;

    @StringRes
    public static final int hms_update_title = 0x28c3;

    @StringRes
    public static final int hold_the_intercom = 0x28c4;

    @StringRes
    public static final int home_add_tv = 0x28c5;

    @StringRes
    public static final int home_mult_picture_comfirm = 0x28c6;

    @StringRes
    public static final int home_mult_picture_comfirm2 = 0x28c7;

    @StringRes
    public static final int home_notsupport_mult_picture = 0x28c8;

    @StringRes
    public static final int home_page = 0x28c9;

    @StringRes
    public static final int home_title = 0x28ca;

    @StringRes
    public static final int home_total = 0x28cb;

    @StringRes
    public static final int host_name_no_empty = 0x28cc;

    @StringRes
    public static final int host_name_pass_no_modify = 0x28cd;

    @StringRes
    public static final int hot_spot_information = 0x28ce;

    /**
     * This is the highest id here, 0x28cf, which is 10447 in decimal. The block runs from 0x275d
     * to 0x28cf, a span of 0x172 (370), so it holds 371 ids. Every id is distinct, so no two names
     * can resolve to the same string. Any entry added by hand must keep that true.
     */
    @StringRes
    public static final int hot_spot_name = 0x28cf;

  
        @StringRes
        public static final int light_time_set_fail = 0x00002a30;
        @StringRes
        public static final int limited_period_of_traffic = 0x00002a31;
        @StringRes
        public static final int link_description = 0x00002a32;
        @StringRes
        public static final int link_simpleloadview_default_tip = 0x00002a33;
        @StringRes
        public static final int linkage_change_camera = 0x00002a34;
        @StringRes
        public static final int linkage_correction = 0x00002a35;
        @StringRes
        public static final int linkage_correction_desc = 0x00002a36;
        @StringRes
        public static final int linkage_correction_finish = 0x00002a37;
        @StringRes
        public static final int linkage_correction_title = 0x00002a38;
        @StringRes
        public static final int linkage_finish_fail = 0x00002a39;
        /**
         * The trailing digit is part of the resource name only. linkage_finish_fail,
         * linkage_finish_fail1 and linkage_finish_fail2 are three separate ids, 0x00002a39,
         * 0x00002a3a and 0x00002a3b, and none of them is derived from another.
         */
        @StringRes
        public static final int linkage_finish_fail1 = 0x00002a3a;
        @StringRes
        public static final int linkage_finish_fail2 = 0x00002a3b;
        @StringRes
        public static final int linkage_guidance = 0x00002a3c;
        @StringRes
        public static final int linkage_gun1_tv = 0x00002a3d;
        @StringRes
        public static final int linkage_gun2_tv = 0x00002a3e;
        @StringRes
        public static final int linkage_sure_loading = 0x00002a3f;
        @StringRes
        public static final int live = 0x00002a40;
        @StringRes
        public static final int live_record_end = 0x00002a41;
        @StringRes
        public static final int live_record_save = 0x00002a42;
        @StringRes
        public static final int load_cost = 0x00002a43;
        @StringRes
        public static final int load_finish = 0x00002a44;
        @StringRes
        public static final int loading = 0x00002a45;
        @StringRes
        public static final int loading_advertisement = 0x00002a46;
        @StringRes
        public static final int loading_connect = 0x00002a47;
        @StringRes
        public static final int loading_device = 0x00002a48;
        @StringRes
        public static final int loading_new_tv = 0x00002a49;
        @StringRes
        public static final int loading_please_wait = 0x00002a4a;
        @StringRes
        public static final int loading_timeout_replay = 0x00002a4b;
        @StringRes
        public static final int loc_mode_settings = 0x00002a4c;
        @StringRes
        public static final int local_connect = 0x00002a4d;
        @StringRes
        public static final int local_connect_prompt = 0x00002a4e;
        @StringRes
        public static final int local_files = 0x00002a4f;
        @StringRes
        public static final int local_has_no_video_files = 0x00002a50;
        @StringRes
        public static final int local_login = 0x00002a51;
        @StringRes
        public static final int local_third_step = 0x00002a52;
        @StringRes
        public static final int local_wifi_disconnet = 0x00002a53;
        @StringRes
        public static final int locating = 0x00002a54;
        @StringRes
        public static final int location_failed = 0x00002a55;
        @StringRes
        public static final int location_failed_again = 0x00002a56;
        @StringRes
        public static final int location_permission_action = 0x00002a57;
        @StringRes
        public static final int location_permission_info = 0x00002a58;
        @StringRes
        public static final int location_permission_is_not_enabled = 0x00002a59;
        @StringRes
        public static final int location_permission_settings = 0x00002a5a;
        @StringRes
        public static final int location_permission_title = 0x00002a5b;
        @StringRes
        public static final int location_tracking = 0x00002a5c;
        @StringRes
        public static final int lock_account_no_permission = 0x00002a5d;
        @StringRes
        public static final int lock_add_device_failed = 0x00002a5e;
        @StringRes
        public static final int lock_add_device_timeout = 0x00002a5f;
        @StringRes
        public static final int lock_add_failed = 0x00002a60;
        @StringRes
        public static final int lock_add_new_pwd_failed = 0x00002a61;
        @StringRes
        public static final int lock_add_new_user_tip = 0x00002a62;
        @StringRes
        public static final int lock_add_new_visitor_pwd = 0x00002a63;
        @StringRes
        public static final int lock_add_one_time_pwd = 0x00002a64;
        @StringRes
        public static final int lock_add_one_user = 0x00002a65;
        @StringRes
        public static final int lock_add_pwd_success_share_tip = 0x00002a66;
        @StringRes
        public static final int lock_add_temp_pwd_failed = 0x00002a67;
        @StringRes
        public static final int lock_add_temp_pwd_success = 0x00002a68;
        @StringRes
        public static final int lock_add_temp_pwd_title = 0x00002a69;
        @StringRes
        public static final int lock_add_user = 0x00002a6a;
        @StringRes
        public static final int lock_add_user_remand_tips = 0x00002a6b;
        @StringRes
        public static final int lock_add_user_success = 0x00002a6c;
        @StringRes
        public static final int lock_adding = 0x00002a6d;
        @StringRes
        public static final int lock_administrator = 0x00002a6e;
        @StringRes
        public static final int lock_administrator_tips = 0x00002a6f;
        @StringRes
        public static final int lock_alarm_type = 0x00002a70;
        @StringRes
        public static final int lock_alarm_type_msg = 0x00002a71;
        @StringRes
        public static final int lock_all_event_video = 0x00002a72;
        @StringRes
        public static final int lock_all_type_msg = 0x00002a73;
        @StringRes
        public static final int lock_anti_tamper_alarm = 0x00002a74;
        @StringRes
        public static final int lock_app_video = 0x00002a75;
        @StringRes
        public static final int lock_app_video_tip = 0x00002a76;
        @StringRes
        public static final int lock_auto = 0x00002a77;
        @StringRes
        public static final int lock_auto_close_screen = 0x00002a78;
        @StringRes
        public static final int lock_auto_mode = 0x00002a79;
        @StringRes
        public static final int lock_auto_mode_content = 0x00002a7a;
        @StringRes
        public static final int lock_auto_mode_tip1 = 0x00002a7b;
        @StringRes
        public static final int lock_auto_mode_tip2 = 0x00002a7c;
        @StringRes
        public static final int lock_auto_night_mode_strategy_tip = 0x00002a7d;
        @StringRes
        public static final int lock_back = 0x00002a7e;
        @StringRes
        public static final int lock_back_retry_again = 0x00002a7f;
        @StringRes
        public static final int lock_back_tray_again = 0x00002a80;
        @StringRes
        public static final int lock_battery_low_tip = 0x00002a81;
        @StringRes
        public static final int lock_big_finger = 0x00002a82;
        @StringRes
        public static final int lock_ble_connecting = 0x00002a83;
        @StringRes
        public static final int lock_ble_disconnect = 0x00002a84;
        @StringRes
        public static final int lock_ble_disconnect_close_tip = 0x00002a85;
        @StringRes
        public static final int lock_ble_disconnect_tip = 0x00002a86;
        @StringRes
        public static final int lock_ble_disconnected_tip = 0x00002a87;
        @StringRes
        public static final int lock_ble_not_connected = 0x00002a88;
        /**
         * Names that differ only by a numeric suffix, as here and in lock_low_power2 and
         * lock_low_power_mode2, each get their own slot in the sequence. The digit does not select
         * a variant of the unsuffixed entry.
         */
        @StringRes
        public static final int lock_ble_not_connected2 = 0x00002a89;
        @StringRes
        public static final int lock_blue_connecting = 0x00002a8a;
        @StringRes
        public static final int lock_call_package = 0x00002a8b;
        @StringRes
        public static final int lock_call_screen = 0x00002a8c;
        @StringRes
        public static final int lock_camera1 = 0x00002a8d;
        @StringRes
        public static final int lock_camera2 = 0x00002a8e;
        @StringRes
        public static final int lock_capture_mode = 0x00002a8f;
        @StringRes
        public static final int lock_capture_mode_tip = 0x00002a90;
        @StringRes
        public static final int lock_change_now = 0x00002a91;
        @StringRes
        public static final int lock_change_save_power_tip = 0x00002a92;
        @StringRes
        public static final int lock_child_closed = 0x00002a93;
        @StringRes
        public static final int lock_child_detection = 0x00002a94;
        @StringRes
        public static final int lock_child_mode = 0x00002a95;
        @StringRes
        public static final int lock_child_open = 0x00002a96;
        @StringRes
        public static final int lock_child_outdoor = 0x00002a97;
        @StringRes
        public static final int lock_children_go_out = 0x00002a98;
        @StringRes
        public static final int lock_choose_detection_duration = 0x00002a99;
        @StringRes
        public static final int lock_choose_effective_duration = 0x00002a9a;
        @StringRes
        public static final int lock_choose_effective_duration_tip = 0x00002a9b;
        @StringRes
        public static final int lock_choose_effective_time = 0x00002a9c;
        @StringRes
        public static final int lock_choose_effective_time_tip = 0x00002a9d;
        @StringRes
        public static final int lock_choose_finger_tip = 0x00002a9e;
        @StringRes
        public static final int lock_choose_hand_please = 0x00002a9f;
        @StringRes
        public static final int lock_choose_invalid_time = 0x00002aa0;
        @StringRes
        public static final int lock_choose_invalid_time_tip = 0x00002aa1;
        @StringRes
        public static final int lock_choose_record_duration = 0x00002aa2;
        @StringRes
        public static final int lock_choose_recycle_date_tip = 0x00002aa3;
        @StringRes
        public static final int lock_choose_recycle_type_tip = 0x00002aa4;
        @StringRes
        public static final int lock_choose_which_finger_please = 0x00002aa5;
        @StringRes
        public static final int lock_close_night_mode = 0x00002aa6;
        @StringRes
        public static final int lock_cloud_tel_tip = 0x00002aa7;
        @StringRes
        public static final int lock_cloud_tip = 0x00002aa8;
        @StringRes
        public static final int lock_cloudy_not_open_tip = 0x00002aa9;
        @StringRes
        public static final int lock_cloudy_phone = 0x00002aaa;
        @StringRes
        public static final int lock_cloudy_storage = 0x00002aab;
        @StringRes
        public static final int lock_color_night_mode = 0x00002aac;
        @StringRes
        public static final int lock_color_night_mode_tip = 0x00002aad;
        @StringRes
        public static final int lock_complete = 0x00002aae;
        @StringRes
        public static final int lock_confirm_exit = 0x00002aaf;
        @StringRes
        public static final int lock_connected_timeout = 0x00002ab0;
        @StringRes
        public static final int lock_copy_pwd_success = 0x00002ab1;
        @StringRes
        public static final int lock_delete_door_car_tip = 0x00002ab2;
        @StringRes
        public static final int lock_delete_face_tip = 0x00002ab3;
        @StringRes
        public static final int lock_delete_failed = 0x00002ab4;
        @StringRes
        public static final int lock_delete_finger_tip = 0x00002ab5;
        @StringRes
        public static final int lock_delete_force_finger_tip = 0x00002ab6;
        @StringRes
        public static final int lock_delete_msg_remind = 0x00002ab7;
        @StringRes
        public static final int lock_delete_msg_remind_confirm_tip = 0x00002ab8;
        @StringRes
        public static final int lock_delete_palm_vein_tip = 0x00002ab9;
        @StringRes
        public static final int lock_delete_pwd_success = 0x00002aba;
        @StringRes
        public static final int lock_delete_pwd_tip = 0x00002abb;
        @StringRes
        public static final int lock_delete_tip_content = 0x00002abc;
        @StringRes
        public static final int lock_delete_tip_title = 0x00002abd;
        @StringRes
        public static final int lock_delete_user_tip = 0x00002abe;
        @StringRes
        public static final int lock_detection_alarm_settings_title = 0x00002abf;
        @StringRes
        public static final int lock_detection_duration = 0x00002ac0;
        @StringRes
        public static final int lock_detection_sensitivity = 0x00002ac1;
        @StringRes
        public static final int lock_detection_settings = 0x00002ac2;
        @StringRes
        public static final int lock_device_reset = 0x00002ac3;
        @StringRes
        public static final int lock_disconnected = 0x00002ac4;
        @StringRes
        public static final int lock_door_bell_setting = 0x00002ac5;
        @StringRes
        public static final int lock_door_closed = 0x00002ac6;
        @StringRes
        public static final int lock_door_hide_close = 0x00002ac7;
        @StringRes
        public static final int lock_door_open = 0x00002ac8;
        @StringRes
        public static final int lock_door_open1 = 0x00002ac9;
        @StringRes
        public static final int lock_door_setting = 0x00002aca;
        @StringRes
        public static final int lock_double_camera = 0x00002acb;
        @StringRes
        public static final int lock_down_camera = 0x00002acc;
        @StringRes
        public static final int lock_edit_msg_name = 0x00002acd;
        @StringRes
        public static final int lock_edit_msg_remind_name = 0x00002ace;
        @StringRes
        public static final int lock_edit_msg_remind_name_hint = 0x00002acf;
        @StringRes
        public static final int lock_effective_duration = 0x00002ad0;
        @StringRes
        public static final int lock_effective_time = 0x00002ad1;
        @StringRes
        public static final int lock_finger_collect_content = 0x00002ad2;
        @StringRes
        public static final int lock_finger_collect_introduce = 0x00002ad3;
        @StringRes
        public static final int lock_finger_collect_success = 0x00002ad4;
        @StringRes
        public static final int lock_finger_collect_title = 0x00002ad5;
        @StringRes
        public static final int lock_finger_has_been_registered = 0x00002ad6;
        @StringRes
        public static final int lock_finger_repeat_tip = 0x00002ad7;
        @StringRes
        public static final int lock_force_day = 0x00002ad8;
        @StringRes
        public static final int lock_force_day_tip = 0x00002ad9;
        @StringRes
        public static final int lock_force_finger_warn_tip = 0x00002ada;
        @StringRes
        public static final int lock_force_finger_warn_tip_1 = 0x00002adb;
        @StringRes
        public static final int lock_force_night = 0x00002adc;
        @StringRes
        public static final int lock_force_night_tip = 0x00002add;
        @StringRes
        public static final int lock_forced_entry_alarm = 0x00002ade;
        @StringRes
        public static final int lock_friday = 0x00002adf;
        @StringRes
        public static final int lock_front_door_package = 0x00002ae0;
        @StringRes
        public static final int lock_fw_to_large = 0x00002ae1;
        @StringRes
        public static final int lock_get_device_info_failed = 0x00002ae2;
        @StringRes
        public static final int lock_hand_mode = 0x00002ae3;
        @StringRes
        public static final int lock_hand_mode_content = 0x00002ae4;
        @StringRes
        public static final int lock_hand_mode_tip1 = 0x00002ae5;
        @StringRes
        public static final int lock_hand_mode_tip2 = 0x00002ae6;
        @StringRes
        public static final int lock_has_connected = 0x00002ae7;
        @StringRes
        public static final int lock_heard_sound_tips = 0x00002ae8;
        @StringRes
        public static final int lock_hostage_alarm = 0x00002ae9;
        @StringRes
        public static final int lock_i_know = 0x00002aea;
        @StringRes
        public static final int lock_index_finger = 0x00002aeb;
        @StringRes
        public static final int lock_input_code_complete = 0x00002aec;
        @StringRes
        public static final int lock_input_code_please = 0x00002aed;
        @StringRes
        public static final int lock_input_code_tips = 0x00002aee;
        @StringRes
        public static final int lock_input_codes_tips = 0x00002aef;
        @StringRes
        public static final int lock_input_door_card = 0x00002af0;
        @StringRes
        public static final int lock_input_door_card_success = 0x00002af1;
        @StringRes
        public static final int lock_input_door_card_tip = 0x00002af2;
        @StringRes
        public static final int lock_input_exit_tip = 0x00002af3;
        @StringRes
        public static final int lock_input_face = 0x00002af4;
        @StringRes
        public static final int lock_input_face_introduce = 0x00002af5;
        @StringRes
        public static final int lock_input_face_introduce_title = 0x00002af6;
        @StringRes
        public static final int lock_input_face_success = 0x00002af7;
        @StringRes
        public static final int lock_input_face_tip = 0x00002af8;
        @StringRes
        public static final int lock_input_failed_tip = 0x00002af9;
        @StringRes
        public static final int lock_input_failed_try_again = 0x00002afa;
        @StringRes
        public static final int lock_input_finger_bottom = 0x00002afb;
        @StringRes
        public static final int lock_input_finger_failed = 0x00002afc;
        @StringRes
        public static final int lock_input_finger_left = 0x00002afd;
        @StringRes
        public static final int lock_input_finger_more = 0x00002afe;
        @StringRes
        public static final int lock_input_finger_right = 0x00002aff;
        @StringRes
        public static final int lock_input_finger_top = 0x00002b00;
        @StringRes
        public static final int lock_input_finger_which_hand = 0x00002b01;
        @StringRes
        public static final int lock_input_force_finger = 0x00002b02;
        @StringRes
        public static final int lock_input_force_finger_introduce = 0x00002b03;
        @StringRes
        public static final int lock_input_force_finger_introduce_title = 0x00002b04;
        @StringRes
        public static final int lock_input_force_finger_special_tip = 0x00002b05;
        @StringRes
        public static final int lock_input_force_finger_success = 0x00002b06;
        @StringRes
        public static final int lock_input_interrupt = 0x00002b07;
        @StringRes
        public static final int lock_input_manager_pwd = 0x00002b08;
        @StringRes
        public static final int lock_input_palm_vein_introduce = 0x00002b09;
        @StringRes
        public static final int lock_input_palm_vein_introduce_title = 0x00002b0a;
        @StringRes
        public static final int lock_input_palm_vein_success = 0x00002b0b;
        @StringRes
        public static final int lock_input_palm_vein_tip = 0x00002b0c;
        @StringRes
        public static final int lock_input_palm_vein_title = 0x00002b0d;
        @StringRes
        public static final int lock_input_pwd = 0x00002b0e;
        @StringRes
        public static final int lock_input_pwd_at_least_six_tip = 0x00002b0f;
        @StringRes
        public static final int lock_input_pwd_is_different = 0x00002b10;
        @StringRes
        public static final int lock_input_pwd_please = 0x00002b11;
        @StringRes
        public static final int lock_input_pwd_success = 0x00002b12;
        @StringRes
        public static final int lock_input_setting_failed = 0x00002b13;
        @StringRes
        public static final int lock_input_six_pwd_tip = 0x00002b14;
        @StringRes
        public static final int lock_input_six_ten_pwd_again_tips = 0x00002b15;
        @StringRes
        public static final int lock_input_six_ten_pwd_tips = 0x00002b16;
        @StringRes
        public static final int lock_input_temp_pwd = 0x00002b17;
        @StringRes
        public static final int lock_input_temp_pwd_effective = 0x00002b18;
        @StringRes
        public static final int lock_input_temp_pwd_invalid = 0x00002b19;
        @StringRes
        public static final int lock_input_user_limit_tips = 0x00002b1a;
        @StringRes
        public static final int lock_input_user_name = 0x00002b1b;
        @StringRes
        public static final int lock_input_user_name_tips = 0x00002b1c;
        @StringRes
        public static final int lock_input_user_name_tips2 = 0x00002b1d;
        @StringRes
        public static final int lock_input_user_twenty_limit_tips = 0x00002b1e;
        @StringRes
        public static final int lock_input_which_finger = 0x00002b1f;
        @StringRes
        public static final int lock_input_which_hand_tip = 0x00002b20;
        @StringRes
        public static final int lock_input_your_hand_please = 0x00002b21;
        @StringRes
        public static final int lock_intelligent = 0x00002b22;
        @StringRes
        public static final int lock_intelligent_algorithm = 0x00002b23;
        @StringRes
        public static final int lock_invalid_time = 0x00002b24;
        @StringRes
        public static final int lock_keep_on = 0x00002b25;
        /**
         * The number in these names does not match the id. lock_left_11 is 0x00002b26 and
         * lock_left_15 is 0x00002b2a, four steps apart, because the five names sort next to each
         * other. The value 11 does not appear in either id.
         */
        @StringRes
        public static final int lock_left_11 = 0x00002b26;
        @StringRes
        public static final int lock_left_12 = 0x00002b27;
        @StringRes
        public static final int lock_left_13 = 0x00002b28;
        @StringRes
        public static final int lock_left_14 = 0x00002b29;
        @StringRes
        public static final int lock_left_15 = 0x00002b2a;
        @StringRes
        public static final int lock_left_hand = 0x00002b2b;
        @StringRes
        public static final int lock_little_finger = 0x00002b2c;
        @StringRes
        public static final int lock_low_power = 0x00002b2d;
        @StringRes
        public static final int lock_low_power2 = 0x00002b2e;
        @StringRes
        public static final int lock_low_power_mode = 0x00002b2f;
        @StringRes
        public static final int lock_low_power_mode2 = 0x00002b30;
        @StringRes
        public static final int lock_low_power_tip = 0x00002b31;
        @StringRes
        public static final int lock_manager_over_two_tip = 0x00002b32;
        @StringRes
        public static final int lock_mbq_bind_tip1 = 0x00002b33;
        @StringRes
        public static final int lock_mbq_bind_tip2 = 0x00002b34;
        @StringRes
        public static final int lock_mbq_bind_tip3 = 0x00002b35;
        @StringRes
        public static final int lock_mbq_bind_tip4 = 0x00002b36;
        @StringRes
        public static final int lock_mbq_blue_connecting = 0x00002b37;
        @StringRes
        public static final int lock_mbq_connected_tip = 0x00002b38;
        @StringRes
        public static final int lock_mbq_device_detail = 0x00002b39;
        @StringRes
        public static final int lock_mbq_enter_bind_step = 0x00002b3a;
        @StringRes
        public static final int lock_mbq_fw_update_fail = 0x00002b3b;
        @StringRes
        public static final int lock_mbq_has_admin_pwd_tip = 0x00002b3c;
        @StringRes
        public static final int lock_mbq_input_code_tip1 = 0x00002b3d;
        @StringRes
        public static final int lock_mbq_input_code_tip2 = 0x00002b3e;
        @StringRes
        public static final int lock_mbq_input_dev_name_tip = 0x00002b3f;
        @StringRes
        public static final int lock_mbq_input_finger = 0x00002b40;
        @StringRes
        public static final int lock_mbq_input_user_limit_tips = 0x00002b41;
        @StringRes
        public static final int lock_mbq_pick_proof = 0x00002b42;
        @StringRes
        public static final int lock_mbq_pwd_add_fail = 0x00002b43;
        @StringRes
        public static final int lock_mbq_pwd_add_one_minute = 0x00002b44;
        @StringRes
        public static final int lock_mbq_pwd_count_tip = 0x00002b45;
        @StringRes
        public static final int lock_mbq_pwd_max_count_tip = 0x00002b46;
        @StringRes
        public static final int lock_mbq_reset_tip = 0x00002b47;
        @StringRes
        public static final int lock_mbq_reset_title = 0x00002b48;
        @StringRes
        public static final int lock_mbq_sure_bind_tip = 0x00002b49;
        @StringRes
        public static final int lock_middle_finger = 0x00002b4a;
        @StringRes
        public static final int lock_minutes_unit = 0x00002b4b;
        @StringRes
        public static final int lock_monday = 0x00002b4c;
        @StringRes
        public static final int lock_msg_remind_tip = 0x00002b4d;
        @StringRes
        public static final int lock_mute = 0x00002b4e;
        @StringRes
        public static final int lock_new_add_failed_tip = 0x00002b4f;
        @StringRes
        public static final int lock_next = 0x00002b50;
        @StringRes
        public static final int lock_night_mode = 0x00002b51;
        @StringRes
        public static final int lock_night_mode_strategy = 0x00002b52;
        @StringRes
        public static final int lock_night_settings = 0x00002b53;
        @StringRes
        public static final int lock_night_settings_confirm = 0x00002b54;
        @StringRes
        public static final int lock_night_settings_force_close_night_tip = 0x00002b55;
        @StringRes
        public static final int lock_no_events_current = 0x00002b56;
        @StringRes
        public static final int lock_no_pwd = 0x00002b57;
        @StringRes
        public static final int lock_no_temp_pwd_data = 0x00002b58;
        @StringRes
        public static final int lock_normal_user = 0x00002b59;
        @StringRes
        public static final int lock_normal_user_tips = 0x00002b5a;
        @StringRes
        public static final int lock_offline_help_content = 0x00002b5b;
        @StringRes
        public static final int lock_one_time_invalid_tip = 0x00002b5c;
        @StringRes
        public static final int lock_one_time_pwd = 0x00002b5d;
        @StringRes
        public static final int lock_one_time_pwd_card = 0x00002b5e;
        @StringRes
        public static final int lock_open_cloud_server = 0x00002b5f;
        @StringRes
        public static final int lock_open_door_by_card = 0x00002b60;
        @StringRes
        public static final int lock_open_door_by_face = 0x00002b61;
        @StringRes
        public static final int lock_open_door_by_finger = 0x00002b62;
        @StringRes
        public static final int lock_open_door_by_palm = 0x00002b63;
        @StringRes
        public static final int lock_open_door_by_pwd = 0x00002b64;
        @StringRes
        public static final int lock_open_door_failed_by_card = 0x00002b65;
        @StringRes
        public static final int lock_open_door_failed_by_face = 0x00002b66;
        @StringRes
        public static final int lock_open_door_failed_by_finger = 0x00002b67;
        @StringRes
        public static final int lock_open_door_failed_by_palm = 0x00002b68;
        @StringRes
        public static final int lock_open_door_failed_by_pwd = 0x00002b69;
        @StringRes
        public static final int lock_open_door_record_msg = 0x00002b6a;
        @StringRes
        public static final int lock_open_door_type = 0x00002b6b;
        @StringRes
        public static final int lock_out_door_msg_remind = 0x00002b6c;
        @StringRes
        public static final int lock_out_door_msg_remind_tip = 0x00002b6d;
        @StringRes
        public static final int lock_out_door_remand = 0x00002b6e;
        @StringRes
        public static final int lock_out_door_setting_msg = 0x00002b6f;
        @StringRes
        public static final int lock_package_detection = 0x00002b70;
        @StringRes
        public static final int lock_package_front_of_door = 0x00002b71;
        @StringRes
        public static final int lock_pair_code_failed = 0x00002b72;
        @StringRes
        public static final int lock_people_detection = 0x00002b73;
        @StringRes
        public static final int lock_phone_push_msg = 0x00002b74;
        @StringRes
        public static final int lock_phone_push_msg_tip = 0x00002b75;
        @StringRes
        public static final int lock_phone_remind = 0x00002b76;
        @StringRes
        public static final int lock_phone_remind_enable_now = 0x00002b77;
        @StringRes
        public static final int lock_phone_remind_main_tip = 0x00002b78;
        @StringRes
        public static final int lock_phone_remind_not_enable = 0x00002b79;
        @StringRes
        public static final int lock_phone_remind_tip = 0x00002b7a;
        @StringRes
        public static final int lock_phone_remind_type_title = 0x00002b7b;
        @StringRes
        public static final int lock_power_cancel = 0x00002b7c;
        @StringRes
        public static final int lock_power_change_content_tip = 0x00002b7d;
        @StringRes
        public static final int lock_power_low_click_tip = 0x00002b7e;
        @StringRes
        public static final int lock_power_low_mode = 0x00002b7f;
        /**
         * Last id in the run, 0x00002b80. Any entry added after lock_power_low_mode_tip in sort
         * order would take the next value, 0x00002b81, to keep the sequence contiguous.
         */
        @StringRes
        public static final int lock_power_low_mode_tip = 0x00002b80;
    
        @StringRes
        public static final int vsaas_txt_lan_search = 13301;
        @StringRes
        public static final int vsaas_txt_loading = 13302;
        @StringRes
        public static final int vsaas_txt_log_out = 13303;
        @StringRes
        public static final int vsaas_txt_new = 13304;
        @StringRes
        public static final int vsaas_txt_no_device = 13305;
        @StringRes
        public static final int vsaas_txt_old = 13306;
        @StringRes
        public static final int vsaas_txt_plan_management = 13307;
        @StringRes
        public static final int vsaas_txt_planning = 13308;
        @StringRes
        public static final int vsaas_txt_recording_mode = 13309;
        @StringRes
        public static final int vsaas_txt_select_qrcode = 13310;
        @StringRes
        public static final int vsaas_txt_server_no_response = 13311;
        @StringRes
        public static final int vsaas_txt_upload_cloud_success = 13312;
        @StringRes
        public static final int vsaas_txt_user = 13313;
        @StringRes
        public static final int vsaas_txt_wrong = 13314;
        @StringRes
        public static final int wait_device_reset_voice_prompt = 13315;
        @StringRes
        public static final int wait_diagnostic = 13316;
        @StringRes
        public static final int wait_download = 13317;
        @StringRes
        public static final int waiting_diagnosis_close_interrupt = 13318;
        @StringRes
        public static final int waiting_diagnosis_close_not_interrupt = 13319;
        @StringRes
        public static final int waiting_for_verification = 13320;
        @StringRes
        public static final int wake_device = 13321;
        @StringRes
        public static final int wake_device_ing = 13322;
        @StringRes
        public static final int wake_faile = 13323;
        @StringRes
        public static final int wake_up_time = 13324;
        @StringRes
        public static final int wallet_buy_button_place_holder = 13325;
        @StringRes
        public static final int want_2_feedback = 13326;
        /**
         * Numeric suffixes sort as text, not as numbers, because '0' (0x30) comes before '_'
         * (0x5F). So warm_type_1 (13327) is followed by warm_type_102, warm_type_110,
         * warm_type_113 and warm_type_116, and warm_type_1_new lands later at 13334. A base name
         * and its _new variant are not always adjacent, and the values do not rise with the suffix
         * number.
         */
        @StringRes
        public static final int warm_type_1 = 13327;
        @StringRes
        public static final int warm_type_102 = 13328;
        @StringRes
        public static final int warm_type_102_new = 13329;
        @StringRes
        public static final int warm_type_110 = 13330;
        @StringRes
        public static final int warm_type_110_new = 13331;
        @StringRes
        public static final int warm_type_113 = 13332;
        @StringRes
        public static final int warm_type_116 = 13333;
        @StringRes
        public static final int warm_type_1_new = 13334;
        @StringRes
        public static final int warm_type_200 = 13335;
        @StringRes
        public static final int warm_type_201 = 13336;
        @StringRes
        public static final int warm_type_202 = 13337;
        @StringRes
        public static final int warm_type_203 = 13338;
        /**
         * The same text ordering puts warm_type_3 (13339) before warm_type_300 to warm_type_302,
         * with warm_type_3_new after them at 13343. warm_type_5 and warm_type_5_new have no longer
         * suffixes between them, so they sit next to each other as 13344 and 13345.
         */
        @StringRes
        public static final int warm_type_3 = 13339;
        @StringRes
        public static final int warm_type_300 = 13340;
        @StringRes
        public static final int warm_type_301 = 13341;
        @StringRes
        public static final int warm_type_302 = 13342;
        @StringRes
        public static final int warm_type_3_new = 13343;
        @StringRes
        public static final int warm_type_5 = 13344;
        @StringRes
        public static final int warm_type_5_new = 13345;
        @StringRes
        public static final int warm_type_cry = 13346;
        @StringRes
        public static final int warm_type_cry_new = 13347;
        @StringRes
        public static final int warm_type_face = 13348;
        @StringRes
        public static final int warm_type_face_detection = 13349;
        @StringRes
        public static final int warm_type_none = 13350;
        @StringRes
        public static final int warm_type_none_new = 13351;
        @StringRes
        public static final int warm_type_pet = 13352;
        @StringRes
        public static final int warm_type_pet_new = 13353;
        @StringRes
        public static final int warm_type_sound = 13354;
        @StringRes
        public static final int warm_type_sound_new = 13355;
        @StringRes
        public static final int warm_type_vehicle = 13356;
        @StringRes
        public static final int warm_type_vehicle_new = 13357;
        @StringRes
        public static final int warning_sound_volume = 13358;
        @StringRes
        public static final int watch_ads_for_free_activation_1 = 13359;
        @StringRes
        public static final int watch_ads_for_free_activation_2 = 13360;
        @StringRes
        public static final int watch_cloud_storage_video = 13361;
        @StringRes
        public static final int watch_live_stream = 13362;
        @StringRes
        public static final int watch_long_time_please_protect_eyesight = 13363;
        @StringRes
        public static final int watch_video_playback = 13364;
        @StringRes
        public static final int watching_for_less_than_an_hour = 13365;
        /**
         * Uppercase letters sort before the underscore in ASCII, so weTch_tip (13366) precedes
         * we_have_no_further_information (13367). A lowercase 't' (0x74) sorts after '_', so
         * changing the case of this name would move it in the sequence.
         */
        @StringRes
        public static final int weTch_tip = 13366;
        @StringRes
        public static final int we_have_no_further_information = 13367;
        @StringRes
        public static final int web_guard1 = 13368;
        @StringRes
        public static final int web_guard2 = 13369;
        @StringRes
        public static final int web_guard_first_tips = 13370;
        @StringRes
        public static final int web_guard_title = 13371;
        @StringRes
        public static final int web_open_no_correctly = 13372;
        @StringRes
        public static final int web_page_cant_open_content = 13373;
        @StringRes
        public static final int web_page_cant_open_title = 13374;
        @StringRes
        public static final int web_password_hint = 13375;
        @StringRes
        public static final int web_view = 13376;
        @StringRes
        public static final int webpage_provided_by_qacctv = 13377;
        @StringRes
        public static final int wechat_bind = 13378;
        @StringRes
        public static final int wechat_friend = 13379;
        @StringRes
        public static final int wechat_login = 13380;
        @StringRes
        public static final int wechat_push = 13381;
        @StringRes
        public static final int wechat_unbinding_desc = 13382;
        @StringRes
        public static final int wechat_unbinding_title = 13383;
        /**
         * wednesday (13384) sorts before week because 'd' precedes 'e'. week is 13385 and week1 to
         * week7 follow as 13386 to 13392, so weekN equals week + N for N from 1 to 7.
         */
        @StringRes
        public static final int wednesday = 13384;
        @StringRes
        public static final int week = 13385;
        @StringRes
        public static final int week1 = 13386;
        @StringRes
        public static final int week2 = 13387;
        @StringRes
        public static final int week3 = 13388;
        @StringRes
        public static final int week4 = 13389;
        @StringRes
        public static final int week5 = 13390;
        @StringRes
        public static final int week6 = 13391;
        @StringRes
        public static final int week7 = 13392;
        @StringRes
        public static final int welcome_qiao_an_zhilian = 13393;
        @StringRes
        public static final int when_making_a_video_call = 13394;
        @StringRes
        public static final int whether_to_continue_or_not_content = 13395;
        @StringRes
        public static final int whether_to_continue_or_not_content2 = 13396;
        @StringRes
        public static final int whistling_noise_prompt = 13397;
        @StringRes
        public static final int wide_dynamic_range = 13398;
        @StringRes
        public static final int wifi_connect = 13399;
        @StringRes
        public static final int wifi_connect_hot = 13400;
        @StringRes
        public static final int wifi_connect_hot2 = 13401;
        @StringRes
        public static final int wifi_connect_tip = 13402;
        @StringRes
        public static final int wifi_connecting = 13403;
        @StringRes
        public static final int wifi_hint1 = 13404;
        @StringRes
        public static final int wifi_hint2 = 13405;
        @StringRes
        public static final int wifi_hint3 = 13406;
        @StringRes
        public static final int wifi_hot_hint1 = 13407;
        @StringRes
        public static final int wifi_hot_hint2 = 13408;
        @StringRes
        public static final int wifi_hot_hint2_local = 13409;
        @StringRes
        public static final int wifi_hot_hint3 = 13410;
        @StringRes
        public static final int wifi_name = 13411;
        @StringRes
        public static final int wifi_network = 13412;
        @StringRes
        public static final int wifi_not_open_tips = 13413;
        @StringRes
        public static final int wifi_not_open_tips1 = 13414;
        /**
         * wifi_passwd_null_tips (13415) precedes wifi_password (13416) because the names split at
         * 'd' (0x64) against 'w' (0x77), not at their lengths.
         */
        @StringRes
        public static final int wifi_passwd_null_tips = 13415;
        @StringRes
        public static final int wifi_password = 13416;
        @StringRes
        public static final int wifi_voice_hint1 = 13417;
        @StringRes
        public static final int wifi_voice_hint2 = 13418;
        @StringRes
        public static final int wifi_voice_hint3 = 13419;
        @StringRes
        public static final int wifi_voice_hint4 = 13420;
        @StringRes
        public static final int will_expire = 13421;
        @StringRes
        public static final int will_include_screenshots = 13422;
        @StringRes
        public static final int wipers_action = 13423;
        @StringRes
        public static final int wipers_done_tips = 13424;
        @StringRes
        public static final int wipers_run_timeout = 13425;
        @StringRes
        public static final int wipers_tips = 13426;
        @StringRes
        public static final int wipers_tips_ball = 13427;
        @StringRes
        public static final int wipers_tips_gun = 13428;
        @StringRes
        public static final int wire_connection = 13429;
        @StringRes
        public static final int wired_connect = 13430;
        @StringRes
        public static final int wired_finished_step = 13431;
        @StringRes
        public static final int wired_hint = 13432;
        @StringRes
        public static final int wx_login_bind_account = 13433;
        @StringRes
        public static final int wx_login_fail_try_phone_or_email = 13434;
        @StringRes
        public static final int year = 13435;
        @StringRes
        public static final int yes = 13436;
        @StringRes
        public static final int you_can_try = 13437;
        @StringRes
        public static final int you_can_try_following_methods = 13438;
        @StringRes
        public static final int you_read_and_agree = 13439;
        @StringRes
        public static final int yun_save_agree = 13440;
        @StringRes
        public static final int zh_helper_url = 13441;
        /**
         * zoom (13442) and zoom1 (13443) come before zoom_guide_text because '1' (0x31) sorts
         * before '_'. The three zoom_guide_text names then run 13444 to 13446 and close the string
         * range.
         */
        @StringRes
        public static final int zoom = 13442;
        @StringRes
        public static final int zoom1 = 13443;
        @StringRes
        public static final int zoom_guide_text = 13444;
        @StringRes
        public static final int zoom_guide_text_1 = 13445;
        @StringRes
        public static final int zoom_guide_text_2 = 13446;
    
  }

  public static final class plurals {
        /**
         * The annotation tells Android lint that this int names a plurals resource, so passing it
         * where a layout, menu or string reference is expected is flagged at build time. It has no
         * effect at run time, and the compiler accepts the mix because every field is a plain int.
         */
        @PluralsRes
        public static final int mtrl_badge_content_description = 8338;
    
  }

  public static final class menu {
        @MenuRes
        public static final int ali_sdk_openaccount_menu = 8331;
        @MenuRes
        public static final int aliuser_login_menu = 8332;
        @MenuRes
        public static final int example_menu = 8333;
        /**
         * example_menu2 sorts straight after example_menu because the shorter name is a prefix of
         * the longer one, giving 8333 and 8334.
         */
        @MenuRes
        public static final int example_menu2 = 8334;
        @MenuRes
        public static final int menu_main = 8335;
        @MenuRes
        public static final int message_menu = 8336;
        @MenuRes
        public static final int navigation_menu = 8337;
    
  }

  public static final class layout {
        /**
         * The annotation repeats on every field because a Java annotation attaches to a single
         * declaration. A field added without it still compiles but loses the lint check.
         */
        @LayoutRes
        public static final int abc_action_bar_decor = 7793;
        @LayoutRes
        public static final int abc_action_bar_decor_include = 7794;
        @LayoutRes
        public static final int abc_action_bar_decor_overlay = 7795;
        @LayoutRes
        public static final int abc_action_bar_home = 7796;
        @LayoutRes
        public static final int abc_action_bar_tab = 7797;
        @LayoutRes
        public static final int abc_action_bar_tabbar = 7798;
        @LayoutRes
        public static final int abc_action_bar_title_item = 7799;
        @LayoutRes
        public static final int abc_action_bar_up_container = 7800;
        @LayoutRes
        public static final int abc_action_bar_view_list_nav_layout = 7801;
        @LayoutRes
        public static final int abc_action_menu_item_layout = 7802;
        @LayoutRes
        public static final int abc_action_menu_layout = 7803;
        @LayoutRes
        public static final int abc_action_mode_bar = 7804;
        @LayoutRes
        public static final int abc_action_mode_close_item = 7805;
        @LayoutRes
        public static final int abc_action_mode_close_item_material = 7806;
        @LayoutRes
        public static final int abc_activity_chooser_view = 7807;
        @LayoutRes
        public static final int abc_activity_chooser_view_include = 7808;
        @LayoutRes
        public static final int abc_activity_chooser_view_list_item = 7809;
        @LayoutRes
        public static final int abc_alert_dialog_button_bar_material = 7810;
        @LayoutRes
        public static final int abc_alert_dialog_material = 7811;
        @LayoutRes
        public static final int abc_alert_dialog_title_material = 7812;
        @LayoutRes
        public static final int abc_cascading_menu_item_layout = 7813;
        @LayoutRes
        public static final int abc_container_layout = 7814;
        @LayoutRes
        public static final int abc_dialog_title_material = 7815;
        @LayoutRes
        public static final int abc_expanded_menu_layout = 7816;
        @LayoutRes
        public static final int abc_list_menu_item_checkbox = 7817;
        @LayoutRes
        public static final int abc_list_menu_item_icon = 7818;
        @LayoutRes
        public static final int abc_list_menu_item_layout = 7819;
        @LayoutRes
        public static final int abc_list_menu_item_new_tag = 7820;
        @LayoutRes
        public static final int abc_list_menu_item_radio = 7821;
        @LayoutRes
        public static final int abc_list_menu_item_text_icon = 7822;
        @LayoutRes
        public static final int abc_list_menu_item_tip = 7823;
        @LayoutRes
        public static final int abc_list_menu_item_tip_nonum = 7824;
        @LayoutRes
        public static final int abc_popup_menu_header_item_layout = 7825;
        @LayoutRes
        public static final int abc_popup_menu_item_layout = 7826;
        @LayoutRes
        public static final int abc_screen_content_include = 7827;
        @LayoutRes
        public static final int abc_screen_simple = 7828;
        @LayoutRes
        public static final int abc_screen_simple_overlay_action_mode = 7829;
        @LayoutRes
        public static final int abc_screen_toolbar = 7830;
        @LayoutRes
        public static final int abc_search_dropdown_item_icons_2line = 7831;
        @LayoutRes
        public static final int abc_search_view = 7832;
        @LayoutRes
        public static final int abc_select_dialog_material = 7833;
        @LayoutRes
        public static final int abc_tooltip = 7834;
        @LayoutRes
        public static final int activity_alog = 7835;
        @LayoutRes
        public static final int activity_alog_web = 7836;
        @LayoutRes
        public static final int activity_base = 7837;
        @LayoutRes
        public static final int activity_ble_test = 7838;
        @LayoutRes
        public static final int activity_common_h5 = 7839;
        @LayoutRes
        public static final int activity_common_problem = 7840;
        @LayoutRes
        public static final int activity_device_item = 7841;
        @LayoutRes
        public static final int activity_device_item_cowelf = 7842;
        @LayoutRes
        public static final int activity_device_item_deli = 7843;
        @LayoutRes
        public static final int activity_disclaimer_belvirex = 7844;
        @LayoutRes
        public static final int activity_endisable_service = 7845;
        @LayoutRes
        public static final int activity_head_layout = 7846;
        @LayoutRes
        public static final int activity_head_layout_white = 7847;
        @LayoutRes
        public static final int activity_main = 7848;
        @LayoutRes
        public static final int activity_privacy_policy_belvirex = 7849;
        @LayoutRes
        public static final int activity_qr_capture_layout = 7850;
        @LayoutRes
        public static final int activity_record = 7851;
        @LayoutRes
        public static final int activity_report_bug_successful = 7852;
        @LayoutRes
        public static final int activity_search_device_name_item = 7853;
        @LayoutRes
        public static final int adapter_bottom_select_item = 7854;
        @LayoutRes
        public static final int adapter_device_item = 7855;
        @LayoutRes
        public static final int alert_dialog = 7856;
        @LayoutRes
        public static final int alert_dialog_input = 7857;
        @LayoutRes
        public static final int ali_sdk_openaccount_activity_parent_default_content = 7858;
        @LayoutRes
        public static final int ali_sdk_openaccount_activity_parent_material = 7859;
        @LayoutRes
        public static final int ali_sdk_openaccount_basewebview = 7860;
        @LayoutRes
        public static final int ali_sdk_openaccount_change_mobile = 7861;
        @LayoutRes
        public static final int ali_sdk_openaccount_checkcode_input_box = 7862;
        @LayoutRes
        public static final int ali_sdk_openaccount_device_item = 7863;
        @LayoutRes
        public static final int ali_sdk_openaccount_device_manager = 7864;
        @LayoutRes
        public static final int ali_sdk_openaccount_fragment_checkcode = 7865;
        @LayoutRes
        public static final int ali_sdk_openaccount_fragment_mobile = 7866;
        @LayoutRes
        public static final int ali_sdk_openaccount_fragment_mobile_register = 7867;
        @LayoutRes
        public static final int ali_sdk_openaccount_fragment_pwd = 7868;
        @LayoutRes
        public static final int ali_sdk_openaccount_fragment_register_confirm = 7869;
        @LayoutRes
        public static final int ali_sdk_openaccount_fragment_resetpwd = 7870;
        @LayoutRes
        public static final int ali_sdk_openaccount_horizontal_frame_edge = 7871;
        @LayoutRes
        public static final int ali_sdk_openaccount_input_box = 7872;
        @LayoutRes
        public static final int ali_sdk_openaccount_input_box_with_history = 7873;
        @LayoutRes
        public static final int ali_sdk_openaccount_input_history_item = 7874;
        @LayoutRes
        public static final int ali_sdk_openaccount_login = 7875;
        @LayoutRes
        public static final int ali_sdk_openaccount_login_web_view_widget = 7876;
        @LayoutRes
        public static final int ali_sdk_openaccount_login_with_sms_code_password = 7877;
        @LayoutRes
        public static final int ali_sdk_openaccount_mail_register = 7878;
        @LayoutRes
        public static final int ali_sdk_openaccount_mail_reset_password = 7879;
        @LayoutRes
        public static final int ali_sdk_openaccount_mobile_country_item = 7880;
        @LayoutRes
        public static final int ali_sdk_openaccount_mobile_country_selector = 7881;
        @LayoutRes
        public static final int ali_sdk_openaccount_mobile_input_box = 7882;
        @LayoutRes
        public static final int ali_sdk_openaccount_next_step = 7883;
        @LayoutRes
        public static final int ali_sdk_openaccount_no_password_login = 7884;
        @LayoutRes
        public static final int ali_sdk_openaccount_oauth = 7885;
        @LayoutRes
        public static final int ali_sdk_openaccount_password_input_box = 7886;
        @LayoutRes
        public static final int ali_sdk_openaccount_password_level_view = 7887;
        @LayoutRes
        public static final int ali_sdk_openaccount_qr_login = 7888;
        @LayoutRes
        public static final int ali_sdk_openaccount_register = 7889;
        @LayoutRes
        public static final int ali_sdk_openaccount_register_fill_password = 7890;
        @LayoutRes
        public static final int ali_sdk_openaccount_register_one_step = 7891;
        @LayoutRes
        public static final int ali_sdk_openaccount_reset_oa_tao_password = 7892;
        @LayoutRes
        public static final int ali_sdk_openaccount_reset_password = 7893;
        @LayoutRes
        public static final int ali_sdk_openaccount_reset_password_fill_password = 7894;
        @LayoutRes
        public static final int ali_sdk_openaccount_sms_code_input_box = 7895;
        @LayoutRes
        public static final int ali_sdk_openaccount_title_bar = 7896;
        @LayoutRes
        public static final int ali_sdk_openaccount_toolbar = 7897;
        @LayoutRes
        public static final int ali_sdk_openaccount_vertical_frame_edge = 7898;
        @LayoutRes
        public static final int ali_sdk_openaccount_view_title_bar = 7899;
        @LayoutRes
        public static final int ali_sdk_openaccount_web_view_activity = 7900;
        /**
         * The underscore (0x5F) sorts before every lowercase letter. So the ali_user_ names (7901
         * to 7904) come after every ali_sdk_ name and before every aliuser_ name, which start at
         * 7905.
         */
        @LayoutRes
        public static final int ali_user_face_fragment = 7901;
        @LayoutRes
        public static final int ali_user_register_region = 7902;
        @LayoutRes
        public static final int ali_user_scan_fragment = 7903;
        @LayoutRes
        public static final int ali_user_sso_guide_activity = 7904;
        @LayoutRes
        public static final int aliuser_activity_container = 7905;
        @LayoutRes
        public static final int aliuser_activity_frame_content = 7906;
        @LayoutRes
        public static final int aliuser_activity_parent_default_content = 7907;
        @LayoutRes
        public static final int aliuser_activity_verification = 7908;
        @LayoutRes
        public static final int aliuser_activity_webview = 7909;
        @LayoutRes
        public static final int aliuser_alert_confirm_dialog = 7910;
        @LayoutRes
        public static final int aliuser_auth_fragment = 7911;
        @LayoutRes
        public static final int aliuser_basewebview = 7912;
        @LayoutRes
        public static final int aliuser_cbu_register_dialog = 7913;
        @LayoutRes
        public static final int aliuser_contact_list_head = 7914;
        @LayoutRes
        public static final int aliuser_fragment_bottom_menu = 7915;
        @LayoutRes
        public static final int aliuser_fragment_check_auth = 7916;
        @LayoutRes
        public static final int aliuser_fragment_mobile_login = 7917;
        @LayoutRes
        public static final int aliuser_fragment_mobile_register = 7918;
        @LayoutRes
        public static final int aliuser_fragment_num_auth_register = 7919;
        @LayoutRes
        public static final int aliuser_fragment_sns_choose = 7920;
        @LayoutRes
        public static final int aliuser_fragment_user_login = 7921;
        @LayoutRes
        public static final int aliuser_letter_popupwindow = 7922;
        @LayoutRes
        public static final int aliuser_menu_item = 7923;
        @LayoutRes
        public static final int aliuser_progress_dialog = 7924;
        @LayoutRes
        public static final int aliuser_protocol = 7925;
        @LayoutRes
        public static final int aliuser_region = 7926;
        @LayoutRes
        public static final int aliuser_register_region_fragment = 7927;
        @LayoutRes
        public static final int aliuser_toolbar = 7928;
        @LayoutRes
        public static final int aliuser_transient_notification = 7929;
        @LayoutRes
        public static final int bottom_dialog = 7930;
        @LayoutRes
        public static final int browser_actions_context_menu_page = 7931;
        @LayoutRes
        public static final int browser_actions_context_menu_row = 7932;
        @LayoutRes
        public static final int brvah_quick_view_load_more = 7933;
        @LayoutRes
        public static final int cast_expanded_controller_activity = 7934;
        @LayoutRes
        public static final int cast_help_text = 7935;
        @LayoutRes
        public static final int cast_intro_overlay = 7936;
        @LayoutRes
        public static final int cast_mini_controller = 7937;
        @LayoutRes
        public static final int cast_tracks_chooser_dialog_layout = 7938;
        @LayoutRes
        public static final int cast_tracks_chooser_dialog_row_layout = 7939;
        @LayoutRes
        public static final int check_item_view = 7940;
        @LayoutRes
        public static final int com_facebook_activity_layout = 7941;
        @LayoutRes
        public static final int com_facebook_device_auth_dialog_fragment = 7942;
        @LayoutRes
        public static final int com_facebook_login_fragment = 7943;
        @LayoutRes
        public static final int com_facebook_smart_device_dialog_fragment = 7944;
        @LayoutRes
        public static final int com_facebook_tooltip_bubble = 7945;
        @LayoutRes
        public static final int copy_success_toast = 7946;
        @LayoutRes
        public static final int custom_date_picker = 7947;
        @LayoutRes
        public static final int custom_dialog = 7948;
        @LayoutRes
        public static final int custom_toast_layout = 7949;
        @LayoutRes
        public static final int design_bottom_navigation_item = 7950;
        @LayoutRes
        public static final int design_bottom_sheet_dialog = 7951;
        @LayoutRes
        public static final int design_layout_snackbar = 7952;
        @LayoutRes
        public static final int design_layout_snackbar_include = 7953;
    
    /**
     * Every field in R2 is static final with a literal value, which makes it a constant
     * expression. It can therefore be used in switch case labels and annotation arguments, and
     * javac copies the number into each class that reads it. A class compiled against an earlier
     * value keeps that earlier number until it is recompiled.
     */
    @LayoutRes
    public static final int share_devices_list_adapter = 0x204e;

    @LayoutRes
    public static final int show_loading_dialog = 0x204f;

    @LayoutRes
    public static final int support_simple_spinner_dropdown_item = 0x2050;

    @LayoutRes
    public static final int switch_item_view = 0x2051;

    /**
     * The test_* layouts sort in with the others and share the same contiguous range. Nothing in
     * the value marks them as different.
     */
    @LayoutRes
    public static final int test_action_chip = 0x2052;

    @LayoutRes
    public static final int test_chip_zero_corner_radius = 0x2053;

    @LayoutRes
    public static final int test_design_checkbox = 0x2054;

    @LayoutRes
    public static final int test_design_radiobutton = 0x2055;

    @LayoutRes
    public static final int test_reflow_chipgroup = 0x2056;

    @LayoutRes
    public static final int test_toolbar = 0x2057;

    @LayoutRes
    public static final int test_toolbar_custom_background = 0x2058;

    @LayoutRes
    public static final int test_toolbar_elevation = 0x2059;

    @LayoutRes
    public static final int test_toolbar_surface = 0x205a;

    /**
     * The text_view_with_line_height_* names differ only in their last word, so their order comes
     * from that word: appearance, layout, style.
     */
    @LayoutRes
    public static final int text_view_with_line_height_from_appearance = 0x205b;

    @LayoutRes
    public static final int text_view_with_line_height_from_layout = 0x205c;

    @LayoutRes
    public static final int text_view_with_line_height_from_style = 0x205d;

    @LayoutRes
    public static final int text_view_with_theme_line_height = 0x205e;

    /**
     * "without" sorts after "with_" because 'o' (0x6f) follows '_' (0x5f).
     */
    @LayoutRes
    public static final int text_view_without_line_height = 0x205f;

    @LayoutRes
    public static final int tg_base_activity_navigator_layout = 0x2060;

    @LayoutRes
    public static final int tg_base_dialog_fragment = 0x2061;

    @LayoutRes
    public static final int tg_base_dialog_fragment_button_one = 0x2062;

    @LayoutRes
    public static final int tg_base_dialog_fragment_button_two = 0x2063;

    @LayoutRes
    public static final int tg_base_fragment_navigator_layout = 0x2064;

    @LayoutRes
    public static final int tg_base_recyclerview_fragment = 0x2065;

    @LayoutRes
    public static final int tg_common_navigator_layout = 0x2066;

    @LayoutRes
    public static final int tg_delete_edit_text = 0x2067;

    @LayoutRes
    public static final int tg_dev_base_config = 0x2068;

    @LayoutRes
    public static final int tg_dialog_checkbox_message = 0x2069;

    @LayoutRes
    public static final int tg_dialog_input_message = 0x206a;

    @LayoutRes
    public static final int tg_dialog_panel_list = 0x206b;

    @LayoutRes
    public static final int tg_dialog_panel_list_item = 0x206c;

    @LayoutRes
    public static final int tg_dialog_panel_message = 0x206d;

    @LayoutRes
    public static final int tg_no_content_notice = 0x206e;

    @LayoutRes
    public static final int tg_sentence_feedback_success_toast = 0x206f;

    @LayoutRes
    public static final int tg_service_downgrade_notice = 0x2070;

    @LayoutRes
    public static final int time_zone_list = 0x2071;

    @LayoutRes
    public static final int title_backup_cloud_video_item = 0x2072;

    @LayoutRes
    public static final int title_include = 0x2073;

    @LayoutRes
    public static final int title_include_white = 0x2074;

    @LayoutRes
    public static final int toast_custom_new = 0x2075;

    @LayoutRes
    public static final int toast_layout = 0x2076;

    @LayoutRes
    public static final int toast_like_dialogue = 0x2077;

    @LayoutRes
    public static final int tooltip = 0x2078;

    @LayoutRes
    public static final int unhear_voice_dialog = 0x2079;

    @LayoutRes
    public static final int upsdk_app_dl_progress_dialog = 0x207a;

    @LayoutRes
    public static final int upsdk_ota_update_view = 0x207b;

    @LayoutRes
    public static final int user_login_fragment = 0x207c;

    @LayoutRes
    public static final int user_scan_activity = 0x207d;

    @LayoutRes
    public static final int va_common_dialog = 0x207e;

    @LayoutRes
    public static final int va_common_loading = 0x207f;

    @LayoutRes
    public static final int va_custom_one_button_dialog = 0x2080;

    @LayoutRes
    public static final int va_home_sentence_pull_loading = 0x2081;

    @LayoutRes
    public static final int va_my_title_bar = 0x2082;

    @LayoutRes
    public static final int va_refresh_page = 0x2083;

    @LayoutRes
    public static final int va_update_dialog = 0x2084;

    @LayoutRes
    public static final int vertical_text_img_view = 0x2085;

    @LayoutRes
    public static final int vertical_text_img_view_home = 0x2086;

    @LayoutRes
    public static final int view_date_picker = 0x2087;

    @LayoutRes
    public static final int view_date_picker_small = 0x2088;

    @LayoutRes
    public static final int view_device_connect_state = 0x2089;

    /**
     * Last value, 0x208a. Values follow sorted name order with no gaps, so a new name placed
     * mid-list under that same rule moves every later value up by one.
     */
    @LayoutRes
    public static final int view_verification_code_web = 0x208a;
  
  }

  public static final class integer {
    @IntegerRes
    public static final int abc_config_activityDefaultDur = 0x1e58;

    @IntegerRes
    public static final int abc_config_activityShortDur = 0x1e59;

    @IntegerRes
    public static final int abc_max_action_buttons = 0x1e5a;

    @IntegerRes
    public static final int app_bar_elevation_anim_duration = 0x1e5b;

    @IntegerRes
    public static final int bottom_sheet_slide_duration = 0x1e5c;

    @IntegerRes
    public static final int cancel_button_image_alpha = 0x1e5d;

    /**
     * Names follow plain sorted order, not grouping by feature. The cast_ entry lands between
     * cancel_button_image_alpha and config_tooltipAnimTime because of its spelling alone.
     */
    @IntegerRes
    public static final int cast_libraries_material_featurehighlight_pulse_base_alpha = 0x1e5e;

    @IntegerRes
    public static final int config_tooltipAnimTime = 0x1e5f;

    @IntegerRes
    public static final int design_snackbar_text_max_lines = 0x1e60;

    @IntegerRes
    public static final int design_tab_indicator_anim_duration_ms = 0x1e61;

    @IntegerRes
    public static final int google_play_services_version = 0x1e62;

    @IntegerRes
    public static final int hide_password_duration = 0x1e63;

    @IntegerRes
    public static final int mtrl_badge_max_character_count = 0x1e64;

    @IntegerRes
    public static final int mtrl_btn_anim_delay_ms = 0x1e65;

    @IntegerRes
    public static final int mtrl_btn_anim_duration_ms = 0x1e66;

    @IntegerRes
    public static final int mtrl_calendar_header_orientation = 0x1e67;

    @IntegerRes
    public static final int mtrl_calendar_selection_text_lines = 0x1e68;

    @IntegerRes
    public static final int mtrl_calendar_year_selector_span = 0x1e69;

    @IntegerRes
    public static final int mtrl_card_anim_delay_ms = 0x1e6a;

    @IntegerRes
    public static final int mtrl_card_anim_duration_ms = 0x1e6b;

    @IntegerRes
    public static final int mtrl_chip_anim_duration = 0x1e6c;

    @IntegerRes
    public static final int mtrl_tab_indicator_anim_duration_ms = 0x1e6d;

    @IntegerRes
    public static final int qmui_anim_duration = 0x1e6e;

    @IntegerRes
    public static final int show_password_duration = 0x1e6f;

    @IntegerRes
    public static final int status_bar_notification_info_maxnum = 0x1e70;
  
  }

  public static final class id {
    /**
     * Upper-case names come first because sorting is by character code, and 'A' to 'Z' (0x41 to
     * 0x5a) precede 'a' (0x61). ALT at 0x1793 therefore starts the class ahead of every lower-case
     * name.
     */
    @IdRes
    public static final int ALT = 0x1793;

    @IdRes
    public static final int BOTTOM_END = 0x1794;

    @IdRes
    public static final int BOTTOM_START = 0x1795;

    /**
     * BaseQuickAdapter_* sits between BOTTOM_START and CTRL. 'O' (0x4f) sorts before 'a' (0x61),
     * so BOTTOM_* wins the second character, while 'B' still sorts before 'C'.
     */
    @IdRes
    public static final int BaseQuickAdapter_databinding_support = 0x1796;

    @IdRes
    public static final int BaseQuickAdapter_dragging_support = 0x1797;

    @IdRes
    public static final int BaseQuickAdapter_swiping_support = 0x1798;

    @IdRes
    public static final int BaseQuickAdapter_viewholder_support = 0x1799;

    @IdRes
    public static final int CTRL = 0x179a;

    @IdRes
    public static final int FILL = 0x179b;

    @IdRes
    public static final int FUNCTION = 0x179c;

    @IdRes
    public static final int META = 0x179d;

    @IdRes
    public static final int NO_DEBUG = 0x179e;

    @IdRes
    public static final int SHIFT = 0x179f;

    @IdRes
    public static final int SHOW_ALL = 0x17a0;

    @IdRes
    public static final int SHOW_PATH = 0x17a1;

    @IdRes
    public static final int SHOW_PROGRESS = 0x17a2;

    @IdRes
    public static final int STROKE = 0x17a3;

    @IdRes
    public static final int SYM = 0x17a4;

    @IdRes
    public static final int TOP_END = 0x17a5;

    @IdRes
    public static final int TOP_START = 0x17a6;

    /**
     * First lower-case name, directly after the last upper-case one, TOP_START at 0x17a6.
     */
    @IdRes
    public static final int abc_fragment_container = 0x17a7;

    @IdRes
    public static final int above = 0x17a8;

    @IdRes
    public static final int accelerate = 0x17a9;

    @IdRes
    public static final int accessibility_action_clickable_span = 0x17aa;

    /**
     * The accessibility_custom_action_N suffixes sort as text, not as numbers. The order is 0, 1,
     * 10 to 19, 2, 20 to 29, 3, 30, 31, 4 to 9. The numeric suffix therefore gives no offset from
     * this base: _2 is 0x17b7, not 0x17ab + 2. Look each one up by name, and never compute one
     * from another.
     */
    @IdRes
    public static final int accessibility_custom_action_0 = 0x17ab;

    @IdRes
    public static final int accessibility_custom_action_1 = 0x17ac;

    /**
     * _10 follows _1 directly (0x17ac, then 0x17ad), because "1" is a prefix of "10".
     */
    @IdRes
    public static final int accessibility_custom_action_10 = 0x17ad;

    @IdRes
    public static final int accessibility_custom_action_11 = 0x17ae;

    @IdRes
    public static final int accessibility_custom_action_12 = 0x17af;

    @IdRes
    public static final int accessibility_custom_action_13 = 0x17b0;

    @IdRes
    public static final int accessibility_custom_action_14 = 0x17b1;

    @IdRes
    public static final int accessibility_custom_action_15 = 0x17b2;

    @IdRes
    public static final int accessibility_custom_action_16 = 0x17b3;

    @IdRes
    public static final int accessibility_custom_action_17 = 0x17b4;

    @IdRes
    public static final int accessibility_custom_action_18 = 0x17b5;

    @IdRes
    public static final int accessibility_custom_action_19 = 0x17b6;

    /**
     * _2 comes only after all of _10 to _19, at 0x17b7, twelve slots past _1.
     */
    @IdRes
    public static final int accessibility_custom_action_2 = 0x17b7;

    @IdRes
    public static final int accessibility_custom_action_20 = 0x17b8;

    @IdRes
    public static final int accessibility_custom_action_21 = 0x17b9;

    @IdRes
    public static final int accessibility_custom_action_22 = 0x17ba;

    @IdRes
    public static final int accessibility_custom_action_23 = 0x17bb;

    @IdRes
    public static final int accessibility_custom_action_24 = 0x17bc;

    @IdRes
    public static final int accessibility_custom_action_25 = 0x17bd;

    @IdRes
    public static final int accessibility_custom_action_26 = 0x17be;

    @IdRes
    public static final int accessibility_custom_action_27 = 0x17bf;

    @IdRes
    public static final int accessibility_custom_action_28 = 0x17c0;

    @IdRes
    public static final int accessibility_custom_action_29 = 0x17c1;

    /**
     * _3 follows the _2x run for the same text-order reason, at 0x17c2.
     */
    @IdRes
    public static final int accessibility_custom_action_3 = 0x17c2;

    @IdRes
    public static final int accessibility_custom_action_30 = 0x17c3;

    @IdRes
    public static final int accessibility_custom_action_31 = 0x17c4;

    /**
     * _4 through _9 are the only suffixes that stay consecutive, 0x17c5 to 0x17ca, because no
     * two-digit suffix starts with those digits.
     */
    @IdRes
    public static final int accessibility_custom_action_4 = 0x17c5;

    @IdRes
    public static final int accessibility_custom_action_5 = 0x17c6;

    @IdRes
    public static final int accessibility_custom_action_6 = 0x17c7;

    @IdRes
    public static final int accessibility_custom_action_7 = 0x17c8;

    @IdRes
    public static final int accessibility_custom_action_8 = 0x17c9;

    @IdRes
    public static final int accessibility_custom_action_9 = 0x17ca;

    @IdRes
    public static final int accessibility_hint = 0x17cb;

    @IdRes
    public static final int accessibility_role = 0x17cc;

    /**
     * action sorts before action0 because a name that is a prefix of another sorts first.
     */
    @IdRes
    public static final int action = 0x17cd;

    /**
     * action0 sorts ahead of action_bar, since '0' (0x30) precedes '_' (0x5f).
     */
    @IdRes
    public static final int action0 = 0x17ce;

    @IdRes
    public static final int action_bar = 0x17cf;

    @IdRes
    public static final int action_bar_activity_content = 0x17d0;

    @IdRes
    public static final int action_bar_container = 0x17d1;

    @IdRes
    public static final int action_bar_overlay_layout = 0x17d2;

    @IdRes
    public static final int action_bar_root = 0x17d3;

    @IdRes
    public static final int action_bar_spinner = 0x17d4;

    @IdRes
    public static final int action_bar_subtitle = 0x17d5;

    @IdRes
    public static final int action_bar_title = 0x17d6;

    @IdRes
    public static final int action_container = 0x17d7;

    @IdRes
    public static final int action_context_bar = 0x17d8;

    @IdRes
    public static final int action_divider = 0x17d9;

    @IdRes
    public static final int action_feedback = 0x17da;

    @IdRes
    public static final int action_image = 0x17db;

    @IdRes
    public static final int action_main = 0x17dc;

    @IdRes
    public static final int action_menu_divider = 0x17dd;

    @IdRes
    public static final int action_menu_presenter = 0x17de;

    @IdRes
    public static final int action_mode_bar = 0x17df;

    @IdRes
    public static final int action_mode_bar_stub = 0x17e0;

    @IdRes
    public static final int action_mode_close_button = 0x17e1;

    @IdRes
    public static final int action_public_msg = 0x17e2;

    @IdRes
    public static final int action_service = 0x17e3;

    @IdRes
    public static final int action_settings = 0x17e4;

    @IdRes
    public static final int action_text = 0x17e5;

    @IdRes
    public static final int action_ww = 0x17e6;

    /**
     * actions comes after every action_* name because '_' (0x5f) precedes 's' (0x73).
     */
    @IdRes
    public static final int actions = 0x17e7;

    @IdRes
    public static final int activity_chooser_view_content = 0x17e8;

    @IdRes
    public static final int add = 0x17e9;

    @IdRes
    public static final int add_binding_layout = 0x17ea;

    @IdRes
    public static final int add_duration_tv = 0x17eb;

    @IdRes
    public static final int add_layout = 0x17ec;

    @IdRes
    public static final int adjust_height = 0x17ed;

    @IdRes
    public static final int adjust_width = 0x17ee;

    @IdRes
    public static final int ai_layout = 0x17ef;

    @IdRes
    public static final int alertTitle = 0x17f0;

    @IdRes
    public static final int ali_oa_password_stronger = 0x17f1;

    @IdRes
    public static final int ali_oa_send_email_success_tip = 0x17f2;

    @IdRes
    public static final int ali_sdk_openaccount_back = 0x17f3;

    @IdRes
    public static final int ali_sdk_openaccount_title = 0x17f4;

    @IdRes
    public static final int ali_sdk_openaccount_title_bar = 0x17f5;

    @IdRes
    public static final int ali_user_checkcode_next = 0x17f6;

    @IdRes
    public static final int ali_user_confirm_textview = 0x17f7;

    @IdRes
    public static final int ali_user_content = 0x17f8;

    @IdRes
    public static final int ali_user_find_pwd = 0x17f9;

    @IdRes
    public static final int ali_user_guide_account_login_btn = 0x17fa;

    @IdRes
    public static final int ali_user_guide_alipay_login_btn = 0x17fb;

    @IdRes
    public static final int ali_user_guide_app_name = 0x17fc;

    @IdRes
    public static final int ali_user_guide_close = 0x17fd;

    @IdRes
    public static final int ali_user_guide_close_layout = 0x17fe;

    @IdRes
    public static final int ali_user_guide_tb_login_btn = 0x17ff;

    @IdRes
    public static final int ali_user_guide_title = 0x1800;

    @IdRes
    public static final int ali_user_login_alipay_login_tv = 0x1801;

    @IdRes
    public static final int ali_user_main_content = 0x1802;

    @IdRes
    public static final int ali_user_mobile_input_box = 0x1803;

    @IdRes
    public static final int ali_user_mobile_next = 0x1804;

    @IdRes
    public static final int ali_user_phone_textview = 0x1805;

    @IdRes
    public static final int ali_user_pwd_confirm_input_box = 0x1806;

    @IdRes
    public static final int ali_user_pwd_input_box = 0x1807;

    @IdRes
    public static final int ali_user_register_confirm_cancel = 0x1808;

    @IdRes
    public static final int ali_user_register_confirm_mobile_textview = 0x1809;

    @IdRes
    public static final int ali_user_register_confirm_next = 0x180a;

    @IdRes
    public static final int ali_user_register_confirm_protocol = 0x180b;

    @IdRes
    public static final int ali_user_register_protocol = 0x180c;

    @IdRes
    public static final int ali_user_register_protocol_cb = 0x180d;

    @IdRes
    public static final int ali_user_resend_checkcode = 0x180e;

    @IdRes
    public static final int ali_user_reset_pwd_next = 0x180f;

    @IdRes
    public static final int ali_user_sso_guide_activity = 0x1810;

    @IdRes
    public static final int ali_user_toolbar = 0x1811;

    /**
     * aligned breaks up the ali_* and alisdk_* runs because the sort reads the whole string:
     * "alig" sorts after "ali_" ('_' 0x5f precedes 'g' 0x67) and before "alis".
     */
    @IdRes
    public static final int aligned = 0x1812;

    @IdRes
    public static final int alisdk_openaccount_id_current_device = 0x1813;

    @IdRes
    public static final int alisdk_openaccount_id_device_name = 0x1814;

    @IdRes
    public static final int alisdk_openaccount_id_gmt_create = 0x1815;

    @IdRes
    public static final int alisdk_openaccount_id_item_delete_bt = 0x1816;

    @IdRes
    public static final int alisdk_openaccount_id_item_swipe_left = 0x1817;

    @IdRes
    public static final int alisdk_openaccount_login_qr_text_view = 0x1818;

    @IdRes
    public static final int alisdk_openaccount_login_qr_title_bar = 0x1819;

    @IdRes
    public static final int alisdk_openaccount_login_web_view = 0x181a;

    @IdRes
    public static final int alisdk_openaccount_qr_login_button_close = 0x181b;

    /**
     * aliuser_* is a separate prefix from ali_user_*, which ends at ali_user_toolbar. The two runs
     * are not adjacent, so code that scans one family by value range will not see the other.
     */
    @IdRes
    public static final int aliuser_alipay_protocal = 0x181c;

    @IdRes
    public static final int aliuser_appbar = 0x181d;

    @IdRes
    public static final int aliuser_auth_back = 0x181e;

    @IdRes
    public static final int aliuser_auth_line = 0x181f;

    @IdRes
    public static final int aliuser_auth_method1 = 0x1820;

    @IdRes
    public static final int aliuser_auth_method1_ll = 0x1821;

    @IdRes
    public static final int aliuser_auth_sso_ll = 0x1822;

    @IdRes
    public static final int aliuser_auth_taobao = 0x1823;

    @IdRes
    public static final int aliuser_auth_title = 0x1824;

    @IdRes
    public static final int aliuser_auth_webview_ll = 0x1825;

    @IdRes
    public static final int aliuser_cancel_tv = 0x1826;

    @IdRes
    public static final int aliuser_containers_sv = 0x1827;

    @IdRes
    public static final int aliuser_content = 0x1828;

    @IdRes
    public static final int aliuser_content_frame = 0x1829;

    @IdRes
    public static final int aliuser_id_webview = 0x182a;

    @IdRes
    public static final int aliuser_law_protocal = 0x182b;

    @IdRes
    public static final int aliuser_login_account_clear_iv = 0x182c;

    @IdRes
    public static final int aliuser_login_account_et = 0x182d;

    @IdRes
    public static final int aliuser_login_account_rl = 0x182e;

    @IdRes
    public static final int aliuser_login_account_tv = 0x182f;

    @IdRes
    public static final int aliuser_login_avatar = 0x1830;

    @IdRes
    public static final int aliuser_login_forgot_password_tv = 0x1831;

    @IdRes
    public static final int aliuser_login_history_ll = 0x1832;

    @IdRes
    public static final int aliuser_login_login_btn = 0x1833;

    @IdRes
    public static final int aliuser_login_login_btn_ll = 0x1834;

    @IdRes
    public static final int aliuser_login_mobile_clear_iv = 0x1835;

    @IdRes
    public static final int aliuser_login_mobile_et = 0x1836;

    @IdRes
    public static final int aliuser_login_mobile_tv = 0x1837;

    @IdRes
    public static final int aliuser_login_normal_ll = 0x1838;

    @IdRes
    public static final int aliuser_login_password_clear_iv = 0x1839;

    @IdRes
    public static final int aliuser_login_password_et = 0x183a;

    @IdRes
    public static final int aliuser_login_send_smscode_btn = 0x183b;

    @IdRes
    public static final int aliuser_login_send_voicecode_tv = 0x183c;

    @IdRes
    public static final int aliuser_login_show_password_btn = 0x183d;

    @IdRes
    public static final int aliuser_login_switch_face_login = 0x183e;

    @IdRes
    public static final int aliuser_login_switch_more_login = 0x183f;

    @IdRes
    public static final int aliuser_login_switch_pwdlogin = 0x1840;

    @IdRes
    public static final int aliuser_login_switch_smslogin = 0x1841;

    @IdRes
    public static final int aliuser_login_voice_code_tv = 0x1842;

    @IdRes
    public static final int aliuser_login_voice_rr = 0x1843;

    @IdRes
    public static final int aliuser_main_content = 0x1844;

    @IdRes
    public static final int aliuser_menu_item = 0x1845;

    @IdRes
    public static final int aliuser_menu_item_help = 0x1846;

    @IdRes
    public static final int aliuser_menu_item_more = 0x1847;

    @IdRes
    public static final int aliuser_menu_lv = 0x1848;

    @IdRes
    public static final int aliuser_policy_protocal = 0x1849;

    @IdRes
    public static final int aliuser_protocal_ll = 0x184a;

    @IdRes
    public static final int aliuser_protocal_tip = 0x184b;

    @IdRes
    public static final int aliuser_protocol_agree = 0x184c;

    @IdRes
    public static final int aliuser_protocol_button_layout = 0x184d;

    @IdRes
    public static final int aliuser_protocol_cancel = 0x184e;

    @IdRes
    public static final int aliuser_protocol_disagree = 0x184f;

    @IdRes
    public static final int aliuser_protocol_inset = 0x1850;

    @IdRes
    public static final int aliuser_protocol_tv = 0x1851;

    @IdRes
    public static final int aliuser_reg_checkcode_rr = 0x1852;

    @IdRes
    public static final int aliuser_reg_tip = 0x1853;

    @IdRes
    public static final int aliuser_reg_tv = 0x1854;

    @IdRes
    public static final int aliuser_reg_yuyingshang_ll = 0x1855;

    @IdRes
    public static final int aliuser_region_listview = 0x1856;

    @IdRes
    public static final int aliuser_region_rl = 0x1857;

    @IdRes
    public static final int aliuser_region_tv = 0x1858;

    @IdRes
    public static final int aliuser_register_cancel = 0x1859;

    @IdRes
    public static final int aliuser_register_email_et = 0x185a;

    @IdRes
    public static final int aliuser_register_enterprise = 0x185b;

    @IdRes
    public static final int aliuser_register_mobile_et = 0x185c;

    @IdRes
    public static final int aliuser_register_password_et = 0x185d;

    @IdRes
    public static final int aliuser_register_password_tip = 0x185e;

    @IdRes
    public static final int aliuser_register_person = 0x185f;

    @IdRes
    public static final int aliuser_register_reg_btn = 0x1860;

    @IdRes
    public static final int aliuser_register_reg_btn_ll = 0x1861;

    @IdRes
    public static final int aliuser_register_send_smscode_btn = 0x1862;

    @IdRes
    public static final int aliuser_register_send_voicecode_tv = 0x1863;

    @IdRes
    public static final int aliuser_register_sms_code_et = 0x1864;

    @IdRes
    public static final int aliuser_register_voice_code_tv = 0x1865;

    @IdRes
    public static final int aliuser_register_voice_rr = 0x1866;

    @IdRes
    public static final int aliuser_root_ll = 0x1867;

    @IdRes
    public static final int aliuser_scan_bg_imageview = 0x1868;

    @IdRes
    public static final int aliuser_scan_cancelButton = 0x1869;

    @IdRes
    public static final int aliuser_scan_confirmButton = 0x186a;

    @IdRes
    public static final int aliuser_scan_confirmTextView = 0x186b;

    @IdRes
    public static final int aliuser_scan_login_account_tv = 0x186c;

    @IdRes
    public static final int aliuser_scan_login_btn = 0x186d;

    @IdRes
    public static final int aliuser_scan_subTitleTextView = 0x186e;

    @IdRes
    public static final int aliuser_scan_switch_pwd = 0x186f;

    @IdRes
    public static final int aliuser_scan_switch_sms = 0x1870;

    @IdRes
    public static final int aliuser_scan_textview = 0x1871;

    @IdRes
    public static final int aliuser_send_sms_success_tip = 0x1872;

    @IdRes
    public static final int aliuser_sns_add_email_hint = 0x1873;

    @IdRes
    public static final int aliuser_sns_add_email_title = 0x1874;

    @IdRes
    public static final int aliuser_sns_add_email_welcome = 0x1875;

    @IdRes
    public static final int aliuser_sns_already_hint = 0x1876;

    @IdRes
    public static final int aliuser_sns_avatar = 0x1877;

    @IdRes
    public static final int aliuser_sns_email_input = 0x1878;

    @IdRes
    public static final int aliuser_sns_go_login = 0x1879;

    @IdRes
    public static final int aliuser_sns_login_ll = 0x187a;

    @IdRes
    public static final int aliuser_sns_password_clear_iv = 0x187b;

    @IdRes
    public static final int aliuser_sns_protocol_tv = 0x187c;
  
    @IdRes
    public static final int flip = 0x1a01;

    @IdRes
    public static final int floating = 0x1a02;

    @IdRes
    public static final int focusCrop = 0x1a03;

    @IdRes
    public static final int forever = 0x1a04;

    @IdRes
    public static final int fps_text = 0x1a05;

    @IdRes
    public static final int fragment_container_view_tag = 0x1a06;

    @IdRes
    public static final int fullscreen_iv = 0x1a07;

    @IdRes
    public static final int function_fl = 0x1a08;

    @IdRes
    public static final int function_iv = 0x1a09;

    @IdRes
    public static final int function_tv = 0x1a0a;

    @IdRes
    public static final int ghost_view = 0x1a0b;

    @IdRes
    public static final int ghost_view_holder = 0x1a0c;

    @IdRes
    public static final int glide_custom_view_target_tag = 0x1a0d;

    @IdRes
    public static final int glide_tag_id = 0x1a0e;

    @IdRes
    public static final int goSearchBtn = 0x1a0f;

    @IdRes
    public static final int gone = 0x1a10;

    @IdRes
    public static final int google_wallet_classic = 0x1a11;

    @IdRes
    public static final int google_wallet_grayscale = 0x1a12;

    @IdRes
    public static final int google_wallet_monochrome = 0x1a13;

    @IdRes
    public static final int grayscale = 0x1a14;

    @IdRes
    public static final int group_divider = 0x1a15;

    @IdRes
    public static final int group_list_item_accessoryView = 0x1a16;

    @IdRes
    public static final int group_list_item_detailTextView = 0x1a17;

    @IdRes
    public static final int group_list_item_holder_after_title = 0x1a18;

    @IdRes
    public static final int group_list_item_holder_before_accessory = 0x1a19;

    @IdRes
    public static final int group_list_item_imageView = 0x1a1a;

    @IdRes
    public static final int group_list_item_textView = 0x1a1b;

    @IdRes
    public static final int group_list_item_tips_dot = 0x1a1c;

    @IdRes
    public static final int group_list_item_tips_new = 0x1a1d;

    @IdRes
    public static final int group_list_section_header_textView = 0x1a1e;

    @IdRes
    public static final int guide1 = 0x1a1f;

    @IdRes
    public static final int guide2 = 0x1a20;

    @IdRes
    public static final int guide_line = 0x1a21;

    @IdRes
    public static final int guideline = 0x1a22;

    @IdRes
    public static final int header_title = 0x1a23;

    @IdRes
    public static final int hear_voice_tv_dialog = 0x1a24;

    @IdRes
    public static final int hierarchy = 0x1a25;

    @IdRes
    public static final int hms_message_text = 0x1a26;

    @IdRes
    public static final int hms_progress_bar = 0x1a27;

    @IdRes
    public static final int hms_progress_text = 0x1a28;

    @IdRes
    public static final int holo_dark = 0x1a29;

    @IdRes
    public static final int holo_light = 0x1a2a;

    @IdRes
    public static final int home = 0x1a2b;

    @IdRes
    public static final int homeAsUp = 0x1a2c;

    @IdRes
    public static final int honorRequest = 0x1a2d;

    @IdRes
    public static final int horizontal = 0x1a2e;

    /**
     * hour_from is 0x1a2f and hour_to is 0x1a32, three apart. hour_pv and hour_text sort between
     * them, so a pair of ids that belong together is not kept adjacent, and their difference
     * carries no meaning.
     */
    @IdRes
    public static final int hour_from = 0x1a2f;

    @IdRes
    public static final int hour_pv = 0x1a30;

    @IdRes
    public static final int hour_text = 0x1a31;

    @IdRes
    public static final int hour_to = 0x1a32;

    @IdRes
    public static final int html = 0x1a33;

    @IdRes
    public static final int hybrid = 0x1a34;

    @IdRes
    public static final int icNotifyLeft = 0x1a35;

    /**
     * "ic_Close" keeps its capital C. The uppercase letter does not affect its place, because the
     * underscore already sorts it after "icNotifyLeft" (N before _) and before "icon" (_ before
     * o).
     */
    @IdRes
    public static final int ic_Close = 0x1a36;

    @IdRes
    public static final int icon = 0x1a37;

    @IdRes
    public static final int icon_bird = 0x1a38;

    @IdRes
    public static final int icon_cloud = 0x1a39;

    @IdRes
    public static final int icon_event = 0x1a3a;

    @IdRes
    public static final int icon_group = 0x1a3b;

    @IdRes
    public static final int icon_only = 0x1a3c;

    @IdRes
    public static final int icon_uri = 0x1a3d;

    @IdRes
    public static final int icon_view = 0x1a3e;

    @IdRes
    public static final int ifRoom = 0x1a3f;

    @IdRes
    public static final int ignore = 0x1a40;

    @IdRes
    public static final int ignoreRequest = 0x1a41;

    @IdRes
    public static final int ilop_pagestart_default_country_name = 0x1a42;

    @IdRes
    public static final int image = 0x1a43;

    @IdRes
    public static final int imageV = 0x1a44;

    @IdRes
    public static final int img_close = 0x1a45;

    @IdRes
    public static final int img_cloud_storage = 0x1a46;

    @IdRes
    public static final int img_customer = 0x1a47;

    @IdRes
    public static final int img_device_binding = 0x1a48;

    @IdRes
    public static final int img_device_state = 0x1a49;

    @IdRes
    public static final int img_feedback = 0x1a4a;

    @IdRes
    public static final int img_icon = 0x1a4b;

    @IdRes
    public static final int img_iv = 0x1a4c;

    @IdRes
    public static final int img_offline_bg = 0x1a4d;

    @IdRes
    public static final int img_pic = 0x1a4e;

    @IdRes
    public static final int img_qrcode = 0x1a4f;

    @IdRes
    public static final int img_select = 0x1a50;

    @IdRes
    public static final int img_top = 0x1a51;

    @IdRes
    public static final int incompressible = 0x1a52;

    @IdRes
    public static final int index_entity_types = 0x1a53;

    @IdRes
    public static final int indicator_arrow = 0x1a54;

    @IdRes
    public static final int indicator_container = 0x1a55;

    @IdRes
    public static final int info = 0x1a56;

    @IdRes
    public static final int inline = 0x1a57;

    @IdRes
    public static final int input = 0x1a58;

    @IdRes
    public static final int input_box = 0x1a59;

    @IdRes
    public static final int input_history = 0x1a5a;

    @IdRes
    public static final int input_share_account_et = 0x1a5b;

    @IdRes
    public static final int instant_message = 0x1a5c;

    @IdRes
    public static final int intent_action = 0x1a5d;

    @IdRes
    public static final int intent_activity = 0x1a5e;

    @IdRes
    public static final int intent_data = 0x1a5f;

    @IdRes
    public static final int intent_data_id = 0x1a60;

    @IdRes
    public static final int intent_extra_data = 0x1a61;

    @IdRes
    public static final int invisible = 0x1a62;

    @IdRes
    public static final int inward = 0x1a63;

    @IdRes
    public static final int ip = 0x1a64;

    @IdRes
    public static final int is_binding_iv = 0x1a65;

    @IdRes
    public static final int is_binding_tv = 0x1a66;

    @IdRes
    public static final int isb_progress = 0x1a67;

    @IdRes
    public static final int isexpand = 0x1a68;

    @IdRes
    public static final int italic = 0x1a69;

    /**
     * item1 through item4 hold four consecutive values, 0x1a6a to 0x1a6d, so item4 − item1 = 3
     * here. That gap comes only from the names sorting next to each other. Any name that sorts
     * between them would take one of these values and shift the rest, so code must not reach one
     * of these ids by adding to another.
     */
    @IdRes
    public static final int item1 = 0x1a6a;

    @IdRes
    public static final int item2 = 0x1a6b;

    @IdRes
    public static final int item3 = 0x1a6c;

    @IdRes
    public static final int item4 = 0x1a6d;

    @IdRes
    public static final int item_enter_view = 0x1a6e;

    @IdRes
    public static final int item_face_layout = 0x1a6f;

    @IdRes
    public static final int item_react_wheelview_parrent = 0x1a70;

    @IdRes
    public static final int item_react_wheelview_unit_tv = 0x1a71;

    @IdRes
    public static final int item_react_wheelview_wheelview = 0x1a72;

    @IdRes
    public static final int item_touch_helper_previous_elevation = 0x1a73;

    @IdRes
    public static final int item_voice_warm_setting_fm = 0x1a74;

    @IdRes
    public static final int iv_add = 0x1a75;

    @IdRes
    public static final int iv_alarm_msg_list = 0x1a76;

    @IdRes
    public static final int iv_album_select = 0x1a77;

    @IdRes
    public static final int iv_arrow_history_video = 0x1a78;

    @IdRes
    public static final int iv_arrow_set = 0x1a79;

    @IdRes
    public static final int iv_arrow_share = 0x1a7a;

    @IdRes
    public static final int iv_back = 0x1a7b;

    @IdRes
    public static final int iv_background = 0x1a7c;

    @IdRes
    public static final int iv_backs = 0x1a7d;

    @IdRes
    public static final int iv_backup_cloud = 0x1a7e;

    @IdRes
    public static final int iv_banner = 0x1a7f;

    @IdRes
    public static final int iv_bg = 0x1a80;

    @IdRes
    public static final int iv_ble_wifi_offline = 0x1a81;

    @IdRes
    public static final int iv_capacity = 0x1a82;

    @IdRes
    public static final int iv_change_play_model = 0x1a83;

    @IdRes
    public static final int iv_check = 0x1a84;

    @IdRes
    public static final int iv_close = 0x1a85;

    @IdRes
    public static final int iv_cloud_list_time = 0x1a86;

    @IdRes
    public static final int iv_cloud_tips_icon = 0x1a87;

    @IdRes
    public static final int iv_collection = 0x1a88;

    @IdRes
    public static final int iv_delete = 0x1a89;

    @IdRes
    public static final int iv_device = 0x1a8a;

    @IdRes
    public static final int iv_download = 0x1a8b;

    @IdRes
    public static final int iv_error_link = 0x1a8c;

    @IdRes
    public static final int iv_face = 0x1a8d;

    @IdRes
    public static final int iv_foot_view_add = 0x1a8e;

    @IdRes
    public static final int iv_head = 0x1a8f;

    @IdRes
    public static final int iv_head_layout = 0x1a90;

    @IdRes
    public static final int iv_icon = 0x1a91;

    @IdRes
    public static final int iv_img = 0x1a92;

    @IdRes
    public static final int iv_intelligent_type = 0x1a93;

    @IdRes
    public static final int iv_item_check = 0x1a94;

    @IdRes
    public static final int iv_item_cloud_list = 0x1a95;

    @IdRes
    public static final int iv_item_cloud_storage_bg = 0x1a96;

    @IdRes
    public static final int iv_item_delete_video = 0x1a97;

    @IdRes
    public static final int iv_item_list_bg = 0x1a98;

    @IdRes
    public static final int iv_loading_animation = 0x1a99;

    @IdRes
    public static final int iv_modify = 0x1a9a;

    @IdRes
    public static final int iv_next_page = 0x1a9b;

    @IdRes
    public static final int iv_no_data = 0x1a9c;

    @IdRes
    public static final int iv_online_server = 0x1a9d;

    @IdRes
    public static final int iv_online_server_hide = 0x1a9e;

    @IdRes
    public static final int iv_open_light = 0x1a9f;

    @IdRes
    public static final int iv_port_stream = 0x1aa0;

    @IdRes
    public static final int iv_pre_page = 0x1aa1;

    @IdRes
    public static final int iv_record_picture = 0x1aa2;

    @IdRes
    public static final int iv_return_back = 0x1aa3;

    @IdRes
    public static final int iv_scan_qrcode = 0x1aa4;

    @IdRes
    public static final int iv_scan_qrcode_layout = 0x1aa5;

    @IdRes
    public static final int iv_select = 0x1aa6;

    @IdRes
    public static final int iv_service_downgrade = 0x1aa7;

    @IdRes
    public static final int iv_share_high_light = 0x1aa8;

    @IdRes
    public static final int iv_small_yellow_notify_close = 0x1aa9;

    @IdRes
    public static final int iv_speak = 0x1aaa;

    @IdRes
    public static final int iv_speak_anim = 0x1aab;

    @IdRes
    public static final int iv_state = 0x1aac;

    @IdRes
    public static final int iv_switch_clarity = 0x1aad;

    @IdRes
    public static final int iv_thumb = 0x1aae;

    @IdRes
    public static final int iv_time = 0x1aaf;

    @IdRes
    public static final int iv_time_stamp = 0x1ab0;

    @IdRes
    public static final int iv_tips = 0x1ab1;

    @IdRes
    public static final int iv_top_bg = 0x1ab2;

    @IdRes
    public static final int iv_type = 0x1ab3;

    @IdRes
    public static final int iv_warm = 0x1ab4;

    @IdRes
    public static final int iv_whistling_noise = 0x1ab5;

    @IdRes
    public static final int jumpToEnd = 0x1ab6;

    @IdRes
    public static final int jumpToStart = 0x1ab7;

    @IdRes
    public static final int l_line = 0x1ab8;

    @IdRes
    public static final int labelGroup = 0x1ab9;

    @IdRes
    public static final int labeled = 0x1aba;

    @IdRes
    public static final int large = 0x1abb;

    @IdRes
    public static final int largeLabel = 0x1abc;

    @IdRes
    public static final int large_icon_uri = 0x1abd;

    @IdRes
    public static final int layout = 0x1abe;

    @IdRes
    public static final int layout_4g = 0x1abf;

    @IdRes
    public static final int layout_open_light = 0x1ac0;

    @IdRes
    public static final int layout_playback = 0x1ac1;

    @IdRes
    public static final int learn = 0x1ac2;

    @IdRes
    public static final int left = 0x1ac3;

    @IdRes
    public static final int leftToRight = 0x1ac4;

    @IdRes
    public static final int left_center = 0x1ac5;

    @IdRes
    public static final int left_icon = 0x1ac6;

    @IdRes
    public static final int letterText = 0x1ac7;

    @IdRes
    public static final int level_view_container = 0x1ac8;

    @IdRes
    public static final int light = 0x1ac9;

    /**
     * "linOffLine" sorts before every "lin_" name because 'O' (0x4f) is below '_' (0x5f). A
     * lowercase "linoffline" would instead land after "line_view" and move every later value.
     */
    @IdRes
    public static final int linOffLine = 0x1aca;

    @IdRes
    public static final int lin_alien_sound = 0x1acb;

    @IdRes
    public static final int lin_content = 0x1acc;

    @IdRes
    public static final int lin_data_card_switching = 0x1acd;

    @IdRes
    public static final int lin_event = 0x1ace;

    /**
     * lin_event_type1 through lin_event_type4 take 0x1acf to 0x1ad2. The entries after them (face,
     * move, package, person, pet) follow by name, so they continue at 0x1ad3. Their order is set
     * by spelling, not by any grouping of event kinds.
     */
    @IdRes
    public static final int lin_event_type1 = 0x1acf;

    @IdRes
    public static final int lin_event_type2 = 0x1ad0;

    @IdRes
    public static final int lin_event_type3 = 0x1ad1;

    @IdRes
    public static final int lin_event_type4 = 0x1ad2;

    @IdRes
    public static final int lin_event_type_face = 0x1ad3;

    @IdRes
    public static final int lin_event_type_move = 0x1ad4;

    @IdRes
    public static final int lin_event_type_package = 0x1ad5;

    @IdRes
    public static final int lin_event_type_person = 0x1ad6;

    @IdRes
    public static final int lin_event_type_pet = 0x1ad7;

    @IdRes
    public static final int lin_item = 0x1ad8;

    @IdRes
    public static final int lin_not_reminding_anymore = 0x1ad9;

    @IdRes
    public static final int lin_original_sound = 0x1ada;

    @IdRes
    public static final int lin_power_on_prompt = 0x1adb;

    @IdRes
    public static final int lin_remaining_days = 0x1adc;

    /**
     * lin_reply1 through lin_reply4 run from 0x1add to 0x1ae0, a gap of 3. Arithmetic between them
     * holds only while no name sorts inside the run.
     */
    @IdRes
    public static final int lin_reply1 = 0x1add;

    @IdRes
    public static final int lin_reply2 = 0x1ade;

    @IdRes
    public static final int lin_reply3 = 0x1adf;

    @IdRes
    public static final int lin_reply4 = 0x1ae0;

    /**
     * lin_uncle_sound is the last "lin_" name, at 0x1ae1. "line" follows at 0x1ae2 because '_'
     * sorts before 'e'.
     */
    @IdRes
    public static final int lin_uncle_sound = 0x1ae1;

    @IdRes
    public static final int line = 0x1ae2;

    @IdRes
    public static final int line1 = 0x1ae3;

    @IdRes
    public static final int line3 = 0x1ae4;

    @IdRes
    public static final int line_title = 0x1ae5;

    @IdRes
    public static final int line_view = 0x1ae6;

    @IdRes
    public static final int linear = 0x1ae7;

    @IdRes
    public static final int linear_bg = 0x1ae8;

    @IdRes
    public static final int linear_buttons = 0x1ae9;

    @IdRes
    public static final int linear_icons = 0x1aea;

    @IdRes
    public static final int linear_inside = 0x1aeb;

    @IdRes
    public static final int linear_now = 0x1aec;

    @IdRes
    public static final int liner = 0x1aed;

    @IdRes
    public static final int link_loadmore_icon = 0x1aee;

    @IdRes
    public static final int link_loadmore_loading_view = 0x1aef;

    @IdRes
    public static final int link_status_content_view = 0x1af0;

    @IdRes
    public static final int link_status_empty_icon = 0x1af1;

    @IdRes
    public static final int link_status_empty_text = 0x1af2;

    @IdRes
    public static final int link_status_empty_view = 0x1af3;

    @IdRes
    public static final int link_status_error_icon = 0x1af4;

    @IdRes
    public static final int link_status_error_retry = 0x1af5;

    @IdRes
    public static final int link_status_error_text = 0x1af6;

    @IdRes
    public static final int link_status_error_view = 0x1af7;

    @IdRes
    public static final int link_status_loading_bg = 0x1af8;

    @IdRes
    public static final int link_status_loading_icon = 0x1af9;

    @IdRes
    public static final int link_status_loading_text = 0x1afa;

    @IdRes
    public static final int link_status_loading_view = 0x1afb;

    @IdRes
    public static final int link_status_view = 0x1afc;

    @IdRes
    public static final int linkage_guidance_iv = 0x1afd;

    @IdRes
    public static final int listMode = 0x1afe;

    /**
     * 0x1aff is 6911, the highest value whose high byte is still 0x1a. The next name takes 0x1aff
     * + 1 = 0x1b00 (6912), so the step carries into the high byte. Compare ids as whole ints,
     * never by their low byte alone.
     */
    @IdRes
    public static final int list_item = 0x1aff;

    /**
     * This is the first value after the carry, 0x1b00 = 6912. It still sits exactly one above
     * list_item, so the one-per-name step holds across the byte boundary.
     */
    @IdRes
    public static final int live_monitor_layout = 0x1b00;

    @IdRes
    public static final int llContent = 0x1b01;

    @IdRes
    public static final int ll_action = 0x1b02;

    @IdRes
    public static final int ll_ball_wiper_container = 0x1b03;

    @IdRes
    public static final int ll_bottom = 0x1b04;

    @IdRes
    public static final int ll_btn_group = 0x1b05;

    @IdRes
    public static final int ll_cloud_tips = 0x1b06;

    @IdRes
    public static final int ll_content = 0x1b07;

    @IdRes
    public static final int ll_date = 0x1b08;

    @IdRes
    public static final int ll_dialog = 0x1b09;

    @IdRes
    public static final int ll_gun_wiper_container = 0x1b0a;

    @IdRes
    public static final int ll_header_back = 0x1b0b;

    @IdRes
    public static final int ll_header_fail_back = 0x1b0c;

    @IdRes
    public static final int ll_not_more = 0x1b0d;

    @IdRes
    public static final int ll_right_view = 0x1b0e;

    @IdRes
    public static final int ll_root = 0x1b0f;

    @IdRes
    public static final int ll_select = 0x1b10;

    @IdRes
    public static final int ll_small_set_show = 0x1b11;

    @IdRes
    public static final int ll_top = 0x1b12;

    @IdRes
    public static final int ll_top_day = 0x1b13;

    @IdRes
    public static final int ll_week = 0x1b14;

    @IdRes
    public static final int load_error = 0x1b15;

    @IdRes
    public static final int load_fail_page_layout = 0x1b16;

    @IdRes
    public static final int load_more_load_complete_view = 0x1b17;

    @IdRes
    public static final int load_more_load_end_view = 0x1b18;

    @IdRes
    public static final int load_more_load_fail_view = 0x1b19;

    @IdRes
    public static final int load_more_loading_view = 0x1b1a;

    @IdRes
    public static final int load_progress = 0x1b1b;

    @IdRes
    public static final int loading_indicator = 0x1b1c;

    @IdRes
    public static final int loading_iv = 0x1b1d;

    @IdRes
    public static final int loading_progress = 0x1b1e;

    @IdRes
    public static final int loading_text = 0x1b1f;

    @IdRes
    public static final int loading_tv = 0x1b20;

    @IdRes
    public static final int lock_blue_icon = 0x1b21;

    @IdRes
    public static final int lock_effective_time_tv = 0x1b22;

    @IdRes
    public static final int lock_effective_tv = 0x1b23;

    @IdRes
    public static final int lock_icon_layout = 0x1b24;

    @IdRes
    public static final int lock_iv_capacity = 0x1b25;

    @IdRes
    public static final int lock_pwd_delete_img = 0x1b26;

    @IdRes
    public static final int lock_pwd_layout = 0x1b27;

    @IdRes
    public static final int lock_pwd_share_img = 0x1b28;

    @IdRes
    public static final int lock_pwd_status_tv = 0x1b29;

    @IdRes
    public static final int lock_pwd_tv = 0x1b2a;

    @IdRes
    public static final int lock_pwd_type_tv = 0x1b2b;

    @IdRes
    public static final int lock_visitor_effective_duration_title_tv = 0x1b2c;

    @IdRes
    public static final int lock_visitor_effective_duration_tv = 0x1b2d;

    @IdRes
    public static final int lock_visitor_effective_time_tv = 0x1b2e;

    @IdRes
    public static final int lock_visitor_effective_tv = 0x1b2f;

    @IdRes
    public static final int lock_visitor_pwd_delete_img = 0x1b30;

    @IdRes
    public static final int lock_visitor_pwd_layout = 0x1b31;

    @IdRes
    public static final int lock_visitor_pwd_share_img = 0x1b32;

    @IdRes
    public static final int lock_visitor_pwd_status_tv = 0x1b33;

    @IdRes
    public static final int lock_visitor_pwd_tv = 0x1b34;

    @IdRes
    public static final int lock_visitor_pwd_type_tv = 0x1b35;

    @IdRes
    public static final int lock_wifi_icon = 0x1b36;

    @IdRes
    public static final int loginContainer = 0x1b37;

    @IdRes
    public static final int login_id = 0x1b38;

    @IdRes
    public static final int login_with_sms_code = 0x1b39;

    @IdRes
    public static final int login_with_sms_code_button = 0x1b3a;

    @IdRes
    public static final int logo_only = 0x1b3b;

    @IdRes
    public static final int mail_input_box = 0x1b3c;

    @IdRes
    public static final int main = 0x1b3d;

    @IdRes
    public static final int main_container = 0x1b3e;

    @IdRes
    public static final int main_input = 0x1b3f;

    @IdRes
    public static final int masked = 0x1b40;

    @IdRes
    public static final int match_global_nicknames = 0x1b41;

    @IdRes
    public static final int match_parent = 0x1b42;

    @IdRes
    public static final int material_clock_display = 0x1b43;

    @IdRes
    public static final int material_clock_face = 0x1b44;

    @IdRes
    public static final int material_clock_hand = 0x1b45;

    @IdRes
    public static final int material_clock_period_am_button = 0x1b46;

    @IdRes
    public static final int material_clock_period_pm_button = 0x1b47;

    @IdRes
    public static final int material_clock_period_toggle = 0x1b48;

    @IdRes
    public static final int material_hour_text_input = 0x1b49;

    @IdRes
    public static final int material_hour_tv = 0x1b4a;

    @IdRes
    public static final int material_label = 0x1b4b;

    @IdRes
    public static final int material_minute_text_input = 0x1b4c;

    @IdRes
    public static final int material_minute_tv = 0x1b4d;

    @IdRes
    public static final int material_textinput_timepicker = 0x1b4e;

    @IdRes
    public static final int material_timepicker_cancel_button = 0x1b4f;

    @IdRes
    public static final int material_timepicker_container = 0x1b50;

    @IdRes
    public static final int material_timepicker_edit_text = 0x1b51;

    @IdRes
    public static final int material_timepicker_mode_button = 0x1b52;

    @IdRes
    public static final int material_timepicker_ok_button = 0x1b53;

    @IdRes
    public static final int material_timepicker_view = 0x1b54;

    @IdRes
    public static final int material_value_index = 0x1b55;

    @IdRes
    public static final int media_actions = 0x1b56;

    @IdRes
    public static final int menu_settings = 0x1b57;

    @IdRes
    public static final int message = 0x1b58;

    @IdRes
    public static final int messenger_send_button = 0x1b59;

    @IdRes
    public static final int middle = 0x1b5a;

    @IdRes
    public static final int mini = 0x1b5b;

    @IdRes
    public static final int mini_content_protection = 0x1b5c;

    /**
     * minute_from (0x1b5d) and minute_to (0x1b60) are split by minute_pv and minute_text just as
     * the hour pair is. Their gap of 3 matches the hour pair only because both pairs have the same
     * two names between them.
     */
    @IdRes
    public static final int minute_from = 0x1b5d;

    @IdRes
    public static final int minute_pv = 0x1b5e;

    @IdRes
    public static final int minute_text = 0x1b5f;

    @IdRes
    public static final int minute_to = 0x1b60;

    @IdRes
    public static final int mirror = 0x1b61;

    @IdRes
    public static final int mobile_input_box = 0x1b62;

    @IdRes
    public static final int monochrome = 0x1b63;

    @IdRes
    public static final int monospace = 0x1b64;

    @IdRes
    public static final int month_grid = 0x1b65;

    @IdRes
    public static final int month_navigation_bar = 0x1b66;

    @IdRes
    public static final int month_navigation_fragment_toggle = 0x1b67;

    @IdRes
    public static final int month_navigation_next = 0x1b68;

    @IdRes
    public static final int month_navigation_previous = 0x1b69;

    /**
     * month_pv is 0x1b6a, and month_text and month_title follow at 0x1b6b and 0x1b6c. It is not
     * placed next to hour_pv or minute_pv, because ids are spaced by name order alone.
     */
    @IdRes
    public static final int month_pv = 0x1b6a;

    @IdRes
    public static final int month_text = 0x1b6b;

    @IdRes
    public static final int month_title = 0x1b6c;

    @IdRes
    public static final int more = 0x1b6d;

    @IdRes
    public static final int more_layout = 0x1b6e;

    @IdRes
    public static final int most_view = 0x1b6f;

    @IdRes
    public static final int motion_base = 0x1b70;

    @IdRes
    public static final int mtrl_anchor_parent = 0x1b71;

    @IdRes
    public static final int mtrl_calendar_day_selector_frame = 0x1b72;

    @IdRes
    public static final int mtrl_calendar_days_of_week = 0x1b73;

    @IdRes
    public static final int mtrl_calendar_frame = 0x1b74;

    @IdRes
    public static final int mtrl_calendar_main_pane = 0x1b75;

    @IdRes
    public static final int mtrl_calendar_months = 0x1b76;

    @IdRes
    public static final int mtrl_calendar_selection_frame = 0x1b77;

    @IdRes
    public static final int mtrl_calendar_text_input_frame = 0x1b78;

    @IdRes
    public static final int mtrl_calendar_year_selector_frame = 0x1b79;

    @IdRes
    public static final int mtrl_card_checked_layer_id = 0x1b7a;

    @IdRes
    public static final int mtrl_child_content_container = 0x1b7b;

    @IdRes
    public static final int mtrl_internal_children_alpha_tag = 0x1b7c;

    @IdRes
    public static final int mtrl_motion_snapshot_view = 0x1b7d;

    @IdRes
    public static final int mtrl_picker_fullscreen = 0x1b7e;

    /**
     * This is the last id in this run: 0x1b7f, or 7039. Counting from 0x1a01 gives 0x1b7f − 0x1a01
     * + 1 = 383 constants with no gap and no repeat. A name sorting after this one in the same
     * order would take 0x1b80.
     */
    @IdRes
    public static final int mtrl_picker_header = 0x1b7f;
  
  }

  public static final class drawable {
        @DrawableRes
        public static final int ic_screen_recording_no = 0x14a8;
        @DrawableRes
        public static final int ic_screening_cry_detection = 0x14a9;
        @DrawableRes
        public static final int ic_screening_doorbell_rings = 0x14aa;
        @DrawableRes
        public static final int ic_screening_face_checke = 0x14ab;
        @DrawableRes
        public static final int ic_screening_face_reconition = 0x14ac;
        @DrawableRes
        public static final int ic_screening_fire_check = 0x14ad;
        @DrawableRes
        public static final int ic_screening_force_alarm = 0x14ae;
        @DrawableRes
        public static final int ic_screening_gesture_check = 0x14af;
        @DrawableRes
        public static final int ic_screening_person_tracker = 0x14b0;
        @DrawableRes
        public static final int ic_screening_pet_detection = 0x14b1;
        @DrawableRes
        public static final int ic_screening_someone_appears = 0x14b2;
        @DrawableRes
        public static final int ic_screening_someone_stays = 0x14b3;
        @DrawableRes
        public static final int ic_select_small = 0x14b4;
        /**
         * A name that is a prefix of another sorts before it, so ic_select_small_20 comes right
         * after ic_select_small and takes the next value, 0x14b5.
         */
        @DrawableRes
        public static final int ic_select_small_20 = 0x14b5;
        @DrawableRes
        public static final int ic_select_small_green = 0x14b6;
        @DrawableRes
        public static final int ic_selector_arrow_left = 0x14b7;
        @DrawableRes
        public static final int ic_selector_arrow_right = 0x14b8;
        @DrawableRes
        public static final int ic_selector_land_ptz_white = 0x14b9;
        @DrawableRes
        public static final int ic_selector_phone = 0x14ba;
        @DrawableRes
        public static final int ic_selector_sound_land = 0x14bb;
        @DrawableRes
        public static final int ic_selector_sound_white = 0x14bc;
        @DrawableRes
        public static final int ic_selector_switch_bar = 0x14bd;
        @DrawableRes
        public static final int ic_selector_voice_intercom_white = 0x14be;
        /**
         * Names are kept exactly as written, even where they differ from similar names nearby,
         * such as ic_seletor_ and ic_selector_. Each name must match its drawable exactly, and
         * code refers to these exact spellings, so renaming a field here alone breaks those
         * references.
         */
        @DrawableRes
        public static final int ic_seletor_camera_reply = 0x14bf;
        @DrawableRes
        public static final int ic_seletor_camera_working_mode = 0x14c0;
        @DrawableRes
        public static final int ic_seletor_capture = 0x14c1;
        @DrawableRes
        public static final int ic_seletor_change_windows = 0x14c2;
        @DrawableRes
        public static final int ic_seletor_check_box = 0x14c3;
        @DrawableRes
        public static final int ic_seletor_collection = 0x14c4;
        @DrawableRes
        public static final int ic_seletor_full_screen = 0x14c5;
        @DrawableRes
        public static final int ic_seletor_pause_or_play = 0x14c6;
        @DrawableRes
        public static final int ic_seletor_play = 0x14c7;
        @DrawableRes
        public static final int ic_seletor_privacy_hide = 0x14c8;
        @DrawableRes
        public static final int ic_seletor_screen_recording = 0x14c9;
        @DrawableRes
        public static final int ic_seletor_screen_recording_land = 0x14ca;
        @DrawableRes
        public static final int ic_seletor_screen_recording_white = 0x14cb;
        @DrawableRes
        public static final int ic_seletor_screenshot_land = 0x14cc;
        @DrawableRes
        public static final int ic_seletor_screenshot_white = 0x14cd;
        @DrawableRes
        public static final int ic_seletor_sound = 0x14ce;
        @DrawableRes
        public static final int ic_seletor_voice_intercom = 0x14cf;
        @DrawableRes
        public static final int ic_seletor_voice_phone = 0x14d0;
        @DrawableRes
        public static final int ic_seletor_volume = 0x14d1;
        @DrawableRes
        public static final int ic_someone_appears = 0x14d2;
        @DrawableRes
        public static final int ic_someone_rang_the_doorbell = 0x14d3;
        @DrawableRes
        public static final int ic_sound_alien = 0x14d4;
        @DrawableRes
        public static final int ic_sound_disable = 0x14d5;
        @DrawableRes
        public static final int ic_sound_off = 0x14d6;
        @DrawableRes
        public static final int ic_sound_on = 0x14d7;
        @DrawableRes
        public static final int ic_sound_original = 0x14d8;
        @DrawableRes
        public static final int ic_sound_uncle = 0x14d9;
        @DrawableRes
        public static final int ic_sounder = 0x14da;
        @DrawableRes
        public static final int ic_status_view_empty = 0x14db;
        @DrawableRes
        public static final int ic_status_view_error = 0x14dc;
        @DrawableRes
        public static final int ic_twecall_idle = 0x14dd;
        @DrawableRes
        public static final int ic_unselect_small = 0x14de;
        @DrawableRes
        public static final int ic_video_call_camera = 0x14df;
        @DrawableRes
        public static final int ic_video_call_microphone = 0x14e0;
        @DrawableRes
        public static final int ic_video_call_ptz = 0x14e1;
        @DrawableRes
        public static final int ic_video_call_speaker = 0x14e2;
        @DrawableRes
        public static final int ic_video_call_switch_camera = 0x14e3;
        @DrawableRes
        public static final int ic_voice_intercom_disable = 0x14e4;
        @DrawableRes
        public static final int ic_voice_intercom_off = 0x14e5;
        @DrawableRes
        public static final int ic_voice_intercom_on = 0x14e6;
        @DrawableRes
        public static final int ic_voice_reply = 0x14e7;
        @DrawableRes
        public static final int ic_volume_max = 0x14e8;
        @DrawableRes
        public static final int ic_volume_min = 0x14e9;
        @DrawableRes
        public static final int ic_warm = 0x14ea;
        @DrawableRes
        public static final int ic_wifi_blue_18 = 0x14eb;
        @DrawableRes
        public static final int ic_work_model = 0x14ec;
        @DrawableRes
        public static final int ic_working_mode = 0x14ed;
        @DrawableRes
        public static final int ic_working_mode_false = 0x14ee;
        @DrawableRes
        public static final int ic_zoom_off = 0x14ef;
        @DrawableRes
        public static final int ic_zoom_on = 0x14f0;
        /**
         * The icon_ names start here, after every ic_ name. In character order the underscore in
         * ic_ sorts before the o in icon, so the two groups never mix. Here icon_4g takes 0x14f1,
         * the value right after ic_zoom_on at 0x14f0.
         */
        @DrawableRes
        public static final int icon_4g = 0x14f1;
        @DrawableRes
        public static final int icon_4g_exhaust = 0x14f2;
        @DrawableRes
        public static final int icon_4g_expire = 0x14f3;
        @DrawableRes
        public static final int icon_battery_charging = 0x14f4;
        @DrawableRes
        public static final int icon_battery_head = 0x14f5;
        @DrawableRes
        public static final int icon_black_arrow = 0x14f6;
        @DrawableRes
        public static final int icon_blue_bind = 0x14f7;
        @DrawableRes
        public static final int icon_call_expired = 0x14f8;
        @DrawableRes
        public static final int icon_call_open = 0x14f9;
        @DrawableRes
        public static final int icon_call_unopen = 0x14fa;
        @DrawableRes
        public static final int icon_camera_live_bottom = 0x14fb;
        @DrawableRes
        public static final int icon_camera_live_bottom_white = 0x14fc;
        @DrawableRes
        public static final int icon_camera_live_time = 0x14fd;
        @DrawableRes
        public static final int icon_camera_live_time_white = 0x14fe;
        @DrawableRes
        public static final int icon_camera_switch_svg = 0x14ff;
        /**
         * The values cross 0x1500 (5376) here, partway through the icon_ names. The hex digits
         * only show position in the sequence and do not mark a group boundary.
         */
        @DrawableRes
        public static final int icon_cat = 0x1500;
        @DrawableRes
        public static final int icon_click_to_power_on = 0x1501;
        @DrawableRes
        public static final int icon_cloud = 0x1502;
        @DrawableRes
        public static final int icon_cloud_storage = 0x1503;
        @DrawableRes
        public static final int icon_device_default = 0x1504;
        @DrawableRes
        public static final int icon_device_type1 = 0x1505;
        @DrawableRes
        public static final int icon_device_type2 = 0x1506;
        @DrawableRes
        public static final int icon_device_type3 = 0x1507;
        @DrawableRes
        public static final int icon_device_type4 = 0x1508;
        @DrawableRes
        public static final int icon_device_type5 = 0x1509;
        @DrawableRes
        public static final int icon_device_type_default = 0x150a;
        @DrawableRes
        public static final int icon_diagosis_searching = 0x150b;
        @DrawableRes
        public static final int icon_dog = 0x150c;
        @DrawableRes
        public static final int icon_edit_black = 0x150d;
        @DrawableRes
        public static final int icon_event_type_anti_theft_alarm = 0x150e;
        @DrawableRes
        public static final int icon_event_type_children_going_out = 0x150f;
        @DrawableRes
        public static final int icon_event_type_door_lock = 0x1510;
        @DrawableRes
        public static final int icon_event_type_face_detection = 0x1511;
        @DrawableRes
        public static final int icon_event_type_hostage_alarm = 0x1512;
        @DrawableRes
        public static final int icon_event_type_package_at_the_door = 0x1513;
        @DrawableRes
        public static final int icon_event_type_package_inspection = 0x1514;
        @DrawableRes
        public static final int icon_event_type_people_appears = 0x1515;
        @DrawableRes
        public static final int icon_event_type_people_call = 0x1516;
        @DrawableRes
        public static final int icon_event_type_people_person = 0x1517;
        @DrawableRes
        public static final int icon_event_type_people_sound = 0x1518;
        @DrawableRes
        public static final int icon_event_type_people_stay = 0x1519;
        @DrawableRes
        public static final int icon_event_type_pepople_vehicle = 0x151a;
        @DrawableRes
        public static final int icon_event_type_pet_detection = 0x151b;
        @DrawableRes
        public static final int icon_event_type_vehicle_detection = 0x151c;
        @DrawableRes
        public static final int icon_face = 0x151d;
        @DrawableRes
        public static final int icon_face_selected = 0x151e;
        @DrawableRes
        public static final int icon_find_pwd_top_bg1 = 0x151f;
        @DrawableRes
        public static final int icon_input_dialog_close = 0x1520;
        @DrawableRes
        public static final int icon_item_cloud_list = 0x1521;
        @DrawableRes
        public static final int icon_l2_offline = 0x1522;
        @DrawableRes
        public static final int icon_mbq_del = 0x1523;
        @DrawableRes
        public static final int icon_mbq_share = 0x1524;
        @DrawableRes
        public static final int icon_multiple_device = 0x1525;
        @DrawableRes
        public static final int icon_no_hear = 0x1526;
        @DrawableRes
        public static final int icon_open_cloud_storage_message = 0x1527;
        @DrawableRes
        public static final int icon_out_of_traffic = 0x1528;
        @DrawableRes
        public static final int icon_person = 0x1529;
        @DrawableRes
        public static final int icon_play_arrow1 = 0x152a;
        @DrawableRes
        public static final int icon_play_arrow2 = 0x152b;
        @DrawableRes
        public static final int icon_play_arrow3 = 0x152c;
        @DrawableRes
        public static final int icon_play_arrow4 = 0x152d;
        @DrawableRes
        public static final int icon_play_arrow5 = 0x152e;
        @DrawableRes
        public static final int icon_play_back = 0x152f;
        @DrawableRes
        public static final int icon_play_collection = 0x1530;
        @DrawableRes
        public static final int icon_play_download = 0x1531;
        @DrawableRes
        public static final int icon_play_shot = 0x1532;
        @DrawableRes
        public static final int icon_playback_card = 0x1533;
        @DrawableRes
        public static final int icon_playback_next = 0x1534;
        @DrawableRes
        public static final int icon_preset_add = 0x1535;
        @DrawableRes
        public static final int icon_preset_add_new = 0x1536;
        @DrawableRes
        public static final int icon_preset_close = 0x1537;
        @DrawableRes
        public static final int icon_preset_close_new = 0x1538;
        @DrawableRes
        public static final int icon_preset_edit = 0x1539;
        @DrawableRes
        public static final int icon_preset_edit_new = 0x153a;
        @DrawableRes
        public static final int icon_privacy_hide = 0x153b;
        @DrawableRes
        public static final int icon_radical_cover = 0x153c;
        @DrawableRes
        public static final int icon_record_screen = 0x153d;
        @DrawableRes
        public static final int icon_red_envelope_btn = 0x153e;
        @DrawableRes
        public static final int icon_red_envelope_close = 0x153f;
        @DrawableRes
        public static final int icon_scan_angle1 = 0x1540;
        @DrawableRes
        public static final int icon_scan_angle2 = 0x1541;
        @DrawableRes
        public static final int icon_scan_angle3 = 0x1542;
        @DrawableRes
        public static final int icon_scan_angle4 = 0x1543;
        @DrawableRes
        public static final int icon_scan_qr_code = 0x1544;
        @DrawableRes
        public static final int icon_select_small = 0x1545;
        @DrawableRes
        public static final int icon_share_camera = 0x1546;
        @DrawableRes
        public static final int icon_share_control = 0x1547;
        @DrawableRes
        public static final int icon_share_msg = 0x1548;
        @DrawableRes
        public static final int icon_share_msg_accept = 0x1549;
        @DrawableRes
        public static final int icon_share_msg_quit = 0x154a;
        @DrawableRes
        public static final int icon_share_msg_reject = 0x154b;
        @DrawableRes
        public static final int icon_share_positive = 0x154c;
        @DrawableRes
        public static final int icon_share_setting_upload = 0x154d;
        @DrawableRes
        public static final int icon_share_talk = 0x154e;
        @DrawableRes
        public static final int icon_slide_down = 0x154f;
        @DrawableRes
        public static final int icon_slide_left = 0x1550;
        @DrawableRes
        public static final int icon_slide_right = 0x1551;
        @DrawableRes
        public static final int icon_slide_up = 0x1552;
        @DrawableRes
        public static final int icon_speak = 0x1553;
        @DrawableRes
        public static final int icon_speak1 = 0x1554;
        @DrawableRes
        public static final int icon_speak2 = 0x1555;
        @DrawableRes
        public static final int icon_speak3 = 0x1556;
        @DrawableRes
        public static final int icon_speak4 = 0x1557;
        @DrawableRes
        public static final int icon_time_select = 0x1558;
        @DrawableRes
        public static final int icon_traffic_red_envelope_bg = 0x1559;
        @DrawableRes
        public static final int icon_turn_off = 0x155a;
        @DrawableRes
        public static final int icon_turn_off_blue = 0x155b;
        @DrawableRes
        public static final int icon_turn_on = 0x155c;
        @DrawableRes
        public static final int icon_turn_on_blue = 0x155d;
        @DrawableRes
        public static final int icon_unselect_small = 0x155e;
        @DrawableRes
        public static final int icon_whistling_noise = 0x155f;
        @DrawableRes
        public static final int icon_wipers_tips_bottom = 0x1560;
        @DrawableRes
        public static final int icon_zoom_add = 0x1561;
        @DrawableRes
        public static final int icon_zoom_less = 0x1562;
        /**
         * Names that begin with other prefixes keep counting from the same sequence.
         * ilop_status_view_retry_btn_outline follows icon_zoom_less with 0x1563, one above 0x1562.
         */
        @DrawableRes
        public static final int ilop_status_view_retry_btn_outline = 0x1563;
        @DrawableRes
        public static final int image_place_holder = 0x1564;
        @DrawableRes
        public static final int img_account_avatar = 0x1565;
        @DrawableRes
        public static final int img_account_avatar_bg = 0x1566;
        @DrawableRes
        public static final int img_answered = 0x1567;
        @DrawableRes
        public static final int img_appupdate = 0x1568;
        @DrawableRes
        public static final int img_ble_wifi_offline = 0x1569;
        @DrawableRes
        public static final int img_check_mark = 0x156a;
        @DrawableRes
        public static final int img_delete_device = 0x156b;
        @DrawableRes
        public static final int img_device_shutdown = 0x156c;
        @DrawableRes
        public static final int img_guide_share = 0x156d;
        @DrawableRes
        public static final int img_guilde_set = 0x156e;
        @DrawableRes
        public static final int img_no_network = 0x156f;
        @DrawableRes
        public static final int img_select_false = 0x1570;
        @DrawableRes
        public static final int img_select_true = 0x1571;
        @DrawableRes
        public static final int img_unanswered = 0x1572;
        @DrawableRes
        public static final int input_bg = 0x1573;
        @DrawableRes
        public static final int intercoming_land_img = 0x1574;
        @DrawableRes
        public static final int isb_indicator_rounded_corners = 0x1575;
        @DrawableRes
        public static final int isb_indicator_square_corners = 0x1576;
        @DrawableRes
        public static final int iv_cloud_play_next_land = 0x1577;
        @DrawableRes
        public static final int jianbianblue = 0x1578;
        @DrawableRes
        public static final int jianbianblue_line = 0x1579;
        @DrawableRes
        public static final int landscape_audio_off = 0x157a;
        @DrawableRes
        public static final int landscape_audio_on = 0x157b;
        @DrawableRes
        public static final int landscape_reduction = 0x157c;
        @DrawableRes
        public static final int landscape_shotscreen_bg = 0x157d;
        @DrawableRes
        public static final int landscape_shotscreen_bg_selected = 0x157e;
        @DrawableRes
        public static final int launch = 0x157f;
        @DrawableRes
        public static final int launch_bottom_icon = 0x1580;
        @DrawableRes
        public static final int launch_center_icon = 0x1581;
        @DrawableRes
        public static final int launch_top_bg = 0x1582;
        @DrawableRes
        public static final int layer_msg_tab_indicator = 0x1583;
        @DrawableRes
        public static final int layer_msg_tab_indicator_wrapper = 0x1584;
        @DrawableRes
        public static final int light_icon = 0x1585;
        @DrawableRes
        public static final int line_d2d2d2 = 0x1586;
        @DrawableRes
        public static final int link_simplelaodview_loading_default_icon = 0x1587;
        @DrawableRes
        public static final int link_simplelaodview_loadtip_default_icon = 0x1588;
        @DrawableRes
        public static final int link_simpleloadview_loading_default_bg = 0x1589;
        @DrawableRes
        public static final int link_switch_checked = 0x158a;
        @DrawableRes
        public static final int linkage_guidance = 0x158b;
        @DrawableRes
        public static final int ll_vertical_divider = 0x158c;
        @DrawableRes
        public static final int load_fail_page_icon = 0x158d;
        @DrawableRes
        public static final int load_h5_progress_bar = 0x158e;
        @DrawableRes
        public static final int loadding = 0x158f;
        @DrawableRes
        public static final int loading_new_icon = 0x1590;
        @DrawableRes
        public static final int location = 0x1591;
        @DrawableRes
        public static final int lock_anti_tamper_alarm = 0x1592;
        @DrawableRes
        public static final int lock_children_go_out = 0x1593;
        @DrawableRes
        public static final int lock_cloud_video_bottom_icon = 0x1594;
        @DrawableRes
        public static final int lock_cloud_video_top_icon = 0x1595;
        @DrawableRes
        public static final int lock_hostage_alarm = 0x1596;
        @DrawableRes
        public static final int lock_mbq_cover = 0x1597;
        @DrawableRes
        public static final int lock_package_front_of_door = 0x1598;
        @DrawableRes
        public static final int lock_system_freeze = 0x1599;
        @DrawableRes
        public static final int login_bg_selecter = 0x159a;
        @DrawableRes
        public static final int main_personal_information_bg = 0x159b;
        @DrawableRes
        public static final int main_show_device_setting = 0x159c;
        @DrawableRes
        public static final int main_show_device_share = 0x159d;
        /**
         * Names with a material_, mtrl_ or notification_ prefix share the sequence with the rest.
         * Their values follow alphabetical position, not where the drawable comes from, so all
         * names must stay unique across the whole block.
         */
        @DrawableRes
        public static final int material_cursor_drawable = 0x159e;
        @DrawableRes
        public static final int material_ic_calendar_black_24dp = 0x159f;
        @DrawableRes
        public static final int material_ic_clear_black_24dp = 0x15a0;
        @DrawableRes
        public static final int material_ic_edit_black_24dp = 0x15a1;
        @DrawableRes
        public static final int material_ic_keyboard_arrow_left_black_24dp = 0x15a2;
        @DrawableRes
        public static final int material_ic_keyboard_arrow_next_black_24dp = 0x15a3;
        @DrawableRes
        public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x15a4;
        @DrawableRes
        public static final int material_ic_keyboard_arrow_right_black_24dp = 0x15a5;
        @DrawableRes
        public static final int material_ic_menu_arrow_down_black_24dp = 0x15a6;
        @DrawableRes
        public static final int material_ic_menu_arrow_up_black_24dp = 0x15a7;
        @DrawableRes
        public static final int menu_item_large_bg = 0x15a8;
        @DrawableRes
        public static final int menu_item_large_bg_l2 = 0x15a9;
        @DrawableRes
        public static final int menu_item_large_bg_new = 0x15aa;
        @DrawableRes
        public static final int menu_item_large_bg_set = 0x15ab;
        @DrawableRes
        public static final int menu_item_small_bg = 0x15ac;
        @DrawableRes
        public static final int message_black_icon = 0x15ad;
        @DrawableRes
        public static final int message_default_fail_icon = 0x15ae;
        @DrawableRes
        public static final int message_item_bg = 0x15af;
        @DrawableRes
        public static final int message_readed_dis = 0x15b0;
        @DrawableRes
        public static final int message_readed_pre = 0x15b1;
        @DrawableRes
        public static final int messenger_bubble_large_blue = 0x15b2;
        @DrawableRes
        public static final int messenger_bubble_large_white = 0x15b3;
        @DrawableRes
        public static final int messenger_bubble_small_blue = 0x15b4;
        @DrawableRes
        public static final int messenger_bubble_small_white = 0x15b5;
        @DrawableRes
        public static final int messenger_button_blue_bg_round = 0x15b6;
        @DrawableRes
        public static final int messenger_button_blue_bg_selector = 0x15b7;
        @DrawableRes
        public static final int messenger_button_send_round_shadow = 0x15b8;
        @DrawableRes
        public static final int messenger_button_white_bg_round = 0x15b9;
        @DrawableRes
        public static final int messenger_button_white_bg_selector = 0x15ba;
        @DrawableRes
        public static final int msg_failed = 0x15bb;
        @DrawableRes
        public static final int mtrl_dialog_background = 0x15bc;
        @DrawableRes
        public static final int mtrl_dropdown_arrow = 0x15bd;
        @DrawableRes
        public static final int mtrl_ic_arrow_drop_down = 0x15be;
        @DrawableRes
        public static final int mtrl_ic_arrow_drop_up = 0x15bf;
        @DrawableRes
        public static final int mtrl_ic_cancel = 0x15c0;
        @DrawableRes
        public static final int mtrl_ic_error = 0x15c1;
        @DrawableRes
        public static final int mtrl_popupmenu_background = 0x15c2;
        @DrawableRes
        public static final int mtrl_popupmenu_background_dark = 0x15c3;
        @DrawableRes
        public static final int mtrl_snackbar_background = 0x15c4;
        @DrawableRes
        public static final int mtrl_tabs_default_indicator = 0x15c5;
        @DrawableRes
        public static final int much_more = 0x15c6;
        @DrawableRes
        public static final int much_more_up = 0x15c7;
        @DrawableRes
        public static final int name_edit_icon = 0x15c8;
        @DrawableRes
        public static final int navigation_empty_icon = 0x15c9;
        @DrawableRes
        public static final int no_new_event = 0x15ca;
        @DrawableRes
        public static final int no_wall_img = 0x15cb;
        @DrawableRes
        public static final int notification_action_background = 0x15cc;
        @DrawableRes
        public static final int notification_bg = 0x15cd;
        @DrawableRes
        public static final int notification_bg_low = 0x15ce;
        @DrawableRes
        public static final int notification_bg_low_normal = 0x15cf;
        @DrawableRes
        public static final int notification_bg_low_pressed = 0x15d0;
        @DrawableRes
        public static final int notification_bg_normal = 0x15d1;
        @DrawableRes
        public static final int notification_bg_normal_pressed = 0x15d2;
        @DrawableRes
        public static final int notification_icon_background = 0x15d3;
        @DrawableRes
        public static final int notification_template_icon_bg = 0x15d4;
        @DrawableRes
        public static final int notification_template_icon_low_bg = 0x15d5;
        @DrawableRes
        public static final int notification_tile_bg = 0x15d6;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 0x15d7;
        @DrawableRes
        public static final int onclick_background_color = 0x15d8;
        @DrawableRes
        public static final int openaccount_account_input_line = 0x15d9;
        @DrawableRes
        public static final int openaccount_arrowdown_normal = 0x15da;
        @DrawableRes
        public static final int openaccount_country_toast_bg = 0x15db;
        @DrawableRes
        public static final int openaccount_ic_actionbar_back = 0x15dc;
        @DrawableRes
        public static final int openaccount_ic_input_close_normal = 0x15dd;
        @DrawableRes
        public static final int openaccount_ic_search_disabled = 0x15de;
        @DrawableRes
        public static final int openaccount_ic_search_normal = 0x15df;
        @DrawableRes
        public static final int openaccount_ic_search_pressed = 0x15e0;
        @DrawableRes
        public static final int openaccount_ic_tip = 0x15e1;
        @DrawableRes
        public static final int orange_dotted_line_frame = 0x15e2;
        @DrawableRes
        public static final int page_rn_back = 0x15e3;
        @DrawableRes
        public static final int page_rn_btn_back_bg = 0x15e4;
        /**
         * The highest value in the block, 0x15e5 (5605). An ID added after this name in sorted
         * order would be 0x15e6 if the one-step pattern continues. A name that sorts earlier
         * cannot get a value inside the current run without repeating one already taken.
         */
        @DrawableRes
        public static final int page_rn_dialog_progress_bg = 0x15e5;
    
  }

  public static final class color {
		/**
		 * Color IDs run from 2226 up to 2288 with no gaps, one per field: 2288 - 2226 + 1 = 63
		 * entries. The values must stay unique within this class. If two fields shared a number
		 * and both were used as case labels in one switch, the compiler would reject the duplicate
		 * label.
		 */
		public static final int A_orange = 2226;
		public static final int C_00_00_00 = 2227;
		public static final int C_00_8B_F9 = 2228;
		public static final int C_00_96_FF = 2229;
		public static final int C_00_AA_EE = 2230;
		public static final int C_00_CD_FC = 2231;
		public static final int C_010101 = 2232;
		public static final int C_01_99_FB = 2233;
		public static final int C_03_00_00 = 2234;
		public static final int C_0A0A0A = 2235;
		public static final int C_101010 = 2236;
		public static final int C_1A_1A_1A = 2237;
		public static final int C_1C1D1F = 2238;
		public static final int C_1C_1C_1C = 2239;
		public static final int C_1D_D4_19 = 2240;
		public static final int C_1F_1F_1F = 2241;
		public static final int C_24_24_24 = 2242;
		public static final int C_25_25_25 = 2243;
		/**
		 * This name has four two-character groups, while most names in this class have three. It
		 * is still its own constant, with its own ID between its neighbours.
		 */
		public static final int C_26_CC_CC_CC = 2244;
		public static final int C_33_00_00_00 = 2245;
		public static final int C_34_34_34 = 2246;
		public static final int C_34_89_FF = 2247;
		public static final int C_36_A1_36 = 2248;
		public static final int C_37_37_37 = 2249;
		public static final int C_3E_3E_3E = 2250;
		public static final int C_40_00_00_00 = 2251;
		public static final int C_42_40_3E = 2252;
		public static final int C_4C_B7_FF = 2253;
		public static final int C_4D_00_00_00 = 2254;
		public static final int C_4D_33_33_33 = 2255;
		public static final int C_4E_4E_4E = 2256;
		public static final int C_53_53_53 = 2257;
		public static final int C_54_54_54 = 2258;
		public static final int C_58_58_58 = 2259;
		public static final int C_66_00_00_00 = 2260;
		public static final int C_66_FF_7F_50 = 2261;
		public static final int C_6C_6C_6C = 2262;
		public static final int C_6D_6D_6D = 2263;
		public static final int C_73_73_73 = 2264;
		public static final int C_75_75_75 = 2265;
		public static final int C_7A_7A_7A = 2266;
		public static final int C_7F_7F_7F = 2267;
		public static final int C_80_33_33_33 = 2268;
		public static final int C_83_83_83 = 2269;
		public static final int C_86_86_86 = 2270;
		public static final int C_89_89_89 = 2271;
		public static final int C_97_98_99 = 2272;
		public static final int C_99_99_99 = 2273;
		public static final int C_9A_9A_9A = 2274;
		public static final int C_9B_9B_9B = 2275;
		public static final int C_B3_00_00_00 = 2276;
		public static final int C_B5_71_44 = 2277;
		public static final int C_B8_2B_2B_2B = 2278;
		public static final int C_BC_BC_BC = 2279;
		public static final int C_BE_BF_C1 = 2280;
		public static final int C_BF_3E_3E_3E = 2281;
		public static final int C_CA_CA_CF = 2282;
		public static final int C_CC_33_33 = 2283;
		public static final int C_CC_CC_CC = 2284;
		public static final int C_D0_D0_D0 = 2285;
		public static final int C_D2_D2_D2 = 2286;
		public static final int C_D6_02_02_02 = 2287;
		public static final int C_DB_DB_DC = 2288;
	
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

  public static final class dimen {
		public static final int mtrl_exposed_dropdown_menu_popup_elevation = 4139;
		public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 4140;
		public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 4141;
		public static final int mtrl_extended_fab_bottom_padding = 4142;
		public static final int mtrl_extended_fab_corner_radius = 4143;
		public static final int mtrl_extended_fab_disabled_elevation = 4144;
		public static final int mtrl_extended_fab_disabled_translation_z = 4145;
		public static final int mtrl_extended_fab_elevation = 4146;
		public static final int mtrl_extended_fab_end_padding = 4147;
		public static final int mtrl_extended_fab_end_padding_icon = 4148;
		public static final int mtrl_extended_fab_icon_size = 4149;
		public static final int mtrl_extended_fab_icon_text_spacing = 4150;
		public static final int mtrl_extended_fab_min_height = 4151;
		public static final int mtrl_extended_fab_min_width = 4152;
		public static final int mtrl_extended_fab_start_padding = 4153;
		public static final int mtrl_extended_fab_start_padding_icon = 4154;
		public static final int mtrl_extended_fab_top_padding = 4155;
		public static final int mtrl_extended_fab_translation_z_base = 4156;
		public static final int mtrl_extended_fab_translation_z_hovered_focused = 4157;
		public static final int mtrl_extended_fab_translation_z_pressed = 4158;
		public static final int mtrl_fab_elevation = 4159;
		public static final int mtrl_fab_min_touch_target = 4160;
		public static final int mtrl_fab_translation_z_hovered_focused = 4161;
		public static final int mtrl_fab_translation_z_pressed = 4162;
		public static final int mtrl_high_ripple_default_alpha = 4163;
		public static final int mtrl_high_ripple_focused_alpha = 4164;
		public static final int mtrl_high_ripple_hovered_alpha = 4165;
		public static final int mtrl_high_ripple_pressed_alpha = 4166;
		public static final int mtrl_large_touch_target = 4167;
		public static final int mtrl_low_ripple_default_alpha = 4168;
		public static final int mtrl_low_ripple_focused_alpha = 4169;
		public static final int mtrl_low_ripple_hovered_alpha = 4170;
		public static final int mtrl_low_ripple_pressed_alpha = 4171;
		public static final int mtrl_min_touch_target_size = 4172;
		public static final int mtrl_navigation_elevation = 4173;
		public static final int mtrl_navigation_item_horizontal_padding = 4174;
		public static final int mtrl_navigation_item_icon_padding = 4175;
		public static final int mtrl_navigation_item_icon_size = 4176;
		public static final int mtrl_navigation_item_shape_horizontal_margin = 4177;
		public static final int mtrl_navigation_item_shape_vertical_margin = 4178;
		public static final int mtrl_progress_circular_inset = 4179;
		public static final int mtrl_progress_circular_inset_extra_small = 4180;
		public static final int mtrl_progress_circular_inset_medium = 4181;
		public static final int mtrl_progress_circular_inset_small = 4182;
		public static final int mtrl_progress_circular_radius = 4183;
		public static final int mtrl_progress_circular_size = 4184;
		public static final int mtrl_progress_circular_size_extra_small = 4185;
		public static final int mtrl_progress_circular_size_medium = 4186;
		public static final int mtrl_progress_circular_size_small = 4187;
		public static final int mtrl_progress_circular_track_thickness_extra_small = 4188;
		public static final int mtrl_progress_circular_track_thickness_medium = 4189;
		public static final int mtrl_progress_circular_track_thickness_small = 4190;
		public static final int mtrl_progress_indicator_full_rounded_corner_radius = 4191;
		public static final int mtrl_progress_track_thickness = 4192;
		public static final int mtrl_shape_corner_size_large_component = 4193;
		public static final int mtrl_shape_corner_size_medium_component = 4194;
		public static final int mtrl_shape_corner_size_small_component = 4195;
		public static final int mtrl_slider_halo_radius = 4196;
		public static final int mtrl_slider_label_padding = 4197;
		public static final int mtrl_slider_label_radius = 4198;
		public static final int mtrl_slider_label_square_side = 4199;
		public static final int mtrl_slider_thumb_elevation = 4200;
		public static final int mtrl_slider_thumb_radius = 4201;
		public static final int mtrl_slider_track_height = 4202;
		public static final int mtrl_slider_track_side_padding = 4203;
		public static final int mtrl_slider_track_top = 4204;
		public static final int mtrl_slider_widget_height = 4205;
		public static final int mtrl_snackbar_action_text_color_alpha = 4206;
		public static final int mtrl_snackbar_background_corner_radius = 4207;
		public static final int mtrl_snackbar_background_overlay_color_alpha = 4208;
		public static final int mtrl_snackbar_margin = 4209;
		public static final int mtrl_snackbar_message_margin_horizontal = 4210;
		public static final int mtrl_snackbar_padding_horizontal = 4211;
		public static final int mtrl_switch_thumb_elevation = 4212;
		public static final int mtrl_textinput_box_bottom_offset = 4213;
		public static final int mtrl_textinput_box_corner_radius_medium = 4214;
		public static final int mtrl_textinput_box_corner_radius_small = 4215;
		public static final int mtrl_textinput_box_label_cutout_padding = 4216;
		public static final int mtrl_textinput_box_padding_end = 4217;
		public static final int mtrl_textinput_box_stroke_width_default = 4218;
		public static final int mtrl_textinput_box_stroke_width_focused = 4219;
		public static final int mtrl_textinput_counter_margin_start = 4220;
		public static final int mtrl_textinput_end_icon_margin_start = 4221;
		public static final int mtrl_textinput_outline_box_expanded_padding = 4222;
		public static final int mtrl_textinput_start_icon_margin_end = 4223;
		public static final int mtrl_toolbar_default_height = 4224;
		public static final int mtrl_tooltip_arrowSize = 4225;
		public static final int mtrl_tooltip_cornerSize = 4226;
		public static final int mtrl_tooltip_minHeight = 4227;
		public static final int mtrl_tooltip_minWidth = 4228;
		public static final int mtrl_tooltip_padding = 4229;
		public static final int mtrl_transition_shared_axis_slide_distance = 4230;
		public static final int notification_action_icon_size = 4231;
		public static final int notification_action_text_size = 4232;
		public static final int notification_big_circle_margin = 4233;
		public static final int notification_content_margin_start = 4234;
		public static final int notification_large_icon_height = 4235;
		public static final int notification_large_icon_width = 4236;
		public static final int notification_main_column_padding_top = 4237;
		public static final int notification_media_narrow_margin = 4238;
		public static final int notification_right_icon_size = 4239;
		public static final int notification_right_side_padding_top = 4240;
		public static final int notification_small_icon_background_padding = 4241;
		public static final int notification_small_icon_size_as_large = 4242;
		public static final int notification_subtext_size = 4243;
		public static final int notification_top_pad = 4244;
		public static final int notification_top_pad_large_text = 4245;
		public static final int place_autocomplete_button_padding = 4246;
		public static final int place_autocomplete_powered_by_google_height = 4247;
		public static final int place_autocomplete_powered_by_google_start = 4248;
		public static final int place_autocomplete_prediction_height = 4249;
		public static final int place_autocomplete_prediction_horizontal_margin = 4250;
		public static final int place_autocomplete_prediction_primary_text = 4251;
		public static final int place_autocomplete_prediction_secondary_text = 4252;
		public static final int place_autocomplete_progress_horizontal_margin = 4253;
		public static final int place_autocomplete_progress_size = 4254;
		public static final int place_autocomplete_separator_start = 4255;
		/**
		 * The qmui_ entries are a block of their own. The next block, starting at rn_tab_radius,
		 * simply continues the count at 4277.
		 */
		public static final int qmui_btn_border_width = 4256;
		public static final int qmui_btn_text_size = 4257;
		public static final int qmui_content_padding_horizontal = 4258;
		public static final int qmui_content_spacing_horizontal = 4259;
		public static final int qmui_dialog_radius = 4260;
		public static final int qmui_group_list_section_header_footer_padding_vertical = 4261;
		/**
		 * This field and the next one differ only in textSize versus text_size, and they carry
		 * different IDs (4262 and 4263). They are two separate constants. Passing one where code
		 * expects the other gives a different resource ID.
		 */
		public static final int qmui_group_list_section_header_footer_textSize = 4262;
		public static final int qmui_group_list_section_header_footer_text_size = 4263;
		public static final int qmui_list_divider_height = 4264;
		/**
		 * This is a separate ID from qmui_list_divider_height just above. Its value is a positive
		 * int like every other field here.
		 */
		public static final int qmui_list_divider_height_negative = 4265;
		public static final int qmui_list_item_height = 4266;
		public static final int qmui_list_item_height_higher = 4267;
		public static final int qmui_list_item_inset_left = 4268;
		public static final int qmui_rv_swipe_action_escape_max_velocity = 4269;
		public static final int qmui_rv_swipe_action_escape_velocity = 4270;
		public static final int qmui_switch_size = 4271;
		public static final int qmui_tab_segment_indicator_height = 4272;
		public static final int qmui_tab_segment_text_size = 4273;
		public static final int qmui_tab_sign_count_view_min_size = 4274;
		public static final int qmui_tab_sign_count_view_min_size_with_text = 4275;
		public static final int qmui_tips_point_size = 4276;
		public static final int rn_tab_radius = 4277;
		public static final int second_list_title_text_size = 4278;
		public static final int select_text_size = 4279;
		public static final int shadow_width = 4280;
		/**
		 * size_12 sorts between shadow_width and the slidingmenu_ entries by plain string order.
		 * Its number alone does not tie it to the sp_ or va_ groups below.
		 */
		public static final int size_12 = 4281;
		public static final int slidingmenu_offset = 4282;
		public static final int slidingmenu_offset_left = 4283;
		/**
		 * The sp_ entries are in string order, not numeric order. So sp_10 through sp_48 come
		 * first (4284 to 4308), and sp_6 through sp_9 follow at 4309 to 4312. A new sp_26 would
		 * belong between sp_25 (4299) and sp_28 (4300).
		 */
		public static final int sp_10 = 4284;
		public static final int sp_11 = 4285;
		public static final int sp_12 = 4286;
		public static final int sp_13 = 4287;
		public static final int sp_14 = 4288;
		public static final int sp_15 = 4289;
		public static final int sp_16 = 4290;
		public static final int sp_17 = 4291;
		public static final int sp_18 = 4292;
		public static final int sp_19 = 4293;
		public static final int sp_20 = 4294;
		public static final int sp_21 = 4295;
		public static final int sp_22 = 4296;
		public static final int sp_23 = 4297;
		public static final int sp_24 = 4298;
		public static final int sp_25 = 4299;
		public static final int sp_28 = 4300;
		public static final int sp_30 = 4301;
		public static final int sp_32 = 4302;
		public static final int sp_34 = 4303;
		public static final int sp_36 = 4304;
		public static final int sp_38 = 4305;
		public static final int sp_40 = 4306;
		public static final int sp_42 = 4307;
		public static final int sp_48 = 4308;
		/**
		 * sp_6 sorts after sp_48 because the character '6' comes after '4'. Look for the
		 * single-digit sp_ fields here, not at the top of the group.
		 */
		public static final int sp_6 = 4309;
		public static final int sp_7 = 4310;
		public static final int sp_8 = 4311;
		public static final int sp_9 = 4312;
		public static final int statusbar_view_height = 4313;
		public static final int subject_title_start_margin = 4314;
		public static final int subtitle_corner_radius = 4315;
		public static final int subtitle_outline_width = 4316;
		public static final int subtitle_shadow_offset = 4317;
		public static final int subtitle_shadow_radius = 4318;
		/**
		 * This entry starts with test_ but sits in the same run as the other fields and gets the
		 * next ID, 4319, like any of them.
		 */
		public static final int test_mtrl_calendar_day_cornerSize = 4319;
		public static final int text_size = 4320;
		public static final int text_size_normal = 4321;
		public static final int tg_margin_padding_left_10 = 4322;
		public static final int tg_margin_padding_left_15 = 4323;
		public static final int tg_margin_padding_right_15 = 4324;
		public static final int third_title_text_size = 4325;
		public static final int thumb_corner_radius = 4326;
		public static final int thumb_height = 4327;
		public static final int thumb_width = 4328;
		public static final int timeline_pointer_thick = 4329;
		public static final int timeline_scale_space = 4330;
		public static final int timeline_time_offset = 4331;
		public static final int timeline_timetext_size = 4332;
		public static final int timelinepicker_text_size = 4333;
		public static final int tooltip_corner_radius = 4334;
		public static final int tooltip_horizontal_padding = 4335;
		public static final int tooltip_margin = 4336;
		public static final int tooltip_precise_anchor_extra_offset = 4337;
		public static final int tooltip_precise_anchor_threshold = 4338;
		public static final int tooltip_vertical_padding = 4339;
		public static final int tooltip_y_offset_non_touch = 4340;
		public static final int tooltip_y_offset_touch = 4341;
		public static final int txt_size_dialog_btn = 4342;
		public static final int txt_size_dialog_content = 4343;
		public static final int txt_size_dialog_title = 4344;
		public static final int ui_nav_bar_control_size = 4345;
		public static final int ui_nav_bar_height = 4346;
		public static final int ui_nav_bar_image_control_margins = 4347;
		public static final int ui_nav_bar_nav_back_size = 4348;
		public static final int ui_nav_bar_title_size = 4349;
		public static final int ui_nav_menu_view_inset_end_icon = 4350;
		public static final int ui_nav_menu_view_inset_end_text = 4351;
		public static final int ui_nav_menu_view_inset_start_icon = 4352;
		public static final int ui_nav_menu_view_inset_start_text = 4353;
		public static final int un_select_text_size = 4354;
		/**
		 * Most va_ entries with a trailing number sort by string, so va_height_2 (4364) comes
		 * after va_height_20 is reached only as far as va_height_16, and va_height_20 (4365)
		 * follows it. The same string rule places va_height_3, va_height_5, va_height_8 and
		 * va_height_9 after the two-digit heights they would precede numerically.
		 */
		public static final int va_btn_height = 4355;
		public static final int va_btn_height_48 = 4356;
		public static final int va_btn_width = 4357;
		public static final int va_btn_width_200 = 4358;
		public static final int va_height_1 = 4359;
		public static final int va_height_10 = 4360;
		public static final int va_height_14 = 4361;
		public static final int va_height_15 = 4362;
		public static final int va_height_16 = 4363;
		public static final int va_height_2 = 4364;
		public static final int va_height_20 = 4365;
		public static final int va_height_28 = 4366;
		public static final int va_height_3 = 4367;
		public static final int va_height_5 = 4368;
		public static final int va_height_70 = 4369;
		public static final int va_height_8 = 4370;
		public static final int va_height_9 = 4371;
		/**
		 * va_my_ sorts after va_height_ and before va_nav_ in string order. So these four fields
		 * take 4372 to 4377, and the va_nav_ fields finish the class at 4382.
		 */
		public static final int va_my_text_size_13 = 4372;
		public static final int va_my_text_size_17 = 4373;
		public static final int va_my_title_bar_btn_width = 4374;
		public static final int va_my_title_bar_height = 4375;
		public static final int va_my_title_bar_secondary_text_size = 4376;
		public static final int va_my_title_bar_text_size = 4377;
		public static final int va_nav_bar_back_width = 4378;
		public static final int va_nav_bar_height = 4379;
		public static final int va_nav_bar_share_height = 4380;
		public static final int va_nav_bar_share_width = 4381;
		public static final int va_nav_bar_width = 4382;
	
  }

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
  
        @AttrRes
        public static final int switchAnimationDuration = 2012;
        @AttrRes
        public static final int switchBackground = 2013;
        @AttrRes
        public static final int switchItemViewCheckedIconDrawable = 2014;
        @AttrRes
        public static final int switchItemViewContent = 2015;
        @AttrRes
        public static final int switchItemViewContentMaxLines = 2016;
        @AttrRes
        public static final int switchItemViewContentTextSize = 2017;
        @AttrRes
        public static final int switchItemViewContentVisible = 2018;
        @AttrRes
        public static final int switchItemViewDefaultChecked = 2019;
        @AttrRes
        public static final int switchItemViewLeftImgDrawable = 2020;
        @AttrRes
        public static final int switchItemViewLeftImgHigh = 2021;
        @AttrRes
        public static final int switchItemViewLeftImgVisible = 2022;
        @AttrRes
        public static final int switchItemViewLeftImgWidth = 2023;
        @AttrRes
        public static final int switchItemViewTitle = 2024;
        @AttrRes
        public static final int switchItemViewTitleTextColor = 2025;
        @AttrRes
        public static final int switchItemViewTitleTextSize = 2026;
        @AttrRes
        public static final int switchItemViewUnCheckedIconDrawable = 2027;
        @AttrRes
        public static final int switchMinWidth = 2028;
        @AttrRes
        public static final int switchPadding = 2029;
        @AttrRes
        public static final int switchStyle = 2030;
        @AttrRes
        public static final int switchTextAppearance = 2031;
        @AttrRes
        public static final int switchThumb = 2032;
        @AttrRes
        public static final int switchThumbPadding = 2033;
        @AttrRes
        public static final int tabBackground = 2034;
        @AttrRes
        public static final int tabContentStart = 2035;
        @AttrRes
        public static final int tabGravity = 2036;
        @AttrRes
        public static final int tabIconTint = 2037;
        @AttrRes
        public static final int tabIconTintMode = 2038;
        /**
         * A name that is a prefix of another always sorts first, so tabIndicator (2039) comes
         * before tabIndicatorAnimationDuration (2040) and the other tabIndicator* entries.
         */
        @AttrRes
        public static final int tabIndicator = 2039;
        @AttrRes
        public static final int tabIndicatorAnimationDuration = 2040;
        @AttrRes
        public static final int tabIndicatorAnimationMode = 2041;
        @AttrRes
        public static final int tabIndicatorColor = 2042;
        @AttrRes
        public static final int tabIndicatorFullWidth = 2043;
        @AttrRes
        public static final int tabIndicatorGravity = 2044;
        @AttrRes
        public static final int tabIndicatorHeight = 2045;
        @AttrRes
        public static final int tabInlineLabel = 2046;
        @AttrRes
        public static final int tabMaxWidth = 2047;
        @AttrRes
        public static final int tabMinWidth = 2048;
        @AttrRes
        public static final int tabMode = 2049;
        @AttrRes
        public static final int tabPadding = 2050;
        @AttrRes
        public static final int tabPaddingBottom = 2051;
        @AttrRes
        public static final int tabPaddingEnd = 2052;
        @AttrRes
        public static final int tabPaddingStart = 2053;
        @AttrRes
        public static final int tabPaddingTop = 2054;
        @AttrRes
        public static final int tabRippleColor = 2055;
        @AttrRes
        public static final int tabSelectedTextColor = 2056;
        @AttrRes
        public static final int tabStyle = 2057;
        @AttrRes
        public static final int tabTextAppearance = 2058;
        @AttrRes
        public static final int tabTextColor = 2059;
        @AttrRes
        public static final int tabUnboundedRipple = 2060;
        @AttrRes
        public static final int targetId = 2061;
        @AttrRes
        public static final int tbBack = 2062;
        @AttrRes
        public static final int tbBackResource = 2063;
        @AttrRes
        public static final int tbTitle = 2064;
        @AttrRes
        public static final int tbTitleColor = 2065;
        @AttrRes
        public static final int telltales_tailColor = 2066;
        @AttrRes
        public static final int telltales_tailScale = 2067;
        @AttrRes
        public static final int telltales_velocityMode = 2068;
        /**
         * The single-word name sorts after every telltales_* entry ('l' < 'x') and before every
         * longer text* name, giving 2069 here and 2070 for textAllCaps.
         */
        @AttrRes
        public static final int text = 2069;
        @AttrRes
        public static final int textAllCaps = 2070;
        @AttrRes
        public static final int textAppearanceBody1 = 2071;
        @AttrRes
        public static final int textAppearanceBody2 = 2072;
        @AttrRes
        public static final int textAppearanceButton = 2073;
        @AttrRes
        public static final int textAppearanceCaption = 2074;
        @AttrRes
        public static final int textAppearanceHeadline1 = 2075;
        @AttrRes
        public static final int textAppearanceHeadline2 = 2076;
        @AttrRes
        public static final int textAppearanceHeadline3 = 2077;
        @AttrRes
        public static final int textAppearanceHeadline4 = 2078;
        @AttrRes
        public static final int textAppearanceHeadline5 = 2079;
        @AttrRes
        public static final int textAppearanceHeadline6 = 2080;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 2081;
        @AttrRes
        public static final int textAppearanceLineHeightEnabled = 2082;
        @AttrRes
        public static final int textAppearanceListItem = 2083;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 2084;
        @AttrRes
        public static final int textAppearanceListItemSmall = 2085;
        @AttrRes
        public static final int textAppearanceOverline = 2086;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 2087;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 2088;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 2089;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 2090;
        @AttrRes
        public static final int textAppearanceSubtitle1 = 2091;
        @AttrRes
        public static final int textAppearanceSubtitle2 = 2092;
        @AttrRes
        public static final int textColorAlertDialogListItem = 2093;
        @AttrRes
        public static final int textColorError = 2094;
        @AttrRes
        public static final int textColorSearchUrl = 2095;
        @AttrRes
        public static final int textEndPadding = 2096;
        @AttrRes
        public static final int textInputLayoutFocusedRectEnabled = 2097;
        @AttrRes
        public static final int textInputStyle = 2098;
        @AttrRes
        public static final int textIsDisplayable = 2099;
        @AttrRes
        public static final int textLocale = 2100;
        @AttrRes
        public static final int textStartPadding = 2101;
        @AttrRes
        public static final int theme = 2102;
        @AttrRes
        public static final int themeLineHeight = 2103;
        @AttrRes
        public static final int thickness = 2104;
        @AttrRes
        public static final int thumbColor = 2105;
        @AttrRes
        public static final int thumbElevation = 2106;
        @AttrRes
        public static final int thumbRadius = 2107;
        @AttrRes
        public static final int thumbStrokeColor = 2108;
        @AttrRes
        public static final int thumbStrokeWidth = 2109;
        @AttrRes
        public static final int thumbTextPadding = 2110;
        @AttrRes
        public static final int thumbTint = 2111;
        @AttrRes
        public static final int thumbTintMode = 2112;
        @AttrRes
        public static final int tickColor = 2113;
        @AttrRes
        public static final int tickColorActive = 2114;
        @AttrRes
        public static final int tickColorInactive = 2115;
        @AttrRes
        public static final int tickMark = 2116;
        @AttrRes
        public static final int tickMarkTint = 2117;
        @AttrRes
        public static final int tickMarkTintMode = 2118;
        @AttrRes
        public static final int tickVisible = 2119;
        @AttrRes
        public static final int tint = 2120;
        @AttrRes
        public static final int tintMode = 2121;
        @AttrRes
        public static final int title = 2122;
        @AttrRes
        public static final int titleEnabled = 2123;
        @AttrRes
        public static final int titleMargin = 2124;
        @AttrRes
        public static final int titleMarginBottom = 2125;
        @AttrRes
        public static final int titleMarginEnd = 2126;
        @AttrRes
        public static final int titleMarginStart = 2127;
        @AttrRes
        public static final int titleMarginTop = 2128;
        /**
         * The plural follows all the titleMargin* entries because 's' (0x73) sorts after 'B', 'E',
         * 'S' and 'T' (0x42 to 0x54). That gives titleMarginTop 2128 and then titleMargins 2129,
         * not a place straight after titleMargin 2124.
         */
        @AttrRes
        public static final int titleMargins = 2129;
        @AttrRes
        public static final int titleTextAppearance = 2130;
        @AttrRes
        public static final int titleTextColor = 2131;
        @AttrRes
        public static final int titleTextStyle = 2132;
        @AttrRes
        public static final int toAddressesSection = 2133;
        @AttrRes
        public static final int toolbarId = 2134;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 2135;
        @AttrRes
        public static final int toolbarStyle = 2136;
        @AttrRes
        public static final int toolbarTextColorStyle = 2137;
        @AttrRes
        public static final int tooltipForegroundColor = 2138;
        @AttrRes
        public static final int tooltipFrameBackground = 2139;
        @AttrRes
        public static final int tooltipStyle = 2140;
        @AttrRes
        public static final int tooltipText = 2141;
        /**
         * Underscore is 0x5F, which sorts above capitals and below lower-case letters. Here the
         * deciding character is 'p' against 'u', so top_max is 2142 and touchAnchorId is 2143.
         */
        @AttrRes
        public static final int top_max = 2142;
        @AttrRes
        public static final int touchAnchorId = 2143;
        @AttrRes
        public static final int touchAnchorSide = 2144;
        @AttrRes
        public static final int touchRegionId = 2145;
        @AttrRes
        public static final int track = 2146;
        @AttrRes
        public static final int trackColor = 2147;
        @AttrRes
        public static final int trackColorActive = 2148;
        @AttrRes
        public static final int trackColorInactive = 2149;
        @AttrRes
        public static final int trackCornerRadius = 2150;
        @AttrRes
        public static final int trackHeight = 2151;
        @AttrRes
        public static final int trackThickness = 2152;
        @AttrRes
        public static final int trackTint = 2153;
        @AttrRes
        public static final int trackTintMode = 2154;
        @AttrRes
        public static final int transitionDisable = 2155;
        @AttrRes
        public static final int transitionEasing = 2156;
        @AttrRes
        public static final int transitionFlags = 2157;
        @AttrRes
        public static final int transitionPathRotate = 2158;
        @AttrRes
        public static final int transitionShapeAppearance = 2159;
        @AttrRes
        public static final int triggerId = 2160;
        @AttrRes
        public static final int triggerReceiver = 2161;
        @AttrRes
        public static final int triggerSlack = 2162;
        @AttrRes
        public static final int trimmable = 2163;
        @AttrRes
        public static final int ttcIndex = 2164;
        /**
         * The ui* entries, 2165 to 2171, are ordered by the letter after "ui" (C, M, R, S, T, Z),
         * with uiZoomControls before uiZoomGestures because 'C' < 'G'.
         */
        @AttrRes
        public static final int uiCompass = 2165;
        @AttrRes
        public static final int uiMapToolbar = 2166;
        @AttrRes
        public static final int uiRotateGestures = 2167;
        @AttrRes
        public static final int uiScrollGestures = 2168;
        @AttrRes
        public static final int uiTiltGestures = 2169;
        @AttrRes
        public static final int uiZoomControls = 2170;
        @AttrRes
        public static final int uiZoomGestures = 2171;
        @AttrRes
        public static final int unitHeight = 2172;
        @AttrRes
        public static final int useCompatPadding = 2173;
        @AttrRes
        public static final int useMaterialThemeColors = 2174;
        @AttrRes
        public static final int useViewLifecycle = 2175;
        @AttrRes
        public static final int userInputSection = 2176;
        @AttrRes
        public static final int userInputTag = 2177;
        @AttrRes
        public static final int userInputValue = 2178;
        @AttrRes
        public static final int values = 2179;
        @AttrRes
        public static final int verticalOffset = 2180;
        @AttrRes
        public static final int viewAspectRatio = 2181;
        @AttrRes
        public static final int viewInflaterClass = 2182;
        @AttrRes
        public static final int visibilityMode = 2183;
        @AttrRes
        public static final int visibleDrawable = 2184;
        @AttrRes
        public static final int visibleItemNum = 2185;
        @AttrRes
        public static final int voiceIcon = 2186;
        @AttrRes
        public static final int warmth = 2187;
        @AttrRes
        public static final int waveDecay = 2188;
        @AttrRes
        public static final int waveOffset = 2189;
        @AttrRes
        public static final int wavePeriod = 2190;
        @AttrRes
        public static final int waveShape = 2191;
        @AttrRes
        public static final int waveVariesBy = 2192;
        /**
         * The window* entries, 2193 to 2204, keep Major before Minor ('a' < 'i') within each Fixed
         * and MinWidth pair, so each pair differs by one.
         */
        @AttrRes
        public static final int windowActionBar = 2193;
        @AttrRes
        public static final int windowActionBarOverlay = 2194;
        @AttrRes
        public static final int windowActionModeOverlay = 2195;
        @AttrRes
        public static final int windowFixedHeightMajor = 2196;
        @AttrRes
        public static final int windowFixedHeightMinor = 2197;
        @AttrRes
        public static final int windowFixedWidthMajor = 2198;
        @AttrRes
        public static final int windowFixedWidthMinor = 2199;
        @AttrRes
        public static final int windowMinWidthMajor = 2200;
        @AttrRes
        public static final int windowMinWidthMinor = 2201;
        @AttrRes
        public static final int windowNoTitle = 2202;
        @AttrRes
        public static final int windowSplitActionBar = 2203;
        @AttrRes
        public static final int windowTransitionStyle = 2204;
        @AttrRes
        public static final int yearSelectedStyle = 2205;
        @AttrRes
        public static final int yearStyle = 2206;
        @AttrRes
        public static final int yearTodayStyle = 2207;
        /**
         * This is the highest value in the class, 2208. The attr group spans 2012 to 2208, or 197
         * entries with no gaps.
         */
        @AttrRes
        public static final int zOrderOnTop = 2208;
    
  }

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

  public static final class array {
        /**
         * Sorting is by character code, so capitalised names come before lower-case ones. 'A' to
         * 'Z' are 0x41 to 0x5A and 'a' to 'z' are 0x61 to 0x7A, which is why every capitalised
         * array name is numbered below arr_publication_resolution (133).
         */
        @ArrayRes
        public static final int AlarmFrequencyLevel = 110;
        /**
         * A name ending in Value sorts directly after its base name, so each pair holds
         * consecutive numbers, here 110 and 111.
         */
        @ArrayRes
        public static final int AlarmFrequencyLevelValue = 111;
        @ArrayRes
        public static final int DayNightMode = 112;
        @ArrayRes
        public static final int DayNightModeValue = 113;
        @ArrayRes
        public static final int ImageFlipState = 114;
        @ArrayRes
        public static final int ImageFlipStateValue = 115;
        /**
         * This entry has no Value partner, so the pairs after it start on an odd number:
         * MotionDetectSensitivity is 117, not 118. A base name's number says nothing about its
         * partner except that the partner is one higher.
         */
        @ArrayRes
        public static final int LockMbqVol = 116;
        @ArrayRes
        public static final int MotionDetectSensitivity = 117;
        @ArrayRes
        public static final int MotionDetectSensitivityValue = 118;
        @ArrayRes
        public static final int PersonDetectSensitivity = 119;
        @ArrayRes
        public static final int PersonDetectSensitivityValue = 120;
        @ArrayRes
        public static final int RecordMode = 121;
        @ArrayRes
        public static final int RecordModeValue = 122;
        @ArrayRes
        public static final int StorageRecordMode = 123;
        @ArrayRes
        public static final int StorageRecordModeValue = 124;
        @ArrayRes
        public static final int StorageStatus = 125;
        @ArrayRes
        public static final int StorageStatusValue = 126;
        @ArrayRes
        public static final int StreamVideoQuality = 127;
        @ArrayRes
        public static final int StreamVideoQualityValue = 128;
        @ArrayRes
        public static final int SubStreamVideoQuality = 129;
        @ArrayRes
        public static final int SubStreamVideoQualityValue = 130;
        @ArrayRes
        public static final int VoiceDetectionSensitivity = 131;
        @ArrayRes
        public static final int VoiceDetectionSensitivityValue = 132;
        /**
         * This is the first lower-case array name, so it follows VoiceDetectionSensitivityValue
         * (132) even though "arr" would precede "Voice" in a case-insensitive sort.
         */
        @ArrayRes
        public static final int arr_publication_resolution = 133;
        @ArrayRes
        public static final int cast_expanded_controller_default_control_buttons = 134;
        /**
         * The two cast_* entries sit next to each other only because "expanded" sorts before
         * "mini". Their numbers, 134 and 135, carry no other relation.
         */
        @ArrayRes
        public static final int cast_mini_controller_default_control_buttons = 135;
        /**
         * This is the highest array value, 136. The anim and array groups together use exactly 1
         * to 136 with no gaps.
         */
        @ArrayRes
        public static final int tick_below_text_length_10 = 136;
    
  }

  public static final class anim {
        /**
         * Every field is a static final int initialised from a literal, so it is a compile-time
         * constant. Java copies the number into each caller's bytecode, and a changed value takes
         * effect only after callers are recompiled. Being constants, they are also legal as switch
         * case labels and annotation arguments.
         */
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
        public static final int actionsheet_dialog_in = 13;
        @AnimRes
        public static final int actionsheet_dialog_out = 14;
        @AnimRes
        public static final int activity_push_left_in = 15;
        @AnimRes
        public static final int activity_push_left_out = 16;
        @AnimRes
        public static final int activity_push_right_in = 17;
        @AnimRes
        public static final int activity_push_right_out = 18;
        @AnimRes
        public static final int aliuser_menu_enter = 19;
        @AnimRes
        public static final int aliuser_menu_out = 20;
        @AnimRes
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 21;
        @AnimRes
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 22;
        @AnimRes
        public static final int btn_checkbox_to_checked_icon_null_animation = 23;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 24;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 25;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 26;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 27;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 28;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 29;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 30;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 31;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 32;
        @AnimRes
        public static final int catalyst_fade_in = 33;
        @AnimRes
        public static final int catalyst_fade_out = 34;
        @AnimRes
        public static final int catalyst_push_up_in = 35;
        @AnimRes
        public static final int catalyst_push_up_out = 36;
        @AnimRes
        public static final int catalyst_slide_down = 37;
        @AnimRes
        public static final int catalyst_slide_up = 38;
        @AnimRes
        public static final int decelerate_factor_interpolator = 39;
        @AnimRes
        public static final int decelerate_low_factor_interpolator = 40;
        @AnimRes
        public static final int design_bottom_sheet_slide_in = 41;
        @AnimRes
        public static final int design_bottom_sheet_slide_out = 42;
        @AnimRes
        public static final int design_fab_in = 43;
        @AnimRes
        public static final int design_fab_out = 44;
        @AnimRes
        public static final int design_snackbar_in = 45;
        @AnimRes
        public static final int design_snackbar_out = 46;
        @AnimRes
        public static final int dialog_in_anim = 47;
        @AnimRes
        public static final int dialog_out_anim = 48;
        @AnimRes
        public static final int down_to_up_in = 49;
        @AnimRes
        public static final int down_to_up_out = 50;
        @AnimRes
        public static final int fragment_close_enter = 51;
        @AnimRes
        public static final int fragment_close_exit = 52;
        @AnimRes
        public static final int fragment_fade_enter = 53;
        @AnimRes
        public static final int fragment_fade_exit = 54;
        @AnimRes
        public static final int fragment_fast_out_extra_slow_in = 55;
        @AnimRes
        public static final int fragment_open_enter = 56;
        @AnimRes
        public static final int fragment_open_exit = 57;
        /**
         * By the same prefix rule, grow_from_bottom (58) precedes grow_from_bottomleft_to_topright
         * (59). The shrink_from_* entries, 82 to 87, follow the same pattern.
         */
        @AnimRes
        public static final int grow_from_bottom = 58;
        @AnimRes
        public static final int grow_from_bottomleft_to_topright = 59;
        @AnimRes
        public static final int grow_from_bottomright_to_topleft = 60;
        @AnimRes
        public static final int grow_from_top = 61;
        @AnimRes
        public static final int grow_from_topleft_to_bottomright = 62;
        @AnimRes
        public static final int grow_from_topright_to_bottomleft = 63;
        /**
         * The h_fragment_* entries, 64 to 67, and the v_fragment_* entries, 104 to 107, each run
         * enter, exit, pop_enter, pop_exit. This is alphabetical order ('e' < 'p'), not the order
         * in which any transition plays.
         */
        @AnimRes
        public static final int h_fragment_enter = 64;
        @AnimRes
        public static final int h_fragment_exit = 65;
        @AnimRes
        public static final int h_fragment_pop_enter = 66;
        @AnimRes
        public static final int h_fragment_pop_exit = 67;
        @AnimRes
        public static final int left_to_right_in = 68;
        @AnimRes
        public static final int left_to_right_out = 69;
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_in = 70;
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_out = 71;
        @AnimRes
        public static final int mtrl_card_lowers_interpolator = 72;
        @AnimRes
        public static final int no_anim = 73;
        @AnimRes
        public static final int page_rn_loading_rotate = 74;
        @AnimRes
        public static final int pop_exit_no_anim = 75;
        @AnimRes
        public static final int right_to_left_in = 76;
        @AnimRes
        public static final int right_to_left_out = 77;
        @AnimRes
        public static final int scale_enter = 78;
        @AnimRes
        public static final int scale_exit = 79;
        @AnimRes
        public static final int scale_in_center = 80;
        @AnimRes
        public static final int scale_out_center = 81;
        @AnimRes
        public static final int shrink_from_bottom = 82;
        @AnimRes
        public static final int shrink_from_bottomleft_to_topright = 83;
        @AnimRes
        public static final int shrink_from_bottomright_to_topleft = 84;
        @AnimRes
        public static final int shrink_from_top = 85;
        @AnimRes
        public static final int shrink_from_topleft_to_bottomright = 86;
        @AnimRes
        public static final int shrink_from_topright_to_bottomleft = 87;
        @AnimRes
        public static final int slide_down = 88;
        @AnimRes
        public static final int slide_in_bottom = 89;
        @AnimRes
        public static final int slide_in_left = 90;
        @AnimRes
        public static final int slide_in_right = 91;
        @AnimRes
        public static final int slide_out_bottom = 92;
        @AnimRes
        public static final int slide_out_left = 93;
        @AnimRes
        public static final int slide_out_right = 94;
        @AnimRes
        public static final int slide_still = 95;
        @AnimRes
        public static final int slide_up = 96;
        @AnimRes
        public static final int swipe_back_enter = 97;
        @AnimRes
        public static final int swipe_back_exit = 98;
        /**
         * swipe_back_exit_still (99) follows swipe_back_exit (98) by the prefix rule. Removing
         * either one shifts the numbers from 99 onward.
         */
        @AnimRes
        public static final int swipe_back_exit_still = 99;
        @AnimRes
        public static final int tooltip_enter = 100;
        @AnimRes
        public static final int tooltip_exit = 101;
        @AnimRes
        public static final int up_to_down_in = 102;
        @AnimRes
        public static final int up_to_down_out = 103;
        @AnimRes
        public static final int v_fragment_enter = 104;
        @AnimRes
        public static final int v_fragment_exit = 105;
        @AnimRes
        public static final int v_fragment_pop_enter = 106;
        @AnimRes
        public static final int v_fragment_pop_exit = 107;
        @AnimRes
        public static final int vf_anim_in = 108;
        @AnimRes
        public static final int vf_anim_out = 109;
    
  }

}
