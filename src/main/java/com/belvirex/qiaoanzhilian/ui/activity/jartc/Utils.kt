/*
 * Helper functions for the RTC camera screens. They classify devices by product id, p2p uid,
 * firmware version and type fields, find or create RtcCamera objects, and wrap the live play and
 * stop calls. Camera types are plain ints: 0 is checked as monocular, 1 as binocular and 4 as fake
 * triple, and 2 also counts as at least fake triple. updateByRowsBean and
 * getSearchTypeByRtcCameraType convert between these ints and the search list's device types. No
 * function here keeps state of its own.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.live.bean.MYDeviceTypeEnum
import com.belvirex.biz.msg_list.TimeUtil
import com.belvirex.biz_dm.config.DeviceConfig
import com.belvirex.common.constant.UIConstant
import com.belvirex.jp2p.RtcCamera
import com.belvirex.jp2p.RtcCameraManager
import com.belvirex.jp2p.RtcCommander
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import com.raldatro.lib_common_data.bean.v3.device_list.SearchDeviceResponse

@SuppressLint("MissingPermission")
fun deviceIsSupport5G(productId: String?, p2pUID: String?): Boolean {
    // The uid check runs first, so a matching uid returns true even when productId is null or
    // empty.
    if (p2pUID != null && p2pUID.isNotEmpty()
        && (p2pUID.contains("BQAA-") || p2pUID.contains("MQAA-") || p2pUID.contains("DQAA-"))
    ) {
        return true
    }

    if (productId.isNullOrEmpty()) { return false }
    return productId.contains("JA-C10R") || productId.contains("JA-C10C")
            || productId.contains("JA-C10T") || productId.startsWith(UIConstant.START_WITH_JAA)
}

fun RtcCameraManager.getCameraByNewDeviceInfo(deviceInfo: NewDeviceInfo?): RtcCamera? {
    if (deviceInfo == null) {
        return null
    }
    val uid = deviceInfo.uId ?: return null
    // A camera the manager already holds for this uid is reused. A new one is created only when
    // none exists, and its type comes from DeviceConfig.
    var camera = RtcCameraManager.getCamera(uid)
    if (camera == null) {
        val rtcCameraType = DeviceConfig.getRtcCameraType(deviceInfo)
        camera = RtcCameraManager.createCamera(
            deviceInfo.nickName,
            uid,
            deviceInfo.devicePasswd,
            rtcCameraType
        )
    }
    return camera
}

fun RtcCamera.updateByRowsBean(rowsBean: SearchDeviceResponse.DataBean.RowsBean) {
    // Search device type 2 becomes camera type 1 and type 3 becomes 2. Every other value gives 0.
    cameraType = when (rowsBean.deviceType) {
        2 -> 1
        3 -> 2
        else -> 0
    }
}

val Activity.unfinished: Boolean
    get() = !isDestroyed && !isFinishing

/**
 * The ViewModel is fetched from, or created in, the activity's store only when the returned Lazy
 * is first read. It uses the default factory and creation extras.
 */
inline fun <reified VM : ViewModel> ComponentActivity.viewModels(): Lazy<VM> {
    return ViewModelLazy(
        VM::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )
}

fun isTwoOrOneMonitor(deviceInfo: MYDeviceInfo?): Boolean {
    return deviceInfo?.deviceType == MYDeviceTypeEnum.CAMERA_SINGLE || deviceInfo?.deviceType == MYDeviceTypeEnum.CAMERA_DOUBLE
}

fun isThreeMonitor(deviceInfo: MYDeviceInfo?): Boolean {
    return deviceInfo?.deviceType == MYDeviceTypeEnum.CAMERA_THIRD || deviceInfo?.deviceType == MYDeviceTypeEnum.CAMERA_REAL_THIRD ;
}

fun isSingleMonitor(deviceInfo: MYDeviceInfo?): Boolean {
    return deviceInfo?.deviceType == MYDeviceTypeEnum.CAMERA_SINGLE;
}

/**
 * Null info and any unlisted type give 1 channel. CAMERA_THIRD counts as 2 channels, even though
 * isThreeMonitor accepts it.
 */
fun getChannelSize(deviceInfo: MYDeviceInfo?) =
    when (deviceInfo?.deviceType) {
        MYDeviceTypeEnum.CAMERA_DOUBLE, MYDeviceTypeEnum.CAMERA_THIRD -> 2
        MYDeviceTypeEnum.CAMERA_REAL_THIRD -> 3
        else -> 1
    }

