/*
 * Lambda-friendly callback receiving a DeleteLockUserPwdIdResp.
 */
package com.belvirex.androidmysdk.setting.bean.doorlock

fun interface DeleteLockUserPwdIdListener {
    fun getResultData(resp: DeleteLockUserPwdIdResp)
}
