/*
 * Looks up the playback URL for a cloud-stored event video, and separately queries the inspirit
 * package. Each getVideoURLByEventId-style overload takes the event id, bucket name, end point and
 * date from a different event bean and passes them to doRequest. doRequest posts them with a V2
 * header to CloudApiV2.getEventVideo and reports the result to URLCallback. query_type is "1" for
 * time-album events and for backup events whose image type is "001", and "0" otherwise.
 * getQueryInspiritPackage sends only a header to CloudApiV3. In both paths, a callback that also
 * implements LifecycleOwner is handed to RxRequestUtils.request; otherwise null is passed.
 */
package com.belvirex.qiaoanzhilian.ali.data.repo.cloud;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_vas.bean.CloudThumbnailListRsp;
import com.belvirex.biz_vas.bean.EventVideoRsp;
import com.belvirex.biz_vas.cloud_storage.CloudVideoURLModel;
import com.belvirex.common.bean.cloud.CloudVideoData;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.qiaoanzhilian.ali.data.api.v2.CloudApiV2;
import com.belvirex.qiaoanzhilian.ali.data.api.v3.CloudApiV3;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.BusinessRequestListener;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.bean.MessageData;
import com.raldatro.lib_common_data.bean.v3.GetBackupVideoListResponse;
import com.raldatro.lib_common_data.bean.v3.QueryInspiritPackageResponse;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class CloudVideoURLModelImpl implements CloudVideoURLModel {

    /**
     * Same request as the EventImageInfo overload of getVideoURLByEventId, except query_type is
     * "1" instead of "0".
     */
    @Override
    public void getTimeAlumVideoURLByEventId(CloudThumbnailListRsp.EventImageInfo info, String token, URLCallback urlCallback) {
        doRequest(urlCallback, token, info.getEvent_id(),
                info.getBucket_name(), info.getEnd_point(), info.getDate(), "1");
    }

    @Override
    public void getVideoURLByEventId(CloudThumbnailListRsp.EventImageInfo info, String token, URLCallback urlCallback) {
        doRequest(urlCallback, token, info.getEvent_id(),
                info.getBucket_name(), info.getEnd_point(), info.getDate(), "0");
    }

    /**
     * For MessageData the date comes from getEvent_date rather than getDate.
     */
    @Override
    public void getVideoURLByEventId(MessageData data, String token, URLCallback urlCallback) {
        doRequest(urlCallback, token, data.getEvent_id(), data.getBucket_name(),
                data.getEnd_point(), data.getEvent_date(), "0");
    }

    @Override
    public void getVideoURLByEventId(CloudVideoData.VideoContent content, String token, URLCallback urlCallback) {
        doRequest(urlCallback, token, content.getEvent_id(), content.getBucket_name(),
                content.getEnd_point(), content.getDate(), "0");
    }

    @Override
    public void getVideoURLByEventId(GetBackupVideoListResponse.EventImageInfo events, String token, URLCallback urlCallback) {
        // The constant is on the left of equals, so a null image type falls to the else branch and
        // sends query_type "0" instead of throwing.
        if ("001".equals(events.getImageType())) {
            doRequest(urlCallback, token, events.getEvent_id(), events.getBucket_name(),
                    events.getEnd_point(), events.getDate(), "1");
        } else {
            doRequest(urlCallback, token, events.getEvent_id(), events.getBucket_name(),
                    events.getEnd_point(), events.getDate(), "0");
        }
    }


    /**
     * Every overload funnels here, so a change to the parameter keys or the header affects all
     * event-video lookups at once.
     */
    private void doRequest(URLCallback urlCallback, String token, String event_id, String bucket_name,
                           String end_point, String date, String query_type) {
        Map<String, Object> params = new HashMap<>();
        // The token travels only inside the V2 header entry, not as a separate parameter.
        params.put("header", HeaderHelper.getV2Header(token));
        params.put("event_id", event_id);
        params.put("bucket_name", bucket_name);
        params.put("end_point", end_point);
        params.put("date", date);
        params.put("query_type", query_type);

        RequestBody body = RequestUtils.createRequestBody(params);
        CloudApiV2 cloudApiV2 = RequestUtils.createMainApi(CloudApiV2.class);
        // Stays null unless the callback itself implements LifecycleOwner.
        LifecycleOwner lifecycleOwner = null;
        if (urlCallback instanceof LifecycleOwner) {
            lifecycleOwner = (LifecycleOwner) urlCallback;
        }
        RxRequestUtils.request(lifecycleOwner, cloudApiV2.getEventVideo(body), new BusinessRequestListener<EventVideoRsp>() {

            @Override
            public void onBusinessError(@NonNull String errorCode, @Nullable String errorMsg) {
                // Both branches pass the server code on. Because of equalsIgnoreCase, a code such
                // as "e_008_031" reaches the callback as "E_008_031", and other codes pass through
                // unchanged.
                if ("E_008_031".equalsIgnoreCase(errorCode)) {
                    urlCallback.onGetURLFailedResult("E_008_031");
                } else {
                    urlCallback.onGetURLFailedResult(errorCode);
                }
            }

            @Override
            public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                // Non-business failures give the callback no code, so it cannot tell them apart
                // from each other.
                super.onError(errorCode, errorMsg);
                urlCallback.onGetURLFailed();
            }

            @Override
            public void onSuccess(EventVideoRsp x) {
                urlCallback.onGetURLSuccess(x);
            }
        });
    }

    @Override
    public void getQueryInspiritPackage(String token, OnQueryInspiritPackageListener listener) {
        // The request body holds only the header built from the token.
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV2Header(token));
        RequestBody body = RequestUtils.createRequestBody(params);
        CloudApiV3 cloudApiV3 = RequestUtils.createMainApi(CloudApiV3.class);
        LifecycleOwner lifecycleOwner = null;
        if (listener instanceof LifecycleOwner) {
            lifecycleOwner = (LifecycleOwner) listener;
        }
        RxRequestUtils.request(lifecycleOwner, cloudApiV3.queryInspiritPackage(body), new DefaultRequestListener<QueryInspiritPackageResponse>() {
            @Override
            public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                // On failure the listener is notified first and the error code is logged
                // afterwards.
                super.onError(errorCode, errorMsg);
                listener.onGetQueryInspiritPackageFail();
                LogUtil.e("TAG", "onNext--QueryInspiritPackageResponse:" + errorCode);
            }

            @Override
            public void onSuccess(QueryInspiritPackageResponse queryInspiritPackageResponse) {
                listener.onGetQueryInspiritPackageSuccess(queryInspiritPackageResponse);
            }
        });
    }

}
