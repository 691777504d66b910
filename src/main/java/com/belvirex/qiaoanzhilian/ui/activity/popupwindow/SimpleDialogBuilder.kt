/*
 * Queue item that always passes canShow and hands the chain to its BuildDialogCallBack with a null
 * first argument; the queue waits for that chain's showNext.
 */
package com.belvirex.qiaoanzhilian.ui.activity.popupwindow

import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.queue.PopBuilder
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.queue.PopChain

/**
 * 由 BuildDialogCallBack 弹出的队列项, 总是可以弹出
 */
open class SimpleDialogBuilder(private val callback: BuildDialogCallBack) : PopBuilder {

    override fun canShow(): Boolean = true

    override fun build(chain: PopChain) {
        callback.buildDialog(null, chain)
    }

    override val name: String
        get() = "SimpleDialog"
}
