/*
 * Lambda-friendly callback that hands over decoded video data as a ByteArray.
 */
package com.belvirex.androidmysdk.live.listener

/**
 * 解码后的视频数据
 */
fun interface VideoDecodeDataListener {
    fun getVideoDecodeData(data: ByteArray)
}
