/*
 * Manages playback for a group of devices over a fixed pool of video monitors, giving each device
 * its own FourCameraPlayer keyed by deviceId. setFourMonitors must fill the pool before
 * setOriginDevice, which throws otherwise; both setOriginDevice and addDevice reserve free
 * monitors, meaning monitors with no child views, through setDeviceMonitor. Per-device calls look
 * up the player by deviceId and do nothing, or return false or null, when it is missing. Player
 * callbacks are forwarded to one event listener, and destroy clears the listener, the monitors and
 * the players.
 */
package com.belvirex.androidmysdk.live.impl

import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.live.bean.MYPlayOption
import com.belvirex.androidmysdk.live.bean.MYPtzControlEnum
import com.belvirex.androidmysdk.live.bean.MYVideoDefinitionEnum
import com.belvirex.androidmysdk.live.bean.SnapshotData
import com.belvirex.androidmysdk.live.help.FourCameraPlayer
import com.belvirex.androidmysdk.live.iface.FourCameraServiceInterface
import com.belvirex.androidmysdk.live.listener.FourCameraEventListener
import com.belvirex.androidmysdk.live.listener.MYGetVideoDefinitionListener
import com.belvirex.androidmysdk.live.listener.MYIntercomListener
import com.belvirex.androidmysdk.live.listener.MYScreenRecordListener
import com.belvirex.androidmysdk.live.listener.MYScreenshotListener
import com.belvirex.androidmysdk.live.listener.MYSetVideoDefinitionListener
import com.belvirex.androidmysdk.live.view.MYVideoMonitor
import com.belvirex.androidmysdk.util.cameraSize
import com.belvirex.sdk.logger.LogUtils
import java.util.concurrent.ConcurrentHashMap

/**
 * 四合一设备播放实现类，实现 {@link FourCameraServiceInterface} 接口
 * 每个设备拥有独立的 {@link FourCameraPlayer}
 */
class MYFourCameraService : FourCameraServiceInterface {

    /**
     * Every log line in this class is written under this tag.
     */
    companion object {
        const val TAG = "MYFourCameraService"
    }

    /**
     * 4个显示Monitor集合，这里通过 {@link #setFourMonitors} 注入
     */
    private val monitors : MutableList<MYVideoMonitor> by lazy { mutableListOf() }

    /**
     * 原始设备，通过 {@link #setOriginDevice(MYDeviceInfo?)} 注入
     */
    private var originDevice: MYDeviceInfo?= null


    /**
     * There is only one listener, and it stays null until setFourCameraEventListener is called, so
     * events raised before then are dropped by the safe calls.
     */
    private var mFourCameraEventListener : FourCameraEventListener? = null

    /**
     * The map is keyed by deviceId, and ConcurrentHashMap has no defined iteration order, so the
     * loops below and getDeviceList do not follow the order in which devices were added.
     */
    private val fourCameraPlayers: ConcurrentHashMap<String, FourCameraPlayer> by lazy {
        ConcurrentHashMap<String, FourCameraPlayer>()
    }

    /**
     * 当一个多通道设备加入时，要分配空闲 Monitor 给设备 Monitor 集合
     * @return 返回第1个空闲 Monitor 的下标，没有返回-1
     */
    private fun getFreeMonitorIndex() : Int {
        // A monitor counts as free only when it has no child views; with monitors 0 and 1 occupied
        // this returns 2, and with all four occupied it returns -1.
        return monitors.find {
            it.childCount == 0
        }?.run {
            monitors.indexOf(this)
        } ?: -1

    }

    /**
     * 再有设备加入时要先检查 monitor 数量够不够，不够则不添加
     * @return 返回空闲 Monitor 数量
     */
    private fun getFreeMonitorSize() = monitors.count {
        it.childCount == 0
    }


