/*
 * Lambda-friendly callback that delivers the SD card state as an enum.
 */
package com.belvirex.androidmysdk.live.listener

import com.belvirex.androidmysdk.live.bean.SDCardStatusEnum

/**
 * SD卡状态
 */
fun interface MYSDCardStateListener {
    fun getState(sdCardStatusEnum: SDCardStatusEnum)
}
