package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.content.Intent
import android.content.pm.ActivityInfo
import android.text.TextUtils
import android.view.View
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.live.bean.cardback.AlarmRecordTimeBean
import com.belvirex.androidmysdk.setting.bean.live.battery.BatteryResp
import com.belvirex.androidmysdk.setting.bean.live.battery.GetBatteryListener
import com.belvirex.androidmysdk.setting.globalListener.bean.CameraOnlineStatusResp
import com.belvirex.basic.log.LogUtil
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.belvirex.lib_common_ui.util.TimeUtil
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ali.original.GetEventType
import com.belvirex.qiaoanzhilian.databinding.ActivityCameraSdPlaybackBinding
import com.belvirex.qiaoanzhilian.ui.activity.JActivityManager
import com.belvirex.qiaoanzhilian.ui.activity.play.CommonUiHelper
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerUtil
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import kotlin.math.pow

class CameraSdCardPlaybackActivity : BelvirexKtActivity() {
    lateinit var binding: ActivityCameraSdPlaybackBinding
    private var authKey: String? = null
    private var mDevUID: String? = null
    private var myDeviceInfo: MYDeviceInfo? = null
    private var mDeviceInfo: NewDeviceInfo? = null
    var mDuration: Long = 0
    var mPlaybackState: Int = 0
    var timeCount: Int = 0
    var runnable: Runnable = Runnable { }

    /**
     * Created empty on first access; exposed as a read-only List.
     */
    val mAlarmRecordBeanList: List<AlarmRecordTimeBean> by lazy {
        mutableListOf()
    }

    override fun isCanScreenChanged(): Boolean {
        // Rotation is allowed only while liveEnable is set.
        return binding.liveEnable
    }

    var netWorkIsTure: Boolean = false

    // 当前选择的事件类型 默认全部
    private var curSelectedEventType: Int = GetEventType.allEventsCode

    // 初始清晰度
    private var curQuality: Int = 3
    var isPlayBackFast: Boolean = false
    private var curMultiply: Int = 0

    private fun stopListening() {
        myDeviceInfo?.let {
            getLiveService().stopVoiceMonitor(it)
            // The sound flag is reset only when device info exists.
            binding.isOpenSound = false
        }
    }



    //设置时间标志事件UI
    private fun timeAxisFiltering() {
        // Event list mode has no time ruler drawing, so nothing is cleared either.
        if (binding.isEventListMode) {
            return
        }
        // Both rulers are cleared first so parts from a previous filter never linger.
        binding.timeRuleViewPort.clearTimePartLists()
        binding.timeRuleViewLand.clearTimePartLists()
        binding.timeRuleViewPort.clearAllDetectionEvent()
        binding.timeRuleViewLand.clearAllDetectionEvent()
        when (curSelectedEventType) {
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
                // For a single event type only its alarm parts are drawn, not the playback parts.
                // An empty type leaves both rulers cleared.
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

    /**
     * The limit is 5 when curMultiply is 1, otherwise 300.
     */
    private fun update(l: Long): Boolean {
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
        // Stays 0 for an empty list, which skips the time label and cursor update below.
        var tRPEndTime: Long = 0
        if (size > 0) {
            tRPEndTime = mPlaybackBeanList[size - 1].endTime
        }

        val timePartListByPlayBackVideoNew = PlayerUtil.getTimePartListByPlayBackVideoNew(
            mPlaybackBeanList
        )
        binding.timeRuleViewPort.setTimePartList(timePartListByPlayBackVideoNew)
        binding.timeRuleViewLand.setTimePartList(timePartListByPlayBackVideoNew)

        if (tRPEndTime > 0) {
            // toInt() keeps only the low 32 bits before widening back to Long.
            binding.tvScanTime.text = TimeUtil.formatTimeHHmmss(tRPEndTime.toInt().toLong())
            binding.tvScanTimeLand.text = binding.tvScanTime.text.toString()
            binding.timeRuleViewPort.setCurrentTime(tRPEndTime.toInt().toLong())
            binding.timeRuleViewLand.setCurrentTime(tRPEndTime.toInt().toLong())
        }
        enableTimeRuleView(true)
    }

    private fun updateQualityUi(quality: Int) {
        // curQuality is stored even for values with no label; the label then keeps its old text.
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

        // State 2 blocks starting or stopping a recording.
        if (mPlaybackState == 2) {
            ToastUtil.showToast(resources.getString(R.string.playback_pause))
            return
        }

        if (binding.recording) {
            enableRecord(false, true)
        } else {
            if (binding.isEventListMode) {
                // In event list mode the time still left (mDuration minus timeCount) must exceed
                // 4, or the clip would be too short.
                val i = mDuration.toInt() - timeCount
                LogUtil.d("SdCardActivity", "录制时间过短:$i")
                if (i <= 4) {
                    ToastUtil.showToast(resources.getString(R.string.recording_time_is_too_short))
                    return
                }
            }
            if (PlayerUtil.getAvailableSize() > 300) {
                // Called only when sound is off and playback is not fast.
                if (!binding.isOpenSound && !isPlayBackFast) {
                    changeSoundVolume(false)
                }
                enableRecord(true, true)
            } else {
                ToastUtil.showToast(getText(R.string.recording_tips_size).toString())
            }
        }
    }

    /**
     * Tests one bit of status: positionBit is 2^position, and the infix "and" binds tighter than
     * "==". Example: status 5 (0b101), position 2 gives positionBit 4, 4 and 5 = 4, so true;
     * position 1 gives 2 and 5 = 0, so false.
     */
    fun decimalConversion(status: Int, position: Int): Boolean {

        val positionBit = 2.0.pow(position.toDouble()).toInt()

        return positionBit and status == positionBit
    }

    override fun finish() {
        // doFinish runs before super.finish().
        doFinish()
        super.finish()
    }

    fun getBatteryResponse(resp: BatteryResp?) {
        resp ?: return
        if (resp.status == 0) {
            // Battery replies for other devices are dropped.
            if (TextUtils.equals(resp.from_id, mDevUID)) {
                setPowerUI(resp.chargingStatus, resp.capacity)
            }
        }
    }

    fun getCameraOnlineStatusResponse(resp: CameraOnlineStatusResp?) {
        resp ?: return
        // Updates are ignored unless this page is on top, authKey is set, the reply succeeded and
        // it is for this device.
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
                        if (!getMStatusManager().getLivingStatus()) {
                            livePlayClick()
                        }
                    }

                    else -> {
                        // Any status other than 0 or 1 is shown as offline.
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

                    // Cancelling the device info screen (request 2) closes this page too.
                    RESULT_CANCELED -> {//取消时退出该页面
                        finish()
                    }
                }
            }
        }
    }

    override fun onBackPressedSupport() {
        // In full screen, back returns to portrait instead of leaving the page.
        if (binding.fullScreen) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            cancelFullScreen()
            cancelFullScreen(this)
        } else {
            LogUtil.d("SdCardActivity", "系统返回--按系统返回键")
            super.onBackPressedSupport()
        }
    }
}
