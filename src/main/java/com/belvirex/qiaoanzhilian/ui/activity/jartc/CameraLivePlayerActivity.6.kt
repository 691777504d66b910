package com.belvirex.qiaoanzhilian.ui.activity.jartc

import com.belvirex.androidmysdk.init.LiveServiceFactory
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.live.bean.MYDeviceTypeEnum
import com.belvirex.androidmysdk.live.bean.MYVideoDefinitionEnum
import com.belvirex.androidmysdk.live.iface.MYLiveServiceInterface
import com.belvirex.androidmysdk.live.listener.MYGetVideoDefinitionListener
import com.belvirex.androidmysdk.live.listener.MYScreenRecordListener
import com.belvirex.biz_dm.config.DeviceConfig
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoPresenterImpl
import com.belvirex.biz_vas.flow_card.QueryFlowPkgPresenterImpl
import com.belvirex.common.CommonManager
import com.belvirex.jp2p.switchRtcCameraType
import com.belvirex.lib_common_ui.dialog.ConfirmOrCancelDialog
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.PtzCalibrateHelper
import com.belvirex.qiaoanzhilian.databinding.ActivityCameraLivePlayerBinding
import com.belvirex.qiaoanzhilian.ui.activity.Preset.PresetFunction
import com.belvirex.qiaoanzhilian.ui.activity.helper.PtzHelper
import com.belvirex.qiaoanzhilian.ui.activity.jartc.helper.Gun2TimeHelper
import com.belvirex.qiaoanzhilian.ui.activity.jartc.helper.MedialControllerHelper
import com.belvirex.qiaoanzhilian.ui.activity.play.CloudViewModel
import com.belvirex.qiaoanzhilian.ui.activity.play.IBannerPresenterImpl
import com.belvirex.qiaoanzhilian.ui.activity.play.IBannerView
import com.belvirex.qiaoanzhilian.ui.activity.play.cloud.IdlePackageBind
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.MyAdapter
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.SpinnerPopWindow
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.SteerWheelPop
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.queue.PopChain
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo

class CameraLivePlayerActivity : BelvirexKtActivity(), IBannerView {
    lateinit var binding: ActivityCameraLivePlayerBinding

    var mDeviceInfo: NewDeviceInfo?=null

    /**
     * Which channel the current recording covers: 0 means every channel, any other value is the
     * channel index. It is captured only when recording starts, so stopping closes the same
     * channel even if the full-screen view changed in between.
     */
    private var recordFullScreen = 0

    private val liveService: MYLiveServiceInterface by lazy { LiveServiceFactory.getLiveService() }
    var myDeviceInfo: MYDeviceInfo? = null

    //分享设备是否能够云台控制
    private var sharedDeviceCanCloudControl: Boolean = false

    private val cloudViewModel: CloudViewModel by viewModels()

    private val bannerPresenter: Lazy<IBannerPresenterImpl> =
        lazy { IBannerPresenterImpl(this) }

    val ptzHelper by lazy { PtzHelper() }
    private val gun2TimeHelper by lazy { Gun2TimeHelper(this) }
    val medialControllerHelper by lazy { MedialControllerHelper(this) }

    private val steerWheelPop: Lazy<SteerWheelPop> =
        lazy { SteerWheelPop(this, true) }

    private val mPtzCalibrateHelper: Lazy<PtzCalibrateHelper> =
        lazy { PtzCalibrateHelper(this) }

    private val cameraAdapter = lazy {
        MyAdapter(this)
    }

    private val idlePackageBind by lazy {
        IdlePackageBind(this)
    }

    private val spinnerPopWindow by lazy {
        SpinnerPopWindow(this)
    }

    private val queryFlowPkgRunnable by lazy {
        Runnable {
            // The flow package query is skipped while recording or before the device info is set.
            if (!binding.recording && myDeviceInfo != null) {
                queryFlowPkgPresenter.queryFlowPkg4PlayPage()
            }
        }

    }

