/*
 * Acts only on CONNECT_STATE_FAILED and ignores every other state. onTimeOut is nullable, so
 * nothing happens if the player has none set.
 */
package com.belvirex.androidmysdk.live.help

import com.belvirex.androidmysdk.live.bean.MYConnectEnum
import com.belvirex.androidmysdk.live.bean.MyConnectState
import com.belvirex.androidmysdk.live.listener.MYConnectListener

/**
 * 四画面播放器的连接回调: 连接失败时通知播放器该设备的画面超时
 */
class ConnectionListener(private val player: FourCameraPlayer) : MYConnectListener {
    override fun connectState(connectState: MyConnectState) {
        if (connectState.connectEnum == MYConnectEnum.CONNECT_STATE_FAILED) {
            player.onTimeOut?.invoke(player.myDeviceInfo, player.monitors)
        }
    }
}
