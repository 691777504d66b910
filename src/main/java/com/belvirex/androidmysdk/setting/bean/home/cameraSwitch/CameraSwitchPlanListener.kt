/*
 * Single-method callback that receives a CameraSwitchPlanResp and can be implemented as a lambda.
 */
package com.belvirex.androidmysdk.setting.bean.home.cameraSwitch

fun interface CameraSwitchPlanListener {
    fun getResultData(resp: CameraSwitchPlanResp)
}
