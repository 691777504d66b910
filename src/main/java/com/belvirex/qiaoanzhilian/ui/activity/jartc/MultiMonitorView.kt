/*
 * Lays out one to three lens views in a vertical LinearLayout, with a horizontal row for the
 * lenses placed under a large one. The view sizes itself through its ConstraintLayout dimension
 * ratio. setDeviceType rebuilds the lenses; attachCamera and then setMonitorCreated must follow,
 * so the new JaVideoMonitors get their callbacks. setMonitorIsReady and checkIfNeedLoading move
 * lenses between cover and picture under a 25-second timeout. A captured frame goes either to a
 * pending one-shot result for its lens or to that lens' capture callback.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.AttributeSet
import android.util.Size
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.belvirex.androidmysdk.live.bean.MYDeviceTypeEnum
import com.belvirex.androidmysdk.live.bean.MYPtzControlEnum
import com.belvirex.androidmysdk.live.iface.MYLiveServiceInterface
import com.belvirex.androidmysdk.live.view.MYVideoMonitor
import com.belvirex.basic.arch.ext.setVisible
import com.belvirex.basic.log.LogUtil
import com.belvirex.common.config.PathConfig
import com.belvirex.jp2p.camera.JaVideoMonitor
import com.belvirex.jp2p.getJaVideoMonitor
import com.belvirex.jp2p.switchRtcCameraType
import com.belvirex.qiaoanzhilian.R
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import java.io.File
import java.io.FileOutputStream

/**
 * 多目监控画面: 球机(通道0)、枪机1、枪机2 各一个画面.
 *
 * Each lens gets a [MonitorView] holding a MYVideoMonitor; the live service turns it into a
 * JaVideoMonitor (setTextureView) and feeds it. Until a lens shows frames its cover (the last
 * snapshot of the device) stays up; a lens that does not start in time shows the play button,
 * which calls back [setOnPlayClick]. A double tap puts one lens full size (currentFullScreen 1 to
 * 3, 0 for none); in 1+2 mode the ball lens is large and the guns sit side by side below it.
 */
class MultiMonitorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "MultiMonitorView"
        /**
         * Milliseconds that checkIfNeedLoading waits before timeoutRunnable offers the play button
         * on lenses that are still covered.
         */
        private const val TIME_OUT = 25000L
    }

    /**
     * 单个镜头画面: 视频, 封面, 播放按钮, 名称, 过曝提示和屏幕上的云台方向键.
     */
    @SuppressLint("ViewConstructor")
    class MonitorView(context: Context, val index: Int) : FrameLayout(context) {

        /**
         * Created with no attribute set; the live service places its JaVideoMonitor inside it, and
         * videoMonitor reads it back from here.
         */
        val myMonitor: MYVideoMonitor = MYVideoMonitor(context, null)

        /** The JaVideoMonitor the live service put inside [myMonitor]; null before setTextureView. */
        val videoMonitor: JaVideoMonitor?
            get() = myMonitor.getJaVideoMonitor()

        /**
         * Added after myMonitor, so it draws over the video until showCover(false) hides it. The
         * black background hides the video even when no snapshot is loaded.
         */
        internal val cover = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setBackgroundColor(Color.BLACK)
        }
        /**
         * Starts hidden. Only timeoutRunnable shows it, and a click hides it again before
         * onPlayClick runs.
         */
        internal val playButton = ImageView(context).apply {
            setImageResource(R.drawable.jartc_ic_play)
            visibility = View.GONE
        }
        private val nameView = TextView(context).apply {
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            setShadowLayer(2f, 0f, 0f, Color.BLACK)
        }
        private val exposureView = TextView(context).apply {
            setTextColor(Color.YELLOW)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            visibility = View.GONE
        }
        /**
         * Used only by setFakeGun2Time, which shows it on type 4 devices.
         */
        internal val timeView = TextView(context).apply {
            setTextColor(Color.WHITE)
            visibility = View.GONE
        }
        /**
         * Filled in init in insertion order; showScreenPtz shows or hides all keys together.
         */
        private val ptzKeys = LinkedHashMap<MYPtzControlEnum, View>()
        /**
         * Null until setWheelTouch is called. A press on a shown key is still consumed then, so it
         * never reaches the video below.
         */
        private var wheelTouch: ((MYPtzControlEnum, MotionEvent) -> Unit)? = null

        /** True once this lens has shown a frame since it was last attached. */
        var ready = false

        init {
            addView(myMonitor, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            addView(cover, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            // 48 dp in pixels, e.g. 144 px at density 3.
            val playSize = (48 * resources.displayMetrics.density).toInt()
            addView(playButton, LayoutParams(playSize, playSize, Gravity.CENTER))
            addView(nameView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START).apply {
                // These margins are raw pixels, not dp.
                setMargins(12, 8, 0, 0)
            })
            addView(exposureView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.START).apply {
                setMargins(12, 0, 0, 8)
            })
            addView(timeView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END).apply {
                setMargins(0, 8, 12, 0)
            })
            val keySize = (40 * resources.displayMetrics.density).toInt()
            listOf(
                MYPtzControlEnum.TOP to (Gravity.TOP or Gravity.CENTER_HORIZONTAL),
                MYPtzControlEnum.BOTTOM to (Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL),
                MYPtzControlEnum.LEFT to (Gravity.START or Gravity.CENTER_VERTICAL),
                MYPtzControlEnum.RIGHT to (Gravity.END or Gravity.CENTER_VERTICAL)
            ).forEach { (direction, gravity) ->
                val key = ImageView(context).apply {
                    setImageResource(R.drawable.jartc_ic_control)
                    alpha = 0.8f
                    visibility = View.GONE
                    // Returning true consumes the down event, so the same key keeps getting the
                    // move and up events of that press.
                    setOnTouchListener { _, event ->
                        wheelTouch?.invoke(direction, event)
                        true
                    }
                }
                ptzKeys[direction] = key
                addView(key, LayoutParams(keySize, keySize, gravity))
            }
            // Index 0 is the ball lens and 1 the first gun; any other index, in practice 2, is
            // named the second gun.
            nameView.text = context.getString(
                when (index) {
                    0 -> R.string.jartc_lens_ball
                    1 -> R.string.jartc_lens_gun1
                    else -> R.string.jartc_lens_gun2
                }
            )
        }

        /** 屏幕云台方向键 */
        fun showScreenPtz(show: Boolean) {
            ptzKeys.values.forEach { it.setVisible(show) }
        }

        /** 按下方向键时回调方向和触摸事件 */
        fun setWheelTouch(block: (direction: MYPtzControlEnum, event: MotionEvent) -> Unit) {
            wheelTouch = block
        }

        fun showName(show: Boolean) {
            nameView.setVisible(show)
        }

        fun showExposure(show: Boolean) {
            exposureView.text = context.getString(R.string.jartc_over_exposure)
            exposureView.setVisible(show)
        }

        /**
         * Hiding the cover also hides the play button; showing the cover leaves the button as it
         * is.
         */
        fun showCover(show: Boolean) {
            cover.setVisible(show)
            if (!show) playButton.setVisible(false)
        }
    }

    private val container = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    /**
     * Holds the lenses placed below a large one, in 1+2 mode and in full-size mode; layoutMonitors
     * empties and refills it each time.
     */
    private val gunRow = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }

    /**
     * Ordered by lens index, so monitors[i].index is i and a currentFullScreen of n means
     * monitors[n - 1].
     */
    private val monitors = ArrayList<MonitorView>()

    /** 球机画面(通道0) */
    @get:JvmName("ballMonitor")
    var cameraBallMonitor: MonitorView? = null
        private set

    /** 枪机1画面 */
    var cameraGun1Monitor: MonitorView? = null
        private set

    /** 枪机2画面 */
    var cameraGun2Monitor: MonitorView? = null
        private set

    /**
     * Renaming the property getter to ballMonitor frees this JVM signature, which would otherwise
     * clash with it.
     */
    fun getCameraBallMonitor(): MonitorView? = cameraBallMonitor

    /** 当前全屏的画面: 0 无, 1 球机, 2 枪机1, 3 枪机2 */
    var currentFullScreen = 0
        private set

    /** 当前全屏(或唯一)画面是否是球机码流 */
    val isBallStream: Boolean
        get() = currentFullScreen <= 1 && cameraBallMonitor?.videoMonitor?.streamId == 0

    /** 画面已出图, 云端识别框可以叠加 */
    val isCloudEffectEnable: Boolean
        get() = monitors.any { it.ready }

    /** 画面已出图, AI 识别框可以叠加 */
    val isAiEffectEnable: Boolean
        get() = monitors.any { it.ready }

    /**
     * Lens type last passed to setDeviceType; setFakeGun2Time checks it for 4.
     */
    private var rtcType = 0
    private var onePlusTwoMode = false
    private var fullScreen = false
    private var supportZoom = false
    private var ratio = "16:9"
    /**
     * Device whose snapshot folder the covers come from. It is kept so that a rebuild in
     * setDeviceType reloads the cover onto the new lenses.
     */
    private var coverUid = ""
    /** 设备当前的光学变焦倍数 */
    private var opticalZoom = 1

    private var onPlayClick: (() -> Unit)? = null
    private var onScreenClick: (() -> Unit)? = null
    private var onHideSmallWindow: (() -> Unit)? = null
    private var onMonitorStreamIdChange: ((Boolean) -> Unit)? = null
    private var onSingleFullScreenChange: ((Int) -> Unit)? = null
    private var onOpticalZoomSeek: ((Int) -> Unit)? = null
    private var singleClickListener: ((Int, Int) -> Unit)? = null
    private var onBallCaptured: ((Bitmap) -> Unit)? = null
    private var onGun1Captured: ((Bitmap) -> Unit)? = null
    private var onGun2Captured: ((Bitmap) -> Unit)? = null
    /** One-shot snapshot results per lens index, taken by the next frame that lens captures. */
    private val lensResults = HashMap<Int, (Bitmap) -> Unit>()

    /**
     * Posted by checkIfNeedLoading. removeTimeOut cancels it when every lens has a picture, on
     * detach, and on reset.
     */
    private val timeoutRunnable = Runnable {
        // No lens started in time: offer the play button on the lenses that are still covered.
        monitors.filter { !it.ready }.forEach {
            it.cover.setVisible(true)
            it.playButton.setVisible(true)
        }
    }

    init {
        addView(container, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setBackgroundColor(Color.BLACK)
        // Builds the single-lens layout at once, so cameraBallMonitor is never null after
        // construction.
        setDeviceType(0)
    }

    /**
     * 设备镜头类型(switchRtcCameraType): 0 单目, 1 双目, 2 真三目, 4 枪机2由枪机1画面分出的三目.
     * Rebuilds the lenses; the live service must be given the new monitors afterwards.
     */
    fun setDeviceType(type: Int) {
        // Asking again for the current type keeps the existing lenses with their video and ready
        // states. The monitors check lets only the very first call, from init, through with type
        // 0.
        if (type == rtcType && monitors.isNotEmpty()) return
        rtcType = type
        // A full-size index could point past the new lens count, so it is reset.
        currentFullScreen = 0
        monitors.clear()
        container.removeAllViews()
        gunRow.removeAllViews()
        // Any type other than 0 and 1 gives three lenses, e.g. both 2 and 4 build the ball, gun 1
        // and gun 2.
        val count = when (type) {
            0 -> 1
            1 -> 2
            else -> 3
        }
        for (i in 0 until count) {
            monitors.add(MonitorView(context, i).apply { bindEvents(this) })
        }
        cameraBallMonitor = monitors[0]
        cameraGun1Monitor = monitors.getOrNull(1)
        cameraGun2Monitor = monitors.getOrNull(2)
        layoutMonitors()
        // New lenses start with empty covers, so the remembered device's snapshot is loaded again.
        if (coverUid.isNotEmpty()) loadCover(coverUid)
    }

    private fun bindEvents(monitor: MonitorView) {
        monitor.playButton.setOnClickListener {
            monitor.playButton.setVisible(false)
            onPlayClick?.invoke()
        }
        monitor.setOnClickListener { onScreenClick?.invoke() }
        // Set on both the tile and its video view, so a tap that reaches either one counts as a
        // screen click.
        monitor.myMonitor.setOnClickListener { onScreenClick?.invoke() }
        monitor.myMonitor.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP && monitor.index == 0) {
                singleClickListener?.invoke(event.x.toInt(), event.y.toInt())
            }
            // Returns false so the touch goes on to the click listener. Only the ball lens reports
            // the tap position, in pixels relative to its video view.
            false
        }
    }

    private fun layoutMonitors() {
        container.removeAllViews()
        gunRow.removeAllViews()
        val full = currentFullScreen
        monitors.forEachIndexed { i, m ->
            (m.parent as? LinearLayout)?.removeView(m)
            // With no full-size lens every lens is visible; otherwise only lens full - 1 is, e.g.
            // full 2 shows monitors[1].
            m.setVisible(full == 0 || full == i + 1)
        }
        val ball = monitors[0]
        if (full != 0) {
            val shown = monitors[full - 1]
            container.addView(shown, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            // The other lenses go into gunRow as small windows. They are made visible again, but
            // the row starts hidden until showHideSmallWindow reveals it.
            monitors.filter { it !== shown }.forEach {
                it.setVisible(true)
                gunRow.addView(it, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
            }
            if (gunRow.childCount > 0) {
                // A weight of 0.4 against 1 for the full-size lens gives the row about 29% of the
                // height.
                container.addView(gunRow, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 0.4f))
                gunRow.setVisible(false)
            }
            applyRatio()
            return
        }
        // The row may still be hidden from full-size mode, so it is shown again.
        gunRow.setVisible(true)
        if (monitors.size == 1) {
            container.addView(ball, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        } else if (onePlusTwoMode) {
            // 1+2: the ball lens large, the guns side by side below it
            container.addView(ball, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 2f))
            monitors.drop(1).forEach {
                gunRow.addView(it, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
            }
            // Weights of 2 to 1 give the ball lens two thirds of the height and the guns one
            // third.
            container.addView(gunRow, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        } else {
            // one lens above the other, each at full width
            monitors.forEach {
                container.addView(it, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            }
        }
        applyRatio()
    }

    private fun applyRatio() {
        // Does nothing until this view has ConstraintLayout parameters, that is, until it sits in
        // a ConstraintLayout parent.
        val params = layoutParams as? LayoutParams ?: return
        if (fullScreen) {
            // In landscape full screen the view takes whatever size its constraints give.
            params.dimensionRatio = null
        } else {
            // Each lens keeps the device's ratio, so the view grows with the number of rows.
            val parts = ratio.split(":").mapNotNull { it.toFloatOrNull() }
            // Height multiplier, e.g. "16:9" with two stacked lenses gives "16.0:18.0", and in 1+2
            // mode "16.0:13.5".
            val rows = if (currentFullScreen != 0 || monitors.size == 1) 1f
            else if (onePlusTwoMode) 1.5f else monitors.size.toFloat()
            // A ratio that does not parse into two numbers leaves the previous dimensionRatio in
            // place.
            if (parts.size == 2) params.dimensionRatio = "${parts[0]}:${parts[1] * rows}"
        }
        // Setting layoutParams again requests a layout pass, so the new ratio takes effect.
        layoutParams = params
    }

    /** 画面宽高比, 如 "4:3" */
    fun setMonitorRatio(ratio: String) {
        this.ratio = ratio
        applyRatio()
    }

    fun setOnePlusTwoMode(mode: Boolean) {
        onePlusTwoMode = mode
        // Rebuilds the layout at once but keeps currentFullScreen. switchOnePlusTwoMode also
        // leaves full-size mode and notifies the listeners.
        layoutMonitors()
    }

    fun switchOnePlusTwoMode(mode: Boolean) {
        currentFullScreen = 0
        setOnePlusTwoMode(mode)
        onSingleFullScreenChange?.invoke(currentFullScreen)
        // Reported after the reset because isBallStream depends on currentFullScreen.
        onMonitorStreamIdChange?.invoke(isBallStream)
    }

    fun isOneFullScreen(): Boolean = currentFullScreen != 0

    /** Double tap on a lens puts it full size; a second double tap restores all lenses. */
    private fun toggleFullScreen(index: Int) {
        // With a single lens there is nothing to enlarge.
        if (monitors.size <= 1) return
        // Tapping the same lens again toggles back, e.g. a double tap on gun 1 gives 2 and a
        // second one gives 0.
        currentFullScreen = if (currentFullScreen == index + 1) 0 else index + 1
        layoutMonitors()
        onSingleFullScreenChange?.invoke(currentFullScreen)
        onMonitorStreamIdChange?.invoke(isBallStream)
    }

    /** 横屏全屏 */
    fun setFullScreen(full: Boolean) {
        fullScreen = full
        // Leaving landscape also hides the small windows and reports it through onHideSmallWindow.
        if (!full) showHideSmallWindow(false)
        applyRatio()
    }

    /** 单画面全屏时在下方显示或隐藏其余画面的小窗 */
    fun showHideSmallWindow(show: Boolean) {
        // Without a full-size lens, or with no other lenses, there is no row to show. A hide
        // request is still reported.
        if (currentFullScreen == 0 || gunRow.childCount == 0) {
            if (!show) onHideSmallWindow?.invoke()
            return
        }
        gunRow.setVisible(show)
        if (!show) onHideSmallWindow?.invoke()
    }

    /**
     * Hooks the JaVideoMonitors the live service created (call after setTextureView): snapshots
     * go to the lens' capture callback, a tap is a screen click, a double tap toggles full size,
     * pinching the ball lens drives optical zoom where the device has it.
     */
    fun setMonitorCreated() {
        monitors.forEach { m ->
            val video = m.videoMonitor ?: return@forEach
            // The callbacks are posted, so their handling runs on this view's UI thread whatever
            // thread the monitor calls from.
            video.onCaptured = { bitmap -> post { onCaptured(m.index, bitmap) } }
            video.onDoubleClick = { post { toggleFullScreen(m.index) } }
            video.setOnClickListener { onScreenClick?.invoke() }
            if (m.index == 0) {
                video.onScaleChange = { scale ->
                    // A pinch scales the device's current optical zoom.
                    if (supportZoom) onOpticalZoomSeek?.invoke((opticalZoom * scale).toInt().coerceAtLeast(1))
                }
            }
            // Freshly hooked monitors have not shown a frame yet.
            m.ready = false
        }
        // Reported here because stream ids exist only once the JaVideoMonitors do.
        onMonitorStreamIdChange?.invoke(isBallStream)
    }

    private fun onCaptured(index: Int, bitmap: Bitmap) {
        // A pending one-shot result takes the frame instead of the lens' capture callback. It is
        // removed, so the next frame goes back to the callback.
        lensResults.remove(index)?.let {
            it.invoke(bitmap)
            return
        }
        when (index) {
            0 -> onBallCaptured?.invoke(bitmap)
            1 -> onGun1Captured?.invoke(bitmap)
            else -> onGun2Captured?.invoke(bitmap)
        }
    }

    /** 某通道出图 */
    fun setMonitorIsReady(streamId: Int) {
        // Every lens with this stream id is marked. The timeout ends only once no lens is still
        // waiting.
        monitors.filter { it.videoMonitor?.streamId == streamId }.forEach {
            it.ready = true
            it.showCover(false)
        }
        if (monitors.all { it.ready }) removeTimeOut()
    }

    /** 点击播放或开始播放时: 已出图的画面去掉封面, 其余等待并重新计时 */
    fun checkIfNeedLoading() {
        monitors.forEach {
            it.playButton.setVisible(false)
            // A lens stays ready only if it was marked ready and its monitor still reports ready;
            // a lens without a JaVideoMonitor becomes not ready.
            it.ready = it.videoMonitor?.isReady() == true && it.ready
            it.showCover(!it.ready)
        }
        // Any earlier timeout is cleared first so only one is pending; a new one starts only if
        // some lens is still covered.
        removeTimeOut()
        if (monitors.any { !it.ready }) postDelayed(timeoutRunnable, TIME_OUT)
    }

    fun removeTimeOut() {
        removeCallbacks(timeoutRunnable)
    }

    /**
     * Gives the live service this view's monitors for the device's lenses; the service wraps them
     * into JaVideoMonitors and feeds them once playing.
     */
    fun attachCamera(liveService: MYLiveServiceInterface, deviceType: MYDeviceTypeEnum) {
        // Rebuilds the lenses only when the type changes; either way, every lens is set to not
        // ready and shows its cover.
        setDeviceType(deviceType.switchRtcCameraType())
        LogUtil.d(TAG, "attachCamera type:$rtcType monitors:${monitors.size} service:$liveService")
        monitors.forEach {
            it.ready = false
            it.showCover(true)
        }
    }

    fun detachCamera() {
        removeTimeOut()
        monitors.forEach {
            it.videoMonitor?.detachCamera()
            // Lenses go back to not ready, so the next setMonitorIsReady or checkIfNeedLoading
            // decides their cover again.
            it.ready = false
        }
    }

    /** 显示设备最近一次抓图作封面 */
    fun setCover2Show(type: Int?, uId: String) {
        type?.let { setDeviceType(it) }
        coverUid = uId
        loadCover(uId)
    }

    private fun loadCover(uid: String) {
        // The cover is the newest .jpg in the folder of the device's main snapshot path, not
        // necessarily that exact file. With no such file, every cover is cleared.
        val dir = File(PathConfig.getMainSnapshotPath(uid)).parentFile
        val last = dir?.listFiles { f -> f.isFile && f.name.endsWith(".jpg") }?.maxByOrNull { it.lastModified() }
        // Decoded once and shared by all lenses.
        val bitmap = last?.let { BitmapFactory.decodeFile(it.absolutePath) }
        monitors.forEach {
            if (bitmap != null) it.cover.setImageBitmap(bitmap) else it.cover.setImageDrawable(null)
        }
    }

    fun showCover(show: Boolean) {
        monitors.forEach { it.showCover(show) }
    }

    /** 截图: 每个已出图的画面抓一帧, 结果经各自的回调返回; 返回要等的张数 */
    fun snapshot(): Int {
        // Only lenses that are on screen and have a ready picture capture a frame. The returned
        // count tells the caller how many callbacks to wait for, 0 if none.
        val readyMonitors = monitors.filter { it.isShown && it.videoMonitor?.isReady() == true }
        readyMonitors.forEach { it.videoMonitor?.captureBitmap() }
        return readyMonitors.size
    }

    /** 只抓球机一帧, 结果只交给 [result] */
    fun snapshotBallForResult(result: (Bitmap) -> Unit) {
        snapshotLensForResult(cameraBallMonitor, result)
    }

    /** 只抓枪机1一帧 */
    fun snapShotGun1ForResult(result: (Bitmap) -> Unit) {
        snapshotLensForResult(cameraGun1Monitor, result)
    }

    /** 只抓枪机2一帧 */
    fun snapShotGun2ForResult(result: (Bitmap) -> Unit) {
        snapshotLensForResult(cameraGun2Monitor, result)
    }

    /** A lens without a picture yet (or missing on this device) captures nothing. */
    private fun snapshotLensForResult(monitor: MonitorView?, result: (Bitmap) -> Unit) {
        val video = monitor?.videoMonitor ?: return
        if (!video.isReady()) return
        // Keyed by lens index, so a second request before the frame arrives replaces the first
        // result.
        lensResults[monitor.index] = result
        video.captureBitmap()
    }

    /**
     * Stops showing the live picture before another screen takes the device: the ball lens' last
     * frame is kept as the device's cover and the lenses pause behind it.
     */
    fun startStopPlay(context: Context, device: NewDeviceInfo, uid: String) {
        LogUtil.d(TAG, "startStopPlay ${device.deviceUid} in $context")
        snapshotBallForResult { bitmap ->
            val path = PathConfig.getMainSnapshotPath(uid)
            File(path).parentFile?.mkdirs()
            // Written as JPEG at quality 90 to the main snapshot path, whose folder loadCover
            // reads later.
            FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            // The ball frame becomes the cover of every lens, not only the ball's.
            post { monitors.forEach { m -> m.cover.setImageBitmap(bitmap) } }
        }
        monitors.forEach {
            // The lenses pause right after the capture request; the saved frame arrives later
            // through onCaptured.
            it.videoMonitor?.pause = true
            it.ready = false
            it.showCover(true)
        }
    }

    /** 清晰度切换后码流分辨率变化, 缩放和画面矩阵重新计算 */
    fun updateStreamQuality(context: Context, qualityId: Int, uid: String) {
        LogUtil.d(TAG, "updateStreamQuality $uid quality:$qualityId in $context")
        monitors.forEach { it.videoMonitor?.resetMatrix() }
    }

    fun showMonitorNames(show: Boolean) {
        // Names appear only when there are two or more lenses, whatever show says.
        monitors.forEach { it.showName(show && monitors.size > 1) }
    }

    /** 过曝提示: 依次对应球机、枪机1、枪机2 */
    fun showOverExposure(ball: Boolean, gun1: Boolean = false, gun2: Boolean = false) {
        cameraBallMonitor?.showExposure(ball)
        cameraGun1Monitor?.showExposure(gun1)
        cameraGun2Monitor?.showExposure(gun2)
    }

    fun closeOverExposure() {
        showOverExposure(false, false, false)
    }

    /** 伪三目的枪机2画面由设备时间标注 */
    fun setFakeGun2Time(time: String) {
        cameraGun2Monitor?.timeView?.apply {
            text = time
            // Shown only on type 4 devices and only with a non-empty time.
            setVisible(rtcType == 4 && time.isNotEmpty())
        }
    }

    fun setFakeGun2TimeSize(size: Float) {
        cameraGun2Monitor?.timeView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    /** 设备报告的光学变焦倍数, pinching starts from it */
    fun setOpticalZoom(zoom: Int) {
        // Values below 1 become 1, so a pinch never starts from 0.
        opticalZoom = zoom.coerceAtLeast(1)
    }

    fun setSupportZoom(support: Boolean) {
        supportZoom = support
    }

    fun setElectronicZoom(scale: Float) {
        monitors.forEach { it.videoMonitor?.setElectronicZoom(scale) }
    }

    fun resetZoom() {
        monitors.forEach { it.videoMonitor?.resetZoom() }
    }

    fun delayResetMatrix() {
        monitors.forEach { it.videoMonitor?.resetMatrix() }
    }

    /** 退出时恢复画面的默认矩阵 */
    fun resetVideoMonitor() {
        removeTimeOut()
        monitors.forEach { it.videoMonitor?.resetDefault() }
    }

    /** 画面大小, index 从 1 开始: 1 球机, 2 枪机1, 3 枪机2 */
    fun getMonitorSize(index: Int): Size {
        // An index out of range, e.g. 3 on a two-lens device, gives the size of this whole view.
        val m = monitors.getOrNull(index - 1) ?: return Size(width, height)
        return Size(m.width, m.height)
    }

    fun setOnPlayClick(block: () -> Unit) {
        onPlayClick = block
    }

    fun setOnScreenClick(block: () -> Unit) {
        onScreenClick = block
    }

    fun setOnHideSmallWindow(block: () -> Unit) {
        onHideSmallWindow = block
    }

    fun setOnMonitorStreamIdChange(block: (Boolean) -> Unit) {
        onMonitorStreamIdChange = block
    }

    fun setOnSingleFullScreenChange(block: (Int) -> Unit) {
        onSingleFullScreenChange = block
    }

    fun setOnOpticalZoomSeek(block: (Int) -> Unit) {
        onOpticalZoomSeek = block
    }

    fun setSingleClickListener(block: (Int, Int) -> Unit) {
        singleClickListener = block
    }

    fun setOnBallCaptured(block: (Bitmap) -> Unit) {
        onBallCaptured = block
    }

    fun setOnGun1Captured(block: (Bitmap) -> Unit) {
        onGun1Captured = block
    }

    fun setOnGun2Captured(block: (Bitmap) -> Unit) {
        onGun2Captured = block
    }
}
