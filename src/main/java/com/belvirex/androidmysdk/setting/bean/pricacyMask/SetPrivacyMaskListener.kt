/*
 * Callback that receives a PrivacyMaskSetResp; a lambda can implement it.
 */
package com.belvirex.androidmysdk.setting.bean.pricacyMask

fun interface SetPrivacyMaskListener {
    fun getResultData(resp: PrivacyMaskSetResp)
}
