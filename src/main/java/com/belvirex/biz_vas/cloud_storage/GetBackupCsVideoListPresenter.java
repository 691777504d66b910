package com.belvirex.biz_vas.cloud_storage;

import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

/**
 * Loads the devices that have kept cloud clips, and the kept clips of one device.
 */
public interface GetBackupCsVideoListPresenter {

    /** The page of devices after nextStartRowKey (null: the first page). */
    void requestCloudDevice(String nextStartRowKey);

    void getBackupCsVideoList(NewDeviceInfo deviceInfo, int pageSize, int pageNo);
}
