/*
 * Routes live, playback and device commands for RTC devices to one JaRtcPlayerServiceImpl per
 * device id, created on first use by player() and kept in players. Device-less calls go through
 * current, which is null before startPlay or setTextureView and after releasePlay, and then do
 * nothing. Screenshots and PTZ skip the player and send straight to the RtcCamera from
 * RtcCameraManager. Settings such as testEnvironment, recordPath and logPath are plain vars set
 * through init, setLogEnable and setRtcEnvironment and read elsewhere, as EnsureOnlineHelper reads
 * testEnvironment when it connects.
 */
package com.belvirex.androidmysdk.live.impl

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.live.bean.MYPlayOption
import com.belvirex.androidmysdk.live.bean.MYPlaybackMultipleEnum
import com.belvirex.androidmysdk.live.bean.MYPtzControlEnum
import com.belvirex.androidmysdk.live.bean.MYScreenShotEnum
import com.belvirex.androidmysdk.live.bean.MYVideoDefinitionEnum
import com.belvirex.androidmysdk.live.bean.SnapshotData
import com.belvirex.androidmysdk.live.listener.GetVolumeListener
import com.belvirex.androidmysdk.live.listener.MYBitRateListener
import com.belvirex.androidmysdk.live.listener.MYBitrateReduceListener
import com.belvirex.androidmysdk.live.listener.MYBooleanResultListener
import com.belvirex.androidmysdk.live.listener.MYConnectListener
import com.belvirex.androidmysdk.live.listener.MYGetDetectEventVideoListener
import com.belvirex.androidmysdk.live.listener.MYGetMoveDetectListListener
import com.belvirex.androidmysdk.live.listener.MYGetOperatorsAndSignalsListener
import com.belvirex.androidmysdk.live.listener.MYGetRecordFilesListListener
import com.belvirex.androidmysdk.live.listener.MYGetVideoDefinitionListener
import com.belvirex.androidmysdk.live.listener.MYInitListener
import com.belvirex.androidmysdk.live.listener.MYIntegerResultListener
import com.belvirex.androidmysdk.live.listener.MYIntercomListener
import com.belvirex.androidmysdk.live.listener.MYMonitorListener
import com.belvirex.androidmysdk.live.listener.MYPlaybackListener
import com.belvirex.androidmysdk.live.listener.MYPtzPositionListener
import com.belvirex.androidmysdk.live.listener.MYSDCardStateListener
import com.belvirex.androidmysdk.live.listener.MYScreenRecordListener
import com.belvirex.androidmysdk.live.listener.MYScreenshotListener
import com.belvirex.androidmysdk.live.listener.MYSetVideoDefinitionListener
import com.belvirex.androidmysdk.live.listener.MyRegisterCameraTimeListener
import com.belvirex.androidmysdk.live.listener.SetVolumeListener
import com.belvirex.androidmysdk.live.listener.VideoSizeListener
import com.belvirex.androidmysdk.live.view.MYVideoMonitor
import com.belvirex.jp2p.RtcCameraManager
import com.belvirex.jp2p.camera.JaVideoMonitor
import com.belvirex.jp2p.getDefaultLogPath
import com.belvirex.jp2p.getDefaultRecordPath
import com.belvirex.jp2p.utils.JLog
import com.belvirex.jp2p.utils.intToBytesLittle
import com.belvirex.jp2p.utils.packageUserCommand
import java.util.concurrent.ConcurrentHashMap

/**
 * RTC (JaRTC) 设备的直播服务: 每个设备一个 JaRtcPlayerServiceImpl, 不带设备的调用作用于最近一次
 * startPlay / setTextureView 的设备。
 */
object JaRtcLiveServiceImpl {
    private const val TAG = "JaRtcLiveServiceImpl"

    //云台控制命令: 方向码在第 0 字节, 速度在第 1 字节
    private const val CMD_PTZ = 69633

    //是否连接测试环境的中继
    @JvmStatic
    var testEnvironment: Boolean = false

    //是否海外
    var overSea: Boolean = false

    //默认录像与日志路径
    var recordPath: String = ""
    /**
     * setLogEnable replaces the default from init with the caller's folder.
     */
    var logPath: String = ""
    /**
     * True only when both debug flags passed to setLogEnable are true.
     */
    var logEnable: Boolean = false

    /**
     * Keyed by deviceId; in this object only releasePlay removes entries.
     */
    private val players = ConcurrentHashMap<String, JaRtcPlayerServiceImpl>()
    /**
     * Replaced on each startPlay or setTextureView, so it follows the device touched last.
     */
    private var current: JaRtcPlayerServiceImpl? = null

