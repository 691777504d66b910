package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.live.bean.MYDeviceTypeEnum
import com.belvirex.basic.log.LogUtil
import com.belvirex.biz.main_page.MainPageHelper
import com.belvirex.biz_dm.config.DeviceConfig
import com.belvirex.common.util.DateUtil
import com.belvirex.common.util.NetworkUtil
import com.belvirex.jp2p.switchRtcCameraType
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.DeviceSettingEntity
import com.belvirex.qiaoanzhilian.ali.view.setting.sdcard.NewSDCardActivity
import com.belvirex.qiaoanzhilian.databinding.ActivityCameraSdPlaybackBinding
import com.belvirex.qiaoanzhilian.ui.activity.helper.DialogHelper
import com.belvirex.qiaoanzhilian.ui.activity.play.CommonUiHelper
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo

class CameraSdCardPlaybackActivity : BelvirexKtActivity() {

    lateinit var binding: ActivityCameraSdPlaybackBinding
    private var mDeviceInfo: NewDeviceInfo? = null
    private var authKey: String? = null
    private var isLocalMonitor = false

    //是否支持时间光标
    private var supportTimeCursor = false
    private var addTime: Long = 0
    private var curQuality = 3
    var mDate: String? = null

    private var myDeviceInfo: MYDeviceInfo? = null
    /**
     * Does nothing when mDeviceInfo is null, including skipping getMqttPower().
     */
    private fun initData() {
        mDeviceInfo?.also {
            var nickName =
                it.nickName ?: ""
            binding.tvTitle.setText(nickName)
            supportTimeCursor =
                DeviceConfig.supportTimeCursor(it)
            binding.tvTitle1.setText(nickName)
            // For TUTK low-power devices when not in local monitor, devicePasswd must hold at
            // least 8 characters, or the substring below throws StringIndexOutOfBoundsException.
            if (!isLocalMonitor && MainPageHelper.isTutkLowPower(
                    it
                )
            ) {
                // The auth key is the first 8 characters of the device password
                authKey = it.devicePasswd.substring(
                    0,
                    8
                )
                var chargingStatus = 0.0
                val status = it.belvirexInfo?.properties?.chargingStatus
                // Only a Double is taken; any other type, or a missing value, leaves the charging
                // status at 0.0.
                if (status is Double) {
                    chargingStatus = status
                }
                // A missing capacity parses as 0, which hides the battery layout; non-numeric text
                // throws NumberFormatException.
                val capacity = Integer.parseInt(
                    it.belvirexInfo?.properties?.capacity
                        ?: "0"
                )
                // The battery UI needs both a non-zero capacity and a non-empty auth key.
                if (capacity != 0 && !TextUtils.isEmpty(authKey)) {
                    binding.capacityLayoutLand.setVisibility(View.VISIBLE)
                    setPowerUI(
                        chargingStatus,
                        capacity
                    )
                } else {
                    binding.capacityLayoutLand.setVisibility(View.GONE)
                }
                // If myDeviceInfo or its deviceType is null, the cover gets a null camera type.
                binding.multiMonitor.setCover2Show(
                    myDeviceInfo?.deviceType?.let { switchRtcCameraType(it) },
                    it.uId
                )
            }
            // S3 and S6 devices get 6, every other device 90.
            addTime = if (DeviceConfig.isS3(it)) {
                6
            } else if (DeviceConfig.isS6(it)) {
                6
            } else {
                90
            }
            getMqttPower()
            // The banner is loaded only for single-camera devices.
            if (myDeviceInfo?.deviceType == MYDeviceTypeEnum.CAMERA_SINGLE) {
                binding.bannerView.getBannerContent(it, isLocalMonitor)
            }
        }
    }

    /**
     * Wires every click handler on this screen and sets up sharing permission first.
     */
    private fun initEvent() {
        initSharePermission()
        binding.tvSdStatus.setOnClickListener { v: View? ->
            val entity = DeviceSettingEntity(mDeviceInfo)
            val intent = Intent()
            // The SD card screen and the settings screen both receive the setting entity and the
            // raw device info.
            intent.putExtra("DEVICE_SETTING_ENTITY", entity)
            intent.putExtra("DEVICE_INFO", mDeviceInfo)
            intent.setClass(this@CameraSdCardPlaybackActivity, NewSDCardActivity::class.java)
            startActivity(intent)
        }
        // 超时处理事件
        binding.statusView.setOnTimeoutClick {
            // Retry playback only when a network is available; otherwise just tell the user.
            if (NetworkUtil.isAvailable()) {
                livePlayClick()
            } else {
                ToastUtil.showToast(getString(R.string.current_network_unavailable))
            }
        }
        binding.statusView.setOnOffLineHelp({
            DialogHelper.showOfflineHelpDialog(
                this,
                mDeviceInfo
            )
        })
        // Waking the device re-attaches the camera with myDeviceInfo.
        binding.statusView.setOnWakeUpClick {

            attachCamera(myDeviceInfo)
        }
        // 多屏点击事件
        binding.multiMonitor.setOnScreenClick {
            showMediaController()
        }
        binding.multiMonitor.setOnHideSmallWindow {
            binding.setSmallWindows(false)
        }
        binding.multiMonitor.setOnPlayClick {
            LogUtil.d("SdCardActivity", "OnPlayClick")
            prePlayLive() //播放直播
        }
        binding.ivCloseFullScreen.setOnClickListener { v: View ->
            setFullScreen(v)
        }
        // Portrait, bar and landscape capture buttons share one handler, as do the sound, record,
        // play/pause and fullscreen buttons below.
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
            // Reached only when interruptOverClick() returned true; otherwise the click is
            // dropped.
            controllerHelper.selectQuality(
                mDeviceInfo,
                binding.fullScreen,
                curQuality
            )
        }
        binding.ivBarPlayPause.setOnClickListener(this::playOrPause)
        binding.ivPauseOrPlay.setOnClickListener(this::playOrPause)
        binding.ivPauseLand.setOnClickListener(this::playOrPause)
        // The next-day arrow starts disabled and is disabled again on each forward step; nothing
        // in this method re-enables it.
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
            intent.setClass(this@CameraSdCardPlaybackActivity, DeviceSettingsActivity::class.java)
            startActivity(intent)
        }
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
}
