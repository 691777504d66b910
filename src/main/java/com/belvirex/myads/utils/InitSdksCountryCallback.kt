/*
 * Uppercases the received country code, or uses CN for null, then sets it on MYAdsInitManager and
 * stores it under countryCode.
 */
package com.belvirex.myads.utils

import com.belvirex.basic.data.prefs.SharedPrefsManager

internal object InitSdksCountryCallback : (String?) -> Unit {
    override fun invoke(data: String?) {
        MYAdsInitManager.countryCode = data?.uppercase() ?: "CN"
        SharedPrefsManager.putString("countryCode", MYAdsInitManager.countryCode)
    }
}
