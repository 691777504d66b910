/*
 * Wraps one lazily created live-service object behind a single shared instance, forwarding
 * playback, recording, intercom, audio, snapshot, PTZ and video-call requests to it. Where the
 * service answers through a listener, most methods copy the answer into an Android Message with a
 * fixed what code and fixed Bundle keys, then post it to a Handler the caller supplies. Results
 * therefore travel from service callback to Bundle to Handler, and a caller tells them apart only
 * by the what code, for example 4112 for detect events or 4096 for a definition change. Every
 * method shares the same service object, and a null Handler silently drops the result. Nothing
 * here enforces an order of calls, but initSDK is the only place the application and keys reach
 * the service.
 */
package com.belvirex.basic.app

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner

import com.google.gson.Gson
import com.belvirex.androidmysdk.init.LiveServiceFactory
import com.belvirex.androidmysdk.listener.NetworkChangeListener
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.live.bean.MYPlayOption
import com.belvirex.androidmysdk.live.bean.MYPlaybackMultipleEnum
import com.belvirex.androidmysdk.live.bean.MYPtzControlEnum
import com.belvirex.androidmysdk.live.bean.MYScreenShotEnum
import com.belvirex.androidmysdk.live.bean.MYVideoDefinitionEnum
import com.belvirex.androidmysdk.live.bean.PlayBackCommandEnum
import com.belvirex.androidmysdk.live.bean.SDCardStatusEnum
import com.belvirex.androidmysdk.live.bean.cardback.AlarmRecordTimeBean
import com.belvirex.androidmysdk.live.iface.MYLiveServiceInterface
import com.belvirex.androidmysdk.live.listener.MYBitrateReduceListener
import com.belvirex.androidmysdk.live.listener.MYConnectListener
import com.belvirex.androidmysdk.live.listener.MYGetDetectEventVideoListener
import com.belvirex.androidmysdk.live.listener.MYGetMoveDetectListListener
import com.belvirex.androidmysdk.live.listener.MYGetOperatorsAndSignalsListener
import com.belvirex.androidmysdk.live.listener.MYGetVideoCallListener
import com.belvirex.androidmysdk.live.listener.MYGetVideoDefinitionListener
import com.belvirex.androidmysdk.live.listener.MYInitListener
import com.belvirex.androidmysdk.live.listener.MYIntegerResultListener
import com.belvirex.androidmysdk.live.listener.MYIntercomListener
import com.belvirex.androidmysdk.live.listener.MYMonitorListener
import com.belvirex.androidmysdk.live.listener.MYPlaybackListener
import com.belvirex.androidmysdk.live.listener.MYPtzPositionListener
import com.belvirex.androidmysdk.live.listener.MYSDCardStateListener
import com.belvirex.androidmysdk.live.listener.MYScreenRecordListener
import com.belvirex.androidmysdk.live.listener.MYSetVideoDefinitionListener
import com.belvirex.androidmysdk.live.listener.MYVoiceMonitorListener
import com.belvirex.androidmysdk.live.listener.MyRegisterCameraTimeListener
import com.belvirex.androidmysdk.live.listener.VideoSizeListener
import com.belvirex.androidmysdk.live.listener.GetVolumeListener
import com.belvirex.androidmysdk.live.listener.SetVolumeListener
import com.belvirex.androidmysdk.live.view.MYVideoMonitor
import com.belvirex.androidmysdk.setting.bean.setting.flipMirror.FlipMirrorListener
import com.belvirex.basic.log.LogUtil
import com.belvirex.sdk.logger.LogUtils

/**
 * Callers reach one shared instance through getInstance, so state such as mContext and the service
 * is common to every screen that uses it.
 */
