/*
 * Lambda-friendly callback that receives a live connection state without any channel number.
 */
package com.belvirex.androidmysdk.live.listener

import com.belvirex.androidmysdk.live.bean.MyConnectState

/**
 * 直播连接状态回调
 */
fun interface MYConnectListener {
    fun connectState(connectState: MyConnectState)
}
