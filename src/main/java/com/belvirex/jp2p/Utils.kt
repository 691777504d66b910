/*
 * Builds default folders under the app's external files directory, creating them on first use. It
 * also maps SDK device types and monitor views onto this library's RTC camera types.
 */
package com.belvirex.jp2p

import android.content.Context

import com.belvirex.androidmysdk.live.bean.MYDeviceTypeEnum
import com.belvirex.androidmysdk.live.view.MYVideoMonitor
import com.belvirex.jp2p.camera.JaVideoMonitor

import java.io.File

/**
 * 网络库日志默认地址
 */
fun getDefaultLogPath(context: Context): String {
    // Resolves to the external files folder plus log/rtcLog. mkdirs also creates missing parent
    // folders, and the path is returned whether or not creation succeeds.
    val filePath: String =
        context.getExternalFilesDir(null).toString() + File.separator + "log" + File.separator + "rtcLog"
    val file = File(filePath)
    if (!file.exists()) {
        file.mkdirs()
    }
    return filePath
}

fun getDefaultRecordPath(context: Context): String {
    val filePath: String = context.getExternalFilesDir(null).toString() + File.separator + "record"
    val file = File(filePath)
    if (!file.exists()) {
        file.mkdirs()
    }
    return filePath
}

fun getDefaultSslPath(context: Context): String {
    val filePath: String = context.getExternalFilesDir(null).toString() + File.separator + "ssl"
    val file = File(filePath)
    if (!file.exists()) {
        file.mkdirs()
    }
    return filePath
}

fun MYVideoMonitor?.getJaVideoMonitor(): JaVideoMonitor? {
    // Returns the monitor's current view only when it is a JaVideoMonitor. A null receiver, a null
    // view or any other view type yields null.
    return this?.currentView?.let {
        if (it is JaVideoMonitor) {
            it
        } else {
            null
        }
    }
}

fun MYDeviceTypeEnum.switchRtcCameraType(): Int {
    // As an expression, this when must cover every enum constant, so a new MYDeviceTypeEnum value
    // needs a mapping here. For example, CAMERA_THIRD gives 4 while CAMERA_REAL_THIRD gives 2.
    return when (this) {
        MYDeviceTypeEnum.CAMERA_SINGLE, MYDeviceTypeEnum.CAMERA_LING,
        MYDeviceTypeEnum.CAMERA_DOOR_LOCK -> 0
        MYDeviceTypeEnum.CAMERA_DOUBLE -> 1
        MYDeviceTypeEnum.CAMERA_THIRD -> 4
        MYDeviceTypeEnum.CAMERA_REAL_THIRD -> 2
    }
}

/**
 * The JvmName is needed because this function and the extension above would otherwise have the
 * same JVM signature.
 */
@JvmName("switchRtcCameraTypeOf")
fun switchRtcCameraType(type: MYDeviceTypeEnum): Int = type.switchRtcCameraType()
