package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.os.Handler
import android.util.Log
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.live.bean.PlayBackCommandEnum
import com.belvirex.androidmysdk.live.bean.PlaybackBean
import com.belvirex.androidmysdk.live.bean.cardback.AlarmRecordTimeBean
import com.belvirex.androidmysdk.live.iface.LiveServiceInterface
import com.belvirex.androidmysdk.live.iface.MYLiveServiceInterface
import com.belvirex.androidmysdk.live.listener.MYGetDetectEventVideoListener
import com.belvirex.androidmysdk.live.listener.MYGetMoveDetectListListener
import com.belvirex.androidmysdk.live.listener.MYGetRecordFilesListListener
import com.belvirex.basic.log.LogUtil
import com.belvirex.biz_dm.config.DeviceConfig
import com.belvirex.lib_common_ui.dialog.DatePickerBottomPopup
import com.belvirex.lib_common_ui.dialog.NormalDialog
import com.belvirex.lib_common_ui.dialog.SelectEventTypeListPopup
import com.belvirex.lib_common_ui.dialog.SelectMultiplyLandPopup
import com.belvirex.lib_common_ui.dialog.SelectMultiplyPopup
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ali.data.bean.RingTypeBean
import com.belvirex.qiaoanzhilian.ali.original.GetEventType
import com.belvirex.qiaoanzhilian.databinding.ActivityCameraSdPlaybackBinding
import com.belvirex.qiaoanzhilian.ui.activity.event_list_mode.EventListMode
import com.belvirex.qiaoanzhilian.ui.activity.helper.PlayNextVideoHelper
import com.belvirex.qiaoanzhilian.ui.activity.jartc.helper.Gun2TimeHelper
import com.belvirex.qiaoanzhilian.ui.activity.jartc.helper.MedialControllerHelper
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerStatus
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerUtil
import com.belvirex.qiaoanzhilian.ui.activity.play.control.status.StatusManager
import com.belvirex.qiaoanzhilian.ui.activity.play.event_list.EventListRecycleAdapter
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import java.util.ArrayList

class CameraSdCardPlaybackActivity : BelvirexKtActivity() {

    lateinit var binding: ActivityCameraSdPlaybackBinding

    lateinit var mDate: String
    private var mDeviceInfo: NewDeviceInfo? = null
    private var myDeviceInfo: MYDeviceInfo? = null

    private var isLocalMonitor = false

    internal var isPlayBackFast = false
    /**
     * 播放状态 0: 停止, 1：播放， 2：暂停
     */
    internal var mPlaybackState: Int = 0

    /**
     * Set from the record-list callback and passed to each per-event-type request.
     */
    internal var mSearchDataZeroTime = 0L
    private val mStatusManager: StatusManager by lazy { StatusManager() }
    internal var mVideoType = PlayerStatus.VideoType.LIVING // 现在处于 直播界面还是 回放界面
    private var curSelectedEventType = GetEventType.allEventsCode

    /**
     * Lazy because binding is lateinit and must be assigned before the first access.
     */
    internal val controllerHelper by lazy { MedialControllerHelper(binding, mStatusManager) }

    private val datePickerBottomPopup by lazy { DatePickerBottomPopup(1) }

    private var sharedDeviceCanPlaybackVideo = false // 共享设备 具有 回放的权限

    private val mAllEventList: MutableList<AlarmRecordTimeBean> by lazy { mutableListOf() }
    private val mRetrievalEventList: MutableList<AlarmRecordTimeBean> by lazy { mutableListOf() }
    private val eventListMode by lazy { EventListMode() }

    private val liveService: MYLiveServiceInterface by lazy { LiveServiceInterface.getInstance() }

    internal val gun2TimeHelper: Gun2TimeHelper by lazy { Gun2TimeHelper(this) }

    /**
     * The no-argument Handler binds to the looper of the thread that first reads this property.
     */
    internal val localHandler: Handler by lazy { Handler() }

    private val hideMedialControllerRunnable: HideMedialControllerRunnable by lazy { HideMedialControllerRunnable() }

