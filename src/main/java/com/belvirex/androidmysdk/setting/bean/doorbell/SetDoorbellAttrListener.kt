/*
 * Lambda-friendly callback receiving a SetDoorbellAttrResp.
 */
package com.belvirex.androidmysdk.setting.bean.doorbell

fun interface SetDoorbellAttrListener {
    fun getResultData(resp: SetDoorbellAttrResp)
}
