package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.view.View
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.live.bean.MYPlaybackMultipleEnum
import com.belvirex.androidmysdk.live.bean.SDCardStatusEnum
import com.belvirex.basic.data.prefs.SharedPrefsManager
import com.belvirex.basic.log.LogUtil
import com.belvirex.basic.util.QMUIDisplayHelper
import com.belvirex.biz.main_page.MainPageHelper
import com.belvirex.biz_dm.config.DeviceConfig
import com.belvirex.lib_common_ui.dialog.NormalDialog
import com.belvirex.lib_common_ui.dialog.WhistlingNoiseDialog
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.databinding.ActivityCameraSdPlaybackBinding
import com.belvirex.qiaoanzhilian.ui.activity.helper.DialogHelper
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerStatus
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import com.raldatro.lib_common_data.bean.cloud.CSDisplay

class CameraSdCardPlaybackActivity : BelvirexKtActivity() {
    lateinit var binding: ActivityCameraSdPlaybackBinding
    internal var cursorTime: Long = 0
    /** 回放开始时间  */
    private var startTimeMillis: Long = 0
    /** 是否为本地(局域网)观看  */
    private var isLocalMonitor = false
    /** 是否在播放状态   */
    internal var mPlaybackState: Int = 0
    /**
     * 低电量标记值
     */
    private var lowerPowerDialog: Boolean = false

    internal var mVideoType: PlayerStatus.VideoType = PlayerStatus.VideoType.LIVING
    private var curMultiply: Int = 0

    private fun setFullScreen(value: Int) {
        // Only 90 and 270 change the orientation. Any other value keeps it, but the layout still
        // goes full screen.
        if (value == 90) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
        } else if (value == 270) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        // Both containers take the screen width as their height.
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
        mStatusManager.setupLivingStatus(status)
        binding.setLiveEnable(status)
        LogUtil.d("SdCardActivity", "setLiveStatus :$status")
    }


    private fun setModeSwitchDrawable(mode: Boolean) {
        val drawableLeft = if (mode)
            R.mipmap.event_list
        else
            R.mipmap.btn_time_axis
        binding.tvModeSwitch.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, 0, 0, 0)
    }


    /**
     * Repeating the current speed is a no-op, so no waiting dialog opens without a command behind
     * it. Any value other than 2, 4 or 16 is sent as normal speed.
     */
    private fun setMultiply(multiply: Int) {
        if (multiply == curMultiply) return
        NormalDialog.getInstance().showWaitingDialog(this, "请稍后", true)
        LogUtil.d("SdCardActivity", "multiply:$multiply")
        myDeviceInfo?.let {
            // Returning to normal speed stops listening first.
            if (multiply == 1)
                stopListening()
            when (multiply) {
                2 -> liveService.recordReplayFastForward(it, MYPlaybackMultipleEnum.MULTIPLE_2)
                4 -> liveService.recordReplayFastForward(it, MYPlaybackMultipleEnum.MULTIPLE_4)
                16 -> liveService.recordReplayFastForward(it, MYPlaybackMultipleEnum.MULTIPLE_16)
                else -> liveService.recordReplayFastForward(it, MYPlaybackMultipleEnum.MULTIPLE_1)
            }
        }
        curMultiply = multiply
    }

    /**
     * Labels and the fast flag change only here, after the device accepts the speed, not when it
     * is requested in setMultiply.
     */
    private fun setMultiplySuccess(multiply: Int) {
        binding.tvMultiple.text = "x" + multiply
        binding.tvMultipleLand.text = "x" + multiply
        binding.tvMultipleLand1.text = "x" + multiply
        binding.isPlayBackFast = multiply != 1
    }

    internal fun setNoEventVideo(noVideo: Boolean) {
        if (noVideo) {
            setLiveStatus(false)
            stopListening()
            binding.noVideoTime = true
            // Pausing by clicking the pause button runs the same path as a user tap, so the button
            // and the state stay in step.
            if (mPlaybackState == 1) binding.ivPauseOrPlay.performClick()
        } else {
            binding.setLiveEnable(true)
            binding.noVideoTime = false
            // Leaving the no-video state in playback moves on to the next selected event.
            if (mVideoType === PlayerStatus.VideoType.PLAYBACK) playCurrentEventSelectedNext()
        }
    }


    private fun setNoTimeVideo(noVideo: Boolean) {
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


    @SuppressLint("SetTextI18n")
    private fun setPowerUI(batteryRatio: Double, batteryLevel: Int) {

        val powerIcon = MainPageHelper.getPowerPlayIcon(batteryLevel)
        binding.ivCapacityLand.setBackgroundResource(powerIcon)

        // Levels 3 to 14 warn of low battery, and levels below 3 warn of a depleted battery. Both
        // share one flag, so only one warning is ever shown per activity.
        if (batteryLevel in 3..14) {
            // A ratio of exactly 1.0 is treated as charging: no warning, and the charging icon is
            // shown.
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
        binding.ivScreen.isSelected = status
        binding.tvScreen.isSelected = status
    }


    private fun setShareAccountUI() {
        binding.isSelfDevice = mDeviceInfo?.selfDevice() ?: false
        // Only local viewing or an owned device updates these bindings. A shared device seen
        // remotely keeps its previous values.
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

    private var mDeviceInfo: NewDeviceInfo? = null
    private var myDeviceInfo: MYDeviceInfo? = null
    private var mSdCameraStatus = SDCardStatusEnum.STATUS_NORMAL

    private fun setupIdleUI(showCloud: Boolean) {
        // Posted to the UI thread, so callers on other threads may use it.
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
        if (CSDisplay.vasUnSupport(mDeviceInfo)) return
        if (DeviceConfig.is4GDeviceNoFlow(mDeviceInfo)) return
        // The prompt operation is 3 when there is no SD card, otherwise 2.
        val operation = if (mSdCameraStatus == SDCardStatusEnum.STATUS_NO) 3 else 2
        cloudViewModel.queryCsPromptMessage(mDeviceInfo?.deviceid, operation, 3)
    }

    private fun showPlayUI() {
        setLiveStatus(true)
    }

    private fun showWhistlingNoiseDialog() {
        // The flag is cleared before showing, so the dialog appears only once.
        SharedPrefsManager.putBoolean("is_show_whistling_noise_dialog", false)
        WhistlingNoiseDialog(this).show()
    }

    private fun smallWindowsClick(view: View) {
        binding.smallWindows = !binding.smallWindows
        //显示隐藏小窗口
        binding.multiMonitor.showHideSmallWindow(binding.smallWindows)
    }


    internal fun startPlayback(startTimeMillis: Long, isShowLoading: Boolean = true){
        this.startTimeMillis = startTimeMillis

        if (isShowLoading) {
            setupLoadingWidget()
        }

        binding.isPlaybackState = true
        cursorTime = startTimeMillis

        // A state of 0 means no playback has started yet. The first call sends the initial
        // playback command and sets state 3. Every later call is a seek that marks playback as
        // running (1).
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
            // After a seek, the loading view, sound and landscape pause button are restored 1000
            // ms later, not at once.
            localHandler.postDelayed({
                setupPlayingUI()
                openSoundVolume()
                binding.hideLandPause = false
            }, 1000)
        }
    }


    /**
     * Turns off live, recording and listening together, so no event keeps running on its own.
     */
    private fun stopAllEvent(){
        binding.setLiveEnable(false)
        binding.setRecording(false)
        enableRecord(false, false)
        stopListening()
    }
}
