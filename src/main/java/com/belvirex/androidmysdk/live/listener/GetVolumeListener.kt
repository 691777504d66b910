/*
 * Reports a device's volume and status number, or a failure message.
 */
package com.belvirex.androidmysdk.live.listener

/**
 * 获取设备音量
 */
interface GetVolumeListener {
    fun onGetVolumeSuccess(volume: Int, status: Int)

    fun onGetVolumeFailure(msg: String)
}
