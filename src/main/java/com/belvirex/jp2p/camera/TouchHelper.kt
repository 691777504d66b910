/*
 * Drives pan and zoom of the monitor's video through one Matrix that is applied with setTransform.
 * Each touch event goes to a ScaleGestureDetector (pinch scaling), a GestureDetector, and this
 * class's own centroid-based pan tracking. Zoom levels are read back from the matrix; when
 * monitorType is not 0 they are adjusted by fixed constants before being reported. After every
 * scale or pan, the matrix is corrected against the on-screen bounds from getMatrixRectF.
 * transformScaleVideo and resetDefaultMatrix rebuild the matrix from identity.
 */
package com.belvirex.jp2p.camera

import android.annotation.SuppressLint
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import kotlin.math.abs
import kotlin.math.sqrt

@SuppressLint("ClickableViewAccessibility")
class TouchHelper(val monitor: JaVideoMonitor) {
    companion object {
        const val TAG = "TouchHelper"

        const val MAX_LONG_PRESS_TIME = 400L

        /**
         * 最大的单击时间
         */
        const val MAX_SINGLE_CLICK_TIME = 220L

        const val TOTAL_TIME = 500L

        /**
         * Pixels of movement on either axis before a touch counts as a move (isMove).
         */
        private const val TOUCH_SLOP = 20

        /**
         * These convert raw matrix scales into the values reported by getScaleValue and
         * getScaleYValue when monitorType is not 0.
         */
        private const val scaleF = 1.66f
        private const val fakeScale = 0.735f
        private const val fakeScaleHeight = 0.95f
    }

    /**
     * 视频画面的变换矩阵
     */
    internal val matrix: Matrix = Matrix()

    /**
     * The detectors and their listeners are lazy, so they are built on the first touch; each
     * listener holds this helper.
     */
    private val gestureDetector: GestureDetector by lazy {
        GestureDetector(
            monitor.context,
            gestureListener
        )
    }

    private val gestureListener: GestureListener by lazy {
        GestureListener(
            this
        )
    }

    private val scaleGestureDetector: ScaleGestureDetector by lazy {
        ScaleGestureDetector(
            monitor.context,
            onScaleGestureListener
        )
    }
    private val onScaleGestureListener: ScaleGestureListener by lazy {
        ScaleGestureListener(
            this
        )
    }

    /**
     * 上一次的点的中心x
     */
    private var lastCenterX: Float = 0f

    /**
     * 上一次的点的中心y
     */
    private var lastCenterY: Float = 0f

    /**
     * 上一次的触屏个数
     */
    private var lastPointerCount = 0

    /**
     * 是否可以垂直移动
     */
    private var canMoveVertically: Boolean = false

    /**
     * 是否可以横向移动
     */
    private var canMoveHorizontally: Boolean = false

    /**
     * Reset on ACTION_DOWN and set once the centroid or first pointer leaves TOUCH_SLOP.
     */
    private var isMove: Boolean = false
    /**
     * Position of the first pointer at ACTION_DOWN.
     */
    private val pointF: PointF by lazy { PointF() }

    /**
     * 读取矩阵数值时复用的数组
     */
    private val matrixValues: FloatArray by lazy { FloatArray(9) }

    /**
     * Previous two-finger distance; 0 means there is no baseline yet, so no zoom delta is
     * reported.
     */
    private var lastFingerDis: Double = 0.0
    /**
     * Pointer centroid at ACTION_DOWN, used for the slop test.
     */
    private var lastX = 0f
    private var lastY = 0f

    /**
     * Installing the listener here means constructing the helper takes over touch handling for the
     * monitor.
     */
    init {
        monitor.setOnTouchListener { view, event ->
            onTouch(
                view,
                event
            )
        }
    }

    /**
     * 获取两个手指之间的距离
     */
    private fun distanceBetweenFingers(event: MotionEvent): Double {
        // Uses pointer indices 0 and 1 only; callers invoke it only when exactly two pointers are
        // down.
        val disX: Float = abs(event.getX(0) - event.getX(1))
        val disY: Float = abs(event.getY(0) - event.getY(1))
        return sqrt((disX * disX + disY * disY).toDouble())
    }

