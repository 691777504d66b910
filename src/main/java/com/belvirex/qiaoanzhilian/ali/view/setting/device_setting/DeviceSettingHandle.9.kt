package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting

import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import com.belvirex.androidmysdk.live.bean.FlipMirrorEnum
import com.belvirex.androidmysdk.setting.bean.setting.flipMirror.FlipMirrorListener
import com.belvirex.basic.log.LogUtil
import com.belvirex.basic.util.ControlFunctionsHelp
import com.belvirex.basic.util.ResourceUtil
import com.belvirex.biz.firmware_update.FirmwareUpdateView
import com.belvirex.biz_dm.config.DeviceConfig
import com.belvirex.biz_dm.config.NewDeviceConfig
import com.belvirex.common.CommonManager
import com.belvirex.common.bean.FirmwareUpdateData
import com.belvirex.common.constant.PlatformConstant
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ali.CommonGuarder
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceInfoPresenter
import com.belvirex.qiaoanzhilian.ali.view.setting.IntercomSetActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallView
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import com.raldatro.lib_common_data.bean.v3.device_list.TweCallPkgInfo
import com.raldatro.lib_common_data.callback.CheckVasOpenDetailCallBack
import io.flutter.plugin.common.MethodChannel

/**
 * Builds the visibility map and subtitles for the device settings screen and reacts to setting
 * clicks. Online state, local-monitor mode and door-lock mode decide what is shown.
 */
class DeviceSettingHandle : CheckVasOpenDetailCallBack, TweCallView, FirmwareUpdateView, DefaultLifecycleObserver, DeviceInfoPresenter.DeviceInfoView {

    /**
     * Most methods dereference this with !!, so it must be set before they are called.
     */
    @JvmField
    var mEntity: DeviceSettingEntity? = null

    private var mDeviceInfo: NewDeviceInfo? = null

    private var isLocalMonitor = false

    private var deviceIsOnline = false

    private var updateData: FirmwareUpdateData? = null

    private var mSettingHelp: SettingHelp? = null

    private var mIsDoorLock = false

    fun getIndicatorLightSwitchImgShow(result: MethodChannel.Result?) {
        val itemVisible = mutableMapOf<Int, Boolean>()
        // Key 30 matches the indicator-light key in getSettingItemVisible, but this map uses
        // supportNewIndicator instead. It throws if mEntity is null.
        itemVisible[30] = mEntity!!.mDevice.supportNewIndicator()
        result?.success(itemVisible)
    }

