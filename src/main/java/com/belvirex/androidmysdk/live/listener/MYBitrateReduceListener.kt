package com.belvirex.androidmysdk.live.listener

/**
 * 自动降码率回调
 */
interface MYBitrateReduceListener {
    //已降到最低
    fun onBitrateReduce(deviceId: String)

    //当前降级等级和清晰度等级
    fun updateQuality(declineLevel: Int, quality: Int)
}
