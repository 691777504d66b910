/*
 * Reply carrying the one-touch call status in call_status, which is checked to stop intercom. Its
 * codes are not defined here, and an unset status reads 0.
 */
package com.belvirex.androidmysdk.setting.bean.videoCall;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

/**
 * 一键呼叫状态(用于停止对讲)
 */
public class VideoCallStateToStopIntercomResp extends PublicMqttRespBean {

    /**
     * 呼叫状态
     */
    private int call_status;

    public int getCall_status() {
        return call_status;
    }

    public void setCall_status(int call_status) {
        this.call_status = call_status;
    }
}
