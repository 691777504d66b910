package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.text.TextUtils
import android.view.MotionEvent
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.live.bean.MYDeviceTypeEnum
import com.belvirex.androidmysdk.live.bean.MYVideoDefinitionEnum
import com.belvirex.androidmysdk.setting.bean.preset.get.GetPresetListener
import com.belvirex.androidmysdk.setting.bean.preset.get.GetPresetResp
import com.belvirex.basic.arch.ext.setVisible
import com.belvirex.biz_dm.config.DeviceConfig
import com.belvirex.common.CommonManager
import com.belvirex.jp2p.switchRtcCameraType
import com.belvirex.qiaoanzhilian.databinding.ActivityCameraLivePlayerBinding
import com.belvirex.qiaoanzhilian.ui.activity.four_picture.FourPictureEventListener
import com.belvirex.qiaoanzhilian.ui.activity.play.IBannerView
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import com.raldatro.lib_mqtt.global.CameraStatus

class CameraLivePlayerActivity : BelvirexKtActivity(), IBannerView {
    lateinit var binding: ActivityCameraLivePlayerBinding
    private var mSettingHelp: SettingHelp? = null

    private var isTalkSimplex = false // true，按住说话

    private var authKey: String? = null
    private var speeking: Boolean = false
    private var capacity: String? = null
    private var curQuality = 0

    private var mDeviceInfo: NewDeviceInfo? = null

