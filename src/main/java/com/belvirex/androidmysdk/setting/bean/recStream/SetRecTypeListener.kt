/*
 * Callback receiving the generic CommonPublicMqttRespBean reply rather than a type-specific one.
 */
package com.belvirex.androidmysdk.setting.bean.recStream

import com.belvirex.androidmysdk.live.bean.mqtt.CommonPublicMqttRespBean

fun interface SetRecTypeListener {
    fun getResultData(resp: CommonPublicMqttRespBean)
}
