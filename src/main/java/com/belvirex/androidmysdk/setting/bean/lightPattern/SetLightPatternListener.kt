/*
 * Callback for the light-pattern setting; it receives the generic CommonPublicMqttRespBean rather
 * than a dedicated reply class.
 */
package com.belvirex.androidmysdk.setting.bean.lightPattern

import com.belvirex.androidmysdk.live.bean.mqtt.CommonPublicMqttRespBean

fun interface SetLightPatternListener {
    fun getResultData(resp: CommonPublicMqttRespBean)
}
