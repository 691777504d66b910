/*
 * Converts the app's device record into the MYDeviceInfo object that the playback SDK uses. The
 * helper functions map the record to a device type, a connection program and a P2P region. A null
 * record produces a default MYDeviceInfo with no fields copied.
 */
package com.belvirex.qiaoanzhilian.ui.activity.helper

import android.text.TextUtils

import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.live.bean.MYDeviceProgramEnum
import com.belvirex.androidmysdk.live.bean.MYDeviceTypeEnum
import com.belvirex.basic.util.BasicConstants
import com.belvirex.biz.main_page.MainPageHelper
import com.belvirex.biz_dm.config.DeviceConfig
import com.belvirex.common.config.PathConfig
import com.belvirex.qiaoanzhilian.ui.activity.jartc.isGlobalRtcDevice
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import com.tutk.IOTC.TUTKRegion

object P2pDataHelp {

    /**
     * Looks the device up by id, then converts it. If the lookup yields null, the result is a
     * default MYDeviceInfo.
     */
    fun deviceInfoTranMYDeviceInfo(deviceId: String?): MYDeviceInfo {
        return deviceInfoTranMYDeviceInfo(MainPageHelper.getDeviceInfoById(deviceId))
    }

    /**
     * @description 设备信息转变为SDK使用的信息
     * @param deviceInfo 设备信息
     * @return MYDeviceInfo
     */
    fun deviceInfoTranMYDeviceInfo(deviceInfo: NewDeviceInfo?): MYDeviceInfo {
        if (null == deviceInfo) return MYDeviceInfo()
        val myDeviceInfo = MYDeviceInfo()
        myDeviceInfo.deviceName = deviceInfo.nickName
        myDeviceInfo.deviceId = deviceInfo.deviceid
        myDeviceInfo.devicePassword = deviceInfo.devicePasswd
        myDeviceInfo.deviceModel = deviceInfo.deviceModel
        myDeviceInfo.deviceType = getDeviceType(deviceInfo)
        myDeviceInfo.isLocalMode = deviceInfo.isLocalMode
        myDeviceInfo.setRtcRecordPath(PathConfig.PATH_RECORD)
        myDeviceInfo.isRtcGlobalDev = isGlobalRtcDevice(deviceInfo.xqVersion)
        myDeviceInfo.isLowPowerDevice = DeviceConfig.isLowPowerDevice(deviceInfo)
        myDeviceInfo.deviceProgram = getDeviceProgram(deviceInfo)
        myDeviceInfo.region = getRegion(deviceInfo.p2pRegin)
        myDeviceInfo.isPreConnect = deviceInfo.supportPreConnect()
        // Local-mode devices leave serverUri unset. Other devices get the MQTT scheme prefixed to
        // their mqttUrl.
        if (!deviceInfo.isLocalMode) {
            myDeviceInfo.serverUri = BasicConstants.MQTT_SCHEME + deviceInfo.mqttUrl
        }
        // Only the values "1", "2" and "8" turn power saving on. A null or any other value leaves
        // the SDK default.
        val power_saving_mode = deviceInfo.belvirexInfo.properties?.power_saving_mode
        if (null != power_saving_mode) {
            when (power_saving_mode) {
                "1", "2", "8" -> {
                    myDeviceInfo.isPowerSavingMode = true
                }
            }
        }
        myDeviceInfo.deviceVersion = deviceInfo.deviceVersion

        return myDeviceInfo
    }

    /**
     * 设备种类解析
     */
    fun getDeviceType(deviceInfo: NewDeviceInfo): MYDeviceTypeEnum {
        // Devices not on the Belvirex platform always map to CAMERA_SINGLE. For binocular devices,
        // ThreeCamera is checked before FourCamera, so a device matching both gets CAMERA_THIRD. A
        // binocular device matching neither gets CAMERA_DOUBLE. Non-binocular devices are checked
        // for door lock first, then Ling, then fall back to CAMERA_SINGLE.
        if (deviceInfo.isPlatformBelvirex) {
            if (DeviceConfig.BinocularLensType(deviceInfo)) {
                if (DeviceConfig.ThreeCamera(deviceInfo)) {
                    return MYDeviceTypeEnum.CAMERA_THIRD
                } else if (DeviceConfig.FourCamera(deviceInfo)) {
                    return MYDeviceTypeEnum.CAMERA_REAL_THIRD
                } else {
                    return MYDeviceTypeEnum.CAMERA_DOUBLE
                }
            } else {
                if (DeviceConfig.isLockDoor(deviceInfo)) {
                    return MYDeviceTypeEnum.CAMERA_DOOR_LOCK
                } else if (DeviceConfig.isLing(deviceInfo)) {
                    return MYDeviceTypeEnum.CAMERA_LING
                } else {
                    return MYDeviceTypeEnum.CAMERA_SINGLE
                }
            }
        } else {
            return MYDeviceTypeEnum.CAMERA_SINGLE
        }
    }

    /**
     * 获取设备所用p2p区域
     */
    fun getRegion(p2pRegin: String?): TUTKRegion {
        // Null and empty both fall back to REGION_CN.
        if (TextUtils.isEmpty(p2pRegin)) return TUTKRegion.REGION_CN
        // The match is exact and case-sensitive. "eu" or "JP" reaches the final REGION_CN
        // fallback.
        when (p2pRegin) {
            "CN" -> return TUTKRegion.REGION_CN
            "ASIA" -> return TUTKRegion.REGION_ASIA
            "EU" -> return TUTKRegion.REGION_EU
            "US" -> return TUTKRegion.REGION_US
        }
        return TUTKRegion.REGION_CN
    }

    fun getDeviceProgram(deviceInfo: NewDeviceInfo): MYDeviceProgramEnum {
        // The RTC flag takes precedence over the Ali flag, so a device with both set gets
        // PROGRAM_RTC. Everything else uses TUTK.
        if (deviceInfo.isRtcDevice) {
            return MYDeviceProgramEnum.PROGRAM_RTC
        } else if (deviceInfo.isPlatformAli) {
            return MYDeviceProgramEnum.PROGRAM_ALI
        } else {
            return MYDeviceProgramEnum.PROGRAM_TUTK
        }
    }
}
