package com.belvirex.biz;

import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * R2 holds only int constants, each a static final field set from a literal, so Java treats every
 * one as a compile-time constant. Any class that reads one, in an annotation argument, a switch
 * case label or plain code, gets the number copied into its own class file. Changing a value here
 * does not reach such a class until that class is compiled again. Being constant is also what lets
 * these fields appear in annotations and case labels at all; a non-final or computed field could
 * not.
 */
public final class R2 {
  /**
   * The 99 values in this class run from 17062 to 17160 with no gaps and no repeats. They rise in
   * the character-code order of the field names, not in the order the fields are written:
   * bl_anim_bl_frame_drawable_item1 comes first in that order and is 17062, and wheelview_gravity
   * comes last and is 17160 (17062 + 98). Two fields sharing a number could not be told apart
   * wherever the numbers are compared.
   */
  public static final class styleable {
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
  /**
   * Style numbers form a separate block of 134 values, 13447 to 13580, each one above the one
   * before, and here declaration order matches numeric order. AccountDevice is 13447, and the last
   * entry is 13447 + 133 = 13580. The order is by character code, so capitals sort before '_'.
   * That is why Base_DialogWindowTitleBackground_AppCompat (13481) comes before
   * Base_DialogWindowTitle_AppCompat (13482), and Base_Theme_AppCompat_DialogWhenLarge (13553)
   * comes before Base_Theme_AppCompat_Dialog_Alert (13554). With the block packed solid, a name
   * that sorts between two neighbours has no free number between theirs.
   */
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
}
