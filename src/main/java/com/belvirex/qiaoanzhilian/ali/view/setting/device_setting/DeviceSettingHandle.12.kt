package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import com.belvirex.androidmysdk.live.bean.mqtt.CommonPublicMqttRespBean
import com.belvirex.androidmysdk.setting.bean.setting.cloud.SetCloudSwitchListener
import com.belvirex.basic.util.ResourceUtil
import com.belvirex.biz.firmware_update.FirmwareUpdateDialog
import com.belvirex.biz.firmware_update.FirmwareUpdateView
import com.belvirex.biz.main_page.MainPageHelper
import com.belvirex.biz_am.tracer.EventTracer
import com.belvirex.biz_dm.bean.CommonData
import com.belvirex.biz_dm.config.DeviceConfig
import com.belvirex.common.bean.FirmwareUpdateData
import com.belvirex.common.bean.cloud.CloudStorageBuyData
import com.belvirex.lib_common_ui.dialog.ConfirmDialog
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ali.FirmwareUtil
import com.belvirex.qiaoanzhilian.ali.router.Router
import com.belvirex.qiaoanzhilian.ali.view.cloud.CloudCardActivity
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceInfoPresenter
import com.belvirex.qiaoanzhilian.ali.view.setting.detection_alarm.NewDetectionAlarmActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.sdcard.NewSDCardActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallView
import com.belvirex.qiaoanzhilian.ui.activity.cloud.buy.BuyCloudModelImpl
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.GunBallDetectionAlarmActivity
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.IntentUtil
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.LockPowerTipDialogUtil
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp
import com.belvirex.qiaoanzhilian.ui.activity.setting.pir_setting.ElectricManagerActivity
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import com.raldatro.lib_common_data.bean.cloud.CSDisplay
import com.raldatro.lib_common_data.callback.CheckVasOpenDetailCallBack
import com.raldatro.lib_common_data.constant.LocalUIConstant

/**
 * Drives one device's settings screen. It holds the screen's state and receives callbacks for VAS
 * open details, firmware updates, device info and the lifecycle.
 */
