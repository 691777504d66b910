package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.graphics.Bitmap
import com.belvirex.androidmysdk.cls.MainEventClsLogger
import com.belvirex.basic.log.LogUtil
import com.belvirex.common.util.DateUtil
import com.belvirex.lib_common_ui.UnattendedDialog
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ali.original.GetEventType
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.P2pPlayHelper
import com.belvirex.qiaoanzhilian.databinding.ActivityCameraSdPlaybackBinding
import com.belvirex.qiaoanzhilian.ui.activity.helper.PopupwindowHelper
import com.belvirex.qiaoanzhilian.ui.activity.jartc.helper.DeviceFunctionHelper
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerStatus
import com.belvirex.qiaoanzhilian.ui.activity.play.pano.SnapshotHelper
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import java.io.File

class CameraSdCardPlaybackActivity : BelvirexKtActivity() {

    private var mDevUID: String? = null
    /**
     * 选中回放日期
     */
    private lateinit var mDate: String

    private lateinit var binding: ActivityCameraSdPlaybackBinding

    /**
     * 回放数据当天零点时间（秒）
     */
    private var mSearchDataZeroTime: Long = 0
    private var supportTimeCursor = false

    private var mPlaybackState = 0 // 1：回放中
    private var isFirst = false

    // 是否需要弹出数据加载 dialog
    private var mShouldShowDataDialogIfNeed = true
    var mVideoType: PlayerStatus.VideoType = PlayerStatus.VideoType.LIVING

    private var mDeviceInfo: NewDeviceInfo? = null
    private var mPopupWindowHelper: PopupwindowHelper? = null
    private var needCaptureCount: Int = 0
    private var captureCount: Int = 0
    private var curSelectedEventType = GetEventType.allEventsCode

    // 预加载直播的回调
    private fun prePlayLiveResume(isShowDialog: Boolean) {
        playLive(isShowDialog)
        // The flag is cleared after the first call, so later resumes do not show the data-loading
        // dialog again.
        mShouldShowDataDialogIfNeed = false
    }

    private fun resetScalePanelOffset() {
        // 同步横竖屏时间尺的当前时间
        if (binding.fullScreen) {
            // The ruler in the current orientation is the source, and the other one is
            // overwritten.
            binding.timeRuleViewPort.currentTime = binding.timeRuleViewLand.currentTime
        } else {
            binding.timeRuleViewLand.currentTime = binding.timeRuleViewPort.currentTime
        }
    }

    // 预加载直播超时
    private fun prePlayLiveTimeout() {
        stopAllEvent()
        binding.statusView.showTimeOut(true, true)
        binding.multiMonitor.removeTimeOut()
    }

    private fun receiveSnapshotCommand() {
        if (binding.isPrivacyHide) {
            return
        }
        // The capture runs one second after the command. A null mDevUID is passed as an empty
        // string.
        binding.multiMonitor.postDelayed({
            DeviceFunctionHelper.capture(binding.multiMonitor, mDevUID ?: "")
        }, 1000)
    }

    private fun resetPlayerBg() {
        runOnUiThread {
            // The check runs inside the posted block because the activity may finish before the
            // block runs.
            if (isExit()) {
                return@runOnUiThread
            }
            setLiveStatus(false)
            setupIdleUI(true)
            binding.multiMonitor.showCover(true)
        }
    }

