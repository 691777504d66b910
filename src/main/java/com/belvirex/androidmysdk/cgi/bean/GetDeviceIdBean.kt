package com.belvirex.androidmysdk.cgi.bean

import java.io.Serializable

/**
 * 设备热点上查询到的设备 id
 */
data class GetDeviceIdBean(
    var result: String? = null,
    var tutkid: String? = null,
    var id2_id: String? = null,
    var try_wifi: String? = null,
    //设备蓝牙名称和地址(支持蓝牙查询入网状态的设备才有)
    var blename: String? = null,
    var blemac: String? = null,
) : Serializable {

    //AP 模式下是否支持热点自动切换
    fun supportTryWifi(): Boolean = "Y" == try_wifi
}
