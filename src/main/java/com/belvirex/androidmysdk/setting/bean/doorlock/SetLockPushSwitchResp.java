/*
 * Response payload extending PublicMqttRespBean with three separate switch ints, one each for
 * remind, alarm and open-door pushes. The request carries a single push_type and enable value, but
 * the response reports all three switches at once. A caller therefore reads the switch it changed
 * from the matching getter.
 */
package com.belvirex.androidmysdk.setting.bean.doorlock;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

/**
 * 门锁开关的返回
 */
public class SetLockPushSwitchResp extends PublicMqttRespBean {

    /**
     * 提醒类开关
     */
    private int dl_remind_switch;

    /**
     * 报警类开关
     */
    private int dl_alarm_switch;

    /**
     * 开门类开关
     */
    private int dl_opendoor_switch;

    public int getDl_remind_switch() {
        return dl_remind_switch;
    }

    public void setDl_remind_switch(int dl_remind_switch) {
        this.dl_remind_switch = dl_remind_switch;
    }

    public int getDl_alarm_switch() {
        return dl_alarm_switch;
    }

    public void setDl_alarm_switch(int dl_alarm_switch) {
        this.dl_alarm_switch = dl_alarm_switch;
    }

    public int getDl_opendoor_switch() {
        return dl_opendoor_switch;
    }

    public void setDl_opendoor_switch(int dl_opendoor_switch) {
        this.dl_opendoor_switch = dl_opendoor_switch;
    }
}
