package com.belvirex.androidmysdk.setting.bean.setting.safety;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;

/**
 * 修改安全密码
 */
public class ModifySecurityPasswordReq extends PublicMqttBean {

    /**
     * 安全密码
     */
    public String security_password;
}
