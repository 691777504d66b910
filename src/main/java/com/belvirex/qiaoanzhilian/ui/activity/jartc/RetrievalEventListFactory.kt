/*
 * Supplies a new, empty mutable list of alarm record beans on every call.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc

import com.belvirex.androidmysdk.live.bean.cardback.AlarmRecordTimeBean

internal object RetrievalEventListFactory : Function0<MutableList<AlarmRecordTimeBean>> {
    override fun invoke(): MutableList<AlarmRecordTimeBean> = mutableListOf()
}
