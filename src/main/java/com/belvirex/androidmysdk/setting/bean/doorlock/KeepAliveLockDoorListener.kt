/*
 * Lambda-friendly callback receiving a KeepAliveLockDoorResp.
 */
package com.belvirex.androidmysdk.setting.bean.doorlock

fun interface KeepAliveLockDoorListener {
    fun getResultData(resp: KeepAliveLockDoorResp)
}
