/*
 * Takes media callbacks from the TUTK camera layer and passes them on to other parts of the app.
 * The audio sample rate picks which playback mode the shared sound helper starts. Decoded video
 * buffers, video sizes and decode results go to optional listeners, and a timestamp read from each
 * received frame header is pushed to another listener. Bitrate statistics are posted to the
 * handler and sent to the reporter. The listeners are public nullable fields that can be replaced
 * at any time and are checked on every callback, so a listener that is not set is simply skipped,
 * and mAudioSampleRate is the only state kept between callbacks.
 */
package com.belvirex.androidmysdk.live.listener

import android.os.Bundle
import android.os.Message
import com.belvirex.androidmysdk.live.bean.MYDeviceTypeEnum
import com.belvirex.androidmysdk.live.help.LiveReporterHelper
import com.belvirex.androidmysdk.live.help.P2pCameraManager
import com.belvirex.androidmysdk.live.help.TUTKLiveOptionHelper
import com.belvirex.androidmysdk.live.help.handler.P2pHandler
import com.belvirex.sdk.logger.LogUtils
import com.tutk.IOTC.AVFrame
import com.tutk.IOTC.Camera
import com.tutk.IOTC.camera.InterfaceCtrl
import java.nio.ByteBuffer
import java.nio.ByteOrder

class MediaDataListener : InterfaceCtrl.MediaDataListener {

    private val TAG = "MediaDataListener"
    val mHandler: P2pHandler?
    val eight_k=8000
    val sixteen_k=16000
    /**
     * -1 means no audio frame has been seen yet; the first frame replaces it with a real rate.
     */
    var mAudioSampleRate =-1

    /**
     * The reporter is optional and defaults to null, and every reporter call below is null-safe.
     */
    constructor(mHandler: P2pHandler?, liveReporterHelper: LiveReporterHelper? = null) : super() {
        this.mHandler = mHandler
        this.liveReporterHelper = liveReporterHelper
    }
    // 上报回调给外部使用对象
    private val liveReporterHelper: LiveReporterHelper?

    override fun onAudioDecodeData(
        camera: Camera?,
        channel: Int,
        frame: AVFrame?,
        buf: ByteArray?
    ) {
    }

    override fun onAudioRecvFrame(
        camera: Camera?,
        channel: Int,
        frame: AVFrame?
    ) {
        frame?.let {
            // 音频采样率
            val audioSampleRate = AVFrame.getAudioSampleRate(frame.flags ushr 2)
            // For example, if the first frame is at 8000, startSoundToPhone is called; if a later
            // frame is at 16000, startSoundToPhone16K and then setSoundToPhoneEnabled(true) are
            // called. A rate other than 8000 or 16000 is stored but starts nothing.
            if(mAudioSampleRate==-1){
                //音频初始化值
                mAudioSampleRate=audioSampleRate
                LogUtils.i(TAG,"音频初始化值 "+audioSampleRate)
                if(mAudioSampleRate==eight_k){
                    TUTKLiveOptionHelper.mSoundOperateHelper?.startSoundToPhone()
                }
                if(mAudioSampleRate==sixteen_k){
                    TUTKLiveOptionHelper.mSoundOperateHelper?.startSoundToPhone16K()
                }
            }else{
                // Repeated frames at the stored rate do nothing, so playback is only switched when
                // the rate actually changes.
                if(mAudioSampleRate!=audioSampleRate){
                    LogUtils.i(TAG,"音频初采样率发生变化 ,之前音频采样率 ： "+mAudioSampleRate)
                    mAudioSampleRate=audioSampleRate
                    if(mAudioSampleRate==eight_k){
                        // A change back to 8000 uses the channel variant rather than
                        // startSoundToPhone, while 16000 uses the same call in both branches.
                        TUTKLiveOptionHelper.mSoundOperateHelper?.startSoundToPhoneChannel()
                    }
                    if(mAudioSampleRate==sixteen_k){
                        TUTKLiveOptionHelper.mSoundOperateHelper?.startSoundToPhone16K()
                    }
                    TUTKLiveOptionHelper.mSoundOperateHelper?.setSoundToPhoneEnabled(true)
                }
            }
        }
    }

    override fun onAudioSendFrame(camera: Camera?, channel: Int, frame: AVFrame?) {
    }

    override fun onVideoDecodeData(
        camera: Camera?,
        channel: Int,
        frame: AVFrame?,
        buf: ByteArray?,
        width: Int,
        height: Int,
        timeStamp: Boolean
    ) {
        // The buffer is forwarded only when it is non-null, the size is forwarded only for channel
        // 0, and the reporter is called on every decode, with an empty uid when the camera is
        // null.
        buf?.let {
            if(mVideoDecodeDataListener!=null){
                mVideoDecodeDataListener?.getVideoDecodeData(it)
            }
        }

        if(channel==0){
            if(mVideoSizeListener!=null){
                mVideoSizeListener?.getVideoSize(width,height)
            }
        }

        liveReporterHelper?.onVideoInfo(camera?.devUID?:"", width, height)
    }

