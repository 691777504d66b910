/*
 * Lambda-friendly callback given the channel number whose picture came up.
 */
package com.belvirex.androidmysdk.live.listener

/**
 * 播放器出图回调
 */
fun interface MYMonitorListener {
    fun monitorSuccess(channel: Int)
}
