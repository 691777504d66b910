/*
 * Sends one device online-status request per queryDeviceOnlineStatus call. The result goes back to
 * the view this presenter was built with, through one of its three callbacks.
 */
package com.belvirex.qiaoanzhilian.ali.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.biz_dm.DMApiV3;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.bean.ApiException;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.bean.v3.QueryDeviceOnlineStatusResponse;

import java.util.HashMap;
import java.util.Map;

public class QueryDeviceOnlineStatusPresenterImpl {
    private final QueryDeviceOnlineStatusPresenter view;

    public QueryDeviceOnlineStatusPresenterImpl(QueryDeviceOnlineStatusPresenter view) {
        this.view = view;
    }

    public void queryDeviceOnlineStatus(String deviceId) {
        // The body holds the shared v3 header plus the device_id being checked. deviceId is sent
        // as given, with no check for null or empty.
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header2());
        params.put("device_id", deviceId);
        DMApiV3 api = RequestUtils.createMainApi(DMApiV3.class);
        // A view that is also a LifecycleOwner is passed to the request as its owner; any other
        // view gives null.
        LifecycleOwner owner = view instanceof LifecycleOwner ? (LifecycleOwner) view : null;
        RxRequestUtils.request(owner, api.queryDeviceOnlineStatus(RequestUtils.createRequestBody(params)),
                new DefaultRequestListener<QueryDeviceOnlineStatusResponse>() {
                    @Override
                    public void onSuccess(QueryDeviceOnlineStatusResponse data) {
                        view.queryDeviceOnlineStatusSuccess(data);
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg, @Nullable Throwable t) {
                        // Only an ApiException passes errorMsg on to the view. Any other cause,
                        // including a null throwable, goes to the failed callback, which carries
                        // no message.
                        if (t instanceof ApiException) {
                            view.queryDeviceOnlineStatusError(errorMsg);
                        } else {
                            view.queryDeviceOnlineStatusFailed();
                        }
                    }
                });
    }
}
