/*
 * Callback receiving an AddSensorResp, which lists the paired 433 sensors.
 */
package com.belvirex.androidmysdk.setting.bean.sensor

fun interface AddSensorListener {
    fun getResultData(resp: AddSensorResp)
}
