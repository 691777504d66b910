package com.belvirex.androidmysdk.live.iface

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.live.bean.MYPtzControlEnum
import com.belvirex.androidmysdk.live.bean.MYScreenShotEnum
import com.belvirex.androidmysdk.live.bean.MYVideoDefinitionEnum
import com.belvirex.androidmysdk.live.bean.SnapshotData
import com.belvirex.androidmysdk.live.bean.certificate.CertificateIdRequest
import com.belvirex.androidmysdk.live.bean.certificate.CertificateIdResponse
import com.belvirex.androidmysdk.live.listener.GetCertificateCallBack
import com.belvirex.androidmysdk.live.listener.GetVolumeListener
import com.belvirex.androidmysdk.live.listener.MYBindingListener
import com.belvirex.androidmysdk.live.listener.MYBindingProgressListener
import com.belvirex.androidmysdk.live.listener.MYBitRateListener
import com.belvirex.androidmysdk.live.listener.MYBooleanResultListener
import com.belvirex.androidmysdk.live.listener.MYGetOperatorsAndSignalsListener
import com.belvirex.androidmysdk.live.listener.MYGetVideoCallListener
import com.belvirex.androidmysdk.live.listener.MYGetVideoDefinitionListener
import com.belvirex.androidmysdk.live.listener.MYIntegerResultListener
import com.belvirex.androidmysdk.live.listener.MYIntercomListener
import com.belvirex.androidmysdk.live.listener.MYPtzPositionListener
import com.belvirex.androidmysdk.live.listener.MYSDCardStateListener
import com.belvirex.androidmysdk.live.listener.MYScreenRecordListener
import com.belvirex.androidmysdk.live.listener.MYScreenshotListener
import com.belvirex.androidmysdk.live.listener.MYSetVideoDefinitionListener
import com.belvirex.androidmysdk.live.listener.MYVoiceMonitorListener
import com.belvirex.androidmysdk.live.listener.NetworkConfigurationListener
import com.belvirex.androidmysdk.live.listener.SetVolumeListener

/**
 * @description 设备连接参数相关
 * */
interface LiveOptionServiceInterface {

    /**
     * @description 截屏
     * @param deviceInfo 设备信息类
     * @param channel 通道
     * @param path 截屏图片保存路径
     * @param sync 是否同步执行
     * @return MYScreenShotEnum
     * */
    fun screenshot(
        deviceInfo: MYDeviceInfo,
        channel: Int,
        path: String,
        sync: Boolean = false
    ): MYScreenShotEnum

    /**
     * @description 录屏
     * @param deviceInfo 设备信息类
     * @param channel 通道
     * @param path 录屏视频保存路径
     * @param sync 是否同步执行
     * @param listener 异步录屏结果的回调接口
     * */
    fun screenRecord(
        deviceInfo: MYDeviceInfo,
        channel: Int,
        path: String,
        sync: Boolean = true,
        listener: MYScreenRecordListener? = null
    )

    /**
     * @description 停止录屏
     * @param deviceInfo 设备信息类
     * */
    fun stopScreenRecord(deviceInfo: MYDeviceInfo, channel: Int): Boolean

    /**
     * @description 添加滤镜
     * @param deviceInfo 设备信息类
     * */
    fun openFilter(deviceInfo: MYDeviceInfo, filterId: Int, config: String)

    /**
     * @description 关闭滤镜
     * @param deviceInfo 设备信息类
     * */
    fun closeFilter(deviceInfo: MYDeviceInfo, filterId: Int)

    /**
     * @description 云台操作
     * @param deviceInfo 设备信息类
     * @param myPtzControlEnum 云台控制类型
     * @param continuous 是否连续云台
     * @param isFast 是否快速云台
     * @param argument 通道
     * */
    fun ptzControl(
        deviceInfo: MYDeviceInfo?,
        myPtzControlEnum: MYPtzControlEnum,
        continuous: Boolean = false,
        isFast: Boolean = false,
        argument: Int = 0,
    )

    /**
     * 停止或复位操作
     * */
    fun ptzControlStop(deviceInfo: MYDeviceInfo?, reset: Boolean = false, argument: Int = 0)

