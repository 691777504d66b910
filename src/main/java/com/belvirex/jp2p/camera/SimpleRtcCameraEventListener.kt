/*
 * Gives every RtcCameraEventListener callback an empty body, so a subclass overrides only the
 * events it cares about and the others are dropped. The class is open and has no abstract members,
 * so it can also be created directly as a listener that ignores everything.
 */
package com.belvirex.jp2p.camera

import com.belvirex.jp2p.bean.RtcStatReport

/**
 * RtcCameraEventListener 的空实现, 使用者只覆盖关心的事件
 */
open class SimpleRtcCameraEventListener : RtcCameraEventListener {
    override fun onCameraFind(code: Int, uid: String?, ip: String?, port: Int, natType: Int, flag: Int) {}

    override fun onClientNatType(natType: Int) {}

    override fun onDeviceNatType(natType: Int) {}

    override fun onError(code: Int, message: String?) {}

    override fun onMicrophoneFind(code: Int, uid: String?, ip: String?) {}

    override fun onReceiveUserData(type: Int, userData: ByteArray?) {}

    override fun onRecordingClose(type: Int, filePath: String?) {}

    override fun onSnipVideoFrame(code: Int, data: String?, isLocal: Boolean) {}

    override fun onSpeakerFind(code: Int, uid: String?, ip: String?) {}

    override fun onStatReport(report: RtcStatReport?) {}

    override fun onTransModeChange(mode: Int) {}

    override fun onTransmitBegin(type: Int) {}

    override fun onTransmitEnd() {}
}
