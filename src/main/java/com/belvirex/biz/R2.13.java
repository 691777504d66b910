package com.belvirex.biz;

// Dimension and colour resource ID constants.
public final class R2 {

	/**
	 * Every field here is a static final int set from a literal, so each is a compile-time
	 * constant. The compiler copies the number into every class that reads it. If you change a
	 * value, you must recompile all users, or they keep the old number. Being constants, these
	 * fields can also be used as switch case labels and annotation arguments.
	 */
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
	}

	/**
	 * Dimen IDs run from 4139 up to 4382 with no gaps: 4382 - 4139 + 1 = 244 entries. They do not
	 * overlap the color range, so the same int never names both a color and a dimen here. Fields
	 * are sorted by name, and IDs rise in that same order. If you add an entry in the middle and
	 * keep the run gap-free, every later ID shifts by one. Every class that reads a later field
	 * must then be recompiled.
	 */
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
}
