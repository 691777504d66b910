package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.GridLayoutManager
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.basic.arch.ext.setInVisible
import com.belvirex.basic.log.LogUtil
import com.belvirex.biz_dm.config.DeviceConfig
import com.belvirex.common.util.DateUtil
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.belvirex.lib_common_ui.util.TimeUtil
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ali.data.bean.RingTypeBean
import com.belvirex.qiaoanzhilian.ali.original.GetEventType
import com.belvirex.qiaoanzhilian.ali.original.constant.Constants
import com.belvirex.qiaoanzhilian.ali.original.enums.EventType
import com.belvirex.qiaoanzhilian.ali.original.utils.ScreenUtil
import com.belvirex.qiaoanzhilian.ali.router.MixStacksManager
import com.belvirex.qiaoanzhilian.ali.view.setting.share.NewShareDeviceActivity
import com.belvirex.qiaoanzhilian.databinding.ActivityCameraSdPlaybackBinding
import com.belvirex.qiaoanzhilian.ui.activity.play.CommonUiHelper
import com.belvirex.qiaoanzhilian.ui.activity.play.event_list.EventListInfo
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import com.raldatro.lib_common_data.constant.SharePermission

class CameraSdCardPlaybackActivity : BelvirexKtActivity() {
    lateinit var binding: ActivityCameraSdPlaybackBinding
    private var isLocalMonitor = false
    var mCurrentTime: Long = 0
    private var mDeviceInfo: NewDeviceInfo? = null
    var mDuration: Long = 0
    var mEndTime: Long = 0
    var mVideoContent: EventListInfo.VideoContent? = null
    var startEventLiseTime: Long = 0
    var mDate: String = ""
    var timeCount = 0
    private var screenType = 0
    private var supportTimeCursor = false
    private var myDeviceInfo: MYDeviceInfo? = null
    // 是否很分享播放录像权限
    private var sharedDeviceCanPlaybackVideo = false


    private fun onNextDayClick(view: View) {
        mDate = DateUtil.getNextDay(mDate)
        setDayData()
    }

    private fun onEventTypeClick(view: View) {
        // The popup opens only when there are event types, with the current screenType
        // preselected.
        if (ringTypeList.isNotEmpty()) {
            setScreenSelect(true)
            selectEventTypeListPopup.show()
            selectEventTypeListPopup.showAndSelect(screenType)
        }
    }

    private fun onDeviceSettingClick(view: View) {
        if (!CommonUiHelper.interruptOverClick()) {
            return
        }
        // Nothing opens when the device info has not been set.
        val deviceInfo = mDeviceInfo ?: return
        MixStacksManager.rout2DeviceSettingPage(deviceInfo, isLocalMonitor, 56)
    }

    private fun onSharePlaybackClick(view: View) {
        val intent = Intent(this, NewShareDeviceActivity::class.java)
        intent.putExtra("DEVICE_INFO", mDeviceInfo)
        startActivityForResult(intent, 22)
    }


    private fun initEventListWidget() {
        binding.hasData = false
        // Event-list mode needs the global switch plus both time-cursor and event-end-time
        // support. Otherwise only the time axis is offered and the mode switch is hidden.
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

            if(isThreeMonitor(myDeviceInfo)){
                // Delayed 300 ms so that the scroll to 20dp runs after the layout has been drawn.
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
        // Four-column grid: view type 0 fills a whole row (4 spans) and view type 1 takes one
        // column, so four of them share a row.
        gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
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

        // finishRefresh(4000) closes the refresh indicator after 4000 ms, whether or not the
        // reload has finished.
        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            refreshLayout.finishRefresh(4000)
            getEventListByTime(mDate)
        }
        // There is no paging, so loading more always just shows the no-more-data toast.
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
            // Reads the mode after it has been flipped, so the banner shows only in time-axis
            // mode.
            binding.bannerView.setBannerVisible(!binding.isEventListMode)
            binding.linController.visibility = View.GONE
        }

        //更改时间
        binding.sbTime.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // Progress is an offset from startEventLiseTime, so playback restarts at the dragged
            // point. timeCount takes the same offset so the progress count continues from there.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                LogUtil.d("SdCardActivity", "onStopTrackingTouch:" + seekBar.progress)
                startPlayback(startEventLiseTime + seekBar.progress)
                // The duration is cut to Int to serve as the seek bar maximum.
                binding.sbTime.max = mDuration.toInt()
                binding.tvBeginTime.text = TimeUtil.formatTimeHHmmss(mCurrentTime + seekBar.progress)
                binding.tvEndTime.text = TimeUtil.formatTimeHHmmss(mEndTime)
                binding.ivReplay.visibility = View.GONE
                sitesAdapter.setPosition(mVideoContent, false)
                timeCount = seekBar.progress
                LogUtil.d("SdCardActivity", "拖动--timeCount:$timeCount")
                // Removing before posting leaves only one pending endEventListPlay, even after
                // repeated drags.
                localHandler.removeCallbacks(endEventListPlay)
                localHandler.post(endEventListPlay)
            }
        })

        // Replay restarts from the start of the event and sets both the counter and the seek bar
        // back to zero.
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
        val supportAlgorithm = DeviceConfig.SupportAlgorithm(mDeviceInfo)
        binding.layoutScreen.setInVisible(supportAlgorithm <= 0)
        // Cleared first so that running this again does not add duplicate types.
        ringTypeList.clear()
        if (supportAlgorithm > 0) {
            // Checks each of the 32 indices against supportAlgorithm and adds a type for every
            // index that passes, except the person tracker. When supportAlgorithm is zero or
            // negative the list stays empty and the type popup is never shown.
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
            // Sorting happens before "all events" is added, so that entry always stays last, and
            // screenType defaults to its index. For example, 3 supported types give screenType =
            // 3.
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
        val sharePermission = mDeviceInfo?.sharePermission
        // Only shared devices are checked. Own devices never set this flag, and a shared device
        // sets it only when its permission list includes playback.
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
}