fun playLive(camera: RtcCamera?) {
    if (camera == null) {
        return
    }
    RtcCommander.playLive(camera)
}

fun stopLive(camera: RtcCamera?) {
    camera?.let { RtcCommander.stopLive(it) }
}

fun getOfficeLineTime(context: Context, deviceInfo: NewDeviceInfo?): String {
    if (deviceInfo == null) {
        return ""
    }
    // Null info, a zero offline time or a formatting failure all return an empty string. A failure
    // includes a null result hitting !!, since that exception is caught too.
    return if (deviceInfo.getDeviceInfo().getMqtt_offline_time() != 0L) {
        try {
            TimeUtil.longTimeToStringymdhm(deviceInfo.getDeviceInfo().getMqtt_offline_time())!!
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    } else ""
}

fun isBinocular(camera: RtcCamera?): Boolean {
    return (camera != null && camera.cameraType == 1)
}

fun isFakeTriple(camera: RtcCamera?): Boolean {
    return (camera != null && camera.cameraType == 4)
}

fun isMonocular(camera: RtcCamera?): Boolean {
    return (camera != null && camera.cameraType == 0)
}

fun atLeastBinocular(camera: RtcCamera?): Boolean {
    // True for camera types 1, 2 and 4, because atLeastFakeTriple covers 2 and 4.
    return (camera != null && camera.cameraType == 1) || atLeastFakeTriple(camera)
}

fun atLeastFakeTriple(camera: RtcCamera?): Boolean {
    return (camera != null && camera.cameraType == 4) || (camera != null && camera.cameraType == 2);
}

fun isFlip(deviceInfo: NewDeviceInfo?): Boolean {
    // A null device has a flip value of 0, so it gives false.
    return !DeviceConfig.notSupportImageFlip(deviceInfo) && (deviceInfo?.getFlipMirror() ?: 0) != 0;
}

// True when the version has a major part above 2 or a non-zero minor or patch part
fun isGlobalRtcDevice(version: String?): Boolean {
    if (version.isNullOrEmpty()) {
        return false
    }
    try {
        // For example, "v2.0.1" splits into 2, 0 and 1 and returns true at the patch check, while
        // "v2.0.0" falls through to false. "2.0" throws on the missing third part, and that is
        // caught and yields false. Non-numeric parts end the same way.
        val parts = version.removePrefix("v").split(".")
        if (parts[0].toInt() > 2) {
            return true
        }
        if (parts[1].toInt() > 0) {
            return true
        }
        if (parts[2].toInt() > 0) {
            return true
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}

fun RtcCommander.getTimeZone(deviceInfo: NewDeviceInfo?) {
    if (deviceInfo == null) {
        return
    }

    // A null device sends no request, and a null feature list counts as having no DLS feature.
    getTimeZone(
        deviceInfo.featureList?.contains(NewDeviceInfo.FEATURE_DLS) ?: false,
        deviceInfo.supportIsDls
    )
}

fun ByteArray.copy(): ByteArray {
    // The result is a separate array of the same size, so later writes to either array do not show
    // in the other.
    val result = ByteArray(size)
    System.arraycopy(this, 0, result, 0, size)
    return result
}

fun isRtcDevice(device: SearchDeviceResponse.DataBean.RowsBean?): Boolean {
    // A null row is never an RTC device, since isBelvirexSolution is false for it.
    return device.isBelvirexSolution && device?.p2pType == 1
}

fun getSupportEventListMode(deviceInfo: NewDeviceInfo?): Boolean {
    return DeviceConfig.supportTimeCursor(deviceInfo) && DeviceConfig.supportEventEndTime(deviceInfo)
}

// Maps an RTC camera type to the matching search device type
fun getSearchTypeByRtcCameraType(cameraType: Int): Int {
    return when (cameraType) {
        0 -> 2
        1 -> 3
        2 -> 4
        // Camera type 3 has no entry, so it maps to 0 like any unknown type.
        4 -> 5
        else -> 0
    }
}

/**
 * The comparison ignores case, and a null row or null solution gives false.
 */
val SearchDeviceResponse.DataBean.RowsBean?.isBelvirexSolution: Boolean
    get() = "BELVIREX".equals(
        this?.solution
        , ignoreCase = true
    )
