/*
 * Receives gesture callbacks for the view held by TouchHelper. A single tap is acted on only after
 * the double-tap window passes, which keeps the two gestures apart.
 */
package com.belvirex.jp2p.camera

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * 单击: 交给画面的点击监听 (performClick); 双击: 通知页面, 放大时还原, 未放大时放大到 2 倍
 */
class GestureListener(private val helper: TouchHelper) : GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        return helper.monitor.performClick()
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        val monitor = helper.monitor
        monitor.onDoubleClick?.invoke(monitor)
        // Any scale above 1 resets the zoom, and the new scale is reported afterwards in both
        // branches.
        if (helper.getScaleValue() > 1.0f) {
            monitor.resetZoom()
        } else {
            helper.setElectronicZoom(2.0f)
        }
        monitor.onScaleChange?.invoke(helper.getScaleValue())
        return true
    }
}
