/*
 * Callback delivering SD card format progress as a bare Int.
 */
package com.belvirex.androidmysdk.setting.bean.sdCardFormat

fun interface GetSdCardFormatProgressListener {
    fun getResultData(progress: Int)
}
