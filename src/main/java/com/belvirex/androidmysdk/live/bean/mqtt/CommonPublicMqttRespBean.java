/*
 * value starts at 0, so a reply that never sets it reads as 0.
 */
package com.belvirex.androidmysdk.live.bean.mqtt;

/**
 * 只带一个整数值的设备 MQTT 回复
 */
public class CommonPublicMqttRespBean extends PublicMqttRespBean {
    public int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
