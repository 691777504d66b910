/*
 * Callback receiving the generic reply bean for an SD card format request.
 */
package com.belvirex.androidmysdk.setting.bean.sdCardFormat

import com.belvirex.androidmysdk.live.bean.mqtt.CommonPublicMqttRespBean

fun interface SdCardFormatListener {
    fun getResultData(resp: CommonPublicMqttRespBean)
}