class DeviceSettingHandle constructor() : CheckVasOpenDetailCallBack, TweCallView,
    FirmwareUpdateView, DefaultLifecycleObserver, DeviceInfoPresenter.DeviceInfoView {

    private var mSdCardFormatSuccess = false
    internal var mEntity: DeviceSettingEntity? = null
    private var mDeviceInfo: NewDeviceInfo? = null
    private var deviceIsOnline = false
    private var isDoorbell = false
    private var updateData: FirmwareUpdateData? = null
    private var mSettingHelp: SettingHelp? = null

    fun setAutoTrackBg(result: Int) {
        val activity = getActivity()
        if (activity == null) {
            ToastUtil.showToast(getString(R.string.unknown_error))
            return
        }

        // -1 leaves switch 26 untouched. Any other value redraws it, and only 1 shows it as on.
        if (result != -1) {
            if (result == 1) {
                // Turning this on while the buzzer is 1 also turns the sound alarm off (0), except
                // on old firmware.
                if (mEntity!!.mDevice.buzzer == 1) {
                    if (!FirmwareUtil.isOldVersion()) {
                        mSettingHelp!!.setSoundAlarmSwitch(0, null)
                    }

                    if (!mEntity!!.mDevice.softwareFramework) {
                        ConfirmDialog(activity).showDialog()
                    }
                }
            }
            updateSwitch(26, result == 1)
        }
    }

    fun setDeviceInfo(deviceInfo: NewDeviceInfo?) {
        if (mDeviceInfo == null) {
            return
        }
        mSettingHelp = SettingHelp(this.mDeviceInfo)
    }

    fun setDeviceIsOnline(deviceIsOnline: Boolean) {
        this.deviceIsOnline = deviceIsOnline
    }

    /**
     * 电量管理
     */
    fun setElectric() {
        val activity = getActivity()

        if (activity == null) {
            ToastUtil.showToast(getString(R.string.unknown_error))
            return
        }

        // Lock doors are checked first. Doorbells and S3/S6/A6K/Aov devices use the L2 screen with
        // request code 36, and the rest use request code 16, so the two results can be told apart.
        if (DeviceConfig.isLockDoor(mDeviceInfo)) {
            IntentUtil.enterLockPowerManagerActivity(activity, mEntity!!.mDevice)
        } else if (isDoorbell || (DeviceConfig.isS3(mEntity!!.mDevice) || DeviceConfig.isS6(mEntity!!.mDevice) || DeviceConfig.isA6K(mEntity!!.mDevice) || DeviceConfig.isAov(mEntity!!.mDevice))) {
            Router.toStartActivityForResult(
                    activity, L2ElectricManagerActivity::class.java,
                    CommonData.getBundle(mEntity!!.mDevice, getSettingBean()), 36)
        } else {
            Router.toStartActivityForResult(
                    activity, ElectricManagerActivity::class.java,
                    CommonData.getBundle(mEntity!!.mDevice, getSettingBean()), 16)
        }
    }

    /**
     * 退出时需要刷新设备列表信息
     */
    fun setResult() {
        // This local shadows the field. When the main page knows the uid, the entry is replaced by
        // this screen's device, and the firmware "has new" flag is carried over if update data is
        // set.
        var mDeviceInfo = MainPageHelper.getNewDeviceBeanById(mEntity!!.mDevice.uId)
        if (mDeviceInfo != null) {
            mDeviceInfo = mEntity!!.mDevice

            if (updateData != null) {
                mDeviceInfo.setHasNew(updateData!!.isHasNew)
            }
        }
        MainPageHelper.updateNewDeviceInfo(mDeviceInfo)

        //发送刷新主页
        val broadIntent = Intent("deviceSetting")
        broadIntent.putExtra("position", mEntity!!.mDeviceIndex)
        broadIntent.putExtra("dev_uid", mEntity!!.mDevice.uId)
        broadIntent.putExtra("type", 0)
        getCurrentActivity()?.sendBroadcast(broadIntent)

        val intent = Intent()
        intent.putExtra("dev_uid", mEntity!!.mDevice.uId)
        intent.putExtra("deviceTimeZone", mEntity!!.timeZone)
        intent.putExtra("DEVICE_INFO", mEntity!!.mDevice)
        // Lets the caller know whether the SD card was formatted while this screen was open.
        intent.putExtra("SDCARD_FORMAT_RESULT", mSdCardFormatSuccess)
        getCurrentActivity()?.setResult(Activity.RESULT_OK, intent)
    }

    /**
     * 设置升级数据
     */
    fun setUpdateData(updateData: FirmwareUpdateData?) {
        this.updateData = updateData
    }

    /**
     * 设备升级
     */
    fun showFirmwareDialog() {
        val activity = getActivity()

        val type: Int
        // Dialog type 10 is used for MA2 door locks and 2 for every other device.
        type = if (DeviceConfig.isLockDoorMA2(mEntity!!.mDevice)) {
            10
        } else {
            2
        }

        val version = mEntity?.deviceFirmwareVersion

        val firmwareUpdateDialog = FirmwareUpdateDialog(activity, type, version
                , mEntity?.mDevice?.uId, mEntity?.mDevice?.nickName)
        firmwareUpdateDialog.showUpdateDialog(updateData)
        firmwareUpdateDialog.setButtonOkListener(object : FirmwareUpdateDialog.ButtonOkListener {
            override fun onClick() {
                // Being online is checked when OK is pressed, not when the dialog opens, so an
                // offline device still sees the dialog.
                if (!deviceIsOnline) {
                    ToastUtil.showShort(getString(R.string.off_line_warming_tips))
                    return
                }

                doFirmwareUpdate(getUpdateData())
            }
        })
    }

    /**
     * 云存开关
     */
    fun switchCloud() {
        // The current state is sent as 1/0. The reply value 0 means cloud storage is in use, and
        // the pause state is kept as its inverse (0 in use, 1 paused).
        mSettingHelp!!.setCloudSwitch(if (mEntity!!.mUseCloudStorage) 1 else 0, object : SetCloudSwitchListener {
            override fun getResultData(bean: CommonPublicMqttRespBean) {
                mEntity!!.mUseCloudStorage = bean.value == 0
                mEntity!!.mDevice.cloudStoragePauseState = if (mEntity!!.mUseCloudStorage) 0 else 1
                updateSwitch(5, mEntity!!.mUseCloudStorage)

                // The buy-cloud subtitle (item 4) is refreshed only when the cloud display state
                // is OPEN.
                if ("OPEN".equals(mEntity!!.mDevice.csDisplay, ignoreCase = true)) {
                    updateSubTitle(4, updateBuyCloud(mEntity!!.mUseCloudStorage))
                }
            }
        })

    }

    /**
     * 跳转到侦测报警设置界面
     */
    fun toSenseWarmSet() {
        val activity = getActivity() ?: return

        // Power-save mode blocks the screen before any lock-specific check.
        if (mEntity!!.mDevice.isLockSavePowerMode) {
            ToastUtil.showToast(getString(R.string.lock_power_save_model_hint))
            return
        }
        if (DeviceConfig.isLockDoor(mDeviceInfo)) {
            if (LockPowerTipDialogUtil.showMA2LockPowerTipToast(activity, mEntity!!.mDevice)) {
                return
            }
            IntentUtil.enterDetectionAlarmSettingsActivity(activity, mEntity!!.mDevice)
        } else {
            // Devices with algorithm support use the gun-ball screen, except Ling devices. All use
            // request code 8.
            if (DeviceConfig.SupportAlgorithm(mEntity!!.mDevice) > 0) {
                if (DeviceConfig.isLing(mEntity!!.mDevice)) {
                    toStartActivity(NewDetectionAlarmActivity::class.java, 8)
                } else {
                    toStartActivity(GunBallDetectionAlarmActivity::class.java, 8)
                }
            } else {
                toStartActivity(NewDetectionAlarmActivity::class.java, 8)
            }
        }
    }

    /**
     * 跳转到云存储服务界面
     */
    fun toCloudRecordActivity() {
        val activity = getActivity()
        if (activity == null) {
            return
        }


        // Shared devices cannot buy cloud service. The display state is then compared
        // case-insensitively: NOT_SUPPORT, UN_OPEN, or otherwise opened (including expired).
        if (!mEntity!!.mDevice.selfDevice()) {
            ToastUtil.showToast(getString(R.string.share_device_not_buy_cloud_service))
        } else {
            if ("NOT_SUPPORT".equals(mEntity!!.mDevice.csDisplay, ignoreCase = true)) {
                ToastUtil.showToast(getString(R.string.device_not_support_cloud_storage))
            } else if ("UN_OPEN".equals(mEntity!!.mDevice.csDisplay, ignoreCase = true)) {
                // Old-style cloud storage opens the card page with page type "2".
                if ("OLD_CS".equals(mEntity!!.mDevice.csType, ignoreCase = true)) {
                    val intent = Intent(activity, CloudCardActivity::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("DEVICE_INFO", mEntity!!.mDevice)
                    bundle.putString("page_type", "2")
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                } else if (mEntity!!.mDevice.isPlatformAli) {
                    VasProvisionModelImpl.getInstance()
                            .vasOpenDetail(activity, mEntity!!.mDevice, false, this, false)
                } else {
                    // The buy guide is set to OPEN before routing to the purchase flow.
                    mEntity!!.mDevice.csBuyGuide = "OPEN"
                    if (mEntity!!.mDevice.isInSpiritDevice) {
                        val bundle = VasProvisionModelImpl.getBundle(mEntity!!.mDevice, ResourceUtil.getString(R.string.open_recharge_now),
                                "0", LocalUIConstant.HOME_NAME, mEntity!!.mDevice.vasType)
                        val data = CloudStorageBuyData(mEntity!!.mDevice.uId, mEntity!!.mDevice.deviceModel,
                                mEntity!!.mDevice.nickName, "", "", "", "0",
                                mEntity!!.mDevice.vasType)
                        BuyCloudModelImpl.getInstance().checkValueAddPage(bundle, activity, data)
                    } else {
                        Router.toBuyCloudActivity(activity, mEntity!!.mDevice, false)
                    }
                }
            } else {
                if (CSDisplay.vasOpenedIncludeExpired(mEntity!!.mDevice.csDisplay)) {
                    VasProvisionModelImpl.getInstance()
                            .vasOpenDetail(activity, mEntity!!.mDevice, false, this, false)
                }
            }
        }
        // Logged on every call that has an activity, including the toast-only branches.
        EventTracer.typeUmeng().eventId("devices_setting_cloud_click").trace()
    }

    /**
     * 跳转到外出提醒界面
     */
    fun toLockOutDoorRemandActivity() {
        // Order of checks: ownership, then power-save mode, then the MA2 power tip.
        if (!mEntity!!.mDevice.selfDevice()) {
            ToastUtil.showToast(getString(R.string.lock_account_no_permission))
            return
        }

        if (mEntity!!.mDevice.isLockSavePowerMode) {
            ToastUtil.showToast(getString(R.string.lock_power_save_model_hint))
            return
        }
        if (LockPowerTipDialogUtil.showMA2LockPowerTipToast(getActivity(), mEntity!!.mDevice)) {
            return
        }
        IntentUtil.enterLockOutDoorRemindActivity(getActivity(), mEntity!!.mDevice)
    }

    /**
     * 跳转到内存卡设置界面
     */
    fun toSDCardSettingActivity() {
        // Opens the SD card screen with request code 5.
        toStartActivity(NewSDCardActivity::class.java, 5)
    }

}
