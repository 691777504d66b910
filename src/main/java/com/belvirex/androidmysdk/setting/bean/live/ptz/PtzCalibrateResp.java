package com.belvirex.androidmysdk.setting.bean.live.ptz;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

/**
 * 云台校准的返回(status为校准进度状态)
 */
public class PtzCalibrateResp extends PublicMqttRespBean {
}
