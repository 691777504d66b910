/*
 * Queries the user's 4G data packages and puts one on a device's data card, reporting to the
 * callback passed with each call rather than to a stored view. The listing sends only the user
 * header. The use call sends the device header, the device id and the package id. Errors are not
 * split by code: the listing reports a bare failure, and the use call reports the text to show.
 */
package com.belvirex.biz_vas.flow_card;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvirex.biz_vas.VASApiV3;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.HttpResultUtilV3;
import com.raldatro.lib_common_data.bean.NewBaseHeader;
import com.raldatro.lib_common_data.bean.v3.GetFcFlowPkgResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的流量包: queries the user's 4G data packages and puts one on a device's data card.
 */
public class MyFlowPkgPresenterImpl implements MyFlowPkgPresenter {

    /**
     * getFlowPkgSuccess hands over the whole response without checking whether it holds any
     * package.
     */
    public interface GetFlowPkgCallBack {
        void getFlowPkgFail();

        void getFlowPkgSuccess(GetFcFlowPkgResponse response);
    }

    public interface UseFlowPkgCallBack {
        void useFlowPkgSuccess();

        void useFlowPkgFail(String errorMsg);
    }

    @Override
    public void getFcFlowPkg(GetFlowPkgCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        // This header carries no device id, and the body holds nothing else.
        params.put("header", HeaderHelper.getV3Header2());
        RxRequestUtils.request(RequestUtils.createMainApi(VASApiV3.class).getFcFlowPkg(RequestUtils.createRequestBody(params)),
                new DefaultRequestListener<GetFcFlowPkgResponse>() {
                    @Override
                    public void onSuccess(GetFcFlowPkgResponse response) {
                        callBack.getFlowPkgSuccess(response);
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        // Any error, a token error included, ends in getFlowPkgFail after the base
                        // handling.
                        callBack.getFlowPkgFail();
                    }
                });
    }

    @Override
    public void useFlowPkg(String deviceId, String pkgId, UseFlowPkgCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header3(deviceId));
        params.put("device_id", deviceId);
        params.put("pkg_id", pkgId);
        RxRequestUtils.request(RequestUtils.createMainApi(VASApiV3.class).useFlowPkg(RequestUtils.createRequestBody(params)),
                new DefaultRequestListener<NewBaseHeader>() {
                    @Override
                    public void onSuccess(NewBaseHeader response) {
                        callBack.useFlowPkgSuccess();
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        // A null message is passed on as an empty string when the text to show is
                        // built.
                        callBack.useFlowPkgFail(HttpResultUtilV3.requestSuccessShow(errorCode, errorMsg == null ? "" : errorMsg));
                    }
                });
    }
}
