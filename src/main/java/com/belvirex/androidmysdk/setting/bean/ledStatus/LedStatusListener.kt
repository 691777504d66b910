/*
 * Callback that hands back a bare Int instead of a response object; it can be written as a lambda.
 */
package com.belvirex.androidmysdk.setting.bean.ledStatus

fun interface LedStatusListener {
    fun getResultData(value: Int)
}
