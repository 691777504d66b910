/*
 * Holds the encryption switch and the listeners that are told when the server reports an illegal
 * token. RxRequestUtils passes every server error code to onServerError, which logs and notifies
 * the listeners only for TOKEN_ILLEGAL.
 */
package com.belvirex.sdk.http

import com.belvirex.sdk.logger.LogUtils
import java.util.concurrent.CopyOnWriteArrayList

object MYNetworkService : INetworkService {

    /**
     * 服务器返回的token失效错误码
     */
    const val TOKEN_ILLEGAL = "E_000_003"

    override var userEnableEncrypt: Boolean = false

    /**
     * Copy-on-write, so a listener can register while onServerError is iterating over a snapshot
     * of the list.
     */
    private val tokenErrorListeners = CopyOnWriteArrayList<INetworkService.TokenErrorListener>()

    override fun getMainServerUrl(): String = HttpConfig.qaServerUrl

    override fun registerGlobalTokenErrorListener(listener: INetworkService.TokenErrorListener) {
        // A listener registered twice keeps one entry, so it is notified once per error.
        if (!tokenErrorListeners.contains(listener)) {
            tokenErrorListeners.add(listener)
        }
    }

    /**
     * Called for every server error code; only the illegal-token code reaches the listeners.
     */
    internal fun onServerError(code: String) {
        if (code == TOKEN_ILLEGAL) {
            LogUtils.w(HttpConfig.TAG, "token illegal")
            tokenErrorListeners.forEach { it.onTokenError() }
        }
    }
}
