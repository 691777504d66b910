/*
 * Callback that receives an SDCapacityResp holding card capacity and status.
 */
package com.belvirex.androidmysdk.setting.bean.sdCapacity

fun interface GetSdCapacityListener {
    fun getResultData(resp: SDCapacityResp)
}
