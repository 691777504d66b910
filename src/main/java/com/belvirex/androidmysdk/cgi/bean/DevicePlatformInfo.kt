package com.belvirex.androidmysdk.cgi.bean

import java.io.Serializable

/**
 * 设备热点上 getPlatformID 的结果: 设备的平台身份(TUTK uid、阿里三元组 pk/dn 等)和配网 token
 */
data class DevicePlatformInfo(
    var result: String? = null,
    var tutkid: String? = null,
    var uid: String? = null,
    var id2: String? = null,
    var id2_id: String? = null,
    var pk: String? = null,
    var dn: String? = null,
    var firmware_solution: String? = null,
    var ble_keep_on: String? = null,
    var pwderr: String? = null,
    var ali_binocular_sub_dev: String? = null,
    var token: String? = null,
) : Serializable {

    //阿里双目设备是否要判断子设备 ("Y" 要判断)
    fun isAliBinocularJudgeSubDev(): String? = ali_binocular_sub_dev
}
