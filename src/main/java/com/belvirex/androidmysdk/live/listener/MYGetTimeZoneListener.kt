/*
 * Lambda-friendly callback handing over the device time zone as a java.util.TimeZone.
 */
package com.belvirex.androidmysdk.live.listener

import java.util.TimeZone

/**
 * 设备时区回调
 */
fun interface MYGetTimeZoneListener {
    fun onGetTimeZone(timeZone: TimeZone)
}
