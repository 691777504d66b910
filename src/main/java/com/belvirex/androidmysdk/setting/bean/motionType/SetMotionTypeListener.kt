/*
 * Callback for the motion-type setting; it receives the generic CommonPublicMqttRespBean.
 */
package com.belvirex.androidmysdk.setting.bean.motionType

import com.belvirex.androidmysdk.live.bean.mqtt.CommonPublicMqttRespBean

fun interface SetMotionTypeListener {
    fun getResultData(resp: CommonPublicMqttRespBean)
}
