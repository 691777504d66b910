package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.belvirex.androidmysdk.BaseApplication
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.live.bean.MYVideoDefinitionEnum
import com.belvirex.androidmysdk.live.listener.MYSetVideoDefinitionListener
import com.belvirex.basic.broadcast.NetworkChangeEvent
import com.belvirex.basic.log.LogUtil
import com.belvirex.common.CommonManager
import com.belvirex.common.util.AppUtil
import com.belvirex.qiaoanzhilian.BelvirexApplication
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ali.original.constant.Constants
import com.belvirex.qiaoanzhilian.databinding.ActivityCameraSdPlaybackBinding
import com.belvirex.qiaoanzhilian.ui.activity.helper.P2pDataHelp
import com.belvirex.qiaoanzhilian.ui.activity.play.CommonUiHelper
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerStatus
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CameraSdCardPlaybackActivity : BelvirexKtActivity() {

    private var mDevUID: String? = null
    private var mDeviceInfo: NewDeviceInfo? = null
    private var myDeviceInfo: MYDeviceInfo? = null
    private var mVideoType = PlayerStatus.VideoType.LIVING
    private var liveScene = "playback_default"
    private var mIsInit = true
    private var curMultiply = 0
    private var reconnectFlag = false
    var netWorkIsTure = false
    lateinit var binding: ActivityCameraSdPlaybackBinding
    companion object{
        var isPlaybackState = false
        const val DECLINE_LEVEL = "decline-level"
        const val LOCAL_MODE = "isLocalMode"
        const val DEVICE_ID = "deviceId"
        const val IPC_QUALITY = "belvirex-ipc-quality"
        @JvmStatic
        @JvmOverloads
        fun getIntent(context: Context, deviceId: String, isLocalMode: Boolean = false, declineLevel: Int = 100, ipcQuality: Int = 0):Intent{
            return Intent(context,CameraSdCardPlaybackActivity::class.java).apply {
                putExtra(DEVICE_ID,deviceId)
                putExtra(LOCAL_MODE,isLocalMode)
                putExtra(DECLINE_LEVEL,declineLevel)
                putExtra(IPC_QUALITY,ipcQuality)
            }
        }

        @JvmStatic
        @JvmOverloads
        fun start(context: Context,deviceId: String,isLocalMode:Boolean = false,declineLevel: Int=100,ipcQuality:Int=0){
            val intent = Intent(context,CameraSdCardPlaybackActivity::class.java)
                .apply {
                    putExtra(DEVICE_ID,deviceId)
                    putExtra(LOCAL_MODE,isLocalMode)
                    putExtra(DECLINE_LEVEL,declineLevel)
                    putExtra(IPC_QUALITY,ipcQuality)
                }
            context.startActivity(intent)
        }
    }
    lateinit var runnable:Runnable
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Orientation is read from resources.configuration, not newConfig. An undefined
        // orientation changes no views and only closes popups.
        val mConfiguration: Configuration = resources.configuration //获取设置的配置信息
        val ori = mConfiguration.orientation //获取屏幕方向
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            binding.apply {
                timeRuleViewLand.setLandscape(true)
                setFullScreen(true)
                // Landscape scrolls the page back to the top and resets the monitor zoom.
                nestScrollView.scrollTo(0, 0)
                setSmallWindows(true)
                multiMonitor.setFullScreen(true)
                multiMonitor.resetZoom()
            }
        } else if (ori == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            binding.apply {
                timeRuleViewLand.setLandscape(false)
                setFullScreen(false)
                nestScrollView.setScrollable(true)
                nestScrollView.scrollX = 0
            }
        }
        changeWindowClosePopupWindow()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and is used by every init step below, so it must be set first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_camera_sd_playback)
        // The intent extras are parsed before any init step.
        parseIntent()
        initView()
        keepScreenOn()
        initData()
        initEventTypeList()
        initUIState()
        initEvent()
        initTime()
        initCamera()
        initEventListWidget()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkChangeEvent(event: NetworkChangeEvent) {
        // Network changes are ignored unless this activity is on top.
        if (!AppUtil.isTopActivity(this)) return
        if (event.isConnected) {
            netWorkIsTure = true
            attachCamera(myDeviceInfo)
        } else {
            netWorkIsTure = false
            setupIdleUI(true)
            setLiveStatus(false)
            internalPause()
            resetPlayerBg()
        }
    }

    /**
     * 数据变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotifyDevice(data: NewDeviceInfo) {
        // Events for other devices are ignored. mDeviceInfo and myDeviceInfo are replaced together
        // so both describe the same device.
        if (!TextUtils.equals(mDeviceInfo?.deviceid, data.deviceid)) return
        mDeviceInfo = data
        myDeviceInfo = P2pDataHelp.deviceInfoTranMYDeviceInfo(data)
        onActivityResultUpdateDeviceInfo(mDeviceInfo, mDevUID)
    }


    override fun onStart() {
        super.onStart()
        if (!mIsInit) {
            // The first onStart after onCreate keeps "playback_default"; later starts pick the
            // scene from BaseApplication.fromBackgroundToForeground, where false gives
            // "playback_onBackwards".
            liveScene = if (!BaseApplication.fromBackgroundToForeground) {
                "playback_onBackwards"
            } else {
                "playback_onResume"
            }
        }
        binding.apply {
            // Reattaches only when noVideoTime is false; reconnectFlag marks this attach as a
            // reconnect.
            if (!noVideoTime) {
                reconnectFlag = true
                attachCamera(myDeviceInfo)
            }
        }
        // Cleared only after the scene check, so the check above is skipped exactly once, on the
        // start that follows onCreate.
        mIsInit = false
    }

    override fun onStop() {
        super.onStop()
        // Pauses only when the app is still in the foreground and this activity is not finishing.
        // Playback and live need different pause calls.
        if (BelvirexApplication.appInForeground) {
            if (!isFinishing) {
                if (mVideoType == PlayerStatus.VideoType.PLAYBACK) {
                    pauseOrPlay(true)
                } else {
                    getLiveService().pausePlay()
                }
            }
        }
        // Detaches on every stop, even when no pause ran above.
        detachCamera()
        if (binding.recording) {
            enableRecord(false, true)
        }
        if (CommonManager.isCowelf()) {
            // runnable is lateinit, so it must already be assigned whenever isCowelf() is true, or
            // this read throws.
            localHandler.removeCallbacks(runnable)
        }
    }


    fun openSoundVolume() {
        if (!binding.isOpenSound) {
            // Does nothing when sound is already open or there is no device info. The flag is set
            // only after voiceMonitor is called.
            var deviceInfo = myDeviceInfo ?: return
            getLiveService().voiceMonitor(deviceInfo)
            binding.isOpenSound = true
        }
    }

    override fun useEvenusetBus(): Boolean {
        return false
    }

    /**
     * 横竖屏切换回调
     *
     * @param isPortrait true:竖屏；false:横屏
     * @param degrees    角度
     */
    override fun screenChange(isPortrait: Boolean, degrees: Int) {
        LogUtil.i("SdCardActivity", "横竖屏变化：$isPortrait")
        if (Constants.SUPPORT_SCREEN_CHANGE) {
            if (isPortrait) {
                // Portrait follows the sensor here. The full-screen toggle below forces
                // SCREEN_ORIENTATION_PORTRAIT instead.
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                cancelFullScreen()
                cancelFullScreen(this)
            } else {
                setFullScreen(degrees)
            }
        }
    }


    /**
     * 选择倍数回调
     */
    fun selectMultiply(view: View) {
        if (!CommonUiHelper.interruptOverClick()) {
            return
        }
        if (binding.fullScreen) {
            // Both popups receive curMultiply, so the same speed stays selected when the
            // orientation switches.
            selectMultiplyLandPopup.showAndSelect(curMultiply, window.decorView)
        } else {
            selectMultiplyPopup.showAndSelect(curMultiply)
        }
    }


    /**
     * 设置监控清晰度
     *
     * @param definition 清晰度
     */
    fun setPreviewDefinition(definition: Int) {
        var myDeviceInfo = myDeviceInfo ?: return
        val videoDefinition = when (definition) {
            MYVideoDefinitionEnum.AVIOCTRL_QUALITY_LOW.code -> MYVideoDefinitionEnum.AVIOCTRL_QUALITY_LOW
            MYVideoDefinitionEnum.AVIOCTRL_QUALITY_SUPER.code -> MYVideoDefinitionEnum.AVIOCTRL_QUALITY_SUPER
            MYVideoDefinitionEnum.AVIOCTRL_QUALITY_AUTO.code -> MYVideoDefinitionEnum.AVIOCTRL_QUALITY_AUTO
            else -> MYVideoDefinitionEnum.AVIOCTRL_QUALITY_HIGH
        }
        getLiveService().setVideoDefinition(
            myDeviceInfo, videoDefinition,
            object : MYSetVideoDefinitionListener {
                override fun onResult(result: Boolean) {
                    // The quality UI is updated whether result is true or false.
                    updateQualityUi(definition)
                }
            }
        )
    }


    fun showMediaController(forceShow: Boolean) {
        // forceShow true always shows the controller; false toggles the current state.
        if (forceShow) {
            binding.showMediaController = forceShow
        } else {
            binding.showMediaController = !binding.showMediaController
        }
        if (myDeviceInfo.isTwoOrOneMonitor) {
            localHandler.removeCallbacks(hideMedialControllerRunnable)
            // Auto-hide applies only to isTwoOrOneMonitor. The pending hide is removed first, so
            // each call restarts the 10 s (10 * 1000 ms) timer, and it is posted only while the
            // controller is shown.
            localHandler.takeIf { binding.showMediaController }
                ?.postDelayed(hideMedialControllerRunnable, 10 * 1000L)
        }
        binding.multiMonitor.showMonitorNames(binding.showMediaController)
    }

    private fun setFullScreen(view: View) {
        var curFullScreen = binding.fullScreen
        if (curFullScreen) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            cancelFullScreen()
            cancelFullScreen(this)
        } else {
            // Entering full screen from the toggle always passes 270 degrees.
            setFullScreen(270)
        }
    }


    private fun getEventTypeNameByCode(code: Int): String {
        return when (code) {
            6 -> "移动事件-红色"
            8 -> "声音事件-绿色"
            1 -> "人形侦事件-橙色"
            17 -> "烟火检测-深红色"
            4 -> "哭声事件-粉色"
            14 -> "宠物事件-紫色"
            else -> ""
        }
    }


}
