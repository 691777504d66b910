/*
 * Callback receiving a GetSensorResp; as a fun interface, it accepts a lambda.
 */
package com.belvirex.androidmysdk.setting.bean.sensor

fun interface GetSensorListener {
    fun getResultData(resp: GetSensorResp)
}
