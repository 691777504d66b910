/*
 * Reply echoing the recording path in node after a path change; node is null if no path was set.
 */
package com.belvirex.androidmysdk.setting.bean.samba;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

/**
 * 设置samba录像存储路径的返回
 */
public class SetSambaStorePathResp extends PublicMqttRespBean {

    /**
     * 录像存储路径
     */
    private String node;

    public String getNode() {
        return node;
    }

    public void setNode(String node) {
        this.node = node;
    }
}
