/*
 * Lambda-friendly callback receiving a CruiseSettingsMultiResp, the same type the multi-set
 * callback gets.
 */
package com.belvirex.androidmysdk.setting.bean.cruiseSettings

fun interface GetCruiseSettingListener {
    fun getResultData(resp: CruiseSettingsMultiResp)
}
