// Stand-in for the JaRTC native wrapper (BelvirexRtc): RTC sessions to the stand-in camera devices of
// standin.camera.StandInCamera instead of the relay or the camera's LAN address (no network is used).
// startP2P finds the device by uid and checks the bind password (a wrong one ends in onError with
// ERROR_WRONG_PASSWORD), user data goes to the device and its answers come back through
// onReceiveUserData, and after the live command (511) the device's plain frames reach the camera.
// Like the native library, which calls back through JNI, it calls the camera's callbacks and reads the
// connect arguments by name.
package com.belvirex.jp2p

import android.graphics.Bitmap
import standin.camera.StandInCamera
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

object BelvirexRtc {
    const val ERROR_OFFLINE = -90
    const val ERROR_WRONG_PASSWORD = 5
    const val ERROR_NOT_CONNECTED = 100
    private const val CMD_START_LIVE = 511
    private const val CMD_STOP_LIVE = 767

    private class Session(val camera: Any, val device: StandInCamera, val recordPath: String, val streams: Int) {
        var frameNo = 0
        var speaker = true
        var microphone = false
        var receive = true
        var tick: ScheduledFuture<*>? = null
        val recordings = ConcurrentHashMap<Int, Pair<String, OutputStream>>()
        val lastFrames = ConcurrentHashMap<Int, IntArray>()
    }

    private val nextHandle = AtomicInteger(1)
    private val sessions = ConcurrentHashMap<Int, Session>()
    private val worker = Executors.newSingleThreadScheduledExecutor { r ->
        Thread(r, "rtc-standin").apply { isDaemon = true }
    }

    /** Calls a callback of the camera by name (Kotlin internal members carry a "$module" suffix). */
    private fun call(target: Any, name: String, vararg args: Any?) {
        val m: Method = target.javaClass.methods.firstOrNull {
            (it.name == name || it.name.startsWith("$name$")) && it.parameterCount == args.size
        } ?: target.javaClass.declaredMethods.first {
            (it.name == name || it.name.startsWith("$name$")) && it.parameterCount == args.size
        }
        m.isAccessible = true
        m.invoke(target, *args)
    }

    private fun prop(target: Any, name: String): Any? {
        val getter = "get" + name.replaceFirstChar { it.uppercase() }
        val alt = "is" + name.replaceFirstChar { it.uppercase() }
        val m = target.javaClass.methods.firstOrNull { (it.name == getter || it.name == alt) && it.parameterCount == 0 }
        return m?.invoke(target)
    }

    private fun newObject(className: String, vararg args: Any?): Any {
        val ctor = Class.forName(className).constructors.first { it.parameterCount == args.size }
        return ctor.newInstance(*args)
    }

    /** Streams of a camera type (RtcCamera.cameraType): 1 double, 2 three-lens, 4 fake three-lens, else single. */
    private fun streamsOf(cameraType: Int): Int = when (cameraType) {
        1, 4 -> 2
        2 -> 3
        else -> 1
    }

    @JvmStatic
    fun startP2P(camera: Any, args: Any): Int {
        val handle = nextHandle.getAndIncrement()
        val uid = prop(args, "device_uid") as String?
        val password = prop(args, "bind_passwd") as String?
        val recordPath = prop(args, "record_path") as String? ?: ""
        val cameraType = prop(camera, "cameraType") as Int? ?: 0
        worker.execute {
            val device = StandInCamera.find(uid)
            when {
                device == null || !device.online -> call(camera, "onError", ERROR_OFFLINE, "device offline")
                password != device.password -> call(camera, "onError", ERROR_WRONG_PASSWORD, "wrong password")
                else -> {
                    val s = Session(camera, device, recordPath, streamsOf(cameraType))
                    sessions[handle] = s
                    device.sessions++
                    call(camera, "onTransmitBegin", s.streams)
                }
            }
        }
        return handle
    }

    @JvmStatic
    fun stopP2P(handle: Int): Int {
        val s = sessions.remove(handle) ?: return 0
        worker.execute {
            s.tick?.cancel(false)
            s.device.live = false
            s.device.sessions = maxOf(0, s.device.sessions - 1)
            s.recordings.keys.toList().forEach { closeRecording(s, it) }
            call(s.camera, "onTransmitEnd")
        }
        return 0
    }

    private fun intLE(d: ByteArray, at: Int): Int =
        (d[at].toInt() and 0xff) or ((d[at + 1].toInt() and 0xff) shl 8) or
                ((d[at + 2].toInt() and 0xff) shl 16) or ((d[at + 3].toInt() and 0xff) shl 24)

