/*
 * Lambda-friendly callback receiving the detection type as a plain int.
 */
package com.belvirex.androidmysdk.setting.bean.detection

fun interface GetDetectionTypeListener {
    fun onResult(type: Int)
}
