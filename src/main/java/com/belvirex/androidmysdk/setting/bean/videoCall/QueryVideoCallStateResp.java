/*
 * Reply to a call-state query on a device with a screen. If never set, videocall_status reads 0,
 * which the field comment lists as cancelled.
 */
package com.belvirex.androidmysdk.setting.bean.videoCall;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

/**
 * 带屏设备的通话状态
 */
public class QueryVideoCallStateResp extends PublicMqttRespBean {

    /**
     * 通话状态(1:接听, -1:未知, 0:取消, 2:其他设备已接听)
     */
    private int videocall_status;

    public int getVideocall_status() {
        return videocall_status;
    }

    public void setVideocall_status(int videocall_status) {
        this.videocall_status = videocall_status;
    }
}
