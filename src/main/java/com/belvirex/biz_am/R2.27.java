package com.belvirex.biz_am;

import androidx.annotation.AttrRes;

/**
 * Holds int constants in nested classes, grouped by resource type; the class is final, so no
 * subclass can add or shadow members. Every field here is static final with a constant
 * initializer, so Java copies its value into each class that reads it when that class is compiled.
 * A changed value here therefore reaches a user only after that user is compiled again.
 */
public final class R2 {
	/**
	 * Attribute constants only; the nested class is static, so its fields are read as R2.attr.name
	 * with no R2 instance. Because each value is a compile-time constant, these fields can appear
	 * where Java demands constants, such as annotation arguments and switch case labels.
	 */
	public static final class attr {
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
	}
}
