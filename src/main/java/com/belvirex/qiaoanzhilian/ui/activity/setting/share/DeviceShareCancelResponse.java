package com.belvirex.qiaoanzhilian.ui.activity.setting.share;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.SystemMessageListResponse;

import java.io.Serializable;

/**
 * Answer to withdrawing a request; when the server refuses, data is the request's message as it
 * now stands (already answered, for example).
 */
public class DeviceShareCancelResponse extends NewBaseHeader implements Serializable {

    private SystemMessageListResponse.DataBean.RowsBean data;

    public SystemMessageListResponse.DataBean.RowsBean getData() {
        return data;
    }

    public void setData(SystemMessageListResponse.DataBean.RowsBean data) {
        this.data = data;
    }
}
