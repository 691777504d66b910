/*
 * Checks that a device's link is up before a command is sent, for a P2P camera from
 * P2pCameraManager (session plus channel 0) or an RTC camera from RtcCameraManager. A camera that
 * is already connected gets callback(true) at once. Otherwise the connection is started and
 * waitFor polls through GlobalHandler until the link comes up or the deadline passes. A device of
 * neither kind, or one without a camera object, gets callback(false) synchronously.
 */
package com.belvirex.androidmysdk.live.help

import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.live.impl.JaRtcLiveServiceImpl
import com.belvirex.androidmysdk.util.GlobalHandler
import com.belvirex.jp2p.RtcCameraManager

/**
 * 发 P2P 命令前确认设备在线: 已有会话时直接回调 true; 没有会话时建立会话, 在超时内等到会话回调结果。
 */
object EnsureOnlineHelper {
    //等待会话的最长时间
    private const val WAIT_MS = 10_000L
    /**
     * Polling period of waitFor; with WAIT_MS at 10 000 this gives about 50 checks before false.
     */
    private const val CHECK_INTERVAL_MS = 200L

    fun ensureP2POnline(info: MYDeviceInfo, callback: (Boolean) -> Unit) {
        if (info.isBelvirexDevice) {
            val camera = P2pCameraManager.getCameraById(info.deviceId)
            if (camera == null) {
                callback(false)
                return
            }
            if (camera.TK_isSessionConnected() && camera.TK_isChannelConnected(0)) {
                callback(true)
                return
            }
            P2pPlayManager.connect(camera)
            camera.TK_start(0)
            // Only channel 0 is awaited, and the deadline is fixed here once, so each repost keeps
            // the same limit.
            waitFor(System.currentTimeMillis() + WAIT_MS, { camera.TK_isChannelConnected(0) }, callback)
        } else if (info.isRTCDevice) {
            val camera = RtcCameraManager.getCamera(info)
            if (camera == null) {
                callback(false)
                return
            }
            if (camera.connected) {
                callback(true)
                return
            }
            camera.connect(isLocal = info.isLocalMode, testEnvironment = JaRtcLiveServiceImpl.testEnvironment)
            waitFor(System.currentTimeMillis() + WAIT_MS, { camera.connected }, callback)
        } else {
            callback(false)
        }
    }

    /**
     * Each round tests online() before the deadline, so a link that comes up in the last round
     * still reports true; otherwise it reposts itself with the same deadline.
     */
    private fun waitFor(deadline: Long, online: () -> Boolean, callback: (Boolean) -> Unit) {
        GlobalHandler.postDelayed({
            when {
                online() -> callback(true)
                System.currentTimeMillis() >= deadline -> callback(false)
                else -> waitFor(deadline, online, callback)
            }
        }, CHECK_INTERVAL_MS)
    }
}
