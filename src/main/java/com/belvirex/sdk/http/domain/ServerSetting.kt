/*
 * Holds the server configuration (version, server URL groups and a security bean), which is parsed
 * and written as JSON with the shared RequestUtils.gson. getDefaultSetting builds a starting
 * instance from an embedded encrypted blob chosen by the test-environment flag. mergeBackupConfig
 * folds another BackupConfigBean into the current one by mutating its host lists. save2Native then
 * persists the whole object, so the same serialized names, such as server_urls, are used on load
 * and save.
 */
package com.belvirex.sdk.http.domain

import com.google.gson.annotations.SerializedName
import com.belvirex.androidmysdk.util.AppSecretUtils
import com.belvirex.androidmysdk.util.SharedPrefsManager
import com.belvirex.sdk.http.HttpConfig
import com.belvirex.sdk.http.RequestUtils
import com.belvirex.sdk.http.bean.Security
import com.belvirex.sdk.logger.LogUtils

data class ServerSetting(
    var version: Int = 0,
    @SerializedName("server_urls")
    var serverUrls: ServerUrls? = null,
    var security: Security? = null
) {

    /**
     * Appends each non-empty host from newList to originList when it is not already there,
     * mutating and returning originList so the existing order is kept. Repeats inside newList are
     * added once, because contains sees the earlier addition. Example: origin [a, b] and new [b,
     * empty, c, c] give [a, b, c]. A null origin returns newList itself, and a null or empty
     * newList returns origin untouched.
     */
    private fun mergeHost(
        originList: MutableList<String>?,
        newList: MutableList<String>?
    ): MutableList<String>? {
        if (originList == null) return newList
        if (newList.isNullOrEmpty()) return originList

        for (s in newList) {
            if (s.isNotEmpty() && !originList.contains(s)) {
                originList.add(s)
            }
        }

        return originList
    }

    /**
     * 合并备用域名
     */
    internal fun mergeBackupConfig(newBackupConfig: BackupConfigBean?) {
        if (newBackupConfig == null) return
        // When serverUrls has no backup config yet, the new config is assigned in place and the
        // method returns without merging or logging.
        val oldBackupConfig = serverUrls?.backupConfig ?: let {
            serverUrls?.backupConfig = newBackupConfig
            return
        }
        // Each host group merges on its own and the result is reassigned, which matters when the
        // old group was null and mergeHost hands back the new list.
        oldBackupConfig.mainService = mergeHost(oldBackupConfig.mainService, newBackupConfig.mainService)
        oldBackupConfig.adService = mergeHost(oldBackupConfig.adService, newBackupConfig.adService)
        oldBackupConfig.mqtt_0 = mergeHost(oldBackupConfig.mqtt_0, newBackupConfig.mqtt_0)
        oldBackupConfig.mqtt_1 = mergeHost(oldBackupConfig.mqtt_1, newBackupConfig.mqtt_1)
        oldBackupConfig.mqtt_2 = mergeHost(oldBackupConfig.mqtt_2, newBackupConfig.mqtt_2)
        oldBackupConfig.mqtt_3 = mergeHost(oldBackupConfig.mqtt_3, newBackupConfig.mqtt_3)
        LogUtils.i("BackupConfig", "合并备用域名成功 backupConfig=${RequestUtils.gson.toJson(oldBackupConfig)}")
    }

    /**
     * Serializes the whole instance, security and version included, with the shared Gson and
     * stores it under keyServerSetting.
     */
    internal fun save2Native() {
        SharedPrefsManager.putString(
            keyServerSetting,
            RequestUtils.gson.toJson(this)
        )
    }

    companion object{
        /**
         * The built-in default is decrypted and parsed from an embedded string, picked by
         * HttpConfig.testEnvironment. Settings that cannot be read (an empty decrypt) start empty.
         */
        internal fun getDefaultSetting(): ServerSetting = (RequestUtils.gson.fromJson(
            AppSecretUtils.decrypt(
                if (HttpConfig.testEnvironment)
                    "g1rb8DwsDlmqg/myfCWhk4FmPWTuHT2J69EKl4Tv+xROy38OqOYHYPM+h7Uo4cpfkmvgbJ3OheuCIG6stfTDuzlCoysi3aq26ZghEDMe5DrpYTpHXbeaWF1mGoHmAajtIij4LABDUO9lFg3upE4G8xaeibW74G4xIftT6bGNYKlTbShycxxtNDZ/j0eM8JM7dPy/WlklBPjb/NMxji8Db2r91auMox4yPGd6ZAMtRi/xbe8R2BtjCRYagaGirdFa6JKHJd2g66V8tH/GA4q2BLPGYJcjjWYCUscidgL8/lwmRziJGHArui6xD/HRxt0TnoRUSK1n4ai0B5Z8J8bnFQGbEvLxXbfF8xCAh0s/FU+UmMFjx49xbnROWdyXVZ/sOXj7bDHzyhf/mwiB0YstFzP7abGxev+mmN1T5n+6/Q7ZIxc/l9lBBvMEY0/r70L0dAlrwplNKBIPY0f0YhRswfnrbXOM0cYJEI+mM/gedyVuzMz6qz98VQ0qS6KPNSV3z9OIGmFd4hR+4Q7zooF9eYnMJF7Ud7W69zMZTMVPPck="
                else
                    "g1rb8DwsDlmqg/myfCWhk4FmPWTuHT2J69EKl4Tv+xROy38OqOYHYPM+h7Uo4cpfkmvgbJ3OheuCIG6stfTDuzlCoysi3aq26ZghEDMe5DoHdxgmlYbxgEZyD+8EtcWPmXnyKWdTnvaqNtsXldVgI565ffUZ8kGpTLoXefxnKJHz3FKXHuosJSFd8zkzafxktMQVb10E3tjqM03XcNcIV50Zra9ZJg8ZpD8VnlpZJ4ziDIP6jebm7dSJoGMlHcYscnyFjjgEOtI1ZOyBW/SH/sMnw4TnBVJIjDAXGmG2CoHlm2yBYeKrUmkYfw/I9s4jxN9V23bXxn2oXkq6lDVvneQnrrZ41fblze9igODqlz9SAWCHPkpXj22RFVnlMVOwgi3GGk0dt5VR1889ZTYmdkWnb8BCe+NvPw/W78csP3YIXJQqh30PXMwUmUmQD1CL9Ohs9u64eVkICj1f3EAUkuFYxg0dORdkZs6Nht70dKU341OK2Zz39HitGJuDKYoEJEQhBucHoeL7GCXM3dvXJE7K2Xd20mWDny2u9u+945DBkR+IO+tDbAIV/u3wAys/sHxSmX6ijHJ4kWve56AmkX4QEDAaPTkrzMPtlhhx5y/LTpRNreCk7nkASdSmF7qJ+SHc3mfgDO4monG+939UvJX07Fc2cRWuQLJB1I1Ety68SNPpSRrMp9K2pCBEdAyGIOM/RDWyetav0smcXW/4LvSBkm+B/aCayEBsmLiLvS5riNP4moEu5FYnPnsGW3PFZIN70GOHbeNj/UqPZrFIqSQ0jVMfISlH0tC+tX9PEWK94mr6c76OnOWRwZXH8DrgFfEmZNG3w8l0jv+J/gEgWVvvHgl+4RS++5MyMXdyUw2FUt77Kb4vIhhuuUKPWUNdellrGdmBb5z7+5/ZN20A6a08Qq2aNeo1+3beP6JVtuYz9eQg4A8E1yDNVsZSdIXmQywJy+X9jElWF8I4HyxkKrUcj1o7PSb1B0m2HIfoXOigPf8wQW3NUidcWsAgzSDmwM0kGA2Z1U657kS9Y7etlVBOgezCQ1O4LQWtiH4mf04="
            ),
            ServerSetting::class.java
        ) ?: ServerSetting()).apply {
            // Any security section parsed from the embedded data is replaced by a fresh Security,
            // so the default never carries one from there.
            this.security = Security()
        }
    }
}
