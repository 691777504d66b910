/*
 * Three callbacks; netChange also passes the isCnn flag.
 */
package com.belvirex.androidmysdk.listener

/**
 * 手机网络变化回调
 */
interface NetworkChangeListener {
    fun netAvailable()

    fun netLost()

    fun netChange(isCnn: Boolean)
}
