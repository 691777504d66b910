/*
 * Callback that delivers a PrivacyMaskGetResp; as a fun interface, it accepts a lambda.
 */
package com.belvirex.androidmysdk.setting.bean.pricacyMask

fun interface GetPrivacyMaskListener {
    fun getResultData(resp: PrivacyMaskGetResp)
}
