package ioctrl

/**
 * 云台控制负载（8 字节）：方向(1) 速度(1) 预置点(1) 限位(1) 辅助(1) 通道(1) 保留(2)
 */
object FetchCertificateIdCall {

    /**
     * @param control 方向码，0 为停止
     * @param speed   速度
     */
    @JvmStatic
    fun buildPtzPayload(control: Int, speed: Int): ByteArray {
        val out = ByteArray(8)
        out[0] = control.toByte()
        out[1] = speed.toByte()
        return out
    }
}
