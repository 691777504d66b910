/*
 * Callback that receives a ModifySecurityPasswordResp; Kotlin callers can pass a lambda.
 */
package com.belvirex.androidmysdk.setting.bean.setting.safety

fun interface ModifySecurityPasswordListener {
    fun getResultData(resp: ModifySecurityPasswordResp)
}
