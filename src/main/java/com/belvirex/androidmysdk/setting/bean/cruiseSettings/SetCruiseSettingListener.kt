/*
 * Lambda-friendly callback receiving the single-item CruiseSettingsResp.
 */
package com.belvirex.androidmysdk.setting.bean.cruiseSettings

fun interface SetCruiseSettingListener {
    fun getResultData(resp: CruiseSettingsResp)
}