    //开启了自动降码率的设备
    private val reduceBitrateDevices = ConcurrentHashMap<String, MYBitrateReduceListener>()
    /**
     * One listener per device id; a later setBitRateListener for the same id replaces it.
     */
    private val bitRateListeners = ConcurrentHashMap<String, MYBitRateListener>()

    private fun player(info: MYDeviceInfo): JaRtcPlayerServiceImpl {
        // Runs on every lookup, even for an existing player, so an info object passed later also
        // gets the default path when it has none.
        if (info.rtcRecordPath.isNullOrEmpty() && recordPath.isNotEmpty()) {
            info.rtcRecordPath = recordPath
        }
        // getOrPut builds the player once per deviceId; a later info for the same id does not
        // replace the player built from the first one.
        return players.getOrPut(info.deviceId) { JaRtcPlayerServiceImpl(info) }
    }

    /**
     * RTC 不需要授权, 只准备默认的日志和录像目录; 初始化结果由 TUTK 初始化回调
     */
    fun init(application: Application, privateKey: String, sdkLicenseKey: String, listener: MYInitListener?) {
        // The default directories are derived from the Application; recordPath then fills devices
        // that have no record path.
        logPath = getDefaultLogPath(application)
        recordPath = getDefaultRecordPath(application)
        JLog.d(TAG, "init logPath:$logPath recordPath:$recordPath")
    }

    fun setLogEnable(isDebugLog: Boolean, isRtcDebugLog: Boolean, folderPath: String) {
        logEnable = isDebugLog && isRtcDebugLog
        logPath = folderPath
    }

    fun setRtcEnvironment(isTest: Boolean, isOverSea: Boolean) {
        // EnsureOnlineHelper reads testEnvironment when it connects an RTC camera.
        testEnvironment = isTest
        overSea = isOverSea
    }

    fun startPlay(info: MYDeviceInfo, option: MYPlayOption?, listener: MYConnectListener?) {
        // The player becomes current before starting, so device-less calls after this target it
        // even if the start fails.
        current = player(info)
        current?.startPlay(option, listener)
    }

    /**
     * 每个播放器切换为 RTC 画面, 画面顺序即视频流序号
     */
    fun setTextureView(info: MYDeviceInfo, videoMonitors: List<MYVideoMonitor>, owner: LifecycleOwner?, listener: MYMonitorListener?) {
        current = player(info)
        // The first monitor gets streamId 0, the second 1 and so on, since map keeps the list
        // order.
        var stream = 0
        val views = videoMonitors.map {
            (it.setType<JaVideoMonitor>(2)).apply { streamId = stream++ }
        }
        current?.setJaRtcTextureView(views, listener, owner)
    }

    fun attachMonitor(monitors: MutableMap<MYVideoMonitor, Int>) {
        current?.attachMonitor(monitors)
    }

    fun stopPlay() {
        current?.stopPlay()
    }

    fun pausePlay() {
        current?.pausePlay()
    }

    fun resumePlay(forceStop: Boolean) {
        current?.resumePlay(forceStop)
    }

    fun releasePlay() {
        current?.let {
            it.releasePlay()
            // Removed by value, so the entry goes whatever key it was stored under; current is
            // then cleared even when it was already null.
            players.values.remove(it)
        }
        current = null
    }

    fun checkDeviceConnection(info: MYDeviceInfo?): Boolean {
        // A null info gives false without creating a player; otherwise a player is created if
        // needed just to ask.
        return info?.let { player(it).checkDeviceConnection() } ?: false
    }

    /**
     * RTC 设备的码率由设备自己调整, 这里记录开关, 码率回调时通知当前档位
     */
    fun enableReduceBitrate(info: MYDeviceInfo, enable: Boolean, listener: MYBitrateReduceListener) {
        if (enable) {
            reduceBitrateDevices[info.deviceId] = listener
            // On enable the listener hears 100 and 0 right away; disabling only forgets the
            // listener and does not notify it.
            listener.updateQuality(100, 0)
        } else {
            reduceBitrateDevices.remove(info.deviceId)
        }
    }

    fun setBitRateListener(info: MYDeviceInfo?, listener: MYBitRateListener) {
        info ?: return
        // A null info is ignored; the listener replaces an earlier one for the same device.
        bitRateListeners[info.deviceId] = listener
    }

    fun getRecordFilesList(info: MYDeviceInfo, date: String, listener: MYGetRecordFilesListListener?) {
        // Playback calls create the device's player on demand, so they work without startPlay and
        // do not change current.
        player(info).getRecordFilesList(date, listener)
    }

