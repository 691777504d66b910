/*
 * Reply to setting the web live-view password, holding the password as a String beside the
 * inherited PublicMqttRespBean fields.
 */
package com.belvirex.androidmysdk.setting.bean.live.web;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

/**
 * 设置web直播密码的返回
 */
public class SetWebLivePasswordResp extends PublicMqttRespBean {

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
