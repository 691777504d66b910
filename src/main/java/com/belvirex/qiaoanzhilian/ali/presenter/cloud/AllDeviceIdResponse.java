package com.belvirex.qiaoanzhilian.ali.presenter.cloud;

import com.raldatro.lib_common_data.bean.NewBaseHeader;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of queryUserAllDeviceId: the ids of all devices of the user.
 */
public class AllDeviceIdResponse extends NewBaseHeader implements Serializable {

    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