    /**
     * 根据设备类型给设备分配 monitor
     * @param info [MYDeviceInfo]
     * @return 分配成功返回 true，设备已存在或空闲 monitor 不够返回 false
     */
    private fun setDeviceMonitor(info: MYDeviceInfo): Boolean {
        // The free count is taken before the duplicate check and is only read afterwards.
        val freeMonitorSize = getFreeMonitorSize()
        // A deviceId that is already present is refused, so the device must go through
        // removeDevice before it can be added again.
        if (fourCameraPlayers[info.deviceId] != null) {
            LogUtils.d(TAG, "device already add")
            return false
        }
        val needMonitorSize = info.cameraSize
        LogUtils.d(TAG, "need monitor size: $needMonitorSize")
        // Allocation is all or nothing: a device needing four monitors when three are free gets
        // none of them.
        if (needMonitorSize > freeMonitorSize) {
            return false
        }
        LogUtils.d(TAG, "need monitor size: $needMonitorSize freeMonitorSize $freeMonitorSize")

        val deviceMonitors =
            mutableListOf<MYVideoMonitor>()
        // Takes the first needMonitorSize free monitors, which need not be adjacent. With monitors
        // 0 and 2 in use and two needed, it takes indices 1 and 3.
        monitors.filter { it.childCount == 0 }.take(needMonitorSize).forEach {
            deviceMonitors.add(it)
        }
        // Freeness is judged only by child views and not by this map, so the monitors handed over
        // here still count as free until views are attached to them.
        fourCameraPlayers[info.deviceId] =
            FourCameraPlayer(info, deviceMonitors).apply {
                onMonitorSuccess = { myDeviceInfo, myVideoMonitor ->
                    mFourCameraEventListener?.onMonitorReady(myDeviceInfo, myVideoMonitor)
                }
                // A timeout reaches the listener once for each monitor in the list it reports.
                onTimeOut = { myDeviceInfo, videoMonitors ->
                    videoMonitors.forEach {
                        mFourCameraEventListener?.onMonitorTimeout(myDeviceInfo, it)
                    }
                }
                soundOpen = { myDeviceInfo, enable ->
                    mFourCameraEventListener?.onSoundEnable(myDeviceInfo, enable)
                }
            }
        return true
    }

    /**
     * 添加其它关联设备
     * @param info
     * @return 关联成功返回true，其他失败返回false，注意，通过这个方法添加设备不会自动播放，需要手动 [startPlay]
     */
    override  fun addDevice(info: MYDeviceInfo?) : Boolean {
        // A null device returns false and changes no state.
        if (info != null) {
            return setDeviceMonitor(info)
        }
        return false;
    }

    override fun closeFilter(
        deviceInfo: MYDeviceInfo?,
        channel: Int
    ) {
        deviceInfo?.let {
            fourCameraPlayers[deviceInfo.deviceId]?.closeFilter(deviceInfo, channel)
        }
    }

    /**
     * 释放所有资源：暂停所有播放，移除 monitor 上的画面，清空 monitor、设备播放器和监听
     */
    override fun destroy() {
        // Pausing runs first because it reaches players through the map, which is cleared further
        // down.
        pauseAll()
        originDevice = null
        monitors.forEach {
            it.removeView(it.currentView)
        }
        monitors.clear()
        fourCameraPlayers.clear()
        mFourCameraEventListener = null
    }

    override fun getDeviceList(): MutableList<MYDeviceInfo> {
        // A new list is built on each call, so changes the caller makes to it do not reach the
        // map.
        return fourCameraPlayers.map {
            it.value.myDeviceInfo
        }.toMutableList()
    }

    override fun getDeviceMonitor(device: MYDeviceInfo): MutableList<MYVideoMonitor>? {
        // The copy keeps callers from changing the player's own monitor list.
        return fourCameraPlayers[device.deviceId]?.monitors?.toMutableList()
    }