class PlayHelp {
    private val TAG: String = "PlayHelp"
    companion object {
        /**
         * The lint warning is suppressed because a static field keeps this object alive, and it
         * holds mContext; the shown code only ever assigns the Application passed to initSDK to
         * that field.
         */
        @SuppressLint("StaticFieldLeak")
        private val instance = PlayHelp()

        /**
         * JvmStatic lets Java callers write PlayHelp.getInstance() instead of going through
         * Companion.
         */
        @JvmStatic
        fun getInstance() = instance
    }
    /**
     * The factory is called once, on first access from any method, and Kotlin's default lazy mode
     * synchronizes that first creation; every later call reuses the same service.
     */
    private val mLiveService: MYLiveServiceInterface by lazy {
        LiveServiceFactory.getLiveService()
    }
    /**
     * Assigned only in initSDK and never read in this class.
     */
    private var mContext: Context? = null

    /***************************************初始化**********************************************/
    fun setLogEnable(logToFile: Boolean, logToConsole: Boolean, folderPath: String) {
        // LogUtils.release is set to true whatever flags are passed, so this call changes that
        // logger's mode as well as the service's logging.
        mLiveService.setLogEnable(logToFile, logToConsole, folderPath)
        LogUtils.release = true
    }

    /**
     * Success or failure of initialization is only logged, so the caller has no return value or
     * callback to learn whether the SDK is ready.
     */
    fun initSDK(application: Application, privateKey: String, sdkLicenseKey: String) {
        mContext = application
        mLiveService.init(application, privateKey, sdkLicenseKey, object : MYInitListener {
            override fun onFail(code: Int) {
                Log.e(TAG, "IOTCamera初始化失败 i = $code")
            }

            override fun onSuccess() {
                Log.i(TAG, "IOTCamera初始化成功")
            }
        })
    }

    fun setAppCameraState(deviceInfo: MYDeviceInfo, state: Int) {
        mLiveService.setAppCameraState(deviceInfo, state)
    }

    fun setNetworkListener(listener: NetworkChangeListener) {
        mLiveService.setNetworkListener(listener)
    }
    /*********************************************************************************************/


    /*****************************播放 - 录像 -部分********************************************************/
    fun startPlay(myDeviceInfo: MYDeviceInfo?, myPlayOption: MYPlayOption?, listener: MYConnectListener?) {
        // A null device makes this a silent no-op, while a null option or listener is passed
        // through unchanged.
        myDeviceInfo?.let { mLiveService.startPlay(it, myPlayOption, listener) }
    }

    fun setTextureView(deviceInfo: MYDeviceInfo, videoMonitors: List<MYVideoMonitor>, owner: LifecycleOwner? = null, listener: MYMonitorListener?) {
        mLiveService.setTextureView(deviceInfo, videoMonitors, owner, listener)
    }

    fun attachMonitor(videoMonitorMap: MutableMap<MYVideoMonitor, Int>) {
        mLiveService.attachMonitor(videoMonitorMap)
    }

    /**
     * The result is posted as what 4112 with the list under "detectEventList" and the type under
     * "eventType"; the whole list is serialized with Gson for the log on every callback.
     */
    fun getDetectEventsVideoList(deviceInfo: MYDeviceInfo, zeroTime: Long, eventType: Int, getCount: Boolean, handler: Handler?) {
        LogUtil.d(TAG, "zeroTime = $zeroTime eventType = $eventType")
        mLiveService.getDetectEventsVideoList(deviceInfo, zeroTime, eventType, getCount, object : MYGetDetectEventVideoListener {
            override fun onGetDetectEventVideo(eventTpye: Int, detectEventList: ArrayList<AlarmRecordTimeBean>) {
                LogUtil.i(TAG, "事件类型 = $eventTpye ,alarmList = ${ Gson().toJson(detectEventList) }")
                handler?.let {
                    // obtainMessage takes a pooled Message already targeted at this handler, and
                    // sendMessage then queues it.
                    val msg = it.obtainMessage(4112)
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("detectEventList", detectEventList)
                    bundle.putInt("eventType", eventTpye)
                    msg.data = bundle
                    handler.sendMessage(msg)
                }
            }
        })
    }

