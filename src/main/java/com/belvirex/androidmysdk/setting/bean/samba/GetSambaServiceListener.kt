/*
 * Callback receiving a GetSambaServiceResp; as a fun interface, it accepts a lambda.
 */
package com.belvirex.androidmysdk.setting.bean.samba

fun interface GetSambaServiceListener {
    fun getResultData(resp: GetSambaServiceResp)
}
