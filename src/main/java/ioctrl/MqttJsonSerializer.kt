/*
 * Assembles the 24-byte request from a channel int, two ByteUtils dates and two flag bytes.
 */
package ioctrl

/**
 * 侦测事件录像列表请求负载（24 字节）：通道(4) 起始时间(8) 结束时间(8) 事件类型(1) 是否带音频(1) 保留(2)。
 * 查询 zeroTime 当天（起始为当天零点，结束为 24 小时后）。
 */
object MqttJsonSerializer {

    @JvmStatic
    fun build(channel: Int, zeroTime: Long, eventType: Int, isSupportAudio: Boolean): ByteArray {
        val out = ByteArray(24)
        ByteUtils.putIntLE(out, 0, channel)
        System.arraycopy(ByteUtils.convertToCustomFormat(zeroTime), 0, out, 4, 8)
        // The end is zeroTime + 86399 s, so with zeroTime 0 only the start comes out all zero.
        System.arraycopy(ByteUtils.convertToCustomFormat(zeroTime + 24 * 3600 - 1), 0, out, 12, 8)
        out[20] = eventType.toByte()
        out[21] = (if (isSupportAudio) 1 else 0).toByte()
        return out
    }
}
