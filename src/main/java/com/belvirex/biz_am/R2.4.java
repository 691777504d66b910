package com.belvirex.biz_am;
import androidx.annotation.StyleableRes;

/**
 * Each field is a public static final int with a constant initializer, so it is a compile-time
 * constant. The compiler copies the value into every class that reads it. Changing a value here
 * has no effect on already compiled callers until they are rebuilt against this class.
 */
public final class R2 {
        /**
         * Holds only constants and is never instantiated for them. The fields are listed in name
         * order, but their values follow a different order. Do not assume that the next line holds
         * the next value.
         */
        public static final class styleable {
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
        }
    }
