/*
 * Request that sets the push alarm type as a single int, which stays 0 if setPush_alarm_type is
 * never called; SetMessagePushTypeResp has the same field.
 */
package com.belvirex.androidmysdk.setting.bean.messagePush;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;

/**
 * 设置推送消息类型
 */
public class PublicMqttMessagePushTypeBean extends PublicMqttBean {

    /**
     * 推送消息类型
     */
    private int push_alarm_type;

    public int getPush_alarm_type() {
        return push_alarm_type;
    }

    public void setPush_alarm_type(int push_alarm_type) {
        this.push_alarm_type = push_alarm_type;
    }
}
