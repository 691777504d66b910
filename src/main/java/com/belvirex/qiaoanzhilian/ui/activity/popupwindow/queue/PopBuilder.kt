package com.belvirex.qiaoanzhilian.ui.activity.popupwindow.queue

/**
 * 弹窗队列中的一项。轮到它时队列先问 canShow: 为 false 时不再弹出它和它后面的弹窗(如页面已退出);
 * 为 true 时调用 build, 由 build 弹出自己的弹窗并在弹窗结束时调用 chain.showNext。
 * 只给出 canShow 的一项是一个关卡: 条件满足时直接放行到下一项。
 */
fun interface PopBuilder {

    fun canShow(): Boolean

    fun build(chain: PopChain) {
        chain.showNext()
    }

    /**
     * 弹窗的名字, 用于日志
     */
    val name: String
        get() = ""
}
