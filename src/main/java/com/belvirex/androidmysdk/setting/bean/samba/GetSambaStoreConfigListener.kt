/*
 * Callback receiving a GetSambaStoreConfigResp; as a fun interface, it accepts a lambda.
 */
package com.belvirex.androidmysdk.setting.bean.samba

fun interface GetSambaStoreConfigListener {
    fun getResultData(resp: GetSambaStoreConfigResp)
}
