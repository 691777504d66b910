/*
 * Callback that receives a SetShuttingDownTimePeriodResp; Kotlin callers can pass a lambda.
 */
package com.belvirex.androidmysdk.setting.bean.timePeriodPlan

fun interface SetShuttingDownTimePeriodListener {
    fun getResultData(resp: SetShuttingDownTimePeriodResp)
}
