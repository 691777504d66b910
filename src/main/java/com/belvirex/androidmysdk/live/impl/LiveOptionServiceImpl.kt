/*
 * Dispatches live-view and device-setup operations to one of two back ends: TUTKLiveOptionHelper,
 * which is mostly keyed by device id, and the shared JaRtcLiveServiceImpl object, which is given
 * the whole MYDeviceInfo. Binding, certificate, Wi-Fi and hotspot calls skip the device-type check
 * and always go to TUTKLiveOptionHelper. Several Belvirex getters and setters first wait on
 * EnsureOnlineHelper.ensureP2POnline and forward only when it reports true. The two
 * video-definition calls wrap the caller's listener so that MYLiveHelper is updated or told the
 * result before, or after, the caller sees it. The app token lives in the shared Constant.TOKEN.
 */
package com.belvirex.androidmysdk.live.impl

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.belvirex.androidmysdk.live.bean.Constant
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.live.bean.MYPtzControlEnum
import com.belvirex.androidmysdk.live.bean.MYScreenShotEnum
import com.belvirex.androidmysdk.live.bean.MYVideoDefinitionEnum
import com.belvirex.androidmysdk.live.bean.SnapshotData
import com.belvirex.androidmysdk.live.bean.certificate.CertificateIdRequest
import com.belvirex.androidmysdk.live.bean.certificate.CertificateIdResponse
import com.belvirex.androidmysdk.live.help.EnsureOnlineHelper
import com.belvirex.androidmysdk.live.help.MYLiveHelper
import com.belvirex.androidmysdk.live.help.TUTKLiveOptionHelper
import com.belvirex.androidmysdk.live.iface.LiveOptionServiceInterface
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
import com.belvirex.sdk.logger.LogUtils

/**
 * Singleton that routes each call by device type. Devices where isBelvirexDevice() is true go to
 * TUTKLiveOptionHelper, and those where isRTCDevice() is true go to jaRtcLiveServiceImpl. With a
 * null info, or a device of neither type, most calls do nothing and their listeners are never
 * invoked.
 */
open class LiveOptionServiceImpl protected constructor(): LiveOptionServiceInterface{

    private val TAG = LogUtils.getTAGName(LiveOptionServiceImpl::class.simpleName)

