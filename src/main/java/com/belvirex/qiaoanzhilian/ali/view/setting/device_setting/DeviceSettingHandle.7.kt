package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting

import android.content.Intent
import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.DefaultLifecycleObserver
import com.google.gson.Gson
import com.belvirex.androidmysdk.cls.MainEventClsLogger
import com.belvirex.basic.setting.Global
import com.belvirex.basic.util.ResourceUtil
import com.belvirex.biz.firmware_update.FirmwareUpdateDialog
import com.belvirex.biz.firmware_update.FirmwareUpdateView
import com.belvirex.biz_dm.config.DeviceConfig
import com.belvirex.biz_dm.config.NewDeviceConfig
import com.belvirex.common.bean.FirmwareUpdateData
import com.belvirex.common.constant.PlatformConstant
import com.belvirex.common.util.NetworkUtil
import com.belvirex.lib_common_ui.dialog.NewConfirmOrCancelDialog
import com.belvirex.lib_common_ui.dialog.NormalDialog
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ali.router.MixStacksManager
import com.belvirex.qiaoanzhilian.ali.view.CommonProblemActvity
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceInfoPresenter
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceListUtil
import com.belvirex.qiaoanzhilian.ali.view.setting.camera_switch.CameraSwitchActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.fill_light.FillLightActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallView
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.IntentUtil
import com.raldatro.lib_common_data.bean.FirmwareUpdateInfoBean
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceInfo
import com.raldatro.lib_common_data.callback.CheckVasOpenDetailCallBack

/**
 * Handles clicks from the device settings list for the device held in mEntity, and also receives
 * firmware, two-way call and device-info callbacks.
 */
class DeviceSettingHandle : CheckVasOpenDetailCallBack, TweCallView, FirmwareUpdateView, DefaultLifecycleObserver, DeviceInfoPresenter.DeviceInfoView {


    var mEntity: DeviceSettingEntity? = null
    private var isLocalMonitor = false
    private var updateData: FirmwareUpdateData? = null
    var fwUpdateInfo: FirmwareUpdateInfoBean? = null


    /**
    黑光补光灯模式
     */
    fun blackLightModelClick() {
        val intent = Intent(activity, FillLightActivity::class.java)
        // mEntity must be non-null here, or this throws.
        intent.putExtra("DEVICE_INFO", mEntity!!.mDevice)
        // The result returns with request code 258 to the host activity's onActivityResult.
        activity?.startActivityForResult(intent, 258)
    }


    fun cameraSwitch() {
        toStartActivity(CameraSwitchActivity::class.java, 20)
    }


    /**
    指示灯说明
     */
    fun clickIndicatorSwitchImg() {
        activity?.let {
            // A finishing or destroyed activity must not start a new page, so the click is
            // dropped.
            if (it.isFinishing || it.isDestroyed) {
                return
            }


            mEntity?.let { entity ->
                if (entity.mDevice == null) {
                    return
                }

                // The test environment loads the indicator page from the test URL, and all other
                // builds use the production URL.
                val url = if (Global.isTestEnv()) {
                    PlatformConstant.INDICATOR_WEB_URL_TEST
                } else {
                    PlatformConstant.INDICATOR_WEB_URL
                }
                val titleName = activity?.getString(R.string.indicator_describe)
                val networkType = "device_network"
                val queryMap: MutableMap<String, String> = HashMap()
                // The query is a one-key JSON object. For example, a 4G device gives
                // {"device_network":"4g"} and others give {"device_network":"wifi"}.
                queryMap[networkType] = if (NewDeviceConfig.is4GDevice(entity.mDevice)) "4g" else "wifi"
                val query = Gson().toJson(queryMap)
                CommonProblemActvity.startWith(activity, url, titleName, query)


            }
        }
    }


