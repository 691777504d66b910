/*
 * Callback receiving a SetSambaStoreTimeResp; as a fun interface, it accepts a lambda.
 */
package com.belvirex.androidmysdk.setting.bean.samba

fun interface SetSambaStoreTimeListener {
    fun getResultData(resp: SetSambaStoreTimeResp)
}
