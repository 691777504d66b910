/*
 * Lambda-friendly callback receiving a single int switch value.
 */
package com.belvirex.androidmysdk.setting.bean.detection

fun interface GetDetectionSwitchListener {
    fun onResult(value: Int)
}
