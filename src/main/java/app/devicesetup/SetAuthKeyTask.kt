/*
 * Builds the auth-key change parameters, sends them through LanP2PAuthKeySetter via callApi, and
 * tells the optional listener whether the device answered "success".
 */
package app.devicesetup

import com.belvirex.androidmysdk.cgi.listener.SetAuthKeyResultListener
import com.belvirex.androidmysdk.util.CommonUtil
import com.belvirex.sdk.http.bean.ApiResult
import com.belvirex.sdk.http.callApi

/**
 * Sets the authentication key on the device.
 */
class SetAuthKeyTask(
    private val oldKey: String?,
    private val newKey: String?,
    private val password: String?,
    private val listener: SetAuthKeyResultListener?
) {
    suspend fun run() {
        val params = LinkedHashMap<String, String?>().apply {
            // A null or empty old key or password falls back to a fixed default, and the password
            // is MD5-hashed into userkey; the new key is sent as given, even when null.
            put("old_key", oldKey?.takeIf { it.isNotEmpty() } ?: "<DEFAULT_OLD_KEY>")
            put("new_key", newKey)
            put("userid", "admin")
            put("userkey", CommonUtil.md5(password?.takeIf { it.isNotEmpty() } ?: "<DEFAULT_USER_KEY>"))
        }

        when (val result = callApi { LanP2PAuthKeySetter(params)() }) {
            is ApiResult.Success -> {
                val data = result.data
                // The comparison ignores case. Any other result passes on the device message or an
                // empty string, and every non-success ApiResult reports "network error".
                if ("success".equals(data.result, ignoreCase = true)) {
                    listener?.onResult(true)
                } else {
                    listener?.onResult(false, data.msg ?: "")
                }
            }
            else -> listener?.onResult(false, "network error")
        }
    }
}
