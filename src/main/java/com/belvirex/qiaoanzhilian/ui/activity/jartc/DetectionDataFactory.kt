/*
 * Supplies a new, empty mutable map from integer keys to mutable lists of alarm record beans on
 * each call.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc

import com.belvirex.androidmysdk.live.bean.cardback.AlarmRecordTimeBean

internal object DetectionDataFactory : Function0<MutableMap<Int, MutableList<AlarmRecordTimeBean>>> {
    override fun invoke(): MutableMap<Int, MutableList<AlarmRecordTimeBean>> = mutableMapOf()
}