    /**
    云存储开关
     */
    fun cloudSwitchClick() {
        val activity = activity ?: return
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        val entity = mEntity
        // mEntity must be set before this is called. Local mode skips the network check, so only a
        // cloud-connected device is blocked when offline.
        if (!(entity!!.mLocalMode) && !NetworkUtil.isAvailable()) {
            ToastUtil.showToast(getString(R.string.current_network_unavailable))
            return
        }

        if (entity.mDevice != null) {
            // Re-derive the flag from the device on every click rather than trusting the cached
            // value. A pause state of 0 counts as using cloud storage, and any other parsed value
            // counts as not using it.
            entity.mUseCloudStorage = DeviceListUtil.getInstance().parseToInteger(entity.mDevice.cloudStoragePauseState) == 0
        }
        // Turning cloud storage off needs a confirmation because recording uploads will stop.
        // Turning it on switches immediately.
        if (entity.mUseCloudStorage) {
            val finalDialog = NewConfirmOrCancelDialog(activity, ResourceUtil.getString(R.string.tips),
                            ResourceUtil.getString(R.string.close_cloud_storage_not_upload_video), ResourceUtil.getString(R.string.cancel), ResourceUtil.getString(R.string.confirm_close))

            finalDialog.setOnClickListener(object : NewConfirmOrCancelDialog.OnClickListener {
                override fun onCancel() {
                    finalDialog.dismiss()
                }

                override fun onConfirm() {
                    // switchCloud runs before the dialog is dismissed, and Cancel only dismisses
                    // without switching.
                    switchCloud()
                    finalDialog.dismiss()
                }
            })
            finalDialog.show()
        } else {
            switchCloud()
        }


    }


