/*
 * Plays back a camera's SD-card recordings for one day and shows the live stream around them,
 * switching between the two through mVideoType and mPlaybackState. onCreate resolves the device
 * from the intent, builds the UI and binds the monitor views, and onStart attaches the camera. The
 * first decoded frame (onDeviceConnected) asks for the SD-card status; on a normal card this loads
 * the day's recording list and then each event type's detection list onto the portrait and
 * landscape time rulers and the event list. Seeks from onSeekTime, the seek bar and the replay
 * button end in startPlayback, device answers arrive in handlePlaybackCallback, and device time
 * reports move the rulers through setCursorTime.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc

import com.belvirex.androidmysdk.init.LiveServiceFactory
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.live.bean.SDCardStatusEnum
import com.belvirex.qiaoanzhilian.ali.original.GetEventType
import com.belvirex.qiaoanzhilian.databinding.ActivityCameraSdPlaybackBinding
import com.belvirex.qiaoanzhilian.ui.activity.helper.PopupwindowHelper
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerStatus
import com.belvirex.qiaoanzhilian.ui.activity.play.event_list.EventListInfo
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.queue.PopWinQueue
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import java.util.Calendar
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.belvirex.basic.log.LogUtil
import com.belvirex.biz_dm.config.DeviceConfig
import com.belvirex.common.util.DateUtil
import com.belvirex.lib_common_ui.callback.OnItemClickListener
import com.belvirex.lib_common_ui.dialog.DatePickerBottomPopup
import com.belvirex.lib_common_ui.dialog.SelectEventTypeListPopup
import com.belvirex.lib_common_ui.dialog.SelectMultiplyLandPopup
import com.belvirex.lib_common_ui.dialog.SelectMultiplyPopup
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ali.data.bean.RingTypeBean
import com.belvirex.qiaoanzhilian.ui.activity.event_list_mode.EventListMode
import com.belvirex.qiaoanzhilian.ui.activity.helper.PlayNextVideoHelper
import com.belvirex.lib_common_ui.view.datepicker.DayInfo
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.NewDeviceSettingActivity
import kotlin.jvm.internal.Ref
import com.belvirex.qiaoanzhilian.ui.activity.jartc.helper.Gun2TimeHelper
import com.belvirex.qiaoanzhilian.ui.activity.jartc.helper.MedialControllerHelper
import com.belvirex.qiaoanzhilian.ui.activity.play.CloudViewModel
import com.belvirex.qiaoanzhilian.ui.activity.play.event_list.EventListRecycleAdapter
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import com.belvirex.androidmysdk.live.bean.cardback.AlarmRecordTimeBean
import com.belvirex.basic.util.StatusBarUtil
import com.belvirex.common.CommonManager
import com.belvirex.common.util.NetworkUtil
import com.belvirex.common.util.SDCardUtil
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.belvirex.lib_common_ui.util.TimeUtil
import com.belvirex.qiaoanzhilian.ui.activity.play.CommonUiHelper
import android.util.Log
import com.belvirex.androidmysdk.live.bean.PlayBackCommandEnum
import com.belvirex.androidmysdk.live.bean.PlaybackBean
import com.belvirex.androidmysdk.live.iface.LiveServiceInterface
import com.belvirex.androidmysdk.live.iface.MYLiveServiceInterface
import com.belvirex.androidmysdk.live.listener.MYGetDetectEventVideoListener
import com.belvirex.androidmysdk.live.listener.MYGetMoveDetectListListener
import com.belvirex.androidmysdk.live.listener.MYGetRecordFilesListListener
import com.belvirex.lib_common_ui.dialog.NormalDialog
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerUtil
import com.belvirex.qiaoanzhilian.ui.activity.play.control.status.StatusManager
import java.util.ArrayList
import com.belvirex.androidmysdk.live.bean.MYDeviceTypeEnum
import com.belvirex.androidmysdk.live.listener.MYMonitorListener
import com.belvirex.androidmysdk.live.listener.MyRegisterCameraTimeListener
import com.belvirex.androidmysdk.live.listener.VideoSizeListener
import com.belvirex.androidmysdk.live.view.MYVideoMonitor
import com.belvirex.basic.app.PlayHelp
import com.belvirex.basic.arch.ext.setVisible
import com.belvirex.basic.broadcast.NetWorkUtil
import com.belvirex.basic.util.HandlerTools
import com.belvirex.jp2p.switchRtcCameraType
import com.belvirex.lib_common_ui.util.ResUtils
import com.belvirex.qiaoanzhilian.ui.activity.play.pano.SnapshotHelper
import android.text.TextUtils
import com.belvirex.biz.main_page.MainPageHelper
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.DeviceSettingEntity
import com.belvirex.qiaoanzhilian.ali.view.setting.sdcard.NewSDCardActivity
import com.belvirex.qiaoanzhilian.ui.activity.helper.DialogHelper
import android.widget.SeekBar
import androidx.recyclerview.widget.GridLayoutManager
import com.belvirex.basic.arch.ext.setInVisible
import com.belvirex.qiaoanzhilian.ali.original.constant.Constants
import com.belvirex.qiaoanzhilian.ali.original.enums.EventType
import com.belvirex.qiaoanzhilian.ali.original.utils.ScreenUtil
import com.belvirex.qiaoanzhilian.ali.router.MixStacksManager
import com.belvirex.qiaoanzhilian.ali.view.setting.share.NewShareDeviceActivity
import com.raldatro.lib_common_data.constant.SharePermission
import androidx.activity.result.ActivityResult
import com.belvirex.androidmysdk.setting.globalListener.bean.CameraOnlineStatusResp
import com.belvirex.androidmysdk.setting.globalListener.bean.GetCameraOnlineStatusListener
import com.belvirex.basic.data.prefs.SharedPrefsManager
import com.belvirex.qiaoanzhilian.ali.router.Router
import com.belvirex.qiaoanzhilian.ui.activity.cloud.CloudVideoListActivity
import com.belvirex.qiaoanzhilian.ui.activity.helper.P2pDataHelp
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp
import com.raldatro.lib_common_data.bean.cloud.CSDisplay
import com.raldatro.lib_common_data.bean.v3.CsPromptMessageResponse
import java.util.Date
import com.belvirex.androidmysdk.live.bean.MYConnectEnum
import com.belvirex.androidmysdk.live.bean.MYConnectErrorEnum
import com.belvirex.androidmysdk.live.bean.MYPlayOption
import com.belvirex.androidmysdk.live.bean.MyConnectState
import com.belvirex.androidmysdk.live.listener.MYConnectListener
import com.belvirex.androidmysdk.live.listener.MYScreenRecordListener
import com.belvirex.basic.arch.ext.isVisible
import com.belvirex.jp2p.RtcCameraManager
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.UsePhoneDataDialogBuilder
import com.raldatro.lib_mqtt.global.CameraStatus
import android.graphics.Bitmap
import com.belvirex.androidmysdk.cls.MainEventClsLogger
import com.belvirex.lib_common_ui.UnattendedDialog
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.P2pPlayHelper
import com.belvirex.qiaoanzhilian.ui.activity.jartc.helper.DeviceFunctionHelper
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView
import java.io.File
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import com.belvirex.androidmysdk.live.bean.MYPlaybackMultipleEnum
import com.belvirex.basic.util.QMUIDisplayHelper
import com.belvirex.lib_common_ui.dialog.WhistlingNoiseDialog
import com.belvirex.androidmysdk.setting.bean.live.battery.BatteryResp
import com.belvirex.androidmysdk.setting.bean.live.battery.GetBatteryListener
import com.belvirex.qiaoanzhilian.ui.activity.JActivityManager
import kotlin.math.pow
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.belvirex.androidmysdk.BaseApplication
import com.belvirex.androidmysdk.live.bean.MYVideoDefinitionEnum
import com.belvirex.androidmysdk.live.listener.MYSetVideoDefinitionListener
import com.belvirex.basic.broadcast.NetworkChangeEvent
import com.belvirex.common.util.AppUtil
import com.belvirex.qiaoanzhilian.BelvirexApplication
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CameraSdCardPlaybackActivity : BelvirexKtActivity() {
    /**
     * Set by the RECORD_PLAY_FORWARD_2/4/16 callbacks and cleared by RECORD_PLAY_FORWARD and
     * playbackEnd. videoClick reads it so that a recording started during fast playback does not
     * turn device audio on first.
     */
    internal var isPlayBackFast = false

    /**
     * 回放数据当天零点时间（秒）
     */
    internal var mSearchDataZeroTime: Long = 0

    /**
     * Shown as the end label of event-list playback, both when a clip ends (eventListPause) and
     * when the seek bar or replay button restarts it.
     */
    var mEndTime: Long = 0

    /**
     * Length of the current event-list clip. It is the seek bar's maximum, and videoClick refuses
     * to record when mDuration - timeCount is 4 or less; for example 30 - 27 = 3 is refused.
     */
    var mDuration: Long = 0L

    /**
     * Base time for the event-list begin label; the seek bar handler shows mCurrentTime plus the
     * dragged progress.
     */
    var mCurrentTime: Long = 0

    /**
     * Start of the event-list playback window. It is passed to every recordReplayStart call, and
     * seek bar positions are added to it to form the playback start.
     */
    var startEventLiseTime: Long = 0

    /**
     * End of the event-list playback window, passed alongside startEventLiseTime to
     * recordReplayStart.
     */
    var endEventLiseTime: Long = 0

    /**
     * Last playback start handed to startPlayback, later overwritten by the timestamps that the
     * device time listener in initCamera reports.
     */
    internal var cursorTime: Long = 0

    /**
     * When true, setCursorTime swallows the next in-range time report in filtered mode and clears
     * the flag, so the ruler skips that single update.
     */
    var isFirst: Boolean = false

    /**
     * 播放状态 0: 停止, 1：播放， 2：暂停
     */
    internal var mPlaybackState: Int = 0


    /**
     * Event-list item that sitesAdapter.setPosition marks as playing or ended.
     */
    var mVideoContent: EventListInfo.VideoContent? = null

    private var l2DeviceOnline = 2

    /**
     * SDK form of the device, converted from mDeviceInfo by P2pDataHelp. Every liveService call
     * needs it, so each place that replaces mDeviceInfo converts this field as well; while it is
     * null, the liveService helpers do nothing.
     */
    private var myDeviceInfo: MYDeviceInfo? = null

    /**
     * LIVING while the live stream is the target and PLAYBACK once startPlayback has run.
     * handlePlaybackCallback, playbackEnd, playbackStop and playLive move it back to LIVING.
     */
    internal var mVideoType: PlayerStatus.VideoType = PlayerStatus.VideoType.LIVING

    /**
     * Scene tag passed to startPlay in MYPlayOption. onStart replaces it after the first start,
     * depending on whether the app has just come from the background.
     */
    private var liveScene: String = "playback_default"

    /**
     * 低电量标记值
     */
    private var lowerPowerDialog: Boolean = false


    private var hasDropAndRetry: Boolean = false

    private var hasSendDeclineQuality = false

    // 当前选择的事件类型 默认全部
    private var curSelectedEventType: Int = GetEventType.allEventsCode


    private var mCalendar: Calendar? = null

    /**
     * Seconds already covered in the current event-list clip. The seek bar handler sets it to the
     * dragged progress and the replay paths reset it to 0.
     */
    var timeCount: Int = 0


    /**
     * Images saved from the current snapshot. capture resets it, and saveBitmapUpdate2Album counts
     * up on the UI thread.
     */
    private var captureCount: Int = 0

    /**
     * Number of images the current snapshot produces, as returned by multiMonitor.snapshot(). The
     * saved-to-album popup appears when captureCount reaches it, so a snapshot that yields three
     * images shows the popup once, after the third save.
     */
    private var needCaptureCount: Int = 0

    private var saveQuality = 0


    /**
     * Reused by PopupwindowHelper.getPopupWindowHelper, so repeated snapshots share one helper
     * instead of creating a new one for each.
     */
    private var mPopupWindowHelper: PopupwindowHelper? = null



    /**
     * Set by DataBindingUtil.setContentView at the start of onCreate. Every method and lazy
     * property that touches the UI must run after that point.
     */
    internal lateinit var binding: ActivityCameraSdPlaybackBinding


    // 初始清晰度
    private var curQuality: Int = 3

    private var mTmpDefinition = 1


    private var mIsSDCardReady = false

    private var mIsSDCardNotDetected = false

    /**
     * Last SD-card status reported by the device. playLive refuses to start while it is anything
     * other than STATUS_NORMAL, and handleSDCardCallback chooses its branch from it.
     */
    private var mSdCameraStatus: SDCardStatusEnum = SDCardStatusEnum.STATUS_NORMAL

    /**
     * Queue that shows the mobile-data dialog from prePlayLive.
     */
    private var queue = PopWinQueue(this)


    /**
     * Read from the DECLINE_LEVEL extra in parseIntent; 100 when the extra is absent.
     */
    private var declineLevel: Int = 100


    /**
     * Overwritten in parseIntent from the IPC_QUALITY extra. The getIntent and start helpers
     * always write that extra, with 0 as their default.
     */
    private var belvirexIpcQuality: Int = 2


    /**
     * Device uid used to match battery and online-status replies (from_id), the snapshot command
     * and activity results. parseIntent sets it from the extra and then again from the resolved
     * device.
     */
    private var mDevUID: String? = null

    /**
     * True until the first onStart completes, so the first start keeps the default liveScene and
     * later starts pick a resume scene.
     */
    private var mIsInit = true


    /**
     * Set in initData: 6 for S3 or S6 devices, 90 for any other device.
     */
    private var addTime: Long = 0L

    /**
     * Start position of the last startPlayback call, passed to recordReplayStart by
     * commandPlayback.
     */
    private var startTimeMillis: Long = 0L

    /**
     * Stays true until the user accepts the mobile-data dialog or prePlayLiveResume runs. After
     * that, prePlayLive starts the stream directly even on mobile data.
     */
    private var mShouldShowDataDialogIfNeed = true


    /**
     * From the LOCAL_MODE extra. A local session may load playback lists without ownership or
     * share permission, skips the low-power battery setup in initData and sets binding.isLocal to
     * false.
     */
    private var isLocalMonitor = false

    /**
     * App-level device record looked up by uid through MainPageHelper. Permissions, DeviceConfig
     * checks, titles and the cloud state all read it.
     */
    private var mDeviceInfo: NewDeviceInfo? = null


    /**
     * Set in initData before initCamera passes it to gun2TimeHelper.init, so onCreate must keep
     * that order. setCursorTime ignores device time reports while it is false.
     */
    private var supportTimeCursor = false


    private var searchDate: String? = null

    /**
     * Selected day as a dash-separated date string, today at start. The previous and next day
     * buttons and the date picker replace it, and setDayData shows it without its first five
     * characters when it is not today.
     */
    internal var mDate = DateUtil.getDateStr(Calendar.getInstance(), "-", "-", "")


    /**
     * Current playback speed multiple. It starts at 0 so that the first setMultiply call, even
     * with 1, reaches the device; playLive, playbackEnd and playbackStop reset it to 1.
     */
    private var curMultiply: Int = 0


    /**
     * Row of the event-type popup to preselect. It is -1 until initEventTypeList points it at the
     * appended "all events" row, and it follows each popup click.
     */
    private var screenType = -1

    private var isDayLightTime: Int = 0

    private var deviceTimeZone: String? = null

    private var gmtTimeZone: String = "GMT+08:00"


    /**
     * Set only for non-local TUTK low-power devices. getCameraOnlineStatusResponse ignores every
     * reply while it is empty, so only those devices react to online-status pushes.
     */
    private var authKey: String? = null


    /**
     * True when a device shared to this account carries the playback-video permission;
     * getEventListByTime needs it for devices the account does not own.
     */
    private var sharedDeviceCanPlaybackVideo = false


    private var reconnectFlag = false

    private var netWorkIsTure = false


    companion object {
        private const val TAG = "SdCardActivity"


        private var isPlaybackState = false
    
        /**
         * Extra keys read back in parseIntent; the quality and decline extras are read there by
         * their literal strings, which equal these constants.
         */
        const val DECLINE_LEVEL = "decline-level"

        const val LOCAL_MODE = "isLocalMode"

        const val DEVICE_ID = "deviceId"

        const val DEVICE_INFO = "DEVICE_INFO"

        const val IPC_QUALITY = "belvirex-ipc-quality"

        /**
         * Builds the launch intent with all four extras written, so parseIntent finds explicit
         * values even when callers keep the defaults.
         */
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


        /**
         * Same extras as getIntent, but starts the activity at once from the given context.
         */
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

    /**
     * Created on first use with the curQuality value of that moment. The callbacks send a chosen
     * definition to setPreviewDefinition and the recording time to its label.
     */
    internal val controllerHelper: MedialControllerHelper by lazy {
        // A chosen definition goes to the device; the record time goes to its label.
        MedialControllerHelper(this, curQuality).apply {
            onSelectedQuality = ControllerHelperPreviewDefinitionCallback(this@CameraSdCardPlaybackActivity)
            onTimeCallBack = ControllerHelperRecordTimeCallback(this@CameraSdCardPlaybackActivity)
        }
    }


    private val cloudViewModel: CloudViewModel by lazy {
        ViewModelProvider(this).get(CloudViewModel::class.java)
    }

    /**
     * Built on first use with the mDate of that moment. Picking a day stores it in mDate, and
     * setDayData then dismisses the popup and reloads that day.
     */
    private val datePickerBottomPopup: DatePickerBottomPopup by lazy {
        DatePickerBottomPopup(this, mDate).apply {
            onItemClickListener = OnItemClickListener<DayInfo> { view, i, info ->
                mDate = info.date
                setDayData()
            }
        }
    }

    private val selectEventTypeListPopup: SelectEventTypeListPopup<RingTypeBean> by lazy {
        // The popup lists ringTypeList; dismissing it clears the selected look of the filter
        // button.
        SelectEventTypeListPopup(this, ringTypeList).apply {
            setOnDismissListener {
                setScreenSelect(false)
            }
            // Tapping the type that is already selected returns from the whole listener, so
            // neither the filters nor setNoEventVideo run again. Any other type updates the filter
            // icon, clears the rulers' recording coverage when a single type is chosen, redraws
            // rulers and list, and then marks "no video" when that type has no events that day
            // (getEndTime() == 0).
            this.setOnItemClickListener(OnItemClickListener<RingTypeBean> { view, i, data ->
                screenType = i
                dismiss()
                run {
                    if (curSelectedEventType == data.id) {
                        return@OnItemClickListener
                    }
                    curSelectedEventType = data.id
                    LogUtil.i("SdCardActivity", "getId = ${data.id}")
                    if (data.id == GetEventType.allEventsCode) {
                        binding.ivScreen.setImageResource(R.drawable.ic_screen)
                        binding.layoutScreen.setBackgroundResource(R.drawable.bg_white_bottom_round)
                    } else {
                        GetEventType.setFilterData(
                            binding.ivScreen,
                            binding.layoutScreen,
                            data.id
                        )
                        binding.timeRuleViewPort.clearTimePartLists()
                        binding.timeRuleViewLand.clearTimePartLists()
                    }
                    timeAxisFiltering()
                    eventListFiltering()
                }
                setNoEventVideo(getEndTime() == 0L)
            })
        }
    }


    /**
     * Default five types, but onCreate's initEventTypeList clears it and refills it only when the
     * device reports algorithm support. Devices without that support end with an empty list, so
     * onEventTypeClick does nothing and getPlayBackList requests no detection lists.
     */
    private val ringTypeList: MutableList<RingTypeBean> by lazy {
        mutableListOf<RingTypeBean>().apply {
            add(RingTypeBean(GetEventType.PERSON.getName(), GetEventType.PERSON.img, GetEventType.PERSON.code))
            add(RingTypeBean(GetEventType.VEHICLE.getName(), GetEventType.VEHICLE.img, GetEventType.VEHICLE.code))
            add(RingTypeBean(GetEventType.BICYCLE.getName(), GetEventType.BICYCLE.img, GetEventType.BICYCLE.code))
            add(RingTypeBean(GetEventType.DOORBELL.getName(), GetEventType.DOORBELL.img, GetEventType.DOORBELL.code))
            add(RingTypeBean(GetEventType.MOVE.getName(), GetEventType.MOVE.img, GetEventType.MOVE.code))
        }
    }


    /**
     * Portrait speed popup listing the multiples DeviceConfig allows for this device; a pick is
     * forwarded to setMultiply.
     */
    private val selectMultiplyPopup: SelectMultiplyPopup by lazy {
        SelectMultiplyPopup(
            this,
            DeviceConfig.getSupportFastPlaybackMultipleList(mDeviceInfo)
        ).apply {
            setOnItemClickListener { view, i, integer ->
                dismiss()
                setMultiply(integer!!)
            }
        }
    }


    /**
     * Landscape copy of the speed popup, shown by selectMultiply while in full screen.
     */
    private val selectMultiplyLandPopup: SelectMultiplyLandPopup by lazy {
        SelectMultiplyLandPopup(
            this,
            DeviceConfig.getSupportFastPlaybackMultipleList(mDeviceInfo)
        ).apply {
            setOnItemClickListener { view, i, integer ->
                dismiss()
                setMultiply(integer!!)
            }
        }
    }


    private val szTimeZoneString = ByteArray(256)

    /**
     * The day's recording segments. Code reads it as ordered by time: getEndTime and
     * playCurrentEventSelectedNext take the last entry's endTime as the day's end, and
     * updatePlaybackVideoUI compares each entry with the previous one.
     */
    private val mPlaybackBeanList: MutableList<PlaybackBean> by lazy { mutableListOf() }


    /**
     * Detection events per event type code, one entry for each getDetectEventsVideoList answer. A
     * later answer for the same code replaces the earlier list, and clearTimeRuleColor empties the
     * map.
     */
    private val detectionData: MutableMap<Int, MutableList<AlarmRecordTimeBean>> by lazy { mutableMapOf() }


    /**
     * Union of all detection lists, rebuilt from detectionData whenever "all events" is shown in
     * the event list.
     */
    private val mAllEventList: MutableList<AlarmRecordTimeBean> by lazy { mutableListOf() }


    private val mRetrievalEventList: MutableList<AlarmRecordTimeBean> by lazy { mutableListOf() }


    /**
     * Feeds event data into sitesAdapter.
     */
    private val eventListMode: EventListMode by lazy { EventListMode(sitesAdapter) }


    /**
     * Device time text from the camera time listener in initCamera.
     */
    internal var gun2TimeStr: String = ""



    private val liveService: MYLiveServiceInterface by lazy { LiveServiceFactory.getLiveService() }


    /**
     * Callbacks give the helper the device time text and receive cursor times, which reach
     * setCursorTime.
     */
    internal val gun2TimeHelper: Gun2TimeHelper by lazy {
        Gun2TimeHelper(this).apply {
            onTimeCallBack = Gun2TimeFakeCallback(this@CameraSdCardPlaybackActivity)
            onGetFrameTime = Gun2TimeCursorProvider(this@CameraSdCardPlaybackActivity)
            onTimeCursorCallBack = Gun2TimeCursorSetter(this@CameraSdCardPlaybackActivity)
        }
    }


    /**
     * Main-thread handler for the delayed event-list rebuild, the end-of-clip runnable, the
     * controller auto-hide and the deferred playing UI after a seek.
     */
    internal val localHandler: Handler by lazy { Handler(Looper.getMainLooper()) }


    private var runnable: Runnable = Runnable { }


    /**
     * 返回前页流程
     */
    private val launchForSetting =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_CANCELED) {
                finish()
                return@registerForActivityResult
            }
            val data = result.data
            // Only an OK result that carries data refreshes the device; any other non-cancel
            // result is ignored.
            if (result.resultCode == RESULT_OK && null != data) {
                val deviceInfo =
                    data.getSerializableExtra("DEVICE_INFO") as NewDeviceInfo?
                mDevUID = data.getStringExtra("dev_uid")
                onActivityResultUpdateDeviceInfo(deviceInfo, mDevUID)
            }
        }




    /**
     * Posted by showMediaController for one- and two-lens devices.
     */
    private val hideMedialControllerRunnable: HideMedialControllerRunnable by lazy { HideMedialControllerRunnable() }


    private val mAlarmRecordBeanList: MutableList<AlarmRecordTimeBean> by lazy { mutableListOf() }


    /**
     * One listener serves both rulers, so portrait and landscape seeks follow the same path.
     */
    private val timeChangedListener: TimeChangedListener by lazy {
        TimeChangedListener(this)
    }


    /**
     * Receives the device's replies to every recordReplayStart issued by commandPlayback.
     */
    private val playbackListener: PlaybackListener by lazy { PlaybackListener(this) }



    /**
     * Told about seeks, event changes and time reports in filtered mode, and calls back through
     * PlayNextVideoCallback.
     */
    private val playNextVideoHelper: PlayNextVideoHelper by lazy { PlayNextVideoHelper(PlayNextVideoCallback(this)) }


    private val sitesAdapter: EventListRecycleAdapter by lazy {
        EventListRecycleAdapter(this).apply {
            setOnItemClickListener(object : EventListRecycleAdapter.OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    // Jumping the portrait ruler to the event start; the landscape ruler is not
                    // set here.
                    val data: AlarmRecordTimeBean = getData(position)
                    binding.timeRuleViewPort.setCurrentTime(data.startTime)
                }
            })
        }
    }


    private val eventListDataRunnable: Runnable by lazy {
        Runnable {
            // The activity may be finishing when the delayed post fires, and the binding views
            // must not be touched then.
            if (isExit()) return@Runnable
            LogUtil.d("SdCardActivity", "给事件列表赋值")
            eventListMode.clearData()
            mAllEventList.clear()
            mRetrievalEventList.clear()
            // Rebuilds from every type in detectionData whatever filter is selected;
            // eventListFiltering narrows the list again when a single type is chosen.
            for (entry in detectionData.entries) {
                mAllEventList.addAll(entry.value)
            }
            eventListMode.setEventListData(mAllEventList)
            binding.setHasData(true)
        }
    }


    internal val endEventListPlay: EndEventListPlayRunnable by lazy { EndEventListPlayRunnable(this) }


    /**
     * A null device does nothing. Otherwise the monitor is attached, its play button restarts live
     * without the loading spinner, and live starts with the spinner unless the privacy cover is
     * on.
     */
    private fun attachCamera(info: MYDeviceInfo?) {
        if (info == null) {
            return
        }
        binding.multiMonitor.attachCamera(liveService, info.getDeviceType())
        binding.multiMonitor.setOnPlayClick {
            binding.multiMonitor.checkIfNeedLoading()
            prePlayLive(false)
        }
        binding.multiMonitor.showCover(true)
        prePlayLive(!isOpenHidePrivacy())
    }


    // ----------------------- 全屏 ------------------------
    private fun cancelFullScreen() {
        // Undoes setFullScreen(Int): heights go back to wrap content, scrolling is re-enabled, the
        // small window is closed and zoom returns to 1x before the matrix is reset.
        binding.innerContent.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

        binding.multiMonitor.setFullScreen(false)

        binding.nestScrollView.setScrollable(true)
        binding.nestScrollView.scrollX = 0
        binding.innerContent.layoutParams =
            binding.innerContent.layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        binding.smallWindows = false
        binding.constraint.layoutParams =
            binding.constraint.layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        binding.multiMonitor.setElectronicZoom(1F)
        binding.multiMonitor.delayResetMatrix()
    }


    // ----------------------- 截图 ------------------------

    /**
     * 视频截图,需要同时存图到相册
     */
    private fun capture(view: View) {
        // Each guard returns before the snapshot starts, so a refused click, missing permission or
        // invalid storage leaves the counters untouched. The popup shows once the images are saved.
        if (!CommonUiHelper.interruptOverClick()) {
            return
        }
        if (!hasWriteExternalStoragePermission(
                getString(R.string.str_redorwrite_description),
                getString(R.string.str_unopened_redorwrite_perssion),
                getString(R.string.str_redorwrite_perssion_up), 0)) {
            return
        }
        if (!SDCardUtil.isSDCardValid()) {
            return
        }
        // Counter reset before snapshot() returns how many images this capture will produce, so
        // saves from an earlier capture cannot trigger the popup early.
        captureCount = 0
        needCaptureCount = binding.multiMonitor.snapshot()
    }


    // ----------------------- 声音 ------------------------

    private fun changeSoundVolume(isTip: Boolean) {
        // A paused playback keeps its audio state and only shows a toast. Otherwise the sound is
        // toggled, with a toast only when isTip is true.
        if (mPlaybackState == 2) {
            ToastUtil.showToast(resources.getString(R.string.playback_pause))
            return
        }
        if (binding.isOpenSound) {
            if (isTip) {
                ToastUtil.showToast(getString(R.string.stopping))
            }
            stopListening()
        } else {
            if (isTip) {
                ToastUtil.showToast(getString(R.string.opennig))
            }
            openSoundVolume()
        }
    }


    /**
     * For three-lens layouts: the title bar switches to white on black, and the scroll view loses
     * its BELOW rule so it no longer sits under the title.
     */
    private fun changeTitle() {
        StatusBarUtil.setStatusBarColor(this, R.color.black)
        StatusBarUtil.setStatusBarTextColorWrite(this)
        binding.threeType = true
        binding.titleInclude.background = null
        binding.returnBack.setImageResource(R.drawable.ic_return_back_write)
        binding.tvTitle.setTextColor(resources.getColor(R.color.white))
        binding.ivDeviceShare.setImageResource(R.drawable.show_device_share_write)
        if (CommonManager.isCowelf()) {
            binding.ivDeviceSetting.setImageResource(R.drawable.show_device_setting_write)
        } else {
            binding.ivDeviceSetting.setImageResource(R.drawable.show_device_setting_write)
        }
        val layoutParams = binding.nestScrollView.layoutParams as RelativeLayout.LayoutParams
        layoutParams.removeRule(RelativeLayout.BELOW)
        binding.nestScrollView.layoutParams = layoutParams
    }


    private fun changeWindowClosePopupWindow() {
        // Reading isShowing creates each lazy popup on first use, so the first orientation change
        // builds all four popups.
        if (selectMultiplyPopup.isShowing) {
            selectMultiplyPopup.dismiss()
        }
        if (selectMultiplyLandPopup.isShowing) {
            selectMultiplyLandPopup.dismiss()
        }
        if (selectEventTypeListPopup.isShowing) {
            selectEventTypeListPopup.dismiss()
        }
        if (datePickerBottomPopup.isShowing) {
            datePickerBottomPopup.dismiss()
        }
    }


    private fun clearTimeRuleColor() {
        // Detection data and the detection colours on both rulers are cleared together, so a
        // reload cannot show colours for data that is gone.
        detectionData.clear()
        binding.timeRuleViewPort.clearAllDetectionEvent()
        binding.timeRuleViewLand.clearAllDetectionEvent()
    }


    private fun commandPlayback(isPlay: Boolean) {
        // isPlay is true only for the first start from state 0; seeks during playback send false.
        // The event-list window goes with every call.
        myDeviceInfo?.let {
            LogUtil.d("SdCardActivity", "isPlay back :$isPlay startTimeMillis:$startTimeMillis")
            liveService.recordReplayStart(it, startTimeMillis, isPlay, true,
                binding.isEventListMode, startEventLiseTime, endEventLiseTime, playbackListener)
        }
    }


    private fun currentEventListByType(): List<AlarmRecordTimeBean> {
        // An unknown type yields a new empty list, never null, so callers can test isEmpty
        // directly.
        return if (curSelectedEventType == GetEventType.allEventsCode) {
            mAllEventList
        } else {
            detectionData[curSelectedEventType] ?: mutableListOf()
        }
    }


    private fun detachCamera() {
        // Audio is stopped and the live flags cleared before the monitor is detached, and only
        // when device info exists; the detach itself always runs.
        myDeviceInfo?.let {
            liveService.stopVoiceMonitor(it)
            binding.isOpenSound = false
            binding.liveEnable = false
        }
        binding.multiMonitor.detachCamera()
    }


    private fun doFinish() {
        // Called from finish(), so the stream and any recording stop before the activity goes
        // away.
        LogUtil.d("SdCardActivity", "doFinish")
        if (mVideoType == PlayerStatus.VideoType.PLAYBACK) {
            LogUtil.d("SdCardActivity", "mPlaybackState = $mPlaybackState")
            mVideoType = PlayerStatus.VideoType.LIVING
        }
        enableRecord(false, false)
        detachCamera()
    }


    private fun doPlayback(value: Long) {
        // value counts seconds from the day's midnight (mSearchDataZeroTime). For value 3600 the
        // rulers show 01:00:00 and playback starts at mSearchDataZeroTime + 3600. Zero or less is
        // treated as no recording at that time.
        if (value > 0) {
            setNoTimeVideo(false)
            binding.tvScanTime.text = TimeUtil.formatTimeHHmmss(value)
            binding.tvScanTimeLand.text = binding.tvScanTime.text.toString()
            binding.timeRuleViewPort.setCurrentTime(value)
            binding.timeRuleViewLand.setCurrentTime(value)
            startPlayback(mSearchDataZeroTime + value)
        } else {
            setNoTimeVideo(true)
            resetScalePanelOffset()
        }
    }


    /**
     * 开始，结束录像
     */
    private fun enableRecord(enable: Boolean, isTip: Boolean) {
        // Audio is stopped on every disable request, even when nothing is recording, because this
        // check runs before the early return below.
        if (!enable) {
            if (binding.isOpenSound) {
                stopListening()
            }
        }
        if (binding.recording == enable) {
            return
        }
        myDeviceInfo?.let {
            // Channel count decides how many per-channel recordings the listener tracks when
            // starting, and how many stopScreenRecord calls are made when stopping.
            val channelCount = getChannelSize(it)
            if (enable) {
                // Recording starts on channel 0; EnableRecordListener gets fresh counters for each
                // start.
                openRecord(0, EnableRecordListener(
                    Ref.BooleanRef(),
                    Ref.IntRef(),
                    channelCount,
                    this,
                    isTip))
            } else {
                for (i in 0 until channelCount) {
                    liveService.stopScreenRecord(it, i)
                }
                stopListening()
                binding.recording = false
                controllerHelper.startOrStopRecordCountTime(false, isTip)
            }
        }
    }


    private fun enableTimeRuleView(enable: Boolean) {
        // Both rulers receive the inverse of enable, so enableTimeRuleView(true) sets scaling to
        // false.
        binding.timeRuleViewLand.setScaling(!enable)
        binding.timeRuleViewPort.setScaling(!enable)
    }


    private fun eventListFiltering() {
        // Only the event-list view is rebuilt here; timeAxisFiltering does the same work for the
        // rulers.
        if (binding.isEventListMode) {
            if (curSelectedEventType == GetEventType.allEventsCode) {
                eventListMode.clearData()
                mAllEventList.clear()
                detectionData.forEach { data ->
                    mAllEventList.addAll(data.value)
                }
                eventListMode.setEventListData(mAllEventList)
            } else {
                eventListMode.clearData()
                eventListMode.setEventListData(detectionData[curSelectedEventType]
                    ?: mutableListOf())
            }
        }
    }


    internal fun eventListPause() {
        // Without a network the clip end is ignored and the UI stays as it is.
        if (!NetworkUtil.isAvailable()) {
            return
        }
        LogUtil.d("SdCardActivity", "停止--mPlaybackState：$mPlaybackState")
        enableRecord(false, false)
        // The seek bar jumps to its end and, if playback was running, playback pauses and the
        // replay button appears.
        binding.sbTime.progress = mDuration.toInt()
        if (mPlaybackState == 1) {
            pauseOrPlay(true)
            binding.ivReplay.visibility = View.VISIBLE
            binding.tvBeginTime.text = TimeUtil.formatTimeHHmmss(mEndTime)
            sitesAdapter.setPosition(mVideoContent, true)
        }
    }


    private val mStatusManager: StatusManager by lazy { StatusManager() }

    private fun getCurrentDatePlaybackEventList() {
        // Any exception from the load is printed and swallowed, so the screen keeps its current
        // state.
        try {
            getEventListByTime(mDate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun getDetectEventsVideoList(searchDataZeroTime: Long, eventType: Int) {
        LogUtil.d("SdCardActivity", "getDetectEventsVideoList zeroTime:$searchDataZeroTime eventType:$eventType")
        // Without SDK device info no request is made.
        val myDeviceInfo = this.myDeviceInfo ?: return
        liveService.getDetectEventsVideoList(
            myDeviceInfo, searchDataZeroTime, eventType,
            DeviceConfig.isDetectEvent(mDeviceInfo),
            object : MYGetDetectEventVideoListener {
                override fun onGetDetectEventVideo(eventType: Int, list: ArrayList<AlarmRecordTimeBean>) {
                    LogUtil.d("SdCardActivity", "onGetDetectEventVideo eventType:$eventType eventSize:${list.size}")
                    // Each reply replaces that type's list, paints it on the rulers in the type's
                    // colour and re-applies the current filter.
                    detectionData[eventType] = list
                    val timeParts = PlayerUtil.getTimePartListRedByAlarmRecordListNew(list)
                    LogUtil.d("SdCardActivity", "time part list :${timeParts.size}")
                    setEvent2TimeRule(eventType, timeParts)
                    if (binding.isEventListMode) {
                        // The rebuild is debounced: each reply cancels the pending one, so replies
                        // for five types arriving within a second lead to one rebuild two seconds
                        // after the last.
                        localHandler.removeCallbacks(eventListDataRunnable)
                        localHandler.postDelayed(eventListDataRunnable, 2000L)
                    }
                    selectedCurrentEventAndPlay()
                }
            }
        )
    }


    private fun getEventListByTime(date: String?) {
        // Loading needs a date and is allowed for a local session, the owner's device, or a share
        // that grants playback.
        if (date == null) return
        if (!isLocalMonitor && mDeviceInfo?.selfDevice() != true && !sharedDeviceCanPlaybackVideo) {
            return
        }
        // The old day's segments and colours are cleared before the request, so a slow reply never
        // mixes with stale data.
        mPlaybackBeanList.clear()
        clearTimeRuleColor()
        getPlayBackList(date)
    }


    private fun getEndTime(): Long {
        // 0 means there is nothing to play for the current filter. With "all events" it is the
        // last recording's end; otherwise it is the last event of the selected type.
        return if (curSelectedEventType == GetEventType.allEventsCode) {
            if (mPlaybackBeanList.isEmpty()) 0L
            else {
                mPlaybackBeanList.last().endTime
            }
        } else {

            val currentEventListByType = currentEventListByType()

            if (currentEventListByType.isEmpty()) 0L
            else currentEventListByType.last().endTime
        }
    }


    private fun getPlayBackList(date: String) {
        val myDeviceInfo = this.myDeviceInfo ?: return
        // The recording list arrives first; its midnight time then drives one detection request
        // for each type in ringTypeList, converted through GetEventType.getDEC.
        liveService.getRecordFilesList(myDeviceInfo, date, object : MYGetRecordFilesListListener {
            override fun onGetRecordFilesList(list: ArrayList<PlaybackBean>, searchDataZeroTime: Long) {
                mSearchDataZeroTime = searchDataZeroTime
                LogUtil.d("SdCardActivity", "searchDataZeroTime: $mSearchDataZeroTime")
                mPlaybackBeanList.clear()
                mPlaybackBeanList.addAll(list)
                handleAllEventVideoList()
                LogUtil.d("SdCardActivity", "ringTypeList:${ringTypeList.size}")
                if (ringTypeList.isNotEmpty()) {
                    ringTypeList.forEach {
                        if (it.id != GetEventType.allEventsCode) {
                            getDetectEventsVideoList(searchDataZeroTime, GetEventType.getDEC(it.id))
                        }
                    }
                }
            }

        })

        // Devices without algorithm support get only red motion marks, and only when DeviceConfig
        // or vieoStandardRed allows them.
        val algorithm = DeviceConfig.SupportAlgorithm(mDeviceInfo)
        LogUtil.d("SdCardActivity", "algorithm:$algorithm")
        if (algorithm <= 0) {
            // Cleared before the request; each answer appends to the list and redraws the red
            // marks from everything received so far.
            mAlarmRecordBeanList.clear()
            if (DeviceConfig.isVideoMarkRed(mDeviceInfo) || mDeviceInfo?.vieoStandardRed == true) {
                liveService.getMoveRecordTimeList(myDeviceInfo, mDate, object : MYGetMoveDetectListListener {
                    override fun onGetRecordFilesList(i: Int, list: ArrayList<AlarmRecordTimeBean>) {
                        mAlarmRecordBeanList.addAll(list)
                        val timeParts = PlayerUtil.getTimePartListRedByAlarmRecordListNew(mAlarmRecordBeanList)
                        binding.timeRuleViewPort.setTimePartRedList(timeParts)
                        binding.timeRuleViewLand.setTimePartRedList(timeParts)
                    }
                })
            }
        }
    }


    private fun handleAllEventVideoList() {
        // An empty day clears the recording coverage, and shows "no video" only while in playback.
        if (mPlaybackBeanList.isNotEmpty()) {
            updatePlaybackVideoUI()
        } else {
            binding.timeRuleViewPort.clearTimePartLists()
            binding.timeRuleViewLand.clearTimePartLists()
            if (mVideoType == PlayerStatus.VideoType.PLAYBACK) {
                setNoTimeVideo(true)
            }
        }
    }


    /**
     * Handles the device's playback replies. mPlaybackState becomes 1 on start and resume, 2 on
     * pause and 0 on stop or end; speed replies update the multiple labels.
     */
    internal fun handlePlaybackCallback(pbce: PlayBackCommandEnum, channel: Int) {
        Log.e("SdCardActivity", "回放回调")
        Log.e("SdCardActivity", "handlePlaybackCallback = $pbce, channel = $channel")
        // Closes the waiting dialog that setMultiply opens, whatever the reply is.
        NormalDialog.getInstance().dismissWaitingDialog()
        when (pbce) {
            PlayBackCommandEnum.RECORD_PLAY_START -> {
                // The first start reply turns audio on and hides the loading and privacy views.
                mStatusManager.setupLivingStatus(true)
                mPlaybackState = 1
                mVideoType = PlayerStatus.VideoType.PLAYBACK
                binding.statusView.showLoading(false)
                binding.liveEnable = true
                binding.statusView.showPrivacy(false)
                openSoundVolume()
            }

            PlayBackCommandEnum.RECORD_PLAY_PAUSE -> {
                mPlaybackState = 2
                binding.isPlackPause = true
                LogUtil.d("SdCardActivity", "回放暂停")
            }

            PlayBackCommandEnum.RECORD_PLAY_STOP -> {
                Log.e("SdCardActivity", "回放停止")
                mPlaybackState = 0
                // A stop while finishing switches to LIVING and finishes again 200 ms later;
                // otherwise playbackStop reloads the day.
                if (!isExit()) {
                    playbackStop()
                } else {
                    mVideoType = PlayerStatus.VideoType.LIVING
                    localHandler.postDelayed({
                        finish()
                    }, 200L)
                }
            }

            PlayBackCommandEnum.RECORD_PLAY_END -> {
                Log.e("SdCardActivity", "回放播放结束")
                if (!isExit()) {
                    playbackEnd()
                }
            }

            PlayBackCommandEnum.RECORD_PLAY_CROSS_DAY -> {
                Log.e("SdCardActivity", "当天录像已播完")
                // Clicking the pause button routes through playOrPause, so the state becomes 2 and
                // the device is paused.
                binding.tvNoVideoTime.setText(R.string.str_today_video_finish)
                binding.ivPauseOrPlay.performClick()
                setNoTimeVideo(true)
            }

            PlayBackCommandEnum.RECORD_PLAY_CONTINUE -> {
                setupPlayingUI()
                showPlayUI()
                mPlaybackState = 1
                binding.isPlackPause = false
            }

            // The device switched back to live, so only the UI state is reset here.
            PlayBackCommandEnum.USER_IPCAM_START -> {
                playbackEndToLiving()
            }

            PlayBackCommandEnum.RECORD_PLAY_FILENOTFIND -> {
                ToastUtil.showToast(resources.getString(R.string.file_not_find))
            }

            PlayBackCommandEnum.RECORD_PLAY_FORWARD_2 -> {
                // Only the 2x reply sets binding.isFastPlayBack; the 4x and 16x replies leave it
                // as it is.
                isPlayBackFast = true
                binding.isFastPlayBack = true
                setMultiplySuccess(2)
            }

            PlayBackCommandEnum.RECORD_PLAY_FORWARD_4 -> {
                isPlayBackFast = true
                setMultiplySuccess(4)
            }

            PlayBackCommandEnum.RECORD_PLAY_FORWARD_16 -> {
                isPlayBackFast = true
                setMultiplySuccess(16)
            }

            PlayBackCommandEnum.RECORD_PLAY_FORWARD -> {
                isPlayBackFast = false
                binding.isFastPlayBack = false
                setMultiplySuccess(1)
            }

            PlayBackCommandEnum.RECORD_PLAY_EXCEP -> {
                ToastUtil.showLong(getString(R.string.playback_sd_error))
            }

            PlayBackCommandEnum.RECORD_PLAY_AUDIOCLOSE->{
                binding.isOpenSound = false
            }
            else -> {}
        }
    }


    /**
     * Fires 10 seconds after the controller is shown; it only sets the bottom time title when the
     * portrait bottom bar is disabled.
     */
    inner class HideMedialControllerRunnable : Runnable {
        override fun run() {
            if (!binding.icBottomJtartcPortrait.isEnabled) {
                binding.isBottomTimeTittle = true
            }
        }
    }



    private fun handleSDCardCallback() {
        // A missing card and any other non-normal status both close the stream, show the card
        // message and ask for a cloud-storage prompt. Only the missing-card case also sets ruler
        // scaling and uses the "not detected" text.
        if (mSdCameraStatus == SDCardStatusEnum.STATUS_NO) {
            binding.linNoCard.setVisible(true)
            binding.liveEnable = false
            binding.tvSdStatusName.setText(R.string.sd_card_not_detected1)
            detachCamera()
            showCloudPromotion()
            enableTimeRuleView(false)
            setLiveStatus(false)
            binding.noVideoTime = false
            binding.ivScreen.isEnabled = false
            binding.ivScreen.setImageResource(R.drawable.ic_player_screen)
            binding.ivScreen.invalidate()
        } else if (mSdCameraStatus != SDCardStatusEnum.STATUS_NORMAL) {
            binding.linNoCard.setVisible(true)
            binding.liveEnable = false
            binding.tvSdStatusName.setText(R.string.sd_error)
            detachCamera()
            showCloudPromotion()
            setLiveStatus(false)
            binding.noVideoTime = false
            binding.ivScreen.isEnabled = false
            binding.ivScreen.setImageResource(R.drawable.ic_player_screen)
            binding.ivScreen.invalidate()
        } else {
            // The same network value that makes prePlayLive ask about mobile data; here it only
            // shows a toast before loading.
            if (NetWorkUtil.getNetWorkInfo(this) == 0) {
                HandlerTools.getInstance().postToUi(Runnable { ToastUtil.showToast(ResUtils.getString(R.string.current_use_data_play)) })
            }
            getCurrentDatePlaybackEventList()
        }
    }


    private fun hideSleepStateUI() {
        binding.isSleep = false
        binding.statusView.showSleep(false)
    }


    private fun initCamera() {
        // Needs SDK device info; without it no monitor is bound and no stream can show.
        val deviceInfo = myDeviceInfo ?: return
        binding.singleBall = isSingleMonitor(deviceInfo)

        if (isThreeMonitor(deviceInfo)) {
            changeTitle()
            binding.multiMonitor.setOnePlusTwoMode(false)
        }
        binding.multiMonitor.setDeviceType(deviceInfo.deviceType.switchRtcCameraType())
        // Relies on supportTimeCursor, which initData has set before this runs in onCreate.
        getGun2TimeHelper().init(
            supportTimeCursor,
            deviceInfo.deviceType == MYDeviceTypeEnum.CAMERA_THIRD,
            0
        )
        binding.multiMonitor.setOnPlayClick {
            binding.multiMonitor.checkIfNeedLoading()
            prePlayLive(false)
        }

        // Monitors are handed over in ball, first gun, second gun order, skipping any the layout
        // lacks.
        val myMonitors = arrayListOf<MYVideoMonitor>()
        binding.multiMonitor.cameraBallMonitor?.myMonitor?.also { myMonitors.add(it) }
        binding.multiMonitor.cameraGun1Monitor?.myMonitor?.also { myMonitors.add(it) }
        binding.multiMonitor.cameraGun2Monitor?.myMonitor?.also { myMonitors.add(it) }

        liveService.setTextureView(
            deviceInfo,
            myMonitors,
            this,
            object : MYMonitorListener {
                // Called for each stream that shows a frame. onDeviceConnected returns early once
                // live is enabled, so only the first frame starts the SD-card check.
                override fun monitorSuccess(deviceViewIndex: Int) {
                    binding.multiMonitor.setMonitorIsReady(deviceViewIndex)
                    onDeviceConnected()
                }
            }
        )
        binding.multiMonitor.setMonitorCreated()
        binding.multiMonitor.setOnBallCaptured {
            saveBitmapUpdate2Album(0, it, SnapshotHelper.getSnapshotPath())
        }
        // Fake three-lens devices save gun snapshots under their own channel numbers
        binding.multiMonitor.setOnGun1Captured {
            saveBitmapUpdate2Album(
                if (isFakeThree()) 6 else 0,
                it,
                SnapshotHelper.getGunSnapshotPath()
            )
        }
        binding.multiMonitor.setOnGun2Captured {
            saveBitmapUpdate2Album(
                if (isFakeThree()) 7 else 0,
                it,
                SnapshotHelper.getGun2SnapshotPath()
            )
        }
        binding.multiMonitor.setCover2Show(
            deviceInfo.deviceType.switchRtcCameraType(),
            mDeviceInfo?.uId ?: ""
        )
        // Stores the device time both as cursorTime and as the text that gun2TimeHelper reads.
        liveService.setCameraTimeListener(object : MyRegisterCameraTimeListener {
            override fun getDeviceTime(timestamp: Long, timeString: String) {
                cursorTime = timestamp
                gun2TimeStr = timeString
            }
        })
        if (deviceInfo.deviceType == MYDeviceTypeEnum.CAMERA_THIRD) {
            PlayHelp.getInstance().getVideoSizeListener(object : VideoSizeListener {
                override fun getVideoSize(width: Int, height: Int) {
                    // Video size is reported off the UI thread, so the computed time-label size is
                    // applied through runOnUiThread.
                    val fakeTimeSize = PlayHelp.getInstance().getTimeSize(width * height)
                    runOnUiThread {
                        binding.multiMonitor.setFakeGun2TimeSize(fakeTimeSize)
                    }
                }
            })
        }
    }


    private fun initData() {
        // Without device info no title, battery or banner is set up.
        mDeviceInfo?.also {
            var nickName =
                it.nickName ?: ""
            binding.tvTitle.setText(nickName)
            supportTimeCursor =
                DeviceConfig.supportTimeCursor(it)
            binding.tvTitle1.setText(nickName)
            if (!isLocalMonitor && MainPageHelper.isTutkLowPower(
                    it
                )
            ) {
                // The auth key is the first 8 characters of the device password
                authKey = it.devicePasswd.substring(
                    0,
                    8
                )
                // Only a Double charging status counts; any other type leaves 0.0, which
                // setPowerUI treats as not charging.
                var chargingStatus = 0.0
                val status = it.belvirexInfo?.properties?.chargingStatus
                if (status is Double) {
                    chargingStatus = status
                }
                // A missing capacity becomes "0", which hides the battery view below.
                val capacity = Integer.parseInt(
                    it.belvirexInfo?.properties?.capacity
                        ?: "0"
                )
                if (capacity != 0 && !TextUtils.isEmpty(authKey)) {
                    binding.capacityLayoutLand.setVisibility(View.VISIBLE)
                    setPowerUI(
                        chargingStatus,
                        capacity
                    )
                } else {
                    binding.capacityLayoutLand.setVisibility(View.GONE)
                }
                binding.multiMonitor.setCover2Show(
                    myDeviceInfo?.deviceType?.let { switchRtcCameraType(it) },
                    it.uId
                )
            }
            addTime = if (DeviceConfig.isS3(it)) {
                6
            } else if (DeviceConfig.isS6(it)) {
                6
            } else {
                90
            }
            // Battery is also asked for through SettingHelp; its reply reaches setPowerUI through
            // getBatteryResponse.
            getMqttPower()
            if (myDeviceInfo?.deviceType == MYDeviceTypeEnum.CAMERA_SINGLE) {
                binding.bannerView.getBannerContent(it, isLocalMonitor)
            }
        }
    }


    private fun initEvent() {
        initSharePermission()
        // Permissions are read first because setShareAccountUI depends on
        // sharedDeviceCanPlaybackVideo.
        binding.tvSdStatus.setOnClickListener { v: View? ->
            val entity = DeviceSettingEntity(mDeviceInfo)
            val intent = Intent()
            intent.putExtra("DEVICE_SETTING_ENTITY", entity)
            intent.putExtra("DEVICE_INFO", mDeviceInfo)
            intent.setClass(this@CameraSdCardPlaybackActivity, NewSDCardActivity::class.java)
            startActivity(intent)
        }
        // 超时处理事件
        binding.statusView.onTimeoutClick = {
            if (NetworkUtil.isAvailable()) {
                livePlayClick()
            } else {
                ToastUtil.showToast(getString(R.string.current_network_unavailable))
            }
        }
        binding.statusView.onOffLineHelp = ({
            DialogHelper.showOfflineHelpDialog(
                this,
                mDeviceInfo
            )
        })
        binding.statusView.onWakeUpClick = {

            attachCamera(myDeviceInfo)
        }
        // 多屏点击事件
        binding.multiMonitor.setOnScreenClick {
            showMediaController(false)
        }
        binding.multiMonitor.setOnHideSmallWindow {
            binding.setSmallWindows(false)
        }
        // This replaces the play handler set in initCamera; attachCamera later sets its own
        // handler, which does not show loading.
        binding.multiMonitor.setOnPlayClick {
            LogUtil.d("SdCardActivity", "OnPlayClick")
            prePlayLive() //播放直播
        }
        binding.ivCloseFullScreen.setOnClickListener { v: View ->
            setFullScreen(v)
        }
        binding.ivCapture1.setOnClickListener { v: View ->
            capture(v)
        }
        binding.ivCapture.setOnClickListener { v: View ->
            capture(v)
        }
        binding.ivBarCapture.setOnClickListener { v: View ->
            capture(v)
        }
        binding.ivScreenshotLand.setOnClickListener { v: View ->
            capture(v)
        }
        binding.ivBarSound.setOnClickListener(this::openOrCloseSound)
        binding.ivSound1.setOnClickListener(this::openOrCloseSound)
        binding.ivSound1Land.setOnClickListener(this::openOrCloseSound)
        binding.ivSoundLand.setOnClickListener(this::openOrCloseSound)
        binding.ivRecord1Land.setOnClickListener { v: View ->
            videoClick(v)
        }
        binding.ivRecord1.setOnClickListener { v: View ->
            videoClick(v)
        }
        binding.ivRecord.setOnClickListener { v: View ->
            videoClick(v)
        }
        binding.ivBarRecord.setOnClickListener { v: View ->
            videoClick(v)
        }
        //退出全屏
        binding.ivFullscreenExitLand.setOnClickListener(this::setFullScreen)
        //进入全屏
        binding.ivFullScreenLand.setOnClickListener(this::setFullScreen)
        binding.tvMultipleLand.setOnClickListener(this@CameraSdCardPlaybackActivity::selectMultiply)
        binding.layoutMultiple.setOnClickListener(this@CameraSdCardPlaybackActivity::selectMultiply)
        binding.tvMultipleLand1.setOnClickListener(this@CameraSdCardPlaybackActivity::selectMultiply)
        //竖屏的清晰度
        binding.tvQuality.setOnClickListener { v: View? ->
            if (!CommonUiHelper.interruptOverClick()) return@setOnClickListener
            controllerHelper.selectQuality(
                mDeviceInfo,
                binding.fullScreen,
                curQuality
            )
        }
        binding.ivBarPlayPause.setOnClickListener(this::playOrPause)
        binding.ivPauseOrPlay.setOnClickListener(this::playOrPause)
        binding.ivPauseLand.setOnClickListener(this::playOrPause)
        // Disabled at start because mDate begins as today; setDayData re-enables it for past days.
        binding.nextDayIv.setEnabled(false)
        binding.datePickerLayout.setOnClickListener { v: View? ->
            if (datePickerBottomPopup.isShowing) {
                datePickerBottomPopup.dismiss()
            } else {
                datePickerBottomPopup.show()
            }
        }
        binding.preDayIv.setOnClickListener { v: View? ->
            mDate = DateUtil.getProDay(mDate)
            setDayData()
        }
        binding.nextDayIv.setOnClickListener { v: View? ->
            binding.nextDayIv.setEnabled(false)
            mDate = DateUtil.getNextDay(mDate)
            setDayData()
        }
        binding.layoutScreen.setOnClickListener { v: View ->
            setFullScreen(v)
        }
        binding.ivDeviceSetting.setOnClickListener { view: View? ->
            val intent = Intent()
            intent.putExtra(
                "DEVICE_SETTING_ENTITY",
                DeviceSettingEntity(mDeviceInfo)
            )
            intent.putExtra(
                "DEVICE_INFO", mDeviceInfo
            )
            intent.setClass(this@CameraSdCardPlaybackActivity, NewDeviceSettingActivity::class.java)
            startActivity(intent)
        }
        // The share link carries the secondary password except for devices of the OuyaRemote kind.
        binding.ivDeviceShare.setOnClickListener { v: View? ->
            if (DeviceConfig.isOuyaRemote(mDeviceInfo)) {
                QrCodeUtil.share(
                    this,
                    QrCodeUtil.URL_QRCODE_PREFIX + mDeviceInfo?.uId,
                    mDeviceInfo?.nickName
                )
            } else {
                QrCodeUtil.share(
                    this,
                    QrCodeUtil.URL_QRCODE_PREFIX + mDeviceInfo?.uId + "&secondPw=" + mDeviceInfo?.secondPw,
                    mDeviceInfo?.nickName
                )
            }
        }
        binding.ivBarFullscreen.setOnClickListener(this::setFullScreen)
        binding.ivFullScreen.setOnClickListener(this::setFullScreen)
        //小窗逻辑
        binding.smallWindowIcon.setOnClickListener(this::smallWindowsClick)
    }

    /**
     * Same as the next-day button, but without disabling it first.
     */
    private fun onNextDayClick(view: View) {
        mDate = DateUtil.getNextDay(mDate)
        setDayData()
    }


    private fun onEventTypeClick(view: View) {
        // With no event types the popup is not shown. Otherwise it opens on the last chosen row.
        if (ringTypeList.isNotEmpty()) {
            setScreenSelect(true)
            selectEventTypeListPopup.show()
            selectEventTypeListPopup.showAndSelect(screenType)
        }
    }


    private fun onDeviceSettingClick(view: View) {
        // Opens device settings through MixStacksManager, passing the local flag and a fixed
        // request code.
        if (!CommonUiHelper.interruptOverClick()) {
            return
        }
        val deviceInfo = mDeviceInfo ?: return
        MixStacksManager.rout2DeviceSettingPage(deviceInfo, isLocalMonitor, 56)
    }


    private fun onSharePlaybackClick(view: View) {
        // Starts sharing with request code 22; onActivityResult handles only code 2.
        val intent = Intent(this, NewShareDeviceActivity::class.java)
        intent.putExtra("DEVICE_INFO", mDeviceInfo)
        startActivityForResult(intent, 22)
    }



    private fun initEventListWidget() {
        binding.hasData = false
        // Event-list mode needs the global switch plus time-cursor and event-end-time support, and
        // it is then the default mode.
        if (Constants.EVENT_LIST_SWITCH && DeviceConfig.supportTimeCursor(mDeviceInfo) && DeviceConfig.supportEventEndTime(
                mDeviceInfo
            )
        ) {
            // 具备事件列表模式，默认开启事件列表模式
            binding.isEventListMode = true

            binding.tvModeSwitch.visibility = View.VISIBLE
            binding.tvModeSwitch.setText(R.string.event_list)
            setModeSwitchDrawable(true)
        } else {//  不支持事件列表 只支持时间轴
            binding.isEventListMode = false
            binding.tvModeSwitch.visibility = View.GONE
            binding.tvModeSwitch.setText(R.string.time_axis)
            setModeSwitchDrawable(false)

            // Three-lens layouts in ruler mode scroll 20 dp down after 300 ms, once layout has
            // settled.
            if(isThreeMonitor(myDeviceInfo)){
                binding.nestScrollView.postDelayed({
                    val convertDp2Px = ScreenUtil.convertDp2Px(
                        this@CameraSdCardPlaybackActivity,
                        20f
                    )
                    binding.nestScrollView.smoothScrollTo(0,convertDp2Px)
                },300)
            }
        }

        val gridLayoutManager = GridLayoutManager(this, 4)
        gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Header rows (type 0) span all 4 columns and item rows (type 1) take one column,
                // so four events share each row.
                return when (sitesAdapter.getItemViewType(position)) {
                    0 -> {
                        4
                    }
                    1 -> {
                        1
                    }
                    else -> {
                        -1
                    }
                }
            }
        })
        binding.rvEventList.layoutManager = gridLayoutManager
        binding.rvEventList.adapter = sitesAdapter

        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            refreshLayout.finishRefresh(4000)
            getEventListByTime(mDate)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            ToastUtil.showToast(resources.getString(R.string.not_more_data))
            binding.refreshLayout.finishLoadMore()
        }

        //切换视图
        binding.tvModeSwitch.setOnClickListener { v: View? ->
            if (binding.isEventListMode) {
                // 事件列表
                binding.ivReplay.visibility = View.GONE
                binding.refreshLayout.visibility = View.GONE
                binding.isEventListMode = false
                binding.tvModeSwitch.setText(R.string.event_list)
                setModeSwitchDrawable(true)
                timeAxisFiltering()
            } else {
                // 时间轴
                binding.refreshLayout.visibility = View.VISIBLE
                binding.isEventListMode = true
                binding.tvModeSwitch.setText(R.string.time_axis)
                setModeSwitchDrawable(false)
                eventListFiltering()
            }
            binding.bannerView.setBannerVisible(!binding.isEventListMode)
            binding.linController.visibility = View.GONE
        }

        //更改时间
        binding.sbTime.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                LogUtil.d("SdCardActivity", "onStopTrackingTouch:" + seekBar.progress)
                // A drag restarts playback at startEventLiseTime plus the progress, stores that
                // progress in timeCount and restarts endEventListPlay.
                startPlayback(startEventLiseTime + seekBar.progress)
                binding.sbTime.max = mDuration.toInt()
                binding.tvBeginTime.text = TimeUtil.formatTimeHHmmss(mCurrentTime + seekBar.progress)
                binding.tvEndTime.text = TimeUtil.formatTimeHHmmss(mEndTime)
                binding.ivReplay.visibility = View.GONE
                sitesAdapter.setPosition(mVideoContent, false)
                timeCount = seekBar.progress
                LogUtil.d("SdCardActivity", "拖动--timeCount:$timeCount")
                localHandler.removeCallbacks(endEventListPlay)
                localHandler.post(endEventListPlay)
            }
        })

        // Replay restarts the clip from startEventLiseTime with timeCount and the seek bar back at
        // 0.
        binding.ivReplay.setOnClickListener { v: View? ->
            startPlayback(startEventLiseTime)
            binding.sbTime.max = mDuration.toInt()
            binding.tvBeginTime.text = TimeUtil.formatTimeHHmmss(mCurrentTime)
            binding.tvEndTime.text = TimeUtil.formatTimeHHmmss(mEndTime)
            binding.ivReplay.visibility = View.GONE
            sitesAdapter.setPosition(mVideoContent, false)
            timeCount = 0
            binding.sbTime.progress = timeCount
            localHandler.removeCallbacks(endEventListPlay)
            localHandler.post(endEventListPlay)
        }
    }


    private fun initEventTypeList() {
        // supportAlgorithm is a bit mask, and a set bit n adds the event type with code n. For
        // example 5 sets bits 0 and 2 and adds types 0 and 2. The tracker type is skipped, and
        // "all events" is appended last and preselected.
        val supportAlgorithm = DeviceConfig.SupportAlgorithm(mDeviceInfo)
        // The filter button is hidden for devices without algorithm support.
        binding.layoutScreen.setInVisible(supportAlgorithm <= 0)
        ringTypeList.clear()
        if (supportAlgorithm > 0) {
            for (index in 0..< 32) {
                val isSupport: Boolean = decimalConversion(supportAlgorithm, index)
                Log.e(
                    "SdCardActivity",
                    "index:" + index + "  " + decimalConversion(supportAlgorithm, index)
                )
                if (isSupport) {
                    if (index != EventType.PERSON_TRACKER.code) {  // 过滤掉跟踪
                        ringTypeList.add(
                            RingTypeBean(
                                GetEventType.getStringName(index),
                                GetEventType.getImg(index), index
                            )
                        )
                    }
                }
            }
            GetEventType.sortEventType(ringTypeList)
            ringTypeList.add(
                RingTypeBean(
                    getString(R.string.str_all_event),
                    R.drawable.ic_event_type_all, GetEventType.allEventsCode
                )
            )
            screenType = ringTypeList.size - 1
            binding.ivScreen.setImageResource(R.drawable.ic_screen)
            binding.layoutScreen.setBackgroundResource(R.drawable.bg_white_bottom_round)
        }
    }


    private fun initSharePermission() {
        // Only a device the account does not own reads share permissions; owners need none to play
        // back.
        val sharePermission = mDeviceInfo?.sharePermission
        if (mDeviceInfo?.selfDevice() != true) {
            sharePermission?.apply {
                if (isNotEmpty() && contains(SharePermission.PERMISSION_201_PLAYBACK_VIDEO)) {
                    sharedDeviceCanPlaybackVideo = true
                }
            }
        }

        //处理分享账号播放录像UI
        setShareAccountUI()
    }

    private fun initTime() {
        try {
            // Holds the current time in mCalendar; any failure is printed and ignored.
            mCalendar = Calendar.getInstance()
            mCalendar!!.time = Date(System.currentTimeMillis())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun initUIState() {
        // Without device info the playback controls keep their layout defaults.
        mDeviceInfo ?: return
        val deviceInfo = mDeviceInfo!!
        binding.isPauseOrPlay = DeviceConfig.supportPlaybackPause(deviceInfo)

        if (DeviceConfig.supportFastPlayback(deviceInfo)) {
            // The speed selector shows only when more than one multiple is supported; without fast
            // playback it stays hidden but keeps its space.
            if (DeviceConfig.getSupportFastPlaybackMultipleList(deviceInfo).size > 1) {
                binding.tvMultipleLand.setVisibility(View.VISIBLE)
                binding.layoutMultiple.setVisibility(View.VISIBLE)
                binding.setSupportFastPlaybackMultipleList(false)
            } else {
                binding.tvMultipleLand.setVisibility(View.GONE)
                binding.layoutMultiple.setVisibility(View.GONE)
                binding.setSupportFastPlaybackMultipleList(true)
            }
        } else {
            binding.tvMultipleLand.setVisibility(View.INVISIBLE)
            binding.layoutMultiple.setVisibility(View.INVISIBLE)
            binding.setSupportFastPlaybackMultipleList(false)
        }
    }


    private fun initView() {


        // Back goes through onBackPressedSupport, so full screen is left before the screen closes.
        binding!!.returnBack.setOnClickListener { v: View? -> onBackPressedSupport() }
        binding.timeRuleViewPort.setOnTimeChangedListener(timeChangedListener)
        binding.timeRuleViewLand.setOnTimeChangedListener(timeChangedListener)

        // Cloud observation starts before any cloud query is made from handleSDCardCallback.
        observeCloud()
        SettingHelp.getCameraOnlineStatus(
            this@CameraSdCardPlaybackActivity,
            object : GetCameraOnlineStatusListener {
                override fun getResultData(cameraOnlineStatusResp: CameraOnlineStatusResp) {
                    getCameraOnlineStatusResponse(cameraOnlineStatusResp)
                }
            }
        )
    }


    /**
     * ******************************************* lifecycle ********************************************************
     */
    private fun internalPause() {
        // Audio and recording stop first. Playback in state 1 or 3 (running or starting) is paused
        // and the event-list end timer is cancelled.
        LogUtil.v("SdCardActivity", "---onPause")
        stopListening()
        enableRecord(false, false)
        if (mVideoType == PlayerStatus.VideoType.PLAYBACK) {
            if (binding.isEventListMode) {
                localHandler.removeCallbacks(endEventListPlay)
            }
            // Pause playback that is currently running (states 1 and 3)
            if (mPlaybackState == 1 || mPlaybackState == 3) {
                pauseOrPlay(true)
            }
        }
        hideSleepStateUI()
    }



    private fun getGun2TimeHelper(): Gun2TimeHelper {
        return gun2TimeHelper
    }







    fun isExit(): Boolean {
        // True once the activity is finishing or destroyed; callbacks check it before touching
        // views.
        return (isFinishing || isDestroyed)
    }


    private fun isFakeThree(): Boolean {
        // Three-lens type whose gun snapshots use channels 6 and 7 in initCamera.
        return myDeviceInfo?.deviceType == MYDeviceTypeEnum.CAMERA_THIRD
    }




    private fun isOpenHidePrivacy(): Boolean {
        val mDeviceInfo = mDeviceInfo
        // The privacy cover is on when the device's PTZ cover state is 1.
        return null != mDeviceInfo && mDeviceInfo.getPtzCoverState() == 1
    }


    private fun isShowGuide() {
        // Shown at most once: the preference is cleared before the position check, and the guide
        // appears only when the filter strip lies within the monitor's height.
        if (SharedPrefsManager.getBoolean("showFourGuide1", true) && isThreeMonitor(myDeviceInfo)) {
            SharedPrefsManager.putBoolean("showFourGuide1", false)
            val location = IntArray(2)
            binding.linScreen.getLocationOnScreen(location)
            if (location[1] < binding.multiMonitor.getHeight()) {
                // Swallows taps so they do not reach the views underneath the guide
                binding.guideLayout.setOnClickListener { v -> }
                binding.tvKnow.setOnClickListener { v -> binding.guideLayout.setVisible(false) }
                binding.guideLayout.setVisible(true)
            }
        }
    }



    private fun livePlayClick() {
        // Restarts live with loading shown, and on devices that support stopping schedules
        // runnable after the device's interruption duration, 900000 ms when none is known.
        binding.noVideoTime = (false)
        setupLoadingWidget()
        if (null != myDeviceInfo) {
            attachCamera(myDeviceInfo!!)
        }
        if (DeviceConfig.supportPlayStop(mDeviceInfo)) {
            localHandler.removeCallbacks(runnable)
            localHandler.postDelayed(
                runnable,
                mDeviceInfo?.getSDLiveInterruptionDuration() ?: 15 * 60 * 1000L
            )
        }
    }


    /**
     * Shows the cloud storage prompt and wires its button when a prompt message arrives.
     */
    private fun observeCloud() {
        cloudViewModel.getCsPromptMessageResponseLiveData().observe(
            this@CameraSdCardPlaybackActivity
        ) { csPromptMessageResponse: CsPromptMessageResponse ->
            val hasTopic =
                csPromptMessageResponse.error_code == "0" && csPromptMessageResponse.csPromptMessage != null && csPromptMessageResponse.csPromptMessage.length > 0
            binding.llCloudGuideTips.setVisible(hasTopic)
            binding.tvCloudTips.text = csPromptMessageResponse.csPromptMessage
            if (hasTopic) {
                // The button offers to buy when the cloud service is missing or expired, and
                // otherwise to view cloud playback.
                if (CSDisplay.vasNotOpenedOrExpired(mDeviceInfo?.getCSDisplay())) {
                    binding.btnCloud.setText(R.string.open_recharge_now)
                } else {
                    binding.btnCloud.setText(R.string.see_cloud_play_back)
                }
                binding.btnCloud.setOnClickListener { v: View? ->
                    if (CSDisplay.vasOpened(mDeviceInfo?.getCSDisplay())) {
                        val deviceInfo = mDeviceInfo
                        // Opened cloud service goes to the AI cloud page for algorithm status 1 or
                        // 3 and to the plain cloud list otherwise.
                        if (null != deviceInfo && (deviceInfo.algOpenStatus == 1 || deviceInfo.algOpenStatus == 3)) {
                            MixStacksManager.rout2AiCloudVideoPage(deviceInfo)
                        } else {
                            val intent =
                                Intent(
                                    this@CameraSdCardPlaybackActivity,
                                    CloudVideoListActivity::class.java
                                )
                            intent.putExtra("DEVICE_INFO", mDeviceInfo)
                            startActivity(intent)
                        }
                    } else {
                        Router.toBuyCloudActivity(
                            this@CameraSdCardPlaybackActivity,
                            mDeviceInfo, false
                        )
                    }
                }
                // While a cloud prompt shows, live is marked off and the filter button is
                // disabled.
                setLiveStatus(false)
                binding.noVideoTime = (false)
                binding.ivScreen.setEnabled(false)
                binding.ivScreen.setImageResource(R.drawable.ic_player_screen)
                binding.ivScreen.invalidate()
            }
        }
    }


    private fun onActivityResultUpdateDeviceInfo(deviceInfo: NewDeviceInfo?, devUid: String?) {
        if (deviceInfo == null) return
        // The record is reloaded by uid from MainPageHelper, and the passed record is then pushed
        // back into MainPageHelper; the titles use the passed nickname.
        mDeviceInfo = MainPageHelper.getDeviceInfoById(deviceInfo.getUId())
        if (mDeviceInfo != null) {
            myDeviceInfo = P2pDataHelp.deviceInfoTranMYDeviceInfo(mDeviceInfo!!)
        }
        MainPageHelper.updateNewDeviceInfo(deviceInfo)
        binding.tvTitle.text = deviceInfo.nickName
        binding.tvTitle1.text = deviceInfo.nickName
    }


    private fun onDeviceConnected() {
        // Runs for every stream that shows a frame; everything after the liveEnable check happens
        // once per live start.
        LogUtil.i("SdCardActivity", "有一个流出图了-> live enable:${binding.liveEnable}")
        binding.multiMonitor.checkIfNeedLoading()
        binding.statusView.showLoading(false)
        if (binding.liveEnable) {
            return
        }

        enableTimeRuleView(true)


        gun2TimeHelper.startTime()
        Log.d("SdCardActivity", "有一个流出图了-> 下一部")
        if (mVideoType == PlayerStatus.VideoType.LIVING) {
            // The SD-card check runs only for live video. Its reply may load the day's recordings
            // through handleSDCardCallback.
            if (null != myDeviceInfo) {
                liveService.getSDCardStatus(myDeviceInfo!!) { sdcse: SDCardStatusEnum ->
                    mSdCameraStatus = sdcse
                    handleSDCardCallback()
                }
            }
        }
        setLiveStatus(true)
        showMediaController(true)
        // Sends the snapshot command and shows the one-time guide once live is up.
        receiveSnapshotCommand()
        isShowGuide()
    }


    /**
     * 按当前选中的事件类型跳转到指定时间播放
     */
    fun onSeekTime(time: Long) {
        // time is seconds from the day's midnight. With "all events" it searches every recording;
        // otherwise the helper is told about the seek and the target is searched within the
        // selected type's events.
        LogUtil.d("SdCardActivity", "onSeekTime time:$time ")
        if (curSelectedEventType == GetEventType.allEventsCode) {
            doPlayback(PlayNextVideoHelper.seekOrNextGlobal(mPlaybackBeanList, time))
        } else {
            val playbackBeans = currentEventListByType()
            playNextVideoHelper.onSeekChange(playbackBeans, time)

            val targetBean = PlayNextVideoHelper.seekOrNext(playbackBeans, time)
            doPlayback(targetBean)
        }

    }


    private fun openOrCloseSound(view: View?) {
        // A repeated tap within the over-click window is dropped.
        if (!CommonUiHelper.interruptOverClick()) return
        changeSoundVolume(true)
    }


    /**
     * 录屏
     */
    fun openRecord(recordType: Int, listener: MYScreenRecordListener) {
        // Forwards to screenRecord on the SDK device; nothing happens while it is null.
        myDeviceInfo?.run {
            liveService.screenRecord(
                this, recordType, "", true, listener
            )
        }
    }


    private fun parseIntent() {
        // The device is resolved by uid from DEVICE_ID, or else from a serialized record under
        // DEVICE_INFO, and is always re-read from MainPageHelper.
        intent?.run {
            // Started by id (DEVICE_ID) or, as the local-record entry does, with the device itself.
            mDevUID = getStringExtra(DEVICE_ID) ?: (getSerializableExtra(DEVICE_INFO) as NewDeviceInfo?)?.uId
            mDeviceInfo = MainPageHelper.getDeviceInfoById(mDevUID)
            mDeviceInfo?.let {
                myDeviceInfo = P2pDataHelp.deviceInfoTranMYDeviceInfo(it)
            }
            isLocalMonitor = getBooleanExtra(LOCAL_MODE, false)

            belvirexIpcQuality = getIntExtra("belvirex-ipc-quality", 1)
            declineLevel = getIntExtra("decline-level", 100)
            hasDropAndRetry = (belvirexIpcQuality == 2)
        }

        mDeviceInfo?.run {
            mDevUID = uId
            // The resolved device's MQTT address and uid are put into CameraStatus for status
            // messages.
            CameraStatus.mMqttUri = mqttUrl
            CameraStatus.UID = uId
        }

        // finish() does not stop onCreate, so the init steps that follow still run and must
        // tolerate null device info.
        if (mDeviceInfo == null) {
            finish()
        }
    }


    //暂停或播放
    private fun pauseOrPlay(isPause: Boolean) {
        // Both calls carry the event-list flag; resuming also clears the pause flag on the UI.
        myDeviceInfo?.run {
            if (isPause) {
                liveService.recordReplayPause(this, binding.isEventListMode)
            } else {
                binding.isPlackPause = false
                liveService.recordReplayResume(this, binding.isEventListMode)
            }
        }
    }


    /**
     * 播放指定时间
     */
    private fun playCurrentEventSelectedNext() {
        // Callers must make sure the list for the current filter is not empty, since its last
        // entry is read without a check; setNoEventVideo(false) is reached only when getEndTime()
        // is non-zero.
        val currentTime = binding.timeRuleViewPort.currentTime
        // 看下当前回放事件是不是最后一个事件
        if (curSelectedEventType == GetEventType.allEventsCode) {
            if (currentTime >= mPlaybackBeanList[mPlaybackBeanList.size - 1].endTime) {
                setNoEventVideo(true)
            } else {
                if (mPlaybackState == 2) {
                    binding.ivPauseOrPlay.performClick()
                    openSoundVolume()
                }
            }
        } else {
            var haveVideoInterest = false
            val playbackBeans = currentEventListByType()
            playNextVideoHelper.onEventChange(playbackBeans, currentTime)

            if (currentTime >= playbackBeans[playbackBeans.size - 1].endTime) {
                setNoEventVideo(true)
                return
            }
            var seekTime = currentTime
            // Finds where to play from currentTime. Before an event's start it seeks to that
            // start; inside an event it keeps the time; in a gap it seeks to the next start. With
            // events 100-130 and 200-260 and currentTime 150, the first event's gap check picks
            // 200, and playback starts at mSearchDataZeroTime + 200.
            loop@ for ((index, bean) in playbackBeans.withIndex()) {
                bean?.run {
                    if (currentTime < startTime) {
                        haveVideoInterest = true
                        seekTime = startTime
                        break@loop
                    }
                    if (currentTime < endTime) {
                        haveVideoInterest = true
                        break@loop
                    }

                    var nextIndex = index + 1
                    if (nextIndex >= playbackBeans.size) {
                        nextIndex = playbackBeans.size - 1
                    }
                    val nextBean = playbackBeans[nextIndex]
                    if (currentTime > this.endTime && currentTime < nextBean.startTime) {
                        seekTime = nextBean.startTime
                        haveVideoInterest = true
                        break@loop
                    }
                }
            }
            if (haveVideoInterest) {
                updateTimeRuleView(seekTime)
                startPlayback(mSearchDataZeroTime + seekTime)
            }
        }
    }


    private fun playLive(isFromResume: Boolean) {
        // Live needs a normal SD card status; any other status returns without touching the
        // stream.
        if (mSdCameraStatus != SDCardStatusEnum.STATUS_NORMAL) {
            return
        }
        myDeviceInfo?.run {
            val camera = RtcCameraManager.getCamera(deviceId)
            LogUtil.d(
                "SdCardActivity",
                "video type:$mVideoType isDeviceConnection:${liveService.checkDeviceConnection(this)} ,real camera Connected:${camera?.connected}"
            )
            // While in playback with a live connection, resuming the paused playback replaces a
            // new live start.
            if (mVideoType == PlayerStatus.VideoType.PLAYBACK) {
                if (liveService.checkDeviceConnection(this)) {
                    /**
                     * 播放中
                     */
                    // 播放中的就break了
                    pauseOrPlay(false)
                    return
                }
            }
            // Resets every playback flag and the speed to 1x before starting live, so no playback
            // state survives into live view.
            mVideoType = PlayerStatus.VideoType.LIVING
            mPlaybackState = 0
            binding.isPlaybackState = false
            binding.isPlackPause = false
            binding.liveEnable = false
            curMultiply = 1
            setMultiplySuccess(1)
            enableTimeRuleView(false)
            liveService.startPlay(this, MYPlayOption().apply {
                scene = liveScene
                supportNewTimeZone = DeviceConfig.supportNewTimeZone(mDeviceInfo)
                hidePrivacy = isOpenHidePrivacy()
            }, object : MYConnectListener {
                override fun connectState(state: MyConnectState) {
                    // A failed connection shows the privacy view when the cover is on and the
                    // time-out view otherwise.
                    if (state.connectEnum == MYConnectEnum.CONNECT_STATE_FAILED) {
                        stopAllEvent()
                        if (isOpenHidePrivacy()) {
                            binding.isPrivacyHide = true
                            binding.statusView.showPrivacy(true)
                        } else {
                            binding.statusView.showTimeOut(true, true)
                        }
                        binding.multiMonitor.removeTimeOut()
                    }
                    // Outside playback, a privacy-hide error still checks the SD card, and a
                    // normal card loads the day's recordings.
                    if (mVideoType != PlayerStatus.VideoType.PLAYBACK
                        && isOpenHidePrivacy() && state.errorConnectEnum == MYConnectErrorEnum.CONNECT_HIDE_PRIVACY
                    ) {
                        binding.isPrivacyHide = true
                        binding.statusView.showPrivacy(true)
                        binding.timeRuleViewPort.setScaling(false)

                        myDeviceInfo?.run {
                            liveService.getSDCardStatus(this) {
                                this@CameraSdCardPlaybackActivity.mSdCameraStatus = it!!
                                this@CameraSdCardPlaybackActivity.handleSDCardCallback()
                                if (this@CameraSdCardPlaybackActivity.mSdCameraStatus == SDCardStatusEnum.STATUS_NORMAL) {
                                    this@CameraSdCardPlaybackActivity.getCurrentDatePlaybackEventList()
                                }
                            }
                        }
                    }
                }
            })
        }
    }


    /**
     * 播放或暂停
     */
    private fun playOrPause(view: View?) {
        LogUtil.i("SdCardActivity", "mPlaybackState:${mPlaybackState}")
        // When a finished event-list clip shows the replay button, this button restarts it from
        // the beginning.
        if (binding.ivReplay.isVisible() && binding.isEventListMode) {
            startPlayback(startEventLiseTime)
            binding.sbTime.max = mDuration.toInt()
            binding.tvBeginTime.text = TimeUtil.formatTimeHHmmss(mCurrentTime)
            binding.tvEndTime.text = TimeUtil.formatTimeHHmmss(mEndTime)
            binding.ivReplay.visibility = View.GONE
            sitesAdapter.setPosition(mVideoContent, false)
            timeCount = 0
            localHandler.removeCallbacks(endEventListPlay)
            localHandler.post(endEventListPlay)
        } else {
            // State 1 stops recording and pauses; state 2 resumes. States 0 and 3 are ignored, so
            // nothing happens before the device has confirmed the start.
            when (mPlaybackState) {
                1 -> {
                    // 暂停
                    enableRecord(false, false)
                    mPlaybackState = 2
                    pauseOrPlay(true)
                    if (binding.isEventListMode) {
                        localHandler.removeCallbacks(endEventListPlay)
                    }
                }
                2 -> {
                    // 恢复播放
                    pauseOrPlay(false)
                    if (binding.isEventListMode) {
                        localHandler.post(endEventListPlay)
                    }
                }
            }
        }
    }


    /**回放结束*/
    private fun playbackEnd() {
        // Clears every playback flag and the speed, stops audio and goes back to live without the
        // loading spinner.
        mPlaybackState = 0
        mVideoType = PlayerStatus.VideoType.LIVING
        isPlayBackFast = false
        binding.isFastPlayBack = false
        curMultiply = 1
        setMultiplySuccess(curMultiply)
        stopListening()
        prePlayLive(false)
    }

    /**当天回放视频结束后播放实时视频*/
    private fun playbackEndToLiving() {
        // Shows loading and marks live status while the device switches back to live.
        mVideoType = PlayerStatus.VideoType.LIVING
        setupLoadingWidget()
        mStatusManager.setupLivingStatus(true)
    }

    /**暂停/停止*/
    private fun playbackStop() {
        // Resets playback state and the speed labels, stops recording and audio, marks "no video"
        // and reloads the day's list.
        LogUtil.d("SdCardActivity", " PLAYBACK_STOPPED()")
        mPlaybackState = 0
        mVideoType = PlayerStatus.VideoType.LIVING
        binding.isPlaybackState = false
        curMultiply = 1
        binding.tvMultiple.text = "X1"
        binding.tvMultipleLand.text = "X1"
        enableRecord(false, false)

        if (binding.isOpenSound) {
            stopListening()
        }

        setNoEventVideo(true)
        getCurrentDatePlaybackEventList()
    }


    private fun prePlayLive(showLoading: Boolean = true) {
        // Shows the loading spinner only when asked for.
        if (showLoading) {
            setupLoadingWidget()
        }
        binding.isPrivacyHide = false
        // Only on mobile data, and only until the user has accepted once, a data warning is queued
        // before the stream starts.
        if (mShouldShowDataDialogIfNeed && NetWorkUtil.getNetWorkInfo(this) == 0) {
            queue.addBuilder(
                UsePhoneDataDialogBuilder(
                    this,
                    {
                        // Accepting plays and stops further warnings.
                        playLive(showLoading)
                        mShouldShowDataDialogIfNeed = false
                    }, {
                        LogUtil.d("SdCardActivity", "Living: Phone Data, then dismiss.")
                        // Declining closes the screen only when loading was requested.
                        if (showLoading) {
                            finish()
                        }
                    }, {
                        // Restores the return and full-screen buttons and clears loading and
                        // playback state.
                        binding.run {
                            icReturn.isClickable = true
                            icFull.isClickable = true
                            isPlackPause = true
                            isPlaybackState = false
                            statusView.showLoading(false)
                        }
                    })
            )
            queue.startPopup()
        } else {
            playLive(showLoading)
        }
    }

    // 预加载直播的回调
    private fun prePlayLiveResume(isShowDialog: Boolean) {
        // Plays without the mobile-data dialog from now on.
        playLive(isShowDialog)
        mShouldShowDataDialogIfNeed = false
    }


    private fun resetScalePanelOffset() {
        // 同步横竖屏时间尺的当前时间
        if (binding.fullScreen) {
            binding.timeRuleViewPort.currentTime = binding.timeRuleViewLand.currentTime
        } else {
            binding.timeRuleViewLand.currentTime = binding.timeRuleViewPort.currentTime
        }
    }


    // 预加载直播超时
    private fun prePlayLiveTimeout() {
        // Stops audio and recording and shows the time-out view with its cloud option.
        stopAllEvent()
        binding.statusView.showTimeOut(true, true)
        binding.multiMonitor.removeTimeOut()
    }


    private fun receiveSnapshotCommand() {
        // No snapshot is taken while the privacy cover hides the picture.
        if (binding.isPrivacyHide) {
            return
        }
        binding.multiMonitor.postDelayed({
            // Waits one second after the first frame before capturing.
            DeviceFunctionHelper.capture(binding.multiMonitor, mDevUID ?: "")
        }, 1000)
    }


    private fun resetPlayerBg() {
        // May be called off the main thread, so all work, including the exit check, runs inside
        // runOnUiThread.
        runOnUiThread {
            if (isExit()) {
                return@runOnUiThread
            }
            setLiveStatus(false)
            setupIdleUI(true)
            binding.multiMonitor.showCover(true)
        }
    }


    private fun showBackLiveDialog() {
        // Resets the player view, stops audio and recording, then asks whether to go back to the
        // live page.
        if (isExit()) {
            return
        }
        resetPlayerBg()
        //关闭声音监听
        if (binding.isOpenSound) {
            stopListening()
        }
        enableRecord(false, false)
        val dialog = UnattendedDialog(
            this@CameraSdCardPlaybackActivity,
            getString(R.string.whether_to_continue_or_not_content2),
            getString(R.string.back_live_page)
        )
        dialog.setButtonOkListener { onBackPressedSupport() }
        dialog.showUnattendedDialog(this)
    }


    /**
     * 保存图片并更新到相册
     */
    private fun saveBitmapUpdate2Album(scene: Int, bitmap: Bitmap, imgUrl: String) {
        // Saving runs asynchronously; failed saves neither count toward captureCount nor update
        // the album.
        SnapshotHelper.asyncSaveBitmap(bitmap, imgUrl) { isSuccess ->
            if (isSuccess) {
                P2pPlayHelper.snapshotUpdateAlbum(mDeviceInfo, File(imgUrl), this@CameraSdCardPlaybackActivity)
                runOnUiThread {
                    captureCount++
                    if (captureCount >= needCaptureCount) {
                        mPopupWindowHelper = PopupwindowHelper.getPopupWindowHelper(mPopupWindowHelper)
                            .showSavedImages2Album(this@CameraSdCardPlaybackActivity)
                        // 上报用户行为事件  sd卡回放，截图的成功次数
                        MainEventClsLogger.reportEvent("2", "SD_card_image_copy", "card_replay")
                    }
                }
            }
        }
    }


    private fun selectedCurrentEventAndPlay() {
        // Runs after each detection reply and redraws rulers, list and filter icon for the current
        // type.
        if (curSelectedEventType == GetEventType.allEventsCode) {
            timeAxisFiltering()
            binding.ivScreen.setImageResource(R.drawable.ic_screen)
            binding.layoutScreen.setBackgroundResource(R.drawable.bg_white_bottom_round)
        } else {
            timeAxisFiltering()
            GetEventType.setFilterData(
                binding.ivScreen,
                binding.layoutScreen,
                curSelectedEventType
            )
            binding.timeRuleViewPort.clearTimePartLists()
            binding.timeRuleViewLand.clearTimePartLists()
        }
        eventListFiltering()
        // Only in playback does this check for an empty filter result and, when there is one, jump
        // to the next event.
        if (mVideoType == PlayerStatus.VideoType.PLAYBACK) {
            setNoEventVideo(getEndTime() == 0L)
        }
    }


    // 按事件类型设置时间尺对应颜色的片段
    private fun setEvent2TimeRule(eventType: Int, times: MutableList<NewTimeRuleView.TimePart>) {
        // Each type code gets its own colour list on both rulers; codes without a case here are
        // not drawn. The codes match those getEventTypeNameByCode names.
        when (eventType) {
            1 -> {
                binding.timeRuleViewPort.setTimePartOrangeList(times)
                binding.timeRuleViewLand.setTimePartOrangeList(times)
            }
            2 -> {
                binding.timeRuleViewPort.setTimePartDeepOrangeList(times)
                binding.timeRuleViewLand.setTimePartDeepOrangeList(times)
            }
            4 -> {
                binding.timeRuleViewPort.setTimePartPinkList(times)
                binding.timeRuleViewLand.setTimePartPinkList(times)
            }
            6 -> {
                binding.timeRuleViewPort.setTimePartGunRedList(times)
                binding.timeRuleViewLand.setTimePartGunRedList(times)
            }
            8 -> {
                binding.timeRuleViewPort.setTimePartGreenList(times)
                binding.timeRuleViewLand.setTimePartGreenList(times)
            }
            14 -> {
                binding.timeRuleViewPort.setTimePartPurpleList(times)
                binding.timeRuleViewLand.setTimePartPurpleList(times)
            }
            15 -> {
                binding.timeRuleViewPort.setTimePartDeepBlueList(times)
                binding.timeRuleViewLand.setTimePartDeepBlueList(times)
            }
            16 -> {
                binding.timeRuleViewPort.setTimePartLightPurpleList(times)
                binding.timeRuleViewLand.setTimePartLightPurpleList(times)
            }
            17 -> {
                binding.timeRuleViewPort.setTimePartDeepRedList(times)
                binding.timeRuleViewLand.setTimePartDeepRedList(times)
            }
        }

    }


    // Its own JVM name: the cursorTime property's setter already takes setCursorTime(long).
    @JvmName("updateCursorTime")
    internal fun setCursorTime(gunTime: Long) {
        // Acts only while playing (state 1) in playback on devices with a time cursor. gunTime is
        // in milliseconds and mSearchDataZeroTime in seconds, so a report of mSearchDataZeroTime *
        // 1000 + 3725000 gives currentTime 3725, shown as 01:02:05.
        if (supportTimeCursor && mVideoType == PlayerStatus.VideoType.PLAYBACK && gunTime > 0 && mPlaybackState == 1) {
            val currentTime: Long = (gunTime - mSearchDataZeroTime * 1000) / 1000
            if (curSelectedEventType == GetEventType.allEventsCode) {
                // 只接受一天之内的时间
                if (currentTime < 86400 && currentTime > 0) {
                    updateTimeRuleView(currentTime)
                }
            } else {
                // In filtered mode a report moves the ruler only when it is close to the ruler's
                // time (see update), so stale reports after a seek are dropped.
                val diff = Math.abs(binding.timeRuleViewPort.currentTime - currentTime)
                LogUtil.d(
                    "SdCardActivity", "currentTime:" + currentTime + ",mSearchDataZeroTime:" + mSearchDataZeroTime + ",gun2Time:" + gunTime + " ,diff:" + diff
                )
                if (currentTime < 86400 && currentTime > 0 && update(diff)) {
                    if (isFirst) {
                        isFirst = false
                    } else {
                        updateTimeRuleView(currentTime)
                        if (curSelectedEventType != GetEventType.allEventsCode) {
                            playNextVideoHelper.onTimeChange(currentEventListByType(), gunTime, currentTime)
                        }
                    }

                }
            }
        }

    }


    private fun setDayData() {
        // Dismisses the picker, refreshes its label and arrows, empties the event list, stops any
        // recording, then clears the colours and loads the new day.
        if (datePickerBottomPopup.isShowing) {
            datePickerBottomPopup.dismiss()
        }
        datePickerBottomPopup.setSelectDay(mDate)
        val today = DateUtil.isToday(mDate)
        if (today) {
            binding.datePickerTv.setText(R.string.str_today_event)
            binding.preDayIv.isEnabled = true
            binding.nextDayIv.isEnabled = false
        } else {
            // Past days show the date without its first five characters; next-day stays enabled
            // until today is reached.
            binding.datePickerTv.text = mDate.substring(5)
            binding.preDayIv.isEnabled = true
            binding.nextDayIv.isEnabled = true
        }
        if (binding.isEventListMode) {
            ToastUtil.showToast(resources.getString(R.string.data_loading_please_wait), 3000)
            eventListMode.clearData()
            mAllEventList.clear()
            eventListMode.setEventListData(mAllEventList)
        }
        //在录像，先停止录像，再加载数据。
        if (binding.recording) {
            stopListening() // 停止音频
            enableRecord(false, false) //停止录像
        }
        clearTimeRuleColor()
        getEventListByTime(mDate)
    }

    /**
     * 90 turns to reverse landscape and 270 to landscape; any other angle keeps the orientation.
     * Both containers take the screen width as their height, then the base full-screen mode is
     * applied.
     */
    private fun setFullScreen(value: Int) {
        if (value == 90) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
        } else if (value == 270) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        binding.innerContent.layoutParams.let {
            it.height = QMUIDisplayHelper.getScreenWidth(this)
            binding.innerContent.layoutParams = it
        }
        binding.constraint.layoutParams.let {
            it.height = QMUIDisplayHelper.getScreenWidth(this)
            binding.constraint.layoutParams = it
        }
        setFullScreen(this)
        binding.showMediaController = true
    }


    private fun setLiveStatus(status: Boolean) {
        // Updates the status manager and the live flag together; other code reads both.
        mStatusManager.setupLivingStatus(status)
        binding.setLiveEnable(status)
        LogUtil.d("SdCardActivity", "setLiveStatus :$status")
    }



    private fun setModeSwitchDrawable(mode: Boolean) {
        // true shows the event-list icon and false the time-axis icon.
        val drawableLeft = if (mode)
            R.mipmap.event_list
        else
            R.mipmap.btn_time_axis
        binding.tvModeSwitch.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, 0, 0, 0)
    }



    private fun setMultiply(multiply: Int) {
        // The same multiple is ignored. A new one opens a waiting dialog until the next playback
        // reply, and leaving fast playback stops audio first.
        if (multiply == curMultiply) return
        NormalDialog.getInstance().showWaitingDialog(this, "请稍后", true)
        LogUtil.d("SdCardActivity", "multiply:$multiply")
        myDeviceInfo?.let {
            if (multiply == 1)
                stopListening()
            // Multiples other than 2, 4 and 16 fall back to 1x.
            when (multiply) {
                2 -> liveService.recordReplayFastForward(it, MYPlaybackMultipleEnum.MULTIPLE_2)
                4 -> liveService.recordReplayFastForward(it, MYPlaybackMultipleEnum.MULTIPLE_4)
                16 -> liveService.recordReplayFastForward(it, MYPlaybackMultipleEnum.MULTIPLE_16)
                else -> liveService.recordReplayFastForward(it, MYPlaybackMultipleEnum.MULTIPLE_1)
            }
        }
        // Stored at once, although the labels change only when the device confirms through
        // setMultiplySuccess.
        curMultiply = multiply
    }


    private fun setMultiplySuccess(multiply: Int) {
        // Labels show "x" and the multiple, and the fast flag is set for anything other than 1.
        binding.tvMultiple.text = "x" + multiply
        binding.tvMultipleLand.text = "x" + multiply
        binding.tvMultipleLand1.text = "x" + multiply
        binding.isPlayBackFast = multiply != 1
    }


    internal fun setNoEventVideo(noVideo: Boolean) {
        // "No video" pauses through the play button, so a running playback moves to state 2.
        // Otherwise it re-enables live and, in playback, moves to the next event.
        if (noVideo) {
            setLiveStatus(false)
            stopListening()
            binding.noVideoTime = true
            if (mPlaybackState == 1) binding.ivPauseOrPlay.performClick()
        } else {
            binding.setLiveEnable(true)
            binding.noVideoTime = false
            if (mVideoType === PlayerStatus.VideoType.PLAYBACK) playCurrentEventSelectedNext()
        }
    }



    private fun setNoTimeVideo(noVideo: Boolean) {
        // Unlike setNoEventVideo, this pauses the device directly without changing mPlaybackState.
        if (noVideo) {
            setLiveStatus(false)
            stopListening()
            binding.noVideoTime = true
            if (mVideoType == PlayerStatus.VideoType.PLAYBACK) pauseOrPlay(true)
        } else {
            binding.setLiveEnable(true)
            binding.noVideoTime = false
        }
    }



    /**
     * Levels 3 to 14 warn of low battery and levels below 3 of a depleted one. Charging (1.0)
     * suppresses both and shows the charging icon, and only one dialog is shown per activity. For
     * example level 10 uncharged warns once, and a later level 2 shows nothing.
     */
    @SuppressLint("SetTextI18n")
    private fun setPowerUI(batteryRatio: Double, batteryLevel: Int) {

        val powerIcon = MainPageHelper.getPowerPlayIcon(batteryLevel)
        binding.ivCapacityLand.setBackgroundResource(powerIcon)

        if (batteryLevel in 3..14) {
            if (!lowerPowerDialog && batteryRatio != 1.0) {
                // 提示低电量
                val lowPowerStr = resources.getString(R.string.low_battery_level)
                DialogHelper.showLowerPowerDialog(this, lowPowerStr)
                lowerPowerDialog = true
            }
        }

        if (batteryLevel < 3) {
            if (!lowerPowerDialog && batteryRatio != 1.0) {
                // 提示无电力
                val lowPowerStr = resources.getString(R.string.depleted_battery)
                DialogHelper.showLowerPowerDialog(this, lowPowerStr)
                lowerPowerDialog = true
            }
        }

        if (batteryRatio == 1.0) {
            binding.ivCapacityLand.setImageResource(R.drawable.ic_power_play_charging)
        } else {
            binding.ivCapacityLand.setImageResource(powerIcon)
        }
        binding.tvCapacityLand.text = batteryLevel.toString() + "%"
    }



    private fun setScreenSelect(status: Boolean) {
        // Marks the filter icon and label as selected while the type popup is open.
        binding.ivScreen.isSelected = status
        binding.tvScreen.isSelected = status
    }



    private fun setShareAccountUI() {
        // Only local sessions and owned devices reach the talk, local-flag and settings-icon
        // updates; shared devices keep the layout defaults.
        binding.isSelfDevice = mDeviceInfo?.selfDevice() ?: false
        if (isLocalMonitor || binding.isSelfDevice) {
            if (DeviceConfig.notSupportTalk( mDeviceInfo)) {
                binding.isShareHasVoicePermissions = false
            }
            if (isLocalMonitor)
                binding.isLocal = false
            else
                binding.isLocal = true
            if (mDeviceInfo?.hasNew == true)
                binding.ivDeviceSetting.setImageResource(R.drawable.show_device_setting_up)
            else
                binding.ivDeviceSetting.setImageResource(R.drawable.show_device_setting)
        }
    }


    private fun setupIdleUI(showCloud: Boolean) {
        // Runs on the UI thread and hides the playback controller and replay button behind the
        // time-out view.
        runOnUiThread {
            binding.statusView.showTimeOut(true, showCloud)
            binding.linController.visibility = View.GONE
            binding.ivReplay.visibility = View.GONE
        }
    }


    private fun setupLoadingWidget() {
        binding.statusView.showLoading(true)
    }


    private fun setupPlayingUI() {
        binding.statusView.showLoading(false)
    }


    /** 查询云存储提示信息  */
    private fun showCloudPromotion() {
        // No prompt is queried for devices without cloud support or 4G devices without data. The
        // operation is 3 when no card is detected and 2 for other card states.
        if (CSDisplay.vasUnSupport(mDeviceInfo)) return
        if (DeviceConfig.is4GDeviceNoFlow(mDeviceInfo)) return
        val operation = if (mSdCameraStatus == SDCardStatusEnum.STATUS_NO) 3 else 2
        cloudViewModel.queryCsPromptMessage(mDeviceInfo?.deviceid, operation, 3)
    }


    private fun showPlayUI() {
        setLiveStatus(true)
    }


    private fun showWhistlingNoiseDialog() {
        // The preference is cleared before showing, so the dialog appears once.
        SharedPrefsManager.putBoolean("is_show_whistling_noise_dialog", false)
        WhistlingNoiseDialog(this).show()
    }


    private fun smallWindowsClick(view: View) {
        // Toggles the small window and shows or hides it on the monitor.
        binding.smallWindows = !binding.smallWindows
        //显示隐藏小窗口
        binding.multiMonitor.showHideSmallWindow(binding.smallWindows)
    }



    /**
     * From state 0 this is a first start: state becomes 3 until the device reports
     * RECORD_PLAY_START. From any other state it is a seek that marks the state 1 at once and
     * shows the playing UI and audio after one second. Timeline callers pass mSearchDataZeroTime
     * in seconds plus an offset in seconds.
     */
    internal fun startPlayback(startTimeMillis: Long, isShowLoading: Boolean = true){
        this.startTimeMillis = startTimeMillis

        if (isShowLoading) {
            setupLoadingWidget()
        }

        binding.isPlaybackState = true
        // The cursor jumps to the requested start until the device reports its own time.
        cursorTime = startTimeMillis

        if(mPlaybackState==0) {
            mPlaybackState = 3

            mVideoType = PlayerStatus.VideoType.PLAYBACK
            //播放初始参数
            commandPlayback(true)
            LogUtil.d("SdCardActivity", "hwq, startPlayback, 第一次开始回放时间：$startTimeMillis")
        }else{
            mVideoType = PlayerStatus.VideoType.PLAYBACK
            mPlaybackState = 1

            binding.isPlackPause = false
            binding.hideLandPause = true

            commandPlayback(false)
            LogUtil.e("SdCardActivity", "hwq, startPlayback, 进度回放时间,SEEK_TIME：$startTimeMillis")
            localHandler.postDelayed({
                setupPlayingUI()
                openSoundVolume()
                binding.hideLandPause = false
            }, 1000)
        }
    }



    private fun stopAllEvent(){
        // Clears live and recording state and stops audio.
        binding.setLiveEnable(false)
        binding.setRecording(false)
        enableRecord(false, false)
        stopListening()
    }

    override fun isCanScreenChanged(): Boolean {
        // Rotation is allowed only while live or playback is enabled.
        return binding.liveEnable
    }


    private fun stopListening() {
        // Without SDK device info the sound flag stays unchanged.
        myDeviceInfo?.let {
            liveService.stopVoiceMonitor(it)
            binding.isOpenSound = false
        }
    }




    //设置时间标志事件UI
    private fun timeAxisFiltering() {
        // In event-list mode the rulers are left alone; eventListFiltering handles the list.
        if (binding.isEventListMode) {
            return
        }
        binding.timeRuleViewPort.clearTimePartLists()
        binding.timeRuleViewLand.clearTimePartLists()
        binding.timeRuleViewPort.clearAllDetectionEvent()
        binding.timeRuleViewLand.clearAllDetectionEvent()
        when (curSelectedEventType) {
            // "All events" draws the recording coverage and every type's colour. A single type
            // draws only its own events, with no coverage.
            GetEventType.allEventsCode -> {
                if (mPlaybackBeanList.isNotEmpty()) {
                    val timePartListByPlayBackVideoNew =
                        PlayerUtil.getTimePartListByPlayBackVideoNew(
                            mPlaybackBeanList
                        )
                    binding.timeRuleViewPort.setTimePartList(timePartListByPlayBackVideoNew)
                    binding.timeRuleViewLand.setTimePartList(timePartListByPlayBackVideoNew)
                }
                for (entry in detectionData.entries) {
                    PlayerUtil.sortAlarmRecordBeanList(entry.value)
                    val timePartListRedByAlarmRecordListNew =
                        PlayerUtil.getTimePartListRedByAlarmRecordListNew(
                            entry.value
                        )
                    setEvent2TimeRule(entry.key, timePartListRedByAlarmRecordListNew!!)
                }
            }

            else -> {
                val list = detectionData[curSelectedEventType]
                if (list.isNullOrEmpty()) {
                    return
                }
                PlayerUtil.sortAlarmRecordBeanList(list)
                val timePartListRedByAlarmRecordListNew =
                    PlayerUtil.getTimePartListRedByAlarmRecordListNew(
                        list
                    )
                setEvent2TimeRule(curSelectedEventType, timePartListRedByAlarmRecordListNew!!)
            }
        }
    }


    private fun update(l: Long): Boolean {
        // Time tolerance in seconds for accepting a cursor report: under 5 at 1x speed and under
        // 300 at any faster multiple.
        return if (curMultiply == 1) {
            l < 5
        } else {
            l < 300
        }
    }


    private fun updatePlaybackVideoUI() {
        val size = mPlaybackBeanList.size
        // 相邻片段间隔1~5秒时，把前一段的结束时间延长到后一段的开始
        for (i in 0 until size) {
            if (i != 0) {
                val gap = mPlaybackBeanList[i].startTime - mPlaybackBeanList[i - 1].endTime
                if (gap in 1L..5L) {
                    mPlaybackBeanList[i - 1].endTime += gap
                }
            }
        }
        var tRPEndTime: Long = 0
        if (size > 0) {
            tRPEndTime = mPlaybackBeanList[size - 1].endTime
        }

        val timePartListByPlayBackVideoNew = PlayerUtil.getTimePartListByPlayBackVideoNew(
            mPlaybackBeanList
        )
        binding.timeRuleViewPort.setTimePartList(timePartListByPlayBackVideoNew)
        binding.timeRuleViewLand.setTimePartList(timePartListByPlayBackVideoNew)

        // The rulers start at the day's last recorded second.
        if (tRPEndTime > 0) {
            binding.tvScanTime.text = TimeUtil.formatTimeHHmmss(tRPEndTime.toInt().toLong())
            binding.tvScanTimeLand.text = binding.tvScanTime.text.toString()
            binding.timeRuleViewPort.setCurrentTime(tRPEndTime.toInt().toLong())
            binding.timeRuleViewLand.setCurrentTime(tRPEndTime.toInt().toLong())
        }
        enableTimeRuleView(true)
    }


    private fun updateQualityUi(quality: Int) {
        // Codes 6, 1, 2 and 3 set the auto, HD, SD and super-clear labels; any other code is
        // stored but leaves the label unchanged.
        curQuality = quality
        when (curQuality) {
            6 -> {
                binding.tvQuality.setText(R.string.automatic)
            }

            1 -> {
                binding.tvQuality.setText(R.string.hd)
            }

            2 -> {
                binding.tvQuality.setText(R.string.sd)
            }

            3 -> {
                binding.tvQuality.setText(R.string.super_clear)
            }

            else -> {}
        }
    }


    fun updateTimeRuleView(lCurrentTime: Long) {
        // Updates both labels and both rulers together so portrait and landscape stay in step.
        val formatTime = TimeUtil.formatTimeHHmmss(lCurrentTime)
        binding.tvScanTime.text = formatTime
        binding.tvScanTimeLand.text = binding.tvScanTime.text.toString()
        binding.timeRuleViewPort.setCurrentTime(lCurrentTime)
        binding.timeRuleViewLand.setCurrentTime(lCurrentTime)
    }


    /**
     * 录像按钮点击
     */
    private fun videoClick(v: View) {
        // Checks run in order: over-click, storage permission, paused playback. A running
        // recording is then stopped; otherwise a new one starts only with more than 4 seconds of
        // the clip left and more than 300 of available space.
        if (!CommonUiHelper.interruptOverClick()) return

        if (!hasWriteExternalStoragePermission(
                getString(
                    R.string.str_redorwrite_description,
                ), getString(R.string.str_unopened_redorwrite_perssion),
                getString(R.string.str_redorwrite_perssion_up), 0
            )
        ) {
            return
        }

        if (mPlaybackState == 2) {
            ToastUtil.showToast(resources.getString(R.string.playback_pause))
            return
        }

        if (binding.recording) {
            enableRecord(false, true)
        } else {
            if (binding.isEventListMode) {
                val i = mDuration.toInt() - timeCount
                LogUtil.d("SdCardActivity", "录制时间过短:$i")
                if (i <= 4) {
                    ToastUtil.showToast(resources.getString(R.string.recording_time_is_too_short))
                    return
                }
            }
            if (PlayerUtil.getAvailableSize() > 300) {
                // At normal speed audio is turned on before recording starts.
                if (!binding.isOpenSound && !isPlayBackFast) {
                    changeSoundVolume(false)
                }
                enableRecord(true, true)
            } else {
                ToastUtil.showToast(getText(R.string.recording_tips_size).toString())
            }
        }
    }


    fun decimalConversion(status: Int, position: Int): Boolean {

        // positionBit is 2 to the power position, so the test is whether that bit of status is
        // set. For status 5, position 2 gives 4 and 5 = 4, true; position 1 gives 2 and 5 = 0,
        // false.
        val positionBit = 2.0.pow(position.toDouble()).toInt()

        return positionBit and status == positionBit
    }


    override fun finish() {
        // Playback and the camera stop before the activity finishes.
        doFinish()
        super.finish()
    }


    fun getBatteryResponse(resp: BatteryResp?) {
        // Only successful replies for this device's uid update the battery view.
        resp ?: return
        if (resp.status == 0) {
            if (TextUtils.equals(resp.from_id, mDevUID)) {
                setPowerUI(resp.chargingStatus.toDouble(), resp.capacity)
            }
        }
    }


    fun getCameraOnlineStatusResponse(resp: CameraOnlineStatusResp?) {
        // Replies are ignored unless this screen is on top, the device has an auth key, the status
        // is 0 and the uid matches.
        resp ?: return
        if (!JActivityManager.isTopActivity(this@CameraSdCardPlaybackActivity)) return
        if (TextUtils.isEmpty(authKey)) return
        if (resp.status == 0) {
            if (TextUtils.equals(resp.from_id, mDevUID)) {//获取到了该id的在线状态
                val deviceStatus = resp.device_status
                LogUtil.i("SdCardActivity", "订阅回调：mqtt $deviceStatus")
                when (deviceStatus) {
                    0 -> {
                        //休眠状态
                        if (binding.isPlaybackState) {
                            return
                        }
                        binding.statusView.showLoading(false)
                        setLiveStatus(false)
                        enableRecord(false, false)
                        binding.isSleep = true
                        binding.statusView.showSleep(true)
                    }

                    1 -> {
                        //设备在线，开启视频播放
                        if (!mStatusManager.getLivingStatus()) {
                            livePlayClick()
                        }
                    }

                    else -> {
                        // Any other state hides the controls and shows offline with the last
                        // online time.
                        binding.linController.visibility = View.GONE
                        binding.ivReplay.visibility = View.GONE
                        binding.statusView.offline(
                            true,
                            getOfficeLineTime(this@CameraSdCardPlaybackActivity, mDeviceInfo)
                        )
                        setLiveStatus(false)
                        enableRecord(false, false)
                    }
                }
            }
        }
    }


    fun getMqttPower() {
        SettingHelp(mDeviceInfo).getBattery(this, object : GetBatteryListener {
            override fun getResultData(bean: BatteryResp) {
                getBatteryResponse(bean)
            }
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 2 is handled: OK with data updates the device and cancel closes the
        // screen.
        when (requestCode) {
            2 -> {
                when (resultCode) {
                    RESULT_OK -> {//修改了设备信息，更新设备信息
                        data?.let {
                            val info = data.getSerializableExtra("DEVICE_INFO") as NewDeviceInfo?
                            mDevUID = data.getStringExtra("dev_uid")
                            onActivityResultUpdateDeviceInfo(info, mDevUID)
                        }
                    }

                    RESULT_CANCELED -> {//取消时退出该页面
                        finish()
                    }
                }
            }
        }
    }


    override fun onBackPressedSupport() {
        // In full screen, back returns to portrait instead of leaving.
        if (binding.fullScreen) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            cancelFullScreen()
            cancelFullScreen(this)
        } else {
            LogUtil.d("SdCardActivity", "系统返回--按系统返回键")
            super.onBackPressedSupport()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Orientation is read from the current resources rather than newConfig. Landscape fills
        // the screen and resets zoom; portrait re-enables scrolling.
        val mConfiguration: Configuration = resources.configuration //获取设置的配置信息
        val ori = mConfiguration.orientation //获取屏幕方向
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            binding.apply {
                timeRuleViewLand.setLandscape(true)
                setFullScreen(true)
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
        // Open popups are closed so none stays drawn for the old orientation.
        changeWindowClosePopupWindow()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_camera_sd_playback)
        // Order matters: the device must be parsed first, initData sets supportTimeCursor before
        // initCamera, and initEvent's play handler replaces the one from initCamera.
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


    /**
     * Network changes count only while this screen is on top. Reconnecting reattaches the camera;
     * losing the network shows the idle view and pauses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkChangeEvent(event: NetworkChangeEvent) {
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
        // Only updates for this device are taken. onActivityResultUpdateDeviceInfo then reloads
        // the record by uid from MainPageHelper, replacing mDeviceInfo again.
        if (!TextUtils.equals(mDeviceInfo?.deviceid, data.deviceid)) return
        mDeviceInfo = data
        myDeviceInfo = P2pDataHelp.deviceInfoTranMYDeviceInfo(data)
        onActivityResultUpdateDeviceInfo(mDeviceInfo, mDevUID)
    }



    override fun onStart() {
        super.onStart()
        // After the first start the scene tells whether the app is coming back from the
        // background.
        if (!mIsInit) {
            liveScene = if (!BaseApplication.fromBackgroundToForeground) {
                "playback_onBackwards"
            } else {
                "playback_onResume"
            }
        }
        binding.apply {
            // The camera is reattached unless the "no video" state is showing.
            if (!noVideoTime) {
                reconnectFlag = true
                attachCamera(myDeviceInfo)
            }
        }
        mIsInit = false
    }


    override fun onStop() {
        super.onStop()
        // Playback is paused and live paused only while the app stays in the foreground and the
        // screen is not finishing; the camera is always detached.
        if (BelvirexApplication.appInForeground) {
            if (!isFinishing) {
                if (mVideoType == PlayerStatus.VideoType.PLAYBACK) {
                    pauseOrPlay(true)
                } else {
                    liveService.pausePlay()
                }
            }
        }
        detachCamera()
        if (binding.recording) {
            enableRecord(false, true)
        }
        if (CommonManager.isCowelf()) {
            localHandler.removeCallbacks(runnable)
        }
    }



    fun openSoundVolume() {
        // Opening is skipped when sound is already on or no SDK device info exists.
        if (!binding.isOpenSound) {
            var deviceInfo = myDeviceInfo ?: return
            liveService.voiceMonitor(deviceInfo)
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
        // With screen rotation support on, portrait leaves full screen and landscape enters it at
        // the given angle.
        LogUtil.i("SdCardActivity", "横竖屏变化：$isPortrait")
        if (Constants.SUPPORT_SCREEN_CHANGE) {
            if (isPortrait) {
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
        // Full screen uses the landscape popup anchored to the window and portrait the bottom
        // popup, each with the current multiple selected.
        if (!CommonUiHelper.interruptOverClick()) {
            return
        }
        if (binding.fullScreen) {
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
        // Known quality codes map to their definitions and any other code to HIGH. The label is
        // updated with the requested code whatever the device returns.
        var myDeviceInfo = myDeviceInfo ?: return
        val videoDefinition = when (definition) {
            MYVideoDefinitionEnum.AVIOCTRL_QUALITY_LOW.code -> MYVideoDefinitionEnum.AVIOCTRL_QUALITY_LOW
            MYVideoDefinitionEnum.AVIOCTRL_QUALITY_SUPER.code -> MYVideoDefinitionEnum.AVIOCTRL_QUALITY_SUPER
            MYVideoDefinitionEnum.AVIOCTRL_QUALITY_AUTO.code -> MYVideoDefinitionEnum.AVIOCTRL_QUALITY_AUTO
            else -> MYVideoDefinitionEnum.AVIOCTRL_QUALITY_HIGH
        }
        liveService.setVideoDefinition(
            myDeviceInfo, videoDefinition,
            object : MYSetVideoDefinitionListener {
                override fun onResult(result: Boolean) {
                    updateQualityUi(definition)
                }
            }
        )
    }



    fun showMediaController(forceShow: Boolean) {
        // A forced show keeps the controller visible; otherwise each call toggles it.
        if (forceShow) {
            binding.showMediaController = forceShow
        } else {
            binding.showMediaController = !binding.showMediaController
        }
        // On one- and two-lens devices a visible controller is scheduled to hide after 10 seconds,
        // and any earlier timer is cancelled.
        if (isTwoOrOneMonitor(myDeviceInfo)) {
            localHandler.removeCallbacks(hideMedialControllerRunnable)
            localHandler.takeIf { binding.showMediaController }
                ?.postDelayed(hideMedialControllerRunnable, 10 * 1000L)
        }
        binding.multiMonitor.showMonitorNames(binding.showMediaController)
    }


    private fun setFullScreen(view: View) {
        // Toggles full screen; entering it uses 270, which is landscape.
        var curFullScreen = binding.fullScreen
        if (curFullScreen) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            cancelFullScreen()
            cancelFullScreen(this)
        } else {
            setFullScreen(270)
        }
    }



    private fun getEventTypeNameByCode(code: Int): String {
        // Returns the Chinese name for the codes listed and an empty string for any other code.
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
