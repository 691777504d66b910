/*
 * Listens to an RtcCamera's user data for the reply to one control command. Each payload goes to
 * onFrameInfo with its type and channel 0; on true, the pending task in the shared Ref is removed
 * from GlobalHandler and run at once in the receiving thread.
 */
package com.belvirex.androidmysdk.live.help

import com.belvirex.androidmysdk.util.GlobalHandler
import com.belvirex.jp2p.RtcCamera
import com.belvirex.jp2p.camera.SimpleRtcCameraEventListener
import kotlin.jvm.internal.Ref

/**
 * 单次 RTC 控制命令的回复监听: onFrameInfo 返回 true 表示已收到想要的回复, 此时立即注销监听并取消超时注销
 */
class RtcControlListener(
    private val onFrameInfo: ((frameinfo: Int?, avChannel: Int?, data: ByteArray?) -> Boolean)?,
    private val runnable: Ref.ObjectRef<P2PControlHelper.RtcUnregisterRunnable>,
    private val camera: RtcCamera
) : SimpleRtcCameraEventListener() {

    override fun onReceiveUserData(type: Int, userData: ByteArray?) {
        super.onReceiveUserData(type, userData)
        if (onFrameInfo?.invoke(type, 0, userData) == true) {
            runnable.element?.let {
                GlobalHandler.removeCallbacks(it)
                it.run()
            }
        }
    }
}
