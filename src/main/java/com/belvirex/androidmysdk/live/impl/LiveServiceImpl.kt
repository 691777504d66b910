/*
 * Routes the SDK's live-view, playback and logging calls to one of two backends, picked by the
 * device's isBelvirexDevice and isRTCDevice flags. The Belvirex path uses MYLiveHelper,
 * TUTKLiveOptionHelper and ReduceBitrateHelper, and the RTC path uses jaRtcLiveServiceImpl. Calls
 * that take a MYDeviceInfo choose a backend on each call. The live controls read mMYDeviceInfo
 * instead, and only setTextureView and startPlay write it, so one of those two must run first or
 * the controls do nothing. init and setLogEnable set up both backends at once, and a device with
 * neither flag reaches no backend.
 */
package com.belvirex.androidmysdk.live.impl

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.belvirex.androidmysdk.MYApplication
import com.belvirex.androidmysdk.listener.NetworkChangeListener
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.live.bean.MYPlayOption
import com.belvirex.androidmysdk.live.bean.MYPlaybackMultipleEnum
import com.belvirex.androidmysdk.live.bean.StartShowOption
import com.belvirex.androidmysdk.live.help.MYLiveHelper
import com.belvirex.androidmysdk.live.help.PlayBackHelp
import com.belvirex.androidmysdk.live.help.ReduceBitrateHelper
import com.belvirex.androidmysdk.live.help.TUTKLiveOptionHelper
import com.belvirex.androidmysdk.live.iface.MYLiveServiceInterface
import com.belvirex.androidmysdk.live.listener.MYBitrateReduceListener
import com.belvirex.androidmysdk.live.listener.MYConnectListener
import com.belvirex.androidmysdk.live.listener.MYGetDetectEventVideoListener
import com.belvirex.androidmysdk.live.listener.MYGetMoveDetectListListener
import com.belvirex.androidmysdk.live.listener.MYGetRecordFilesListListener
import com.belvirex.androidmysdk.live.listener.MYInitListener
import com.belvirex.androidmysdk.live.listener.MYMonitorListener
import com.belvirex.androidmysdk.live.listener.MYPlaybackListener
import com.belvirex.androidmysdk.live.listener.MyRegisterCameraTimeListener
import com.belvirex.androidmysdk.live.listener.VideoSizeListener
import com.belvirex.androidmysdk.live.view.MYVideoMonitor
import com.belvirex.androidmysdk.util.NetWorkUtil
import com.belvirex.sdk.logger.LogUtils
import com.tutk.IOTC.Camera
import com.tutk.IOTC.LogLevel
import com.tutk.IOTC.VideoMonitor
import java.io.File
import java.util.ArrayList
import java.util.HashMap

/**
 * As a Kotlin object this is a single process-wide instance, so mMYDeviceInfo holds only the
 * latest device, and starting a second device switches every control call to that device.
 */
object LiveServiceImpl : LiveOptionServiceImpl(), MYLiveServiceInterface {

    private val TAG = LogUtils.getTAGName(LiveServiceImpl::class.simpleName)

    /**
     * Set by init together with privateKey and sdkLicenseKey, and null until init runs.
     */
    var application: Application? = null
    var privateKey: String? = null
    var sdkLicenseKey: String? = null

    /**
     * Device of the current live session, written by setTextureView and startPlay and never
     * cleared here. attachMonitor, getVideoSizeListener, pausePlay, releasePlay, resumePlay,
     * setCameraTimeListener, stopPlay and the first branch of checkDeviceConnection route by it,
     * and while it is null none of them reaches a backend.
     */
    internal var mMYDeviceInfo: MYDeviceInfo? = null

