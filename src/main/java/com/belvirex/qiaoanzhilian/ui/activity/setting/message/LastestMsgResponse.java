package com.belvirex.qiaoanzhilian.ui.activity.setting.message;

import com.raldatro.lib_common_data.bean.NewBaseHeader;

import java.io.Serializable;

/**
 * Answer of queryMessageIsAgree and checkMsgIsValid: the system message in question (a share
 * invitation) in the form of the system-message list's rows.
 */
public class LastestMsgResponse extends NewBaseHeader implements Serializable {

    /**
     * Null when the device has no invitation waiting.
     */
    private SystemMessageListResponse.DataBean.RowsBean data;

    public SystemMessageListResponse.DataBean.RowsBean getData() {
        return data;
    }

    public void setData(SystemMessageListResponse.DataBean.RowsBean data) {
        this.data = data;
    }
}
