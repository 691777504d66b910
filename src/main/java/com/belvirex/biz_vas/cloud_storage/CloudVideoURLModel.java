/*
 * Fetches play URLs of cloud event recordings, with one overload for each kind of source record (a
 * thumbnail event, a message, a cloud video clip, a kept clip) plus time album clips. Each
 * overload reports through URLCallback. The incentive package query reports through its own
 * listener.
 */
package com.belvirex.biz_vas.cloud_storage;

import com.belvirex.biz_vas.bean.CloudThumbnailListRsp;
import com.belvirex.biz_vas.bean.EventVideoRsp;
import com.belvirex.common.bean.cloud.CloudVideoData;
import com.raldatro.lib_common_data.bean.MessageData;
import com.raldatro.lib_common_data.bean.v3.GetBackupVideoListResponse;
import com.raldatro.lib_common_data.bean.v3.QueryInspiritPackageResponse;

/**
 * 云存事件录像的播放地址
 */
public interface CloudVideoURLModel {

    /**
     * onGetURLFailed means the request failed, while onGetURLFailedResult carries the server's
     * error code.
     */
    interface URLCallback {
        void onGetURLSuccess(EventVideoRsp rsp);

        void onGetURLFailed();

        /** 业务错误，参数为错误码 */
        void onGetURLFailedResult(String errorCode);
    }

    interface OnQueryInspiritPackageListener {
        void onGetQueryInspiritPackageSuccess(QueryInspiritPackageResponse data);

        void onGetQueryInspiritPackageFail();
    }

    /** 时光相册的录像 */
    void getTimeAlumVideoURLByEventId(CloudThumbnailListRsp.EventImageInfo info, String token, URLCallback urlCallback);

    void getVideoURLByEventId(CloudThumbnailListRsp.EventImageInfo info, String token, URLCallback urlCallback);

    void getVideoURLByEventId(MessageData data, String token, URLCallback urlCallback);

    void getVideoURLByEventId(CloudVideoData.VideoContent content, String token, URLCallback urlCallback);

    void getVideoURLByEventId(GetBackupVideoListResponse.EventImageInfo events, String token, URLCallback urlCallback);

    /** 激励套餐 */
    void getQueryInspiritPackage(String token, OnQueryInspiritPackageListener listener);
}
