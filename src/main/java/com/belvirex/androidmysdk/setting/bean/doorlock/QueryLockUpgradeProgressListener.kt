/*
 * Single-method callback that hands back the generic CommonPublicMqttRespBean for an
 * upgrade-progress query.
 */
package com.belvirex.androidmysdk.setting.bean.doorlock

import com.belvirex.androidmysdk.live.bean.mqtt.CommonPublicMqttRespBean

fun interface QueryLockUpgradeProgressListener {
    fun getResultData(resp: CommonPublicMqttRespBean)
}
