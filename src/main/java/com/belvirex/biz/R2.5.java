package com.belvirex.biz;

import androidx.annotation.StyleableRes;

/**
 * R2 holds resource identifiers as public static final int fields with constant initializers, so
 * every one is a compile-time constant. Callers can use them in switch case labels and annotation
 * values, where a plain or non-final field is not allowed. Java copies such constants into each
 * calling class at compile time, so if a value here changes, every class that reads it must be
 * recompiled or it keeps the old number.
 */
public final class R2 {
    /**
     * Every field in this nested class is annotated as a styleable resource. The values run from
     * 0x000041a1 up to 0x000042a5 with no gaps or repeats, each one greater than the field above
     * it by exactly 1. Inserting or removing a field in the middle shifts every later value.
     * Because those values are inlined into callers, all of them must be rebuilt together.
     */
    public static final class styleable {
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
    }
}
