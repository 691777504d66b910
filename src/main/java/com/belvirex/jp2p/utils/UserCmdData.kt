/*
 * Little-endian framing for device commands. packageUserCommand puts the type and length in front
 * of a payload, and packageUserCmdData puts a channel in front of content. intToBytesLittle and
 * toIntLittle convert a single Int.
 */
package com.belvirex.jp2p.utils

/**
 * 用户命令数据: 通道号(4 字节小端)后接命令内容
 */
fun packageUserCmdData(channel: Int, content: ByteArray): ByteArray {
    val data = ByteArray(4 + content.size)
    intToBytesLittle(channel, data, 0)
    System.arraycopy(content, 0, data, 4, content.size)
    return data
}

/**
 * 命令内容: 命令类型、负载长度(各 4 字节小端)后接负载
 */
fun packageUserCommand(type: Int, payload: ByteArray): ByteArray {
    val data = ByteArray(8 + payload.size)
    intToBytesLittle(type, data, 0)
    // The length counts only the payload, e.g. a 4-byte payload gives a 12-byte command with 4 at
    // bytes 4-7.
    intToBytesLittle(payload.size, data, 4)
    System.arraycopy(payload, 0, data, 8, payload.size)
    return data
}

fun intToBytesLittle(value: Int, to: ByteArray, offset: Int) {
    to[offset] = value.toByte()
    to[offset + 1] = (value ushr 8).toByte()
    to[offset + 2] = (value ushr 16).toByte()
    to[offset + 3] = (value ushr 24).toByte()
}

fun toIntLittle(data: ByteArray, offset: Int): Int {
    // Masking with 0xff stops sign extension, so byte 0xFF becomes 255 instead of -1.
    return (data[offset].toInt() and 0xff) or
            ((data[offset + 1].toInt() and 0xff) shl 8) or
            ((data[offset + 2].toInt() and 0xff) shl 16) or
            ((data[offset + 3].toInt() and 0xff) shl 24)
}
