/*
 * Receives the device id bean on success, or a failure with no detail.
 */
package com.belvirex.androidmysdk.cgi.listener

import com.belvirex.androidmysdk.cgi.bean.GetDeviceIdBean

/**
 * 查询设备 id 结果
 */
interface DeviceInfoListener {
    fun onSuccess(bean: GetDeviceIdBean)

    fun onFailure()
}
