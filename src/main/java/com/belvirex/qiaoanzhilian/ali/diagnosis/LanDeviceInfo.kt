package com.belvirex.qiaoanzhilian.ali.diagnosis

import java.io.Serializable

/**
 * 局域网扫描时设备应答的自身信息: uid、地址、端口、平台("QAIOT"/"ALIIOT")、产品和蓝牙/网卡地址
 */
data class LanDeviceInfo(
    var deviceUID: String? = null,
    var ip: String? = null,
    var port: Int? = null,
    var system_model: String? = null,
    var product_name: String? = null,
    var product_id: String? = null,
    var szMacAddr: String? = null,
) : Serializable