    /**
     * Same pattern as the detect-event query, but posted as what 4115 under the key
     * "moveDetectEventList".
     */
    fun getMoveRecordTimeList(deviceInfo: MYDeviceInfo, date: String, handler: Handler?) {
        mLiveService.getMoveRecordTimeList(deviceInfo, date, object : MYGetMoveDetectListListener {
            override fun onGetRecordFilesList(eventTpye: Int, alarmRecordTimeBeanList: ArrayList<AlarmRecordTimeBean>) {
                LogUtil.i(TAG, "录像标红 = $eventTpye ,alarmList = ${ Gson().toJson(alarmRecordTimeBeanList) }")
                handler?.let {
                    val msg = it.obtainMessage(4115)
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("moveDetectEventList", alarmRecordTimeBeanList)
                    bundle.putInt("eventType", eventTpye)
                    msg.data = bundle
                    handler.sendMessage(msg)
                }
            }
        })
    }

    /**
     * The device may be null and is passed straight to the service, unlike getVideoDefinition,
     * which returns early on null.
     */
    fun getOverexposure(myDeviceInfo: MYDeviceInfo?, listener: MYIntegerResultListener) {
        mLiveService.checkIfOverexposure(myDeviceInfo, listener)
    }

    fun setVideoDefinition(deviceInfo: MYDeviceInfo, clarity: Int, handler: Handler?) {
        LogUtil.i(TAG, "quality: $clarity")
        // Only the LOW, SUPER and AUTO codes map to themselves; any other integer, including
        // HIGH's own code or an unknown value such as 99, falls through to HIGH.
        val myvde = when (clarity) {
            MYVideoDefinitionEnum.AVIOCTRL_QUALITY_LOW.code -> MYVideoDefinitionEnum.AVIOCTRL_QUALITY_LOW
            MYVideoDefinitionEnum.AVIOCTRL_QUALITY_SUPER.code -> MYVideoDefinitionEnum.AVIOCTRL_QUALITY_SUPER
            MYVideoDefinitionEnum.AVIOCTRL_QUALITY_AUTO.code -> MYVideoDefinitionEnum.AVIOCTRL_QUALITY_AUTO
            else -> {
                MYVideoDefinitionEnum.AVIOCTRL_QUALITY_HIGH
            }
        }
        // The outcome is posted as what 4096 with a Boolean under "set_definition"; the Message is
        // built directly, so its target is set by sendMessage.
        mLiveService.setVideoDefinition(deviceInfo, myvde, object : MYSetVideoDefinitionListener {
            override fun onResult(result: Boolean) {
                LogUtil.i(TAG, "清晰度设置成功: $result")
                val bundle = Bundle()
                bundle.putBoolean("set_definition", result)
                handler?.let {
                    val msg = Message().apply {
                        what = 4096
                        data = bundle
                    }
                    handler.sendMessage(msg)
                }
            }
        })
    }

    fun getVideoDefinition(myDeviceInfo: MYDeviceInfo?, handler: Handler?) {
        // On a null device the method returns before calling the service, so the handler never
        // receives a 4097 message.
        if (myDeviceInfo == null) {
            return
        }
        mLiveService.getVideoDefinition(myDeviceInfo, object : MYGetVideoDefinitionListener {
            override fun getVideoDefinition(myVideoDefinitionEnum: MYVideoDefinitionEnum) {
                Log.i(TAG, "获取清晰度 = ${myVideoDefinitionEnum.code}")
                val bundle = Bundle()
                // The enum's integer code is sent, not the enum itself, so a receiver must map it
                // back.
                bundle.putInt("get_definition", myVideoDefinitionEnum.code)
                handler?.let {
                    val message = Message().apply {
                        what = 4097
                        data = bundle
                    }
                    handler.sendMessage(message)
                }
            }
        })
    }

    fun enableReduceBitrate(myDeviceInfo: MYDeviceInfo?, enable: Boolean, listener: MYBitrateReduceListener) {
        // Returning early on null means the listener is never called in that case.
        if (myDeviceInfo == null) {
            return
        }
        mLiveService.enableReduceBitrate(myDeviceInfo, enable, listener)
    }

    //电信运营商
    fun getOperatorsAndSignals(myDeviceInfo: MYDeviceInfo?, listener: MYGetOperatorsAndSignalsListener) {
        // The device may be null and is forwarded as is.
        mLiveService.getOperatorsAndSignals(myDeviceInfo, listener)
    }

