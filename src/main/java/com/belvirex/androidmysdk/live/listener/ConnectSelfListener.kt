/*
 * Abstract callback that subclasses override to receive a connection state together with its
 * channel number.
 */
package com.belvirex.androidmysdk.live.listener

import com.belvirex.androidmysdk.live.bean.MyConnectState

/**
 * SDK 内部的连接状态回调, 带上状态所属的通道
 */
abstract class ConnectSelfListener {
    abstract fun connectState(connectState: MyConnectState, channel: Int)
}
