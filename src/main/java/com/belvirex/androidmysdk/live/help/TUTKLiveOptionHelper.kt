/*
 * Turns app requests about a P2P camera into IO control commands: playback, PTZ, zoom, volume, SD
 * card, snapshots, recording, voice monitor, intercom and video calls, plus pass-through calls for
 * binding, certificates and hotspot checks. Most command methods look up the camera by id through
 * P2pCameraManager, store the caller's listener on the shared P2pHandler from MYLiveHelper, then
 * build a small payload with little-endian integers and send it. When the camera or handler is
 * missing, they log or return without calling the listener. Voice calls share mSoundOperateHelper,
 * which initVoiceMonitor must create before openVoiceMonitor or stopVoiceMonitor can succeed, and
 * which release clears.
 */
package com.belvirex.androidmysdk.live.help

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.belvirex.androidmysdk.R
import com.belvirex.androidmysdk.live.bean.MYCamera
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.live.bean.MYDeviceTypeEnum
import com.belvirex.androidmysdk.live.bean.MYPlaybackMultipleEnum
import com.belvirex.androidmysdk.live.bean.MYPtzControlEnum
import com.belvirex.androidmysdk.live.bean.MYScreenShotEnum
import com.belvirex.androidmysdk.live.bean.MYVideoDefinitionEnum
import com.belvirex.androidmysdk.live.bean.SnapshotData
import com.belvirex.androidmysdk.live.bean.TUTKConstant
import com.belvirex.androidmysdk.live.bean.certificate.CertificateIdRequest
import com.belvirex.androidmysdk.live.bean.certificate.CertificateIdResponse
import com.belvirex.androidmysdk.live.help.handler.P2pHandler
import com.belvirex.androidmysdk.live.listener.GetCertificateCallBack
import com.belvirex.androidmysdk.live.listener.GetVolumeListener
import com.belvirex.androidmysdk.live.listener.MYBindingListener
import com.belvirex.androidmysdk.live.listener.MYBindingProgressListener
import com.belvirex.androidmysdk.live.listener.MYBitRateListener
import com.belvirex.androidmysdk.live.listener.MYBooleanResultListener
import com.belvirex.androidmysdk.live.listener.MYGetDetectEventVideoListener
import com.belvirex.androidmysdk.live.listener.MYGetMoveDetectListListener
import com.belvirex.androidmysdk.live.listener.MYGetOperatorsAndSignalsListener
import com.belvirex.androidmysdk.live.listener.MYGetRecordFilesListListener
import com.belvirex.androidmysdk.live.listener.MYGetTimeZoneListener
import com.belvirex.androidmysdk.live.listener.MYGetVideoCallListener
import com.belvirex.androidmysdk.live.listener.MYGetVideoDefinitionListener
import com.belvirex.androidmysdk.live.listener.MYIntegerResultListener
import com.belvirex.androidmysdk.live.listener.MYIntercomListener
import com.belvirex.androidmysdk.live.listener.MYPlaybackListener
import com.belvirex.androidmysdk.live.listener.MYPtzPositionListener
import com.belvirex.androidmysdk.live.listener.MYSDCardStateListener
import com.belvirex.androidmysdk.live.listener.MYScreenRecordListener
import com.belvirex.androidmysdk.live.listener.MYScreenshotListener
import com.belvirex.androidmysdk.live.listener.MYSetVideoDefinitionListener
import com.belvirex.androidmysdk.live.listener.MYVoiceMonitorListener
import com.belvirex.androidmysdk.live.listener.MyRegisterCameraTimeListener
import com.belvirex.androidmysdk.live.listener.NetworkConfigurationListener
import com.belvirex.androidmysdk.live.listener.SetVolumeListener
import com.belvirex.androidmysdk.live.listener.VideoSizeListener
import com.belvirex.androidmysdk.setting.bean.sdCardFormat.SdCardFormatListener
import com.belvirex.androidmysdk.util.MediaPlayUtils
import com.belvirex.androidmysdk.util.WifiUtil
import com.belvirex.sdk.logger.LogUtils
import com.tutk.IOTC.AVAPIs
import com.tutk.IOTC.AVIOCTRLDEFs
import com.tutk.IOTC.Packet
import com.tutk.util.AudioConfigHelp
import java.util.Calendar
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ioctrl.ByteUtils
import ioctrl.FetchCertificateIdCall
import ioctrl.IoctrlCommand
import ioctrl.MqttJsonSerializer
import ioctrl.UploadCertificatesTask
import ioctrl.VideoCallCommand
import app.binding.CertificateDownloader
import app.binding.CertificateListApiCall
import app.binding.CertificateManager
import app.binding.ReportBindTokenTask

/**
 * 监听和视频相关事件的工具类
 */
object TUTKLiveOptionHelper {

    /**
     * Tag that logD, logE and logI pass to LogUtils, so every log line from this object carries
     * the class's simple name.
     */
    private val TAG = TUTKLiveOptionHelper::class.simpleName

    /**
     * 音频播放
     */
    var mSoundOperateHelper: SoundOperateHelper? = null

    /**
     * True only when the camera's model matches none of the five listed constants. A match with
     * any one of them gives false. getDeviceModel is read again for each comparison.
     */
    private fun getShieldAVFilterDevice(mYCamera: MYCamera): Boolean {
        return (mYCamera.getDeviceModel() != TUTKConstant.DEVICE_TYPE_JA_W2XG
                && mYCamera.getDeviceModel() != TUTKConstant.DEVICE_TYPE_JA_W6XG
                && mYCamera.getDeviceModel() != TUTKConstant.DEVICE_TYPE_JA_B15
                && mYCamera.getDeviceModel() != TUTKConstant.DEVICE_TYPE_JA_B14
                && mYCamera.getDeviceModel() != TUTKConstant.DEVICE_TYPE_JA_B1H)
    }

    /**
     * Fire-and-forget: the call returns at once, and the certificate list request runs on
     * GlobalScope. It is not tied to any lifecycle, and no result or error reaches the caller.
     */
    fun applyBindToken() {
        GlobalScope.launch { CertificateListApiCall().execute() }
    }

    fun checkIfOverexposure(mYDeviceInfo: MYDeviceInfo?, mYIntegerResultListener: MYIntegerResultListener?) {
        // A null deviceInfo or deviceId becomes an empty id. If no camera matches, the method
        // returns before the listener is stored, so the listener is never called.
        val pMYCamera = P2pCameraManager.getCameraById(mYDeviceInfo?.deviceId ?: "") ?: return
        val pHandler = getHandler()
        if (pHandler != null) {
            pHandler.mMYOverexposureListener = mYIntegerResultListener
        }
        // Code 262290 is sent on channel 0 with a 4-byte all-zero payload. The listener was stored
        // on the handler before this send.
        pMYCamera.TK_sendIOCtrlToChannel(
            0, 262290,
            ByteArray(4)
        )
    }

    /**
     * 清理回调
     */
    fun clearActivityListeners() {
        // Does nothing when MYLiveHelper has no handler.
        val pHandler = getHandler()
        if (pHandler != null) {
            pHandler.clearActivityListeners()
        }
    }

    /**
     * Turning the filter off passes an empty filter string and false to TK_startAVFilter.
     * openFilter passes the caller's string and true.
     */
    fun closeFilter(deviceId: String, avChannel: Int) {
        val pMYCamera = P2pCameraManager.getCameraById(deviceId)
        if (pMYCamera == null) {
            logE("MYCamera is null，请先执行startPlay方法")
            return
        }
        logI("closeFilter")
        pMYCamera.TK_startAVFilter(avChannel, "", false)
    }

