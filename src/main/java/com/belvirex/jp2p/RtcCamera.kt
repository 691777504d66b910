/*
 * Wraps one device's peer-to-peer session. `connect` builds connection arguments and starts a
 * session through `BelvirexRtc`, keeping the returned handle; `disconnect` and `release` stop it.
 * As an `RtcCameraEventListener`, the class re-posts most callbacks to the main looper for every
 * registered listener, while frame callbacks go straight to frame receivers on the calling thread.
 * `connected` needs two things: a positive handle from `start`, and `connectStatus`, which
 * `onTransmitBegin` sets and `onTransmitEnd` or `onError` clears. Register listeners before
 * calling `connect` so that early events reach them.
 */
package com.belvirex.jp2p

import android.os.Handler
import android.os.Looper

import com.belvirex.androidmysdk.live.help.CameraSessionManager
import com.belvirex.jp2p.bean.RtcConnectArgs
import com.belvirex.jp2p.bean.RtcStatReport
import com.belvirex.jp2p.bean.RtcVideoFrame
import com.belvirex.jp2p.camera.FrameReceiver
import com.belvirex.jp2p.camera.RtcCameraEventListener
import com.belvirex.jp2p.utils.packageUserCmdData
import com.belvirex.jp2p.utils.JLog

import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Description：RTC 设备
 */
