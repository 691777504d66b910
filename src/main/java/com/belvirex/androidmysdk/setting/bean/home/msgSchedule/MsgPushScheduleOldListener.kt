/*
 * Callback that receives a MsgPushScheduleOldResp; as a fun interface it can be written as a
 * lambda.
 */
package com.belvirex.androidmysdk.setting.bean.home.msgSchedule

fun interface MsgPushScheduleOldListener {
    fun getResultData(resp: MsgPushScheduleOldResp)
}
