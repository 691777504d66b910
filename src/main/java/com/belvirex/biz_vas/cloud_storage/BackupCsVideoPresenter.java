package com.belvirex.biz_vas.cloud_storage;

import com.belvirex.common.bean.cloud.BackupCsData;

/**
 * 云存视频收藏: keeps a cloud clip of a device beyond the storage period, or takes it out again.
 */
public interface BackupCsVideoPresenter {

    void backupCsVideo(String deviceId, BackupCsData backupCsData);

    void deleteBackupCloudVideoStorage(BackupCsData backupCsData, String deviceId);
}
