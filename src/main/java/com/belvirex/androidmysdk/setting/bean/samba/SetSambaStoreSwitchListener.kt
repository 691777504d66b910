/*
 * Callback receiving a SetSambaStoreSwitchResp; as a fun interface, it accepts a lambda.
 */
package com.belvirex.androidmysdk.setting.bean.samba

fun interface SetSambaStoreSwitchListener {
    fun getResultData(resp: SetSambaStoreSwitchResp)
}