    // Maps each setting item id to whether it is shown; most items are hidden while the device is offline.
    fun getSettingItemVisible(): Map<Int, Boolean> {
        val itemVisible = mutableMapOf<Int, Boolean>()
        itemVisible[1] = true
        // When the package constant equals this literal, the item ignores the online state. Keys 7
        // and 28 use the same rule.
        itemVisible[2] = ("com.belvirex.smarteye.lenovo" == PlatformConstant.PKG_NAME_ARMYSEECLOUD || deviceIsOnline) && mEntity!!.mDevice.supportIntelligent()
        itemVisible[3] = mEntity!!.mDevice.getDeviceInfo().isSupportBigModel
        itemVisible[4] = getCloudVisible()
        itemVisible[5] = getCloudSwitchVisible()
        itemVisible[6] = getTrafficVisible()
        itemVisible[7] = ("com.belvirex.smarteye.lenovo" == PlatformConstant.PKG_NAME_ARMYSEECLOUD || deviceIsOnline) && mEntity!!.mDevice.supportTweCall() && ControlFunctionsHelp.supportTweCall()
        itemVisible[8] = mEntity!!.mDevice.getDeviceInfo().isShowTelephoneCall && !(DeviceConfig.isLockDoor(mDeviceInfo))
        itemVisible[9] = getVideoSettingVisible()
        itemVisible[10] = getDetectWarnVisible()
        itemVisible[11] = !isLocalMonitor
        itemVisible[12] = getImageFlipVisible()
        itemVisible[13] = DeviceConfig.supportWhiteLightModel(mEntity!!.mDevice) && !mIsDoorLock
        itemVisible[14] = !isLocalMonitor && !DeviceConfig.notSupportTalk(mEntity!!.mDevice) && mEntity!!.mDevice.deviceModel != "JA-A10" && !mIsDoorLock
        itemVisible[15] = getDoorBellVisible()

        itemVisible[16] = DeviceConfig.supportVideoOnOff(mEntity!!.mDevice)
        itemVisible[17] = DeviceConfig.supportPrivacyMaskMode(mEntity!!.mDevice) && !isLocalMonitor
        itemVisible[18] = false
        itemVisible[19] = DeviceConfig.isSupportHdrMove(mEntity!!.mDevice)
        itemVisible[20] = DeviceConfig.GetScreenFlipping(mEntity!!.mDevice)
        itemVisible[21] = DeviceConfig.isA7B(mEntity!!.mDevice) && !mEntity!!.mLocalMode
        itemVisible[22] = getScreenSettingVisible()
        itemVisible[23] = DeviceConfig.supportIntelligentLinkage(mEntity!!.mDevice)
        itemVisible[24] = getPowerManagerVisible()
        itemVisible[25] = mIsDoorLock
        itemVisible[26] = !DeviceConfig.isS1Device(mEntity!!.mDevice.deviceModel) && DeviceConfig.supportAutoTrack(mEntity!!.mDevice)
        itemVisible[27] = DeviceConfig.supportPersonTrack(mEntity!!.mDevice)
        itemVisible[28] = ("com.belvirex.smarteye.lenovo" == PlatformConstant.PKG_NAME_ARMYSEECLOUD || deviceIsOnline) && NewDeviceConfig.supportPtzCalibrate(mEntity!!.mDevice) && DeviceConfig.supportWheelControlPtz(mEntity!!.mDevice)
        itemVisible[29] = DeviceConfig.supportFillLightMode(mEntity!!.mDevice)
        itemVisible[30] = !DeviceConfig.notSupportLight(mEntity!!.mDevice) && !DeviceConfig.isS1Device(mEntity!!.mDevice.deviceModel)
        itemVisible[31] = DeviceConfig.GetSupportLightingBrightnessSetting(mEntity!!.mDevice) != 0
        itemVisible[32] = DeviceConfig.supportYellowLightControl(mEntity!!.mDevice)
        // Keys 33 and 34 always share this value.
        itemVisible[33] = getLockNightVisionVisible()
        itemVisible[34] = getLockNightVisionVisible()
        itemVisible[35] = getBatteryStatus()
        itemVisible[36] = DeviceConfig.supportZoom(mEntity!!.mDevice)
        itemVisible[37] = false
        itemVisible[38] = DeviceConfig.supportPirAndPowerManage(mEntity!!.mDevice)
        itemVisible[39] = DeviceConfig.supportRelaySwitchOne(mEntity!!.mDevice)
        itemVisible[40] = DeviceConfig.supportRelaySwitchTwo(mEntity!!.mDevice)
        itemVisible[41] = DeviceConfig.supportPager433(mEntity!!.mDevice)
        itemVisible[42] = DeviceConfig.supportLowBatteryStopRecordSwitch(mEntity!!.mDevice)
        itemVisible[43] = !isLocalMonitor
        itemVisible[44] = !isLocalMonitor
        itemVisible[45] = getWifiNetVisible()
        itemVisible[46] = true
        itemVisible[47] = DeviceConfig.support4GDetail(mEntity!!.mDevice)
        itemVisible[48] = true
        itemVisible[49] = !mEntity!!.mLocalMode && mEntity!!.mDevice.isPlatformBelvirex
        itemVisible[50] = !isLocalMonitor
        itemVisible[51] = CommonManager.isLenovoApp() && DeviceConfig.supportLenovoPrivateCloud(mEntity!!.mDevice)
        itemVisible[52] = DeviceConfig.supportSyncPhoneTime(mEntity!!.mDevice)
        itemVisible[53] = getOutDoorRemindVisible()
        // Runs after every base assignment so it overrides them. Keys 1, 2, 4, 6, 7, 15, 18, 37,
        // 43, 46 to 50 and 52 are never forced off here. The block is skipped in local-monitor
        // mode or when the package constant matches the literal, so those keep their computed
        // values offline.
        if (!deviceIsOnline && !isLocalMonitor && "com.belvirex.smarteye.lenovo" != PlatformConstant.PKG_NAME_ARMYSEECLOUD) {
            itemVisible[3] = false
            itemVisible[5] = false
            itemVisible[8] = false
            itemVisible[9] = false
            itemVisible[10] = false
            itemVisible[11] = false
            itemVisible[12] = false
            itemVisible[13] = false
            itemVisible[14] = false
            itemVisible[16] = false
            itemVisible[17] = false
            itemVisible[19] = false
            itemVisible[20] = false
            itemVisible[21] = false
            itemVisible[22] = false
            itemVisible[23] = false
            itemVisible[24] = false
            itemVisible[25] = false
            itemVisible[26] = false
            itemVisible[27] = false
            itemVisible[28] = false
            itemVisible[29] = false
            itemVisible[30] = false
            itemVisible[31] = false
            itemVisible[32] = false
            itemVisible[33] = false
            itemVisible[34] = false
            itemVisible[35] = false
            itemVisible[36] = false
            itemVisible[38] = false
            itemVisible[39] = false
            itemVisible[40] = false
            itemVisible[41] = false
            itemVisible[42] = false
            itemVisible[44] = false
            itemVisible[45] = false
            itemVisible[51] = false
            itemVisible[53] = false
        }
        return itemVisible
    }