    private val expiredCloudStorageDialog by lazy {
        ConfirmOrCancelDialog(this, false)
    }

    private val queryAliCardInfoPresenter by lazy {
        QueryAliCardInfoPresenterImpl(this)
    }

    private val queryFlowPkgPresenter by lazy {
        QueryFlowPkgPresenterImpl(this)
    }

    /**
     * isPtz is read only on first access and kept for the life of this PresetFunction.
     */
    private val presentFunctionLazy: Lazy<PresetFunction> =
        lazy { PresetFunction(this, isPtz) }

    private val replayRunnable = lazy {
        Runnable {
        }
    }

    private val hideControllerRunnable = lazy {
        Runnable {
            hideMediaController()
        }
    }

    /**
     * Returns at once when the recording state already matches the request, so a repeated start or
     * stop never opens or closes a recording twice.
     */
    private fun enableRecording(boolean: Boolean,toast: Boolean = false) {
        if (binding.recording == boolean) return
        // Four-picture mode records through fourPictureView instead of per-channel recording.
        // Listening is opened with the recording and closed with it.
        if (binding.fourSelected) {
            if (boolean) {
                binding.fourPictureView.startRecord {
                    if (it!!) {
                        // 开启录音
                        openListening()
                        binding.recording = true
                        medialControllerHelper.startOrStopRecordCountTime(boolean, toast)
                    }
                }
            } else {
                binding.fourPictureView.stopRecord()
                stopListening()
                binding.recording = false
                medialControllerHelper.stopRecordShowToast()
            }
            return
        }
        // Read only on start, so that a stop targets whatever the start recorded.
        if (boolean)
            recordFullScreen = binding.multiMonitor.currentFullScreen
        myDeviceInfo?.let {
            val deviceChannelSize = it.getChannelSize()
            if (recordFullScreen == 0) {
                // Channels open one after another: the next opens only once the previous one
                // reports success. With 3 channels, 0, 1 and 2 succeed in turn, index reaches 3,
                // and recording is marked on. If any channel fails, the chain stops and recording
                // stays off.
                var allSuccess = false
                var index = 0
                if (boolean){
                    // 逐个通道开启录像
                    openRecord(index,object :MYScreenRecordListener{
                        override fun recordResult(success: Boolean) {
                            allSuccess = success
                            index++
                            if (success && index < deviceChannelSize) {
                                openRecord(index, this)
                            } else if (allSuccess) { //最后全部成功才回调
                                binding.recording = true
                                medialControllerHelper.startOrStopRecordCountTime(true, toast)
                            }
                        }
                    })
                }else { //停止录像，直接调用多次
                    // Stopping needs no chaining; every channel from 0 to deviceChannelSize - 1 is
                    // stopped in one pass.
                    for (i in 0 until deviceChannelSize){
                        liveService.stopScreenRecord(it, i)
                    }
                    stopListening()
                    binding.recording = false
                    medialControllerHelper.startOrStopRecordCountTime(boolean, toast)
                }
            } else {
                // On a two-channel device, full-screen value 3 is recorded and stopped as channel
                // 2.
                if (recordFullScreen == 3 && deviceChannelSize == 2) {
                    recordFullScreen = 2
                }
                if (boolean) {
                    openRecord(recordFullScreen, object : MYScreenRecordListener {
                        override fun recordResult(success: Boolean) {
                            if (success){
                                binding.recording = true
                                medialControllerHelper.startOrStopRecordCountTime(true, toast)
                            }
                        }
                    })
                }else {
                    liveService.stopScreenRecord(it, recordFullScreen)
                    stopListening()
                    binding.recording = false
                    medialControllerHelper.startOrStopRecordCountTime(boolean, toast)
                }
            }
        }
    }