    companion object{
        @JvmStatic
        val instance: LiveOptionServiceImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LiveOptionServiceImpl()
        }
    }

    /**
     * The lazy yields the JaRtcLiveServiceImpl object itself, so every access goes to the same
     * shared RTC service. Being internal, it can also be used elsewhere in this module.
     */
    internal val jaRtcLiveServiceImpl: JaRtcLiveServiceImpl by lazy {
        JaRtcLiveServiceImpl
    }


    /**
     * None of the binding-token calls check a device type; they forward straight to
     * TUTKLiveOptionHelper.
     */
    override fun applyBindToken() {
        TUTKLiveOptionHelper.applyBindToken()
    }

    override fun bindDeviceInfo() {
        TUTKLiveOptionHelper.bindDeviceInfo()
    }

    /**
     * Overwrites the process-wide Constant.TOKEN that commandSendAppToken sets. No other login
     * state is reset here.
     */
    override fun commandLoginOut() {
        Constant.TOKEN = ""
    }

    /**
     * The token is stored as given, with no validation. A later call replaces it.
     */
    override fun commandSendAppToken(token: String) {
        Constant.TOKEN = token
    }

    override fun checkIfOverexposure(info: MYDeviceInfo?, listener: MYIntegerResultListener?) {
        // These two checks are independent ifs, not else-if. A device reporting both types is sent
        // to both paths, RTC first. Methods below that use else-if send such a device only to the
        // Belvirex path.
        if (info != null && info.isRTCDevice())
            jaRtcLiveServiceImpl.checkIfOverexposure(info,listener)
        if (info != null && info.isBelvirexDevice())
            TUTKLiveOptionHelper.checkIfOverexposure(info, listener)
    }

    /**
     * The two ifs are independent, so a device of both types gets both filters closed. Here the
     * Belvirex path runs first, the reverse of checkIfOverexposure.
     */
    override fun closeFilter(deviceInfo: MYDeviceInfo, filterType: Int) {
        if (deviceInfo.isBelvirexDevice())
            TUTKLiveOptionHelper.closeFilter(deviceInfo.getDeviceId(), filterType)
        if (deviceInfo.isRTCDevice())
            jaRtcLiveServiceImpl.closeFilter(deviceInfo, filterType)
    }

    /**
     * Only RTC devices act on this; a Belvirex device or null info is ignored.
     */
    override fun cmdStartSpeak(info: MYDeviceInfo?, start: Boolean) {
        if (info != null && info.isRTCDevice())
            jaRtcLiveServiceImpl.cmdStartSpeak(info, start)
    }

    /**
     * This call and the network-configuration calls below need no MYDeviceInfo; they go straight
     * to TUTKLiveOptionHelper whatever kind of device is being set up.
     */
    override fun commandGetDevNetInProgressV3WithModel(deviceId: String, deviceSk: String, model: String?, flag: Boolean?, listener: MYBindingProgressListener) {
        TUTKLiveOptionHelper.commandGetDevNetInProgressV3WithModel(deviceId, deviceSk, model, flag, listener)
    }

    override fun commandGetDeviceDistributionNetworkInformation(context: Context): Boolean {
        return TUTKLiveOptionHelper.commandGetDeviceDistributionNetworkInformation(context)
    }

    override fun commandGetWiFiList(context: Context): List<String> {
        return TUTKLiveOptionHelper.commandGetWiFiList(context)
    }

    override fun commandGoConnectToTheDeviceHotspot(context: Context, connect: Boolean) {
        TUTKLiveOptionHelper.commandGoConnectToTheDeviceHotspot(context, connect)
    }

    override fun commandStartDistributionNetworkWithWiFiName(wifiName: String, wifiPwd: String, context: Context, networkConfigurationListener: NetworkConfigurationListener) {
        TUTKLiveOptionHelper.commandStartDistributionNetworkWithWiFiName(wifiName, wifiPwd, context, networkConfigurationListener)
    }

    override fun deviceBind(deviceId: String, deviceSk: String, deviceName: String, extra: String?, type: Int, listener: MYBindingListener) {
        TUTKLiveOptionHelper.deviceBind(deviceId, deviceSk, deviceName, extra, type, listener)
    }

    override fun deviceUnbind(deviceId: String, listener: MYBindingListener) {
        TUTKLiveOptionHelper.deviceUnBind(deviceId, listener)
    }

    /**
     * filterNotNull drops null entries before the helper sees the list. For example, [a, null, b]
     * becomes [a, b], and an all-null or empty list arrives as an empty list.
     */
    override fun downloadCertificateList(certificateUrlList: List<CertificateIdResponse.CertificateData?>) {
        TUTKLiveOptionHelper.downloadCertificateList(certificateUrlList.filterNotNull())
    }

    override fun getCertificateList(certificateIdRequestList: List<CertificateIdRequest>, callBack: GetCertificateCallBack) {
        TUTKLiveOptionHelper.getCertificateList(certificateIdRequestList, callBack)
    }

    /**
     * The two ifs are independent, so only the Belvirex path is gated by the online check. The RTC
     * call is made at once, even while the Belvirex check is still pending for a device of both
     * types.
     */
    override fun getDeviceVolume(info: MYDeviceInfo?, listener: GetVolumeListener) {
        if (info != null && info.isBelvirexDevice()) {
            // The id is read once, before the check, so the callback uses this value however long
            // ensureP2POnline takes.
            val deviceId = info.getDeviceId()
            EnsureOnlineHelper.ensureP2POnline(info) {
                // it is the online result. When it is false the volume request is never sent and
                // this listener gets no callback from the Belvirex path.
                if (it) {
                    TUTKLiveOptionHelper.commandGetVolume(deviceId, listener)
                }
            }
        }
        if (info != null && info.isRTCDevice())
            jaRtcLiveServiceImpl.getDeviceVolume(info, listener)
    }

    /**
     * Follows the same pattern as getDeviceVolume: the Belvirex request waits for ensureP2POnline
     * and is dropped if it reports false, while the RTC call runs straight away. A nullable
     * listener is passed through unchanged.
     */
    override fun getOperatorsAndSignals(info: MYDeviceInfo?, listener: MYGetOperatorsAndSignalsListener?) {
        if (info != null && info.isBelvirexDevice()) {
            val deviceId = info.getDeviceId()
            EnsureOnlineHelper.ensureP2POnline(info) {
                if (it) {
                    TUTKLiveOptionHelper.getOperatorsAndSignals(deviceId, listener)
                }
            }
        }
        if (info != null && info.isRTCDevice())
            jaRtcLiveServiceImpl.getOperatorsAndSignals(info, listener)
    }

    /**
     * Follows the same online-gated pattern as getDeviceVolume. If ensureP2POnline reports false,
     * a Belvirex device never answers the listener.
     */
    override fun getOpticalZoom(info: MYDeviceInfo?, listener: MYIntegerResultListener) {
        if (info != null && info.isBelvirexDevice()) {
            val deviceId = info.getDeviceId()
            EnsureOnlineHelper.ensureP2POnline(info) {
                if (it) {
                    TUTKLiveOptionHelper.commandGetOpticalZoom(deviceId, listener)
                }
            }
        }
        if (info != null && info.isRTCDevice())
            jaRtcLiveServiceImpl.getOpticalZoom(info, listener)

    }

    /**
     * Unlike the volume and zoom getters, the Belvirex path here does not wait for ensureP2POnline.
     */
    override fun getSDCardStatus(info: MYDeviceInfo?, listener: MYSDCardStateListener?) {
        // This is an else-if chain, so a device of both types is queried only through the Belvirex
        // helper, by id.
        if (info != null && info.isBelvirexDevice())
            TUTKLiveOptionHelper.getSDCapacity(info.getDeviceId(), listener)
        else if (info != null && info.isRTCDevice())
            jaRtcLiveServiceImpl.getSDCardStatus(info, listener)
    }

    override fun getVideoDefinition(deviceInfo: MYDeviceInfo, getVideoDefinitionListener: MYGetVideoDefinitionListener) {
        // Both paths receive this wrapper, never the caller's listener directly. Each reported
        // value is first stored through MYLiveHelper.initDefinition for this device id and only
        // then passed on, so that stored state is already current when the caller reacts.
        val myGetVideoDefinitionListener = object : MYGetVideoDefinitionListener{
            override fun getVideoDefinition(videoDefinitionEnum: MYVideoDefinitionEnum) {
                MYLiveHelper.initDefinition(deviceInfo.getDeviceId(), videoDefinitionEnum)
                getVideoDefinitionListener.getVideoDefinition(videoDefinitionEnum)
            }
        }

        // Unlike setVideoDefinition, this uses else-if, so a device of both types is read only
        // through the Belvirex helper.
        if (deviceInfo.isBelvirexDevice())
            TUTKLiveOptionHelper.getVideoDefinition(deviceInfo.getDeviceId(), myGetVideoDefinitionListener)
        else if (deviceInfo.isRTCDevice())
            jaRtcLiveServiceImpl.getVideoDefinition(deviceInfo, myGetVideoDefinitionListener)
    }

    /**
     * Only Belvirex devices are handled; for an RTC device nothing is started.
     */
    override fun initVoiceMonitor(activity: AppCompatActivity, deviceInfo: MYDeviceInfo, listener: MYVoiceMonitorListener) {
        if (deviceInfo.isBelvirexDevice())
            TUTKLiveOptionHelper.initVoiceMonitor(activity, deviceInfo.getDeviceId(), listener)
    }

    /**
     * The else-if sends a device of both types only to the Belvirex intercom. stopIntercom below
     * uses independent ifs and stops both paths.
     */
    override fun intercom(deviceInfo: MYDeviceInfo, enable:Boolean, listener: MYIntercomListener?) {
        if (deviceInfo.isBelvirexDevice())
            TUTKLiveOptionHelper.intercom(deviceInfo.getDeviceId(), enable, listener)
        else if (deviceInfo.isRTCDevice())
            jaRtcLiveServiceImpl.intercom(deviceInfo, enable, listener)
    }

    /**
     * These are independent ifs, like closeFilter, so a device of both types has the filter opened
     * on both paths, Belvirex first.
     */
    override fun openFilter(deviceInfo: MYDeviceInfo, type: Int, filter: String) {
        if (deviceInfo.isBelvirexDevice())
            TUTKLiveOptionHelper.openFilter(deviceInfo.getDeviceId(), type, filter)
        if (deviceInfo.isRTCDevice())
            jaRtcLiveServiceImpl.openFilter(deviceInfo, type, filter)
    }

    /**
     * The wiper count is passed on unchanged, with no range check. The Belvirex command is sent
     * only after ensureP2POnline reports true.
     */
    override fun openWipers(info: MYDeviceInfo?, count: Int, listener: MYBooleanResultListener) {
        if (info != null && info.isBelvirexDevice()) {
            val deviceId = info.getDeviceId()
            EnsureOnlineHelper.ensureP2POnline(info) {
                if (it) {
                    TUTKLiveOptionHelper.commandOpenWipers(deviceId, count, listener)
                }
            }
        }
        if (info != null && info.isRTCDevice())
            jaRtcLiveServiceImpl.openWipers(info, count, listener)
    }

    /**
     * The else-if routes a device of both types only to the Belvirex helper. The direction enum,
     * axes and duration are passed through unchanged.
     */
    override fun ptzControl(info: MYDeviceInfo?, ptzControlEnum: MYPtzControlEnum, horizontal:Boolean, vertical:Boolean, duration: Int) {
        if (info != null && info.isBelvirexDevice())
            TUTKLiveOptionHelper.ptzControl(info.getDeviceId(), ptzControlEnum, horizontal, vertical, duration)
        else if (info != null && info.isRTCDevice())
            jaRtcLiveServiceImpl.ptzControl(info, ptzControlEnum, horizontal, vertical, duration)
    }

    /**
     * The RTC path takes no duration; only the Belvirex helper receives it.
     */
    override fun ptzControlStop(info: MYDeviceInfo?, horizontal: Boolean, duration: Int) {
        if (info != null && info.isBelvirexDevice())
            TUTKLiveOptionHelper.ptzControlStop(info.getDeviceId(), horizontal, duration)
        else if (info != null && info.isRTCDevice())
            jaRtcLiveServiceImpl.ptzControlStop(info, horizontal)
    }

    /**
     * Like the other binding calls, this forwards without any device-type check.
     */
    override fun reportBindToken(bindToken: String) {
        TUTKLiveOptionHelper.reportBindToken(bindToken)
    }

    override fun requestDeviceInfoCgi(ip: String, listener: NetworkConfigurationListener) {
        TUTKLiveOptionHelper.requestDeviceInfoCgi(ip, listener)
    }

    /**
     * These are independent ifs, so a device of both types starts recording on both paths to the
     * same recordPath. stopScreenRecord uses else-if and so stops only the Belvirex one.
     */
    override fun screenRecord(deviceInfo: MYDeviceInfo, channel: Int, recordPath: String, useTag: Boolean, recordListener: MYScreenRecordListener?) {
        if (deviceInfo.isBelvirexDevice())
            TUTKLiveOptionHelper.screenRecord(deviceInfo.getDeviceId(), channel, recordPath, useTag, recordListener)
        if (deviceInfo.isRTCDevice())
            jaRtcLiveServiceImpl.screenRecord(deviceInfo, channel, recordPath, useTag, recordListener)
    }

    override fun screenshot(deviceInfo: MYDeviceInfo, channel: Int, snapshotPath: String, useTag: Boolean): MYScreenShotEnum {
        // FAIL_M_1 is what gets returned when the device is of neither type, since no branch then
        // overwrites it.
        var code = MYScreenShotEnum.FAIL_M_1

        if (deviceInfo.isBelvirexDevice())
            code = TUTKLiveOptionHelper.screenshot(deviceInfo.getDeviceId(), channel, snapshotPath, useTag)
        else if (deviceInfo.isRTCDevice())
            code = jaRtcLiveServiceImpl.screenshot(deviceInfo, channel, snapshotPath, useTag)

        return code
    }

    /**
     * The else-if means a device of neither type leaves the listener uncalled. A device of both
     * types is captured only through the Belvirex helper.
     */
    override fun screenshotAsync(deviceInfo: MYDeviceInfo, snapshotData: SnapshotData, useLowQuality: Boolean, listener: MYScreenshotListener) {
        if (deviceInfo.isBelvirexDevice())
            TUTKLiveOptionHelper.screenshotAsync(deviceInfo.getDeviceId(), snapshotData, useLowQuality, listener)
        else if (deviceInfo.isRTCDevice())
            jaRtcLiveServiceImpl.screenshotAsync(deviceInfo, snapshotData, useLowQuality, listener)

    }

    /**
     * Only Belvirex devices receive the state; other devices are ignored.
     */
    override fun setAppCameraState(deviceInfo: MYDeviceInfo, state: Int) {
        if (deviceInfo.isBelvirexDevice())
            TUTKLiveOptionHelper.setAppCameraState(deviceInfo, state)
    }

    /**
     * The Belvirex helper receives only the listener, not the device, while the RTC path is given the
     * device as well.
     */
    override fun setBitRateListener(info: MYDeviceInfo?,listener: MYBitRateListener) {
        if (info != null && info.isBelvirexDevice())
            TUTKLiveOptionHelper.setBitRateListener(listener)
        else if (info != null && info.isRTCDevice())
            jaRtcLiveServiceImpl.setBitRateListener(info, listener)

    }

    override fun setDeviceVolume(info: MYDeviceInfo?, speakerVolume: Int, micVolume: Int, listener: SetVolumeListener) {
        // Both bounds are inclusive. (50, 100) passes, while (50, 101) or (-1, 30) fails. The
        // failure is reported and the method returns before info is looked at, so it fires even
        // when info is null.
        if (speakerVolume < 0 || speakerVolume > 100 || micVolume < 0 || micVolume > 100) {
            listener.onSetVolumeFailure("speakerVolume and micVolume must in 0..100")
            return
        }
        // Past validation, this is the same pattern as getDeviceVolume. The Belvirex set waits on
        // ensureP2POnline and is dropped on false, while the RTC set runs at once.
        if (info != null && info.isBelvirexDevice()) {
            val deviceId = info.getDeviceId()
            EnsureOnlineHelper.ensureP2POnline(info) {
                if (it) {
                    TUTKLiveOptionHelper.commandSetVolume(deviceId, speakerVolume, micVolume, listener)
                }
            }
        }
        if (info != null && info.isRTCDevice())
            jaRtcLiveServiceImpl.setDeviceVolume(info, speakerVolume, micVolume, listener)
    }

    /**
     * Unlike setDeviceVolume, zoom is not range-checked here. It reaches the Belvirex command,
     * once online, and the RTC call as given.
     */
    override fun setOpticalZoom(info: MYDeviceInfo?, zoom: Int, listener: MYIntegerResultListener) {
        if (info != null && info.isBelvirexDevice()) {
            val deviceId = info.getDeviceId()
            EnsureOnlineHelper.ensureP2POnline(info) {
                if (it) {
                    TUTKLiveOptionHelper.commandSetOpticalZoom(deviceId, zoom, listener)
                }
            }
        }
        if (info != null && info.isRTCDevice())
            jaRtcLiveServiceImpl.setOpticalZoom(info, zoom, listener)
    }

    /**
     * With the else-if, a device of both types is configured only by the Belvirex helper, which
     * receives the whole info rather than just an id.
     */
    override fun setSupportPTZRotationInfo(info: MYDeviceInfo?, horizontal: Boolean, vertical: Boolean, listener: MYPtzPositionListener?) {
        if (info != null && info.isBelvirexDevice())
            TUTKLiveOptionHelper.setSupportPTZRotationInfo(info, horizontal, vertical, listener)
        else if (info != null && info.isRTCDevice())
            jaRtcLiveServiceImpl.setSupportPTZRotationInfo(info, horizontal, vertical, listener)
    }

    /**
     * The video call methods act only for Belvirex devices. RTC devices and null info are ignored.
     */
    override fun setVideoCallInfo(deviceInfo: MYDeviceInfo, userId: String, callType: Int, messageId: String) {
        if (deviceInfo.isBelvirexDevice())
            TUTKLiveOptionHelper.setVideoCallInfo(deviceInfo, userId, callType, messageId)
    }

    /**
     * No device is involved; the listener, possibly null, is registered on the Belvirex helper
     * only, so RTC devices never drive it.
     */
    override fun setVideoCallListener(listener: MYGetVideoCallListener?) {
        TUTKLiveOptionHelper.setVideoCallListener(listener)
    }

    override fun setVideoCallStart(info: MYDeviceInfo?) {
        if (info != null && info.isBelvirexDevice())
            TUTKLiveOptionHelper.setVideoCallStart(info)
    }

    override fun setVideoCallStop(info: MYDeviceInfo?) {
        if (info != null && info.isBelvirexDevice())
            TUTKLiveOptionHelper.setVideoCallStop(info)
    }

    override fun setVideoDefinition(deviceInfo: MYDeviceInfo, videoDefinition: MYVideoDefinitionEnum, listener: MYSetVideoDefinitionListener?) {
        // The caller's listener, if any, is told first. The outcome is then reported through
        // MYLiveHelper with "0" for success and "-1" otherwise, together with the requested
        // definition's code.
        val mVideoDefinitionListener = object : MYSetVideoDefinitionListener{
            override fun onResult(success: Boolean) {
                listener?.onResult(success)
                //上报上了设置清晰度结果
                MYLiveHelper.reportSetDefinitionResult(deviceInfo.getDeviceId(), if (success) "0" else "-1", code = videoDefinition.getCode())
            }
        }

        // These are independent ifs, so a device of both types may run the wrapper once per path,
        // reporting the result twice. The reportSetDefinition call after dispatch runs for every
        // device, including one of neither type, whether or not a result ever arrives.
        if (deviceInfo.isBelvirexDevice())
            TUTKLiveOptionHelper.setVideoDefinition(deviceInfo.getDeviceId(), videoDefinition, mVideoDefinitionListener)
        if (deviceInfo.isRTCDevice())
            jaRtcLiveServiceImpl.setVideoDefinition(deviceInfo, videoDefinition, mVideoDefinitionListener)

        //上报设置清晰度 切换清晰度等
        MYLiveHelper.reportSetDefinition(deviceInfo.getDeviceId(), code = videoDefinition.getCode())
    }

    /**
     * Independent ifs stop intercom on both paths for a device of both types, even though intercom
     * started only the Belvirex one.
     */
    override fun stopIntercom(deviceInfo: MYDeviceInfo) {
        if (deviceInfo.isBelvirexDevice())
            TUTKLiveOptionHelper.stopIntercom(deviceInfo.getDeviceId())
        if (deviceInfo.isRTCDevice())
            jaRtcLiveServiceImpl.stopIntercom(deviceInfo)
    }

    override fun stopScreenRecord(deviceInfo: MYDeviceInfo, channel: Int): Boolean {
        // false stays the result for a device of neither type. The else-if asks only the Belvirex
        // helper when the device is of both types.
        var isSuccess = false
        if (deviceInfo.isBelvirexDevice())
            isSuccess = TUTKLiveOptionHelper.stopScreenRecord(deviceInfo.getDeviceId(), channel)
        else if (deviceInfo.isRTCDevice())
            isSuccess = jaRtcLiveServiceImpl.stopScreenRecord(deviceInfo, channel)
        return isSuccess
    }

    /**
     * enable reaches only the Belvirex helper; the RTC call does not take it.
     */
    override fun stopVoiceMonitor(deviceInfo: MYDeviceInfo, enable: Boolean): Boolean {
        // false stays the result when the device is of neither type. For a device of both types,
        // only the Belvirex helper's answer is returned.
        var isSuccess = false
        if (deviceInfo.isBelvirexDevice())
            isSuccess = TUTKLiveOptionHelper.stopVoiceMonitor(deviceInfo.getDeviceId(), enable)
        else if (deviceInfo.isRTCDevice())
            isSuccess = jaRtcLiveServiceImpl.stopVoiceMonitor(deviceInfo)
        return isSuccess
    }

    /**
     * Returns false when the device is of neither type. enable reaches only the Belvirex helper.
     */
    override fun voiceMonitor(deviceInfo: MYDeviceInfo, enable: Boolean): Boolean {
        var isSuccess = false
        if (deviceInfo.isBelvirexDevice())
            isSuccess = TUTKLiveOptionHelper.openVoiceMonitor(deviceInfo.getDeviceId(), enable)
        else if (deviceInfo.isRTCDevice())
            isSuccess = jaRtcLiveServiceImpl.voiceMonitor(deviceInfo)
        return isSuccess
    }

}
