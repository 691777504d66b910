/*
 * Lambda-friendly callback with the card recording list and a Long searchDataZeroTime value.
 */
package com.belvirex.androidmysdk.live.listener

import com.belvirex.androidmysdk.live.bean.PlaybackBean

/**
 * 卡录像文件列表
 */
fun interface MYGetRecordFilesListListener {
    fun onGetRecordFilesList(list: ArrayList<PlaybackBean>, searchDataZeroTime: Long)
}
