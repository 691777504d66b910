package com.belvirex.biz_am;

import androidx.annotation.StringRes;

/**
 *  Generated resource class. The nested {@code string} holder maps resource names to their
 *  integer identifiers.
 */
public final class R2 {
    /**
     * Holder for string resource identifiers, named after the resource type so references read
     * R2.string.name. Every field is a static final int initialised with a literal, which makes it
     * a compile-time constant. Such a constant can appear in annotation arguments and switch case
     * labels, and javac copies its value into each class that reads it. A class compiled against
     * an older copy of this file therefore keeps the old number until it is recompiled.
     */
    public static final class string {
    @StringRes public static final int com_lenovo_lsf_account_binding_welcome = 0x4e8b;
    @StringRes public static final int com_lenovo_lsf_account_has_binding_antheor = 0x4e8c;
    @StringRes public static final int com_lenovo_lsf_account_link_third_accout_timeout = 0x4e8d;
    @StringRes public static final int com_lenovo_lsf_account_manager = 0x4e8e;
    @StringRes public static final int com_lenovo_lsf_account_profile_gender_female = 0x4e8f;
    @StringRes public static final int com_lenovo_lsf_account_profile_gender_male = 0x4e90;
    @StringRes public static final int com_lenovo_lsf_account_settings = 0x4e91;
    @StringRes public static final int com_lenovo_lsf_accountinfo_realname = 0x4e92;
    @StringRes public static final int com_lenovo_lsf_active = 0x4e93;
    @StringRes public static final int com_lenovo_lsf_active_account = 0x4e94;
    @StringRes public static final int com_lenovo_lsf_active_string_verifycode_sms = 0x4e95;
    @StringRes public static final int com_lenovo_lsf_active_string_verifycode_sms_union = 0x4e96;
    @StringRes public static final int com_lenovo_lsf_activing = 0x4e97;
    @StringRes public static final int com_lenovo_lsf_activing_success = 0x4e98;
    @StringRes public static final int com_lenovo_lsf_address_all = 0x4e99;
    @StringRes public static final int com_lenovo_lsf_address_choose = 0x4e9a;
    @StringRes public static final int com_lenovo_lsf_address_gps = 0x4e9b;
    @StringRes public static final int com_lenovo_lsf_address_locating = 0x4e9c;
    @StringRes public static final int com_lenovo_lsf_address_title = 0x4e9d;
    @StringRes public static final int com_lenovo_lsf_alias_not_null = 0x4e9e;
    @StringRes public static final int com_lenovo_lsf_alias_used = 0x4e9f;
    @StringRes public static final int com_lenovo_lsf_app_copyright = 0x4ea0;
    @StringRes public static final int com_lenovo_lsf_app_copyright_bottom = 0x4ea1;
    @StringRes public static final int com_lenovo_lsf_auto_oneKeyLogin_application_no_permissions = 0x4ea2;
    @StringRes public static final int com_lenovo_lsf_auto_oneKeyLogin_times_more_than_limit = 0x4ea3;
    @StringRes public static final int com_lenovo_lsf_avatartoo_often = 0x4ea4;
    @StringRes public static final int com_lenovo_lsf_bind_email = 0x4ea5;
    @StringRes public static final int com_lenovo_lsf_bind_phone = 0x4ea6;
    @StringRes public static final int com_lenovo_lsf_bind_third = 0x4ea7;
    @StringRes public static final int com_lenovo_lsf_binding_account_name_facebook = 0x4ea8;
    @StringRes public static final int com_lenovo_lsf_binding_account_name_google = 0x4ea9;
    @StringRes public static final int com_lenovo_lsf_binding_account_name_qq = 0x4eaa;
    @StringRes public static final int com_lenovo_lsf_binding_account_name_sina = 0x4eab;
    @StringRes public static final int com_lenovo_lsf_binding_account_phone_num = 0x4eac;
    @StringRes public static final int com_lenovo_lsf_binding_another_account = 0x4ead;
    @StringRes public static final int com_lenovo_lsf_binding_string_account = 0x4eae;
    @StringRes public static final int com_lenovo_lsf_camera_failure = 0x4eaf;
    @StringRes public static final int com_lenovo_lsf_change_string_changepassword = 0x4eb0;
    @StringRes public static final int com_lenovo_lsf_change_string_completed = 0x4eb1;
    @StringRes public static final int com_lenovo_lsf_change_string_confirm = 0x4eb2;
    @StringRes public static final int com_lenovo_lsf_change_string_modifyccount = 0x4eb3;
    @StringRes public static final int com_lenovo_lsf_change_string_newpassword = 0x4eb4;
    @StringRes public static final int com_lenovo_lsf_change_string_oldpassword = 0x4eb5;
    @StringRes public static final int com_lenovo_lsf_change_string_setpassword = 0x4eb6;
    @StringRes public static final int com_lenovo_lsf_check_password_repeat = 0x4eb7;
    @StringRes public static final int com_lenovo_lsf_check_password_rules = 0x4eb8;
    @StringRes public static final int com_lenovo_lsf_check_password_space_first_last = 0x4eb9;
    @StringRes public static final int com_lenovo_lsf_check_password_special = 0x4eba;
    @StringRes public static final int com_lenovo_lsf_check_text_provicy = 0x4ebb;
    @StringRes public static final int com_lenovo_lsf_choose_location_title = 0x4ebc;
    @StringRes public static final int com_lenovo_lsf_commit_login = 0x4ebd;
    @StringRes public static final int com_lenovo_lsf_common_msg_loading = 0x4ebe;
    @StringRes public static final int com_lenovo_lsf_common_msg_recode = 0x4ebf;
    @StringRes public static final int com_lenovo_lsf_common_msg_recode_send = 0x4ec0;
    @StringRes public static final int com_lenovo_lsf_common_msg_revoicecode = 0x4ec1;
    @StringRes public static final int com_lenovo_lsf_common_msg_smscode = 0x4ec2;
    @StringRes public static final int com_lenovo_lsf_common_msg_voicecode = 0x4ec3;
    @StringRes public static final int com_lenovo_lsf_common_save_success = 0x4ec4;
    @StringRes public static final int com_lenovo_lsf_country_area = 0x4ec5;
    @StringRes public static final int com_lenovo_lsf_country_area_text = 0x4ec6;
    @StringRes public static final int com_lenovo_lsf_country_select_title = 0x4ec7;
    @StringRes public static final int com_lenovo_lsf_deputy_unset = 0x4ec8;
    @StringRes public static final int com_lenovo_lsf_device_management = 0x4ec9;
    @StringRes public static final int com_lenovo_lsf_dialog_title_tip = 0x4eca;
    @StringRes public static final int com_lenovo_lsf_email_login = 0x4ecb;
    @StringRes public static final int com_lenovo_lsf_email_send_prefix = 0x4ecc;
    @StringRes public static final int com_lenovo_lsf_email_send_suffix = 0x4ecd;
    @StringRes public static final int com_lenovo_lsf_erro_password = 0x4ece;
    @StringRes public static final int com_lenovo_lsf_error_account_used = 0x4ecf;
    @StringRes public static final int com_lenovo_lsf_error_email = 0x4ed0;
    @StringRes public static final int com_lenovo_lsf_error_email_format = 0x4ed1;
    @StringRes public static final int com_lenovo_lsf_error_empty_phone = 0x4ed2;
    @StringRes public static final int com_lenovo_lsf_error_empty_verycode = 0x4ed3;
    @StringRes public static final int com_lenovo_lsf_error_hadbind = 0x4ed4;
    @StringRes public static final int com_lenovo_lsf_error_net_exception = 0x4ed5;
    @StringRes public static final int com_lenovo_lsf_error_phone = 0x4ed6;
    @StringRes public static final int com_lenovo_lsf_error_phone_detail = 0x4ed7;
    @StringRes public static final int com_lenovo_lsf_error_pwd_format = 0x4ed8;
    @StringRes public static final int com_lenovo_lsf_error_regist_default = 0x4ed9;
    @StringRes public static final int com_lenovo_lsf_error_smscode_format = 0x4eda;
    @StringRes public static final int com_lenovo_lsf_error_uname_psw = 0x4edb;
    @StringRes public static final int com_lenovo_lsf_error_update_account_name_default = 0x4edc;
    /**
     * The four-digit suffixes on these names are part of the identifier text only, and they skip
     * values. For example, 0101 is followed by 0103, and 0232 through 0403 are absent. Code that
     * builds a field or resource name from a number cannot assume every suffix in a range has an
     * entry here. The identifier values themselves stay consecutive across the skipped suffixes:
     * 0x4ede for 0101, then 0x4edf for 0103.
     */
    @StringRes public static final int com_lenovo_lsf_error_uss_0100 = 0x4edd;
    @StringRes public static final int com_lenovo_lsf_error_uss_0101 = 0x4ede;
    @StringRes public static final int com_lenovo_lsf_error_uss_0103 = 0x4edf;
    @StringRes public static final int com_lenovo_lsf_error_uss_0104 = 0x4ee0;
    @StringRes public static final int com_lenovo_lsf_error_uss_0105 = 0x4ee1;
    @StringRes public static final int com_lenovo_lsf_error_uss_0106 = 0x4ee2;
    @StringRes public static final int com_lenovo_lsf_error_uss_0107 = 0x4ee3;
    @StringRes public static final int com_lenovo_lsf_error_uss_0108 = 0x4ee4;
    @StringRes public static final int com_lenovo_lsf_error_uss_0110 = 0x4ee5;
    @StringRes public static final int com_lenovo_lsf_error_uss_0111 = 0x4ee6;
    @StringRes public static final int com_lenovo_lsf_error_uss_0112 = 0x4ee7;
    @StringRes public static final int com_lenovo_lsf_error_uss_0113 = 0x4ee8;
    @StringRes public static final int com_lenovo_lsf_error_uss_0120 = 0x4ee9;
    @StringRes public static final int com_lenovo_lsf_error_uss_0121 = 0x4eea;
    @StringRes public static final int com_lenovo_lsf_error_uss_0122 = 0x4eeb;
    @StringRes public static final int com_lenovo_lsf_error_uss_0123 = 0x4eec;
    @StringRes public static final int com_lenovo_lsf_error_uss_0124 = 0x4eed;
    @StringRes public static final int com_lenovo_lsf_error_uss_0125 = 0x4eee;
    @StringRes public static final int com_lenovo_lsf_error_uss_0126 = 0x4eef;
    @StringRes public static final int com_lenovo_lsf_error_uss_0127 = 0x4ef0;
    @StringRes public static final int com_lenovo_lsf_error_uss_0131 = 0x4ef1;
    @StringRes public static final int com_lenovo_lsf_error_uss_0135 = 0x4ef2;
    @StringRes public static final int com_lenovo_lsf_error_uss_0140 = 0x4ef3;
    @StringRes public static final int com_lenovo_lsf_error_uss_0141 = 0x4ef4;
    @StringRes public static final int com_lenovo_lsf_error_uss_0150 = 0x4ef5;
    @StringRes public static final int com_lenovo_lsf_error_uss_0151 = 0x4ef6;
    @StringRes public static final int com_lenovo_lsf_error_uss_0160 = 0x4ef7;
    @StringRes public static final int com_lenovo_lsf_error_uss_0161 = 0x4ef8;
    @StringRes public static final int com_lenovo_lsf_error_uss_0162 = 0x4ef9;
    @StringRes public static final int com_lenovo_lsf_error_uss_0163 = 0x4efa;
    @StringRes public static final int com_lenovo_lsf_error_uss_0164 = 0x4efb;
    @StringRes public static final int com_lenovo_lsf_error_uss_0170 = 0x4efc;
    @StringRes public static final int com_lenovo_lsf_error_uss_0180 = 0x4efd;
    @StringRes public static final int com_lenovo_lsf_error_uss_0181 = 0x4efe;
    @StringRes public static final int com_lenovo_lsf_error_uss_0190 = 0x4eff;
    @StringRes public static final int com_lenovo_lsf_error_uss_0191 = 0x4f00;
    @StringRes public static final int com_lenovo_lsf_error_uss_0193 = 0x4f01;
    @StringRes public static final int com_lenovo_lsf_error_uss_0194 = 0x4f02;
    @StringRes public static final int com_lenovo_lsf_error_uss_0195 = 0x4f03;
    @StringRes public static final int com_lenovo_lsf_error_uss_0200 = 0x4f04;
    @StringRes public static final int com_lenovo_lsf_error_uss_0201 = 0x4f05;
    @StringRes public static final int com_lenovo_lsf_error_uss_0210 = 0x4f06;
    @StringRes public static final int com_lenovo_lsf_error_uss_0211 = 0x4f07;
    @StringRes public static final int com_lenovo_lsf_error_uss_0212 = 0x4f08;
    @StringRes public static final int com_lenovo_lsf_error_uss_0213 = 0x4f09;
    @StringRes public static final int com_lenovo_lsf_error_uss_0214 = 0x4f0a;
    @StringRes public static final int com_lenovo_lsf_error_uss_0215 = 0x4f0b;
    @StringRes public static final int com_lenovo_lsf_error_uss_0220 = 0x4f0c;
    @StringRes public static final int com_lenovo_lsf_error_uss_0221 = 0x4f0d;
    @StringRes public static final int com_lenovo_lsf_error_uss_0222 = 0x4f0e;
    @StringRes public static final int com_lenovo_lsf_error_uss_0230 = 0x4f0f;
    @StringRes public static final int com_lenovo_lsf_error_uss_0231 = 0x4f10;
    /**
     * The suffix jumps from 0231 to 0404 here, yet the identifier moves only from 0x4f10 to
     * 0x4f11. Identifier order follows the sorted names and carries no relation to the size of the
     * suffix.
     */
    @StringRes public static final int com_lenovo_lsf_error_uss_0404 = 0x4f11;
    @StringRes public static final int com_lenovo_lsf_error_uss_0530 = 0x4f12;
    @StringRes public static final int com_lenovo_lsf_error_uss_0531 = 0x4f13;
    @StringRes public static final int com_lenovo_lsf_error_uss_0532 = 0x4f14;
    @StringRes public static final int com_lenovo_lsf_error_uss_0540 = 0x4f15;
    @StringRes public static final int com_lenovo_lsf_error_uss_0542 = 0x4f16;
    @StringRes public static final int com_lenovo_lsf_error_uss_0550 = 0x4f17;
    @StringRes public static final int com_lenovo_lsf_error_uss_0551 = 0x4f18;
    @StringRes public static final int com_lenovo_lsf_error_uss_0560 = 0x4f19;
    @StringRes public static final int com_lenovo_lsf_error_uss_0605 = 0x4f1a;
    @StringRes public static final int com_lenovo_lsf_error_uss_0606 = 0x4f1b;
    @StringRes public static final int com_lenovo_lsf_error_uss_0607 = 0x4f1c;
    @StringRes public static final int com_lenovo_lsf_error_uss_0608 = 0x4f1d;
    @StringRes public static final int com_lenovo_lsf_error_uss_0700 = 0x4f1e;
    @StringRes public static final int com_lenovo_lsf_error_uss_0701 = 0x4f1f;
    @StringRes public static final int com_lenovo_lsf_error_uss_0801 = 0x4f20;
    @StringRes public static final int com_lenovo_lsf_error_verifycode_exception = 0x4f21;
    @StringRes public static final int com_lenovo_lsf_error_wrong_answer = 0x4f22;
    @StringRes public static final int com_lenovo_lsf_error_wrong_email = 0x4f23;
    @StringRes public static final int com_lenovo_lsf_error_wrong_phone = 0x4f24;
    @StringRes public static final int com_lenovo_lsf_feed_commit = 0x4f25;
    @StringRes public static final int com_lenovo_lsf_feed_has_commit = 0x4f26;
    @StringRes public static final int com_lenovo_lsf_feedback = 0x4f27;
    @StringRes public static final int com_lenovo_lsf_feedback_not_null = 0x4f28;
    @StringRes public static final int com_lenovo_lsf_feedback_title = 0x4f29;
    @StringRes public static final int com_lenovo_lsf_findpwd_mail_subtitle = 0x4f2a;
    @StringRes public static final int com_lenovo_lsf_findpwd_phone_subtitle = 0x4f2b;
    @StringRes public static final int com_lenovo_lsf_findpwd_pwd_hint = 0x4f2c;
    @StringRes public static final int com_lenovo_lsf_findpwd_subtitle = 0x4f2d;
    @StringRes public static final int com_lenovo_lsf_findpwd_subtitle2 = 0x4f2e;
    @StringRes public static final int com_lenovo_lsf_findpwd_subtitle3 = 0x4f2f;
    @StringRes public static final int com_lenovo_lsf_findpwd_title = 0x4f30;
    @StringRes public static final int com_lenovo_lsf_forgetfail_string_empty_verify_code = 0x4f31;
    @StringRes public static final int com_lenovo_lsf_forgetsuccess_string_login = 0x4f32;
    @StringRes public static final int com_lenovo_lsf_gallery_failure = 0x4f33;
    @StringRes public static final int com_lenovo_lsf_get_appkey_error = 0x4f34;
    @StringRes public static final int com_lenovo_lsf_get_appkey_progress = 0x4f35;
    @StringRes public static final int com_lenovo_lsf_get_email_verifycode = 0x4f36;
    @StringRes public static final int com_lenovo_lsf_get_phone_verifycode = 0x4f37;
    @StringRes public static final int com_lenovo_lsf_get_third_token_fail = 0x4f38;
    @StringRes public static final int com_lenovo_lsf_i_know = 0x4f39;
    @StringRes public static final int com_lenovo_lsf_idauth_auth_guide = 0x4f3a;
    @StringRes public static final int com_lenovo_lsf_idauth_auth_mail = 0x4f3b;
    @StringRes public static final int com_lenovo_lsf_idauth_auth_phone = 0x4f3c;
    @StringRes public static final int com_lenovo_lsf_idauth_auth_subguide = 0x4f3d;
    @StringRes public static final int com_lenovo_lsf_idauth_subtitle = 0x4f3e;
    @StringRes public static final int com_lenovo_lsf_idauth_subtitle_tip = 0x4f3f;
    @StringRes public static final int com_lenovo_lsf_idauth_title = 0x4f40;
    @StringRes public static final int com_lenovo_lsf_info_auth = 0x4f41;
    @StringRes public static final int com_lenovo_lsf_info_change_pwd = 0x4f42;
    @StringRes public static final int com_lenovo_lsf_info_guard = 0x4f43;
    @StringRes public static final int com_lenovo_lsf_info_guard_highlight = 0x4f44;
    @StringRes public static final int com_lenovo_lsf_info_guard_subtitle = 0x4f45;
    @StringRes public static final int com_lenovo_lsf_info_modify = 0x4f46;
    @StringRes public static final int com_lenovo_lsf_info_profile = 0x4f47;
    @StringRes public static final int com_lenovo_lsf_info_rate_normal = 0x4f48;
    @StringRes public static final int com_lenovo_lsf_info_rate_normal_tip = 0x4f49;
    @StringRes public static final int com_lenovo_lsf_info_rate_strong = 0x4f4a;
    @StringRes public static final int com_lenovo_lsf_info_rate_strong_tip = 0x4f4b;
    @StringRes public static final int com_lenovo_lsf_info_rate_weak = 0x4f4c;
    @StringRes public static final int com_lenovo_lsf_info_rate_weak_tip = 0x4f4d;
    @StringRes public static final int com_lenovo_lsf_info_realname = 0x4f4e;
    @StringRes public static final int com_lenovo_lsf_info_safemail = 0x4f4f;
    @StringRes public static final int com_lenovo_lsf_info_safephone = 0x4f50;
    @StringRes public static final int com_lenovo_lsf_info_saferate = 0x4f51;
    @StringRes public static final int com_lenovo_lsf_info_set = 0x4f52;
    @StringRes public static final int com_lenovo_lsf_info_subtitle_bind_tip = 0x4f53;
    @StringRes public static final int com_lenovo_lsf_info_title = 0x4f54;
    @StringRes public static final int com_lenovo_lsf_info_unbind = 0x4f55;
    @StringRes public static final int com_lenovo_lsf_init_countdown_text = 0x4f56;
    @StringRes public static final int com_lenovo_lsf_input_email = 0x4f57;
    @StringRes public static final int com_lenovo_lsf_input_imgcode = 0x4f58;
    @StringRes public static final int com_lenovo_lsf_input_password = 0x4f59;
    @StringRes public static final int com_lenovo_lsf_input_verify_code = 0x4f5a;
    @StringRes public static final int com_lenovo_lsf_lenovo_address = 0x4f5b;
    @StringRes public static final int com_lenovo_lsf_lenovo_alias = 0x4f5c;
    @StringRes public static final int com_lenovo_lsf_lenovo_avatar = 0x4f5d;
    @StringRes public static final int com_lenovo_lsf_lenovo_avatar_camera = 0x4f5e;
    @StringRes public static final int com_lenovo_lsf_lenovo_avatar_gallery = 0x4f5f;
    @StringRes public static final int com_lenovo_lsf_lenovo_birthday = 0x4f60;
    @StringRes public static final int com_lenovo_lsf_lenovo_gender = 0x4f61;
    @StringRes public static final int com_lenovo_lsf_lenovo_name = 0x4f62;
    @StringRes public static final int com_lenovo_lsf_lenovo_service = 0x4f63;
    @StringRes public static final int com_lenovo_lsf_lenovouser_app_name = 0x4f64;
    @StringRes public static final int com_lenovo_lsf_lenovouser_btn_cancel = 0x4f65;
    @StringRes public static final int com_lenovo_lsf_lenovouser_btn_ok = 0x4f66;
    @StringRes public static final int com_lenovo_lsf_lenovouser_btn_retry = 0x4f67;
    @StringRes public static final int com_lenovo_lsf_lenovouser_email_format_error = 0x4f68;
    /**
     * Names are ordered as strings, not by their trailing number. Because of that, login_error1
     * (0x4f69) is followed by error10 through error13 (0x4f6a to 0x4f6d), and only then by error2
     * (0x4f6e). Identifiers therefore cannot be computed from the trailing number, for example as
     * base + n. Each name must be referenced directly.
     */
    @StringRes public static final int com_lenovo_lsf_lenovouser_login_error1 = 0x4f69;
    @StringRes public static final int com_lenovo_lsf_lenovouser_login_error10 = 0x4f6a;
    @StringRes public static final int com_lenovo_lsf_lenovouser_login_error11 = 0x4f6b;
    @StringRes public static final int com_lenovo_lsf_lenovouser_login_error12 = 0x4f6c;
    @StringRes public static final int com_lenovo_lsf_lenovouser_login_error13 = 0x4f6d;
    /**
     * error2 sits after error13 and before error20 because "2" sorts before "20" as text. Its
     * identifier is 0x4f6e, not error1 + 1.
     */
    @StringRes public static final int com_lenovo_lsf_lenovouser_login_error2 = 0x4f6e;
    @StringRes public static final int com_lenovo_lsf_lenovouser_login_error20 = 0x4f6f;
    @StringRes public static final int com_lenovo_lsf_lenovouser_login_error21 = 0x4f70;
    @StringRes public static final int com_lenovo_lsf_lenovouser_login_error22 = 0x4f71;
    @StringRes public static final int com_lenovo_lsf_lenovouser_login_error23 = 0x4f72;
    /**
     * error3 through error8 follow the two-digit error2x entries. The sequence has no error9
     * entry, so a numeric loop over 1..13 would hit names that do not exist here.
     */
    @StringRes public static final int com_lenovo_lsf_lenovouser_login_error3 = 0x4f73;
    @StringRes public static final int com_lenovo_lsf_lenovouser_login_error4 = 0x4f74;
    @StringRes public static final int com_lenovo_lsf_lenovouser_login_error5 = 0x4f75;
    @StringRes public static final int com_lenovo_lsf_lenovouser_login_error6 = 0x4f76;
    @StringRes public static final int com_lenovo_lsf_lenovouser_login_error7 = 0x4f77;
    @StringRes public static final int com_lenovo_lsf_lenovouser_login_error8 = 0x4f78;
    @StringRes public static final int com_lenovo_lsf_lenovouser_login_networkfailure = 0x4f79;
    @StringRes public static final int com_lenovo_lsf_lenovouser_login_progess = 0x4f7a;
    @StringRes public static final int com_lenovo_lsf_lenovouser_login_resends = 0x4f7b;
    @StringRes public static final int com_lenovo_lsf_lenovouser_login_resendst = 0x4f7c;
    @StringRes public static final int com_lenovo_lsf_lenovouser_login_resendst1 = 0x4f7d;
    @StringRes public static final int com_lenovo_lsf_lenovouser_login_resendst2 = 0x4f7e;
    @StringRes public static final int com_lenovo_lsf_lenovouser_onekey_error_titlt = 0x4f7f;
    @StringRes public static final int com_lenovo_lsf_lenovouser_onekey_imeiinvalid = 0x4f80;
    @StringRes public static final int com_lenovo_lsf_lenovouser_phonenumber_format_error = 0x4f81;
    /**
     * The register_error names carry only the suffixes 1, 3, 5 and 6. The identifiers still run
     * consecutively from 0x4f82 to 0x4f85, so an identifier gives no hint about which suffixes
     * exist.
     */
    @StringRes public static final int com_lenovo_lsf_lenovouser_register_error1 = 0x4f82;
    @StringRes public static final int com_lenovo_lsf_lenovouser_register_error3 = 0x4f83;
    @StringRes public static final int com_lenovo_lsf_lenovouser_register_error5 = 0x4f84;
    @StringRes public static final int com_lenovo_lsf_lenovouser_register_error6 = 0x4f85;
    @StringRes public static final int com_lenovo_lsf_lenovouser_register_sendfailure = 0x4f86;
    @StringRes public static final int com_lenovo_lsf_lenovouser_userinfo_and = 0x4f87;
    /**
     * Last identifier in the holder, 0x4f88. A resource whose name sorts after this one would take
     * 0x4f89 and push every later identifier in the module's numbering up by one.
     */
    @StringRes public static final int com_lenovo_lsf_lenovouser_userinfo_createlegalt = 0x4f88;
  }
}
