package com.belvirex.qiaoanzhilian.ali.view.cloud.video_list;

import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.util.List;

/**
 * Cloud recordings of an Aliyun-platform camera: a time range listed page by page, their play
 * addresses, and deletion.
 */
public interface AliCloudVideoPresenter {

    /** The first page of the recordings between beginTime and endTime (seconds). */
    void getAliCloudVideoFirst(NewDeviceInfo deviceInfo, long beginTime, long endTime);

    /** The first page of the same range again (what was recorded since is included). */
    void refreshLatestCloudVideo(String iotId);

    /** The next page, added to what is listed. */
    void loadMoreALiCloudVideoList(String iotId);

    boolean isHasMoreEventVideo();

    void deleteCloudVideo(String iotId, List<AliCloudVideoInfo> videoInfoList);

    void getCloudVideoUrl(String iotId, String fileName, ALiCloudVideoPresenterImpl.GetCloudVideoUrlCallBack callBack, int index);
}
