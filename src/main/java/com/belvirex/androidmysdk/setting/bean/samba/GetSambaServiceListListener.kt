/*
 * Callback receiving a GetSambaServiceListResp; as a fun interface, it accepts a lambda.
 */
package com.belvirex.androidmysdk.setting.bean.samba

fun interface GetSambaServiceListListener {
    fun getResultData(resp: GetSambaServiceListResp)
}