    /**
     * With the defaults the request is for event playback (isEvent true, isMoveDetect false) with
     * a start and end of 0. Each result is posted as what 4114, with the command enum in obj and
     * the channel in the Bundle under "channel".
     */
    fun startPlayBackVideo(deviceInfo: MYDeviceInfo, date: Long, finished: Boolean, isEvent: Boolean = true, isMoveDetect: Boolean = false, startSeconds: Long = 0L, endSeconds: Long = 0L, handler: Handler?) {
        mLiveService.recordReplayStart(deviceInfo, date, finished, isEvent, isMoveDetect, startSeconds, endSeconds, object : MYPlaybackListener {
            override fun onGetPlaybackResult(playBackCommandEnum: PlayBackCommandEnum, channel: Int) {
                LogUtil.i(TAG, "command = $playBackCommandEnum ,channel = $channel")
                val bundle = Bundle()
                bundle.putInt("channel", channel)
                val msg = Message().apply {
                    what = 4114
                    obj = playBackCommandEnum
                    data = bundle
                }
                // When handler is null the Message is built but never sent.
                handler?.sendMessage(msg)
            }
        })
    }

    fun recordReplayFastForward(deviceInfo: MYDeviceInfo, myPlaybackMultipleEnum: MYPlaybackMultipleEnum) {
        mLiveService.recordReplayFastForward(deviceInfo, myPlaybackMultipleEnum)
    }

    fun playBackPause(deviceInfo: MYDeviceInfo, isIFrame: Boolean = false) {
        // isIFrame defaults to false and is forwarded unchanged to the service's pause.
        mLiveService.recordReplayPause(deviceInfo, isIFrame)
    }

    fun playBackResume(deviceInfo: MYDeviceInfo, isIFrame: Boolean = false) {
        mLiveService.recordReplayResume(deviceInfo, isIFrame)
    }

    //关闭重置性
    fun playBackEnd(deviceInfo: MYDeviceInfo) {
        // Ends record replay for the given device only; live-stream methods such as stopPlay are
        // separate.
        mLiveService.recordReplayEnd(deviceInfo)
    }

    fun searchPlayBackVideo(deviceInfo: MYDeviceInfo, date: String, handler: Handler?) {
        // The callback's second argument is ignored; only the record-file list is posted, in obj,
        // as what 4104.
        mLiveService.getRecordFilesList(deviceInfo, date) { recordFiles, _ ->
            handler?.let {
                val msg = it.obtainMessage(4104)
                msg.obj = recordFiles
                handler.sendMessage(msg)
            }
        }
    }

    fun getSDCardState(deviceInfo: MYDeviceInfo, handler: Handler?) {
        LogUtil.i(TAG, "获取sd卡状态")
        // The status enum is posted in obj as what 4113 with no Bundle.
        mLiveService.getSDCardStatus(deviceInfo, object : MYSDCardStateListener {
            override fun getState(sdCardStatusEnum: SDCardStatusEnum) {
                LogUtil.i(TAG, "sdCardStatusEnum = $sdCardStatusEnum")
                val msg = Message().apply {
                    what = 4113
                    obj = sdCardStatusEnum
                }
                handler?.sendMessage(msg)
            }
        })
    }

    fun pausePlay() {
        mLiveService.pausePlay()
    }

    fun resumePlay() {
        // The no-argument form always resumes with enable set to true.
        resumePlay(true)
    }

    fun resumePlay(enable: Boolean) {
        mLiveService.resumePlay(enable)
    }

    fun stopPlay() {
        mLiveService.stopPlay()
    }

    fun releasePlay() {
        mLiveService.releasePlay()
    }

    /*****************************对讲 部分********************************************************/

