package com.belvirex.androidmysdk.setting.bean.doorlock;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;

/**
 * 门锁出门提醒留言
 */
public class SetLockOutDoorRemindReq extends PublicMqttBean {

    /**
     * 出门提醒留言类型
     */
    public int dl_reminder_for_goout;

    /**
     * 自定义留言地址
     */
    public String url;

    /**
     * 操作(set)
     */
    public String action;

    /**
     * 语音索引
     */
    public int dl_voice_id;
}
