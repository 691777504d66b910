/*
 * Reply to a security password change. It carries security_password as a String through a getter
 * and setter, and the field is null until setSecurity_password is called.
 */
package com.belvirex.androidmysdk.setting.bean.setting.safety;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

/**
 * 修改安全密码的返回
 */
public class ModifySecurityPasswordResp extends PublicMqttRespBean {

    /**
     * 安全密码
     */
    private String security_password;

    public String getSecurity_password() {
        return security_password;
    }

    public void setSecurity_password(String security_password) {
        this.security_password = security_password;
    }
}
