/*
 * Turns the selected clips into one delete request for a device and routes the outcome to a
 * DeleteCloudVideoStorageView. On success the view gets the response's data. A business error
 * passes on its code, and any other error gives a bare failure callback. The request is bound to
 * the view's lifecycle when the view is a LifecycleOwner.
 */
package com.belvirex.qiaoanzhilian.ali.presenter.cloud;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.biz_vas.callback.DeleteCloudVideoStorageView;
import com.belvirex.biz_vas.cloud_storage.DeleteCloudVideoStoragePresenter;
import com.belvirex.common.bean.cloud.CloudVideoData;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.qiaoanzhilian.ali.data.api.v2.CloudApiV2;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.BusinessRequestListener;
import com.raldatro.lib_common_data.bean.v3.DeleteCloudVideoStorageResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 删除云存储视频: sends the clips' event ids (with the bucket and date each is kept under) and hands
 * the per-clip results to the view.
 */
public class DeleteCloudVideoStoragePresenterImpl implements DeleteCloudVideoStoragePresenter {

    private final DeleteCloudVideoStorageView mView;

    public DeleteCloudVideoStoragePresenterImpl(DeleteCloudVideoStorageView view) {
        mView = view;
    }

    @Override
    public void deleteCloudVideoStorage(List<CloudVideoData.VideoContent> videoContents, String deviceId) {
        List<Map<String, Object>> events = new ArrayList<>();
        // Each clip becomes one map with its event id, bucket name, end point and date. An empty
        // selection still sends a request, with an empty event_list.
        for (CloudVideoData.VideoContent content : videoContents) {
            Map<String, Object> event = new HashMap<>();
            event.put("event_id", content.getEvent_id());
            event.put("bucket_name", content.getBucket_name());
            event.put("end_point", content.getEnd_point());
            event.put("date", content.getDate());
            events.add(event);
        }
        Map<String, Object> params = new HashMap<>();
        // The header is built from the single device id, so all the clips in one call go out under
        // that one device.
        params.put("header", HeaderHelper.getV2Header(deviceId));
        params.put("event_list", events);
        // A view that is not a LifecycleOwner gives a null owner.
        LifecycleOwner owner = mView instanceof LifecycleOwner ? (LifecycleOwner) mView : null;
        RxRequestUtils.request(owner, RequestUtils.createMainApi(CloudApiV2.class).deleteCloudVideoStorage(RequestUtils.createRequestBody(params)),
                new BusinessRequestListener<DeleteCloudVideoStorageResponse>() {
                    @Override
                    public void onBusinessError(@NonNull String errorCode, @Nullable String errorMessage) {
                        mView.deleteCloudVideoStorageError(errorCode);
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        // The base handling runs before the view's failure callback; no error code
                        // reaches the view on this path.
                        super.onError(errorCode, errorMsg);
                        mView.deleteCloudVideoStorageFail();
                    }

                    @Override
                    public void onSuccess(DeleteCloudVideoStorageResponse response) {
                        mView.deleteCloudVideoStorageSuccess(response.getData());
                    }
                });
    }
}
