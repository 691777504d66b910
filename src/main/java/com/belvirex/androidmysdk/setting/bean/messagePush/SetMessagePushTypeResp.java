/*
 * Reply to the push-type request, holding push_alarm_type as an int beside the inherited
 * PublicMqttRespBean fields.
 */
package com.belvirex.androidmysdk.setting.bean.messagePush;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

/**
 * 设置推送消息类型的返回
 */
public class SetMessagePushTypeResp extends PublicMqttRespBean {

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
