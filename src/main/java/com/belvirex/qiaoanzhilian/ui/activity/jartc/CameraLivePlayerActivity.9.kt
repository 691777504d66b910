package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.live.bean.MYPtzControlEnum
import com.belvirex.basic.arch.ext.setVisible
import com.belvirex.basic.log.LogUtil
import com.belvirex.common.CommonManager
import com.belvirex.common.util.NetworkUtil
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.databinding.ActivityCameraLivePlayerBinding
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.LinkageView
import com.belvirex.qiaoanzhilian.ui.activity.helper.DialogHelper
import com.belvirex.qiaoanzhilian.ui.activity.helper.PtzHelper
import com.belvirex.qiaoanzhilian.ui.activity.jartc.helper.VoiceTouchHelper
import com.belvirex.qiaoanzhilian.ui.activity.play.IBannerView
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

/**
 * Live view for one camera: wires the playback, volume, PTZ, intercom, playback-entry and
 * multi-picture controls of this screen.
 */
class CameraLivePlayerActivity : BelvirexKtActivity(), IBannerView {

    private lateinit var binding: ActivityCameraLivePlayerBinding

    /**
     * Stays empty until a time is stored; the stream-id callback pushes it to multiMonitor only
     * when it is non-empty.
     */
    private var gun2TimeStr: String = ""

    private var myDeviceInfo: MYDeviceInfo? = null
    private var mDeviceInfo: NewDeviceInfo? = null

    private val voiceTouchHelper: VoiceTouchHelper = VoiceTouchHelper(this)

    /**
     * Set by the linkage view's touch callback: true while that view is being touched.
     */
    private var mLinkageViewIsOnTouch = false
    private var mLinkageViewIsBottom = false


    /**
     * 音量输出
     */
    private var aoVolume = 0

    /**
     * 音量输入
     */
    private var aiVolume = 0



