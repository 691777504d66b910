/*
 * Callback handed the generic CommonPublicMqttRespBean reply for starting or stopping correction.
 */
package com.belvirex.androidmysdk.setting.bean.setting.intelligentLinkage

import com.belvirex.androidmysdk.live.bean.mqtt.CommonPublicMqttRespBean

fun interface SetIntelligentCorrectionInitListener {
    fun getResultData(resp: CommonPublicMqttRespBean)
}
