/*
 * Lambda-friendly callback receiving a SetQuickReplyResp.
 */
package com.belvirex.androidmysdk.setting.bean.doorbell

fun interface SetQuickReplyListener {
    fun getResultData(resp: SetQuickReplyResp)
}
