/*
 * Callback for the time sync reply; it takes the shared CommonPublicMqttRespBean instead of a
 * dedicated reply class.
 */
package com.belvirex.androidmysdk.setting.bean.timeZone

import com.belvirex.androidmysdk.live.bean.mqtt.CommonPublicMqttRespBean

/**
 * 手机时间同步到设备的返回(status 0 成功)
 */
fun interface SyncTimeListener {
    fun getResultData(resp: CommonPublicMqttRespBean)
}
