/*
 * Runs the live view of one camera over the app's live service. The launch intent picks a device,
 * onCreate builds the binding and device state, and initCamera hands the video surfaces to the
 * service. attachCamera then starts playback, and onCameraConnected enables the controls once a
 * surface reports success. After that, clicks, device callbacks and bus events drive listening,
 * intercom, recording, snapshots, PTZ, privacy masking, four-picture mode and cloud banners, all
 * through shared fields such as mDeviceInfo, myDeviceInfo and the binding's flags.
 * binding.liveEnable is the central gate: most actions return early while it is false, and
 * detachCamera, setSleep, setOffLine and stopAllEvent clear it, while onStart attaches and onStop
 * detaches so playback follows visibility.
 */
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
import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableBoolean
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
import com.belvirex.qiaoanzhilian.ui.activity.helper.P2pDataHelp
import com.belvirex.qiaoanzhilian.ui.activity.jartc.helper.Gun2TimeHelper
import com.belvirex.qiaoanzhilian.ui.activity.jartc.helper.MedialControllerHelper
import com.belvirex.qiaoanzhilian.ui.activity.play.IBannerPresenterImpl
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.MyAdapter
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.SpinnerPopWindow
import org.greenrobot.eventbus.EventBus
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.belvirex.basic.data.prefs.SharedPrefsManager
import com.belvirex.basic.util.StatusBarUtil
import com.belvirex.common.util.SDCardUtil
import com.belvirex.jp2p.switchRtcCameraType
import com.belvirex.qiaoanzhilian.ui.activity.play.CommonUiHelper
import com.qmuiteam.qmui.kotlin.constraintParentId
import com.belvirex.androidmysdk.live.bean.MYDeviceTypeEnum
import com.belvirex.biz_am.tracer.EventTracer
import com.belvirex.common.CommonManager
import com.belvirex.qiaoanzhilian.ali.router.MixStacksManager
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl
import com.belvirex.qiaoanzhilian.ui.activity.cloud.CloudVideoListActivity
import com.raldatro.lib_common_data.bean.cloud.CSDisplay
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.bumptech.glide.Glide
import com.belvirex.lib_common_ui.util.ResUtils
import com.belvirex.androidmysdk.init.LiveServiceFactory
import com.belvirex.androidmysdk.live.bean.MYVideoDefinitionEnum
import com.belvirex.androidmysdk.live.iface.MYLiveServiceInterface
import com.belvirex.androidmysdk.live.listener.MYGetVideoDefinitionListener
import com.belvirex.androidmysdk.live.listener.MYScreenRecordListener
import com.belvirex.qiaoanzhilian.ui.activity.helper.PtzHelper
import com.belvirex.qiaoanzhilian.ui.activity.play.cloud.IdlePackageBind
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.SteerWheelPop
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.queue.PopChain
import android.view.MotionEvent
import com.belvirex.androidmysdk.setting.bean.preset.get.GetPresetListener
import com.belvirex.androidmysdk.setting.bean.preset.get.GetPresetResp
import com.belvirex.qiaoanzhilian.ui.activity.four_picture.FourPictureEventListener
import com.raldatro.lib_mqtt.global.CameraStatus
import com.belvirex.biz.main_page.MainPageHelper
import androidx.core.view.isVisible
import com.belvirex.androidmysdk.live.bean.MYPtzControlEnum
import com.belvirex.common.util.NetworkUtil
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.LinkageView
import com.belvirex.qiaoanzhilian.ui.activity.helper.DialogHelper
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import com.belvirex.qiaoanzhilian.ali.view.main_page.BannerHelp
import com.belvirex.qiaoanzhilian.ali.view.setting.share.NewShareDeviceActivity
import com.belvirex.qiaoanzhilian.ui.activity.jartc.helper.DeviceFunctionHelper
import com.belvirex.qiaoanzhilian.ui.activity.setting.share_setting.TheShareMessageSettingActivity
import com.alibaba.ailabs.tg.utils.TimeUtils
import com.belvirex.androidmysdk.live.listener.GetVolumeListener
import com.belvirex.androidmysdk.live.listener.MYMonitorListener
import com.belvirex.androidmysdk.live.listener.MyRegisterCameraTimeListener
import com.belvirex.androidmysdk.live.listener.VideoSizeListener
import com.belvirex.androidmysdk.live.view.MYVideoMonitor
import com.belvirex.basic.app.PlayHelp
import com.belvirex.qiaoanzhilian.ui.activity.play.pano.SnapshotHelper
import com.raldatro.lib_common_data.constant.SharePermission
import java.util.ArrayList
import com.belvirex.androidmysdk.setting.bean.pricacyMask.GetPrivacyMaskListener
import com.belvirex.androidmysdk.setting.bean.pricacyMask.PrivacyMaskGetResp
import com.belvirex.androidmysdk.setting.globalListener.bean.CameraOnlineStatusResp
import com.belvirex.androidmysdk.setting.globalListener.bean.DeviceSolutionSwitchingListener
import com.belvirex.androidmysdk.setting.globalListener.bean.DeviceSolutionSwitchingResp
import com.belvirex.androidmysdk.setting.globalListener.bean.GetCameraOnlineStatusListener
import com.belvirex.common.constant.PlatformConstant
import com.belvirex.lib_common_ui.dialog.NormalDialog
import com.belvirex.lib_common_ui.dialog.SDCardExpectionDialog
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.DeviceSettingEntity
import com.belvirex.qiaoanzhilian.ali.view.setting.sdcard.NewSDCardActivity
import com.raldatro.lib_common_data.bean.v3.CsPromptMessageResponse
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import com.belvirex.androidmysdk.live.bean.MYConnectEnum
import com.belvirex.androidmysdk.live.bean.MYConnectErrorEnum
import com.belvirex.androidmysdk.live.bean.MYPlayOption
import com.belvirex.androidmysdk.live.bean.MyConnectState
import com.belvirex.androidmysdk.live.listener.MYConnectListener
import com.belvirex.basic.broadcast.NetWorkUtil
import com.belvirex.basic.util.HandlerTools
import com.belvirex.common.util.CommonUtil
import com.belvirex.lib_common_ui.util.drawable.ShapeBuilder
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.PlayDialogHelper_2025
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.UsePhoneDataDialogBuilder
import com.belvirex.sdk.logger.LogUtils
import com.raldatro.lib_common_data.bean.v3.MarketingOperationPopUpInfoResp
import com.raldatro.lib_common_data.callback.OnCommonCallback2
import android.graphics.Bitmap
import com.belvirex.androidmysdk.live.bean.SDCardStatusEnum
import com.belvirex.androidmysdk.setting.bean.pricacyMask.PrivacyMaskSetResp
import com.belvirex.common.util.AppUtil
import com.belvirex.common.util.BarUtils
import com.belvirex.common.util.ScreenUtils
import com.belvirex.common.util.SharedPreferencesUtil
import com.belvirex.lib_common_ui.UnattendedDialog
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.P2pPlayHelper
import java.io.File
import com.belvirex.androidmysdk.live.listener.SetVolumeListener
import com.belvirex.lib_common_ui.dialog.WhistlingNoiseDialog
import com.qw.curtain.lib.Curtain
import com.qw.curtain.lib.IGuide
import android.os.Bundle
import com.belvirex.androidmysdk.live.listener.MYIntercomListener
import com.belvirex.basic.permission.PermissionUtil
import com.belvirex.basic.util.ControlFunctionsHelp
import com.belvirex.qiaoanzhilian.ali.view.cloud.CloudCardActivity
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.math.pow
import android.app.ActivityManager
import android.content.Context
import android.content.res.Configuration
import androidx.databinding.DataBindingUtil
import com.belvirex.androidmysdk.setting.bean.live.battery.BatteryResp
import com.belvirex.androidmysdk.setting.bean.live.battery.GetBatteryListener
import com.belvirex.androidmysdk.setting.bean.preset.get.GetCoordinateInfoBean
import com.belvirex.common.config.PathConfig
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainBaseActivity
import com.belvirex.qiaoanzhilian.ui.activity.JActivityManager
import com.raldatro.lib_common_data.bean.PresetPositionBean
import com.raldatro.lib_mqtt.event.ConnectEvent
import kotlin.Lazy
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.app.Activity
import com.google.gson.Gson
import com.belvirex.androidmysdk.BaseApplication
import com.belvirex.androidmysdk.live.listener.MYSetVideoDefinitionListener
import com.belvirex.basic.broadcast.NetworkChangeEvent
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerUtil

// Live player screen for a camera device: state fields, lazily created helpers,
// presenters and runnables, and the view model lookup.
class CameraLivePlayerActivity : BelvirexKtActivity(), IBannerView {

    companion object {
        private const val BANNER_TYPE = 1


        private const val TAG = "RtcLivePlayer"
    
        /**
         * 启动直播界面
         * @param context     Context
         * @param deviceUid   设备 Id
         */
        @JvmStatic
        @JvmOverloads
        fun start(context: Activity, deviceUid: String, requestCode: Int,isLocalMode: Boolean = false,
                       isBind: Boolean = false, isTouInCall: Boolean = false, ptzCalibrate :Boolean= false) {
            // Puts the same extras as the Context overload but starts for a result, so the caller
            // receives the RESULT_OK intent that onBackPressedSupport builds with PtzHideMode,
            // video_on_off_enable and DEVICE_ID. The isTouInCall argument is stored under the
            // isTouchInCall key, which is what initIntent and onNewIntent read back.
            val intent = Intent(context, CameraLivePlayerActivity::class.java)
            intent.putExtra("deviceUid", deviceUid)
            intent.putExtra("isLocalMode", isLocalMode)
            intent.putExtra("isBind", isBind)
            intent.putExtra("isTouchInCall", isTouInCall)
            intent.putExtra("ptz_calibrate", ptzCalibrate)
            context.startActivityForResult(intent, requestCode)
        }


        @JvmStatic
        @JvmOverloads
        fun start(context: Context, deviceUid: String,isLocalMode: Boolean = false,
                       isBind: Boolean = false, isTouInCall: Boolean = false, ptzCalibrate :Boolean= false) {
            // Plain start with no result. ptz_calibrate is not read by initIntent;
            // showPtzCalibrateDialog later hands the whole intent to the PTZ calibrate helper
            // instead.
            val intent = Intent(context, CameraLivePlayerActivity::class.java)
            intent.putExtra("deviceUid", deviceUid)
            intent.putExtra("isLocalMode", isLocalMode)
            intent.putExtra("isBind", isBind)
            intent.putExtra("isTouchInCall", isTouInCall)
            intent.putExtra("ptz_calibrate", ptzCalibrate)
            context.startActivity(intent)
        }
    }


    /**
     * Assigned in onCreate before any other member touches a view. Lazy helpers that read binding,
     * such as replayRunnable and the spinner popup, must therefore not be forced before onCreate
     * has run.
     */
    internal lateinit var binding: ActivityCameraLivePlayerBinding


    /**
     * This unattended check is skipped when reconnectFlag is false; replayRunnable below always replays.
     */
    private var runnable: Runnable = Runnable { if (reconnectFlag) runUnattendedCheck(this@CameraLivePlayerActivity) }

    /**
     * Source of the SD-card and cloud prompt messages: sdCardStatus asks it to query them and
     * observeCloudData shows what comes back.
     */
    private val cloudViewModel by viewModels<CloudViewModel>()


    /**
     * Lazy so the presenter exists only once getBannerData requests banners for a single-lens
     * device; getBannerPresenter forces it for callers outside this class.
     */
    internal val bannerPresenter: Lazy<IBannerPresenterImpl> =
        lazy { IBannerPresenterImpl(this) }


    internal val ptzHelper by lazy { PtzHelper() }


    /**
     * Set in initData to the first 8 characters of the device password for remote devices matched
     * by three model checks, otherwise empty. Being non-empty together with capacity turns on the
     * battery views and the MQTT battery read in onCameraConnected.
     */
    private var authKey: String? = null


    private var bannerData: QueryUserBannerResponse.Data? = null


    //打开直播强制绑定请求次数
    private var retryCount = 0



    //分享设备是否能够云台控制
    private var sharedDeviceCanCloudControl: Boolean = false


    /**
     * The three share-permission flags are reset and rebuilt by initSharePermission on every
     * initData. They stay false for the owner's own devices, whose buttons setShareAccountUI
     * decides from hardware support instead.
     */
    private var sharedDeviceCanVoiceIntercom: Boolean = false


    private var sharedDeviceCanPlaybackVideo: Boolean = false

    /***时间戳***/
    var gun2Time = 0L

    /**
     * Set once in onCreate. onConnectAction ignores bus connect events that arrive within 3000 ms
     * of it, so the stream opened during start-up is not detached and reattached straight away.
     */
    private var loadTime: Long = 0


    private var isBind = false

    /**
     * Copied from the isBind extra. When true, leaving through back clears the stack to the main
     * page instead of returning a result to the caller.
     */
    private var firstLiveAfterBind = false

    /**
     * Set when the device is swapped for a non-RTC one or a solution-switch event arrives. Both
     * paths already called releasePlay, so onStop then skips pausePlay and onDestroy skips
     * releasePlay.
     */
    private var changeDeviceClick = false

    /**
     * Set by onStop when the SD-card playback screen is on top. onStart then rebuilds the texture
     * views before attaching and clears the flag.
     */
    private var is2Playback = false

    // 判断OverExposure是否展示了
    private var isOverExposureShowed: Boolean = false


    /**
     * aiVolume and aoVolume are read from the device in initP2PValues and written by the two seek
     * bars. setVolume always sends both values together, so each bar updates only its own field
     * and leaves the other as last known.
     */
    private var aiVolume: Int = 0


    private var aoVolume: Int = 0


    /**
     * Quality code shown once setPreviewDefinition gets its answer. runUnattendedCheck sets it to
     * 1 before calling setPreviewDefinition(1), so the label follows that change.
     */
    internal var tempQuality = 0

    /**
     * Current quality code, set in onCreate and by every updateQualityUi call.
     * medialControllerHelper captures its value only at first use, so later changes reach it only
     * through the explicit selectQuality arguments.
     */
    private var curQuality: Int = 0

    private var scheduledExecutor : ScheduledExecutorService? = null


    /**
     * The app's live service (LiveServiceFactory), which routes RTC devices to the JaRTC player.
     */
    private val liveService: MYLiveServiceInterface by lazy {
        LiveServiceFactory.getLiveService()
    }


    /**
     * Scene tag that playLive passes in MYPlayOption. onStart replaces the default with
     * live_onResume or live_onBackwards depending on whether the app came back from the
     * background.
     */
    private var liveScene: String = "live_default"


    /**
     * mDeviceInfo is the server-side record and myDeviceInfo its SDK form built by P2pDataHelp.
     * initIntent, the spinner swap and onActivityResultUpdateDeviceInfo each rebuild both
     * together. Live-service calls take myDeviceInfo, while permission and UI rules read
     * mDeviceInfo.
     */
    internal var mDeviceInfo: NewDeviceInfo? = null

    internal var myDeviceInfo: MYDeviceInfo? = null

    /**
     * Set true only after an intercom start reports success, and cleared by stopSpeaking and
     * detachCamera. stopSpeaking acts only while it is true, so a failed start leaves nothing to
     * stop.
     */
    private var speeking: Boolean = false

    /**
     * Read from the isTouchInCall extra or from onNewIntent. onCameraConnected uses it once to
     * force two-way talk with sound, then clears it; stopSpeaking and a denied audio permission
     * also clear it.
     */
    private var isOnTouchCall = false


    /**
     * One popup queue shared by the guide dialog, the mobile-data prompt in prePlayLive and the
     * marketing popups from popUpFrame. Each is added with addBuilder, then startPopup is called.
     */
    private val queue: PopWinQueue = PopWinQueue()


    /**
     * Last device time text from the third-lens time listener in initTextureView. It is re-applied
     * to the fake second-gun view whenever the monitor stream id changes.
     */
    internal var gun2TimeStr: String = ""


    // 是否呈现全屏-录像
    private var recordFullScreen: Int = 0



    /**
     * Filled through SwitchDeviceListHandler when the title arrow is tapped with no cached list.
     * showSpinnerWindow marks the entry whose deviceId equals the current uId before showing it.
     */
    var switchDeviceList: MutableList<SearchDeviceResponse.DataBean.RowsBean>? = null


    //专业视频时// 是否开启语音对讲
    private var isTalkSimplex = false


    /**
     * Latest intent from onNewIntent. showPtzCalibrateDialog prefers it over the launch intent.
     */
    private var newIntent: Intent? = null



    /**
     * Set after either battery warning is shown. Nothing in this class clears it, so at most one
     * battery dialog appears per screen instance.
     */
    private var showLowerPowerDialog: Boolean = false


    //变焦后 收到点击事件隐藏云台
    private var mLinkageViewIsOnTouch = false

    private var mLinkageViewIsBottom = false


    /**
     * Reused through PopupwindowHelper.getPopupWindowHelper each time every snapshot of one
     * capture has been saved.
     */
    private var mPopupWindowHelper: PopupwindowHelper? = null


    //是否正在截屏
    private var captureCount: Int = 0

    /**
     * Number of flow-package queries made by the polling runnable, passed to the presenter with
     * each query. Nothing resets it, so it only grows while the screen lives.
     */
    private var times: Int = 0

    /**
     * Number of images the last single-view capture expects, as returned by
     * multiMonitor.snapshot(). saveBitmapUpdate2Album compares captureCount against it before
     * showing the saved popup.
     */
    private var needCaptureCount: Int = 0

    /**
     * Battery capacity as text, set in initData. When the property is missing it holds the text
     * null, because Kotlin's Any?.toString() gives that; it is therefore not empty for the later
     * isEmpty checks.
     */
    private var capacity: String? = null



    private var mIsInit: Boolean = false


    private var reconnectFlag = true


    /**
     * Settings helper bound to the current mDeviceInfo. It is rebuilt in initIntent and on an
     * in-place device swap, and serves presets, privacy mask and battery reads.
     */
    private var mSettingHelp: SettingHelp? = null


    /**
     * initCamera calls init with whether the device is a third-lens camera, and onCameraConnected
     * starts its timer once per connection.
     */
    private val gun2TimeHelper by lazy {
        Gun2TimeHelper(this).apply {
            // Each poll pushes the device time to the fake gun-2 lens; the frame time is gun2Time.
            onTimeCallBack = FakeGun2TimeCallback(this@CameraLivePlayerActivity)
            onGetFrameTime = Gun2TimeProvider(this@CameraLivePlayerActivity)
        }
    }

    internal val medialControllerHelper by lazy {
        // curQuality is read only when this helper is first used. A chosen quality goes to the
        // device (DefinitionChangeHandler); the record time goes to its label.
        MedialControllerHelper(this, curQuality).apply {
            onSelectedQuality = DefinitionChangeHandler(this@CameraLivePlayerActivity)
            onTimeCallBack = RecordTimeHandler(this@CameraLivePlayerActivity)
        }
    }

    /**
     * Small wheel popup shown over linSteer when imgPtz is tapped; it is created on the first tap
     * with SteerWheelTouchListener.
     */
    private val steerWheelPop by lazy {
        ptzHelper.createSmallWheelView(this, SteerWheelTouchListener(this))
    }

    /**
     * Forced in onCreate so it is registered as a lifecycle observer. showPtzCalibrateDialog asks
     * it whether to show calibration, and that answer decides whether the guide runs after
     * connecting.
     */
    private val mPtzCalibrateHelper: Lazy<PtzCalibrateHelper> =
        lazy { PtzCalibrateHelper(this) }


    //custom adapter
    private val cameraAdapter by lazy { MyAdapter(this, null) }

