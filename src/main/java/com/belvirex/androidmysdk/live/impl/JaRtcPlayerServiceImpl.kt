/*
 * Drives one device's live view and recorded playback over an RtcCamera, sending requests through
 * an RtcCommander and routing the camera's replies back to caller listeners. Each request method
 * stores its listener in the listeners map under a fixed tag, then sends a command.
 * cameraEventListener receives the reply in onReceiveUserData, picks a branch by type code and
 * looks up that tag. The views must be set with setJaRtcTextureView or setFourCameraTextureView
 * before startPlay, which binds them, connects with a 15-second timeout and up to three connect
 * attempts, and counts ready views to report partial or full live state. Time zone, a time base
 * and the searched day's start are kept as state for turning timestamps into dates.
 */
package com.belvirex.androidmysdk.live.impl

import android.graphics.Bitmap
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.belvirex.androidmysdk.MYApplication
import com.belvirex.androidmysdk.live.bean.MYConnectEnum
import com.belvirex.androidmysdk.live.bean.MYConnectErrorEnum
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.live.bean.MYDeviceTypeEnum
import com.belvirex.androidmysdk.live.bean.MYPlayOption
import com.belvirex.androidmysdk.live.bean.MYPlaybackMultipleEnum
import com.belvirex.androidmysdk.live.bean.MYScreenShotEnum
import com.belvirex.androidmysdk.live.bean.MYVideoDefinitionEnum
import com.belvirex.androidmysdk.live.bean.MyConnectState
import com.belvirex.androidmysdk.live.bean.SnapshotData
import com.belvirex.androidmysdk.live.help.LiveReporterHelper
import com.belvirex.androidmysdk.live.help.PlayBackHelp
import com.belvirex.androidmysdk.live.help.handler.P2pHandler
import com.belvirex.androidmysdk.live.iface.JaRtcPlayerServiceInterface
import com.belvirex.androidmysdk.live.listener.GetVolumeListener
import com.belvirex.androidmysdk.live.listener.MYBooleanResultListener
import com.belvirex.androidmysdk.live.listener.MYConnectListener
import com.belvirex.androidmysdk.live.listener.MYGetDetectEventVideoListener
import com.belvirex.androidmysdk.live.listener.MYGetMoveDetectListListener
import com.belvirex.androidmysdk.live.listener.MYGetOperatorsAndSignalsListener
import com.belvirex.androidmysdk.live.listener.MYGetRecordFilesListListener
import com.belvirex.androidmysdk.live.listener.MYGetVideoDefinitionListener
import com.belvirex.androidmysdk.live.listener.MYIntegerResultListener
import com.belvirex.androidmysdk.live.listener.MYIntercomListener
import com.belvirex.androidmysdk.live.listener.MYMonitorListener
import com.belvirex.androidmysdk.live.listener.MYPlaybackListener
import com.belvirex.androidmysdk.live.listener.MYPtzPositionListener
import com.belvirex.androidmysdk.live.listener.MYSDCardStateListener
import com.belvirex.androidmysdk.live.listener.MYScreenRecordListener
import com.belvirex.androidmysdk.live.listener.MYScreenshotListener
import com.belvirex.androidmysdk.live.listener.MYSetVideoDefinitionListener
import com.belvirex.androidmysdk.live.listener.MYSettingListener
import com.belvirex.androidmysdk.live.listener.MYSettingTimezoneListener
import com.belvirex.androidmysdk.live.listener.MYVoiceMonitorListener
import com.belvirex.androidmysdk.live.listener.MyRegisterCameraTimeListener
import com.belvirex.androidmysdk.live.listener.SetVolumeListener
import com.belvirex.androidmysdk.live.listener.VideoSizeListener
import com.belvirex.androidmysdk.live.view.MYVideoMonitor
import com.belvirex.androidmysdk.util.FileUtils
import com.belvirex.androidmysdk.util.GlobalHandler
import com.belvirex.androidmysdk.util.PlayerUtil
import com.belvirex.androidmysdk.util.TimeUtils
import com.belvirex.androidmysdk.util.createFakeGunBitmap
import com.belvirex.androidmysdk.util.toHexString
import com.belvirex.jp2p.RtcCamera
import com.belvirex.jp2p.RtcCameraManager
import com.belvirex.jp2p.RtcCommander
import com.belvirex.jp2p.camera.JaVideoMonitor
import com.belvirex.jp2p.camera.SimpleRtcCameraEventListener
import com.belvirex.jp2p.utils.toIntLittle
import com.belvirex.sdk.logger.LogUtils
import com.tutk.IOTC.Packet
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread

/**
 * Holds per-device state across live and playback sessions. If RtcCameraManager has no camera for
 * the device, camera and commander stay null, and the methods either return early or make no-op ?.
 * calls.
 */
class JaRtcPlayerServiceImpl(val deviceInfo: MYDeviceInfo) : JaRtcPlayerServiceInterface {

    companion object {
        const val TAG = "JaRtcPlayerServiceImpl"

        /**
         * Delay in milliseconds (15 000) before timeoutRunnable reports a timeout, unless a ready
         * view or hidden-privacy transmission clears it first.
         */
        private const val CONNECTED_TIME_OUT = 15 * 1000L

        /**
         * Keys into the listeners map, one per kind of pending reply; they must stay distinct, and
         * each request overwrites its key, so only the latest caller of a kind gets the reply.
         */
        private const val TAG_SET_VIDEO_DEFINITION_LISTENER = "a"
        private const val TAG_GET_VIDEO_DEFINITION_LISTENER = "b"
        private const val TAG_GET_VOLUME_LISTENER = "c"
        private const val TAG_SET_VOLUME_LISTENER = "d"
        private const val TAG_GET_ZOOM_LISTENER = "e"
        private const val TAG_SET_ZOOM_LISTENER = "f"
        private const val TAG_CLEAN_WIPERS_LISTENER = "g"
        private const val TAG_GET_OPERATOR_SIGNAL = "h"
        private const val TAG_GET_OVEREXPOSURE = "j"
        private const val TAG_GET_DEVICE_TIME_ZONE = "k"
        private const val TAG_SET_TIME_2_DEVICE = "l"
        private const val TAG_GET_SD_STATE = "m"
        private const val TAG_PTZ_POSITION_RESULT = "n"
        private const val TAG_CAPTURE_LISTENER = "o"

        private const val TAG_CAMERA_TIME_LISTENER = "p"
        private const val TAG_ALL_RECORD_FILE_LISTENER = "q"
        private const val TAG_PLAY_BACK_EVENT_LISTENER = "s"
        private const val TAG_EVENT_RECORD_FILE_LISTENER = "r"
        private const val TAG_MOVE_DETECT_EVENT_LISTENER = "t"
    }

