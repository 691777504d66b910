/*
 * Single-method callback that receives the generic CommonPublicMqttRespBean for a lock wake-up.
 */
package com.belvirex.androidmysdk.setting.bean.doorlock

import com.belvirex.androidmysdk.live.bean.mqtt.CommonPublicMqttRespBean

fun interface WakeUpLockDoorListener {
    fun getResultData(resp: CommonPublicMqttRespBean)
}