    /**
     * 设置监听
     */
    override fun attachMonitor(myVideoMonitorMap: MutableMap<MYVideoMonitor, Int>) {

        // The Belvirex backend takes the inner VideoMonitor views, so each wrapper's currentView
        // is unwrapped and keeps its index. The RTC backend takes the wrapper map unchanged.
        val videoMonitorMap: HashMap<VideoMonitor, Int> = HashMap()

        if (mMYDeviceInfo?.isBelvirexDevice == true) {
            for (entry in myVideoMonitorMap) {
                val key = entry.key
                val index = entry.value
                // The cast requires currentView to be a MYVideoMonitor.VideoMonitor, and any other
                // type throws ClassCastException.
                val videoMonitor = key.currentView as MYVideoMonitor.VideoMonitor
                // Two wrappers that share the same currentView end up as one entry, holding the
                // index of whichever comes later in iteration order.
                videoMonitorMap[videoMonitor] = index
            }
            MYLiveHelper.attachMonitor(videoMonitorMap)
        } else if (mMYDeviceInfo?.isRTCDevice == true) {
            jaRtcLiveServiceImpl.attachMonitor(myVideoMonitorMap)
        }
    }

    /**
     * 设备已连接时返回true
     */
    override fun checkDeviceConnection(info: MYDeviceInfo?): Boolean {
        // The first branch tests the device kept by setTextureView or startPlay, unless info is an
        // RTC device; the RTC branch tests info. A device of neither kind gives false.
        if (mMYDeviceInfo?.isBelvirexDevice == true && info?.isRTCDevice != true) {
            // Example: with info null and a stored Belvirex device, the result is the TUTK
            // helper's connection state. An info for an RTC device takes the next branch even
            // while the stored device is Belvirex.
            return MYLiveHelper.checkDeviceConnection()
        } else if (info?.isRTCDevice == true) {
            LogUtils.d(TAG, "myDeviceInfo?.isRTCDevice()")
            return jaRtcLiveServiceImpl.checkDeviceConnection(info)
        }
        return false
    }


    /**
     * 是否开启降码率功能
     *
     * @param enable 是否开启
     * @param listener 降码率监听
     */
    override fun enableReduceBitrate(
        deviceInfo: MYDeviceInfo,
        enable: Boolean,
        listener: MYBitrateReduceListener
    ) {
        // These two checks are independent ifs, not else-if. A device flagged as both kinds
        // reaches both backends here, as it does in pausePlay, releasePlay, resumePlay, stopPlay
        // and the recordReplay controls. The else-if methods reach only the Belvirex backend.
        if (deviceInfo.isBelvirexDevice) {
            ReduceBitrateHelper.enableReduceBitrate(deviceInfo, enable, listener)
        }
        if (deviceInfo.isRTCDevice) {
            jaRtcLiveServiceImpl.enableReduceBitrate(deviceInfo, enable, listener)
        }
    }

    /**
     * 移动侦测视频列表
     * @param startTime 开始时间
     * @param count 获取视频列表记录数
     * @param descending 是否倒序
     */
    override fun getDetectEventsVideoList(
        deviceInfo: MYDeviceInfo,
        startTime: Long,
        count: Int,
        descending: Boolean,
        listener: MYGetDetectEventVideoListener?
    ) {
        if (deviceInfo.isBelvirexDevice) {
            // The Belvirex query is keyed by deviceId alone, while startTime, count and descending
            // pass through unchanged to either backend.
            TUTKLiveOptionHelper.getDetectEventsVideoList(
                deviceInfo.deviceId,
                startTime,
                count,
                descending,
                listener
            )
        } else if (deviceInfo.isRTCDevice) {
            jaRtcLiveServiceImpl.getDetectEventsVideoList(
                deviceInfo,
                startTime,
                count,
                descending,
                listener
            )
        }
    }

    /**
     * 获取某一天的有回放数据的移动侦测时间段
     *
     * @param date 获取的日期
     */
    override fun getMoveRecordTimeList(
        deviceInfo: MYDeviceInfo,
        date: String,
        listener: MYGetMoveDetectListListener?
    ) {
        if (deviceInfo.isBelvirexDevice) {
            TUTKLiveOptionHelper.getMoveRecordTimeList(deviceInfo.deviceId, date, listener)
        } else if (deviceInfo.isRTCDevice) {
            jaRtcLiveServiceImpl.getMoveRecordTimeList(deviceInfo, date, listener)
        }
    }

