package com.belvirex.biz_vas.cloud_storage;

import com.raldatro.lib_common_data.bean.v3.DeleteCloudVideoStorageResponse;

import java.util.List;

/**
 * Result of keeping a cloud clip as a favourite (backup) or of taking it out again.
 */
public interface BackupCsVideoView {

    void backupSucess();

    void backupFail();

    /** The server's error code (e.g. cloud storage not opened). */
    void backupError(String errorCode);

    void cancelCollectionSuccess(List<DeleteCloudVideoStorageResponse.EventResult> resultList);

    void cancelCollectionFail();

    void cancelCollectionError(String errorCode);
}