    /**
     * Typed Any? so each reply branch casts to the listener type it expects; storing another type
     * under a tag would make that cast throw. Only the capture listener is removed after a reply,
     * so later replies of the same type reach the stored listener again.
     */
    private val listeners: MutableMap<String, Any?> by lazy { mutableMapOf() }

    /**
     * Bitmaps for the screenshot in progress, keyed by target file path and paired with the
     * monitorType of the view that produced them.
     */
    private val snapshotResult: MutableMap<String, Pair<Int, Bitmap>> by lazy { mutableMapOf() }

    private var connectListener: MYConnectListener? = null

    private val liveReporterHelper = LiveReporterHelper()

    private var playOption: MYPlayOption? = null

    private var videoSizeListener: VideoSizeListener? = null

    /**
     * Used for camera-time callbacks and logs; its zone is switched to gmtTimeZone on each
     * time-zone reply, so before the first reply it formats in the phone's default zone.
     */
    private val dateFormat: SimpleDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH) }

    /**
     * Null when the device has no camera, and set to null by releasePlay.
     */
    private var camera: RtcCamera?
    private var commander: RtcCommander? = null

    // 时间戳
    private var timeBase: Long = 0L
    // 摄像机的当前时间戳
    private var gun2Time = 0L
    // 夏令时
    private var isDSTTime = true
    // 当前时区
    private var gmtTimeZone = "GMT+08:00"
    /**
     * Both zones start at GMT+08:00 and keep it until a 5024 or 5043 reply parses; gmtTimeZone is
     * the one used for dateFormat and for day-start timestamps.
     */
    private var deviceTimeZone = "GMT+08:00"
    // 搜索回放文件列表时，选择日期的0点时间戳
    private var searchDataZeroTime = 0L
    // 设备是否支持分片
    private var supportEventEnd = false
    // 是否不预览
    private var hidePrivacy = false
    // P标是否需要水平翻转
    private var ptzFlip = false

    /**
     * Views in stream order; copy-on-write, so each forEach here iterates a snapshot even if
     * another call clears or refills the list meanwhile.
     */
    private val monitors: CopyOnWriteArrayList<JaVideoMonitor> by lazy { CopyOnWriteArrayList() }

    /**
     * Set by releasePlay and cleared by the two view-setup methods; the timeout and retry
     * runnables check it so they do nothing after release.
     */
    private var isRelease = false

    /**
     * needRetry enables the retry branch in onError, readyCount counts views that reported ready
     * since the last attach or transmit end, and reconnectCount holds the connect attempts left,
     * set to 3 by resetReconnected.
     */
    private val needRetry by lazy { AtomicBoolean(false) }
    private val readyCount by lazy { AtomicInteger(0) }
    private val reconnectCount by lazy { AtomicInteger(0) }

    private var snapshotData: SnapshotData? = null

    init {
        // The commander exists only if a camera does; every commander call uses ?. and does
        // nothing otherwise.
        camera = RtcCameraManager.getCamera(deviceInfo)
        if (camera != null) {
            commander = RtcCommander(camera!!)
        }
    }

    /**
     * Posted on the camera handler by playLive. It is cleared by a ready view, by transmission
     * start in hidden-privacy mode, or by stopPlay. When it runs, it turns retries off and sends
     * the shared MyConnectState as failed with a timeout error.
     */
    private val timeoutRunnable by lazy {
        Runnable {
            needRetry.set(false)
            if (!isRelease) {
                connectListener?.run {
                    MyConnectState.connectEnum = MYConnectEnum.CONNECT_STATE_FAILED
                    MyConnectState.errorConnectEnum = MYConnectErrorEnum.CONNECT_ERROR_STATE_TIMEOUT
                    this.connectState(MyConnectState)
                }
            }
        }
    }

    /**
     * Posted by onError one second after a failed attempt while attempts remain; skipped after
     * release.
     */
    private val retConnectRunnable by lazy {
        Runnable {
            if (!isRelease) {
                reconnect()
            }
        }
    }

    /**
     * One instance, so registerCameraEventListener and unRegisterCameraEventListener in
     * attachCamera and detachCamera get the same object.
     */
    private val cameraEventListener by lazy {
        object : SimpleRtcCameraEventListener() {
            override fun onTransmitBegin(type: Int) {
                super.onTransmitBegin(type)

                liveReporterHelper.onConnectResult(deviceInfo.deviceId, 2)
                connectListener?.apply {
                    MyConnectState.connectEnum = MYConnectEnum.CONNECT_STATE_LIVEDING
                    this.connectState(MyConnectState)
                }

                // In hidden-privacy mode the timeout is cleared once transmission begins, and
                // hidePrivacyCallBack then sends a failed state with the hide-privacy error right
                // after the live state above.
                if (hidePrivacy) {
                    camera?.handler?.removeCallbacks(timeoutRunnable)
                }

                hidePrivacyCallBack()

                // In local mode, live is requested only from the sync listener, which runs only
                // when the 32778 reply's first byte is 0 and the camera is connected.
                if (deviceInfo.isLocalMode) {
                    syncPhoneTime2Device {
                        LogUtils.d(TAG, "onTransmitBegin syncPhoneTime2Device success")
                        commander?.playLive()
                    }
                } else {
                    commander?.playLive()
                }
            }

            override fun onTransmitEnd() {
                super.onTransmitEnd()
                // Reset so the next stream start counts every view from zero.
                readyCount.set(0)
            }

            override fun onReceiveUserData(type: Int, userData: ByteArray?) {
                super.onReceiveUserData(type, userData)
                // Each branch looks up the listener under its tag and does nothing when none is
                // stored; a bare return leaves onReceiveUserData entirely.
                when (type) {
                    5024 -> {
                        // Missing keys fall back to no DST and GMT+08:00; dateFormat follows
                        // gmtTimeZone so later dates are in device time.
                        PlayerUtil.handleDeviceTimezone(userData)?.run {
                            isDSTTime = this["isDayLightTime"] as Boolean? ?: false
                            gmtTimeZone = this["gmtTimeZone"] as String? ?: "GMT+08:00"
                            deviceTimeZone = this["deviceTimeZone"] as String? ?: "GMT+08:00"

                            dateFormat.timeZone = TimeZone.getTimeZone(gmtTimeZone)
                            (listeners[TAG_GET_DEVICE_TIME_ZONE] as MYSettingTimezoneListener?)?.onSuccess(isDSTTime, gmtTimeZone, deviceTimeZone)
                        }
                    }

                    5043 -> {
                        // Same fields and updates as 5024, read by handleNewDeviceTimezone
                        // instead.
                        PlayerUtil.handleNewDeviceTimezone(userData)?.run {
                            isDSTTime = this["isDayLightTime"] as Boolean? ?: false
                            gmtTimeZone = this["gmtTimeZone"] as String? ?: "GMT+08:00"
                            deviceTimeZone = this["deviceTimeZone"] as String? ?: "GMT+08:00"

                            dateFormat.timeZone = TimeZone.getTimeZone(gmtTimeZone)
                            LogUtils.d(TAG, "gmtTimezone:$gmtTimeZone")
                            (listeners[TAG_GET_DEVICE_TIME_ZONE] as MYSettingTimezoneListener?)?.onSuccess(isDSTTime, gmtTimeZone, deviceTimeZone)
                        }
                    }

                    // 同步时间
                    32778 -> {
                        val result = userData?.get(0)?.toInt()
                        LogUtils.d(TAG, "IOTYPE_USER_IPCAM_SYNC_PHONE_TIME_RESP result:$result")
                        // Only a first byte of 0 calls the listener; any other value or null data
                        // calls nothing, so the caller gets no failure callback.
                        if (userData != null && userData[0].toInt() == 0) {
                            (listeners[TAG_SET_TIME_2_DEVICE] as MYSettingListener?)?.onSuccess()
                        }
                    }

                    // P TAG
                    69634 -> {
                        // Parsed with the ptzFlip set by setSupportPTZRotationInfo; the code
                        // passed is always 0, and the uid is empty once the camera is null.
                        val pTag = P2pHandler.prasePtzPosition(ptzFlip, userData)
                        (listeners[TAG_PTZ_POSITION_RESULT] as MYPtzPositionListener?)?.apply {
                            this.onResult(camera?.uid ?: "", 0, pTag)
                        }
                    }

                    805306425 -> {
                        userData ?: return
                        // Byte 0 is mapped to an operator by PlayerUtil, byte 1 is passed on as
                        // the signal.
                        if (userData.size < 2) return
                        val operator = PlayerUtil.getOperators(userData[0])
                        val signal = userData[1]
                        (listeners[TAG_GET_OPERATOR_SIGNAL] as MYGetOperatorsAndSignalsListener?)?.onResult(operator, signal)
                    }

                    805306380 -> {
                        if (userData == null) {
                            (listeners[TAG_GET_VOLUME_LISTENER] as GetVolumeListener?)?.onGetVolumeFailure("result data error")
                            return
                        }

                        // Data of four bytes or fewer is a failure. Otherwise status is the
                        // little-endian int at 0 and value the one at 4, e.g. 00 00 00 00 32 00 00
                        // 00 gives status 0 and value 50.
                        if (userData.size > 4) {
                            val status = toIntLittle(userData, 0)
                            val value = toIntLittle(userData, 4)
                            (listeners[TAG_GET_VOLUME_LISTENER] as GetVolumeListener?)?.onGetVolumeSuccess(value, status)
                        } else {
                            (listeners[TAG_GET_VOLUME_LISTENER] as GetVolumeListener?)?.onGetVolumeFailure("result data error")
                        }
                    }

                    805306378 -> {
                        if (userData == null) {
                            (listeners[TAG_SET_VOLUME_LISTENER] as SetVolumeListener?)?.onSetVolumeFailure("result data error")
                            return
                        }
                        (listeners[TAG_SET_VOLUME_LISTENER] as SetVolumeListener?)?.onSetVolumeSuccess()
                    }

                    // 获取当前设备录像文件列表的回调
                    66329 -> {
                        LogUtils.d(TAG, "获取到全录像事件列表--66329  0x10319")
                        LogUtils.d(TAG, "data:${userData?.let { it.toHexString(true) }}")
                        (listeners[TAG_ALL_RECORD_FILE_LISTENER] as MYGetRecordFilesListListener?)?.let {
                            PlayBackHelp.searchPlayBackVideo(
                                userData, searchDataZeroTime,
                                it
                            )
                        }
                    }

                    66331,
                    66333 -> {
                        // Both codes go to one handler with the listener stored by
                        // recordReplayStart, or null if none.
                        PlayBackHelp.handlePlaybackCallback(userData, listeners[TAG_PLAY_BACK_EVENT_LISTENER] as MYPlaybackListener?)
                    }

                    805306374 -> {
                        LogUtils.d(TAG, "获取侦测事件录像回调 805306374 0x30000006")
                        LogUtils.d(TAG, "data:${userData?.let { it.toHexString(true) }}")
                        userData ?: return
                        LogUtils.d(TAG, "data:not null")
                        val listener = listeners[TAG_EVENT_RECORD_FILE_LISTENER] as MYGetDetectEventVideoListener? ?: return
                        // Decoded with searchDataZeroTime as last set by getRecordFilesList, the
                        // device's lowPowerDevice flag, and supportEventEnd from the last
                        // getDetectEventsVideoList call.
                        PlayBackHelp.handleDetectEvents(userData, searchDataZeroTime, deviceInfo.lowPowerDevice, supportEventEnd, listener)
                    }

                    327697 -> {
                        userData ?: return
                        val listener = listeners[TAG_MOVE_DETECT_EVENT_LISTENER] as MYGetMoveDetectListListener? ?: return
                        // Also read against searchDataZeroTime; getMoveRecordTimeList computes its
                        // own day start without storing it, so this is the value last set by
                        // getRecordFilesList.
                        PlayBackHelp.handleAlarmRecord(userData, searchDataZeroTime, listener)
                    }

                    66353 -> {
                        (listeners[TAG_GET_SD_STATE] as MYSDCardStateListener?)?.getState(PlayerUtil.handleSDCardStatue(userData))
                    }

                    262291 -> {
                        if (userData != null) {
                            // Only the first byte is passed to the listener.
                            val s = userData[0]
                            (listeners[TAG_GET_OVEREXPOSURE] as MYIntegerResultListener?)?.onSuccess(s.toInt())
                        }
                    }

                    66339 -> {
                        // Byte 4 carries the quality number; null or short data gives null, and
                        // return@run then leaves only the run block without calling the listener.
                        val qvga = if (userData != null && userData.size > 4) userData[4] else null
                        (listeners[TAG_GET_VIDEO_DEFINITION_LISTENER] as MYGetVideoDefinitionListener?)?.run {
                            qvga ?: return@run
                            this.getVideoDefinition(PlayerUtil.qualityNum2Enum(qvga))
                        }
                    }

                    66337 -> {
                        // The little-endian int at 0 is the result; 0 reports true, any other
                        // value false.
                        val result = Packet.byteArrayToInt_Little(userData, 0)
                        (listeners[TAG_SET_VIDEO_DEFINITION_LISTENER] as MYSetVideoDefinitionListener?)?.onResult(result == 0)
                    }

                    // Any reply of this type reports success; the data is not read.
                    805306422 -> {
                        (listeners[TAG_CLEAN_WIPERS_LISTENER] as MYBooleanResultListener?)?.onSuccess(true)
                    }

                    // Both codes answer getOpticalZoom, which sends one of two commands by
                    // cameraType; only the first byte is reported.
                    69636,
                    805306382 -> {
                        if (userData != null) {
                            (listeners[TAG_GET_ZOOM_LISTENER] as MYIntegerResultListener?)?.onSuccess(userData[0].toInt())
                        }
                    }

                    // The set-zoom reply: the result at 0 (zero means success), the zoom now at 4.
                    805306384 -> {
                        // Eight bytes are needed to read both ints; a non-zero result is dropped
                        // without any callback.
                        if (userData != null && userData.size > 7 && Packet.byteArrayToInt_Little(userData, 0) == 0) {
                            (listeners[TAG_SET_ZOOM_LISTENER] as MYIntegerResultListener?)?.onSuccess(Packet.byteArrayToInt_Little(userData, 4))
                        }
                    }

                    // 校准之前的时间戳 数据接收到的是时间戳
                    1073741825 -> {
                        LogUtils.d(TAG, "data:${userData?.let { it.toHexString(true) }}")
                        // The long built by Packet.bytes2Long becomes timeBase, which
                        // setJaRtcTextureView adds to relative frame times from the time-driving
                        // view.
                        if (userData != null && userData.size >= 8) {
                            val timeLong = Packet.bytes2Long(userData.copyOf(), 8)
                            timeBase = timeLong
                            LogUtils.d(TAG, "time:$timeBase date:${dateFormat.format(timeBase)}")
                        }
                    }
                }
            }

            override fun onError(errorCode: Int, message: String?) {
                super.onError(errorCode, message)
                liveReporterHelper.onConnectResult(deviceInfo.deviceId, -1)
                readyCount.set(0)
                // Each error uses one attempt: after resetReconnected sets 3, the first error
                // leaves 2 and retries, the second leaves 1 and retries, the third leaves 0 and
                // reports failure. With needRetry false, failure is reported at once.
                reconnectCount.set(reconnectCount.get() - 1)
                if (needRetry.get() && reconnectCount.get() > 0) {
                    // Removing before posting keeps at most one retry pending when errors arrive
                    // close together.
                    camera?.handler?.run {
                        this.removeCallbacks(retConnectRunnable)
                        this.postDelayed(retConnectRunnable, 1000L)
                    }
                } else {
                    needRetry.set(false)
                    connectListener?.apply {
                        MyConnectState.connectEnum = MYConnectEnum.CONNECT_STATE_FAILED
                        MyConnectState.errorConnectEnum = MYConnectErrorEnum.CONNECT_CONNECT_FAIL
                        this.connectState(MyConnectState)
                    }
                }
            }

            override fun onRecordingClose(type: Int, filePath: String?) {
                super.onRecordingClose(type, filePath)
                filePath ?: return
                // The file check and album save run through GlobalHandler; a missing or empty file
                // is skipped.
                GlobalHandler.post {
                    val recordFile = File(filePath)
                    if (recordFile.exists() && recordFile.length() > 0) {
                        FileUtils.saveVideoToAlbum(MYApplication.getContext(), recordFile)
                    }
                }
            }
        }
    }

    /**
     * Binds each view to the camera on its own streamId and registers the event listener,
     * restarting the ready count so readiness is counted afresh.
     */
    private fun attachCamera() {
        if (camera == null) return
        readyCount.set(0)
        monitors.forEach {
            it.attachCamera(camera!!, it.streamId)
        }
        camera!!.registerCameraEventListener(cameraEventListener)
    }

    /**
     * Views stay in the list, so a later attachCamera can bind them again.
     */
    private fun detachCamera() {
        readyCount.set(0)
        monitors.forEach {
            it.detachCamera()
        }
        camera?.unRegisterCameraEventListener(cameraEventListener)
    }

    /**
     * Synchronized with the clear in screenshot so that capture callbacks from several views and
     * that clear do not interleave on snapshotResult.
     */
    @Synchronized
    private fun handleCapture(view: JaVideoMonitor, bitmap: Bitmap) {
        val snapshotParam = snapshotData?.params ?: return
        val listener = (listeners[TAG_CAPTURE_LISTENER] as MYScreenshotListener?) ?: return
        // Type 6 saves to the second param's path, type 7 to the third, any other type to the
        // param whose channel equals the view's streamId. Missing params or paths give an empty
        // path, which reports FAIL_M_4.
        val path = when (view.monitorType) {
            6 -> if (snapshotParam.size >= 2) {
                snapshotParam[1].path ?: ""
            } else {
                ""
            }
            7 -> if (snapshotParam.size >= 3) {
                snapshotParam[2].path ?: ""
            } else {
                ""
            }
            else -> {
                (snapshotParam.find { item ->
                    item.channel == view.streamId
                })?.path ?: ""
            }
        }

        LogUtils.d(TAG, "handleCapture path:$path ")
        if (path.isEmpty()) {
            listener.onResult(MYScreenShotEnum.FAIL_M_4)
            return
        }

        // Keyed by path, so two views with the same path count once; with three params the save
        // starts when the third distinct path arrives.
        snapshotResult[path] = Pair(view.monitorType, bitmap)
        if (snapshotResult.size >= snapshotParam.size) {
            // A copy, so the background thread saves a fixed set while the map can still change.
            val results = snapshotResult.toMap()
            thread {
                val pathList = mutableListOf<String>()
                results.entries.forEach {
                    val value = it.value
                    // Bitmaps from type 6 and 7 views go through createFakeGunBitmap with true and
                    // false before saving; others are saved as captured.
                    val saveBitmap = when (value.first) {
                        6 -> createFakeGunBitmap(value.second, true)
                        7 -> createFakeGunBitmap(value.second, false)
                        else -> value.second
                    }
                    FileUtils.saveBitmap(saveBitmap, it.key)
                    pathList.add(it.key)
                }
                // The result goes out on the camera handler, where the listener is also removed,
                // so the next capture needs a new screenshot call; with no camera nothing is
                // posted.
                camera?.handler?.post {
                    if (pathList.isNotEmpty()) {
                        listener.onResult(MYScreenShotEnum.SUCCESS, pathList)
                    } else {
                        listener.onResult(MYScreenShotEnum.FAIL_M_1)
                    }
                    listeners.remove(TAG_CAPTURE_LISTENER)
                }
            }
        }
    }

    /**
     * Called on each live start path; does nothing unless hidePrivacy is set from the play
     * options.
     */
    private fun hidePrivacyCallBack() {
        if (hidePrivacy) {
            connectListener?.apply {
                MyConnectState.connectEnum = MYConnectEnum.CONNECT_STATE_FAILED
                MyConnectState.errorConnectEnum = MYConnectErrorEnum.CONNECT_HIDE_PRIVACY
                this.connectState(MyConnectState)
            }
        }
    }

    /**
     * Sets the pause flag on every bound view.
     */
    private fun pauseRender(pause: Boolean) {
        monitors.forEach {
            it.pause = pause
        }
    }

    /**
     * hidePrivacy is re-read from playOption each time. A connected camera plays at once through
     * the static RtcCommander.playLive with retries off. Otherwise attempts are rearmed, the
     * camera connects, and the timeout is rescheduled; live then starts in onTransmitBegin.
     */
    private fun playLive(camera: RtcCamera) {
        hidePrivacy = playOption?.hidePrivacy ?: false
        if (camera.connected) {
            hidePrivacyCallBack()
            needRetry.set(false)
            RtcCommander.playLive(camera)
        } else {
            resetReconnected()
            readyCount.set(0)
            camera.connect(isLocal = deviceInfo.isLocalMode, testEnvironment = JaRtcLiveServiceImpl.testEnvironment)
            camera.handler.removeCallbacks(timeoutRunnable)
            camera.handler.postDelayed(timeoutRunnable, CONNECTED_TIME_OUT)
        }

    }

    /**
     * Retry path: like playLive but without rearming attempts or the timeout, so the first
     * 15-second timeout keeps running across retries.
     */
    private fun reconnect() {
        camera ?: return
        if (camera!!.connected) {
            hidePrivacyCallBack()
            needRetry.set(false)
            RtcCommander.playLive(camera!!)
        } else {
            camera!!.connect(isLocal = deviceInfo.isLocalMode, testEnvironment = JaRtcLiveServiceImpl.testEnvironment)
        }
    }

    private fun resetReconnected() {
        needRetry.set(true)
        reconnectCount.set(3)
    }

    // 未设置监听时清除各画面的尺寸回调
    private fun updateVideoSizeCallback() {
        // Read once so every view gets the same listener; only the view on stream 0 forwards
        // sizes, e.g. a 1920x1080 change on stream 1 is ignored.
        val temp = videoSizeListener
        monitors.forEach { monitor ->
            monitor.onVideoSizeChange = temp?.let { sizeListener ->
                { width: Int, height: Int ->
                    if (monitor.streamId == 0) {
                        sizeListener.getVideoSize(width, height)
                    }
                }
            }
        }
    }

    /**
     * Replaces the views with the map's keys bound to the given stream ids; a key without a
     * JaVideoMonitor gets one from setType(2). No ready or time callbacks are set here, and an
     * empty map or missing camera leaves everything unchanged.
     */
    override fun attachMonitor(videoMonitorMap: Map<MYVideoMonitor, Int>) {
        LogUtils.d(TAG, "attachMonitor:$videoMonitorMap")
        if (camera == null) return
        if (videoMonitorMap.isEmpty()) return
        monitors.forEach {
            it.detachCamera()
        }
        monitors.clear()

        videoMonitorMap.forEach {
            LogUtils.d(TAG, "attachMonitor:${it.value}")
            val monitor = (it.key.currentView as? JaVideoMonitor)
                ?: (it.key.setType(2) as JaVideoMonitor)
            monitor.attachCamera(camera!!, it.value)
            monitors.add(monitor)
        }
        updateVideoSizeCallback()
    }

    override fun checkDeviceConnection(): Boolean {
        LogUtils.d(TAG, "checkDeviceConnection impl")
        return camera?.connected ?: false
    }

    /**
     * Like the other getters here, returns without calling the listener when there is no connected
     * camera.
     */
    override fun checkIfOverexposure(listener: MYIntegerResultListener?) {
        if (camera == null || !camera!!.connected) return
        listeners[TAG_GET_OVEREXPOSURE] = listener
        commander?.getOverexposure()
    }

    override fun cmdStartSpeak(start: Boolean) {
        if (start) {
            commander?.startSpeak()
        } else {
            commander?.stopSpeak()
        }
    }

    override fun closeFilter(type: Int) {

    }

    /**
     * No connection check here; splitEvent is kept for decoding the 805306374 reply.
     */
    override fun getDetectEventsVideoList(startTime: Long, typeSort: Int, splitEvent: Boolean, listener: MYGetDetectEventVideoListener?) {
        listeners[TAG_EVENT_RECORD_FILE_LISTENER] = listener
        supportEventEnd = splitEvent
        LogUtils.d(TAG, "getDetectEventsVideoList,zeroTime:$startTime")
        commander?.getDetectEventsVideoList(startTime, typeSort, splitEvent)
    }

    override fun openFilter(type: Int, filter: String) {

    }

    override fun getDeviceTimezone(supportNewTimeZone: Boolean, getDst: Boolean, listener: MYSettingTimezoneListener?) {
        if (camera == null || !camera!!.connected) return
        listeners[TAG_GET_DEVICE_TIME_ZONE] = listener
        commander?.getTimeZone(supportNewTimeZone, getDst)
    }

    override fun getDeviceVolume(listener: GetVolumeListener) {
        if (camera != null && camera!!.connected) {
            listeners[TAG_GET_VOLUME_LISTENER] = listener
            commander?.getVolume()
        } else {
            listener.onGetVolumeFailure("camera not connected")
        }
    }

    override fun getMoveRecordTimeList(date: String, listener: MYGetMoveDetectListListener?) {
        listeners[TAG_MOVE_DETECT_EVENT_LISTENER] = listener
        // The date's day start in the device GMT zone, divided by 1000 to seconds, and not stored.
        val zeroTime = TimeUtils.getZeroTimestamp(date, gmtTimeZone, false) / 1000
        commander?.getAlarmRecordTimeList(0, zeroTime)
    }

    override fun getOperatorsAndSignals(listener: MYGetOperatorsAndSignalsListener?) {
        if (camera == null || !camera!!.connected) return
        listeners[TAG_GET_OPERATOR_SIGNAL] = listener
        commander?.getOperatorsAndSignals()
    }

    override fun getOpticalZoom(listener: MYIntegerResultListener) {
        if (camera == null || !camera!!.connected) return
        listeners[TAG_GET_ZOOM_LISTENER] = listener
        // cameraType 0 uses getZoom and any other type getZoomThree; both replies end in the
        // zoom-read branch.
        if (camera?.cameraType == 0) {
            commander?.getZoom()
        } else {
            commander?.getZoomThree()
        }
    }

    override fun getRecordFilesList(date: String, listener: MYGetRecordFilesListListener?) {
        listeners[TAG_ALL_RECORD_FILE_LISTENER] = listener
        // Stored so the reply is decoded against this day start; the zone is whatever the last
        // time-zone reply set, or GMT+08:00 before any reply.
        searchDataZeroTime = TimeUtils.getZeroTimestamp(date, gmtTimeZone, false) / 1000
        LogUtils.d(TAG, "date:$date ,isDSTTime:$isDSTTime, gmtTimeZone:$gmtTimeZone , searchDataZeroTime:$searchDataZeroTime")
        commander?.getPlaybackList(searchDataZeroTime, 0)
    }

    override fun getSdCardState(listener: MYSDCardStateListener?) {
        if (camera == null || !camera!!.connected) return
        listeners[TAG_GET_SD_STATE] = listener
        commander?.getSDCardState()
    }

    override fun getVideoDefinition(getVideoDefinitionListener: MYGetVideoDefinitionListener) {
        if (camera == null || !camera!!.connected) return
        listeners[TAG_GET_VIDEO_DEFINITION_LISTENER] = getVideoDefinitionListener
        commander?.getQVGA()
    }

    override fun getVideoSizeListener(videoSizeListener: VideoSizeListener?) {
        this.videoSizeListener = videoSizeListener
        updateVideoSizeCallback()
    }

    override fun initVoiceMonitor(activity: AppCompatActivity, listener: MYVoiceMonitorListener) {
    }

    /**
     * Success only when enableMicrophone returns 0; with no camera the code is null and false is
     * reported.
     */
    override fun intercom(listener: MYIntercomListener?) {
        commander?.startSpeak()
        val code = camera?.enableMicrophone(true)
        listener?.onResult(code == 0)
    }

    override fun openWipers(wiperType: Int, listener: MYBooleanResultListener) {
        if (camera == null || !camera!!.connected) return
        listeners[TAG_CLEAN_WIPERS_LISTENER] = listener
        commander?.cleanWipers(wiperType)
    }

    /**
     * Stops live and unbinds views but keeps the connection; resumePlay rebinds and restarts.
     */
    override fun pausePlay() {
        commander?.stopLive()
        detachCamera()
    }

    override fun recordReplayEnd() {
        hidePrivacy = playOption?.hidePrivacy ?: false
        commander?.sendPlaybackCommandSameChannel(1, 0)
    }

    override fun recordReplayFastForward(playbackMultipleEnum: MYPlaybackMultipleEnum) {
        // Maps each speed to the playback control code sent; the when is an exhaustive expression,
        // so a new enum speed must be added here to compile.
        val playbackCtrl = when (playbackMultipleEnum) {
            MYPlaybackMultipleEnum.MULTIPLE_1 -> 5
            MYPlaybackMultipleEnum.MULTIPLE_2 -> 4
            MYPlaybackMultipleEnum.MULTIPLE_4 -> 22
            MYPlaybackMultipleEnum.MULTIPLE_16 -> 23
        }
        commander?.sendPlaybackCommandSameChannel(playbackCtrl, 0)
    }

    /**
     * Rendering pauses before the command; the non-event mode passes gun2Time, the last time from
     * the time-driving view.
     */
    override fun recordReplayPause(eventListMode: Boolean) {
        pauseRender(true)
        if (eventListMode) {
            commander?.sendPlaybackCommandEventListMode(49, 0, 0, 0)
        } else {
            commander?.sendPlaybackCommandSameChannel(0, gun2Time)
        }
    }

    /**
     * Rebinds views and the event listener, which pausePlay may have detached, and unpauses
     * rendering before the resume command with gun2Time.
     */
    override fun recordReplayResume(eventListMode: Boolean) {
        attachCamera()
        pauseRender(false)
        if (eventListMode) {
            commander?.sendPlaybackCommandEventListMode(50, 0, 0, 0)
        } else {
            commander?.sendPlaybackCommandSameChannel(20, gun2Time)
        }
    }

    /**
     * The listener is stored before the command so early replies find it. The code is 16 on the
     * first drag, which also clears hidePrivacy, otherwise 48 in event-list mode and 6 in
     * same-channel mode.
     */
    override fun recordReplayStart(startTime: Long, firstDrag: Boolean, eventListMode: Boolean, startOffset: Long, endOffset: Long, listener: MYPlaybackListener?) {
        listeners[TAG_PLAY_BACK_EVENT_LISTENER] = listener
        val playbackCtrl: Int
        LogUtils.d(TAG, "是否回放第一次拖动 = $firstDrag ,是否事件列表模式 = $eventListMode 开始回放时间：$startTime")
        if (firstDrag) {
            playbackCtrl = 16

            hidePrivacy = false
        } else {
            playbackCtrl = if (eventListMode) {
                48
            } else {
                6
            }
        }
        pauseRender(false)
        if (eventListMode) {
            commander?.sendPlaybackCommandEventListMode(playbackCtrl, startTime, startOffset, endOffset)
        } else {
            // Receiving always ends enabled after a same-channel start.
            commander?.sendPlaybackCommandSameChannel(playbackCtrl, startTime)
            if (playbackCtrl == 6) {
                camera?.setShouldReceive(false)
            }
            camera?.setShouldReceive(true)
        }
    }

    /**
     * Marks release so pending timeout and retry runnables do nothing, unbinds the views, and
     * drops the camera and all listeners; afterwards methods that check camera return early.
     */
    override fun releasePlay() {
        isRelease = true
        detachCamera()
        monitors.clear()
        camera = null
        connectListener = null
        listeners.clear()
    }

    /**
     * Rebinds and reruns the live start, connecting again if the camera is not connected.
     */
    override fun resumePlay(startRecord: Boolean) {
        if (camera == null) return
        attachCamera()
        playLive(camera!!)
    }

    override fun screenRecord(recordType: Int, recordPath: String, withAudio: Boolean, listener: MYScreenRecordListener?) {
        // Reports enableRecording's result, or false with no camera.
        val record = camera?.enableRecording(recordType, true) ?: false
        listener?.recordResult(record)
    }

    /**
     * Capture callbacks are installed on every monitor, and the result map is cleared, before any
     * capture starts. The listener is stored first so handleCapture can find it. Every monitor
     * whose streamId equals the channel of some param is captured; params with no such monitor
     * capture nothing.
     */
    override fun screenshot(snapshotData: SnapshotData, keepResolution: Boolean, listener: MYScreenshotListener) {
        // Stored before the checks because handleCapture reads the params from this field.
        this.snapshotData = snapshotData
        val params = snapshotData.params
        if (params.isNullOrEmpty()) {
            listener.onResult(MYScreenShotEnum.FAIL_M_4)
            return
        }
        if (monitors.isEmpty()) {
            listener.onResult(MYScreenShotEnum.FAIL_M_1)
            return
        }
        monitors.forEach {
            it.onCaptured = { imgBitmap ->
                handleCapture(it, imgBitmap)
            }
        }
        synchronized(this) { snapshotResult.clear() }

        listeners[TAG_CAPTURE_LISTENER] = listener
        val views = monitors.filter { monitor ->
            params.any { param ->
                param.channel == monitor.streamId
            }
        }

        views.forEach {
            it.captureBitmap()
        }
    }

    override fun setCameraTimeListener(listener: MyRegisterCameraTimeListener?) {
        listeners[TAG_CAMERA_TIME_LISTENER] = listener
    }

    override fun setDeviceVolume(type: Int, volume: Int, listener: SetVolumeListener) {
        if (camera != null && camera!!.connected) {
            listeners[TAG_SET_VOLUME_LISTENER] = listener
            commander?.setVolume(volume, type)
        } else {
            listener.onSetVolumeFailure("camera not connected")
        }
    }

    /**
     * Each view's streamId becomes its index and its monitorType 0. Ready callbacks clear the
     * timeout and count first frames as in setJaRtcTextureView, but no time callback is set and
     * retries are left as they are.
     */
    override fun setFourCameraTextureView(videoMonitors: List<JaVideoMonitor>, listener: MYMonitorListener?) {
        readyCount.set(0)
        isRelease = false
        monitors.clear()
        monitors.addAll(videoMonitors)
        videoMonitors.forEachIndexed { index, monitor ->
            monitor.streamId = index
            monitor.monitorType = 0
            monitor.onMonitorReady = {
                listener?.monitorSuccess(monitor.streamId)
                camera?.handler?.removeCallbacks(timeoutRunnable)

                readyCount.set(readyCount.get() + 1)
                liveReporterHelper.channelFirstFrame(deviceInfo.deviceId, monitor.streamId, "星乔")
                if (readyCount.get() >= (camera?.numOfStreams ?: 1)) {
                    connectListener?.apply {
                        MyConnectState.connectEnum = MYConnectEnum.CONNECT_STATE_PART_LIVED_ALL
                        this.connectState(MyConnectState)
                    }
                    liveReporterHelper.firstFrameRenderResult(deviceInfo.deviceId, "0", monitors.size)

                } else {
                    connectListener?.apply {
                        MyConnectState.connectEnum = MYConnectEnum.CONNECT_STATE_PART_LIVED
                        this.connectState(MyConnectState)
                    }
                }

            }
        }
        updateVideoSizeCallback()
    }

    /**
     * When an owner is given, liveReporterHelper also observes its lifecycle.
     */
    override fun setJaRtcTextureView(videoMonitors: List<JaVideoMonitor>, listener: MYMonitorListener?, lifecycleOwner: LifecycleOwner?) {
        readyCount.set(0)
        isRelease = false
        monitors.clear()
        monitors.addAll(videoMonitors)
        lifecycleOwner?.lifecycle?.addObserver(liveReporterHelper)

        videoMonitors.forEachIndexed { index, monitor ->
            monitor.streamId = index
            // For cameraType 4, view 1 gets type 6 and view 2 gets type 7 and is moved onto stream
            // 1, so both share stream 1; only views 1 and 2 get a type here.
            if (camera != null && camera!!.cameraType == 4) {
                if (index == 1) {
                    monitor.monitorType = 6
                }
                if (index == 2) {
                    monitor.streamId = 1
                    monitor.monitorType = 7
                }
            } else {
                monitor.monitorType = 0
            }

            // Only the view on stream 1 for CAMERA_THIRD, else stream 0, drives the camera time;
            // e.g. a relative time of 250 with timeBase 1000 gives gun2Time 1250, while an
            // absolute one is used as is.
            if (monitor.streamId == if (deviceInfo.deviceType == MYDeviceTypeEnum.CAMERA_THIRD) 1 else 0) {
                monitor.onTimeBack = {
                    gun2Time = if (monitor.isAbsoluteTimestamp) {
                        it
                    } else {
                        timeBase + it
                    }
                    GlobalHandler.post {
                        val time = gun2Time
                        val date = dateFormat.format(time)
                        (listeners[TAG_CAMERA_TIME_LISTENER] as MyRegisterCameraTimeListener?)?.getDeviceTime(time, date)
                    }
                }
            } else {
                monitor.onTimeBack = null
            }

            monitor.onMonitorReady = {
                LogUtils.d(TAG, "onMonitorReady monitorType:${monitor.monitorType} streamId:${monitor.streamId}")

                // 获取设备时区-通道0就绪后获取
                if (monitor.streamId == 0) {
                    // When connected, this stores a null listener in place of any caller's
                    // time-zone listener, so the reply only updates the zone fields and
                    // dateFormat.
                    getDeviceTimezone(playOption?.supportNewTimeZone ?: true, false, null)
                }

                camera?.handler?.removeCallbacks(timeoutRunnable)
                listener?.monitorSuccess(monitor.streamId)

                needRetry.set(false)
                readyCount.set(readyCount.get() + 1)
                liveReporterHelper.channelFirstFrame(deviceInfo.deviceId, monitor.streamId, "星乔")
                if (readyCount.get() >= (camera?.numOfStreams ?: 1)) {
                    // With numOfStreams 2, the first ready view reports PART_LIVED and the second
                    // PART_LIVED_ALL; further ready calls keep reporting all-lived.
                    connectListener?.apply {
                        MyConnectState.connectEnum = MYConnectEnum.CONNECT_STATE_PART_LIVED_ALL
                        this.connectState(MyConnectState)
                    }
                    liveReporterHelper.firstFrameRenderResult(deviceInfo.deviceId, "0", monitors.size)

                } else {
                    connectListener?.apply {
                        MyConnectState.connectEnum = MYConnectEnum.CONNECT_STATE_PART_LIVED
                        this.connectState(MyConnectState)
                    }
                }
            }
        }
        updateVideoSizeCallback()
    }

    override fun setOpticalZoom(type: Int, listener: MYIntegerResultListener) {
        if (camera == null || !camera!!.connected) return
        listeners[TAG_SET_ZOOM_LISTENER] = listener
        commander?.setZoom(type)
    }

    /**
     * ptzFlip is kept either way; without PTZ the listener is removed so position replies reach no
     * one.
     */
    override fun setSupportPTZRotationInfo(hasPTZ: Boolean, ptzFlip: Boolean, listener: MYPtzPositionListener?) {
        this.ptzFlip = ptzFlip
        if (hasPTZ) {
            listeners[TAG_PTZ_POSITION_RESULT] = listener
        } else {
            listeners.remove(TAG_PTZ_POSITION_RESULT)
        }
    }

    /**
     * Unlike the getters, a missing connection is reported to the listener as false. The quality
     * is sent as the enum's code with a first argument of 0.
     */
    override fun setVideoDefinition(videoDefinition: MYVideoDefinitionEnum, listener: MYSetVideoDefinitionListener?) {
        if (camera == null || !camera!!.connected) {
            listener?.onResult(false)
            return
        }
        listeners[TAG_SET_VIDEO_DEFINITION_LISTENER] = listener
        commander?.setVideoQuality(0, videoDefinition.code)
    }

    /**
     * Keeps the listener and options for later callbacks, reports the connect start with 1 if
     * already connected or 0 if not and scene live_default by default, binds views and listener,
     * then starts live or connecting.
     */
    override fun startPlay(playOption: MYPlayOption?, connectListener: MYConnectListener?) {
        if (camera == null) return
        this.connectListener = connectListener
        this.playOption = playOption
        liveReporterHelper.startConnect(camera!!.uid, playOption?.scene ?: "live_default", "星乔", if (camera!!.connected) 1 else 0)
        attachCamera()
        // 执行客户端命令
        playLive(camera!!)
    }

    override fun stopIntercom() {
        camera?.enableMicrophone(false)
        commander?.stopSpeak()
    }

    /**
     * The timeout is cleared first so a pending one cannot report failure after stopping.
     */
    override fun stopPlay() {
        camera?.handler?.removeCallbacks(timeoutRunnable)
        detachCamera()
        camera?.disconnect()
    }

    override fun stopScreenRecord(recordType: Int): Boolean {
        return camera?.enableRecording(recordType, false) ?: false
    }

    /**
     * Returns setMute's result, or false with no camera; voiceMonitor below does the same with
     * mute off.
     */
    override fun stopVoiceMonitor(): Boolean {
        return camera?.setMute(true) ?: false
    }

    /**
     * The 32778 reply calls the listener only on success.
     */
    override fun syncPhoneTime2Device(listener: MYSettingListener?) {
        if (camera == null || !camera!!.connected) return
        listeners[TAG_SET_TIME_2_DEVICE] = listener
        commander?.syncPhoneTime()
    }

    override fun voiceMonitor(): Boolean {
        return camera?.setMute(false) ?: false
    }

}
