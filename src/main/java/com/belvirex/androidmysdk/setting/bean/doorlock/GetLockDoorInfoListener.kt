/*
 * Lambda-friendly callback receiving a GetDoorLockInfoResp.
 */
package com.belvirex.androidmysdk.setting.bean.doorlock

fun interface GetLockDoorInfoListener {
    fun getResultData(resp: GetDoorLockInfoResp)
}
