/*
 * Single-method interface, so a lambda can receive a channel's bit rate as a Long.
 */
package com.belvirex.androidmysdk.live.listener

/**
 * 通道码率回调
 */
fun interface MYBitRateListener {
    fun onBitRate(avChannel: Int, bitRate: Long)
}
