/*
 * Provides a bottom dialog whose sheet slides up when shown and back down before it closes. The
 * constructor inflates a container holding a touch_outside view and a bottom_sheet layout, and
 * callers fill the sheet through addContentView. onCreate pins the window to the bottom at full
 * width, while show and dismiss animate the sheet's translationY. dismiss waits for its animation
 * to end before really closing, whereas dismiss1 closes at once.
 */
package com.belvirex.lib_common_ui.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat

import com.belvirex.lib_common_ui.R
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.layout.QMUIPriorityLinearLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog

/**
 * 标题：底部弹出窗口，用一个透明dialog做视图容器，动画移动的是该底部弹出窗口，里面内容可控
 */
open class MyAutoBottomPopup //代码中实例化该类
    : QMUIBaseDialog {

    // The bottom_sheet container that receives all added content and that the show and dismiss
    // animations move.
    private var mRootView: QMUILinearLayout

    constructor(mContext: Context, styleId: Int = R.style.MyBotDialog) : super(mContext, styleId) {
        val rootView = layoutInflater.inflate(R.layout.dialog_my_bottom_sheet, null) as ViewGroup

        mRootView = rootView.findViewById(R.id.bottom_sheet)
        val out_view = rootView.findViewById<View>(R.id.touch_outside)
        // A tap outside the sheet goes through the animated dismiss.
        out_view.setOnClickListener { view: View -> dismiss() }
        setContentView(rootView, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ))
    }

    fun addContentView(view: View, layoutParams: QMUIPriorityLinearLayout.LayoutParams?) {
        mRootView!!.addView(view, layoutParams)
    }

    // Full width, content height and priority 1, for callers that have no layout params of their
    // own.
    fun addContentView(view: View) {
        val layoutParams = QMUIPriorityLinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setPriority(1)
        mRootView!!.addView(view, layoutParams)
    }

    // 先执行下滑动画，动画结束后再关闭
    override fun dismiss() {
        // Slides down by the sheet's own measured height; for example, a 400 px sheet moves from 0
        // to 400, out of the bottom-anchored window.
        val animator = ObjectAnimator.ofFloat(mRootView, "translationY", 0f, mRootView!!.measuredHeight.toFloat())
        animator.duration = 200
        animator.start()
        // The real close happens in onAnimationEnd, so the dialog stays on screen for the whole
        // 200 ms slide.
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Calls the base dismiss, not this override, so the slide-out does not start
                // again.
                super@MyAutoBottomPopup.dismiss()
            }
        })
    }

    // 不带动画直接关闭
    fun dismiss1() {
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set after super.onCreate, so the window spans the full width, wraps the sheet's height
        // and sits at the bottom edge.
        val window = getWindow()!!
        val layoutParams = window.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.BOTTOM
        getWindow()!!.setAttributes(layoutParams)
        // Asks for window insets to be dispatched to the sheet again after the window layout has
        // changed.
        ViewCompat.requestApplyInsets(mRootView!!)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            val width = mRootView!!.measuredWidth
            val height = mRootView!!.measuredHeight
        }
    }

    fun setRadius(radius: Int) {
        mRootView!!.setRadius(radius, 3)
    }

    override fun show() {
        super.show()
        val screenHeight = QMUIDisplayHelper.getScreenHeight(context)
        // Starts one full screen height below its resting place, so the sheet begins off screen
        // whatever its size; for example, on a 2000 px screen it moves from 2000 to 0 over 300 ms.
        val animator = ObjectAnimator.ofFloat(mRootView, "translationY", screenHeight.toFloat(), 0f)
        animator.duration = 300
        animator.start()
    }
}
