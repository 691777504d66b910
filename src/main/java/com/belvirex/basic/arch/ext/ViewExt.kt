package com.belvirex.basic.arch.ext

import android.view.View

/**
 * true shows the view, false removes it from the layout (GONE).
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * true hides the view but keeps its space (INVISIBLE), false shows it.
 */
fun View.setInVisible(invisible: Boolean) {
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

/**
 * VISIBLE or GONE, as setVisible.
 */
var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    @JvmName("setViewVisible")
    set(value) = setVisible(value)

@JvmName("isViewVisible")
fun View.isVisible(): Boolean = visibility == View.VISIBLE
