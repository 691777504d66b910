package com.belvirex.jp2p.bean

/**
 * 一帧 I420 视频: Y、U、V 三个平面; timestamp 为相对时间戳(毫秒), absoluteTimestamp 为设备时间(毫秒, 没有时为 0)
 */
class RtcVideoFrame(
    val width: Int,
    val height: Int,
    val y: ByteArray,
    val u: ByteArray,
    val v: ByteArray,
    val timestamp: Long,
    val absoluteTimestamp: Long = 0L,
)
