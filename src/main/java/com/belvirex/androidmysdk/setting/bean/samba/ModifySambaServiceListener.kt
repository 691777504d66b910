/*
 * Callback receiving the generic CommonPublicMqttRespBean reply for modifying a samba service.
 */
package com.belvirex.androidmysdk.setting.bean.samba

import com.belvirex.androidmysdk.live.bean.mqtt.CommonPublicMqttRespBean

fun interface ModifySambaServiceListener {
    fun getResultData(resp: CommonPublicMqttRespBean)
}
