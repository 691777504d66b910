/*
 * Single-method callback that receives the SetLockPushTypeResp with the reported push bit mask.
 */
package com.belvirex.androidmysdk.setting.bean.doorlock

fun interface SetLockPushTypeListener {
    fun getResultData(resp: SetLockPushTypeResp)
}
