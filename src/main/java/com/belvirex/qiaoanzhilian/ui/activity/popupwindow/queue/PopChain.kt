package com.belvirex.qiaoanzhilian.ui.activity.popupwindow.queue

/**
 * 弹窗队列中的一环: 当前弹窗结束(关闭或无法弹出)时调用 showNext, 队列才弹出下一个
 */
interface PopChain {
    fun showNext()
}
