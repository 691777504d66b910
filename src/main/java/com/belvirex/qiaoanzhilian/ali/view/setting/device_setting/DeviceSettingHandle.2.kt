package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.DefaultLifecycleObserver
import com.belvirex.androidmysdk.setting.bean.detection.GetAutoTrackSwitchListener
import com.belvirex.androidmysdk.setting.bean.detection.GetBuzzerStatusListener
import com.belvirex.androidmysdk.setting.bean.updateFirmware.SubVersion
import com.belvirex.androidmysdk.setting.bean.updateFirmware.UpdateFirmwareListener
import com.belvirex.basic.component.ActivityManager
import com.belvirex.basic.log.LogUtil
import com.belvirex.biz.firmware_update.FirmwareUpdateView
import com.belvirex.biz_dm.config.DeviceConfig
import com.belvirex.biz_dm.util.TimeDownUtil
import com.belvirex.common.CommonManager
import com.belvirex.common.bean.FirmwareUpdateData
import com.belvirex.common.constant.PlatformConstant
import com.belvirex.lib_common_ui.dialog.NormalDialog
import com.belvirex.lib_common_ui.dialog.UpgradeDialog
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ali.router.MixStacksManager
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceInfoPresenter
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallView
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.IntentUtil
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.LockPowerTipDialogUtil
import com.belvirex.qiaoanzhilian.ui.activity.play.IBannerPresenterImpl
import com.belvirex.qiaoanzhilian.ui.activity.play.IBannerView
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp
import com.raldatro.lib_common_data.bean.ali.AliFirmwareInfo
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import com.raldatro.lib_common_data.bean.cloud.CSDisplay
import com.raldatro.lib_common_data.bean.v3.QueryUserBannerResponse
import com.raldatro.lib_common_data.callback.CheckVasOpenDetailCallBack

/**
 * Settings handle for one device. It receives the cloud-service, call, firmware-update, lifecycle
 * and device-info callbacks, and it works on the shared mEntity.
 */
