package com.belvirex.jp2p.camera

import com.belvirex.jp2p.bean.RtcVideoFrame

/**
 * RTC 视频帧接收
 */
interface FrameReceiver {
    //设备发来的某一路视频帧
    fun onReceiveFrame(streamId: Int, frame: RtcVideoFrame?)

    //手机摄像头采集的视频帧
    fun onCaptureFrame(frame: RtcVideoFrame?)
}
