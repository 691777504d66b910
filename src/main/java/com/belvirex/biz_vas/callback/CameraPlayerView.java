/*
 * Callbacks that give the playback page its cloud event thumbnail list, or report a failed
 * request, a business error code or an expired login.
 */
package com.belvirex.biz_vas.callback;

import com.belvirex.biz_vas.bean.CloudThumbnailListRsp;

/**
 * 播放页的云存缩略图（事件）列表结果
 */
public interface CameraPlayerView {
    void onGetDataSuccess(CloudThumbnailListRsp cloudImageListData);

    void onGetDataFailed();

    /** 业务错误，result 为错误码 */
    void onGetDataFailedResult(String result);

    /** 登录失效 */
    void onCameraPlayerViewTokenError();
}
