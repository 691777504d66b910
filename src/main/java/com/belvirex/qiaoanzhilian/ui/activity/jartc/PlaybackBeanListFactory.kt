/*
 * Supplies a new empty list wrapped by Collections.synchronizedList, so single operations lock on
 * the wrapper but iteration does not.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc

import com.belvirex.androidmysdk.live.bean.PlaybackBean

import java.util.Collections

internal object PlaybackBeanListFactory : Function0<MutableList<PlaybackBean>> {
    override fun invoke(): MutableList<PlaybackBean> =
        Collections.synchronizedList(mutableListOf())
}