    private val idlePackageBind by lazy {
        IdlePackageBind()
    }


    private val spinnerPopWindow by lazy {
        //spinner popup window
        SpinnerPopWindow(this, null).apply {
            setAdapter(cameraAdapter)
            // Every selection closes the list and restores the dark title style. Picking null or
            // the device already playing stops there.
            setItemSelectListener {
                dismiss()
                binding.tvTitle.tag = true
                changeTitleBar(false)
                if (it != null && !TextUtils.equals(it.uId, mDeviceInfo?.uId)) {
                    // A device whose reboot time is still positive is refused with a toast, and
                    // the current stream keeps playing.
                    if (AccountManager.getDeviceRebootTime(it.uId) > 0) {
                        ToastUtil.showShort(R.string.device_rebooting)
                        return@setItemSelectListener
                    }
                    // Non-RTC devices need a different player. This path detaches, pauses and
                    // releases the stream, unregisters the preset function only if it was ever
                    // created, hands the device to Router and finishes. changeDeviceClick stops
                    // onStop and onDestroy from pausing or releasing a second time.
                    if (!it.isRtcDevice) {
                        changeDeviceClick = true
                        detachCamera()
                        liveService.pausePlay()
                        liveService.releasePlay()
                        if (mDeviceInfo != null) {
                            if (presentFunctionLazy.isInitialized()) {
                                EventBus.getDefault().unregister(presentFunction)
                            }
                        }
                        Router.toPlayerActivity(this@CameraLivePlayerActivity, it)
                        finish()
                        return@setItemSelectListener
                    }
                    // RTC devices swap in place. First the privacy overlay, preset popup, volume
                    // panel, 4G signal and zoom rule left from the old device are cleared, then
                    // its stream is released.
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
                    liveService.releasePlay()

                    // The new device, its SDK form and its settings helper must be set before
                    // initData reads them. reconnectFlag is re-armed so the unattended check works
                    // for the new stream, initCamera wires the surfaces, and attachCamera starts
                    // playback.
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


    private val queryFlowPkgRunnable by lazy {
        Runnable {
            // Polling stops once the screen is finishing or destroyed, because the runnable then
            // neither queries nor re-posts itself.
            if (isExit)
                return@Runnable
            val deviceInfo = mDeviceInfo ?: return@Runnable

            // There are two carrier paths. In the first, the query needs uId and iccid,
            // networkType "2" and leftUsage other than "0". In the CT path, leftUsage must differ
            // from "0.0". Either path re-posts itself 10 minutes later even when it skipped the
            // query; a device matching neither path is not re-posted, so polling ends.
            if (DeviceConfig.isCUQueryFlowPkg(deviceInfo)) {
                if (!TextUtils.isEmpty(deviceInfo.uId) && !TextUtils.isEmpty(deviceInfo.iccid)) {
                    if ("2" == (deviceInfo.networkType) && "0" != (deviceInfo.leftUsage)) {
                        times++
                        queryFlowPkgPresenter.queryFlowPkg(mDeviceInfo?.uId, mDeviceInfo?.iccid, times)
                    }
                }
                postNextQuery()
            } else if (mDeviceInfo?.networkCarrier == "CT") {
                if (!TextUtils.isEmpty(mDeviceInfo?.uId)) {
                    if (!TextUtils.isEmpty(mDeviceInfo?.iccid)) {
                        if ("2" == (deviceInfo.networkType) && "0.0" != (deviceInfo.leftUsage)) {
                            queryAliCardInfoPresenter.queryAliCardInfo(mDeviceInfo?.uId)
                        }
                    }
                }
                postNextQuery()
            }
        }
    }


    /**
     * Built once and reused; cloudClick shows it only if it is not already showing. The listener
     * set here dismisses it and hides the control bar.
     */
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


    /**
     * Answers come back through AliCardInfoListener. It is used by the polling runnable for the CT
     * path and by onActivityResult.
     */
    private val queryAliCardInfoPresenter by lazy {
        QueryAliCardInfoPresenterImpl(AliCardInfoListener(this))
    }


    /**
     * Answers come back through FlowPkgListener. It is used by the polling runnable and by
     * onActivityResult.
     */
    private val queryFlowPkgPresenter by lazy {
        QueryFlowPkgPresenterImpl(FlowPkgListener(this))
    }


    /**
     * Kept as a Lazy so onDestroy and the spinner can test isInitialized() and avoid creating the
     * preset function just to unregister it from EventBus. It receives mDeviceInfo as it is at
     * first use; cruiseSet passes the current device explicitly.
     */
    private val presentFunctionLazy = lazy {
        PresetFunction(this, mDeviceInfo).apply {
            // Preset snapshots come from the ball monitor only. The result is always delivered to
            // the listener through runOnUiThread.
            setOnSnapshotAction { path, _, listener ->
                LogUtil.d("RtcLivePlayer", "setOnSnapshotAction path:$path")
                binding.multiMonitor.snapshotBallForResult { bitmap ->
                    runOnUiThread { listener.onSnapshot(path, bitmap) }
                }
            }
        }
    }

    private val presentFunction by presentFunctionLazy


    //隐藏控制区域
    private val hideControllerRunnable by lazy {
        // Posted with a 5000 ms delay by showMediaController for single-lens devices. The isExit
        // check keeps it from touching the views of a closed screen.
        Runnable {
            if (isExit)
                return@Runnable
            hideMediaController()
        }
    }

    //回看转实时
    private val replayRunnable by lazy {
        ReplayRunnable(this, binding.rlReplay, binding.llLoading)
    }


    /**
     * Countdown for bannerStatus 4 in cloudState. It is cancelled before a replacement starts, so
     * only one timer writes llExpiredTimer.
     */
    private var timer: CountDownTimer? = null


    /**
     * Touch handler shared by the three intercom buttons. Its lambdas give it state and actions.
     * The first is true only for simplex talk outside a touch call. Others report liveEnable and
     * isOpenSound, and one asks for audio permission. A start or stop sends cmdStartSpeak and
     * mirrors the intercom flag on both bars. The last two switch device sound monitoring and
     * intercom.
     */
    private val voiceTouchHelper = VoiceTouchHelper(
        this,
        { isTalkSimplex && !isOnTouchCall },
        { binding.liveEnable },
        { hasRecordAudioPermission(getString(R.string.audio_permission_hint), getString(R.string.audio_permission_title), getString(R.string.audio_permission_content)) },
        { start ->
            myDeviceInfo?.let { liveService.cmdStartSpeak(it, start) }
            // The main binding and the bottom bar's own binding each carry an intercom flag. They
            // are always set together here, in detachCamera, stopSpeaking and updateSpeakingUI, so
            // both bars show the same state.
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


    /**
     * When true and getNetWorkInfo returns 0, prePlayLive asks through the popup queue before
     * playing. Either of the first two dialog actions plays and clears the flag, so the prompt is
     * not repeated.
     */
    private var mShouldShowDataDialogIfNeed = false


    /**
     * Binds the monitor view to the live service for this device type, sets its cover and wires
     * the replay button, then starts playback through prePlayLive with loading. A null device does
     * nothing. It runs from onStart, the spinner swap, timeout retry, wake-up, network and bus
     * reconnects, livePlayClick and exitFourCamera.
     */
    private fun attachCamera(info: MYDeviceInfo?) {
        if (info == null) {
            return
        }
        binding.multiMonitor
            .attachCamera(liveService, deviceType = info.deviceType)
        binding.multiMonitor.setCover2Show(
            switchRtcCameraType(info.deviceType),
            uId = mDeviceInfo?.uId ?: ""
        )
        // The on-screen play button replays without the loading overlay; checkIfNeedLoading
        // decides loading for multi-stream views first.
        binding.multiMonitor.setOnPlayClick {
            binding.multiMonitor.checkIfNeedLoading()
            prePlayLive(false)
        }

        prePlayLive()
    }


    /**
     * 取消全屏
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private fun cancelFullScreen() {
        // Restores portrait. The titles go back to the nickname (four-picture mode may have
        // changed tvTitle1), small windows turn off, orientation becomes sensor portrait and the
        // base class's cancelFullScreen(this) runs. The landscape wheel is hidden and
        // setShareAccountUI re-applies the permission-based buttons.
        LogUtil.i("RtcLivePlayer", "取消全屏")
        binding.tvTitle.text = mDeviceInfo?.nickName ?: ""
        binding.tvTitle1.text = mDeviceInfo?.nickName ?: ""
        binding.smallWindows = false
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        cancelFullScreen(this)
        binding.ivLandPtz.isSelected = false
        binding.steeringWheelViewLand.visibility = View.GONE
        setShareAccountUI()
    }


    /**
     * 正在监听、对讲或录像时先停止，再延迟取消全屏
     */
    private fun cancelFullScreenPre() {
        // Only stopEventWhenCancelFullScreen runs before the 600 ms delay, and it clears just the
        // bottom bar's enableLive. Sound, intercom and recording keep their flags.
        if (binding.isOpenSound || speeking || binding.recording) {
            stopEventWhenCancelFullScreen()
            binding.multiMonitor.postDelayed({
                cancelFullScreen()
            }, 600)
        } else {
            cancelFullScreen()
        }
    }


    private fun capture(view: View) {
        // Throttled by interruptOverClick, then storage permission and a valid SD card are
        // checked. Any failing check ends the tap with no further message from here.
        if (!CommonUiHelper.interruptOverClick()) {
            return
        }
        if (!hasWriteExternalStoragePermission(
                getString(R.string.str_redorwrite_description),
                getString(R.string.str_unopened_redorwrite_perssion),
                getString(R.string.str_redorwrite_perssion_up),
                0
            )
        )
            return
        if (!SDCardUtil.isSDCardValid()) {
            return
        }
        // In four-picture mode the snapshot comes from fourPictureView, which shows the saved popup
        // itself once the capture succeeds, and the capture counters stay untouched.
        if (binding.fourSelected) {
            binding.fourPictureView.snapshot()
            return
        }
        // The counters reset for each capture. For example, snapshot() returning 3 for a
        // three-lens view means the saved popup waits for three successful saves in
        // saveBitmapUpdate2Album.
        captureCount = 0
        needCaptureCount = binding.multiMonitor.snapshot()
    }


    private fun changeBar(fullScreen: Boolean) {
        // Only single-monitor devices change itemFlow. In full screen it stretches across the
        // parent (width 0 with the end constrained to the parent); otherwise it wraps its content
        // with the end constraint unset.
        if (isSingleMonitor(myDeviceInfo)) {
            if (!fullScreen) {
                (binding.itemFlow.layoutParams as ConstraintLayout.LayoutParams).apply {
                    width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    endToEnd = ConstraintLayout.LayoutParams.UNSET
                    binding.itemFlow.layoutParams = this
                }
            } else {
                (binding.itemFlow.layoutParams as ConstraintLayout.LayoutParams).apply {
                    width = 0
                    endToEnd = constraintParentId
                    binding.itemFlow.layoutParams = this
                }
            }
        }
    }


    private fun changeFullScreen(view: View) {
        // Entering uses 270, which setFullScreen maps to SCREEN_ORIENTATION_LANDSCAPE. Leaving
        // goes through quitFullScreenOnFourCameraView, so four-picture mode is torn down as well.
        if (!binding.fullScreen) {
            setFullScreen(270)
        } else {
            quitFullScreenOnFourCameraView()
        }
    }


    private fun changeSoundVolume(isClick: Boolean) {
        // The toast describes the action about to happen: opening when sound is off, stopping when
        // it is on. onCameraConnected passes false for the touch-call path, which toggles
        // silently.
        if (isClick)
            ToastUtil.showShort(if (!binding.isOpenSound) R.string.opennig else R.string.stopping)
        if (binding.isOpenSound) {
            stopListening()
        } else {
            openListening()
        }
    }


    private fun changeTitle() {
        // Called from initView for camera types 2 and 4. It switches the title bar to white icons
        // on a cleared background and lets the monitor start at the parent's top with wrap-content
        // height. With one-plus-two mode off, the menu also becomes non-solid.
        StatusBarUtil.setStatusBarColor(this, R.color.black)
        StatusBarUtil.setStatusBarTextColorWrite(this)
        setSwitchViewMargin()
        binding.threeType = true
        binding.viewTitle.background = null
        binding.ivBack.setImageResource(R.drawable.ic_return_back_write)
        binding.tvTitle.setTextColor(resources.getColor(R.color.white))
        binding.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, R.drawable.camera_up_write,
            0
        )
        binding.ivDeviceShare.setImageResource(R.drawable.show_device_share_write)
        binding.ivDeviceSetting.setImageResource(R.drawable.show_device_setting_write)
        binding.ivMessageNotification.setImageResource(R.mipmap.img_message_notice_white)
        binding.onePlusTwoMode =
            SharedPrefsManager.getBoolean("isOneAndTwoMode", false)
        binding.multiMonitor.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topToBottom = ConstraintLayout.LayoutParams.UNSET
            height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        }
        binding.viewBottom.setOnePlusTwoMode(binding.onePlusTwoMode)
        if (!binding.onePlusTwoMode) {
            binding.notSolidMenu = true
        }
    }


    internal fun changeTitleBar(toWhiteBackStyle: Boolean) {
        // Camera types below 2, including an unknown device counted as 0, only swap the arrow
        // icon. Larger types restyle the whole bar. True is passed when the device list opens and
        // false when it closes, except that quitFullScreenOnFourCameraView passes true for most
        // flavours.
        if ((myDeviceInfo?.deviceType?.let { switchRtcCameraType(it) } ?: 0) < 2) {
            binding.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (toWhiteBackStyle) R.drawable.camera_up else R.drawable.camera_down, 0)
            return
        }
        if (CommonManager.isHaoWang(packageName) || CommonManager.isMiaoyanjingling(packageName)) {
            binding.viewTitle.setBackgroundResource(if (toWhiteBackStyle) R.color.toolbar_bg else R.color.transparent_color)
            binding.tvTitle.setTextColor(resources.getColor(R.color.white))
        } else {
            binding.viewTitle.setBackgroundResource(if (toWhiteBackStyle) R.color.white else R.color.transparent_color)
            binding.tvTitle.setTextColor(if (toWhiteBackStyle) resources.getColor(R.color.textColorMain) else resources.getColor(R.color.white))
        }
        binding.ivBack.setImageResource(if (toWhiteBackStyle) R.drawable.ic_return_back else R.drawable.ic_return_back_write)
        // This line runs after the app-specific branch above, so the title colour ends as
        // textColorMain in white style and white otherwise, whichever branch ran.
        binding.tvTitle.setTextColor(if (toWhiteBackStyle) resources.getColor(R.color.textColorMain) else resources.getColor(R.color.white))
        binding.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (toWhiteBackStyle) R.drawable.camera_up else R.drawable.camera_up_write, 0)
        binding.ivDeviceShare.setImageResource(if (toWhiteBackStyle) R.drawable.show_device_share else R.drawable.show_device_share_write)
        // The settings icon has four forms: dark or white, each with or without the hasNew badge.
        // In white style some app flavours, checked through CommonManager, use the white variants
        // while the rest keep the dark ones.
        binding.ivDeviceSetting.setImageResource(if (toWhiteBackStyle) {
            if (mDeviceInfo?.hasNew == true) R.drawable.show_device_setting_up else R.drawable.show_device_setting
        } else {
            if (mDeviceInfo?.hasNew == true) {
                if (CommonManager.isCowelf() || CommonManager.isQiaoAn() || CommonManager.isDuYan() || CommonManager.isDuoDuoJianKong(packageName)) {
                    R.drawable.show_device_setting_up_write
                } else {
                    R.drawable.show_device_setting_up
                }
            } else {
                if (CommonManager.isCowelf() || CommonManager.isQiaoAn() || CommonManager.isDuYan() || CommonManager.isDuoDuoJianKong(packageName) || CommonManager.isLenovoApp()) {
                    R.drawable.show_device_setting_write
                } else {
                    R.drawable.show_device_setting
                }
            }
        })
        if (!CommonManager.isCowelf()) {
            binding.ivMessageNotification.setImageResource(if (toWhiteBackStyle) R.mipmap.img_message_notice else R.mipmap.img_message_notice_white)
        }
    }


    private fun checkIfShowSmallPtz() {
        // Measured after layout through post. availableHeight is the gap between the bottom of
        // linLiveMenu and the top of viewBottom. For example, menu top 800, height 200 and bar top
        // 1300 give 300 px; on a 3x screen 150 dp is 450 px, so the small PTZ is shown. Full
        // screen always hides it.
        binding.viewBottom.post{
            val menuPos = IntArray(2)
            binding.linLiveMenu.getLocationOnScreen(menuPos)
            val bottomPos = IntArray(2)
            binding.viewBottom.getLocationOnScreen(bottomPos)
            val availableHeight = bottomPos[1] - menuPos[1] - binding.linLiveMenu.height
            binding.smallPtzShow = !binding.fullScreen && QMUIDisplayHelper.dp2px(this, 150) > availableHeight
        }
    }


    private fun closeVolume() {
        // Closing the volume panel of a single-lens camera restores what onVolumeClick hid. Local
        // mode keeps cloud hidden; otherwise cloud returns unless the device both lacks cloud
        // support and reports NOT_SUPPORT. volumeSelected is cleared for every device type.
        if (binding.volumeSelected && myDeviceInfo?.deviceType==MYDeviceTypeEnum.CAMERA_SINGLE) {
            if (binding.isLocal) {
                binding.showCloud = false
            } else if (!(DeviceConfig.notSupportCloudFunctionV2(mDeviceInfo) && "NOT_SUPPORT".equals(
                    mDeviceInfo?.csDisplay,
                    true
                ))
            ) {
                binding.showCloud = true
            }
            showBanner()
        }
        binding.volumeSelected = false
    }


    internal fun cloudClick() {
        // The first matching branch wins. An owned device for which showRedPkg holds opens the
        // provisioning page, NOT_SUPPORT shows a toast, and EXPIRED shows the renewal dialog once.
        // An opened service goes to the AI cloud page when algOpenStatus is 1 or 3, else to
        // CloudVideoListActivity. isInSpiritDevice goes through Router, and anything else opens
        // the purchase page. Every non-null device click is traced.
        val info = mDeviceInfo ?: return
        if (info.selfDevice() && showRedPkg(info)) {
            VasProvisionModelImpl.getInstance().vasOpenDetail(this, info, true, null, false)
        } else if ("NOT_SUPPORT".equals(info.csDisplay, true)) {
            ToastUtil.showShort(R.string.device_not_support_cloud_storage)
        } else if ("EXPIRED".equals(info.csDisplay, true)) {
            if (!expiredCloudStorageDialog.isShowing) {
                expiredCloudStorageDialog.show()
            }
        } else if (CSDisplay.vasOpened(info.csDisplay)) {
            if (info.algOpenStatus == 1 || info.algOpenStatus == 3) {
                MixStacksManager.rout2AiCloudVideoPage(info)
            } else {
                val intent = Intent(this, CloudVideoListActivity::class.java)
                intent.putExtra("DEVICE_INFO", info)
                this.startActivity(intent)
            }
        } else if (info.isInSpiritDevice) {
            Router.toCloudVideoListActivity(this, info)
        }else{
            toBuyCloudActivity()
        }
        EventTracer.typeUmeng()
            .eventId("live_cloud_tab_click")
            .addAttribute("button_status", if (info.getDeviceInfo().hasPromotion == 1) "active" else "inactive") //是否有活动
            .trace()
    }


    fun cruiseSet() {
        // Refused while offline or while ptzCoverState is 1. Otherwise cruise settings open with 5
        // and the preset list that getPresetDataResponse filled.
        if (binding.statusView.isOffLine()) {
            ToastUtil.showToast(resources.getString(R.string.device_offline_no_operate))
            return
        }
        if (mDeviceInfo != null && mDeviceInfo!!.ptzCoverState == 1) {  // 隐私遮蔽开启后不能使用
            ToastUtil.showToast(resources.getString(R.string.privacy_masking_open_function_no_use))
            return
        }

        presentFunction.toCruiseSetActivity(5, mDeviceInfo, presentFunction.presetPositionList)
    }


    private fun defaultShowCloud(): Boolean {
        return mDeviceInfo?.isLocalMode != true && CommonManager.isOpenCloudStorage()
                && !DeviceConfig.notSupportCloudFunctionV2(mDeviceInfo)
                && !DeviceConfig.panoDevice(mDeviceInfo)
                && (if (mDeviceInfo?.selfDevice() == true) CommonManager.isDefaultShowCloudStorage(packageName)
                else mDeviceInfo?.hasCloudStoragePermission() == true
                && (CommonManager.isDefaultShowCloudStorage(packageName)
                || !sharedDeviceCanPlaybackVideo))
    }


    private fun delayUnattendedDialog() {
        // Removing first keeps a single pending check, so each new connection restarts the
        // countdown instead of stacking checks. The delay is the device's
        // liveInterruptionDuration, in the milliseconds postDelayed expects.
        if (DeviceConfig.supportPlayStop(mDeviceInfo)) {
            LogUtil.i("RtcLivePlayer", "延时加载无人值守时弹出Dialog提示")
            binding.multiMonitor.removeCallbacks(runnable)
            binding.multiMonitor.postDelayed(runnable, mDeviceInfo!!.liveInterruptionDuration)
        }
    }


    private fun detachCamera() {
        // Tears down everything bound to the current stream before detaching the monitor view:
        // sound, the live flags on both bars, intercom (stopped on the device, with its UI reset)
        // and recording. It neither pauses nor releases the service; onStop, the device swap and
        // onDestroy do that themselves.
        if (binding.isOpenSound) {
            stopListening()
        }
        if (binding.liveEnable) {
            binding.liveEnable = false
            binding.viewBottom.enableLive = false
        }
        speeking = false
        if (binding.intercom) {
            binding.intercom = false
            binding.viewBottom.binding.intercom = false
            myDeviceInfo?.let { liveService.stopIntercom(it) }
            initIntercomUI()
        }

        if(binding.recording){
            enableRecording(false)
        }
        binding.multiMonitor.detachCamera()
    }


    private fun dismissPreset(): Boolean {
        // Always hides the ball monitor's on-screen PTZ. The return value is the preset
        // function's, and onBackPressedSupport closes the screen only when it is true.
        binding.multiMonitor.cameraBallMonitor?.showScreenPtz(false)
        return presentFunction.dismissPreset()
    }


    private fun cloudState(cloud: QueryUserBannerResponse.Data.CloudUserBanner) {
        // Fills the cloud banner. Local mode hides the whole banner and returns. Devices without
        // cloud support hide the cloud, AI and banner views and return. Any other device shows the
        // cloud entry.
        val title = cloud.title
        val content = cloud.content ?: ""
        val buttonText = cloud.button
        val expireTime = cloud.expireTime
        if (binding.isLocal) {
            binding.showBanner = false
            return
        } else {
            binding.showCloud = false
        }
        if (DeviceConfig.notSupportCloudFunctionV2(mDeviceInfo)) {
            binding.showCloud = false
            binding.showAi = false
            binding.showBanner = false
            return
        } else {
            binding.showCloud = true
        }
        LogUtil.e("RtcLivePlayer", "mDeviceInfo.getCSDisplay():" + mDeviceInfo?.csDisplay)
        LogUtil.e("RtcLivePlayer", "mDeviceInfo.getIsClaimVas():" + mDeviceInfo?.isClaimVas)
        binding.tvCloudeTitle.text = if (TextUtils.isEmpty(title)) getString(R.string.cloud_storage) else title
        // 高亮“仅剩…天”中的剩余天数
        var startIndex = content.indexOf("仅剩")
        var endIndex = if (startIndex != -1) content.indexOf("天", startIndex) else -1
        val span = SpannableStringBuilder(content)
        if (startIndex != -1 && endIndex != -1) {
            val colorSpan = ForegroundColorSpan(ResUtils.getColor(R.color.color_FF3633))
            // The offsets skip the two-character marker and include the closing character. With
            // the marker at 0 and the closing character at 3, the span runs from 2 to 4, so the
            // number and its unit are coloured.
            startIndex = startIndex + 2
            endIndex = endIndex + 1
            span.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.tvCloudContent.text = if (TextUtils.isEmpty(span)) getString(R.string.open_cloud_services_no_memory_card_at_any_time_to_see_playback) else span
        binding.tvRenewNow.text = buttonText

        // bannerStatus 3, 4 and 5 show the expiry tag, with 5 reading expired and the other two
        // will_expire. -1 shows the animated background with a grey title icon; any other status
        // gets the static background and no icon.
        if (cloud.bannerStatus == 3 ||
            cloud.bannerStatus == 4 ||
            cloud.bannerStatus == 5
        ) {
            binding.tvExpire.setVisible(true)
            if (cloud.bannerStatus == 5) binding.tvExpire.text =
                ResUtils.getString(R.string.expired) else binding.tvExpire.text =
                ResUtils.getString(R.string.will_expire)
        } else binding.tvExpire.setVisible(false)
        if (cloud.bannerStatus == -1) {
            binding.tvExpire.visibility = View.GONE
            ResUtils.setCompoundDrawableRight(
                this, binding.tvCloudeTitle, R.mipmap.ic_cloud_hui,
                resources.getDimensionPixelSize(R.dimen.dp_15), resources.getDimensionPixelSize(R.dimen.dp_15)
            )
            Glide.with(this).asGif().load(R.mipmap.bg_cloud_banner_active).into(binding.ivRenewNow)
        } else {
            Glide.with(this).load(R.drawable.shape_cloud_buy).into(binding.ivRenewNow)
            ResUtils.setCompoundDrawableRight(this, binding.tvCloudeTitle, null, 0, 0)
        }
        if (cloud.bannerStatus == 4) {
            binding.tvCloudContent.visibility = View.GONE
            binding.llExpiredTimer.visibility = View.VISIBLE
            // Only a future expireTime starts a countdown. For example, 2 hours ahead gives
            // 7,200,000 ms, ticking every 1000 ms and first showing 02 hours 00 minutes 00
            // seconds. A past expireTime leaves the timer fields untouched.
            val milliSeconds = expireTime - System.currentTimeMillis()
            if (milliSeconds > 0) {
                updateTimerDisplay(milliSeconds, binding.llExpiredTimer)
                timer?.cancel()
                timer = object : CountDownTimer(milliSeconds, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        updateTimerDisplay(millisUntilFinished, binding.llExpiredTimer)
                    }

                    override fun onFinish() {
                        updateTimerDisplay(0L, binding.llExpiredTimer)
                    }
                }.start()
            }
        } else {
            binding.tvCloudContent.visibility = View.VISIBLE
            binding.llExpiredTimer.visibility = View.GONE
        }

        binding.tvRenew.text = buttonText
    }

    private fun enableRecording(boolean: Boolean,toast: Boolean = false) {
        // Does nothing when the state already matches. In four-picture mode, recording goes
        // through fourPictureView and also turns sound on; the flag and counter change only when
        // its callback reports true.
        if (binding.recording == boolean) return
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
        // recordFullScreen keeps the view that was full screen when recording started. Stopping
        // therefore targets the same channel even if the layout changed meanwhile.
        if (boolean)
            recordFullScreen = binding.multiMonitor.currentFullScreen
        myDeviceInfo?.let {
            val deviceChannelSize = getChannelSize(it)
            if (recordFullScreen == 0) {
                // Channels open one after another: the next opens only once the previous one
                // reports success. With 3 channels, 0, 1 and 2 succeed in turn, index reaches 3,
                // and recording is marked on. If any channel fails, the chain stops, the channels
                // already opened are stopped and recording stays off.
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
                            } else {
                                // Example with 3 channels: if channel 1 fails, index has become 2
                                // and this loop stops channel 0 only. If channel 0 fails, index is
                                // 1 and nothing is stopped.
                                for (i in 0 until index - 1) {
                                    liveService.stopScreenRecord(it, i)
                                }
                            }
                        }
                    })
                }else { //停止录像，直接调用多次
                    // Stopping sends a stop for every channel, turns sound off, clears the flag
                    // and stops the counter, whether or not each channel had started.
                    for (i in 0 until deviceChannelSize){
                        liveService.stopScreenRecord(it, i)
                    }
                    stopListening()
                    binding.recording = false
                    medialControllerHelper.startOrStopRecordCountTime(boolean, toast)
                }
            } else {
                // With 2 channels, full-screen value 3 is recorded as channel 2.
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
        // Intercom and sound stop before the four views are destroyed. The single device is then
        // reattached and its quality re-read, so the label matches the device again. PTZ shows
        // only on stream 0, and for most flavours only when getShouldShowPtz also allows it.
        binding.fourSelected = false
        stopSpeaking()
        stopListening()
        binding.fourPictureView.destroyFourCamera()
        binding.tvTitle1.text = mDeviceInfo?.nickName ?: ""
        myDeviceInfo?.let{
            attachCamera(it)
            liveService.getVideoDefinition(it, object :MYGetVideoDefinitionListener{
                override fun getVideoDefinition(qualityEnum: MYVideoDefinitionEnum) {
                    updateQualityUi(qualityEnum.code)
                }
            })
        }

        if (CommonManager.isCowelf()) {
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
        // Banners are requested only for single-lens devices that have a server record. A missing
        // vasType counts as 0. Replies arrive in onGetBannerContentSuccess or
        // onGetBannerContentFail.
        mDeviceInfo?.also {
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



    private fun getFlip() {
        // Reads the flip and mirror state only for local-mode devices, with no listener attached.
        myDeviceInfo?.takeIf { it.isLocalMode }?.also {data->
            LiveServiceFactory.getSettingService(data).getFlipMirror(null)
        }

    }



    private fun getMPtzCalibrateHelper(): PtzCalibrateHelper {
        return mPtzCalibrateHelper.value
    }





    private fun getPtzHelper(): PtzHelper {
        return ptzHelper
    }


    private fun getMedialControllerHelper(): MedialControllerHelper {
        return medialControllerHelper
    }






    private fun getShouldShowPtz(): Boolean {

        //本地或者自己或者指定分享带权限设备，硬件支持即可显示
        return ((binding.isLocal || mDeviceInfo?.selfDevice() == true) || sharedDeviceCanCloudControl) && DeviceConfig.supportWheelControlPtz(
            mDeviceInfo
        )
    }



    /**
     * Shows the feature guide for the current camera type, anchored on the quality, share and
     * settings buttons, as one step of the given popup chain.
     */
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


    private fun hideMediaController() {
        binding.showMediaController = false
        binding.multiMonitor.showMonitorNames(false)
    }

    private fun initCamera(info: MYDeviceInfo?) {

        // Prepares a device's surfaces before attachCamera; onCreate and the spinner swap both
        // call it first. It keeps the screen on, sets up the gun-2 clock for third-lens devices
        // and applies layout mode and type. It binds the wheel (press moves, release or cancel
        // stops), and initTextureView hands the surfaces to the service.
        if (null == info) {
            return
        }

        keepScreenOn()
        gun2TimeHelper.init(false, info.deviceType == MYDeviceTypeEnum.CAMERA_THIRD, 0L)

        binding.multiMonitor.setOnePlusTwoMode(binding.onePlusTwoMode)

        binding.multiMonitor.setDeviceType(switchRtcCameraType(info.deviceType))

        // 摇杆按下时转动云台，抬起或取消时停止
        binding.multiMonitor.getCameraBallMonitor()?.setWheelTouch { direction, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                updatePtz(direction)
            } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                stopPtz()
            }
        }

        // Starts from the portrait layout; onConfigurationChanged switches it to full screen
        // later.
        changeBar(false)



        initTextureView()

        if (CommonManager.isCowelf()) {
            binding.cameraSingle = info.deviceType == MYDeviceTypeEnum.CAMERA_SINGLE
        }

    }


    private fun initData() {
        // Reloads device-dependent state for mDeviceInfo. The titles update even when it is null,
        // but every step after the null check needs a device.
        binding.tvTitle.text = mDeviceInfo?.nickName ?: ""
        binding.tvTitle1.text = mDeviceInfo?.nickName ?: ""

        val deviceInfo = mDeviceInfo ?: return

        // authKey reads binding.isLocal as initIntent, or the previously loaded device, left it;
        // binding.isLocal is re-read from the device further down.
        authKey = if (!binding.isLocal && (DeviceConfig.isS6(deviceInfo) || DeviceConfig.isS3(deviceInfo)
                || DeviceConfig.isA6K(deviceInfo))
        ) {
            deviceInfo.devicePasswd?.substring(0, 8)
        } else {
            ""
        }

        // CameraStatus holds these values statically, so they always describe the device most
        // recently loaded here.
        CameraStatus.mMqttUri = deviceInfo.mqttUrl
        CameraStatus.UID = deviceInfo.uId

        val supportVolume = DeviceConfig.GetSupportVolume(deviceInfo)
        binding.supportVolume = supportVolume

        // Battery handling runs only with a non-empty authKey. A capacity that is not an Int,
        // including the text null, throws, is caught, and leaves battery at 100. For example 42
        // shows 42, while a chargingStatus of 1 shows charging instead of a level.
        if (!TextUtils.isEmpty(authKey)) {
            val chargingStatus: Int
            if (binding.isLocal) {
                chargingStatus = deviceInfo.deviceInfo?.localProperties?.chargingStatus ?: 0
                capacity = deviceInfo.deviceInfo?.localProperties?.capacity.toString()
            } else {
                chargingStatus = (deviceInfo.belvirexInfo?.properties?.chargingStatus as Double?)?.toInt() ?: 0
                capacity = deviceInfo.belvirexInfo?.properties?.capacity.toString()
            }
            val property =
                !TextUtils.isEmpty(capacity) && !TextUtils.isEmpty(authKey)

            binding.batteryView.setVisible(property)
            binding.batteryViewLand.setVisible(property)
            var battery = 100
            try {
                battery = capacity?.toInt() ?: 0
            } catch (e: Exception) {
                e.printStackTrace()
            }
            setPowerUI(chargingStatus, battery)
        }


        // The preset list is fetched asynchronously; getPresetDataResponse replaces the preset
        // function's list when the answer arrives.
        mSettingHelp?.getPresetData(object : GetPresetListener {
            override fun getResultData(event: GetPresetResp) {
                getPresetDataResponse(event)
            }
        })

        // configShowFourPics is the inverse of configShowNewFourPic(): true when the new
        // four-picture logic is off.
        binding.configShowFourPics = !configShowNewFourPic()

        binding.isSelfDevice = deviceInfo.selfDevice()
        binding.isLocal = deviceInfo.isLocalMode()

        binding.supportLinkage = DeviceConfig.supportIntelligentLinkage(mDeviceInfo)
        binding.supportVolume = DeviceConfig.GetSupportVolume(deviceInfo)

        if (DeviceConfig.is4Bi3PlayRatio(deviceInfo)) {
            binding.multiMonitor.setMonitorRatio("4:3")
        }

        initSharePermission()

        binding.isPowerSupply = DeviceConfig.isS3(mDeviceInfo)
        binding.isVideoCall=DeviceConfig.isA7B(mDeviceInfo)
        // isTalkSimplex must be set before initIntercomUI below picks icons and texts from it.
        isTalkSimplex = DeviceConfig.isTalkSimplex(mDeviceInfo)

        getBannerData()
        setPrivacyMaskStatusUI()
        initIntercomUI()


        // 继电器UI初始化
        initRelays()

        // Starts flow polling at once; the runnable re-posts itself every 10 minutes while a
        // carrier path matches.
        queryFlowPkg()
    }




    private fun initFourPicture() {

        // Bridges four-picture view events into this screen's state. It covers intercom and sound
        // flags, the end of recording, PTZ visibility and wheel layout, the selected device's
        // title, the quality label and the control bar.
        binding.fourPictureView.eventListener = object : FourPictureEventListener {
            /**
             * 停止对讲
             */
            override fun stopIntercom() {
                speeking = false
                updateSpeakingUI(false)
            }

            /**
             * 开关声音
             * @param info      对应的设备
             * @param openSound 是否开启声音
             */
            override fun onDeviceOPenSound(info: MYDeviceInfo?, openSound: Boolean) {
                binding.isOpenSound = openSound
            }

            override fun closeRecord() {
                if (binding.recording) {
                    binding.recording = false
                    getMedialControllerHelper().stopRecordShowToast()
                }
            }

            override fun showPtz(show: Boolean, isOnePlusThree: Boolean) {
                binding.ptzShow = show
                binding.ivLandPtz.isSelected = show
                binding.steeringWheelViewLand.setIsTopAndBottom(!isOnePlusThree)
            }

            /**
             * 选中设备
             */
            override fun onDeviceSelected(deviceInfo: MYDeviceInfo) {

                binding.tvTitle1.text = deviceInfo.deviceName

            }

            override fun onExitFourPicture() {
                updateQualityUi(curQuality)
                binding.tvTitle1.text = mDeviceInfo?.nickName ?: ""
            }

            override fun changeVideoDefinition(videoDefinitionEnum: MYVideoDefinitionEnum) {
                updateQualityUi(videoDefinitionEnum.code)
            }

            // showMore true forces the control bar on; false toggles it.
            override fun onShowMediaController(showMore: Boolean) {
                if (showMore) {
                    showMediaController()
                } else {
                    if (!binding.showMediaController) {
                        showMediaController()
                    } else {
                        hideMediaController()
                    }
                }
            }

            override fun changeSingleFullScreen(isTrue: Boolean) {
                // A single view going full screen inside four-picture mode clears fourSelected,
                // and leaving it sets the flag again.
                binding.fourSelected = !isTrue
            }

            override fun setSupportPtzState(supportPT: Boolean) {
                this@CameraLivePlayerActivity.setSupportPtzState(supportPT)
            }
        }
    }

    private fun initIntent(intent: Intent) {
        // Resolves the device from the main page cache by deviceUid. An unknown id leaves both
        // device fields null, and most later steps then return early. The isLocalMode extra
        // overrides the SDK info's local flag.
        mDeviceInfo = MainPageHelper.getDeviceInfoById(intent.getStringExtra("deviceUid"))
        val deviceInfo = mDeviceInfo
        if (deviceInfo != null)
            myDeviceInfo = P2pDataHelp.deviceInfoTranMYDeviceInfo(deviceInfo)
        binding.isLocal = intent.getBooleanExtra("isLocalMode", false)
        myDeviceInfo?.isLocalMode = binding.isLocal
        isBind = intent.getBooleanExtra("isBind", false)
        firstLiveAfterBind = isBind
        isOnTouchCall = intent.getBooleanExtra("isTouchInCall", false)
        binding.onePlusTwoMode = SharedPrefsManager.getBoolean("isOneAndTwoMode", false)
        mSettingHelp = SettingHelp(mDeviceInfo)
    }


    /**
     * 对讲按钮：初始化设置
     */
    private fun initIntercomUI() {
        // Four states from isTalkSimplex and binding.intercom. Simplex uses hold-to-talk icons and
        // texts, duplex uses phone ones, and each has an active and an idle form on both bars.
        if (isTalkSimplex) {
            binding.viewBottom.binding.ivVoiceIntercom2.setImageResource(R.drawable.voice_speak_selecter)
        } else {
            binding.viewBottom.binding.ivVoiceIntercom2.setImageResource(R.drawable.voice_intercom_selecter)
        }

        if (binding.intercom == true) { // 对讲中
            if (isTalkSimplex) {
                binding.ivVoiceIntercom.setImageResource(R.mipmap.ic_intercoming)
                binding.tvVoiceIntercom.setText(R.string.release_end_intercom)
                binding.viewBottom.binding.tvVoiceIntercom2.setText(R.string.release_end_intercom)
            } else {
                binding.ivVoiceIntercom.setImageResource(R.mipmap.ic_phoneing)
                binding.tvVoiceIntercom.setText(R.string.stop_phone)
                binding.viewBottom.binding.tvVoiceIntercom2.setText(R.string.stop_phone)
            }

        } else { // 未对讲
            if (isTalkSimplex) {
                binding.ivVoiceIntercom.setImageResource(R.mipmap.ic_intercom)
                binding.tvVoiceIntercom.setText(R.string.hold_the_intercom)
                binding.viewBottom.binding.tvVoiceIntercom2.setText(R.string.hold_the_intercom)
            } else {
                binding.ivVoiceIntercom.setImageResource(R.mipmap.ic_phone)
                binding.tvVoiceIntercom.setText(R.string.start_phone)
                binding.viewBottom.binding.tvVoiceIntercom2.setText(R.string.start_phone)
            }
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun initListener() {
        binding.ivTopLeftBack.setOnClickListener { v: View? -> onBackPressedSupport() }
        // With no cached list, the arrow fetches the devices of the same camera type and
        // SwitchDeviceListHandler receives them. With a cached list it opens the dropdown in white
        // title style. A tap while the list is showing closes it.
        binding.ivTopRightAction.setOnClickListener { v: View? ->
            if (!spinnerPopWindow.isShowing) {
                if (switchDeviceList == null || switchDeviceList!!.isEmpty()) {
                    val cameraType =
                        myDeviceInfo?.deviceType?.let { switchRtcCameraType(it) }
                            ?: 0
                    DeviceFunctionHelper.searchRtcDeviceByType(
                        cameraType,
                        SwitchDeviceListHandler(this@CameraLivePlayerActivity)
                    )
                } else {
                    showSpinnerWindow()
                    changeTitleBar(true)
                }
            } else {
                if (spinnerPopWindow.isShowing) {
                    spinnerPopWindow.dismiss()
                    changeTitleBar(false)
                }
            }
        }
        binding.tvTitle.setOnClickListener(View.OnClickListener { v: View? -> onBackPressedSupport() })
        binding.ivSplash.setOnClickListener { view: View? ->
            if (!CommonUiHelper.interruptOverClick()) return@setOnClickListener
            changeSoundVolume(true)
        }
        binding.tvChangeSound.setOnClickListener { v: View? ->
            if (!CommonUiHelper.interruptOverClick()) return@setOnClickListener
            changeSoundVolume(true)
        }
        binding.ivClose.setOnClickListener { v: View? -> closeVolume() }
        // Only online single-lens devices act on this tap. The state sent is 1 while ptzCoverState
        // is 1 and 2 otherwise, and the reply is applied through PrivacyMaskCallback.
        binding.includeOpenPrivacy.tvGoToSetting.setOnClickListener { v: View? ->
            if (binding.statusView.isOffLine()) { //设备不在线不能操作
                ToastUtil.showToast(resources.getString(R.string.device_offline_no_operate))
                return@setOnClickListener
            }
            if (myDeviceInfo?.deviceType !== MYDeviceTypeEnum.CAMERA_SINGLE) {
                return@setOnClickListener
            }
            val state = if (mDeviceInfo?.ptzCoverState == 1) 1 else 2
            // Only Belvirex-platform devices send the request; others do nothing on this tap.
            if (mDeviceInfo != null && mDeviceInfo!!.isPlatformBelvirex) {
                mSettingHelp?.setPrivacyMask(state, null, object : PrivacyMaskCallback(
                    this@CameraLivePlayerActivity) {
                    override fun onSuccess(result: Boolean) {}
                })
            }
        }
        binding.tvShareDevice.setOnClickListener { v: View? ->
            val intent = Intent(this@CameraLivePlayerActivity, NewShareDeviceActivity::class.java)
            intent.putExtra("DEVICE_INFO", mDeviceInfo)
            startActivity(intent)
        }
        // A main-image capture is requested before settings open with request code 56, which
        // onActivityResult handles.
        binding.ivMenuSetting.setOnClickListener { listener: View? ->
            if (!CommonUiHelper.interruptOverClick()) return@setOnClickListener
            if (mDeviceInfo == null) return@setOnClickListener
            receiveSnapshotCommand()
            MixStacksManager.rout2DeviceSettingPage(
                mDeviceInfo!!, binding.isLocal,
                56
            )
        }

        binding.linVoice.setOnClickListener { view1: View? -> voiceIntercom(true) }
        binding.tvPressTalk.setOnClickListener { view1: View? -> voiceIntercom(true) }
        binding.ivMenuLittleter.setOnClickListener { listener: View? -> voiceIntercom(true) }
        binding.imgPtz.setOnClickListener { v1: View? ->
            steerWheelPop.showPop(binding.linSteer)
        }

        // Each banner half ignores taps until onGetBannerContentSuccess has stored bannerData
        // containing that half.
        binding.layoutRedeemVipLeft.setOnClickListener { v1: View? ->
            val cloudUserBanner = bannerData?.cloudUserBanner ?: return@setOnClickListener
            EventTracer.typeUmeng().eventId("live_cloud_new_banner_click")
                .addAttribute("live_banner_id", 1)
                .addAttribute("button_status", cloudUserBanner.button ?: "")
                .trace()
            toBuyCloudActivity()
        }
        binding.layoutRedeemVipLittle.setOnClickListener { v1: View? ->
        val dataBean = bannerData?.algUserBanner ?: return@setOnClickListener
        val bannerUrl = dataBean.url
        BannerHelp.clickBannerEvent(
            this@CameraLivePlayerActivity, dataBean.title, bannerUrl,
            "live_banner", "live_banner_id",
            2, mDeviceInfo?.uId ?: ""
        )
        }

        binding.tvHd.setOnClickListener { v1: View? ->
            if (!CommonUiHelper.interruptOverClick()) return@setOnClickListener
            medialControllerHelper.selectQuality(mDeviceInfo, binding.fullScreen, curQuality)
        }

        binding.ivLandPtz.setOnClickListener { view1: View? ->
            // the land PTZ wheel only applies to ball streams or the four-picture view
            if (!binding.multiMonitor.isBallStream && !binding.fourSelected) {
                return@setOnClickListener
            }
            binding.ivLandPtz.isSelected = !binding.ivLandPtz.isSelected
            binding.steeringWheelViewLand.setVisible(binding.ivLandPtz.isSelected)
        }

        binding.ivSmallWindows.setOnClickListener { v1: View? ->
            binding.smallWindows = !binding.smallWindows
            binding.multiMonitor.showHideSmallWindow(binding.smallWindows)
        }
        // Switching one-plus-two mode resets exposure and persists the choice under
        // isOneAndTwoMode, which initIntent and changeTitle read back. It then updates both bars
        // and the monitor, closes the volume panel and recomputes the switch margin and the volume
        // position.
        binding.ivSwichOnePlusTwo.setOnClickListener { v1: View? ->
            binding.multiMonitor.closeOverExposure() //恢复曝光默认设置值
            binding.onePlusTwoMode = !binding.onePlusTwoMode
            SharedPrefsManager.putBoolean("isOneAndTwoMode", binding.onePlusTwoMode)
            binding.viewBottom.setOnePlusTwoMode(binding.onePlusTwoMode)
            binding.multiMonitor.switchOnePlusTwoMode(binding.onePlusTwoMode)
            binding.setNotSolidMenu(!binding.onePlusTwoMode)
            closeVolume() //切换view时，关闭声音播放
            setSwitchViewMargin()
            updateVolumePosition()
        }
        // Recording and sound stop before fourSelected flips, because enableRecording and
        // stopListening pick their target from that flag; the stops still reach the view set that
        // started them.
        binding.tvMultiRecord.setOnClickListener { v1: View? ->
            if (binding.recording) {
                enableRecording(false)
            }

            if (binding.isOpenSound) {
                stopListening()
            }
            binding.fourSelected = !binding.fourSelected
            if (binding.fourSelected) {
                // When the four-picture view's cancelFullScreen() returns true, the tap ends here
                // with fourSelected already set.
                if (binding.fourPictureView.cancelFullScreen()) {
                    return@setOnClickListener
                }
                // The single stream is paused and detached before the four-picture view takes the
                // current device.
                liveService.pausePlay()
                detachCamera()
                myDeviceInfo?.let {
                    mDeviceInfo?.let { it1 ->
                        binding.fourPictureView.setCurrentDevice(it,
                            it1
                        )
                    }
                }
                binding.setShowMediaController(false)
                if (CommonManager.isCowelf()) {
                    binding.setPtzShow(true)
                } else {
                    binding.setPtzShow(getShouldShowPtz())
                }
            } else {
                exitFourCamera()
            }
        }
        // Only logs the tap mapped to a 1920x1080 frame; for example x 540 on a 1080-px-wide
        // monitor logs 960.
        binding.multiMonitor.setSingleClickListener { posX: Int, posY: Int ->
            LogUtil.d("RtcLivePlayer", "onTouchUp, centerX:$posX,centerY =$posY")
            val size = binding.multiMonitor.getMonitorSize(1)
            LogUtil.d("RtcLivePlayer", "pointX:" + posX * 1920 / size.width + "   pointY:" + posY * 1080 / size.height + "   curQuality:" + curQuality)
        }
        binding.tvEmailNoticeView.setOnClickListener { v1: View? ->
            val intent = Intent(this@CameraLivePlayerActivity, TheShareMessageSettingActivity::class.java)
            intent.putExtra("DEVICE_INFO", mDeviceInfo)
            startActivity(intent)
        }
        binding.ivBack.setOnClickListener { finish() }
        binding.viewTitle.setOnClickListener { }
        // This replaces the listener set on tvTitle earlier in this method, so a title tap
        // finishes the screen directly.
        binding.tvTitle.setOnClickListener { finish() }
        binding.ivCloseFullScreen.setOnClickListener { changeFullScreen(it) }

        binding.ivSound1.setOnClickListener { onVolumeClick(it) }
        binding.linSound.setOnClickListener { onVolumeClick(it) }
        binding.tvVolume.setOnClickListener(this::onVolumeClick)
        binding.linVolume.setOnClickListener(this::onVolumeClick)
        binding.imgCloseVolume.setOnClickListener { onVolumeClick(it) }
        // sbRadio writes aiVolume and sbSpeaker writes aoVolume. Each finished drag sends both
        // values through setVolume, and the percentage label updates immediately.
        binding.sbRadio.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                LogUtil.d(
                    "RtcLivePlayer",
                    "seekParams:" + seekParams.progress
                )
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
                LogUtil.d(
                    "RtcLivePlayer",
                    "onStartTrackingTouch:" + seekBar.progress
                )
            }

            @SuppressLint("SetTextI18n")
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                LogUtil.d(
                    "RtcLivePlayer",
                    "onStopTrackingTouch:" + seekBar.progress
                )
                LogUtil.d("RtcLivePlayer", "aoVolume:$aoVolume")
                aiVolume = seekBar.progress
                setVolume()
                binding.tvRadioValue.text = seekBar.progress.toString() + "%"
            }
        })
        binding.sbSpeaker.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                LogUtil.d(
                    "RtcLivePlayer",
                    "seekParams:" + seekParams.progress
                )
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
                LogUtil.d(
                    "RtcLivePlayer",
                    "onStartTrackingTouch:" + seekBar.progress
                )
            }

            @SuppressLint("SetTextI18n")
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                LogUtil.d(
                    "RtcLivePlayer",
                    "onStopTrackingTouch:" + seekBar.progress
                )
                LogUtil.d("RtcLivePlayer", "aiVolume:$aiVolume")
                aoVolume = seekBar.progress
                setVolume()
                binding.tvSpeakerValue.text = seekBar.progress.toString() + "%"
            }
        })

        // The privacy dialog's callback also stops PTZ when isFull is set.
        binding.linPrivacyHide.setOnClickListener {// 关闭画面
            DialogHelper.showPrivacyDialog(this, binding.isPrivacyHide) {
                if (binding.isFull) {
                    stopPtz()
                }
            }
        }

        // 设备分享
        binding.ivDeviceShare.setOnClickListener {
            DialogHelper.showShareDeviceDialog(this, mDeviceInfo)
        }

        binding.ivDeviceSetting.setOnClickListener {
            toDeviceSetting()
        }

        binding.ivFullScreen.setOnClickListener(this::changeFullScreen)
        binding.linFullScreen.setOnClickListener(this::changeFullScreen)

        //ptz点击事件添加
        getPtzHelper().initView(binding.steeringWheelView, binding.steeringWheelViewLand, binding.steeringWheelView2, object :
            PtzHelper.TouchWheelListener {

            /**
             * 方向键抬起
             */
            override fun onTouchUpWheel() {
                // Wheel events go to the four-picture view while it is active. In single view a
                // privacy-hidden picture blocks moves with a toast and skips the stop silently.
                if (binding.fourSelected) {
                    binding.fourPictureView.stopPtz(getPtzHelper())
                } else {
                    if(binding.isPrivacyHide) {
                        return
                    }
                    stopPtz()
                }
            }

            /**
             * 点击方向键
             */
            override fun onTouchWheel(direction: MYPtzControlEnum) {
                if (binding.fourSelected) {
                    binding.fourPictureView.onTouchWheel(getPtzHelper(), direction)
                } else {
                    if(binding.isPrivacyHide) {
                        ToastUtil.showShort(getString(R.string.function_privacy_tip))
                        return
                    }
                    updatePtz(direction)
                }
            }
        })

        // A retry after timeout needs a network unless the device is local. Retry and wake-up both
        // simply reattach the current device.
        binding.statusView.onTimeoutClick = setOnTimeoutClick@{
            if (!NetworkUtil.isAvailable()  && !binding.isLocal) {
                ToastUtil.showToast(this@CameraLivePlayerActivity.getString(R.string.current_network_unavailable))
                return@setOnTimeoutClick
            }
            this@CameraLivePlayerActivity.attachCamera(this@CameraLivePlayerActivity.myDeviceInfo)
        }
        binding.statusView.onOffLineHelp = {
            DialogHelper.showOfflineHelpDialog(this, mDeviceInfo)
        }

        binding.statusView.onWakeUpClick = {
            this.attachCamera(this.myDeviceInfo)
        }

        /*
        * 点击屏幕切换控制栏显隐藏
        * */
        binding.multiMonitor.setOnScreenClick {
            showMediaController()
        }
        binding.multiMonitor.setOnHideSmallWindow {
            binding.setSmallWindows(false)
        }
        // The Boolean from the monitor gates ptzShow, together with getShouldShowPtz for most
        // flavours. When true, the landscape wheel is shown after layout only if the PTZ button is
        // selected. Third-lens devices also get the last gun-2 time re-applied.
        binding.multiMonitor.setOnMonitorStreamIdChange {
            if(CommonManager.isCowelf()) {
                binding.setPtzShow(it)
            }else {
                binding.setPtzShow(getShouldShowPtz() && it)
            }

            // 横屏方向盘跟随ptz按钮的选中状态显示
            if (it) {
                binding.multiMonitor.post {
                    if (binding.ivLandPtz.isSelected) {
                        binding.steeringWheelViewLand.setVisible(true)
                    } else {
                        binding.steeringWheelViewLand.setVisible(false)
                    }
                }
            }
            if (isFakeThree() && gun2TimeStr.isNotEmpty()) {
                binding.multiMonitor.post {
                    binding.multiMonitor.setFakeGun2Time(gun2TimeStr)
                }
            }
        }

        // Presets hide while full-screen view 2 or 3 is shown. Outside one app flavour this
        // applies only to local or owned devices, so hidePreset is left as it was for shared ones.
        binding.multiMonitor.setOnSingleFullScreenChange {
            binding.setIsShowFullScreen(it)
            updateVolumePosition()

            //根据当前全屏画面隐藏预置点
            if(CommonManager.isCowelf()) {
                binding.viewBottom.hidePreset = binding.multiMonitor.currentFullScreen == 2 || binding.multiMonitor.currentFullScreen == 3
            }else {
                if(binding.isLocal || mDeviceInfo?.selfDevice()  == true) {
                    binding.viewBottom.hidePreset = binding.multiMonitor.currentFullScreen == 2 || binding.multiMonitor.currentFullScreen == 3
                }
            }
        }

        binding.multiMonitor.setOnOpticalZoomSeek {
            setZoom(it)
        }

        // 截屏
        binding.linCapture.setOnClickListener(this::capture)
        binding.ivCapture1.setOnClickListener(this::capture)

        // 对讲
        binding.linVoiceIntercom.setOnTouchListener(voiceTouchHelper)
        // All three intercom buttons share the touch helper, and each also has a click listener
        // that toggles intercom through voiceIntercom.
        binding.ivVoiceIntercom1.setOnTouchListener(voiceTouchHelper)
        binding.viewBottom.binding.linVoiceIntercom2.setOnTouchListener(voiceTouchHelper)

        binding.linVoiceIntercom.setOnClickListener {// 对讲
            toVoiceIntercomActivity()
        }
        binding.ivVoiceIntercom1.setOnClickListener {// 对讲
            toVoiceIntercomActivity()
        }
        binding.viewBottom.binding.linVoiceIntercom2.setOnClickListener {// 对讲
            toVoiceIntercomActivity()
        }

        // 返回方向盘center位置
        binding.linSteer.setOnClickListener { ptzGohome() }

        // 点击隐藏警戒布防
        binding.linCloudBg.setOnClickListener {
            if (binding.multiMonitor.isCloudEffectEnable) {
                binding.isDefenseChange = false
                showMediaController()
            } else {
                ToastUtil.showToast(getString(R.string.cloud_recognition_setting_tip))
            }
        }
        // 点击隐藏AI
        binding.linAiBg.setOnClickListener {
            if (binding.multiMonitor.isAiEffectEnable) {
                binding.isDefenseChange = false
                showMediaController()
            } else {
                ToastUtil.showToast(getString(R.string.cloud_recognition_setting_tip))
            }
        }


        binding.viewBottom.itemClick = object : BottomBarView.OnItemClickListener {

            override val onMessageClick = { _: View ->
                MessageDialogFragment().apply {
                    setDeviceId(mDeviceInfo?.deviceUid)
                }.show(supportFragmentManager, "message")
            }

            override val onCloudPlayBackClick = { _: View ->
                binding.isVodShow = true
            }

            // SD playback is refused with an update toast when the firmware format check or the
            // interflow check holds; a missing version counts as holding. It is then refused on
            // devices where AppUtil rejects playback. Otherwise LocalRecordActivity opens with the
            // device.
            override val onCardPlayBackClick = cardPlayBack@{ _: View ->
                val flExfatFormat =
                    myDeviceInfo?.deviceVersion?.let { FunctionUtil.isFsFormat(it, true) } ?: true
                val isInterflow = CommonManager.getDeviceInfoI(mDeviceInfo?.deviceUid)
                    ?.let { isInterflowPortal(it) } ?: false
                if (flExfatFormat || isInterflow) {
                    //如果固件版本不支持exfat的sd卡格式化，点击则直接提示不支持
                    if(mDeviceInfo != null) {
                        ToastUtil.showToast(getString(R.string.support_sd_function_updata))
                        return@cardPlayBack
                    }
                }
                if (!AppUtil.isSupportPlayBack()) {
                    ToastUtil.showToast(resources.getString(R.string.pad_not_supported))
                    return@cardPlayBack
                }
                val intent = Intent(this@CameraLivePlayerActivity, LocalRecordActivity::class.java)
                intent.putExtra(LocalRecordActivity.DEVICE_INFO, mDeviceInfo)
                startActivity(intent)
            }

            override val onPresetClick = { _: View ->
                PresetDialog.createDialog(mDeviceInfo).show(supportFragmentManager, "preset")
            }

            override val onCruiseSetClick = { _: View ->
                PatrolSetDialog.createDialog(mDeviceInfo).show(supportFragmentManager, "patrolSet")
            }
            override val onPtzClick: (View) -> Unit = { _: View ->
                DialogHelper.showPtzSpeedDialog(this@CameraLivePlayerActivity)
            }
            override val onWipersClick: (View) -> Unit = { }
        }

        // With the landscape PTZ selected, the quality view toggles inside the landscape layout;
        // otherwise the quality chooser opens.
        binding.tvQuality.setOnClickListener { // 切换分辨率和帧率
            if (binding.ivLandPtz.isSelected) {
                binding.videoQualityViewLand.setVisible(!binding.videoQualityViewLand.isVisible)

            } else {
                // The quality chooser of this screen; the choice comes back through
                // DefinitionChangeHandler.
                medialControllerHelper.selectQuality(mDeviceInfo, binding.fullScreen, curQuality)
            }
        }

        // The land-PTZ button is wired once, above (it toggles the landscape wheel).

        binding.smallWindowIcon.setOnClickListener {
            binding.setSmallWindows(!binding.smallWindows)
        }

        // 双画面切换
        binding.ivSwitch.setOnClickListener {
            // Dual-picture mode opens only when the cached device is online and not asleep. If
            // this screen has already played, its stream is stopped as it leaves. Otherwise the
            // screen shows offline.
            mDeviceInfo?.let { device ->
                getDeviceInfo {
                    if (it?.livePlaying() == true) {
                        CommonManager.gotoDualPictureActivity(this, device.deviceUid)
                        //如果设备正在播放,则停止播放
                        if (binding.statusView.hasBeenPlayed()) {
                            binding.multiMonitor.startStopPlay(this, device, device.deviceUid)
                        }
                    } else {
                        setOffLine()
                    }
                }
            }
        }

        // On non-local OEM builds the button offers a course dialog instead. Otherwise it launches
        // one-key control, first showing the control bar when four-picture mode is on.
        binding.ivFourPictures.setOnClickListener {// 四联画面
            if (!binding.isLocal && FunctionUtil.isOEM()) {
                DialogHelper.showBuyCourseDialog(this) {
                    CommonManager.gotoNextActivity(this, it)
                }
                return@setOnClickListener
            }
            if (binding.fourSelected) {
                mDeviceInfo?.let { it1 ->
                    showMediaController()
                    binding.viewBottom.launchOneKeyControl(it, it1)
                }
            } else {
                mDeviceInfo?.let { it1 -> binding.viewBottom.launchOneKeyControl(it, it1) }
            }
        }
        initFourPicture()


        binding.linkageView.run {
            // Touching the linkage picture hides the control bar and releasing shows it. A drag
            // result adjusts direction while pressed and clears it once released.
            setLinkageOnTouchListener(object :LinkageView.LinkageOnTouchListener{
                override fun linkagePicIsOnBottom(isBottom: Boolean) {
                    mLinkageViewIsBottom = isBottom
                }

                override fun onLinkageTouchListener(isTouch: Boolean) {
                    mLinkageViewIsOnTouch = isTouch
                    if (isTouch) {
                        hideMediaController()
                    } else {
                        showMediaController()
                    }
                }

            })

            setmResultListener { x, y->
                if (isTouchDown()) {
                    adjustDirection(x, y)
                    hideMediaController()
                } else {
                    clearDirection()
                }
            }
        }

        binding.ivMessageNotification.setOnClickListener {
            FunctionUtil.toNotificationList(this)
        }
    }


    private fun initP2PValues() {
        // Runs on each connection from onCameraConnected and reads device state over the live
        // channel: the quality label (except for one flavour), volumes, optical zoom, a once-a-day
        // over-exposure check, flip for local devices and SD status.
        myDeviceInfo?.let { deviceInfo ->
            if (CommonManager.isCowelf().not()) {
                // 获取画质
                liveService.getVideoDefinition(deviceInfo,
                    object : MYGetVideoDefinitionListener{
                        override fun getVideoDefinition(videoDefinitionEnum: MYVideoDefinitionEnum) {
                            updateQualityUi(videoDefinitionEnum.code)
                        }

                    }
                )
            }

            if (DeviceConfig.GetSupportVolume(mDeviceInfo)) {
                // 获取音量
                liveService.getDeviceVolume(deviceInfo,
                    object :GetVolumeListener{
                        override fun onGetVolumeSuccess(i: Int, i1: Int) {
                            // The SDK reports the pair as (i, i1): i goes to aoVolume and i1 to
                            // aiVolume.
                            aiVolume = i1
                            aoVolume = i
                            setVolume2View()
                        }

                        override fun onGetVolumeFailure(msg: String) {
                        }

                    })
            }

            if (DeviceConfig.supportZoom(mDeviceInfo)) {
                liveService.getOpticalZoom(deviceInfo){
                    binding?.multiMonitor?.setOpticalZoom(it)
                }
            }

            // The check runs only if no over-exposure tip was shown on this screen and
            // new_over_exposure does not hold a time from today. Its result is ignored in full
            // screen or one-plus-two mode.
            val overExposureTime: Long = SharedPrefsManager.getLong("new_over_exposure", 0)
            if (!isOverExposureShowed && !TimeUtils.isToday(overExposureTime)) {
                // 检查是否过曝
                liveService.checkIfOverexposure(deviceInfo){
                    if (binding?.fullScreen == false && binding?.onePlusTwoMode == false) {
                        showOverExposure(it)
                    }
                }
            }

            if (deviceInfo.isLocalMode) {
                getFlip()
            }

            liveService.getSDCardStatus(deviceInfo) { sdcse ->
                sdCardStatus(sdcse!!)
            }
        }
    }


    private fun initRelays() {
        // Turns on the zoom rule's 50-multiple mode for one package name, shows the zoom controls
        // when supportZoom holds, and gives a supporting device's zoom toggle its off look.
        binding?.zoomRuleView?.setIs50Multiple("com.belvirex.smarteye.lenovo" == packageName)
        val showZoom = DeviceConfig.supportZoom(mDeviceInfo)
        showZoomView(showZoom)
        if (showZoom) {
            binding?.tvZoomSet?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_zoom_off,
                0,
                0,
                0)
            binding?.tvZoomSet?.setBackgroundResource(R.drawable.bg_btn_corner_white)
            binding?.tvZoomSet?.setSelected(false)
        }
    }


    private fun initSharePermission() {
        // All three flags reset first, so a swapped device never inherits the previous one's
        // rights. For shared devices each flag comes from its permission code, and intercom also
        // needs talk support.
        sharedDeviceCanPlaybackVideo = false
        sharedDeviceCanVoiceIntercom = false
        sharedDeviceCanCloudControl = false
        val selfDevice = mDeviceInfo?.selfDevice() ?: false
        if (!selfDevice) {
            val permissions: List<Int>? = mDeviceInfo?.getSharePermission()
            if (permissions != null) {
                if (permissions!!.contains(SharePermission.PERMISSION_201_PLAYBACK_VIDEO)) {
                    sharedDeviceCanPlaybackVideo = true
                }
                if (permissions!!.contains(SharePermission.PERMISSION_202_VOICE_INTERCOM) && !DeviceConfig.notSupportTalk(
                        mDeviceInfo)
                ) {
                    sharedDeviceCanVoiceIntercom = true
                }
                if (permissions!!.contains(SharePermission.PERMISSION_203_CLOUD_CONTROL)) {
                    sharedDeviceCanCloudControl = true
                }
            }
        }
        // setShareAccountUI reads the flags just set, so it must run after them.
        setShareAccountUI()

        binding!!.viewBottom.setHasPromotion(mDeviceInfo?.deviceInfo?.hasPromotion == 1)
        binding!!.viewBottom.setShowAICornerMarker(mDeviceInfo?.deviceInfo?.showAICornerMarker == 1)
    }


    private fun initTextureView() {
        // The ball, gun1 and gun2 surfaces go to the service in that order, with missing ones
        // skipped. Each surface that reports success marks its monitor ready and calls
        // onCameraConnected, whose liveEnable check limits the connection work to the first
        // success.
        val myMonitors = ArrayList<MYVideoMonitor>()
        val ball: MYVideoMonitor? = binding?.multiMonitor?.cameraBallMonitor?.myMonitor
        val gun1: MYVideoMonitor? = binding?.multiMonitor?.cameraGun1Monitor?.myMonitor
        val gun2: MYVideoMonitor? = binding?.multiMonitor?.cameraGun2Monitor?.myMonitor
        ball?.let {
            myMonitors.add(it)
        }
        gun1?.let {
            myMonitors.add(it)
        }
        gun2?.let {
            myMonitors.add(it)
        }
        myDeviceInfo?.let {
            liveService.setTextureView(it, myMonitors, this,object : MYMonitorListener{
                override fun monitorSuccess(index : Int) {
                    LogUtil.d("RtcLivePlayer", "monitorSuccess $index")
                    binding!!.multiMonitor.setMonitorIsReady(index)
                    onCameraConnected()
                }

            })

            binding!!.multiMonitor.setMonitorCreated()
            binding!!.multiMonitor.setOnBallCaptured {
                // Each lens saves to its own path. The format values 6 and 7 are used only on
                // third-lens devices, and 0 everywhere else.
                saveBitmapUpdate2Album(0, it, SnapshotHelper.getSnapshotPath())
            }
            binding!!.multiMonitor.setOnGun1Captured {
                saveBitmapUpdate2Album(if (isFakeThree()) 6 else 0, it,
                    SnapshotHelper.getGunSnapshotPath())
            }
            binding!!.multiMonitor.setOnGun2Captured {
                saveBitmapUpdate2Album(if (isFakeThree()) 7 else 0, it,
                    SnapshotHelper.getGun2SnapshotPath())
            }

            //三目设备以枪机2设置时间
            if (it.deviceType == MYDeviceTypeEnum.CAMERA_THIRD) {
                // Third-lens devices take their time from the device: the listener stores it for
                // the fake gun-2 overlay, and the reported video size picks the overlay's text
                // size on the UI thread.
                liveService.setCameraTimeListener(object : MyRegisterCameraTimeListener{
                    override fun getDeviceTime(l: Long, timeString: String) {
                        gun2Time = l
                        gun2TimeStr = timeString
                    }
                })
                PlayHelp.getInstance().getVideoSizeListener(object : VideoSizeListener{
                    override fun getVideoSize(videoWidth: Int, videoHeight: Int) {
                        val textSize = PlayHelp.getInstance().getTimeSize(videoWidth * videoHeight)
                        LogUtil.d("RtcLivePlayer", "videoWidth = $videoWidth ,videoHeight = $videoHeight ,textSize = $textSize")
                        this@CameraLivePlayerActivity.runOnUiThread{ run{
                            binding!!.multiMonitor.setFakeGun2TimeSize(textSize)
                        }
                        }
                    }

                })

            }
        }
    }

    /**
     * Delayed runnables and late callbacks check this so they stop once the screen is closing.
     */
    private val isExit: Boolean
        get() = isFinishing || isDestroyed


    private fun initView() {
        // Applies the layout per camera type: 0 keeps a solid menu and places the volume panel, 1
        // makes the menu non-solid, and 2 and 4 switch to the dark title through changeTitle. It
        // then subscribes to cloud prompts and to solution-switch and online-status updates.
        val deviceInfo = myDeviceInfo
        binding.smallWindows = false
        binding.cameraType = deviceInfo?.deviceType?.let { switchRtcCameraType(it) } ?: 0
        //初始化菜单
        binding.isShowFullScreen = 0
        if (binding.isLocal) binding.ivFourPictures.visibility =
            View.GONE //如果是局域网情况下只需要隐藏个4画面

        if (CommonManager.isQiaoAn()) {
            binding.ivMessageNotification.setImageResource(R.mipmap.img_message_notice_white)
        }

        when (deviceInfo?.deviceType?.let { switchRtcCameraType(it) }) {
            0 -> {
                binding.itemFlow.setFirstHorizontalBias(0f)
                binding.notSolidMenu = false
                updateVolumePosition()
            }
            1 -> {
                binding.notSolidMenu = true
            }

            4, 2 -> {
                binding.itemFlow.setFirstHorizontalBias(0f)
                changeTitle()
                updateVolumePosition()
            }
            else -> {
            }
        }

        observeCloudData()

        if (CommonManager.isArmySeeCloud(this.packageName)) {
            if ((deviceInfo?.deviceType?.let { switchRtcCameraType(it) } ?: 0) < 2) {
                binding.viewTitle.setBackgroundResource(R.color.mainThemeColor)
            }
        }
        SettingHelp.deviceSolutionSwitching(
            this,
            object : DeviceSolutionSwitchingListener {
                override fun getResultData(value: DeviceSolutionSwitchingResp) {
                    deviceSolutionSwitchingResp(value)
                }
            })
        SettingHelp.getCameraOnlineStatus(
            this,
            object : GetCameraOnlineStatusListener {
                override fun getResultData(cameraOnlineStatusResp: CameraOnlineStatusResp) {
                    getCameraOnlineStatusResponse(cameraOnlineStatusResp)
                }
            })
    }


    private fun isFakeThree(): Boolean = myDeviceInfo?.deviceType == MYDeviceTypeEnum.CAMERA_THIRD



    /**
     * 协议跳转
     */
    private fun isShowGuide() {
        // The guide is enqueued only while the screen is not exiting.
        val canShowGuide = { !isExit }
        if (canShowGuide()) {
            queue.addBuilder(PlayGuideDialogBuilder(GuideDialogCallBack(this)))
        }
        queue.startPopup()
    }


    /**
     * 跳转到存储界面
     */
    internal fun jump2SDCardActivity() {
        // Only the owner's device may open storage settings; a shared or missing device gets a
        // toast.
        if (mDeviceInfo == null || !mDeviceInfo!!.selfDevice()) {
            ToastUtil.showToast(getString(R.string.please_use_main_device_to_check))
            return
        }
        val entity = DeviceSettingEntity(mDeviceInfo)
        val intent = Intent()
        intent.putExtra("DEVICE_SETTING_ENTITY", entity)
        intent.putExtra("DEVICE_INFO", mDeviceInfo)
        intent.setClass(this, NewSDCardActivity::class.java)
        startActivity(intent)
    }


    internal fun livePlayClick() {
        // A full restart of the stream, detach then attach, used when an online status of 1
        // arrives while not live.
        detachCamera()
        attachCamera(myDeviceInfo)
    }



    private fun observeCloudData() {
        // Acts only on error_code "0" with a non-empty message. Status 2 shows the SD-exception
        // dialog with the message split at commas, and status 3 the no-card dialog. In both, one
        // button opens storage settings and the other the purchase page.
        cloudViewModel.csPromptMessageResponseLiveData.observe(this) { response: CsPromptMessageResponse ->
            val msg = response.csPromptMessage
            if (!"0".equals(response.error_code) || msg.isNullOrEmpty()) {
                return@observe
            }
            when (response.promptStatus) {
                2 -> {//SD 卡异常
                    val sdErrorList = msg.split(",").toMutableList()
                    if (sdErrorList.isEmpty()) return@observe
                    DialogHelper.showSdCardExceptionDialog(
                        this@CameraLivePlayerActivity,
                        sdErrorList,
                        getString(R.string.cloud_to_opened),
                        getString(R.string.check_sd_status),
                        object : SDCardExpectionDialog.OnCancelOkListener {
                            override fun onCancel() {
                                jump2SDCardActivity()
                            }

                            override fun onOk() {
                                Router.toBuyCloudActivity(this@CameraLivePlayerActivity, mDeviceInfo, false)
                            }
                        }
                    )
                }

                3 -> {//3未存储卡
                    DialogHelper.commonDialog(
                        this@CameraLivePlayerActivity,
                        getString(R.string.sd_card_not_detected1),
                        msg,
                        getString(R.string.cloud_to_opened),
                        getString(R.string.check_sd_status),
                        true,
                        NormalDialog.OnButtonCancelListener {
                            jump2SDCardActivity()
                        }) {
                        Router.toBuyCloudActivity(this@CameraLivePlayerActivity, mDeviceInfo, false)
                    }.show()
                }

                else -> {}
            }
        }
    }


    /**
     * Replaces both device forms with the record returned by settings and writes it back to the
     * main page cache. It then refreshes titles, permission-based buttons and intercom UI, and
     * re-reads the privacy mask from the device when supported.
     */
    private fun onActivityResultUpdateDeviceInfo(deviceInfo: NewDeviceInfo?, exitDeviceId: String?) {
        if (deviceInfo == null) return

        mDeviceInfo = deviceInfo
        myDeviceInfo = P2pDataHelp.deviceInfoTranMYDeviceInfo(deviceInfo)
        MainPageHelper.updateNewDeviceInfo(deviceInfo)
        //局域网情况下 需要获取设备翻转状态
        if (mDeviceInfo?.isLocalMode == true && mDeviceInfo?.isPlatformBelvirex == true) {
            getFlip()
        }

        isTalkSimplex = DeviceConfig.isTalkSimplex(mDeviceInfo)
        binding.tvTitle.text = mDeviceInfo?.nickName ?: ""
        binding.tvTitle1.text = mDeviceInfo?.nickName ?: ""
        setShareAccountUI()
        initIntercomUI()

        //检查设备当前隐私遮蔽模式
        if (DeviceConfig.supportPrivacyMaskMode(mDeviceInfo)) {
            mSettingHelp?.getPrivacyMaskStatus(
                object : GetPrivacyMaskListener {
                    override fun getResultData(value: PrivacyMaskGetResp) {
                        if (value.value == null) return
                        mDeviceInfo!!.setPtzCovreStatus(value.value!!)
                        privacyHide(mDeviceInfo?.ptzCoverState.toString())
                        setPrivacyMaskStatusUI()
                    }
                })
        }
    }


    /**
     *  摄像机连接成功  调用这里
     */
    private fun onCameraConnected() {

        if ("com.belvirex.smarteye.lenovo" == PlatformConstant.PKG_NAME_ARMYSEECLOUD) {
            setPreviewDefinition(MYVideoDefinitionEnum.AVIOCTRL_QUALITY_LOW.code)
        }
        // Loading is cleared on every surface success. The rest runs only for the first success of
        // a connection, because liveEnable turns true below and later calls return at the check.
        binding.multiMonitor.checkIfNeedLoading() //多路流播判断是否需要 显示loading
        binding.statusView.showLoading(false)//未开启多路流播时的情况。

        if (!is2Playback) {
            binding.statusView.showLoading(false)
        }
        if (binding.liveEnable) return
        //开启定时器
        gun2TimeHelper.startTime()
        //如果为转速丝设备 需判断摄像机是否过一次校准
        val calibrate = showPtzCalibrateDialog()
        //接收抓拍图片通知
        receiveSnapshotCommand()
        //连接成功时，更新功能显示。
        binding.liveEnable = true
        //连接成功后，更改横屏直播菜单栏对讲图标是否可用的状态
        binding.viewBottom.enableLive = true
        binding.isOpenSound = false

        // Each connection starts with device sound off; playLive's state callback reopens it when
        // liveMuteSwitch is 0.
        myDeviceInfo?.let { liveService.stopVoiceMonitor(it) }
        retryCount = 0
        initP2PValues()
        //隐藏设备的睡眠状态
        binding.statusView.showSleep(false)
        // 如果当时是在单向对讲进行双向通话情况退出再重新连接，那么不是主动 单向/双向 轮讯，要重新初始化对讲状态
        if (isOnTouchCall) {
            // A touch-call launch forces duplex: isTalkSimplex goes false, sound toggles on
            // without a toast, intercom starts, and the flag is cleared so this runs once.
            isTalkSimplex = false
            initIntercomUI()
            changeSoundVolume(false)
            voiceIntercom(false)
            //重置
            isOnTouchCall = false
        }
        showMediaController(true)
        // Battery over MQTT is read only for remote devices that have both capacity text and
        // authKey.
        if (!TextUtils.isEmpty(capacity) && !TextUtils.isEmpty(authKey)) {
            //局域网模式不产生以下操作
            if (!binding.isLocal) {
                getMqttPower()
            }
        }
        //4G设备处理
        if (DeviceConfig.is4GDevice(mDeviceInfo)) {
            get4GInfo()
        }
        // When the calibration dialog was shown, the guide is not enqueued for this connection.
        if (!calibrate) {
            //协议跳转
            isShowGuide()
        }
        //显示弹窗
        popUpFrame()
        // The unattended countdown starts last, timed from the moment the stream is up.
        delayUnattendedDialog()
    }


    private fun onVolumeClick(view: View) {
        // Ignored until live. For single-lens devices, opening the panel hides the cloud entry and
        // banner, and closing restores them as closeVolume does. volumeSelected toggles for every
        // type.
        if (!binding.liveEnable) return
        if (myDeviceInfo?.deviceType == MYDeviceTypeEnum.CAMERA_SINGLE) {
            if (binding.volumeSelected) {
                if (binding.isLocal) {
                    binding.showCloud = false
                } else if (!(DeviceConfig.notSupportCloudFunctionV2(mDeviceInfo) && "NOT_SUPPORT".equals(mDeviceInfo?.csDisplay, ignoreCase = true))) {
                    // 不支持云存储的设备不显示云存储入口
                    binding.showCloud = true
                }
                showBanner()
            } else {
                binding.showCloud = false
                binding.showBanner = false
                hideBanner()
            }
        }
        binding.volumeSelected = !binding.volumeSelected
    }


    fun openListening() {
        // Four-picture mode enables sound inside its own view; otherwise the live service monitors
        // the current device.
        binding.isOpenSound = true
        if (binding.fourSelected) {
            binding.fourPictureView.enableSound(true)
        } else {
            myDeviceInfo?.let { liveService.voiceMonitor(it) }
        }
    }


    /**
     * recordType is the channel or full-screen view index that enableRecording chose; the other
     * arguments go to screenRecord as written.
     */
    fun openRecord(recordType: Int, listener: MYScreenRecordListener) {
        myDeviceInfo?.let { liveService.screenRecord(it, recordType, "", true, listener) }
    }


    private fun playLive(withLoading: Boolean) {
        // Loading shows only when requested and ptzCoverState is 0.
        val device = myDeviceInfo ?: return
        if (withLoading && mDeviceInfo?.ptzCoverState == 0) {
            showLoadingWithTimeout()
        }
        // 使用移动数据播放时提示
        if (NetWorkUtil.getNetWorkInfo(this) == 0) {
            HandlerTools.getInstance().postDealyToUi({ ToastUtil.showToast(ResUtils.getString(R.string.current_use_data_play)) }, 500)
        }
        /**
         * 播放
         */
        liveService.startPlay(device, MYPlayOption().apply {
            scene = liveScene
            supportNewTimeZone = DeviceConfig.supportNewTimeZone(mDeviceInfo)
            hidePrivacy = mDeviceInfo?.ptzCoverState == 1
        }, object : MYConnectListener {
            override fun connectState(connectState: MyConnectState) {
                LogUtil.d("RtcLivePlayer", "connectState change:$connectState")
                // Failure shows the timeout view and drops the monitor's timeout. PART_LIVED_ALL
                // opens sound when liveMuteSwitch is 0. Separately, a hide-privacy error while
                // ptzCoverState is 1 ends loading, disables live and shows the privacy overlay.
                if (connectState.connectEnum === MYConnectEnum.CONNECT_STATE_FAILED) {
                    binding.statusView.showTimeOut(true, true)
                    binding.multiMonitor.removeTimeOut()
                } else if (connectState.connectEnum === MYConnectEnum.CONNECT_STATE_PART_LIVED_ALL) {
                    mDeviceInfo?.deviceInfo?.let {
                        if (it.liveMuteSwitch == 0) {
                            openListening()
                        }
                    }
                }
                if (mDeviceInfo?.ptzCoverState == 1 && connectState.errorConnectEnum === MYConnectErrorEnum.CONNECT_HIDE_PRIVACY) {
                    LogUtils.i("RtcLivePlayer", "开启了隐私遮挡")
                    binding.statusView.showLoading(false)
                    binding.liveEnable = false
                    privacyHide("1")
                }
            }
        })
    }


    private fun popUpFrame() {
        // PlayDialogHelper_2025 decides which popups to queue. When it calls back with a prompt,
        // the small notify bar is styled: promptStatus 1 gets the renew button, red and orange
        // colours, the left icon and no side margins. Anything else gets the details button, blue
        // colours and 10 dp margins.
        val deviceInfo = mDeviceInfo ?: return
        val callback = OnCommonCallback2<MarketingOperationPopUpInfoResp.CsPromptMessageInfo, PopChain> { csPromptMessageInfo, chain ->
            binding.showSmallNotify = true
            if (csPromptMessageInfo.promptStatus == 1) {
                binding.smallNotifyView.findViewById<TextView>(R.id.btn_small_yellow_notify)?.text = ResUtils.getString(R.string.renew_now)
                binding.smallNotifyView.background = ShapeBuilder().solid("#FFEFE3").build()
                binding.smallNotifyView.setNotifyBtnBackground(ShapeBuilder().solid("#ff3633").corner(16f).build())
                binding.smallNotifyView.setNotifyTextColor(Color.parseColor("#D37700"))
                binding.smallNotifyView.notifyLeftIcon?.visibility = View.VISIBLE
                (binding.smallNotifyView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin = 0
                (binding.smallNotifyView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin = 0
            } else {
                binding.smallNotifyView.findViewById<TextView>(R.id.btn_small_yellow_notify)?.text = ResUtils.getString(R.string.get_detail)
                binding.smallNotifyView.background = ShapeBuilder().solid("#F5FCFF").stroke("#A4DBFF", 1f).corner(8f).build()
                binding.smallNotifyView.setNotifyBtnBackground(ShapeBuilder().solid("#0099FF").corner(16f).build())
                binding.smallNotifyView.setNotifyTextColor(Color.parseColor("#0099FF"))
                binding.smallNotifyView.notifyLeftIcon?.visibility = View.GONE
                (binding.smallNotifyView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin = CommonUtil.dp2px(10f)
                (binding.smallNotifyView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin = CommonUtil.dp2px(10f)
            }
            binding.smallNotifyView.setNotifyText(csPromptMessageInfo.csPromptMessage)
            binding.smallNotifyView.setNotifyClickListener(PopUpNotifyListener(csPromptMessageInfo, this, chain))
        }
        PlayDialogHelper_2025(this, deviceInfo, queue, callback).apply {
            popupFrame()
        }
    }


    private fun postNextQuery() {
        // 10 * 60 * 1000 is 600,000 ms, so the flow query repeats every 10 minutes for as long as
        // the runnable keeps re-posting.
        binding.multiMonitor.postDelayed(queryFlowPkgRunnable, 10 * 60 * 1000L)
    }


    internal fun prePlayLive(withLoading: Boolean = true) {
        // No network stops remote devices with the timeout view and a toast, while local devices
        // continue. A remote device whose record says offline gets the offline view instead of
        // playing.
        myDeviceInfo ?: return
        if (!NetworkUtil.isAvailable()) {
            if (!binding.isLocal) {
                binding.liveEnable = false
                binding.statusView.showTimeOut(true, true)
                ToastUtil.showToast(getString(R.string.current_network_unavailable))
                return
            }
        }
        if (mDeviceInfo!!.isDeviceOnline.not() && binding.isLocal.not()) {
            setOffLine()
            return
        }
        if (mShouldShowDataDialogIfNeed && NetWorkUtil.getNetWorkInfo(this) == 0) {
            queue.addBuilder(UsePhoneDataDialogBuilder(this, {
                playLive(withLoading)
                mShouldShowDataDialogIfNeed = false
            }, {
                playLive(withLoading)
                mShouldShowDataDialogIfNeed = false
            }, {
                binding.statusView.showTimeOut(true, true)
                binding.multiMonitor.removeTimeOut()
            }))
            queue.startPopup()
        } else {
            playLive(withLoading)
        }
    }

    internal fun presetClick() {
        //设备离线则不可点击预置位
        if (binding.statusView.isOffLine()) {
            ToastUtil.showToast(resources.getString(R.string.device_offline_no_operate))
            return
        }
        if (mDeviceInfo?.ptzCoverState == 1) {
            ToastUtil.showToast(resources.getString(R.string.privacy_masking_open_function_no_use))
            return
        }
        // topY is the distance from the ball monitor's bottom edge to the screen bottom, plus the
        // status bar except on one phone model. For example, screen 2400, monitor top 300 and
        // height 600 give 2100 - 600 = 1500, plus the bar height.
        val location = intArrayOf(0, 0)
        binding.multiMonitor.cameraBallMonitor?.getLocationOnScreen(location)
        val selfViewTop = ScreenUtils.getAppScreenHeight(this) - location[1]
        var topY = selfViewTop - (binding.multiMonitor.cameraBallMonitor?.height ?: 0)
        topY += if (TextUtils.equals(AppUtil.getPhoneModel(), "V1924A")) 0 else BarUtils.getStatusBarHeight()
        if (hasWriteExternalStoragePermission(
                getString(R.string.str_redorwrite_description),//描述文字
                getString(R.string.str_unopened_redorwrite_perssion),//"拒绝后"，弹窗内的文字
                getString(R.string.str_redorwrite_perssion), 0)//需要的权限, 权限申请的requestCode
        ) {
            // The popup opens only with storage permission. The ball monitor's on-screen PTZ shows
            // while it is open and is hidden by its dismiss callback, and the control bar is
            // hidden.
            presentFunction.showPresetPopupWindow(topY, 0) {
                binding.multiMonitor.cameraBallMonitor?.showScreenPtz(false)
            }
            binding.multiMonitor.cameraBallMonitor?.showScreenPtz(true)
            binding.showMediaController = false
        }
    }


    private fun privacyHide(result: String) {
        // Takes the cover state as text: "1" hides, any other non-empty text shows, and empty text
        // changes nothing. Callers pass ptzCoverState.toString(), which is the text null when
        // mDeviceInfo is null.
        if (!TextUtils.isEmpty(result)) {
            val isPrivacyHide = result == "1"
            binding.isPrivacyHide = isPrivacyHide
            binding.statusView.showPrivacy(isPrivacyHide)
        }
    }


    internal fun queryFlowPkg() {
        // Runs the first poll on the next main-loop pass; removeQueryFlowPkgRunnable cancels any
        // pending one.
        binding.multiMonitor.post(queryFlowPkgRunnable)
    }


    private fun receiveSnapshotCommand() {
        // One second later DeviceFunctionHelper captures the monitor for this uId. Nothing is
        // captured while the picture is privacy-hidden.
        LogUtil.i("RtcLivePlayer", "kpz receiveSnapshotCommand, 收到截取主图指令")
        if (binding.isPrivacyHide) {
            return
        }
        binding.multiMonitor.postDelayed({ DeviceFunctionHelper.capture(binding.multiMonitor, mDeviceInfo?.uId ?: "") }, 1000)
    }


    internal fun removeQueryFlowPkgRunnable() {
        binding.multiMonitor.removeCallbacks(queryFlowPkgRunnable)
    }


    private fun runUnattendedCheck(activity: CameraLivePlayerActivity) {
        // Pauses the stream and offers a dialog whose OK restarts through prePlayLive with
        // loading; any exception is swallowed. For one flavour the preview quality is then set to
        // code 1, and tempQuality 1 makes the label read hd when setPreviewDefinition answers.
        try {
            activity.liveService.pausePlay()
            val unattendedDialog = UnattendedDialog(activity)
            unattendedDialog.setButtonOkListener {
                activity.prePlayLive(true)
            }
            unattendedDialog.showUnattendedDialog(activity)
        } catch (e: Exception) {
        }
        if (CommonManager.isCowelf()) {
            activity.tempQuality = 1
            activity.setPreviewDefinition(1)
        }
    }


    private fun saveBitmapUpdate2Album(format: Int, bmp: Bitmap?, filePath: String) {
        // Saving is asynchronous. A failed save neither updates the album nor counts, so the saved
        // popup appears only at the needCaptureCount-th success, for example the third of three.
        LogUtil.d("RtcLivePlayer", "saveBitmapUpdate2Album: path$filePath bitmap is null? $bmp")
        SnapshotHelper.asyncSaveBitmap(format, bmp, filePath) {
            if (!it) return@asyncSaveBitmap
            P2pPlayHelper.snapshotUpdateAlbum(mDeviceInfo, File(filePath), this@CameraLivePlayerActivity)
            runOnUiThread {
                captureCount++
                if (captureCount >= needCaptureCount) //保存成功
                {
                    mPopupWindowHelper = PopupwindowHelper.getPopupWindowHelper(mPopupWindowHelper)
                        .showSavedImages2Album(this@CameraLivePlayerActivity)
                }
            }
        }
    }


    private fun sdCardStatus(statusEnum: SDCardStatusEnum) {
        // A format suggestion offers the owner the storage settings page. Otherwise the prompt
        // query runs only when the cloud-first preference is off, cloud is UN_OPEN and the device
        // is not a 4G device without flow: a missing card asks for type 3 and a faulty one for
        // type 2, and observeCloudData shows the result.
        if (SDCardStatusEnum.STATUS_SUG_FORMAT == statusEnum) {
            if (mDeviceInfo?.selfDevice() == true) {
                val dialog = NormalDialog.getInstance()
                dialog.showFunctionDialog(
                    this@CameraLivePlayerActivity,
                    getString(R.string.tips),
                    getString(R.string.sd_card_not_formatted),
                    getString(R.string.format_sd),
                    getString(R.string.cancel), true
                )
                dialog.setOnButtonOkListener {
                    val entity =
                        DeviceSettingEntity(mDeviceInfo)
                    val intent = Intent()
                    intent.putExtra("DEVICE_SETTING_ENTITY", entity)
                    intent.putExtra("DEVICE_INFO", mDeviceInfo)
                    intent.setClass(this@CameraLivePlayerActivity, NewSDCardActivity::class.java)
                    startActivity(intent)
                }
            }
        } else {
            val isCloudFirst = SharedPreferencesUtil.getInstance()
                .getParam(this, "QiaoAnZhiLian_cloud_first", "QiaoAnZhiLian_cloud_first", true) as Boolean
            if (!isCloudFirst && (mDeviceInfo?.csDisplay.equals(
                    "UN_OPEN",
                    true
                ))
                && !DeviceConfig.is4GDeviceNoFlow(mDeviceInfo)
            ) {
                if (statusEnum == SDCardStatusEnum.STATUS_NO) {
                    //设备读取不到 SD卡
                    cloudViewModel.queryCsPromptMessage(mDeviceInfo?.deviceid ?: "", 3, 2)
                }
                if (statusEnum == SDCardStatusEnum.STATUS_EXCEPTION) {
                    //设备 SD卡异常
                    cloudViewModel.queryCsPromptMessage(mDeviceInfo?.deviceid ?: "", 2, 2)
                }
            }
        }
    }


    private fun setFullScreen(degree: Int) {
        // 90 gives reverse landscape, 270 landscape, and other values keep the orientation. The
        // preset popup and volume panel close and exposure resets. Four-picture mode becomes
        // available for remote devices that pass neither the panoramic nor the isS3 check.
        dismissPreset()
        when (degree) {
            90 -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            }
            270 -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
        binding.smallWindows = true
        setFullScreen(this@CameraLivePlayerActivity)
        closeVolume()
        binding.multiMonitor.closeOverExposure()
        if (!DeviceConfig.panoDevice(mDeviceInfo) && !DeviceConfig.isS3(mDeviceInfo)) {
            if (!binding.isLocal) {
                binding.isFourPictures = true
            }
        }
        binding.multiMonitor.cameraBallMonitor?.showScreenPtz(false)
    }


    /**
     * 设备设置: the settings page of this device, after the main picture is captured.
     */
    private fun toDeviceSetting() {
        // Same path as the settings menu item: throttled, main-image capture, then settings with
        // request code 56.
        if (!CommonUiHelper.interruptOverClick()) return
        val info = mDeviceInfo ?: return
        receiveSnapshotCommand()
        MixStacksManager.rout2DeviceSettingPage(info, binding.isLocal, 56)
    }


    /**
     * 对讲: a tap starts or stops talking to the device.
     */
    private fun toVoiceIntercomActivity() {
        voiceIntercom(true)
    }


    /**
     * 云台复位: turns the camera back to its centre position.
     */
    private fun ptzGohome() {
        if (!binding.liveEnable) return
        myDeviceInfo?.let { liveService.ptzControlStop(it, true) }
    }


    /**
     * The device as the shared device list holds it now (null when it is no longer there).
     */
    private fun getDeviceInfo(callback: (NewDeviceInfo?) -> Unit) {
        callback(MainPageHelper.getDeviceInfoById(mDeviceInfo?.uId))
    }


    /**
     * Online and not asleep, so its live picture can play.
     */
    private fun NewDeviceInfo.livePlaying(): Boolean = isDeviceOnline && !binding.isSleep


    private fun setOffLine() {
        // Shows the offline view with the device's last online time, then tears everything down.
        // Actions that check liveEnable stay disabled until a later attach succeeds.
        binding.statusView.offline(true, getOfficeLineTime(this, mDeviceInfo))
        detachCamera()
        binding.liveEnable = false
        binding.viewBottom.enableLive = false
        stopSpeaking()
        stopListening()
    }


    private fun setPowerUI(chargeStatus: Int, capacity: Int) {
        // Status 1 shows the charging icon instead of a level. Warnings come only while not
        // charging and only once per screen: capacity 3 to 14 (for example 10) shows low battery
        // at any time, and below 3 shows depleted only while live.
        if (chargeStatus == 1) {
            binding.batteryView.showCharging()
            binding.batteryViewLand.showCharging()
        } else {
            binding.batteryView.setPowerUI(capacity)
            binding.batteryViewLand.setPowerUI(capacity)
        }
        if (3 <= capacity && capacity < 15 && !showLowerPowerDialog && chargeStatus != 1) {
            DialogHelper.showLowerPowerDialog(
                this@CameraLivePlayerActivity,
                resources.getString(
                    R.string.low_battery_level
                )
            )
            showLowerPowerDialog = true
        } else if (binding.liveEnable && capacity < 3 && !showLowerPowerDialog && chargeStatus != 1) {
            DialogHelper.showLowerPowerDialog(
                this@CameraLivePlayerActivity,
                resources.getString(R.string.depleted_battery)
            )
            showLowerPowerDialog = true
        }
    }


    private fun applyPrivacyMaskResp(
        event: PrivacyMaskSetResp,
        activity: CameraLivePlayerActivity
    ) {
        // Status 0 stores mode and schedule, with mode 1 when none is given. Mode 2 covers: cover
        // status 1, all events stopped and playback paused. Any other mode uncovers: cover status
        // 0, live re-enabled and playback restarted with loading. The overlay then follows the new
        // cover state. Status -1 only shows a failure toast.
        when (event.status) {
            0 -> {
                //更新本地值
                activity.mDeviceInfo?.ptzHideMode = event.ptz_hide_mode ?: 1
                activity.mDeviceInfo?.ptzHideSchedule = event.ptz_hide_schedule
                if (event.ptz_hide_mode == 2) {
                    activity.mDeviceInfo?.ptzCovreStatus = 1
                    activity.stopAllEvent()
                    activity.liveService.pausePlay()
                    activity.binding.isSleep = false
                    ToastUtil.showShort(R.string.set_success)
                } else {
                    activity.mDeviceInfo?.ptzCovreStatus = 0
                    activity.binding.liveEnable = true
                    activity.playLive(true)
                }
                activity.privacyHide(activity.mDeviceInfo?.ptzCoverState.toString())
            }
            -1 -> {
                ToastUtil.showShort(R.string.set_fail)
            }
            else -> {
            }
        }
    }



    private fun setPrivacyMaskStatusUI() {
        // Local or unsupported devices never show privacy. Otherwise the button shows only for
        // owners, while the overlay follows ptzCoverState for everyone.
        if (binding.isLocal || !DeviceConfig.supportPrivacyMaskMode(mDeviceInfo)) {
            binding.linPrivacyHide.visibility = View.GONE
            binding.isPrivacyHide = false
            binding.statusView.showPrivacy(false)
        } else {
            binding.linPrivacyHide.setVisible(mDeviceInfo?.selfDevice() == true)
            binding.isPrivacyHide = mDeviceInfo?.ptzCoverState == 1
            binding.statusView.showPrivacy(binding.isPrivacyHide)
        }
    }


    private fun setShareAccountUI() {
        // The message notice shows only for remote shared devices that have push enabled.
        binding.isMessageNotice = binding.isLocal.not() && mDeviceInfo?.msgPushEnable == true && mDeviceInfo?.selfDevice() != true
        // Owned and local devices get every button their hardware supports. Local ones also lose
        // the title arrow, title tap, cloud entry and message entry.
        if (binding.isLocal || mDeviceInfo?.selfDevice() == true) {
            binding.isShareHasVoicePermissions = !DeviceConfig.notSupportTalk(mDeviceInfo)
            binding.ptzShow = DeviceConfig.supportWheelControlPtz(mDeviceInfo)
            binding.tvTitle.isEnabled = !binding.isLocal
            //隐藏局域网下三角标志
            if (binding.isLocal)
                binding.tvTitle.setCompoundDrawables(null, null, null, null)
            binding.viewBottom.binding.apply {
                ptzShow = DeviceConfig.supportWheelControlPtz(mDeviceInfo)
                showSdPlayback = true
                showPreset = DeviceConfig.supportPresetPosition(mDeviceInfo)
                showCruiseSet = DeviceConfig.supportCruiseSet(mDeviceInfo)
                showCloud = binding.isLocal.not() && !DeviceConfig.notSupportCloudFunctionV2(mDeviceInfo) && !"NOT_SUPPORT".equals(mDeviceInfo?.csDisplay, true)
                showMessage = binding.isLocal.not()
                showInterCom = binding.isShareHasVoicePermissions
            }
        } else {
            // Shared devices get buttons from their permission flags. Presets and cruise are
            // assigned from support and then forced off, so they always end hidden.
            binding.isShareHasVoicePermissions = sharedDeviceCanVoiceIntercom && !DeviceConfig.notSupportTalk(mDeviceInfo)
            binding.ptzShow = sharedDeviceCanCloudControl && DeviceConfig.supportWheelControlPtz(mDeviceInfo)
            binding.viewBottom.binding.apply {
                ptzShow = sharedDeviceCanCloudControl && DeviceConfig.supportWheelControlPtz(mDeviceInfo)
                showPreset = DeviceConfig.supportPresetPosition(mDeviceInfo)
                showCruiseSet = DeviceConfig.supportCruiseSet(mDeviceInfo)
                showCloud = mDeviceInfo?.hasCloudStoragePermission() == true
                showMessage = mDeviceInfo?.hasAlarmPushMsgPermission() == true
                showSdPlayback = sharedDeviceCanPlaybackVideo
                showPreset = false
                showCruiseSet = false
                showInterCom = binding.isShareHasVoicePermissions
            }
            // Shared devices keep the current settings icon
            return
        }

        if (mDeviceInfo?.hasNew == true) {
            if (binding.threeType) {
                if (CommonManager.isCowelf() || CommonManager.isQiaoAn() || CommonManager.isDuYan()
                    || CommonManager.isDuoDuoJianKong(packageName) || CommonManager.isLenovoApp()
                ) {
                    binding.ivDeviceSetting.setImageResource(R.drawable.show_device_setting_up_write)
                } else {
                    binding.ivDeviceSetting.setImageResource(R.drawable.show_device_setting_up)

                }

            } else {
                binding.ivDeviceSetting.setImageResource(R.drawable.show_device_setting_up)
            }
        } else {
            if (binding.threeType) {
                if (CommonManager.isCowelf() || CommonManager.isQiaoAn() || CommonManager.isDuYan()
                    || CommonManager.isDuoDuoJianKong(packageName) || CommonManager.isLenovoApp()
                ) {
                    binding.ivDeviceSetting.setImageResource(R.drawable.show_device_setting_write)
                } else {
                    binding.ivDeviceSetting.setImageResource(R.drawable.show_device_setting)

                }
            } else {
                binding.ivDeviceSetting.setImageResource(R.drawable.show_device_setting)
            }
        }
    }


    private fun setSleep() {
        // Like setOffLine but shows the sleep view and sets isSleep, which livePlaying() reads to
        // block dual-picture mode.
        detachCamera()
        binding.liveEnable = false
        binding.viewBottom.enableLive = false

        binding.statusView.showSleep(true)
        binding.isSleep = true
        if (binding.recording) {
            enableRecording(false)
        }
        stopSpeaking()
        stopListening()
    }


    private fun setSupportPtzState(isSupportPtz: Boolean) {
        binding.steeringWheelView.setSupportPtzState(isSupportPtz)
        binding.steeringWheelViewLand.setSupportPtzState(isSupportPtz)
    }


    private fun setSwitchViewMargin() {
        // The switch button sits 12 dp above the bottom in one-plus-two mode and 52 dp otherwise.
        if (binding.onePlusTwoMode) {
            (binding.ivSwitch.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = resources.getDimensionPixelOffset(R.dimen.dp_12)
        } else {
            (binding.ivSwitch.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = resources.getDimensionPixelOffset(R.dimen.dp_52)
        }
    }


    private fun setVolume() {
        // Both volumes go in one call. On success the seek bars are redrawn from the fields; a
        // failure is ignored and the bar keeps its dragged value.
        myDeviceInfo?.let {
            liveService.setDeviceVolume(it, aoVolume, aiVolume, object : SetVolumeListener {
                override fun onSetVolumeSuccess() {
                    setVolume2View()
                }

                override fun onSetVolumeFailure(msg: String) {
                }
            })
        }
    }


    private fun setVolume2View() {
        // The volume answer can arrive after the screen closed, so views are written only while it
        // is alive.
        if (isExit) return
        binding.sbRadio.progress = aiVolume
        binding.tvRadioValue.text = "$aiVolume%"
        binding.sbSpeaker.progress = aoVolume
        binding.tvSpeakerValue.text = "$aoVolume%"
    }


    private fun setZoom(zoomValue: Int) {
        myDeviceInfo?.let {
            liveService.setOpticalZoom(it, zoomValue) { }
        }
    }

    private fun showAiBanner(data: QueryUserBannerResponse.Data?) {
        // The AI half shows only with an AI banner and a visible cloud entry. Without it, the
        // cloud banner takes the long background and the plain renew text.
        if (data == null) return
        binding.showAi = data.algUserBanner != null && binding.showCloud
        if (!binding.showAi) {
            binding.linCloudBg.setBackgroundResource(R.drawable.bg_cloud_banner_long)
            binding.tvRenew.visibility = View.VISIBLE
            binding.clRenewNow.visibility = View.GONE
        } else {
            binding.linCloudBg.setBackgroundResource(R.mipmap.bg_cloud_storage)
            binding.tvRenew.visibility = View.GONE
            binding.clRenewNow.visibility = View.VISIBLE
        }
        binding.tvAiTitle.text = data.algUserBanner?.title ?: ""
        binding.tvAiContent.text = data.algUserBanner?.content ?: ""
        binding.tvAiRenewNow.text = data.algUserBanner?.button ?: ""
    }


    private fun showBanner() {
        //二者都没有广告或者关闭了显示那么都不显示
        if (!binding.showAi && !binding.showCloud) {
            return
        }
        binding.showBanner = true
        binding.linLiveMenu.setBackgroundColor(resources.getColor(R.color.white))
    }


    fun showGuideLayout2(chain: PopChain) {
        // After layout, maxScroll is how far the bottom menu can scroll; for example 500 px of
        // content in a 360 px bar gives 140, so the curtain guide runs first. A value of 0 or less
        // goes straight to getZoomThree. During the guide the bar has 14 dp margins and 75 or 60
        // dp height, and once it is dismissed, 88 dp and no margins.
        binding.viewBottom.post {
            val viewHorizontal = binding.viewBottom.binding.viewHorizontal
            var width = viewHorizontal.getChildAt(0).width
            val maxScroll = width - viewHorizontal.width
            LogUtil.i("RtcLivePlayer", "maxScroll2 = $maxScroll")
            if (maxScroll <= 0) {
                //不滚动不显示引导
                getZoomThree(chain)
            } else {
                val  params = binding.viewBottom.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(QMUIDisplayHelper.dp2px(this, 14), 0, QMUIDisplayHelper.dp2px(this, 14), QMUIDisplayHelper.dp2px(this, 10))
                if (!binding.viewBottom.binding.onePlusTwoMode) {
                    if (binding.viewBottom.binding.showIndicator) {
                        params.height = QMUIDisplayHelper.dp2px(this, 75)
                    } else {
                        params.height = QMUIDisplayHelper.dp2px(this, 60)
                    }
                } else {
                    params.height = QMUIDisplayHelper.dp2px(this, 60)
                }
                binding.viewBottom.layoutParams = params
                binding.viewBottom.setBackgroundResource(R.drawable.bg_r8_ffffff)
                val curtain: Curtain = Curtain(this).with(binding.viewBottom).setTopView(R.layout.guide_four_bottom_layout)
                    .addOnTopViewClickListener(R.id.guide_know_tv) { view: View?, iGuide: IGuide ->
                        iGuide.dismissGuide()
                        binding.viewBottom.setBackgroundResource(R.color.white)
                        val  viewParams = binding.viewBottom.layoutParams as ViewGroup.MarginLayoutParams
                        params.height = QMUIDisplayHelper.dp2px(this, 88)
                        viewParams.setMargins(0, 0, 0, 0)
                        binding.viewBottom.layoutParams = params
                        getZoomThree(chain)
                    }
                curtain.show()
            }
        }
    }


    private fun showLoadingWithTimeout() {
        binding.statusView.showLoading(true)
    }


    private fun showMediaController(show: Boolean = false) {
        // Does nothing while the preset popup is open; show true forces the bar on and false
        // toggles it. Single-lens devices cancel any pending hide and, if the bar is now shown,
        // hide it again after 5000 ms. Monitor names follow the bar.
        if (presentFunction.isPresetOpen) return
        if (show) {
            binding.showMediaController = true
        } else {
            binding.showMediaController = !binding!!.showMediaController!!
        }
        if (myDeviceInfo?.deviceType == MYDeviceTypeEnum.CAMERA_SINGLE) {
            binding.multiMonitor.removeCallbacks(hideControllerRunnable)
            if (binding.showMediaController!!) {
                binding.multiMonitor.postDelayed(hideControllerRunnable, 5000)
            }
        }
        binding.multiMonitor.showMonitorNames(binding!!.showMediaController!!)
    }


    /**
     * 显示设备过曝开关点
     */
    private fun showOverExposure(exposure: Int?) {
        // Type 0 treats exposure 1 as over-exposed. Types 2 and 4 read bits 1 to 3 for three
        // views; for example 6 sets bits 1 and 2, so the first two show and the third does not.
        // Type 1 uses 2 for the first view, 4 for the second and 6 for both.
        when (myDeviceInfo?.deviceType?.switchRtcCameraType()) {
            0 -> {
                isOverExposureShowed = exposure == 1
                binding.multiMonitor.showOverExposure(isOverExposureShowed)
            }
            2, 4 ->
                if (exposure != null) {
                    if (decimalConversion(exposure, 1)
                        || decimalConversion(exposure, 2)
                        || decimalConversion(exposure, 3)
                    ) {
                        isOverExposureShowed = true
                    }
                    binding.multiMonitor.showOverExposure(
                        decimalConversion(exposure, 1),
                        decimalConversion(exposure, 2),
                        decimalConversion(exposure, 3)
                    )
                }
            1 -> {
                if (exposure == 2 || exposure == 6 || exposure == 4 || exposure == 6) {
                    isOverExposureShowed = true
                }
                binding.multiMonitor.showOverExposure(
                    exposure == 2 || exposure == 6,
                    exposure == 4 || exposure == 6
                )
            }
        }
    }


    /**
     * 判断是否显示过云台校准
     */
    private fun showPtzCalibrateDialog(): Boolean {
        // Prefers the intent from onNewIntent. With neither intent it reports no calibration, and
        // the guide may then show.
        val intentFrom = newIntent ?: intent ?: return false
        return getMPtzCalibrateHelper().shouPtzCalibrateDialog(intentFrom)
    }


    /**
     * 显示开启
     */
    private fun showRedPkg(info: NewDeviceInfo?): Boolean {
        // True only when isClaimVas is the text true, ignoring case, and the cloud service is not
        // opened.
        if (info == null) return false
        return "true".equals(
            info.isClaimVas, ignoreCase = true
        ) && CSDisplay.vasNotOpened(info!!.csDisplay)
    }


    /**
     * 展示切换设备的PopUpWindow
     */
    fun showSpinnerWindow() {
        // Marks the current device by comparing its uId with each entry's deviceId before handing
        // the list to the popup.
        if (!isFinishing && !isDestroyed) {
            val popWindow = spinnerPopWindow
            popWindow.setHeight(this, binding.viewTitle)
            switchDeviceList?.forEach {
                it.isCheck = mDeviceInfo?.uId?.equals(it.deviceId) == true
            }
            spinnerPopWindow.setDataList(switchDeviceList)
            spinnerPopWindow.showAsDropDown(binding.viewTitle)
        }
    }


    private fun showWhistlingNoiseDialog() {
        // The flag is cleared before showing, so the noise tip appears once. The voiceIntercom tap
        // that showed it does not start talking.
        SharedPrefsManager.putBoolean("is_show_whistling_noise_dialog", false)
        //显示提示
        WhistlingNoiseDialog(this).show()
    }


    private fun showZoomView(show: Boolean) {
        // Single-lens devices use the tvZoomSet button; other types let the multi-monitor show
        // zoom.
        if (myDeviceInfo?.deviceType == MYDeviceTypeEnum.CAMERA_SINGLE) {
            binding.tvZoomSet.setVisible(show)
        } else {
            binding.multiMonitor.setSupportZoom(show)
        }
    }


    @PermissionUtil.PermissionHelper(permissionResult = true, requestCode = 2)
    private fun startSpeaking() {
        // 单向对讲不执行
        if (isTalkSimplex) {
            return
        }
        if (binding.fourSelected) {
            binding.fourPictureView.intercom(true, object : MYIntercomListener {
                override fun onResult(isSuccess: Boolean) {
                    if (isSuccess) {
                        speeking = true
                        updateSpeakingUI(speeking)
                    }
                }
            })
        } else {
            myDeviceInfo?.let {
                // Device sound is turned on first when it is off. speeking and the intercom UI
                // change only after the service reports success.
                if (!binding.isOpenSound) {
                    liveService.voiceMonitor(it)
                    binding.isOpenSound = true
                }

                liveService.apply {
                    intercom(it, isTalkSimplex, object : MYIntercomListener {
                        override fun onResult(isSuccess: Boolean) {
                            if (isSuccess) {
                                speeking = true
                                updateSpeakingUI(speeking)
                            }
                        }
                    })
                }
            }
        }
    }


    /**
     * 停止对讲
     */
    private fun stopSpeaking() {
        // Acts only after a successful start. One flavour refreshes the speaking UI and talk mode;
        // the others also clear the intercom flags on both bars. Both paths reset isTalkSimplex
        // from the device and end any touch call.
        if (speeking) {
            speeking = false
            if (binding.fourSelected) {
                binding.fourPictureView.intercom(false, null)
            } else {
                myDeviceInfo?.let {
                    liveService.stopIntercom(it)
                }
            }

            if (CommonManager.isCowelf()) {
                updateSpeakingUI(speeking)
            }

            if(CommonManager.isCowelf()){
                isTalkSimplex = DeviceConfig.isTalkSimplex(mDeviceInfo)
                isOnTouchCall = false
                initIntercomUI()
            }else {
                isTalkSimplex = DeviceConfig.isTalkSimplex(mDeviceInfo)
                isOnTouchCall = false

                binding.intercom = false
                binding.viewBottom.binding.intercom = false

                initIntercomUI()
                updateSpeakingUI(speeking)
            }

        }
    }


    /**
     * 停止所有事件
     */
    private fun stopAllEvent() {
        // enableRecording(false) returns at once when not recording, and recording is forced false
        // afterwards in every case.
        binding.liveEnable = false
        binding.viewBottom.enableLive = false
        enableRecording(false)
        binding.recording = false
        //停止对讲
        stopSpeaking()
        //停止播放声音
        stopListening()
    }


    private fun stopEventWhenCancelFullScreen() {
        binding.viewBottom.enableLive = false
    }


    /**
     * 停止播放声音
     */
    private fun stopListening() {
        // The flag is cleared first, and the stop goes to whichever view set is active.
        binding.isOpenSound = false
        if (binding.fourSelected) {
            binding.fourPictureView.enableSound(false)
        } else {
            myDeviceInfo?.let {
                liveService.stopVoiceMonitor(it)
            }
        }
    }


    private fun toBuyCloudActivity() {
        // Needs a csDisplay value. OLD_CS devices open CloudCardActivity with page_type "2";
        // others get csBuyGuide set to OPEN and go through Router.
        if (!TextUtils.isEmpty(mDeviceInfo?.csDisplay)) {
            Intent().run {
                putExtra("DEVICE_INFO", mDeviceInfo)
                if ("OLD_CS".equals(mDeviceInfo?.csType, true)) {
                    //老版本云存，直接跳旧的购买页面
                    startActivity(Intent(this@CameraLivePlayerActivity, CloudCardActivity::class.java).apply {
                        putExtras(Bundle().apply {
                            putString("page_type", "2")
                            putSerializable("DEVICE_INFO", mDeviceInfo)
                        })
                    })
                } else {
                    mDeviceInfo?.csBuyGuide = "OPEN"
                    Router.toBuyCloudActivity(this@CameraLivePlayerActivity, mDeviceInfo, false)
                }
            }
        }
    }


    /**
     * 按住时每300毫秒重复执行一次runnable
     *
     * @param runnable
     */
    private fun updateAddOrSubtract(runnable: Runnable) {
        mDeviceInfo?.let { info ->
            if (info.ptzCoverState == 1) {
                ToastUtil.showToast(resources.getString(R.string.privacy_masking_open_function_no_use))
                return
            }
        }
        if (!binding.liveEnable) return
        stopAddOrSubtract()
        scheduledExecutor = Executors.newSingleThreadScheduledExecutor()
        scheduledExecutor?.scheduleWithFixedDelay(runnable, 0, 300, TimeUnit.MILLISECONDS)
    }


    private fun stopAddOrSubtract() {
        scheduledExecutor?.shutdownNow()
        scheduledExecutor = null
    }


    /**
     * 重新读取设备信息并更新标题
     */
    private fun updateDeviceInfo() {
        // Called from onRestart to pick up a changed nickname. myDeviceInfo is not rebuilt here
        // and keeps its earlier SDK form.
        mDeviceInfo?.let {
            mDeviceInfo = MainPageHelper.getDeviceInfoById(it.uId)
            binding.tvTitle.text = mDeviceInfo?.nickName
        }
    }


    /**
     * 读取配置，决定是否用新的四分屏逻辑（默认开启）
     */
    fun configShowNewFourPic(): Boolean {
        // True only when the feature is supported and multiscreenSwitch is "1", which is also its
        // default.
        val multiscreenSwitch = SharedPrefsManager.getString("multiscreenSwitch", "1")
        val isSupport = ControlFunctionsHelp.supportNewFourPics()
        return isSupport && "1" == multiscreenSwitch
    }


    fun decimalConversion(num: Int, bitIndex: Int): Boolean {
        // 2^bitIndex is the mask. The infix and binds tighter than ==, so this tests (num and
        // mask) == mask; for example num 6 with bit 2 gives mask 4 and true, and bit 3 gives mask
        // 8 and false.
        val recording = 2.0.pow(bitIndex.toDouble()).toInt()
        return num and recording == recording
    }


    fun updateQualityUi(q: Int) {
        // The code is stored even when it has no label. 1 shows hd, 2 sd, 3 super clear and 6
        // automatic; any other code keeps the old text.
        curQuality = q
        when (q) {
            1 -> binding.tvQuality.setText(R.string.hd)
            2 -> binding.tvQuality.setText(R.string.sd)
            3 -> binding.tvQuality.setText(R.string.super_clear)
            6 -> binding.tvQuality.setText(R.string.automatic)
        }
    }


    fun updatePtz(control: MYPtzControlEnum) {
        // Needs live state and both device forms. The helper performs the move; the two zeros are
        // passed as they are.
        if (!binding.liveEnable) return
        val myDeviceInfo = myDeviceInfo ?: return
        val deviceInfo = mDeviceInfo ?: return
        getPtzHelper().updateAddOrSubtract(control, myDeviceInfo, deviceInfo, 0, 0)
    }


    /**
     * PTZ停止控制
     */
    fun stopPtz() {
        if (!binding.liveEnable) return
        myDeviceInfo?.let { info ->
            getPtzHelper().ptzControlStop(info, false)
        }
    }


    private fun updateVolumePosition() {
        // Vertical bias of the volume panel: 0.79 for three-monitor devices outside one-plus-two
        // mode, then 0.44 with view 1 full screen. With no view full screen it is 0.5 for
        // single-monitor and 0.7 for others, and any other full-screen view gives 0.655.
        val bias = if ((isThreeMonitor(myDeviceInfo) && !binding.onePlusTwoMode)) {
            0.79f
        } else if (binding.multiMonitor.currentFullScreen == 1) {
            0.44f
        } else if (binding.multiMonitor.currentFullScreen == 0) {
            if (isSingleMonitor(myDeviceInfo)) {
                0.5f
            } else {
                0.7f
            }
        } else {
            0.655f
        }
        binding.rlVolume.updateLayoutParams<ConstraintLayout.LayoutParams> {
            verticalBias = bias
        }
    }


    private fun updateSpeakingUI(isIntercom: Boolean) {

        // Simplex talk returns here; its intercom flags are set by the voiceTouchHelper start
        // lambda instead.
        if (isTalkSimplex) return
        LogUtil.d("RtcLivePlayer", "setIntercom:$isIntercom")

        binding.intercom = isIntercom
        binding.viewBottom.binding.intercom = isIntercom
        initIntercomUI()
    }


    fun updateTimerDisplay(durationMs: Long, view: View) {
        val tvTime1: TextView? = view.findViewById<TextView>(R.id.tv_time_1)
        val tvTime2: TextView? = view.findViewById<TextView>(R.id.tv_time_2)
        val tvTime3: TextView? = view.findViewById<TextView>(R.id.tv_time_3)
        val tvTime4: TextView? = view.findViewById<TextView>(R.id.tv_time_4)
        val tvTime5: TextView? = view.findViewById<TextView>(R.id.tv_time_5)
        val tvTime6: TextView? = view.findViewById<TextView>(R.id.tv_time_6)
        val millsOfDay = 1000 * 60 * 60 * 24     // 86400000ms
        val millsOfHour = 1000 * 60 * 60         // 3600000ms
        val millsOfMinute = 1000 * 60        // 60000ms
        val millsOfSecond = 1000

        // Splits the duration into days, hours, minutes and seconds. For example 90,061,000 ms is
        // 1 d 1 h 1 min 1 s and shows 01 day 01 hour 01 minutes. Under a day it shows hours,
        // minutes and seconds: 3,725,000 ms gives 01, 02 and 05. Missing text views are skipped.
        val days = (durationMs / millsOfDay).toInt()
        val hours = ((durationMs % millsOfDay) / millsOfHour).toInt()
        val minutes = (((durationMs % millsOfDay) % millsOfHour) / millsOfMinute).toInt()
        val seconds = ((((durationMs % millsOfDay) % millsOfHour) % millsOfMinute) / millsOfSecond).toInt()
        if (days > 0) {
            tvTime1?.let {
                it.text = String.format(Locale.getDefault(), "%02d", days)
            }
            tvTime2?.let {
                it.text = ResUtils.getString(R.string.day)
            }
            tvTime3?.let {
                it.text = String.format(Locale.getDefault(), "%02d", hours)
            }
            tvTime4?.let {
                it.text = ResUtils.getString(R.string.hour)
            }
            tvTime5?.let {
                it.text = String.format(Locale.getDefault(), "%02d", minutes)
            }
            tvTime6?.let {
                it.text = ResUtils.getString(R.string.minutes)
            }
        } else {
            tvTime1?.let {
                it.text = String.format(Locale.getDefault(), "%02d", hours)
            }
            tvTime2?.let {
                it.text = ResUtils.getString(R.string.hour)
            }
            tvTime3?.let {
                it.text = String.format(Locale.getDefault(), "%02d", minutes)
            }
            tvTime4?.let {
                it.text = ResUtils.getString(R.string.minutes)
            }
            tvTime5?.let {
                it.text = String.format(Locale.getDefault(), "%02d", seconds)
            }
            tvTime6?.let {
                it.text = ResUtils.getString(R.string.lock_second_unit)
            }
        }
    }

    fun deviceSolutionSwitchingResp(event: DeviceSolutionSwitchingResp) {
        // When the helper accepts the switch event, everything stops and the stream is released.
        // changeDeviceClick keeps onStop and onDestroy from pausing or releasing again.
        if (DeviceFunctionHelper.receivedSwitchEvent(this@CameraLivePlayerActivity, event, mDeviceInfo)) {
            stopAllEvent()
            detachCamera()
            changeDeviceClick = true
            liveService.releasePlay()
        }
    }


    fun getBatteryResponse(resp: BatteryResp?) {
        // Only a successful reply from this device's id updates the battery views.
        if (resp != null && resp.status == 0 && resp.from_id == mDeviceInfo!!.deviceid) {
            val chargingStatus = resp.chargingStatus
            val capacity = resp.capacity
            setPowerUI(chargingStatus, capacity)
        }
    }


    fun getCameraOnlineStatusResponse(resp: CameraOnlineStatusResp?) {
        // Only the top screen reacts, and only to a successful reply for this device. 0 puts the
        // screen to sleep, 1 restarts playback if not already live, and any other value stops
        // everything and shows offline.
        if (!JActivityManager.isTopActivity(this@CameraLivePlayerActivity)) {
            return
        }
        if (resp != null && resp.status == 0 && resp.from_id == mDeviceInfo?.deviceid) {
            val status = resp.getDevice_status()
            LogUtil.i("RtcLivePlayer", "订阅回调：mqtt " + status)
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
        // On status 0 the preset list is rebuilt from the coordinates, each with its snapshot path
        // built from uId and id; any other status keeps the old list.
        LogUtil.i("RtcLivePlayer", "获取预置位")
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


    /**
     * The base class may rotate the screen only while the stream is live.
     */
    override fun isCanScreenChanged(): Boolean {
        return binding.liveEnable
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Code 56 is the settings request. Cancel finishes this screen too. OK with a device
        // updates it, and if the out-load view is showing, the flow or card query runs again at
        // once.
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
        // Back unwinds one layer at a time: full screen, then a single enlarged view, then the
        // device list. The screen closes only when dismissPreset() returns true: after binding it
        // clears to the main page, otherwise it returns the mask mode, video switch and id.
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
        // The orientation is read from resources.configuration. Landscape selects the PTZ button,
        // shows the wheel when allowed, resets exposure and closes the device list; portrait
        // clears the full-screen flags. The small PTZ check runs in both cases.
        super.onConfigurationChanged(newConfig)
        val configuration = resources.configuration
        medialControllerHelper.hideQualityDialog()
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            LogUtil.i("RtcLivePlayer", "当前是横屏")
            binding.setFullScreen(true)
            binding.ivFullScreen.isSelected = true
            binding.multiMonitor.setFullScreen(true)
            changeBar(true)
            binding.ivLandPtz.isSelected = true
            if (CommonManager.isCowelf()) {
                if (DeviceConfig.supportWheelControlPtz(mDeviceInfo) && binding.getPtzShow()) {
                    binding.steeringWheelViewLand.setVisibility(View.VISIBLE)
                } else {
                    binding.steeringWheelViewLand.setVisibility(View.GONE)
                }
            } else {
                if (getShouldShowPtz() && binding.getPtzShow()) {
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
        // A bus connect event acts only if this screen is on top, not throttled, not already live
        // and more than 3000 ms past onCreate. A disconnect while network info is 0 or 1 detaches
        // and reattaches the device.
        if (!AppUtil.isTopActivity(this)) {
            return
        }
        if (!CommonUiHelper.interruptOverClick(false)) {
            return
        }
        if (binding.liveEnable) {
            return
        }
        if (System.currentTimeMillis() - loadTime < 3000) {
            return
        }
        val connected = event.status
        LogUtil.d("RtcLivePlayer", "connected = $connected")
        if (!connected) {
            val network = NetWorkUtil.getNetWorkInfo(this)
            LogUtil.i("RtcLivePlayer", "network = $network")
            if (network == 0 || network == 1) {
                detachCamera()
                attachCamera(myDeviceInfo)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Order matters here. binding comes before anything touches views, and curQuality before
        // medialControllerHelper can capture it. loadTime starts the 3 s reconnect guard.
        // initIntent fills the device fields that initView, initData and initCamera read. One
        // flavour starts at quality 1 with the hd label, the others at 3.
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_camera_live_player)
        if (CommonManager.isCowelf()) {
            curQuality = 1
            binding.tvQuality.text = getString(R.string.hd)
        } else {
            curQuality = 3
        }
        loadTime = System.currentTimeMillis()
        initIntent(intent)
        initView()
        initListener()
        initData()
        initCamera(myDeviceInfo)
        // Forcing the lazy registers the calibrate helper with the lifecycle before onStart
        // attaches the camera.
        lifecycle.addObserver(mPtzCalibrateHelper.value)
    }


    override fun onDestroy() {
        // detachCamera runs before the task check. The service is released only when this screen
        // did not already release it and the running task list is empty. The preset function is
        // unregistered only if it was created.
        super.onDestroy()
        detachCamera() //释放播放器
        val am: ActivityManager? = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        val runningTaskInfos = am?.getRunningTasks(5)
        val runningTaskSize = runningTaskInfos?.size
        detachCamera()
        if (!changeDeviceClick) {
            if (runningTaskSize != null && runningTaskSize == 0) {
                liveService.releasePlay()
            }
        }
        if (null != mDeviceInfo && presentFunctionLazy.isInitialized()) {
            EventBus.getDefault().unregister(presentFunction)
        }
    }


    override fun onGetBannerContentFail() {
        binding.showBanner = false
    }


    /**
     * Ignored after the screen closes, and a null payload changes nothing. The cloud half is
     * filled before the AI half because showAiBanner reads the showCloud value that cloudState
     * sets.
     */
    override fun onGetBannerContentSuccess(bannerData: QueryUserBannerResponse.Data?, index: Int) {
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


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkChangeEvent(event:NetworkChangeEvent){
        LogUtil.i("RtcLivePlayer", "网络是否连上11，hasNetWork = " + event.isConnected)
        if (!JActivityManager.isTopActivity(this)) return
        if (event.isConnected){
            attachCamera(myDeviceInfo)
        }else{
            setOffLine()
        }
    }


    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent?) {
        // Stores the intent for the calibration check and refreshes the touch-call flag; the
        // device id is not re-read.
        super.onNewIntent(intent)
        newIntent = intent
        isOnTouchCall = newIntent?.getBooleanExtra("isTouchInCall", false) ?: false
    }


    override fun onPause() {
        super.onPause()
        // The volume panel closes whenever the screen pauses.
        closeVolume()
    }


    override fun onRestart() {
        super.onRestart()
        updateDeviceInfo()
    }


    override fun onResume() {
        super.onResume()
        checkIfShowSmallPtz()
    }


    override fun onStart() {
        super.onStart()
        // reconnectFlag re-arms the unattended check. After SD playback the surfaces are rebuilt
        // before the camera attaches.
        reconnectFlag = true
        if (!mIsInit) {
            liveScene = if (BaseApplication.fromBackgroundToForeground) "live_onResume" else "live_onBackwards"
        }
        if (is2Playback) initTextureView()
        is2Playback = false
        attachCamera(myDeviceInfo)
        mIsInit = false
    }


    override fun onStop() {
        super.onStop()
        // Always detaches. With SD playback on top it only sets is2Playback and leaves the service
        // running. Otherwise, unless the device was swapped, it cancels the unattended check and
        // pauses playback.
        detachCamera()
        if (JActivityManager.getTopActivity() is CameraSdCardPlaybackActivity) {
            is2Playback = true
            return
        }
        if (!changeDeviceClick) {
            is2Playback = false
            binding.multiMonitor.removeCallbacks(runnable)
            liveService.pausePlay()
        }
    }


    override fun screenChange(isPortrait: Boolean, orientation: Int) {
        super.screenChange(isPortrait, orientation)
        // Sensor rotation: portrait leaves four-picture mode and full screen, and landscape enters
        // full screen with the reported orientation.
        if (isPortrait) {
            binding.fourSelected = false
            binding.fourPictureView.destroyFourCamera()
            cancelFullScreenPre()
        } else {
            setFullScreen(orientation)
        }

    }


    fun quitFullScreenOnFourCameraView() {
        // Tears down four-picture mode and leaves full screen if needed. It then resets the
        // monitor and reattaches through exitFourCamera. Finally it closes the device list (white
        // title style except for one flavour) and the preset popup.
        binding.fourPictureView.destroyFourCamera()
        binding.fourSelected = false
        if (binding.fullScreen) {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            cancelFullScreenPre()
        }
        binding.multiMonitor.resetVideoMonitor()
        exitFourCamera()
        if (spinnerPopWindow.isShowing) {
            binding.tvTitle.tag=true
            if (CommonManager.isCowelf()) {
                changeTitleBar(false)
            } else
                changeTitleBar(true)
            spinnerPopWindow.dismiss()
        }
        dismissPreset()
    }



    fun setPreviewDefinition(definition: Int) {
        // Known codes map to their enum and anything else becomes HIGH. The result callback
        // ignores isSuccess and always shows tempQuality, not definition.
        myDeviceInfo?.let { mDeviceInfo ->
            val def = when (definition) {
                MYVideoDefinitionEnum.AVIOCTRL_QUALITY_LOW.code -> MYVideoDefinitionEnum.AVIOCTRL_QUALITY_LOW
                MYVideoDefinitionEnum.AVIOCTRL_QUALITY_SUPER.code -> MYVideoDefinitionEnum.AVIOCTRL_QUALITY_SUPER
                MYVideoDefinitionEnum.AVIOCTRL_QUALITY_AUTO.code -> MYVideoDefinitionEnum.AVIOCTRL_QUALITY_AUTO
                else -> MYVideoDefinitionEnum.AVIOCTRL_QUALITY_HIGH
            }
            liveService.setVideoDefinition(mDeviceInfo, def, object : MYSetVideoDefinitionListener {
                override fun onResult(isSuccess: Boolean) {
                    updateQualityUi(tempQuality)
                }
            })
        }
    }


    fun setPrivacyMaskResp(event: PrivacyMaskSetResp) {
        // Replies for other devices are dropped; the rest is applied on the UI thread after 100
        // ms.
        if (event.from_id != mDeviceInfo?.deviceid) return
        LogUtil.d("RtcLivePlayer", "隐私遮蔽~~~" + Gson().toJson(event))
        HandlerTools.getInstance().postDealyToUi({ applyPrivacyMaskResp(event, this@CameraLivePlayerActivity) }, 100)
    }



    fun videoClick(view: View?) {
        // Throttled to one tap per 3000 ms, and it needs live or four-picture mode plus storage
        // permission. Starting also needs PlayerUtil.getAvailableSize() above 300; start and stop
        // both show toasts.
        if (!CommonUiHelper.interruptOverClick(true, 3000L)) return
        if (!binding.liveEnable && !binding.fourSelected) return

        if (!hasWriteExternalStoragePermission(
                getString(R.string.str_redorwrite_description),
                getString(R.string.str_unopened_redorwrite_perssion),
                getString(R.string.str_redorwrite_perssion),
                0
            )
        ) {
            return
        }
        if (binding.recording) {
            enableRecording(false, true)
        } else {
            val size = PlayerUtil.getAvailableSize()
            if (size > 300L) {
                enableRecording(true, true)
            } else {
                ToastUtil.showToast(getText(R.string.recording_tips_size).toString())
            }

        }
    }


    fun voiceIntercom(showToast: Boolean) {
        // Blocked under the privacy cover, and when neither live nor in four-picture mode. While
        // talking, a tap stops sound and intercom. Otherwise the first tap shows the noise tip
        // instead of starting, unless in a touch call or called without toast. With audio
        // permission talk starts; without it the talk mode resets.
        if (mDeviceInfo?.ptzCoverState == 1) {
            ToastUtil.showToast(this.resources.getString(R.string.privacy_masking_open_function_no_use))
            return
        }
        if (!binding.liveEnable && !binding.fourSelected) return

        if (speeking) {
            if (CommonManager.isCowelf()) {
                myDeviceInfo?.let { mDeviceInfo ->
                    liveService.stopIntercom(mDeviceInfo)
                }
            }
            if (showToast) ToastUtil.showToast(getString(R.string.stopping))
            stopListening()
            stopSpeaking()
        } else {
            if (SharedPrefsManager.getBoolean("is_show_whistling_noise_dialog", true)
                && !isOnTouchCall && showToast
            ) {
                showWhistlingNoiseDialog()
            } else {
                if (hasRecordAudioPermission(
                        getString(R.string.audio_permission_hint),
                        getString(R.string.audio_permission_title),
                        getString(R.string.audio_permission_content)
                    )
                ) {
                    if (showToast) ToastUtil.showToast(getString(R.string.opennig))
                    startSpeaking()
                } else {
                    isOnTouchCall = false
                    isTalkSimplex = DeviceConfig.isTalkSimplex(mDeviceInfo)
                    initIntercomUI()
                }
            }
        }
    }


    private fun setFakePTZControl(i: Int) {}


    override fun useEvenusetBus(): Boolean {
        return false
    }
}
