/*
 * Single-method callback that receives the DeleteFaceIdsResp listing the removed face ids.
 */
package com.belvirex.androidmysdk.setting.bean.face

fun interface DeleteFaceIdsListener {
    fun getResultData(resp: DeleteFaceIdsResp)
}
