package com.belvirex.basic.data.prefs

/**
 * Switches of the developer environment settings, kept in the app's preferences: whether the app
 * works against the test environment (enabled; Global.isTestEnv reads it), the P2P SDK's log
 * file, the raw ("naked") stream dump and extra HTTP headers for the ad server (one
 * "Name: value" per line).
 */
object EnvironmentConfig {

    private const val KEY_T_LOG = "env_config_t_log"
    private const val KEY_NAKED_FLOW = "env_config_naked_flow"
    private const val KEY_AD_HEADERS = "env_config_ad_headers"
    private const val KEY_ENABLED = "env_config_enabled"

    @JvmStatic
    var tLog: Boolean
        get() = SharedPrefsManager.getBoolean(KEY_T_LOG, false)
        set(value) = SharedPrefsManager.putBoolean(KEY_T_LOG, value)

    @JvmStatic
    var nakedFlow: Boolean
        get() = SharedPrefsManager.getBoolean(KEY_NAKED_FLOW, false)
        set(value) = SharedPrefsManager.putBoolean(KEY_NAKED_FLOW, value)

    @JvmStatic
    var enabled: Boolean
        get() = SharedPrefsManager.getBoolean(KEY_ENABLED, false)
        set(value) = SharedPrefsManager.putBoolean(KEY_ENABLED, value)

    /**
     * The headers in their stored order; lines without a colon are skipped.
     */
    @JvmStatic
    var adHeaders: List<Pair<String, String>>
        get() = (SharedPrefsManager.getString(KEY_AD_HEADERS, "") ?: "")
            .lines()
            .filter { it.contains(':') }
            .map { Pair(it.substringBefore(':').trim(), it.substringAfter(':').trim()) }
        set(value) = SharedPrefsManager.putString(KEY_AD_HEADERS, value.joinToString("\n") { "${it.first}: ${it.second}" })
}
