package com.belvirex.androidmysdk.live.iface

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.belvirex.androidmysdk.live.bean.MYPlayOption
import com.belvirex.androidmysdk.live.bean.MYPlaybackMultipleEnum
import com.belvirex.androidmysdk.live.bean.MYVideoDefinitionEnum
import com.belvirex.androidmysdk.live.bean.SnapshotData
import com.belvirex.androidmysdk.live.listener.GetVolumeListener
import com.belvirex.androidmysdk.live.listener.MYBooleanResultListener
import com.belvirex.androidmysdk.live.listener.MYConnectListener
import com.belvirex.androidmysdk.live.listener.MYGetDetectEventVideoListener
import com.belvirex.androidmysdk.live.listener.MYGetMoveDetectListListener
import com.belvirex.androidmysdk.live.listener.MYGetOperatorsAndSignalsListener
import com.belvirex.androidmysdk.live.listener.MYGetRecordFilesListListener
import com.belvirex.androidmysdk.live.listener.MYGetVideoDefinitionListener
import com.belvirex.androidmysdk.live.listener.MYIntegerResultListener
import com.belvirex.androidmysdk.live.listener.MYIntercomListener
import com.belvirex.androidmysdk.live.listener.MYMonitorListener
import com.belvirex.androidmysdk.live.listener.MYPlaybackListener
import com.belvirex.androidmysdk.live.listener.MYPtzPositionListener
import com.belvirex.androidmysdk.live.listener.MYSDCardStateListener
import com.belvirex.androidmysdk.live.listener.MYScreenRecordListener
import com.belvirex.androidmysdk.live.listener.MYScreenshotListener
import com.belvirex.androidmysdk.live.listener.MYSetVideoDefinitionListener
import com.belvirex.androidmysdk.live.listener.MYSettingListener
import com.belvirex.androidmysdk.live.listener.MYSettingTimezoneListener
import com.belvirex.androidmysdk.live.listener.MYVoiceMonitorListener
import com.belvirex.androidmysdk.live.listener.MyRegisterCameraTimeListener
import com.belvirex.androidmysdk.live.listener.SetVolumeListener
import com.belvirex.androidmysdk.live.listener.VideoSizeListener
import com.belvirex.androidmysdk.live.view.MYVideoMonitor
import com.belvirex.jp2p.camera.JaVideoMonitor

/**
 * Player for a single device. No method here takes a MYDeviceInfo, unlike
 * FourCameraServiceInterface and LiveOptionServiceInterface, so an instance never picks its device
 * per call. Default arguments declared here apply to every call made through this interface.
 * Kotlin does not let an override restate them, so changing a default here changes it for all
 * implementations. setOpticalZoom puts its default value before the required listener, so keeping
 * value = 1 means naming the listener, e.g. setOpticalZoom(listener = l). Most operations return
 * Unit and answer only through their listener. Only voiceMonitor, stopVoiceMonitor,
 * stopScreenRecord and checkDeviceConnection return a result directly. attachMonitor takes a Map,
 * so one call can bind each MYVideoMonitor to only one Int.
 */
interface JaRtcPlayerServiceInterface {
    /**
     * 开始播放
     *
     * @param option 可视化播放参数接口
     */
    fun startPlay(option: MYPlayOption?, listener: MYConnectListener?)

    /**
     * 停止播放
     */
    fun stopPlay()

    /**
     * 继续播放
     */
    fun resumePlay(forceStop: Boolean)

    /**
     * 暂停播放
     */
    fun pausePlay()

    /**
     * 释放播放器
     */
    fun releasePlay()

    /**
     * 绑定屏幕
     *
     * @param monitors VideoView
     */
    fun attachMonitor(monitors: Map<MYVideoMonitor, Int>)

    /**
     * @description 设置JaRtcTextureView
     * @param textureViews JaVideoMonitor
     * */
    fun setJaRtcTextureView(
        textureViews: List<JaVideoMonitor>,
        listener: MYMonitorListener?,
        lifecycleOwner: LifecycleOwner?
    )

    /**
     * 屏幕设置监听
     */
    fun setFourCameraTextureView(
        fourCameraTextureViews: List<JaVideoMonitor>,
        listener: MYMonitorListener?
    )

    /**
     * 初始化语音对讲
     *
     * @param activity activity
     * @param listener 操作对讲的回调，具体有切换对讲的异响、机种不兼容
     */
    fun initVoiceMonitor(activity: AppCompatActivity, listener: MYVoiceMonitorListener)


    /**
     * 开启语音监听，并自动切换系统异响与扬声器异响
     *
     * @return 是否开启了语音监听功能
     */
    fun voiceMonitor(): Boolean

    /**
     * 结束语音监听，并自动切换系统异响与扬声器异响
     *
     * @return 是否停止了语音监听功能
     */
    fun stopVoiceMonitor(): Boolean

    /**
     * 重设相机时间监听
     *
     * @param registerCameraTimeListener 回调接口
     */
    fun setCameraTimeListener(registerCameraTimeListener: MyRegisterCameraTimeListener?)

    /**
     * 同步系统时间至相机内
     *
     * @param listener 回调接口
     */
    fun syncPhoneTime2Device(listener: MYSettingListener?)

    /**
     * 获取设备时区
     * @param listener 回调接口
     * @param isUsing timeZoneStr是否为IANA
     * @param isForceGet 是否强制使用设备（不使用上次成功的记录）
     */
    fun getDeviceTimezone(isUsing: Boolean, isForceGet: Boolean, listener: MYSettingTimezoneListener?)