    /** User data: channel, command type, payload length (4 bytes each, little-endian), then the payload. */
    @JvmStatic
    fun sendUserData(handle: Int, data: ByteArray, size: Int): Int {
        val s = sessions[handle] ?: return ERROR_NOT_CONNECTED
        if (size < 12) return -1
        val channel = intLE(data, 0)
        val type = intLE(data, 4)
        val len = intLE(data, 8)
        val payload = data.copyOfRange(12, minOf(size, 12 + len))
        worker.execute {
            for (reply in s.device.handle(channel, type, payload)) {
                call(s.camera, "onReceiveUserData", reply.type, reply.data)
            }
            if (type == CMD_START_LIVE || type == CMD_STOP_LIVE) updateStream(s)
        }
        return 0
    }

    @JvmStatic
    fun enableMicrophone(handle: Int, enabled: Boolean): Int {
        val s = sessions[handle] ?: return ERROR_NOT_CONNECTED
        s.microphone = enabled
        s.device.talking = enabled
        return 0
    }

    @JvmStatic
    fun enableSpeaker(handle: Int, enabled: Boolean): Int {
        val s = sessions[handle] ?: return ERROR_NOT_CONNECTED
        s.speaker = enabled
        return 0
    }

    @JvmStatic
    fun setShouldReceive(handle: Int, direction: Int, shouldReceive: Boolean): Int {
        val s = sessions[handle] ?: return ERROR_NOT_CONNECTED
        s.receive = shouldReceive
        return 0
    }

    @JvmStatic
    fun enableRecording(handle: Int, channel: Int, enabled: Boolean): Int {
        val s = sessions[handle] ?: return ERROR_NOT_CONNECTED
        if (!enabled) {
            worker.execute { closeRecording(s, channel) }
            return 0
        }
        if (!s.device.live) return -1
        val dir = File(s.recordPath.ifEmpty { System.getProperty("java.io.tmpdir") ?: "." })
        dir.mkdirs()
        val file = File(dir, "rtc_${s.device.uid}_${channel}_${System.currentTimeMillis()}.h264")
        s.recordings[channel] = file.path to FileOutputStream(file)
        return 0
    }

    @JvmStatic
    fun snipVideoFrame(handle: Int, resolution: Int, file: String): Int {
        val s = sessions[handle] ?: return ERROR_NOT_CONNECTED
        val px = s.lastFrames[0] ?: return -1
        val bitmap = Bitmap.createBitmap(px, s.device.frameWidth(), s.device.frameHeight(), Bitmap.Config.ARGB_8888)
        val ok = FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        worker.execute { call(s.camera, "onSnipVideoFrame", if (ok) 0 else -1, file, true) }
        return if (ok) 0 else -1
    }

    private fun closeRecording(s: Session, channel: Int) {
        val rec = s.recordings.remove(channel) ?: return
        rec.second.close()
        call(s.camera, "onRecordingClose", 0, rec.first)
    }

    private fun updateStream(s: Session) {
        if (s.device.live && s.tick == null) {
            s.tick = worker.scheduleAtFixedRate({ onTick(s) }, 0, 100, TimeUnit.MILLISECONDS)
        } else if (!s.device.live) {
            s.tick?.cancel(false)
            s.tick = null
        }
    }

    /** One frame per stream: the device's ARGB frame as I420 planes. */
    private fun onTick(s: Session) {
        if (!s.receive || !sessions.containsValue(s)) return
        val n = s.frameNo++
        val w = s.device.frameWidth()
        val h = s.device.frameHeight()
        var bytes = 0L
        for (stream in 0 until s.streams) {
            val px = s.device.frame(stream, n)
            s.lastFrames[stream] = px
            val planes = toI420(px, w, h)
            bytes += planes.sumOf { it.size }.toLong()
            s.recordings[stream]?.second?.write(planes[0])
            val frame = newObject(
                "com.belvirex.jp2p.bean.RtcVideoFrame",
                w, h, planes[0], planes[1], planes[2], n * 100L, s.device.frameTime()
            )
            call(s.camera, "onReceiveFrame", stream, frame)
        }
        if (n % 10 == 9) {
            val report = newObject("com.belvirex.jp2p.bean.RtcStatReport", if (s.device.lan) 2 else 0, bytes * 10, 0L, bytes * 80, 10)
            call(s.camera, "onStatReport", report)
        }
    }

    private fun toI420(px: IntArray, w: Int, h: Int): Array<ByteArray> {
        val y = ByteArray(w * h)
        val u = ByteArray((w / 2) * (h / 2))
        val v = ByteArray((w / 2) * (h / 2))
        for (j in 0 until h) {
            for (i in 0 until w) {
                val c = px[j * w + i]
                val r = (c shr 16) and 0xff
                val g = (c shr 8) and 0xff
                val b = c and 0xff
                y[j * w + i] = (((66 * r + 129 * g + 25 * b + 128) shr 8) + 16).toByte()
                if (j % 2 == 0 && i % 2 == 0) {
                    val k = (j / 2) * (w / 2) + i / 2
                    u[k] = (((-38 * r - 74 * g + 112 * b + 128) shr 8) + 128).toByte()
                    v[k] = (((112 * r - 94 * g - 18 * b + 128) shr 8) + 128).toByte()
                }
            }
        }
        return arrayOf(y, u, v)
    }
}
