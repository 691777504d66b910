package com.belvirex.androidmysdk.setting.bean.warningVoice;

import com.belvirex.androidmysdk.live.bean.mqtt.CommonPublicMqttRespBean;

/**
 * 选择警戒声音的返回(value为选中的声音)
 */
public class SelectWarningVoiceResp extends CommonPublicMqttRespBean {
}
