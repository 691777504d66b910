package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.DefaultLifecycleObserver

import com.alibaba.fastjson.JSON
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback
import com.google.gson.Gson
import com.belvirex.androidmysdk.live.bean.FlipMirrorEnum
import com.belvirex.androidmysdk.setting.bean.NetworkInfo
import com.belvirex.androidmysdk.setting.bean.detection.GetNetworkIntoListener
import com.belvirex.androidmysdk.setting.bean.detection.GetWifiSSIDListener
import com.belvirex.androidmysdk.setting.bean.ledStatus.LedStatusListener
import com.belvirex.androidmysdk.setting.bean.setting.flipMirror.FlipMirrorListener
import com.belvirex.androidmysdk.setting.bean.updateFirmware.SubVersion
import com.belvirex.basic.log.LogUtil
import com.belvirex.biz.firmware_update.FirmwarePresenterImpl
import com.belvirex.biz.firmware_update.FirmwareUpdateView
import com.belvirex.biz_dm.config.DeviceConfig
import com.belvirex.biz_dm.config.OldDeviceConfig
import com.belvirex.common.bean.FirmwareUpdateData
import com.belvirex.common.bean.FirmwareUpdateResponse
import com.belvirex.common.constant.PlatformConstant
import com.belvirex.common.util.VersionCompareUtil
import com.belvirex.lib_common_ui.dialog.NormalDialog
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ali.FirmwareUtil
import com.belvirex.qiaoanzhilian.ali.original.manager.IPCManager
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceInfoPresenter
import com.belvirex.qiaoanzhilian.ali.view.setting.camera_detail.GetFirmwareCallback
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallView
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import com.raldatro.lib_common_data.callback.CheckVasOpenDetailCallBack
import com.raldatro.lib_mqtt.bean.nas.NasAddedListResponseEvent
import java.util.ArrayList

