/*
 * Callback that receives each device solution-switch message as a DeviceSolutionSwitchingResp.
 */
package com.belvirex.androidmysdk.setting.globalListener.bean

fun interface DeviceSolutionSwitchingListener {
    fun getResultData(value: DeviceSolutionSwitchingResp)
}
