/*
 * Request naming the samba service to delete; the name is its only field and is set through the
 * one-argument constructor or setSamba_name.
 */
package com.belvirex.androidmysdk.setting.bean.samba;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;

/**
 * 删除指定samba存储服务
 */
public class DeleteSambaServiceReq extends PublicMqttBean {

    /**
     * samba服务名称
     */
    private String samba_name;

    /**
     * The name stays null until setSamba_name is called.
     */
    public DeleteSambaServiceReq() {
    }

    public DeleteSambaServiceReq(String samba_name) {
        this.samba_name = samba_name;
    }

    public String getSamba_name() {
        return samba_name;
    }

    public void setSamba_name(String samba_name) {
        this.samba_name = samba_name;
    }
}
