/*
 * Plays one TUTK camera across a list of video monitors, using each monitor's list index as its AV
 * channel number. startPlay builds a new P2pHandler and IOTC listener. It then either shows the
 * channels already connected or starts them, and a channel started this way is shown once the
 * handler reports the live state for it. pausePlay and resumePlay only detach and reattach
 * monitors, while stopPlay also unregisters the listener and drops the handler. Sound, talk and
 * definition calls all target channel 0, and their listeners are stored on the handler, so
 * startPlay must run before them.
 */
package com.belvirex.androidmysdk.live.impl

import com.belvirex.androidmysdk.live.bean.MYConnectEnum
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.live.bean.MYPlayOption
import com.belvirex.androidmysdk.live.bean.MYVideoDefinitionEnum
import com.belvirex.androidmysdk.live.bean.MyConnectState
import com.belvirex.androidmysdk.live.bean.SnapshotData
import com.belvirex.androidmysdk.live.help.P2pCameraManager
import com.belvirex.androidmysdk.live.help.P2pPlayManager
import com.belvirex.androidmysdk.live.help.TUTKLiveOptionHelper
import com.belvirex.androidmysdk.live.help.handler.P2pHandler
import com.belvirex.androidmysdk.live.listener.ConnectSelfListener
import com.belvirex.androidmysdk.live.listener.MYConnectListener
import com.belvirex.androidmysdk.live.listener.MYGetVideoDefinitionListener
import com.belvirex.androidmysdk.live.listener.MYIntercomListener
import com.belvirex.androidmysdk.live.listener.MYPtzPositionListener
import com.belvirex.androidmysdk.live.listener.MYScreenRecordListener
import com.belvirex.androidmysdk.live.listener.MYScreenshotListener
import com.belvirex.androidmysdk.live.listener.MYSetVideoDefinitionListener
import com.belvirex.androidmysdk.live.listener.SimpleIRegisterIOTCListener
import com.belvirex.androidmysdk.live.view.MYVideoMonitor
import com.belvirex.sdk.logger.LogUtils
import com.tutk.IOTC.AVIOCTRLDEFs
import com.tutk.IOTC.camera.InterfaceCtrl

/**
 * 四画面中一台 TUTK 设备的播放器: 有自己的消息处理和 IOTC 监听, 画面按顺序绑定通道 0、1、2
 */
class TutkCameraPlayer(private val deviceInfo: MYDeviceInfo) {

    companion object {
        private const val TAG = "TutkCameraPlayer"
    }

    /**
     * Replaced by each setOpenSound call and invoked by openSound with this player's device and
     * the requested flag.
     */
    private var openSoundCallback: ((MYDeviceInfo, Boolean) -> Unit)? = null
    /**
     * Position in this list is the AV channel: show(channel) looks up the monitor at that index,
     * and every channel loop runs over monitors.indices.
     */
    private val monitors = ArrayList<MYVideoMonitor.VideoMonitor>()
    /**
     * Created anew by each startPlay and set to null by stopPlay; the listener setters below do
     * nothing while it is null.
     */
    private var handler: P2pHandler? = null
    /**
     * Kept so the same object can be unregistered from the camera, both before a repeated
     * startPlay registers a new one and in stopPlay.
     */
    private var iotcListener: SimpleIRegisterIOTCListener? = null

    /**
     * Evaluated on every read: finds the camera by device id, otherwise adds it to the manager and
     * looks it up again. It can still be null, so most methods read it once into a local and
     * return early on null.
     */
    private val camera
        get() = P2pCameraManager.getCameraById(deviceInfo.deviceId)
            ?: P2pCameraManager.addCameraMap(deviceInfo).let { P2pCameraManager.getCameraById(deviceInfo.deviceId) }

    fun setOpenSound(callback: (MYDeviceInfo, Boolean) -> Unit) {
        openSoundCallback = callback
    }

    /**
     * 绑定画面, 每个画面出图后回调一次
     */
    fun setTextureView(videoMonitors: ArrayList<MYVideoMonitor.VideoMonitor>, onReady: (MYVideoMonitor.VideoMonitor, Int) -> Unit) {
        // The caller's list is copied, so later changes to that list do not change which monitor
        // is bound to which channel.
        monitors.clear()
        monitors.addAll(videoMonitors)
        monitors.forEach { monitor ->
            monitor.TK_setMonitorListener(object : InterfaceCtrl.SimpleMonitorListener() {
                override fun monitorIsReady(avChannel: Int, isReady: Boolean) {
                    // Fires only when isReady is true, and always passes 0 as the second argument.
                    if (isReady) onReady(monitor, 0)
                }
            })
        }
    }

    fun startPlay(option: MYPlayOption?, listener: MYConnectListener?) {
        // With no camera, startPlay returns without ever calling the listener.
        val camera = camera ?: return
        camera.setMYPlayOption(option)
        // The caller's listener and the internal connectListener are both set on the new handler
        // before the IOTC listener is registered, so the first callbacks already find them.
        val h = P2pHandler(camera)
        handler = h
        h.MYConnectListener = listener
        h.connectListener = object : ConnectSelfListener() {
            override fun connectState(connectState: MyConnectState, channel: Int) {
                // Only the live state triggers show, and that is how channels started by TK_start
                // reach their monitor.
                if (connectState.connectEnum == MYConnectEnum.CONNECT_STATE_LIVEDING) {
                    show(channel)
                }
            }
        }
        // Unregistering first means a second startPlay leaves one listener registered, tied to the
        // new handler.
        iotcListener?.let { camera.TK_unregisterIOTCListener(it) }
        iotcListener = SimpleIRegisterIOTCListener(h).also { camera.TK_registerIOTCListener(it) }
        if (camera.TK_isSessionConnected()) {
            // Channels already up are shown at once; the others are started and shown when they connect.
            for (channel in monitors.indices) {
                if (camera.TK_isChannelConnected(channel)) show(channel) else camera.TK_start(channel)
            }
        } else {
            // With no session, a connect is requested and every channel is started; none is shown
            // here, and each waits for its live state. For example, three monitors start channels
            // 0, 1 and 2.
            P2pPlayManager.connect(camera)
            for (channel in monitors.indices) {
                camera.TK_start(channel)
            }
        }
    }

