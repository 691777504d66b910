/*
 * Callback receiving a SetSambaStorePathResp; as a fun interface, it accepts a lambda.
 */
package com.belvirex.androidmysdk.setting.bean.samba

fun interface SetSambaStorePathListener {
    fun getResultData(resp: SetSambaStorePathResp)
}
