/*
 * Request that sets the samba recording path and chooses whether existing recordings are kept or
 * cleared.
 */
package com.belvirex.androidmysdk.setting.bean.samba;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;

/**
 * 设置samba服务存储设备录像路径
 */
public class SetSambaStorePathReq extends PublicMqttBean {

    /**
     * 存储路径
     */
    private String node;

    /**
     * 原有录像(0:保留, 1:清空)
     */
    private int delete_old_file;

    /**
     * Leaves node null and delete_old_file at 0, which is the keep choice.
     */
    public SetSambaStorePathReq() {
    }

    /**
     * For example, new SetSambaStorePathReq(path, 1) asks for the old recordings to be cleared.
     */
    public SetSambaStorePathReq(String node, int delete_old_file) {
        this.node = node;
        this.delete_old_file = delete_old_file;
    }

    public String getNode() {
        return node;
    }

    public void setNode(String node) {
        this.node = node;
    }

    public int getDelete_old_file() {
        return delete_old_file;
    }

    public void setDelete_old_file(int delete_old_file) {
        this.delete_old_file = delete_old_file;
    }
}
