/*
 * Callback that receives a PositionResult; as a fun interface it can be written as a lambda.
 */
package com.belvirex.androidmysdk.setting.bean.mapposition

fun interface GetMapPositionListener {
    fun getResultData(result: PositionResult)
}
