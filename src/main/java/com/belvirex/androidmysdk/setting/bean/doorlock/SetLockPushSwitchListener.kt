/*
 * Single-method callback that receives the SetLockPushSwitchResp with the reported switch states.
 */
package com.belvirex.androidmysdk.setting.bean.doorlock

fun interface SetLockPushSwitchListener {
    fun getResultData(resp: SetLockPushSwitchResp)
}