    private fun show(channel: Int) {
        val camera = camera ?: return
        // A channel with no monitor, such as 3 when only three monitors are bound, is ignored.
        val monitor = monitors.getOrNull(channel) ?: return
        // The monitor is attached first, then the same channel is shown; the third argument comes
        // from P2pPlayManager.isRunSoft(camera).
        monitor.TK_attachCamera(camera, channel)
        camera.TK_startShow(channel, true, P2pPlayManager.isRunSoft(camera), false)
        LogUtils.d(TAG, "show ${deviceInfo.deviceId} channel $channel")
    }

    fun stopPlay() {
        val camera = camera ?: return
        // Stops showing and detaches every monitor, then unregisters the listener so the handler
        // gets no more events from it before it is dropped.
        camera.TK_stopShow()
        monitors.forEach { it.TK_deattachCamera() }
        iotcListener?.let { camera.TK_unregisterIOTCListener(it) }
        iotcListener = null
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    fun pausePlay() {
        val camera = camera ?: return
        // Unlike stopPlay, this keeps the IOTC listener and the handler, so a later live state can
        // still call show.
        camera.TK_stopShow()
        monitors.forEach { it.TK_deattachCamera() }
    }

    fun resumePlay() {
        val camera = camera ?: return
        // Reattaches only the channels that are still connected; a disconnected channel is not
        // restarted here.
        for (channel in monitors.indices) {
            if (camera.TK_isChannelConnected(channel)) show(channel)
        }
    }

    fun setVideoDefinition(definition: MYVideoDefinitionEnum, listener: MYSetVideoDefinitionListener?) {
        val camera = camera ?: return
        // The listener is stored on the handler before the request is sent, so the reply has a
        // target; toByte keeps only the low 8 bits of definition.code.
        handler?.setVideoDefinitionListener(listener)
        camera.TK_sendIOCtrlToChannel(0, 66336, AVIOCTRLDEFs.SMsgAVIoctrlSetStreamCtrlReq.parseContent(0, definition.code.toByte()))
    }

    fun getVideoDefinition(listener: MYGetVideoDefinitionListener) {
        val camera = camera ?: return
        // The listener goes to the handler before the request on channel 0 is sent.
        handler?.getVideoDefinitionListener(listener)
        camera.TK_sendIOCtrlToChannel(0, 66338, AVIOCTRLDEFs.SMsgAVIoctrlGetStreamCtrlReq.parseContent(0))
    }

    fun intercom(enable: Boolean, listener: MYIntercomListener?) {
        val camera = camera ?: return
        if (enable) {
            // The listener is stored only when enabling; disabling just stops sending sound on
            // channel 0.
            handler?.setMYIntercomListener(listener)
            camera.TK_startSoundToDevice(0)
        } else {
            camera.TK_stopSoundToDevice(0)
        }
    }

    /**
     * 打开或关闭该设备的声音, 返回通道 0 是否已连接
     */
    fun openSound(enable: Boolean): Boolean {
        val camera = camera ?: return false
        // The callback runs even when channel 0 is not connected; the return value is channel 0's
        // connection state, read after the start or stop.
        if (enable) camera.TK_startSoundToPhone(0, false) else camera.TK_stopSoundToPhone(0)
        openSoundCallback?.invoke(deviceInfo, enable)
        return camera.TK_isChannelConnected(0)
    }

    fun openFilter(info: MYDeviceInfo, channel: Int, filter: String) {
        // Does nothing when there is no camera.
        camera?.TK_startAVFilter(channel, filter, true)
    }

    fun closeFilter(info: MYDeviceInfo, channel: Int) {
        // Turns the filter off for the channel by passing false.
        camera?.TK_startAVFilter(channel, "", false)
    }

    fun screenRecord(channel: Int, recordPath: String, withAudio: Boolean, listener: MYScreenRecordListener?) {
        // Delegates by device id without reading camera, so the early return on a null camera used
        // elsewhere does not apply.
        TUTKLiveOptionHelper.screenRecord(deviceInfo.deviceId, channel, recordPath, withAudio, listener)
    }

    fun screenshotAsync(snapshotData: SnapshotData, threadRunning: Boolean, listener: MYScreenshotListener) {
        TUTKLiveOptionHelper.screenshotAsync(deviceInfo.deviceId, snapshotData, threadRunning, listener)
    }

    fun setSupportPTZRotationInfo(supportPTZ: Boolean, ptzFlip: Boolean, listener: MYPtzPositionListener?) {
        // With supportPTZ false a null listener is passed, while ptzFlip is passed as given;
        // nothing happens while the handler is null.
        handler?.setMYPtzPositionListener(ptzFlip, if (supportPTZ) listener else null)
    }
}
