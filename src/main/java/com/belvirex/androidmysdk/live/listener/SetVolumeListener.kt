/*
 * Reports volume-setting success, or failure with a message string.
 */
package com.belvirex.androidmysdk.live.listener

/**
 * 设置设备音量
 */
interface SetVolumeListener {
    fun onSetVolumeSuccess()

    fun onSetVolumeFailure(msg: String)
}
