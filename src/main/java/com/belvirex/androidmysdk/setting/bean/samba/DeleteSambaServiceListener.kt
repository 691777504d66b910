/*
 * Callback receiving the generic CommonPublicMqttRespBean reply for deleting a samba service.
 */
package com.belvirex.androidmysdk.setting.bean.samba

import com.belvirex.androidmysdk.live.bean.mqtt.CommonPublicMqttRespBean

fun interface DeleteSambaServiceListener {
    fun getResultData(resp: CommonPublicMqttRespBean)
}
