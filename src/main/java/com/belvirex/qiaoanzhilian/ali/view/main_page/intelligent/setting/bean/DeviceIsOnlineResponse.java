package com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.setting.bean;

import com.raldatro.lib_common_data.bean.NewBaseHeader;

/**
 * Whether the device is online before an algorithm is sent to it: online_flag "Y" or "N".
 */
public class DeviceIsOnlineResponse extends NewBaseHeader {

    private String online_flag;

    public String getOnline_flag() {
        return online_flag;
    }
}
