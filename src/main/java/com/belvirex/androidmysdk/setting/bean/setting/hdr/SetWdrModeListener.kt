/*
 * Callback passing the WDR mode result as a bare Int.
 */
package com.belvirex.androidmysdk.setting.bean.setting.hdr

fun interface SetWdrModeListener {
    fun getResultData(value: Int)
}