    private val timeChangedListener: TimeChangedListener by lazy {
        TimeChangedListener(this)
    }

    private val playbackListener: PlaybackListener by lazy { PlaybackListener(this) }


    /**
     * Reading mDate before it is assigned throws UninitializedPropertyAccessException. The catch
     * here absorbs that and any other failure, so the screen stays open with no list loaded.
     */
    private fun getCurrentDatePlaybackEventList() {
        try {
            getEventListByTime(mDate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val selectMultiplyPopup: SelectMultiplyPopup by lazy {
        SelectMultiplyPopup()
    }

    private val selectMultiplyLandPopup: SelectMultiplyLandPopup by lazy {
        SelectMultiplyLandPopup()
    }

    private val ringTypeList: MutableList<RingTypeBean> by lazy { mutableListOf() }
    private val selectEventTypeListPopup: SelectEventTypeListPopup<RingTypeBean> by lazy {
        SelectEventTypeListPopup()
    }

    private val playNextVideoHelper: PlayNextVideoHelper by lazy { PlayNextVideoHelper(this) }

    private val mPlaybackBeanList: MutableList<PlaybackBean> by lazy {
        mutableListOf()
    }

    private fun getDetectEventsVideoList(searchDataZeroTime: Long, eventType: Int) {
        LogUtil.d("SdCardActivity", "getDetectEventsVideoList zeroTime:$searchDataZeroTime eventType:$eventType")
        // With no device info set, no request is made and no callback ever fires.
        val myDeviceInfo = this.myDeviceInfo ?: return
        liveService.getDetectEventsVideoList(
            myDeviceInfo, searchDataZeroTime, eventType,
            DeviceConfig.isDetectEvent(mDeviceInfo),
            object : MYGetDetectEventVideoListener {
                override fun onGetDetectEventVideo(eventType: Int, list: ArrayList<AlarmRecordTimeBean>) {
                    LogUtil.d("SdCardActivity", "onGetDetectEventVideo eventType:$eventType eventSize:${list.size}")
                    // Each event type keeps only its newest result. A later callback for the same
                    // type replaces the earlier list; it does not append to it.
                    detectionData[eventType] = list
                    val timeParts = PlayerUtil.getTimePartListRedByAlarmRecordListNew(list)
                    LogUtil.d("SdCardActivity", "time part list :${timeParts.size}")
                    setEvent2TimeRule(eventType, timeParts)
                    if (binding.isEventListMode) {
                        // Each event type answers in its own callback. Removing and re-posting the
                        // runnable means the list rebuilds once, 2000 ms after the last callback,
                        // rather than once per type.
                        localHandler.removeCallbacks(eventListDataRunnable)
                        localHandler.postDelayed(eventListDataRunnable, 2000L)
                    }
                    selectedCurrentEventAndPlay()
                }
            }
        )
    }

    private val detectionData: MutableMap<Int, MutableList<AlarmRecordTimeBean>> by lazy { mutableMapOf() }


    internal val endEventListPlay: EndEventListPlayListener by lazy { EndEventListPlayListener() }

    private fun getEventListByTime(date: String?) {
        if (date == null) return
        // Records are fetched only for local monitoring, the user's own device, or a shared device
        // granted playback. Any other caller returns before the old data is cleared.
        if (!isLocalMonitor && mDeviceInfo?.selfDevice() != true && !sharedDeviceCanPlaybackVideo) {
            return
        }
        // Old beans and timeline colours are cleared before the request, so an empty or failed
        // reply never leaves the previous date's marks showing.
        mPlaybackBeanList.clear()
        clearTimeRuleColor()
        getPlayBackList(date)
    }

    private val eventListDataRunnable: Runnable by lazy { EventListDataRunnable() }

    /**
     * The end of the last entry in the active list is used: all recordings, or the list filtered
     * by the selected event type. An empty list gives 0.
     */
    private fun getEndTime(): Long {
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
        liveService.getRecordFilesList(myDeviceInfo, date, object : MYGetRecordFilesListListener {
            override fun onGetRecordFilesList(list: ArrayList<PlaybackBean>, searchDataZeroTime: Long) {
                // Stored before the per-type requests below, which are given this same zero time
                // as their search base.
                mSearchDataZeroTime = searchDataZeroTime
                LogUtil.d("SdCardActivity", "searchDataZeroTime: $mSearchDataZeroTime")
                mPlaybackBeanList.clear()
                mPlaybackBeanList.addAll(list)
                handleAllEventVideoList()
                LogUtil.d("SdCardActivity", "ringTypeList:${ringTypeList.size}")
                // One request goes out per selected type, skipping the "all events" entry. Each id
                // is converted with getDEC before it is sent.
                if (ringTypeList.isNotEmpty()) {
                    ringTypeList.forEach {
                        if (it.id != GetEventType.allEventsCode) {
                            getDetectEventsVideoList(searchDataZeroTime, GetEventType.getDEC(it.id))
                        }
                    }
                }
            }

        })

        val algorithm = DeviceConfig.SupportAlgorithm(mDeviceInfo)
        LogUtil.d("SdCardActivity", "algorithm:$algorithm")
        // Move-detection marks are loaded only when the device reports no algorithm support (value
        // 0 or below). The mark-red flags must also be set.
        if (algorithm <= 0) {
            // Cleared once per fetch. The callback then appends and rebuilds the red parts from
            // the whole accumulated list, and updates both the portrait and landscape rules.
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

    private val sitesAdapter: EventListRecycleAdapter by lazy {
        EventListRecycleAdapter()
    }

    private fun handleAllEventVideoList() {
        if (mPlaybackBeanList.isNotEmpty()) {
            updatePlaybackVideoUI()
        } else {
            binding.timeRuleViewPort.clearTimePartLists()
            binding.timeRuleViewLand.clearTimePartLists()
            // The "no video" state is shown only while in playback mode. In live mode an empty day
            // just clears the timelines.
            if (mVideoType == PlayerStatus.VideoType.PLAYBACK) {
                setNoTimeVideo(true)
            }
        }
    }

    internal fun handlePlaybackCallback(pbce: PlayBackCommandEnum, channel: Int) {
        Log.e("SdCardActivity", "回放回调")
        Log.e("SdCardActivity", "handlePlaybackCallback = $pbce, channel = $channel")
        // Every playback callback closes the waiting dialog, whatever command it carries.
        NormalDialog.getInstance().dismissWaitingDialog()
        when (pbce) {
            PlayBackCommandEnum.RECORD_PLAY_START -> {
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
                // When the screen is exiting, the mode returns to LIVING and finish() runs after
                // 200 ms instead of the normal stop handling.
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
                binding.tvNoVideoTime.setText(R.string.str_today_video_finish)
                // Clicking the pause/play button goes through the same path a user tap would when
                // the day's recordings run out.
                binding.ivPauseOrPlay.performClick()
                setNoTimeVideo(true)
            }

            PlayBackCommandEnum.RECORD_PLAY_CONTINUE -> {
                setupPlayingUI()
                showPlayUI()
                mPlaybackState = 1
                binding.isPlackPause = false
            }

            PlayBackCommandEnum.USER_IPCAM_START -> {
                playbackEndToLiving()
            }

            PlayBackCommandEnum.RECORD_PLAY_FILENOTFIND -> {
                ToastUtil.showToast(resources.getString(R.string.file_not_find))
            }

            // Only the 2x and normal speeds change binding.isFastPlayBack. The 4x and 16x cases
            // set only isPlayBackFast and the multiplier.
            PlayBackCommandEnum.RECORD_PLAY_FORWARD_2 -> {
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

    inner class HideMedialControllerRunnable : Runnable {
        override fun run() {
            // The bottom time title is shown only while the portrait bottom bar is disabled.
            if (!binding.icBottomJtartcPortrait.isEnabled) {
                binding.isBottomTimeTittle = true
            }
        }
    }


}