    fun getMoveRecordTimeList(info: MYDeviceInfo, date: String, listener: MYGetMoveDetectListListener?) {
        player(info).getMoveRecordTimeList(date, listener)
    }

    fun getDetectEventsVideoList(info: MYDeviceInfo, startTime: Long, count: Int, descending: Boolean, listener: MYGetDetectEventVideoListener?) {
        player(info).getDetectEventsVideoList(startTime, count, descending, listener)
    }

    fun recordReplayStart(
        info: MYDeviceInfo, playTime: Long, firstDrag: Boolean, sameChannel: Boolean, eventListMode: Boolean,
        startOffset: Long, endOffset: Long, listener: MYPlaybackListener?
    ) {
        player(info).recordReplayStart(playTime, firstDrag, eventListMode, startOffset, endOffset, listener)
    }

    fun recordReplayPause(info: MYDeviceInfo, isPlaybackEvent: Boolean) {
        player(info).recordReplayPause(isPlaybackEvent)
    }

    fun recordReplayResume(info: MYDeviceInfo, isPlaybackEvent: Boolean) {
        player(info).recordReplayResume(isPlaybackEvent)
    }

    fun recordReplayFastForward(info: MYDeviceInfo, multiple: MYPlaybackMultipleEnum) {
        player(info).recordReplayFastForward(multiple)
    }

    fun recordReplayEnd(info: MYDeviceInfo) {
        player(info).recordReplayEnd()
    }

    fun setCameraTimeListener(listener: MyRegisterCameraTimeListener?) {
        // Goes to current, not a given device, and does nothing when no player is current.
        current?.setCameraTimeListener(listener)
    }

    fun getVideoSizeListener(listener: VideoSizeListener?) {
        current?.getVideoSizeListener(listener)
    }

    fun checkIfOverexposure(info: MYDeviceInfo?, listener: MYIntegerResultListener?) {
        // A null info is ignored, as in the other commands that accept a nullable info.
        info ?: return
        player(info).checkIfOverexposure(listener)
    }

    fun closeFilter(info: MYDeviceInfo, filterType: Int) {
        player(info).closeFilter(filterType)
    }

    fun openFilter(info: MYDeviceInfo, filterType: Int, filter: String) {
        player(info).openFilter(filterType, filter)
    }

    fun cmdStartSpeak(info: MYDeviceInfo?, start: Boolean) {
        info ?: return
        player(info).cmdStartSpeak(start)
    }

    /**
     * speakOnly is the caller's half-duplex choice, as TUTKLiveOptionHelper.intercom reads the flag;
     * an RTC talk starts the same either way and ends with stopIntercom.
     */
    fun intercom(info: MYDeviceInfo, speakOnly: Boolean, listener: MYIntercomListener?) {
        player(info).intercom(listener)
    }

    fun stopIntercom(info: MYDeviceInfo) {
        player(info).stopIntercom()
    }

    fun voiceMonitor(info: MYDeviceInfo): Boolean = player(info).voiceMonitor()

    fun stopVoiceMonitor(info: MYDeviceInfo): Boolean = player(info).stopVoiceMonitor()

    fun getDeviceVolume(info: MYDeviceInfo?, listener: GetVolumeListener) {
        info ?: return
        player(info).getDeviceVolume(listener)
    }

    /**
     * 扬声器与麦克风音量分别设置: 1 扬声器, 2 麦克风
     */
    fun setDeviceVolume(info: MYDeviceInfo?, speakerVolume: Int, micVolume: Int, listener: SetVolumeListener) {
        info ?: return
        // Two separate commands share one listener, so it can be called once per command, speaker
        // first.
        player(info).setDeviceVolume(1, speakerVolume, listener)
        player(info).setDeviceVolume(2, micVolume, listener)
    }

    fun getOperatorsAndSignals(info: MYDeviceInfo?, listener: MYGetOperatorsAndSignalsListener?) {
        info ?: return
        player(info).getOperatorsAndSignals(listener)
    }

    fun getOpticalZoom(info: MYDeviceInfo?, listener: MYIntegerResultListener) {
        info ?: return
        player(info).getOpticalZoom(listener)
    }

    fun setOpticalZoom(info: MYDeviceInfo?, zoom: Int, listener: MYIntegerResultListener) {
        info ?: return
        player(info).setOpticalZoom(zoom, listener)
    }

    fun getSDCardStatus(info: MYDeviceInfo?, listener: MYSDCardStateListener?) {
        info ?: return
        player(info).getSdCardState(listener)
    }

    fun getVideoDefinition(info: MYDeviceInfo, listener: MYGetVideoDefinitionListener) {
        player(info).getVideoDefinition(listener)
    }

