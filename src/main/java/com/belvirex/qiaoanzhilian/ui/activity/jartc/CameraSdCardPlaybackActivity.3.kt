package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.live.bean.cardback.AlarmRecordTimeBean
import com.belvirex.basic.log.LogUtil
import com.belvirex.basic.util.StatusBarUtil
import com.belvirex.common.CommonManager
import com.belvirex.common.util.NetworkUtil
import com.belvirex.common.util.SDCardUtil
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.belvirex.lib_common_ui.util.TimeUtil
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ali.original.GetEventType
import com.belvirex.qiaoanzhilian.databinding.ActivityCameraSdPlaybackBinding
import com.belvirex.qiaoanzhilian.ui.activity.helper.PopupwindowHelper
import com.belvirex.qiaoanzhilian.ui.activity.play.CloudViewModel
import com.belvirex.qiaoanzhilian.ui.activity.play.CommonUiHelper
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerStatus
import com.belvirex.qiaoanzhilian.ui.activity.play.event_list.EventListInfo

class CameraSdCardPlaybackActivity : BelvirexKtActivity() {
    lateinit var binding: ActivityCameraSdPlaybackBinding

    private var captureCount = 0// 截图张数
    private var myDeviceInfo: MYDeviceInfo? = null

    private val cloudViewModel: CloudViewModel by lazy {
        ViewModelProvider(this).get(CloudViewModel::class.java)
    }
    private var mPopupWindowHelper: PopupwindowHelper? = null
    private var needCaptureCount = 0// 需要截图的张数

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
        // The first start passes !isOpenHidePrivacy, while a later play click always passes false.
        prePlayLive(!isOpenHidePrivacy)
    }

    // ----------------------- 全屏 ------------------------
    private fun cancelFullScreen() {
        binding.innerContent.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

        binding.multiMonitor.setFullScreen(false)

        binding.nestScrollView.setScrollable(true)
        binding.nestScrollView.scrollX = 0
        // Reassigning layoutParams makes the new height take effect; the direct assignment above
        // does not request a layout by itself.
        binding.innerContent.layoutParams =
            binding.innerContent.layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        binding.smallWindows = false
        binding.constraint.layoutParams =
            binding.constraint.layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        // Leaving full screen resets the zoom to 1 and the view matrix.
        binding.multiMonitor.setElectronicZoom(1F)
        binding.multiMonitor.delayResetMatrix()
    }

    // ----------------------- 截图 ------------------------

    /**
     * 视频截图,需要同时存图到相册
     */
    private fun capture(view: View) {
        // Each guard returns before the popup is shown, so a refused click, missing permission or
        // invalid storage leaves the counters untouched.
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
        mPopupWindowHelper = PopupwindowHelper.getPopupWindowHelper(mPopupWindowHelper)
            .showSavedImages2Album(this)
        // The count is reset before the snapshot so completed snapshots for this request are
        // counted against the number that snapshot() reports.
        captureCount = 0
        needCaptureCount = binding.multiMonitor.snapshot()
    }

    // ----------------------- 声音 ------------------------

    private fun changeSoundVolume(isTip: Boolean) {
        // State 2 shows the playback_pause toast and leaves the sound unchanged.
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

    private var startTimeMillis: Long = 0L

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
        // Removing the BELOW rule lets the scroll view sit under the title bar instead of below
        // it.
        layoutParams.removeRule(RelativeLayout.BELOW)
        binding.nestScrollView.layoutParams = layoutParams
    }

    private fun changeWindowClosePopupWindow() {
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
        detectionData.clear()
        binding.timeRuleViewPort.clearAllDetectionEvent()
        binding.timeRuleViewLand.clearAllDetectionEvent()
    }

    private fun commandPlayback(isPlay: Boolean) {
        myDeviceInfo?.let {
            LogUtil.d("SdCardActivity", "isPlay back :$isPlay startTimeMillis:$startTimeMillis")
            liveService.recordReplayStart(it, startTimeMillis, isPlay, true,
                binding.isEventListMode, startEventLiseTime, endEventLiseTime, playbackListener)
        }
    }

    private fun currentEventListByType(): List<AlarmRecordTimeBean> {
        // A type with no entry gets a fresh empty list that is not stored in detectionData.
        return if (curSelectedEventType == GetEventType.allEventsCode) {
            mAllEventList
        } else {
            detectionData[curSelectedEventType] ?: mutableListOf()
        }
    }

    private fun detachCamera() {
        // The sound and live flags are reset only when device info exists, but the monitor is
        // always detached.
        myDeviceInfo?.let {
            liveService.stopVoiceMonitor(it)
            binding.isOpenSound = false
            binding.liveEnable = false
        }
        binding.multiMonitor.detachCamera()
    }

    private fun doFinish() {
        LogUtil.d("SdCardActivity", "doFinish")
        if (mVideoType == PlayerStatus.VideoType.PLAYBACK) {
            LogUtil.d("SdCardActivity", "mPlaybackState = $mPlaybackState")
            mVideoType = PlayerStatus.VideoType.LIVING
        }
        // Recording and sound are stopped without a toast before the monitor is detached.
        enableRecord(false, false)
        detachCamera()
    }

    private fun doPlayback(value: Long) {
        // Only a positive offset plays; zero or less shows the no-video state and resets the scale
        // panel offset instead.
        if (value > 0) {
            setNoTimeVideo(false)
            binding.tvScanTime.text = TimeUtil.formatTimeHHmmss(value)
            binding.tvScanTimeLand.text = binding.tvScanTime.text.toString()
            binding.timeRuleViewPort.setCurrentTime(value)
            binding.timeRuleViewLand.setCurrentTime(value)
            // The playback position is the day base plus the ruler offset; with a base of 1000 and
            // a value of 250, playback starts at 1250, while both rulers and labels show only 250.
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
        if (!enable) {
            if (binding.isOpenSound) {
                stopListening()
            }
        }
        // Sound is stopped on disable even when nothing is recording; only after that does an
        // unchanged recording state return early.
        if (binding.recording == enable) {
            return
        }
        myDeviceInfo?.let {
            val channelCount = getChannelSize(it)
            if (enable) {
                openRecord(0, EnableRecordListener(
                    false,
                    0,
                    channelCount,
                    this,
                    isTip))
            } else {
                // Every channel from 0 to channelCount - 1 is stopped; with a count of 0 the loop
                // does nothing but the flags are still cleared.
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
        // Enabling the rulers turns scaling off, and disabling them turns it on.
        binding.timeRuleViewLand.setScaling(!enable)
        binding.timeRuleViewPort.setScaling(!enable)
    }

    // 当前选中事件类型code，默认是所有事件
    private var curSelectedEventType = GetEventType.allEventsCode

    private fun eventListFiltering() {
        if (binding.isEventListMode) {
            if (curSelectedEventType == GetEventType.allEventsCode) {
                // The old rows are cleared first so the new data replaces them instead of adding
                // to them.
                eventListMode.clearData()
                mAllEventList.clear()
                // The all-events list is rebuilt by joining every type's list in map order, so the
                // same record under two types appears twice.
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
        // Without a network nothing changes, and any recording keeps running.
        if (!NetworkUtil.isAvailable()) {
            return
        }
        LogUtil.d("SdCardActivity", "停止--mPlaybackState：$mPlaybackState")
        enableRecord(false, false)
        // The seek bar is moved to the full duration; a duration beyond the Int range is truncated
        // by toInt().
        binding.sbTime.progress = mDuration.toInt()
        if (mPlaybackState == 1) {
            pauseOrPlay(true)
            binding.ivReplay.visibility = View.VISIBLE
            binding.tvBeginTime.text = TimeUtil.formatTimeHHmmss(mEndTime)
            sitesAdapter.setPosition(mVideoContent, true)
        }
    }

    var endEventLiseTime: Long = 0
    var startEventLiseTime: Long = 0
    var mDuration: Long = 0
    var mEndTime: Long = 0
    var mPlaybackState: Int = 0
    var mVideoType: PlayerStatus.VideoType = PlayerStatus.VideoType.LIVING
    var mSearchDataZeroTime: Long = 0
    var mVideoContent: EventListInfo.VideoContent? = null
}