    /**
     * 开启对讲
     */
    fun intercom(deviceInfo: MYDeviceInfo, enable: Boolean = true, handler: Handler?) {
        // enable defaults to true; the result is posted as what 4098 with a Boolean under
        // "intercom_result".
        mLiveService.intercom(deviceInfo, enable, object : MYIntercomListener {
            override fun onResult(result: Boolean) {
                LogUtil.i(TAG, "对讲开启成功 = $result")
                val bundle = Bundle()
                bundle.putBoolean("intercom_result", result)
                handler?.let {
                    val msg = Message().apply {
                        what = 4098
                        data = bundle
                    }
                    handler.sendMessage(msg)
                }
            }

        })
    }

    fun stopIntercom(deviceInfo: MYDeviceInfo) {
        mLiveService.stopIntercom(deviceInfo)
    }
    /*****************************监听 部分********************************************************/

    fun openVoiceMonitor(deviceInfo: MYDeviceInfo, stopIntercom: Boolean = false): Boolean {
        // The service's Boolean is logged and returned unchanged; stopIntercom defaults to false.
        val result = mLiveService.voiceMonitor(deviceInfo, stopIntercom)
        LogUtil.i(TAG, "开启监听 = $result")
        return result
    }

    fun initVoiceMonitor(activity: AppCompatActivity, deviceInfo: MYDeviceInfo) {
        // Only the success callback exists on this listener, and it is just logged, so the caller
        // gets no completion signal.
        mLiveService.initVoiceMonitor(activity, deviceInfo, object : MYVoiceMonitorListener {
            override fun onSuccess() {
                LogUtil.i(TAG, "监听初始化成功！")

            }

        })
    }

    fun stopVoiceMonitor(deviceInfo: MYDeviceInfo, startIntercom: Boolean = false): Boolean {
        // startIntercom defaults to false, and the Boolean result is passed back as the service
        // returns it.
        val result = mLiveService.stopVoiceMonitor(deviceInfo, startIntercom)
        LogUtil.i(TAG, "停止监听 = $result")
        return result
    }

    fun setVolume(myDeviceInfo: MYDeviceInfo?, volume: Int, channel: Int, handler: Handler?) {
        // Success and failure share this lambda, so both post what 4100, differing only in
        // "success". The "volume" and "channel" values are the requested ones echoed back, not
        // values read from the device.
        val onResult = { success: Boolean ->
            handler?.let {
                val msg = it.obtainMessage(4100)
                val bundle = Bundle()
                bundle.putBoolean("success", success)
                bundle.putInt("volume", volume)
                bundle.putInt("channel", channel)
                msg.data = bundle
                handler.sendMessage(msg)
            }
        }
        mLiveService.setDeviceVolume(myDeviceInfo, volume, channel, object : SetVolumeListener {
            override fun onSetVolumeSuccess() { onResult(true) }
            // The failure message text is discarded; only the false flag reaches the handler.
            override fun onSetVolumeFailure(msg: String) { onResult(false) }
        })
    }

    fun getVolume(myDeviceInfo: MYDeviceInfo?, handler: Handler?) {
        mLiveService.getDeviceVolume(myDeviceInfo, object : GetVolumeListener {
            // A failed read posts nothing, so a receiver waiting for 4099 gets no reply in that
            // case.
            override fun onGetVolumeFailure(msg: String) {}
            // Only the volume is posted under "volume"; the status argument is dropped.
            override fun onGetVolumeSuccess(volume: Int, status: Int) { handler?.let {
                val msg = it.obtainMessage(4099)
                val bundle = Bundle()
                bundle.putInt("volume", volume)
                msg.data = bundle
                handler.sendMessage(msg)
            } }
        })
    }

    /*****************************截图 部分********************************************************/

    fun snapshot(myDeviceInfo: MYDeviceInfo?, path: String, channel: Int, highQuality: Boolean): Boolean {
        // A null device returns false without asking the service.
        if (myDeviceInfo == null) {
            return false
        }
        val myScreenShot = mLiveService.screenshot(myDeviceInfo, channel, path, highQuality)
        LogUtil.i(TAG, "myScreenShot = $myScreenShot")
        // Any screenshot result other than SUCCESS counts as failure, so the caller cannot tell
        // the failure reasons apart.
        return when (myScreenShot) {
            MYScreenShotEnum.SUCCESS -> true
            else -> false
        }
    }

