/*
 * Callback that receives the TimeZoneResp reply; Kotlin callers can pass a lambda.
 */
package com.belvirex.androidmysdk.setting.bean.timeZone

fun interface SetTimeZoneListener {
    fun getResultData(resp: TimeZoneResp)
}
