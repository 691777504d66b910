package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableBoolean
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.basic.arch.ext.setVisible
import com.belvirex.basic.log.LogUtil
import com.belvirex.biz_dm.config.DeviceConfig
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoPresenterImpl
import com.belvirex.biz_vas.flow_card.QueryFlowPkgPresenterImpl
import com.belvirex.common.AccountManager
import com.belvirex.lib_common_ui.dialog.ConfirmOrCancelDialog
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ali.router.Router
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.PtzCalibrateHelper
import com.belvirex.qiaoanzhilian.databinding.ActivityCameraLivePlayerBinding
import com.belvirex.qiaoanzhilian.ui.activity.Preset.PresetFunction
import com.belvirex.qiaoanzhilian.ui.activity.helper.P2pDataHelp
import com.belvirex.qiaoanzhilian.ui.activity.jartc.helper.Gun2TimeHelper
import com.belvirex.qiaoanzhilian.ui.activity.jartc.helper.MedialControllerHelper
import com.belvirex.qiaoanzhilian.ui.activity.jartc.helper.PtzHelper
import com.belvirex.qiaoanzhilian.ui.activity.jartc.helper.VoiceTouchHelper
import com.belvirex.qiaoanzhilian.ui.activity.play.IBannerPresenterImpl
import com.belvirex.qiaoanzhilian.ui.activity.play.IBannerView
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.MyAdapter
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.SpinnerPopWindow
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.queue.PopWinQueue
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import org.greenrobot.eventbus.EventBus

class CameraLivePlayerActivity : BelvirexKtActivity(), IBannerView {
    lateinit var binding: ActivityCameraLivePlayerBinding
    internal var mDeviceInfo: NewDeviceInfo? = null
    private var mSettingHelp: SettingHelp? = null
    internal var myDeviceInfo: MYDeviceInfo? = null
    private var reconnectFlag = true
    private var isTalkSimplex = false
    private var isOnTouchCall = false
    private var changeDeviceClick = false
    private val bannerPresenter by lazy { IBannerPresenterImpl(this) }
    val ptzHelper by lazy { PtzHelper() }
    internal var gun2TimeStr = ""
    private val queue = PopWinQueue(this)
    private var mIsInit = true

    //是否需要显示流量提醒弹窗
    private var mShouldShowDataDialogIfNeed = true

    private val gun2TimeHelper by lazy {
        Gun2TimeHelper(this).apply {
            setOnTimeCallBack { time -> gun2TimeStr = time }
            // The frame time handed out is the last value from the time callback, empty until one
            // arrives.
            setOnGetFrameTime { gun2TimeStr }
        }
    }
    private val medialControllerHelper by lazy {
        // curQuality is read only when this helper is first used. Later choices come back through
        // setOnSelectedQuality.
        MedialControllerHelper(this, curQuality).apply {
            setOnSelectedQuality { quality -> curQuality = quality }
            setOnTimeCallBack { hideMediaController() }
        }
    }
    private val steerWheelPop by lazy {
        ptzHelper.createSmallWheelView(
            this
        ) { dismissPreset() }
    }
    internal val mPtzCalibrateHelper by lazy { PtzCalibrateHelper(this) } // 初始化转角
    //custom adapter
    private val cameraAdapter by lazy { MyAdapter(this, null) }
    private val idlePackageBind by lazy { ObservableBoolean() }
    private val spinnerPopWindow by lazy {
        //spinner popup window
        SpinnerPopWindow(this, null).apply {
            setAdapter(cameraAdapter)
            setItemSelectListener {
                dismiss()
                binding.tvTitle.tag = true
                changeTitleBar(false)
                // Picking the device already shown, or a null item, only closes the dropdown.
                if (it != null && !TextUtils.equals(it.uId, mDeviceInfo?.uId)) {
                    // A device still rebooting can't be switched to; the popup is already
                    // dismissed and the current stream keeps playing.
                    if (AccountManager.getDeviceRebootTime(it.uId) > 0) {
                        ToastUtil.showShort(R.string.device_rebooting)
                        return@setItemSelectListener
                    }
                    // Non-RTC devices can't play here, so playback is torn down and another player
                    // screen opens in place of this one.
                    if (!it.isRtcDevice) {
                        changeDeviceClick = true
                        detachCamera()
                        liveService.pausePlay()
                        liveService.releasePlay()
                        if (mDeviceInfo != null) {
                            // Checking isInitialized keeps the lazy PresetFunction from being
                            // built just to unregister it.
                            if (presentFunctionLazy.isInitialized()) {
                                EventBus.getDefault().unregister(presentFunction)
                            }
                        }
                        Router.toPlayerActivity(this@CameraLivePlayerActivity, it)
                        finish()
                        return@setItemSelectListener
                    }
                    binding.statusView.showPrivacy(false)
                    binding.isPrivacyHide = false
                    dismissPreset()
                    closeVolume()
                    binding.is4gSignal = false

                    //隐藏缩放控布
                    binding.zoomRuleView.setVisible(false)
                    binding.linPrivacyHide.setVisible(false)
                    binding.statusView.showPrivacy(false)
                    Log.d("RtcLivePlayer", "startTime:${System.currentTimeMillis()}")
                    // The old stream is released before the device fields are replaced.
                    liveService.releasePlay()

                    // The new device must be set before initData and initCamera, which read it.
                    // reconnectFlag is reset so the reconnect runnable may retry for the new
                    // device.
                    mDeviceInfo = it
                    myDeviceInfo = P2pDataHelp.deviceInfoTranMYDeviceInfo(it)
                    mSettingHelp = SettingHelp(it)
                    initData()
                    reconnectFlag = true
                    initCamera(myDeviceInfo)
                    attachCamera(myDeviceInfo)
                    Log.d("RtcLivePlayer", "endTime:${System.currentTimeMillis()}")
                }

            }
        }
    }