    /**
     * 查询目标绑定设备网络
     */
    fun commandGetDevNetInProgressV3WithModel(
        deviceId: String, deviceSk: String,
        groupId: String?, flagSandWarden: Boolean?, listener: MYBindingProgressListener
    ) {
        // The progress query and its listener are handled entirely by CertificateManager. This
        // method adds no checks of its own.
        CertificateManager.requestBindingProgress(deviceId, deviceSk, groupId, flagSandWarden, listener)
    }

    /**
     * Reads the SSID the phone is connected to now and logs it. Unlike commandGetWiFiList, an SSID
     * that starts with "JA-" is not accepted here.
     */
    fun commandGetDeviceDistributionNetworkInformation(context: Context): Boolean {
        val wifiUtil = WifiUtil(context)
        val ssid = wifiUtil.getCurrentSSID()
        logD("ssid = $ssid")
        // Only the "JAA-" prefix counts here. A null SSID gives false.
        return ssid?.startsWith("JAA-") == true
    }

    /**
     * 获取变焦相机的变焦级别
     */
    fun commandGetOpticalZoom(
        targetId: String?,
        listener: MYIntegerResultListener
    ) {
        // A null targetId is looked up as an empty id. An unknown camera returns before the
        // listener is set.
        val pMYCamera = P2pCameraManager.getCameraById(targetId ?: "") ?: return
        val pHandler = getHandler()
        if (pHandler != null) {
            pHandler.mGetOpticalZoomListener = listener
        }
        // The command code depends on the device type. CAMERA_SINGLE sends 69635, and every other
        // type sends 805306381. Both use channel 0 and four zero bytes.
        if (pMYCamera.getDeviceType() == MYDeviceTypeEnum.CAMERA_SINGLE) {
            pMYCamera.TK_sendIOCtrlToChannel(0, 69635, ByteArray(4))
        } else {
            pMYCamera.TK_sendIOCtrlToChannel(0, 805306381, ByteArray(4))
        }
    }

    /**
     * 获取音量信息
     */
    fun commandGetVolume(
        targetId: String?,
        listener: GetVolumeListener
    ) {
        // A null targetId or an unknown camera returns before the listener is stored. Otherwise
        // code 805306379 goes to channel 0 with the payload built by the named AVIOCTRLDEFs
        // request.
        val pMYCamera = P2pCameraManager.getCameraById(targetId ?: "") ?: return
        logI("commandGetVolume")
        val pHandler = getHandler()
        if (pHandler != null) {
            pHandler.mGetVolumeListener = listener
        }
        pMYCamera.TK_sendIOCtrlToChannel(
            0, 805306379,
            AVIOCTRLDEFs.SMsgAVIoctrlListWifiApReq.parseContent()
        )
    }

    /**
     * 获取当前网络名称列表
     */
    fun commandGetWiFiList(context: Context): List<String> {
        // Scans for networks and keeps only device hotspot names. The result keeps scan order and
        // is not de-duplicated, and an empty scan returns an empty list.
        val pWifiUtil = WifiUtil(context)
        //获取扫描到的WiFi
        val scanResultList = pWifiUtil.scanToGetWifiList()
        val scanSsidList = ArrayList<String>()
        for (scanResult in scanResultList) {
            // Removes every double quote in the SSID, not just the surrounding pair. For example,
            // "\"JA-1234\"" becomes JA-1234.
            val ssid = scanResult.SSID.replace("\"", "")
            //只保留名称包含JA-或JAA-的设备WIFI
            if (ssid.contains("JA-") || ssid.contains("JAA-")) {
                scanSsidList.add(ssid)
            }
        }
        logD("scanSsidList = " + Gson().toJson(scanSsidList))
        return scanSsidList
    }

    /**
     * With enable true, builds an android.resource URI from the package name and the numeric raw
     * resource id, then plays it in a loop. With enable false, stops whatever MediaPlayUtils is
     * playing, so the loop runs until a false call.
     */
    fun commandGoConnectToTheDeviceHotspot(context: Context, enable: Boolean) {
        if (enable) {
            val fileName = R.raw.connect_ja
            val uri: Uri = Uri.parse(
                ("android.resource://" + context.packageName
                        + "/" + fileName)
            )
            MediaPlayUtils.getInstance().playVoiceLoop(context, uri)
        } else {
            MediaPlayUtils.getInstance().stopPlayVoice()
        }
    }

    /**
     * 命令打开雨刷
     */
    fun commandOpenWipers(targetId: String?, type: Int, listener: MYBooleanResultListener) {
        // Only types 0 and 1 are accepted. Any other value returns before the lookup, and the
        // listener is not stored or called.
        if (type != 0 && type != 1) {
            return
        }
        val pMYCamera = P2pCameraManager.getCameraById(targetId ?: "") ?: return
        val pHandler = getHandler()
        if (pHandler != null) {
            pHandler.mOpenWipersListener = listener
        }
        // Builds an 8-byte payload with the type in bytes 0–3 little-endian and bytes 4–7 left
        // zero. For example, type 1 gives 01 00 00 00 00 00 00 00.
        val data = ByteArray(8)
        val typeData = Packet.intToByteArray_Little(type)
        System.arraycopy(typeData, 0, data, 0, 4)
        pMYCamera.TK_sendIOCtrlToChannel(
            0, 805306421,
            data
        )
    }

    /**
     * 设置变焦相机的变焦级别
     */
    fun commandSetOpticalZoom(
        targetId: String?,
        zoom: Int,
        listener: MYIntegerResultListener
    ) {
        // The accepted zoom range is 1 to 10 inclusive. A value of 0 or 11 returns silently
        // without storing the listener.
        if (zoom < 1 || zoom >= 11) {
            return
        }
        val pMYCamera = P2pCameraManager.getCameraById(targetId ?: "") ?: return
        val pHandler = getHandler()
        if (pHandler != null) {
            pHandler.mSetOpticalZoomListener = listener
        }
        pMYCamera.TK_sendIOCtrlToChannel(
            0, 805306383,
            AVIOCTRLDEFs.SMsgAVIoctrlSetZoomReq.parseContent(zoom)
        )
    }

    /**
     * 设置音量信息
     */
    fun commandSetVolume(
        targetId: String?,
        volume: Int,
        volumeType: Int,
        listener: SetVolumeListener
    ) {
        val pMYCamera = P2pCameraManager.getCameraById(targetId ?: "") ?: return
        val pHandler = getHandler()
        if (pHandler != null) {
            pHandler.mSetVolumeListener = listener
        }
        // Builds a 12-byte payload: volumeType in bytes 0–3, volume in bytes 4–7, both
        // little-endian, and bytes 8–11 zero. For example, volumeType 2 and volume 50 give 02 00
        // 00 00 32 00 00 00 00 00 00 00.
        val data = ByteArray(12)
        val typeData = Packet.intToByteArray_Little(volumeType)
        val volumeData = Packet.intToByteArray_Little(volume)

        System.arraycopy(typeData, 0, data, 0, 4)
        System.arraycopy(volumeData, 0, data, 4, 4)

        pMYCamera.TK_sendIOCtrlToChannel(
            0, 805306377,
            data
        )
    }

