package com.belvirex.androidmysdk.setting.bean.setting.safety;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;

/**
 * 设置安全增强开关
 */
public class SecurityEnhancedSwitchReq extends PublicMqttBean {

    /**
     * 安全增强开关
     */
    public int security_enhanced_switch;
}
