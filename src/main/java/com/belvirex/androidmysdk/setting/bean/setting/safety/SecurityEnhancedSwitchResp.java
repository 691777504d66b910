/*
 * Reply to the security-enhancement switch request, holding security_enhanced_switch as an int
 * with a getter and setter. Its values are not defined here, and an unset reply reads 0.
 */
package com.belvirex.androidmysdk.setting.bean.setting.safety;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

/**
 * 设置安全增强开关的返回
 */
public class SecurityEnhancedSwitchResp extends PublicMqttRespBean {

    /**
     * 安全增强开关
     */
    private int security_enhanced_switch;

    public int getSecurity_enhanced_switch() {
        return security_enhanced_switch;
    }

    public void setSecurity_enhanced_switch(int security_enhanced_switch) {
        this.security_enhanced_switch = security_enhanced_switch;
    }
}
