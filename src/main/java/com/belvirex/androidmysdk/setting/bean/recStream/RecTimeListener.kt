/*
 * Callback that receives the SetRecTimeBeanResp for a record schedule change.
 */
package com.belvirex.androidmysdk.setting.bean.recStream

fun interface RecTimeListener {
    fun getResultData(resp: SetRecTimeBeanResp)
}