    /**
     * 设备设置点击响应
     */
    fun deviceSettingItemProtocol(id: Int?) {
        // Ids are matched by value, so the out-of-order 51 branch still works. Any id not listed,
        // or null, does nothing.
        when (id) {

            //设备信息
            1 -> {
                titleNameOnClick()
            }

            //算法子菜单
            2 -> {
                algorithmLayout()
            }

            //智能分析
            3 -> {
                toAIAnalyze()
            }

            //云录像
            4 -> {
                toCloudRecordActivity()
            }

            //云存储开关
            5 -> {
                cloudSwitchClick()
            }


            6 -> {
                trafficRecharge()
            }

            7 -> {
                toTweCallCharge()
            }


            8 -> {
                phoneReminder()
            }

            9 -> {
                MainEventClsLogger.reportEvent("2", "devices_setting_video_setting_click", "devices_setting")
                toSDCardSettingActivity()

            }

            10 -> {
                toSenseWarmSet()
            }

            11 -> {
                setLiveMute()
            }

            12 -> {
                MainEventClsLogger.reportEvent("2", "devices_setting_image_flip_click", "devices_setting")
                imgFlipClick()
            }


            13 -> {
                // Request code 137 identifies this page's result to the caller.
                MixStacksManager.rout2NewLightModePage(mEntity, 137)

            }

            14 -> {
                intercomSet()
            }


            15 -> {
                doorbellSettingClick()
            }


            16 -> {
                cameraSwitch()
            }

            17 -> {
                privacyMask()
            }

            18 -> {
                // This id only reports the click event and opens nothing.
                MainEventClsLogger.reportEvent("2", "devices_setting_buzzer_click", "devices_setting")
            }


            19 -> {
                MainEventClsLogger.reportEvent("2", "devices_setting_wide_dongtai_click", "devices_setting")
                setSupportHdrMode()

            }

            20 -> {
                MainEventClsLogger.reportEvent("2", "devices_setting_screen_flip_click", "devices_setting")
                setLcdRotation()

            }


            21 -> {
                MainEventClsLogger.reportEvent("2", "devices_setting_video_call_click", "devices_setting")
                toVideoCallActivity()
            }
            22 -> {
                MainEventClsLogger.reportEvent("2", "devices_setting_screen_setting_click", "devices_setting")
                toScreenSettingActivity()
            }
            23 -> {
                MainEventClsLogger.reportEvent("2", "devices_setting_intelligent_interconnection_click", "devices_setting")
                toIntelligentLinkage()
            }
            24 -> {
                MainEventClsLogger.reportEvent("2", "devices_setting_power_management_click", "devices_setting")
                setElectric()
            }
            25 -> {
                MainEventClsLogger.reportEvent("2", "devices_setting_volume_setting_click", "devices_setting")
                lockVolumeSetting()
            }
            26 -> {
                automaticTrackClick()
            }
            27 -> {
                personTrackClick()
            }
            28 -> {
                MainEventClsLogger.reportEvent("2", "devices_setting_cloud_platform_calibration_click", "devices_setting")
                gimbalCalibration()
            }
            29 -> {
                blackLightModelClick()
            }
            30 -> {
                lightSwitchClick()
            }

            31 -> {
                toLightIntensity()
            }


            32 -> {
                MainEventClsLogger.reportEvent("2", "devices_setting_light_control_click", "devices_setting")
                onLightControl()
            }
            33 -> {
                MainEventClsLogger.reportEvent("2", "devices_setting_night_settings_click", "devices_setting")
                enterLockNightSetting()
            }
            34 -> {
                MainEventClsLogger.reportEvent("2", "devices_setting_child_lock_click", "devices_setting")

                imgChildModeClick()
            }
            35 -> {
                batteryStatusClick()

            }


            36 -> {
                autoFocus()
            }


            37 -> {
                MainEventClsLogger.reportEvent("2", "devices_setting_night_settings_click", "devices_setting")
                setVoice()
            }

            38 -> {
                setPir()
            }

            39 -> {
                relaySwitch1()
            }
            40 -> {
                relaySwitch2()
            }

            41 -> {
                sensorClick()
            }

            42 -> {
                stopRecordSwitch()
            }

            51 -> {
                nasNetworkStorage()
            }


            43 -> {
                toShareDeviceList()
            }

            44 -> {
                MainEventClsLogger.reportEvent("2", "devices_setting_timezone", "devices_setting")
                setTimeZone()
            }
            45 -> {
                MainEventClsLogger.reportEvent("2", "devices_setting_wifi_network", "devices_setting")
                setNetworkWifi()
            }
            46 -> {
                MainEventClsLogger.reportEvent("2", "devices_setting_equipment_parameter", "devices_setting")
                cameraDetails()
            }
            47 -> {
                MainEventClsLogger.reportEvent("2", "devices_setting_4g_configuration", "devices_setting")
                config4GDetail()
            }

            48 -> {
                // In local monitor mode the firmware item is ignored, and no click event is
                // reported.
                if (isLocalMonitor) {
                    return
                }
                MainEventClsLogger.reportEvent("2", "devices_setting_firmware_version", "devices_setting")
                firmwareUpdateClick(true)
            }


            49 -> {
                MainEventClsLogger.reportEvent("2", "devices_setting_transfer_device", "devices_setting")


                transferDevice()


            }
            50 -> {
                MainEventClsLogger.reportEvent("2", "devices_setting_delete_device", "devices_setting")
                removeCamera()
            }

            //设置时间同步
            52 -> {
                showDeviceTimeSynDialog()
            }

            //挂锁门外提醒//
            53 -> {
                toLockOutDoorRemandActivity()
            }

        }

    }

    fun firmwareOnClick() {
        val activity = activity
        // A null fwUpdateInfo is treated the same as "no new version" and shows the latest-version
        // toast.
        if (fwUpdateInfo != null && fwUpdateInfo!!.isHasNew) {
            val firmwareUpdateDialog = FirmwareUpdateDialog(activity)
            firmwareUpdateDialog.showUpdateDialog(fwUpdateInfo)

            firmwareUpdateDialog.setButtonOkListener(UpdateDialogOkListener())
        } else {
            ToastUtil.showToast(R.string.good_current_latest_version, Toast.LENGTH_LONG)
        }
    }


