/*
 * Builds device commands and sends them over an RtcCamera. Each method lays out a little-endian
 * payload, and packageUserCommand puts the command type and payload length in front of it. The
 * companion's send then passes the result to sendUserData on channel 0. The instance methods and
 * the static playLive and stopLive share this one send path, so Java code can start or stop live
 * view with only a camera. No reply is awaited here, and each method returns whatever sendUserData
 * returns.
 */
package com.belvirex.jp2p

import com.belvirex.jp2p.utils.intToBytesLittle
import com.belvirex.jp2p.utils.packageUserCommand
import java.util.Calendar

/**
 * RTC 设备命令: 每个命令是一种 IOCTRL 类型加小端负载, 经 RtcCamera.sendUserData 发到设备,
 * 回复经 onReceiveUserData 回到事件监听。返回值为发送结果, 0 成功, 100 未连接。
 */
class RtcCommander(private val camera: RtcCamera) {

    companion object {
        //开始/停止直播
        const val CMD_START_LIVE = 511
        const val CMD_STOP_LIVE = 767

        //开始/停止对讲
        const val CMD_SPEAKER_START = 848
        const val CMD_SPEAKER_STOP = 849

        //直播与卡回放同一通道 / 事件列表模式的回放控制
        const val CMD_PLAYBACK_SAME_CHANNEL = 66332
        const val CMD_PLAYBACK_CONTROL = 66330

        @JvmStatic
        fun playLive(camera: RtcCamera): Int = send(camera, CMD_START_LIVE, ints(0, 0))

        @JvmStatic
        fun stopLive(camera: RtcCamera): Int = send(camera, CMD_STOP_LIVE, ints(0, 0))

        /**
         * channel defaults to 0, and no caller here passes another value. Where a command targets
         * a channel, it does so through the channel number inside the payload.
         */
        private fun send(camera: RtcCamera, type: Int, payload: ByteArray, channel: Int = 0): Int {
            return camera.sendUserData(channel, packageUserCommand(type, payload))
        }

        /**
         * Packs each Int as 4 little-endian bytes in order, e.g. ints(1, 2) gives 01 00 00 00 02
         * 00 00 00.
         */
        private fun ints(vararg values: Int): ByteArray {
            val data = ByteArray(values.size * 4)
            values.forEachIndexed { i, v -> intToBytesLittle(v, data, i * 4) }
            return data
        }

        /**
         * Writes the low byte first, giving 8 little-endian bytes. ushr keeps a negative value as
         * its two's-complement bytes.
         */
        private fun longBytes(value: Long): ByteArray {
            val data = ByteArray(8)
            for (i in 0 until 8) {
                data[i] = (value ushr (8 * i)).toByte()
            }
            return data
        }
    }

    private fun send(type: Int, payload: ByteArray): Int = send(camera, type, payload)

    fun playLive(): Int = playLive(camera)

    fun stopLive(): Int = stopLive(camera)

    fun startSpeak(): Int = send(CMD_SPEAKER_START, ints(0, 0))

    fun stopSpeak(): Int = send(CMD_SPEAKER_STOP, ints(0, 0))

    //清晰度, 画质值在第 4 字节
    fun setVideoQuality(channel: Int, quality: Int): Int {
        val data = ints(channel, 0)
        // Overwrites the lowest byte of the second int. The 8-byte payload is the channel, then
        // quality as one byte followed by three zero bytes. A quality above 255 keeps only its low
        // 8 bits.
        data[4] = quality.toByte()
        return send(66336, data)
    }

    fun getQVGA(): Int = send(66338, ints(0, 0))

    fun getSDCardState(): Int = send(66352, ints(0))

    /**
     * @param supportNewTimeZone 新固件用 5042, 旧固件用 5024
     */
    fun getTimeZone(supportNewTimeZone: Boolean, getDst: Boolean): Int {
        return if (supportNewTimeZone) {
            send(5042, ints(if (getDst) 1 else 0))
        } else {
            // The older request sends 268 zero bytes as its payload.
            send(5024, ByteArray(268))
        }
    }

