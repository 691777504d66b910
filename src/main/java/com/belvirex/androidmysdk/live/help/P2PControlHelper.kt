/*
 * Runs a timed P2P control exchange with a device: sendControl picks the TUTK path for Belvirex
 * devices and the RTC path for all others. Each path waits for EnsureOnlineHelper to report the
 * device online, looks up its camera, registers a listener that forwards frames to onFrameInfo,
 * and passes the camera to p2pConnect so the caller can send its command. A runnable posted on
 * GlobalHandler then removes that listener after TIME_OUT. If the device is offline or no camera
 * is found, nothing is registered and neither callback runs.
 */
package com.belvirex.androidmysdk.live.help

import com.belvirex.androidmysdk.live.bean.MYCamera
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.util.GlobalHandler
import com.belvirex.jp2p.RtcCamera
import com.belvirex.jp2p.RtcCameraManager
import com.belvirex.jp2p.camera.SimpleRtcCameraEventListener
import com.tutk.IOTC.camera.InterfaceCtrl
import kotlin.jvm.internal.Ref

object P2PControlHelper {

    /**
     * Delay in milliseconds (10 s) before the temporary listener is unregistered.
     */
    const val TIME_OUT = 10000L

    private fun handleRtcControl(info: MYDeviceInfo, p2pConnect: ((r: Any?) -> Unit)?, onFrameInfo: ((frameinfo: Int?, avChannel: Int?, data: ByteArray?) -> Boolean)?) {
        EnsureOnlineHelper.ensureP2POnline(info) { isOnline ->
            if (!isOnline) return@ensureP2POnline
            RtcCameraManager.getCamera(info)?.let { camera ->

                val runnable = Ref.ObjectRef<RtcUnregisterRunnable>()
                val listener = RtcControlListener(onFrameInfo, runnable, camera)
                camera.registerCameraEventListener(listener)
                // The RtcCamera is handed over as Any?, so the caller has to cast it to send
                // commands.
                p2pConnect?.invoke(camera)

                runnable.element = RtcUnregisterRunnable(camera, listener)
                GlobalHandler.postDelayed(runnable.element, TIME_OUT)
            }
        }
    }

    private fun handleTutkControl(info: MYDeviceInfo, p2pConnect: ((r: Any?) -> Unit)?, onFrameInfo: ((frameinfo: Int?, avChannel: Int?, data: ByteArray?) -> Boolean)?) {

        EnsureOnlineHelper.ensureP2POnline(info) { isOnline ->
            if (!isOnline) return@ensureP2POnline
            // The camera is looked up by deviceId; a null result ends the call silently.
            P2pCameraManager.getCameraById(info.deviceId)?.let { camera ->
                val runnable = Ref.ObjectRef<TuTkUnregisterRunnable>()
                val listener = TutkControlListener(onFrameInfo, runnable, camera)
                camera.TK_registerIOTCListener(listener)
                p2pConnect?.invoke(camera)
                // Same order as the RTC path: register first, let the caller send, then fill the
                // holder and schedule removal after TIME_OUT.
                runnable.element = TuTkUnregisterRunnable(camera, listener)
                GlobalHandler.postDelayed(runnable.element, TIME_OUT)
            }
        }
    }

    /**
     * A null info returns silently; every non-Belvirex device takes the RTC path.
     */
    fun sendControl(info: MYDeviceInfo?, p2pConnect: ((r: Any?) -> Unit)?, onFrameInfo: ((frameinfo: Int?, avChannel: Int?, data: ByteArray?) -> Boolean)?) {

        info ?: return

        if (info.isBelvirexDevice()) {
            handleTutkControl(info, p2pConnect, onFrameInfo)
        } else {
            handleRtcControl(info, p2pConnect, onFrameInfo)
        }
    }

    class TuTkUnregisterRunnable(
        var camera: MYCamera?,
        var listener: InterfaceCtrl.SimpleIRegisterIOTCListener?
    ) : Runnable {
        /**
         * Unregisters the listener, then clears both references, so a second run does nothing and
         * the camera is no longer held.
         */
        override fun run() {
            listener?.also {
                camera?.TK_unregisterIOTCListener(it)
            }
            camera = null
            listener = null
        }
    }


    class RtcUnregisterRunnable(
        var camera: RtcCamera?,
        var listener: SimpleRtcCameraEventListener?
    ) : Runnable {
        /**
         * Same as the TUTK runnable: unregister the listener, then drop both references so that
         * any repeat run is a no-op.
         */
        override fun run() {
            listener?.also {
                camera?.unRegisterCameraEventListener(it)
            }
            camera = null
            listener = null
        }
    }
}
