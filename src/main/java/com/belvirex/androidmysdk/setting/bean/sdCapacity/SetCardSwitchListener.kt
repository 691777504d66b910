/*
 * Callback receiving the generic CommonPublicMqttRespBean reply for the card switch setting.
 */
package com.belvirex.androidmysdk.setting.bean.sdCapacity

import com.belvirex.androidmysdk.live.bean.mqtt.CommonPublicMqttRespBean

fun interface SetCardSwitchListener {
    fun getResultData(resp: CommonPublicMqttRespBean)
}
