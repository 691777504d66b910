package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.setting.bean.live.battery.BatteryResp
import com.belvirex.androidmysdk.setting.bean.live.battery.GetBatteryListener
import com.belvirex.androidmysdk.setting.bean.preset.get.GetCoordinateInfoBean
import com.belvirex.androidmysdk.setting.bean.preset.get.GetPresetResp
import com.belvirex.androidmysdk.setting.globalListener.bean.CameraOnlineStatusResp
import com.belvirex.androidmysdk.setting.globalListener.bean.DeviceSolutionSwitchingResp
import com.belvirex.basic.broadcast.NetWorkUtil
import com.belvirex.basic.log.LogUtil
import com.belvirex.biz_dm.config.DeviceConfig
import com.belvirex.common.CommonManager
import com.belvirex.common.config.PathConfig
import com.belvirex.common.util.AppUtil
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainBaseActivity
import com.belvirex.qiaoanzhilian.databinding.ActivityCameraLivePlayerBinding
import com.belvirex.qiaoanzhilian.ui.activity.JActivityManager
import com.belvirex.qiaoanzhilian.ui.activity.Preset.PresetFunction
import com.belvirex.qiaoanzhilian.ui.activity.jartc.helper.DeviceFunctionHelper
import com.belvirex.qiaoanzhilian.ui.activity.play.CommonUiHelper
import com.belvirex.qiaoanzhilian.ui.activity.play.IBannerView
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp
import com.raldatro.lib_common_data.bean.PresetPositionBean
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import com.raldatro.lib_common_data.bean.v3.QueryUserBannerResponse
import com.raldatro.lib_mqtt.event.ConnectEvent

