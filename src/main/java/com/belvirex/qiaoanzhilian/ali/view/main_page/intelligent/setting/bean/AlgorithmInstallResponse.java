package com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.setting.bean;

import com.raldatro.lib_common_data.bean.NewBaseHeader;

/**
 * The answer to installing an algorithm package on a device (the settings view's install callback).
 */
public class AlgorithmInstallResponse extends NewBaseHeader {
}
