/*
 * Lambda-friendly callback with a daylight-time flag plus GMT and device time zone strings.
 */
package com.belvirex.androidmysdk.live.listener

/**
 * 设备时区回调
 */
fun interface MYSettingTimezoneListener {
    fun onSuccess(isDayLightTime: Boolean, gmtTimeZone: String, deviceTimeZone: String)
}
