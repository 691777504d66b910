/*
 * Displays one stream of an RtcCamera on a GL texture view. attachCamera registers a frame
 * receiver that keeps only frames whose stream id matches, records their timestamp and hands them
 * to a YUV-to-RGB renderer. isCallReady is set on attach and cleared by the first accepted frame,
 * which then posts onMonitorReady and a video scale transform to the UI thread. isReady is the
 * inverse of that flag. Zoom and matrix handling are delegated to TouchHelper, and detachCamera
 * unregisters the receiver.
 */
package com.belvirex.jp2p.camera

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet

import androidx.annotation.MainThread

import com.belvirex.jp2p.RtcCamera
import com.belvirex.jp2p.bean.RtcVideoFrame
import com.belvirex.jp2p.gles.GLTextureView
import com.belvirex.sdk.logger.LogUtils

import java.util.concurrent.atomic.AtomicBoolean

@Suppress("MemberVisibilityCanBePrivate", "PropertyName")
class JaVideoMonitor @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GLTextureView(context, attrs) {

    companion object {
        private const val TAG = "JaVideoMonitor"
    }

    private val yuv2RgbRender by lazy { Yuv2RgbTextureRender(this) }

    lateinit var touchHelper: TouchHelper

    private var camera: RtcCamera? = null

    var fakeThreeMode = false

    var streamId = 0

    var isAbsoluteTimestamp = false

    /**
     * Every assignment, including one per accepted frame, calls onTimeBack with the new value on
     * whichever thread sets it.
     */
    var timeStamp: Long = 0
        set(value) {
            field = value
            onTimeBack?.invoke(value)
        }

    var pause = false

    var isFullScreen = false

    var monitorType = 0

    var onScaleChange: ((Float) -> Unit)? = null

    var onZoomAction: ((Boolean) -> Unit)? = null

    var rateMax: Float

    init {
        touchHelper = TouchHelper(this)
        setRenderer(yuv2RgbRender)
        rateMax = 5f
    }

    var onZoomActionMove: ((Float) -> Unit)? = null

    var onDoubleClick: ((JaVideoMonitor) -> Unit)? = null

    var onVideoSizeChange: ((Int, Int) -> Unit)? = null
        set(value) {
            field = value
            // The renderer holds its own reference to the callback, so a new value only takes
            // effect through this setter.
            yuv2RgbRender.setOnVideoSizeChange(value)
        }

    var onCaptured: ((Bitmap) -> Unit)? = null
    set(value) {
        field = value
        yuv2RgbRender.setOnCaptured(field)
    }

    var onMonitorReady: (() -> Unit)? = null

    var onTimeBack: ((Long) -> Unit)? = null

    /**
     * Set from attachCamera until the first matching frame arrives, and cleared by detachCamera.
     */
    private val isCallReady by lazy { AtomicBoolean(false) }

    @MainThread
    fun setElectronicZoom(scale: Float) {
        touchHelper.setElectronicZoom(scale)
    }

    @MainThread
    fun resetZoom() {
        setElectronicZoom(1.0f)
        // The zoom is set back to 1.0 before the video scale transform is reapplied.
        touchHelper.transformScaleVideo()
    }

    fun resetMatrix() {
        // post runs resetZoom on the UI thread, as its MainThread annotation requires, when the
        // caller is on another thread.
        post {
            resetZoom()
        }
    }

    fun resetDefault() {
        touchHelper.resetDefaultMatrix()
    }

    @MainThread
    fun captureBitmap() {
        LogUtils.d(TAG, "captureBitmap start $streamId")
        // Nothing is captured between attach and the first frame. Because the flag starts false,
        // isReady is also true when no camera was ever attached.
        if (isReady()) {
            LogUtils.d(TAG, "captureBitmap ready $streamId")
            yuv2RgbRender.createBitmapFromVideoFrame()
        }
    }

    private val frameReceiver by lazy {
        object : FrameReceiver {
            override fun onReceiveFrame(streamId: Int, frame: RtcVideoFrame?) {
                if (streamId == this@JaVideoMonitor.streamId) {
                    if (!pause) {
                        // absoluteTimestamp is preferred, and 0 means it is absent. For example,
                        // absoluteTimestamp 0 with timestamp 1200 gives timeStamp 1200 and
                        // isAbsoluteTimestamp false.
                        var timeStamp = frame?.absoluteTimestamp ?: 0L
                        isAbsoluteTimestamp = timeStamp != 0L
                        if (timeStamp == 0L) {
                            timeStamp = frame?.timestamp ?: 0L
                        }
                        this@JaVideoMonitor.timeStamp = timeStamp
                        yuv2RgbRender.setFrameData(frame)
                        // Only the first accepted frame after an attach finds the flag set, so
                        // clearing it here makes the ready callback run once per attach.
                        if (isCallReady.get()) {
                            isCallReady.set(false)
                            // post moves the ready callback and the scale transform onto the
                            // view's UI thread.
                            post {
                                onMonitorReady?.invoke()
                                touchHelper.transformScaleVideo()
                            }
                        }
                    }
                }
            }

            override fun onCaptureFrame(frame: RtcVideoFrame?) {

            }
        }
    }

    @MainThread
    fun detachCamera() {
        pause = false
        // Clearing the flag makes isReady return true after detach. The old camera is unregistered
        // before the reference is dropped.
        isCallReady.set(false)
        yuv2RgbRender.setOnCaptured(null)
        camera?.removerFrameReceiver(frameReceiver)
        camera = null
    }


    @MainThread
    fun attachCamera(camera: RtcCamera, streamId: Int) {
        // detachCamera removes the renderer's capture callback, so it is restored here from
        // onCaptured.
        yuv2RgbRender.setOnCaptured(onCaptured)
        isCallReady.set(true)
        // Unregisters from any previous camera first, so the same receiver does not stay
        // registered with the old camera.
        this@JaVideoMonitor.camera?.removerFrameReceiver(frameReceiver)
        this@JaVideoMonitor.camera = camera
        pause = false
        this.streamId = streamId
        camera?.addFrameReceiver(frameReceiver)
    }

    fun isReady(): Boolean {
        return isCallReady.get().not()
    }

    var isLive = false
}
