package com.belvirex.androidmysdk.live.iface

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.belvirex.androidmysdk.listener.NetworkChangeListener
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.live.bean.MYPlayOption
import com.belvirex.androidmysdk.live.bean.MYPlaybackMultipleEnum
import com.belvirex.androidmysdk.live.listener.MYBitrateReduceListener
import com.belvirex.androidmysdk.live.listener.MYConnectListener
import com.belvirex.androidmysdk.live.listener.MYGetDetectEventVideoListener
import com.belvirex.androidmysdk.live.listener.MYGetMoveDetectListListener
import com.belvirex.androidmysdk.live.listener.MYGetRecordFilesListListener
import com.belvirex.androidmysdk.live.listener.MYInitListener
import com.belvirex.androidmysdk.live.listener.MYMonitorListener
import com.belvirex.androidmysdk.live.listener.MYPlaybackListener
import com.belvirex.androidmysdk.live.listener.MyRegisterCameraTimeListener
import com.belvirex.androidmysdk.live.listener.VideoSizeListener
import com.belvirex.androidmysdk.live.view.MYVideoMonitor

/**
 * desc 实时预览功能设备操作接口
 */
interface LiveServiceInterface {

    /**
     * 初始化Sdk
     */
    fun init(application: Application, appId: String, appKey: String, listener: MYInitListener? = null)

    /**
     * 设置网络状态监听
     */
    fun setNetworkListener(listener: NetworkChangeListener)

    /**
     * 设置日志开关
     */
    fun setLogEnable(isDebug: Boolean, isSaveLog: Boolean, path: String)

    /**
     * 检查设备的连接情况
     */
    fun checkDeviceConnection(mDeviceInfo: MYDeviceInfo?): Boolean

    /**
     * 设置监控列表
     */
    fun setTextureView(device: MYDeviceInfo, videoMonitors: List<MYVideoMonitor>,
                       lifecycleOwner: LifecycleOwner? = null,
                       mMYMonitorListener: MYMonitorListener?)

    /**
     * 绑定 监控流管理
     */
    fun attachMonitor(videoMonitors: MutableMap<MYVideoMonitor, Int>)

    /**
     * 开始音视频对讲
     */
    fun startPlay(mDevice: MYDeviceInfo, mPlayOption: MYPlayOption?, connectListener: MYConnectListener?)

    /**
     * 停止对讲
     */
    fun stopPlay()

    /**
     * 恢复对讲
     */
    fun resumePlay(needTalk: Boolean = true)

    /**
     * 暂停对讲
     */
    fun pausePlay()

    /**
     * 释放对讲
     */
    fun releasePlay()

    /**
     *控制降低码流
     */
    fun enableReduceBitrate(device: MYDeviceInfo, enable: Boolean, listener: MYBitrateReduceListener)

    /**
     * 获取录像文件列表
     */
    fun getRecordFilesList(device: MYDeviceInfo, nextKey: String, listener: MYGetRecordFilesListListener? = null)

    /**
     * 获取移动录像播放索引
     */
    fun getMoveRecordTimeList(device: MYDeviceInfo, date: String, listener: MYGetMoveDetectListListener? = null)

    /**
     * 获取事件录像列表
     */
    fun getDetectEventsVideoList(device: MYDeviceInfo, seq: Long, lastTag: Int, isCloud: Boolean = false, listener: MYGetDetectEventVideoListener? = null)

    /**
     * 回放开始
     */
    fun recordReplayStart(device: MYDeviceInfo, firstTime: Long, isPlayEvent: Boolean, hasAudio: Boolean = true, isCloud: Boolean = false, preventOffset: Long = 0L, extraOffset: Long = 0L, listener: MYPlaybackListener? = null)

    /**
     * 回放暂停
     */
    fun recordReplayPause(device: MYDeviceInfo, isPlaybackEvent: Boolean = false)

    /**
     * 回放恢复
     */
    fun recordReplayResume(device: MYDeviceInfo, isPlaybackEvent: Boolean = false)

    /**
     * 回放倍速播放
     */
    fun recordReplayFastForward(device: MYDeviceInfo, speed: MYPlaybackMultipleEnum)

    /**
     * 回放结束
     */
    fun recordReplayEnd(device: MYDeviceInfo)

    /**
     * 注册相机时间监听
     */
    fun setCameraTimeListener(listener: MyRegisterCameraTimeListener?)

    /**
     * 注册分辨率监听
     */
    fun getVideoSizeListener(listener: VideoSizeListener?)

    /**
     * 设置RTC环境
     */
    fun setRtcEnvironment(isTest: Boolean, isOverSea: Boolean)
}
