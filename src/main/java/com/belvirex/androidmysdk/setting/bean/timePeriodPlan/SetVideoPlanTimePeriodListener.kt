/*
 * Callback that receives a SetVideoPlanTimePeriodResp; Kotlin callers can pass a lambda.
 */
package com.belvirex.androidmysdk.setting.bean.timePeriodPlan

fun interface SetVideoPlanTimePeriodListener {
    fun getResultData(resp: SetVideoPlanTimePeriodResp)
}