    /**
     * 回放文件列表
     *
     * @param date 获取的日期
     */
    override fun getRecordFilesList(
        deviceInfo: MYDeviceInfo,
        date: String,
        listener: MYGetRecordFilesListListener?
    ) {
        // The playback list is cleared before either backend is asked, even when the device
        // matches neither kind, which leaves the list empty.
        PlayBackHelp.clearPlaybackBeanList()
        if (deviceInfo.isBelvirexDevice) {
            TUTKLiveOptionHelper.getRecordFilesList(deviceInfo.deviceId, date, listener)
        } else if (deviceInfo.isRTCDevice) {
            jaRtcLiveServiceImpl.getRecordFilesList(deviceInfo, date, listener)
        }
    }

    override fun getVideoSizeListener(listener: VideoSizeListener?) {
        // The listener is registered on the backend of the stored device, so if this runs before
        // setTextureView or startPlay, the listener is dropped.
        if (mMYDeviceInfo?.isBelvirexDevice == true) {
            TUTKLiveOptionHelper.getVideoSizeListener(listener)
        } else if (mMYDeviceInfo?.isRTCDevice == true) {
            jaRtcLiveServiceImpl.getVideoSizeListener(listener)
        }
    }

    /**
     * 初始化Live
     *
     * 传入application、privateKey、sdkLicenseKey和调用结果监听
     */
    override fun init(
        application: Application,
        privateKey: String,
        sdkLicenseKey: String,
        listener: MYInitListener?
    ) {

        // Both backends initialise on every init call, whatever kind of device is used later, and
        // both receive the same listener.
        this.application = application
        this.privateKey = privateKey
        this.sdkLicenseKey = sdkLicenseKey
        MYLiveHelper.init(
            application, privateKey, sdkLicenseKey,
            listener
        )
        jaRtcLiveServiceImpl.init(
            application, privateKey, sdkLicenseKey,
            listener
        )
    }

    /**
     * 播放暂停
     */
    override fun pausePlay() {
        if (mMYDeviceInfo?.isBelvirexDevice == true) {
            MYLiveHelper.pausePlay()
        }
        if (mMYDeviceInfo?.isRTCDevice == true) {
            jaRtcLiveServiceImpl.pausePlay()
        }

    }

    /**
     * 停止回放
     */
    override fun recordReplayEnd(deviceInfo: MYDeviceInfo) {
        // Replay controls take the device on each call and use only its deviceId on the Belvirex
        // path, so they act on that device whatever the stored live device is.
        if (deviceInfo.isBelvirexDevice) {
            TUTKLiveOptionHelper.recordReplayEnd(deviceInfo.deviceId)
        }
        if (deviceInfo.isRTCDevice) {
            jaRtcLiveServiceImpl.recordReplayEnd(deviceInfo)
        }
    }

    /**
     * 开始快进
     *
     * @param playbackMultipleEnum 速度参数
     */
    override fun recordReplayFastForward(
        deviceInfo: MYDeviceInfo,
        playbackMultipleEnum: MYPlaybackMultipleEnum
    ) {
        if (deviceInfo.isBelvirexDevice) {
            TUTKLiveOptionHelper.recordReplayFastForward(deviceInfo.deviceId, playbackMultipleEnum)
        }
        if (deviceInfo.isRTCDevice) {
            jaRtcLiveServiceImpl.recordReplayFastForward(deviceInfo, playbackMultipleEnum)
        }
    }

    /**
     * 暂停播放
     *
     * @param isPause true  是暂停，否则是回复
     */
    override fun recordReplayPause(deviceInfo: MYDeviceInfo, isPause: Boolean) {
        if (deviceInfo.isBelvirexDevice) {
            TUTKLiveOptionHelper.recordReplayPause(deviceInfo.deviceId, isPause)
        }
        if (deviceInfo.isRTCDevice) {
            jaRtcLiveServiceImpl.recordReplayPause(deviceInfo, isPause)
        }
    }