    fun firmwareUpdateClick(hasMulitFirware: Boolean) {
        // Local mode returns silently, before any activity lookup or toast.
        if (mEntity!!.mLocalMode) {
            // 本地模式 无固件升级
            return
        }
        // With no host activity nothing can be shown except a generic error toast.
        val activity = activity ?: let {
            ToastUtil.showToast(getString(R.string.unknown_error))
            return
        }


        // Multi-firmware devices always go to the versions page and never reach the single-update
        // logic below, even when an update is pending.
        if (hasMulitFirware && DeviceConfig.supportMultiFirmware(mEntity!!.mDevice)) {
            IntentUtil.enterVersionsUpgradleActivity(activity, mEntity!!.mDevice, mEntity!!.upgradeTaskBean)
            return
        }

        // newUpdate picks the source. If it is true, updateData decides whether an update exists;
        // otherwise firmwareOnClick uses fwUpdateInfo.
        if (mEntity!!.newUpdate) {
            if (updateData != null && updateData!!.isHasNew) {
                if (DeviceConfig.isLowPowerDevice(mEntity!!.mDevice)) {
                    // Any null link in belvirexInfo → properties → capacity yields an empty string.
                    // An empty charge level skips the battery check below instead of blocking the
                    // upgrade.
                    val currentStateOfCharge: String = if (mEntity!!.mDevice.belvirexInfo != null
                                    && mEntity!!.mDevice.belvirexInfo.properties != null
                                    && mEntity!!.mDevice.belvirexInfo.properties.capacity != null) {
                        mEntity!!.mDevice.belvirexInfo.properties.capacity
                    } else {
                        ""
                    }

                    if (!TextUtils.isEmpty(currentStateOfCharge)) {
                        val lowPower = 15
                        // capacity must be a decimal integer string, because toInt throws
                        // otherwise. For example, "14" is below 15 and blocks the upgrade with a
                        // charge prompt, while "15" proceeds.
                        if (currentStateOfCharge.toInt() < lowPower) {
                            ToastUtil.showToast(getString(R.string.please_fully_charge_before_upgrading))
                            return
                        }
                    }

                    // Only the low-power branch clears a pending waiting dialog before the
                    // firmware dialog opens.
                    NormalDialog.getInstance().dismissWaitingDialog()
                    showFirmwareDialog()
                } else {
                    showFirmwareDialog()
                }
            } else {
                ToastUtil.showToast(getString(R.string.current_latest_version_no_need_update))
            }
        } else {
            firmwareOnClick()
        }
    }

    override fun getDeviceInfo(info: DeviceInfo?) {
        // mEntity, its device and info must all be non-null. Only belvirex_info is copied over,
        // replacing the device's current value.
        val deviceInfo = mEntity!!.mDevice.deviceInfo
        deviceInfo.belvirex_info = info!!.belvirex_info
    }

    fun getDeviceSetCloudVideoText(): String? {
        /**
         * NOT_SUPPORT : 不支持云存储
         * UN_OPEN : 未购买
         * OPEN : 开通中
         * EXPIRE_SOON : 云存储即将到期
         * EXPIRED : 已过期
         */
        var cloudText: String? = ""
        // Returns an empty string when the entity, device or csDisplay is null.
        val state: String = mEntity?.mDevice?.csDisplay ?: return ""
        // A pause state of 1 overrides every csDisplay value, so a paused subscription shows
        // "paused" even if it is expiring.
        if (DeviceListUtil.getInstance().parseToInteger(mEntity!!.mDevice.cloudStoragePauseState) == 1) {
            cloudText = ResourceUtil.getString(R.string.cloud_storage_onpause)
        } else {
            // An unrecognised csDisplay value leaves the text empty.
            when (state) {
                "EXPIRED" -> cloudText = ResourceUtil.getString(R.string.expire)
                "EXPIRE_SOON" -> cloudText = ResourceUtil.getString(R.string.cloud_storage_almost_expired)
                "UN_OPEN" -> cloudText = ResourceUtil.getString(R.string.cloud_storage_buy)
                "OPEN" -> cloudText = ResourceUtil.getString(R.string.using)
                "NOT_SUPPORT" -> cloudText = ResourceUtil.getString(R.string.cloud_storage_exception)
            }
        }

        return cloudText
    }


}
