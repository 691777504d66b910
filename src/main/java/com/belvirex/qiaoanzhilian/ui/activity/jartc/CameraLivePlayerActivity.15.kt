package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.view.View
import android.view.ViewGroup
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.live.listener.SetVolumeListener
import com.belvirex.basic.arch.ext.setVisible
import com.belvirex.biz_dm.config.DeviceConfig
import com.belvirex.common.CommonManager
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.databinding.ActivityCameraLivePlayerBinding
import com.belvirex.qiaoanzhilian.ui.activity.play.IBannerView
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo

class CameraLivePlayerActivity : BelvirexKtActivity(), IBannerView {

    private var aoVolume: Int = 0
    private var aiVolume: Int = 0
    private var sharedDeviceCanPlaybackVideo: Boolean = false
    private var sharedDeviceCanCloudControl: Boolean = false
    private var sharedDeviceCanVoiceIntercom: Boolean = false

    internal var myDeviceInfo: MYDeviceInfo? = null

    internal var mDeviceInfo: NewDeviceInfo? = null

    internal lateinit var binding: ActivityCameraLivePlayerBinding

    private fun setPrivacyMaskStatusUI() {
        // Local mode or no privacy-mask support hides the feature and clears any shown privacy
        // state.
        if (binding.isLocal || !DeviceConfig.supportPrivacyMaskMode(mDeviceInfo)) {
            binding.linPrivacyHide.visibility = View.GONE
            binding.isPrivacyHide = false
            binding.statusView.showPrivacy(false)
        } else {
            // Only the owner gets the toggle, but shared users still see the privacy status.
            binding.linPrivacyHide.setVisible(mDeviceInfo?.selfDevice() == true)
            // Only ptzCoverState 1 counts as hidden.
            binding.isPrivacyHide = mDeviceInfo?.ptzCoverState == 1
            binding.statusView.showPrivacy(binding.isPrivacyHide)
        }
    }

    private fun setShareAccountUI() {
        // The message notice shows only on a remote connection, with push enabled, for a device
        // the account does not own.
        binding.isMessageNotice = binding.isLocal.not() && mDeviceInfo?.msgPushEnable == true && mDeviceInfo?.selfDevice() != true
        if (binding.isLocal || mDeviceInfo?.selfDevice() == true) {
            binding.isShareHasVoicePermissions = !DeviceConfig.notSupportTalk(mDeviceInfo)
            binding.ptzShow = DeviceConfig.supportWheelControlPtz(mDeviceInfo)
            binding.tvTitle.isEnabled = !binding.isLocal
            //隐藏局域网下三角标志
            if (binding.isLocal)
                binding.tvTitle.setCompoundDrawables(null, null, null, null)
            binding.viewBottom.binding.apply {
                ptzShow = DeviceConfig.supportWheelControlPtz(mDeviceInfo)
                showSdPlayback = true
                showPreset = DeviceConfig.supportPresetPosition(mDeviceInfo)
                showCruiseSet = DeviceConfig.supportCruiseSet(mDeviceInfo)
                // The cloud entry is hidden when csDisplay equals NOT_SUPPORT, ignoring case.
                showCloud = binding.isLocal.not() && !DeviceConfig.notSupportCloudFunctionV2(mDeviceInfo) && !"NOT_SUPPORT".equals(mDeviceInfo?.csDisplay, true)
                showMessage = binding.isLocal.not()
                showInterCom = binding.isShareHasVoicePermissions
            }
        } else {
            // Shared users need both the owner's grant and device talk support before intercom is
            // offered.
            binding.isShareHasVoicePermissions = sharedDeviceCanVoiceIntercom && !DeviceConfig.notSupportTalk(mDeviceInfo)
            binding.ptzShow = sharedDeviceCanCloudControl && DeviceConfig.supportWheelControlPtz(mDeviceInfo)
            binding.viewBottom.binding.apply {
                ptzShow = sharedDeviceCanCloudControl && DeviceConfig.supportWheelControlPtz(mDeviceInfo)
                showPreset = DeviceConfig.supportPresetPosition(mDeviceInfo)
                showCruiseSet = DeviceConfig.supportCruiseSet(mDeviceInfo)
                showCloud = mDeviceInfo?.hasCloudStoragePermission() == true
                showMessage = mDeviceInfo?.hasAlarmPushMsgPermission() == true
                showSdPlayback = sharedDeviceCanPlaybackVideo
                // Shared devices never show preset or cruise controls; this overrides the
                // DeviceConfig values set just above.
                showPreset = false
                showCruiseSet = false
                showInterCom = binding.isShareHasVoicePermissions
            }
            // Shared devices keep the current settings icon
            return
        }

        // hasNew picks the "up" icon variant. In threeType mode, the listed apps use the "write"
        // drawable instead.
        if (mDeviceInfo?.hasNew == true) {
            if (binding.threeType) {
                if (CommonManager.isCowelf() || CommonManager.isQiaoAn() || CommonManager.isDuYan()
                    || CommonManager.isDuoDuoJianKong(packageName) || CommonManager.isLenovoApp()
                ) {
                    binding.ivDeviceSetting.setImageResource(R.drawable.show_device_setting_up_write)
                } else {
                    binding.ivDeviceSetting.setImageResource(R.drawable.show_device_setting_up)

                }

            } else {
                binding.ivDeviceSetting.setImageResource(R.drawable.show_device_setting_up)
            }
        } else {
            if (binding.threeType) {
                if (CommonManager.isCowelf() || CommonManager.isQiaoAn() || CommonManager.isDuYan()
                    || CommonManager.isDuoDuoJianKong(packageName) || CommonManager.isLenovoApp()
                ) {
                    binding.ivDeviceSetting.setImageResource(R.drawable.show_device_setting_write)
                } else {
                    binding.ivDeviceSetting.setImageResource(R.drawable.show_device_setting)

                }
            } else {
                binding.ivDeviceSetting.setImageResource(R.drawable.show_device_setting)
            }
        }
    }

