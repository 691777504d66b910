package com.belvirex.androidmysdk.setting.bean.wifiSetting;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

/**
 * 改变设备端WiFi热点的返回
 */
public class SetWifiResp extends PublicMqttRespBean {
}
