/*
 * Single-method callback that receives the SetLockScreenSettingResp for a screen setting change.
 */
package com.belvirex.androidmysdk.setting.bean.doorlock

fun interface SetLockScreenSettingsListener {
    fun getResultData(resp: SetLockScreenSettingResp)
}
