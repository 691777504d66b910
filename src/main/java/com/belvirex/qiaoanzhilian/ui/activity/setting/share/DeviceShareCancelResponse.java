package com.belvirex.qiaoanzhilian.ui.activity.setting.share;

import com.belvirex.qiaoanzhilian.ui.activity.setting.message.SystemMessageListResponse;
import com.raldatro.lib_common_data.bean.NewBaseHeader;

import java.io.Serializable;

/**
 * Answer of withdrawing a share application: on an error, data is the system message the
 * application stands as (already answered or expired).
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
