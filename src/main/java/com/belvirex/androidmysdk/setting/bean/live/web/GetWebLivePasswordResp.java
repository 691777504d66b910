/*
 * Reply carrying the web live-view password as a single String beside the inherited response
 * fields; getPassword returns null until a value is set.
 */
package com.belvirex.androidmysdk.setting.bean.live.web;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

/**
 * web直播动态密码
 */
public class GetWebLivePasswordResp extends PublicMqttRespBean {

    /**
     * web直播密码
     */
    private String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
