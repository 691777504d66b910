/*
 * Callback that receives a SetFlashPlanTimePeriodResp; Kotlin callers can pass a lambda.
 */
package com.belvirex.androidmysdk.setting.bean.timePeriodPlan

fun interface SetFlashPlanTimePeriodListener {
    fun getResultData(resp: SetFlashPlanTimePeriodResp)
}
