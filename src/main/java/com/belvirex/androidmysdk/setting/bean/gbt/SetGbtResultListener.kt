/*
 * Single-method callback that reports a set outcome as a bare Int status rather than a response
 * bean.
 */
package com.belvirex.androidmysdk.setting.bean.gbt

fun interface SetGbtResultListener {
    fun getResultData(status: Int)
}
