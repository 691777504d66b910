/*
 * Factory function that builds a new IdlePackageBind on every call and keeps no state of its own.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc

import com.belvirex.qiaoanzhilian.ui.activity.play.cloud.IdlePackageBind

internal class IdlePackageBindFactory : () -> IdlePackageBind {
    override fun invoke(): IdlePackageBind {
        return IdlePackageBind()
    }
}
