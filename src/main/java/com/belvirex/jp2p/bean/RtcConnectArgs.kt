package com.belvirex.jp2p.bean

/**
 * RTC 建连参数
 */
class RtcConnectArgs {
    //设备 uid
    var device_uid: String = ""

    //设备录像保存路径
    var record_path: String = ""

    //设备绑定密码
    var bind_passwd: String = ""

    //对讲强制使用 g711 编码
    var force_g711_encode: Boolean = false

    //连接地址与端口
    var link_addr1: String = ""
    var link_port1: Int = 0

    //是否直播
    var is_live: Boolean = false

    //是否海外设备
    var is_global_dev: Boolean = false
}
