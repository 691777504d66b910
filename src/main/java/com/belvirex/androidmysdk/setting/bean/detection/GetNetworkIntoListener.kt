/*
 * Lambda-friendly callback receiving a non-null NetworkInfo.
 */
package com.belvirex.androidmysdk.setting.bean.detection

import com.belvirex.androidmysdk.setting.bean.NetworkInfo

fun interface GetNetworkIntoListener {
    fun onResult(networkInfo: NetworkInfo)
}
