package com.belvirex.biz;

import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;

// Nested resource-ID classes for layout, integer and id values.
public final class R2 {
  /**
   * Each constant here is the ID of an integer resource, not the integer itself. For example,
   * abc_max_action_buttons holds 0x1e5a, a lookup key, not a button count; the real number comes
   * from Resources.getInteger with this ID. The 25 values run without gaps from 0x1e58 to 0x1e70,
   * since 0x1e70 - 0x1e58 = 24, plus one.
   */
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

  /**
   * View IDs, 234 of them, contiguous from 0x1793 to 0x187c, since 0x187c - 0x1793 = 0xe9 = 233,
   * plus one. This whole block lies below the integer block at 0x1e58 and the layout block at
   * 0x204e, so within this class no ID value collides with another class's value.
   */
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
  }

  public static final class layout {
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
}
