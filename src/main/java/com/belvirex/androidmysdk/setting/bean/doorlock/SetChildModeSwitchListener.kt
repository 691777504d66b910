/*
 * Single-method callback that receives the SetChildModeSwitchResp for a child-lock change.
 */
package com.belvirex.androidmysdk.setting.bean.doorlock

fun interface SetChildModeSwitchListener {
    fun getResultData(setChildModeSwitchResp: SetChildModeSwitchResp)
}