    /*****************************滤镜 部分********************************************************/

    fun openFilter(deviceInfo: MYDeviceInfo, channel: Int) {
        // The filter string is fixed, so every call applies the same settings, and callers cannot
        // change them through this method.
        mLiveService.openFilter(deviceInfo, channel, "eq=contrast=1.2:brightness=0:saturation=1.2")
    }

    fun closeFilter(deviceInfo: MYDeviceInfo, channel: Int) {
        mLiveService.closeFilter(deviceInfo, channel)
    }

    /*****************************录像 部分********************************************************/

    /**
     * @param recordFlag 是否录像
     * @param recordPath 录像 - 路径
     * @param channel 录像 - 通道
     */
    fun screenRecord(deviceInfo: MYDeviceInfo, recordFlag: Boolean, recordPath: String, channel: Int, listener: MYScreenRecordListener?) {
        // The service takes its arguments as channel, path, flag, unlike this method's flag, path,
        // channel, so the order matters when editing either side.
        mLiveService.screenRecord(deviceInfo, channel, recordPath, recordFlag, listener)
    }

    /**
     * 停止录像
     */
    fun stopRecord(deviceInfo: MYDeviceInfo, channel: Int): Boolean {
        // Returns the service's Boolean unchanged.
        return mLiveService.stopScreenRecord(deviceInfo, channel)
    }

    /*****************************其他设置 部分********************************************************/

    fun openWipers(myDeviceInfo: MYDeviceInfo?, on: Int, handler: Handler?) {
        // Comparing with true treats a null or false result as failure; the outcome is posted as
        // what 4103 under "success".
        mLiveService.openWipers(myDeviceInfo, on) { result ->
            handler?.let {
                val msg = it.obtainMessage(4103)
                val bundle = Bundle()
                bundle.putBoolean("success", result == true)
                msg.data = bundle
                handler.sendMessage(msg)
            }
        }
    }

    fun setOpticalZoom(myDeviceInfo: MYDeviceInfo?, zoom: Int, handler: Handler?) {
        // The callback value is ignored and the requested zoom is posted as what 4102. The handler
        // receives the requested zoom whatever the device reports.
        mLiveService.setOpticalZoom(myDeviceInfo, zoom) { _ ->
            handler?.let {
                val msg = it.obtainMessage(4102)
                val bundle = Bundle()
                bundle.putInt("zoom", zoom)
                msg.data = bundle
                handler.sendMessage(msg)
            }
        }

    }

    fun getOpticalZoom(myDeviceInfo: MYDeviceInfo?, handler: Handler?) {
        // Unlike setOpticalZoom, this posts the zoom the service reports, as what 4101 under
        // "zoom".
        mLiveService.getOpticalZoom(myDeviceInfo) { currentZoom ->
            handler?.let {
                val msg = it.obtainMessage(4101)
                val bundle = Bundle()
                bundle.putInt("zoom", currentZoom)
                msg.data = bundle
                handler.sendMessage(msg)
            }
        }

    }

    fun getFlipMirror(deviceInfo: MYDeviceInfo, myFlipMirrorListener: FlipMirrorListener) {
        // Uses a settings service fetched from the factory for this device on each call, not the
        // shared live service.
        LiveServiceFactory.getSettingService(deviceInfo).getFlipMirror(myFlipMirrorListener)
    }

    fun setSupportPTZRotationInfo(myDeviceInfo: MYDeviceInfo?, enable: Boolean, revert: Boolean, listener: MYPtzPositionListener?) {
        // The device and listener may be null and are forwarded unchanged, as are the enable and
        // revert flags.
        mLiveService.setSupportPTZRotationInfo(myDeviceInfo, enable, revert, listener)
    }

    /*****************************视频呼叫 部分********************************************************/

    /**
     * 设置视频呼叫 Id （监听来电）
     */
    fun setVideoCallInfo(deviceInfo: MYDeviceInfo, userId: String, password: Int, messageId: String) {
        // Forwards the user id, numeric password and message id to the service unchanged.
        mLiveService.setVideoCallInfo(deviceInfo, userId, password, messageId)
    }

