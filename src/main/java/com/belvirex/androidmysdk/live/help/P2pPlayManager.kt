/*
 * Drives one P2P camera through connection, channel start, display and teardown. On every call it
 * looks up the camera from P2pCameraManager by the current device id. connect opens the session,
 * start opens AV channels, and resumePlay binds VideoMonitor views and begins showing frames;
 * pausePlay, stop and disconnect undo those stages. The channels depend on device type:
 * CAMERA_DOUBLE, CAMERA_THIRD and door-lock cameras use 0 and 1, CAMERA_REAL_THIRD uses 0 to 2,
 * and single and LING cameras use one channel picked by isLivePlaybackSameChannel. Only one
 * instance exists, and updateDeviceId points it at another device.
 */
package com.belvirex.androidmysdk.live.help

import com.belvirex.androidmysdk.live.bean.MYCamera
import com.belvirex.androidmysdk.live.bean.MYDeviceTypeEnum
import com.belvirex.androidmysdk.live.bean.StartShowOption
import com.belvirex.androidmysdk.live.bean.TUTKConstant
import com.belvirex.sdk.logger.LogUtils
import com.tutk.IOTC.Camera
import com.tutk.IOTC.VideoMonitor

class P2pPlayManager private constructor(
    private var mDeviceId: String
) {
    fun getDeviceId(): String = mDeviceId

    // 连接设备
    fun connect() {
        // Public entry points look the camera up again on each call instead of caching it, so a
        // changed id or a removed entry takes effect on the next call. A missing camera is logged
        // and the call does nothing.
        val camera = P2pCameraManager.getCameraById(mDeviceId) ?: run {
            logE("MYCamera is null")
            return
        }
        Companion.connect(camera)
    }

    fun start() {
        val camera = P2pCameraManager.getCameraById(mDeviceId) ?: run {
            logE("MYCamera is null")
            return
        }
        logD("开始连接通道 , deviceType = " + camera.deviceType)
        Companion.start(camera)
    }

    fun logE(message: String) {
        LogUtils.e(TAG, message)
    }

    fun logD(message: String) {
        LogUtils.d(TAG, message)
    }

    fun logI(message: String) {
        LogUtils.i(TAG, message)
    }

    fun attachMonitor(
        videoMonitorMap: Map<VideoMonitor, Int>
    ) {
        val camera = P2pCameraManager.getCameraById(mDeviceId) ?: run {
            logE("MYCamera is null")
            return
        }
        // Every monitor in the map is detached before any is attached, so each one starts unbound
        // before the channel paired with it in the map is applied.
        videoMonitorMap.forEach {
            it.key.TK_deattachCamera()
        }
        videoMonitorMap.forEach {
            it.key.TK_attachCamera(camera, it.value)
        }
    }

    fun updateDeviceId(newDeviceId: String) {
        this.mDeviceId = newDeviceId
    }

    /**
     * 按播放器顺序绑定设备，假三目的第三个播放器绑定ch1
     */
    private fun attachCamera(videoMonitors: ArrayList<VideoMonitor>) {
        val camera = P2pCameraManager.getCameraById(mDeviceId) ?: run {
            logE("MYCamera is null")
            return
        }
        // Monitor index i shows channel i. The exception is CAMERA_THIRD, where the third monitor
        // (index 2) also shows channel 1, so three monitors get channels 0, 1, 1.
        for (i in 0 until videoMonitors.size) {
            val monitor = videoMonitors[i]
            if (MYDeviceTypeEnum.CAMERA_THIRD == camera.deviceType && i == 2) {
                monitor.TK_attachCamera(camera, 1)
            } else {
                monitor.TK_attachCamera(camera, i)
                // Only door-lock monitors are switched to aspect fill; other monitors keep their
                // current scale type.
                if (camera.deviceType == MYDeviceTypeEnum.CAMERA_DOOR_LOCK) {
                    monitor.scaleType = VideoMonitor.ScaleType.SCALE_ASPECT_FILL
                }
            }
        }
    }

    /**
     * 绑定设备
     */
    private fun attachCamera(
        videoMonitors: ArrayList<VideoMonitor>,
        avChannel: Int
    ) {
        val camera = P2pCameraManager.getCameraById(mDeviceId) ?: run {
            logE("MYCamera is null")
            return
        }
        when {
            // For CAMERA_THIRD, channel 0 goes to monitor 0 and channel 1 goes to both monitors 1
            // and 2; any other channel value attaches nothing.
            MYDeviceTypeEnum.CAMERA_THIRD == camera.deviceType -> {
                logD("绑定设备，假三目 channel = $avChannel")
                when (avChannel) {
                    0 -> if (videoMonitors.isNotEmpty()) {
                        videoMonitors[0].TK_attachCamera(camera, 0)
                    } else {
                        logE("attachCamera 假三目channel0时videoMonitors为空")
                    }

                    1 -> if (videoMonitors.size >= 3) {
                        videoMonitors[1].TK_attachCamera(camera, 1)
                        videoMonitors[2].TK_attachCamera(camera, 1)
                    } else {
                        logE("attachCamera 假三目channel1时videoMonitors数量不足: size=${videoMonitors.size}, 需要至少3个")
                    }
                }
            }

            // Whatever channel is requested, a single camera renders it on the first monitor.
            camera.deviceType == MYDeviceTypeEnum.CAMERA_SINGLE -> {
                //  单目设备只接第一个
                videoMonitors[0].TK_attachCamera(camera, avChannel)
            }

            else -> {
                // Example: with two monitors, channel 2 is rejected here, while channels 0 and 1
                // go to monitors 0 and 1.
                if (avChannel >= videoMonitors.size) {
                    logE("attachCamera channel越界: channel=$avChannel, videoMonitors.size=${videoMonitors.size}")
                    return
                }
                videoMonitors[avChannel].TK_attachCamera(camera, avChannel)
                // 可视门锁 设置全屏填充
                if (camera.deviceType == MYDeviceTypeEnum.CAMERA_DOOR_LOCK && avChannel == 0) {
                    videoMonitors[avChannel].scaleType = VideoMonitor.ScaleType.SCALE_ASPECT_FILL
                }
            }
        }
    }

    /**
     * 取消绑定设备
     */
    private fun deattachCamera(videoMonitors: ArrayList<VideoMonitor>) {
        videoMonitors.forEach {
            it.TK_deattachCamera()
        }
    }

    /**
     * Stops display and unbinds the monitors. It does not call TK_stop or TK_disconnect; stop and
     * disconnect do that.
     */
    fun pausePlay(videoMonitors: ArrayList<VideoMonitor>) {
        logI("pausePlay")
        val camera: Camera = P2pCameraManager.getCameraById(mDeviceId) ?: run {
            logE("MYCamera is null")
            return
        }
        when {
            videoMonitors.isEmpty() -> {
                logE("videoMonitors 为空！")
                return
            }

            else -> {
                // Display is stopped before the monitors are detached from the camera.
                camera.TK_stopShow()
                deattachCamera(videoMonitors)
            }
        }
    }

    /**
     * 开始连接 解码通道，
     * 包括：绑定Camera，全屏拉伸填充，设置显示器旋转 TK_setVideoRotation
     *
     * @param avChannel      解码通道 正常有ch0、ch1
     * @param videoMonitors  播放器列表
     * @param startShowOption 开始显示的选项
     */

    fun resumePlay(
        avChannel: Int? = null,
        videoMonitors: ArrayList<VideoMonitor>,
        startShowOption: StartShowOption
    ) {
        logI("resumePlay avChannel:$avChannel")
        val camera = P2pCameraManager.getCameraById(mDeviceId) ?: run {
            logE("MYCamera is null")
            return
        }
        when {
            videoMonitors.isEmpty() -> {
                logE("videoMonitors 为空！")
                return
            }

            // With an explicit channel, only that channel is bound and shown. For example,
            // resumePlay(1, ...) on CAMERA_THIRD binds monitors 1 and 2 and shows channel 1.
            avChannel != null -> {
                attachCamera(videoMonitors, avChannel)
                startShow(avChannel, startShowOption)
                return
            }

            else -> {
                logD("attachCamera绑定播放器")
                // Without a channel, all monitors are bound by index, and then every channel that
                // the device type uses is shown; this is the same set that start opens and stop
                // closes.
                attachCamera(videoMonitors)
                when (camera.deviceType) {
                    MYDeviceTypeEnum.CAMERA_DOUBLE,
                    MYDeviceTypeEnum.CAMERA_THIRD,
                    MYDeviceTypeEnum.CAMERA_DOOR_LOCK -> {
                        startShow(0, startShowOption)
                        startShow(1, startShowOption)
                    }
                    MYDeviceTypeEnum.CAMERA_REAL_THIRD -> {
                        startShow(0, startShowOption)
                        startShow(1, startShowOption)
                        startShow(2, startShowOption)
                    }

                    MYDeviceTypeEnum.CAMERA_SINGLE,
                    MYDeviceTypeEnum.CAMERA_LING -> {
                        // Live view uses channel 0 when it shares the playback channel, and
                        // channel 1 otherwise. Device types not listed in this when are bound but
                        // nothing is shown.
                        if (camera.myPlayOption.isLivePlaybackSameChannel) {
                            startShow(0, startShowOption)
                        } else {
                            startShow(1, startShowOption)
                        }
                    }
                }
            }
        }
    }

    /**
     * @param avChannel       需要开始的解码通道， 正常有ch0、ch1
     * @param startShowOption 开始显示的选项
     */
    private fun startShow(
        avChannel: Int,
        startShowOption: StartShowOption
    ) {
        val camera = P2pCameraManager.getCameraById(mDeviceId) ?: run {
            logE("MYCamera is null")
            return
        }
        // Both flags are worked out from device type and model on every call.
        val isRunSoft: Boolean =
            isRunSoft(camera)
        val isStartShowYuv: Boolean =
            isStartShowYuv(camera)
        logD("是否软解码 = $isRunSoft ,isStartShowYuv = $isStartShowYuv")

        // The YUV path takes no rotation and no fromBackToFore variant. It is chosen for
        // CAMERA_THIRD, CAMERA_REAL_THIRD, and CAMERA_DOUBLE with the B15, B14 or B1H model.
        if (isStartShowYuv) {
            camera.TK_startShowWithYUV(
                avChannel,
                startShowOption.sendStartCommand,
                isRunSoft,
                false
            )
        } else {
            // 可视门锁ch0旋转90度
            if (camera.deviceType == MYDeviceTypeEnum.CAMERA_DOOR_LOCK && avChannel == 0) {
                // Rotation is set on channel 0, which is the same as avChannel in this branch.
                camera.TK_setVideoRotation(0, 90)
            }
            // The TK_startShow overload with the extra 5000L argument is used only when
            // fromBackToFore is set.
            if (startShowOption.fromBackToFore) {
                camera.TK_startShow(
                    avChannel,
                    startShowOption.sendStartCommand,
                    isRunSoft,
                    false, 5000L
                )
            } else {
                camera.TK_startShow(
                    avChannel,
                    startShowOption.sendStartCommand,
                    isRunSoft,
                    false
                )
            }
        }
    }

    /**
     * Stops the same channel set that start opened for each type; types that match no branch are
     * left alone.
     */
    fun stop() {
        val camera = P2pCameraManager.getCameraById(mDeviceId) ?: run {
            logE("MYCamera is null")
            return
        }
        logI("stopPlay")
        when (camera.deviceType) {
            MYDeviceTypeEnum.CAMERA_DOUBLE,
            MYDeviceTypeEnum.CAMERA_THIRD,
            MYDeviceTypeEnum.CAMERA_DOOR_LOCK -> {
                camera.TK_stop(0)
                camera.TK_stop(1)
            }
            MYDeviceTypeEnum.CAMERA_REAL_THIRD -> {
                camera.TK_stop(0)
                camera.TK_stop(1)
                camera.TK_stop(2)
            }
            MYDeviceTypeEnum.CAMERA_SINGLE,
            MYDeviceTypeEnum.CAMERA_LING -> {
                if (camera.myPlayOption.isLivePlaybackSameChannel) {
                    camera.TK_stop(0)
                } else {
                    camera.TK_stop(1)
                }
            }
        }
    }

    fun disconnect() {
        val camera = P2pCameraManager.getCameraById(mDeviceId) ?: run {
            logE("MYCamera is null")
            return
        }
        // Disconnects first, then removes the session record that connect added.
        camera.TK_disconnect()
        CameraSessionManager.getInstance().removeConnectData(camera.deviceId, true)
    }

    companion object {
        private val TAG = LogUtils.getTAGName(P2pPlayManager::class.simpleName)
        /**
         * deviceId is used only when the first instance is created; later calls return that
         * instance whatever id they pass, and updateDeviceId retargets it. Double-checked locking
         * on the volatile field creates at most one instance.
         */
        fun getInstance(deviceId: String): P2pPlayManager {
            return instance ?: synchronized(this) {
                instance ?: P2pPlayManager(deviceId).also { instance = it }
            }
        }

        @Volatile
        private var instance: P2pPlayManager? = null

        // 连接设备
        internal fun connect(camera: MYCamera) {
            // Local mode connects as DEVICE_USER with just id and password. Otherwise DEVICE_ADMIN
            // is used, and the arguments depend on lowPowerDevice and isForcedTransfer.
            if (camera.isLocalMode) {
                LogUtils.d(TAG, "单机模式开始连接设备")
                camera.TK_connect(
                    camera.deviceId,
                    TUTKConstant.DEVICE_USER,
                    camera.devicePassword
                )
            } else {
                LogUtils.d(
                    TAG,
                    "开始连接设备，是否低功耗设备 = "
                            + camera.lowPowerDevice + " ,是否强转 = "
                            + camera.myPlayOption.isForcedTransfer
                )
                // Low-power devices pass the camera's own mAuthKey. Other devices pass
                // TUTKConstant.AUTHKEY only when forced transfer is on. Forced transfer also adds
                // region and a true flag.
                if (camera.lowPowerDevice) {
                    if (camera.myPlayOption.isForcedTransfer) {
                        camera.TK_connect(
                            camera.deviceId,
                            TUTKConstant.DEVICE_ADMIN,
                            camera.devicePassword,
                            camera.mAuthKey,
                            camera.region,
                            true
                        )
                    } else {
                        camera.TK_connect(
                            camera.deviceId,
                            TUTKConstant.DEVICE_ADMIN,
                            camera.devicePassword,
                            camera.mAuthKey
                        )
                    }
                } else {
                    if (camera.myPlayOption.isForcedTransfer) {
                        camera.TK_connect(
                            camera.deviceId,
                            TUTKConstant.DEVICE_ADMIN,
                            camera.devicePassword,
                            TUTKConstant.AUTHKEY,
                            camera.region,
                            true
                        )
                    } else {
                        camera.TK_connect(
                            camera.deviceId,
                            TUTKConstant.DEVICE_ADMIN,
                            camera.devicePassword
                        )
                    }
                }
            }
            // Reached on every connect path, local mode included, so removeConnectData in
            // disconnect has a record to remove.
            CameraSessionManager.getInstance().addConnectData(camera.deviceId)
        }

        internal fun start(camera: MYCamera) {
            // Channel sets per type match those in resumePlay and stop, so a channel opened here
            // is later shown and stopped.
            when (camera.deviceType) {
                MYDeviceTypeEnum.CAMERA_DOUBLE,
                MYDeviceTypeEnum.CAMERA_THIRD,
                MYDeviceTypeEnum.CAMERA_DOOR_LOCK -> {
                    camera.TK_start(0, 0, true)
                    camera.TK_start(1, 0, true)
                }
                MYDeviceTypeEnum.CAMERA_REAL_THIRD -> {
                    camera.TK_start(0, 0, true)
                    camera.TK_start(1, 0, true)
                    camera.TK_start(2, 0, true)
                }
                MYDeviceTypeEnum.CAMERA_SINGLE,
                MYDeviceTypeEnum.CAMERA_LING -> {
                    if (camera.myPlayOption.isLivePlaybackSameChannel) {
                        camera.TK_start(0, 0, true)
                    } else {
                        camera.TK_start(1, 0, true)
                    }
                }
            }
        }

        /**
         * 是否软件解码
         */
        internal fun isRunSoft(myCamera: MYCamera): Boolean {
            // Single cameras always use software decoding. Other types use it unless the model is
            // B15, B14 or B1H; for example, a CAMERA_DOUBLE B14 gets false here and true from
            // isStartShowYuv.
            return when (myCamera.deviceType) {
                MYDeviceTypeEnum.CAMERA_SINGLE -> {
                    true
                }
                else -> {
                    !(myCamera.deviceModel == TUTKConstant.DEVICE_TYPE_JA_B15 ||
                            myCamera.deviceModel == TUTKConstant.DEVICE_TYPE_JA_B14 ||
                            myCamera.deviceModel == TUTKConstant.DEVICE_TYPE_JA_B1H)
                }
            }
        }

        /**
         * 是否startShowWithYUV
         */
        internal fun isStartShowYuv(myCamera: MYCamera): Boolean {
            // The CAMERA_DOUBLE case needs both type and model to match; CAMERA_THIRD and
            // CAMERA_REAL_THIRD use YUV for any model.
            return when {
                myCamera.deviceType == MYDeviceTypeEnum.CAMERA_DOUBLE &&
                        (myCamera.deviceModel == TUTKConstant.DEVICE_TYPE_JA_B15 ||
                                myCamera.deviceModel == TUTKConstant.DEVICE_TYPE_JA_B14 ||
                                myCamera.deviceModel == TUTKConstant.DEVICE_TYPE_JA_B1H) -> {
                    true
                }

                myCamera.deviceType == MYDeviceTypeEnum.CAMERA_THIRD || // 假三目
                        myCamera.deviceType == MYDeviceTypeEnum.CAMERA_REAL_THIRD -> { // 真三目
                    true
                }

                else -> false
            }
        }
    }
}
