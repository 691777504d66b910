package com.belvirex.sdk.http

/**
 * 网络服务对外接口
 */
interface INetworkService {

    /**
     * Token失效的回调
     */
    fun interface TokenErrorListener {
        fun onTokenError()
    }

    /**
     * 用户手动开启的请求加密, which wins over the server's switch (HttpConfig.settingEncrypt).
     */
    var userEnableEncrypt: Boolean

    /**
     * 当前使用的主服务地址
     */
    fun getMainServerUrl(): String

    /**
     * Every request that ends with the illegal-token code (E_000_003) calls the listeners.
     */
    fun registerGlobalTokenErrorListener(listener: TokenErrorListener)

    companion object {
        @JvmStatic
        fun getInstance(): INetworkService = MYNetworkService
    }
}