    override fun getMonitorChannel(monitor: MYVideoMonitor?): Int? {
        if (monitor == null) {
            return  null
        }
        // The channel is the monitor's position in its device's own list, not in the pool; if a
        // device holds [m3, m1], then m1 gives channel 1.
        fourCameraPlayers.forEach {
            val index = it.value.monitors.indexOf(monitor)
            if (index != -1) {
                return  index
            }
        }
        return null
    }

    override fun getMonitorInfo(monitor: MYVideoMonitor?): MYDeviceInfo? {
        if (monitor == null) {
            return  null
        }
        fourCameraPlayers.forEach {
            // The inner it shadows the map entry and stands for each monitor of that entry's
            // player.
            if (it.value.monitors.any {
                    it == monitor
                }) return it.value.myDeviceInfo
        }
        return null
    }

    override fun getVideoDefinition(
        deviceInfo: MYDeviceInfo,
        listener: MYGetVideoDefinitionListener?
    ) {
        fourCameraPlayers[deviceInfo.deviceId]?.getVideoDefinition(listener)
    }

    override fun intercom(
        deviceInfo: MYDeviceInfo,
        start: Boolean,
        listener: MYIntercomListener?
    ) {
        fourCameraPlayers[deviceInfo.deviceId]?.intercom(start, listener)
    }

    override fun openDeviceSound(
        device: MYDeviceInfo,
        open: Boolean
    ) : Boolean {
        // An unknown device gives false, the same result as a refused request.
        return fourCameraPlayers[device.deviceId]?.openDeviceSound(open) ?: false
    }

    override fun openFilter(
        deviceInfo: MYDeviceInfo?,
        channel: Int,
        filter: String
    ) {
        deviceInfo?.let {
            fourCameraPlayers[deviceInfo.deviceId]?.openFilter(deviceInfo, channel, filter)
        }
    }

    /**
     * 暂停播放
     */
    override fun pauseAll() {
        fourCameraPlayers.forEach {
            it.value.pausePlay()
        }
    }

    override fun pausePlay(deviceInfo: MYDeviceInfo?) {
        if (deviceInfo != null) {
            fourCameraPlayers[deviceInfo.deviceId]?.pausePlay()
        }
    }


    override fun ptzControl(
        deviceInfo: MYDeviceInfo,
        ptzControlEnum: MYPtzControlEnum,
        start: Boolean,
        fastAction: Boolean,
        step: Int
    ) {
        fourCameraPlayers[deviceInfo.deviceId]?.ptzControl(ptzControlEnum, start, fastAction, step)
    }

    override fun ptzControlStop(
        deviceInfo: MYDeviceInfo,
        fastAction: Boolean
    ) {
        fourCameraPlayers[deviceInfo.deviceId]?.ptzControlStop(fastAction)
    }


    /**
     * 移除关联设备
     * @param info
     */
    override  fun removeDevice(info: MYDeviceInfo?) {
        if (info != null) {
            // The player is stopped first, then the listener hears about each monitor before its
            // view is removed, and last the deviceId is dropped so the device can be added again.
            fourCameraPlayers[info.deviceId]?.apply {
                stopPlay()
                monitors.forEach {
                    mFourCameraEventListener?.onMonitorRemove(myDeviceInfo, it)
                    it.removeView(it.currentView)
                }
                fourCameraPlayers.remove(info.deviceId)
            }
        }
    }

    override fun resumePlay(deviceInfo: MYDeviceInfo?) {
        if (deviceInfo != null) {
            fourCameraPlayers[deviceInfo.deviceId]?.resumePlay()
        }
    }


    override fun screenRecord(
        deviceInfo: MYDeviceInfo,
        channel: Int,
        recordPath: String,
        autoFS: Boolean,
        listener: MYScreenRecordListener?
    ) {
        fourCameraPlayers[deviceInfo.deviceId]?.screenRecord(channel, recordPath, autoFS, listener)
    }

