/*
 * Routes playback, audio, PTZ, filter, recording and video-definition calls for one multi-monitor
 * device to one of two backends, picked by the device type: an RTC player or a TUTK player, each
 * built lazily on first use. Construction binds the given monitors to the matching backend through
 * setTextureView in init, so the view type and channel of each monitor are fixed before startPlay
 * is called. Backends report readiness per channel or per view, and the player maps that back to
 * one of its own monitors and raises onMonitorSuccess. A device that is neither RTC nor Belvirex
 * gets no backend call from any method, and the methods that return a Boolean report false for it.
 */
package com.belvirex.androidmysdk.live.help

import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.live.bean.MYPlayOption
import com.belvirex.androidmysdk.live.bean.MYPtzControlEnum
import com.belvirex.androidmysdk.live.bean.MYVideoDefinitionEnum
import com.belvirex.androidmysdk.live.bean.SnapshotData
import com.belvirex.androidmysdk.live.impl.JaRtcLiveServiceImpl
import com.belvirex.androidmysdk.live.impl.JaRtcPlayerServiceImpl
import com.belvirex.androidmysdk.live.impl.TutkCameraPlayer
import com.belvirex.androidmysdk.live.listener.MYGetVideoDefinitionListener
import com.belvirex.androidmysdk.live.listener.MYIntercomListener
import com.belvirex.androidmysdk.live.listener.MYMonitorListener
import com.belvirex.androidmysdk.live.listener.MYPtzPositionListener
import com.belvirex.androidmysdk.live.listener.MYScreenRecordListener
import com.belvirex.androidmysdk.live.listener.MYScreenshotListener
import com.belvirex.androidmysdk.live.listener.MYSetVideoDefinitionListener
import com.belvirex.androidmysdk.live.view.MYVideoMonitor
import com.belvirex.jp2p.camera.JaVideoMonitor
import com.belvirex.sdk.logger.LogUtils

