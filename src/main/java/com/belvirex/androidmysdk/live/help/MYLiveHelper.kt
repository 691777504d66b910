/*
 * Runs live video for one P2P camera at a time and keeps all of its state in this singleton.
 * Callers bind render views and a page lifecycle with setTextureView, open a connection with
 * startPlay, and end it with stopPlay or releasePlay; init must already have set up IOTC. The
 * handler's connection states arrive in the ConnectSelfListener built by setConnectListener, which
 * arms the session, channel and startShow watchdog runnables on mHandler. When a watchdog sees no
 * progress it calls reConnect, which allows one retry before it reports failure. Monitor-ready
 * callbacks fill mMonitorsReadySet, and showSoftMonitorView reads that set per device type to pick
 * full or partial success.
 */
package com.belvirex.androidmysdk.live.help

import android.annotation.SuppressLint
import android.app.Application
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.belvirex.androidmysdk.BaseApplication
import com.belvirex.androidmysdk.MYApplication
import com.belvirex.androidmysdk.live.bean.Constant
import com.belvirex.androidmysdk.live.bean.MYCamera
import com.belvirex.androidmysdk.live.bean.MYConnectEnum
import com.belvirex.androidmysdk.live.bean.MYConnectErrorEnum
import com.belvirex.androidmysdk.live.bean.MYDeviceTypeEnum
import com.belvirex.androidmysdk.live.bean.MYPlayOption
import com.belvirex.androidmysdk.live.bean.MYVideoDefinitionEnum
import com.belvirex.androidmysdk.live.bean.MyConnectState
import com.belvirex.androidmysdk.live.bean.StartShowOption
import com.belvirex.androidmysdk.live.bean.certificate.CertificateIdRequest
import com.belvirex.androidmysdk.live.bean.certificate.CertificateIdResponse
import com.belvirex.androidmysdk.live.help.handler.P2pHandler
import com.belvirex.androidmysdk.live.listener.ConnectSelfListener
import com.belvirex.androidmysdk.live.listener.GetCertificateCallBack
import com.belvirex.androidmysdk.live.listener.MYConnectListener
import com.belvirex.androidmysdk.live.listener.MYGetTimeZoneListener
import com.belvirex.androidmysdk.live.listener.MYInitListener
import com.belvirex.androidmysdk.live.listener.MYMonitorListener
import com.belvirex.androidmysdk.live.listener.MediaDataListener
import com.belvirex.androidmysdk.live.listener.MyRegisterCameraTimeListener
import com.belvirex.androidmysdk.live.listener.SimpleIRegisterIOTCListener
import com.belvirex.androidmysdk.live.listener.VideoSizeListener
import com.belvirex.androidmysdk.util.CameraVideoUtils
import com.belvirex.androidmysdk.util.ConnectTimeDownUtil
import com.belvirex.androidmysdk.util.SharedPrefsManager
import com.belvirex.mqttlibrary.SSLConstant
import com.belvirex.sdk.logger.LogUtils
import com.tutk.IOTC.Camera
import com.tutk.IOTC.IOTCAPIs
import com.tutk.IOTC.Packet
import com.tutk.IOTC.TUTKGlobalAPIs
import com.tutk.IOTC.TUTKRegion
import com.tutk.IOTC.VideoMonitor
import com.tutk.IOTC.camera.InterfaceCtrl
import com.tutk.util.AudioConfigHelp
import com.tutk.util.HeadsetPlugMonitor
import com.tutk.utils.TK_Listener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap

/**
 * 直播帮助类
 */
object MYLiveHelper {

    /**
     * Counts distinct owners registered through setTextureView and is decremented in each
     * observer's onDestroy. When it drops to zero or below, releasePlay frees everything shared by
     * all pages.
     */
    private var activePageCount = 0

    /**
     * One record per page, keyed by its LifecycleOwner. A repeat registration of the same owner
     * reuses the record through getOrPut and overwrites its fields.
     */
    data class PageInfo(
        val lifecycleOwner: LifecycleOwner,
        var isActive: Boolean = false,
        var videoMonitors: ArrayList<VideoMonitor> = ArrayList(),
        var connectListener: MYMonitorListener? = null,
    )

    /**
     * Both maps are keyed by the same owner. Keeping the observer lets a repeat registration
     * remove the old one first, so a page never has two onDestroy handlers that would each
     * decrement activePageCount.
     */
    private val lifecycleOwners = ConcurrentHashMap<LifecycleOwner, PageInfo>()
    private val lifecycleObservers = ConcurrentHashMap<LifecycleOwner, DefaultLifecycleObserver>()

    /**
     * Receives connect, channel, first-frame and clarity reports. It is also added to each
     * registered page's lifecycle.
     */
    private val liveReporterHelper = LiveReporterHelper()

    // 各设备开始连接的时间戳
    private val connectionSpendTime by lazy { ConcurrentHashMap<String, Long>() }

    /**
     * Set to the wall-clock time in startPlay. decodeSuccess logs the elapsed seconds and resets
     * it to 0, and the offline branch allows a reconnect only when fewer than 3000 ms have passed
     * since it was set.
     */
    var mLoadTime: Long = 0

    //默认channel
    var defaultAvChannel = 0

    //摄像机
    internal var mMYCamera: MYCamera? = null

    //p2p数据c处理
    var mHandler: P2pHandler? = null

    //session connect监听器
    private var mSimpleIRegisterIOTCListener: SimpleIRegisterIOTCListener? = null

    //数据监听
    var mMediaDataListener: MediaDataListener? = null

    //尺寸改变监听
    var mVideoSizeChangeListener: VideoSizeListener? = null
    //sdk对外的回调接口
    private var mConnectListener: MYConnectListener? = null

    /**
     * Fed by videoRecvFrameListener with the device time and its formatted string; releasePlay
     * sets it to null.
     */
    var mMYCameraTimeListener: MyRegisterCameraTimeListener? = null

    /**
     * Holds the channels whose monitor reported ready, with a value that is always true; on
     * CAMERA_THIRD a key may be a remapped channel. It is cleared whenever monitors are rebound,
     * paused, attached or released, and mStartShowRunable treats an empty set as no picture at
     * all.
     */
    internal val mMonitorsReadySet = ConcurrentHashMap<Int, Boolean>()

    // 直播用List通用
    internal var mVideoMonitors: ArrayList<VideoMonitor> = ArrayList()

    //重连次数
    var mConnectNum = 1

