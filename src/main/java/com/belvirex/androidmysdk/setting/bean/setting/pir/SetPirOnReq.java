/*
 * Carries a PIR request with two ints: pir_on, where the field comment gives 0 as off and 1 as on,
 * and the sensitivity level pir_strength. The two-argument constructor fills both at once. The
 * no-argument constructor leaves both at 0, which by that comment means off.
 */
package com.belvirex.androidmysdk.setting.bean.setting.pir;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;

/**
 * 设置pir开关
 */
public class SetPirOnReq extends PublicMqttBean {

    /**
     * 0表示关闭，1表示开启
     */
    private int pir_on;

    /**
     * 灵敏度档位
     */
    private int pir_strength;

    public SetPirOnReq() {
    }

    public SetPirOnReq(int pir_on, int pir_strength) {
        this.pir_on = pir_on;
        this.pir_strength = pir_strength;
    }

    public int getPir_on() {
        return pir_on;
    }

    public void setPir_on(int pir_on) {
        this.pir_on = pir_on;
    }

    public int getPir_strength() {
        return pir_strength;
    }

    public void setPir_strength(int pir_strength) {
        this.pir_strength = pir_strength;
    }
}
