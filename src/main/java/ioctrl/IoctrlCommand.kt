package ioctrl

/**
 * 回放控制负载（24 字节）：通道(4) 命令(4) 参数(4) 时间(8) 保留(4)
 */
object IoctrlCommand {

    /**
     * @param command 回放命令，例如 1 结束、0 暂停、20 继续、17/18 开/关回放声音
     * @param time    8 字节时间（ByteUtils.LongToBytes 或 convertToCustomFormat）
     */
    @JvmStatic
    fun build(command: Int, time: ByteArray): ByteArray {
        val out = ByteArray(24)
        ByteUtils.putIntLE(out, 4, command)
        System.arraycopy(time, 0, out, 12, minOf(8, time.size))
        return out
    }
}
