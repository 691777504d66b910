/*
 * Callback for the call-state report reply, delivered as the shared CommonPublicMqttRespBean.
 */
package com.belvirex.androidmysdk.setting.bean.videoCall

import com.belvirex.androidmysdk.live.bean.mqtt.CommonPublicMqttRespBean

fun interface ReportVideoCallStateListener {
    fun getResultData(resp: CommonPublicMqttRespBean)
}