    /**
     * 开启视频呼叫（接听）
     */
    fun setVideoCallStart(myDeviceInfo: MYDeviceInfo?) {
        // The device may be null and is forwarded unchanged.
        mLiveService.setVideoCallStart(myDeviceInfo)
    }

    /**
     * 结束视频呼叫
     */
    fun setVideoCallStop(myDeviceInfo: MYDeviceInfo?) {
        // The device may be null and is forwarded unchanged.
        mLiveService.setVideoCallStop(myDeviceInfo)
    }

    /**
     * 设置视频呼叫监听器
     */
    fun setVideoCallListener(listener: MYGetVideoCallListener) {
        // The listener is handed straight to the shared service; nothing is stored in this class.
        mLiveService.setVideoCallListener(listener)
    }

    /**
     * 设置摄像头时间监听
     */
    fun registerCameraTimeListener(listener: MyRegisterCameraTimeListener?) {
        // A null listener is forwarded as is.
        mLiveService.setCameraTimeListener(listener)
    }

    /**
     * 控制云台
     * @param ptzControlEnum 控制云台转动方式
     * @param preSetEnable 是否启用预置点
     * @param channel 通道
     */
    fun ptzControl(myDeviceInfo: MYDeviceInfo?, ptzControlEnum: MYPtzControlEnum, startStop: Boolean = true, preSetEnable: Boolean = false, channel: Int = 0) {
        // With the defaults the call starts movement (startStop true) without a preset on channel
        // 0, and a null device is forwarded to the service.
        mLiveService.ptzControl(myDeviceInfo, ptzControlEnum, startStop, preSetEnable, channel)
    }

    /**
     * 停止控制云台
     * @param preSetEnable 是否启用预置点
     * @param channel 通道
     */
    fun ptzControlStop(myDeviceInfo: MYDeviceInfo?, preSetEnable: Boolean = false, channel: Int = 0) {
        // Unlike ptzControl, a null device makes this a silent no-op.
        myDeviceInfo?.let { mLiveService.ptzControlStop(myDeviceInfo, preSetEnable, channel) }
    }

    /**
     * 获取码流信息
     */
    fun setBitrateListener(myDeviceInfo: MYDeviceInfo?, handler: Handler?) {
        // Each bitrate report becomes a message with what 0x82 carrying "avChannel" as Int and
        // "bitRate" as Long; with no handler the report is dropped.
        mLiveService.setBitRateListener(myDeviceInfo) { avChannel, bitrate ->
            if(handler == null)
                return@setBitRateListener
            val msg = handler.obtainMessage(0x82)
            msg?.let {
                val bundle = Bundle()
                bundle.putInt("avChannel", avChannel)
                bundle.putLong("bitRate", bitrate)
                it.data = bundle
                // sendToTarget works because obtainMessage already set this handler as the target.
                it.sendToTarget()
            }
        }
    }

    /**
     * 实时监听视频宽高变化
     */
    fun getVideoSizeListener(listener: VideoSizeListener?) {
        // These locals are captured by the listener below and start at -1, so the first report
        // always passes the change check. Each call starts a fresh pair.
        var videoWidth = -1
        var videoHeight = -1
        mLiveService.getVideoSizeListener(object : VideoSizeListener {
            override fun getVideoSize(width: Int, height: Int) {
                // 宽高有变化时才回调
                if (width != videoWidth || height != videoHeight) {
                    videoWidth = width
                    videoHeight = height
                    listener?.getVideoSize(width, height)
                }
            }
        })
    }

    fun getTimeSize(resolution: Int): Float {
        // The starting 13f is always overwritten by the branch below.
        var timeSize = 13f
        // Bands are inclusive at the top: an input of 230400 gives 13f, 2,073,600 gives 8f, and
        // anything above 5,000,000 gives 7f.
        timeSize = if (resolution <= 230400) {
            13f
        } else if (resolution <= 5000000) {
            8f
        } else {
            7f
        }
        return timeSize
    }

}
