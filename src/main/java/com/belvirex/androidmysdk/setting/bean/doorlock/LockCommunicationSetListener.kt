/*
 * Lambda-friendly callback receiving a LockCommunicationSetResp.
 */
package com.belvirex.androidmysdk.setting.bean.doorlock

fun interface LockCommunicationSetListener {
    fun getResultData(resp: LockCommunicationSetResp)
}