class DeviceSettingHandle : CheckVasOpenDetailCallBack, TweCallView, FirmwareUpdateView,
    DefaultLifecycleObserver, DeviceInfoPresenter.DeviceInfoView {
    private var mUpgradePresenter: SettingAliFirmwareUpgrade? = null

    var mEntity: DeviceSettingEntity? = null

    private var mDeviceInfo: NewDeviceInfo? = null
    private var isBelvirex = false
    private var deviceIsOnline = false
    private var isDoorbell = false //判断是否是门铃设置

    private var updateData: FirmwareUpdateData? = null

    private var mSettingHelp: SettingHelp? = null

    private var mIsDoorLock = false

    private var firmwarePresenter: FirmwarePresenterImpl? = null

    /**
     * 获取门铃类设备的开关显示值
     */
    private val doorBellVisible: Boolean
        private get() {
            // With the matching package name a doorbell is always shown. Otherwise it is shown
            // only in local mode or when the device is online.
            val doorbellVisible =
                if (PlatformConstant.PKG_NAME_ARMYSEECLOUD == "com.belvirex.smarteye.lenovo" && isDoorbell) {
                    true
                } else PlatformConstant.PKG_NAME_ARMYSEECLOUD != "com.belvirex.smarteye.lenovo" && isDoorbell && (mEntity!!.mLocalMode || deviceIsOnline)
            val lockDoor = DeviceConfig.isLockDoor(mDeviceInfo)
            // A door lock is shown when online, or whenever the package name matches, whatever the
            // doorbell result.
            val visible = if (lockDoor && (PlatformConstant.PKG_NAME_ARMYSEECLOUD == "com.belvirex.smarteye.lenovo" || deviceIsOnline)) {
                true
            } else doorbellVisible
            // This check runs last so it overrides both branches above. An offline door lock
            // outside local mode is always hidden, except when the package name matches.
            if (PlatformConstant.PKG_NAME_ARMYSEECLOUD != "com.belvirex.smarteye.lenovo" && !mEntity!!.mLocalMode && !deviceIsOnline && mIsDoorLock) {
                return false
            }
            return visible
        }

    private val fillLightText: String
        private get() {
            var fillLightModeText = ""
            // A null entity or device, or any mode other than 1 or 2, gives an empty string.
            when (mEntity?.mDevice?.getFillLightMode()) {
                1 -> fillLightModeText = getString(R.string.fill_light_mode_auto)
                2 -> fillLightModeText = getString(R.string.fill_light_mode_detect)
            }
            return fillLightModeText
        }

    private fun getFirmwareStates(activity: Activity?, entity: DeviceSettingEntity) {
        if (isBelvirex) {
            NormalDialog.getInstance().dismissWaitingDialog()
            NormalDialog.getInstance()
                .showWaitingDialog(activity!!, activity.getString(R.string.data_loading_please_wait), true)
            // Local mode or old firmware skips the firmware query and only reads network info.
            if (mEntity!!.mLocalMode || FirmwareUtil.isOldVersion(mEntity!!.mDevice.getDeviceVersion())) {
                getNetWork()
                return
            }
            if (mEntity!!.mDevice.getDeviceVersion() == null) {
                return
            }
            val uIdList = ArrayList<String>()
            // With newUpdate the presenter is queried for this single uid and the formatted
            // version. Otherwise the stored firmware version and model are passed to
            // checkNewFirmware.
            if (mEntity!!.newUpdate) {
                uIdList.add(mEntity!!.mDevice.getUId())
                if (firmwarePresenter != null) {
                    firmwarePresenter!!.onGetFirmwareData(
                        uIdList,
                        VersionCompareUtil.versionFormat(mEntity!!.mDevice.getDeviceVersion()))
                }
            } else {
                checkNewFirmware(mEntity!!.deviceFirmwareVersion, mEntity!!.deviceModel)
            }
            // The dialog closes as soon as the request is issued, and results come back through
            // callbacks.
            NormalDialog.getInstance().dismissWaitingDialog()
        } else {
            mUpgradePresenter = SettingAliFirmwareUpgradeImpl()
            mUpgradePresenter!!.getFirmware(entity, object : GetFirmwareCallback {
                override fun getFirmwareSuccess(updateData: FirmwareUpdateData) {
                    LogUtil.d("upgrade", "updateData = " + Gson().toJson(updateData))
                    // The assignment is posted to the UI thread. If getActivity() returns null,
                    // the data is dropped.
                    getActivity()?.runOnUiThread {
                        this@DeviceSettingHandle.updateData = updateData
                    }
                }

                override fun getFirmwareFailed() {}
            })
        }
    }

    /**
     * 获取翻转镜像
     */
    private fun getFlipMirror() {
        mSettingHelp!!.getFlipMirror(object : FlipMirrorListener {
            override fun getResultData(flipMirrorEnum: FlipMirrorEnum) {
                val isOpen = flipMirrorEnum === FlipMirrorEnum.OPEN
                NormalDialog.getInstance().dismissWaitingDialog()
                LogUtil.i("获取翻转回调:$isOpen")
                // For these models the reported state is inverted, so isFlip always holds the
                // state the user sees.
                if (OldDeviceConfig.flipStatusIsOpposite(mEntity!!.deviceModel)) {
                    mEntity!!.isFlip = !isOpen
                } else {
                    mEntity!!.isFlip = isOpen
                }
                updateSwitch(12, mEntity!!.isFlip)
            }
        })
    }

    /**
     * 图像翻转开关显示
     */
    private val imageFlipVisible: Boolean
        get() {
            // Door locks never show image flip, whatever the model config says.
            if (DeviceConfig.notSupportImageFlip(mEntity!!.mDevice) || mIsDoorLock) {
                return false
            }
            return true
        }

    /**
     * 获取LED灯指示状态
     */
    private fun getLedStatus() {
        mSettingHelp!!.commandGetLedStatus(object : LedStatusListener {
            override fun getResultData(ledStatus: Int) {
                mEntity!!.mDevice.setLed(ledStatus)
                LogUtil.e("获取LED灯指示状态: $ledStatus")
                // An LED status of 0 turns the switch on, and any other value turns it off.
                updateSwitch(30, ledStatus == 0)
            }
        })
    }

    private val lightControlText: String
        private get() {
            var lightControlText = ""
            // Null-safe: a missing entity or device, or a value outside 0 to 2, gives an empty
            // string.
            when (mEntity?.mDevice?.getYellowLight()) {
                0 -> lightControlText = getString(R.string.close)
                1 -> lightControlText = getString(R.string.open)
                2 -> lightControlText = getString(R.string.automatic)
            }
            return lightControlText
        }

    private val lightModelText: String
        private get() {
            var lightModeText = ""
            // Unlike the other text getters, this one throws if mEntity is null. Values outside 0
            // to 3 give an empty string.
            when (mEntity!!.mDevice.getLightMode()) {
                0 -> lightModeText = getString(R.string.normal_night_vision)
                1 -> lightModeText = getString(R.string.full_day_full_color)
                2 -> lightModeText = getString(R.string.intelligent_full_color)
                3 -> lightModeText = getString(R.string.night_mode_close)
            }
            return lightModeText
        }

    /**
     * 门锁夜视禁用显示
     */
    private fun getLockNightVisionVisible(): Boolean {
        // A door lock shows this entry except when offline outside local mode. With the matching
        // package name it shows regardless.
        var b = mIsDoorLock
        if (PlatformConstant.PKG_NAME_ARMYSEECLOUD == "com.belvirex.smarteye.lenovo") {
            return b
        }
        if (!mEntity!!.mLocalMode && !deviceIsOnline && mIsDoorLock) {
            b = false
        }
        return b
    }

    private val mQLockDisable: Boolean
        /**
         * True only for an MA2 lock that is in low-power or power-saving mode.
         */
        private get() = (DeviceConfig.isLockDoorMA2(mEntity!!.mDevice)
                && (mEntity!!.mDevice.isLockLowPowerMode() || mEntity!!.mDevice.isLockSavePowerMode()))

    private fun getMultiFwSubVersion(subVersionBeanList: List<FirmwareUpdateResponse.UpgradeTaskBean.SubVersionBean>?): SubVersion {
        val subVersion = SubVersion()
        // A null or empty list returns a SubVersion with no field set.
        if (subVersionBeanList != null && !subVersionBeanList.isEmpty()) {
            for (i in subVersionBeanList.indices) {
                val subVersionBean = subVersionBeanList[i]
                // Only entries flagged as real subversions are used. An empty subversion is stored
                // as null.
                if (subVersionBean.isReal_subversion) {
                    var version: String? = null
                    if (!TextUtils.isEmpty(subVersionBean.subversion)) {
                        version = subVersionBean.subversion
                    }
                    // Components outside "1" to "6" are ignored. If a component repeats, the later
                    // entry wins.
                    when (subVersionBean.component) {
                        "1" -> subVersion.mcu_version = version
                        "2" -> subVersion.frontlock_version = version
                        "3" -> subVersion.rearlock_version = version
                        "4" -> subVersion.wifi_version = version
                        "5" -> subVersion.camera_version = version
                        "6" -> subVersion.facepalmvein_version = version
                        else -> {
                        }
                    }
                }
            }
        }
        return subVersion
    }

    /**
     * 判断设备已添加NAS列表
     */
    private fun getNasAddedList() {
        IPCManager.getInstance().getDevice(mEntity!!.mDevice.getUId()).getNasAddedList(object : IPanelCallback {
            override fun onComplete(success: Boolean, result: Any?) {
                if (success && result != null) {
                    // Any parse failure, including a missing "data" object, is caught and printed.
                    // mIsGetNas and mIsNasAdded then keep their previous values.
                    try {
                        val jsonObject = JSON.parseObject(result.toString())
                        val `object` = jsonObject.getJSONObject("data")
                        // The flags change only when samba_list is present, so a response without
                        // it leaves them untouched.
                        if (`object`.containsKey("samba_list")) {
                            val samba_list = `object`.getString("samba_list")
                            val nasAddedListResponseEvent = Gson().fromJson(
                                samba_list,
                                NasAddedListResponseEvent::class.java
                            )
                            mEntity!!.mIsGetNas = true
                            // NAS counts as added only when the parsed list is non-null and
                            // non-empty.
                            mEntity!!.mIsNasAdded =
                                (nasAddedListResponseEvent.getSamba_list() != null && !nasAddedListResponseEvent.getSamba_list().isEmpty())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    private fun getNetWork() {
        mSettingHelp!!.commandGetNetworkInfo(object : GetNetworkIntoListener {
            override fun onResult(networkInfo: NetworkInfo) {
                // Type 0 shows the cable label. Type 1 starts a second query for the SSID. Other
                // types leave the subtitle unchanged.
                when (networkInfo.getConnectType()) {
                    0 -> updateSubTitle(
                        45,
                        getString(R.string.network_cable_connection)
                    )
                    1 -> getNetWorkWifi()
                    else -> {
                    }
                }
            }
        })
    }

    private fun getNetWorkWifi() {
        mSettingHelp!!.commandGetWifiName(object : GetWifiSSIDListener {
            override fun onResult(ssid: String) {
                mEntity?.wifiSSID = ssid
                updateSubTitle(45, ssid)
            }
        })
    }

    /**
     * 门锁出门提醒显示
     */
    private fun getOutDoorRemindVisible(): Boolean {
        // The rule is the same as for night vision: a door lock is hidden only when offline
        // outside local mode, unless the package name matches.
        var b = mIsDoorLock
        if (PlatformConstant.PKG_NAME_ARMYSEECLOUD == "com.belvirex.smarteye.lenovo") {
            return b
        }
        if (!mEntity!!.mLocalMode && !deviceIsOnline && mIsDoorLock) {
            b = false
        }
        return b
    }

    /**
     * 是否显示人体识别&电源管理
     *
     * @return true：显示
     */
    private val powerManagerVisible: Boolean
        get() {
            var b = DeviceConfig.supportPirAndPowerManage(mEntity!!.mDevice)
            if (PlatformConstant.PKG_NAME_ARMYSEECLOUD == "com.belvirex.smarteye.lenovo" && isDoorbell) {
                b = true
            } else if (PlatformConstant.PKG_NAME_ARMYSEECLOUD != "com.belvirex.smarteye.lenovo" && isDoorbell && (mEntity!!.mLocalMode || deviceIsOnline)) {
                b = true
            }
            // For S3, S6 and A6K the earlier result is replaced: the entry shows only outside
            // local mode, even for doorbells.
            if (DeviceConfig.isS3(mEntity!!.mDevice) || DeviceConfig.isS6(mEntity!!.mDevice)) {
                b = !mEntity!!.mLocalMode
            } else if (DeviceConfig.isA6K(mEntity!!.mDevice)) {
                b = !mEntity!!.mLocalMode
            }
            // Locks and Aov devices are forced visible, overriding the model rules above.
            if (DeviceConfig.isLockDoor(mEntity!!.mDevice) || DeviceConfig.isAov(
                    mEntity!!.mDevice
                )
            ) {
                b = true
            }
            // This sits after the forced true for locks and Aov, so an offline door lock outside
            // local mode still ends up hidden.
            if (PlatformConstant.PKG_NAME_ARMYSEECLOUD != "com.belvirex.smarteye.lenovo" && !mEntity!!.mLocalMode && !deviceIsOnline && mIsDoorLock) {
                b = false
            }
            return b
        }

    /**
     * 屏幕设置是否显示
     *
     * @return true：显示
     */
    private val screenSettingVisible: Boolean
        get() {
            var b = DeviceConfig.isA7B(mEntity!!.mDevice)
            b = if (b) {
                !mEntity!!.mLocalMode
            } else {
                false
            }
            // A door lock always shows screen settings, even in local mode. A7B shows them only
            // outside local mode.
            return if (mIsDoorLock) {
                true
            } else {
                b
            }
        }

}
