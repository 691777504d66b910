/*
 * Callback that passes a bare Int value instead of a response object; it can be written as a
 * lambda.
 */
package com.belvirex.androidmysdk.setting.bean.lightPattern

fun interface SetWarmLightListener {
    fun getResultData(value: Int)
}
