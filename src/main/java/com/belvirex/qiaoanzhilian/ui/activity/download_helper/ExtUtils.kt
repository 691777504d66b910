package com.belvirex.qiaoanzhilian.ui.activity.download_helper

import com.belvirex.common.bean.cloud.BackupCsData
import com.raldatro.lib_common_data.bean.v3.GetBackupVideoListResponse

/**
 * A kept (backup) clip as the cloud players describe a clip: the source fields and the plain ones
 * both come from the clip, and it is marked kept (backup_flag 1).
 */
fun GetBackupVideoListResponse.EventImageInfo.convert2BackupCsData(playDuration: String): BackupCsData {
    val data = BackupCsData()
    data.setSource_bucket_name(bucket_name)
    data.setSource_date(date)
    data.setSource_endpoint(end_point)
    data.setSource_event_id_list(event_id)
    data.setImage_url(image_url)
    data.setPlay_duration(playDuration)
    data.setBackup_flag(1)
    data.setEnd_point(end_point)
    data.setEvent_id(event_id)
    data.setDate(date)
    return data
}
