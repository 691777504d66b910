/*
 * Lambda-friendly callback with the operator name and the signal level as one Byte.
 */
package com.belvirex.androidmysdk.live.listener

/**
 * 4G 设备的运营商和信号等级
 */
fun interface MYGetOperatorsAndSignalsListener {
    fun onResult(operators: String, signal: Byte)
}
