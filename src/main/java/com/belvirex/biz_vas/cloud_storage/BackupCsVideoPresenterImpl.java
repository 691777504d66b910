/*
 * Sends a cloud clip's source location to the cloud to keep it as a favourite, or sends its event
 * ids to take it out again, and reports each outcome to the view it was built with. Both requests
 * have the same shape: a V2 header for the device plus the clip fields go into a map, which
 * becomes the request body sent through RxRequestUtils. The view is passed as the lifecycle owner
 * when it is one. Server business errors reach the view as an error code, and other failures reach
 * it as a plain fail callback.
 */
package com.belvirex.biz_vas.cloud_storage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.biz_vas.VasApiV2;
import com.belvirex.common.bean.cloud.BackupCsData;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.BusinessRequestListener;
import com.raldatro.lib_common_data.bean.NewBaseHeader;
import com.raldatro.lib_common_data.bean.v3.DeleteCloudVideoStorageResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the clip as the cloud keeps it (its source bucket, date and event ids) to be kept as a
 * favourite, or the kept clip's event id to take it out.
 */
public class BackupCsVideoPresenterImpl implements BackupCsVideoPresenter {

    private final BackupCsVideoView mView;

    public BackupCsVideoPresenterImpl(BackupCsVideoView view) {
        mView = view;
    }

    /**
     * Gives the requests the view as their lifecycle owner when it implements LifecycleOwner, and
     * null otherwise.
     */
    private LifecycleOwner owner() {
        return mView instanceof LifecycleOwner ? (LifecycleOwner) mView : null;
    }

    @Override
    public void backupCsVideo(String deviceId, BackupCsData backupCsData) {
        // The clip is identified as the cloud stores it (bucket, endpoint, date and event ids),
        // plus the thumbnail URL and play duration that are kept with it.
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV2Header(deviceId));
        params.put("source_bucket_name", backupCsData.getSource_bucket_name());
        params.put("source_endpoint", backupCsData.getSource_endpoint());
        params.put("source_date", backupCsData.getSource_date());
        params.put("source_event_id_list", backupCsData.getSource_event_id_list());
        params.put("image_url", backupCsData.getImage_url());
        params.put("play_duration", backupCsData.getPlay_duration());
        RxRequestUtils.request(owner(), RequestUtils.createMainApi(VasApiV2.class).backupCsVideo(RequestUtils.createRequestBody(params)),
                new BusinessRequestListener<NewBaseHeader>() {
                    @Override
                    public void onBusinessError(@NonNull String errorCode, @Nullable String errorMessage) {
                        // The server rejected the request: the view gets only the code, and the
                        // message is dropped.
                        mView.backupError(errorCode);
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        // The base handling runs first, then the view hears of the failure without
                        // any code.
                        super.onError(errorCode, errorMsg);
                        mView.backupFail();
                    }

                    @Override
                    public void onSuccess(NewBaseHeader response) {
                        mView.backupSucess();
                    }
                });
    }

    /**
     * Takes the clip before the device id, the reverse of backupCsVideo, and sends only the clip's
     * event ids.
     */
    @Override
    public void deleteBackupCloudVideoStorage(BackupCsData backupCsData, String deviceId) {
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV2Header(deviceId));
        params.put("source_event_id_list", backupCsData.getSource_event_id_list());
        RxRequestUtils.request(owner(), RequestUtils.createMainApi(VasApiV2.class).deleteBackupCsVideo(RequestUtils.createRequestBody(params)),
                new BusinessRequestListener<DeleteCloudVideoStorageResponse>() {
                    @Override
                    public void onBusinessError(@NonNull String errorCode, @Nullable String errorMessage) {
                        mView.cancelCollectionError(errorCode);
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        mView.cancelCollectionFail();
                    }

                    @Override
                    public void onSuccess(DeleteCloudVideoStorageResponse response) {
                        // The data is the list of per-clip results.
                        mView.cancelCollectionSuccess(response.getData());
                    }
                });
    }
}