    private fun setSleep() {
        // The stream is detached before the live controls are disabled and recording, talk and
        // listening are stopped.
        detachCamera()
        binding.liveEnable = false
        binding.viewBottom.setEnableLive(false)

        binding.statusView.showSleep(true)
        binding.isSleep = true
        if (binding.recording) {
            enableRecording(false)
        }
        stopSpeaking()
        stopListening()
    }

    /**
     * The portrait and landscape wheels are kept in the same state.
     */
    private fun setSupportPtzState(isSupportPtz: Boolean) {
        binding.steeringWheelView.setSupportPtzState(isSupportPtz)
        binding.steeringWheelViewLand.setSupportPtzState(isSupportPtz)
    }

    private fun setSwitchViewMargin() {
        // onePlusTwoMode uses a 12dp bottom margin, otherwise 52dp.
        if (binding.onePlusTwoMode) {
            (binding.ivSwitch.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = resources.getDimensionPixelOffset(R.dimen.dp_12)
        } else {
            (binding.ivSwitch.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = resources.getDimensionPixelOffset(R.dimen.dp_52)
        }
    }

    private fun setVolume() {
        myDeviceInfo?.let {
            // The views change only on success. On failure they keep their old values. Nothing is
            // sent when myDeviceInfo is null.
            getLiveService().setDeviceVolume(it, aoVolume, aiVolume, object : SetVolumeListener {
                override fun onSetVolumeSuccess() {
                    setVolume2View()
                }

                override fun onSetVolumeFailure(msg: String) {
                }
            })
        }
    }

    private fun setVolume2View() {
        // Runs from the volume callback, so it returns early once isExit is set instead of
        // touching views.
        if (isExit) return
        binding.sbRadio.progress = aiVolume
        // Shown as a percentage, e.g. 60 becomes "60%".
        binding.tvRadioValue.text = "$aiVolume%"
        binding.sbSpeaker.progress = aoVolume
        binding.tvSpeakerValue.text = "$aoVolume%"
    }

    private fun setZoom(zoomValue: Int) {
        myDeviceInfo?.let {
            // The zoom result is ignored. Nothing is sent when myDeviceInfo is null.
            getLiveService().setOpticalZoom(it, zoomValue) { }
        }
    }
}
