/*
 * Each scan runs on its own daemon thread, and the scanThread field names the one current scan.
 * The loop goes on only while that field still holds its own thread, so stopScan or a new
 * startScan ends an older loop at its next check, and only the current scan reports the closing
 * null. Within the given time the request is resent every second, and answers are awaited in
 * between.
 */
package com.belvirex.qiaoanzhilian.ali.diagnosis.tools

import com.belvirex.basic.log.LogUtil
import com.belvirex.qiaoanzhilian.ali.diagnosis.LanDeviceInfo
import com.google.gson.Gson
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.SocketTimeoutException
import java.nio.charset.StandardCharsets

/**
 * 局域网设备扫描: 向局域网广播一个搜索包, 收集设备的应答(json, 字段同 [LanDeviceInfo]),
 * 每发现一个新设备回调一次 [onFoundDevice], 扫描结束时回调 null。
 *
 * 广播地址和端口可由系统属性 "belvirex.lan.search.host" / "belvirex.lan.search.port" 改写
 * (运行和测试时指向本机的设备替身)。
 */
class LanDeviceScanner {

    companion object {
        private const val TAG = "LanDeviceScanner"
        const val SEARCH_PORT = 32108
        const val SEARCH_REQUEST = "{\"cmd\":\"lan_search\"}"
        private const val RESEND_INTERVAL = 1000L
    }

    /**
     * Called on the scan thread, so the listener must post any UI work itself.
     */
    var onFoundDevice: ((LanDeviceInfo?) -> Unit)? = null

    /**
     * Volatile so the scan thread sees the change made by stopScan or a new startScan at its next
     * loop check.
     */
    @Volatile
    private var scanThread: Thread? = null

    /**
     * 开始扫描, 正在进行的扫描先结束。
     * @param timeout 扫描时长(毫秒)
     */
    fun startScan(timeout: Long) {
        // An older scan stops silently: its thread no longer matches scanThread, so it skips the
        // closing null.
        stopScan()
        val thread = Thread({ scan(timeout) }, TAG)
        thread.isDaemon = true
        scanThread = thread
        thread.start()
    }

    fun stopScan() {
        scanThread?.interrupt()
        scanThread = null
    }

    private fun scan(timeout: Long) {
        val me = Thread.currentThread()
        val found = LinkedHashSet<String>()
        val host = System.getProperty("belvirex.lan.search.host") ?: "255.255.255.255"
        val port = System.getProperty("belvirex.lan.search.port")?.toIntOrNull() ?: SEARCH_PORT
        try {
            DatagramSocket().use { socket ->
                socket.broadcast = true
                val target = InetAddress.getByName(host)
                val request = SEARCH_REQUEST.toByteArray(StandardCharsets.UTF_8)
                val end = System.currentTimeMillis() + timeout
                var nextSend = 0L
                // Answers longer than 2048 bytes are cut to the buffer's size.
                val buf = ByteArray(2048)
                while (scanThread === me && System.currentTimeMillis() < end) {
                    val now = System.currentTimeMillis()
                    // 广播包可能丢失, 扫描期间每秒重发一次
                    if (now >= nextSend) {
                        socket.send(DatagramPacket(request, request.size, target, port))
                        nextSend = now + RESEND_INTERVAL
                    }
                    // Waits until the next resend or the end, whichever comes first, and at least
                    // 1 ms, since a timeout of 0 would block without limit; e.g. now 2300, next
                    // send 3000, end 5000 gives 700 ms.
                    socket.soTimeout = (minOf(nextSend, end) - now).coerceAtLeast(1L).toInt()
                    val packet = DatagramPacket(buf, buf.size)
                    try {
                        socket.receive(packet)
                    } catch (e: SocketTimeoutException) {
                        continue
                    }
                    val info = parse(packet) ?: continue
                    val uid = info.deviceUID
                    // Answers without a uid, or from a uid already seen, are dropped, so each
                    // device is reported once per scan.
                    if (uid.isNullOrEmpty() || !found.add(uid)) {
                        continue
                    }
                    onFoundDevice?.invoke(info)
                }
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, "lan scan error: $e")
        }
        if (scanThread === me) {
            scanThread = null
            // Also reached after an error, so the listener hears the end of any scan that was not
            // superseded.
            onFoundDevice?.invoke(null)
        }
    }

    private fun parse(packet: DatagramPacket): LanDeviceInfo? {
        return try {
            val text = String(packet.data, packet.offset, packet.length, StandardCharsets.UTF_8)
            // Empty text parses to null and is skipped like a malformed answer.
            val info = Gson().fromJson(text, LanDeviceInfo::class.java) ?: return null
            // 应答里没有地址时用发包方的地址
            if (info.ip.isNullOrEmpty()) {
                info.ip = packet.address.hostAddress
            }
            info
        } catch (e: Exception) {
            LogUtil.e(TAG, "bad lan search answer: $e")
            null
        }
    }
}
