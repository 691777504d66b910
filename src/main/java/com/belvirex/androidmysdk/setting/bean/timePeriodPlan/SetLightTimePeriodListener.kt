/*
 * Callback that receives a SetLightTimePeriodResp; Kotlin callers can pass a lambda.
 */
package com.belvirex.androidmysdk.setting.bean.timePeriodPlan

fun interface SetLightTimePeriodListener {
    fun getResultData(resp: SetLightTimePeriodResp)
}