    fun setVideoDefinition(info: MYDeviceInfo, definition: MYVideoDefinitionEnum, listener: MYSetVideoDefinitionListener?) {
        player(info).setVideoDefinition(definition, listener)
    }

    fun openWipers(info: MYDeviceInfo?, type: Int, listener: MYBooleanResultListener) {
        info ?: return
        player(info).openWipers(type, listener)
    }

    fun setSupportPTZRotationInfo(info: MYDeviceInfo?, horizontal: Boolean, vertical: Boolean, listener: MYPtzPositionListener?) {
        info ?: return
        player(info).setSupportPTZRotationInfo(horizontal, vertical, listener)
    }

    fun screenRecord(info: MYDeviceInfo, channel: Int, recordPath: String, useTag: Boolean, listener: MYScreenRecordListener?) {
        player(info).screenRecord(channel, recordPath, useTag, listener)
    }

    fun stopScreenRecord(info: MYDeviceInfo, channel: Int): Boolean = player(info).stopScreenRecord(channel)

    /**
     * 同步截图: RTC 的截图是异步的, 这里只发起截图, 结果以截图文件为准
     */
    fun screenshot(info: MYDeviceInfo, channel: Int, snapshotPath: String, useTag: Boolean): MYScreenShotEnum {
        // An empty path fails with FAIL_M_4 before the camera is looked up.
        if (snapshotPath.isEmpty()) return MYScreenShotEnum.FAIL_M_4
        val camera = RtcCameraManager.getCamera(info) ?: return MYScreenShotEnum.FAIL_M_1
        // A missing camera, one not connected, or a non-zero result from snipVideoFrame all give
        // FAIL_M_1.
        return if (camera.connected && camera.snipVideoFrame(channel, snapshotPath) == 0) MYScreenShotEnum.SUCCESS
        else MYScreenShotEnum.FAIL_M_1
    }

    fun screenshotAsync(info: MYDeviceInfo, snapshotData: SnapshotData, useLowQuality: Boolean, listener: MYScreenshotListener) {
        // The async variant goes through the player and reports through the listener.
        player(info).screenshot(snapshotData, useLowQuality, listener)
    }

    /**
     * 云台转动: 方向码与速度发给设备
     */
    @JvmStatic
    fun ptzControl(info: MYDeviceInfo?, ptzControlEnum: MYPtzControlEnum, horizontal: Boolean, vertical: Boolean, speed: Int) {
        info ?: return
        // With no camera for the info the command is dropped without any callback.
        val camera = RtcCameraManager.getCamera(info) ?: return
        var code = ptzControlEnum
        // A reversed mount swaps the directions of the axis it is reversed on.
        if (horizontal) {
            code = when (code) {
                MYPtzControlEnum.LEFT -> MYPtzControlEnum.RIGHT
                MYPtzControlEnum.RIGHT -> MYPtzControlEnum.LEFT
                else -> code
            }
        }
        // Each flag swaps its own axis, so LEFT with both flags set becomes RIGHT and TOP with
        // both set becomes BOTTOM; other codes pass through unchanged.
        if (vertical) {
            code = when (code) {
                MYPtzControlEnum.TOP -> MYPtzControlEnum.BOTTOM
                MYPtzControlEnum.BOTTOM -> MYPtzControlEnum.TOP
                else -> code
            }
        }
        // Sent on channel 0 as a CMD_PTZ user command built by packageUserCommand around the
        // 8-byte payload.
        camera.sendUserData(0, packageUserCommand(CMD_PTZ, ptzPayload(code.code, speed)))
    }

    @JvmStatic
    fun ptzControlStop(info: MYDeviceInfo?, stop: Boolean) {
        info ?: return
        val camera = RtcCameraManager.getCamera(info) ?: return
        // A stop is sent as the STOP code at speed 1 through the same command.
        camera.sendUserData(0, packageUserCommand(CMD_PTZ, ptzPayload(MYPtzControlEnum.STOP.code, 1)))
    }

    private fun ptzPayload(code: Int, speed: Int): ByteArray {
        // A new ByteArray is zero-filled, so only bytes 0 and 1 and the int written at offset 4
        // are set explicitly.
        val data = ByteArray(8)
        // toByte keeps the low 8 bits of the enum's code.
        data[0] = code.toByte()
        // The speed is clamped before narrowing, so 0 becomes 1 and 300 becomes 255; 255 reads as
        // -1 as a Kotlin Byte but keeps the bit pattern 0xFF.
        data[1] = speed.coerceIn(1, 255).toByte()
        intToBytesLittle(0, data, 4)
        return data
    }
}
