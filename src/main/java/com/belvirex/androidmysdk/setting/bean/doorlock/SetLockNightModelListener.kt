/*
 * Single-method callback that receives the SetLockNightModelResp for a night-vision change.
 */
package com.belvirex.androidmysdk.setting.bean.doorlock

fun interface SetLockNightModelListener {
    fun getResultData(resp: SetLockNightModelResp)
}