    /**
     * 查询是否支持云台转动等信息
     */
    fun setSupportPTZRotationInfo(
        device: MYDeviceInfo?,
        support_rotate: Boolean,
        support_inverted: Boolean,
        listener: MYPtzPositionListener?,
    )

    /**
     * 获取相机中的压缩模块和信号模块
     *
     * @param listener 回调接口
     */
    fun getOperatorsAndSignals(device: MYDeviceInfo?, listener: MYGetOperatorsAndSignalsListener?)

    /**
     * @description 查询视频画质
     * @param deviceInfo 设备信息类
     * */
    fun getVideoDefinition(deviceInfo: MYDeviceInfo, listener: MYGetVideoDefinitionListener)

    /**
     * @description 设置视频画质
     * @param deviceInfo 设备信息类
     * @param myVideoDefinitionEnum 视频画质
     * @param listener 设置视频画质回调
     * */
    fun setVideoDefinition(
        deviceInfo: MYDeviceInfo,
        myVideoDefinitionEnum: MYVideoDefinitionEnum,
        listener: MYSetVideoDefinitionListener? = null
    )

    /**
     * @description 获取设备sd卡状态
     * */
    fun getSDCardStatus(device: MYDeviceInfo?, listener: MYSDCardStateListener?)

    /**
     * @description 发送app储存的绑定Token
     * @param appToken 绑定token
     * */
    fun commandSendAppToken(appToken: String)

    /**
     * @description 上报绑定token
     * */
    fun reportBindToken(appToken: String)

    /**
     * @description 连接设备热点
     * */
    fun commandGoConnectToTheDeviceHotspot(context: Context, enable: Boolean)

    /**
     * @description 获取手机Wi-Fi列表
     * */
    fun commandGetWiFiList(context: Context): List<String>

    /**
     * @description 使用Wi-Fi名称开始配网
     * */
    fun commandStartDistributionNetworkWithWiFiName(
        ssid: String,
        password: String,
        context: Context,
        listener: NetworkConfigurationListener,
    )

    /**
     * @description 获取设备配网信息
     * */
    fun commandGetDeviceDistributionNetworkInformation(context: Context): Boolean


    /**
     * @description 查询设备配网进度
     * */
    fun commandGetDevNetInProgressV3WithModel(
        uid: String,
        model: String,
        mac: String?,
        scanQr: Boolean?,
        listener: MYBindingProgressListener,
    )

    /**
     * @description 设置APP 退出登录
     * */
    fun commandLoginOut()

    /**
     * Reports through NetworkConfigurationListener, the same type
     * commandStartDistributionNetworkWithWiFiName uses, so one listener implementation can serve
     * both calls.
     */
    fun requestDeviceInfoCgi(
        url: String,
        listener: NetworkConfigurationListener,
    )

    /**
     * 相机画质是否曝光过度
     *
     * @param listener 回调接口
     */
    fun checkIfOverexposure(device: MYDeviceInfo?, listener: MYIntegerResultListener?)

    /**
     * 绑定设备
     */
    fun deviceBind(
        uid: String,
        model: String,
        mac: String,
        showDibBd: String?,
        deviceType: Int,
        listener: MYBindingListener,
    )

    /**
     * 取消绑定设备
     */
    fun deviceUnbind(
        uid: String,
        listener: MYBindingListener,
    )

    /**
     * @description 获取变焦倍数的最小值(未设置时)
     *
     * @param listener 回调接口
     */
    fun getOpticalZoom(device: MYDeviceInfo?, listener: MYIntegerResultListener)

    /**
     * @description 设置目标变焦倍率
     *
     * @param listener 回调接口
     */
    fun setOpticalZoom(device: MYDeviceInfo?, value: Int = 1, listener: MYIntegerResultListener)

    /**
     * 初始化语音对讲 （R3）
     *
     * @param activity activity
     * @param listener 操作对讲的回调，具体有切换对讲的异响、机种不兼容
     */
    fun initVoiceMonitor(
        activity: AppCompatActivity,
        deviceInfo: MYDeviceInfo,
        listener: MYVoiceMonitorListener
    )

