/*
 * Supplies a PtzHelper factory in which each invoke creates a new instance.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc

import com.belvirex.qiaoanzhilian.ui.activity.helper.PtzHelper

object PtzHelperProvider : (() -> PtzHelper) {

    override fun invoke(): PtzHelper = PtzHelper()
}
