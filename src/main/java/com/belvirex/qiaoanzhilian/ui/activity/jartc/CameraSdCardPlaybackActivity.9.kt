package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.view.View
import com.belvirex.androidmysdk.live.bean.MYConnectEnum
import com.belvirex.androidmysdk.live.bean.MYConnectErrorEnum
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.live.bean.MYPlayOption
import com.belvirex.androidmysdk.live.bean.MyConnectState
import com.belvirex.androidmysdk.live.bean.SDCardStatusEnum
import com.belvirex.androidmysdk.live.listener.MYConnectListener
import com.belvirex.androidmysdk.live.listener.MYScreenRecordListener
import com.belvirex.basic.arch.ext.isVisible
import com.belvirex.basic.broadcast.NetWorkUtil
import com.belvirex.basic.log.LogUtil
import com.belvirex.biz.main_page.MainPageHelper
import com.belvirex.biz_dm.config.DeviceConfig
import com.belvirex.jp2p.RtcCameraManager
import com.belvirex.lib_common_ui.util.TimeUtil
import com.belvirex.qiaoanzhilian.ali.original.GetEventType
import com.belvirex.qiaoanzhilian.databinding.ActivityCameraSdPlaybackBinding
import com.belvirex.qiaoanzhilian.ui.activity.helper.P2pDataHelp
import com.belvirex.qiaoanzhilian.ui.activity.helper.PlayNextVideoHelper
import com.belvirex.qiaoanzhilian.ui.activity.play.CommonUiHelper
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerStatus
import com.belvirex.qiaoanzhilian.ui.activity.play.event_list.EventListInfo
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.UsePhoneDataDialogBuilder
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.queue.PopWinQueue
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import com.raldatro.lib_mqtt.global.CameraStatus

class CameraSdCardPlaybackActivity : BelvirexKtActivity() {
    //设备uid
    private var mDevUID: String? = null

    private var hasDropAndRetry: Boolean = false
    private var isLocalMonitor = false
    private lateinit var binding: ActivityCameraSdPlaybackBinding

    /**
     * 播放历史起始时间 例如 当前时间是今天的23:30:50
     * mCurrentTime = 23h  * 60s * 60s + 30m * 60s + 50s = 84650
     */
    var mCurrentTime: Long = 0

    /**
     * 播放历史结束时间 同 起始时间计算方法
     */
    var mEndTime: Long = 0

    /**
     * 查询回放历史的开始时间
     */
    var mSearchDataZeroTime: Long = 0
    var mPlaybackState: Int = 0
    var isPlayBackFast: Boolean  = false

    private var belvirexIpcQuality: Int = 2

    private var declineLevel: Int = 100

    private var mShouldShowDataDialogIfNeed = true
    private var queue = PopWinQueue(this)

    var mVideoType: PlayerStatus.VideoType = PlayerStatus.VideoType.LIVING

    private var mDeviceInfo: NewDeviceInfo? = null
    private var myDeviceInfo: MYDeviceInfo? = null
    private var liveScene = "playback_default"
    var mDuration: Long = 0

    var mVideoContent: EventListInfo.VideoContent? = null

    var timeCount: Int = 0

    private var curSelectedEventType = GetEventType.allEventsCode

    var startEventLiseTime: Long = 0

    /**
     * SD卡状态
     */
    private var mSdCameraStatus: SDCardStatusEnum = SDCardStatusEnum.STATUS_NORMAL


    /**
     * 按当前选中的事件类型跳转到指定时间播放
     */
    fun onSeekTime(time: Long) {
        LogUtil.d("SdCardActivity", "onSeekTime time:$time ")
        if (curSelectedEventType == GetEventType.allEventsCode) {
            doPlayback(PlayNextVideoHelper.seekOrNextGlobal(mPlaybackBeanList, time))
        } else {
            val playbackBeans = currentEventListByType()
            // For a filtered event type the helper is told about the seek before the target bean
            // is chosen.
            playNextVideoHelper.onSeekChange(playbackBeans, time)

            val targetBean = PlayNextVideoHelper.seekOrNext(playbackBeans, time)
            doPlayback(targetBean)
        }

    }

    private fun openOrCloseSound(view: View?) {
        // Returns early when interruptOverClick() is false, so a rejected click never changes the
        // volume.
        if (!CommonUiHelper.interruptOverClick()) return
        changeSoundVolume(true)
    }