    /**
     * 获取矩阵的区域计算
     * @return
     */
    private fun getMatrixRectF(): RectF {
        val rectF: RectF = RectF()
        val width = monitor.width
        val height = monitor.height
        // The base rectangle is the full view for type 0. Otherwise it is a sub-rectangle of
        // reduced size, at the left for type 6 and right-aligned for other types. Example: width
        // 1000 gives width_60 = 735, so the rectangle spans 265..1000.
        if (monitor.monitorType != 0) {
            when (monitor.monitorType) {
                6 -> {
                    rectF.set(
                        0f,
                        0f,
                        (monitor.width / 1.3605442f).toInt().toFloat(),
                        (monitor.height / 1.0526316f).toInt().toFloat()
                    )
                }
                else -> {
                    val width_60 = (monitor.width / 1.3605442f).toInt()
                    val height_90 = (monitor.height / 1.0526316f).toInt()
                    rectF.set(
                        (monitor.width - width_60).toFloat(),
                        0f,
                        monitor.width.toFloat(),
                        (height_90).toFloat()
                    )
                }
            }
        } else {
            rectF.set(
                0f,
                0f,
                width.toFloat(),
                height.toFloat()
            )
        }
        // Mapping through the matrix yields the content's current on-screen bounds. With the
        // default stretch from transformScaleVideo, the base rectangle maps exactly onto the view
        // (height 950 × 1.0526316 = 1000).
        matrix.mapRect(rectF)
        return rectF
    }

    /**
     * 如果可以垂直移动，或者可以水平移动
     * 则需要钳位
     */
    private fun clampTranslate() {
        // Only axes flagged movable during the last ACTION_MOVE are corrected. When both edges
        // leave a gap, the bottom and right checks run later and win. Example: top = 30 gives
        // moveY = -30.
        val currentRectF = getMatrixRectF()
        var finalW = monitor.width.toFloat()
        var finalH = monitor.height.toFloat()
        var moveX = 0f
        var moveY = 0f
        val top = currentRectF.top
        if (top > 0 && canMoveVertically) {
            moveY = -top
        }
        val bottom = currentRectF.bottom
        if (bottom < finalH && canMoveVertically) {
            moveY = finalH - bottom
        }
        val left = currentRectF.left
        if (left > 0 && canMoveHorizontally) {
            moveX = -left
        }
        val right = currentRectF.right
        if (right < finalW && canMoveHorizontally) {
            moveX = finalW - right
        }
        matrix.postTranslate(moveX, moveY)
    }

    /**
     * 将画面钳位在视图范围内，上下各保留10%的边距
     */
    private fun clampTranslateWithMargin() {
        // Keeps the top no lower than 10% of the height and the bottom no higher than 90%;
        // horizontal edges are always pinned, regardless of the move flags.
        val currentRectF = getMatrixRectF()
        var finalW = monitor.width.toFloat()
        var finalH = monitor.height.toFloat()

        var moveX = 0f
        var moveY = 0f
        val top = currentRectF.top
        if (top > finalH * 0.1f) {
            moveY = finalH * 0.1f - top
        }
        val bottom = currentRectF.bottom
        if (bottom < finalH * 0.9f) {
            moveY = finalH * 0.9f - bottom
        }
        val left = currentRectF.left
        if (left > 0) {
            moveX = -left
        }
        val right = currentRectF.right
        if (right < finalW) {
            moveX = finalW - right
        }
        matrix.postTranslate(moveX, moveY)
    }

    /**
     * On an axis where the content is at least as large as the view, the edges are pinned so no
     * gap shows; on a smaller axis, the content is centered.
     */
    internal fun matrixTranslate() {
        val rectF = getMatrixRectF()
        val softMonitorWidth = monitor.width.toFloat()
        val softMonitorHeight = monitor.height.toFloat()
        Log.d(
            TAG,
            "softMonitorWidth $softMonitorWidth ,softMonitorHeight:$softMonitorHeight"
        )
        var deltaX = 0f
        var deltaY = 0f
        //如果超出屏幕左侧
        if (rectF.width() >= softMonitorWidth) {
            val rectFLeft = rectF.left
            if (rectFLeft > 0) {
                deltaX = -rectFLeft
            }
            //如果超出屏幕右侧
            val rectFRight = rectF.right
            if (rectFRight < softMonitorWidth) {
                deltaX = softMonitorWidth - rectFRight
            }
        }

        if (rectF.height() >= softMonitorHeight) {
            //如果超出屏幕顶部
            val rectFTop = rectF.top
            if (rectFTop > 0) {
                deltaY = -rectFTop
            }
            //如果超出屏幕底部
            val rectFBottom = rectF.bottom
            if (rectFBottom < softMonitorHeight) {
                deltaY = softMonitorHeight - rectFBottom
            }
        }
        //如果宽度小于屏幕宽度，则下面的逻辑才生效
        if (rectF.width() < softMonitorWidth) {
            // Example: view 1000, content 100..700 (width 600) gives deltaX = 500 - 700 + 300 =
            // 100, so the content moves to 200..800.
            deltaX = (softMonitorWidth * 0.5f - (rectF.right)) + (rectF.width() * 0.5f)
        }

        //如果高度小于屏幕高度，则下面的逻辑才生效
        if (rectF.height() < softMonitorHeight) {
            Log.d(TAG, "matrixRectF height smaller than softMonitorHeight")
            deltaY = (softMonitorHeight * 0.5f - (rectF.bottom)) + (rectF.height() * 0.5f)
        }
        //对图片进行位移，位移到标准位置
        matrix.postTranslate(deltaX, deltaY)
    }

