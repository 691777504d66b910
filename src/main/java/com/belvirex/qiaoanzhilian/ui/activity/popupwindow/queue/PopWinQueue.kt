/*
 * Items are taken from the front of a list one at a time. popNext asks the item's canShow, then
 * builds the item with a fresh Link as current, and that link's first showNext pops the next item.
 * A false canShow drops the whole rest of the queue. Adding an item never starts anything;
 * startPopup does, and only when nothing is current. clear empties the list and disarms the
 * current link; destruction of the owner does the same and also blocks further adds.
 */
package com.belvirex.qiaoanzhilian.ui.activity.popupwindow.queue

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.belvirex.basic.log.LogUtil

/**
 * 页面上的弹窗队列: 弹窗按加入的顺序一个接一个弹出, 前一个结束(PopChain.showNext)后才弹下一个。
 * 绑定页面生命周期时, 页面销毁后清空队列、不再弹出。
 */
class PopWinQueue @JvmOverloads constructor(owner: LifecycleOwner? = null) {

    private val builders = ArrayList<PopBuilder>()

    // 正在弹出的那一项的链; 为空表示没有弹窗在显示
    private var current: Link? = null

    private var destroyed = false

    init {
        owner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                destroyed = true
                clear()
            }
        })
    }

    /**
     * 某一项的链, 只有第一次 showNext 有效
     */
    private inner class Link(val builder: PopBuilder) : PopChain {
        var done = false

        override fun showNext() {
            if (done) return
            done = true
            // A stale link, after clear or destruction, only marks itself done.
            if (current === this) {
                current = null
                popNext()
            }
        }
    }

    fun addBuilder(builder: PopBuilder) {
        if (destroyed) return
        builders.add(builder)
    }

    /**
     * @param index 插到队列中的位置, 0 为最先弹出
     */
    fun addBuilder(builder: PopBuilder, index: Int) {
        if (destroyed) return
        // Out-of-range indexes are clamped: with 3 items, index 10 appends at 3 and index -1
        // inserts at 0.
        builders.add(index.coerceIn(0, builders.size), builder)
    }

    /**
     * 没有弹窗在显示时, 开始弹出队列中的第一项
     */
    fun startPopup() {
        if (current == null) {
            popNext()
        }
    }

    fun isShowing(): Boolean = current != null

    fun size(): Int = builders.size

    fun clear() {
        builders.clear()
        current?.done = true
        current = null
    }

    private fun popNext() {
        while (!destroyed && builders.isNotEmpty()) {
            val builder = builders.removeAt(0)
            if (!builder.canShow()) {
                LogUtil.i(TAG, "stop at ${builder.name}")
                builders.clear()
                return
            }
            val link = Link(builder)
            // Set before build, so that a build which calls showNext synchronously finds itself
            // current and pops the next item.
            current = link
            LogUtil.i(TAG, "show ${builder.name}")
            builder.build(link)
            // build 没有弹窗而同步调用了 showNext 时, 已在 showNext 里接着弹下一项
            return
        }
    }

    companion object {
        private const val TAG = "PopWinQueue"
    }
}
