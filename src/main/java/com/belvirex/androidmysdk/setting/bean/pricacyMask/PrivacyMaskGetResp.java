package com.belvirex.androidmysdk.setting.bean.pricacyMask;

import com.belvirex.androidmysdk.live.bean.mqtt.CommonPublicMqttRespBean;

/**
 * 隐私遮蔽状态(value)
 */
public class PrivacyMaskGetResp extends CommonPublicMqttRespBean {
}
