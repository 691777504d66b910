package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.content.Intent
import android.os.CountDownTimer
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.qiaoanzhilian.databinding.ActivityCameraLivePlayerBinding
import com.belvirex.qiaoanzhilian.ui.activity.Preset.PresetFunction
import com.belvirex.qiaoanzhilian.ui.activity.helper.PopupwindowHelper
import com.belvirex.qiaoanzhilian.ui.activity.jartc.helper.VoiceTouchHelper
import com.belvirex.qiaoanzhilian.ui.activity.play.CloudViewModel
import com.belvirex.qiaoanzhilian.ui.activity.play.IBannerView
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.queue.PopWinQueue
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import com.raldatro.lib_common_data.bean.v3.QueryUserBannerResponse
import com.raldatro.lib_common_data.bean.v3.device_list.SearchDeviceResponse
import java.util.concurrent.ScheduledExecutorService
import org.koin.android.ext.android.inject

// Live player screen for a camera device: state fields, lazily created helpers,
// presenters and runnables, and the view model lookup.
class CameraLivePlayerActivity : BelvirexKtActivity(), IBannerView {

    companion object {
        private const val BANNER_TYPE = 1

        private const val TAG = "RtcLivePlayer"
    }

    lateinit var binding: ActivityCameraLivePlayerBinding

    private lateinit var runnable: Runnable

    /**
     * Scoped to this activity, so the same instance is returned across configuration changes.
     */
    private val cloudViewModel by viewModels<CloudViewModel>()

    /**
     * Resolved from Koin on first access, not at construction.
     */
    private val bannerPresenter by inject<BannerPresenter>()

    private val ptzHelper by lazy { PtzHelper(this) }

    private var authKey: String? = null

    private var bannerData: QueryUserBannerResponse.Data? = null

    //打开直播强制绑定请求次数
    private var retryCount = 0


    private var sharedDeviceCanCloudControl = false

    //设备是否是共享设备
    private var sharedDeviceCanVoiceIntercom = false
    private var sharedDeviceCanPlaybackVideo = false


    /***时间戳***/
    var gun2Time = 0L
    private var loadTime = 0L
    private var isBind = false
    private var firstLiveAfterBind = false
    private var changeDeviceClick = false
    private var is2Playback = false
    private var isOverExposureShowed = false

    private var aiVolume = 0
    private var aoVolume = 0

    // 画质选择
    var tempQuality = 0
    private var curQuality = 0


    private var scheduledExecutor : ScheduledExecutorService? = null

    /**
     * Built on first access; the config, including the server URL from MContext and the debug
     * flag, is read at that moment only.
     */
    private val liveService by lazy {
        LiveService(
            LiveServiceConfig()
                .setRetryCount(0)
                .setRetryInterval(1000)
                .setNeedMirror(RtcPipeline.MIRROR_ALL)
                .setEnablePlayAudioDuringIncoming(true)
                .setOicqServerConfig(MContext.getInstance().liveServerUrlConfig)
                .setDebug(BuildConfig.DEBUG)
        )
    }

    private var liveScene: String = "live_default"

    var mDeviceInfo: NewDeviceInfo? = null

    var myDeviceInfo: MYDeviceInfo? = null

    private var speeking = false

    private var isOnTouchCall = false

    private val queue: PopWinQueue = PopWinQueue()

    lateinit var gun2TimeStr: String

    // 是否呈现全屏-录像
    private var recordFullScreen: Int = 0


    var switchDeviceList: MutableList<SearchDeviceResponse.DataBean.RowsBean>? = null

    //专业视频时// 是否开启语音对讲
    private var isTalkSimplex = false

    private var newIntent: Intent? = null


    private var showLowerPowerDialog: Boolean = false

    //变焦后 收到点击事件隐藏云台
    private var mLinkageViewIsOnTouch = false
    private var mLinkageViewIsBottom = false

    private var mPopupWindowHelper: PopupwindowHelper? = null

    //是否正在截屏
    private var captureCount: Int = 0
    private var times: Int = 0
    private var needCaptureCount: Int = 0
    private var capacity: String? = null


    private var mIsInit: Boolean = false

    private var reconnectFlag = true

    private var mSettingHelp: SettingHelp? = null

    private val gun2TimeHelper by lazy {
        // Each callback overwrites gun2Time with the value it reports.
        GunTimerHelp(this) {
            gun2Time = it
        }
    }

    // 九键云台
    private val medialControllerHelper by lazy {
        MediaControllerPwHelper(this)
    }

    private val steerWheelPop by lazy { SteerWheelPop(this) }

    private val mPtzCalibrateHelper by lazy {
        // mDeviceInfo is read once, on first access; later reassignments do not reach this helper,
        // and it gets null if used before the field is set.
        PtzCalibrateHelper(this, mDeviceInfo)
    }

    /** 相机在线列表 */
    private val cameraAdapter by lazy {
        CameraAdapter(this)
    }

    private val idlePackageBind by lazy {
        IdlePackageBind(this)
    }

    private val spinnerPopWindow by lazy {
        SpinnerPopWindow(this)
    }

    private val queryFlowPkgRunnable by lazy {
        QueryFlowPkgRunnable(this)
    }


    private val expiredCloudStorageDialog by lazy {
        ExpiredCloudStorageDialog(mContext)
    }
    //产品首页查询接口
    private val queryAliCardInfoPresenter by inject<QueryAliCardInfoPresenter>()

    //查询套餐包
    private val queryFlowPkgPresenter by inject<QueryFlowPkgPresenter>()


    //预置点
    private val presentFunctionLazy = inject<PresetFunction>()

    private val hideControllerRunnable by lazy {
        HideMediaControllerRunnable(queue)
    }


    //回看转实时
    private val replayRunnable by lazy {
        // Reads binding on first access, so touching this before binding is assigned throws; after
        // that it keeps the views it captured then.
        ReplayRunnable(this, binding.rlReplay, binding.llLoading)
    }

    private var timer: CountDownTimer? = null

    /**
     * Unlike the lazy helpers around it, this is built while the activity object is constructed,
     * before binding or mDeviceInfo are assigned.
     */
    private val voiceTouchHelper = VoiceTouchHelper(this)

    private var mShouldShowDataDialogIfNeed = false

}
