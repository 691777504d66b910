package com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.setting.bean;

import com.raldatro.lib_common_data.bean.NewBaseHeader;

/**
 * The answer to the algorithms recommended for a device (the settings view's recommend callback).
 */
public class AlgorithmRecommendResponse extends NewBaseHeader {
}
