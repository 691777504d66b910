/*
 * Asks the server how far a device has got in joining the network and hands the answer to the
 * view. queryDeviceAccessProgress builds a request body from the common V3 header, the device id
 * and the device secret, then sends it through RxRequestUtils. The outcome goes to one of three
 * view callbacks: success with the parsed progress, an API error with progress decoded from the
 * error's data, or a plain failure.
 */
package com.belvirex.biz_dm.add_device;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.DMApiV3;
import com.belvirex.biz_dm.bean.DeviceAccessProgress;
import com.belvirex.biz_dm.view.IQueryDeviceAccessProgressView;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.bean.ApiException;
import com.belvirex.sdk.http.listener.DefaultRequestListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询设备入网进度 (AP / 蓝牙 / 有线 / 二维码 添加共用)
 */
public class QueryDeviceAccessProgressPresenterImpl {
    private static final String TAG = "QueryDeviceAccessProgress";

    private final IQueryDeviceAccessProgressView view;

    public QueryDeviceAccessProgressPresenterImpl(IQueryDeviceAccessProgressView view) {
        this.view = view;
    }

    /**
     * @param deviceId 设备id (tutkid)
     * @param deviceSk 设备密钥 (id2_id), 有线添加时为空
     */
    public void queryDeviceAccessProgress(final String deviceId, String deviceSk) {
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header2());
        params.put("device_id", deviceId);
        params.put("device_sk", deviceSk);
        DMApiV3 api = RequestUtils.createMainApi(DMApiV3.class);
        // The view doubles as lifecycle owner only when it implements LifecycleOwner; otherwise
        // null is passed as the owner.
        LifecycleOwner owner = view instanceof LifecycleOwner ? (LifecycleOwner) view : null;
        RxRequestUtils.request(owner, api.queryDeviceAccessProgress(RequestUtils.createRequestBody(params)),
                new DefaultRequestListener<DeviceAccessProgress>() {
                    @Override
                    public void onSuccess(DeviceAccessProgress result) {
                        view.queryDeviceAccessProgressSuccess(result);
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg, @Nullable Throwable e) {
                        LogUtil.i(TAG, "queryDeviceAccessProgress error_code=" + errorCode);
                        // An ApiException carries the server's error payload, which is parsed as a
                        // DeviceAccessProgress so the view can still read progress and the owner
                        // fields; deviceId goes along to tell which device it was. Any other
                        // throwable has no payload and becomes a plain failure.
                        if (e instanceof ApiException) {
                            DeviceAccessProgress bean = new Gson().fromJson(((ApiException) e).getData(), DeviceAccessProgress.class);
                            view.queryDeviceAccessProgressError(bean, deviceId);
                        } else {
                            view.queryDeviceAccessProgressFailure();
                        }
                    }
                });
    }
}