import kotlin.Lazy

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CameraLivePlayerActivity : BelvirexKtActivity(), IBannerView {
    lateinit var binding: ActivityCameraLivePlayerBinding


    var mDeviceInfo: NewDeviceInfo? = null
    var myDeviceInfo: MYDeviceInfo? = null


    private var curQuality: Int = 0
    private var firstLiveAfterBind = false

    private var loadTime: Long = 0

    private var changeDeviceClick = false

    private lateinit var presentFunctionLazy: Lazy<PresetFunction>

    lateinit var runnable: Runnable

    private var mSettingHelp: SettingHelp? = null

    fun deviceSolutionSwitchingResp(event: DeviceSolutionSwitchingResp) {
        if (DeviceFunctionHelper.receivedSwitchEvent(this@CameraLivePlayerActivity, event, mDeviceInfo)) {
            stopAllEvent()
            detachCamera()
            // Marks this close as a device switch, so onDestroy does not release playback a second
            // time.
            changeDeviceClick = true
            liveService.releasePlay()
        }
    }

    fun getBatteryResponse(resp: BatteryResp?) {
        // Only successful replies from the current device change the power UI. mDeviceInfo must be
        // set before this runs, or the non-null assertion throws.
        if (resp != null && resp.status == 0 && resp.from_id == mDeviceInfo!!.deviceid) {
            val chargingStatus = resp.chargingStatus
            val capacity = resp.capacity
            setPowerUI(chargingStatus, capacity)
        }
    }

    fun getCameraOnlineStatusResponse(resp: CameraOnlineStatusResp?) {
        // Online status is only applied while this screen is on top.
        if (!JActivityManager.isTopActivity(this@CameraLivePlayerActivity)) {
            return
        }
        if (resp != null && resp.status == 0 && resp.from_id == mDeviceInfo?.deviceid) {
            val status = resp.getDevice_status()
            LogUtil.i("RtcLivePlayer", "订阅回调：mqtt " + status)
            // Status 0 puts the view to sleep. Status 1 starts live only if it is not already
            // playing. Any other value detaches the camera and shows the offline view.
            when (status) {
                0 -> {
                    setSleep()
                }
                1 -> {
                    if (!binding.getLiveEnable()) {
                        LogUtil.i("RtcLivePlayer", "!binding.getIsSleep():" + !binding.getIsSleep())
                        livePlayClick()
                    }
                }
                else -> {
                    stopAllEvent()
                    detachCamera()
                    binding.statusView.offline(true, getOfficeLineTime(this@CameraLivePlayerActivity, mDeviceInfo))
                }
            }
        }
    }

    fun getMqttPower() {
        mSettingHelp?.getBattery(this@CameraLivePlayerActivity, object : GetBatteryListener {
            override fun getResultData(bean: BatteryResp) {
                getBatteryResponse(bean)
            }
        })
    }

    fun getPresetDataResponse(event: GetPresetResp) {
        LogUtil.i("RtcLivePlayer", "获取预置位")
        // On a failed reply the old preset list is kept. On success it is cleared and rebuilt, so
        // duplicate replies do not stack entries.
        if (event.status == 0) {
            val deviceCoordinateList: MutableList<GetCoordinateInfoBean> = event.getPtz_coordinate()
            presentFunction.getPresetPositionList().clear()
            for (c in deviceCoordinateList) {
                val presetSnapshotPath: String? = PathConfig.getPresetSnapshotPath(mDeviceInfo?.uId, c.coordinateID.toString())
                val bean: PresetPositionBean = PresetPositionBean(c.coordinateID, c.name, presetSnapshotPath)
                presentFunction.getPresetPositionList().add(bean)
            }
        }
    }

    override fun isCanScreenChanged(): Boolean {
        // Rotation is allowed only while live video is playing.
        return binding.liveEnable
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // For request 56, a cancel closes this screen too. Only a RESULT_OK with a DEVICE_INFO
        // extra updates the device.
        if (resultCode == RESULT_CANCELED && requestCode == 56) {
            finish()
        } else {
            if (resultCode == RESULT_OK && null != intent && requestCode == 56) {
                val info = intent.getSerializableExtra("DEVICE_INFO")
                if (info != null) {
                    onActivityResultUpdateDeviceInfo(info as NewDeviceInfo, intent.getStringExtra("dev_uid"))
                    //跳转设置页面开通流量后返回
                    if (binding.statusView.isOutLoadShow()) {
                        if (mDeviceInfo == null) {
                            return
                        }
                        if (DeviceConfig.isCUQueryFlowPkg(mDeviceInfo)) { //运营商为联通已开流量卡
                            if (!TextUtils.isEmpty(mDeviceInfo?.uId) && !TextUtils.isEmpty(mDeviceInfo?.iccid)) {
                                //判断流量是否不足
                                queryFlowPkgPresenter.queryFlowPkg(mDeviceInfo?.uId, mDeviceInfo?.iccid)
                            }
                        } else if (TextUtils.equals("CT", mDeviceInfo?.networkCarrier)) {  //运营商为电信
                            if (!TextUtils.isEmpty(mDeviceInfo?.uId) && !TextUtils.isEmpty(mDeviceInfo?.iccid)) {
                                queryAliCardInfoPresenter.queryAliCardInfo(mDeviceInfo?.uId)
                            }
                        }
                    }
                }
            }
        }
    }


    override fun onBackPressedSupport() {
        // Back is handled in this order: leave full screen, leave single-view full screen, close
        // the title spinner, then close the preset panel. Each step uses up the press.
        if (binding.getFullScreen()) {
            exitFourCamera()
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            cancelFullScreenPre()
            return
        }
        if (binding.multiMonitor.isOneFullScreen()) {
            updateVolumePosition()
            return
        }
        if (spinnerPopWindow.isShowing()) {
            binding.tvTitle.setTag(true)
            changeTitleBar(false)
            spinnerPopWindow.dismiss()
            return
        }
        if (dismissPreset()) {
            // After a first live view following binding, back clears the stack down to the main
            // page instead of returning a result.
            if (firstLiveAfterBind) {
                NewMainBaseActivity.clearTopToMainActivity(this)
            } else {
                val intent = Intent()
                intent.putExtra("PtzHideMode", mDeviceInfo?.ptzHideMode)
                intent.putExtra("video_on_off_enable", mDeviceInfo?.videoOnOffEnable)
                intent.putExtra("DEVICE_ID", mDeviceInfo?.deviceid)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Read from resources rather than newConfig. Orientations other than landscape and
        // portrait change nothing but the quality dialog and the small PTZ check.
        val configuration = resources.configuration
        medialControllerHelper.hideQualityDialog()
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            LogUtil.i("RtcLivePlayer", "当前是横屏")
            binding.setFullScreen(true)
            binding.ivFullScreen.isSelected = true
            binding.multiMonitor.setFullScreen(true)
            changeBar(true)
            binding.ivLandPtz.isSelected = true
            // On Cowelf builds the landscape wheel depends on wheel-control support. On other
            // builds it depends on shouldShowPtz. Both also need the PTZ panel to be shown.
            if (CommonManager.isCowelf()) {
                if (DeviceConfig.supportWheelControlPtz(mDeviceInfo) && binding.getPtzShow()) {
                    binding.steeringWheelViewLand.setVisibility(View.VISIBLE)
                } else {
                    binding.steeringWheelViewLand.setVisibility(View.GONE)
                }
            } else {
                if (shouldShowPtz && binding.getPtzShow()) {
                    binding.steeringWheelViewLand.setVisibility(View.VISIBLE)
                } else {
                    binding.steeringWheelViewLand.setVisibility(View.GONE)
                }
            }
            binding.multiMonitor.closeOverExposure()
            if (spinnerPopWindow.isShowing()) {
                spinnerPopWindow.dismiss()
                if (!CommonManager.isCowelf()) {
                    changeTitleBar(false)
                }
            }
        } else if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.setFullScreen(false)
            binding.ivFullScreen.isSelected = false
            binding.multiMonitor.setFullScreen(false)
            changeBar(false)
        }
        checkIfShowSmallPtz()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectAction(event: ConnectEvent) {
        if (!AppUtil.isTopActivity(this)) {
            return
        }
        if (!CommonUiHelper.interruptOverClick(false)) {
            return
        }
        // Nothing is reconnected while live is already playing.
        if (binding.liveEnable) {
            return
        }
        // Connection events in the first 3000 ms after onCreate are ignored, because the player is
        // still starting from initCamera.
        if (System.currentTimeMillis() - loadTime < 3000) {
            return
        }
        val connected = event.status
        LogUtil.d("RtcLivePlayer", "connected = $connected")
        if (!connected) {
            val network = NetWorkUtil.getNetWorkInfo(this)
            LogUtil.i("RtcLivePlayer", "network = $network")
            // The camera is re-attached only for NetWorkUtil types 0 and 1. Other results leave
            // the player detached as it is.
            if (network == 0 || network == 1) {
                detachCamera()
                attachCamera(myDeviceInfo)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_camera_live_player)
        // Default quality is 1 for Cowelf builds and 3 for all others.
        if (CommonManager.isCowelf()) {
            curQuality = 1
            binding.tvQuality.text = getString(R.string.hd)
        } else {
            curQuality = 3
        }
        // Set before the init calls because onConnectAction measures its 3 second window from this
        // time.
        loadTime = System.currentTimeMillis()
        initIntent(intent)
        initView()
        initListener()
        initData()
        initCamera(myDeviceInfo)
        // Added last, after initCamera, so the helper sees lifecycle events only once the player
        // is set up.
        lifecycle.addObserver(mPtzCalibrateHelper)
    }

    override fun onDestroy() {
        super.onDestroy()
        detachCamera() //释放播放器
        val am: ActivityManager? = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        val runningTaskInfos = am?.getRunningTasks(5)
        val runningTaskSize = runningTaskInfos?.size
        detachCamera()
        // Live playback is released only when this close is not caused by a device switch and the
        // running-task list comes back empty. A switch already released it in
        // deviceSolutionSwitchingResp.
        if (!changeDeviceClick) {
            if (runningTaskSize != null && runningTaskSize == 0) {
                liveService.releasePlay()
            }
        }
        // The lazy is checked first so that unregistering does not create a PresetFunction that
        // was never used.
        if (null != mDeviceInfo && presentFunctionLazy.isInitialized()) {
            EventBus.getDefault().unregister(presentFunction)
        }
    }

    private var bannerData: QueryUserBannerResponse.Data? = null

    override fun onGetBannerContentFail() {
        binding.showBanner = false
    }

    override fun onGetBannerContentSuccess(bannerData: QueryUserBannerResponse.Data?, index: Int) {
        // Results that arrive after the screen is finishing are dropped. Null data leaves the
        // banner as it was.
        if (!isFinishing && !isDestroyed) {
            if (bannerData != null) {
                binding.showBanner = true
                this.bannerData = bannerData
                val cloudUserBanner: QueryUserBannerResponse.Data.CloudUserBanner = bannerData.getCloudUserBanner()
                cloudState(cloudUserBanner)
                showAiBanner(bannerData)
            }
        }
    }

}
