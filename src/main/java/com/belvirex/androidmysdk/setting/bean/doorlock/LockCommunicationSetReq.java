/*
 * Request carrying the lock communication mode as one int on top of PublicMqttBean. The empty
 * constructor leaves it at 0, which the field comment lists as the original scheme.
 */
package com.belvirex.androidmysdk.setting.bean.doorlock;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;

/**
 * 门锁通信设置
 */
public class LockCommunicationSetReq extends PublicMqttBean {

    /**
     * 门锁通信设置参数(0:原始方案，1:蓝牙+MQTT)
     */
    private int dl_intercom_switch;

    public LockCommunicationSetReq() {
    }

    public LockCommunicationSetReq(int dl_intercom_switch) {
        this.dl_intercom_switch = dl_intercom_switch;
    }

    public int getDl_intercom_switch() {
        return dl_intercom_switch;
    }

    public void setDl_intercom_switch(int dl_intercom_switch) {
        this.dl_intercom_switch = dl_intercom_switch;
    }
}
