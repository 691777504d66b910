/*
 * Reply echoing the lock communication mode as an int next to the PublicMqttRespBean fields; if
 * unset, it reads 0.
 */
package com.belvirex.androidmysdk.setting.bean.doorlock;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

/**
 * 门锁通信设置的返回
 */
public class LockCommunicationSetResp extends PublicMqttRespBean {

    /**
     * 门锁通信设置参数(0:原始方案，1:蓝牙+MQTT)
     */
    private int dl_intercom_switch;

    public int getDl_intercom_switch() {
        return dl_intercom_switch;
    }

    public void setDl_intercom_switch(int dl_intercom_switch) {
        this.dl_intercom_switch = dl_intercom_switch;
    }
}
