/*
 * Supplies a new, empty ArrayList of ring type beans on every call.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc

import com.belvirex.qiaoanzhilian.ali.data.bean.RingTypeBean

internal object RingTypeListFactory : Function0<MutableList<RingTypeBean>> {
    override fun invoke(): MutableList<RingTypeBean> = ArrayList()
}
