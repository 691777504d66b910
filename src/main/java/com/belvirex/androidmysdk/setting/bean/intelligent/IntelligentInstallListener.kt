/*
 * Callback that receives an IntelligentInstallResp; as a fun interface it can be written as a
 * lambda.
 */
package com.belvirex.androidmysdk.setting.bean.intelligent

fun interface IntelligentInstallListener {
    fun getResultData(resp: IntelligentInstallResp)
}
