/*
 * Callback that receives a SetAlarmSoundPeriodResp; Kotlin callers can pass a lambda.
 */
package com.belvirex.androidmysdk.setting.bean.timePeriodPlan

fun interface SetAlarmSoundPeriodListener {
    fun getResultData(resp: SetAlarmSoundPeriodResp)
}
