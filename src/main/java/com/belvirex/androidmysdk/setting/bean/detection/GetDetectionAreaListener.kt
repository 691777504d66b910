/*
 * Lambda-friendly callback receiving a non-null areaEnable byte array and a reserved array that
 * may be null.
 */
package com.belvirex.androidmysdk.setting.bean.detection

fun interface GetDetectionAreaListener {
    fun onResult(areaEnable: ByteArray, reserved: ByteArray?)
}
