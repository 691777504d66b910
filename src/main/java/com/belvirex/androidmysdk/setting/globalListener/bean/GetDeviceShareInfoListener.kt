/*
 * Callback that receives each device-sharing message as a GetDeviceShareInfoResp.
 */
package com.belvirex.androidmysdk.setting.globalListener.bean

fun interface GetDeviceShareInfoListener {
    fun getResultData(deviceShareInfoResp: GetDeviceShareInfoResp)
}
