/*
 * Single-method callback that receives a SetLockSensitivityResp carrying the reported detection
 * settings.
 */
package com.belvirex.androidmysdk.setting.bean.doorlock

fun interface SetDetectionSensitivityLockListener {
    fun getResultData(resp: SetLockSensitivityResp)
}
