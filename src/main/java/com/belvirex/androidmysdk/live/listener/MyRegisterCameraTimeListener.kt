/*
 * Lambda-friendly callback with a Long timestamp and the same time as a formatted string.
 */
package com.belvirex.androidmysdk.live.listener

/**
 * 设备时间回调: 秒级时间戳和按设备时区格式化的时间
 */
fun interface MyRegisterCameraTimeListener {
    fun getDeviceTime(timestamp: Long, timeString: String)
}
