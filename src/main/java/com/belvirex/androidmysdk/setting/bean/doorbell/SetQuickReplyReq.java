/*
 * Request carrying the quick voice reply setting as one int on top of PublicMqttBean. The empty
 * constructor leaves it at 0, which the field comment lists as off.
 */
package com.belvirex.androidmysdk.setting.bean.doorbell;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;

/**
 * 设置语音快捷回复
 */
public class SetQuickReplyReq extends PublicMqttBean {

    /**
     * 快捷回复(0:关闭, 1:开启, 3:自定义回复)
     */
    private int quick_voice_reply;

    public SetQuickReplyReq() {
    }

    public SetQuickReplyReq(int quick_voice_reply) {
        this.quick_voice_reply = quick_voice_reply;
    }

    public int getQuick_voice_reply() {
        return quick_voice_reply;
    }

    public void setQuick_voice_reply(int quick_voice_reply) {
        this.quick_voice_reply = quick_voice_reply;
    }
}
