/*
 * Wraps a SetDetectionSwitchListener and a code in a no-argument function that calls getResultData
 * with that code when invoked.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting.help

import com.belvirex.androidmysdk.setting.bean.detection.SetDetectionSwitchListener

class GetResultDataAction(
    private val original: SetDetectionSwitchListener,
    private val code: Int
) : () -> Unit {
    override fun invoke() {
        original.getResultData(code)
    }
}
