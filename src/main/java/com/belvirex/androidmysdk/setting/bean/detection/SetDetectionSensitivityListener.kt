/*
 * Lambda-friendly callback receiving only an int result, with no reply object.
 */
package com.belvirex.androidmysdk.setting.bean.detection

fun interface SetDetectionSensitivityListener {
    fun getResultData(result: Int)
}