    /**
     * 录屏
     */
    fun openRecord(recordType: Int, listener: MYScreenRecordListener) {
        myDeviceInfo?.run {
            getLiveService().screenRecord(
                this, recordType, "", true, listener
            )
        }
    }

    // 快放控制
    private var curMultiply = 0


    private fun parseIntent() {
        intent?.run {
            mDevUID = getStringExtra("deviceId")
            mDeviceInfo = MainPageHelper.getDeviceInfoById(mDevUID)
            mDeviceInfo?.let {
                myDeviceInfo = P2pDataHelp.deviceInfoTranMYDeviceInfo(it)
            }
            isLocalMonitor = getBooleanExtra("isLocalMonitor", false)

            belvirexIpcQuality = getIntExtra("belvirex-ipc-quality", 1)
            declineLevel = getIntExtra("decline-level", 100)
            // Only an explicit quality extra of 2 enables drop-and-retry. When the extra is absent
            // it reads as 1, not the field's initial 2.
            hasDropAndRetry = (belvirexIpcQuality == 2)
        }

        // The uid from the device record replaces the intent value, and the global CameraStatus
        // fields are set from the same record.
        mDeviceInfo?.run {
            mDevUID = uId
            CameraStatus.mMqttUri = mqttUrl
            CameraStatus.UID = uId
        }

        // finish() does not stop the rest of this method. With mDeviceInfo null, myDeviceInfo also
        // stays null, so every later myDeviceInfo?.run call does nothing.
        if (mDeviceInfo == null) {
            finish()
        }
    }

    //暂停或播放
    private fun pauseOrPlay(isPause: Boolean) {
        myDeviceInfo?.run {
            if (isPause) {
                getLiveService().recordReplayPause(this, binding.isEventListMode)
            } else {
                binding.isPlackPause = false
                getLiveService().recordReplayResume(this, binding.isEventListMode)
            }
        }
    }

    /**
     * 播放指定时间
     */
    private fun playCurrentEventSelectedNext() {
        val currentTime = binding.timeRuleViewPort.currentTime
        // 看下当前回放事件是不是最后一个事件
        if (curSelectedEventType == GetEventType.allEventsCode) {
            // Assumes a non-empty list. The last bean's endTime marks the end of the day's
            // recordings, and reaching it shows the no-video state instead of resuming.
            if (currentTime >= mPlaybackBeanList[mPlaybackBeanList.size - 1].endTime) {
                setNoEventVideo(true)
            } else {
                // State 2 is paused, so this resumes through the same click handler the user would
                // trigger.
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
            // Beans are walked in time order. Before a bean's start, seek to that start; inside a
            // bean, keep the current time; in the gap after it, seek to the next bean's start.
            // Example: beans [100,200] and [300,400] with currentTime 250 give seekTime 300.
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
                    // For the last bean the next index is clamped to itself, so the gap test below
                    // can never match and the loop ends without a target.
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
                // seekTime is an offset in seconds within the day, so the day's search start is
                // added to get the absolute playback time.
                startPlayback(mSearchDataZeroTime + seekTime)
            }
        }
    }