    /**
     * Only status "0" or "2" shows the buy text. Any other value, including a null status or null
     * data, shows the in-use text on item 7.
     */
    override fun getTweCallPkgStatusSuccess(data: TweCallPkgInfo.Data?) {
        val status: String?
        status = data?.status
        updateSubTitle(7,
            if (status == "0" || status == "2") {
                ResourceUtil.getString(R.string.cloud_storage_buy)
            } else {
                ResourceUtil.getString(R.string.using)
            })
    }

    fun getUpdateData(): FirmwareUpdateData? {
        return updateData
    }

    fun gimbalCalibration() {
        // Without an activity, shows a generic error toast and returns.
        var activity = getActivity() ?: return run {
            ToastUtil.showToast(getString(R.string.unknown_error))
        }
        // Calibration starts only when ptzCoverState is 0. Any other value shows the privacy-mask
        // toast instead.
        if (mEntity!!.mDevice.ptzCoverState == 0) {
            PtzCalibrateHelper.startPlayerActivity(activity, mEntity!!.mDevice, deviceIsOnline)
        } else {
            ToastUtil.showToast(getString(R.string.privacy_masking_open_function_no_use))
        }
    }

    override fun guideFirmwareUpgrade(info: NewDeviceInfo?) {
        // Skipped when there is no activity or it is finishing or destroyed, so the guard never
        // receives a dead activity.
        getActivity()?.takeIf {
            !it.isFinishing && !it.isDestroyed
        }?.let {
            CommonGuarder.guardFirmwareUpgrade(it, info)
        }
    }

    fun imgFlipClick() {
        // Requests the opposite of the current state: flipped asks for CLOSE, not flipped asks for
        // OPEN.
        var fme = if (mEntity!!.isFlip) FlipMirrorEnum.CLOSE else FlipMirrorEnum.OPEN
        mSettingHelp?.setFlipMirror(
            fme,
            false,
            object : FlipMirrorListener {
                override fun getResultData(fme: FlipMirrorEnum) {
                    // State comes from the mode returned in the callback, not the one requested.
                    // It is written only on success, so a failed call leaves the switch unchanged.
                    // If mSettingHelp is null, nothing happens and no toast is shown.
                    mEntity?.isFlip = fme == FlipMirrorEnum.OPEN
                    mEntity?.mDevice?.flipMirror = fme.code
                    updateSwitch(12, mEntity?.isFlip == true)
                    ToastUtil.showToast(ResourceUtil.getString(R.string.set_success))
                }
            })
    }

    fun intercomSet() {
        // Silently does nothing when no activity is available.
        val activity = getActivity() ?: return
        var intent = Intent(activity, IntercomSetActivity::class.java)
        // IntercomSetActivity reads the device from the "DEVICE_INFO" extra, so the key must match
        // there.
        intent.putExtra("DEVICE_INFO", mEntity!!.mDevice)
        activity.startActivity(intent)
    }

    fun newSDCard() {
        LogUtil.i("sdcard_status:" + mEntity!!.sdcard_status)
        LogUtil.i("比价" + (mEntity!!.sdcard_status == 0f))
        // 0 and 3 both open the NAS page. 1, 2 and 4 show a dialog. Any other value, such as 5 or
        // 0.5, does nothing.
        if (mEntity!!.sdcard_status == 0f) {
            jumpNasActivity()
        } else if (mEntity!!.sdcard_status == 1f) {
            showNoSdNotNasNetworkStorageDialog(getString(R.string.formatting_memory_card))
        } else if (mEntity!!.sdcard_status == 2f) {
            showNoSdNotNasNetworkStorageDialog(getString(R.string.sd_error))
        } else if (mEntity!!.sdcard_status == 3f) {
            jumpNasActivity()
        } else if (mEntity!!.sdcard_status == 4f) {
            showNoSdNotNasNetworkStorageDialog(getString(R.string.nas_network_storage_needs_sd_card))
        }
    }

    fun oldSDCard() {
        // A capacity above 0 opens the NAS page. -1 means an SD error and -2 means formatting.
        // Exactly 0 and any other negative value ask for an SD card.
        if (mEntity!!.storageTotalCapacity > 0) {
            jumpNasActivity()
        } else if (mEntity!!.storageTotalCapacity == -1f) {
            showNoSdNotNasNetworkStorageDialog(getString(R.string.sd_error))
        } else if (mEntity!!.storageTotalCapacity == -2f){
            showNoSdNotNasNetworkStorageDialog(getString(R.string.formatting_memory_card))
        } else {
            showNoSdNotNasNetworkStorageDialog(getString(R.string.nas_network_storage_needs_sd_card))
        }
    }

}
