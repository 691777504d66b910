/*
 * Lambda-friendly callback with the playback command enum and the channel it concerns.
 */
package com.belvirex.androidmysdk.live.listener

import com.belvirex.androidmysdk.live.bean.PlayBackCommandEnum

/**
 * 卡回放命令结果
 */
fun interface MYPlaybackListener {
    fun onGetPlaybackResult(playBackCommandEnum: PlayBackCommandEnum, channel: Int)
}
