package com.belvirex.jp2p.bean

/**
 * RTC 连接统计: 传输模式、收发字节数、码率和帧率
 */
data class RtcStatReport(
    val transMode: Int = 0,
    val recvBytes: Long = 0,
    val sendBytes: Long = 0,
    val bitrate: Long = 0,
    val fps: Int = 0,
)
