/*
 * Reply carrying a server push or call state as a raw JSON String in push_mes. It does no parsing,
 * so the receiver must decode the text.
 */
package com.belvirex.androidmysdk.setting.bean.videoCall;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

/**
 * 服务器下发的推送/视频呼叫状态
 */
public class ServerPushResp extends PublicMqttRespBean {

    /**
     * 推送内容(json)
     */
    private String push_mes;

    public String getPush_mes() {
        return push_mes;
    }

    public void setPush_mes(String push_mes) {
        this.push_mes = push_mes;
    }
}