class RtcCamera(
    var name: String,
    val uid: String,
    var password: String,
    var isGlobalDev: Boolean = false,
    var cameraType: Int = 0,
    private val deviceType: Int = 0
) : RtcCameraEventListener {
    /**
     * Default record directory, used by `connect` when its `recordPath` argument is empty.
     */
    var recordPath: String = ""
    /**
     * Set by `start` from `startP2P` and reset to 0 by `stop`; only values above 0 count as an
     * open session.
     */
    var handle: Int = 0
    var lastCheckConnectTime: Long = 0
    /**
     * Overwritten by each `onTransmitBegin` with the stream count the library reports.
     */
    var numOfStreams: Int = 0
    var lastConnectTime: Long = 0
    var preConnect: Boolean = false
    var preConnectTryCount: Int = 0
    /**
     * True from `onTransmitBegin` until `onTransmitEnd` or `onError`; `connected` combines it with
     * `handle`.
     */
    private var connectStatus = false
    /**
     * Created lazily on first use; every posted block runs on the main thread, in posting order.
     */
    internal val handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Copy-on-write, so a loop over the list works on a snapshot even while another thread adds or
     * removes listeners.
     */
    private val eventListenerList by lazy { CopyOnWriteArrayList<RtcCameraEventListener>() }
    private val frameReceivers by lazy { CopyOnWriteArrayList<FrameReceiver>() }

    /**
     * 连接状态
     */
    val connected: Boolean get() = handle > 0 && connectStatus

    /**
     * Returns `uid` unchanged; the result fills `device_uid` in the connection arguments.
     */
    private fun checkUid(): String {
        return uid
    }

    /**
     * Calls `stop` first so any earlier handle is released before the new one replaces it.
     * `isLocal` is checked before `testEnvironment`, so with both true the local address and port
     * 22000 are used.
     */
    private fun start(recordPath: String?, isLocal: Boolean = false, testEnvironment: Boolean): Int {
        stop()
        val rtcConnectArgs = RtcConnectArgs().apply {
            device_uid = checkUid()
            // A null `recordPath` becomes an empty string here.
            record_path = recordPath ?: ""
            bind_passwd = password
            force_g711_encode = true
            if (isLocal) {
                link_addr1 = "10.68.68.22"
                link_port1 = 22000
            } else if (testEnvironment) {
                link_addr1 = "p2p-test.cloud.example"
                link_port1 = 443
            } else {
                //默认都用这个
                link_addr1 = "p2p.cloud.example"
                link_port1 = 443
            }
            is_live = true
            is_global_dev = isGlobalDev
        }
        // The result is stored even when it is 0 or negative; `connected` then stays false.
        handle = BelvirexRtc.startP2P(this, rtcConnectArgs)
        return handle
    }

    /**
     * Returns `stopP2P`'s result, or 0 when no handle is open; clearing `handle` makes a second
     * call do nothing.
     */
    private fun stop(): Int {
        return if (handle > 0) {
            val result = BelvirexRtc.stopP2P(handle)
            handle = 0
            result
        } else {
            0
        }
    }

    /**
     * 注册视频帧监听器
     * @param frameReceiver 监听器
     */
    fun addFrameReceiver(frameReceiver: FrameReceiver) {
        if (!frameReceivers.contains(frameReceiver)) {
            frameReceivers.add(frameReceiver)
        }
    }

    /**
     * 连接设备
     * @param recordPath 录像路径
     * @param isLocal 是否为本地
     */
    @JvmOverloads
    fun connect(recordPath: String = "", isLocal: Boolean = false, testEnvironment: Boolean) {
        // An empty argument falls back to the field. For example, `connect("")` with `recordPath`
        // "/x/rec" records to "/x/rec".
        val path = if (recordPath.isEmpty()) {
            this.recordPath
        } else {
            recordPath
        }

        val recordFile = File(path)
        // Directories are created only for a non-empty path that does not exist yet.
        if (path.isNotEmpty() && !recordFile.exists()) {
            recordFile.mkdirs()
        }
        val handle = start(path, isLocal, testEnvironment)

        JLog.d(
            "RtcCamera",
            "camera $uid handle:$handle,recordPath:$path " +
            "testEnvironment:$testEnvironment isGlobalDev:$isGlobalDev isLocal:$isLocal"
        )

        // Reports only whether `start` returned a positive handle, not whether transmission has
        // begun.
        CameraSessionManager.getInstance().updateRtcConnectData(uid, handle > 0);

    }

    /**
     * 断开设备
     */
    fun disconnect() {
        // The session manager is told about the disconnect before the handle is stopped.
        CameraSessionManager.getInstance().updateRtcConnectData(uid, false)
        stop()
    }

    /**
     * 启动或关闭麦克风
     * @return 错误码 0成功 其他失败
     */
    fun enableMicrophone(enabled: Boolean): Int {
        // When not connected, returns 100 without calling the library.
        return if (connected)
            BelvirexRtc.enableMicrophone(handle, enabled)
        else
            100
    }

    /**
     * 开启/关闭录像功能
     * @param chn 视频通道号索引
     * @param enabled 是否开启录像
     * @return true 开启成功
     */
    fun enableRecording(chn: Int, enabled: Boolean): Boolean {
        // When not connected, the result is -1; the method returns true only for a library result
        // of 0.
        val result = if (connected) {
            BelvirexRtc.enableRecording(handle, chn, enabled)
        } else {
            -1
        }
        JLog.d("RtcCamera", "enableRecording result:$result,chn:$chn enable:$enabled")
        return result == 0
    }

    /**
     * 发现摄像头操作回调
     * @param code 错误信息
     * @param uid 设备uid 号
     * @param ip ip地址
     * @param port 校验端口
     * @param natType nat类型
     * @param flag 标志
     */
    override fun onCameraFind(code: Int, uid: String?, ip: String?, port: Int, natType: Int, flag: Int) {
        // Listeners run later on the main thread, in registration order, not inside the library's
        // callback.
        handler.post {
            for (item in eventListenerList) {
                item.onCameraFind(code, uid, ip, port, natType, flag)
            }
        }
    }

    /**
     * 捕获视频帧回调
     * @param frame 视频帧
     */
    internal fun onCaptureFrame(frame: RtcVideoFrame?) {
        // Receivers run synchronously on whichever thread delivers the frame; nothing is posted.
        frameReceivers.forEach {
            it.onCaptureFrame(frame)
        }
    }

    /**
     * 客户端Nat类型回调
     * @param natType nat类型
     */
    override fun onClientNatType(natType: Int) {
        handler.post {
            for (item in eventListenerList) {
                item.onClientNatType(natType)
            }
        }
    }

    /**
     * 设备Nat类型回调
     * @param natType nat类型
     */
    override fun onDeviceNatType(natType: Int) {
        handler.post {
            for (item in eventListenerList) {
                item.onDeviceNatType(natType)
            }
        }
    }

    /**
     * 错误回调
     * @param code 错误码
     * @param message 错误信息
     */
    override fun onError(code: Int, message: String?) {
        handler.post {
            // Cleared inside the posted block, so `connected` stays true until the main thread
            // runs it.
            connectStatus = false
            for (item in eventListenerList) {
                item.onError(code, message)
            }
        }
    }

    /**
     * 声音检测回调
     * @param code 错误码
     * @param uid 设备uid 号
     * @param ip ip地址
     */
    override fun onMicrophoneFind(code: Int, uid: String?, ip: String?) {
        handler.post {
            for (item in eventListenerList) {
                item.onMicrophoneFind(code, uid, ip)
            }
        }
    }

    /**
     * 接收视频帧回调
     * @param channel 视频通道
     * @param frame 视频帧
     */
    internal fun onReceiveFrame(channel: Int, frame: RtcVideoFrame) {
        frameReceivers.forEach {
            it.onReceiveFrame(channel, frame)
        }
    }

    /**
     * 接收透传数据回调
     * @param type 数据类型
     * @param data 透传数据
     */
    override fun onReceiveUserData(type: Int, data: ByteArray?) {
        handler.post {
            for (item in eventListenerList) {
                item.onReceiveUserData(type, data)
            }
        }
    }

    /**
     * 录像结束回调
     */
    override fun onRecordingClose(code: Int, path: String?) {
        handler.post {
            for (item in eventListenerList) {
                item.onRecordingClose(code, path)
            }
        }
    }

    /**
     * 视频帧快照输出回调
     * @param code 错误码
     * @param data 文件路径或base64 编码
     * @param isLocal 是否是本地文件
     */
    override fun onSnipVideoFrame(code: Int, data: String?, isLocal: Boolean) {
        handler.post {
            for (item in eventListenerList) {
                item.onSnipVideoFrame(code, data, isLocal)
            }
        }
    }

    /**
     * 扬声器检测
     * @param code 错误码
     * @param uid 设备uid 号
     * @param ip ip地址
     */
    override fun onSpeakerFind(code: Int, uid: String?, ip: String?) {
        handler.post {
            for (item in eventListenerList) {
                item.onSpeakerFind(code, uid, ip)
            }
        }
    }

    /**
     * 数据上报回调
     * @param report 回调数据
     */
    override fun onStatReport(report: RtcStatReport?) {
        handler.post {
            for (item in eventListenerList) {
                item.onStatReport(report)
            }
        }
    }

    /**
     * 通讯模式变更回调
     * @param mode  通讯模式
     */
    override fun onTransModeChange(mode: Int) {
        handler.post {
            for (item in eventListenerList) {
                item.onTransModeChange(mode)
            }
        }
    }

    /**
     * 数据开始传输回调
     * @param numOfStreams  码流总个数
     */
    override fun onTransmitBegin(numOfStreams: Int) {
        // `numOfStreams` and `connectStatus` are set at once on the calling thread; only listener
        // notification is posted.
        JLog.d("camera onTransmitBegin $numOfStreams")
        this.numOfStreams = numOfStreams
        connectStatus = true
        handler.post {
            for (item in eventListenerList) {
                item.onTransmitBegin(numOfStreams)
            }
        }
    }

    /**
     * 数据传输结束回调
     */
    override fun onTransmitEnd() {
        // Cleared at once, so calls gated by `connected` fail even before listeners hear of the
        // end.
        connectStatus = false
        handler.post {
            for (item in eventListenerList) {
                item.onTransmitEnd()
            }
        }
    }

    /**
     * 注册事件监听器
     * @param listener 监听器
     */
    fun registerCameraEventListener(listener: RtcCameraEventListener) {
        // The duplicate check uses `equals`, so registering the same listener twice delivers each
        // event once.
        if (!eventListenerList.contains(listener)) {
            eventListenerList.add(listener)
        }
    }

    /**
     * 释放内存，清除监听器
     */
    fun release() {
        // Disconnects, then drops all receivers and listeners; both must be registered again if
        // this object is reused.
        disconnect()
        frameReceivers.clear()
        eventListenerList.clear()
    }

    /**
     * 移除视频帧监听器
     * @param frameReceiver 监听器
     */
    fun removerFrameReceiver(frameReceiver: FrameReceiver) {
        frameReceivers.remove(frameReceiver)
    }

    /**
     * 发送用户数据
     * @param channel 视频通道
     * @param content 内容
     * @return 发送状态
     */
    fun sendUserData(channel: Int, content: ByteArray): Int {
        return if (connected) {
            // The channel is packaged into the payload, and the packaged length, not
            // `content.size`, is passed.
            val data = packageUserCmdData(channel, content)
            BelvirexRtc.sendUserData(handle, data, data.size)
        } else {
            100
        }
    }

    /**
     * 静音操作
     * @param isMute 是否静音
     * @return true 成功
     */
    fun setMute(isMute: Boolean): Boolean {
        return if (connected) {
            // The speaker is enabled with `!isMute`; returns true only when the library returns 0,
            // and false when not connected.
            BelvirexRtc.enableSpeaker(handle, !isMute) == 0
        } else {
            false
        }
    }

    /**
     * 设置是否接收码流
     * @param shouldReceive 是否接收
     * @param direction 接收方向
     */
    fun setShouldReceive(shouldReceive: Boolean, direction: Int = -1): Int {
        // Unlike the calls above, passes the current handle without checking `connected`;
        // `direction` defaults to -1.
        return BelvirexRtc.setShouldReceive(handle, direction, shouldReceive)
    }

    /**
     * 开始直播(通道0)
     */
    fun playLive(): Int {
        // Delegates to `RtcCommander` with this camera.
        return RtcCommander.playLive(this)
    }

    /**
     * 快照帧
     * @param resolution 视频流类型
     * @param file 快照图片保存路径
     */
    fun snipVideoFrame(resolution: Int, file: String): Int {
        // Passes the current handle and the arguments through without checking `connected`.
        return BelvirexRtc.snipVideoFrame(handle, resolution, file)
    }

    /**
     * 注销事件监听器
     * @param listener 监听器
     */
    fun unRegisterCameraEventListener(listener: RtcCameraEventListener) {
        // Removing a listener that was never registered has no effect.
        eventListenerList.remove(listener)
    }
}