    /**
     * 开始播放
     */
    override fun recordReplayResume(deviceInfo: MYDeviceInfo, isPause: Boolean) {
        if (deviceInfo.isBelvirexDevice) {
            TUTKLiveOptionHelper.recordReplayResume(deviceInfo.deviceId, isPause)
        }
        if (deviceInfo.isRTCDevice) {
            jaRtcLiveServiceImpl.recordReplayResume(deviceInfo, isPause)
        }
    }

    /**
     * 回放开始
     */
    override fun recordReplayStart(
        deviceInfo: MYDeviceInfo,
        playTime: Long,
        isAudio: Boolean,
        onlyIFrame: Boolean,
        reverse: Boolean,
        sourceId: Long,
        endTime: Long,
        listener: MYPlaybackListener?
    ) {
        if (deviceInfo.isBelvirexDevice) {
            // startPlayback receives the remaining parameters in the same order recordReplayStart
            // takes them, with deviceInfo reduced to deviceId.
            TUTKLiveOptionHelper.startPlayback(
                deviceInfo.deviceId,
                playTime,
                isAudio,
                onlyIFrame,
                reverse,
                sourceId,
                endTime,
                listener
            )
        } else if (deviceInfo.isRTCDevice) {
            jaRtcLiveServiceImpl.recordReplayStart(
                deviceInfo,
                playTime,
                isAudio,
                onlyIFrame,
                reverse,
                sourceId,
                endTime,
                listener
            )
        }
    }

    /**
     * 释放播放
     */
    override fun releasePlay() {
        // Neither release nor stop resets mMYDeviceInfo, so later control calls still reach the
        // same backend until setTextureView or startPlay stores another device.
        if (mMYDeviceInfo?.isBelvirexDevice == true) {
            MYLiveHelper.releasePlay()
        }
        if (mMYDeviceInfo?.isRTCDevice == true) {
            jaRtcLiveServiceImpl.releasePlay()
        }

    }


    /**
     * 恢复直播
     *
     * @param isStart 是否发送start指令，有的需求需要恢复需要发送start指令,有的只需要恢复视频绘制就可以,
     */
    override fun resumePlay(isStart: Boolean) {
        if (mMYDeviceInfo?.isBelvirexDevice == true) {
            // The Belvirex helper takes its options as an object, so isStart becomes
            // isSendStartCommand. The RTC backend receives the flag directly.
            val startShowOption = StartShowOption()
            startShowOption.isSendStartCommand = isStart
            MYLiveHelper.resumePlay(startShowOption = startShowOption)
        }
        if (mMYDeviceInfo?.isRTCDevice == true) {
            jaRtcLiveServiceImpl.resumePlay(isStart)
        }
    }


    /**
     * 设置摄像机的时间监听
     */
    override fun setCameraTimeListener(listener: MyRegisterCameraTimeListener?) {
        if (mMYDeviceInfo?.isBelvirexDevice == true) {
            TUTKLiveOptionHelper.registerCameraTimeListener(listener)
        } else if (mMYDeviceInfo?.isRTCDevice == true) {
            jaRtcLiveServiceImpl.setCameraTimeListener(listener)
        }
    }


    /**
     * 是否打印日志
     *
     * @param isDebugLog true 表示打印
     */
    override fun setLogEnable(isDebugLog: Boolean, isTUTKDebugLog: Boolean, folderPath: String) {

        // An empty folderPath returns before anything is set up, so the SDK logger, TUTK logging
        // and RTC logging all stay as they were.
        if (TextUtils.isEmpty(folderPath)) {
            LogUtils.w(TAG, "日志文件夹路径为空！")
            return
        }
        val file = File(folderPath)
        if (!file.exists()) {
            // mkdirs also creates any missing parent folders.
            file.mkdirs()
        }
        LogUtils.d(TAG, "日志开关 = $isDebugLog 直播开关 = $isTUTKDebugLog")

        //初始化日志
        LogUtils.init(MYApplication.getApplication(), isDebugLog, folderPath)
        //初始化TUTKLog
        val tutkLogFolderPath = folderPath + File.separator + "tutkLog"
        // TUTK logging is on only when isDebugLog and isTUTKDebugLog are both true, and it writes
        // to a tutkLog subfolder; for example, folderPath /sdcard/logs gives /sdcard/logs/tutkLog.
        // When LogUtils.release is true the output goes to file only, and any other value takes
        // the else branch with LogOutputMode.Both.
        if (LogUtils.release == true) {
            Camera.TK_setLogEnable(
                isDebugLog && isTUTKDebugLog, tutkLogFolderPath,
                LogLevel.LEVEL_VERBOSE, Camera.LogOutputMode.File
            )
        } else {
            Camera.TK_setLogEnable(
                isDebugLog && isTUTKDebugLog, tutkLogFolderPath,
                LogLevel.LEVEL_VERBOSE, Camera.LogOutputMode.Both
            )
        }

        // The RTC backend is given the same flags and folder path after the TUTK setup.
        jaRtcLiveServiceImpl.setLogEnable(isDebugLog, isTUTKDebugLog, folderPath)

    }


