/*
 * Lambda-friendly callback receiving an AddLockTempPwdResp.
 */
package com.belvirex.androidmysdk.setting.bean.doorlock

fun interface AddLockTempPwdListener {
    fun getResultData(resp: AddLockTempPwdResp)
}
