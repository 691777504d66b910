/*
 * Reply echoing the quick voice reply setting as an int next to the PublicMqttRespBean fields; an
 * unset value reads 0.
 */
package com.belvirex.androidmysdk.setting.bean.doorbell;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

/**
 * 设置语音快捷回复的返回
 */
public class SetQuickReplyResp extends PublicMqttRespBean {

    /**
     * 快捷回复(0:关闭, 1:开启, 3:自定义回复)
     */
    private int quick_voice_reply;

    public int getQuick_voice_reply() {
        return quick_voice_reply;
    }

    public void setQuick_voice_reply(int quick_voice_reply) {
        this.quick_voice_reply = quick_voice_reply;
    }
}
