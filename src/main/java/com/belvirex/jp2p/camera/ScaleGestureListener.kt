/*
 * Applies pinch zoom to the helper's shared matrix: each scale step is clamped so the resulting
 * scale stays between 1 and the monitor's rateMax on each axis. The matrix is then scaled about
 * the gesture focus, corrected by matrixTranslate, pushed to the monitor, and the new scale is
 * reported through onScaleChange.
 */
package com.belvirex.jp2p.camera

import android.util.Log
import android.view.ScaleGestureDetector

class ScaleGestureListener(private val helper: TouchHelper) :
    ScaleGestureDetector.SimpleOnScaleGestureListener() {

    /**
     * 在进行缩放操作的时候。
     * @param detector
     * @return
     */
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        val max = helper.monitor.rateMax
        val scale = helper.getScaleValue()
        var factor = detector.scaleFactor
        val scaleY = helper.getScaleYValue()
        Log.i(
            TouchHelper.TAG,
            "factor = " + factor + " , scale = " + scale + ", scaleY " + scaleY
        )
        // Zooming in is allowed only below max and zooming out only above 1, judged by the X scale
        // alone; at scale == max, spreading fingers changes nothing.
        if ((scale < max && factor > 1.0f) || (scale > 1.0f && factor < 1.0f)) {
            //进行缩放~~
            var factorY = factor
            // Example: scale 1.2 with factor 0.5 gives 0.6, so factor becomes 1/1.2 ≈ 0.833 and
            // the result lands exactly on 1.
            if (factor * scale < 1) {
                factor = 1 / scale
            }
            if (factor * scale > max) {
                factor = max / scale
            }
            // Y starts from the same raw factor but is clamped against its own scale, because
            // getScaleYValue can differ from the X scale when monitorType is not 0.
            if (factorY * scaleY < 1) {
                factorY = 1 / scaleY
            }
            if (factorY * scaleY > max) {
                factorY = max / scaleY
            }
            Log.i(
                TouchHelper.TAG,
                "factor = " + factor + " , scale = " + scale + " factorY:" + factorY
            )
            helper.matrix.postScale(factor, factorY, detector.focusX, detector.focusY)
            helper.matrixTranslate()

            helper.monitor.setTransform(helper.matrix)
            helper.monitor.onScaleChange?.invoke(helper.getScaleValue())
        }
        return true
    }

}