    /**
     * Touch listeners are attached without calling performClick, hence the lint suppression.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        binding.ivBack.setOnClickListener { finish() }
        // An empty listener makes the title bar clickable, so taps on it are consumed instead of
        // reaching the views underneath.
        binding.viewTitle.setOnClickListener { }
        binding.tvTitle.setOnClickListener { finish() }
        binding.ivCloseFullScreen.setOnClickListener { changeFullScreen(it) }

        binding.ivSound1.setOnClickListener { onVolumeClick(it) }
        binding.linSound.setOnClickListener { onVolumeClick(it) }
        binding.tvVolume.setOnClickListener(this::onVolumeClick)
        binding.linVolume.setOnClickListener(this::onVolumeClick)
        binding.imgCloseVolume.setOnClickListener { onVolumeClick(it) }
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
                // This slider drives aiVolume. The value is applied only when the finger lifts;
                // onSeeking only logs, so dragging alone does not change the volume.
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
                // This slider drives aoVolume, applied on release like the other slider.
                aoVolume = seekBar.progress
                setVolume()
                binding.tvSpeakerValue.text = seekBar.progress.toString() + "%"
            }
        })

        binding.linPrivacyHide.setOnClickListener {// 关闭画面
            DialogHelper.showPrivacyDialog(this, binding.isPrivacyHide) {
                // Hiding the picture while in full screen also stops any PTZ movement in progress.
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
                // In four-picture mode PTZ goes to fourPictureView and the privacy state is not
                // checked.
                if (binding.fourSelected) {
                    binding.fourPictureView.stopPtz(getPtzHelper())
                } else {
                    // While the picture is hidden, touches were already refused, so there is no
                    // movement to stop and no toast is shown.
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

        binding.statusView.setOnTimeoutClick {
            // Retrying needs a network unless the connection is local.
            if (!NetworkUtil.isAvailable()  && !binding.isLocal) {
                ToastUtil.showToast(this@CameraLivePlayerActivity.getString(R.string.current_network_unavailable))
                return@setOnTimeoutClick
            }
            this@CameraLivePlayerActivity.attachCamera(this@CameraLivePlayerActivity.myDeviceInfo)
        }
        binding.statusView.setOnOffLineHelp {
            DialogHelper.showOfflineHelpDialog(this, mDeviceInfo)
        }

        binding.statusView.setOnWakeUpClick {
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
        binding.multiMonitor.setOnMonitorStreamIdChange {
            // Cowelf builds show PTZ whenever the stream flag is true; other builds also need
            // getShouldShowPtz().
            if(CommonManager.isCowelf()) {
                binding.setPtzShow(it)
            }else {
                binding.setPtzShow(getShouldShowPtz() && it)
            }

            // 横屏方向盘跟随ptz按钮的选中状态显示
            if (it) {
                // Posted so the landscape wheel is set after this callback returns, following the
                // current selected state of ivLandPtz.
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

        binding.multiMonitor.setOnSingleFullScreenChange {
            binding.setIsShowFullScreen(it)
            updateVolumePosition()

            //根据当前全屏画面隐藏预置点
            if(CommonManager.isCowelf()) {
                // Presets are hidden when the full-screen index is 2 or 3. In other builds this
                // applies only to local or own devices; otherwise preset visibility is left as it
                // is.
                binding.viewBottom.setHidePreset(binding.multiMonitor.currentFullScreen == 2 || binding.multiMonitor.currentFullScreen == 3)
            }else {
                if(binding.isLocal || mDeviceInfo?.selfDevice()  == true) {
                    binding.viewBottom.setHidePreset(binding.multiMonitor.currentFullScreen == 2 || binding.multiMonitor.currentFullScreen == 3)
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


        binding.viewBottom.setItemClick(object : BottomBarView.OnItemClickListener {

            override val onMessageClick = { _: View ->
                MessageDialogFragment().apply {
                    setDeviceId(mDeviceInfo?.deviceUid)
                }.show(supportFragmentManager, "message")
            }

            override val onCloudPlayBackClick = { _: View ->
                binding.isVodShow = true
            }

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
            // Wipers have no action on this screen.
            override val onWipersClick: (View) -> Unit = { }
        })

        binding.tvQuality.setOnClickListener { // 切换分辨率和帧率
            // With landscape PTZ shown, quality is toggled in the inline view instead of a dialog.
            if (binding.ivLandPtz.isSelected) {
                binding.videoQualityViewLand.setVisible(!binding.videoQualityViewLand.isVisible)

            } else {
                DialogHelper.showStreamSetDialog(
                    this@CameraLivePlayerActivity,
                    upgradeType,
                    object : DialogHelper.Callback {
                        override fun update(iotCmd: Boolean) {
                        }

                        override fun selectQuality(qualityId: Int, qualityName: String?) {
                            binding.tvQuality.text = qualityName
                            binding.multiMonitor.updateStreamQuality(this@CameraLivePlayerActivity,
                                qualityId,
                                mDeviceInfo?.deviceUid ?: "")

                            switchVideoQualityViewStatus(qualityId, qualityName ?: "")
                        }

                        override fun edit1() {}
                    })
            }
        }

        binding.ivLandPtz.setOnClickListener { //横屏显示/隐藏PTZ视图
            binding.setLandPtzShow(!binding.ivLandPtz.isSelected)
        }

        binding.smallWindowIcon.setOnClickListener {
            binding.setSmallWindows(!binding.smallWindows)
        }

        // 双画面切换
        binding.ivSwitch.setOnClickListener {
            mDeviceInfo?.let { device ->
                getDeviceInfo {
                    // A null or non-playing result is treated as offline.
                    if (it?.livePlaying() == true) {
                        CommonManager.gotoDualPictureActivity(this, device.deviceUid)
                        //如果设备正在播放,则停止播放
                        if (binding.statusView.hasBeenPlayed()) {
                            binding.multiMonitor.startStopPlay(this, device, device.deviceUid)
                        }
                    } else {
                        showOffLine()
                    }
                }
            }
        }

        binding.ivFourPictures.setOnClickListener {// 四联画面
            // Remote OEM devices get the purchase dialog instead of entering four-picture mode.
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
        // Runs after all listeners above are attached.
        initFourPicture()


        binding.linkageView.run {
            setLinkageOnTouchListener(object :LinkageView.LinkageOnTouchListener{
                override fun linkagePicIsOnBottom(isBottom: Boolean) {
                    mLinkageViewIsBottom = isBottom
                }

                // The controller stays hidden while the linkage view is touched and reappears on
                // release.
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

}
