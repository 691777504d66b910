package com.belvirex.myads.callbacklistener

import com.belvirex.myads.bean.MYAdsLoadedBean

/**
 * What happens to a loaded source's ad. customFunction is called once bidding is over without an
 * SDK ad to show, so the screen can show the best API ad instead.
 */
interface OnLoadAdsResultCallback {
    fun onAdLoaded(bean: MYAdsLoadedBean?)

    fun onAdFailed(bean: MYAdsLoadedBean?)

    fun onAdExposed(bean: MYAdsLoadedBean?)

    fun onAdClick(bean: MYAdsLoadedBean?)

    fun onAdSkip(bean: MYAdsLoadedBean?)

    fun onAdDismissed(bean: MYAdsLoadedBean?)

    fun customFunction()
}
