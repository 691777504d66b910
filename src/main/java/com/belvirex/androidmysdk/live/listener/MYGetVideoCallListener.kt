/*
 * Lambda-friendly callback that pairs a video call state enum with a Long value.
 */
package com.belvirex.androidmysdk.live.listener

import com.belvirex.androidmysdk.live.bean.MYVideoCallStateEnum

/**
 * 视频通话状态回调, value 为设备回复的结果值
 */
fun interface MYGetVideoCallListener {
    fun onVideoCallState(callState: MYVideoCallStateEnum, value: Long)
}
