/*
 * Turns a press-and-hold on the talk button into a push-to-talk session, but only when talk is
 * simplex. On press it silences playback, starts the intercom, shows a speaking dialog, opens the
 * mic and notifies the listener. On release or cancel it undoes those steps and records the time.
 * In other modes touches are consumed and a release becomes a plain click.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc.helper

import android.content.Context
import android.view.MotionEvent
import android.view.View

import com.belvirex.lib_common_ui.dialog.SpeakDialog
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.belvirex.qiaoanzhilian.R

/**
 * 对讲按钮处理辅助类
 */
class VoiceTouchHelper(
    var context: Context,
    val isTalkSimplex: () -> Boolean,
    val isLiveType: () -> Boolean,
    val hasPermission: () -> Boolean,
    val intercom: (Boolean) -> Unit,
    var touchListener: TouchListener? = null,
    val isSoundOpen: () -> Boolean,
    val openSound: (Boolean) -> Unit,
    val openMic: (Boolean) -> Unit
) : View.OnTouchListener {
    /**
     * Set on every release or cancel and checked on the next press. Example: release at 10000 ms
     * and press at 11200 ms gives a gap of 1200 ≤ 1300, so the press only shows a toast.
     */
    private var lastTime: Long = 0L//上次点击时间  用于处理点击过快导致的已开启关闭  已关闭开启
    /**
     * The dialog is built on first access with the helper's context, so it is not created until a
     * touch reaches it.
     */
    private val speakDialog: SpeakDialog by lazy { SpeakDialog(context) }
    private var isSpeakC9E = false

    interface TouchListener {
        fun onTouch(isTouchDown: Boolean)
    }

    /**
     * Returns true on every path, so the view keeps receiving the rest of the gesture after
     * ACTION_DOWN.
     */
    override fun onTouch(v: View?, motionEvent: MotionEvent?): Boolean {
        val isSimplex = isTalkSimplex()
        // In non-simplex mode nothing here opens the mic; the touch only produces performClick on
        // release.
        if (!isSimplex) {
            if (motionEvent?.action == MotionEvent.ACTION_UP) {
                v?.performClick()
            }
            return true
        }

        when (motionEvent?.action) {
            MotionEvent.ACTION_DOWN -> {
                // 检查上次按钮点击时间 过快提示
                if (System.currentTimeMillis() - lastTime <= 1300) {
                    ToastUtil.showShort(R.string.click_so_fast)
                    return true
                }
                // A press outside live type, or without permission, is dropped before any sound,
                // intercom or mic change.
                if (!isLiveType()) {
                    return true
                }
                if (!hasPermission()) {
                    return true
                }
                if (isTalkSimplex()) {
                    openSound(false)
                }
                intercom(true)
                if (!speakDialog.isShowing) {
                    speakDialog.show()
                }
                openMic(true)
                touchListener?.onTouch(true)
            }
            // Cancel is handled like release, so a gesture taken by a parent view still closes the
            // mic and intercom.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (speakDialog.isShowing) {
                    speakDialog.dismiss()
                }
                lastTime = System.currentTimeMillis()
                // In simplex mode, sound stays off when isSoundOpen reports false; otherwise
                // playback is switched back on.
                if (isTalkSimplex() && !isSoundOpen()) {
                    openSound(false)
                } else {
                    openSound(true)
                }
                intercom(false)
                openMic(false)
                touchListener?.onTouch(false)
            }
        }
        return true
    }
}