class FourCameraPlayer (
    val myDeviceInfo: MYDeviceInfo,
    val monitors: List<MYVideoMonitor>
) {
    companion object {
        const val TAG = "FourCameraPlayer"
    }

    /**
     * Set by the owner before play starts; each fires only if non-null at the moment a backend
     * reports.
     */
    internal var onMonitorSuccess: ((MYDeviceInfo, MYVideoMonitor) -> Unit)? = null
    internal var onTimeOut: ((MYDeviceInfo,List<MYVideoMonitor>) -> Unit)? = null
    /**
     * Only the TUTK player feeds this, through its setOpenSound hook; the RTC path never invokes
     * it.
     */
    internal var soundOpen: ((MYDeviceInfo, Boolean) -> Unit)? = null

    /**
     * Lazy, so an RTC device's player is first created by setTextureView during init, and the TUTK
     * player is never created for it.
     */
    private val rtcPlayerServiceImpl: JaRtcPlayerServiceImpl by lazy {
        JaRtcPlayerServiceImpl(myDeviceInfo)
    }
    private val tutkPlayerService: TutkCameraPlayer by lazy {
        TutkCameraPlayer(myDeviceInfo).apply {
            this.setOpenSound { deviceInfo, enable ->
                soundOpen?.invoke(deviceInfo, enable)
            }
        }
    }

    /**
     * One listener instance wraps this player and is shared by whichever backend's startPlay runs.
     */
    private val connectionListener by lazy {
        ConnectionListener(this)
    }

    /**
     * Matches only monitors whose current view is a JaVideoMonitor, so it finds nothing for
     * TUTK-typed views. The streamIds come from setTextureView: with four monitors, channel 2 maps
     * to the third in list order. An unknown channel gives null.
     */
    private fun findMonitorByChannel(channel: Int): MYVideoMonitor? {
        return monitors.firstOrNull {
            val current = it.currentView
            current is JaVideoMonitor && current.streamId == channel
        }
    }

    /**
     * Runs after the property initializers, so the lazy backends and listener are ready to be used
     * here.
     */
    init {
        setTextureView()
    }

    private fun setTextureView() {
        if (myDeviceInfo.isRTCDevice()) {
            // Counter that gives the monitors streamIds 0, 1, 2, … in list order;
            // findMonitorByChannel relies on these ids.
            var channel = 0
            val onCameraList = ArrayList<JaVideoMonitor>().apply {
                monitors.forEach {
                    // setType(2) switches the monitor to its RTC view. The cast throws
                    // ClassCastException if the returned view is not a JaVideoMonitor.
                    val monitor = it.setType(2) as JaVideoMonitor
                    monitor.streamId = channel++
                    this.add(monitor)
                }
            }
            rtcPlayerServiceImpl.setFourCameraTextureView(onCameraList, object : MYMonitorListener {
                override fun monitorSuccess(channel: Int) {
                    LogUtils.d("FourCameraPlayer", "setFourCameraTextureView onMonitor Ready")
                    // A channel with no matching monitor is logged only and does not reach
                    // onMonitorSuccess.
                    val monitorView = findMonitorByChannel(channel)
                    if (monitorView != null) {
                        LogUtils.d("FourCameraPlayer", "setFourCameraTextureView onMonitor Ready monitorView")
                        onMonitorSuccess?.invoke(myDeviceInfo, monitorView)
                    }
                }
            })
        } else if (myDeviceInfo.isBelvirexDevice()) {
            // TUTK path: setType(0) gives each monitor its VideoMonitor view, and the list keeps
            // the monitor order.
            val videoMonitors = ArrayList<MYVideoMonitor.VideoMonitor>().apply {
                monitors.forEach {
                    this.add(it.setType(0) as MYVideoMonitor.VideoMonitor)
                }
            }
            LogUtils.d(TAG, "monitorSize:${monitors.size}")
            // The backend hands back the view it readied. It is matched by equality with each
            // monitor's currentView, so it only resolves if that view is still current.
            tutkPlayerService.setTextureView(videoMonitors) { tkMonitor: MYVideoMonitor.VideoMonitor, error: Int ->
                val localMonitor = monitors.firstOrNull { monitor ->
                    monitor.currentView == tkMonitor
                }
                LogUtils.d(TAG, "onMonitor Ready")
                localMonitor?.also {
                    LogUtils.d(TAG, "onMonitor Ready callback")
                    onMonitorSuccess?.invoke(myDeviceInfo, it)
                }
            }
        }
    }

    /**
     * Uses the deviceInfo argument, not myDeviceInfo. The two checks are independent, so a device
     * matching both types would reach both backends.
     */
    fun closeFilter(deviceInfo: MYDeviceInfo, channel: Int) {
        if (deviceInfo.isBelvirexDevice()) {
            tutkPlayerService.closeFilter(deviceInfo, channel)
        }
        if (deviceInfo.isRTCDevice()) {
            rtcPlayerServiceImpl.closeFilter(channel)
        }
    }

    /**
     * A null listener makes this a no-op for every device type.
     */
    internal fun getVideoDefinition(listener: MYGetVideoDefinitionListener?) {
        listener?.also {
            if (myDeviceInfo.isRTCDevice()) {
                rtcPlayerServiceImpl.getVideoDefinition(it)
            } else if (myDeviceInfo.isBelvirexDevice()) {
                tutkPlayerService.getVideoDefinition(it)
            }
        }
    }

    /**
     * RTC has separate start and stop calls, and its listener is used only when enabling; TUTK
     * takes the flag and the listener together.
     */
    internal fun intercom(enable: Boolean, listener: MYIntercomListener?) {
        if (myDeviceInfo.isRTCDevice()) {
            if (enable) {
                rtcPlayerServiceImpl.intercom(listener)
            } else {
                rtcPlayerServiceImpl.stopIntercom()
            }
        } else if (myDeviceInfo.isBelvirexDevice()) {
            tutkPlayerService.intercom(enable, listener)
        }
    }

    /**
     * Returns whatever the backend reports for the sound start or stop.
     */
    internal fun openDeviceSound(enable: Boolean): Boolean {
        if (myDeviceInfo.isRTCDevice()) {
            if (enable) {
                return rtcPlayerServiceImpl.voiceMonitor()
            } else {
                return rtcPlayerServiceImpl.stopVoiceMonitor()
            }
        } else if (myDeviceInfo.isBelvirexDevice()) {
            return tutkPlayerService.openSound(enable)
        }
        // Devices that are neither RTC nor Belvirex report false.
        return false
    }

    /**
     * Same dispatch as closeFilter: it is keyed on the argument deviceInfo, and the type checks
     * are not exclusive.
     */
    fun openFilter(deviceInfo: MYDeviceInfo, channel: Int, filter: String) {
        if (deviceInfo.isBelvirexDevice()) {
            tutkPlayerService.openFilter(deviceInfo, channel, filter)
        }
        if (deviceInfo.isRTCDevice()) {
            rtcPlayerServiceImpl.openFilter(channel, filter)
        }
    }

    internal fun pausePlay() {
        if (myDeviceInfo.isRTCDevice()) {
            rtcPlayerServiceImpl.pausePlay()
        } else if (myDeviceInfo.isBelvirexDevice()) {
            tutkPlayerService.pausePlay()
        }
    }

    /**
     * PTZ goes through static helpers rather than the per-device players; the TUTK helper is
     * addressed by deviceId.
     */
    internal fun ptzControl(ptzControlEnum: MYPtzControlEnum, isStart: Boolean,isFast: Boolean, speed: Int) {
        if (myDeviceInfo.isRTCDevice()) {
            JaRtcLiveServiceImpl.ptzControl(myDeviceInfo, ptzControlEnum, isStart, isFast, speed)
        }
        if (myDeviceInfo.isBelvirexDevice()) {
            TUTKLiveOptionHelper.ptzControl(myDeviceInfo.deviceId, ptzControlEnum, isStart, isFast, speed)
        }
    }

    /**
     * Same routing as ptzControl: the RTC helper takes the device info, and the TUTK helper takes
     * deviceId.
     */
    internal fun ptzControlStop(stop: Boolean) {
        if (myDeviceInfo.isRTCDevice()) {
            JaRtcLiveServiceImpl.ptzControlStop(myDeviceInfo, stop)
        }
        if (myDeviceInfo.isBelvirexDevice()) {
            TUTKLiveOptionHelper.ptzControlStop(myDeviceInfo.deviceId, stop)
        }
    }

    internal fun resumePlay() {
       if (myDeviceInfo.isRTCDevice()) {
           rtcPlayerServiceImpl.resumePlay(false)
       } else if (myDeviceInfo.isBelvirexDevice()) {
           tutkPlayerService.resumePlay()
       }
    }

    /**
     * The same channel and path go to the backend, and the listener may be null.
     */
    internal fun screenRecord(channel: Int, recordPath: String, enable: Boolean, listener: MYScreenRecordListener?) {
        if (myDeviceInfo.isRTCDevice()) {
            rtcPlayerServiceImpl.screenRecord(channel, recordPath, enable, listener)
        }
        if (myDeviceInfo.isBelvirexDevice()) {
            tutkPlayerService.screenRecord(channel, recordPath, enable, listener)
        }
    }

    internal fun screenshotAsync(snapshotData: SnapshotData, enable: Boolean, listener: MYScreenshotListener) {
        if (myDeviceInfo.isRTCDevice()) {
            rtcPlayerServiceImpl.screenshot(snapshotData, enable, listener)
        } else if (myDeviceInfo.isBelvirexDevice()) {
            tutkPlayerService.screenshotAsync(snapshotData, enable, listener)
        }
    }


    fun setSupportPTZRotationInfo(isSupportPTZ: Boolean, isSupportRotation: Boolean, listener: MYPtzPositionListener?) {
        if (myDeviceInfo.isRTCDevice()) {
            rtcPlayerServiceImpl.setSupportPTZRotationInfo(isSupportPTZ, isSupportRotation, listener)
        }
        if (myDeviceInfo.isBelvirexDevice()) {
            tutkPlayerService.setSupportPTZRotationInfo(isSupportPTZ,isSupportRotation,listener)
        }
    }

    internal fun setVideoDefinition(videoDefinition: MYVideoDefinitionEnum, listener: MYSetVideoDefinitionListener?) {
        if (myDeviceInfo.isRTCDevice()) {
            rtcPlayerServiceImpl.setVideoDefinition(videoDefinition, listener)
        } else if (myDeviceInfo.isBelvirexDevice()) {
            tutkPlayerService.setVideoDefinition(videoDefinition, listener)
        }
    }

    /**
     * connectionListener is created here on first play if it was not created before; a null option
     * is passed through to the backend as is.
     */
    internal fun startPlay(option: MYPlayOption? = null) {
        if (myDeviceInfo.isRTCDevice()) {
            rtcPlayerServiceImpl.startPlay(option, connectionListener)
        } else if (myDeviceInfo.isBelvirexDevice()) {
            tutkPlayerService.startPlay(option, connectionListener)
        }
    }

    internal fun stopPlay() {
        if (myDeviceInfo.isRTCDevice()) {
            rtcPlayerServiceImpl.stopPlay()
        }
        if (myDeviceInfo.isBelvirexDevice()) {
            tutkPlayerService.stopPlay()
        }
    }

    /**
     * The RTC path stops through its player; false means neither device type matched or the
     * backend returned false.
     */
    internal fun stopScreenRecord(channel: Int): Boolean {
        if (myDeviceInfo.isRTCDevice()) {
            return rtcPlayerServiceImpl.stopScreenRecord(channel)
        }
        if (myDeviceInfo.isBelvirexDevice()) {
            // Belvirex recording stops through the helper by deviceId, not through tutkPlayerService.
            return TUTKLiveOptionHelper.stopScreenRecord(myDeviceInfo.deviceId, channel)
        }
        return false
    }


}
