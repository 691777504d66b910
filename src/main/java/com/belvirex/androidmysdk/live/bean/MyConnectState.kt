/*
 * Process-wide mutable state: every field is a plain var on one object, so a change made by any
 * caller is seen by all of them. clear() restores the starting values: not started, no error, and
 * firstStartConnected false.
 */
package com.belvirex.androidmysdk.live.bean

/**
 * 当前直播连接状态, 连接回调中传递的是同一个对象
 */
object MyConnectState {
    //连接状态
    @JvmStatic
    var connectEnum: MYConnectEnum = MYConnectEnum.CONNECT_STATE_NO_STARTED

    //失败原因
    @JvmStatic
    var errorConnectEnum: MYConnectErrorEnum? = null

    //是否是第一个连接成功的通道
    @JvmStatic
    var firstStartConnected: Boolean = false

    @JvmStatic
    fun clear() {
        connectEnum = MYConnectEnum.CONNECT_STATE_NO_STARTED
        errorConnectEnum = null
        firstStartConnected = false
    }

    override fun toString(): String {
        return "MyConnectState(connectEnum=$connectEnum, errorConnectEnum=$errorConnectEnum, firstStartConnected=$firstStartConnected)"
    }
}
