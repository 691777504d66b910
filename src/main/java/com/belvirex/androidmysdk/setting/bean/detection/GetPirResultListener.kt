/*
 * Lambda-friendly callback receiving pirValue and pirSensitivityValue as two ints.
 */
package com.belvirex.androidmysdk.setting.bean.detection

fun interface GetPirResultListener {
    fun onResult(pirValue: Int, pirSensitivityValue: Int)
}