    /**
     * 对触屏事件进行监听
     * @param view
     * @param event
     */
    private fun onTouch(view: View, event: MotionEvent): Boolean {
        //scale
        scaleGestureDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        // The centroid of all pointers drives panning, so one or more fingers pan alike.
        val pointerCount: Int = event.pointerCount
        var x = 0.0f
        var y = 0.0f
        for (i in 0 until pointerCount) {
            x += event.getX(i)
            y += event.getY(i)
        }
        x = x / pointerCount
        y = y / pointerCount
        // Resetting the reference center when the pointer count changes keeps the view from
        // jumping when a finger is added or lifted.
        if (pointerCount != lastPointerCount) {
            lastCenterX = x
            lastCenterY = y
        }
        lastPointerCount = pointerCount
        // These bounds are taken before this event's translation, so the move flags reflect the
        // previous matrix.
        val rectF: RectF = getMatrixRectF()

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Asks the parent to stop intercepting when the content is wider than the view in
                // type 0, or taller than the view, so a drag can pan.
                if (monitor.monitorType == 0 && rectF.width() > monitor.width || rectF.height() > monitor.height) {
                    monitor.parent.requestDisallowInterceptTouchEvent(true)
                }
                isMove = false
                lastX = x
                lastY = y
                pointF[event.x] = event.y
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                // A second finger sets the baseline distance and signals zoom start with
                // onZoomAction(false).
                if (event.pointerCount == 2) {
                    lastFingerDis = distanceBetweenFingers(event)
                    monitor.onZoomAction?.invoke(false)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (abs((lastX - x).toDouble()) > TOUCH_SLOP
                    || abs((lastY - y).toDouble()) > TOUCH_SLOP
                ) {
                    isMove = true
                }
                // With two fingers, only the distance change is reported and panning is skipped;
                // the scale itself is applied by ScaleGestureListener.
                if (event.pointerCount == 2) {
                    val currentFingerDis = distanceBetweenFingers(event)
                    if (lastFingerDis > 0) {
                        monitor.onZoomActionMove?.invoke((currentFingerDis - lastFingerDis).toFloat())
                    }
                    lastFingerDis = currentFingerDis
                    return true
                }

                // At an X scale of exactly 1, panning is skipped.
                if (getScaleValue() == 1f) {
                    return true
                }
                if (monitor.monitorType == 0 && rectF.width() > monitor.width
                    || rectF.height() > monitor.height
                ) {
                    monitor.parent.requestDisallowInterceptTouchEvent(true)
                }
                //移动处理
                var translateX = x - lastCenterX
                var translateY = y - lastCenterY
                // An axis where the content fits is frozen and marked not movable, so
                // clampTranslate leaves it alone.
                if (rectF.width() <= monitor.width) {
                    canMoveHorizontally = false
                    //不允许移动
                    translateX = 0f
                } else {
                    //允许移动
                    canMoveHorizontally = true
                }
                if (rectF.height() <= monitor.height) {
                    canMoveVertically = false
                    //不允许移动
                    translateY = 0f
                } else {
                    //允许移动
                    canMoveVertically = true
                }
                // The X delta is multiplied by the scale clamped to 0.5..2, while Y uses the
                // unclamped Y scale. Example: scale 3 and a 10 px drag give translateX = 20.
                var scale = getScaleValue()
                if (scale > 2f) {
                    scale = 2f
                }
                if (scale < 0.5f) {
                    scale = 0.5f
                }
                translateX *= scale
                matrix.postTranslate(translateX, translateY * getScaleYValue())
                clampMatrix()
                monitor.setTransform(matrix)
                // Storing the center makes the next move apply only the incremental delta.
                lastCenterX = x
                lastCenterY = y

                val point = PointF().apply {
                    set(event.x, event.y)
                }
                // Marks a move when the first pointer has strayed beyond the slop from its
                // ACTION_DOWN position.
                val movex = point.x.toInt() - pointF.x.toInt()
                val movey = point.y.toInt() - pointF.y.toInt()
                if (abs(movex.toDouble()) > TOUCH_SLOP || abs(movey.toDouble()) > TOUCH_SLOP) {
                    isMove = true
                }

            }
            MotionEvent.ACTION_POINTER_UP -> {
                monitor.onZoomAction?.invoke(true)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Clearing these makes the next gesture start a fresh centroid and pinch baseline.
                lastPointerCount = 0
                lastFingerDis = 0.0

                monitor.onZoomAction?.invoke(true)
            }
        }
        return true
    }

    /**
     * 按比例拉伸视频画面
     *
     * @param multiple
     */
    private fun transformScaleVideo(multiple: Float) {
        // An unmeasured view returns before reset, so the matrix is left as it was.
        if (monitor.width == 0 || monitor.height == 0) {
            return
        }
        Log.d(
            TAG,
            "monitorType:${monitor.monitorType}monitor.width ${monitor.width} monitor.height:${monitor.height}"
        )
        matrix.reset()
        if (monitor.monitorType == 0) {
            matrix.postScale(1f, 1f)
            monitor.setTransform(matrix)
            monitor.postInvalidate()
        } else {
            if (monitor.monitorType == 6) {
                // Type 6 scales about the origin. Other non-zero types scale and then shift left
                // by (multiple-1)×width so the right edge stays put. Example: width 1000 maps x =
                // 1000 to 1360.5 - 360.5 = 1000.
                matrix.postScale(multiple, 1.0526316f)
            } else {
                matrix.preScale(multiple, 1.0526316f)
                matrix.postTranslate(-(multiple - 1) * monitor.width, 0f)
            }
            monitor.setTransform(matrix)
            monitor.postInvalidate()
        }
    }

    /**
     * Index 0 is the X scale. Example: after transformScaleVideo the raw value is 1.3605442, which
     * reads as about 1.0 in fakeThreeMode (× 0.735) and about 0.82 otherwise (÷ 1.66). It shares
     * matrixValues with getScaleYValue.
     */
    fun getScaleValue(): Float {
        matrix.getValues(matrixValues)
        return if (monitor.monitorType != 0) {
            if (monitor.fakeThreeMode) {
                matrixValues[0] * fakeScale
            } else {
                matrixValues[0] / scaleF
            }
        } else {
            matrixValues[0]
        }
    }

    /**
     * Index 4 is the Y scale. Example: raw 1.0526316 × 0.95 reads as 1.0 in fakeThreeMode.
     */
    fun getScaleYValue(): Float {
        matrix.getValues(matrixValues)
        return when (monitor.monitorType) {
            0 -> matrixValues[4]
            else -> {
                if (monitor.fakeThreeMode) {
                    matrixValues[4] * fakeScaleHeight
                } else {
                    matrixValues[4]
                }
            }
        }
    }

    /**
     * Relies on the move flags from the most recent ACTION_MOVE.
     */
    fun clampMatrix() {
        clampTranslate()
    }


    /**
     * Returns to identity for every monitorType, unlike transformScaleVideo.
     */
    fun resetDefaultMatrix() {
        matrix.reset()
        matrix.postScale(1f, 1f)
        monitor.setTransform(matrix)
        monitor.postInvalidate()
    }

    fun transformScaleVideo() {
        transformScaleVideo(1.3605442f)
    }

    /**
     * The factor is in the same reported units as getScaleValue. The ratio of target to current
     * scale is applied to both axes about the view center. Example: current scale 1 and target 2
     * give a post-scale of 2.
     */
    fun setElectronicZoom(factor: Float) {
        val scale = getScaleValue()
        if (scale == factor) {
            return
        }
        val factorX = factor / scale
        matrix.postScale(
            factorX,
            factorX,
            monitor.width / 2f,
            monitor.height / 2f
        )
        matrixTranslate()
        monitor.setTransform(matrix)
    }
}
