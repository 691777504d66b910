/*
 * Callback that receives each device network-change message as a CameraNetChangeResp.
 */
package com.belvirex.androidmysdk.setting.globalListener.bean

fun interface CameraNetChangeListener {
    fun getResultData(cameraNetChangeResp: CameraNetChangeResp)
}
