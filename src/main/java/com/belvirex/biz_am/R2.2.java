package com.belvirex.biz_am;

/**
 * Holds only int constants, all fixed at compile time. The class is final, so it cannot be
 * subclassed, and code that uses it reads fields without needing an instance. Every value is a
 * literal, so the Java compiler copies it into each class that refers to it. If a number here
 * changes, any class compiled against the old value keeps that old value until it is recompiled
 * too.
 */
public final class R2 {
    /**
     * The field names here have the form Owner_attribute. The owner prefix groups the entries, and
     * the value is a plain int. The class is final and has only static fields, so lookups are
     * always by name and never through an object.
     */
    public static final class styleable {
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
    }
}
