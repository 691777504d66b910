package com.belvirex.biz_vas.cloud_storage;

import com.belvirex.common.bean.cloud.CloudVideoData;

import java.util.List;

/**
 * Deletes cloud clips of a device.
 */
public interface DeleteCloudVideoStoragePresenter {

    void deleteCloudVideoStorage(List<CloudVideoData.VideoContent> videoContents, String deviceId);
}
