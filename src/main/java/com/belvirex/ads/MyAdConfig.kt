/*
 * Keeps process-wide ad settings in one lazily created instance. It holds plain flags, a
 * personalization switch read from shared preferences on each access (default true), and a
 * concurrent map from placement id to its json.
 */
package com.belvirex.ads

import com.belvirex.basic.data.prefs.SharedPrefsManager
import java.util.concurrent.ConcurrentHashMap

/**
 * 广告的全局配置: 隐私开关、测试环境、投放配置中的广告位（按投放位 id 保存的 json）。
 * 个性化推荐跟随用户在"广告推荐设置"里的选择（"is_show_ad"），关闭后各平台不再拿设备标识做个性化。
 */
class MyAdConfig private constructor() {

    /** 测试环境使用测试广告位 */
    var isTestEnv: Boolean = false

    /** 是否允许广告 SDK 获取位置信息 */
    var isAllowLocationInfo: Boolean = false

    /** 是否允许广告 SDK 获取 wifi 信息 */
    var isAllowWifiInfo: Boolean = false

    /** 是否允许个性化推荐 */
    val isAllowPersonalizedRecommendation: Boolean
        get() = SharedPrefsManager.getBoolean(KEY_SHOW_AD, true)

    private val positionBeanJsons = ConcurrentHashMap<String, String>()

    /** 投放配置中的广告位 json，没有时为 null */
    fun getPositionBeanJson(positionId: String?): String? {
        // A null id returns null without a lookup, since ConcurrentHashMap rejects null keys.
        return positionId?.let { positionBeanJsons[it] }
    }

    fun putPositionBeanJson(positionId: String, json: String) {
        positionBeanJsons[positionId] = json
    }

    companion object {
        private const val KEY_SHOW_AD = "is_show_ad"

        val instance: MyAdConfig by lazy { MyAdConfig() }
    }
}
