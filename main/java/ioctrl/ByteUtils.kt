package ioctrl

import java.util.Calendar
import java.util.TimeZone

/**
 * IOCTRL 负载用的字节转换（小端）
 */
object ByteUtils {

    /**
     * 8 字节小端，例如 1L -> 01 00 00 00 00 00 00 00
     */
    @JvmStatic
    fun LongToBytes(value: Long): ByteArray {
        val out = ByteArray(8)
        for (i in 0 until 8) {
            out[i] = (value ushr (8 * i) and 0xFF).toByte()
        }
        return out
    }

    /**
     * 秒级时间戳转成设备时间结构 STimeDay（8 字节）：年(2, 小端) 月 日 星期 时 分 秒，按手机时区。
     * 0 转成全 0，表示“不指定时间”。
     */
    @JvmStatic
    fun convertToCustomFormat(timestampSeconds: Long): ByteArray {
        val out = ByteArray(8)
        if (timestampSeconds == 0L) {
            return out
        }
        val c = Calendar.getInstance(TimeZone.getDefault())
        c.timeInMillis = timestampSeconds * 1000
        val year = c.get(Calendar.YEAR)
        out[0] = (year and 0xFF).toByte()
        out[1] = (year shr 8 and 0xFF).toByte()
        out[2] = (c.get(Calendar.MONTH) + 1).toByte()
        out[3] = c.get(Calendar.DAY_OF_MONTH).toByte()
        out[4] = (c.get(Calendar.DAY_OF_WEEK) - 1).toByte()
        out[5] = c.get(Calendar.HOUR_OF_DAY).toByte()
        out[6] = c.get(Calendar.MINUTE).toByte()
        out[7] = c.get(Calendar.SECOND).toByte()
        return out
    }

    internal fun putIntLE(target: ByteArray, offset: Int, value: Int) {
        for (i in 0 until 4) {
            target[offset + i] = (value ushr (8 * i) and 0xFF).toByte()
        }
    }
}
