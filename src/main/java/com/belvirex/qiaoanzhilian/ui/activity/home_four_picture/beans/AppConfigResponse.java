package com.belvirex.qiaoanzhilian.ui.activity.home_four_picture.beans;

import com.raldatro.lib_common_data.bean.NewBaseHeader;

import java.io.Serializable;
import java.util.Map;

/**
 * Answer of getAppConfig: the account's app configuration as name/value pairs (e.g. the
 * multi-screen switches), kept as sent.
 */
public class AppConfigResponse extends NewBaseHeader implements Serializable {

    private Map<String, Object> data;

    public Map<String, Object> getData() {
        return data;
    }

    public void setData(Map<String, Object> data) {
        this.data = data;
    }
}
