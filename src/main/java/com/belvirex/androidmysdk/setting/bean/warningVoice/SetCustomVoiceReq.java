package com.belvirex.androidmysdk.setting.bean.warningVoice;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;

/**
 * 设置自定义语音
 */
public class SetCustomVoiceReq extends PublicMqttBean {

    /**
     * 语音ID
     */
    public int voice_id;

    /**
     * 选择的语音url
     */
    public String url;

    /**
     * 操作(set:选择或新增, del:删除)
     */
    public String action;
}
