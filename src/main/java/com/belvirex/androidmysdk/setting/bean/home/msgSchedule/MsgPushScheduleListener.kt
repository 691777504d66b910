/*
 * Callback that receives a MsgPushScheduleResp; as a fun interface it can be written as a lambda.
 */
package com.belvirex.androidmysdk.setting.bean.home.msgSchedule

fun interface MsgPushScheduleListener {
    fun getResultData(resp: MsgPushScheduleResp)
}