    private fun initCamera(info: MYDeviceInfo?) {

        // With no device info, the screen-on flag, wheel handling and texture view are all left
        // uninitialised.
        if (null == info) {
            return
        }

        keepScreenOn()
        getGun2TimeHelper().init(false, info.deviceType == MYDeviceTypeEnum.CAMERA_THIRD, 0L)

        binding.multiMonitor.setOnePlusTwoMode(binding.onePlusTwoMode)

        binding.multiMonitor.setDeviceType(switchRtcCameraType(info.deviceType))

        // 摇杆按下时转动云台，抬起或取消时停止
        binding.multiMonitor.getCameraBallMonitor()?.setWheelTouch { direction, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                updatePtz(direction)
            } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                stopPtz()
            }
        }

        changeBar(false)



        initTextureView()

        // Outside Cowelf builds, cameraSingle keeps whatever value the binding already had.
        if (CommonManager.isCowelf()) {
            binding.cameraSingle = info.deviceType == MYDeviceTypeEnum.CAMERA_SINGLE
        }

    }

    private fun initData() {
        binding.tvTitle.text = mDeviceInfo?.nickName ?: ""
        binding.tvTitle1.text = mDeviceInfo?.nickName ?: ""

        // The titles are set first, so a missing device still clears both to empty text before
        // returning.
        val deviceInfo = mDeviceInfo ?: return

        // The key is only set for remote S6, S3 or A6K devices and is the first 8 characters of
        // the device password. A null password leaves it null, and the battery block below is then
        // skipped.
        authKey = if (!binding.isLocal && (DeviceConfig.isS6(deviceInfo) || DeviceConfig.isS3(deviceInfo)
                || DeviceConfig.isA6K(deviceInfo))
        ) {
            deviceInfo.devicePasswd?.substring(0, 8)
        } else {
            ""
        }

        CameraStatus.mMqttUri = deviceInfo.mqttUrl
        CameraStatus.UID = deviceInfo.uId

        val supportVolume = DeviceConfig.GetSupportVolume(deviceInfo)
        binding.supportVolume = supportVolume

        // Battery views and power state are only updated when a key was derived, so other devices
        // never show a battery.
        if (!TextUtils.isEmpty(authKey)) {
            val chargingStatus: Int
            if (binding.isLocal) {
                chargingStatus = deviceInfo.deviceInfo?.localProperties?.chargingStatus ?: 0
                capacity = deviceInfo.deviceInfo?.localProperties?.capacity.toString()
            } else {
                // The remote property arrives as a Double and is truncated, so 1.0 becomes 1. A
                // missing value counts as 0.
                chargingStatus = (deviceInfo.belvirexInfo?.properties?.chargingStatus as Double?)?.toInt() ?: 0
                capacity = deviceInfo.belvirexInfo?.properties?.capacity.toString()
            }
            val property =
                !TextUtils.isEmpty(capacity) && !TextUtils.isEmpty(authKey)

            binding.batteryView.setVisible(property)
            binding.batteryViewLand.setVisible(property)
            // A capacity that fails to parse, including the text "null" from a missing value,
            // throws before the assignment, so battery stays 100.
            var battery = 100
            try {
                battery = capacity?.toInt() ?: 0
            } catch (e: Exception) {
                e.printStackTrace()
            }
            setPowerUI(chargingStatus, battery)
        }


        mSettingHelp?.getPresetData(object : GetPresetListener {
            override fun getResultData(event: GetPresetResp) {
                getPresetDataResponse(event)
            }
        })

        binding.configShowFourPics = !configShowNewFourPic()

        binding.isSelfDevice = deviceInfo.selfDevice()
        binding.isLocal = deviceInfo.isLocalMode()

        binding.supportLinkage = DeviceConfig.supportIntelligentLinkage(mDeviceInfo)
        binding.supportVolume = DeviceConfig.GetSupportVolume(deviceInfo)

        if (DeviceConfig.is4Bi3PlayRatio(deviceInfo)) {
            binding.multiMonitor.setMonitorRatio("4:3")
        }

        initSharePermission()

        binding.isPowerSupply = DeviceConfig.isS3(mDeviceInfo)
        binding.isVideoCall=DeviceConfig.isA7B(mDeviceInfo)
        isTalkSimplex = DeviceConfig.isTalkSimplex(mDeviceInfo)

        getBannerData()
        setPrivacyMaskStatusUI()
        initIntercomUI()


        // 继电器UI初始化
        initRelays()

        queryFlowPkg()
    }



    private fun initFourPicture() {

        binding.fourPictureView.setEventListener(object : FourPictureEventListener {
            /**
             * 停止对讲
             */
            override fun stopIntercom() {
                speeking = false
                updateSpeakingUI(false)
            }

            /**
             * 开关声音
             * @param info      对应的设备
             * @param openSound 是否开启声音
             */
            override fun onDeviceOPenSound(info: MYDeviceInfo?, openSound: Boolean) {
                binding.isOpenSound = openSound
            }

            override fun closeRecord() {
                // The recording check means stopping and the toast happen once, even if this is
                // called repeatedly.
                if (binding.recording) {
                    binding.recording = false
                    getMedialControllerHelper().stopRecordShowToast()
                }
            }

            override fun showPtz(show: Boolean, isOnePlusThree: Boolean) {
                binding.ptzShow = show
                binding.ivLandPtz.isSelected = show
                binding.steeringWheelViewLand.setIsTopAndBottom(!isOnePlusThree)
            }

            /**
             * 选中设备
             */
            override fun onDeviceSelected(deviceInfo: MYDeviceInfo) {

                binding.tvTitle1.text = deviceInfo.deviceName

            }

            override fun onExitFourPicture() {
                // Leaving the four-picture view restores the quality label from curQuality,
                // replacing the per-device definition shown while it was open.
                updateQualityUi(curQuality)
                binding.tvTitle1.text = mDeviceInfo?.nickName ?: ""
            }

            override fun changeVideoDefinition(videoDefinitionEnum: MYVideoDefinitionEnum) {
                updateQualityUi(videoDefinitionEnum.code)
            }

            // With showMore set, the controller is always shown. Otherwise each call toggles it.
            override fun onShowMediaController(showMore: Boolean) {
                if (showMore) {
                    showMediaController()
                } else {
                    if (!binding.showMediaController) {
                        showMediaController()
                    } else {
                        hideMediaController()
                    }
                }
            }

            override fun changeSingleFullScreen(isTrue: Boolean) {
                // fourSelected is always the inverse of single full-screen.
                binding.fourSelected = !isTrue
            }

            override fun setSupportPtzState(supportPT: Boolean) {
                // The qualified receiver sends this to the activity's own setSupportPtzState, not
                // to the listener method of the same name, which would call itself without end.
                this@CameraLivePlayerActivity.setSupportPtzState(supportPT)
            }
        })
    }
}
