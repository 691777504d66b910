package com.belvirex.androidmysdk.live.iface

import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.live.bean.MYPlayOption
import com.belvirex.androidmysdk.live.bean.MYPtzControlEnum
import com.belvirex.androidmysdk.live.bean.MYVideoDefinitionEnum
import com.belvirex.androidmysdk.live.bean.SnapshotData
import com.belvirex.androidmysdk.live.listener.FourCameraEventListener
import com.belvirex.androidmysdk.live.listener.MYGetVideoDefinitionListener
import com.belvirex.androidmysdk.live.listener.MYIntercomListener
import com.belvirex.androidmysdk.live.listener.MYScreenRecordListener
import com.belvirex.androidmysdk.live.listener.MYScreenshotListener
import com.belvirex.androidmysdk.live.listener.MYSetVideoDefinitionListener
import com.belvirex.androidmysdk.live.view.MYVideoMonitor

/**
 * 连续播放多台设备的服务
 */
interface FourCameraServiceInterface {
    /**
     * 添加要播放的设备
     */
    fun addDevice(device: MYDeviceInfo?): Boolean

    /**
     * 移除设备
     */
    fun removeDevice(device: MYDeviceInfo?)

    /**
     * 获取播放设备的列表
     */
    fun getDeviceList(): List<MYDeviceInfo>

    /**
     * 设置要播放设备的监控屏幕
     */
    fun setFourMonitors(list: List<MYVideoMonitor>?)

    /**
     * Unlike startPlay, this takes no device or MYPlayOption, so it can only start what the
     * service already holds, such as devices given to addDevice.
     */
    fun startPlayAll()

    /**
     * The counterpart of pausePlay for every held device. No resumeAll is declared, so after
     * pauseAll, playback resumes either per device through resumePlay or through startPlayAll.
     */
    fun pauseAll()

    /**
     * The counterpart of stopPlay for every held device. Per its own comment, stopPlay also takes
     * a device out of the play queue.
     */
    fun stopAll()

    /**
     * setFourCameraEventListener takes a non-null listener, so it cannot be cleared by passing
     * null. destroy is the only teardown this interface declares.
     */
    fun destroy()

    /**
     * 设置原始设备
     * 将最近一次播放的设备作为原始设备
     * @param device 添加原始设备，详见MYDeviceInfo
     */
    fun setOriginDevice(device: MYDeviceInfo?)

    /**
     * 开始播放
     * 加入播放之中，并开始设备的播放
     * @param device 添加设备，详见MYDeviceInfo
     */
    fun startPlay(device: MYDeviceInfo?, option: MYPlayOption? = null)

    /**
     * 停止播放
     * 移除播放队列，并停止设备的播放
     * @param device 添加设备，详见MYDeviceInfo
     */
    fun stopPlay(device: MYDeviceInfo?)

    /**
     * 暂停播放
     * 并暂停设备的播放
     * @param device 添加设备，详见MYDeviceInfo
     */
    fun pausePlay(device: MYDeviceInfo?)

    /**
     * 重新播放
     * 并继开始设备的播放
     * @param device 添加设备，详见MYDeviceInfo
     */
    fun resumePlay(device: MYDeviceInfo?)

    /**
     * @description 语音对讲
     * @param device 设备信息类
     * @param opened 对讲开/关
     * */
    fun intercom(device: MYDeviceInfo, opened: Boolean, listener: MYIntercomListener?)

    /**
     * @description 截屏
     * @param snapshot 截屏参数
     * @param sync 是否同步执行
     * */
    fun screenshotAsync(
        deviceInfo: MYDeviceInfo,
        snapshot: SnapshotData,
        sync: Boolean,
        listener: MYScreenshotListener
    )

    /**
     * @description 录屏
     * @param deviceInfo 设备信息
     * @param channel 频道号
     * @param path 录屏视频保存路径
     * @param sync 是否同步执行
     * @param listener 异步录屏结果的回调接口
     * */
    fun screenRecord(
        deviceInfo: MYDeviceInfo,
        channel: Int,
        path: String,
        sync: Boolean,
        listener: MYScreenRecordListener?
    )

    /**
     * @description 停止录屏
     * @param device 设备信息
     * @param channel 频道号
     * @return 录屏是否成功停止
     * */
    fun stopScreenRecord(
        device: MYDeviceInfo,
        channel: Int
    ): Boolean

    /**
     * @description 添加滤镜
     * @param device 设备信息
     * */
    fun openFilter(
        device: MYDeviceInfo?,
        filterId: Int,
        config: String
    )

    /**
     * @description 关闭滤镜
     * @param device 设备信息
     * */
    fun closeFilter(
        device: MYDeviceInfo?,
        filterId: Int
    )

    /**
     * @description 云台操作
     * @param device 设备信息
     * @param type 云台控制类型
     * @param isFast 是否快速云台
     * */
    fun ptzControl(
        device: MYDeviceInfo,
        type: MYPtzControlEnum,
        continuous: Boolean,
        isFast: Boolean,
        argument: Int,
    )

    /**
     * 停止或复位操作
     * */
    fun ptzControlStop(device: MYDeviceInfo, reset: Boolean)

    /**
     * 设置设备异常回调
     * */
    fun setFourCameraEventListener(listener: FourCameraEventListener)

    /**
     * @description 查询是否支持云台转动等信息
     *
     * */
    fun setSupportPTZRotationInfo(
        device: MYDeviceInfo,
        support_rotate: Boolean,
        support_inverted: Boolean
    )

    /**
     * @description 查询视频画质(单独查询或批量查询)
     * @param device 设备信息类
     * */
    fun getVideoDefinition(
        device: MYDeviceInfo,
        listener: MYGetVideoDefinitionListener?
    )

    /**
     * @description 设置视频画质(单独设置或批量设置)
     * @param device 设备信息类
     * @param myVideoDefinitionEnum 视频画质
     * */
    fun setVideoDefinition(
        device: MYDeviceInfo,
        myVideoDefinitionEnum: MYVideoDefinitionEnum,
        listener: MYSetVideoDefinitionListener?
    )

    /**
     * @description 开启/关闭设备音响(慎用)
     * @param deviceInfo 设备信息类
     * @param isOpen 是否打开
     * */
    fun openDeviceSound(deviceInfo: MYDeviceInfo, isOpen: Boolean): Boolean

    /**
     * 获取设备的监控屏幕
     * */
    fun getDeviceMonitor(
        deviceInfo: MYDeviceInfo
    ): List<MYVideoMonitor>?

    /**
     * 获取监控屏幕对应的设备信息
     * */
    fun getMonitorInfo(monitor: MYVideoMonitor?): MYDeviceInfo?

    /**
     * 获取监控屏幕对应的频道
     * */
    fun getMonitorChannel(monitor: MYVideoMonitor?): Int?
}
