/*
 * Runnable that starts a P2P connection for the given camera through P2pPlayManager when run, and
 * does nothing for a null camera.
 */
package com.belvirex.androidmysdk.setting.help

import com.belvirex.androidmysdk.live.bean.MYCamera
import com.belvirex.androidmysdk.live.help.P2pPlayManager

/**
 * 唤醒设备时延时重新发起p2p连接
 */
class P2pConnectRunnable(private val camera: MYCamera?) : Runnable {
    override fun run() {
        camera?.let { P2pPlayManager.connect(it) }
    }
}
