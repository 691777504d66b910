/*
 * Reports one user operation on a device to the cloud as a fire-and-forget request and only logs
 * the result.
 */
package com.belvirex.qiaoanzhilian.ui.activity.helper;

import com.google.gson.Gson;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.qiaoanzhilian.ali.data.api.v2.CloudApiV2;
import com.belvirex.sdk.http.RequestUtils;
import com.raldatro.lib_common_data.bean.NewBaseHeader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VisitRecordHelper {

    public static String TAG = "VisitRecordHelper";

    /**
     * The body is JSON with a header built for a one-device list, the current time in epoch
     * milliseconds, and the action as the operation type.
     */
    public static void uploadRecord(String deviceId, String action) {
        List<String> deviceList = new ArrayList<>();
        deviceList.add(deviceId);

        CloudApiV2 cloudApiV2 = RequestUtils.createMainApi(CloudApiV2.class);
        Map params = new HashMap<>();
        params.put("header", HeaderHelper.getV2Header(deviceList));
        params.put("operationTime", System.currentTimeMillis());
        params.put("operationType", action);

        // subscribeOn applies upstream wherever it is placed, so the request runs on the IO
        // scheduler while both handlers run on the main thread; nothing is returned to the caller.
        cloudApiV2.uploadOperationRecord(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((NewBaseHeader responseData) -> {
                    LogUtil.i(TAG, "上传访问记录结果：" + responseData.error_code);
                }, throwable -> {
                    LogUtil.e(TAG, "上传访问记录错误：" + throwable.getMessage());
                });
    }

}
