/*
 * Progress reply for the device-access request, with the common header fields from NewBaseHeader.
 * progress is a string code, so callers compare strings. msg_id and the owner fields have only
 * getters and are filled when a reply is parsed, e.g. by Gson in the error path.
 */
package com.belvirex.biz_dm.bean;

import com.raldatro.lib_common_data.bean.NewBaseHeader;

import java.io.Serializable;

/**
 * 设备入网进度: "0" 还没连上服务器, "1" 已连上, "2" 已绑定（被他人绑定时带回绑定者）
 */
public class DeviceAccessProgress extends NewBaseHeader implements Serializable {
    private String progress;
    private String msg_id;
    private String owner_account;
    private String owner_user_id;

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public String getOwner_account() {
        return owner_account;
    }

    public String getOwner_user_id() {
        return owner_user_id;
    }
}
