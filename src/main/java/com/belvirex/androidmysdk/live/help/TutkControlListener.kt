/*
 * Receives TUTK IOCTRL replies for one control command and ignores those from any camera whose
 * devUID differs from this MYCamera's device id. A matching reply is handed to onFrameInfo on
 * GlobalHandler, and a true result removes the pending task from GlobalHandler and runs it
 * immediately.
 */
package com.belvirex.androidmysdk.live.help

import com.belvirex.androidmysdk.live.bean.MYCamera
import com.belvirex.androidmysdk.util.GlobalHandler
import com.tutk.IOTC.Camera
import com.tutk.IOTC.camera.InterfaceCtrl
import kotlin.jvm.internal.Ref

/**
 * 单次 P2P 控制命令的回复监听: onFrameInfo 返回 true 表示已收到想要的回复, 此时立即注销监听并取消超时注销
 */
class TutkControlListener(
    private val onFrameInfo: ((frameinfo: Int?, avChannel: Int?, data: ByteArray?) -> Boolean)?,
    private val runnable: Ref.ObjectRef<P2PControlHelper.TuTkUnregisterRunnable>,
    private val camera: MYCamera
) : InterfaceCtrl.SimpleIRegisterIOTCListener() {

    override fun receiveIOCtrlData(camera: Camera?, avChannel: Int, avIOCtrlMsgType: Int, data: ByteArray?) {
        super.receiveIOCtrlData(camera, avChannel, avIOCtrlMsgType, data)
        if (camera?.devUID != this.camera.deviceId) return
        // Posting moves the check and the run onto GlobalHandler, the same handler that holds the
        // timeout task.
        GlobalHandler.post {
            if (onFrameInfo?.invoke(avIOCtrlMsgType, avChannel, data) == true) {
                runnable.element?.let {
                    GlobalHandler.removeCallbacks(it)
                    it.run()
                }
            }
        }
    }
}
