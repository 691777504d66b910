/*
 * Lists the callbacks a camera connection delivers to its owner: camera, speaker and microphone
 * discovery, NAT types, transfer start, end and mode, stats, command replies, recordings and
 * snapshots. Implementers must provide every method; SimpleRtcCameraEventListener supplies empty
 * ones.
 */
package com.belvirex.jp2p.camera

import com.belvirex.jp2p.bean.RtcStatReport

/**
 * RTC 连接事件
 */
interface RtcCameraEventListener {
    fun onCameraFind(code: Int, uid: String?, ip: String?, port: Int, natType: Int, flag: Int)

    fun onClientNatType(natType: Int)

    fun onDeviceNatType(natType: Int)

    //连接或传输出错
    fun onError(code: Int, message: String?)

    fun onMicrophoneFind(code: Int, uid: String?, ip: String?)

    //设备发来的命令回复
    fun onReceiveUserData(type: Int, data: ByteArray?)

    //本地录像结束, path 为录像文件
    fun onRecordingClose(code: Int, path: String?)

    //截图完成
    fun onSnipVideoFrame(code: Int, data: String?, isLocal: Boolean)

    fun onSpeakerFind(code: Int, uid: String?, ip: String?)

    fun onStatReport(report: RtcStatReport?)

    fun onTransModeChange(mode: Int)

    //开始传输, numOfStreams 为视频路数
    fun onTransmitBegin(numOfStreams: Int)

    fun onTransmitEnd()
}
