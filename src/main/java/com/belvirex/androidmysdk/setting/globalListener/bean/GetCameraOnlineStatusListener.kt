/*
 * Callback that receives each device online-status message as a CameraOnlineStatusResp.
 */
package com.belvirex.androidmysdk.setting.globalListener.bean

fun interface GetCameraOnlineStatusListener {
    fun getResultData(cameraOnlineStatusResp: CameraOnlineStatusResp)
}
