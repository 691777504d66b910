/*
 * Callback that receives a SetMessagePushTypeResp; as a fun interface it can be written as a
 * lambda.
 */
package com.belvirex.androidmysdk.setting.bean.messagePush

fun interface SetMessagePushTypeListener {
    fun getResultData(resp: SetMessagePushTypeResp)
}
