/*
 * Supplies a fresh, empty mutable list of alarm record beans on each call.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc

import com.belvirex.androidmysdk.live.bean.cardback.AlarmRecordTimeBean

internal object AllEventListFactory : Function0<MutableList<AlarmRecordTimeBean>> {
    override fun invoke(): MutableList<AlarmRecordTimeBean> = mutableListOf()
}
