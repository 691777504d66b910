/*
 * Callback receiving the generic CommonPublicMqttRespBean reply for clearing history video.
 */
package com.belvirex.androidmysdk.setting.bean.samba

import com.belvirex.androidmysdk.live.bean.mqtt.CommonPublicMqttRespBean

fun interface ClearHistoryVideoListener {
    fun getResultData(resp: CommonPublicMqttRespBean)
}
