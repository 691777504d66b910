/*
 * Stateless click handler whose invoke does nothing, so clicks on the attached view have no
 * effect.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.view.View

internal object WipersClickHandler : (View) -> Unit {
    override fun invoke(view: View) {
    }
}
