/*
 * Callback handed the generic CommonPublicMqttRespBean reply for one manual correction request.
 */
package com.belvirex.androidmysdk.setting.bean.setting.intelligentLinkage

import com.belvirex.androidmysdk.live.bean.mqtt.CommonPublicMqttRespBean

fun interface SetIntelligentCorrectionHandListener {
    fun getResultData(resp: CommonPublicMqttRespBean)
}