    /**
     * 开启语音监听 （R3）
     *
     * @param speaker 是否为扬声器异响（R3需要关乎两种异响模式）
     * @return 是否开启了语音监听功能
     */
    fun voiceMonitor(device: MYDeviceInfo, speaker: Boolean = false): Boolean

    /**
     * 结束语音监听 （R3）
     *
     * @param speaker 是否为扬声器异响（R3需要关乎两种异响模式）
     * @return 是否停止了语音监听功能
     */
    fun stopVoiceMonitor(device: MYDeviceInfo, speaker: Boolean = false): Boolean

    /**
     * @description 查询音量
     * @param device 设备信息类
     * @param listener 获取设备音量回调
     * */
    fun getDeviceVolume(device: MYDeviceInfo?, listener: GetVolumeListener)

    /**
     * @description 设置音量
     * @param device 设备信息类
     * @param listener 设置设备音量回调
     * */
    fun setDeviceVolume(
        device: MYDeviceInfo?,
        volumeType: Int,
        volumeValue: Int,
        listener: SetVolumeListener
    )

    /**
     * @description 开启/关闭雨刮
     *
     * @param listener 回调接口
     *
     */
    fun openWipers(device: MYDeviceInfo?, value: Int, listener: MYBooleanResultListener)

    /**
     * @description 语音对讲
     * @param deviceInfo 设备信息类
     * @param open 对讲开/关
     * */
    fun intercom(deviceInfo: MYDeviceInfo, open: Boolean, listener: MYIntercomListener? = null)

    /**
     * @description 结束通话
     * @param deviceInfo 设备信息类
     * */
    fun stopIntercom(deviceInfo: MYDeviceInfo)

    /**
     * state is a raw Int with no enum or range declared here, so valid values are set only by the
     * implementation.
     */
    fun setAppCameraState(deviceInfo: MYDeviceInfo, state: Int)

    /**
     * The listener is non-null, so passing null cannot detach a bit-rate listener. The device may
     * be null.
     */
    fun setBitRateListener(deviceInfo: MYDeviceInfo?, listener: MYBitRateListener)

    /**
     * Takes no device, unlike setVideoCallInfo, setVideoCallStart and setVideoCallStop, so this
     * registration cannot be kept per device.
     */
    fun setVideoCallListener(listener: MYGetVideoCallListener?)

    /**
     * Requires a non-null device, while setVideoCallStart and setVideoCallStop accept null.
     */
    fun setVideoCallInfo(deviceInfo: MYDeviceInfo, username: String, userID: Int, token: String)

    /**
     * The device is nullable here, although setVideoCallInfo demands one. This interface does not
     * fix what a start with null does.
     */
    fun setVideoCallStart(deviceInfo: MYDeviceInfo?)

    /**
     * Takes the same nullable device as setVideoCallStart.
     */
    fun setVideoCallStop(deviceInfo: MYDeviceInfo?)

    /**
     * Takes no arguments, returns nothing and has no listener, so any token it uses and its
     * outcome live outside this call.
     */
    fun applyBindToken()

    /**
     * Like applyBindToken, this has no parameters or callback, so a caller cannot learn the result
     * from this call.
     */
    fun bindDeviceInfo()

    /**
     * Same operation as cmdStartSpeak in JaRtcPlayerServiceInterface, with the device passed
     * explicitly. The device may be null.
     */
    fun cmdStartSpeak(device: MYDeviceInfo?, enable: Boolean)

    /**
     * @description 截屏
     * @param deviceInfo 设备信息
     * @param snapshot 截屏参数
     * @param sync 是否同步执行
     * */
    fun screenshotAsync(
        deviceInfo: MYDeviceInfo,
        snapshot: SnapshotData,
        sync: Boolean = false,
        listener: MYScreenshotListener
    )

    /**
     * Sends the whole request list in one call. It returns Unit, so results arrive only through
     * the GetCertificateCallBack.
     */
    fun getCertificateList(certificates: List<CertificateIdRequest>, listener: GetCertificateCallBack)

    /**
     * Elements are CertificateIdResponse.CertificateData and may be null, so entries from a
     * response can be passed on as they are. No listener is taken, so completion is not reported
     * to the caller.
     */
    fun downloadCertificateList(certificates: List<CertificateIdResponse.CertificateData?>)
}
