/*
 * Callback handed the generic CommonPublicMqttRespBean reply for an anti-flicker value change.
 */
package com.belvirex.androidmysdk.setting.bean.setting.antiFlicker

import com.belvirex.androidmysdk.live.bean.mqtt.CommonPublicMqttRespBean

fun interface SetAntiFlickerValueListener {
    fun getResultData(resp: CommonPublicMqttRespBean)
}
