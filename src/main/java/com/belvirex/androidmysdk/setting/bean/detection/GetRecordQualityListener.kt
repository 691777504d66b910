/*
 * Lambda-friendly callback receiving the record quality as an int.
 */
package com.belvirex.androidmysdk.setting.bean.detection

fun interface GetRecordQualityListener {
    fun onResult(recordQuality: Int)
}