    //同步手机时间: 手机当地时间的秒数
    fun syncPhoneTime(): Int {
        val calendar = Calendar.getInstance()
        // getOffset includes daylight saving at this instant. For example, UTC+8 adds 28800000 ms
        // before the division by 1000, so the device gets local wall-clock seconds rather than UTC
        // seconds.
        val offset = calendar.timeZone.getOffset(calendar.timeInMillis)
        return send(32777, longBytes((System.currentTimeMillis() + offset) / 1000))
    }

    fun getVolume(): Int = send(805306379, ints(0))

    //type 1 扬声器, 2 麦克风
    fun setVolume(volume: Int, type: Int): Int = send(805306377, ints(type, volume, 0))

    fun getZoom(): Int = send(69635, ints(0))

    //三目设备的变焦
    fun getZoomThree(): Int = send(805306381, ints(0))

    //设置光学变焦倍数
    fun setZoom(zoom: Int): Int = send(805306383, ints(zoom))

    fun getOverexposure(): Int = send(262290, ints(0))

    fun getOperatorsAndSignals(): Int = send(805306424, ints(0))

    fun cleanWipers(type: Int): Int = send(805306421, ints(type, 0))

    /**
     * 查询某天的录像: 通道, 0, 当天零点(秒), 第 16 字节为 1
     */
    fun getPlaybackList(zeroTime: Long, channel: Int): Int {
        // 24-byte payload: the channel at bytes 0-3, zeros at bytes 4-7, the low 32 bits of the
        // day start at bytes 8-11, and 1 at byte 16. All other bytes are zero.
        val data = ByteArray(24)
        intToBytesLittle(channel, data, 0)
        intToBytesLittle(zeroTime.toInt(), data, 8)
        data[16] = 1
        return send(66328, data)
    }

    //某天的报警标记: 通道, 当天零点(秒, 8 字节)
    fun getAlarmRecordTimeList(channel: Int, zeroTime: Long): Int {
        // ByteArray + concatenates, giving 12 bytes: the channel int, then the day start as 8
        // bytes.
        return send(327696, ints(channel) + longBytes(zeroTime))
    }

    //侦测事件录像: 通道, 当天开始与结束时间(秒, 各 8 字节), 事件类型, 是否拆分事件
    fun getDetectEventsVideoList(startTime: Long, typeSort: Int, splitEvent: Boolean): Int {
        val tail = byteArrayOf(typeSort.toByte(), (if (splitEvent) 1 else 0).toByte(), 0, 0)
        // Covers startTime through startTime + 86399, the last second of that day. The payload is
        // 4 + 8 + 8 + 4 = 24 bytes, on channel 0.
        return send(805306373, ints(0) + longBytes(startTime) + longBytes(startTime + 24 * 3600 - 1) + tail)
    }

    /**
     * 直播与卡回放同一通道时的回放控制: 命令, 时间(秒, 8 字节)
     */
    fun sendPlaybackCommandSameChannel(command: Int, time: Long): Int {
        // channel, command, parameter, time (8 bytes), reserved
        return send(CMD_PLAYBACK_SAME_CHANNEL, ints(0, command, 0) + longBytes(time) + ints(0))
    }

    /**
     * 事件列表模式的回放: 命令, 开始时间, 开始偏移, 结束偏移
     */
    fun sendPlaybackCommandEventListMode(command: Int, startTime: Long, startOffset: Long, endOffset: Long): Int {
        // 49 pauses and 50 resumes; anything else plays the event at startTime
        val type = if (command == 49 || command == 50) command else CMD_PLAYBACK_SAME_CHANNEL
        // The payload always starts with the CMD_PLAYBACK_SAME_CHANNEL value; only the command
        // type differs between pause/resume and play.
        return send(type, ints(CMD_PLAYBACK_SAME_CHANNEL) + longBytes(startTime) + longBytes(startOffset) + longBytes(endOffset))
    }
}
