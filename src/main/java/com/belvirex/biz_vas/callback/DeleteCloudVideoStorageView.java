package com.belvirex.biz_vas.callback;

import com.raldatro.lib_common_data.bean.v3.DeleteCloudVideoStorageResponse;

import java.util.List;

/**
 * Result of deleting cloud clips: one result per clip ("success" when it is gone), the server's
 * error code, or a failed request.
 */
public interface DeleteCloudVideoStorageView {

    void deleteCloudVideoStorageSuccess(List<DeleteCloudVideoStorageResponse.EventResult> eventResultList);

    void deleteCloudVideoStorageError(String errorCode);

    void deleteCloudVideoStorageFail();
}
