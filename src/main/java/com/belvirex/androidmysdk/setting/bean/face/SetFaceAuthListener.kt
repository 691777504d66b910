/*
 * Single-method callback that receives the SetFaceAuthResp with the face id assigned by the
 * device.
 */
package com.belvirex.androidmysdk.setting.bean.face

fun interface SetFaceAuthListener {
    fun getResultData(resp: SetFaceAuthResp)
}