class DeviceSettingHandle : CheckVasOpenDetailCallBack, TweCallView,
    FirmwareUpdateView, DefaultLifecycleObserver, DeviceInfoPresenter.DeviceInfoView {

    private var mCurrentActivity: Activity? = null

    private var mSettingHelp: SettingHelp? = null
    internal var mEntity //设备列表对象
            : DeviceSettingEntity? = null
    private var mIsDoorLock = false //是否门锁
    private var aliFirmwareUpgrade: SettingAliFirmwareUpgradeImpl? = null
    private var upgradeDialog: UpgradeDialog? = null
    private var isUpdateVersion = false
    private var iBannerPresenter: IBannerPresenterImpl? = null
    private var bannerData: QueryUserBannerResponse.Data? = null

    private var isLocalMonitor = false
    private var deviceIsOnline = false
    private var isDoorbell = false

    private var mDeviceInfo: NewDeviceInfo? = null
    private var progressNum = 0

    /**
     * A Belvirex device starts the update only when newUpdate is true. An Ali device gets a new
     * SettingAliFirmwareUpgradeImpl on every call. If either platform check is null or false,
     * nothing happens.
     */
    private fun doFirmwareUpdate(updateData: FirmwareUpdateData?) {
        if (mEntity!!.mDevice.isPlatformBelvirex() == true) {
            if (mEntity!!.newUpdate == true) {
                // A missing md5, URL or version is sent as an empty string, never as null.
                val md5 = if (updateData?.md5 != null) {
                    updateData.md5
                } else {
                    ""
                }
                val updateUrl = if (updateData?.updateUrl != null) {
                    updateData.updateUrl
                } else {
                    ""
                }
                val newVersion = if (updateData?.newVersion != null) {
                    updateData.newVersion
                } else {
                    ""
                }
                val version: SubVersion? = updateData?.subversion
                LogUtil.d("upgrade", "MQTT 发起固件升级通知");
                mSettingHelp!!.updateFirmwareVersion(
                    updateUrl,
                    newVersion,
                    md5,
                    version,
                    object : UpdateFirmwareListener() {
                        override fun getResultData(errCode: Int) {
                            updateFirmwareVersionResponse(errCode)
                        }
                    })
            }
        } else if (mEntity!!.mDevice.isPlatformAli() == true) {
            aliFirmwareUpgrade = SettingAliFirmwareUpgradeImpl()
            aliFirmwareUpgrade?.confirmUpgrade(
                mEntity,
                object : SettingAliFirmwareUpgradeImpl.ConfirmUpgradeCallback {

                    override fun updateWait() {
                        LogUtil.d("upgrade", "ali,updateWait() ");
                        // Reads the upgrade state once before the dialog opens. updateProgress
                        // repeats this query after that.
                        aliFirmwareUpgrade?.getFirmwareUpgradeInfo(
                            mEntity!!.mDevice.uId,
                            updateData?.newVersion
                        )
                        // These callbacks may come in off the main thread, so UI work is posted to
                        // the top activity. If there is no top activity, the UI step is skipped.
                        getActivity()?.runOnUiThread {
                            showUpgradeDialog(true)
                        }
                    }

                    override fun updateFail() {
                        LogUtil.d("upgrade", "ali,updateFail()");
                        getActivity()?.runOnUiThread {
                            ToastUtil.showShort(R.string.update_fail)
                            // Resets the flag, closes the dialog and stops the countdown together,
                            // so a later attempt starts clean.
                            isUpdateVersion = false
                            upgradeDialog?.dismiss()
                            TimeDownUtil.getInstance().onTimeDestroy()
                        }
                    }

                    override fun updateProgress(aliFirmwareInfo: AliFirmwareInfo?) {
                        // Polling only goes on while the upgrade dialog is showing. Once the
                        // dialog is dismissed or gone, the next query is never made.
                        if (aliFirmwareUpgrade == null || upgradeDialog == null || !upgradeDialog!!.isShowing) return
                        // Each progress report asks for the upgrade info again, which keeps the
                        // loop going until success, failure or the dialog closes.
                        aliFirmwareUpgrade?.getFirmwareUpgradeInfo(
                            mEntity!!.mDevice.uId,
                            updateData?.newVersion
                        )
                    }

                    override fun updateSuccess() {
                        LogUtil.d("upgrade", "ali,updateSuccess()");
                        getActivity()?.runOnUiThread {
                            // Progress is set to 100 before leaving for the device list.
                            progressNum = 100
                            ToastUtil.showShort(R.string.device_upgrade_success)
                            toMainDeviceListActivity()
                        }
                    }
                })
        }
    }

    private fun doorBellReInitData() {
        val params: MutableMap<String, String> = mutableMapOf()
        // The event type string must match the one the Flutter side listens for.
        params["type"] = "device_setting_list_re_init_data"
        MixStacksManager.sendEvent2Flutter(params)
    }

    private fun doorbellSettingClick() {
        val activity = getActivity()
        if (activity == null) {
            ToastUtil.showToast(getString(R.string.unknown_error))
            return
        }
        // For a door lock, the power tip comes before the power-save check. enterLockNightSetting
        // and enterLockScreenSetting use the opposite order.
        if (DeviceConfig.isLockDoor(mDeviceInfo)) {
            if (LockPowerTipDialogUtil.showMA2LockPowerTipToast(
                    activity,
                    mEntity!!.mDevice
                ) == true
            ) {
                return
            }
            if (mEntity!!.mDevice.isLockSavePowerMode() == true) {
                ToastUtil.showToast(getString(R.string.lock_power_save_model_hint))
                return
            }
            IntentUtil.enterLockDoorLingSettingActivity(
                activity,
                mEntity!!.mDevice
            )
        } else {
            val intent = Intent(
                activity,
                DoorBellSettingActivity::class.java
            )
            intent.putExtra("DEVICE_INFO", mEntity!!.mDevice)
            activity.startActivity(intent)
        }
    }

    private fun enterLockNightSetting() {
        if (mEntity!!.mDevice.isLockSavePowerMode() == true) {
            ToastUtil.showToast(getString(R.string.lock_power_save_model_hint))
            return
        }

        // Stops here when the power tip was shown, so the settings page does not open behind it.
        if (LockPowerTipDialogUtil.showMA2LockPowerTipToast(getActivity(), mEntity!!.mDevice) == true) {
            return
        }
        IntentUtil.enterLockNightSettingsActivity(
            getActivity(),
            mEntity!!.mDevice
        )
    }

    private fun enterLockScreenSetting() {
        if (mEntity?.mDevice?.isLockSavePowerMode() == true) {
            ToastUtil.showToast(getString(R.string.lock_power_save_model_hint))
            return
        }

        if (LockPowerTipDialogUtil.showMA2LockPowerTipToast(getActivity(), mEntity!!.mDevice) == true) {
            return
        }
        IntentUtil.enterLockScreenSettingsActivity(
            getActivity(),
            mEntity!!.mDevice
        )
    }

    private fun getAIBannerData() {
        iBannerPresenter = IBannerPresenterImpl(object : IBannerView {
            override fun onGetBannerContentSuccess(data: QueryUserBannerResponse.Data, i: Int) {
                bannerData = data
            }

            override fun onGetBannerContentFail() {
            }
        })
        iBannerPresenter?.getBannerContent(
            3, mEntity!!.mDevice.vasType.toInt(), mEntity!!.mDevice.csDisplay,
            mEntity!!.mDevice.uId, false
        )
    }

    /**
     * Returns the app's top activity, not mCurrentActivity.
     */
    internal fun getActivity(): Activity? {
        return ActivityManager.getInstance().topActivity
    }

    private fun getCurrentActivity(): Activity? {
        return mCurrentActivity
    }

    private fun getDetectWarnVisible(): Boolean {
        var visible = true

        // S1 models never show this item.
        if (DeviceConfig.isS1Device(mEntity!!.mDevice.deviceModel)) {
            visible = false
        }
        // 离线的门锁不显示
        if ("com.belvirex.smarteye.lenovo" != PlatformConstant.PKG_NAME_ARMYSEECLOUD && !mEntity!!.mLocalMode && !deviceIsOnline) {
            if (mIsDoorLock) {
                visible = false
            }
        }
        return visible
    }

    private fun getCloudVisible(): Boolean {
        var visible = true
        val isS1Device = DeviceConfig.isS1Device(mEntity!!.mDevice.deviceModel)

        if (CommonManager.isOpenCloudStorage()) {
            if (DeviceConfig.notSupportCloudFunctionV2(mEntity!!.mDevice)) {
                visible = false
            }
        } else {
            visible = false
        }
        // Local monitoring always hides cloud storage, whatever the earlier checks found.
        if (isLocalMonitor) {
            visible = false
        } else if ("com.belvirex.smarteye.lenovo" != PlatformConstant.PKG_NAME_ARMYSEECLOUD && !mEntity!!.mLocalMode && !deviceIsOnline
            && mEntity!!.mDevice != null && mEntity!!.mDevice.deviceModel != null
            && CommonManager.isOpenCloudStorage() && !DeviceConfig.notSupportCloudFunctionV2(mEntity!!.mDevice)
        ) {
            visible = true
        }
        return visible
    }

    private fun getAutoFocusText(): String {
        val value = mEntity?.mDevice?.variableZoom
        // Only the exact value "1" shows open. Null or any other value shows close.
        return getString(if ("1" == value) R.string.open else R.string.close)
    }

    private fun getAutoTractSwitch() {
        mSettingHelp!!.commandGetAutoTractSwitch(object : GetAutoTrackSwitchListener() {
            override fun onResult(autoTrack: Int) {
                mEntity?.mDevice?.autoTrack = autoTrack
                setAutoTrackBg(autoTrack)
                LogUtil.e("获取自动追踪: " + mEntity!!.mDevice.autoTrack)
                // The switch is on only when autoTrack is exactly 1.
                updateSwitch(26, mEntity!!.mDevice.autoTrack == 1)
            }
        })
    }

    private fun getBatteryStatus(): Boolean {
        var batteryStatusVisible = DeviceConfig.supportBatteryPower(mEntity!!.mDevice)
        // For a doorbell, battery is always hidden when the package constant equals the literal.
        // Otherwise it is hidden in local mode or while online, so it shows only for an offline
        // remote doorbell.
        if ("com.belvirex.smarteye.lenovo" == PlatformConstant.PKG_NAME_ARMYSEECLOUD && isDoorbell) {
            batteryStatusVisible = false
        } else if ("com.belvirex.smarteye.lenovo" != PlatformConstant.PKG_NAME_ARMYSEECLOUD && isDoorbell) {
            if (mEntity!!.mLocalMode || deviceIsOnline) {
                batteryStatusVisible = false
            }
        }
        //S3不显示电量
        if (DeviceConfig.isS3(mEntity!!.mDevice) || DeviceConfig.isS6(mEntity!!.mDevice) || DeviceConfig.isA6K(
                mEntity!!.mDevice
            )
        ) {
            batteryStatusVisible = false
        }
        return batteryStatusVisible
    }

    /**
     * The cloud switch needs cloud storage enabled and the device not a door lock or in local
     * monitoring. The pause state must be exactly "0" or "1", and the service must be opened.
     */
    private fun getCloudSwitchVisible(): Boolean {
        var cloudSwitchVisible = CommonManager.isOpenCloudStorage()
        if ("com.belvirex.smarteye.lenovo" == PlatformConstant.PKG_NAME_ARMYSEECLOUD && isDoorbell) {
            cloudSwitchVisible = false
        } else if ("com.belvirex.smarteye.lenovo" != PlatformConstant.PKG_NAME_ARMYSEECLOUD && isDoorbell) {
            if (mEntity!!.mLocalMode || deviceIsOnline) {
                cloudSwitchVisible = false
            }
        }
        if (mIsDoorLock) {
            cloudSwitchVisible = false
        }
        var cloudStoragePauseState: String? = mEntity!!.mDevice.cloudStoragePauseState
        // An empty or null pause state hides the switch, even when the service is opened.
        if (!TextUtils.isEmpty(cloudStoragePauseState)) {
            if (!CSDisplay.vasOpened(mEntity!!.mDevice.csDisplay)) {
                cloudSwitchVisible = false
            }
        } else {
            cloudSwitchVisible = false
        }

        cloudSwitchVisible =
            if (cloudStoragePauseState == "0" || cloudStoragePauseState == "1") cloudSwitchVisible else false
        if (isLocalMonitor) {
            cloudSwitchVisible = false
        }
        return cloudSwitchVisible
    }

    private fun getBuzzerStatus() {
        mSettingHelp!!.commandGetBuzzerStatus(object : GetBuzzerStatusListener() {
            override fun onResult(buzzer_status: Int) {
                // The waiting dialog closes only when a result arrives.
                NormalDialog.getInstance().dismissWaitingDialog()
                mEntity!!.buzzer_status = buzzer_status
                LogUtil.e("获取蜂鸣器状态: " + mEntity!!.buzzer_status)
                // The buzzer switch is on only when the status is exactly 1.
                updateSwitch(18, mEntity!!.buzzer_status == 1)
            }
        })
    }
}
