/*
 * Callback receiving the generic CommonPublicMqttRespBean reply for the cloud switch.
 */
package com.belvirex.androidmysdk.setting.bean.setting.cloud

import com.belvirex.androidmysdk.live.bean.mqtt.CommonPublicMqttRespBean

fun interface SetCloudSwitchListener {
    fun getResultData(resp: CommonPublicMqttRespBean)
}