    //退出四画面
    private fun exitFourCamera() {
        binding.fourSelected = false
        stopSpeaking()
        stopListening()
        binding.fourPictureView.destroyFourCamera()
        binding.tvTitle1.text = mDeviceInfo?.nickName ?: ""
        // Leaving four-picture mode reattaches the single camera and refreshes the quality label
        // from the device's current definition.
        myDeviceInfo?.let{
            attachCamera(it)
            liveService.getVideoDefinition(it, object :MYGetVideoDefinitionListener{
                override fun getVideoDefinition(qualityEnum: MYVideoDefinitionEnum) {
                    updateQualityUi(qualityEnum.code)
                }
            })
        }

        if (CommonManager.isCowelf()) {
            // The PTZ control shows only while the ball monitor is on stream 0. This branch skips
            // the permission and hardware check in getShouldShowPtz.
            binding.ptzShow = binding.multiMonitor.cameraBallMonitor?.videoMonitor?.streamId == 0
        } else {
            binding.ptzShow =
                getShouldShowPtz() && binding.multiMonitor.cameraBallMonitor?.videoMonitor?.streamId == 0
        }
    }

    private fun get4GInfo() {
        liveService.getOperatorsAndSignals(myDeviceInfo) { operators, i ->
        }
    }

    private fun getBannerData() {
        mDeviceInfo?.also {
            // Banners load only for single-camera devices and only once both device infos are set.
            // A null vasType is sent as 0.
            myDeviceInfo?.takeIf { info -> info.deviceType == MYDeviceTypeEnum.CAMERA_SINGLE }
                ?.also { mYDeviceInfo ->
                    bannerPresenter.value.getBannerContent(
                        1,
                        it.vasType?.toInt() ?: 0,
                        it.csDisplay,
                        it.uId,
                        true
                    )
                }
        }
    }

    fun getBannerPresenter(): IBannerPresenterImpl {
        return bannerPresenter.value
    }

    private fun getCameraAdapter(): MyAdapter {
        return cameraAdapter.value
    }

    private fun getFlip() {
        // The flip and mirror state is fetched only in local mode.
        myDeviceInfo?.takeIf { it.isLocalMode }?.also {data->
            LiveServiceFactory.getSettingService(data).getFlipMirror(null)
        }

    }

    private fun getHideControllerRunnable(): Runnable {
        return hideControllerRunnable.value
    }

    private fun getMPtzCalibrateHelper(): PtzCalibrateHelper {
        return mPtzCalibrateHelper.value
    }

    private fun getPresentFunction(): PresetFunction {
        return presentFunctionLazy.value
    }

    private fun getReplayRunnable(): Runnable {
        return replayRunnable.value
    }

    /**
     * The wheel PTZ shows for local devices, devices the user owns, or shared devices granted
     * control, and only when DeviceConfig reports hardware support.
     */
    private fun getShouldShowPtz(): Boolean {

        //本地或者自己或者指定分享带权限设备，硬件支持即可显示
        return ((binding.isLocal || mDeviceInfo?.selfDevice() == true) || sharedDeviceCanCloudControl) && DeviceConfig.supportWheelControlPtz(
            mDeviceInfo
        )
    }

    private fun getSteerWheelPop(): SteerWheelPop {
        return steerWheelPop.value
    }

    fun getZoomThree(popChain: PopChain) {
        GuideHelper.showGuide(
            myDeviceInfo?.deviceType?.switchRtcCameraType() ?: 0,
            this,
            binding.tvQuality,
            binding.tvQuality,
            binding.ivDeviceShare,
            binding.ivDeviceSetting,
            binding.onePlusTwoMode,
            popChain, { }
        )
    }

    private fun hideBanner() {
        binding.showBanner = false
        binding.linLiveMenu.setBackgroundResource(R.drawable.bg_bottom_r16_ffffff)
    }

    /**
     * Hiding the controller also hides the monitor name labels, so both appear and disappear
     * together.
     */
    private fun hideMediaController() {
        binding.showMediaController = false
        binding.multiMonitor.showMonitorNames(false)
    }
}
