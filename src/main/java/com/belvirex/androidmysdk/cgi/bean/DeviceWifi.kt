/*
 * Immutable serializable Wi-Fi record; JvmOverloads lets Java callers omit pwd and sNewStaCipher.
 */
package com.belvirex.androidmysdk.cgi.bean

import java.io.Serializable

data class DeviceWifi @JvmOverloads constructor(
        val ssid: String,
        val bssid: String,
        val pwd: String = "admin123",
        val sNewStaCipher: Int = 0) : Serializable {

}
