/*
 * Single-method callback that receives the generic CommonPublicMqttRespBean after a face push
 * setting.
 */
package com.belvirex.androidmysdk.setting.bean.face

import com.belvirex.androidmysdk.live.bean.mqtt.CommonPublicMqttRespBean

fun interface FacePushListener {
    fun getResultData(resp: CommonPublicMqttRespBean)
}
