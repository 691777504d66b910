/*
 * Writes up to seven ints little-endian at 4-byte steps; extra ints are ignored, and missing ones
 * stay zero.
 */
package ioctrl

/**
 * 视频通话开始负载（28 字节）：调用方给出的七个参数，按顺序写成小端整数
 */
object VideoCallCommand {

    @JvmStatic
    fun build(vararg params: Int): ByteArray {
        val out = ByteArray(28)
        for (i in 0 until minOf(7, params.size)) {
            ByteUtils.putIntLE(out, i * 4, params[i])
        }
        return out
    }
}