    /**
     * 设置网络监听器
     */
    override fun setNetworkListener(listener: NetworkChangeListener) {
        // This goes to the shared NetWorkUtil instance whatever the device is, and does not depend
        // on init or mMYDeviceInfo.
        NetWorkUtil.getInstance().setNetWorkListener(listener)
    }


    /**
     * 设置rtc测试环境运行环境
     * @param singleThread 是否是单线程
     * @param logOnlyWarnAndError 是否只输出警告和错误日志
     */
    override fun setRtcEnvironment(singleThread: Boolean, logOnlyWarnAndError: Boolean) {
        // Only the RTC backend is configured, and the Belvirex path gets no matching call.
        jaRtcLiveServiceImpl.setRtcEnvironment(
            singleThread,
            logOnlyWarnAndError
        )
    }

    /**
     * 设置播放view
     *
     * 传入用于直播播放的View
     */
    override fun setTextureView(
        myDeviceInfo: MYDeviceInfo,
        videoMonitors: List<MYVideoMonitor>,
        owner: LifecycleOwner?,
        listener: MYMonitorListener?
    ) {
        // The device is stored before branching, so even a device of neither kind replaces the
        // previous one, after which the control calls reach no backend.
        mMYDeviceInfo = myDeviceInfo
        if (myDeviceInfo.isBelvirexDevice) {
            val monitorList = ArrayList<VideoMonitor>()
            for (myVideoMonitor in videoMonitors) {
                // Each wrapper's setType(0) result is cast to the Belvirex view type, and the list
                // keeps the input order for MYLiveHelper.
                val view = myVideoMonitor.setType(0) as MYVideoMonitor.VideoMonitor
                monitorList.add(view)
            }
            MYLiveHelper.setTextureView(monitorList, owner, listener)
        } else if (myDeviceInfo.isRTCDevice) {
            jaRtcLiveServiceImpl.setTextureView(myDeviceInfo, videoMonitors, owner, listener)
        } else {
            val monitorList = ArrayList<MYVideoMonitor.AliVideoMonitor>()
            for (myVideoMonitor in videoMonitors) {
                val view = myVideoMonitor.setType(1) as MYVideoMonitor.AliVideoMonitor
                monitorList.add(view)
            }
        }
    }


    /**
     * 开始播放
     */
    override fun startPlay(
        myDeviceInfo: MYDeviceInfo,
        option: MYPlayOption?,
        listener: MYConnectListener?
    ) {
        // This overwrites the device stored by setTextureView. The Belvirex helper receives only
        // the deviceId, while the RTC backend receives the full info.
        mMYDeviceInfo = myDeviceInfo
        if (myDeviceInfo.isBelvirexDevice) {
            MYLiveHelper.startPlay(myDeviceInfo.deviceId, option, listener)
        } else if (myDeviceInfo.isRTCDevice) {
            jaRtcLiveServiceImpl.startPlay(myDeviceInfo, option, listener)
        }
    }

    /**
     * 停止播放
     */
    override fun stopPlay() {
        if (mMYDeviceInfo?.isBelvirexDevice == true) {
            MYLiveHelper.stopPlay()
        }
        if (mMYDeviceInfo?.isRTCDevice == true) {
            jaRtcLiveServiceImpl.stopPlay()
        }
    }
}
