/*
 * Callback receiving a RebootCameraResp; as a fun interface, it accepts a lambda.
 */
package com.belvirex.androidmysdk.setting.bean.rebootCamera

fun interface RebootCameraListener {
    fun getResultData(resp: RebootCameraResp)
}
