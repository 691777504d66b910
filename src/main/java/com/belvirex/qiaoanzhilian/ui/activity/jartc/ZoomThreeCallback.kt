/*
 * Stateless callback taking a flag and an optional guide; it does nothing when invoked.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc

import com.qw.curtain.lib.IGuide

internal object ZoomThreeCallback :
    (Boolean, IGuide?) -> Unit {
    override fun invoke(s: Boolean, guide: IGuide?) {
    }
}
