/*
 * Callback for the 4G signal query, handed a generic CommonPublicMqttRespBean.
 */
package com.belvirex.androidmysdk.setting.bean.sdCapacity

import com.belvirex.androidmysdk.live.bean.mqtt.CommonPublicMqttRespBean

fun interface Get4GSignalListener {
    fun getResultData(resp: CommonPublicMqttRespBean)
}
