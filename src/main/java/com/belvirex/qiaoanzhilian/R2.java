package com.belvirex.qiaoanzhilian;

import androidx.annotation.IdRes;

/**
 * Resource ids for ButterKnife (R2): every member is a compile-time constant, the same number as
 * its R id.
 */
public final class R2 {
    public static final class id {
        @IdRes
        public static final int return_back = R.id.return_back;
    }
}
