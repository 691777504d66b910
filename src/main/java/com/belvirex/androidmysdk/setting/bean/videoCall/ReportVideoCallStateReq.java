package com.belvirex.androidmysdk.setting.bean.videoCall;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;

/**
 * 上报带屏设备的通话状态
 */
public class ReportVideoCallStateReq extends PublicMqttBean {

    /**
     * 通话状态
     */
    public int call_status;
}