    /**
     * @description 开启/关闭设备对讲
     * @param listener 回调接口
     * */
    fun intercom(listener: MYIntercomListener? = null)

    /**
     * @description 结束通话
     * */
    fun stopIntercom()

    /**
     * @description 截屏
     * @param snapshot 截屏参数
     * @param sync 是否同步执行
     * */
    fun screenshot(snapshot: SnapshotData, sync: Boolean, listener: MYScreenshotListener)

    /**
     * @description 查询设备的sd卡录像列表
     * @param date 查询的日期
     * @param listener 回调接口
     * */
    fun getRecordFilesList(date: String, listener: MYGetRecordFilesListListener? = null)

    /**
     * 查询事件列表
     *
     * @param timeZone 时区（秒）
     */
    fun getDetectEventsVideoList(
        timeZone: Long,
        queryStartTime: Int,  //查询的搜索间隔天数
        flag: Boolean,
        listener: MYGetDetectEventVideoListener?
    )

    /**
     * 获取移动侦测日历录像列表
     * @param date 查询的日期
     * @param listener 回调接口
     */
    fun getMoveRecordTimeList(date: String, listener: MYGetMoveDetectListListener?)

    /**
     * 相机画质是否曝光过度
     *
     * @param listener 回调接口
     */
    fun checkIfOverexposure(listener: MYIntegerResultListener?)

    /**
     * 开启关闭扬声器的状态
     *
     * @param enable 是否开启
     */
    fun cmdStartSpeak(enable: Boolean)

    /**
     * 查询是否支持云台转动等信息
     */
    fun setSupportPTZRotationInfo(
        support_rotate: Boolean,
        support_inverted: Boolean,
        listener: MYPtzPositionListener?,
    )

    /**
     * 获取相机中的压缩模块和信号模块
     *
     * @param listener 回调接口
     */
    fun getOperatorsAndSignals(listener: MYGetOperatorsAndSignalsListener?)

    /**
     * @description 录屏
     * @param channel 通道号
     * @param path    录屏视频的保存路径
     * @param enable  是否获取视频帧的尺寸
     * @param listener 回调接口
     * */
    fun screenRecord(
        channel: Int,
        path: String,
        enable: Boolean = true,
        listener: MYScreenRecordListener? = null
    )

    /**
     * @description 停止录屏
     * @param channel 通道号
     * */
    fun stopScreenRecord(channel: Int): Boolean

    /**
     * @description 添加滤镜
     * */
    fun openFilter(filterId: Int, config: String)

    /**
     * @description 关闭滤镜滤镜
     * */
    fun closeFilter(filterId: Int)

    /**
     * @description 查询音量(单独查询或批量查询)
     * @param listener 获取设备音量回调
     * */
    fun getDeviceVolume(listener: GetVolumeListener)

    /**
     * @description 设置音量(单独设置或批量设置)
     * @param listener 设置设备音量回调
     * */
    fun setDeviceVolume(
        volumeType: Int,
        volumeValue: Int,
        listener: SetVolumeListener
    )

    /**
     * @description 查询视频画质
     * @param listener 获取视频画质回调
     * */
    fun getVideoDefinition(listener: MYGetVideoDefinitionListener)

    /**
     * @description 设置视频画质
     * @param myVideoDefinitionEnum 视频画质
     * */
    fun setVideoDefinition(
        myVideoDefinitionEnum: MYVideoDefinitionEnum,
        listener: MYSetVideoDefinitionListener? = null
    )

    /**
     * @description 查询设备的sd卡状态
     * @param listener 回调接口
     * */
    fun getSdCardState(listener: MYSDCardStateListener?)


    /**
     * 判断设备与手机的连接情况
     * @return true 与设备联通中
     */
    fun checkDeviceConnection(): Boolean

    /**
     * @description 获取变焦倍数的最小值(未设置时)
     *
     * @param listener 回调接口
     */
    fun getOpticalZoom(listener: MYIntegerResultListener)

    /**
     * @description 设置目标变焦倍率
     *
     * @param listener 回调接口
     */
    fun setOpticalZoom(value: Int = 1, listener: MYIntegerResultListener)

    /**
     * @description 开启/关闭雨刮
     *
     * @param listener 回调接口
     */
    fun openWipers(value: Int, listener: MYBooleanResultListener)

    /**
     * 回放开始
     * @param time 本地时间
     * @param startPlayTime 开始播放时间
     * @param stopPlayTime 停止播放时间
     * @param listener 回调接口
     */
    fun recordReplayStart(
        time: Long,
        autoStart: Boolean,
        autoEnd: Boolean,
        startPlayTime: Long,
        stopPlayTime: Long,
        listener: MYPlaybackListener?
    )

    /**
     * 暂停回放
     * @param audio 声音
     */
    fun recordReplayPause(audio: Boolean)

    /**
     * 继续回放
     * @param audio 声音
     */
    fun recordReplayResume(audio: Boolean)

    /**
     * 结束回放
     */
    fun recordReplayEnd()

    /**
     * 快进回放
     * @param multiple 快进倍速
     */
    fun recordReplayFastForward(multiple: MYPlaybackMultipleEnum)

    /**
     * 设置视频尺寸监听
     */
    fun getVideoSizeListener(listener: VideoSizeListener?)

}
