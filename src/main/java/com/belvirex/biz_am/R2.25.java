package com.belvirex.biz_am;

/**
 * Holds only compile-time int constants grouped by resource kind, so the nested class name acts as
 * a namespace, as in R2.color.miuix_appcompat_black. Because every field is static final and set
 * from a literal, Java copies the value into each class that reads it. Changing a number here
 * therefore has no effect on already compiled callers until they are rebuilt.
 */
public final class R2 {

    public static final class color {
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

    }
}
