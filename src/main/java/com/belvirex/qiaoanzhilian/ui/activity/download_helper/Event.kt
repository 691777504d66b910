package com.belvirex.qiaoanzhilian.ui.activity.download_helper

/**
 * The id a cloud clip's download is kept under: the device and the clip's event ids, so the same
 * clip opened from another list is seen as the same download.
 */
fun getVideoId(uid: String?, eventIdList: String?): String {
    return "${uid ?: ""}_${eventIdList ?: ""}"
}