    private var times = 0
    private val queryFlowPkgRunnable by lazy {
        Runnable {
            // Posted callbacks may arrive after the screen exits, so they return early.
            if (isExit())
                return@Runnable
            val deviceInfo = mDeviceInfo ?: return@Runnable

            if (DeviceConfig.isCUQueryFlowPkg(deviceInfo)) {
                if (!TextUtils.isEmpty(deviceInfo.uId) && !TextUtils.isEmpty(deviceInfo.iccid)) {
                    // Only networkType "2" with leftUsage other than the string "0" sends a query;
                    // times counts those sends and is passed to the presenter.
                    if ("2" == (deviceInfo.networkType) && "0" != (deviceInfo.leftUsage)) {
                        times++
                        queryFlowPkgPresenter.queryFlowPkg(mDeviceInfo?.uId, mDeviceInfo?.iccid, times)
                    }
                }
                // The next query is posted whether or not one was sent this round. A device that
                // is neither CU-queried nor "CT" gets no reschedule, so polling stops.
                postNextQuery()
            } else if (mDeviceInfo?.networkCarrier == "CT") {
                if (!TextUtils.isEmpty(mDeviceInfo?.uId)) {
                    if (!TextUtils.isEmpty(mDeviceInfo?.iccid)) {
                        // Here leftUsage is compared with the string "0.0", not "0".
                        if ("2" == (deviceInfo.networkType) && "0.0" != (deviceInfo.leftUsage)) {
                            queryAliCardInfoPresenter.queryAliCardInfo(mDeviceInfo?.uId)
                        }
                    }
                }
                postNextQuery()
            }
        }
    }

    private val expiredCloudStorageDialog by lazy {
        ConfirmOrCancelDialog(
            this,
            getString(R.string.tips),
            getString(R.string.cloud_storage_expired_need_renew),
            getString(R.string.cancel),
            getString(R.string.ok)
        ).apply {
            setOnClickListener {
                dismiss()
                hideMediaController()
            }
        }
    }

    private val queryAliCardInfoPresenter by lazy {
        QueryAliCardInfoPresenterImpl { queryFlowPkg() }
    }

    private val queryFlowPkgPresenter by lazy {
        QueryFlowPkgPresenterImpl { queryFlowPkg() }
    }

    /**
     * This is held as a Lazy so other code can ask isInitialized. The PresetFunction keeps the
     * mDeviceInfo present at its first access.
     */
    private val presentFunctionLazy = lazy {
        PresetFunction(this, mDeviceInfo).apply {
            setOnSnapshotAction { path, _, listener ->
                LogUtil.d("RtcLivePlayer", "setOnSnapshotAction path:$path")
                binding.multiMonitor.snapshotBallForResult { bitmap ->
                    runOnUiThread { listener.onSnapshot(path, bitmap) }
                }
            }
        }
    }

    //隐藏控制区域
    private val hideControllerRunnable by lazy {
        Runnable {
            if (isExit())
                return@Runnable
            hideMediaController()
        }
    }
    /**
     * This retry is skipped when reconnectFlag is false; replayRunnable below always replays.
     */
    private var runnable: Runnable = Runnable { if (reconnectFlag) prePlayLive(false) }
    private val replayRunnable by lazy { Runnable { prePlayLive(false) } }

    private val voiceTouchHelper = VoiceTouchHelper(
        this,
        { isTalkSimplex && !isOnTouchCall },
        { binding.liveEnable },
        { hasRecordAudioPermission(getString(R.string.audio_permission_hint), getString(R.string.audio_permission_title), getString(R.string.audio_permission_content)) },
        { start ->
            myDeviceInfo?.let { liveService.cmdStartSpeak(it, start) }
            // The intercom state is mirrored on both the main and bottom-bar bindings so they stay
            // in step.
            binding.intercom = start
            binding.viewBottom.binding.intercom = start
        },
        object : VoiceTouchHelper.TouchListener {
            override fun onTouch(isHalfCall: Boolean) {
                initIntercomUI()
            }
        },
        { binding.isOpenSound },
        { start ->
            myDeviceInfo?.let { if (start) liveService.voiceMonitor(it) else liveService.stopVoiceMonitor(it) }
        },
        { isIntercom ->
            myDeviceInfo?.let { if (isIntercom) liveService.intercom(it, isTalkSimplex) else liveService.stopIntercom(it) }
        }
    )

    // 视频画质
    private var curQuality = 3
}
