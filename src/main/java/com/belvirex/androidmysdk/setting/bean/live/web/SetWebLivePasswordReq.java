/*
 * Request that sets the web live-view password. Its reply class, SetWebLivePasswordResp, carries a
 * password field of the same name.
 */
package com.belvirex.androidmysdk.setting.bean.live.web;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;

/**
 * 设置web直播密码
 */
public class SetWebLivePasswordReq extends PublicMqttBean {

    /**
     * web直播密码
     */
    private String password;

    /**
     * Leaves password null until setPassword runs.
     */
    public SetWebLivePasswordReq() {
    }

    public SetWebLivePasswordReq(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
