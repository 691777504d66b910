/*
 * Callback that receives a CalendarMonthResp; as a fun interface it can be written as a lambda.
 */
package com.belvirex.androidmysdk.setting.bean.live.date

fun interface SDCalendarMonthListener {
    fun getResultData(resp: CalendarMonthResp)
}
