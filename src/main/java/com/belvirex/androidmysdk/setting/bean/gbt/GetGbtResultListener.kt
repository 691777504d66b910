/*
 * Single-method callback that receives a GbtDataResult holding the GB28181 parameters.
 */
package com.belvirex.androidmysdk.setting.bean.gbt

fun interface GetGbtResultListener {
    fun getResultData(resp: GbtDataResult)
}