    /**
     * 开启配网
     */
    fun commandStartDistributionNetworkWithWiFiName(
        wifiName: String, wifiPwd: String, context: Context,
        networkConfigurationListener: NetworkConfigurationListener
    ) {
        // Checks the current SSID and shows a short Toast when the phone is not on a JA- or JAA-
        // hotspot. The prefix test uses startsWith, so both prefixes are listed. Toast must be
        // shown from a thread with a Looper, normally the main thread.
        val wf = WifiUtil(context)
        val ssid = wf.getCurrentSSID()
        logD("ssid = $ssid")
        //判断当前连接的wifi是否为JA- 或者JAA-开头
        if (ssid == null || (!ssid.startsWith("JAA-") && !ssid.startsWith("JA-"))) {
            Toast.makeText(context, "请先连接JA或者JAA开头的设备WIFI", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Read from MYLiveHelper on each call, so a later change there applies to the next command
     * sent.
     */
    fun defaultAvChannel(): Int {
        return MYLiveHelper.defaultAvChannel
    }

    /**
     * 设备绑定
     */
    fun deviceBind(
        deviceId: String, deviceSk: String, deviceName: String,
        account: String?, avChannel: Int, listener: MYBindingListener
    ) {
        // Bind and unbind go through the same CertificateManager method. The first argument "0"
        // selects binding here, and deviceUnBind passes "1".
        CertificateManager.deviceBindUnbind(
            "0",
            deviceId,
            deviceSk,
            deviceName,
            account,
            avChannel,
            listener
        )
    }

    /**
     * 设备解绑
     */
    fun deviceUnBind(deviceId: String, unBindListener: MYBindingListener) {
        // Unbinding supplies only the device id and listener. The other parameters keep the
        // defaults declared by CertificateManager.
        CertificateManager.deviceBindUnbind("1", deviceId, listener = unBindListener)
    }

    fun downloadCertificateList(certificateUrlList: List<CertificateIdResponse.CertificateData>) {

        // The shared map is emptied on the caller's thread before the background download starts,
        // so entries from a previous download are gone even if the new one fails.
        CertificateManager.fileHashMap.clear()

        GlobalScope.launch { CertificateDownloader(certificateUrlList).download() }

    }

    /**
     * 获取证书列表
     */
    fun getCertificateList(
        certificateIdRequestList: List<CertificateIdRequest>,
        callBack: GetCertificateCallBack
    ) {
        CertificateManager.fetchCertificates(certificateIdRequestList, callBack)
    }

    /**
     * isSupportAudio: 是否是支持视频有音频的设备
     */
    fun getDetectEventsVideoList(
        deviceId: String,
        zeroTime: Long,
        eventType: Int,
        isSupportAudio: Boolean = false,
        pMYGetDetectEventVideoListener: MYGetDetectEventVideoListener? = null
    ) {
        // If the camera is missing, the listener and audio flag are still stored on the handler,
        // but the ?. call skips the send. Both the send channel and the channel inside the JSON
        // payload come from defaultAvChannel.
        val pMYCamera = P2pCameraManager.getCameraById(deviceId)
        logI("获取侦测事件录像: eventType = $eventType ,zeroTime = $zeroTime")
        val pHandler = getHandler()
        if (pHandler != null) {
            pHandler.setMYGetDetectEventVideoListener(pMYGetDetectEventVideoListener, isSupportAudio)
        }
        pMYCamera?.TK_sendIOCtrlToChannel(
            defaultAvChannel(),
            805306373,
            MqttJsonSerializer.build(defaultAvChannel(), zeroTime, eventType, isSupportAudio)
        )
    }

    /**
     * Every caller checks this for null and skips listener registration when MYLiveHelper has no
     * handler.
     */
    fun getHandler(): P2pHandler? {
        return MYLiveHelper.mHandler
    }

    /**
     * 获取标记事件的列表
     */
    fun getMoveRecordTimeList(
        deviceId: String,
        date: String,
        pMYGetMoveDetectListListener: MYGetMoveDetectListListener?
    ) {
        val pMYCamera = P2pCameraManager.getCameraById(deviceId)
        if (pMYCamera == null) {
            logE("MYCamera is null，请先执行startPlay方法")
            return
        }
        // The day string becomes a timestamp through PlayBackHelp.getZeroTimestamp. The handler
        // receives the same value with the listener, and the payload carries it too.
        val searchTime = PlayBackHelp.getZeroTimestamp(date)
        logI("获取回放录像事件录像标红事件: searchTime = $searchTime")
        val pHandler = getHandler()
        if (pHandler != null) {
            pHandler.setMYGetMoveDetectListListener(pMYGetMoveDetectListListener, searchTime)
        }
        val requestChannel: Int = defaultAvChannel()
        val avChannel: Int = defaultAvChannel()
        // Builds a 12-byte payload: the channel little-endian in bytes 0–3, then the 8 bytes from
        // ByteUtils.LongToBytes(searchTime) in bytes 4–11. The send channel and the payload
        // channel are both defaultAvChannel.
        val data = ByteArray(12)
        val requestChannelData = Packet.intToByteArray_Little(avChannel)
        System.arraycopy(requestChannelData, 0, data, 0, 4)
        System.arraycopy(ByteUtils.LongToBytes(searchTime), 0, data, 4, 8)
        pMYCamera.TK_sendIOCtrlToChannel(
            requestChannel, 327696,
            data
        )
    }

    /**
     * 获取运营商和信号等级
     */
    fun getOperatorsAndSignals(
        targetId: String?,
        pMYGetOperatorsAndSignalsListener: MYGetOperatorsAndSignalsListener?
    ) {
        val pMYCamera = P2pCameraManager.getCameraById(targetId ?: "") ?: return
        val pHandler = getHandler()
        if (pHandler != null) {
            pHandler.mGetOperatorsAndSignalsListener = pMYGetOperatorsAndSignalsListener
        }
        pMYCamera.TK_sendIOCtrlToChannel(
            0, 805306424,
            ByteArray(4)
        )
    }

    /**
     * 获取回放录像事件列表
     */
    fun getRecordFilesList(
        deviceId: String,
        date: String,
        pMYGetRecordFilesListListener: MYGetRecordFilesListListener?
    ) {
        val pMYCamera = P2pCameraManager.getCameraById(deviceId)
        if (pMYCamera == null) {
            logE("MYCamera is null，请先执行startPlay方法")
            return
        }
        val searchTime = PlayBackHelp.getZeroTimestamp(date)
        logI("获取回放录像事件列表: searchTime = $searchTime")
        val pHandler = getHandler()
        if (pHandler != null) {
            pHandler.setMYGetRecordFilesListListener(pMYGetRecordFilesListListener, searchTime)
        }
        val requestChannel: Int = defaultAvChannel()
        val avChannel: Int = defaultAvChannel()
        // Builds a 24-byte payload: the channel in bytes 0–3, zero in bytes 4–7, and searchTime in
        // bytes 8–11. toInt keeps only the low 32 bits, so a searchTime of 1000 gives E8 03 00 00.
        // Bytes 12 and 13 are written as zero, which they already are, and byte 16 is set to 1.
        val data = ByteArray(24)
        val requestChannelData = Packet.intToByteArray_Little(avChannel)
        System.arraycopy(requestChannelData, 0, data, 0, 4)
        val startTimestampData = Packet.intToByteArray_Little(searchTime.toInt())
        System.arraycopy(startTimestampData, 0, data, 8, 4)
        data[12] = 0.toByte()
        data[13] = 0.toByte()
        data[16] = 1.toByte()
        pMYCamera.TK_sendIOCtrlToChannel(requestChannel, 66328, data)
    }

    /**
     *
     * 获取SD卡容量信息、SD卡状态(p2p)
     *
     */
    fun getSDCapacity(targetId: String?, pMYSDCardStateListener: MYSDCardStateListener?) {
        // targetId is passed to the lookup unchanged, null included. An unknown camera logs and
        // returns before the SD listener is stored.
        val pMYCamera = P2pCameraManager.getCameraById(targetId)
        if (pMYCamera == null) {
            logE("MYCamera is null，请先执行startPlay方法")
            return
        }
        logI("获取SD卡容量信息、SD卡状态(p2p)")
        val pHandler = getHandler()
        if (pHandler != null) {
            pHandler.setSdStateListener(pMYSDCardStateListener)
        }
        pMYCamera.TK_sendIOCtrlToChannel(
            defaultAvChannel(),
            66352,
            AVIOCTRLDEFs.SMsgAVIoctrlDeviceInfoReq.parseContent()
        )
    }

    /**
     * 获取时区
     */
    fun getTimeZone(
        mMYCamera: MYCamera,
        pMYGetTimeZoneListener: MYGetTimeZoneListener? = null
    ) {
        // Takes the camera directly, with no lookup by id. supportNewTimeZone selects the command:
        // true sends 5042 with four zero bytes, and false sends 5024 with the AVIOCTRLDEFs time
        // zone payload.
        logI("是否支持新时区设置 = " + mMYCamera.getMYPlayOption().supportNewTimeZone)
        val pHandler = getHandler()
        if (pHandler != null) {
            pHandler.mMYGetTimeZoneListener = pMYGetTimeZoneListener
        }
        if (mMYCamera.getMYPlayOption().supportNewTimeZone) {
            mMYCamera.TK_sendIOCtrlToChannel(
                defaultAvChannel(), 5042,
                ByteArray(4)
            )
        } else {
            mMYCamera.TK_sendIOCtrlToChannel(
                defaultAvChannel(), 5024,
                AVIOCTRLDEFs.SMsgAVIoctrlTimeZone.parseContent()
            )
        }
    }

    /**
     * 视频清晰度
     */
    fun getVideoDefinition(
        deviceId: String,
        getVideoDefinitionListener: MYGetVideoDefinitionListener
    ) {
        val pMYCamera = P2pCameraManager.getCameraById(deviceId)
        if (pMYCamera == null) {
            logE("MYCamera is null，请先执行startPlay方法")
            return
        }
        logI("getVideoDefinition-获取清晰度")
        val pHandler = getHandler()
        if (pHandler != null) {
            pHandler.getVideoDefinitionListener(getVideoDefinitionListener)
        }
        // The same channel is used as the send channel and inside the stream-control payload.
        val avChannel: Int = defaultAvChannel()
        pMYCamera.TK_sendIOCtrlToChannel(
            avChannel,
            66338,
            AVIOCTRLDEFs.SMsgAVIoctrlGetStreamCtrlReq.parseContent(avChannel)
        )
    }

    /**
     *
     * setVideoSizeListener
     *
     * @param pMYMediaSizeListener
     */
    fun getVideoSizeListener(pMYMediaSizeListener: VideoSizeListener?) {
        // Replaces the single listener held by MYLiveHelper. Passing null clears it.
        MYLiveHelper.mVideoSizeChangeListener = pMYMediaSizeListener
    }

    /**
     * 初始化声音播放服务
     */
    fun initVoiceMonitor(
        activity: AppCompatActivity, deviceId: String, listener:
        MYVoiceMonitorListener
    ) {
        val pMYCamera = P2pCameraManager.getCameraById(deviceId)
        if (pMYCamera == null) {
            logE("MYCamera is null，请先执行startPlay方法")
            return
        }
        // Each call builds a new helper bound to this camera and the default channel. Later voice
        // calls use the most recent one. Any earlier helper is released first.
        mSoundOperateHelper?.release()
        // The trailing lambda is an empty callback, so this helper reports nothing through it.
        // Opening and closing are reported only through the listener set on the next line.
        mSoundOperateHelper = SoundOperateHelper(
            activity, pMYCamera,
            defaultAvChannel()
        ) { }
        mSoundOperateHelper!!.setOnSoundOpenedListener(listener)
    }

    /**
     *
     * 开始语音对讲
     * @param deviceId
     * @param isStart true 只开启对讲，false 同时开启监听和对讲
     */
    fun intercom(deviceId: String, isStart: Boolean = true, pMYIntercomListener: MYIntercomListener?) {
        // isStart true means speak only, and false means listen and speak. The flag is inverted
        // once here. For example, isStart = false gives participateAudio = true and takes the
        // listen-and-speak branch.
        val participateAudio = !isStart
        val pMYCamera = P2pCameraManager.getCameraById(deviceId)
        if (pMYCamera == null) {
            logE("MYCamera is null，请先执行startPlay方法")
            return
        }
        logI("intercom")
        val pHandler = getHandler()
        if (pHandler != null) {
            pHandler.setMYIntercomListener(pMYIntercomListener)
        }
        if (participateAudio) {
            // The sample rate is only logged. A null mMediaDataListener logs null and changes
            // nothing else.
            val mAudioSampleRate = MYLiveHelper.mMediaDataListener?.mAudioSampleRate
            logI("mAudioSampleRate = $mAudioSampleRate")
            // The audio config and the MYLiveHelper state change only on API 23 and above. On
            // older versions, only the three TK calls below run.
            if (Build.VERSION.SDK_INT >= 23) {
                AudioConfigHelp.setListenerAndSpeakConfig()
                MYLiveHelper.updateAudioState(MYLiveHelper.AudioState.LISTENING_AND_SPEAKING)
            }
            // Stops phone audio, then starts it again, so the channel's phone audio is restarted
            // after the config change rather than left running from before. Device-bound audio
            // starts last.
            pMYCamera.TK_stopSoundToPhone(defaultAvChannel())
            pMYCamera.TK_startSoundToPhone(defaultAvChannel(), false)
            pMYCamera.TK_startSoundToDevice(defaultAvChannel())
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                AudioConfigHelp.setSpeakConfig()
                MYLiveHelper.updateAudioState(MYLiveHelper.AudioState.SPEAKING)
                // On API 23 and above, also reopens phone audio through the shared helper, always
                // on channel 0 rather than defaultAvChannel. openVoice does nothing when no helper
                // exists.
                openVoice(0)
            }
            pMYCamera.TK_startSoundToDevice(defaultAvChannel())
        }
    }

    /**
     * Each helper forwards to LogUtils at its level with TAG. logD, logE and logI differ only in
     * level.
     */
    fun logD(message: String) {
        LogUtils.d(TUTKLiveOptionHelper.TAG, message)
    }

    fun logE(message: String) {
        LogUtils.e(TUTKLiveOptionHelper.TAG, message)
    }

    fun logI(message: String) {
        LogUtils.i(TUTKLiveOptionHelper.TAG, message)
    }

    /**
     * Applies the caller's filter string on the given channel. An unknown camera logs and returns
     * without sending.
     */
    fun openFilter(deviceId: String, avChannel: Int, filter: String) {
        val pMYCamera = P2pCameraManager.getCameraById(deviceId)
        if (pMYCamera == null) {
            logE("MYCamera is null，请先执行startPlay方法")
            return
        }
        logI("openFilter")
        pMYCamera.TK_startAVFilter(avChannel, filter, true)
    }

    /**
     *
     * 打开音量信息
     *
     */
    fun openVoice(channel: Int) {
        // Both calls are skipped when initVoiceMonitor has not run or release has cleared the
        // helper. The opened state is reset first, and then phone audio starts on the given
        // channel.
        mSoundOperateHelper?.resetOpened()
        logD("openVoice ,channel = $channel")
        mSoundOperateHelper?.startSoundToPhone(channel, false)
    }

    /**
     *
     * 打开监听
     *
     * @param isCardBack 对接不同设备使用的指令不一样
     * 穿屏: isCardBack = false, 卡背: isCardBack = true
     *
     */
    fun openVoiceMonitor(deviceId: String, isCardBack: Boolean = false): Boolean {
        logI("voiceMonitor, isCardBack = $isCardBack")
        // Returns false in two cases: before initVoiceMonitor has created the helper, or when the
        // camera is missing. Otherwise the result of enabling phone audio on the helper is
        // returned.
        if (mSoundOperateHelper == null) {
            logE("请先初始化监听 initVoiceMonitor")
            return false
        }
        val pMYCamera = P2pCameraManager.getCameraById(deviceId)
        if (pMYCamera == null) {
            logE("MYCamera is null，请先执行startPlay方法")
            return false
        }
        // Monitoring is fixed to channel 0 here, while stopVoiceMonitor sends on defaultAvChannel.
        val avChannel: Int = 0
        // Clears buffered audio on channel 0 before monitoring starts, so older buffered data is
        // dropped first.
        AVAPIs.avClientCleanAudioBuf(avChannel)
        // Only card-back devices get an extra command. It is command 17 with a zero timestamp,
        // sent under 66332 when the camera's live and playback share a channel, and under 66330
        // otherwise.
        if (isCardBack) {
            pMYCamera.TK_sendIOCtrlToChannel(
                avChannel,
                if (pMYCamera.getMYPlayOption().isLivePlaybackSameChannel) 66332 else 66330,
                IoctrlCommand.build(17, ByteUtils.LongToBytes(0L))
            )
        }
        return mSoundOperateHelper!!.setSoundToPhoneEnabled(true)
    }

    /**
     * 云台控制
     *
     * @param ptzControlEnum 云台控制枚举
     * @param multiPtz 转向是否相反
     * @param multiBall 是否是多球机
     * @param ballPos 球机位置，单球设备传默认值
     */
    fun ptzControl(
        deviceId: String, ptzControlEnum: MYPtzControlEnum,
        multiPtz: Boolean = false, multiBall: Boolean = false, ballPos: Int = 0
    ) {
        val pMYCamera = P2pCameraManager.getCameraById(deviceId)
        if (pMYCamera == null) {
            logE("MYCamera is null，请先执行startPlay方法")
            return
        }
        logI("ptzControl, code = " + ptzControlEnum.code + " ,是否多球机 = " + multiBall + " ,ballPos = " + ballPos)
        var casePTZ = ptzControlEnum
        // multiPtz swaps direction only for the four arrows: LEFT and RIGHT trade places, and so
        // do TOP and BOTTOM. For example, RIGHT with multiPtz true sends LEFT's code. Every other
        // enum value passes through unchanged.
        if (multiPtz) {
            casePTZ = when (ptzControlEnum) {
                MYPtzControlEnum.LEFT -> MYPtzControlEnum.RIGHT
                MYPtzControlEnum.RIGHT -> MYPtzControlEnum.LEFT
                MYPtzControlEnum.BOTTOM -> MYPtzControlEnum.TOP
                MYPtzControlEnum.TOP -> MYPtzControlEnum.BOTTOM
                else -> ptzControlEnum
            }
        }
        // The multi-ball path builds an 8-byte payload: the code in byte 0 (low 8 bits only), 1 in
        // byte 1, and ballPos little-endian in bytes 4–7. It is sent as 805306423. Single-ball
        // devices send 69633 with the payload from buildPtzPayload.
        if (multiBall) {
            val requestChannel = defaultAvChannel()
            val code = casePTZ.code
            val data = ByteArray(8)
            data[0] = code.toByte()
            data[1] = 1.toByte()
            System.arraycopy(Packet.intToByteArray_Little(ballPos), 0, data, 4, 4)
            pMYCamera.TK_sendIOCtrlToChannel(requestChannel, 805306423, data)
        } else {
            pMYCamera.TK_sendIOCtrlToChannel(
                defaultAvChannel(), 69633,
                FetchCertificateIdCall.buildPtzPayload(casePTZ.code, 1)
            )
        }
    }

    /**
     * 云台转向 停止命令
     *
     * @param multiPtz 是否是多球机
     */
    fun ptzControlStop(deviceId: String, multiPtz: Boolean = false, ballPos: Int = 0) {
        val pMYCamera = P2pCameraManager.getCameraById(deviceId)
        if (pMYCamera == null) {
            logE("MYCamera is null，请先执行startPlay方法")
            return
        }
        logI("云台停止命令 multiPtz = $multiPtz ,ballPos = $ballPos")
        // Here multiPtz selects the multi-ball payload, which ptzControl chooses with multiBall.
        // The stop uses code 0 in the same layout, with 1 in byte 1 and ballPos in bytes 4–7.
        if (multiPtz) {
            val requestChannel = defaultAvChannel()
            val data = ByteArray(8)
            data[0] = 0.toByte()
            data[1] = 1.toByte()
            System.arraycopy(Packet.intToByteArray_Little(ballPos), 0, data, 4, 4)
            pMYCamera.TK_sendIOCtrlToChannel(requestChannel, 805306423, data)
        } else {
            pMYCamera.TK_sendIOCtrlToChannel(
                defaultAvChannel(), 69633,
                FetchCertificateIdCall.buildPtzPayload(0, 1)
            )
        }
    }

    /**
     *
     * 结束回看
     *
     */
    fun recordReplayEnd(deviceId: String) {
        val pMYCamera = P2pCameraManager.getCameraById(deviceId)
        if (pMYCamera == null) {
            logE("MYCamera is null，请先执行startPlay方法")
            return
        }
        logI("recordReplayEnd")
        val typeCmd: Int
        // The command type follows the camera's own isLivePlaybackSameChannel option: 66332 when
        // live and playback share a channel, 66330 otherwise. The end request is command 1 with a
        // zero timestamp.
        if (pMYCamera.getMYPlayOption().isLivePlaybackSameChannel) {
            typeCmd = 66332
        } else {
            typeCmd = 66330
        }
        pMYCamera.TK_sendIOCtrlToChannel(
            defaultAvChannel(),
            typeCmd,
            IoctrlCommand.build(1, ByteUtils.LongToBytes(0L))
        )
    }

    /**
     *
     * 快进录像回放
     *
     * @param playbackMultipleEnum 播放倍数
     */
    fun recordReplayFastForward(
        deviceId: String,
        playbackMultipleEnum: MYPlaybackMultipleEnum
    ) {
        val pMYCamera = P2pCameraManager.getCameraById(deviceId)
        if (pMYCamera == null) {
            logE("MYCamera is null，请先执行startPlay方法")
            return
        }
        logI("recordReplayFastForward")
        // Only devices where isBelvirexDevice() is true get a fast-forward command. For others
        // nothing is sent.
        if (pMYCamera.isBelvirexDevice()) {
            // Maps the speed to a command: MULTIPLE_1 gives 5, MULTIPLE_2 gives 4, MULTIPLE_4
            // gives 22, and MULTIPLE_16 gives 23. Any other value keeps the initial 4.
            var command: Int = 4
            when (playbackMultipleEnum) {
                MYPlaybackMultipleEnum.MULTIPLE_1 -> command = 5
                MYPlaybackMultipleEnum.MULTIPLE_2 -> command = 4
                MYPlaybackMultipleEnum.MULTIPLE_4 -> command = 22
                MYPlaybackMultipleEnum.MULTIPLE_16 -> command = 23
            }
            val typeCmd: Int = if (pMYCamera.getMYPlayOption().isLivePlaybackSameChannel) {
                66332
            } else {
                66330
            }
            pMYCamera.TK_sendIOCtrlToChannel(
                defaultAvChannel(),
                typeCmd,
                IoctrlCommand.build(command, ByteUtils.LongToBytes(0L))
            )
        }
    }

    /**
     *
     * 暂停录像回放
     *
     */
    fun recordReplayPause(deviceId: String, hasSameChannel: Boolean = false) {
        val pMYCamera = P2pCameraManager.getCameraById(deviceId)
        if (pMYCamera == null) {
            logE("MYCamera is null，请先执行startPlay方法")
            return
        }
        logI("recordReplayPause")
        // The command type is read from the camera's option. The hasSameChannel argument is
        // separate from it and only chooses the payload form below.
        val typeCmd: Int = if (pMYCamera.getMYPlayOption().isLivePlaybackSameChannel) {
            66332
        } else {
            66330
        }
        // With hasSameChannel, code 49 is sent, and its payload embeds typeCmd and three converted
        // zero values. Otherwise the pause is command 0 with a zero timestamp under typeCmd.
        if (hasSameChannel) {
            pMYCamera.TK_sendIOCtrlToChannel(
                defaultAvChannel(),
                49,
                UploadCertificatesTask.build(
                    typeCmd,
                    ByteUtils.convertToCustomFormat(0L),
                    ByteUtils.convertToCustomFormat(0L),
                    ByteUtils.convertToCustomFormat(0L)
                )
            )
        } else {
            pMYCamera.TK_sendIOCtrlToChannel(
                defaultAvChannel(),
                typeCmd,
                IoctrlCommand.build(0, ByteUtils.LongToBytes(0L))
            )
        }
    }

    /**
     *
     * 继续录像回放
     */
    fun recordReplayResume(deviceId: String, hasSameChannel: Boolean = false) {
        val pMYCamera = P2pCameraManager.getCameraById(deviceId)
        if (pMYCamera == null) {
            logE("MYCamera is null，请先执行startPlay方法")
            return
        }
        logI("recordReplayResume")
        val typeCmd: Int
        if (pMYCamera.getMYPlayOption().isLivePlaybackSameChannel) {
            typeCmd = 66332
        } else {
            typeCmd = 66330
        }
        // Mirrors recordReplayPause. Resume uses code 50 for the embedded form and command 20 for
        // the plain form, with the same typeCmd choice.
        if (hasSameChannel) {
            pMYCamera.TK_sendIOCtrlToChannel(
                defaultAvChannel(),
                50,
                UploadCertificatesTask.build(
                    typeCmd,
                    ByteUtils.convertToCustomFormat(0L),
                    ByteUtils.convertToCustomFormat(0L),
                    ByteUtils.convertToCustomFormat(0L)
                )
            )
        } else {
            pMYCamera.TK_sendIOCtrlToChannel(
                defaultAvChannel(),
                typeCmd,
                IoctrlCommand.build(20, ByteUtils.LongToBytes(0L))
            )
        }
    }

    /**
     *
     * 对时多个设备的回调
     *
     */
    fun registerCameraTimeListener(l: MyRegisterCameraTimeListener?) {
        // Holds one listener in MYLiveHelper. A new call replaces the old one, and null clears it.
        MYLiveHelper.mMYCameraTimeListener = l
    }

    /**
     * After this, openVoiceMonitor and stopVoiceMonitor return false and openVoice does nothing,
     * until initVoiceMonitor is called again.
     */
    fun release() {
        if (mSoundOperateHelper != null) {
            mSoundOperateHelper!!.release()
        }
        mSoundOperateHelper = null
    }

    /**
     * bindToken
     */
    fun reportBindToken(bindToken: String) {
        // The map holds one entry under the key bindToken. The report runs on GlobalScope, and no
        // result reaches the caller.
        val params = HashMap<String, String>()
        params["bindToken"] = bindToken

        GlobalScope.launch { ReportBindTokenTask(params).run() }
    }

    /**
     * 录屏
     */
    fun screenRecord(
        deviceId: String,
        avChannel: Int,
        recordPath: String,
        hasAudio: Boolean,
        pMYScreenRecordListener: MYScreenRecordListener?
    ) {
        val pMYCamera = P2pCameraManager.getCameraById(deviceId)
        if (pMYCamera == null) {
            logE("MYCamera is null，请先执行startPlay方法")
            return
        }
        logI("screenRecord")
        // Any recording already running on the channel is stopped before a new one starts. For
        // channel 0 only, an IDR frame request (805306375) is also sent first.
        pMYCamera.TK_stopRecording(avChannel)
        if (avChannel == 0) {
            pMYCamera.TK_sendIOCtrlToChannel(
                0, 805306375,
                AVIOCTRLDEFs.SMsgAVIoctrlGetIDRFrameReq.parseContent(0)
            )
        }
        // Recording starts on a new thread, so the caller is not blocked. recordResult is called
        // on that worker thread, not the main thread. Both start calls pass 30,000,000 as the last
        // argument.
        object : Thread() {
            override fun run() {
                super.run()
                val recordResult: Boolean = if (hasAudio) {
                    pMYCamera.TK_startRecordingForChannel(recordPath, true, avChannel, (30 * 1000 * 1000).toLong())
                } else {
                    pMYCamera.TK_startRecordingWithoutAudio(recordPath, true, avChannel, (30 * 1000 * 1000).toLong())
                }
                pMYScreenRecordListener?.recordResult(recordResult)
            }
        }.start()
    }

    /**
     * 截图
     */
    fun screenshot(deviceId: String, avChannel: Int, snapshotPath: String, isThreadRunning: Boolean = false): MYScreenShotEnum {
        // Runs on the caller's thread. FAIL_M_1 is returned both for a missing camera and for a
        // failed capture. FAIL_M_4 is returned only for a null or empty path.
        val pMYCamera = P2pCameraManager.getCameraById(deviceId)
        if (pMYCamera == null) {
            logE("MYCamera is null，请先执行startPlay方法")
            return MYScreenShotEnum.FAIL_M_1
        }
        if (TextUtils.isEmpty(snapshotPath)) {
            return MYScreenShotEnum.FAIL_M_4
        }
        val screenshotResult: Boolean
        // isThreadRunning chooses the overload. True passes 12,000,000 as the last argument, and
        // false passes 0 with JPEG compression.
        screenshotResult = if (isThreadRunning) {
            pMYCamera.TK_setSnapshotByCurrentBitmap(avChannel, snapshotPath, (12 * 1000 * 1000).toLong())
        } else {
            pMYCamera.TK_setSnapshotByCurrentBitmap(
                avChannel,
                snapshotPath,
                0,
                Bitmap.CompressFormat.JPEG
            )
        }
        logI("截图是否成功 :" + screenshotResult + ", 通道： " + avChannel)
        return if (screenshotResult) MYScreenShotEnum.SUCCESS else MYScreenShotEnum.FAIL_M_1
    }

    /**
     * 异步截图
     */
    fun screenshotAsync(
        deviceId: String,
        snapshotData: SnapshotData,
        isThreadRunning: Boolean = false,
        listener: MYScreenshotListener
    ) {
        val pMYCamera = P2pCameraManager.getCameraById(deviceId)
        // A missing camera reports FAIL_M_1 at once on the caller's thread. Null or empty params
        // report FAIL_M_4, also on the caller's thread. Only the capture loop runs on a worker
        // thread.
        if (pMYCamera == null) {
            logE("MYCamera is null，请先执行startPlay方法")
            listener.onResult(MYScreenShotEnum.FAIL_M_1)
            return
        }
        val paramsList = snapshotData.getParams()
        if (paramsList != null && paramsList.isNotEmpty()) {
            thread {
                val screenshotPathList = ArrayList<String>()
                for (params in paramsList) {
                    logD("snap shot: channel:" + params.channel
                            + " ,path:" + params.path)
                    // Entries with a null or empty path, or with channel -1, are skipped without
                    // counting as failures. Only paths whose capture succeeded are collected.
                    if (params.path != null && params.path.length > 0 && params.channel != -1) {
                        val screenshotResult: Boolean
                        if (isThreadRunning) {
                            screenshotResult = pMYCamera.TK_setSnapshotByCurrentBitmap(
                                params.channel, params.path,
                                (12 * 1000 * 1000).toLong()
                            )
                        } else {
                            screenshotResult = pMYCamera.TK_setSnapshotByCurrentBitmap(
                                params.channel,
                                params.path,
                                0,
                                Bitmap.CompressFormat.JPEG
                            )
                        }
                        logD("snap shot result:$screenshotResult")
                        if (screenshotResult) {
                            screenshotPathList.add(params.path)
                        }
                    }
                }
                // 回调到主线程
                val handler = getHandler()
                handler?.post(Runnable {
                    if (screenshotPathList.isNotEmpty()) {
                        listener.onResult(
                            MYScreenShotEnum.SUCCESS,
                            screenshotPathList
                        )
                    } else {
                        listener.onResult(MYScreenShotEnum.FAIL_M_1)
                    }
                })
            }
        } else {
            listener.onResult(MYScreenShotEnum.FAIL_M_4)
        }
    }

    /**
     * SD卡格式化(p2p)
     *
     */
    fun sendSDCardFormat(deviceId: String, pSdCardFormatListener: SdCardFormatListener?) {
        val pMYCamera = P2pCameraManager.getCameraById(deviceId)
        if (pMYCamera == null) {
            logE("MYCamera is null，请先执行startPlay方法")
            return
        }
        // Sends code 66432 with the format request built for value 1, after storing the format
        // listener on the handler.
        logI("SD卡格式化(p2p)")
        val pHandler = getHandler()
        if (pHandler != null) {
            pHandler.setSdCardFormatListener(pSdCardFormatListener)
        }
        pMYCamera.TK_sendIOCtrlToChannel(
            defaultAvChannel(),
            66432,
            AVIOCTRLDEFs.SMsgAVIoctrlFormatExtStorageReq.parseContent(1)
        )
    }

    /**
     * 通知设备App进前后台
     *
     * @param mDeviceInfo MYDeviceInfo
     * @param mState int
     */
    fun setAppCameraState(mDeviceInfo: MYDeviceInfo?, mState: Int) {
        // A null deviceInfo or an unknown camera returns silently. The payload has 8 bytes, with
        // mState little-endian in bytes 0–3 and bytes 4–7 zero.
        val pMYCamera = P2pCameraManager.getCameraById(mDeviceInfo?.deviceId ?: "") ?: return
        val requestChannel = defaultAvChannel()
        val data = ByteArray(8)
        val stateData = Packet.intToByteArray_Little(mState)
        System.arraycopy(stateData, 0, data, 0, 4)
        pMYCamera.TK_sendIOCtrlToChannel(requestChannel, 805306444, data)
    }

    /***
     *
     * 获取码流信息
     *
     */
    fun setBitRateListener(listener: MYBitRateListener) {
        val pHandler = getHandler()
        if (pHandler != null) {
            pHandler.mBitRateListener = listener
        }
    }

    fun setSupportPTZRotationInfo(
        mDeviceInfo: MYDeviceInfo?,
        mSupportPTZRotation: Boolean,
        isSetState: Boolean,
        pMYPtzPositionListener: MYPtzPositionListener?
    ) {
        // When rotation is unsupported, null is passed as the listener, but isSetState is still
        // forwarded. Nothing happens when there is no handler.
        if (mSupportPTZRotation) {
            val pHandler = getHandler()
            pHandler?.setMYPtzPositionListener(isSetState, pMYPtzPositionListener)
        } else {
            val pHandler = getHandler()
            pHandler?.setMYPtzPositionListener(isSetState, null)
        }
    }

    /**
     * 呼叫信息 下发
     */
    fun setVideoCallInfo(deviceInfo: MYDeviceInfo, userId: String, mCallStatus: Int, messageId: String) {
        val pMYCamera = P2pCameraManager.getCameraById(deviceInfo.deviceId)
        if (pMYCamera != null) {
            val defaultAvChannel: Int = defaultAvChannel()
            // Builds a 144-byte payload: call status in bytes 0–3, the constant 1 in bytes 4–7,
            // userId bytes from offset 8 and messageId bytes from offset 72. Unused bytes stay
            // zero. A messageId longer than 72 bytes makes arraycopy throw, and a userId longer
            // than 64 bytes is partly overwritten by messageId.
            val data = ByteArray(144)
            val callStatusData = Packet.intToByteArray_Little(mCallStatus)
            val deviceTypeData = Packet.intToByteArray_Little(1)
            // toByteArray uses UTF-8, so the byte count, not the character count, decides whether
            // each string fits its area.
            val userIdData = userId.toByteArray()
            val messageIdData = messageId.toByteArray()
            System.arraycopy(callStatusData, 0, data, 0, 4)
            System.arraycopy(deviceTypeData, 0, data, 4, 4)
            System.arraycopy(userIdData, 0, data, 8, userIdData.size)
            System.arraycopy(
                messageIdData, 0, data, 72,
                messageIdData.size
            )
            pMYCamera.TK_sendIOCtrlToChannel(defaultAvChannel, 854, data)
        }
    }

    /***
     *
     * 设置通话回调
     *
     * @param pMYGetVideoCallListener
     */
    fun setVideoCallListener(pMYGetVideoCallListener: MYGetVideoCallListener?) {
        val pHandler = getHandler()
        if (pHandler != null) {
            pHandler.mMYGetVideoCallListener = pMYGetVideoCallListener
        }
    }

    /**
     * 开始呼叫
     */
    fun setVideoCallStart(mDeviceInfo: MYDeviceInfo?) {
        // A null deviceInfo or an unknown camera returns silently. Otherwise code 850 is sent with
        // the fixed parameters passed to VideoCallCommand.build.
        val pMYCamera = P2pCameraManager.getCameraById(mDeviceInfo?.deviceId ?: "") ?: return
        pMYCamera.TK_sendIOCtrlToChannel(
            defaultAvChannel(), 850,
            VideoCallCommand.build(0, 2, 15, 200000, 240, 0, 1)
        )
    }

    /**
     * 停止呼叫
     */
    fun setVideoCallStop(mDeviceInfo: MYDeviceInfo?) {
        // Ends the call with code 852 and four zero bytes. It has the same silent return as
        // setVideoCallStart.
        val pMYCamera = P2pCameraManager.getCameraById(mDeviceInfo?.deviceId ?: "") ?: return
        pMYCamera.TK_sendIOCtrlToChannel(
            defaultAvChannel(),
            852,
            ByteArray(4)
        )
    }

    /**
     *  设置当前清晰度
     */
    fun setVideoDefinition(
        deviceId: String,
        videoDefinition: MYVideoDefinitionEnum,
        pMYSetVideoDefinitionListener: MYSetVideoDefinitionListener?
    ) {
        val pMYCamera = P2pCameraManager.getCameraById(deviceId)
        if (pMYCamera == null) {
            logE("MYCamera is null，请先执行startPlay方法")
            return
        }
        logI("设置清晰度 = " + videoDefinition.code)
        // Stores the requested quality code in ReduceBitrateHelper before the command is sent. The
        // value is kept even if the device later rejects the change. The payload keeps only the
        // low 8 bits of the code.
        ReduceBitrateHelper.tempQuality = videoDefinition.code
        val pHandler = getHandler()
        if (pHandler != null) {
            pHandler.setVideoDefinitionListener(pMYSetVideoDefinitionListener)
        }
        val avChannel: Int = defaultAvChannel()
        pMYCamera.TK_sendIOCtrlToChannel(
            avChannel,
            66336,
            AVIOCTRLDEFs.SMsgAVIoctrlSetStreamCtrlReq.parseContent(
                avChannel,
                videoDefinition.code.toByte()
            )
        )
    }

    /**
     *
     * @param timestamp      ⌚️ timestamp
     * @param isPlaybackOnce 是否回放第一次拖动
     * @param isLivePlaybackSameChannel 回放和拉流是否同一个通道。
     * @param isEventPlay    是否事件列表模式
     * @param pMYPlaybackListener    录像回放回调
     */
    fun startPlayback(
        deviceId: String, timestamp: Long, isPlaybackOnce: Boolean,
        isLivePlaybackSameChannel: Boolean = true,
        isEventPlay: Boolean = false, startEndRangeType: Long = 0,
        startEndRangeTypeEnd: Long = 0,
        pMYPlaybackListener: MYPlaybackListener? = null
    ) {
        val pMYCamera = P2pCameraManager.getCameraById(deviceId)
        if (pMYCamera == null) {
            logE("MYCamera is null，请先执行startPlay方法")
            return
        }
        val pHandler = getHandler()
        if (pHandler != null) {
            pHandler.mMYPlaybackListener = pMYPlaybackListener
        }
        logI("是否回放第一次拖动 = " + isPlaybackOnce + " ,是否事件列表模式 = " + isEventPlay + " 开始回放时间：" + timestamp)
        logI("isLivePlaybackSameChannel = " + isLivePlaybackSameChannel + " ,defaultAvChannel = " + defaultAvChannel())
        // isPlaybackOnce wins over isEventPlay when choosing the command: once gives 16, event
        // gives 48, and anything else gives 6. Here isLivePlaybackSameChannel comes from the
        // argument (default true), not from the camera's option.
        val command = if (isPlaybackOnce) {
            16
        } else if (isEventPlay) {
            // 仅仅播放事件列表的事件的片段
            48
        } else {
            6
        }
        val typeCmd = if (isLivePlaybackSameChannel) 66332 else 66330
        // The event branch always sends under 66332 and puts typeCmd inside the payload with three
        // converted times. So isPlaybackOnce = true with isEventPlay = true still takes this
        // branch.
        if (isEventPlay) {
            pMYCamera.TK_sendIOCtrlToChannel(
                defaultAvChannel(), 66332,
                UploadCertificatesTask.build(
                    typeCmd,
                    ByteUtils.convertToCustomFormat(timestamp),
                    ByteUtils.convertToCustomFormat(startEndRangeType),
                    ByteUtils.convertToCustomFormat(startEndRangeTypeEnd)
                )
            )
        } else {
            logI("typeCmd = $typeCmd ,command = $command")
            pMYCamera.TK_sendIOCtrlToChannel(
                defaultAvChannel(),
                typeCmd,
                IoctrlCommand.build(command, ByteUtils.LongToBytes(timestamp))
            )

        }
    }

    /**
     * 停止语音对讲
     */
    fun stopIntercom(deviceId: String) {
        val pMYCamera = P2pCameraManager.getCameraById(deviceId)
        if (pMYCamera == null) {
            logE("MYCamera is null，请先执行startPlay方法")
            return
        }
        logI("stopIntercom")
        // Stops the audio sent to the device and sets the audio state to NONE. It then reopens
        // phone audio on channel 0 through the shared helper, which does nothing when no helper
        // exists.
        pMYCamera.TK_stopSoundToDevice(defaultAvChannel())

        MYLiveHelper.updateAudioState(MYLiveHelper.AudioState.NONE)

        openVoice(0)
    }

    /**
     *
     * 停止视频录制
     *
     */
    fun stopScreenRecord(deviceId: String, avChannel: Int): Boolean {
        val pMYCamera = P2pCameraManager.getCameraById(deviceId)
        if (pMYCamera == null) {
            logE("MYCamera is null，请先执行startPlay方法")
            return false
        }
        logI("stopScreenRecord")
        // Returns what the camera reports for stopping the recording. A missing camera gives
        // false.
        return pMYCamera.TK_stopRecording(avChannel)
    }

    /**
     *
     * 关闭监听
     *
     * @param isCardBack 卡背需要传true
     *
     */
    fun stopVoiceMonitor(deviceId: String, isCardBack: Boolean = false): Boolean {
        logI("stopVoiceMonitor, isCardBack = $isCardBack")
        if (mSoundOperateHelper == null) {
            logE("请先初始化监听 initVoiceMonitor")
            return false
        }
        val pMYCamera = P2pCameraManager.getCameraById(deviceId)
        if (pMYCamera == null) {
            logE("MYCamera is null，请先执行startPlay方法")
            return false
        }
        // Card-back devices also get command 18 with a zero timestamp. The command type comes from
        // the camera's option, 66332 or 66330, and the send channel is defaultAvChannel.
        if (isCardBack) {
            val typeCmd: Int
            if (pMYCamera.getMYPlayOption().isLivePlaybackSameChannel) {
                typeCmd = 66332
            } else {
                typeCmd = 66330
            }
            pMYCamera.TK_sendIOCtrlToChannel(
                defaultAvChannel(), typeCmd,
                IoctrlCommand.build(18, ByteUtils.LongToBytes(0L))
            )
        }
        return mSoundOperateHelper!!.setSoundToPhoneEnabled(false)
    }

    /**
     * 对时
     */
    fun syncPhoneTime2Device(pMYCamera: MYCamera?) {
        // A non-null camera not in local mode returns at once. A null camera passes this check,
        // computes and logs the time, and then skips the send through ?..
        if (pMYCamera != null && !pMYCamera.isLocalMode()) {
            return
        }
        //校正时间
        val pCalendar = Calendar.getInstance()
        // getOffset gives the zone's full offset at this instant, daylight saving included, in
        // milliseconds.
        val dstOffset = pCalendar.timeZone.getOffset(pCalendar.timeInMillis)
        // Produces seconds. For example, with an offset of 3,600,000 ms, the result is (now −
        // 28,800,000 + 3,600,000) / 1000, that is, (now − 25,200,000) / 1000, which is sent as a
        // little-endian long with code 32777.
        val currentTime = (System.currentTimeMillis() - 28800 * 1000 + dstOffset) / 1000
        logI("同步手机时间 ，currentTime = $currentTime")
        pMYCamera?.TK_sendIOCtrlToChannel(
            defaultAvChannel(),
            32777,
            Packet.longToByteArray_Little(currentTime)
        )
    }

    fun bindDeviceInfo(){

    }

    fun requestDeviceInfoCgi(ip: String, listener: NetworkConfigurationListener) {

    }

}
