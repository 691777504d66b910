/*
 * Passes messages to android.util.Log only while IS_SHOW_LOG is true, which starts false.
 */
package com.belvirex.myads.utils

import android.util.Log

object MYAdsLogUtil {
    @JvmStatic
    var IS_SHOW_LOG = false

    @JvmStatic
    fun d(tag: String?, msg: String?) {
        // With logging on, a null msg throws at !!. Only d and i are @JvmStatic, so Java callers
        // reach the others through INSTANCE.
        if (IS_SHOW_LOG) Log.d(tag, msg!!)
    }

    @JvmStatic
    fun i(tag: String?, msg: String?) {
        if (IS_SHOW_LOG) Log.i(tag, msg!!)
    }

    fun e(tag: String?, msg: String?) {
        if (IS_SHOW_LOG) Log.e(tag, msg!!)
    }

    fun v(tag: String?, msg: String?) {
        if (IS_SHOW_LOG) Log.v(tag, msg!!)
    }

    fun w(tag: String?, msg: String?) {
        if (IS_SHOW_LOG) Log.w(tag, msg!!)
    }

}
