/*
 * Derives device attributes from raw server fields. Numeric design types map to lens layouts and
 * MYDeviceTypeEnum values, a region name maps to a TUTKRegion, and cid with mqttType chooses the
 * program type. The MQTT server URL is resolved with the local configuration taking priority.
 */
package com.belvirex.androidmysdk.util

import android.text.TextUtils
import com.belvirex.androidmysdk.init.LiveServiceFactory
import com.belvirex.androidmysdk.live.bean.MYDeviceProgramEnum
import com.belvirex.androidmysdk.live.bean.MYDeviceTypeEnum
import com.tutk.IOTC.TUTKRegion

object DeviceInfoUtils {

    @JvmStatic
    fun binocularLensType(designType: Int?): Boolean {
        // getBelvirexDeviceType checks realTreeCamera only inside this branch, so every
        // realTreeCamera type must also be listed here.
        return designType == 1 || designType == 5 || designType == 6
                || designType == 9 || designType == 11 || designType == 10 || designType == 12 || designType == 18
                || designType == 20 || designType == 22
    }

    /**
     * These four are a subset of the binocular types and are the only ones that get the three-lens
     * CAMERA_REAL_THIRD type.
     */
    fun realTreeCamera(designType: Int?): Boolean {
        return designType == 9 || designType == 10 || designType == 20 || designType == 22
    }

    /**
     * 16 and 21 are not binocular types, so they reach the door-lock branch in getBelvirexDeviceType.
     */
    fun doorLock(designType: Int?): Boolean {
        return designType == 16 || designType == 21
    }

    fun getRecordPath(): String{
        return ""
    }

    /**
     * The checks run in order, so binocular types win over all the others. For example, 9 gives
     * CAMERA_REAL_THIRD, 5 with is360Cam true gives CAMERA_THIRD, 16 gives CAMERA_DOOR_LOCK and 2
     * gives CAMERA_LING. Null or any unlisted value gives CAMERA_SINGLE.
     */
    fun getBelvirexDeviceType(deviceDesignType: Int?, is360Cam: Boolean): MYDeviceTypeEnum {
        if (DeviceInfoUtils.binocularLensType(deviceDesignType)) {
            //双目设备
            if (realTreeCamera(deviceDesignType)) {
                return MYDeviceTypeEnum.CAMERA_REAL_THIRD
            } else if (is360Cam) {
                return MYDeviceTypeEnum.CAMERA_THIRD
            } else {
                return MYDeviceTypeEnum.CAMERA_DOUBLE
            }
        } else if (doorLock(deviceDesignType)) {
            return MYDeviceTypeEnum.CAMERA_DOOR_LOCK
        } else if (deviceDesignType == 2) {
//                        单目鱼眼
            return MYDeviceTypeEnum.CAMERA_LING
        } else {
//                        单目普通摄像头
            return MYDeviceTypeEnum.CAMERA_SINGLE
        }
    }

    /**
     * 区域
     */
    fun getRegion(regionName: String?): TUTKRegion {
        // Null, empty and unknown names all fall back to REGION_CN. Matching is case-sensitive, so
        // "us" also gives REGION_CN.
        return if (!TextUtils.isEmpty(regionName)) {
            when (regionName) {
                "CN" -> {
                    TUTKRegion.REGION_CN
                }
                "US" -> {
                    TUTKRegion.REGION_US
                }
                "EU" -> {
                    TUTKRegion.REGION_EU
                }
                "ASIA" -> {
                    TUTKRegion.REGION_ASIA
                }
                else -> {
                    TUTKRegion.REGION_CN
                }
            }
        } else {
            TUTKRegion.REGION_CN
        }
    }


    /**
     * 获取设备的程序类型 PROGRAM_TUTK、PROGRAM_RTC、PROGRAM_ALI
     * cid为ALILV 则是ali的设备类型
     * mqttType为1 是rtc设备
     */
    fun getDeviceProgram(cid: String?, mqttType: Int?): MYDeviceProgramEnum {
        var mqttDeviceProgram: MYDeviceProgramEnum
        // A cid of ALILV wins whatever mqttType is. Otherwise only an mqttType of 1 selects RTC,
        // and null or any other value selects TUTK.
        if (cid == "ALILV") {
            //ali类型
            mqttDeviceProgram = MYDeviceProgramEnum.PROGRAM_ALI
        } else {
            //tutk或者rtc
            if(mqttType ==1){
                //rtc
                mqttDeviceProgram = MYDeviceProgramEnum.PROGRAM_RTC
            }else{
                //tutk
                mqttDeviceProgram = MYDeviceProgramEnum.PROGRAM_TUTK
            }
        }
        return mqttDeviceProgram
    }

    /**
     * 获取当前设备的mqtt服务器
     */
    fun getMqttUrl(mongoClusterId:String?,mqttUrl: String?): String? {
        // The locally configured URL for the cluster is used first. The device's mqttUrl is used
        // only when that lookup is null or empty, and the result can still be null.
        var serverUri: String?

        //本地配置
        serverUri = LiveServiceFactory.mqttService().getMqttUrlByMongoClusterId(mongoClusterId)

        //如果本地配置不存在就去设备配置
        if (serverUri.isNullOrEmpty()) {
            serverUri = mqttUrl
        }

        return serverUri
    }
}
