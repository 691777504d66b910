/*
 * Lambda-friendly callback receiving a non-null OldDeviceInfo.
 */
package com.belvirex.androidmysdk.setting.bean.detection

import com.belvirex.androidmysdk.setting.bean.OldDeviceInfo

fun interface GetDeviceInfoListener {
    fun onResult(deviceInfo: OldDeviceInfo)
}
