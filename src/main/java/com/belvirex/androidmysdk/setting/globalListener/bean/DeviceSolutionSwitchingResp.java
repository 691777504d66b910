/*
 * Solution-switch message built on PublicMqttRespBean, carrying three integers: the solution type
 * before the switch, the type after it, and a switch level whose listed value 0 means an immediate
 * switch. The fields are public and also have getters and setters that read and write them
 * directly.
 */
package com.belvirex.androidmysdk.setting.globalListener.bean;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

/**
 * 设备方案切换消息(星乔和tutk切换)
 */
public class DeviceSolutionSwitchingResp extends PublicMqttRespBean {

    /**
     * 切换前的方案类型
     */
    public int old_type;

    /**
     * 切换后的方案类型(1:tutk, 2:星乔)
     */
    public int new_type;

    /**
     * 切换等级(0:立即切换)
     */
    public int switch_level;

    public int getOld_type() {
        return old_type;
    }

    public void setOld_type(int old_type) {
        this.old_type = old_type;
    }

    public int getNew_type() {
        return new_type;
    }

    public void setNew_type(int new_type) {
        this.new_type = new_type;
    }

    public int getSwitch_level() {
        return switch_level;
    }

    public void setSwitch_level(int switch_level) {
        this.switch_level = switch_level;
    }
}
