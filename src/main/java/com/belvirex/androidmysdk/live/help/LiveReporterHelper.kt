/*
 * Reports live-connection events per device through MainEventClsLogger, each as a Gson JSON map
 * sent with the fixed arguments "3" and "live". Timing values ("spend") are milliseconds since
 * that device's last startConnect, or -1 when none was recorded, so startConnect must come first
 * for meaningful times. State sits in concurrent maps keyed by device id, or by "deviceId-channel"
 * for first frames and bitrates. On the owner's onDestroy it sends one aggregate live_stat event
 * and clears the timing and video maps, while scene and clarity stay in the instance.
 */
package com.belvirex.androidmysdk.live.help

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.belvirex.androidmysdk.cls.MainEventClsLogger
import com.belvirex.androidmysdk.live.bean.MYVideoDefinitionEnum
import com.google.gson.Gson
import java.util.concurrent.ConcurrentHashMap

/**
 * 直播连接过程埋点: 开始连接、连接结果、建通道结果、首帧、出图结果、清晰度切换、码率与分辨率。
 * 绑定页面生命周期, 页面销毁时上报本次直播的统计并清空。
 */
class LiveReporterHelper : DefaultLifecycleObserver {

    private val gson = Gson()

    //当前场景, 如 live_default、pre_connection
    private var scene: String = "live_default"

    //各设备开始连接的时间
    private val startTimes = ConcurrentHashMap<String, Long>()

    //各设备各通道的首帧时间
    private val firstFrameTimes = ConcurrentHashMap<String, Long>()

    //分辨率与码率统计
    private val videoSizes = ConcurrentHashMap<String, String>()
    /**
     * Highest bps seen per "deviceId-channel" key since the last onDestroy; onVideoRecvInfo only
     * ever raises it.
     */
    private val maxBps = ConcurrentHashMap<String, Long>()

    //当前清晰度
    private val clarity = ConcurrentHashMap<String, Int>()

    /**
     * Sets the scene attached to later connect results and to live_stat; startConnect also
     * overwrites it.
     */
    fun setScene(scene: String) {
        this.scene = scene
    }

    private fun report(eventId: String, params: Map<String, Any?>) {
        MainEventClsLogger.reportEvent("3", eventId, "live", gson.toJson(params))
    }

    /**
     * 开始连接
     * @param directConnected 1 已连上直接出图, 0 开始连接, -1 预建连
     */
    @JvmOverloads
    fun startConnect(deviceId: String?, scene: String, sdk: String, directConnected: Int = 0) {
        // A null device id drops the event, leaving any earlier start time for that device in
        // place.
        deviceId ?: return
        this.scene = scene
        // Restarting overwrites the start time, so spend in later results counts from this newest
        // attempt.
        startTimes[deviceId] = System.currentTimeMillis()
        report("live_connect_start", mapOf("uid" to deviceId, "scene" to scene, "sdk" to sdk, "direct" to directConnected))
    }

    fun onConnectResult(deviceId: String, code: Int) {
        // Uses the shared scene, which is whatever the latest startConnect or setScene set,
        // possibly for another device.
        report("live_connect_result", mapOf("uid" to deviceId, "scene" to scene, "code" to code, "spend" to spend(deviceId)))
    }

    fun onCreateChannelResult(deviceId: String, sdk: String, channel: String, code: Int) {
        report("live_channel_result", mapOf("uid" to deviceId, "sdk" to sdk, "channel" to channel, "code" to code, "spend" to spend(deviceId)))
    }

    fun channelFirstFrame(deviceId: String?, channel: Int, sdk: String) {
        deviceId ?: return
        val key = "$deviceId-$channel"
        // Reported once per device and channel until onDestroy clears the map; channels 0 and 1 of
        // one device each report once.
        if (firstFrameTimes.containsKey(key)) return
        firstFrameTimes[key] = System.currentTimeMillis()
        report("live_first_frame", mapOf("uid" to deviceId, "sdk" to sdk, "channel" to channel, "spend" to spend(deviceId)))
    }

    /**
     * 出图结果
     * @param result "0" 全部通道出图, "1" 部分通道出图
     */
    @JvmOverloads
    fun firstFrameRenderResult(deviceId: String, result: String, channelCount: Int, channels: String = "", sessionMode: Int = -1) {
        report(
            "live_render_result",
            mapOf("uid" to deviceId, "result" to result, "channelCount" to channelCount, "channels" to channels,
                "sessionMode" to sessionMode, "spend" to spend(deviceId))
        )
    }

    fun setClarity(deviceId: String?, definition: MYVideoDefinitionEnum) {
        deviceId ?: return
        clarity[deviceId] = definition.code
    }

    fun claritySwitchClick(deviceId: String?, channel: Int?, code: Int) {
        deviceId ?: return
        // "from" is the last clarity stored for the device and is null when none was set yet.
        report("live_clarity_click", mapOf("uid" to deviceId, "channel" to channel, "from" to clarity[deviceId], "to" to code))
    }

    fun claritySwitchResult(deviceId: String?, errorCode: String, channel: Int?, code: Int) {
        deviceId ?: return
        // A failed switch leaves the stored clarity as it was, so the next click reports the old
        // value as "from".
        if (errorCode == "0") clarity[deviceId] = code
        report("live_clarity_result", mapOf("uid" to deviceId, "channel" to channel, "code" to code, "error" to errorCode))
    }

    fun onVideoInfo(deviceId: String, width: Int, height: Int) {
        // The latest size replaces earlier ones; width 1920 and height 1080 are stored as
        // "1920x1080".
        videoSizes[deviceId] = "${width}x$height"
    }

    fun onVideoRecvInfo(deviceId: String, channel: Int, bps: Long, fps: Int) {
        val key = "$deviceId-$channel"
        // A key with no entry counts as 0, so the first positive bps is stored.
        if (bps > (maxBps[key] ?: 0L)) maxBps[key] = bps
    }

    private fun spend(deviceId: String): Long {
        // Start at 1000 and now 1450 gives 450; a device without a start gives -1.
        val start = startTimes[deviceId] ?: return -1
        return System.currentTimeMillis() - start
    }

    /**
     * 页面销毁: 上报分辨率与最大码率, 清空本次统计
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // live_stat is skipped when no size and no bitrate were seen.
        if (videoSizes.isNotEmpty() || maxBps.isNotEmpty()) {
            // Copying into HashMap takes a snapshot before the maps are cleared below.
            report("live_stat", mapOf("scene" to scene, "sizes" to HashMap(videoSizes), "maxBps" to HashMap(maxBps)))
        }
        // Clarity and scene are not cleared here, so they persist in this instance.
        startTimes.clear()
        firstFrameTimes.clear()
        videoSizes.clear()
        maxBps.clear()
    }
}
