package com.belvirex.androidmysdk.setting.bean.home.cameraSwitch;

import com.belvirex.androidmysdk.live.bean.mqtt.CommonPublicMqttRespBean;

/**
 * 设置摄像头开关的返回(value: 1接通, 0延迟关闭)
 */
public class CameraSwitchResp extends CommonPublicMqttRespBean {
}
