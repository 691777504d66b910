/*
 * Callback receiving a DeleteSensorResp; as a fun interface, it accepts a lambda.
 */
package com.belvirex.androidmysdk.setting.bean.sensor

fun interface DeleteSensorListener {
    fun getResultData(resp: DeleteSensorResp)
}