    override fun screenshotAsync(
        deviceInfo: MYDeviceInfo,
        snapshotData: SnapshotData,
        addToAlbum: Boolean,
        listener: MYScreenshotListener
    ) {
        fourCameraPlayers[deviceInfo.deviceId]?.screenshotAsync(snapshotData, addToAlbum, listener)
    }

    override fun setFourMonitors(
        monitors: List<MYVideoMonitor>?
    ) {
        // A null or empty list is rejected outright; otherwise the pool is replaced, while players
        // already created keep the monitor lists they were given.
        if (monitors.isNullOrEmpty()) {
            throw IllegalArgumentException("The monitor list should not null or empty")
        }
        this.monitors.clear()
        this.monitors.addAll(monitors)
    }


    override fun setOriginDevice(originDevice: MYDeviceInfo?) {
        if (originDevice == null) {
            return
        }
        // The device is stored before the pool check, so it stays recorded even when the call
        // throws. The Boolean from setDeviceMonitor is not returned, so a duplicate or oversized
        // device leads to no allocation and no error.
        this.originDevice = originDevice
        // On this non-null list the call is the same as an isEmpty check.
        if (monitors.isNullOrEmpty()) {
            throw  IllegalStateException(""" You must call setFourMonitors method first before call setOriginDevice method""")
        }
        setDeviceMonitor(originDevice)
    }

    override fun setSupportPTZRotationInfo(
        deviceInfo: MYDeviceInfo,
        isSupportPTZRotation: Boolean,
        isSupportPTZLRUD: Boolean
    ) {
        val player = fourCameraPlayers[deviceInfo.deviceId] ?: return
        // The position is reported against the device's first monitor, and success and errorNo are
        // not passed to the listener.
        player.setSupportPTZRotationInfo(isSupportPTZRotation, isSupportPTZLRUD) { success, errorNo, position ->
            mFourCameraEventListener?.onPtzPositionResult(deviceInfo, player.monitors[0], position!!)
        };
    }

    override fun setVideoDefinition(
        deviceInfo: MYDeviceInfo,
        videoDefinition: MYVideoDefinitionEnum,
        listener: MYSetVideoDefinitionListener?
    ) {
        fourCameraPlayers[deviceInfo.deviceId]?.setVideoDefinition(videoDefinition, listener)
    }

    /**
     * 开始播放
     */
    override fun startPlay(deviceInfo: MYDeviceInfo?, myPlayOption: MYPlayOption?) {
        if (deviceInfo != null) {
            fourCameraPlayers[deviceInfo.deviceId]?.apply {
                // Each of the device's monitors gets a loading event before playback is asked to
                // start.
                monitors.forEach {
                    LogUtils.d(TAG, "onMonitorLoading loading")
                    mFourCameraEventListener?.onMonitorLoading(myDeviceInfo, it)
                }
                startPlay(myPlayOption)
            }
        }
    }

    /**
     * 启动所有设备播放
     */
    override fun startPlayAll() {
        // Unlike startPlay(deviceInfo, option), this starts each player with no play option and
        // sends no loading events.
        fourCameraPlayers.forEach {
            it.value.startPlay()
        }
    }

    override fun stopAll() {
        // Stopping keeps players and monitors reserved; only removeDevice and destroy release
        // them.
        fourCameraPlayers.forEach {
            it.value.stopPlay()
        }
    }

    override fun stopPlay(deviceInfo: MYDeviceInfo?) {
        if (deviceInfo != null) {
             fourCameraPlayers[deviceInfo.deviceId]?.stopPlay()
        }
    }

    /**
     * An unknown device gives false.
     */
    override fun stopScreenRecord(deviceInfo: MYDeviceInfo, channel: Int) =
        fourCameraPlayers[deviceInfo.deviceId]?.stopScreenRecord(channel) ?: false

    /**
     * A new listener replaces the previous one, because there is a single slot.
     */
    override  fun setFourCameraEventListener(listener: FourCameraEventListener) {
        this.mFourCameraEventListener = listener
    }
}
