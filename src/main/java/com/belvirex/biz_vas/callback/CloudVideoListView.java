package com.belvirex.biz_vas.callback;

import com.belvirex.biz_vas.bean.CloudThumbnailListRsp;
import com.belvirex.lib_common_ui.bean.CloudFaceImgRsp;
import com.raldatro.lib_common_data.bean.v3.IncentiveEventResponse;
import com.raldatro.lib_common_data.bean.v3.QueryInspiritPackageResponse;

import java.util.List;

/**
 * What the cloud-video list presenter tells its page: the day's clips (first page or the next one,
 * as list rows: a CloudVideoData header per time followed by its CloudVideoData.VideoContent
 * clips), the time album, faces, the incentive package and its events.
 */
public interface CloudVideoListView {

    void onGetFreshDataSuccess(List<Object> items, String marker, String lastDate, List<CloudThumbnailListRsp.EventImageInfo> eventImageInfoList);

    void onGetFreshDataFailed();

    void onGetLoadMoreDataSuccess(List<Object> items, String marker, String lastDate, List<CloudThumbnailListRsp.EventImageInfo> eventImageInfoList);

    void onGetLoadMoreDataFailed();

    /** A failed request, in words for the user (e.g. cloud storage not opened). */
    void onFailedResult(String result);

    void onTokenError();

    void onGetTimeAlum(CloudThumbnailListRsp.EventImageInfo eventImageInfo);

    void generateTimeAlbumResult(String code, CloudThumbnailListRsp.EventImageInfo eventImageInfo);

    void generateTimeAlbumFail();

    void onGetFaceImageSuccess(List<CloudFaceImgRsp.ImageInfoBean> imageInfoBeans);

    /** Whether the device had cloud storage before (the 30-day package guide is shown otherwise). */
    void on30DaysComboGuide(boolean isDeviceCharged);

    void onGetQueryInspiritPackageSuccess(QueryInspiritPackageResponse response);

    void onGetQueryInspiritPackageFail();

    void onIncentiveEventSuccess(IncentiveEventResponse eventResponse);

    void onIncentiveEventFail();
}
