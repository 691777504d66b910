package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting

import android.text.TextUtils
import androidx.lifecycle.DefaultLifecycleObserver
import com.belvirex.basic.util.ResourceUtil
import com.belvirex.biz.firmware_update.FirmwareUpdateView
import com.belvirex.biz_dm.config.DeviceConfig
import com.belvirex.common.util.VersionCompareUtil
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ali.FirmwareUtil
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceInfoPresenter
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallView
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import com.raldatro.lib_common_data.callback.CheckVasOpenDetailCallBack
import io.flutter.plugin.common.MethodChannel

/**
 * Answers Flutter method-channel requests for the initial state of each device setting row,
 * working from the device held in mEntity.
 */
class DeviceSettingHandle() :
    CheckVasOpenDetailCallBack,
    TweCallView,
    FirmwareUpdateView,
    DefaultLifecycleObserver,
    DeviceInfoPresenter.DeviceInfoView {
    /**
     * Many branches below dereference this with !!, so it must be set before those setting types
     * are requested or the call throws.
     */
    var mEntity: DeviceSettingEntity? = null
    private var mDeviceInfo: NewDeviceInfo? = null
    private var isLocalMonitor = false

    // Builds the initial data map for a device setting entry and sends it back through the result.
    fun getDeviceSettingInitData(integer: Int?, result: MethodChannel.Result?) {
        // Every known type writes settingType, subStatusTitle and switchStatus; an unknown type
        // returns a map holding only settingType.
        var initData = mutableMapOf<String, Any?>()
        initData["settingType"] = integer
        when (integer) {
            1 -> {
                initData["title"] = mDeviceInfo?.nickName
                initData["subStatusTitle"] = ""
                initData["switchStatus"] = false
            }
            2 -> {
                initData["title"] = getString(R.string.intelligent_algorithm)
                initData["subStatusTitle"] = ""
                initData["switchStatus"] = false
            }
            3 -> {
                initData["title"] = getString(R.string.ai_analysis)
                initData["subStatusTitle"] = ""
                initData["switchStatus"] = false
            }
            4 -> {
                initData["title"] = getString(R.string.cloud_video)
                initData["subStatusTitle"] = getDeviceSetCloudVideoText()
                initData["switchStatus"] = false
            }
            5 -> {
                initData["title"] = getString(R.string.cloud_storage_switch)
                initData["subStatusTitle"] = ""
                // The switch is on only when the pause state is exactly "0"; a null entity or
                // device gives false.
                initData["switchStatus"] = "0" == mEntity?.mDevice?.cloudStoragePauseState
            }
            6 -> {
                // Only this package name gets the query wording; every other package gets the
                // recharge wording.
                initData["title"] = getString(
                    if ("com.belvirex.smarteye.lenovo" == getActivity()?.packageName)
                        R.string.traffic_query else R.string.traffic_recharge
                )
                initData["subStatusTitle"] = if ("com.belvirex.smarteye.lenovo" == getActivity()?.packageName)
                    ResourceUtil.getString(R.string.enquire_now) else
                    ResourceUtil.getString(R.string.instant_recharge)
                initData["switchStatus"] = false
            }
            7 -> {
                val cloudStorageText: String = if ("0" != "0" && "0" != "2") {
                    ResourceUtil.getString(R.string.using)
                } else {
                    ResourceUtil.getString(R.string.cloud_storage_buy)
                }
                initData["subTitle"] = cloudStorageText
                initData["subStatusTitle"] = cloudStorageText
                initData["switchStatus"] = false
            }
            8 -> {
                var phoneReminderText = ResourceUtil.getString(R.string.cloud_storage_buy)
                // In local mode, and for any status other than the three below, the text stays on
                // the purchase string. The status comparisons ignore case.
                if (!mEntity!!.mDevice.isLocalMode) {
                    if (mEntity!!.mDevice.telephoneCallInfoStatus.equals("unopen", true)) {
                        phoneReminderText = ResourceUtil.getString(R.string.cloud_storage_buy)
                    } else if (mEntity!!.mDevice.telephoneCallInfoStatus.equals("open", true)) {
                        phoneReminderText = ResourceUtil.getString(R.string.use)
                    } else if (mEntity!!.mDevice.telephoneCallInfoStatus.equals("expired", true)) {
                        phoneReminderText = ResourceUtil.getString(R.string.renew_now)
                    }
                }
                initData["title"] = getString(R.string.phone_reminder)
                initData["subStatusTitle"] = phoneReminderText
                initData["switchStatus"] = false
            }
            52, 51, 50, 49, 47, 46, 43, 41, 38, 37, 35, 28, 23, 21, 17, 16, 14, 9 -> {
                initData["subStatusTitle"] = ""
                initData["switchStatus"] = false
            }
            53, 25, 33, 22, 15, 10 -> {
                initData["subStatusTitle"] = ""
                initData["switchStatus"] = false
                // The row is enabled exactly when getMQLockDisable() is false.
                initData["enable"] = !getMQLockDisable()
            }
            11 -> {
                initData["subStatusTitle"] = ""
                initData["switchStatus"] = mEntity!!.mDevice.deviceInfo.liveMuteSwitch == 1
            }
            12 -> {
                val flipMirror = mEntity!!.mDevice.flipMirror
                // Any nonzero flipMirror counts as flipped, for example 2 gives true, and the
                // result is cached on the entity as well as returned.
                mEntity!!.isFlip = flipMirror != 0
                initData["subStatusTitle"] = ""
                initData["switchStatus"] = mEntity!!.isFlip
            }
            13 -> {
                initData["subStatusTitle"] = getLightModelText()
                initData["switchStatus"] = false
            }
            18 -> {
                initData["subStatusTitle"] = ""
                initData["switchStatus"] = false
            }
            19 -> {
                initData["subStatusTitle"] = ""
                initData["switchStatus"] = mEntity?.mDevice?.supportHdrMode == 1
            }
            20 -> {
                initData["subStatusTitle"] = ""
                initData["switchStatus"] = mEntity?.mDevice?.lcdRotation == 3
            }
            24 -> {
                var aovText = ""
                val isAov: Boolean = DeviceConfig.isAov(mEntity!!.mDevice)
                if (isAov) {
                    if (mEntity!!.mDevice.belvirexInfo.properties.power_saving_mode != null) {
                        val powerSavingMode: CharSequence = mEntity!!.mDevice.belvirexInfo.properties.power_saving_mode
                        if (powerSavingMode.length != 0) {
                            val modeStr: String = mEntity!!.mDevice.belvirexInfo.properties.power_saving_mode
                            // toInt() throws NumberFormatException on non-numeric text. Only "3",
                            // "5" and "6" map to a label, so for example "4" leaves the text
                            // empty.
                            when (modeStr.toInt()) {
                                3 -> aovText = ResourceUtil.getString(R.string.super_power_saving_mode)
                                5 -> aovText = ResourceUtil.getString(R.string.aov_standby_mode)
                                6 -> aovText = ResourceUtil.getString(R.string.aov_full_time_1)
                            }
                        }
                    }
                }
                initData["subStatusTitle"] = aovText
                initData["switchStatus"] = false
            }
            26 -> {
                initData["subStatusTitle"] = ""
                // On old firmware outside local monitoring, the reply carries false and
                // getAutoTractSwitch() is left to fetch the real state.
                if (!isLocalMonitor && FirmwareUtil.isOldVersion()) {
                    initData["switchStatus"] = false
                    getAutoTractSwitch()
                } else {
                    initData["switchStatus"] = mEntity!!.mDevice.autoTrack == 1
                }
            }
            27 -> {
                initData["subStatusTitle"] = ""
                initData["switchStatus"] = mEntity!!.mDevice.person_track_enable == 1
            }
            29 -> {
                initData["subStatusTitle"] = getFillLightText()
                initData["switchStatus"] = ""
            }
            30 -> {
                initData["subStatusTitle"] = ""
                // This uses the same old-firmware rule as type 26: the reply says false and
                // getLedStatus() fetches the LED state.
                if (!isLocalMonitor && FirmwareUtil.isOldVersion()) {
                    initData["switchStatus"] = false
                    getLedStatus()
                } else {
                    initData["switchStatus"] = mEntity?.mDevice?.led == 1
                }
            }
            31 -> {
                var lightingText = ""
                if (mEntity!!.mDevice.lightingBrightnessParam != null) {
                    // Text is produced only when lighting_configs is null; otherwise it stays
                    // empty.
                    if (mEntity!!.mDevice.lightingBrightnessParam.lighting_configs == null) {
                        if (DeviceConfig.GetSupportLightingBrightnessSetting(mEntity!!.mDevice) == 2) {
                            // The level is appended with no separator, so a level of 60 shows as
                            // the manual label followed by "60%".
                            lightingText = "${ResourceUtil.getString(R.string.manual)}" +
                                    "${mEntity!!.mDevice.lightingBrightnessParam.lighting_level}%"
                        } else {
                            // Modes other than 0 and 1 leave the text empty.
                            when (mEntity!!.mDevice.lightingBrightnessParam.lighting_mode) {
                                0 -> lightingText = ResourceUtil.getString(R.string.intelligent_lighting)
                                1 -> if (mEntity!!.mDevice.lightingBrightnessParam != null) {
                                    lightingText = "${ResourceUtil.getString(R.string.manual)}" +
                                            "${mEntity!!.mDevice.lightingBrightnessParam.lighting_level}%"
                                }
                            }
                        }
                    }
                }
                initData["subStatusTitle"] = lightingText
                initData["switchStatus"] = false
            }
            32 -> {
                initData["subStatusTitle"] = getLightControlText()
                initData["switchStatus"] = false
            }
            34 -> {
                initData["subStatusTitle"] = ""
                initData["switchStatus"] = mEntity?.mDevice?.child_lock_status == 1
            }
            36 -> {
                initData["subStatusTitle"] = getAutoFocusText()
                initData["switchStatus"] = false
            }
            39 -> {
                initData["subStatusTitle"] = ""
                var relaySwitch = false
                if (DeviceConfig.supportRelaySwitchOne(mEntity!!.mDevice)) {
                    if (!TextUtils.isEmpty(mEntity!!.mDevice.relay1Switch)) {
                        val relay1Switch: String = mEntity!!.mDevice.relay1Switch
                        // Only the exact value 1 turns the switch on; non-numeric text throws
                        // NumberFormatException.
                        relaySwitch = relay1Switch.toInt() == 1
                    }
                }
                initData["switchStatus"] = relaySwitch
            }
            40 -> {
                initData["subStatusTitle"] = ""
                var relaySwitch = false
                if (DeviceConfig.supportRelaySwitchTwo(mEntity!!.mDevice)) {
                    if (!TextUtils.isEmpty(mEntity!!.mDevice.relay2Switch)) {
                        val relay2Switch: String = mEntity!!.mDevice.relay2Switch
                        relaySwitch = relay2Switch.toInt() == 1
                    }
                }
                initData["switchStatus"] = relaySwitch
            }
            42 -> {
                val belvirexDeviceBean = mEntity?.mDevice?.belvirexDeviceBean
                initData["subStatusTitle"] = ""
                // A missing device bean counts as off.
                initData["switchStatus"] = belvirexDeviceBean != null && belvirexDeviceBean.low_battery_push_switch == 1
            }
            44 -> {
                if (mEntity!!.mDevice != null) {
                    // The time zone is copied onto the entity first, because the subtitle below
                    // reads it from the entity.
                    mEntity!!.timeZone = mEntity!!.mDevice.timeZone
                }
                initData["subStatusTitle"] = mEntity?.timeZone
                initData["switchStatus"] = false
            }
            45 -> {
                val entity = mEntity
                // A null entity is treated as not local, so old firmware leaves the subtitle empty
                // and getNetWork() is called.
                if ((entity == null || !entity.mLocalMode) && FirmwareUtil.isOldVersion()) {
                    initData["subStatusTitle"] = ""
                    getNetWork()
                } else {
                    val currentEntity = mEntity
                    if (currentEntity != null) {
                        // The SSID is stored on the entity before use; a null entity leaves the
                        // subtitle null.
                        currentEntity.wifiSSID = currentEntity.mDevice?.ssid
                    }
                    initData["subStatusTitle"] = mEntity?.wifiSSID
                }
                initData["switchStatus"] = false
            }
            48 -> {
                // Local-mode devices on the Belvirex platform take the version from the launching
                // intent's "deviceFirmwareVersion" extra. Others format deviceVersionInt. A null
                // from either source becomes "".
                if (mEntity!!.mLocalMode && mEntity!!.mDevice.isPlatformBelvirex) {
                    mEntity!!.deviceFirmwareVersion =
                        getActivity()?.intent?.extras?.getString("deviceFirmwareVersion") ?: ""
                } else {
                    mEntity!!.deviceFirmwareVersion =
                        VersionCompareUtil.versionFormat(mEntity!!.mDevice.deviceVersionInt) ?: ""
                }
                initData["subStatusTitle"] = mEntity!!.deviceFirmwareVersion
                initData["switchStatus"] = false
            }
        }
        // With a null result the map is dropped, but the entity updates and fetches above have
        // already happened.
        if (result != null) {
            result.success(initData)
        }
    }

}
