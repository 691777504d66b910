/*
 * Callbacks a four-view player implements to learn when a monitor is loading, ready, removed or
 * timed out, when sound is toggled, and what PTZ position is reported, each tied to its device.
 */
package com.belvirex.androidmysdk.live.listener

import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.live.bean.PtzPosition
import com.belvirex.androidmysdk.live.view.MYVideoMonitor

/**
 * 四画面播放器事件
 */
interface FourCameraEventListener {
    fun onMonitorLoading(info: MYDeviceInfo, monitor: MYVideoMonitor)

    fun onMonitorReady(info: MYDeviceInfo, monitor: MYVideoMonitor)

    fun onMonitorRemove(info: MYDeviceInfo, monitor: MYVideoMonitor)

    fun onMonitorTimeout(info: MYDeviceInfo, monitor: MYVideoMonitor)

    fun onSoundEnable(info: MYDeviceInfo, enable: Boolean)

    fun onPtzPositionResult(info: MYDeviceInfo, monitor: MYVideoMonitor, ptzPosition: PtzPosition)
}
