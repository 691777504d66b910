/*
 * Lambda-friendly callback receiving a CruiseSettingsMultiResp with the per-motor list.
 */
package com.belvirex.androidmysdk.setting.bean.cruiseSettings

fun interface SetCruiseSettingMultiListener {
    fun getResultData(resp: CruiseSettingsMultiResp)
}
