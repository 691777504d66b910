/*
 * Lambda-friendly callback receiving the SSID as a non-null String.
 */
package com.belvirex.androidmysdk.setting.bean.detection

fun interface GetWifiSSIDListener {
    fun onResult(ssid: String)
}
