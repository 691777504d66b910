/*
 * Builds an RtcFourCameraData from a device, taking its uid from the device's uId field.
 */
@file:JvmName("DataKt")

package com.belvirex.qiaoanzhilian.ui.activity.jartc

import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo

fun createRtcFourCameraData(newDeviceInfo: NewDeviceInfo, streamId: Int): RtcFourCameraData {
    return RtcFourCameraData(newDeviceInfo.uId, streamId,newDeviceInfo)
}
