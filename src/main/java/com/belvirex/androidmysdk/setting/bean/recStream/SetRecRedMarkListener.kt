/*
 * Callback that passes a bare Int value rather than a reply bean.
 */
package com.belvirex.androidmysdk.setting.bean.recStream

fun interface SetRecRedMarkListener {
    fun getResultData(value: Int)
}