    /**
     * Last device time from videoRecvFrameListener, in seconds, since that listener multiplies it
     * by 1000 to build a Date.
     */
    private var mDeviceTime: Long = 0
    /**
     * Uses the default time zone until the first channel connects; after that, getTimeZone's
     * callback replaces it with the device's zone.
     */
    internal val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)

    /**
     * Shared log tag for logD, logE and logI and for the direct LogUtils calls in this object.
     */
    internal val TAG: String = LogUtils.getTAGName(MYLiveHelper::class.simpleName)

    /**
     * 记录音频的启动状态
     */
    enum class AudioState {
        // Only reapplyAudioConfig reads these values, and each non-NONE value maps to one
        // AudioConfigHelp setup.
        NONE,          // 无音频
        LISTENING,     // 监听
        SPEAKING,      // 单向对讲
        LISTENING_AND_SPEAKING // 双向对讲
    }

    /**
     * Written only by updateAudioState and reset to NONE by releasePlay; headset events read it to
     * decide which audio config to reapply.
     */
    private var currentAudioState = AudioState.NONE

    /**
     * 更新音频状态
     */
    @JvmStatic
    fun updateAudioState(state: AudioState) {
        // Only records the state and does not reconfigure audio now; the new value takes effect at
        // the next headset connect or disconnect.
        currentAudioState = state
        logD("音频状态已更新: $state")
    }

    // 耳机插拔监听器
    private var mHeadsetPlugMonitor: HeadsetPlugMonitor? = null

    /**
     * 注册页面所有生命周期
     * @param videoMonitors ArrayList 渲染控件列表  SDK 视频输出
     * @param owner LifecycleOwner?  绑定的Activity或Fragment 生命周期
     * @param listener MYMonitorListener?
     */
    fun setTextureView(
        videoMonitors: ArrayList<VideoMonitor>,
        owner: LifecycleOwner? = null,
        listener: MYMonitorListener?,
    ) {


        // 绑定生命周期
        owner?.let { lifecycleOwner ->
            val isNew = !lifecycleOwners.containsKey(lifecycleOwner)

            // 初始化页面信息
            val pageInfo = lifecycleOwners.getOrPut(lifecycleOwner) {
                // Built only for an owner seen for the first time; a known owner keeps its record
                // and gets its fields overwritten below.
                PageInfo(lifecycleOwner)
            }
            // Replaces the page's monitor list and listener with the latest arguments, so the
            // second call on a page wins.
            pageInfo.isActive = true
            pageInfo.videoMonitors = videoMonitors
            pageInfo.connectListener = listener

            // Only a first-time owner raises the count, so re-registering a page does not stop
            // releasePlay from running when it is destroyed.
            if (isNew) {
                activePageCount++
            }
        }

        // The shared monitor list is replaced by the latest call whatever its owner, and pause,
        // resume and timeout checks act on it.
        mVideoMonitors = videoMonitors

        // Ready flags from earlier monitors must not count for the new ones, otherwise
        // showSoftMonitorView could report success before the new views draw.
        mMonitorsReadySet.clear()

        //设置监听回调
        videoMonitors.forEach { videoMonitor ->

            videoMonitor.TK_setMonitorListener(object : InterfaceCtrl.SimpleMonitorListener() {
                // Called per monitor when its channel is ready. It records the channel, reports
                // the first frame, updates the handler's detail map, re-evaluates overall state
                // and then tells the page listener.
                override fun monitorIsReady(avChannel: Int, isReady: Boolean) {
                    super.monitorIsReady(avChannel, isReady)
                    //只有通道0 成功过，就不用全通道监听成功，只要第一个就行!
                    if (avChannel == 0 && mMonitorsReadySet.containsKey(avChannel)) {
                        LogUtils.w(TAG, "通道0 加载成功过 不继续加载！")
                        return
                    }
                    // On CAMERA_THIRD a second ready event on channel 1 is stored as channel 2.
                    // For example, channel 1 ready twice gives keys 1 and then 2, which lets the
                    // three-key check in showSoftMonitorView pass.
                    var channel = avChannel
                    if (mMYCamera?.deviceType == MYDeviceTypeEnum.CAMERA_THIRD) {
                        if (channel == 1) {
                            if (mMonitorsReadySet.containsKey(channel)) {
                                channel++
                            }
                        }
                    }

                    // 直播获取到第一帧
                    liveReporterHelper.channelFirstFrame(mMYCamera?.deviceId, channel, "tutk")

                    //准备完毕
                    if (avChannel == 0) {
                        //设置通道0的接收回调
                        ReduceBitrateHelper.enableSetupChangeBitrate(
                            mMYCamera, 0, mMediaDataListener
                        )

                        mMYCamera?.sessionMode

                    }
                    // Written after the first-frame report, so the report and this set use the
                    // same possibly remapped channel.
                    mMonitorsReadySet[channel] = true
                    logD("准备完毕：$avChannel , newChannel = $channel ,monitorSet = ${mMonitorsReadySet.toString()}")
                    // 设置链接监听成功
                    mHandler?.mConnectDetailMap?.put(channel, "已出图")

                    // Runs on every ready event, so the state moves from partial to full as
                    // channels arrive; the page listener gets the remapped channel.
                    showSoftMonitorView()
                    //实时监测
                    listener?.monitorSuccess(channel)
                }
            })
        }

        // 监听页面销毁
        owner?.let { lifecycleOwner ->
            // 移除旧的观察者
            lifecycleObservers[lifecycleOwner]?.let {
                // Drops the observer from a previous registration before a new one is added, so
                // each page keeps only one onDestroy handler.
                lifecycleOwner.lifecycle.removeObserver(it)
            }

            // 创建新的观察者
            val observer = object : DefaultLifecycleObserver {
                // On destroy it decrements the count, clears the page's record and observer, frees
                // all resources if this was the last page, and finally detaches itself.
                override fun onDestroy(owner: LifecycleOwner) {
                    activePageCount--
                    logD("页面销毁，活跃页面数: $activePageCount")
                    // Also clears TUTKLiveOptionHelper's activity listeners, which are global
                    // rather than per page.
                    clearPageInfo(owner)

                    // 清理观察者引用
                    lifecycleObservers.remove(owner)

                    // With two pages open, destroying one leaves the count at 1 and keeps the
                    // connection; destroying the second reaches 0 and calls releasePlay.
                    if (activePageCount <= 0) {
                        logI("最后一个页面销毁，释放所有资源")
                        releasePlay()
                    }

                    // Detaching here means the observer's onDestroy runs at most once per
                    // registration.
                    owner.lifecycle.removeObserver(this)
                }
            }

            // Stored before it is added, so a quick re-registration can always find and remove it.
            lifecycleObservers[lifecycleOwner] = observer
            // Added to the owner's lifecycle; the onDestroy above runs when that owner is
            // destroyed.
            lifecycleOwner.lifecycle.addObserver(observer)
        }

        // 先移除所有监听
        owner?.lifecycle?.removeObserver(liveReporterHelper)

        // 再重新注册
        owner?.lifecycle?.addObserver(liveReporterHelper)
    }

    /**
     * 清理页面信息（页面销毁时调用）
     */
    private fun clearPageInfo(lifecycleOwner: LifecycleOwner) {
        // remove returns null for an owner that is already gone, so the cleanup below runs at most
        // once per owner.
        lifecycleOwners.remove(lifecycleOwner)?.let { pageInfo ->
            pageInfo.isActive = false
            pageInfo.videoMonitors.clear()
            pageInfo.connectListener = null
            // Applies to every page, not only the one being destroyed.
            TUTKLiveOptionHelper.clearActivityListeners()

            logI("清理页面状态")
        }
    }

    /**
     * 开始播放：获取摄像机并建立连接
     * @param deviceId String 设备id
     * @param option MYPlayOption? 播放参数
     * @param listener MYConnectListener? 连接回调
     */
    fun startPlay(deviceId: String, option: MYPlayOption?, listener: MYConnectListener?) {
        // Looks up a camera registered in P2pCameraManager. If none is found, the method logs and
        // returns without calling the listener.
        mMYCamera = P2pCameraManager.getCameraById(deviceId)
        if (mMYCamera == null) {
            logE("MYCamera is null，请先执行startPlay方法")
            return
        }
        logD("startPlay() ，deviceId  = $deviceId")
        // HeadsetPlugMonitor is used only from API 23 (M); below that, headset changes are not
        // watched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            initHeadsetMonitor()
        }
        // Stored on the camera and read later by the connect callbacks (fast channel, privacy,
        // same-channel audio, scene, provisioning).
        mMYCamera!!.setMYPlayOption(option)

        // 直播与卡回放不在同一通道的单目设备，直接开始播放
        if (option != null && !option.isLivePlaybackSameChannel) {
            // On this shortcut no new handler or listeners are set up: whatever mHandler and
            // listeners an earlier startPlay installed are reused, and the call ends after start.
            if (mMYCamera?.deviceType == MYDeviceTypeEnum.CAMERA_SINGLE) {
                liveReporterHelper.startConnect(
                    mMYCamera?.deviceId,
                    option.scene ?: "live_default",
                    "tutk"
                )
                mHandler?.firstConnectChannel = true
                p2pPlayManager()?.start()
                return
            }
        }

        // Each full start gets a fresh handler, and the listener wiring, watchdog runnables and
        // IOTC listener below all refer to this instance.
        mHandler = P2pHandler(mMYCamera)
        mLoadTime = System.currentTimeMillis()
        // Must come after the handler exists, because it assigns the listener and the state
        // callback onto mHandler.
        setConnectListener(listener)
        // The overall countdown and session alive timeout are set only when views are bound; this
        // path also requires option to be non-null.
        if (mVideoMonitors.isNotEmpty()) {
            setConnectTimeOut(option!!.totalTimeOut)
            // totalTimeOut is in milliseconds while the IOTC call takes seconds, so 30000 becomes
            // 30.
            IOTCAPIs.IOTC_Setup_Session_Alive_Timeout((option.totalTimeOut / 1000).toInt())
        }
        mMonitorsReadySet.clear()
        // Unregisters the previous IOTC listener before registering a new one, so session and
        // channel callbacks are not delivered twice.
        if (mSimpleIRegisterIOTCListener != null) {
            mMYCamera!!.TK_unregisterIOTCListener(mSimpleIRegisterIOTCListener)
        }
        // Reports channel and session results first and then passes each callback on to the base
        // class bound to mHandler.
        mSimpleIRegisterIOTCListener = object : SimpleIRegisterIOTCListener(mHandler) {
            override fun receiveChannelInfo(camera: Camera?, avChannel: Int, resultCode: Int) {
                LogUtils.d(TAG, "receiveChannelInfo")
                liveReporterHelper.onCreateChannelResult(
                    camera?.devUID ?: "",
                    "tutk",
                    avChannel.toString(),
                    resultCode
                )
                super.receiveChannelInfo(camera, avChannel, resultCode)
            }

            override fun receiveSessionInfo(camera: Camera?, resultCode: Int) {
                super.receiveSessionInfo(camera, resultCode)
                // A session result of exactly 1 is not reported here; any other code is sent to
                // onConnectResult.
                if (resultCode != 1) {
                    liveReporterHelper.onConnectResult(camera?.devUID ?: "", resultCode)
                }
            }
        }
        mMYCamera!!.TK_registerIOTCListener(mSimpleIRegisterIOTCListener)
        // Resets the retry budget that reConnect checks for this new play session.
        mConnectNum = 1

        // When the global disconnect flag is clear, an existing connection can be reused; when it
        // is set, the flag is cleared and a full connect runs after 500 ms.
        if (!Constant.TUTK_DISCONNECT_ALL_DEVICE) {
            // Channels 0 to 2 are queried whatever the device type, and each device type below
            // checks only the channels it needs.
            val isSessionConnected = mMYCamera!!.TK_isSessionConnected()
            val channelConnected = getChannelConnected(0)
            val channelConnected1 = getChannelConnected(1)
            val channelConnected2 = getChannelConnected(2)
            logD("session = $isSessionConnected, channel = $channelConnected, channel1 = $channelConnected1")
            logD("设备类型，deviceType = ${mMYCamera!!.deviceType}")
            // 已连接的通道直接进入直播状态
            when (mMYCamera!!.deviceType) {
                MYDeviceTypeEnum.CAMERA_SINGLE, MYDeviceTypeEnum.CAMERA_LING -> {
                    if (isSessionConnected && channelConnected) {
                        setLivingState(0)
                        connectedAndShow(mMYCamera)
                        return
                    }
                }

                MYDeviceTypeEnum.CAMERA_DOUBLE, MYDeviceTypeEnum.CAMERA_DOOR_LOCK, MYDeviceTypeEnum.CAMERA_THIRD -> {
                    if (isSessionConnected && channelConnected && channelConnected1) {
                        setLivingState(0)
                        setLivingState(1)
                        connectedAndShow(mMYCamera)
                        return
                    }
                }

                MYDeviceTypeEnum.CAMERA_REAL_THIRD -> {
                    if (isSessionConnected && channelConnected && channelConnected1 && channelConnected2) {
                        setLivingState(0)
                        setLivingState(1)
                        setLivingState(2)
                        connectedAndShow(mMYCamera)
                        return
                    }
                }
            }
            // Any case not already fully connected gets a fresh connect.
            connect()
            return
        }
        Constant.TUTK_DISCONNECT_ALL_DEVICE = false
        mHandler?.postDelayed({
            logI("有主动断开连接，执行重连！")
            connect()
        }, 500)
    }

    /**
     * 停止播放
     */
    fun stopPlay() {
        // Stops in this order: watchdogs, views, stream, session. Listeners and the camera
        // reference stay, so startPlay can run again later.
        mMYCamera?.let {
            removeRunable()
            // Also clears mMonitorsReadySet, so the next picture is detected afresh.
            pausePlay()
            p2pPlayManager()?.stop()
            p2pPlayManager()?.disconnect()
            // 取消连接进度条倒计时超时
            cancelTimeDown()
        } ?: logE("MYCamera is null，请先执行startPlay方法")
    }

    /**
     * 释放直播相关资源
     */
    fun releasePlay() {
        //取消session和channel
        logD("releasePlay() 释放资源")
        // The listeners are unregistered while mMYCamera is still set, because after it becomes
        // null below these calls would do nothing.
        mMYCamera?.TK_unregisterIOTCListener(mSimpleIRegisterIOTCListener)
        //取消数据监听
        mMYCamera?.TK_unregisterMediaDataListener(mMediaDataListener)
        mSimpleIRegisterIOTCListener = null
        mMYCameraTimeListener = null
        removeRunable()
        // Removes every pending post, including delayed connects and watchdog runnables, before
        // the handler is dropped.
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
        mVideoMonitors.clear()
        mMonitorsReadySet.clear()
        defaultAvChannel = 0
        // After this, methods that need the camera log an error and return until startPlay runs
        // again.
        mMYCamera = null
        mConnectNum = 1
        MyConnectState.clear()

        // 释放TUTKLiveOptionHelper资源
        TUTKLiveOptionHelper.release()

        // 取消连接进度条倒计时超时
        cancelTimeDown()
        // 释放图传降码流录流相关资源
        ReduceBitrateHelper.release()

        // 释放耳机监听器
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Releases the headset monitor on the same API 23 (M) guard under which startPlay
            // created it.
            releaseHeadsetMonitor()
        }

        // 重置音频状态
        currentAudioState = AudioState.NONE
    }

    /**
     * 暂停播放
     */
    fun pausePlay() {
        // A no-op before startPlay or after releasePlay.
        if (mMYCamera == null) return

        // Clearing the ready set after pausing means resumed views must report ready again before
        // state can reach full success.
        p2pPlayManager()?.pausePlay(mVideoMonitors)
        mMonitorsReadySet.clear()
    }

    /**
     * 恢复播放
     */
    fun resumePlay(selectChannel: Int? = null, startShowOption: StartShowOption) {
        // A no-op without a camera, so it does nothing after releasePlay.
        if (mMYCamera == null) return

        //设备曾被全部断开时，延迟重连
        if (Constant.TUTK_DISCONNECT_ALL_DEVICE) {
            // If all devices were disconnected, resuming the stream is not enough, so a full
            // connect runs 500 ms later; it is skipped when mHandler is null.
            Constant.TUTK_DISCONNECT_ALL_DEVICE = false
            mHandler?.let {
                it.postDelayed({
                    logI("异常断开连接，执行重连！")
                    connect()
                }, 500)
            }
        } else {
            // A null selectChannel leaves the channel choice to the play manager.
            p2pPlayManager()?.resumePlay(selectChannel, mVideoMonitors, startShowOption)
        }
    }

    /**
     * 检查设备连接状态
     */
    fun checkDeviceConnection(): Boolean {
        // Reports only the session state, not any channel, and returns false when there is no
        // camera.
        return mMYCamera?.let { camera ->
            val isConnected = camera.TK_isSessionConnected()
            isConnected
        } ?: false
    }

    /**
     * 设置连接状态监听及媒体数据监听
     */
    private fun setConnectListener(listener: MYConnectListener?) {
        // Without a camera nothing is wired, so mHandler keeps no state callback.
        mMYCamera ?: run {
            logE("MYCamera is null，请先执行startPlay方法")
            return
        }
        // The external listener goes to the handler, which forwards states to it; the
        // ConnectSelfListener below adds the watchdog and retry logic.
        mConnectListener = listener
        mHandler?.MYConnectListener = listener
        // Each call installs a new callback, which handles the connect state first and then, in
        // the second when, the error state.
        mHandler?.connectListener = object : ConnectSelfListener() {
            override fun connectState(connectState: MyConnectState, channel: Int) {
                when (connectState.connectEnum) {
                    /**
                     * 连接loading
                     */
                    MYConnectEnum.CONNECT_STATE_CONNECTING -> {
                        // Entering the connecting state arms the 10 s session watchdog, replacing
                        // any pending runnable.
                        removeRunable()
                        mHandler?.postDelayed(mSessionRunable, 10 * 1000L)
                    }
                    /**
                     * 连接loading End
                     */
                    MYConnectEnum.CONNECT_STATE_SESSIONED -> {
                        // Once the session is up, the session watchdog gives way to the 6 s
                        // channel watchdog.
                        removeRunable()
                        mHandler?.postDelayed(mChannelRunable, 6 * 1000L)
                    }

                    /**
                     * 所有通道连接成功
                     */
                    MYConnectEnum.CONNECT_STATE_LIVEDING -> {
                        // With no views bound nothing can be shown, so timers stop and the stream
                        // is not resumed.
                        if (mVideoMonitors.isEmpty()) {

                            removeRunable()
                            cancelTimeDown()

                            return
                        }
                        logD("通道连接成功！$channel")
                        // A channel that comes up restores the retry budget.
                        mConnectNum = 1
                        //选择一个快的通道发送，substream channel
                        if (connectState.firstStartConnected) {
                            if (mMYCamera!!.MYPlayOption.isSupportFastChannel) {
                                defaultAvChannel = channel
                                logD("支持选择快的通道发送命令 ，avChannel = $channel")
                            }
                        }
                        //设备开启了隐私遮蔽
                        val isHidePrivacy: Boolean = (mMYCamera?.MYPlayOption?.hidePrivacy ?: false)
                        // With privacy masking on, timers are cancelled and a failure is reported
                        // instead of showing video.
                        if (isHidePrivacy) {
                            logD("设备开启了隐私遮蔽")
                            removeRunable()
                            cancelTimeDown()

                            setConnectFailState(MYConnectErrorEnum.CONNECT_HIDE_PRIVACY)
                            return
                        }
                        // 初始化StartShowOption
                        val startShowOption = StartShowOption().apply {
                            // Passes on whether the app has just returned from the background;
                            // connectedAndShow resets that flag only on its own path.
                            fromBackToFore = BaseApplication.fromBackgroundToForeground
                        }
                        //连接成功，startshow
                        resumePlay(channel, startShowOption)

                        //第一个通道连接成功
                        if (connectState.firstStartConnected) {
                            // The setup below (decode delay, watchdog, encode command, audio, time
                            // zone, time sync) runs once per connection, not once per channel.
                            logD("第一个通道连接成功！")

                            // 设置延迟时间
                            mMYCamera?.TK_setDecodeDelayTime(
                                defaultAvChannel,
                                5000L,
                                0
                            )

                            // Replaces the channel watchdog with the startShow watchdog, which
                            // checks for a rendered frame.
                            removeRunable()
                            //startShow加载超时检测
                            val deviceType = mMYCamera?.deviceType
                            // Three-lens types get 15 s to show a frame and all others get 10 s.
                            if (deviceType == MYDeviceTypeEnum.CAMERA_REAL_THIRD ||
                                deviceType == MYDeviceTypeEnum.CAMERA_THIRD
                            ) {
                                //假三目，真三目 startShow时长15秒
                                logD("假、真三目，startShow时长改为15秒!")
                                mHandler?.postDelayed(mStartShowRunable, 15 * 1000L)
                            } else {
                                mHandler?.postDelayed(mStartShowRunable, 10 * 1000L)
                            }

                            //设置编码参数
                            mMYCamera!!.TK_sendIOCtrlToChannel(
                                defaultAvChannel,
                                810,
                                ByteArray(8).also {
                                    // The payload is 8 bytes: the channel as a little-endian int
                                    // in the first 4 bytes and zeros after it; channel 1 gives 01
                                    // 00 00 00 00 00 00 00.
                                    System.arraycopy(
                                        Packet.intToByteArray_Little(defaultAvChannel), 0, it, 0,
                                        4
                                    )
                                })
                            //直播与卡回放是否在同一通道，决定声音接收模式
                            logD("直播与卡回放是否在同一通道 = ${mMYCamera?.MYPlayOption?.isLivePlaybackSameChannel}")

                            // The same-channel flag picks the argument to openVoice: 0 when live
                            // and playback share a channel, otherwise 1.
                            val isLivePlaybackSameChannel =
                                mMYCamera?.MYPlayOption?.isLivePlaybackSameChannel ?: false
                            if (isLivePlaybackSameChannel) {
                                TUTKLiveOptionHelper.openVoice(0)
                            } else {
                                TUTKLiveOptionHelper.openVoice(1)
                            }

                            //同步设备时区
                            TUTKLiveOptionHelper.getTimeZone(
                                mMYCamera!!,
                                object : MYGetTimeZoneListener {
                                    override fun onGetTimeZone(timeZone: TimeZone) {
                                        // Later formatting in videoRecvFrameListener uses the
                                        // device's zone.
                                        sdf.timeZone = timeZone
                                    }
                                })

                            //是否同步手机时间
                            if (mMYCamera?.isLocalMode == true) {
                                //不管手机是什么时区、当地什么时间 只管传递对应时间戳到设备
                                TUTKLiveOptionHelper.syncPhoneTime2Device(mMYCamera)
                            }
                        }
                    }

                    /**
                     * 个别通道连接LoadIng 显示
                     */
                    MYConnectEnum.CONNECT_STATE_NO_STARTED,
                    MYConnectEnum.CONNECT_STATE_CHANNEL_CONNECTING -> {
                    }
                    /**
                     * 个别通道连接成功，个别连接失败
                     */
                    MYConnectEnum.CONNECT_STATE_PART_LIVED -> {
                        // A partial result stops the watchdogs and the countdown, so no retry
                        // follows.
                        removeRunable()
                        cancelTimeDown()
                    }
                    /**
                     * 通道失败
                     */
                    MYConnectEnum.CONNECT_STATE_FAILED -> {
                    }

                    /**
                     * 多通道连接成功
                     */
                    MYConnectEnum.CONNECT_STATE_PART_LIVED_ALL -> {
                        //连接startShow 取消超时设置
                        removeRunable()
                        // Full success stops the watchdogs and the overall countdown.
                        cancelTimeDown()
                    }
                }

                // Checked separately from the connect-state when, so one callback can trigger both
                // branches.
                when (connectState.errorConnectEnum) {
                    MYConnectErrorEnum.CONNECT_START_SHOW_TIME_RECEPTION -> {
                        // A missed startShow uses the same retry budget as session and channel
                        // failures.
                        logE("startShow 出图超时，进行重连！")
                        reConnect()
                    }

                    // Only low-power devices retry after a timeout; others stop the countdown and
                    // stay failed.
                    MYConnectErrorEnum.CONNECT_ERROR_STATE_TIMEOUT -> {
                        removeRunable()
                        if (mMYCamera?.lowPowerDevice == true) {
                            logD("低功耗设备连接失败进行重连")
                            reConnect()
                        } else {
                            cancelTimeDown()
                        }
                    }

                    //离线
                    MYConnectErrorEnum.CONNECT_ERROR_STATE_OFFLINE -> {
                        // Offline triggers a retry only during provisioning or on door locks, and
                        // only close to load time.
                        logD("设备离线，当前是否配网阶段 = ${mMYCamera?.MYPlayOption?.isDistributionNetwork}")
                        removeRunable()
                        //离线之后 进入直播3秒重连一次
                        val isDistributionNetwork =
                            mMYCamera?.MYPlayOption?.isDistributionNetwork ?: false
                        //配网阶段 离线产品直播3秒内进行重连一次
                        if (isDistributionNetwork || mMYCamera?.isDoorLockDevice == true) {
                            // The provisioning flag is cleared, so later offline reports in this
                            // session do not retry.
                            mMYCamera?.MYPlayOption?.isDistributionNetwork = false
                            // Example: offline 2500 ms after mLoadTime triggers reConnect; at 3500
                            // ms nothing happens and the countdown keeps running.
                            if (System.currentTimeMillis() - mLoadTime < 3000) {
                                logE("配网阶段或者门锁,进入直播3秒内显示离线，进行重连")
                                reConnect()
                            }
                        } else {
                            // Outside provisioning or door locks, offline is final and the
                            // countdown is cancelled.
                            cancelTimeDown()
                        }
                    }
                    //密码错误
                    MYConnectErrorEnum.CONNECT_ERROR_STATE_ERROR_PASSWORD, MYConnectErrorEnum.CONNECT_ERROR_STATE_MAX_SESSIONS, MYConnectErrorEnum.CONNECT_ERROR_STATE_POOR_NETWORK_SIGNAL, MYConnectErrorEnum.CONNECT_ERROR_STATE_POOR_ERROR_AUTHKEY -> {
                        // These errors only stop the watchdogs. The overall countdown, if armed,
                        // keeps running and ends in setConnectFail(true) when it expires.
                        removeRunable()
                    }
                    else -> {}
                }
            }
        }
        // The old media listener is unregistered first, so frames are not handled twice.
        if (mMediaDataListener != null) {
            mMYCamera?.TK_unregisterMediaDataListener(mMediaDataListener)
        }
        // Bound to the current mHandler and the reporter, so it must be created after startPlay
        // builds the handler.
        mMediaDataListener = MediaDataListener(mHandler, liveReporterHelper)
        //数据过来，硬解码优化
        mMYCamera?.TK_registerMediaDataListener(mMediaDataListener)

        // Device time goes to videoRecvFrameListener and size changes are forwarded to whatever
        // mVideoSizeChangeListener is set at that moment.
        mMediaDataListener?.apply {
            mVideoRecvFrameListener = this@MYLiveHelper.videoRecvFrameListener
            mVideoSizeListener = object : VideoSizeListener {
                override fun getVideoSize(width: Int, height: Int) {
                    mVideoSizeChangeListener?.getVideoSize(width, height)
                }
            }
        }
        // 删除并重新获取裸流文件
        CameraVideoUtils.deleteNakedStreamFile(mMYCamera)
        // The file for the current camera is deleted and then fetched again, so each connection
        // starts with a new one.
        CameraVideoUtils.getNakedStreamFile(mMYCamera)
    }

    /**
     * 第一帧时间
     */
    val videoRecvFrameListener = object : MediaDataListener.VideoRecvFrameListener {
        // The time is in seconds and Date needs milliseconds, hence the multiplication by 1000;
        // formatting uses sdf's current time zone.
        override fun getDeviceGunTime(time: Long) {
            mDeviceTime = time
            val date = Date(time * 1000)
            val format = sdf.format(date)
            mMYCameraTimeListener?.getDeviceTime(mDeviceTime, format)
        }
    }

    //----------------倒计时 => 直播连接超时-------------------------

    /**
     * 启动直播连接超时倒计时
     */
    private fun setConnectTimeOut(timeOut: Long) {
        // Uses the shared ConnectTimeDownUtil instance. Only expiry matters here, and it reports a
        // timeout failure; ticks are ignored.
        ConnectTimeDownUtil.getInstance()
            .onTimeStart(timeOut, object : ConnectTimeDownUtil.TimeListenerCallBack {
                override fun onTimeTick(millisUntilFinished: Long) {}
                override fun onTimeFinish() {
                    LogUtils.e(TAG, "直播连接超时!")
                    setConnectFail(true)
                }
            })
    }

    /**
     * Cancels all three watchdog runnables on the current handler and does nothing if there is no
     * handler.
     */
    internal fun removeRunable() {
        mHandler?.apply {
            removeCallbacks(mSessionRunable)
            removeCallbacks(mChannelRunable)
            removeCallbacks(mStartShowRunable)
        }
    }

    /**
     * Stops the countdown that setConnectTimeOut started.
     */
    internal fun cancelTimeDown() {
        ConnectTimeDownUtil.getInstance().onTimeDestroy()
    }

    //---------设备API操作------------
    /**
     * 主动调用连接，开启超时计时
     */
    private fun connect() {
        // Without a camera it logs and returns, and nothing is posted.
        mMYCamera ?: run {
            logE("MYCamera is null，请先执行startPlay方法")
            return
        }

        // Queued commands are dropped and the old session is closed before reconnecting, and the
        // new connect is delayed by 200 ms.
        mMYCamera!!.TK_removeAllCmd()
        //取消session和channel
        p2pPlayManager()?.disconnect()

        IOTCAPIs.IOTC_WakeUp_Setup_Auto_WakeUp(1)

        // Inside the delay it reports the start, connects, stores the start time for this device
        // and then starts the stream.
        mHandler?.postDelayed({
            // 直播连接-开始连接
            liveReporterHelper.startConnect(
                mMYCamera?.deviceId,
                mMYCamera?.MYPlayOption?.scene ?: "live_default",
                "tutk"
            )
            p2pPlayManager()?.connect()

            connectionSpendTime[mMYCamera?.deviceId ?: ""] = System.currentTimeMillis()
            p2pPlayManager()?.start()
        }, 200)
    }

    /**
     * 连接已经直播，执行startshow
     */
    private fun connectedAndShow(myCamera: MYCamera?) {
        // 直播连接-直接连上
        liveReporterHelper.startConnect(
            mMYCamera?.deviceId,
            myCamera?.MYPlayOption?.scene ?: "live_default",
            "tutk",
            1
        )
        //重置前后台切换标记
        if (BaseApplication.fromBackgroundToForeground) {
            BaseApplication.fromBackgroundToForeground = false
        }
    }

    /**
     * Returns the play manager for the current camera's id, or null with a log when there is no
     * camera.
     */
    private fun p2pPlayManager(): P2pPlayManager? {
        return mMYCamera?.let {
            //根据 MYCamera 的 id 获取对应的播放管理器实例
            val instance = P2pPlayManager.getInstance(it.deviceId)
            // If the instance reports a different id, it is corrected before use.
            if (it.deviceId != instance.getDeviceId()) {
                //更新实例中的设备 ID
                instance.updateDeviceId(it.deviceId)
            }
            instance
        } ?: run {
            logE("MYCamera is null，请先执行startPlay方法")
            null
        }
    }

    /**
     * mConnectNum starts at 1. The first call raises it to 2 and reconnects; the next call finds 2
     * and reports failure, so there is one retry per session unless a live channel resets the
     * count.
     */
    internal fun reConnect() {
        if (mConnectNum >= 2) {
            setConnectFail(false)
            return
        } else {
            mConnectNum++
        }
        logD("连接次数 = $mConnectNum")
        connect()
    }

    /**
     * Reports timeout or plain failure and then detaches the external listener, so the handler
     * stops forwarding later states.
     */
    internal fun setConnectFail(isTimeOut: Boolean) {
        if (isTimeOut) {
            setConnectFailState(MYConnectErrorEnum.CONNECT_CONNECT_TIMEOUT)
        } else {
            setConnectFailState(MYConnectErrorEnum.CONNECT_CONNECT_FAIL)
        }
        // 取消连接监听
        mHandler?.MYConnectListener = null
        // 取消连接进度条倒计时超时
        cancelTimeDown()
        //移出runable
        removeRunable()
    }

    /**
     * handler 通知失败 (直接通知失败 sdk不会再继续连接)
     */
    fun setConnectFailState(connectErrorState: MYConnectErrorEnum) {
        // Passes a null connect state, so the handler acts on the error alone, on
        // defaultAvChannel.
        mHandler?.dealConnectState(null, connectErrorState, defaultAvChannel)
    }

    /**
     * Stores the state in the shared MyConnectState before passing it to the handler.
     */
    fun setConnectState(connectState: MYConnectEnum) {
        MyConnectState.connectEnum = connectState
        mHandler?.dealConnectState(MyConnectState.connectEnum, null, defaultAvChannel)
    }

    /**
     * Marks one channel as living; startPlay calls this per channel when reusing a connection.
     */
    private fun setLivingState(channel: Int) {
        mHandler?.dealConnectState(MYConnectEnum.CONNECT_STATE_LIVEDING, null, channel)
    }

    // ----------------区域设置-------------------------
    private fun setRegion() {
        //把区域设置为中国区域
        TUTKGlobalAPIs.TUTK_SDK_Set_Region(TUTKRegion.REGION_CN)
    }

    // ----------------初始化、监听-------------------------

    /**
     * 初始化iot
     */
    @SuppressLint("HardwareIds")
    fun init(application: Application, privateKey: String, sdkLicenseKey: String, listener: MYInitListener? = null) {
        // Constructed for its effect, and the instance is not kept; MYApplication.getApplication
        // is read later by the headset monitor.
        MYApplication(application)

        SSLConstant.initMqttCAPath(application)
        // 更新各 MQTT 集群的 CA 证书（下载到 mqttCAPath，连接时由 FactoryUtil 读取）
        TUTKLiveOptionHelper.getCertificateList((0..5).map { CertificateIdRequest(it, null) }, object : GetCertificateCallBack {
            // Certificates for ids 0 to 5 are requested; the result is only logged.
            override fun onSuccess(data: List<CertificateIdResponse.CertificateData>) {
                logI("MQTT证书列表: ${data.size}")
            }

            override fun onFail(code: String) {
                logE("MQTT证书列表获取失败 code = $code")
            }
        })

        // 初始化 SharedPreferences 重定向器
        SharedPrefsManager.initialize(application, "belvirex_sdk_prefs")

        // The result arrives through TK_Listener: success calls onSuccess and failure calls onFail
        // with the code mapped by getErrorCode.
        Camera.TK_initIOTCWithLicenseKey(application, privateKey, sdkLicenseKey, object : TK_Listener {
            override fun success() {
                logI("IOTC初始化成功")
                listener?.onSuccess()
            }

            override fun failure(code: Int) {
                // Logs and forwards the mapped code, not the raw one.
                logE("IOTC初始化失败，错误码code = " + getErrorCode(code))

                listener?.onFail(getErrorCode(code))

            }

            override fun doInBackground() {
            }

        })
        // These two lines run right after the init call returns, not in its success callback.
        LogUtils.d(TAG, "tutk-version = ${Camera.TK_getIOTCameraVersion()}")
        setRegion()
    }

    /**
     * 将SDK错误码归类为对外错误码
     * @param code Int 错误码
     *
     * @return Int 归类后的错误码
     */
    internal fun getErrorCode(code: Int): Int {
        // Groups raw codes into a few returned values. For example, -40032 and -20031 give -3,
        // -1005 gives -1004, -10003 and -10000 stay the same, and any unlisted code such as 7
        // gives -1.
        return when (code) {
            -40032, -20031 -> {
                -3
            }

            -10003 -> {
                -10003
            }

            -3 -> {
                -3
            }

            -10000 -> {
                -10000
            }

            -1005, -1004 -> {
                -1004
            }

            else -> {
                -1
            }
        }
    }

    /**
     * 设置直播清晰度
     * @param deviceId String? 设备id
     * @param myVideoDefinitionEnum MYVideoDefinitionEnum 清晰度
     */
    fun initDefinition(deviceId: String?, myVideoDefinitionEnum: MYVideoDefinitionEnum) {
        // Only passes the clarity to the reporter for this device; it does not change the stream.
        liveReporterHelper.setClarity(deviceId, myVideoDefinitionEnum)
    }

    /**
     * 更新渲染VideoMonitor
     * @param videoMonitorMap Map<VideoMonitor,Int>
     */
    fun attachMonitor(videoMonitorMap: Map<VideoMonitor, Int>) {
        // Clears the ready flags so the newly attached monitors must report ready again.
        mMonitorsReadySet.clear()
        p2pPlayManager()?.attachMonitor(videoMonitorMap)
    }

    /**
     * Runs 6 s after the session is up. A retry happens only if none of channels 0, 1 and 2 is
     * connected, so one connected channel is enough.
     */
    var mChannelRunable = Runnable {
        val channelConnected = getChannelConnected(0)
        val channelConnected1 = getChannelConnected(1)
        val channelConnected2 = getChannelConnected(2)
        if (!channelConnected && !channelConnected1 && !channelConnected2) {
            logE("设备6秒channel一个都没有连上，进行重连")
            reConnect()
        }
    }

    /**
     * Runs 10 s after connecting begins and retries if the session is still not connected.
     */
    var mSessionRunable = Runnable {
        if (mMYCamera?.TK_isSessionConnected() != true) {
            logE("设备10秒session还未连上，进行重连")
            reConnect()
        }
    }

    /**
     * 获取通道是否连接成功状态
     * @param channel Int 通道
     */
    private fun getChannelConnected(channel: Int): Boolean {
        // False when there is no camera or the channel is not connected.
        return mMYCamera?.TK_isChannelConnected(channel) == true
    }

    /**
     * Fires 10 or 15 s after the first channel connects and retries only when no monitor is ready
     * at all.
     */
    var mStartShowRunable = Runnable {
        if (mMonitorsReadySet.isEmpty()) {
            logE("设备10秒startShow一个都没有成功，进行重连")
            reConnect()
        }
    }

    /**
     * 上报清晰度切换点击
     */
    fun reportSetDefinition(deviceId: String?, channel: Int? = null, code: Int) {
        // Reporting only; it does not switch the clarity.
        liveReporterHelper.claritySwitchClick(deviceId, channel, code)
    }

    /**
     * 上报清晰度切换结果
     */
    fun reportSetDefinitionResult(
        deviceId: String?,
        errorCode: String,
        channel: Int? = null,
        code: Int,
    ) {
        // Reporting only; errorCode is passed on as given.
        liveReporterHelper.claritySwitchResult(deviceId, errorCode, channel, code)
    }

    /**
     * UI刷新 实时直播页面状态总控制方法
     */
    private fun showSoftMonitorView() {
        // Called after each monitor-ready event and decides from mMonitorsReadySet whether the
        // picture is fully or partly live.
        mMYCamera ?: run {
            logE("MYCamera is null，请先执行startPlay方法")
            return
        }
        when (mMYCamera!!.deviceType) {
            //单目
            MYDeviceTypeEnum.CAMERA_SINGLE, MYDeviceTypeEnum.CAMERA_LING -> {
                // Single-lens types succeed when channel 0 or 1 is ready. If neither is, nothing
                // is reported and the method returns.
                if (mMonitorsReadySet.containsKey(0) || mMonitorsReadySet.containsKey(1)) {
                    decodeSuccess()
                    liveReporterHelper.firstFrameRenderResult(
                        mMYCamera!!.deviceId,
                        "0",
                        1,
                        "0",
                        mMYCamera!!.sessionMode
                    )
                    return
                }
            }
            //双目、锁
            MYDeviceTypeEnum.CAMERA_DOUBLE, MYDeviceTypeEnum.CAMERA_DOOR_LOCK -> {
                // Dual and lock types need both 0 and 1. Otherwise they become PART_LIVED with
                // result "1" and the ready channel; this runs on the first ready event too.
                if (mMonitorsReadySet.containsKey(0) && mMonitorsReadySet.containsKey(1)) {
                    decodeSuccess()
                    liveReporterHelper.firstFrameRenderResult(
                        mMYCamera!!.deviceId,
                        "0",
                        2,
                        "0, 1",
                        mMYCamera!!.sessionMode
                    )
                    return
                }
                setConnectState(MYConnectEnum.CONNECT_STATE_PART_LIVED)
                liveReporterHelper.firstFrameRenderResult(
                    mMYCamera!!.deviceId,
                    "1",
                    2,
                    if (mMonitorsReadySet.containsKey(0)) "0" else "1",
                    mMYCamera!!.sessionMode
                )
                return
            }
            //假、真三目
            MYDeviceTypeEnum.CAMERA_THIRD, MYDeviceTypeEnum.CAMERA_REAL_THIRD -> {
                // Three-lens types need keys 0, 1 and 2 for full success; with fewer, each event
                // sets PART_LIVED.
                if (mMonitorsReadySet.containsKey(0) && mMonitorsReadySet.containsKey(1) && mMonitorsReadySet.containsKey(
                        2
                    )
                ) {
                    decodeSuccess()
                } else {
                    setConnectState(MYConnectEnum.CONNECT_STATE_PART_LIVED)
                }
                // Joins the ready keys with commas, for example keys 0 and 2 give "0,2".
                // ConcurrentHashMap does not guarantee the order.
                var channels = ""
                mMonitorsReadySet.forEach { (channel, _) ->
                    channels += "$channel,"
                }
                if (channels.isNotEmpty()) {
                    channels = channels.substring(0, channels.length - 1)
                }
                // The result is "0" only when exactly three channels are ready and "1" otherwise.
                liveReporterHelper.firstFrameRenderResult(
                    mMYCamera!!.deviceId,
                    if (mMonitorsReadySet.size == 3) "0" else "1",
                    3,
                    channels,
                    mMYCamera!!.sessionMode
                )
                return
            }
        }
    }

    /**
     * 解码成功，更新连接状态
     */
    private fun decodeSuccess() {
        // Without a camera the state is not changed.
        mMYCamera ?: run {
            logE("MYCamera is null，请先执行startPlay方法")
            return
        }
        // mLoadTime is 0 after the first success, so the total time is logged only once per load.
        if (mLoadTime > 0) {
            val span = (System.currentTimeMillis() - mLoadTime) / 1000
            logI("解码成功 连接总耗时：${span}秒")
        }
        mLoadTime = 0
        // Sends PART_LIVED_ALL through the handler, and that state stops the watchdogs and the
        // countdown in the connect callback.
        setConnectState(MYConnectEnum.CONNECT_STATE_PART_LIVED_ALL)

        logD("MyConnectState = $MyConnectState")
    }

    //--------------打印日志api-------------

    /**
     * 打印调试日志
     */
    fun logD(message: String) {
        // Every log in this object goes through these helpers with the shared TAG.
        LogUtils.d(TAG, message)
    }

    /**
     * 打印错误日志
     */
    fun logE(message: String) {
        LogUtils.e(TAG, message)
    }

    /**
     * 打印信息日志
     */
    fun logI(message: String) {
        LogUtils.i(TAG, message)
    }

    /**
     * 初始化耳机插拔监听 - 耳机状态监听
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun initHeadsetMonitor() {
        // 先释放可能存在的旧监听器
        releaseHeadsetMonitor()

        // Built on the application that MYApplication holds; both plug events lead to
        // reapplyAudioConfig.
        mHeadsetPlugMonitor = HeadsetPlugMonitor(
            MYApplication.getApplication(),
            object : HeadsetPlugMonitor.Listener {
                override fun onHeadsetConnected(device: HeadsetPlugMonitor.Device) {
                    logI("耳机已连接: ${device.kind}, name: ${device.name}, id: ${device.id}")
                    // 耳机插入时，重新应用音频配置
                    reapplyAudioConfig()
                }

                override fun onHeadsetDisconnected(device: HeadsetPlugMonitor.Device) {
                    logI("耳机已断开: ${device.kind}, name: ${device.name}, id: ${device.id}")
                    // 耳机拔出时，重新应用音频配置
                    reapplyAudioConfig()
                }

                // Only logs the count of currently connected devices and changes no config.
                override fun onHeadsetSnapshot(connected: MutableList<HeadsetPlugMonitor.Device>) {
                    if (connected.isNotEmpty()) {
                        logD("当前连接的耳机数量: ${connected.size}")
                    }
                }
            })

        // Started at once, so plug changes from here on reach reapplyAudioConfig.
        mHeadsetPlugMonitor?.start()
        logD("耳机状态监听已启动")
    }

    /**
     * 释放耳机插拔监听 - 耳机状态监听
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun releaseHeadsetMonitor() {
        // Stops and releases the monitor, then sets it to null, so a second call does nothing.
        mHeadsetPlugMonitor?.apply {
            stop()
            release()
            mHeadsetPlugMonitor = null
            logD("耳机状态监听已释放")
        }
    }

    /**
     * 重新应用音频配置 - 耳机状态监听
     */
    private fun reapplyAudioConfig() {
        // Plug events arrive only from API 23 (M) on, and this guard matches that.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // API 23 以下不支持耳机监听，直接返回
            return
        }

        // Needs the camera for the two-way case, and returns early for every state when there is
        // none.
        mMYCamera ?: run {
            logE("mMYCamera is null, cannot reapply audio config")
            return
        }

        // 根据当前音频状态重新应用相应的配置
        when (currentAudioState) {
            AudioState.LISTENING -> {
                logI("耳机状态改变，重新设置监听配置")
                // Listening only reapplies the listener config with false and does not restart
                // playback.
                AudioConfigHelp.setListenerConfig(false)
            }

            AudioState.SPEAKING -> {
                logI("耳机状态改变，重新设置单向对讲配置")
                AudioConfigHelp.setSpeakConfig()
            }

            AudioState.LISTENING_AND_SPEAKING -> {
                logI("耳机状态改变，重新设置双向对讲配置")

                // Two-way talk applies its config and then restarts sound on defaultAvChannel, so
                // the new output route is used.
                AudioConfigHelp.setListenerAndSpeakConfig()

                logI("重新启动音频播放以应用新配置，通道=$defaultAvChannel")

                // 停止后重新启动音频播放
                mMYCamera?.TK_stopSoundToPhone(defaultAvChannel)
                mMYCamera?.TK_startSoundToPhone(defaultAvChannel, false)

                logI("音频播放已重新启动")
            }

            // With no audio active there is nothing to reapply.
            AudioState.NONE -> {
                logD("当前无音频状态，无需重新设置配置")
            }
        }
    }
}
