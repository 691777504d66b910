/*
 * Callback handed the record quality as a bare Int rather than a reply object.
 */
package com.belvirex.androidmysdk.setting.bean.recStream

fun interface RecStreamListener {
    fun getResultData(recordQuality: Int)
}
