/*
 * Lambda-friendly callback reporting the video width and height as Int values.
 */
package com.belvirex.androidmysdk.live.listener

/**
 * 视频尺寸回调
 */
fun interface VideoSizeListener {
    fun getVideoSize(width: Int, height: Int)
}
