/*
 * Single-method callback that receives the SetLockOutDoorRemindResp for a go-out reminder setting.
 */
package com.belvirex.androidmysdk.setting.bean.doorlock

fun interface SetLockOutDoorRemindListener {
    fun getResultData(resp: SetLockOutDoorRemindResp)
}
