/*
 * Lambda-friendly callback receiving a SetDetectionEventResp.
 */
package com.belvirex.androidmysdk.setting.bean.detection

fun interface SetDetectionEventListener {
    fun getResultData(resp: SetDetectionEventResp)
}
