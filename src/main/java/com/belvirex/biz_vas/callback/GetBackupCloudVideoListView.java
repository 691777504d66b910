package com.belvirex.biz_vas.callback;

import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.CloudBackupResponse;
import com.raldatro.lib_common_data.bean.v3.GetBackupVideoListResponse;

import java.util.List;

/**
 * 云存收藏: the devices with kept (favourite) cloud clips, page by page, and a device's kept clips
 * with the space they use.
 */
public interface GetBackupCloudVideoListView {

    void getCloudBackupSuccess(CloudBackupResponse.DataBean dataBean);

    void getCloudBackupFail(String errorCode);

    void getBackupListSuccess(List<GetBackupVideoListResponse.EventImageInfo> eventImageInfoList, NewDeviceInfo deviceInfo);

    void getBAckupListSizeSuccess(GetBackupVideoListResponse.CsBackupSumInfo sumInfo);

    /** The server's error code. */
    void getBackupListError(String errorCode);

    void getBackupListFail();
}
