package com.belvirex.qiaoanzhilian.ali.data.repo.cloud;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.biz_vas.bean.CloudThumbnailListRsp;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.qiaoanzhilian.ali.data.api.v2.CloudApiV2;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.BusinessRequestListener;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/**
 * 云存储视频列表: one page of a device's cloud clips of a day, newest first, starting after
 * start_event_id (the first page when it is empty).
 */
public class CloudVideoListModelImpl {

    /**
     * Orders the time groups of a day's clips newest first ("13:00" before "09:00").
     */
    public static class MapKeyComparator implements Comparator<String> {
        @Override
        public int compare(String o1, String o2) {
            return o2.compareTo(o1);
        }
    }

    public interface CloudVideoListCallback {
        void onSuccess(CloudThumbnailListRsp rsp);

        /** The server's error code (e.g. E_008_031: cloud storage not opened). */
        void onFailedResult(String errorCode);

        void onFailed();
    }

    /**
     * @param eventType    "0" for every kind of event
     * @param startEventId the last clip of the previous page, or "" for the first page
     * @param endTime      the latest time of the day to list from ("" for the whole day)
     * @param date         the day, yyyy-MM-dd
     * @param count        the page size
     */
    public void getCloudVideoList(String token, String eventType, String startEventId, String endTime, String date,
                                  String count, LifecycleOwner owner, CloudVideoListCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV2Header(token));
        params.put("event_type", eventType);
        params.put("start_event_id", startEventId);
        params.put("end_time", endTime);
        params.put("date", date);
        params.put("count", count);
        RxRequestUtils.request(owner, RequestUtils.createMainApi(CloudApiV2.class).getCloudVideoList(RequestUtils.createRequestBody(params)),
                new BusinessRequestListener<CloudThumbnailListRsp>() {
                    @Override
                    public void onBusinessError(@NonNull String errorCode, @Nullable String errorMessage) {
                        callback.onFailedResult(errorCode);
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        callback.onFailed();
                    }

                    @Override
                    public void onSuccess(CloudThumbnailListRsp rsp) {
                        callback.onSuccess(rsp);
                    }
                });
    }
}
