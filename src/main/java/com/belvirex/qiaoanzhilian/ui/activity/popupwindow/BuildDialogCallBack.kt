/*
 * Single-method interface that receives a nullable payload and the PopChain, so callers can pass a
 * lambda.
 */
package com.belvirex.qiaoanzhilian.ui.activity.popupwindow

import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.queue.PopChain

/**
 * 弹出一个队列中的弹窗; 弹窗结束(或无法弹出)时必须调用 chain.showNext
 */
fun interface BuildDialogCallBack {
    fun buildDialog(obj: Any?, chain: PopChain)
}
