package com.belvirex.biz_am;

import androidx.annotation.StyleableRes;

/**
 * Holds only int constants under the styleable prefix groups Constraint, ConstraintOverride and
 * ConstraintSet; there are no methods and no state. Every field is static final with a literal
 * value, so each is a compile-time constant. The Java compiler copies it into any class that reads
 * it, and changing a value here has no effect on such a class until that class is compiled again.
 */
public final class R2 {

    /**
     * Field names follow the pattern group prefix, underscore, attribute name, and the fields are
     * sorted by name within each prefix. Within one prefix the values rise by exactly one per
     * field, in that sorted order. Inserting or renaming a field therefore shifts the value of
     * every later field in the same prefix. The values are not continuous from one prefix to the
     * next, so never work out a field in another prefix by adding to a known value.
     */
    public static final class styleable {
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
    }
}
