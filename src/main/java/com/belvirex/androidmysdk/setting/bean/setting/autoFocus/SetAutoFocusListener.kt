/*
 * Callback handed the generic CommonPublicMqttRespBean reply for an autofocus setting change.
 */
package com.belvirex.androidmysdk.setting.bean.setting.autoFocus

import com.belvirex.androidmysdk.live.bean.mqtt.CommonPublicMqttRespBean

fun interface SetAutoFocusListener {
    fun getResultData(resp: CommonPublicMqttRespBean)
}
