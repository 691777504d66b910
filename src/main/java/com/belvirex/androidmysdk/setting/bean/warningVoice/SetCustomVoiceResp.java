/*
 * Reply to a custom voice change. It adds action, set or del as in SetCustomVoiceReq, to the
 * fields inherited from CommonPublicMqttRespBean, and action is null until setAction runs.
 */
package com.belvirex.androidmysdk.setting.bean.warningVoice;

import com.belvirex.androidmysdk.live.bean.mqtt.CommonPublicMqttRespBean;

/**
 * 设置自定义语音的返回(value为语音ID)
 */
public class SetCustomVoiceResp extends CommonPublicMqttRespBean {

    /**
     * 操作(set:选择或新增, del:删除)
     */
    private String action;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
