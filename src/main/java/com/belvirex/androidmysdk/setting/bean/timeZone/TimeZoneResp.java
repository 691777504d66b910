/*
 * Reply to a time zone change; the zone comes back as a String in value, which is null until
 * setValue runs.
 */
package com.belvirex.androidmysdk.setting.bean.timeZone;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

/**
 * 设置时区的返回
 */
public class TimeZoneResp extends PublicMqttRespBean {

    /**
     * 时区的值
     */
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
