package com.belvirex.androidmysdk.setting.bean.live.relay;

import com.belvirex.androidmysdk.live.bean.mqtt.CommonPublicMqttRespBean;

/**
 * 设置继电器开关的返回(value为开关的值)
 */
public class SetRelayResp extends CommonPublicMqttRespBean {
}
