/*
 * Callback that receives each algorithm installation progress update as an
 * IntelligentInstallProgressResp.
 */
package com.belvirex.androidmysdk.setting.globalListener.bean

fun interface IntelligentInstallProgressListener {
    fun getResultData(progressResp: IntelligentInstallProgressResp)
}
