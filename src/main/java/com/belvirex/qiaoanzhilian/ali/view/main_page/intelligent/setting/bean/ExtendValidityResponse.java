package com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.setting.bean;

import com.raldatro.lib_common_data.bean.NewBaseHeader;

/**
 * 延长有效期: error_code "0" when an unused package of the algorithm extended the installed one;
 * any other code means there was none to use and one must be bought.
 */
public class ExtendValidityResponse extends NewBaseHeader {
}
