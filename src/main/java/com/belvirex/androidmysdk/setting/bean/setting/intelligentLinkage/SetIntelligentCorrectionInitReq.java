/*
 * Request carrying only the correction step. The empty constructor leaves step at 0, which matches
 * neither documented value, so step must be set explicitly.
 */
package com.belvirex.androidmysdk.setting.bean.setting.intelligentLinkage;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;

/**
 * 智能联动矫正, value: 1表示开始校正,2表示停止校正
 */
public class SetIntelligentCorrectionInitReq extends PublicMqttBean {

    /**
     * 4表示手机方向矫正,正常矫正的值为8
     */
    private int step;

    public SetIntelligentCorrectionInitReq() {
    }

    public SetIntelligentCorrectionInitReq(int step) {
        this.step = step;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }
}
