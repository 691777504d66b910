/*
 * Copies a little-endian int and three eight-byte fields into a 28-byte payload.
 */
package ioctrl

/**
 * 事件回放/同通道回放负载（28 字节）：回放通道类型(4) 时间点(8) 起始时间(8) 结束时间(8)
 */
object UploadCertificatesTask {

    @JvmStatic
    fun build(typeCmd: Int, time: ByteArray, start: ByteArray, end: ByteArray): ByteArray {
        val out = ByteArray(28)
        ByteUtils.putIntLE(out, 0, typeCmd)
        // Only the first 8 bytes of each array are used; a shorter array leaves the rest zero.
        System.arraycopy(time, 0, out, 4, minOf(8, time.size))
        System.arraycopy(start, 0, out, 12, minOf(8, start.size))
        System.arraycopy(end, 0, out, 20, minOf(8, end.size))
        return out
    }
}
