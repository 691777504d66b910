/*
 * Lambda-friendly callback that receives the shared CommonPublicMqttRespBean and has no reply type
 * of its own.
 */
package com.belvirex.androidmysdk.setting.bean.alarmSound

import com.belvirex.androidmysdk.live.bean.mqtt.CommonPublicMqttRespBean

fun interface SetSoundAlarmSwitchListener {
    fun getResultData(resp: CommonPublicMqttRespBean)
}
