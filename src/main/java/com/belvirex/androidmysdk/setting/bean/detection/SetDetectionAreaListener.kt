/*
 * Lambda-friendly callback receiving the resulting area mask as one int.
 */
package com.belvirex.androidmysdk.setting.bean.detection

fun interface SetDetectionAreaListener {
    fun getResultData(areamask: Int)
}