    private fun showBackLiveDialog() {
        if (isExit()) {
            return
        }
        // The player is reset and sound and recording are stopped before the dialog shows.
        // Confirming the dialog leaves the page.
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
        SnapshotHelper.asyncSaveBitmap(bitmap, imgUrl) { isSuccess ->
            if (isSuccess) {
                P2pPlayHelper.snapshotUpdateAlbum(mDeviceInfo, File(imgUrl), this@CameraSdCardPlaybackActivity)
                // The counter and popup are touched only on the UI thread, whichever thread the
                // save callback uses.
                runOnUiThread {
                    // Only successful saves count, so the popup and the report wait until
                    // needCaptureCount images are saved. A failed save means they never fire for
                    // that batch.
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
            // A specific filter clears the ruler segments on both orientations after
            // timeAxisFiltering has run.
            binding.timeRuleViewPort.clearTimePartLists()
            binding.timeRuleViewLand.clearTimePartLists()
        }
        eventListFiltering()
        if (mVideoType == PlayerStatus.VideoType.PLAYBACK) {
            // An end time of 0 is treated as no event video for the selected filter.
            setNoEventVideo(getEndTime() == 0L)
        }
    }

    // 按事件类型设置时间尺对应颜色的片段
    private fun setEvent2TimeRule(eventType: Int, times: MutableList<NewTimeRuleView.TimePart>) {
        // Event types other than those listed leave the rulers unchanged.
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

    internal fun setCursorTime(gunTime: Long) {
        // The cursor only follows the stream during active playback, and only on devices that
        // report a cursor time. Non-positive times are dropped.
        if (supportTimeCursor && mVideoType == PlayerStatus.VideoType.PLAYBACK && gunTime > 0 && mPlaybackState == 1) {
            // gunTime is in milliseconds and mSearchDataZeroTime is in seconds, so the zero time
            // is scaled up before subtracting and the result is seconds since that day's midnight.
            // For example, a zero time of 1700000000 and a gunTime of 1700003600000 give 3600.
            val currentTime: Long = (gunTime - mSearchDataZeroTime * 1000) / 1000
            if (curSelectedEventType == GetEventType.allEventsCode) {
                // 只接受一天之内的时间
                if (currentTime < 86400 && currentTime > 0) {
                    updateTimeRuleView(currentTime)
                }
            } else {
                // The gap between the ruler position and the reported time is passed to update(),
                // which decides whether the ruler moves.
                val diff = Math.abs(binding.timeRuleViewPort.currentTime - currentTime)
                LogUtil.d(
                    "SdCardActivity", "currentTime:" + currentTime + ",mSearchDataZeroTime:" + mSearchDataZeroTime + ",gun2Time:" + gunTime + " ,diff:" + diff
                )
                if (currentTime < 86400 && currentTime > 0 && update(diff)) {
                    // In a filtered view, the first accepted report after isFirst is set only
                    // clears the flag and does not move the ruler.
                    if (isFirst) {
                        isFirst = false
                    } else {
                        updateTimeRuleView(currentTime)
                        if (curSelectedEventType != GetEventType.allEventsCode) {
                            // Only filtered playback asks the helper whether to jump to the next
                            // matching event.
                            getPlayNextVideoHelper().onTimeChange(currentEventListByType(), gunTime, currentTime)
                        }
                    }

                }
            }
        }

    }

    private fun setDayData() {
        if (getDatePickerBottomPopup().isShowing) {
            getDatePickerBottomPopup().dismiss()
        }
        getDatePickerBottomPopup().setSelectDay(mDate)
        val today = DateUtil.isToday(mDate)
        if (today) {
            binding.datePickerTv.setText(R.string.str_today_event)
            binding.preDayIv.isEnabled = true
            // Today has no next day, so only the back arrow stays enabled.
            binding.nextDayIv.isEnabled = false
        } else {
            // mDate must be at least five characters long, or substring throws.
            binding.datePickerTv.text = mDate.substring(5)
            binding.preDayIv.isEnabled = true
            binding.nextDayIv.isEnabled = true
        }
        if (binding.isEventListMode) {
            ToastUtil.showToast(resources.getString(R.string.data_loading_please_wait), 3000)
            // The event list is emptied before the new day loads, so the old day's items never
            // show under the new date.
            getEventListMode().clearData()
            getMAllEventList().clear()
            getEventListMode().setEventListData(getMAllEventList())
        }
        //在录像，先停止录像，再加载数据。
        if (binding.recording) {
            stopListening() // 停止音频
            enableRecord(false, false) //停止录像
        }
        // Old ruler colors are cleared before the new day's events are requested.
        clearTimeRuleColor()
        getEventListByTime(mDate)
    }
}