    private fun playLive(isFromResume: Boolean) {
        // No live play starts unless the SD card status is normal.
        if (mSdCameraStatus != SDCardStatusEnum.STATUS_NORMAL) {
            return
        }
        myDeviceInfo?.run {
            val camera = RtcCameraManager.getCamera(deviceId)
            LogUtil.d(
                "SdCardActivity",
                "video type:$mVideoType isDeviceConnection:${getLiveService().checkDeviceConnection(this)} ,real camera Connected:${camera?.connected}"
            )
            // If playback is running and the connection is still up, it resumes instead of
            // restarting the stream.
            if (mVideoType == PlayerStatus.VideoType.PLAYBACK) {
                if (getLiveService().checkDeviceConnection(this)) {
                    /**
                     * 播放中
                     */
                    // 播放中的就break了
                    pauseOrPlay(false)
                    return
                }
            }
            // Every playback flag is reset to the live state before startPlay, so the UI no longer
            // shows playback controls while connecting.
            mVideoType = PlayerStatus.VideoType.LIVING
            mPlaybackState = 0
            binding.isPlaybackState = false
            binding.isPlackPause = false
            binding.liveEnable = false
            setMultiplySuccess(1)
            enableTimeRuleView(false)
            getLiveService().startPlay(this, MYPlayOption().apply {
                scene = liveScene
                supportNewTimeZone = DeviceConfig.supportNewTimeZone(mDeviceInfo)
                hidePrivacy = isOpenHidePrivacy()
            }, object : MYConnectListener {
                override fun connectState(state: MyConnectState) {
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
                    // The privacy error is handled only outside playback. It then re-reads the SD
                    // status and loads the event list only when that status is normal.
                    if (mVideoType != PlayerStatus.VideoType.PLAYBACK
                        && isOpenHidePrivacy() && state.errorConnectEnum == MYConnectErrorEnum.CONNECT_HIDE_PRIVACY
                    ) {
                        binding.isPrivacyHide = true
                        binding.statusView.showPrivacy(true)
                        binding.timeRuleViewPort.scaling = false

                        myDeviceInfo?.run {
                            getLiveService().getSDCardStatus(this) {
                                // The callback value is asserted non-null; a null status would
                                // throw here.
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
        // In event-list mode with the replay button shown, playback restarts from the event start
        // and the timer count resets.
        if (binding.ivReplay.isVisible() && binding.isEventListMode) {
            startPlayback(startEventLiseTime)
            binding.sbTime.max = mDuration.toInt()
            binding.tvBeginTime.text = TimeUtil.formatTimeHHmmss(mCurrentTime)
            binding.tvEndTime.text = TimeUtil.formatTimeHHmmss(mEndTime)
            binding.ivReplay.visibility = View.GONE
            sitesAdapter.setPosition(mVideoContent, false)
            timeCount = 0
            // Removing before posting keeps only one endEventListPlay runnable queued.
            localHandler.removeCallbacks(endEventListPlay)
            localHandler.post(endEventListPlay)
        } else {
            // State 1 is playing and 2 is paused. State 0 (stopped) is ignored here.
            when (mPlaybackState) {
                1 -> {
                    // 暂停
                    enableRecord(false, false)
                    mPlaybackState = 2
                    pauseOrPlay(true)
                    if (binding.isEventListMode) {
                        // The event-list timer is stopped while paused so it does not advance.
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
        mPlaybackState = 0
        mVideoType = PlayerStatus.VideoType.LIVING
        isPlayBackFast = false
        binding.isFastPlayBack = false
        // The multiplier returns to 1 here even though the field starts at 0.
        curMultiply = 1
        setMultiplySuccess(curMultiply)
        stopListening()
        prePlayLive(false)
    }
    /**当天回放视频结束后播放实时视频*/
    private fun playbackEndToLiving() {
        mVideoType = PlayerStatus.VideoType.LIVING
        setupLoadingWidget()
        mStatusManager.setupLivingStatus(true)
    }
    /**暂停/停止*/
    private fun playbackStop() {
        LogUtil.d("SdCardActivity", " PLAYBACK_STOPPED()")
        mPlaybackState = 0
        mVideoType = PlayerStatus.VideoType.LIVING
        binding.isPlaybackState = false
        binding.tvMultiple.text = "X1"
        binding.tvMultipleLand.text = "X1"
        enableRecord(false, false)

        // Audio listening is stopped only if sound was on.
        if (binding.isOpenSound) {
            stopListening()
        }

        setNoEventVideo(true)
        getCurrentDatePlaybackEventList()
    }

    private fun prePlayLive(showLoading: Boolean = true) {
        if (showLoading) {
            setupLoadingWidget()
        }
        binding.isPrivacyHide = false
        // A return value of 0 queues the phone-data confirmation before play. Otherwise play
        // starts at once.
        if (mShouldShowDataDialogIfNeed && NetWorkUtil.getNetWorkInfo(this) == 0) {
            queue.addBuilder(
                UsePhoneDataDialogBuilder(
                    this,
                    {
                        playLive(showLoading)
                        // After one confirmation the flag is cleared, so later calls skip the
                        // dialog.
                        mShouldShowDataDialogIfNeed = false
                    }, {
                        LogUtil.d("SdCardActivity", "Living: Phone Data, then dismiss.")
                        // Declining closes the screen only when loading was requested. playbackEnd
                        // passes false, so the screen stays open.
                        if (showLoading) {
                            finish()
                        }
                    }, {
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
}
