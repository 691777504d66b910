/*
 * Single-method callback, implementable as a lambda, that receives a LockDoorRecordModeResp
 * result.
 */
package com.belvirex.androidmysdk.setting.bean.doorlock

fun interface LockDoorRecordModeListener {
    fun getResultData(resp: LockDoorRecordModeResp)
}
