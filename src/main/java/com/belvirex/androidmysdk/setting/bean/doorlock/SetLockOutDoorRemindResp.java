/*
 * Response payload extending PublicMqttRespBean with the go-out reminder type and voice index
 * ints. The request carries four fields, but only these two come back here, because url and action
 * are not part of this response.
 */
package com.belvirex.androidmysdk.setting.bean.doorlock;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

/**
 * 设置门锁出门提醒留言的返回
 */
public class SetLockOutDoorRemindResp extends PublicMqttRespBean {

    /**
     * 出门提醒留言类型
     */
    private int dl_reminder_for_goout;

    /**
     * 语音索引
     */
    private int dl_voice_id;

    public int getDl_reminder_for_goout() {
        return dl_reminder_for_goout;
    }

    public void setDl_reminder_for_goout(int dl_reminder_for_goout) {
        this.dl_reminder_for_goout = dl_reminder_for_goout;
    }

    public int getDl_voice_id() {
        return dl_voice_id;
    }

    public void setDl_voice_id(int dl_voice_id) {
        this.dl_voice_id = dl_voice_id;
    }
}
