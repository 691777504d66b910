package ioctrl

/**
 * 码流/码率设置负载（12 字节）：码流序号(4) 画质(4) 等级(4)
 */
object IoCtrlPayloads {

    @JvmStatic
    fun encode(stream: Int, quality: Int, level: Int): ByteArray {
        val out = ByteArray(12)
        ByteUtils.putIntLE(out, 0, stream)
        ByteUtils.putIntLE(out, 4, quality)
        ByteUtils.putIntLE(out, 8, level)
        return out
    }
}