    override fun onVideoDecodeResult(
        camera: Camera?,
        channel: Int,
        frame: AVFrame?,
        ret: Int,
        isDISCARD: Boolean,
        isSEEKING: Boolean,
        isPAUSE: Boolean
    ) {
        mVideoDecodeResultListener?.getVideoDecodeResult(camera,channel,frame,ret,isDISCARD,isSEEKING,isPAUSE)
    }
    var mVideoSizeListener:VideoSizeListener?=null
    var mVideoDecodeDataListener:VideoDecodeDataListener?=null
    interface DecodeResultListener{
        fun getVideoDecodeResult(
            camera: Camera?,
            channel: Int,
            frame: AVFrame?,
            ret: Int,
            isDISCARD: Boolean,
            isSEEKING: Boolean,
            isPAUSE: Boolean)
    }
    var mVideoDecodeResultListener:DecodeResultListener?=null

    interface VideoRecvFrameListener{
        fun getDeviceGunTime(gunTime:Long)
    }
    var mVideoRecvFrameListener:VideoRecvFrameListener?=null

    override fun onVideoRecvFrame(camera: Camera?, channel: Int, frame: AVFrame?) {
        if(frame==null){
            return
        }
        var bHeader=frame.frameHead
        if(bHeader==null){
            return
        }
        // The parameter is shadowed by the manager's camera for the same uid; if the uid is null
        // or not registered, the deviceType check is false and the else branch (channel 0)
        // applies.
        var camera= P2pCameraManager.getCameraById(camera?.devUID)
        if(camera?.deviceType==MYDeviceTypeEnum.CAMERA_THIRD){
                if(channel==1){
                // Four header bytes at offset 8 go into the low half of a zeroed 8-byte buffer and
                // are read little-endian, giving an unsigned 32-bit value: bytes 01 00 00 00 give
                // 1. The header must hold at least 16 bytes, or arraycopy throws.
                val arrayCapPeriodID = ByteArray(8)
                System.arraycopy(bHeader, 8, arrayCapPeriodID, 0, 4)
                val arrayCapPeriodIDTime = ByteArray(8)
                System.arraycopy(bHeader, 12, arrayCapPeriodIDTime, 0, 4)
                var gunTime =  ByteBuffer.wrap(arrayCapPeriodID).order(ByteOrder.LITTLE_ENDIAN).long
                var gunTimeOffset =  ByteBuffer.wrap(arrayCapPeriodIDTime).order(ByteOrder.LITTLE_ENDIAN).long
                // When the value at offset 8 is zero, the value read the same way from offset 12
                // is reported instead.
                if (0L==gunTime){
                    gunTime=gunTimeOffset
                }
                mVideoRecvFrameListener?.getDeviceGunTime(gunTime)
            }
        }else{
            if(channel==0){
                val arrayCapPeriodID = ByteArray(8)
                System.arraycopy(bHeader, 8, arrayCapPeriodID, 0, 4)
                val arrayCapPeriodIDTime = ByteArray(8)
                System.arraycopy(bHeader, 12, arrayCapPeriodIDTime, 0, 4)
                var gunTime =  ByteBuffer.wrap(arrayCapPeriodID).order(ByteOrder.LITTLE_ENDIAN).long
                var gunTimeOffset =  ByteBuffer.wrap(arrayCapPeriodIDTime).order(ByteOrder.LITTLE_ENDIAN).long
                if (0L==gunTime){
                    gunTime=gunTimeOffset
                }
                mVideoRecvFrameListener?.getDeviceGunTime(gunTime)
            }
        }
    }

    override fun onVideoRecvInfo(
        camera: Camera?,
        channel: Int,
        bps: Long,
        fps: Int,
        online_nums: Int,
        frameCount: Int,
        incompleteFrameCount: Int
    ) {
            //通道合码率
        if (mHandler != null) {
            var msg: Message
            var bundle = Bundle()
            bundle.putInt("avChannel", channel)
            bundle.putLong("bitRate", bps)
            msg = mHandler.obtainMessage()
            // The receiving handler must treat what 99 as a bitrate update and read the
            // "avChannel" and "bitRate" keys.
            msg.what = 99
            msg.data = bundle
            mHandler.sendMessage(msg)
        }
        // 回调到外部使用对象

        liveReporterHelper?.onVideoRecvInfo(camera?.devUID?:"", channel, bps, fps)
    }

    /**
     * Each setter only replaces the current listener, the same as assigning the public field
     * directly.
     */
    fun  setVideoDecodeDataListener(  listener :VideoDecodeDataListener ){
        mVideoDecodeDataListener=listener
    }
    fun setVideoDecodeResultListener( listener :DecodeResultListener){
        mVideoDecodeResultListener=listener
    }
     fun setVideoRecvFrameListener(listener: VideoRecvFrameListener){
        this.mVideoRecvFrameListener=listener
        }
    fun  setVideoSizeListener(listener: VideoSizeListener){
        this.mVideoSizeListener =listener
    }
}
