/*
 * Callback receiving a SearchSambaServiceResp; as a fun interface, it accepts a lambda.
 */
package com.belvirex.androidmysdk.setting.bean.samba

fun interface SearchSambaServiceListener {
    fun getResultData(resp: SearchSambaServiceResp)
}
